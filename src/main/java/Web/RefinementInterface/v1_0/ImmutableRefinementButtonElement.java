package Web.RefinementInterface.v1_0;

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

@Generated(from = "RefinementButtonElement", generator = "Immutables")
public final class ImmutableRefinementButtonElement
    extends RefinementButtonElement {
  private final String accessibilityLabel;
  private final String text;
  private final String href;
  private final List<Method> onItemSelected;
  private final Boolean isActive;

  private ImmutableRefinementButtonElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.href = builder.href;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.isActive = builder.isActive != null
        ? builder.isActive
        : Objects.requireNonNull(super.isActive(), "isActive");
  }

  private ImmutableRefinementButtonElement(
      String accessibilityLabel,
      String text,
      String href,
      List<Method> onItemSelected,
      Boolean isActive) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.href = href;
    this.onItemSelected = onItemSelected;
    this.isActive = isActive;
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code href} attribute
   */
  @JsonProperty(required = true, value = "href")
  @Override
  public String href() {
    return href;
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
   * @return The value of the {@code isActive} attribute
   */
  @JsonProperty("isActive")
  @Override
  public Boolean isActive() {
    return isActive;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefinementElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRefinementButtonElement(value, this.text, this.href, this.onItemSelected, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefinementButtonElement#text() text} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementButtonElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableRefinementButtonElement(this.accessibilityLabel, newValue, this.href, this.onItemSelected, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefinementButtonElement#href() href} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for href
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementButtonElement withHref(String value) {
    String newValue = Objects.requireNonNull(value, "href");
    if (this.href.equals(newValue)) return this;
    return new ImmutableRefinementButtonElement(this.accessibilityLabel, this.text, newValue, this.onItemSelected, this.isActive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RefinementButtonElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRefinementButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRefinementButtonElement(this.accessibilityLabel, this.text, this.href, newValue, this.isActive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RefinementButtonElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRefinementButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRefinementButtonElement(this.accessibilityLabel, this.text, this.href, newValue, this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefinementButtonElement#isActive() isActive} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefinementButtonElement withIsActive(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isActive");
    if (this.isActive.equals(newValue)) return this;
    return new ImmutableRefinementButtonElement(this.accessibilityLabel, this.text, this.href, this.onItemSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRefinementButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRefinementButtonElement
        && equalsByValue((ImmutableRefinementButtonElement) another);
  }

  private boolean equalsByValue(ImmutableRefinementButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && href.equals(another.href)
        && onItemSelected.equals(another.onItemSelected)
        && isActive.equals(another.isActive);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code href}, {@code onItemSelected}, {@code isActive}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + href.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + isActive.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RefinementButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("RefinementButtonElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", ");
    builder.append("text=").append(text);
    builder.append(", ");
    builder.append("href=").append(href);
    builder.append(", ");
    builder.append("onItemSelected=").append(onItemSelected);
    builder.append(", ");
    builder.append("isActive=").append(isActive);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "RefinementButtonElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends RefinementButtonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _href;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    Boolean _isActive;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty(required = true, value = "href")
    public void setHref(String href) {
      this._href = href;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }

    @JsonProperty("isActive")
    public void setIsActive(Boolean isActive) {
      this._isActive = isActive;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public String href() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isActive() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRefinementButtonElement fromJson(Json json) {
    ImmutableRefinementButtonElement.Builder builder = ImmutableRefinementButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._href != null) {
      builder.href(json._href);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._isActive != null) {
      builder.isActive(json._isActive);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RefinementButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @return An immutable value type
   */
  public static ImmutableRefinementButtonElement copyOf(RefinementButtonElement instance) {
    if (instance instanceof ImmutableRefinementButtonElement) {
      return (ImmutableRefinementButtonElement) instance;
    }
    return ImmutableRefinementButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRefinementButtonElement ImmutableRefinementButtonElement}.
   * <pre>
   * ImmutableRefinementButtonElement.builder()
   *    .accessibilityLabel(String) // optional {@link RefinementElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link RefinementButtonElement#text() text}
   *    .href(String) // required {@link RefinementButtonElement#href() href}
   *    .addAllOnItemSelected(Iterable&lt;Method&gt;) // {@link RefinementButtonElement#onItemSelected() onItemSelected} elements
   *    .isActive(Boolean) // optional {@link RefinementButtonElement#isActive() isActive}
   *    .build();
   * </pre>
   * @return A new ImmutableRefinementButtonElement builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRefinementButtonElement ImmutableRefinementButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RefinementButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_HREF = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String text;
    private String href;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private Boolean isActive;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RefinementElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefinementElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RefinementButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefinementButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      long _bits = 0L;
      if (object instanceof RefinementElement) {
        RefinementElement instance = (RefinementElement) object;
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        _bits |= 0x1L;
      }
      if (object instanceof RefinementButtonElement) {
        RefinementButtonElement instance = (RefinementButtonElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        text(instance.text());
        href(instance.href());
        isActive(instance.isActive());
        if ((_bits & 0x1L) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
          _bits |= 0x1L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x1L) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link RefinementElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementButtonElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link RefinementButtonElement#href() href} attribute.
     * @param href The value for href 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "href")
    public final Builder href(String href) {
      this.href = Objects.requireNonNull(href, "href");
      initBits &= ~INIT_BIT_HREF;
      return this;
    }

    /**
     * Adds one element to {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link RefinementButtonElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link RefinementButtonElement#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final Builder isActive(Boolean isActive) {
      this.isActive = Objects.requireNonNull(isActive, "isActive");
      return this;
    }

    /**
     * Builds a new {@link ImmutableRefinementButtonElement ImmutableRefinementButtonElement}.
     * @return An immutable instance of RefinementButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRefinementButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRefinementButtonElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_HREF) != 0) attributes.add("href");
      return "Cannot build RefinementButtonElement, some of required attributes are not set " + attributes;
    }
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
}
