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

/**
 * Immutable implementation of {@link FeaturedShovelerElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFeaturedShovelerElement.builder()}.
 */
@Generated(from = "FeaturedShovelerElement", generator = "Immutables")
public final class ImmutableFeaturedShovelerElement
    extends FeaturedShovelerElement
{

  private final String accessibilityLabel;
  private final String primaryHeader;
  private final List<FeaturedItemElement> items;
  private final String secondaryHeader;
  private final List<Method> onViewed;

  private ImmutableFeaturedShovelerElement(
      String accessibilityLabel,
      String primaryHeader,
      List<FeaturedItemElement> items,
      String secondaryHeader,
      List<Method> onViewed)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryHeader = primaryHeader;
    this.items = items;
    this.secondaryHeader = secondaryHeader;
    this.onViewed = onViewed;
  }

  private ImmutableFeaturedShovelerElement(Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryHeader = builder.primaryHeader;
    this.items = createUnmodifiableList(true, builder.items);
    this.secondaryHeader = builder.secondaryHeader;
    this.onViewed = builder.onViewedIsSet()
        ? createUnmodifiableList(true, builder.onViewed)
        : createUnmodifiableList(false, createSafeList(super.onViewed(), true, false));
  }

  /**
   * @return the accessibilityLabel
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return the primaryHeader
   */
  @JsonProperty(required = true, value = "primaryHeader")
  @Override
  public String primaryHeader() {
    return primaryHeader;
  }

  /**
   *@return an unmodifiable list containing the items
   */
  @JsonProperty("items")
  @Override
  public List<FeaturedItemElement> items() {
    return items;
  }

  /**
   * @return the secondaryHeader
   */
  @JsonProperty("secondaryHeader")
  @Override
  public String secondaryHeader() {
    return secondaryHeader;
  }

  /**
   *@return an unmodifiable list containing the onViewed methods
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    return onViewed;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedShovelerElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedShovelerElement
        && equalsByValue((ImmutableFeaturedShovelerElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedShovelerElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryHeader.equals(another.primaryHeader)
        && items.equals(another.items)
        && Objects.equals(secondaryHeader, another.secondaryHeader)
        && onViewed.equals(another.onViewed);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryHeader}, {@code items}, {@code secondaryHeader}, {@code onViewed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryHeader.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryHeader);
    h += (h << 5) + onViewed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedShovelerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabel = this.accessibilityLabel;
    String primaryHeader = this.primaryHeader;
    String items = String.valueOf(this.items);
    String secondaryHeader = this.secondaryHeader;
    String onViewed = String.valueOf(this.onViewed);
    return "FeaturedShovelerElement{accessibilityLabel=" + accessibilityLabel
        + ", primaryHeader=" + primaryHeader
        + ", items=" + items
        + ", secondaryHeader=" + secondaryHeader
        + ", onViewed=" + onViewed + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of {@code this} object, or {@code this} if the value is unchanged
   */
  public final ImmutableFeaturedShovelerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedShovelerElement(value, this.primaryHeader, this.items, this.secondaryHeader, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedShovelerElement#primaryHeader() primaryHeader} attribute.
   * @param value A new value for primaryHeader
   * @return A modified copy of {@code this} object, or {@code this} if the value is unchanged
   */
  public final ImmutableFeaturedShovelerElement withPrimaryHeader(String value) {
    String newValue = Objects.requireNonNull(value, "primaryHeader");
    if (this.primaryHeader.equals(newValue)) return this;
    return new ImmutableFeaturedShovelerElement(this.accessibilityLabel, newValue, this.items, this.secondaryHeader, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedShovelerElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedShovelerElement withItems(FeaturedItemElement... elements) {
    List<FeaturedItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedShovelerElement(this.accessibilityLabel, this.primaryHeader, newValue, this.secondaryHeader, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedShovelerElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedShovelerElement withItems(Iterable<? extends FeaturedItemElement> elements) {
    if (this.items == elements) return this;
    List<FeaturedItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedShovelerElement(this.accessibilityLabel, this.primaryHeader, newValue, this.secondaryHeader, this.onViewed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedShovelerElement#secondaryHeader() secondaryHeader} attribute.
   * @param value A new value for secondaryHeader (can be {@code null})
   * @return A modified copy of {@code this} object, or {@code this} if the value is unchanged
   */
  public final ImmutableFeaturedShovelerElement withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableFeaturedShovelerElement(this.accessibilityLabel, this.primaryHeader, this.items, value, this.onViewed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedShovelerElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedShovelerElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedShovelerElement(this.accessibilityLabel, this.primaryHeader, this.items, this.secondaryHeader, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedShovelerElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedShovelerElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedShovelerElement(this.accessibilityLabel, this.primaryHeader, this.items, this.secondaryHeader, newValue);
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedShovelerElement ImmutableFeaturedShovelerElement}.
   * <pre>
   * ImmutableFeaturedShovelerElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FeaturedShovelerElement#accessibilityLabel() accessibilityLabel}
   *    .primaryHeader(String) // required {@link FeaturedShovelerElement#primaryHeader() primaryHeader}
   *    .addItems|addAllItems(FeaturedItemElement) // {@link FeaturedShovelerElement#items() items} elements
   *    .secondaryHeader(String | null) // nullable {@link FeaturedShovelerElement#secondaryHeader() secondaryHeader}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link FeaturedShovelerElement#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedShovelerElement builder
   */
  public static ImmutableFeaturedShovelerElement.Builder builder() {
    return new ImmutableFeaturedShovelerElement.Builder();
  }

  /**
   * Creates an immutable copy of a {@link FeaturedShovelerElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedShovelerElement instance
   */
  public static ImmutableFeaturedShovelerElement copyOf(FeaturedShovelerElement instance) {
    if (instance instanceof ImmutableFeaturedShovelerElement) {
      return (ImmutableFeaturedShovelerElement) instance;
    }
    return ImmutableFeaturedShovelerElement.builder()
        .from(instance)
        .build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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

  /**
   * Builds instances of type {@link ImmutableFeaturedShovelerElement ImmutableFeaturedShovelerElement}.
   */
  @Generated(from = "FeaturedShovelerElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryHeader;
    private List<FeaturedItemElement> items = new ArrayList<FeaturedItemElement>();
    private String secondaryHeader;
    private List<Method> onViewed = new ArrayList<Method>();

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
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeaturedShovelerElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedShovelerElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof FeaturedShovelerElement) {
        FeaturedShovelerElement instance = (FeaturedShovelerElement) object;
        String secondaryHeaderValue = instance.secondaryHeader();
        if (secondaryHeaderValue != null) {
          secondaryHeader(secondaryHeaderValue);
        }
        addAllOnViewed(instance.onViewed());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        primaryHeader(instance.primaryHeader());
        bits |= 0x1;
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link FeaturedShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedShovelerElement#primaryHeader() primaryHeader} attribute.
     * @param primaryHeader The value for primaryHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryHeader")
    public final Builder primaryHeader(String primaryHeader) {
      this.primaryHeader = Objects.requireNonNull(primaryHeader, "primaryHeader");
      initBits &= ~INIT_BIT_PRIMARY_HEADER;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedShovelerElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(FeaturedItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link FeaturedShovelerElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(FeaturedItemElement... elements) {
      for (FeaturedItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FeaturedShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends FeaturedItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link FeaturedShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends FeaturedItemElement> elements) {
      for (FeaturedItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedShovelerElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedShovelerElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FeaturedShovelerElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FeaturedShovelerElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link FeaturedShovelerElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeaturedShovelerElement ImmutableFeaturedShovelerElement}.
     * @return An immutable instance of FeaturedShovelerElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedShovelerElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedShovelerElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributes.add("primaryHeader");
      return "Cannot build FeaturedShovelerElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "FeaturedShovelerElement", generator = "Immutables")
  public static final class Json
      extends FeaturedShovelerElement
  {
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    String primaryHeader;
    @JsonIgnore
    List<FeaturedItemElement> items = Collections.emptyList();
    @JsonIgnore
    String secondaryHeader;
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> onViewed = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "primaryHeader")
    public void setPrimaryHeader(String primaryHeader) {
      this.primaryHeader = primaryHeader;
    }
    @JsonProperty("items")
    public void setItems(List<FeaturedItemElement> items) {
      this.items = items;
    }
    @JsonProperty("secondaryHeader")
    public void setSecondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public List<FeaturedItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFeaturedShovelerElement fromJson(Json json) {
    ImmutableFeaturedShovelerElement.Builder builder = ImmutableFeaturedShovelerElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.primaryHeader != null) {
      builder.primaryHeader(json.primaryHeader);
    }
    if (json.items != null) {
      builder.addAllItems(json.items);
    }
    if (json.secondaryHeader != null) {
      builder.secondaryHeader(json.secondaryHeader);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    return builder.build();
  }
}
