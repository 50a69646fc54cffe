package TortaVel.v1_0;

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

@Generated(from = "SetHDMediaMethod", generator = "Immutables")
public final class ImmutableSetHDMediaMethod
    extends SetHDMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final HDResourcesElement resources;
  private final HDMediaActionsElement actions;
  private final HDMediaOptionsElement mediaOptions;
  private final String audioQuality;

  private ImmutableSetHDMediaMethod(Builder builder) {
    this.queue = builder.queue;
    this.resources = builder.resources;
    this.actions = builder.actions;
    this.mediaOptions = builder.mediaOptions;
    this.audioQuality = builder.audioQuality;
    // Falls back to the default forced value when the builder left it unset
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetHDMediaMethod(
      Queue queue,
      Boolean forced,
      HDResourcesElement resources,
      HDMediaActionsElement actions,
      HDMediaOptionsElement mediaOptions,
      String audioQuality) {
    this.queue = queue;
    this.forced = forced;
    this.resources = resources;
    this.actions = actions;
    this.mediaOptions = mediaOptions;
    this.audioQuality = audioQuality;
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
   * @return The value of the {@code resources} attribute
   */
  @JsonProperty(value = "resources", required = true)
  @Override
  public HDResourcesElement resources() {
    return resources;
  }

  /**
   * @return The value of the {@code actions} attribute
   */
  @JsonProperty(value = "actions", required = true)
  @Override
  public HDMediaActionsElement actions() {
    return actions;
  }

  /**
   * @return The value of the {@code mediaOptions} attribute
   */
  @JsonProperty(value = "mediaOptions", required = true)
  @Override
  public HDMediaOptionsElement mediaOptions() {
    return mediaOptions;
  }

  /**
   * @return The value of the {@code audioQuality} attribute
   */
  @JsonProperty(value = "audioQuality", required = true)
  @Override
  public String audioQuality() {
    return audioQuality;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHDMediaMethod#queue() queue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetHDMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetHDMediaMethod(newValue, this.forced, this.resources, this.actions, this.mediaOptions, this.audioQuality);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link SetHDMediaMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A value for forced
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetHDMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetHDMediaMethod(this.queue, newValue, this.resources, this.actions, this.mediaOptions, this.audioQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHDMediaMethod#resources() resources} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resources
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetHDMediaMethod withResources(HDResourcesElement value) {
    if (this.resources == value) return this;
    HDResourcesElement newValue = Objects.requireNonNull(value, "resources");
    return new ImmutableSetHDMediaMethod(this.queue, this.forced, newValue, this.actions, this.mediaOptions, this.audioQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHDMediaMethod#actions() actions} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetHDMediaMethod withActions(HDMediaActionsElement value) {
    if (this.actions == value) return this;
    HDMediaActionsElement newValue = Objects.requireNonNull(value, "actions");
    return new ImmutableSetHDMediaMethod(this.queue, this.forced, this.resources, newValue, this.mediaOptions, this.audioQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHDMediaMethod#mediaOptions() mediaOptions} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaOptions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetHDMediaMethod withMediaOptions(HDMediaOptionsElement value) {
    if (this.mediaOptions == value) return this;
    HDMediaOptionsElement newValue = Objects.requireNonNull(value, "mediaOptions");
    return new ImmutableSetHDMediaMethod(this.queue, this.forced, this.resources, this.actions, newValue, this.audioQuality);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetHDMediaMethod#audioQuality() audioQuality} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A value for audioQuality
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetHDMediaMethod withAudioQuality(String value) {
    String newValue = Objects.requireNonNull(value, "audioQuality");
    if (this.audioQuality.equals(newValue)) return this;
    return new ImmutableSetHDMediaMethod(this.queue, this.forced, this.resources, this.actions, this.mediaOptions, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetHDMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetHDMediaMethod
        && equalsByValue((ImmutableSetHDMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableSetHDMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && resources.equals(another.resources)
        && actions.equals(another.actions)
        && mediaOptions.equals(another.mediaOptions)
        && audioQuality.equals(another.audioQuality);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code resources}, {@code actions}, {@code mediaOptions}, {@code audioQuality}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + resources.hashCode();
    h += (h << 5) + actions.hashCode();
    h += (h << 5) + mediaOptions.hashCode();
    h += (h << 5) + audioQuality.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetHDMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetHDMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", resources=" + resources
        + ", actions=" + actions
        + ", mediaOptions=" + mediaOptions
        + ", audioQuality=" + audioQuality
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetHDMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetHDMediaMethod instance
   */
  public static ImmutableSetHDMediaMethod copyOf(SetHDMediaMethod instance) {
    if (instance instanceof ImmutableSetHDMediaMethod) {
      return (ImmutableSetHDMediaMethod) instance;
    }
    return ImmutableSetHDMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetHDMediaMethod ImmutableSetHDMediaMethod}.
   * <pre>
   * ImmutableSetHDMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetHDMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetHDMediaMethod#forced() forced}
   *    .resources(TortaVel.v1_0.HDResourcesElement) // required {@link SetHDMediaMethod#resources() resources}
   *    .actions(TortaVel.v1_0.HDMediaActionsElement) // required {@link SetHDMediaMethod#actions() actions}
   *    .mediaOptions(TortaVel.v1_0.HDMediaOptionsElement) // required {@link SetHDMediaMethod#mediaOptions() mediaOptions}
   *    .audioQuality(String) // required {@link SetHDMediaMethod#audioQuality() audioQuality}
   *    .build();
   * </pre>
   * @return A new ImmutableSetHDMediaMethod builder
   */
  public static ImmutableSetHDMediaMethod.Builder builder() {
    return new ImmutableSetHDMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetHDMediaMethod ImmutableSetHDMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetHDMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_RESOURCES = 0x2L;
    private static final long INIT_BIT_ACTIONS = 0x4L;
    private static final long INIT_BIT_MEDIA_OPTIONS = 0x8L;
    private static final long INIT_BIT_AUDIO_QUALITY = 0x10L;
    private long initBits = 0x1fL;

    private Queue queue;
    private Boolean forced;
    private HDResourcesElement resources;
    private HDMediaActionsElement actions;
    private HDMediaOptionsElement mediaOptions;
    private String audioQuality;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetHDMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetHDMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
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
      if (object instanceof SetHDMediaMethod) {
        SetHDMediaMethod instance = (SetHDMediaMethod) object;
        resources(instance.resources());
        mediaOptions(instance.mediaOptions());
        audioQuality(instance.audioQuality());
        actions(instance.actions());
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

    /**
     * Initializes the value for the {@link SetHDMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetHDMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetHDMediaMethod#resources() resources} attribute.
     * @param resources The value for resources 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "resources", required = true)
    public final Builder resources(HDResourcesElement resources) {
      this.resources = Objects.requireNonNull(resources, "resources");
      initBits &= ~INIT_BIT_RESOURCES;
      return this;
    }

    /**
     * Initializes the value for the {@link SetHDMediaMethod#actions() actions} attribute.
     * @param actions The value for actions 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "actions", required = true)
    public final Builder actions(HDMediaActionsElement actions) {
      this.actions = Objects.requireNonNull(actions, "actions");
      initBits &= ~INIT_BIT_ACTIONS;
      return this;
    }

    /**
     * Initializes the value for the {@link SetHDMediaMethod#mediaOptions() mediaOptions} attribute.
     * @param mediaOptions The value for mediaOptions 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "mediaOptions", required = true)
    public final Builder mediaOptions(HDMediaOptionsElement mediaOptions) {
      this.mediaOptions = Objects.requireNonNull(mediaOptions, "mediaOptions");
      initBits &= ~INIT_BIT_MEDIA_OPTIONS;
      return this;
    }

    /**
     * Initializes the value for the {@link SetHDMediaMethod#audioQuality() audioQuality} attribute.
     * @param audioQuality The value for audioQuality 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "audioQuality", required = true)
    public final Builder audioQuality(String audioQuality) {
      this.audioQuality = Objects.requireNonNull(audioQuality, "audioQuality");
      initBits &= ~INIT_BIT_AUDIO_QUALITY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetHDMediaMethod ImmutableSetHDMediaMethod}.
     * @return An immutable instance of SetHDMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetHDMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetHDMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_RESOURCES) != 0) attributes.add("resources");
      if ((initBits & INIT_BIT_ACTIONS) != 0) attributes.add("actions");
      if ((initBits & INIT_BIT_MEDIA_OPTIONS) != 0) attributes.add("mediaOptions");
      if ((initBits & INIT_BIT_AUDIO_QUALITY) != 0) attributes.add("audioQuality");
      return "Cannot build SetHDMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /** @deprecated Exists only for the <em>Jackson</em>-binding infrastructure */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "SetHDMediaMethod", generator = "Immutables")
  public static final class Json extends SetHDMediaMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore HDResourcesElement resources;
    @JsonIgnore HDMediaActionsElement actions;
    @JsonIgnore HDMediaOptionsElement mediaOptions;
    @JsonIgnore String audioQuality;
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty(value = "resources", required = true)
    public void setResources(HDResourcesElement resources) {
      this.resources = resources;
    }
    @JsonProperty(value = "actions", required = true)
    public void setActions(HDMediaActionsElement actions) {
      this.actions = actions;
    }
    @JsonProperty(value = "mediaOptions", required = true)
    public void setMediaOptions(HDMediaOptionsElement mediaOptions) {
      this.mediaOptions = mediaOptions;
    }
    @JsonProperty(value = "audioQuality", required = true)
    public void setAudioQuality(String audioQuality) {
      this.audioQuality = audioQuality;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public HDResourcesElement resources() { throw new UnsupportedOperationException(); }
    @Override
    public HDMediaActionsElement actions() { throw new UnsupportedOperationException(); }
    @Override
    public HDMediaOptionsElement mediaOptions() { throw new UnsupportedOperationException(); }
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
  public static ImmutableSetHDMediaMethod fromJson(Json json) {
    ImmutableSetHDMediaMethod.Builder builder = ImmutableSetHDMediaMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.resources != null) {
      builder.resources(json.resources);
    }
    if (json.actions != null) {
      builder.actions(json.actions);
    }
    if (json.mediaOptions != null) {
      builder.mediaOptions(json.mediaOptions);
    }
    if (json.audioQuality != null) {
      builder.audioQuality(json.audioQuality);
    }
    return builder.build();
  }
}
