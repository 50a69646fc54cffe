package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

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

@Generated(from = "DialogQRCardTemplate", generator = "Immutables")
public final class ImmutableDialogQRCardTemplate extends DialogQRCardTemplate {
  private final String id;
  private final String imageAltText;
  private final String header;
  private final String body;
  private final String deeplink;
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

  private ImmutableDialogQRCardTemplate(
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
      String imageAltText,
      String header,
      String body,
      String deeplink) {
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
    this.imageAltText = imageAltText;
    this.header = header;
    this.body = body;
    this.deeplink = deeplink;
    this.initShim = null;
  }

  private ImmutableDialogQRCardTemplate(Builder builder) {
    this.id = builder.id;
    this.imageAltText = builder.imageAltText;
    this.header = builder.header;
    this.body = builder.body;
    this.deeplink = builder.deeplink;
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

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "DialogQRCardTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableDialogQRCardTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableDialogQRCardTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDialogQRCardTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableDialogQRCardTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableDialogQRCardTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableDialogQRCardTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableDialogQRCardTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableDialogQRCardTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableDialogQRCardTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableDialogQRCardTemplate.super.cacheSeconds(), "cacheSeconds");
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
      return "Cannot build DialogQRCardTemplate, attribute initializers form cycle " + attributes;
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

  @JsonProperty("imageAltText")
  @Override
  public String imageAltText() {
    return imageAltText;
  }

  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  @JsonProperty("body")
  @Override
  public String body() {
    return body;
  }

  @JsonProperty(
      required = true,
      value = "deeplink")
  @Override
  public String deeplink() {
    return deeplink;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link DialogQRCardTemplate#id() id} attribute.
   * A value equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onCreated() onCreated} list attribute.
   * This instance is unchanged and the value is replaced with a new value.
   * @param elements The non-null elements for the {@list DialogQRCardTemplate#onCreated() onCreated} list
   * @return A modified copy
   */
  public final ImmutableDialogQRCardTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onCreated() onCreated} list attribute.
   * This instance is unchanged and the value is replaced with a new value, a reference equality check is used to prevent replacing the same value by returning {@code this}.
   * <p><em>If the same collection passed as a parameter again, this method will iterate each time over it and check its elements</em>.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onBound() onBound} list attribute.
   * This instance is unchanged and the value is replaced with a new value.
   * @param elements The non-null elements for the {@list DialogQRCardTemplate#onBound() onBound} list
   * @return A modified copy
   */
  public final ImmutableDialogQRCardTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onBound() onBound} list attribute.
   * This instance is unchanged and the value is replaced with a new value, a reference equality check is used to prevent replacing the same value by returning {@code this}.
   * <p><em>If the same collection passed as a parameter again, this method will iterate each time over it and check its elements</em>.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onViewed() onViewed} list attribute.
   * This instance is unchanged and the value is replaced with a new value.
   * @param elements The non-null elements for the {@list DialogQRCardTemplate#onViewed() onViewed} list
   * @return A modified copy
   */
  public final ImmutableDialogQRCardTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onViewed() onViewed} list attribute.
   * This instance is unchanged and the value is replaced with a new value, a reference equality check is used to prevent replacing the same value by returning {@code this}.
   * <p><em>If the same collection passed as a parameter again, this method will iterate each time over it and check its elements</em>.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onFirstViewed() onFirstViewed} list attribute.
   * This instance is unchanged and the value is replaced with a new value.
   * @param elements The non-null elements for the {@list DialogQRCardTemplate#onFirstViewed() onFirstViewed} list
   * @return A modified copy
   */
  public final ImmutableDialogQRCardTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onFirstViewed() onFirstViewed} list attribute.
   * This instance is unchanged and the value is replaced with a new value, a reference equality check is used to prevent replacing the same value by returning {@code this}.
   * <p><em>If the same collection passed as a parameter again, this method will iterate each time over it and check its elements</em>.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onInteraction() onInteraction} list attribute.
   * This instance is unchanged and the value is replaced with a new value.
   * @param elements The non-null elements for the {@list DialogQRCardTemplate#onInteraction() onInteraction} list
   * @return A modified copy
   */
  public final ImmutableDialogQRCardTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onInteraction() onInteraction} list attribute.
   * This instance is unchanged and the value is replaced with a new value, a reference equality check is used to prevent replacing the same value by returning {@code this}.
   * <p><em>If the same collection passed as a parameter again, this method will iterate each time over it and check its elements</em>.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onLeave() onLeave} list attribute.
   * This instance is unchanged and the value is replaced with a new value.
   * @param elements The non-null elements for the {@list DialogQRCardTemplate#onLeave() onLeave} list
   * @return A modified copy
   */
  public final ImmutableDialogQRCardTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onLeave() onLeave} list attribute.
   * This instance is unchanged and the value is replaced with a new value, a reference equality check is used to prevent replacing the same value by returning {@code this}.
   * <p><em>If the same collection passed as a parameter again, this method will iterate each time over it and check its elements</em>.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onBackPressed() onBackPressed} list attribute.
   * This instance is unchanged and the value is replaced with a new value.
   * @param elements The non-null elements for the {@list DialogQRCardTemplate#onBackPressed() onBackPressed} list
   * @return A modified copy
   */
  public final ImmutableDialogQRCardTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onBackPressed() onBackPressed} list attribute.
   * This instance is unchanged and the value is replaced with a new value, a reference equality check is used to prevent replacing the same value by returning {@code this}.
   * <p><em>If the same collection passed as a parameter again, this method will iterate each time over it and check its elements</em>.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onRefresh() onRefresh} list attribute.
   * This instance is unchanged and the value is replaced with a new value.
   * @param elements The non-null elements for the {@list DialogQRCardTemplate#onRefresh() onRefresh} list
   * @return A modified copy
   */
  public final ImmutableDialogQRCardTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#onRefresh() onRefresh} list attribute.
   * This instance is unchanged and the value is replaced with a new value, a reference equality check is used to prevent replacing the same value by returning {@code this}.
   * <p><em>If the same collection passed as a parameter again, this method will iterate each time over it and check its elements</em>.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link DialogQRCardTemplate#launchMode() launchMode} attribute.
   * @param value The value for launchMode
   * @return A modified copy or {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final ImmutableDialogQRCardTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link DialogQRCardTemplate#cacheSeconds() cacheSeconds} attribute.
   * @param value The value for cacheSeconds
   * @return A modified copy or {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final ImmutableDialogQRCardTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#imageAltText() imageAltText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageAltText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withImageAltText(String value) {
    if (Objects.equals(this.imageAltText, value)) return this;
    return new ImmutableDialogQRCardTemplate(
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
        this.header,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        value,
        this.body,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#body() body} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for body (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDialogQRCardTemplate withBody(String value) {
    if (Objects.equals(this.body, value)) return this;
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        value,
        this.deeplink);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogQRCardTemplate#deeplink() deeplink} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deeplink
   * @return A modified copy or the {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final ImmutableDialogQRCardTemplate withDeeplink(String value) {
    String newValue = Objects.requireNonNull(value, "deeplink");
    if (this.deeplink.equals(newValue)) return this;
    return new ImmutableDialogQRCardTemplate(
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
        this.imageAltText,
        this.header,
        this.body,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogQRCardTemplate
        && equalsByValue((ImmutableDialogQRCardTemplate) another);
  }

  private boolean equalsByValue(ImmutableDialogQRCardTemplate other) {
    return Objects.equals(id, other.id)
        && onCreated.equals(other.onCreated)
        && onBound.equals(other.onBound)
        && onViewed.equals(other.onViewed)
        && onFirstViewed.equals(other.onFirstViewed)
        && onInteraction.equals(other.onInteraction)
        && onLeave.equals(other.onLeave)
        && onBackPressed.equals(other.onBackPressed)
        && onRefresh.equals(other.onRefresh)
        && launchMode.equals(other.launchMode)
        && cacheSeconds.equals(other.cacheSeconds)
        && Objects.equals(imageAltText, other.imageAltText)
        && Objects.equals(header, other.header)
        && Objects.equals(body, other.body)
        && deeplink.equals(other.deeplink);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code imageAltText}, {@code header}, {@code body}, {@code deeplink}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = Objects.hashCode(id) + 177573;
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
    h += (h << 5) + Objects.hashCode(imageAltText);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(body);
    h += (h << 5) + deeplink.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DialogQRCardTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogQRCardTemplate{id=" + id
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
        + ", imageAltText=" + imageAltText
        + ", header=" + header
        + ", body=" + body
        + ", deeplink=" + deeplink
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DialogQRCardTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogQRCardTemplate instance
   */
  public static ImmutableDialogQRCardTemplate copyOf(DialogQRCardTemplate instance) {
    if (instance instanceof ImmutableDialogQRCardTemplate) {
      return (ImmutableDialogQRCardTemplate) instance;
    }
    return ImmutableDialogQRCardTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogQRCardTemplate ImmutableDialogQRCardTemplate}.
   * <pre>
   * ImmutableDialogQRCardTemplate.builder()
   *    .id(String | null) // nullable {@link DialogQRCardTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(Method) // {@link DialogQRCardTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(Method) // {@link DialogQRCardTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link DialogQRCardTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link DialogQRCardTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link DialogQRCardTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link DialogQRCardTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link DialogQRCardTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link DialogQRCardTemplate#onRefresh() onRefresh} elements
   *    .launchMode(TemplateLaunchMode) // optional {@link DialogQRCardTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link DialogQRCardTemplate#cacheSeconds() cacheSeconds}
   *    .imageAltText(String | null) // nullable {@link DialogQRCardTemplate#imageAltText() imageAltText}
   *    .header(String | null) // nullable {@link DialogQRCardTemplate#header() header}
   *    .body(String | null) // nullable {@link DialogQRCardTemplate#body() body}
   *    .deeplink(String) // required {@link DialogQRCardTemplate#deeplink() deeplink}
   *    .build();
   * </pre>
   * @return A new ImmutableDialogQRCardTemplate builder
   */
  public static ImmutableDialogQRCardTemplate.Builder builder() {
    return new ImmutableDialogQRCardTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogQRCardTemplate ImmutableDialogQRCardTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogQRCardTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DEEPLINK = 0x1L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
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
    private String imageAltText;
    private String header;
    private String body;
    private String deeplink;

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
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogQRCardTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogQRCardTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the supergroup of {@code DialogQRCardTemplate} instance.
     */
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DialogQRCardTemplate) {
        DialogQRCardTemplate instance = (DialogQRCardTemplate) object;
        addAllOnBound(instance.onBound());
        String imageAltTextValue = instance.imageAltText();
        if (imageAltTextValue != null) {
          imageAltText(imageAltTextValue);
        }
        addAllOnRefresh(instance.onRefresh());
        deeplink(instance.deeplink());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        String bodyValue = instance.body();
        if (bodyValue != null) {
          body(bodyValue);
        }
        addAllOnFirstViewed(instance.onFirstViewed());
        cacheSeconds(instance.cacheSeconds());
        launchMode(instance.launchMode());
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        addAllOnCreated(instance.onCreated());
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
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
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
     * Initializes the value for the {@link DialogQRCardTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link DialogQRCardTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link DialogQRCardTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return (Builder) addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link DialogQRCardTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onBound() onBound} list.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link DialogQRCardTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return (Builder) addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBound(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link DialogQRCardTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link DialogQRCardTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return (Builder) addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link DialogQRCardTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link DialogQRCardTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return (Builder) addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link DialogQRCardTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onInteraction() onInteraction} list.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link DialogQRCardTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return (Builder) addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link DialogQRCardTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onLeave() onLeave} list.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link DialogQRCardTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return (Builder) addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link DialogQRCardTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onBackPressed() onBackPressed} list.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link DialogQRCardTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return (Builder) addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link DialogQRCardTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return (Builder) this;
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onRefresh() onRefresh} list.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return (Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link DialogQRCardTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return (Builder) addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link DialogQRCardTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return (Builder) this;
    }

    /**
     * Initializes the optional value {@link DialogQRCardTemplate#launchMode() launchMode} to launchMode.
     * @param launchMode The value for launchMode
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return (Builder) this;
    }

    /**
     * Initializes the optional value {@link DialogQRCardTemplate#cacheSeconds() cacheSeconds} to cacheSeconds.
     * @param cacheSeconds The value for cacheSeconds
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link DialogQRCardTemplate#imageAltText() imageAltText} attribute.
     * @param imageAltText The value for imageAltText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageAltText")
    public final Builder imageAltText(String imageAltText) {
      this.imageAltText = imageAltText;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link DialogQRCardTemplate#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link DialogQRCardTemplate#body() body} attribute.
     * @param body The value for body (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("body")
    public final Builder body(String body) {
      this.body = body;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link DialogQRCardTemplate#deeplink() deeplink} attribute.
     * @param deeplink The value for deeplink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "deeplink")
    public final Builder deeplink(String deeplink) {
      this.deeplink = Objects.requireNonNull(deeplink, "deeplink");
      initBits &= ~INIT_BIT_DEEPLINK;
      return (Builder) this;
    }

    /**
     * Builds a new {@link ImmutableDialogQRCardTemplate ImmutableDialogQRCardTemplate}.
     * @return An immutable instance of DialogQRCardTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogQRCardTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogQRCardTemplate(this);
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
      if ((initBits & INIT_BIT_DEEPLINK) != 0) attributes.add("deeplink");
      return "Cannot build DialogQRCardTemplate, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DialogQRCardTemplate", generator = "Immutables")
  public static final class Json extends DialogQRCardTemplate {
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore boolean onCreatedIsSet;
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @JsonIgnore TemplateLaunchMode _launchMode;
    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @JsonIgnore Long _cacheSeconds;
    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @JsonIgnore String _imageAltText;
    @Override
    public String imageAltText() { throw new UnsupportedOperationException(); }
    @JsonIgnore String _header;
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @JsonIgnore String _body;
    @Override
    public String body() { throw new UnsupportedOperationException(); }
    @JsonIgnore String _deeplink;
    @Override
    public String deeplink() { throw new UnsupportedOperationException(); }
    @JsonProperty("id")
    public void setId(String id) { this._id = id; }
    @JsonIgnore String _id;
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) { this._onCreated = onCreated; this.onCreatedIsSet = onCreated != null; }
    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) { this._onBound = onBound; this.onBoundIsSet = onBound != null; }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) { this._onViewed = onViewed; this.onViewedIsSet = onViewed != null; }
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) { this._onFirstViewed = onFirstViewed; this.onFirstViewedIsSet = onFirstViewed != null; }
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) { this._onInteraction = onInteraction; this.onInteractionIsSet = onInteraction != null; }
    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) { this._onLeave = onLeave; this.onLeaveIsSet = onLeave != null; }
    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) { this._onBackPressed = onBackPressed; this.onBackPressedIsSet = onBackPressed != null; }
    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) { this._onRefresh = onRefresh; this.onRefreshIsSet = onRefresh != null; }
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) { this._launchMode = launchMode; }
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) { this._cacheSeconds = cacheSeconds; }
    @JsonProperty("imageAltText")
    public void setImageAltText(String imageAltText) { this._imageAltText = imageAltText; }
    @JsonProperty("header")
    public void setHeader(String header) { this._header = header; }
    @JsonProperty("body")
    public void setBody(String body) { this._body = body; }
    @JsonProperty(
        required = true,
        value = "deeplink")
    public void setDeeplink(String deeplink) { this._deeplink = deeplink; }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDialogQRCardTemplate fromJson(Json json) {
    ImmutableDialogQRCardTemplate.Builder builder = ImmutableDialogQRCardTemplate.builder();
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
    if (json._imageAltText != null) {
      builder.imageAltText(json._imageAltText);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._body != null) {
      builder.body(json._body);
    }
    if (json._deeplink != null) {
      builder.deeplink(json._deeplink);
    }
    return builder.build();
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
        // Copies the list into an unmodifiable one so later builder changes do not leak in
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
