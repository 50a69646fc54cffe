/*
 * Immutable model of one selectable option: an id, display texts, a selected flag and methods run
 * when it is chosen. SettingsItemElement and SettingsItemDetailTemplate both hold lists of it, and
 * Jackson binds it through the generated Immutables class with an "interface" type id.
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
@JsonDeserialize(as = ImmutableSettingsOptionElement.class)
@JsonSerialize(as = ImmutableSettingsOptionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SettingsOptionElement extends Element {
    public abstract String id();

    public abstract String text();

    public abstract String secondaryText();

    /**
     * Defaults to false when the builder or JSON leaves it unset.
     */
    @Value.Default
    public boolean isSelected() {
        return false;
    }

    public abstract List<Method> onItemSelected();
}
