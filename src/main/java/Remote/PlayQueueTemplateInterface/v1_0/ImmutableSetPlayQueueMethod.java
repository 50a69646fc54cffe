package Remote.PlayQueueTemplateInterface.v1_0;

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

@Generated(from = "SetPlayQueueMethod", generator = "Immutables")
public final class ImmutableSetPlayQueueMethod extends SetPlayQueueMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String currentItemId;
  private final List<PlayQueueItemElement> items;

  private ImmutableSetPlayQueueMethod(ImmutableSetPlayQueueMethod.Builder builder) {
    this.queue = builder.queue;
    this.currentItemId = builder.currentItemId;
    this.items = builder.items == null ? null : createUnmodifiableList(true, builder.items);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableSetPlayQueueMethod(
      Queue queue,
      Boolean forced,
      String currentItemId,
      List<PlayQueueItemElement> items) {
    this.queue = queue;
    this.forced = forced;
    this.currentItemId = currentItemId;
    this.items = items;
  }

  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  @JsonProperty("currentItemId")
  @Override
  public String currentItemId() {
    return currentItemId;
  }

  @JsonProperty("items")
  @Override
  public List<PlayQueueItemElement> items() {
    return items;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlayQueueMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlayQueueMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetPlayQueueMethod(
        newValue,
        this.forced,
        this.currentItemId,
        this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlayQueueMethod#forced() forced} attribute.
   * A equals check is used on old and new value, and instance is returned unchanged if it is equal to the old one.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlayQueueMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetPlayQueueMethod(this.queue, newValue, this.currentItemId, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlayQueueMethod#currentItemId() currentItemId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentItemId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlayQueueMethod withCurrentItemId(String value) {
    if (Objects.equals(this.currentItemId, value)) return this;
    return new ImmutableSetPlayQueueMethod(this.queue, this.forced, value, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetPlayQueueMethod#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetPlayQueueMethod withItems(PlayQueueItemElement... elements) {
    if (elements == null) {
      if (this.items == null) return this;
      return new ImmutableSetPlayQueueMethod(this.queue, this.forced, this.currentItemId, null);
    }
    List<PlayQueueItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetPlayQueueMethod(this.queue, this.forced, this.currentItemId, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetPlayQueueMethod#items() items}.
   * A shallow reference equality check is used to prevent copying if the same iterable instance is assigned.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableSetPlayQueueMethod withItems(Iterable<? extends PlayQueueItemElement> elements) {
    if (this.items == elements) return this;
    List<PlayQueueItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetPlayQueueMethod(this.queue, this.forced, this.currentItemId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetPlayQueueMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetPlayQueueMethod
        && equalsByValue((ImmutableSetPlayQueueMethod) another);
  }

  @SuppressWarnings("FloatingPointEquality")
  private boolean equalsByValue(ImmutableSetPlayQueueMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(currentItemId, another.currentItemId)
        && Objects.equals(items, another.items);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code currentItemId}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(currentItemId);
    h += (h << 5) + Objects.hashCode(items);
    return h;
  }

  /**
   * Prints the immutable value {@code SetPlayQueueMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetPlayQueueMethod{queue=" + String.valueOf(queue)
        + ", forced=" + forced
        + ", currentItemId=" + currentItemId
        + ", items=" + String.valueOf(items)
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableSetPlayQueueMethod ImmutableSetPlayQueueMethod}.
   * @return A new ImmutableSetPlayQueueMethod builder
   */
  public static ImmutableSetPlayQueueMethod.Builder builder() {
    return new ImmutableSetPlayQueueMethod.Builder();
  }

  /**
   * Copy an immutable instance of {@code ImmutableSetPlayQueueMethod}.
   * The instance itself is returned if it is already an {@code ImmutableSetPlayQueueMethod}.
   * <p><em>The instance must not be null.</em></p>
   * @param instance The instance to copy
   * @return A copied immutable SetPlayQueueMethod instance
   * @throws java.lang.NullPointerException if {@code instance} is null
   */
  public static ImmutableSetPlayQueueMethod copyOf(SetPlayQueueMethod instance) {
    if (instance instanceof ImmutableSetPlayQueueMethod) {
      return (ImmutableSetPlayQueueMethod) instance;
    }
    return ImmutableSetPlayQueueMethod.builder()
        .from(instance)
        .build();
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetPlayQueueMethod fromJson(Json json) {
    ImmutableSetPlayQueueMethod.Builder builder = ImmutableSetPlayQueueMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._currentItemId != null) {
      builder.currentItemId(json._currentItemId);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }


  /**
   * Builds instances of type {@link ImmutableSetPlayQueueMethod ImmutableSetPlayQueueMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetPlayQueueMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private String currentItemId;
    private List<PlayQueueItemElement> items = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSetPlayQueueMethod.Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetPlayQueueMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSetPlayQueueMethod.Builder from(SetPlayQueueMethod instance) {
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
      if (object instanceof SetPlayQueueMethod) {
        SetPlayQueueMethod instance = (SetPlayQueueMethod) object;
        String currentItemIdValue = instance.currentItemId();
        if (currentItemIdValue != null) {
          currentItemId(currentItemIdValue);
        }
        List<PlayQueueItemElement> itemsValue = instance.items();
        if (itemsValue != null) {
          addAllItems(itemsValue);
        }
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
     * Initializes the value for the {@link SetPlayQueueMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final ImmutableSetPlayQueueMethod.Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetPlayQueueMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetPlayQueueMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final ImmutableSetPlayQueueMethod.Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetPlayQueueMethod#currentItemId() currentItemId} attribute.
     * @param currentItemId The value for currentItemId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currentItemId")
    public final ImmutableSetPlayQueueMethod.Builder currentItemId(String currentItemId) {
      this.currentItemId = currentItemId;
      return this;
    }

    /**
     * Adds one element to {@link SetPlayQueueMethod#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSetPlayQueueMethod.Builder addItems(PlayQueueItemElement element) {
      if (this.items == null) {
        this.items = new ArrayList<PlayQueueItemElement>();
      }
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link SetPlayQueueMethod#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSetPlayQueueMethod.Builder addItems(PlayQueueItemElement... elements) {
      if (this.items == null) {
        this.items = new ArrayList<PlayQueueItemElement>();
      }
      for (PlayQueueItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetPlayQueueMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final ImmutableSetPlayQueueMethod.Builder items(Iterable<? extends PlayQueueItemElement> elements) {
      if (elements == null) {
        this.items = null;
        return this;
      }
      this.items = new ArrayList<PlayQueueItemElement>();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link SetPlayQueueMethod#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSetPlayQueueMethod.Builder addAllItems(Iterable<? extends PlayQueueItemElement> elements) {
      Objects.requireNonNull(elements, "items element");
      if (this.items == null) {
        this.items = new ArrayList<PlayQueueItemElement>();
      }
      for (PlayQueueItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetPlayQueueMethod ImmutableSetPlayQueueMethod}.
     * @return An immutable instance of SetPlayQueueMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetPlayQueueMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetPlayQueueMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetPlayQueueMethod, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use= JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetPlayQueueMethod", generator = "Immutables")
  public static final class Json extends SetPlayQueueMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _currentItemId;
    @JsonIgnore
    List<PlayQueueItemElement> _items = null;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("currentItemId")
    public void setCurrentItemId(String currentItemId) {
      this._currentItemId = currentItemId;
    }

    @JsonProperty("items")
    public void setItems(List<PlayQueueItemElement> items) {
      this._items = items;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String currentItemId() { throw new UnsupportedOperationException(); }

    @Override
    public List<PlayQueueItemElement> items() { throw new UnsupportedOperationException(); }
  }

  @SuppressWarnings("rawtypes")
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return java.util.Collections.emptyList();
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

  
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    int size = list.size();
    switch(size) {
      case 0: return java.util.Collections.emptyList();
      case 1: return java.util.Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return java.util.Collections.unmodifiableList(new ArrayList<T>(list));
        } else {
          if (list instanceof ArrayList<?>) {
            ((ArrayList<?>) list).trimToSize();
          }
          return java.util.Collections.unmodifiableList(list);
        } 
    }
  }
}
