/*
 * Immutable description of the media item now playing: ids, display strings, artwork, menus,
 * buttons, a QR card and duration. It also holds handler lists tied to the item being viewed or
 * needing lyrics, a background image or a download button. Optional attributes fall back to empty
 * strings, lists or maps, and one flag is derived from the button list. Jackson reads and writes
 * it through ImmutableMediaMetadataElement.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogQRCardTemplate;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.LabeledIconButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMediaMetadataElement.class)
@JsonDeserialize(as = ImmutableMediaMetadataElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MediaMetadataElement extends Element {
  public abstract String mediaId();

  public abstract String contentId();

  /**
   * Optional: defaults to an empty string when not set, unlike title and subTitle, which are
   * mandatory.
   */
  @Value.Default
  public String artistName() {
    return "";
  }

  @Value.Default
  public String albumName() {
    return "";
  }

  public abstract ContextMenuElement contextMenu();

  public abstract ContextMenuElement transportPurchaseOptions();

  public abstract String title();

  public abstract String subTitle();

  public abstract String logo();

  public abstract String artwork();

  public abstract String subTitleContainerType();

  public abstract ButtonElement button();

  public abstract DialogQRCardTemplate qrCard();

  /**
   * Boxed Integer in seconds, and mandatory.
   */
  public abstract Integer durationSeconds();

  /**
   * Defaults to an empty map, so readers need no null check.
   */
  @Value.Default
  public Map<String, String> platformExtras() {
    return Collections.emptyMap();
  }

  /**
   * Primitive boolean defaulting to false, so input that leaves it out marks the item as not a
   * sample.
   */
  @Value.Default
  public boolean isSamplePlayback() {
    return false;
  }

  @Value.Default
  public List<LabeledIconButtonElement> musicExperienceActionButtons() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onMediaViewed() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onLyricsRequired() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onBackgroundImageRequired() {
    return Collections.emptyList();
  }

  public abstract List<Method> onTransportDownloadButtonRequired();

  /**
   * Derived once at construction from musicExperienceActionButtons and not settable through the
   * builder. With the default empty list it is false, and with one or more buttons it is true, so
   * changing that list's default would flip this flag.
   */
  @Value.Derived
  public boolean isForMusicExperience() {
    return musicExperienceActionButtons().size() > 0;
  }
}
