package StorageInterface.v1_0;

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

@Generated(from = "ClearGroupMethod", generator = "Immutables")
public final class ImmutableClearGroupMethod
    extends ClearGroupMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String group;

  private ImmutableClearGroupMethod(ImmutableClearGroupMethod.Builder builder) {
    this.queue = builder.queue;
    this.group = builder.group;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableClearGroupMethod(Queue queue, Boolean forced, String group) {
    this.queue = queue;
    this.forced = forced;
    this.group = group;
  }

  public ImmutableClearGroupMethod(
    ImmutableClearGroupMethod.Builder builder,
    int dummy) {
    this(builder);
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
   * @return The value of the {@code group} attribute
   */
  @JsonProperty(required = true, value = "group")
  @Override
  public String group() {
    return group;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearGroupMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearGroupMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableClearGroupMethod(newValue, this.forced, this.group);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearGroupMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearGroupMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableClearGroupMethod(this.queue, newValue, this.group);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearGroupMethod#group() group} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for group
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearGroupMethod withGroup(String value) {
    String newValue = Objects.requireNonNull(value, "group");
    if (this.group.equals(newValue)) return this;
    return new ImmutableClearGroupMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClearGroupMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearGroupMethod
        && equalsByValue((ImmutableClearGroupMethod) another);
  }

  private boolean equalsByValue(ImmutableClearGroupMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && group.equals(another.group);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code group}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 177573 + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + group.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ClearGroupMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String queueText = String.valueOf(queue);
    Boolean forcedValue = forced;
    String groupText = group;
    StringBuilder builder = new StringBuilder();
    builder.append("ClearGroupMethod{");
    builder.append("queue=");
    builder.append(queueText);
    builder.append(", ");
    builder.append("forced=");
    builder.append(forcedValue);
    builder.append(", ");
    builder.append("group=");
    builder.append(groupText);
    builder.append("}");
    return builder.toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ClearGroupMethod", generator = "Immutables")
  public static final class Json extends ClearGroupMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _group;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "group")
    public void setGroup(String group) {
      this._group = group;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String group() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableClearGroupMethod fromJson(Json json) {
    ImmutableClearGroupMethod.Builder builder = ImmutableClearGroupMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._group != null) {
      builder.group(json._group);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ClearGroupMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearGroupMethod instance
   */
  public static ImmutableClearGroupMethod copyOf(ClearGroupMethod instance) {
    if (instance instanceof ImmutableClearGroupMethod) {
      return (ImmutableClearGroupMethod) instance;
    }
    return ImmutableClearGroupMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a new builder for {@link ImmutableClearGroupMethod ImmutableClearGroupMethod}.
   * <pre>
   * ImmutableClearGroupMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearGroupMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ClearGroupMethod#forced() forced}
   *    .group(String) // required {@link ClearGroupMethod#group() group}
   *    .build();
   * </pre>
   * @return A new ImmutableClearGroupMethod builder
   */
  public static ImmutableClearGroupMethod.Builder builder() {
    return new ImmutableClearGroupMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearGroupMethod ImmutableClearGroupMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ClearGroupMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_GROUP = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String group;

    private Builder() {
    }

    public Builder(int dummy) {
      this();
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
     * Fill a builder with attribute values from the provided {@code ClearGroupMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClearGroupMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object o1) {
      long bits0 = 0;
      if (o1 instanceof ClearGroupMethod) {
        ClearGroupMethod instance = (ClearGroupMethod) o1;
        forced(instance.forced());
        queue(instance.queue());
        group(instance.group());
        bits0 |= 0x3L;
      }
      if (o1 instanceof Method) {
        Method instance = (Method) o1;
        if ((bits0 & 0x1L) == 0) {
          forced(instance.forced());
          bits0 |= 0x1L;
        }
        if ((bits0 & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link ClearGroupMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ClearGroupMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ClearGroupMethod#group() group} attribute.
     * @param group The value for group 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "group")
    public final Builder group(String group) {
      this.group = Objects.requireNonNull(group, "group");
      initBits &= ~INIT_BIT_GROUP;
      return this;
    }

    /**
     * Builds a new {@link ImmutableClearGroupMethod ImmutableClearGroupMethod}.
     * @return An immutable instance of ClearGroupMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableClearGroupMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClearGroupMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_GROUP) != 0) attributes.add("group");
      return "Cannot build ClearGroupMethod, some of required attributes are not set " + attributes;
    }
  }
}
