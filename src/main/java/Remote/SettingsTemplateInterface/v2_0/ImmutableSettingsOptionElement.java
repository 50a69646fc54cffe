package Remote.SettingsTemplateInterface.v2_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;
import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline0;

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

import kotlinx.coroutines.flow.FlowKt__MigrationKt$$ExternalSyntheticOutline0;

import org.immutables.value.Generated;

@Generated(from = "SettingsOptionElement", generator = "Immutables")
public final class ImmutableSettingsOptionElement extends SettingsOptionElement {

  private final String accessibilityLabel;
  private final String id;
  private final boolean isSelected;
  private final List<Method> onItemSelected;
  private final String secondaryText;
  private final String text;

  private ImmutableSettingsOptionElement(
      String accessibilityLabel,
      String id,
      String text,
      String secondaryText,
      boolean isSelected,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.id = id;
    this.text = text;
    this.secondaryText = secondaryText;
    this.isSelected = isSelected;
    this.onItemSelected = onItemSelected;
  }

  private ImmutableSettingsOptionElement(ImmutableSettingsOptionElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.id = builder.id;
    this.text = builder.text;
    this.secondaryText = builder.secondaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    // Falls back to the abstract type's default when the builder did not set it
    this.isSelected = builder.isSelectedIsSet() ? builder.isSelected : super.isSelected();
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
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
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
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code isSelected} attribute
   */
  @JsonProperty("isSelected")
  @Override
  public boolean isSelected() {
    return isSelected;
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
   * Copy the current immutable object by setting a value for the {@link SettingsOptionElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to compare values of attributes.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsOptionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSettingsOptionElement(value, this.id, this.text, this.secondaryText, this.isSelected, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsOptionElement#id() id} attribute.
   * An equals check used to compare values of attributes.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsOptionElement withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableSettingsOptionElement(this.accessibilityLabel, value, this.text, this.secondaryText, this.isSelected, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with a value for {@link SettingsOptionElement#text() text} attribute.
   * An equals check used to compare values of attributes.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsOptionElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableSettingsOptionElement(this.accessibilityLabel, this.id, newValue, this.secondaryText, this.isSelected, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsOptionElement#secondaryText() secondaryText} attribute.
   * An equals check used to compare values of attributes.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsOptionElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSettingsOptionElement(this.accessibilityLabel, this.id, this.text, value, this.isSelected, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsOptionElement#isSelected() isSelected} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsOptionElement withIsSelected(boolean value) {
    if (this.isSelected == value) return this;
    return new ImmutableSettingsOptionElement(this.accessibilityLabel, this.id, this.text, this.secondaryText, value, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsOptionElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsOptionElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsOptionElement(this.accessibilityLabel, this.id, this.text, this.secondaryText, this.isSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsOptionElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsOptionElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsOptionElement(this.accessibilityLabel, this.id, this.text, this.secondaryText, this.isSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSettingsOptionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSettingsOptionElement
        && equalsByValue((ImmutableSettingsOptionElement) another);
  }

  private boolean equalsByValue(ImmutableSettingsOptionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(id, another.id)
        && text.equals(another.text)
        && Objects.equals(secondaryText, another.secondaryText)
        && isSelected == another.isSelected
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code text}, {@code secondaryText}, {@code isSelected}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Boolean.hashCode(isSelected);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SettingsOptionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelToString = accessibilityLabel;
    String idToString = id;
    String textToString = text;
    String secondaryTextToString = secondaryText;
    boolean isSelectedToString = isSelected;
    String onItemSelectedToString = String.valueOf(onItemSelected);
    StringBuilder builder = ImmutableCodeTemplate$$ExternalSyntheticOutline0.newStringBuilder("SettingsOptionElement{accessibilityLabel=", accessibilityLabelToString, ", id=", idToString, ", text=");
    FlowKt__MigrationKt$$ExternalSyntheticOutline0.appendToBuilder(builder, textToString, ", secondaryText=", secondaryTextToString, ", isSelected=");
    return builder.append(isSelectedToString).append(", onItemSelected=").append(onItemSelectedToString).append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link SettingsOptionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SettingsOptionElement instance
   */
  public static ImmutableSettingsOptionElement copyOf(SettingsOptionElement instance) {
    if (instance instanceof ImmutableSettingsOptionElement) {
      return (ImmutableSettingsOptionElement) instance;
    }
    return ImmutableSettingsOptionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSettingsOptionElement ImmutableSettingsOptionElement}.
   * @return A new ImmutableSettingsOptionElement builder
   */
  public static ImmutableSettingsOptionElement.Builder builder() {
    return new ImmutableSettingsOptionElement.Builder();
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
        return ImmutableCodeTemplate$$ExternalSyntheticOutline3.<T>copyToUnmodifiableList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Builds instances of type {@link ImmutableSettingsOptionElement ImmutableSettingsOptionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "SettingsOptionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IS_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String id;
    private String text;
    private String secondaryText;
    private boolean isSelected;
    private List<Method> onItemSelected = new ArrayList<Method>();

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
     * Fill a builder with attribute values from the provided {@code SettingsOptionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SettingsOptionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      int bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof SettingsOptionElement) {
        SettingsOptionElement instance = (SettingsOptionElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        isSelected(instance.isSelected());
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        text(instance.text());
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link SettingsOptionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsOptionElement#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsOptionElement#text() text} attribute.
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
     * Initializes the value for the {@link SettingsOptionElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsOptionElement#isSelected() isSelected} attribute.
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
     * Adds one element to {@link SettingsOptionElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsOptionElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link SettingsOptionElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SettingsOptionElement#onItemSelected() onItemSelected} list.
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
     * Builds a new {@link ImmutableSettingsOptionElement ImmutableSettingsOptionElement}.
     * @return An immutable instance of SettingsOptionElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSettingsOptionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSettingsOptionElement(this);
    }

    private boolean isSelectedIsSet() {
      return (optBits & OPT_BIT_IS_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build SettingsOptionElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json attribute initializer class.
   * used to construct instances of {@link ImmutableSettingsOptionElement ImmutableSettingsOptionElement} for the JSON
   * serialization tool Jackson only.
   * @deprecated This is Json attribute initializer class, and should
   *       not be used directly in active compilation units.
   */
  @Generated(from = "SettingsOptionElement", generator = "Immutables")
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Deprecated
  public static final class Json extends SettingsOptionElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    boolean isSelectedIsSet;
    @JsonIgnore
    boolean _isSelected;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @Override
    public boolean isSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("isSelected")
    public void setIsSelected(boolean isSelected) {
      this._isSelected = isSelected;
      this.isSelectedIsSet = true;
    }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is only for use by Jackson
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSettingsOptionElement fromJson(Json json) {
    ImmutableSettingsOptionElement.Builder builder = ImmutableSettingsOptionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json.isSelectedIsSet) {
      builder.isSelected(json._isSelected);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }
}
