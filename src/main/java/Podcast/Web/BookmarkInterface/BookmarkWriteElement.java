/*
 * Immutable WriteElement subtype whose attributes are those of BookmarkMetadataWriteElement plus
 * two millisecond counts. Jackson builds ImmutableBookmarkWriteElement when the "interface"
 * property resolves to this type, and Immutables requires every non-list attribute to be present
 * and non-null.
 */
package Podcast.Web.BookmarkInterface;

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
 * Bookmark Writer.
 * Write element carrying a bookmark's metadata together with its playback progress.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableBookmarkWriteElement.class)
@JsonSerialize(as = ImmutableBookmarkWriteElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class BookmarkWriteElement extends WriteElement {

    /**
     * Lists default to empty when absent, unlike the scalar attributes, which are mandatory.
     */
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

    /**
     * The JSON key is the accessor name, so it keeps the capital S in progressMilliSeconds while
     * totalDurationMilliseconds uses a lowercase s.
     */
    public abstract Long progressMilliSeconds();

    public abstract String publishTime();

    /**
     * Boxed Integer but still mandatory, so a missing seasonNumber fails the build.
     */
    public abstract Integer seasonNumber();

    public abstract String title();

    public abstract Long totalDurationMilliseconds();
}
