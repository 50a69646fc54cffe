package VelriDor.v1_0;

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

@Generated(from = "PlayVideoMediaMethod", generator = "Immutables")
public final class ImmutablePlayVideoMediaMethod extends PlayVideoMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String mediaId;

  private ImmutablePlayVideoMediaMethod(Queue queue, Boolean forced, String mediaId) {
    this.queue = queue;
    this.forced = forced;
    this.mediaId = mediaId;
  }

  private ImmutablePlayVideoMediaMethod(ImmutablePlayVideoMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.mediaId = builder.mediaId;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code mediaId} attribute
   */
  @JsonProperty(required = true, value = "mediaId")
  @Override
  public String mediaId() {
    return mediaId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayVideoMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayVideoMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutablePlayVideoMediaMethod(newValue, this.forced, this.mediaId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayVideoMediaMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayVideoMediaMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutablePlayVideoMediaMethod(this.queue, newValue, this.mediaId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayVideoMediaMethod#mediaId() mediaId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayVideoMediaMethod withMediaId(String value) {
    if (this.mediaId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "mediaId");
    return new ImmutablePlayVideoMediaMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlayVideoMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlayVideoMediaMethod
        && equalsByValue((ImmutablePlayVideoMediaMethod) another);
  }

  private boolean equalsByValue(ImmutablePlayVideoMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && mediaId.equals(another.mediaId);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + mediaId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlayVideoMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlayVideoMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", mediaId=" + mediaId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PlayVideoMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlayVideoMediaMethod instance
   */
  public static ImmutablePlayVideoMediaMethod copyOf(PlayVideoMediaMethod instance) {
    if (instance instanceof ImmutablePlayVideoMediaMethod) {
      return (ImmutablePlayVideoMediaMethod) instance;
    }
    return ImmutablePlayVideoMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlayVideoMediaMethod ImmutablePlayVideoMediaMethod}.
   * <pre>
   * ImmutablePlayVideoMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link PlayVideoMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link PlayVideoMediaMethod#forced() forced}
   *    .mediaId(String) // required {@link PlayVideoMediaMethod#mediaId() mediaId}
   *    .build();
   * </pre>
   * @return A new ImmutablePlayVideoMediaMethod builder
   */
  public static ImmutablePlayVideoMediaMethod.Builder builder() {
    return new ImmutablePlayVideoMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlayVideoMediaMethod ImmutablePlayVideoMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlayVideoMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MEDIA_ID = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String mediaId;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code PlayVideoMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlayVideoMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof PlayVideoMediaMethod) {
        PlayVideoMediaMethod instance = (PlayVideoMediaMethod) object;
        mediaId(instance.mediaId());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Sets or replaces the value for the {@link PlayVideoMediaMethod#queue() queue} attribute.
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
     * Sets or replaces the value for the {@link PlayVideoMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Sets or replaces the value for the {@link PlayVideoMediaMethod#mediaId() mediaId} attribute.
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
     * Builds a new {@link ImmutablePlayVideoMediaMethod ImmutablePlayVideoMediaMethod}.
     * @return An immutable instance of PlayVideoMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlayVideoMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlayVideoMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      return "Cannot build PlayVideoMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json representation of {@code PlayVideoMediaMethod} abstract value type.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @JsonDeserialize
  @Generated(from = "PlayVideoMediaMethod", generator = "Immutables")
  public static final class Json extends PlayVideoMediaMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _mediaId;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlayVideoMediaMethod fromJson(Json json) {
    ImmutablePlayVideoMediaMethod.Builder builder = ImmutablePlayVideoMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    return builder.build();
  }
}
