/*
 * Immutable Method with no attributes beyond those inherited from Method, so only its type tells
 * it apart. That type is carried in the "interface" JSON property resolved by CoreResolver, and
 * Jackson builds the generated class for it.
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
@JsonDeserialize(as = ImmutableRemoveAllContainersAudioMediaMethod.class)
@JsonSerialize(as = ImmutableRemoveAllContainersAudioMediaMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RemoveAllContainersAudioMediaMethod extends Method {

}
