package Remote.DetailTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DetailTemplateOptionsElement", generator = "Immutables")
public final class ImmutableDetailTemplateOptionsElement extends DetailTemplateOptionsElement {
  private final String accessibilityLabel;
  private final DetailTemplateOptionElement play;
  private final DetailTemplateOptionElement station;
  private final DetailTemplateOptionElement shuffle;
  private final DetailTemplateOptionElement augmentedShuffle;

  private ImmutableDetailTemplateOptionsElement(
      String accessibilityLabel,
      DetailTemplateOptionElement play,
      DetailTemplateOptionElement station,
      DetailTemplateOptionElement shuffle,
      DetailTemplateOptionElement augmentedShuffle) {
    this.accessibilityLabel = accessibilityLabel;
    this.play = play;
    this.station = station;
    this.shuffle = shuffle;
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

  /**
   * @return The value of the {@code play} attribute
   */
  @JsonProperty("play")
  @Override
  public DetailTemplateOptionElement play() {
    return play;
  }

  /**
   * @return The value of the {@code station} attribute
   */
  @JsonProperty("station")
  @Override
  public DetailTemplateOptionElement station() {
    return station;
  }

  /**
   * @return The value of the {@code shuffle} attribute
   */
  @JsonProperty("shuffle")
  @Override
  public DetailTemplateOptionElement shuffle() {
    return shuffle;
  }

  /**
   * @return The value of the {@code augmentedShuffle} attribute
   */
  @JsonProperty("augmentedShuffle")
  @Override
  public DetailTemplateOptionElement augmentedShuffle() {
    return augmentedShuffle;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplateOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDetailTemplateOptionsElement(value, this.play, this.station, this.shuffle, this.augmentedShuffle);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplateOptionsElement#play() play} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for play
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withPlay(DetailTemplateOptionElement value) {
    if (this.play == value) return this;
    return new ImmutableDetailTemplateOptionsElement(this.accessibilityLabel, value, this.station, this.shuffle, this.augmentedShuffle);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplateOptionsElement#station() station} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for station
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withStation(DetailTemplateOptionElement value) {
    if (this.station == value) return this;
    return new ImmutableDetailTemplateOptionsElement(this.accessibilityLabel, this.play, value, this.shuffle, this.augmentedShuffle);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplateOptionsElement#shuffle() shuffle} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shuffle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withShuffle(DetailTemplateOptionElement value) {
    if (this.shuffle == value) return this;
    return new ImmutableDetailTemplateOptionsElement(this.accessibilityLabel, this.play, this.station, value, this.augmentedShuffle);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplateOptionsElement#augmentedShuffle() augmentedShuffle} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for augmentedShuffle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplateOptionsElement withAugmentedShuffle(DetailTemplateOptionElement value) {
    if (this.augmentedShuffle == value) return this;
    return new ImmutableDetailTemplateOptionsElement(this.accessibilityLabel, this.play, this.station, this.shuffle, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDetailTemplateOptionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDetailTemplateOptionsElement
        && equalsByValue((ImmutableDetailTemplateOptionsElement) another);
  }

  private boolean equalsByValue(ImmutableDetailTemplateOptionsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(play, another.play)
        && Objects.equals(station, another.station)
        && Objects.equals(shuffle, another.shuffle)
        && Objects.equals(augmentedShuffle, another.augmentedShuffle);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code play}, {@code station}, {@code shuffle}, {@code augmentedShuffle}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(play);
    h += (h << 5) + Objects.hashCode(station);
    h += (h << 5) + Objects.hashCode(shuffle);
    h += (h << 5) + Objects.hashCode(augmentedShuffle);
    return h;
  }

  /**
   * Prints the immutable value {@code DetailTemplateOptionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DetailTemplateOptionsElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", play=" + play
        + ", station=" + station
        + ", shuffle=" + shuffle
        + ", augmentedShuffle=" + augmentedShuffle
        + "}";
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDetailTemplateOptionsElement fromJson(Json json) {
    ImmutableDetailTemplateOptionsElement.Builder builder = ImmutableDetailTemplateOptionsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._play != null) {
      builder.play(json._play);
    }
    if (json._station != null) {
      builder.station(json._station);
    }
    if (json._shuffle != null) {
      builder.shuffle(json._shuffle);
    }
    if (json._augmentedShuffle != null) {
      builder.augmentedShuffle(json._augmentedShuffle);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DetailTemplateOptionsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DetailTemplateOptionsElement instance
   */
  public static ImmutableDetailTemplateOptionsElement copyOf(DetailTemplateOptionsElement instance) {
    if (instance instanceof ImmutableDetailTemplateOptionsElement) {
      return (ImmutableDetailTemplateOptionsElement) instance;
    }
    return ImmutableDetailTemplateOptionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDetailTemplateOptionsElement ImmutableDetailTemplateOptionsElement}.
   * @return A new ImmutableDetailTemplateOptionsElement builder
   */
  public static ImmutableDetailTemplateOptionsElement.Builder builder() {
    return new ImmutableDetailTemplateOptionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDetailTemplateOptionsElement ImmutableDetailTemplateOptionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DetailTemplateOptionsElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private DetailTemplateOptionElement play;
    private DetailTemplateOptionElement station;
    private DetailTemplateOptionElement shuffle;
    private DetailTemplateOptionElement augmentedShuffle;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code DetailTemplateOptionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DetailTemplateOptionsElement instance) {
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
        bits |= 0x1;
      }
      if (object instanceof DetailTemplateOptionsElement) {
        DetailTemplateOptionsElement instance = (DetailTemplateOptionsElement) object;
        DetailTemplateOptionElement playValue = instance.play();
        if (playValue != null) {
          play(playValue);
        }
        DetailTemplateOptionElement stationValue = instance.station();
        if (stationValue != null) {
          station(stationValue);
        }
        DetailTemplateOptionElement augmentedShuffleValue = instance.augmentedShuffle();
        if (augmentedShuffleValue != null) {
          augmentedShuffle(augmentedShuffleValue);
        }
        DetailTemplateOptionElement shuffleValue = instance.shuffle();
        if (shuffleValue != null) {
          shuffle(shuffleValue);
        }
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#play() play} attribute.
     * @param play The value for play (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("play")
    public final Builder play(DetailTemplateOptionElement play) {
      this.play = play;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#station() station} attribute.
     * @param station The value for station (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("station")
    public final Builder station(DetailTemplateOptionElement station) {
      this.station = station;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#shuffle() shuffle} attribute.
     * @param shuffle The value for shuffle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shuffle")
    public final Builder shuffle(DetailTemplateOptionElement shuffle) {
      this.shuffle = shuffle;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplateOptionsElement#augmentedShuffle() augmentedShuffle} attribute.
     * @param augmentedShuffle The value for augmentedShuffle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("augmentedShuffle")
    public final Builder augmentedShuffle(DetailTemplateOptionElement augmentedShuffle) {
      this.augmentedShuffle = augmentedShuffle;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDetailTemplateOptionsElement ImmutableDetailTemplateOptionsElement}.
     * @return An immutable instance of DetailTemplateOptionsElement
     */
    public ImmutableDetailTemplateOptionsElement build() {
      return new ImmutableDetailTemplateOptionsElement(accessibilityLabel, play, station, shuffle, augmentedShuffle);
    }
  }

  /**
   * Utility JSON transfer object to read instances of {@code ImmutableDetailTemplateOptionsElement} from JSON text.
   * This bean should only be used with Jackson library.
   * The {@link ImmutableDetailTemplateOptionsElement ImmutableDetailTemplateOptionsElement} itself supported
   * by the {@code Jackson} databinding through using special factory method annotated with \@JsonCreator.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DetailTemplateOptionsElement", generator = "Immutables")
  public static final class Json extends DetailTemplateOptionsElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore DetailTemplateOptionElement _play;
    @JsonIgnore DetailTemplateOptionElement _station;
    @JsonIgnore DetailTemplateOptionElement _shuffle;
    @JsonIgnore DetailTemplateOptionElement _augmentedShuffle;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("play")
    public void setPlay(DetailTemplateOptionElement play) {
      this._play = play;
    }
    @JsonProperty("station")
    public void setStation(DetailTemplateOptionElement station) {
      this._station = station;
    }
    @JsonProperty("shuffle")
    public void setShuffle(DetailTemplateOptionElement shuffle) {
      this._shuffle = shuffle;
    }
    @JsonProperty("augmentedShuffle")
    public void setAugmentedShuffle(DetailTemplateOptionElement augmentedShuffle) {
      this._augmentedShuffle = augmentedShuffle;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public DetailTemplateOptionElement play() { throw new UnsupportedOperationException(); }
    @Override
    public DetailTemplateOptionElement station() { throw new UnsupportedOperationException(); }
    @Override
    public DetailTemplateOptionElement shuffle() { throw new UnsupportedOperationException(); }
    @Override
    public DetailTemplateOptionElement augmentedShuffle() { throw new UnsupportedOperationException(); }
  }
}
