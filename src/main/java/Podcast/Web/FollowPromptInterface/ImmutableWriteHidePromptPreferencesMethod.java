package Podcast.Web.FollowPromptInterface;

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
 * Immutable implementation of {@link WriteHidePromptPreferencesMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableWriteHidePromptPreferencesMethod.builder()}.
 */
@Generated(from = "WriteHidePromptPreferencesMethod", generator = "Immutables")
public final class ImmutableWriteHidePromptPreferencesMethod
    extends WriteHidePromptPreferencesMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String podcastId;
  private final HidePromptPreferenceElement preference;

  private ImmutableWriteHidePromptPreferencesMethod(Builder builder) {
    this.queue = builder.queue;
    this.podcastId = builder.podcastId;
    this.preference = builder.preference;
    // Falls back to the inherited default when forced was not set on the builder
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableWriteHidePromptPreferencesMethod(
      Queue queue,
      Boolean forced,
      String podcastId,
      HidePromptPreferenceElement preference) {
    this.queue = queue;
    this.forced = forced;
    this.podcastId = podcastId;
    this.preference = preference;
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
  @JsonProperty(required = true, value = "podcastId")
  @Override
  public String podcastId() {
    return podcastId;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("preference")
  @Override
  public HidePromptPreferenceElement preference() {
    return preference;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteHidePromptPreferencesMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWriteHidePromptPreferencesMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableWriteHidePromptPreferencesMethod(newValue, this.forced, this.podcastId, this.preference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteHidePromptPreferencesMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWriteHidePromptPreferencesMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableWriteHidePromptPreferencesMethod(this.queue, newValue, this.podcastId, this.preference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteHidePromptPreferencesMethod#podcastId() podcastId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWriteHidePromptPreferencesMethod withPodcastId(String value) {
    String newValue = Objects.requireNonNull(value, "podcastId");
    if (this.podcastId.equals(newValue)) return this;
    return new ImmutableWriteHidePromptPreferencesMethod(this.queue, this.forced, newValue, this.preference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WriteHidePromptPreferencesMethod#preference() preference} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for preference (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableWriteHidePromptPreferencesMethod withPreference(HidePromptPreferenceElement value) {
    if (this.preference == value) return this;
    return new ImmutableWriteHidePromptPreferencesMethod(this.queue, this.forced, this.podcastId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWriteHidePromptPreferencesMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWriteHidePromptPreferencesMethod
        && equalTo((ImmutableWriteHidePromptPreferencesMethod) another);
  }

  private boolean equalTo(ImmutableWriteHidePromptPreferencesMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && podcastId.equals(another.podcastId)
        && Objects.equals(preference, another.preference);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code podcastId}, {@code preference}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + podcastId.hashCode();
    h += (h << 5) + Objects.hashCode(preference);
    return h;
  }

  /**
   * Prints the immutable value {@code WriteHidePromptPreferencesMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "WriteHidePromptPreferencesMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", podcastId=" + podcastId
        + ", preference=" + preference
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link WriteHidePromptPreferencesMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ImmutableWriteHidePromptPreferencesMethod instance
   */
  public static ImmutableWriteHidePromptPreferencesMethod copyOf(WriteHidePromptPreferencesMethod instance) {
    if (instance instanceof ImmutableWriteHidePromptPreferencesMethod) {
      return (ImmutableWriteHidePromptPreferencesMethod) instance;
    }
    return ImmutableWriteHidePromptPreferencesMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWriteHidePromptPreferencesMethod ImmutableWriteHidePromptPreferencesMethod}.
   * <pre>
   * ImmutableWriteHidePromptPreferencesMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link WriteHidePromptPreferencesMethod#queue() queue}
   *    .forced(Boolean) // optional {@link WriteHidePromptPreferencesMethod#forced() forced}
   *    .podcastId(String) // required {@link WriteHidePromptPreferencesMethod#podcastId() podcastId}
   *    .preference(Podcast.Web.FollowPromptInterface.HidePromptPreferenceElement | null) // optional {@link WriteHidePromptPreferencesMethod#preference() preference}
   *    .build();
   * </pre>
   * @return A new ImmutableWriteHidePromptPreferencesMethod builder
   */
  public static ImmutableWriteHidePromptPreferencesMethod.Builder builder() {
    return new ImmutableWriteHidePromptPreferencesMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWriteHidePromptPreferencesMethod ImmutableWriteHidePromptPreferencesMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WriteHidePromptPreferencesMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_PODCAST_ID = 0x2L;
    private long initBits = 0x3L;
    private Queue queue;
    private Boolean forced;
    private String podcastId;
    private HidePromptPreferenceElement preference;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WriteHidePromptPreferencesMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WriteHidePromptPreferencesMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object o) {
      long bits = 0;
      if (o instanceof WriteHidePromptPreferencesMethod) {
        WriteHidePromptPreferencesMethod instance = (WriteHidePromptPreferencesMethod) o;
        bits |= 0x2L;
        podcastId(instance.podcastId());
        forced(instance.forced());
        queue(instance.queue());
        HidePromptPreferenceElement preferenceValue = instance.preference();
        if (preferenceValue != null) {
          preference(preferenceValue);
        }
        bits |= 0x1L;
      }
      if (o instanceof Method) {
        Method instance = (Method) o;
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
     * Initializes the value for the {@link WriteHidePromptPreferencesMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link WriteHidePromptPreferencesMethod#forced() forced} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link WriteHidePromptPreferencesMethod#forced() forced}.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link WriteHidePromptPreferencesMethod#podcastId() podcastId} attribute.
     * @param podcastId The value for podcastId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "podcastId")
    public final Builder podcastId(String podcastId) {
      this.podcastId = Objects.requireNonNull(podcastId, "podcastId");
      initBits &= ~INIT_BIT_PODCAST_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteHidePromptPreferencesMethod#preference() preference} attribute.
     * @param preference The value for preference (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("preference")
    public final Builder preference(HidePromptPreferenceElement preference) {
      this.preference = preference;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWriteHidePromptPreferencesMethod ImmutableWriteHidePromptPreferencesMethod}.
     * @return An immutable instance of WriteHidePromptPreferencesMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWriteHidePromptPreferencesMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWriteHidePromptPreferencesMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_PODCAST_ID) != 0) attributes.add("podcastId");
      return "Cannot build WriteHidePromptPreferencesMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated Do not use this type, kept for Jackson compatibility
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "WriteHidePromptPreferencesMethod", generator = "Immutables")
  public static final class Json extends Podcast.Web.FollowPromptInterface.WriteHidePromptPreferencesMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore String podcastId;
    @JsonIgnore HidePromptPreferenceElement preference;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }

    @JsonProperty(required = true, value = "podcastId")
    public void setPodcastId(String podcastId) {
      this.podcastId = podcastId;
    }

    @JsonProperty("preference")
    public void setPreference(HidePromptPreferenceElement preference) {
      this.preference = preference;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String podcastId() { throw new UnsupportedOperationException(); }

    @Override
    public HidePromptPreferenceElement preference() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated Do not use this constructor, kept for Jackson compatibility
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableWriteHidePromptPreferencesMethod fromJson(Json json) {
    ImmutableWriteHidePromptPreferencesMethod.Builder builder = ImmutableWriteHidePromptPreferencesMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.podcastId != null) {
      builder.podcastId(json.podcastId);
    }
    if (json.preference != null) {
      builder.preference(json.preference);
    }
    return builder.build();
  }
}
