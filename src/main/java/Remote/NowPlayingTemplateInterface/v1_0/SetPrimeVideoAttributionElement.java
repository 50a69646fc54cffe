package Remote.NowPlayingTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Method for setting the prime video attribution timings.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableSetPrimeVideoAttributionElement.class)
@JsonSerialize(as = ImmutableSetPrimeVideoAttributionElement.class)

@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class SetPrimeVideoAttributionElement extends Method {
    /**
     * the time in ms post transition to the video card before the animation and attribution are displayed.
     */
    public abstract Long logoAnimationDelay();

    /**
     * The time in ms the animation and attribution are shown before fading out.
     */
    public abstract Long logoAnimationDuration();
}
