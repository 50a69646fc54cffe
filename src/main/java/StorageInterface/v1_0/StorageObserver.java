package StorageInterface.v1_0;

import CoreInterface.v1_0.SkyFireObject;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

/**
 * Observer for the values stored under a storage group and key.
 */
@JsonDeserialize(as = ImmutableStorageObserver.class)
@JsonSerialize(as = ImmutableStorageObserver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class StorageObserver<State, Val> extends SkyFireObject {

    /**
     * @return Name of the storage group
     */
    public abstract String storageGroup();

    /**
     * @return Key within the storage group
     */
    public abstract String storageKey();

    /**
     * @return Default state
     */
    public abstract State defaultState();

    /**
     * @return Default value
     */
    public abstract Val defaultValue();

    /**
     * @return Map of state to value
     */
    public abstract Map<State, Val> states();
}
