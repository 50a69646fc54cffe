/*
 * Defines a Method to subscribe with a required queue id and a required target id, plus three
 * flags that default to false when not given, all mapped through ImmutableSubscribeIotMethod.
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
@JsonSerialize(as = ImmutableSubscribeIotMethod.class)
@JsonDeserialize(as = ImmutableSubscribeIotMethod.class)
@Value.Immutable
public abstract class SubscribeIotMethod extends Method
{
    public abstract String queueId();

    /**
     * Each of the three flags is optional in JSON and in the builder; leaving one out gives false,
     * so only true values need to be sent.
     */
    @Value.Default
    public boolean isReconnectFlow()
    {
        return false;
    }

    @Value.Default
    public boolean isDisconnectedForTooLong()
    {
        return false;
    }

    @Value.Default
    public boolean isPodcastContent()
    {
        return false;
    }

    public abstract String targetId();
}
