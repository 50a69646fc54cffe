/*
 * Immutable detail view for one settings entry: a key, its options, and the methods run when a
 * toggle goes on or off. Immutables generates the concrete class and builder, and Jackson uses
 * that class both ways, with the type id in an "interface" property handled by CoreResolver.
 */
package Remote.SettingsTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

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
@JsonDeserialize(as = ImmutableSettingsItemDetailTemplate.class)
@JsonSerialize(as = ImmutableSettingsItemDetailTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SettingsItemDetailTemplate extends Template {
    /**
     * Required, so building without a key throws.
     */
    public abstract String key();

    public abstract List<SettingsOptionElement> options();

    public abstract List<Method> onToggleOn();

    public abstract List<Method> onToggleOff();
}
