/*
 * Defines a table widget: a header plus ordered DescriptiveRowItemElement rows, held as an
 * immutable value bound to Jackson via ImmutableDescriptiveTableWidgetElement and typed by the
 * "interface" property.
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
@JsonSerialize(as = ImmutableDescriptiveTableWidgetElement.class)
@JsonDeserialize(as = ImmutableDescriptiveTableWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class DescriptiveTableWidgetElement extends WidgetElement {
   public abstract String header();

   /**
    * These are the full row type, not the DescriptiveDialogRowItemElement rows that
    * DescriptiveRowDialogWidgetElement holds.
    */
   public abstract List<DescriptiveRowItemElement> items();

   /**
    * Returns an empty list when unset.
    */
   @Value.Default
   public List<Method> onEndOfWidget() {
      return Collections.emptyList();
   }
}
