/*
 * Immutable title-and-description pair listed under a SettingsItemElement's subItems. Jackson
 * binds it through the generated Immutables class, writing its type id to an "interface" property
 * through CoreResolver.
 */
package Remote.SettingsTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSettingsSubItemElement.class)
@JsonSerialize(as = ImmutableSettingsSubItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SettingsSubItemElement extends Element {
    /**
     * Both strings are required attributes, so building without either one throws.
     */
    public abstract String title();

    public abstract String description();
}
