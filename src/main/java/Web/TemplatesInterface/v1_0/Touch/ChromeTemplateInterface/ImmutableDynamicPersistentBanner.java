package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogCloseButtonElement;
import Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogPrimaryButtonElement;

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
 * Immutable implementation of {@link DynamicPersistentBanner}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDynamicPersistentBanner.builder()}.
 */
@Generated(from = "DynamicPersistentBanner", generator = "Immutables")
public final class ImmutableDynamicPersistentBanner extends DynamicPersistentBanner {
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
  private final String id;
  private final String title;
  private final String body;
  private final DialogPrimaryButtonElement primaryButton;
  private final DialogCloseButtonElement closeButton;
  private final String iconUrl;
  private final String backgroundColor;
  private final String borderColor;
  private final String textColor;
  private final Boolean isTransient;

  private ImmutableDynamicPersistentBanner(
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
      String id,
      String title,
      String body,
      DialogPrimaryButtonElement primaryButton,
      DialogCloseButtonElement closeButton,
      String iconUrl,
      String backgroundColor,
      String borderColor,
      String textColor,
      Boolean isTransient) {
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
    this.id = id;
    this.title = title;
    this.body = body;
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.iconUrl = iconUrl;
    this.backgroundColor = backgroundColor;
    this.borderColor = borderColor;
    this.textColor = textColor;
    this.isTransient = isTransient;
    this.initShim = null;
  }

