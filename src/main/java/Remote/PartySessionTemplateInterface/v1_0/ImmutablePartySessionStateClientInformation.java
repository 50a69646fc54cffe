package Remote.PartySessionTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PartySessionStateClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePartySessionStateClientInformation.builder()}.
 */
@Generated(from = "PartySessionStateClientInformation", generator = "Immutables")
@Immutable
@ParametersAreNonnullByDefault
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutablePartySessionStateClientInformation extends PartySessionStateClientInformation {
  private final boolean isPlaybackIdle;

  private ImmutablePartySessionStateClientInformation(boolean isPlaybackIdle) {
    this.isPlaybackIdle = isPlaybackIdle;
  }

  /**
   * @return The value of the {@code isPlaybackIdle} attribute
   */
  @JsonProperty(value = "isPlaybackIdle", required = true)
  @Override
  public boolean isPlaybackIdle() {
    return isPlaybackIdle;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PartySessionStateClientInformation#isPlaybackIdle() isPlaybackIdle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPlaybackIdle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePartySessionStateClientInformation withIsPlaybackIdle(boolean value) {
    if (this.isPlaybackIdle == value) return this;
    return new ImmutablePartySessionStateClientInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePartySessionStateClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePartySessionStateClientInformation
        && equalsByValue((ImmutablePartySessionStateClientInformation) another);
  }

  private boolean equalsByValue(ImmutablePartySessionStateClientInformation another) {
    if (isPlaybackIdle != another.isPlaybackIdle) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code isPlaybackIdle}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isPlaybackIdle);
    return h;
  }

  /**
   * Prints the immutable value {@code PartySessionStateClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PartySessionStateClientInformation{isPlaybackIdle=" + isPlaybackIdle + "}";
  }

  /**
   * Creates an immutable copy of a {@link PartySessionStateClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PartySessionStateClientInformation instance
   */
  public static ImmutablePartySessionStateClientInformation copyOf(PartySessionStateClientInformation instance) {
    if (instance instanceof ImmutablePartySessionStateClientInformation) {
      return (ImmutablePartySessionStateClientInformation) instance;
    }
    return ImmutablePartySessionStateClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePartySessionStateClientInformation ImmutablePartySessionStateClientInformation}.
   * <pre>
   * ImmutablePartySessionStateClientInformation.builder()
   *    .isPlaybackIdle(boolean) // required {@link PartySessionStateClientInformation#isPlaybackIdle() isPlaybackIdle}
   *    .build();
   * </pre>
   * @return A new ImmutablePartySessionStateClientInformation builder
   */
  public static ImmutablePartySessionStateClientInformation.Builder builder() {
    return new ImmutablePartySessionStateClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePartySessionStateClientInformation ImmutablePartySessionStateClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PartySessionStateClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_PLAYBACK_IDLE = 0x1L;
    private long initBits = 0x1L;

    private boolean isPlaybackIdle;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PartySessionStateClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PartySessionStateClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      isPlaybackIdle(instance.isPlaybackIdle());
      return this;
    }

    /**
     * Initializes the value for the {@link PartySessionStateClientInformation#isPlaybackIdle() isPlaybackIdle} attribute.
     * @param isPlaybackIdle The value for isPlaybackIdle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "isPlaybackIdle", required = true)
    public final Builder isPlaybackIdle(boolean isPlaybackIdle) {
      this.isPlaybackIdle = isPlaybackIdle;
      initBits &= ~INIT_BIT_IS_PLAYBACK_IDLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePartySessionStateClientInformation ImmutablePartySessionStateClientInformation}.
     * @return An immutable instance of PartySessionStateClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePartySessionStateClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePartySessionStateClientInformation(isPlaybackIdle);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_PLAYBACK_IDLE) != 0) attributes.add("isPlaybackIdle");
      return "Cannot build PartySessionStateClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is only used by a Json framework, not for direct use
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutablePartySessionStateClientInformation fromJson(Json json) {
    ImmutablePartySessionStateClientInformation.Builder builder = ImmutablePartySessionStateClientInformation.builder();
    if (json.isPlaybackIdleIsSet) {
      builder.isPlaybackIdle(json.isPlaybackIdle);
    }
    return builder.build();
  }

  /**
   * Simple JSON representation for {@link PartySessionStateClientInformation}, used only as a
   * lightweight value object for Jackson-based deserialization.
   * @deprecated This class is not meant to be used directly from code.
   */
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "PartySessionStateClientInformation", generator = "Immutables")
  public static final class Json extends PartySessionStateClientInformation {
    @JsonIgnore
    boolean isPlaybackIdle;
    @JsonIgnore
    boolean isPlaybackIdleIsSet;
    @JsonProperty(value = "isPlaybackIdle", required = true)
    public void setIsPlaybackIdle(boolean isPlaybackIdle) {
      this.isPlaybackIdle = isPlaybackIdle;
      this.isPlaybackIdleIsSet = true;
    }
    @Override
    public boolean isPlaybackIdle() { throw new UnsupportedOperationException(); } // method should never be called
  }
}
