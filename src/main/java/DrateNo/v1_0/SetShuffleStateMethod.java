/*
 * Defines a Method that turns shuffle on or off through a required State. Jackson serializes and
 * deserializes it as ImmutableSetShuffleStateMethod, with the interface property naming the type.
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
@JsonSerialize(as = ImmutableSetShuffleStateMethod.class)
@JsonDeserialize(as = ImmutableSetShuffleStateMethod.class)
@Value.Immutable
public abstract class SetShuffleStateMethod extends Method
{
    public abstract State state();

    /**
     * Two states, which Jackson writes and reads by name.
     */
    public enum State
    {
        ON,
        OFF
    }
}
