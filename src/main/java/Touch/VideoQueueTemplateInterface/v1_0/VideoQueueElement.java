/*
 * Abstract value type for a list of playback templates plus a start position; Jackson reads and
 * writes it through the generated ImmutableVideoQueueElement class.
 */
package Touch.VideoQueueTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import Touch.PlaybackTemplateInterface.v1_0.PlaybackTemplate;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableVideoQueueElement.class)
@JsonSerialize(as = ImmutableVideoQueueElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class VideoQueueElement extends Element {
    /**
     * Each element must be non-null: every builder add path calls requireNonNull, and build()
     * stores an unmodifiable copy.
     */
    public abstract List<PlaybackTemplate> videoItems();
    /**
     * Nothing checks this value, so an unset index stays null.
     */
    public abstract Integer startIndex();
}
