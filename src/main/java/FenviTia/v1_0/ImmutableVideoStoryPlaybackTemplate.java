package FenviTia.v1_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.TemplatesInterface.v1_0.Touch.NowPlayingTemplateInterface.CloseButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.CircleHorizontalItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.PillNavigatorItemElement;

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

@Generated(from = "VideoStoryPlaybackTemplate", generator = "Immutables")
public final class ImmutableVideoStoryPlaybackTemplate extends VideoStoryPlaybackTemplate {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final String id;
  private final String playbackURL;
  private final String asin;
  private final String pid;
  private final String posterUrl;
  private final String title;
  private final Integer durationSeconds;
  private final CircleHorizontalItemElement artistInfo;
  private final PillNavigatorItemElement pillNavigator;
  private final CloseButtonElement closeButton;
  private final String logo;
  private final List<Method> onCreated;
  private final List<Method> onBound;
  private final List<Method> onViewed;
  private final List<Method> onFirstViewed;
  private final List<Method> onInteraction;
  private final List<Method> onLeave;
  private final List<Method> onBackPressed;
  private final List<Method> onRefresh;
  private final TemplateLaunchMode launchMode;
  private final Long cacheSeconds;
  private final boolean autoPlay;
  private final List<Method> onStarted;
  private final List<Method> onResumed;
  private final List<Method> onPaused;
  private final List<Method> onFinished;
  private final List<Method> onStopped;
  private final List<Method> onError;

  private ImmutableVideoStoryPlaybackTemplate(Builder builder) {
    this.id = builder.id;
    this.playbackURL = builder.playbackURL;
    this.asin = builder.asin;
    this.pid = builder.pid;
    this.posterUrl = builder.posterUrl;
    this.title = builder.title;
    this.durationSeconds = builder.durationSeconds;
    this.artistInfo = builder.artistInfo;
    this.pillNavigator = builder.pillNavigator;
    this.closeButton = builder.closeButton;
    this.logo = builder.logo;
    if (builder.onCreatedIsSet()) {
      initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
    }
    if (builder.onBoundIsSet()) {
      initShim.onBound(createUnmodifiableList(true, builder.onBound));
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onFirstViewedIsSet()) {
      initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
    }
    if (builder.onInteractionIsSet()) {
      initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
    }
    if (builder.onLeaveIsSet()) {
      initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
    }
    if (builder.onBackPressedIsSet()) {
      initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
    }
    if (builder.onRefreshIsSet()) {
      initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
    }
    if (builder.launchMode != null) {
      initShim.launchMode(builder.launchMode);
    }
    if (builder.cacheSeconds != null) {
      initShim.cacheSeconds(builder.cacheSeconds);
    }
    if (builder.autoPlayIsSet()) {
      initShim.autoPlay(builder.autoPlay);
    }
    if (builder.onStartedIsSet()) {
      initShim.onStarted(createUnmodifiableList(true, builder.onStarted));
    }
    if (builder.onResumedIsSet()) {
      initShim.onResumed(createUnmodifiableList(true, builder.onResumed));
    }
    if (builder.onPausedIsSet()) {
      initShim.onPaused(createUnmodifiableList(true, builder.onPaused));
    }
    if (builder.onFinishedIsSet()) {
      initShim.onFinished(createUnmodifiableList(true, builder.onFinished));
    }
    if (builder.onStoppedIsSet()) {
      initShim.onStopped(createUnmodifiableList(true, builder.onStopped));
    }
    if (builder.onErrorIsSet()) {
      initShim.onError(createUnmodifiableList(true, builder.onError));
    }
    this.onCreated = initShim.onCreated();
    this.onBound = initShim.onBound();
    this.onViewed = initShim.onViewed();
    this.onFirstViewed = initShim.onFirstViewed();
    this.onInteraction = initShim.onInteraction();
    this.onLeave = initShim.onLeave();
    this.onBackPressed = initShim.onBackPressed();
    this.onRefresh = initShim.onRefresh();
    this.launchMode = initShim.launchMode();
    this.cacheSeconds = initShim.cacheSeconds();
    this.autoPlay = initShim.autoPlay();
    this.onStarted = initShim.onStarted();
    this.onResumed = initShim.onResumed();
    this.onPaused = initShim.onPaused();
    this.onFinished = initShim.onFinished();
    this.onStopped = initShim.onStopped();
    this.onError = initShim.onError();
    this.initShim = null;
  }

  private ImmutableVideoStoryPlaybackTemplate(
      String id,
      List<Method> onCreated,
      List<Method> onBound,
      List<Method> onViewed,
      List<Method> onFirstViewed,
      List<Method> onInteraction,
      List<Method> onLeave,
      List<Method> onBackPressed,
      List<Method> onRefresh,
      TemplateLaunchMode launchMode,
      Long cacheSeconds,
      String playbackURL,
      String asin,
      String pid,
      String posterUrl,
      String title,
      Integer durationSeconds,
      CircleHorizontalItemElement artistInfo,
      PillNavigatorItemElement pillNavigator,
      CloseButtonElement closeButton,
      String logo,
      boolean autoPlay,
      List<Method> onStarted,
      List<Method> onResumed,
      List<Method> onPaused,
      List<Method> onFinished,
      List<Method> onStopped,
      List<Method> onError) {
    this.id = id;
    this.onCreated = onCreated;
    this.onBound = onBound;
    this.onViewed = onViewed;
    this.onFirstViewed = onFirstViewed;
    this.onInteraction = onInteraction;
    this.onLeave = onLeave;
    this.onBackPressed = onBackPressed;
    this.onRefresh = onRefresh;
    this.launchMode = launchMode;
    this.cacheSeconds = cacheSeconds;
    this.playbackURL = playbackURL;
    this.asin = asin;
    this.pid = pid;
    this.posterUrl = posterUrl;
    this.title = title;
    this.durationSeconds = durationSeconds;
    this.artistInfo = artistInfo;
    this.pillNavigator = pillNavigator;
    this.closeButton = closeButton;
    this.logo = logo;
    this.autoPlay = autoPlay;
    this.onStarted = onStarted;
    this.onResumed = onResumed;
    this.onPaused = onPaused;
    this.onFinished = onFinished;
    this.onStopped = onStopped;
    this.onError = onError;
    this.initShim = null;
  }

