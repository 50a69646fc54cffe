package MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SetPlaybackLicenseMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetPlaybackLicenseMethod.builder()}.
 */
@Generated(from = "SetPlaybackLicenseMethod", generator = "Immutables")
public final class ImmutableSetPlaybackLicenseMethod
    extends SetPlaybackLicenseMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String mediaId;
  private final String assetId;
  private final String license;

  private ImmutableSetPlaybackLicenseMethod(Queue queue, Boolean forced, String mediaId, String assetId, String license) {
    this.queue = queue;
    this.forced = forced;
    this.mediaId = mediaId;
    this.assetId = assetId;
    this.license = license;
  }

  private ImmutableSetPlaybackLicenseMethod(ImmutableSetPlaybackLicenseMethod.Builder builder) {
    this.queue = builder.queue;
    this.mediaId = builder.mediaId;
    this.assetId = builder.assetId;
    this.license = builder.license;
    // Falls back to the default declared by SetPlaybackLicenseMethod when the builder has no value
    Boolean forced;
    if (builder.forced != null) {
      forced = builder.forced;
    } else {
      forced = Objects.requireNonNull(super.forced(), "forced");
    }
    this.forced = forced;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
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
   * @return The value of the {@code license} attribute
   */
  @JsonProperty(required = true, value = "license")
  @Override
  public String license() {
    return license;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackLicenseMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackLicenseMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetPlaybackLicenseMethod(newValue, this.forced, this.mediaId, this.assetId, this.license);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackLicenseMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackLicenseMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetPlaybackLicenseMethod(this.queue, newValue, this.mediaId, this.assetId, this.license);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackLicenseMethod#mediaId() mediaId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackLicenseMethod withMediaId(String value) {
    String newValue = Objects.requireNonNull(value, "mediaId");
    if (this.mediaId.equals(newValue)) return this;
    return new ImmutableSetPlaybackLicenseMethod(this.queue, this.forced, newValue, this.assetId, this.license);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackLicenseMethod#assetId() assetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackLicenseMethod withAssetId(String value) {
    String newValue = Objects.requireNonNull(value, "assetId");
    if (this.assetId.equals(newValue)) return this;
    return new ImmutableSetPlaybackLicenseMethod(this.queue, this.forced, this.mediaId, newValue, this.license);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackLicenseMethod#license() license} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for license
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackLicenseMethod withLicense(String value) {
    String newValue = Objects.requireNonNull(value, "license");
    if (this.license.equals(newValue)) return this;
    return new ImmutableSetPlaybackLicenseMethod(this.queue, this.forced, this.mediaId, this.assetId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetPlaybackLicenseMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetPlaybackLicenseMethod
        && equalsByValue((ImmutableSetPlaybackLicenseMethod) another);
  }

  private boolean equalsByValue(ImmutableSetPlaybackLicenseMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && mediaId.equals(another.mediaId)
        && assetId.equals(another.assetId)
        && license.equals(another.license);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaId}, {@code assetId}, {@code license}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + assetId.hashCode();
    h += (h << 5) + license.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetPlaybackLicenseMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetPlaybackLicenseMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", mediaId=" + mediaId
        + ", assetId=" + assetId
        + ", license=" + license
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetPlaybackLicenseMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetPlaybackLicenseMethod instance
   */
  public static ImmutableSetPlaybackLicenseMethod copyOf(SetPlaybackLicenseMethod instance) {
    if (instance instanceof ImmutableSetPlaybackLicenseMethod) {
      return (ImmutableSetPlaybackLicenseMethod) instance;
    }
    return ImmutableSetPlaybackLicenseMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetPlaybackLicenseMethod ImmutableSetPlaybackLicenseMethod}.
   * <pre>
   * ImmutableSetPlaybackLicenseMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetPlaybackLicenseMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetPlaybackLicenseMethod#forced() forced}
   *    .mediaId(String) // required {@link SetPlaybackLicenseMethod#mediaId() mediaId}
   *    .assetId(String) // required {@link SetPlaybackLicenseMethod#assetId() assetId}
   *    .license(String) // required {@link SetPlaybackLicenseMethod#license() license}
   *    .build();
   * </pre>
   * @return A new ImmutableSetPlaybackLicenseMethod builder
   */
  public static ImmutableSetPlaybackLicenseMethod.Builder builder() {
    return new ImmutableSetPlaybackLicenseMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetPlaybackLicenseMethod ImmutableSetPlaybackLicenseMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetPlaybackLicenseMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MEDIA_ID = 0x2L;
    private static final long INIT_BIT_ASSET_ID = 0x4L;
    private static final long INIT_BIT_LICENSE = 0x8L;
    private long initBits = 0xfL;

    private Queue queue;
    private Boolean forced;
    private String mediaId;
    private String assetId;
    private String license;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetPlaybackLicenseMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetPlaybackLicenseMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // bit 0x1: forced already copied, bit 0x2: queue already copied
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof SetPlaybackLicenseMethod) {
        SetPlaybackLicenseMethod instance = (SetPlaybackLicenseMethod) object;
        license(instance.license());
        mediaId(instance.mediaId());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        assetId(instance.assetId());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link SetPlaybackLicenseMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetPlaybackLicenseMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetPlaybackLicenseMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetPlaybackLicenseMethod#mediaId() mediaId} attribute.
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
     * Initializes the value for the {@link SetPlaybackLicenseMethod#assetId() assetId} attribute.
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
     * Initializes the value for the {@link SetPlaybackLicenseMethod#license() license} attribute.
     * @param license The value for license 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "license")
    public final Builder license(String license) {
      this.license = Objects.requireNonNull(license, "license");
      initBits &= ~INIT_BIT_LICENSE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetPlaybackLicenseMethod ImmutableSetPlaybackLicenseMethod}.
     * @return An immutable instance of SetPlaybackLicenseMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetPlaybackLicenseMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetPlaybackLicenseMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      if ((initBits & INIT_BIT_ASSET_ID) != 0) attributes.add("assetId");
      if ((initBits & INIT_BIT_LICENSE) != 0) attributes.add("license");
      return "Cannot build SetPlaybackLicenseMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable instance of {@link ImmutableSetPlaybackLicenseMethod ImmutableSetPlaybackLicenseMethod}
   * from the values collected in a deserialized {@link Json} holder.
   * <p>Intended for use with Jackson library.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetPlaybackLicenseMethod fromJson(Json json) {
    ImmutableSetPlaybackLicenseMethod.Builder builder = ImmutableSetPlaybackLicenseMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._assetId != null) {
      builder.assetId(json._assetId);
    }
    if (json._license != null) {
      builder.license(json._license);
    }
    return builder.build();
  }

  /**
   * Holder that Jackson fills through its setters during deserialization;
   * its accessors are not supported.
   * @deprecated This class is not meant to be used directly from code.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetPlaybackLicenseMethod", generator = "Immutables")
  public static final class Json extends SetPlaybackLicenseMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _mediaId;
    @JsonIgnore String _assetId;
    @JsonIgnore String _license;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }

    @JsonProperty(required = true, value = "assetId")
    public void setAssetId(String assetId) {
      this._assetId = assetId;
    }

    @JsonProperty(required = true, value = "license")
    public void setLicense(String license) {
      this._license = license;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }

    @Override
    public String assetId() { throw new UnsupportedOperationException(); }

    @Override
    public String license() { throw new UnsupportedOperationException(); }
  }
}
