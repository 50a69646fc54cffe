package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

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
 * Immutable implementation of {@link SearchBoxElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSearchBoxElement.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableSearchBoxElement.copyOf()}.
 */
@Generated(from = "SearchBoxElement", generator = "Immutables")
public final class ImmutableSearchBoxElement extends SearchBoxElement {
  private final String accessibilityLabel;
  private final String placeholder;
  private final String cancelButtonText;
  private final String cancelButtonAriaLabel;
  private final String searchAriaLabel;
  private final String searchBoxAriaLabel;
  private final Integer debounceMilliSeconds;
  private final String defaultValue;
  private final List<Method> onEmptyInputSelected;
  private final List<Method> onInputSelected;
  private final List<Method> onQueryChanged;
  private final List<Method> onQueryEntered;
  private final List<Method> onQueryCleared;

  private ImmutableSearchBoxElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.placeholder = builder.placeholder;
    this.cancelButtonText = builder.cancelButtonText;
    this.cancelButtonAriaLabel = builder.cancelButtonAriaLabel;
    this.searchAriaLabel = builder.searchAriaLabel;
    this.searchBoxAriaLabel = builder.searchBoxAriaLabel;
    this.debounceMilliSeconds = builder.debounceMilliSeconds;
    this.defaultValue = builder.defaultValue;
    if (builder.onEmptyInputSelectedIsSet()) {
      initShim.onEmptyInputSelected(createUnmodifiableList(true, builder.onEmptyInputSelected));
    }
    if (builder.onInputSelectedIsSet()) {
      initShim.onInputSelected(createUnmodifiableList(true, builder.onInputSelected));
    }
    if (builder.onQueryChangedIsSet()) {
      initShim.onQueryChanged(createUnmodifiableList(true, builder.onQueryChanged));
    }
    if (builder.onQueryEnteredIsSet()) {
      initShim.onQueryEntered(createUnmodifiableList(true, builder.onQueryEntered));
    }
    if (builder.onQueryClearedIsSet()) {
      initShim.onQueryCleared(createUnmodifiableList(true, builder.onQueryCleared));
    }
    this.onEmptyInputSelected = initShim.onEmptyInputSelected();
    this.onInputSelected = initShim.onInputSelected();
    this.onQueryChanged = initShim.onQueryChanged();
    this.onQueryEntered = initShim.onQueryEntered();
    this.onQueryCleared = initShim.onQueryCleared();
    this.initShim = null;
  }

  private ImmutableSearchBoxElement(
      String accessibilityLabel,
      String placeholder,
      String cancelButtonText,
      String cancelButtonAriaLabel,
      String searchAriaLabel,
      String searchBoxAriaLabel,
      Integer debounceMilliSeconds,
      String defaultValue,
      List<Method> onEmptyInputSelected,
      List<Method> onInputSelected,
      List<Method> onQueryChanged,
      List<Method> onQueryEntered,
      List<Method> onQueryCleared) {
    this.accessibilityLabel = accessibilityLabel;
    this.placeholder = placeholder;
    this.cancelButtonText = cancelButtonText;
    this.cancelButtonAriaLabel = cancelButtonAriaLabel;
    this.searchAriaLabel = searchAriaLabel;
    this.searchBoxAriaLabel = searchBoxAriaLabel;
    this.debounceMilliSeconds = debounceMilliSeconds;
    this.defaultValue = defaultValue;
    this.onEmptyInputSelected = onEmptyInputSelected;
    this.onInputSelected = onInputSelected;
    this.onQueryChanged = onQueryChanged;
    this.onQueryEntered = onQueryEntered;
    this.onQueryCleared = onQueryCleared;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves the list attributes while an instance is being constructed: values given to the builder are taken
   * as they are, the others fall back to the defaults of {@link SearchBoxElement}, and initializers that depend
   * on each other in a cycle are reported.
   */
  @Generated(from = "SearchBoxElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {}

    private byte onEmptyInputSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEmptyInputSelected;

    public List<Method> onEmptyInputSelected() {
      if (onEmptyInputSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEmptyInputSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEmptyInputSelectedBuildStage = STAGE_INITIALIZING;
        this.onEmptyInputSelected = createUnmodifiableList(false, createSafeList(ImmutableSearchBoxElement.super.onEmptyInputSelected(), true, false));
        onEmptyInputSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEmptyInputSelected;
    }

    public void onEmptyInputSelected(List<Method> onEmptyInputSelected) {
      this.onEmptyInputSelected = onEmptyInputSelected;
      onEmptyInputSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onInputSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInputSelected;

    public List<Method> onInputSelected() {
      if (onInputSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInputSelectedBuildStage == STAGE_UNINITIALIZED) {
        onInputSelectedBuildStage = STAGE_INITIALIZING;
        this.onInputSelected = createUnmodifiableList(false, createSafeList(ImmutableSearchBoxElement.super.onInputSelected(), true, false));
        onInputSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onInputSelected;
    }

    public void onInputSelected(List<Method> onInputSelected) {
      this.onInputSelected = onInputSelected;
      onInputSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onQueryChangedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onQueryChanged;

    public List<Method> onQueryChanged() {
      if (onQueryChangedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onQueryChangedBuildStage == STAGE_UNINITIALIZED) {
        onQueryChangedBuildStage = STAGE_INITIALIZING;
        this.onQueryChanged = createUnmodifiableList(false, createSafeList(ImmutableSearchBoxElement.super.onQueryChanged(), true, false));
        onQueryChangedBuildStage = STAGE_INITIALIZED;
      }
      return this.onQueryChanged;
    }

    public void onQueryChanged(List<Method> onQueryChanged) {
      this.onQueryChanged = onQueryChanged;
      onQueryChangedBuildStage = STAGE_INITIALIZED;
    }

    private byte onQueryEnteredBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onQueryEntered;

    public List<Method> onQueryEntered() {
      if (onQueryEnteredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onQueryEnteredBuildStage == STAGE_UNINITIALIZED) {
        onQueryEnteredBuildStage = STAGE_INITIALIZING;
        this.onQueryEntered = createUnmodifiableList(false, createSafeList(ImmutableSearchBoxElement.super.onQueryEntered(), true, false));
        onQueryEnteredBuildStage = STAGE_INITIALIZED;
      }
      return this.onQueryEntered;
    }

    public void onQueryEntered(List<Method> onQueryEntered) {
      this.onQueryEntered = onQueryEntered;
      onQueryEnteredBuildStage = STAGE_INITIALIZED;
    }

    private byte onQueryClearedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onQueryCleared;

    public List<Method> onQueryCleared() {
      if (onQueryClearedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onQueryClearedBuildStage == STAGE_UNINITIALIZED) {
        onQueryClearedBuildStage = STAGE_INITIALIZING;
        this.onQueryCleared = createUnmodifiableList(false, createSafeList(ImmutableSearchBoxElement.super.onQueryCleared(), true, false));
        onQueryClearedBuildStage = STAGE_INITIALIZED;
      }
      return this.onQueryCleared;
    }

    public void onQueryCleared(List<Method> onQueryCleared) {
      this.onQueryCleared = onQueryCleared;
      onQueryClearedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onEmptyInputSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEmptyInputSelected");
      if (onInputSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onInputSelected");
      if (onQueryChangedBuildStage == STAGE_INITIALIZING) attributes.add("onQueryChanged");
      if (onQueryEnteredBuildStage == STAGE_INITIALIZING) attributes.add("onQueryEntered");
      if (onQueryClearedBuildStage == STAGE_INITIALIZING) attributes.add("onQueryCleared");
      return "Cannot build SearchBoxElement, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code placeholder} attribute
   */
  @JsonProperty(value = "placeholder", required = true)
  @Override
  public String placeholder() {
    return placeholder;
  }

  /**
   * @return The value of the {@code cancelButtonText} attribute
   */
  @JsonProperty(value = "cancelButtonText", required = true)
  @Override
  public String cancelButtonText() {
    return cancelButtonText;
  }

  /**
   * @return The value of the {@code cancelButtonAriaLabel} attribute
   */
  @JsonProperty(value = "cancelButtonAriaLabel", required = true)
  @Override
  public String cancelButtonAriaLabel() {
    return cancelButtonAriaLabel;
  }

  /**
   * @return The value of the {@code searchAriaLabel} attribute
   */
  @JsonProperty(value = "searchAriaLabel", required = true)
  @Override
  public String searchAriaLabel() {
    return searchAriaLabel;
  }

  /**
   * @return The value of the {@code searchBoxAriaLabel} attribute
   */
  @JsonProperty(value = "searchBoxAriaLabel", required = true)
  @Override
  public String searchBoxAriaLabel() {
    return searchBoxAriaLabel;
  }

  /**
   * @return The value of the {@code debounceMilliSeconds} attribute
   */
  @JsonProperty(value = "debounceMilliSeconds", required = true)
  @Override
  public Integer debounceMilliSeconds() {
    return debounceMilliSeconds;
  }

  /**
   * @return The value of the {@code defaultValue} attribute
   */
  @JsonProperty("defaultValue")
  @Override
  public String defaultValue() {
    return defaultValue;
  }

  /**
   * @return The value of the {@code onEmptyInputSelected} attribute
   */
  @JsonProperty("onEmptyInputSelected")
  @Override
  public List<Method> onEmptyInputSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEmptyInputSelected()
        : this.onEmptyInputSelected;
  }

  /**
   * @return The value of the {@code onInputSelected} attribute
   */
  @JsonProperty("onInputSelected")
  @Override
  public List<Method> onInputSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInputSelected()
        : this.onInputSelected;
  }

  /**
   * @return The value of the {@code onQueryChanged} attribute
   */
  @JsonProperty("onQueryChanged")
  @Override
  public List<Method> onQueryChanged() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onQueryChanged()
        : this.onQueryChanged;
  }

  /**
   * @return The value of the {@code onQueryEntered} attribute
   */
  @JsonProperty("onQueryEntered")
  @Override
  public List<Method> onQueryEntered() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onQueryEntered()
        : this.onQueryEntered;
  }

  /**
   * @return The value of the {@code onQueryCleared} attribute
   */
  @JsonProperty("onQueryCleared")
  @Override
  public List<Method> onQueryCleared() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onQueryCleared()
        : this.onQueryCleared;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchBoxElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchBoxElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSearchBoxElement(
        value,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchBoxElement#placeholder() placeholder} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for placeholder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchBoxElement withPlaceholder(String value) {
    String newValue = Objects.requireNonNull(value, "placeholder");
    if (this.placeholder.equals(newValue)) return this;
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        newValue,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchBoxElement#cancelButtonText() cancelButtonText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cancelButtonText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchBoxElement withCancelButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "cancelButtonText");
    if (this.cancelButtonText.equals(newValue)) return this;
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        newValue,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchBoxElement#cancelButtonAriaLabel() cancelButtonAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cancelButtonAriaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchBoxElement withCancelButtonAriaLabel(String value) {
    String newValue = Objects.requireNonNull(value, "cancelButtonAriaLabel");
    if (this.cancelButtonAriaLabel.equals(newValue)) return this;
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        newValue,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchBoxElement#searchAriaLabel() searchAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for searchAriaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchBoxElement withSearchAriaLabel(String value) {
    String newValue = Objects.requireNonNull(value, "searchAriaLabel");
    if (this.searchAriaLabel.equals(newValue)) return this;
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        newValue,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchBoxElement#searchBoxAriaLabel() searchBoxAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for searchBoxAriaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchBoxElement withSearchBoxAriaLabel(String value) {
    String newValue = Objects.requireNonNull(value, "searchBoxAriaLabel");
    if (this.searchBoxAriaLabel.equals(newValue)) return this;
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        newValue,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchBoxElement#debounceMilliSeconds() debounceMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for debounceMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchBoxElement withDebounceMilliSeconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "debounceMilliSeconds");
    if (this.debounceMilliSeconds.equals(newValue)) return this;
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        newValue,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SearchBoxElement#defaultValue() defaultValue} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for defaultValue (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSearchBoxElement withDefaultValue(String value) {
    if (Objects.equals(this.defaultValue, value)) return this;
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        value,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchBoxElement#onEmptyInputSelected() onEmptyInputSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBoxElement withOnEmptyInputSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        newValue,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchBoxElement#onEmptyInputSelected() onEmptyInputSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEmptyInputSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBoxElement withOnEmptyInputSelected(Iterable<? extends Method> elements) {
    if (this.onEmptyInputSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        newValue,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchBoxElement#onInputSelected() onInputSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBoxElement withOnInputSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        newValue,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchBoxElement#onInputSelected() onInputSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInputSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBoxElement withOnInputSelected(Iterable<? extends Method> elements) {
    if (this.onInputSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        newValue,
        this.onQueryChanged,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchBoxElement#onQueryChanged() onQueryChanged}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBoxElement withOnQueryChanged(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        newValue,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchBoxElement#onQueryChanged() onQueryChanged}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onQueryChanged elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBoxElement withOnQueryChanged(Iterable<? extends Method> elements) {
    if (this.onQueryChanged == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        newValue,
        this.onQueryEntered,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchBoxElement#onQueryEntered() onQueryEntered}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBoxElement withOnQueryEntered(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        newValue,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchBoxElement#onQueryEntered() onQueryEntered}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onQueryEntered elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBoxElement withOnQueryEntered(Iterable<? extends Method> elements) {
    if (this.onQueryEntered == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        newValue,
        this.onQueryCleared);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchBoxElement#onQueryCleared() onQueryCleared}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBoxElement withOnQueryCleared(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SearchBoxElement#onQueryCleared() onQueryCleared}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onQueryCleared elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSearchBoxElement withOnQueryCleared(Iterable<? extends Method> elements) {
    if (this.onQueryCleared == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSearchBoxElement(
        this.accessibilityLabel,
        this.placeholder,
        this.cancelButtonText,
        this.cancelButtonAriaLabel,
        this.searchAriaLabel,
        this.searchBoxAriaLabel,
        this.debounceMilliSeconds,
        this.defaultValue,
        this.onEmptyInputSelected,
        this.onInputSelected,
        this.onQueryChanged,
        this.onQueryEntered,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchBoxElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchBoxElement
        && equalsByValue((ImmutableSearchBoxElement) another);
  }

  private boolean equalsByValue(ImmutableSearchBoxElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && placeholder.equals(another.placeholder)
        && cancelButtonText.equals(another.cancelButtonText)
        && cancelButtonAriaLabel.equals(another.cancelButtonAriaLabel)
        && searchAriaLabel.equals(another.searchAriaLabel)
        && searchBoxAriaLabel.equals(another.searchBoxAriaLabel)
        && debounceMilliSeconds.equals(another.debounceMilliSeconds)
        && Objects.equals(defaultValue, another.defaultValue)
        && onEmptyInputSelected.equals(another.onEmptyInputSelected)
        && onInputSelected.equals(another.onInputSelected)
        && onQueryChanged.equals(another.onQueryChanged)
        && onQueryEntered.equals(another.onQueryEntered)
        && onQueryCleared.equals(another.onQueryCleared);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code placeholder}, {@code cancelButtonText}, {@code cancelButtonAriaLabel}, {@code searchAriaLabel}, {@code searchBoxAriaLabel}, {@code debounceMilliSeconds}, {@code defaultValue}, {@code onEmptyInputSelected}, {@code onInputSelected}, {@code onQueryChanged}, {@code onQueryEntered}, {@code onQueryCleared}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + placeholder.hashCode();
    h += (h << 5) + cancelButtonText.hashCode();
    h += (h << 5) + cancelButtonAriaLabel.hashCode();
    h += (h << 5) + searchAriaLabel.hashCode();
    h += (h << 5) + searchBoxAriaLabel.hashCode();
    h += (h << 5) + debounceMilliSeconds.hashCode();
    h += (h << 5) + Objects.hashCode(defaultValue);
    h += (h << 5) + onEmptyInputSelected.hashCode();
    h += (h << 5) + onInputSelected.hashCode();
    h += (h << 5) + onQueryChanged.hashCode();
    h += (h << 5) + onQueryEntered.hashCode();
    h += (h << 5) + onQueryCleared.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SearchBoxElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelVal = accessibilityLabel;
    String placeholderVal = placeholder;
    String cancelButtonTextVal = cancelButtonText;
    String cancelButtonAriaLabelVal = cancelButtonAriaLabel;
    String searchAriaLabelVal = searchAriaLabel;
    String searchBoxAriaLabelVal = searchBoxAriaLabel;
    Integer debounceMilliSecondsVal = debounceMilliSeconds;
    String defaultValueVal = defaultValue;
    String onEmptyInputSelectedVal = String.valueOf(onEmptyInputSelected);
    String onInputSelectedVal = String.valueOf(onInputSelected);
    String onQueryChangedVal = String.valueOf(onQueryChanged);
    String onQueryEnteredVal = String.valueOf(onQueryEntered);
    String onQueryClearedVal = String.valueOf(onQueryCleared);
    return "SearchBoxElement{accessibilityLabel=" + accessibilityLabelVal
        + ", placeholder=" + placeholderVal
        + ", cancelButtonText=" + cancelButtonTextVal
        + ", cancelButtonAriaLabel=" + cancelButtonAriaLabelVal
        + ", searchAriaLabel=" + searchAriaLabelVal
        + ", searchBoxAriaLabel=" + searchBoxAriaLabelVal
        + ", debounceMilliSeconds=" + debounceMilliSecondsVal
        + ", defaultValue=" + defaultValueVal
        + ", onEmptyInputSelected=" + onEmptyInputSelectedVal
        + ", onInputSelected=" + onInputSelectedVal
        + ", onQueryChanged=" + onQueryChangedVal
        + ", onQueryEntered=" + onQueryEnteredVal
        + ", onQueryCleared=" + onQueryClearedVal
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SearchBoxElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchBoxElement instance
   */
  public static ImmutableSearchBoxElement copyOf(SearchBoxElement instance) {
    if (instance instanceof ImmutableSearchBoxElement) {
      return (ImmutableSearchBoxElement) instance;
    }
    return ImmutableSearchBoxElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSearchBoxElement ImmutableSearchBoxElement}.
   * <pre>
   * ImmutableSearchBoxElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SearchBoxElement#accessibilityLabel() accessibilityLabel}
   *    .placeholder(String) // required {@link SearchBoxElement#placeholder() placeholder}
   *    .cancelButtonText(String) // required {@link SearchBoxElement#cancelButtonText() cancelButtonText}
   *    .cancelButtonAriaLabel(String) // required {@link SearchBoxElement#cancelButtonAriaLabel() cancelButtonAriaLabel}
   *    .searchAriaLabel(String) // required {@link SearchBoxElement#searchAriaLabel() searchAriaLabel}
   *    .searchBoxAriaLabel(String) // required {@link SearchBoxElement#searchBoxAriaLabel() searchBoxAriaLabel}
   *    .debounceMilliSeconds(Integer) // required {@link SearchBoxElement#debounceMilliSeconds() debounceMilliSeconds}
   *    .defaultValue(String | null) // nullable {@link SearchBoxElement#defaultValue() defaultValue}
   *    .onEmptyInputSelected(Iterable&lt;? extends Method&gt;) // replace {@link SearchBoxElement#onEmptyInputSelected() onEmptyInputSelected} elements
   *    .addOnEmptyInputSelected(Method | Method...) // add null-checked elements to {@link SearchBoxElement#onEmptyInputSelected() onEmptyInputSelected}
   *    .addAllOnEmptyInputSelected(Iterable&lt;? extends Method&gt;) // add null-checked elements to {@link SearchBoxElement#onEmptyInputSelected() onEmptyInputSelected}
   *    .onInputSelected(Iterable&lt;? extends Method&gt;) // replace {@link SearchBoxElement#onInputSelected() onInputSelected} elements
   *    .addOnInputSelected(Method | Method...) // add null-checked elements to {@link SearchBoxElement#onInputSelected() onInputSelected}
   *    .addAllOnInputSelected(Iterable&lt;? extends Method&gt;) // add null-checked elements to {@link SearchBoxElement#onInputSelected() onInputSelected}
   *    .onQueryChanged(Iterable&lt;? extends Method&gt;) // replace {@link SearchBoxElement#onQueryChanged() onQueryChanged} elements
   *    .addOnQueryChanged(Method | Method...) // add null-checked elements to {@link SearchBoxElement#onQueryChanged() onQueryChanged}
   *    .addAllOnQueryChanged(Iterable&lt;? extends Method&gt;) // add null-checked elements to {@link SearchBoxElement#onQueryChanged() onQueryChanged}
   *    .onQueryEntered(Iterable&lt;? extends Method&gt;) // replace {@link SearchBoxElement#onQueryEntered() onQueryEntered} elements
   *    .addOnQueryEntered(Method | Method...) // add null-checked elements to {@link SearchBoxElement#onQueryEntered() onQueryEntered}
   *    .addAllOnQueryEntered(Iterable&lt;? extends Method&gt;) // add null-checked elements to {@link SearchBoxElement#onQueryEntered() onQueryEntered}
   *    .onQueryCleared(Iterable&lt;? extends Method&gt;) // replace {@link SearchBoxElement#onQueryCleared() onQueryCleared} elements
   *    .addOnQueryCleared(Method | Method...) // add null-checked elements to {@link SearchBoxElement#onQueryCleared() onQueryCleared}
   *    .addAllOnQueryCleared(Iterable&lt;? extends Method&gt;) // add null-checked elements to {@link SearchBoxElement#onQueryCleared() onQueryCleared}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchBoxElement builder
   */
  public static ImmutableSearchBoxElement.Builder builder() {
    return new ImmutableSearchBoxElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchBoxElement ImmutableSearchBoxElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SearchBoxElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PLACEHOLDER = 0x1L;
    private static final long INIT_BIT_CANCEL_BUTTON_TEXT = 0x2L;
    private static final long INIT_BIT_CANCEL_BUTTON_ARIA_LABEL = 0x4L;
    private static final long INIT_BIT_SEARCH_ARIA_LABEL = 0x8L;
    private static final long INIT_BIT_SEARCH_BOX_ARIA_LABEL = 0x10L;
    private static final long INIT_BIT_DEBOUNCE_MILLI_SECONDS = 0x20L;
    private static final long OPT_BIT_ON_EMPTY_INPUT_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_INPUT_SELECTED = 0x2L;
    private static final long OPT_BIT_ON_QUERY_CHANGED = 0x4L;
    private static final long OPT_BIT_ON_QUERY_ENTERED = 0x8L;
    private static final long OPT_BIT_ON_QUERY_CLEARED = 0x10L;
    private long initBits = 0x3fL;

    private long optBits;

    private String accessibilityLabel;
    private String placeholder;
    private String cancelButtonText;
    private String cancelButtonAriaLabel;
    private String searchAriaLabel;
    private String searchBoxAriaLabel;
    private Integer debounceMilliSeconds;
    private String defaultValue;
    private List<Method> onEmptyInputSelected = new ArrayList<Method>();
    private List<Method> onInputSelected = new ArrayList<Method>();
    private List<Method> onQueryChanged = new ArrayList<Method>();
    private List<Method> onQueryEntered = new ArrayList<Method>();
    private List<Method> onQueryCleared = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SearchBoxElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchBoxElement instance) {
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
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof SearchBoxElement) {
        SearchBoxElement instance = (SearchBoxElement) object;
        addAllOnInputSelected(instance.onInputSelected());
        String defaultValueValue = instance.defaultValue();
        if (defaultValueValue != null) {
          defaultValue(defaultValueValue);
        }
        addAllOnQueryEntered(instance.onQueryEntered());
        searchBoxAriaLabel(instance.searchBoxAriaLabel());
        debounceMilliSeconds(instance.debounceMilliSeconds());
        searchAriaLabel(instance.searchAriaLabel());
        placeholder(instance.placeholder());
        addAllOnEmptyInputSelected(instance.onEmptyInputSelected());
        cancelButtonAriaLabel(instance.cancelButtonAriaLabel());
        addAllOnQueryChanged(instance.onQueryChanged());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllOnQueryCleared(instance.onQueryCleared());
        cancelButtonText(instance.cancelButtonText());
      }
    }

    /**
     * Initializes the value for the {@link SearchBoxElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchBoxElement#placeholder() placeholder} attribute.
     * @param placeholder The value for placeholder 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "placeholder", required = true)
    public final Builder placeholder(String placeholder) {
      this.placeholder = Objects.requireNonNull(placeholder, "placeholder");
      initBits &= ~INIT_BIT_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchBoxElement#cancelButtonText() cancelButtonText} attribute.
     * @param cancelButtonText The value for cancelButtonText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "cancelButtonText", required = true)
    public final Builder cancelButtonText(String cancelButtonText) {
      this.cancelButtonText = Objects.requireNonNull(cancelButtonText, "cancelButtonText");
      initBits &= ~INIT_BIT_CANCEL_BUTTON_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchBoxElement#cancelButtonAriaLabel() cancelButtonAriaLabel} attribute.
     * @param cancelButtonAriaLabel The value for cancelButtonAriaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "cancelButtonAriaLabel", required = true)
    public final Builder cancelButtonAriaLabel(String cancelButtonAriaLabel) {
      this.cancelButtonAriaLabel = Objects.requireNonNull(cancelButtonAriaLabel, "cancelButtonAriaLabel");
      initBits &= ~INIT_BIT_CANCEL_BUTTON_ARIA_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchBoxElement#searchAriaLabel() searchAriaLabel} attribute.
     * @param searchAriaLabel The value for searchAriaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "searchAriaLabel", required = true)
    public final Builder searchAriaLabel(String searchAriaLabel) {
      this.searchAriaLabel = Objects.requireNonNull(searchAriaLabel, "searchAriaLabel");
      initBits &= ~INIT_BIT_SEARCH_ARIA_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchBoxElement#searchBoxAriaLabel() searchBoxAriaLabel} attribute.
     * @param searchBoxAriaLabel The value for searchBoxAriaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "searchBoxAriaLabel", required = true)
    public final Builder searchBoxAriaLabel(String searchBoxAriaLabel) {
      this.searchBoxAriaLabel = Objects.requireNonNull(searchBoxAriaLabel, "searchBoxAriaLabel");
      initBits &= ~INIT_BIT_SEARCH_BOX_ARIA_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchBoxElement#debounceMilliSeconds() debounceMilliSeconds} attribute.
     * @param debounceMilliSeconds The value for debounceMilliSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "debounceMilliSeconds", required = true)
    public final Builder debounceMilliSeconds(Integer debounceMilliSeconds) {
      this.debounceMilliSeconds = Objects.requireNonNull(debounceMilliSeconds, "debounceMilliSeconds");
      initBits &= ~INIT_BIT_DEBOUNCE_MILLI_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchBoxElement#defaultValue() defaultValue} attribute.
     * @param defaultValue The value for defaultValue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("defaultValue")
    public final Builder defaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SearchBoxElement#onEmptyInputSelected() onEmptyInputSelected} list.
     * @param elements The elements to be used as new {@code onEmptyInputSelected} list elements, overwriting any previous content
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEmptyInputSelected")
    public final Builder onEmptyInputSelected(Iterable<? extends Method> elements) {
      this.onEmptyInputSelected.clear();
      return addAllOnEmptyInputSelected(elements);
    }

    /**
     * Adds one element to {@link SearchBoxElement#onEmptyInputSelected() onEmptyInputSelected} list.
     * @param element An onEmptyInputSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEmptyInputSelected(Method element) {
      this.onEmptyInputSelected.add(Objects.requireNonNull(element, "onEmptyInputSelected element"));
      optBits |= OPT_BIT_ON_EMPTY_INPUT_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link SearchBoxElement#onEmptyInputSelected() onEmptyInputSelected} list.
     * @param elements An array of onEmptyInputSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEmptyInputSelected(Method... elements) {
      for (Method element : elements) {
        this.onEmptyInputSelected.add(Objects.requireNonNull(element, "onEmptyInputSelected element"));
      }
      optBits |= OPT_BIT_ON_EMPTY_INPUT_SELECTED;
      return this;
    }


    /**
     * Adds elements to {@link SearchBoxElement#onEmptyInputSelected() onEmptyInputSelected} list.
     * @param elements An iterable of onEmptyInputSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEmptyInputSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEmptyInputSelected.add(Objects.requireNonNull(element, "onEmptyInputSelected element"));
      }
      optBits |= OPT_BIT_ON_EMPTY_INPUT_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SearchBoxElement#onInputSelected() onInputSelected} list.
     * @param elements The elements to be used as new {@code onInputSelected} list elements, overwriting any previous content
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInputSelected")
    public final Builder onInputSelected(Iterable<? extends Method> elements) {
      this.onInputSelected.clear();
      return addAllOnInputSelected(elements);
    }

    /**
     * Adds one element to {@link SearchBoxElement#onInputSelected() onInputSelected} list.
     * @param element An onInputSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInputSelected(Method element) {
      this.onInputSelected.add(Objects.requireNonNull(element, "onInputSelected element"));
      optBits |= OPT_BIT_ON_INPUT_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link SearchBoxElement#onInputSelected() onInputSelected} list.
     * @param elements An array of onInputSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInputSelected(Method... elements) {
      for (Method element : elements) {
        this.onInputSelected.add(Objects.requireNonNull(element, "onInputSelected element"));
      }
      optBits |= OPT_BIT_ON_INPUT_SELECTED;
      return this;
    }


    /**
     * Adds elements to {@link SearchBoxElement#onInputSelected() onInputSelected} list.
     * @param elements An iterable of onInputSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInputSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInputSelected.add(Objects.requireNonNull(element, "onInputSelected element"));
      }
      optBits |= OPT_BIT_ON_INPUT_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SearchBoxElement#onQueryChanged() onQueryChanged} list.
     * @param elements The elements to be used as new {@code onQueryChanged} list elements, overwriting any previous content
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onQueryChanged")
    public final Builder onQueryChanged(Iterable<? extends Method> elements) {
      this.onQueryChanged.clear();
      return addAllOnQueryChanged(elements);
    }

    /**
     * Adds one element to {@link SearchBoxElement#onQueryChanged() onQueryChanged} list.
     * @param element An onQueryChanged element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryChanged(Method element) {
      this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }

    /**
     * Adds elements to {@link SearchBoxElement#onQueryChanged() onQueryChanged} list.
     * @param elements An array of onQueryChanged elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryChanged(Method... elements) {
      for (Method element : elements) {
        this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }


    /**
     * Adds elements to {@link SearchBoxElement#onQueryChanged() onQueryChanged} list.
     * @param elements An iterable of onQueryChanged elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnQueryChanged(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onQueryChanged.add(Objects.requireNonNull(element, "onQueryChanged element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CHANGED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SearchBoxElement#onQueryEntered() onQueryEntered} list.
     * @param elements The elements to be used as new {@code onQueryEntered} list elements, overwriting any previous content
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onQueryEntered")
    public final Builder onQueryEntered(Iterable<? extends Method> elements) {
      this.onQueryEntered.clear();
      return addAllOnQueryEntered(elements);
    }

    /**
     * Adds one element to {@link SearchBoxElement#onQueryEntered() onQueryEntered} list.
     * @param element An onQueryEntered element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryEntered(Method element) {
      this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }

    /**
     * Adds elements to {@link SearchBoxElement#onQueryEntered() onQueryEntered} list.
     * @param elements An array of onQueryEntered elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryEntered(Method... elements) {
      for (Method element : elements) {
        this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      }
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }


    /**
     * Adds elements to {@link SearchBoxElement#onQueryEntered() onQueryEntered} list.
     * @param elements An iterable of onQueryEntered elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnQueryEntered(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onQueryEntered.add(Objects.requireNonNull(element, "onQueryEntered element"));
      }
      optBits |= OPT_BIT_ON_QUERY_ENTERED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SearchBoxElement#onQueryCleared() onQueryCleared} list.
     * @param elements The elements to be used as new {@code onQueryCleared} list elements, overwriting any previous content
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onQueryCleared")
    public final Builder onQueryCleared(Iterable<? extends Method> elements) {
      this.onQueryCleared.clear();
      return addAllOnQueryCleared(elements);
    }

    /**
     * Adds one element to {@link SearchBoxElement#onQueryCleared() onQueryCleared} list.
     * @param element An onQueryCleared element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryCleared(Method element) {
      this.onQueryCleared.add(Objects.requireNonNull(element, "onQueryCleared element"));
      optBits |= OPT_BIT_ON_QUERY_CLEARED;
      return this;
    }

    /**
     * Adds elements to {@link SearchBoxElement#onQueryCleared() onQueryCleared} list.
     * @param elements An array of onQueryCleared elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnQueryCleared(Method... elements) {
      for (Method element : elements) {
        this.onQueryCleared.add(Objects.requireNonNull(element, "onQueryCleared element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CLEARED;
      return this;
    }


    /**
     * Adds elements to {@link SearchBoxElement#onQueryCleared() onQueryCleared} list.
     * @param elements An iterable of onQueryCleared elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnQueryCleared(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onQueryCleared.add(Objects.requireNonNull(element, "onQueryCleared element"));
      }
      optBits |= OPT_BIT_ON_QUERY_CLEARED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchBoxElement ImmutableSearchBoxElement}.
     * @return An immutable instance of SearchBoxElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSearchBoxElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSearchBoxElement(this);
    }

    private boolean onEmptyInputSelectedIsSet() {
      return (optBits & OPT_BIT_ON_EMPTY_INPUT_SELECTED) != 0;
    }

    private boolean onInputSelectedIsSet() {
      return (optBits & OPT_BIT_ON_INPUT_SELECTED) != 0;
    }

    private boolean onQueryChangedIsSet() {
      return (optBits & OPT_BIT_ON_QUERY_CHANGED) != 0;
    }

    private boolean onQueryEnteredIsSet() {
      return (optBits & OPT_BIT_ON_QUERY_ENTERED) != 0;
    }

    private boolean onQueryClearedIsSet() {
      return (optBits & OPT_BIT_ON_QUERY_CLEARED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PLACEHOLDER) != 0) attributes.add("placeholder");
      if ((initBits & INIT_BIT_CANCEL_BUTTON_TEXT) != 0) attributes.add("cancelButtonText");
      if ((initBits & INIT_BIT_CANCEL_BUTTON_ARIA_LABEL) != 0) attributes.add("cancelButtonAriaLabel");
      if ((initBits & INIT_BIT_SEARCH_ARIA_LABEL) != 0) attributes.add("searchAriaLabel");
      if ((initBits & INIT_BIT_SEARCH_BOX_ARIA_LABEL) != 0) attributes.add("searchBoxAriaLabel");
      if ((initBits & INIT_BIT_DEBOUNCE_MILLI_SECONDS) != 0) attributes.add("debounceMilliSeconds");
      return "Cannot build SearchBoxElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to read an {@link ImmutableSearchBoxElement} from its JSON representation.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SearchBoxElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends SearchBoxElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _placeholder;
    @JsonIgnore String _cancelButtonText;
    @JsonIgnore String _cancelButtonAriaLabel;
    @JsonIgnore String _searchAriaLabel;
    @JsonIgnore String _searchBoxAriaLabel;
    @JsonIgnore Integer _debounceMilliSeconds;
    @JsonIgnore String _defaultValue;
    @JsonIgnore List<Method> _onEmptyInputSelected = Collections.emptyList();
    @JsonIgnore boolean onEmptyInputSelectedIsSet;
    @JsonIgnore List<Method> _onInputSelected = Collections.emptyList();
    @JsonIgnore boolean onInputSelectedIsSet;
    @JsonIgnore List<Method> _onQueryChanged = Collections.emptyList();
    @JsonIgnore boolean onQueryChangedIsSet;
    @JsonIgnore List<Method> _onQueryEntered = Collections.emptyList();
    @JsonIgnore boolean onQueryEnteredIsSet;
    @JsonIgnore List<Method> _onQueryCleared = Collections.emptyList();
    @JsonIgnore boolean onQueryClearedIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value = "placeholder", required = true)
    public void setPlaceholder(String placeholder) {
      this._placeholder = placeholder;
    }
    @JsonProperty(value = "cancelButtonText", required = true)
    public void setCancelButtonText(String cancelButtonText) {
      this._cancelButtonText = cancelButtonText;
    }
    @JsonProperty(value = "cancelButtonAriaLabel", required = true)
    public void setCancelButtonAriaLabel(String cancelButtonAriaLabel) {
      this._cancelButtonAriaLabel = cancelButtonAriaLabel;
    }
    @JsonProperty(value = "searchAriaLabel", required = true)
    public void setSearchAriaLabel(String searchAriaLabel) {
      this._searchAriaLabel = searchAriaLabel;
    }
    @JsonProperty(value = "searchBoxAriaLabel", required = true)
    public void setSearchBoxAriaLabel(String searchBoxAriaLabel) {
      this._searchBoxAriaLabel = searchBoxAriaLabel;
    }
    @JsonProperty(value = "debounceMilliSeconds", required = true)
    public void setDebounceMilliSeconds(Integer debounceMilliSeconds) {
      this._debounceMilliSeconds = debounceMilliSeconds;
    }
    @JsonProperty("defaultValue")
    public void setDefaultValue(String defaultValue) {
      this._defaultValue = defaultValue;
    }
    @JsonProperty("onEmptyInputSelected")
    public void setOnEmptyInputSelected(List<Method> onEmptyInputSelected) {
      this._onEmptyInputSelected = onEmptyInputSelected;
      this.onEmptyInputSelectedIsSet = onEmptyInputSelected != null;
    }
    @JsonProperty("onInputSelected")
    public void setOnInputSelected(List<Method> onInputSelected) {
      this._onInputSelected = onInputSelected;
      this.onInputSelectedIsSet = onInputSelected != null;
    }
    @JsonProperty("onQueryChanged")
    public void setOnQueryChanged(List<Method> onQueryChanged) {
      this._onQueryChanged = onQueryChanged;
      this.onQueryChangedIsSet = onQueryChanged != null;
    }
    @JsonProperty("onQueryEntered")
    public void setOnQueryEntered(List<Method> onQueryEntered) {
      this._onQueryEntered = onQueryEntered;
      this.onQueryEnteredIsSet = onQueryEntered != null;
    }
    @JsonProperty("onQueryCleared")
    public void setOnQueryCleared(List<Method> onQueryCleared) {
      this._onQueryCleared = onQueryCleared;
      this.onQueryClearedIsSet = onQueryCleared != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String placeholder() { throw new UnsupportedOperationException(); }
    @Override
    public String cancelButtonText() { throw new UnsupportedOperationException(); }
    @Override
    public String cancelButtonAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String searchAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String searchBoxAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public Integer debounceMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String defaultValue() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEmptyInputSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onInputSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onQueryChanged() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onQueryEntered() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onQueryCleared() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSearchBoxElement fromJson(Json json) {
    ImmutableSearchBoxElement.Builder builder = ImmutableSearchBoxElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._placeholder != null) {
      builder.placeholder(json._placeholder);
    }
    if (json._cancelButtonText != null) {
      builder.cancelButtonText(json._cancelButtonText);
    }
    if (json._cancelButtonAriaLabel != null) {
      builder.cancelButtonAriaLabel(json._cancelButtonAriaLabel);
    }
    if (json._searchAriaLabel != null) {
      builder.searchAriaLabel(json._searchAriaLabel);
    }
    if (json._searchBoxAriaLabel != null) {
      builder.searchBoxAriaLabel(json._searchBoxAriaLabel);
    }
    if (json._debounceMilliSeconds != null) {
      builder.debounceMilliSeconds(json._debounceMilliSeconds);
    }
    if (json._defaultValue != null) {
      builder.defaultValue(json._defaultValue);
    }
    if (json.onEmptyInputSelectedIsSet) {
      builder.addAllOnEmptyInputSelected(json._onEmptyInputSelected);
    }
    if (json.onInputSelectedIsSet) {
      builder.addAllOnInputSelected(json._onInputSelected);
    }
    if (json.onQueryChangedIsSet) {
      builder.addAllOnQueryChanged(json._onQueryChanged);
    }
    if (json.onQueryEnteredIsSet) {
      builder.addAllOnQueryEntered(json._onQueryEntered);
    }
    if (json.onQueryClearedIsSet) {
      builder.addAllOnQueryCleared(json._onQueryCleared);
    }
    return builder.build();
  }

  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<EventListenerK>(size);
    } else {
      list = new ArrayList<EventListenerK>();
    }
    for (EventListenerK element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<? extends EventListenerK> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<EventListenerK>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
