package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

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

@Generated(from = "MediaMetadataElement", generator = "Immutables")
public final class ImmutableMediaMetadataElement extends MediaMetadataElement {
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String mediaId;
  private final String title;
  private final String artwork;
  private final String logo;
  private final ButtonElement button;
  private final ContextMenuElement contextMenu;
  private final Integer durationSeconds;
  private final String subTitle;
  private final String subTitleContainerType;
  private final String artistName;
  private final String albumName;
  private final List<Method> onBackgroundImageRequired;
  private final List<Method> onLyricsRequired;
  private final List<Method> onMediaViewed;

  private ImmutableMediaMetadataElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mediaId = builder.mediaId;
    this.title = builder.title;
    this.artwork = builder.artwork;
    this.logo = builder.logo;
    this.button = builder.button;
    this.contextMenu = builder.contextMenu;
    this.durationSeconds = builder.durationSeconds;
    this.subTitle = builder.subTitle;
    this.subTitleContainerType = builder.subTitleContainerType;
    if (builder.artistName != null) {
      initShim.artistName(builder.artistName);
    }
    if (builder.albumName != null) {
      initShim.albumName(builder.albumName);
    }
    if (builder.onBackgroundImageRequiredIsSet()) {
      initShim.onBackgroundImageRequired(createUnmodifiableList(true, builder.onBackgroundImageRequired));
    }
    if (builder.onLyricsRequiredIsSet()) {
      initShim.onLyricsRequired(createUnmodifiableList(true, builder.onLyricsRequired));
    }
    if (builder.onMediaViewedIsSet()) {
      initShim.onMediaViewed(createUnmodifiableList(true, builder.onMediaViewed));
    }
    this.artistName = initShim.artistName();
    this.albumName = initShim.albumName();
    this.onBackgroundImageRequired = initShim.onBackgroundImageRequired();
    this.onLyricsRequired = initShim.onLyricsRequired();
    this.onMediaViewed = initShim.onMediaViewed();
    this.initShim = null;
  }

  private ImmutableMediaMetadataElement(
      String accessibilityLabel,
      String mediaId,
      String title,
      String artwork,
      String logo,
      ButtonElement button,
      ContextMenuElement contextMenu,
      Integer durationSeconds,
      String subTitle,
      String subTitleContainerType,
      String artistName,
      String albumName,
      List<Method> onBackgroundImageRequired,
      List<Method> onLyricsRequired,
      List<Method> onMediaViewed) {
    this.accessibilityLabel = accessibilityLabel;
    this.mediaId = mediaId;
    this.title = title;
    this.artwork = artwork;
    this.logo = logo;
    this.button = button;
    this.contextMenu = contextMenu;
    this.durationSeconds = durationSeconds;
    this.subTitle = subTitle;
    this.subTitleContainerType = subTitleContainerType;
    this.artistName = artistName;
    this.albumName = albumName;
    this.onBackgroundImageRequired = onBackgroundImageRequired;
    this.onLyricsRequired = onLyricsRequired;
    this.onMediaViewed = onMediaViewed;
    this.initShim = null;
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
   * @return The value of the {@code albumName} attribute
   */
  @Override
  @JsonProperty("albumName")
  public String albumName() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.albumName()
        : this.albumName;
  }

  /**
   * @return The value of the {@code artistName} attribute
   */
  @Override
  @JsonProperty("artistName")
  public String artistName() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.artistName()
        : this.artistName;
  }

  /**
   * @return The value of the {@code artwork} attribute
   */
  @Override
  @JsonProperty(required = true, value = "artwork")
  public String artwork() {
    return artwork;
  }

  /**
   * @return The value of the {@code button} attribute
   */
  @Override
  @JsonProperty("button")
  public ButtonElement button() {
    return button;
  }

  /**
   * @return The value of the {@code contextMenu} attribute
   */
  @Override
  @JsonProperty("contextMenu")
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }

  /**
   * @return The value of the {@code durationSeconds} attribute
   */
  @Override
  @JsonProperty("durationSeconds")
  public Integer durationSeconds() {
    return durationSeconds;
  }

  /**
   * @return The value of the {@code logo} attribute
   */
  @Override
  @JsonProperty(required = true, value = "logo")
  public String logo() {
    return logo;
  }

  /**
   * @return The value of the {@code mediaId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "mediaId")
  public String mediaId() {
    return mediaId;
  }

  /**
   * @return The computed-at-construction value of the {@code onBackgroundImageRequired} attribute
   */
  @Override
  @JsonProperty("onBackgroundImageRequired")
  public List<Method> onBackgroundImageRequired() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackgroundImageRequired()
        : this.onBackgroundImageRequired;
  }

  /**
   * @return The computed-at-construction value of the {@code onLyricsRequired} attribute
   */
  @Override
  @JsonProperty("onLyricsRequired")
  public List<Method> onLyricsRequired() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLyricsRequired()
        : this.onLyricsRequired;
  }

  /**
   * @return The computed-at-construction value of the {@code onMediaViewed} attribute
   */
  @Override
  @JsonProperty("onMediaViewed")
  public List<Method> onMediaViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onMediaViewed()
        : this.onMediaViewed;
  }

  /**
   * @return The value of the {@code subTitle} attribute
   */
  @Override
  @JsonProperty("subTitle")
  public String subTitle() {
    return subTitle;
  }

  /**
   * @return The value of the {@code subTitleContainerType} attribute
   */
  @Override
  @JsonProperty("subTitleContainerType")
  public String subTitleContainerType() {
    return subTitleContainerType;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  @JsonProperty(required = true, value = "title")
  public String title() {
    return title;
  }

  /**
   * Copy the current immutable object by setting a value for the {@code accessibilityLabel} attribute (can be {@code null}).
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaMetadataElement(
        value,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code albumName} attribute.
   * @param value A new value for albumName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withAlbumName(String value) {
    String newValue = Objects.requireNonNull(value, "albumName");
    if (this.albumName.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        newValue,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code artistName} attribute.
   * @param value A new value for artistName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withArtistName(String value) {
    String newValue = Objects.requireNonNull(value, "artistName");
    if (this.artistName.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        newValue,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code artwork} attribute.
   * @param value A new value for artwork
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withArtwork(String value) {
    String newValue = Objects.requireNonNull(value, "artwork");
    if (this.artwork.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        newValue,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code button} attribute (can be {@code null}).
   * @param value A new value for button (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        value,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code contextMenu} attribute (can be {@code null}).
   * @param value A new value for contextMenu (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        value,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code durationSeconds} attribute (can be {@code null}).
   * @param value A new value for durationSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withDurationSeconds(Integer value) {
    if (Objects.equals(this.durationSeconds, value)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        value,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code logo} attribute.
   * @param value A new value for logo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withLogo(String value) {
    String newValue = Objects.requireNonNull(value, "logo");
    if (this.logo.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        newValue,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code mediaId} attribute.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withMediaId(String value) {
    String newValue = Objects.requireNonNull(value, "mediaId");
    if (this.mediaId.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        newValue,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@code onBackgroundImageRequired} list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnBackgroundImageRequired(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        newValue,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@code onLyricsRequired} list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnLyricsRequired(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        newValue,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the {@code onMediaViewed} list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnMediaViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code subTitle} attribute (can be {@code null}).
   * @param value A new value for subTitle (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withSubTitle(String value) {
    if (Objects.equals(this.subTitle, value)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        value,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code subTitleContainerType} attribute (can be {@code null}).
   * @param value A new value for subTitleContainerType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withSubTitleContainerType(String value) {
    if (Objects.equals(this.subTitleContainerType, value)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        value,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code title} attribute.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaMetadataElement withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        newValue,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by replacing the {@code onBackgroundImageRequired} list with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackgroundImageRequired elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnBackgroundImageRequired(Iterable<? extends Method> elements) {
    if (this.onBackgroundImageRequired == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        newValue,
        this.onLyricsRequired,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by replacing the {@code onLyricsRequired} list with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLyricsRequired elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnLyricsRequired(Iterable<? extends Method> elements) {
    if (this.onLyricsRequired == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        newValue,
        this.onMediaViewed);
  }

  /**
   * Copy the current immutable object by replacing the {@code onMediaViewed} list with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onMediaViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnMediaViewed(Iterable<? extends Method> elements) {
    if (this.onMediaViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaMetadataElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaMetadataElement
        && equalsByValue((ImmutableMediaMetadataElement) another);
  }

  private boolean equalsByValue(ImmutableMediaMetadataElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mediaId.equals(another.mediaId)
        && title.equals(another.title)
        && artwork.equals(another.artwork)
        && logo.equals(another.logo)
        && Objects.equals(button, another.button)
        && Objects.equals(contextMenu, another.contextMenu)
        && Objects.equals(durationSeconds, another.durationSeconds)
        && Objects.equals(subTitle, another.subTitle)
        && Objects.equals(subTitleContainerType, another.subTitleContainerType)
        && artistName.equals(another.artistName)
        && albumName.equals(another.albumName)
        && onBackgroundImageRequired.equals(another.onBackgroundImageRequired)
        && onLyricsRequired.equals(another.onLyricsRequired)
        && onMediaViewed.equals(another.onMediaViewed);
  }

  /**
   * Computes a hash code from all attributes.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + artwork.hashCode();
    h += (h << 5) + logo.hashCode();
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(contextMenu);
    h += (h << 5) + Objects.hashCode(durationSeconds);
    h += (h << 5) + Objects.hashCode(subTitle);
    h += (h << 5) + Objects.hashCode(subTitleContainerType);
    h += (h << 5) + artistName.hashCode();
    h += (h << 5) + albumName.hashCode();
    h += (h << 5) + onBackgroundImageRequired.hashCode();
    h += (h << 5) + onLyricsRequired.hashCode();
    h += (h << 5) + onMediaViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MediaMetadataElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MediaMetadataElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", mediaId=" + mediaId
        + ", title=" + title
        + ", artwork=" + artwork
        + ", logo=" + logo
        + ", button=" + button
        + ", contextMenu=" + contextMenu
        + ", durationSeconds=" + durationSeconds
        + ", subTitle=" + subTitle
        + ", subTitleContainerType=" + subTitleContainerType
        + ", artistName=" + artistName
        + ", albumName=" + albumName
        + ", onBackgroundImageRequired=" + onBackgroundImageRequired
        + ", onLyricsRequired=" + onLyricsRequired
        + ", onMediaViewed=" + onMediaViewed
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MediaMetadataElement} value.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MediaMetadataElement instance
   */
  public static ImmutableMediaMetadataElement copyOf(MediaMetadataElement instance) {
    if (instance instanceof ImmutableMediaMetadataElement) {
      return (ImmutableMediaMetadataElement) instance;
    }
    return ImmutableMediaMetadataElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaMetadataElement ImmutableMediaMetadataElement}.
   * @return A new ImmutableMediaMetadataElement builder
   */
  public static ImmutableMediaMetadataElement.Builder builder() {
    return new ImmutableMediaMetadataElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMediaMetadataElement ImmutableMediaMetadataElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "MediaMetadataElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MEDIA_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_ARTWORK = 0x4L;
    private static final long INIT_BIT_LOGO = 0x8L;
    private static final long OPT_BIT_ON_BACKGROUND_IMAGE_REQUIRED = 0x1L;
    private static final long OPT_BIT_ON_LYRICS_REQUIRED = 0x2L;
    private static final long OPT_BIT_ON_MEDIA_VIEWED = 0x4L;
    private long initBits = 0xfL;
    private long optBits;

    private String accessibilityLabel;
    private String albumName;
    private String artistName;
    private String artwork;
    private ButtonElement button;
    private ContextMenuElement contextMenu;
    private Integer durationSeconds;
    private String logo;
    private String mediaId;
    private String subTitle;
    private String subTitleContainerType;
    private String title;
    private List<Method> onBackgroundImageRequired = new ArrayList<Method>();
    private List<Method> onLyricsRequired = new ArrayList<Method>();
    private List<Method> onMediaViewed = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaMetadataElement} instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaMetadataElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof MediaMetadataElement) {
        MediaMetadataElement instance = (MediaMetadataElement) object;
        albumName(instance.albumName());
        Integer durationSecondsValue = instance.durationSeconds();
        if (durationSecondsValue != null) {
          durationSeconds(durationSecondsValue);
        }
        artwork(instance.artwork());
        mediaId(instance.mediaId());
        title(instance.title());
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        addAllOnBackgroundImageRequired(instance.onBackgroundImageRequired());
        String subTitleValue = instance.subTitle();
        if (subTitleValue != null) {
          subTitle(subTitleValue);
        }
        String subTitleContainerTypeValue = instance.subTitleContainerType();
        if (subTitleContainerTypeValue != null) {
          subTitleContainerType(subTitleContainerTypeValue);
        }
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        addAllOnLyricsRequired(instance.onLyricsRequired());
        logo(instance.logo());
        artistName(instance.artistName());
        addAllOnMediaViewed(instance.onMediaViewed());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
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
        }
      }
    }

    /**
     * Initializes the value for the {@code accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@code albumName} attribute.
     * @param albumName The value for albumName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("albumName")
    public final Builder albumName(String albumName) {
      this.albumName = Objects.requireNonNull(albumName, "albumName");
      return this;
    }

    /**
     * Initializes the value for the {@code artistName} attribute.
     * @param artistName The value for artistName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artistName")
    public final Builder artistName(String artistName) {
      this.artistName = Objects.requireNonNull(artistName, "artistName");
      return this;
    }

    /**
     * Initializes the value for the {@code artwork} attribute.
     * @param artwork The value for artwork
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "artwork")
    public final Builder artwork(String artwork) {
      this.artwork = Objects.requireNonNull(artwork, "artwork");
      initBits &= ~INIT_BIT_ARTWORK;
      return this;
    }

    /**
     * Initializes the value for the {@code button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@code contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@code durationSeconds} attribute.
     * @param durationSeconds The value for durationSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("durationSeconds")
    public final Builder durationSeconds(Integer durationSeconds) {
      this.durationSeconds = durationSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@code logo} attribute.
     * @param logo The value for logo
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "logo")
    public final Builder logo(String logo) {
      this.logo = Objects.requireNonNull(logo, "logo");
      initBits &= ~INIT_BIT_LOGO;
      return this;
    }

    /**
     * Initializes the value for the {@code mediaId} attribute.
     * @param mediaId The value for mediaId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaId")
    public final Builder mediaId(String mediaId) {
      this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
      initBits &= ~INIT_BIT_MEDIA_ID;
      return this;
    }

    /**
     * Initializes the value for the {@code subTitle} attribute.
     * @param subTitle The value for subTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subTitle")
    public final Builder subTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }

    /**
     * Initializes the value for the {@code subTitleContainerType} attribute.
     * @param subTitleContainerType The value for subTitleContainerType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subTitleContainerType")
    public final Builder subTitleContainerType(String subTitleContainerType) {
      this.subTitleContainerType = subTitleContainerType;
      return this;
    }

    /**
     * Initializes the value for the {@code title} attribute.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Adds one element to the {@code onBackgroundImageRequired} list.
     * @param element A onBackgroundImageRequired element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackgroundImageRequired(Method element) {
      this.onBackgroundImageRequired.add(Objects.requireNonNull(element, "onBackgroundImageRequired element"));
      optBits |= OPT_BIT_ON_BACKGROUND_IMAGE_REQUIRED;
      return this;
    }

    /**
     * Adds elements to the {@code onBackgroundImageRequired} list.
     * @param elements An array of onBackgroundImageRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackgroundImageRequired(Method... elements) {
      for (Method element : elements) {
        this.onBackgroundImageRequired.add(Objects.requireNonNull(element, "onBackgroundImageRequired element"));
      }
      optBits |= OPT_BIT_ON_BACKGROUND_IMAGE_REQUIRED;
      return this;
    }

    /**
     * Sets or replaces all elements of the {@code onBackgroundImageRequired} list.
     * @param elements An iterable of onBackgroundImageRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackgroundImageRequired")
    public final Builder onBackgroundImageRequired(Iterable<? extends Method> elements) {
      this.onBackgroundImageRequired.clear();
      return addAllOnBackgroundImageRequired(elements);
    }

    /**
     * Adds elements to the {@code onBackgroundImageRequired} list.
     * @param elements An iterable of onBackgroundImageRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBackgroundImageRequired(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackgroundImageRequired.add(Objects.requireNonNull(element, "onBackgroundImageRequired element"));
      }
      optBits |= OPT_BIT_ON_BACKGROUND_IMAGE_REQUIRED;
      return this;
    }

    /**
     * Adds one element to the {@code onLyricsRequired} list.
     * @param element A onLyricsRequired element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLyricsRequired(Method element) {
      this.onLyricsRequired.add(Objects.requireNonNull(element, "onLyricsRequired element"));
      optBits |= OPT_BIT_ON_LYRICS_REQUIRED;
      return this;
    }

    /**
     * Adds elements to the {@code onLyricsRequired} list.
     * @param elements An array of onLyricsRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLyricsRequired(Method... elements) {
      for (Method element : elements) {
        this.onLyricsRequired.add(Objects.requireNonNull(element, "onLyricsRequired element"));
      }
      optBits |= OPT_BIT_ON_LYRICS_REQUIRED;
      return this;
    }

    /**
     * Sets or replaces all elements of the {@code onLyricsRequired} list.
     * @param elements An iterable of onLyricsRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLyricsRequired")
    public final Builder onLyricsRequired(Iterable<? extends Method> elements) {
      this.onLyricsRequired.clear();
      return addAllOnLyricsRequired(elements);
    }

    /**
     * Adds elements to the {@code onLyricsRequired} list.
     * @param elements An iterable of onLyricsRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLyricsRequired(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLyricsRequired.add(Objects.requireNonNull(element, "onLyricsRequired element"));
      }
      optBits |= OPT_BIT_ON_LYRICS_REQUIRED;
      return this;
    }

    /**
     * Adds one element to the {@code onMediaViewed} list.
     * @param element A onMediaViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnMediaViewed(Method element) {
      this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
      optBits |= OPT_BIT_ON_MEDIA_VIEWED;
      return this;
    }

    /**
     * Adds elements to the {@code onMediaViewed} list.
     * @param elements An array of onMediaViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnMediaViewed(Method... elements) {
      for (Method element : elements) {
        this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
      }
      optBits |= OPT_BIT_ON_MEDIA_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements of the {@code onMediaViewed} list.
     * @param elements An iterable of onMediaViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onMediaViewed")
    public final Builder onMediaViewed(Iterable<? extends Method> elements) {
      this.onMediaViewed.clear();
      return addAllOnMediaViewed(elements);
    }

    /**
     * Adds elements to the {@code onMediaViewed} list.
     * @param elements An iterable of onMediaViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnMediaViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
      }
      optBits |= OPT_BIT_ON_MEDIA_VIEWED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaMetadataElement ImmutableMediaMetadataElement}.
     * @return An immutable instance of MediaMetadataElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMediaMetadataElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMediaMetadataElement(this);
    }

    private boolean onBackgroundImageRequiredIsSet() {
      return (optBits & OPT_BIT_ON_BACKGROUND_IMAGE_REQUIRED) != 0;
    }

    private boolean onLyricsRequiredIsSet() {
      return (optBits & OPT_BIT_ON_LYRICS_REQUIRED) != 0;
    }

    private boolean onMediaViewedIsSet() {
      return (optBits & OPT_BIT_ON_MEDIA_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_ARTWORK) != 0) attributes.add("artwork");
      if ((initBits & INIT_BIT_LOGO) != 0) attributes.add("logo");
      return "Cannot build MediaMetadataElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Resolves default-valued attributes during construction and detects initializer cycles.
   */
  @Generated(from = "MediaMetadataElement", generator = "Immutables")
  public final class InitShim {
    private String albumName;
    private String artistName;
    private List<Method> onBackgroundImageRequired;
    private List<Method> onLyricsRequired;
    private List<Method> onMediaViewed;
    private byte artistNameBuildStage = STAGE_UNINITIALIZED;
    private byte albumNameBuildStage = STAGE_UNINITIALIZED;
    private byte onBackgroundImageRequiredBuildStage = STAGE_UNINITIALIZED;
    private byte onLyricsRequiredBuildStage = STAGE_UNINITIALIZED;
    private byte onMediaViewedBuildStage = STAGE_UNINITIALIZED;

    private InitShim() {}

    public String albumName() {
      if (albumNameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (albumNameBuildStage == STAGE_UNINITIALIZED) {
        albumNameBuildStage = STAGE_INITIALIZING;
        this.albumName = Objects.requireNonNull(ImmutableMediaMetadataElement.super.albumName(), "albumName");
        albumNameBuildStage = STAGE_INITIALIZED;
      }
      return this.albumName;
    }

    public void albumName(String albumName) {
      this.albumName = albumName;
      albumNameBuildStage = STAGE_INITIALIZED;
    }

    public String artistName() {
      if (artistNameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (artistNameBuildStage == STAGE_UNINITIALIZED) {
        artistNameBuildStage = STAGE_INITIALIZING;
        this.artistName = Objects.requireNonNull(ImmutableMediaMetadataElement.super.artistName(), "artistName");
        artistNameBuildStage = STAGE_INITIALIZED;
      }
      return this.artistName;
    }

    public void artistName(String artistName) {
      this.artistName = artistName;
      artistNameBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onBackgroundImageRequired() {
      if (onBackgroundImageRequiredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackgroundImageRequiredBuildStage == STAGE_UNINITIALIZED) {
        onBackgroundImageRequiredBuildStage = STAGE_INITIALIZING;
        this.onBackgroundImageRequired = createUnmodifiableList(false, createSafeList(ImmutableMediaMetadataElement.super.onBackgroundImageRequired(), true, false));
        onBackgroundImageRequiredBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackgroundImageRequired;
    }

    public void onBackgroundImageRequired(List<Method> onBackgroundImageRequired) {
      this.onBackgroundImageRequired = onBackgroundImageRequired;
      onBackgroundImageRequiredBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onLyricsRequired() {
      if (onLyricsRequiredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLyricsRequiredBuildStage == STAGE_UNINITIALIZED) {
        onLyricsRequiredBuildStage = STAGE_INITIALIZING;
        this.onLyricsRequired = createUnmodifiableList(false, createSafeList(ImmutableMediaMetadataElement.super.onLyricsRequired(), true, false));
        onLyricsRequiredBuildStage = STAGE_INITIALIZED;
      }
      return this.onLyricsRequired;
    }

    public void onLyricsRequired(List<Method> onLyricsRequired) {
      this.onLyricsRequired = onLyricsRequired;
      onLyricsRequiredBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onMediaViewed() {
      if (onMediaViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onMediaViewedBuildStage == STAGE_UNINITIALIZED) {
        onMediaViewedBuildStage = STAGE_INITIALIZING;
        this.onMediaViewed = createUnmodifiableList(false, createSafeList(ImmutableMediaMetadataElement.super.onMediaViewed(), true, false));
        onMediaViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onMediaViewed;
    }

    public void onMediaViewed(List<Method> onMediaViewed) {
      this.onMediaViewed = onMediaViewed;
      onMediaViewedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (artistNameBuildStage == STAGE_INITIALIZING) attributes.add("artistName");
      if (albumNameBuildStage == STAGE_INITIALIZING) attributes.add("albumName");
      if (onBackgroundImageRequiredBuildStage == STAGE_INITIALIZING) attributes.add("onBackgroundImageRequired");
      if (onLyricsRequiredBuildStage == STAGE_INITIALIZING) attributes.add("onLyricsRequired");
      if (onMediaViewedBuildStage == STAGE_INITIALIZING) attributes.add("onMediaViewed");
      return "Cannot build MediaMetadataElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @param iterable An iterable of accessor return values
   * @param checkNulls Whether {@code null} elements are rejected
   * @param skipNulls Whether {@code null} elements are to be skipped
   * @return A list copy
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    List<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) {
        continue;
      }
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * @param clone Whether a multi-element list is copied before wrapping
   * @param list A list copy
   * @return An immutable list
   */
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
   * @deprecated Do not use in your code. Only to be consumed by Jackson
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "MediaMetadataElement", generator = "Immutables")
  public static final class Json extends MediaMetadataElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _albumName;
    @JsonIgnore String _artistName;
    @JsonIgnore String _artwork;
    @JsonIgnore ButtonElement _button;
    @JsonIgnore ContextMenuElement _contextMenu;
    @JsonIgnore Integer _durationSeconds;
    @JsonIgnore String _logo;
    @JsonIgnore String _mediaId;
    @JsonIgnore String _subTitle;
    @JsonIgnore String _subTitleContainerType;
    @JsonIgnore String _title;
    @JsonIgnore boolean onBackgroundImageRequiredIsSet;
    @JsonIgnore boolean onLyricsRequiredIsSet;
    @JsonIgnore boolean onMediaViewedIsSet;
    @JsonIgnore List<Method> _onBackgroundImageRequired = Collections.emptyList();
    @JsonIgnore List<Method> _onLyricsRequired = Collections.emptyList();
    @JsonIgnore List<Method> _onMediaViewed = Collections.emptyList();

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String albumName() { throw new UnsupportedOperationException(); }

    @Override
    public String artistName() { throw new UnsupportedOperationException(); }

    @Override
    public String artwork() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonElement button() { throw new UnsupportedOperationException(); }

    @Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }

    @Override
    public Integer durationSeconds() { throw new UnsupportedOperationException(); }

    @Override
    public String logo() { throw new UnsupportedOperationException(); }

    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onBackgroundImageRequired() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onLyricsRequired() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onMediaViewed() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("albumName")
    public void setAlbumName(String albumName) {
      this._albumName = albumName;
    }

    @JsonProperty("artistName")
    public void setArtistName(String artistName) {
      this._artistName = artistName;
    }

    @JsonProperty(required = true, value = "artwork")
    public void setArtwork(String artwork) {
      this._artwork = artwork;
    }

    @JsonProperty("button")
    public void setButton(ButtonElement button) {
      this._button = button;
    }

    @JsonProperty("contextMenu")
    public void setContextMenu(ContextMenuElement contextMenu) {
      this._contextMenu = contextMenu;
    }

    @JsonProperty("durationSeconds")
    public void setDurationSeconds(Integer durationSeconds) {
      this._durationSeconds = durationSeconds;
    }

    @JsonProperty(required = true, value = "logo")
    public void setLogo(String logo) {
      this._logo = logo;
    }

    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }

    @JsonProperty("onBackgroundImageRequired")
    public void setOnBackgroundImageRequired(List<Method> onBackgroundImageRequired) {
      this._onBackgroundImageRequired = onBackgroundImageRequired;
      this.onBackgroundImageRequiredIsSet = onBackgroundImageRequired != null;
    }

    @JsonProperty("onLyricsRequired")
    public void setOnLyricsRequired(List<Method> onLyricsRequired) {
      this._onLyricsRequired = onLyricsRequired;
      this.onLyricsRequiredIsSet = onLyricsRequired != null;
    }

    @JsonProperty("onMediaViewed")
    public void setOnMediaViewed(List<Method> onMediaViewed) {
      this._onMediaViewed = onMediaViewed;
      this.onMediaViewedIsSet = onMediaViewed != null;
    }

    @JsonProperty("subTitle")
    public void setSubTitle(String subTitle) {
      this._subTitle = subTitle;
    }

    @JsonProperty("subTitleContainerType")
    public void setSubTitleContainerType(String subTitleContainerType) {
      this._subTitleContainerType = subTitleContainerType;
    }

    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }

    @Override
    public String subTitle() { throw new UnsupportedOperationException(); }

    @Override
    public String subTitleContainerType() { throw new UnsupportedOperationException(); }

    @Override
    public String title() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaMetadataElement fromJson(Json json) {
    ImmutableMediaMetadataElement.Builder builder = ImmutableMediaMetadataElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._artwork != null) {
      builder.artwork(json._artwork);
    }
    if (json._logo != null) {
      builder.logo(json._logo);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._contextMenu != null) {
      builder.contextMenu(json._contextMenu);
    }
    if (json._durationSeconds != null) {
      builder.durationSeconds(json._durationSeconds);
    }
    if (json._subTitle != null) {
      builder.subTitle(json._subTitle);
    }
    if (json._subTitleContainerType != null) {
      builder.subTitleContainerType(json._subTitleContainerType);
    }
    if (json._artistName != null) {
      builder.artistName(json._artistName);
    }
    if (json._albumName != null) {
      builder.albumName(json._albumName);
    }
    if (json.onBackgroundImageRequiredIsSet) {
      builder.addAllOnBackgroundImageRequired(json._onBackgroundImageRequired);
    }
    if (json.onLyricsRequiredIsSet) {
      builder.addAllOnLyricsRequired(json._onLyricsRequired);
    }
    if (json.onMediaViewedIsSet) {
      builder.addAllOnMediaViewed(json._onMediaViewed);
    }
    return builder.build();
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
}
