package Web.ContextInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.ParameterizedInterface;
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

@Generated(from = "ContextMenuBaseItemElement", generator = "Immutables")
public final class ImmutableContextMenuBaseItemElement
    extends ContextMenuBaseItemElement
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final boolean disabled;
  private final boolean hidden;
  private final String accessibilityLabel;
  private final String text;
  private final String secondaryText;
  private final String icon;
  private final ParameterizedInterface parameterizedInterface;
  private final List<Method> onItemSelected;
  private final StorageObserver<String, ContextMenuItemElement> observer;

  @Generated(from = "ContextMenuBaseItemElement", generator = "Immutables")
  public final class InitShim
  {
    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private boolean disabled;

    private InitShim()
    {
    }

    public boolean disabled()
    {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED)
      {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = ImmutableContextMenuBaseItemElement.super.disabled();
        disabledBuildStage = STAGE_INITIALIZED;
      }
      return this.disabled;
    }

    public void disabled(boolean disabled)
    {
      this.disabled = disabled;
      disabledBuildStage = STAGE_INITIALIZED;
    }

    private byte hiddenBuildStage = STAGE_UNINITIALIZED;
    private boolean hidden;

    public boolean hidden()
    {
      if (hiddenBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (hiddenBuildStage == STAGE_UNINITIALIZED)
      {
        hiddenBuildStage = STAGE_INITIALIZING;
        this.hidden = ImmutableContextMenuBaseItemElement.super.hidden();
        hiddenBuildStage = STAGE_INITIALIZED;
      }
      return this.hidden;
    }

    public void hidden(boolean hidden)
    {
      this.hidden = hidden;
      hiddenBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected()
    {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED)
      {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = ImmutableContextMenuBaseItemElement.createUnmodifiableList(
            false,
            ImmutableContextMenuBaseItemElement.createSafeList(ImmutableContextMenuBaseItemElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected)
    {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage()
    {
      ArrayList<String> attributes = new ArrayList<>();
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (hiddenBuildStage == STAGE_INITIALIZING) attributes.add("hidden");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build ContextMenuBaseItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableContextMenuBaseItemElement(ImmutableContextMenuBaseItemElement.Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.secondaryText = builder.secondaryText;
    this.icon = builder.icon;
    this.observer = builder.observer;
    this.parameterizedInterface = builder.parameterizedInterface;
    if (builder.disabledIsSet())
    {
      initShim.disabled(builder.disabled);
    }
    if (builder.hiddenIsSet())
    {
      initShim.hidden(builder.hidden);
    }
    if (builder.onItemSelectedIsSet())
    {
      initShim.onItemSelected(ImmutableContextMenuBaseItemElement.createUnmodifiableList(true, builder.onItemSelected));
    }
    this.disabled = initShim.disabled();
    this.hidden = initShim.hidden();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  private ImmutableContextMenuBaseItemElement(
      String accessibilityLabel,
      String text,
      String secondaryText,
      String icon,
      boolean disabled,
      boolean hidden,
      List<Method> onItemSelected,
      StorageObserver<String, ContextMenuItemElement> observer,
      ParameterizedInterface parameterizedInterface)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.secondaryText = secondaryText;
    this.icon = icon;
    this.disabled = disabled;
    this.hidden = hidden;
    this.onItemSelected = onItemSelected;
    this.observer = observer;
    this.parameterizedInterface = parameterizedInterface;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel()
  {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty("text")
  @Override
  public String text()
  {
    return text;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText()
  {
    return secondaryText;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon()
  {
    return icon;
  }

  /**
   * @return The value of the {@code disabled} attribute
   */
  @JsonProperty("disabled")
  @Override
  public boolean disabled()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.disabled()
        : this.disabled;
  }

  /**
   * @return The value of the {@code hidden} attribute
   */
  @JsonProperty("hidden")
  @Override
  public boolean hidden()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hidden()
        : this.hidden;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * @return The value of the {@code observer} attribute
   */
  @JsonProperty("observer")
  @Override
  public StorageObserver<String, ContextMenuItemElement> observer()
  {
    return observer;
  }

  /**
   * @return The value of the {@code parameterizedInterface} attribute
   */
  @JsonProperty("parameterizedInterface")
  @Override
  public ParameterizedInterface parameterizedInterface()
  {
    return parameterizedInterface;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuBaseItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuBaseItemElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableContextMenuBaseItemElement(
        value, this.text,
        this.secondaryText,
        this.icon,
        this.disabled,
        this.hidden,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuBaseItemElement#text() text} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuBaseItemElement withText(String value)
  {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableContextMenuBaseItemElement(
        this.accessibilityLabel,
        value,
        this.secondaryText,
        this.icon,
        this.disabled,
        this.hidden,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuBaseItemElement#secondaryText() secondaryText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuBaseItemElement withSecondaryText(String value)
  {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableContextMenuBaseItemElement(
        this.accessibilityLabel,
        this.text,
        value,
        this.icon,
        this.disabled,
        this.hidden,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuBaseItemElement#icon() icon} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuBaseItemElement withIcon(String value)
  {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableContextMenuBaseItemElement(
        this.accessibilityLabel,
        this.text,
        this.secondaryText,
        value,
        this.disabled,
        this.hidden,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuBaseItemElement#disabled() disabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuBaseItemElement withDisabled(boolean value)
  {
    if (this.disabled == value) return this;
    return new ImmutableContextMenuBaseItemElement(
        this.accessibilityLabel,
        this.text,
        this.secondaryText,
        this.icon,
        value,
        this.hidden,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuBaseItemElement#hidden() hidden} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hidden
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuBaseItemElement withHidden(boolean value)
  {
    if (this.hidden == value) return this;
    return new ImmutableContextMenuBaseItemElement(
        this.accessibilityLabel,
        this.text,
        this.secondaryText,
        this.icon,
        this.disabled,
        value,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuBaseItemElement#onItemSelected() onItemSelected}.
   * The same order of elements as in an array will be preserved.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuBaseItemElement withOnItemSelected(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableContextMenuBaseItemElement(
        this.accessibilityLabel,
        this.text,
        this.secondaryText,
        this.icon,
        this.disabled,
        this.hidden,
        newValue,
        this.observer,
        this.parameterizedInterface);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ContextMenuBaseItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableContextMenuBaseItemElement withOnItemSelected(Iterable<? extends Method> elements)
  {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableContextMenuBaseItemElement(
        this.accessibilityLabel,
        this.text,
        this.secondaryText,
        this.icon,
        this.disabled,
        this.hidden,
        newValue,
        this.observer,
        this.parameterizedInterface);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuBaseItemElement#observer() observer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for observer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuBaseItemElement withObserver(StorageObserver<String, ContextMenuItemElement> value)
  {
    if (this.observer == value) return this;
    return new ImmutableContextMenuBaseItemElement(
        this.accessibilityLabel,
        this.text,
        this.secondaryText,
        this.icon,
        this.disabled,
        this.hidden,
        this.onItemSelected,
        value,
        this.parameterizedInterface);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ContextMenuBaseItemElement#parameterizedInterface() parameterizedInterface} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parameterizedInterface (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableContextMenuBaseItemElement withParameterizedInterface(ParameterizedInterface value)
  {
    if (this.parameterizedInterface == value) return this;
    return new ImmutableContextMenuBaseItemElement(
        this.accessibilityLabel,
        this.text,
        this.secondaryText,
        this.icon,
        this.disabled,
        this.hidden,
        this.onItemSelected,
        this.observer,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableContextMenuBaseItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableContextMenuBaseItemElement
        && equalsByValue((ImmutableContextMenuBaseItemElement) another);
  }

  private boolean equalsByValue(ImmutableContextMenuBaseItemElement another)
  {
    return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(this.text, another.text)
        && Objects.equals(this.secondaryText, another.secondaryText)
        && Objects.equals(this.icon, another.icon)
        && this.disabled == another.disabled
        && this.hidden == another.hidden
        && this.onItemSelected.equals(another.onItemSelected)
        && Objects.equals(this.observer, another.observer)
        && Objects.equals(this.parameterizedInterface, another.parameterizedInterface);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code secondaryText}, {@code icon}, {@code disabled}, {@code hidden}, {@code onItemSelected}, {@code observer}, {@code parameterizedInterface}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
    h += (h << 5) + Objects.hashCode(this.text);
    h += (h << 5) + Objects.hashCode(this.secondaryText);
    h += (h << 5) + Objects.hashCode(this.icon);
    h += (h << 5) + Boolean.hashCode(this.disabled);
    h += (h << 5) + Boolean.hashCode(this.hidden);
    h += (h << 5) + this.onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(this.observer);
    h += (h << 5) + Objects.hashCode(this.parameterizedInterface);
    return h;
  }

  /**
   * Prints the immutable value {@code ContextMenuBaseItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    String accessibilityLabelValue = String.valueOf(this.accessibilityLabel);
    String textValue = this.text;
    String secondaryTextValue = this.secondaryText;
    String iconValue = this.icon;
    boolean disabledValue = this.disabled;
    boolean hiddenValue = this.hidden;
    String onItemSelectedValue = String.valueOf(this.onItemSelected);
    String observerValue = String.valueOf(this.observer);
    String parameterizedInterfaceValue = String.valueOf(this.parameterizedInterface);
    return "ContextMenuBaseItemElement{accessibilityLabel=" + accessibilityLabelValue
        + ", text=" + textValue
        + ", secondaryText=" + secondaryTextValue
        + ", icon=" + iconValue
        + ", disabled=" + disabledValue
        + ", hidden=" + hiddenValue
        + ", onItemSelected=" + onItemSelectedValue
        + ", observer=" + observerValue
        + ", parameterizedInterface=" + parameterizedInterfaceValue
        + "}";
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
  {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>)
    {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    }
    else
    {
      list = new ArrayList<>();
    }
    for (T element : iterable)
    {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list)
  {
    switch (list.size())
    {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone)
      {
        return createUnmodifiableList(false, createSafeList(list, false, false));
      }
      else
      {
        if (list instanceof ArrayList<?>)
        {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of a {@link ContextMenuBaseItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ContextMenuBaseItemElement instance
   */
  public static ImmutableContextMenuBaseItemElement copyOf(ContextMenuBaseItemElement instance)
  {
    if (instance instanceof ImmutableContextMenuBaseItemElement)
    {
      return (ImmutableContextMenuBaseItemElement) instance;
    }
    return ImmutableContextMenuBaseItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableContextMenuBaseItemElement ImmutableContextMenuBaseItemElement}.
   * <pre>
   * ImmutableContextMenuBaseItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ContextMenuBaseItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String | null) // nullable {@link ContextMenuBaseItemElement#text() text}
   *    .secondaryText(String | null) // nullable {@link ContextMenuBaseItemElement#secondaryText() secondaryText}
   *    .icon(String | null) // nullable {@link ContextMenuBaseItemElement#icon() icon}
   *    .disabled(boolean) // optional {@link ContextMenuBaseItemElement#disabled() disabled}
   *    .hidden(boolean) // optional {@link ContextMenuBaseItemElement#hidden() hidden}
   *    .addAllOnItemSelected|addOnItemSelected(Method) // {@link ContextMenuBaseItemElement#onItemSelected() onItemSelected} elements
   *    .observer(StorageInterface.v1_0.StorageObserver&lt;java.lang.String,Web.ContextInterface.v1_0.ContextMenuItemElement&gt; | null) // nullable {@link ContextMenuBaseItemElement#observer() observer}
   *    .parameterizedInterface(StorageInterface.v1_0.ParameterizedInterface | null) // nullable {@link ContextMenuBaseItemElement#parameterizedInterface() parameterizedInterface}
   *    .build();
   * </pre>
   * @return A new ImmutableContextMenuBaseItemElement builder
   */
  public static ImmutableContextMenuBaseItemElement.Builder builder()
  {
    return new ImmutableContextMenuBaseItemElement.Builder();
  }

  /**
   * Builds instances of {@link ImmutableContextMenuBaseItemElement ImmutableContextMenuBaseItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ContextMenuBaseItemElement", generator = "Immutables")
  public static final class Builder
  {
    private static final long OPT_BIT_DISABLED = 0x1L;
    private static final long OPT_BIT_HIDDEN = 0x2L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x4L;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private String secondaryText;
    private String icon;
    private boolean disabled;
    private boolean hidden;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private StorageObserver<String, ContextMenuItemElement> observer;
    private ParameterizedInterface parameterizedInterface;

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ContextMenuItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ContextMenuItemElement instance)
    {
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
    public final Builder from(Element instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ContextMenuBaseItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ContextMenuBaseItemElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object)
    {
      long _bits = 0L;
      if (object instanceof ContextMenuItemElement)
      {
        ContextMenuItemElement instance = (ContextMenuItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        {
          StorageObserver<String, ContextMenuItemElement> observerValue = instance.observer();
          if (observerValue != null)
          {
            observer(observerValue);
          }
        }
        hidden(instance.hidden());
        {
          String iconValue = instance.icon();
          if (iconValue != null)
          {
            icon(iconValue);
          }
        }
        disabled(instance.disabled());
        {
          String textValue = instance.text();
          if (textValue != null)
          {
            text(textValue);
          }
        }
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null)
          {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null)
          {
            secondaryText(secondaryTextValue);
          }
        }
        {
          ParameterizedInterface parameterizedInterfaceValue = instance.parameterizedInterface();
          if (parameterizedInterfaceValue != null)
          {
            parameterizedInterface(parameterizedInterfaceValue);
          }
        }
        _bits |= 0x1ffL;
      }
      if (object instanceof Element)
      {
        Element instance = (Element) object;
        if ((_bits & 0x80L) == 0)
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null)
          {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x80L;
        }
      }
      if (object instanceof ContextMenuBaseItemElement)
      {
        ContextMenuBaseItemElement instance = (ContextMenuBaseItemElement) object;
        if ((_bits & 0x8L) == 0)
        {
          addAllOnItemSelected(instance.onItemSelected());
          _bits |= 0x8L;
        }
        if ((_bits & 0x10L) == 0)
        {
          StorageObserver<String, ContextMenuItemElement> observerValue = instance.observer();
          if (observerValue != null)
          {
            observer(observerValue);
          }
          _bits |= 0x10L;
        }
        if ((_bits & 0x1L) == 0)
        {
          hidden(instance.hidden());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0)
        {
          String iconValue = instance.icon();
          if (iconValue != null)
          {
            icon(iconValue);
          }
          _bits |= 0x2L;
        }
        if ((_bits & 0x20L) == 0)
        {
          disabled(instance.disabled());
          _bits |= 0x20L;
        }
        if ((_bits & 0x40L) == 0)
        {
          String textValue = instance.text();
          if (textValue != null)
          {
            text(textValue);
          }
          _bits |= 0x40L;
        }
        if ((_bits & 0x80L) == 0)
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null)
          {
            accessibilityLabel(accessibilityLabelValue);
          }
          _bits |= 0x80L;
        }
        if ((_bits & 0x4L) == 0)
        {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null)
          {
            secondaryText(secondaryTextValue);
          }
          _bits |= 0x4L;
        }
        if ((_bits & 0x100L) == 0)
        {
          ParameterizedInterface parameterizedInterfaceValue = instance.parameterizedInterface();
          if (parameterizedInterfaceValue != null)
          {
            parameterizedInterface(parameterizedInterfaceValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ContextMenuBaseItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuBaseItemElement#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text)
    {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuBaseItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText)
    {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuBaseItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon)
    {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuBaseItemElement#disabled() disabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContextMenuBaseItemElement#disabled() disabled}.</em>
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(boolean disabled)
    {
      this.disabled = disabled;
      optBits |= OPT_BIT_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuBaseItemElement#hidden() hidden} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ContextMenuBaseItemElement#hidden() hidden}.</em>
     * @param hidden The value for hidden 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hidden")
    public final Builder hidden(boolean hidden)
    {
      this.hidden = hidden;
      optBits |= OPT_BIT_HIDDEN;
      return this;
    }

    /**
     * Adds one element to {@link ContextMenuBaseItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element)
    {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ContextMenuBaseItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements)
    {
      for (Method element : elements)
      {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ContextMenuBaseItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements)
    {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ContextMenuBaseItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuBaseItemElement#observer() observer} attribute.
     * @param observer The value for observer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    public final Builder observer(StorageObserver<String, ContextMenuItemElement> observer)
    {
      this.observer = observer;
      return this;
    }

    /**
     * Initializes the value for the {@link ContextMenuBaseItemElement#parameterizedInterface() parameterizedInterface} attribute.
     * @param parameterizedInterface The value for parameterizedInterface (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("parameterizedInterface")
    public final Builder parameterizedInterface(ParameterizedInterface parameterizedInterface)
    {
      this.parameterizedInterface = parameterizedInterface;
      return this;
    }

    private boolean disabledIsSet()
    {
      return (optBits & OPT_BIT_DISABLED) != 0;
    }

    private boolean hiddenIsSet()
    {
      return (optBits & OPT_BIT_HIDDEN) != 0;
    }

    private boolean onItemSelectedIsSet()
    {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableContextMenuBaseItemElement ImmutableContextMenuBaseItemElement}.
     * @return An immutable instance of ContextMenuBaseItemElement
     */
    public ImmutableContextMenuBaseItemElement build()
    {
      return new ImmutableContextMenuBaseItemElement(this);
    }
  }

  /**
   * Maps from JSON doc.
   * @param json The JSON object to process
   * @return A newly built immutable ContextMenuBaseItemElement object
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableContextMenuBaseItemElement fromJson(Json json)
  {
    ImmutableContextMenuBaseItemElement.Builder builder = ImmutableContextMenuBaseItemElement.builder();
    if (json._accessibilityLabel != null)
    {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null)
    {
      builder.text(json._text);
    }
    if (json._secondaryText != null)
    {
      builder.secondaryText(json._secondaryText);
    }
    if (json._icon != null)
    {
      builder.icon(json._icon);
    }
    if (json.disabledIsSet)
    {
      builder.disabled(json._disabled);
    }
    if (json.hiddenIsSet)
    {
      builder.hidden(json._hidden);
    }
    if (json.onItemSelectedIsSet)
    {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._observer != null)
    {
      builder.observer(json._observer);
    }
    if (json._parameterizedInterface != null)
    {
      builder.parameterizedInterface(json._parameterizedInterface);
    }
    return builder.build();
  }

  /**
   * Simple wrapper class that allows Jackson deserialization.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ContextMenuBaseItemElement", generator = "Immutables")
  @Deprecated
  public static final class Json
      extends ContextMenuBaseItemElement
  {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    boolean _disabled;
    @JsonIgnore
    boolean disabledIsSet;
    @JsonIgnore
    boolean _hidden;
    @JsonIgnore
    boolean hiddenIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    StorageObserver<String, ContextMenuItemElement> _observer;
    @JsonIgnore
    ParameterizedInterface _parameterizedInterface;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel)
    {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("text")
    public void setText(String text)
    {
      this._text = text;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText)
    {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("icon")
    public void setIcon(String icon)
    {
      this._icon = icon;
    }
    @JsonProperty("disabled")
    public void setDisabled(boolean disabled)
    {
      this._disabled = disabled;
      this.disabledIsSet = true;
    }
    @JsonProperty("hidden")
    public void setHidden(boolean hidden)
    {
      this._hidden = hidden;
      this.hiddenIsSet = true;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected)
    {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @JsonProperty("observer")
    public void setObserver(StorageObserver<String, ContextMenuItemElement> observer)
    {
      this._observer = observer;
    }
    @JsonProperty("parameterizedInterface")
    public void setParameterizedInterface(ParameterizedInterface parameterizedInterface)
    {
      this._parameterizedInterface = parameterizedInterface;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public boolean disabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean hidden() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public StorageObserver<String, ContextMenuItemElement> observer() { throw new UnsupportedOperationException(); }
    @Override
    public ParameterizedInterface parameterizedInterface() { throw new UnsupportedOperationException(); }
  }

}
