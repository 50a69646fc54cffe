package MelviVo.v1_0;

import QuariVio.v1_0.HashMixer;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline0;


import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "LicenseRequestClientInformation", generator = "Immutables")
public final class ImmutableLicenseRequestClientInformation extends LicenseRequestClientInformation {
  private final String mediaId;
  private final String assetId;
  private final String licenseInfo;

  private ImmutableLicenseRequestClientInformation(
      String mediaId,
      String assetId,
      String licenseInfo) {
    this.mediaId = mediaId;
    this.assetId = assetId;
    this.licenseInfo = licenseInfo;
  }

  /**
   * @return The value of the {@code mediaId} attribute
   */
  @JsonProperty(required = true, value = "mediaId")
  @Override
  public String mediaId() {
    return mediaId;
  }

  /**
   * @return The value of the {@code assetId} attribute
   */
  @JsonProperty(required = true, value = "assetId")
  @Override
  public String assetId() {
    return assetId;
  }

  /**
   * @return The value of the {@code licenseInfo} attribute
   */
  @JsonProperty(required = true, value = "licenseInfo")
  @Override
  public String licenseInfo() {
    return licenseInfo;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LicenseRequestClientInformation#mediaId() mediaId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLicenseRequestClientInformation withMediaId(String value) {
    if (this.mediaId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "mediaId");
    return new ImmutableLicenseRequestClientInformation(newValue, this.assetId, this.licenseInfo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LicenseRequestClientInformation#assetId() assetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLicenseRequestClientInformation withAssetId(String value) {
    if (this.assetId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "assetId");
    return new ImmutableLicenseRequestClientInformation(this.mediaId, newValue, this.licenseInfo);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LicenseRequestClientInformation#licenseInfo() licenseInfo} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for licenseInfo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLicenseRequestClientInformation withLicenseInfo(String value) {
    if (this.licenseInfo.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "licenseInfo");
    return new ImmutableLicenseRequestClientInformation(this.mediaId, this.assetId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLicenseRequestClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLicenseRequestClientInformation
        && equalsByValue((ImmutableLicenseRequestClientInformation) another);
  }

  private boolean equalsByValue(ImmutableLicenseRequestClientInformation other) {
    return mediaId.equals(other.mediaId)
        && assetId.equals(other.assetId)
        && licenseInfo.equals(other.licenseInfo);
  }

  /**
   * Computes a hash code from attributes: {@code mediaId}, {@code assetId}, {@code licenseInfo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = mediaId.hashCode() + 177573;
    h = HashMixer.mix(h << 5, h, assetId);
    return HashMixer.mix(h << 5, h, licenseInfo);
  }

  /**
   * Prints the immutable value {@code LicenseRequestClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ImmutableCodeTemplate$$ExternalSyntheticOutline0.newStringBuilder(
            "LicenseRequestClientInformation{mediaId=", mediaId,
            ", assetId=", assetId,
            ", licenseInfo=")
        .append(licenseInfo).append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link LicenseRequestClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LicenseRequestClientInformation instance
   */
  public static ImmutableLicenseRequestClientInformation copyOf(LicenseRequestClientInformation instance) {
    if (instance instanceof ImmutableLicenseRequestClientInformation) {
      return (ImmutableLicenseRequestClientInformation) instance;
    }
    return ImmutableLicenseRequestClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLicenseRequestClientInformation ImmutableLicenseRequestClientInformation}.
   * <pre>
   * ImmutableLicenseRequestClientInformation.builder()
   *    .mediaId(String) // required {@link LicenseRequestClientInformation#mediaId() mediaId}
   *    .assetId(String) // required {@link LicenseRequestClientInformation#assetId() assetId}
   *    .licenseInfo(String) // required {@link LicenseRequestClientInformation#licenseInfo() licenseInfo}
   *    .build();
   * </pre>
   * @return A new ImmutableLicenseRequestClientInformation builder
   */
  public static ImmutableLicenseRequestClientInformation.Builder builder() {
    return new ImmutableLicenseRequestClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLicenseRequestClientInformation ImmutableLicenseRequestClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LicenseRequestClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MEDIA_ID = 0x1L;
    private static final long INIT_BIT_ASSET_ID = 0x2L;
    private static final long INIT_BIT_LICENSE_INFO = 0x4L;
    private long initBits = 0x7L;

    private String mediaId;
    private String assetId;
    private String licenseInfo;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LicenseRequestClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LicenseRequestClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      mediaId(instance.mediaId());
      assetId(instance.assetId());
      licenseInfo(instance.licenseInfo());
      return this;
    }

    /**
     * Initializes the value for the {@link LicenseRequestClientInformation#mediaId() mediaId} attribute.
     * @param mediaId The value for mediaId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaId")
    public final Builder mediaId(String mediaId) {
      this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
      initBits &= ~INIT_BIT_MEDIA_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link LicenseRequestClientInformation#assetId() assetId} attribute.
     * @param assetId The value for assetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "assetId")
    public final Builder assetId(String assetId) {
      this.assetId = Objects.requireNonNull(assetId, "assetId");
      initBits &= ~INIT_BIT_ASSET_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link LicenseRequestClientInformation#licenseInfo() licenseInfo} attribute.
     * @param licenseInfo The value for licenseInfo 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "licenseInfo")
    public final Builder licenseInfo(String licenseInfo) {
      this.licenseInfo = Objects.requireNonNull(licenseInfo, "licenseInfo");
      initBits &= ~INIT_BIT_LICENSE_INFO;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLicenseRequestClientInformation ImmutableLicenseRequestClientInformation}.
     * @return An immutable instance of LicenseRequestClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLicenseRequestClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLicenseRequestClientInformation(mediaId, assetId, licenseInfo);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      if ((initBits & INIT_BIT_ASSET_ID) != 0) attributes.add("assetId");
      if ((initBits & INIT_BIT_LICENSE_INFO) != 0) attributes.add("licenseInfo");
      return "Cannot build LicenseRequestClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is an intermediate serialization-assistance type and should not be referenced in client code.
   */
  @Generated(from = "LicenseRequestClientInformation", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends LicenseRequestClientInformation {
    @JsonIgnore String _mediaId;
    @JsonIgnore String _assetId;
    @JsonIgnore String _licenseInfo;

    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }

    @JsonProperty(required = true, value = "assetId")
    public void setAssetId(String assetId) {
      this._assetId = assetId;
    }

    @JsonProperty(required = true, value = "licenseInfo")
    public void setLicenseInfo(String licenseInfo) {
      this._licenseInfo = licenseInfo;
    }

    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }

    @Override
    public String assetId() { throw new UnsupportedOperationException(); }

    @Override
    public String licenseInfo() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLicenseRequestClientInformation fromJson(Json json) {
    ImmutableLicenseRequestClientInformation.Builder builder = ImmutableLicenseRequestClientInformation.builder();
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._assetId != null) {
      builder.assetId(json._assetId);
    }
    if (json._licenseInfo != null) {
      builder.licenseInfo(json._licenseInfo);
    }
    return builder.build();
  }
}
