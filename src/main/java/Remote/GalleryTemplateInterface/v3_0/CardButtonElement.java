/*
 * Immutable button with an icon, a label, a toggled label and separate method lists for selection
 * and toggled-off selection. A toggle state says which of these applies. It maps to JSON through
 * ImmutableCardButtonElement.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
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
@JsonSerialize(as = ImmutableCardButtonElement.class)
@JsonDeserialize(as = ImmutableCardButtonElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class CardButtonElement extends Element {
    public abstract String icon();
    public abstract String label();
    public abstract List<Method> onSelected();
    /**
     * Required even though isToggledOn defaults to false, so a button must supply this label
     * whether or not it starts toggled.
     */
    public abstract String toggledLabel();

    @Value.Default
    public boolean isToggledOn() {
        return false;
    }

    /**
     * Optional, unlike the required onSelected list; it defaults to empty when no toggled-off
     * action is given.
     */
    @Value.Default
    public List<Method> onToggledOffSelected() {
        return Collections.<Method>emptyList();
    }
}
