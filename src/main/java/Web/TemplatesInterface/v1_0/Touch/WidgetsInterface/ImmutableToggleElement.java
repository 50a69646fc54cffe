package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.StorageObserver;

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

@Generated(from = "ToggleElement", generator = "Immutables")
public final class ImmutableToggleElement extends ToggleElement {
  private transient volatile InitShim initShim = new InitShim();
  private final Boolean disabled;

  /**
   * @return The value of the {@code disabled} attribute
   */
  @JsonProperty("disabled")
  @Override
  public Boolean disabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.disabled()
        : this.disabled;
  }

  private final Boolean checked;

  /**
   * @return The value of the {@code checked} attribute
   */
  @JsonProperty("checked")
  @Override
  public Boolean checked() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.checked()
        : this.checked;
  }

  private final List<Method> onItemSelected;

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

  private final String accessibilityLabel;
  private final StorageObserver<String, ToggleElement> observer;
  private final String primaryText;
  private final String secondaryText;
  private final String primaryTextIconName;
  private final String textWithLink;
  private final List<Method> onTextWithLinkSelected;

  private ImmutableToggleElement(
      String accessibilityLabel,
      Boolean disabled,
      Boolean checked,
      List<Method> onItemSelected,
      StorageObserver<String, ToggleElement> observer,
      String primaryText,
      String secondaryText,
      String primaryTextIconName,
      String textWithLink,
      List<Method> onTextWithLinkSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.disabled = disabled;
    this.checked = checked;
    this.onItemSelected = onItemSelected;
    this.observer = observer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.primaryTextIconName = primaryTextIconName;
    this.textWithLink = textWithLink;
    this.onTextWithLinkSelected = onTextWithLinkSelected;
    this.initShim = null;
  }

  private ImmutableToggleElement(ImmutableToggleElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.observer = builder.observer;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.primaryTextIconName = builder.primaryTextIconName;
    this.textWithLink = builder.textWithLink;
    this.onTextWithLinkSelected = builder.onTextWithLinkSelected == null ? null : createUnmodifiableList(true, builder.onTextWithLinkSelected);
    if (builder.disabled != null) {
      initShim.disabled(builder.disabled);
    }
    if (builder.checked != null) {
      initShim.checked(builder.checked);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    this.disabled = initShim.disabled();
    this.checked = initShim.checked();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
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
   * @return The value of the {@code observer} attribute
   */
  @JsonProperty("observer")
  @Override
  public StorageObserver<String, ToggleElement> observer() {
    return observer;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty("primaryText")
  @Override
  public String primaryText() {
    return primaryText;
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
   * @return The value of the {@code primaryTextIconName} attribute
   */
  @JsonProperty("primaryTextIconName")
  @Override
  public String primaryTextIconName() {
    return primaryTextIconName;
  }

  /**
   * @return The value of the {@code textWithLink} attribute
   */
  @JsonProperty("textWithLink")
  @Override
  public String textWithLink() {
    return textWithLink;
  }

  /**
   * @return The value of the {@code onTextWithLinkSelected} attribute
   */
  @JsonProperty("onTextWithLinkSelected")
  @Override
  public List<Method> onTextWithLinkSelected() {
    return onTextWithLinkSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableToggleElement(
        value,
        this.disabled,
        this.checked,
        this.onItemSelected,
        this.observer,
        this.primaryText,
        this.secondaryText,
        this.primaryTextIconName,
        this.textWithLink,
        this.onTextWithLinkSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#disabled() disabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withDisabled(Boolean value) {
    if (this.disabled.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "disabled");
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        newValue,
        this.checked,
        this.onItemSelected,
        this.observer,
        this.primaryText,
        this.secondaryText,
        this.primaryTextIconName,
        this.textWithLink,
        this.onTextWithLinkSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#checked() checked} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for checked
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withChecked(Boolean value) {
    if (this.checked.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "checked");
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        this.disabled,
        newValue,
        this.onItemSelected,
        this.observer,
        this.primaryText,
        this.secondaryText,
        this.primaryTextIconName,
        this.textWithLink,
        this.onTextWithLinkSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToggleElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        this.disabled,
        this.checked,
        newValue,
        this.observer,
        this.primaryText,
        this.secondaryText,
        this.primaryTextIconName,
        this.textWithLink,
        this.onTextWithLinkSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ToggleElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        this.disabled,
        this.checked,
        newValue,
        this.observer,
        this.primaryText,
        this.secondaryText,
        this.primaryTextIconName,
        this.textWithLink,
        this.onTextWithLinkSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#observer() observer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for observer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withObserver(StorageObserver<String, ToggleElement> value) {
    if (this.observer == value) return this;
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        this.disabled,
        this.checked,
        this.onItemSelected,
        value,
        this.primaryText,
        this.secondaryText,
        this.primaryTextIconName,
        this.textWithLink,
        this.onTextWithLinkSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withPrimaryText(String value) {
    if (Objects.equals(this.primaryText, value)) return this;
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        this.disabled,
        this.checked,
        this.onItemSelected,
        this.observer,
        value,
        this.secondaryText,
        this.primaryTextIconName,
        this.textWithLink,
        this.onTextWithLinkSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        this.disabled,
        this.checked,
        this.onItemSelected,
        this.observer,
        this.primaryText,
        value,
        this.primaryTextIconName,
        this.textWithLink,
        this.onTextWithLinkSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#primaryTextIconName() primaryTextIconName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryTextIconName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withPrimaryTextIconName(String value) {
    if (Objects.equals(this.primaryTextIconName, value)) return this;
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        this.disabled,
        this.checked,
        this.onItemSelected,
        this.observer,
        this.primaryText,
        this.secondaryText,
        value,
        this.textWithLink,
        this.onTextWithLinkSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ToggleElement#textWithLink() textWithLink} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textWithLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableToggleElement withTextWithLink(String value) {
    if (Objects.equals(this.textWithLink, value)) return this;
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        this.disabled,
        this.checked,
        this.onItemSelected,
        this.observer,
        this.primaryText,
        this.secondaryText,
        this.primaryTextIconName,
        value,
        this.onTextWithLinkSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of the optional {@link ToggleElement#onTextWithLinkSelected() onTextWithLinkSelected} attribute.
   * A {@code null} array clears the attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleElement withOnTextWithLinkSelected(Method... elements) {
    if (elements == null) {
      if (this.onTextWithLinkSelected == null) return this;
      return new ImmutableToggleElement(
          this.accessibilityLabel,
          this.disabled,
          this.checked,
          this.onItemSelected,
          this.observer,
          this.primaryText,
          this.secondaryText,
          this.primaryTextIconName,
          this.textWithLink,
          null);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        this.disabled,
        this.checked,
        this.onItemSelected,
        this.observer,
        this.primaryText,
        this.secondaryText,
        this.primaryTextIconName,
        this.textWithLink,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of an optional {@link ToggleElement#onTextWithLinkSelected() onTextWithLinkSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTextWithLinkSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableToggleElement withOnTextWithLinkSelected(Iterable<? extends Method> elements) {
    if (this.onTextWithLinkSelected == elements) return this;
    List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableToggleElement(
        this.accessibilityLabel,
        this.disabled,
        this.checked,
        this.onItemSelected,
        this.observer,
        this.primaryText,
        this.secondaryText,
        this.primaryTextIconName,
        this.textWithLink,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableToggleElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableToggleElement
        && equalsByValue((ImmutableToggleElement) another);
  }

  private boolean equalsByValue(ImmutableToggleElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && disabled.equals(another.disabled)
        && checked.equals(another.checked)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(observer, another.observer)
        && Objects.equals(primaryText, another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(primaryTextIconName, another.primaryTextIconName)
        && Objects.equals(textWithLink, another.textWithLink)
        && Objects.equals(onTextWithLinkSelected, another.onTextWithLinkSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code disabled}, {@code checked}, {@code onItemSelected}, {@code observer}, {@code primaryText}, {@code secondaryText}, {@code primaryTextIconName}, {@code textWithLink}, {@code onTextWithLinkSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + disabled.hashCode();
    h += (h << 5) + checked.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(observer);
    h += (h << 5) + Objects.hashCode(primaryText);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(primaryTextIconName);
    h += (h << 5) + Objects.hashCode(textWithLink);
    h += (h << 5) + Objects.hashCode(onTextWithLinkSelected);
    return h;
  }

  /**
   * Prints the immutable value {@code ToggleElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ToggleElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", disabled=" + disabled
        + ", checked=" + checked
        + ", onItemSelected=" + onItemSelected
        + ", observer=" + observer
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", primaryTextIconName=" + primaryTextIconName
        + ", textWithLink=" + textWithLink
        + ", onTextWithLinkSelected=" + onTextWithLinkSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ToggleElement} value.
   * Returns the given instance itself if it is already an {@code ImmutableToggleElement}.
   * @param instance The instance to copy
   * @return A copied immutable ToggleElement instance
   */
  public static ImmutableToggleElement copyOf(ToggleElement instance) {
    if (instance instanceof ImmutableToggleElement) {
      return (ImmutableToggleElement) instance;
    }
    return ImmutableToggleElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableToggleElement ImmutableToggleElement}.
   * <pre>
   * ImmutableToggleElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ToggleElement#accessibilityLabel() accessibilityLabel}
   *    .disabled(Boolean) // {@link ToggleElement#disabled() disabled}
   *    .checked(Boolean) // {@link ToggleElement#checked() checked}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link ToggleElement#onItemSelected() onItemSelected} elements
   *    .observer(StorageObserver&lt;String,ToggleElement&gt; | null) // nullable {@link ToggleElement#observer() observer}
   *    .primaryText(String | null) // nullable {@link ToggleElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link ToggleElement#secondaryText() secondaryText}
   *    .primaryTextIconName(String | null) // nullable {@link ToggleElement#primaryTextIconName() primaryTextIconName}
   *    .textWithLink(String | null) // nullable {@link ToggleElement#textWithLink() textWithLink}
   *    .addOnTextWithLinkSelected|addAllOnTextWithLinkSelected(Method) // {@link ToggleElement#onTextWithLinkSelected() onTextWithLinkSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableToggleElement builder
   */
  public static ImmutableToggleElement.Builder builder() {
    return new ImmutableToggleElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableToggleElement ImmutableToggleElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ToggleElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private Boolean disabled;
    private Boolean checked;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private StorageObserver<String, ToggleElement> observer;
    private String primaryText;
    private String secondaryText;
    private String primaryTextIconName;
    private String textWithLink;
    private List<Method> onTextWithLinkSelected = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ToggleElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ToggleElement instance) {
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
      if (object instanceof ToggleElement) {
        ToggleElement instance = (ToggleElement) object;
        String textWithLinkValue = instance.textWithLink();
        if (textWithLinkValue != null) {
          textWithLink(textWithLinkValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        StorageObserver<String, ToggleElement> observerValue = instance.observer();
        if (observerValue != null) {
          observer(observerValue);
        }
        String primaryTextValue = instance.primaryText();
        if (primaryTextValue != null) {
          primaryText(primaryTextValue);
        }
        List<Method> onTextWithLinkSelectedValue = instance.onTextWithLinkSelected();
        if (onTextWithLinkSelectedValue != null) {
          addAllOnTextWithLinkSelected(onTextWithLinkSelectedValue);
        }
        checked(instance.checked());
        disabled(instance.disabled());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String primaryTextIconNameValue = instance.primaryTextIconName();
        if (primaryTextIconNameValue != null) {
          primaryTextIconName(primaryTextIconNameValue);
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        // marks the shared accessibilityLabel as already taken over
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
     * Initializes the value for the {@link ToggleElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for {@link ToggleElement#accessibilityLabel() accessibilityLabel} (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleElement#disabled() disabled} attribute.
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(Boolean disabled) {
      this.disabled = Objects.requireNonNull(disabled, "disabled");
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleElement#checked() checked} attribute.
     * @param checked The value for checked 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("checked")
    public final Builder checked(Boolean checked) {
      this.checked = Objects.requireNonNull(checked, "checked");
      return this;
    }

    /**
     * Adds one element to {@link ToggleElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ToggleElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link ToggleElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ToggleElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link ToggleElement#observer() observer} attribute.
     * @param observer The value for observer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    public final Builder observer(StorageObserver<String, ToggleElement> observer) {
      this.observer = observer;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = primaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleElement#primaryTextIconName() primaryTextIconName} attribute.
     * @param primaryTextIconName The value for primaryTextIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryTextIconName")
    public final Builder primaryTextIconName(String primaryTextIconName) {
      this.primaryTextIconName = primaryTextIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link ToggleElement#textWithLink() textWithLink} attribute.
     * @param textWithLink The value for textWithLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textWithLink")
    public final Builder textWithLink(String textWithLink) {
      this.textWithLink = textWithLink;
      return this;
    }

    /**
     * Adds one element to {@link ToggleElement#onTextWithLinkSelected() onTextWithLinkSelected} list.
     * @param element A onTextWithLinkSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTextWithLinkSelected(Method element) {
      if (this.onTextWithLinkSelected == null) {
        this.onTextWithLinkSelected = new ArrayList<Method>();
      }
      this.onTextWithLinkSelected.add(Objects.requireNonNull(element, "onTextWithLinkSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link ToggleElement#onTextWithLinkSelected() onTextWithLinkSelected} list.
     * @param elements An array of onTextWithLinkSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTextWithLinkSelected(Method... elements) {
      if (this.onTextWithLinkSelected == null) {
        this.onTextWithLinkSelected = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onTextWithLinkSelected.add(Objects.requireNonNull(element, "onTextWithLinkSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ToggleElement#onTextWithLinkSelected() onTextWithLinkSelected} list.
     * @param elements An iterable of onTextWithLinkSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTextWithLinkSelected")
    public final Builder onTextWithLinkSelected(Iterable<? extends Method> elements) {
      if (elements == null) {
        this.onTextWithLinkSelected = null;
        return this;
      }
      this.onTextWithLinkSelected = new ArrayList<Method>();
      return addAllOnTextWithLinkSelected(elements);
    }

    /**
     * Adds elements to {@link ToggleElement#onTextWithLinkSelected() onTextWithLinkSelected} list.
     * @param elements An iterable of onTextWithLinkSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTextWithLinkSelected(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onTextWithLinkSelected element");
      if (this.onTextWithLinkSelected == null) {
        this.onTextWithLinkSelected = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onTextWithLinkSelected.add(Objects.requireNonNull(element, "onTextWithLinkSelected element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableToggleElement ImmutableToggleElement}.
     * @return An immutable instance of ToggleElement
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableToggleElement build() {
      return new ImmutableToggleElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ToggleElement", generator = "Immutables")
  public static final class Json extends ToggleElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    Boolean _disabled;
    @JsonIgnore
    Boolean _checked;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    StorageObserver<String, ToggleElement> _observer;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _primaryTextIconName;
    @JsonIgnore
    String _textWithLink;
    @JsonIgnore
    List<Method> _onTextWithLinkSelected = null;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public Boolean disabled() { throw new UnsupportedOperationException(); }
    @JsonProperty("disabled")
    public void setDisabled(Boolean disabled) {
      this._disabled = disabled;
    }
    @Override
    public Boolean checked() { throw new UnsupportedOperationException(); }
    @JsonProperty("checked")
    public void setChecked(Boolean checked) {
      this._checked = checked;
    }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @Override
    public StorageObserver<String, ToggleElement> observer() { throw new UnsupportedOperationException(); }
    @JsonProperty("observer")
    public void setObserver(StorageObserver<String, ToggleElement> observer) {
      this._observer = observer;
    }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty("primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @Override
    public String primaryTextIconName() { throw new UnsupportedOperationException(); }
    @JsonProperty("primaryTextIconName")
    public void setPrimaryTextIconName(String primaryTextIconName) {
      this._primaryTextIconName = primaryTextIconName;
    }
    @Override
    public String textWithLink() { throw new UnsupportedOperationException(); }
    @JsonProperty("textWithLink")
    public void setTextWithLink(String textWithLink) {
      this._textWithLink = textWithLink;
    }
    @Override
    public List<Method> onTextWithLinkSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("onTextWithLinkSelected")
    public void setOnTextWithLinkSelected(List<Method> onTextWithLinkSelected) {
      this._onTextWithLinkSelected = onTextWithLinkSelected;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableToggleElement fromJson(Json json) {
    ImmutableToggleElement.Builder builder = ImmutableToggleElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._disabled != null) {
      builder.disabled(json._disabled);
    }
    if (json._checked != null) {
      builder.checked(json._checked);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._observer != null) {
      builder.observer(json._observer);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._primaryTextIconName != null) {
      builder.primaryTextIconName(json._primaryTextIconName);
    }
    if (json._textWithLink != null) {
      builder.textWithLink(json._textWithLink);
    }
    if (json._onTextWithLinkSelected != null) {
      builder.addAllOnTextWithLinkSelected(json._onTextWithLinkSelected);
    }
    return builder.build();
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
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  @Generated(from = "ToggleElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean disabled;

    public Boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = Objects.requireNonNull(ImmutableToggleElement.super.disabled(), "disabled");
        disabledBuildStage = STAGE_INITIALIZED;
      }
      return this.disabled;
    }

    public void disabled(Boolean disabled) {
      this.disabled = disabled;
      disabledBuildStage = STAGE_INITIALIZED;
    }

    private byte checkedBuildStage = STAGE_UNINITIALIZED;
    private Boolean checked;

    public Boolean checked() {
      if (checkedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (checkedBuildStage == STAGE_UNINITIALIZED) {
        checkedBuildStage = STAGE_INITIALIZING;
        this.checked = Objects.requireNonNull(ImmutableToggleElement.super.checked(), "checked");
        checkedBuildStage = STAGE_INITIALIZED;
      }
      return this.checked;
    }

    public void checked(Boolean checked) {
      this.checked = checked;
      checkedBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableToggleElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      java.util.ArrayList<String> attributes = new java.util.ArrayList<String>();
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (checkedBuildStage == STAGE_INITIALIZING) attributes.add("checked");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build ToggleElement, attribute initializers form cycle " + attributes;
    }
  }
}
