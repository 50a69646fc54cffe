package MelviVo.v1_0;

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

/**
 * Playback event hooks. Most default to an empty list, so an omitted handler means nothing runs
 * rather than failing the build.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableMediaEventsElement.class)
@JsonDeserialize(as = ImmutableMediaEventsElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MediaEventsElement extends Element {
  /**
   * The onStarted method is run once the device's audio interface begins outputting the data stream for the item
   * requested.
   */
  @Value.Default
  public List<Method> onStarted() {
    return Collections.emptyList();
  }

  /**
   * The onCompletedThresholdElapsed method is run once a content provides signal to the device that the item has been
   * completed.
   */
  @Value.Default
  public List<Method> onCompletedThresholdElapsed() {
    return Collections.emptyList();
  }

  /**
   * The onPaused method is run once the device's audio interface has been stopped in response to some event that keeps
   * playback from continuing immediately (e.g. buffer-empty or just the user asking to pause).
   */
  @Value.Default
  public List<Method> onPaused() {
    return Collections.emptyList();
  }

  /**
   * The onResumed method is run once the device's audio interface has resumed playing (e.g. buffer-reload or just the
   * user asking to resume.).
   */
  @Value.Default
  public List<Method> onResumed() {
    return Collections.emptyList();
  }

  /**
   * The onStopped method is run once the device's audio interface has been stopped in response to some event that keeps
   * playback from continuing immediately (e.g. buffer-empty, asking to stop playback, media player errored).
   */
  @Value.Default
  public List<Method> onStopped() {
    return Collections.emptyList();
  }

  /**
   * The onFinished method is run once the media for the item has completed playing.
   */
  @Value.Default
  public List<Method> onFinished() {
    return Collections.emptyList();
  }

  /**
   * Unlike its neighbours, onLicenseMissing has no default and must always be supplied, even if
   * empty.
   */
  public abstract List<Method> onLicenseMissing();

  /**
   * The onPreScrubbed method is run before the device's scrub control is moved.
   */
  @Value.Default
  public List<Method> onPreScrubbed() {
    return Collections.emptyList();
  }

  /**
   * The onScrubbed method is run when the device's scrub control is moved.
   */
  @Value.Default
  public List<Method> onScrubbed() {
    return Collections.emptyList();
  }

  /**
   * The onPostScrubbed method is run after the device's scrub control is moved.
   */
  @Value.Default
  public List<Method> onPostScrubbed() {
    return Collections.emptyList();
  }

  /**
   * Defaults to an empty list like the other hooks, so omitting it adds no error handling.
   */
  @Value.Default
  public List<Method> onError() {
    return Collections.emptyList();
  }

  /**
   * Defaults to an empty list; nothing runs unless handlers are supplied.
   */
  @Value.Default
  public List<Method> onTrackStreamed() {
    return Collections.emptyList();
  }

  /**
   * The onLicenseRequired method is run when the playback requires a license token for playback and the token is expired
   */
  @Value.Default
  public List<Method> onLicenseRequired() {
    return Collections.emptyList();
  }

  /**
   * The onLicenseExpired method is run when the license token expires
   */
  @Value.Default
  public List<Method> onLicenseExpired() {
    return Collections.emptyList();
  }

  /**
   * Defaults to an empty list; rebuffer counts and durations are reported separately in
   * MediaStateClientInformation.
   */
  @Value.Default
  public List<Method> onRebuffered() {
    return Collections.emptyList();
  }
}
