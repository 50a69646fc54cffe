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
 * Immutable implementation of {@link ThumbnailShowcaseWidgetSeeMoreItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableThumbnailShowcaseWidgetSeeMoreItemElement.builder()}.
 */
@Generated(from = "ThumbnailShowcaseWidgetSeeMoreItemElement", generator = "Immutables")
public final class ImmutableThumbnailShowcaseWidgetSeeMoreItemElement extends ThumbnailShowcaseWidgetSeeMoreItemElement {
  private final String text;
  private final String icon;
  private final List<Method> onItemSelected;
  private final String accessibilityLabel;

  public ImmutableThumbnailShowcaseWidgetSeeMoreItemElement(Builder builder, int i) {
    this(builder);
  }

  private ImmutableThumbnailShowcaseWidgetSeeMoreItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.icon = builder.icon;
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  private ImmutableThumbnailShowcaseWidgetSeeMoreItemElement(String text, String icon, List<Method> onItemSelected, String accessibilityLabel) {
    this.text = text;
    this.icon = icon;
    this.onItemSelected = onItemSelected;
    this.accessibilityLabel = accessibilityLabel;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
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
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailShowcaseWidgetSeeMoreItemElement#text() text} attribute.
   * An equals check is used to detect changes, and the original object may be returned.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailShowcaseWidgetSeeMoreItemElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableThumbnailShowcaseWidgetSeeMoreItemElement(newValue, this.icon, this.onItemSelected, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailShowcaseWidgetSeeMoreItemElement#icon() icon} attribute.
   * An equals check is used to detect changes, and the original object may be returned.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailShowcaseWidgetSeeMoreItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableThumbnailShowcaseWidgetSeeMoreItemElement(this.text, value, this.onItemSelected, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailShowcaseWidgetSeeMoreItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailShowcaseWidgetSeeMoreItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbnailShowcaseWidgetSeeMoreItemElement(this.text, this.icon, newValue, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailShowcaseWidgetSeeMoreItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning the same object.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailShowcaseWidgetSeeMoreItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbnailShowcaseWidgetSeeMoreItemElement(this.text, this.icon, newValue, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailShowcaseWidgetSeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to detect changes, and the original object may be returned.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailShowcaseWidgetSeeMoreItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbnailShowcaseWidgetSeeMoreItemElement(this.text, this.icon, this.onItemSelected, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThumbnailShowcaseWidgetSeeMoreItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbnailShowcaseWidgetSeeMoreItemElement
        && equalsByValue((ImmutableThumbnailShowcaseWidgetSeeMoreItemElement) another);
  }

  private boolean equalsByValue(ImmutableThumbnailShowcaseWidgetSeeMoreItemElement another) {
    return text.equals(another.text)
        && Objects.equals(icon, another.icon)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(accessibilityLabel, another.accessibilityLabel);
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
   * Prints the immutable value {@code ThumbnailShowcaseWidgetSeeMoreItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThumbnailShowcaseWidgetSeeMoreItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", icon=" + icon
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ThumbnailShowcaseWidgetSeeMoreItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThumbnailShowcaseWidgetSeeMoreItemElement instance
   */
  public static ImmutableThumbnailShowcaseWidgetSeeMoreItemElement copyOf(ThumbnailShowcaseWidgetSeeMoreItemElement instance) {
    if (instance instanceof ImmutableThumbnailShowcaseWidgetSeeMoreItemElement) {
      return (ImmutableThumbnailShowcaseWidgetSeeMoreItemElement) instance;
    }
    return ImmutableThumbnailShowcaseWidgetSeeMoreItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableThumbnailShowcaseWidgetSeeMoreItemElement ImmutableThumbnailShowcaseWidgetSeeMoreItemElement}.
   * <pre>
   * ImmutableThumbnailShowcaseWidgetSeeMoreItemElement.builder()
   *    .text(String) // required {@link ThumbnailShowcaseWidgetSeeMoreItemElement#text() text}
   *    .icon(String | null) // nullable {@link ThumbnailShowcaseWidgetSeeMoreItemElement#icon() icon}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link ThumbnailShowcaseWidgetSeeMoreItemElement#onItemSelected() onItemSelected} elements
   *    .accessibilityLabel(String | null) // nullable {@link ThumbnailShowcaseWidgetSeeMoreItemElement#accessibilityLabel() accessibilityLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableThumbnailShowcaseWidgetSeeMoreItemElement builder
   */
  public static ImmutableThumbnailShowcaseWidgetSeeMoreItemElement.Builder builder() {
    return new ImmutableThumbnailShowcaseWidgetSeeMoreItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableThumbnailShowcaseWidgetSeeMoreItemElement ImmutableThumbnailShowcaseWidgetSeeMoreItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ThumbnailShowcaseWidgetSeeMoreItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String text;
    private String icon;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String accessibilityLabel;

    private Builder() {
    }

    public Builder(int i) {
      this();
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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ThumbnailShowcaseWidgetSeeMoreItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThumbnailShowcaseWidgetSeeMoreItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        bits |= 0x1L;
      }
      if (object instanceof ThumbnailShowcaseWidgetSeeMoreItemElement) {
        ThumbnailShowcaseWidgetSeeMoreItemElement instance = (ThumbnailShowcaseWidgetSeeMoreItemElement) object;
        {
          String value = instance.icon();
          if (value != null) {
            icon(value);
          }
        }
        addAllOnItemSelected(instance.onItemSelected());
        text(instance.text());
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ThumbnailShowcaseWidgetSeeMoreItemElement#text() text} attribute.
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
     * Initializes the value for the {@link ThumbnailShowcaseWidgetSeeMoreItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Adds one element to {@link ThumbnailShowcaseWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ThumbnailShowcaseWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link ThumbnailShowcaseWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ThumbnailShowcaseWidgetSeeMoreItemElement#onItemSelected() onItemSelected} list.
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

    /**
     * Initializes the value for the {@link ThumbnailShowcaseWidgetSeeMoreItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Builds a new {@link ImmutableThumbnailShowcaseWidgetSeeMoreItemElement ImmutableThumbnailShowcaseWidgetSeeMoreItemElement}.
     * @return An immutable instance of ThumbnailShowcaseWidgetSeeMoreItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableThumbnailShowcaseWidgetSeeMoreItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableThumbnailShowcaseWidgetSeeMoreItemElement(this, 0);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build ThumbnailShowcaseWidgetSeeMoreItemElement, some of required attributes are not set " + attributes;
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
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

@Generated(from = "ThumbnailShowcaseWidgetSeeMoreItemElement", generator = "Immutables")
@Deprecated
@JsonDeserialize
@JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
public static final class Json extends ThumbnailShowcaseWidgetSeeMoreItemElement {
  @JsonIgnore
  String _text;
  @JsonIgnore
  String _icon;
  @JsonIgnore
  List<Method> _onItemSelected = Collections.emptyList();
  @JsonIgnore
  String _accessibilityLabel;
  @JsonIgnore
  boolean onItemSelectedIsSet;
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
    this._onItemSelected = onItemSelected;
    this.onItemSelectedIsSet = onItemSelected != null;
  }
  @JsonProperty("accessibilityLabel")
  public void setAccessibilityLabel(String accessibilityLabel) {
    this._accessibilityLabel = accessibilityLabel;
  }
  @Override
  public String text() { throw new UnsupportedOperationException(); }
  @Override
  public String icon() { throw new UnsupportedOperationException(); }
  @Override
  public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  @Override
  public String accessibilityLabel() { throw new UnsupportedOperationException(); }
}

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableThumbnailShowcaseWidgetSeeMoreItemElement fromJson(Json json) {
    ImmutableThumbnailShowcaseWidgetSeeMoreItemElement.Builder builder = ImmutableThumbnailShowcaseWidgetSeeMoreItemElement.builder();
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
}
