package Remote.AlexaHintsTemplateInterface.v1_0;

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
 * Immutable implementation of {@link AlexaHintsTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAlexaHintsTemplate.builder()}.
 */
@Generated(from = "AlexaHintsTemplate", generator = "Immutables")
public final class ImmutableAlexaHintsTemplate extends AlexaHintsTemplate {

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "AlexaHintsTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableAlexaHintsTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableAlexaHintsTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAlexaHintsTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableAlexaHintsTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableAlexaHintsTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableAlexaHintsTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableAlexaHintsTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableAlexaHintsTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableAlexaHintsTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableAlexaHintsTemplate.super.cacheSeconds(), "cacheSeconds");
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
      return "Cannot build AlexaHintsTemplate, attribute initializers form cycle " + attributes;
    }
  }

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
  private final String headerText;
  private final String prefixText;
  private final List<Hint> hintsTextList;
  private final Long hintTimeoutMs;
  private final Long timeIntervalBetweenHintsMs;
  private final List<Method> onUserInteraction;
  private final List<Method> onTimeout;

  private ImmutableAlexaHintsTemplate(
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
      String headerText,
      String prefixText,
      List<Hint> hintsTextList,
      Long hintTimeoutMs,
      Long timeIntervalBetweenHintsMs,
      List<Method> onUserInteraction,
      List<Method> onTimeout) {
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
    this.headerText = headerText;
    this.prefixText = prefixText;
    this.hintsTextList = hintsTextList;
    this.hintTimeoutMs = hintTimeoutMs;
    this.timeIntervalBetweenHintsMs = timeIntervalBetweenHintsMs;
    this.onUserInteraction = onUserInteraction;
    this.onTimeout = onTimeout;
    this.initShim = null;
  }

  private ImmutableAlexaHintsTemplate(ImmutableAlexaHintsTemplate.Builder builder) {
    this.id = builder.id;
    this.headerText = builder.headerText;
    this.prefixText = builder.prefixText;
    this.hintsTextList = createUnmodifiableList(true, builder.hintsTextList);
    this.hintTimeoutMs = builder.hintTimeoutMs;
    this.timeIntervalBetweenHintsMs = builder.timeIntervalBetweenHintsMs;
    this.onUserInteraction = createUnmodifiableList(true, builder.onUserInteraction);
    this.onTimeout = createUnmodifiableList(true, builder.onTimeout);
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

  /**
   * @return {@code cacheSeconds} attribute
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
   * @return {@code headerText} attribute
   */
  @JsonProperty(value = "headerText", required = true)
  @Override
  public String headerText() {
    return headerText;
  }

  /**
   * @return {@code hintTimeoutMs} attribute
   */
  @JsonProperty(value = "hintTimeoutMs", required = true)
  @Override
  public Long hintTimeoutMs() {
    return hintTimeoutMs;
  }

  /**
   * @return {@code hintsTextList} attribute
   */
  @JsonProperty("hintsTextList")
  @Override
  public List<Hint> hintsTextList() {
    return hintsTextList;
  }

  /**
   * @return {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return {@code launchMode} attribute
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
   * @return {@code onBackPressed} attribute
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
   * @return {@code onBound} attribute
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
   * @return {@code onCreated} attribute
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
   * @return {@code onFirstViewed} attribute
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
   * @return {@code onInteraction} attribute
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
   * @return {@code onLeave} attribute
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
   * @return {@code onRefresh} attribute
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
   * @return {@code onTimeout} attribute
   */
  @JsonProperty("onTimeout")
  @Override
  public List<Method> onTimeout() {
    return onTimeout;
  }

  /**
   * @return {@code onUserInteraction} attribute
   */
  @JsonProperty("onUserInteraction")
  @Override
  public List<Method> onUserInteraction() {
    return onUserInteraction;
  }

  /**
   * @return {@code onViewed} attribute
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
   * @return {@code prefixText} attribute
   */
  @JsonProperty(value = "prefixText", required = true)
  @Override
  public String prefixText() {
    return prefixText;
  }

  /**
   * @return {@code timeIntervalBetweenHintsMs} attribute
   */
  @JsonProperty(value = "timeIntervalBetweenHintsMs", required = true)
  @Override
  public Long timeIntervalBetweenHintsMs() {
    return timeIntervalBetweenHintsMs;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlexaHintsTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlexaHintsTemplate#headerText() headerText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withHeaderText(String value) {
    String newValue = Objects.requireNonNull(value, "headerText");
    if (this.headerText.equals(newValue)) return this;
    return new ImmutableAlexaHintsTemplate(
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
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlexaHintsTemplate#hintTimeoutMs() hintTimeoutMs} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hintTimeoutMs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withHintTimeoutMs(Long value) {
    if (this.hintTimeoutMs.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "hintTimeoutMs");
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        newValue,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#hintsTextList() hintsTextList}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withHintsTextList(Hint... elements) {
    List<Hint> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        newValue,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#hintsTextList() hintsTextList}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of hintsTextList elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withHintsTextList(Iterable<? extends Hint> elements) {
    if (this.hintsTextList == elements) return this;
    List<Hint> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        newValue,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlexaHintsTemplate#id() id} attribute.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlexaHintsTemplate#launchMode() launchMode} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onTimeout() onTimeout}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnTimeout(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onTimeout() onTimeout}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onTimeout elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnTimeout(Iterable<? extends Method> elements) {
    if (this.onTimeout == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onUserInteraction() onUserInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnUserInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        newValue,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onUserInteraction() onUserInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onUserInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnUserInteraction(Iterable<? extends Method> elements) {
    if (this.onUserInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        newValue,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlexaHintsTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlexaHintsTemplate#prefixText() prefixText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for prefixText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withPrefixText(String value) {
    String newValue = Objects.requireNonNull(value, "prefixText");
    if (this.prefixText.equals(newValue)) return this;
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        newValue,
        this.hintsTextList,
        this.hintTimeoutMs,
        this.timeIntervalBetweenHintsMs,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlexaHintsTemplate#timeIntervalBetweenHintsMs() timeIntervalBetweenHintsMs} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeIntervalBetweenHintsMs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlexaHintsTemplate withTimeIntervalBetweenHintsMs(Long value) {
    if (this.timeIntervalBetweenHintsMs.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "timeIntervalBetweenHintsMs");
    return new ImmutableAlexaHintsTemplate(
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
        this.headerText,
        this.prefixText,
        this.hintsTextList,
        this.hintTimeoutMs,
        newValue,
        this.onUserInteraction,
        this.onTimeout);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAlexaHintsTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAlexaHintsTemplate
        && equalsByValue((ImmutableAlexaHintsTemplate) another);
  }

  private boolean equalsByValue(ImmutableAlexaHintsTemplate another) {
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
        && headerText.equals(another.headerText)
        && prefixText.equals(another.prefixText)
        && hintsTextList.equals(another.hintsTextList)
        && hintTimeoutMs.equals(another.hintTimeoutMs)
        && timeIntervalBetweenHintsMs.equals(another.timeIntervalBetweenHintsMs)
        && onUserInteraction.equals(another.onUserInteraction)
        && onTimeout.equals(another.onTimeout);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code headerText}, {@code prefixText}, {@code hintsTextList}, {@code hintTimeoutMs}, {@code timeIntervalBetweenHintsMs}, {@code onUserInteraction}, {@code onTimeout}.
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
    h += (h << 5) + headerText.hashCode();
    h += (h << 5) + prefixText.hashCode();
    h += (h << 5) + hintsTextList.hashCode();
    h += (h << 5) + hintTimeoutMs.hashCode();
    h += (h << 5) + timeIntervalBetweenHintsMs.hashCode();
    h += (h << 5) + onUserInteraction.hashCode();
    h += (h << 5) + onTimeout.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AlexaHintsTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AlexaHintsTemplate{"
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
        + ", headerText=" + headerText
        + ", prefixText=" + prefixText
        + ", hintsTextList=" + hintsTextList
        + ", hintTimeoutMs=" + hintTimeoutMs
        + ", timeIntervalBetweenHintsMs=" + timeIntervalBetweenHintsMs
        + ", onUserInteraction=" + onUserInteraction
        + ", onTimeout=" + onTimeout
        + "}";
  }

  /**
   * Builds an immutable value from its JSON-bound form.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableAlexaHintsTemplate fromJson(Json json) {
    Builder builder = ImmutableAlexaHintsTemplate.builder();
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
    if (json._headerText != null) {
      builder.headerText(json._headerText);
    }
    if (json._prefixText != null) {
      builder.prefixText(json._prefixText);
    }
    if (json._hintsTextList != null) {
      builder.addAllHintsTextList(json._hintsTextList);
    }
    if (json._hintTimeoutMs != null) {
      builder.hintTimeoutMs(json._hintTimeoutMs);
    }
    if (json._timeIntervalBetweenHintsMs != null) {
      builder.timeIntervalBetweenHintsMs(json._timeIntervalBetweenHintsMs);
    }
    if (json._onUserInteraction != null) {
      builder.addAllOnUserInteraction(json._onUserInteraction);
    }
    if (json._onTimeout != null) {
      builder.addAllOnTimeout(json._onTimeout);
    }
    return builder.build();
  }

  /**
   * Creates a builder for {@link ImmutableAlexaHintsTemplate ImmutableAlexaHintsTemplate}.
   * @return A new ImmutableAlexaHintsTemplate builder
   */
  public static ImmutableAlexaHintsTemplate.Builder builder() {
    return new ImmutableAlexaHintsTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAlexaHintsTemplate ImmutableAlexaHintsTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AlexaHintsTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER_TEXT = 0x1L;
    private static final long INIT_BIT_PREFIX_TEXT = 0x2L;
    private static final long INIT_BIT_HINT_TIMEOUT_MS = 0x4L;
    private static final long INIT_BIT_TIME_INTERVAL_BETWEEN_HINTS_MS = 0x8L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long initBits = 0xfL;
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
    private String headerText;
    private String prefixText;
    private List<Hint> hintsTextList = new ArrayList<Hint>();
    private Long hintTimeoutMs;
    private Long timeIntervalBetweenHintsMs;
    private List<Method> onUserInteraction = new ArrayList<Method>();
    private List<Method> onTimeout = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AlexaHintsTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AlexaHintsTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof AlexaHintsTemplate) {
        AlexaHintsTemplate instance = (AlexaHintsTemplate) object;
        addAllOnBound(instance.onBound());
        prefixText(instance.prefixText());
        addAllOnRefresh(instance.onRefresh());
        headerText(instance.headerText());
        hintTimeoutMs(instance.hintTimeoutMs());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        addAllOnFirstViewed(instance.onFirstViewed());
        addAllHintsTextList(instance.hintsTextList());
        cacheSeconds(instance.cacheSeconds());
        addAllOnTimeout(instance.onTimeout());
        launchMode(instance.launchMode());
        addAllOnUserInteraction(instance.onUserInteraction());
        {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
        }
        addAllOnCreated(instance.onCreated());
        timeIntervalBetweenHintsMs(instance.timeIntervalBetweenHintsMs());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
        bits |= 0x7ffL;
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x2L;
        }
        if ((bits & 0x20L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x40L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        if ((bits & 0x80L) == 0) {
          {
            String idValue = instance.id();
            if (idValue != null) {
              id(idValue);
            }
          }
          bits |= 0x80L;
        }
        if ((bits & 0x10L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x10L;
        }
        if ((bits & 0x100L) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          addAllOnLeave(instance.onLeave());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
        }
      }
    }

    /**
     * Initializes the value for the {@link AlexaHintsTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link AlexaHintsTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link AlexaHintsTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link AlexaHintsTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link AlexaHintsTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onBound() onBound} list.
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
     * Adds one element to {@link AlexaHintsTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link AlexaHintsTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link AlexaHintsTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link AlexaHintsTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link AlexaHintsTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link AlexaHintsTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link AlexaHintsTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link AlexaHintsTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link AlexaHintsTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link AlexaHintsTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link AlexaHintsTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link AlexaHintsTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link AlexaHintsTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link AlexaHintsTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link AlexaHintsTemplate#headerText() headerText} attribute.
     * @param headerText The value for headerText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "headerText", required = true)
    public final Builder headerText(String headerText) {
      this.headerText = Objects.requireNonNull(headerText, "headerText");
      initBits &= ~INIT_BIT_HEADER_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link AlexaHintsTemplate#prefixText() prefixText} attribute.
     * @param prefixText The value for prefixText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "prefixText", required = true)
    public final Builder prefixText(String prefixText) {
      this.prefixText = Objects.requireNonNull(prefixText, "prefixText");
      initBits &= ~INIT_BIT_PREFIX_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link AlexaHintsTemplate#hintsTextList() hintsTextList} list.
     * @param element A hintsTextList element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHintsTextList(Hint element) {
      this.hintsTextList.add(Objects.requireNonNull(element, "hintsTextList element"));
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#hintsTextList() hintsTextList} list.
     * @param elements An array of hintsTextList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHintsTextList(Hint... elements) {
      for (Hint element : elements) {
        this.hintsTextList.add(Objects.requireNonNull(element, "hintsTextList element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlexaHintsTemplate#hintsTextList() hintsTextList} list.
     * @param elements An iterable of hintsTextList elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintsTextList")
    public final Builder hintsTextList(Iterable<? extends Hint> elements) {
      this.hintsTextList.clear();
      return addAllHintsTextList(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#hintsTextList() hintsTextList} list.
     * @param elements An iterable of hintsTextList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHintsTextList(Iterable<? extends Hint> elements) {
      for (Hint element : elements) {
        this.hintsTextList.add(Objects.requireNonNull(element, "hintsTextList element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AlexaHintsTemplate#hintTimeoutMs() hintTimeoutMs} attribute.
     * @param hintTimeoutMs The value for hintTimeoutMs 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "hintTimeoutMs", required = true)
    public final Builder hintTimeoutMs(Long hintTimeoutMs) {
      this.hintTimeoutMs = Objects.requireNonNull(hintTimeoutMs, "hintTimeoutMs");
      initBits &= ~INIT_BIT_HINT_TIMEOUT_MS;
      return this;
    }

    /**
     * Initializes the value for the {@link AlexaHintsTemplate#timeIntervalBetweenHintsMs() timeIntervalBetweenHintsMs} attribute.
     * @param timeIntervalBetweenHintsMs The value for timeIntervalBetweenHintsMs 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "timeIntervalBetweenHintsMs", required = true)
    public final Builder timeIntervalBetweenHintsMs(Long timeIntervalBetweenHintsMs) {
      this.timeIntervalBetweenHintsMs = Objects.requireNonNull(timeIntervalBetweenHintsMs, "timeIntervalBetweenHintsMs");
      initBits &= ~INIT_BIT_TIME_INTERVAL_BETWEEN_HINTS_MS;
      return this;
    }

    /**
     * Adds one element to {@link AlexaHintsTemplate#onUserInteraction() onUserInteraction} list.
     * @param element A onUserInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUserInteraction(Method element) {
      this.onUserInteraction.add(Objects.requireNonNull(element, "onUserInteraction element"));
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onUserInteraction() onUserInteraction} list.
     * @param elements An array of onUserInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnUserInteraction(Method... elements) {
      for (Method element : elements) {
        this.onUserInteraction.add(Objects.requireNonNull(element, "onUserInteraction element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlexaHintsTemplate#onUserInteraction() onUserInteraction} list.
     * @param elements An iterable of onUserInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onUserInteraction")
    public final Builder onUserInteraction(Iterable<? extends Method> elements) {
      this.onUserInteraction.clear();
      return addAllOnUserInteraction(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onUserInteraction() onUserInteraction} list.
     * @param elements An iterable of onUserInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnUserInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onUserInteraction.add(Objects.requireNonNull(element, "onUserInteraction element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link AlexaHintsTemplate#onTimeout() onTimeout} list.
     * @param element A onTimeout element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTimeout(Method element) {
      this.onTimeout.add(Objects.requireNonNull(element, "onTimeout element"));
      return this;
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onTimeout() onTimeout} list.
     * @param elements An array of onTimeout elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnTimeout(Method... elements) {
      for (Method element : elements) {
        this.onTimeout.add(Objects.requireNonNull(element, "onTimeout element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AlexaHintsTemplate#onTimeout() onTimeout} list.
     * @param elements An iterable of onTimeout elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onTimeout")
    public final Builder onTimeout(Iterable<? extends Method> elements) {
      this.onTimeout.clear();
      return addAllOnTimeout(elements);
    }

    /**
     * Adds elements to {@link AlexaHintsTemplate#onTimeout() onTimeout} list.
     * @param elements An iterable of onTimeout elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnTimeout(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onTimeout.add(Objects.requireNonNull(element, "onTimeout element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableAlexaHintsTemplate ImmutableAlexaHintsTemplate}.
     * @return An immutable instance of AlexaHintsTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAlexaHintsTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAlexaHintsTemplate(this);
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
      if ((initBits & INIT_BIT_HEADER_TEXT) != 0) attributes.add("headerText");
      if ((initBits & INIT_BIT_PREFIX_TEXT) != 0) attributes.add("prefixText");
      if ((initBits & INIT_BIT_HINT_TIMEOUT_MS) != 0) attributes.add("hintTimeoutMs");
      if ((initBits & INIT_BIT_TIME_INTERVAL_BETWEEN_HINTS_MS) != 0) attributes.add("timeIntervalBetweenHintsMs");
      return "Cannot build AlexaHintsTemplate, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "AlexaHintsTemplate", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends AlexaHintsTemplate {
    @JsonIgnore
    String _id;
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> _onBound = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore
    TemplateLaunchMode _launchMode;
    @JsonIgnore
    Long _cacheSeconds;
    @JsonIgnore
    String _headerText;
    @JsonIgnore
    String _prefixText;
    @JsonIgnore
    List<Hint> _hintsTextList = Collections.emptyList();
    @JsonIgnore
    Long _hintTimeoutMs;
    @JsonIgnore
    Long _timeIntervalBetweenHintsMs;
    @JsonIgnore
    List<Method> _onUserInteraction = Collections.emptyList();
    @JsonIgnore
    List<Method> _onTimeout = Collections.emptyList();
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
    @JsonProperty(value = "headerText", required = true)
    public void setHeaderText(String headerText) {
      this._headerText = headerText;
    }
    @JsonProperty(value = "prefixText", required = true)
    public void setPrefixText(String prefixText) {
      this._prefixText = prefixText;
    }
    @JsonProperty("hintsTextList")
    public void setHintsTextList(List<Hint> hintsTextList) {
      this._hintsTextList = hintsTextList;
    }
    @JsonProperty(value = "hintTimeoutMs", required = true)
    public void setHintTimeoutMs(Long hintTimeoutMs) {
      this._hintTimeoutMs = hintTimeoutMs;
    }
    @JsonProperty(value = "timeIntervalBetweenHintsMs", required = true)
    public void setTimeIntervalBetweenHintsMs(Long timeIntervalBetweenHintsMs) {
      this._timeIntervalBetweenHintsMs = timeIntervalBetweenHintsMs;
    }
    @JsonProperty("onUserInteraction")
    public void setOnUserInteraction(List<Method> onUserInteraction) {
      this._onUserInteraction = onUserInteraction;
    }
    @JsonProperty("onTimeout")
    public void setOnTimeout(List<Method> onTimeout) {
      this._onTimeout = onTimeout;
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
    public String headerText() { throw new UnsupportedOperationException(); }
    @Override
    public String prefixText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Hint> hintsTextList() { throw new UnsupportedOperationException(); }
    @Override
    public Long hintTimeoutMs() { throw new UnsupportedOperationException(); }
    @Override
    public Long timeIntervalBetweenHintsMs() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onUserInteraction() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onTimeout() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable copy of a {@link AlexaHintsTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AlexaHintsTemplate instance
   */
  public static ImmutableAlexaHintsTemplate copyOf(AlexaHintsTemplate instance) {
    if (instance instanceof ImmutableAlexaHintsTemplate) {
      return (ImmutableAlexaHintsTemplate) instance;
    }
    return ImmutableAlexaHintsTemplate.builder()
        .from(instance)
        .build();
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
}
