/*
 * Groups episode rows under one GroupHeaderElement as an immutable widget value, bound to Jackson
 * through ImmutableEpisodeGroupItemElement. EpisodeGroupItemElements lists several such groups.
 * Both attributes are required, and there is no end-of-widget default here.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableEpisodeGroupItemElement.class)
@JsonDeserialize(as = ImmutableEpisodeGroupItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class EpisodeGroupItemElement extends WidgetElement {
   public abstract GroupHeaderElement header();

   public abstract List<EpisodeRowItemElement> items();
}
