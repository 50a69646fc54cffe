package VelriDor.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * {@link CoreInterface.v1_0.Method Method} of the {@code VelriDor.v1_0} namespace that signals
 * Playback controller to prefetch the playbackUrl for faster playback.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutablePrefetchVideoPlaybackMethod.class)
@JsonDeserialize(as = ImmutablePrefetchVideoPlaybackMethod.class)
@Value.Immutable
public abstract class PrefetchVideoPlaybackMethod extends Method {
    //playback url
    public abstract String url();
}
