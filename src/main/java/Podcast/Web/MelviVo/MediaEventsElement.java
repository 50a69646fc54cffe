/*
 * Maps playback lifecycle events to the Method lists run when each occurs. The events cover start,
 * pause, resume and scrub, as well as rebuffer, error, finish and stop. Unlike the action element,
 * every list has a default, so an instance built or read with none of them set is still valid.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMediaEventsElement.class)
@JsonSerialize(as = ImmutableMediaEventsElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MediaEventsElement extends Element  {

  /**
   * The generated builder calls this only when no value was given; Collections.emptyList()
   * supplies an immutable empty list in that case.
   */
  @Value.Default
  public List<Method> onError() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onFinished() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onPaused() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onRebuffered() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onResumed() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onScrubbed() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onStarted() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onStopped() {
    return Collections.emptyList();
  }
}
