package FenviTia.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "VideoPlaybackCapabilitiesClientInformation", generator = "Immutables")
@JsonIgnoreProperties(ignoreUnknown=true)
public final class ImmutableVideoPlaybackCapabilitiesClientInformation
    extends VideoPlaybackCapabilitiesClientInformation {
  private final boolean isHLSNativelySupported;
  private final boolean isDashSupported;

  private ImmutableVideoPlaybackCapabilitiesClientInformation(
      boolean isHLSNativelySupported,
      boolean isDashSupported) {
    this.isHLSNativelySupported = isHLSNativelySupported;
    this.isDashSupported = isDashSupported;
  }

  /**
   * Accessor constructor used by the builder; the first argument is ignored.
   */
  public ImmutableVideoPlaybackCapabilitiesClientInformation(
      int accessMarker,
      boolean isHLSNativelySupported,
      boolean isDashSupported) {
    this(isHLSNativelySupported, isDashSupported);
  }

  /**
   * @return The value of the {@code isHLSNativelySupported} attribute
   */
  @JsonProperty(required = true, value = "isHLSNativelySupported")
  @Override
  public boolean isHLSNativelySupported() {
    return isHLSNativelySupported;
  }

  /**
   * @return The value of the {@code isDashSupported} attribute
   */
  @JsonProperty(required = true, value = "isDashSupported")
  @Override
  public boolean isDashSupported() {
    return isDashSupported;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoPlaybackCapabilitiesClientInformation#isHLSNativelySupported() isHLSNativelySupported} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isHLSNativelySupported
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoPlaybackCapabilitiesClientInformation withIsHLSNativelySupported(boolean value) {
    if (this.isHLSNativelySupported == value) return this;
    return new ImmutableVideoPlaybackCapabilitiesClientInformation(value, this.isDashSupported);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoPlaybackCapabilitiesClientInformation#isDashSupported() isDashSupported} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDashSupported
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoPlaybackCapabilitiesClientInformation withIsDashSupported(boolean value) {
    if (this.isDashSupported == value) return this;
    return new ImmutableVideoPlaybackCapabilitiesClientInformation(this.isHLSNativelySupported, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoPlaybackCapabilitiesClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoPlaybackCapabilitiesClientInformation
        && equalsByValue((ImmutableVideoPlaybackCapabilitiesClientInformation) another);
  }

  private boolean equalsByValue(ImmutableVideoPlaybackCapabilitiesClientInformation another) {
    return isHLSNativelySupported == another.isHLSNativelySupported
        && isDashSupported == another.isDashSupported;
  }

  /**
   * Computes a hash code from attributes: {@code isHLSNativelySupported}, {@code isDashSupported}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 177573;
    h += (h << 5) + Boolean.hashCode(isHLSNativelySupported);
    h += (h << 5) + Boolean.hashCode(isDashSupported);
    return h;
  }

  /**
   * Prints the immutable value {@code VideoPlaybackCapabilitiesClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VideoPlaybackCapabilitiesClientInformation{"
        + "isHLSNativelySupported=" + isHLSNativelySupported
        + ", isDashSupported=" + isDashSupported
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link VideoPlaybackCapabilitiesClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoPlaybackCapabilitiesClientInformation instance
   */
  public static ImmutableVideoPlaybackCapabilitiesClientInformation copyOf(VideoPlaybackCapabilitiesClientInformation instance) {
    if (instance instanceof ImmutableVideoPlaybackCapabilitiesClientInformation) {
      return (ImmutableVideoPlaybackCapabilitiesClientInformation) instance;
    }
    return ImmutableVideoPlaybackCapabilitiesClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoPlaybackCapabilitiesClientInformation ImmutableVideoPlaybackCapabilitiesClientInformation}.
   * <pre>
   * ImmutableVideoPlaybackCapabilitiesClientInformation.builder()
   *    .isHLSNativelySupported(boolean) // required {@link VideoPlaybackCapabilitiesClientInformation#isHLSNativelySupported() isHLSNativelySupported}
   *    .isDashSupported(boolean) // required {@link VideoPlaybackCapabilitiesClientInformation#isDashSupported() isDashSupported}
   *    .build();
   * </pre>
   * @return A new ImmutableVideoPlaybackCapabilitiesClientInformation builder
   */
  public static ImmutableVideoPlaybackCapabilitiesClientInformation.Builder builder() {
    return new ImmutableVideoPlaybackCapabilitiesClientInformation.Builder(0);
  }

  /**
   * Builds instances of type {@link ImmutableVideoPlaybackCapabilitiesClientInformation ImmutableVideoPlaybackCapabilitiesClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VideoPlaybackCapabilitiesClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_H_L_S_NATIVELY_SUPPORTED = 0x1L;
    private static final long INIT_BIT_IS_DASH_SUPPORTED = 0x2L;
    private long initBits = 0x3L;

    private boolean isHLSNativelySupported;
    private boolean isDashSupported;

    private Builder() {
    }

    /**
     * Accessor constructor; the argument is ignored.
     */
    public Builder(int accessMarker) {
      this();
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoPlaybackCapabilitiesClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoPlaybackCapabilitiesClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      isHLSNativelySupported(instance.isHLSNativelySupported());
      isDashSupported(instance.isDashSupported());
      return this;
    }

    /**
     * Initializes the value for the {@link VideoPlaybackCapabilitiesClientInformation#isHLSNativelySupported() isHLSNativelySupported} attribute.
     * @param isHLSNativelySupported The value for isHLSNativelySupported 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isHLSNativelySupported")
    public final Builder isHLSNativelySupported(boolean isHLSNativelySupported) {
      this.isHLSNativelySupported = isHLSNativelySupported;
      initBits &= ~INIT_BIT_IS_H_L_S_NATIVELY_SUPPORTED;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoPlaybackCapabilitiesClientInformation#isDashSupported() isDashSupported} attribute.
     * @param isDashSupported The value for isDashSupported 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isDashSupported")
    public final Builder isDashSupported(boolean isDashSupported) {
      this.isDashSupported = isDashSupported;
      initBits &= ~INIT_BIT_IS_DASH_SUPPORTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideoPlaybackCapabilitiesClientInformation ImmutableVideoPlaybackCapabilitiesClientInformation}.
     * @return An immutable instance of VideoPlaybackCapabilitiesClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVideoPlaybackCapabilitiesClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVideoPlaybackCapabilitiesClientInformation(0, isHLSNativelySupported, isDashSupported);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_H_L_S_NATIVELY_SUPPORTED) != 0) attributes.add("isHLSNativelySupported");
      if ((initBits & INIT_BIT_IS_DASH_SUPPORTED) != 0) attributes.add("isDashSupported");
      return "Cannot build VideoPlaybackCapabilitiesClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated Use the builder to create immutable instances: {@code ImmutableVideoPlaybackCapabilitiesClientInformation.builder()}.
   */
  @Generated(from = "VideoPlaybackCapabilitiesClientInformation", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json
      extends VideoPlaybackCapabilitiesClientInformation {
    @JsonIgnore boolean isHLSNativelySupportedIsSet;
    @JsonIgnore boolean _isHLSNativelySupported;
    @JsonIgnore boolean isDashSupportedIsSet;
    @JsonIgnore boolean _isDashSupported;

    @JsonProperty(required = true, value = "isHLSNativelySupported")
    public void setIsHLSNativelySupported(boolean isHLSNativelySupported) {
      this.isHLSNativelySupportedIsSet = true;
      this._isHLSNativelySupported = isHLSNativelySupported;
    }

    @JsonProperty(required = true, value = "isDashSupported")
    public void setIsDashSupported(boolean isDashSupported) {
      this.isDashSupportedIsSet = true;
      this._isDashSupported = isDashSupported;
    }

    @Override
    public boolean isHLSNativelySupported() { throw new UnsupportedOperationException(); } // Should not be called

    @Override
    public boolean isDashSupported() { throw new UnsupportedOperationException(); } // Should not be called

  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableVideoPlaybackCapabilitiesClientInformation fromJson(Json json) {
    ImmutableVideoPlaybackCapabilitiesClientInformation.Builder builder = ImmutableVideoPlaybackCapabilitiesClientInformation.builder();
    if (json.isHLSNativelySupportedIsSet) {
      builder.isHLSNativelySupported(json._isHLSNativelySupported);
    }
    if (json.isDashSupportedIsSet) {
      builder.isDashSupported(json._isDashSupported);
    }
    return builder.build();
  }
}
