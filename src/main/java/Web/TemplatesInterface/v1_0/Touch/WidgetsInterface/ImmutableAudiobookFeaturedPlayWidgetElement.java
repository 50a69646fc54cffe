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
 * Immutable implementation of {@link AudiobookFeaturedPlayWidgetElement}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableAudiobookFeaturedPlayWidgetElement.builder()}.
 */
@Generated(from = "AudiobookFeaturedPlayWidgetElement", generator = "Immutables")
public final class ImmutableAudiobookFeaturedPlayWidgetElement extends AudiobookFeaturedPlayWidgetElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  // Resolves the defaulted uuid and onViewed attributes while the instance is being built.
  private final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableAudiobookFeaturedPlayWidgetElement.super.uuid(), "uuid");
        uuidBuildStage = STAGE_INITIALIZED;
      }
      return this.uuid;
    }

    void uuid(String uuid) {
      this.uuid = uuid;
      uuidBuildStage = STAGE_INITIALIZED;
    }
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAudiobookFeaturedPlayWidgetElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      return "Cannot build AudiobookFeaturedPlayWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String uuid;
  private final List<Method> onViewed;
  private final ThemeElement theme;
  private final String backgroundImage;
  private final String foregroundImage;
  private final String header;
  private final String primaryText;
  private final String playText;
  private final String playingText;
  private final String pausedText;
  private final LinkElement actionIconLink;
  private final LinkElement actionWidgetLink;
  private final IconButtonElement iconButton;
  private final String label;
  private final String secondaryText;
  private final String tertiaryText;

  private ImmutableAudiobookFeaturedPlayWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String backgroundImage,
      String foregroundImage,
      String header,
      String primaryText,
      String playText,
      String playingText,
      String pausedText,
      LinkElement actionIconLink,
      LinkElement actionWidgetLink,
      IconButtonElement iconButton,
      String label,
      String secondaryText,
      String tertiaryText) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.backgroundImage = backgroundImage;
    this.foregroundImage = foregroundImage;
    this.header = header;
    this.primaryText = primaryText;
    this.playText = playText;
    this.playingText = playingText;
    this.pausedText = pausedText;
    this.actionIconLink = actionIconLink;
    this.actionWidgetLink = actionWidgetLink;
    this.iconButton = iconButton;
    this.label = label;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.initShim = null;
  }

  private ImmutableAudiobookFeaturedPlayWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.backgroundImage = builder.backgroundImage;
    this.foregroundImage = builder.foregroundImage;
    this.header = builder.header;
    this.primaryText = builder.primaryText;
    this.playText = builder.playText;
    this.playingText = builder.playingText;
    this.pausedText = builder.pausedText;
    this.actionIconLink = builder.actionIconLink;
    this.actionWidgetLink = builder.actionWidgetLink;
    this.iconButton = builder.iconButton;
    this.label = builder.label;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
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

  /**
   * @return accessibility label
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return uuid of the element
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
   * @return onViewed methods of the element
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
   * @return theme of the element
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return backgroundImage of the audiobook featured play element
   */
  @JsonProperty(value = "backgroundImage", required = true)
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return foregroundImage of the audiobook featured play element
   */
  @JsonProperty(value = "foregroundImage", required = true)
  @Override
  public String foregroundImage() {
    return foregroundImage;
  }

  /**
   * @return header of the audiobook featured play element
   */
  @JsonProperty(value = "header", required = true)
  @Override
  public String header() {
    return header;
  }

  /**
   * @return primaryText of the audiobook featured play element
   */
  @JsonProperty(value = "primaryText", required = true)
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return playText of the audiobook featured play element
   */
  @JsonProperty(value = "playText", required = true)
  @Override
  public String playText() {
    return playText;
  }

  /**
   * @return playingText of the audiobook featured play element
   */
  @JsonProperty(value = "playingText", required = true)
  @Override
  public String playingText() {
    return playingText;
  }

  /**
   * @return pausedText of the audiobook featured play element
   */
  @JsonProperty(value = "pausedText", required = true)
  @Override
  public String pausedText() {
    return pausedText;
  }

  /**
   * @return actionIconLink of the audiobook featured play element
   */
  @JsonProperty("actionIconLink")
  @Override
  public LinkElement actionIconLink() {
    return actionIconLink;
  }

  /**
   * @return actionWidgetLink of the audiobook featured play element
   */
  @JsonProperty("actionWidgetLink")
  @Override
  public LinkElement actionWidgetLink() {
    return actionWidgetLink;
  }

  /**
   * @return iconButton of the audiobook featured play element
   */
  @JsonProperty("iconButton")
  @Override
  public IconButtonElement iconButton() {
    return iconButton;
  }

  /**
   * @return label of the audiobook featured play element
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return secondaryText of the audiobook featured play element
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return tertiaryText of the audiobook featured play element
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AudiobookFeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        value,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link AudiobookFeaturedPlayWidgetElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AudiobookFeaturedPlayWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AudiobookFeaturedPlayWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        newValue,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AudiobookFeaturedPlayWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        value,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link AudiobookFeaturedPlayWidgetElement#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withBackgroundImage(String value) {
    String newValue = Objects.requireNonNull(value, "backgroundImage");
    if (this.backgroundImage.equals(newValue)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        newValue,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link AudiobookFeaturedPlayWidgetElement#foregroundImage() foregroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for foregroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withForegroundImage(String value) {
    String newValue = Objects.requireNonNull(value, "foregroundImage");
    if (this.foregroundImage.equals(newValue)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        newValue,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link AudiobookFeaturedPlayWidgetElement#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        newValue,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link AudiobookFeaturedPlayWidgetElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        newValue,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link AudiobookFeaturedPlayWidgetElement#playText() playText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withPlayText(String value) {
    String newValue = Objects.requireNonNull(value, "playText");
    if (this.playText.equals(newValue)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        newValue,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link AudiobookFeaturedPlayWidgetElement#playingText() playingText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playingText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withPlayingText(String value) {
    String newValue = Objects.requireNonNull(value, "playingText");
    if (this.playingText.equals(newValue)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        newValue,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link AudiobookFeaturedPlayWidgetElement#pausedText() pausedText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pausedText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withPausedText(String value) {
    String newValue = Objects.requireNonNull(value, "pausedText");
    if (this.pausedText.equals(newValue)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        newValue,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AudiobookFeaturedPlayWidgetElement#actionIconLink() actionIconLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionIconLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withActionIconLink(LinkElement value) {
    if (this.actionIconLink == value) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        value,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AudiobookFeaturedPlayWidgetElement#actionWidgetLink() actionWidgetLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionWidgetLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withActionWidgetLink(LinkElement value) {
    if (this.actionWidgetLink == value) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        value,
        this.iconButton,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AudiobookFeaturedPlayWidgetElement#iconButton() iconButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        value,
        this.label,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AudiobookFeaturedPlayWidgetElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        value,
        this.secondaryText,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AudiobookFeaturedPlayWidgetElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        value,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AudiobookFeaturedPlayWidgetElement#tertiaryText() tertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudiobookFeaturedPlayWidgetElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableAudiobookFeaturedPlayWidgetElement(
        this.accessibilityLabel,
        this.uuid,
        this.onViewed,
        this.theme,
        this.backgroundImage,
        this.foregroundImage,
        this.header,
        this.primaryText,
        this.playText,
        this.playingText,
        this.pausedText,
        this.actionIconLink,
        this.actionWidgetLink,
        this.iconButton,
        this.label,
        this.secondaryText,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAudiobookFeaturedPlayWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAudiobookFeaturedPlayWidgetElement
        && equalsByValue((ImmutableAudiobookFeaturedPlayWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableAudiobookFeaturedPlayWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && backgroundImage.equals(another.backgroundImage)
        && foregroundImage.equals(another.foregroundImage)
        && header.equals(another.header)
        && primaryText.equals(another.primaryText)
        && playText.equals(another.playText)
        && playingText.equals(another.playingText)
        && pausedText.equals(another.pausedText)
        && Objects.equals(actionIconLink, another.actionIconLink)
        && Objects.equals(actionWidgetLink, another.actionWidgetLink)
        && Objects.equals(iconButton, another.iconButton)
        && Objects.equals(label, another.label)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code backgroundImage}, {@code foregroundImage}, {@code header}, {@code primaryText}, {@code playText}, {@code playingText}, {@code pausedText}, {@code actionIconLink}, {@code actionWidgetLink}, {@code iconButton}, {@code label}, {@code secondaryText}, {@code tertiaryText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + uuid.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + Objects.hashCode(theme);
    h += (h << 5) + backgroundImage.hashCode();
    h += (h << 5) + foregroundImage.hashCode();
    h += (h << 5) + header.hashCode();
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + playText.hashCode();
    h += (h << 5) + playingText.hashCode();
    h += (h << 5) + pausedText.hashCode();
    h += (h << 5) + Objects.hashCode(actionIconLink);
    h += (h << 5) + Objects.hashCode(actionWidgetLink);
    h += (h << 5) + Objects.hashCode(iconButton);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    return h;
  }

  /**
   * Prints the immutable value {@code AudiobookFeaturedPlayWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AudiobookFeaturedPlayWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", backgroundImage=" + backgroundImage
        + ", foregroundImage=" + foregroundImage
        + ", header=" + header
        + ", primaryText=" + primaryText
        + ", playText=" + playText
        + ", playingText=" + playingText
        + ", pausedText=" + pausedText
        + ", actionIconLink=" + actionIconLink
        + ", actionWidgetLink=" + actionWidgetLink
        + ", iconButton=" + iconButton
        + ", label=" + label
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + "}";
  }

  /**
   * Construct a new immutable {@code AudiobookFeaturedPlayWidgetElement} instance.
   * @param json A JSON-bindable data object
   * @return An immutable instance of AudiobookFeaturedPlayWidgetElement
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAudiobookFeaturedPlayWidgetElement fromJson(Json json) {
    Builder builder = ImmutableAudiobookFeaturedPlayWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._theme != null) {
      builder.theme(json._theme);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._foregroundImage != null) {
      builder.foregroundImage(json._foregroundImage);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._playText != null) {
      builder.playText(json._playText);
    }
    if (json._playingText != null) {
      builder.playingText(json._playingText);
    }
    if (json._pausedText != null) {
      builder.pausedText(json._pausedText);
    }
    if (json._actionIconLink != null) {
      builder.actionIconLink(json._actionIconLink);
    }
    if (json._actionWidgetLink != null) {
      builder.actionWidgetLink(json._actionWidgetLink);
    }
    if (json._iconButton != null) {
      builder.iconButton(json._iconButton);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AudiobookFeaturedPlayWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy, must not be {@code null}.
   * @return A copied immutable AudiobookFeaturedPlayWidgetElement instance
   */
  public static ImmutableAudiobookFeaturedPlayWidgetElement copyOf(AudiobookFeaturedPlayWidgetElement instance) {
    if (instance instanceof ImmutableAudiobookFeaturedPlayWidgetElement) {
      return (ImmutableAudiobookFeaturedPlayWidgetElement) instance;
    }
    return ImmutableAudiobookFeaturedPlayWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAudiobookFeaturedPlayWidgetElement ImmutableAudiobookFeaturedPlayWidgetElement}.
   * <pre>
   * ImmutableAudiobookFeaturedPlayWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link AudiobookFeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .uuid(String) // optional {@link AudiobookFeaturedPlayWidgetElement#uuid() uuid}
   *    .addOnViewed|addAllOnViewed(List&amp;lt;Method&amp;gt;) // {@link AudiobookFeaturedPlayWidgetElement#onViewed() onViewed} elements
   *    .theme(ThemeElement | null) // nullable {@link AudiobookFeaturedPlayWidgetElement#theme() theme}
   *    .backgroundImage(String) // required {@link AudiobookFeaturedPlayWidgetElement#backgroundImage() backgroundImage}
   *    .foregroundImage(String) // required {@link AudiobookFeaturedPlayWidgetElement#foregroundImage() foregroundImage}
   *    .header(String) // required {@link AudiobookFeaturedPlayWidgetElement#header() header}
   *    .primaryText(String) // required {@link AudiobookFeaturedPlayWidgetElement#primaryText() primaryText}
   *    .playText(String) // required {@link AudiobookFeaturedPlayWidgetElement#playText() playText}
   *    .playingText(String) // required {@link AudiobookFeaturedPlayWidgetElement#playingText() playingText}
   *    .pausedText(String) // required {@link AudiobookFeaturedPlayWidgetElement#pausedText() pausedText}
   *    .actionIconLink(LinkElement | null) // nullable {@link AudiobookFeaturedPlayWidgetElement#actionIconLink() actionIconLink}
   *    .actionWidgetLink(LinkElement | null) // nullable {@link AudiobookFeaturedPlayWidgetElement#actionWidgetLink() actionWidgetLink}
   *    .iconButton(IconButtonElement | null) // nullable {@link AudiobookFeaturedPlayWidgetElement#iconButton() iconButton}
   *    .label(String | null) // nullable {@link AudiobookFeaturedPlayWidgetElement#label() label}
   *    .secondaryText(String | null) // nullable {@link AudiobookFeaturedPlayWidgetElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link AudiobookFeaturedPlayWidgetElement#tertiaryText() tertiaryText}
   *    .build();
   * </pre>
   * @return A new ImmutableAudiobookFeaturedPlayWidgetElement builder
   */
  public static ImmutableAudiobookFeaturedPlayWidgetElement.Builder builder() {
    return new ImmutableAudiobookFeaturedPlayWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAudiobookFeaturedPlayWidgetElement ImmutableAudiobookFeaturedPlayWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AudiobookFeaturedPlayWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_BACKGROUND_IMAGE = 0x1L;
    private static final long INIT_BIT_FOREGROUND_IMAGE = 0x2L;
    private static final long INIT_BIT_HEADER = 0x4L;
    private static final long INIT_BIT_PRIMARY_TEXT = 0x8L;
    private static final long INIT_BIT_PLAY_TEXT = 0x10L;
    private static final long INIT_BIT_PLAYING_TEXT = 0x20L;
    private static final long INIT_BIT_PAUSED_TEXT = 0x40L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x7fL;
    private long optBits;

    private String accessibilityLabel;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();
    private ThemeElement theme;
    private String backgroundImage;
    private String foregroundImage;
    private String header;
    private String primaryText;
    private String playText;
    private String playingText;
    private String pausedText;
    private LinkElement actionIconLink;
    private LinkElement actionWidgetLink;
    private IconButtonElement iconButton;
    private String label;
    private String secondaryText;
    private String tertiaryText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AudiobookFeaturedPlayWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AudiobookFeaturedPlayWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // Copies attributes from every supertype the object implements; the bits mark
    // inherited attributes (onViewed, uuid, theme, accessibilityLabel) already copied.
    private void mergeInternal(Object object) {
        long _bits = 0L;
        if (object instanceof AudiobookFeaturedPlayWidgetElement) {
          AudiobookFeaturedPlayWidgetElement instance = (AudiobookFeaturedPlayWidgetElement) object;
          foregroundImage(instance.foregroundImage());
          backgroundImage(instance.backgroundImage());
          primaryText(instance.primaryText());
          IconButtonElement iconButtonValue = instance.iconButton();
          if (iconButtonValue != null) {
            iconButton(iconButtonValue);
          }
          playingText(instance.playingText());
          addAllOnViewed(instance.onViewed());
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          uuid(instance.uuid());
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          LinkElement actionIconLinkValue = instance.actionIconLink();
          if (actionIconLinkValue != null) {
            actionIconLink(actionIconLinkValue);
          }
          LinkElement actionWidgetLinkValue = instance.actionWidgetLink();
          if (actionWidgetLinkValue != null) {
            actionWidgetLink(actionWidgetLinkValue);
          }
          pausedText(instance.pausedText());
          header(instance.header());
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          playText(instance.playText());
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          _bits = 0xFL;
        }
        if (object instanceof Element) {
          Element instance = (Element) object;
          if ((_bits & 0x8L) == 0) {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
            _bits |= 0x8L;
          }
        }
        if (object instanceof WidgetElement) {
          WidgetElement instance = (WidgetElement) object;
          if ((_bits & 0x4L) == 0) {
            ThemeElement themeValue = instance.theme();
            if (themeValue != null) {
              theme(themeValue);
            }
            _bits |= 0x4L;
          }
          if ((_bits & 0x1L) == 0) {
            addAllOnViewed(instance.onViewed());
            _bits |= 0x1L;
          }
          if ((_bits & 0x2L) == 0) {
            uuid(instance.uuid());
            _bits |= 0x2L;
          }
          if ((_bits & 0x8L) == 0) {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
        }
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#uuid() uuid} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link AudiobookFeaturedPlayWidgetElement#uuid() uuid}.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link AudiobookFeaturedPlayWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link AudiobookFeaturedPlayWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link AudiobookFeaturedPlayWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link AudiobookFeaturedPlayWidgetElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "backgroundImage", required = true)
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = Objects.requireNonNull(backgroundImage, "backgroundImage");
      initBits &= ~INIT_BIT_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#foregroundImage() foregroundImage} attribute.
     * @param foregroundImage The value for foregroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "foregroundImage", required = true)
    public final Builder foregroundImage(String foregroundImage) {
      this.foregroundImage = Objects.requireNonNull(foregroundImage, "foregroundImage");
      initBits &= ~INIT_BIT_FOREGROUND_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "header", required = true)
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryText", required = true)
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#playText() playText} attribute.
     * @param playText The value for playText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "playText", required = true)
    public final Builder playText(String playText) {
      this.playText = Objects.requireNonNull(playText, "playText");
      initBits &= ~INIT_BIT_PLAY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#playingText() playingText} attribute.
     * @param playingText The value for playingText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "playingText", required = true)
    public final Builder playingText(String playingText) {
      this.playingText = Objects.requireNonNull(playingText, "playingText");
      initBits &= ~INIT_BIT_PLAYING_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#pausedText() pausedText} attribute.
     * @param pausedText The value for pausedText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "pausedText", required = true)
    public final Builder pausedText(String pausedText) {
      this.pausedText = Objects.requireNonNull(pausedText, "pausedText");
      initBits &= ~INIT_BIT_PAUSED_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#actionIconLink() actionIconLink} attribute.
     * @param actionIconLink The value for actionIconLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconLink")
    public final Builder actionIconLink(LinkElement actionIconLink) {
      this.actionIconLink = actionIconLink;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#actionWidgetLink() actionWidgetLink} attribute.
     * @param actionWidgetLink The value for actionWidgetLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionWidgetLink")
    public final Builder actionWidgetLink(LinkElement actionWidgetLink) {
      this.actionWidgetLink = actionWidgetLink;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link AudiobookFeaturedPlayWidgetElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAudiobookFeaturedPlayWidgetElement ImmutableAudiobookFeaturedPlayWidgetElement}.
     * @return An immutable instance of AudiobookFeaturedPlayWidgetElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableAudiobookFeaturedPlayWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAudiobookFeaturedPlayWidgetElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_BACKGROUND_IMAGE) != 0) attributes.add("backgroundImage");
      if ((initBits & INIT_BIT_FOREGROUND_IMAGE) != 0) attributes.add("foregroundImage");
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_PLAY_TEXT) != 0) attributes.add("playText");
      if ((initBits & INIT_BIT_PLAYING_TEXT) != 0) attributes.add("playingText");
      if ((initBits & INIT_BIT_PAUSED_TEXT) != 0) attributes.add("pausedText");
      return "Cannot build AudiobookFeaturedPlayWidgetElement, some of required attributes are not set " + attributes;
    }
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
    switch (list.size()) {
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
   * JSON-bindable data object used by {@link #fromJson(Json)} for delegating deserialization.
   */
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "AudiobookFeaturedPlayWidgetElement", generator = "Immutables")
  public static final class Json extends AudiobookFeaturedPlayWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _uuid;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore ThemeElement _theme;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _foregroundImage;
    @JsonIgnore String _header;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _playText;
    @JsonIgnore String _playingText;
    @JsonIgnore String _pausedText;
    @JsonIgnore LinkElement _actionIconLink;
    @JsonIgnore LinkElement _actionWidgetLink;
    @JsonIgnore IconButtonElement _iconButton;
    @JsonIgnore String _label;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }
    @JsonProperty(value = "backgroundImage", required = true)
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty(value = "foregroundImage", required = true)
    public void setForegroundImage(String foregroundImage) {
      this._foregroundImage = foregroundImage;
    }
    @JsonProperty(value = "header", required = true)
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty(value = "primaryText", required = true)
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty(value = "playText", required = true)
    public void setPlayText(String playText) {
      this._playText = playText;
    }
    @JsonProperty(value = "playingText", required = true)
    public void setPlayingText(String playingText) {
      this._playingText = playingText;
    }
    @JsonProperty(value = "pausedText", required = true)
    public void setPausedText(String pausedText) {
      this._pausedText = pausedText;
    }
    @JsonProperty("actionIconLink")
    public void setActionIconLink(LinkElement actionIconLink) {
      this._actionIconLink = actionIconLink;
    }
    @JsonProperty("actionWidgetLink")
    public void setActionWidgetLink(LinkElement actionWidgetLink) {
      this._actionWidgetLink = actionWidgetLink;
    }
    @JsonProperty("iconButton")
    public void setIconButton(IconButtonElement iconButton) {
      this._iconButton = iconButton;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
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
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String foregroundImage() { throw new UnsupportedOperationException(); }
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
    public LinkElement actionWidgetLink() { throw new UnsupportedOperationException(); }
    @Override
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
  }
}
