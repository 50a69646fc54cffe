package Podcast.Web.SaveInterface;

import CoreInterface.v1_0.Element;

import Podcast.Web.AppSyncInterface.WriteElement;
import Podcast.Web.EligibilityInterface.ContentTrait;
import Podcast.Web.EligibilityInterface.PlaybackMode;
import Podcast.Web.EligibilityInterface.UpsellType;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SaveWriteElement", generator = "Immutables")
public final class ImmutableSaveWriteElement extends SaveWriteElement {
    private final String accessibilityLabel;
    private final List<String> authors;
    private final String availabilityDate;
    private final List<UpsellType> availableUpsells;
    private final List<ContentTrait> contentTraits;
    private final String description;
    private final String id;
    private final String image;
    private final PlaybackMode playbackMode;
    private final String podcastEpisodeVariantId;
    private final String podcastId;
    private final String podcastImage;
    private final String podcastShowVariantId;
    private final String podcastTitle;
    private final String publishTime;
    private final Boolean saved;
    private final Integer seasonNumber;
    private final String title;
    private final Long totalDurationMilliseconds;

    private ImmutableSaveWriteElement(
            String accessibilityLabel,
            String id,
            String podcastId,
            String podcastTitle,
            String title,
            String description,
            List<String> authors,
            String image,
            String podcastImage,
            Long totalDurationMilliseconds,
            Boolean saved,
            String publishTime,
            Integer seasonNumber,
            PlaybackMode playbackMode,
            List<UpsellType> availableUpsells,
            List<ContentTrait> contentTraits,
            String availabilityDate,
            String podcastShowVariantId,
            String podcastEpisodeVariantId) {
        this.accessibilityLabel = accessibilityLabel;
        this.id = id;
        this.podcastId = podcastId;
        this.podcastTitle = podcastTitle;
        this.title = title;
        this.description = description;
        this.authors = authors;
        this.image = image;
        this.podcastImage = podcastImage;
        this.totalDurationMilliseconds = totalDurationMilliseconds;
        this.saved = saved;
        this.publishTime = publishTime;
        this.seasonNumber = seasonNumber;
        this.playbackMode = playbackMode;
        this.availableUpsells = availableUpsells;
        this.contentTraits = contentTraits;
        this.availabilityDate = availabilityDate;
        this.podcastShowVariantId = podcastShowVariantId;
        this.podcastEpisodeVariantId = podcastEpisodeVariantId;
    }

    /**
     * @return The value of the {@code accessibilityLabel} attribute
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * @return The value of the {@code authors} attribute
     */
    @JsonProperty("authors")
    @Override
    public List<String> authors() {
        return authors;
    }

    /**
     * @return The value of the {@code availabilityDate} attribute
     */
    @JsonProperty("availabilityDate")
    @Override
    public String availabilityDate() {
        return availabilityDate;
    }

    /**
     * @return The value of the {@code availableUpsells} attribute
     */
    @JsonProperty("availableUpsells")
    @Override
    public List<UpsellType> availableUpsells() {
        return availableUpsells;
    }

    /**
     * @return The value of the {@code contentTraits} attribute
     */
    @JsonProperty("contentTraits")
    @Override
    public List<ContentTrait> contentTraits() {
        return contentTraits;
    }

