/*
 * Describes one row of a dialog list as an immutable value that Jackson writes and reads through
 * the generated ImmutableDescriptiveDialogRowItemElement. The concrete type travels in an
 * "interface" property resolved by CoreResolver. Every accessor except isDisabled has no default,
 * so a builder must set each of them before build succeeds.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDescriptiveDialogRowItemElement.class)
@JsonDeserialize(as = ImmutableDescriptiveDialogRowItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class DescriptiveDialogRowItemElement extends Element {
   public abstract String id();

   public abstract LinkElement primaryLink();

   public abstract String primaryText();

   public abstract String ariaLabel();

   public abstract String metaText1();

   public abstract String metaText2();

   public abstract String icon();

   public abstract ButtonElement button();

   /**
    * A builder or incoming JSON that never sets this flag yields false, so such a row reads as
    * enabled.
    */
   @Value.Default
   public boolean isDisabled() {
      return false;
   }

   public abstract IconButtonElement iconButton();

   public abstract String metaText3();

   public abstract List<TextWithLinkElement> textWithLinks();

   /**
    * An ordered list of Method values attached to hover, required like the other abstract lists
    * but allowed to be empty.
    */
   public abstract List<Method> onHover();

   public abstract String metaText4();

   public abstract String rowIndex();   
}
