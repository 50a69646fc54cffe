package LanmeRia.v1_0;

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

@Generated(from = "PublishLauncherContentMethod", generator = "Immutables")
public final class ImmutablePublishLauncherContentMethod extends PublishLauncherContentMethod {
  private final List<LauncherContentItemElement> items;
  private final Queue queue;
  private final Boolean forced;

  private ImmutablePublishLauncherContentMethod(
      Queue queue,
      Boolean forced,
      List<LauncherContentItemElement> items) {
    this.queue = queue;
    this.forced = forced;
    this.items = items;
  }

  private ImmutablePublishLauncherContentMethod(Builder builder) {
    this.queue = builder.queue;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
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
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<LauncherContentItemElement> items() {
    return items;
  }

  /**
   * @return the value of attribute {@code forced}
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PublishLauncherContentMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePublishLauncherContentMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutablePublishLauncherContentMethod(newValue, this.forced, this.items);
  }

  /**
   * Copy the current immutable object by replacing the {@link PublishLauncherContentMethod#items() items} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePublishLauncherContentMethod withItems(LauncherContentItemElement... elements) {
    List<LauncherContentItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePublishLauncherContentMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link PublishLauncherContentMethod#items() items} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePublishLauncherContentMethod withItems(Iterable<? extends LauncherContentItemElement> elements) {
    if (this.items == elements) return this;
    List<LauncherContentItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePublishLauncherContentMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PublishLauncherContentMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePublishLauncherContentMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutablePublishLauncherContentMethod(this.queue, newValue, this.items);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePublishLauncherContentMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePublishLauncherContentMethod
        && equalsByValue((ImmutablePublishLauncherContentMethod) another);
  }

  private boolean equalsByValue(ImmutablePublishLauncherContentMethod another) {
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
    int h = 177573 + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PublishLauncherContentMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PublishLauncherContentMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PublishLauncherContentMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PublishLauncherContentMethod instance
   */
  public static ImmutablePublishLauncherContentMethod copyOf(PublishLauncherContentMethod instance) {
    if (instance instanceof ImmutablePublishLauncherContentMethod) {
      return (ImmutablePublishLauncherContentMethod) instance;
    }
    return ImmutablePublishLauncherContentMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePublishLauncherContentMethod ImmutablePublishLauncherContentMethod}.
   * <pre>
   * ImmutablePublishLauncherContentMethod.builder()
   *    .queue(Queue) // required {@link PublishLauncherContentMethod#queue() queue}
   *    .addItems|addAllItems(LauncherContentItemElement) // {@link PublishLauncherContentMethod#items() items} elements
   *    .forced(Boolean) // optional {@link PublishLauncherContentMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutablePublishLauncherContentMethod builder
   */
  public static ImmutablePublishLauncherContentMethod.Builder builder() {
    return new ImmutablePublishLauncherContentMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePublishLauncherContentMethod ImmutablePublishLauncherContentMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PublishLauncherContentMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private List<LauncherContentItemElement> items = new ArrayList<LauncherContentItemElement>();
    private Boolean forced;
    private Builder() {
    }

    /**
     * Initializes the value for the {@link PublishLauncherContentMethod#queue() queue} attribute.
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
     * Adds one element to {@link PublishLauncherContentMethod#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(LauncherContentItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link PublishLauncherContentMethod#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(LauncherContentItemElement... elements) {
      for (LauncherContentItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PublishLauncherContentMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends LauncherContentItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link PublishLauncherContentMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends LauncherContentItemElement> elements) {
      for (LauncherContentItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PublishLauncherContentMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PublishLauncherContentMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PublishLauncherContentMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PublishLauncherContentMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof PublishLauncherContentMethod) {
        PublishLauncherContentMethod instance = (PublishLauncherContentMethod) object;
        addAllItems(instance.items());
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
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

    /**
     * Builds a new {@link ImmutablePublishLauncherContentMethod ImmutablePublishLauncherContentMethod}.
     * @return An immutable instance of PublishLauncherContentMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePublishLauncherContentMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePublishLauncherContentMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build PublishLauncherContentMethod, some of required attributes are not set " + attributes;
    }
  }

  private static List<LauncherContentItemElement> createSafeList(Iterable<? extends LauncherContentItemElement> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<LauncherContentItemElement> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<LauncherContentItemElement>(size);
    } else {
      list = new ArrayList<LauncherContentItemElement>();
    }
    for (LauncherContentItemElement element : iterable) {
      if (!(skipNulls && element == null)) {
        if (checkNulls) Objects.requireNonNull(element, "element");
        list.add(element);
      }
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
   * Creates an immutable implementation of {@link PublishLauncherContentMethod} for serialization only.
   * This instance should be converted to an {@code ImmutablePublishLauncherContentMethod} using the
   * {@link ImmutablePublishLauncherContentMethod#fromJson(ImmutablePublishLauncherContentMethod.Json)} method,
   * which has a {@code JsonCreator} annotation for use with deserialization libraries.
   * @deprecated This type is used internally
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "PublishLauncherContentMethod", generator = "Immutables")
  public static final class Json extends PublishLauncherContentMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    List<LauncherContentItemElement> _items = Collections.emptyList();
    @JsonIgnore
    Boolean _forced;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("items")
    public void setItems(List<LauncherContentItemElement> items) {
      this._items = items;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public List<LauncherContentItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This method is only for the {@code Jackson} library.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePublishLauncherContentMethod fromJson(Json json) {
    ImmutablePublishLauncherContentMethod.Builder builder = ImmutablePublishLauncherContentMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
