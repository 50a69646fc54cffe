package DrateNo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PlaymodeEligibility}.
 */
@Generated(from = "PlaymodeEligibility", generator = "Immutables")
public final class ImmutablePlaymodeEligibility extends PlaymodeEligibility {
  private final boolean canPlayOnDemand;
  private final boolean canPlayShuffle;
  private final boolean canPlayAugmentedShuffle;
  private final boolean canPlaySFA;

  // Same as the private value constructor; the int argument is ignored.
  public ImmutablePlaymodeEligibility(
      boolean canPlayOnDemand,
      boolean canPlayShuffle,
      boolean canPlayAugmentedShuffle,
      boolean canPlaySFA,
      int marker) {
    this(canPlayOnDemand, canPlayShuffle, canPlayAugmentedShuffle, canPlaySFA);
  }

  private ImmutablePlaymodeEligibility(
      boolean canPlayOnDemand,
      boolean canPlayShuffle,
      boolean canPlayAugmentedShuffle,
      boolean canPlaySFA) {
    this.canPlayOnDemand = canPlayOnDemand;
    this.canPlayShuffle = canPlayShuffle;
    this.canPlayAugmentedShuffle = canPlayAugmentedShuffle;
    this.canPlaySFA = canPlaySFA;
  }

  /**
   * @return The value of the {@code canPlayOnDemand} attribute
   */
  @JsonProperty(required = true, value = "canPlayOnDemand")
  @Override
  public boolean canPlayOnDemand() {
    return canPlayOnDemand;
  }

  /**
   * @return The value of the {@code canPlayShuffle} attribute
   */
  @JsonProperty(required = true, value = "canPlayShuffle")
  @Override
  public boolean canPlayShuffle() {
    return canPlayShuffle;
  }

  /**
   * @return The value of the {@code canPlayAugmentedShuffle} attribute
   */
  @JsonProperty(required = true, value = "canPlayAugmentedShuffle")
  @Override
  public boolean canPlayAugmentedShuffle() {
    return canPlayAugmentedShuffle;
  }

