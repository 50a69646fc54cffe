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
@JsonSerialize( as = ImmutableSetMediaMethod.class )
@JsonDeserialize( as = ImmutableSetMediaMethod.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class SetMediaMethod extends Method {
    /**
     * Get the advertisement playback metadata.
     *
     * This field is required.
     *
     * @return The advertisement metadata
     */
    public abstract AdvertisementPlaybackElement advertisement();

    /**
     * Get the media actions.
     *
     * This field is required.
     *
     * @return The media actions
     */
    public abstract MediaActionsElement actions();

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
     * Get the media options.
     *
     * This field is required.
     *
     * @return The media options
     */
    public abstract MediaOptionsElement options();

    /**
     * Get the media resources.
     *
     * This field is required.
     *
     * @return The media resources
     */
    public abstract MediaResourcesElement resources();

    /**
     * Get the media control states.
     *
     * This field is required.
     *
     * @return The media control states
     */
    public abstract MediaControlStatesElement states();
}
