/*
 * Immutable WriteElement subtype listing a bookmark's descriptive attributes: podcast and variant
 * ids, titles, images, authors, dates, season number and eligibility values. Jackson builds
 * ImmutableBookmarkMetadataWriteElement when the "interface" property resolves to this type, and
 * Immutables treats each non-list attribute as required.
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
 * Bookmark Metadata Writer.
 * Write element carrying a bookmark's metadata, without any playback progress.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableBookmarkMetadataWriteElement.class)
@JsonSerialize(as = ImmutableBookmarkMetadataWriteElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class BookmarkMetadataWriteElement extends WriteElement {

    /**
     * Absent lists become empty, and the three list attributes are the only optional ones.
     */
    public abstract List<String> authors();

    /**
     * Dates and publish time are plain strings, and this type checks no format.
     */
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

    /**
     * Boxed Integer yet required, so a missing value fails the build rather than becoming null.
     */
    public abstract Integer seasonNumber();

    public abstract String title();
}
