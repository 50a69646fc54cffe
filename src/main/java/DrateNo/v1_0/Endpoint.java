package DrateNo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * An endpoint object that contains information about a device
 * that is playing content at the moment.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableEndpoint.class)
@JsonSerialize(as = ImmutableEndpoint.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class Endpoint {
    /**
     * Returns the endpoint's device ID.
     */
    public abstract String targetId();
}
