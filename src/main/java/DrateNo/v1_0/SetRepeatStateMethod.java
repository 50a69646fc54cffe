/*
 * Defines a Method that sets repeat to one required State, ALL, OFF or ONE. Jackson builds it
 * through ImmutableSetRepeatStateMethod after CoreResolver matches the interface property.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSetRepeatStateMethod.class)
@JsonDeserialize(as = ImmutableSetRepeatStateMethod.class)
@Value.Immutable
public abstract class SetRepeatStateMethod extends Method
{
    public abstract State state();

    /**
     * Constants are written and read by their names.
     */
    public enum State
    {
        ALL,
        OFF,
        ONE
    }
}
