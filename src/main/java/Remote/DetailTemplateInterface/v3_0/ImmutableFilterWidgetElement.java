package Remote.DetailTemplateInterface.v3_0;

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

/**
 * Immutable implementation of {@link FilterWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFilterWidgetElement.builder()}.
 */
@Generated(from = "FilterWidgetElement", generator = "Immutables")
public final class ImmutableFilterWidgetElement extends FilterWidgetElement {
  private final String accessibilityLabel;
  private final String filterId;
  private final String buttonText;
  private final String selectedFilterOption;
  private final List<FilterOptionElement> options;

  private ImmutableFilterWidgetElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.filterId = builder.filterId;
    this.buttonText = builder.buttonText;
    this.selectedFilterOption = builder.selectedFilterOption;
    // Without explicitly set options, the default from the abstract type is used
    this.options = builder.optionsIsSet()
        ? createUnmodifiableList(true, builder.options)
        : createUnmodifiableList(false, createSafeList(super.options(), true, false));
  }

  private ImmutableFilterWidgetElement(
      String accessibilityLabel,
      String filterId,
      String buttonText,
      String selectedFilterOption,
      List<FilterOptionElement> options) {
    this.accessibilityLabel = accessibilityLabel;
    this.filterId = filterId;
    this.buttonText = buttonText;
    this.selectedFilterOption = selectedFilterOption;
    this.options = options;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code filterId} attribute
   */
  @Override
  @JsonProperty("filterId")
  public String filterId() {
    return filterId;
  }

  /**
   * @return The value of the {@code buttonText} attribute
   */
  @Override
  @JsonProperty("buttonText")
  public String buttonText() {
    return buttonText;
  }

  /**
   * @return The value of the {@code selectedFilterOption} attribute
   */
  @Override
  @JsonProperty("selectedFilterOption")
  public String selectedFilterOption() {
    return selectedFilterOption;
  }

  /**
   * @return The value of the {@code options} attribute
   */
  @Override
  @JsonProperty("options")
  public List<FilterOptionElement> options() {
    return options;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FilterWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on attribute value to prevent copying of similar object.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFilterWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFilterWidgetElement(
        value,
        this.filterId,
        this.buttonText,
        this.selectedFilterOption,
        this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FilterWidgetElement#filterId() filterId} attribute.
   * An equality check is used on attribute value to prevent copying of similar object.
   * @param value A new value for filterId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFilterWidgetElement withFilterId(String value) {
    if (Objects.equals(this.filterId, value)) return this;
    return new ImmutableFilterWidgetElement(this.accessibilityLabel, value, this.buttonText, this.selectedFilterOption, this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FilterWidgetElement#buttonText() buttonText} attribute.
   * An equality check is used on attribute value to prevent copying of similar object.
   * @param value A new value for buttonText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFilterWidgetElement withButtonText(String value) {
    if (Objects.equals(this.buttonText, value)) return this;
    return new ImmutableFilterWidgetElement(this.accessibilityLabel, this.filterId, value, this.selectedFilterOption, this.options);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FilterWidgetElement#selectedFilterOption() selectedFilterOption} attribute.
   * An equality check is used on attribute value to prevent copying of similar object.
   * @param value A new value for selectedFilterOption (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFilterWidgetElement withSelectedFilterOption(String value) {
    if (Objects.equals(this.selectedFilterOption, value)) return this;
    return new ImmutableFilterWidgetElement(this.accessibilityLabel, this.filterId, this.buttonText, value, this.options);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FilterWidgetElement#options() options}.
   * @param elements The non-null elements for options
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFilterWidgetElement withOptions(FilterOptionElement... elements) {
    List<FilterOptionElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFilterWidgetElement(this.accessibilityLabel, this.filterId, this.buttonText, this.selectedFilterOption, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FilterWidgetElement#options() options}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of options elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFilterWidgetElement withOptions(Iterable<? extends FilterOptionElement> elements) {
    if (this.options == elements) return this;
    List<FilterOptionElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFilterWidgetElement(this.accessibilityLabel, this.filterId, this.buttonText, this.selectedFilterOption, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFilterWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFilterWidgetElement
        && equalsByValue((ImmutableFilterWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableFilterWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(filterId, another.filterId)
        && Objects.equals(buttonText, another.buttonText)
        && Objects.equals(selectedFilterOption, another.selectedFilterOption)
        && options.equals(another.options);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code filterId}, {@code buttonText}, {@code selectedFilterOption}, {@code options}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(filterId);
    h += (h << 5) + Objects.hashCode(buttonText);
    h += (h << 5) + Objects.hashCode(selectedFilterOption);
    h += (h << 5) + options.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FilterWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelValue = this.accessibilityLabel;
    String filterIdValue = this.filterId;
    String buttonTextValue = this.buttonText;
    String selectedFilterOptionValue = this.selectedFilterOption;
    String optionsValue = String.valueOf(options);
    return "FilterWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabelValue
        + ", filterId=" + filterIdValue
        + ", buttonText=" + buttonTextValue
        + ", selectedFilterOption=" + selectedFilterOptionValue
        + ", options=" + optionsValue
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FilterWidgetElement", generator = "Immutables")
  public static final class Json extends FilterWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _buttonText;
    @JsonIgnore String _filterId;
    @JsonIgnore String _selectedFilterOption;
    @JsonIgnore boolean optionsIsSet;
    @JsonIgnore List<FilterOptionElement> _options = Collections.emptyList();

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String buttonText() { throw new UnsupportedOperationException(); }

    @Override
    public String filterId() { throw new UnsupportedOperationException(); }

    @Override
    public List<FilterOptionElement> options() { throw new UnsupportedOperationException(); }

    @Override
    public String selectedFilterOption() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      _accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("buttonText")
    public void setButtonText(String buttonText) {
      _buttonText = buttonText;
    }

    @JsonProperty("filterId")
    public void setFilterId(String filterId) {
      _filterId = filterId;
    }

    @JsonProperty("options")
    public void setOptions(List<FilterOptionElement> options) {
      _options = options;
      optionsIsSet = options != null;
    }

    @JsonProperty("selectedFilterOption")
    public void setSelectedFilterOption(String selectedFilterOption) {
      _selectedFilterOption = selectedFilterOption;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFilterWidgetElement fromJson(Json json) {
    ImmutableFilterWidgetElement.Builder builder = ImmutableFilterWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._filterId != null) {
      builder.filterId(json._filterId);
    }
    if (json._buttonText != null) {
      builder.buttonText(json._buttonText);
    }
    if (json._selectedFilterOption != null) {
      builder.selectedFilterOption(json._selectedFilterOption);
    }
    if (json.optionsIsSet) {
      builder.addAllOptions(json._options);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FilterWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FilterWidgetElement instance
   */
  public static ImmutableFilterWidgetElement copyOf(FilterWidgetElement instance) {
    if (instance instanceof ImmutableFilterWidgetElement) {
      return (ImmutableFilterWidgetElement) instance;
    }
    return ImmutableFilterWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFilterWidgetElement ImmutableFilterWidgetElement}.
   * <pre>
   * ImmutableFilterWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FilterWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .filterId(String | null) // nullable {@link FilterWidgetElement#filterId() filterId}
   *    .buttonText(String | null) // nullable {@link FilterWidgetElement#buttonText() buttonText}
   *    .selectedFilterOption(String | null) // nullable {@link FilterWidgetElement#selectedFilterOption() selectedFilterOption}
   *    .addAllOptions(Iterable&lt;? extends FilterOptionElement&gt;) // {@link FilterWidgetElement#options() options} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFilterWidgetElement builder
   */
  public static ImmutableFilterWidgetElement.Builder builder() {
    return new ImmutableFilterWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFilterWidgetElement ImmutableFilterWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FilterWidgetElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_OPTIONS = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String filterId;
    private String buttonText;
    private String selectedFilterOption;
    private List<FilterOptionElement> options = new ArrayList<FilterOptionElement>();

    private Builder() {
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty("filterId")
    public final Builder filterId(String filterId) {
      this.filterId = filterId;
      return this;
    }

    @JsonProperty("buttonText")
    public final Builder buttonText(String buttonText) {
      this.buttonText = buttonText;
      return this;
    }

    @JsonProperty("selectedFilterOption")
    public final Builder selectedFilterOption(String selectedFilterOption) {
      this.selectedFilterOption = selectedFilterOption;
      return this;
    }

    public final Builder addOptions(FilterOptionElement element) {
      this.options.add(Objects.requireNonNull(element, "options element"));
      optBits |= OPT_BIT_OPTIONS;
      return this;
    }

    public final Builder addOptions(FilterOptionElement... elements) {
      for (FilterOptionElement element : elements) {
        this.options.add(Objects.requireNonNull(element, "options element"));
      }
      optBits |= OPT_BIT_OPTIONS;
      return this;
    }

    @JsonProperty("options")
    public final Builder options(Iterable<? extends FilterOptionElement> elements) {
      this.options.clear();
      return addAllOptions(elements);
    }

    public final Builder addAllOptions(Iterable<? extends FilterOptionElement> elements) {
      for (FilterOptionElement element : elements) {
        this.options.add(Objects.requireNonNull(element, "options element"));
      }
      optBits |= OPT_BIT_OPTIONS;
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FilterWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FilterWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      // Bit 0x1 marks accessibilityLabel as already copied
      long _bits = 0L;
      if (object instanceof FilterWidgetElement) {
        FilterWidgetElement abstractFilterWidgetElementInstance = (FilterWidgetElement) object;
        String filterIdValue = abstractFilterWidgetElementInstance.filterId();
        if (filterIdValue != null) {
          filterId(filterIdValue);
        }
        addAllOptions(abstractFilterWidgetElementInstance.options());
        String buttonTextValue = abstractFilterWidgetElementInstance.buttonText();
        if (buttonTextValue != null) {
          buttonText(buttonTextValue);
        }
        String selectedFilterOptionValue = abstractFilterWidgetElementInstance.selectedFilterOption();
        if (selectedFilterOptionValue != null) {
          selectedFilterOption(selectedFilterOptionValue);
        }
        String accessibilityLabelValue = abstractFilterWidgetElementInstance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element abstractElementInstance = (Element) object;
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabelValue = abstractElementInstance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    private boolean optionsIsSet() {
      return (optBits & OPT_BIT_OPTIONS) != 0;
    }

    /**
     * Builds a new {@link ImmutableFilterWidgetElement ImmutableFilterWidgetElement}.
     * @return An immutable instance of FilterWidgetElement
     */
    public ImmutableFilterWidgetElement build() {
      return new ImmutableFilterWidgetElement(this);
    }
  }

  /**
   * Copies the given elements into a new list.
   * An empty collection yields the shared empty list.
   * @param <T> the list element type
   * @param iterable elements to copy
   * @param checkNulls indicate if null elements are rejected
   * @param skipNulls indicate if null elements are left out
   * @return list of the copied elements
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
      if (checkNulls) {
        element = Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  /**
   * Creates an unmodifiable list of provided safe list.
   * Empty list returned as immutable empty, and 1-element list as immutable singleton.
   * @param <T> the list element type
   * @param clone indicate if the list is copied before wrapping instead of being reused
   * @return unmodifiable list
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> safeList) {
    switch(safeList.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(safeList.get(0));
    default:
      if (clone) return Collections.unmodifiableList(new ArrayList<T>(safeList));
      if (safeList instanceof ArrayList<?>) {
        ((ArrayList<?>) safeList).trimToSize();
      }
      return Collections.unmodifiableList(safeList);
    }
  }
}
