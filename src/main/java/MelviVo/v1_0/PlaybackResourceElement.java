package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.HeaderElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * License URL and HTTP headers needed to play a media resource.
 * <p>
 * Type: Element Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutablePlaybackResourceElement.class )
@JsonSerialize ( as = ImmutablePlaybackResourceElement.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class PlaybackResourceElement extends Element
{
    /**
     * The URL for the license for this media resource
     * <p>
     * @return a String object
     */
    public abstract String licenseAcquisitionURL( );
    
    /**
     * An array of HTTP Header values for the encrypted key
     * <p>
     * @return a List object representing HeaderElement
     */
    @Value.Default
    public List<HeaderElement> keyHeaders( )
    {
        // Default used when keyHeaders is absent, so callers can iterate without a null check.
        // Collections.emptyList is immutable, so an empty default can't be appended to.
        return Collections.emptyList( );
    }
    
    /**
     * An array of HTTP Header values for the media manifest resource
     * <p>
     * @return a List object representing HeaderElement
     */
    @Value.Default
    public List<HeaderElement> manifestHeaders( )
    {
        // Absent manifestHeaders become an empty list rather than null, which keeps the three
        // header lists uniform for callers.
        return Collections.emptyList( );
    }
    
    /**
     * An array of HTTP Header values for a media segment
     * <p>
     * @return a List object representing HeaderElement
     */
    @Value.Default
    public List<HeaderElement> segmentHeaders( )
    {
        // Absent segmentHeaders also default to an empty list. Only licenseAcquisitionURL is
        // required to build this element.
        return Collections.emptyList( );
    }
}
