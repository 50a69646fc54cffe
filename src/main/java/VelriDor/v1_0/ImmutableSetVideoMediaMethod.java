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

@Generated(from = "SetVideoMediaMethod", generator = "Immutables")
public final class ImmutableSetVideoMediaMethod
    extends SetVideoMediaMethod {
  private final Boolean forced;
  private final Queue queue;
  private final VideoMediaMetadataElement metadata;
  private final VideoMediaActionsElement actions;
  private final VideoMediaEventsElement events;
  private final VideoMediaControlStatesElement states;
  private final VideoAdEventsElement adEvents;

  private ImmutableSetVideoMediaMethod(
      Queue queue,
      Boolean forced,
      VideoMediaMetadataElement metadata,
      VideoMediaActionsElement actions,
      VideoMediaEventsElement events,
      VideoMediaControlStatesElement states,
      VideoAdEventsElement adEvents) {
    this.queue = queue;
    this.forced = forced;
    this.metadata = metadata;
    this.actions = actions;
    this.events = events;
    this.states = states;
    this.adEvents = adEvents;
  }

  private ImmutableSetVideoMediaMethod(Builder builder) {
    this.queue = builder.queue;
    this.metadata = builder.metadata;
    this.actions = builder.actions;
    this.events = builder.events;
    this.states = builder.states;
    this.adEvents = builder.adEvents;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  @JsonProperty("actions")
  @Override
  public VideoMediaActionsElement actions() {
    return actions;
  }

  @JsonProperty("adEvents")
  @Override
  public VideoAdEventsElement adEvents() {
    return adEvents;
  }

  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  @JsonProperty("events")
  @Override
  public VideoMediaEventsElement events() {
    return events;
  }

  @JsonProperty(required = true, value = "metadata")
  @Override
  public VideoMediaMetadataElement metadata() {
    return metadata;
  }

  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  @JsonProperty("states")
  @Override
  public VideoMediaControlStatesElement states() {
    return states;
  }

  public final ImmutableSetVideoMediaMethod withActions(VideoMediaActionsElement value) {
    if (this.actions == value) return this;
    return new ImmutableSetVideoMediaMethod(this.queue, this.forced, this.metadata, value, this.events, this.states, this.adEvents);
  }

  public final ImmutableSetVideoMediaMethod withAdEvents(VideoAdEventsElement value) {
    if (this.adEvents == value) return this;
    return new ImmutableSetVideoMediaMethod(this.queue, this.forced, this.metadata, this.actions, this.events, this.states, value);
  }

  public final ImmutableSetVideoMediaMethod withEvents(VideoMediaEventsElement value) {
    if (this.events == value) return this;
    return new ImmutableSetVideoMediaMethod(this.queue, this.forced, this.metadata, this.actions, value, this.states, this.adEvents);
  }

  public final ImmutableSetVideoMediaMethod withForced(Boolean value) {
    Objects.requireNonNull(value, "forced");
    if (this.forced.equals(value)) return this;
    return new ImmutableSetVideoMediaMethod(this.queue, value, this.metadata, this.actions, this.events, this.states, this.adEvents);
  }

  public final ImmutableSetVideoMediaMethod withMetadata(VideoMediaMetadataElement value) {
    if (this.metadata == value) return this;
    Objects.requireNonNull(value, "metadata");
    return new ImmutableSetVideoMediaMethod(this.queue, this.forced, value, this.actions, this.events, this.states, this.adEvents);
  }

  public final ImmutableSetVideoMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Objects.requireNonNull(value, "queue");
    return new ImmutableSetVideoMediaMethod(value, this.forced, this.metadata, this.actions, this.events, this.states, this.adEvents);
  }

  public final ImmutableSetVideoMediaMethod withStates(VideoMediaControlStatesElement value) {
    if (this.states == value) return this;
    return new ImmutableSetVideoMediaMethod(this.queue, this.forced, this.metadata, this.actions, this.events, value, this.adEvents);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetVideoMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetVideoMediaMethod
        && equalsByValue((ImmutableSetVideoMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableSetVideoMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && metadata.equals(another.metadata)
        && Objects.equals(actions, another.actions)
        && Objects.equals(events, another.events)
        && Objects.equals(states, another.states)
        && Objects.equals(adEvents, another.adEvents);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code metadata}, {@code actions}, {@code events}, {@code states}, {@code adEvents}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + metadata.hashCode();
    h += (h << 5) + Objects.hashCode(actions);
    h += (h << 5) + Objects.hashCode(events);
    h += (h << 5) + Objects.hashCode(states);
    h += (h << 5) + Objects.hashCode(adEvents);
    return h;
  }

  /**
   * Prints the immutable value {@code SetVideoMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetVideoMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", metadata=" + metadata
        + ", actions=" + actions
        + ", events=" + events
        + ", states=" + states
        + ", adEvents=" + adEvents
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "SetVideoMediaMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SetVideoMediaMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore VideoMediaMetadataElement metadata;
    @JsonIgnore VideoMediaActionsElement actions;
    @JsonIgnore VideoMediaEventsElement events;
    @JsonIgnore VideoMediaControlStatesElement states;
    @JsonIgnore VideoAdEventsElement adEvents;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty(required = true, value = "metadata")
    public void setMetadata(VideoMediaMetadataElement metadata) {
      this.metadata = metadata;
    }
    @JsonProperty("actions")
    public void setActions(VideoMediaActionsElement actions) {
      this.actions = actions;
    }
    @JsonProperty("events")
    public void setEvents(VideoMediaEventsElement events) {
      this.events = events;
    }
    @JsonProperty("states")
    public void setStates(VideoMediaControlStatesElement states) {
      this.states = states;
    }
    @JsonProperty("adEvents")
    public void setAdEvents(VideoAdEventsElement adEvents) {
      this.adEvents = adEvents;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public VideoMediaMetadataElement metadata() { throw new UnsupportedOperationException(); }
    @Override
    public VideoMediaActionsElement actions() { throw new UnsupportedOperationException(); }
    @Override
    public VideoMediaEventsElement events() { throw new UnsupportedOperationException(); }
    @Override
    public VideoMediaControlStatesElement states() { throw new UnsupportedOperationException(); }
    @Override
    public VideoAdEventsElement adEvents() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetVideoMediaMethod fromJson(Json json) {
    ImmutableSetVideoMediaMethod.Builder builder = ImmutableSetVideoMediaMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.metadata != null) {
      builder.metadata(json.metadata);
    }
    if (json.actions != null) {
      builder.actions(json.actions);
    }
    if (json.events != null) {
      builder.events(json.events);
    }
    if (json.states != null) {
      builder.states(json.states);
    }
    if (json.adEvents != null) {
      builder.adEvents(json.adEvents);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetVideoMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetVideoMediaMethod instance
   */
  public static ImmutableSetVideoMediaMethod copyOf(SetVideoMediaMethod instance) {
    if (instance instanceof ImmutableSetVideoMediaMethod) {
      return (ImmutableSetVideoMediaMethod) instance;
    }
    return ImmutableSetVideoMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetVideoMediaMethod ImmutableSetVideoMediaMethod}.
   * <p><pre>
   * ImmutableSetVideoMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetVideoMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetVideoMediaMethod#forced() forced}
   *    .metadata(VideoMediaMetadataElement) // required {@link SetVideoMediaMethod#metadata() metadata}
   *    .actions(VideoMediaActionsElement | null) // nullable {@link SetVideoMediaMethod#actions() actions}
   *    .events(VideoMediaEventsElement | null) // nullable {@link SetVideoMediaMethod#events() events}
   *    .states(VideoMediaControlStatesElement | null) // nullable {@link SetVideoMediaMethod#states() states}
   *    .adEvents(VideoAdEventsElement | null) // nullable {@link SetVideoMediaMethod#adEvents() adEvents}
   *    .build();
   * </pre>
   * @return A new ImmutableSetVideoMediaMethod builder
   */
  public static ImmutableSetVideoMediaMethod.Builder builder() {
    return new ImmutableSetVideoMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetVideoMediaMethod ImmutableSetVideoMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetVideoMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_METADATA = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private VideoMediaMetadataElement metadata;
    private VideoMediaActionsElement actions;
    private VideoMediaEventsElement events;
    private VideoMediaControlStatesElement states;
    private VideoAdEventsElement adEvents;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetVideoMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetVideoMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetVideoMediaMethod) {
        SetVideoMediaMethod instance = (SetVideoMediaMethod) object;
        VideoAdEventsElement adEventsValue = instance.adEvents();
        if (adEventsValue != null) {
          adEvents(adEventsValue);
        }
        metadata(instance.metadata());
        forced(instance.forced());
        VideoMediaActionsElement actionsValue = instance.actions();
        if (actionsValue != null) {
          actions(actionsValue);
        }
        queue(instance.queue());
        VideoMediaEventsElement eventsValue = instance.events();
        if (eventsValue != null) {
          events(eventsValue);
        }
        VideoMediaControlStatesElement statesValue = instance.states();
        if (statesValue != null) {
          states(statesValue);
        }
        bits |= 0x1L;
        bits |= 0x2L;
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
     * Initializes the value for the {@link SetVideoMediaMethod#queue() queue} attribute.
     * <p><em>Important</em>: this is a required attribute that needs to be set.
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
     * Initializes the value for the {@link SetVideoMediaMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value</em> as returned by the initializer of {@link SetVideoMediaMethod#forced() forced}.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoMediaMethod#metadata() metadata} attribute.
     * <p><em>Important</em>: this is a required attribute that needs to be set.
     * @param metadata The value for metadata 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "metadata")
    public final Builder metadata(VideoMediaMetadataElement metadata) {
      this.metadata = Objects.requireNonNull(metadata, "metadata");
      initBits &= ~INIT_BIT_METADATA;
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoMediaMethod#actions() actions} attribute.
     * @param actions The value for actions (nullable) 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actions")
    public final Builder actions(VideoMediaActionsElement actions) {
      this.actions = actions;
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoMediaMethod#events() events} attribute.
     * @param events The value for events (nullable) 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("events")
    public final Builder events(VideoMediaEventsElement events) {
      this.events = events;
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoMediaMethod#states() states} attribute.
     * @param states The value for states (nullable) 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("states")
    public final Builder states(VideoMediaControlStatesElement states) {
      this.states = states;
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoMediaMethod#adEvents() adEvents} attribute.
     * @param adEvents The value for adEvents (nullable) 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adEvents")
    public final Builder adEvents(VideoAdEventsElement adEvents) {
      this.adEvents = adEvents;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetVideoMediaMethod ImmutableSetVideoMediaMethod}.
     * @return An immutable instance of SetVideoMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetVideoMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetVideoMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_METADATA) != 0) attributes.add("metadata");
      return "Cannot build SetVideoMediaMethod, some of required attributes are not set " + attributes;
    }
  }
}
