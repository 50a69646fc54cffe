/*
 * Models one row of a descriptive table as an immutable value bound to Jackson through
 * ImmutableDescriptiveRowItemElement, with its concrete type carried in an "interface" property.
 * Links, texts, button, context menu and the two boxed Integers are required. The badge lists,
 * buttons, the three flags and componentType have defaults, so a minimal builder sets only the
 * abstract accessors. The two StorageObserver attributes hold typed observers: Boolean and String
 * for isSelected, String and a Method list for onCheckboxSelected.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.StorageObserver;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;
import Web.TemplatesInterface.v1_0.Touch.util.ComponentType;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDescriptiveRowItemElement.class)
@JsonDeserialize(as = ImmutableDescriptiveRowItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class DescriptiveRowItemElement extends Element {

   public abstract String id();

   public abstract String rowIndex();

   public abstract String icon();

   public abstract IconButtonElement iconButton();

   public abstract LinkElement primaryLink();

   public abstract LinkElement primaryTextLink();

   public abstract String primaryText();

   public abstract LinkElement secondaryText1Link();

   public abstract LinkElement secondaryText2Link();

   public abstract String explicitAriaLabel();

   public abstract String secondaryText1();

   public abstract String secondaryText2();

   public abstract String secondaryText3();

   public abstract ButtonElement button();

   /**
    * Each list default here is an immutable empty list, so callers must read the result and never
    * add to it; they supply their own list through the builder instead.
    */
   @Value.Default
   public List<RowItemButtonElement> buttons() {
      return Collections.emptyList();
   }

   @Value.Default
   public List<String> badges() {
      return Collections.emptyList();
   }

   @Value.Default
   public List<String> primaryBadges() {
      return Collections.emptyList();
   }

   @Value.Default
   public List<String> secondaryBadges() {
      return Collections.emptyList();
   }

   /**
    * Rows are enabled unless isDisabled is set to true.
    */
   @Value.Default
   public boolean isDisabled() {
      return false;
   }

   public abstract ContextMenuElement contextMenu();

   /**
    * A boxed Integer with no default, so it must be set like the other abstract accessors even
    * though the nearby flags can be left out.
    */
   public abstract Integer focusDuration();

   /** Indicates whether the component should be focused when initially drawn
    */
   @Value.Default
   public boolean shouldFocus() {
      return false;
   }

   /** Indicates whether the component should be scrolled into view
    *  when initially drawn
    */ 
   @Value.Default
   public boolean shouldScrollTo() {
      return false;
   }
      
   public abstract Integer popularity();

   /**
    * An unset row reports the toString text of ComponentType.DEFAULT_COMPONENT. Because the
    * attribute is a plain String, any other component must be passed as its text form.
    */
   @Value.Default
   public String componentType() {
      return ComponentType.DEFAULT_COMPONENT.toString();
   }

   /**
    * The observer types are Boolean then String, the reverse order from onCheckboxSelected's
    * String then List of Method.
    */
   public abstract StorageObserver<Boolean, String> isSelected();

   public abstract StorageObserver<String, List<Method>> onCheckboxSelected();
}
