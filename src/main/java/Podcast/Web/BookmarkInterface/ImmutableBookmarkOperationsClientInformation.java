package Podcast.Web.BookmarkInterface;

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

/**
 * Immutable implementation of {@link BookmarkOperationsClientInformation}.
 */
@Generated(from = "BookmarkOperationsClientInformation", generator = "Immutables")
public final class ImmutableBookmarkOperationsClientInformation extends BookmarkOperationsClientInformation {

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "BookmarkOperationsClientInformation", generator = "Immutables")
  public static final class Json extends BookmarkOperationsClientInformation {

    @JsonIgnore
    List<OperationElement> _operations = Collections.emptyList();

    @Override
    public List<OperationElement> operations() { throw new UnsupportedOperationException(); }
    @JsonProperty("operations")
    public void setOperations(List<OperationElement> operations) {
      this._operations = operations;
    }
  }
  private final List<OperationElement> operations;

  private ImmutableBookmarkOperationsClientInformation(List<OperationElement> operations) {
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
   * Copy the current immutable object with elements that replace the content of {@link BookmarkOperationsClientInformation#operations() operations}.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkOperationsClientInformation withOperations(OperationElement... value) {
    List<OperationElement> newValue = ImmutableBookmarkOperationsClientInformation.createUnmodifiableList(false, ImmutableBookmarkOperationsClientInformation.createSafeList(Arrays.asList(value), true, false));
    return new ImmutableBookmarkOperationsClientInformation(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BookmarkOperationsClientInformation#operations() operations}.
   * A shallow reference equality check is used to prevent copying of the same value.
   * @param elements An iterable of operations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBookmarkOperationsClientInformation withOperations(Iterable<? extends OperationElement> elements) {
    if (this.operations == elements) return this;
    List<OperationElement> newValue = ImmutableBookmarkOperationsClientInformation.createUnmodifiableList(false, ImmutableBookmarkOperationsClientInformation.createSafeList(elements, true, false));
    return new ImmutableBookmarkOperationsClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBookmarkOperationsClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookmarkOperationsClientInformation
        && equalsByValue((ImmutableBookmarkOperationsClientInformation) another);
  }

  private boolean equalsByValue(ImmutableBookmarkOperationsClientInformation another) {
    return operations.equals(another.operations);
  }

  /**
   * Computes a hash code from attributes: {@code operations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return operations.hashCode() + 177573;
  }

  /**
   * Prints the immutable value {@code BookmarkOperationsClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookmarkOperationsClientInformation{operations=" + String.valueOf(operations) + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableBookmarkOperationsClientInformation fromJson(Json json) {
    Builder builder = ImmutableBookmarkOperationsClientInformation.builder();
    if (json._operations != null) {
      builder.addAllOperations(json._operations);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BookmarkOperationsClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BookmarkOperationsClientInformation instance
   */
  public static ImmutableBookmarkOperationsClientInformation copyOf(BookmarkOperationsClientInformation instance) {
    if (instance instanceof ImmutableBookmarkOperationsClientInformation) {
      return (ImmutableBookmarkOperationsClientInformation) instance;
    }
    return ImmutableBookmarkOperationsClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBookmarkOperationsClientInformation ImmutableBookmarkOperationsClientInformation}.
   * @return A new ImmutableBookmarkOperationsClientInformation builder
   */
  public static ImmutableBookmarkOperationsClientInformation.Builder builder() {
    return new ImmutableBookmarkOperationsClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookmarkOperationsClientInformation ImmutableBookmarkOperationsClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookmarkOperationsClientInformation", generator = "Immutables")
  public static final class Builder {

    private List<OperationElement> operations = new ArrayList<OperationElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookmarkOperationsClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookmarkOperationsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllOperations(instance.operations());
      return this;
    }

    /**
     * Replaces the elements of the {@link BookmarkOperationsClientInformation#operations() operations} list.
     * @param elements The elements for operations
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("operations")
    public final Builder operations(Iterable<? extends OperationElement> elements) {
      this.operations.clear();
      return addAllOperations(elements);
    }

    /**
     * Adds one element to {@link BookmarkOperationsClientInformation#operations() operations} list.
     * @param element A operations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOperations(OperationElement element) {
      this.operations.add(Objects.requireNonNull(element, "operations element"));
      return this;
    }

    /**
     * Adds elements to {@link BookmarkOperationsClientInformation#operations() operations} list.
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
     * Adds elements to {@link BookmarkOperationsClientInformation#operations() operations} list.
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
     * Builds a new {@link ImmutableBookmarkOperationsClientInformation ImmutableBookmarkOperationsClientInformation}.
     * @return An immutable instance of BookmarkOperationsClientInformation
     */
    public ImmutableBookmarkOperationsClientInformation build() {
      return new ImmutableBookmarkOperationsClientInformation(ImmutableBookmarkOperationsClientInformation.createUnmodifiableList(true, operations));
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
