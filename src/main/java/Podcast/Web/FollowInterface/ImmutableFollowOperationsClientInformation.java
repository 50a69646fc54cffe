package Podcast.Web.FollowInterface;

import Podcast.Web.AppSyncInterface.OperationElement;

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

@Generated(from = "FollowOperationsClientInformation", generator = "Immutables")
public final class ImmutableFollowOperationsClientInformation extends FollowOperationsClientInformation {
  private final List<OperationElement> operations;

  private ImmutableFollowOperationsClientInformation(List<OperationElement> operations) {
    this.operations = operations;
  }

  /**
   * @return The value of the {@code operations} attribute
   */
  @JsonProperty("operations")
  @Override
  public List<OperationElement> operations() {
    return operations;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FollowOperationsClientInformation#operations() operations}.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFollowOperationsClientInformation withOperations(OperationElement... value) {
    List<OperationElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableFollowOperationsClientInformation(newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FollowOperationsClientInformation#operations() operations} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of operations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFollowOperationsClientInformation withOperations(Iterable<? extends OperationElement> elements) {
    if (this.operations == elements) return this;
    List<OperationElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFollowOperationsClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFollowOperationsClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFollowOperationsClientInformation
        && equalsByValue((ImmutableFollowOperationsClientInformation) another);
  }

  private boolean equalsByValue(ImmutableFollowOperationsClientInformation another) {
    return operations.equals(another.operations);
  }

  /**
   * Computes a hash code from attributes: {@code operations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + operations.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FollowOperationsClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FollowOperationsClientInformation{"
        + "operations=" + operations
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FollowOperationsClientInformation", generator = "Immutables")
  public static final class Json extends Podcast.Web.FollowInterface.FollowOperationsClientInformation {
    @JsonIgnore List<OperationElement> _operations = Collections.emptyList();

    @Override
    public List<OperationElement> operations() { throw new UnsupportedOperationException(); }

    @JsonProperty("operations") public void setOperations(List<OperationElement> _v) { this._operations = _v; }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFollowOperationsClientInformation fromJson(Json json) {
    Builder builder = ImmutableFollowOperationsClientInformation.builder();
    if (json._operations != null) {
      builder.addAllOperations(json._operations);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FollowOperationsClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FollowOperationsClientInformation instance
   */
  public static ImmutableFollowOperationsClientInformation copyOf(FollowOperationsClientInformation instance) {
    if (instance instanceof ImmutableFollowOperationsClientInformation) {
      return (ImmutableFollowOperationsClientInformation) instance;
    }
    return ImmutableFollowOperationsClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFollowOperationsClientInformation ImmutableFollowOperationsClientInformation}.
   * <pre>
   * ImmutableFollowOperationsClientInformation.builder()
   *    .addOperations|addAllOperations(Podcast.Web.AppSyncInterface.OperationElement) // {@link FollowOperationsClientInformation#operations() operations} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFollowOperationsClientInformation builder
   */
  public static ImmutableFollowOperationsClientInformation.Builder builder() {
    return new ImmutableFollowOperationsClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFollowOperationsClientInformation ImmutableFollowOperationsClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FollowOperationsClientInformation", generator = "Immutables")
  public static final class Builder {
    private List<OperationElement> operations = new ArrayList<OperationElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Podcast.Web.FollowInterface.FollowOperationsClientInformation} instance.
     * Collection elements are added to those already present.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FollowOperationsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllOperations(instance.operations());
      return this;
    }

    /**
     * Initializes elements of the json `operations` to the `operations`.
     * Clears any previously set elements of the `operations`.
     * Collection elements and entries are added, not merged.
     * @param operations The elements of operations
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("operations")
    public final Builder operations(Iterable<? extends OperationElement> operations) {
      this.operations.clear();
      return addAllOperations(operations);
    }

    /**
     * Adds one element to {@link FollowOperationsClientInformation#operations() operations} list.
     * @param element A operations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOperations(OperationElement element) {
      this.operations.add(Objects.requireNonNull(element, "operations element"));
      return this;
    }

    /**
     * Adds elements to {@link FollowOperationsClientInformation#operations() operations} list.
     * @param elements An array of operations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOperations(OperationElement... elements) {
      for (OperationElement element : elements) {
        this.operations.add(Objects.requireNonNull(element, "operations element"));
      }
      return this;
    }

    /**
     * Adds elements to {@link FollowOperationsClientInformation#operations() operations} list.
     * @param elements An iterable of operations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOperations(Iterable<? extends OperationElement> elements) {
      for (OperationElement element : elements) {
        this.operations.add(Objects.requireNonNull(element, "operations element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableFollowOperationsClientInformation ImmutableFollowOperationsClientInformation}.
     * @return An immutable instance of FollowOperationsClientInformation
     */
    public ImmutableFollowOperationsClientInformation build() {
      return new ImmutableFollowOperationsClientInformation(createUnmodifiableList(true, operations));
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
