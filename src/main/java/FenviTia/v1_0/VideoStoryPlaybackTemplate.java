package FenviTia.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Web.TemplatesInterface.v1_0.Touch.NowPlayingTemplateInterface.CloseButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.CircleHorizontalItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.PillNavigatorItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Immutable template for one video story in the playback queue. Every attribute without a default
 * must be set when building. Event lists default to empty, and autoPlay defaults to true.
 */
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoStoryPlaybackTemplate.class)
@JsonDeserialize(as = ImmutableVideoStoryPlaybackTemplate.class)
@JsonTypeInfo(
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM)
public abstract class VideoStoryPlaybackTemplate extends Template {
  /**
   * Required; the builder fails if it is unset.
   */
  public abstract String pid();

  public abstract String title();

  public abstract String asin();

  public abstract String playbackURL();

  public abstract String posterUrl();

  public abstract String logo();

  public abstract CloseButtonElement closeButton();

  public abstract PillNavigatorItemElement pillNavigator();

  public abstract CircleHorizontalItemElement artistInfo();

  /**
   * Boxed Integer, but still a required attribute with no default.
   */
  public abstract Integer durationSeconds();

  /** Whether playback is started automatically. */
  @Value.Default
  public boolean autoPlay() {
    // Playback starts automatically unless a template explicitly sets this to false.
    return true;
  }

  /** Event fired when user starts playing this template. */
  @Value.Default
  public List<Method> onStarted() {
    // Each event list defaults to an empty list, so handlers may be omitted per event.
    return Collections.emptyList();
  }

  /** Event fired when user stops playing this template. */
  @Value.Default
  public List<Method> onStopped() {
    return Collections.emptyList();
  }

  /** Event fired when user pauses for this template. */
  @Value.Default
  public List<Method> onPaused() {
    return Collections.emptyList();
  }

  /** Event fired when user resumes for this template. */
  @Value.Default
  public List<Method> onResumed() {
    return Collections.emptyList();
  }

  /** Event fired when user finishes playing this template. */
  @Value.Default
  public List<Method> onFinished() {
    return Collections.emptyList();
  }

  /** Event fired when any error occurs during playback */
  @Value.Default
  public List<Method> onError() {
    return Collections.emptyList();
  }
}
