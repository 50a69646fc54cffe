package MileVik.v1_0;

import MelviVo.v1_0.PlaybackResourceElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A tile preview that plays a video.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableVideoTilePreviewElement.class)
@JsonSerialize(as = ImmutableVideoTilePreviewElement.class)
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        property = "interface",
        include = JsonTypeInfo.As.PROPERTY
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class VideoTilePreviewElement extends TilePreviewElement {

    /** The ASIN of the previewed content. */
    public abstract String asin();

    /** The URI of the preview stream. */
    public abstract String previewUri();

    /** The reference to the video resource to play. */
    public abstract PlaybackResourceElement playbackResource();
}
