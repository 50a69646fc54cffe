package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="TemplateDataElement", generator="Immutables")
public final class ImmutableTemplateDataElement
    extends TemplateDataElement {
  private final String accessibilityLabel;
  private final String deeplink;
  private final SEOHeadElement seoHead;
  private final String title;
  private final String description;
  private final String keywords;

  private ImmutableTemplateDataElement(
      String accessibilityLabel,
      String deeplink,
      SEOHeadElement seoHead,
      String title,
      String description,
      String keywords) {
    this.accessibilityLabel = accessibilityLabel;
    this.deeplink = deeplink;
    this.seoHead = seoHead;
    this.title = title;
    this.description = description;
    this.keywords = keywords;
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
   * @return The value of the {@code deeplink} attribute
   */
  @JsonProperty("deeplink")
  @Override
  public String deeplink() {
    return deeplink;
  }

  /**
   * @return The value of the {@code seoHead} attribute
   */
  @JsonProperty("seoHead")
  @Override
  public SEOHeadElement seoHead() {
    return seoHead;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(value = "title", required = true)
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(value = "description", required = true)
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code keywords} attribute
   */
  @JsonProperty(value = "keywords", required = true)
  @Override
  public String keywords() {
    return keywords;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TemplateDataElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTemplateDataElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTemplateDataElement(value, this.deeplink, this.seoHead, this.title, this.description, this.keywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TemplateDataElement#deeplink() deeplink} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deeplink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTemplateDataElement withDeeplink(String value) {
    if (Objects.equals(this.deeplink, value)) return this;
    return new ImmutableTemplateDataElement(this.accessibilityLabel, value, this.seoHead, this.title, this.description, this.keywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TemplateDataElement#seoHead() seoHead} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seoHead (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTemplateDataElement withSeoHead(SEOHeadElement value) {
    if (this.seoHead == value) return this;
    return new ImmutableTemplateDataElement(this.accessibilityLabel, this.deeplink, value, this.title, this.description, this.keywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TemplateDataElement#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTemplateDataElement withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableTemplateDataElement(this.accessibilityLabel, this.deeplink, this.seoHead, newValue, this.description, this.keywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TemplateDataElement#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTemplateDataElement withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableTemplateDataElement(this.accessibilityLabel, this.deeplink, this.seoHead, this.title, newValue, this.keywords);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TemplateDataElement#keywords() keywords} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keywords
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTemplateDataElement withKeywords(String value) {
    String newValue = Objects.requireNonNull(value, "keywords");
    if (this.keywords.equals(newValue)) return this;
    return new ImmutableTemplateDataElement(this.accessibilityLabel, this.deeplink, this.seoHead, this.title, this.description, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTemplateDataElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTemplateDataElement
        && equalsByValue((ImmutableTemplateDataElement) another);
  }

  private boolean equalsByValue(ImmutableTemplateDataElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(deeplink, another.deeplink)
        && Objects.equals(seoHead, another.seoHead)
        && title.equals(another.title)
        && description.equals(another.description)
        && keywords.equals(another.keywords);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code deeplink}, {@code seoHead}, {@code title}, {@code description}, {@code keywords}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(deeplink);
    h += (h << 5) + Objects.hashCode(seoHead);
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + keywords.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TemplateDataElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TemplateDataElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", deeplink=" + deeplink
        + ", seoHead=" + seoHead
        + ", title=" + title
        + ", description=" + description
        + ", keywords=" + keywords
        + "}";
  }

  /**
   * Construct a new immutable {@code TemplateDataElement} instance.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of TemplateDataElement
   * @deprecated This factory is only for use by Jackson library
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTemplateDataElement fromJson(Json json) {
    ImmutableTemplateDataElement.Builder builder = ImmutableTemplateDataElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._deeplink != null) {
      builder.deeplink(json._deeplink);
    }
    if (json._seoHead != null) {
      builder.seoHead(json._seoHead);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._keywords != null) {
      builder.keywords(json._keywords);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TemplateDataElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TemplateDataElement instance
   */
  public static ImmutableTemplateDataElement copyOf(TemplateDataElement instance) {
    if (instance instanceof ImmutableTemplateDataElement) {
      return (ImmutableTemplateDataElement) instance;
    }
    return ImmutableTemplateDataElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTemplateDataElement ImmutableTemplateDataElement}.
   * @return A new ImmutableTemplateDataElement builder
   */
  public static ImmutableTemplateDataElement.Builder builder() {
    return new ImmutableTemplateDataElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTemplateDataElement ImmutableTemplateDataElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TemplateDataElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long INIT_BIT_KEYWORDS = 0x4L;
    private long initBits = 0x7L;

    private String accessibilityLabel;
    private String deeplink;
    private SEOHeadElement seoHead;
    private String title;
    private String description;
    private String keywords;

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
     * Fill a builder with attribute values from the provided {@code TemplateDataElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TemplateDataElement instance) {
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
        bits |= 0x1L;
      }
      if (object instanceof TemplateDataElement) {
        TemplateDataElement instance = (TemplateDataElement) object;
        description(instance.description());
        SEOHeadElement seoHeadValue = instance.seoHead();
        if (seoHeadValue != null) {
          seoHead(seoHeadValue);
        }
        keywords(instance.keywords());
        title(instance.title());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String deeplinkValue = instance.deeplink();
        if (deeplinkValue != null) {
          deeplink(deeplinkValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link TemplateDataElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link TemplateDataElement#deeplink() deeplink} attribute.
     * @param deeplink The value for deeplink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("deeplink")
    public final Builder deeplink(String deeplink) {
      this.deeplink = deeplink;
      return this;
    }

    /**
     * Initializes the value for the {@link TemplateDataElement#seoHead() seoHead} attribute.
     * @param seoHead The value for seoHead (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seoHead")
    public final Builder seoHead(SEOHeadElement seoHead) {
      this.seoHead = seoHead;
      return this;
    }

    /**
     * Initializes the value for the {@link TemplateDataElement#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "title", required = true)
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link TemplateDataElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "description", required = true)
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link TemplateDataElement#keywords() keywords} attribute.
     * @param keywords The value for keywords 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "keywords", required = true)
    public final Builder keywords(String keywords) {
      this.keywords = Objects.requireNonNull(keywords, "keywords");
      initBits &= ~INIT_BIT_KEYWORDS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTemplateDataElement ImmutableTemplateDataElement}.
     * @return An immutable instance of TemplateDataElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTemplateDataElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTemplateDataElement(accessibilityLabel, deeplink, seoHead, title, description, keywords);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_KEYWORDS) != 0) attributes.add("keywords");
      return "Cannot build TemplateDataElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable data structure used by Jackson through {@link #fromJson(Json)}.
   * @deprecated This class is not meant to be used directly.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TemplateDataElement", generator = "Immutables")
  public static final class Json extends TemplateDataElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _deeplink;
    @JsonIgnore SEOHeadElement _seoHead;
    @JsonIgnore String _title;
    @JsonIgnore String _description;
    @JsonIgnore String _keywords;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("deeplink")
    public void setDeeplink(String deeplink) {
      this._deeplink = deeplink;
    }

    @JsonProperty("seoHead")
    public void setSeoHead(SEOHeadElement seoHead) {
      this._seoHead = seoHead;
    }

    @JsonProperty(value = "title", required = true)
    public void setTitle(String title) {
      this._title = title;
    }

    @JsonProperty(value = "description", required = true)
    public void setDescription(String description) {
      this._description = description;
    }

    @JsonProperty(value = "keywords", required = true)
    public void setKeywords(String keywords) {
      this._keywords = keywords;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String deeplink() { throw new UnsupportedOperationException(); }

    @Override
    public SEOHeadElement seoHead() { throw new UnsupportedOperationException(); }

    @Override
    public String title() { throw new UnsupportedOperationException(); }

    @Override
    public String description() { throw new UnsupportedOperationException(); }

    @Override
    public String keywords() { throw new UnsupportedOperationException(); }
  }
}
