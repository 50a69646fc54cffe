/*
 * Declares a badge subtype that adds no attributes. Its generated ImmutableUnborderedBadgeElement
 * requires text, allows a null accessibilityLabel, and stores onItemSelected as an unmodifiable
 * list, falling back to the inherited default when the builder sets none.
 */
package Podcast.Web.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    include=JsonTypeInfo.As.PROPERTY,
    property="interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as=ImmutableUnborderedBadgeElement.class)
@JsonDeserialize(as=ImmutableUnborderedBadgeElement.class)
@Value.Immutable
public abstract class UnborderedBadgeElement extends BadgeElement {
}
