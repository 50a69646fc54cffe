/*
 * Immutable Method holding two int settings, a count and a polling interval. Jackson maps it to
 * the generated class with an "interface" property resolved by CoreResolver.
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
@JsonDeserialize(as = ImmutableStartDispatchingPersistedMethod.class)
@JsonSerialize(as = ImmutableStartDispatchingPersistedMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class StartDispatchingPersistedMethod extends Method{
    /**
     * This is a primitive int, so it can never be null, and nothing in this type checks its range
     * or sign.
     */
    public abstract int numberOfMethodsToDispatch();

    public abstract int pollingInterval();
}
