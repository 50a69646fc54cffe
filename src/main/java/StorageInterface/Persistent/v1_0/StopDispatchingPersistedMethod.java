/*
 * Immutable Method with no attributes of its own, so only its type tells it apart. Jackson builds
 * the generated class for it and writes that type into an "interface" property resolved by
 * CoreResolver.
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
@JsonDeserialize(as = ImmutableStopDispatchingPersistedMethod.class)
@JsonSerialize(as = ImmutableStopDispatchingPersistedMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class StopDispatchingPersistedMethod extends Method {
}
