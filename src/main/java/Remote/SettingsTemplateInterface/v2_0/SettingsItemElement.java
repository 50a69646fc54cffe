/*
 * Immutable model of one settings row, holding its texts, options, sub-items and the method lists
 * fired on selection, focus, toggling and done. Jackson binds it through the Immutables-generated
 * class, with the type id kept in an "interface" property.
 */
package Remote.SettingsTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSettingsItemElement.class)
@JsonSerialize(as = ImmutableSettingsItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SettingsItemElement extends Element {
    /**
     * Plain String attributes like this have no default, so the generated builder requires each
     * one and rejects null.
     */
    public abstract String key();

    public abstract String text();

    public abstract String description();

    public abstract String toggleText();

    public abstract List<Method> onItemSelected();

    public abstract List<SettingsOptionElement> options();

    /**
     * Optional in the builder; if JSON or the caller leaves it unset, it falls back to false.
     */
    @Value.Default
    public boolean isMultiSelect() {
        return false;
    }

    /**
     * Also false unless set explicitly.
     */
    @Value.Default
    public boolean isToggleOn() {
        return false;
    }

    public abstract String toggleOffText();

    public abstract List<Method> onToggleOn();

    public abstract List<Method> onToggleOff();

    public abstract List<SettingsSubItemElement> subItems();

    public abstract String doneButtonText();

    public abstract List<Method> onFocused();

    public abstract List<Method> onDone();
}
