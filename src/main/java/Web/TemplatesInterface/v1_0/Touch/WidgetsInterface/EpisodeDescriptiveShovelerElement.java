/*
 * Describes a widget with the same header, arrow labels, see-more entry and end-of-widget methods
 * as DescriptiveShovelerWidgetElement, but its items are EpisodeRowItemElement values instead of
 * horizontal items. It is bound to Jackson through ImmutableEpisodeDescriptiveShovelerElement and
 * typed by the "interface" property.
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
@JsonSerialize(as = ImmutableEpisodeDescriptiveShovelerElement.class)
@JsonDeserialize(as = ImmutableEpisodeDescriptiveShovelerElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class EpisodeDescriptiveShovelerElement extends WidgetElement {
   public abstract String header();

   public abstract String previousArrowAriaLabel();

   public abstract String nextArrowAriaLabel();

   /**
    * The list is required but may be empty; its order is kept as given.
    */
   public abstract List<EpisodeRowItemElement> items();

   public abstract SeeMoreItemElement seeMoreItem();

   @Value.Default
   public List<Method> onEndOfWidget() {
      return Collections.emptyList();
   }
}
