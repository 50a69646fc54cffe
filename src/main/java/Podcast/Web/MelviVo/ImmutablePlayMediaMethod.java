package Podcast.Web.MelviVo;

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

@Generated(from = "PlayMediaMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutablePlayMediaMethod extends PlayMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String mediaId;

  private ImmutablePlayMediaMethod(ImmutablePlayMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.mediaId = builder.mediaId;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutablePlayMediaMethod(Queue queue, Boolean forced, String mediaId) {
    this.queue = queue;
    this.forced = forced;
    this.mediaId = mediaId;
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
   * Copy the current immutable object by setting a value for the {@link PlayMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlayMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutablePlayMediaMethod(newValue, this.forced, this.mediaId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayMediaMethod#forced() forced} attribute.
   * A value strict bits equality used to compare values.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayMediaMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutablePlayMediaMethod(this.queue, newValue, this.mediaId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayMediaMethod#mediaId() mediaId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlayMediaMethod withMediaId(String value) {
    if (this.mediaId.equals(Objects.requireNonNull(value, "mediaId"))) return this;
    return new ImmutablePlayMediaMethod(this.queue, this.forced, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlayMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlayMediaMethod
        && equalsByValue((ImmutablePlayMediaMethod) another);
  }

  private boolean equalsByValue(ImmutablePlayMediaMethod another) {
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
   * Prints the immutable value {@code PlayMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlayMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", mediaId=" + mediaId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PlayMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlayMediaMethod instance
   */
  public static ImmutablePlayMediaMethod copyOf(PlayMediaMethod instance) {
    if (instance instanceof ImmutablePlayMediaMethod) {
      return (ImmutablePlayMediaMethod) instance;
    }
    return ImmutablePlayMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlayMediaMethod ImmutablePlayMediaMethod}.
   * <pre>
   * ImmutablePlayMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link PlayMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link PlayMediaMethod#forced() forced}
   *    .mediaId(String) // required {@link PlayMediaMethod#mediaId() mediaId}
   *    .build();
   * </pre>
   * @return A new ImmutablePlayMediaMethod builder
   */
  public static ImmutablePlayMediaMethod.Builder builder() {
    return new ImmutablePlayMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlayMediaMethod ImmutablePlayMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlayMediaMethod", generator = "Immutables")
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlayMediaMethod.Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlayMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePlayMediaMethod.Builder from(PlayMediaMethod instance) {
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
      if (object instanceof PlayMediaMethod) {
        PlayMediaMethod instance = (PlayMediaMethod) object;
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
     * Initializes the value for the {@link PlayMediaMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue") 
    public final ImmutablePlayMediaMethod.Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link PlayMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced") 
    public final ImmutablePlayMediaMethod.Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link PlayMediaMethod#mediaId() mediaId} attribute.
     * @param mediaId The value for mediaId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaId") 
    public final ImmutablePlayMediaMethod.Builder mediaId(String mediaId) {
      this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
      initBits &= ~INIT_BIT_MEDIA_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlayMediaMethod ImmutablePlayMediaMethod}.
     * @return An immutable instance of PlayMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlayMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlayMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      return "Cannot build PlayMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * A generated serialization-helper, do not use directly
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "PlayMediaMethod", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends PlayMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _mediaId;

    @Override 
    public Queue queue() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @Override 
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @Override 
    public String mediaId() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }
  }

  /**
   * A generated serialization-helper, do not use directly
   * @param json The deserialized helper
   * @return A immutable value type
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlayMediaMethod fromJson(Json json) {
    ImmutablePlayMediaMethod.Builder builder = ImmutablePlayMediaMethod.builder();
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
