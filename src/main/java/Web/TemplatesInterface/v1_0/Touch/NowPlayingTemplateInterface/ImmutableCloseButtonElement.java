package Web.TemplatesInterface.v1_0.Touch.NowPlayingTemplateInterface;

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

@Generated(from = "CloseButtonElement", generator = "Immutables")
public final class ImmutableCloseButtonElement extends CloseButtonElement {
  private final String accessibilityLabel;
  private final String icon;
  private final List<Method> onItemSelected;
  private final String text;

  private ImmutableCloseButtonElement(
      String accessibilityLabel,
      String text,
      String icon,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.icon = icon;
    this.onItemSelected = onItemSelected;
  }

  private ImmutableCloseButtonElement(ImmutableCloseButtonElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.icon = builder.icon;
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty(value="icon", required=true)
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(value="text", required=true)
  @Override
  public String text() {
    return text;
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
   * Copy the current immutable object by setting a value for the {@link CloseButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCloseButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCloseButtonElement(value, this.text, this.icon, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CloseButtonElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCloseButtonElement withIcon(String value) {
    String newValue = Objects.requireNonNull(value, "icon");
    if (this.icon.equals(newValue)) return this;
    return new ImmutableCloseButtonElement(this.accessibilityLabel, this.text, newValue, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CloseButtonElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCloseButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCloseButtonElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CloseButtonElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCloseButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCloseButtonElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CloseButtonElement#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCloseButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableCloseButtonElement(this.accessibilityLabel, newValue, this.icon, this.onItemSelected);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCloseButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCloseButtonElement
        && equalsByValue((ImmutableCloseButtonElement) another);
  }

  private boolean equalsByValue(ImmutableCloseButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && icon.equals(another.icon)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code icon}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + icon.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CloseButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CloseButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", icon=" + icon
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CloseButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CloseButtonElement instance
   */
  public static ImmutableCloseButtonElement copyOf(CloseButtonElement instance) {
    if (instance instanceof ImmutableCloseButtonElement) {
      return (ImmutableCloseButtonElement) instance;
    }
    return ImmutableCloseButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCloseButtonElement ImmutableCloseButtonElement}.
   * @return A new ImmutableCloseButtonElement builder
   */
  public static ImmutableCloseButtonElement.Builder builder() {
    return new ImmutableCloseButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCloseButtonElement ImmutableCloseButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CloseButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_ICON = 0x2L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String icon;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String text;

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
     * Fill a builder with attribute values from the provided {@code CloseButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CloseButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // Bit 0x1 marks the accessibility label as already copied from a CloseButtonElement
      long bits = 0;
      if (object instanceof CloseButtonElement) {
        CloseButtonElement instance = (CloseButtonElement) object;
        icon(instance.icon());
        addAllOnItemSelected(instance.onItemSelected());
        text(instance.text());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link CloseButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CloseButtonElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="icon", required=true)
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }

    /**
     * Adds one element to {@link CloseButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link CloseButtonElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link CloseButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link CloseButtonElement#onItemSelected() onItemSelected} list.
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

    /**
     * Initializes the value for the {@link CloseButtonElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="text", required=true)
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableCloseButtonElement ImmutableCloseButtonElement}.
     * @return An immutable instance of CloseButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCloseButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCloseButtonElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      return "Cannot build CloseButtonElement, some of required attributes are not set " + attributes;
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
   * Creates an immutable instance from the values bound by the {@link Json} wrapper.
   * @param json The Json wrapper with the bound values
   * @return An immutable CloseButtonElement instance
   */
  @Deprecated
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  public static ImmutableCloseButtonElement fromJson(Json json) {
    ImmutableCloseButtonElement.Builder builder = ImmutableCloseButtonElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.text != null) {
      builder.text(json.text);
    }
    if (json.icon != null) {
      builder.icon(json.icon);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json.onItemSelected);
    }
    return builder.build();
  }

  /**
   * Json wrapper for {@link CloseButtonElement}.
   * Used for Json-binding.
   * @deprecated Do not use this class directly.
   */
  @Generated(from = "CloseButtonElement", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends CloseButtonElement {
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore String icon;
    @JsonIgnore List<Method> onItemSelected = Collections.emptyList();
    @JsonIgnore String text;

    @JsonIgnore boolean onItemSelectedIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    
    @Override
    public String text() { throw new UnsupportedOperationException(); }

    /**
     * Setter for the json {@code CloseButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param value The instance for accessibilityLabel
     */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String value) {
      this.accessibilityLabel = value;
    }

    /**
     * Setter for the json {@code CloseButtonElement#icon() icon} attribute.
     * @param value The instance for icon
     */
    @JsonProperty(value="icon", required=true)
    public void setIcon(String value) {
      this.icon = value;
    }

    /**
     * Setter for the json {@code CloseButtonElement#onItemSelected() onItemSelected} attribute.
     * @param value The instance for onItemSelected
     */
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> value) {
      this.onItemSelected = value;
      this.onItemSelectedIsSet = value != null;
    }

    /**
     * Setter for the json {@code CloseButtonElement#text() text} attribute.
     * @param value The instance for text
     */
    @JsonProperty(value="text", required=true)
    public void setText(String value) {
      this.text = value;
    }

  }
}
