package Podcast.Web.MelviVo;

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

@Generated(from = "VolumeControlStateElement", generator = "Immutables")
public final class ImmutableVolumeControlStateElement
    extends VolumeControlStateElement
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim;
  private final String accessibilityLabel;
  private final Boolean isDisabled;
  private final List<Method> onEnabledVolumeControlSelected;
  private final List<Method> onDisabledVolumeControlSelected;

  private ImmutableVolumeControlStateElement(Builder builder)
  {
    this.initShim = new InitShim();
    this.accessibilityLabel = builder.accessibilityLabel;
    if (builder.isDisabled != null)
    {
      this.initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledVolumeControlSelectedIsSet())
    {
      this.initShim.onEnabledVolumeControlSelected(createUnmodifiableList(true, builder.onEnabledVolumeControlSelected));
    }
    if (builder.onDisabledVolumeControlSelectedIsSet())
    {
      this.initShim.onDisabledVolumeControlSelected(createUnmodifiableList(true, builder.onDisabledVolumeControlSelected));
    }
    this.isDisabled = this.initShim.isDisabled();
    this.onEnabledVolumeControlSelected = this.initShim.onEnabledVolumeControlSelected();
    this.onDisabledVolumeControlSelected = this.initShim.onDisabledVolumeControlSelected();
    this.initShim = null;
  }

  private ImmutableVolumeControlStateElement(
      String accessibilityLabel,
      Boolean isDisabled,
      List<Method> onEnabledVolumeControlSelected,
      List<Method> onDisabledVolumeControlSelected)
  {
    this.initShim = new InitShim();
    this.accessibilityLabel = accessibilityLabel;
    this.isDisabled = isDisabled;
    this.onEnabledVolumeControlSelected = onEnabledVolumeControlSelected;
    this.onDisabledVolumeControlSelected = onDisabledVolumeControlSelected;
    this.initShim = null;
  }

  @Generated(from = "VolumeControlStateElement", generator = "Immutables")
  public final class InitShim
  {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;
    private byte onEnabledVolumeControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledVolumeControlSelected;
    private byte onDisabledVolumeControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledVolumeControlSelected;

    public Boolean isDisabled()
    {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED)
      {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = Objects.requireNonNull(ImmutableVolumeControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled)
    {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onEnabledVolumeControlSelected()
    {
      if (onEnabledVolumeControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledVolumeControlSelectedBuildStage == STAGE_UNINITIALIZED)
      {
        onEnabledVolumeControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledVolumeControlSelected = createUnmodifiableList(false, createSafeList(ImmutableVolumeControlStateElement.super.onEnabledVolumeControlSelected(), true, false));
        onEnabledVolumeControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledVolumeControlSelected;
    }

    public void onEnabledVolumeControlSelected(List<Method> onEnabledVolumeControlSelected)
    {
      this.onEnabledVolumeControlSelected = onEnabledVolumeControlSelected;
      onEnabledVolumeControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onDisabledVolumeControlSelected()
    {
      if (onDisabledVolumeControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledVolumeControlSelectedBuildStage == STAGE_UNINITIALIZED)
      {
        onDisabledVolumeControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledVolumeControlSelected = createUnmodifiableList(false, createSafeList(ImmutableVolumeControlStateElement.super.onDisabledVolumeControlSelected(), true, false));
        onDisabledVolumeControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledVolumeControlSelected;
    }

    public void onDisabledVolumeControlSelected(List<Method> onDisabledVolumeControlSelected)
    {
      this.onDisabledVolumeControlSelected = onDisabledVolumeControlSelected;
      onDisabledVolumeControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage()
    {
      ArrayList<String> attributes = new ArrayList<String>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledVolumeControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledVolumeControlSelected");
      if (onDisabledVolumeControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledVolumeControlSelected");
      return "Cannot build VolumeControlStateElement, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel()
  {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("isDisabled")
  public Boolean isDisabled()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  @Override
  @JsonProperty("onEnabledVolumeControlSelected")
  public List<Method> onEnabledVolumeControlSelected()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledVolumeControlSelected()
        : this.onEnabledVolumeControlSelected;
  }

  @Override
  @JsonProperty("onDisabledVolumeControlSelected")
  public List<Method> onDisabledVolumeControlSelected()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledVolumeControlSelected()
        : this.onDisabledVolumeControlSelected;
  }

  public final ImmutableVolumeControlStateElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVolumeControlStateElement(value, this.isDisabled, this.onEnabledVolumeControlSelected, this.onDisabledVolumeControlSelected);
  }

  public final ImmutableVolumeControlStateElement withIsDisabled(Boolean value)
  {
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(newValue)) return this;
    return new ImmutableVolumeControlStateElement(this.accessibilityLabel, newValue, this.onEnabledVolumeControlSelected, this.onDisabledVolumeControlSelected);
  }

  public final ImmutableVolumeControlStateElement withOnEnabledVolumeControlSelected(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVolumeControlStateElement(this.accessibilityLabel, this.isDisabled, newValue, this.onDisabledVolumeControlSelected);
  }

  public final ImmutableVolumeControlStateElement withOnEnabledVolumeControlSelected(Iterable<? extends Method> elements)
  {
    if (this.onEnabledVolumeControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVolumeControlStateElement(this.accessibilityLabel, this.isDisabled, newValue, this.onDisabledVolumeControlSelected);
  }

  public final ImmutableVolumeControlStateElement withOnDisabledVolumeControlSelected(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVolumeControlStateElement(this.accessibilityLabel, this.isDisabled, this.onEnabledVolumeControlSelected, newValue);
  }

  public final ImmutableVolumeControlStateElement withOnDisabledVolumeControlSelected(Iterable<? extends Method> elements)
  {
    if (this.onDisabledVolumeControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVolumeControlStateElement(this.accessibilityLabel, this.isDisabled, this.onEnabledVolumeControlSelected, newValue);
  }

  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableVolumeControlStateElement
        && equalsByValue((ImmutableVolumeControlStateElement) another);
  }

  private boolean equalsByValue(ImmutableVolumeControlStateElement another)
  {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && isDisabled.equals(another.isDisabled)
        && onEnabledVolumeControlSelected.equals(another.onEnabledVolumeControlSelected)
        && onDisabledVolumeControlSelected.equals(another.onDisabledVolumeControlSelected);
  }

  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + onEnabledVolumeControlSelected.hashCode();
    h += (h << 5) + onDisabledVolumeControlSelected.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    return "VolumeControlStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", isDisabled=" + isDisabled
        + ", onEnabledVolumeControlSelected=" + onEnabledVolumeControlSelected
        + ", onDisabledVolumeControlSelected=" + onDisabledVolumeControlSelected
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableVolumeControlStateElement fromJson(Json json)
  {
    Builder builder = ImmutableVolumeControlStateElement.builder();
    if (json._accessibilityLabel != null)
    {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._isDisabled != null)
    {
      builder.isDisabled(json._isDisabled);
    }
    if (json.onEnabledVolumeControlSelectedIsSet)
    {
      builder.addAllOnEnabledVolumeControlSelected(json._onEnabledVolumeControlSelected);
    }
    if (json.onDisabledVolumeControlSelectedIsSet)
    {
      builder.addAllOnDisabledVolumeControlSelected(json._onDisabledVolumeControlSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link VolumeControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VolumeControlStateElement instance
   */
  public static ImmutableVolumeControlStateElement copyOf(VolumeControlStateElement instance)
  {
    if (instance instanceof ImmutableVolumeControlStateElement)
    {
      return (ImmutableVolumeControlStateElement) instance;
    }
    return ImmutableVolumeControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVolumeControlStateElement ImmutableVolumeControlStateElement}.
   * @return A new ImmutableVolumeControlStateElement builder
   */
  public static ImmutableVolumeControlStateElement.Builder builder()
  {
    return new ImmutableVolumeControlStateElement.Builder();
  }

  // Copies the elements into a new list, optionally rejecting or skipping nulls.
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
  {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>)
    {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    }
    else
    {
      list = new ArrayList<T>();
    }
    for (T element : iterable)
    {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  // Wraps the list as unmodifiable, copying it first when clone is set.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
  {
    switch (list.size())
    {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        if (clone)
        {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        if (list instanceof ArrayList<?>)
        {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }

  /**
   * Builds instances of type {@link ImmutableVolumeControlStateElement ImmutableVolumeControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VolumeControlStateElement", generator = "Immutables")
  public static final class Builder
  {
    private static final long OPT_BIT_ON_ENABLED_VOLUME_CONTROL_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_VOLUME_CONTROL_SELECTED = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private Boolean isDisabled;
    private List<Method> onEnabledVolumeControlSelected = new ArrayList<Method>();
    private List<Method> onDisabledVolumeControlSelected = new ArrayList<Method>();

    private Builder()
    {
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
     * Fill a builder with attribute values from the provided {@code VolumeControlStateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VolumeControlStateElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object)
    {
      long bits = 0;
      if (object instanceof VolumeControlStateElement)
      {
        VolumeControlStateElement instance = (VolumeControlStateElement) object;
        addAllOnDisabledVolumeControlSelected(instance.onDisabledVolumeControlSelected());
        isDisabled(instance.isDisabled());
        addAllOnEnabledVolumeControlSelected(instance.onEnabledVolumeControlSelected());
        if ((bits & 0x1L) == 0)
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null)
          {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof Element)
      {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0)
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null)
          {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link VolumeControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VolumeControlStateElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled)
    {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Adds one element to {@link VolumeControlStateElement#onEnabledVolumeControlSelected() onEnabledVolumeControlSelected} list.
     * @param element A onEnabledVolumeControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledVolumeControlSelected(Method element)
    {
      this.onEnabledVolumeControlSelected.add(Objects.requireNonNull(element, "onEnabledVolumeControlSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_VOLUME_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link VolumeControlStateElement#onEnabledVolumeControlSelected() onEnabledVolumeControlSelected} list.
     * @param elements An array of onEnabledVolumeControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledVolumeControlSelected(Method... elements)
    {
      for (Method element : elements)
      {
        this.onEnabledVolumeControlSelected.add(Objects.requireNonNull(element, "onEnabledVolumeControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_VOLUME_CONTROL_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link VolumeControlStateElement#onEnabledVolumeControlSelected() onEnabledVolumeControlSelected} list.
     * @param elements An iterable of onEnabledVolumeControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledVolumeControlSelected")
    public final Builder onEnabledVolumeControlSelected(Iterable<? extends Method> elements)
    {
      this.onEnabledVolumeControlSelected.clear();
      return addAllOnEnabledVolumeControlSelected(elements);
    }

    /**
     * Adds elements to {@link VolumeControlStateElement#onEnabledVolumeControlSelected() onEnabledVolumeControlSelected} list.
     * @param elements An iterable of onEnabledVolumeControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledVolumeControlSelected(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onEnabledVolumeControlSelected.add(Objects.requireNonNull(element, "onEnabledVolumeControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_VOLUME_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link VolumeControlStateElement#onDisabledVolumeControlSelected() onDisabledVolumeControlSelected} list.
     * @param element A onDisabledVolumeControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledVolumeControlSelected(Method element)
    {
      this.onDisabledVolumeControlSelected.add(Objects.requireNonNull(element, "onDisabledVolumeControlSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_VOLUME_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link VolumeControlStateElement#onDisabledVolumeControlSelected() onDisabledVolumeControlSelected} list.
     * @param elements An array of onDisabledVolumeControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledVolumeControlSelected(Method... elements)
    {
      for (Method element : elements)
      {
        this.onDisabledVolumeControlSelected.add(Objects.requireNonNull(element, "onDisabledVolumeControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_VOLUME_CONTROL_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link VolumeControlStateElement#onDisabledVolumeControlSelected() onDisabledVolumeControlSelected} list.
     * @param elements An iterable of onDisabledVolumeControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledVolumeControlSelected")
    public final Builder onDisabledVolumeControlSelected(Iterable<? extends Method> elements)
    {
      this.onDisabledVolumeControlSelected.clear();
      return addAllOnDisabledVolumeControlSelected(elements);
    }

    /**
     * Adds elements to {@link VolumeControlStateElement#onDisabledVolumeControlSelected() onDisabledVolumeControlSelected} list.
     * @param elements An iterable of onDisabledVolumeControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledVolumeControlSelected(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onDisabledVolumeControlSelected.add(Objects.requireNonNull(element, "onDisabledVolumeControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_VOLUME_CONTROL_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVolumeControlStateElement ImmutableVolumeControlStateElement}.
     * @return An immutable instance of VolumeControlStateElement
     */
    public ImmutableVolumeControlStateElement build()
    {
      return new ImmutableVolumeControlStateElement(this);
    }

    private boolean onEnabledVolumeControlSelectedIsSet()
    {
      return (optBits & OPT_BIT_ON_ENABLED_VOLUME_CONTROL_SELECTED) != 0;
    }

    private boolean onDisabledVolumeControlSelectedIsSet()
    {
      return (optBits & OPT_BIT_ON_DISABLED_VOLUME_CONTROL_SELECTED) != 0;
    }
  }

  /**
   * @deprecated Do not use this class, for use by JSON runtime only.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "VolumeControlStateElement", generator = "Immutables")
  public static final class Json
      extends VolumeControlStateElement
  {
    @JsonIgnore String _accessibilityLabel;

    @JsonIgnore Boolean _isDisabled;

    @JsonIgnore boolean onEnabledVolumeControlSelectedIsSet;
    @JsonIgnore List<Method> _onEnabledVolumeControlSelected = Collections.emptyList();

    @JsonIgnore boolean onDisabledVolumeControlSelectedIsSet;
    @JsonIgnore List<Method> _onDisabledVolumeControlSelected = Collections.emptyList();

    @Override
    public String accessibilityLabel()
    { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel)
    { this._accessibilityLabel = accessibilityLabel; }

    @Override
    public Boolean isDisabled()
    { throw new UnsupportedOperationException(); }
    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled)
    { this._isDisabled = isDisabled; }

    @Override
    public List<Method> onEnabledVolumeControlSelected()
    { throw new UnsupportedOperationException(); }
    @JsonProperty("onEnabledVolumeControlSelected")
    public void setOnEnabledVolumeControlSelected(List<Method> onEnabledVolumeControlSelected)
    {
      this._onEnabledVolumeControlSelected = onEnabledVolumeControlSelected;
      this.onEnabledVolumeControlSelectedIsSet = onEnabledVolumeControlSelected != null;
    }

    @Override
    public List<Method> onDisabledVolumeControlSelected()
    { throw new UnsupportedOperationException(); }
    @JsonProperty("onDisabledVolumeControlSelected")
    public void setOnDisabledVolumeControlSelected(List<Method> onDisabledVolumeControlSelected)
    {
      this._onDisabledVolumeControlSelected = onDisabledVolumeControlSelected;
      this.onDisabledVolumeControlSelectedIsSet = onDisabledVolumeControlSelected != null;
    }
  }
}
