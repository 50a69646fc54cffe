package Remote.GalleryTemplateInterface.v2_0;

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
 * Immutable implementation of {@link ThumbnailShovelerWidgetSeeMoreItemElement}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableThumbnailShovelerWidgetSeeMoreItemElement.builder()}.
 */
@Generated(from = "ThumbnailShovelerWidgetSeeMoreItemElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableThumbnailShovelerWidgetSeeMoreItemElement
    extends ThumbnailShovelerWidgetSeeMoreItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final String icon;
  private final List<Method> onItemSelected;

  private ImmutableThumbnailShovelerWidgetSeeMoreItemElement(
      String accessibilityLabel,
      String text,
      String icon,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.icon = icon;
    this.onItemSelected = onItemSelected;
  }

  private ImmutableThumbnailShovelerWidgetSeeMoreItemElement(ImmutableThumbnailShovelerWidgetSeeMoreItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.icon = builder.icon;
    // Falls back to the default list of the abstract type when nothing was added
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  /**
   * Accessibility label for the item.
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Text to show on the item.
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * Optional information on the item.
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * Method to execute when the item is selected.
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailShovelerWidgetSeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailShovelerWidgetSeeMoreItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbnailShovelerWidgetSeeMoreItemElement(value, this.text, this.icon, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailShovelerWidgetSeeMoreItemElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailShovelerWidgetSeeMoreItemElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableThumbnailShovelerWidgetSeeMoreItemElement(this.accessibilityLabel, newValue, this.icon, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailShovelerWidgetSeeMoreItemElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailShovelerWidgetSeeMoreItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableThumbnailShovelerWidgetSeeMoreItemElement(this.accessibilityLabel, this.text, value, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailShovelerWidgetSeeMoreItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailShovelerWidgetSeeMoreItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbnailShovelerWidgetSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailShovelerWidgetSeeMoreItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailShovelerWidgetSeeMoreItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbnailShovelerWidgetSeeMoreItemElement(this.accessibilityLabel, this.text, this.icon, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThumbnailShovelerWidgetSeeMoreItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbnailShovelerWidgetSeeMoreItemElement
        && equalsByValue((ImmutableThumbnailShovelerWidgetSeeMoreItemElement) another);
  }

  private boolean equalsByValue(ImmutableThumbnailShovelerWidgetSeeMoreItemElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && text.equals(other.text)
        && Objects.equals(icon, other.icon)
        && onItemSelected.equals(other.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code icon}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ThumbnailShovelerWidgetSeeMoreItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThumbnailShovelerWidgetSeeMoreItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", icon=" + icon
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ThumbnailShovelerWidgetSeeMoreItemElement", generator = "Immutables")
  public static final class Json extends ThumbnailShovelerWidgetSeeMoreItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) {
      this._text = text;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this.onItemSelectedIsSet = onItemSelected != null;
      this._onItemSelected = onItemSelected;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableThumbnailShovelerWidgetSeeMoreItemElement fromJson(ImmutableThumbnailShovelerWidgetSeeMoreItemElement.Json json) {
    ImmutableThumbnailShovelerWidgetSeeMoreItemElement.Builder builder = ImmutableThumbnailShovelerWidgetSeeMoreItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /** Copies the elements into a new list, optionally rejecting or skipping nulls. */
  private static <E> List<E> createSafeList(Iterable<? extends E> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<E> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (E element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /** Wraps the list as unmodifiable, copying it first when {@code clone} is set. */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of a {@link ThumbnailShovelerWidgetSeeMoreItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThumbnailShovelerWidgetSeeMoreItemElement instance
   */
  public static ImmutableThumbnailShovelerWidgetSeeMoreItemElement copyOf(ThumbnailShovelerWidgetSeeMoreItemElement instance) {
    if (instance instanceof ImmutableThumbnailShovelerWidgetSeeMoreItemElement) {
      return (ImmutableThumbnailShovelerWidgetSeeMoreItemElement) instance;
    }
    return ImmutableThumbnailShovelerWidgetSeeMoreItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableThumbnailShovelerWidgetSeeMoreItemElement ImmutableThumbnailShovelerWidgetSeeMoreItemElement}.
   * <pre>
   * ImmutableThumbnailShovelerWidgetSeeMoreItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ThumbnailShovelerWidgetSeeMoreItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link ThumbnailShovelerWidgetSeeMoreItemElement#text() text}
   *    .icon(String | null) // nullable {@link ThumbnailShovelerWidgetSeeMoreItemElement#icon() icon}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link ThumbnailShovelerWidgetSeeMoreItemElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableThumbnailShovelerWidgetSeeMoreItemElement builder
   */
  public static ImmutableThumbnailShovelerWidgetSeeMoreItemElement.Builder builder() {
    return new ImmutableThumbnailShovelerWidgetSeeMoreItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableThumbnailShovelerWidgetSeeMoreItemElement ImmutableThumbnailShovelerWidgetSeeMoreItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ThumbnailShovelerWidgetSeeMoreItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private String icon;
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
     * Fill a builder with attribute values from the provided {@code ThumbnailShovelerWidgetSeeMoreItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThumbnailShovelerWidgetSeeMoreItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // Tracks whether accessibilityLabel was already taken from the Element view
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof ThumbnailShovelerWidgetSeeMoreItemElement) {
        ThumbnailShovelerWidgetSeeMoreItemElement instance = (ThumbnailShovelerWidgetSeeMoreItemElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        text(instance.text());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ThumbnailShovelerWidgetSeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbnailShovelerWidgetSeeMoreItemElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbnailShovelerWidgetSeeMoreItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Adds one element to {@link ThumbnailShovelerWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ThumbnailShovelerWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link ThumbnailShovelerWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ThumbnailShovelerWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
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
     * Builds a new {@link ImmutableThumbnailShovelerWidgetSeeMoreItemElement ImmutableThumbnailShovelerWidgetSeeMoreItemElement}.
     * @return An immutable instance of ThumbnailShovelerWidgetSeeMoreItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableThumbnailShovelerWidgetSeeMoreItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableThumbnailShovelerWidgetSeeMoreItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build ThumbnailShovelerWidgetSeeMoreItemElement, some of required attributes are not set " + attributes;
    }
  }
}
