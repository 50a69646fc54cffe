/*
 * Holds the attributes shared by the circle, rectangle and square featured horizontal items:
 * required image, primary text and selection methods, optional texts, badges, icons and label, and
 * two flags that default to false. Each subclass carries @Value.Immutable, so its generated
 * builder supplies the defaults and requires the other non-nullable values.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * The interface property holds the type id, which CoreResolver maps to a concrete subclass when
 * this base type is read.
 */
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
public abstract class FeaturedHorizontalItemElement extends Element {
    public abstract String image();

    /**
     * Marked as a default, so input that leaves this out gets false instead of failing the build.
     */
    @Value.Default
    public boolean isDisabled() {
        return false;
    }

    public abstract String primaryText();

    /**
     * Nullable values may be left unset and stay null.
     */
    @Nullable
    public abstract String secondaryText();

    @Nullable
    public abstract String tertiaryText();

    @Nullable
    public abstract String primaryBadge();

    @Nullable
    public abstract List<String> badges();

    @Nullable
    public abstract String backgroundImage();

    @Value.Default
    public boolean shouldBlurBackgroundImage() {
        return false;
    }

    @Nullable
    public abstract String icon();

    /**
     * Unlike badges, this list is not nullable, so it cannot be null.
     */
    public abstract List<Method> onItemSelected();

    @Nullable
    public abstract String label();

    /**
     * These items carry no accessibility label of their own; their generated class has none.
     */
    @Override
    public String accessibilityLabel() {
        return null;
    }
}
