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

@Generated(from = "SaveMetadataWriteElement", generator = "Immutables")
public final class ImmutableSaveMetadataWriteElement extends SaveMetadataWriteElement {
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

  private ImmutableSaveMetadataWriteElement(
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

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "podcastId")
  @Override
  public String podcastId() {
    return podcastId;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("podcastTitle")
  @Override
  public String podcastTitle() {
    return podcastTitle;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("authors")
  @Override
  public List<String> authors() {
    return authors;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("podcastImage")
  @Override
  public String podcastImage() {
    return podcastImage;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("publishTime")
  @Override
  public String publishTime() {
    return publishTime;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("seasonNumber")
  @Override
  public Integer seasonNumber() {
    return seasonNumber;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("playbackMode")
  @Override
  public PlaybackMode playbackMode() {
    return playbackMode;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("availableUpsells")
  @Override
  public List<UpsellType> availableUpsells() {
    return availableUpsells;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("contentTraits")
  @Override
  public List<ContentTrait> contentTraits() {
    return contentTraits;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("availabilityDate")
  @Override
  public String availabilityDate() {
    return availabilityDate;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("podcastShowVariantId")
  @Override
  public String podcastShowVariantId() {
    return podcastShowVariantId;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("podcastEpisodeVariantId")
  @Override
  public String podcastEpisodeVariantId() {
    return podcastEpisodeVariantId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#podcastId() podcastId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withPodcastId(String value) {
    String newValue = Objects.requireNonNull(value, "podcastId");
    if (this.podcastId.equals(newValue)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#podcastTitle() podcastTitle} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastTitle (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withPodcastTitle(String value) {
    if (Objects.equals(this.podcastTitle, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object with elements that replace the content of {@link SaveMetadataWriteElement#authors() authors}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this};
   * a {@code null} iterable sets the attribute to {@code null}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withAuthors(Iterable<String> elements) {
    if (this.authors == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object with elements that replace the content of {@link SaveMetadataWriteElement#authors() authors}.
   * A {@code null} array sets the attribute to {@code null}; if it already is, {@code this} is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withAuthors(String... elements) {
    if (elements == null) {
      if (this.authors == null) return this;
      return new ImmutableSaveMetadataWriteElement(this.accessibilityLabel, this.id, this.podcastId, this.podcastTitle, this.title, this.description, null, this.image, this.podcastImage, this.publishTime, this.seasonNumber, this.playbackMode, this.availableUpsells, this.contentTraits, this.availabilityDate, this.podcastShowVariantId, this.podcastEpisodeVariantId);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSaveMetadataWriteElement(this.accessibilityLabel, this.id, this.podcastId, this.podcastTitle, this.title, this.description, newValue, this.image, this.podcastImage, this.publishTime, this.seasonNumber, this.playbackMode, this.availableUpsells, this.contentTraits, this.availabilityDate, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#podcastImage() podcastImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withPodcastImage(String value) {
    if (Objects.equals(this.podcastImage, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#publishTime() publishTime} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for publishTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withPublishTime(String value) {
    if (Objects.equals(this.publishTime, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#seasonNumber() seasonNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seasonNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withSeasonNumber(Integer value) {
    if (Objects.equals(this.seasonNumber, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#playbackMode() playbackMode} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackMode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withPlaybackMode(PlaybackMode value) {
    if (this.playbackMode == value) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object with elements that replace the content of {@link SaveMetadataWriteElement#availableUpsells() availableUpsells}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this};
   * a {@code null} iterable sets the attribute to {@code null}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withAvailableUpsells(Iterable<? extends UpsellType> elements) {
    if (this.availableUpsells == elements) return this;
    List<UpsellType> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object with elements that replace the content of {@link SaveMetadataWriteElement#availableUpsells() availableUpsells}.
   * A {@code null} array sets the attribute to {@code null}; if it already is, {@code this} is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withAvailableUpsells(UpsellType... elements) {
    if (elements == null) {
      if (this.availableUpsells == null) return this;
      return new ImmutableSaveMetadataWriteElement(this.accessibilityLabel, this.id, this.podcastId, this.podcastTitle, this.title, this.description, this.authors, this.image, this.podcastImage, this.publishTime, this.seasonNumber, this.playbackMode, null, this.contentTraits, this.availabilityDate, this.podcastShowVariantId, this.podcastEpisodeVariantId);
    }
    List<UpsellType> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSaveMetadataWriteElement(this.accessibilityLabel, this.id, this.podcastId, this.podcastTitle, this.title, this.description, this.authors, this.image, this.podcastImage, this.publishTime, this.seasonNumber, this.playbackMode, newValue, this.contentTraits, this.availabilityDate, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SaveMetadataWriteElement#contentTraits() contentTraits}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this};
   * a {@code null} iterable sets the attribute to {@code null}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withContentTraits(Iterable<? extends ContentTrait> elements) {
    if (this.contentTraits == elements) return this;
    List<ContentTrait> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object with elements that replace the content of {@link SaveMetadataWriteElement#contentTraits() contentTraits}.
   * A {@code null} array sets the attribute to {@code null}; if it already is, {@code this} is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withContentTraits(ContentTrait... elements) {
    if (elements == null) {
      if (this.contentTraits == null) return this;
      return new ImmutableSaveMetadataWriteElement(this.accessibilityLabel, this.id, this.podcastId, this.podcastTitle, this.title, this.description, this.authors, this.image, this.podcastImage, this.publishTime, this.seasonNumber, this.playbackMode, this.availableUpsells, null, this.availabilityDate, this.podcastShowVariantId, this.podcastEpisodeVariantId);
    }
    List<ContentTrait> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSaveMetadataWriteElement(this.accessibilityLabel, this.id, this.podcastId, this.podcastTitle, this.title, this.description, this.authors, this.image, this.podcastImage, this.publishTime, this.seasonNumber, this.playbackMode, this.availableUpsells, newValue, this.availabilityDate, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#availabilityDate() availabilityDate} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for availabilityDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withAvailabilityDate(String value) {
    if (Objects.equals(this.availabilityDate, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastShowVariantId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withPodcastShowVariantId(String value) {
    if (Objects.equals(this.podcastShowVariantId, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * Copy the current immutable object by setting a value for the {@link SaveMetadataWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastEpisodeVariantId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSaveMetadataWriteElement withPodcastEpisodeVariantId(String value) {
    if (Objects.equals(this.podcastEpisodeVariantId, value)) return this;
    return new ImmutableSaveMetadataWriteElement(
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
   * This instance is equal to all instances of {@code ImmutableSaveMetadataWriteElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveMetadataWriteElement
        && equalsByValue((ImmutableSaveMetadataWriteElement) another);
  }

  private boolean equalsByValue(ImmutableSaveMetadataWriteElement another) {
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
   * Prints the immutable value {@code SaveMetadataWriteElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SaveMetadataWriteElement{"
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
   * Copies the elements into a new list, optionally skipping or rejecting {@code null} elements.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) {
        continue;
      }
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  /**
   * Wraps the list as unmodifiable; with {@code clone} set, the elements are copied first.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    int size = list.size();
    if (size != 0) {
      if (size != 1) {
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
      return Collections.singletonList(list.get(0));
    }
    return Collections.emptyList();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "SaveMetadataWriteElement", generator = "Immutables")
  public static final class Json extends SaveMetadataWriteElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _podcastId;
    @JsonIgnore
    String _podcastTitle;
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _description;
    @JsonIgnore
    List<String> _authors = null;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _podcastImage;
    @JsonIgnore
    String _publishTime;
    @JsonIgnore
    Integer _seasonNumber;
    @JsonIgnore
    PlaybackMode _playbackMode;
    @JsonIgnore
    List<UpsellType> _availableUpsells = null;
    @JsonIgnore
    List<ContentTrait> _contentTraits = null;
    @JsonIgnore
    String _availabilityDate;
    @JsonIgnore
    String _podcastShowVariantId;
    @JsonIgnore
    String _podcastEpisodeVariantId;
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
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSaveMetadataWriteElement fromJson(Json json) {
    Builder builder = builder();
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

  /**
   * Creates an immutable copy of a {@link SaveMetadataWriteElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SaveMetadataWriteElement instance
   */
  public static ImmutableSaveMetadataWriteElement copyOf(SaveMetadataWriteElement instance) {
    if (instance instanceof ImmutableSaveMetadataWriteElement) {
      return (ImmutableSaveMetadataWriteElement) instance;
    }
    return ImmutableSaveMetadataWriteElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSaveMetadataWriteElement ImmutableSaveMetadataWriteElement}.
   * <pre>
   * ImmutableSaveMetadataWriteElement.builder()
   *    .accessibilityLabel(String | null) // {@link SaveMetadataWriteElement#accessibilityLabel() accessibilityLabel}
   *    .id(String) // required {@link SaveMetadataWriteElement#id() id}
   *    .podcastId(String) // required {@link SaveMetadataWriteElement#podcastId() podcastId}
   *    .podcastTitle(String | null) // {@link SaveMetadataWriteElement#podcastTitle() podcastTitle}
   *    .title(String | null) // {@link SaveMetadataWriteElement#title() title}
   *    .description(String | null) // {@link SaveMetadataWriteElement#description() description}
   *    .addAuthors|addAllAuthors(String) // {@link SaveMetadataWriteElement#authors() authors} elements
   *    .image(String | null) // {@link SaveMetadataWriteElement#image() image}
   *    .podcastImage(String | null) // {@link SaveMetadataWriteElement#podcastImage() podcastImage}
   *    .publishTime(String | null) // {@link SaveMetadataWriteElement#publishTime() publishTime}
   *    .seasonNumber(Integer | null) // {@link SaveMetadataWriteElement#seasonNumber() seasonNumber}
   *    .playbackMode(PlaybackMode | null) // {@link SaveMetadataWriteElement#playbackMode() playbackMode}
   *    .addAvailableUpsells|addAllAvailableUpsells(UpsellType) // {@link SaveMetadataWriteElement#availableUpsells() availableUpsells} elements
   *    .addContentTraits|addAllContentTraits(ContentTrait) // {@link SaveMetadataWriteElement#contentTraits() contentTraits} elements
   *    .availabilityDate(String | null) // {@link SaveMetadataWriteElement#availabilityDate() availabilityDate}
   *    .podcastShowVariantId(String | null) // {@link SaveMetadataWriteElement#podcastShowVariantId() podcastShowVariantId}
   *    .podcastEpisodeVariantId(String | null) // {@link SaveMetadataWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId}
   *    .build();
   * </pre>
   * @return A new ImmutableSaveMetadataWriteElement builder
   */
  public static ImmutableSaveMetadataWriteElement.Builder builder() {
    return new ImmutableSaveMetadataWriteElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSaveMetadataWriteElement ImmutableSaveMetadataWriteElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SaveMetadataWriteElement", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code SaveMetadataWriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SaveMetadataWriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SaveMetadataWriteElement) {
        SaveMetadataWriteElement instance = (SaveMetadataWriteElement) object;
        podcastId(instance.podcastId());
        {
          String image_value = instance.image();
          if (image_value != null) {
            image(image_value);
          }
        }
        {
          String publishTime_value = instance.publishTime();
          if (publishTime_value != null) {
            publishTime(publishTime_value);
          }
        }
        {
          List<ContentTrait> contentTraits_value = instance.contentTraits();
          if (contentTraits_value != null) {
            addAllContentTraits(contentTraits_value);
          }
        }
        {
          String podcastImage_value = instance.podcastImage();
          if (podcastImage_value != null) {
            podcastImage(podcastImage_value);
          }
        }
        {
          String description_value = instance.description();
          if (description_value != null) {
            description(description_value);
          }
        }
        {
          String availabilityDate_value = instance.availabilityDate();
          if (availabilityDate_value != null) {
            availabilityDate(availabilityDate_value);
          }
        }
        {
          Integer seasonNumber_value = instance.seasonNumber();
          if (seasonNumber_value != null) {
            seasonNumber(seasonNumber_value);
          }
        }
        {
          String title_value = instance.title();
          if (title_value != null) {
            title(title_value);
          }
        }
        {
          String podcastShowVariantId_value = instance.podcastShowVariantId();
          if (podcastShowVariantId_value != null) {
            podcastShowVariantId(podcastShowVariantId_value);
          }
        }
        {
          List<UpsellType> availableUpsells_value = instance.availableUpsells();
          if (availableUpsells_value != null) {
            addAllAvailableUpsells(availableUpsells_value);
          }
        }
        {
          String podcastEpisodeVariantId_value = instance.podcastEpisodeVariantId();
          if (podcastEpisodeVariantId_value != null) {
            podcastEpisodeVariantId(podcastEpisodeVariantId_value);
          }
        }
        {
          PlaybackMode playbackMode_value = instance.playbackMode();
          if (playbackMode_value != null) {
            playbackMode(playbackMode_value);
          }
        }
        id(instance.id());
        {
          String accessibilityLabel_value = instance.accessibilityLabel();
          if (accessibilityLabel_value != null) {
            accessibilityLabel(accessibilityLabel_value);
          }
        }
        {
          String podcastTitle_value = instance.podcastTitle();
          if (podcastTitle_value != null) {
            podcastTitle(podcastTitle_value);
          }
        }
        {
          List<String> authors_value = instance.authors();
          if (authors_value != null) {
            addAllAuthors(authors_value);
          }
        }
        bits = 0x3L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2L) == 0) {
          {
            String accessibilityLabel_value = instance.accessibilityLabel();
            if (accessibilityLabel_value != null) {
              accessibilityLabel(accessibilityLabel_value);
            }
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof WriteElement) {
        WriteElement instance = (WriteElement) object;
        if ((bits & 0x2L) == 0) {
          {
            String accessibilityLabel_value = instance.accessibilityLabel();
            if (accessibilityLabel_value != null) {
              accessibilityLabel(accessibilityLabel_value);
            }
          }
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          id(instance.id());
        }
      }
    }

    /**
     * Initializes the value for the {@link SaveMetadataWriteElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveMetadataWriteElement#id() id} attribute.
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
     * Initializes the value for the {@link SaveMetadataWriteElement#podcastId() podcastId} attribute.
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
     * Initializes the value for the {@link SaveMetadataWriteElement#podcastTitle() podcastTitle} attribute.
     * @param podcastTitle The value for podcastTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastTitle")
    public final Builder podcastTitle(String podcastTitle) {
      this.podcastTitle = podcastTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveMetadataWriteElement#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveMetadataWriteElement#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Adds one element to {@link SaveMetadataWriteElement#authors() authors} list.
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
     * Adds elements to {@link SaveMetadataWriteElement#authors() authors} list.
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
     * Sets or replaces all elements for {@link SaveMetadataWriteElement#authors() authors} list.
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
     * Adds elements to {@link SaveMetadataWriteElement#authors() authors} list.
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
     * Initializes the value for the {@link SaveMetadataWriteElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveMetadataWriteElement#podcastImage() podcastImage} attribute.
     * @param podcastImage The value for podcastImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastImage")
    public final Builder podcastImage(String podcastImage) {
      this.podcastImage = podcastImage;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveMetadataWriteElement#publishTime() publishTime} attribute.
     * @param publishTime The value for publishTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("publishTime")
    public final Builder publishTime(String publishTime) {
      this.publishTime = publishTime;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveMetadataWriteElement#seasonNumber() seasonNumber} attribute.
     * @param seasonNumber The value for seasonNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seasonNumber")
    public final Builder seasonNumber(Integer seasonNumber) {
      this.seasonNumber = seasonNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveMetadataWriteElement#playbackMode() playbackMode} attribute.
     * @param playbackMode The value for playbackMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackMode")
    public final Builder playbackMode(PlaybackMode playbackMode) {
      this.playbackMode = playbackMode;
      return this;
    }

    /**
     * Adds one element to {@link SaveMetadataWriteElement#availableUpsells() availableUpsells} list.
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
     * Adds elements to {@link SaveMetadataWriteElement#availableUpsells() availableUpsells} list.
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
     * Sets or replaces all elements for {@link SaveMetadataWriteElement#availableUpsells() availableUpsells} list.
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
     * Adds elements to {@link SaveMetadataWriteElement#availableUpsells() availableUpsells} list.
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
     * Adds one element to {@link SaveMetadataWriteElement#contentTraits() contentTraits} list.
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
     * Adds elements to {@link SaveMetadataWriteElement#contentTraits() contentTraits} list.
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
     * Sets or replaces all elements for {@link SaveMetadataWriteElement#contentTraits() contentTraits} list.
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
     * Adds elements to {@link SaveMetadataWriteElement#contentTraits() contentTraits} list.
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
     * Initializes the value for the {@link SaveMetadataWriteElement#availabilityDate() availabilityDate} attribute.
     * @param availabilityDate The value for availabilityDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("availabilityDate")
    public final Builder availabilityDate(String availabilityDate) {
      this.availabilityDate = availabilityDate;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveMetadataWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
     * @param podcastShowVariantId The value for podcastShowVariantId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastShowVariantId")
    public final Builder podcastShowVariantId(String podcastShowVariantId) {
      this.podcastShowVariantId = podcastShowVariantId;
      return this;
    }

    /**
     * Initializes the value for the {@link SaveMetadataWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} attribute.
     * @param podcastEpisodeVariantId The value for podcastEpisodeVariantId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastEpisodeVariantId")
    public final Builder podcastEpisodeVariantId(String podcastEpisodeVariantId) {
      this.podcastEpisodeVariantId = podcastEpisodeVariantId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSaveMetadataWriteElement ImmutableSaveMetadataWriteElement}.
     * @return An immutable instance of SaveMetadataWriteElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSaveMetadataWriteElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSaveMetadataWriteElement(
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
      return "Cannot build SaveMetadataWriteElement, some of required attributes are not set " + attributes;
    }
  }
}
