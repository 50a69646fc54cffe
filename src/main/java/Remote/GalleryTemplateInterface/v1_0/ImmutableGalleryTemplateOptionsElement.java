package Remote.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "GalleryTemplateOptionsElement", generator = "Immutables")
public final class ImmutableGalleryTemplateOptionsElement extends GalleryTemplateOptionsElement {
  private final String accessibilityLabel;
  private final GalleryTemplateOptionElement station;
  private final GalleryTemplateOptionElement shuffle;
  private final GalleryTemplateOptionElement play;
  private final GalleryTemplateOptionElement augmentedShuffle;

  private ImmutableGalleryTemplateOptionsElement(
      String accessibilityLabel,
      GalleryTemplateOptionElement station,
      GalleryTemplateOptionElement shuffle,
      GalleryTemplateOptionElement play,
      GalleryTemplateOptionElement augmentedShuffle) {
    this.accessibilityLabel = accessibilityLabel;
    this.station = station;
    this.shuffle = shuffle;
    this.play = play;
    this.augmentedShuffle = augmentedShuffle;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("station")
  @Override
  public GalleryTemplateOptionElement station() {
    return station;
  }

  @JsonProperty("shuffle")
  @Override
  public GalleryTemplateOptionElement shuffle() {
    return shuffle;
  }

  @JsonProperty("play")
  @Override
  public GalleryTemplateOptionElement play() {
    return play;
  }

  @JsonProperty("augmentedShuffle")
  @Override
  public GalleryTemplateOptionElement augmentedShuffle() {
    return augmentedShuffle;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGalleryTemplateOptionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGalleryTemplateOptionsElement
        && equalsByValue((ImmutableGalleryTemplateOptionsElement) another);
  }

  private boolean equalsByValue(ImmutableGalleryTemplateOptionsElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && Objects.equals(station, other.station)
        && Objects.equals(shuffle, other.shuffle)
        && Objects.equals(play, other.play)
        && Objects.equals(augmentedShuffle, other.augmentedShuffle);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code station}, {@code shuffle}, {@code play}, {@code augmentedShuffle}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(station);
    h += (h << 5) + Objects.hashCode(shuffle);
    h += (h << 5) + Objects.hashCode(play);
    h += (h << 5) + Objects.hashCode(augmentedShuffle);
    return h;
  }

