/*
 * Immutable command carrying an action name plus string context pairs, serialized as
 * ImmutableTriggerExternalActionMethod and typed by the "interface" property.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

/**
 * Asks the external player to run a named action with its context.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableTriggerExternalActionMethod.class)
@JsonDeserialize(as = ImmutableTriggerExternalActionMethod.class)
@Value.Immutable
public abstract class TriggerExternalActionMethod extends Method {
    /**
     * Abstract with no default, so the builder rejects a build without a name.
     */
    public abstract String name();

    /**
     * Both keys and values are strings, so any structured context must be flattened to text before
     * it goes in.
     */
    public abstract Map<String, String> context();
}
