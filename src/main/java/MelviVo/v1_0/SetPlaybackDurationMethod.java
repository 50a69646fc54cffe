package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口法.
 */
@JsonSerialize( as = ImmutableSetPlaybackDurationMethod.class )
@JsonDeserialize( as = ImmutableSetPlaybackDurationMethod.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class SetPlaybackDurationMethod extends Method {
    /**
     * Get the playback duration methods to be changed.
     *
     * This field is optional and defaults to an empty {@link Map}.
     *
     * @return The playback duration methods
     */
    @Value.Default
    public Map<Integer, List<Method>> playbackDurationMethods() {
        // Immutables uses this value only when the builder or the JSON input gives no
        // playbackDurationMethods, so a missing property means no duration-triggered methods
        // rather than a null map. The Integer keys carry no range or unit check in this class.
        return Collections.emptyMap();
    }
}
