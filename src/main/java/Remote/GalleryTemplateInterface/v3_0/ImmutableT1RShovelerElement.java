package Remote.GalleryTemplateInterface.v3_0;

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

@SuppressWarnings({"all"})
@Generated(from = "T1RShovelerElement", generator = "Immutables")
public final class ImmutableT1RShovelerElement
    extends T1RShovelerElement
{
  private final String accessibilityLabel;
  private final List<T1RItemElement> items;
  private final List<Method> onViewed;

  private ImmutableT1RShovelerElement(Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.items = createUnmodifiableList(true, builder.items);
    if (builder.onViewedIsSet())
    {
      this.onViewed = createUnmodifiableList(true, builder.onViewed);
    }
    else
    {
      this.onViewed = createUnmodifiableList(false, createSafeList(super.onViewed(), true, false));
    }
  }

  private ImmutableT1RShovelerElement(
      String accessibilityLabel,
      List<T1RItemElement> items,
      List<Method> onViewed)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.items = items;
    this.onViewed = onViewed;
  }

  /**
   * @return The
   *         value
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel()
  {
    return accessibilityLabel;
  }

  /**
   * @return The
   *         value
   */
  @Override
  @JsonProperty("items")
  public List<T1RItemElement> items()
  {
    return items;
  }

  /**
   * @return The
   *         value
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed()
  {
    return onViewed;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link T1RShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableT1RShovelerElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableT1RShovelerElement(value, this.items, this.onViewed);
  }

  /**
   * Copy the current immutable object by replacing the {@link T1RShovelerElement#items() items} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableT1RShovelerElement withItems(T1RItemElement... elements)
  {
    List<T1RItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableT1RShovelerElement(this.accessibilityLabel, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link T1RShovelerElement#items() items} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableT1RShovelerElement withItems(Iterable<? extends T1RItemElement> elements)
  {
    if (this.items == elements) return this;
    List<T1RItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableT1RShovelerElement(this.accessibilityLabel, newValue, this.onViewed);
  }

  /**
   * Copy the current immutable object by replacing the {@link T1RShovelerElement#onViewed() onViewed} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableT1RShovelerElement withOnViewed(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableT1RShovelerElement(this.accessibilityLabel, this.items, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link T1RShovelerElement#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableT1RShovelerElement withOnViewed(Iterable<? extends Method> elements)
  {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableT1RShovelerElement(this.accessibilityLabel, this.items, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableT1RShovelerElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableT1RShovelerElement
        && equalsByValue((ImmutableT1RShovelerElement) another);
  }

  private boolean equalsByValue(ImmutableT1RShovelerElement another)
  {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && items.equals(another.items)
        && onViewed.equals(another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code items}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + onViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code T1RShovelerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "T1RShovelerElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", items=" + items
        + ", onViewed=" + onViewed
        + "}";
  }

  @SuppressWarnings("Immutable")
  @Generated(from = "T1RShovelerElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json
      extends T1RShovelerElement
  {
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore List<T1RItemElement> items = Collections.emptyList();
    @JsonIgnore List<Method> onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;

    @Override
    public String accessibilityLabel()
    {
      throw new UnsupportedOperationException();
    }

    @Override
    public List<T1RItemElement> items()
    { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed()
    { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("items")
    public void setItems(List<T1RItemElement> items)
    {
      this.items = items;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed)
    {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableT1RShovelerElement fromJson(Json json)
  {
    @SuppressWarnings("Deprecated")
    ImmutableT1RShovelerElement.Builder builder = ImmutableT1RShovelerElement.builder();
    if (json.accessibilityLabel != null)
    {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.items != null)
    {
      builder.addAllItems(json.items);
    }
    if (json.onViewedIsSet)
    {
      builder.addAllOnViewed(json.onViewed);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link T1RShovelerElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable T1RShovelerElement instance
   */
  public static ImmutableT1RShovelerElement copyOf(T1RShovelerElement instance)
  {
    if (instance instanceof ImmutableT1RShovelerElement)
    {
      return (ImmutableT1RShovelerElement) instance;
    }
    return ImmutableT1RShovelerElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableT1RShovelerElement ImmutableT1RShovelerElement}.
   * <pre>
   * ImmutableT1RShovelerElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link T1RShovelerElement#accessibilityLabel() accessibilityLabel}
   *    .addItems|addAllItems(Remote.GalleryTemplateInterface.v3_0.T1RItemElement) // {@link T1RShovelerElement#items() items} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link T1RShovelerElement#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableT1RShovelerElement builder
   */
  public static ImmutableT1RShovelerElement.Builder builder()
  {
    return new ImmutableT1RShovelerElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableT1RShovelerElement ImmutableT1RShovelerElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "T1RShovelerElement", generator = "Immutables")
  public static final class Builder
  {
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private List<T1RItemElement> items = new ArrayList<T1RItemElement>();
    private List<Method> onViewed = new ArrayList<Method>();

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code T1RShovelerElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(T1RShovelerElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    @SuppressWarnings("unchecked")
    private void from(Object object)
    {
      long bits = 0;
      if (object instanceof WidgetElement)
      {
        WidgetElement instance = (WidgetElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null)
        {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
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
          bits |= 0x1L;
        }
      }
      if (object instanceof T1RShovelerElement)
      {
        T1RShovelerElement instance = (T1RShovelerElement) object;
        if ((bits & 0x1L) == 0)
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null)
          {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllItems(instance.items());
        addAllOnViewed(instance.onViewed());
      }
    }

    private boolean onViewedIsSet()
    {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Initializes the value for the {@link T1RShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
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
     * Adds one element to {@link T1RShovelerElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(T1RItemElement element)
    {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link T1RShovelerElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(T1RItemElement... elements)
    {
      for (T1RItemElement element : elements)
      {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link T1RShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends T1RItemElement> elements)
    {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link T1RShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends T1RItemElement> elements)
    {
      for (T1RItemElement element : elements)
      {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link T1RShovelerElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element)
    {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link T1RShovelerElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements)
    {
      for (Method element : elements)
      {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link T1RShovelerElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements)
    {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link T1RShovelerElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements)
    {
      for (Method element : elements)
      {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableT1RShovelerElement ImmutableT1RShovelerElement}.
     * @return An immutable instance of T1RShovelerElement
     */
    public ImmutableT1RShovelerElement build()
    {
      return new ImmutableT1RShovelerElement(this);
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
    else list = new ArrayList<T>();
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
}
