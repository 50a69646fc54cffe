package Remote.AlertTemplateInterface.v4_0;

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
 * Immutable implementation of {@link AlertButtonElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAlertButtonElement.builder()}.
 */
@Generated(from = "AlertButtonElement", generator = "Immutables")
public final class ImmutableAlertButtonElement
    extends AlertButtonElement
{
  private final String accessibilityLabel;
  private final String text;
  private final String comfortText;
  private final List<Method> onButtonSelected;
  private final List<Method> onButtonFocused;

  private ImmutableAlertButtonElement(
      String accessibilityLabel,
      String text,
      String comfortText,
      List<Method> onButtonSelected,
      List<Method> onButtonFocused)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.comfortText = comfortText;
    this.onButtonSelected = onButtonSelected;
    this.onButtonFocused = onButtonFocused;
  }

  private ImmutableAlertButtonElement(ImmutableAlertButtonElement.Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.comfortText = builder.comfortText;
    this.onButtonSelected = createUnmodifiableList(true, builder.onButtonSelected);
    if (builder.onButtonFocusedIsSet())
    {
      this.onButtonFocused = createUnmodifiableList(true, builder.onButtonFocused);
    }
    else
    {
      this.onButtonFocused = createUnmodifiableList(false, createSafeList(super.onButtonFocused(), true, false));
    }
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel()
  {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text()
  {
    return text;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("comfortText")
  @Override
  public String comfortText()
  {
    return comfortText;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("onButtonSelected")
  @Override
  public List<Method> onButtonSelected()
  {
    return onButtonSelected;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("onButtonFocused")
  @Override
  public List<Method> onButtonFocused()
  {
    return onButtonFocused;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertButtonElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertButtonElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value))
      return this;
    return new ImmutableAlertButtonElement(value, this.text, this.comfortText, this.onButtonSelected, this.onButtonFocused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertButtonElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertButtonElement withText(String value)
  {
    Objects.requireNonNull(value, "text");
    if (this.text.equals(value))
      return this;
    return new ImmutableAlertButtonElement(this.accessibilityLabel, value, this.comfortText, this.onButtonSelected, this.onButtonFocused);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertButtonElement#comfortText() comfortText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for comfortText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertButtonElement withComfortText(String value)
  {
    if (Objects.equals(this.comfortText, value))
      return this;
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, value, this.onButtonSelected, this.onButtonFocused);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertButtonElement#onButtonSelected() onButtonSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertButtonElement withOnButtonSelected(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, this.comfortText, newValue, this.onButtonFocused);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertButtonElement#onButtonSelected() onButtonSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertButtonElement withOnButtonSelected(Iterable<? extends Method> elements)
  {
    if (this.onButtonSelected == elements)
      return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, this.comfortText, newValue, this.onButtonFocused);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertButtonElement#onButtonFocused() onButtonFocused}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertButtonElement withOnButtonFocused(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, this.comfortText, this.onButtonSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertButtonElement#onButtonFocused() onButtonFocused}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertButtonElement withOnButtonFocused(Iterable<? extends Method> elements)
  {
    if (this.onButtonFocused == elements)
      return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertButtonElement(this.accessibilityLabel, this.text, this.comfortText, this.onButtonSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAlertButtonElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another)
      return true;
    return another instanceof ImmutableAlertButtonElement
        && equalsByValue((ImmutableAlertButtonElement) another);
  }

  private boolean equalsByValue(ImmutableAlertButtonElement another)
  {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && Objects.equals(comfortText, another.comfortText)
        && onButtonSelected.equals(another.onButtonSelected)
        && onButtonFocused.equals(another.onButtonFocused);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code comfortText}, {@code onButtonSelected}, {@code onButtonFocused}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(comfortText);
    h += (h << 5) + onButtonSelected.hashCode();
    h += (h << 5) + onButtonFocused.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AlertButtonElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "AlertButtonElement{accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", comfortText=" + comfortText
        + ", onButtonSelected=" + onButtonSelected
        + ", onButtonFocused=" + onButtonFocused
        + "}";
  }

  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls)
  {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>)
    {
      int size = ((Collection<?>) iterable).size();
      if (size == 0)
        return Collections.emptyList();
      list = new ArrayList<EventListenerK>(size);
    }
    else
      list = new ArrayList<EventListenerK>();

    for (EventListenerK element : iterable)
    {
      if (skipNulls && element == null)
        continue;
      if (checkNulls)
        Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<? extends EventListenerK> list)
  {
    switch(list.size())
    {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        if (clone)
          return Collections.unmodifiableList(new ArrayList<EventListenerK>(list));
        else
        {
          if(list instanceof ArrayList<?>)
            ((ArrayList<?>) list).trimToSize();

          return Collections.unmodifiableList(list);
        }
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, for use by JSON-binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAlertButtonElement fromJson(Json json)
  {
    ImmutableAlertButtonElement.Builder builder = ImmutableAlertButtonElement.builder();
    if (json._accessibilityLabel != null)
    {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null)
    {
      builder.text(json._text);
    }
    if (json._comfortText != null)
    {
      builder.comfortText(json._comfortText);
    }
    if (json._onButtonSelected != null)
    {
      builder.addAllOnButtonSelected(json._onButtonSelected);
    }
    if (json.onButtonFocusedIsSet)
    {
      builder.addAllOnButtonFocused(json._onButtonFocused);
    }
    return builder.build();
  }

  /**
   * @return A new immutable AlertButtonElement instance
   */
  public static ImmutableAlertButtonElement copyOf(AlertButtonElement instance)
  {
    if (instance instanceof ImmutableAlertButtonElement)
    {
      return (ImmutableAlertButtonElement) instance;
    }
    return ImmutableAlertButtonElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAlertButtonElement ImmutableAlertButtonElement}.
   * <pre>
   * ImmutableAlertButtonElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link AlertButtonElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link AlertButtonElement#text() text}
   *    .comfortText(String | null) // nullable {@link AlertButtonElement#comfortText() comfortText}
   *    .addAllOnButtonSelected|addOnButtonSelected(Method) // {@link AlertButtonElement#onButtonSelected() onButtonSelected} elements
   *    .addAllOnButtonFocused|addOnButtonFocused(Method) // {@link AlertButtonElement#onButtonFocused() onButtonFocused} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAlertButtonElement builder
   */
  public static ImmutableAlertButtonElement.Builder builder()
  {
    return new ImmutableAlertButtonElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAlertButtonElement ImmutableAlertButtonElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AlertButtonElement", generator = "Immutables")
  public static final class Builder
  {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_BUTTON_FOCUSED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private String comfortText;
    private List<Method> onButtonSelected = new ArrayList<Method>();
    private List<Method> onButtonFocused = new ArrayList<Method>();

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAlertButtonElement.Builder from(Element instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableAlertButtonElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AlertButtonElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAlertButtonElement.Builder from(AlertButtonElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableAlertButtonElement.Builder) this;
    }

    private void mergeInternal(Object object)
    {
      long bits = 0;
      String accessibilityLabelValue;
      if (object instanceof Element)
      {
        accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null)
        {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1l;
      }
      if (object instanceof AlertButtonElement)
      {
        AlertButtonElement instance = (AlertButtonElement) object;
        addAllOnButtonSelected(instance.onButtonSelected());
        addAllOnButtonFocused(instance.onButtonFocused());
        {
        String comfortTextValue = instance.comfortText();
        if (comfortTextValue != null)
        {
          comfortText(comfortTextValue);
        }
        }
        text(instance.text());
        if ((bits & 0x1l) == 0)
        {
          accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null)
          {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link AlertButtonElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableAlertButtonElement.Builder accessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
      return (ImmutableAlertButtonElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link AlertButtonElement#text() text} attribute.
     * <p><em>This method is mandatory</em> to initialize attribute value.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final ImmutableAlertButtonElement.Builder text(String text)
    {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return (ImmutableAlertButtonElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link AlertButtonElement#comfortText() comfortText} attribute.
     * @param comfortText The value for comfortText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("comfortText")
    public final ImmutableAlertButtonElement.Builder comfortText(String comfortText)
    {
      this.comfortText = comfortText;
      return (ImmutableAlertButtonElement.Builder) this;
    }

    /**
     * Adds one element to {@link AlertButtonElement#onButtonSelected() onButtonSelected} list.
     * @param element A onButtonSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAlertButtonElement.Builder addOnButtonSelected(Method element)
    {
      this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      return (ImmutableAlertButtonElement.Builder) this;
    }

    /**
     * Adds elements to {@link AlertButtonElement#onButtonSelected() onButtonSelected} list.
     * @param elements An array of onButtonSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAlertButtonElement.Builder addOnButtonSelected(Method... elements)
    {
      for (Method element : elements)
      {
        this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      }
      return (ImmutableAlertButtonElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link AlertButtonElement#onButtonSelected() onButtonSelected} list.
     * @param elements An iterable of onButtonSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onButtonSelected")
    public final ImmutableAlertButtonElement.Builder onButtonSelected(Iterable<? extends Method> elements)
    {
      this.onButtonSelected.clear();
      return (ImmutableAlertButtonElement.Builder) addAllOnButtonSelected(elements);
    }

    /**
     * Adds elements to {@link AlertButtonElement#onButtonSelected() onButtonSelected} list.
     * @param elements An iterable of onButtonSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAlertButtonElement.Builder addAllOnButtonSelected(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
      }
      return (ImmutableAlertButtonElement.Builder) this;
    }

    /**
     * Adds one element to {@link AlertButtonElement#onButtonFocused() onButtonFocused} list.
     * @param element A onButtonFocused element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAlertButtonElement.Builder addOnButtonFocused(Method element)
    {
      this.onButtonFocused.add(Objects.requireNonNull(element, "onButtonFocused element"));
      optBits |= OPT_BIT_ON_BUTTON_FOCUSED;
      return (ImmutableAlertButtonElement.Builder) this;
    }

    /**
     * Adds elements to {@link AlertButtonElement#onButtonFocused() onButtonFocused} list.
     * @param elements An array of onButtonFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAlertButtonElement.Builder addOnButtonFocused(Method... elements)
    {
      for (Method element : elements)
      {
        this.onButtonFocused.add(Objects.requireNonNull(element, "onButtonFocused element"));
      }
      optBits |= OPT_BIT_ON_BUTTON_FOCUSED;
      return (ImmutableAlertButtonElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link AlertButtonElement#onButtonFocused() onButtonFocused} list.
     * @param elements An iterable of onButtonFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onButtonFocused")
    public final ImmutableAlertButtonElement.Builder onButtonFocused(Iterable<? extends Method> elements)
    {
      this.onButtonFocused.clear();
      return (ImmutableAlertButtonElement.Builder) addAllOnButtonFocused(elements);
    }

    /**
     * Adds elements to {@link AlertButtonElement#onButtonFocused() onButtonFocused} list.
     * @param elements An iterable of onButtonFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAlertButtonElement.Builder addAllOnButtonFocused(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onButtonFocused.add(Objects.requireNonNull(element, "onButtonFocused element"));
      }
      optBits |= OPT_BIT_ON_BUTTON_FOCUSED;
      return (ImmutableAlertButtonElement.Builder) this;
    }

    private boolean onButtonFocusedIsSet()
    {
      return (optBits & OPT_BIT_ON_BUTTON_FOCUSED) != 0;
    }

    /**
     * Builds a new {@link ImmutableAlertButtonElement ImmutableAlertButtonElement}.
     * @return An immutable instance of AlertButtonElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAlertButtonElement build()
    {
      if (initBits != 0)
      {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAlertButtonElement(this);
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0)
      {
        attributes.add("text");
      }
      return "Cannot build AlertButtonElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Strict JSON deserialization DTO for the immutable {@link AlertButtonElement} type. The structure this type follows
   * is defined via annotations and has to be public, so that the reflection based generator can use the type information contained
   * in it to validate if the deserialized DTO is able to populate an instance following that same definition.
   * @see ImmutableAlertButtonElement
   * @deprecated This is a <b>Strict</b>-like JSON structure, use only for JSON-binding
   */
  @Deprecated
  @Generated(from = "AlertButtonElement", generator = "Immutables")
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json
      extends AlertButtonElement
  {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _comfortText;
    @JsonIgnore
    List<Method> _onButtonSelected = Collections.emptyList();
    @JsonIgnore
    List<Method> _onButtonFocused = Collections.emptyList();
    @JsonIgnore
    boolean onButtonFocusedIsSet;

    /**
     * @param accessibilityLabel Value for accessibility label
     */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel)
    {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String accessibilityLabel()
    {
      throw new UnsupportedOperationException();
    }

    /**
     * @param text Value for text
     */
    @JsonProperty(required = true, value = "text")
    public void setText(String text)
    {
      this._text = text;
    }

    @Override
    public String text()
    {
      throw new UnsupportedOperationException();
    }

    /**
     * @param comfortText Value for comfort text
     */
    @JsonProperty("comfortText")
    public void setComfortText(String comfortText)
    {
      this._comfortText = comfortText;
    }

    @Override
    public String comfortText()
    {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("onButtonSelected")
    public void setOnButtonSelected(List<Method> onButtonSelected)
    {
      this._onButtonSelected = onButtonSelected;
    }

    @Override
    public List<Method> onButtonSelected()
    {
      throw new UnsupportedOperationException();
    }

    @JsonProperty("onButtonFocused")
    public void setOnButtonFocused(List<Method> onButtonFocused)
    {
      this._onButtonFocused = onButtonFocused;
      this.onButtonFocusedIsSet = onButtonFocused != null;
    }

    @Override
    public List<Method> onButtonFocused()
    {
      throw new UnsupportedOperationException();
    }
  }

}
