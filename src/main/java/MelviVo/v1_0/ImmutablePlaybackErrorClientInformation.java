package MelviVo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PlaybackErrorClientInformation", generator = "Immutables")
public final class ImmutablePlaybackErrorClientInformation extends PlaybackErrorClientInformation {
  private final String message;
  private final String context;

  private ImmutablePlaybackErrorClientInformation(String message, String context) {
    this.message = message;
    this.context = context;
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
   * @return The value of the {@code context} attribute
   */
  @JsonProperty("context")
  @Override
  public String context() {
    return context;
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
    return message.equals(another.message)
        && Objects.equals(context, another.context);
  }

  /**
   * Computes a hash code from attributes: {@code message}, {@code context}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + message.hashCode();
    h += (h << 5) + Objects.hashCode(context);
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
        + ", context=" + context
        + "}";
  }

  /**
   * Construct a modified copy of the {@code ImmutablePlaybackErrorClientInformation} object.
   * @param value A new value for message
   * @return A new ImmutablePlaybackErrorClientInformation instance, or {@code this}
   * if nothing changed
   */
  public final ImmutablePlaybackErrorClientInformation withMessage(String value) {
    if (this.message.equals(value)) return this;
    return new ImmutablePlaybackErrorClientInformation(
        Objects.requireNonNull(value, "message"),
        this.context);
  }

  /**
   * Construct a modified copy of the {@code ImmutablePlaybackErrorClientInformation} object.
   * @param value A new value for context
   * @return A new ImmutablePlaybackErrorClientInformation instance, or {@code this}
   * if nothing changed
   */
  public final ImmutablePlaybackErrorClientInformation withContext(String value) {
    if (Objects.equals(this.context, value)) return this;
    return new ImmutablePlaybackErrorClientInformation(this.message, value);
  }

  /**
   * Creates an immutable copy of a {@link PlaybackErrorClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackErrorClientInformation instance
   */
  public static ImmutablePlaybackErrorClientInformation copyOf(PlaybackErrorClientInformation instance) {
    if (instance instanceof ImmutablePlaybackErrorClientInformation) {
      return (ImmutablePlaybackErrorClientInformation) instance;
    }
    return ImmutablePlaybackErrorClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackErrorClientInformation ImmutablePlaybackErrorClientInformation}.
   * <pre>
   * ImmutablePlaybackErrorClientInformation.builder()
   *    .message(String) // required {@link PlaybackErrorClientInformation#message() message}
   *    .context(String) // optional {@link PlaybackErrorClientInformation#context() context}
   *    .build();
   * </pre>
   * @return A new ImmutablePlaybackErrorClientInformation builder
   */
  public static ImmutablePlaybackErrorClientInformation.Builder builder() {
    return new ImmutablePlaybackErrorClientInformation.Builder();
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
    private String context;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaybackErrorClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackErrorClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      message(instance.message());
      String contextValue = instance.context();
      if (contextValue != null) {
        context(contextValue);
      }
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
     * Initializes the value for the {@link PlaybackErrorClientInformation#context() context} attribute.
     * @param context The value for context (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("context")
    public final Builder context(String context) {
      this.context = context;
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
      return new ImmutablePlaybackErrorClientInformation(message, context);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build PlaybackErrorClientInformation, some of required attributes are not set " + attributes;
    }
  }

  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "PlaybackErrorClientInformation", generator = "Immutables")
  public static final class Json extends PlaybackErrorClientInformation {
    @JsonIgnore
    String _message;
    @JsonIgnore
    String _context;
    @JsonProperty(required = true, value = "message")
    public void setMessage(String message) {
      this._message = message;
    }
    @JsonProperty("context")
    public void setContext(String context) {
      this._context = context;
    }
    @Override
    public String message() { throw new UnsupportedOperationException(); }
    @Override
    public String context() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaybackErrorClientInformation fromJson(Json json) {
    ImmutablePlaybackErrorClientInformation.Builder builder = ImmutablePlaybackErrorClientInformation.builder();
    if (json._message != null) {
      builder.message(json._message);
    }
    if (json._context != null) {
      builder.context(json._context);
    }
    return builder.build();
  }
}
