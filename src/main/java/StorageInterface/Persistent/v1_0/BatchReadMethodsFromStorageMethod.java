package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * This {@link Method} batch reads {@link Method}s from storage against a list of keys.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableBatchReadMethodsFromStorageMethod.class)
@JsonDeserialize(as = ImmutableBatchReadMethodsFromStorageMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class BatchReadMethodsFromStorageMethod extends Method {

    /**
     * After the {@link Method}s are read from storage, invoke the {@link Method}s provided here.
     */
    @Value.Default
    public List<Method> after() {
        // Immutables uses this empty list whenever the builder is given no after() value, so
        // callers never see null and nothing runs after the read.
        return Collections.emptyList();
    }

    /**
     * The keys to perform the batch read operation on.
     */
    public abstract List<String> keys();

    /**
     * On no {@link Method}s stored against the keys, execute these {@link Method}s.
     */
    @Value.Default
    public List<Method> onNoMethodsStored() {
        // Left unset, this defaults to an empty list, so finding no stored Methods for the keys
        // triggers nothing.
        return Collections.emptyList();
    }
}
