package Touch.SwipeablePagesTemplateInterface.v1_0;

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

@Generated(from = "ThumbnailElement", generator = "Immutables")
public final class ImmutableThumbnailElement extends ThumbnailElement {
  private final String accessibilityLabel;
  private final String thumbnailImage;
  private final LinkElement link;
  private final Boolean containsBorder;
  private final List<Method> onItemSelected;

  private ImmutableThumbnailElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.thumbnailImage = builder.thumbnailImage;
    this.link = builder.link;
    this.containsBorder = builder.containsBorder;
    // Falls back to the default list of the abstract type when the builder never set it
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  private ImmutableThumbnailElement(
      String accessibilityLabel,
      String thumbnailImage,
      LinkElement link,
      Boolean containsBorder,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.thumbnailImage = thumbnailImage;
    this.link = link;
    this.containsBorder = containsBorder;
    this.onItemSelected = onItemSelected;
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
   * @return The value of the {@code thumbnailImage} attribute
   */
  @JsonProperty(value = "thumbnailImage", required = true)
  @Override
  public String thumbnailImage() {
    return thumbnailImage;
  }

  /**
   * @return The value of the {@code link} attribute
   */
  @JsonProperty("link")
  @Override
  public LinkElement link() {
    return link;
  }

  /**
   * @return The value of the {@code containsBorder} attribute
   */
  @JsonProperty("containsBorder")
  @Override
  public Boolean containsBorder() {
    return containsBorder;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbnailElement(value, this.thumbnailImage, this.link, this.containsBorder, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailElement#thumbnailImage() thumbnailImage} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thumbnailImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailElement withThumbnailImage(String value) {
    String newValue = Objects.requireNonNull(value, "thumbnailImage");
    if (this.thumbnailImage.equals(newValue)) return this;
    return new ImmutableThumbnailElement(this.accessibilityLabel, newValue, this.link, this.containsBorder, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailElement#link() link} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for link
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailElement withLink(LinkElement value) {
    if (this.link == value) return this;
    return new ImmutableThumbnailElement(this.accessibilityLabel, this.thumbnailImage, value, this.containsBorder, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailElement#containsBorder() containsBorder} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for containsBorder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailElement withContainsBorder(Boolean value) {
    if (Objects.equals(this.containsBorder, value)) return this;
    return new ImmutableThumbnailElement(this.accessibilityLabel, this.thumbnailImage, this.link, value, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbnailElement(this.accessibilityLabel, this.thumbnailImage, this.link, this.containsBorder, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbnailElement(this.accessibilityLabel, this.thumbnailImage, this.link, this.containsBorder, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThumbnailElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbnailElement
        && equalsByValue((ImmutableThumbnailElement) another);
  }

  private boolean equalsByValue(ImmutableThumbnailElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && thumbnailImage.equals(another.thumbnailImage)
        && Objects.equals(link, another.link)
        && Objects.equals(containsBorder, another.containsBorder)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code thumbnailImage}, {@code link}, {@code containsBorder}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + thumbnailImage.hashCode();
    h += (h << 5) + Objects.hashCode(link);
    h += (h << 5) + Objects.hashCode(containsBorder);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ThumbnailElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThumbnailElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", thumbnailImage=" + thumbnailImage
        + ", link=" + link
        + ", containsBorder=" + containsBorder
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ThumbnailElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ImmutableThumbnailElement instance
   */
  public static ImmutableThumbnailElement copyOf(ThumbnailElement instance) {
    if (instance instanceof ImmutableThumbnailElement) {
      return (ImmutableThumbnailElement) instance;
    }
    return ImmutableThumbnailElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableThumbnailElement ImmutableThumbnailElement}.
   * <pre>
   * ImmutableThumbnailElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ThumbnailElement#accessibilityLabel() accessibilityLabel}
   *    .thumbnailImage(String) // {@link ThumbnailElement#thumbnailImage() thumbnailImage}
   *    .link(LinkElement | null) // nullable {@link ThumbnailElement#link() link}
   *    .containsBorder(Boolean | null) // nullable {@link ThumbnailElement#containsBorder() containsBorder}
   *    .addOnItemSelected(CoreInterface.v1_0.Method) // {@link ThumbnailElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableThumbnailElement builder
   */
  public static ImmutableThumbnailElement.Builder builder() {
    return new ImmutableThumbnailElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableThumbnailElement ImmutableThumbnailElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ThumbnailElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_THUMBNAIL_IMAGE = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String thumbnailImage;
    private LinkElement link;
    private Boolean containsBorder;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ThumbnailElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThumbnailElement instance) {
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
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ThumbnailElement) {
        ThumbnailElement instance = (ThumbnailElement) object;
        LinkElement linkValue = instance.link();
        if (linkValue != null) {
          link(linkValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        Boolean containsBorderValue = instance.containsBorder();
        if (containsBorderValue != null) {
          containsBorder(containsBorderValue);
        }
        thumbnailImage(instance.thumbnailImage());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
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
     * Initializes the value for the {@link ThumbnailElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the required attribute {@link ThumbnailElement#thumbnailImage() thumbnailImage}.
     * @param thumbnailImage The value for thumbnailImage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "thumbnailImage", required = true)
    public final Builder thumbnailImage(String thumbnailImage) {
      this.thumbnailImage = Objects.requireNonNull(thumbnailImage, "thumbnailImage");
      initBits &= ~INIT_BIT_THUMBNAIL_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbnailElement#link() link} attribute.
     * @param link The value for link (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("link")
    public final Builder link(LinkElement link) {
      this.link = link;
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbnailElement#containsBorder() containsBorder} attribute.
     * @param containsBorder The value for containsBorder (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("containsBorder")
    public final Builder containsBorder(Boolean containsBorder) {
      this.containsBorder = containsBorder;
      return this;
    }

    /**
     * Adds one element to {@link ThumbnailElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ThumbnailElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link ThumbnailElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ThumbnailElement#onItemSelected() onItemSelected} list.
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

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableThumbnailElement ImmutableThumbnailElement}.
     * @return An immutable instance of ThumbnailElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableThumbnailElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableThumbnailElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_THUMBNAIL_IMAGE) != 0) attributes.add("thumbnailImage");
      return "Cannot build ThumbnailElement, some of required attributes are not set " + attributes;
    }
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, false, false));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * JSON representation with raw values for the specified abstract type
   * and attribute {@code ThumbnailElement}.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ThumbnailElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends ThumbnailElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _thumbnailImage;
    @JsonIgnore LinkElement _link;
    @JsonIgnore Boolean _containsBorder;
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "thumbnailImage", required = true)
    public void setThumbnailImage(String thumbnailImage) {
      this._thumbnailImage = thumbnailImage;
    }

    @JsonProperty("link")
    public void setLink(LinkElement link) {
      this._link = link;
    }

    @JsonProperty("containsBorder")
    public void setContainsBorder(Boolean containsBorder) {
      this._containsBorder = containsBorder;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String thumbnailImage() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement link() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean containsBorder() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableThumbnailElement fromJson(Json json) {
    Builder builder = ImmutableThumbnailElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._link != null) {
      builder.link(json._link);
    }
    if (json._thumbnailImage != null) {
      builder.thumbnailImage(json._thumbnailImage);
    }
    if (json._containsBorder != null) {
      builder.containsBorder(json._containsBorder);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }
}
