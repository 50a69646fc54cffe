/*
 * Immutable Method that wraps a list of other Method values. Jackson maps it to the generated
 * class and tags it with an "interface" property resolved by CoreResolver.
 */
package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use = JsonTypeInfo.Id.CUSTOM,
        property = "interface")
@JsonDeserialize(as = ImmutablePersistMethod.class)
@JsonSerialize(as = ImmutablePersistMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PersistMethod extends Method {
    /**
     * As a collection attribute it defaults to an empty list when unset rather than failing the
     * build, and null elements are rejected.
     */
    public abstract List<Method> methodsToPersist();
}
