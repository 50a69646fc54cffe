package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;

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
        from = "DialogRowElement",
        generator = "Immutables")
public final class ImmutableDialogRowElement extends DialogRowElement {
  private final String accessibilityLabel;
  private final String header;
  private final String body;
  private final String variant;
  private final List<DialogSelectorItemElement> selectorItems;

  private ImmutableDialogRowElement(
      String accessibilityLabel,
      String header,
      String body,
      String variant,
      List<DialogSelectorItemElement> selectorItems) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.body = body;
    this.variant = variant;
    this.selectorItems = selectorItems;
  }

  /**
   * @return ImmutableDialogRowElement.accessibilityLabel
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return ImmutableDialogRowElement.header
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return ImmutableDialogRowElement.body
   */
  @JsonProperty("body")
  @Override
  public String body() {
    return body;
  }

  /**
   * @return ImmutableDialogRowElement.variant
   */
  @JsonProperty("variant")
  @Override
  public String variant() {
    return variant;
  }

  /**
   * @return ImmutableDialogRowElement.selectorItems
   */
  @JsonProperty("selectorItems")
  @Override
  public List<DialogSelectorItemElement> selectorItems() {
    return selectorItems;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogRowElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogRowElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogRowElement(value, this.header, this.body, this.variant, this.selectorItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogRowElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogRowElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableDialogRowElement(this.accessibilityLabel, value, this.body, this.variant, this.selectorItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogRowElement#body() body} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for body (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogRowElement withBody(String value) {
    if (Objects.equals(this.body, value)) return this;
    return new ImmutableDialogRowElement(this.accessibilityLabel, this.header, value, this.variant, this.selectorItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogRowElement#variant() variant} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for variant (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogRowElement withVariant(String value) {
    if (Objects.equals(this.variant, value)) return this;
    return new ImmutableDialogRowElement(this.accessibilityLabel, this.header, this.body, value, this.selectorItems);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogRowElement#selectorItems() selectorItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogRowElement withSelectorItems(DialogSelectorItemElement... elements) {
    if (elements == null) {
      if (this.selectorItems == null) return this;
      return new ImmutableDialogRowElement(this.accessibilityLabel, this.header, this.body, this.variant, null);
    }
    List<DialogSelectorItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogRowElement(this.accessibilityLabel, this.header, this.body, this.variant, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DialogRowElement#selectorItems() selectorItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of selectorItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogRowElement withSelectorItems(Iterable<? extends DialogSelectorItemElement> elements) {
    if (this.selectorItems == elements) return this;
    List<DialogSelectorItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogRowElement(this.accessibilityLabel, this.header, this.body, this.variant, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogRowElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogRowElement
        && equalsByValue((ImmutableDialogRowElement) another);
  }

  private boolean equalsByValue(ImmutableDialogRowElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(header, another.header)
        && Objects.equals(body, another.body)
        && Objects.equals(variant, another.variant)
        && Objects.equals(selectorItems, another.selectorItems);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code header}, {@code body}, {@code variant}, {@code selectorItems}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(body);
    h += (h << 5) + Objects.hashCode(variant);
    h += (h << 5) + Objects.hashCode(selectorItems);
    return h;
  }

  /**
   * Prints the immutable value {@code DialogRowElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogRowElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", body=" + body
        + ", variant=" + variant
        + ", selectorItems=" + selectorItems
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DialogRowElement", generator = "Immutables")
  public static final class Json extends DialogRowElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _header;
    @JsonIgnore
    String _body;
    @JsonIgnore
    String _variant;
    @JsonIgnore
    List<DialogSelectorItemElement> _selectorItems = null;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @Override
    public String body() { throw new UnsupportedOperationException(); }
    @JsonProperty("body")
    public void setBody(String body) {
      this._body = body;
    }
    @Override
    public String variant() { throw new UnsupportedOperationException(); }
    @JsonProperty("variant")
    public void setVariant(String variant) {
      this._variant = variant;
    }
    @Override
    public List<DialogSelectorItemElement> selectorItems() { throw new UnsupportedOperationException(); }
    @JsonProperty("selectorItems")
    public void setSelectorItems(List<DialogSelectorItemElement> selectorItems) {
      this._selectorItems = selectorItems;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogRowElement fromJson(Json json) {
    ImmutableDialogRowElement.Builder builder = ImmutableDialogRowElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._body != null) {
      builder.body(json._body);
    }
    if (json._variant != null) {
      builder.variant(json._variant);
    }
    if (json._selectorItems != null) {
      builder.addAllSelectorItems(json._selectorItems);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DialogRowElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogRowElement instance
   */
  public static ImmutableDialogRowElement copyOf(DialogRowElement instance) {
    if (instance instanceof ImmutableDialogRowElement) {
      return (ImmutableDialogRowElement) instance;
    }
    return ImmutableDialogRowElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogRowElement ImmutableDialogRowElement}.
   * <pre>
   * ImmutableDialogRowElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DialogRowElement#accessibilityLabel() accessibilityLabel}
   *    .header(String | null) // nullable {@link DialogRowElement#header() header}
   *    .body(String | null) // nullable {@link DialogRowElement#body() body}
   *    .variant(String | null) // nullable {@link DialogRowElement#variant() variant}
   *    .addSelectorItems|addAllSelectorItems(Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogSelectorItemElement) // {@link DialogRowElement#selectorItems() selectorItems} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDialogRowElement builder
   */
  public static ImmutableDialogRowElement.Builder builder() {
    return new ImmutableDialogRowElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogRowElement ImmutableDialogRowElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogRowElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String header;
    private String body;
    private String variant;
    private List<DialogSelectorItemElement> selectorItems = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Non-null attribute values replace those already set; {@code null} values are skipped.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogRowElement} instance.
     * Non-null attribute values replace those already set; {@code null} values are skipped.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogRowElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DialogRowElement) {
        DialogRowElement instance = (DialogRowElement) object;
        String variantValue = instance.variant();
        if (variantValue != null) {
          variant(variantValue);
        }
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        String bodyValue = instance.body();
        if (bodyValue != null) {
          body(bodyValue);
        }
        List<DialogSelectorItemElement> selectorItemsValue = instance.selectorItems();
        if (selectorItemsValue != null) {
          addAllSelectorItems(selectorItemsValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits = 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        // accessibilityLabel was already copied when the object is also a DialogRowElement
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link DialogRowElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogRowElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogRowElement#body() body} attribute.
     * @param body The value for body (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("body")
    public final Builder body(String body) {
      this.body = body;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogRowElement#variant() variant} attribute.
     * @param variant The value for variant (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("variant")
    public final Builder variant(String variant) {
      this.variant = variant;
      return this;
    }

    /**
     * Adds one element to {@link DialogRowElement#selectorItems() selectorItems} list.
     * @param element A selectorItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSelectorItems(DialogSelectorItemElement element) {
      if (this.selectorItems == null) {
        this.selectorItems = new ArrayList<DialogSelectorItemElement>();
      }
      this.selectorItems.add(Objects.requireNonNull(element, "selectorItems element"));
      return this;
    }

    /**
     * Adds elements to {@link DialogRowElement#selectorItems() selectorItems} list.
     * @param elements An array of selectorItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSelectorItems(DialogSelectorItemElement... elements) {
      if (this.selectorItems == null) {
        this.selectorItems = new ArrayList<DialogSelectorItemElement>();
      }
      for (DialogSelectorItemElement element : elements) {
        this.selectorItems.add(Objects.requireNonNull(element, "selectorItems element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DialogRowElement#selectorItems() selectorItems} list.
     * @param elements An iterable of selectorItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("selectorItems")
    public final Builder selectorItems(Iterable<? extends DialogSelectorItemElement> elements) {
      if (elements == null) {
        this.selectorItems = null;
        return this;
      }
      this.selectorItems = new ArrayList<DialogSelectorItemElement>();
      return addAllSelectorItems(elements);
    }

    /**
     * Adds elements to {@link DialogRowElement#selectorItems() selectorItems} list.
     * @param elements An iterable of selectorItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSelectorItems(Iterable<? extends DialogSelectorItemElement> elements) {
      Objects.requireNonNull(elements, "selectorItems element");
      if (this.selectorItems == null) {
        this.selectorItems = new ArrayList<DialogSelectorItemElement>();
      }
      for (DialogSelectorItemElement element : elements) {
        this.selectorItems.add(Objects.requireNonNull(element, "selectorItems element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogRowElement ImmutableDialogRowElement}.
     * @return An immutable instance of DialogRowElement
     */
    public ImmutableDialogRowElement build() {
      return new ImmutableDialogRowElement(accessibilityLabel, header, body, variant, selectorItems == null ? null : createUnmodifiableList(true, selectorItems));
    }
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
}
