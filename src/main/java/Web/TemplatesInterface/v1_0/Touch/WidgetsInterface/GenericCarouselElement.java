/*
 * Base for carousel widgets that adds left and right navigation elements and a slide duration to
 * WidgetElement. It carries no Immutables annotation, so no generated class exists for it
 * directly.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class GenericCarouselElement extends WidgetElement {
    public abstract Touch.WidgetsInterface.v1_0.CarouselNavigationElement leftNavigation();
    public abstract Touch.WidgetsInterface.v1_0.CarouselNavigationElement rightNavigation();
    /**
     * Defaults to 5 when a generated subclass is built without this value.
     */
    @Value.Default
    public Integer durationSeconds() {
        return 5;
    }
}
