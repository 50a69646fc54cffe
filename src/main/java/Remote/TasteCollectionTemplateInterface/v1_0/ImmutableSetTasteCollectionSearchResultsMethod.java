package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import Remote.GalleryTemplateInterface.v2_0.MessageElement;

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
 * Immutable implementation of {@link SetTasteCollectionSearchResultsMethod}.
 */
@Generated(from = "SetTasteCollectionSearchResultsMethod", generator = "Immutables")
public final class ImmutableSetTasteCollectionSearchResultsMethod extends SetTasteCollectionSearchResultsMethod {
  private final Queue queue;
  private final Boolean forced;
  private final List<TasteCollectionArtistElement> results;
  private final String keyword;
  private final MessageElement noResultsMessage;

  /**
   * Construct a new immutable {@code SetTasteCollectionSearchResultsMethod} instance.
   */
  public static ImmutableSetTasteCollectionSearchResultsMethod.Builder builder() {
    return new ImmutableSetTasteCollectionSearchResultsMethod.Builder();
  }

  /**
   * Creates an immutable copy of a {@link SetTasteCollectionSearchResultsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   */
  public static ImmutableSetTasteCollectionSearchResultsMethod copyOf(SetTasteCollectionSearchResultsMethod instance) {
    if (instance instanceof ImmutableSetTasteCollectionSearchResultsMethod) {
      return (ImmutableSetTasteCollectionSearchResultsMethod) instance;
    }
    return ImmutableSetTasteCollectionSearchResultsMethod.builder()
        .from(instance)
        .build();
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
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private ImmutableSetTasteCollectionSearchResultsMethod(
      Queue queue,
      Boolean forced,
      List<TasteCollectionArtistElement> results,
      String keyword,
      MessageElement noResultsMessage) {
    this.queue = queue;
    this.forced = forced;
    this.results = results;
    this.keyword = keyword;
    this.noResultsMessage = noResultsMessage;
  }

  private ImmutableSetTasteCollectionSearchResultsMethod(Builder builder) {
    this.queue = builder.queue;
    this.results = createUnmodifiableList(true, builder.results);
    this.keyword = builder.keyword;
    this.noResultsMessage = builder.noResultsMessage;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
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
   * @return The value of the {@code results} attribute
   */
  @JsonProperty("results")
  @Override
  public List<TasteCollectionArtistElement> results() {
    return results;
  }

  /**
   * @return The value of the {@code keyword} attribute
   */
  @JsonProperty("keyword")
  @Override
  public String keyword() {
    return keyword;
  }

  /**
   * @return The value of the {@code noResultsMessage} attribute
   */
  @JsonProperty("noResultsMessage")
  @Override
  public MessageElement noResultsMessage() {
    return noResultsMessage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTasteCollectionSearchResultsMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTasteCollectionSearchResultsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetTasteCollectionSearchResultsMethod(newValue, this.forced, this.results, this.keyword, this.noResultsMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTasteCollectionSearchResultsMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTasteCollectionSearchResultsMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetTasteCollectionSearchResultsMethod(this.queue, newValue, this.results, this.keyword, this.noResultsMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTasteCollectionSearchResultsMethod#results() results} attribute.
   * @param value A new value for results
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTasteCollectionSearchResultsMethod withResults(TasteCollectionArtistElement... value) {
    List<TasteCollectionArtistElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableSetTasteCollectionSearchResultsMethod(this.queue, this.forced, newValue, this.keyword, this.noResultsMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTasteCollectionSearchResultsMethod#results() results} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of results elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetTasteCollectionSearchResultsMethod withResults(Iterable<? extends TasteCollectionArtistElement> elements) {
    if (this.results == elements) return this;
    List<TasteCollectionArtistElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetTasteCollectionSearchResultsMethod(this.queue, this.forced, newValue, this.keyword, this.noResultsMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTasteCollectionSearchResultsMethod#keyword() keyword} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyword (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTasteCollectionSearchResultsMethod withKeyword(String value) {
    if (Objects.equals(this.keyword, value)) return this;
    return new ImmutableSetTasteCollectionSearchResultsMethod(this.queue, this.forced, this.results, value, this.noResultsMessage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetTasteCollectionSearchResultsMethod#noResultsMessage() noResultsMessage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for noResultsMessage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetTasteCollectionSearchResultsMethod withNoResultsMessage(MessageElement value) {
    if (this.noResultsMessage == value) return this;
    return new ImmutableSetTasteCollectionSearchResultsMethod(this.queue, this.forced, this.results, this.keyword, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetTasteCollectionSearchResultsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetTasteCollectionSearchResultsMethod
        && equalsByValue((ImmutableSetTasteCollectionSearchResultsMethod) another);
  }

  private boolean equalsByValue(ImmutableSetTasteCollectionSearchResultsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && results.equals(another.results)
        && Objects.equals(keyword, another.keyword)
        && Objects.equals(noResultsMessage, another.noResultsMessage);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code results}, {@code keyword}, {@code noResultsMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + results.hashCode();
    h += (h << 5) + Objects.hashCode(keyword);
    h += (h << 5) + Objects.hashCode(noResultsMessage);
    return h;
  }

  /**
   * Prints the immutable value {@code SetTasteCollectionSearchResultsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetTasteCollectionSearchResultsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", results=" + results
        + ", keyword=" + keyword
        + ", noResultsMessage=" + noResultsMessage
        + "}";
  }

  /**
   * Creates an immutable instance from the JSON delegate filled by Jackson.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetTasteCollectionSearchResultsMethod fromJson(Json json) {
    ImmutableSetTasteCollectionSearchResultsMethod.Builder builder = ImmutableSetTasteCollectionSearchResultsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._results != null) {
      builder.addAllResults(json._results);
    }
    if (json._keyword != null) {
      builder.keyword(json._keyword);
    }
    if (json._noResultsMessage != null) {
      builder.noResultsMessage(json._noResultsMessage);
    }
    return builder.build();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetTasteCollectionSearchResultsMethod", generator = "Immutables")
  public static final class Json extends SetTasteCollectionSearchResultsMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    List<TasteCollectionArtistElement> _results = Collections.emptyList();
    @JsonIgnore
    String _keyword;
    @JsonIgnore
    MessageElement _noResultsMessage;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public List<TasteCollectionArtistElement> results() { throw new UnsupportedOperationException(); }

    @Override
    public String keyword() { throw new UnsupportedOperationException(); }

    @Override
    public MessageElement noResultsMessage() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("results")
    public void setResults(List<TasteCollectionArtistElement> results) {
      this._results = results;
    }

    @JsonProperty("keyword")
    public void setKeyword(String keyword) {
      this._keyword = keyword;
    }

    @JsonProperty("noResultsMessage")
    public void setNoResultsMessage(MessageElement noResultsMessage) {
      this._noResultsMessage = noResultsMessage;
    }
  }

  /**
   * Builds instances of type {@link ImmutableSetTasteCollectionSearchResultsMethod ImmutableSetTasteCollectionSearchResultsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetTasteCollectionSearchResultsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private List<TasteCollectionArtistElement> results = new ArrayList<TasteCollectionArtistElement>();
    private String keyword;
    private MessageElement noResultsMessage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Remote.TasteCollectionTemplateInterface.v1_0.SetTasteCollectionSearchResultsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetTasteCollectionSearchResultsMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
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
      if (object instanceof SetTasteCollectionSearchResultsMethod) {
        SetTasteCollectionSearchResultsMethod instance = (SetTasteCollectionSearchResultsMethod) object;
        MessageElement noResultsMessageValue = instance.noResultsMessage();
        if (noResultsMessageValue != null) {
          noResultsMessage(noResultsMessageValue);
        }
        String keywordValue = instance.keyword();
        if (keywordValue != null) {
          keyword(keywordValue);
        }
        addAllResults(instance.results());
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
        }
      }
    }

    /**
     * Initializes the value for the {@link SetTasteCollectionSearchResultsMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetTasteCollectionSearchResultsMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link SetTasteCollectionSearchResultsMethod#results() results} list.
     * @param element A results element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addResults(TasteCollectionArtistElement element) {
      this.results.add(Objects.requireNonNull(element, "results element"));
      return this;
    }

    /**
     * Adds elements to {@link SetTasteCollectionSearchResultsMethod#results() results} list.
     * @param elements An array of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addResults(TasteCollectionArtistElement... elements) {
      for (TasteCollectionArtistElement element : elements) {
        this.results.add(Objects.requireNonNull(element, "results element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SetTasteCollectionSearchResultsMethod#results() results} list.
     * @param elements An iterable of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("results")
    public final Builder results(Iterable<? extends TasteCollectionArtistElement> elements) {
      this.results.clear();
      return addAllResults(elements);
    }

    /**
     * Adds elements to {@link SetTasteCollectionSearchResultsMethod#results() results} list.
     * @param elements An iterable of results elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllResults(Iterable<? extends TasteCollectionArtistElement> elements) {
      for (TasteCollectionArtistElement element : elements) {
        this.results.add(Objects.requireNonNull(element, "results element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SetTasteCollectionSearchResultsMethod#keyword() keyword} attribute.
     * @param keyword The value for keyword (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("keyword")
    public final Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    /**
     * Initializes the value for the {@link SetTasteCollectionSearchResultsMethod#noResultsMessage() noResultsMessage} attribute.
     * @param noResultsMessage The value for noResultsMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("noResultsMessage")
    public final Builder noResultsMessage(MessageElement noResultsMessage) {
      this.noResultsMessage = noResultsMessage;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetTasteCollectionSearchResultsMethod ImmutableSetTasteCollectionSearchResultsMethod}.
     * @return An immutable instance of SetTasteCollectionSearchResultsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetTasteCollectionSearchResultsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetTasteCollectionSearchResultsMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetTasteCollectionSearchResultsMethod, some of required attributes are not set " + attributes;
    }
  }
}
