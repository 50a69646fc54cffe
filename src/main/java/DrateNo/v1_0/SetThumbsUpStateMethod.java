/*
 * Defines a Method that sets the thumbs-up state to ON or OFF. The state is required, and the type
 * is read and written through ImmutableSetThumbsUpStateMethod once CoreResolver maps its interface
 * id.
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
@JsonSerialize(as = ImmutableSetThumbsUpStateMethod.class)
@JsonDeserialize(as = ImmutableSetThumbsUpStateMethod.class)
@Value.Immutable
public abstract class SetThumbsUpStateMethod extends Method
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
