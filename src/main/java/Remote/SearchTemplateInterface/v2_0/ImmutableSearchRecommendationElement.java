package Remote.SearchTemplateInterface.v2_0;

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

@Generated(from = "SearchRecommendationElement", generator = "Immutables")
public final class ImmutableSearchRecommendationElement extends SearchRecommendationElement {

  private final String accessibilityLabel;
  private final String text;
  private final List<Method> onItemSelected;
  private final SearchRecommendationTypeEnum searchRecommendationTypeEnum;
  private final String image;
  private final String secondaryText;
  private final SearchSuggestionEntityType entityType;
  private final String tertiaryText;

  private ImmutableSearchRecommendationElement(
      String accessibilityLabel,
      String text,
      List<Method> onItemSelected,
      SearchRecommendationTypeEnum searchRecommendationTypeEnum,
      String image,
      String secondaryText,
      SearchSuggestionEntityType entityType,
      String tertiaryText) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.onItemSelected = onItemSelected;
    this.searchRecommendationTypeEnum = searchRecommendationTypeEnum;
    this.image = image;
    this.secondaryText = secondaryText;
    this.entityType = entityType;
    this.tertiaryText = tertiaryText;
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
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The value of the {@code searchRecommendationTypeEnum} attribute
   */
  @JsonProperty("searchRecommendationTypeEnum")
  @Override
  public SearchRecommendationTypeEnum searchRecommendationTypeEnum() {
    return searchRecommendationTypeEnum;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code entityType} attribute
   */
  @JsonProperty("entityType")
  @Override
  public SearchSuggestionEntityType entityType() {
    return entityType;
  }

