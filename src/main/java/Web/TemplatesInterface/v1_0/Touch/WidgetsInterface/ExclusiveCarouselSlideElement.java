/*
 * Describes one carousel slide with a call-to-action button, an image and its description, a
 * label, primary and secondary text, a theme, and a list of methods for the viewed event, as an
 * immutable value that Jackson serializes.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Immutables generates ImmutableExclusiveCarouselSlideElement from these abstract accessors, and
 * Jackson reads and writes through that class. Each object is tagged with an "interface" property
 * whose id CoreResolver supplies.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableExclusiveCarouselSlideElement.class)
@JsonDeserialize(as = ImmutableExclusiveCarouselSlideElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ExclusiveCarouselSlideElement extends GenericCarouselSlideElement{
    public abstract ButtonElement callToActionButton();
    public abstract String image();
    public abstract String imageDescription();
    public abstract String label();
    public abstract List<Method> onViewed();
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract ThemeElement theme();
}
