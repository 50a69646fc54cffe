/*
 * Models a button as a widget rather than a plain Element. It has the same text, icon, hover icon,
 * link, flags and handlers as AbstractButtonElement, but no hint icon, aria label, custom label or
 * navigation-URL sync. Jackson maps it to ImmutableButtonWidgetElement with its type in the
 * "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.StorageObserver;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Holds attributes for a simple button.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableButtonWidgetElement.class)
@JsonDeserialize(as = ImmutableButtonWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ButtonWidgetElement extends WidgetElement {
    public abstract String text();

    public abstract String icon();

    public abstract String iconHover();

    public abstract String href();

    @Value.Default
    public Boolean disabled() {
        return Boolean.FALSE;
    }

    @Value.Default
    public Boolean outline() {
        return Boolean.FALSE;
    }

    @Value.Default
    public Boolean iconOnly() {
        // Defaults to true, while disabled and outline default to false, so setting text alone
        // does not turn icon-only off.
        return Boolean.TRUE;
    }

    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }

    /**
     * The observer's second type argument is this widget class itself.
     */
    public abstract StorageObserver<String, ButtonWidgetElement> observer();
}