  /**
   * @return The value of the {@code tertiaryText} attribute
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchRecommendationElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchRecommendationElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSearchRecommendationElement(
        value,
        this.text,
        this.onItemSelected,
        this.searchRecommendationTypeEnum,
        this.image,
        this.secondaryText,
        this.entityType,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchRecommendationElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchRecommendationElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableSearchRecommendationElement(
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.searchRecommendationTypeEnum,
        this.image,
        this.secondaryText,
        this.entityType,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchRecommendationElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchRecommendationElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchRecommendationElement(
        this.accessibilityLabel,
        this.text,
        newValue,
        this.searchRecommendationTypeEnum,
        this.image,
        this.secondaryText,
        this.entityType,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchRecommendationElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchRecommendationElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchRecommendationElement(
        this.accessibilityLabel,
        this.text,
        newValue,
        this.searchRecommendationTypeEnum,
        this.image,
        this.secondaryText,
        this.entityType,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchRecommendationElement#searchRecommendationTypeEnum() searchRecommendationTypeEnum} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for searchRecommendationTypeEnum
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchRecommendationElement withSearchRecommendationTypeEnum(SearchRecommendationTypeEnum value) {
    if (this.searchRecommendationTypeEnum == value) return this;
    return new ImmutableSearchRecommendationElement(
        this.accessibilityLabel,
        this.text,
        this.onItemSelected,
        value,
        this.image,
        this.secondaryText,
        this.entityType,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchRecommendationElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchRecommendationElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableSearchRecommendationElement(
        this.accessibilityLabel,
        this.text,
        this.onItemSelected,
        this.searchRecommendationTypeEnum,
        value,
        this.secondaryText,
        this.entityType,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchRecommendationElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchRecommendationElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSearchRecommendationElement(
        this.accessibilityLabel,
        this.text,
        this.onItemSelected,
        this.searchRecommendationTypeEnum,
        this.image,
        value,
        this.entityType,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchRecommendationElement#entityType() entityType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchRecommendationElement withEntityType(SearchSuggestionEntityType value) {
    if (this.entityType == value) return this;
    return new ImmutableSearchRecommendationElement(
        this.accessibilityLabel,
        this.text,
        this.onItemSelected,
        this.searchRecommendationTypeEnum,
        this.image,
        this.secondaryText,
        value,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchRecommendationElement#tertiaryText() tertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchRecommendationElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableSearchRecommendationElement(
        this.accessibilityLabel,
        this.text,
        this.onItemSelected,
        this.searchRecommendationTypeEnum,
        this.image,
        this.secondaryText,
        this.entityType,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchRecommendationElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchRecommendationElement
        && equalsByValue((ImmutableSearchRecommendationElement) another);
  }

  private boolean equalsByValue(ImmutableSearchRecommendationElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(searchRecommendationTypeEnum, another.searchRecommendationTypeEnum)
        && Objects.equals(image, another.image)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(entityType, another.entityType)
        && Objects.equals(tertiaryText, another.tertiaryText);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code onItemSelected}, {@code searchRecommendationTypeEnum}, {@code image}, {@code secondaryText}, {@code entityType}, {@code tertiaryText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(searchRecommendationTypeEnum);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(entityType);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    return h;
  }

  /**
   * Prints the immutable value {@code SearchRecommendationElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SearchRecommendationElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", onItemSelected=" + onItemSelected
        + ", searchRecommendationTypeEnum=" + searchRecommendationTypeEnum
        + ", image=" + image
        + ", secondaryText=" + secondaryText
        + ", entityType=" + entityType
        + ", tertiaryText=" + tertiaryText
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SearchRecommendationElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchRecommendationElement instance
   */
  public static ImmutableSearchRecommendationElement copyOf(SearchRecommendationElement instance) {
    if (instance instanceof ImmutableSearchRecommendationElement) {
      return (ImmutableSearchRecommendationElement) instance;
    }
    return ImmutableSearchRecommendationElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchRecommendationElement ImmutableSearchRecommendationElement}.
   * <pre>
   * ImmutableSearchRecommendationElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SearchRecommendationElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link SearchRecommendationElement#text() text}
   *    .addAllOnItemSelected(Iterable&amp;lt;? extends Method&amp;gt; elements) // {@link SearchRecommendationElement#onItemSelected() onItemSelected} elements
   *    .addOnItemSelected(Method ...elements) // {@link SearchRecommendationElement#onItemSelected() onItemSelected} elements
   *    .onItemSelected(Iterable&amp;lt;? extends Method&amp;gt; elements) // sets {@link SearchRecommendationElement#onItemSelected() onItemSelected} elements
   *    .searchRecommendationTypeEnum(SearchRecommendationTypeEnum | null) // nullable {@link SearchRecommendationElement#searchRecommendationTypeEnum() searchRecommendationTypeEnum}
   *    .image(String | null) // nullable {@link SearchRecommendationElement#image() image}
   *    .secondaryText(String | null) // nullable {@link SearchRecommendationElement#secondaryText() secondaryText}
   *    .entityType(SearchSuggestionEntityType | null) // nullable {@link SearchRecommendationElement#entityType() entityType}
   *    .tertiaryText(String | null) // nullable {@link SearchRecommendationElement#tertiaryText() tertiaryText}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchRecommendationElement builder
   */
  public static ImmutableSearchRecommendationElement.Builder builder() {
    return new ImmutableSearchRecommendationElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchRecommendationElement ImmutableSearchRecommendationElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SearchRecommendationElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String text;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private SearchRecommendationTypeEnum searchRecommendationTypeEnum;
    private String image;
    private String secondaryText;
    private SearchSuggestionEntityType entityType;
    private String tertiaryText;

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
     * Fill a builder with attribute values from the provided {@code SearchRecommendationElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchRecommendationElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _unmappedBits__ = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _unmappedBits__ |= 0x1L;
      }
      if (object instanceof SearchRecommendationElement) {
        SearchRecommendationElement instance = (SearchRecommendationElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        SearchRecommendationTypeEnum searchRecommendationTypeEnumValue = instance.searchRecommendationTypeEnum();
        if (searchRecommendationTypeEnumValue != null) {
          searchRecommendationTypeEnum(searchRecommendationTypeEnumValue);
        }
        SearchSuggestionEntityType entityTypeValue = instance.entityType();
        if (entityTypeValue != null) {
          entityType(entityTypeValue);
        }
        text(instance.text());
        if ((_unmappedBits__ & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link SearchRecommendationElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the required attribute for the {@link SearchRecommendationElement#text() text} attribute.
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
     * Adds one element to {@link SearchRecommendationElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link SearchRecommendationElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link SearchRecommendationElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SearchRecommendationElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link SearchRecommendationElement#searchRecommendationTypeEnum() searchRecommendationTypeEnum} attribute.
     * @param searchRecommendationTypeEnum The value for searchRecommendationTypeEnum (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("searchRecommendationTypeEnum")
    public final Builder searchRecommendationTypeEnum(SearchRecommendationTypeEnum searchRecommendationTypeEnum) {
      this.searchRecommendationTypeEnum = searchRecommendationTypeEnum;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchRecommendationElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchRecommendationElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchRecommendationElement#entityType() entityType} attribute.
     * @param entityType The value for entityType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("entityType")
    public final Builder entityType(SearchSuggestionEntityType entityType) {
      this.entityType = entityType;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchRecommendationElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchRecommendationElement ImmutableSearchRecommendationElement}.
     * @return An immutable instance of SearchRecommendationElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSearchRecommendationElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearchRecommendationElement(
          accessibilityLabel,
          text,
          createUnmodifiableList(true, onItemSelected),
          searchRecommendationTypeEnum,
          image,
          secondaryText,
          entityType,
          tertiaryText);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build SearchRecommendationElement, some of required attributes are not set " + attributes;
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
        return createUnmodifiableList(false, createSafeList(list, true, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * @deprecated This type is for internal use only and subject to change.
   */
  @Deprecated
  @SuppressWarnings("Immutable")
  @Generated(from = "SearchRecommendationElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SearchRecommendationElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore SearchRecommendationTypeEnum _searchRecommendationTypeEnum;
    @JsonIgnore String _image;
    @JsonIgnore String _secondaryText;
    @JsonIgnore SearchSuggestionEntityType _entityType;
    @JsonIgnore String _tertiaryText;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty("searchRecommendationTypeEnum")
    public void setSearchRecommendationTypeEnum(SearchRecommendationTypeEnum searchRecommendationTypeEnum) {
      this._searchRecommendationTypeEnum = searchRecommendationTypeEnum;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("entityType")
    public void setEntityType(SearchSuggestionEntityType entityType) {
      this._entityType = entityType;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public SearchRecommendationTypeEnum searchRecommendationTypeEnum() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public SearchSuggestionEntityType entityType() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is only for use by Jackson library
   */
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSearchRecommendationElement fromJson(Json json) {
    ImmutableSearchRecommendationElement.Builder builder = ImmutableSearchRecommendationElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._searchRecommendationTypeEnum != null) {
      builder.searchRecommendationTypeEnum(json._searchRecommendationTypeEnum);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._entityType != null) {
      builder.entityType(json._entityType);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    return builder.build();
  }
}
