package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.PageInterface.v1_0.LinkElement;
import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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
 * Immutable implementation of {@link FeaturedPlayWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFeaturedPlayWidgetElement.builder()}.
 */
@Generated(from = "FeaturedPlayWidgetElement", generator = "Immutables")
public final class ImmutableFeaturedPlayWidgetElement
    extends FeaturedPlayWidgetElement
{
  private static final byte STAGE_UNINITIALIZED = 0x0;
  private static final byte STAGE_INITIALIZING = -0x1;
  private static final byte STAGE_INITIALIZED = 0x1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String image;
  private final String header;
  private final String primaryText;
  private final String playText;
  private final String playingText;
  private final String pausedText;
  private final LinkElement actionIconLink;
  private final IconButtonElement iconButton;
  private final String stationInstanceId;
  private final String pageToken;
  private final List<String> trackAsins;
  private final Integer trackOffsetIndex;
  private final String label;
  private final String secondaryText;

  private ImmutableFeaturedPlayWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String image,
      String header,
      String primaryText,
      String playText,
      String playingText,
      String pausedText,
      LinkElement actionIconLink,
      IconButtonElement iconButton,
      String stationInstanceId,
      String pageToken,
      List<String> trackAsins,
      Integer trackOffsetIndex,
      String label,
      String secondaryText) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.image = image;
    this.header = header;
    this.primaryText = primaryText;
    this.playText = playText;
    this.playingText = playingText;
    this.pausedText = pausedText;
    this.actionIconLink = actionIconLink;
    this.iconButton = iconButton;
    this.stationInstanceId = stationInstanceId;
    this.pageToken = pageToken;
    this.trackAsins = trackAsins;
    this.trackOffsetIndex = trackOffsetIndex;
    this.label = label;
    this.secondaryText = secondaryText;
    this.initShim = null;
  }

  private ImmutableFeaturedPlayWidgetElement(ImmutableFeaturedPlayWidgetElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.image = builder.image;
    this.header = builder.header;
    this.primaryText = builder.primaryText;
    this.playText = builder.playText;
    this.playingText = builder.playingText;
    this.pausedText = builder.pausedText;
    this.actionIconLink = builder.actionIconLink;
    this.iconButton = builder.iconButton;
    this.stationInstanceId = builder.stationInstanceId;
    this.pageToken = builder.pageToken;
    this.trackAsins = builder.trackAsins == null
        ? null
        : createUnmodifiableList(true, builder.trackAsins);
    this.trackOffsetIndex = builder.trackOffsetIndex;
    this.label = builder.label;
    this.secondaryText = builder.secondaryText;
    if (builder.uuid != null) {
      initShim.uuid(builder.uuid);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    this.uuid = initShim.uuid();
    this.onViewed = initShim.onViewed();
    this.initShim = null;
  }

  @Generated(from = "FeaturedPlayWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {
    }

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        String uuidInitialize = ImmutableFeaturedPlayWidgetElement.super.uuid();
        this.uuid = Objects.requireNonNull(uuidInitialize, "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    public void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        List<Method> onViewedInitialize = ImmutableFeaturedPlayWidgetElement.super.onViewed();
        this.onViewed = createUnmodifiableList(false, createSafeList(onViewedInitialize, true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build FeaturedPlayWidgetElement, attribute initializers form cycle " + attributes;
    }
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
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.uuid()
        : this.uuid;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "header")
  @Override
  public String header() {
    return header;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "playText")
  @Override
  public String playText() {
    return playText;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "playingText")
  @Override
  public String playingText() {
    return playingText;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "pausedText")
  @Override
  public String pausedText() {
    return pausedText;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("actionIconLink")
  @Override
  public LinkElement actionIconLink() {
    return actionIconLink;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("iconButton")
  @Override
  public IconButtonElement iconButton() {
    return iconButton;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("stationInstanceId")
  @Override
  public String stationInstanceId() {
    return stationInstanceId;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("pageToken")
  @Override
  public String pageToken() {
    return pageToken;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("trackAsins")
  @Override
  public List<String> trackAsins() {
    return trackAsins;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("trackOffsetIndex")
  @Override
  public Integer trackOffsetIndex() {
    return trackOffsetIndex;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedPlayWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedPlayWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#uuid() uuid} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#image() image} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#header() header} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        newValue,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#primaryText() primaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        newValue,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#playText() playText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withPlayText(String value) {
    String newValue = Objects.requireNonNull(value, "playText");
    if (this.playText.equals(newValue)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        newValue,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#playingText() playingText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playingText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withPlayingText(String value) {
    String newValue = Objects.requireNonNull(value, "playingText");
    if (this.playingText.equals(newValue)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        newValue,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#pausedText() pausedText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pausedText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withPausedText(String value) {
    String newValue = Objects.requireNonNull(value, "pausedText");
    if (this.pausedText.equals(newValue)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        newValue,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#actionIconLink() actionIconLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionIconLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withActionIconLink(LinkElement value) {
    if (this.actionIconLink == value) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        value,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#iconButton() iconButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        value,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#stationInstanceId() stationInstanceId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stationInstanceId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withStationInstanceId(String value) {
    if (Objects.equals(this.stationInstanceId, value)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        value,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#pageToken() pageToken} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pageToken (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withPageToken(String value) {
    if (Objects.equals(this.pageToken, value)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        value,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedPlayWidgetElement#trackAsins() trackAsins}.
   * @param elements The elements to set (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withTrackAsins(String... elements) {
    if (elements == null) {
      if (this.trackAsins == null) return this;
      return new ImmutableFeaturedPlayWidgetElement(
          this.accessibilityLabel,
          this.uuid,
          this.onViewed,
          this.theme,
          this.image,
          this.header,
          this.primaryText,
          this.playText,
          this.playingText,
          this.pausedText,
          this.actionIconLink,
          this.iconButton,
          this.stationInstanceId,
          this.pageToken,
          null,
          this.trackOffsetIndex,
          this.label,
          this.secondaryText);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        newValue,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedPlayWidgetElement#trackAsins() trackAsins}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of trackAsins elements to set (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withTrackAsins(Iterable<String> elements) {
    if (this.trackAsins == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        newValue,
        this.trackOffsetIndex,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#trackOffsetIndex() trackOffsetIndex} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trackOffsetIndex (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withTrackOffsetIndex(Integer value) {
    if (Objects.equals(this.trackOffsetIndex, value)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        value,
        this.label,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#label() label} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        value,
        this.secondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlayWidgetElement#secondaryText() secondaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.image,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.iconButton,
        this.stationInstanceId,
        this.pageToken,
        this.trackAsins,
        this.trackOffsetIndex,
        this.label,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedPlayWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedPlayWidgetElement
        && equalsByValue((ImmutableFeaturedPlayWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedPlayWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && image.equals(another.image)
        && header.equals(another.header)
        && primaryText.equals(another.primaryText)
        && playText.equals(another.playText)
        && playingText.equals(another.playingText)
        && pausedText.equals(another.pausedText)
        && Objects.equals(actionIconLink, another.actionIconLink)
        && Objects.equals(iconButton, another.iconButton)
        && Objects.equals(stationInstanceId, another.stationInstanceId)
        && Objects.equals(pageToken, another.pageToken)
        && Objects.equals(trackAsins, another.trackAsins)
        && Objects.equals(trackOffsetIndex, another.trackOffsetIndex)
        && Objects.equals(label, another.label)
        && Objects.equals(secondaryText, another.secondaryText);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code image}, {@code header}, {@code primaryText}, {@code playText}, {@code playingText}, {@code pausedText}, {@code actionIconLink}, {@code iconButton}, {@code stationInstanceId}, {@code pageToken}, {@code trackAsins}, {@code trackOffsetIndex}, {@code label}, {@code secondaryText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + image.hashCode();
    h += (h << 5) + header.hashCode();
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + playText.hashCode();
    h += (h << 5) + playingText.hashCode();
    h += (h << 5) + pausedText.hashCode();
    h += (h << 5) + Objects.hashCode(actionIconLink);
    h += (h << 5) + Objects.hashCode(iconButton);
    h += (h << 5) + Objects.hashCode(stationInstanceId);
    h += (h << 5) + Objects.hashCode(pageToken);
    h += (h << 5) + Objects.hashCode(trackAsins);
    h += (h << 5) + Objects.hashCode(trackOffsetIndex);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(secondaryText);
    return h;
  }

  @Override
  public String toString() {
    return "FeaturedPlayWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", image=" + image
        + ", header=" + header
        + ", primaryText=" + primaryText
        + ", playText=" + playText
        + ", playingText=" + playingText
        + ", pausedText=" + pausedText
        + ", actionIconLink=" + actionIconLink
        + ", iconButton=" + iconButton
        + ", stationInstanceId=" + stationInstanceId
        + ", pageToken=" + pageToken
        + ", trackAsins=" + trackAsins
        + ", trackOffsetIndex=" + trackOffsetIndex
        + ", label=" + label
        + ", secondaryText=" + secondaryText
        + "}";
  }

  /**
   * Builds an immutable instance from its deserialized {@link Json} form.
   * @param json The deserialized attribute values
   * @return An immutable FeaturedPlayWidgetElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFeaturedPlayWidgetElement fromJson(Json json) {
    ImmutableFeaturedPlayWidgetElement.Builder builder = ImmutableFeaturedPlayWidgetElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.uuid != null) {
      builder.uuid(json.uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    if (json.theme != null) {
      builder.theme(json.theme);
    }
    if (json.image != null) {
      builder.image(json.image);
    }
    if (json.header != null) {
      builder.header(json.header);
    }
    if (json.primaryText != null) {
      builder.primaryText(json.primaryText);
    }
    if (json.playText != null) {
      builder.playText(json.playText);
    }
    if (json.playingText != null) {
      builder.playingText(json.playingText);
    }
    if (json.pausedText != null) {
      builder.pausedText(json.pausedText);
    }
    if (json.actionIconLink != null) {
      builder.actionIconLink(json.actionIconLink);
    }
    if (json.iconButton != null) {
      builder.iconButton(json.iconButton);
    }
    if (json.stationInstanceId != null) {
      builder.stationInstanceId(json.stationInstanceId);
    }
    if (json.pageToken != null) {
      builder.pageToken(json.pageToken);
    }
    if (json.trackAsins != null) {
      builder.addAllTrackAsins(json.trackAsins);
    }
    if (json.trackOffsetIndex != null) {
      builder.trackOffsetIndex(json.trackOffsetIndex);
    }
    if (json.label != null) {
      builder.label(json.label);
    }
    if (json.secondaryText != null) {
      builder.secondaryText(json.secondaryText);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FeaturedPlayWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedPlayWidgetElement instance
   */
  public static ImmutableFeaturedPlayWidgetElement copyOf(FeaturedPlayWidgetElement instance) {
    if (instance instanceof ImmutableFeaturedPlayWidgetElement) {
      return (ImmutableFeaturedPlayWidgetElement) instance;
    }
    return ImmutableFeaturedPlayWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedPlayWidgetElement ImmutableFeaturedPlayWidgetElement}.
   * <pre>
   * ImmutableFeaturedPlayWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link FeaturedPlayWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link FeaturedPlayWidgetElement#onViewed() onViewed} elements
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link FeaturedPlayWidgetElement#theme() theme}
   *    .image(String) // required {@link FeaturedPlayWidgetElement#image() image}
   *    .header(String) // required {@link FeaturedPlayWidgetElement#header() header}
   *    .primaryText(String) // required {@link FeaturedPlayWidgetElement#primaryText() primaryText}
   *    .playText(String) // required {@link FeaturedPlayWidgetElement#playText() playText}
   *    .playingText(String) // required {@link FeaturedPlayWidgetElement#playingText() playingText}
   *    .pausedText(String) // required {@link FeaturedPlayWidgetElement#pausedText() pausedText}
   *    .actionIconLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link FeaturedPlayWidgetElement#actionIconLink() actionIconLink}
   *    .iconButton(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.IconButtonElement | null) // nullable {@link FeaturedPlayWidgetElement#iconButton() iconButton}
   *    .stationInstanceId(String | null) // nullable {@link FeaturedPlayWidgetElement#stationInstanceId() stationInstanceId}
   *    .pageToken(String | null) // nullable {@link FeaturedPlayWidgetElement#pageToken() pageToken}
   *    .addTrackAsins|addAllTrackAsins(String) // {@link FeaturedPlayWidgetElement#trackAsins() trackAsins} elements
   *    .trackOffsetIndex(Integer | null) // nullable {@link FeaturedPlayWidgetElement#trackOffsetIndex() trackOffsetIndex}
   *    .label(String | null) // nullable {@link FeaturedPlayWidgetElement#label() label}
   *    .secondaryText(String | null) // nullable {@link FeaturedPlayWidgetElement#secondaryText() secondaryText}
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedPlayWidgetElement builder
   */
  public static ImmutableFeaturedPlayWidgetElement.Builder builder() {
    return new ImmutableFeaturedPlayWidgetElement.Builder();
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
   * Builds instances of type {@link ImmutableFeaturedPlayWidgetElement ImmutableFeaturedPlayWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedPlayWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMAGE = 0x1L;
    private static final long INIT_BIT_HEADER = 0x2L;
    private static final long INIT_BIT_PRIMARY_TEXT = 0x4L;
    private static final long INIT_BIT_PLAY_TEXT = 0x8L;
    private static final long INIT_BIT_PLAYING_TEXT = 0x10L;
    private static final long INIT_BIT_PAUSED_TEXT = 0x20L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x3fL;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String image;
    private String header;
    private String primaryText;
    private String playText;
    private String playingText;
    private String pausedText;
    private LinkElement actionIconLink;
    private IconButtonElement iconButton;
    private String stationInstanceId;
    private String pageToken;
    private List<String> trackAsins = null;
    private Integer trackOffsetIndex;
    private String label;
    private String secondaryText;

    private Builder() {
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeaturedPlayWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * For {@link FeaturedPlayWidgetElement#onViewed() onViewed} elements, the provided instance elements are appended to existing
     * collection, or used in the case of having no elements in it.
     * For {@link FeaturedPlayWidgetElement#trackAsins() trackAsins} elements, the provided instance elements are appended to existing
     * collection, or used in the case of having no elements in it.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedPlayWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * For {@link WidgetElement#onViewed() onViewed} elements, the provided instance elements are appended to existing
     * collection, or used in the case of having no elements in it.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits mark the inherited attributes that have already been copied
      long bits = 0;
      if (object instanceof FeaturedPlayWidgetElement) {
        FeaturedPlayWidgetElement instance = (FeaturedPlayWidgetElement) object;
        image(instance.image());
        primaryText(instance.primaryText());
        IconButtonElement iconButtonValue = instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        playingText(instance.playingText());
        List<String> trackAsinsValue = instance.trackAsins();
        if (trackAsinsValue != null) {
          addAllTrackAsins(trackAsinsValue);
        }
        addAllOnViewed(instance.onViewed());
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        String stationInstanceIdValue = instance.stationInstanceId();
        if (stationInstanceIdValue != null) {
          stationInstanceId(stationInstanceIdValue);
        }
        uuid(instance.uuid());
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        Integer trackOffsetIndexValue = instance.trackOffsetIndex();
        if (trackOffsetIndexValue != null) {
          trackOffsetIndex(trackOffsetIndexValue);
        }
        LinkElement actionIconLinkValue = instance.actionIconLink();
        if (actionIconLinkValue != null) {
          actionIconLink(actionIconLinkValue);
        }
        pausedText(instance.pausedText());
        header(instance.header());
        ThemeElement themeValue = instance.theme();
        if (themeValue != null) {
          theme(themeValue);
        }
        playText(instance.playText());
        String pageTokenValue = instance.pageToken();
        if (pageTokenValue != null) {
          pageToken(pageTokenValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0xfL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x8L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedPlayWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedPlayWidgetElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes elements to {@link FeaturedPlayWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link FeaturedPlayWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "header")
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#playText() playText} attribute.
     * @param playText The value for playText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "playText")
    public final Builder playText(String playText) {
      this.playText = Objects.requireNonNull(playText, "playText");
      initBits &= ~INIT_BIT_PLAY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#playingText() playingText} attribute.
     * @param playingText The value for playingText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "playingText")
    public final Builder playingText(String playingText) {
      this.playingText = Objects.requireNonNull(playingText, "playingText");
      initBits &= ~INIT_BIT_PLAYING_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#pausedText() pausedText} attribute.
     * @param pausedText The value for pausedText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "pausedText")
    public final Builder pausedText(String pausedText) {
      this.pausedText = Objects.requireNonNull(pausedText, "pausedText");
      initBits &= ~INIT_BIT_PAUSED_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#actionIconLink() actionIconLink} attribute.
     * @param actionIconLink The value for actionIconLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconLink")
    public final Builder actionIconLink(LinkElement actionIconLink) {
      this.actionIconLink = actionIconLink;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#stationInstanceId() stationInstanceId} attribute.
     * @param stationInstanceId The value for stationInstanceId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("stationInstanceId")
    public final Builder stationInstanceId(String stationInstanceId) {
      this.stationInstanceId = stationInstanceId;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#pageToken() pageToken} attribute.
     * @param pageToken The value for pageToken (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pageToken")
    public final Builder pageToken(String pageToken) {
      this.pageToken = pageToken;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedPlayWidgetElement#trackAsins() trackAsins} list.
     * @param element A trackAsins element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTrackAsins(String element) {
      if (this.trackAsins == null) {
        this.trackAsins = new ArrayList<String>();
      }
      this.trackAsins.add(Objects.requireNonNull(element, "trackAsins element"));
      return this;
    }

    /**
     * Adds elements to {@link FeaturedPlayWidgetElement#trackAsins() trackAsins} list.
     * @param elements An array of trackAsins elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTrackAsins(String... elements) {
      if (this.trackAsins == null) {
        this.trackAsins = new ArrayList<String>();
      }
      for (String element : elements) {
        this.trackAsins.add(Objects.requireNonNull(element, "trackAsins element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link FeaturedPlayWidgetElement#trackAsins() trackAsins} list.
     * @param elements An iterable of trackAsins elements (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("trackAsins")
    public final Builder trackAsins(Iterable<String> elements) {
      if (elements == null) {
        this.trackAsins = null;
        return this;
      }
      this.trackAsins = new ArrayList<String>();
      return addAllTrackAsins(elements);
    }

    /**
     * Adds elements to {@link FeaturedPlayWidgetElement#trackAsins() trackAsins} list.
     * @param elements An iterable of trackAsins elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTrackAsins(Iterable<String> elements) {
      Objects.requireNonNull(elements, "trackAsins element");
      if (this.trackAsins == null) {
        this.trackAsins = new ArrayList<String>();
      }
      for (String element : elements) {
        this.trackAsins.add(Objects.requireNonNull(element, "trackAsins element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#trackOffsetIndex() trackOffsetIndex} attribute.
     * @param trackOffsetIndex The value for trackOffsetIndex (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("trackOffsetIndex")
    public final Builder trackOffsetIndex(Integer trackOffsetIndex) {
      this.trackOffsetIndex = trackOffsetIndex;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlayWidgetElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeaturedPlayWidgetElement ImmutableFeaturedPlayWidgetElement}.
     * @return An immutable instance of FeaturedPlayWidgetElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedPlayWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedPlayWidgetElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_PLAY_TEXT) != 0) attributes.add("playText");
      if ((initBits & INIT_BIT_PLAYING_TEXT) != 0) attributes.add("playingText");
      if ((initBits & INIT_BIT_PAUSED_TEXT) != 0) attributes.add("pausedText");
      return "Cannot build FeaturedPlayWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FeaturedPlayWidgetElement", generator = "Immutables")
  public static final class Json extends FeaturedPlayWidgetElement {
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    List<Method> onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    String uuid;
    @JsonIgnore
    ThemeElement theme;
    @JsonIgnore
    String image;
    @JsonIgnore
    String header;
    @JsonIgnore
    String primaryText;
    @JsonIgnore
    String playText;
    @JsonIgnore
    String playingText;
    @JsonIgnore
    String pausedText;
    @JsonIgnore
    LinkElement actionIconLink;
    @JsonIgnore
    IconButtonElement iconButton;
    @JsonIgnore
    String stationInstanceId;
    @JsonIgnore
    String pageToken;
    @JsonIgnore
    List<String> trackAsins = null;
    @JsonIgnore
    Integer trackOffsetIndex;
    @JsonIgnore
    String label;
    @JsonIgnore
    String secondaryText;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this.uuid = uuid;
    }
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this.theme = theme;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this.image = image;
    }
    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this.header = header;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this.primaryText = primaryText;
    }
    @JsonProperty(required = true, value = "playText")
    public void setPlayText(String playText) {
      this.playText = playText;
    }
    @JsonProperty(required = true, value = "playingText")
    public void setPlayingText(String playingText) {
      this.playingText = playingText;
    }
    @JsonProperty(required = true, value = "pausedText")
    public void setPausedText(String pausedText) {
      this.pausedText = pausedText;
    }
    @JsonProperty("actionIconLink")
    public void setActionIconLink(LinkElement actionIconLink) {
      this.actionIconLink = actionIconLink;
    }
    @JsonProperty("iconButton")
    public void setIconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
    }
    @JsonProperty("stationInstanceId")
    public void setStationInstanceId(String stationInstanceId) {
      this.stationInstanceId = stationInstanceId;
    }
    @JsonProperty("pageToken")
    public void setPageToken(String pageToken) {
      this.pageToken = pageToken;
    }
    @JsonProperty("trackAsins")
    public void setTrackAsins(List<String> trackAsins) {
      this.trackAsins = trackAsins;
    }
    @JsonProperty("trackOffsetIndex")
    public void setTrackOffsetIndex(Integer trackOffsetIndex) {
      this.trackOffsetIndex = trackOffsetIndex;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this.label = label;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String playText() { throw new UnsupportedOperationException(); }
    @Override
    public String playingText() { throw new UnsupportedOperationException(); }
    @Override
    public String pausedText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement actionIconLink() { throw new UnsupportedOperationException(); }
    @Override
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); }
    @Override
    public String stationInstanceId() { throw new UnsupportedOperationException(); }
    @Override
    public String pageToken() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> trackAsins() { throw new UnsupportedOperationException(); }
    @Override
    public Integer trackOffsetIndex() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
  }
}
