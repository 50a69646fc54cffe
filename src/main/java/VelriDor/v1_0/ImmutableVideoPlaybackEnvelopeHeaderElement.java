package VelriDor.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "VideoPlaybackEnvelopeHeaderElement", generator = "Immutables")
public final class ImmutableVideoPlaybackEnvelopeHeaderElement
    extends VideoPlaybackEnvelopeHeaderElement
{

  private final String envelope;
  private final Long expirationMS;

  private ImmutableVideoPlaybackEnvelopeHeaderElement(String envelope, Long expirationMS)
  {
    this.envelope = envelope;
    this.expirationMS = expirationMS;
  }

  /**
   * @return The value of the {@code envelope} attribute
   */
  @JsonProperty(required = true, value = "envelope")
  @Override
  public String envelope()
  {
    return envelope;
  }

  /**
   * @return The value of the {@code expirationMS} attribute
   */
  @JsonProperty(required = true, value = "expirationMS")
  @Override
  public Long expirationMS()
  {
    return expirationMS;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoPlaybackEnvelopeHeaderElement#envelope() envelope} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for envelope
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoPlaybackEnvelopeHeaderElement withEnvelope(String value)
  {
    String newValue = Objects.requireNonNull(value, "envelope");
    if (this.envelope.equals(newValue)) return this;
    return new ImmutableVideoPlaybackEnvelopeHeaderElement(newValue, this.expirationMS);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoPlaybackEnvelopeHeaderElement#expirationMS() expirationMS} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expirationMS
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoPlaybackEnvelopeHeaderElement withExpirationMS(Long value)
  {
    Long newValue = Objects.requireNonNull(value, "expirationMS");
    if (this.expirationMS.equals(newValue)) return this;
    return new ImmutableVideoPlaybackEnvelopeHeaderElement(this.envelope, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoPlaybackEnvelopeHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableVideoPlaybackEnvelopeHeaderElement
        && equalsByValue((ImmutableVideoPlaybackEnvelopeHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableVideoPlaybackEnvelopeHeaderElement other)
  {
    return this.envelope.equals(other.envelope)
        && this.expirationMS.equals(other.expirationMS);
  }

  /**
   * Computes a hash code from attributes: {@code envelope}, {@code expirationMS}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + this.envelope.hashCode();
    h += (h << 5) + this.expirationMS.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VideoPlaybackEnvelopeHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "VideoPlaybackEnvelopeHeaderElement{"
        + "envelope=" + (envelope != null ? "***" : null)
        + ", expirationMS=" + expirationMS
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link VideoPlaybackEnvelopeHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoPlaybackEnvelopeHeaderElement instance
   */
  public static ImmutableVideoPlaybackEnvelopeHeaderElement copyOf(VideoPlaybackEnvelopeHeaderElement instance)
  {
    if (instance instanceof ImmutableVideoPlaybackEnvelopeHeaderElement) return (ImmutableVideoPlaybackEnvelopeHeaderElement) instance;
    return ImmutableVideoPlaybackEnvelopeHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoPlaybackEnvelopeHeaderElement ImmutableVideoPlaybackEnvelopeHeaderElement}.
   * <pre>
   * ImmutableVideoPlaybackEnvelopeHeaderElement.builder()
   *    .envelope(String) // required {@link VideoPlaybackEnvelopeHeaderElement#envelope() envelope}
   *    .expirationMS(Long) // required {@link VideoPlaybackEnvelopeHeaderElement#expirationMS() expirationMS}
   *    .build();
   * </pre>
   * @return A new ImmutableVideoPlaybackEnvelopeHeaderElement builder
   */
  public static ImmutableVideoPlaybackEnvelopeHeaderElement.Builder builder()
  {
    return new ImmutableVideoPlaybackEnvelopeHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoPlaybackEnvelopeHeaderElement ImmutableVideoPlaybackEnvelopeHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VideoPlaybackEnvelopeHeaderElement", generator = "Immutables")
  public static final class Builder
  {
    private static final long INIT_BIT_ENVELOPE = 0x1L;
    private static final long INIT_BIT_EXPIRATION_M_S = 0x2L;
    private long initBits = 0x3L;

    private String envelope;
    private Long expirationMS;

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VelriDor.v1_0.VideoPlaybackEnvelopeHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoPlaybackEnvelopeHeaderElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      envelope(instance.envelope());
      expirationMS(instance.expirationMS());
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link VideoPlaybackEnvelopeHeaderElement#envelope() envelope} attribute.
     * @param envelope The value for envelope
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "envelope")
    public final Builder envelope(String envelope)
    {
      this.envelope = Objects.requireNonNull(envelope, "envelope");
      initBits &= ~INIT_BIT_ENVELOPE;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link VideoPlaybackEnvelopeHeaderElement#expirationMS() expirationMS} attribute.
     * @param expirationMS The value for expirationMS
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "expirationMS")
    public final Builder expirationMS(Long expirationMS)
    {
      this.expirationMS = Objects.requireNonNull(expirationMS, "expirationMS");
      initBits &= ~INIT_BIT_EXPIRATION_M_S;
      return (Builder) this;
    }

    /**
     * Builds a new {@link ImmutableVideoPlaybackEnvelopeHeaderElement ImmutableVideoPlaybackEnvelopeHeaderElement}.
     * @return An immutable instance of VideoPlaybackEnvelopeHeaderElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableVideoPlaybackEnvelopeHeaderElement build()
    {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVideoPlaybackEnvelopeHeaderElement(envelope, expirationMS);
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ENVELOPE) != 0) attributes.add("envelope");
      if ((initBits & INIT_BIT_EXPIRATION_M_S) != 0) attributes.add("expirationMS");
      return "Cannot build VideoPlaybackEnvelopeHeaderElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "VideoPlaybackEnvelopeHeaderElement", generator = "Immutables")
  public static final class Json
      extends VideoPlaybackEnvelopeHeaderElement
  {
    @JsonIgnore
    String _envelope;
    @JsonIgnore
    Long _expirationMS;

    @JsonProperty(required = true, value = "envelope")
    public void setEnvelope(String envelope)
    {
      this._envelope = envelope;
    }

    @JsonProperty(required = true, value = "expirationMS")
    public void setExpirationMS(Long expirationMS)
    {
      this._expirationMS = expirationMS;
    }

    @Override
    public String envelope() { throw new UnsupportedOperationException(); }

    @Override
    public Long expirationMS() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVideoPlaybackEnvelopeHeaderElement fromJson(Json json)
  {
    ImmutableVideoPlaybackEnvelopeHeaderElement.Builder builder = ImmutableVideoPlaybackEnvelopeHeaderElement.builder();
    if (json._envelope != null) {
      builder.envelope(json._envelope);
    }
    if (json._expirationMS != null) {
      builder.expirationMS(json._expirationMS);
    }
    return builder.build();
  }
}
