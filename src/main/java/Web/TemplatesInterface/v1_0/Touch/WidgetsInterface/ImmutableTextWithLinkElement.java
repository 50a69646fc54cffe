package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link TextWithLinkElement}.
 */
@Generated(from = "TextWithLinkElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableTextWithLinkElement extends TextWithLinkElement {
  private final String accessibilityLabel;
  private final String text;
  private final LinkElement link;

  private ImmutableTextWithLinkElement(
      String accessibilityLabel,
      String text,
      LinkElement link) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.link = link;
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
   * The text content of this element.
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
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
   * This instance is equal to all instances of {@code ImmutableTextWithLinkElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextWithLinkElement
        && equalsByValue((ImmutableTextWithLinkElement) another);
  }

  private boolean equalsByValue(ImmutableTextWithLinkElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && Objects.equals(link, another.link);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code link}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + text.hashCode();
    h += (h << 5) + Objects.hashCode(link);
    return h;
  }

  /**
   * Prints the immutable value {@code TextWithLinkElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextWithLinkElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", link=" + link
        + "}";
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextWithLinkElement} object.
   * @param value A new value for <em>accessibilityLabel</em>
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextWithLinkElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTextWithLinkElement(value, this.text, this.link);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextWithLinkElement} object with a <em>text</em> replaced.
   * @param value A value to replace <em>text</em>
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextWithLinkElement withText(String value) {
    if (this.text.equals(value)) return this;
    return new ImmutableTextWithLinkElement(
        this.accessibilityLabel,
        Objects.requireNonNull(value, "text"),
        this.link);
  }

  /**
   * Construct a modified copy of the {@code ImmutableTextWithLinkElement} object with a <em>link</em> replaced.
   * @param value A new value for <em>link</em>
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextWithLinkElement withLink(LinkElement value) {
    if (this.link == value) return this;
    return new ImmutableTextWithLinkElement(this.accessibilityLabel, this.text, value);
  }

  /**
   * Creates a builder for {@link ImmutableTextWithLinkElement ImmutableTextWithLinkElement}.
   * @return A new Builder instance
   */
  public static ImmutableTextWithLinkElement.Builder builder() {
    return new ImmutableTextWithLinkElement.Builder();
  }

  /**
   * Creates an immutable copy of a {@link TextWithLinkElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextWithLinkElement instance
   */
  public static ImmutableTextWithLinkElement copyOf(TextWithLinkElement instance) {
    if (instance instanceof ImmutableTextWithLinkElement) {
      return (ImmutableTextWithLinkElement) instance;
    }
    return ImmutableTextWithLinkElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableTextWithLinkElement ImmutableTextWithLinkElement}.
   * Use {@link ImmutableTextWithLinkElement#builder() ImmutableTextWithLinkElement.builder()} method to create a new builder.
   */
  @Generated(from = "TextWithLinkElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String text;
    private LinkElement link;

    /**
     * Use {@link ImmutableTextWithLinkElement#builder() ImmutableTextWithLinkElement.builder()} method to create a builder.
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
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
     * Fill a builder with attribute values from the provided {@code TextWithLinkElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextWithLinkElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TextWithLinkElement) {
        TextWithLinkElement instance = (TextWithLinkElement) object;
        LinkElement linkValue = instance.link();
        if (linkValue != null) {
          link(linkValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        text(instance.text());
        bits |= 0x1 & INIT_BIT_TEXT;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & INIT_BIT_TEXT) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          // check for presence of optional accessibilityLabel
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link TextWithLinkElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TextWithLinkElement#text() text} attribute.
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
     * Initializes the value for the {@link TextWithLinkElement#link() link} attribute.
     * @param link The value for link (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("link")
    public final Builder link(LinkElement link) {
      this.link = link;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextWithLinkElement ImmutableTextWithLinkElement}.
     * @return An immutable instance of TextWithLinkElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTextWithLinkElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTextWithLinkElement(accessibilityLabel, text, link);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build TextWithLinkElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to read an immutable object from its JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "TextWithLinkElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends TextWithLinkElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore LinkElement _link;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement link() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }
    @JsonProperty(required = true, value = "text") public void setText(String text) { this._text = text; }
    @JsonProperty("link") public void setLink(LinkElement link) { this._link = link; }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTextWithLinkElement fromJson(Json json) {
    ImmutableTextWithLinkElement.Builder builder = ImmutableTextWithLinkElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._link != null) {
      builder.link(json._link);
    }
    return builder.build();
  }
}
