/*
 * Request carrying a single container id, serialized through the generated immutable class with
 * its type id in the "interface" property, which CoreResolver resolves when Method values are read
 * polymorphically.
 */
package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * This {@link Method} cancels all downloads related to a container
 *
 */
@Value.Immutable
@JsonSerialize(as = ImmutableCancelDownloadContainerAudioMediaMethod.class)
@JsonDeserialize(as = ImmutableCancelDownloadContainerAudioMediaMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class CancelDownloadContainerAudioMediaMethod extends Method {

    /**
     * Mandatory: the generated builder rejects a missing or null value when built.
     */
    public abstract String containerId();
}
