/*
 * Declares a badge variant that adds no attributes to BadgeElement's text and onItemSelected.
 * Immutables generates the concrete class.
 */
package Podcast.Web.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * CoreResolver reads the type id from the "interface" property, so JSON can name this variant
 * instead of the bordered badge.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonDeserialize(as = ImmutableAccentOutlineBadgeElement.class)
@JsonSerialize(as = ImmutableAccentOutlineBadgeElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AccentOutlineBadgeElement extends BadgeElement {
}
