/*
 * Describes an immutable header element holding an expiration in milliseconds and an envelope
 * string. Jackson reads and writes it as the generated
 * ImmutableVideoPlaybackEnvelopeHeaderElement, keeping the type id in an "interface" property that
 * CoreResolver resolves.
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
@JsonDeserialize(as = ImmutableVideoPlaybackEnvelopeHeaderElement.class)
@JsonSerialize(as = ImmutableVideoPlaybackEnvelopeHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class VideoPlaybackEnvelopeHeaderElement extends HeaderElement {

    /**
     * Neither accessor is marked nullable, so building requires both values.
     */
    public abstract Long expirationMS();

    public abstract String envelope();  
}
