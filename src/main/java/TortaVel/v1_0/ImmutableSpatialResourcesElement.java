package TortaVel.v1_0;


import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline0;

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

@Generated(from = "SpatialResourcesElement", generator = "Immutables")
@SuppressWarnings({"unused", "Silly"})
public final class ImmutableSpatialResourcesElement
    extends SpatialResourcesElement
{

  private final String accessibilityLabel;
  private final String dolbyAtmosBadgeImage;
  private final String realty360BadgeImage;

  private ImmutableSpatialResourcesElement(
      String accessibilityLabel,
      String dolbyAtmosBadgeImage,
      String realty360BadgeImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.dolbyAtmosBadgeImage = dolbyAtmosBadgeImage;
    this.realty360BadgeImage = realty360BadgeImage;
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
   * @return The value of the {@code dolbyAtmosBadgeImage} attribute
   */
  @JsonProperty(required = true, value = "dolbyAtmosBadgeImage")
  @Override
  public String dolbyAtmosBadgeImage() {
    return dolbyAtmosBadgeImage;
  }

  /**
   * @return The value of the {@code realty360BadgeImage} attribute
   */
  @JsonProperty(required = true, value = "realty360BadgeImage")
  @Override
  public String realty360BadgeImage() {
    return realty360BadgeImage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpatialResourcesElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSpatialResourcesElement withAccessibilityLabel(String value) {
    if (java.util.Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSpatialResourcesElement(value, this.dolbyAtmosBadgeImage, this.realty360BadgeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpatialResourcesElement#dolbyAtmosBadgeImage() dolbyAtmosBadgeImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dolbyAtmosBadgeImage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSpatialResourcesElement withDolbyAtmosBadgeImage(String value) {
    String newValue = java.util.Objects.requireNonNull(value, "dolbyAtmosBadgeImage");
    if (this.dolbyAtmosBadgeImage.equals(newValue)) return this;
    return new ImmutableSpatialResourcesElement(this.accessibilityLabel, newValue, this.realty360BadgeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpatialResourcesElement#realty360BadgeImage() realty360BadgeImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realty360BadgeImage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSpatialResourcesElement withRealty360BadgeImage(String value) {
    String newValue = java.util.Objects.requireNonNull(value, "realty360BadgeImage");
    if (this.realty360BadgeImage.equals(newValue)) return this;
    return new ImmutableSpatialResourcesElement(this.accessibilityLabel, this.dolbyAtmosBadgeImage, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSpatialResourcesElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSpatialResourcesElement
        && equalsByValue((ImmutableSpatialResourcesElement) another);
  }

  private boolean equalsByValue(ImmutableSpatialResourcesElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && dolbyAtmosBadgeImage.equals(another.dolbyAtmosBadgeImage)
        && realty360BadgeImage.equals(another.realty360BadgeImage);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code dolbyAtmosBadgeImage}, {@code realty360BadgeImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + dolbyAtmosBadgeImage.hashCode();
    h += (h << 5) + realty360BadgeImage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SpatialResourcesElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SpatialResourcesElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", dolbyAtmosBadgeImage=" + dolbyAtmosBadgeImage
        + ", realty360BadgeImage=" + realty360BadgeImage
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SpatialResourcesElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SpatialResourcesElement instance
   */
  public static ImmutableSpatialResourcesElement copyOf(SpatialResourcesElement instance) {
    if (instance instanceof ImmutableSpatialResourcesElement) {
      return (ImmutableSpatialResourcesElement) instance;
    }
    return ImmutableSpatialResourcesElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSpatialResourcesElement ImmutableSpatialResourcesElement}.
   * <pre>
   * ImmutableSpatialResourcesElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SpatialResourcesElement#accessibilityLabel() accessibilityLabel}
   *    .dolbyAtmosBadgeImage(String) // required {@link SpatialResourcesElement#dolbyAtmosBadgeImage() dolbyAtmosBadgeImage}
   *    .realty360BadgeImage(String) // required {@link SpatialResourcesElement#realty360BadgeImage() realty360BadgeImage}
   *    .build();
   * </pre>
   * @return A new ImmutableSpatialResourcesElement builder
   */
  public static ImmutableSpatialResourcesElement.Builder builder() {
    return new ImmutableSpatialResourcesElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSpatialResourcesElement ImmutableSpatialResourcesElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SpatialResourcesElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DOLBY_ATMOS_BADGE_IMAGE = 0x1L;
    private static final long INIT_BIT_REALTY360_BADGE_IMAGE = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private String dolbyAtmosBadgeImage;
    private String realty360BadgeImage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SpatialResourcesElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SpatialResourcesElement instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      java.util.Objects.requireNonNull(instance, "instance");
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
      if (object instanceof SpatialResourcesElement) {
        SpatialResourcesElement instance = (SpatialResourcesElement) object;
        realty360BadgeImage(instance.realty360BadgeImage());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        dolbyAtmosBadgeImage(instance.dolbyAtmosBadgeImage());
      }
    }

    /**
     * Initializes the value for the {@link SpatialResourcesElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SpatialResourcesElement#dolbyAtmosBadgeImage() dolbyAtmosBadgeImage} attribute.
     * @param dolbyAtmosBadgeImage The value for dolbyAtmosBadgeImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "dolbyAtmosBadgeImage")
    public final Builder dolbyAtmosBadgeImage(String dolbyAtmosBadgeImage) {
      this.dolbyAtmosBadgeImage = java.util.Objects.requireNonNull(dolbyAtmosBadgeImage, "dolbyAtmosBadgeImage");
      initBits &= ~INIT_BIT_DOLBY_ATMOS_BADGE_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link SpatialResourcesElement#realty360BadgeImage() realty360BadgeImage} attribute.
     * @param realty360BadgeImage The value for realty360BadgeImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "realty360BadgeImage")
    public final Builder realty360BadgeImage(String realty360BadgeImage) {
      this.realty360BadgeImage = java.util.Objects.requireNonNull(realty360BadgeImage, "realty360BadgeImage");
      initBits &= ~INIT_BIT_REALTY360_BADGE_IMAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSpatialResourcesElement ImmutableSpatialResourcesElement}.
     * @return An immutable instance of SpatialResourcesElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSpatialResourcesElement build() {
      if (initBits != 0) {
        throw new java.lang.IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSpatialResourcesElement(accessibilityLabel, dolbyAtmosBadgeImage, realty360BadgeImage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DOLBY_ATMOS_BADGE_IMAGE) != 0) attributes.add("dolbyAtmosBadgeImage");
      if ((initBits & INIT_BIT_REALTY360_BADGE_IMAGE) != 0) attributes.add("realty360BadgeImage");
      return "Cannot build SpatialResourcesElement, some of required attributes are not set " + attributes;
    }
  }

  /** @deprecated BEWARE: Not for direct use, use only for Jackson instantiation */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SpatialResourcesElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends SpatialResourcesElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _dolbyAtmosBadgeImage;
    @JsonIgnore String _realty360BadgeImage;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "dolbyAtmosBadgeImage")
    public void setDolbyAtmosBadgeImage(String dolbyAtmosBadgeImage) {
      this._dolbyAtmosBadgeImage = dolbyAtmosBadgeImage;
    }

    @JsonProperty(required = true, value = "realty360BadgeImage")
    public void setRealty360BadgeImage(String realty360BadgeImage) {
      this._realty360BadgeImage = realty360BadgeImage;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String dolbyAtmosBadgeImage() { throw new UnsupportedOperationException(); }

    @Override
    public String realty360BadgeImage() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSpatialResourcesElement fromJson(Json json) {
    ImmutableSpatialResourcesElement.Builder builder = ImmutableSpatialResourcesElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._dolbyAtmosBadgeImage != null) {
      builder.dolbyAtmosBadgeImage(json._dolbyAtmosBadgeImage);
    }
    if (json._realty360BadgeImage != null) {
      builder.realty360BadgeImage(json._realty360BadgeImage);
    }
    return builder.build();
  }
}
