package Remote.DetailTemplateInterface.v3_0;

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

@Generated(from = "FilterOptionElement", generator = "Immutables")
public final class ImmutableFilterOptionElement extends FilterOptionElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String text;
  private final String value;
  private final boolean isSelected;
  private final List<Method> onSelected;

  private ImmutableFilterOptionElement(
      String accessibilityLabel,
      String text,
      String value,
      boolean isSelected,
      List<Method> onSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.value = value;
    this.isSelected = isSelected;
    this.initShim = null;
    this.onSelected = onSelected;
  }

  private ImmutableFilterOptionElement(ImmutableFilterOptionElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.value = builder.value;
    if (builder.isSelectedIsSet()) {
      initShim.isSelected(builder.isSelected);
    }
    if (builder.onSelectedIsSet()) {
      initShim.onSelected(createUnmodifiableList(true, builder.onSelected));
    }
    this.isSelected = initShim.isSelected();
    this.onSelected = initShim.onSelected();
    this.initShim = null;
  }

  /**
   * Provides an accessor for the {@code accessibilityLabel} attribute.
   * @return A String for the {@code accessibilityLabel}
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Provides an accessor for the {@code text} attribute.
   * @return A String for the {@code text}
   */
  @Override
  @JsonProperty(required = true, value = "text")
  public String text() {
    return text;
  }

  /**
   * Provides an accessor for the {@code value} attribute.
   * @return A String for the {@code value}
   */
  @Override
  @JsonProperty("value")
  public String value() {
    return value;
  }

  /**
   * Provides an accessor for the {@code isSelected} attribute.
   * If the field is not set, the default value is used.
   * @return A boolean for the {@code isSelected}
   */
  @Override
  @JsonProperty("isSelected")
  public boolean isSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isSelected()
        : this.isSelected;
  }

  /**
   * Provides an accessor for the {@code onSelected} attribute.
   * @return A List for the {@code onSelected}
   */
  @Override
  @JsonProperty("onSelected")
  public List<Method> onSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onSelected()
        : this.onSelected;
  }

  /**
   * Copy the current immutable object with a new value for the {@code accessibilityLabel} attribute.
   * <p>A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFilterOptionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFilterOptionElement(value, this.text, this.value, this.isSelected, this.onSelected);
  }

  /**
   * Copy the current immutable object with a new value for the {@code text} attribute.
   * A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if {@code null} value is provided
   */
  public final ImmutableFilterOptionElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableFilterOptionElement(this.accessibilityLabel, newValue, this.value, this.isSelected, this.onSelected);
  }

  /**
   * Copy the current immutable object with a new value for the {@code value} attribute.
   * <p>A value equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFilterOptionElement withValue(String value) {
    if (Objects.equals(this.value, value)) return this;
    return new ImmutableFilterOptionElement(this.accessibilityLabel, this.text, value, this.isSelected, this.onSelected);
  }

  /**
   * Copy the current immutable object with a new value for the {@code isSelected} attribute.
   * A value strict equality used to prevent copying if the value is not actually changed.
   * @param value A new value for isSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFilterOptionElement withIsSelected(boolean value) {
    if (this.isSelected == value) return this;
    return new ImmutableFilterOptionElement(this.accessibilityLabel, this.text, this.value, value, this.onSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FilterOptionElement#onSelected()}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFilterOptionElement withOnSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFilterOptionElement(this.accessibilityLabel, this.text, this.value, this.isSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FilterOptionElement#onSelected()}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFilterOptionElement withOnSelected(Iterable<? extends Method> elements) {
    if (this.onSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFilterOptionElement(this.accessibilityLabel, this.text, this.value, this.isSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFilterOptionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFilterOptionElement
        && equalsByValue((ImmutableFilterOptionElement) another);
  }

  private boolean equalsByValue(ImmutableFilterOptionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && Objects.equals(value, another.value)
        && isSelected == another.isSelected
        && onSelected.equals(another.onSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code value}, {@code isSelected}, {@code onSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(value);
    h += (h << 5) + Boolean.hashCode(isSelected);
    h += (h << 5) + onSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FilterOptionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FilterOptionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", value=" + value
        + ", isSelected=" + isSelected
        + ", onSelected=" + onSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FilterOptionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FilterOptionElement instance
   */
  public static ImmutableFilterOptionElement copyOf(FilterOptionElement instance) {
    if (instance instanceof ImmutableFilterOptionElement) {
      return (ImmutableFilterOptionElement) instance;
    }
    return ImmutableFilterOptionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFilterOptionElement ImmutableFilterOptionElement}.
   * <pre>
   * ImmutableFilterOptionElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FilterOptionElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link FilterOptionElement#text() text}
   *    .value(String | null) // nullable {@link FilterOptionElement#value() value}
   *    .isSelected(boolean) // optional {@link FilterOptionElement#isSelected() isSelected}
   *    .addOnSelected|addAllOnSelected(CoreInterface.v1_0.Method) // {@link FilterOptionElement#onSelected() onSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFilterOptionElement builder
   */
  public static ImmutableFilterOptionElement.Builder builder() {
    return new ImmutableFilterOptionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFilterOptionElement ImmutableFilterOptionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FilterOptionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IS_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_SELECTED = 0x2L;
    private long initBits = INIT_BIT_TEXT;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private String value;
    private boolean isSelected;
    private List<Method> onSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FilterOptionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FilterOptionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof FilterOptionElement) {
        FilterOptionElement instance = (FilterOptionElement) object;
        isSelected(instance.isSelected());
        addAllOnSelected(instance.onSelected());
        text(instance.text());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String valueValue = instance.value();
        if (valueValue != null) {
          value(valueValue);
        }
        bits |= 0x1;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        // accessibilityLabel is only taken here when it was not already copied above
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link FilterOptionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FilterOptionElement#text() text} attribute.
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
     * Initializes the nullable value for the {@link FilterOptionElement#value() value} attribute.
     * @param value The value for value (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("value")
    public final Builder value(String value) {
      this.value = value;
      return this;
    }

    /**
     * Initializes the value for the {@link FilterOptionElement#isSelected() isSelected} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link FilterOptionElement#isSelected() isSelected}.
     * @param isSelected The value for isSelected 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSelected")
    public final Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      optBits |= OPT_BIT_IS_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link FilterOptionElement#onSelected() onSelected} list.
     * @param element A onSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSelected(Method element) {
      this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
      optBits |= OPT_BIT_ON_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link FilterOptionElement#onSelected() onSelected} list.
     * @param elements An array of onSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSelected(Method... elements) {
      for (Method element : elements) {
        this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
      }
      optBits |= OPT_BIT_ON_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link FilterOptionElement#onSelected() onSelected} list.
     * @param elements An iterable of onSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSelected")
    public final Builder onSelected(Iterable<? extends Method> elements) {
      this.onSelected.clear();
      return addAllOnSelected(elements);
    }

    /**
     * Adds elements to {@link FilterOptionElement#onSelected() onSelected} list.
     * @param elements An iterable of onSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
      }
      optBits |= OPT_BIT_ON_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFilterOptionElement ImmutableFilterOptionElement}.
     * @return An immutable instance of FilterOptionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFilterOptionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFilterOptionElement(this);
    }

    private boolean isSelectedIsSet() {
      return (optBits & OPT_BIT_IS_SELECTED) != 0;
    }

    private boolean onSelectedIsSet() {
      return (optBits & OPT_BIT_ON_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build FilterOptionElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Initializes and keeps cache for all lazy (subject to explicit default like in {@link FilterOptionElement#isSelected() isSelected} or derived) attributes.
   */
  @Generated(from = "FilterOptionElement", generator = "Immutables")
  public final class InitShim {
    private byte isSelectedBuildStage = STAGE_UNINITIALIZED;
    private boolean isSelected;

    private InitShim() {
    }

    public boolean isSelected() {
      if (isSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isSelectedBuildStage == STAGE_UNINITIALIZED) {
        isSelectedBuildStage = STAGE_INITIALIZING;
        this.isSelected = ImmutableFilterOptionElement.super.isSelected();
        isSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.isSelected;
    }

    public void isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      isSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onSelected;

    public List<Method> onSelected() {
      if (onSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onSelectedBuildStage == STAGE_UNINITIALIZED) {
        onSelectedBuildStage = STAGE_INITIALIZING;
        this.onSelected = createUnmodifiableList(false, createSafeList(ImmutableFilterOptionElement.super.onSelected(), true, false));
        onSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onSelected;
    }

    public void onSelected(List<Method> onSelected) {
      this.onSelected = onSelected;
      onSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (isSelectedBuildStage == STAGE_INITIALIZING) attributes.add("isSelected");
      if (onSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onSelected");
      return "Cannot build FilterOptionElement, attribute initializers form cycle " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
   * This is accessor class for reading from JSON data
   * and should not be used explicitly.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "FilterOptionElement", generator = "Immutables")
  public static final class Json extends FilterOptionElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore String _value;
    @JsonIgnore boolean _isSelected;
    @JsonIgnore List<Method> _onSelected = Collections.emptyList();
    @JsonIgnore boolean isSelectedIsSet;

    @JsonIgnore boolean onSelectedIsSet;

    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "text") public void setText(String text) {
      this._text = text;
    }
    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @JsonProperty("value") public void setValue(String value) {
      this._value = value;
    }
    @Override
    public String value() { throw new UnsupportedOperationException(); }

    @JsonProperty("isSelected") public void setIsSelected(boolean isSelected) {
      this._isSelected = isSelected;
      this.isSelectedIsSet = true;
    }
    @Override
    public boolean isSelected() { throw new UnsupportedOperationException(); }

    @JsonProperty("onSelected") public void setOnSelected(List<Method> onSelected) {
      this._onSelected = onSelected;
      this.onSelectedIsSet = onSelected != null;
    }
    @Override
    public List<Method> onSelected() { throw new UnsupportedOperationException(); }

  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFilterOptionElement fromJson(Json json) {
    ImmutableFilterOptionElement.Builder builder = ImmutableFilterOptionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._value != null) {
      builder.value(json._value);
    }
    if (json.isSelectedIsSet) {
      builder.isSelected(json._isSelected);
    }
    if (json.onSelectedIsSet) {
      builder.addAllOnSelected(json._onSelected);
    }
    return builder.build();
  }
}
