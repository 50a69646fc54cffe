package TortaVel.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from="HDMediaActionsElement", generator="Immutables")
public final class ImmutableHDMediaActionsElement
    extends HDMediaActionsElement {
  private final String accessibilityLabel;
  private final List<Method> onAudioStatsOn;
  private final List<Method> onAudioStatsOff;

  private ImmutableHDMediaActionsElement(
      String accessibilityLabel,
      List<Method> onAudioStatsOn,
      List<Method> onAudioStatsOff) {
    this.accessibilityLabel = accessibilityLabel;
    this.onAudioStatsOn = onAudioStatsOn;
    this.onAudioStatsOff = onAudioStatsOff;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code onAudioStatsOn} attribute
   */
  @JsonProperty("onAudioStatsOn")
  @Override
  public List<Method> onAudioStatsOn() {
    return onAudioStatsOn;
  }

  /**
   * @return The value of the {@code onAudioStatsOff} attribute
   */
  @JsonProperty("onAudioStatsOff")
  @Override
  public List<Method> onAudioStatsOff() {
    return onAudioStatsOff;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDMediaActionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHDMediaActionsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableHDMediaActionsElement(value, this.onAudioStatsOn, this.onAudioStatsOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HDMediaActionsElement#onAudioStatsOn() onAudioStatsOn}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHDMediaActionsElement withOnAudioStatsOn(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableHDMediaActionsElement(this.accessibilityLabel, newValue, this.onAudioStatsOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HDMediaActionsElement#onAudioStatsOn() onAudioStatsOn}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAudioStatsOn elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHDMediaActionsElement withOnAudioStatsOn(Iterable<? extends Method> elements) {
    if (this.onAudioStatsOn == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableHDMediaActionsElement(this.accessibilityLabel, newValue, this.onAudioStatsOff);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HDMediaActionsElement#onAudioStatsOff() onAudioStatsOff}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHDMediaActionsElement withOnAudioStatsOff(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableHDMediaActionsElement(this.accessibilityLabel, this.onAudioStatsOn, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HDMediaActionsElement#onAudioStatsOff() onAudioStatsOff}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAudioStatsOff elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHDMediaActionsElement withOnAudioStatsOff(Iterable<? extends Method> elements) {
    if (this.onAudioStatsOff == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableHDMediaActionsElement(this.accessibilityLabel, this.onAudioStatsOn, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHDMediaActionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHDMediaActionsElement
        && equalsByValue((ImmutableHDMediaActionsElement) another);
  }

  private boolean equalsByValue(ImmutableHDMediaActionsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && onAudioStatsOn.equals(another.onAudioStatsOn)
        && onAudioStatsOff.equals(another.onAudioStatsOff);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onAudioStatsOn}, {@code onAudioStatsOff}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + onAudioStatsOn.hashCode();
    h += (h << 5) + onAudioStatsOff.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HDMediaActionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HDMediaActionsElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", onAudioStatsOn=" + onAudioStatsOn
        + ", onAudioStatsOff=" + onAudioStatsOff
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link HDMediaActionsElement} value.
   * If the instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HDMediaActionsElement instance
   */
  public static ImmutableHDMediaActionsElement copyOf(HDMediaActionsElement instance) {
    if (instance instanceof ImmutableHDMediaActionsElement) {
      return (ImmutableHDMediaActionsElement) instance;
    }
    return ImmutableHDMediaActionsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a new builder for {@link ImmutableHDMediaActionsElement ImmutableHDMediaActionsElement}.
   * @return A new ImmutableHDMediaActionsElement builder
   */
  public static ImmutableHDMediaActionsElement.Builder builder() {
    return new ImmutableHDMediaActionsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHDMediaActionsElement ImmutableHDMediaActionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HDMediaActionsElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private List<Method> onAudioStatsOn = new ArrayList<Method>();
    private List<Method> onAudioStatsOff = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HDMediaActionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HDMediaActionsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _bits |= 0x1;
      }
      if (object instanceof HDMediaActionsElement) {
        HDMediaActionsElement instance = (HDMediaActionsElement) object;
        if ((_bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllOnAudioStatsOn(instance.onAudioStatsOn());
        addAllOnAudioStatsOff(instance.onAudioStatsOff());
      }
    }

    /**
     * Initializes the value for the {@link HDMediaActionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link HDMediaActionsElement#onAudioStatsOn() onAudioStatsOn} list.
     * @param element A onAudioStatsOn element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAudioStatsOn(Method element) {
      this.onAudioStatsOn.add(Objects.requireNonNull(element, "onAudioStatsOn element"));
      return this;
    }

    /**
     * Adds elements to {@link HDMediaActionsElement#onAudioStatsOn() onAudioStatsOn} list.
     * @param elements An array of onAudioStatsOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAudioStatsOn(Method... elements) {
      for (Method element : elements) {
        this.onAudioStatsOn.add(Objects.requireNonNull(element, "onAudioStatsOn element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HDMediaActionsElement#onAudioStatsOn() onAudioStatsOn} list.
     * @param elements An iterable of onAudioStatsOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAudioStatsOn")
    public final Builder onAudioStatsOn(Iterable<? extends Method> elements) {
      this.onAudioStatsOn.clear();
      return addAllOnAudioStatsOn(elements);
    }

    /**
     * Adds elements to {@link HDMediaActionsElement#onAudioStatsOn() onAudioStatsOn} list.
     * @param elements An iterable of onAudioStatsOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAudioStatsOn(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAudioStatsOn.add(Objects.requireNonNull(element, "onAudioStatsOn element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link HDMediaActionsElement#onAudioStatsOff() onAudioStatsOff} list.
     * @param element A onAudioStatsOff element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAudioStatsOff(Method element) {
      this.onAudioStatsOff.add(Objects.requireNonNull(element, "onAudioStatsOff element"));
      return this;
    }

    /**
     * Adds elements to {@link HDMediaActionsElement#onAudioStatsOff() onAudioStatsOff} list.
     * @param elements An array of onAudioStatsOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAudioStatsOff(Method... elements) {
      for (Method element : elements) {
        this.onAudioStatsOff.add(Objects.requireNonNull(element, "onAudioStatsOff element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HDMediaActionsElement#onAudioStatsOff() onAudioStatsOff} list.
     * @param elements An iterable of onAudioStatsOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAudioStatsOff")
    public final Builder onAudioStatsOff(Iterable<? extends Method> elements) {
      this.onAudioStatsOff.clear();
      return addAllOnAudioStatsOff(elements);
    }

    /**
     * Adds elements to {@link HDMediaActionsElement#onAudioStatsOff() onAudioStatsOff} list.
     * @param elements An iterable of onAudioStatsOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAudioStatsOff(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAudioStatsOff.add(Objects.requireNonNull(element, "onAudioStatsOff element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableHDMediaActionsElement ImmutableHDMediaActionsElement}.
     * @return An immutable instance of HDMediaActionsElement
     */
    public ImmutableHDMediaActionsElement build() {
      return new ImmutableHDMediaActionsElement(
          accessibilityLabel,
          createUnmodifiableList(true, onAudioStatsOn),
          createUnmodifiableList(true, onAudioStatsOff));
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
   * @return An {@code ImmutableHDMediaActionsElement} built from a JSON {@code Json} object
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableHDMediaActionsElement fromJson(Json json) {
    ImmutableHDMediaActionsElement.Builder builder = ImmutableHDMediaActionsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._onAudioStatsOn != null) {
      builder.addAllOnAudioStatsOn(json._onAudioStatsOn);
    }
    if (json._onAudioStatsOff != null) {
      builder.addAllOnAudioStatsOff(json._onAudioStatsOff);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HDMediaActionsElement", generator = "Immutables")
  public static final class Json extends HDMediaActionsElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<Method> _onAudioStatsOn = Collections.emptyList();
    @JsonIgnore
    List<Method> _onAudioStatsOff = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onAudioStatsOn")
    public void setOnAudioStatsOn(List<Method> onAudioStatsOn) {
      this._onAudioStatsOn = onAudioStatsOn;
    }
    @JsonProperty("onAudioStatsOff")
    public void setOnAudioStatsOff(List<Method> onAudioStatsOff) {
      this._onAudioStatsOff = onAudioStatsOff;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onAudioStatsOn() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onAudioStatsOff() { throw new UnsupportedOperationException(); }
  }
}
