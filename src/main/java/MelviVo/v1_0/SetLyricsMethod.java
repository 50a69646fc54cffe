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
@JsonSerialize( as = ImmutableSetLyricsMethod.class )
@JsonDeserialize( as = ImmutableSetLyricsMethod.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class SetLyricsMethod extends Method {
    /**
     * Get the lyrics.
     *
     * @return The lyrics
     */
    public abstract LyricsElement lyrics();
}
