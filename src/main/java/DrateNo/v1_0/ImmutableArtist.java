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

@Generated(from="Artist", generator="Immutables")
public final class ImmutableArtist extends Artist {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from="Artist", generator="Immutables")
  public final class InitShim {
    private byte isFreeBuildStage = STAGE_UNINITIALIZED;
    private boolean isFree;

    private InitShim() {
    }

    public boolean isFree() {
      if (isFreeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFreeBuildStage == STAGE_UNINITIALIZED) {
        isFreeBuildStage = STAGE_INITIALIZING;
        this.isFree = ImmutableArtist.super.isFree();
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
        this.isExplicit = ImmutableArtist.super.isExplicit();
        isExplicitBuildStage = STAGE_INITIALIZED;
      }
      return this.isExplicit;
    }

    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = STAGE_INITIALIZED;
    }

    private byte shuffleBuildStage = STAGE_UNINITIALIZED;
    private boolean shuffle;

    public boolean shuffle() {
      if (shuffleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shuffleBuildStage == STAGE_UNINITIALIZED) {
        shuffleBuildStage = STAGE_INITIALIZING;
        this.shuffle = ImmutableArtist.super.shuffle();
        shuffleBuildStage = STAGE_INITIALIZED;
      }
      return this.shuffle;
    }

    public void shuffle(boolean shuffle) {
      this.shuffle = shuffle;
      shuffleBuildStage = STAGE_INITIALIZED;
    }

    private byte startStationBuildStage = STAGE_UNINITIALIZED;
    private boolean startStation;

    public boolean startStation() {
      if (startStationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (startStationBuildStage == STAGE_UNINITIALIZED) {
        startStationBuildStage = STAGE_INITIALIZING;
        this.startStation = ImmutableArtist.super.startStation();
        startStationBuildStage = STAGE_INITIALIZED;
      }
      return this.startStation;
    }

    public void startStation(boolean startStation) {
      this.startStation = startStation;
      startStationBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isFreeBuildStage == STAGE_INITIALIZING) attributes.add("isFree");
      if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
      if (shuffleBuildStage == STAGE_INITIALIZING) attributes.add("shuffle");
      if (startStationBuildStage == STAGE_INITIALIZING) attributes.add("startStation");
      return "Cannot build Artist, attribute initializers form cycle " + attributes;
    }
  }

  private final String title;
  private final boolean isFree;
  private final Boolean isPrime;
  private final Boolean isSonicRush;
  private final Boolean isUnlimited;
  private final boolean isExplicit;
  private final String asin;
  private final String artistArtworkUrl;
  private final boolean shuffle;
  private final boolean startStation;
  private final Artist.PlaybackSource source;
  private final ImmutablePlaymodeEligibility playmodeEligibility;

  private ImmutableArtist(
      String title,
      boolean isFree,
      Boolean isPrime,
      Boolean isSonicRush,
      Boolean isUnlimited,
      boolean isExplicit,
      String asin,
      String artistArtworkUrl,
      boolean shuffle,
      boolean startStation,
      Artist.PlaybackSource source,
      ImmutablePlaymodeEligibility playmodeEligibility) {
    this.title = title;
    this.isFree = isFree;
    this.isPrime = isPrime;
    this.isSonicRush = isSonicRush;
    this.isUnlimited = isUnlimited;
    this.isExplicit = isExplicit;
    this.asin = asin;
    this.artistArtworkUrl = artistArtworkUrl;
    this.shuffle = shuffle;
    this.startStation = startStation;
    this.source = source;
    this.playmodeEligibility = playmodeEligibility;
    this.initShim = null;
  }

  private ImmutableArtist(ImmutableArtist.Builder builder) {
    this.title = builder.title;
    this.isPrime = builder.isPrime;
    this.isSonicRush = builder.isSonicRush;
    this.isUnlimited = builder.isUnlimited;
    this.asin = builder.asin;
    this.artistArtworkUrl = builder.artistArtworkUrl;
    this.source = builder.source;
    this.playmodeEligibility = builder.playmodeEligibility == null ? null : ImmutablePlaymodeEligibility.copyOf(builder.playmodeEligibility);
    if (builder.isFreeIsSet()) {
      initShim.isFree(builder.isFree);
    }
    if (builder.isExplicitIsSet()) {
      initShim.isExplicit(builder.isExplicit);
    }
    if (builder.shuffleIsSet()) {
      initShim.shuffle(builder.shuffle);
    }
    if (builder.startStationIsSet()) {
      initShim.startStation(builder.startStation);
    }
    this.isFree = initShim.isFree();
    this.isExplicit = initShim.isExplicit();
    this.shuffle = initShim.shuffle();
    this.startStation = initShim.startStation();
    this.initShim = null;
  }

  /**
   * @return The title
   */
  @Override
  @JsonProperty("title")
  public String title() {
    return title;
  }

  /**
   * @return The isFree
   */
  @Override
  @JsonProperty("isFree")
  public boolean isFree() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFree()
        : this.isFree;
  }

  /**
   * @return The isPrime
   */
  @Override
  @JsonProperty("isPrime")
  public Boolean isPrime() {
    return isPrime;
  }

  /**
   * @return The isSonicRush
   */
  @Override
  @JsonProperty("isSonicRush")
  public Boolean isSonicRush() {
    return isSonicRush;
  }

  /**
   * @return The isUnlimited
   */
  @Override
  @JsonProperty("isUnlimited")
  public Boolean isUnlimited() {
    return isUnlimited;
  }

  /**
   * @return The isExplicit
   */
  @Override
  @JsonProperty("isExplicit")
  public boolean isExplicit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicit()
        : this.isExplicit;
  }

  /**
   * @return The asin
   */
  @Override
  @JsonProperty("asin")
  public String asin() {
    return asin;
  }

  /**
   * @return The artistArtworkUrl
   */
  @Override
  @JsonProperty("artistArtworkUrl")
  public String artistArtworkUrl() {
    return artistArtworkUrl;
  }

  /**
   * @return The shuffle
   */
  @Override
  @JsonProperty("shuffle")
  public boolean shuffle() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shuffle()
        : this.shuffle;
  }

  /**
   * @return The startStation
   */
  @Override
  @JsonProperty("startStation")
  public boolean startStation() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.startStation()
        : this.startStation;
  }

  /**
   * @return The source
   */
  @Override
  @JsonProperty("source")
  public Artist.PlaybackSource source() {
    return source;
  }

  /**
   * @return The playmodeEligibility
   */
  @Override
  @JsonProperty("playmodeEligibility")
  public ImmutablePlaymodeEligibility playmodeEligibility() {
    return playmodeEligibility;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#title() title} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableArtist(
        value,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.artistArtworkUrl,
        this.shuffle,
        this.startStation,
        this.source,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#isFree() isFree} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for isFree
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withIsFree(boolean value) {
    if (this.isFree == value) return this;
    return new ImmutableArtist(
        this.title,
        value,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.artistArtworkUrl,
        this.shuffle,
        this.startStation,
        this.source,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#isPrime() isPrime} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPrime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withIsPrime(Boolean value) {
    if (Objects.equals(this.isPrime, value)) return this;
    return new ImmutableArtist(
        this.title,
        this.isFree,
        value,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.artistArtworkUrl,
        this.shuffle,
        this.startStation,
        this.source,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#isSonicRush() isSonicRush} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSonicRush
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withIsSonicRush(Boolean value) {
    if (Objects.equals(this.isSonicRush, value)) return this;
    return new ImmutableArtist(
        this.title,
        this.isFree,
        this.isPrime,
        value,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.artistArtworkUrl,
        this.shuffle,
        this.startStation,
        this.source,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#isUnlimited() isUnlimited} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isUnlimited
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withIsUnlimited(Boolean value) {
    if (Objects.equals(this.isUnlimited, value)) return this;
    return new ImmutableArtist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        value,
        this.isExplicit,
        this.asin,
        this.artistArtworkUrl,
        this.shuffle,
        this.startStation,
        this.source,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#isExplicit() isExplicit} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for isExplicit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableArtist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        value,
        this.asin,
        this.artistArtworkUrl,
        this.shuffle,
        this.startStation,
        this.source,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#asin() asin} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for asin
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withAsin(String value) {
    if (Objects.equals(this.asin, value)) return this;
    return new ImmutableArtist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        value,
        this.artistArtworkUrl,
        this.shuffle,
        this.startStation,
        this.source,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#artistArtworkUrl() artistArtworkUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artistArtworkUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withArtistArtworkUrl(String value) {
    if (Objects.equals(this.artistArtworkUrl, value)) return this;
    return new ImmutableArtist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        value,
        this.shuffle,
        this.startStation,
        this.source,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#shuffle() shuffle} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for shuffle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withShuffle(boolean value) {
    if (this.shuffle == value) return this;
    return new ImmutableArtist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.artistArtworkUrl,
        value,
        this.startStation,
        this.source,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#startStation() startStation} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for startStation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withStartStation(boolean value) {
    if (this.startStation == value) return this;
    return new ImmutableArtist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.artistArtworkUrl,
        this.shuffle,
        value,
        this.source,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#source() source} attribute.
   * A value equality check is used to prevent copying if the value is equal.
   * @param value A new value for source
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withSource(Artist.PlaybackSource value) {
    if (this.source == value) return this;
    return new ImmutableArtist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.artistArtworkUrl,
        this.shuffle,
        this.startStation,
        value,
        this.playmodeEligibility);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Artist#playmodeEligibility() playmodeEligibility} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playmodeEligibility
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtist withPlaymodeEligibility(PlaymodeEligibility value) {
    if (this.playmodeEligibility == value) return this;
    ImmutablePlaymodeEligibility newValue = value == null ? null : ImmutablePlaymodeEligibility.copyOf(value);
    return new ImmutableArtist(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.asin,
        this.artistArtworkUrl,
        this.shuffle,
        this.startStation,
        this.source,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableArtist} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableArtist
        && equalsByValue((ImmutableArtist) another);
  }

  private boolean equalsByValue(ImmutableArtist another) {
    return Objects.equals(title, another.title)
        && isFree == another.isFree
        && Objects.equals(isPrime, another.isPrime)
        && Objects.equals(isSonicRush, another.isSonicRush)
        && Objects.equals(isUnlimited, another.isUnlimited)
        && isExplicit == another.isExplicit
        && Objects.equals(asin, another.asin)
        && Objects.equals(artistArtworkUrl, another.artistArtworkUrl)
        && shuffle == another.shuffle
        && startStation == another.startStation
        && Objects.equals(source, another.source)
        && Objects.equals(playmodeEligibility, another.playmodeEligibility);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code isFree}, {@code isPrime}, {@code isSonicRush}, {@code isUnlimited}, {@code isExplicit}, {@code asin}, {@code artistArtworkUrl}, {@code shuffle}, {@code startStation}, {@code source}, {@code playmodeEligibility}.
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
    h += (h << 5) + Objects.hashCode(artistArtworkUrl);
    h += (h << 5) + Boolean.hashCode(shuffle);
    h += (h << 5) + Boolean.hashCode(startStation);
    h += (h << 5) + Objects.hashCode(source);
    h += (h << 5) + Objects.hashCode(playmodeEligibility);
    return h;
  }

  /**
   * Prints the immutable value {@code Artist} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Artist{");
    builder.append("title=").append(title);
    builder.append(", isFree=").append(isFree);
    builder.append(", isPrime=").append(isPrime);
    builder.append(", isSonicRush=").append(isSonicRush);
    builder.append(", isUnlimited=").append(isUnlimited);
    builder.append(", isExplicit=").append(isExplicit);
    builder.append(", asin=").append(asin);
    builder.append(", artistArtworkUrl=").append(artistArtworkUrl);
    builder.append(", shuffle=").append(shuffle);
    builder.append(", startStation=").append(startStation);
    builder.append(", source=").append(source);
    builder.append(", playmodeEligibility=").append(playmodeEligibility);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link Artist} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Artist instance
   */
  public static ImmutableArtist copyOf(Artist instance) {
    if (instance instanceof ImmutableArtist) {
      return (ImmutableArtist) instance;
    }
    return ImmutableArtist.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableArtist ImmutableArtist}.
   * <pre>
   * ImmutableArtist.builder()
   *    .title(String) // nullable {@link Artist#title() title}
   *    .isFree(boolean) // optional {@link Artist#isFree() isFree}
   *    .isPrime(Boolean) // nullable {@link Artist#isPrime() isPrime}
   *    .isSonicRush(Boolean) // nullable {@link Artist#isSonicRush() isSonicRush}
   *    .isUnlimited(Boolean) // nullable {@link Artist#isUnlimited() isUnlimited}
   *    .isExplicit(boolean) // optional {@link Artist#isExplicit() isExplicit}
   *    .asin(String) // nullable {@link Artist#asin() asin}
   *    .artistArtworkUrl(String) // nullable {@link Artist#artistArtworkUrl() artistArtworkUrl}
   *    .shuffle(boolean) // optional {@link Artist#shuffle() shuffle}
   *    .startStation(boolean) // optional {@link Artist#startStation() startStation}
   *    .source(DrateNo.v1_0.Artist.PlaybackSource | null) // nullable {@link Artist#source() source}
   *    .playmodeEligibility(DrateNo.v1_0.PlaymodeEligibility | null) // nullable {@link Artist#playmodeEligibility() playmodeEligibility}
   *    .build();
   * </pre>
   * @return A new ImmutableArtist builder
   */
  public static ImmutableArtist.Builder builder() {
    return new ImmutableArtist.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableArtist ImmutableArtist}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe.</em>
   */
  @Generated(from="Artist", generator="Immutables")
  public static final class Builder {
    private static final long OPT_BIT_IS_FREE = 0x1L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x2L;
    private static final long OPT_BIT_SHUFFLE = 0x4L;
    private static final long OPT_BIT_START_STATION = 0x8L;
    private long optBits;

    private String title;
    private boolean isFree;
    private Boolean isPrime;
    private Boolean isSonicRush;
    private Boolean isUnlimited;
    private boolean isExplicit;
    private String asin;
    private String artistArtworkUrl;
    private boolean shuffle;
    private boolean startStation;
    private Artist.PlaybackSource source;
    private PlaymodeEligibility playmodeEligibility;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlayableContent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Null values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableArtist.Builder from(PlayableContent instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Artist} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Null values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableArtist.Builder from(Artist instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (ImmutableArtist.Builder) this;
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
      if (object instanceof Artist) {
        Artist instance = (Artist) object;
        PlaymodeEligibility playmodeEligibilityValue = instance.playmodeEligibility();
        if (playmodeEligibilityValue != null) {
          playmodeEligibility(playmodeEligibilityValue);
        }
        String asinValue = instance.asin();
        if (asinValue != null) {
          asin(asinValue);
        }
        startStation(instance.startStation());
        DrateNo.v1_0.Artist.PlaybackSource sourceValue = instance.source();
        if (sourceValue != null) {
          source(sourceValue);
        }
        shuffle(instance.shuffle());
        String artistArtworkUrlValue = instance.artistArtworkUrl();
        if (artistArtworkUrlValue != null) {
          artistArtworkUrl(artistArtworkUrlValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link Artist#title() title} attribute.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final ImmutableArtist.Builder title(String title) {
      this.title = title;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#isFree() isFree} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link Artist#isFree() isFree}.
     * @param isFree The value for isFree
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFree")
    public final ImmutableArtist.Builder isFree(boolean isFree) {
      this.isFree = isFree;
      optBits |= OPT_BIT_IS_FREE;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#isPrime() isPrime} attribute.
     * @param isPrime The value for isPrime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPrime")
    public final ImmutableArtist.Builder isPrime(Boolean isPrime) {
      this.isPrime = isPrime;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#isSonicRush() isSonicRush} attribute.
     * @param isSonicRush The value for isSonicRush (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSonicRush")
    public final ImmutableArtist.Builder isSonicRush(Boolean isSonicRush) {
      this.isSonicRush = isSonicRush;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#isUnlimited() isUnlimited} attribute.
     * @param isUnlimited The value for isUnlimited (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isUnlimited")
    public final ImmutableArtist.Builder isUnlimited(Boolean isUnlimited) {
      this.isUnlimited = isUnlimited;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#isExplicit() isExplicit} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link Artist#isExplicit() isExplicit}.
     * @param isExplicit The value for isExplicit
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isExplicit")
    public final ImmutableArtist.Builder isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      optBits |= OPT_BIT_IS_EXPLICIT;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#asin() asin} attribute.
     * @param asin The value for asin
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("asin")
    public final ImmutableArtist.Builder asin(String asin) {
      this.asin = asin;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#artistArtworkUrl() artistArtworkUrl} attribute.
     * @param artistArtworkUrl The value for artistArtworkUrl
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artistArtworkUrl")
    public final ImmutableArtist.Builder artistArtworkUrl(String artistArtworkUrl) {
      this.artistArtworkUrl = artistArtworkUrl;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#shuffle() shuffle} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link Artist#shuffle() shuffle}.
     * @param shuffle The value for shuffle
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shuffle")
    public final ImmutableArtist.Builder shuffle(boolean shuffle) {
      this.shuffle = shuffle;
      optBits |= OPT_BIT_SHUFFLE;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#startStation() startStation} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link Artist#startStation() startStation}.
     * @param startStation The value for startStation
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("startStation")
    public final ImmutableArtist.Builder startStation(boolean startStation) {
      this.startStation = startStation;
      optBits |= OPT_BIT_START_STATION;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#source() source} attribute.
     * @param source The value for source (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("source")
    public final ImmutableArtist.Builder source(Artist.PlaybackSource source) {
      this.source = source;
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Initializes the value for the {@link Artist#playmodeEligibility() playmodeEligibility} attribute.
     * @param playmodeEligibility The value for playmodeEligibility (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playmodeEligibility")
    public final ImmutableArtist.Builder playmodeEligibility(PlaymodeEligibility playmodeEligibility) {
      this.playmodeEligibility = playmodeEligibility == null ? null : ImmutablePlaymodeEligibility.copyOf(playmodeEligibility);
      return (ImmutableArtist.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableArtist ImmutableArtist}.
     * @return An immutable instance of Artist
     */
    public ImmutableArtist build() {
      return new ImmutableArtist(this);
    }

    /**
     * Returns whether isFree has been set.
     */
    private boolean isFreeIsSet() {
      return (optBits & OPT_BIT_IS_FREE) != 0;
    }

    /**
     * Returns whether isExplicit has been set.
     */
    private boolean isExplicitIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
    }

    /**
     * Returns whether shuffle has been set.
     */
    private boolean shuffleIsSet() {
      return (optBits & OPT_BIT_SHUFFLE) != 0;
    }

    /**
     * Returns whether startStation has been set.
     */
    private boolean startStationIsSet() {
      return (optBits & OPT_BIT_START_STATION) != 0;
    }
  }

  /**
   * JSON-bindable data structure from which Jackson builds an {@link ImmutableArtist}.
   */
  @Generated(from="Artist", generator="Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends Artist {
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
    String _artistArtworkUrl;
    @JsonIgnore
    boolean _shuffle;
    @JsonIgnore
    boolean shuffleIsSet;
    @JsonIgnore
    boolean _startStation;
    @JsonIgnore
    boolean startStationIsSet;
    @JsonIgnore
    Artist.PlaybackSource _source;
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
    @JsonProperty("artistArtworkUrl")
    public void setArtistArtworkUrl(String artistArtworkUrl) {
      this._artistArtworkUrl = artistArtworkUrl;
    }
    @JsonProperty("shuffle")
    public void setShuffle(boolean shuffle) {
      this._shuffle = shuffle;
      this.shuffleIsSet = true;
    }
    @JsonProperty("startStation")
    public void setStartStation(boolean startStation) {
      this._startStation = startStation;
      this.startStationIsSet = true;
    }
    @JsonProperty("source")
    public void setSource(Artist.PlaybackSource source) {
      this._source = source;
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
    public String artistArtworkUrl() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shuffle() { throw new UnsupportedOperationException(); }
    @Override
    public boolean startStation() { throw new UnsupportedOperationException(); }
    @Override
    public Artist.PlaybackSource source() { throw new UnsupportedOperationException(); }
    @Override
    public PlaymodeEligibility playmodeEligibility() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableArtist fromJson(Json json) {
    ImmutableArtist.Builder builder = ImmutableArtist.builder();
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
    if (json._artistArtworkUrl != null) {
      builder.artistArtworkUrl(json._artistArtworkUrl);
    }
    if (json.shuffleIsSet) {
      builder.shuffle(json._shuffle);
    }
    if (json.startStationIsSet) {
      builder.startStation(json._startStation);
    }
    if (json._source != null) {
      builder.source(json._source);
    }
    if (json._playmodeEligibility != null) {
      builder.playmodeEligibility(json._playmodeEligibility);
    }
    return builder.build();
  }
}
