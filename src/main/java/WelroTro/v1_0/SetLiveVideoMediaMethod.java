/*
 * Declares a method payload grouping four live video media elements: actions, events, metadata and
 * control states. Jackson serializes and deserializes it as the generated
 * ImmutableSetLiveVideoMediaMethod, and the "interface" property carries the type id that
 * CoreResolver resolves.
 */
package WelroTro.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableSetLiveVideoMediaMethod.class)
@JsonDeserialize(as = ImmutableSetLiveVideoMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(property = "interface", use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
public abstract class SetLiveVideoMediaMethod extends Method {
    /**
     * None of these accessors is marked nullable, so the generated builder requires all four
     * elements before it builds.
     */
    public abstract LiveVideoMediaActionsElement actions();

    public abstract LiveVideoMediaEventsElement events();

    public abstract LiveVideoMediaMetadataElement metadata();

    public abstract LiveVideoMediaControlStatesElement states();
}
