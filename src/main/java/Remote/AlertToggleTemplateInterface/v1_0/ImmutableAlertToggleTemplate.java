package Remote.AlertToggleTemplateInterface.v1_0;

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
 * Immutable implementation of {@link AlertToggleTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAlertToggleTemplate.builder()}.
 */
@Generated(from = "AlertToggleTemplate", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableAlertToggleTemplate extends AlertToggleTemplate {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final String id;
  private final String title;
  private final String description;
  private final String toggleOnText;
  private final String toggleOffText;
  private final Boolean isToggleOn;
  private final List<Method> onToggleOn;
  private final List<Method> onToggleOff;
  private final String buttonText;
  private final List<Method> onCreated;
  private final List<Method> onBound;
  private final List<Method> onViewed;
  private final List<Method> onFirstViewed;
  private final List<Method> onInteraction;
  private final List<Method> onLeave;
  private final List<Method> onBackPressed;
  private final List<Method> onButtonSelected;
  private final List<Method> onRefresh;
  private final TemplateLaunchMode launchMode;
  private final Long cacheSeconds;

  private ImmutableAlertToggleTemplate(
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
      String title,
      String description,
      String toggleOnText,
      String toggleOffText,
      Boolean isToggleOn,
      List<Method> onToggleOn,
      List<Method> onToggleOff,
      String buttonText,
      List<Method> onButtonSelected) {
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
    this.title = title;
    this.description = description;
    this.toggleOnText = toggleOnText;
    this.toggleOffText = toggleOffText;
    this.isToggleOn = isToggleOn;
    this.onToggleOn = onToggleOn;
    this.onToggleOff = onToggleOff;
    this.buttonText = buttonText;
    this.onButtonSelected = onButtonSelected;
    this.initShim = null;
  }

  private ImmutableAlertToggleTemplate(ImmutableAlertToggleTemplate.Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    this.description = builder.description;
    this.toggleOnText = builder.toggleOnText;
    this.toggleOffText = builder.toggleOffText;
    this.isToggleOn = builder.isToggleOn;
    this.onToggleOn = createUnmodifiableList(true, builder.onToggleOn);
    this.onToggleOff = createUnmodifiableList(true, builder.onToggleOff);
    this.buttonText = builder.buttonText;
    this.onButtonSelected = createUnmodifiableList(true, builder.onButtonSelected);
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

  @Generated(from = "AlertToggleTemplate", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableAlertToggleTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableAlertToggleTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableAlertToggleTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableAlertToggleTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableAlertToggleTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableAlertToggleTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableAlertToggleTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableAlertToggleTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableAlertToggleTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableAlertToggleTemplate.super.cacheSeconds(), "cacheSeconds");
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
      return "Cannot build AlertToggleTemplate, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("id")
  public String id() {
    return id;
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

  @JsonProperty("onToggleOn")
  @Override
  public List<Method> onToggleOn() {
    return onToggleOn;
  }

  @JsonProperty("onToggleOff")
  @Override
  public List<Method> onToggleOff() {
    return onToggleOff;
  }

  @JsonProperty("onButtonSelected")
  @Override
  public List<Method> onButtonSelected() {
    return onButtonSelected;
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
  @JsonProperty(required = true, value = "description")
  public String description() {
    return description;
  }

  @Override
  @JsonProperty(required = true, value = "toggleOnText")
  public String toggleOnText() {
    return toggleOnText;
  }

  @Override
  @JsonProperty(required = true, value = "toggleOffText")
  public String toggleOffText() {
    return toggleOffText;
  }

  @JsonProperty(required = true, value = "isToggleOn")
  @Override
  public Boolean isToggleOn() {
    return isToggleOn;
  }

  @Override
  @JsonProperty(required = true, value = "title")
  public String title() {
    return title;
  }

  @JsonProperty(required = true, value = "buttonText")
  @Override
  public String buttonText() {
    return buttonText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertToggleTemplate#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertToggleTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onToggleOn() onToggleOn}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnToggleOn(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        newValue,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onToggleOn() onToggleOn}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggleOn elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnToggleOn(Iterable<? extends Method> elements) {
    if (this.onToggleOn == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        newValue,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onToggleOff() onToggleOff}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnToggleOff(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        newValue,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onToggleOff() onToggleOff}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onToggleOff elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnToggleOff(Iterable<? extends Method> elements) {
    if (this.onToggleOff == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        newValue,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onButtonSelected() onButtonSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnButtonSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onButtonSelected() onButtonSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onButtonSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnButtonSelected(Iterable<? extends Method> elements) {
    if (this.onButtonSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AlertToggleTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAlertToggleTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertToggleTemplate#launchMode() launchMode} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertToggleTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertToggleTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertToggleTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertToggleTemplate#description() description} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertToggleTemplate withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        newValue,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertToggleTemplate#toggleOnText() toggleOnText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toggleOnText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertToggleTemplate withToggleOnText(String value) {
    String newValue = Objects.requireNonNull(value, "toggleOnText");
    if (this.toggleOnText.equals(newValue)) return this;
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        newValue,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertToggleTemplate#toggleOffText() toggleOffText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toggleOffText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertToggleTemplate withToggleOffText(String value) {
    String newValue = Objects.requireNonNull(value, "toggleOffText");
    if (this.toggleOffText.equals(newValue)) return this;
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        newValue,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertToggleTemplate#isToggleOn() isToggleOn} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isToggleOn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertToggleTemplate withIsToggleOn(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isToggleOn");
    if (this.isToggleOn.equals(newValue)) return this;
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        newValue,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertToggleTemplate#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertToggleTemplate withTitle(String value) {
    String newValue = Objects.requireNonNull(value, "title");
    if (this.title.equals(newValue)) return this;
    return new ImmutableAlertToggleTemplate(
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
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        this.buttonText,
        this.onButtonSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AlertToggleTemplate#buttonText() buttonText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttonText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAlertToggleTemplate withButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "buttonText");
    if (this.buttonText.equals(newValue)) return this;
    return new ImmutableAlertToggleTemplate(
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
        this.title,
        this.description,
        this.toggleOnText,
        this.toggleOffText,
        this.isToggleOn,
        this.onToggleOn,
        this.onToggleOff,
        newValue,
        this.onButtonSelected);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAlertToggleTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAlertToggleTemplate
        && equalsByValue((ImmutableAlertToggleTemplate) another);
  }

  private boolean equalsByValue(ImmutableAlertToggleTemplate another) {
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
        && title.equals(another.title)
        && description.equals(another.description)
        && toggleOnText.equals(another.toggleOnText)
        && toggleOffText.equals(another.toggleOffText)
        && isToggleOn.equals(another.isToggleOn)
        && onToggleOn.equals(another.onToggleOn)
        && onToggleOff.equals(another.onToggleOff)
        && buttonText.equals(another.buttonText)
        && onButtonSelected.equals(another.onButtonSelected);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code title}, {@code description}, {@code toggleOnText}, {@code toggleOffText}, {@code isToggleOn}, {@code onToggleOn}, {@code onToggleOff}, {@code buttonText}, {@code onButtonSelected}.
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
    h += (h << 5) + title.hashCode();
    h += (h << 5) + description.hashCode();
    h += (h << 5) + toggleOnText.hashCode();
    h += (h << 5) + toggleOffText.hashCode();
    h += (h << 5) + isToggleOn.hashCode();
    h += (h << 5) + onToggleOn.hashCode();
    h += (h << 5) + onToggleOff.hashCode();
    h += (h << 5) + buttonText.hashCode();
    h += (h << 5) + onButtonSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AlertToggleTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AlertToggleTemplate{"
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
        + ", title=" + title
        + ", description=" + description
        + ", toggleOnText=" + toggleOnText
        + ", toggleOffText=" + toggleOffText
        + ", isToggleOn=" + isToggleOn
        + ", onToggleOn=" + onToggleOn
        + ", onToggleOff=" + onToggleOff
        + ", buttonText=" + buttonText
        + ", onButtonSelected=" + onButtonSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AlertToggleTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AlertToggleTemplate instance
   */
  public static ImmutableAlertToggleTemplate copyOf(AlertToggleTemplate instance) {
    if (instance instanceof ImmutableAlertToggleTemplate) {
      return (ImmutableAlertToggleTemplate) instance;
    }
    return ImmutableAlertToggleTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAlertToggleTemplate ImmutableAlertToggleTemplate}.
   * <pre>
   * ImmutableAlertToggleTemplate.builder()
   *    .id(String | null) // nullable {@link AlertToggleTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(Method) // {@link AlertToggleTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(Method) // {@link AlertToggleTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link AlertToggleTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link AlertToggleTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link AlertToggleTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link AlertToggleTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link AlertToggleTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link AlertToggleTemplate#onRefresh() onRefresh} elements
   *    .launchMode(TemplateLaunchMode) // optional {@link AlertToggleTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link AlertToggleTemplate#cacheSeconds() cacheSeconds}
   *    .title(String) // required {@link AlertToggleTemplate#title() title}
   *    .description(String) // required {@link AlertToggleTemplate#description() description}
   *    .toggleOnText(String) // required {@link AlertToggleTemplate#toggleOnText() toggleOnText}
   *    .toggleOffText(String) // required {@link AlertToggleTemplate#toggleOffText() toggleOffText}
   *    .isToggleOn(Boolean) // required {@link AlertToggleTemplate#isToggleOn() isToggleOn}
   *    .addOnToggleOn|addAllOnToggleOn(Method) // {@link AlertToggleTemplate#onToggleOn() onToggleOn} elements
   *    .addOnToggleOff|addAllOnToggleOff(Method) // {@link AlertToggleTemplate#onToggleOff() onToggleOff} elements
   *    .buttonText(String) // required {@link AlertToggleTemplate#buttonText() buttonText}
   *    .addOnButtonSelected|addAllOnButtonSelected(Method) // {@link AlertToggleTemplate#onButtonSelected() onButtonSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableAlertToggleTemplate builder
   */
  public static ImmutableAlertToggleTemplate.Builder builder() {
    return new ImmutableAlertToggleTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAlertToggleTemplate ImmutableAlertToggleTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AlertToggleTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long INIT_BIT_TOGGLE_ON_TEXT = 0x4L;
    private static final long INIT_BIT_TOGGLE_OFF_TEXT = 0x8L;
    private static final long INIT_BIT_IS_TOGGLE_ON = 0x10L;
    private static final long INIT_BIT_BUTTON_TEXT = 0x20L;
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
    private String title;
    private String description;
    private String toggleOnText;
    private String toggleOffText;
    private Boolean isToggleOn;
    private List<Method> onToggleOn = new ArrayList<Method>();
    private List<Method> onToggleOff = new ArrayList<Method>();
    private String buttonText;
    private List<Method> onButtonSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Template} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(Template instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code AlertToggleTemplate} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * Collection elements and entries will be added, not replaced.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder from(AlertToggleTemplate instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Copies attribute values from a {@code Template} and/or {@code AlertToggleTemplate} instance;
   * attributes shared by both types are read only once.
   *
   * @param object The instance from which to copy values
   */
  @SuppressWarnings("Duplicates")
  private void from(Object object) {
    long bits = 0;
      if (object instanceof Template) {
        Template instance = (Template) object;
        addAllOnBound(instance.onBound());
        addAllOnRefresh(instance.onRefresh());
        cacheSeconds(instance.cacheSeconds());
        launchMode(instance.launchMode());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        {
          String _nullableValue = instance.id();
          if (_nullableValue != null) {
            id(_nullableValue);
          }
        }
        addAllOnFirstViewed(instance.onFirstViewed());
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
        bits |= 0x7ffL;
      }
      if (object instanceof AlertToggleTemplate) {
        AlertToggleTemplate instance = (AlertToggleTemplate) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        buttonText(instance.buttonText());
        toggleOffText(instance.toggleOffText());
        if ((bits & 0x2L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x2L;
        }
        addAllOnToggleOn(instance.onToggleOn());
        description(instance.description());
        isToggleOn(instance.isToggleOn());
        addAllOnToggleOff(instance.onToggleOff());
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        title(instance.title());
        if ((bits & 0x10L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x20L;
        }
        toggleOnText(instance.toggleOnText());
        if ((bits & 0x40L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x40L;
        }
        addAllOnButtonSelected(instance.onButtonSelected());
        if ((bits & 0x80L) == 0) {
          {
            String _nullableValue = instance.id();
            if (_nullableValue != null) {
              id(_nullableValue);
            }
          }
          bits |= 0x80L;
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
   * Initializes the value for the {@link AlertToggleTemplate#id() id} attribute.
   * @param id The value for id (can be {@code null})
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("id")
  public final Builder id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Adds one element to {@link AlertToggleTemplate#onCreated() onCreated} list.
   * @param element A onCreated element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnCreated(Method element) {
    this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
    optBits |= OPT_BIT_ON_CREATED;
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onCreated() onCreated} list.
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
   * Sets or replaces all elements for {@link AlertToggleTemplate#onCreated() onCreated} list.
   * @param elements An iterable of onCreated elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onCreated")
  public final Builder onCreated(Iterable<? extends Method> elements) {
    this.onCreated.clear();
    return addAllOnCreated(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onCreated() onCreated} list.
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
   * Adds one element to {@link AlertToggleTemplate#onBound() onBound} list.
   * @param element A onBound element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnBound(Method element) {
    this.onBound.add(Objects.requireNonNull(element, "onBound element"));
    optBits |= OPT_BIT_ON_BOUND;
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onBound() onBound} list.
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
   * Sets or replaces all elements for {@link AlertToggleTemplate#onBound() onBound} list.
   * @param elements An iterable of onBound elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onBound")
  public final Builder onBound(Iterable<? extends Method> elements) {
    this.onBound.clear();
    return addAllOnBound(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onBound() onBound} list.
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
   * Adds one element to {@link AlertToggleTemplate#onViewed() onViewed} list.
   * @param element A onViewed element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnViewed(Method element) {
    this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
    optBits |= OPT_BIT_ON_VIEWED;
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onViewed() onViewed} list.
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
   * Sets or replaces all elements for {@link AlertToggleTemplate#onViewed() onViewed} list.
   * @param elements An iterable of onViewed elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onViewed")
  public final Builder onViewed(Iterable<? extends Method> elements) {
    this.onViewed.clear();
    return addAllOnViewed(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onViewed() onViewed} list.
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
   * Adds one element to {@link AlertToggleTemplate#onFirstViewed() onFirstViewed} list.
   * @param element A onFirstViewed element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnFirstViewed(Method element) {
    this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
    optBits |= OPT_BIT_ON_FIRST_VIEWED;
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onFirstViewed() onFirstViewed} list.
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
   * Sets or replaces all elements for {@link AlertToggleTemplate#onFirstViewed() onFirstViewed} list.
   * @param elements An iterable of onFirstViewed elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onFirstViewed")
  public final Builder onFirstViewed(Iterable<? extends Method> elements) {
    this.onFirstViewed.clear();
    return addAllOnFirstViewed(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onFirstViewed() onFirstViewed} list.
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
   * Adds one element to {@link AlertToggleTemplate#onInteraction() onInteraction} list.
   * @param element A onInteraction element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnInteraction(Method element) {
    this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
    optBits |= OPT_BIT_ON_INTERACTION;
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onInteraction() onInteraction} list.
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
   * Sets or replaces all elements for {@link AlertToggleTemplate#onInteraction() onInteraction} list.
   * @param elements An iterable of onInteraction elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onInteraction")
  public final Builder onInteraction(Iterable<? extends Method> elements) {
    this.onInteraction.clear();
    return addAllOnInteraction(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onInteraction() onInteraction} list.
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
   * Adds one element to {@link AlertToggleTemplate#onLeave() onLeave} list.
   * @param element A onLeave element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnLeave(Method element) {
    this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
    optBits |= OPT_BIT_ON_LEAVE;
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onLeave() onLeave} list.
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
   * Sets or replaces all elements for {@link AlertToggleTemplate#onLeave() onLeave} list.
   * @param elements An iterable of onLeave elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onLeave")
  public final Builder onLeave(Iterable<? extends Method> elements) {
    this.onLeave.clear();
    return addAllOnLeave(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onLeave() onLeave} list.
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
   * Adds one element to {@link AlertToggleTemplate#onBackPressed() onBackPressed} list.
   * @param element A onBackPressed element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnBackPressed(Method element) {
    this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
    optBits |= OPT_BIT_ON_BACK_PRESSED;
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onBackPressed() onBackPressed} list.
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
   * Sets or replaces all elements for {@link AlertToggleTemplate#onBackPressed() onBackPressed} list.
   * @param elements An iterable of onBackPressed elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onBackPressed")
  public final Builder onBackPressed(Iterable<? extends Method> elements) {
    this.onBackPressed.clear();
    return addAllOnBackPressed(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onBackPressed() onBackPressed} list.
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
   * Adds one element to {@link AlertToggleTemplate#onToggleOn() onToggleOn} list.
   * @param element A onToggleOn element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnToggleOn(Method element) {
    this.onToggleOn.add(Objects.requireNonNull(element, "onToggleOn element"));
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onToggleOn() onToggleOn} list.
   * @param elements An array of onToggleOn elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnToggleOn(Method... elements) {
    for (Method element : elements) {
      this.onToggleOn.add(Objects.requireNonNull(element, "onToggleOn element"));
    }
    return this;
  }

  /**
   * Sets or replaces all elements for {@link AlertToggleTemplate#onToggleOn() onToggleOn} list.
   * @param elements An iterable of onToggleOn elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onToggleOn")
  public final Builder onToggleOn(Iterable<? extends Method> elements) {
    this.onToggleOn.clear();
    return addAllOnToggleOn(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onToggleOn() onToggleOn} list.
   * @param elements An iterable of onToggleOn elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addAllOnToggleOn(Iterable<? extends Method> elements) {
    for (Method element : elements) {
      this.onToggleOn.add(Objects.requireNonNull(element, "onToggleOn element"));
    }
    return this;
  }

  /**
   * Adds one element to {@link AlertToggleTemplate#onToggleOff() onToggleOff} list.
   * @param element A onToggleOff element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnToggleOff(Method element) {
    this.onToggleOff.add(Objects.requireNonNull(element, "onToggleOff element"));
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onToggleOff() onToggleOff} list.
   * @param elements An array of onToggleOff elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnToggleOff(Method... elements) {
    for (Method element : elements) {
      this.onToggleOff.add(Objects.requireNonNull(element, "onToggleOff element"));
    }
    return this;
  }

  /**
   * Sets or replaces all elements for {@link AlertToggleTemplate#onToggleOff() onToggleOff} list.
   * @param elements An iterable of onToggleOff elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onToggleOff")
  public final Builder onToggleOff(Iterable<? extends Method> elements) {
    this.onToggleOff.clear();
    return addAllOnToggleOff(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onToggleOff() onToggleOff} list.
   * @param elements An iterable of onToggleOff elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addAllOnToggleOff(Iterable<? extends Method> elements) {
    for (Method element : elements) {
      this.onToggleOff.add(Objects.requireNonNull(element, "onToggleOff element"));
    }
    return this;
  }

  /**
   * Adds one element to {@link AlertToggleTemplate#onButtonSelected() onButtonSelected} list.
   * @param element A onButtonSelected element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnButtonSelected(Method element) {
    this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onButtonSelected() onButtonSelected} list.
   * @param elements An array of onButtonSelected elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnButtonSelected(Method... elements) {
    for (Method element : elements) {
      this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
    }
    return this;
  }

  /**
   * Sets or replaces all elements for {@link AlertToggleTemplate#onButtonSelected() onButtonSelected} list.
   * @param elements An iterable of onButtonSelected elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onButtonSelected")
  public final Builder onButtonSelected(Iterable<? extends Method> elements) {
    this.onButtonSelected.clear();
    return addAllOnButtonSelected(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onButtonSelected() onButtonSelected} list.
   * @param elements An iterable of onButtonSelected elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addAllOnButtonSelected(Iterable<? extends Method> elements) {
    for (Method element : elements) {
      this.onButtonSelected.add(Objects.requireNonNull(element, "onButtonSelected element"));
    }
    return this;
  }

  /**
   * Adds one element to {@link AlertToggleTemplate#onRefresh() onRefresh} list.
   * @param element A onRefresh element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addOnRefresh(Method element) {
    this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
    optBits |= OPT_BIT_ON_REFRESH;
    return this;
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onRefresh() onRefresh} list.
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
   * Sets or replaces all elements for {@link AlertToggleTemplate#onRefresh() onRefresh} list.
   * @param elements An iterable of onRefresh elements
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onRefresh")
  public final Builder onRefresh(Iterable<? extends Method> elements) {
    this.onRefresh.clear();
    return addAllOnRefresh(elements);
  }

  /**
   * Adds elements to {@link AlertToggleTemplate#onRefresh() onRefresh} list.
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
   * Initializes the value for the {@link AlertToggleTemplate#launchMode() launchMode} attribute.
   * @param launchMode The value for launchMode 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("launchMode")
  public final Builder launchMode(TemplateLaunchMode launchMode) {
    this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
    return this;
  }

  /**
   * Initializes the value for the {@link AlertToggleTemplate#cacheSeconds() cacheSeconds} attribute.
   * @param cacheSeconds The value for cacheSeconds 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("cacheSeconds")
  public final Builder cacheSeconds(Long cacheSeconds) {
    this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
    return this;
  }

  /**
   * Initializes the value for the {@link AlertToggleTemplate#title() title} attribute.
   * @param title The value for title 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "title")
  public final Builder title(String title) {
    this.title = Objects.requireNonNull(title, "title");
    initBits &= ~INIT_BIT_TITLE;
    return this;
  }

  /**
   * Initializes the value for the {@link AlertToggleTemplate#description() description} attribute.
   * @param description The value for description 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "description")
  public final Builder description(String description) {
    this.description = Objects.requireNonNull(description, "description");
    initBits &= ~INIT_BIT_DESCRIPTION;
    return this;
  }

  /**
   * Initializes the value for the {@link AlertToggleTemplate#toggleOnText() toggleOnText} attribute.
   * @param toggleOnText The value for toggleOnText 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "toggleOnText")
  public final Builder toggleOnText(String toggleOnText) {
    this.toggleOnText = Objects.requireNonNull(toggleOnText, "toggleOnText");
    initBits &= ~INIT_BIT_TOGGLE_ON_TEXT;
    return this;
  }

  /**
   * Initializes the value for the {@link AlertToggleTemplate#toggleOffText() toggleOffText} attribute.
   * @param toggleOffText The value for toggleOffText 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "toggleOffText")
  public final Builder toggleOffText(String toggleOffText) {
    this.toggleOffText = Objects.requireNonNull(toggleOffText, "toggleOffText");
    initBits &= ~INIT_BIT_TOGGLE_OFF_TEXT;
    return this;
  }

  /**
   * Initializes the value for the {@link AlertToggleTemplate#isToggleOn() isToggleOn} attribute.
   * @param isToggleOn The value for isToggleOn 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "isToggleOn")
  public final Builder isToggleOn(Boolean isToggleOn) {
    this.isToggleOn = Objects.requireNonNull(isToggleOn, "isToggleOn");
    initBits &= ~INIT_BIT_IS_TOGGLE_ON;
    return this;
  }

  /**
   * Initializes the value for the {@link AlertToggleTemplate#buttonText() buttonText} attribute.
   * @param buttonText The value for buttonText 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "buttonText")
  public final Builder buttonText(String buttonText) {
    this.buttonText = Objects.requireNonNull(buttonText, "buttonText");
    initBits &= ~INIT_BIT_BUTTON_TEXT;
    return this;
  }

  /**
   * Builds a new {@link ImmutableAlertToggleTemplate ImmutableAlertToggleTemplate}.
   * @return An immutable instance of AlertToggleTemplate
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  public ImmutableAlertToggleTemplate build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new ImmutableAlertToggleTemplate(this);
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
    if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
    if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
    if ((initBits & INIT_BIT_TOGGLE_ON_TEXT) != 0) attributes.add("toggleOnText");
    if ((initBits & INIT_BIT_TOGGLE_OFF_TEXT) != 0) attributes.add("toggleOffText");
    if ((initBits & INIT_BIT_IS_TOGGLE_ON) != 0) attributes.add("isToggleOn");
    if ((initBits & INIT_BIT_BUTTON_TEXT) != 0) attributes.add("buttonText");
    return "Cannot build AlertToggleTemplate, some of required attributes are not set " + attributes;
  }
  }

  /**
   * Holder that Jackson fills from JSON; it is turned into an immutable instance by
   * {@link ImmutableAlertToggleTemplate#fromJson(Json)}.
   */
  @Generated(from = "AlertToggleTemplate", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends AlertToggleTemplate {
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
    String _title;
    @JsonIgnore
    String _description;
    @JsonIgnore
    String _toggleOnText;
    @JsonIgnore
    String _toggleOffText;
    @JsonIgnore
    Boolean _isToggleOn;
    @JsonIgnore
    List<Method> _onToggleOn = Collections.emptyList();
    @JsonIgnore
    List<Method> _onToggleOff = Collections.emptyList();
    @JsonIgnore
    String _buttonText;
    @JsonIgnore
    List<Method> _onButtonSelected = Collections.emptyList();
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
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty(required = true, value = "description")
    public void setDescription(String description) {
      this._description = description;
    }
    @JsonProperty(required = true, value = "toggleOnText")
    public void setToggleOnText(String toggleOnText) {
      this._toggleOnText = toggleOnText;
    }
    @JsonProperty(required = true, value = "toggleOffText")
    public void setToggleOffText(String toggleOffText) {
      this._toggleOffText = toggleOffText;
    }
    @JsonProperty(required = true, value = "isToggleOn")
    public void setIsToggleOn(Boolean isToggleOn) {
      this._isToggleOn = isToggleOn;
    }
    @JsonProperty("onToggleOn")
    public void setOnToggleOn(List<Method> onToggleOn) {
      this._onToggleOn = onToggleOn;
    }
    @JsonProperty("onToggleOff")
    public void setOnToggleOff(List<Method> onToggleOff) {
      this._onToggleOff = onToggleOff;
    }
    @JsonProperty(required = true, value = "buttonText")
    public void setButtonText(String buttonText) {
      this._buttonText = buttonText;
    }
    @JsonProperty("onButtonSelected")
    public void setOnButtonSelected(List<Method> onButtonSelected) {
      this._onButtonSelected = onButtonSelected;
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
    public List<Method> onToggleOn() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onToggleOff() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onButtonSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public String toggleOnText() { throw new UnsupportedOperationException(); }
    @Override
    public String toggleOffText() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isToggleOn() { throw new UnsupportedOperationException(); }
    @Override
    public String buttonText() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAlertToggleTemplate fromJson(Json json) {
    ImmutableAlertToggleTemplate.Builder builder = ImmutableAlertToggleTemplate.builder();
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
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._toggleOnText != null) {
      builder.toggleOnText(json._toggleOnText);
    }
    if (json._toggleOffText != null) {
      builder.toggleOffText(json._toggleOffText);
    }
    if (json._isToggleOn != null) {
      builder.isToggleOn(json._isToggleOn);
    }
    if (json._onToggleOn != null) {
      builder.addAllOnToggleOn(json._onToggleOn);
    }
    if (json._onToggleOff != null) {
      builder.addAllOnToggleOff(json._onToggleOff);
    }
    if (json._buttonText != null) {
      builder.buttonText(json._buttonText);
    }
    if (json._onButtonSelected != null) {
      builder.addAllOnButtonSelected(json._onButtonSelected);
    }
    return builder.build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * Construct a copy of a list, semantics based on supplied parameters:
   * <ul>
   * <li>if list length is 0 - empty immutable, eq to {@code Collections.emptyList()}</li>
   * <li>if list length is 1 - immutable singleton, eq to {@code Collections.singletonList()}</li>
   * <li>otherwise an unmodifiable view, over a copy if {@code clone} is set</li>
   * </ul>
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
      case 0: return Collections.emptyList();
      case 1: return Collections.<T>singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }
}
