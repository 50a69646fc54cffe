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

@Generated(
    from = "SetMediaMethod",
    generator = "Immutables"
)
public final class ImmutableSetMediaMethod extends SetMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final MediaMetadataElement metadata;
  private final MediaActionsElement actions;
  private final MediaEventsElement events;
  private final MediaControlStatesElement states;
  private final MediaResourcesElement resources;
  private final MediaOptionsElement options;

  private ImmutableSetMediaMethod(ImmutableSetMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.metadata = builder.metadata;
    this.actions = builder.actions;
    this.events = builder.events;
    this.states = builder.states;
    this.resources = builder.resources;
    this.options = builder.options;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableSetMediaMethod(
      Queue queue,
      Boolean forced,
      MediaMetadataElement metadata,
      MediaActionsElement actions,
      MediaEventsElement events,
      MediaControlStatesElement states,
      MediaResourcesElement resources,
      MediaOptionsElement options) {
    this.queue = queue;
    this.forced = forced;
    this.metadata = metadata;
    this.actions = actions;
    this.events = events;
    this.states = states;
    this.resources = resources;
    this.options = options;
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
  @JsonProperty(value = "forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code metadata} attribute
   */
  @JsonProperty(value = "metadata", required = true)
  @Override
  public MediaMetadataElement metadata() {
    return metadata;
  }

  /**
   * @return The value of the {@code actions} attribute
   */
  @JsonProperty(value = "actions", required = true)
  @Override
  public MediaActionsElement actions() {
    return actions;
  }

  /**
   * @return The value of the {@code events} attribute
   */
  @JsonProperty(value = "events", required = true)
  @Override
  public MediaEventsElement events() {
    return events;
  }

  /**
   * @return The value of the {@code states} attribute
   */
  @JsonProperty(value = "states", required = true)
  @Override
  public MediaControlStatesElement states() {
    return states;
  }

  /**
   * @return The value of the {@code resources} attribute
   */
  @JsonProperty(value = "resources")
  @Override
  public MediaResourcesElement resources() {
    return resources;
  }

  /**
   * @return The value of the {@code options} attribute
   */
  @JsonProperty(value = "options")
  @Override
  public MediaOptionsElement options() {
    return options;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetMediaMethod(newValue, this.forced, this.metadata, this.actions, this.events, this.states, this.resources, this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetMediaMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetMediaMethod(this.queue, newValue, this.metadata, this.actions, this.events, this.states, this.resources, this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetMediaMethod#metadata() metadata} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metadata
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetMediaMethod withMetadata(MediaMetadataElement value) {
    if (this.metadata == value) return this;
    MediaMetadataElement newValue = Objects.requireNonNull(value, "metadata");
    return new ImmutableSetMediaMethod(this.queue, this.forced, newValue, this.actions, this.events, this.states, this.resources, this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetMediaMethod#actions() actions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetMediaMethod withActions(MediaActionsElement value) {
    if (this.actions == value) return this;
    MediaActionsElement newValue = Objects.requireNonNull(value, "actions");
    return new ImmutableSetMediaMethod(this.queue, this.forced, this.metadata, newValue, this.events, this.states, this.resources, this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetMediaMethod#events() events} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for events
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetMediaMethod withEvents(MediaEventsElement value) {
    if (this.events == value) return this;
    MediaEventsElement newValue = Objects.requireNonNull(value, "events");
    return new ImmutableSetMediaMethod(this.queue, this.forced, this.metadata, this.actions, newValue, this.states, this.resources, this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetMediaMethod#states() states} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for states
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetMediaMethod withStates(MediaControlStatesElement value) {
    if (this.states == value) return this;
    MediaControlStatesElement newValue = Objects.requireNonNull(value, "states");
    return new ImmutableSetMediaMethod(this.queue, this.forced, this.metadata, this.actions, this.events, newValue, this.resources, this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetMediaMethod#resources() resources} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resources (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetMediaMethod withResources(MediaResourcesElement value) {
    if (this.resources == value) return this;
    return new ImmutableSetMediaMethod(this.queue, this.forced, this.metadata, this.actions, this.events, this.states, value, this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetMediaMethod#options() options} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for options
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetMediaMethod withOptions(MediaOptionsElement value) {
    if (this.options == value) return this;
    return new ImmutableSetMediaMethod(this.queue, this.forced, this.metadata, this.actions, this.events, this.states, this.resources, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetMediaMethod
        && equalsByValue((ImmutableSetMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableSetMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && metadata.equals(another.metadata)
        && actions.equals(another.actions)
        && events.equals(another.events)
        && states.equals(another.states)
        && Objects.equals(resources, another.resources)
        && Objects.equals(options, another.options);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code metadata}, {@code actions}, {@code events}, {@code states}, {@code resources}, {@code options}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + metadata.hashCode();
    h += (h << 5) + actions.hashCode();
    h += (h << 5) + events.hashCode();
    h += (h << 5) + states.hashCode();
    h += (h << 5) + Objects.hashCode(resources);
    h += (h << 5) + Objects.hashCode(options);
    return h;
  }

  /**
   * Prints the immutable value {@code SetMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SetMediaMethod")
        .append("{")
        .append("queue=").append(queue)
        .append(", ")
        .append("forced=").append(forced)
        .append(", ")
        .append("metadata=").append(metadata)
        .append(", ")
        .append("actions=").append(actions)
        .append(", ")
        .append("events=").append(events)
        .append(", ")
        .append("states=").append(states)
        .append(", ")
        .append("resources=").append(resources)
        .append(", ")
        .append("options=").append(options)
        .append("}");
    return builder.toString();
  }

  /**
   * Creates an immutable copy of a {@link SetMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetMediaMethod instance
   */
  public static ImmutableSetMediaMethod copyOf(SetMediaMethod instance) {
    if (instance instanceof ImmutableSetMediaMethod) {
      return (ImmutableSetMediaMethod) instance;
    }
    return ImmutableSetMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetMediaMethod ImmutableSetMediaMethod}.
   * <pre>
   * ImmutableSetMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetMediaMethod#forced() forced}
   *    .metadata(Podcast.Web.MelviVo.MediaMetadataElement) // required {@link SetMediaMethod#metadata() metadata}
   *    .actions(Podcast.Web.MelviVo.MediaActionsElement) // required {@link SetMediaMethod#actions() actions}
   *    .events(Podcast.Web.MelviVo.MediaEventsElement) // required {@link SetMediaMethod#events() events}
   *    .states(Podcast.Web.MelviVo.MediaControlStatesElement) // required {@link SetMediaMethod#states() states}
   *    .resources(Podcast.Web.MelviVo.MediaResourcesElement) // optional {@link SetMediaMethod#resources() resources}
   *    .options(Podcast.Web.MelviVo.MediaOptionsElement) // optional {@link SetMediaMethod#options() options}
   *    .build();
   * </pre>
   * @return A new ImmutableSetMediaMethod builder
   */
  public static ImmutableSetMediaMethod.Builder builder() {
    return new ImmutableSetMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetMediaMethod ImmutableSetMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "SetMediaMethod",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_METADATA = 0x2L;
    private static final long INIT_BIT_ACTIONS = 0x4L;
    private static final long INIT_BIT_EVENTS = 0x8L;
    private static final long INIT_BIT_STATES = 0x10L;
    private long initBits = 0x1fL;

    private Queue queue;
    private Boolean forced;
    private MediaMetadataElement metadata;
    private MediaActionsElement actions;
    private MediaEventsElement events;
    private MediaControlStatesElement states;
    private MediaResourcesElement resources;
    private MediaOptionsElement options;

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
     * Fill a builder with attribute values from the provided {@code SetMediaMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetMediaMethod) {
        SetMediaMethod instance = (SetMediaMethod) object;
        metadata(instance.metadata());
        forced(instance.forced());
        MediaOptionsElement optionsValue = instance.options();
        if (optionsValue != null) {
          options(optionsValue);
        }
        MediaResourcesElement resourcesValue = instance.resources();
        if (resourcesValue != null) {
          resources(resourcesValue);
        }
        actions(instance.actions());
        queue(instance.queue());
        events(instance.events());
        states(instance.states());
        bits = 0x3L;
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
     * Initializes the value for the {@link SetMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetMediaMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetMediaMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetMediaMethod#metadata() metadata} attribute.
     * @param metadata The value for metadata 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "metadata", required = true)
    public final Builder metadata(MediaMetadataElement metadata) {
      this.metadata = Objects.requireNonNull(metadata, "metadata");
      initBits &= ~INIT_BIT_METADATA;
      return this;
    }

    /**
     * Initializes the value for the {@link SetMediaMethod#actions() actions} attribute.
     * @param actions The value for actions 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "actions", required = true)
    public final Builder actions(MediaActionsElement actions) {
      this.actions = Objects.requireNonNull(actions, "actions");
      initBits &= ~INIT_BIT_ACTIONS;
      return this;
    }

    /**
     * Initializes the value for the {@link SetMediaMethod#events() events} attribute.
     * @param events The value for events 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "events", required = true)
    public final Builder events(MediaEventsElement events) {
      this.events = Objects.requireNonNull(events, "events");
      initBits &= ~INIT_BIT_EVENTS;
      return this;
    }

    /**
     * Initializes the value for the {@link SetMediaMethod#states() states} attribute.
     * @param states The value for states 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "states", required = true)
    public final Builder states(MediaControlStatesElement states) {
      this.states = Objects.requireNonNull(states, "states");
      initBits &= ~INIT_BIT_STATES;
      return this;
    }

    /**
     * Initializes the value for the {@link SetMediaMethod#resources() resources} attribute.
     * @param resources The value for resources 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "resources")
    public final Builder resources(MediaResourcesElement resources) {
      this.resources = resources;
      return this;
    }

    /**
     * Initializes the value for the {@link SetMediaMethod#options() options} attribute.
     * @param options The value for options 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "options")
    public final Builder options(MediaOptionsElement options) {
      this.options = options;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetMediaMethod ImmutableSetMediaMethod}.
     * @return An immutable instance of SetMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_METADATA) != 0) attributes.add("metadata");
      if ((initBits & INIT_BIT_ACTIONS) != 0) attributes.add("actions");
      if ((initBits & INIT_BIT_EVENTS) != 0) attributes.add("events");
      if ((initBits & INIT_BIT_STATES) != 0) attributes.add("states");
      return "Cannot build SetMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Use the builder to create immutable instances:
   * {@code ImmutableSetMediaMethod.builder()}.
   * @deprecated Do not use this builder, for JSON serialization only
   */
  @Generated(
      from = "SetMediaMethod",
      generator = "Immutables"
  )
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends SetMediaMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    MediaMetadataElement _metadata;
    @JsonIgnore
    MediaActionsElement _actions;
    @JsonIgnore
    MediaEventsElement _events;
    @JsonIgnore
    MediaControlStatesElement _states;
    @JsonIgnore
    MediaResourcesElement _resources;
    @JsonIgnore
    MediaOptionsElement _options;
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(value = "metadata", required = true)
    public void setMetadata(MediaMetadataElement metadata) {
      this._metadata = metadata;
    }
    @JsonProperty(value = "actions", required = true)
    public void setActions(MediaActionsElement actions) {
      this._actions = actions;
    }
    @JsonProperty(value = "events", required = true)
    public void setEvents(MediaEventsElement events) {
      this._events = events;
    }
    @JsonProperty(value = "states", required = true)
    public void setStates(MediaControlStatesElement states) {
      this._states = states;
    }
    @JsonProperty(value = "resources")
    public void setResources(MediaResourcesElement resources) {
      this._resources = resources;
    }
    @JsonProperty(value = "options")
    public void setOptions(MediaOptionsElement options) {
      this._options = options;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public MediaMetadataElement metadata() { throw new UnsupportedOperationException(); }
    @Override
    public MediaActionsElement actions() { throw new UnsupportedOperationException(); }
    @Override
    public MediaEventsElement events() { throw new UnsupportedOperationException(); }
    @Override
    public MediaControlStatesElement states() { throw new UnsupportedOperationException(); }
    @Override
    public MediaResourcesElement resources() { throw new UnsupportedOperationException(); }
    @Override
    public MediaOptionsElement options() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for JSON use only
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetMediaMethod fromJson(Json json) {
    ImmutableSetMediaMethod.Builder builder = ImmutableSetMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._metadata != null) {
      builder.metadata(json._metadata);
    }
    if (json._actions != null) {
      builder.actions(json._actions);
    }
    if (json._events != null) {
      builder.events(json._events);
    }
    if (json._states != null) {
      builder.states(json._states);
    }
    if (json._resources != null) {
      builder.resources(json._resources);
    }
    if (json._options != null) {
      builder.options(json._options);
    }
    return builder.build();
  }
}
