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

/**
 * Immutable implementation of {@link ClickableTextElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableClickableTextElement.builder()}.
 */
@Generated(from = "ClickableTextElement", generator = "Immutables")
public final class ImmutableClickableTextElement extends ClickableTextElement {
  private final String accessibilityLabel;
  private final String text;
  private final ClickableTextElement.Style style;
  private final Integer maxLines;
  private final LinkElement link;
  private final List<Method> onItemSelected;

  private ImmutableClickableTextElement(
      String accessibilityLabel,
      String text,
      ClickableTextElement.Style style,
      Integer maxLines,
      LinkElement link,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.style = style;
    this.maxLines = maxLines;
    this.link = link;
    this.onItemSelected = onItemSelected;
  }

  private ImmutableClickableTextElement(ImmutableClickableTextElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.text = builder.text;
    this.style = builder.style;
    this.maxLines = builder.maxLines;
    this.link = builder.link;
    // Falls back to the abstract type's default when the builder never touched the list
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  /**
   * The Link associated with this text, zero or one
   * @return the link value
   */
  @Override
  @JsonProperty("link")
  public LinkElement link() {
    return link;
  }

  /**
   * Describes how many lines the text should be rendered
   * @return the maxLines value
   */
  @Override
  @JsonProperty("maxLines")
  public Integer maxLines() {
    return maxLines;
  }

  /**
   * Method objects to be executed when the text is selected
   * @return the onItemSelected value
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * Defines the style of the text that should be displayed to the user. The name
   * of these styles is generally self-documenting.
   * 
   * <pre>
   * PRIMARY,
   * PRIMARY_TITLE,
   * SECONDARY,
   * DESCRIPTION,
   * CONTENT
   * </pre>
   * 
   * @return the style value
   */
  @Override
  @JsonProperty(value = "style", required = true)
  public ClickableTextElement.Style style() {
    return style;
  }

  /**
   * The text value to display
   * @return the text value
   */
  @Override
  @JsonProperty(value = "text", required = true)
  public String text() {
    return text;
  }

  /**
   * The (accessibility) label associated with this element; may be null.
   * @return the accessibilityLabel value
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClickableTextElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClickableTextElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableClickableTextElement(value, this.text, this.style, this.maxLines, this.link, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClickableTextElement#text() text} attribute.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClickableTextElement withText(String value) {
    Objects.requireNonNull(value, "text");
    if (this.text.equals(value)) return this;
    return new ImmutableClickableTextElement(this.accessibilityLabel, value, this.style, this.maxLines, this.link, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClickableTextElement#style() style} attribute.
   * @param value A new value for style
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClickableTextElement withStyle(ClickableTextElement.Style value) {
    Objects.requireNonNull(value, "style");
    if (this.style == value) return this;
    return new ImmutableClickableTextElement(this.accessibilityLabel, this.text, value, this.maxLines, this.link, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClickableTextElement#maxLines() maxLines} attribute.
   * @param value A new value for maxLines (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClickableTextElement withMaxLines(Integer value) {
    if (Objects.equals(this.maxLines, value)) return this;
    return new ImmutableClickableTextElement(this.accessibilityLabel, this.text, this.style, value, this.link, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClickableTextElement#link() link} attribute.
   * @param value A new value for link (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClickableTextElement withLink(LinkElement value) {
    if (this.link == value) return this;
    return new ImmutableClickableTextElement(this.accessibilityLabel, this.text, this.style, this.maxLines, value, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ClickableTextElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableClickableTextElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableClickableTextElement(this.accessibilityLabel, this.text, this.style, this.maxLines, this.link, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ClickableTextElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableClickableTextElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableClickableTextElement(this.accessibilityLabel, this.text, this.style, this.maxLines, this.link, newValue);
  }

  /**
   * This instance is equal to instance of {@code ClickableTextElement} that have equal attribute values.
   * @param another instance to compare with
   * @return {@code true} if this object is equal to the other one, {@code false} otherwise
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClickableTextElement
        && equalsByValue((ImmutableClickableTextElement) another);
  }

  private boolean equalsByValue(ImmutableClickableTextElement another) {
    if (!Objects.equals(accessibilityLabel, another.accessibilityLabel)) return false;
    if (!text.equals(another.text)) return false;
    if (!style.equals(another.style)) return false;
    if (!Objects.equals(maxLines, another.maxLines)) return false;
    if (!Objects.equals(link, another.link)) return false;
    if (!onItemSelected.equals(another.onItemSelected)) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code style}, {@code maxLines}, {@code link}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + style.hashCode();
    h += (h << 5) + Objects.hashCode(maxLines);
    h += (h << 5) + Objects.hashCode(link);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ClickableTextElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClickableTextElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", style=" + style
        + ", maxLines=" + maxLines
        + ", link=" + link
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "ClickableTextElement", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends ClickableTextElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _text;
    @JsonIgnore
    ClickableTextElement.Style _style;
    @JsonIgnore
    Integer _maxLines;
    @JsonIgnore
    LinkElement _link;
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value = "text", required = true)
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty(value = "style", required = true)
    public void setStyle(ClickableTextElement.Style style) {
      this._style = style;
    }

    @JsonProperty("maxLines")
    public void setMaxLines(Integer maxLines) {
      this._maxLines = maxLines;
    }

    @JsonProperty("link")
    public void setLink(LinkElement link) {
      this._link = link;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public ClickableTextElement.Style style() { throw new UnsupportedOperationException(); }
    @Override
    public Integer maxLines() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement link() { throw new UnsupportedOperationException(); }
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
  public static ImmutableClickableTextElement fromJson(Json json) {
    ImmutableClickableTextElement.Builder builder = ImmutableClickableTextElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._style != null) {
      builder.style(json._style);
    }
    if (json._maxLines != null) {
      builder.maxLines(json._maxLines);
    }
    if (json._link != null) {
      builder.link(json._link);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ClickableTextElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClickableTextElement instance
   */
  public static ImmutableClickableTextElement copyOf(ClickableTextElement instance) {
    if (instance instanceof ImmutableClickableTextElement) {
      return (ImmutableClickableTextElement) instance;
    }
    return ImmutableClickableTextElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClickableTextElement ImmutableClickableTextElement}.
   * <pre>
   * ImmutableClickableTextElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ClickableTextElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link ClickableTextElement#text() text}
   *    .style(Touch.SwipeablePagesTemplateInterface.v1_0.ClickableTextElement.Style) // required {@link ClickableTextElement#style() style}
   *    .maxLines(Integer | null) // nullable {@link ClickableTextElement#maxLines() maxLines}
   *    .link(Touch.SwipeablePagesTemplateInterface.v1_0.LinkElement | null) // nullable {@link ClickableTextElement#link() link}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link ClickableTextElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableClickableTextElement builder
   */
  public static ImmutableClickableTextElement.Builder builder() {
    return new ImmutableClickableTextElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClickableTextElement ImmutableClickableTextElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ClickableTextElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_STYLE = 0x2L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String text;
    private ClickableTextElement.Style style;
    private Integer maxLines;
    private LinkElement link;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ClickableTextElement} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(ClickableTextElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ClickableTextElement) {
        ClickableTextElement instance = (ClickableTextElement) object;
        LinkElement linkValue = instance.link();
        if (linkValue != null) {
          link(linkValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        Integer maxLinesValue = instance.maxLines();
        if (maxLinesValue != null) {
          maxLines(maxLinesValue);
        }
        style(instance.style());
        text(instance.text());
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
     * Initializes the value for the {@link ClickableTextElement#link() link} attribute.
     * @param link The value for link (can be {@code null})
     * @return A reference to this Builder
     */
    @JsonProperty("link")
    public final Builder link(LinkElement link) {
      this.link = link;
      return this;
    }

    /**
     * Adds one element to {@link ClickableTextElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return A reference to this Builder
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ClickableTextElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return A reference to this Builder
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ClickableTextElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return A reference to this Builder
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ClickableTextElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return A reference to this Builder
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link ClickableTextElement#maxLines() maxLines} attribute.
     * @param maxLines The value for maxLines (can be {@code null})
     * @return A reference to this Builder
     */
    @JsonProperty("maxLines")
    public final Builder maxLines(Integer maxLines) {
      this.maxLines = maxLines;
      return this;
    }

    /**
     * Initializes the value for the {@link ClickableTextElement#style() style} attribute.
     * @param style The value for style 
     * @return A reference to this Builder
     */
    @JsonProperty(value = "style", required = true)
    public final Builder style(ClickableTextElement.Style style) {
      this.style = Objects.requireNonNull(style, "style");
      initBits &= ~INIT_BIT_STYLE;
      return this;
    }

    /**
     * Initializes the value for the {@link ClickableTextElement#text() text} attribute.
     * @param text The value for text 
     * @return A reference to this Builder
     */
    @JsonProperty(value = "text", required = true)
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link ClickableTextElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return A reference to this Builder
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Builds a new {@link ImmutableClickableTextElement ImmutableClickableTextElement}.
     * @return An immutable instance of ClickableTextElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableClickableTextElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClickableTextElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_STYLE) != 0) attributes.add("style");
      return "Cannot build ClickableTextElement, some of required attributes are not set " + attributes;
    }
  }

  // Copies the elements, optionally skipping or rejecting nulls
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  // Wraps the list read-only; clone copies it first so later changes to the source don't leak in
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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
}
