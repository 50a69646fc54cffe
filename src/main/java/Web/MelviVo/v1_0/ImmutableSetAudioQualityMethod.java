package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SetAudioQualityMethod", generator = "Immutables")
public final class ImmutableSetAudioQualityMethod extends SetAudioQualityMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String audioQuality;

  private ImmutableSetAudioQualityMethod(Builder builder) {
    this.queue = builder.queue;
    this.audioQuality = builder.audioQuality;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableSetAudioQualityMethod(
      Queue queue,
      Boolean forced,
      String audioQuality) {
    this.queue = queue;
    this.forced = forced;
    this.audioQuality = audioQuality;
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
   * @return The value of the {@code audioQuality} attribute
   */
  @JsonProperty(required = true, value = "audioQuality")
  @Override
  public String audioQuality() {
    return audioQuality;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetAudioQualityMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAudioQualityMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetAudioQualityMethod(newValue, this.forced, this.audioQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetAudioQualityMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAudioQualityMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetAudioQualityMethod(this.queue, newValue, this.audioQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetAudioQualityMethod#audioQuality() audioQuality} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for audioQuality
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAudioQualityMethod withAudioQuality(String value) {
    if (this.audioQuality.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "audioQuality");
    return new ImmutableSetAudioQualityMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetAudioQualityMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetAudioQualityMethod
        && equalsByValue((ImmutableSetAudioQualityMethod) another);
  }

  private boolean equalsByValue(ImmutableSetAudioQualityMethod other) {
    return queue.equals(other.queue)
        && forced.equals(other.forced)
        && audioQuality.equals(other.audioQuality);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code audioQuality}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + audioQuality.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetAudioQualityMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetAudioQualityMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", audioQuality=" + audioQuality
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetAudioQualityMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetAudioQualityMethod instance
   */
  public static ImmutableSetAudioQualityMethod copyOf(SetAudioQualityMethod instance) {
    if (instance instanceof ImmutableSetAudioQualityMethod) {
      return (ImmutableSetAudioQualityMethod) instance;
    }
    return ImmutableSetAudioQualityMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetAudioQualityMethod ImmutableSetAudioQualityMethod}.
   * <pre>
   * ImmutableSetAudioQualityMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetAudioQualityMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetAudioQualityMethod#forced() forced}
   *    .audioQuality(String) // required {@link SetAudioQualityMethod#audioQuality() audioQuality}
   *    .build();
   * </pre>
   * @return A new ImmutableSetAudioQualityMethod builder
   */
  public static ImmutableSetAudioQualityMethod.Builder builder() {
    return new ImmutableSetAudioQualityMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetAudioQualityMethod ImmutableSetAudioQualityMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetAudioQualityMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_AUDIO_QUALITY = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String audioQuality;

    private Builder() {
    }

    private void mergeInternal(Object object) {
      // bits marks attributes already copied from the SetAudioQualityMethod instance
      long bits = 0;
      if (object instanceof SetAudioQualityMethod) {
        SetAudioQualityMethod instance = (SetAudioQualityMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        audioQuality(instance.audioQuality());
        bits |= 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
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
     * Fill a builder with attribute values from the provided {@code SetAudioQualityMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetAudioQualityMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link SetAudioQualityMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetAudioQualityMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetAudioQualityMethod#audioQuality() audioQuality} attribute.
     * @param audioQuality The value for audioQuality 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "audioQuality")
    public final Builder audioQuality(String audioQuality) {
      this.audioQuality = Objects.requireNonNull(audioQuality, "audioQuality");
      initBits &= ~INIT_BIT_AUDIO_QUALITY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetAudioQualityMethod ImmutableSetAudioQualityMethod}.
     * @return An immutable instance of SetAudioQualityMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetAudioQualityMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetAudioQualityMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_AUDIO_QUALITY) != 0) attributes.add("audioQuality");
      return "Cannot build SetAudioQualityMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetAudioQualityMethod", generator = "Immutables")
  public static final class Json extends SetAudioQualityMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _audioQuality;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "audioQuality")
    public void setAudioQuality(String audioQuality) {
      this._audioQuality = audioQuality;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String audioQuality() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetAudioQualityMethod fromJson(Json json) {
    ImmutableSetAudioQualityMethod.Builder builder = ImmutableSetAudioQualityMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._audioQuality != null) {
      builder.audioQuality(json._audioQuality);
    }
    return builder.build();
  }
}
