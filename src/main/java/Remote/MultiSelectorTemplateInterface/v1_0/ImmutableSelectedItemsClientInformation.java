package Remote.MultiSelectorTemplateInterface.v1_0;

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

@Generated(
    from = "SelectedItemsClientInformation",
    generator = "Immutables"
)
public final class ImmutableSelectedItemsClientInformation extends SelectedItemsClientInformation {
  private final List<String> ids;

  private ImmutableSelectedItemsClientInformation(List<String> ids) {
    this.ids = ids;
  }

  /**
   * A list of IDs corresponding to items that are selected
   */
  @Override
  @JsonProperty("ids")
  public List<String> ids() {
    return ids;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedItemsClientInformation#ids() ids} attribute.
   * A value is a list of IDs corresponding to items that are selected
   * @param value A new value for ids
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedItemsClientInformation withIds(String... value) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableSelectedItemsClientInformation(newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectedItemsClientInformation#ids() ids} attribute.
   * A shallow reference equality check is used on attribute value in order to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ids
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectedItemsClientInformation withIds(Iterable<String> value) {
    if (this.ids == value) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableSelectedItemsClientInformation(newValue);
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
    if (!ids.equals(another.ids)) return false;
    return true;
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
   * Creates a builder for {@link ImmutableSelectedItemsClientInformation ImmutableSelectedItemsClientInformation}.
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
  @Generated(
      from = "SelectedItemsClientInformation",
      generator = "Immutables"
  )
  public static final class Builder {
    private List<String> ids = new ArrayList<String>();

    private Builder() {
    }

    public final Builder from(SelectedItemsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllIds(instance.ids());
      return this;
    }

    @JsonProperty("ids")
    public final Builder ids(Iterable<String> ids) {
      this.ids.clear();
      return addAllIds(ids);
    }

    /**
     * Adds one element to {@code ids} list.
     * @param element A ids element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIds(String element) {
      this.ids.add(Objects.requireNonNull(element, "ids element"));
      return this;
    }

    /**
     * Adds one or more {@code ids} elements.
     * @param ids The ids elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIds(String... ids) {
      for (String element : ids) {
        this.ids.add(Objects.requireNonNull(element, "ids element"));
      }
      return this;
    }

    /**
     * Adds elements to {@code ids} list.
     * @param ids An iterable of ids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIds(Iterable<String> ids) {
      for (String element : ids) {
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

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSelectedItemsClientInformation fromJson(Json json) {
    ImmutableSelectedItemsClientInformation.Builder builder = ImmutableSelectedItemsClientInformation.builder();
    if (json.ids != null) {
      builder.addAllIds(json.ids);
    }
    return builder.build();
  }

  /**
   * @deprecated Do not use this class, for use by framework only.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(
      from = "SelectedItemsClientInformation",
      generator = "Immutables"
  )
  public static final class Json extends SelectedItemsClientInformation {
    @JsonIgnore
    List<String> ids = Collections.emptyList();

    @Override
    public List<String> ids() { throw new UnsupportedOperationException(); }

    @JsonProperty("ids")
    public void setIds(List<String> ids) {
      this.ids = ids;
    }
  }
}
