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

@Generated(from = "DownloadSelectedItemsClientInformation", generator = "Immutables")
public final class ImmutableDownloadSelectedItemsClientInformation extends DownloadSelectedItemsClientInformation {
  private final List<String> ids;

  private ImmutableDownloadSelectedItemsClientInformation(List<String> ids) {
    this.ids = ids;
  }

  /**
   * @return The value of the {@code ids} attribute
   */
  @JsonProperty("ids")
  @Override
  public List<String> ids() {
    return ids;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DownloadSelectedItemsClientInformation#ids() ids}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadSelectedItemsClientInformation withIds(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDownloadSelectedItemsClientInformation(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DownloadSelectedItemsClientInformation#ids() ids}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of ids elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDownloadSelectedItemsClientInformation withIds(Iterable<String> elements) {
    if (this.ids == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDownloadSelectedItemsClientInformation(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableDownloadSelectedItemsClientInformation
        && equalsByValue((ImmutableDownloadSelectedItemsClientInformation) another);
  }

  private boolean equalsByValue(ImmutableDownloadSelectedItemsClientInformation another) {
    return ids.equals(another.ids);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + ids.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DownloadSelectedItemsClientInformation{ids=" + ids + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDownloadSelectedItemsClientInformation fromJson(Json json) {
    ImmutableDownloadSelectedItemsClientInformation.Builder builder = ImmutableDownloadSelectedItemsClientInformation.builder();
    if (json._ids != null) {
      builder.addAllIds(json._ids);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DownloadSelectedItemsClientInformation", generator = "Immutables")
  public static final class Json extends DownloadSelectedItemsClientInformation {
    @JsonIgnore
    List<String> _ids = Collections.emptyList();
    @JsonProperty("ids")
    public void setIds(List<String> ids) {
      this._ids = ids;
    }
    @Override
    public List<String> ids() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable copy of a {@link DownloadSelectedItemsClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DownloadSelectedItemsClientInformation instance
   */
  public static ImmutableDownloadSelectedItemsClientInformation copyOf(DownloadSelectedItemsClientInformation instance) {
    if (instance instanceof ImmutableDownloadSelectedItemsClientInformation) {
      return (ImmutableDownloadSelectedItemsClientInformation) instance;
    }
    return ImmutableDownloadSelectedItemsClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDownloadSelectedItemsClientInformation ImmutableDownloadSelectedItemsClientInformation}.
   * <pre>
   * ImmutableDownloadSelectedItemsClientInformation.builder()
   *    .addIds|addAllIds(String) // {@link DownloadSelectedItemsClientInformation#ids() ids} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDownloadSelectedItemsClientInformation builder
   */
  public static ImmutableDownloadSelectedItemsClientInformation.Builder builder() {
    return new ImmutableDownloadSelectedItemsClientInformation.Builder();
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
      case 0: return Collections.emptyList();
      case 1: return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<>(list));
        }
        else {
          if (list instanceof ArrayList<?>) {
            ((ArrayList<?>) list).trimToSize();
          }
          return Collections.unmodifiableList(list);
        }
    }
  }

  /**
   * Builds instances of type {@link ImmutableDownloadSelectedItemsClientInformation ImmutableDownloadSelectedItemsClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DownloadSelectedItemsClientInformation", generator = "Immutables")
  public static final class Builder {
    private List<String> ids = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DownloadSelectedItemsClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DownloadSelectedItemsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllIds(instance.ids());
      return this;
    }

    /**
     * Adds one element to {@link DownloadSelectedItemsClientInformation#ids() ids} list.
     * @param element A ids element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIds(String element) {
      this.ids.add(Objects.requireNonNull(element, "ids element"));
      return this;
    }

    /**
     * Adds elements to {@link DownloadSelectedItemsClientInformation#ids() ids} list.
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
     * Sets or replaces all elements for {@link DownloadSelectedItemsClientInformation#ids() ids} list.
     * @param elements An iterable of ids elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ids")
    public final Builder ids(Iterable<String> elements) {
      this.ids.clear();
      return addAllIds(elements);
    }

    /**
     * Adds elements to {@link DownloadSelectedItemsClientInformation#ids() ids} list.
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
     * Builds a new {@link ImmutableDownloadSelectedItemsClientInformation ImmutableDownloadSelectedItemsClientInformation}.
     * @return An immutable instance of DownloadSelectedItemsClientInformation
     */
    public ImmutableDownloadSelectedItemsClientInformation build() {
      return new ImmutableDownloadSelectedItemsClientInformation(createUnmodifiableList(true, ids));
    }
  }
}
