package TortaVel.v1_0;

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

@Generated(from = "HDResourcesElement", generator = "Immutables")
public final class ImmutableHDResourcesElement
    extends HDResourcesElement {
  private final String accessibilityLabel;
  private final String mediaQualityLabel;
  private final String deviceCapabilityLabel;
  private final String currentQualityLabel;
  private final String sdQualityDescription;
  private final String sdBadgeImage;
  private final String hdBadgeImage;
  private final String uhdBadgeImage;

  private ImmutableHDResourcesElement(
      String accessibilityLabel,
      String mediaQualityLabel,
      String deviceCapabilityLabel,
      String currentQualityLabel,
      String sdQualityDescription,
      String sdBadgeImage,
      String hdBadgeImage,
      String uhdBadgeImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.mediaQualityLabel = mediaQualityLabel;
    this.deviceCapabilityLabel = deviceCapabilityLabel;
    this.currentQualityLabel = currentQualityLabel;
    this.sdQualityDescription = sdQualityDescription;
    this.sdBadgeImage = sdBadgeImage;
    this.hdBadgeImage = hdBadgeImage;
    this.uhdBadgeImage = uhdBadgeImage;
  }

  /**
   * accessibility label for element
   * @return the value
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * quality label of the media
   * @return the value
   */
  @JsonProperty(required = true, value = "mediaQualityLabel")
  @Override
  public String mediaQualityLabel() {
    return mediaQualityLabel;
  }

  /**
   * quality label describing the device capability
   * @return the value
   */
  @JsonProperty(required = true, value = "deviceCapabilityLabel")
  @Override
  public String deviceCapabilityLabel() {
    return deviceCapabilityLabel;
  }

  /**
   * quality label for the current quality
   * @return the value
   */
  @JsonProperty(required = true, value = "currentQualityLabel")
  @Override
  public String currentQualityLabel() {
    return currentQualityLabel;
  }

  /**
   * Description for SD quality
   * @return the value
   */
  @JsonProperty(required = true, value = "sdQualityDescription")
  @Override
  public String sdQualityDescription() {
    return sdQualityDescription;
  }

  /**
   * Badge for SD quality
   * @return the value
   */
  @JsonProperty(required = true, value = "sdBadgeImage")
  @Override
  public String sdBadgeImage() {
    return sdBadgeImage;
  }

  /**
   * Badge for HD quality
   * @return the value
   */
  @JsonProperty(required = true, value = "hdBadgeImage")
  @Override
  public String hdBadgeImage() {
    return hdBadgeImage;
  }

  /**
   * Badge for UHD quality
   * @return the value
   */
  @JsonProperty(required = true, value = "uhdBadgeImage")
  @Override
  public String uhdBadgeImage() {
    return uhdBadgeImage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDResourcesElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (equals and hash code) is used to compare attribute values.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHDResourcesElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableHDResourcesElement(value, this.mediaQualityLabel, this.deviceCapabilityLabel, this.currentQualityLabel, this.sdQualityDescription, this.sdBadgeImage, this.hdBadgeImage, this.uhdBadgeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDResourcesElement#mediaQualityLabel() mediaQualityLabel} attribute.
   * A value equality check (equals) is used to compare attribute values.
   * @param value A new value for mediaQualityLabel
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if the value is null
   */
  public final ImmutableHDResourcesElement withMediaQualityLabel(String value) {
    String newValue = Objects.requireNonNull(value, "mediaQualityLabel");
    if (this.mediaQualityLabel.equals(newValue)) return this;
    return new ImmutableHDResourcesElement(this.accessibilityLabel, newValue, this.deviceCapabilityLabel, this.currentQualityLabel, this.sdQualityDescription, this.sdBadgeImage, this.hdBadgeImage, this.uhdBadgeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDResourcesElement#deviceCapabilityLabel() deviceCapabilityLabel} attribute.
   * A value equality check (equals) is used to compare attribute values.
   * @param value A new value for deviceCapabilityLabel
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if the value is null
   */
  public final ImmutableHDResourcesElement withDeviceCapabilityLabel(String value) {
    String newValue = Objects.requireNonNull(value, "deviceCapabilityLabel");
    if (this.deviceCapabilityLabel.equals(newValue)) return this;
    return new ImmutableHDResourcesElement(this.accessibilityLabel, this.mediaQualityLabel, newValue, this.currentQualityLabel, this.sdQualityDescription, this.sdBadgeImage, this.hdBadgeImage, this.uhdBadgeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDResourcesElement#currentQualityLabel() currentQualityLabel} attribute.
   * A value equality check (equals) is used to compare attribute values.
   * @param value A new value for currentQualityLabel
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if the value is null
   */
  public final ImmutableHDResourcesElement withCurrentQualityLabel(String value) {
    String newValue = Objects.requireNonNull(value, "currentQualityLabel");
    if (this.currentQualityLabel.equals(newValue)) return this;
    return new ImmutableHDResourcesElement(this.accessibilityLabel, this.mediaQualityLabel, this.deviceCapabilityLabel, newValue, this.sdQualityDescription, this.sdBadgeImage, this.hdBadgeImage, this.uhdBadgeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDResourcesElement#sdQualityDescription() sdQualityDescription} attribute.
   * A value equality check (equals) is used to compare attribute values.
   * @param value A new value for sdQualityDescription
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if the value is null
   */
  public final ImmutableHDResourcesElement withSdQualityDescription(String value) {
    String newValue = Objects.requireNonNull(value, "sdQualityDescription");
    if (this.sdQualityDescription.equals(newValue)) return this;
    return new ImmutableHDResourcesElement(this.accessibilityLabel, this.mediaQualityLabel, this.deviceCapabilityLabel, this.currentQualityLabel, newValue, this.sdBadgeImage, this.hdBadgeImage, this.uhdBadgeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDResourcesElement#sdBadgeImage() sdBadgeImage} attribute.
   * A value equality check (equals) is used to compare attribute values.
   * @param value A new value for sdBadgeImage
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if the value is null
   */
  public final ImmutableHDResourcesElement withSdBadgeImage(String value) {
    String newValue = Objects.requireNonNull(value, "sdBadgeImage");
    if (this.sdBadgeImage.equals(newValue)) return this;
    return new ImmutableHDResourcesElement(this.accessibilityLabel, this.mediaQualityLabel, this.deviceCapabilityLabel, this.currentQualityLabel, this.sdQualityDescription, newValue, this.hdBadgeImage, this.uhdBadgeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDResourcesElement#hdBadgeImage() hdBadgeImage} attribute.
   * A value equality check (equals) is used to compare attribute values.
   * @param value A new value for hdBadgeImage
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if the value is null
   */
  public final ImmutableHDResourcesElement withHdBadgeImage(String value) {
    String newValue = Objects.requireNonNull(value, "hdBadgeImage");
    if (this.hdBadgeImage.equals(newValue)) return this;
    return new ImmutableHDResourcesElement(this.accessibilityLabel, this.mediaQualityLabel, this.deviceCapabilityLabel, this.currentQualityLabel, this.sdQualityDescription, this.sdBadgeImage, newValue, this.uhdBadgeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HDResourcesElement#uhdBadgeImage() uhdBadgeImage} attribute.
   * A value equality check (equals) is used to compare attribute values.
   * @param value A new value for uhdBadgeImage
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if the value is null
   */
  public final ImmutableHDResourcesElement withUhdBadgeImage(String value) {
    String newValue = Objects.requireNonNull(value, "uhdBadgeImage");
    if (this.uhdBadgeImage.equals(newValue)) return this;
    return new ImmutableHDResourcesElement(this.accessibilityLabel, this.mediaQualityLabel, this.deviceCapabilityLabel, this.currentQualityLabel, this.sdQualityDescription, this.sdBadgeImage, this.hdBadgeImage, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHDResourcesElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHDResourcesElement
        && equalsByValue((ImmutableHDResourcesElement) another);
  }

  private boolean equalsByValue(ImmutableHDResourcesElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mediaQualityLabel.equals(another.mediaQualityLabel)
        && deviceCapabilityLabel.equals(another.deviceCapabilityLabel)
        && currentQualityLabel.equals(another.currentQualityLabel)
        && sdQualityDescription.equals(another.sdQualityDescription)
        && sdBadgeImage.equals(another.sdBadgeImage)
        && hdBadgeImage.equals(another.hdBadgeImage)
        && uhdBadgeImage.equals(another.uhdBadgeImage);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mediaQualityLabel}, {@code deviceCapabilityLabel}, {@code currentQualityLabel}, {@code sdQualityDescription}, {@code sdBadgeImage}, {@code hdBadgeImage}, {@code uhdBadgeImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mediaQualityLabel.hashCode();
    h += (h << 5) + deviceCapabilityLabel.hashCode();
    h += (h << 5) + currentQualityLabel.hashCode();
    h += (h << 5) + sdQualityDescription.hashCode();
    h += (h << 5) + sdBadgeImage.hashCode();
    h += (h << 5) + hdBadgeImage.hashCode();
    h += (h << 5) + uhdBadgeImage.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HDResourcesElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HDResourcesElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", mediaQualityLabel=" + mediaQualityLabel
        + ", deviceCapabilityLabel=" + deviceCapabilityLabel
        + ", currentQualityLabel=" + currentQualityLabel
        + ", sdQualityDescription=" + sdQualityDescription
        + ", sdBadgeImage=" + sdBadgeImage
        + ", hdBadgeImage=" + hdBadgeImage
        + ", uhdBadgeImage=" + uhdBadgeImage
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link HDResourcesElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HDResourcesElement instance
   */
  public static ImmutableHDResourcesElement copyOf(HDResourcesElement instance) {
    if (instance instanceof ImmutableHDResourcesElement) {
      return (ImmutableHDResourcesElement) instance;
    }
    return ImmutableHDResourcesElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHDResourcesElement ImmutableHDResourcesElement}.
   * <pre>
   * ImmutableHDResourcesElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link HDResourcesElement#accessibilityLabel() accessibilityLabel}
   *    .mediaQualityLabel(String) // required {@link HDResourcesElement#mediaQualityLabel() mediaQualityLabel}
   *    .deviceCapabilityLabel(String) // required {@link HDResourcesElement#deviceCapabilityLabel() deviceCapabilityLabel}
   *    .currentQualityLabel(String) // required {@link HDResourcesElement#currentQualityLabel() currentQualityLabel}
   *    .sdQualityDescription(String) // required {@link HDResourcesElement#sdQualityDescription() sdQualityDescription}
   *    .sdBadgeImage(String) // required {@link HDResourcesElement#sdBadgeImage() sdBadgeImage}
   *    .hdBadgeImage(String) // required {@link HDResourcesElement#hdBadgeImage() hdBadgeImage}
   *    .uhdBadgeImage(String) // required {@link HDResourcesElement#uhdBadgeImage() uhdBadgeImage}
   *    .build();
   * </pre>
   * @return A new ImmutableHDResourcesElement builder
   */
  public static ImmutableHDResourcesElement.Builder builder() {
    return new ImmutableHDResourcesElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHDResourcesElement ImmutableHDResourcesElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HDResourcesElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MEDIA_QUALITY_LABEL = 0x1L;
    private static final long INIT_BIT_DEVICE_CAPABILITY_LABEL = 0x2L;
    private static final long INIT_BIT_CURRENT_QUALITY_LABEL = 0x4L;
    private static final long INIT_BIT_SD_QUALITY_DESCRIPTION = 0x8L;
    private static final long INIT_BIT_SD_BADGE_IMAGE = 0x10L;
    private static final long INIT_BIT_HD_BADGE_IMAGE = 0x20L;
    private static final long INIT_BIT_UHD_BADGE_IMAGE = 0x40L;
    private long initBits = 0x7fL;

    private String accessibilityLabel;
    private String mediaQualityLabel;
    private String deviceCapabilityLabel;
    private String currentQualityLabel;
    private String sdQualityDescription;
    private String sdBadgeImage;
    private String hdBadgeImage;
    private String uhdBadgeImage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HDResourcesElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HDResourcesElement instance) {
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelOption = instance.accessibilityLabel();
        if (accessibilityLabelOption != null) {
          accessibilityLabel(accessibilityLabelOption);
        }
        bits |= 0x1L;
      }
      if (object instanceof HDResourcesElement) {
        HDResourcesElement instance = (HDResourcesElement) object;
        sdQualityDescription(instance.sdQualityDescription());
        sdBadgeImage(instance.sdBadgeImage());
        uhdBadgeImage(instance.uhdBadgeImage());
        hdBadgeImage(instance.hdBadgeImage());
        currentQualityLabel(instance.currentQualityLabel());
        deviceCapabilityLabel(instance.deviceCapabilityLabel());
        mediaQualityLabel(instance.mediaQualityLabel());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelOption = instance.accessibilityLabel();
          if (accessibilityLabelOption != null) {
            accessibilityLabel(accessibilityLabelOption);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link HDResourcesElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HDResourcesElement#mediaQualityLabel() mediaQualityLabel} attribute.
     * @param mediaQualityLabel The value for mediaQualityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaQualityLabel")
    public final Builder mediaQualityLabel(String mediaQualityLabel) {
      this.mediaQualityLabel = Objects.requireNonNull(mediaQualityLabel, "mediaQualityLabel");
      initBits &= ~INIT_BIT_MEDIA_QUALITY_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link HDResourcesElement#deviceCapabilityLabel() deviceCapabilityLabel} attribute.
     * @param deviceCapabilityLabel The value for deviceCapabilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "deviceCapabilityLabel")
    public final Builder deviceCapabilityLabel(String deviceCapabilityLabel) {
      this.deviceCapabilityLabel = Objects.requireNonNull(deviceCapabilityLabel, "deviceCapabilityLabel");
      initBits &= ~INIT_BIT_DEVICE_CAPABILITY_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link HDResourcesElement#currentQualityLabel() currentQualityLabel} attribute.
     * @param currentQualityLabel The value for currentQualityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "currentQualityLabel")
    public final Builder currentQualityLabel(String currentQualityLabel) {
      this.currentQualityLabel = Objects.requireNonNull(currentQualityLabel, "currentQualityLabel");
      initBits &= ~INIT_BIT_CURRENT_QUALITY_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link HDResourcesElement#sdQualityDescription() sdQualityDescription} attribute.
     * @param sdQualityDescription The value for sdQualityDescription 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "sdQualityDescription")
    public final Builder sdQualityDescription(String sdQualityDescription) {
      this.sdQualityDescription = Objects.requireNonNull(sdQualityDescription, "sdQualityDescription");
      initBits &= ~INIT_BIT_SD_QUALITY_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link HDResourcesElement#sdBadgeImage() sdBadgeImage} attribute.
     * @param sdBadgeImage The value for sdBadgeImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "sdBadgeImage")
    public final Builder sdBadgeImage(String sdBadgeImage) {
      this.sdBadgeImage = Objects.requireNonNull(sdBadgeImage, "sdBadgeImage");
      initBits &= ~INIT_BIT_SD_BADGE_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link HDResourcesElement#hdBadgeImage() hdBadgeImage} attribute.
     * @param hdBadgeImage The value for hdBadgeImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "hdBadgeImage")
    public final Builder hdBadgeImage(String hdBadgeImage) {
      this.hdBadgeImage = Objects.requireNonNull(hdBadgeImage, "hdBadgeImage");
      initBits &= ~INIT_BIT_HD_BADGE_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link HDResourcesElement#uhdBadgeImage() uhdBadgeImage} attribute.
     * @param uhdBadgeImage The value for uhdBadgeImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "uhdBadgeImage")
    public final Builder uhdBadgeImage(String uhdBadgeImage) {
      this.uhdBadgeImage = Objects.requireNonNull(uhdBadgeImage, "uhdBadgeImage");
      initBits &= ~INIT_BIT_UHD_BADGE_IMAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHDResourcesElement ImmutableHDResourcesElement}.
     * @return An immutable instance of HDResourcesElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHDResourcesElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHDResourcesElement(
          accessibilityLabel,
          mediaQualityLabel,
          deviceCapabilityLabel,
          currentQualityLabel,
          sdQualityDescription,
          sdBadgeImage,
          hdBadgeImage,
          uhdBadgeImage);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MEDIA_QUALITY_LABEL) != 0) attributes.add("mediaQualityLabel");
      if ((initBits & INIT_BIT_DEVICE_CAPABILITY_LABEL) != 0) attributes.add("deviceCapabilityLabel");
      if ((initBits & INIT_BIT_CURRENT_QUALITY_LABEL) != 0) attributes.add("currentQualityLabel");
      if ((initBits & INIT_BIT_SD_QUALITY_DESCRIPTION) != 0) attributes.add("sdQualityDescription");
      if ((initBits & INIT_BIT_SD_BADGE_IMAGE) != 0) attributes.add("sdBadgeImage");
      if ((initBits & INIT_BIT_HD_BADGE_IMAGE) != 0) attributes.add("hdBadgeImage");
      if ((initBits & INIT_BIT_UHD_BADGE_IMAGE) != 0) attributes.add("uhdBadgeImage");
      return "Cannot build HDResourcesElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Serialized form of {@link HDResourcesElement} read by Jackson and turned into an
   * immutable instance by {@link #fromJson(Json)}.
   * @deprecated This class is intended as a serialized form representation,
   * not to be used in normal code!
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "HDResourcesElement", generator = "Immutables")
  public static final class Json
      extends HDResourcesElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _mediaQualityLabel;
    @JsonIgnore String _deviceCapabilityLabel;
    @JsonIgnore String _currentQualityLabel;
    @JsonIgnore String _sdQualityDescription;
    @JsonIgnore String _sdBadgeImage;
    @JsonIgnore String _hdBadgeImage;
    @JsonIgnore String _uhdBadgeImage;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "mediaQualityLabel")
    public void setMediaQualityLabel(String mediaQualityLabel) {
      this._mediaQualityLabel = mediaQualityLabel;
    }

    @JsonProperty(required = true, value = "deviceCapabilityLabel")
    public void setDeviceCapabilityLabel(String deviceCapabilityLabel) {
      this._deviceCapabilityLabel = deviceCapabilityLabel;
    }

    @JsonProperty(required = true, value = "currentQualityLabel")
    public void setCurrentQualityLabel(String currentQualityLabel) {
      this._currentQualityLabel = currentQualityLabel;
    }

    @JsonProperty(required = true, value = "sdQualityDescription")
    public void setSdQualityDescription(String sdQualityDescription) {
      this._sdQualityDescription = sdQualityDescription;
    }

    @JsonProperty(required = true, value = "sdBadgeImage")
    public void setSdBadgeImage(String sdBadgeImage) {
      this._sdBadgeImage = sdBadgeImage;
    }

    @JsonProperty(required = true, value = "hdBadgeImage")
    public void setHdBadgeImage(String hdBadgeImage) {
      this._hdBadgeImage = hdBadgeImage;
    }

    @JsonProperty(required = true, value = "uhdBadgeImage")
    public void setUhdBadgeImage(String uhdBadgeImage) {
      this._uhdBadgeImage = uhdBadgeImage;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String mediaQualityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String deviceCapabilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String currentQualityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String sdQualityDescription() { throw new UnsupportedOperationException(); }

    @Override
    public String sdBadgeImage() { throw new UnsupportedOperationException(); }

    @Override
    public String hdBadgeImage() { throw new UnsupportedOperationException(); }

    @Override
    public String uhdBadgeImage() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableHDResourcesElement fromJson(Json json) {
    ImmutableHDResourcesElement.Builder builder = ImmutableHDResourcesElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mediaQualityLabel != null) {
      builder.mediaQualityLabel(json._mediaQualityLabel);
    }
    if (json._deviceCapabilityLabel != null) {
      builder.deviceCapabilityLabel(json._deviceCapabilityLabel);
    }
    if (json._currentQualityLabel != null) {
      builder.currentQualityLabel(json._currentQualityLabel);
    }
    if (json._sdQualityDescription != null) {
      builder.sdQualityDescription(json._sdQualityDescription);
    }
    if (json._sdBadgeImage != null) {
      builder.sdBadgeImage(json._sdBadgeImage);
    }
    if (json._hdBadgeImage != null) {
      builder.hdBadgeImage(json._hdBadgeImage);
    }
    if (json._uhdBadgeImage != null) {
      builder.uhdBadgeImage(json._uhdBadgeImage);
    }
    return builder.build();
  }
}
