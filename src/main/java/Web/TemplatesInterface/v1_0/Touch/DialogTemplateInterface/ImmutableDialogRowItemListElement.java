package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualRowItemElement;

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

@Generated(
    from = "DialogRowItemListElement",
    generator = "Immutables"
)
public final class ImmutableDialogRowItemListElement extends DialogRowItemListElement {
  private final String accessibilityLabel;
  private final String header;
  private final DialogButtonElement button;
  private final List<VisualRowItemElement> visualRowItemElementList;

  private ImmutableDialogRowItemListElement(
      String accessibilityLabel,
      String header,
      DialogButtonElement button,
      List<VisualRowItemElement> visualRowItemElementList) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.button = button;
    this.visualRowItemElementList = visualRowItemElementList;
  }

  /**
   * An accessibility label
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * header
   * @return The value of the {@code header} attribute
   */
  @JsonProperty(required = true, value = "header")
  @Override
  public String header() {
    return header;
  }

  /**
   * button
   * @return The value of the {@code button} attribute
   */
  @JsonProperty("button")
  @Override
  public DialogButtonElement button() {
    return button;
  }

  /**
   * visualRowItemElementList
   * @return The value of the {@code visualRowItemElementList} attribute
   */
  @JsonProperty("visualRowItemElementList")
  @Override
  public List<VisualRowItemElement> visualRowItemElementList() {
    return visualRowItemElementList;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogRowItemListElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogRowItemListElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogRowItemListElement(value, this.header, this.button, this.visualRowItemElementList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogRowItemListElement#header() header} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogRowItemListElement withHeader(String value) {
    Objects.requireNonNull(value, "header");
    if (this.header.equals(value)) return this;
    return new ImmutableDialogRowItemListElement(this.accessibilityLabel, value, this.button, this.visualRowItemElementList);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogRowItemListElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogRowItemListElement withButton(DialogButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableDialogRowItemListElement(this.accessibilityLabel, this.header, value, this.visualRowItemElementList);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogRowItemListElement#visualRowItemElementList() visualRowItemElementList}.
   * If an empty iterable is passed, visualRowItemElementList attribute value will be reseted to an empty iterable.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogRowItemListElement withVisualRowItemElementList(VisualRowItemElement... elements) {
    List<VisualRowItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogRowItemListElement(this.accessibilityLabel, this.header, this.button, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogRowItemListElement#visualRowItemElementList() visualRowItemElementList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of visualRowItemElementList elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogRowItemListElement withVisualRowItemElementList(Iterable<? extends VisualRowItemElement> elements) {
    if (this.visualRowItemElementList == elements) return this;
    List<VisualRowItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogRowItemListElement(this.accessibilityLabel, this.header, this.button, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogRowItemListElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogRowItemListElement
        && equalsByValue((ImmutableDialogRowItemListElement) another);
  }

  private boolean equalsByValue(ImmutableDialogRowItemListElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && header.equals(another.header)
        && Objects.equals(button, another.button)
        && visualRowItemElementList.equals(another.visualRowItemElementList);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code header}, {@code button}, {@code visualRowItemElementList}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + header.hashCode();
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + visualRowItemElementList.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DialogRowItemListElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogRowItemListElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", button=" + button
        + ", visualRowItemElementList=" + visualRowItemElementList
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DialogRowItemListElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogRowItemListElement instance
   */
  public static ImmutableDialogRowItemListElement copyOf(DialogRowItemListElement instance) {
    if (instance instanceof ImmutableDialogRowItemListElement) {
      return (ImmutableDialogRowItemListElement) instance;
    }
    return ImmutableDialogRowItemListElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogRowItemListElement ImmutableDialogRowItemListElement}.
   * <pre>
   * ImmutableDialogRowItemListElement.builder()
   *    .accessibilityLabel(String) // optional {@link DialogRowItemListElement#accessibilityLabel() accessibilityLabel}
   *    .header(String) // required {@link DialogRowItemListElement#header() header}
   *    .button(Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogButtonElement) // optional {@link DialogRowItemListElement#button() button}
   *    .addVisualRowItemElementList|addAllVisualRowItemElementList(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualRowItemElement) // {@link DialogRowItemListElement#visualRowItemElementList() visualRowItemElementList} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDialogRowItemListElement builder
   */
  public static ImmutableDialogRowItemListElement.Builder builder() {
    return new ImmutableDialogRowItemListElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogRowItemListElement ImmutableDialogRowItemListElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "DialogRowItemListElement",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String header;
    private DialogButtonElement button;
    private List<VisualRowItemElement> visualRowItemElementList = new ArrayList<VisualRowItemElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link Element} instance.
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
     * Fill a builder with attribute values from the provided {@link DialogRowItemListElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogRowItemListElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;

      if (object instanceof DialogRowItemListElement) {
        DialogRowItemListElement instance = (DialogRowItemListElement) object;
        DialogButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        addAllVisualRowItemElementList(instance.visualRowItemElementList());
        header(instance.header());
        bits |= 0x1L;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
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
     * Initializes the value for the {@link DialogRowItemListElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogRowItemListElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "header")
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogRowItemListElement#button() button} attribute.
     * @param button The value for button 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(DialogButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Adds one element to {@link DialogRowItemListElement#visualRowItemElementList() visualRowItemElementList} list.
     * @param element A visualRowItemElementList element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addVisualRowItemElementList(VisualRowItemElement element) {
      this.visualRowItemElementList.add(Objects.requireNonNull(element, "visualRowItemElementList element"));
      return this;
    }

    /**
     * Adds elements to {@link DialogRowItemListElement#visualRowItemElementList() visualRowItemElementList} list.
     * @param elements An array of visualRowItemElementList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addVisualRowItemElementList(VisualRowItemElement... elements) {
      for (VisualRowItemElement element : elements) {
        this.visualRowItemElementList.add(Objects.requireNonNull(element, "visualRowItemElementList element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DialogRowItemListElement#visualRowItemElementList() visualRowItemElementList} list.
     * @param elements An iterable of visualRowItemElementList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("visualRowItemElementList")
    public final Builder visualRowItemElementList(Iterable<? extends VisualRowItemElement> elements) {
      this.visualRowItemElementList.clear();
      return addAllVisualRowItemElementList(elements);
    }

    /**
     * Adds elements to {@link DialogRowItemListElement#visualRowItemElementList() visualRowItemElementList} list.
     * @param elements An iterable of visualRowItemElementList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllVisualRowItemElementList(Iterable<? extends VisualRowItemElement> elements) {
      for (VisualRowItemElement element : elements) {
        this.visualRowItemElementList.add(Objects.requireNonNull(element, "visualRowItemElementList element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogRowItemListElement ImmutableDialogRowItemListElement}.
     * @return An immutable instance of DialogRowItemListElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogRowItemListElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogRowItemListElement(accessibilityLabel, header, button, createUnmodifiableList(true, visualRowItemElementList));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      return "Cannot build DialogRowItemListElement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.<T>singletonList(list.get(0));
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
   * Copies the specified iterable into a new list.
   * An empty collection yields the shared empty list.
   * @param iterable Input iterable
   * @param checkNulls Reject null elements with an NPE
   * @param skipNulls Skip null elements
   * @return List with the copied elements
   * @throws NullPointerException If some of elements is null and nulls are checked
   */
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
   * Class for defining serialization/deserialization DTO Java Beans for {@link DialogRowItemListElement DialogRowItemListElement}.
   * @constructor Construct DTO instance for deserializing instance of {@link DialogRowItemListElement DialogRowItemListElement}
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(
      from = "DialogRowItemListElement",
      generator = "Immutables"
  )
  @Deprecated
  public static final class Json extends DialogRowItemListElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _header;
    @JsonIgnore DialogButtonElement _button;
    @JsonIgnore List<VisualRowItemElement> _visualRowItemElementList = Collections.emptyList();

    /**
     * An accessibility label
     */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    /**
     * header
     */
    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this._header = header;
    }

    /**
     * button
     */
    @JsonProperty("button")
    public void setButton(DialogButtonElement button) {
      this._button = button;
    }

    /**
     * visualRowItemElementList
     */
    @JsonProperty("visualRowItemElementList")
    public void setVisualRowItemElementList(List<VisualRowItemElement> visualRowItemElementList) {
      this._visualRowItemElementList = visualRowItemElementList;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String header() { throw new UnsupportedOperationException(); }

    @Override
    public DialogButtonElement button() { throw new UnsupportedOperationException(); }

    @Override
    public List<VisualRowItemElement> visualRowItemElementList() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogRowItemListElement fromJson(Json json) {
    ImmutableDialogRowItemListElement.Builder builder = ImmutableDialogRowItemListElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._visualRowItemElementList != null) {
      builder.addAllVisualRowItemElementList(json._visualRowItemElementList);
    }
    return builder.build();
  }
}
