package DrateNo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Playlist", generator = "Immutables")
public final class ImmutablePlaylist extends Playlist {
  private transient volatile InitShim initShim = new InitShim();

  private final String title;
  private final boolean isFree;
  private final Boolean isPrime;
  private final Boolean isSonicRush;
  private final Boolean isUnlimited;
  private final boolean isExplicit;
  private final String asin;
  private final String luid;
  private final String playlistArtworkUrl;
  private final List<Track> playlistTracks;
  private final PlaymodeEligibility playmodeEligibility;

  @Generated(from = "Playlist", generator = "Immutables")
  public final class InitShim {
    private byte isFreeBuildStage = STAGE_UNINITIALIZED;
    private boolean isFree;

    public boolean isFree() {
      if (isFreeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFreeBuildStage == STAGE_UNINITIALIZED) {
        isFreeBuildStage = STAGE_INITIALIZING;
        this.isFree = ImmutablePlaylist.super.isFree();
        isFreeBuildStage = STAGE_INITIALIZED;
      }
      return this.isFree;
    }

    private byte isExplicitBuildStage = STAGE_UNINITIALIZED;
    private boolean isExplicit;

    public boolean isExplicit() {
      if (isExplicitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitBuildStage == STAGE_UNINITIALIZED) {
        isExplicitBuildStage = STAGE_INITIALIZING;
        this.isExplicit = ImmutablePlaylist.super.isExplicit();
        isExplicitBuildStage = STAGE_INITIALIZED;
      }
      return this.isExplicit;
    }

    public void isFree(boolean isFree) {
      this.isFree = isFree;
      isFreeBuildStage = STAGE_INITIALIZED;
    }

    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isFreeBuildStage == STAGE_INITIALIZING) attributes.add("isFree");
      if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
      return "Cannot build Playlist, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutablePlaylist(Builder builder) {
    this.title = builder.title;
    this.isPrime = builder.isPrime;
    this.isSonicRush = builder.isSonicRush;
    this.isUnlimited = builder.isUnlimited;
    this.asin = builder.asin;
    this.luid = builder.luid;
    this.playlistArtworkUrl = builder.playlistArtworkUrl;
    this.playlistTracks = builder.playlistTracks == null ? null : createUnmodifiableList(true, builder.playlistTracks);
    this.playmodeEligibility = builder.playmodeEligibility;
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

