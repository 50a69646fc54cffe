/*
 * Describes a star-rating widget: a numeric rating, a ready-made display string and aria label, a
 * review count kept as text, and a link, all of them required. The scale, count visibility and
 * variant fall back to defaults. JSON goes through ImmutableStarRatingElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import Web.PageInterface.v1_0.LinkElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.Enums.StarRatingElementVariantEnum;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableStarRatingElement.class)
@JsonDeserialize(as = ImmutableStarRatingElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class StarRatingElement extends WidgetElement {
	public abstract LinkElement primaryLink();

	public abstract String ratingDisplayString();

	public abstract String ariaLabel();

	public abstract Double rating();

	public abstract String reviewCount();

	/**
	 * Defaults to a scale of 5 when the builder leaves it unset.
	 */
	@Value.Default
	public Integer maxRating() {
		return 5;
	}

	/**
	 * The review count is shown unless this is turned off. reviewCount itself is still required
	 * either way.
	 */
	@Value.Default
	public boolean showRatingsCount() {
		return true;
	}

	/**
	 * Stored as the string that toLowerCaseString() gives for ISOLATED rather than as the enum, so
	 * JSON carries a plain string.
	 */
	@Value.Default
	public String variant() {
		return StarRatingElementVariantEnum.ISOLATED.toLowerCaseString();
	}
}
