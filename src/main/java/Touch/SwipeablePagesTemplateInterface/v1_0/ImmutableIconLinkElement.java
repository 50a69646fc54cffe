package Touch.SwipeablePagesTemplateInterface.v1_0;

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

/**
 * Immutable implementation of {@link IconLinkElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableIconLinkElement.builder()}.
 */
@Generated(from = "IconLinkElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableIconLinkElement extends IconLinkElement {
  private final String accessibilityLabel;
  private final String icon;
  private final List<Method> onItemSelected;

  private ImmutableIconLinkElement(
      String accessibilityLabel,
      List<Method> onItemSelected,
      String icon) {
    this.accessibilityLabel = accessibilityLabel;
    this.onItemSelected = onItemSelected;
    this.icon = icon;
  }

  private ImmutableIconLinkElement(ImmutableIconLinkElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.icon = builder.icon;
    // Falls back to the default list of IconLinkElement when the builder did not set one
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconLinkElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconLinkElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableIconLinkElement(value, this.onItemSelected, this.icon);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IconLinkElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconLinkElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableIconLinkElement(this.accessibilityLabel, newValue, this.icon);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IconLinkElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconLinkElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableIconLinkElement(this.accessibilityLabel, newValue, this.icon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconLinkElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconLinkElement withIcon(String value) {
    String newValue = Objects.requireNonNull(value, "icon");
    if (this.icon.equals(newValue)) return this;
    return new ImmutableIconLinkElement(this.accessibilityLabel, this.onItemSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableIconLinkElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableIconLinkElement
        && equalsByValue((ImmutableIconLinkElement) another);
  }

  private boolean equalsByValue(ImmutableIconLinkElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && onItemSelected.equals(another.onItemSelected)
        && icon.equals(another.icon);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onItemSelected}, {@code icon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + icon.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code IconLinkElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "IconLinkElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", onItemSelected=" + onItemSelected
        + ", icon=" + icon
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableIconLinkElement ImmutableIconLinkElement}.
   * <pre>
   * ImmutableIconLinkElement.builder()
   *    .accessibilityLabel(String) // optional {@link IconLinkElement#accessibilityLabel() accessibilityLabel}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link IconLinkElement#onItemSelected() onItemSelected} elements
   *    .icon(String) // required {@link IconLinkElement#icon() icon}
   *    .build();
   * </pre>
   * @return A new ImmutableIconLinkElement builder
   */
  public static ImmutableIconLinkElement.Builder builder() {
    return new ImmutableIconLinkElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableIconLinkElement ImmutableIconLinkElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IconLinkElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ICON = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String icon;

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
     * Fill a builder with attribute values from the provided {@code LinkElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LinkElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code IconLinkElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(IconLinkElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x2L;
      }
      if (object instanceof IconLinkElement) {
        IconLinkElement instance = (IconLinkElement) object;
        icon(instance.icon());
        if ((bits & 0x1L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof LinkElement) {
        LinkElement instance = (LinkElement) object;
        if ((bits & 0x1L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link IconLinkElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link IconLinkElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link IconLinkElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link IconLinkElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link IconLinkElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Initializes the value for the {@link IconLinkElement#icon() icon} attribute.
     * @param icon The value for icon
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "icon")
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }

    /**
     * Builds a new {@link ImmutableIconLinkElement ImmutableIconLinkElement}.
     * @return An immutable instance of IconLinkElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableIconLinkElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableIconLinkElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      return "Cannot build IconLinkElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link IconLinkElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable IconLinkElement instance
   */
  public static ImmutableIconLinkElement copyOf(IconLinkElement instance) {
    if (instance instanceof ImmutableIconLinkElement) {
      return (ImmutableIconLinkElement) instance;
    }
    return ImmutableIconLinkElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Builds an immutable instance from the attributes collected during JSON deserialization.
   * @param json The deserialized attribute holder
   * @return An immutable IconLinkElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableIconLinkElement fromJson(Json json) {
    ImmutableIconLinkElement.Builder builder = ImmutableIconLinkElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    return builder.build();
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
   * Collection of value attributes used for JSON marshaling.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "IconLinkElement", generator = "Immutables")
  public static final class Json extends IconLinkElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore String _icon;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @JsonProperty(required = true, value = "icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
  }
}
