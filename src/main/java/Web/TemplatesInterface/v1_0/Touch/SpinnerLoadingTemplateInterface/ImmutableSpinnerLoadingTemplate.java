package Web.TemplatesInterface.v1_0.Touch.SpinnerLoadingTemplateInterface;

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
 * Immutable implementation of {@link SpinnerLoadingTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSpinnerLoadingTemplate.builder()}.
 */
@Generated(from = "SpinnerLoadingTemplate", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSpinnerLoadingTemplate extends SpinnerLoadingTemplate {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  /**
   * Resolves attribute values during construction, falling back to the initializers
   * of {@link SpinnerLoadingTemplate} and detecting initializer cycles.
   */
  @Generated(from = "SpinnerLoadingTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableSpinnerLoadingTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableSpinnerLoadingTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSpinnerLoadingTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableSpinnerLoadingTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableSpinnerLoadingTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableSpinnerLoadingTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableSpinnerLoadingTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableSpinnerLoadingTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableSpinnerLoadingTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableSpinnerLoadingTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte methodsBuildStage = STAGE_UNINITIALIZED;
    private List<Method> methods;

    public List<Method> methods() {
      if (methodsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (methodsBuildStage == STAGE_UNINITIALIZED) {
        methodsBuildStage = STAGE_INITIALIZING;
        this.methods = createUnmodifiableList(false, createSafeList(ImmutableSpinnerLoadingTemplate.super.methods(), true, false));
        methodsBuildStage = STAGE_INITIALIZED;
      }
      return this.methods;
    }

    public void methods(List<Method> methods) {
      this.methods = methods;
      methodsBuildStage = STAGE_INITIALIZED;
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
      if (methodsBuildStage == STAGE_INITIALIZING) attributes.add("methods");
      return "Cannot build SpinnerLoadingTemplate, attribute initializers form cycle " + attributes;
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
  private final String loadingMessage;
  private final List<Method> methods;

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
   * @return The value of the {@code loadingMessage} attribute
   */
  @JsonProperty("loadingMessage")
  @Override
  public String loadingMessage() {
    return loadingMessage;
  }

  /**
   * @return The value of the {@code methods} attribute
   */
  @JsonProperty("methods")
  @Override
  public List<Method> methods() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.methods()
        : this.methods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpinnerLoadingTemplate#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used on unboxed collection or map to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableSpinnerLoadingTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onBound() onBound}.
   * A shallow reference equality check is used on unboxed collection or map to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableSpinnerLoadingTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used on unboxed collection or map to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableSpinnerLoadingTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used on unboxed collection or map to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableSpinnerLoadingTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used on unboxed collection or map to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableSpinnerLoadingTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used on unboxed collection or map to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableSpinnerLoadingTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used on unboxed collection or map to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableSpinnerLoadingTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used on unboxed collection or map to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableSpinnerLoadingTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpinnerLoadingTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpinnerLoadingTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        this.methods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpinnerLoadingTemplate#loadingMessage() loadingMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for loadingMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withLoadingMessage(String value) {
    if (Objects.equals(this.loadingMessage, value)) return this;
    return new ImmutableSpinnerLoadingTemplate(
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
        this.methods);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#methods() methods}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSpinnerLoadingTemplate withMethods(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SpinnerLoadingTemplate#methods() methods}.
   * A shallow reference equality check is used on unboxed collection or map to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of methods elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code elements} contains a null
   */
  public final ImmutableSpinnerLoadingTemplate withMethods(Iterable<? extends Method> elements) {
    if (this.methods == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSpinnerLoadingTemplate(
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
        this.loadingMessage,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSpinnerLoadingTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSpinnerLoadingTemplate
        && equalsByValue((ImmutableSpinnerLoadingTemplate) another);
  }

  private boolean equalsByValue(ImmutableSpinnerLoadingTemplate another) {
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
        && Objects.equals(loadingMessage, another.loadingMessage)
        && methods.equals(another.methods);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code loadingMessage}, {@code methods}.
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
    h += (h << 5) + Objects.hashCode(loadingMessage);
    h += (h << 5) + methods.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SpinnerLoadingTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SpinnerLoadingTemplate{"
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
        + ", loadingMessage=" + loadingMessage
        + ", methods=" + methods
        + "}";
  }

  /**
   * Construct a new immutable {@code ImmutableSpinnerLoadingTemplate} instance.
   * @param id The value for the {@code id} attribute (nullable)
   * @param onCreated The value for the {@code onCreated} attribute
   * @param onBound The value for the {@code onBound} attribute
   * @param onViewed The value for the {@code onViewed} attribute
   * @param onFirstViewed The value for the {@code onFirstViewed} attribute
   * @param onInteraction The value for the {@code onInteraction} attribute
   * @param onLeave The value for the {@code onLeave} attribute
   * @param onBackPressed The value for the {@code onBackPressed} attribute
   * @param onRefresh The value for the {@code onRefresh} attribute
   * @param launchMode The value for the {@code launchMode} attribute
   * @param cacheSeconds The value for the {@code cacheSeconds} attribute
   * @param loadingMessage The value for the {@code loadingMessage} attribute (nullable)
   * @param methods The value for the {@code methods} attribute
   */
  private ImmutableSpinnerLoadingTemplate(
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
      String loadingMessage,
      List<Method> methods) {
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
    this.loadingMessage = loadingMessage;
    this.methods = methods;
    this.initShim = null;
  }

  /**
   * Builds an instance from the builder's values; unset attributes are taken from the initializers.
   */
  private ImmutableSpinnerLoadingTemplate(ImmutableSpinnerLoadingTemplate.Builder builder) {
    this.id = builder.id;
    this.loadingMessage = builder.loadingMessage;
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
    if (builder.methodsIsSet()) {
      initShim.methods(createUnmodifiableList(true, builder.methods));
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
    this.methods = initShim.methods();
    this.initShim = null;
  }

  /**
   * Creates an instance from the values read into a {@link Json} holder; only values present in the JSON are applied.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSpinnerLoadingTemplate fromJson(Json json) {
    ImmutableSpinnerLoadingTemplate.Builder builder = ImmutableSpinnerLoadingTemplate.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.onCreatedIsSet) {
      builder.addAllOnCreated(json.onCreated);
    }
    if (json.onBoundIsSet) {
      builder.addAllOnBound(json.onBound);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    if (json.onFirstViewedIsSet) {
      builder.addAllOnFirstViewed(json.onFirstViewed);
    }
    if (json.onInteractionIsSet) {
      builder.addAllOnInteraction(json.onInteraction);
    }
    if (json.onLeaveIsSet) {
      builder.addAllOnLeave(json.onLeave);
    }
    if (json.onBackPressedIsSet) {
      builder.addAllOnBackPressed(json.onBackPressed);
    }
    if (json.onRefreshIsSet) {
      builder.addAllOnRefresh(json.onRefresh);
    }
    if (json.launchMode != null) {
      builder.launchMode(json.launchMode);
    }
    if (json.cacheSeconds != null) {
      builder.cacheSeconds(json.cacheSeconds);
    }
    if (json.loadingMessage != null) {
      builder.loadingMessage(json.loadingMessage);
    }
    if (json.methodsIsSet) {
      builder.addAllMethods(json.methods);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SpinnerLoadingTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SpinnerLoadingTemplate instance
   */
  public static ImmutableSpinnerLoadingTemplate copyOf(SpinnerLoadingTemplate instance) {
    if (instance instanceof ImmutableSpinnerLoadingTemplate) {
      return (ImmutableSpinnerLoadingTemplate) instance;
    }
    return ImmutableSpinnerLoadingTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSpinnerLoadingTemplate ImmutableSpinnerLoadingTemplate}.
   * <pre>
   * ImmutableSpinnerLoadingTemplate.builder()
   *    .id(String | null) // nullable {@link SpinnerLoadingTemplate#id() id}
   *    .addAllOnCreated(Iterable&lt;? extends Method&gt; elements) // {@link SpinnerLoadingTemplate#onCreated() onCreated} elements
   *    .addAllOnBound(Iterable&lt;? extends Method&gt; elements) // {@link SpinnerLoadingTemplate#onBound() onBound} elements
   *    .addAllOnViewed(Iterable&lt;? extends Method&gt; elements) // {@link SpinnerLoadingTemplate#onViewed() onViewed} elements
   *    .addAllOnFirstViewed(Iterable&lt;? extends Method&gt; elements) // {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed} elements
   *    .addAllOnInteraction(Iterable&lt;? extends Method&gt; elements) // {@link SpinnerLoadingTemplate#onInteraction() onInteraction} elements
   *    .addAllOnLeave(Iterable&lt;? extends Method&gt; elements) // {@link SpinnerLoadingTemplate#onLeave() onLeave} elements
   *    .addAllOnBackPressed(Iterable&lt;? extends Method&gt; elements) // {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed} elements
   *    .addAllOnRefresh(Iterable&lt;? extends Method&gt; elements) // {@link SpinnerLoadingTemplate#onRefresh() onRefresh} elements
   *    .launchMode(TemplateLaunchMode) // {@link SpinnerLoadingTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // {@link SpinnerLoadingTemplate#cacheSeconds() cacheSeconds}
   *    .loadingMessage(String | null) // nullable {@link SpinnerLoadingTemplate#loadingMessage() loadingMessage}
   *    .addAllMethods(Iterable&lt;? extends Method&gt; elements) // {@link SpinnerLoadingTemplate#methods() methods} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSpinnerLoadingTemplate builder
   */
  public static ImmutableSpinnerLoadingTemplate.Builder builder() {
    return new ImmutableSpinnerLoadingTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSpinnerLoadingTemplate ImmutableSpinnerLoadingTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SpinnerLoadingTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_METHODS = 0x100L;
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
    private String loadingMessage;
    private List<Method> methods = new ArrayList<Method>();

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
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SpinnerLoadingTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SpinnerLoadingTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SpinnerLoadingTemplate) {
        SpinnerLoadingTemplate instance = (SpinnerLoadingTemplate) object;
        addAllOnBound(instance.onBound());
        String loadingMessageValue = instance.loadingMessage();
        if (loadingMessageValue != null) {
          loadingMessage(loadingMessageValue);
        }
        addAllOnRefresh(instance.onRefresh());
        addAllMethods(instance.methods());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        addAllOnFirstViewed(instance.onFirstViewed());
        cacheSeconds(instance.cacheSeconds());
        launchMode(instance.launchMode());
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
        bits |= 0x1L;
        bits |= 0x2L;
        bits |= 0x8L;
        bits |= 0x4L;
        bits |= 0x40L;
        bits |= 0x80L;
        bits |= 0x100L;
        bits |= 0x10L;
        bits |= 0x20L;
        bits |= 0x200L;
        bits |= 0x400L;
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
     * Initializes the value for the {@link SpinnerLoadingTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link SpinnerLoadingTemplate#onCreated() onCreated} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onCreated() onCreated}.</em>
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onCreated() onCreated} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onCreated() onCreated}.</em>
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
     * Sets or replaces all elements for {@link SpinnerLoadingTemplate#onCreated() onCreated} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onCreated() onCreated}.</em>
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onCreated() onCreated} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onCreated() onCreated}.</em>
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
     * Adds one element to {@link SpinnerLoadingTemplate#onBound() onBound} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onBound() onBound}.</em>
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onBound() onBound} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onBound() onBound}.</em>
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
     * Sets or replaces all elements for {@link SpinnerLoadingTemplate#onBound() onBound} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onBound() onBound}.</em>
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onBound() onBound} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onBound() onBound}.</em>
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
     * Adds one element to {@link SpinnerLoadingTemplate#onViewed() onViewed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onViewed() onViewed}.</em>
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onViewed() onViewed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onViewed() onViewed}.</em>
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
     * Sets or replaces all elements for {@link SpinnerLoadingTemplate#onViewed() onViewed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onViewed() onViewed}.</em>
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onViewed() onViewed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onViewed() onViewed}.</em>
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
     * Adds one element to {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed}.</em>
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed}.</em>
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
     * Sets or replaces all elements for {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed}.</em>
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onFirstViewed() onFirstViewed}.</em>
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
     * Adds one element to {@link SpinnerLoadingTemplate#onInteraction() onInteraction} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onInteraction() onInteraction}.</em>
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onInteraction() onInteraction} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onInteraction() onInteraction}.</em>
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
     * Sets or replaces all elements for {@link SpinnerLoadingTemplate#onInteraction() onInteraction} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onInteraction() onInteraction}.</em>
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onInteraction() onInteraction} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onInteraction() onInteraction}.</em>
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
     * Adds one element to {@link SpinnerLoadingTemplate#onLeave() onLeave} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onLeave() onLeave}.</em>
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onLeave() onLeave} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onLeave() onLeave}.</em>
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
     * Sets or replaces all elements for {@link SpinnerLoadingTemplate#onLeave() onLeave} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onLeave() onLeave}.</em>
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onLeave() onLeave} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onLeave() onLeave}.</em>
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
     * Adds one element to {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed}.</em>
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed}.</em>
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
     * Sets or replaces all elements for {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed}.</em>
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onBackPressed() onBackPressed}.</em>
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
     * Adds one element to {@link SpinnerLoadingTemplate#onRefresh() onRefresh} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onRefresh() onRefresh}.</em>
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onRefresh() onRefresh} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onRefresh() onRefresh}.</em>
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
     * Sets or replaces all elements for {@link SpinnerLoadingTemplate#onRefresh() onRefresh} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onRefresh() onRefresh}.</em>
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#onRefresh() onRefresh} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#onRefresh() onRefresh}.</em>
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
     * Initializes the value for the {@link SpinnerLoadingTemplate#launchMode() launchMode} attribute.
     * <em>If not set, this attribute will have a default value as returned by the initializer of {@link SpinnerLoadingTemplate#launchMode() launchMode}.</em>
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link SpinnerLoadingTemplate#cacheSeconds() cacheSeconds} attribute.
     * <em>If not set, this attribute will have a default value as returned by the initializer of {@link SpinnerLoadingTemplate#cacheSeconds() cacheSeconds}.</em>
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link SpinnerLoadingTemplate#loadingMessage() loadingMessage} attribute.
     * @param loadingMessage The value for loadingMessage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("loadingMessage")
    public final Builder loadingMessage(String loadingMessage) {
      this.loadingMessage = loadingMessage;
      return this;
    }

    /**
     * Adds one element to {@link SpinnerLoadingTemplate#methods() methods} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#methods() methods}.</em>
     * @param element A methods element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMethods(Method element) {
      this.methods.add(Objects.requireNonNull(element, "methods element"));
      optBits |= OPT_BIT_METHODS;
      return this;
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#methods() methods} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#methods() methods}.</em>
     * @param elements An array of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMethods(Method... elements) {
      for (Method element : elements) {
        this.methods.add(Objects.requireNonNull(element, "methods element"));
      }
      optBits |= OPT_BIT_METHODS;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SpinnerLoadingTemplate#methods() methods} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#methods() methods}.</em>
     * @param elements An iterable of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("methods")
    public final Builder methods(Iterable<? extends Method> elements) {
      this.methods.clear();
      return addAllMethods(elements);
    }

    /**
     * Adds elements to {@link SpinnerLoadingTemplate#methods() methods} list.
     * <em>If not set, the value comes from the initializer of {@link SpinnerLoadingTemplate#methods() methods}.</em>
     * @param elements An iterable of methods elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllMethods(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.methods.add(Objects.requireNonNull(element, "methods element"));
      }
      optBits |= OPT_BIT_METHODS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSpinnerLoadingTemplate ImmutableSpinnerLoadingTemplate}.
     * @return An immutable instance of SpinnerLoadingTemplate
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableSpinnerLoadingTemplate build() {
      return new ImmutableSpinnerLoadingTemplate(this);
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

    private boolean methodsIsSet() {
      return (optBits & OPT_BIT_METHODS) != 0;
    }
  }

  /**
   * Holder for attribute values read from JSON; {@link #fromJson(Json)} turns it into an immutable instance.
   * List attributes record whether they were present in the JSON.
   */
  @Deprecated
  @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SpinnerLoadingTemplate", generator = "Immutables")
  public static final class Json extends SpinnerLoadingTemplate {
    @JsonIgnore
    String id;
    @JsonIgnore
    List<Method> onCreated = Collections.emptyList();
    @JsonIgnore
    boolean onCreatedIsSet;
    @JsonIgnore
    List<Method> onBound = Collections.emptyList();
    @JsonIgnore
    boolean onBoundIsSet;
    @JsonIgnore
    List<Method> onViewed = Collections.emptyList();
    @JsonIgnore
    boolean onViewedIsSet;
    @JsonIgnore
    List<Method> onFirstViewed = Collections.emptyList();
    @JsonIgnore
    boolean onFirstViewedIsSet;
    @JsonIgnore
    List<Method> onInteraction = Collections.emptyList();
    @JsonIgnore
    boolean onInteractionIsSet;
    @JsonIgnore
    List<Method> onLeave = Collections.emptyList();
    @JsonIgnore
    boolean onLeaveIsSet;
    @JsonIgnore
    List<Method> onBackPressed = Collections.emptyList();
    @JsonIgnore
    boolean onBackPressedIsSet;
    @JsonIgnore
    List<Method> onRefresh = Collections.emptyList();
    @JsonIgnore
    boolean onRefreshIsSet;
    @JsonIgnore
    TemplateLaunchMode launchMode;
    @JsonIgnore
    Long cacheSeconds;
    @JsonIgnore
    String loadingMessage;
    @JsonIgnore
    List<Method> methods = Collections.emptyList();
    @JsonIgnore
    boolean methodsIsSet;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      this.onCreatedIsSet = onCreated != null;
    }
    @JsonProperty("onBound")
    public void setOnBound(List<Method> onBound) {
      this.onBound = onBound;
      this.onBoundIsSet = onBound != null;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      this.onFirstViewedIsSet = onFirstViewed != null;
    }
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      this.onInteractionIsSet = onInteraction != null;
    }
    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      this.onLeaveIsSet = onLeave != null;
    }
    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      this.onBackPressedIsSet = onBackPressed != null;
    }
    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      this.onRefreshIsSet = onRefresh != null;
    }
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
    }
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
    }
    @JsonProperty("loadingMessage")
    public void setLoadingMessage(String loadingMessage) {
      this.loadingMessage = loadingMessage;
    }
    @JsonProperty("methods")
    public void setMethods(List<Method> methods) {
      this.methods = methods;
      this.methodsIsSet = methods != null;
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
    public String loadingMessage() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> methods() { throw new UnsupportedOperationException(); }
  }

  /**
   * Returns an unmodifiable list with the given elements, copying them first when {@code clone} is set.
   * Empty and single-element lists use the compact {@link Collections} forms.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /** Creates a safe list from the passed iterable, null-hostility aware. */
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
}
