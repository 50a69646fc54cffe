package MelviVo.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A single option of a playback speed control.
 * <p>
 * Type: Element Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutablePlaybackSpeedControlOptionElement.class )
@JsonSerialize ( as = ImmutablePlaybackSpeedControlOptionElement.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class PlaybackSpeedControlOptionElement extends Element
{
    /**
     * The playback speed value
     * <p>
     * @return a Double object
     */
    public abstract Double speed( );
    
    /**
     * The text that should be displayed on the control button for this playback
     * speed value
     * <p>
     * @return a String object
     */
    public abstract String text( );
}
