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

@Generated(from = "MusicExperience", generator = "Immutables")
public final class ImmutableMusicExperience extends MusicExperience {
  private final String title;
  private final boolean isFree;
  private final Boolean isPrime;
  private final Boolean isSonicRush;
  private final Boolean isUnlimited;
  private final boolean isExplicit;
  private final String artistName;
  private final String artistAsin;
  private final String artistArtwork;
  private final String musicExperienceArtwork;
  private final MusicExperienceType musicExperienceType;
  private final String musicExperiencePlaybackContent;
  private final PlayableContent featuredContent;
  private final String experienceId;
  private final Boolean isExpired;

  private ImmutableMusicExperience(Builder builder) {
    this.title = builder.title;
    this.isPrime = builder.isPrime;
    this.isSonicRush = builder.isSonicRush;
    this.isUnlimited = builder.isUnlimited;
    this.artistName = builder.artistName;
    this.artistAsin = builder.artistAsin;
    this.artistArtwork = builder.artistArtwork;
    this.musicExperienceArtwork = builder.musicExperienceArtwork;
    this.musicExperienceType = builder.musicExperienceType;
    this.musicExperiencePlaybackContent = builder.musicExperiencePlaybackContent;
    this.featuredContent = builder.featuredContent;
    this.experienceId = builder.experienceId;
    this.isExpired = builder.isExpired;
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

  private ImmutableMusicExperience(
      String title,
      boolean isFree,
      Boolean isPrime,
      Boolean isSonicRush,
      Boolean isUnlimited,
      boolean isExplicit,
      String artistName,
      String artistAsin,
      String artistArtwork,
      String musicExperienceArtwork,
      MusicExperienceType musicExperienceType,
      String musicExperiencePlaybackContent,
      PlayableContent featuredContent,
      String experienceId,
      Boolean isExpired) {
    this.title = title;
    this.isFree = isFree;
    this.isPrime = isPrime;
    this.isSonicRush = isSonicRush;
    this.isUnlimited = isUnlimited;
    this.isExplicit = isExplicit;
    this.artistName = artistName;
    this.artistAsin = artistAsin;
    this.artistArtwork = artistArtwork;
    this.musicExperienceArtwork = musicExperienceArtwork;
    this.musicExperienceType = musicExperienceType;
    this.musicExperiencePlaybackContent = musicExperiencePlaybackContent;
    this.featuredContent = featuredContent;
    this.experienceId = experienceId;
    this.isExpired = isExpired;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "MusicExperience", generator = "Immutables")
  public final class InitShim {
    private byte isFreeBuildStage = STAGE_UNINITIALIZED;
    private boolean isFree;

    private InitShim() {}

    public boolean isFree() {
      if (isFreeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFreeBuildStage == STAGE_UNINITIALIZED) {
        isFreeBuildStage = STAGE_INITIALIZING;
        this.isFree = ImmutableMusicExperience.super.isFree();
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
        this.isExplicit = ImmutableMusicExperience.super.isExplicit();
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
      return "Cannot build MusicExperience, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("title")
  public String title() {
    return title;
  }

  @Override
  @JsonProperty("isFree")
  public boolean isFree() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFree()
        : this.isFree;
  }

  @Override
  @JsonProperty("isPrime")
  public Boolean isPrime() {
    return isPrime;
  }

  @Override
  @JsonProperty("isSonicRush")
  public Boolean isSonicRush() {
    return isSonicRush;
  }

  @Override
  @JsonProperty("isUnlimited")
  public Boolean isUnlimited() {
    return isUnlimited;
  }

  @Override
  @JsonProperty("isExplicit")
  public boolean isExplicit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicit()
        : this.isExplicit;
  }

  @Override
  @JsonProperty("artistName")
  public String artistName() {
    return artistName;
  }

  @Override
  @JsonProperty("artistAsin")
  public String artistAsin() {
    return artistAsin;
  }

  @Override
  @JsonProperty("artistArtwork")
  public String artistArtwork() {
    return artistArtwork;
  }

  @Override
  @JsonProperty("musicExperienceArtwork")
  public String musicExperienceArtwork() {
    return musicExperienceArtwork;
  }

  @Override
  @JsonProperty("musicExperienceType")
  public MusicExperienceType musicExperienceType() {
    return musicExperienceType;
  }

  @Override
  @JsonProperty("musicExperiencePlaybackContent")
  public String musicExperiencePlaybackContent() {
    return musicExperiencePlaybackContent;
  }

  @Override
  @JsonProperty("featuredContent")
  public PlayableContent featuredContent() {
    return featuredContent;
  }

  @Override
  @JsonProperty("experienceId")
  public String experienceId() {
    return experienceId;
  }

  @Override
  @JsonProperty("isExpired")
  public Boolean isExpired() {
    return isExpired;
  }

  public final ImmutableMusicExperience withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableMusicExperience(
        value,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withIsFree(boolean value) {
    if (this.isFree == value) return this;
    return new ImmutableMusicExperience(
        this.title,
        value,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withIsPrime(Boolean value) {
    if (Objects.equals(this.isPrime, value)) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        value,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withIsSonicRush(Boolean value) {
    if (Objects.equals(this.isSonicRush, value)) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        value,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withIsUnlimited(Boolean value) {
    if (Objects.equals(this.isUnlimited, value)) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        value,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        value,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withArtistName(String value) {
    if (Objects.equals(this.artistName, value)) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        value,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withArtistAsin(String value) {
    if (Objects.equals(this.artistAsin, value)) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        value,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withArtistArtwork(String value) {
    if (Objects.equals(this.artistArtwork, value)) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        value,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withMusicExperienceArtwork(String value) {
    if (Objects.equals(this.musicExperienceArtwork, value)) return this;
    return new ImmutableMusicExperience(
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
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withMusicExperienceType(MusicExperienceType value) {
    if (this.musicExperienceType == value) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        value,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withMusicExperiencePlaybackContent(String value) {
    if (Objects.equals(this.musicExperiencePlaybackContent, value)) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        value,
        this.featuredContent,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withFeaturedContent(PlayableContent value) {
    if (this.featuredContent == value) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        value,
        this.experienceId,
        this.isExpired);
  }

  public final ImmutableMusicExperience withExperienceId(String value) {
    if (Objects.equals(this.experienceId, value)) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        value,
        this.isExpired);
  }

  public final ImmutableMusicExperience withIsExpired(Boolean value) {
    if (Objects.equals(this.isExpired, value)) return this;
    return new ImmutableMusicExperience(
        this.title,
        this.isFree,
        this.isPrime,
        this.isSonicRush,
        this.isUnlimited,
        this.isExplicit,
        this.artistName,
        this.artistAsin,
        this.artistArtwork,
        this.musicExperienceArtwork,
        this.musicExperienceType,
        this.musicExperiencePlaybackContent,
        this.featuredContent,
        this.experienceId,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMusicExperience
        && equalsByValue((ImmutableMusicExperience) another);
  }

  private boolean equalsByValue(ImmutableMusicExperience another) {
    return Objects.equals(title, another.title)
        && isFree == another.isFree
        && Objects.equals(isPrime, another.isPrime)
        && Objects.equals(isSonicRush, another.isSonicRush)
        && Objects.equals(isUnlimited, another.isUnlimited)
        && isExplicit == another.isExplicit
        && Objects.equals(artistName, another.artistName)
        && Objects.equals(artistAsin, another.artistAsin)
        && Objects.equals(artistArtwork, another.artistArtwork)
        && Objects.equals(musicExperienceArtwork, another.musicExperienceArtwork)
        && Objects.equals(musicExperienceType, another.musicExperienceType)
        && Objects.equals(musicExperiencePlaybackContent, another.musicExperiencePlaybackContent)
        && Objects.equals(featuredContent, another.featuredContent)
        && Objects.equals(experienceId, another.experienceId)
        && Objects.equals(isExpired, another.isExpired);
  }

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
    h += (h << 5) + Objects.hashCode(musicExperienceArtwork);
    h += (h << 5) + Objects.hashCode(musicExperienceType);
    h += (h << 5) + Objects.hashCode(musicExperiencePlaybackContent);
    h += (h << 5) + Objects.hashCode(featuredContent);
    h += (h << 5) + Objects.hashCode(experienceId);
    h += (h << 5) + Objects.hashCode(isExpired);
    return h;
  }

  @Override
  public String toString() {
    return "MusicExperience{"
        + "title=" + title
        + ", " + "isFree=" + isFree
        + ", " + "isPrime=" + isPrime
        + ", " + "isSonicRush=" + isSonicRush
        + ", " + "isUnlimited=" + isUnlimited
        + ", " + "isExplicit=" + isExplicit
        + ", " + "artistName=" + artistName
        + ", " + "artistAsin=" + artistAsin
        + ", " + "artistArtwork=" + artistArtwork
        + ", " + "musicExperienceArtwork=" + musicExperienceArtwork
        + ", " + "musicExperienceType=" + musicExperienceType
        + ", " + "musicExperiencePlaybackContent=" + musicExperiencePlaybackContent
        + ", " + "featuredContent=" + featuredContent
        + ", " + "experienceId=" + experienceId
        + ", " + "isExpired=" + isExpired
        + "}";
  }

  
  public static ImmutableMusicExperience copyOf(MusicExperience instance) {
    if (instance instanceof ImmutableMusicExperience) {
      return (ImmutableMusicExperience) instance;
    }
    return ImmutableMusicExperience.builder()
        .from(instance)
        .build();
  }

  
  public static Builder builder() {
    return new Builder();
  }

  
  /**
   * Builds instances of type {@link MusicExperience MusicExperience}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MusicExperience", generator = "Immutables")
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
    private String musicExperienceArtwork;
    private MusicExperienceType musicExperienceType;
    private String musicExperiencePlaybackContent;
    private PlayableContent featuredContent;
    private String experienceId;
    private Boolean isExpired;

    
    private Builder() {
    }

    
    public final Builder from(MusicExperience instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    
    public final Builder from(PlayableContent instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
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
      if (object instanceof MusicExperience) {
        MusicExperience instance = (MusicExperience) object;
        String experienceIdValue = instance.experienceId();
        if (experienceIdValue != null) {
          experienceId(experienceIdValue);
        }
        String musicExperienceArtworkValue = instance.musicExperienceArtwork();
        if (musicExperienceArtworkValue != null) {
          musicExperienceArtwork(musicExperienceArtworkValue);
        }
        MusicExperienceType musicExperienceTypeValue = instance.musicExperienceType();
        if (musicExperienceTypeValue != null) {
          musicExperienceType(musicExperienceTypeValue);
        }
        String artistArtworkValue = instance.artistArtwork();
        if (artistArtworkValue != null) {
          artistArtwork(artistArtworkValue);
        }
        String musicExperiencePlaybackContentValue = instance.musicExperiencePlaybackContent();
        if (musicExperiencePlaybackContentValue != null) {
          musicExperiencePlaybackContent(musicExperiencePlaybackContentValue);
        }
        String artistNameValue = instance.artistName();
        if (artistNameValue != null) {
          artistName(artistNameValue);
        }
        PlayableContent featuredContentValue = instance.featuredContent();
        if (featuredContentValue != null) {
          featuredContent(featuredContentValue);
        }
        Boolean isExpiredValue = instance.isExpired();
        if (isExpiredValue != null) {
          isExpired(isExpiredValue);
        }
        String artistAsinValue = instance.artistAsin();
        if (artistAsinValue != null) {
          artistAsin(artistAsinValue);
        }
      }
    }

    
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    
    @JsonProperty("isFree")
    public final Builder isFree(boolean isFree) {
      this.isFree = isFree;
      optBits |= OPT_BIT_IS_FREE;
      return this;
    }

    
    @JsonProperty("isPrime")
    public final Builder isPrime(Boolean isPrime) {
      this.isPrime = isPrime;
      return this;
    }

    
    @JsonProperty("isSonicRush")
    public final Builder isSonicRush(Boolean isSonicRush) {
      this.isSonicRush = isSonicRush;
      return this;
    }

    
    @JsonProperty("isUnlimited")
    public final Builder isUnlimited(Boolean isUnlimited) {
      this.isUnlimited = isUnlimited;
      return this;
    }

    
    @JsonProperty("isExplicit")
    public final Builder isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      optBits |= OPT_BIT_IS_EXPLICIT;
      return this;
    }

    
    @JsonProperty("artistName")
    public final Builder artistName(String artistName) {
      this.artistName = artistName;
      return this;
    }

    
    @JsonProperty("artistAsin")
    public final Builder artistAsin(String artistAsin) {
      this.artistAsin = artistAsin;
      return this;
    }

    
    @JsonProperty("artistArtwork")
    public final Builder artistArtwork(String artistArtwork) {
      this.artistArtwork = artistArtwork;
      return this;
    }

    
    @JsonProperty("musicExperienceArtwork")
    public final Builder musicExperienceArtwork(String musicExperienceArtwork) {
      this.musicExperienceArtwork = musicExperienceArtwork;
      return this;
    }

    
    @JsonProperty("musicExperienceType")
    public final Builder musicExperienceType(MusicExperienceType musicExperienceType) {
      this.musicExperienceType = musicExperienceType;
      return this;
    }

    
    @JsonProperty("musicExperiencePlaybackContent")
    public final Builder musicExperiencePlaybackContent(String musicExperiencePlaybackContent) {
      this.musicExperiencePlaybackContent = musicExperiencePlaybackContent;
      return this;
    }

    
    @JsonProperty("featuredContent")
    public final Builder featuredContent(PlayableContent featuredContent) {
      this.featuredContent = featuredContent;
      return this;
    }

    
    @JsonProperty("experienceId")
    public final Builder experienceId(String experienceId) {
      this.experienceId = experienceId;
      return this;
    }

    
    @JsonProperty("isExpired")
    public final Builder isExpired(Boolean isExpired) {
      this.isExpired = isExpired;
      return this;
    }

    
    public ImmutableMusicExperience build() {
      return new ImmutableMusicExperience(this);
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

  
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "MusicExperience", generator = "Immutables")
  public static final class Json extends MusicExperience {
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
    String _artistName;
    @JsonIgnore
    String _artistAsin;
    @JsonIgnore
    String _artistArtwork;
    @JsonIgnore
    String _musicExperienceArtwork;
    @JsonIgnore
    MusicExperienceType _musicExperienceType;
    @JsonIgnore
    String _musicExperiencePlaybackContent;
    @JsonIgnore
    PlayableContent _featuredContent;
    @JsonIgnore
    String _experienceId;
    @JsonIgnore
    Boolean _isExpired;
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
    @JsonProperty("musicExperienceArtwork")
    public void setMusicExperienceArtwork(String musicExperienceArtwork) {
      this._musicExperienceArtwork = musicExperienceArtwork;
    }
    @JsonProperty("musicExperienceType")
    public void setMusicExperienceType(MusicExperienceType musicExperienceType) {
      this._musicExperienceType = musicExperienceType;
    }
    @JsonProperty("musicExperiencePlaybackContent")
    public void setMusicExperiencePlaybackContent(String musicExperiencePlaybackContent) {
      this._musicExperiencePlaybackContent = musicExperiencePlaybackContent;
    }
    @JsonProperty("featuredContent")
    public void setFeaturedContent(PlayableContent featuredContent) {
      this._featuredContent = featuredContent;
    }
    @JsonProperty("experienceId")
    public void setExperienceId(String experienceId) {
      this._experienceId = experienceId;
    }
    @JsonProperty("isExpired")
    public void setIsExpired(Boolean isExpired) {
      this._isExpired = isExpired;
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
    public String musicExperienceArtwork() { throw new UnsupportedOperationException(); }
    @Override
    public MusicExperienceType musicExperienceType() { throw new UnsupportedOperationException(); }
    @Override
    public String musicExperiencePlaybackContent() { throw new UnsupportedOperationException(); }
    @Override
    public PlayableContent featuredContent() { throw new UnsupportedOperationException(); }
    @Override
    public String experienceId() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isExpired() { throw new UnsupportedOperationException(); }
  }

  
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMusicExperience fromJson(Json json) {
    Builder builder = ImmutableMusicExperience.builder();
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
    if (json._musicExperienceArtwork != null) {
      builder.musicExperienceArtwork(json._musicExperienceArtwork);
    }
    if (json._musicExperienceType != null) {
      builder.musicExperienceType(json._musicExperienceType);
    }
    if (json._musicExperiencePlaybackContent != null) {
      builder.musicExperiencePlaybackContent(json._musicExperiencePlaybackContent);
    }
    if (json._featuredContent != null) {
      builder.featuredContent(json._featuredContent);
    }
    if (json._experienceId != null) {
      builder.experienceId(json._experienceId);
    }
    if (json._isExpired != null) {
      builder.isExpired(json._isExpired);
    }
    return builder.build();
  }
}
