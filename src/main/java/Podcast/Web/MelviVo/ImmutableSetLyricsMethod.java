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

@Generated(from = "SetLyricsMethod", generator = "Immutables")
public final class ImmutableSetLyricsMethod
    extends SetLyricsMethod {
  private final Queue queue;
  private final Boolean forced;
  private final LyricsElement lyrics;

  private ImmutableSetLyricsMethod(ImmutableSetLyricsMethod.Builder builder) {
    this.queue = builder.queue;
    this.lyrics = builder.lyrics;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableSetLyricsMethod(
      Queue queue,
      Boolean forced,
      LyricsElement lyrics) {
    this.queue = queue;
    this.forced = forced;
    this.lyrics = lyrics;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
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
   * @return The value of the {@code lyrics} attribute
   */
  @JsonProperty(value = "lyrics", required = true)
  @Override
  public LyricsElement lyrics() {
    return lyrics;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLyricsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLyricsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetLyricsMethod(newValue, this.forced, this.lyrics);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLyricsMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLyricsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetLyricsMethod(this.queue, newValue, this.lyrics);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLyricsMethod#lyrics() lyrics} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lyrics
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLyricsMethod withLyrics(LyricsElement value) {
    if (this.lyrics == value) return this;
    LyricsElement newValue = Objects.requireNonNull(value, "lyrics");
    return new ImmutableSetLyricsMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetLyricsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetLyricsMethod
        && equalsByValue((ImmutableSetLyricsMethod) another);
  }

  private boolean equalsByValue(ImmutableSetLyricsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && lyrics.equals(another.lyrics);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code lyrics}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + lyrics.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetLyricsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetLyricsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", lyrics=" + lyrics
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetLyricsMethod", generator = "Immutables")
  @Deprecated
  public static final class Json
      extends SetLyricsMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore LyricsElement _lyrics;

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(value = "lyrics", required = true)
    public void setLyrics(LyricsElement lyrics) {
      this._lyrics = lyrics;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public LyricsElement lyrics() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetLyricsMethod fromJson(Json json) {
    ImmutableSetLyricsMethod.Builder builder = ImmutableSetLyricsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._lyrics != null) {
      builder.lyrics(json._lyrics);
    }
    return builder.build();
  }

  /**
   * Creates a builder for {@link ImmutableSetLyricsMethod ImmutableSetLyricsMethod}.
   * <pre>
   * ImmutableSetLyricsMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetLyricsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetLyricsMethod#forced() forced}
   *    .lyrics(Podcast.Web.MelviVo.LyricsElement) // required {@link SetLyricsMethod#lyrics() lyrics}
   *    .build();
   * </pre>
   * @return A new ImmutableSetLyricsMethod builder
   */
  public static ImmutableSetLyricsMethod.Builder builder() {
    return new ImmutableSetLyricsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetLyricsMethod ImmutableSetLyricsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetLyricsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_LYRICS = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private LyricsElement lyrics;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetLyricsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetLyricsMethod instance) {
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
      if (object instanceof SetLyricsMethod) {
        SetLyricsMethod instance = (SetLyricsMethod) object;
        lyrics(instance.lyrics());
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
     * Initializes the value for the {@link SetLyricsMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetLyricsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetLyricsMethod#lyrics() lyrics} attribute.
     * @param lyrics The value for lyrics 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "lyrics", required = true)
    public final Builder lyrics(LyricsElement lyrics) {
      this.lyrics = Objects.requireNonNull(lyrics, "lyrics");
      initBits &= ~INIT_BIT_LYRICS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetLyricsMethod ImmutableSetLyricsMethod}.
     * @return An immutable instance of SetLyricsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetLyricsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetLyricsMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_LYRICS) != 0) attributes.add("lyrics");
      return "Cannot build SetLyricsMethod, some of required attributes are not set " + attributes;
    }
  }
}