  @Generated(from = "VideoStoryPlaybackTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {
    }

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBound;

    public List<Method> onBound() {
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFirstViewed;

    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInteraction;

    public List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLeave;

    public List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    public void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }

    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBackPressed;

    public List<Method> onBackPressed() {
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    public void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }

    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onRefresh;

    public List<Method> onRefresh() {
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }

    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;

    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = Objects.requireNonNull(ImmutableVideoStoryPlaybackTemplate.super.launchMode(), "launchMode");
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    public void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }

    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    private Long cacheSeconds;

    public Long cacheSeconds() {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        this.cacheSeconds = Objects.requireNonNull(ImmutableVideoStoryPlaybackTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte autoPlayBuildStage = STAGE_UNINITIALIZED;
    private boolean autoPlay;

    public boolean autoPlay() {
      if (autoPlayBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (autoPlayBuildStage == STAGE_UNINITIALIZED) {
        autoPlayBuildStage = STAGE_INITIALIZING;
        this.autoPlay = ImmutableVideoStoryPlaybackTemplate.super.autoPlay();
        autoPlayBuildStage = STAGE_INITIALIZED;
      }
      return this.autoPlay;
    }

    public void autoPlay(boolean autoPlay) {
      this.autoPlay = autoPlay;
      autoPlayBuildStage = STAGE_INITIALIZED;
    }

    private byte onStartedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onStarted;

    public List<Method> onStarted() {
      if (onStartedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onStartedBuildStage == STAGE_UNINITIALIZED) {
        onStartedBuildStage = STAGE_INITIALIZING;
        this.onStarted = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onStarted(), true, false));
        onStartedBuildStage = STAGE_INITIALIZED;
      }
      return this.onStarted;
    }

    public void onStarted(List<Method> onStarted) {
      this.onStarted = onStarted;
      onStartedBuildStage = STAGE_INITIALIZED;
    }

    private byte onResumedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onResumed;

    public List<Method> onResumed() {
      if (onResumedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onResumedBuildStage == STAGE_UNINITIALIZED) {
        onResumedBuildStage = STAGE_INITIALIZING;
        this.onResumed = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onResumed(), true, false));
        onResumedBuildStage = STAGE_INITIALIZED;
      }
      return this.onResumed;
    }

    public void onResumed(List<Method> onResumed) {
      this.onResumed = onResumed;
      onResumedBuildStage = STAGE_INITIALIZED;
    }

    private byte onPausedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onPaused;

    public List<Method> onPaused() {
      if (onPausedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onPausedBuildStage == STAGE_UNINITIALIZED) {
        onPausedBuildStage = STAGE_INITIALIZING;
        this.onPaused = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onPaused(), true, false));
        onPausedBuildStage = STAGE_INITIALIZED;
      }
      return this.onPaused;
    }

    public void onPaused(List<Method> onPaused) {
      this.onPaused = onPaused;
      onPausedBuildStage = STAGE_INITIALIZED;
    }

    private byte onFinishedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFinished;

    public List<Method> onFinished() {
      if (onFinishedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFinishedBuildStage == STAGE_UNINITIALIZED) {
        onFinishedBuildStage = STAGE_INITIALIZING;
        this.onFinished = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onFinished(), true, false));
        onFinishedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFinished;
    }

    public void onFinished(List<Method> onFinished) {
      this.onFinished = onFinished;
      onFinishedBuildStage = STAGE_INITIALIZED;
    }

    private byte onStoppedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onStopped;

    public List<Method> onStopped() {
      if (onStoppedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onStoppedBuildStage == STAGE_UNINITIALIZED) {
        onStoppedBuildStage = STAGE_INITIALIZING;
        this.onStopped = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onStopped(), true, false));
        onStoppedBuildStage = STAGE_INITIALIZED;
      }
      return this.onStopped;
    }

    public void onStopped(List<Method> onStopped) {
      this.onStopped = onStopped;
      onStoppedBuildStage = STAGE_INITIALIZED;
    }

    private byte onErrorBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onError;

    public List<Method> onError() {
      if (onErrorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onErrorBuildStage == STAGE_UNINITIALIZED) {
        onErrorBuildStage = STAGE_INITIALIZING;
        this.onError = createUnmodifiableList(false, createSafeList(ImmutableVideoStoryPlaybackTemplate.super.onError(), true, false));
        onErrorBuildStage = STAGE_INITIALIZED;
      }
      return this.onError;
    }

    public void onError(List<Method> onError) {
      this.onError = onError;
      onErrorBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onCreatedBuildStage == STAGE_INITIALIZING) attributes.add("onCreated");
      if (onBoundBuildStage == STAGE_INITIALIZING) attributes.add("onBound");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) attributes.add("onFirstViewed");
      if (onInteractionBuildStage == STAGE_INITIALIZING) attributes.add("onInteraction");
      if (onLeaveBuildStage == STAGE_INITIALIZING) attributes.add("onLeave");
      if (onBackPressedBuildStage == STAGE_INITIALIZING) attributes.add("onBackPressed");
      if (onRefreshBuildStage == STAGE_INITIALIZING) attributes.add("onRefresh");
      if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) attributes.add("cacheSeconds");
      if (autoPlayBuildStage == STAGE_INITIALIZING) attributes.add("autoPlay");
      if (onStartedBuildStage == STAGE_INITIALIZING) attributes.add("onStarted");
      if (onResumedBuildStage == STAGE_INITIALIZING) attributes.add("onResumed");
      if (onPausedBuildStage == STAGE_INITIALIZING) attributes.add("onPaused");
      if (onFinishedBuildStage == STAGE_INITIALIZING) attributes.add("onFinished");
      if (onStoppedBuildStage == STAGE_INITIALIZING) attributes.add("onStopped");
      if (onErrorBuildStage == STAGE_INITIALIZING) attributes.add("onError");
      return "Cannot build VideoStoryPlaybackTemplate, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code onCreated} attribute
   */
  @JsonProperty("onCreated")
  @Override
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  /**
   * @return The value of the {@code onBound} attribute
   */
  @JsonProperty("onBound")
  @Override
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code onFirstViewed} attribute
   */
  @JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * @return The value of the {@code onInteraction} attribute
   */
  @JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  /**
   * @return The value of the {@code onLeave} attribute
   */
  @JsonProperty("onLeave")
  @Override
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  /**
   * @return The value of the {@code onBackPressed} attribute
   */
  @JsonProperty("onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * @return The value of the {@code onRefresh} attribute
   */
  @JsonProperty("onRefresh")
  @Override
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  /**
   * @return The value of the {@code launchMode} attribute
   */
  @JsonProperty("launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  /**
   * @return The value of the {@code cacheSeconds} attribute
   */
  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return The value of the {@code playbackURL} attribute
   */
  @JsonProperty("playbackURL")
  @Override
  public String playbackURL() {
    return playbackURL;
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
   * @return The value of the {@code pid} attribute
   */
  @JsonProperty("pid")
  @Override
  public String pid() {
    return pid;
  }

  /**
   * @return The value of the {@code posterUrl} attribute
   */
  @JsonProperty("posterUrl")
  @Override
  public String posterUrl() {
    return posterUrl;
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
   * @return The value of the {@code durationSeconds} attribute
   */
  @JsonProperty("durationSeconds")
  @Override
  public Integer durationSeconds() {
    return durationSeconds;
  }

  /**
   * @return The value of the {@code artistInfo} attribute
   */
  @JsonProperty("artistInfo")
  @Override
  public CircleHorizontalItemElement artistInfo() {
    return artistInfo;
  }

  /**
   * @return The value of the {@code pillNavigator} attribute
   */
  @JsonProperty("pillNavigator")
  @Override
  public PillNavigatorItemElement pillNavigator() {
    return pillNavigator;
  }

  /**
   * @return The value of the {@code closeButton} attribute
   */
  @JsonProperty("closeButton")
  @Override
  public CloseButtonElement closeButton() {
    return closeButton;
  }

  /**
   * @return The value of the {@code logo} attribute
   */
  @JsonProperty("logo")
  @Override
  public String logo() {
    return logo;
  }

  /**
   * @return The value of the {@code autoPlay} attribute
   */
  @JsonProperty("autoPlay")
  @Override
  public boolean autoPlay() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.autoPlay()
        : this.autoPlay;
  }

  /**
   * @return The value of the {@code onStarted} attribute
   */
  @JsonProperty("onStarted")
  @Override
  public List<Method> onStarted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onStarted()
        : this.onStarted;
  }

  /**
   * @return The value of the {@code onResumed} attribute
   */
  @JsonProperty("onResumed")
  @Override
  public List<Method> onResumed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onResumed()
        : this.onResumed;
  }

  /**
   * @return The value of the {@code onPaused} attribute
   */
  @JsonProperty("onPaused")
  @Override
  public List<Method> onPaused() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onPaused()
        : this.onPaused;
  }

  /**
   * @return The value of the {@code onFinished} attribute
   */
  @JsonProperty("onFinished")
  @Override
  public List<Method> onFinished() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFinished()
        : this.onFinished;
  }

  /**
   * @return The value of the {@code onStopped} attribute
   */
  @JsonProperty("onStopped")
  @Override
  public List<Method> onStopped() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onStopped()
        : this.onStopped;
  }

  /**
   * @return The value of the {@code onError} attribute
   */
  @JsonProperty("onError")
  @Override
  public List<Method> onError() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onError()
        : this.onError;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#id() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        value,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        newValue,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        newValue,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        newValue,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#cacheSeconds() cacheSeconds} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        newValue,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#playbackURL() playbackURL} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackURL
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withPlaybackURL(String value) {
    if (Objects.equals(this.playbackURL, value)) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        value,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#asin() asin} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for asin
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withAsin(String value) {
    if (Objects.equals(this.asin, value)) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        value,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#pid() pid} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withPid(String value) {
    if (Objects.equals(this.pid, value)) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        value,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#posterUrl() posterUrl} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for posterUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withPosterUrl(String value) {
    if (Objects.equals(this.posterUrl, value)) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        value,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#title() title} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withTitle(String value) {
    if (Objects.equals(this.title, value)) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        value,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link VideoStoryPlaybackTemplate#durationSeconds() durationSeconds} attribute.
   * @param value The value for durationSeconds
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withDurationSeconds(Integer value) {
    Integer newValue = value;
    if (Objects.equals(this.durationSeconds, newValue)) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        newValue,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#artistInfo() artistInfo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for artistInfo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withArtistInfo(CircleHorizontalItemElement value) {
    if (this.artistInfo == value) return this;
    CircleHorizontalItemElement newValue = value;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        newValue,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#pillNavigator() pillNavigator} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pillNavigator
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withPillNavigator(PillNavigatorItemElement value) {
    if (this.pillNavigator == value) return this;
    PillNavigatorItemElement newValue = value;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        newValue,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#closeButton() closeButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for closeButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withCloseButton(CloseButtonElement value) {
    if (this.closeButton == value) return this;
    CloseButtonElement newValue = value;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        newValue,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#logo() logo} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withLogo(String value) {
    if (Objects.equals(this.logo, value)) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        value,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryPlaybackTemplate#autoPlay() autoPlay} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for autoPlay
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withAutoPlay(boolean value) {
    if (this.autoPlay == value) return this;
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        value,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onStarted() onStarted}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnStarted(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        newValue,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onStarted() onStarted}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onStarted elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnStarted(Iterable<? extends Method> elements) {
    if (this.onStarted == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        newValue,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onResumed() onResumed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnResumed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        newValue,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onResumed() onResumed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onResumed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnResumed(Iterable<? extends Method> elements) {
    if (this.onResumed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        newValue,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onPaused() onPaused}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnPaused(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        newValue,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onPaused() onPaused}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onPaused elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnPaused(Iterable<? extends Method> elements) {
    if (this.onPaused == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        newValue,
        this.onFinished,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onFinished() onFinished}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnFinished(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        newValue,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onFinished() onFinished}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFinished elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnFinished(Iterable<? extends Method> elements) {
    if (this.onFinished == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        newValue,
        this.onStopped,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onStopped() onStopped}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnStopped(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        newValue,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onStopped() onStopped}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onStopped elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnStopped(Iterable<? extends Method> elements) {
    if (this.onStopped == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        newValue,
        this.onError);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onError() onError}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VideoStoryPlaybackTemplate#onError() onError}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onError elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVideoStoryPlaybackTemplate withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVideoStoryPlaybackTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onViewed,
        this.onFirstViewed,
        this.onInteraction,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.playbackURL,
        this.asin,
        this.pid,
        this.posterUrl,
        this.title,
        this.durationSeconds,
        this.artistInfo,
        this.pillNavigator,
        this.closeButton,
        this.logo,
        this.autoPlay,
        this.onStarted,
        this.onResumed,
        this.onPaused,
        this.onFinished,
        this.onStopped,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoStoryPlaybackTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoStoryPlaybackTemplate
        && equalsByValue((ImmutableVideoStoryPlaybackTemplate) another);
  }

  private boolean equalsByValue(ImmutableVideoStoryPlaybackTemplate another) {
    return Objects.equals(id, another.id)
        && onCreated.equals(another.onCreated)
        && onBound.equals(another.onBound)
        && onViewed.equals(another.onViewed)
        && onFirstViewed.equals(another.onFirstViewed)
        && onInteraction.equals(another.onInteraction)
        && onLeave.equals(another.onLeave)
        && onBackPressed.equals(another.onBackPressed)
        && onRefresh.equals(another.onRefresh)
        && launchMode.equals(another.launchMode)
        && cacheSeconds.equals(another.cacheSeconds)
        && Objects.equals(playbackURL, another.playbackURL)
        && Objects.equals(asin, another.asin)
        && Objects.equals(pid, another.pid)
        && Objects.equals(posterUrl, another.posterUrl)
        && Objects.equals(title, another.title)
        && Objects.equals(durationSeconds, another.durationSeconds)
        && Objects.equals(artistInfo, another.artistInfo)
        && Objects.equals(pillNavigator, another.pillNavigator)
        && Objects.equals(closeButton, another.closeButton)
        && Objects.equals(logo, another.logo)
        && autoPlay == another.autoPlay
        && onStarted.equals(another.onStarted)
        && onResumed.equals(another.onResumed)
        && onPaused.equals(another.onPaused)
        && onFinished.equals(another.onFinished)
        && onStopped.equals(another.onStopped)
        && onError.equals(another.onError);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code playbackURL}, {@code asin}, {@code pid}, {@code posterUrl}, {@code title}, {@code durationSeconds}, {@code artistInfo}, {@code pillNavigator}, {@code closeButton}, {@code logo}, {@code autoPlay}, {@code onStarted}, {@code onResumed}, {@code onPaused}, {@code onFinished}, {@code onStopped}, {@code onError}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + onCreated.hashCode();
    h += (h << 5) + onBound.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + onFirstViewed.hashCode();
    h += (h << 5) + onInteraction.hashCode();
    h += (h << 5) + onLeave.hashCode();
    h += (h << 5) + onBackPressed.hashCode();
    h += (h << 5) + onRefresh.hashCode();
    h += (h << 5) + launchMode.hashCode();
    h += (h << 5) + cacheSeconds.hashCode();
    h += (h << 5) + Objects.hashCode(playbackURL);
    h += (h << 5) + Objects.hashCode(asin);
    h += (h << 5) + Objects.hashCode(pid);
    h += (h << 5) + Objects.hashCode(posterUrl);
    h += (h << 5) + Objects.hashCode(title);
    h += (h << 5) + Objects.hashCode(durationSeconds);
    h += (h << 5) + Objects.hashCode(artistInfo);
    h += (h << 5) + Objects.hashCode(pillNavigator);
    h += (h << 5) + Objects.hashCode(closeButton);
    h += (h << 5) + Objects.hashCode(logo);
    h += (h << 5) + Boolean.hashCode(autoPlay);
    h += (h << 5) + onStarted.hashCode();
    h += (h << 5) + onResumed.hashCode();
    h += (h << 5) + onPaused.hashCode();
    h += (h << 5) + onFinished.hashCode();
    h += (h << 5) + onStopped.hashCode();
    h += (h << 5) + onError.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VideoStoryPlaybackTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VideoStoryPlaybackTemplate{"
        + "id=" + id
        + ", onCreated=" + onCreated
        + ", onBound=" + onBound
        + ", onViewed=" + onViewed
        + ", onFirstViewed=" + onFirstViewed
        + ", onInteraction=" + onInteraction
        + ", onLeave=" + onLeave
        + ", onBackPressed=" + onBackPressed
        + ", onRefresh=" + onRefresh
        + ", launchMode=" + launchMode
        + ", cacheSeconds=" + cacheSeconds
        + ", playbackURL=" + playbackURL
        + ", asin=" + asin
        + ", pid=" + pid
        + ", posterUrl=" + posterUrl
        + ", title=" + title
        + ", durationSeconds=" + durationSeconds
        + ", artistInfo=" + artistInfo
        + ", pillNavigator=" + pillNavigator
        + ", closeButton=" + closeButton
        + ", logo=" + logo
        + ", autoPlay=" + autoPlay
        + ", onStarted=" + onStarted
        + ", onResumed=" + onResumed
        + ", onPaused=" + onPaused
        + ", onFinished=" + onFinished
        + ", onStopped=" + onStopped
        + ", onError=" + onError
        + "}";
  }

  /**
   * Builds an instance from the Jackson-bound {@link Json} holder; only attributes present in the JSON are set.
   * @param json The holder filled by Jackson
   * @return An immutable VideoStoryPlaybackTemplate instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVideoStoryPlaybackTemplate fromJson(Json json) {
    ImmutableVideoStoryPlaybackTemplate.Builder builder = ImmutableVideoStoryPlaybackTemplate.builder();
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json.onCreatedIsSet) {
      builder.addAllOnCreated(json._onCreated);
    }
    if (json.onBoundIsSet) {
      builder.addAllOnBound(json._onBound);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json.onFirstViewedIsSet) {
      builder.addAllOnFirstViewed(json._onFirstViewed);
    }
    if (json.onInteractionIsSet) {
      builder.addAllOnInteraction(json._onInteraction);
    }
    if (json.onLeaveIsSet) {
      builder.addAllOnLeave(json._onLeave);
    }
    if (json.onBackPressedIsSet) {
      builder.addAllOnBackPressed(json._onBackPressed);
    }
    if (json.onRefreshIsSet) {
      builder.addAllOnRefresh(json._onRefresh);
    }
    if (json._launchMode != null) {
      builder.launchMode(json._launchMode);
    }
    if (json._cacheSeconds != null) {
      builder.cacheSeconds(json._cacheSeconds);
    }
    if (json._playbackURL != null) {
      builder.playbackURL(json._playbackURL);
    }
    if (json._asin != null) {
      builder.asin(json._asin);
    }
    if (json._pid != null) {
      builder.pid(json._pid);
    }
    if (json._posterUrl != null) {
      builder.posterUrl(json._posterUrl);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._durationSeconds != null) {
      builder.durationSeconds(json._durationSeconds);
    }
    if (json._artistInfo != null) {
      builder.artistInfo(json._artistInfo);
    }
    if (json._pillNavigator != null) {
      builder.pillNavigator(json._pillNavigator);
    }
    if (json._closeButton != null) {
      builder.closeButton(json._closeButton);
    }
    if (json._logo != null) {
      builder.logo(json._logo);
    }
    if (json.autoPlayIsSet) {
      builder.autoPlay(json._autoPlay);
    }
    if (json.onStartedIsSet) {
      builder.addAllOnStarted(json._onStarted);
    }
    if (json.onResumedIsSet) {
      builder.addAllOnResumed(json._onResumed);
    }
    if (json.onPausedIsSet) {
      builder.addAllOnPaused(json._onPaused);
    }
    if (json.onFinishedIsSet) {
      builder.addAllOnFinished(json._onFinished);
    }
    if (json.onStoppedIsSet) {
      builder.addAllOnStopped(json._onStopped);
    }
    if (json.onErrorIsSet) {
      builder.addAllOnError(json._onError);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link VideoStoryPlaybackTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoStoryPlaybackTemplate instance
   */
  public static ImmutableVideoStoryPlaybackTemplate copyOf(VideoStoryPlaybackTemplate instance) {
    if (instance instanceof ImmutableVideoStoryPlaybackTemplate) {
      return (ImmutableVideoStoryPlaybackTemplate) instance;
    }
    return ImmutableVideoStoryPlaybackTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoStoryPlaybackTemplate ImmutableVideoStoryPlaybackTemplate}.
   * <pre>
   * ImmutableVideoStoryPlaybackTemplate.builder()
   *    .id(String) // {@link VideoStoryPlaybackTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link VideoStoryPlaybackTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link VideoStoryPlaybackTemplate#cacheSeconds() cacheSeconds}
   *    .playbackURL(String) // {@link VideoStoryPlaybackTemplate#playbackURL() playbackURL}
   *    .asin(String) // {@link VideoStoryPlaybackTemplate#asin() asin}
   *    .pid(String) // {@link VideoStoryPlaybackTemplate#pid() pid}
   *    .posterUrl(String) // {@link VideoStoryPlaybackTemplate#posterUrl() posterUrl}
   *    .title(String) // {@link VideoStoryPlaybackTemplate#title() title}
   *    .durationSeconds(Integer) // optional {@link VideoStoryPlaybackTemplate#durationSeconds() durationSeconds}
   *    .artistInfo(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.CircleHorizontalItemElement) // {@link VideoStoryPlaybackTemplate#artistInfo() artistInfo}
   *    .pillNavigator(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.PillNavigatorItemElement) // {@link VideoStoryPlaybackTemplate#pillNavigator() pillNavigator}
   *    .closeButton(Web.TemplatesInterface.v1_0.Touch.NowPlayingTemplateInterface.CloseButtonElement) // {@link VideoStoryPlaybackTemplate#closeButton() closeButton}
   *    .logo(String) // {@link VideoStoryPlaybackTemplate#logo() logo}
   *    .autoPlay(boolean) // {@link VideoStoryPlaybackTemplate#autoPlay() autoPlay}
   *    .addOnStarted|addAllOnStarted(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onStarted() onStarted} elements
   *    .addOnResumed|addAllOnResumed(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onResumed() onResumed} elements
   *    .addOnPaused|addAllOnPaused(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onPaused() onPaused} elements
   *    .addOnFinished|addAllOnFinished(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onFinished() onFinished} elements
   *    .addOnStopped|addAllOnStopped(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onStopped() onStopped} elements
   *    .addOnError|addAllOnError(CoreInterface.v1_0.Method) // {@link VideoStoryPlaybackTemplate#onError() onError} elements
   *    .build();
   * </pre>
   * @return A new ImmutableVideoStoryPlaybackTemplate builder
   */
  public static ImmutableVideoStoryPlaybackTemplate.Builder builder() {
    return new ImmutableVideoStoryPlaybackTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoStoryPlaybackTemplate ImmutableVideoStoryPlaybackTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VideoStoryPlaybackTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_AUTO_PLAY = 0x100L;
    private static final long OPT_BIT_ON_STARTED = 0x200L;
    private static final long OPT_BIT_ON_RESUMED = 0x400L;
    private static final long OPT_BIT_ON_PAUSED = 0x800L;
    private static final long OPT_BIT_ON_FINISHED = 0x1000L;
    private static final long OPT_BIT_ON_STOPPED = 0x2000L;
    private static final long OPT_BIT_ON_ERROR = 0x4000L;
    private long optBits;

    private String id;
    private String playbackURL;
    private String asin;
    private String pid;
    private String posterUrl;
    private String title;
    private Integer durationSeconds;
    private CircleHorizontalItemElement artistInfo;
    private PillNavigatorItemElement pillNavigator;
    private CloseButtonElement closeButton;
    private String logo;
    private boolean autoPlay;
    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private TemplateLaunchMode launchMode;
    private Long cacheSeconds;
    private List<Method> onStarted = new ArrayList<Method>();
    private List<Method> onResumed = new ArrayList<Method>();
    private List<Method> onPaused = new ArrayList<Method>();
    private List<Method> onFinished = new ArrayList<Method>();
    private List<Method> onStopped = new ArrayList<Method>();
    private List<Method> onError = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoStoryPlaybackTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoStoryPlaybackTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // marks the Template attributes already copied, so they are not merged twice
      long bits = 0;
      if (object instanceof VideoStoryPlaybackTemplate) {
        VideoStoryPlaybackTemplate instance = (VideoStoryPlaybackTemplate) object;
        addAllOnBound(instance.onBound());
        addAllOnFinished(instance.onFinished());
        Integer durationSecondsValue = instance.durationSeconds();
        if (durationSecondsValue != null) {
          durationSeconds(durationSecondsValue);
        }
        addAllOnInteraction(instance.onInteraction());
        String pidValue = instance.pid();
        if (pidValue != null) {
          pid(pidValue);
        }
        addAllOnViewed(instance.onViewed());
        String titleValue = instance.title();
        if (titleValue != null) {
          title(titleValue);
        }
        addAllOnPaused(instance.onPaused());
        addAllOnFirstViewed(instance.onFirstViewed());
        CircleHorizontalItemElement artistInfoValue = instance.artistInfo();
        if (artistInfoValue != null) {
          artistInfo(artistInfoValue);
        }
        String posterUrlValue = instance.posterUrl();
        if (posterUrlValue != null) {
          posterUrl(posterUrlValue);
        }
        cacheSeconds(instance.cacheSeconds());
        CloseButtonElement closeButtonValue = instance.closeButton();
        if (closeButtonValue != null) {
          closeButton(closeButtonValue);
        }
        String logoValue = instance.logo();
        if (logoValue != null) {
          logo(logoValue);
        }
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        addAllOnBackPressed(instance.onBackPressed());
        addAllOnError(instance.onError());
        addAllOnRefresh(instance.onRefresh());
        PillNavigatorItemElement pillNavigatorValue = instance.pillNavigator();
        if (pillNavigatorValue != null) {
          pillNavigator(pillNavigatorValue);
        }
        String playbackURLValue = instance.playbackURL();
        if (playbackURLValue != null) {
          playbackURL(playbackURLValue);
        }
        addAllOnResumed(instance.onResumed());
        addAllOnStarted(instance.onStarted());
        launchMode(instance.launchMode());
        String asinValue = instance.asin();
        if (asinValue != null) {
          asin(asinValue);
        }
        addAllOnStopped(instance.onStopped());
        autoPlay(instance.autoPlay());
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        bits |= 0x7FFL;
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        if ((bits & 0x80L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x80L;
        }
        if ((bits & 0x10L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x10L;
        }
        if ((bits & 0x100L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x100L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x4L;
        }
        if ((bits & 0x20L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x8L;
        }
        if ((bits & 0x200L) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x200L;
        }
        if ((bits & 0x40L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          bits |= 0x40L;
        }
        if ((bits & 0x400L) == 0) {
          addAllOnLeave(instance.onLeave());
        }
      }
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onBound() onBound} list.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onInteraction() onInteraction} list.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onLeave() onLeave} list.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onBackPressed() onBackPressed} list.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onRefresh() onRefresh} list.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#launchMode() launchMode} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VideoStoryPlaybackTemplate#launchMode() launchMode}.</em>
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#cacheSeconds() cacheSeconds} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VideoStoryPlaybackTemplate#cacheSeconds() cacheSeconds}.</em>
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#playbackURL() playbackURL} attribute.
     * @param playbackURL The value for playbackURL (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="playbackURL")
    public final Builder playbackURL(String playbackURL) {
      this.playbackURL = playbackURL;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#asin() asin} attribute.
     * @param asin The value for asin 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="asin")
    public final Builder asin(String asin) {
      this.asin = asin;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#pid() pid} attribute.
     * @param pid The value for pid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="pid")
    public final Builder pid(String pid) {
      this.pid = pid;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#posterUrl() posterUrl} attribute.
     * @param posterUrl The value for posterUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="posterUrl")
    public final Builder posterUrl(String posterUrl) {
      this.posterUrl = posterUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#title() title} attribute.
     * @param title The value for title (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="title")
    public final Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * Initializes the optional value {@link VideoStoryPlaybackTemplate#durationSeconds() durationSeconds} to durationSeconds.
     * @param durationSeconds The value for durationSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="durationSeconds")
    public final Builder durationSeconds(Integer durationSeconds) {
      this.durationSeconds = durationSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#artistInfo() artistInfo} attribute.
     * @param artistInfo The value for artistInfo 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="artistInfo")
    public final Builder artistInfo(CircleHorizontalItemElement artistInfo) {
      this.artistInfo = artistInfo;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#pillNavigator() pillNavigator} attribute.
     * @param pillNavigator The value for pillNavigator 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="pillNavigator")
    public final Builder pillNavigator(PillNavigatorItemElement pillNavigator) {
      this.pillNavigator = pillNavigator;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#closeButton() closeButton} attribute.
     * @param closeButton The value for closeButton 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="closeButton")
    public final Builder closeButton(CloseButtonElement closeButton) {
      this.closeButton = closeButton;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#logo() logo} attribute.
     * @param logo The value for logo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="logo")
    public final Builder logo(String logo) {
      this.logo = logo;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryPlaybackTemplate#autoPlay() autoPlay} attribute.
     * @param autoPlay The value for autoPlay 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="autoPlay")
    public final Builder autoPlay(boolean autoPlay) {
      this.autoPlay = autoPlay;
      optBits |= OPT_BIT_AUTO_PLAY;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onStarted() onStarted} list.
     * @param element A onStarted element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStarted(Method element) {
      this.onStarted.add(Objects.requireNonNull(element, "onStarted element"));
      optBits |= OPT_BIT_ON_STARTED;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onStarted() onStarted} list.
     * @param elements An array of onStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStarted(Method... elements) {
      for (Method element : elements) {
        this.onStarted.add(Objects.requireNonNull(element, "onStarted element"));
      }
      optBits |= OPT_BIT_ON_STARTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onStarted() onStarted} list.
     * @param elements An iterable of onStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onStarted")
    public final Builder onStarted(Iterable<? extends Method> elements) {
      this.onStarted.clear();
      return addAllOnStarted(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onStarted() onStarted} list.
     * @param elements An iterable of onStarted elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnStarted(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onStarted.add(Objects.requireNonNull(element, "onStarted element"));
      }
      optBits |= OPT_BIT_ON_STARTED;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onResumed() onResumed} list.
     * @param element A onResumed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnResumed(Method element) {
      this.onResumed.add(Objects.requireNonNull(element, "onResumed element"));
      optBits |= OPT_BIT_ON_RESUMED;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onResumed() onResumed} list.
     * @param elements An array of onResumed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnResumed(Method... elements) {
      for (Method element : elements) {
        this.onResumed.add(Objects.requireNonNull(element, "onResumed element"));
      }
      optBits |= OPT_BIT_ON_RESUMED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onResumed() onResumed} list.
     * @param elements An iterable of onResumed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onResumed")
    public final Builder onResumed(Iterable<? extends Method> elements) {
      this.onResumed.clear();
      return addAllOnResumed(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onResumed() onResumed} list.
     * @param elements An iterable of onResumed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnResumed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onResumed.add(Objects.requireNonNull(element, "onResumed element"));
      }
      optBits |= OPT_BIT_ON_RESUMED;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onPaused() onPaused} list.
     * @param element A onPaused element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPaused(Method element) {
      this.onPaused.add(Objects.requireNonNull(element, "onPaused element"));
      optBits |= OPT_BIT_ON_PAUSED;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onPaused() onPaused} list.
     * @param elements An array of onPaused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPaused(Method... elements) {
      for (Method element : elements) {
        this.onPaused.add(Objects.requireNonNull(element, "onPaused element"));
      }
      optBits |= OPT_BIT_ON_PAUSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onPaused() onPaused} list.
     * @param elements An iterable of onPaused elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onPaused")
    public final Builder onPaused(Iterable<? extends Method> elements) {
      this.onPaused.clear();
      return addAllOnPaused(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onPaused() onPaused} list.
     * @param elements An iterable of onPaused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPaused(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPaused.add(Objects.requireNonNull(element, "onPaused element"));
      }
      optBits |= OPT_BIT_ON_PAUSED;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onFinished() onFinished} list.
     * @param element A onFinished element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFinished(Method element) {
      this.onFinished.add(Objects.requireNonNull(element, "onFinished element"));
      optBits |= OPT_BIT_ON_FINISHED;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onFinished() onFinished} list.
     * @param elements An array of onFinished elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFinished(Method... elements) {
      for (Method element : elements) {
        this.onFinished.add(Objects.requireNonNull(element, "onFinished element"));
      }
      optBits |= OPT_BIT_ON_FINISHED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onFinished() onFinished} list.
     * @param elements An iterable of onFinished elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onFinished")
    public final Builder onFinished(Iterable<? extends Method> elements) {
      this.onFinished.clear();
      return addAllOnFinished(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onFinished() onFinished} list.
     * @param elements An iterable of onFinished elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFinished(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFinished.add(Objects.requireNonNull(element, "onFinished element"));
      }
      optBits |= OPT_BIT_ON_FINISHED;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onStopped() onStopped} list.
     * @param element A onStopped element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStopped(Method element) {
      this.onStopped.add(Objects.requireNonNull(element, "onStopped element"));
      optBits |= OPT_BIT_ON_STOPPED;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onStopped() onStopped} list.
     * @param elements An array of onStopped elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnStopped(Method... elements) {
      for (Method element : elements) {
        this.onStopped.add(Objects.requireNonNull(element, "onStopped element"));
      }
      optBits |= OPT_BIT_ON_STOPPED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onStopped() onStopped} list.
     * @param elements An iterable of onStopped elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onStopped")
    public final Builder onStopped(Iterable<? extends Method> elements) {
      this.onStopped.clear();
      return addAllOnStopped(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onStopped() onStopped} list.
     * @param elements An iterable of onStopped elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnStopped(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onStopped.add(Objects.requireNonNull(element, "onStopped element"));
      }
      optBits |= OPT_BIT_ON_STOPPED;
      return this;
    }

    /**
     * Adds one element to {@link VideoStoryPlaybackTemplate#onError() onError} list.
     * @param element A onError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method element) {
      this.onError.add(Objects.requireNonNull(element, "onError element"));
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onError() onError} list.
     * @param elements An array of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method... elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VideoStoryPlaybackTemplate#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="onError")
    public final Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }


    /**
     * Adds elements to {@link VideoStoryPlaybackTemplate#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnError(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      optBits |= OPT_BIT_ON_ERROR;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideoStoryPlaybackTemplate ImmutableVideoStoryPlaybackTemplate}.
     * @return An immutable instance of VideoStoryPlaybackTemplate
     */
    public ImmutableVideoStoryPlaybackTemplate build() {
      return new ImmutableVideoStoryPlaybackTemplate(this);
    }

    private boolean autoPlayIsSet() {
      return (optBits & OPT_BIT_AUTO_PLAY) != 0;
    }

    private boolean onCreatedIsSet() {
      return (optBits & OPT_BIT_ON_CREATED) != 0;
    }

    private boolean onBoundIsSet() {
      return (optBits & OPT_BIT_ON_BOUND) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean onFirstViewedIsSet() {
      return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
    }

    private boolean onInteractionIsSet() {
      return (optBits & OPT_BIT_ON_INTERACTION) != 0;
    }

    private boolean onLeaveIsSet() {
      return (optBits & OPT_BIT_ON_LEAVE) != 0;
    }

    private boolean onBackPressedIsSet() {
      return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
    }

    private boolean onRefreshIsSet() {
      return (optBits & OPT_BIT_ON_REFRESH) != 0;
    }

    private boolean onStartedIsSet() {
      return (optBits & OPT_BIT_ON_STARTED) != 0;
    }

    private boolean onResumedIsSet() {
      return (optBits & OPT_BIT_ON_RESUMED) != 0;
    }

    private boolean onPausedIsSet() {
      return (optBits & OPT_BIT_ON_PAUSED) != 0;
    }

    private boolean onFinishedIsSet() {
      return (optBits & OPT_BIT_ON_FINISHED) != 0;
    }

    private boolean onStoppedIsSet() {
      return (optBits & OPT_BIT_ON_STOPPED) != 0;
    }

    private boolean onErrorIsSet() {
      return (optBits & OPT_BIT_ON_ERROR) != 0;
    }
  }

  /**
   * Holder that Jackson fills from JSON; {@link #fromJson(Json)} turns it into an immutable instance.
   * The accessors are not supported on this type.
   */
  @Deprecated
  @Generated(from = "VideoStoryPlaybackTemplate", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends VideoStoryPlaybackTemplate {
    @JsonIgnore String _id;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore String _playbackURL;
    @JsonIgnore String _asin;
    @JsonIgnore String _pid;
    @JsonIgnore String _posterUrl;
    @JsonIgnore String _title;
    @JsonIgnore Integer _durationSeconds;
    @JsonIgnore CircleHorizontalItemElement _artistInfo;
    @JsonIgnore PillNavigatorItemElement _pillNavigator;
    @JsonIgnore CloseButtonElement _closeButton;
    @JsonIgnore String _logo;
    @JsonIgnore boolean _autoPlay;
    @JsonIgnore boolean autoPlayIsSet;
    @JsonIgnore List<Method> _onStarted = Collections.emptyList();
    @JsonIgnore boolean onStartedIsSet;
    @JsonIgnore List<Method> _onResumed = Collections.emptyList();
    @JsonIgnore boolean onResumedIsSet;
    @JsonIgnore List<Method> _onPaused = Collections.emptyList();
    @JsonIgnore boolean onPausedIsSet;
    @JsonIgnore List<Method> _onFinished = Collections.emptyList();
    @JsonIgnore boolean onFinishedIsSet;
    @JsonIgnore List<Method> _onStopped = Collections.emptyList();
    @JsonIgnore boolean onStoppedIsSet;
    @JsonIgnore List<Method> _onError = Collections.emptyList();
    @JsonIgnore boolean onErrorIsSet;

    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this._onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
    }

    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this._onBound = onBound;
      this.onBoundIsSet = onBound != null;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) {
      this._onFirstViewed = onFirstViewed;
      this.onFirstViewedIsSet = onFirstViewed != null;
    }

    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) {
      this._onInteraction = onInteraction;
      this.onInteractionIsSet = onInteraction != null;
    }

    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) {
      this._onLeave = onLeave;
      this.onLeaveIsSet = onLeave != null;
    }

    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this._onBackPressed = onBackPressed;
      this.onBackPressedIsSet = onBackPressed != null;
    }

    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this._onRefresh = onRefresh;
      this.onRefreshIsSet = onRefresh != null;
    }

    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this._launchMode = launchMode;
    }

    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this._cacheSeconds = cacheSeconds;
    }

    @JsonProperty("playbackURL")
    public void setPlaybackURL(String playbackURL) {
      this._playbackURL = playbackURL;
    }

    @JsonProperty("asin")
    public void setAsin(String asin) {
      this._asin = asin;
    }

    @JsonProperty("pid")
    public void setPid(String pid) {
      this._pid = pid;
    }

    @JsonProperty("posterUrl")
    public void setPosterUrl(String posterUrl) {
      this._posterUrl = posterUrl;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
      this._title = title;
    }

    @JsonProperty("durationSeconds")
    public void setDurationSeconds(Integer durationSeconds) {
      this._durationSeconds = durationSeconds;
    }

    @JsonProperty("artistInfo")
    public void setArtistInfo(CircleHorizontalItemElement artistInfo) {
      this._artistInfo = artistInfo;
    }

    @JsonProperty("pillNavigator")
    public void setPillNavigator(PillNavigatorItemElement pillNavigator) {
      this._pillNavigator = pillNavigator;
    }

    @JsonProperty("closeButton")
    public void setCloseButton(CloseButtonElement closeButton) {
      this._closeButton = closeButton;
    }

    @JsonProperty("logo")
    public void setLogo(String logo) {
      this._logo = logo;
    }

    @JsonProperty("autoPlay")
    public void setAutoPlay(boolean autoPlay) {
      this._autoPlay = autoPlay;
      this.autoPlayIsSet = true;
    }

    @JsonProperty("onStarted")
    public void setOnStarted(List<Method> onStarted) {
      this._onStarted = onStarted;
      this.onStartedIsSet = onStarted != null;
    }

    @JsonProperty("onResumed")
    public void setOnResumed(List<Method> onResumed) {
      this._onResumed = onResumed;
      this.onResumedIsSet = onResumed != null;
    }

    @JsonProperty("onPaused")
    public void setOnPaused(List<Method> onPaused) {
      this._onPaused = onPaused;
      this.onPausedIsSet = onPaused != null;
    }

    @JsonProperty("onFinished")
    public void setOnFinished(List<Method> onFinished) {
      this._onFinished = onFinished;
      this.onFinishedIsSet = onFinished != null;
    }

    @JsonProperty("onStopped")
    public void setOnStopped(List<Method> onStopped) {
      this._onStopped = onStopped;
      this.onStoppedIsSet = onStopped != null;
    }

    @JsonProperty("onError")
    public void setOnError(List<Method> onError) {
      this._onError = onError;
      this.onErrorIsSet = onError != null;
    }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }

    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }

    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }

    @Override
    public String playbackURL() { throw new UnsupportedOperationException(); }

    @Override
    public String asin() { throw new UnsupportedOperationException(); }

    @Override
    public String pid() { throw new UnsupportedOperationException(); }

    @Override
    public String posterUrl() { throw new UnsupportedOperationException(); }

    @Override
    public String title() { throw new UnsupportedOperationException(); }

    @Override
    public Integer durationSeconds() { throw new UnsupportedOperationException(); }

    @Override
    public CircleHorizontalItemElement artistInfo() { throw new UnsupportedOperationException(); }

    @Override
    public PillNavigatorItemElement pillNavigator() { throw new UnsupportedOperationException(); }

    @Override
    public CloseButtonElement closeButton() { throw new UnsupportedOperationException(); }

    @Override
    public String logo() { throw new UnsupportedOperationException(); }

    @Override
    public boolean autoPlay() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onStarted() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onResumed() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onPaused() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onFinished() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onStopped() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onError() { throw new UnsupportedOperationException(); }

  }

  @SuppressWarnings("unchecked")
  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<EventListenerK>(size);
    } else {
      list = new ArrayList<EventListenerK>();
    }
    for (EventListenerK element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<? extends EventListenerK> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