  private ImmutableDynamicPersistentBanner(ImmutableDynamicPersistentBanner.Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    this.body = builder.body;
    this.primaryButton = builder.primaryButton;
    this.closeButton = builder.closeButton;
    this.iconUrl = builder.iconUrl;
    this.backgroundColor = builder.backgroundColor;
    this.borderColor = builder.borderColor;
    this.textColor = builder.textColor;
    this.isTransient = builder.isTransient;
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

  private transient volatile ImmutableDynamicPersistentBanner.InitShim initShim = new InitShim();

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Resolves default attribute values during construction and detects cycles between their initializers.
   */
  @Generated(from = "DynamicPersistentBanner", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {}

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableDynamicPersistentBanner.super.onCreated(), true, false));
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
      if (onBoundBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableDynamicPersistentBanner.super.onBound(), true, false));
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
      if (onViewedBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDynamicPersistentBanner.super.onViewed(), true, false));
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
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableDynamicPersistentBanner.super.onFirstViewed(), true, false));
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
      if (onInteractionBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableDynamicPersistentBanner.super.onInteraction(), true, false));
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
      if (onLeaveBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableDynamicPersistentBanner.super.onLeave(), true, false));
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
      if (onBackPressedBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableDynamicPersistentBanner.super.onBackPressed(), true, false));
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
      if (onRefreshBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableDynamicPersistentBanner.super.onRefresh(), true, false));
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
      if (launchModeBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = Objects.requireNonNull(ImmutableDynamicPersistentBanner.super.launchMode(), "launchMode");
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
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        this.cacheSeconds = Objects.requireNonNull(ImmutableDynamicPersistentBanner.super.cacheSeconds(), "cacheSeconds");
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
      return "Cannot build DynamicPersistentBanner, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@link Template#onCreated() onCreated} attribute
   */
  @Override
  @JsonProperty("onCreated")
  public List<Method> onCreated() {
    ImmutableDynamicPersistentBanner.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onCreated()
        : this.onCreated;
  }

  /**
   * @return The value of the {@link Template#onBound() onBound} attribute
   */
  @Override
  @JsonProperty("onBound")
  public List<Method> onBound() {
    ImmutableDynamicPersistentBanner.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onBound()
        : this.onBound;
  }

  /**
   * @return The value of the {@link Template#onViewed() onViewed} attribute
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    ImmutableDynamicPersistentBanner.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@link Template#onFirstViewed() onFirstViewed} attribute
   */
  @Override
  @JsonProperty("onFirstViewed")
  public List<Method> onFirstViewed() {
    ImmutableDynamicPersistentBanner.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * @return The value of the {@link Template#onInteraction() onInteraction} attribute
   */
  @Override
  @JsonProperty("onInteraction")
  public List<Method> onInteraction() {
    ImmutableDynamicPersistentBanner.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onInteraction()
        : this.onInteraction;
  }

  /**
   * @return The value of the {@link Template#onLeave() onLeave} attribute
   */
  @Override
  @JsonProperty("onLeave")
  public List<Method> onLeave() {
    ImmutableDynamicPersistentBanner.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onLeave()
        : this.onLeave;
  }

  /**
   * @return The value of the {@link Template#onBackPressed() onBackPressed} attribute
   */
  @Override
  @JsonProperty("onBackPressed")
  public List<Method> onBackPressed() {
    ImmutableDynamicPersistentBanner.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * @return The value of the {@link Template#onRefresh() onRefresh} attribute
   */
  @Override
  @JsonProperty("onRefresh")
  public List<Method> onRefresh() {
    ImmutableDynamicPersistentBanner.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.onRefresh()
        : this.onRefresh;
  }

  /**
   * @return The value of the {@link Template#launchMode() launchMode} attribute
   */
  @Override
  @JsonProperty("launchMode")
  public TemplateLaunchMode launchMode() {
    ImmutableDynamicPersistentBanner.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.launchMode()
        : this.launchMode;
  }

  /**
   * @return The value of the {@link Template#cacheSeconds() cacheSeconds} attribute
   */
  @Override
  @JsonProperty("cacheSeconds")
  public Long cacheSeconds() {
    ImmutableDynamicPersistentBanner.InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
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
   * @return The value of the {@code body} attribute
   */
  @JsonProperty(required = true, value = "body")
  @Override
  public String body() {
    return body;
  }

  /**
   * @return The value of the {@code primaryButton} attribute, may be {@code null}
   */
  @JsonProperty("primaryButton")
  @Override
  public DialogPrimaryButtonElement primaryButton() {
    return primaryButton;
  }

  /**
   * @return The value of the {@code closeButton} attribute
   */
  @JsonProperty(required = true, value = "closeButton")
  @Override
  public DialogCloseButtonElement closeButton() {
    return closeButton;
  }

  /**
   * @return The value of the {@code iconUrl} attribute, may be {@code null}
   */
  @JsonProperty("iconUrl")
  @Override
  public String iconUrl() {
    return iconUrl;
  }

  /**
   * @return The value of the {@code backgroundColor} attribute
   */
  @JsonProperty(required = true, value = "backgroundColor")
  @Override
  public String backgroundColor() {
    return backgroundColor;
  }

  /**
   * @return The value of the {@code borderColor} attribute
   */
  @JsonProperty(required = true, value = "borderColor")
  @Override
  public String borderColor() {
    return borderColor;
  }

  /**
   * @return The value of the {@code textColor} attribute
   */
  @JsonProperty(required = true, value = "textColor")
  @Override
  public String textColor() {
    return textColor;
  }

  /**
   * @return The value of the {@code isTransient} attribute, may be {@code null}
   */
  @JsonProperty("isTransient")
  @Override
  public Boolean isTransient() {
    return isTransient;
  }

  /**
   * Copy of this instance with a new {@code backgroundColor}; returns {@code this} if the value is equal.
   */
  public final ImmutableDynamicPersistentBanner withBackgroundColor(String value) {
    Objects.requireNonNull(value, "backgroundColor");
    if (this.backgroundColor.equals(value)) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, value, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with a new {@code body}; returns {@code this} if the value is equal.
   */
  public final ImmutableDynamicPersistentBanner withBody(String value) {
    Objects.requireNonNull(value, "body");
    if (this.body.equals(value)) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, value, primaryButton, closeButton, iconUrl,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with a new {@code borderColor}; returns {@code this} if the value is equal.
   */
  public final ImmutableDynamicPersistentBanner withBorderColor(String value) {
    Objects.requireNonNull(value, "borderColor");
    if (this.borderColor.equals(value)) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, value, textColor, isTransient);
  }

  /**
   * Copy of this instance with a new {@code cacheSeconds}; returns {@code this} if the value is equal.
   */
  public final ImmutableDynamicPersistentBanner withCacheSeconds(Long value) {
    Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(value)) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, value, id, title, body, primaryButton, closeButton, iconUrl,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with a new {@code closeButton}; returns {@code this} if it is the same reference.
   */
  public final ImmutableDynamicPersistentBanner withCloseButton(DialogCloseButtonElement value) {
    if (this.closeButton == value) return this;
    Objects.requireNonNull(value, "closeButton");
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction,
        onLeave, onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, value,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with a new {@code iconUrl} (can be {@code null}); returns {@code this} if the value is equal.
   */
  public final ImmutableDynamicPersistentBanner withIconUrl(String value) {
    if (Objects.equals(this.iconUrl, value)) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton, value,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with a new {@code id}; returns {@code this} if the value is equal.
   */
  public final ImmutableDynamicPersistentBanner withId(String value) {
    Objects.requireNonNull(value, "id");
    if (this.id.equals(value)) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, value, title, body, primaryButton, closeButton, iconUrl,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with a new {@code isTransient} (can be {@code null}); returns {@code this} if the value is equal.
   */
  public final ImmutableDynamicPersistentBanner withIsTransient(Boolean value) {
    if (Objects.equals(this.isTransient, value)) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, value);
  }

  /**
   * Copy of this instance with a new {@code launchMode}; returns {@code this} if it is the same value.
   */
  public final ImmutableDynamicPersistentBanner withLaunchMode(TemplateLaunchMode value) {
    Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == value) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, value, cacheSeconds, id, title, body, primaryButton, closeButton, iconUrl,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onBackPressed} elements.
   */
  public final ImmutableDynamicPersistentBanner withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        newValue, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton, iconUrl,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onBound} elements.
   */
  public final ImmutableDynamicPersistentBanner withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, newValue, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onCreated} elements.
   */
  public final ImmutableDynamicPersistentBanner withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDynamicPersistentBanner(newValue, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onFirstViewed} elements.
   */
  public final ImmutableDynamicPersistentBanner withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, newValue, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onInteraction} elements.
   */
  public final ImmutableDynamicPersistentBanner withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, newValue, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onLeave} elements.
   */
  public final ImmutableDynamicPersistentBanner withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, newValue,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onRefresh} elements.
   */
  public final ImmutableDynamicPersistentBanner withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, newValue, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton, iconUrl,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onViewed} elements.
   */
  public final ImmutableDynamicPersistentBanner withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, newValue, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with a new {@code primaryButton} (can be {@code null}); returns {@code this} if it is the same reference.
   */
  public final ImmutableDynamicPersistentBanner withPrimaryButton(DialogPrimaryButtonElement value) {
    if (this.primaryButton == value) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, value, closeButton, iconUrl,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with a new {@code textColor}; returns {@code this} if the value is equal.
   */
  public final ImmutableDynamicPersistentBanner withTextColor(String value) {
    Objects.requireNonNull(value, "textColor");
    if (this.textColor.equals(value)) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, value, isTransient);
  }

  /**
   * Copy of this instance with a new {@code title}; returns {@code this} if the value is equal.
   */
  public final ImmutableDynamicPersistentBanner withTitle(String value) {
    Objects.requireNonNull(value, "title");
    if (this.title.equals(value)) return this;
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, value, body, primaryButton, closeButton, iconUrl,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onBackPressed} elements; returns {@code this} if the same list is passed.
   */
  public final ImmutableDynamicPersistentBanner withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        newValue, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton, iconUrl,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onBound} elements; returns {@code this} if the same list is passed.
   */
  public final ImmutableDynamicPersistentBanner withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, newValue, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onCreated} elements; returns {@code this} if the same list is passed.
   */
  public final ImmutableDynamicPersistentBanner withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDynamicPersistentBanner(newValue, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onFirstViewed} elements; returns {@code this} if the same list is passed.
   */
  public final ImmutableDynamicPersistentBanner withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, newValue, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onInteraction} elements; returns {@code this} if the same list is passed.
   */
  public final ImmutableDynamicPersistentBanner withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, newValue, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onLeave} elements; returns {@code this} if the same list is passed.
   */
  public final ImmutableDynamicPersistentBanner withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, newValue,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onRefresh} elements; returns {@code this} if the same list is passed.
   */
  public final ImmutableDynamicPersistentBanner withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, onViewed, onFirstViewed, onInteraction, onLeave,
        onBackPressed, newValue, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton, iconUrl,
        backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * Copy of this instance with the given {@code onViewed} elements; returns {@code this} if the same list is passed.
   */
  public final ImmutableDynamicPersistentBanner withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDynamicPersistentBanner(onCreated, onBound, newValue, onFirstViewed, onInteraction, onLeave,
        onBackPressed, onRefresh, launchMode, cacheSeconds, id, title, body, primaryButton, closeButton,
        iconUrl, backgroundColor, borderColor, textColor, isTransient);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDynamicPersistentBanner} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDynamicPersistentBanner
        && equalsByValue((ImmutableDynamicPersistentBanner) another);
  }

  private boolean equalsByValue(ImmutableDynamicPersistentBanner another) {
    return onCreated.equals(another.onCreated)
        && onBound.equals(another.onBound)
        && onViewed.equals(another.onViewed)
        && onFirstViewed.equals(another.onFirstViewed)
        && onInteraction.equals(another.onInteraction)
        && onLeave.equals(another.onLeave)
        && onBackPressed.equals(another.onBackPressed)
        && onRefresh.equals(another.onRefresh)
        && launchMode.equals(another.launchMode)
        && cacheSeconds.equals(another.cacheSeconds)
        && id.equals(another.id)
        && title.equals(another.title)
        && body.equals(another.body)
        && Objects.equals(primaryButton, another.primaryButton)
        && closeButton.equals(another.closeButton)
        && Objects.equals(iconUrl, another.iconUrl)
        && backgroundColor.equals(another.backgroundColor)
        && borderColor.equals(another.borderColor)
        && textColor.equals(another.textColor)
        && Objects.equals(isTransient, another.isTransient);
  }

  /**
   * Computes a hash code from attributes: {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code id}, {@code title}, {@code body}, {@code primaryButton}, {@code closeButton}, {@code iconUrl}, {@code backgroundColor}, {@code borderColor}, {@code textColor}, {@code isTransient}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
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
    h += (h << 5) + id.hashCode();
    h += (h << 5) + title.hashCode();
    h += (h << 5) + body.hashCode();
    h += (h << 5) + Objects.hashCode(primaryButton);
    h += (h << 5) + closeButton.hashCode();
    h += (h << 5) + Objects.hashCode(iconUrl);
    h += (h << 5) + backgroundColor.hashCode();
    h += (h << 5) + borderColor.hashCode();
    h += (h << 5) + textColor.hashCode();
    h += (h << 5) + Objects.hashCode(isTransient);
    return h;
  }

  /**
   * Prints the immutable value {@code DynamicPersistentBanner} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DynamicPersistentBanner{"
        + "onCreated=" + onCreated
        + ", onBound=" + onBound
        + ", onViewed=" + onViewed
        + ", onFirstViewed=" + onFirstViewed
        + ", onInteraction=" + onInteraction
        + ", onLeave=" + onLeave
        + ", onBackPressed=" + onBackPressed
        + ", onRefresh=" + onRefresh
        + ", launchMode=" + launchMode
        + ", cacheSeconds=" + cacheSeconds
        + ", id=" + id
        + ", title=" + title
        + ", body=" + body
        + ", primaryButton=" + primaryButton
        + ", closeButton=" + closeButton
        + ", iconUrl=" + iconUrl
        + ", backgroundColor=" + backgroundColor
        + ", borderColor=" + borderColor
        + ", textColor=" + textColor
        + ", isTransient=" + isTransient
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DynamicPersistentBanner} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DynamicPersistentBanner instance
   */
  public static ImmutableDynamicPersistentBanner copyOf(DynamicPersistentBanner instance) {
    if (instance instanceof ImmutableDynamicPersistentBanner) {
      return (ImmutableDynamicPersistentBanner) instance;
    }
    return ImmutableDynamicPersistentBanner.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDynamicPersistentBanner ImmutableDynamicPersistentBanner}.
   * <pre>
   * ImmutableDynamicPersistentBanner.builder()
   *    .onCreated() // {@link Template#onCreated() onCreated} list
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // add one or more elements to {@link Template#onCreated() onCreated} list
   *    .onBound() // {@link Template#onBound() onBound} list
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // add one or more elements to {@link Template#onBound() onBound} list
   *    .onViewed() // {@link Template#onViewed() onViewed} list
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // add one or more elements to {@link Template#onViewed() onViewed} list
   *    .onFirstViewed() // {@link Template#onFirstViewed() onFirstViewed} list
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // add one or more elements to {@link Template#onFirstViewed() onFirstViewed} list
   *    .onInteraction() // {@link Template#onInteraction() onInteraction} list
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // add one or more elements to {@link Template#onInteraction() onInteraction} list
   *    .onLeave() // {@link Template#onLeave() onLeave} list
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // add one or more elements to {@link Template#onLeave() onLeave} list
   *    .onBackPressed() // {@link Template#onBackPressed() onBackPressed} list
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // add one or more elements to {@link Template#onBackPressed() onBackPressed} list
   *    .onRefresh() // {@link Template#onRefresh() onRefresh} list
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // add one or more elements to {@link Template#onRefresh() onRefresh} list
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link Template#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link Template#cacheSeconds() cacheSeconds}
   *    .id(String) // required {@link Template#id() id}
   *    .title(String) // required {@link DynamicPersistentBanner#title() title}
   *    .body(String) // required {@link DynamicPersistentBanner#body() body}
   *    .primaryButton(Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogPrimaryButtonElement | null) // optional {@link DynamicPersistentBanner#primaryButton() primaryButton}
   *    .closeButton(Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogCloseButtonElement) // required {@link DynamicPersistentBanner#closeButton() closeButton}
   *    .iconUrl(String | null) // optional {@link DynamicPersistentBanner#iconUrl() iconUrl}
   *    .backgroundColor(String) // required {@link DynamicPersistentBanner#backgroundColor() backgroundColor}
   *    .borderColor(String) // required {@link DynamicPersistentBanner#borderColor() borderColor}
   *    .textColor(String) // required {@link DynamicPersistentBanner#textColor() textColor}
   *    .isTransient(Boolean | null) // optional {@link DynamicPersistentBanner#isTransient() isTransient}
   *    .build();
   * </pre>
   * @return A new ImmutableDynamicPersistentBanner builder
   */
  public static ImmutableDynamicPersistentBanner.Builder builder() {
    return new ImmutableDynamicPersistentBanner.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDynamicPersistentBanner ImmutableDynamicPersistentBanner}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DynamicPersistentBanner", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_BODY = 0x4L;
    private static final long INIT_BIT_CLOSE_BUTTON = 0x8L;
    private static final long INIT_BIT_BACKGROUND_COLOR = 0x10L;
    private static final long INIT_BIT_BORDER_COLOR = 0x20L;
    private static final long INIT_BIT_TEXT_COLOR = 0x40L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private long initBits = 0x7fL;
    private long optBits;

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
    private String id;
    private String title;
    private String body;
    private DialogPrimaryButtonElement primaryButton;
    private DialogCloseButtonElement closeButton;
    private String iconUrl;
    private String backgroundColor;
    private String borderColor;
    private String textColor;
    private Boolean isTransient;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Template} instance.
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
     * Fill a builder with attribute values from the provided {@code Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface.DynamicPersistentBanner} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DynamicPersistentBanner instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DynamicPersistentBanner) {
        DynamicPersistentBanner instance = (DynamicPersistentBanner) object;
        addAllOnBound(instance.onBound());
        backgroundColor(instance.backgroundColor());
        borderColor(instance.borderColor());
        addAllOnRefresh(instance.onRefresh());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        title(instance.title());
        body(instance.body());
        addAllOnFirstViewed(instance.onFirstViewed());
        textColor(instance.textColor());
        cacheSeconds(instance.cacheSeconds());
        closeButton(instance.closeButton());
        launchMode(instance.launchMode());
        DialogPrimaryButtonElement primaryButtonValue = instance.primaryButton();
        if (primaryButtonValue != null) {
          primaryButton(primaryButtonValue);
        }
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        String iconUrlValue = instance.iconUrl();
        if (iconUrlValue != null) {
          iconUrl(iconUrlValue);
        }
        Boolean isTransientValue = instance.isTransient();
        if (isTransientValue != null) {
          isTransient(isTransientValue);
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
     * Adds one element to {@link Template#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link Template#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link Template#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link Template#onCreated() onCreated} list.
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
     * Adds one element to {@link Template#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link Template#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link Template#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link Template#onBound() onBound} list.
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
     * Adds one element to {@link Template#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link Template#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link Template#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link Template#onViewed() onViewed} list.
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
     * Adds one element to {@link Template#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link Template#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link Template#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link Template#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link Template#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link Template#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link Template#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link Template#onInteraction() onInteraction} list.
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
     * Adds one element to {@link Template#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link Template#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link Template#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link Template#onLeave() onLeave} list.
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
     * Adds one element to {@link Template#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link Template#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link Template#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link Template#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link Template#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link Template#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link Template#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link Template#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link Template#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link Template#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link Template#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicPersistentBanner#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "title")
    public final Builder title(String title) {
      this.title = Objects.requireNonNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicPersistentBanner#body() body} attribute.
     * @param body The value for body 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "body")
    public final Builder body(String body) {
      this.body = Objects.requireNonNull(body, "body");
      initBits &= ~INIT_BIT_BODY;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicPersistentBanner#primaryButton() primaryButton} attribute.
     * @param primaryButton The value for primaryButton (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("primaryButton")
    public final Builder primaryButton(DialogPrimaryButtonElement primaryButton) {
      this.primaryButton = primaryButton;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicPersistentBanner#closeButton() closeButton} attribute.
     * @param closeButton The value for closeButton 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "closeButton")
    public final Builder closeButton(DialogCloseButtonElement closeButton) {
      this.closeButton = Objects.requireNonNull(closeButton, "closeButton");
      initBits &= ~INIT_BIT_CLOSE_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicPersistentBanner#iconUrl() iconUrl} attribute.
     * @param iconUrl The value for iconUrl (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("iconUrl")
    public final Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicPersistentBanner#backgroundColor() backgroundColor} attribute.
     * @param backgroundColor The value for backgroundColor 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "backgroundColor")
    public final Builder backgroundColor(String backgroundColor) {
      this.backgroundColor = Objects.requireNonNull(backgroundColor, "backgroundColor");
      initBits &= ~INIT_BIT_BACKGROUND_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicPersistentBanner#borderColor() borderColor} attribute.
     * @param borderColor The value for borderColor 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "borderColor")
    public final Builder borderColor(String borderColor) {
      this.borderColor = Objects.requireNonNull(borderColor, "borderColor");
      initBits &= ~INIT_BIT_BORDER_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicPersistentBanner#textColor() textColor} attribute.
     * @param textColor The value for textColor 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "textColor")
    public final Builder textColor(String textColor) {
      this.textColor = Objects.requireNonNull(textColor, "textColor");
      initBits &= ~INIT_BIT_TEXT_COLOR;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicPersistentBanner#isTransient() isTransient} attribute.
     * @param isTransient The value for isTransient (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("isTransient")
    public final Builder isTransient(Boolean isTransient) {
      this.isTransient = isTransient;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDynamicPersistentBanner ImmutableDynamicPersistentBanner}.
     * @return An immutable instance of DynamicPersistentBanner
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDynamicPersistentBanner build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDynamicPersistentBanner(this);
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
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_BODY) != 0) attributes.add("body");
      if ((initBits & INIT_BIT_CLOSE_BUTTON) != 0) attributes.add("closeButton");
      if ((initBits & INIT_BIT_BACKGROUND_COLOR) != 0) attributes.add("backgroundColor");
      if ((initBits & INIT_BIT_BORDER_COLOR) != 0) attributes.add("borderColor");
      if ((initBits & INIT_BIT_TEXT_COLOR) != 0) attributes.add("textColor");
      return "Cannot build DynamicPersistentBanner, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder that Jackson fills from JSON; {@link #fromJson(Json)} turns it into an immutable instance.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DynamicPersistentBanner", generator = "Immutables")
  public static final class Json extends DynamicPersistentBanner {
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore String _id;
    @JsonIgnore String _title;
    @JsonIgnore String _body;
    @JsonIgnore DialogPrimaryButtonElement _primaryButton;
    @JsonIgnore DialogCloseButtonElement _closeButton;
    @JsonIgnore String _iconUrl;
    @JsonIgnore String _backgroundColor;
    @JsonIgnore String _borderColor;
    @JsonIgnore String _textColor;
    @JsonIgnore Boolean _isTransient;
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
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
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty(required = true, value = "title")
    public void setTitle(String title) {
      this._title = title;
    }
    @JsonProperty(required = true, value = "body")
    public void setBody(String body) {
      this._body = body;
    }
    @JsonProperty("primaryButton")
    public void setPrimaryButton(DialogPrimaryButtonElement primaryButton) {
      this._primaryButton = primaryButton;
    }
    @JsonProperty(required = true, value = "closeButton")
    public void setCloseButton(DialogCloseButtonElement closeButton) {
      this._closeButton = closeButton;
    }
    @JsonProperty("iconUrl")
    public void setIconUrl(String iconUrl) {
      this._iconUrl = iconUrl;
    }
    @JsonProperty(required = true, value = "backgroundColor")
    public void setBackgroundColor(String backgroundColor) {
      this._backgroundColor = backgroundColor;
    }
    @JsonProperty(required = true, value = "borderColor")
    public void setBorderColor(String borderColor) {
      this._borderColor = borderColor;
    }
    @JsonProperty(required = true, value = "textColor")
    public void setTextColor(String textColor) {
      this._textColor = textColor;
    }
    @JsonProperty("isTransient")
    public void setIsTransient(Boolean isTransient) {
      this._isTransient = isTransient;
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
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String title() { throw new UnsupportedOperationException(); }
    @Override
    public String body() { throw new UnsupportedOperationException(); }
    @Override
    public DialogPrimaryButtonElement primaryButton() { throw new UnsupportedOperationException(); }
    @Override
    public DialogCloseButtonElement closeButton() { throw new UnsupportedOperationException(); }
    @Override
    public String iconUrl() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundColor() { throw new UnsupportedOperationException(); }
    @Override
    public String borderColor() { throw new UnsupportedOperationException(); }
    @Override
    public String textColor() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isTransient() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDynamicPersistentBanner fromJson(Json json) {
    ImmutableDynamicPersistentBanner.Builder builder = ImmutableDynamicPersistentBanner.builder();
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
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._title != null) {
      builder.title(json._title);
    }
    if (json._body != null) {
      builder.body(json._body);
    }
    if (json._primaryButton != null) {
      builder.primaryButton(json._primaryButton);
    }
    if (json._closeButton != null) {
      builder.closeButton(json._closeButton);
    }
    if (json._iconUrl != null) {
      builder.iconUrl(json._iconUrl);
    }
    if (json._backgroundColor != null) {
      builder.backgroundColor(json._backgroundColor);
    }
    if (json._borderColor != null) {
      builder.borderColor(json._borderColor);
    }
    if (json._textColor != null) {
      builder.textColor(json._textColor);
    }
    if (json._isTransient != null) {
      builder.isTransient(json._isTransient);
    }
    return builder.build();
  }

  /**
   * Creates an unmodifiable list from the given list; with {@code clone} the elements are copied first,
   * otherwise the given list is wrapped.
   * @param <T> the element type
   * @param clone whether to copy the elements into a new list
   * @param list elements for an immutable list
   * @return immutable list with the provided elements in the same order
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: 
      return Collections.emptyList();
    case 1: 
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      }
      else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Copies elements into a new list in iteration order, optionally skipping or rejecting nulls.
   */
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
}
