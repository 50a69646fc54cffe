package MiriMex.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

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

/**
 * Use the builder to create immutable instances:
 * {@code ImmutableCodeTemplate.builder()}.
 */
@Generated(from = "CodeTemplate", generator = "Immutables")
public final class ImmutableCodeTemplate extends CodeTemplate {
  private final String id;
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
  private final String logo;
  private final String title;
  private final String qrSubtitle;
  private final String codeSubtitle;
  private final String qrMessage;
  private final String backgroundImage;
  private final String message;
  private final String code;
  private final Integer pollingIntervalSeconds;
  private final List<Method> onPollingIntervalElapsed;

  private ImmutableCodeTemplate(ImmutableCodeTemplate.Builder builder) {
    this.id = builder.id;
    this.logo = builder.logo;
    this.title = builder.title;
    this.qrSubtitle = builder.qrSubtitle;
    this.codeSubtitle = builder.codeSubtitle;
    this.qrMessage = builder.qrMessage;
    this.backgroundImage = builder.backgroundImage;
    this.message = builder.message;
    this.code = builder.code;
    this.pollingIntervalSeconds = builder.pollingIntervalSeconds;
    this.onPollingIntervalElapsed = createUnmodifiableList(true, builder.onPollingIntervalElapsed);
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
    this.initShim = null;
  }

