/*
 * Declares a WriteElement value that holds podcast and episode details: ids, titles, images,
 * authors, dates, playback mode, and eligibility lists of upsells and content traits. Immutables
 * generates ImmutableSaveMetadataWriteElement from it, and Jackson reads into and writes from that
 * class. The JSON marks the type with an "interface" property that CoreResolver resolves.
 */
package Podcast.Web.SaveInterface;

import Podcast.Web.AppSyncInterface.WriteElement;
import Podcast.Web.EligibilityInterface.ContentTrait;
import Podcast.Web.EligibilityInterface.PlaybackMode;
import Podcast.Web.EligibilityInterface.UpsellType;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The annotations send Jackson to the generated subclass in both directions, so an added or
 * changed accessor reaches the JSON only after Immutables regenerates that class.
 */
@Value.Immutable
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableSaveMetadataWriteElement.class)
@JsonSerialize(as = ImmutableSaveMetadataWriteElement.class)
public abstract class SaveMetadataWriteElement extends WriteElement {
  public abstract List<String> authors();

  public abstract String availabilityDate();

  public abstract List<UpsellType> availableUpsells();

  public abstract List<ContentTrait> contentTraits();

  public abstract String description();

  public abstract String image();

  public abstract PlaybackMode playbackMode();

  public abstract String podcastEpisodeVariantId();

  public abstract String podcastId();

  public abstract String podcastImage();

  public abstract String podcastShowVariantId();

  public abstract String podcastTitle();

  public abstract String publishTime();

  public abstract Integer seasonNumber();

  public abstract String title();
}
