package Remote.FindTemplateInterface.v1_0;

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

@Generated(from = "LinkNavigatorWidgetItemElement", generator = "Immutables")
public final class ImmutableLinkNavigatorWidgetItemElement extends LinkNavigatorWidgetItemElement {
  private final String accessibilityLabel;
  private final String mainText;
  private final String icon;
  private final List<Method> onItemSelected;

  private ImmutableLinkNavigatorWidgetItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mainText = builder.mainText;
    this.icon = builder.icon;
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  private ImmutableLinkNavigatorWidgetItemElement(
      String accessibilityLabel,
      String mainText,
      String icon,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.mainText = mainText;
    this.icon = icon;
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
   * @return The value of the {@code mainText} attribute
   */
  @JsonProperty(required = true, value = "mainText")
  @Override
  public String mainText() {
    return mainText;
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
   * This instance is equal to all instances of {@code ImmutableLinkNavigatorWidgetItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLinkNavigatorWidgetItemElement
        && equalsByValue((ImmutableLinkNavigatorWidgetItemElement) another);
  }

  private boolean equalsByValue(ImmutableLinkNavigatorWidgetItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mainText.equals(another.mainText)
        && Objects.equals(icon, another.icon)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mainText}, {@code icon}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mainText.hashCode();
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LinkNavigatorWidgetItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LinkNavigatorWidgetItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", mainText=" + mainText
        + ", icon=" + icon
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLinkNavigatorWidgetItemElement(value, this.mainText, this.icon, this.onItemSelected);
  }

  /**
   * @param value A new value for mainText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableLinkNavigatorWidgetItemElement(this.accessibilityLabel, newValue, this.icon, this.onItemSelected);
  }

  /**
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableLinkNavigatorWidgetItemElement(this.accessibilityLabel, this.mainText, value, this.onItemSelected);
  }

  /**
   * @param elements A new value for onItemSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLinkNavigatorWidgetItemElement(this.accessibilityLabel, this.mainText, this.icon, newValue);
  }

  /**
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLinkNavigatorWidgetItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLinkNavigatorWidgetItemElement(this.accessibilityLabel, this.mainText, this.icon, newValue);
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "LinkNavigatorWidgetItemElement", generator = "Immutables")
  public static final class Json extends LinkNavigatorWidgetItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _mainText;
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty(required = true, value = "mainText")
    public void setMainText(String mainText) {
      this._mainText = mainText;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @Override
    public String accessibilityLabel() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String icon() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String mainText() {
      throw new UnsupportedOperationException();
    }

    @Override
    public List<Method> onItemSelected() {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLinkNavigatorWidgetItemElement fromJson(Json json) {
    ImmutableLinkNavigatorWidgetItemElement.Builder builder = ImmutableLinkNavigatorWidgetItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mainText != null) {
      builder.mainText(json._mainText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link LinkNavigatorWidgetItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LinkNavigatorWidgetItemElement instance
   */
  public static ImmutableLinkNavigatorWidgetItemElement copyOf(LinkNavigatorWidgetItemElement instance) {
    if (instance instanceof ImmutableLinkNavigatorWidgetItemElement) {
      return (ImmutableLinkNavigatorWidgetItemElement) instance;
    }
    return ImmutableLinkNavigatorWidgetItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLinkNavigatorWidgetItemElement ImmutableLinkNavigatorWidgetItemElement}.
   * <pre>
   * ImmutableLinkNavigatorWidgetItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link LinkNavigatorWidgetItemElement#accessibilityLabel() accessibilityLabel}
   *    .mainText(String) // required {@link LinkNavigatorWidgetItemElement#mainText() mainText}
   *    .icon(String | null) // nullable {@link LinkNavigatorWidgetItemElement#icon() icon}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link LinkNavigatorWidgetItemElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableLinkNavigatorWidgetItemElement builder
   */
  public static ImmutableLinkNavigatorWidgetItemElement.Builder builder() {
    return new ImmutableLinkNavigatorWidgetItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLinkNavigatorWidgetItemElement ImmutableLinkNavigatorWidgetItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LinkNavigatorWidgetItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MAIN_TEXT = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String mainText;
    private String icon;
    private List<Method> onItemSelected = new ArrayList<Method>();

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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code LinkNavigatorWidgetItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LinkNavigatorWidgetItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof LinkNavigatorWidgetItemElement) {
        LinkNavigatorWidgetItemElement instance = (LinkNavigatorWidgetItemElement) object;
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        mainText(instance.mainText());
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link LinkNavigatorWidgetItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkNavigatorWidgetItemElement#mainText() mainText} attribute.
     * @param mainText The value for mainText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mainText")
    public final Builder mainText(String mainText) {
      this.mainText = Objects.requireNonNull(mainText, "mainText");
      initBits &= ~INIT_BIT_MAIN_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link LinkNavigatorWidgetItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Adds one element to {@link LinkNavigatorWidgetItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link LinkNavigatorWidgetItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link LinkNavigatorWidgetItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link LinkNavigatorWidgetItemElement#onItemSelected() onItemSelected} list.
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
     * Builds a new {@link ImmutableLinkNavigatorWidgetItemElement ImmutableLinkNavigatorWidgetItemElement}.
     * @return An immutable instance of LinkNavigatorWidgetItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLinkNavigatorWidgetItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLinkNavigatorWidgetItemElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      return "Cannot build LinkNavigatorWidgetItemElement, some of required attributes are not set " + attributes;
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
}
