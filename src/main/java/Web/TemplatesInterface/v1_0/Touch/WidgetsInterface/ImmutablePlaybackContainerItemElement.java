package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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

@Generated(from = "PlaybackContainerItemElement", generator = "Immutables")
public final class ImmutablePlaybackContainerItemElement extends PlaybackContainerItemElement {

  private final String accessibilityLabel;
  private final HorizontalItemElement item;
  private final TextElement primaryText;
  private final String headerImage;
  private final String label;
  private final List<Method> onItemSelected;

  private ImmutablePlaybackContainerItemElement(String accessibilityLabel, HorizontalItemElement item, TextElement primaryText, String headerImage, String label, List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.item = item;
    this.primaryText = primaryText;
    this.headerImage = headerImage;
    this.label = label;
    this.onItemSelected = onItemSelected;
  }

  private ImmutablePlaybackContainerItemElement(ImmutablePlaybackContainerItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.item = builder.item;
    this.primaryText = builder.primaryText;
    this.headerImage = builder.headerImage;
    this.label = builder.label;
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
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
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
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
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code item} attribute
   */
  @JsonProperty(required = true, value = "item")
  @Override
  public HorizontalItemElement item() {
    return item;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public TextElement primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code headerImage} attribute
   */
  @JsonProperty(required = true, value = "headerImage")
  @Override
  public String headerImage() {
    return headerImage;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty(required = true, value = "label")
  @Override
  public String label() {
    return label;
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
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePlaybackContainerItemElement(
        value,
        this.item,
        this.primaryText,
        this.headerImage,
        this.label,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerItemElement#headerImage() headerImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerItemElement withHeaderImage(String value) {
    String newValue = Objects.requireNonNull(value, "headerImage");
    if (this.headerImage.equals(newValue)) return this;
    return new ImmutablePlaybackContainerItemElement(
        this.accessibilityLabel,
        this.item,
        this.primaryText,
        newValue,
        this.label,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerItemElement#item() item} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for item
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerItemElement withItem(HorizontalItemElement value) {
    if (this.item == value) return this;
    HorizontalItemElement newValue = Objects.requireNonNull(value, "item");
    return new ImmutablePlaybackContainerItemElement(
        this.accessibilityLabel,
        newValue,
        this.primaryText,
        this.headerImage,
        this.label,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerItemElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerItemElement withLabel(String value) {
    String newValue = Objects.requireNonNull(value, "label");
    if (this.label.equals(newValue)) return this;
    return new ImmutablePlaybackContainerItemElement(
        this.accessibilityLabel,
        this.item,
        this.primaryText,
        this.headerImage,
        newValue,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackContainerItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainerItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaybackContainerItemElement(this.accessibilityLabel, this.item, this.primaryText, this.headerImage, this.label, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PlaybackContainerItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlaybackContainerItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaybackContainerItemElement(this.accessibilityLabel, this.item, this.primaryText, this.headerImage, this.label, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlaybackContainerItemElement#primaryText() primaryText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackContainerItemElement withPrimaryText(TextElement value) {
    if (this.primaryText == value) return this;
    TextElement newValue = Objects.requireNonNull(value, "primaryText");
    return new ImmutablePlaybackContainerItemElement(
        this.accessibilityLabel,
        this.item,
        newValue,
        this.headerImage,
        this.label,
        this.onItemSelected);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackContainerItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackContainerItemElement
        && equalsByValue((ImmutablePlaybackContainerItemElement) another);
  }

  private boolean equalsByValue(ImmutablePlaybackContainerItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && item.equals(another.item)
        && primaryText.equals(another.primaryText)
        && headerImage.equals(another.headerImage)
        && label.equals(another.label)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code item}, {@code primaryText}, {@code headerImage}, {@code label}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + item.hashCode();
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + headerImage.hashCode();
    h += (h << 5) + label.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlaybackContainerItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabel = this.accessibilityLabel;
    String item = String.valueOf(this.item);
    String primaryText = String.valueOf(this.primaryText);
    String headerImage = this.headerImage;
    String label = this.label;
    String onItemSelected = String.valueOf(this.onItemSelected);
    StringBuilder builder = new StringBuilder("PlaybackContainerItemElement{accessibilityLabel=").append(accessibilityLabel);
    builder.append(", item=").append(item);
    builder.append(", primaryText=").append(primaryText);
    builder.append(", headerImage=").append(headerImage);
    builder.append(", label=").append(label);
    builder.append(", onItemSelected=").append(onItemSelected);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable instance from the JSON-bound data structure.
   * @param json A JSON-bindable data structure
   * @return An immutable PlaybackContainerItemElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaybackContainerItemElement fromJson(Json json) {
    ImmutablePlaybackContainerItemElement.Builder builder = ImmutablePlaybackContainerItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._item != null) {
      builder.item(json._item);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._headerImage != null) {
      builder.headerImage(json._headerImage);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PlaybackContainerItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackContainerItemElement instance
   */
  public static ImmutablePlaybackContainerItemElement copyOf(PlaybackContainerItemElement instance) {
    if (instance instanceof ImmutablePlaybackContainerItemElement) {
      return (ImmutablePlaybackContainerItemElement) instance;
    }
    return ImmutablePlaybackContainerItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackContainerItemElement ImmutablePlaybackContainerItemElement}.
   * <pre>
   * ImmutablePlaybackContainerItemElement.builder()
   *    .accessibilityLabel(String) // optional {@link PlaybackContainerItemElement#accessibilityLabel() accessibilityLabel}
   *    .item(HorizontalItemElement) // required {@link PlaybackContainerItemElement#item() item}
   *    .primaryText(TextElement) // required {@link PlaybackContainerItemElement#primaryText() primaryText}
   *    .headerImage(String) // required {@link PlaybackContainerItemElement#headerImage() headerImage}
   *    .label(String) // required {@link PlaybackContainerItemElement#label() label}
   *    .addOnItemSelected(Method) // {@link PlaybackContainerItemElement#onItemSelected() onItemSelected} elements
   *    .addAllOnItemSelected(Iterable&lt;? extends Method&gt;) // {@link PlaybackContainerItemElement#onItemSelected() onItemSelected} elements
   *    .addOnItemSelected(Method...) // {@link PlaybackContainerItemElement#onItemSelected() onItemSelected} elements
   *    .onItemSelected(Iterable&lt;? extends Method&gt;) // {@link PlaybackContainerItemElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutablePlaybackContainerItemElement builder
   */
  public static ImmutablePlaybackContainerItemElement.Builder builder() {
    return new ImmutablePlaybackContainerItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackContainerItemElement ImmutablePlaybackContainerItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackContainerItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ITEM = 0x1L;
    private static final long INIT_BIT_PRIMARY_TEXT = 0x2L;
    private static final long INIT_BIT_HEADER_IMAGE = 0x4L;
    private static final long INIT_BIT_LABEL = 0x8L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private String accessibilityLabel;
    private HorizontalItemElement item;
    private TextElement primaryText;
    private String headerImage;
    private String label;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaybackContainerItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackContainerItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof PlaybackContainerItemElement) {
        PlaybackContainerItemElement instance = (PlaybackContainerItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        item(instance.item());
        label(instance.label());
        headerImage(instance.headerImage());
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        primaryText(instance.primaryText());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link PlaybackContainerItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for {@link PlaybackContainerItemElement#accessibilityLabel() accessibilityLabel}
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainerItemElement#item() item} attribute.
     * @param item The value for item 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "item")
    public final Builder item(HorizontalItemElement item) {
      this.item = Objects.requireNonNull(item, "item");
      initBits &= ~INIT_BIT_ITEM;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainerItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(TextElement primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainerItemElement#headerImage() headerImage} attribute.
     * @param headerImage The value for {@link PlaybackContainerItemElement#headerImage() headerImage} 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headerImage")
    public final Builder headerImage(String headerImage) {
      this.headerImage = Objects.requireNonNull(headerImage, "headerImage");
      initBits &= ~INIT_BIT_HEADER_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackContainerItemElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "label")
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Adds one element to {@link PlaybackContainerItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link PlaybackContainerItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link PlaybackContainerItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link PlaybackContainerItemElement#onItemSelected() onItemSelected} list.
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
     * Builds a new {@link ImmutablePlaybackContainerItemElement ImmutablePlaybackContainerItemElement}.
     * @return An immutable instance of PlaybackContainerItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePlaybackContainerItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlaybackContainerItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ITEM) != 0) attributes.add("item");
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_HEADER_IMAGE) != 0) attributes.add("headerImage");
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      return "Cannot build PlaybackContainerItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * This class is transient implementation detail. 
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)  
  @JsonDeserialize
  @Deprecated
  @Generated(from = "PlaybackContainerItemElement", generator = "Immutables")
  public static final class Json extends PlaybackContainerItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore HorizontalItemElement _item;
    @JsonIgnore TextElement _primaryText;
    @JsonIgnore String _headerImage;
    @JsonIgnore String _label;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;

    @Override
    public String accessibilityLabel() { throw new java.lang.UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public HorizontalItemElement item() { throw new java.lang.UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "item")
    public void setItem(HorizontalItemElement item) {
      this._item = item;
    }

    @Override
    public TextElement primaryText() { throw new java.lang.UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(TextElement primaryText) {
      this._primaryText = primaryText;
    }

    @Override
    public String headerImage() { throw new java.lang.UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "headerImage")
    public void setHeaderImage(String headerImage) {
      this._headerImage = headerImage;
    }

    @Override
    public String label() { throw new java.lang.UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "label")
    public void setLabel(String label) {
      this._label = label;
    }

    @Override
    public List<Method> onItemSelected() { throw new java.lang.UnsupportedOperationException(); }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
  }
}
