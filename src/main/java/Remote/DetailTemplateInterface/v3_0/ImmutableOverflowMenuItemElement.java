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

@Generated(from = "OverflowMenuItemElement", generator = "Immutables")
public final class ImmutableOverflowMenuItemElement extends OverflowMenuItemElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String label;
  private final String icon;
  private final String altLabel;
  private final String altIcon;
  private final List<Method> onItemSelected;
  private final List<Method> altOnItemSelected;
  private final boolean isToggled;

  private ImmutableOverflowMenuItemElement(
      String accessibilityLabel,
      String label,
      String icon,
      List<Method> onItemSelected,
      String altLabel,
      String altIcon,
      List<Method> altOnItemSelected,
      boolean isToggled) {
    this.accessibilityLabel = accessibilityLabel;
    this.label = label;
    this.icon = icon;
    this.onItemSelected = onItemSelected;
    this.altLabel = altLabel;
    this.altIcon = altIcon;
    this.altOnItemSelected = altOnItemSelected;
    this.isToggled = isToggled;
    this.initShim = null;
  }

  private ImmutableOverflowMenuItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.label = builder.label;
    this.icon = builder.icon;
    this.altLabel = builder.altLabel;
    this.altIcon = builder.altIcon;
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.altOnItemSelectedIsSet()) {
      initShim.altOnItemSelected(createUnmodifiableList(true, builder.altOnItemSelected));
    }
    if (builder.isToggledIsSet()) {
      initShim.isToggled(builder.isToggled);
    }
    this.onItemSelected = initShim.onItemSelected();
    this.altOnItemSelected = initShim.altOnItemSelected();
    this.isToggled = initShim.isToggled();
    this.initShim = null;
  }

  /**
   * While the instance is being built, the value comes from the init shim (which may fall back to the default).
   * @return the onItemSelected list
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * While the instance is being built, the value comes from the init shim (which may fall back to the default).
   * @return the altOnItemSelected list
   */
  @JsonProperty("altOnItemSelected")
  @Override
  public List<Method> altOnItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.altOnItemSelected()
        : this.altOnItemSelected;
  }

  /**
   * While the instance is being built, the value comes from the init shim (which may fall back to the default).
   * @return the isToggled value
   */
  @JsonProperty("isToggled")
  @Override
  public boolean isToggled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isToggled()
        : this.isToggled;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "label")
  @Override
  public String label() {
    return label;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty("altLabel")
  @Override
  public String altLabel() {
    return altLabel;
  }

  @JsonProperty("altIcon")
  @Override
  public String altIcon() {
    return altIcon;
  }

  /**
   * Returns a copy of this {@code ImmutableOverflowMenuItemElement} with the given value for the {@code accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverflowMenuItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableOverflowMenuItemElement(
        value,
        this.label,
        this.icon,
        this.onItemSelected,
        this.altLabel,
        this.altIcon,
        this.altOnItemSelected,
        this.isToggled);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method} associated with {@code onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverflowMenuItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverflowMenuItemElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        newValue,
        this.altLabel,
        this.altIcon,
        this.altOnItemSelected,
        this.isToggled);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method} associated with {@code onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverflowMenuItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverflowMenuItemElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        newValue,
        this.altLabel,
        this.altIcon,
        this.altOnItemSelected,
        this.isToggled);
  }

  /**
   * Returns a copy of this {@code ImmutableOverflowMenuItemElement} with the given value for the {@code icon} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverflowMenuItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableOverflowMenuItemElement(
        this.accessibilityLabel,
        this.label,
        value,
        this.onItemSelected,
        this.altLabel,
        this.altIcon,
        this.altOnItemSelected,
        this.isToggled);
  }

  /**
   * Returns a copy of this {@code ImmutableOverflowMenuItemElement} with the given value for the {@code label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (must not be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverflowMenuItemElement withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutableOverflowMenuItemElement(
        this.accessibilityLabel,
        newValue,
        this.icon,
        this.onItemSelected,
        this.altLabel,
        this.altIcon,
        this.altOnItemSelected,
        this.isToggled);
  }

  /**
   * Returns a copy of this {@code ImmutableOverflowMenuItemElement} with the given value for the {@code altLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverflowMenuItemElement withAltLabel(String value) {
    if (Objects.equals(this.altLabel, value)) return this;
    return new ImmutableOverflowMenuItemElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        this.onItemSelected,
        value,
        this.altIcon,
        this.altOnItemSelected,
        this.isToggled);
  }

  /**
   * Returns a copy of this {@code ImmutableOverflowMenuItemElement} with the given value for the {@code altIcon} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverflowMenuItemElement withAltIcon(String value) {
    if (Objects.equals(this.altIcon, value)) return this;
    return new ImmutableOverflowMenuItemElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        this.onItemSelected,
        this.altLabel,
        value,
        this.altOnItemSelected,
        this.isToggled);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method} associated with {@code altOnItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverflowMenuItemElement withAltOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOverflowMenuItemElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        this.onItemSelected,
        this.altLabel,
        this.altIcon,
        newValue,
        this.isToggled);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Method} associated with {@code altOnItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of altOnItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOverflowMenuItemElement withAltOnItemSelected(Iterable<? extends Method> elements) {
    if (this.altOnItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOverflowMenuItemElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        this.onItemSelected,
        this.altLabel,
        this.altIcon,
        newValue,
        this.isToggled);
  }

  /**
   * Returns a copy of this {@code ImmutableOverflowMenuItemElement} with the given value for the {@code isToggled} attribute.
   * A value equality check is used on unboxed value of the attribute to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isToggled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOverflowMenuItemElement withIsToggled(boolean value) {
    if (this.isToggled == value) return this;
    return new ImmutableOverflowMenuItemElement(
        this.accessibilityLabel,
        this.label,
        this.icon,
        this.onItemSelected,
        this.altLabel,
        this.altIcon,
        this.altOnItemSelected,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOverflowMenuItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOverflowMenuItemElement
        && equalsByValue((ImmutableOverflowMenuItemElement) another);
  }

  private boolean equalsByValue(ImmutableOverflowMenuItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && label.equals(another.label)
        && Objects.equals(icon, another.icon)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(altLabel, another.altLabel)
        && Objects.equals(altIcon, another.altIcon)
        && altOnItemSelected.equals(another.altOnItemSelected)
        && isToggled == another.isToggled;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code label}, {@code icon}, {@code onItemSelected}, {@code altLabel}, {@code altIcon}, {@code altOnItemSelected}, {@code isToggled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + label.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(altLabel);
    h += (h << 5) + Objects.hashCode(altIcon);
    h += (h << 5) + altOnItemSelected.hashCode();
    h += (h << 5) + Boolean.hashCode(isToggled);
    return h;
  }

  /**
   * Prints the immutable value {@code OverflowMenuItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "OverflowMenuItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", label=" + label
        + ", icon=" + icon
        + ", onItemSelected=" + onItemSelected
        + ", altLabel=" + altLabel
        + ", altIcon=" + altIcon
        + ", altOnItemSelected=" + altOnItemSelected
        + ", isToggled=" + isToggled
        + "}";
  }

  /**
   * Creates an immutable copy of an {@link OverflowMenuItemElement} value.
   * If the instance is already an {@code ImmutableOverflowMenuItemElement}, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OverflowMenuItemElement instance
   */
  public static ImmutableOverflowMenuItemElement copyOf(OverflowMenuItemElement instance) {
    if (instance instanceof ImmutableOverflowMenuItemElement) {
      return (ImmutableOverflowMenuItemElement) instance;
    }
    return ImmutableOverflowMenuItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link OverflowMenuItemElement OverflowMenuItemElement}.
   * <pre>
   * ImmutableOverflowMenuItemElement.builder()
   *    .addOnItemSelected(Method) // {@link OverflowMenuItemElement#onItemSelected() onItemSelected} elements
   *    .accessibilityLabel(String | null) // nullable {@link OverflowMenuItemElement#accessibilityLabel() accessibilityLabel}
   *    .label(String) // required {@link OverflowMenuItemElement#label() label}
   *    .icon(String | null) // nullable {@link OverflowMenuItemElement#icon() icon}
   *    .altLabel(String | null) // nullable {@link OverflowMenuItemElement#altLabel() altLabel}
   *    .altIcon(String | null) // nullable {@link OverflowMenuItemElement#altIcon() altIcon}
   *    .addAltOnItemSelected(Method) // {@link OverflowMenuItemElement#altOnItemSelected() altOnItemSelected} elements
   *    .isToggled(boolean) // optional {@link OverflowMenuItemElement#isToggled() isToggled}
   *    .build();
   * </pre>
   * @return A new OverflowMenuItemElement builder
   */
  public static ImmutableOverflowMenuItemElement.Builder builder() {
    return new ImmutableOverflowMenuItemElement.Builder();
  }

  /**
   * Builds instances of type {@link OverflowMenuItemElement OverflowMenuItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "OverflowMenuItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LABEL = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private static final long OPT_BIT_ALT_ON_ITEM_SELECTED = 0x2L;
    private static final long OPT_BIT_IS_TOGGLED = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String label;
    private String icon;
    private String altLabel;
    private String altIcon;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<Method> altOnItemSelected = new ArrayList<Method>();
    private boolean isToggled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OverflowMenuItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(OverflowMenuItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
        long bits = 0;
        if (object instanceof OverflowMenuItemElement) {
          OverflowMenuItemElement instance = (OverflowMenuItemElement) object;
          addAllOnItemSelected(instance.onItemSelected());
          addAllAltOnItemSelected(instance.altOnItemSelected());
          {
            String iconValue = instance.icon();
            if (iconValue != null) {
              icon(iconValue);
            }
          }
          {
            String altLabelValue = instance.altLabel();
            if (altLabelValue != null) {
              altLabel(altLabelValue);
            }
          }
          label(instance.label());
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
          {
            String altIconValue = instance.altIcon();
            if (altIconValue != null) {
              altIcon(altIconValue);
            }
          }
          isToggled(instance.isToggled());
          bits |= 0x1L;
        }
        if (object instanceof Element) {
          Element instance = (Element) object;
          if ((bits & 0x1L) == 0) {
            {
              String accessibilityLabelValue = instance.accessibilityLabel();
              if (accessibilityLabelValue != null) {
                accessibilityLabel(accessibilityLabelValue);
              }
            }
          }
        }
    }

    /**
     * Adds one element to {@link OverflowMenuItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link OverflowMenuItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link OverflowMenuItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link OverflowMenuItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link OverflowMenuItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link OverflowMenuItemElement#label() label} attribute.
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
     * Initializes the value for the {@link OverflowMenuItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link OverflowMenuItemElement#altLabel() altLabel} attribute.
     * @param altLabel The value for altLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altLabel")
    public final Builder altLabel(String altLabel) {
      this.altLabel = altLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link OverflowMenuItemElement#altIcon() altIcon} attribute.
     * @param altIcon The value for altIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altIcon")
    public final Builder altIcon(String altIcon) {
      this.altIcon = altIcon;
      return this;
    }

    /**
     * Adds one element to {@link OverflowMenuItemElement#altOnItemSelected() altOnItemSelected} list.
     * @param element A altOnItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAltOnItemSelected(Method element) {
      this.altOnItemSelected.add(Objects.requireNonNull(element, "altOnItemSelected element"));
      optBits |= OPT_BIT_ALT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link OverflowMenuItemElement#altOnItemSelected() altOnItemSelected} list.
     * @param elements An array of altOnItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAltOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.altOnItemSelected.add(Objects.requireNonNull(element, "altOnItemSelected element"));
      }
      optBits |= OPT_BIT_ALT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link OverflowMenuItemElement#altOnItemSelected() altOnItemSelected} list.
     * @param elements An iterable of altOnItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altOnItemSelected")
    public final Builder altOnItemSelected(Iterable<? extends Method> elements) {
      this.altOnItemSelected.clear();
      return addAllAltOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link OverflowMenuItemElement#altOnItemSelected() altOnItemSelected} list.
     * @param elements An iterable of altOnItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAltOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.altOnItemSelected.add(Objects.requireNonNull(element, "altOnItemSelected element"));
      }
      optBits |= OPT_BIT_ALT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link OverflowMenuItemElement#isToggled() isToggled} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link OverflowMenuItemElement#isToggled() isToggled}.
     * @param isToggled The value for isToggled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isToggled")
    public final Builder isToggled(boolean isToggled) {
      this.isToggled = isToggled;
      optBits |= OPT_BIT_IS_TOGGLED;
      return this;
    }

    /**
     * Returns {@code true} if the optional value {@link OverflowMenuItemElement#onItemSelected() onItemSelected} is set.
     * @return {@code true} if onItemSelected is set
     */
    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Returns {@code true} if the optional value {@link OverflowMenuItemElement#altOnItemSelected() altOnItemSelected} is set.
     * @return {@code true} if altOnItemSelected is set
     */
    private boolean altOnItemSelectedIsSet() {
      return (optBits & OPT_BIT_ALT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Returns {@code true} if the optional value {@link OverflowMenuItemElement#isToggled() isToggled} is set.
     * @return {@code true} if isToggled is set
     */
    private boolean isToggledIsSet() {
      return (optBits & OPT_BIT_IS_TOGGLED) != 0;
    }

    /**
     * Returns an immutable instance of {@link OverflowMenuItemElement OverflowMenuItemElement}.
     * @return An immutable instance of OverflowMenuItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableOverflowMenuItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOverflowMenuItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      return "Cannot build OverflowMenuItemElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "OverflowMenuItemElement", generator = "Immutables")
  public final class InitShim {
    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableOverflowMenuItemElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte altOnItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> altOnItemSelected;

    public List<Method> altOnItemSelected() {
      if (altOnItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (altOnItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        altOnItemSelectedBuildStage = STAGE_INITIALIZING;
        this.altOnItemSelected = createUnmodifiableList(false, createSafeList(ImmutableOverflowMenuItemElement.super.altOnItemSelected(), true, false));
        altOnItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.altOnItemSelected;
    }

    public void altOnItemSelected(List<Method> altOnItemSelected) {
      this.altOnItemSelected = altOnItemSelected;
      altOnItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte isToggledBuildStage = STAGE_UNINITIALIZED;
    private boolean isToggled;

    public boolean isToggled() {
      if (isToggledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isToggledBuildStage == STAGE_UNINITIALIZED) {
        isToggledBuildStage = STAGE_INITIALIZING;
        this.isToggled = ImmutableOverflowMenuItemElement.super.isToggled();
        isToggledBuildStage = STAGE_INITIALIZED;
      }
      return this.isToggled;
    }

    public void isToggled(boolean isToggled) {
      this.isToggled = isToggled;
      isToggledBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (altOnItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("altOnItemSelected");
      if (isToggledBuildStage == STAGE_INITIALIZING) attributes.add("isToggled");
      return "Cannot build OverflowMenuItemElement, attribute initializers form cycle " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private static <T> List<T> createUnmodifiableList(List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default: return Collections.unmodifiableList(new ArrayList<T>(list));
    }
  }

  /**
   * JSON-bindable data structure; {@link #fromJson(Json)} builds the immutable value from it.
   */
  @Deprecated
  @Generated(from = "OverflowMenuItemElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends OverflowMenuItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    String _altLabel;
    @JsonIgnore
    String _altIcon;
    @JsonIgnore
    List<Method> _altOnItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean isToggledIsSet;
    @JsonIgnore
    boolean _isToggled;

    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    boolean altOnItemSelectedIsSet;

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

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @JsonProperty("altLabel")
    public void setAltLabel(String altLabel) {
      this._altLabel = altLabel;
    }

    @JsonProperty("altIcon")
    public void setAltIcon(String altIcon) {
      this._altIcon = altIcon;
    }

    @JsonProperty("altOnItemSelected")
    public void setAltOnItemSelected(List<Method> altOnItemSelected) {
      this._altOnItemSelected = altOnItemSelected;
      this.altOnItemSelectedIsSet = altOnItemSelected != null;
    }

    @JsonProperty("isToggled")
    public void setIsToggled(boolean isToggled) {
      this._isToggled = isToggled;
      this.isToggledIsSet = true;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String label() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public String altLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String altIcon() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> altOnItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isToggled() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of OverflowMenuItemElement
   * @deprecated Do not use this method, for use by framework only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableOverflowMenuItemElement fromJson(Json json) {
    ImmutableOverflowMenuItemElement.Builder builder = ImmutableOverflowMenuItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._altLabel != null) {
      builder.altLabel(json._altLabel);
    }
    if (json._altIcon != null) {
      builder.altIcon(json._altIcon);
    }
    if (json.altOnItemSelectedIsSet) {
      builder.addAllAltOnItemSelected(json._altOnItemSelected);
    }
    if (json.isToggledIsSet) {
      builder.isToggled(json._isToggled);
    }
    return builder.build();
  }
}
