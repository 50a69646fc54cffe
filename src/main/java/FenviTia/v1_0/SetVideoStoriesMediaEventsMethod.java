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

/**
 * Immutable method holding lists of methods to run on each media state event. Any list left unset
 * is an empty list, so no event handler is required.
 */
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSetVideoStoriesMediaEventsMethod.class)
@JsonDeserialize(as = ImmutableSetVideoStoriesMediaEventsMethod.class)
@JsonTypeInfo(
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM)
public abstract class SetVideoStoriesMediaEventsMethod extends Method {
  /** MediaState event indicating media item has been loaded and is ready to play. */
  @Value.Default
  public List<Method> onCreated() {
    // Default when absent: an empty list, never null.
    return Collections.emptyList();
  }

  /** MediaState event indicating media item has been requested to close. */
  @Value.Default
  public List<Method> onClose() {
    return Collections.emptyList();
  }

  /** MediaState event indicating media item has been requested to navigate to next. */
  @Value.Default
  public List<Method> onNavigateToNext() {
    return Collections.emptyList();
  }

  /** MediaState event indicating media item has been requested to navigate to previous. */
  @Value.Default
  public List<Method> onNavigateToPrevious() {
    return Collections.emptyList();
  }

  /** MediaState event indicating Video Story template queue is required. */
  @Value.Default
  public List<Method> onVideoStoryTemplateQueueRequired() {
    return Collections.emptyList();
  }
}
