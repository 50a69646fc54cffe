package Podcast.Web.MelviVo;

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
 * Immutable implementation of {@link PlaybackErrorClientInformation}
 */
@Generated(from = "PlaybackErrorClientInformation", generator = "Immutables")
public final class ImmutablePlaybackErrorClientInformation extends PlaybackErrorClientInformation {
  private final String message;

  private ImmutablePlaybackErrorClientInformation(String message) {
    this.message = message;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @JsonProperty(required = true, value = "message")
  @Override
  public String message() {
    return message;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackErrorClientInformation#message() message} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackErrorClientInformation withMessage(String value) {
    if (this.message.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "message");
    return new ImmutablePlaybackErrorClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackErrorClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackErrorClientInformation
        && equalsByValue((ImmutablePlaybackErrorClientInformation) another);
  }

  private boolean equalsByValue(ImmutablePlaybackErrorClientInformation another) {
    return message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code message}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + message.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlaybackErrorClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlaybackErrorClientInformation{"
        + "message=" + message
        + "}";
  }

  /**
   * Builds an instance from the JSON-bindable structure.
   * @param json The deserialized JSON structure
   * @return An immutable instance
   * @deprecated This method is for JSON deserializers only.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutablePlaybackErrorClientInformation fromJson(Json json) {
    Builder builder = ImmutablePlaybackErrorClientInformation.builder();
    if (json._message != null) {
      builder.message(json._message);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PlaybackErrorClientInformation} value.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackErrorClientInformation instance
   */
  public static ImmutablePlaybackErrorClientInformation copyOf(PlaybackErrorClientInformation instance) {
    if (instance instanceof ImmutablePlaybackErrorClientInformation) {
      return (ImmutablePlaybackErrorClientInformation) instance;
    }
    return ImmutablePlaybackErrorClientInformation.builder().from(instance).build();
  }

  /**
   * Create a builder for {@link ImmutablePlaybackErrorClientInformation ImmutablePlaybackErrorClientInformation}.
   * @return A new PlaybackErrorClientInformation builder
   */
  public static ImmutablePlaybackErrorClientInformation.Builder builder() {
    return new ImmutablePlaybackErrorClientInformation.Builder();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "PlaybackErrorClientInformation", generator = "Immutables")
  public static final class Json extends PlaybackErrorClientInformation {
    @JsonIgnore
    String _message;

    @Override
    public String message() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "message")
    public void setMessage(String message) {
      this._message = message;
    }
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackErrorClientInformation ImmutablePlaybackErrorClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackErrorClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private long initBits = 0x1L;

    private String message;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaybackErrorClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackErrorClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      message(instance.message());
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackErrorClientInformation#message() message} attribute.
     * @param message The value for message 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "message")
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaybackErrorClientInformation ImmutablePlaybackErrorClientInformation}.
     * @return An immutable instance of PlaybackErrorClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlaybackErrorClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlaybackErrorClientInformation(message);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build PlaybackErrorClientInformation, some of required attributes are not set " + attributes;
    }
  }
}
