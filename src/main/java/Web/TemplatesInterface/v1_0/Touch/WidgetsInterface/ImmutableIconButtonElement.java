package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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

@Generated(from = "IconButtonElement", generator = "Immutables")
public final class ImmutableIconButtonElement
    extends IconButtonElement
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "IconButtonElement", generator = "Immutables")
  public final class InitShim {
    private byte disabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean disabled;

    private InitShim() {
    }

    public Boolean disabled() {
      if (disabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (disabledBuildStage == STAGE_UNINITIALIZED) {
        disabledBuildStage = STAGE_INITIALIZING;
        this.disabled = Objects.requireNonNull(ImmutableIconButtonElement.super.disabled(), "disabled");
        disabledBuildStage = STAGE_INITIALIZED;
      }
      return this.disabled;
    }

    public void disabled(Boolean disabled) {
      this.disabled = disabled;
      disabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableIconButtonElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte ariaLabelBuildStage = STAGE_UNINITIALIZED;
    private String ariaLabel;

    public String ariaLabel() {
      if (ariaLabelBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (ariaLabelBuildStage == STAGE_UNINITIALIZED) {
        ariaLabelBuildStage = STAGE_INITIALIZING;
        this.ariaLabel = Objects.requireNonNull(ImmutableIconButtonElement.super.ariaLabel(), "ariaLabel");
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
      if (disabledBuildStage == STAGE_INITIALIZING) attributes.add("disabled");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      if (ariaLabelBuildStage == STAGE_INITIALIZING) attributes.add("ariaLabel");
      return "Cannot build IconButtonElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String icon;
  private final StorageObserver<String, IconButtonElement> observer;
  private final ParameterizedInterface parameterizedInterface;
  private final Boolean disabled;
  private final List<Method> onItemSelected;
  private final String ariaLabel;

  private ImmutableIconButtonElement(Builder builder) {
    this.icon = builder.icon;
    this.observer = builder.observer;
    this.parameterizedInterface = builder.parameterizedInterface;
    if (builder.disabled != null) {
      initShim.disabled(builder.disabled);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.ariaLabel != null) {
      initShim.ariaLabel(builder.ariaLabel);
    }
    this.disabled = initShim.disabled();
    this.onItemSelected = initShim.onItemSelected();
    this.ariaLabel = initShim.ariaLabel();
    this.initShim = null;
  }

  private ImmutableIconButtonElement(
      String icon,
      Boolean disabled,
      List<Method> onItemSelected,
      StorageObserver<String, IconButtonElement> observer,
      ParameterizedInterface parameterizedInterface,
      String ariaLabel) {
    this.icon = icon;
    this.disabled = disabled;
    this.onItemSelected = onItemSelected;
    this.observer = observer;
    this.parameterizedInterface = parameterizedInterface;
    this.ariaLabel = ariaLabel;
    this.initShim = null;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @Override
  @JsonProperty("observer")
  public StorageObserver<String, IconButtonElement> observer() {
    return observer;
  }

  @JsonProperty("disabled")
  @Override
  public Boolean disabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.disabled()
        : this.disabled;
  }

  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  @JsonProperty("ariaLabel")
  @Override
  public String ariaLabel() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.ariaLabel()
        : this.ariaLabel;
  }

  @JsonProperty("parameterizedInterface")
  @Override
  public ParameterizedInterface parameterizedInterface() {
    return parameterizedInterface;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconButtonElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconButtonElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableIconButtonElement(
        value,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconButtonElement#observer() observer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new observer value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconButtonElement withObserver(StorageObserver<String, IconButtonElement> value) {
    if (this.observer == value) return this;
    return new ImmutableIconButtonElement(
        this.icon,
        this.disabled,
        this.onItemSelected,
        value,
        this.parameterizedInterface,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconButtonElement#disabled() disabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconButtonElement withDisabled(Boolean value) {
    if (this.disabled.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "disabled");
    return new ImmutableIconButtonElement(
        this.icon,
        newValue,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IconButtonElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconButtonElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableIconButtonElement(
        this.icon,
        this.disabled,
        newValue,
        this.observer,
        this.parameterizedInterface,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IconButtonElement#onItemSelected() onItemSelected}.
   * If a reference to the same collection is used, it is detected and this method will return {@code this} unchanged.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconButtonElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableIconButtonElement(
        this.icon,
        this.disabled,
        newValue,
        this.observer,
        this.parameterizedInterface,
        this.ariaLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconButtonElement#ariaLabel() ariaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ariaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconButtonElement withAriaLabel(String value) {
    if (this.ariaLabel.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "ariaLabel");
    return new ImmutableIconButtonElement(
        this.icon,
        this.disabled,
        this.onItemSelected,
        this.observer,
        this.parameterizedInterface,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IconButtonElement#parameterizedInterface() parameterizedInterface} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new parameterizedInterface value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconButtonElement withParameterizedInterface(ParameterizedInterface value) {
    if (this.parameterizedInterface == value) return this;
    return new ImmutableIconButtonElement(
        this.icon,
        this.disabled,
        this.onItemSelected,
        this.observer,
        value,
        this.ariaLabel);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableIconButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableIconButtonElement)) return false;
    return equalsByValue((ImmutableIconButtonElement) another);
  }

  private boolean equalsByValue(ImmutableIconButtonElement another) {
    return Objects.equals(icon, another.icon)
        && disabled.equals(another.disabled)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(observer, another.observer)
        && Objects.equals(parameterizedInterface, another.parameterizedInterface)
        && ariaLabel.equals(another.ariaLabel);
  }

  /**
   * Computes a hash code from attributes: {@code icon}, {@code disabled}, {@code onItemSelected}, {@code observer}, {@code parameterizedInterface}, {@code ariaLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + disabled.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(observer);
    h += (h << 5) + Objects.hashCode(parameterizedInterface);
    h += (h << 5) + ariaLabel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code IconButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("IconButtonElement{");
    builder.append("icon");
    builder.append("=");
    builder.append(icon);
    builder.append(", ");
    builder.append("disabled");
    builder.append("=");
    builder.append(disabled);
    builder.append(", ");
    builder.append("onItemSelected");
    builder.append("=");
    builder.append(onItemSelected);
    builder.append(", ");
    builder.append("observer");
    builder.append("=");
    builder.append(observer);
    builder.append(", ");
    builder.append("parameterizedInterface");
    builder.append("=");
    builder.append(parameterizedInterface);
    builder.append(", ");
    builder.append("ariaLabel");
    builder.append("=");
    builder.append(ariaLabel);
    return builder.append("}").toString();
  }

  /**
   * Builds instances of type {@link ImmutableIconButtonElement ImmutableIconButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IconButtonElement", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long optBits;

    private String icon;
    private StorageObserver<String, IconButtonElement> observer;
    private Boolean disabled;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String ariaLabel;
    private ParameterizedInterface parameterizedInterface;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractIconButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractIconButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code IconButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(IconButtonElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof AbstractIconButtonElement) {
        AbstractIconButtonElement instance = (AbstractIconButtonElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        StorageObserver<String, IconButtonElement> observerValue = instance.observer();
        if (observerValue != null) {
          observer(observerValue);
        }
        disabled(instance.disabled());
        ariaLabel(instance.ariaLabel());
        ParameterizedInterface parameterizedInterfaceValue = instance.parameterizedInterface();
        if (parameterizedInterfaceValue != null) {
          parameterizedInterface(parameterizedInterfaceValue);
        }
      }
    }

    /**
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * @param observer The value for observer 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("observer")
    public final Builder observer(StorageObserver<String, IconButtonElement> observer) {
      this.observer = observer;
      return this;
    }

    /**
     * @param disabled The value for disabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("disabled")
    public final Builder disabled(Boolean disabled) {
      this.disabled = Objects.requireNonNull(disabled, "disabled");
      return this;
    }

    /**
     * Adds one element to {@link IconButtonElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link IconButtonElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link IconButtonElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link IconButtonElement#onItemSelected() onItemSelected} list.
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
     * @param ariaLabel The value for ariaLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("ariaLabel")
    public final Builder ariaLabel(String ariaLabel) {
      this.ariaLabel = Objects.requireNonNull(ariaLabel, "ariaLabel");
      return this;
    }

    /**
     * @param parameterizedInterface The value for parameterizedInterface 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("parameterizedInterface")
    public final Builder parameterizedInterface(ParameterizedInterface parameterizedInterface) {
      this.parameterizedInterface = parameterizedInterface;
      return this;
    }

    /**
     * Returns {@code true} if onItemSelected has been set.
     */
    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableIconButtonElement ImmutableIconButtonElement}.
     * @return An immutable instance of IconButtonElement
     */
    public ImmutableIconButtonElement build() {
      return new ImmutableIconButtonElement(this);
    }
  }

  /**
   * Creates an immutable copy of a {@link IconButtonElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable IconButtonElement instance
   */
  public static ImmutableIconButtonElement copyOf(IconButtonElement instance) {
    if (instance instanceof ImmutableIconButtonElement) {
      return (ImmutableIconButtonElement) instance;
    }
    return ImmutableIconButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableIconButtonElement ImmutableIconButtonElement}.
   * @return A new ImmutableIconButtonElement builder
   */
  public static ImmutableIconButtonElement.Builder builder() {
    return new ImmutableIconButtonElement.Builder();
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
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "IconButtonElement", generator = "Immutables")
  public static final class Json
      extends IconButtonElement {
    @JsonIgnore
    String icon;
    @JsonIgnore
    StorageObserver<String, IconButtonElement> observer;
    @JsonIgnore
    ParameterizedInterface parameterizedInterface;
    @JsonIgnore
    Boolean disabled;
    @JsonIgnore
    String ariaLabel;
    @JsonIgnore
    List<Method> onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean onItemSelectedIsSet;

    /**
     * @param icon The value for icon 
     */
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this.icon = icon;
    }

    /**
     * @param observer The value for observer 
     */
    @JsonProperty("observer")
    public void setObserver(StorageObserver<String, IconButtonElement> observer) {
      this.observer = observer;
    }

    @JsonProperty("parameterizedInterface")
    public void setParameterizedInterface(ParameterizedInterface parameterizedInterface) {
      this.parameterizedInterface = parameterizedInterface;
    }

    /**
     * @param disabled The value for disabled 
     */
    @JsonProperty("disabled")
    public void setDisabled(Boolean disabled) {
      this.disabled = disabled;
    }

    /**
     * @param onItemSelected The value for onItemSelected 
     */
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    /**
     * @param ariaLabel The value for ariaLabel 
     */
    @JsonProperty("ariaLabel")
    public void setAriaLabel(String ariaLabel) {
      this.ariaLabel = ariaLabel;
    }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public StorageObserver<String, IconButtonElement> observer() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean disabled() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public String ariaLabel() { throw new UnsupportedOperationException(); }

    @Override
    public ParameterizedInterface parameterizedInterface() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable instance from its JSON delegate, copying only the attributes that were set.
   * @param json The deserialized delegate
   * @return An immutable IconButtonElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableIconButtonElement fromJson(Json json) {
    ImmutableIconButtonElement.Builder builder = ImmutableIconButtonElement.builder();
    if (json.icon != null) {
      builder.icon(json.icon);
    }
    if (json.disabled != null) {
      builder.disabled(json.disabled);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json.onItemSelected);
    }
    if (json.observer != null) {
      builder.observer(json.observer);
    }
    if (json.parameterizedInterface != null) {
      builder.parameterizedInterface(json.parameterizedInterface);
    }
    if (json.ariaLabel != null) {
      builder.ariaLabel(json.ariaLabel);
    }
    return builder.build();
  }
}
