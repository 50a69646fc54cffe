package Web.ContextInterface.v1_0;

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

@Generated(from = "ContextMenuElement", generator = "Immutables")
public final class ImmutableContextMenuElement extends ContextMenuElement {
  private transient volatile InitShim initShim = new InitShim();
  private final String ariaLabel;
  private final boolean disabled;
  private final List<Method> onItemSelected;
  private final String icon;
  private final String postfixIcon;
  private final String accessibilityLabel;
  private final String text;
  private final List<ContextMenuItemElement> options;

  private ImmutableContextMenuElement(
      String accessibilityLabel,
      String text,
      List<ContextMenuItemElement> options,
      String icon,
      String postfixIcon,
      List<Method> onItemSelected,
      boolean disabled,
      String ariaLabel) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.options = options;
    this.icon = icon;
    this.postfixIcon = postfixIcon;
    this.onItemSelected = onItemSelected;
    this.disabled = disabled;
    this.ariaLabel = ariaLabel;
    this.initShim = null;
  }

  private ImmutableContextMenuElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.options = createUnmodifiableList(true, builder.options);
    this.icon = builder.icon;
    this.postfixIcon = builder.postfixIcon;
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.disabledIsSet()) {
      initShim.disabled(builder.disabled);
    }
    if (builder.ariaLabel != null) {
      initShim.ariaLabel(builder.ariaLabel);
    }
    this.onItemSelected = initShim.onItemSelected();
    this.disabled = initShim.disabled();
    this.ariaLabel = initShim.ariaLabel();
    this.initShim = null;
  }

  /**
   * @return The value of the {@code ariaLabel} attribute
   */
  @JsonProperty("ariaLabel")
  @Override
  public String ariaLabel() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.ariaLabel()
        : this.ariaLabel;
  }

  /**
   * @return The value of the {@code disabled} attribute
   */
  @JsonProperty("disabled")
  @Override
  public boolean disabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.disabled()
        : this.disabled;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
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
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code postfixIcon} attribute
   */
  @JsonProperty("postfixIcon")
  @Override
  public String postfixIcon() {
    return postfixIcon;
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
  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code options} attribute
   */
  @JsonProperty("options")
  @Override
  public List<ContextMenuItemElement> options() {
    return options;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuElement#ariaLabel() ariaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ariaLabel (can not be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuElement withAriaLabel(String value) {
    if (this.ariaLabel.equals(Objects.requireNonNull(value, "ariaLabel"))) return this;
    return new ImmutableContextMenuElement(
        this.accessibilityLabel,
        this.text,
        this.options,
        this.icon,
        this.postfixIcon,
        this.onItemSelected,
        this.disabled,
        value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuElement#disabled() disabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuElement withDisabled(boolean value) {
    if (this.disabled == value) return this;
    return new ImmutableContextMenuElement(
        this.accessibilityLabel,
        this.text,
        this.options,
        this.icon,
        this.postfixIcon,
        this.onItemSelected,
        value,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableContextMenuElement(
        this.accessibilityLabel,
        this.text,
        this.options,
        this.icon,
        this.postfixIcon,
        newValue,
        this.disabled,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableContextMenuElement(
        this.accessibilityLabel,
        this.text,
        this.options,
        this.icon,
        this.postfixIcon,
        newValue,
        this.disabled,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuElement#icon() icon} attribute. Value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for icon
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableContextMenuElement(
        this.accessibilityLabel,
        this.text,
        this.options,
        value,
        this.postfixIcon,
        this.onItemSelected,
        this.disabled,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuElement#postfixIcon() postfixIcon} attribute. Value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for postfixIcon
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuElement withPostfixIcon(String value) {
    if (Objects.equals(this.postfixIcon, value)) return this;
    return new ImmutableContextMenuElement(
        this.accessibilityLabel,
        this.text,
        this.options,
        this.icon,
        value,
        this.onItemSelected,
        this.disabled,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuElement#accessibilityLabel() accessibilityLabel} attribute. Value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableContextMenuElement(
        value,
        this.text,
        this.options,
        this.icon,
        this.postfixIcon,
        this.onItemSelected,
        this.disabled,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuElement#text() text} attribute. Value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for text
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableContextMenuElement(
        this.accessibilityLabel,
        value,
        this.options,
        this.icon,
        this.postfixIcon,
        this.onItemSelected,
        this.disabled,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuElement#options() options}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuElement withOptions(ContextMenuItemElement... elements) {
    List<ContextMenuItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableContextMenuElement(
        this.accessibilityLabel,
        this.text,
        newValue,
        this.icon,
        this.postfixIcon,
        this.onItemSelected,
        this.disabled,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuElement#options() options}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of options elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuElement withOptions(Iterable<? extends ContextMenuItemElement> elements) {
    if (this.options == elements) return this;
    List<ContextMenuItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableContextMenuElement(
        this.accessibilityLabel,
        this.text,
        newValue,
        this.icon,
        this.postfixIcon,
        this.onItemSelected,
        this.disabled,
        this.ariaLabel);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContextMenuElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableContextMenuElement
        && equalsByValue((ImmutableContextMenuElement) another);
  }

  private boolean equalsByValue(ImmutableContextMenuElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(text, another.text)
        && options.equals(another.options)
        && Objects.equals(icon, another.icon)
        && Objects.equals(postfixIcon, another.postfixIcon)
        && onItemSelected.equals(another.onItemSelected)
        && disabled == another.disabled
        && ariaLabel.equals(another.ariaLabel);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code options}, {@code icon}, {@code postfixIcon}, {@code onItemSelected}, {@code disabled}, {@code ariaLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + options.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(postfixIcon);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Boolean.hashCode(disabled);
    h += (h << 5) + ariaLabel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ContextMenuElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ContextMenuElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", options=" + options
        + ", icon=" + icon
        + ", postfixIcon=" + postfixIcon
        + ", onItemSelected=" + onItemSelected
        + ", disabled=" + disabled
        + ", ariaLabel=" + ariaLabel
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ContextMenuElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContextMenuElement instance
   */
  public static ImmutableContextMenuElement copyOf(ContextMenuElement instance) {
    if (instance instanceof ImmutableContextMenuElement) {
      return (ImmutableContextMenuElement) instance;
    }
    return ImmutableContextMenuElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContextMenuElement ImmutableContextMenuElement}.
   * @return A new ImmutableContextMenuElement builder
   */
  public static ImmutableContextMenuElement.Builder builder() {
    return new ImmutableContextMenuElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableContextMenuElement ImmutableContextMenuElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContextMenuElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private static final long OPT_BIT_DISABLED = 0x2L;
    private long optBits;

    private String ariaLabel;
    private boolean disabled;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String icon;
    private String postfixIcon;
    private String accessibilityLabel;
    private String text;
    private List<ContextMenuItemElement> options = new ArrayList<ContextMenuItemElement>();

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
    @SuppressWarnings({"MustBeClosedChecker", "CheckReturnValue"})
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ContextMenuElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings({"MustBeClosedChecker", "CheckReturnValue"})
    public final Builder from(ContextMenuElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    @SuppressWarnings({"MustBeClosedChecker", "CheckReturnValue"})
    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _bits |= 0x1L;
      }
      if (object instanceof ContextMenuElement) {
        ContextMenuElement instance = (ContextMenuElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        addAllOptions(instance.options());
        disabled(instance.disabled());
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
        String postfixIconValue = instance.postfixIcon();
        if (postfixIconValue != null) {
          postfixIcon(postfixIconValue);
        }
        if (((_bits & 0x1L) == 0)) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        ariaLabel(instance.ariaLabel());
      }
    }

    /**
     * Initializes the value for the {@link ContextMenuElement#ariaLabel() ariaLabel} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContextMenuElement#ariaLabel() ariaLabel}.</em>
     * @param ariaLabel The value for ariaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ariaLabel")
    public final Builder ariaLabel(String ariaLabel) {
      this.ariaLabel = Objects.requireNonNull(ariaLabel, "ariaLabel");
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuElement#disabled() disabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContextMenuElement#disabled() disabled}.</em>
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(boolean disabled) {
      this.disabled = disabled;
      optBits |= OPT_BIT_DISABLED;
      return this;
    }

    /**
     * Adds one element to {@link ContextMenuElement#onItemSelected() onItemSelected} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContextMenuElement#onItemSelected() onItemSelected}.</em>
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ContextMenuElement#onItemSelected() onItemSelected} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContextMenuElement#onItemSelected() onItemSelected}.</em>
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
     * Sets or replaces all elements for {@link ContextMenuElement#onItemSelected() onItemSelected} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContextMenuElement#onItemSelected() onItemSelected}.</em>
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ContextMenuElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link ContextMenuElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuElement#postfixIcon() postfixIcon} attribute.
     * @param postfixIcon The value for postfixIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("postfixIcon")
    public final Builder postfixIcon(String postfixIcon) {
      this.postfixIcon = postfixIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Adds one element to {@link ContextMenuElement#options() options} list.
     * @param element A options element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOptions(ContextMenuItemElement element) {
      this.options.add(Objects.requireNonNull(element, "options element"));
      return this;
    }

    /**
     * Adds elements to {@link ContextMenuElement#options() options} list.
     * @param elements An array of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOptions(ContextMenuItemElement... elements) {
      for (ContextMenuItemElement element : elements) {
        this.options.add(Objects.requireNonNull(element, "options element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ContextMenuElement#options() options} list.
     * @param elements An iterable of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("options")
    public final Builder options(Iterable<? extends ContextMenuItemElement> elements) {
      this.options.clear();
      return addAllOptions(elements);
    }

    /**
     * Adds elements to {@link ContextMenuElement#options() options} list.
     * @param elements An iterable of options elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOptions(Iterable<? extends ContextMenuItemElement> elements) {
      for (ContextMenuItemElement element : elements) {
        this.options.add(Objects.requireNonNull(element, "options element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableContextMenuElement ImmutableContextMenuElement}.
     * @return An immutable instance of ContextMenuElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableContextMenuElement build() {
      return new ImmutableContextMenuElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private boolean disabledIsSet() {
      return (optBits & OPT_BIT_DISABLED) != 0;
    }
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        list = new ArrayList<T>(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
      }
      return Collections.unmodifiableList(list);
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

  @Generated(from = "ContextMenuElement", generator = "Immutables")
  public final class InitShim {
    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableContextMenuElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private boolean disabled;

    public boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = ImmutableContextMenuElement.super.disabled();
        disabledBuildStage = STAGE_INITIALIZED;
      }
      return this.disabled;
    }

    public void disabled(boolean disabled) {
      this.disabled = disabled;
      disabledBuildStage = STAGE_INITIALIZED;
    }

    private byte ariaLabelBuildStage = STAGE_UNINITIALIZED;
    private String ariaLabel;

    public String ariaLabel() {
      if (ariaLabelBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (ariaLabelBuildStage == STAGE_UNINITIALIZED) {
        ariaLabelBuildStage = STAGE_INITIALIZING;
        this.ariaLabel = Objects.requireNonNull(ImmutableContextMenuElement.super.ariaLabel(), "ariaLabel");
        ariaLabelBuildStage = STAGE_INITIALIZED;
      }
      return this.ariaLabel;
    }

    public void ariaLabel(String ariaLabel) {
      this.ariaLabel = ariaLabel;
      ariaLabelBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (ariaLabelBuildStage == STAGE_INITIALIZING) attributes.add("ariaLabel");
      return "Cannot build ContextMenuElement, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ContextMenuElement", generator = "Immutables")
  public static final class Json extends ContextMenuElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _ariaLabel;
    @JsonIgnore
    boolean _disabled;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _postfixIcon;
    @JsonIgnore
    String _text;
    @JsonIgnore
    List<ContextMenuItemElement> _options = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("ariaLabel")
    public void setAriaLabel(String ariaLabel) {
      this._ariaLabel = ariaLabel;
    }
    @JsonProperty("disabled")
    public void setDisabled(boolean disabled) {
      this._disabled = disabled;
      disabledIsSet = true;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      onItemSelectedIsSet = onItemSelected != null;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("postfixIcon")
    public void setPostfixIcon(String postfixIcon) {
      this._postfixIcon = postfixIcon;
    }
    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("options")
    public void setOptions(List<ContextMenuItemElement> options) {
      this._options = options;
    }
    @Override
    public String ariaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public boolean disabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String postfixIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public List<ContextMenuItemElement> options() { throw new UnsupportedOperationException(); }
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    boolean disabledIsSet;
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableContextMenuElement fromJson(Json json) {
    ImmutableContextMenuElement.Builder builder = ImmutableContextMenuElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._options != null) {
      builder.addAllOptions(json._options);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._postfixIcon != null) {
      builder.postfixIcon(json._postfixIcon);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json.disabledIsSet) {
      builder.disabled(json._disabled);
    }
    if (json._ariaLabel != null) {
      builder.ariaLabel(json._ariaLabel);
    }
    return builder.build();
  }
}
