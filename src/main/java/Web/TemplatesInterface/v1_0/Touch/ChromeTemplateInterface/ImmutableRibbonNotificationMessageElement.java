package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;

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
 * Immutable implementation of {@link RibbonNotificationMessageElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRibbonNotificationMessageElement.builder()}.
 */
@Generated(from = "RibbonNotificationMessageElement", generator = "Immutables")
public final class ImmutableRibbonNotificationMessageElement extends RibbonNotificationMessageElement {
  private final String accessibilityLabel;
  private final String text;
  private final List<TextWithLinkElement> textWithLinks;

  private ImmutableRibbonNotificationMessageElement(
      String accessibilityLabel,
      String text,
      List<TextWithLinkElement> textWithLinks) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.textWithLinks = textWithLinks;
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code textWithLinks} attribute
   */
  @JsonProperty("textWithLinks")
  @Override
  public List<TextWithLinkElement> textWithLinks() {
    return textWithLinks;
  }

  /**
   * Copy the current immutable object with a new value for the {@code accessibilityLabel} attribute.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of {@code this} object, or {@code this} if the value is unchanged
   */
  public final ImmutableRibbonNotificationMessageElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRibbonNotificationMessageElement(value, this.text, this.textWithLinks);
  }

  /**
   * Copy the current immutable object with a new value for the {@code text} attribute.
   * @param value A new value for text
   * @return A modified copy of {@code this} object, or {@code this} if the value is unchanged
   */
  public final ImmutableRibbonNotificationMessageElement withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableRibbonNotificationMessageElement(this.accessibilityLabel, value, this.textWithLinks);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code textWithLinks}.
   * @param elements The elements to set, or {@code null} to clear the list
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRibbonNotificationMessageElement withTextWithLinks(TextWithLinkElement... elements) {
    if (elements == null) {
      if (this.textWithLinks == null) return this;
      return new ImmutableRibbonNotificationMessageElement(this.accessibilityLabel, this.text, null);
    }
    List<TextWithLinkElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRibbonNotificationMessageElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code textWithLinks}.
   * @param elements An iterable of textWithLinks elements to set, or {@code null}
   * @return A modified copy of {@code this} object, or {@code this} if the same iterable is passed
   */
  public final ImmutableRibbonNotificationMessageElement withTextWithLinks(Iterable<? extends TextWithLinkElement> elements) {
    if (this.textWithLinks == elements) return this;
    List<TextWithLinkElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRibbonNotificationMessageElement(this.accessibilityLabel, this.text, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRibbonNotificationMessageElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRibbonNotificationMessageElement
        && equalsByValue((ImmutableRibbonNotificationMessageElement) another);
  }

  private boolean equalsByValue(ImmutableRibbonNotificationMessageElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(text, another.text)
        && Objects.equals(textWithLinks, another.textWithLinks);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code textWithLinks}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(textWithLinks);
    return h;
  }

  /**
   * Prints the immutable value {@code RibbonNotificationMessageElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RibbonNotificationMessageElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", textWithLinks=" + textWithLinks
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RibbonNotificationMessageElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RibbonNotificationMessageElement instance
   */
  public static ImmutableRibbonNotificationMessageElement copyOf(RibbonNotificationMessageElement instance) {
    if (instance instanceof ImmutableRibbonNotificationMessageElement) {
      return (ImmutableRibbonNotificationMessageElement) instance;
    }
    return ImmutableRibbonNotificationMessageElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRibbonNotificationMessageElement ImmutableRibbonNotificationMessageElement}.
   * <pre>
   * ImmutableRibbonNotificationMessageElement.builder()
   *    .accessibilityLabel(String) // {@link RibbonNotificationMessageElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // {@link RibbonNotificationMessageElement#text() text}
   *    .addTextWithLinks|addAllTextWithLinks(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement) // {@link RibbonNotificationMessageElement#textWithLinks() textWithLinks} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRibbonNotificationMessageElement builder
   */
  public static ImmutableRibbonNotificationMessageElement.Builder builder() {
    return new ImmutableRibbonNotificationMessageElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRibbonNotificationMessageElement ImmutableRibbonNotificationMessageElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RibbonNotificationMessageElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String text;
    private List<TextWithLinkElement> textWithLinks = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * All collection elements will be added to the corresponding
     * collections contained in this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RibbonNotificationMessageElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * All collection elements will be added to the corresponding
     * collections contained in this builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RibbonNotificationMessageElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // The bit marks accessibilityLabel as already copied through the Element view.
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof RibbonNotificationMessageElement) {
        RibbonNotificationMessageElement instance = (RibbonNotificationMessageElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        List<TextWithLinkElement> textWithLinksValue = instance.textWithLinks();
        if (textWithLinksValue != null) {
          addAllTextWithLinks(textWithLinksValue);
        }
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
        }
      }
    }

    /**
     * Sets the value for the {@link RibbonNotificationMessageElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Sets the value for the {@link RibbonNotificationMessageElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Adds one element to {@link RibbonNotificationMessageElement#textWithLinks() textWithLinks} list.
     * @param element A textWithLinks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTextWithLinks(TextWithLinkElement element) {
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      return this;
    }

    /**
     * Adds elements to {@link RibbonNotificationMessageElement#textWithLinks() textWithLinks} list.
     * @param elements An array of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTextWithLinks(TextWithLinkElement... elements) {
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      for (TextWithLinkElement element : elements) {
        this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RibbonNotificationMessageElement#textWithLinks() textWithLinks} list.
     * @param elements An iterable of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("textWithLinks")
    public final Builder textWithLinks(Iterable<? extends TextWithLinkElement> elements) {
      if (elements == null) {
        this.textWithLinks = null;
        return this;
      }
      this.textWithLinks = new ArrayList<TextWithLinkElement>();
      return addAllTextWithLinks(elements);
    }

    /**
     * Adds elements to {@link RibbonNotificationMessageElement#textWithLinks() textWithLinks} list.
     * @param elements An iterable of textWithLinks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTextWithLinks(Iterable<? extends TextWithLinkElement> elements) {
      Objects.requireNonNull(elements, "textWithLinks element");
      if (this.textWithLinks == null) {
        this.textWithLinks = new ArrayList<TextWithLinkElement>();
      }
      for (TextWithLinkElement element : elements) {
        this.textWithLinks.add(Objects.requireNonNull(element, "textWithLinks element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableRibbonNotificationMessageElement ImmutableRibbonNotificationMessageElement}.
     * @return An immutable instance of RibbonNotificationMessageElement
     */
    public ImmutableRibbonNotificationMessageElement build() {
      return new ImmutableRibbonNotificationMessageElement(
          accessibilityLabel,
          text,
          this.textWithLinks == null ? null : createUnmodifiableList(true, this.textWithLinks));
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
   * Mutable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable value.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "RibbonNotificationMessageElement", generator = "Immutables")
  public static final class Json extends RibbonNotificationMessageElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore List<TextWithLinkElement> _textWithLinks = null;

    Json() {
    }
    @Override public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }
    @Override public String text() { throw new UnsupportedOperationException(); }
    @JsonProperty("text") public void setText(String text) { this._text = text; }
    @Override public List<TextWithLinkElement> textWithLinks() { throw new UnsupportedOperationException(); }
    @JsonProperty("textWithLinks") public void setTextWithLinks(List<TextWithLinkElement> textWithLinks) { this._textWithLinks = textWithLinks; }
  }

  /**
   * @param json A JSON-bindable data object
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRibbonNotificationMessageElement fromJson(Json json) {
    ImmutableRibbonNotificationMessageElement.Builder builder = ImmutableRibbonNotificationMessageElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._textWithLinks != null) {
      builder.addAllTextWithLinks(json._textWithLinks);
    }
    return builder.build();
  }
}
