/*
 * Carries what a player shows about the current media item: titles, media id, artwork, logo,
 * duration, a button, a context menu, and Method lists for background-image, lyrics and
 * media-viewed events. Album and artist names and the three lists have defaults; every other
 * attribute must be supplied.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMediaMetadataElement.class)
@JsonSerialize(as = ImmutableMediaMetadataElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MediaMetadataElement extends Element  {

  /**
   * Defaults to an empty string rather than null, so an item without album data still builds and
   * serializes with an empty value.
   */
  @Value.Default
  public String albumName() {
    return "";
  }

  @Value.Default
  public String artistName() {
    return "";
  }

  public abstract String artwork();

  public abstract ButtonElement button();

  public abstract ContextMenuElement contextMenu();

  /**
   * A boxed Integer but still mandatory; no range check is made, so zero or negative durations
   * pass through unchanged.
   */
  public abstract Integer durationSeconds();

  @Value.Default
  public List<Method> onBackgroundImageRequired() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onLyricsRequired() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onMediaViewed() {
    return Collections.emptyList();
  }

  public abstract String logo();

  public abstract String subTitle();

  public abstract String title();

  public abstract String mediaId();

  public abstract String subTitleContainerType();
}
