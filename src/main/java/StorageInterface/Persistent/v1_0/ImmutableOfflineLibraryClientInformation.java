package StorageInterface.Persistent.v1_0;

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

@Generated(from = "OfflineLibraryClientInformation", generator = "Immutables")
public final class ImmutableOfflineLibraryClientInformation
    extends OfflineLibraryClientInformation {
  private final List<String> itemIdsWithContainer;

  private ImmutableOfflineLibraryClientInformation(List<String> itemIdsWithContainer) {
    this.itemIdsWithContainer = itemIdsWithContainer;
  }

  @JsonProperty("itemIdsWithContainer")
  @Override
  public List<String> itemIdsWithContainer() {
    return itemIdsWithContainer;
  }

  public final ImmutableOfflineLibraryClientInformation withItemIdsWithContainer(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOfflineLibraryClientInformation(newValue);
  }

  public final ImmutableOfflineLibraryClientInformation withItemIdsWithContainer(Iterable<String> elements) {
    if (this.itemIdsWithContainer == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOfflineLibraryClientInformation(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOfflineLibraryClientInformation
        && equalsByValue((ImmutableOfflineLibraryClientInformation) another);
  }

  private boolean equalsByValue(ImmutableOfflineLibraryClientInformation another) {
    return itemIdsWithContainer.equals(another.itemIdsWithContainer);
  }

  /**
   * Computes a hash code from attributes: {@code itemIdsWithContainer}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + itemIdsWithContainer.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "OfflineLibraryClientInformation{"
        + "itemIdsWithContainer=" + itemIdsWithContainer
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "OfflineLibraryClientInformation", generator = "Immutables")
  public static final class Json extends OfflineLibraryClientInformation {
    @JsonIgnore
    List<String> _itemIdsWithContainer = Collections.emptyList();

    @JsonProperty("itemIdsWithContainer")
    public void setItemIdsWithContainer(List<String> itemIdsWithContainer) {
      this._itemIdsWithContainer = itemIdsWithContainer;
    }

    @Override
    public List<String> itemIdsWithContainer() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable copy of a {@link OfflineLibraryClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OfflineLibraryClientInformation instance
   */
  public static ImmutableOfflineLibraryClientInformation copyOf(OfflineLibraryClientInformation instance) {
    if (instance instanceof ImmutableOfflineLibraryClientInformation) {
      return (ImmutableOfflineLibraryClientInformation) instance;
    }
    return ImmutableOfflineLibraryClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOfflineLibraryClientInformation ImmutableOfflineLibraryClientInformation}.
   * <pre>
   * ImmutableOfflineLibraryClientInformation.builder()
   *    .addItemIdsWithContainer|addAllItemIdsWithContainer(String) // {@link OfflineLibraryClientInformation#itemIdsWithContainer() itemIdsWithContainer} elements
   *    .build();
   * </pre>
   * @return A new ImmutableOfflineLibraryClientInformation builder
   */
  public static ImmutableOfflineLibraryClientInformation.Builder builder() {
    return new ImmutableOfflineLibraryClientInformation.Builder();
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableOfflineLibraryClientInformation fromJson(Json json) {
    ImmutableOfflineLibraryClientInformation.Builder builder = ImmutableOfflineLibraryClientInformation.builder();
    if (json._itemIdsWithContainer != null) {
      builder.addAllItemIdsWithContainer(json._itemIdsWithContainer);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableOfflineLibraryClientInformation ImmutableOfflineLibraryClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OfflineLibraryClientInformation", generator = "Immutables")
  public static final class Builder {
    private List<String> itemIdsWithContainer = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OfflineLibraryClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OfflineLibraryClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllItemIdsWithContainer(instance.itemIdsWithContainer());
      return this;
    }

    /**
     * Adds one element to {@link OfflineLibraryClientInformation#itemIdsWithContainer() itemIdsWithContainer} list.
     * @param element A itemIdsWithContainer element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItemIdsWithContainer(String element) {
      this.itemIdsWithContainer.add(Objects.requireNonNull(element, "itemIdsWithContainer element"));
      return this;
    }

    /**
     * Adds elements to {@link OfflineLibraryClientInformation#itemIdsWithContainer() itemIdsWithContainer} list.
     * @param elements An array of itemIdsWithContainer elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItemIdsWithContainer(String... elements) {
      for (String element : elements) {
        this.itemIdsWithContainer.add(Objects.requireNonNull(element, "itemIdsWithContainer element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link OfflineLibraryClientInformation#itemIdsWithContainer() itemIdsWithContainer} list.
     * @param elements An iterable of itemIdsWithContainer elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("itemIdsWithContainer")
    public final Builder itemIdsWithContainer(Iterable<String> elements) {
      this.itemIdsWithContainer.clear();
      return addAllItemIdsWithContainer(elements);
    }

    /**
     * Adds elements to {@link OfflineLibraryClientInformation#itemIdsWithContainer() itemIdsWithContainer} list.
     * @param elements An iterable of itemIdsWithContainer elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItemIdsWithContainer(Iterable<String> elements) {
      for (String element : elements) {
        this.itemIdsWithContainer.add(Objects.requireNonNull(element, "itemIdsWithContainer element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableOfflineLibraryClientInformation ImmutableOfflineLibraryClientInformation}.
     * @return An immutable instance of OfflineLibraryClientInformation
     */
    public ImmutableOfflineLibraryClientInformation build() {
      return new ImmutableOfflineLibraryClientInformation(createUnmodifiableList(true, itemIdsWithContainer));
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
}
