/*
 * Immutable Method holding one container id string. Jackson serializes it as the generated class
 * with its type in an "interface" property resolved by CoreResolver.
 */
package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use = JsonTypeInfo.Id.CUSTOM,
        property = "interface")
@JsonDeserialize(as = ImmutableRemoveContainerAudioMediaMethod.class)
@JsonSerialize(as = ImmutableRemoveContainerAudioMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RemoveContainerAudioMediaMethod extends Method {
    /**
     * Required and non-null: an absent JSON key leaves it unset, so the generated build step
     * throws IllegalStateException.
     */
    public abstract String containerId();
}
