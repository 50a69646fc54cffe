package WelroTro.v1_0;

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

@Generated(
      from = "LiveVideoMediaActionsElement",
      generator = "Immutables"
)
public final class ImmutableLiveVideoMediaActionsElement
  extends LiveVideoMediaActionsElement
{
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final List<Method> onClosedCaptionsOn;
  private final List<Method> onClosedCaptionsOff;
  
  private ImmutableLiveVideoMediaActionsElement(Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    if (builder.onClosedCaptionsOnIsSet()) {
      initShim.onClosedCaptionsOn(createUnmodifiableList(true, builder.onClosedCaptionsOn));
    }
    if (builder.onClosedCaptionsOffIsSet()) {
      initShim.onClosedCaptionsOff(createUnmodifiableList(true, builder.onClosedCaptionsOff));
    }
    this.onClosedCaptionsOn = initShim.onClosedCaptionsOn();
    this.onClosedCaptionsOff = initShim.onClosedCaptionsOff();
    this.initShim = null;
  }
  
  private ImmutableLiveVideoMediaActionsElement(String accessibilityLabel, List<Method> onClosedCaptionsOn, List<Method> onClosedCaptionsOff)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.onClosedCaptionsOn = onClosedCaptionsOn;
    this.onClosedCaptionsOff = onClosedCaptionsOff;
    this.initShim = null;
  }
  
  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel()
  {
    return this.accessibilityLabel;
  }
  
  /**
   * @return The value of the {@code onClosedCaptionsOn} attribute
   */
  @Override
  @JsonProperty("onClosedCaptionsOn")
  public List<Method> onClosedCaptionsOn()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.onClosedCaptionsOn() : this.onClosedCaptionsOn;
  }
  
  /**
   * @return The value of the {@code onClosedCaptionsOff} attribute
   */
  @Override
  @JsonProperty("onClosedCaptionsOff")
  public List<Method> onClosedCaptionsOff()
  {
    InitShim shim = this.initShim;
    return shim != null ? shim.onClosedCaptionsOff() : this.onClosedCaptionsOff;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link LiveVideoMediaActionsElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLiveVideoMediaActionsElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value)) {
      return this;
    }
    return new ImmutableLiveVideoMediaActionsElement(value, this.onClosedCaptionsOn, this.onClosedCaptionsOff);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link LiveVideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLiveVideoMediaActionsElement withOnClosedCaptionsOn(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLiveVideoMediaActionsElement(this.accessibilityLabel, newValue, this.onClosedCaptionsOff);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link LiveVideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onClosedCaptionsOn elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLiveVideoMediaActionsElement withOnClosedCaptionsOn(Iterable<? extends Method> elements)
  {
    if (this.onClosedCaptionsOn == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLiveVideoMediaActionsElement(this.accessibilityLabel, newValue, this.onClosedCaptionsOff);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link LiveVideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLiveVideoMediaActionsElement withOnClosedCaptionsOff(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLiveVideoMediaActionsElement(this.accessibilityLabel, this.onClosedCaptionsOn, newValue);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link LiveVideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff}.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onClosedCaptionsOff elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLiveVideoMediaActionsElement withOnClosedCaptionsOff(Iterable<? extends Method> elements)
  {
    if (this.onClosedCaptionsOff == elements) {
      return this;
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLiveVideoMediaActionsElement(this.accessibilityLabel, this.onClosedCaptionsOn, newValue);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableLiveVideoMediaActionsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) {
      return true;
    }
    return (another instanceof ImmutableLiveVideoMediaActionsElement) && equalsByValue((ImmutableLiveVideoMediaActionsElement)another);
  }
  
  private boolean equalsByValue(ImmutableLiveVideoMediaActionsElement another)
  {
    return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
        && this.onClosedCaptionsOn.equals(another.onClosedCaptionsOn)
        && this.onClosedCaptionsOff.equals(another.onClosedCaptionsOff);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code onClosedCaptionsOn}, {@code onClosedCaptionsOff}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int hash = 5381;
    
    hash += (hash << 5) + Objects.hashCode(this.accessibilityLabel);
    hash += (hash << 5) + this.onClosedCaptionsOn.hashCode();
    hash += (hash << 5) + this.onClosedCaptionsOff.hashCode();
    return hash;
  }
  
  /**
   * Prints the immutable value {@code LiveVideoMediaActionsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "LiveVideoMediaActionsElement{accessibilityLabel=" + this.accessibilityLabel + ", onClosedCaptionsOn=" + this.onClosedCaptionsOn + ", onClosedCaptionsOff=" + this.onClosedCaptionsOff + "}";
  }
  
  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(
        from = "LiveVideoMediaActionsElement",
        generator = "Immutables"
  )
  public static final class Json
    extends LiveVideoMediaActionsElement
  {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    boolean onClosedCaptionsOnIsSet;
    @JsonIgnore
    List<Method> _onClosedCaptionsOn = Collections.emptyList();
    @JsonIgnore
    boolean onClosedCaptionsOffIsSet;
    @JsonIgnore
    List<Method> _onClosedCaptionsOff = Collections.emptyList();
    
    @Override
    public String accessibilityLabel()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onClosedCaptionsOn()
    {
      throw new UnsupportedOperationException();
    }
    
    @Override
    public List<Method> onClosedCaptionsOff()
    {
      throw new UnsupportedOperationException();
    }
    
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel)
    {
      this._accessibilityLabel = accessibilityLabel;
    }
    
    @JsonProperty("onClosedCaptionsOn")
    public void setOnClosedCaptionsOn(List<Method> onClosedCaptionsOn)
    {
      this._onClosedCaptionsOn = onClosedCaptionsOn;
      this.onClosedCaptionsOnIsSet = (onClosedCaptionsOn != null);
    }
    
    @JsonProperty("onClosedCaptionsOff")
    public void setOnClosedCaptionsOff(List<Method> onClosedCaptionsOff)
    {
      this._onClosedCaptionsOff = onClosedCaptionsOff;
      this.onClosedCaptionsOffIsSet = (onClosedCaptionsOff != null);
    }
  }
  
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLiveVideoMediaActionsElement fromJson(Json json)
  {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.onClosedCaptionsOnIsSet) {
      builder.addAllOnClosedCaptionsOn(json._onClosedCaptionsOn);
    }
    if (json.onClosedCaptionsOffIsSet) {
      builder.addAllOnClosedCaptionsOff(json._onClosedCaptionsOff);
    }
    return builder.build();
  }
  
  /**
   * Creates an immutable copy of a {@link LiveVideoMediaActionsElement} value.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LiveVideoMediaActionsElement instance
   */
  public static ImmutableLiveVideoMediaActionsElement copyOf(LiveVideoMediaActionsElement instance)
  {
    if (instance instanceof ImmutableLiveVideoMediaActionsElement) {
      return (ImmutableLiveVideoMediaActionsElement)instance;
    }
    return builder().from(instance).build();
  }
  
  /**
   * Creates a builder for {@link ImmutableLiveVideoMediaActionsElement ImmutableLiveVideoMediaActionsElement}.
   * <pre>
   * ImmutableLiveVideoMediaActionsElement.builder()
   *    .accessibilityLabel(String) // {@link LiveVideoMediaActionsElement#accessibilityLabel() accessibilityLabel}
   *    .addOnClosedCaptionsOn|addAllOnClosedCaptionsOn(Method) // {@link LiveVideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn} elements
   *    .addOnClosedCaptionsOff|addAllOnClosedCaptionsOff(Method) // {@link LiveVideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff} elements
   *    .build();
   * </pre>
   * @return A new ImmutableLiveVideoMediaActionsElement builder
   */
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableLiveVideoMediaActionsElement ImmutableLiveVideoMediaActionsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
        from = "LiveVideoMediaActionsElement",
        generator = "Immutables"
  )
  public static final class Builder
  {
    private static final long OPT_BIT_ON_CLOSED_CAPTIONS_ON = 1L;
    private static final long OPT_BIT_ON_CLOSED_CAPTIONS_OFF = 2L;
    private long optBits;
    private String accessibilityLabel;
    private List<Method> onClosedCaptionsOn = new ArrayList();
    private List<Method> onClosedCaptionsOff = new ArrayList();
    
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
      return (Builder)this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code LiveVideoMediaActionsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LiveVideoMediaActionsElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder)this;
    }
    
    private void mergeInternal(Object object)
    {
      long bits = 0L;
      if ((object instanceof Element))
      {
        Element instance = (Element)object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if ((object instanceof LiveVideoMediaActionsElement))
      {
        LiveVideoMediaActionsElement instance = (LiveVideoMediaActionsElement)object;
        if ((bits & 0x1) == 0L)
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllOnClosedCaptionsOff(instance.onClosedCaptionsOff());
        addAllOnClosedCaptionsOn(instance.onClosedCaptionsOn());
      }
    }
    
    /**
     * Initializes the value for the {@link LiveVideoMediaActionsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
      return (Builder)this;
    }
    
    /**
     * Adds one element to {@link LiveVideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn} list.
     * @param element A onClosedCaptionsOn element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnClosedCaptionsOn(Method element)
    {
      this.onClosedCaptionsOn.add((Method)Objects.requireNonNull(element, "onClosedCaptionsOn element"));
      this.optBits |= 0x1L;
      return (Builder)this;
    }
    
    /**
     * Adds elements to {@link LiveVideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn} list.
     * @param elements An array of onClosedCaptionsOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnClosedCaptionsOn(Method... elements)
    {
      for (Method element : elements) {
        this.onClosedCaptionsOn.add((Method)Objects.requireNonNull(element, "onClosedCaptionsOn element"));
      }
      this.optBits |= 0x1L;
      return (Builder)this;
    }
    
    /**
     * Sets or replaces all elements for {@link LiveVideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn} list.
     * @param elements An iterable of onClosedCaptionsOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onClosedCaptionsOn")
    public final Builder onClosedCaptionsOn(Iterable<? extends Method> elements)
    {
      this.onClosedCaptionsOn.clear();
      return addAllOnClosedCaptionsOn(elements);
    }
    
    /**
     * Adds elements to {@link LiveVideoMediaActionsElement#onClosedCaptionsOn() onClosedCaptionsOn} list.
     * @param elements An iterable of onClosedCaptionsOn elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnClosedCaptionsOn(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onClosedCaptionsOn.add((Method)Objects.requireNonNull(element, "onClosedCaptionsOn element"));
      }
      this.optBits |= 0x1L;
      return (Builder)this;
    }
    
    private boolean onClosedCaptionsOnIsSet()
    {
      return (this.optBits & 0x1) != 0L;
    }
    
    /**
     * Adds one element to {@link LiveVideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff} list.
     * @param element A onClosedCaptionsOff element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnClosedCaptionsOff(Method element)
    {
      this.onClosedCaptionsOff.add((Method)Objects.requireNonNull(element, "onClosedCaptionsOff element"));
      this.optBits |= 0x2L;
      return (Builder)this;
    }
    
    /**
     * Adds elements to {@link LiveVideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff} list.
     * @param elements An array of onClosedCaptionsOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnClosedCaptionsOff(Method... elements)
    {
      for (Method element : elements) {
        this.onClosedCaptionsOff.add((Method)Objects.requireNonNull(element, "onClosedCaptionsOff element"));
      }
      this.optBits |= 0x2L;
      return (Builder)this;
    }
    
    /**
     * Sets or replaces all elements for {@link LiveVideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff} list.
     * @param elements An iterable of onClosedCaptionsOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onClosedCaptionsOff")
    public final Builder onClosedCaptionsOff(Iterable<? extends Method> elements)
    {
      this.onClosedCaptionsOff.clear();
      return addAllOnClosedCaptionsOff(elements);
    }
    
    /**
     * Adds elements to {@link LiveVideoMediaActionsElement#onClosedCaptionsOff() onClosedCaptionsOff} list.
     * @param elements An iterable of onClosedCaptionsOff elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnClosedCaptionsOff(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onClosedCaptionsOff.add((Method)Objects.requireNonNull(element, "onClosedCaptionsOff element"));
      }
      this.optBits |= 0x2L;
      return (Builder)this;
    }
    
    private boolean onClosedCaptionsOffIsSet()
    {
      return (this.optBits & 0x2) != 0L;
    }
    
    /**
     * Builds a new {@link ImmutableLiveVideoMediaActionsElement ImmutableLiveVideoMediaActionsElement}.
     * @return An immutable instance of LiveVideoMediaActionsElement
     */
    public ImmutableLiveVideoMediaActionsElement build()
    {
      return new ImmutableLiveVideoMediaActionsElement(this);
    }
    
    private Builder() {}
  }
  
  @Generated(
        from = "LiveVideoMediaActionsElement",
        generator = "Immutables"
  )
  public final class InitShim
  {
    private byte onClosedCaptionsOnBuildStage = 0;
    private List<Method> onClosedCaptionsOn;
    private byte onClosedCaptionsOffBuildStage = 0;
    private List<Method> onClosedCaptionsOff;
    
    private InitShim() {}
    
    public List<Method> onClosedCaptionsOn()
    {
      if (this.onClosedCaptionsOnBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.onClosedCaptionsOnBuildStage == 0)
      {
        this.onClosedCaptionsOnBuildStage = -1;
        this.onClosedCaptionsOn = ImmutableLiveVideoMediaActionsElement.createUnmodifiableList(false, ImmutableLiveVideoMediaActionsElement.createSafeList(ImmutableLiveVideoMediaActionsElement.super.onClosedCaptionsOn(), true, false));
        this.onClosedCaptionsOnBuildStage = 1;
      }
      return this.onClosedCaptionsOn;
    }
    
    public void onClosedCaptionsOn(List<Method> onClosedCaptionsOn)
    {
      this.onClosedCaptionsOn = onClosedCaptionsOn;
      this.onClosedCaptionsOnBuildStage = 1;
    }
    
    public List<Method> onClosedCaptionsOff()
    {
      if (this.onClosedCaptionsOffBuildStage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (this.onClosedCaptionsOffBuildStage == 0)
      {
        this.onClosedCaptionsOffBuildStage = -1;
        this.onClosedCaptionsOff = ImmutableLiveVideoMediaActionsElement.createUnmodifiableList(false, ImmutableLiveVideoMediaActionsElement.createSafeList(ImmutableLiveVideoMediaActionsElement.super.onClosedCaptionsOff(), true, false));
        this.onClosedCaptionsOffBuildStage = 1;
      }
      return this.onClosedCaptionsOff;
    }
    
    public void onClosedCaptionsOff(List<Method> onClosedCaptionsOff)
    {
      this.onClosedCaptionsOff = onClosedCaptionsOff;
      this.onClosedCaptionsOffBuildStage = 1;
    }
    
    private String formatInitCycleMessage()
    {
      List<String> attributes = new ArrayList();
      if (this.onClosedCaptionsOnBuildStage == -1) {
        attributes.add("onClosedCaptionsOn");
      }
      if (this.onClosedCaptionsOffBuildStage == -1) {
        attributes.add("onClosedCaptionsOff");
      }
      return "Cannot build LiveVideoMediaActionsElement, attribute initializers form cycle " + attributes;
    }
  }
  
  // Copies the elements into a new list, optionally rejecting or skipping nulls.
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
  {
    ArrayList<T> list;
    if (iterable instanceof Collection)
    {
      int size = ((Collection<?>)iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>(size);
    }
    else
    {
      list = new ArrayList<T>();
    }
    for (T element : iterable)
    {
      if (skipNulls && element == null) {
        continue;
      }
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }
  
  // Wraps the list as unmodifiable; with clone set, the elements are copied first.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
  {
    switch (list.size())
    {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList) {
        ((ArrayList<?>)list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
