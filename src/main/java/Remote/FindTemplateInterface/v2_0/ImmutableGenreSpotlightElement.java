package Remote.FindTemplateInterface.v2_0;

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
 * Immutable implementation of {@link GenreSpotlightElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGenreSpotlightElement.builder()}.
 */
@Generated(from = "GenreSpotlightElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableGenreSpotlightElement extends GenreSpotlightElement {
  private final String accessibilityLabel;
  private final String header;
  private final String subHeader;
  private final String seeAllText;
  private final List<Method> onHeaderSelected;
  private final List<GenreSpotlightItemElement> items;

  private ImmutableGenreSpotlightElement(
      String accessibilityLabel,
      String header,
      String subHeader,
      String seeAllText,
      List<Method> onHeaderSelected,
      List<GenreSpotlightItemElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.subHeader = subHeader;
    this.seeAllText = seeAllText;
    this.onHeaderSelected = onHeaderSelected;
    this.items = items;
  }

  private ImmutableGenreSpotlightElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.header = builder.header;
    this.subHeader = builder.subHeader;
    this.seeAllText = builder.seeAllText;
    this.items = createUnmodifiableList(true, builder.items);
    this.onHeaderSelected = builder.onHeaderSelectedIsSet()
        ? createUnmodifiableList(true, builder.onHeaderSelected)
        : createUnmodifiableList(false, createSafeList(super.onHeaderSelected(), true, false));
  }

  /**
   * @return the value of {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return the value of {@code header} attribute
   */
  @JsonProperty(required = true, value = "header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return the value of {@code subHeader} attribute
   */
  @JsonProperty("subHeader")
  @Override
  public String subHeader() {
    return subHeader;
  }

  /**
   * @return the value of {@code seeAllText} attribute
   */
  @JsonProperty("seeAllText")
  @Override
  public String seeAllText() {
    return seeAllText;
  }

  /**
   * @return the value of {@code onHeaderSelected} attribute
   */
  @JsonProperty("onHeaderSelected")
  @Override
  public List<Method> onHeaderSelected() {
    return onHeaderSelected;
  }

  /**
   * @return the value of {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<GenreSpotlightItemElement> items() {
    return items;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GenreSpotlightElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenreSpotlightElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableGenreSpotlightElement(value, this.header, this.subHeader, this.seeAllText, this.onHeaderSelected, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GenreSpotlightElement#header() header} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenreSpotlightElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutableGenreSpotlightElement(this.accessibilityLabel, newValue, this.subHeader, this.seeAllText, this.onHeaderSelected, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GenreSpotlightElement#subHeader() subHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenreSpotlightElement withSubHeader(String value) {
    if (Objects.equals(this.subHeader, value)) return this;
    return new ImmutableGenreSpotlightElement(this.accessibilityLabel, this.header, value, this.seeAllText, this.onHeaderSelected, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GenreSpotlightElement#seeAllText() seeAllText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeAllText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenreSpotlightElement withSeeAllText(String value) {
    if (Objects.equals(this.seeAllText, value)) return this;
    return new ImmutableGenreSpotlightElement(this.accessibilityLabel, this.header, this.subHeader, value, this.onHeaderSelected, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GenreSpotlightElement#onHeaderSelected() onHeaderSelected}.
   * If an empty varargs array is passed, all elements will be removed.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGenreSpotlightElement withOnHeaderSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGenreSpotlightElement(this.accessibilityLabel, this.header, this.subHeader, this.seeAllText, newValue, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GenreSpotlightElement#onHeaderSelected() onHeaderSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onHeaderSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGenreSpotlightElement withOnHeaderSelected(Iterable<? extends Method> elements) {
    if (this.onHeaderSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGenreSpotlightElement(this.accessibilityLabel, this.header, this.subHeader, this.seeAllText, newValue, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GenreSpotlightElement#items() items}.
   * If an empty varargs array is passed, all elements will be removed.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGenreSpotlightElement withItems(GenreSpotlightItemElement... elements) {
    List<GenreSpotlightItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGenreSpotlightElement(this.accessibilityLabel, this.header, this.subHeader, this.seeAllText, this.onHeaderSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GenreSpotlightElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGenreSpotlightElement withItems(Iterable<? extends GenreSpotlightItemElement> elements) {
    if (this.items == elements) return this;
    List<GenreSpotlightItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGenreSpotlightElement(this.accessibilityLabel, this.header, this.subHeader, this.seeAllText, this.onHeaderSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGenreSpotlightElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGenreSpotlightElement
        && equalsByValue((ImmutableGenreSpotlightElement) another);
  }

  private boolean equalsByValue(ImmutableGenreSpotlightElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && header.equals(another.header)
        && Objects.equals(subHeader, another.subHeader)
        && Objects.equals(seeAllText, another.seeAllText)
        && onHeaderSelected.equals(another.onHeaderSelected)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code header}, {@code subHeader}, {@code seeAllText}, {@code onHeaderSelected}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + header.hashCode();
    h += (h << 5) + Objects.hashCode(subHeader);
    h += (h << 5) + Objects.hashCode(seeAllText);
    h += (h << 5) + onHeaderSelected.hashCode();
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GenreSpotlightElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GenreSpotlightElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", subHeader=" + subHeader
        + ", seeAllText=" + seeAllText
        + ", onHeaderSelected=" + onHeaderSelected
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link GenreSpotlightElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GenreSpotlightElement instance
   */
  public static ImmutableGenreSpotlightElement copyOf(GenreSpotlightElement instance) {
    if (instance instanceof ImmutableGenreSpotlightElement) {
      return (ImmutableGenreSpotlightElement) instance;
    }
    return ImmutableGenreSpotlightElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGenreSpotlightElement ImmutableGenreSpotlightElement}.
   * <pre>
   * ImmutableGenreSpotlightElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link GenreSpotlightElement#accessibilityLabel() accessibilityLabel}
   *    .header(String) // required {@link GenreSpotlightElement#header() header}
   *    .subHeader(String | null) // nullable {@link GenreSpotlightElement#subHeader() subHeader}
   *    .seeAllText(String | null) // nullable {@link GenreSpotlightElement#seeAllText() seeAllText}
   *    .addOnHeaderSelected|addAllOnHeaderSelected(CoreInterface.v1_0.Method) // {@link GenreSpotlightElement#onHeaderSelected() onHeaderSelected} elements
   *    .addItems|addAllItems(Remote.FindTemplateInterface.v2_0.GenreSpotlightItemElement) // {@link GenreSpotlightElement#items() items} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGenreSpotlightElement builder
   */
  public static ImmutableGenreSpotlightElement.Builder builder() {
    return new ImmutableGenreSpotlightElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGenreSpotlightElement ImmutableGenreSpotlightElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GenreSpotlightElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long OPT_BIT_ON_HEADER_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String header;
    private String subHeader;
    private String seeAllText;
    private List<Method> onHeaderSelected = new ArrayList<Method>();
    private List<GenreSpotlightItemElement> items = new ArrayList<GenreSpotlightItemElement>();

    private Builder() {
    }

    /**
     * Copies attribute values from an instance of any supported supertype.
     * The accessibilityLabel is taken only from the first matching type.
     */
    private void mergeInternal(Object object) {
      long _idx = 0;
      if (object instanceof FindContentWidgetElement) {
        FindContentWidgetElement instance = (FindContentWidgetElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _idx |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_idx & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _idx |= 0x1L;
        }
      }
      if (object instanceof GenreSpotlightElement) {
        GenreSpotlightElement instance = (GenreSpotlightElement) object;
        header(instance.header());
        String seeAllTextValue = instance.seeAllText();
        if (seeAllTextValue != null) {
          seeAllText(seeAllTextValue);
        }
        addAllOnHeaderSelected(instance.onHeaderSelected());
        if ((_idx & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          _idx |= 0x1L;
        }
        addAllItems(instance.items());
        String subHeaderValue = instance.subHeader();
        if (subHeaderValue != null) {
          subHeader(subHeaderValue);
        }
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code GenreSpotlightElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GenreSpotlightElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FindContentWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FindContentWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link GenreSpotlightElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link GenreSpotlightElement#header() header} attribute.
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
     * Initializes the value for the {@link GenreSpotlightElement#subHeader() subHeader} attribute.
     * @param subHeader The value for subHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subHeader")
    public final Builder subHeader(String subHeader) {
      this.subHeader = subHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link GenreSpotlightElement#seeAllText() seeAllText} attribute.
     * @param seeAllText The value for seeAllText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeAllText")
    public final Builder seeAllText(String seeAllText) {
      this.seeAllText = seeAllText;
      return this;
    }

    /**
     * Adds one element to {@link GenreSpotlightElement#onHeaderSelected() onHeaderSelected} list.
     * @param element A onHeaderSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnHeaderSelected(Method element) {
      this.onHeaderSelected.add(Objects.requireNonNull(element, "onHeaderSelected element"));
      optBits |= OPT_BIT_ON_HEADER_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link GenreSpotlightElement#onHeaderSelected() onHeaderSelected} list.
     * @param elements An array of onHeaderSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnHeaderSelected(Method... elements) {
      for (Method element : elements) {
        this.onHeaderSelected.add(Objects.requireNonNull(element, "onHeaderSelected element"));
      }
      optBits |= OPT_BIT_ON_HEADER_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GenreSpotlightElement#onHeaderSelected() onHeaderSelected} list.
     * @param elements An iterable of onHeaderSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onHeaderSelected")
    public final Builder onHeaderSelected(Iterable<? extends Method> elements) {
      this.onHeaderSelected.clear();
      return addAllOnHeaderSelected(elements);
    }

    /**
     * Adds elements to {@link GenreSpotlightElement#onHeaderSelected() onHeaderSelected} list.
     * @param elements An iterable of onHeaderSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnHeaderSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onHeaderSelected.add(Objects.requireNonNull(element, "onHeaderSelected element"));
      }
      optBits |= OPT_BIT_ON_HEADER_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link GenreSpotlightElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(GenreSpotlightItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link GenreSpotlightElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(GenreSpotlightItemElement... elements) {
      for (GenreSpotlightItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GenreSpotlightElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends GenreSpotlightItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link GenreSpotlightElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends GenreSpotlightItemElement> elements) {
      for (GenreSpotlightItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableGenreSpotlightElement ImmutableGenreSpotlightElement}.
     * @return An immutable instance of GenreSpotlightElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGenreSpotlightElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGenreSpotlightElement(this);
    }

    private boolean onHeaderSelectedIsSet() {
      return (optBits & OPT_BIT_ON_HEADER_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      return "Cannot build GenreSpotlightElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable holder of {@link GenreSpotlightElement} attribute values, used by {@link #fromJson(Json)}.
   */
  @Generated(from = "GenreSpotlightElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends GenreSpotlightElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _header;
    @JsonIgnore String _subHeader;
    @JsonIgnore String _seeAllText;
    @JsonIgnore List<Method> _onHeaderSelected = Collections.emptyList();
    @JsonIgnore List<GenreSpotlightItemElement> _items = Collections.emptyList();

    @JsonIgnore boolean onHeaderSelectedIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String header() { throw new UnsupportedOperationException(); }

    @Override
    public String subHeader() { throw new UnsupportedOperationException(); }

    @Override
    public String seeAllText() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onHeaderSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<GenreSpotlightItemElement> items() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("subHeader")
    public void setSubHeader(String subHeader) {
      this._subHeader = subHeader;
    }

    @JsonProperty("seeAllText")
    public void setSeeAllText(String seeAllText) {
      this._seeAllText = seeAllText;
    }

    @JsonProperty("onHeaderSelected")
    public void setOnHeaderSelected(List<Method> onHeaderSelected) {
      this._onHeaderSelected = onHeaderSelected;
      this.onHeaderSelectedIsSet = onHeaderSelected != null;
    }

    @JsonProperty("items")
    public void setItems(List<GenreSpotlightItemElement> items) {
      this._items = items;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableGenreSpotlightElement fromJson(Json json) {
    Builder builder = ImmutableGenreSpotlightElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._subHeader != null) {
      builder.subHeader(json._subHeader);
    }
    if (json._seeAllText != null) {
      builder.seeAllText(json._seeAllText);
    }
    if (json.onHeaderSelectedIsSet) {
      builder.addAllOnHeaderSelected(json._onHeaderSelected);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    return builder.build();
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
