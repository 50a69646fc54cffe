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

@Generated(from = "SetMediaMethod", generator = "Immutables")
public final class ImmutableSetMediaMethod extends SetMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final MediaMetadataElement metadata;
  private final MediaActionsElement actions;
  private final MediaEventsElement events;
  private final MediaControlStatesElement states;
  private final MediaResourcesElement resources;
  private final MediaOptionsElement options;
  private final AdvertisementPlaybackElement advertisement;

  private ImmutableSetMediaMethod(
      Queue queue,
      Boolean forced,
      MediaMetadataElement metadata,
      MediaActionsElement actions,
      MediaEventsElement events,
      MediaControlStatesElement states,
      MediaResourcesElement resources,
      MediaOptionsElement options,
      AdvertisementPlaybackElement advertisement) {
    this.queue = queue;
    this.forced = forced;
    this.metadata = metadata;
    this.actions = actions;
    this.events = events;
    this.states = states;
    this.resources = resources;
    this.options = options;
    this.advertisement = advertisement;
  }

  private ImmutableSetMediaMethod(Builder builder) {
    this.queue = builder.queue;
    this.metadata = builder.metadata;
    this.actions = builder.actions;
    this.events = builder.events;
    this.states = builder.states;
    this.resources = builder.resources;
    this.options = builder.options;
    this.advertisement = builder.advertisement;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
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
  @JsonProperty(required = true, value = "metadata")
  public MediaMetadataElement metadata() {
    return metadata;
  }

  @Override
  @JsonProperty(required = true, value = "actions")
  public MediaActionsElement actions() {
    return actions;
  }

  @Override
  @JsonProperty(required = true, value = "events")
  public MediaEventsElement events() {
    return events;
  }

  @Override
  @JsonProperty(required = true, value = "states")
  public MediaControlStatesElement states() {
    return states;
  }

  @Override
  @JsonProperty("resources")
  public MediaResourcesElement resources() {
    return resources;
  }

  @Override
  @JsonProperty("options")
  public MediaOptionsElement options() {
    return options;
  }

  @Override
  @JsonProperty("advertisement")
  public AdvertisementPlaybackElement advertisement() {
    return advertisement;
  }

  public final ImmutableSetMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetMediaMethod(
        newValue,
        this.forced,
        this.metadata,
        this.actions,
        this.events,
        this.states,
        this.resources,
        this.options,
        this.advertisement);
  }

  public final ImmutableSetMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetMediaMethod(
        this.queue,
        newValue,
        this.metadata,
        this.actions,
        this.events,
        this.states,
        this.resources,
        this.options,
        this.advertisement);
  }

  public final ImmutableSetMediaMethod withMetadata(MediaMetadataElement value) {
    if (this.metadata == value) return this;
    MediaMetadataElement newValue = Objects.requireNonNull(value, "metadata");
    return new ImmutableSetMediaMethod(
        this.queue,
        this.forced,
        newValue,
        this.actions,
        this.events,
        this.states,
        this.resources,
        this.options,
        this.advertisement);
  }

  public final ImmutableSetMediaMethod withActions(MediaActionsElement value) {
    if (this.actions == value) return this;
    MediaActionsElement newValue = Objects.requireNonNull(value, "actions");
    return new ImmutableSetMediaMethod(
        this.queue,
        this.forced,
        this.metadata,
        newValue,
        this.events,
        this.states,
        this.resources,
        this.options,
        this.advertisement);
  }

  public final ImmutableSetMediaMethod withEvents(MediaEventsElement value) {
    if (this.events == value) return this;
    MediaEventsElement newValue = Objects.requireNonNull(value, "events");
    return new ImmutableSetMediaMethod(
        this.queue,
        this.forced,
        this.metadata,
        this.actions,
        newValue,
        this.states,
        this.resources,
        this.options,
        this.advertisement);
  }

  public final ImmutableSetMediaMethod withStates(MediaControlStatesElement value) {
    if (this.states == value) return this;
    MediaControlStatesElement newValue = Objects.requireNonNull(value, "states");
    return new ImmutableSetMediaMethod(
        this.queue,
        this.forced,
        this.metadata,
        this.actions,
        this.events,
        newValue,
        this.resources,
        this.options,
        this.advertisement);
  }

  public final ImmutableSetMediaMethod withResources(MediaResourcesElement value) {
    if (this.resources == value) return this;
    return new ImmutableSetMediaMethod(
        this.queue,
        this.forced,
        this.metadata,
        this.actions,
        this.events,
        this.states,
        value,
        this.options,
        this.advertisement);
  }

  public final ImmutableSetMediaMethod withOptions(MediaOptionsElement value) {
    if (this.options == value) return this;
    return new ImmutableSetMediaMethod(
        this.queue,
        this.forced,
        this.metadata,
        this.actions,
        this.events,
        this.states,
        this.resources,
        value,
        this.advertisement);
  }

  public final ImmutableSetMediaMethod withAdvertisement(AdvertisementPlaybackElement value) {
    if (this.advertisement == value) return this;
    return new ImmutableSetMediaMethod(
        this.queue,
        this.forced,
        this.metadata,
        this.actions,
        this.events,
        this.states,
        this.resources,
        this.options,
        value);
  }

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
        && Objects.equals(options, another.options)
        && Objects.equals(advertisement, another.advertisement);
  }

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
    h += (h << 5) + Objects.hashCode(advertisement);
    return h;
  }

  @Override
  public String toString() {
    return "SetMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", metadata=" + metadata
        + ", actions=" + actions
        + ", events=" + events
        + ", states=" + states
        + ", resources=" + resources
        + ", options=" + options
        + ", advertisement=" + advertisement
        + "}";
  }

  public static ImmutableSetMediaMethod copyOf(SetMediaMethod instance) {
    if (instance instanceof ImmutableSetMediaMethod) {
      return (ImmutableSetMediaMethod) instance;
    }
    return ImmutableSetMediaMethod.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "SetMediaMethod", generator = "Immutables")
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
    private AdvertisementPlaybackElement advertisement;

    private Builder() {
    }

    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(SetMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bits mark the Method attributes (forced, queue) already copied
      long bits = 0;
      if (object instanceof SetMediaMethod) {
        SetMediaMethod instance = (SetMediaMethod) object;
        metadata(instance.metadata());
        forced(instance.forced());
        MediaOptionsElement optionsValue = instance.options();
        if (optionsValue != null) {
          options(optionsValue);
        }
        AdvertisementPlaybackElement advertisementValue = instance.advertisement();
        if (advertisementValue != null) {
          advertisement(advertisementValue);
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
          bits |= 0x2L;
        }
      }
    }

    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    @JsonProperty(required = true, value = "metadata")
    public final Builder metadata(MediaMetadataElement metadata) {
      this.metadata = Objects.requireNonNull(metadata, "metadata");
      initBits &= ~INIT_BIT_METADATA;
      return this;
    }

    @JsonProperty(required = true, value = "actions")
    public final Builder actions(MediaActionsElement actions) {
      this.actions = Objects.requireNonNull(actions, "actions");
      initBits &= ~INIT_BIT_ACTIONS;
      return this;
    }

    @JsonProperty(required = true, value = "events")
    public final Builder events(MediaEventsElement events) {
      this.events = Objects.requireNonNull(events, "events");
      initBits &= ~INIT_BIT_EVENTS;
      return this;
    }

    @JsonProperty(required = true, value = "states")
    public final Builder states(MediaControlStatesElement states) {
      this.states = Objects.requireNonNull(states, "states");
      initBits &= ~INIT_BIT_STATES;
      return this;
    }

    @JsonProperty("resources")
    public final Builder resources(MediaResourcesElement resources) {
      this.resources = resources;
      return this;
    }

    @JsonProperty("options")
    public final Builder options(MediaOptionsElement options) {
      this.options = options;
      return this;
    }

    @JsonProperty("advertisement")
    public final Builder advertisement(AdvertisementPlaybackElement advertisement) {
      this.advertisement = advertisement;
      return this;
    }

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
   * @deprecated Do not use this type, it is for Jackson deserialization only.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetMediaMethod", generator = "Immutables")
  public static final class Json extends SetMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore MediaMetadataElement _metadata;
    @JsonIgnore MediaActionsElement _actions;
    @JsonIgnore MediaEventsElement _events;
    @JsonIgnore MediaControlStatesElement _states;
    @JsonIgnore MediaResourcesElement _resources;
    @JsonIgnore MediaOptionsElement _options;
    @JsonIgnore AdvertisementPlaybackElement _advertisement;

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

    @JsonProperty(required = true, value = "actions")
    public void setActions(MediaActionsElement actions) {
      this._actions = actions;
    }

    @JsonProperty(required = true, value = "events")
    public void setEvents(MediaEventsElement events) {
      this._events = events;
    }

    @JsonProperty(required = true, value = "states")
    public void setStates(MediaControlStatesElement states) {
      this._states = states;
    }

    @JsonProperty("resources")
    public void setResources(MediaResourcesElement resources) {
      this._resources = resources;
    }

    @JsonProperty("options")
    public void setOptions(MediaOptionsElement options) {
      this._options = options;
    }

    @JsonProperty("advertisement")
    public void setAdvertisement(AdvertisementPlaybackElement advertisement) {
      this._advertisement = advertisement;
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

    @Override
    public AdvertisementPlaybackElement advertisement() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, it is for Jackson binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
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
    if (json._advertisement != null) {
      builder.advertisement(json._advertisement);
    }
    return builder.build();
  }
}