  /**
   * Prints the immutable value {@code GalleryTemplateOptionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GalleryTemplateOptionsElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", station=" + station
        + ", shuffle=" + shuffle
        + ", play=" + play
        + ", augmentedShuffle=" + augmentedShuffle
        + "}";
  }

  /**
   * Construct a modified copy of the {@code GalleryTemplateOptionsElement} instance.
   * <p>
   * This method is used to instantiate both objects that have the same attribute values as before, and those with changed attribute values.
   * @param value A new value for {@code accessibilityLabel}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplateOptionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableGalleryTemplateOptionsElement(value, this.station, this.shuffle, this.play, this.augmentedShuffle);
  }

  /**
   * Construct a modified copy of the {@code GalleryTemplateOptionsElement} instance.
   * <p>
   * This method is used to instantiate both objects that have the same attribute values as before, and those with changed attribute values.
   * @param value A new value for {@code station}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplateOptionsElement withStation(GalleryTemplateOptionElement value) {
    if (this.station == value) return this;
    return new ImmutableGalleryTemplateOptionsElement(this.accessibilityLabel, value, this.shuffle, this.play, this.augmentedShuffle);
  }

  /**
   * Construct a modified copy of the {@code GalleryTemplateOptionsElement} instance.
   * <p>
   * This method is used to instantiate both objects that have the same attribute values as before, and those with changed attribute values.
   * @param value A new value for {@code shuffle}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplateOptionsElement withShuffle(GalleryTemplateOptionElement value) {
    if (this.shuffle == value) return this;
    return new ImmutableGalleryTemplateOptionsElement(this.accessibilityLabel, this.station, value, this.play, this.augmentedShuffle);
  }

  /**
   * Construct a modified copy of the {@code GalleryTemplateOptionsElement} instance.
   * <p>
   * This method is used to instantiate both objects that have the same attribute values as before, and those with changed attribute values.
   * @param value A new value for {@code play}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplateOptionsElement withPlay(GalleryTemplateOptionElement value) {
    if (this.play == value) return this;
    return new ImmutableGalleryTemplateOptionsElement(this.accessibilityLabel, this.station, this.shuffle, value, this.augmentedShuffle);
  }

  /**
   * Construct a modified copy of the {@code GalleryTemplateOptionsElement} instance.
   * <p>
   * This method is used to instantiate both objects that have the same attribute values as before, and those with changed attribute values.
   * @param value A new value for {@code augmentedShuffle}
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGalleryTemplateOptionsElement withAugmentedShuffle(GalleryTemplateOptionElement value) {
    if (this.augmentedShuffle == value) return this;
    return new ImmutableGalleryTemplateOptionsElement(this.accessibilityLabel, this.station, this.shuffle, this.play, value);
  }

  /**
   * Creates an immutable copy of a {@link GalleryTemplateOptionsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GalleryTemplateOptionsElement instance
   */
  public static ImmutableGalleryTemplateOptionsElement copyOf(GalleryTemplateOptionsElement instance) {
    if (instance instanceof ImmutableGalleryTemplateOptionsElement) {
      return (ImmutableGalleryTemplateOptionsElement) instance;
    }
    return ImmutableGalleryTemplateOptionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGalleryTemplateOptionsElement ImmutableGalleryTemplateOptionsElement}.
   * @return A new ImmutableGalleryTemplateOptionsElement builder
   */
  public static ImmutableGalleryTemplateOptionsElement.Builder builder() {
    return new ImmutableGalleryTemplateOptionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGalleryTemplateOptionsElement ImmutableGalleryTemplateOptionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GalleryTemplateOptionsElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private GalleryTemplateOptionElement station;
    private GalleryTemplateOptionElement shuffle;
    private GalleryTemplateOptionElement play;
    private GalleryTemplateOptionElement augmentedShuffle;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      String accessibilityLabelValue = instance.accessibilityLabel();
      if (accessibilityLabelValue != null) {
        accessibilityLabel(accessibilityLabelValue);
      }
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link GalleryTemplateOptionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GalleryTemplateOptionsElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Element) instance);
      GalleryTemplateOptionElement playValue = instance.play();
      if (playValue != null) {
        play(playValue);
      }
      GalleryTemplateOptionElement stationValue = instance.station();
      if (stationValue != null) {
        station(stationValue);
      }
      GalleryTemplateOptionElement augmentedShuffleValue = instance.augmentedShuffle();
      if (augmentedShuffleValue != null) {
        augmentedShuffle(augmentedShuffleValue);
      }
      GalleryTemplateOptionElement shuffleValue = instance.shuffle();
      if (shuffleValue != null) {
        shuffle(shuffleValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplateOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplateOptionsElement#station() station} attribute.
     * @param station The value for station (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("station")
    public final Builder station(GalleryTemplateOptionElement station) {
      this.station = station;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplateOptionsElement#shuffle() shuffle} attribute.
     * @param shuffle The value for shuffle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shuffle")
    public final Builder shuffle(GalleryTemplateOptionElement shuffle) {
      this.shuffle = shuffle;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplateOptionsElement#play() play} attribute.
     * @param play The value for play (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("play")
    public final Builder play(GalleryTemplateOptionElement play) {
      this.play = play;
      return this;
    }

    /**
     * Initializes the value for the {@link GalleryTemplateOptionsElement#augmentedShuffle() augmentedShuffle} attribute.
     * @param augmentedShuffle The value for augmentedShuffle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("augmentedShuffle")
    public final Builder augmentedShuffle(GalleryTemplateOptionElement augmentedShuffle) {
      this.augmentedShuffle = augmentedShuffle;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGalleryTemplateOptionsElement ImmutableGalleryTemplateOptionsElement}.
     * @return An immutable instance of GalleryTemplateOptionsElement
     */
    public ImmutableGalleryTemplateOptionsElement build() {
      return new ImmutableGalleryTemplateOptionsElement(accessibilityLabel, station, shuffle, play, augmentedShuffle);
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "GalleryTemplateOptionsElement", generator = "Immutables")
  public static final class Json extends GalleryTemplateOptionsElement {
    @JsonIgnore String _accessibilityLabel;

    @JsonIgnore GalleryTemplateOptionElement _station;

    @JsonIgnore GalleryTemplateOptionElement _shuffle;

    @JsonIgnore GalleryTemplateOptionElement _play;

    @JsonIgnore GalleryTemplateOptionElement _augmentedShuffle;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("station")
    public void setStation(GalleryTemplateOptionElement station) {
      this._station = station;
    }

    @JsonProperty("shuffle")
    public void setShuffle(GalleryTemplateOptionElement shuffle) {
      this._shuffle = shuffle;
    }

    @JsonProperty("play")
    public void setPlay(GalleryTemplateOptionElement play) {
      this._play = play;
    }

    @JsonProperty("augmentedShuffle")
    public void setAugmentedShuffle(GalleryTemplateOptionElement augmentedShuffle) {
      this._augmentedShuffle = augmentedShuffle;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public GalleryTemplateOptionElement station() { throw new UnsupportedOperationException(); }

    @Override
    public GalleryTemplateOptionElement shuffle() { throw new UnsupportedOperationException(); }

    @Override
    public GalleryTemplateOptionElement play() { throw new UnsupportedOperationException(); }

    @Override
    public GalleryTemplateOptionElement augmentedShuffle() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableGalleryTemplateOptionsElement fromJson(Json json) {
    ImmutableGalleryTemplateOptionsElement.Builder builder = ImmutableGalleryTemplateOptionsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._station != null) {
      builder.station(json._station);
    }
    if (json._shuffle != null) {
      builder.shuffle(json._shuffle);
    }
    if (json._play != null) {
      builder.play(json._play);
    }
    if (json._augmentedShuffle != null) {
      builder.augmentedShuffle(json._augmentedShuffle);
    }
    return builder.build();
  }
}
