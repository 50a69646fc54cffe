/*
 * Holds the metadata for the track now playing: link elements for the main view and the mini
 * controller, a lyrics badge string, two flags, and several lists of Method callbacks. Immutables
 * generates ImmutableWebMediaMetadataElement from it, and Jackson uses that class to read and
 * write the type. CoreResolver resolves the concrete type from the "interface" property. Abstract
 * accessors without a default must be set before building. @Value.Default accessors fall back to
 * false or an empty list when the builder or the JSON leaves them out.
 */
package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/* Represents the basic info about the currently playing track */
@Value.Immutable
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonDeserialize(as = ImmutableWebMediaMetadataElement.class)
@JsonSerialize(as = ImmutableWebMediaMetadataElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class WebMediaMetadataElement extends Element {
  /**
   * Like the other abstract links, this has no default, so building without a subtitle link fails.
   */
  public abstract LinkElement subTitleLink();

  /* Link to the track's artwork image */
  public abstract LinkElement artworkLink();

  /* The track's title */
  public abstract LinkElement titleLink();

  /**
   * This string is required even though hasLyrics defaults to false, so callers must supply it
   * when a track has no lyrics.
   */
  public abstract String lyricsBadge();

  @Value.Default
  public boolean hasLyrics() {
    return false;
  }

  /* Streaming options badge */
  @Value.Default
  public boolean hasStreamingBadge() {
    return false;
  }

  /**
   * Each callback list defaults to Collections.emptyList(), a shared unmodifiable list, so JSON
   * may omit any of these properties.
   */
  @Value.Default
  public List<Method> onTrackRatingDataRequired(){
    return Collections.<Method>emptyList();
  }

  @Value.Default
  public List<Method> onMiniTransportLoaded(){
    return Collections.<Method>emptyList();
  }

  @Value.Default
  public List<Method> onMiniTransportViewed(){
    return Collections.<Method>emptyList();
  }

  @Value.Default
  public List<Method> onVisualPlayQueueDataRequired(){
    return Collections.<Method>emptyList();
  }

  @Value.Default
  public List<Method> onActiveQueuesDataRequired(){
    return Collections.<Method>emptyList();
  }

  /**
   * Same empty-list default as the other callback lists.
   */
  @Value.Default
  public List<Method> onStatsForNerdsRequired(){
    return Collections.<Method>emptyList();
  }

  /* minicontroller's track title */
  public abstract LinkElement miniTitleLink();

  /* minicontroller's subtitle */
  public abstract LinkElement miniSubTitleLink();

  /* minicontroller's subtitle container */
  public abstract LinkElement miniSubTitleContainerLink();

  /* minicontroller's subtitle artist */
  public abstract LinkElement miniSubTitleArtistLink();

  /* minicontroller's artwork */
  public abstract LinkElement miniArtworkLink();
}
