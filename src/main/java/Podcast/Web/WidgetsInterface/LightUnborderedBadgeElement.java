/*
 * Declares a badge variant that adds no attributes and inherits all of them from BadgeElement.
 * Immutables generates ImmutableLightUnborderedBadgeElement, which Jackson uses both ways.
 */
package Podcast.Web.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The "interface" property carries the type id, letting CoreResolver select this subtype when a
 * badge is read.
 */
@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    include=JsonTypeInfo.As.PROPERTY,
    property="interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as=ImmutableLightUnborderedBadgeElement.class)
@JsonDeserialize(as=ImmutableLightUnborderedBadgeElement.class)
@Value.Immutable
public abstract class LightUnborderedBadgeElement extends BadgeElement {
}
