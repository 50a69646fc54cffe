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

@Generated(from = "PodcastFeaturedPlayWidgetElement", generator = "Immutables")
public final class ImmutablePodcastFeaturedPlayWidgetElement
    extends PodcastFeaturedPlayWidgetElement {
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PodcastFeaturedPlayWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    private InitShim() {}

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutablePodcastFeaturedPlayWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutablePodcastFeaturedPlayWidgetElement.super.onViewed(), true, false));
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
      return "Cannot build PodcastFeaturedPlayWidgetElement, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private final String accessibilityLabel;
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
  private final String uuid;
  private final List<Method> onViewed;

  private ImmutablePodcastFeaturedPlayWidgetElement(ImmutablePodcastFeaturedPlayWidgetElement.Builder builder) {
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

  private ImmutablePodcastFeaturedPlayWidgetElement(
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

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty(required = true, value = "backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code foregroundImage} attribute
   */
  @JsonProperty(required = true, value = "foregroundImage")
  @Override
  public String foregroundImage() {
    return foregroundImage;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty(required = true, value = "header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code playText} attribute
   */
  @JsonProperty(required = true, value = "playText")
  @Override
  public String playText() {
    return playText;
  }

  /**
   * @return The value of the {@code playingText} attribute
   */
  @JsonProperty(required = true, value = "playingText")
  @Override
  public String playingText() {
    return playingText;
  }

  /**
   * @return The value of the {@code pausedText} attribute
   */
  @JsonProperty(required = true, value = "pausedText")
  @Override
  public String pausedText() {
    return pausedText;
  }

  /**
   * @return The value of the {@code actionIconLink} attribute
   */
  @JsonProperty("actionIconLink")
  @Override
  public LinkElement actionIconLink() {
    return actionIconLink;
  }

  /**
   * @return The value of the {@code actionWidgetLink} attribute
   */
  @JsonProperty("actionWidgetLink")
  @Override
  public LinkElement actionWidgetLink() {
    return actionWidgetLink;
  }

  /**
   * @return The value of the {@code iconButton} attribute
   */
  @JsonProperty("iconButton")
  @Override
  public IconButtonElement iconButton() {
    return iconButton;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code tertiaryText} attribute
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return The value of the {@code uuid} attribute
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
   * @return The value of the {@code onViewed} attribute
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(value, this.uuid, this.onViewed, this.theme, this.backgroundImage, this.foregroundImage, this.header, this.primaryText, this.playText, this.playingText, this.pausedText, this.actionIconLink, this.actionWidgetLink, this.iconButton, this.label, this.secondaryText, this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withBackgroundImage(String value) {
    String newValue = Objects.requireNonNull(value, "backgroundImage");
    if (this.backgroundImage.equals(newValue)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#foregroundImage() foregroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for foregroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withForegroundImage(String value) {
    String newValue = Objects.requireNonNull(value, "foregroundImage");
    if (this.foregroundImage.equals(newValue)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#playText() playText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withPlayText(String value) {
    String newValue = Objects.requireNonNull(value, "playText");
    if (this.playText.equals(newValue)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#playingText() playingText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playingText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withPlayingText(String value) {
    String newValue = Objects.requireNonNull(value, "playingText");
    if (this.playingText.equals(newValue)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#pausedText() pausedText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pausedText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withPausedText(String value) {
    String newValue = Objects.requireNonNull(value, "pausedText");
    if (this.pausedText.equals(newValue)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#actionIconLink() actionIconLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionIconLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withActionIconLink(LinkElement value) {
    if (this.actionIconLink == value) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#actionWidgetLink() actionWidgetLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionWidgetLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withActionWidgetLink(LinkElement value) {
    if (this.actionWidgetLink == value) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#iconButton() iconButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#tertiaryText() tertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object by setting a value for the {@link PodcastFeaturedPlayWidgetElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object with elements that replace the content of {@link PodcastFeaturedPlayWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * Copy the current immutable object with elements that replace the content of {@link PodcastFeaturedPlayWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePodcastFeaturedPlayWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePodcastFeaturedPlayWidgetElement(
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
   * This instance is equal to all instances of {@code ImmutablePodcastFeaturedPlayWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePodcastFeaturedPlayWidgetElement
        && equalsByValue((ImmutablePodcastFeaturedPlayWidgetElement) another);
  }

  private boolean equalsByValue(ImmutablePodcastFeaturedPlayWidgetElement another) {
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
   * Prints the immutable value {@code PodcastFeaturedPlayWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PodcastFeaturedPlayWidgetElement{"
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
   * Builds an instance from the deserialization-only {@link Json} holder.
   * @param json The values read by Jackson
   * @return An immutable PodcastFeaturedPlayWidgetElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePodcastFeaturedPlayWidgetElement fromJson(Json json) {
    ImmutablePodcastFeaturedPlayWidgetElement.Builder builder = ImmutablePodcastFeaturedPlayWidgetElement.builder();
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
   * Creates an immutable copy of a {@link PodcastFeaturedPlayWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PodcastFeaturedPlayWidgetElement instance
   */
  public static ImmutablePodcastFeaturedPlayWidgetElement copyOf(PodcastFeaturedPlayWidgetElement instance) {
    if (instance instanceof ImmutablePodcastFeaturedPlayWidgetElement) {
      return (ImmutablePodcastFeaturedPlayWidgetElement) instance;
    }
    return ImmutablePodcastFeaturedPlayWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePodcastFeaturedPlayWidgetElement ImmutablePodcastFeaturedPlayWidgetElement}.
   * <pre>
   * ImmutablePodcastFeaturedPlayWidgetElement.builder()
   *    .accessibilityLabel(String) // nullable {@link PodcastFeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .addOnViewed|addAllOnViewed(Method) // {@link PodcastFeaturedPlayWidgetElement#onViewed() onViewed} elements
   *    .backgroundImage(String) // required {@link PodcastFeaturedPlayWidgetElement#backgroundImage() backgroundImage}
   *    .foregroundImage(String) // required {@link PodcastFeaturedPlayWidgetElement#foregroundImage() foregroundImage}
   *    .header(String) // required {@link PodcastFeaturedPlayWidgetElement#header() header}
   *    .primaryText(String) // required {@link PodcastFeaturedPlayWidgetElement#primaryText() primaryText}
   *    .playText(String) // required {@link PodcastFeaturedPlayWidgetElement#playText() playText}
   *    .playingText(String) // required {@link PodcastFeaturedPlayWidgetElement#playingText() playingText}
   *    .pausedText(String) // required {@link PodcastFeaturedPlayWidgetElement#pausedText() pausedText}
   *    .actionIconLink(Web.PageInterface.v1_0.LinkElement) // nullable {@link PodcastFeaturedPlayWidgetElement#actionIconLink() actionIconLink}
   *    .actionWidgetLink(Web.PageInterface.v1_0.LinkElement) // nullable {@link PodcastFeaturedPlayWidgetElement#actionWidgetLink() actionWidgetLink}
   *    .iconButton(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.IconButtonElement) // nullable {@link PodcastFeaturedPlayWidgetElement#iconButton() iconButton}
   *    .label(String) // nullable {@link PodcastFeaturedPlayWidgetElement#label() label}
   *    .secondaryText(String) // nullable {@link PodcastFeaturedPlayWidgetElement#secondaryText() secondaryText}
   *    .tertiaryText(String) // nullable {@link PodcastFeaturedPlayWidgetElement#tertiaryText() tertiaryText}
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement) // nullable {@link PodcastFeaturedPlayWidgetElement#theme() theme}
   *    .uuid(String) // optional {@link PodcastFeaturedPlayWidgetElement#uuid() uuid}
   *    .build();
   * </pre>
   * @return A new ImmutablePodcastFeaturedPlayWidgetElement builder
   */
  public static ImmutablePodcastFeaturedPlayWidgetElement.Builder builder() {
    return new ImmutablePodcastFeaturedPlayWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePodcastFeaturedPlayWidgetElement ImmutablePodcastFeaturedPlayWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PodcastFeaturedPlayWidgetElement", generator = "Immutables")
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
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();

    private Builder() {}

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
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
     * Fill a builder with attribute values from the provided {@code PodcastFeaturedPlayWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PodcastFeaturedPlayWidgetElement instance) {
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

    private void mergeInternal(Object object) {
      long _bits_build = 0;
      if (object instanceof Element) {
        if ((_bits_build & 0x8L) == 0) {
          Element _element = (Element) object;
          String accessibilityLabelValue = _element.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits_build |= 0x8L;
        }
      }
      if (object instanceof PodcastFeaturedPlayWidgetElement) {
        PodcastFeaturedPlayWidgetElement _instance = (PodcastFeaturedPlayWidgetElement) object;
        foregroundImage(_instance.foregroundImage());
        backgroundImage(_instance.backgroundImage());
        primaryText(_instance.primaryText());
        IconButtonElement iconButtonValue = _instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        playingText(_instance.playingText());
        if ((_bits_build & 0x1L) == 0) {
          addAllOnViewed(_instance.onViewed());
          _bits_build |= 0x1L;
        }
        String labelValue = _instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        if ((_bits_build & 0x2L) == 0) {
          uuid(_instance.uuid());
          _bits_build |= 0x2L;
        }
        String secondaryTextValue = _instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        LinkElement actionIconLinkValue = _instance.actionIconLink();
        if (actionIconLinkValue != null) {
          actionIconLink(actionIconLinkValue);
        }
        LinkElement actionWidgetLinkValue = _instance.actionWidgetLink();
        if (actionWidgetLinkValue != null) {
          actionWidgetLink(actionWidgetLinkValue);
        }
        pausedText(_instance.pausedText());
        header(_instance.header());
        if ((_bits_build & 0x4L) == 0) {
          ThemeElement themeValue = _instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          _bits_build |= 0x4L;
        }
        playText(_instance.playText());
        if ((_bits_build & 0x8L) == 0) {
          String accessibilityLabelValue = _instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits_build |= 0x8L;
        }
        String tertiaryTextValue = _instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement _instance = (WidgetElement) object;
        if ((_bits_build & 0x4L) == 0) {
          ThemeElement themeValue = _instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          _bits_build |= 0x4L;
        }
        if ((_bits_build & 0x1L) == 0) {
          addAllOnViewed(_instance.onViewed());
          _bits_build |= 0x1L;
        }
        if ((_bits_build & 0x2L) == 0) {
          uuid(_instance.uuid());
          _bits_build |= 0x2L;
        }
        if ((_bits_build & 0x8L) == 0) {
          String accessibilityLabelValue = _instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = Objects.requireNonNull(backgroundImage, "backgroundImage");
      initBits &= ~INIT_BIT_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#foregroundImage() foregroundImage} attribute.
     * @param foregroundImage The value for foregroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "foregroundImage")
    public final Builder foregroundImage(String foregroundImage) {
      this.foregroundImage = Objects.requireNonNull(foregroundImage, "foregroundImage");
      initBits &= ~INIT_BIT_FOREGROUND_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#header() header} attribute.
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
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#primaryText() primaryText} attribute.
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
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#playText() playText} attribute.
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
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#playingText() playingText} attribute.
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
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#pausedText() pausedText} attribute.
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
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#actionIconLink() actionIconLink} attribute.
     * @param actionIconLink The value for actionIconLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconLink")
    public final Builder actionIconLink(LinkElement actionIconLink) {
      this.actionIconLink = actionIconLink;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#actionWidgetLink() actionWidgetLink} attribute.
     * @param actionWidgetLink The value for actionWidgetLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionWidgetLink")
    public final Builder actionWidgetLink(LinkElement actionWidgetLink) {
      this.actionWidgetLink = actionWidgetLink;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastFeaturedPlayWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link PodcastFeaturedPlayWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link PodcastFeaturedPlayWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link PodcastFeaturedPlayWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link PodcastFeaturedPlayWidgetElement#onViewed() onViewed} list.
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
     * Builds a new {@link ImmutablePodcastFeaturedPlayWidgetElement ImmutablePodcastFeaturedPlayWidgetElement}.
     * @return An immutable instance of PodcastFeaturedPlayWidgetElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePodcastFeaturedPlayWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePodcastFeaturedPlayWidgetElement(this);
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
      return "Cannot build PodcastFeaturedPlayWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * D'tor signature for non-supported use from other api/implementations in 'deserialization' mode.
   * Use builder.
   */
  @Deprecated 
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE) @JsonDeserialize
  @Generated(from = "PodcastFeaturedPlayWidgetElement", generator = "Immutables")
  public static final class Json extends PodcastFeaturedPlayWidgetElement {
    @JsonIgnore String _accessibilityLabel;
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
    @JsonIgnore String _uuid;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("theme")
    public void setTheme(ThemeElement theme) {
      this._theme = theme;
    }

    @JsonProperty(required = true, value = "backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty(required = true, value = "foregroundImage")
    public void setForegroundImage(String foregroundImage) {
      this._foregroundImage = foregroundImage;
    }

    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty(required = true, value = "playText")
    public void setPlayText(String playText) {
      this._playText = playText;
    }

    @JsonProperty(required = true, value = "playingText")
    public void setPlayingText(String playingText) {
      this._playingText = playingText;
    }

    @JsonProperty(required = true, value = "pausedText")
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

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public ThemeElement theme() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String foregroundImage() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String header() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String playText() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String playingText() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String pausedText() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public LinkElement actionIconLink() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public LinkElement actionWidgetLink() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String label() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public String uuid() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); } // Should not be called on deserialization mode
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