    /**
     * @return The value of the {@code description} attribute
     */
    @JsonProperty("description")
    @Override
    public String description() {
        return description;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @JsonProperty(required = true, value = "id")
    @Override
    public String id() {
        return id;
    }

    /**
     * @return The value of the {@code image} attribute
     */
    @JsonProperty("image")
    @Override
    public String image() {
        return image;
    }

    /**
     * @return The value of the {@code playbackMode} attribute
     */
    @JsonProperty("playbackMode")
    @Override
    public PlaybackMode playbackMode() {
        return playbackMode;
    }

    /**
     * @return The value of the {@code podcastEpisodeVariantId} attribute
     */
    @JsonProperty("podcastEpisodeVariantId")
    @Override
    public String podcastEpisodeVariantId() {
        return podcastEpisodeVariantId;
    }

    /**
     * @return The value of the {@code podcastId} attribute
     */
    @JsonProperty(required = true, value = "podcastId")
    @Override
    public String podcastId() {
        return podcastId;
    }

    /**
     * @return The value of the {@code podcastImage} attribute
     */
    @JsonProperty("podcastImage")
    @Override
    public String podcastImage() {
        return podcastImage;
    }

    /**
     * @return The value of the {@code podcastShowVariantId} attribute
     */
    @JsonProperty("podcastShowVariantId")
    @Override
    public String podcastShowVariantId() {
        return podcastShowVariantId;
    }

    /**
     * @return The value of the {@code podcastTitle} attribute
     */
    @JsonProperty("podcastTitle")
    @Override
    public String podcastTitle() {
        return podcastTitle;
    }

    /**
     * @return The value of the {@code publishTime} attribute
     */
    @JsonProperty("publishTime")
    @Override
    public String publishTime() {
        return publishTime;
    }

    /**
     * @return The value of the {@code saved} attribute
     */
    @JsonProperty("saved")
    @Override
    public Boolean saved() {
        return saved;
    }

    /**
     * @return The value of the {@code seasonNumber} attribute
     */
    @JsonProperty("seasonNumber")
    @Override
    public Integer seasonNumber() {
        return seasonNumber;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @JsonProperty("title")
    @Override
    public String title() {
        return title;
    }

    /**
     * @return The value of the {@code totalDurationMilliseconds} attribute
     */
    @JsonProperty("totalDurationMilliseconds")
    @Override
    public Long totalDurationMilliseconds() {
        return totalDurationMilliseconds;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withAccessibilityLabel(String newValue) {
        if (Objects.equals(this.accessibilityLabel, newValue)) return this;
        return new ImmutableSaveWriteElement(
                newValue,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by replacing the {@link SaveWriteElement#authors() authors} attribute.
     * A {@code null} array returns {@code this} when the attribute is already {@code null}.
     * @param elements The elements to set
     * @return A modified copy or {@code this}
     */
    public final ImmutableSaveWriteElement withAuthors(String... elements) {
        if (elements == null) {
            if (this.authors == null) return this;
            return new ImmutableSaveWriteElement(
                    this.accessibilityLabel,
                    this.id,
                    this.podcastId,
                    this.podcastTitle,
                    this.title,
                    this.description,
                    null,
                    this.image,
                    this.podcastImage,
                    this.totalDurationMilliseconds,
                    this.saved,
                    this.publishTime,
                    this.seasonNumber,
                    this.playbackMode,
                    this.availableUpsells,
                    this.contentTraits,
                    this.availabilityDate,
                    this.podcastShowVariantId,
                    this.podcastEpisodeVariantId);
        }
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                newValue,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by replacing the {@link SaveWriteElement#authors() authors} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of authors elements to set
     * @return A modified copy or {@code this}
     */
    public final ImmutableSaveWriteElement withAuthors(Iterable<String> elements) {
        if (this.authors == elements) return this;
        List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                newValue,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#availabilityDate() availabilityDate} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withAvailabilityDate(String newValue) {
        if (Objects.equals(this.availabilityDate, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                newValue,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by replacing the {@link SaveWriteElement#availableUpsells() availableUpsells} attribute.
     * A {@code null} array returns {@code this} when the attribute is already {@code null}.
     * @param elements The elements to set
     * @return A modified copy or {@code this}
     */
    public final ImmutableSaveWriteElement withAvailableUpsells(UpsellType... elements) {
        if (elements == null) {
            if (this.availableUpsells == null) return this;
            return new ImmutableSaveWriteElement(
                    this.accessibilityLabel,
                    this.id,
                    this.podcastId,
                    this.podcastTitle,
                    this.title,
                    this.description,
                    this.authors,
                    this.image,
                    this.podcastImage,
                    this.totalDurationMilliseconds,
                    this.saved,
                    this.publishTime,
                    this.seasonNumber,
                    this.playbackMode,
                    null,
                    this.contentTraits,
                    this.availabilityDate,
                    this.podcastShowVariantId,
                    this.podcastEpisodeVariantId);
        }
        List<UpsellType> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                newValue,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by replacing the {@link SaveWriteElement#availableUpsells() availableUpsells} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of availableUpsells elements to set
     * @return A modified copy or {@code this}
     */
    public final ImmutableSaveWriteElement withAvailableUpsells(Iterable<? extends UpsellType> elements) {
        if (this.availableUpsells == elements) return this;
        List<UpsellType> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                newValue,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by replacing the {@link SaveWriteElement#contentTraits() contentTraits} attribute.
     * A {@code null} array returns {@code this} when the attribute is already {@code null}.
     * @param elements The elements to set
     * @return A modified copy or {@code this}
     */
    public final ImmutableSaveWriteElement withContentTraits(ContentTrait... elements) {
        if (elements == null) {
            if (this.contentTraits == null) return this;
            return new ImmutableSaveWriteElement(
                    this.accessibilityLabel,
                    this.id,
                    this.podcastId,
                    this.podcastTitle,
                    this.title,
                    this.description,
                    this.authors,
                    this.image,
                    this.podcastImage,
                    this.totalDurationMilliseconds,
                    this.saved,
                    this.publishTime,
                    this.seasonNumber,
                    this.playbackMode,
                    this.availableUpsells,
                    null,
                    this.availabilityDate,
                    this.podcastShowVariantId,
                    this.podcastEpisodeVariantId);
        }
        List<ContentTrait> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                newValue,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by replacing the {@link SaveWriteElement#contentTraits() contentTraits} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of contentTraits elements to set
     * @return A modified copy or {@code this}
     */
    public final ImmutableSaveWriteElement withContentTraits(Iterable<? extends ContentTrait> elements) {
        if (this.contentTraits == elements) return this;
        List<ContentTrait> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                newValue,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#description() description} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withDescription(String newValue) {
        if (Objects.equals(this.description, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                newValue,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withId(String newValue) {
        String newId = Objects.requireNonNull(newValue, "id");
        if (this.id.equals(newId)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                newId,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#image() image} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withImage(String newValue) {
        if (Objects.equals(this.image, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                newValue,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#playbackMode() playbackMode} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withPlaybackMode(PlaybackMode newValue) {
        if (this.playbackMode == newValue) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                newValue,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withPodcastEpisodeVariantId(String newValue) {
        if (Objects.equals(this.podcastEpisodeVariantId, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#podcastId() podcastId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withPodcastId(String newValue) {
        String newId = Objects.requireNonNull(newValue, "podcastId");
        if (this.podcastId.equals(newId)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                newId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#podcastImage() podcastImage} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withPodcastImage(String newValue) {
        if (Objects.equals(this.podcastImage, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                newValue,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withPodcastShowVariantId(String newValue) {
        if (Objects.equals(this.podcastShowVariantId, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                newValue,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#podcastTitle() podcastTitle} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withPodcastTitle(String newValue) {
        if (Objects.equals(this.podcastTitle, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                newValue,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#publishTime() publishTime} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withPublishTime(String newValue) {
        if (Objects.equals(this.publishTime, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                newValue,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#saved() saved} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withSaved(Boolean newValue) {
        if (Objects.equals(this.saved, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                newValue,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#seasonNumber() seasonNumber} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withSeasonNumber(Integer newValue) {
        if (Objects.equals(this.seasonNumber, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                newValue,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#title() title} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withTitle(String newValue) {
        if (Objects.equals(this.title, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                newValue,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                this.totalDurationMilliseconds,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SaveWriteElement#totalDurationMilliseconds() totalDurationMilliseconds} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param newValue The new value
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableSaveWriteElement withTotalDurationMilliseconds(Long newValue) {
        if (Objects.equals(this.totalDurationMilliseconds, newValue)) return this;
        return new ImmutableSaveWriteElement(
                this.accessibilityLabel,
                this.id,
                this.podcastId,
                this.podcastTitle,
                this.title,
                this.description,
                this.authors,
                this.image,
                this.podcastImage,
                newValue,
                this.saved,
                this.publishTime,
                this.seasonNumber,
                this.playbackMode,
                this.availableUpsells,
                this.contentTraits,
                this.availabilityDate,
                this.podcastShowVariantId,
                this.podcastEpisodeVariantId);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSaveWriteElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSaveWriteElement
                && equalsByValue((ImmutableSaveWriteElement) another);
    }

    private boolean equalsByValue(ImmutableSaveWriteElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && id.equals(another.id)
                && podcastId.equals(another.podcastId)
                && Objects.equals(podcastTitle, another.podcastTitle)
                && Objects.equals(title, another.title)
                && Objects.equals(description, another.description)
                && Objects.equals(authors, another.authors)
                && Objects.equals(image, another.image)
                && Objects.equals(podcastImage, another.podcastImage)
                && Objects.equals(totalDurationMilliseconds, another.totalDurationMilliseconds)
                && Objects.equals(saved, another.saved)
                && Objects.equals(publishTime, another.publishTime)
                && Objects.equals(seasonNumber, another.seasonNumber)
                && Objects.equals(playbackMode, another.playbackMode)
                && Objects.equals(availableUpsells, another.availableUpsells)
                && Objects.equals(contentTraits, another.contentTraits)
                && Objects.equals(availabilityDate, another.availabilityDate)
                && Objects.equals(podcastShowVariantId, another.podcastShowVariantId)
                && Objects.equals(podcastEpisodeVariantId, another.podcastEpisodeVariantId);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code podcastId}, {@code podcastTitle}, {@code title}, {@code description}, {@code authors}, {@code image}, {@code podcastImage}, {@code totalDurationMilliseconds}, {@code saved}, {@code publishTime}, {@code seasonNumber}, {@code playbackMode}, {@code availableUpsells}, {@code contentTraits}, {@code availabilityDate}, {@code podcastShowVariantId}, {@code podcastEpisodeVariantId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + id.hashCode();
        h += (h << 5) + podcastId.hashCode();
        h += (h << 5) + Objects.hashCode(podcastTitle);
        h += (h << 5) + Objects.hashCode(title);
        h += (h << 5) + Objects.hashCode(description);
        h += (h << 5) + Objects.hashCode(authors);
        h += (h << 5) + Objects.hashCode(image);
        h += (h << 5) + Objects.hashCode(podcastImage);
        h += (h << 5) + Objects.hashCode(totalDurationMilliseconds);
        h += (h << 5) + Objects.hashCode(saved);
        h += (h << 5) + Objects.hashCode(publishTime);
        h += (h << 5) + Objects.hashCode(seasonNumber);
        h += (h << 5) + Objects.hashCode(playbackMode);
        h += (h << 5) + Objects.hashCode(availableUpsells);
        h += (h << 5) + Objects.hashCode(contentTraits);
        h += (h << 5) + Objects.hashCode(availabilityDate);
        h += (h << 5) + Objects.hashCode(podcastShowVariantId);
        h += (h << 5) + Objects.hashCode(podcastEpisodeVariantId);
        return h;
    }

    /**
     * Prints the immutable value {@code SaveWriteElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SaveWriteElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", id=" + id
                + ", podcastId=" + podcastId
                + ", podcastTitle=" + podcastTitle
                + ", title=" + title
                + ", description=" + description
                + ", authors=" + authors
                + ", image=" + image
                + ", podcastImage=" + podcastImage
                + ", totalDurationMilliseconds=" + totalDurationMilliseconds
                + ", saved=" + saved
                + ", publishTime=" + publishTime
                + ", seasonNumber=" + seasonNumber
                + ", playbackMode=" + playbackMode
                + ", availableUpsells=" + availableUpsells
                + ", contentTraits=" + contentTraits
                + ", availabilityDate=" + availabilityDate
                + ", podcastShowVariantId=" + podcastShowVariantId
                + ", podcastEpisodeVariantId=" + podcastEpisodeVariantId
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link SaveWriteElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SaveWriteElement instance
     */
    public static ImmutableSaveWriteElement copyOf(SaveWriteElement instance) {
        if (instance instanceof ImmutableSaveWriteElement) {
            return (ImmutableSaveWriteElement) instance;
        }
        return ImmutableSaveWriteElement.builder()
                .from(instance)
                .build();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            } else {
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }

    /**
     * Creates a builder for {@link ImmutableSaveWriteElement ImmutableSaveWriteElement}.
     * <pre>
     * ImmutableSaveWriteElement.builder()
     *    .accessibilityLabel(String | null) // {@link SaveWriteElement#accessibilityLabel() accessibilityLabel} (nullable)
     *    .addAllAuthors(Iterable&lt;String&gt; elements) // {@link SaveWriteElement#authors() authors} elements
     *    .addAuthors(String) // {@link SaveWriteElement#authors() authors} element
     *    .addAllAvailableUpsells(Iterable&lt;? extends UpsellType&gt; elements) // {@link SaveWriteElement#availableUpsells() availableUpsells} elements
     *    .addAvailableUpsells(UpsellType) // {@link SaveWriteElement#availableUpsells() availableUpsells} element
     *    .addAllContentTraits(Iterable&lt;? extends ContentTrait&gt; elements) // {@link SaveWriteElement#contentTraits() contentTraits} elements
     *    .addContentTraits(ContentTrait) // {@link SaveWriteElement#contentTraits() contentTraits} element
     *    .availabilityDate(String | null) // {@link SaveWriteElement#availabilityDate() availabilityDate} (nullable)
     *    .description(String | null) // {@link SaveWriteElement#description() description} (nullable)
     *    .id(String) // required {@link SaveWriteElement#id() id}
     *    .image(String | null) // {@link SaveWriteElement#image() image} (nullable)
     *    .playbackMode(Podcast.Web.EligibilityInterface.PlaybackMode | null) // {@link SaveWriteElement#playbackMode() playbackMode} (nullable)
     *    .podcastEpisodeVariantId(String | null) // {@link SaveWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} (nullable)
     *    .podcastId(String) // required {@link SaveWriteElement#podcastId() podcastId}
     *    .podcastImage(String | null) // {@link SaveWriteElement#podcastImage() podcastImage} (nullable)
     *    .podcastShowVariantId(String | null) // {@link SaveWriteElement#podcastShowVariantId() podcastShowVariantId} (nullable)
     *    .podcastTitle(String | null) // {@link SaveWriteElement#podcastTitle() podcastTitle} (nullable)
     *    .publishTime(String | null) // {@link SaveWriteElement#publishTime() publishTime} (nullable)
     *    .saved(Boolean | null) // {@link SaveWriteElement#saved() saved} (nullable)
     *    .seasonNumber(Integer | null) // {@link SaveWriteElement#seasonNumber() seasonNumber} (nullable)
     *    .title(String | null) // {@link SaveWriteElement#title() title} (nullable)
     *    .totalDurationMilliseconds(Long | null) // {@link SaveWriteElement#totalDurationMilliseconds() totalDurationMilliseconds} (nullable)
     *    .build();
     * </pre>
     * @return A new ImmutableSaveWriteElement builder
     */
    public static ImmutableSaveWriteElement.Builder builder() {
        return new ImmutableSaveWriteElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSaveWriteElement ImmutableSaveWriteElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SaveWriteElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_PODCAST_ID = 0x2L;
        private long initBits = 0x3L;

        private String accessibilityLabel;
        private List<String> authors = null;
        private String availabilityDate;
        private List<UpsellType> availableUpsells = null;
        private List<ContentTrait> contentTraits = null;
        private String description;
        private String id;
        private String image;
        private PlaybackMode playbackMode;
        private String podcastEpisodeVariantId;
        private String podcastId;
        private String podcastImage;
        private String podcastShowVariantId;
        private String podcastTitle;
        private String publishTime;
        private Boolean saved;
        private Integer seasonNumber;
        private String title;
        private Long totalDurationMilliseconds;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Podcast.Web.AppSyncInterface.WriteElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(WriteElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Podcast.Web.SaveInterface.SaveWriteElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SaveWriteElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        // bits mark attributes already copied through a supertype: 0x1 for id, 0x2 for accessibilityLabel
        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof Element) {
                Element instance = (Element) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x2L;
            }
            if (object instanceof WriteElement) {
                WriteElement instance = (WriteElement) object;
                if ((bits & 0x2L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x2L;
                }
                if ((bits & 0x1L) == 0) {
                    id(instance.id());
                    bits |= 0x1L;
                }
            }
            if (object instanceof SaveWriteElement) {
                SaveWriteElement instance = (SaveWriteElement) object;
                podcastId(instance.podcastId());
                String imageValue = instance.image();
                if (imageValue != null) {
                    image(imageValue);
                }
                String publishTimeValue = instance.publishTime();
                if (publishTimeValue != null) {
                    publishTime(publishTimeValue);
                }
                List<ContentTrait> contentTraitsValue = instance.contentTraits();
                if (contentTraitsValue != null) {
                    addAllContentTraits(contentTraitsValue);
                }
                Boolean savedValue = instance.saved();
                if (savedValue != null) {
                    saved(savedValue);
                }
                String podcastImageValue = instance.podcastImage();
                if (podcastImageValue != null) {
                    podcastImage(podcastImageValue);
                }
                String descriptionValue = instance.description();
                if (descriptionValue != null) {
                    description(descriptionValue);
                }
                String availabilityDateValue = instance.availabilityDate();
                if (availabilityDateValue != null) {
                    availabilityDate(availabilityDateValue);
                }
                Integer seasonNumberValue = instance.seasonNumber();
                if (seasonNumberValue != null) {
                    seasonNumber(seasonNumberValue);
                }
                String titleValue = instance.title();
                if (titleValue != null) {
                    title(titleValue);
                }
                String podcastShowVariantIdValue = instance.podcastShowVariantId();
                if (podcastShowVariantIdValue != null) {
                    podcastShowVariantId(podcastShowVariantIdValue);
                }
                List<UpsellType> availableUpsellsValue = instance.availableUpsells();
                if (availableUpsellsValue != null) {
                    addAllAvailableUpsells(availableUpsellsValue);
                }
                String podcastEpisodeVariantIdValue = instance.podcastEpisodeVariantId();
                if (podcastEpisodeVariantIdValue != null) {
                    podcastEpisodeVariantId(podcastEpisodeVariantIdValue);
                }
                Long totalDurationMillisecondsValue = instance.totalDurationMilliseconds();
                if (totalDurationMillisecondsValue != null) {
                    totalDurationMilliseconds(totalDurationMillisecondsValue);
                }
                PlaybackMode playbackModeValue = instance.playbackMode();
                if (playbackModeValue != null) {
                    playbackMode(playbackModeValue);
                }
                if ((bits & 0x1L) == 0) {
                    id(instance.id());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
                String podcastTitleValue = instance.podcastTitle();
                if (podcastTitleValue != null) {
                    podcastTitle(podcastTitleValue);
                }
                List<String> authorsValue = instance.authors();
                if (authorsValue != null) {
                    addAllAuthors(authorsValue);
                }
            }
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Adds one element to {@link SaveWriteElement#authors() authors} list.
         * @param element A authors element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAuthors(String element) {
            if (this.authors == null) {
                this.authors = new ArrayList<String>();
            }
            this.authors.add(Objects.requireNonNull(element, "authors element"));
            return this;
        }

        /**
         * Adds elements to {@link SaveWriteElement#authors() authors} list.
         * @param elements An array of authors elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAuthors(String... elements) {
            if (this.authors == null) {
                this.authors = new ArrayList<String>();
            }
            for (String element : elements) {
                this.authors.add(Objects.requireNonNull(element, "authors element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SaveWriteElement#authors() authors} list.
         * @param elements An iterable of authors elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("authors")
        public final Builder authors(Iterable<String> elements) {
            if (elements == null) {
                this.authors = null;
                return this;
            }
            this.authors = new ArrayList<String>();
            return addAllAuthors(elements);
        }

        /**
         * Adds elements to {@link SaveWriteElement#authors() authors} list.
         * @param elements An iterable of authors elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllAuthors(Iterable<String> elements) {
            Objects.requireNonNull(elements, "authors element");
            if (this.authors == null) {
                this.authors = new ArrayList<String>();
            }
            for (String element : elements) {
                this.authors.add(
                        Objects.requireNonNull(element, "authors element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#availabilityDate() availabilityDate} attribute.
         * @param availabilityDate The value for availabilityDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("availabilityDate")
        public final Builder availabilityDate(String availabilityDate) {
            this.availabilityDate = availabilityDate;
            return this;
        }

        /**
         * Adds one element to {@link SaveWriteElement#availableUpsells() availableUpsells} list.
         * @param element A availableUpsells element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAvailableUpsells(UpsellType element) {
            if (this.availableUpsells == null) {
                this.availableUpsells = new ArrayList<UpsellType>();
            }
            this.availableUpsells.add(Objects.requireNonNull(element, "availableUpsells element"));
            return this;
        }

        /**
         * Adds elements to {@link SaveWriteElement#availableUpsells() availableUpsells} list.
         * @param elements An array of availableUpsells elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAvailableUpsells(UpsellType... elements) {
            if (this.availableUpsells == null) {
                this.availableUpsells = new ArrayList<UpsellType>();
            }
            for (UpsellType element : elements) {
                this.availableUpsells.add(Objects.requireNonNull(element, "availableUpsells element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SaveWriteElement#availableUpsells() availableUpsells} list.
         * @param elements An iterable of availableUpsells elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("availableUpsells")
        public final Builder availableUpsells(Iterable<? extends UpsellType> elements) {
            if (elements == null) {
                this.availableUpsells = null;
                return this;
            }
            this.availableUpsells = new ArrayList<UpsellType>();
            return addAllAvailableUpsells(elements);
        }

        /**
         * Adds elements to {@link SaveWriteElement#availableUpsells() availableUpsells} list.
         * @param elements An iterable of availableUpsells elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllAvailableUpsells(Iterable<? extends UpsellType> elements) {
            Objects.requireNonNull(elements, "availableUpsells element");
            if (this.availableUpsells == null) {
                this.availableUpsells = new ArrayList<UpsellType>();
            }
            for (UpsellType element : elements) {
                this.availableUpsells.add(
                        Objects.requireNonNull(element, "availableUpsells element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link SaveWriteElement#contentTraits() contentTraits} list.
         * @param element A contentTraits element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addContentTraits(ContentTrait element) {
            if (this.contentTraits == null) {
                this.contentTraits = new ArrayList<ContentTrait>();
            }
            this.contentTraits.add(Objects.requireNonNull(element, "contentTraits element"));
            return this;
        }

        /**
         * Adds elements to {@link SaveWriteElement#contentTraits() contentTraits} list.
         * @param elements An array of contentTraits elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addContentTraits(ContentTrait... elements) {
            if (this.contentTraits == null) {
                this.contentTraits = new ArrayList<ContentTrait>();
            }
            for (ContentTrait element : elements) {
                this.contentTraits.add(Objects.requireNonNull(element, "contentTraits element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SaveWriteElement#contentTraits() contentTraits} list.
         * @param elements An iterable of contentTraits elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("contentTraits")
        public final Builder contentTraits(Iterable<? extends ContentTrait> elements) {
            if (elements == null) {
                this.contentTraits = null;
                return this;
            }
            this.contentTraits = new ArrayList<ContentTrait>();
            return addAllContentTraits(elements);
        }

        /**
         * Adds elements to {@link SaveWriteElement#contentTraits() contentTraits} list.
         * @param elements An iterable of contentTraits elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllContentTraits(Iterable<? extends ContentTrait> elements) {
            Objects.requireNonNull(elements, "contentTraits element");
            if (this.contentTraits == null) {
                this.contentTraits = new ArrayList<ContentTrait>();
            }
            for (ContentTrait element : elements) {
                this.contentTraits.add(
                        Objects.requireNonNull(element, "contentTraits element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#description() description} attribute.
         * @param description The value for description (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("description")
        public final Builder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "id")
        public final Builder id(String id) {
            this.id = Objects.requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#image() image} attribute.
         * @param image The value for image (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("image")
        public final Builder image(String image) {
            this.image = image;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#playbackMode() playbackMode} attribute.
         * @param playbackMode The value for playbackMode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("playbackMode")
        public final Builder playbackMode(PlaybackMode playbackMode) {
            this.playbackMode = playbackMode;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} attribute.
         * @param podcastEpisodeVariantId The value for podcastEpisodeVariantId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("podcastEpisodeVariantId")
        public final Builder podcastEpisodeVariantId(String podcastEpisodeVariantId) {
            this.podcastEpisodeVariantId = podcastEpisodeVariantId;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#podcastId() podcastId} attribute.
         * @param podcastId The value for podcastId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "podcastId")
        public final Builder podcastId(String podcastId) {
            this.podcastId = Objects.requireNonNull(podcastId, "podcastId");
            initBits &= ~INIT_BIT_PODCAST_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#podcastImage() podcastImage} attribute.
         * @param podcastImage The value for podcastImage (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("podcastImage")
        public final Builder podcastImage(String podcastImage) {
            this.podcastImage = podcastImage;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
         * @param podcastShowVariantId The value for podcastShowVariantId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("podcastShowVariantId")
        public final Builder podcastShowVariantId(String podcastShowVariantId) {
            this.podcastShowVariantId = podcastShowVariantId;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#podcastTitle() podcastTitle} attribute.
         * @param podcastTitle The value for podcastTitle (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("podcastTitle")
        public final Builder podcastTitle(String podcastTitle) {
            this.podcastTitle = podcastTitle;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#publishTime() publishTime} attribute.
         * @param publishTime The value for publishTime (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("publishTime")
        public final Builder publishTime(String publishTime) {
            this.publishTime = publishTime;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#saved() saved} attribute.
         * @param saved The value for saved (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("saved")
        public final Builder saved(Boolean saved) {
            this.saved = saved;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#seasonNumber() seasonNumber} attribute.
         * @param seasonNumber The value for seasonNumber (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("seasonNumber")
        public final Builder seasonNumber(Integer seasonNumber) {
            this.seasonNumber = seasonNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#title() title} attribute.
         * @param title The value for title (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("title")
        public final Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Initializes the value for the {@link SaveWriteElement#totalDurationMilliseconds() totalDurationMilliseconds} attribute.
         * @param totalDurationMilliseconds The value for totalDurationMilliseconds (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("totalDurationMilliseconds")
        public final Builder totalDurationMilliseconds(Long totalDurationMilliseconds) {
            this.totalDurationMilliseconds = totalDurationMilliseconds;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSaveWriteElement ImmutableSaveWriteElement}.
         * @return An immutable instance of SaveWriteElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSaveWriteElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSaveWriteElement(
                    accessibilityLabel,
                    id,
                    podcastId,
                    podcastTitle,
                    title,
                    description,
                    authors == null ? null : createUnmodifiableList(true, authors),
                    image,
                    podcastImage,
                    totalDurationMilliseconds,
                    saved,
                    publishTime,
                    seasonNumber,
                    playbackMode,
                    availableUpsells == null ? null : createUnmodifiableList(true, availableUpsells),
                    contentTraits == null ? null : createUnmodifiableList(true, contentTraits),
                    availabilityDate,
                    podcastShowVariantId,
                    podcastEpisodeVariantId);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_PODCAST_ID) != 0) attributes.add("podcastId");
            return "Cannot build SaveWriteElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * JSON-bindable data structure read by {@link ImmutableSaveWriteElement#fromJson(Json)}.
     * Its accessors are not supported.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Deprecated
    @Generated(from = "SaveWriteElement", generator = "Immutables")
    @JsonDeserialize
    public static final class Json extends SaveWriteElement {
        @JsonIgnore String _accessibilityLabel;
        @JsonIgnore List<String> _authors = null;
        @JsonIgnore String _availabilityDate;
        @JsonIgnore List<UpsellType> _availableUpsells = null;
        @JsonIgnore List<ContentTrait> _contentTraits = null;
        @JsonIgnore String _description;
        @JsonIgnore String _id;
        @JsonIgnore String _image;
        @JsonIgnore PlaybackMode _playbackMode;
        @JsonIgnore String _podcastEpisodeVariantId;
        @JsonIgnore String _podcastId;
        @JsonIgnore String _podcastImage;
        @JsonIgnore String _podcastShowVariantId;
        @JsonIgnore String _podcastTitle;
        @JsonIgnore String _publishTime;
        @JsonIgnore Boolean _saved;
        @JsonIgnore Integer _seasonNumber;
        @JsonIgnore String _title;
        @JsonIgnore Long _totalDurationMilliseconds;

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        public List<String> authors() { throw new UnsupportedOperationException(); }
        public String availabilityDate() { throw new UnsupportedOperationException(); }
        public List<UpsellType> availableUpsells() { throw new UnsupportedOperationException(); }
        public List<ContentTrait> contentTraits() { throw new UnsupportedOperationException(); }
        public String description() { throw new UnsupportedOperationException(); }
        public String id() { throw new UnsupportedOperationException(); }
        public String image() { throw new UnsupportedOperationException(); }
        public PlaybackMode playbackMode() { throw new UnsupportedOperationException(); }
        public String podcastEpisodeVariantId() { throw new UnsupportedOperationException(); }
        public String podcastId() { throw new UnsupportedOperationException(); }
        public String podcastImage() { throw new UnsupportedOperationException(); }
        public String podcastShowVariantId() { throw new UnsupportedOperationException(); }
        public String podcastTitle() { throw new UnsupportedOperationException(); }
        public String publishTime() { throw new UnsupportedOperationException(); }
        public Boolean saved() { throw new UnsupportedOperationException(); }
        public Integer seasonNumber() { throw new UnsupportedOperationException(); }
        public String title() { throw new UnsupportedOperationException(); }
        public Long totalDurationMilliseconds() { throw new UnsupportedOperationException(); }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("authors")
        public void setAuthors(List<String> authors) {
            this._authors = authors;
        }

        @JsonProperty("availabilityDate")
        public void setAvailabilityDate(String availabilityDate) {
            this._availabilityDate = availabilityDate;
        }

        @JsonProperty("availableUpsells")
        public void setAvailableUpsells(List<UpsellType> availableUpsells) {
            this._availableUpsells = availableUpsells;
        }

        @JsonProperty("contentTraits")
        public void setContentTraits(List<ContentTrait> contentTraits) {
            this._contentTraits = contentTraits;
        }

        @JsonProperty("description")
        public void setDescription(String description) {
            this._description = description;
        }

        @JsonProperty(required = true, value = "id")
        public void setId(String id) {
            this._id = id;
        }

        @JsonProperty("image")
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("playbackMode")
        public void setPlaybackMode(PlaybackMode playbackMode) {
            this._playbackMode = playbackMode;
        }

        @JsonProperty("podcastEpisodeVariantId")
        public void setPodcastEpisodeVariantId(String podcastEpisodeVariantId) {
            this._podcastEpisodeVariantId = podcastEpisodeVariantId;
        }

        @JsonProperty(required = true, value = "podcastId")
        public void setPodcastId(String podcastId) {
            this._podcastId = podcastId;
        }

        @JsonProperty("podcastImage")
        public void setPodcastImage(String podcastImage) {
            this._podcastImage = podcastImage;
        }

        @JsonProperty("podcastShowVariantId")
        public void setPodcastShowVariantId(String podcastShowVariantId) {
            this._podcastShowVariantId = podcastShowVariantId;
        }

        @JsonProperty("podcastTitle")
        public void setPodcastTitle(String podcastTitle) {
            this._podcastTitle = podcastTitle;
        }

        @JsonProperty("publishTime")
        public void setPublishTime(String publishTime) {
            this._publishTime = publishTime;
        }

        @JsonProperty("saved")
        public void setSaved(Boolean saved) {
            this._saved = saved;
        }

        @JsonProperty("seasonNumber")
        public void setSeasonNumber(Integer seasonNumber) {
            this._seasonNumber = seasonNumber;
        }

        @JsonProperty("title")
        public void setTitle(String title) {
            this._title = title;
        }

        @JsonProperty("totalDurationMilliseconds")
        public void setTotalDurationMilliseconds(Long totalDurationMilliseconds) {
            this._totalDurationMilliseconds = totalDurationMilliseconds;
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable instance of SaveWriteElement
     * @deprecated Used by Jackson as the delegating creator.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableSaveWriteElement fromJson(Json json) {
        ImmutableSaveWriteElement.Builder builder = ImmutableSaveWriteElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._authors != null) {
            builder.addAllAuthors(json._authors);
        }
        if (json._availabilityDate != null) {
            builder.availabilityDate(json._availabilityDate);
        }
        if (json._availableUpsells != null) {
            builder.addAllAvailableUpsells(json._availableUpsells);
        }
        if (json._contentTraits != null) {
            builder.addAllContentTraits(json._contentTraits);
        }
        if (json._description != null) {
            builder.description(json._description);
        }
        if (json._id != null) {
            builder.id(json._id);
        }
        if (json._image != null) {
            builder.image(json._image);
        }
        if (json._playbackMode != null) {
            builder.playbackMode(json._playbackMode);
        }
        if (json._podcastEpisodeVariantId != null) {
            builder.podcastEpisodeVariantId(json._podcastEpisodeVariantId);
        }
        if (json._podcastId != null) {
            builder.podcastId(json._podcastId);
        }
        if (json._podcastImage != null) {
            builder.podcastImage(json._podcastImage);
        }
        if (json._podcastShowVariantId != null) {
            builder.podcastShowVariantId(json._podcastShowVariantId);
        }
        if (json._podcastTitle != null) {
            builder.podcastTitle(json._podcastTitle);
        }
        if (json._publishTime != null) {
            builder.publishTime(json._publishTime);
        }
        if (json._saved != null) {
            builder.saved(json._saved);
        }
        if (json._seasonNumber != null) {
            builder.seasonNumber(json._seasonNumber);
        }
        if (json._title != null) {
            builder.title(json._title);
        }
        if (json._totalDurationMilliseconds != null) {
            builder.totalDurationMilliseconds(json._totalDurationMilliseconds);
        }
        return builder.build();
    }
}
