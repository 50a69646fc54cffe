package Remote.SearchTemplateInterface.v2_0;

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

import org.immutables.value.Generated;

@Generated(from = "UpdateSearchSuggestionsMethod", generator = "Immutables")
public final class ImmutableUpdateSearchSuggestionsMethod extends UpdateSearchSuggestionsMethod {
  private final Boolean forced;
  private final List<SearchRecommendationElement> suggestions;
  private final Queue queue;

  private ImmutableUpdateSearchSuggestionsMethod(Queue queue, Boolean forced, List<SearchRecommendationElement> suggestions) {
    this.queue = queue;
    this.forced = forced;
    this.suggestions = suggestions;
  }

  private ImmutableUpdateSearchSuggestionsMethod(ImmutableUpdateSearchSuggestionsMethod.Builder builder) {
    this.queue = builder.queue;
    this.suggestions = createUnmodifiableList(true, builder.suggestions);
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      java.util.Objects.requireNonNull(this.forced, "forced");
    }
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
   * @return The value of the {@code suggestions} attribute
   */
  @JsonProperty("suggestions")
  @Override
  public List<SearchRecommendationElement> suggestions() {
    return suggestions;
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
   * Copy the current immutable object by setting a value for the {@link UpdateSearchSuggestionsMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withForced(Boolean value) {
    java.util.Objects.requireNonNull(value, "forced");
    if (this.forced.equals(value)) return this;
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, value, this.suggestions);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link UpdateSearchSuggestionsMethod#suggestions() suggestions}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withSuggestions(SearchRecommendationElement... elements) {
    List<SearchRecommendationElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link UpdateSearchSuggestionsMethod#suggestions() suggestions}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of suggestions elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withSuggestions(Iterable<? extends SearchRecommendationElement> elements) {
    if (this.suggestions == elements) return this;
    List<SearchRecommendationElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateSearchSuggestionsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = java.util.Objects.requireNonNull(value, "queue");
    return new ImmutableUpdateSearchSuggestionsMethod(newValue, this.forced, this.suggestions);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateSearchSuggestionsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateSearchSuggestionsMethod
        && equalsByValue((ImmutableUpdateSearchSuggestionsMethod) another);
  }

  private boolean equalsByValue(ImmutableUpdateSearchSuggestionsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && suggestions.equals(another.suggestions);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code suggestions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + suggestions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateSearchSuggestionsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateSearchSuggestionsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", suggestions=" + suggestions
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "UpdateSearchSuggestionsMethod", generator = "Immutables")
  public static final class Json extends UpdateSearchSuggestionsMethod {
    @Override
    public Boolean forced() {
      throw new UnsupportedOperationException();
    }

    @Override
    public List<SearchRecommendationElement> suggestions() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Queue queue() {
      throw new UnsupportedOperationException();
    }

    @JsonIgnore
    Boolean _forced;

    @JsonIgnore
    List<SearchRecommendationElement> _suggestions = Collections.emptyList();

    @JsonIgnore
    Queue _queue;

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("suggestions")
    public void setSuggestions(List<SearchRecommendationElement> suggestions) {
      this._suggestions = suggestions;
    }

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableUpdateSearchSuggestionsMethod fromJson(Json json) {
    ImmutableUpdateSearchSuggestionsMethod.Builder builder = ImmutableUpdateSearchSuggestionsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._suggestions != null) {
      builder.addAllSuggestions(json._suggestions);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link UpdateSearchSuggestionsMethod} value.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateSearchSuggestionsMethod instance
   */
  public static ImmutableUpdateSearchSuggestionsMethod copyOf(UpdateSearchSuggestionsMethod instance) {
    if (instance instanceof ImmutableUpdateSearchSuggestionsMethod) {
      return (ImmutableUpdateSearchSuggestionsMethod) instance;
    }
    return ImmutableUpdateSearchSuggestionsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Construct a modifiable {@link ImmutableUpdateSearchSuggestionsMethod#Builder} initialized with default
   * attribute values.
   * @return A new {@link ImmutableUpdateSearchSuggestionsMethod#Builder} builder instance
   */
  public static ImmutableUpdateSearchSuggestionsMethod.Builder builder() {
    return new ImmutableUpdateSearchSuggestionsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateSearchSuggestionsMethod Immutable UpdateSearchSuggestionsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UpdateSearchSuggestionsMethod", generator = "Immutables")
  public static final class Builder {

    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Boolean forced;
    private List<SearchRecommendationElement> suggestions = new ArrayList<SearchRecommendationElement>();
    private Queue queue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateSearchSuggestionsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateSearchSuggestionsMethod instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof UpdateSearchSuggestionsMethod) {
        UpdateSearchSuggestionsMethod instance = (UpdateSearchSuggestionsMethod) object;
        forced(instance.forced());
        addAllSuggestions(instance.suggestions());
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
        }
      }
    }

    /**
     * Initializes the value for the {@link UpdateSearchSuggestionsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = java.util.Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link UpdateSearchSuggestionsMethod#suggestions() suggestions} list.
     * @param element A suggestions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSuggestions(SearchRecommendationElement element) {
      this.suggestions.add(java.util.Objects.requireNonNull(element, "suggestions element"));
      return this;
    }

    /**
     * Adds elements to {@link UpdateSearchSuggestionsMethod#suggestions() suggestions} list.
     * @param elements An array of suggestions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSuggestions(SearchRecommendationElement... elements) {
      for (SearchRecommendationElement element : elements) {
        this.suggestions.add(java.util.Objects.requireNonNull(element, "suggestions element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link UpdateSearchSuggestionsMethod#suggestions() suggestions} list.
     * @param elements An iterable of suggestions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("suggestions")
    public final Builder suggestions(Iterable<? extends SearchRecommendationElement> elements) {
      this.suggestions.clear();
      return addAllSuggestions(elements);
    }

    /**
     * Adds elements to {@link UpdateSearchSuggestionsMethod#suggestions() suggestions} list.
     * @param elements An iterable of suggestions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSuggestions(Iterable<? extends SearchRecommendationElement> elements) {
      for (SearchRecommendationElement element : elements) {
        this.suggestions.add(java.util.Objects.requireNonNull(element, "suggestions element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateSearchSuggestionsMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = java.util.Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateSearchSuggestionsMethod ImmutableUpdateSearchSuggestionsMethod}.
     * @return An immutable instance of UpdateSearchSuggestionsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateSearchSuggestionsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateSearchSuggestionsMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build UpdateSearchSuggestionsMethod, some of required attributes are not set " + attributes;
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
      if (checkNulls) java.util.Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
