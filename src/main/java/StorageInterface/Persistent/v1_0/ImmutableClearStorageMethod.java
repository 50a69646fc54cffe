package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ClearStorageMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableClearStorageMethod extends ClearStorageMethod {
  private final Boolean forced;
  private final List<String> keys;
  private final Queue queue;

  private ImmutableClearStorageMethod(ImmutableClearStorageMethod.Builder builder) {
    this.queue = builder.queue;
    this.keys = createUnmodifiableList(true, builder.keys);
    // forced falls back to the abstract type's default when the builder did not set it
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableClearStorageMethod(Queue queue, Boolean forced, List<String> keys) {
    this.queue = queue;
    this.forced = forced;
    this.keys = keys;
  }

  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  @JsonProperty("keys")
  @Override
  public List<String> keys() {
    return keys;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearStorageMethod#queue() queue} attribute.
   * A reference equal value can be used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearStorageMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableClearStorageMethod(newValue, this.forced, this.keys);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearStorageMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for forced
   * @return A modified copy of {@code this} object
   */
  public final ImmutableClearStorageMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableClearStorageMethod(this.queue, newValue, this.keys);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ClearStorageMethod#keys() keys}.
   *
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableClearStorageMethod withKeys(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableClearStorageMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ClearStorageMethod#keys() keys}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param elements An iterable of keys elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableClearStorageMethod withKeys(Iterable<String> elements) {
    if (this.keys == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableClearStorageMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClearStorageMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearStorageMethod
        && equalsByValue((ImmutableClearStorageMethod) another);
  }

  private boolean equalsByValue(ImmutableClearStorageMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && keys.equals(another.keys);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code keys}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + keys.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ClearStorageMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClearStorageMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", keys=" + keys
        + "}";
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ClearStorageMethod", generator = "Immutables")
  public static final class Json extends ClearStorageMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore List<String> _keys = Collections.emptyList();

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("keys")
    public void setKeys(List<String> keys) {
      this._keys = keys;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> keys() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON serialization subsystem.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableClearStorageMethod fromJson(Json json) {
    ImmutableClearStorageMethod.Builder builder = ImmutableClearStorageMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._keys != null) {
      builder.addAllKeys(json._keys);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ClearStorageMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearStorageMethod instance
   */
  public static ImmutableClearStorageMethod copyOf(ClearStorageMethod instance) {
    if (instance instanceof ImmutableClearStorageMethod) {
      return (ImmutableClearStorageMethod) instance;
    }
    return ImmutableClearStorageMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearStorageMethod ImmutableClearStorageMethod}.
   * <pre>
   * ImmutableClearStorageMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearStorageMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ClearStorageMethod#forced() forced}
   *    .addAllKeys(Iterable&lt;String&gt; | String...) // {@link ClearStorageMethod#keys() keys} elements
   *    .build();
   * </pre>
   * @return A new ImmutableClearStorageMethod builder
   */
  public static ImmutableClearStorageMethod.Builder builder() {
    return new ImmutableClearStorageMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearStorageMethod ImmutableClearStorageMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ClearStorageMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<String> keys = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * 
     * @param instance The instance from which to copy values
     * @return {@code this} builder instance
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ClearStorageMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * 
     * @param instance The instance from which to copy values
     * @return {@code this} builder instance
     */
    public final Builder from(ClearStorageMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ClearStorageMethod) {
        ClearStorageMethod instance = (ClearStorageMethod) object;
        forced(instance.forced());
        addAllKeys(instance.keys());
        queue(instance.queue());
        bits |= 0x3;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1) == 0) {
          forced(instance.forced());
          bits |= 0x1;
        }
        if ((bits & 0x2) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link ClearStorageMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ClearStorageMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link ClearStorageMethod#keys() keys} list.
     * @param element A keys element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addKeys(String element) {
      this.keys.add(Objects.requireNonNull(element, "keys element"));
      return this;
    }

    /**
     * Adds elements to {@link ClearStorageMethod#keys() keys} list.
     * @param elements An array of keys elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addKeys(String... elements) {
      for (String element : elements) {
        this.keys.add(Objects.requireNonNull(element, "keys element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ClearStorageMethod#keys() keys} list.
     * @param elements An iterable of keys elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("keys")
    public final Builder keys(Iterable<String> elements) {
      this.keys.clear();
      return addAllKeys(elements);
    }

    /**
     * Adds elements to {@link ClearStorageMethod#keys() keys} list.
     * @param elements An iterable of keys elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllKeys(Iterable<String> elements) {
      for (String element : elements) {
        this.keys.add(Objects.requireNonNull(element, "keys element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableClearStorageMethod ImmutableClearStorageMethod}.
     * @return An immutable instance of ClearStorageMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableClearStorageMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClearStorageMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ClearStorageMethod, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
