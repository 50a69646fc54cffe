package Remote.SearchTemplateInterface.v1_0;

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

@Generated(from="UpdateSearchSuggestionsMethod", generator="Immutables")
public final class ImmutableUpdateSearchSuggestionsMethod
    extends UpdateSearchSuggestionsMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<SuggestionItemElement> suggestions;

  private ImmutableUpdateSearchSuggestionsMethod(
      Queue queue,
      Boolean forced,
      List<SuggestionItemElement> suggestions) {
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
  public List<SuggestionItemElement> suggestions() {
    return suggestions;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateSearchSuggestionsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableUpdateSearchSuggestionsMethod(newValue, this.forced, this.suggestions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateSearchSuggestionsMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, newValue, this.suggestions);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link UpdateSearchSuggestionsMethod#suggestions() suggestions}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withSuggestions(SuggestionItemElement... elements) {
    List<SuggestionItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link UpdateSearchSuggestionsMethod#suggestions() suggestions}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of suggestions elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUpdateSearchSuggestionsMethod withSuggestions(Iterable<? extends SuggestionItemElement> elements) {
    if (this.suggestions == elements) return this;
    List<SuggestionItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableUpdateSearchSuggestionsMethod(this.queue, this.forced, newValue);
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

  /**
   * Creates an immutable copy of a {@link UpdateSearchSuggestionsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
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
   * Creates a builder for {@link ImmutableUpdateSearchSuggestionsMethod ImmutableUpdateSearchSuggestionsMethod}.
   * @return A new ImmutableUpdateSearchSuggestionsMethod builder
   */
  public static ImmutableUpdateSearchSuggestionsMethod.Builder builder() {
    return new ImmutableUpdateSearchSuggestionsMethod.Builder();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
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

  /**
   * Builds instances of type {@link ImmutableUpdateSearchSuggestionsMethod ImmutableUpdateSearchSuggestionsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UpdateSearchSuggestionsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<SuggestionItemElement> suggestions = new ArrayList<SuggestionItemElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateSearchSuggestionsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateSearchSuggestionsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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
     * Initializes the value for the {@link UpdateSearchSuggestionsMethod#queue() queue} attribute.
     * <p><em>If not set, this attribute must be set to a non-null value.</em>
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
     * Initializes the value for the {@link UpdateSearchSuggestionsMethod#forced() forced} attribute.
     * <p>If not set, this attribute will have a default value as returned by the initializer of {@link UpdateSearchSuggestionsMethod#forced() forced}.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link UpdateSearchSuggestionsMethod#suggestions() suggestions} list.
     * @param element A suggestions element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSuggestions(SuggestionItemElement element) {
      this.suggestions.add(Objects.requireNonNull(element, "suggestions element"));
      return this;
    }

    /**
     * Adds elements to {@link UpdateSearchSuggestionsMethod#suggestions() suggestions} list.
     * @param elements An array of suggestions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSuggestions(SuggestionItemElement... elements) {
      for (SuggestionItemElement element : elements) {
        this.suggestions.add(Objects.requireNonNull(element, "suggestions element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link UpdateSearchSuggestionsMethod#suggestions() suggestions} list.
     * @param elements An iterable of suggestions elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("suggestions")
    public final Builder suggestions(Iterable<? extends SuggestionItemElement> elements) {
      this.suggestions.clear();
      return addAllSuggestions(elements);
    }

    /**
     * Adds elements to {@link UpdateSearchSuggestionsMethod#suggestions() suggestions} list.
     * @param elements An iterable of suggestions elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSuggestions(Iterable<? extends SuggestionItemElement> elements) {
      for (SuggestionItemElement element : elements) {
        this.suggestions.add(Objects.requireNonNull(element, "suggestions element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateSearchSuggestionsMethod ImmutableUpdateSearchSuggestionsMethod}.
     * @return An immutable instance of UpdateSearchSuggestionsMethod
     * @throws IllegalStateException if any required attributes are missing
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

  /**
   * Creates a new, non-empty immutable {@code UpdateSearchSuggestionsMethod} object by overwriting selected attributes, leaving others
   * to keep their original value.
   * Used from deserialization with delegation creator.
   * @deprecated Do not use this method, for Jackson only.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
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
   * Holder for deserialized attribute values, passed to {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "UpdateSearchSuggestionsMethod", generator = "Immutables")
  public static final class Json
       extends UpdateSearchSuggestionsMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<SuggestionItemElement> _suggestions = Collections.emptyList();
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @Override
    public Queue queue() {
      throw new UnsupportedOperationException();
    }
    @Override
    public Boolean forced() {
      throw new UnsupportedOperationException();
    }
    @JsonProperty("suggestions")
    public void setSuggestions(List<SuggestionItemElement> suggestions) {
      this._suggestions = suggestions;
    }
    @Override
    public List<SuggestionItemElement> suggestions() {
      throw new UnsupportedOperationException();
    }
  }
}
