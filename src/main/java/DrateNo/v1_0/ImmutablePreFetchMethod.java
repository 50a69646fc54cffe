package DrateNo.v1_0;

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

/**
 * Immutable implementation of {@link PreFetchMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePreFetchMethod.builder()}.
 */
@Generated(from = "PreFetchMethod", generator = "Immutables")
public final class ImmutablePreFetchMethod extends PreFetchMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<PlayableContent> items;

  private ImmutablePreFetchMethod(
      Queue queue,
      Boolean forced,
      List<PlayableContent> items) {
    this.queue = queue;
    this.forced = forced;
    this.items = items;
  }

  private ImmutablePreFetchMethod(ImmutablePreFetchMethod.Builder builder) {
    this.queue = builder.queue;
    this.items = createUnmodifiableList(true, builder.items);
    // Fall back to the default value when the builder did not set one
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @Override
  @JsonProperty("items")
  public List<PlayableContent> items() {
    return items;
  }

  /**
   * Returns a copy of this {@code PreFetchMethod} with a value for the {@link PreFetchMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFetchMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutablePreFetchMethod(newValue, this.forced, this.items);
  }

  /**
   * Returns a copy of this {@code PreFetchMethod} with a value for the {@link PreFetchMethod#forced() forced} attribute.
   * An equality check is used on attribute value to determine whether to return the same instance or a new
   * instance.
   * @param value A new value for forced (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreFetchMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutablePreFetchMethod(this.queue, newValue, this.items);
  }

  /**
   * Returns a copy of this {@code PreFetchMethod} with the given elements for the {@link PreFetchMethod#items() items} list.
   * The {@code items} list will be unconditionally replaced 
   * with a new list containing elements as {@code value..}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePreFetchMethod withItems(PlayableContent... elements) {
    List<PlayableContent> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePreFetchMethod(this.queue, this.forced, newValue);
  }

  /**
   * Returns a copy of this {@code PreFetchMethod} with a collection of values for the {@link PreFetchMethod#items() items} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param elements A non-null collection of items values to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePreFetchMethod withItems(Iterable<? extends PlayableContent> elements) {
    if (this.items == elements) return this;
    List<PlayableContent> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePreFetchMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePreFetchMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePreFetchMethod
        && equalsByValue((ImmutablePreFetchMethod) another);
  }

  private boolean equalsByValue(ImmutablePreFetchMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PreFetchMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PreFetchMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PreFetchMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PreFetchMethod instance
   */
  public static ImmutablePreFetchMethod copyOf(PreFetchMethod instance) {
    if (instance instanceof ImmutablePreFetchMethod) {
      return (ImmutablePreFetchMethod) instance;
    }
    return ImmutablePreFetchMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePreFetchMethod ImmutablePreFetchMethod}.
   * <pre>
   * ImmutablePreFetchMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link PreFetchMethod#queue() queue}
   *    .forced(Boolean) // optional {@link PreFetchMethod#forced() forced}
   *    .addItems|addAllItems(PlayableContent) // {@link PreFetchMethod#items() items} elements
   *    .build();
   * </pre>
   * @return A new ImmutablePreFetchMethod builder
   */
  public static ImmutablePreFetchMethod.Builder builder() {
    return new ImmutablePreFetchMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePreFetchMethod ImmutablePreFetchMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PreFetchMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<PlayableContent> items = new ArrayList<PlayableContent>();

    private Builder() {
    }

    /**
     * Copy {@code instance}, setting all attributes from it,
     * except computed-once and/or checked attributes, which
     * would ultimately be copied using accessors.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copy {@code instance}, setting all attributes from it,
     * except computed-once and/or checked attributes, which
     * would ultimately be copied using accessors.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PreFetchMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3;
      }
      if (object instanceof PreFetchMethod) {
        PreFetchMethod instance = (PreFetchMethod) object;
        addAllItems(instance.items());
        if ((bits & 0x1) == 0) {
          forced(instance.forced());
          bits |= 0x1;
        }
        if ((bits & 0x2) == 0) {
          queue(instance.queue());
          bits |= 0x2;
        }
      }
    }

    /**
     * Initializes the value for the {@link PreFetchMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link PreFetchMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link PreFetchMethod#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PlayableContent element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link PreFetchMethod#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PlayableContent... elements) {
      for (PlayableContent element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link PreFetchMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends PlayableContent> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link PreFetchMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends PlayableContent> elements) {
      for (PlayableContent element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutablePreFetchMethod ImmutablePreFetchMethod}.
     * @return An immutable instance of PreFetchMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePreFetchMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePreFetchMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build PreFetchMethod, some of required attributes are not set " + attributes;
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

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "PreFetchMethod", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends PreFetchMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore List<PlayableContent> _items = Collections.<PlayableContent>emptyList();

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("items")
    public void setItems(List<PlayableContent> items) {
      this._items = items;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public List<PlayableContent> items() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePreFetchMethod fromJson(Json json) {
    ImmutablePreFetchMethod.Builder builder = ImmutablePreFetchMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }
}
