package Web.PageInterface.v1_0;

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

@Generated(from = "ReplaceRowItemWithRemainingForLastWidgetMethod", generator = "Immutables")
public final class ImmutableReplaceRowItemWithRemainingForLastWidgetMethod extends ReplaceRowItemWithRemainingForLastWidgetMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String id;

  private ImmutableReplaceRowItemWithRemainingForLastWidgetMethod(
      Builder builder) {
    this.queue = builder.queue;
    this.id = builder.id;
    // Falls back to the default value of the abstract type when not set
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableReplaceRowItemWithRemainingForLastWidgetMethod(
      Queue queue,
      Boolean forced,
      String id) {
    this.queue = queue;
    this.forced = forced;
    this.id = id;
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(value = "id", required = true)
  @Override
  public String id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplaceRowItemWithRemainingForLastWidgetMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableReplaceRowItemWithRemainingForLastWidgetMethod(newValue, this.forced, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplaceRowItemWithRemainingForLastWidgetMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableReplaceRowItemWithRemainingForLastWidgetMethod(this.queue, newValue, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReplaceRowItemWithRemainingForLastWidgetMethod#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReplaceRowItemWithRemainingForLastWidgetMethod withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableReplaceRowItemWithRemainingForLastWidgetMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReplaceRowItemWithRemainingForLastWidgetMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReplaceRowItemWithRemainingForLastWidgetMethod
        && equalTo((ImmutableReplaceRowItemWithRemainingForLastWidgetMethod) another);
  }

  private boolean equalTo(ImmutableReplaceRowItemWithRemainingForLastWidgetMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ReplaceRowItemWithRemainingForLastWidgetMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ReplaceRowItemWithRemainingForLastWidgetMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", id=" + id
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ReplaceRowItemWithRemainingForLastWidgetMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReplaceRowItemWithRemainingForLastWidgetMethod instance
   */
  public static ImmutableReplaceRowItemWithRemainingForLastWidgetMethod copyOf(ReplaceRowItemWithRemainingForLastWidgetMethod instance) {
    if (instance instanceof ImmutableReplaceRowItemWithRemainingForLastWidgetMethod) {
      return (ImmutableReplaceRowItemWithRemainingForLastWidgetMethod) instance;
    }
    return ImmutableReplaceRowItemWithRemainingForLastWidgetMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReplaceRowItemWithRemainingForLastWidgetMethod ImmutableReplaceRowItemWithRemainingForLastWidgetMethod}.
   * <pre>
   * ImmutableReplaceRowItemWithRemainingForLastWidgetMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link Method#queue() queue}
   *    .forced(Boolean) // optional {@link Method#forced() forced}
   *    .id(String) // required {@link ReplaceRowItemWithRemainingForLastWidgetMethod#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableReplaceRowItemWithRemainingForLastWidgetMethod builder
   */
  public static ImmutableReplaceRowItemWithRemainingForLastWidgetMethod.Builder builder() {
    return new ImmutableReplaceRowItemWithRemainingForLastWidgetMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReplaceRowItemWithRemainingForLastWidgetMethod ImmutableReplaceRowItemWithRemainingForLastWidgetMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ReplaceRowItemWithRemainingForLastWidgetMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String id;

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
     * Fill a builder with attribute values from the provided {@code ReplaceRowItemWithRemainingForLastWidgetMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReplaceRowItemWithRemainingForLastWidgetMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ReplaceRowItemWithRemainingForLastWidgetMethod) {
        ReplaceRowItemWithRemainingForLastWidgetMethod instance = (ReplaceRowItemWithRemainingForLastWidgetMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        id(instance.id());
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
     * Initializes the value for the {@link Method#queue() queue} attribute.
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
     * Initializes the value for the {@link Method#forced() forced} attribute.
     * <br>If not set, this attribute will have the default value returned by {@link ReplaceRowItemWithRemainingForLastWidgetMethod#forced() forced}.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ReplaceRowItemWithRemainingForLastWidgetMethod#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "id", required = true)
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReplaceRowItemWithRemainingForLastWidgetMethod ImmutableReplaceRowItemWithRemainingForLastWidgetMethod}.
     * @return An immutable instance of ReplaceRowItemWithRemainingForLastWidgetMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableReplaceRowItemWithRemainingForLastWidgetMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReplaceRowItemWithRemainingForLastWidgetMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build ReplaceRowItemWithRemainingForLastWidgetMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * A JSON input-only type to support Jackson deserialization for the immutable class.
   * Its setters only collect the supplied values; {@code fromJson} then constructs
   * an instance of the immutable type, skipping the absent (not set) fields.
   */
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ReplaceRowItemWithRemainingForLastWidgetMethod", generator = "Immutables")
  public static final class Json extends ReplaceRowItemWithRemainingForLastWidgetMethod {
    @JsonIgnore
    Queue queue;
    @JsonIgnore
    Boolean forced;
    @JsonIgnore
    String id;

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this.queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }

    @JsonProperty(value = "id", required = true)
    public void setId(String id) {
      this.id = id;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableReplaceRowItemWithRemainingForLastWidgetMethod fromJson(Json json) {
    Builder builder = ImmutableReplaceRowItemWithRemainingForLastWidgetMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.id != null) {
      builder.id(json.id);
    }
    return builder.build();
  }
}
