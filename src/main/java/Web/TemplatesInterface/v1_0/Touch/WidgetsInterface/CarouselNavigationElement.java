/*
 * Describes a carousel navigation control as an image plus selection handlers, stored in an
 * immutable value that Jackson maps to ImmutableCarouselNavigationElement.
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

/**
 * The parent class is the WidgetElement named by its full path in Touch.WidgetsInterface.v1_0, not
 * one resolved from this package.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableCarouselNavigationElement.class)
@JsonDeserialize(as = ImmutableCarouselNavigationElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CarouselNavigationElement extends Touch.WidgetsInterface.v1_0.WidgetElement {
    public abstract String image();

    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
