package ProfileInterface.v1_0;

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
 * Immutable implementation of {@link StoreProfileIdMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStoreProfileIdMethod.builder()}.
 */
@Generated(from = "StoreProfileIdMethod", generator = "Immutables")
public final class ImmutableStoreProfileIdMethod extends StoreProfileIdMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String profileId;
  private final Boolean kidsMode;

  private ImmutableStoreProfileIdMethod(ImmutableStoreProfileIdMethod.Builder builder) {
    this.queue = builder.queue;
    this.profileId = builder.profileId;
    this.kidsMode = builder.kidsMode;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableStoreProfileIdMethod(
      Queue queue,
      Boolean forced,
      String profileId,
      Boolean kidsMode) {
    this.queue = queue;
    this.forced = forced;
    this.profileId = profileId;
    this.kidsMode = kidsMode;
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
   * @return The value of the {@code kidsMode} attribute
   */
  @JsonProperty("kidsMode")
  @Override
  public Boolean kidsMode() {
    return kidsMode;
  }

  /**
   * @return The value of the {@code profileId} attribute
   */
  @JsonProperty(required = true, value = "profileId")
  @Override
  public String profileId() {
    return profileId;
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
   * Copy the current immutable object by setting a value for the {@link StoreProfileIdMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStoreProfileIdMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableStoreProfileIdMethod(this.queue, newValue, this.profileId, this.kidsMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreProfileIdMethod#kidsMode() kidsMode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for kidsMode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStoreProfileIdMethod withKidsMode(Boolean value) {
    if (Objects.equals(this.kidsMode, value)) return this;
    return new ImmutableStoreProfileIdMethod(this.queue, this.forced, this.profileId, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreProfileIdMethod#profileId() profileId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for profileId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStoreProfileIdMethod withProfileId(String value) {
    if (this.profileId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "profileId");
    return new ImmutableStoreProfileIdMethod(this.queue, this.forced, newValue, this.kidsMode);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StoreProfileIdMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStoreProfileIdMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableStoreProfileIdMethod(newValue, this.forced, this.profileId, this.kidsMode);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStoreProfileIdMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStoreProfileIdMethod
        && equalsByValue((ImmutableStoreProfileIdMethod) another);
  }

  private boolean equalsByValue(ImmutableStoreProfileIdMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && profileId.equals(another.profileId)
        && Objects.equals(kidsMode, another.kidsMode);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code profileId}, {@code kidsMode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + profileId.hashCode();
    h += (h << 5) + Objects.hashCode(kidsMode);
    return h;
  }

  /**
   * Prints the immutable value {@code StoreProfileIdMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StoreProfileIdMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", profileId=" + profileId
        + ", kidsMode=" + kidsMode
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link StoreProfileIdMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StoreProfileIdMethod instance
   */
  public static ImmutableStoreProfileIdMethod copyOf(StoreProfileIdMethod instance) {
    if (instance instanceof ImmutableStoreProfileIdMethod) {
      return (ImmutableStoreProfileIdMethod) instance;
    }
    return ImmutableStoreProfileIdMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStoreProfileIdMethod ImmutableStoreProfileIdMethod}.
   * <pre>
   * ImmutableStoreProfileIdMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link StoreProfileIdMethod#queue() queue}
   *    .forced(Boolean) // optional {@link StoreProfileIdMethod#forced() forced}
   *    .profileId(String) // required {@link StoreProfileIdMethod#profileId() profileId}
   *    .kidsMode(Boolean | null) // nullable {@link StoreProfileIdMethod#kidsMode() kidsMode}
   *    .build();
   * </pre>
   * @return A new ImmutableStoreProfileIdMethod builder
   */
  public static ImmutableStoreProfileIdMethod.Builder builder() {
    return new ImmutableStoreProfileIdMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStoreProfileIdMethod ImmutableStoreProfileIdMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StoreProfileIdMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_PROFILE_ID = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String profileId;
    private Boolean kidsMode;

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
     * Fill a builder with attribute values from the provided {@code StoreProfileIdMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StoreProfileIdMethod instance) {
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
      if (object instanceof StoreProfileIdMethod) {
        StoreProfileIdMethod instance = (StoreProfileIdMethod) object;
        Boolean kidsModeValue = instance.kidsMode();
        if (kidsModeValue != null) {
          kidsMode(kidsModeValue);
        }
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        profileId(instance.profileId());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link StoreProfileIdMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link StoreProfileIdMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link StoreProfileIdMethod#profileId() profileId} attribute.
     * @param profileId The value for profileId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "profileId")
    public final Builder profileId(String profileId) {
      this.profileId = Objects.requireNonNull(profileId, "profileId");
      initBits &= ~INIT_BIT_PROFILE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link StoreProfileIdMethod#kidsMode() kidsMode} attribute.
     * @param kidsMode The value for kidsMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("kidsMode")
    public final Builder kidsMode(Boolean kidsMode) {
      this.kidsMode = kidsMode;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStoreProfileIdMethod ImmutableStoreProfileIdMethod}.
     * @return An immutable instance of StoreProfileIdMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStoreProfileIdMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStoreProfileIdMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_PROFILE_ID) != 0) attributes.add("profileId");
      return "Cannot build StoreProfileIdMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Generated JSON access class. Do not use.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "StoreProfileIdMethod", generator = "Immutables")
  public static final class Json extends StoreProfileIdMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _profileId;
    @JsonIgnore
    Boolean _kidsMode;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String profileId() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean kidsMode() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "profileId")
    public void setProfileId(String profileId) {
      this._profileId = profileId;
    }

    @JsonProperty("kidsMode")
    public void setKidsMode(Boolean kidsMode) {
      this._kidsMode = kidsMode;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, it is a part of internal machinery
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStoreProfileIdMethod fromJson(Json json) {
    ImmutableStoreProfileIdMethod.Builder builder = ImmutableStoreProfileIdMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._profileId != null) {
      builder.profileId(json._profileId);
    }
    if (json._kidsMode != null) {
      builder.kidsMode(json._kidsMode);
    }
    return builder.build();
  }
}
