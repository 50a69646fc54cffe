package Remote.GalleryTemplateInterface.v2_0;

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

@Generated(from = "FeaturedBannerElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableFeaturedBannerElement
        extends FeaturedBannerElement {
  private final String accessibilityLabel;
  private final BarkerItemElement barker;

  private ImmutableFeaturedBannerElement(String accessibilityLabel,
      BarkerItemElement barker) {
    this.accessibilityLabel = accessibilityLabel;
    this.barker = barker;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code barker} attribute
   */
  @Override
  @JsonProperty(required = true, value = "barker")
  public BarkerItemElement barker() {
    return barker;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedBannerElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedBannerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedBannerElement(value, this.barker);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedBannerElement#barker() barker} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for barker
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFeaturedBannerElement withBarker(BarkerItemElement value) {
    if (this.barker == value) return this;
    BarkerItemElement newValue = Objects.requireNonNull(value, "barker");
    return new ImmutableFeaturedBannerElement(this.accessibilityLabel, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedBannerElement
        && equalsByValue((ImmutableFeaturedBannerElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedBannerElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && barker.equals(another.barker);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code barker}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + barker.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedBannerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FeaturedBannerElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", barker=" + barker
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "FeaturedBannerElement", generator = "Immutables")
  public static final class Json extends FeaturedBannerElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    BarkerItemElement _barker;
    
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "barker")
    public void setBarker(BarkerItemElement barker) {
      this._barker = barker;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public BarkerItemElement barker() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated 
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFeaturedBannerElement fromJson(Json json) {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._barker != null) {
      builder.barker(json._barker);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FeaturedBannerElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedBannerElement instance
   */
  public static ImmutableFeaturedBannerElement copyOf(FeaturedBannerElement instance) {
    if (instance instanceof ImmutableFeaturedBannerElement) {
      return (ImmutableFeaturedBannerElement) instance;
    }
    return ImmutableFeaturedBannerElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedBannerElement ImmutableFeaturedBannerElement}.
   * <pre>
   * ImmutableFeaturedBannerElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FeaturedBannerElement#accessibilityLabel() accessibilityLabel}
   *    .barker(Remote.GalleryTemplateInterface.v2_0.BarkerItemElement) // required {@link FeaturedBannerElement#barker() barker}
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedBannerElement builder
   */
  public static ImmutableFeaturedBannerElement.Builder builder() {
    return new ImmutableFeaturedBannerElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedBannerElement ImmutableFeaturedBannerElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedBannerElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_BARKER = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private BarkerItemElement barker;
    
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided{@link WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided{@link Element} instance.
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
     * Fill a builder with attribute values from the provided{@link FeaturedBannerElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedBannerElement instance) {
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
          bits |= 0x1L;
        }
      }
      if (object instanceof FeaturedBannerElement) {
        FeaturedBannerElement instance = (FeaturedBannerElement) object;
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
          bits |= 0x1L;
        }
        barker(instance.barker());
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link FeaturedBannerElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedBannerElement#barker() barker} attribute.
     * @param barker The value for barker 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "barker")
    public final Builder barker(BarkerItemElement barker) {
      this.barker = Objects.requireNonNull(barker, "barker");
      initBits &= ~INIT_BIT_BARKER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeaturedBannerElement ImmutableFeaturedBannerElement}.
     * @return An immutable instance of FeaturedBannerElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableFeaturedBannerElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedBannerElement(accessibilityLabel, barker);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_BARKER) != 0) attributes.add("barker");
      return "Cannot build FeaturedBannerElement, some of required attributes are not set " + attributes;
    }
  }
}
