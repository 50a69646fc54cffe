package ValriMex.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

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
 * Immutable implementation of {@link SetVideoPlayerEnvelopeMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetVideoPlayerEnvelopeMethod.builder()}.
 */
@Generated(from = "SetVideoPlayerEnvelopeMethod", generator = "Immutables")
public final class ImmutableSetVideoPlayerEnvelopeMethod
    extends SetVideoPlayerEnvelopeMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String envelope;
  private final String header;
  private final Long expirationTimeMs;
  private final String titleId;

  private ImmutableSetVideoPlayerEnvelopeMethod(
      Queue queue,
      Boolean forced,
      String envelope,
      String header,
      Long expirationTimeMs,
      String titleId) {
    this.queue = queue;
    this.forced = forced;
    this.envelope = envelope;
    this.header = header;
    this.expirationTimeMs = expirationTimeMs;
    this.titleId = titleId;
  }

  private ImmutableSetVideoPlayerEnvelopeMethod(ImmutableSetVideoPlayerEnvelopeMethod.Builder builder) {
    this.queue = builder.queue;
    this.envelope = builder.envelope;
    this.header = builder.header;
    this.expirationTimeMs = builder.expirationTimeMs;
    this.titleId = builder.titleId;
    if (builder.forced != null) {
      this.forced = builder.forced;
    }
    else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  @Override
  @JsonProperty("envelope")
  public String envelope() {
    return envelope;
  }

  @Override
  @JsonProperty("header")
  public String header() {
    return header;
  }

  @Override
  @JsonProperty("expirationTimeMs")
  public Long expirationTimeMs() {
    return expirationTimeMs;
  }

  @Override
  @JsonProperty(required = true, value = "titleId")
  public String titleId() {
    return titleId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoPlayerEnvelopeMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoPlayerEnvelopeMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetVideoPlayerEnvelopeMethod(
        newValue,
        this.forced,
        this.envelope,
        this.header,
        this.expirationTimeMs,
        this.titleId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoPlayerEnvelopeMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoPlayerEnvelopeMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetVideoPlayerEnvelopeMethod(
        this.queue,
        newValue,
        this.envelope,
        this.header,
        this.expirationTimeMs,
        this.titleId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link SetVideoPlayerEnvelopeMethod#envelope() envelope} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for envelope (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoPlayerEnvelopeMethod withEnvelope(String value) {
    if (Objects.equals(this.envelope, value)) return this;
    return new ImmutableSetVideoPlayerEnvelopeMethod(
        this.queue,
        this.forced,
        value,
        this.header,
        this.expirationTimeMs,
        this.titleId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link SetVideoPlayerEnvelopeMethod#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoPlayerEnvelopeMethod withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableSetVideoPlayerEnvelopeMethod(
        this.queue,
        this.forced,
        this.envelope,
        value,
        this.expirationTimeMs,
        this.titleId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link SetVideoPlayerEnvelopeMethod#expirationTimeMs() expirationTimeMs} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expirationTimeMs (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoPlayerEnvelopeMethod withExpirationTimeMs(Long value) {
    if (Objects.equals(this.expirationTimeMs, value)) return this;
    return new ImmutableSetVideoPlayerEnvelopeMethod(
        this.queue,
        this.forced,
        this.envelope,
        this.header,
        value,
        this.titleId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoPlayerEnvelopeMethod#titleId() titleId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for titleId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoPlayerEnvelopeMethod withTitleId(String value) {
    String newValue = Objects.requireNonNull(value, "titleId");
    if (this.titleId.equals(newValue)) return this;
    return new ImmutableSetVideoPlayerEnvelopeMethod(
        this.queue,
        this.forced,
        this.envelope,
        this.header,
        this.expirationTimeMs,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetVideoPlayerEnvelopeMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetVideoPlayerEnvelopeMethod
        && equalsByValue((ImmutableSetVideoPlayerEnvelopeMethod) another);
  }

  private boolean equalsByValue(ImmutableSetVideoPlayerEnvelopeMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(envelope, another.envelope)
        && Objects.equals(header, another.header)
        && Objects.equals(expirationTimeMs, another.expirationTimeMs)
        && titleId.equals(another.titleId);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code envelope}, {@code header}, {@code expirationTimeMs}, {@code titleId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(envelope);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(expirationTimeMs);
    h += (h << 5) + titleId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetVideoPlayerEnvelopeMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetVideoPlayerEnvelopeMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", envelope=" + envelope
        + ", header=" + header
        + ", expirationTimeMs=" + expirationTimeMs
        + ", titleId=" + titleId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetVideoPlayerEnvelopeMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetVideoPlayerEnvelopeMethod instance
   */
  public static ImmutableSetVideoPlayerEnvelopeMethod copyOf(SetVideoPlayerEnvelopeMethod instance) {
    if (instance instanceof ImmutableSetVideoPlayerEnvelopeMethod) {
      return (ImmutableSetVideoPlayerEnvelopeMethod) instance;
    }
    return ImmutableSetVideoPlayerEnvelopeMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetVideoPlayerEnvelopeMethod ImmutableSetVideoPlayerEnvelopeMethod}.
   * <pre>
   * ImmutableSetVideoPlayerEnvelopeMethod.builder()
   *    .queue(Queue) // required {@link SetVideoPlayerEnvelopeMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetVideoPlayerEnvelopeMethod#forced() forced}
   *    .envelope(String | null) // nullable {@link SetVideoPlayerEnvelopeMethod#envelope() envelope}
   *    .header(String | null) // nullable {@link SetVideoPlayerEnvelopeMethod#header() header}
   *    .expirationTimeMs(Long | null) // nullable {@link SetVideoPlayerEnvelopeMethod#expirationTimeMs() expirationTimeMs}
   *    .titleId(String) // required {@link SetVideoPlayerEnvelopeMethod#titleId() titleId}
   *    .build();
   * </pre>
   * @return A new ImmutableSetVideoPlayerEnvelopeMethod builder
   */
  public static ImmutableSetVideoPlayerEnvelopeMethod.Builder builder() {
    return new ImmutableSetVideoPlayerEnvelopeMethod.Builder();
  }

  /**
   * @return The parsed form of the JSON-friendly construction inputs.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetVideoPlayerEnvelopeMethod fromJson(Json json) {
    ImmutableSetVideoPlayerEnvelopeMethod.Builder builder = ImmutableSetVideoPlayerEnvelopeMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._envelope != null) {
      builder.envelope(json._envelope);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._expirationTimeMs != null) {
      builder.expirationTimeMs(json._expirationTimeMs);
    }
    if (json._titleId != null) {
      builder.titleId(json._titleId);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableSetVideoPlayerEnvelopeMethod ImmutableSetVideoPlayerEnvelopeMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetVideoPlayerEnvelopeMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_TITLE_ID = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String envelope;
    private String header;
    private Long expirationTimeMs;
    private String titleId;

    private Builder() {
    }

    private void mergeInternal(Object object) {
      long _bits = 0;

      if (object instanceof SetVideoPlayerEnvelopeMethod) {
        SetVideoPlayerEnvelopeMethod instance = (SetVideoPlayerEnvelopeMethod) object;
        Long expirationTimeMsValue = instance.expirationTimeMs();
        if (expirationTimeMsValue != null) {
          expirationTimeMs(expirationTimeMsValue);
        }
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        String envelopeValue = instance.envelope();
        if (envelopeValue != null) {
          envelope(envelopeValue);
        }
        forced(instance.forced());
        queue(instance.queue());
        titleId(instance.titleId());
        _bits |= 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((_bits & 0x1L) == 0) {
          forced(instance.forced());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetVideoPlayerEnvelopeMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetVideoPlayerEnvelopeMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoPlayerEnvelopeMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoPlayerEnvelopeMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoPlayerEnvelopeMethod#envelope() envelope} attribute.
     * @param envelope The value for envelope (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("envelope")
    public final Builder envelope(String envelope) {
      this.envelope = envelope;
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoPlayerEnvelopeMethod#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoPlayerEnvelopeMethod#expirationTimeMs() expirationTimeMs} attribute.
     * @param expirationTimeMs The value for expirationTimeMs (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("expirationTimeMs")
    public final Builder expirationTimeMs(Long expirationTimeMs) {
      this.expirationTimeMs = expirationTimeMs;
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoPlayerEnvelopeMethod#titleId() titleId} attribute.
     * @param titleId The value for titleId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "titleId")
    public final Builder titleId(String titleId) {
      this.titleId = Objects.requireNonNull(titleId, "titleId");
      initBits &= ~INIT_BIT_TITLE_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetVideoPlayerEnvelopeMethod ImmutableSetVideoPlayerEnvelopeMethod}.
     * @return An immutable instance of SetVideoPlayerEnvelopeMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetVideoPlayerEnvelopeMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetVideoPlayerEnvelopeMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TITLE_ID) != 0) attributes.add("titleId");
      return "Cannot build SetVideoPlayerEnvelopeMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON marshaling-friendly construct.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetVideoPlayerEnvelopeMethod", generator = "Immutables")
  public static final class Json extends SetVideoPlayerEnvelopeMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _envelope;
    @JsonIgnore
    String _header;
    @JsonIgnore
    Long _expirationTimeMs;
    @JsonIgnore
    String _titleId;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("envelope")
    public void setEnvelope(String envelope) {
      this._envelope = envelope;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("expirationTimeMs")
    public void setExpirationTimeMs(Long expirationTimeMs) {
      this._expirationTimeMs = expirationTimeMs;
    }
    @JsonProperty(required = true, value = "titleId")
    public void setTitleId(String titleId) {
      this._titleId = titleId;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String envelope() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public Long expirationTimeMs() { throw new UnsupportedOperationException(); }
    @Override
    public String titleId() { throw new UnsupportedOperationException(); }
  }
}
