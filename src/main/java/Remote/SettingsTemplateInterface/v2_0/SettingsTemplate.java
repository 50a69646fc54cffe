/*
 * Immutable top-level settings screen: a list of SettingsItemElement rows plus a QRConfig. Like
 * the element types, it is serialized and deserialized through its Immutables-generated class with
 * a CoreResolver type id.
 */
package Remote.SettingsTemplateInterface.v2_0;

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
@JsonDeserialize(as = ImmutableSettingsTemplate.class)
@JsonSerialize(as = ImmutableSettingsTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SettingsTemplate extends Template {

    public abstract List<SettingsItemElement> items();

    /**
     * Has no default, so it must be supplied when building.
     */
    public abstract QRConfig qrConfig();
}
