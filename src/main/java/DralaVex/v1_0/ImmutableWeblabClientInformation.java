package DralaVex.v1_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

import DrateNo.v1_0.EndpointStringHelper;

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

@Generated(from = "WeblabClientInformation", generator = "Immutables")
public final class ImmutableWeblabClientInformation extends WeblabClientInformation {
  private final List<String> weblabs;

  private ImmutableWeblabClientInformation(List<String> weblabs) {
    this.weblabs = weblabs;
  }

  /**
   * @return The value of the {@code weblabs} attribute
   */
  @JsonProperty("weblabs")
  @Override
  public List<String> weblabs() {
    return weblabs;
  }

  /**
   * Copy the current immutable object by replacing all instances of {@code weblabs}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWeblabClientInformation withWeblabs(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWeblabClientInformation(newValue);
  }

  /**
   * Copy the current immutable object by replacing all instances of {@code weblabs}.
   * A value copy is used if {@code this.weblabs() != elements}.
   * @param elements An iterable of weblabs elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWeblabClientInformation withWeblabs(Iterable<String> elements) {
    if (this.weblabs == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWeblabClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWeblabClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWeblabClientInformation
        && equalsByValue((ImmutableWeblabClientInformation) another);
  }

  private boolean equalsByValue(ImmutableWeblabClientInformation another) {
    return weblabs.equals(another.weblabs);
  }

  /**
   * Computes a hash code from attributes: {@code weblabs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + weblabs.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WeblabClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return EndpointStringHelper.buildString("WeblabClientInformation{weblabs=",
        String.valueOf(weblabs), "}");
  }

  /**
   * Creates an immutable copy of a {@link WeblabClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WeblabClientInformation instance
   */
  public static ImmutableWeblabClientInformation copyOf(WeblabClientInformation instance) {
    if (instance instanceof ImmutableWeblabClientInformation) {
      return (ImmutableWeblabClientInformation) instance;
    }
    return ImmutableWeblabClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWeblabClientInformation ImmutableWeblabClientInformation}.
   * @return A new ImmutableWeblabClientInformation builder
   */
  public static ImmutableWeblabClientInformation.Builder builder() {
    return new ImmutableWeblabClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWeblabClientInformation ImmutableWeblabClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WeblabClientInformation", generator = "Immutables")
  public static final class Builder {
    private List<String> weblabs = new ArrayList<String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WeblabClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WeblabClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      addAllWeblabs(instance.weblabs());
      return this;
    }

    /**
     * Sets or replaces all elements for {@link WeblabClientInformation#weblabs() weblabs} list.
     * @param elements An iterable of weblabs elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("weblabs")
    public final Builder weblabs(Iterable<String> elements) {
      this.weblabs.clear();
      return addAllWeblabs(elements);
    }

    /**
     * Adds one element to {@link WeblabClientInformation#weblabs() weblabs} list.
     * @param element A weblabs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWeblabs(String element) {
      this.weblabs.add(Objects.requireNonNull(element, "weblabs element"));
      return this;
    }

    /**
     * Adds elements to {@link WeblabClientInformation#weblabs() weblabs} list.
     * @param elements An array of weblabs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWeblabs(String... elements) {
      for (String element : elements) {
        this.weblabs.add(Objects.requireNonNull(element, "weblabs element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link WeblabClientInformation#weblabs() weblabs} list.
     * @param elements An iterable of weblabs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWeblabs(Iterable<String> elements) {
      for (String element : elements) {
        this.weblabs.add(Objects.requireNonNull(element, "weblabs element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableWeblabClientInformation ImmutableWeblabClientInformation}.
     * @return An immutable instance of WeblabClientInformation
     */
    public ImmutableWeblabClientInformation build() {
      return new ImmutableWeblabClientInformation(createUnmodifiableList(true, weblabs));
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

  /**
   * Returns an unmodifiable view of the list, copying it first when {@code clone} is set.
   */
  private static <T> List<T> createUnmodifiableList(
      boolean clone,
      List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
        if (clone) {
          return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
        } else {
          if (list instanceof ArrayList<?>) {
            ((ArrayList<?>) list).trimToSize();
          }
          return Collections.unmodifiableList(list);
        }
    }
  }

  /**
   * Creates an immutable WeblabClientInformation instance from JSON deserialization.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated public static ImmutableWeblabClientInformation fromJson(Json json) {
    ImmutableWeblabClientInformation.Builder builder = ImmutableWeblabClientInformation.builder();
    if (json._weblabs != null) {
      builder.addAllWeblabs(json._weblabs);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "WeblabClientInformation", generator = "Immutables")
  public static final class Json extends WeblabClientInformation {
    @JsonIgnore List<String> _weblabs = Collections.emptyList();
    @JsonProperty("weblabs")
    public void setWeblabs(List<String> weblabs) {
      this._weblabs = weblabs;
    }
    @Override
    public List<String> weblabs() { throw new UnsupportedOperationException(); }
  }
}
