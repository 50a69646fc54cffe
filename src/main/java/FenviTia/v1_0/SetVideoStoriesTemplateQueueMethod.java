/*
 * Declares a method that carries a queue of VideoStoryPlaybackTemplate values; Jackson serializes
 * and deserializes it as the generated ImmutableSetVideoStoriesTemplateQueueMethod, with the type
 * id in an "interface" property resolved by CoreResolver.
 */
package FenviTia.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSetVideoStoriesTemplateQueueMethod.class)
@JsonDeserialize(as = ImmutableSetVideoStoriesTemplateQueueMethod.class)
@JsonTypeInfo(
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM)
public abstract class SetVideoStoriesTemplateQueueMethod extends Method {
  /** Video Story playback template queue. */
  public @Value.Default List<VideoStoryPlaybackTemplate> videoStoryTemplateQueue() {
    // When no queue is given, this empty list is used instead, so callers get an empty queue
    // rather than a missing one.
    return Collections.emptyList();
  }
}
