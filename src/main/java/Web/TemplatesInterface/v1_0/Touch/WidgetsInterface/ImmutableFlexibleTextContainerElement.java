package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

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

@Generated(from = "FlexibleTextContainerElement", generator = "Immutables")
public final class ImmutableFlexibleTextContainerElement extends FlexibleTextContainerElement {
  private final String accessibilityLabel;
  private final String content;
  private final List<TextElement> richContent;
  private final String expandLabelText;
  private final String collapseLabelText;
  private final int lineCountWhenCollapsed;

  private ImmutableFlexibleTextContainerElement(ImmutableFlexibleTextContainerElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.content = builder.content;
    this.richContent = builder.richContent == null ? null : createUnmodifiableList(true, builder.richContent);
    this.expandLabelText = builder.expandLabelText;
    this.collapseLabelText = builder.collapseLabelText;
    this.lineCountWhenCollapsed = builder.lineCountWhenCollapsedIsSet()
        ? builder.lineCountWhenCollapsed
        : super.lineCountWhenCollapsed();
  }

  private ImmutableFlexibleTextContainerElement(
      String accessibilityLabel,
      String content,
      List<TextElement> richContent,
      String expandLabelText,
      String collapseLabelText,
      int lineCountWhenCollapsed) {
    this.accessibilityLabel = accessibilityLabel;
    this.content = content;
    this.richContent = richContent;
    this.expandLabelText = expandLabelText;
    this.collapseLabelText = collapseLabelText;
    this.lineCountWhenCollapsed = lineCountWhenCollapsed;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("content")
  @Override
  public String content() {
    return content;
  }

  @JsonProperty("richContent")
  @Override
  public List<TextElement> richContent() {
    return richContent;
  }

  @JsonProperty(required = true, value = "expandLabelText")
  @Override
  public String expandLabelText() {
    return expandLabelText;
  }

  @JsonProperty(required = true, value = "collapseLabelText")
  @Override
  public String collapseLabelText() {
    return collapseLabelText;
  }

  @JsonProperty("lineCountWhenCollapsed")
  @Override
  public int lineCountWhenCollapsed() {
    return lineCountWhenCollapsed;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link FlexibleTextContainerElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFlexibleTextContainerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFlexibleTextContainerElement(value, this.content, this.richContent, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link FlexibleTextContainerElement#content() content} attribute.
   * @param value The value for content
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFlexibleTextContainerElement withContent(String value) {
    if (Objects.equals(this.content, value)) return this;
    return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, value, this.richContent, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FlexibleTextContainerElement#richContent() richContent}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFlexibleTextContainerElement withRichContent(TextElement... elements) {
    if (elements == null) {
      if (this.richContent == null) return this;
      return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, null, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed);
    }
    List<TextElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, newValue, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FlexibleTextContainerElement#richContent() richContent}.
   * A shallow clone of the iterable will be made with {@code null} elements prohibited.
   * If an {@code richContent} is null, passing it here has the same effect as invoking {{@link #withRichContent(TextElement...)}}.
   * @param elements An iterable of richContent elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFlexibleTextContainerElement withRichContent(Iterable<? extends TextElement> elements) {
    if (this.richContent == elements) return this;
    List<TextElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, newValue, this.expandLabelText, this.collapseLabelText, this.lineCountWhenCollapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FlexibleTextContainerElement#expandLabelText() expandLabelText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expandLabelText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFlexibleTextContainerElement withExpandLabelText(String value) {
    String newValue = Objects.requireNonNull(value, "expandLabelText");
    if (this.expandLabelText.equals(newValue)) return this;
    return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, this.richContent, newValue, this.collapseLabelText, this.lineCountWhenCollapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FlexibleTextContainerElement#collapseLabelText() collapseLabelText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for collapseLabelText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFlexibleTextContainerElement withCollapseLabelText(String value) {
    String newValue = Objects.requireNonNull(value, "collapseLabelText");
    if (this.collapseLabelText.equals(newValue)) return this;
    return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, this.richContent, this.expandLabelText, newValue, this.lineCountWhenCollapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FlexibleTextContainerElement#lineCountWhenCollapsed() lineCountWhenCollapsed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lineCountWhenCollapsed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFlexibleTextContainerElement withLineCountWhenCollapsed(int value) {
    if (this.lineCountWhenCollapsed == value) return this;
    return new ImmutableFlexibleTextContainerElement(this.accessibilityLabel, this.content, this.richContent, this.expandLabelText, this.collapseLabelText, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFlexibleTextContainerElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFlexibleTextContainerElement
        && equalsByValue((ImmutableFlexibleTextContainerElement) another);
  }

  private boolean equalsByValue(ImmutableFlexibleTextContainerElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(content, another.content)
        && Objects.equals(richContent, another.richContent)
        && expandLabelText.equals(another.expandLabelText)
        && collapseLabelText.equals(another.collapseLabelText)
        && lineCountWhenCollapsed == another.lineCountWhenCollapsed;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code content}, {@code richContent}, {@code expandLabelText}, {@code collapseLabelText}, {@code lineCountWhenCollapsed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(content);
    h += (h << 5) + Objects.hashCode(richContent);
    h += (h << 5) + expandLabelText.hashCode();
    h += (h << 5) + collapseLabelText.hashCode();
    h += (h << 5) + lineCountWhenCollapsed;
    return h;
  }

  /**
   * Prints the immutable value {@code FlexibleTextContainerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FlexibleTextContainerElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", content=" + content
        + ", richContent=" + richContent
        + ", expandLabelText=" + expandLabelText
        + ", collapseLabelText=" + collapseLabelText
        + ", lineCountWhenCollapsed=" + lineCountWhenCollapsed
        + "}";
  }

  /**
   * Creates a new builder to build an instance.
   * @see FlexibleTextContainerElement FlexibleTextContainerElement
   * @return A new builder.
   */
  public static ImmutableFlexibleTextContainerElement.Builder builder() {
    return new ImmutableFlexibleTextContainerElement.Builder();
  }

  /**
   * Returns the given instance if it is already immutable, otherwise an immutable copy of it.
   * @param instance The instance to copy
   * @return An immutable instance of FlexibleTextContainerElement
   */
  public static ImmutableFlexibleTextContainerElement copyOf(FlexibleTextContainerElement instance) {
    if (instance instanceof ImmutableFlexibleTextContainerElement) {
      return (ImmutableFlexibleTextContainerElement) instance;
    }
    return ImmutableFlexibleTextContainerElement.builder().from(instance).build();
  }

  /**
   * Builds instances of type {@link FlexibleTextContainerElement FlexibleTextContainerElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * @see FlexibleTextContainerElement FlexibleTextContainerElement
   */
  @Generated(from = "FlexibleTextContainerElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_EXPAND_LABEL_TEXT = 0x1L;
    private static final long INIT_BIT_COLLAPSE_LABEL_TEXT = 0x2L;
    private static final long OPT_BIT_LINE_COUNT_WHEN_COLLAPSED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String content;
    private List<TextElement> richContent = null;
    private String expandLabelText;
    private String collapseLabelText;
    private int lineCountWhenCollapsed;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableFlexibleTextContainerElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FlexibleTextContainerElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableFlexibleTextContainerElement.Builder from(FlexibleTextContainerElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element)object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof FlexibleTextContainerElement) {
        FlexibleTextContainerElement instance = (FlexibleTextContainerElement)object;
        expandLabelText(instance.expandLabelText());
        List<TextElement> richContentValue = instance.richContent();
        if (richContentValue != null) {
          addAllRichContent(richContentValue);
        }
        collapseLabelText(instance.collapseLabelText());
        lineCountWhenCollapsed(instance.lineCountWhenCollapsed());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String contentValue = instance.content();
        if (contentValue != null) {
          content(contentValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link FlexibleTextContainerElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableFlexibleTextContainerElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FlexibleTextContainerElement#content() content} attribute.
     * @param content The value for content (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("content")
    public final ImmutableFlexibleTextContainerElement.Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * Adds one element to {@link FlexibleTextContainerElement#richContent() richContent} list.
     * @param element A richContent element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableFlexibleTextContainerElement.Builder addRichContent(TextElement element) {
      if (this.richContent == null) {
        this.richContent = new ArrayList<TextElement>();
      }
      this.richContent.add(Objects.requireNonNull(element, "richContent element"));
      return this;
    }

    /**
     * Adds elements to {@link FlexibleTextContainerElement#richContent() richContent} list.
     * @param elements An array of richContent elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableFlexibleTextContainerElement.Builder addRichContent(TextElement... elements) {
      if (this.richContent == null) {
        this.richContent = new ArrayList<TextElement>();
      }
      for (TextElement element : elements) {
        this.richContent.add(Objects.requireNonNull(element, "richContent element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FlexibleTextContainerElement#richContent() richContent} list.
     * @param elements An iterable of richContent elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("richContent")
    public final ImmutableFlexibleTextContainerElement.Builder richContent(Iterable<? extends TextElement> elements) {
      if (elements == null) {
        this.richContent = null;
        return this;
      }
      this.richContent = new ArrayList<TextElement>();
      return addAllRichContent(elements);
    }

    /**
     * Adds elements to {@link FlexibleTextContainerElement#richContent() richContent} list.
     * @param elements An iterable of richContent elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableFlexibleTextContainerElement.Builder addAllRichContent(Iterable<? extends TextElement> elements) {
      Objects.requireNonNull(elements, "richContent element");
      if (this.richContent == null) {
        this.richContent = new ArrayList<TextElement>();
      }
      for (TextElement element : elements) {
        this.richContent.add(Objects.requireNonNull(element, "richContent element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FlexibleTextContainerElement#expandLabelText() expandLabelText} attribute.
     * @param expandLabelText The value for expandLabelText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "expandLabelText")
    public final ImmutableFlexibleTextContainerElement.Builder expandLabelText(String expandLabelText) {
      this.expandLabelText = Objects.requireNonNull(expandLabelText, "expandLabelText");
      initBits &= ~INIT_BIT_EXPAND_LABEL_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FlexibleTextContainerElement#collapseLabelText() collapseLabelText} attribute.
     * @param collapseLabelText The value for collapseLabelText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "collapseLabelText")
    public final ImmutableFlexibleTextContainerElement.Builder collapseLabelText(String collapseLabelText) {
      this.collapseLabelText = Objects.requireNonNull(collapseLabelText, "collapseLabelText");
      initBits &= ~INIT_BIT_COLLAPSE_LABEL_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FlexibleTextContainerElement#lineCountWhenCollapsed() lineCountWhenCollapsed} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link FlexibleTextContainerElement#lineCountWhenCollapsed() lineCountWhenCollapsed}.
     * @param lineCountWhenCollapsed The value for lineCountWhenCollapsed 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lineCountWhenCollapsed")
    public final ImmutableFlexibleTextContainerElement.Builder lineCountWhenCollapsed(int lineCountWhenCollapsed) {
      this.lineCountWhenCollapsed = lineCountWhenCollapsed;
      optBits |= OPT_BIT_LINE_COUNT_WHEN_COLLAPSED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFlexibleTextContainerElement ImmutableFlexibleTextContainerElement}.
     * @return An immutable instance of FlexibleTextContainerElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFlexibleTextContainerElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFlexibleTextContainerElement(this);
    }

    private boolean lineCountWhenCollapsedIsSet() {
      return (optBits & OPT_BIT_LINE_COUNT_WHEN_COLLAPSED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_EXPAND_LABEL_TEXT) != 0) attributes.add("expandLabelText");
      if ((initBits & INIT_BIT_COLLAPSE_LABEL_TEXT) != 0) attributes.add("collapseLabelText");
      return "Cannot build FlexibleTextContainerElement, some of required attributes are not set " + attributes;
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

  /**
   * @deprecated This class is an intermediate hack to support Jackson. DO NOT use it directly.
   */
  @Deprecated
  @Generated(from = "FlexibleTextContainerElement", generator = "Immutables")
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends FlexibleTextContainerElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _content;
    @JsonIgnore
    List<TextElement> _richContent = null;
    @JsonIgnore
    String _expandLabelText;
    @JsonIgnore
    String _collapseLabelText;
    @JsonIgnore
    int _lineCountWhenCollapsed;
    @JsonIgnore
    boolean lineCountWhenCollapsedIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("content")
    public void setContent(String content) {
      this._content = content;
    }
    @JsonProperty("richContent")
    public void setRichContent(List<TextElement> richContent) {
      this._richContent = richContent;
    }
    @JsonProperty(required = true, value = "expandLabelText")
    public void setExpandLabelText(String expandLabelText) {
      this._expandLabelText = expandLabelText;
    }
    @JsonProperty(required = true, value = "collapseLabelText")
    public void setCollapseLabelText(String collapseLabelText) {
      this._collapseLabelText = collapseLabelText;
    }
    @JsonProperty("lineCountWhenCollapsed")
    public void setLineCountWhenCollapsed(int lineCountWhenCollapsed) {
      this._lineCountWhenCollapsed = lineCountWhenCollapsed;
      this.lineCountWhenCollapsedIsSet = true;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String content() { throw new UnsupportedOperationException(); }
    @Override
    public List<TextElement> richContent() { throw new UnsupportedOperationException(); }
    @Override
    public String expandLabelText() { throw new UnsupportedOperationException(); }
    @Override
    public String collapseLabelText() { throw new UnsupportedOperationException(); }
    @Override
    public int lineCountWhenCollapsed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is an intermediate hack to support Jackson. DO NOT use it directly.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFlexibleTextContainerElement fromJson(Json json) {
    ImmutableFlexibleTextContainerElement.Builder builder = ImmutableFlexibleTextContainerElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._content != null) {
      builder.content(json._content);
    }
    if (json._richContent != null) {
      builder.addAllRichContent(json._richContent);
    }
    if (json._expandLabelText != null) {
      builder.expandLabelText(json._expandLabelText);
    }
    if (json._collapseLabelText != null) {
      builder.collapseLabelText(json._collapseLabelText);
    }
    if (json.lineCountWhenCollapsedIsSet) {
      builder.lineCountWhenCollapsed(json._lineCountWhenCollapsed);
    }
    return builder.build();
  }
}
