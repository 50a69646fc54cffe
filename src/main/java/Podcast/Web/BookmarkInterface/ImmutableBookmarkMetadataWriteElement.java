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

@Generated(from = "BookmarkMetadataWriteElement", generator = "Immutables")
public final class ImmutableBookmarkMetadataWriteElement
    extends BookmarkMetadataWriteElement {
  private final String accessibilityLabel;
  private final String id;
  private final String podcastId;
  private final String podcastTitle;
  private final String title;
  private final String description;
  private final List<String> authors;
  private final String image;
  private final String podcastImage;
  private final String publishTime;
  private final Integer seasonNumber;
  private final PlaybackMode playbackMode;
  private final List<UpsellType> availableUpsells;
  private final List<ContentTrait> contentTraits;
  private final String availabilityDate;
  private final String podcastShowVariantId;
  private final String podcastEpisodeVariantId;

  private ImmutableBookmarkMetadataWriteElement(
      String accessibilityLabel,
      String id,
      String podcastId,
      String podcastTitle,
      String title,
      String description,
      List<String> authors,
      String image,
      String podcastImage,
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
    this.publishTime = publishTime;
    this.seasonNumber = seasonNumber;
    this.playbackMode = playbackMode;
    this.availableUpsells = availableUpsells;
    this.contentTraits = contentTraits;
    this.availabilityDate = availabilityDate;
    this.podcastShowVariantId = podcastShowVariantId;
    this.podcastEpisodeVariantId = podcastEpisodeVariantId;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(required = true, value = "podcastId")
  @Override
  public String podcastId() {
    return podcastId;
  }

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
   * Copy the current immutable object with a different value for {@link #accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        value,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        newValue,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #podcastId() podcastId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withPodcastId(String value) {
    String newValue = Objects.requireNonNull(value, "podcastId");
    if (this.podcastId.equals(newValue)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        newValue,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #podcastTitle() podcastTitle} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for podcastTitle (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withPodcastTitle(String value) {
    if (Objects.equals(this.podcastTitle, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        value,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #title() title} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        value,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #description() description} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        value,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object by replacing the {@link #authors() authors} attribute with the specified elements.
   * <p><em> If an equal elements supplied this method have no effect and will return {@code this}, the same conditions are evaluated using the strict equality {@code ==} to shortcut this method call.</em>
   * @param elements An iterable of authors elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withAuthors(Iterable<String> elements) {
    if (this.authors == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements,
        true,
        false));
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        newValue,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link #authors() authors} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withAuthors(String... elements) {
    if (elements == null) {
      if (this.authors == null) return this;
      return new ImmutableBookmarkMetadataWriteElement(
          this.accessibilityLabel,
          this.id,
          this.podcastId,
          this.podcastTitle,
          this.title,
          this.description,
          null,
          this.image,
          this.podcastImage,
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
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        newValue,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #image() image} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        value,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #podcastImage() podcastImage} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for podcastImage (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withPodcastImage(String value) {
    if (Objects.equals(this.podcastImage, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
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
   * Copy the current immutable object with a different value for {@link #publishTime() publishTime} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for publishTime (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withPublishTime(String value) {
    if (Objects.equals(this.publishTime, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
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
        this.seasonNumber,
        this.playbackMode,
        this.availableUpsells,
        this.contentTraits,
        this.availabilityDate,
        this.podcastShowVariantId,
        this.podcastEpisodeVariantId);
  }

  /**
   * Copy the current immutable object with a different value for {@link #seasonNumber() seasonNumber} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for seasonNumber (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withSeasonNumber(Integer value) {
    if (Objects.equals(this.seasonNumber, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #playbackMode() playbackMode} attribute.
   * A value strict equality will return {@code this} object.
   * <p><em>This instance is immutable and unaffected by this method call.</em>
   * @param value The playbackMode attribute value
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withPlaybackMode(PlaybackMode value) {
    if (this.playbackMode == value) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object by replacing the {@link #availableUpsells() availableUpsells} attribute with the specified elements.
   * <p><em> If an equal elements supplied this method have no effect and will return {@code this}, the same conditions are evaluated using the strict equality {@code ==} to shortcut this method call.</em>
   * @param elements An iterable of availableUpsells elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withAvailableUpsells(Iterable<? extends UpsellType> elements) {
    if (this.availableUpsells == elements) return this;
    List<UpsellType> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements,
        true,
        false));
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link #availableUpsells() availableUpsells} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withAvailableUpsells(UpsellType... elements) {
    if (elements == null) {
      if (this.availableUpsells == null) return this;
      return new ImmutableBookmarkMetadataWriteElement(
          this.accessibilityLabel,
          this.id,
          this.podcastId,
          this.podcastTitle,
          this.title,
          this.description,
          this.authors,
          this.image,
          this.podcastImage,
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
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object by replacing the {@link #contentTraits() contentTraits} attribute with the specified elements.
   * <p><em> If an equal elements supplied this method have no effect and will return {@code this}, the same conditions are evaluated using the strict equality {@code ==} to shortcut this method call.</em>
   * @param elements An iterable of contentTraits elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withContentTraits(Iterable<? extends ContentTrait> elements) {
    if (this.contentTraits == elements) return this;
    List<ContentTrait> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements,
        true,
        false));
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link #contentTraits() contentTraits} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withContentTraits(ContentTrait... elements) {
    if (elements == null) {
      if (this.contentTraits == null) return this;
      return new ImmutableBookmarkMetadataWriteElement(
          this.accessibilityLabel,
          this.id,
          this.podcastId,
          this.podcastTitle,
          this.title,
          this.description,
          this.authors,
          this.image,
          this.podcastImage,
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
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #availabilityDate() availabilityDate} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for availabilityDate (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withAvailabilityDate(String value) {
    if (Objects.equals(this.availabilityDate, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #podcastShowVariantId() podcastShowVariantId} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for podcastShowVariantId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withPodcastShowVariantId(String value) {
    if (Objects.equals(this.podcastShowVariantId, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * Copy the current immutable object with a different value for {@link #podcastEpisodeVariantId() podcastEpisodeVariantId} attribute.
   * A value strict equality will return {@code this} object.
   * @param value A new value for podcastEpisodeVariantId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableBookmarkMetadataWriteElement withPodcastEpisodeVariantId(String value) {
    if (Objects.equals(this.podcastEpisodeVariantId, value)) return this;
    return new ImmutableBookmarkMetadataWriteElement(
        this.accessibilityLabel,
        this.id,
        this.podcastId,
        this.podcastTitle,
        this.title,
        this.description,
        this.authors,
        this.image,
        this.podcastImage,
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
   * This instance is equal to all instances of {@code ImmutableBookmarkMetadataWriteElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookmarkMetadataWriteElement
        && equalTo((ImmutableBookmarkMetadataWriteElement) another);
  }

  private boolean equalTo(ImmutableBookmarkMetadataWriteElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && id.equals(another.id)
        && podcastId.equals(another.podcastId)
        && Objects.equals(podcastTitle, another.podcastTitle)
        && Objects.equals(title, another.title)
        && Objects.equals(description, another.description)
        && Objects.equals(authors, another.authors)
        && Objects.equals(image, another.image)
        && Objects.equals(podcastImage, another.podcastImage)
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
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code podcastId}, {@code podcastTitle}, {@code title}, {@code description}, {@code authors}, {@code image}, {@code podcastImage}, {@code publishTime}, {@code seasonNumber}, {@code playbackMode}, {@code availableUpsells}, {@code contentTraits}, {@code availabilityDate}, {@code podcastShowVariantId}, {@code podcastEpisodeVariantId}.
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
   * Prints the immutable value {@code BookmarkMetadataWriteElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookmarkMetadataWriteElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", id=" + id
        + ", podcastId=" + podcastId
        + ", podcastTitle=" + podcastTitle
        + ", title=" + title
        + ", description=" + description
        + ", authors=" + authors
        + ", image=" + image
        + ", podcastImage=" + podcastImage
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
   * Creates an immutable copy of a {@link BookmarkMetadataWriteElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BookmarkMetadataWriteElement instance
   */
  public static ImmutableBookmarkMetadataWriteElement copyOf(BookmarkMetadataWriteElement instance) {
    if (instance instanceof ImmutableBookmarkMetadataWriteElement) {
      return (ImmutableBookmarkMetadataWriteElement) instance;
    }
    return ImmutableBookmarkMetadataWriteElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBookmarkMetadataWriteElement ImmutableBookmarkMetadataWriteElement}.
   * <pre>
   * ImmutableBookmarkMetadataWriteElement.builder()
   *    .accessibilityLabel(String | null) // {@link WriteElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .id(String) // required {@link WriteElement#id() id}
   *    .podcastId(String) // required {@link BookmarkMetadataWriteElement#podcastId() podcastId}
   *    .podcastTitle(String | null) // {@link BookmarkMetadataWriteElement#podcastTitle() podcastTitle} (nullable)
   *    .title(String | null) // {@link BookmarkMetadataWriteElement#title() title} (nullable)
   *    .description(String | null) // {@link BookmarkMetadataWriteElement#description() description} (nullable)
   *    .addAuthors|addAllAuthors(String) // {@link BookmarkMetadataWriteElement#authors() authors} elements
   *    .image(String | null) // {@link BookmarkMetadataWriteElement#image() image} (nullable)
   *    .podcastImage(String | null) // {@link BookmarkMetadataWriteElement#podcastImage() podcastImage} (nullable)
   *    .publishTime(String | null) // {@link BookmarkMetadataWriteElement#publishTime() publishTime} (nullable)
   *    .seasonNumber(Integer | null) // {@link BookmarkMetadataWriteElement#seasonNumber() seasonNumber} (nullable)
   *    .playbackMode(Podcast.Web.EligibilityInterface.PlaybackMode | null) // {@link BookmarkMetadataWriteElement#playbackMode() playbackMode} (nullable)
   *    .addAvailableUpsells|addAllAvailableUpsells(Podcast.Web.EligibilityInterface.UpsellType) // {@link BookmarkMetadataWriteElement#availableUpsells() availableUpsells} elements
   *    .addContentTraits|addAllContentTraits(Podcast.Web.EligibilityInterface.ContentTrait) // {@link BookmarkMetadataWriteElement#contentTraits() contentTraits} elements
   *    .availabilityDate(String | null) // {@link BookmarkMetadataWriteElement#availabilityDate() availabilityDate} (nullable)
   *    .podcastShowVariantId(String | null) // {@link BookmarkMetadataWriteElement#podcastShowVariantId() podcastShowVariantId} (nullable)
   *    .podcastEpisodeVariantId(String | null) // {@link BookmarkMetadataWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} (nullable)
   *    .build();
   * </pre>
   * @return A new ImmutableBookmarkMetadataWriteElement builder
   */
  public static ImmutableBookmarkMetadataWriteElement.Builder builder() {
    return new ImmutableBookmarkMetadataWriteElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookmarkMetadataWriteElement ImmutableBookmarkMetadataWriteElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookmarkMetadataWriteElement", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code WriteElement} instance.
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
     * Fill a builder with attribute values from the provided {@code BookmarkMetadataWriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookmarkMetadataWriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0L;
      if (object instanceof Element) {
        String __value = ((Element) object).accessibilityLabel();
        if (__value != null) {
          this.accessibilityLabel(__value);
        }
        _bits |= 0x2;
      }
      if (object instanceof WriteElement) {
        WriteElement instance = (WriteElement) object;
        if ((_bits & 0x2) == 0) {
          String __value = instance.accessibilityLabel();
          if (__value != null) {
            this.accessibilityLabel(__value);
          }
          _bits |= 0x2;
        }
        if ((_bits & 0x1) == 0) {
          this.id(instance.id());
          _bits |= 0x1;
        }
      }
      if (object instanceof BookmarkMetadataWriteElement) {
        BookmarkMetadataWriteElement instance = (BookmarkMetadataWriteElement) object;
        this.podcastId(instance.podcastId());
        {
          String __value = instance.image();
          if (__value != null) {
            this.image(__value);
          }
        }
        {
          String __value = instance.publishTime();
          if (__value != null) {
            this.publishTime(__value);
          }
        }
        {
          List<ContentTrait> __value = instance.contentTraits();
          if (__value != null) {
            this.addAllContentTraits(__value);
          }
        }
        {
          String __value = instance.podcastImage();
          if (__value != null) {
            this.podcastImage(__value);
          }
        }
        {
          String __value = instance.description();
          if (__value != null) {
            this.description(__value);
          }
        }
        {
          String __value = instance.availabilityDate();
          if (__value != null) {
            this.availabilityDate(__value);
          }
        }
        {
          Integer __value = instance.seasonNumber();
          if (__value != null) {
            this.seasonNumber(__value);
          }
        }
        {
          String __value = instance.title();
          if (__value != null) {
            this.title(__value);
          }
        }
        {
          String __value = instance.podcastShowVariantId();
          if (__value != null) {
            this.podcastShowVariantId(__value);
          }
        }
        {
          List<UpsellType> __value = instance.availableUpsells();
          if (__value != null) {
            this.addAllAvailableUpsells(__value);
          }
        }
        {
          String __value = instance.podcastEpisodeVariantId();
          if (__value != null) {
            this.podcastEpisodeVariantId(__value);
          }
        }
        {
          PlaybackMode __value = instance.playbackMode();
          if (__value != null) {
            this.playbackMode(__value);
          }
        }
        if ((_bits & 0x1) == 0) {
          this.id(instance.id());
          _bits |= 0x1;
        }
        if ((_bits & 0x2) == 0) {
          String __value = instance.accessibilityLabel();
          if (__value != null) {
            this.accessibilityLabel(__value);
          }
        }
        {
          String __value = instance.podcastTitle();
          if (__value != null) {
            this.podcastTitle(__value);
          }
        }
        {
          List<String> __value = instance.authors();
          if (__value != null) {
            this.addAllAuthors(__value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#id() id} attribute.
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
     * Initializes the value for the {@link BookmarkMetadataWriteElement#podcastId() podcastId} attribute.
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
     * Initializes the value for the {@link BookmarkMetadataWriteElement#podcastTitle() podcastTitle} attribute.
     * @param podcastTitle The value for podcastTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastTitle")
    public final Builder podcastTitle(String podcastTitle) {
      this.podcastTitle = podcastTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Adds one element to {@link BookmarkMetadataWriteElement#authors() authors} list.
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
     * Adds elements to {@link BookmarkMetadataWriteElement#authors() authors} list.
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
     * Sets or replaces all elements for {@link BookmarkMetadataWriteElement#authors() authors} list.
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
     * Adds elements to {@link BookmarkMetadataWriteElement#authors() authors} list.
     * @param elements An iterable of authors elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAuthors(Iterable<String> elements) {
      Objects.requireNonNull(elements, "authors element");
      if (this.authors == null) {
        this.authors = new ArrayList<String>();
      }
      for (String element : elements) {
        this.authors.add(Objects.requireNonNull(element, "authors element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#podcastImage() podcastImage} attribute.
     * @param podcastImage The value for podcastImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastImage")
    public final Builder podcastImage(String podcastImage) {
      this.podcastImage = podcastImage;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#publishTime() publishTime} attribute.
     * @param publishTime The value for publishTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("publishTime")
    public final Builder publishTime(String publishTime) {
      this.publishTime = publishTime;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#seasonNumber() seasonNumber} attribute.
     * @param seasonNumber The value for seasonNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seasonNumber")
    public final Builder seasonNumber(Integer seasonNumber) {
      this.seasonNumber = seasonNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#playbackMode() playbackMode} attribute.
     * @param playbackMode The value for playbackMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackMode")
    public final Builder playbackMode(PlaybackMode playbackMode) {
      this.playbackMode = playbackMode;
      return this;
    }

    /**
     * Adds one element to {@link BookmarkMetadataWriteElement#availableUpsells() availableUpsells} list.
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
     * Adds elements to {@link BookmarkMetadataWriteElement#availableUpsells() availableUpsells} list.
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
     * Sets or replaces all elements for {@link BookmarkMetadataWriteElement#availableUpsells() availableUpsells} list.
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
     * Adds elements to {@link BookmarkMetadataWriteElement#availableUpsells() availableUpsells} list.
     * @param elements An iterable of availableUpsells elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAvailableUpsells(Iterable<? extends UpsellType> elements) {
      Objects.requireNonNull(elements, "availableUpsells element");
      if (this.availableUpsells == null) {
        this.availableUpsells = new ArrayList<UpsellType>();
      }
      for (UpsellType element : elements) {
        this.availableUpsells.add(Objects.requireNonNull(element, "availableUpsells element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link BookmarkMetadataWriteElement#contentTraits() contentTraits} list.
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
     * Adds elements to {@link BookmarkMetadataWriteElement#contentTraits() contentTraits} list.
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
     * Sets or replaces all elements for {@link BookmarkMetadataWriteElement#contentTraits() contentTraits} list.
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
     * Adds elements to {@link BookmarkMetadataWriteElement#contentTraits() contentTraits} list.
     * @param elements An iterable of contentTraits elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllContentTraits(Iterable<? extends ContentTrait> elements) {
      Objects.requireNonNull(elements, "contentTraits element");
      if (this.contentTraits == null) {
        this.contentTraits = new ArrayList<ContentTrait>();
      }
      for (ContentTrait element : elements) {
        this.contentTraits.add(Objects.requireNonNull(element, "contentTraits element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#availabilityDate() availabilityDate} attribute.
     * @param availabilityDate The value for availabilityDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("availabilityDate")
    public final Builder availabilityDate(String availabilityDate) {
      this.availabilityDate = availabilityDate;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
     * @param podcastShowVariantId The value for podcastShowVariantId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastShowVariantId")
    public final Builder podcastShowVariantId(String podcastShowVariantId) {
      this.podcastShowVariantId = podcastShowVariantId;
      return this;
    }

    /**
     * Initializes the value for the {@link BookmarkMetadataWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} attribute.
     * @param podcastEpisodeVariantId The value for podcastEpisodeVariantId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastEpisodeVariantId")
    public final Builder podcastEpisodeVariantId(String podcastEpisodeVariantId) {
      this.podcastEpisodeVariantId = podcastEpisodeVariantId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookmarkMetadataWriteElement ImmutableBookmarkMetadataWriteElement}.
     * @return An immutable instance of BookmarkMetadataWriteElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBookmarkMetadataWriteElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBookmarkMetadataWriteElement(
          accessibilityLabel,
          id,
          podcastId,
          podcastTitle,
          title,
          description,
          authors == null ? null : createUnmodifiableList(true, authors),
          image,
          podcastImage,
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
      return "Cannot build BookmarkMetadataWriteElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "BookmarkMetadataWriteElement", generator = "Immutables")
  public static final class Json extends BookmarkMetadataWriteElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _id;
    @JsonIgnore String _podcastId;
    @JsonIgnore String _podcastTitle;
    @JsonIgnore String _title;
    @JsonIgnore String _description;
    @JsonIgnore List<String> _authors = null;
    @JsonIgnore String _image;
    @JsonIgnore String _podcastImage;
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
   * Creates an instance from the deserialized JSON holder; used by Jackson.
   * @param json The deserialized values
   * @return An immutable instance built from the non-null values
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableBookmarkMetadataWriteElement fromJson(Json json) {
    Builder builder = ImmutableBookmarkMetadataWriteElement.builder();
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
}