  /**
   * @return The value of the {@code canPlaySFA} attribute
   */
  @JsonProperty(required = true, value = "canPlaySFA")
  @Override
  public boolean canPlaySFA() {
    return canPlaySFA;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaymodeEligibility#canPlayOnDemand() canPlayOnDemand} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for canPlayOnDemand
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaymodeEligibility withCanPlayOnDemand(boolean value) {
    if (this.canPlayOnDemand == value) return this;
    return new ImmutablePlaymodeEligibility(
        value,
        this.canPlayShuffle,
        this.canPlayAugmentedShuffle,
        this.canPlaySFA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaymodeEligibility#canPlayShuffle() canPlayShuffle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for canPlayShuffle
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaymodeEligibility withCanPlayShuffle(boolean value) {
    if (this.canPlayShuffle == value) return this;
    return new ImmutablePlaymodeEligibility(
        this.canPlayOnDemand,
        value,
        this.canPlayAugmentedShuffle,
        this.canPlaySFA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaymodeEligibility#canPlayAugmentedShuffle() canPlayAugmentedShuffle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for canPlayAugmentedShuffle
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaymodeEligibility withCanPlayAugmentedShuffle(boolean value) {
    if (this.canPlayAugmentedShuffle == value) return this;
    return new ImmutablePlaymodeEligibility(
        this.canPlayOnDemand,
        this.canPlayShuffle,
        value,
        this.canPlaySFA);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaymodeEligibility#canPlaySFA() canPlaySFA} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for canPlaySFA
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaymodeEligibility withCanPlaySFA(boolean value) {
    if (this.canPlaySFA == value) return this;
    return new ImmutablePlaymodeEligibility(
        this.canPlayOnDemand,
        this.canPlayShuffle,
        this.canPlayAugmentedShuffle,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaymodeEligibility} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaymodeEligibility
        && equalsByValue((ImmutablePlaymodeEligibility) another);
  }

  private boolean equalsByValue(ImmutablePlaymodeEligibility another) {
    return canPlayOnDemand == another.canPlayOnDemand
        && canPlayShuffle == another.canPlayShuffle
        && canPlayAugmentedShuffle == another.canPlayAugmentedShuffle
        && canPlaySFA == another.canPlaySFA;
  }

  /**
   * Computes a hash code from attributes: {@code canPlayOnDemand}, {@code canPlayShuffle}, {@code canPlayAugmentedShuffle}, {@code canPlaySFA}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(canPlayOnDemand);
    h += (h << 5) + Boolean.hashCode(canPlayShuffle);
    h += (h << 5) + Boolean.hashCode(canPlayAugmentedShuffle);
    h += (h << 5) + Boolean.hashCode(canPlaySFA);
    return h;
  }

  /**
   * Prints the immutable value {@code PlaymodeEligibility} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlaymodeEligibility{"
        + "canPlayOnDemand=" + canPlayOnDemand
        + ", canPlayShuffle=" + canPlayShuffle
        + ", canPlayAugmentedShuffle=" + canPlayAugmentedShuffle
        + ", canPlaySFA=" + canPlaySFA
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PlaymodeEligibility} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaymodeEligibility instance
   */
  public static ImmutablePlaymodeEligibility copyOf(PlaymodeEligibility instance) {
    if (instance instanceof ImmutablePlaymodeEligibility) {
      return (ImmutablePlaymodeEligibility) instance;
    }
    return ImmutablePlaymodeEligibility.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaymodeEligibility ImmutablePlaymodeEligibility}.
   * <pre>
   * ImmutablePlaymodeEligibility.builder()
   *    .canPlayOnDemand(boolean) // required {@link PlaymodeEligibility#canPlayOnDemand() canPlayOnDemand}
   *    .canPlayShuffle(boolean) // required {@link PlaymodeEligibility#canPlayShuffle() canPlayShuffle}
   *    .canPlayAugmentedShuffle(boolean) // required {@link PlaymodeEligibility#canPlayAugmentedShuffle() canPlayAugmentedShuffle}
   *    .canPlaySFA(boolean) // required {@link PlaymodeEligibility#canPlaySFA() canPlaySFA}
   *    .build();
   * </pre>
   * @return A new ImmutablePlaymodeEligibility builder
   */
  public static ImmutablePlaymodeEligibility.Builder builder() {
    return new ImmutablePlaymodeEligibility.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaymodeEligibility ImmutablePlaymodeEligibility}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "PlaymodeEligibility", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CAN_PLAY_ON_DEMAND = 0x1L;
    private static final long INIT_BIT_CAN_PLAY_SHUFFLE = 0x2L;
    private static final long INIT_BIT_CAN_PLAY_AUGMENTED_SHUFFLE = 0x4L;
    private static final long INIT_BIT_CAN_PLAY_S_F_A = 0x8L;
    private long initBits = 0xfL;

    private boolean canPlayOnDemand;
    private boolean canPlayShuffle;
    private boolean canPlayAugmentedShuffle;
    private boolean canPlaySFA;

    // Same as the private constructor; the int argument is ignored.
    public Builder(int marker) {
      this();
    }

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaymodeEligibility} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaymodeEligibility instance) {
      Objects.requireNonNull(instance, "instance");
      canPlayOnDemand(instance.canPlayOnDemand());
      canPlayShuffle(instance.canPlayShuffle());
      canPlayAugmentedShuffle(instance.canPlayAugmentedShuffle());
      canPlaySFA(instance.canPlaySFA());
      return this;
    }

    /**
     * Initializes the value for the {@link PlaymodeEligibility#canPlayOnDemand() canPlayOnDemand} attribute.
     * @param canPlayOnDemand The value for canPlayOnDemand 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "canPlayOnDemand")
    public final Builder canPlayOnDemand(boolean canPlayOnDemand) {
      this.canPlayOnDemand = canPlayOnDemand;
      initBits &= ~INIT_BIT_CAN_PLAY_ON_DEMAND;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaymodeEligibility#canPlayShuffle() canPlayShuffle} attribute.
     * @param canPlayShuffle The value for canPlayShuffle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "canPlayShuffle")
    public final Builder canPlayShuffle(boolean canPlayShuffle) {
      this.canPlayShuffle = canPlayShuffle;
      initBits &= ~INIT_BIT_CAN_PLAY_SHUFFLE;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaymodeEligibility#canPlayAugmentedShuffle() canPlayAugmentedShuffle} attribute.
     * @param canPlayAugmentedShuffle The value for canPlayAugmentedShuffle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "canPlayAugmentedShuffle")
    public final Builder canPlayAugmentedShuffle(boolean canPlayAugmentedShuffle) {
      this.canPlayAugmentedShuffle = canPlayAugmentedShuffle;
      initBits &= ~INIT_BIT_CAN_PLAY_AUGMENTED_SHUFFLE;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaymodeEligibility#canPlaySFA() canPlaySFA} attribute.
     * @param canPlaySFA The value for canPlaySFA 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "canPlaySFA")
    public final Builder canPlaySFA(boolean canPlaySFA) {
      this.canPlaySFA = canPlaySFA;
      initBits &= ~INIT_BIT_CAN_PLAY_S_F_A;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaymodeEligibility ImmutablePlaymodeEligibility}.
     * @return An immutable instance of PlaymodeEligibility
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlaymodeEligibility build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlaymodeEligibility(canPlayOnDemand, canPlayShuffle, canPlayAugmentedShuffle, canPlaySFA);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CAN_PLAY_ON_DEMAND) != 0) attributes.add("canPlayOnDemand");
      if ((initBits & INIT_BIT_CAN_PLAY_SHUFFLE) != 0) attributes.add("canPlayShuffle");
      if ((initBits & INIT_BIT_CAN_PLAY_AUGMENTED_SHUFFLE) != 0) attributes.add("canPlayAugmentedShuffle");
      if ((initBits & INIT_BIT_CAN_PLAY_S_F_A) != 0) attributes.add("canPlaySFA");
      return "Cannot build PlaymodeEligibility, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "PlaymodeEligibility", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends PlaymodeEligibility {
    @JsonIgnore boolean canPlayOnDemandIsSet;
    @JsonIgnore boolean canPlayShuffleIsSet;
    @JsonIgnore boolean canPlayAugmentedShuffleIsSet;
    @JsonIgnore boolean canPlaySFAIsSet;

    @JsonIgnore boolean _canPlayOnDemand;
    @JsonIgnore boolean _canPlayShuffle;
    @JsonIgnore boolean _canPlayAugmentedShuffle;
    @JsonIgnore boolean _canPlaySFA;

    @JsonProperty(required = true, value = "canPlayOnDemand")
    public void setCanPlayOnDemand(boolean canPlayOnDemand) {
      this._canPlayOnDemand = canPlayOnDemand;
      this.canPlayOnDemandIsSet = true;
    }

    @JsonProperty(required = true, value = "canPlayShuffle")
    public void setCanPlayShuffle(boolean canPlayShuffle) {
      this._canPlayShuffle = canPlayShuffle;
      this.canPlayShuffleIsSet = true;
    }

    @JsonProperty(required = true, value = "canPlayAugmentedShuffle")
    public void setCanPlayAugmentedShuffle(boolean canPlayAugmentedShuffle) {
      this._canPlayAugmentedShuffle = canPlayAugmentedShuffle;
      this.canPlayAugmentedShuffleIsSet = true;
    }

    @JsonProperty(required = true, value = "canPlaySFA")
    public void setCanPlaySFA(boolean canPlaySFA) {
      this._canPlaySFA = canPlaySFA;
      this.canPlaySFAIsSet = true;
    }

    @Override
    public boolean canPlayOnDemand() { throw new UnsupportedOperationException(); }

    @Override
    public boolean canPlayShuffle() { throw new UnsupportedOperationException(); }

    @Override
    public boolean canPlayAugmentedShuffle() { throw new UnsupportedOperationException(); }

    @Override
    public boolean canPlaySFA() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaymodeEligibility fromJson(Json json) {
    ImmutablePlaymodeEligibility.Builder builder = ImmutablePlaymodeEligibility.builder();
    if (json.canPlayOnDemandIsSet) {
      builder.canPlayOnDemand(json._canPlayOnDemand);
    }
    if (json.canPlayShuffleIsSet) {
      builder.canPlayShuffle(json._canPlayShuffle);
    }
    if (json.canPlayAugmentedShuffleIsSet) {
      builder.canPlayAugmentedShuffle(json._canPlayAugmentedShuffle);
    }
    if (json.canPlaySFAIsSet) {
      builder.canPlaySFA(json._canPlaySFA);
    }
    return builder.build();
  }
}
