package Touch.SyncInterface.v1_0;

import CoreInterface.v1_0.Element;

import DrateNo.v1_0.PlayMode;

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

@Generated(from = "WidgetItemSyncElement", generator = "Immutables")
public final class ImmutableWidgetItemSyncElement extends WidgetItemSyncElement {
  private final String accessibilityLabel;
  private final WidgetItemContext widgetItemContext;
  private final EntityIdType entityIdType;
  private final String entityId;
  private final String primaryText;
  private final String secondaryText;
  private final String tertiaryText;
  private final String label;
  private final String image;
  private final List<String> contentEncoding;
  private final String contentSrc;
  private final String contentInfoInstId;
  private final PlayMode playMode;
  private final String metricsToken;
  private final String secondaryEntityId;
  private final String uri;
  private final Long durationSeconds;
  private final Long progressSeconds;
  private final String lastPlayedAsin;
  private final PillType pillType;

  private ImmutableWidgetItemSyncElement(
      String accessibilityLabel,
      WidgetItemContext widgetItemContext,
      EntityIdType entityIdType,
      String entityId,
      String primaryText,
      String secondaryText,
      String tertiaryText,
      String label,
      String image,
      List<String> contentEncoding,
      String contentSrc,
      String contentInfoInstId,
      PlayMode playMode,
      String metricsToken,
      String secondaryEntityId,
      String uri,
      Long durationSeconds,
      Long progressSeconds,
      String lastPlayedAsin,
      PillType pillType) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetItemContext = widgetItemContext;
    this.entityIdType = entityIdType;
    this.entityId = entityId;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.label = label;
    this.image = image;
    this.contentEncoding = contentEncoding;
    this.contentSrc = contentSrc;
    this.contentInfoInstId = contentInfoInstId;
    this.playMode = playMode;
    this.metricsToken = metricsToken;
    this.secondaryEntityId = secondaryEntityId;
    this.uri = uri;
    this.durationSeconds = durationSeconds;
    this.progressSeconds = progressSeconds;
    this.lastPlayedAsin = lastPlayedAsin;
    this.pillType = pillType;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code widgetItemContext} attribute
   */
  @Override
  @JsonProperty(required = true, value = "widgetItemContext")
  public WidgetItemContext widgetItemContext() {
    return widgetItemContext;
  }

  /**
   * @return The value of the {@code entityIdType} attribute
   */
  @Override
  @JsonProperty("entityIdType")
  public EntityIdType entityIdType() {
    return entityIdType;
  }

  /**
   * @return The value of the {@code entityId} attribute
   */
  @Override
  @JsonProperty("entityId")
  public String entityId() {
    return entityId;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @Override
  @JsonProperty("primaryText")
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code tertiaryText} attribute
   */
  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @Override
  @JsonProperty("image")
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code contentEncoding} attribute
   */
  @Override
  @JsonProperty("contentEncoding")
  public List<String> contentEncoding() {
    return contentEncoding;
  }

  /**
   * @return The value of the {@code contentSrc} attribute
   */
  @Override
  @JsonProperty("contentSrc")
  public String contentSrc() {
    return contentSrc;
  }

  /**
   * @return The value of the {@code contentInfoInstId} attribute
   */
  @Override
  @JsonProperty("contentInfoInstId")
  public String contentInfoInstId() {
    return contentInfoInstId;
  }

  /**
   * @return The value of the {@code playMode} attribute
   */
  @Override
  @JsonProperty("playMode")
  public PlayMode playMode() {
    return playMode;
  }

  /**
   * @return The value of the {@code metricsToken} attribute
   */
  @Override
  @JsonProperty("metricsToken")
  public String metricsToken() {
    return metricsToken;
  }

  /**
   * @return The value of the {@code secondaryEntityId} attribute
   */
  @Override
  @JsonProperty("secondaryEntityId")
  public String secondaryEntityId() {
    return secondaryEntityId;
  }

  /**
   * @return The value of the {@code uri} attribute
   */
  @Override
  @JsonProperty("uri")
  public String uri() {
    return uri;
  }

  /**
   * @return The value of the {@code durationSeconds} attribute
   */
  @Override
  @JsonProperty("durationSeconds")
  public Long durationSeconds() {
    return durationSeconds;
  }

  /**
   * @return The value of the {@code progressSeconds} attribute
   */
  @Override
  @JsonProperty("progressSeconds")
  public Long progressSeconds() {
    return progressSeconds;
  }

  /**
   * @return The value of the {@code lastPlayedAsin} attribute
   */
  @Override
  @JsonProperty("lastPlayedAsin")
  public String lastPlayedAsin() {
    return lastPlayedAsin;
  }

  /**
   * @return The value of the {@code pillType} attribute
   */
  @Override
  @JsonProperty("pillType")
  public PillType pillType() {
    return pillType;
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withPrimaryText(String value) {
    if (Objects.equals(this.primaryText, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        value,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#tertiaryText() tertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        value,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        value,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        value,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WidgetItemSyncElement#contentEncoding() contentEncoding}.
   * <p><em>If null is passed, the attribute is set to {@code null}.</em>
   * @param elements The elements to set
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withContentEncoding(String... elements) {
    if (elements == null) {
      if (this.contentEncoding == null) return this;
      return new ImmutableWidgetItemSyncElement(
          this.accessibilityLabel,
          this.widgetItemContext,
          this.entityIdType,
          this.entityId,
          this.primaryText,
          this.secondaryText,
          this.tertiaryText,
          this.label,
          this.image,
          null,
          this.contentSrc,
          this.contentInfoInstId,
          this.playMode,
          this.metricsToken,
          this.secondaryEntityId,
          this.uri,
          this.durationSeconds,
          this.progressSeconds,
          this.lastPlayedAsin,
          this.pillType);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        newValue,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WidgetItemSyncElement#contentEncoding() contentEncoding}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If null is passed, the attribute is set to {@code null}.</em>
   * @param elements An iterable of contentEncoding elements to set
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withContentEncoding(Iterable<String> elements) {
    if (this.contentEncoding == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        newValue,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#contentSrc() contentSrc} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contentSrc
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withContentSrc(String value) {
    if (Objects.equals(this.contentSrc, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        value,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#contentInfoInstId() contentInfoInstId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contentInfoInstId
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withContentInfoInstId(String value) {
    if (Objects.equals(this.contentInfoInstId, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        value,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#metricsToken() metricsToken} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metricsToken
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withMetricsToken(String value) {
    if (Objects.equals(this.metricsToken, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        value,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#secondaryEntityId() secondaryEntityId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryEntityId
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withSecondaryEntityId(String value) {
    if (Objects.equals(this.secondaryEntityId, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        value,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#uri() uri} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uri
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withUri(String value) {
    if (Objects.equals(this.uri, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        value,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#durationSeconds() durationSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for durationSeconds
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withDurationSeconds(Long value) {
    if (Objects.equals(this.durationSeconds, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        value,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#progressSeconds() progressSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressSeconds
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withProgressSeconds(Long value) {
    if (Objects.equals(this.progressSeconds, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        value,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#lastPlayedAsin() lastPlayedAsin} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastPlayedAsin
   * @return A new ImmutableWidgetItemSyncElement instance
   */
  public final ImmutableWidgetItemSyncElement withLastPlayedAsin(String value) {
    if (Objects.equals(this.lastPlayedAsin, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        value,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWidgetItemSyncElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        value,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#widgetItemContext() widgetItemContext} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetItemContext
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWidgetItemSyncElement withWidgetItemContext(WidgetItemContext value) {
    WidgetItemContext newValue = java.util.Objects.requireNonNull(value, "widgetItemContext");
    if (this.widgetItemContext == newValue) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        newValue,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#entityIdType() entityIdType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityIdType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWidgetItemSyncElement withEntityIdType(EntityIdType value) {
    if (this.entityIdType == value) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        value,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#entityId() entityId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWidgetItemSyncElement withEntityId(String value) {
    if (Objects.equals(this.entityId, value)) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        value,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#pillType() pillType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pillType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWidgetItemSyncElement withPillType(PillType value) {
    if (this.pillType == value) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        this.playMode,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        value);
  }

  /**
   * Copy the current immutable object with a value for the {@link WidgetItemSyncElement#playMode() playMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWidgetItemSyncElement withPlayMode(PlayMode value) {
    if (this.playMode == value) return this;
    return new ImmutableWidgetItemSyncElement(
        this.accessibilityLabel,
        this.widgetItemContext,
        this.entityIdType,
        this.entityId,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.contentEncoding,
        this.contentSrc,
        this.contentInfoInstId,
        value,
        this.metricsToken,
        this.secondaryEntityId,
        this.uri,
        this.durationSeconds,
        this.progressSeconds,
        this.lastPlayedAsin,
        this.pillType);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWidgetItemSyncElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWidgetItemSyncElement
        && equalsByValue((ImmutableWidgetItemSyncElement) another);
  }

  /**
   * Compares all attribute values of this instance with those of {@code another}.
   * @param another The object to be compared with this
   * @return {@code true} if the values of all attributes of {@code another} are the same as the values of all attributes of {@code this}
   */
  private boolean equalsByValue(ImmutableWidgetItemSyncElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetItemContext.equals(another.widgetItemContext)
        && Objects.equals(entityIdType, another.entityIdType)
        && Objects.equals(entityId, another.entityId)
        && Objects.equals(primaryText, another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(label, another.label)
        && Objects.equals(image, another.image)
        && Objects.equals(contentEncoding, another.contentEncoding)
        && Objects.equals(contentSrc, another.contentSrc)
        && Objects.equals(contentInfoInstId, another.contentInfoInstId)
        && Objects.equals(playMode, another.playMode)
        && Objects.equals(metricsToken, another.metricsToken)
        && Objects.equals(secondaryEntityId, another.secondaryEntityId)
        && Objects.equals(uri, another.uri)
        && Objects.equals(durationSeconds, another.durationSeconds)
        && Objects.equals(progressSeconds, another.progressSeconds)
        && Objects.equals(lastPlayedAsin, another.lastPlayedAsin)
        && Objects.equals(pillType, another.pillType);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetItemContext}, {@code entityIdType}, {@code entityId}, {@code primaryText}, {@code secondaryText}, {@code tertiaryText}, {@code label}, {@code image}, {@code contentEncoding}, {@code contentSrc}, {@code contentInfoInstId}, {@code playMode}, {@code metricsToken}, {@code secondaryEntityId}, {@code uri}, {@code durationSeconds}, {@code progressSeconds}, {@code lastPlayedAsin}, {@code pillType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetItemContext.hashCode();
    h += (h << 5) + Objects.hashCode(entityIdType);
    h += (h << 5) + Objects.hashCode(entityId);
    h += (h << 5) + Objects.hashCode(primaryText);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(contentEncoding);
    h += (h << 5) + Objects.hashCode(contentSrc);
    h += (h << 5) + Objects.hashCode(contentInfoInstId);
    h += (h << 5) + Objects.hashCode(playMode);
    h += (h << 5) + Objects.hashCode(metricsToken);
    h += (h << 5) + Objects.hashCode(secondaryEntityId);
    h += (h << 5) + Objects.hashCode(uri);
    h += (h << 5) + Objects.hashCode(durationSeconds);
    h += (h << 5) + Objects.hashCode(progressSeconds);
    h += (h << 5) + Objects.hashCode(lastPlayedAsin);
    h += (h << 5) + Objects.hashCode(pillType);
    return h;
  }

  /**
   * Prints the immutable value {@code WidgetItemSyncElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WidgetItemSyncElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetItemContext=" + widgetItemContext
        + ", entityIdType=" + entityIdType
        + ", entityId=" + entityId
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", label=" + label
        + ", image=" + image
        + ", contentEncoding=" + contentEncoding
        + ", contentSrc=" + contentSrc
        + ", contentInfoInstId=" + contentInfoInstId
        + ", playMode=" + playMode
        + ", metricsToken=" + metricsToken
        + ", secondaryEntityId=" + secondaryEntityId
        + ", uri=" + uri
        + ", durationSeconds=" + durationSeconds
        + ", progressSeconds=" + progressSeconds
        + ", lastPlayedAsin=" + lastPlayedAsin
        + ", pillType=" + pillType
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link WidgetItemSyncElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WidgetItemSyncElement instance
   */
  public static ImmutableWidgetItemSyncElement copyOf(WidgetItemSyncElement instance) {
    if (instance instanceof ImmutableWidgetItemSyncElement) {
      return (ImmutableWidgetItemSyncElement) instance;
    }
    return ImmutableWidgetItemSyncElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWidgetItemSyncElement ImmutableWidgetItemSyncElement}.
   * <pre>
   * ImmutableWidgetItemSyncElement.builder()
   *    .accessibilityLabel(String) // optional accessibilityLabel
   *    .widgetItemContext(Touch.SyncInterface.v1_0.WidgetItemContext) // required widgetItemContext
   *    .entityIdType(Touch.SyncInterface.v1_0.EntityIdType) // optional entityIdType
   *    .entityId(String) // optional entityId
   *    .primaryText(String) // optional primaryText
   *    .secondaryText(String) // optional secondaryText
   *    .tertiaryText(String) // optional tertiaryText
   *    .label(String) // optional label
   *    .image(String) // optional image
   *    .addContentEncoding|addAllContentEncoding(String) // optional contentEncoding elements
   *    .contentSrc(String) // optional contentSrc
   *    .contentInfoInstId(String) // optional contentInfoInstId
   *    .playMode(DrateNo.v1_0.PlayMode) // optional playMode
   *    .metricsToken(String) // optional metricsToken
   *    .secondaryEntityId(String) // optional secondaryEntityId
   *    .uri(String) // optional uri
   *    .durationSeconds(Long) // optional durationSeconds
   *    .progressSeconds(Long) // optional progressSeconds
   *    .lastPlayedAsin(String) // optional lastPlayedAsin
   *    .pillType(Touch.SyncInterface.v1_0.PillType) // optional pillType
   *    .build();
   * </pre>
   * @return A new ImmutableWidgetItemSyncElement builder
   */
  public static ImmutableWidgetItemSyncElement.Builder builder() {
    return new ImmutableWidgetItemSyncElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWidgetItemSyncElement ImmutableWidgetItemSyncElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WidgetItemSyncElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_WIDGET_ITEM_CONTEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private WidgetItemContext widgetItemContext;
    private EntityIdType entityIdType;
    private String entityId;
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private String label;
    private String image;
    private List<String> contentEncoding = null;
    private String contentSrc;
    private String contentInfoInstId;
    private PlayMode playMode;
    private String metricsToken;
    private String secondaryEntityId;
    private String uri;
    private Long durationSeconds;
    private Long progressSeconds;
    private String lastPlayedAsin;
    private PillType pillType;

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
     * Fill a builder with attribute values from the provided {@code SyncElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SyncElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetItemSyncElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetItemSyncElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // bit 0x1 marks accessibilityLabel as already copied
      long bits = 0;
      if (object instanceof WidgetItemSyncElement) {
        WidgetItemSyncElement instance = (WidgetItemSyncElement) object;
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        widgetItemContext(instance.widgetItemContext());
        String metricsTokenValue = instance.metricsToken();
        if (metricsTokenValue != null) {
          metricsToken(metricsTokenValue);
        }
        PillType pillTypeValue = instance.pillType();
        if (pillTypeValue != null) {
          pillType(pillTypeValue);
        }
        Long durationSecondsValue = instance.durationSeconds();
        if (durationSecondsValue != null) {
          durationSeconds(durationSecondsValue);
        }
        String primaryTextValue = instance.primaryText();
        if (primaryTextValue != null) {
          primaryText(primaryTextValue);
        }
        String secondaryEntityIdValue = instance.secondaryEntityId();
        if (secondaryEntityIdValue != null) {
          secondaryEntityId(secondaryEntityIdValue);
        }
        String entityIdValue = instance.entityId();
        if (entityIdValue != null) {
          entityId(entityIdValue);
        }
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        String uriValue = instance.uri();
        if (uriValue != null) {
          uri(uriValue);
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        String contentSrcValue = instance.contentSrc();
        if (contentSrcValue != null) {
          contentSrc(contentSrcValue);
        }
        PlayMode playModeValue = instance.playMode();
        if (playModeValue != null) {
          playMode(playModeValue);
        }
        EntityIdType entityIdTypeValue = instance.entityIdType();
        if (entityIdTypeValue != null) {
          entityIdType(entityIdTypeValue);
        }
        String contentInfoInstIdValue = instance.contentInfoInstId();
        if (contentInfoInstIdValue != null) {
          contentInfoInstId(contentInfoInstIdValue);
        }
        String lastPlayedAsinValue = instance.lastPlayedAsin();
        if (lastPlayedAsinValue != null) {
          lastPlayedAsin(lastPlayedAsinValue);
        }
        Long progressSecondsValue = instance.progressSeconds();
        if (progressSecondsValue != null) {
          progressSeconds(progressSecondsValue);
        }
        List<String> contentEncodingValue = instance.contentEncoding();
        if (contentEncodingValue != null) {
          addAllContentEncoding(contentEncodingValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof SyncElement) {
        SyncElement instance = (SyncElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#widgetItemContext() widgetItemContext} attribute.
     * @param widgetItemContext The value for widgetItemContext 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "widgetItemContext")
    public final Builder widgetItemContext(WidgetItemContext widgetItemContext) {
      this.widgetItemContext = java.util.Objects.requireNonNull(widgetItemContext, "widgetItemContext");
      initBits &= ~INIT_BIT_WIDGET_ITEM_CONTEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#entityIdType() entityIdType} attribute.
     * @param entityIdType The value for entityIdType (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("entityIdType")
    public final Builder entityIdType(EntityIdType entityIdType) {
      this.entityIdType = entityIdType;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#entityId() entityId} attribute.
     * @param entityId The value for entityId (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("entityId")
    public final Builder entityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = primaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#label() label} attribute.
     * @param label The value for label (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#image() image} attribute.
     * @param image The value for image (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Adds one element to {@link WidgetItemSyncElement#contentEncoding() contentEncoding} list.
     * @param element A contentEncoding element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addContentEncoding(String element) {
      if (this.contentEncoding == null) {
        this.contentEncoding = new ArrayList<String>();
      }
      this.contentEncoding.add(java.util.Objects.requireNonNull(element, "contentEncoding element"));
      return this;
    }

    /**
     * Adds one or more elements to {@link WidgetItemSyncElement#contentEncoding() contentEncoding} list.
     * @param elements An array of contentEncoding elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addContentEncoding(String... elements) {
      if (this.contentEncoding == null) {
        this.contentEncoding = new ArrayList<String>();
      }
      for (String element : elements) {
        this.contentEncoding.add(java.util.Objects.requireNonNull(element, "contentEncoding element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link WidgetItemSyncElement#contentEncoding() contentEncoding} list.
     * @param elements An iterable of contentEncoding elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentEncoding")
    public final Builder contentEncoding(Iterable<String> elements) {
      if (elements == null) {
        this.contentEncoding = null;
        return this;
      }
      this.contentEncoding = new ArrayList<String>();
      return addAllContentEncoding(elements);
    }

    /**
     * Adds elements to {@link WidgetItemSyncElement#contentEncoding() contentEncoding} list.
     * @param elements An iterable of contentEncoding elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllContentEncoding(Iterable<String> elements) {
      Objects.requireNonNull(elements, "contentEncoding element");
      if (this.contentEncoding == null) {
        this.contentEncoding = new ArrayList<String>();
      }
      for (String element : elements) {
        this.contentEncoding.add(Objects.requireNonNull(element, "contentEncoding element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#contentSrc() contentSrc} attribute.
     * @param contentSrc The value for contentSrc (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentSrc")
    public final Builder contentSrc(String contentSrc) {
      this.contentSrc = contentSrc;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#contentInfoInstId() contentInfoInstId} attribute.
     * @param contentInfoInstId The value for contentInfoInstId (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentInfoInstId")
    public final Builder contentInfoInstId(String contentInfoInstId) {
      this.contentInfoInstId = contentInfoInstId;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#playMode() playMode} attribute.
     * @param playMode The value for playMode (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playMode")
    public final Builder playMode(PlayMode playMode) {
      this.playMode = playMode;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#metricsToken() metricsToken} attribute.
     * @param metricsToken The value for metricsToken (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metricsToken")
    public final Builder metricsToken(String metricsToken) {
      this.metricsToken = metricsToken;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#secondaryEntityId() secondaryEntityId} attribute.
     * @param secondaryEntityId The value for secondaryEntityId (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryEntityId")
    public final Builder secondaryEntityId(String secondaryEntityId) {
      this.secondaryEntityId = secondaryEntityId;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#uri() uri} attribute.
     * @param uri The value for uri (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uri")
    public final Builder uri(String uri) {
      this.uri = uri;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#durationSeconds() durationSeconds} attribute.
     * @param durationSeconds The value for durationSeconds (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("durationSeconds")
    public final Builder durationSeconds(Long durationSeconds) {
      this.durationSeconds = durationSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#progressSeconds() progressSeconds} attribute.
     * @param progressSeconds The value for progressSeconds (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressSeconds")
    public final Builder progressSeconds(Long progressSeconds) {
      this.progressSeconds = progressSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#lastPlayedAsin() lastPlayedAsin} attribute.
     * @param lastPlayedAsin The value for lastPlayedAsin (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lastPlayedAsin")
    public final Builder lastPlayedAsin(String lastPlayedAsin) {
      this.lastPlayedAsin = lastPlayedAsin;
      return this;
    }

    /**
     * Initializes the value for the {@link WidgetItemSyncElement#pillType() pillType} attribute.
     * @param pillType The value for pillType (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pillType")
    public final Builder pillType(PillType pillType) {
      this.pillType = pillType;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWidgetItemSyncElement ImmutableWidgetItemSyncElement}.
     * @return An immutable instance of WidgetItemSyncElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWidgetItemSyncElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWidgetItemSyncElement(
          accessibilityLabel,
          widgetItemContext,
          entityIdType,
          entityId,
          primaryText,
          secondaryText,
          tertiaryText,
          label,
          image,
          contentEncoding == null ? null : createUnmodifiableList(true, contentEncoding),
          contentSrc,
          contentInfoInstId,
          playMode,
          metricsToken,
          secondaryEntityId,
          uri,
          durationSeconds,
          progressSeconds,
          lastPlayedAsin,
          pillType);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_WIDGET_ITEM_CONTEXT) != 0) attributes.add("widgetItemContext");
      return "Cannot build WidgetItemSyncElement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Holds JSON properties from which {@link ImmutableWidgetItemSyncElement ImmutableWidgetItemSyncElement} instances are created.
   * @deprecated This class is not meant for direct use.
   */
  @Generated(from = "WidgetItemSyncElement", generator = "Immutables")
  @JsonDeserialize
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends WidgetItemSyncElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    WidgetItemContext _widgetItemContext;
    @JsonIgnore
    EntityIdType _entityIdType;
    @JsonIgnore
    String _entityId;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _image;
    @JsonIgnore
    List<String> _contentEncoding = null;
    @JsonIgnore
    String _contentSrc;
    @JsonIgnore
    String _contentInfoInstId;
    @JsonIgnore
    PlayMode _playMode;
    @JsonIgnore
    String _metricsToken;
    @JsonIgnore
    String _secondaryEntityId;
    @JsonIgnore
    String _uri;
    @JsonIgnore
    Long _durationSeconds;
    @JsonIgnore
    Long _progressSeconds;
    @JsonIgnore
    String _lastPlayedAsin;
    @JsonIgnore
    PillType _pillType;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "widgetItemContext")
    public void setWidgetItemContext(WidgetItemContext widgetItemContext) {
      this._widgetItemContext = widgetItemContext;
    }
    @JsonProperty("entityIdType")
    public void setEntityIdType(EntityIdType entityIdType) {
      this._entityIdType = entityIdType;
    }
    @JsonProperty("entityId")
    public void setEntityId(String entityId) {
      this._entityId = entityId;
    }
    @JsonProperty("primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("contentEncoding")
    public void setContentEncoding(List<String> contentEncoding) {
      this._contentEncoding = contentEncoding;
    }
    @JsonProperty("contentSrc")
    public void setContentSrc(String contentSrc) {
      this._contentSrc = contentSrc;
    }
    @JsonProperty("contentInfoInstId")
    public void setContentInfoInstId(String contentInfoInstId) {
      this._contentInfoInstId = contentInfoInstId;
    }
    @JsonProperty("playMode")
    public void setPlayMode(PlayMode playMode) {
      this._playMode = playMode;
    }
    @JsonProperty("metricsToken")
    public void setMetricsToken(String metricsToken) {
      this._metricsToken = metricsToken;
    }
    @JsonProperty("secondaryEntityId")
    public void setSecondaryEntityId(String secondaryEntityId) {
      this._secondaryEntityId = secondaryEntityId;
    }
    @JsonProperty("uri")
    public void setUri(String uri) {
      this._uri = uri;
    }
    @JsonProperty("durationSeconds")
    public void setDurationSeconds(Long durationSeconds) {
      this._durationSeconds = durationSeconds;
    }
    @JsonProperty("progressSeconds")
    public void setProgressSeconds(Long progressSeconds) {
      this._progressSeconds = progressSeconds;
    }
    @JsonProperty("lastPlayedAsin")
    public void setLastPlayedAsin(String lastPlayedAsin) {
      this._lastPlayedAsin = lastPlayedAsin;
    }
    @JsonProperty("pillType")
    public void setPillType(PillType pillType) {
      this._pillType = pillType;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public WidgetItemContext widgetItemContext() { throw new UnsupportedOperationException(); }
    @Override
    public EntityIdType entityIdType() { throw new UnsupportedOperationException(); }
    @Override
    public String entityId() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> contentEncoding() { throw new UnsupportedOperationException(); }
    @Override
    public String contentSrc() { throw new UnsupportedOperationException(); }
    @Override
    public String contentInfoInstId() { throw new UnsupportedOperationException(); }
    @Override
    public PlayMode playMode() { throw new UnsupportedOperationException(); }
    @Override
    public String metricsToken() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryEntityId() { throw new UnsupportedOperationException(); }
    @Override
    public String uri() { throw new UnsupportedOperationException(); }
    @Override
    public Long durationSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long progressSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String lastPlayedAsin() { throw new UnsupportedOperationException(); }
    @Override
    public PillType pillType() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable instance of {@link WidgetItemSyncElement} from JSON properties.
   * @param json A JSON value instance to create {@code WidgetItemSyncElement}
   * @return An immutable instance of WidgetItemSyncElement
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableWidgetItemSyncElement fromJson(Json json) {
    Builder builder = ImmutableWidgetItemSyncElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetItemContext != null) {
      builder.widgetItemContext(json._widgetItemContext);
    }
    if (json._entityIdType != null) {
      builder.entityIdType(json._entityIdType);
    }
    if (json._entityId != null) {
      builder.entityId(json._entityId);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._contentEncoding != null) {
      builder.addAllContentEncoding(json._contentEncoding);
    }
    if (json._contentSrc != null) {
      builder.contentSrc(json._contentSrc);
    }
    if (json._contentInfoInstId != null) {
      builder.contentInfoInstId(json._contentInfoInstId);
    }
    if (json._playMode != null) {
      builder.playMode(json._playMode);
    }
    if (json._metricsToken != null) {
      builder.metricsToken(json._metricsToken);
    }
    if (json._secondaryEntityId != null) {
      builder.secondaryEntityId(json._secondaryEntityId);
    }
    if (json._uri != null) {
      builder.uri(json._uri);
    }
    if (json._durationSeconds != null) {
      builder.durationSeconds(json._durationSeconds);
    }
    if (json._progressSeconds != null) {
      builder.progressSeconds(json._progressSeconds);
    }
    if (json._lastPlayedAsin != null) {
      builder.lastPlayedAsin(json._lastPlayedAsin);
    }
    if (json._pillType != null) {
      builder.pillType(json._pillType);
    }
    return builder.build();
  }
}
