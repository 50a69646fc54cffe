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

@Generated(from = "SEOHeadLinkElement", generator = "Immutables")
public final class ImmutableSEOHeadLinkElement extends SEOHeadLinkElement {
  private final String accessibilityLabel;
  private final String rel;
  private final String href;
  private final String hreflang;

  private ImmutableSEOHeadLinkElement(
      String accessibilityLabel,
      String rel,
      String href,
      String hreflang) {
    this.accessibilityLabel = accessibilityLabel;
    this.rel = rel;
    this.href = href;
    this.hreflang = hreflang;
  }

  /**
   * Accessibility label of the element
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * rel attribute of link element
   * @return The value of the {@code rel} attribute
   */
  @JsonProperty(required = true, value = "rel")
  @Override
  public String rel() {
    return rel;
  }

  /**
   * href attribute of link element
   * @return The value of the {@code href} attribute
   */
  @JsonProperty(required = true, value = "href")
  @Override
  public String href() {
    return href;
  }

  /**
   * hreflang attribute of link element
   * @return The value of the {@code hreflang} attribute
   */
  @JsonProperty("hreflang")
  @Override
  public String hreflang() {
    return hreflang;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link SEOHeadLinkElement#accessibilityLabel() accessibilityLabel} attribute.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSEOHeadLinkElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSEOHeadLinkElement(value, this.rel, this.href, this.hreflang);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SEOHeadLinkElement#rel() rel} attribute.
   * @param value A new value for rel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSEOHeadLinkElement withRel(String value) {
    String newValue = Objects.requireNonNull(value, "rel");
    if (this.rel.equals(newValue)) return this;
    return new ImmutableSEOHeadLinkElement(this.accessibilityLabel, newValue, this.href, this.hreflang);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SEOHeadLinkElement#href() href} attribute.
   * @param value A new value for href
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSEOHeadLinkElement withHref(String value) {
    String newValue = Objects.requireNonNull(value, "href");
    if (this.href.equals(newValue)) return this;
    return new ImmutableSEOHeadLinkElement(this.accessibilityLabel, this.rel, newValue, this.hreflang);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link SEOHeadLinkElement#hreflang() hreflang} attribute.
   * @param value The value for hreflang
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSEOHeadLinkElement withHreflang(String value) {
    if (Objects.equals(this.hreflang, value)) return this;
    return new ImmutableSEOHeadLinkElement(this.accessibilityLabel, this.rel, this.href, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSEOHeadLinkElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSEOHeadLinkElement
        && equalsByValue((ImmutableSEOHeadLinkElement) another);
  }

  private boolean equalsByValue(ImmutableSEOHeadLinkElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && rel.equals(another.rel)
        && href.equals(another.href)
        && Objects.equals(hreflang, another.hreflang);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code rel}, {@code href}, {@code hreflang}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + rel.hashCode();
    h += (h << 5) + href.hashCode();
    h += (h << 5) + Objects.hashCode(hreflang);
    return h;
  }

  /**
   * Prints the immutable value {@code SEOHeadLinkElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SEOHeadLinkElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", rel=" + rel
        + ", href=" + href
        + ", hreflang=" + hreflang
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SEOHeadLinkElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SEOHeadLinkElement instance
   */
  public static ImmutableSEOHeadLinkElement copyOf(SEOHeadLinkElement instance) {
    if (instance instanceof ImmutableSEOHeadLinkElement) {
      return (ImmutableSEOHeadLinkElement) instance;
    }
    return ImmutableSEOHeadLinkElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSEOHeadLinkElement ImmutableSEOHeadLinkElement}.
   * <pre>
   * ImmutableSEOHeadLinkElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SEOHeadLinkElement#accessibilityLabel() accessibilityLabel}
   *    .rel(String) // required {@link SEOHeadLinkElement#rel() rel}
   *    .href(String) // required {@link SEOHeadLinkElement#href() href}
   *    .hreflang(String | null) // nullable {@link SEOHeadLinkElement#hreflang() hreflang}
   *    .build();
   * </pre>
   * @return A new ImmutableSEOHeadLinkElement builder
   */
  public static ImmutableSEOHeadLinkElement.Builder builder() {
    return new ImmutableSEOHeadLinkElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSEOHeadLinkElement ImmutableSEOHeadLinkElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SEOHeadLinkElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_REL = 0x1L;
    private static final long INIT_BIT_HREF = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String rel;
    private String href;
    private String hreflang;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SEOHeadLinkElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SEOHeadLinkElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object instance) {
      long _bits = 0;
      if (instance instanceof Element) {
        Element _instance = (Element) instance;
        String accessibilityLabelValue = _instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _bits |= 0x1L;
      }
      if (instance instanceof SEOHeadLinkElement) {
        SEOHeadLinkElement _instance =  (SEOHeadLinkElement) instance;
        rel(_instance.rel());
        String hreflangValue = _instance.hreflang();
        if (hreflangValue != null) {
          hreflang(hreflangValue);
        }
        href(_instance.href());
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabelValue = _instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link SEOHeadLinkElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SEOHeadLinkElement#rel() rel} attribute.
     * @param rel The value for rel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "rel")
    public final Builder rel(String rel) {
      this.rel = Objects.requireNonNull(rel, "rel");
      initBits &= ~INIT_BIT_REL;
      return this;
    }

    /**
     * Initializes the value for the {@link SEOHeadLinkElement#href() href} attribute.
     * @param href The value for href 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "href")
    public final Builder href(String href) {
      this.href = Objects.requireNonNull(href, "href");
      initBits &= ~INIT_BIT_HREF;
      return this;
    }

    /**
     * Initializes the value for the {@link SEOHeadLinkElement#hreflang() hreflang} attribute.
     * @param hreflang The value for hreflang (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hreflang")
    public final Builder hreflang(String hreflang) {
      this.hreflang = hreflang;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSEOHeadLinkElement ImmutableSEOHeadLinkElement}.
     * @return An immutable instance of SEOHeadLinkElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSEOHeadLinkElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSEOHeadLinkElement(accessibilityLabel, rel, href, hreflang);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REL) != 0) attributes.add("rel");
      if ((initBits & INIT_BIT_HREF) != 0) attributes.add("href");
      return "Cannot build SEOHeadLinkElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable data structure from which Jackson builds instances via {@code fromJson}.
   */
  @Generated(from = "SEOHeadLinkElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends SEOHeadLinkElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _rel;
    @JsonIgnore
    String _href;
    @JsonIgnore
    String _hreflang;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "rel")
    public void setRel(String rel) {
      this._rel = rel;
    }

    @JsonProperty(required = true, value = "href")
    public void setHref(String href) {
      this._href = href;
    }

    @JsonProperty("hreflang")
    public void setHreflang(String hreflang) {
      this._hreflang = hreflang;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String rel() { throw new UnsupportedOperationException(); }

    @Override
    public String href() { throw new UnsupportedOperationException(); }

    @Override
    public String hreflang() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSEOHeadLinkElement fromJson(Json json) {
    ImmutableSEOHeadLinkElement.Builder builder = ImmutableSEOHeadLinkElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._rel != null) {
      builder.rel(json._rel);
    }
    if (json._href != null) {
      builder.href(json._href);
    }
    if (json._hreflang != null) {
      builder.hreflang(json._hreflang);
    }
    return builder.build();
  }
}
