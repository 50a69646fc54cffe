package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The SetBackgroundImage Method requests that an image be displayed in the
 * background to represent the media.
 * <p>
 * Type: Method Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutableSetBackgroundImageMethod.class )
@JsonSerialize ( as = ImmutableSetBackgroundImageMethod.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class SetBackgroundImageMethod extends Method
{
    // Required image value with no default, so deserializing without it fails. The string is
    // passed as received and is not checked here.
    public abstract String image( );
}
