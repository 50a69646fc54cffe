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

@Generated(from = "SEOHeadMetaElement", generator = "Immutables")
public final class ImmutableSEOHeadMetaElement extends SEOHeadMetaElement {
  private final String content;
  private final String name;
  private final String property;
  private final String accessibilityLabel;

  private ImmutableSEOHeadMetaElement(
      String content,
      String name,
      String property,
      String accessibilityLabel) {
    this.content = content;
    this.name = name;
    this.property = property;
    this.accessibilityLabel = accessibilityLabel;
  }

  /**
   * @return the value of {@code content} attribute
   */
  @JsonProperty(required = true, value = "content")
  @Override
  public String content() {
    return content;
  }

  /**
   * @return the value of {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * @return the value of {@code property} attribute
   */
  @JsonProperty("property")
  @Override
  public String property() {
    return property;
  }

  /**
   * @return the value of {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSEOHeadMetaElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSEOHeadMetaElement
        && equalsByValue((ImmutableSEOHeadMetaElement) another);
  }

  private boolean equalsByValue(ImmutableSEOHeadMetaElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(name, another.name)
        && Objects.equals(property, another.property)
        && content.equals(another.content);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code name}, {@code property}, {@code content}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(property);
    h += (h << 5) + content.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SEOHeadMetaElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SEOHeadMetaElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", name=" + name
        + ", property=" + property
        + ", content=" + content
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SEOHeadMetaElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SEOHeadMetaElement instance
   */
  public static ImmutableSEOHeadMetaElement copyOf(SEOHeadMetaElement instance) {
    if (instance instanceof ImmutableSEOHeadMetaElement) {
      return (ImmutableSEOHeadMetaElement) instance;
    }
    return ImmutableSEOHeadMetaElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSEOHeadMetaElement ImmutableSEOHeadMetaElement}.
   * <pre>
   * ImmutableSEOHeadMetaElement.builder()
   *    .content(String) // required {@link SEOHeadMetaElement#content() content}
   *    .name(String | null) // nullable {@link SEOHeadMetaElement#name() name}
   *    .property(String | null) // nullable {@link SEOHeadMetaElement#property() property}
   *    .accessibilityLabel(String | null) // nullable {@link SEOHeadMetaElement#accessibilityLabel() accessibilityLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableSEOHeadMetaElement builder
   */
  public static ImmutableSEOHeadMetaElement.Builder builder() {
    return new ImmutableSEOHeadMetaElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSEOHeadMetaElement ImmutableSEOHeadMetaElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SEOHeadMetaElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_CONTENT = 0x1L;
    private long initBits = 0x1L;

    private String content;
    private String name;
    private String property;
    private String accessibilityLabel;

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
     * Fill a builder with attribute values from the provided {@code SEOHeadMetaElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SEOHeadMetaElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instance) {
      long collectionBits = 0;
      if (instance instanceof Element) {
        Element object = (Element) instance;
        String accessibilityLabelValue = object.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        // accessibilityLabel already taken from the Element view
        collectionBits = 0x1L;
      }
      if (instance instanceof SEOHeadMetaElement) {
        SEOHeadMetaElement object = (SEOHeadMetaElement) instance;
        String nameValue = object.name();
        if (nameValue != null) {
          name(nameValue);
        }
        String propertyValue = object.property();
        if (propertyValue != null) {
          property(propertyValue);
        }
        if ((collectionBits & 0x1L) == 0) {
          String accessibilityLabelValue = object.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        content(object.content());
      }
    }

    /**
     * Initializes the value for the {@link SEOHeadMetaElement#content() content} attribute.
     * @param content The value for content 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "content")
    public final Builder content(String content) {
      this.content = Objects.requireNonNull(content, "content");
      initBits &= ~INIT_BIT_CONTENT;
      return this;
    }

    /**
     * Initializes the value for the {@link SEOHeadMetaElement#name() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    public final Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link SEOHeadMetaElement#property() property} attribute.
     * @param property The value for property (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("property")
    public final Builder property(String property) {
      this.property = property;
      return this;
    }

    /**
     * Initializes the value for the {@link SEOHeadMetaElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSEOHeadMetaElement ImmutableSEOHeadMetaElement}.
     * @return An immutable instance of SEOHeadMetaElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSEOHeadMetaElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSEOHeadMetaElement(content, name, property, accessibilityLabel);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONTENT) != 0) attributes.add("content");
      return "Cannot build SEOHeadMetaElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated Do not use this class, for use by JSON serialization only.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SEOHeadMetaElement", generator = "Immutables")
  public static final class Json extends SEOHeadMetaElement {
    @JsonIgnore
    String _content;
    @JsonIgnore
    String _name;
    @JsonIgnore
    String _property;
    @JsonIgnore
    String _accessibilityLabel;
    @Override
    public String content() { throw new UnsupportedOperationException(); }
    public @JsonProperty(required=true, value="content") void setContent(String content) {
      this._content = content;
    }
    @Override
    public String name() { throw new UnsupportedOperationException(); }
    public @JsonProperty("name") void setName(String name) {
      this._name = name;
    }
    @Override
    public String property() { throw new UnsupportedOperationException(); }
    public @JsonProperty("property") void setProperty(String property) {
      this._property = property;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    public @JsonProperty("accessibilityLabel") void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON serialization only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSEOHeadMetaElement fromJson(Json json) {
    ImmutableSEOHeadMetaElement.Builder builder = ImmutableSEOHeadMetaElement.builder();
    if (json._content != null) {
      builder.content(json._content);
    }
    if (json._name != null) {
      builder.name(json._name);
    }
    if (json._property != null) {
      builder.property(json._property);
    }
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    return builder.build();
  }

  /**
   * Copy an instance of the {@code SEOHeadMetaElement} and replace the named attribute with the provided value.
   * @param newContent The value for {@code content}
   * @return copy Returns a copy of the original object with the modified field.
   */
  public final ImmutableSEOHeadMetaElement withContent(String newContent) {
    String newValue = Objects.requireNonNull(newContent, "content");
    if (this.content.equals(newValue)) return this;
    return new ImmutableSEOHeadMetaElement(newValue, this.name, this.property, this.accessibilityLabel);
  }

  /**
   * Copy an instance of the {@code SEOHeadMetaElement} and replace the named attribute with the provided value.
   * @param newName The value for {@code name}
   * @return copy Returns a copy of the original object with the modified field.
   */
  public final ImmutableSEOHeadMetaElement withName(String newName) {
    if (Objects.equals(this.name, newName)) return this;
    return new ImmutableSEOHeadMetaElement(this.content, newName, this.property, this.accessibilityLabel);
  }

  /**
   * Copy an instance of the {@code SEOHeadMetaElement} and replace the named attribute with the provided value.
   * @param newProperty The value for {@code property}
   * @return copy Returns a copy of the original object with the modified field.
   */
  public final ImmutableSEOHeadMetaElement withProperty(String newProperty) {
    if (Objects.equals(this.property, newProperty)) return this;
    return new ImmutableSEOHeadMetaElement(this.content, this.name, newProperty, this.accessibilityLabel);
  }

  /**
   * Copy an instance of the {@code SEOHeadMetaElement} and replace the named attribute with the provided value.
   * @param newAccessibilityLabel The value for {@code accessibilityLabel}
   * @return copy Returns a copy of the original object with the modified field.
   */
  public final ImmutableSEOHeadMetaElement withAccessibilityLabel(String newAccessibilityLabel) {
    if (Objects.equals(this.accessibilityLabel, newAccessibilityLabel)) return this;
    return new ImmutableSEOHeadMetaElement(this.content, this.name, this.property, newAccessibilityLabel);
  }
}
