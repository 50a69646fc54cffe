/*
 * Describes the playback-speed control with alt text, a description, a disabled flag and Method
 * lists for selection while disabled or enabled; it holds no speed value itself.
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
@JsonDeserialize(as = ImmutablePlaybackSpeedControlStateElement.class)
@JsonSerialize(as = ImmutablePlaybackSpeedControlStateElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlaybackSpeedControlStateElement extends Element  {

  public abstract String altText();

  /**
   * Defaults to false when omitted, so the control is enabled unless a caller sets it; the two
   * selection lists also default to empty, so a built control may have no methods at all.
   */
  @Value.Default
  public Boolean isDisabled() {
    return false;
  }

  public abstract String description();

  @Value.Default
  public List<Method> onDisabledPlaybackSpeedControlElementSelected() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onEnabledPlaybackSpeedControlElementSelected() {
    return Collections.emptyList();
  }
}
