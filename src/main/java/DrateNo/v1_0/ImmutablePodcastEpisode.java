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
 * Model class containing podcast episode information
 */
@Generated(from = "PodcastEpisode", generator = "Immutables")
public final class ImmutablePodcastEpisode
    extends PodcastEpisode {
  private final String title;
  private final boolean isFree;
  private final Boolean isPrime;
  private final Boolean isSonicRush;
  private final Boolean isUnlimited;
  private final boolean isExplicit;
  private final String episodeId;
  private final String episodeTitle;
  private final String podcastId;
  private final String podcastTitle;
  private final String image;
  private final PlaybackSource source;

  private ImmutablePodcastEpisode(
      String title,
      boolean isFree,
      Boolean isPrime,
      Boolean isSonicRush,
      Boolean isUnlimited,
      boolean isExplicit,
      String episodeId,
      String episodeTitle,
      String podcastId,
      String podcastTitle,
      String image,
      PlaybackSource source) {
    this.title = title;
    this.isFree = isFree;
    this.isPrime = isPrime;
    this.isSonicRush = isSonicRush;
    this.isUnlimited = isUnlimited;
    this.isExplicit = isExplicit;
    this.episodeId = episodeId;
    this.episodeTitle = episodeTitle;
    this.podcastId = podcastId;
    this.podcastTitle = podcastTitle;
    this.image = image;
    this.source = source;
    this.initShim = null;
  }

  private ImmutablePodcastEpisode(ImmutablePodcastEpisode.Builder builder) {
    this.title = builder.title;
    this.isPrime = builder.isPrime;
    this.isSonicRush = builder.isSonicRush;
    this.isUnlimited = builder.isUnlimited;
    this.episodeId = builder.episodeId;
    this.image = builder.image;
    if (builder.isFreeIsSet()) {
      initShim.isFree(builder.isFree);
    }
    if (builder.isExplicitIsSet()) {
      initShim.isExplicit(builder.isExplicit);
    }
    if (builder.episodeTitle != null) {
      initShim.episodeTitle(builder.episodeTitle);
    }
    if (builder.podcastId != null) {
      initShim.podcastId(builder.podcastId);
    }
    if (builder.podcastTitle != null) {
      initShim.podcastTitle(builder.podcastTitle);
    }
    if (builder.source != null) {
      initShim.source(builder.source);
    }
    this.isFree = initShim.isFree();
    this.isExplicit = initShim.isExplicit();
    this.episodeTitle = initShim.episodeTitle();
    this.podcastId = initShim.podcastId();
    this.podcastTitle = initShim.podcastTitle();
    this.source = initShim.source();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "PodcastEpisode", generator = "Immutables")
  public final class InitShim {
    private byte isFreeBuildStage = STAGE_UNINITIALIZED;
    private boolean isFree;

    public boolean isFree() {
      if (isFreeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFreeBuildStage == STAGE_UNINITIALIZED) {
        isFreeBuildStage = STAGE_INITIALIZING;
        this.isFree = ImmutablePodcastEpisode.super.isFree();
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
        this.isExplicit = ImmutablePodcastEpisode.super.isExplicit();
        isExplicitBuildStage = STAGE_INITIALIZED;
      }
      return this.isExplicit;
    }

    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = STAGE_INITIALIZED;
    }

    private byte episodeTitleBuildStage = STAGE_UNINITIALIZED;
    private String episodeTitle;

    public String episodeTitle() {
      if (episodeTitleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (episodeTitleBuildStage == STAGE_UNINITIALIZED) {
        episodeTitleBuildStage = STAGE_INITIALIZING;
        this.episodeTitle = Objects.requireNonNull(ImmutablePodcastEpisode.super.episodeTitle(), "episodeTitle");
        episodeTitleBuildStage = STAGE_INITIALIZED;
      }
      return this.episodeTitle;
    }

    public void episodeTitle(String episodeTitle) {
      this.episodeTitle = episodeTitle;
      episodeTitleBuildStage = STAGE_INITIALIZED;
    }

    private byte podcastIdBuildStage = STAGE_UNINITIALIZED;
    private String podcastId;

    public String podcastId() {
      if (podcastIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (podcastIdBuildStage == STAGE_UNINITIALIZED) {
        podcastIdBuildStage = STAGE_INITIALIZING;
        this.podcastId = Objects.requireNonNull(ImmutablePodcastEpisode.super.podcastId(), "podcastId");
        podcastIdBuildStage = STAGE_INITIALIZED;
      }
      return this.podcastId;
    }

    public void podcastId(String podcastId) {
      this.podcastId = podcastId;
      podcastIdBuildStage = STAGE_INITIALIZED;
    }

    private byte podcastTitleBuildStage = STAGE_UNINITIALIZED;
    private String podcastTitle;

    public String podcastTitle() {
      if (podcastTitleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (podcastTitleBuildStage == STAGE_UNINITIALIZED) {
        podcastTitleBuildStage = STAGE_INITIALIZING;
        this.podcastTitle = Objects.requireNonNull(ImmutablePodcastEpisode.super.podcastTitle(), "podcastTitle");
        podcastTitleBuildStage = STAGE_INITIALIZED;
      }
      return this.podcastTitle;
    }

    public void podcastTitle(String podcastTitle) {
      this.podcastTitle = podcastTitle;
      podcastTitleBuildStage = STAGE_INITIALIZED;
    }

    private byte sourceBuildStage = STAGE_UNINITIALIZED;
    private PlaybackSource source;

    public PlaybackSource source() {
      if (sourceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sourceBuildStage == STAGE_UNINITIALIZED) {
        sourceBuildStage = STAGE_INITIALIZING;
        this.source = Objects.requireNonNull(ImmutablePodcastEpisode.super.source(), "source");
        sourceBuildStage = STAGE_INITIALIZED;
      }
      return this.source;
    }

    public void source(PlaybackSource source) {
      this.source = source;
      sourceBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isFreeBuildStage == STAGE_INITIALIZING) attributes.add("isFree");
      if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
      if (episodeTitleBuildStage == STAGE_INITIALIZING) attributes.add("episodeTitle");
      if (podcastIdBuildStage == STAGE_INITIALIZING) attributes.add("podcastId");
      if (podcastTitleBuildStage == STAGE_INITIALIZING) attributes.add("podcastTitle");
      if (sourceBuildStage == STAGE_INITIALIZING) attributes.add("source");
      return "Cannot build PodcastEpisode, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Content title
   */
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * Whether the episode is free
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
   * Prime flag (can be {@code null})
   */
  @JsonProperty("isPrime")
  @Override
  public Boolean isPrime() {
    return isPrime;
  }

  /**
   * SonicRush flag (can be {@code null})
   */
  @JsonProperty("isSonicRush")
  @Override
  public Boolean isSonicRush() {
    return isSonicRush;
  }

  /**
   * Unlimited flag (can be {@code null})
   */
  @JsonProperty("isUnlimited")
  @Override
  public Boolean isUnlimited() {
    return isUnlimited;
  }

  /**
   * Whether the episode is explicit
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
   * Episode ID
   */
  @JsonProperty(
      value = "episodeId",
      required = true)
  @Override
  public String episodeId() {
    return episodeId;
  }

  /**
   * Episode title
   */
  @JsonProperty("episodeTitle")
  @Override
  public String episodeTitle() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.episodeTitle()
        : this.episodeTitle;
  }

  /**
   * Podcast ID
   */
  @JsonProperty("podcastId")
  @Override
  public String podcastId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.podcastId()
        : this.podcastId;
  }

  /**
   * Podcast title
   */
  @JsonProperty("podcastTitle")
  @Override
  public String podcastTitle() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.podcastTitle()
        : this.podcastTitle;
  }

  /**
   * Episode image
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * Playback source
   */
  @JsonProperty("source")
  @Override
  public PlaybackSource source() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.source()
        : this.source;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayableContent#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutablePodcastEpisode(value, this.isFree, this.isPrime, this.isSonicRush, this.isUnlimited, this.isExplicit, this.episodeId, this.episodeTitle, this.podcastId, this.podcastTitle, this.image, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayableContent#isFree() isFree} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFree
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withIsFree(boolean value) {
    if (this.isFree == value) return this;
    return new ImmutablePodcastEpisode(this.title, value, this.isPrime, this.isSonicRush, this.isUnlimited, this.isExplicit, this.episodeId, this.episodeTitle, this.podcastId, this.podcastTitle, this.image, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayableContent#isPrime() isPrime} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPrime (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withIsPrime(Boolean value) {
    if (Objects.equals(this.isPrime, value)) return this;
    return new ImmutablePodcastEpisode(this.title, this.isFree, value, this.isSonicRush, this.isUnlimited, this.isExplicit, this.episodeId, this.episodeTitle, this.podcastId, this.podcastTitle, this.image, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayableContent#isSonicRush() isSonicRush} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSonicRush (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withIsSonicRush(Boolean value) {
    if (Objects.equals(this.isSonicRush, value)) return this;
    return new ImmutablePodcastEpisode(this.title, this.isFree, this.isPrime, value, this.isUnlimited, this.isExplicit, this.episodeId, this.episodeTitle, this.podcastId, this.podcastTitle, this.image, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayableContent#isUnlimited() isUnlimited} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isUnlimited (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withIsUnlimited(Boolean value) {
    if (Objects.equals(this.isUnlimited, value)) return this;
    return new ImmutablePodcastEpisode(this.title, this.isFree, this.isPrime, this.isSonicRush, value, this.isExplicit, this.episodeId, this.episodeTitle, this.podcastId, this.podcastTitle, this.image, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayableContent#isExplicit() isExplicit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isExplicit
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutablePodcastEpisode(this.title, this.isFree, this.isPrime, this.isSonicRush, this.isUnlimited, value, this.episodeId, this.episodeTitle, this.podcastId, this.podcastTitle, this.image, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastEpisode#episodeId() episodeId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for episodeId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withEpisodeId(String value) {
    String newValue = Objects.requireNonNull(value, "episodeId");
    if (this.episodeId.equals(newValue)) return this;
    return new ImmutablePodcastEpisode(this.title, this.isFree, this.isPrime, this.isSonicRush, this.isUnlimited, this.isExplicit, newValue, this.episodeTitle, this.podcastId, this.podcastTitle, this.image, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastEpisode#episodeTitle() episodeTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for episodeTitle
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withEpisodeTitle(String value) {
    String newValue = Objects.requireNonNull(value, "episodeTitle");
    if (this.episodeTitle.equals(newValue)) return this;
    return new ImmutablePodcastEpisode(this.title, this.isFree, this.isPrime, this.isSonicRush, this.isUnlimited, this.isExplicit, this.episodeId, newValue, this.podcastId, this.podcastTitle, this.image, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastEpisode#podcastId() podcastId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withPodcastId(String value) {
    String newValue = Objects.requireNonNull(value, "podcastId");
    if (this.podcastId.equals(newValue)) return this;
    return new ImmutablePodcastEpisode(this.title, this.isFree, this.isPrime, this.isSonicRush, this.isUnlimited, this.isExplicit, this.episodeId, this.episodeTitle, newValue, this.podcastTitle, this.image, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastEpisode#podcastTitle() podcastTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastTitle
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withPodcastTitle(String value) {
    String newValue = Objects.requireNonNull(value, "podcastTitle");
    if (this.podcastTitle.equals(newValue)) return this;
    return new ImmutablePodcastEpisode(this.title, this.isFree, this.isPrime, this.isSonicRush, this.isUnlimited, this.isExplicit, this.episodeId, this.episodeTitle, this.podcastId, newValue, this.image, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastEpisode#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutablePodcastEpisode(this.title, this.isFree, this.isPrime, this.isSonicRush, this.isUnlimited, this.isExplicit, this.episodeId, this.episodeTitle, this.podcastId, this.podcastTitle, value, this.source);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastEpisode#source() source} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for source
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePodcastEpisode withSource(PlaybackSource value) {
    PlaybackSource newValue = Objects.requireNonNull(value, "source");
    if (this.source == newValue) return this;
    return new ImmutablePodcastEpisode(this.title, this.isFree, this.isPrime, this.isSonicRush, this.isUnlimited, this.isExplicit, this.episodeId, this.episodeTitle, this.podcastId, this.podcastTitle, this.image, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePodcastEpisode} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePodcastEpisode
        && equalsByValue((ImmutablePodcastEpisode) another);
  }

  private boolean equalsByValue(ImmutablePodcastEpisode another) {
    return Objects.equals(title, another.title)
        && isFree == another.isFree
        && Objects.equals(isPrime, another.isPrime)
        && Objects.equals(isSonicRush, another.isSonicRush)
        && Objects.equals(isUnlimited, another.isUnlimited)
        && isExplicit == another.isExplicit
        && episodeId.equals(another.episodeId)
        && episodeTitle.equals(another.episodeTitle)
        && podcastId.equals(another.podcastId)
        && podcastTitle.equals(another.podcastTitle)
        && Objects.equals(image, another.image)
        && source.equals(another.source);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code isFree}, {@code isPrime}, {@code isSonicRush}, {@code isUnlimited}, {@code isExplicit}, {@code episodeId}, {@code episodeTitle}, {@code podcastId}, {@code podcastTitle}, {@code image}, {@code source}.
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
    h += (h << 5) + episodeId.hashCode();
    h += (h << 5) + episodeTitle.hashCode();
    h += (h << 5) + podcastId.hashCode();
    h += (h << 5) + podcastTitle.hashCode();
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + source.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PodcastEpisode} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PodcastEpisode{"
        + "title=" + title
        + ", isFree=" + isFree
        + ", isPrime=" + isPrime
        + ", isSonicRush=" + isSonicRush
        + ", isUnlimited=" + isUnlimited
        + ", isExplicit=" + isExplicit
        + ", episodeId=" + episodeId
        + ", episodeTitle=" + episodeTitle
        + ", podcastId=" + podcastId
        + ", podcastTitle=" + podcastTitle
        + ", image=" + image
        + ", source=" + source
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PodcastEpisode} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PodcastEpisode instance
   */
  public static ImmutablePodcastEpisode copyOf(PodcastEpisode instance) {
    if (instance instanceof ImmutablePodcastEpisode) {
      return (ImmutablePodcastEpisode) instance;
    }
    return ImmutablePodcastEpisode.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePodcastEpisode ImmutablePodcastEpisode}.
   * <pre>
   * ImmutablePodcastEpisode.builder()
   *    .title(String) // optional {@link PlayableContent#title() title}
   *    .isFree(boolean) // optional {@link PlayableContent#isFree() isFree}
   *    .isPrime(Boolean) // optional {@link PlayableContent#isPrime() isPrime}
   *    .isSonicRush(Boolean) // optional {@link PlayableContent#isSonicRush() isSonicRush}
   *    .isUnlimited(Boolean) // optional {@link PlayableContent#isUnlimited() isUnlimited}
   *    .isExplicit(boolean) // optional {@link PlayableContent#isExplicit() isExplicit}
   *    .episodeId(String) // required {@link PodcastEpisode#episodeId() episodeId}
   *    .episodeTitle(String) // optional {@link PodcastEpisode#episodeTitle() episodeTitle}
   *    .podcastId(String) // optional {@link PodcastEpisode#podcastId() podcastId}
   *    .podcastTitle(String) // optional {@link PodcastEpisode#podcastTitle() podcastTitle}
   *    .image(String) // optional {@link PodcastEpisode#image() image}
   *    .source(DrateNo.v1_0.PodcastEpisode.PlaybackSource) // optional {@link PodcastEpisode#source() source}
   *    .build();
   * </pre>
   * @return A new ImmutablePodcastEpisode builder
   */
  public static ImmutablePodcastEpisode.Builder builder() {
    return new ImmutablePodcastEpisode.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePodcastEpisode ImmutablePodcastEpisode}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PodcastEpisode", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_EPISODE_ID = 0x1L;
    private static final long OPT_BIT_IS_FREE = 0x1L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String title;
    private boolean isFree;
    private Boolean isPrime;
    private Boolean isSonicRush;
    private Boolean isUnlimited;
    private boolean isExplicit;
    private String episodeId;
    private String episodeTitle;
    private String podcastId;
    private String podcastTitle;
    private String image;
    private PlaybackSource source;

    private Builder() {
    }

    // Copies the PlayableContent part and, for episodes, the PodcastEpisode part as well
    private void mergeInternal(Object object) {
      if (object instanceof PlayableContent) {
        PlayableContent instance = (PlayableContent) object;
        Boolean sonicRush = instance.isSonicRush();
        if (sonicRush != null) {
          isSonicRush(sonicRush);
        }
        isExplicit(instance.isExplicit());
        Boolean unlimited = instance.isUnlimited();
        if (unlimited != null) {
          isUnlimited(unlimited);
        }
        String title = instance.title();
        if (title != null) {
          title(title);
        }
        isFree(instance.isFree());
        Boolean prime = instance.isPrime();
        if (prime != null) {
          isPrime(prime);
        }
      }
      if (object instanceof PodcastEpisode) {
        PodcastEpisode instance = (PodcastEpisode) object;
        episodeTitle(instance.episodeTitle());
        podcastId(instance.podcastId());
        String image = instance.image();
        if (image != null) {
          image(image);
        }
        source(instance.source());
        episodeId(instance.episodeId());
        podcastTitle(instance.podcastTitle());
      }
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
     * Fill a builder with attribute values from the provided {@code PodcastEpisode} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PodcastEpisode instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link PlayableContent#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link PlayableContent#isFree() isFree} attribute.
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
     * Initializes the value for the {@link PlayableContent#isPrime() isPrime} attribute.
     * @param isPrime The value for isPrime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPrime")
    public final Builder isPrime(Boolean isPrime) {
      this.isPrime = isPrime;
      return this;
    }

    /**
     * Initializes the value for the {@link PlayableContent#isSonicRush() isSonicRush} attribute.
     * @param isSonicRush The value for isSonicRush (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSonicRush")
    public final Builder isSonicRush(Boolean isSonicRush) {
      this.isSonicRush = isSonicRush;
      return this;
    }

    /**
     * Initializes the value for the {@link PlayableContent#isUnlimited() isUnlimited} attribute.
     * @param isUnlimited The value for isUnlimited (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isUnlimited")
    public final Builder isUnlimited(Boolean isUnlimited) {
      this.isUnlimited = isUnlimited;
      return this;
    }

    /**
     * Initializes the value for the {@link PlayableContent#isExplicit() isExplicit} attribute.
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
     * Initializes the value for the {@link PodcastEpisode#episodeId() episodeId} attribute.
     * @param episodeId The value for episodeId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(
        value = "episodeId",
        required = true)
    public final Builder episodeId(String episodeId) {
      this.episodeId = Objects.requireNonNull(episodeId, "episodeId");
      initBits &= ~INIT_BIT_EPISODE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastEpisode#episodeTitle() episodeTitle} attribute.
     * @param episodeTitle The value for episodeTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("episodeTitle")
    public final Builder episodeTitle(String episodeTitle) {
      this.episodeTitle = Objects.requireNonNull(episodeTitle, "episodeTitle");
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastEpisode#podcastId() podcastId} attribute.
     * @param podcastId The value for podcastId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastId")
    public final Builder podcastId(String podcastId) {
      this.podcastId = Objects.requireNonNull(podcastId, "podcastId");
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastEpisode#podcastTitle() podcastTitle} attribute.
     * @param podcastTitle The value for podcastTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastTitle")
    public final Builder podcastTitle(String podcastTitle) {
      this.podcastTitle = Objects.requireNonNull(podcastTitle, "podcastTitle");
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastEpisode#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastEpisode#source() source} attribute.
     * @param source The value for source 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("source")
    public final Builder source(PlaybackSource source) {
      this.source = Objects.requireNonNull(source, "source");
      return this;
    }

    /**
     * Builds a new {@link ImmutablePodcastEpisode ImmutablePodcastEpisode}.
     * @return An immutable instance of PodcastEpisode
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePodcastEpisode build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePodcastEpisode(this);
    }

    private boolean isFreeIsSet() {
      return (optBits & OPT_BIT_IS_FREE) != 0;
    }

    private boolean isExplicitIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EPISODE_ID) != 0) attributes.add("episodeId");
      return "Cannot build PodcastEpisode, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Jackson binding holder for {@code PodcastEpisode}
   */
  @Deprecated
  @Generated(from = "PodcastEpisode", generator = "Immutables")
  @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends PodcastEpisode {
    @JsonIgnore
    String _title;
    @JsonIgnore
    boolean isFreeIsSet;
    @JsonIgnore
    boolean _isFree;
    @JsonIgnore
    Boolean _isPrime;
    @JsonIgnore
    Boolean _isSonicRush;
    @JsonIgnore
    Boolean _isUnlimited;
    @JsonIgnore
    boolean isExplicitIsSet;
    @JsonIgnore
    boolean _isExplicit;
    @JsonIgnore
    String _episodeId;
    @JsonIgnore
    String _episodeTitle;
    @JsonIgnore
    String _podcastId;
    @JsonIgnore
    String _podcastTitle;
    @JsonIgnore
    String _image;
    @JsonIgnore
    PlaybackSource _source;

    /**
     * Content title
     */
    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }

    /**
     * Whether the episode is free
     */
    @JsonProperty("isFree")
    public void setIsFree(boolean isFree) {
      this._isFree = isFree;
      this.isFreeIsSet = true;
    }

    /**
     * Prime flag
     */
    @JsonProperty("isPrime")
    public void setIsPrime(Boolean isPrime) {
      this._isPrime = isPrime;
    }

    /**
     * SonicRush flag
     */
    @JsonProperty("isSonicRush")
    public void setIsSonicRush(Boolean isSonicRush) {
      this._isSonicRush = isSonicRush;
    }

    /**
     * Unlimited flag
     */
    @JsonProperty("isUnlimited")
    public void setIsUnlimited(Boolean isUnlimited) {
      this._isUnlimited = isUnlimited;
    }

    /**
     * Whether the episode is explicit
     */
    @JsonProperty("isExplicit")
    public void setIsExplicit(boolean isExplicit) {
      this._isExplicit = isExplicit;
      this.isExplicitIsSet = true;
    }

    /**
     * Episode ID
     */
    @JsonProperty(
        value = "episodeId",
        required = true)
    public void setEpisodeId(String episodeId) {
      this._episodeId = episodeId;
    }

    /**
     * Episode title
     */
    @JsonProperty("episodeTitle")
    public void setEpisodeTitle(String episodeTitle) {
      this._episodeTitle = episodeTitle;
    }

    /**
     * Podcast ID
     */
    @JsonProperty("podcastId")
    public void setPodcastId(String podcastId) {
      this._podcastId = podcastId;
    }

    /**
     * Podcast title
     */
    @JsonProperty("podcastTitle")
    public void setPodcastTitle(String podcastTitle) {
      this._podcastTitle = podcastTitle;
    }

    /**
     * Episode image
     */
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    /**
     * Playback source
     */
    @JsonProperty("source")
    public void setSource(PlaybackSource source) {
      this._source = source;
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
    public String episodeId() { throw new UnsupportedOperationException(); }

    @Override
    public String episodeTitle() { throw new UnsupportedOperationException(); }

    @Override
    public String podcastId() { throw new UnsupportedOperationException(); }

    @Override
    public String podcastTitle() { throw new UnsupportedOperationException(); }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @Override
    public PlaybackSource source() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePodcastEpisode fromJson(Json json) {
    ImmutablePodcastEpisode.Builder builder = ImmutablePodcastEpisode.builder();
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
    if (json._episodeId != null) {
      builder.episodeId(json._episodeId);
    }
    if (json._episodeTitle != null) {
      builder.episodeTitle(json._episodeTitle);
    }
    if (json._podcastId != null) {
      builder.podcastId(json._podcastId);
    }
    if (json._podcastTitle != null) {
      builder.podcastTitle(json._podcastTitle);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._source != null) {
      builder.source(json._source);
    }
    return builder.build();
  }
}
