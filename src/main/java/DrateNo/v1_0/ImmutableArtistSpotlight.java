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

/**
 * Immutable implementation of {@link ArtistSpotlight}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableArtistSpotlight.builder()}.
 */
@SuppressWarnings({"unchecked", "CheckReturnValue"})
@Generated(from = "ArtistSpotlight", generator = "Immutables")
@Deprecated
public final class ImmutableArtistSpotlight extends ArtistSpotlight {
  private final String widgetArtwork;
  private final PlayableContent featuredContent;
  private final String spotlightPlaybackContent;
  private final String spotlightArtwork;
  private final String title;
  private final String artistArtwork;
  private final String artistName;
  private final String artistAsin;
  private final Boolean isPrime;
  private final Boolean isSonicRush;
  private final Boolean isUnlimited;
  private final boolean isFree;
  private final boolean isExplicit;

  private ImmutableArtistSpotlight(
      String title,
      boolean isFree,
      Boolean isPrime,
      Boolean isSonicRush,
      Boolean isUnlimited,
      boolean isExplicit,
      String artistName,
      String artistAsin,
      String artistArtwork,
      String spotlightArtwork,
      String widgetArtwork,
      String spotlightPlaybackContent,
      PlayableContent featuredContent) {
    this.title = title;
    this.isFree = isFree;
    this.isPrime = isPrime;
    this.isSonicRush = isSonicRush;
    this.isUnlimited = isUnlimited;
    this.isExplicit = isExplicit;
    this.artistName = artistName;
    this.artistAsin = artistAsin;
    this.artistArtwork = artistArtwork;
    this.spotlightArtwork = spotlightArtwork;
    this.widgetArtwork = widgetArtwork;
    this.spotlightPlaybackContent = spotlightPlaybackContent;
    this.featuredContent = featuredContent;
    this.initShim = null;
  }

