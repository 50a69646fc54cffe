package DrateNo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link DrateNo.v1_0.Video}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableVideo.builder()}.
 */
@Generated(from = "Video", generator = "Immutables")
public final class ImmutableVideo extends Video {
  private final String title;
  private final Boolean isPrime;
  private final Boolean isSonicRush;
  private final Boolean isUnlimited;
  private final String asin;
  private final String imageUrl;
  private final String videoType;
  private final String pid;
  private final Integer duration;
  private final String firstFrameImageUrl;
  private transient volatile InitShim initShim = new InitShim();
  private final boolean isFree;
  private final boolean isExplicit;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "Video", generator = "Immutables")
  public final class InitShim {
    private byte isFreeBuildStage = STAGE_UNINITIALIZED;
    private boolean isFree;

    private InitShim() {}

    public boolean isFree() {
      if (isFreeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFreeBuildStage == STAGE_UNINITIALIZED) {
        isFreeBuildStage = STAGE_INITIALIZING;
        this.isFree = ImmutableVideo.super.isFree();
        isFreeBuildStage = STAGE_INITIALIZED;
      }
      return isFree;
    }

    public void isFree(boolean isFree) {
      this.isFree = isFree;
      isFreeBuildStage = STAGE_INITIALIZED;
    }

    private byte isExplicitBuildStage = STAGE_UNINITIALIZED;
    private boolean isExplicit;

    public boolean isExplicit() {
      if (isExplicitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitBuildStage == STAGE_UNINITIALIZED) {
        isExplicitBuildStage = STAGE_INITIALIZING;
        this.isExplicit = ImmutableVideo.super.isExplicit();
        isExplicitBuildStage = STAGE_INITIALIZED;
      }
      return isExplicit;
    }

    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (isFreeBuildStage == STAGE_INITIALIZING) attributes.add("isFree");
      if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
      return "Cannot build Video, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableVideo(Builder builder) {
    this.title = builder.title;
    this.isPrime = builder.isPrime;
    this.isSonicRush = builder.isSonicRush;
    this.isUnlimited = builder.isUnlimited;
    this.asin = builder.asin;
    this.imageUrl = builder.imageUrl;
    this.videoType = builder.videoType;
    this.pid = builder.pid;
    this.duration = builder.duration;
    this.firstFrameImageUrl = builder.firstFrameImageUrl;
    if (builder.isFreeIsSet()) {
      initShim.isFree(builder.isFree);
    }
    if (builder.isExplicitIsSet()) {
      initShim.isExplicit(builder.isExplicit);
    }
    this.isFree = initShim.isFree();
    this.isExplicit = initShim.isExplicit();
    this.initShim = null;
  }

  private ImmutableVideo(
      String title,
      boolean isFree,
      Boolean isPrime,
      Boolean isSonicRush,
      Boolean isUnlimited,
      boolean isExplicit,
      String asin,
      String imageUrl,
      String videoType,
      String pid,
      Integer duration,
      String firstFrameImageUrl) {
    this.title = title;
    this.isFree = isFree;
    this.isPrime = isPrime;
    this.isSonicRush = isSonicRush;
    this.isUnlimited = isUnlimited;
    this.isExplicit = isExplicit;
    this.asin = asin;
    this.imageUrl = imageUrl;
    this.videoType = videoType;
    this.pid = pid;
    this.duration = duration;
    this.firstFrameImageUrl = firstFrameImageUrl;
    this.initShim = null;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideo
        && equalsByValue((ImmutableVideo) another);
  }

  private boolean equalsByValue(ImmutableVideo another) {
    return Objects.equals(title, another.title)
        && isFree == another.isFree
        && Objects.equals(isPrime, another.isPrime)
        && Objects.equals(isSonicRush, another.isSonicRush)
        && Objects.equals(isUnlimited, another.isUnlimited)
        && isExplicit == another.isExplicit
        && Objects.equals(asin, another.asin)
        && Objects.equals(imageUrl, another.imageUrl)
        && Objects.equals(videoType, another.videoType)
        && Objects.equals(pid, another.pid)
        && Objects.equals(duration, another.duration)
        && Objects.equals(firstFrameImageUrl, another.firstFrameImageUrl);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code isFree}, {@code isPrime}, {@code isSonicRush}, {@code isUnlimited}, {@code isExplicit}, {@code asin}, {@code imageUrl}, {@code videoType}, {@code pid}, {@code duration}, {@code firstFrameImageUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Boolean.hashCode(isFree);
    h += (h << 5) + Objects.hashCode(isPrime);
    h += (h << 5) + Objects.hashCode(isSonicRush);
    h += (h << 5) + Objects.hashCode(isUnlimited);
    h += (h << 5) + Boolean.hashCode(isExplicit);
    h += (h << 5) + Objects.hashCode(asin);
    h += (h << 5) + Objects.hashCode(imageUrl);
    h += (h << 5) + Objects.hashCode(videoType);
    h += (h << 5) + Objects.hashCode(pid);
    h += (h << 5) + Objects.hashCode(duration);
    h += (h << 5) + Objects.hashCode(firstFrameImageUrl);
    return h;
  }

  /**
   * Prints the immutable value {@code Video} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Video{"
        + "title=" + title
        + ", isFree=" + isFree
        + ", isPrime=" + isPrime
        + ", isSonicRush=" + isSonicRush
        + ", isUnlimited=" + isUnlimited
        + ", isExplicit=" + isExplicit
        + ", asin=" + asin
        + ", imageUrl=" + imageUrl
        + ", videoType=" + videoType
        + ", pid=" + pid
        + ", duration=" + duration
        + ", firstFrameImageUrl=" + firstFrameImageUrl
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Video} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Video instance
   */
  public static ImmutableVideo copyOf(Video instance) {
    if (instance instanceof ImmutableVideo) {
      return (ImmutableVideo) instance;
    }
    return ImmutableVideo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideo ImmutableVideo}.
   * <pre>
   * ImmutableVideo.builder()
   *    .title(String) // optional {@link Video#title() title}
   *    .isFree(boolean) // optional {@link Video#isFree() isFree}
   *    .isPrime(Boolean) // optional {@link Video#isPrime() isPrime}
   *    .isSonicRush(Boolean) // optional {@link Video#isSonicRush() isSonicRush}
   *    .isUnlimited(Boolean) // optional {@link Video#isUnlimited() isUnlimited}
   *    .isExplicit(boolean) // optional {@link Video#isExplicit() isExplicit}
   *    .asin(String) // optional {@link Video#asin() asin}
   *    .imageUrl(String) // optional {@link Video#imageUrl() imageUrl}
   *    .videoType(String) // optional {@link Video#videoType() videoType}
   *    .pid(String) // optional {@link Video#pid() pid}
   *    .duration(Integer) // optional {@link Video#duration() duration}
   *    .firstFrameImageUrl(String) // optional {@link Video#firstFrameImageUrl() firstFrameImageUrl}
   *    .build();
   * </pre>
   * @return A new ImmutableVideo builder
   */
  public static ImmutableVideo.Builder builder() {
    return new ImmutableVideo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideo ImmutableVideo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Video", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_IS_FREE = 0x1L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x2L;
    private long optBits;

    private String title;
    private Boolean isPrime;
    private Boolean isSonicRush;
    private Boolean isUnlimited;
    private String asin;
    private String imageUrl;
    private String videoType;
    private String pid;
    private Integer duration;
    private String firstFrameImageUrl;
    private boolean isFree;
    private boolean isExplicit;

    private Builder() {}

    private boolean isFreeIsSet() {
      return (optBits & OPT_BIT_IS_FREE) != 0;
    }

    private boolean isExplicitIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
    }

    private void mergeInternal(Object instance) {
      if (instance instanceof PlayableContent) {
        PlayableContent contentInstance = (PlayableContent) instance;
        Boolean isSonicRushValue = contentInstance.isSonicRush();
        if (isSonicRushValue != null) {
          isSonicRush(isSonicRushValue);
        }
        isExplicit(contentInstance.isExplicit());
        Boolean isUnlimitedValue = contentInstance.isUnlimited();
        if (isUnlimitedValue != null) {
          isUnlimited(isUnlimitedValue);
        }
        String titleValue = contentInstance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        isFree(contentInstance.isFree());
        Boolean isPrimeValue = contentInstance.isPrime();
        if (isPrimeValue != null) {
          isPrime(isPrimeValue);
        }
      }
      if (instance instanceof Video) {
        Video videoInstance = (Video) instance;
        Integer durationValue = videoInstance.duration();
        if (durationValue != null) {
          duration(durationValue);
        }
        String pidValue = videoInstance.pid();
        if (pidValue != null) {
          pid(pidValue);
        }
        String asinValue = videoInstance.asin();
        if (asinValue != null) {
          asin(asinValue);
        }
        String firstFrameImageUrlValue = videoInstance.firstFrameImageUrl();
        if (firstFrameImageUrlValue != null) {
          firstFrameImageUrl(firstFrameImageUrlValue);
        }
        String videoTypeValue = videoInstance.videoType();
        if (videoTypeValue != null) {
          videoType(videoTypeValue);
        }
        String imageUrlValue = videoInstance.imageUrl();
        if (imageUrlValue != null) {
          imageUrl(imageUrlValue);
        }
      }
    }

    /**
     * Sets the value for the {@link Video#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link Video#isFree() isFree} attribute.
     * @param isFree The value for isFree 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFree")
    public final Builder isFree(boolean isFree) {
      this.isFree = isFree;
      optBits |= OPT_BIT_IS_FREE;
      return this;
    }

    /**
     * Sets the value for the {@link Video#isPrime() isPrime} attribute.
     * @param isPrime The value for isPrime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPrime")
    public final Builder isPrime(Boolean isPrime) {
      this.isPrime = isPrime;
      return this;
    }

    /**
     * Sets the value for the {@link Video#isSonicRush() isSonicRush} attribute.
     * @param isSonicRush The value for isSonicRush (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSonicRush")
    public final Builder isSonicRush(Boolean isSonicRush) {
      this.isSonicRush = isSonicRush;
      return this;
    }

    /**
     * Sets the value for the {@link Video#isUnlimited() isUnlimited} attribute.
     * @param isUnlimited The value for isUnlimited (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isUnlimited")
    public final Builder isUnlimited(Boolean isUnlimited) {
      this.isUnlimited = isUnlimited;
      return this;
    }

    /**
     * Initializes the value for the {@link Video#isExplicit() isExplicit} attribute.
     * @param isExplicit The value for isExplicit 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isExplicit")
    public final Builder isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      optBits |= OPT_BIT_IS_EXPLICIT;
      return this;
    }

    /**
     * Sets the value for the {@link Video#asin() asin} attribute.
     * @param asin The value for asin (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("asin")
    public final Builder asin(String asin) {
      this.asin = asin;
      return this;
    }

    /**
     * Sets the value for the {@link Video#imageUrl() imageUrl} attribute.
     * @param imageUrl The value for imageUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageUrl")
    public final Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    /**
     * Sets the value for the {@link Video#videoType() videoType} attribute.
     * @param videoType The value for videoType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("videoType")
    public final Builder videoType(String videoType) {
      this.videoType = videoType;
      return this;
    }

    /**
     * Sets the value for the {@link Video#pid() pid} attribute.
     * @param pid The value for pid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pid")
    public final Builder pid(String pid) {
      this.pid = pid;
      return this;
    }

    /**
     * Sets the value for the {@link Video#duration() duration} attribute.
     * @param duration The value for duration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("duration")
    public final Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    /**
     * Sets the value for the {@link Video#firstFrameImageUrl() firstFrameImageUrl} attribute.
     * @param firstFrameImageUrl The value for firstFrameImageUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("firstFrameImageUrl")
    public final Builder firstFrameImageUrl(String firstFrameImageUrl) {
      this.firstFrameImageUrl = firstFrameImageUrl;
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Video} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Video instance) {
      Objects.requireNonNull(instance, "instance");
      this.mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlayableContent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlayableContent instance) {
      Objects.requireNonNull(instance, "instance");
      this.mergeInternal(instance);
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideo ImmutableVideo}.
     * @return An immutable instance of Video
     */
    public ImmutableVideo build() {
      return new ImmutableVideo(this);
    }
  }

  /**
   * Creates an instance from the Jackson delegate holder.
   * @deprecated Do not use this method directly, it exists only for the Jackson binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated 
  public static ImmutableVideo fromJson(Json json) {
    ImmutableVideo.Builder builder = ImmutableVideo.builder();
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json.isFreeIsSet) {
      builder.isFree(json._isFree);
    }
    if (json._isPrime != null) {
      builder.isPrime(json._isPrime);
    }
    if (json._isSonicRush != null) {
      builder.isSonicRush(json._isSonicRush);
    }
    if (json._isUnlimited != null) {
      builder.isUnlimited(json._isUnlimited);
    }
    if (json.isExplicitIsSet) {
      builder.isExplicit(json._isExplicit);
    }
    if (json._asin != null) {
      builder.asin(json._asin);
    }
    if (json._imageUrl != null) {
      builder.imageUrl(json._imageUrl);
    }
    if (json._videoType != null) {
      builder.videoType(json._videoType);
    }
    if (json._pid != null) {
      builder.pid(json._pid);
    }
    if (json._duration != null) {
      builder.duration(json._duration);
    }
    if (json._firstFrameImageUrl != null) {
      builder.firstFrameImageUrl(json._firstFrameImageUrl);
    }
    return builder.build();
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code isFree} attribute
   */
  @JsonProperty("isFree")
  @Override
  public boolean isFree() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFree()
        : this.isFree;
  }

  /**
   * @return The value of the {@code isPrime} attribute
   */
  @JsonProperty("isPrime")
  @Override
  public Boolean isPrime() {
    return isPrime;
  }

  /**
   * @return The value of the {@code isSonicRush} attribute
   */
  @JsonProperty("isSonicRush")
  @Override
  public Boolean isSonicRush() {
    return isSonicRush;
  }

  /**
   * @return The value of the {@code isUnlimited} attribute
   */
  @JsonProperty("isUnlimited")
  @Override
  public Boolean isUnlimited() {
    return isUnlimited;
  }

  /**
   * @return The value of the {@code isExplicit} attribute
   */
  @JsonProperty("isExplicit")
  @Override
  public boolean isExplicit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicit()
        : this.isExplicit;
  }

  /**
   * @return The value of the {@code asin} attribute
   */
  @JsonProperty("asin")
  @Override
  public String asin() {
    return asin;
  }

  /**
   * @return The value of the {@code imageUrl} attribute
   */
  @JsonProperty("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  /**
   * @return The value of the {@code videoType} attribute
   */
  @JsonProperty("videoType")
  @Override
  public String videoType() {
    return videoType;
  }

  /**
   * @return The value of the {@code pid} attribute
   */
  @JsonProperty("pid")
  @Override
  public String pid() {
    return pid;
  }

  /**
   * @return The value of the {@code duration} attribute
   */
  @JsonProperty("duration")
  @Override
  public Integer duration() {
    return duration;
  }

  /**
   * @return The value of the {@code firstFrameImageUrl} attribute
   */
  @JsonProperty("firstFrameImageUrl")
  @Override
  public String firstFrameImageUrl() {
    return firstFrameImageUrl;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableVideo(
        value,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.imageUrl,
        this.videoType,
        this.pid,
        this.duration,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#isFree() isFree} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFree 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withIsFree(boolean value) {
    if (this.isFree == value) return this;
    return new ImmutableVideo(
        this.title,
        value,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.imageUrl,
        this.videoType,
        this.pid,
        this.duration,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#isPrime() isPrime} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPrime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withIsPrime(Boolean value) {
    if (Objects.equals(this.isPrime, value)) return this;
    return new ImmutableVideo(
        this.title,
        this.isFree,
        value,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.imageUrl,
        this.videoType,
        this.pid,
        this.duration,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#isSonicRush() isSonicRush} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSonicRush (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withIsSonicRush(Boolean value) {
    if (Objects.equals(this.isSonicRush, value)) return this;
    return new ImmutableVideo(
        this.title,
        this.isFree,
        this.isPrime,
        value,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.imageUrl,
        this.videoType,
        this.pid,
        this.duration,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#isUnlimited() isUnlimited} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isUnlimited (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withIsUnlimited(Boolean value) {
    if (Objects.equals(this.isUnlimited, value)) return this;
    return new ImmutableVideo(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        value,
        this.isExplicit,
        this.asin,
        this.imageUrl,
        this.videoType,
        this.pid,
        this.duration,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#isExplicit() isExplicit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isExplicit 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableVideo(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        value,
        this.asin,
        this.imageUrl,
        this.videoType,
        this.pid,
        this.duration,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#asin() asin} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for asin (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withAsin(String value) {
    if (Objects.equals(this.asin, value)) return this;
    return new ImmutableVideo(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        value,
        this.imageUrl,
        this.videoType,
        this.pid,
        this.duration,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#imageUrl() imageUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageUrl (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withImageUrl(String value) {
    if (Objects.equals(this.imageUrl, value)) return this;
    return new ImmutableVideo(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        value,
        this.videoType,
        this.pid,
        this.duration,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#videoType() videoType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for videoType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withVideoType(String value) {
    if (Objects.equals(this.videoType, value)) return this;
    return new ImmutableVideo(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.imageUrl,
        value,
        this.pid,
        this.duration,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#pid() pid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pid (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withPid(String value) {
    if (Objects.equals(this.pid, value)) return this;
    return new ImmutableVideo(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.imageUrl,
        this.videoType,
        value,
        this.duration,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#duration() duration} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for duration (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withDuration(Integer value) {
    if (Objects.equals(this.duration, value)) return this;
    return new ImmutableVideo(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.imageUrl,
        this.videoType,
        this.pid,
        value,
        this.firstFrameImageUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Video#firstFrameImageUrl() firstFrameImageUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstFrameImageUrl (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideo withFirstFrameImageUrl(String value) {
    if (Objects.equals(this.firstFrameImageUrl, value)) return this;
    return new ImmutableVideo(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.imageUrl,
        this.videoType,
        this.pid,
        this.duration,
        value);
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "Video", generator = "Immutables")
  @Deprecated
  public static final class Json extends Video {
    @JsonIgnore String _title;
    @JsonIgnore boolean isFreeIsSet;
    @JsonIgnore boolean _isFree;
    @JsonIgnore Boolean _isPrime;
    @JsonIgnore Boolean _isSonicRush;
    @JsonIgnore Boolean _isUnlimited;
    @JsonIgnore boolean isExplicitIsSet;
    @JsonIgnore boolean _isExplicit;
    @JsonIgnore String _asin;
    @JsonIgnore String _imageUrl;
    @JsonIgnore String _videoType;
    @JsonIgnore String _pid;
    @JsonIgnore Integer _duration;
    @JsonIgnore String _firstFrameImageUrl;
    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty("isFree")
    public void setIsFree(boolean isFree) {
      this._isFree = isFree;
      this.isFreeIsSet = true;
    }
    @JsonProperty("isPrime")
    public void setIsPrime(Boolean isPrime) {
      this._isPrime = isPrime;
    }
    @JsonProperty("isSonicRush")
    public void setIsSonicRush(Boolean isSonicRush) {
      this._isSonicRush = isSonicRush;
    }
    @JsonProperty("isUnlimited")
    public void setIsUnlimited(Boolean isUnlimited) {
      this._isUnlimited = isUnlimited;
    }
    @JsonProperty("isExplicit")
    public void setIsExplicit(boolean isExplicit) {
      this._isExplicit = isExplicit;
      this.isExplicitIsSet = true;
    }
    @JsonProperty("asin")
    public void setAsin(String asin) {
      this._asin = asin;
    }
    @JsonProperty("imageUrl")
    public void setImageUrl(String imageUrl) {
      this._imageUrl = imageUrl;
    }
    @JsonProperty("videoType")
    public void setVideoType(String videoType) {
      this._videoType = videoType;
    }
    @JsonProperty("pid")
    public void setPid(String pid) {
      this._pid = pid;
    }
    @JsonProperty("duration")
    public void setDuration(Integer duration) {
      this._duration = duration;
    }
    @JsonProperty("firstFrameImageUrl")
    public void setFirstFrameImageUrl(String firstFrameImageUrl) {
      this._firstFrameImageUrl = firstFrameImageUrl;
    }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isFree() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isPrime() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isSonicRush() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isUnlimited() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicit() { throw new UnsupportedOperationException(); }
    @Override
    public String asin() { throw new UnsupportedOperationException(); }
    @Override
    public String imageUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String videoType() { throw new UnsupportedOperationException(); }
    @Override
    public String pid() { throw new UnsupportedOperationException(); }
    @Override
    public Integer duration() { throw new UnsupportedOperationException(); }
    @Override
    public String firstFrameImageUrl() { throw new UnsupportedOperationException(); }
  }
}
