package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * This {@link Method} clears {@link Method}s from storage.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableClearStorageMethod.class)
@JsonDeserialize(as = ImmutableClearStorageMethod.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ClearStorageMethod extends Method {

    /**
     * Keys that represent {@link Method}s to clear.
     */
    public abstract List<String> keys();
}
