package Remote.SettingsTemplateInterface.v2_0;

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
 * Menu item containing a text and possibly an array of SettingsOptionElements
 */
@Generated(from = "SettingsItemElement", generator = "Immutables")
public final class ImmutableSettingsItemElement
    extends SettingsItemElement {
  private final String accessibilityLabel;
  private final String key;
  private final String text;
  private final String description;
  private final List<Method> onItemSelected;
  private final List<Method> onFocused;
  private final List<SettingsSubItemElement> subItems;
  private final List<SettingsOptionElement> options;
  private final String toggleText;
  private final String toggleOffText;
  private final List<Method> onToggleOn;
  private final List<Method> onToggleOff;
  private final String doneButtonText;
  private final List<Method> onDone;
  private final boolean isToggleOn;
  private final boolean isMultiSelect;

  private ImmutableSettingsItemElement(ImmutableSettingsItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.key = builder.key;
    this.text = builder.text;
    this.description = builder.description;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.onFocused = builder.onFocused == null
        ? null
        : createUnmodifiableList(true, builder.onFocused);
    this.subItems = builder.subItems == null
        ? null
        : createUnmodifiableList(true, builder.subItems);
    this.options = builder.options == null
        ? null
        : createUnmodifiableList(true, builder.options);
    this.toggleText = builder.toggleText;
    this.toggleOffText = builder.toggleOffText;
    this.onToggleOn = builder.onToggleOn == null
        ? null
        : createUnmodifiableList(true, builder.onToggleOn);
    this.onToggleOff = builder.onToggleOff == null
        ? null
        : createUnmodifiableList(true, builder.onToggleOff);
    this.doneButtonText = builder.doneButtonText;
    this.onDone = builder.onDone == null
        ? null
        : createUnmodifiableList(true, builder.onDone);
    if (builder.isToggleOnIsSet()) {
      initShim.isToggleOn(builder.isToggleOn);
    }
    if (builder.isMultiSelectIsSet()) {
      initShim.isMultiSelect(builder.isMultiSelect);
    }
    this.isToggleOn = initShim.isToggleOn();
    this.isMultiSelect = initShim.isMultiSelect();
    this.initShim = null;
  }

  private ImmutableSettingsItemElement(
      String accessibilityLabel,
      String key,
      String text,
      String description,
      List<Method> onItemSelected,
      List<Method> onFocused,
      List<SettingsSubItemElement> subItems,
      List<SettingsOptionElement> options,
      String toggleText,
      String toggleOffText,
      boolean isToggleOn,
      List<Method> onToggleOn,
      List<Method> onToggleOff,
      boolean isMultiSelect,
      String doneButtonText,
      List<Method> onDone) {
    this.accessibilityLabel = accessibilityLabel;
    this.key = key;
    this.text = text;
    this.description = description;
    this.onItemSelected = onItemSelected;
    this.onFocused = onFocused;
    this.subItems = subItems;
    this.options = options;
    this.toggleText = toggleText;
    this.toggleOffText = toggleOffText;
    this.isToggleOn = isToggleOn;
    this.onToggleOn = onToggleOn;
    this.onToggleOff = onToggleOff;
    this.isMultiSelect = isMultiSelect;
    this.doneButtonText = doneButtonText;
    this.onDone = onDone;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "SettingsItemElement", generator = "Immutables")
  public final class InitShim {
    private byte isToggleOnBuildStage = STAGE_UNINITIALIZED;
    private boolean isToggleOn;

    private InitShim() {}

    public boolean isToggleOn() {
      if (isToggleOnBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isToggleOnBuildStage == STAGE_UNINITIALIZED) {
        isToggleOnBuildStage = STAGE_INITIALIZING;
        this.isToggleOn = ImmutableSettingsItemElement.super.isToggleOn();
        isToggleOnBuildStage = STAGE_INITIALIZED;
      }
      return this.isToggleOn;
    }

    public void isToggleOn(boolean isToggleOn) {
      this.isToggleOn = isToggleOn;
      isToggleOnBuildStage = STAGE_INITIALIZED;
    }

    private byte isMultiSelectBuildStage = STAGE_UNINITIALIZED;
    private boolean isMultiSelect;

    public boolean isMultiSelect() {
      if (isMultiSelectBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isMultiSelectBuildStage == STAGE_UNINITIALIZED) {
        isMultiSelectBuildStage = STAGE_INITIALIZING;
        this.isMultiSelect = ImmutableSettingsItemElement.super.isMultiSelect();
        isMultiSelectBuildStage = STAGE_INITIALIZED;
      }
      return this.isMultiSelect;
    }

    public void isMultiSelect(boolean isMultiSelect) {
      this.isMultiSelect = isMultiSelect;
      isMultiSelectBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isToggleOnBuildStage == STAGE_INITIALIZING) attributes.add("isToggleOn");
      if (isMultiSelectBuildStage == STAGE_INITIALIZING) attributes.add("isMultiSelect");
      return "Cannot build SettingsItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Internationalized text, only used for spoken feedback purpose
   * @return accessibility label of text, only used for spoken feedback purpose
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return application defined identifier
   */
  @Override
  @JsonProperty("key")
  public String key() {
    return key;
  }

  @Override
  @JsonProperty(required = true, value = "text")
  public String text() {
    return text;
  }

  /**
   * Optional text used to display the description of the item
   * @return description
   */
  @Override
  @JsonProperty("description")
  public String description() {
    return description;
  }

  /**
   * List of methods to execute when the item is selected
   * @return methods to execute on selection
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return method to be executed when this SettingsItemElement becomes in focus
   */
  @Override
  @JsonProperty("onFocused")
  public List<Method> onFocused() {
    return onFocused;
  }

  @Override
  @JsonProperty("subItems")
  public List<SettingsSubItemElement> subItems() {
    return subItems;
  }

  @Override
  @JsonProperty("options")
  public List<SettingsOptionElement> options() {
    return options;
  }

  @Override
  @JsonProperty("toggleText")
  public String toggleText() {
    return toggleText;
  }

  @Override
  @JsonProperty("toggleOffText")
  public String toggleOffText() {
    return toggleOffText;
  }

  @Override
  @JsonProperty("onToggleOn")
  public List<Method> onToggleOn() {
    return onToggleOn;
  }

  @Override
  @JsonProperty("onToggleOff")
  public List<Method> onToggleOff() {
    return onToggleOff;
  }

  /**
   * Whether this SettingsItemElement is multi-select.
   * @return true if item is multi-select otherwise false
   */
  @Override
  @JsonProperty("isMultiSelect")
  public boolean isMultiSelect() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isMultiSelect()
        : this.isMultiSelect;
  }

  /**
   * Whether this SettingsItemElement is toggled on.
   * @return true if item is toggle-on otherwise false
   */
  @Override
  @JsonProperty("isToggleOn")
  public boolean isToggleOn() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isToggleOn()
        : this.isToggleOn;
  }

  @Override
  @JsonProperty("doneButtonText")
  public String doneButtonText() {
    return doneButtonText;
  }

  @Override
  @JsonProperty("onDone")
  public List<Method> onDone() {
    return onDone;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSettingsItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSettingsItemElement(
        value,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#key() key} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSettingsItemElement withKey(String value) {
    if (Objects.equals(this.key, value)) return this;
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        value,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value for the {@link SettingsItemElement#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSettingsItemElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        newValue,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSettingsItemElement withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        value,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        newValue,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        newValue,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onFocused() onFocused}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnFocused(Method... elements) {
    if (elements == null) {
      if (this.onFocused == null) return this;
      return new ImmutableSettingsItemElement(
          this.accessibilityLabel,
          this.key,
          this.text,
          this.description,
          this.onItemSelected,
          null,
          this.subItems,
          this.options,
          this.toggleText,
          this.toggleOffText,
          this.isToggleOn,
          this.onToggleOn,
          this.onToggleOff,
          this.isMultiSelect,
          this.doneButtonText,
          this.onDone);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        newValue,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onFocused() onFocused}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFocused elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnFocused(Iterable<? extends Method> elements) {
    if (this.onFocused == elements) return this;
    List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        newValue,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#subItems() subItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withSubItems(SettingsSubItemElement... elements) {
    if (elements == null) {
      if (this.subItems == null) return this;
      return new ImmutableSettingsItemElement(
          this.accessibilityLabel,
          this.key,
          this.text,
          this.description,
          this.onItemSelected,
          this.onFocused,
          null,
          this.options,
          this.toggleText,
          this.toggleOffText,
          this.isToggleOn,
          this.onToggleOn,
          this.onToggleOff,
          this.isMultiSelect,
          this.doneButtonText,
          this.onDone);
    }
    List<SettingsSubItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        newValue,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#subItems() subItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of subItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withSubItems(Iterable<? extends SettingsSubItemElement> elements) {
    if (this.subItems == elements) return this;
    List<SettingsSubItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        newValue,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#options() options}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOptions(SettingsOptionElement... elements) {
    if (elements == null) {
      if (this.options == null) return this;
      return new ImmutableSettingsItemElement(
          this.accessibilityLabel,
          this.key,
          this.text,
          this.description,
          this.onItemSelected,
          this.onFocused,
          this.subItems,
          null,
          this.toggleText,
          this.toggleOffText,
          this.isToggleOn,
          this.onToggleOn,
          this.onToggleOff,
          this.isMultiSelect,
          this.doneButtonText,
          this.onDone);
    }
    List<SettingsOptionElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        newValue,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#options() options}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of options elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOptions(Iterable<? extends SettingsOptionElement> elements) {
    if (this.options == elements) return this;
    List<SettingsOptionElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        newValue,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#toggleText() toggleText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toggleText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSettingsItemElement withToggleText(String value) {
    if (Objects.equals(this.toggleText, value)) return this;
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        value,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#toggleOffText() toggleOffText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toggleOffText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSettingsItemElement withToggleOffText(String value) {
    if (Objects.equals(this.toggleOffText, value)) return this;
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        value,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onToggleOn() onToggleOn}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnToggleOn(Method... elements) {
    if (elements == null) {
      if (this.onToggleOn == null) return this;
      return new ImmutableSettingsItemElement(
          this.accessibilityLabel,
          this.key,
          this.text,
          this.description,
          this.onItemSelected,
          this.onFocused,
          this.subItems,
          this.options,
          this.toggleText,
          this.toggleOffText,
          this.isToggleOn,
          null,
          this.onToggleOff,
          this.isMultiSelect,
          this.doneButtonText,
          this.onDone);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        newValue,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onToggleOn() onToggleOn}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggleOn elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnToggleOn(Iterable<? extends Method> elements) {
    if (this.onToggleOn == elements) return this;
    List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        newValue,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onToggleOff() onToggleOff}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnToggleOff(Method... elements) {
    if (elements == null) {
      if (this.onToggleOff == null) return this;
      return new ImmutableSettingsItemElement(
          this.accessibilityLabel,
          this.key,
          this.text,
          this.description,
          this.onItemSelected,
          this.onFocused,
          this.subItems,
          this.options,
          this.toggleText,
          this.toggleOffText,
          this.isToggleOn,
          this.onToggleOn,
          null,
          this.isMultiSelect,
          this.doneButtonText,
          this.onDone);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        newValue,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onToggleOff() onToggleOff}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggleOff elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnToggleOff(Iterable<? extends Method> elements) {
    if (this.onToggleOff == elements) return this;
    List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        newValue,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#isToggleOn() isToggleOn} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isToggleOn
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSettingsItemElement withIsToggleOn(boolean value) {
    if (this.isToggleOn == value) return this;
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        value,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#isMultiSelect() isMultiSelect} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isMultiSelect
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSettingsItemElement withIsMultiSelect(boolean value) {
    if (this.isMultiSelect == value) return this;
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        value,
        this.doneButtonText,
        this.onDone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#doneButtonText() doneButtonText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for doneButtonText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSettingsItemElement withDoneButtonText(String value) {
    if (Objects.equals(this.doneButtonText, value)) return this;
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        value,
        this.onDone);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onDone() onDone}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnDone(Method... elements) {
    if (elements == null) {
      if (this.onDone == null) return this;
      return new ImmutableSettingsItemElement(
          this.accessibilityLabel,
          this.key,
          this.text,
          this.description,
          this.onItemSelected,
          this.onFocused,
          this.subItems,
          this.options,
          this.toggleText,
          this.toggleOffText,
          this.isToggleOn,
          this.onToggleOn,
          this.onToggleOff,
          this.isMultiSelect,
          this.doneButtonText,
          null);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onDone() onDone}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onDone elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnDone(Iterable<? extends Method> elements) {
    if (this.onDone == elements) return this;
    List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsItemElement(
        this.accessibilityLabel,
        this.key,
        this.text,
        this.description,
        this.onItemSelected,
        this.onFocused,
        this.subItems,
        this.options,
        this.toggleText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.isMultiSelect,
        this.doneButtonText,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSettingsItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSettingsItemElement
        && equalsByValue((ImmutableSettingsItemElement) another);
  }

  private boolean equalsByValue(ImmutableSettingsItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(key, another.key)
        && text.equals(another.text)
        && Objects.equals(description, another.description)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(onFocused, another.onFocused)
        && Objects.equals(subItems, another.subItems)
        && Objects.equals(options, another.options)
        && Objects.equals(toggleText, another.toggleText)
        && Objects.equals(toggleOffText, another.toggleOffText)
        && isToggleOn == another.isToggleOn
        && Objects.equals(onToggleOn, another.onToggleOn)
        && Objects.equals(onToggleOff, another.onToggleOff)
        && isMultiSelect == another.isMultiSelect
        && Objects.equals(doneButtonText, another.doneButtonText)
        && Objects.equals(onDone, another.onDone);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code key}, {@code text}, {@code description}, {@code onItemSelected}, {@code onFocused}, {@code subItems}, {@code options}, {@code toggleText}, {@code toggleOffText}, {@code isToggleOn}, {@code onToggleOn}, {@code onToggleOff}, {@code isMultiSelect}, {@code doneButtonText}, {@code onDone}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(key);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(onFocused);
    h += (h << 5) + Objects.hashCode(subItems);
    h += (h << 5) + Objects.hashCode(options);
    h += (h << 5) + Objects.hashCode(toggleText);
    h += (h << 5) + Objects.hashCode(toggleOffText);
    h += (h << 5) + Boolean.hashCode(isToggleOn);
    h += (h << 5) + Objects.hashCode(onToggleOn);
    h += (h << 5) + Objects.hashCode(onToggleOff);
    h += (h << 5) + Boolean.hashCode(isMultiSelect);
    h += (h << 5) + Objects.hashCode(doneButtonText);
    h += (h << 5) + Objects.hashCode(onDone);
    return h;
  }

  /**
   * Prints the immutable value {@code SettingsItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SettingsItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", key=" + key
        + ", text=" + text
        + ", description=" + description
        + ", onItemSelected=" + onItemSelected
        + ", onFocused=" + onFocused
        + ", subItems=" + subItems
        + ", options=" + options
        + ", toggleText=" + toggleText
        + ", toggleOffText=" + toggleOffText
        + ", isToggleOn=" + isToggleOn
        + ", onToggleOn=" + onToggleOn
        + ", onToggleOff=" + onToggleOff
        + ", isMultiSelect=" + isMultiSelect
        + ", doneButtonText=" + doneButtonText
        + ", onDone=" + onDone
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SettingsItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SettingsItemElement instance
   */
  public static ImmutableSettingsItemElement copyOf(SettingsItemElement instance) {
    if (instance instanceof ImmutableSettingsItemElement) {
      return (ImmutableSettingsItemElement) instance;
    }
    return ImmutableSettingsItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSettingsItemElement ImmutableSettingsItemElement}.
   * <pre>
   * ImmutableSettingsItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SettingsItemElement#accessibilityLabel() accessibilityLabel}
   *    .key(String | null) // nullable {@link SettingsItemElement#key() key}
   *    .text(String) // required {@link SettingsItemElement#text() text}
   *    .description(String | null) // nullable {@link SettingsItemElement#description() description}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link SettingsItemElement#onItemSelected() onItemSelected} elements
   *    .onFocused(Iterable&lt;? extends Method&gt; | null) // nullable {@link SettingsItemElement#onFocused() onFocused} elements
   *    .subItems(Iterable&lt;? extends SettingsSubItemElement&gt; | null) // nullable {@link SettingsItemElement#subItems() subItems} elements
   *    .options(Iterable&lt;? extends SettingsOptionElement&gt; | null) // nullable {@link SettingsItemElement#options() options} elements
   *    .toggleText(String | null) // nullable {@link SettingsItemElement#toggleText() toggleText}
   *    .toggleOffText(String | null) // nullable {@link SettingsItemElement#toggleOffText() toggleOffText}
   *    .onToggleOn(Iterable&lt;? extends Method&gt; | null) // nullable {@link SettingsItemElement#onToggleOn() onToggleOn} elements
   *    .onToggleOff(Iterable&lt;? extends Method&gt; | null) // nullable {@link SettingsItemElement#onToggleOff() onToggleOff} elements
   *    .isToggleOn(boolean) // optional {@link SettingsItemElement#isToggleOn() isToggleOn}
   *    .isMultiSelect(boolean) // optional {@link SettingsItemElement#isMultiSelect() isMultiSelect}
   *    .doneButtonText(String | null) // nullable {@link SettingsItemElement#doneButtonText() doneButtonText}
   *    .onDone(Iterable&lt;? extends Method&gt; | null) // nullable {@link SettingsItemElement#onDone() onDone} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSettingsItemElement builder
   */
  public static ImmutableSettingsItemElement.Builder builder() {
    return new ImmutableSettingsItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSettingsItemElement ImmutableSettingsItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SettingsItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_IS_TOGGLE_ON = 0x1L;
    private static final long OPT_BIT_IS_MULTI_SELECT = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String key;
    private String text;
    private String description;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<Method> onFocused = null;
    private List<SettingsSubItemElement> subItems = null;
    private List<SettingsOptionElement> options = null;
    private String toggleText;
    private String toggleOffText;
    private List<Method> onToggleOn = null;
    private List<Method> onToggleOff = null;
    private boolean isToggleOn;
    private boolean isMultiSelect;
    private String doneButtonText;
    private List<Method> onDone = null;

    private Builder() {
    }

    /**
     * Copies the attribute values of the given instance into this builder.
     * Attributes of {@link SettingsItemElement} take precedence over those of {@link Element}.
     */
    private void mergeInternal(Object object) {
      long _bits = 0;
  
      if (object instanceof SettingsItemElement) {
        SettingsItemElement instance = (SettingsItemElement) object;
        {
          String val = instance.toggleOffText();
          if (val != null) {
            toggleOffText(val);
          }
        }
        {
          List<Method> val = instance.onToggleOn();
          if (val != null) {
            addAllOnToggleOn(val);
          }
        }
        {
          String val = instance.description();
          if (val != null) {
            description(val);
          }
        }
        isToggleOn(instance.isToggleOn());
        {
          List<Method> val = instance.onToggleOff();
          if (val != null) {
            addAllOnToggleOff(val);
          }
        }
        {
          List<Method> val = instance.onFocused();
          if (val != null) {
            addAllOnFocused(val);
          }
        }
        addAllOnItemSelected(instance.onItemSelected());
        {
          String val = instance.toggleText();
          if (val != null) {
            toggleText(val);
          }
        }
        {
          String val = instance.doneButtonText();
          if (val != null) {
            doneButtonText(val);
          }
        }
        isMultiSelect(instance.isMultiSelect());
        {
          List<SettingsSubItemElement> val = instance.subItems();
          if (val != null) {
            addAllSubItems(val);
          }
        }
        {
          List<SettingsOptionElement> val = instance.options();
          if (val != null) {
            addAllOptions(val);
          }
        }
        {
          List<Method> val = instance.onDone();
          if (val != null) {
            addAllOnDone(val);
          }
        }
        text(instance.text());
        {
          String val = instance.accessibilityLabel();
          if (val != null) {
            accessibilityLabel(val);
          }
        }
        {
          String val = instance.key();
          if (val != null) {
            key(val);
          }
        }
        _bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x1L) == 0) {
          {
            String val = instance.accessibilityLabel();
            if (val != null) {
              accessibilityLabel(val);
            }
          }
        }
      }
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
     * Fill a builder with attribute values from the provided {@code SettingsItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SettingsItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#key() key} attribute.
     * @param key The value for key (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("key")
    public final Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="text", required=true)
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Adds one element to {@link SettingsItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link SettingsItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SettingsItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes value for {@link SettingsItemElement#onFocused() onFocused} to onFocused.
     * @param onFocused The elements for onFocused (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFocused")
    public final Builder onFocused(Iterable<? extends Method> onFocused) {
      if (onFocused == null) {
        this.onFocused = null;
        return this;
      }
      this.onFocused = new ArrayList<Method>();
      return addAllOnFocused(onFocused);
    }

    /**
     * Adds one element to {@link SettingsItemElement#onFocused() onFocused} list, creating the list if absent.
     * @param element A onFocused element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFocused(Method element) {
      if (onFocused == null) {
        this.onFocused = new ArrayList<Method>();
      }
      this.onFocused.add(Objects.requireNonNull(element, "onFocused element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsItemElement#onFocused() onFocused} list, creating the list if absent.
     * @param elements An array of onFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFocused(Method... elements) {
      if (onFocused == null) {
        this.onFocused = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onFocused.add(Objects.requireNonNull(element, "onFocused element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link SettingsItemElement#onFocused() onFocused} list, creating the list if absent.
     * @param elements An iterable of onFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFocused(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onFocused element");
      if (onFocused == null) {
        this.onFocused = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onFocused.add(Objects.requireNonNull(element, "onFocused element"));
      }
      return this;
    }

    /**
     * Initializes value for {@link SettingsItemElement#subItems() subItems} to subItems.
     * @param subItems The elements for subItems (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subItems")
    public final Builder subItems(Iterable<? extends SettingsSubItemElement> subItems) {
      if (subItems == null) {
        this.subItems = null;
        return this;
      }
      this.subItems = new ArrayList<SettingsSubItemElement>();
      return addAllSubItems(subItems);
    }

    /**
     * Adds one element to {@link SettingsItemElement#subItems() subItems} list, creating the list if absent.
     * @param element A subItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSubItems(SettingsSubItemElement element) {
      if (subItems == null) {
        this.subItems = new ArrayList<SettingsSubItemElement>();
      }
      this.subItems.add(Objects.requireNonNull(element, "subItems element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsItemElement#subItems() subItems} list, creating the list if absent.
     * @param elements An array of subItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSubItems(SettingsSubItemElement... elements) {
      if (subItems == null) {
        this.subItems = new ArrayList<SettingsSubItemElement>();
      }
      for (SettingsSubItemElement element : elements) {
        this.subItems.add(Objects.requireNonNull(element, "subItems element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link SettingsItemElement#subItems() subItems} list, creating the list if absent.
     * @param elements An iterable of subItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSubItems(Iterable<? extends SettingsSubItemElement> elements) {
      Objects.requireNonNull(elements, "subItems element");
      if (subItems == null) {
        this.subItems = new ArrayList<SettingsSubItemElement>();
      }
      for (SettingsSubItemElement element : elements) {
        this.subItems.add(Objects.requireNonNull(element, "subItems element"));
      }
      return this;
    }

    /**
     * Initializes value for {@link SettingsItemElement#options() options} to options.
     * @param options The elements for options (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("options")
    public final Builder options(Iterable<? extends SettingsOptionElement> options) {
      if (options == null) {
        this.options = null;
        return this;
      }
      this.options = new ArrayList<SettingsOptionElement>();
      return addAllOptions(options);
    }

    /**
     * Adds one element to {@link SettingsItemElement#options() options} list, creating the list if absent.
     * @param element A options element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOptions(SettingsOptionElement element) {
      if (options == null) {
        this.options = new ArrayList<SettingsOptionElement>();
      }
      this.options.add(Objects.requireNonNull(element, "options element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsItemElement#options() options} list, creating the list if absent.
     * @param elements An array of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOptions(SettingsOptionElement... elements) {
      if (options == null) {
        this.options = new ArrayList<SettingsOptionElement>();
      }
      for (SettingsOptionElement element : elements) {
        this.options.add(Objects.requireNonNull(element, "options element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link SettingsItemElement#options() options} list, creating the list if absent.
     * @param elements An iterable of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOptions(Iterable<? extends SettingsOptionElement> elements) {
      Objects.requireNonNull(elements, "options element");
      if (options == null) {
        this.options = new ArrayList<SettingsOptionElement>();
      }
      for (SettingsOptionElement element : elements) {
        this.options.add(Objects.requireNonNull(element, "options element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#toggleText() toggleText} attribute.
     * @param toggleText The value for toggleText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("toggleText")
    public final Builder toggleText(String toggleText) {
      this.toggleText = toggleText;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#toggleOffText() toggleOffText} attribute.
     * @param toggleOffText The value for toggleOffText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("toggleOffText")
    public final Builder toggleOffText(String toggleOffText) {
      this.toggleOffText = toggleOffText;
      return this;
    }

    /**
     * Initializes value for {@link SettingsItemElement#onToggleOn() onToggleOn} to onToggleOn.
     * @param onToggleOn The elements for onToggleOn (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onToggleOn")
    public final Builder onToggleOn(Iterable<? extends Method> onToggleOn) {
      if (onToggleOn == null) {
        this.onToggleOn = null;
        return this;
      }
      this.onToggleOn = new ArrayList<Method>();
      return addAllOnToggleOn(onToggleOn);
    }

    /**
     * Adds one element to {@link SettingsItemElement#onToggleOn() onToggleOn} list, creating the list if absent.
     * @param element A onToggleOn element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleOn(Method element) {
      if (onToggleOn == null) {
        this.onToggleOn = new ArrayList<Method>();
      }
      this.onToggleOn.add(Objects.requireNonNull(element, "onToggleOn element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsItemElement#onToggleOn() onToggleOn} list, creating the list if absent.
     * @param elements An array of onToggleOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleOn(Method... elements) {
      if (onToggleOn == null) {
        this.onToggleOn = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onToggleOn.add(Objects.requireNonNull(element, "onToggleOn element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link SettingsItemElement#onToggleOn() onToggleOn} list, creating the list if absent.
     * @param elements An iterable of onToggleOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnToggleOn(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onToggleOn element");
      if (onToggleOn == null) {
        this.onToggleOn = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onToggleOn.add(Objects.requireNonNull(element, "onToggleOn element"));
      }
      return this;
    }

    /**
     * Initializes value for {@link SettingsItemElement#onToggleOff() onToggleOff} to onToggleOff.
     * @param onToggleOff The elements for onToggleOff (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onToggleOff")
    public final Builder onToggleOff(Iterable<? extends Method> onToggleOff) {
      if (onToggleOff == null) {
        this.onToggleOff = null;
        return this;
      }
      this.onToggleOff = new ArrayList<Method>();
      return addAllOnToggleOff(onToggleOff);
    }

    /**
     * Adds one element to {@link SettingsItemElement#onToggleOff() onToggleOff} list, creating the list if absent.
     * @param element A onToggleOff element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleOff(Method element) {
      if (onToggleOff == null) {
        this.onToggleOff = new ArrayList<Method>();
      }
      this.onToggleOff.add(Objects.requireNonNull(element, "onToggleOff element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsItemElement#onToggleOff() onToggleOff} list, creating the list if absent.
     * @param elements An array of onToggleOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggleOff(Method... elements) {
      if (onToggleOff == null) {
        this.onToggleOff = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onToggleOff.add(Objects.requireNonNull(element, "onToggleOff element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link SettingsItemElement#onToggleOff() onToggleOff} list, creating the list if absent.
     * @param elements An iterable of onToggleOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnToggleOff(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onToggleOff element");
      if (onToggleOff == null) {
        this.onToggleOff = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onToggleOff.add(Objects.requireNonNull(element, "onToggleOff element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#isToggleOn() isToggleOn} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SettingsItemElement#isToggleOn() isToggleOn}.</em>
     * @param isToggleOn The value for isToggleOn 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isToggleOn")
    public final Builder isToggleOn(boolean isToggleOn) {
      this.isToggleOn = isToggleOn;
      optBits |= OPT_BIT_IS_TOGGLE_ON;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#isMultiSelect() isMultiSelect} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SettingsItemElement#isMultiSelect() isMultiSelect}.</em>
     * @param isMultiSelect The value for isMultiSelect 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isMultiSelect")
    public final Builder isMultiSelect(boolean isMultiSelect) {
      this.isMultiSelect = isMultiSelect;
      optBits |= OPT_BIT_IS_MULTI_SELECT;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#doneButtonText() doneButtonText} attribute.
     * @param doneButtonText The value for doneButtonText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("doneButtonText")
    public final Builder doneButtonText(String doneButtonText) {
      this.doneButtonText = doneButtonText;
      return this;
    }

    /**
     * Initializes value for {@link SettingsItemElement#onDone() onDone} to onDone.
     * @param onDone The elements for onDone (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDone")
    public final Builder onDone(Iterable<? extends Method> onDone) {
      if (onDone == null) {
        this.onDone = null;
        return this;
      }
      this.onDone = new ArrayList<Method>();
      return addAllOnDone(onDone);
    }

    /**
     * Adds one element to {@link SettingsItemElement#onDone() onDone} list, creating the list if absent.
     * @param element A onDone element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDone(Method element) {
      if (onDone == null) {
        this.onDone = new ArrayList<Method>();
      }
      this.onDone.add(Objects.requireNonNull(element, "onDone element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsItemElement#onDone() onDone} list, creating the list if absent.
     * @param elements An array of onDone elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDone(Method... elements) {
      if (onDone == null) {
        this.onDone = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onDone.add(Objects.requireNonNull(element, "onDone element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link SettingsItemElement#onDone() onDone} list, creating the list if absent.
     * @param elements An iterable of onDone elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDone(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onDone element");
      if (onDone == null) {
        this.onDone = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onDone.add(Objects.requireNonNull(element, "onDone element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSettingsItemElement ImmutableSettingsItemElement}.
     * @return An immutable instance of SettingsItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSettingsItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSettingsItemElement(this);
    }

    private boolean isToggleOnIsSet() {
      return (optBits & OPT_BIT_IS_TOGGLE_ON) != 0;
    }

    private boolean isMultiSelectIsSet() {
      return (optBits & OPT_BIT_IS_MULTI_SELECT) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build SettingsItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder that Jackson fills through its setters before {@link #fromJson(Json)} builds the immutable instance.
   * @deprecated Use builder instead
   */
  @Generated(from = "SettingsItemElement", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends SettingsItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _key;
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _description;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    List<Method> _onFocused = null;
    @JsonIgnore
    List<SettingsSubItemElement> _subItems = null;
    @JsonIgnore
    List<SettingsOptionElement> _options = null;
    @JsonIgnore
    String _toggleText;
    @JsonIgnore
    String _toggleOffText;
    @JsonIgnore
    boolean _isToggleOn;
    @JsonIgnore
    boolean isToggleOnIsSet;
    @JsonIgnore
    List<Method> _onToggleOn = null;
    @JsonIgnore
    List<Method> _onToggleOff = null;
    @JsonIgnore
    boolean _isMultiSelect;
    @JsonIgnore
    boolean isMultiSelectIsSet;
    @JsonIgnore
    String _doneButtonText;
    @JsonIgnore
    List<Method> _onDone = null;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("key")
    public void setKey(String key) {
      this._key = key;
    }

    @JsonProperty(value="text", required=true)
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
      this._description = description;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }

    @JsonProperty("onFocused")
    public void setOnFocused(List<Method> onFocused) {
      this._onFocused = onFocused;
    }

    @JsonProperty("subItems")
    public void setSubItems(List<SettingsSubItemElement> subItems) {
      this._subItems = subItems;
    }

    @JsonProperty("options")
    public void setOptions(List<SettingsOptionElement> options) {
      this._options = options;
    }

    @JsonProperty("toggleText")
    public void setToggleText(String toggleText) {
      this._toggleText = toggleText;
    }

    @JsonProperty("toggleOffText")
    public void setToggleOffText(String toggleOffText) {
      this._toggleOffText = toggleOffText;
    }

    @JsonProperty("onToggleOn")
    public void setOnToggleOn(List<Method> onToggleOn) {
      this._onToggleOn = onToggleOn;
    }

    @JsonProperty("onToggleOff")
    public void setOnToggleOff(List<Method> onToggleOff) {
      this._onToggleOff = onToggleOff;
    }

    @JsonProperty("isToggleOn")
    public void setIsToggleOn(boolean isToggleOn) {
      this._isToggleOn = isToggleOn;
      this.isToggleOnIsSet = true;
    }

    @JsonProperty("isMultiSelect")
    public void setIsMultiSelect(boolean isMultiSelect) {
      this._isMultiSelect = isMultiSelect;
      this.isMultiSelectIsSet = true;
    }

    @JsonProperty("doneButtonText")
    public void setDoneButtonText(String doneButtonText) {
      this._doneButtonText = doneButtonText;
    }

    @JsonProperty("onDone")
    public void setOnDone(List<Method> onDone) {
      this._onDone = onDone;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String key() { throw new UnsupportedOperationException(); }

    @Override
    public String text() { throw new UnsupportedOperationException(); }

    @Override
    public String description() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onFocused() { throw new UnsupportedOperationException(); }

    @Override
    public List<SettingsSubItemElement> subItems() { throw new UnsupportedOperationException(); }

    @Override
    public List<SettingsOptionElement> options() { throw new UnsupportedOperationException(); }

    @Override
    public String toggleText() { throw new UnsupportedOperationException(); }

    @Override
    public String toggleOffText() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onToggleOn() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onToggleOff() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isToggleOn() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isMultiSelect() { throw new UnsupportedOperationException(); }

    @Override
    public String doneButtonText() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onDone() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable instance from the values Jackson bound into a {@link Json} holder.
   * @deprecated Use builder instead
   * @param json The holder filled by Jackson
   * @return An immutable SettingsItemElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSettingsItemElement fromJson(Json json) {
    Builder builder = new Builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._key != null) {
      builder.key(json._key);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._onFocused != null) {
      builder.addAllOnFocused(json._onFocused);
    }
    if (json._subItems != null) {
      builder.addAllSubItems(json._subItems);
    }
    if (json._options != null) {
      builder.addAllOptions(json._options);
    }
    if (json._toggleText != null) {
      builder.toggleText(json._toggleText);
    }
    if (json._toggleOffText != null) {
      builder.toggleOffText(json._toggleOffText);
    }
    if (json.isToggleOnIsSet) {
      builder.isToggleOn(json._isToggleOn);
    }
    if (json._onToggleOn != null) {
      builder.addAllOnToggleOn(json._onToggleOn);
    }
    if (json._onToggleOff != null) {
      builder.addAllOnToggleOff(json._onToggleOff);
    }
    if (json.isMultiSelectIsSet) {
      builder.isMultiSelect(json._isMultiSelect);
    }
    if (json._doneButtonText != null) {
      builder.doneButtonText(json._doneButtonText);
    }
    if (json._onDone != null) {
      builder.addAllOnDone(json._onDone);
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
