package MelviVo.v1_0;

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

@Generated(from = "SkipBackwardControlStateElement", generator = "Immutables")
public final class ImmutableSkipBackwardControlStateElement
  extends SkipBackwardControlStateElement
{
  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final int duration;
  private final Boolean isDisabled;
  private final List<CoreInterface.v1_0.Method> onDisabledSkipBackwardControlStateElementSelected;
  private final List<CoreInterface.v1_0.Method> onEnabledSkipBackwardControlStateElementSelected;

  private ImmutableSkipBackwardControlStateElement(ImmutableSkipBackwardControlStateElement.Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
    this.duration = builder.duration;
    if (builder.isDisabled != null)
    {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledSkipBackwardControlStateElementSelectedIsSet())
    {
      initShim.onEnabledSkipBackwardControlStateElementSelected(createUnmodifiableList(true, builder.onEnabledSkipBackwardControlStateElementSelected));
    }
    if (builder.onDisabledSkipBackwardControlStateElementSelectedIsSet())
    {
      initShim.onDisabledSkipBackwardControlStateElementSelected(createUnmodifiableList(true, builder.onDisabledSkipBackwardControlStateElementSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledSkipBackwardControlStateElementSelected = initShim.onEnabledSkipBackwardControlStateElementSelected();
    this.onDisabledSkipBackwardControlStateElementSelected = initShim.onDisabledSkipBackwardControlStateElementSelected();
    this.initShim = null;
  }

  private ImmutableSkipBackwardControlStateElement(
      String accessibilityLabel,
      String description,
      String altText,
      int duration,
      Boolean isDisabled,
      List<CoreInterface.v1_0.Method> onEnabledSkipBackwardControlStateElementSelected,
      List<CoreInterface.v1_0.Method> onDisabledSkipBackwardControlStateElementSelected)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.duration = duration;
    this.isDisabled = isDisabled;
    this.onEnabledSkipBackwardControlStateElementSelected = onEnabledSkipBackwardControlStateElementSelected;
    this.onDisabledSkipBackwardControlStateElementSelected = onDisabledSkipBackwardControlStateElementSelected;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "SkipBackwardControlStateElement", generator = "Immutables")
  public final class InitShim
  {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    private InitShim()
    {
    }

    public Boolean isDisabled()
    {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED)
      {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = Objects.requireNonNull(ImmutableSkipBackwardControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled)
    {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onEnabledSkipBackwardControlStateElementSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<CoreInterface.v1_0.Method> onEnabledSkipBackwardControlStateElementSelected;

    public List<CoreInterface.v1_0.Method> onEnabledSkipBackwardControlStateElementSelected()
    {
      if (onEnabledSkipBackwardControlStateElementSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledSkipBackwardControlStateElementSelectedBuildStage == STAGE_UNINITIALIZED)
      {
        onEnabledSkipBackwardControlStateElementSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledSkipBackwardControlStateElementSelected = createUnmodifiableList(false, createSafeList(ImmutableSkipBackwardControlStateElement.super.onEnabledSkipBackwardControlStateElementSelected(), true, false));
        onEnabledSkipBackwardControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledSkipBackwardControlStateElementSelected;
    }

    public void onEnabledSkipBackwardControlStateElementSelected(List<CoreInterface.v1_0.Method> onEnabledSkipBackwardControlStateElementSelected)
    {
      this.onEnabledSkipBackwardControlStateElementSelected = onEnabledSkipBackwardControlStateElementSelected;
      onEnabledSkipBackwardControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onDisabledSkipBackwardControlStateElementSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<CoreInterface.v1_0.Method> onDisabledSkipBackwardControlStateElementSelected;

    public List<CoreInterface.v1_0.Method> onDisabledSkipBackwardControlStateElementSelected()
    {
      if (onDisabledSkipBackwardControlStateElementSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledSkipBackwardControlStateElementSelectedBuildStage == STAGE_UNINITIALIZED)
      {
        onDisabledSkipBackwardControlStateElementSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledSkipBackwardControlStateElementSelected = createUnmodifiableList(false, createSafeList(ImmutableSkipBackwardControlStateElement.super.onDisabledSkipBackwardControlStateElementSelected(), true, false));
        onDisabledSkipBackwardControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledSkipBackwardControlStateElementSelected;
    }

    public void onDisabledSkipBackwardControlStateElementSelected(List<CoreInterface.v1_0.Method> onDisabledSkipBackwardControlStateElementSelected)
    {
      this.onDisabledSkipBackwardControlStateElementSelected = onDisabledSkipBackwardControlStateElementSelected;
      onDisabledSkipBackwardControlStateElementSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage()
    {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledSkipBackwardControlStateElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledSkipBackwardControlStateElementSelected");
      if (onDisabledSkipBackwardControlStateElementSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledSkipBackwardControlStateElementSelected");
      return "Cannot build SkipBackwardControlStateElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * a screen reader friendly label for this element
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel()
  {
    return accessibilityLabel;
  }

  /**
   * alternate text in case an image is not rendered
   * @return text alternative to element
   */
  @Override
  @JsonProperty(required = true, value = "altText")
  public String altText()
  {
    return altText;
  }

  /**
   * a textual description of the element
   * @return a description of the element
   */
  @Override
  @JsonProperty(required = true, value = "description")
  public String description()
  {
    return description;
  }

  /**
   * the duration to skip backward
   */
  @Override
  @JsonProperty(required = true, value = "duration")
  public int duration()
  {
    return duration;
  }

  /**
   * denotes whether the playback media skip backward is disabled
   * @return whether this element is disabled
   */
  @Override
  @JsonProperty("isDisabled")
  public Boolean isDisabled()
  {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isDisabled()
        : this.isDisabled;
  }

  @Override
  @JsonProperty("onDisabledSkipBackwardControlStateElementSelected")
  public List<CoreInterface.v1_0.Method> onDisabledSkipBackwardControlStateElementSelected()
  {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onDisabledSkipBackwardControlStateElementSelected()
        : this.onDisabledSkipBackwardControlStateElementSelected;
  }

  @Override
  @JsonProperty("onEnabledSkipBackwardControlStateElementSelected")
  public List<CoreInterface.v1_0.Method> onEnabledSkipBackwardControlStateElementSelected()
  {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onEnabledSkipBackwardControlStateElementSelected()
        : this.onEnabledSkipBackwardControlStateElementSelected;
  }

  @Override
  public String toString()
  {
    return "SkipBackwardControlStateElement{accessibilityLabel=" + accessibilityLabel
        + ", description=" + description
        + ", altText=" + altText
        + ", duration=" + duration
        + ", isDisabled=" + isDisabled
        + ", onEnabledSkipBackwardControlStateElementSelected=" + onEnabledSkipBackwardControlStateElementSelected
        + ", onDisabledSkipBackwardControlStateElementSelected=" + onDisabledSkipBackwardControlStateElementSelected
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
      if (!skipNulls || element != null)
      {
        if (checkNulls) Objects.requireNonNull(element, "element");
        list.add(element);
      }
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
  {
    switch(list.size())
    {
      case 0: return Collections.emptyList();
      case 1: return Collections.singletonList(list.get(0));
      default:
        if (clone)
        {
          return Collections.unmodifiableList(new ArrayList<T>(list));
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

  private boolean equalsByValue(ImmutableSkipBackwardControlStateElement other)
  {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && description.equals(other.description)
        && altText.equals(other.altText)
        && duration == other.duration
        && isDisabled.equals(other.isDisabled)
        && onEnabledSkipBackwardControlStateElementSelected.equals(other.onEnabledSkipBackwardControlStateElementSelected)
        && onDisabledSkipBackwardControlStateElementSelected.equals(other.onDisabledSkipBackwardControlStateElementSelected);
  }

  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableSkipBackwardControlStateElement
        && equalsByValue((ImmutableSkipBackwardControlStateElement) another);
  }

  @Override
  public int hashCode()
  {
    int h = 177573 + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + duration;
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + onEnabledSkipBackwardControlStateElementSelected.hashCode();
    h += (h << 5) + onDisabledSkipBackwardControlStateElementSelected.hashCode();
    return h;
  }

  /**
   * Copy the current immutable object with a value for {@link #accessibilityLabel() accessibilityLabel} attribute.
   * A simple nullable attribute value reassignment.
   * An equality check is used on attribute value to determine whether to apply a change to the value or
   * simply return the same instance.
   * @param value A value for accessibilityLabel (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkipBackwardControlStateElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSkipBackwardControlStateElement(value, this.description, this.altText, this.duration, this.isDisabled, this.onEnabledSkipBackwardControlStateElementSelected, this.onDisabledSkipBackwardControlStateElementSelected);
  }

  /**
   * Copy the current immutable object with a value for {@link #altText() altText} attribute.
   * An equality check is used on attribute value to determine whether to apply a change to the value or
   * simply return the same instance.
   * @param value A new value for altText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkipBackwardControlStateElement withAltText(String value)
  {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableSkipBackwardControlStateElement(this.accessibilityLabel, this.description, newValue, this.duration, this.isDisabled, this.onEnabledSkipBackwardControlStateElementSelected, this.onDisabledSkipBackwardControlStateElementSelected);
  }

  /**
   * Copy the current immutable object with a value for {@link #description() description} attribute.
   * An equality check is used on attribute value to determine whether to apply a change to the value or
   * simply return the same instance.
   * @param value A new value for description
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkipBackwardControlStateElement withDescription(String value)
  {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableSkipBackwardControlStateElement(this.accessibilityLabel, newValue, this.altText, this.duration, this.isDisabled, this.onEnabledSkipBackwardControlStateElementSelected, this.onDisabledSkipBackwardControlStateElementSelected);
  }

  /**
   * Copy the current immutable object with a value for {@link #duration() duration} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for duration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSkipBackwardControlStateElement withDuration(int value)
  {
    if (this.duration == value) return this;
    return new ImmutableSkipBackwardControlStateElement(this.accessibilityLabel, this.description, this.altText, value, this.isDisabled, this.onEnabledSkipBackwardControlStateElementSelected, this.onDisabledSkipBackwardControlStateElementSelected);
  }

  /**
   * Copy the current immutable object with a value for {@link #isDisabled() isDisabled} attribute.
   * An equality check is used on attribute value to determine whether to apply a change to the value or
   * simply return the same instance.
   * @param value A new value for isDisabled
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkipBackwardControlStateElement withIsDisabled(Boolean value)
  {
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(newValue)) return this;
    return new ImmutableSkipBackwardControlStateElement(this.accessibilityLabel, this.description, this.altText, this.duration, newValue, this.onEnabledSkipBackwardControlStateElementSelected, this.onDisabledSkipBackwardControlStateElementSelected);
  }

  /**
   * Copy the current immutable object with the given elements as
   * {@link #onDisabledSkipBackwardControlStateElementSelected() onDisabledSkipBackwardControlStateElementSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkipBackwardControlStateElement withOnDisabledSkipBackwardControlStateElementSelected(Method... elements)
  {
    List<CoreInterface.v1_0.Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSkipBackwardControlStateElement(this.accessibilityLabel, this.description, this.altText, this.duration, this.isDisabled, this.onEnabledSkipBackwardControlStateElementSelected, newValue);
  }

  /**
   * Copy the current immutable object with a value for {@link #onDisabledSkipBackwardControlStateElementSelected() onDisabledSkipBackwardControlStateElementSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onDisabledSkipBackwardControlStateElementSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkipBackwardControlStateElement withOnDisabledSkipBackwardControlStateElementSelected(Iterable<? extends Method> value)
  {
    if (this.onDisabledSkipBackwardControlStateElementSelected == value) return this;
    List<CoreInterface.v1_0.Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableSkipBackwardControlStateElement(this.accessibilityLabel, this.description, this.altText, this.duration, this.isDisabled, this.onEnabledSkipBackwardControlStateElementSelected, newValue);
  }

  /**
   * Copy the current immutable object with the given elements as
   * {@link #onEnabledSkipBackwardControlStateElementSelected() onEnabledSkipBackwardControlStateElementSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkipBackwardControlStateElement withOnEnabledSkipBackwardControlStateElementSelected(Method... elements)
  {
    List<CoreInterface.v1_0.Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSkipBackwardControlStateElement(this.accessibilityLabel, this.description, this.altText, this.duration, this.isDisabled, newValue, this.onDisabledSkipBackwardControlStateElementSelected);
  }

  /**
   * Copy the current immutable object with a value for {@link #onEnabledSkipBackwardControlStateElementSelected() onEnabledSkipBackwardControlStateElementSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onEnabledSkipBackwardControlStateElementSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSkipBackwardControlStateElement withOnEnabledSkipBackwardControlStateElementSelected(Iterable<? extends Method> value)
  {
    if (this.onEnabledSkipBackwardControlStateElementSelected == value) return this;
    List<CoreInterface.v1_0.Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableSkipBackwardControlStateElement(this.accessibilityLabel, this.description, this.altText, this.duration, this.isDisabled, newValue, this.onDisabledSkipBackwardControlStateElementSelected);
  }

  /**
   * Creates an immutable copy of a {@link SkipBackwardControlStateElement} value.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SkipBackwardControlStateElement instance
   */
  public static ImmutableSkipBackwardControlStateElement copyOf(SkipBackwardControlStateElement instance)
  {
    if (instance instanceof ImmutableSkipBackwardControlStateElement)
    {
      return (ImmutableSkipBackwardControlStateElement) instance;
    }
    return ImmutableSkipBackwardControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSkipBackwardControlStateElement ImmutableSkipBackwardControlStateElement}.
   * <pre>
   * ImmutableSkipBackwardControlStateElement.builder()
   *    .accessibilityLabel(String) // nullable {@link CoreInterface.v1_0.Element#accessibilityLabel() accessibilityLabel}
   *    .description(String) // required {@link MelviVo.v1_0.SkipBackwardControlStateElement#description() description}
   *    .altText(String) // required {@link MelviVo.v1_0.SkipBackwardControlStateElement#altText() altText}
   *    .duration(int) // required {@link MelviVo.v1_0.SkipBackwardControlStateElement#duration() duration}
   *    .isDisabled(Boolean) // optional {@link MelviVo.v1_0.SkipBackwardControlStateElement#isDisabled() isDisabled}
   *    .addOnEnabledSkipBackwardControlStateElementSelected|addAllOnEnabledSkipBackwardControlStateElementSelected(CoreInterface.v1_0.Method) // {@link MelviVo.v1_0.SkipBackwardControlStateElement#onEnabledSkipBackwardControlStateElementSelected() onEnabledSkipBackwardControlStateElementSelected} elements
   *    .addOnDisabledSkipBackwardControlStateElementSelected|addAllOnDisabledSkipBackwardControlStateElementSelected(CoreInterface.v1_0.Method) // {@link MelviVo.v1_0.SkipBackwardControlStateElement#onDisabledSkipBackwardControlStateElementSelected() onDisabledSkipBackwardControlStateElementSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSkipBackwardControlStateElement builder
   */
  public static ImmutableSkipBackwardControlStateElement.Builder builder()
  {
    return new ImmutableSkipBackwardControlStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSkipBackwardControlStateElement ImmutableSkipBackwardControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SkipBackwardControlStateElement", generator = "Immutables")
  public static final class Builder
  {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private static final long INIT_BIT_DURATION = 0x4L;
    private static final long OPT_BIT_ON_ENABLED_SKIP_BACKWARD_CONTROL_STATE_ELEMENT_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_SKIP_BACKWARD_CONTROL_STATE_ELEMENT_SELECTED = 0x2L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String description;
    private String altText;
    private int duration;
    private Boolean isDisabled;
    private List<CoreInterface.v1_0.Method> onEnabledSkipBackwardControlStateElementSelected = new ArrayList<CoreInterface.v1_0.Method>();
    private List<CoreInterface.v1_0.Method> onDisabledSkipBackwardControlStateElementSelected = new ArrayList<CoreInterface.v1_0.Method>();

    private Builder()
    {
    }

    /**
     * Copy abstract value attributes from the supplied instance.
     * Collection elements are added, not replaced, with same semantics as the corresponding "addAll" methods.
     * Overwrites current values of non-collection attributes on this builder.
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
     * Copy abstract value attributes from the supplied instance.
     * Collection elements are added, not replaced, with same semantics as the corresponding "addAll" methods.
     * Overwrites current values of non-collection attributes on this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SkipBackwardControlStateElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object)
    {
      long bits = 0;
      if (object instanceof Element)
      {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) accessibilityLabel(accessibilityLabelValue);
        bits |= 0x1L;
      }
      if (object instanceof SkipBackwardControlStateElement)
      {
        SkipBackwardControlStateElement instance = (SkipBackwardControlStateElement) object;
        duration(instance.duration());
        altText(instance.altText());
        description(instance.description());
        isDisabled(instance.isDisabled());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnEnabledSkipBackwardControlStateElementSelected(instance.onEnabledSkipBackwardControlStateElementSelected());
        addAllOnDisabledSkipBackwardControlStateElementSelected(instance.onDisabledSkipBackwardControlStateElementSelected());
      }
    }

    /**
     * a screen reader friendly label for this element
     * @param accessibilityLabel accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * alternate text in case an image is not rendered
     * @param altText text alternative to element
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "altText")
    public final Builder altText(String altText)
    {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * a textual description of the element
     * @param description a description of the element
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "description")
    public final Builder description(String description)
    {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * the duration to skip backward
     * @param duration duration
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "duration")
    public final Builder duration(int duration)
    {
      this.duration = duration;
      initBits &= ~INIT_BIT_DURATION;
      return this;
    }

    /**
     * denotes whether the playback media skip backward is disabled
     * @param isDisabled whether this element is disabled
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled)
    {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Adds one element to the onEnabledSkipBackwardControlStateElementSelected list.
     * @param element An onEnabledSkipBackwardControlStateElementSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledSkipBackwardControlStateElementSelected(Method element)
    {
      this.onEnabledSkipBackwardControlStateElementSelected.add(Objects.requireNonNull(element, "onEnabledSkipBackwardControlStateElementSelected element"));
      optBits |= 0x1L;
      return this;
    }

    /**
     * event to join to the onEnabledSkipBackwardControlStateElementSelected
     * collection
     * @param elements An array of onEnabledSkipBackwardControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledSkipBackwardControlStateElementSelected(Method... elements)
    {
      for (Method element : elements)
      {
        this.onEnabledSkipBackwardControlStateElementSelected.add(Objects.requireNonNull(element, "onEnabledSkipBackwardControlStateElementSelected element"));
      }
      optBits |= 0x1L;
      return this;
    }


    /**
     * event to join to the onEnabledSkipBackwardControlStateElementSelected
     * collection
     * @param elements An iterable of onEnabledSkipBackwardControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledSkipBackwardControlStateElementSelected")
    public final Builder onEnabledSkipBackwardControlStateElementSelected(Iterable<? extends CoreInterface.v1_0.Method> elements)
    {
      this.onEnabledSkipBackwardControlStateElementSelected.clear();
      return addAllOnEnabledSkipBackwardControlStateElementSelected(elements);
    }

    /**
     * event to join to the onEnabledSkipBackwardControlStateElementSelected
     * collection
     * @param elements An iterable of onEnabledSkipBackwardControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledSkipBackwardControlStateElementSelected(Iterable<? extends CoreInterface.v1_0.Method> elements)
    {
      for (CoreInterface.v1_0.Method element : elements)
      {
        this.onEnabledSkipBackwardControlStateElementSelected.add(Objects.requireNonNull(element, "onEnabledSkipBackwardControlStateElementSelected element"));
      }
      optBits |= 0x1L;
      return this;
    }

    private boolean onEnabledSkipBackwardControlStateElementSelectedIsSet()
    {
      return (optBits & OPT_BIT_ON_ENABLED_SKIP_BACKWARD_CONTROL_STATE_ELEMENT_SELECTED) != 0;
    }

    /**
     * Adds one element to the onDisabledSkipBackwardControlStateElementSelected list.
     * @param element An onDisabledSkipBackwardControlStateElementSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledSkipBackwardControlStateElementSelected(Method element)
    {
      this.onDisabledSkipBackwardControlStateElementSelected.add(Objects.requireNonNull(element, "onDisabledSkipBackwardControlStateElementSelected element"));
      optBits |= 0x2L;
      return this;
    }

    /**
     * event to join to the onDisabledSkipBackwardControlStateElementSelected
     * collection
     * @param elements An array of onDisabledSkipBackwardControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledSkipBackwardControlStateElementSelected(Method... elements)
    {
      for (Method element : elements)
      {
        this.onDisabledSkipBackwardControlStateElementSelected.add(Objects.requireNonNull(element, "onDisabledSkipBackwardControlStateElementSelected element"));
      }
      optBits |= 0x2L;
      return this;
    }


    /**
     * event to join to the onDisabledSkipBackwardControlStateElementSelected
     * collection
     * @param elements An iterable of onDisabledSkipBackwardControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledSkipBackwardControlStateElementSelected")
    public final Builder onDisabledSkipBackwardControlStateElementSelected(Iterable<? extends CoreInterface.v1_0.Method> elements)
    {
      this.onDisabledSkipBackwardControlStateElementSelected.clear();
      return addAllOnDisabledSkipBackwardControlStateElementSelected(elements);
    }

    /**
     * event to join to the onDisabledSkipBackwardControlStateElementSelected
     * collection
     * @param elements An iterable of onDisabledSkipBackwardControlStateElementSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledSkipBackwardControlStateElementSelected(Iterable<? extends CoreInterface.v1_0.Method> elements)
    {
      for (CoreInterface.v1_0.Method element : elements)
      {
        this.onDisabledSkipBackwardControlStateElementSelected.add(Objects.requireNonNull(element, "onDisabledSkipBackwardControlStateElementSelected element"));
      }
      optBits |= 0x2L;
      return this;
    }

    private boolean onDisabledSkipBackwardControlStateElementSelectedIsSet()
    {
      return (optBits & OPT_BIT_ON_DISABLED_SKIP_BACKWARD_CONTROL_STATE_ELEMENT_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableSkipBackwardControlStateElement ImmutableSkipBackwardControlStateElement}.
     * @return An immutable instance of SkipBackwardControlStateElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSkipBackwardControlStateElement build()
    {
      if (this.initBits != 0) throw new IllegalStateException(formatRequiredAttributesMessage());
      return new ImmutableSkipBackwardControlStateElement(this);
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      if ((initBits & INIT_BIT_DURATION) != 0) attributes.add("duration");
      return "Cannot build SkipBackwardControlStateElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SkipBackwardControlStateElement", generator = "Immutables")
  public static final class Json
    extends SkipBackwardControlStateElement
  {
    @JsonIgnore
    String accessibilityLabel;
    
    @JsonIgnore
    String description;
    
    @JsonIgnore
    String altText;
    
    @JsonIgnore
    int duration;
    @JsonIgnore
    boolean durationIsSet;
    
    @JsonIgnore
    Boolean isDisabled;
    @JsonIgnore
    List<CoreInterface.v1_0.Method> onEnabledSkipBackwardControlStateElementSelected = Collections.emptyList();
    @JsonIgnore
    boolean onEnabledSkipBackwardControlStateElementSelectedIsSet;
    @JsonIgnore
    List<CoreInterface.v1_0.Method> onDisabledSkipBackwardControlStateElementSelected = Collections.emptyList();
    @JsonIgnore
    boolean onDisabledSkipBackwardControlStateElementSelectedIsSet;
    
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "altText")
    public void setAltText(String altText)
    {
      this.altText = altText;
    }

    @JsonProperty(required = true, value = "description")
    public void setDescription(String description)
    {
      this.description = description;
    }

    @JsonProperty(required = true, value = "duration")
    public void setDuration(int duration)
    {
      this.duration = duration;
      this.durationIsSet = true;
    }

    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled)
    {
      this.isDisabled = isDisabled;
    }

    @JsonProperty("onEnabledSkipBackwardControlStateElementSelected")
    public void setOnEnabledSkipBackwardControlStateElementSelected(List<CoreInterface.v1_0.Method> onEnabledSkipBackwardControlStateElementSelected)
    {
      this.onEnabledSkipBackwardControlStateElementSelected = onEnabledSkipBackwardControlStateElementSelected;
      this.onEnabledSkipBackwardControlStateElementSelectedIsSet = onEnabledSkipBackwardControlStateElementSelected != null;
    }

    @JsonProperty("onDisabledSkipBackwardControlStateElementSelected")
    public void setOnDisabledSkipBackwardControlStateElementSelected(List<CoreInterface.v1_0.Method> onDisabledSkipBackwardControlStateElementSelected)
    {
      this.onDisabledSkipBackwardControlStateElementSelected = onDisabledSkipBackwardControlStateElementSelected;
      this.onDisabledSkipBackwardControlStateElementSelectedIsSet = onDisabledSkipBackwardControlStateElementSelected != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String altText() { throw new UnsupportedOperationException(); }

    @Override
    public String description() { throw new UnsupportedOperationException(); }

    @Override
    public int duration() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }

    @Override
    public List<CoreInterface.v1_0.Method> onEnabledSkipBackwardControlStateElementSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<CoreInterface.v1_0.Method> onDisabledSkipBackwardControlStateElementSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSkipBackwardControlStateElement fromJson(Json json)
  {
    ImmutableSkipBackwardControlStateElement.Builder builder = ImmutableSkipBackwardControlStateElement.builder();
    if (json.accessibilityLabel != null)
    {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.description != null)
    {
      builder.description(json.description);
    }
    if (json.altText != null)
    {
      builder.altText(json.altText);
    }
    if (json.durationIsSet)
    {
      builder.duration(json.duration);
    }
    if (json.isDisabled != null)
    {
      builder.isDisabled(json.isDisabled);
    }
    if (json.onEnabledSkipBackwardControlStateElementSelectedIsSet)
    {
      builder.addAllOnEnabledSkipBackwardControlStateElementSelected(json.onEnabledSkipBackwardControlStateElementSelected);
    }
    if (json.onDisabledSkipBackwardControlStateElementSelectedIsSet)
    {
      builder.addAllOnDisabledSkipBackwardControlStateElementSelected(json.onDisabledSkipBackwardControlStateElementSelected);
    }
    return builder.build();
  }
}
