package MelviVo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "LyricLinesClientInformation",
    generator = "Immutables"
)
public final class ImmutableLyricLinesClientInformation extends LyricLinesClientInformation {
  private final List<Integer> viewedLines;

  private ImmutableLyricLinesClientInformation(List<Integer> viewedLines) {
    this.viewedLines = viewedLines;
  }

  /**
   * @return The value of the {@code viewedLines} attribute
   */
  @Override
  @JsonProperty("viewedLines")
  public List<Integer> viewedLines() {
    return viewedLines;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LyricLinesClientInformation#viewedLines() viewedLines}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLyricLinesClientInformation withViewedLines(int... elements) {
    ArrayList<Integer> boxed = new ArrayList<>(elements.length);
    for (int element : elements) {
      boxed.add(element);
    }
    List<Integer> newValue = createUnmodifiableList(false, boxed);
    return new ImmutableLyricLinesClientInformation(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LyricLinesClientInformation#viewedLines() viewedLines}.
   * A shallow reference equality check is used to prevent copying if the nested collection hasn't changed.
   * @param elements An iterable of viewedLines elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLyricLinesClientInformation withViewedLines(Iterable<Integer> elements) {
    if (this.viewedLines == elements) return this;
    List<Integer> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLyricLinesClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLyricLinesClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLyricLinesClientInformation
        && equalsByValue((ImmutableLyricLinesClientInformation) another);
  }

  private boolean equalsByValue(ImmutableLyricLinesClientInformation another) {
    return viewedLines.equals(another.viewedLines);
  }

  /**
   * Computes a hash code from attributes: {@code viewedLines}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + viewedLines.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LyricLinesClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LyricLinesClientInformation{"
        + "viewedLines=" + viewedLines
        + "}";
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
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of a {@link LyricLinesClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LyricLinesClientInformation instance
   */
  public static ImmutableLyricLinesClientInformation copyOf(LyricLinesClientInformation instance) {
    if (instance instanceof ImmutableLyricLinesClientInformation) {
      return (ImmutableLyricLinesClientInformation) instance;
    }
    return ImmutableLyricLinesClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLyricLinesClientInformation ImmutableLyricLinesClientInformation}.
   * <pre>
   * ImmutableLyricLinesClientInformation.builder()
   *    .addViewedLines|addAllViewedLines(int) // {@link LyricLinesClientInformation#viewedLines() viewedLines} elements
   *    .build();
   * </pre>
   * @return A new ImmutableLyricLinesClientInformation builder
   */
  public static ImmutableLyricLinesClientInformation.Builder builder() {
    return new ImmutableLyricLinesClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLyricLinesClientInformation ImmutableLyricLinesClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "LyricLinesClientInformation",
      generator = "Immutables"
  )
  public static final class Builder {
    private List<Integer> viewedLines = new ArrayList<Integer>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LyricLinesClientInformation} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LyricLinesClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllViewedLines(instance.viewedLines());
      return this;
    }

    /**
     * Adds one element to {@link LyricLinesClientInformation#viewedLines() viewedLines} list.
     * @param element A viewedLines element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addViewedLines(int element) {
      this.viewedLines.add(element);
      return this;
    }

    /**
     * Adds one or more {@link LyricLinesClientInformation#viewedLines() viewedLines} elements.
     * @param viewedLines One or more viewedLines elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addViewedLines(int... viewedLines) {
      for (int element : viewedLines) {
        this.viewedLines.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link LyricLinesClientInformation#viewedLines() viewedLines} list.
     * @param viewedLines The viewedLines elements which will replace the content of viewedLines
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("viewedLines")
    public final Builder viewedLines(Iterable<Integer> viewedLines) {
      this.viewedLines.clear();
      return addAllViewedLines(viewedLines);
    }

    /**
     * Adds elements for {@link LyricLinesClientInformation#viewedLines() viewedLines} list.
     * @param viewedLines The viewedLines elements which will be added to the content of viewedLines
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllViewedLines(Iterable<Integer> viewedLines) {
      for (Integer element : viewedLines) {
        this.viewedLines.add(Objects.requireNonNull(element, "viewedLines element"));
      }
      return this;
    }

    /**
     * Returns a newly-created immutable LyricLinesClientInformation instance.
     * @return An immutable instance of LyricLinesClientInformation
     */
    public ImmutableLyricLinesClientInformation build() {
      return new ImmutableLyricLinesClientInformation(createUnmodifiableList(true, viewedLines));
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @JsonDeserialize
  @Generated(
      from = "LyricLinesClientInformation",
      generator = "Immutables"
  )
  public static final class Json extends LyricLinesClientInformation {
    @JsonIgnore List<Integer> _viewedLines = Collections.emptyList();

    /**
     * Used internally for JSON deserialization.
     */
    @JsonProperty("viewedLines")
    public void setViewedLines(List<Integer> viewedLines) {
      this._viewedLines = viewedLines;
    }

    /**
     * Not supported; this type is used internally for JSON deserialization only.
     */
    @Override
    public List<Integer> viewedLines() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return A new immutable instance
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLyricLinesClientInformation fromJson(Json json) {
    ImmutableLyricLinesClientInformation.Builder builder = ImmutableLyricLinesClientInformation.builder();
    if (json._viewedLines != null) {
      builder.addAllViewedLines(json._viewedLines);
    }
    return builder.build();
  }
}
