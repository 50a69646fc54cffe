package DrateNo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Track", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableTrack extends Track {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String title;
  private final Boolean isPrime;
  private final Boolean isSonicRush;
  private final Boolean isUnlimited;
  private final ImmutablePlaymodeEligibility playmodeEligibility;
  private final Integer duration;
  private final boolean isFree;
  private final boolean isExplicit;
  private final boolean isVideo;
  private final String videoPid;
  private final String asin;
  private final String albumName;
  private final String albumAsin;
  private final String albumArtworkUrl;
  private final String artistName;
  private final String artistAsin;

  private ImmutableTrack(
      String title,
      boolean isFree,
      Boolean isPrime,
      Boolean isSonicRush,
      Boolean isUnlimited,
      boolean isExplicit,
      String asin,
      String albumName,
      String albumAsin,
      String albumArtworkUrl,
      String artistName,
      String artistAsin,
      boolean isVideo,
      String videoPid,
      ImmutablePlaymodeEligibility playmodeEligibility,
      Integer duration) {
    this.title = title;
    this.isFree = isFree;
    this.isPrime = isPrime;
    this.isSonicRush = isSonicRush;
    this.isUnlimited = isUnlimited;
    this.isExplicit = isExplicit;
    this.asin = asin;
    this.albumName = albumName;
    this.albumAsin = albumAsin;
    this.albumArtworkUrl = albumArtworkUrl;
    this.artistName = artistName;
    this.artistAsin = artistAsin;
    this.isVideo = isVideo;
    this.videoPid = videoPid;
    this.playmodeEligibility = playmodeEligibility;
    this.duration = duration;
    this.initShim = null;
  }

  private ImmutableTrack(ImmutableTrack.Builder builder) {
    this.title = builder.title;
    this.isPrime = builder.isPrime;
    this.isSonicRush = builder.isSonicRush;
    this.isUnlimited = builder.isUnlimited;
    this.asin = builder.asin;
    this.albumName = builder.albumName;
    this.albumAsin = builder.albumAsin;
    this.albumArtworkUrl = builder.albumArtworkUrl;
    this.artistName = builder.artistName;
    this.artistAsin = builder.artistAsin;
    this.videoPid = builder.videoPid;
    this.playmodeEligibility = builder.playmodeEligibility == null ? null : ImmutablePlaymodeEligibility.copyOf(builder.playmodeEligibility);
    this.duration = builder.duration;
    if (builder.isFreeIsSet()) {
      initShim.isFree(builder.isFree);
    }
    if (builder.isExplicitIsSet()) {
      initShim.isExplicit(builder.isExplicit);
    }
    if (builder.isVideoIsSet()) {
      initShim.isVideo(builder.isVideo);
    }
    this.isFree = initShim.isFree();
    this.isExplicit = initShim.isExplicit();
    this.isVideo = initShim.isVideo();
    this.initShim = null;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * {@inheritDoc}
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
   * {@inheritDoc}
   */
  @JsonProperty("isPrime")
  @Override
  public Boolean isPrime() {
    return isPrime;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("isSonicRush")
  @Override
  public Boolean isSonicRush() {
    return isSonicRush;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("isUnlimited")
  @Override
  public Boolean isUnlimited() {
    return isUnlimited;
  }

  /**
   * {@inheritDoc}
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
   * {@inheritDoc}
   */
  @JsonProperty("asin")
  @Override
  public String asin() {
    return asin;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("albumName")
  @Override
  public String albumName() {
    return albumName;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("albumAsin")
  @Override
  public String albumAsin() {
    return albumAsin;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("albumArtworkUrl")
  @Override
  public String albumArtworkUrl() {
    return albumArtworkUrl;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("artistName")
  @Override
  public String artistName() {
    return artistName;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("artistAsin")
  @Override
  public String artistAsin() {
    return artistAsin;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("isVideo")
  @Override
  public boolean isVideo() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isVideo()
        : this.isVideo;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("videoPid")
  @Override
  public String videoPid() {
    return videoPid;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("playmodeEligibility")
  @Override
  public ImmutablePlaymodeEligibility playmodeEligibility() {
    return playmodeEligibility;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("duration")
  @Override
  public Integer duration() {
    return duration;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTrack} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTrack
        && equalsByValue((ImmutableTrack) another);
  }

  private boolean equalsByValue(ImmutableTrack another) {
    return Objects.equals(title, another.title)
        && isFree == another.isFree
        && Objects.equals(isPrime, another.isPrime)
        && Objects.equals(isSonicRush, another.isSonicRush)
        && Objects.equals(isUnlimited, another.isUnlimited)
        && isExplicit == another.isExplicit
        && Objects.equals(asin, another.asin)
        && Objects.equals(albumName, another.albumName)
        && Objects.equals(albumAsin, another.albumAsin)
        && Objects.equals(albumArtworkUrl, another.albumArtworkUrl)
        && Objects.equals(artistName, another.artistName)
        && Objects.equals(artistAsin, another.artistAsin)
        && isVideo == another.isVideo
        && Objects.equals(videoPid, another.videoPid)
        && Objects.equals(playmodeEligibility, another.playmodeEligibility)
        && Objects.equals(duration, another.duration);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code isFree}, {@code isPrime}, {@code isSonicRush}, {@code isUnlimited}, {@code isExplicit}, {@code asin}, {@code albumName}, {@code albumAsin}, {@code albumArtworkUrl}, {@code artistName}, {@code artistAsin}, {@code isVideo}, {@code videoPid}, {@code playmodeEligibility}, {@code duration}.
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
    h += (h << 5) + Objects.hashCode(albumName);
    h += (h << 5) + Objects.hashCode(albumAsin);
    h += (h << 5) + Objects.hashCode(albumArtworkUrl);
    h += (h << 5) + Objects.hashCode(artistName);
    h += (h << 5) + Objects.hashCode(artistAsin);
    h += (h << 5) + Boolean.hashCode(isVideo);
    h += (h << 5) + Objects.hashCode(videoPid);
    h += (h << 5) + Objects.hashCode(playmodeEligibility);
    h += (h << 5) + Objects.hashCode(duration);
    return h;
  }

  /**
   * Prints the immutable value {@code Track} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Track{"
        + "title=" + title
        + ", isFree=" + isFree
        + ", isPrime=" + isPrime
        + ", isSonicRush=" + isSonicRush
        + ", isUnlimited=" + isUnlimited
        + ", isExplicit=" + isExplicit
        + ", asin=" + asin
        + ", albumName=" + albumName
        + ", albumAsin=" + albumAsin
        + ", albumArtworkUrl=" + albumArtworkUrl
        + ", artistName=" + artistName
        + ", artistAsin=" + artistAsin
        + ", isVideo=" + isVideo
        + ", videoPid=" + videoPid
        + ", playmodeEligibility=" + playmodeEligibility
        + ", duration=" + duration
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Track} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Track instance
   */
  public static ImmutableTrack copyOf(Track instance) {
    if (instance instanceof ImmutableTrack) {
      return (ImmutableTrack) instance;
    }
    return ImmutableTrack.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTrack ImmutableTrack}.
   * <pre>
   * ImmutableTrack.builder()
   *    .title(String | null) // nullable {@link Track#title() title}
   *    .isFree(boolean) // optional {@link Track#isFree() isFree}
   *    .isPrime(Boolean | null) // nullable {@link Track#isPrime() isPrime}
   *    .isSonicRush(Boolean | null) // nullable {@link Track#isSonicRush() isSonicRush}
   *    .isUnlimited(Boolean | null) // nullable {@link Track#isUnlimited() isUnlimited}
   *    .isExplicit(boolean) // optional {@link Track#isExplicit() isExplicit}
   *    .asin(String | null) // nullable {@link Track#asin() asin}
   *    .albumName(String | null) // nullable {@link Track#albumName() albumName}
   *    .albumAsin(String | null) // nullable {@link Track#albumAsin() albumAsin}
   *    .albumArtworkUrl(String | null) // nullable {@link Track#albumArtworkUrl() albumArtworkUrl}
   *    .artistName(String | null) // nullable {@link Track#artistName() artistName}
   *    .artistAsin(String | null) // nullable {@link Track#artistAsin() artistAsin}
   *    .isVideo(boolean) // optional {@link Track#isVideo() isVideo}
   *    .videoPid(String | null) // nullable {@link Track#videoPid() videoPid}
   *    .playmodeEligibility(DrateNo.v1_0.PlaymodeEligibility | null) // nullable {@link Track#playmodeEligibility() playmodeEligibility}
   *    .duration(Integer | null) // nullable {@link Track#duration() duration}
   *    .build();
   * </pre>
   * @return A new ImmutableTrack builder
   */
  public static ImmutableTrack.Builder builder() {
    return new ImmutableTrack.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTrack ImmutableTrack}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Track", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_IS_FREE = 0x1L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x2L;
    private static final long OPT_BIT_IS_VIDEO = 0x4L;
    private long optBits;

    private String title;
    private Boolean isPrime;
    private Boolean isSonicRush;
    private Boolean isUnlimited;
    private String asin;
    private String albumName;
    private String albumAsin;
    private String albumArtworkUrl;
    private String artistName;
    private String artistAsin;
    private String videoPid;
    private PlaymodeEligibility playmodeEligibility;
    private Integer duration;
    private boolean isFree;
    private boolean isExplicit;
    private boolean isVideo;

    private Builder() {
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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Track} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Track instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      if (object instanceof PlayableContent) {
        PlayableContent instance = (PlayableContent) object;
        Boolean isSonicRushValue = instance.isSonicRush();
        if (isSonicRushValue != null) {
          isSonicRush(isSonicRushValue);
        }
        isExplicit(instance.isExplicit());
        Boolean isUnlimitedValue = instance.isUnlimited();
        if (isUnlimitedValue != null) {
          isUnlimited(isUnlimitedValue);
        }
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        isFree(instance.isFree());
        Boolean isPrimeValue = instance.isPrime();
        if (isPrimeValue != null) {
          isPrime(isPrimeValue);
        }
      }
      if (object instanceof Track) {
        Track instance = (Track) object;
        String videoPidValue = instance.videoPid();
        if (videoPidValue != null) {
          videoPid(videoPidValue);
        }
        Integer durationValue = instance.duration();
        if (durationValue != null) {
          duration(durationValue);
        }
        String albumNameValue = instance.albumName();
        if (albumNameValue != null) {
          albumName(albumNameValue);
        }
        String albumAsinValue = instance.albumAsin();
        if (albumAsinValue != null) {
          albumAsin(albumAsinValue);
        }
        String albumArtworkUrlValue = instance.albumArtworkUrl();
        if (albumArtworkUrlValue != null) {
          albumArtworkUrl(albumArtworkUrlValue);
        }
        PlaymodeEligibility playmodeEligibilityValue = instance.playmodeEligibility();
        if (playmodeEligibilityValue != null) {
          playmodeEligibility(playmodeEligibilityValue);
        }
        isVideo(instance.isVideo());
        String asinValue = instance.asin();
        if (asinValue != null) {
          asin(asinValue);
        }
        String artistNameValue = instance.artistName();
        if (artistNameValue != null) {
          artistName(artistNameValue);
        }
        String artistAsinValue = instance.artistAsin();
        if (artistAsinValue != null) {
          artistAsin(artistAsinValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link Track#title() title} attribute.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#isFree() isFree} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Track#isFree() isFree}.</em>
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
     * Initializes the value for the {@link Track#isPrime() isPrime} attribute.
     * @param isPrime The value for isPrime
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPrime")
    public final Builder isPrime(Boolean isPrime) {
      this.isPrime = isPrime;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#isSonicRush() isSonicRush} attribute.
     * @param isSonicRush The value for isSonicRush
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSonicRush")
    public final Builder isSonicRush(Boolean isSonicRush) {
      this.isSonicRush = isSonicRush;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#isUnlimited() isUnlimited} attribute.
     * @param isUnlimited The value for isUnlimited
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isUnlimited")
    public final Builder isUnlimited(Boolean isUnlimited) {
      this.isUnlimited = isUnlimited;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#isExplicit() isExplicit} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Track#isExplicit() isExplicit}.</em>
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
     * Initializes the value for the {@link Track#asin() asin} attribute.
     * @param asin The value for asin
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("asin")
    public final Builder asin(String asin) {
      this.asin = asin;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#albumName() albumName} attribute.
     * @param albumName The value for albumName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("albumName")
    public final Builder albumName(String albumName) {
      this.albumName = albumName;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#albumAsin() albumAsin} attribute.
     * @param albumAsin The value for albumAsin
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("albumAsin")
    public final Builder albumAsin(String albumAsin) {
      this.albumAsin = albumAsin;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#albumArtworkUrl() albumArtworkUrl} attribute.
     * @param albumArtworkUrl The value for albumArtworkUrl
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("albumArtworkUrl")
    public final Builder albumArtworkUrl(String albumArtworkUrl) {
      this.albumArtworkUrl = albumArtworkUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#artistName() artistName} attribute.
     * @param artistName The value for artistName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artistName")
    public final Builder artistName(String artistName) {
      this.artistName = artistName;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#artistAsin() artistAsin} attribute.
     * @param artistAsin The value for artistAsin
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artistAsin")
    public final Builder artistAsin(String artistAsin) {
      this.artistAsin = artistAsin;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#isVideo() isVideo} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Track#isVideo() isVideo}.</em>
     * @param isVideo The value for isVideo 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isVideo")
    public final Builder isVideo(boolean isVideo) {
      this.isVideo = isVideo;
      optBits |= OPT_BIT_IS_VIDEO;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#videoPid() videoPid} attribute.
     * @param videoPid The value for videoPid
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("videoPid")
    public final Builder videoPid(String videoPid) {
      this.videoPid = videoPid;
      return this;
    }

    /**
     * Initializes the value for the {@link Track#playmodeEligibility() playmodeEligibility} attribute.
     * @param playmodeEligibility The value for playmodeEligibility
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playmodeEligibility")
    public final Builder playmodeEligibility(PlaymodeEligibility playmodeEligibility) {
      this.playmodeEligibility = playmodeEligibility == null ? null : ImmutablePlaymodeEligibility.copyOf(playmodeEligibility);
      return this;
    }

    /**
     * Initializes the value for the {@link Track#duration() duration} attribute.
     * @param duration The value for duration
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("duration")
    public final Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTrack ImmutableTrack}.
     * @return An immutable instance of Track
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableTrack build() {
      return new ImmutableTrack(this);
    }

    private boolean isFreeIsSet() {
      return (optBits & OPT_BIT_IS_FREE) != 0;
    }

    private boolean isExplicitIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
    }

    private boolean isVideoIsSet() {
      return (optBits & OPT_BIT_IS_VIDEO) != 0;
    }
  }

  @Generated(from = "Track", generator = "Immutables")
  public final class InitShim {
    private byte isFreeBuildStage = STAGE_UNINITIALIZED;
    private boolean isFree;

    public boolean isFree() {
      if (isFreeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFreeBuildStage == STAGE_UNINITIALIZED) {
        isFreeBuildStage = STAGE_INITIALIZING;
        this.isFree = ImmutableTrack.super.isFree();
        isFreeBuildStage = STAGE_INITIALIZED;
      }
      return this.isFree;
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
        this.isExplicit = ImmutableTrack.super.isExplicit();
        isExplicitBuildStage = STAGE_INITIALIZED;
      }
      return this.isExplicit;
    }

    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = STAGE_INITIALIZED;
    }
    private byte isVideoBuildStage = STAGE_UNINITIALIZED;
    private boolean isVideo;

    public boolean isVideo() {
      if (isVideoBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isVideoBuildStage == STAGE_UNINITIALIZED) {
        isVideoBuildStage = STAGE_INITIALIZING;
        this.isVideo = ImmutableTrack.super.isVideo();
        isVideoBuildStage = STAGE_INITIALIZED;
      }
      return this.isVideo;
    }

    public void isVideo(boolean isVideo) {
      this.isVideo = isVideo;
      isVideoBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> initializers = new ArrayList<>();
      if (isFreeBuildStage == STAGE_INITIALIZING) initializers.add("isFree");
      if (isExplicitBuildStage == STAGE_INITIALIZING) initializers.add("isExplicit");
      if (isVideoBuildStage == STAGE_INITIALIZING) initializers.add("isVideo");
      return "Cannot build Track, attribute initializers form cycle " + initializers;
    }
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#title() title} attribute replaced.
   * @param value The new value for title (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableTrack(
        value,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#isFree() isFree} attribute replaced.
   * @param value The new value for isFree
   * @return A new Track instance
   */
  public final ImmutableTrack withIsFree(boolean value) {
    if (this.isFree == value) return this;
    return new ImmutableTrack(
        this.title,
        value,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#isPrime() isPrime} attribute replaced.
   * @param value The new value for isPrime (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withIsPrime(Boolean value) {
    if (Objects.equals(this.isPrime, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        value,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#isSonicRush() isSonicRush} attribute replaced.
   * @param value The new value for isSonicRush (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withIsSonicRush(Boolean value) {
    if (Objects.equals(this.isSonicRush, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        value,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#isUnlimited() isUnlimited} attribute replaced.
   * @param value The new value for isUnlimited (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withIsUnlimited(Boolean value) {
    if (Objects.equals(this.isUnlimited, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        value,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#isExplicit() isExplicit} attribute replaced.
   * @param value The new value for isExplicit
   * @return A new Track instance
   */
  public final ImmutableTrack withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        value,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#asin() asin} attribute replaced.
   * @param value The new value for asin (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withAsin(String value) {
    if (Objects.equals(this.asin, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        value,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#albumName() albumName} attribute replaced.
   * @param value The new value for albumName (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withAlbumName(String value) {
    if (Objects.equals(this.albumName, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        value,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#albumAsin() albumAsin} attribute replaced.
   * @param value The new value for albumAsin (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withAlbumAsin(String value) {
    if (Objects.equals(this.albumAsin, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        value,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#albumArtworkUrl() albumArtworkUrl} attribute replaced.
   * @param value The new value for albumArtworkUrl (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withAlbumArtworkUrl(String value) {
    if (Objects.equals(this.albumArtworkUrl, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        value,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#artistName() artistName} attribute replaced.
   * @param value The new value for artistName (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withArtistName(String value) {
    if (Objects.equals(this.artistName, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        value,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#artistAsin() artistAsin} attribute replaced.
   * @param value The new value for artistAsin (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withArtistAsin(String value) {
    if (Objects.equals(this.artistAsin, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        value,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#isVideo() isVideo} attribute replaced.
   * @param value The new value for isVideo
   * @return A new Track instance
   */
  public final ImmutableTrack withIsVideo(boolean value) {
    if (this.isVideo == value) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        value,
        this.videoPid,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#videoPid() videoPid} attribute replaced.
   * @param value The new value for videoPid (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withVideoPid(String value) {
    if (Objects.equals(this.videoPid, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        value,
        this.playmodeEligibility,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#playmodeEligibility() playmodeEligibility} attribute replaced.
   * @param value The new value for playmodeEligibility (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withPlaymodeEligibility(PlaymodeEligibility value) {
    if (this.playmodeEligibility == value) return this;
    ImmutablePlaymodeEligibility newValue = value == null ? null : ImmutablePlaymodeEligibility.copyOf(value);
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        newValue,
        this.duration);
  }

  /**
   * A copy of the current {@code Track} instance with the {@link Track#duration() duration} attribute replaced.
   * @param value The new value for duration (can be null)
   * @return A new Track instance
   */
  public final ImmutableTrack withDuration(Integer value) {
    if (Objects.equals(this.duration, value)) return this;
    return new ImmutableTrack(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.albumName,
        this.albumAsin,
        this.albumArtworkUrl,
        this.artistName,
        this.artistAsin,
        this.isVideo,
        this.videoPid,
        this.playmodeEligibility,
        value);
  }

  /**
   * Creates an immutable copy of {@link Track} using an instance filter of {@link ImmutableTrack.Json}.
   * Only attributes that were set on the filter are copied; the others keep their defaults.
   * @param json A JSON-bindable instance filter of Track
   * @return An immutable copy
   * @deprecated This instance filter factory method is bound for Jackson deserialization only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTrack fromJson(Json json) {
    ImmutableTrack.Builder builder = ImmutableTrack.builder();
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
    if (json._albumName != null) {
      builder.albumName(json._albumName);
    }
    if (json._albumAsin != null) {
      builder.albumAsin(json._albumAsin);
    }
    if (json._albumArtworkUrl != null) {
      builder.albumArtworkUrl(json._albumArtworkUrl);
    }
    if (json._artistName != null) {
      builder.artistName(json._artistName);
    }
    if (json._artistAsin != null) {
      builder.artistAsin(json._artistAsin);
    }
    if (json.isVideoIsSet) {
      builder.isVideo(json._isVideo);
    }
    if (json._videoPid != null) {
      builder.videoPid(json._videoPid);
    }
    if (json._playmodeEligibility != null) {
      builder.playmodeEligibility(json._playmodeEligibility);
    }
    if (json._duration != null) {
      builder.duration(json._duration);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "Track", generator = "Immutables")
  public static final class Json extends Track {
    @JsonIgnore
    String _title;
    @JsonIgnore
    Boolean _isPrime;
    @JsonIgnore
    Boolean _isSonicRush;
    @JsonIgnore
    Boolean _isUnlimited;
    @JsonIgnore
    String _asin;
    @JsonIgnore
    String _albumName;
    @JsonIgnore
    String _albumAsin;
    @JsonIgnore
    String _albumArtworkUrl;
    @JsonIgnore
    String _artistName;
    @JsonIgnore
    String _artistAsin;
    @JsonIgnore
    String _videoPid;
    @JsonIgnore
    PlaymodeEligibility _playmodeEligibility;
    @JsonIgnore
    Integer _duration;
    @JsonIgnore
    boolean _isFree;
    @JsonIgnore
    boolean isFreeIsSet;
    @JsonIgnore
    boolean _isExplicit;
    @JsonIgnore
    boolean isExplicitIsSet;
    @JsonIgnore
    boolean _isVideo;
    @JsonIgnore
    boolean isVideoIsSet;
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
    @JsonProperty("albumName")
    public void setAlbumName(String albumName) {
      this._albumName = albumName;
    }
    @JsonProperty("albumAsin")
    public void setAlbumAsin(String albumAsin) {
      this._albumAsin = albumAsin;
    }
    @JsonProperty("albumArtworkUrl")
    public void setAlbumArtworkUrl(String albumArtworkUrl) {
      this._albumArtworkUrl = albumArtworkUrl;
    }
    @JsonProperty("artistName")
    public void setArtistName(String artistName) {
      this._artistName = artistName;
    }
    @JsonProperty("artistAsin")
    public void setArtistAsin(String artistAsin) {
      this._artistAsin = artistAsin;
    }
    @JsonProperty("isVideo")
    public void setIsVideo(boolean isVideo) {
      this._isVideo = isVideo;
      this.isVideoIsSet = true;
    }
    @JsonProperty("videoPid")
    public void setVideoPid(String videoPid) {
      this._videoPid = videoPid;
    }
    @JsonProperty("playmodeEligibility")
    public void setPlaymodeEligibility(PlaymodeEligibility playmodeEligibility) {
      this._playmodeEligibility = playmodeEligibility;
    }
    @JsonProperty("duration")
    public void setDuration(Integer duration) {
      this._duration = duration;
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
    public String albumName() { throw new UnsupportedOperationException(); }
    @Override
    public String albumAsin() { throw new UnsupportedOperationException(); }
    @Override
    public String albumArtworkUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String artistName() { throw new UnsupportedOperationException(); }
    @Override
    public String artistAsin() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isVideo() { throw new UnsupportedOperationException(); }
    @Override
    public String videoPid() { throw new UnsupportedOperationException(); }
    @Override
    public PlaymodeEligibility playmodeEligibility() { throw new UnsupportedOperationException(); }
    @Override
    public Integer duration() { throw new UnsupportedOperationException(); }
  }
}
