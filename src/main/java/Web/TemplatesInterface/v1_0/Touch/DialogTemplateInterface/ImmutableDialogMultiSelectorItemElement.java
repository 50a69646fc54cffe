package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.StorageObserver;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DialogMultiSelectorItemElement", generator = "Immutables")
public final class ImmutableDialogMultiSelectorItemElement extends DialogMultiSelectorItemElement {
  private final String accessibilityLabel;
  private final String id;
  private final String mainText;
  private final String subText;
  private final StorageObserver<Boolean, String> isSelected;
  private final StorageObserver<String, List<Method>> onPreferenceSelected;

  private ImmutableDialogMultiSelectorItemElement(
      String accessibilityLabel,
      String id,
      String mainText,
      String subText,
      StorageObserver<Boolean, String> isSelected,
      StorageObserver<String, List<Method>> onPreferenceSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.id = id;
    this.mainText = mainText;
    this.subText = subText;
    this.isSelected = isSelected;
    this.onPreferenceSelected = onPreferenceSelected;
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
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code mainText} attribute
   */
  @JsonProperty(required = true, value = "mainText")
  @Override
  public String mainText() {
    return mainText;
  }

  /**
   * @return The value of the {@code subText} attribute
   */
  @JsonProperty("subText")
  @Override
  public String subText() {
    return subText;
  }

  /**
   * @return The value of the {@code isSelected} attribute
   */
  @JsonProperty("isSelected")
  @Override
  public StorageObserver<Boolean, String> isSelected() {
    return isSelected;
  }

