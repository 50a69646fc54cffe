package MelviVo.v1_0;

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
 * Immutable implementation of {@link SetSampleMediaMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetSampleMediaMethod.builder()}.
 */
@Generated(from = "SetSampleMediaMethod", generator = "Immutables")
public final class ImmutableSetSampleMediaMethod extends SetSampleMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final MediaMetadataElement metadata;
  private final MediaControlStatesElement states;
  private final MediaEventsElement events;

  private ImmutableSetSampleMediaMethod(
      Queue queue,
      Boolean forced,
      MediaMetadataElement metadata,
      MediaControlStatesElement states,
      MediaEventsElement events) {
    this.queue = queue;
    this.forced = forced;
    this.metadata = metadata;
    this.states = states;
    this.events = events;
  }

  private ImmutableSetSampleMediaMethod(ImmutableSetSampleMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.metadata = builder.metadata;
    this.states = builder.states;
    this.events = builder.events;
    // Falls back to the default declared by SetSampleMediaMethod when the builder has no value
    Boolean forced;
    if (builder.forced != null) {
      forced = builder.forced;
    } else {
      forced = Objects.requireNonNull(super.forced(), "forced");
    }
    this.forced = forced;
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
   * @return The value of the {@code metadata} attribute
   */
  @JsonProperty(required = true, value = "metadata")
  @Override
  public MediaMetadataElement metadata() {
    return metadata;
  }

  /**
   * @return The value of the {@code states} attribute
   */
  @JsonProperty(required = true, value = "states")
  @Override
  public MediaControlStatesElement states() {
    return states;
  }

  /**
   * @return The value of the {@code events} attribute
   */
  @JsonProperty(required = true, value = "events")
  @Override
  public MediaEventsElement events() {
    return events;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSampleMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetSampleMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetSampleMediaMethod(newValue, this.forced, this.metadata, this.states, this.events);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSampleMediaMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetSampleMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetSampleMediaMethod(this.queue, newValue, this.metadata, this.states, this.events);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSampleMediaMethod#metadata() metadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metadata
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetSampleMediaMethod withMetadata(MediaMetadataElement value) {
    if (this.metadata == value) return this;
    MediaMetadataElement newValue = Objects.requireNonNull(value, "metadata");
    return new ImmutableSetSampleMediaMethod(this.queue, this.forced, newValue, this.states, this.events);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSampleMediaMethod#states() states} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for states
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetSampleMediaMethod withStates(MediaControlStatesElement value) {
    if (this.states == value) return this;
    MediaControlStatesElement newValue = Objects.requireNonNull(value, "states");
    return new ImmutableSetSampleMediaMethod(this.queue, this.forced, this.metadata, newValue, this.events);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSampleMediaMethod#events() events} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for events
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetSampleMediaMethod withEvents(MediaEventsElement value) {
    if (this.events == value) return this;
    MediaEventsElement newValue = Objects.requireNonNull(value, "events");
    return new ImmutableSetSampleMediaMethod(this.queue, this.forced, this.metadata, this.states, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetSampleMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetSampleMediaMethod
        && equalsByValue((ImmutableSetSampleMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableSetSampleMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && metadata.equals(another.metadata)
        && states.equals(another.states)
        && events.equals(another.events);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code metadata}, {@code states}, {@code events}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + metadata.hashCode();
    h += (h << 5) + states.hashCode();
    h += (h << 5) + events.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetSampleMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetSampleMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", metadata=" + metadata
        + ", states=" + states
        + ", events=" + events
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetSampleMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetSampleMediaMethod instance
   */
  public static ImmutableSetSampleMediaMethod copyOf(SetSampleMediaMethod instance) {
    if (instance instanceof ImmutableSetSampleMediaMethod) {
      return (ImmutableSetSampleMediaMethod) instance;
    }
    return ImmutableSetSampleMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetSampleMediaMethod ImmutableSetSampleMediaMethod}.
   * <pre>
   * ImmutableSetSampleMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetSampleMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetSampleMediaMethod#forced() forced}
   *    .metadata(MelviVo.v1_0.MediaMetadataElement) // required {@link SetSampleMediaMethod#metadata() metadata}
   *    .states(MelviVo.v1_0.MediaControlStatesElement) // required {@link SetSampleMediaMethod#states() states}
   *    .events(MelviVo.v1_0.MediaEventsElement) // required {@link SetSampleMediaMethod#events() events}
   *    .build();
   * </pre>
   * @return A new ImmutableSetSampleMediaMethod builder
   */
  public static ImmutableSetSampleMediaMethod.Builder builder() {
    return new ImmutableSetSampleMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetSampleMediaMethod ImmutableSetSampleMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetSampleMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_METADATA = 0x2L;
    private static final long INIT_BIT_STATES = 0x4L;
    private static final long INIT_BIT_EVENTS = 0x8L;
    private long initBits = 0xfL;

    private Queue queue;
    private Boolean forced;
    private MediaMetadataElement metadata;
    private MediaControlStatesElement states;
    private MediaEventsElement events;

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
     * Fill a builder with attribute values from the provided {@code SetSampleMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetSampleMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // bit 0x1: forced already copied, bit 0x2: queue already copied
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof SetSampleMediaMethod) {
        SetSampleMediaMethod instance = (SetSampleMediaMethod) object;
        metadata(instance.metadata());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        events(instance.events());
        states(instance.states());
      }
    }

    /**
     * Initializes the value for the {@link SetSampleMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetSampleMediaMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetSampleMediaMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetSampleMediaMethod#metadata() metadata} attribute.
     * @param metadata The value for metadata 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "metadata")
    public final Builder metadata(MediaMetadataElement metadata) {
      this.metadata = Objects.requireNonNull(metadata, "metadata");
      initBits &= ~INIT_BIT_METADATA;
      return this;
    }

    /**
     * Initializes the value for the {@link SetSampleMediaMethod#states() states} attribute.
     * @param states The value for states 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "states")
    public final Builder states(MediaControlStatesElement states) {
      this.states = Objects.requireNonNull(states, "states");
      initBits &= ~INIT_BIT_STATES;
      return this;
    }

    /**
     * Initializes the value for the {@link SetSampleMediaMethod#events() events} attribute.
     * @param events The value for events 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "events")
    public final Builder events(MediaEventsElement events) {
      this.events = Objects.requireNonNull(events, "events");
      initBits &= ~INIT_BIT_EVENTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetSampleMediaMethod ImmutableSetSampleMediaMethod}.
     * @return An immutable instance of SetSampleMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetSampleMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetSampleMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_METADATA) != 0) attributes.add("metadata");
      if ((initBits & INIT_BIT_STATES) != 0) attributes.add("states");
      if ((initBits & INIT_BIT_EVENTS) != 0) attributes.add("events");
      return "Cannot build SetSampleMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable instance of {@link ImmutableSetSampleMediaMethod ImmutableSetSampleMediaMethod}
   * from the values collected in a deserialized {@link Json} holder.
   * <p>Intended for use with Jackson library.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetSampleMediaMethod fromJson(Json json) {
    ImmutableSetSampleMediaMethod.Builder builder = ImmutableSetSampleMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._metadata != null) {
      builder.metadata(json._metadata);
    }
    if (json._states != null) {
      builder.states(json._states);
    }
    if (json._events != null) {
      builder.events(json._events);
    }
    return builder.build();
  }

  /**
   * Holder that Jackson fills through its setters during deserialization;
   * its accessors are not supported.
   * @deprecated This class is not meant to be used directly from code.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetSampleMediaMethod", generator = "Immutables")
  public static final class Json extends SetSampleMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore MediaMetadataElement _metadata;
    @JsonIgnore MediaControlStatesElement _states;
    @JsonIgnore MediaEventsElement _events;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "metadata")
    public void setMetadata(MediaMetadataElement metadata) {
      this._metadata = metadata;
    }

    @JsonProperty(required = true, value = "states")
    public void setStates(MediaControlStatesElement states) {
      this._states = states;
    }

    @JsonProperty(required = true, value = "events")
    public void setEvents(MediaEventsElement events) {
      this._events = events;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public MediaMetadataElement metadata() { throw new UnsupportedOperationException(); }

    @Override
    public MediaControlStatesElement states() { throw new UnsupportedOperationException(); }

    @Override
    public MediaEventsElement events() { throw new UnsupportedOperationException(); }
  }
}
