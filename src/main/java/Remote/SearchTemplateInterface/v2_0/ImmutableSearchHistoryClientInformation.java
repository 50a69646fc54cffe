package Remote.SearchTemplateInterface.v2_0;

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
 * Immutable implementation of {@link SearchHistoryClientInformation}.
 */
@Generated(from = "SearchHistoryClientInformation", generator = "Immutables")
public final class ImmutableSearchHistoryClientInformation extends SearchHistoryClientInformation {
  private final List<String> recentSearches;

  /**
   * Creates an instance from the builder; the extra argument is ignored.
   */
  public ImmutableSearchHistoryClientInformation(Builder builder, int i) {
    this(builder);
  }

  private ImmutableSearchHistoryClientInformation(Builder builder) {
    this.recentSearches = builder.recentSearchesIsSet()
        ? createUnmodifiableList(true, builder.recentSearches)
        : createUnmodifiableList(false, createSafeList(super.recentSearches(), true, false));
  }

  private ImmutableSearchHistoryClientInformation(List<String> recentSearches) {
    this.recentSearches = recentSearches;
  }

  /**
   * @return The value of the {@code recentSearches} attribute
   */
  @JsonProperty("recentSearches")
  @Override
  public List<String> recentSearches() {
    return recentSearches;
  }

  /**
   * Copy current instance with {@code recentSearches} elements. Elements are added in a fashion similar to an {@link Collection#addAll} varargs overload.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchHistoryClientInformation withRecentSearches(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchHistoryClientInformation(newValue);
  }

  /**
   * Copy current instance with elements replacing content of {@link SearchHistoryClientInformation#recentSearches()}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set to {@code recentSearches}
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchHistoryClientInformation withRecentSearches(Iterable<String> elements) {
    if (this.recentSearches == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchHistoryClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchHistoryClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchHistoryClientInformation
        && equalsByValue((ImmutableSearchHistoryClientInformation) another);
  }

  private boolean equalsByValue(ImmutableSearchHistoryClientInformation another) {
    return recentSearches.equals(another.recentSearches);
  }

  /**
   * Computes a hash code from attributes: {@code recentSearches}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + recentSearches.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SearchHistoryClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SearchHistoryClientInformation{"
        + "recentSearches=" + recentSearches
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SearchHistoryClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchHistoryClientInformation instance
   */
  public static ImmutableSearchHistoryClientInformation copyOf(SearchHistoryClientInformation instance) {
    if (instance instanceof ImmutableSearchHistoryClientInformation) {
      return (ImmutableSearchHistoryClientInformation) instance;
    }
    return ImmutableSearchHistoryClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchHistoryClientInformation ImmutableSearchHistoryClientInformation}.
   * <pre>
   * ImmutableSearchHistoryClientInformation.builder()
   *    .addRecentSearches|addAllRecentSearches(String) // {@link SearchHistoryClientInformation#recentSearches() recentSearches} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSearchHistoryClientInformation builder
   */
  public static ImmutableSearchHistoryClientInformation.Builder builder() {
    return new ImmutableSearchHistoryClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchHistoryClientInformation ImmutableSearchHistoryClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SearchHistoryClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_RECENT_SEARCHES = 0x1L;
    private long optBits;

    private List<String> recentSearches = new ArrayList<String>();

    /**
     * Creates an empty builder; the argument is ignored.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SearchHistoryClientInformation} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchHistoryClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllRecentSearches(instance.recentSearches());
      return this;
    }

    /**
     * Initializes the value for the {@link SearchHistoryClientInformation#recentSearches() recentSearches} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchHistoryClientInformation#recentSearches() recentSearches}.</em>
     * @param elements The elements for recentSearches
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("recentSearches")
    public final Builder recentSearches(Iterable<String> elements) {
      this.recentSearches.clear();
      return addAllRecentSearches(elements);
    }

    /**
     * Adds one element to {@link SearchHistoryClientInformation#recentSearches() recentSearches} list.
     * @param element A recentSearches element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRecentSearches(String element) {
      this.recentSearches.add(Objects.requireNonNull(element, "recentSearches element"));
      optBits |= OPT_BIT_RECENT_SEARCHES;
      return this;
    }

    /**
     * Adds elements to {@link SearchHistoryClientInformation#recentSearches() recentSearches} list.
     * @param elements An array of recentSearches elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRecentSearches(String... elements) {
      for (String element : elements) {
        this.recentSearches.add(Objects.requireNonNull(element, "recentSearches element"));
      }
      optBits |= OPT_BIT_RECENT_SEARCHES;
      return this;
    }

    /**
     * Adds elements to {@link SearchHistoryClientInformation#recentSearches() recentSearches} list.
     * @param elements An iterable of recentSearches elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRecentSearches(Iterable<String> elements) {
      for (String element : elements) {
        this.recentSearches.add(Objects.requireNonNull(element, "recentSearches element"));
      }
      optBits |= OPT_BIT_RECENT_SEARCHES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchHistoryClientInformation ImmutableSearchHistoryClientInformation}.
     * @return An immutable instance of SearchHistoryClientInformation
     */
    public ImmutableSearchHistoryClientInformation build() {
      return new ImmutableSearchHistoryClientInformation(this);
    }

    private boolean recentSearchesIsSet() {
      return (optBits & OPT_BIT_RECENT_SEARCHES) != 0;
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
        @SuppressWarnings("unchecked") T[] array = (T[]) new Object[list.size()];
        array = list.toArray(array);
        return Collections.unmodifiableList(Arrays.asList(array));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Construct a new immutable {@code SearchHistoryClientInformation} instance.
   * @param json A JSON-bindable data structure
   * @return An immutable SearchHistoryClientInformation instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSearchHistoryClientInformation fromJson(Json json) {
    Builder builder = ImmutableSearchHistoryClientInformation.builder();
    if (json.recentSearchesIsSet) {
      builder.addAllRecentSearches(json._recentSearches);
    }
    return builder.build();
  }

  /**
   * JSON property bind type
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SearchHistoryClientInformation", generator = "Immutables")
  public static final class Json extends SearchHistoryClientInformation {
    @JsonIgnore boolean recentSearchesIsSet;
    @JsonIgnore List<String> _recentSearches = Collections.emptyList();

    @Override
    public List<String> recentSearches() { throw new UnsupportedOperationException(); }

    @JsonProperty("recentSearches")
    public void setRecentSearches(List<String> recentSearches) {
      this._recentSearches = recentSearches;
      this.recentSearchesIsSet = recentSearches != null;
    }
  }
}
