/*
 * Declares a WriteElement with podcast and episode details plus a saved flag and a total duration.
 * Immutables generates ImmutableSaveWriteElement, the class Jackson reads into and writes from,
 * and the JSON carries an "interface" type property that CoreResolver resolves.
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
 * Has every field of SaveMetadataWriteElement and adds saved() and totalDurationMilliseconds().
 * The two are sibling subclasses of WriteElement, not parent and child, so neither can be cast to
 * the other, and a conversion must copy fields one by one.
 */
@Value.Immutable
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableSaveWriteElement.class)
@JsonSerialize(as = ImmutableSaveWriteElement.class)
public abstract class SaveWriteElement extends WriteElement {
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

  public abstract Boolean saved();

  public abstract Integer seasonNumber();

  public abstract String title();

  public abstract Long totalDurationMilliseconds();
}
