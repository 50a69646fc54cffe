/*
 * Collects an ordered list of EpisodeGroupItemElement groups into one widget, bound to Jackson
 * through ImmutableEpisodeGroupItemElements and typed by the "interface" property. onEndOfWidget
 * is defined at this outer level, not on each group.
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
@JsonSerialize(as = ImmutableEpisodeGroupItemElements.class)
@JsonDeserialize(as = ImmutableEpisodeGroupItemElements.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class EpisodeGroupItemElements extends WidgetElement {
   public abstract List<EpisodeGroupItemElement> items();

   /**
    * Returns an empty list when unset.
    */
   @Value.Default
   public List<Method> onEndOfWidget() {
      return Collections.emptyList();
   }
}
