/*
 * Describes a widget that lists horizontal items under a header, with labels for previous and next
 * arrows and a see-more entry. It is an immutable value bound to Jackson through
 * ImmutableDescriptiveShovelerWidgetElement, with its type in the "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDescriptiveShovelerWidgetElement.class)
@JsonDeserialize(as = ImmutableDescriptiveShovelerWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class DescriptiveShovelerWidgetElement extends WidgetElement {
   public abstract String header();

   /**
    * Both arrow labels are required strings, so building the widget without them fails.
    */
   public abstract String previousArrowAriaLabel();

   public abstract String nextArrowAriaLabel();

   public abstract List<HorizontalItemElement> items();

   public abstract SeeMoreItemElement seeMoreItem();

   /**
    * An empty list when unset, so a shoveler with no end-of-widget actions needs no explicit
    * value.
    */
   @Value.Default
   public List<Method> onEndOfWidget() {
      return Collections.emptyList();
   }
}
