package Remote.TasteCollectionTemplateInterface.v1_0;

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
 * Immutable implementation of {@link SelectedArtistsClientInformation}.
 */
@Generated(from = "SelectedArtistsClientInformation", generator = "Immutables")
public final class ImmutableSelectedArtistsClientInformation extends SelectedArtistsClientInformation {
  private final List<String> ids;
  private final List<String> removedIds;

  /**
   * Construct a new immutable {@code SelectedArtistsClientInformation} instance.
   */
  public static ImmutableSelectedArtistsClientInformation.Builder builder() {
    return new ImmutableSelectedArtistsClientInformation.Builder();
  }

  /**
   * Creates an immutable copy of a {@link SelectedArtistsClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   */
  public static ImmutableSelectedArtistsClientInformation copyOf(SelectedArtistsClientInformation instance) {
    if (instance instanceof ImmutableSelectedArtistsClientInformation) {
      return (ImmutableSelectedArtistsClientInformation) instance;
    }
    return ImmutableSelectedArtistsClientInformation.builder()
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

  private ImmutableSelectedArtistsClientInformation(
      List<String> ids,
      List<String> removedIds) {
    this.ids = ids;
    this.removedIds = removedIds;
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
   * @return The value of the {@code removedIds} attribute
   */
  @JsonProperty("removedIds")
  @Override
  public List<String> removedIds() {
    return removedIds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedArtistsClientInformation#ids() ids} attribute.
   * @param value A new value for ids
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedArtistsClientInformation withIds(String... value) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableSelectedArtistsClientInformation(newValue, this.removedIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedArtistsClientInformation#ids() ids} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of ids elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectedArtistsClientInformation withIds(Iterable<String> elements) {
    if (this.ids == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSelectedArtistsClientInformation(newValue, this.removedIds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedArtistsClientInformation#removedIds() removedIds} attribute.
   * @param value A new value for removedIds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedArtistsClientInformation withRemovedIds(String... value) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableSelectedArtistsClientInformation(this.ids, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedArtistsClientInformation#removedIds() removedIds} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of removedIds elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectedArtistsClientInformation withRemovedIds(Iterable<String> elements) {
    if (this.removedIds == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSelectedArtistsClientInformation(this.ids, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSelectedArtistsClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSelectedArtistsClientInformation
        && equalsByValue((ImmutableSelectedArtistsClientInformation) another);
  }

  private boolean equalsByValue(ImmutableSelectedArtistsClientInformation another) {
    return ids.equals(another.ids)
        && removedIds.equals(another.removedIds);
  }

  /**
   * Computes a hash code from attributes: {@code ids}, {@code removedIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + ids.hashCode();
    h += (h << 5) + removedIds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SelectedArtistsClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SelectedArtistsClientInformation{"
        + "ids=" + ids
        + ", removedIds=" + removedIds
        + "}";
  }

  /**
   * Creates an immutable instance from the JSON delegate filled by Jackson.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSelectedArtistsClientInformation fromJson(Json json) {
    ImmutableSelectedArtistsClientInformation.Builder builder = ImmutableSelectedArtistsClientInformation.builder();
    if (json._ids != null) {
      builder.addAllIds(json._ids);
    }
    if (json._removedIds != null) {
      builder.addAllRemovedIds(json._removedIds);
    }
    return builder.build();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SelectedArtistsClientInformation", generator = "Immutables")
  public static final class Json extends SelectedArtistsClientInformation {
    @JsonIgnore
    List<String> _ids = Collections.emptyList();
    @JsonIgnore
    List<String> _removedIds = Collections.emptyList();

    @Override
    public List<String> ids() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> removedIds() { throw new UnsupportedOperationException(); }

    @JsonProperty("ids")
    public void setIds(List<String> ids) {
      this._ids = ids;
    }

    @JsonProperty("removedIds")
    public void setRemovedIds(List<String> removedIds) {
      this._removedIds = removedIds;
    }
  }

  /**
   * Builds instances of type {@link ImmutableSelectedArtistsClientInformation ImmutableSelectedArtistsClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SelectedArtistsClientInformation", generator = "Immutables")
  public static final class Builder {
    private List<String> ids = new ArrayList<String>();
    private List<String> removedIds = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SelectedArtistsClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SelectedArtistsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllIds(instance.ids());
      addAllRemovedIds(instance.removedIds());
      return this;
    }

    /**
     * Adds one element to {@link SelectedArtistsClientInformation#ids() ids} list.
     * @param element A ids element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIds(String element) {
      this.ids.add(Objects.requireNonNull(element, "ids element"));
      return this;
    }

    /**
     * Adds elements to {@link SelectedArtistsClientInformation#ids() ids} list.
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
     * Sets or replaces all elements for {@link SelectedArtistsClientInformation#ids() ids} list.
     * @param elements An iterable of ids elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ids")
    public final Builder ids(Iterable<String> elements) {
      this.ids.clear();
      return addAllIds(elements);
    }

    /**
     * Adds elements to {@link SelectedArtistsClientInformation#ids() ids} list.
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
     * Adds one element to {@link SelectedArtistsClientInformation#removedIds() removedIds} list.
     * @param element A removedIds element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRemovedIds(String element) {
      this.removedIds.add(Objects.requireNonNull(element, "removedIds element"));
      return this;
    }

    /**
     * Adds elements to {@link SelectedArtistsClientInformation#removedIds() removedIds} list.
     * @param elements An array of removedIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addRemovedIds(String... elements) {
      for (String element : elements) {
        this.removedIds.add(Objects.requireNonNull(element, "removedIds element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SelectedArtistsClientInformation#removedIds() removedIds} list.
     * @param elements An iterable of removedIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("removedIds")
    public final Builder removedIds(Iterable<String> elements) {
      this.removedIds.clear();
      return addAllRemovedIds(elements);
    }

    /**
     * Adds elements to {@link SelectedArtistsClientInformation#removedIds() removedIds} list.
     * @param elements An iterable of removedIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllRemovedIds(Iterable<String> elements) {
      for (String element : elements) {
        this.removedIds.add(Objects.requireNonNull(element, "removedIds element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSelectedArtistsClientInformation ImmutableSelectedArtistsClientInformation}.
     * @return An immutable instance of SelectedArtistsClientInformation
     */
    public ImmutableSelectedArtistsClientInformation build() {
      return new ImmutableSelectedArtistsClientInformation(
          createUnmodifiableList(true, ids),
          createUnmodifiableList(true, removedIds));
    }
  }
}
