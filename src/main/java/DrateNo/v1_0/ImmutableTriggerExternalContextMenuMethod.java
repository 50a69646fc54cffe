package DrateNo.v1_0;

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
 * Immutable implementation of {@link TriggerExternalContextMenuMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTriggerExternalContextMenuMethod.builder()}.
 */
@Generated(from = "TriggerExternalContextMenuMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableTriggerExternalContextMenuMethod
    extends TriggerExternalContextMenuMethod {
  private final Queue queue;
  private final Boolean forced;
  private final PlayableContent playableContent;

  private ImmutableTriggerExternalContextMenuMethod(
      Queue queue,
      Boolean forced,
      PlayableContent playableContent) {
    this.queue = queue;
    this.forced = forced;
    this.playableContent = playableContent;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("playableContent")
  @Override
  public PlayableContent playableContent() {
    return playableContent;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalContextMenuMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalContextMenuMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableTriggerExternalContextMenuMethod(newValue, this.forced, this.playableContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalContextMenuMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTriggerExternalContextMenuMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableTriggerExternalContextMenuMethod(this.queue, newValue, this.playableContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TriggerExternalContextMenuMethod#playableContent() playableContent} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for playableContent
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTriggerExternalContextMenuMethod withPlayableContent(PlayableContent value) {
    if (this.playableContent == value) return this;
    PlayableContent newValue = value;
    return new ImmutableTriggerExternalContextMenuMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTriggerExternalContextMenuMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTriggerExternalContextMenuMethod
        && equalsByValue((ImmutableTriggerExternalContextMenuMethod) another);
  }

  private boolean equalsByValue(ImmutableTriggerExternalContextMenuMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(playableContent, another.playableContent);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code playableContent}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(playableContent);
    return h;
  }

  /**
   * Prints the immutable value {@code TriggerExternalContextMenuMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TriggerExternalContextMenuMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", playableContent=" + playableContent
        + "}";
  }

  private ImmutableTriggerExternalContextMenuMethod(Builder builder) {
    this.queue = builder.queue;
    this.playableContent = builder.playableContent;
    Boolean forced;
    if (builder.forced != null) {
      forced = builder.forced;
    } else {
      // fall back to the default declared by the abstract type
      forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
    this.forced = forced;
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "TriggerExternalContextMenuMethod", generator = "Immutables")
  @SuppressWarnings({"all"})
  public static final class Json
      extends TriggerExternalContextMenuMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore PlayableContent _playableContent;
    public @Override Queue queue() { throw new UnsupportedOperationException(); }
    public @Override Boolean forced() { throw new UnsupportedOperationException(); }
    public @Override PlayableContent playableContent() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) { this._queue = queue; }
    @JsonProperty("forced")
    public void setForced(Boolean forced) { this._forced = forced; }
    @JsonProperty("playableContent")
    public void setPlayableContent(PlayableContent playableContent) { this._playableContent = playableContent; }
  }

  /**
   * Creates an immutable copy of a {@link TriggerExternalContextMenuMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TriggerExternalContextMenuMethod instance
   */
  public static ImmutableTriggerExternalContextMenuMethod copyOf(TriggerExternalContextMenuMethod instance) {
    if (instance instanceof ImmutableTriggerExternalContextMenuMethod) {
      return (ImmutableTriggerExternalContextMenuMethod) instance;
    }
    return ImmutableTriggerExternalContextMenuMethod.builder()
        .from(instance)
        .build();
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableTriggerExternalContextMenuMethod fromJson(Json json) {
    Builder builder = ImmutableTriggerExternalContextMenuMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._playableContent != null) {
      builder.playableContent(json._playableContent);
    }
    return builder.build();
  }

  /**
   * Creates a builder for {@link ImmutableTriggerExternalContextMenuMethod ImmutableTriggerExternalContextMenuMethod}.
   * <pre>
   * ImmutableTriggerExternalContextMenuMethod.builder()
   *    .queue(Queue) // required {@link TriggerExternalContextMenuMethod#queue() queue}
   *    .forced(Boolean) // optional {@link TriggerExternalContextMenuMethod#forced() forced}
   *    .playableContent(PlayableContent | null) // nullable {@link TriggerExternalContextMenuMethod#playableContent() playableContent}
   *    .build();
   * </pre>
   * @return A new ImmutableTriggerExternalContextMenuMethod builder
   */
  public static ImmutableTriggerExternalContextMenuMethod.Builder builder() {
    return new ImmutableTriggerExternalContextMenuMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTriggerExternalContextMenuMethod ImmutableTriggerExternalContextMenuMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TriggerExternalContextMenuMethod", generator = "Immutables")
  @SuppressWarnings({"all"})
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private PlayableContent playableContent;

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
     * Fill a builder with attribute values from the provided {@code TriggerExternalContextMenuMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TriggerExternalContextMenuMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TriggerExternalContextMenuMethod) {
        TriggerExternalContextMenuMethod instance = (TriggerExternalContextMenuMethod) object;
        PlayableContent playableContentValue = instance.playableContent();
        if (playableContentValue != null) {
          playableContent(playableContentValue);
        }
        forced(instance.forced());
        queue(instance.queue());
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
     * Initializes the value for the {@link TriggerExternalContextMenuMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link TriggerExternalContextMenuMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the nullable value for the {@link TriggerExternalContextMenuMethod#playableContent() playableContent} attribute.
     * @param playableContent The value for playableContent (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playableContent")
    public final Builder playableContent(PlayableContent playableContent) {
      this.playableContent = playableContent;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTriggerExternalContextMenuMethod ImmutableTriggerExternalContextMenuMethod}.
     * @return An immutable instance of TriggerExternalContextMenuMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTriggerExternalContextMenuMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTriggerExternalContextMenuMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build TriggerExternalContextMenuMethod, some of required attributes are not set " + attributes;
    }
  }
}
