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

/**
 * Immutable implementation of {@link MediaOptionElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMediaOptionElement.builder()}.
 */
@Generated(from = "MediaOptionElement", generator = "Immutables")
public final class ImmutableMediaOptionElement
    extends MediaOptionElement
{
  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final List<Method> onOptionSelected;

  private ImmutableMediaOptionElement(ImmutableMediaOptionElement.Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
    this.onOptionSelected = builder.onOptionSelectedIsSet()
                            ? createUnmodifiableList(true, builder.onOptionSelected)
                            : createUnmodifiableList(false, createSafeList(super.onOptionSelected(), true, false));
  }

  private ImmutableMediaOptionElement(
      String accessibilityLabel,
      String description,
      String altText,
      List<Method> onOptionSelected)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.onOptionSelected = onOptionSelected;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute, can be {@code null}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel()
  {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(required = true, value = "description")
  @Override
  public String description()
  {
    return description;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @JsonProperty(required = true, value = "altText")
  @Override
  public String altText()
  {
    return altText;
  }

  /**
   * @return The value of the {@code onOptionSelected} attribute
   */
  @JsonProperty("onOptionSelected")
  @Override
  public List<Method> onOptionSelected()
  {
    return onOptionSelected;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaOptionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another)
      return true;
    return another instanceof ImmutableMediaOptionElement
            && equalsByValue((ImmutableMediaOptionElement) another);
  }

  @SuppressWarnings("Guava")
  private boolean equalsByValue(ImmutableMediaOptionElement another)
  {
    return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
            && this.description.equals(another.description)
            && this.altText.equals(another.altText)
            && this.onOptionSelected.equals(another.onOptionSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code onOptionSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
    h += (h << 5) + this.description.hashCode();
    h += (h << 5) + this.altText.hashCode();
    h += (h << 5) + this.onOptionSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MediaOptionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("MediaOptionElement{");
    builder.append("accessibilityLabel").append("=").append(accessibilityLabel);
    builder.append(", ");
    builder.append("description").append("=").append(description);
    builder.append(", ");
    builder.append("altText").append("=").append(altText);
    builder.append(", ");
    builder.append("onOptionSelected").append("=").append(onOptionSelected);
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code MediaOptionElement} instance.
   * @param value The value for the {@code accessibilityLabel} attribute
   * @return An immutable MediaOptionElement instance
   */
  public final ImmutableMediaOptionElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value))
      return this;
    return new ImmutableMediaOptionElement(value, this.description, this.altText, this.onOptionSelected);
  }

  /**
   * Construct a new immutable {@code MediaOptionElement} instance.
   * @param value The value for the {@code altText} attribute
   * @return An immutable MediaOptionElement instance
   */
  public final ImmutableMediaOptionElement withAltText(String value)
  {
    if (this.altText.equals(value))
      return this;
    return new ImmutableMediaOptionElement(
        this.accessibilityLabel,
        this.description,
        Objects.requireNonNull(value, "altText"),
        this.onOptionSelected);
  }

  /**
   * Construct a new immutable {@code MediaOptionElement} instance.
   * @param value The value for the {@code description} attribute
   * @return An immutable MediaOptionElement instance
   */
  public final ImmutableMediaOptionElement withDescription(String value)
  {
    if (this.description.equals(value))
      return this;
    return new ImmutableMediaOptionElement(
        this.accessibilityLabel,
        Objects.requireNonNull(value, "description"),
        this.altText,
        this.onOptionSelected);
  }

  /**
   * Construct a new immutable {@code MediaOptionElement} instance.
   * <p><em>If an instance of the attribute's type is not an immutable
   * reference type, defensive immutable copy is made.</em></p>
   * @param elements An array of onOptionSelected elements to set
   * @return An immutable MediaOptionElement instance
   */
  public final ImmutableMediaOptionElement withOnOptionSelected(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaOptionElement(this.accessibilityLabel, this.description, this.altText, newValue);
  }

  /**
   * Construct a new immutable {@code MediaOptionElement} instance.
   * <p><em>If an instance of the attribute's type is not an immutable
   * reference type, defensive immutable copy is made.</em></p>
   * <p>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.</p>
   * @param elements An iterable of onOptionSelected elements to set
   * @return An immutable MediaOptionElement instance
   * @throws java.lang.NullPointerException if {@code elements} is null or contains a null element
   */
  public final ImmutableMediaOptionElement withOnOptionSelected(Iterable<? extends Method> elements)
  {
    if (this.onOptionSelected == elements)
      return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaOptionElement(this.accessibilityLabel, this.description, this.altText, newValue);
  }

  /**
   * Creates an immutable copy of a {@link MediaOptionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MediaOptionElement instance
   */
  public static ImmutableMediaOptionElement copyOf(MediaOptionElement instance)
  {
    if (instance instanceof ImmutableMediaOptionElement)
    {
      return (ImmutableMediaOptionElement) instance;
    }
    return ImmutableMediaOptionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaOptionElement ImmutableMediaOptionElement}.
   * <pre>
   * ImmutableMediaOptionElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link MediaOptionElement#accessibilityLabel() accessibilityLabel}
   *    .description(String) // required {@link MediaOptionElement#description() description}
   *    .altText(String) // required {@link MediaOptionElement#altText() altText}
   *    .addOnOptionSelected|addAllOnOptionSelected(CoreInterface.v1_0.Method) // {@link MediaOptionElement#onOptionSelected() onOptionSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableMediaOptionElement builder
   */
  public static ImmutableMediaOptionElement.Builder builder()
  {
    return new ImmutableMediaOptionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMediaOptionElement ImmutableMediaOptionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaOptionElement", generator = "Immutables")
  public static final class Builder
  {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private static final long OPT_BIT_ON_OPTION_SELECTED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;
    private String accessibilityLabel;
    private String description;
    private String altText;
    private List<Method> onOptionSelected = new ArrayList<Method>();

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaOptionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaOptionElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      this.mergeInternal(instance);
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
      this.mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object)
    {
      long _bits = 0;
      if (object instanceof MediaOptionElement)
      {
        MediaOptionElement instance = (MediaOptionElement) object;
        addAllOnOptionSelected(instance.onOptionSelected());
        this.description(instance.description());
        this.altText(instance.altText());
        {
          String _value = instance.accessibilityLabel();
          if (_value != null)
          {
            accessibilityLabel(_value);
          }
        }
        _bits |= 0x1L; // accessibilityLabel already taken from the MediaOptionElement
      }
      if (object instanceof Element)
      {
        Element instance = (Element) object;
        if ((_bits & 0x1L) == 0) // only when not already merged as a MediaOptionElement
        {
          String _value = instance.accessibilityLabel();
          if (_value != null)
          {
            accessibilityLabel(_value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link MediaOptionElement#accessibilityLabel() accessibility label} attribute.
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
     * Initializes the value for the {@link MediaOptionElement#description() description} attribute.
     * @param description The value for description 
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
     * Initializes the value for the {@link MediaOptionElement#altText() alt text} attribute.
     * @param altText The value for altText 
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
     * Adds one element to {@link MediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param element A onOptionSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOptionSelected(Method element)
    {
      this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
      optBits |= OPT_BIT_ON_OPTION_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link MediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param elements An array of onOptionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnOptionSelected(Method... elements)
    {
      for (Method element : elements)
      {
        this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
      }
      optBits |= OPT_BIT_ON_OPTION_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param elements An iterable of onOptionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onOptionSelected")
    public final Builder onOptionSelected(Iterable<? extends Method> elements)
    {
      this.onOptionSelected.clear();
      return addAllOnOptionSelected(elements);
    }

    /**
     * Adds elements to {@link MediaOptionElement#onOptionSelected() onOptionSelected} list.
     * @param elements An iterable of onOptionSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnOptionSelected(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onOptionSelected.add(Objects.requireNonNull(element, "onOptionSelected element"));
      }
      optBits |= OPT_BIT_ON_OPTION_SELECTED;
      return this;
    }

    private boolean onOptionSelectedIsSet()
    {
      return (optBits & OPT_BIT_ON_OPTION_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableMediaOptionElement ImmutableMediaOptionElement}.
     * @return An immutable instance of MediaOptionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMediaOptionElement build()
    {
      if (initBits != 0)
      {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMediaOptionElement(this);
    }

    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build MediaOptionElement, some of required attributes are not set " + attributes;
    }
  }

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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list)
  {
    switch(list.size())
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
   * Immutable general purpose default JSON representation for {@link MediaOptionElement}.
   * Json-bound types are immutable object models however to simplify data binding a non-strict construction is allowed.
   * Note that these types are not supposed to be constructed manually.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "MediaOptionElement", generator = "Immutables")
  public static final class Json extends MediaOptionElement
  {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _altText;
    @JsonIgnore
    List<Method> _onOptionSelected = Collections.emptyList();
    @JsonIgnore
    boolean onOptionSelectedIsSet;

    /**
     * Empty constructor for use by serialization frameworks.
     */
    public Json() {}

    /**
     * Not supported on the Json-bound type.
     * @throws UnsupportedOperationException always
     */
    @Override
    public String accessibilityLabel()
    {
      throw new UnsupportedOperationException();
    }

    /**
     * Not supported on the Json-bound type.
     * @throws UnsupportedOperationException always
     */
    @Override
    public String description()
    {
      throw new UnsupportedOperationException();
    }

    /**
     * Not supported on the Json-bound type.
     * @throws UnsupportedOperationException always
     */
    @Override
    public String altText()
    {
      throw new UnsupportedOperationException();
    }

    /**
     * Not supported on the Json-bound type.
     * @throws UnsupportedOperationException always
     */
    @Override
    public List<Method> onOptionSelected()
    {
      throw new UnsupportedOperationException();
    }

    /**
     * Set the @accessibilityLabel attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     */
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel)
    {
      this._accessibilityLabel = accessibilityLabel;
    }

    /**
     * Set the @description attribute.
     * @param description The value for description 
     */
    @JsonProperty(required = true, value = "description")
    public void setDescription(String description)
    {
      this._description = description;
    }

    /**
     * Set the @altText attribute.
     * @param altText The value for altText 
     */
    @JsonProperty(required = true, value = "altText")
    public void setAltText(String altText)
    {
      this._altText = altText;
    }

    /**
     * Set the @onOptionSelected attribute.
     * @param onOptionSelected The value for onOptionSelected 
     */
    @JsonProperty("onOptionSelected")
    public void setOnOptionSelected(List<Method> onOptionSelected)
    {
      this._onOptionSelected = onOptionSelected;
      this.onOptionSelectedIsSet = onOptionSelected != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableMediaOptionElement fromJson(Json json)
  {
    ImmutableMediaOptionElement.Builder builder = ImmutableMediaOptionElement.builder();
    if (json._accessibilityLabel != null)
    {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._description != null)
    {
      builder.description(json._description);
    }
    if (json._altText != null)
    {
      builder.altText(json._altText);
    }
    if (json.onOptionSelectedIsSet)
    {
      builder.addAllOnOptionSelected(json._onOptionSelected);
    }
    return builder.build();
  }
}
