package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口法.
 */
@JsonSerialize( as = ImmutableSetSampleMediaMethod.class )
@JsonDeserialize( as = ImmutableSetSampleMediaMethod.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class SetSampleMediaMethod extends Method {
    /**
     * Get the media events.
     *
     * This field is required.
     *
     * @return The media events
     */
    public abstract MediaEventsElement events();

    /**
     * Get the media metadata.
     *
     * This field is required.
     *
     * @return The media metadata
     */
    public abstract MediaMetadataElement metadata();

    /**
     * Get the media control states.
     *
     * This field is required.
     *
     * @return The media control states
     */
    public abstract MediaControlStatesElement states();
}
