package Remote.GalleryTemplateInterface.v3_0;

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

@Generated(from = "CardButtonElement", generator = "Immutables")
public final class ImmutableCardButtonElement
    extends CardButtonElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from = "CardButtonElement", generator = "Immutables")
  public final class InitShim {
    private byte isToggledOnBuildStage = STAGE_UNINITIALIZED;
    private boolean isToggledOn;
    private byte onToggledOffSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onToggledOffSelected;

    private InitShim() {
    }

    public boolean isToggledOn() {
      if (isToggledOnBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isToggledOnBuildStage == STAGE_UNINITIALIZED) {
        isToggledOnBuildStage = STAGE_INITIALIZING;
        this.isToggledOn = ImmutableCardButtonElement.super.isToggledOn();
        isToggledOnBuildStage = STAGE_INITIALIZED;
      }
      return this.isToggledOn;
    }

    public void isToggledOn(boolean isToggledOn) {
      this.isToggledOn = isToggledOn;
      isToggledOnBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onToggledOffSelected() {
      if (onToggledOffSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onToggledOffSelectedBuildStage == STAGE_UNINITIALIZED) {
        onToggledOffSelectedBuildStage = STAGE_INITIALIZING;
        this.onToggledOffSelected = createUnmodifiableList(false, createSafeList(ImmutableCardButtonElement.super.onToggledOffSelected(), true, false));
        onToggledOffSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onToggledOffSelected;
    }

    public void onToggledOffSelected(List<Method> onToggledOffSelected) {
      this.onToggledOffSelected = onToggledOffSelected;
      onToggledOffSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (isToggledOnBuildStage == STAGE_INITIALIZING) attributes.add("isToggledOn");
      if (onToggledOffSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onToggledOffSelected");
      return "Cannot build CardButtonElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String label;
  private final String icon;
  private final List<Method> onSelected;
  private final String toggledLabel;
  private final boolean isToggledOn;
  private final List<Method> onToggledOffSelected;

  /**
   * Creates an immutable copy of a {@link CardButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy the state from, not null
   * @return A copied immutable CardButtonElement instance
   */
  public static ImmutableCardButtonElement copyOf(CardButtonElement instance) {
    if (instance instanceof ImmutableCardButtonElement) {
      return (ImmutableCardButtonElement) instance;
    }
    return ImmutableCardButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCardButtonElement ImmutableCardButtonElement}.
   * <pre>
   * ImmutableCardButtonElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link CardButtonElement#accessibilityLabel() accessibilityLabel}
   *    .label(String) // required {@link CardButtonElement#label() label}
   *    .icon(String | null) // nullable {@link CardButtonElement#icon() icon}
   *    .addOnSelected|addAllOnSelected(Method) // {@link CardButtonElement#onSelected() onSelected} elements
   *    .isToggledOn(boolean) // optional {@link CardButtonElement#isToggledOn() isToggledOn}
   *    .toggledLabel(String | null) // nullable {@link CardButtonElement#toggledLabel() toggledLabel}
   *    .addOnToggledOffSelected|addAllOnToggledOffSelected(Method) // {@link CardButtonElement#onToggledOffSelected() onToggledOffSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableCardButtonElement builder
   */
  public static ImmutableCardButtonElement.Builder builder() {
    return new ImmutableCardButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCardButtonElement ImmutableCardButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * <p>Builder starts filling the first three attributes: {@link CardButtonElement#accessibilityLabel() accessibilityLabel},
   * {@link CardButtonElement#label() label}, {@link CardButtonElement#icon() icon}.
   * <p>Then {@link CardButtonElement#onSelected() onSelected} elements could be added
   * Use {@link #addOnSelected(Method) addOnSelected} or {@link #addOnSelected(Method...) addOnSelected} methods.
   * <p>Then {@link CardButtonElement#isToggledOn() isToggledOn} attribute can be initialized with {@link #isToggledOn(boolean) isToggledOn} method.
   * <p>Then {@link CardButtonElement#toggledLabel() toggledLabel} attribute initialized optionally.
   * <p>Last optional {@link CardButtonElement#onToggledOffSelected() onToggledOffSelected} elements could be added
   * with {@link #addOnToggledOffSelected(Method) addOnToggledOffSelected} or {@link #addOnToggledOffSelected(Method...) addOnToggledOffSelected} methods.
   * @see #copyOf(CardButtonElement) Immutable.copyOf
   */
  @Generated(from = "CardButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long OPT_BIT_IS_TOGGLED_ON = 0x1L;
    private static final long OPT_BIT_ON_TOGGLED_OFF_SELECTED = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String label;
    private String icon;
    private List<Method> onSelected = new ArrayList<Method>();
    private boolean isToggledOn;
    private String toggledLabel;
    private List<Method> onToggledOffSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * <em>For compatibility, using of this method is discouraged, please use more type-safe
     * and efficient {@link #from(CardButtonElement) from(CardButtonElement)} overload instead.</em>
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
     * Fill a builder with attribute values from the provided {@code CardButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CardButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Element) {
        String accessibilityLabel = ((Element) object).accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        _bits |= 0x1L; // 0x01
      }
      if (object instanceof CardButtonElement) {
        CardButtonElement instance = (CardButtonElement) object;
        String toggledLabel = instance.toggledLabel();
        if (toggledLabel != null) {
          toggledLabel(toggledLabel);
        }
        String icon = instance.icon();
        if (icon != null) {
          icon(icon);
        }
        addAllOnToggledOffSelected(instance.onToggledOffSelected());
        addAllOnSelected(instance.onSelected());
        label(instance.label());
        isToggledOn(instance.isToggledOn());
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link CardButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * <p><em>Note: </em> attribute could be provided as nullable, thus the {@code null} will reset the value to an initial state (absent optional or null/default primitive).
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CardButtonElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "label")
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link CardButtonElement#icon() icon} attribute.
     * <p><em>Note: </em> attribute could be provided as nullable, thus the {@code null} will reset the value to an initial state (absent optional or null/default primitive).
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Adds one element to {@link CardButtonElement#onSelected() onSelected} list.
     * @param element A onSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSelected(Method element) {
      this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link CardButtonElement#onSelected() onSelected} list.
     * @param elements An array of onSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSelected(Method... elements) {
      for (Method element : elements) {
        this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CardButtonElement#onSelected() onSelected} list.
     * @param elements An iterable of onSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSelected")
    public final Builder onSelected(Iterable<? extends Method> elements) {
      this.onSelected.clear();
      return addAllOnSelected(elements);
    }

    /**
     * Adds elements to {@link CardButtonElement#onSelected() onSelected} list.
     * @param elements An iterable of onSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSelected.add(Objects.requireNonNull(element, "onSelected element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CardButtonElement#isToggledOn() isToggledOn} attribute.
     * @param isToggledOn The value for isToggledOn 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isToggledOn")
    public final Builder isToggledOn(boolean isToggledOn) {
      this.isToggledOn = isToggledOn;
      optBits |= OPT_BIT_IS_TOGGLED_ON;
      return this;
    }

    /**
     * Initializes the value for the {@link CardButtonElement#toggledLabel() toggledLabel} attribute.
     * <p><em>Note: </em> attribute could be provided as nullable, thus the {@code null} will reset the value to an initial state (absent optional or null/default primitive).
     * @param toggledLabel The value for toggledLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("toggledLabel")
    public final Builder toggledLabel(String toggledLabel) {
      this.toggledLabel = toggledLabel;
      return this;
    }

    /**
     * Adds one element to {@link CardButtonElement#onToggledOffSelected() onToggledOffSelected} list.
     * @param element A onToggledOffSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggledOffSelected(Method element) {
      this.onToggledOffSelected.add(Objects.requireNonNull(element, "onToggledOffSelected element"));
      optBits |= OPT_BIT_ON_TOGGLED_OFF_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link CardButtonElement#onToggledOffSelected() onToggledOffSelected} list.
     * @param elements An array of onToggledOffSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnToggledOffSelected(Method... elements) {
      for (Method element : elements) {
        this.onToggledOffSelected.add(Objects.requireNonNull(element, "onToggledOffSelected element"));
      }
      optBits |= OPT_BIT_ON_TOGGLED_OFF_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CardButtonElement#onToggledOffSelected() onToggledOffSelected} list.
     * @param elements An iterable of onToggledOffSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onToggledOffSelected")
    public final Builder onToggledOffSelected(Iterable<? extends Method> elements) {
      this.onToggledOffSelected.clear();
      return addAllOnToggledOffSelected(elements);
    }

    /**
     * Adds elements to {@link CardButtonElement#onToggledOffSelected() onToggledOffSelected} list.
     * @param elements An iterable of onToggledOffSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnToggledOffSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onToggledOffSelected.add(Objects.requireNonNull(element, "onToggledOffSelected element"));
      }
      optBits |= OPT_BIT_ON_TOGGLED_OFF_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCardButtonElement ImmutableCardButtonElement}.
     * @return An immutable instance of CardButtonElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableCardButtonElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCardButtonElement(this);
    }

    private boolean isToggledOnIsSet() {
      return (optBits & OPT_BIT_IS_TOGGLED_ON) != 0;
    }

    private boolean onToggledOffSelectedIsSet() {
      return (optBits & OPT_BIT_ON_TOGGLED_OFF_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      return "Cannot build CardButtonElement, some of required attributes are not set " + attributes;
    }
  }

  private ImmutableCardButtonElement(ImmutableCardButtonElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.label = builder.label;
    this.icon = builder.icon;
    this.onSelected = createUnmodifiableList(true, builder.onSelected);
    this.toggledLabel = builder.toggledLabel;
    if (builder.isToggledOnIsSet()) {
      initShim.isToggledOn(builder.isToggledOn);
    }
    if (builder.onToggledOffSelectedIsSet()) {
      initShim.onToggledOffSelected(createUnmodifiableList(true, builder.onToggledOffSelected));
    }
    this.isToggledOn = initShim.isToggledOn();
    this.onToggledOffSelected = initShim.onToggledOffSelected();
    this.initShim = null;
  }

  private ImmutableCardButtonElement(
      String accessibilityLabel,
      String label,
      String icon,
      List<Method> onSelected,
      boolean isToggledOn,
      String toggledLabel,
      List<Method> onToggledOffSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.label = label;
    this.icon = icon;
    this.onSelected = onSelected;
    this.isToggledOn = isToggledOn;
    this.toggledLabel = toggledLabel;
    this.onToggledOffSelected = onToggledOffSelected;
    this.initShim = null;
  }

  /**
   * Accessibility label of the element
   * @return Value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * The buttons label
   * @return Value of the {@code label} attribute
   */
  @Override
  @JsonProperty(required = true, value = "label")
  public String label() {
    return label;
  }

  /**
   * The buttons icon name
   * @return Value of the {@code icon} attribute
   */
  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  /**
   * Methods invoked when selected
   * @return Value of the {@code onSelected} attribute
   */
  @Override
  @JsonProperty("onSelected")
  public List<Method> onSelected() {
    return onSelected;
  }

  /**
   * Flag indicating if the button is toggled on.
   * @return Value of the {@code isToggledOn} attribute
   */
  @Override
  @JsonProperty("isToggledOn")
  public boolean isToggledOn() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isToggledOn()
        : this.isToggledOn;
  }

  /**
   * The button label after toggled on.
   * @return Value of the {@code toggledLabel} attribute
   */
  @Override
  @JsonProperty("toggledLabel")
  public String toggledLabel() {
    return toggledLabel;
  }

  /**
   * Methods invoked when toggled off.
   * @return Value of the {@code onToggledOffSelected} attribute
   */
  @Override
  @JsonProperty("onToggledOffSelected")
  public List<Method> onToggledOffSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onToggledOffSelected()
        : this.onToggledOffSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CardButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCardButtonElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCardButtonElement(
        value,
        this.label,
        this.icon,
        this.onSelected,
        this.isToggledOn,
        this.toggledLabel,
        this.onToggledOffSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CardButtonElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCardButtonElement withLabel(String value) {
    if (this.label.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "label");
    return new ImmutableCardButtonElement(
        this.accessibilityLabel,
        newValue,
        this.icon,
        this.onSelected,
        this.isToggledOn,
        this.toggledLabel,
        this.onToggledOffSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CardButtonElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCardButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableCardButtonElement(
        this.accessibilityLabel,
        this.label,
        value,
        this.onSelected,
        this.isToggledOn,
        this.toggledLabel,
        this.onToggledOffSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CardButtonElement#onSelected() onSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCardButtonElement withOnSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCardButtonElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        newValue,
        this.isToggledOn,
        this.toggledLabel,
        this.onToggledOffSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CardButtonElement#onSelected() onSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCardButtonElement withOnSelected(Iterable<? extends Method> elements) {
    if (this.onSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCardButtonElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        newValue,
        this.isToggledOn,
        this.toggledLabel,
        this.onToggledOffSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CardButtonElement#isToggledOn() isToggledOn} attribute.
   * A value strict bits equality used to compare primitive boolean values.
   * @param value A new value for isToggledOn 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCardButtonElement withIsToggledOn(boolean value) {
    if (this.isToggledOn == value) return this;
    return new ImmutableCardButtonElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        this.onSelected,
        value,
        this.toggledLabel,
        this.onToggledOffSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CardButtonElement#toggledLabel() toggledLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toggledLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCardButtonElement withToggledLabel(String value) {
    if (Objects.equals(this.toggledLabel, value)) return this;
    return new ImmutableCardButtonElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        this.onSelected,
        this.isToggledOn,
        value,
        this.onToggledOffSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CardButtonElement#onToggledOffSelected() onToggledOffSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCardButtonElement withOnToggledOffSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCardButtonElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        this.onSelected,
        this.isToggledOn,
        this.toggledLabel,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CardButtonElement#onToggledOffSelected() onToggledOffSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggledOffSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCardButtonElement withOnToggledOffSelected(Iterable<? extends Method> elements) {
    if (this.onToggledOffSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCardButtonElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        this.onSelected,
        this.isToggledOn,
        this.toggledLabel,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCardButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCardButtonElement
        && equalsByValue((ImmutableCardButtonElement) another);
  }

  private boolean equalsByValue(ImmutableCardButtonElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && label.equals(another.label)
        && Objects.equals(icon, another.icon)
        && onSelected.equals(another.onSelected)
        && isToggledOn == another.isToggledOn
        && Objects.equals(toggledLabel, another.toggledLabel)
        && onToggledOffSelected.equals(another.onToggledOffSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code label}, {@code icon}, {@code onSelected}, {@code isToggledOn}, {@code toggledLabel}, {@code onToggledOffSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + label.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + onSelected.hashCode();
    h += (h << 5) + Boolean.hashCode(isToggledOn);
    h += (h << 5) + Objects.hashCode(toggledLabel);
    h += (h << 5) + onToggledOffSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CardButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CardButtonElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", label=" + label
        + ", icon=" + icon
        + ", onSelected=" + onSelected
        + ", isToggledOn=" + isToggledOn
        + ", toggledLabel=" + toggledLabel
        + ", onToggledOffSelected=" + onToggledOffSelected
        + "}";
  }

  /**
   * Creates an immutable copy of {@link CardButtonElement CardButtonElement}
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for Jackson JSON library only!
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCardButtonElement fromJson(Json json) {
    ImmutableCardButtonElement.Builder builder = ImmutableCardButtonElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._onSelected != null) {
      builder.addAllOnSelected(json._onSelected);
    }
    if (json.isToggledOnIsSet) {
      builder.isToggledOn(json._isToggledOn);
    }
    if (json._toggledLabel != null) {
      builder.toggledLabel(json._toggledLabel);
    }
    if (json.onToggledOffSelectedIsSet) {
      builder.addAllOnToggledOffSelected(json._onToggledOffSelected);
    }
    return builder.build();
  }

  // Copies the elements, optionally rejecting or skipping nulls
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
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "CardButtonElement", generator = "Immutables")
  public static final class Json extends CardButtonElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    List<Method> _onSelected = Collections.emptyList();
    @JsonIgnore
    boolean isToggledOnIsSet;
    @JsonIgnore
    boolean _isToggledOn;
    @JsonIgnore
    String _toggledLabel;
    @JsonIgnore
    List<Method> _onToggledOffSelected = Collections.emptyList();
    @JsonIgnore
    boolean onToggledOffSelectedIsSet;
    
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    
    @JsonProperty(required = true, value = "label")
    public void setLabel(String label) {
      this._label = label;
    }
    
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    
    @JsonProperty("onSelected")
    public void setOnSelected(List<Method> onSelected) {
      this._onSelected = onSelected;
    }
    
    @JsonProperty("isToggledOn")
    public void setIsToggledOn(boolean isToggledOn) {
      this.isToggledOnIsSet = true;
      this._isToggledOn = isToggledOn;
    }
    
    @JsonProperty("toggledLabel")
    public void setToggledLabel(String toggledLabel) {
      this._toggledLabel = toggledLabel;
    }
    
    @JsonProperty("onToggledOffSelected")
    public void setOnToggledOffSelected(List<Method> onToggledOffSelected) {
      this.onToggledOffSelectedIsSet = onToggledOffSelected != null;
      this._onToggledOffSelected = onToggledOffSelected;
    }
    
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<Method> onSelected() { throw new UnsupportedOperationException(); }
    
    @Override
    public boolean isToggledOn() { throw new UnsupportedOperationException(); }
    
    @Override
    public String toggledLabel() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<Method> onToggledOffSelected() { throw new UnsupportedOperationException(); }
  }
}
