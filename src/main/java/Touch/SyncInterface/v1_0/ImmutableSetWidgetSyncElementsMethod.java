package Touch.SyncInterface.v1_0;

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
 * Immutable implementation of {@link SetWidgetSyncElementsMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetWidgetSyncElementsMethod.builder()}.
 */
@Generated(from = "SetWidgetSyncElementsMethod", generator = "Immutables")
public final class ImmutableSetWidgetSyncElementsMethod
    extends SetWidgetSyncElementsMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<WidgetSyncElement> elements;
  private final PageContext pageContext;

  private ImmutableSetWidgetSyncElementsMethod(Builder builder) {
    this.queue = builder.queue;
    this.elements = createUnmodifiableList(true, builder.elements);
    this.pageContext = builder.pageContext;
    // Falls back to the default value of the abstract type when forced was not set
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetWidgetSyncElementsMethod(
      Queue queue,
      Boolean forced,
      List<WidgetSyncElement> elements,
      PageContext pageContext) {
    this.queue = queue;
    this.forced = forced;
    this.elements = elements;
    this.pageContext = pageContext;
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
   * @return The value of the {@code elements} attribute
   */
  @JsonProperty("elements")
  @Override
  public List<WidgetSyncElement> elements() {
    return elements;
  }

  /**
   * @return The value of the {@code pageContext} attribute
   */
  @JsonProperty(required = true, value = "pageContext")
  @Override
  public PageContext pageContext() {
    return pageContext;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetWidgetSyncElementsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetWidgetSyncElementsMethod(newValue, this.forced, this.elements, this.pageContext);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Method#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetWidgetSyncElementsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetWidgetSyncElementsMethod(this.queue, newValue, this.elements, this.pageContext);
  }

  /**
   * Copy the current immutable object by replacing the {@link SetWidgetSyncElementsMethod#elements() elements} elements.
   * Elements array items are checked for nulls along the way.
   * @param values New elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements array contains null elements
   */
  public final ImmutableSetWidgetSyncElementsMethod withElements(WidgetSyncElement... values) {
    return new ImmutableSetWidgetSyncElementsMethod(
        this.queue,
        this.forced,
        createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false)),
        this.pageContext);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SetWidgetSyncElementsMethod#elements() elements}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetWidgetSyncElementsMethod withElements(Iterable<? extends WidgetSyncElement> elements) {
    if (this.elements == elements) return this;
    return new ImmutableSetWidgetSyncElementsMethod(
        this.queue,
        this.forced,
        createUnmodifiableList(false, createSafeList(elements, true, false)),
        this.pageContext);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetWidgetSyncElementsMethod#pageContext() pageContext} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pageContext
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetWidgetSyncElementsMethod withPageContext(PageContext value) {
    if (this.pageContext == value) return this;
    PageContext newValue = Objects.requireNonNull(value, "pageContext");
    return new ImmutableSetWidgetSyncElementsMethod(this.queue, this.forced, this.elements, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetWidgetSyncElementsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetWidgetSyncElementsMethod
        && equalsByValue((ImmutableSetWidgetSyncElementsMethod) another);
  }

  private boolean equalsByValue(ImmutableSetWidgetSyncElementsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && elements.equals(another.elements)
        && pageContext.equals(another.pageContext);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code elements}, {@code pageContext}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + elements.hashCode();
    h += (h << 5) + pageContext.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetWidgetSyncElementsMethod}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetWidgetSyncElementsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", elements=" + elements
        + ", pageContext=" + pageContext
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetWidgetSyncElementsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetWidgetSyncElementsMethod instance
   */
  public static ImmutableSetWidgetSyncElementsMethod copyOf(SetWidgetSyncElementsMethod instance) {
    if (instance instanceof ImmutableSetWidgetSyncElementsMethod) {
      return (ImmutableSetWidgetSyncElementsMethod) instance;
    }
    return ImmutableSetWidgetSyncElementsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetWidgetSyncElementsMethod ImmutableSetWidgetSyncElementsMethod}.
   * <pre>
   * ImmutableSetWidgetSyncElementsMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetWidgetSyncElementsMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetWidgetSyncElementsMethod#forced() forced}
   *    .elements|addElements(Touch.SyncInterface.v1_0.WidgetSyncElement) // {@link SetWidgetSyncElementsMethod#elements() elements} elements
   *    .pageContext(Touch.SyncInterface.v1_0.PageContext) // required {@link SetWidgetSyncElementsMethod#pageContext() pageContext}
   *    .build();
   * </pre>
   * @return A new ImmutableSetWidgetSyncElementsMethod builder
   */
  public static ImmutableSetWidgetSyncElementsMethod.Builder builder() {
    return new ImmutableSetWidgetSyncElementsMethod.Builder();
  }

  private static <E> List<E> createSafeList(Iterable<? extends E> iterable, boolean checkNulls, boolean skipNulls) {
    List<E> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (E element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  private static <E> List<E> createUnmodifiableList(boolean clone, List<E> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Builds instances of type {@link ImmutableSetWidgetSyncElementsMethod ImmutableSetWidgetSyncElementsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetWidgetSyncElementsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_PAGE_CONTEXT = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private List<WidgetSyncElement> elements = new ArrayList<WidgetSyncElement>();
    private PageContext pageContext;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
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
     * Fill a builder with attribute values from the provided {@code SetWidgetSyncElementsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetWidgetSyncElementsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetWidgetSyncElementsMethod) {
        SetWidgetSyncElementsMethod instance = (SetWidgetSyncElementsMethod) object;
        pageContext(instance.pageContext());
        forced(instance.forced());
        queue(instance.queue());
        addAllElements(instance.elements());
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
        }
      }
    }

    /**
     * Initializes the value for the {@link SetWidgetSyncElementsMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetWidgetSyncElementsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetWidgetSyncElementsMethod#elements() elements} list.
     * @param element A elements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(WidgetSyncElement element) {
      this.elements.add(Objects.requireNonNull(element, "elements element"));
      return this;
    }

    /**
     * Adds elements to {@link SetWidgetSyncElementsMethod#elements() elements} list.
     * @param elements An array of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addElements(WidgetSyncElement... elements) {
      for (WidgetSyncElement element : elements) {
        this.elements.add(Objects.requireNonNull(element, "elements element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetWidgetSyncElementsMethod#elements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("elements")
    public final Builder elements(Iterable<? extends WidgetSyncElement> elements) {
      this.elements.clear();
      return addAllElements(elements);
    }

    /**
     * Adds elements to {@link SetWidgetSyncElementsMethod#elements() elements} list.
     * @param elements An iterable of elements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllElements(Iterable<? extends WidgetSyncElement> elements) {
      for (WidgetSyncElement element : elements) {
        this.elements.add(Objects.requireNonNull(element, "elements element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SetWidgetSyncElementsMethod#pageContext() pageContext} attribute.
     * @param pageContext The value for pageContext 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "pageContext")
    public final Builder pageContext(PageContext pageContext) {
      this.pageContext = Objects.requireNonNull(pageContext, "pageContext");
      initBits &= ~INIT_BIT_PAGE_CONTEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetWidgetSyncElementsMethod ImmutableSetWidgetSyncElementsMethod}.
     * @return An immutable instance of SetWidgetSyncElementsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetWidgetSyncElementsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetWidgetSyncElementsMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_PAGE_CONTEXT) != 0) attributes.add("pageContext");
      return "Cannot build SetWidgetSyncElementsMethod, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetWidgetSyncElementsMethod", generator = "Immutables")
  public static final class Json extends SetWidgetSyncElementsMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore List<WidgetSyncElement> elements = Collections.emptyList();
    @JsonIgnore PageContext pageContext;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty("elements")
    public void setElements(List<WidgetSyncElement> elements) {
      this.elements = elements;
    }
    @JsonProperty(required = true, value = "pageContext")
    public void setPageContext(PageContext pageContext) {
      this.pageContext = pageContext;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public List<WidgetSyncElement> elements() { throw new UnsupportedOperationException(); }
    @Override
    public PageContext pageContext() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetWidgetSyncElementsMethod fromJson(Json json) {
    ImmutableSetWidgetSyncElementsMethod.Builder builder = ImmutableSetWidgetSyncElementsMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.elements != null) {
      builder.addAllElements(json.elements);
    }
    if (json.pageContext != null) {
      builder.pageContext(json.pageContext);
    }
    return builder.build();
  }
}
