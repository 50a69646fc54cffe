/*
 * Describes a playback screen as an immutable value: a background image, playable content, three
 * text lines, and lists of buttons and methods to run when audio ends or on an upward swipe.
 * Jackson reads and writes it as ImmutablePlaybackTemplate, with a "interface" property that
 * CoreResolver maps to the concrete type.
 */
package Touch.PlaybackTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import DrateNo.v1_0.PlayableContent;

import Touch.WidgetsInterface.v1_0.ButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutablePlaybackTemplate.class)
@JsonSerialize(as = ImmutablePlaybackTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PlaybackTemplate extends Template {

  /**
   * Abstract accessors without a default are mandatory, so building fails while any of them is
   * unset.
   */
  public abstract String backgroundImage();

  public abstract PlayableContent playableContent();

  public abstract String primaryText();

  public abstract String secondaryText();

  public abstract String tertiaryText();

  /**
   * Each Default list is used only when no value is supplied, so callers get an empty list rather
   * than null.
   */
  @Value.Default
  public List<ButtonElement> actionButtons() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onAudioEnded() {
     return Collections.emptyList();
   }

  @Value.Default
  public List<Method> onSwipedUp() {
     return Collections.emptyList();
  }
  
  @Value.Default
  public List<Element> secondaryButtons() {
    return Collections.emptyList();
  }
}
