package Podcast.Web.MelviVo;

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

@Generated(from = "LyricLinesClientInformation", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableLyricLinesClientInformation
    extends LyricLinesClientInformation {
  private final List<Integer> viewedLines;

  private ImmutableLyricLinesClientInformation(List<Integer> viewedLines) {
    this.viewedLines = viewedLines;
  }

  /**
   * @return The value of the {@code viewedLines} attribute
   */
  @JsonProperty("viewedLines")
  @Override
  public List<Integer> viewedLines() {
    return viewedLines;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LyricLinesClientInformation#viewedLines() viewedLines} attribute.
   * @param value A new value for viewedLines
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLyricLinesClientInformation withViewedLines(int... value) {
    Object newValue = null;
    switch (value.length) {
    case 0:
      newValue = Collections.<Integer>emptyList();
      break;
    case 1:
      newValue = Collections.<Integer>singletonList(value[0]);
      break;
    default:
      List<Integer> list = new ArrayList<>(value.length);
      for (int _item : value) {
        //noinspection UnnecessaryBoxing
        list.add(Integer.valueOf(_item));
      }
      newValue = Collections.unmodifiableList(list);
    }
    List<Integer> newList = (List<Integer>) newValue;
    return new ImmutableLyricLinesClientInformation(newList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LyricLinesClientInformation#viewedLines() viewedLines} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for viewedLines
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLyricLinesClientInformation withViewedLines(Iterable<Integer> value) {
    if (this.viewedLines == value) return this;
    List<Integer> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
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

  /**
   * Returns the given instance if it is already immutable, otherwise copies its values into a new one.
   * @param instance The instance to copy
   * @return An immutable LyricLinesClientInformation instance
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
  @Generated(from = "LyricLinesClientInformation", generator = "Immutables")
  public static final class Builder {
    private List<Integer> viewedLines = new ArrayList<Integer>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LyricLinesClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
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
     * Adds elements to {@link LyricLinesClientInformation#viewedLines() viewedLines} list.
     * @param elements An array of viewedLines elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addViewedLines(int... elements) {
      for (int element : elements) {
        //noinspection UnnecessaryBoxing
        this.viewedLines.add(Integer.valueOf(element));
      }
      return this;
    }


    /**
     * Adds elements to {@link LyricLinesClientInformation#viewedLines() viewedLines} list.
     * @param elements An iterable of viewedLines elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllViewedLines(Iterable<Integer> elements) {
      for (Integer element : elements) {
        this.viewedLines.add(Objects.requireNonNull(element, "viewedLines element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link LyricLinesClientInformation#viewedLines() viewedLines} list.
     * @param elements An iterable of viewedLines elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("viewedLines")
    public final Builder viewedLines(Iterable<Integer> elements) {
      this.viewedLines.clear();
      return addAllViewedLines(elements);
    }

    /**
     * Builds a new {@link ImmutableLyricLinesClientInformation ImmutableLyricLinesClientInformation}.
     * @return An immutable instance of LyricLinesClientInformation
     */
    public ImmutableLyricLinesClientInformation build() {
      return new ImmutableLyricLinesClientInformation(createUnmodifiableList(true, viewedLines));
    }
  }

  /**
   * For Jackson serialization.
   * @param json JSON-bindings DTO
   * @return An immutable instance of LyricLinesClientInformation
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLyricLinesClientInformation fromJson(ImmutableLyricLinesClientInformation.Json json) {
    ImmutableLyricLinesClientInformation.Builder builder = ImmutableLyricLinesClientInformation.builder();
    if (json._viewedLines != null) {
      builder.addAllViewedLines(json._viewedLines);
    }
    return builder.build();
  }

  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "LyricLinesClientInformation", generator = "Immutables")
  public static final class Json extends LyricLinesClientInformation {
    @JsonIgnore List<Integer> _viewedLines = Collections.emptyList();
    @JsonProperty("viewedLines")
    public void setViewedLines(List<Integer> viewedLines) {
      this._viewedLines = viewedLines;
    }
    @Override
    public List<Integer> viewedLines() { throw new UnsupportedOperationException(); } // Should never be called
  }

  /**
   * Copies the elements into a new list, preserving order. Nulls are skipped if {@code skipNulls} is set,
   * otherwise rejected if {@code checkNull} is set.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNull, boolean skipNulls) {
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
      if (checkNull) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * Generator of immutable collection instances of internal representation. Multiplicity and order of input elements is preserved.
   * Empty and singular lists get optimized representations.
   */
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

}
