package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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

@Generated(from="CompactPillNavigatorItemElement", generator="Immutables")
public final class ImmutableCompactPillNavigatorItemElement extends CompactPillNavigatorItemElement {

  private final String accessibilityLabel;
  private final String text;
  private final List<Method> onItemSelected;

  private ImmutableCompactPillNavigatorItemElement(ImmutableCompactPillNavigatorItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    // falls back to the default list of the abstract type when nothing was added
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  private ImmutableCompactPillNavigatorItemElement(
      String accessibilityLabel,
      String text,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.onItemSelected = onItemSelected;
  }

  /**
   * Copies the given elements into a new plain list; an empty collection yields the shared empty list.
   * @param <T> inferred element type
   * @param iterable iterable to add elements from
   * @param getNonnullElement whether a null element is rejected with an exception
   * @param skipNulls whether null elements are left out
   * @return a plain list with the copied elements
   */
  private static <T> List<T> createSafeList(
      Iterable<? extends T> iterable,
      boolean getNonnullElement,
      boolean skipNulls) {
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
      if (getNonnullElement) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  /**
   * Returns an unmodifiable list of the given elements, copying them first when {@code check} is set.
   */
  private static <T> List<T> createUnmodifiableList(boolean check, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (check) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  private boolean equalsByValue(ImmutableCompactPillNavigatorItemElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && text.equals(other.text)
        && onItemSelected.equals(other.onItemSelected);
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCompactPillNavigatorItemElement fromJson(Json json) {
    ImmutableCompactPillNavigatorItemElement.Builder builder = ImmutableCompactPillNavigatorItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /**
   * Returns the value of the {@code accessibilityLabel} attribute.
   * @return A {@code String} or {@code null} if not present
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCompactPillNavigatorItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCompactPillNavigatorItemElement
        && equalsByValue((ImmutableCompactPillNavigatorItemElement) another);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Returns the value of the {@code onItemSelected} attribute.
   * @return A {@code List} of {@code Method} objects
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Returns the value of the {@code text} attribute.
   * @return A {@code String} object
   */
  @Override
  @JsonProperty(required = true, value = "text")
  public String text() {
    return text;
  }

  /**
   * Prints the immutable value {@code CompactPillNavigatorItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CompactPillNavigatorItemElement{accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", onItemSelected=" + onItemSelected + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompactPillNavigatorItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactPillNavigatorItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCompactPillNavigatorItemElement(value, this.text, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactPillNavigatorItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactPillNavigatorItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactPillNavigatorItemElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactPillNavigatorItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactPillNavigatorItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactPillNavigatorItemElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompactPillNavigatorItemElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactPillNavigatorItemElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableCompactPillNavigatorItemElement(this.accessibilityLabel, newValue, this.onItemSelected);
  }

  /**
   * Creates an immutable copy of a {@link CompactPillNavigatorItemElement} value.
   * Uses accessor methods to find out attribute values from the given object.
   * @param instance The instance to copy
   * @return A copied immutable CompactPillNavigatorItemElement instance
   */
  public static ImmutableCompactPillNavigatorItemElement copyOf(CompactPillNavigatorItemElement instance) {
    if (instance instanceof ImmutableCompactPillNavigatorItemElement) {
      return (ImmutableCompactPillNavigatorItemElement) instance;
    }
    return ImmutableCompactPillNavigatorItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCompactPillNavigatorItemElement ImmutableCompactPillNavigatorItemElement}.
   * <pre>
   * ImmutableCompactPillNavigatorItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link CompactPillNavigatorItemElement#accessibilityLabel() accessibilityLabel}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link CompactPillNavigatorItemElement#onItemSelected() onItemSelected} elements
   *    .text(String) // required {@link CompactPillNavigatorItemElement#text() text}
   *    .build();
   * </pre>
   * @return A new ImmutableCompactPillNavigatorItemElement builder
   */
  public static ImmutableCompactPillNavigatorItemElement.Builder builder() {
    return new ImmutableCompactPillNavigatorItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCompactPillNavigatorItemElement ImmutableCompactPillNavigatorItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CompactPillNavigatorItemElement", generator = "Immutables")
  public static final class Builder {

    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<Method> onItemSelected = new ArrayList<>();
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCompactPillNavigatorItemElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.CompactPillNavigatorItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCompactPillNavigatorItemElement.Builder from(CompactPillNavigatorItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof CompactPillNavigatorItemElement) {
        CompactPillNavigatorItemElement instance = (CompactPillNavigatorItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        text(instance.text());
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
     * Initializes the value for the {@link CompactPillNavigatorItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableCompactPillNavigatorItemElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link CompactPillNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCompactPillNavigatorItemElement.Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link CompactPillNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param elements A {@code onItemSelected} elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCompactPillNavigatorItemElement.Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all {@link CompactPillNavigatorItemElement#onItemSelected() onItemSelected} for {@code onItemSelected} elements.
     * Collection will be reinitialized with elements from the given iterable.
     * @param elements An iterable of {@code onItemSelected} elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final ImmutableCompactPillNavigatorItemElement.Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link CompactPillNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableCompactPillNavigatorItemElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactPillNavigatorItemElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final ImmutableCompactPillNavigatorItemElement.Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCompactPillNavigatorItemElement ImmutableCompactPillNavigatorItemElement}.
     * @return An immutable instance of CompactPillNavigatorItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCompactPillNavigatorItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCompactPillNavigatorItemElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build CompactPillNavigatorItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json representation of {@code ImmutableCompactPillNavigatorItemElement} which can often be used as a data transfer object.
   * Do not use this object directly in your program, this class is intended for Json deserialization only.
   * Instead, use immutable {@code ImmutableCompactPillNavigatorItemElement} which has the same properties.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "CompactPillNavigatorItemElement", generator = "Immutables")
  public static final class Json extends CompactPillNavigatorItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
  }
}
