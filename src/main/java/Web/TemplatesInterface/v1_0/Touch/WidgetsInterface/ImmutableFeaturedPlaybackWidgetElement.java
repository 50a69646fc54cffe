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
 * Immutable implementation of {@link FeaturedPlaybackWidgetElement}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableFeaturedPlaybackWidgetElement.builder()}.
 */
@Generated(from = "FeaturedPlaybackWidgetElement", generator = "Immutables")
public final class ImmutableFeaturedPlaybackWidgetElement
        extends FeaturedPlaybackWidgetElement {
  private final String accessibilityLabel;
  private final ThemeElement theme;
  private final String image;
  private final String header;
  private final String primaryText;
  private final String secondaryText;
  private final String entityType;
  private final LinkElement primaryLink;
  private final LinkElement playButtonLink;
  private final String playButtonAriaLabel;
  private final String playButtonIcon;
  private final String uuid;
  private final List<Method> onViewed;

  private ImmutableFeaturedPlaybackWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.theme = builder.theme;
    this.image = builder.image;
    this.header = builder.header;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.entityType = builder.entityType;
    this.primaryLink = builder.primaryLink;
    this.playButtonLink = builder.playButtonLink;
    this.playButtonAriaLabel = builder.playButtonAriaLabel;
    this.playButtonIcon = builder.playButtonIcon;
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

  private ImmutableFeaturedPlaybackWidgetElement(
      String accessibilityLabel,
      String uuid,
      List<Method> onViewed,
      ThemeElement theme,
      String image,
      String header,
      String primaryText,
      String secondaryText,
      String entityType,
      LinkElement primaryLink,
      LinkElement playButtonLink,
      String playButtonAriaLabel,
      String playButtonIcon) {
    this.accessibilityLabel = accessibilityLabel;
    this.uuid = uuid;
    this.onViewed = onViewed;
    this.theme = theme;
    this.image = image;
    this.header = header;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.entityType = entityType;
    this.primaryLink = primaryLink;
    this.playButtonLink = playButtonLink;
    this.playButtonAriaLabel = playButtonAriaLabel;
    this.playButtonIcon = playButtonIcon;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "FeaturedPlaybackWidgetElement", generator = "Immutables")
  public final class InitShim {
    private byte uuidBuildStage = STAGE_UNINITIALIZED;
    private String uuid;

    public String uuid() {
      if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (uuidBuildStage == STAGE_UNINITIALIZED) {
        uuidBuildStage = STAGE_INITIALIZING;
        this.uuid = Objects.requireNonNull(ImmutableFeaturedPlaybackWidgetElement.super.uuid(), "uuid");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFeaturedPlaybackWidgetElement.super.onViewed(), true, false));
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
      return "Cannot build FeaturedPlaybackWidgetElement, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code theme} attribute
   */
  @JsonProperty("theme")
  @Override
  public ThemeElement theme() {
    return theme;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(value = "image", required = true)
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty(value = "header", required = true)
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(value = "primaryText", required = true)
  @Override
  public String primaryText() {
    return primaryText;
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
   * @return The value of the {@code entityType} attribute
   */
  @JsonProperty("entityType")
  @Override
  public String entityType() {
    return entityType;
  }

  /**
   * @return The value of the {@code primaryLink} attribute
   */
  @JsonProperty("primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * @return The value of the {@code playButtonLink} attribute
   */
  @JsonProperty("playButtonLink")
  @Override
  public LinkElement playButtonLink() {
    return playButtonLink;
  }

  /**
   * @return The value of the {@code playButtonAriaLabel} attribute
   */
  @JsonProperty(value = "playButtonAriaLabel", required = true)
  @Override
  public String playButtonAriaLabel() {
    return playButtonAriaLabel;
  }

  /**
   * @return The value of the {@code playButtonIcon} attribute
   */
  @JsonProperty(value = "playButtonIcon", required = true)
  @Override
  public String playButtonIcon() {
    return playButtonIcon;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(value, this.uuid, this.onViewed, this.theme, this.image, this.header, this.primaryText, this.secondaryText, this.entityType, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withUuid(String value) {
    String newValue = Objects.requireNonNull(value, "uuid");
    if (this.uuid.equals(newValue)) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.image, this.header, this.primaryText, this.secondaryText, this.entityType, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedPlaybackWidgetElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.image, this.header, this.primaryText, this.secondaryText, this.entityType, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedPlaybackWidgetElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.image, this.header, this.primaryText, this.secondaryText, this.entityType, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#theme() theme} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for theme (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withTheme(ThemeElement value) {
    if (this.theme == value) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.image, this.header, this.primaryText, this.secondaryText, this.entityType, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, newValue, this.header, this.primaryText, this.secondaryText, this.entityType, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.image, newValue, this.primaryText, this.secondaryText, this.entityType, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.image, this.header, newValue, this.secondaryText, this.entityType, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.image, this.header, this.primaryText, value, this.entityType, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#entityType() entityType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withEntityType(String value) {
    if (Objects.equals(this.entityType, value)) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.image, this.header, this.primaryText, this.secondaryText, value, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.image, this.header, this.primaryText, this.secondaryText, this.entityType, value, this.playButtonLink, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#playButtonLink() playButtonLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playButtonLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withPlayButtonLink(LinkElement value) {
    if (this.playButtonLink == value) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.image, this.header, this.primaryText, this.secondaryText, this.entityType, this.primaryLink, value, this.playButtonAriaLabel, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#playButtonAriaLabel() playButtonAriaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playButtonAriaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withPlayButtonAriaLabel(String value) {
    String newValue = Objects.requireNonNull(value, "playButtonAriaLabel");
    if (this.playButtonAriaLabel.equals(newValue)) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.image, this.header, this.primaryText, this.secondaryText, this.entityType, this.primaryLink, this.playButtonLink, newValue, this.playButtonIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedPlaybackWidgetElement#playButtonIcon() playButtonIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playButtonIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedPlaybackWidgetElement withPlayButtonIcon(String value) {
    String newValue = Objects.requireNonNull(value, "playButtonIcon");
    if (this.playButtonIcon.equals(newValue)) return this;
    return new ImmutableFeaturedPlaybackWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.image, this.header, this.primaryText, this.secondaryText, this.entityType, this.primaryLink, this.playButtonLink, this.playButtonAriaLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedPlaybackWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedPlaybackWidgetElement
        && equalsByValue((ImmutableFeaturedPlaybackWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedPlaybackWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && uuid.equals(another.uuid)
        && onViewed.equals(another.onViewed)
        && Objects.equals(theme, another.theme)
        && image.equals(another.image)
        && header.equals(another.header)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(entityType, another.entityType)
        && Objects.equals(primaryLink, another.primaryLink)
        && Objects.equals(playButtonLink, another.playButtonLink)
        && playButtonAriaLabel.equals(another.playButtonAriaLabel)
        && playButtonIcon.equals(another.playButtonIcon);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code image}, {@code header}, {@code primaryText}, {@code secondaryText}, {@code entityType}, {@code primaryLink}, {@code playButtonLink}, {@code playButtonAriaLabel}, {@code playButtonIcon}.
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
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(entityType);
    h += (h << 5) + Objects.hashCode(primaryLink);
    h += (h << 5) + Objects.hashCode(playButtonLink);
    h += (h << 5) + playButtonAriaLabel.hashCode();
    h += (h << 5) + playButtonIcon.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedPlaybackWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FeaturedPlaybackWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", uuid=" + uuid
        + ", onViewed=" + onViewed
        + ", theme=" + theme
        + ", image=" + image
        + ", header=" + header
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", entityType=" + entityType
        + ", primaryLink=" + primaryLink
        + ", playButtonLink=" + playButtonLink
        + ", playButtonAriaLabel=" + playButtonAriaLabel
        + ", playButtonIcon=" + playButtonIcon
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FeaturedPlaybackWidgetElement", generator = "Immutables")
  public static final class Json extends FeaturedPlaybackWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    ThemeElement _theme;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _header;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _entityType;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    LinkElement _playButtonLink;
    @JsonIgnore
    String _playButtonAriaLabel;
    @JsonIgnore
    String _playButtonIcon;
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
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String entityType() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement playButtonLink() { throw new UnsupportedOperationException(); }
    @Override
    public String playButtonAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String playButtonIcon() { throw new UnsupportedOperationException(); }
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
    @JsonProperty(value = "image", required = true)
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty(value = "header", required = true)
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty(value = "primaryText", required = true)
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("entityType")
    public void setEntityType(String entityType) {
      this._entityType = entityType;
    }
    @JsonProperty("primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }
    @JsonProperty("playButtonLink")
    public void setPlayButtonLink(LinkElement playButtonLink) {
      this._playButtonLink = playButtonLink;
    }
    @JsonProperty(value = "playButtonAriaLabel", required = true)
    public void setPlayButtonAriaLabel(String playButtonAriaLabel) {
      this._playButtonAriaLabel = playButtonAriaLabel;
    }
    @JsonProperty(value = "playButtonIcon", required = true)
    public void setPlayButtonIcon(String playButtonIcon) {
      this._playButtonIcon = playButtonIcon;
    }
  }

  /**
   * Creates an instance from the Jackson delegate, applying only the values that were present.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFeaturedPlaybackWidgetElement fromJson(Json json) {
    ImmutableFeaturedPlaybackWidgetElement.Builder builder = ImmutableFeaturedPlaybackWidgetElement.builder();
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
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._entityType != null) {
      builder.entityType(json._entityType);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._playButtonLink != null) {
      builder.playButtonLink(json._playButtonLink);
    }
    if (json._playButtonAriaLabel != null) {
      builder.playButtonAriaLabel(json._playButtonAriaLabel);
    }
    if (json._playButtonIcon != null) {
      builder.playButtonIcon(json._playButtonIcon);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FeaturedPlaybackWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedPlaybackWidgetElement instance
   */
  public static ImmutableFeaturedPlaybackWidgetElement copyOf(FeaturedPlaybackWidgetElement instance) {
    if (instance instanceof ImmutableFeaturedPlaybackWidgetElement) {
      return (ImmutableFeaturedPlaybackWidgetElement) instance;
    }
    return ImmutableFeaturedPlaybackWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedPlaybackWidgetElement ImmutableFeaturedPlaybackWidgetElement}.
   * <pre>
   * ImmutableFeaturedPlaybackWidgetElement.builder()
   *    .accessibilityLabel(String | null) // {@link FeaturedPlaybackWidgetElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link FeaturedPlaybackWidgetElement#onViewed() onViewed} elements
   *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // {@link FeaturedPlaybackWidgetElement#theme() theme} (nullable)
   *    .image(String) // required {@link FeaturedPlaybackWidgetElement#image() image}
   *    .header(String) // required {@link FeaturedPlaybackWidgetElement#header() header}
   *    .primaryText(String) // required {@link FeaturedPlaybackWidgetElement#primaryText() primaryText}
   *    .secondaryText(String | null) // {@link FeaturedPlaybackWidgetElement#secondaryText() secondaryText} (nullable)
   *    .entityType(String | null) // {@link FeaturedPlaybackWidgetElement#entityType() entityType} (nullable)
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement | null) // {@link FeaturedPlaybackWidgetElement#primaryLink() primaryLink} (nullable)
   *    .playButtonLink(Web.PageInterface.v1_0.LinkElement | null) // {@link FeaturedPlaybackWidgetElement#playButtonLink() playButtonLink} (nullable)
   *    .playButtonAriaLabel(String) // required {@link FeaturedPlaybackWidgetElement#playButtonAriaLabel() playButtonAriaLabel}
   *    .playButtonIcon(String) // required {@link FeaturedPlaybackWidgetElement#playButtonIcon() playButtonIcon}
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedPlaybackWidgetElement builder
   */
  public static ImmutableFeaturedPlaybackWidgetElement.Builder builder() {
    return new ImmutableFeaturedPlaybackWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedPlaybackWidgetElement ImmutableFeaturedPlaybackWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedPlaybackWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMAGE = 0x1L;
    private static final long INIT_BIT_HEADER = 0x2L;
    private static final long INIT_BIT_PRIMARY_TEXT = 0x4L;
    private static final long INIT_BIT_PLAY_BUTTON_ARIA_LABEL = 0x8L;
    private static final long INIT_BIT_PLAY_BUTTON_ICON = 0x10L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1f;
    private long optBits;

    private String accessibilityLabel;
    private ThemeElement theme;
    private String image;
    private String header;
    private String primaryText;
    private String secondaryText;
    private String entityType;
    private LinkElement primaryLink;
    private LinkElement playButtonLink;
    private String playButtonAriaLabel;
    private String playButtonIcon;
    private String uuid;
    private List<Method> onViewed = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeaturedPlaybackWidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(FeaturedPlaybackWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8L;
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
          bits |= 0x8L;
        }
      }
      if (object instanceof FeaturedPlaybackWidgetElement) {
        FeaturedPlaybackWidgetElement instance = (FeaturedPlaybackWidgetElement) object;
        image(instance.image());
        LinkElement playButtonLinkValue = instance.playButtonLink();
        if (playButtonLinkValue != null) {
          playButtonLink(playButtonLinkValue);
        }
        playButtonAriaLabel(instance.playButtonAriaLabel());
        primaryText(instance.primaryText());
        String entityTypeValue = instance.entityType();
        if (entityTypeValue != null) {
          entityType(entityTypeValue);
        }
        if ((bits & 0x1L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          uuid(instance.uuid());
          bits |= 0x2L;
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        header(instance.header());
        if ((bits & 0x4L) == 0) {
          ThemeElement themeValue = instance.theme();
          if (themeValue != null) {
            theme(themeValue);
          }
          bits |= 0x4L;
        }
        LinkElement primaryLinkValue = instance.primaryLink();
        if (primaryLinkValue != null) {
          primaryLink(primaryLinkValue);
        }
        if ((bits & 0x8L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        playButtonIcon(instance.playButtonIcon());
      }
    }

    /**
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#uuid() uuid} attribute.
     * @param uuid The value for uuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = Objects.requireNonNull(uuid, "uuid");
      return this;
    }

    /**
     * Adds one element to {@link FeaturedPlaybackWidgetElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedPlaybackWidgetElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link FeaturedPlaybackWidgetElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link FeaturedPlaybackWidgetElement#onViewed() onViewed} list.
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

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }


    /**
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#theme() theme} attribute.
     * @param theme The value for theme (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("theme")
    public final Builder theme(ThemeElement theme) {
      this.theme = theme;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "image", required = true)
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#header() header} attribute.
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
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#primaryText() primaryText} attribute.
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
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#entityType() entityType} attribute.
     * @param entityType The value for entityType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("entityType")
    public final Builder entityType(String entityType) {
      this.entityType = entityType;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = primaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#playButtonLink() playButtonLink} attribute.
     * @param playButtonLink The value for playButtonLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playButtonLink")
    public final Builder playButtonLink(LinkElement playButtonLink) {
      this.playButtonLink = playButtonLink;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#playButtonAriaLabel() playButtonAriaLabel} attribute.
     * @param playButtonAriaLabel The value for playButtonAriaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "playButtonAriaLabel", required = true)
    public final Builder playButtonAriaLabel(String playButtonAriaLabel) {
      this.playButtonAriaLabel = Objects.requireNonNull(playButtonAriaLabel, "playButtonAriaLabel");
      initBits &= ~INIT_BIT_PLAY_BUTTON_ARIA_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedPlaybackWidgetElement#playButtonIcon() playButtonIcon} attribute.
     * @param playButtonIcon The value for playButtonIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "playButtonIcon", required = true)
    public final Builder playButtonIcon(String playButtonIcon) {
      this.playButtonIcon = Objects.requireNonNull(playButtonIcon, "playButtonIcon");
      initBits &= ~INIT_BIT_PLAY_BUTTON_ICON;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeaturedPlaybackWidgetElement ImmutableFeaturedPlaybackWidgetElement}.
     * @return An immutable instance of FeaturedPlaybackWidgetElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedPlaybackWidgetElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedPlaybackWidgetElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_PLAY_BUTTON_ARIA_LABEL) != 0) attributes.add("playButtonAriaLabel");
      if ((initBits & INIT_BIT_PLAY_BUTTON_ICON) != 0) attributes.add("playButtonIcon");
      return "Cannot build FeaturedPlaybackWidgetElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Copies the elements into a new list, optionally skipping or rejecting nulls.
   */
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

  /**
   * Wraps the list as unmodifiable, copying it first when {@code clone} is set.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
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
}
