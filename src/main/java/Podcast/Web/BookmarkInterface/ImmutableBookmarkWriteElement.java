package Podcast.Web.BookmarkInterface;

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

/**
 * Immutable implementation of {@link BookmarkWriteElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBookmarkWriteElement.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableBookmarkWriteElement.copyOf()}.
 */
@Generated(from = "BookmarkWriteElement", generator = "Immutables")
public final class ImmutableBookmarkWriteElement extends BookmarkWriteElement {
  private final String accessibilityLabel;
  private final String id;
  private final String podcastId;
  private final String podcastTitle;
  private final String title;
  private final String description;
  private final List<String> authors;
  private final String image;
  private final String podcastImage;
  private final Long totalDurationMilliseconds;
  private final Long progressMilliSeconds;
  private final String publishTime;
  private final Integer seasonNumber;
  private final PlaybackMode playbackMode;
  private final List<UpsellType> availableUpsells;
  private final List<ContentTrait> contentTraits;
  private final String availabilityDate;
  private final String podcastShowVariantId;
  private final String podcastEpisodeVariantId;

  private ImmutableBookmarkWriteElement(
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
      Long progressMilliSeconds,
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
    this.progressMilliSeconds = progressMilliSeconds;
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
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
   * @return The value of the {@code podcastTitle} attribute
   */
  @JsonProperty("podcastTitle")
  @Override
  public String podcastTitle() {
    return podcastTitle;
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
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public String description() {
    return description;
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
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
   * @return The value of the {@code totalDurationMilliseconds} attribute
   */
  @JsonProperty("totalDurationMilliseconds")
  @Override
  public Long totalDurationMilliseconds() {
    return totalDurationMilliseconds;
  }

  /**
   * @return The value of the {@code progressMilliSeconds} attribute
   */
  @JsonProperty("progressMilliSeconds")
  @Override
  public Long progressMilliSeconds() {
    return progressMilliSeconds;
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
   * @return The value of the {@code seasonNumber} attribute
   */
  @JsonProperty("seasonNumber")
  @Override
  public Integer seasonNumber() {
    return seasonNumber;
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
   * @return The value of the {@code availabilityDate} attribute
   */
  @JsonProperty("availabilityDate")
  @Override
  public String availabilityDate() {
    return availabilityDate;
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
   * @return The value of the {@code podcastEpisodeVariantId} attribute
   */
  @JsonProperty("podcastEpisodeVariantId")
  @Override
  public String podcastEpisodeVariantId() {
    return podcastEpisodeVariantId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableBookmarkWriteElement(
        value,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.totalDurationMilliseconds,
        this.progressMilliSeconds,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableBookmarkWriteElement(
        this.accessibilityLabel,
        newValue,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.totalDurationMilliseconds,
        this.progressMilliSeconds,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#podcastId() podcastId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withPodcastId(String value) {
    String newValue = Objects.requireNonNull(value, "podcastId");
    if (this.podcastId.equals(newValue)) return this;
    return new ImmutableBookmarkWriteElement(
        this.accessibilityLabel,
        this.id,
        newValue,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.totalDurationMilliseconds,
        this.progressMilliSeconds,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#podcastTitle() podcastTitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastTitle (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withPodcastTitle(String value) {
    if (Objects.equals(this.podcastTitle, value)) return this;
    return new ImmutableBookmarkWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        value,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.totalDurationMilliseconds,
        this.progressMilliSeconds,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableBookmarkWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        value,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        this.totalDurationMilliseconds,
        this.progressMilliSeconds,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableBookmarkWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        value,
        this.authors,
        this.image,
        this.podcastImage,
        this.totalDurationMilliseconds,
        this.progressMilliSeconds,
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
   * Copy the current immutable object with elements that replace the content of {@link BookmarkWriteElement#authors() authors}.
   * If both the given array and the current value are {@code null}, {@code this} is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkWriteElement withAuthors(String... elements) {
    if (elements == null) {
      if (this.authors == null) return this;
      return new ImmutableBookmarkWriteElement(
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
          this.progressMilliSeconds,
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
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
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
   * Copy the current immutable object with elements that replace the content of {@link BookmarkWriteElement#authors() authors}.
   * The {@code authors} iterable is copied into an unmodifiable list. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of authors elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkWriteElement withAuthors(Iterable<String> elements) {
    if (this.authors == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableBookmarkWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        value,
        this.podcastImage,
        this.totalDurationMilliseconds,
        this.progressMilliSeconds,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#podcastImage() podcastImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withPodcastImage(String value) {
    if (Objects.equals(this.podcastImage, value)) return this;
    return new ImmutableBookmarkWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        value,
        this.totalDurationMilliseconds,
        this.progressMilliSeconds,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#totalDurationMilliseconds() totalDurationMilliseconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalDurationMilliseconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withTotalDurationMilliseconds(Long value) {
    if (Objects.equals(this.totalDurationMilliseconds, value)) return this;
    return new ImmutableBookmarkWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
        value,
        this.progressMilliSeconds,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#progressMilliSeconds() progressMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withProgressMilliSeconds(Long value) {
    if (Objects.equals(this.progressMilliSeconds, value)) return this;
    return new ImmutableBookmarkWriteElement(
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
        value,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#publishTime() publishTime} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for publishTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withPublishTime(String value) {
    if (Objects.equals(this.publishTime, value)) return this;
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
        value,
        this.seasonNumber,
        this.playbackMode,
        this.availableUpsells,
        this.contentTraits,
        this.availabilityDate,
        this.podcastShowVariantId,
        this.podcastEpisodeVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#seasonNumber() seasonNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seasonNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withSeasonNumber(Integer value) {
    if (Objects.equals(this.seasonNumber, value)) return this;
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
        this.publishTime,
        value,
        this.playbackMode,
        this.availableUpsells,
        this.contentTraits,
        this.availabilityDate,
        this.podcastShowVariantId,
        this.podcastEpisodeVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#playbackMode() playbackMode} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackMode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withPlaybackMode(PlaybackMode value) {
    if (this.playbackMode == value) return this;
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
        this.publishTime,
        this.seasonNumber,
        value,
        this.availableUpsells,
        this.contentTraits,
        this.availabilityDate,
        this.podcastShowVariantId,
        this.podcastEpisodeVariantId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookmarkWriteElement#availableUpsells() availableUpsells}.
   * If both the given array and the current value are {@code null}, {@code this} is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkWriteElement withAvailableUpsells(UpsellType... elements) {
    if (elements == null) {
      if (this.availableUpsells == null) return this;
      return new ImmutableBookmarkWriteElement(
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
          this.progressMilliSeconds,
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
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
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
   * Copy the current immutable object with elements that replace the content of {@link BookmarkWriteElement#availableUpsells() availableUpsells}.
   * The {@code availableUpsells} iterable is copied into an unmodifiable list. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of availableUpsells elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkWriteElement withAvailableUpsells(Iterable<? extends UpsellType> elements) {
    if (this.availableUpsells == elements) return this;
    List<UpsellType> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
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
   * Copy the current immutable object with elements that replace the content of {@link BookmarkWriteElement#contentTraits() contentTraits}.
   * If both the given array and the current value are {@code null}, {@code this} is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkWriteElement withContentTraits(ContentTrait... elements) {
    if (elements == null) {
      if (this.contentTraits == null) return this;
      return new ImmutableBookmarkWriteElement(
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
          this.progressMilliSeconds,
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
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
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
   * Copy the current immutable object with elements that replace the content of {@link BookmarkWriteElement#contentTraits() contentTraits}.
   * The {@code contentTraits} iterable is copied into an unmodifiable list. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of contentTraits elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkWriteElement withContentTraits(Iterable<? extends ContentTrait> elements) {
    if (this.contentTraits == elements) return this;
    List<ContentTrait> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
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
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#availabilityDate() availabilityDate} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for availabilityDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withAvailabilityDate(String value) {
    if (Objects.equals(this.availabilityDate, value)) return this;
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
        this.publishTime,
        this.seasonNumber,
        this.playbackMode,
        this.availableUpsells,
        this.contentTraits,
        value,
        this.podcastShowVariantId,
        this.podcastEpisodeVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastShowVariantId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withPodcastShowVariantId(String value) {
    if (Objects.equals(this.podcastShowVariantId, value)) return this;
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
        this.publishTime,
        this.seasonNumber,
        this.playbackMode,
        this.availableUpsells,
        this.contentTraits,
        this.availabilityDate,
        value,
        this.podcastEpisodeVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BookmarkWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastEpisodeVariantId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBookmarkWriteElement withPodcastEpisodeVariantId(String value) {
    if (Objects.equals(this.podcastEpisodeVariantId, value)) return this;
    return new ImmutableBookmarkWriteElement(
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
        this.progressMilliSeconds,
        this.publishTime,
        this.seasonNumber,
        this.playbackMode,
        this.availableUpsells,
        this.contentTraits,
        this.availabilityDate,
        this.podcastShowVariantId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBookmarkWriteElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookmarkWriteElement
        && equalsByValue((ImmutableBookmarkWriteElement) another);
  }

  private boolean equalsByValue(ImmutableBookmarkWriteElement another) {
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
        && Objects.equals(progressMilliSeconds, another.progressMilliSeconds)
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
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code podcastId}, {@code podcastTitle}, {@code title}, {@code description}, {@code authors}, {@code image}, {@code podcastImage}, {@code totalDurationMilliseconds}, {@code progressMilliSeconds}, {@code publishTime}, {@code seasonNumber}, {@code playbackMode}, {@code availableUpsells}, {@code contentTraits}, {@code availabilityDate}, {@code podcastShowVariantId}, {@code podcastEpisodeVariantId}.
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
    h += (h << 5) + Objects.hashCode(progressMilliSeconds);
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
   * Prints the immutable value {@code BookmarkWriteElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookmarkWriteElement{"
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
        + ", progressMilliSeconds=" + progressMilliSeconds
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
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "BookmarkWriteElement", generator = "Immutables")
  public static final class Json extends BookmarkWriteElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _id;
    @JsonIgnore String _podcastId;
    @JsonIgnore String _podcastTitle;
    @JsonIgnore String _title;
    @JsonIgnore String _description;
    @JsonIgnore List<String> _authors = null;
    @JsonIgnore String _image;
    @JsonIgnore String _podcastImage;
    @JsonIgnore Long _totalDurationMilliseconds;
    @JsonIgnore Long _progressMilliSeconds;
    @JsonIgnore String _publishTime;
    @JsonIgnore Integer _seasonNumber;
    @JsonIgnore PlaybackMode _playbackMode;
    @JsonIgnore List<UpsellType> _availableUpsells = null;
    @JsonIgnore List<ContentTrait> _contentTraits = null;
    @JsonIgnore String _availabilityDate;
    @JsonIgnore String _podcastShowVariantId;
    @JsonIgnore String _podcastEpisodeVariantId;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty(required = true, value = "podcastId")
    public void setPodcastId(String podcastId) {
      this._podcastId = podcastId;
    }
    @JsonProperty("podcastTitle")
    public void setPodcastTitle(String podcastTitle) {
      this._podcastTitle = podcastTitle;
    }
    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty("description")
    public void setDescription(String description) {
      this._description = description;
    }
    @JsonProperty("authors")
    public void setAuthors(List<String> authors) {
      this._authors = authors;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("podcastImage")
    public void setPodcastImage(String podcastImage) {
      this._podcastImage = podcastImage;
    }
    @JsonProperty("totalDurationMilliseconds")
    public void setTotalDurationMilliseconds(Long totalDurationMilliseconds) {
      this._totalDurationMilliseconds = totalDurationMilliseconds;
    }
    @JsonProperty("progressMilliSeconds")
    public void setProgressMilliSeconds(Long progressMilliSeconds) {
      this._progressMilliSeconds = progressMilliSeconds;
    }
    @JsonProperty("publishTime")
    public void setPublishTime(String publishTime) {
      this._publishTime = publishTime;
    }
    @JsonProperty("seasonNumber")
    public void setSeasonNumber(Integer seasonNumber) {
      this._seasonNumber = seasonNumber;
    }
    @JsonProperty("playbackMode")
    public void setPlaybackMode(PlaybackMode playbackMode) {
      this._playbackMode = playbackMode;
    }
    @JsonProperty("availableUpsells")
    public void setAvailableUpsells(List<UpsellType> availableUpsells) {
      this._availableUpsells = availableUpsells;
    }
    @JsonProperty("contentTraits")
    public void setContentTraits(List<ContentTrait> contentTraits) {
      this._contentTraits = contentTraits;
    }
    @JsonProperty("availabilityDate")
    public void setAvailabilityDate(String availabilityDate) {
      this._availabilityDate = availabilityDate;
    }
    @JsonProperty("podcastShowVariantId")
    public void setPodcastShowVariantId(String podcastShowVariantId) {
      this._podcastShowVariantId = podcastShowVariantId;
    }
    @JsonProperty("podcastEpisodeVariantId")
    public void setPodcastEpisodeVariantId(String podcastEpisodeVariantId) {
      this._podcastEpisodeVariantId = podcastEpisodeVariantId;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String podcastId() { throw new UnsupportedOperationException(); }
    @Override
    public String podcastTitle() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> authors() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String podcastImage() { throw new UnsupportedOperationException(); }
    @Override
    public Long totalDurationMilliseconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long progressMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String publishTime() { throw new UnsupportedOperationException(); }
    @Override
    public Integer seasonNumber() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackMode playbackMode() { throw new UnsupportedOperationException(); }
    @Override
    public List<UpsellType> availableUpsells() { throw new UnsupportedOperationException(); }
    @Override
    public List<ContentTrait> contentTraits() { throw new UnsupportedOperationException(); }
    @Override
    public String availabilityDate() { throw new UnsupportedOperationException(); }
    @Override
    public String podcastShowVariantId() { throw new UnsupportedOperationException(); }
    @Override
    public String podcastEpisodeVariantId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableBookmarkWriteElement fromJson(Json json) {
    ImmutableBookmarkWriteElement.Builder builder = ImmutableBookmarkWriteElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._podcastId != null) {
      builder.podcastId(json._podcastId);
    }
    if (json._podcastTitle != null) {
      builder.podcastTitle(json._podcastTitle);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._authors != null) {
      builder.addAllAuthors(json._authors);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._podcastImage != null) {
      builder.podcastImage(json._podcastImage);
    }
    if (json._totalDurationMilliseconds != null) {
      builder.totalDurationMilliseconds(json._totalDurationMilliseconds);
    }
    if (json._progressMilliSeconds != null) {
      builder.progressMilliSeconds(json._progressMilliSeconds);
    }
    if (json._publishTime != null) {
      builder.publishTime(json._publishTime);
    }
    if (json._seasonNumber != null) {
      builder.seasonNumber(json._seasonNumber);
    }
    if (json._playbackMode != null) {
      builder.playbackMode(json._playbackMode);
    }
    if (json._availableUpsells != null) {
      builder.addAllAvailableUpsells(json._availableUpsells);
    }
    if (json._contentTraits != null) {
      builder.addAllContentTraits(json._contentTraits);
    }
    if (json._availabilityDate != null) {
      builder.availabilityDate(json._availabilityDate);
    }
    if (json._podcastShowVariantId != null) {
      builder.podcastShowVariantId(json._podcastShowVariantId);
    }
    if (json._podcastEpisodeVariantId != null) {
      builder.podcastEpisodeVariantId(json._podcastEpisodeVariantId);
    }
    return builder.build();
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
   * Creates an immutable copy of a {@link BookmarkWriteElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BookmarkWriteElement instance
   */
  public static ImmutableBookmarkWriteElement copyOf(BookmarkWriteElement instance) {
    if (instance instanceof ImmutableBookmarkWriteElement) {
      return (ImmutableBookmarkWriteElement) instance;
    }
    return ImmutableBookmarkWriteElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBookmarkWriteElement ImmutableBookmarkWriteElement}.
   * <pre>
   * ImmutableBookmarkWriteElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link BookmarkWriteElement#accessibilityLabel() accessibilityLabel}
   *    .id(String) // required {@link BookmarkWriteElement#id() id}
   *    .podcastId(String) // required {@link BookmarkWriteElement#podcastId() podcastId}
   *    .podcastTitle(String | null) // nullable {@link BookmarkWriteElement#podcastTitle() podcastTitle}
   *    .title(String | null) // nullable {@link BookmarkWriteElement#title() title}
   *    .description(String | null) // nullable {@link BookmarkWriteElement#description() description}
   *    .addAuthors|addAllAuthors(String) // {@link BookmarkWriteElement#authors() authors} elements
   *    .image(String | null) // nullable {@link BookmarkWriteElement#image() image}
   *    .podcastImage(String | null) // nullable {@link BookmarkWriteElement#podcastImage() podcastImage}
   *    .totalDurationMilliseconds(Long | null) // nullable {@link BookmarkWriteElement#totalDurationMilliseconds() totalDurationMilliseconds}
   *    .progressMilliSeconds(Long | null) // nullable {@link BookmarkWriteElement#progressMilliSeconds() progressMilliSeconds}
   *    .publishTime(String | null) // nullable {@link BookmarkWriteElement#publishTime() publishTime}
   *    .seasonNumber(Integer | null) // nullable {@link BookmarkWriteElement#seasonNumber() seasonNumber}
   *    .playbackMode(PlaybackMode | null) // nullable {@link BookmarkWriteElement#playbackMode() playbackMode}
   *    .addAvailableUpsells|addAllAvailableUpsells(UpsellType) // {@link BookmarkWriteElement#availableUpsells() availableUpsells} elements
   *    .addContentTraits|addAllContentTraits(ContentTrait) // {@link BookmarkWriteElement#contentTraits() contentTraits} elements
   *    .availabilityDate(String | null) // nullable {@link BookmarkWriteElement#availabilityDate() availabilityDate}
   *    .podcastShowVariantId(String | null) // nullable {@link BookmarkWriteElement#podcastShowVariantId() podcastShowVariantId}
   *    .podcastEpisodeVariantId(String | null) // nullable {@link BookmarkWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId}
   *    .build();
   * </pre>
   * @return A new ImmutableBookmarkWriteElement builder
   */
  public static ImmutableBookmarkWriteElement.Builder builder() {
    return new ImmutableBookmarkWriteElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookmarkWriteElement ImmutableBookmarkWriteElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookmarkWriteElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PODCAST_ID = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String id;
    private String podcastId;
    private String podcastTitle;
    private String title;
    private String description;
    private List<String> authors = null;
    private String image;
    private String podcastImage;
    private Long totalDurationMilliseconds;
    private Long progressMilliSeconds;
    private String publishTime;
    private Integer seasonNumber;
    private PlaybackMode playbackMode;
    private List<UpsellType> availableUpsells = null;
    private List<ContentTrait> contentTraits = null;
    private String availabilityDate;
    private String podcastShowVariantId;
    private String podcastEpisodeVariantId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookmarkWriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookmarkWriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits marks attributes already copied: 0x1 for id, 0x2 for accessibilityLabel
      long bits = 0;
      if (object instanceof BookmarkWriteElement) {
        BookmarkWriteElement instance = (BookmarkWriteElement) object;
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
        id(instance.id());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String podcastTitleValue = instance.podcastTitle();
        if (podcastTitleValue != null) {
          podcastTitle(podcastTitleValue);
        }
        Long progressMillisecondsValue = instance.progressMilliSeconds();
        if (progressMillisecondsValue != null) {
          progressMilliSeconds(progressMillisecondsValue);
        }
        List<String> authorsValue = instance.authors();
        if (authorsValue != null) {
          addAllAuthors(authorsValue);
        }
        bits = 0x3L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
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
        }
      }
    }

    /**
     * Adds one element to {@link BookmarkWriteElement#contentTraits() contentTraits} list.
     * @param element A contentTraits element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addContentTraits(ContentTrait element) {
      if (this.contentTraits == null) this.contentTraits = new ArrayList<ContentTrait>();
      Objects.requireNonNull(element, "contentTraits element");
      this.contentTraits.add(element);
      return this;
    }

    /**
     * Adds one or more {@code contentTraits} elements.
     * @param elements One or more contentTraits elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addContentTraits(ContentTrait... elements) {
      if (this.contentTraits == null) this.contentTraits = new ArrayList<ContentTrait>();
      for (ContentTrait element : elements) {
        Objects.requireNonNull(element, "contentTraits element");
        this.contentTraits.add(element);
      }
      return this;
    }


    /**
     * Adds elements to {@link BookmarkWriteElement#contentTraits() contentTraits} list.
     * @param elements An iterable of contentTraits elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllContentTraits(Iterable<? extends ContentTrait> elements) {
      Objects.requireNonNull(elements, "contentTraits element");
      if (this.contentTraits == null) this.contentTraits = new ArrayList<ContentTrait>();
      for (ContentTrait element : elements) {
        Objects.requireNonNull(element, "contentTraits element");
        this.contentTraits.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link BookmarkWriteElement#contentTraits() contentTraits} list.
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
     * Adds one element to {@link BookmarkWriteElement#availableUpsells() availableUpsells} list.
     * @param element An availableUpsells element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAvailableUpsells(UpsellType element) {
      if (this.availableUpsells == null) this.availableUpsells = new ArrayList<UpsellType>();
      Objects.requireNonNull(element, "availableUpsells element");
      this.availableUpsells.add(element);
      return this;
    }

    /**
     * Adds one or more {@code availableUpsells} elements.
     * @param elements One or more availableUpsells elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAvailableUpsells(UpsellType... elements) {
      if (this.availableUpsells == null) this.availableUpsells = new ArrayList<UpsellType>();
      for (UpsellType element : elements) {
        Objects.requireNonNull(element, "availableUpsells element");
        this.availableUpsells.add(element);
      }
      return this;
    }


    /**
     * Adds elements to {@link BookmarkWriteElement#availableUpsells() availableUpsells} list.
     * @param elements An iterable of availableUpsells elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAvailableUpsells(Iterable<? extends UpsellType> elements) {
      Objects.requireNonNull(elements, "availableUpsells element");
      if (this.availableUpsells == null) this.availableUpsells = new ArrayList<UpsellType>();
      for (UpsellType element : elements) {
        Objects.requireNonNull(element, "availableUpsells element");
        this.availableUpsells.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link BookmarkWriteElement#availableUpsells() availableUpsells} list.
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
     * Adds one element to {@link BookmarkWriteElement#authors() authors} list.
     * @param element An authors element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAuthors(String element) {
      if (this.authors == null) this.authors = new ArrayList<String>();
      Objects.requireNonNull(element, "authors element");
      this.authors.add(element);
      return this;
    }

    /**
     * Adds one or more {@code authors} elements.
     * @param elements One or more authors elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAuthors(String... elements) {
      if (this.authors == null) this.authors = new ArrayList<String>();
      for (String element : elements) {
        Objects.requireNonNull(element, "authors element");
        this.authors.add(element);
      }
      return this;
    }


    /**
     * Adds elements to {@link BookmarkWriteElement#authors() authors} list.
     * @param elements An iterable of authors elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAuthors(Iterable<String> elements) {
      Objects.requireNonNull(elements, "authors element");
      if (this.authors == null) this.authors = new ArrayList<String>();
      for (String element : elements) {
        Objects.requireNonNull(element, "authors element");
        this.authors.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link BookmarkWriteElement#authors() authors} list.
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
     * Initializes the value for the {@link BookmarkWriteElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#id() id} attribute.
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
     * Initializes the value for the {@link BookmarkWriteElement#podcastId() podcastId} attribute.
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
     * Initializes the value for the {@link BookmarkWriteElement#podcastTitle() podcastTitle} attribute.
     * @param podcastTitle The value for podcastTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastTitle")
    public final Builder podcastTitle(String podcastTitle) {
      this.podcastTitle = podcastTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#podcastImage() podcastImage} attribute.
     * @param podcastImage The value for podcastImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastImage")
    public final Builder podcastImage(String podcastImage) {
      this.podcastImage = podcastImage;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#totalDurationMilliseconds() totalDurationMilliseconds} attribute.
     * @param totalDurationMilliseconds The value for totalDurationMilliseconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("totalDurationMilliseconds")
    public final Builder totalDurationMilliseconds(Long totalDurationMilliseconds) {
      this.totalDurationMilliseconds = totalDurationMilliseconds;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#progressMilliSeconds() progressMilliSeconds} attribute.
     * @param progressMilliSeconds The value for progressMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressMilliSeconds")
    public final Builder progressMilliSeconds(Long progressMilliSeconds) {
      this.progressMilliSeconds = progressMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#publishTime() publishTime} attribute.
     * @param publishTime The value for publishTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("publishTime")
    public final Builder publishTime(String publishTime) {
      this.publishTime = publishTime;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#seasonNumber() seasonNumber} attribute.
     * @param seasonNumber The value for seasonNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seasonNumber")
    public final Builder seasonNumber(Integer seasonNumber) {
      this.seasonNumber = seasonNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#playbackMode() playbackMode} attribute.
     * @param playbackMode The value for playbackMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackMode")
    public final Builder playbackMode(PlaybackMode playbackMode) {
      this.playbackMode = playbackMode;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#availabilityDate() availabilityDate} attribute.
     * @param availabilityDate The value for availabilityDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("availabilityDate")
    public final Builder availabilityDate(String availabilityDate) {
      this.availabilityDate = availabilityDate;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
     * @param podcastShowVariantId The value for podcastShowVariantId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastShowVariantId")
    public final Builder podcastShowVariantId(String podcastShowVariantId) {
      this.podcastShowVariantId = podcastShowVariantId;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} attribute.
     * @param podcastEpisodeVariantId The value for podcastEpisodeVariantId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastEpisodeVariantId")
    public final Builder podcastEpisodeVariantId(String podcastEpisodeVariantId) {
      this.podcastEpisodeVariantId = podcastEpisodeVariantId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookmarkWriteElement ImmutableBookmarkWriteElement}.
     * @return An immutable instance of BookmarkWriteElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBookmarkWriteElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBookmarkWriteElement(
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
          progressMilliSeconds,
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
      return "Cannot build BookmarkWriteElement, some of required attributes are not set " + attributes;
    }
  }
}
