package Web.TemplatesInterface.v1_0.Touch.MessageTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.RefinementInterface.v1_0.RefinementHeaderElement;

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

@Generated(from="MessageTemplate", generator="Immutables")
public final class ImmutableMessageTemplate
    extends MessageTemplate {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  // Resolves defaulted attributes during construction and detects initializer cycles.
  @Generated(from="MessageTemplate", generator="Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableMessageTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableMessageTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableMessageTemplate.super.cacheSeconds(), "cacheSeconds");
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
      return "Cannot build MessageTemplate, attribute initializers form cycle " + attributes;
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
  private final String message;
  private final String header;
  private final String subMessage;
  private final String image;
  private final String backgroundImage;
  private final RefinementHeaderElement refinementHeader;

  private ImmutableMessageTemplate(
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
      String message,
      String header,
      String subMessage,
      String image,
      String backgroundImage,
      RefinementHeaderElement refinementHeader) {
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
    this.message = message;
    this.header = header;
    this.subMessage = subMessage;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.refinementHeader = refinementHeader;
    this.initShim = null;
  }

  private ImmutableMessageTemplate(ImmutableMessageTemplate.Builder builder) {
    this.id = builder.id;
    this.message = builder.message;
    this.header = builder.header;
    this.subMessage = builder.subMessage;
    this.image = builder.image;
    this.backgroundImage = builder.backgroundImage;
    this.refinementHeader = builder.refinementHeader;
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

  @Override
  @JsonProperty("onCreated")
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  @Override
  @JsonProperty("onBound")
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @Override
  @JsonProperty("onFirstViewed")
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  @Override
  @JsonProperty("onInteraction")
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  @Override
  @JsonProperty("onLeave")
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  @Override
  @JsonProperty("onBackPressed")
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  @Override
  @JsonProperty("onRefresh")
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  @Override
  @JsonProperty("launchMode")
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  @Override
  @JsonProperty("cacheSeconds")
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  @Override
  @JsonProperty(required = true, value = "message")
  public String message() {
    return message;
  }

  @Override
  @JsonProperty("header")
  public String header() {
    return header;
  }

  @Override
  @JsonProperty("subMessage")
  public String subMessage() {
    return subMessage;
  }

  @Override
  @JsonProperty("image")
  public String image() {
    return image;
  }

  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }

  @Override
  @JsonProperty("refinementHeader")
  public RefinementHeaderElement refinementHeader() {
    return refinementHeader;
  }

  @Override
  @JsonProperty("id")
  public String id() {
    return id;
  }

  public final ImmutableMessageTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMessageTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.message, this.header, this.subMessage, this.image, this.backgroundImage, this.refinementHeader);
  }

  public final ImmutableMessageTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableMessageTemplate(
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
        this.message,
        this.header,
        this.subMessage,
        this.image,
        this.backgroundImage,
        this.refinementHeader);
  }

  public final ImmutableMessageTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableMessageTemplate(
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
        this.message,
        this.header,
        this.subMessage,
        this.image,
        this.backgroundImage,
        this.refinementHeader);
  }

  public final ImmutableMessageTemplate withMessage(String value) {
    String newValue = Objects.requireNonNull(value, "message");
    if (this.message.equals(newValue)) return this;
    return new ImmutableMessageTemplate(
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
        this.header,
        this.subMessage,
        this.image,
        this.backgroundImage,
        this.refinementHeader);
  }

  public final ImmutableMessageTemplate withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableMessageTemplate(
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
        this.message,
        value,
        this.subMessage,
        this.image,
        this.backgroundImage,
        this.refinementHeader);
  }

  public final ImmutableMessageTemplate withSubMessage(String value) {
    if (Objects.equals(this.subMessage, value)) return this;
    return new ImmutableMessageTemplate(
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
        this.message,
        this.header,
        value,
        this.image,
        this.backgroundImage,
        this.refinementHeader);
  }

  public final ImmutableMessageTemplate withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableMessageTemplate(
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
        this.message,
        this.header,
        this.subMessage,
        value,
        this.backgroundImage,
        this.refinementHeader);
  }

  public final ImmutableMessageTemplate withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableMessageTemplate(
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
        this.message,
        this.header,
        this.subMessage,
        this.image,
        value,
        this.refinementHeader);
  }

  public final ImmutableMessageTemplate withRefinementHeader(RefinementHeaderElement value) {
    if (this.refinementHeader == value) return this;
    return new ImmutableMessageTemplate(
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
        this.message,
        this.header,
        this.subMessage,
        this.image,
        this.backgroundImage,
        value);
  }

  public final ImmutableMessageTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableMessageTemplate(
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
        this.message,
        this.header,
        this.subMessage,
        this.image,
        this.backgroundImage,
        this.refinementHeader);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMessageTemplate
        && equalsByValue((ImmutableMessageTemplate) another);
  }

  private boolean equalsByValue(ImmutableMessageTemplate another) {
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
        && message.equals(another.message)
        && Objects.equals(header, another.header)
        && Objects.equals(subMessage, another.subMessage)
        && Objects.equals(image, another.image)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(refinementHeader, another.refinementHeader);
  }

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
    h += (h << 5) + message.hashCode();
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(subMessage);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(refinementHeader);
    return h;
  }

  @Override
  public String toString() {
    return "MessageTemplate{"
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
        + ", message=" + message
        + ", header=" + header
        + ", subMessage=" + subMessage
        + ", image=" + image
        + ", backgroundImage=" + backgroundImage
        + ", refinementHeader=" + refinementHeader
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableMessageTemplate fromJson(Json json) {
    ImmutableMessageTemplate.Builder builder = ImmutableMessageTemplate.builder();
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
    if (json._message != null) {
      builder.message(json._message);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._subMessage != null) {
      builder.subMessage(json._subMessage);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._refinementHeader != null) {
      builder.refinementHeader(json._refinementHeader);
    }
    return builder.build();
  }

  public static ImmutableMessageTemplate.Builder builder() {
    return new ImmutableMessageTemplate.Builder();
  }

  public static ImmutableMessageTemplate copyOf(MessageTemplate instance) {
    if (instance instanceof ImmutableMessageTemplate) {
      return (ImmutableMessageTemplate) instance;
    }
    return ImmutableMessageTemplate.builder()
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<>(list));
        }
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }

  @Generated(from="MessageTemplate", generator="Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x1L << 1;
    private static final long OPT_BIT_ON_VIEWED = 0x1L << 2;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x1L << 3;
    private static final long OPT_BIT_ON_INTERACTION = 0x1L << 4;
    private static final long OPT_BIT_ON_LEAVE = 0x1L << 5;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x1L << 6;
    private static final long OPT_BIT_ON_REFRESH = 0x1L << 7;
    private static final long INIT_BIT_MESSAGE = 0x1L;
    private long initBits = 0x1L;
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
    private String message;
    private String header;
    private String subMessage;
    private String image;
    private String backgroundImage;
    private RefinementHeaderElement refinementHeader;

    private Builder() {
    }

    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(MessageTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // The bits record which Template attributes were already copied from the MessageTemplate view.
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof MessageTemplate) {
        MessageTemplate instance = (MessageTemplate) object;
        addAllOnCreated(instance.onCreated());
        addAllOnBound(instance.onBound());
        addAllOnViewed(instance.onViewed());
        addAllOnFirstViewed(instance.onFirstViewed());
        addAllOnInteraction(instance.onInteraction());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
        addAllOnRefresh(instance.onRefresh());
        launchMode(instance.launchMode());
        cacheSeconds(instance.cacheSeconds());
        message(instance.message());
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        String subMessageValue = instance.subMessage();
        if (subMessageValue != null) {
          subMessage(subMessageValue);
        }
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        RefinementHeaderElement refinementHeaderValue = instance.refinementHeader();
        if (refinementHeaderValue != null) {
          refinementHeader(refinementHeaderValue);
        }
        bits |= 0x1L | 0x1L << 1 | 0x1L << 2 | 0x1L << 3 | 0x1L << 4 | 0x1L << 5 | 0x1L << 6 | 0x1L << 7 | 0x1L << 8 | 0x1L << 9 | 0x1L << 10;
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((bits & 0x1L) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x1L;
        }
        if ((bits & 0x1L << 1) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L << 1;
        }
        if ((bits & 0x1L << 2) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x1L << 2;
        }
        if ((bits & 0x1L << 3) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x1L << 3;
        }
        if ((bits & 0x1L << 4) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x1L << 4;
        }
        if ((bits & 0x1L << 5) == 0) {
          addAllOnLeave(instance.onLeave());
          bits |= 0x1L << 5;
        }
        if ((bits & 0x1L << 6) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          bits |= 0x1L << 6;
        }
        if ((bits & 0x1L << 7) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x1L << 7;
        }
        if ((bits & 0x1L << 8) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x1L << 8;
        }
        if ((bits & 0x1L << 9) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x1L << 9;
        }
        if ((bits & 0x1L << 10) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= 0x1L << 10;
        }
      }
    }

    private boolean onBackPressedIsSet() {
      return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
    }

    private boolean onBoundIsSet() {
      return (optBits & OPT_BIT_ON_BOUND) != 0;
    }

    private boolean onCreatedIsSet() {
      return (optBits & OPT_BIT_ON_CREATED) != 0;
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

    private boolean onRefreshIsSet() {
      return (optBits & OPT_BIT_ON_REFRESH) != 0;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    public final Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    public final Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    public final Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    public final Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    public final Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    public final Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    public final Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    public final Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    @JsonProperty(required = true, value = "message")
    public final Builder message(String message) {
      this.message = Objects.requireNonNull(message, "message");
      initBits &= ~INIT_BIT_MESSAGE;
      return this;
    }

    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    @JsonProperty("subMessage")
    public final Builder subMessage(String subMessage) {
      this.subMessage = subMessage;
      return this;
    }

    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    @JsonProperty("refinementHeader")
    public final Builder refinementHeader(RefinementHeaderElement refinementHeader) {
      this.refinementHeader = refinementHeader;
      return this;
    }

    public ImmutableMessageTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMessageTemplate(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MESSAGE) != 0) attributes.add("message");
      return "Cannot build MessageTemplate, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from="MessageTemplate", generator="Immutables")
  @Deprecated
  public static final class Json extends MessageTemplate {
    @JsonIgnore String _id;
    @JsonIgnore List<Method> _onCreated = Collections.<Method>emptyList();
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onBound = Collections.<Method>emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.<Method>emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.<Method>emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.<Method>emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.<Method>emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.<Method>emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.<Method>emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore String _message;
    @JsonIgnore String _header;
    @JsonIgnore String _subMessage;
    @JsonIgnore String _image;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore RefinementHeaderElement _refinementHeader;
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
    @JsonProperty(required = true, value = "message")
    public void setMessage(String message) {
      this._message = message;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("subMessage")
    public void setSubMessage(String subMessage) {
      this._subMessage = subMessage;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("refinementHeader")
    public void setRefinementHeader(RefinementHeaderElement refinementHeader) {
      this._refinementHeader = refinementHeader;
    }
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
    public String message() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String subMessage() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public RefinementHeaderElement refinementHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
  }
}
