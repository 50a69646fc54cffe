/*
 * Describes an immutable header element holding an expiration in milliseconds and a token string.
 * Jackson reads and writes it as the generated ImmutableVideoPlaybackHeaderElement, and
 * CoreResolver resolves the type id kept in the "interface" property.
 */
package VelriDor.v1_0;

import com.amazon.core.api.CoreResolver;
import com.amazon.core.api.HeaderElement;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              property = "interface",
              include = JsonTypeInfo.As.PROPERTY)
@JsonDeserialize(as = ImmutableVideoPlaybackHeaderElement.class)
@JsonSerialize(as = ImmutableVideoPlaybackHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class VideoPlaybackHeaderElement extends HeaderElement {

    /**
     * Neither accessor is marked nullable, so building requires both values.
     */
    public abstract Long expirationMS();

    public abstract String token();
}