  private ImmutablePlaylist(
      String title,
      boolean isFree,
      Boolean isPrime,
      Boolean isSonicRush,
      Boolean isUnlimited,
      boolean isExplicit,
      String asin,
      String luid,
      String playlistArtworkUrl,
      List<Track> playlistTracks,
      PlaymodeEligibility playmodeEligibility) {
    this.title = title;
    this.isFree = isFree;
    this.isPrime = isPrime;
    this.isSonicRush = isSonicRush;
    this.isUnlimited = isUnlimited;
    this.isExplicit = isExplicit;
    this.asin = asin;
    this.luid = luid;
    this.playlistArtworkUrl = playlistArtworkUrl;
    this.playlistTracks = playlistTracks;
    this.playmodeEligibility = playmodeEligibility;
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
  @JsonProperty("luid")
  @Override
  public String luid() {
    return luid;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("playlistArtworkUrl")
  @Override
  public String playlistArtworkUrl() {
    return playlistArtworkUrl;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("playlistTracks")
  @Override
  public List<Track> playlistTracks() {
    return playlistTracks;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("playmodeEligibility")
  @Override
  public PlaymodeEligibility playmodeEligibility() {
    return playmodeEligibility;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Playlist#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylist withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutablePlaylist(
        value,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.luid,
        this.playlistArtworkUrl,
        this.playlistTracks,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Playlist#isFree() isFree} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFree
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylist withIsFree(boolean value) {
    if (this.isFree == value) return this;
    return new ImmutablePlaylist(
        this.title,
        value,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.luid,
        this.playlistArtworkUrl,
        this.playlistTracks,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Playlist#isPrime() isPrime} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPrime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylist withIsPrime(Boolean value) {
    if (Objects.equals(this.isPrime, value)) return this;
    return new ImmutablePlaylist(
        this.title,
        this.isFree,
        value,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.luid,
        this.playlistArtworkUrl,
        this.playlistTracks,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Playlist#isSonicRush() isSonicRush} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSonicRush (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylist withIsSonicRush(Boolean value) {
    if (Objects.equals(this.isSonicRush, value)) return this;
    return new ImmutablePlaylist(
        this.title,
        this.isFree,
        this.isPrime,
        value,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.luid,
        this.playlistArtworkUrl,
        this.playlistTracks,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Playlist#isUnlimited() isUnlimited} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isUnlimited (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylist withIsUnlimited(Boolean value) {
    if (Objects.equals(this.isUnlimited, value)) return this;
    return new ImmutablePlaylist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        value,
        this.isExplicit,
        this.asin,
        this.luid,
        this.playlistArtworkUrl,
        this.playlistTracks,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Playlist#isExplicit() isExplicit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isExplicit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylist withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutablePlaylist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        value,
        this.asin,
        this.luid,
        this.playlistArtworkUrl,
        this.playlistTracks,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Playlist#asin() asin} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for asin (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylist withAsin(String value) {
    if (Objects.equals(this.asin, value)) return this;
    return new ImmutablePlaylist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        value,
        this.luid,
        this.playlistArtworkUrl,
        this.playlistTracks,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Playlist#luid() luid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for luid (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylist withLuid(String value) {
    if (Objects.equals(this.luid, value)) return this;
    return new ImmutablePlaylist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        value,
        this.playlistArtworkUrl,
        this.playlistTracks,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Playlist#playlistArtworkUrl() playlistArtworkUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playlistArtworkUrl (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylist withPlaylistArtworkUrl(String value) {
    if (Objects.equals(this.playlistArtworkUrl, value)) return this;
    return new ImmutablePlaylist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.luid,
        value,
        this.playlistTracks,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Playlist#playlistTracks() playlistTracks} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if any element is null
   */
  public final ImmutablePlaylist withPlaylistTracks(Track... elements) {
    if (elements == null) {
      if (this.playlistTracks == null) return this;
      return new ImmutablePlaylist(
          this.title,
          this.isFree,
          this.isPrime,
          this.isSonicRush,
          this.isUnlimited,
          this.isExplicit,
          this.asin,
          this.luid,
          this.playlistArtworkUrl,
          null,
          this.playmodeEligibility);
    }
    List<Track> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePlaylist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.luid,
        this.playlistArtworkUrl,
        newValue,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Playlist#playlistTracks() playlistTracks} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of playlistTracks elements to set (can be {@code null})
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null element
   */
  public final ImmutablePlaylist withPlaylistTracks(Iterable<? extends Track> elements) {
    if (this.playlistTracks == elements) return this;
    List<Track> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePlaylist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.luid,
        this.playlistArtworkUrl,
        newValue,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Playlist#playmodeEligibility() playmodeEligibility} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playmodeEligibility (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaylist withPlaymodeEligibility(PlaymodeEligibility value) {
    if (this.playmodeEligibility == value) return this;
    return new ImmutablePlaylist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.luid,
        this.playlistArtworkUrl,
        this.playlistTracks,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaylist} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaylist
        && equalsByValue((ImmutablePlaylist) another);
  }

  private boolean equalsByValue(ImmutablePlaylist another) {
    return Objects.equals(title, another.title)
        && isFree == another.isFree
        && Objects.equals(isPrime, another.isPrime)
        && Objects.equals(isSonicRush, another.isSonicRush)
        && Objects.equals(isUnlimited, another.isUnlimited)
        && isExplicit == another.isExplicit
        && Objects.equals(asin, another.asin)
        && Objects.equals(luid, another.luid)
        && Objects.equals(playlistArtworkUrl, another.playlistArtworkUrl)
        && Objects.equals(playlistTracks, another.playlistTracks)
        && Objects.equals(playmodeEligibility, another.playmodeEligibility);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code isFree}, {@code isPrime}, {@code isSonicRush}, {@code isUnlimited}, {@code isExplicit}, {@code asin}, {@code luid}, {@code playlistArtworkUrl}, {@code playlistTracks}, {@code playmodeEligibility}.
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
    h += (h << 5) + Objects.hashCode(luid);
    h += (h << 5) + Objects.hashCode(playlistArtworkUrl);
    h += (h << 5) + Objects.hashCode(playlistTracks);
    h += (h << 5) + Objects.hashCode(playmodeEligibility);
    return h;
  }

  /**
   * Prints the immutable value {@code Playlist} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Playlist{"
        + "title=" + title
        + ", isFree=" + isFree
        + ", isPrime=" + isPrime
        + ", isSonicRush=" + isSonicRush
        + ", isUnlimited=" + isUnlimited
        + ", isExplicit=" + isExplicit
        + ", asin=" + asin
        + ", luid=" + luid
        + ", playlistArtworkUrl=" + playlistArtworkUrl
        + ", playlistTracks=" + playlistTracks
        + ", playmodeEligibility=" + playmodeEligibility
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Playlist} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Playlist instance
   */
  public static ImmutablePlaylist copyOf(Playlist instance) {
    if (instance instanceof ImmutablePlaylist) {
      return (ImmutablePlaylist) instance;
    }
    return ImmutablePlaylist.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaylist ImmutablePlaylist}.
   * <pre>
   * ImmutablePlaylist.builder()
   *    .title(String | null) // nullable {@link Playlist#title() title}
   *    .isFree(boolean) // {@link Playlist#isFree() isFree}
   *    .isPrime(Boolean | null) // nullable {@link Playlist#isPrime() isPrime}
   *    .isSonicRush(Boolean | null) // nullable {@link Playlist#isSonicRush() isSonicRush}
   *    .isUnlimited(Boolean | null) // nullable {@link Playlist#isUnlimited() isUnlimited}
   *    .isExplicit(boolean) // {@link Playlist#isExplicit() isExplicit}
   *    .asin(String | null) // nullable {@link Playlist#asin() asin}
   *    .luid(String | null) // nullable {@link Playlist#luid() luid}
   *    .playlistArtworkUrl(String | null) // nullable {@link Playlist#playlistArtworkUrl() playlistArtworkUrl}
   *    .playlistTracks(List&lt;DrateNo.v1_0.Track&gt; | null) // nullable {@link Playlist#playlistTracks() playlistTracks}
   *    .playmodeEligibility(DrateNo.v1_0.PlaymodeEligibility | null) // nullable {@link Playlist#playmodeEligibility() playmodeEligibility}
   *    .build();
   * </pre>
   * @return A new ImmutablePlaylist builder
   */
  public static ImmutablePlaylist.Builder builder() {
    return new ImmutablePlaylist.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaylist ImmutablePlaylist}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Playlist", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_IS_FREE = 0x1L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x2L;
    private long optBits;

    private String title;
    private boolean isFree;
    private Boolean isPrime;
    private Boolean isSonicRush;
    private Boolean isUnlimited;
    private boolean isExplicit;
    private String asin;
    private String luid;
    private String playlistArtworkUrl;
    private List<Track> playlistTracks = null;
    private PlaymodeEligibility playmodeEligibility;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlayableContent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlayableContent instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Playlist} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Playlist instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Collects {@code from} values into {@code this} builder.
     */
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
      if (object instanceof Playlist) {
        Playlist instance = (Playlist) object;
        PlaymodeEligibility playmodeEligibilityValue = instance.playmodeEligibility();
        if (playmodeEligibilityValue != null) {
          playmodeEligibility(playmodeEligibilityValue);
        }
        String asinValue = instance.asin();
        if (asinValue != null) {
          asin(asinValue);
        }
        List<Track> playlistTracksValue = instance.playlistTracks();
        if (playlistTracksValue != null) {
          addAllPlaylistTracks(playlistTracksValue);
        }
        String playlistArtworkUrlValue = instance.playlistArtworkUrl();
        if (playlistArtworkUrlValue != null) {
          playlistArtworkUrl(playlistArtworkUrlValue);
        }
        String luidValue = instance.luid();
        if (luidValue != null) {
          luid(luidValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link Playlist#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link Playlist#isFree() isFree} attribute.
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
     * Initializes the value for the {@link Playlist#isPrime() isPrime} attribute.
     * @param isPrime The value for isPrime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPrime")
    public final Builder isPrime(Boolean isPrime) {
      this.isPrime = isPrime;
      return this;
    }

    /**
     * Initializes the value for the {@link Playlist#isSonicRush() isSonicRush} attribute.
     * @param isSonicRush The value for isSonicRush (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSonicRush")
    public final Builder isSonicRush(Boolean isSonicRush) {
      this.isSonicRush = isSonicRush;
      return this;
    }

    /**
     * Initializes the value for the {@link Playlist#isUnlimited() isUnlimited} attribute.
     * @param isUnlimited The value for isUnlimited (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isUnlimited")
    public final Builder isUnlimited(Boolean isUnlimited) {
      this.isUnlimited = isUnlimited;
      return this;
    }

    /**
     * Initializes the value for the {@link Playlist#isExplicit() isExplicit} attribute.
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
     * Initializes the value for the {@link Playlist#asin() asin} attribute.
     * @param asin The value for asin (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("asin")
    public final Builder asin(String asin) {
      this.asin = asin;
      return this;
    }

    /**
     * Initializes the value for the {@link Playlist#luid() luid} attribute.
     * @param luid The value for luid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("luid")
    public final Builder luid(String luid) {
      this.luid = luid;
      return this;
    }

    /**
     * Initializes the value for the {@link Playlist#playlistArtworkUrl() playlistArtworkUrl} attribute.
     * @param playlistArtworkUrl The value for playlistArtworkUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playlistArtworkUrl")
    public final Builder playlistArtworkUrl(String playlistArtworkUrl) {
      this.playlistArtworkUrl = playlistArtworkUrl;
      return this;
    }

    /**
     * Adds one element to {@link Playlist#playlistTracks() playlistTracks} list.
     * @param element A playlistTracks element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPlaylistTracks(Track element) {
      if (this.playlistTracks == null) {
        this.playlistTracks = new ArrayList<Track>();
      }
      this.playlistTracks.add(Objects.requireNonNull(element, "playlistTracks element"));
      return this;
    }

    /**
     * Adds elements to {@link Playlist#playlistTracks() playlistTracks} list.
     * @param elements An array of playlistTracks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPlaylistTracks(Track... elements) {
      if (this.playlistTracks == null) {
        this.playlistTracks = new ArrayList<Track>();
      }
      for (Track element : elements) {
        this.playlistTracks.add(Objects.requireNonNull(element, "playlistTracks element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Playlist#playlistTracks() playlistTracks} list.
     * @param elements An iterable of playlistTracks elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playlistTracks")
    public final Builder playlistTracks(Iterable<? extends Track> elements) {
      if (elements == null) {
        this.playlistTracks = null;
        return this;
      }
      this.playlistTracks = new ArrayList<Track>();
      return addAllPlaylistTracks(elements);
    }

    /**
     * Adds elements to {@link Playlist#playlistTracks() playlistTracks} list.
     * @param elements An iterable of playlistTracks elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPlaylistTracks(Iterable<? extends Track> elements) {
      Objects.requireNonNull(elements, "playlistTracks element");
      if (this.playlistTracks == null) {
        this.playlistTracks = new ArrayList<Track>();
      }
      for (Track element : elements) {
        this.playlistTracks.add(Objects.requireNonNull(element, "playlistTracks element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Playlist#playmodeEligibility() playmodeEligibility} attribute.
     * @param playmodeEligibility The value for playmodeEligibility (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playmodeEligibility")
    public final Builder playmodeEligibility(PlaymodeEligibility playmodeEligibility) {
      this.playmodeEligibility = playmodeEligibility;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaylist ImmutablePlaylist}.
     * @return An immutable instance of Playlist
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutablePlaylist build() {
      return new ImmutablePlaylist(this);
    }

    private boolean isFreeIsSet() {
      return (optBits & OPT_BIT_IS_FREE) != 0;
    }

    private boolean isExplicitIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
    }
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  @SuppressWarnings("unchecked")
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Construct a new immutable {@code Playlist} instance.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of Playlist
   * @deprecated This is a bound factory method for Jackson-binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaylist fromJson(Json json) {
    Builder builder = ImmutablePlaylist.builder();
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
    if (json._luid != null) {
      builder.luid(json._luid);
    }
    if (json._playlistArtworkUrl != null) {
      builder.playlistArtworkUrl(json._playlistArtworkUrl);
    }
    if (json._playlistTracks != null) {
      builder.addAllPlaylistTracks(json._playlistTracks);
    }
    if (json._playmodeEligibility != null) {
      builder.playmodeEligibility(json._playmodeEligibility);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "Playlist", generator = "Immutables")
  public static final class Json extends Playlist {
    @JsonIgnore
    String _title;
    @JsonIgnore
    boolean _isFree;
    @JsonIgnore
    boolean isFreeIsSet;
    @JsonIgnore
    Boolean _isPrime;
    @JsonIgnore
    Boolean _isSonicRush;
    @JsonIgnore
    Boolean _isUnlimited;
    @JsonIgnore
    boolean _isExplicit;
    @JsonIgnore
    boolean isExplicitIsSet;
    @JsonIgnore
    String _asin;
    @JsonIgnore
    String _luid;
    @JsonIgnore
    String _playlistArtworkUrl;
    @JsonIgnore
    List<Track> _playlistTracks = null;
    @JsonIgnore
    PlaymodeEligibility _playmodeEligibility;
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
    @JsonProperty("luid")
    public void setLuid(String luid) {
      this._luid = luid;
    }
    @JsonProperty("playlistArtworkUrl")
    public void setPlaylistArtworkUrl(String playlistArtworkUrl) {
      this._playlistArtworkUrl = playlistArtworkUrl;
    }
    @JsonProperty("playlistTracks")
    public void setPlaylistTracks(List<Track> playlistTracks) {
      this._playlistTracks = playlistTracks;
    }
    @JsonProperty("playmodeEligibility")
    public void setPlaymodeEligibility(PlaymodeEligibility playmodeEligibility) {
      this._playmodeEligibility = playmodeEligibility;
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
    public String luid() { throw new UnsupportedOperationException(); }
    @Override
    public String playlistArtworkUrl() { throw new UnsupportedOperationException(); }
    @Override
    public List<Track> playlistTracks() { throw new UnsupportedOperationException(); }
    @Override
    public PlaymodeEligibility playmodeEligibility() { throw new UnsupportedOperationException(); }
  }
}
