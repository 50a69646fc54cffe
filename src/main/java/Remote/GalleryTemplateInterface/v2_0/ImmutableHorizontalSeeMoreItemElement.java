package Remote.GalleryTemplateInterface.v2_0;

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

/** Model representing a 'See more' item inside a horizontal list. */
@Generated(from = "HorizontalSeeMoreItemElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableHorizontalSeeMoreItemElement extends HorizontalSeeMoreItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final String icon;
  private final List<Method> onItemSelected;

  /**
   * Overload with an unused {@code int} parameter; delegates to the private constructor.
   */
  public ImmutableHorizontalSeeMoreItemElement(int i, String accessibilityLabel, String text, String icon, List<Method> onItemSelected) {
    this(accessibilityLabel, text, icon, onItemSelected);
  }

  /**
   * @return The accessibilityLabel
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The text
   */
  @JsonProperty(value = "text", required = true)
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The icon
   */
  @JsonProperty(value = "icon", required = true)
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The onItemSelected
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalSeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHorizontalSeeMoreItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableHorizontalSeeMoreItemElement(value, this.text, this.icon, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalSeeMoreItemElement#text() text} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHorizontalSeeMoreItemElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableHorizontalSeeMoreItemElement(this.accessibilityLabel, newValue, this.icon, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalSeeMoreItemElement#icon() icon} attribute.
   * A value equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHorizontalSeeMoreItemElement withIcon(String value) {
    String newValue = Objects.requireNonNull(value, "icon");
    if (this.icon.equals(newValue)) return this;
    return new ImmutableHorizontalSeeMoreItemElement(this.accessibilityLabel, this.text, newValue, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HorizontalSeeMoreItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHorizontalSeeMoreItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableHorizontalSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HorizontalSeeMoreItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHorizontalSeeMoreItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableHorizontalSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  /** This instance is equal to all instances of {@code ImmutableHorizontalSeeMoreItemElement} that have equal attribute values. */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHorizontalSeeMoreItemElement
        && equalsByValue((ImmutableHorizontalSeeMoreItemElement) another);
  }

  private boolean equalsByValue(ImmutableHorizontalSeeMoreItemElement another) {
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
   * Prints the immutable value {@code HorizontalSeeMoreItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HorizontalSeeMoreItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", icon=" + icon
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link HorizontalSeeMoreItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HorizontalSeeMoreItemElement instance
   */
  public static ImmutableHorizontalSeeMoreItemElement copyOf(HorizontalSeeMoreItemElement instance) {
    if (instance instanceof ImmutableHorizontalSeeMoreItemElement) {
      return (ImmutableHorizontalSeeMoreItemElement) instance;
    }
    return ImmutableHorizontalSeeMoreItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHorizontalSeeMoreItemElement ImmutableHorizontalSeeMoreItemElement}.
   * <pre>
   * ImmutableHorizontalSeeMoreItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link HorizontalSeeMoreItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link HorizontalSeeMoreItemElement#text() text}
   *    .icon(String) // required {@link HorizontalSeeMoreItemElement#icon() icon}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link HorizontalSeeMoreItemElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableHorizontalSeeMoreItemElement builder
   */
  public static ImmutableHorizontalSeeMoreItemElement.Builder builder() {
    return new ImmutableHorizontalSeeMoreItemElement.Builder();
  }

  private ImmutableHorizontalSeeMoreItemElement(String accessibilityLabel, String text, String icon, List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.icon = icon;
    this.onItemSelected = onItemSelected;
  }

  @SuppressWarnings("JdkObsolete")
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
   * Builds instances of type {@link ImmutableHorizontalSeeMoreItemElement ImmutableHorizontalSeeMoreItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HorizontalSeeMoreItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_ICON = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String text;
    private String icon;
    private List<Method> onItemSelected = new ArrayList<Method>();

    /** Overload with an unused {@code int} parameter; same as the no-argument constructor. */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be copied from the {@code instance}.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked") 
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HorizontalSeeMoreItemElement} instance.
     * Regular attribute values will be copied from the {@code instance}.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked") 
    public final Builder from(HorizontalSeeMoreItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof HorizontalSeeMoreItemElement) {
        HorizontalSeeMoreItemElement instance = (HorizontalSeeMoreItemElement) object;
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
     * Initializes the value for the {@link HorizontalSeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalSeeMoreItemElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "text", required = true)
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalSeeMoreItemElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "icon", required = true)
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }

    /**
     * Adds one element to {@link HorizontalSeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link HorizontalSeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HorizontalSeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link HorizontalSeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableHorizontalSeeMoreItemElement ImmutableHorizontalSeeMoreItemElement}.
     * @return An immutable instance of HorizontalSeeMoreItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableHorizontalSeeMoreItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHorizontalSeeMoreItemElement(accessibilityLabel, text, icon, createUnmodifiableList(true, onItemSelected));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      return "Cannot build HorizontalSeeMoreItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * A model for create {@link ImmutableHorizontalSeeMoreItemElement} instances using Jackson.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HorizontalSeeMoreItemElement", generator = "Immutables")
  public static final class Json extends HorizontalSeeMoreItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore String _icon;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();

    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    public String text() { throw new UnsupportedOperationException(); }

    public String icon() { throw new UnsupportedOperationException(); }

    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty(value = "icon", required = true)
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it is used by JSON framework
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableHorizontalSeeMoreItemElement fromJson(Json json) {
    ImmutableHorizontalSeeMoreItemElement.Builder builder = ImmutableHorizontalSeeMoreItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }
}
