/*
 * Declares an Immutables value that names an interface by key and carries string inputs. Jackson
 * binds it as ImmutableParameterizedInterface, and CoreResolver maps the "interface" property to
 * the type.
 */
package StorageInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.Map;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableParameterizedInterface.class)
@JsonSerialize(as = ImmutableParameterizedInterface.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ParameterizedInterface extends Element {
    public abstract String interfaceKey();

    /**
     * This default applies when neither the builder nor the JSON sets inputs, so an unset map
     * comes out empty rather than missing.
     */
    @Value.Default
    public Map<String, String> inputs()
    {
        return Collections.emptyMap();
    }
}