  /**
   * @return The value of the {@code onPreferenceSelected} attribute
   */
  @JsonProperty("onPreferenceSelected")
  @Override
  public StorageObserver<String, List<Method>> onPreferenceSelected() {
    return onPreferenceSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogMultiSelectorItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogMultiSelectorItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogMultiSelectorItemElement(value, this.id, this.mainText, this.subText, this.isSelected, this.onPreferenceSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogMultiSelectorItemElement#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogMultiSelectorItemElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableDialogMultiSelectorItemElement(this.accessibilityLabel, newValue, this.mainText, this.subText, this.isSelected, this.onPreferenceSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogMultiSelectorItemElement#mainText() mainText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogMultiSelectorItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableDialogMultiSelectorItemElement(this.accessibilityLabel, this.id, newValue, this.subText, this.isSelected, this.onPreferenceSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogMultiSelectorItemElement#subText() subText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogMultiSelectorItemElement withSubText(String value) {
    if (Objects.equals(this.subText, value)) return this;
    return new ImmutableDialogMultiSelectorItemElement(this.accessibilityLabel, this.id, this.mainText, value, this.isSelected, this.onPreferenceSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogMultiSelectorItemElement#isSelected() isSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogMultiSelectorItemElement withIsSelected(StorageObserver<Boolean, String> value) {
    if (this.isSelected == value) return this;
    return new ImmutableDialogMultiSelectorItemElement(this.accessibilityLabel, this.id, this.mainText, this.subText, value, this.onPreferenceSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogMultiSelectorItemElement#onPreferenceSelected() onPreferenceSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onPreferenceSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogMultiSelectorItemElement withOnPreferenceSelected(StorageObserver<String, List<Method>> value) {
    if (this.onPreferenceSelected == value) return this;
    return new ImmutableDialogMultiSelectorItemElement(this.accessibilityLabel, this.id, this.mainText, this.subText, this.isSelected, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogMultiSelectorItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogMultiSelectorItemElement
        && equalsByValue((ImmutableDialogMultiSelectorItemElement) another);
  }

  private boolean equalsByValue(ImmutableDialogMultiSelectorItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && id.equals(another.id)
        && mainText.equals(another.mainText)
        && Objects.equals(subText, another.subText)
        && Objects.equals(isSelected, another.isSelected)
        && Objects.equals(onPreferenceSelected, another.onPreferenceSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code mainText}, {@code subText}, {@code isSelected}, {@code onPreferenceSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + mainText.hashCode();
    h += (h << 5) + Objects.hashCode(subText);
    h += (h << 5) + Objects.hashCode(isSelected);
    h += (h << 5) + Objects.hashCode(onPreferenceSelected);
    return h;
  }

  /**
   * Prints the immutable value {@code DialogMultiSelectorItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogMultiSelectorItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", id=" + id
        + ", mainText=" + mainText
        + ", subText=" + subText
        + ", isSelected=" + isSelected
        + ", onPreferenceSelected=" + onPreferenceSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DialogMultiSelectorItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogMultiSelectorItemElement instance
   */
  public static ImmutableDialogMultiSelectorItemElement copyOf(DialogMultiSelectorItemElement instance) {
    if (instance instanceof ImmutableDialogMultiSelectorItemElement) {
      return (ImmutableDialogMultiSelectorItemElement) instance;
    }
    return ImmutableDialogMultiSelectorItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogMultiSelectorItemElement ImmutableDialogMultiSelectorItemElement}.
   * <pre>
   * ImmutableDialogMultiSelectorItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DialogMultiSelectorItemElement#accessibilityLabel() accessibilityLabel}
   *    .id(String) // required {@link DialogMultiSelectorItemElement#id() id}
   *    .mainText(String) // required {@link DialogMultiSelectorItemElement#mainText() mainText}
   *    .subText(String | null) // nullable {@link DialogMultiSelectorItemElement#subText() subText}
   *    .isSelected(StorageInterface.v1_0.StorageObserver&lt;Boolean, String&gt; | null) // nullable {@link DialogMultiSelectorItemElement#isSelected() isSelected}
   *    .onPreferenceSelected(StorageInterface.v1_0.StorageObserver&lt;String, java.util.List&lt;CoreInterface.v1_0.Method&gt;&gt; | null) // nullable {@link DialogMultiSelectorItemElement#onPreferenceSelected() onPreferenceSelected}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogMultiSelectorItemElement builder
   */
  public static ImmutableDialogMultiSelectorItemElement.Builder builder() {
    return new ImmutableDialogMultiSelectorItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogMultiSelectorItemElement ImmutableDialogMultiSelectorItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogMultiSelectorItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_MAIN_TEXT = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String id;
    private String mainText;
    private String subText;
    private StorageObserver<Boolean, String> isSelected;
    private StorageObserver<String, List<Method>> onPreferenceSelected;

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
     * Fill a builder with attribute values from the provided {@code DialogMultiSelectorItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogMultiSelectorItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DialogMultiSelectorItemElement) {
        DialogMultiSelectorItemElement instance = (DialogMultiSelectorItemElement) object;
        StorageObserver<Boolean, String> isSelectedValue = instance.isSelected();
        if (isSelectedValue != null) {
          isSelected(isSelectedValue);
        }
        mainText(instance.mainText());
        id(instance.id());
        StorageObserver<String, List<Method>> onPreferenceSelectedValue = instance.onPreferenceSelected();
        if (onPreferenceSelectedValue != null) {
          onPreferenceSelected(onPreferenceSelectedValue);
        }
        String subTextValue = instance.subText();
        if (subTextValue != null) {
          subText(subTextValue);
        }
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
     * Initializes the value for the {@link DialogMultiSelectorItemElement#accessibilityLabel() accessibilityLabel} attribute (default: null).
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogMultiSelectorItemElement#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogMultiSelectorItemElement#mainText() mainText} attribute.
     * @param mainText The value for mainText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mainText")
    public final Builder mainText(String mainText) {
      this.mainText = Objects.requireNonNull(mainText, "mainText");
      initBits &= ~INIT_BIT_MAIN_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogMultiSelectorItemElement#subText() subText} attribute (default: null).
     * @param subText The value for subText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subText")
    public final Builder subText(String subText) {
      this.subText = subText;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogMultiSelectorItemElement#isSelected() isSelected} attribute (default: null).
     * @param isSelected The value for isSelected (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSelected")
    public final Builder isSelected(StorageObserver<Boolean, String> isSelected) {
      this.isSelected = isSelected;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogMultiSelectorItemElement#onPreferenceSelected() onPreferenceSelected} attribute (default: null).
     * @param onPreferenceSelected The value for onPreferenceSelected (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPreferenceSelected")
    public final Builder onPreferenceSelected(StorageObserver<String, List<Method>> onPreferenceSelected) {
      this.onPreferenceSelected = onPreferenceSelected;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogMultiSelectorItemElement ImmutableDialogMultiSelectorItemElement}.
     * @return An immutable instance of DialogMultiSelectorItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogMultiSelectorItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogMultiSelectorItemElement(accessibilityLabel, id, mainText, subText, isSelected, onPreferenceSelected);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      return "Cannot build DialogMultiSelectorItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable copy of the {@link DialogMultiSelectorItemElement} using names
   * from JSON object and a deserializer defined on the type to correct constructor.
   * This allows to work with round-trip JSON serialization when types are hidden
   * behind an interface. Deserialization creates builder on delegating creator
   * and constructs object using it.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DialogMultiSelectorItemElement", generator = "Immutables")
  public static final class Json extends DialogMultiSelectorItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _id;
    @JsonIgnore String _mainText;
    @JsonIgnore String _subText;
    @JsonIgnore StorageObserver<Boolean, String> _isSelected;
    @JsonIgnore StorageObserver<String, List<Method>> _onPreferenceSelected;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }

    @Override
    public String mainText() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "mainText")
    public void setMainText(String mainText) {
      this._mainText = mainText;
    }

    @Override
    public String subText() { throw new UnsupportedOperationException(); }

    @JsonProperty("subText")
    public void setSubText(String subText) {
      this._subText = subText;
    }

    @Override
    public StorageObserver<Boolean, String> isSelected() { throw new UnsupportedOperationException(); }

    @JsonProperty("isSelected")
    public void setIsSelected(StorageObserver<Boolean, String> isSelected) {
      this._isSelected = isSelected;
    }

    @Override
    public StorageObserver<String, List<Method>> onPreferenceSelected() { throw new UnsupportedOperationException(); }

    @JsonProperty("onPreferenceSelected")
    public void setOnPreferenceSelected(StorageObserver<String, List<Method>> onPreferenceSelected) {
      this._onPreferenceSelected = onPreferenceSelected;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of DialogMultiSelectorItemElement
   * @deprecated This method is left for serialization. Do not use it in user code.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDialogMultiSelectorItemElement fromJson(Json json) {
    ImmutableDialogMultiSelectorItemElement.Builder builder = ImmutableDialogMultiSelectorItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._mainText != null) {
      builder.mainText(json._mainText);
    }
    if (json._subText != null) {
      builder.subText(json._subText);
    }
    if (json._isSelected != null) {
      builder.isSelected(json._isSelected);
    }
    if (json._onPreferenceSelected != null) {
      builder.onPreferenceSelected(json._onPreferenceSelected);
    }
    return builder.build();
  }
}
