package WelroTro.v1_0;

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

@Generated(from = "SetLiveVideoMediaMethod", generator = "Immutables")
public final class ImmutableSetLiveVideoMediaMethod
    extends SetLiveVideoMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final LiveVideoMediaMetadataElement metadata;
  private final LiveVideoMediaEventsElement events;
  private final LiveVideoMediaControlStatesElement states;
  private final LiveVideoMediaActionsElement actions;

  private ImmutableSetLiveVideoMediaMethod(ImmutableSetLiveVideoMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.metadata = builder.metadata;
    this.events = builder.events;
    this.states = builder.states;
    this.actions = builder.actions;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableSetLiveVideoMediaMethod(
      Queue queue,
      Boolean forced,
      LiveVideoMediaMetadataElement metadata,
      LiveVideoMediaEventsElement events,
      LiveVideoMediaControlStatesElement states,
      LiveVideoMediaActionsElement actions) {
    this.queue = queue;
    this.forced = forced;
    this.metadata = metadata;
    this.events = events;
    this.states = states;
    this.actions = actions;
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
  public LiveVideoMediaMetadataElement metadata() {
    return metadata;
  }

  /**
   * @return The value of the {@code events} attribute
   */
  @JsonProperty(required = true, value = "events")
  @Override
  public LiveVideoMediaEventsElement events() {
    return events;
  }

  /**
   * @return The value of the {@code states} attribute
   */
  @JsonProperty(required = true, value = "states")
  @Override
  public LiveVideoMediaControlStatesElement states() {
    return states;
  }

  /**
   * @return The value of the {@code actions} attribute
   */
  @JsonProperty(required = true, value = "actions")
  @Override
  public LiveVideoMediaActionsElement actions() {
    return actions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLiveVideoMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLiveVideoMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetLiveVideoMediaMethod(newValue, this.forced, this.metadata, this.events, this.states, this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLiveVideoMediaMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLiveVideoMediaMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetLiveVideoMediaMethod(this.queue, newValue, this.metadata, this.events, this.states, this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLiveVideoMediaMethod#metadata() metadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metadata
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLiveVideoMediaMethod withMetadata(LiveVideoMediaMetadataElement value) {
    if (this.metadata == value) return this;
    LiveVideoMediaMetadataElement newValue = Objects.requireNonNull(value, "metadata");
    return new ImmutableSetLiveVideoMediaMethod(this.queue, this.forced, newValue, this.events, this.states, this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLiveVideoMediaMethod#events() events} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for events
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLiveVideoMediaMethod withEvents(LiveVideoMediaEventsElement value) {
    if (this.events == value) return this;
    LiveVideoMediaEventsElement newValue = Objects.requireNonNull(value, "events");
    return new ImmutableSetLiveVideoMediaMethod(this.queue, this.forced, this.metadata, newValue, this.states, this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLiveVideoMediaMethod#states() states} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for states
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLiveVideoMediaMethod withStates(LiveVideoMediaControlStatesElement value) {
    if (this.states == value) return this;
    LiveVideoMediaControlStatesElement newValue = Objects.requireNonNull(value, "states");
    return new ImmutableSetLiveVideoMediaMethod(this.queue, this.forced, this.metadata, this.events, newValue, this.actions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetLiveVideoMediaMethod#actions() actions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetLiveVideoMediaMethod withActions(LiveVideoMediaActionsElement value) {
    if (this.actions == value) return this;
    LiveVideoMediaActionsElement newValue = Objects.requireNonNull(value, "actions");
    return new ImmutableSetLiveVideoMediaMethod(this.queue, this.forced, this.metadata, this.events, this.states, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetLiveVideoMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetLiveVideoMediaMethod
        && equalsByValue((ImmutableSetLiveVideoMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableSetLiveVideoMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && metadata.equals(another.metadata)
        && events.equals(another.events)
        && states.equals(another.states)
        && actions.equals(another.actions);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code metadata}, {@code events}, {@code states}, {@code actions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + metadata.hashCode();
    h += (h << 5) + events.hashCode();
    h += (h << 5) + states.hashCode();
    h += (h << 5) + actions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetLiveVideoMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SetLiveVideoMediaMethod{");
    builder.append("queue=").append(queue);
    builder.append(", ");
    builder.append("forced=").append(forced);
    builder.append(", ");
    builder.append("metadata=").append(metadata);
    builder.append(", ");
    builder.append("events=").append(events);
    builder.append(", ");
    builder.append("states=").append(states);
    builder.append(", ");
    builder.append("actions=").append(actions);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link SetLiveVideoMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetLiveVideoMediaMethod instance
   */
  public static ImmutableSetLiveVideoMediaMethod copyOf(SetLiveVideoMediaMethod instance) {
    if (instance instanceof ImmutableSetLiveVideoMediaMethod) {
      return (ImmutableSetLiveVideoMediaMethod) instance;
    }
    return ImmutableSetLiveVideoMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetLiveVideoMediaMethod ImmutableSetLiveVideoMediaMethod}.
   * <pre>
   * ImmutableSetLiveVideoMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetLiveVideoMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetLiveVideoMediaMethod#forced() forced}
   *    .metadata(WelroTro.v1_0.LiveVideoMediaMetadataElement) // required {@link SetLiveVideoMediaMethod#metadata() metadata}
   *    .events(WelroTro.v1_0.LiveVideoMediaEventsElement) // required {@link SetLiveVideoMediaMethod#events() events}
   *    .states(WelroTro.v1_0.LiveVideoMediaControlStatesElement) // required {@link SetLiveVideoMediaMethod#states() states}
   *    .actions(WelroTro.v1_0.LiveVideoMediaActionsElement) // required {@link SetLiveVideoMediaMethod#actions() actions}
   *    .build();
   * </pre>
   * @return A new ImmutableSetLiveVideoMediaMethod builder
   */
  public static ImmutableSetLiveVideoMediaMethod.Builder builder() {
    return new ImmutableSetLiveVideoMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetLiveVideoMediaMethod ImmutableSetLiveVideoMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetLiveVideoMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_METADATA = 0x2L;
    private static final long INIT_BIT_EVENTS = 0x4L;
    private static final long INIT_BIT_STATES = 0x8L;
    private static final long INIT_BIT_ACTIONS = 0x10L;
    private long initBits = 0x1fL;

    private Queue queue;
    private Boolean forced;
    private LiveVideoMediaMetadataElement metadata;
    private LiveVideoMediaEventsElement events;
    private LiveVideoMediaControlStatesElement states;
    private LiveVideoMediaActionsElement actions;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetLiveVideoMediaMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetLiveVideoMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // bits mark the attributes (forced, queue) already copied from the Method part
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x1L;
        bits |= 0x2L;
      }
      if (object instanceof SetLiveVideoMediaMethod) {
        SetLiveVideoMediaMethod instance = (SetLiveVideoMediaMethod) object;
        metadata(instance.metadata());
        actions(instance.actions());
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
     * Initializes the value for the {@link SetLiveVideoMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetLiveVideoMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetLiveVideoMediaMethod#metadata() metadata} attribute.
     * @param metadata The value for metadata 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "metadata")
    public final Builder metadata(LiveVideoMediaMetadataElement metadata) {
      this.metadata = Objects.requireNonNull(metadata, "metadata");
      initBits &= ~INIT_BIT_METADATA;
      return this;
    }

    /**
     * Initializes the value for the {@link SetLiveVideoMediaMethod#events() events} attribute.
     * @param events The value for events 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "events")
    public final Builder events(LiveVideoMediaEventsElement events) {
      this.events = Objects.requireNonNull(events, "events");
      initBits &= ~INIT_BIT_EVENTS;
      return this;
    }

    /**
     * Initializes the value for the {@link SetLiveVideoMediaMethod#states() states} attribute.
     * @param states The value for states 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "states")
    public final Builder states(LiveVideoMediaControlStatesElement states) {
      this.states = Objects.requireNonNull(states, "states");
      initBits &= ~INIT_BIT_STATES;
      return this;
    }

    /**
     * Initializes the value for the {@link SetLiveVideoMediaMethod#actions() actions} attribute.
     * @param actions The value for actions 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "actions")
    public final Builder actions(LiveVideoMediaActionsElement actions) {
      this.actions = Objects.requireNonNull(actions, "actions");
      initBits &= ~INIT_BIT_ACTIONS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetLiveVideoMediaMethod ImmutableSetLiveVideoMediaMethod}.
     * @return An immutable instance of SetLiveVideoMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetLiveVideoMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetLiveVideoMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_METADATA) != 0) attributes.add("metadata");
      if ((initBits & INIT_BIT_EVENTS) != 0) attributes.add("events");
      if ((initBits & INIT_BIT_STATES) != 0) attributes.add("states");
      if ((initBits & INIT_BIT_ACTIONS) != 0) attributes.add("actions");
      return "Cannot build SetLiveVideoMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Dummy JSON deserialization-enabling type.
   */
  @SuppressWarnings("Immutable")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetLiveVideoMediaMethod", generator = "Immutables")
  public static final class Json
      extends SetLiveVideoMediaMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    LiveVideoMediaMetadataElement _metadata;
    @JsonIgnore
    LiveVideoMediaEventsElement _events;
    @JsonIgnore
    LiveVideoMediaControlStatesElement _states;
    @JsonIgnore
    LiveVideoMediaActionsElement _actions;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "metadata")
    public void setMetadata(LiveVideoMediaMetadataElement metadata) {
      this._metadata = metadata;
    }
    @JsonProperty(required = true, value = "events")
    public void setEvents(LiveVideoMediaEventsElement events) {
      this._events = events;
    }
    @JsonProperty(required = true, value = "states")
    public void setStates(LiveVideoMediaControlStatesElement states) {
      this._states = states;
    }
    @JsonProperty(required = true, value = "actions")
    public void setActions(LiveVideoMediaActionsElement actions) {
      this._actions = actions;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public LiveVideoMediaMetadataElement metadata() { throw new UnsupportedOperationException(); }
    @Override
    public LiveVideoMediaEventsElement events() { throw new UnsupportedOperationException(); }
    @Override
    public LiveVideoMediaControlStatesElement states() { throw new UnsupportedOperationException(); }
    @Override
    public LiveVideoMediaActionsElement actions() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bind-able data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetLiveVideoMediaMethod fromJson(Json json) {
    ImmutableSetLiveVideoMediaMethod.Builder builder = ImmutableSetLiveVideoMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._metadata != null) {
      builder.metadata(json._metadata);
    }
    if (json._events != null) {
      builder.events(json._events);
    }
    if (json._states != null) {
      builder.states(json._states);
    }
    if (json._actions != null) {
      builder.actions(json._actions);
    }
    return builder.build();
  }
}
