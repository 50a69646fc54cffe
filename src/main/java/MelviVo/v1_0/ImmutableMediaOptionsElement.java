package MelviVo.v1_0;

import QuariVio.v1_0.HashStepHelper;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;
import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline6;
import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import PriraLix.v1_0.ToStringFinishHelper;

import Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement;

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

import kotlinx.coroutines.flow.FlowKt__MigrationKt$$ExternalSyntheticOutline0;

import org.immutables.value.Generated;

@Generated(from = "MediaOptionsElement", generator = "Immutables")
public final class ImmutableMediaOptionsElement extends MediaOptionsElement {
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "MediaOptionsElement", generator = "Immutables")
  public final class InitShim {
    private byte overflowItemsBuildStage = STAGE_UNINITIALIZED;
    private List<OverflowMenuItemElement> overflowItems;

    private InitShim() {
    }

    public List<OverflowMenuItemElement> overflowItems() {
      if (overflowItemsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (overflowItemsBuildStage == STAGE_UNINITIALIZED) {
        overflowItemsBuildStage = STAGE_INITIALIZING;
        this.overflowItems = ImmutableMediaOptionsElement.createUnmodifiableList(false, ImmutableMediaOptionsElement.createSafeList(ImmutableMediaOptionsElement.super.overflowItems(), true, false));
        overflowItemsBuildStage = STAGE_INITIALIZED;
      }
      return this.overflowItems;
    }

    public void overflowItems(List<OverflowMenuItemElement> overflowItems) {
      this.overflowItems = overflowItems;
      overflowItemsBuildStage = STAGE_INITIALIZED;
    }

    private byte onOpenSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onOpenSelected;

    public List<Method> onOpenSelected() {
      if (onOpenSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onOpenSelectedBuildStage == STAGE_UNINITIALIZED) {
        onOpenSelectedBuildStage = STAGE_INITIALIZING;
        this.onOpenSelected = ImmutableMediaOptionsElement.createUnmodifiableList(false, ImmutableMediaOptionsElement.createSafeList(ImmutableMediaOptionsElement.super.onOpenSelected(), true, false));
        onOpenSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onOpenSelected;
    }

    public void onOpenSelected(List<Method> onOpenSelected) {
      this.onOpenSelected = onOpenSelected;
      onOpenSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (overflowItemsBuildStage == STAGE_INITIALIZING) attributes.add("overflowItems");
      if (onOpenSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onOpenSelected");
      return "Cannot build MediaOptionsElement, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final MediaOptionElement artist;
  private final MediaOptionElement album;
  private final MediaOptionElement station;
  private final MediaOptionElement playlist;
  private final MediaOptionElement episodes;
  private final List<OverflowMenuItemElement> overflowItems;
  private final List<Method> onOpenSelected;

  private ImmutableMediaOptionsElement(
      String accessibilityLabel,
      String description,
      String altText,
      MediaOptionElement artist,
      MediaOptionElement album,
      MediaOptionElement station,
      MediaOptionElement playlist,
      MediaOptionElement episodes,
      List<OverflowMenuItemElement> overflowItems,
      List<Method> onOpenSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.artist = artist;
    this.album = album;
    this.station = station;
    this.playlist = playlist;
    this.episodes = episodes;
    this.overflowItems = overflowItems;
    this.onOpenSelected = onOpenSelected;
    this.initShim = null;
  }

  private ImmutableMediaOptionsElement(ImmutableMediaOptionsElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
    this.artist = builder.artist;
    this.album = builder.album;
    this.station = builder.station;
    this.playlist = builder.playlist;
    this.episodes = builder.episodes;
    if (builder.overflowItemsIsSet()) {
      initShim.overflowItems(createUnmodifiableList(true, builder.overflowItems));
    }
    if (builder.onOpenSelectedIsSet()) {
      initShim.onOpenSelected(createUnmodifiableList(true, builder.onOpenSelected));
    }
    this.overflowItems = initShim.overflowItems();
    this.onOpenSelected = initShim.onOpenSelected();
    this.initShim = null;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(required = true, value = "description")
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @JsonProperty(required = true, value = "altText")
  @Override
  public String altText() {
    return altText;
  }

  /**
   * @return The value of the {@code artist} attribute
   */
  @JsonProperty("artist")
  @Override
  public MediaOptionElement artist() {
    return artist;
  }

  /**
   * @return The value of the {@code album} attribute
   */
  @JsonProperty("album")
  @Override
  public MediaOptionElement album() {
    return album;
  }

  /**
   * @return The value of the {@code station} attribute
   */
  @JsonProperty("station")
  @Override
  public MediaOptionElement station() {
    return station;
  }

  /**
   * @return The value of the {@code playlist} attribute
   */
  @JsonProperty("playlist")
  @Override
  public MediaOptionElement playlist() {
    return playlist;
  }

  /**
   * @return The value of the {@code episodes} attribute
   */
  @JsonProperty("episodes")
  @Override
  public MediaOptionElement episodes() {
    return episodes;
  }

  /**
   * @return The value of the {@code overflowItems} attribute
   */
  @JsonProperty("overflowItems")
  @Override
  public List<OverflowMenuItemElement> overflowItems() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.overflowItems()
        : this.overflowItems;
  }

  /**
   * @return The value of the {@code onOpenSelected} attribute
   */
  @JsonProperty("onOpenSelected")
  @Override
  public List<Method> onOpenSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onOpenSelected()
        : this.onOpenSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaOptionsElement(
        value,
        this.description,
        this.altText,
        this.artist,
        this.album,
        this.station,
        this.playlist,
        this.episodes,
        this.overflowItems,
        this.onOpenSelected);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link MediaOptionsElement#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withDescription(String value) {
    if (this.description.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "description");
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        newValue,
        this.altText,
        this.artist,
        this.album,
        this.station,
        this.playlist,
        this.episodes,
        this.overflowItems,
        this.onOpenSelected);
  }

  /**
   * Copy the current immutable object by setting a <i>replacement</i> value for the {@link MediaOptionsElement#altText() altText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withAltText(String value) {
    if (this.altText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "altText");
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        this.description,
        newValue,
        this.artist,
        this.album,
        this.station,
        this.playlist,
        this.episodes,
        this.overflowItems,
        this.onOpenSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#artist() artist} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artist (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withArtist(MediaOptionElement value) {
    if (this.artist == value) return this;
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        value,
        this.album,
        this.station,
        this.playlist,
        this.episodes,
        this.overflowItems,
        this.onOpenSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#album() album} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for album (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withAlbum(MediaOptionElement value) {
    if (this.album == value) return this;
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.artist,
        value,
        this.station,
        this.playlist,
        this.episodes,
        this.overflowItems,
        this.onOpenSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#station() station} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for station (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withStation(MediaOptionElement value) {
    if (this.station == value) return this;
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.artist,
        this.album,
        value,
        this.playlist,
        this.episodes,
        this.overflowItems,
        this.onOpenSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#playlist() playlist} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playlist (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withPlaylist(MediaOptionElement value) {
    if (this.playlist == value) return this;
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.artist,
        this.album,
        this.station,
        value,
        this.episodes,
        this.overflowItems,
        this.onOpenSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaOptionsElement#episodes() episodes} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for episodes (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaOptionsElement withEpisodes(MediaOptionElement value) {
    if (this.episodes == value) return this;
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.artist,
        this.album,
        this.station,
        this.playlist,
        value,
        this.overflowItems,
        this.onOpenSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaOptionsElement#overflowItems() overflowItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaOptionsElement withOverflowItems(OverflowMenuItemElement... elements) {
    List<OverflowMenuItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.artist,
        this.album,
        this.station,
        this.playlist,
        this.episodes,
        newValue,
        this.onOpenSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaOptionsElement#overflowItems() overflowItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of overflowItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaOptionsElement withOverflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
    if (this.overflowItems == elements) return this;
    List<OverflowMenuItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.artist,
        this.album,
        this.station,
        this.playlist,
        this.episodes,
        newValue,
        this.onOpenSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaOptionsElement#onOpenSelected() onOpenSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaOptionsElement withOnOpenSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.artist,
        this.album,
        this.station,
        this.playlist,
        this.episodes,
        this.overflowItems,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaOptionsElement#onOpenSelected() onOpenSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onOpenSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMediaOptionsElement withOnOpenSelected(Iterable<? extends Method> elements) {
    if (this.onOpenSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaOptionsElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.artist,
        this.album,
        this.station,
        this.playlist,
        this.episodes,
        this.overflowItems,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaOptionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaOptionsElement
        && equalsByValue((ImmutableMediaOptionsElement) another);
  }

  private boolean equalsByValue(ImmutableMediaOptionsElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && description.equals(other.description)
        && altText.equals(other.altText)
        && Objects.equals(artist, other.artist)
        && Objects.equals(album, other.album)
        && Objects.equals(station, other.station)
        && Objects.equals(playlist, other.playlist)
        && Objects.equals(episodes, other.episodes)
        && overflowItems.equals(other.overflowItems)
        && onOpenSelected.equals(other.onOpenSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code artist}, {@code album}, {@code station}, {@code playlist}, {@code episodes}, {@code overflowItems}, {@code onOpenSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = Objects.hashCode(accessibilityLabel) + 177573;
    h = HashStepHelper.combineHash(h << 5, h, description);
    h = HashStepHelper.combineHash(h << 5, h, altText);
    h += (h << 5) + Objects.hashCode(artist);
    h += (h << 5) + Objects.hashCode(album);
    h += (h << 5) + Objects.hashCode(station);
    h += (h << 5) + Objects.hashCode(playlist);
    h += (h << 5) + Objects.hashCode(episodes);
    h = ImmutableCodeTemplate$$ExternalSyntheticOutline6.hashWithList(overflowItems, h << 5, h);
    h = ImmutableCodeTemplate$$ExternalSyntheticOutline6.hashWithList(onOpenSelected, h << 5, h);
    return h;
  }

  /**
   * Prints the immutable value {@code MediaOptionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = ImmutableCodeTemplate$$ExternalSyntheticOutline0.newStringBuilder("MediaOptionsElement{accessibilityLabel=", accessibilityLabel, ", description=", description, ", altText=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(builder, altText, ", artist=", String.valueOf(artist), ", album=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(builder, String.valueOf(album), ", station=", String.valueOf(station), ", playlist=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(builder, String.valueOf(playlist), ", episodes=", String.valueOf(episodes), ", overflowItems=");
    return ToStringFinishHelper.finish(builder, String.valueOf(overflowItems), ", onOpenSelected=", String.valueOf(onOpenSelected), "}");
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MediaOptionsElement", generator = "Immutables")
  public static final class Json extends MediaOptionsElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _description;
    @JsonIgnore String _altText;
    @JsonIgnore MediaOptionElement _artist;
    @JsonIgnore MediaOptionElement _album;
    @JsonIgnore MediaOptionElement _station;
    @JsonIgnore MediaOptionElement _playlist;
    @JsonIgnore MediaOptionElement _episodes;
    @JsonIgnore List<OverflowMenuItemElement> _overflowItems = Collections.emptyList();
    @JsonIgnore boolean overflowItemsIsSet;
    @JsonIgnore List<Method> _onOpenSelected = Collections.emptyList();
    @JsonIgnore boolean onOpenSelectedIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String value) {
      this._accessibilityLabel = value;
    }

    @JsonProperty(required = true, value = "description")
    public void setDescription(String value) {
      this._description = value;
    }

    @JsonProperty(required = true, value = "altText")
    public void setAltText(String value) {
      this._altText = value;
    }

    @JsonProperty("artist")
    public void setArtist(MediaOptionElement value) {
      this._artist = value;
    }

    @JsonProperty("album")
    public void setAlbum(MediaOptionElement value) {
      this._album = value;
    }

    @JsonProperty("station")
    public void setStation(MediaOptionElement value) {
      this._station = value;
    }

    @JsonProperty("playlist")
    public void setPlaylist(MediaOptionElement value) {
      this._playlist = value;
    }

    @JsonProperty("episodes")
    public void setEpisodes(MediaOptionElement value) {
      this._episodes = value;
    }

    @JsonProperty("overflowItems")
    public void setOverflowItems(List<OverflowMenuItemElement> value) {
      this._overflowItems = value;
      overflowItemsIsSet = value != null;
    }

    @JsonProperty("onOpenSelected")
    public void setOnOpenSelected(List<Method> value) {
      this._onOpenSelected = value;
      onOpenSelectedIsSet = value != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String altText() { throw new UnsupportedOperationException(); }
    @Override
    public MediaOptionElement artist() { throw new UnsupportedOperationException(); }
    @Override
    public MediaOptionElement album() { throw new UnsupportedOperationException(); }
    @Override
    public MediaOptionElement station() { throw new UnsupportedOperationException(); }
    @Override
    public MediaOptionElement playlist() { throw new UnsupportedOperationException(); }
    @Override
    public MediaOptionElement episodes() { throw new UnsupportedOperationException(); }
    @Override
    public List<OverflowMenuItemElement> overflowItems() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onOpenSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableMediaOptionsElement fromJson(Json json) {
    ImmutableMediaOptionsElement.Builder builder = ImmutableMediaOptionsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._altText != null) {
      builder.altText(json._altText);
    }
    if (json._artist != null) {
      builder.artist(json._artist);
    }
    if (json._album != null) {
      builder.album(json._album);
    }
    if (json._station != null) {
      builder.station(json._station);
    }
    if (json._playlist != null) {
      builder.playlist(json._playlist);
    }
    if (json._episodes != null) {
      builder.episodes(json._episodes);
    }
    if (json.overflowItemsIsSet) {
      builder.addAllOverflowItems(json._overflowItems);
    }
    if (json.onOpenSelectedIsSet) {
      builder.addAllOnOpenSelected(json._onOpenSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MediaOptionsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MediaOptionsElement instance
   */
  public static ImmutableMediaOptionsElement copyOf(MediaOptionsElement instance) {
    if (instance instanceof ImmutableMediaOptionsElement) {
      return (ImmutableMediaOptionsElement) instance;
    }
    return ImmutableMediaOptionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaOptionsElement ImmutableMediaOptionsElement}.
   * <pre>
   * ImmutableMediaOptionsElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link MediaOptionsElement#accessibilityLabel() accessibilityLabel}
   *    .description(String) // required {@link MediaOptionsElement#description() description}
   *    .altText(String) // required {@link MediaOptionsElement#altText() altText}
   *    .artist(MelviVo.v1_0.MediaOptionElement | null) // nullable {@link MediaOptionsElement#artist() artist}
   *    .album(MelviVo.v1_0.MediaOptionElement | null) // nullable {@link MediaOptionsElement#album() album}
   *    .station(MelviVo.v1_0.MediaOptionElement | null) // nullable {@link MediaOptionsElement#station() station}
   *    .playlist(MelviVo.v1_0.MediaOptionElement | null) // nullable {@link MediaOptionsElement#playlist() playlist}
   *    .episodes(MelviVo.v1_0.MediaOptionElement | null) // nullable {@link MediaOptionsElement#episodes() episodes}
   *    .addOverflowItems|addAllOverflowItems(Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement) // {@link MediaOptionsElement#overflowItems() overflowItems} elements
   *    .addOnOpenSelected|addAllOnOpenSelected(CoreInterface.v1_0.Method) // {@link MediaOptionsElement#onOpenSelected() onOpenSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableMediaOptionsElement builder
   */
  public static ImmutableMediaOptionsElement.Builder builder() {
    return new ImmutableMediaOptionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMediaOptionsElement ImmutableMediaOptionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaOptionsElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private static final long OPT_BIT_OVERFLOW_ITEMS = 0x1L;
    private static final long OPT_BIT_ON_OPEN_SELECTED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String description;
    private String altText;
    private MediaOptionElement artist;
    private MediaOptionElement album;
    private MediaOptionElement station;
    private MediaOptionElement playlist;
    private MediaOptionElement episodes;
    private List<OverflowMenuItemElement> overflowItems = new ArrayList<OverflowMenuItemElement>();
    private List<Method> onOpenSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaOptionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaOptionsElement instance) {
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof MediaOptionsElement) {
        MediaOptionsElement instance = (MediaOptionsElement) object;
        altText(instance.altText());
        MediaOptionElement playlistValue = instance.playlist();
        if (playlistValue != null) {
          playlist(playlistValue);
        }
        MediaOptionElement artistValue = instance.artist();
        if (artistValue != null) {
          artist(artistValue);
        }
        MediaOptionElement albumValue = instance.album();
        if (albumValue != null) {
          album(albumValue);
        }
        MediaOptionElement stationValue = instance.station();
        if (stationValue != null) {
          station(stationValue);
        }
        description(instance.description());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllOverflowItems(instance.overflowItems());
        addAllOnOpenSelected(instance.onOpenSelected());
        MediaOptionElement episodesValue = instance.episodes();
        if (episodesValue != null) {
          episodes(episodesValue);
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
     * Initializes the value for the {@link MediaOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "description")
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "altText")
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#artist() artist} attribute.
     * @param artist The value for artist (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artist")
    public final Builder artist(MediaOptionElement artist) {
      this.artist = artist;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#album() album} attribute.
     * @param album The value for album (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("album")
    public final Builder album(MediaOptionElement album) {
      this.album = album;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#station() station} attribute.
     * @param station The value for station (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("station")
    public final Builder station(MediaOptionElement station) {
      this.station = station;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#playlist() playlist} attribute.
     * @param playlist The value for playlist (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playlist")
    public final Builder playlist(MediaOptionElement playlist) {
      this.playlist = playlist;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaOptionsElement#episodes() episodes} attribute.
     * @param episodes The value for episodes (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("episodes")
    public final Builder episodes(MediaOptionElement episodes) {
      this.episodes = episodes;
      return this;
    }

    /**
     * Adds one element to {@link MediaOptionsElement#overflowItems() overflowItems} list.
     * @param element A overflowItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOverflowItems(OverflowMenuItemElement element) {
      this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
      optBits |= OPT_BIT_OVERFLOW_ITEMS;
      return this;
    }

    /**
     * Adds elements to {@link MediaOptionsElement#overflowItems() overflowItems} list.
     * @param elements An array of overflowItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOverflowItems(OverflowMenuItemElement... elements) {
      for (OverflowMenuItemElement element : elements) {
        this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
      }
      optBits |= OPT_BIT_OVERFLOW_ITEMS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaOptionsElement#overflowItems() overflowItems} list.
     * @param elements An iterable of overflowItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("overflowItems")
    public final Builder overflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
      this.overflowItems.clear();
      return addAllOverflowItems(elements);
    }

    /**
     * Adds elements to {@link MediaOptionsElement#overflowItems() overflowItems} list.
     * @param elements An iterable of overflowItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOverflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
      for (OverflowMenuItemElement element : elements) {
        this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
      }
      optBits |= OPT_BIT_OVERFLOW_ITEMS;
      return this;
    }

    /**
     * Adds one element to {@link MediaOptionsElement#onOpenSelected() onOpenSelected} list.
     * @param element A onOpenSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOpenSelected(Method element) {
      this.onOpenSelected.add(Objects.requireNonNull(element, "onOpenSelected element"));
      optBits |= OPT_BIT_ON_OPEN_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link MediaOptionsElement#onOpenSelected() onOpenSelected} list.
     * @param elements An array of onOpenSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOpenSelected(Method... elements) {
      for (Method element : elements) {
        this.onOpenSelected.add(Objects.requireNonNull(element, "onOpenSelected element"));
      }
      optBits |= OPT_BIT_ON_OPEN_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MediaOptionsElement#onOpenSelected() onOpenSelected} list.
     * @param elements An iterable of onOpenSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onOpenSelected")
    public final Builder onOpenSelected(Iterable<? extends Method> elements) {
      this.onOpenSelected.clear();
      return addAllOnOpenSelected(elements);
    }

    /**
     * Adds elements to {@link MediaOptionsElement#onOpenSelected() onOpenSelected} list.
     * @param elements An iterable of onOpenSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnOpenSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onOpenSelected.add(Objects.requireNonNull(element, "onOpenSelected element"));
      }
      optBits |= OPT_BIT_ON_OPEN_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaOptionsElement ImmutableMediaOptionsElement}.
     * @return An immutable instance of MediaOptionsElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMediaOptionsElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMediaOptionsElement(this);
    }

    private boolean overflowItemsIsSet() {
      return (optBits & OPT_BIT_OVERFLOW_ITEMS) != 0;
    }

    private boolean onOpenSelectedIsSet() {
      return (optBits & OPT_BIT_ON_OPEN_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build MediaOptionsElement, some of required attributes are not set " + attributes;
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
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
