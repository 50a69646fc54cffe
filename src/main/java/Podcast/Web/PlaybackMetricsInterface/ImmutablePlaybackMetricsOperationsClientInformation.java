package Podcast.Web.PlaybackMetricsInterface;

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

@Generated(from = "PlaybackMetricsOperationsClientInformation", generator = "Immutables")
public final class ImmutablePlaybackMetricsOperationsClientInformation
    extends PlaybackMetricsOperationsClientInformation {

  private final List<OperationElement> operations;

  private ImmutablePlaybackMetricsOperationsClientInformation(List<OperationElement> operations) {
    this.operations = operations;
  }

  /**
   * @return The value of the {@code operations} attribute
   */
  @Override
  @JsonProperty("operations")
  public List<OperationElement> operations() {
    return operations;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackMetricsOperationsClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackMetricsOperationsClientInformation
        && equalsByValue((ImmutablePlaybackMetricsOperationsClientInformation) another);
  }

  private boolean equalsByValue(ImmutablePlaybackMetricsOperationsClientInformation another) {
    if (!operations.equals(another.operations)) return false;
    return true;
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
   * Prints the immutable value {@code PlaybackMetricsOperationsClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlaybackMetricsOperationsClientInformation{"
        + "operations=" + operations
        + "}";
  }

  /**
   * Construct a modified copy of the {@code ImmutablePlaybackMetricsOperationsClientInformation} object
   * by setting a value for the {@code operations} attribute.
   * @param values The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackMetricsOperationsClientInformation withOperations(OperationElement... values) {
    List<OperationElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutablePlaybackMetricsOperationsClientInformation(newValue);
  }

  /**
   * Construct a modified copy of the {@code ImmutablePlaybackMetricsOperationsClientInformation} object
   * by setting the specified {@code Iterable} as a value for the {@code operations} attribute.
   * @param value An iterable of values for the {@code operations} attribute
   * @return A modified copy of the {@code this} object, or {@code this} if the same list instance was used
   */
  public final ImmutablePlaybackMetricsOperationsClientInformation withOperations(Iterable<? extends OperationElement> value) {
    if (this.operations == value) return this;
    List<OperationElement> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutablePlaybackMetricsOperationsClientInformation(newValue);
  }

  /**
   * Creates an immutable copy of a {@link PlaybackMetricsOperationsClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackMetricsOperationsClientInformation instance
   */
  public static ImmutablePlaybackMetricsOperationsClientInformation copyOf(PlaybackMetricsOperationsClientInformation instance) {
    if (instance instanceof ImmutablePlaybackMetricsOperationsClientInformation) {
      return (ImmutablePlaybackMetricsOperationsClientInformation) instance;
    }
    return ImmutablePlaybackMetricsOperationsClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackMetricsOperationsClientInformation ImmutablePlaybackMetricsOperationsClientInformation}.
   * <pre>
   * ImmutablePlaybackMetricsOperationsClientInformation.builder()
   *    .addOperations(Podcast.Web.AppSyncInterface.OperationElement) // {@link PlaybackMetricsOperationsClientInformation#operations() operations} element
   *    .build();
   * </pre>
   * @return A new ImmutablePlaybackMetricsOperationsClientInformation builder
   */
  public static ImmutablePlaybackMetricsOperationsClientInformation.Builder builder() {
    return new ImmutablePlaybackMetricsOperationsClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackMetricsOperationsClientInformation ImmutablePlaybackMetricsOperationsClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackMetricsOperationsClientInformation", generator = "Immutables")
  public static final class Builder {

    private List<OperationElement> operations;

    private Builder() {
      this.operations = new ArrayList<OperationElement>();
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaybackMetricsOperationsClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackMetricsOperationsClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllOperations(instance.operations());
      return this;
    }

    /**
     * Adds one element to {@link PlaybackMetricsOperationsClientInformation#operations() operations} list.
     * @param element A operations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOperations(OperationElement element) {
      this.operations.add(Objects.requireNonNull(element, "operations element"));
      return this;
    }

    /**
     * Adds elements to {@link PlaybackMetricsOperationsClientInformation#operations() operations} list.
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
     * Sets or replaces all elements for {@link PlaybackMetricsOperationsClientInformation#operations() operations} list.
     * @param elements An iterable of operations elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("operations")
    public final Builder operations(Iterable<? extends OperationElement> elements) {
      this.operations.clear();
      return addAllOperations(elements);
    }

    /**
     * Adds elements to {@link PlaybackMetricsOperationsClientInformation#operations() operations} list.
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
     * Builds a new {@link ImmutablePlaybackMetricsOperationsClientInformation ImmutablePlaybackMetricsOperationsClientInformation}.
     * @return An immutable instance of PlaybackMetricsOperationsClientInformation
     */
    public ImmutablePlaybackMetricsOperationsClientInformation build() {
      return new ImmutablePlaybackMetricsOperationsClientInformation(createUnmodifiableList(true, operations));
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

  /** Unmodifiable list creation helper, assumes that list is already safe; copies it first when {@code clone} is set */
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
   * Utility Serialization-assisting object.
   * @deprecated Do not use this type directly, it exists only for Jackson’s databinding
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "PlaybackMetricsOperationsClientInformation", generator = "Immutables")
  public static final class Json extends PlaybackMetricsOperationsClientInformation {
    @JsonIgnore List<OperationElement> _operations = Collections.emptyList();

    @Override
    public List<OperationElement> operations() { throw new UnsupportedOperationException(); }

    @JsonProperty("operations")
    public void setOperations(List<OperationElement> operations) {
      this._operations = operations;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for Jackson’s databinding
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutablePlaybackMetricsOperationsClientInformation fromJson(Json json) {
    ImmutablePlaybackMetricsOperationsClientInformation.Builder builder = ImmutablePlaybackMetricsOperationsClientInformation.builder();
    if (json._operations != null) {
      builder.addAllOperations(json._operations);
    }
    return builder.build();
  }
}
