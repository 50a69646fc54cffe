/*
 * Declares an Immutables value type that Jackson reads and writes through the generated
 * ImmutableObserver class, with the type id held in an "interface" property.
 */
package StorageInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableObserver.class)
@JsonSerialize(as = ImmutableObserver.class)
@Value.Immutable
public abstract class Observer<StateEnum, State> extends Element {
    public abstract String storageGroup();

    public abstract String storageKey();

    public abstract StateEnum defaultState();

    /**
     * Keyed by StateEnum constants, so each state maps to exactly one State value.
     */
    public abstract Map<StateEnum, State> states();
}