  private ImmutableArtistSpotlight(ImmutableArtistSpotlight.Builder builder) {
    this.title = builder.title;
    this.isPrime = builder.isPrime;
    this.isSonicRush = builder.isSonicRush;
    this.isUnlimited = builder.isUnlimited;
    this.artistName = builder.artistName;
    this.artistAsin = builder.artistAsin;
    this.artistArtwork = builder.artistArtwork;
    this.spotlightArtwork = builder.spotlightArtwork;
    this.widgetArtwork = builder.widgetArtwork;
    this.spotlightPlaybackContent = builder.spotlightPlaybackContent;
    this.featuredContent = builder.featuredContent;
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

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile ImmutableArtistSpotlight.InitShim initShim = new ImmutableArtistSpotlight.InitShim();

  @Generated(from = "ArtistSpotlight", generator = "Immutables")
  public final class InitShim {
    private byte isFreeBuildStage = STAGE_UNINITIALIZED;
    private boolean isFree;

    public boolean isFree() {
      if (isFreeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFreeBuildStage == STAGE_UNINITIALIZED) {
        isFreeBuildStage = STAGE_INITIALIZING;
        this.isFree = ImmutableArtistSpotlight.super.isFree();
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
        this.isExplicit = ImmutableArtistSpotlight.super.isExplicit();
        isExplicitBuildStage = STAGE_INITIALIZED;
      }
      return this.isExplicit;
    }

    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isFreeBuildStage == STAGE_INITIALIZING) attributes.add("isFree");
      if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
      return "Cannot build ArtistSpotlight, attribute initializers form cycle " + attributes;
    }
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
    ImmutableArtistSpotlight.InitShim shim = this.initShim;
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
    ImmutableArtistSpotlight.InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicit()
        : this.isExplicit;
  }

  /**
   * @return The value of the {@code artistName} attribute
   */
  @JsonProperty("artistName")
  @Override
  public String artistName() {
    return artistName;
  }

  /**
   * @return The value of the {@code artistAsin} attribute
   */
  @JsonProperty("artistAsin")
  @Override
  public String artistAsin() {
    return artistAsin;
  }

  /**
   * @return The value of the {@code artistArtwork} attribute
   */
  @JsonProperty("artistArtwork")
  @Override
  public String artistArtwork() {
    return artistArtwork;
  }

  /**
   * @return The value of the {@code spotlightArtwork} attribute
   */
  @JsonProperty("spotlightArtwork")
  @Override
  public String spotlightArtwork() {
    return spotlightArtwork;
  }

  /**
   * @return The value of the {@code widgetArtwork} attribute
   */
  @JsonProperty("widgetArtwork")
  @Override
  public String widgetArtwork() {
    return widgetArtwork;
  }

  /**
   * @return The value of the {@code spotlightPlaybackContent} attribute
   */
  @JsonProperty("spotlightPlaybackContent")
  @Override
  public String spotlightPlaybackContent() {
    return spotlightPlaybackContent;
  }

  /**
   * @return The value of the {@code featuredContent} attribute
   */
  @JsonProperty("featuredContent")
  @Override
  public PlayableContent featuredContent() {
    return featuredContent;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableArtistSpotlight(
        value,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.spotlightArtwork,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#isFree() isFree} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFree
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withIsFree(boolean value) {
    if (this.isFree == value) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        value,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.spotlightArtwork,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#isPrime() isPrime} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPrime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withIsPrime(Boolean value) {
    if (Objects.equals(this.isPrime, value)) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        value,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.spotlightArtwork,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#isSonicRush() isSonicRush} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSonicRush (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withIsSonicRush(Boolean value) {
    if (Objects.equals(this.isSonicRush, value)) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        this.isPrime,
        value,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.spotlightArtwork,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#isUnlimited() isUnlimited} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isUnlimited (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withIsUnlimited(Boolean value) {
    if (Objects.equals(this.isUnlimited, value)) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        value,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.spotlightArtwork,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#isExplicit() isExplicit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isExplicit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        value,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.spotlightArtwork,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#artistName() artistName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artistName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withArtistName(String value) {
    if (Objects.equals(this.artistName, value)) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        value,
        this.artistAsin,
        this.artistArtwork,
        this.spotlightArtwork,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#artistAsin() artistAsin} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artistAsin
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withArtistAsin(String value) {
    if (Objects.equals(this.artistAsin, value)) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        value,
        this.artistArtwork,
        this.spotlightArtwork,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#artistArtwork() artistArtwork} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artistArtwork
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withArtistArtwork(String value) {
    if (Objects.equals(this.artistArtwork, value)) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        value,
        this.spotlightArtwork,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#spotlightArtwork() spotlightArtwork} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for spotlightArtwork
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withSpotlightArtwork(String value) {
    if (Objects.equals(this.spotlightArtwork, value)) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        value,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#widgetArtwork() widgetArtwork} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetArtwork
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withWidgetArtwork(String value) {
    if (Objects.equals(this.widgetArtwork, value)) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.spotlightArtwork,
        value,
        this.spotlightPlaybackContent,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#spotlightPlaybackContent() spotlightPlaybackContent} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for spotlightPlaybackContent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withSpotlightPlaybackContent(String value) {
    if (Objects.equals(this.spotlightPlaybackContent, value)) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.spotlightArtwork,
        this.widgetArtwork,
        value,
        this.featuredContent);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistSpotlight#featuredContent() featuredContent} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for featuredContent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistSpotlight withFeaturedContent(PlayableContent value) {
    if (this.featuredContent == value) return this;
    return new ImmutableArtistSpotlight(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.spotlightArtwork,
        this.widgetArtwork,
        this.spotlightPlaybackContent,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableArtistSpotlight} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableArtistSpotlight
        && equalsByValue((ImmutableArtistSpotlight) another);
  }

  private boolean equalsByValue(ImmutableArtistSpotlight another) {
    return Objects.equals(title, another.title)
        && isFree == another.isFree
        && Objects.equals(isPrime, another.isPrime)
        && Objects.equals(isSonicRush, another.isSonicRush)
        && Objects.equals(isUnlimited, another.isUnlimited)
        && isExplicit == another.isExplicit
        && Objects.equals(artistName, another.artistName)
        && Objects.equals(artistAsin, another.artistAsin)
        && Objects.equals(artistArtwork, another.artistArtwork)
        && Objects.equals(spotlightArtwork, another.spotlightArtwork)
        && Objects.equals(widgetArtwork, another.widgetArtwork)
        && Objects.equals(spotlightPlaybackContent, another.spotlightPlaybackContent)
        && Objects.equals(featuredContent, another.featuredContent);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code isFree}, {@code isPrime}, {@code isSonicRush}, {@code isUnlimited}, {@code isExplicit}, {@code artistName}, {@code artistAsin}, {@code artistArtwork}, {@code spotlightArtwork}, {@code widgetArtwork}, {@code spotlightPlaybackContent}, {@code featuredContent}.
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
    h += (h << 5) + Objects.hashCode(artistName);
    h += (h << 5) + Objects.hashCode(artistAsin);
    h += (h << 5) + Objects.hashCode(artistArtwork);
    h += (h << 5) + Objects.hashCode(spotlightArtwork);
    h += (h << 5) + Objects.hashCode(widgetArtwork);
    h += (h << 5) + Objects.hashCode(spotlightPlaybackContent);
    h += (h << 5) + Objects.hashCode(featuredContent);
    return h;
  }

  /**
   * Prints the immutable value {@code ArtistSpotlight} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ArtistSpotlight{"
        + "title=" + title
        + ", isFree=" + isFree
        + ", isPrime=" + isPrime
        + ", isSonicRush=" + isSonicRush
        + ", isUnlimited=" + isUnlimited
        + ", isExplicit=" + isExplicit
        + ", artistName=" + artistName
        + ", artistAsin=" + artistAsin
        + ", artistArtwork=" + artistArtwork
        + ", spotlightArtwork=" + spotlightArtwork
        + ", widgetArtwork=" + widgetArtwork
        + ", spotlightPlaybackContent=" + spotlightPlaybackContent
        + ", featuredContent=" + featuredContent
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ArtistSpotlight} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ArtistSpotlight instance
   */
  public static ImmutableArtistSpotlight copyOf(ArtistSpotlight instance) {
    if (instance instanceof ImmutableArtistSpotlight) {
      return (ImmutableArtistSpotlight) instance;
    }
    return ImmutableArtistSpotlight.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableArtistSpotlight ImmutableArtistSpotlight}.
   * @return A new ImmutableArtistSpotlight builder
   */
  public static ImmutableArtistSpotlight.Builder builder() {
    return new ImmutableArtistSpotlight.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableArtistSpotlight ImmutableArtistSpotlight}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ArtistSpotlight", generator = "Immutables")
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
    private String artistName;
    private String artistAsin;
    private String artistArtwork;
    private String spotlightArtwork;
    private String widgetArtwork;
    private String spotlightPlaybackContent;
    private PlayableContent featuredContent;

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
     * Fill a builder with attribute values from the provided {@code ArtistSpotlight} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ArtistSpotlight instance) {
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
      if (object instanceof ArtistSpotlight) {
        ArtistSpotlight instance = (ArtistSpotlight) object;
        String widgetArtworkValue = instance.widgetArtwork();
        if (widgetArtworkValue != null) {
          widgetArtwork(widgetArtworkValue);
        }
        PlayableContent featuredContentValue = instance.featuredContent();
        if (featuredContentValue != null) {
          featuredContent(featuredContentValue);
        }
        String spotlightPlaybackContentValue = instance.spotlightPlaybackContent();
        if (spotlightPlaybackContentValue != null) {
          spotlightPlaybackContent(spotlightPlaybackContentValue);
        }
        String spotlightArtworkValue = instance.spotlightArtwork();
        if (spotlightArtworkValue != null) {
          spotlightArtwork(spotlightArtworkValue);
        }
        String artistAsinValue = instance.artistAsin();
        if (artistAsinValue != null) {
          artistAsin(artistAsinValue);
        }
        String artistArtworkValue = instance.artistArtwork();
        if (artistArtworkValue != null) {
          artistArtwork(artistArtworkValue);
        }
        String artistNameValue = instance.artistName();
        if (artistNameValue != null) {
          artistName(artistNameValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#isFree() isFree} attribute.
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
     * Initializes the value for the {@link ArtistSpotlight#isPrime() isPrime} attribute.
     * @param isPrime The value for isPrime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPrime")
    public final Builder isPrime(Boolean isPrime) {
      this.isPrime = isPrime;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#isSonicRush() isSonicRush} attribute.
     * @param isSonicRush The value for isSonicRush (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSonicRush")
    public final Builder isSonicRush(Boolean isSonicRush) {
      this.isSonicRush = isSonicRush;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#isUnlimited() isUnlimited} attribute.
     * @param isUnlimited The value for isUnlimited (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isUnlimited")
    public final Builder isUnlimited(Boolean isUnlimited) {
      this.isUnlimited = isUnlimited;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#isExplicit() isExplicit} attribute.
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
     * Initializes the value for the {@link ArtistSpotlight#artistName() artistName} attribute.
     * @param artistName The value for artistName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artistName")
    public final Builder artistName(String artistName) {
      this.artistName = artistName;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#artistAsin() artistAsin} attribute.
     * @param artistAsin The value for artistAsin 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artistAsin")
    public final Builder artistAsin(String artistAsin) {
      this.artistAsin = artistAsin;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#artistArtwork() artistArtwork} attribute.
     * @param artistArtwork The value for artistArtwork 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artistArtwork")
    public final Builder artistArtwork(String artistArtwork) {
      this.artistArtwork = artistArtwork;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#spotlightArtwork() spotlightArtwork} attribute.
     * @param spotlightArtwork The value for spotlightArtwork 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("spotlightArtwork")
    public final Builder spotlightArtwork(String spotlightArtwork) {
      this.spotlightArtwork = spotlightArtwork;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#widgetArtwork() widgetArtwork} attribute.
     * @param widgetArtwork The value for widgetArtwork 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetArtwork")
    public final Builder widgetArtwork(String widgetArtwork) {
      this.widgetArtwork = widgetArtwork;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#spotlightPlaybackContent() spotlightPlaybackContent} attribute.
     * @param spotlightPlaybackContent The value for spotlightPlaybackContent 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("spotlightPlaybackContent")
    public final Builder spotlightPlaybackContent(String spotlightPlaybackContent) {
      this.spotlightPlaybackContent = spotlightPlaybackContent;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistSpotlight#featuredContent() featuredContent} attribute.
     * @param featuredContent The value for featuredContent 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("featuredContent")
    public final Builder featuredContent(PlayableContent featuredContent) {
      this.featuredContent = featuredContent;
      return this;
    }

    /**
     * Builds a new {@link ImmutableArtistSpotlight ImmutableArtistSpotlight}.
     * @return An immutable instance of ArtistSpotlight
     */
    public ImmutableArtistSpotlight build() {
      return new ImmutableArtistSpotlight(this);
    }

    private boolean isFreeIsSet() {
      return (optBits & OPT_BIT_IS_FREE) != 0;
    }

    private boolean isExplicitIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
    }
  }

  /**
   * Creates an immutable instance of {@link ArtistSpotlight ArtistSpotlight} from the values
   * collected by the Jackson delegate.
   * @return An immutable instance of ArtistSpotlight
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableArtistSpotlight fromJson(Json json) {
    ImmutableArtistSpotlight.Builder builder = ImmutableArtistSpotlight.builder();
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
    if (json._artistName != null) {
      builder.artistName(json._artistName);
    }
    if (json._artistAsin != null) {
      builder.artistAsin(json._artistAsin);
    }
    if (json._artistArtwork != null) {
      builder.artistArtwork(json._artistArtwork);
    }
    if (json._spotlightArtwork != null) {
      builder.spotlightArtwork(json._spotlightArtwork);
    }
    if (json._widgetArtwork != null) {
      builder.widgetArtwork(json._widgetArtwork);
    }
    if (json._spotlightPlaybackContent != null) {
      builder.spotlightPlaybackContent(json._spotlightPlaybackContent);
    }
    if (json._featuredContent != null) {
      builder.featuredContent(json._featuredContent);
    }
    return builder.build();
  }

  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "ArtistSpotlight", generator = "Immutables")
  @Deprecated
  public static final class Json extends ArtistSpotlight {
    @JsonIgnore String _title;
    @JsonIgnore boolean isFreeIsSet;
    @JsonIgnore boolean _isFree;
    @JsonIgnore Boolean _isPrime;
    @JsonIgnore Boolean _isSonicRush;
    @JsonIgnore Boolean _isUnlimited;
    @JsonIgnore boolean isExplicitIsSet;
    @JsonIgnore boolean _isExplicit;
    @JsonIgnore String _artistName;
    @JsonIgnore String _artistAsin;
    @JsonIgnore String _artistArtwork;
    @JsonIgnore String _spotlightArtwork;
    @JsonIgnore String _widgetArtwork;
    @JsonIgnore String _spotlightPlaybackContent;
    @JsonIgnore PlayableContent _featuredContent;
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
    @JsonProperty("artistName")
    public void setArtistName(String artistName) {
      this._artistName = artistName;
    }
    @JsonProperty("artistAsin")
    public void setArtistAsin(String artistAsin) {
      this._artistAsin = artistAsin;
    }
    @JsonProperty("artistArtwork")
    public void setArtistArtwork(String artistArtwork) {
      this._artistArtwork = artistArtwork;
    }
    @JsonProperty("spotlightArtwork")
    public void setSpotlightArtwork(String spotlightArtwork) {
      this._spotlightArtwork = spotlightArtwork;
    }
    @JsonProperty("widgetArtwork")
    public void setWidgetArtwork(String widgetArtwork) {
      this._widgetArtwork = widgetArtwork;
    }
    @JsonProperty("spotlightPlaybackContent")
    public void setSpotlightPlaybackContent(String spotlightPlaybackContent) {
      this._spotlightPlaybackContent = spotlightPlaybackContent;
    }
    @JsonProperty("featuredContent")
    public void setFeaturedContent(PlayableContent featuredContent) {
      this._featuredContent = featuredContent;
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
    public String artistName() { throw new UnsupportedOperationException(); }
    @Override
    public String artistAsin() { throw new UnsupportedOperationException(); }
    @Override
    public String artistArtwork() { throw new UnsupportedOperationException(); }
    @Override
    public String spotlightArtwork() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetArtwork() { throw new UnsupportedOperationException(); }
    @Override
    public String spotlightPlaybackContent() { throw new UnsupportedOperationException(); }
    @Override
    public PlayableContent featuredContent() { throw new UnsupportedOperationException(); }
  }
}