  private ImmutableCodeTemplate(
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
      String logo,
      String title,
      String qrSubtitle,
      String codeSubtitle,
      String qrMessage,
      String backgroundImage,
      String message,
      String code,
      Integer pollingIntervalSeconds,
      List<Method> onPollingIntervalElapsed) {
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
    this.logo = logo;
    this.title = title;
    this.qrSubtitle = qrSubtitle;
    this.codeSubtitle = codeSubtitle;
    this.qrMessage = qrMessage;
    this.backgroundImage = backgroundImage;
    this.message = message;
    this.code = code;
    this.pollingIntervalSeconds = pollingIntervalSeconds;
    this.onPollingIntervalElapsed = onPollingIntervalElapsed;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CodeTemplate", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = ImmutableCodeTemplate.createUnmodifiableList(false, createSafeList(ImmutableCodeTemplate.super.onCreated(), true, false));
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
        this.onBound = ImmutableCodeTemplate.createUnmodifiableList(false, createSafeList(ImmutableCodeTemplate.super.onBound(), true, false));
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
        this.onViewed = ImmutableCodeTemplate.createUnmodifiableList(false, createSafeList(ImmutableCodeTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = ImmutableCodeTemplate.createUnmodifiableList(false, createSafeList(ImmutableCodeTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = ImmutableCodeTemplate.createUnmodifiableList(false, createSafeList(ImmutableCodeTemplate.super.onInteraction(), true, false));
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
        this.onLeave = ImmutableCodeTemplate.createUnmodifiableList(false, createSafeList(ImmutableCodeTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = ImmutableCodeTemplate.createUnmodifiableList(false, createSafeList(ImmutableCodeTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = ImmutableCodeTemplate.createUnmodifiableList(false, createSafeList(ImmutableCodeTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableCodeTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableCodeTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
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
      return "Cannot build CodeTemplate, attribute initializers form cycle " + attributes;
    }
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("onCreated")
  @Override
  public List<Method> onCreated() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onCreated()
        : this.onCreated;
  }

  @JsonProperty("onBound")
  @Override
  public List<Method> onBound() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onBound()
        : this.onBound;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }

  @JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onFirstViewed()
        : this.onFirstViewed;
  }

  @JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onInteraction()
        : this.onInteraction;
  }

  @JsonProperty("onLeave")
  @Override
  public List<Method> onLeave() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onLeave()
        : this.onLeave;
  }

  @JsonProperty("onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onBackPressed()
        : this.onBackPressed;
  }

  @JsonProperty("onRefresh")
  @Override
  public List<Method> onRefresh() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onRefresh()
        : this.onRefresh;
  }

  @JsonProperty("launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.launchMode()
        : this.launchMode;
  }

  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.cacheSeconds()
        : this.cacheSeconds;
  }

  @JsonProperty(value = "logo", required = true)
  @Override
  public String logo() {
    return logo;
  }

  @JsonProperty(value = "title", required = true)
  @Override
  public String title() {
    return title;
  }

  @JsonProperty("qrSubtitle")
  @Override
  public String qrSubtitle() {
    return qrSubtitle;
  }

  @JsonProperty("codeSubtitle")
  @Override
  public String codeSubtitle() {
    return codeSubtitle;
  }

  @JsonProperty("qrMessage")
  @Override
  public String qrMessage() {
    return qrMessage;
  }

  @JsonProperty(value = "backgroundImage", required = true)
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  @JsonProperty(value = "message", required = true)
  @Override
  public String message() {
    return message;
  }

  @JsonProperty(value = "code", required = true)
  @Override
  public String code() {
    return code;
  }

  @JsonProperty(value = "pollingIntervalSeconds", required = true)
  @Override
  public Integer pollingIntervalSeconds() {
    return pollingIntervalSeconds;
  }

  @JsonProperty("onPollingIntervalElapsed")
  @Override
  public List<Method> onPollingIntervalElapsed() {
    return onPollingIntervalElapsed;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withBackgroundImage(String value) {
    String newValue = Objects.requireNonNull(value, "backgroundImage");
    if (this.backgroundImage.equals(newValue)) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        newValue,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#code() code} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for code
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withCode(String value) {
    String newValue = Objects.requireNonNull(value, "code");
    if (this.code.equals(newValue)) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        newValue,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#codeSubtitle() codeSubtitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for codeSubtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withCodeSubtitle(String value) {
    if (Objects.equals(this.codeSubtitle, value)) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        value,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#logo() logo} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withLogo(String value) {
    String newValue = Objects.requireNonNull(value, "logo");
    if (this.logo.equals(newValue)) return this;
    return new ImmutableCodeTemplate(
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
        newValue,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#message() message} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        newValue,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onPollingIntervalElapsed() onPollingIntervalElapsed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnPollingIntervalElapsed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onPollingIntervalElapsed() onPollingIntervalElapsed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onPollingIntervalElapsed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnPollingIntervalElapsed(Iterable<? extends Method> elements) {
    if (this.onPollingIntervalElapsed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CodeTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCodeTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#pollingIntervalSeconds() pollingIntervalSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pollingIntervalSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withPollingIntervalSeconds(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "pollingIntervalSeconds");
    if (this.pollingIntervalSeconds.equals(newValue)) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        newValue,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#qrMessage() qrMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for qrMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withQrMessage(String value) {
    if (Objects.equals(this.qrMessage, value)) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        this.qrSubtitle,
        this.codeSubtitle,
        value,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#qrSubtitle() qrSubtitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for qrSubtitle
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withQrSubtitle(String value) {
    if (Objects.equals(this.qrSubtitle, value)) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        this.title,
        value,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CodeTemplate#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCodeTemplate withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableCodeTemplate(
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
        this.logo,
        newValue,
        this.qrSubtitle,
        this.codeSubtitle,
        this.qrMessage,
        this.backgroundImage,
        this.message,
        this.code,
        this.pollingIntervalSeconds,
        this.onPollingIntervalElapsed);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCodeTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCodeTemplate
        && equalsByValue((ImmutableCodeTemplate) another);
  }

  private boolean equalsByValue(ImmutableCodeTemplate another) {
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
        && logo.equals(another.logo)
        && title.equals(another.title)
        && Objects.equals(qrSubtitle, another.qrSubtitle)
        && Objects.equals(codeSubtitle, another.codeSubtitle)
        && Objects.equals(qrMessage, another.qrMessage)
        && backgroundImage.equals(another.backgroundImage)
        && message.equals(another.message)
        && code.equals(another.code)
        && pollingIntervalSeconds.equals(another.pollingIntervalSeconds)
        && onPollingIntervalElapsed.equals(another.onPollingIntervalElapsed);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code logo}, {@code title}, {@code qrSubtitle}, {@code codeSubtitle}, {@code qrMessage}, {@code backgroundImage}, {@code message}, {@code code}, {@code pollingIntervalSeconds}, {@code onPollingIntervalElapsed}.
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
    h += (h << 5) + logo.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + Objects.hashCode(qrSubtitle);
    h += (h << 5) + Objects.hashCode(codeSubtitle);
    h += (h << 5) + Objects.hashCode(qrMessage);
    h += (h << 5) + backgroundImage.hashCode();
    h += (h << 5) + message.hashCode();
    h += (h << 5) + code.hashCode();
    h += (h << 5) + pollingIntervalSeconds.hashCode();
    h += (h << 5) + onPollingIntervalElapsed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CodeTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CodeTemplate{"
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
        + ", logo=" + logo
        + ", title=" + title
        + ", qrSubtitle=" + qrSubtitle
        + ", codeSubtitle=" + codeSubtitle
        + ", qrMessage=" + qrMessage
        + ", backgroundImage=" + backgroundImage
        + ", message=" + message
        + ", code=" + code
        + ", pollingIntervalSeconds=" + pollingIntervalSeconds
        + ", onPollingIntervalElapsed=" + onPollingIntervalElapsed
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CodeTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CodeTemplate instance
   */
  public static ImmutableCodeTemplate copyOf(CodeTemplate instance) {
    if (instance instanceof ImmutableCodeTemplate) {
      return (ImmutableCodeTemplate) instance;
    }
    return ImmutableCodeTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCodeTemplate ImmutableCodeTemplate}.
   * <pre>
   * ImmutableCodeTemplate.builder()
   *    .addOnCreated|addAllOnCreated(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link CodeTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link CodeTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link CodeTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link CodeTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link CodeTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link CodeTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link CodeTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link CodeTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link CodeTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link CodeTemplate#cacheSeconds() cacheSeconds}
   *    .logo(String) // required {@link CodeTemplate#logo() logo}
   *    .title(String) // required {@link CodeTemplate#title() title}
   *    .qrSubtitle(String | null) // nullable {@link CodeTemplate#qrSubtitle() qrSubtitle}
   *    .codeSubtitle(String | null) // nullable {@link CodeTemplate#codeSubtitle() codeSubtitle}
   *    .qrMessage(String | null) // nullable {@link CodeTemplate#qrMessage() qrMessage}
   *    .backgroundImage(String) // required {@link CodeTemplate#backgroundImage() backgroundImage}
   *    .message(String) // required {@link CodeTemplate#message() message}
   *    .code(String) // required {@link CodeTemplate#code() code}
   *    .pollingIntervalSeconds(Integer) // required {@link CodeTemplate#pollingIntervalSeconds() pollingIntervalSeconds}
   *    .addOnPollingIntervalElapsed|addAllOnPollingIntervalElapsed(List&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link CodeTemplate#onPollingIntervalElapsed() onPollingIntervalElapsed} elements
   *    .id(String | null) // nullable {@link CodeTemplate#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableCodeTemplate builder
   */
  public static ImmutableCodeTemplate.Builder builder() {
    return new ImmutableCodeTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCodeTemplate ImmutableCodeTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CodeTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LOGO = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_BACKGROUND_IMAGE = 0x4L;
    private static final long INIT_BIT_MESSAGE = 0x8L;
    private static final long INIT_BIT_CODE = 0x10L;
    private static final long INIT_BIT_POLLING_INTERVAL_SECONDS = 0x20L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long initBits = 0x3fL;
    private long optBits;

    private String id;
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
    private String logo;
    private String title;
    private String qrSubtitle;
    private String codeSubtitle;
    private String qrMessage;
    private String backgroundImage;
    private String message;
    private String code;
    private Integer pollingIntervalSeconds;
    private List<Method> onPollingIntervalElapsed = new ArrayList<Method>();

    private Builder() {
    }

    private void mergeInternal(Object instance) {
      // Each bit marks a Template attribute that was already copied, so it is not copied twice.
      long mergedBits;
      if (instance instanceof CodeTemplate) {
        CodeTemplate codeTemplateInstance = (CodeTemplate) instance;
        addAllOnBound(codeTemplateInstance.onBound());
        pollingIntervalSeconds(codeTemplateInstance.pollingIntervalSeconds());
        code(codeTemplateInstance.code());
        addAllOnRefresh(codeTemplateInstance.onRefresh());
        backgroundImage(codeTemplateInstance.backgroundImage());
        addAllOnPollingIntervalElapsed(codeTemplateInstance.onPollingIntervalElapsed());
        addAllOnInteraction(codeTemplateInstance.onInteraction());
        addAllOnViewed(codeTemplateInstance.onViewed());
        title(codeTemplateInstance.title());
        message(codeTemplateInstance.message());
        addAllOnFirstViewed(codeTemplateInstance.onFirstViewed());
        String codeSubtitleValue = codeTemplateInstance.codeSubtitle();
        if (codeSubtitleValue != null) {
          codeSubtitle(codeSubtitleValue);
        }
        cacheSeconds(codeTemplateInstance.cacheSeconds());
        String qrSubtitleValue = codeTemplateInstance.qrSubtitle();
        if (qrSubtitleValue != null) {
          qrSubtitle(qrSubtitleValue);
        }
        launchMode(codeTemplateInstance.launchMode());
        String qrMessageValue = codeTemplateInstance.qrMessage();
        if (qrMessageValue != null) {
          qrMessage(qrMessageValue);
        }
        logo(codeTemplateInstance.logo());
        String idValue = codeTemplateInstance.id();
        if (idValue != null) {
          id(idValue);
        }
        addAllOnCreated(codeTemplateInstance.onCreated());
        addAllOnLeave(codeTemplateInstance.onLeave());
        addAllOnBackPressed(codeTemplateInstance.onBackPressed());
        mergedBits = 0x7ffL;
      } else {
        mergedBits = 0L;
      }
      if (instance instanceof Template) {
        Template template = (Template) instance;
        if ((mergedBits & 0x1L) == 0) {
          addAllOnBound(template.onBound());
          mergedBits |= 0x1L;
        }
        if ((mergedBits & 0x2L) == 0) {
          addAllOnRefresh(template.onRefresh());
          mergedBits |= 0x2L;
        }
        if ((mergedBits & 0x20L) == 0) {
          cacheSeconds(template.cacheSeconds());
          mergedBits |= 0x20L;
        }
        if ((mergedBits & 0x40L) == 0) {
          launchMode(template.launchMode());
          mergedBits |= 0x40L;
        }
        if ((mergedBits & 0x4L) == 0) {
          addAllOnInteraction(template.onInteraction());
          mergedBits |= 0x4L;
        }
        if ((mergedBits & 0x8L) == 0) {
          addAllOnViewed(template.onViewed());
          mergedBits |= 0x8L;
        }
        if ((mergedBits & 0x80L) == 0) {
          String idValue = template.id();
          if (idValue != null) {
            id(idValue);
          }
          mergedBits |= 0x80L;
        }
        if ((mergedBits & 0x10L) == 0) {
          addAllOnFirstViewed(template.onFirstViewed());
          mergedBits |= 0x10L;
        }
        if ((mergedBits & 0x100L) == 0) {
          addAllOnCreated(template.onCreated());
          mergedBits |= 0x100L;
        }
        if ((mergedBits & 0x200L) == 0) {
          addAllOnLeave(template.onLeave());
          mergedBits |= 0x200L;
        }
        if ((mergedBits & 0x400L) == 0) {
          addAllOnBackPressed(template.onBackPressed());
        }
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code codeTemplate} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CodeTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code template} instance. Regular attribute values
     * will be replaced with those from the given instance. Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link CodeTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link CodeTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link CodeTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link CodeTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link CodeTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link CodeTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link CodeTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link CodeTemplate#onBound() onBound} list.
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
     * Adds one element to {@link CodeTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link CodeTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link CodeTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link CodeTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link CodeTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link CodeTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link CodeTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link CodeTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link CodeTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link CodeTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link CodeTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link CodeTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link CodeTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link CodeTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link CodeTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link CodeTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link CodeTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link CodeTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link CodeTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link CodeTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link CodeTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link CodeTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link CodeTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link CodeTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link CodeTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#logo() logo} attribute.
     * @param logo The value for logo
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "logo", required = true)
    public final Builder logo(String logo) {
      this.logo = Objects.requireNonNull(logo, "logo");
      initBits &= ~INIT_BIT_LOGO;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#title() title} attribute.
     * @param title The value for title
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "title", required = true)
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#qrSubtitle() qrSubtitle} attribute.
     * @param qrSubtitle The value for qrSubtitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("qrSubtitle")
    public final Builder qrSubtitle(String qrSubtitle) {
      this.qrSubtitle = qrSubtitle;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#codeSubtitle() codeSubtitle} attribute.
     * @param codeSubtitle The value for codeSubtitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("codeSubtitle")
    public final Builder codeSubtitle(String codeSubtitle) {
      this.codeSubtitle = codeSubtitle;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#qrMessage() qrMessage} attribute.
     * @param qrMessage The value for qrMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("qrMessage")
    public final Builder qrMessage(String qrMessage) {
      this.qrMessage = qrMessage;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "backgroundImage", required = true)
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = Objects.requireNonNull(backgroundImage, "backgroundImage");
      initBits &= ~INIT_BIT_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#message() message} attribute.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "message", required = true)
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#code() code} attribute.
     * @param code The value for code
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "code", required = true)
    public final Builder code(String code) {
      this.code = Objects.requireNonNull(code, "code");
      initBits &= ~INIT_BIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link CodeTemplate#pollingIntervalSeconds() pollingIntervalSeconds} attribute.
     * @param pollingIntervalSeconds The value for pollingIntervalSeconds
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "pollingIntervalSeconds", required = true)
    public final Builder pollingIntervalSeconds(Integer pollingIntervalSeconds) {
      this.pollingIntervalSeconds = Objects.requireNonNull(pollingIntervalSeconds, "pollingIntervalSeconds");
      initBits &= ~INIT_BIT_POLLING_INTERVAL_SECONDS;
      return this;
    }

    /**
     * Adds one element to {@link CodeTemplate#onPollingIntervalElapsed() onPollingIntervalElapsed} list.
     * @param element A onPollingIntervalElapsed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPollingIntervalElapsed(Method element) {
      this.onPollingIntervalElapsed.add(Objects.requireNonNull(element, "onPollingIntervalElapsed element"));
      return this;
    }

    /**
     * Adds elements to {@link CodeTemplate#onPollingIntervalElapsed() onPollingIntervalElapsed} list.
     * @param elements An array of onPollingIntervalElapsed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnPollingIntervalElapsed(Method... elements) {
      for (Method element : elements) {
        this.onPollingIntervalElapsed.add(Objects.requireNonNull(element, "onPollingIntervalElapsed element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CodeTemplate#onPollingIntervalElapsed() onPollingIntervalElapsed} list.
     * @param elements An iterable of onPollingIntervalElapsed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onPollingIntervalElapsed")
    public final Builder onPollingIntervalElapsed(Iterable<? extends Method> elements) {
      this.onPollingIntervalElapsed.clear();
      return addAllOnPollingIntervalElapsed(elements);
    }

    /**
     * Adds elements to {@link CodeTemplate#onPollingIntervalElapsed() onPollingIntervalElapsed} list.
     * @param elements An iterable of onPollingIntervalElapsed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnPollingIntervalElapsed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPollingIntervalElapsed.add(Objects.requireNonNull(element, "onPollingIntervalElapsed element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableCodeTemplate ImmutableCodeTemplate}.
     * @return An immutable instance of CodeTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCodeTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCodeTemplate(this);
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

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_LOGO) != 0) attributes.add("logo");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_BACKGROUND_IMAGE) != 0) attributes.add("backgroundImage");
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
      if ((initBits & INIT_BIT_POLLING_INTERVAL_SECONDS) != 0) attributes.add("pollingIntervalSeconds");
      return "Cannot build CodeTemplate, some of required attributes are not set " + attributes;
    }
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
   * A JSON-binding-oriented ImmutableCodeTemplate builder, but exclusively for
   * Jackson instantiation. DO NOT use it explicitly in your code.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "CodeTemplate", generator = "Immutables")
  public static final class Json extends CodeTemplate {
    @JsonIgnore
    String _id;
    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> _onBound = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    String _logo;
    @JsonIgnore
    String _title;
    @JsonIgnore
    String _qrSubtitle;
    @JsonIgnore
    String _codeSubtitle;
    @JsonIgnore
    String _qrMessage;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _message;
    @JsonIgnore
    String _code;
    @JsonIgnore
    Integer _pollingIntervalSeconds;
    @JsonIgnore
    List<Method> _onPollingIntervalElapsed = Collections.emptyList();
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
    @JsonProperty(value = "logo", required = true)
    public void setLogo(String logo) {
      this._logo = logo;
    }
    @JsonProperty(value = "title", required = true)
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty("qrSubtitle")
    public void setQrSubtitle(String qrSubtitle) {
      this._qrSubtitle = qrSubtitle;
    }
    @JsonProperty("codeSubtitle")
    public void setCodeSubtitle(String codeSubtitle) {
      this._codeSubtitle = codeSubtitle;
    }
    @JsonProperty("qrMessage")
    public void setQrMessage(String qrMessage) {
      this._qrMessage = qrMessage;
    }
    @JsonProperty(value = "backgroundImage", required = true)
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty(value = "message", required = true)
    public void setMessage(String message) {
      this._message = message;
    }
    @JsonProperty(value = "code", required = true)
    public void setCode(String code) {
      this._code = code;
    }
    @JsonProperty(value = "pollingIntervalSeconds", required = true)
    public void setPollingIntervalSeconds(Integer pollingIntervalSeconds) {
      this._pollingIntervalSeconds = pollingIntervalSeconds;
    }
    @JsonProperty("onPollingIntervalElapsed")
    public void setOnPollingIntervalElapsed(List<Method> onPollingIntervalElapsed) {
      this._onPollingIntervalElapsed = onPollingIntervalElapsed;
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
    public String logo() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String qrSubtitle() { throw new UnsupportedOperationException(); }
    @Override
    public String codeSubtitle() { throw new UnsupportedOperationException(); }
    @Override
    public String qrMessage() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String message() { throw new UnsupportedOperationException(); }
    @Override
    public String code() { throw new UnsupportedOperationException(); }
    @Override
    public Integer pollingIntervalSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onPollingIntervalElapsed() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly; it exists for Jackson deserialization.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCodeTemplate fromJson(Json json) {
    ImmutableCodeTemplate.Builder builder = ImmutableCodeTemplate.builder();
    String idValue = json._id;
    if (idValue != null) {
      builder.id(idValue);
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
    if (json._logo != null) {
      builder.logo(json._logo);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._qrSubtitle != null) {
      builder.qrSubtitle(json._qrSubtitle);
    }
    if (json._codeSubtitle != null) {
      builder.codeSubtitle(json._codeSubtitle);
    }
    if (json._qrMessage != null) {
      builder.qrMessage(json._qrMessage);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._message != null) {
      builder.message(json._message);
    }
    if (json._code != null) {
      builder.code(json._code);
    }
    if (json._pollingIntervalSeconds != null) {
      builder.pollingIntervalSeconds(json._pollingIntervalSeconds);
    }
    if (json._onPollingIntervalElapsed != null) {
      builder.addAllOnPollingIntervalElapsed(json._onPollingIntervalElapsed);
    }
    return builder.build();
  }
}
