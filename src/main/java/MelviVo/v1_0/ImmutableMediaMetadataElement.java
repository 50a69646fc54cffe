package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogQRCardTemplate;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.LabeledIconButtonElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MediaMetadataElement", generator = "Immutables")
public final class ImmutableMediaMetadataElement extends MediaMetadataElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  private final String accessibilityLabel;
  private final String mediaId;
  private final String title;
  private final String artwork;
  private final String logo;
  private final String contentId;
  private final ButtonElement button;
  private final ContextMenuElement contextMenu;
  private final Integer durationSeconds;
  private final List<Method> onTransportDownloadButtonRequired;
  private final ContextMenuElement transportPurchaseOptions;
  private final DialogQRCardTemplate qrCard;
  private final String subTitle;
  private final String subTitleContainerType;
  private final String artistName;
  private final String albumName;
  private final List<Method> onBackgroundImageRequired;
  private final List<Method> onLyricsRequired;
  private final List<Method> onMediaViewed;
  private final List<LabeledIconButtonElement> musicExperienceActionButtons;
  private final transient boolean isForMusicExperience;
  private final boolean isSamplePlayback;
  private final Map<String, String> platformExtras;

  private ImmutableMediaMetadataElement(
      String accessibilityLabel,
      String mediaId,
      String title,
      String artwork,
      String logo,
      String contentId,
      ButtonElement button,
      ContextMenuElement contextMenu,
      Integer durationSeconds,
      List<Method> onTransportDownloadButtonRequired,
      ContextMenuElement transportPurchaseOptions,
      DialogQRCardTemplate qrCard,
      String subTitle,
      String subTitleContainerType,
      String artistName,
      String albumName,
      List<Method> onBackgroundImageRequired,
      List<Method> onLyricsRequired,
      List<Method> onMediaViewed,
      List<LabeledIconButtonElement> musicExperienceActionButtons,
      boolean isSamplePlayback,
      Map<String, String> platformExtras) {
    this.accessibilityLabel = accessibilityLabel;
    this.mediaId = mediaId;
    this.title = title;
    this.artwork = artwork;
    this.logo = logo;
    this.contentId = contentId;
    this.button = button;
    this.contextMenu = contextMenu;
    this.durationSeconds = durationSeconds;
    this.onTransportDownloadButtonRequired = onTransportDownloadButtonRequired;
    this.transportPurchaseOptions = transportPurchaseOptions;
    this.qrCard = qrCard;
    this.subTitle = subTitle;
    this.subTitleContainerType = subTitleContainerType;
    this.initShim.artistName(artistName);
    this.initShim.albumName(albumName);
    this.initShim.onBackgroundImageRequired(onBackgroundImageRequired);
    this.initShim.onLyricsRequired(onLyricsRequired);
    this.initShim.onMediaViewed(onMediaViewed);
    this.initShim.musicExperienceActionButtons(musicExperienceActionButtons);
    this.initShim.isSamplePlayback(isSamplePlayback);
    this.initShim.platformExtras(platformExtras);
    this.artistName = initShim.artistName();
    this.albumName = initShim.albumName();
    this.onBackgroundImageRequired = initShim.onBackgroundImageRequired();
    this.onLyricsRequired = initShim.onLyricsRequired();
    this.onMediaViewed = initShim.onMediaViewed();
    this.musicExperienceActionButtons = initShim.musicExperienceActionButtons();
    this.isForMusicExperience = initShim.isForMusicExperience();
    this.isSamplePlayback = initShim.isSamplePlayback();
    this.platformExtras = initShim.platformExtras();
    this.initShim = null;
  }
  
  private ImmutableMediaMetadataElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mediaId = builder.mediaId;
    this.title = builder.title;
    this.artwork = builder.artwork;
    this.logo = builder.logo;
    this.contentId = builder.contentId;
    this.button = builder.button;
    this.contextMenu = builder.contextMenu;
    this.durationSeconds = builder.durationSeconds;
    this.onTransportDownloadButtonRequired = builder.onTransportDownloadButtonRequired == null ? null : createUnmodifiableList(true, builder.onTransportDownloadButtonRequired);
    this.transportPurchaseOptions = builder.transportPurchaseOptions;
    this.qrCard = builder.qrCard;
    this.subTitle = builder.subTitle;
    this.subTitleContainerType = builder.subTitleContainerType;
    if (builder.artistName != null) {
      initShim.artistName(builder.artistName);
    }
    if (builder.albumName != null) {
      initShim.albumName(builder.albumName);
    }
    if (builder.onBackgroundImageRequiredIsSet()) {
      initShim.onBackgroundImageRequired(createUnmodifiableList(true, builder.onBackgroundImageRequired));
    }
    if (builder.onLyricsRequiredIsSet()) {
      initShim.onLyricsRequired(createUnmodifiableList(true, builder.onLyricsRequired));
    }
    if (builder.onMediaViewedIsSet()) {
      initShim.onMediaViewed(createUnmodifiableList(true, builder.onMediaViewed));
    }
    if (builder.musicExperienceActionButtonsIsSet()) {
      initShim.musicExperienceActionButtons(createUnmodifiableList(true, builder.musicExperienceActionButtons));
    }
    if (builder.isSamplePlaybackIsSet()) {
      initShim.isSamplePlayback(builder.isSamplePlayback);
    }
    if (builder.platformExtrasIsSet()) {
      initShim.platformExtras(createUnmodifiableMap(false, false, builder.platformExtras));
    }
    this.artistName = initShim.artistName();
    this.albumName = initShim.albumName();
    this.onBackgroundImageRequired = initShim.onBackgroundImageRequired();
    this.onLyricsRequired = initShim.onLyricsRequired();
    this.onMediaViewed = initShim.onMediaViewed();
    this.musicExperienceActionButtons = initShim.musicExperienceActionButtons();
    this.isForMusicExperience = initShim.isForMusicExperience();
    this.isSamplePlayback = initShim.isSamplePlayback();
    this.platformExtras = initShim.platformExtras();
    this.initShim = null;
  }
  
  @Generated(from = "MediaMetadataElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte artistNameBuildStage = STAGE_UNINITIALIZED;
    private String artistName;
    public String artistName() {
      if (artistNameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (artistNameBuildStage == STAGE_UNINITIALIZED) {
        artistNameBuildStage = STAGE_INITIALIZING;
        this.artistName = Objects.requireNonNull(ImmutableMediaMetadataElement.super.artistName(), "artistName");
        artistNameBuildStage = STAGE_INITIALIZED;
      }
      return this.artistName;
    }
    
    public void artistName(String artistName) {
      this.artistName = artistName;
      artistNameBuildStage = STAGE_INITIALIZED;
    }

    private byte albumNameBuildStage = STAGE_UNINITIALIZED;
    private String albumName;
    public String albumName() {
      if (albumNameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (albumNameBuildStage == STAGE_UNINITIALIZED) {
        albumNameBuildStage = STAGE_INITIALIZING;
        this.albumName = Objects.requireNonNull(ImmutableMediaMetadataElement.super.albumName(), "albumName");
        albumNameBuildStage = STAGE_INITIALIZED;
      }
      return this.albumName;
    }
    
    public void albumName(String albumName) {
      this.albumName = albumName;
      albumNameBuildStage = STAGE_INITIALIZED;
    }

    private byte onBackgroundImageRequiredBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBackgroundImageRequired;
    public List<Method> onBackgroundImageRequired() {
      if (onBackgroundImageRequiredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackgroundImageRequiredBuildStage == STAGE_UNINITIALIZED) {
        onBackgroundImageRequiredBuildStage = STAGE_INITIALIZING;
        this.onBackgroundImageRequired = createUnmodifiableList(false, createSafeList(ImmutableMediaMetadataElement.super.onBackgroundImageRequired(), true, false));
        onBackgroundImageRequiredBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackgroundImageRequired;
    }
    
    public void onBackgroundImageRequired(List<Method> onBackgroundImageRequired) {
      this.onBackgroundImageRequired = onBackgroundImageRequired;
      onBackgroundImageRequiredBuildStage = STAGE_INITIALIZED;
    }

    private byte onLyricsRequiredBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLyricsRequired;
    public List<Method> onLyricsRequired() {
      if (onLyricsRequiredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLyricsRequiredBuildStage == STAGE_UNINITIALIZED) {
        onLyricsRequiredBuildStage = STAGE_INITIALIZING;
        this.onLyricsRequired = createUnmodifiableList(false, createSafeList(ImmutableMediaMetadataElement.super.onLyricsRequired(), true, false));
        onLyricsRequiredBuildStage = STAGE_INITIALIZED;
      }
      return this.onLyricsRequired;
    }
    
    public void onLyricsRequired(List<Method> onLyricsRequired) {
      this.onLyricsRequired = onLyricsRequired;
      onLyricsRequiredBuildStage = STAGE_INITIALIZED;
    }

    private byte onMediaViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onMediaViewed;
    public List<Method> onMediaViewed() {
      if (onMediaViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onMediaViewedBuildStage == STAGE_UNINITIALIZED) {
        onMediaViewedBuildStage = STAGE_INITIALIZING;
        this.onMediaViewed = createUnmodifiableList(false, createSafeList(ImmutableMediaMetadataElement.super.onMediaViewed(), true, false));
        onMediaViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onMediaViewed;
    }
    
    public void onMediaViewed(List<Method> onMediaViewed) {
      this.onMediaViewed = onMediaViewed;
      onMediaViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte musicExperienceActionButtonsBuildStage = STAGE_UNINITIALIZED;
    private List<LabeledIconButtonElement> musicExperienceActionButtons;
    public List<LabeledIconButtonElement> musicExperienceActionButtons() {
      if (musicExperienceActionButtonsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (musicExperienceActionButtonsBuildStage == STAGE_UNINITIALIZED) {
        musicExperienceActionButtonsBuildStage = STAGE_INITIALIZING;
        this.musicExperienceActionButtons = createUnmodifiableList(false, createSafeList(ImmutableMediaMetadataElement.super.musicExperienceActionButtons(), true, false));
        musicExperienceActionButtonsBuildStage = STAGE_INITIALIZED;
      }
      return this.musicExperienceActionButtons;
    }
    
    public void musicExperienceActionButtons(List<LabeledIconButtonElement> musicExperienceActionButtons) {
      this.musicExperienceActionButtons = musicExperienceActionButtons;
      musicExperienceActionButtonsBuildStage = STAGE_INITIALIZED;
    }

    private byte isForMusicExperienceBuildStage = STAGE_UNINITIALIZED;
    private boolean isForMusicExperience;
    public boolean isForMusicExperience() {
      if (isForMusicExperienceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isForMusicExperienceBuildStage == STAGE_UNINITIALIZED) {
        isForMusicExperienceBuildStage = STAGE_INITIALIZING;
        this.isForMusicExperience = ImmutableMediaMetadataElement.super.isForMusicExperience();
        isForMusicExperienceBuildStage = STAGE_INITIALIZED;
      }
      return this.isForMusicExperience;
    }

    private byte isSamplePlaybackBuildStage = STAGE_UNINITIALIZED;
    private boolean isSamplePlayback;
    public boolean isSamplePlayback() {
      if (isSamplePlaybackBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isSamplePlaybackBuildStage == STAGE_UNINITIALIZED) {
        isSamplePlaybackBuildStage = STAGE_INITIALIZING;
        this.isSamplePlayback = ImmutableMediaMetadataElement.super.isSamplePlayback();
        isSamplePlaybackBuildStage = STAGE_INITIALIZED;
      }
      return this.isSamplePlayback;
    }
    
    public void isSamplePlayback(boolean isSamplePlayback) {
      this.isSamplePlayback = isSamplePlayback;
      isSamplePlaybackBuildStage = STAGE_INITIALIZED;
    }

    private byte platformExtrasBuildStage = STAGE_UNINITIALIZED;
    private Map<String, String> platformExtras;
    public Map<String, String> platformExtras() {
      if (platformExtrasBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (platformExtrasBuildStage == STAGE_UNINITIALIZED) {
        platformExtrasBuildStage = STAGE_INITIALIZING;
        this.platformExtras = createUnmodifiableMap(true, false, ImmutableMediaMetadataElement.super.platformExtras());
        platformExtrasBuildStage = STAGE_INITIALIZED;
      }
      return this.platformExtras;
    }
    
    public void platformExtras(Map<String, String> platformExtras) {
      this.platformExtras = platformExtras;
      platformExtrasBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (artistNameBuildStage == STAGE_INITIALIZING) attributes.add("artistName");
      if (albumNameBuildStage == STAGE_INITIALIZING) attributes.add("albumName");
      if (onBackgroundImageRequiredBuildStage == STAGE_INITIALIZING) attributes.add("onBackgroundImageRequired");
      if (onLyricsRequiredBuildStage == STAGE_INITIALIZING) attributes.add("onLyricsRequired");
      if (onMediaViewedBuildStage == STAGE_INITIALIZING) attributes.add("onMediaViewed");
      if (musicExperienceActionButtonsBuildStage == STAGE_INITIALIZING) attributes.add("musicExperienceActionButtons");
      if (isForMusicExperienceBuildStage == STAGE_INITIALIZING) attributes.add("isForMusicExperience");
      if (isSamplePlaybackBuildStage == STAGE_INITIALIZING) attributes.add("isSamplePlayback");
      if (platformExtrasBuildStage == STAGE_INITIALIZING) attributes.add("platformExtras");
      return "Cannot build MediaMetadataElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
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
   * @return The value of the {@code title} attribute
   */
  @JsonProperty(required = true, value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * @return The value of the {@code artwork} attribute
   */
  @JsonProperty(required = true, value = "artwork")
  @Override
  public String artwork() {
    return artwork;
  }

  /**
   * @return The value of the {@code logo} attribute
   */
  @JsonProperty(required = true, value = "logo")
  @Override
  public String logo() {
    return logo;
  }

  /**
   * @return The value of the {@code contentId} attribute
   */
  @JsonProperty("contentId")
  @Override
  public String contentId() {
    return contentId;
  }

  /**
   * @return The value of the {@code button} attribute
   */
  @JsonProperty("button")
  @Override
  public ButtonElement button() {
    return button;
  }

  /**
   * @return The value of the {@code contextMenu} attribute
   */
  @JsonProperty("contextMenu")
  @Override
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }

  /**
   * @return The value of the {@code durationSeconds} attribute
   */
  @JsonProperty("durationSeconds")
  @Override
  public Integer durationSeconds() {
    return durationSeconds;
  }

  /**
   * @return The value of the {@code onTransportDownloadButtonRequired} attribute
   */
  @JsonProperty("onTransportDownloadButtonRequired")
  @Override
  public List<Method> onTransportDownloadButtonRequired() {
    return onTransportDownloadButtonRequired;
  }

  /**
   * @return The value of the {@code transportPurchaseOptions} attribute
   */
  @JsonProperty("transportPurchaseOptions")
  @Override
  public ContextMenuElement transportPurchaseOptions() {
    return transportPurchaseOptions;
  }

  /**
   * @return The value of the {@code qrCard} attribute
   */
  @JsonProperty("qrCard")
  @Override
  public DialogQRCardTemplate qrCard() {
    return qrCard;
  }

  /**
   * @return The value of the {@code subTitle} attribute
   */
  @JsonProperty("subTitle")
  @Override
  public String subTitle() {
    return subTitle;
  }

  /**
   * @return The value of the {@code subTitleContainerType} attribute
   */
  @JsonProperty("subTitleContainerType")
  @Override
  public String subTitleContainerType() {
    return subTitleContainerType;
  }

  /**
   * @return The value of the {@code artistName} attribute
   */
  @JsonProperty("artistName")
  @Override
  public String artistName() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.artistName()
        : this.artistName;
  }

  /**
   * @return The value of the {@code albumName} attribute
   */
  @JsonProperty("albumName")
  @Override
  public String albumName() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.albumName()
        : this.albumName;
  }

  /**
   * @return The value of the {@code onBackgroundImageRequired} attribute
   */
  @JsonProperty("onBackgroundImageRequired")
  @Override
  public List<Method> onBackgroundImageRequired() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackgroundImageRequired()
        : this.onBackgroundImageRequired;
  }

  /**
   * @return The value of the {@code onLyricsRequired} attribute
   */
  @JsonProperty("onLyricsRequired")
  @Override
  public List<Method> onLyricsRequired() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLyricsRequired()
        : this.onLyricsRequired;
  }

  /**
   * @return The value of the {@code onMediaViewed} attribute
   */
  @JsonProperty("onMediaViewed")
  @Override
  public List<Method> onMediaViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onMediaViewed()
        : this.onMediaViewed;
  }

  /**
   * @return The value of the {@code musicExperienceActionButtons} attribute
   */
  @JsonProperty("musicExperienceActionButtons")
  @Override
  public List<LabeledIconButtonElement> musicExperienceActionButtons() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.musicExperienceActionButtons()
        : this.musicExperienceActionButtons;
  }

  /**
   * @return The value of the {@code isForMusicExperience} attribute
   */
  @JsonProperty("isForMusicExperience")
  @Override
  public boolean isForMusicExperience() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isForMusicExperience()
        : this.isForMusicExperience;
  }

  /**
   * @return The value of the {@code isSamplePlayback} attribute
   */
  @JsonProperty("isSamplePlayback")
  @Override
  public boolean isSamplePlayback() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isSamplePlayback()
        : this.isSamplePlayback;
  }

  /**
   * @return The value of the {@code platformExtras} attribute
   */
  @JsonProperty("platformExtras")
  @Override
  public Map<String, String> platformExtras() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.platformExtras()
        : this.platformExtras;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMediaMetadataElement(
        value,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#mediaId() mediaId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withMediaId(String value) {
    String newValue = Objects.requireNonNull(value, "mediaId");
    if (this.mediaId.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        newValue,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        newValue,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#artwork() artwork} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artwork
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withArtwork(String value) {
    String newValue = Objects.requireNonNull(value, "artwork");
    if (this.artwork.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        newValue,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#logo() logo} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logo
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withLogo(String value) {
    String newValue = Objects.requireNonNull(value, "logo");
    if (this.logo.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        newValue,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#contentId() contentId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contentId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withContentId(String value) {
    if (Objects.equals(this.contentId, value)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        value,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        value,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#contextMenu() contextMenu} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextMenu (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        value,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#durationSeconds() durationSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for durationSeconds (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withDurationSeconds(Integer value) {
    if (Objects.equals(this.durationSeconds, value)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        value,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaMetadataElement#onTransportDownloadButtonRequired() onTransportDownloadButtonRequired}.
   * A {@code null} array clears the attribute; if it is already {@code null}, {@code this} is returned.
   * @param elements The elements to set (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnTransportDownloadButtonRequired(Method... elements) {
    if (elements == null) {
      if (this.onTransportDownloadButtonRequired == null) return this;
      return new ImmutableMediaMetadataElement(
          this.accessibilityLabel,
          this.mediaId,
          this.title,
          this.artwork,
          this.logo,
          this.contentId,
          this.button,
          this.contextMenu,
          this.durationSeconds,
          null,
          this.transportPurchaseOptions,
          this.qrCard,
          this.subTitle,
          this.subTitleContainerType,
          this.artistName,
          this.albumName,
          this.onBackgroundImageRequired,
          this.onLyricsRequired,
          this.onMediaViewed,
          this.musicExperienceActionButtons,
          this.isSamplePlayback,
          this.platformExtras);
    }
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        newValue,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by replacing all elements of {@link MediaMetadataElement#onTransportDownloadButtonRequired() onTransportDownloadButtonRequired} attribute with elements of the specified collection.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements A collection of elements to set (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnTransportDownloadButtonRequired(Iterable<? extends Method> elements) {
    if (this.onTransportDownloadButtonRequired == elements) return this;
    List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        newValue,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#transportPurchaseOptions() transportPurchaseOptions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for transportPurchaseOptions (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withTransportPurchaseOptions(ContextMenuElement value) {
    if (this.transportPurchaseOptions == value) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        value,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#qrCard() qrCard} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for qrCard (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withQrCard(DialogQRCardTemplate value) {
    if (this.qrCard == value) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        value,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#subTitle() subTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subTitle (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withSubTitle(String value) {
    if (Objects.equals(this.subTitle, value)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        value,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#subTitleContainerType() subTitleContainerType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subTitleContainerType (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withSubTitleContainerType(String value) {
    if (Objects.equals(this.subTitleContainerType, value)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        value,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#artistName() artistName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artistName
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withArtistName(String value) {
    String newValue = Objects.requireNonNull(value, "artistName");
    if (this.artistName.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        newValue,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#albumName() albumName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for albumName
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withAlbumName(String value) {
    String newValue = Objects.requireNonNull(value, "albumName");
    if (this.albumName.equals(newValue)) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        newValue,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired}.
   * This method is <strong>destructive</strong>, as it discards the value of {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired} and replaces it, if present, with the values from the supplied elements.
   * @param elements The elements to set to the
   * {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired} attribute.
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnBackgroundImageRequired(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        newValue,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired}.
   * This method is <strong>destructive</strong>, as it discards the value of {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired} and replaces it, if present, with the values from the supplied elements.
   * @param elements An iterable of onBackgroundImageRequired elements to set to
   * {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired}. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnBackgroundImageRequired(Iterable<? extends Method> elements) {
    if (this.onBackgroundImageRequired == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        newValue,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired}.
   * This method is <strong>destructive</strong>, as it discards the value of {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired} and replaces it, if present, with the values from the supplied elements.
   * @param elements The elements to set to the
   * {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired} attribute.
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnLyricsRequired(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        newValue,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired}.
   * This method is <strong>destructive</strong>, as it discards the value of {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired} and replaces it, if present, with the values from the supplied elements.
   * @param elements An iterable of onLyricsRequired elements to set to
   * {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired}. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnLyricsRequired(Iterable<? extends Method> elements) {
    if (this.onLyricsRequired == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        newValue,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaMetadataElement#onMediaViewed() onMediaViewed}.
   * This method is <strong>destructive</strong>, as it discards the value of {@link MediaMetadataElement#onMediaViewed() onMediaViewed} and replaces it, if present, with the values from the supplied elements.
   * @param elements The elements to set to the
   * {@link MediaMetadataElement#onMediaViewed() onMediaViewed} attribute.
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnMediaViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        newValue,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaMetadataElement#onMediaViewed() onMediaViewed}.
   * This method is <strong>destructive</strong>, as it discards the value of {@link MediaMetadataElement#onMediaViewed() onMediaViewed} and replaces it, if present, with the values from the supplied elements.
   * @param elements An iterable of onMediaViewed elements to set to
   * {@link MediaMetadataElement#onMediaViewed() onMediaViewed}. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withOnMediaViewed(Iterable<? extends Method> elements) {
    if (this.onMediaViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        newValue,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons}.
   * This method is <strong>destructive</strong>, as it discards the value of {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons} and replaces it, if present, with the values from the supplied elements.
   * @param elements The elements to set to the
   * {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons} attribute.
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withMusicExperienceActionButtons(LabeledIconButtonElement... elements) {
    List<LabeledIconButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        newValue,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons}.
   * This method is <strong>destructive</strong>, as it discards the value of {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons} and replaces it, if present, with the values from the supplied elements.
   * @param elements An iterable of musicExperienceActionButtons elements to set to
   * {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons}. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withMusicExperienceActionButtons(Iterable<? extends LabeledIconButtonElement> elements) {
    if (this.musicExperienceActionButtons == elements) return this;
    List<LabeledIconButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        newValue,
        this.isSamplePlayback,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaMetadataElement#isSamplePlayback() isSamplePlayback} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isSamplePlayback
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withIsSamplePlayback(boolean value) {
    if (this.isSamplePlayback == value) return this;
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        value,
        this.platformExtras);
  }

  /**
   * Copy the current immutable object by replacing the {@link MediaMetadataElement#platformExtras() platformExtras} map with the entries of the specified map.
   * A shallow reference equality check on map instances is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries of the new platformExtras map
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMediaMetadataElement withPlatformExtras(Map<String, ? extends String> entries) {
    if (this.platformExtras == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableMediaMetadataElement(
        this.accessibilityLabel,
        this.mediaId,
        this.title,
        this.artwork,
        this.logo,
        this.contentId,
        this.button,
        this.contextMenu,
        this.durationSeconds,
        this.onTransportDownloadButtonRequired,
        this.transportPurchaseOptions,
        this.qrCard,
        this.subTitle,
        this.subTitleContainerType,
        this.artistName,
        this.albumName,
        this.onBackgroundImageRequired,
        this.onLyricsRequired,
        this.onMediaViewed,
        this.musicExperienceActionButtons,
        this.isSamplePlayback,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaMetadataElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaMetadataElement
        && equalsByValue((ImmutableMediaMetadataElement) another);
  }

  private boolean equalsByValue(ImmutableMediaMetadataElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && mediaId.equals(other.mediaId)
        && title.equals(other.title)
        && artwork.equals(other.artwork)
        && logo.equals(other.logo)
        && Objects.equals(contentId, other.contentId)
        && Objects.equals(button, other.button)
        && Objects.equals(contextMenu, other.contextMenu)
        && Objects.equals(durationSeconds, other.durationSeconds)
        && Objects.equals(onTransportDownloadButtonRequired, other.onTransportDownloadButtonRequired)
        && Objects.equals(transportPurchaseOptions, other.transportPurchaseOptions)
        && Objects.equals(qrCard, other.qrCard)
        && Objects.equals(subTitle, other.subTitle)
        && Objects.equals(subTitleContainerType, other.subTitleContainerType)
        && artistName.equals(other.artistName)
        && albumName.equals(other.albumName)
        && onBackgroundImageRequired.equals(other.onBackgroundImageRequired)
        && onLyricsRequired.equals(other.onLyricsRequired)
        && onMediaViewed.equals(other.onMediaViewed)
        && musicExperienceActionButtons.equals(other.musicExperienceActionButtons)
        && isForMusicExperience == other.isForMusicExperience
        && isSamplePlayback == other.isSamplePlayback
        && platformExtras.equals(other.platformExtras);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mediaId}, {@code title}, {@code artwork}, {@code logo}, {@code contentId}, {@code button}, {@code contextMenu}, {@code durationSeconds}, {@code onTransportDownloadButtonRequired}, {@code transportPurchaseOptions}, {@code qrCard}, {@code subTitle}, {@code subTitleContainerType}, {@code artistName}, {@code albumName}, {@code onBackgroundImageRequired}, {@code onLyricsRequired}, {@code onMediaViewed}, {@code musicExperienceActionButtons}, {@code isForMusicExperience}, {@code isSamplePlayback}, {@code platformExtras}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + artwork.hashCode();
    h += (h << 5) + logo.hashCode();
    h += (h << 5) + Objects.hashCode(contentId);
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(contextMenu);
    h += (h << 5) + Objects.hashCode(durationSeconds);
    h += (h << 5) + Objects.hashCode(onTransportDownloadButtonRequired);
    h += (h << 5) + Objects.hashCode(transportPurchaseOptions);
    h += (h << 5) + Objects.hashCode(qrCard);
    h += (h << 5) + Objects.hashCode(subTitle);
    h += (h << 5) + Objects.hashCode(subTitleContainerType);
    h += (h << 5) + artistName.hashCode();
    h += (h << 5) + albumName.hashCode();
    h += (h << 5) + onBackgroundImageRequired.hashCode();
    h += (h << 5) + onLyricsRequired.hashCode();
    h += (h << 5) + onMediaViewed.hashCode();
    h += (h << 5) + musicExperienceActionButtons.hashCode();
    h += (h << 5) + Boolean.hashCode(isForMusicExperience);
    h += (h << 5) + Boolean.hashCode(isSamplePlayback);
    h += (h << 5) + platformExtras.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MediaMetadataElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MediaMetadataElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", mediaId=" + mediaId
        + ", title=" + title
        + ", artwork=" + artwork
        + ", logo=" + logo
        + ", contentId=" + contentId
        + ", button=" + button
        + ", contextMenu=" + contextMenu
        + ", durationSeconds=" + durationSeconds
        + ", onTransportDownloadButtonRequired=" + onTransportDownloadButtonRequired
        + ", transportPurchaseOptions=" + transportPurchaseOptions
        + ", qrCard=" + qrCard
        + ", subTitle=" + subTitle
        + ", subTitleContainerType=" + subTitleContainerType
        + ", artistName=" + artistName
        + ", albumName=" + albumName
        + ", onBackgroundImageRequired=" + onBackgroundImageRequired
        + ", onLyricsRequired=" + onLyricsRequired
        + ", onMediaViewed=" + onMediaViewed
        + ", musicExperienceActionButtons=" + musicExperienceActionButtons
        + ", isForMusicExperience=" + isForMusicExperience
        + ", isSamplePlayback=" + isSamplePlayback
        + ", platformExtras=" + platformExtras
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MediaMetadataElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MediaMetadataElement instance
   */
  public static ImmutableMediaMetadataElement copyOf(MediaMetadataElement instance) {
    if (instance instanceof ImmutableMediaMetadataElement) {
      return (ImmutableMediaMetadataElement) instance;
    }
    return ImmutableMediaMetadataElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaMetadataElement ImmutableMediaMetadataElement}.
   * <pre>
   * ImmutableMediaMetadataElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link MediaMetadataElement#accessibilityLabel() accessibilityLabel}
   *    .mediaId(String) // required {@link MediaMetadataElement#mediaId() mediaId}
   *    .title(String) // required {@link MediaMetadataElement#title() title}
   *    .artwork(String) // required {@link MediaMetadataElement#artwork() artwork}
   *    .logo(String) // required {@link MediaMetadataElement#logo() logo}
   *    .contentId(String | null) // nullable {@link MediaMetadataElement#contentId() contentId}
   *    .button(ButtonElement | null) // nullable {@link MediaMetadataElement#button() button}
   *    .contextMenu(ContextMenuElement | null) // nullable {@link MediaMetadataElement#contextMenu() contextMenu}
   *    .durationSeconds(Integer | null) // nullable {@link MediaMetadataElement#durationSeconds() durationSeconds}
   *    .addAllOnTransportDownloadButtonRequired|addOnTransportDownloadButtonRequired(Method) // {@link MediaMetadataElement#onTransportDownloadButtonRequired() onTransportDownloadButtonRequired} elements
   *    .transportPurchaseOptions(ContextMenuElement | null) // nullable {@link MediaMetadataElement#transportPurchaseOptions() transportPurchaseOptions}
   *    .qrCard(DialogQRCardTemplate | null) // nullable {@link MediaMetadataElement#qrCard() qrCard}
   *    .subTitle(String | null) // nullable {@link MediaMetadataElement#subTitle() subTitle}
   *    .subTitleContainerType(String | null) // nullable {@link MediaMetadataElement#subTitleContainerType() subTitleContainerType}
   *    .artistName(String) // optional {@link MediaMetadataElement#artistName() artistName}
   *    .albumName(String) // optional {@link MediaMetadataElement#albumName() albumName}
   *    .addAllOnBackgroundImageRequired|addOnBackgroundImageRequired(Method) // {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired} elements
   *    .addAllOnLyricsRequired|addOnLyricsRequired(Method) // {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired} elements
   *    .addAllOnMediaViewed|addOnMediaViewed(Method) // {@link MediaMetadataElement#onMediaViewed() onMediaViewed} elements
   *    .addAllMusicExperienceActionButtons|addMusicExperienceActionButtons(LabeledIconButtonElement) // {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons} elements
   *    .isSamplePlayback(boolean) // optional {@link MediaMetadataElement#isSamplePlayback() isSamplePlayback}
   *    .platformExtras(Map&lt;String, String&gt;) // optional {@link MediaMetadataElement#platformExtras() platformExtras} elements
   *    .build();
   * </pre>
   * @return A new ImmutableMediaMetadataElement builder
   */
  public static ImmutableMediaMetadataElement.Builder builder() {
    return new ImmutableMediaMetadataElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMediaMetadataElement ImmutableMediaMetadataElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaMetadataElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MEDIA_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_ARTWORK = 0x4L;
    private static final long INIT_BIT_LOGO = 0x8L;
    private static final long OPT_BIT_ON_BACKGROUND_IMAGE_REQUIRED = 0x1L;
    private static final long OPT_BIT_ON_LYRICS_REQUIRED = 0x2L;
    private static final long OPT_BIT_ON_MEDIA_VIEWED = 0x4L;
    private static final long OPT_BIT_MUSIC_EXPERIENCE_ACTION_BUTTONS = 0x8L;
    private static final long OPT_BIT_IS_SAMPLE_PLAYBACK = 0x10L;
    private static final long OPT_BIT_PLATFORM_EXTRAS = 0x20L;
    private long initBits = 0xfL;
    private long optBits;

    private String accessibilityLabel;
    private String mediaId;
    private String title;
    private String artwork;
    private String logo;
    private String contentId;
    private ButtonElement button;
    private ContextMenuElement contextMenu;
    private Integer durationSeconds;
    private List<Method> onTransportDownloadButtonRequired = null;
    private ContextMenuElement transportPurchaseOptions;
    private DialogQRCardTemplate qrCard;
    private String subTitle;
    private String subTitleContainerType;
    private String artistName;
    private String albumName;
    private List<Method> onBackgroundImageRequired = new ArrayList<Method>();
    private List<Method> onLyricsRequired = new ArrayList<Method>();
    private List<Method> onMediaViewed = new ArrayList<Method>();
    private List<LabeledIconButtonElement> musicExperienceActionButtons = new ArrayList<LabeledIconButtonElement>();
    private boolean isSamplePlayback;
    private Map<String, String> platformExtras = new LinkedHashMap<String, String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaMetadataElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaMetadataElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof MediaMetadataElement) {
        MediaMetadataElement instance = (MediaMetadataElement) object;
        albumName(instance.albumName());
        ContextMenuElement transportPurchaseOptionsValue = instance.transportPurchaseOptions();
        if (transportPurchaseOptionsValue != null) {
          transportPurchaseOptions(transportPurchaseOptionsValue);
        }
        Integer durationSecondsValue = instance.durationSeconds();
        if (durationSecondsValue != null) {
          durationSeconds(durationSecondsValue);
        }
        String contentIdValue = instance.contentId();
        if (contentIdValue != null) {
          contentId(contentIdValue);
        }
        artwork(instance.artwork());
        DialogQRCardTemplate qrCardValue = instance.qrCard();
        if (qrCardValue != null) {
          qrCard(qrCardValue);
        }
        mediaId(instance.mediaId());
        title(instance.title());
        List<Method> onTransportDownloadButtonRequiredValue = instance.onTransportDownloadButtonRequired();
        if (onTransportDownloadButtonRequiredValue != null) {
          addAllOnTransportDownloadButtonRequired(onTransportDownloadButtonRequiredValue);
        }
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        addAllOnBackgroundImageRequired(instance.onBackgroundImageRequired());
        addAllMusicExperienceActionButtons(instance.musicExperienceActionButtons());
        String subTitleValue = instance.subTitle();
        if (subTitleValue != null) {
          subTitle(subTitleValue);
        }
        String subTitleContainerTypeValue = instance.subTitleContainerType();
        if (subTitleContainerTypeValue != null) {
          subTitleContainerType(subTitleContainerTypeValue);
        }
        isSamplePlayback(instance.isSamplePlayback());
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        addAllOnLyricsRequired(instance.onLyricsRequired());
        logo(instance.logo());
        artistName(instance.artistName());
        addAllOnMediaViewed(instance.onMediaViewed());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        putAllPlatformExtras(instance.platformExtras());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#mediaId() mediaId} attribute.
     * @param mediaId The value for mediaId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaId")
    public final Builder mediaId(String mediaId) {
      this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
      initBits &= ~INIT_BIT_MEDIA_ID;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#artwork() artwork} attribute.
     * @param artwork The value for artwork 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "artwork")
    public final Builder artwork(String artwork) {
      this.artwork = Objects.requireNonNull(artwork, "artwork");
      initBits &= ~INIT_BIT_ARTWORK;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#logo() logo} attribute.
     * @param logo The value for logo 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "logo")
    public final Builder logo(String logo) {
      this.logo = Objects.requireNonNull(logo, "logo");
      initBits &= ~INIT_BIT_LOGO;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#contentId() contentId} attribute.
     * @param contentId The value for contentId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentId")
    public final Builder contentId(String contentId) {
      this.contentId = contentId;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(ButtonElement button) {
      this.button = button;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#durationSeconds() durationSeconds} attribute.
     * @param durationSeconds The value for durationSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("durationSeconds")
    public final Builder durationSeconds(Integer durationSeconds) {
      this.durationSeconds = durationSeconds;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link MediaMetadataElement#onTransportDownloadButtonRequired() onTransportDownloadButtonRequired} list.
     * Nulls are not permitted.
     * @param element A OnTransportDownloadButtonRequired element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTransportDownloadButtonRequired(Method element) {
      if (this.onTransportDownloadButtonRequired == null) {
        this.onTransportDownloadButtonRequired = new ArrayList<Method>();
      }
      this.onTransportDownloadButtonRequired.add(Objects.requireNonNull(element, "onTransportDownloadButtonRequired element"));
      return (Builder) this;
    }

    /**
     * Adds elements to {@link MediaMetadataElement#onTransportDownloadButtonRequired() onTransportDownloadButtonRequired} list.
     * Nulls are not permitted.
     * @param elements An array of onTransportDownloadButtonRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTransportDownloadButtonRequired(Method... elements) {
      if (this.onTransportDownloadButtonRequired == null) {
        this.onTransportDownloadButtonRequired = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onTransportDownloadButtonRequired.add(Objects.requireNonNull(element, "onTransportDownloadButtonRequired element"));
      }
      return (Builder) this;
    }


    /**
     * Adds elements to {@link MediaMetadataElement#onTransportDownloadButtonRequired() onTransportDownloadButtonRequired} list.
     * Nulls are not permitted.
     * @param elements An iterable of onTransportDownloadButtonRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTransportDownloadButtonRequired(Iterable<? extends Method> elements) {
      Objects.requireNonNull(elements, "onTransportDownloadButtonRequired element");
      if (this.onTransportDownloadButtonRequired == null) {
        this.onTransportDownloadButtonRequired = new ArrayList<Method>();
      }
      for (Method element : elements) {
        this.onTransportDownloadButtonRequired.add(Objects.requireNonNull(element, "onTransportDownloadButtonRequired element"));
      }
      return (Builder) this;
    }

    @JsonProperty("onTransportDownloadButtonRequired")
    public final Builder onTransportDownloadButtonRequired(Iterable<? extends Method> elements) {
      if (elements == null) {
        this.onTransportDownloadButtonRequired = null;
        return (Builder) this;
      }
      this.onTransportDownloadButtonRequired = new ArrayList<Method>();
      return addAllOnTransportDownloadButtonRequired(elements);
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#transportPurchaseOptions() transportPurchaseOptions} attribute.
     * @param transportPurchaseOptions The value for transportPurchaseOptions (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("transportPurchaseOptions")
    public final Builder transportPurchaseOptions(ContextMenuElement transportPurchaseOptions) {
      this.transportPurchaseOptions = transportPurchaseOptions;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#qrCard() qrCard} attribute.
     * @param qrCard The value for qrCard (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("qrCard")
    public final Builder qrCard(DialogQRCardTemplate qrCard) {
      this.qrCard = qrCard;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#subTitle() subTitle} attribute.
     * @param subTitle The value for subTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subTitle")
    public final Builder subTitle(String subTitle) {
      this.subTitle = subTitle;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#subTitleContainerType() subTitleContainerType} attribute.
     * @param subTitleContainerType The value for subTitleContainerType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subTitleContainerType")
    public final Builder subTitleContainerType(String subTitleContainerType) {
      this.subTitleContainerType = subTitleContainerType;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#artistName() artistName} attribute.
     * @param artistName The value for artistName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("artistName")
    public final Builder artistName(String artistName) {
      this.artistName = Objects.requireNonNull(artistName, "artistName");
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#albumName() albumName} attribute.
     * @param albumName The value for albumName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("albumName")
    public final Builder albumName(String albumName) {
      this.albumName = Objects.requireNonNull(albumName, "albumName");
      return (Builder) this;
    }

    /**
     * Adds one element to {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired} list.
     * @param element A onBackgroundImageRequired element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackgroundImageRequired(Method element) {
      this.onBackgroundImageRequired.add(Objects.requireNonNull(element, "onBackgroundImageRequired element"));
      optBits |= OPT_BIT_ON_BACKGROUND_IMAGE_REQUIRED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired} list.
     * @param elements An array of onBackgroundImageRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackgroundImageRequired(Method... elements) {
      for (Method element : elements) {
        this.onBackgroundImageRequired.add(Objects.requireNonNull(element, "onBackgroundImageRequired element"));
      }
      optBits |= OPT_BIT_ON_BACKGROUND_IMAGE_REQUIRED;
      return (Builder) this;
    }


    /**
     * Adds elements to {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired} list.
     * @param elements An iterable of onBackgroundImageRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBackgroundImageRequired(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackgroundImageRequired.add(Objects.requireNonNull(element, "onBackgroundImageRequired element"));
      }
      optBits |= OPT_BIT_ON_BACKGROUND_IMAGE_REQUIRED;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link MediaMetadataElement#onBackgroundImageRequired() onBackgroundImageRequired} list.
     * @param elements An iterable of onBackgroundImageRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackgroundImageRequired")
    public final Builder onBackgroundImageRequired(Iterable<? extends Method> elements) {
      this.onBackgroundImageRequired.clear();
      return addAllOnBackgroundImageRequired(elements);
    }

    /**
     * Adds one element to {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired} list.
     * @param element A onLyricsRequired element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLyricsRequired(Method element) {
      this.onLyricsRequired.add(Objects.requireNonNull(element, "onLyricsRequired element"));
      optBits |= OPT_BIT_ON_LYRICS_REQUIRED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired} list.
     * @param elements An array of onLyricsRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLyricsRequired(Method... elements) {
      for (Method element : elements) {
        this.onLyricsRequired.add(Objects.requireNonNull(element, "onLyricsRequired element"));
      }
      optBits |= OPT_BIT_ON_LYRICS_REQUIRED;
      return (Builder) this;
    }


    /**
     * Adds elements to {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired} list.
     * @param elements An iterable of onLyricsRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLyricsRequired(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLyricsRequired.add(Objects.requireNonNull(element, "onLyricsRequired element"));
      }
      optBits |= OPT_BIT_ON_LYRICS_REQUIRED;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link MediaMetadataElement#onLyricsRequired() onLyricsRequired} list.
     * @param elements An iterable of onLyricsRequired elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLyricsRequired")
    public final Builder onLyricsRequired(Iterable<? extends Method> elements) {
      this.onLyricsRequired.clear();
      return addAllOnLyricsRequired(elements);
    }

    /**
     * Adds one element to {@link MediaMetadataElement#onMediaViewed() onMediaViewed} list.
     * @param element A onMediaViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnMediaViewed(Method element) {
      this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
      optBits |= OPT_BIT_ON_MEDIA_VIEWED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link MediaMetadataElement#onMediaViewed() onMediaViewed} list.
     * @param elements An array of onMediaViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnMediaViewed(Method... elements) {
      for (Method element : elements) {
        this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
      }
      optBits |= OPT_BIT_ON_MEDIA_VIEWED;
      return (Builder) this;
    }


    /**
     * Adds elements to {@link MediaMetadataElement#onMediaViewed() onMediaViewed} list.
     * @param elements An iterable of onMediaViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnMediaViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onMediaViewed.add(Objects.requireNonNull(element, "onMediaViewed element"));
      }
      optBits |= OPT_BIT_ON_MEDIA_VIEWED;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link MediaMetadataElement#onMediaViewed() onMediaViewed} list.
     * @param elements An iterable of onMediaViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onMediaViewed")
    public final Builder onMediaViewed(Iterable<? extends Method> elements) {
      this.onMediaViewed.clear();
      return addAllOnMediaViewed(elements);
    }

    /**
     * Adds one element to {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons} list.
     * @param element A musicExperienceActionButtons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMusicExperienceActionButtons(LabeledIconButtonElement element) {
      this.musicExperienceActionButtons.add(Objects.requireNonNull(element, "musicExperienceActionButtons element"));
      optBits |= OPT_BIT_MUSIC_EXPERIENCE_ACTION_BUTTONS;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons} list.
     * @param elements An array of musicExperienceActionButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMusicExperienceActionButtons(LabeledIconButtonElement... elements) {
      for (LabeledIconButtonElement element : elements) {
        this.musicExperienceActionButtons.add(Objects.requireNonNull(element, "musicExperienceActionButtons element"));
      }
      optBits |= OPT_BIT_MUSIC_EXPERIENCE_ACTION_BUTTONS;
      return (Builder) this;
    }


    /**
     * Adds elements to {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons} list.
     * @param elements An iterable of musicExperienceActionButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllMusicExperienceActionButtons(Iterable<? extends LabeledIconButtonElement> elements) {
      for (LabeledIconButtonElement element : elements) {
        this.musicExperienceActionButtons.add(Objects.requireNonNull(element, "musicExperienceActionButtons element"));
      }
      optBits |= OPT_BIT_MUSIC_EXPERIENCE_ACTION_BUTTONS;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link MediaMetadataElement#musicExperienceActionButtons() musicExperienceActionButtons} list.
     * @param elements An iterable of musicExperienceActionButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("musicExperienceActionButtons")
    public final Builder musicExperienceActionButtons(Iterable<? extends LabeledIconButtonElement> elements) {
      this.musicExperienceActionButtons.clear();
      return addAllMusicExperienceActionButtons(elements);
    }

    /**
     * Initializes the value for the {@link MediaMetadataElement#isSamplePlayback() isSamplePlayback} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MediaMetadataElement#isSamplePlayback() isSamplePlayback}.</em>
     * @param isSamplePlayback The value for isSamplePlayback 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSamplePlayback")
    public final Builder isSamplePlayback(boolean isSamplePlayback) {
      this.isSamplePlayback = isSamplePlayback;
      optBits |= OPT_BIT_IS_SAMPLE_PLAYBACK;
      return (Builder) this;
    }

    /**
     * Put one entry to the {@link MediaMetadataElement#platformExtras() platformExtras} map.
     * Nulls are not permitted. The key and value cannot be null.
     * @param key The key in the platformExtras map
     * @param value The associated value in the platformExtras map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPlatformExtras(String key, String value) {
      this.platformExtras.put(
          Objects.requireNonNull(key, "platformExtras key"),
          Objects.requireNonNull(value, "platformExtras value for key: " + key));
      optBits |= OPT_BIT_PLATFORM_EXTRAS;
      return (Builder) this;
    }

    /**
     * Put one entry to the {@link MediaMetadataElement#platformExtras() platformExtras} map.
     * Nulls are not permitted.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPlatformExtras(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.platformExtras.put(
          Objects.requireNonNull(k, "platformExtras key"),
          Objects.requireNonNull(v, "platformExtras value for key: " + k));
      optBits |= OPT_BIT_PLATFORM_EXTRAS;
      return (Builder) this;
    }

    /**
     * Adds all mappings from the specified map as entries to the {@link MediaMetadataElement#platformExtras() platformExtras} map.
     * Nulls are not permitted. The key and value of the entry cannot be null.
     * @param entries The entries that will be added to the platformExtras map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllPlatformExtras(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.platformExtras.put(
            Objects.requireNonNull(k, "platformExtras key"),
            Objects.requireNonNull(v, "platformExtras value for key: " + k));
      }
      optBits |= OPT_BIT_PLATFORM_EXTRAS;
      return (Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link MediaMetadataElement#platformExtras() platformExtras} map.
     * Nulls are not permitted. The key and value of the entry cannot be null.
     * @param entries The entries that will be added to the platformExtras map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("platformExtras")
    public final Builder platformExtras(Map<String, ? extends String> entries) {
      this.platformExtras.clear();
      optBits |= OPT_BIT_PLATFORM_EXTRAS;
      return putAllPlatformExtras(entries);
    }

    /**
     * Builds a new {@link ImmutableMediaMetadataElement ImmutableMediaMetadataElement}.
     * @return An immutable instance of MediaMetadataElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableMediaMetadataElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMediaMetadataElement(this);
    }

    private boolean onBackgroundImageRequiredIsSet() {
      return (optBits & OPT_BIT_ON_BACKGROUND_IMAGE_REQUIRED) != 0;
    }

    private boolean onLyricsRequiredIsSet() {
      return (optBits & OPT_BIT_ON_LYRICS_REQUIRED) != 0;
    }

    private boolean onMediaViewedIsSet() {
      return (optBits & OPT_BIT_ON_MEDIA_VIEWED) != 0;
    }

    private boolean musicExperienceActionButtonsIsSet() {
      return (optBits & OPT_BIT_MUSIC_EXPERIENCE_ACTION_BUTTONS) != 0;
    }

    private boolean isSamplePlaybackIsSet() {
      return (optBits & OPT_BIT_IS_SAMPLE_PLAYBACK) != 0;
    }

    private boolean platformExtrasIsSet() {
      return (optBits & OPT_BIT_PLATFORM_EXTRAS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_ARTWORK) != 0) attributes.add("artwork");
      if ((initBits & INIT_BIT_LOGO) != 0) attributes.add("logo");
      return "Cannot build MediaMetadataElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly for serialization and deserialization, better is to operate with
   * an immutable object instances directly, or to have {@code Json} dedicated types.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "MediaMetadataElement", generator = "Immutables")
  public static final class Json extends MediaMetadataElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _mediaId;
    @JsonIgnore String _title;
    @JsonIgnore String _artwork;
    @JsonIgnore String _logo;
    @JsonIgnore String _contentId;
    @JsonIgnore ButtonElement _button;
    @JsonIgnore ContextMenuElement _contextMenu;
    @JsonIgnore Integer _durationSeconds;
    @JsonIgnore List<Method> _onTransportDownloadButtonRequired = null;
    @JsonIgnore ContextMenuElement _transportPurchaseOptions;
    @JsonIgnore DialogQRCardTemplate _qrCard;
    @JsonIgnore String _subTitle;
    @JsonIgnore String _subTitleContainerType;
    @JsonIgnore String _artistName;
    @JsonIgnore String _albumName;
    @JsonIgnore List<Method> _onBackgroundImageRequired = Collections.emptyList();
    @JsonIgnore boolean onBackgroundImageRequiredIsSet;
    @JsonIgnore List<Method> _onLyricsRequired = Collections.emptyList();
    @JsonIgnore boolean onLyricsRequiredIsSet;
    @JsonIgnore List<Method> _onMediaViewed = Collections.emptyList();
    @JsonIgnore boolean onMediaViewedIsSet;
    @JsonIgnore List<LabeledIconButtonElement> _musicExperienceActionButtons = Collections.emptyList();
    @JsonIgnore boolean musicExperienceActionButtonsIsSet;
    @JsonIgnore boolean _isSamplePlayback;
    @JsonIgnore boolean isSamplePlaybackIsSet;
    @JsonIgnore Map<String, String> _platformExtras = Collections.emptyMap();
    @JsonIgnore boolean platformExtrasIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty(required = true, value = "artwork")
    public void setArtwork(String artwork) {
      this._artwork = artwork;
    }
    @JsonProperty(required = true, value = "logo")
    public void setLogo(String logo) {
      this._logo = logo;
    }
    @JsonProperty("contentId")
    public void setContentId(String contentId) {
      this._contentId = contentId;
    }
    @JsonProperty("button")
    public void setButton(ButtonElement button) {
      this._button = button;
    }
    @JsonProperty("contextMenu")
    public void setContextMenu(ContextMenuElement contextMenu) {
      this._contextMenu = contextMenu;
    }
    @JsonProperty("durationSeconds")
    public void setDurationSeconds(Integer durationSeconds) {
      this._durationSeconds = durationSeconds;
    }
    @JsonProperty("onTransportDownloadButtonRequired")
    public void setOnTransportDownloadButtonRequired(List<Method> onTransportDownloadButtonRequired) {
      this._onTransportDownloadButtonRequired = onTransportDownloadButtonRequired;
    }
    @JsonProperty("transportPurchaseOptions")
    public void setTransportPurchaseOptions(ContextMenuElement transportPurchaseOptions) {
      this._transportPurchaseOptions = transportPurchaseOptions;
    }
    @JsonProperty("qrCard")
    public void setQrCard(DialogQRCardTemplate qrCard) {
      this._qrCard = qrCard;
    }
    @JsonProperty("subTitle")
    public void setSubTitle(String subTitle) {
      this._subTitle = subTitle;
    }
    @JsonProperty("subTitleContainerType")
    public void setSubTitleContainerType(String subTitleContainerType) {
      this._subTitleContainerType = subTitleContainerType;
    }
    @JsonProperty("artistName")
    public void setArtistName(String artistName) {
      this._artistName = artistName;
    }
    @JsonProperty("albumName")
    public void setAlbumName(String albumName) {
      this._albumName = albumName;
    }
    @JsonProperty("onBackgroundImageRequired")
    public void setOnBackgroundImageRequired(List<Method> onBackgroundImageRequired) {
      this._onBackgroundImageRequired = onBackgroundImageRequired;
      this.onBackgroundImageRequiredIsSet = onBackgroundImageRequired != null;
    }
    @JsonProperty("onLyricsRequired")
    public void setOnLyricsRequired(List<Method> onLyricsRequired) {
      this._onLyricsRequired = onLyricsRequired;
      this.onLyricsRequiredIsSet = onLyricsRequired != null;
    }
    @JsonProperty("onMediaViewed")
    public void setOnMediaViewed(List<Method> onMediaViewed) {
      this._onMediaViewed = onMediaViewed;
      this.onMediaViewedIsSet = onMediaViewed != null;
    }
    @JsonProperty("musicExperienceActionButtons")
    public void setMusicExperienceActionButtons(List<LabeledIconButtonElement> musicExperienceActionButtons) {
      this._musicExperienceActionButtons = musicExperienceActionButtons;
      this.musicExperienceActionButtonsIsSet = musicExperienceActionButtons != null;
    }
    @JsonProperty("isSamplePlayback")
    public void setIsSamplePlayback(boolean isSamplePlayback) {
      this._isSamplePlayback = isSamplePlayback;
      this.isSamplePlaybackIsSet = true;
    }
    @JsonProperty("isForMusicExperience")
    public void setIsForMusicExperience(boolean isForMusicExperience) {
      // Derived from musicExperienceActionButtons: written out, and recomputed when read back.
    }
    @JsonProperty("platformExtras")
    public void setPlatformExtras(Map<String, String> platformExtras) {
      this._platformExtras = platformExtras;
      this.platformExtrasIsSet = platformExtras != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String artwork() { throw new UnsupportedOperationException(); }
    @Override
    public String logo() { throw new UnsupportedOperationException(); }
    @Override
    public String contentId() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement button() { throw new UnsupportedOperationException(); }
    @Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }
    @Override
    public Integer durationSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onTransportDownloadButtonRequired() { throw new UnsupportedOperationException(); }
    @Override
    public ContextMenuElement transportPurchaseOptions() { throw new UnsupportedOperationException(); }
    @Override
    public DialogQRCardTemplate qrCard() { throw new UnsupportedOperationException(); }
    @Override
    public String subTitle() { throw new UnsupportedOperationException(); }
    @Override
    public String subTitleContainerType() { throw new UnsupportedOperationException(); }
    @Override
    public String artistName() { throw new UnsupportedOperationException(); }
    @Override
    public String albumName() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBackgroundImageRequired() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onLyricsRequired() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onMediaViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<LabeledIconButtonElement> musicExperienceActionButtons() { throw new UnsupportedOperationException(); }
    @JsonIgnore @Override
    public boolean isForMusicExperience() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isSamplePlayback() { throw new UnsupportedOperationException(); }
    @Override
    public Map<String, String> platformExtras() { throw new UnsupportedOperationException(); }
  }
  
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
      } else if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
  
  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }}
  }

  /**
   * Creates an immutable instance of {@link MediaMetadataElement} from JSON.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaMetadataElement fromJson(Json json) {
    Builder builder = ImmutableMediaMetadataElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._artwork != null) {
      builder.artwork(json._artwork);
    }
    if (json._logo != null) {
      builder.logo(json._logo);
    }
    if (json._contentId != null) {
      builder.contentId(json._contentId);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._contextMenu != null) {
      builder.contextMenu(json._contextMenu);
    }
    if (json._durationSeconds != null) {
      builder.durationSeconds(json._durationSeconds);
    }
    if (json._onTransportDownloadButtonRequired != null) {
      builder.addAllOnTransportDownloadButtonRequired(json._onTransportDownloadButtonRequired);
    }
    if (json._transportPurchaseOptions != null) {
      builder.transportPurchaseOptions(json._transportPurchaseOptions);
    }
    if (json._qrCard != null) {
      builder.qrCard(json._qrCard);
    }
    if (json._subTitle != null) {
      builder.subTitle(json._subTitle);
    }
    if (json._subTitleContainerType != null) {
      builder.subTitleContainerType(json._subTitleContainerType);
    }
    if (json._artistName != null) {
      builder.artistName(json._artistName);
    }
    if (json._albumName != null) {
      builder.albumName(json._albumName);
    }
    if (json.onBackgroundImageRequiredIsSet) {
      builder.addAllOnBackgroundImageRequired(json._onBackgroundImageRequired);
    }
    if (json.onLyricsRequiredIsSet) {
      builder.addAllOnLyricsRequired(json._onLyricsRequired);
    }
    if (json.onMediaViewedIsSet) {
      builder.addAllOnMediaViewed(json._onMediaViewed);
    }
    if (json.musicExperienceActionButtonsIsSet) {
      builder.addAllMusicExperienceActionButtons(json._musicExperienceActionButtons);
    }
    if (json.isSamplePlaybackIsSet) {
      builder.isSamplePlayback(json._isSamplePlayback);
    }
    if (json.platformExtrasIsSet) {
      builder.putAllPlatformExtras(json._platformExtras);
    }
    return builder.build();
  }
}
