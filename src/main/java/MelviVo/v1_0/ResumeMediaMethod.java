package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The ResumeMedia Method requests that playback of the current media be
 * resumed.
 * <p>
 * Type: Method Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutableResumeMediaMethod.class )
@JsonSerialize ( as = ImmutableResumeMediaMethod.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class ResumeMediaMethod extends Method
{
    /**
     * Details about the current playing resource(s).
     * <p>
     * @return a MediaResourcesElement object
     */
    public abstract MediaResourcesElement resources( );
}
