package Web.PageInterface.v1_0;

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

@Generated(from = "SelectedItemsClientInformation", generator = "Immutables")
public final class ImmutableSelectedItemsClientInformation extends SelectedItemsClientInformation {
  private final List<String> ids;

  private ImmutableSelectedItemsClientInformation(List<String> ids) {
    this.ids = ids;
  }

  /**
   * @return the value of {@code ids} attribute
   */
  @JsonProperty("ids")
  @Override
  public List<String> ids() {
    return ids;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSelectedItemsClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSelectedItemsClientInformation
        && equalsByValue((ImmutableSelectedItemsClientInformation) another);
  }

  private boolean equalsByValue(ImmutableSelectedItemsClientInformation another) {
    return ids.equals(another.ids);
  }

  /**
   * Computes a hash code from attributes: {@code ids}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + ids.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SelectedItemsClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SelectedItemsClientInformation{"
        + "ids=" + ids
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SelectedItemsClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SelectedItemsClientInformation instance
   */
  public static ImmutableSelectedItemsClientInformation copyOf(SelectedItemsClientInformation instance) {
    if (instance instanceof ImmutableSelectedItemsClientInformation) {
      return (ImmutableSelectedItemsClientInformation) instance;
    }
    return ImmutableSelectedItemsClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSelectedItemsClientInformation ImmutableSelectedItemsClientInformation}.
   * <pre>
   * ImmutableSelectedItemsClientInformation.builder()
   *    .addIds|addAllIds(String) // {@link SelectedItemsClientInformation#ids() ids} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSelectedItemsClientInformation builder
   */
  public static ImmutableSelectedItemsClientInformation.Builder builder() {
    return new ImmutableSelectedItemsClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSelectedItemsClientInformation ImmutableSelectedItemsClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SelectedItemsClientInformation", generator = "Immutables")
  public static final class Builder {
    private List<String> ids = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SelectedItemsClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SelectedItemsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllIds(instance.ids());
      return this;
    }

    /**
     * Adds one element to {@link SelectedItemsClientInformation#ids() ids} list.
     * @param element A ids element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIds(String element) {
      this.ids.add(Objects.requireNonNull(element, "ids element"));
      return this;
    }

    /**
     * Adds elements to {@link SelectedItemsClientInformation#ids() ids} list.
     * @param elements An array of ids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIds(String... elements) {
      for (String element : elements) {
        this.ids.add(Objects.requireNonNull(element, "ids element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SelectedItemsClientInformation#ids() ids} list.
     * @param elements An iterable of ids elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ids")
    public final Builder ids(Iterable<String> elements) {
      this.ids.clear();
      return addAllIds(elements);
    }

    /**
     * Adds elements to {@link SelectedItemsClientInformation#ids() ids} list.
     * @param elements An iterable of ids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIds(Iterable<String> elements) {
      for (String element : elements) {
        this.ids.add(Objects.requireNonNull(element, "ids element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSelectedItemsClientInformation ImmutableSelectedItemsClientInformation}.
     * @return An immutable instance of SelectedItemsClientInformation
     */
    public ImmutableSelectedItemsClientInformation build() {
      return new ImmutableSelectedItemsClientInformation(createUnmodifiableList(true, ids));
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
   * @deprecated Do not use this class, for use by JSON serialization only.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SelectedItemsClientInformation", generator = "Immutables")
  public static final class Json extends SelectedItemsClientInformation {
    @JsonIgnore
    List<String> _ids = Collections.emptyList();
    @Override
    public List<String> ids() { throw new UnsupportedOperationException(); }
    public @JsonProperty("ids") void setIds(List<String> ids) {
      this._ids = ids;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON serialization only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSelectedItemsClientInformation fromJson(Json json) {
    ImmutableSelectedItemsClientInformation.Builder builder = ImmutableSelectedItemsClientInformation.builder();
    if (json._ids != null) {
      builder.addAllIds(json._ids);
    }
    return builder.build();
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code ids}.
   * Returns {@code this} if the given iterable is the current list itself.
   * @param ids The value for {@code ids}
   * @return An immutable instance of SelectedItemsClientInformation
   */
  public final ImmutableSelectedItemsClientInformation withIds(Iterable<String> ids) {
    if (this.ids == ids) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(ids, true, false));
    return new ImmutableSelectedItemsClientInformation(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code ids}.
   * @param ids The elements for {@code ids}
   * @return An immutable instance of SelectedItemsClientInformation
   */
  public final ImmutableSelectedItemsClientInformation withIds(String... ids) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(ids), true, false));
    return new ImmutableSelectedItemsClientInformation(newValue);
  }
}
