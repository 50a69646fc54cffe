package Podcast.Web.SaveInterface;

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

@Generated(from = "SaveOperationsClientInformation", generator = "Immutables")
public final class ImmutableSaveOperationsClientInformation
    extends SaveOperationsClientInformation {
  private final List<OperationElement> operations;

  private ImmutableSaveOperationsClientInformation(List<OperationElement> operations) {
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
   * Copy the current immutable object by setting a value for the {@link SaveOperationsClientInformation#operations() operations} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSaveOperationsClientInformation withOperations(OperationElement... elements) {
    List<OperationElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSaveOperationsClientInformation(newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SaveOperationsClientInformation#operations() operations} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of operations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSaveOperationsClientInformation withOperations(Iterable<? extends OperationElement> elements) {
    if (this.operations == elements) return this;
    List<OperationElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSaveOperationsClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSaveOperationsClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSaveOperationsClientInformation
        && equalsByValue((ImmutableSaveOperationsClientInformation) another);
  }

  private boolean equalsByValue(ImmutableSaveOperationsClientInformation another) {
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
   * Prints the immutable value {@code SaveOperationsClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SaveOperationsClientInformation{"
        + "operations=" + operations
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SaveOperationsClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SaveOperationsClientInformation instance
   */
  public static ImmutableSaveOperationsClientInformation copyOf(SaveOperationsClientInformation instance) {
    if (instance instanceof ImmutableSaveOperationsClientInformation) {
      return (ImmutableSaveOperationsClientInformation) instance;
    }
    return ImmutableSaveOperationsClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSaveOperationsClientInformation ImmutableSaveOperationsClientInformation}.
   * <pre>
   * ImmutableSaveOperationsClientInformation.builder()
   *    .addOperations|addAllOperations(java.util.List&amp;lt;Podcast.Web.AppSyncInterface.OperationElement&amp;gt;) // {@link SaveOperationsClientInformation#operations() operations} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSaveOperationsClientInformation builder
   */
  public static ImmutableSaveOperationsClientInformation.Builder builder() {
    return new ImmutableSaveOperationsClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSaveOperationsClientInformation ImmutableSaveOperationsClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SaveOperationsClientInformation", generator = "Immutables")
  public static final class Builder {
    private List<OperationElement> operations = new ArrayList<OperationElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SaveOperationsClientInformation} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SaveOperationsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllOperations(instance.operations());
      return this;
    }

    /**
     * Adds one element to {@link SaveOperationsClientInformation#operations() operations} list.
     * @param element A operations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOperations(OperationElement element) {
      this.operations.add(Objects.requireNonNull(element, "operations element"));
      return this;
    }

    /**
     * Adds elements to {@link SaveOperationsClientInformation#operations() operations} list.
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
     * Sets or replaces all elements for {@link SaveOperationsClientInformation#operations() operations} list.
     * @param elements An iterable of operations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("operations")
    public final Builder operations(Iterable<? extends OperationElement> elements) {
      this.operations.clear();
      return addAllOperations(elements);
    }

    /**
     * Adds elements to {@link SaveOperationsClientInformation#operations() operations} list.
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
     * Builds a new {@link ImmutableSaveOperationsClientInformation ImmutableSaveOperationsClientInformation}.
     * @return An immutable instance of SaveOperationsClientInformation
     */
    public ImmutableSaveOperationsClientInformation build() {
      return new ImmutableSaveOperationsClientInformation(createUnmodifiableList(true, operations));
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

  /**
   * JSON property aware deserialization method used by Jackson.
   * Usually this does not need to be called directly.
   * Though this method may be used to manually initialize an instance.
   * @param json JSON value object
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated // this method is only for the use of Jackson deserialization
  public static ImmutableSaveOperationsClientInformation fromJson(Json json) {
    Builder builder = ImmutableSaveOperationsClientInformation.builder();
    if (json._operations != null) {
      builder.addAllOperations(json._operations);
    }
    return builder.build();
  }

  /**
   * JSON property aware deserialization type definition.
   * Usually this does not need to be used directly,
   * Though it may be used to fine-tune deserialization types.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated // this type is only for the use of Jackson deserialization
  @Generated(from = "SaveOperationsClientInformation", generator = "Immutables")
  public static final class Json extends SaveOperationsClientInformation {
    @JsonIgnore
    List<OperationElement> _operations = Collections.emptyList();

    @Override
    public List<OperationElement> operations() { throw new UnsupportedOperationException(); }

    @JsonProperty("operations")
    public void setOperations(List<OperationElement> elements) {
      this._operations = elements;
    }
  }

}
