package MileVik.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Describes a preview that shows inside a tile.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TilePreviewElement extends Element {

    /**
     * The start preview delay in ms of playback buffering.
     * Default: `1000`
     */
    @Value.Default
    public long bufferStartDelayMs() {
        // Immutables uses this value only when the builder or JSON leaves bufferStartDelayMs
        // unset, so 1000 ms means one second of buffering before the preview starts.
        return 1000L;
    }

    /**
     * Loop preview.
     * Default: `false`
     */
    @Value.Default
    public boolean loop() {
        // When loop is not supplied, the preview plays once and does not repeat.
        return false;
    }

    /**
     * Mute audio output.
     * Default: `false`
     */
    @Value.Default
    public boolean muteByDefault() {
        // When muteByDefault is not supplied, the preview plays with audio.
        return false;
    }

    /** The delay in ms before the preview starts. */
    public abstract long previewDelayMs();

    /** The duration of the preview, in ms. */
    public abstract long previewDurationMs();
}
