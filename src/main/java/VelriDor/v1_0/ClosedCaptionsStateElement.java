/*
 * Describes an element holding alt texts and descriptions keyed by a two-valued state. It is bound
 * to JSON through ImmutableClosedCaptionsStateElement, with its type named in an "interface"
 * property.
 */
package VelriDor.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableClosedCaptionsStateElement.class)
@JsonSerialize(as = ImmutableClosedCaptionsStateElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ClosedCaptionsStateElement extends Element {
    public abstract Map<State, String> altTexts();

    public abstract Map<State, String> descriptions();

    /**
     * Only two keys exist, so each of the two maps holds at most two entries.
     */
    public enum State {
        ON,
        OFF
    }
}
