package Remote.WebViewTemplateInterface.v1_0;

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

@Generated(from="WebViewWithJavascriptBridgeWithMessageBusTemplate", generator="Immutables")
public final class ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate
    extends WebViewWithJavascriptBridgeWithMessageBusTemplate {
  private final String id;
  private final String url;
  private final JavascriptBridgeMessageBusEvent broadcastOnDefaultInfo;
  private final JavascriptBridgeMessageBusEvent broadcastOnBackPressed;
  private final String successMessage;
  private final String cancelMessage;
  private final String interfaceName;
  private final TemplateLaunchMode launchMode;
  private final Long cacheSeconds;
  private final boolean includeCookies;
  private final List<Method> onCreated;
  private final List<Method> onBound;
  private final List<Method> onViewed;
  private final List<Method> onFirstViewed;
  private final List<Method> onInteraction;
  private final List<Method> onLeave;
  private final List<Method> onBackPressed;
  private final List<Method> onRefresh;
  private final List<Method> onSuccess;
  private final List<Method> onError;
  private final List<Method> onCancel;

  private ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(Builder builder) {
    this.id = builder.id;
    this.url = builder.url;
    this.onSuccess = createUnmodifiableList(true, builder.onSuccess);
    this.onError = createUnmodifiableList(true, builder.onError);
    this.onCancel = createUnmodifiableList(true, builder.onCancel);
    this.successMessage = builder.successMessage;
    this.cancelMessage = builder.cancelMessage;
    this.interfaceName = builder.interfaceName;
    this.broadcastOnBackPressed = builder.broadcastOnBackPressed;
    this.broadcastOnDefaultInfo = builder.broadcastOnDefaultInfo;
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
    if (builder.includeCookiesIsSet()) {
      initShim.includeCookies(builder.includeCookies);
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
    this.includeCookies = initShim.includeCookies();
    this.initShim = null;
  }

  private ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
      String url,
      List<Method> onSuccess,
      List<Method> onError,
      List<Method> onCancel,
      String successMessage,
      String cancelMessage,
      String interfaceName,
      JavascriptBridgeMessageBusEvent broadcastOnBackPressed,
      JavascriptBridgeMessageBusEvent broadcastOnDefaultInfo,
      boolean includeCookies) {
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
    this.url = url;
    this.onSuccess = onSuccess;
    this.onError = onError;
    this.onCancel = onCancel;
    this.successMessage = successMessage;
    this.cancelMessage = cancelMessage;
    this.interfaceName = interfaceName;
    this.broadcastOnBackPressed = broadcastOnBackPressed;
    this.broadcastOnDefaultInfo = broadcastOnDefaultInfo;
    this.includeCookies = includeCookies;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "WebViewWithJavascriptBridgeWithMessageBusTemplate", generator = "Immutables")
  public final class InitShim {
    private List<Method> onCreated;
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;

    private List<Method> onBound;
    private byte onBoundBuildStage = STAGE_UNINITIALIZED;

    private List<Method> onViewed;
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;

    private List<Method> onFirstViewed;
    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;

    private List<Method> onInteraction;
    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;

    private List<Method> onLeave;
    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;

    private List<Method> onBackPressed;
    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;

    private List<Method> onRefresh;
    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;

    private TemplateLaunchMode launchMode;
    private byte launchModeBuildStage = STAGE_UNINITIALIZED;

    private Long cacheSeconds;
    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;

    private boolean includeCookies;
    private byte includeCookiesBuildStage = STAGE_UNINITIALIZED;

    private InitShim() {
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
      if (includeCookiesBuildStage == STAGE_INITIALIZING) attributes.add("includeCookies");
      return "Cannot build WebViewWithJavascriptBridgeWithMessageBusTemplate, attribute initializers form cycle " + attributes;
    }

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onBound() {
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    public void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onBackPressed() {
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    public void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }

    public List<Method> onRefresh() {
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }

    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = Objects.requireNonNull(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.launchMode(), "launchMode");
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    public void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }

    public Long cacheSeconds() {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        this.cacheSeconds = Objects.requireNonNull(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    public boolean includeCookies() {
      if (includeCookiesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (includeCookiesBuildStage == STAGE_UNINITIALIZED) {
        includeCookiesBuildStage = STAGE_INITIALIZING;
        this.includeCookies = ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.super.includeCookies();
        includeCookiesBuildStage = STAGE_INITIALIZED;
      }
      return this.includeCookies;
    }

    public void includeCookies(boolean includeCookies) {
      this.includeCookies = includeCookies;
      includeCookiesBuildStage = STAGE_INITIALIZED;
    }
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id") @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code onCreated} attribute
   */
  @JsonProperty("onCreated") @Override
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  /**
   * @return The value of the {@code onBound} attribute
   */
  @JsonProperty("onBound") @Override
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  /**
   * @return The value of the {@code onViewed} attribute
   */
  @JsonProperty("onViewed") @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code onFirstViewed} attribute
   */
  @JsonProperty("onFirstViewed") @Override
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * @return The value of the {@code onInteraction} attribute
   */
  @JsonProperty("onInteraction") @Override
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  /**
   * @return The value of the {@code onLeave} attribute
   */
  @JsonProperty("onLeave") @Override
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  /**
   * @return The value of the {@code onBackPressed} attribute
   */
  @JsonProperty("onBackPressed") @Override
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * @return The value of the {@code onRefresh} attribute
   */
  @JsonProperty("onRefresh") @Override
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  /**
   * @return The value of the {@code launchMode} attribute
   */
  @JsonProperty("launchMode") @Override
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  /**
   * @return The value of the {@code cacheSeconds} attribute
   */
  @JsonProperty("cacheSeconds") @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @JsonProperty(required = true, value = "url") @Override
  public String url() {
    return url;
  }

  /**
   * @return The value of the {@code onSuccess} attribute
   */
  @JsonProperty("onSuccess") @Override
  public List<Method> onSuccess() {
    return onSuccess;
  }

  /**
   * @return The value of the {@code onError} attribute
   */
  @JsonProperty("onError") @Override
  public List<Method> onError() {
    return onError;
  }

  /**
   * @return The value of the {@code onCancel} attribute
   */
  @JsonProperty("onCancel") @Override
  public List<Method> onCancel() {
    return onCancel;
  }

  /**
   * @return The value of the {@code successMessage} attribute
   */
  @JsonProperty(required = true, value = "successMessage") @Override
  public String successMessage() {
    return successMessage;
  }

  /**
   * @return The value of the {@code cancelMessage} attribute
   */
  @JsonProperty(required = true, value = "cancelMessage") @Override
  public String cancelMessage() {
    return cancelMessage;
  }

  /**
   * @return The value of the {@code interfaceName} attribute
   */
  @JsonProperty(required = true, value = "interfaceName") @Override
  public String interfaceName() {
    return interfaceName;
  }

  /**
   * @return The value of the {@code broadcastOnBackPressed} attribute
   */
  @JsonProperty("broadcastOnBackPressed") @Override
  public JavascriptBridgeMessageBusEvent broadcastOnBackPressed() {
    return broadcastOnBackPressed;
  }

  /**
   * @return The value of the {@code broadcastOnDefaultInfo} attribute
   */
  @JsonProperty(required = true, value = "broadcastOnDefaultInfo") @Override
  public JavascriptBridgeMessageBusEvent broadcastOnDefaultInfo() {
    return broadcastOnDefaultInfo;
  }

  /**
   * @return The value of the {@code includeCookies} attribute
   */
  @JsonProperty("includeCookies") @Override
  public boolean includeCookies() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.includeCookies()
        : this.includeCookies;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBound() onBound}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#launchMode() launchMode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withUrl(String value) {
    if (this.url.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "url");
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onSuccess() onSuccess}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnSuccess(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        newValue,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onSuccess() onSuccess}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onSuccess elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnSuccess(Iterable<? extends Method> elements) {
    if (this.onSuccess == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        newValue,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onError() onError}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnError(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        newValue,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onError() onError}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onError elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnError(Iterable<? extends Method> elements) {
    if (this.onError == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        newValue,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCancel() onCancel}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnCancel(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        newValue,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCancel() onCancel}.
   * A shallow reference equality check is used on unboxed collection to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCancel elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withOnCancel(Iterable<? extends Method> elements) {
    if (this.onCancel == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        newValue,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#successMessage() successMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for successMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withSuccessMessage(String value) {
    if (this.successMessage.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "successMessage");
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        newValue,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#cancelMessage() cancelMessage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cancelMessage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withCancelMessage(String value) {
    if (this.cancelMessage.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "cancelMessage");
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        newValue,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#interfaceName() interfaceName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for interfaceName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withInterfaceName(String value) {
    if (this.interfaceName.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "interfaceName");
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        newValue,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#broadcastOnBackPressed() broadcastOnBackPressed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for broadcastOnBackPressed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withBroadcastOnBackPressed(JavascriptBridgeMessageBusEvent value) {
    if (this.broadcastOnBackPressed == value) return this;
    JavascriptBridgeMessageBusEvent newValue = value;
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        newValue,
        this.broadcastOnDefaultInfo,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#broadcastOnDefaultInfo() broadcastOnDefaultInfo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for broadcastOnDefaultInfo
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withBroadcastOnDefaultInfo(JavascriptBridgeMessageBusEvent value) {
    if (this.broadcastOnDefaultInfo == value) return this;
    JavascriptBridgeMessageBusEvent newValue = Objects.requireNonNull(value, "broadcastOnDefaultInfo");
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        newValue,
        this.includeCookies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#includeCookies() includeCookies} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for includeCookies
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate withIncludeCookies(boolean value) {
    if (this.includeCookies == value) return this;
    boolean newValue = value;
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(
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
        this.url,
        this.onSuccess,
        this.onError,
        this.onCancel,
        this.successMessage,
        this.cancelMessage,
        this.interfaceName,
        this.broadcastOnBackPressed,
        this.broadcastOnDefaultInfo,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate
        && equalsByValue((ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate) another);
  }

  private boolean equalsByValue(ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate another) {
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
        && url.equals(another.url)
        && onSuccess.equals(another.onSuccess)
        && onError.equals(another.onError)
        && onCancel.equals(another.onCancel)
        && successMessage.equals(another.successMessage)
        && cancelMessage.equals(another.cancelMessage)
        && interfaceName.equals(another.interfaceName)
        && Objects.equals(broadcastOnBackPressed, another.broadcastOnBackPressed)
        && broadcastOnDefaultInfo.equals(another.broadcastOnDefaultInfo)
        && includeCookies == another.includeCookies;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code url}, {@code onSuccess}, {@code onError}, {@code onCancel}, {@code successMessage}, {@code cancelMessage}, {@code interfaceName}, {@code broadcastOnBackPressed}, {@code broadcastOnDefaultInfo}, {@code includeCookies}.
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
    h += (h << 5) + url.hashCode();
    h += (h << 5) + onSuccess.hashCode();
    h += (h << 5) + onError.hashCode();
    h += (h << 5) + onCancel.hashCode();
    h += (h << 5) + successMessage.hashCode();
    h += (h << 5) + cancelMessage.hashCode();
    h += (h << 5) + interfaceName.hashCode();
    h += (h << 5) + Objects.hashCode(broadcastOnBackPressed);
    h += (h << 5) + broadcastOnDefaultInfo.hashCode();
    h += (h << 5) + Boolean.hashCode(includeCookies);
    return h;
  }

  /**
   * Prints the immutable value {@code WebViewWithJavascriptBridgeWithMessageBusTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("WebViewWithJavascriptBridgeWithMessageBusTemplate");
    builder.append("{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("onCreated=").append(onCreated);
    builder.append(", ");
    builder.append("onBound=").append(onBound);
    builder.append(", ");
    builder.append("onViewed=").append(onViewed);
    builder.append(", ");
    builder.append("onFirstViewed=").append(onFirstViewed);
    builder.append(", ");
    builder.append("onInteraction=").append(onInteraction);
    builder.append(", ");
    builder.append("onLeave=").append(onLeave);
    builder.append(", ");
    builder.append("onBackPressed=").append(onBackPressed);
    builder.append(", ");
    builder.append("onRefresh=").append(onRefresh);
    builder.append(", ");
    builder.append("launchMode=").append(launchMode);
    builder.append(", ");
    builder.append("cacheSeconds=").append(cacheSeconds);
    builder.append(", ");
    builder.append("url=").append(url);
    builder.append(", ");
    builder.append("onSuccess=").append(onSuccess);
    builder.append(", ");
    builder.append("onError=").append(onError);
    builder.append(", ");
    builder.append("onCancel=").append(onCancel);
    builder.append(", ");
    builder.append("successMessage=").append(successMessage);
    builder.append(", ");
    builder.append("cancelMessage=").append(cancelMessage);
    builder.append(", ");
    builder.append("interfaceName=").append(interfaceName);
    builder.append(", ");
    builder.append("broadcastOnBackPressed=").append(broadcastOnBackPressed);
    builder.append(", ");
    builder.append("broadcastOnDefaultInfo=").append(broadcastOnDefaultInfo);
    builder.append(", ");
    builder.append("includeCookies=").append(includeCookies);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link WebViewWithJavascriptBridgeWithMessageBusTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate instance
   */
  public static ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate copyOf(WebViewWithJavascriptBridgeWithMessageBusTemplate instance) {
    if (instance instanceof ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate) {
      return (ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate) instance;
    }
    return ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate}.
   * <pre>
   * ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.builder()
   *    .id(String | null) // nullable {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#cacheSeconds() cacheSeconds}
   *    .url(String) // required {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#url() url}
   *    .addOnSuccess|addAllOnSuccess(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onSuccess() onSuccess} elements
   *    .addOnError|addAllOnError(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onError() onError} elements
   *    .addOnCancel|addAllOnCancel(Method) // {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCancel() onCancel} elements
   *    .successMessage(String) // required {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#successMessage() successMessage}
   *    .cancelMessage(String) // required {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#cancelMessage() cancelMessage}
   *    .interfaceName(String) // required {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#interfaceName() interfaceName}
   *    .broadcastOnBackPressed(JavascriptBridgeMessageBusEvent | null) // nullable {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#broadcastOnBackPressed() broadcastOnBackPressed}
   *    .broadcastOnDefaultInfo(JavascriptBridgeMessageBusEvent) // required {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#broadcastOnDefaultInfo() broadcastOnDefaultInfo}
   *    .includeCookies(boolean) // optional {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#includeCookies() includeCookies}
   *    .build();
   * </pre>
   * @return A new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate builder
   */
  public static ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.Builder builder() {
    return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "WebViewWithJavascriptBridgeWithMessageBusTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_URL = 0x1L;
    private static final long INIT_BIT_SUCCESS_MESSAGE = 0x2L;
    private static final long INIT_BIT_CANCEL_MESSAGE = 0x4L;
    private static final long INIT_BIT_INTERFACE_NAME = 0x8L;
    private static final long INIT_BIT_BROADCAST_ON_DEFAULT_INFO = 0x10L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_INCLUDE_COOKIES = 0x100L;
    private long initBits = 0x1fL;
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
    private String url;
    private List<Method> onSuccess = new ArrayList<Method>();
    private List<Method> onError = new ArrayList<Method>();
    private List<Method> onCancel = new ArrayList<Method>();
    private String successMessage;
    private String cancelMessage;
    private String interfaceName;
    private JavascriptBridgeMessageBusEvent broadcastOnBackPressed;
    private JavascriptBridgeMessageBusEvent broadcastOnDefaultInfo;
    private boolean includeCookies;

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
     * Fill a builder with attribute values from the provided {@code WebViewWithJavascriptBridgeWithMessageBusTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WebViewWithJavascriptBridgeWithMessageBusTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof WebViewWithJavascriptBridgeWithMessageBusTemplate) {
        WebViewWithJavascriptBridgeWithMessageBusTemplate instance = (WebViewWithJavascriptBridgeWithMessageBusTemplate) object;
        addAllOnBound(instance.onBound());
        addAllOnError(instance.onError());
        addAllOnRefresh(instance.onRefresh());
        cancelMessage(instance.cancelMessage());
        broadcastOnDefaultInfo(instance.broadcastOnDefaultInfo());
        includeCookies(instance.includeCookies());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        addAllOnFirstViewed(instance.onFirstViewed());
        successMessage(instance.successMessage());
        url(instance.url());
        JavascriptBridgeMessageBusEvent broadcastOnBackPressedValue = instance.broadcastOnBackPressed();
        if (broadcastOnBackPressedValue != null) {
          broadcastOnBackPressed(broadcastOnBackPressedValue);
        }
        cacheSeconds(instance.cacheSeconds());
        addAllOnCancel(instance.onCancel());
        launchMode(instance.launchMode());
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        interfaceName(instance.interfaceName());
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        addAllOnBackPressed(instance.onBackPressed());
        addAllOnSuccess(instance.onSuccess());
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
          bits |= 0x400L;
        }
      }
    }

    /**
     * Initializes the value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCreated() onCreated} list.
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

    private boolean onCreatedIsSet() {
      return (optBits & OPT_BIT_ON_CREATED) != 0;
    }

    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBound() onBound} list.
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

    private boolean onBoundIsSet() {
      return (optBits & OPT_BIT_ON_BOUND) != 0;
    }

    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onViewed() onViewed} list.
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

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onFirstViewed() onFirstViewed} list.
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

    private boolean onFirstViewedIsSet() {
      return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
    }

    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onInteraction() onInteraction} list.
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

    private boolean onInteractionIsSet() {
      return (optBits & OPT_BIT_ON_INTERACTION) != 0;
    }

    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onLeave() onLeave} list.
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

    private boolean onLeaveIsSet() {
      return (optBits & OPT_BIT_ON_LEAVE) != 0;
    }

    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onBackPressed() onBackPressed} list.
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

    private boolean onBackPressedIsSet() {
      return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
    }

    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onRefresh() onRefresh} list.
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

    private boolean onRefreshIsSet() {
      return (optBits & OPT_BIT_ON_REFRESH) != 0;
    }

    /**
     * Initializes the value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "url")
    public final Builder url(String url) {
      this.url = Objects.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onSuccess() onSuccess} list.
     * @param element A onSuccess element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSuccess(Method element) {
      this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onSuccess() onSuccess} list.
     * @param elements An array of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnSuccess(Method... elements) {
      for (Method element : elements) {
        this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onSuccess() onSuccess} list.
     * @param elements An iterable of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onSuccess")
    public final Builder onSuccess(Iterable<? extends Method> elements) {
      this.onSuccess.clear();
      return addAllOnSuccess(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onSuccess() onSuccess} list.
     * @param elements An iterable of onSuccess elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnSuccess(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSuccess.add(Objects.requireNonNull(element, "onSuccess element"));
      }
      return this;
    }


    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onError() onError} list.
     * @param element A onError element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method element) {
      this.onError.add(Objects.requireNonNull(element, "onError element"));
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onError() onError} list.
     * @param elements An array of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnError(Method... elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onError")
    public final Builder onError(Iterable<? extends Method> elements) {
      this.onError.clear();
      return addAllOnError(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onError() onError} list.
     * @param elements An iterable of onError elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnError(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onError.add(Objects.requireNonNull(element, "onError element"));
      }
      return this;
    }


    /**
     * Adds one element to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCancel() onCancel} list.
     * @param element A onCancel element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCancel(Method element) {
      this.onCancel.add(Objects.requireNonNull(element, "onCancel element"));
      return this;
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCancel() onCancel} list.
     * @param elements An array of onCancel elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCancel(Method... elements) {
      for (Method element : elements) {
        this.onCancel.add(Objects.requireNonNull(element, "onCancel element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCancel() onCancel} list.
     * @param elements An iterable of onCancel elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCancel")
    public final Builder onCancel(Iterable<? extends Method> elements) {
      this.onCancel.clear();
      return addAllOnCancel(elements);
    }

    /**
     * Adds elements to {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#onCancel() onCancel} list.
     * @param elements An iterable of onCancel elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnCancel(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onCancel.add(Objects.requireNonNull(element, "onCancel element"));
      }
      return this;
    }


    /**
     * Initializes the value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#successMessage() successMessage} attribute.
     * @param successMessage The value for successMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "successMessage")
    public final Builder successMessage(String successMessage) {
      this.successMessage = Objects.requireNonNull(successMessage, "successMessage");
      initBits &= ~INIT_BIT_SUCCESS_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#cancelMessage() cancelMessage} attribute.
     * @param cancelMessage The value for cancelMessage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "cancelMessage")
    public final Builder cancelMessage(String cancelMessage) {
      this.cancelMessage = Objects.requireNonNull(cancelMessage, "cancelMessage");
      initBits &= ~INIT_BIT_CANCEL_MESSAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#interfaceName() interfaceName} attribute.
     * @param interfaceName The value for interfaceName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "interfaceName")
    public final Builder interfaceName(String interfaceName) {
      this.interfaceName = Objects.requireNonNull(interfaceName, "interfaceName");
      initBits &= ~INIT_BIT_INTERFACE_NAME;
      return this;
    }

    /**
     * Initializes the optional value {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#broadcastOnBackPressed() broadcastOnBackPressed} to broadcastOnBackPressed.
     * @param broadcastOnBackPressed The value for broadcastOnBackPressed
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("broadcastOnBackPressed")
    public final Builder broadcastOnBackPressed(JavascriptBridgeMessageBusEvent broadcastOnBackPressed) {
      this.broadcastOnBackPressed = broadcastOnBackPressed;
      return this;
    }

    /**
     * Initializes the value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#broadcastOnDefaultInfo() broadcastOnDefaultInfo} attribute.
     * @param broadcastOnDefaultInfo The value for broadcastOnDefaultInfo 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "broadcastOnDefaultInfo")
    public final Builder broadcastOnDefaultInfo(JavascriptBridgeMessageBusEvent broadcastOnDefaultInfo) {
      this.broadcastOnDefaultInfo = Objects.requireNonNull(broadcastOnDefaultInfo, "broadcastOnDefaultInfo");
      initBits &= ~INIT_BIT_BROADCAST_ON_DEFAULT_INFO;
      return this;
    }

    /**
     * Initializes the value for the {@link WebViewWithJavascriptBridgeWithMessageBusTemplate#includeCookies() includeCookies} attribute.
     * @param includeCookies The value for includeCookies 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("includeCookies")
    public final Builder includeCookies(boolean includeCookies) {
      this.includeCookies = includeCookies;
      optBits |= OPT_BIT_INCLUDE_COOKIES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate}.
     * @return An immutable instance of WebViewWithJavascriptBridgeWithMessageBusTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate(this);
    }

    private boolean includeCookiesIsSet() {
      return (optBits & OPT_BIT_INCLUDE_COOKIES) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_SUCCESS_MESSAGE) != 0) attributes.add("successMessage");
      if ((initBits & INIT_BIT_CANCEL_MESSAGE) != 0) attributes.add("cancelMessage");
      if ((initBits & INIT_BIT_INTERFACE_NAME) != 0) attributes.add("interfaceName");
      if ((initBits & INIT_BIT_BROADCAST_ON_DEFAULT_INFO) != 0) attributes.add("broadcastOnDefaultInfo");
      return "Cannot build WebViewWithJavascriptBridgeWithMessageBusTemplate, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "WebViewWithJavascriptBridgeWithMessageBusTemplate", generator = "Immutables")
  public static final class Json extends WebViewWithJavascriptBridgeWithMessageBusTemplate {
    @JsonIgnore String _id;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore String _url;
    @JsonIgnore List<Method> _onSuccess = Collections.emptyList();
    @JsonIgnore List<Method> _onError = Collections.emptyList();
    @JsonIgnore List<Method> _onCancel = Collections.emptyList();
    @JsonIgnore String _successMessage;
    @JsonIgnore String _cancelMessage;
    @JsonIgnore String _interfaceName;
    @JsonIgnore JavascriptBridgeMessageBusEvent _broadcastOnBackPressed;
    @JsonIgnore JavascriptBridgeMessageBusEvent _broadcastOnDefaultInfo;
    @JsonIgnore boolean _includeCookies;
    @JsonIgnore boolean includeCookiesIsSet;
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore boolean onRefreshIsSet;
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
    @JsonProperty(required = true, value = "url")
    public void setUrl(String url) {
      this._url = url;
    }
    @JsonProperty("onSuccess")
    public void setOnSuccess(List<Method> onSuccess) {
      this._onSuccess = onSuccess;
    }
    @JsonProperty("onError")
    public void setOnError(List<Method> onError) {
      this._onError = onError;
    }
    @JsonProperty("onCancel")
    public void setOnCancel(List<Method> onCancel) {
      this._onCancel = onCancel;
    }
    @JsonProperty(required = true, value = "successMessage")
    public void setSuccessMessage(String successMessage) {
      this._successMessage = successMessage;
    }
    @JsonProperty(required = true, value = "cancelMessage")
    public void setCancelMessage(String cancelMessage) {
      this._cancelMessage = cancelMessage;
    }
    @JsonProperty(required = true, value = "interfaceName")
    public void setInterfaceName(String interfaceName) {
      this._interfaceName = interfaceName;
    }
    @JsonProperty("broadcastOnBackPressed")
    public void setBroadcastOnBackPressed(JavascriptBridgeMessageBusEvent broadcastOnBackPressed) {
      this._broadcastOnBackPressed = broadcastOnBackPressed;
    }
    @JsonProperty(required = true, value = "broadcastOnDefaultInfo")
    public void setBroadcastOnDefaultInfo(JavascriptBridgeMessageBusEvent broadcastOnDefaultInfo) {
      this._broadcastOnDefaultInfo = broadcastOnDefaultInfo;
    }
    @JsonProperty("includeCookies")
    public void setIncludeCookies(boolean includeCookies) {
      this._includeCookies = includeCookies;
      this.includeCookiesIsSet = true;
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
    public String url() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSuccess() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onError() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCancel() { throw new UnsupportedOperationException(); }
    @Override
    public String successMessage() { throw new UnsupportedOperationException(); }
    @Override
    public String cancelMessage() { throw new UnsupportedOperationException(); }
    @Override
    public String interfaceName() { throw new UnsupportedOperationException(); }
    @Override
    public JavascriptBridgeMessageBusEvent broadcastOnBackPressed() { throw new UnsupportedOperationException(); }
    @Override
    public JavascriptBridgeMessageBusEvent broadcastOnDefaultInfo() { throw new UnsupportedOperationException(); }
    @Override
    public boolean includeCookies() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate fromJson(Json json) {
    ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.Builder builder = ImmutableWebViewWithJavascriptBridgeWithMessageBusTemplate.builder();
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
    if (json._url != null) {
      builder.url(json._url);
    }
    if (json._onSuccess != null) {
      builder.addAllOnSuccess(json._onSuccess);
    }
    if (json._onError != null) {
      builder.addAllOnError(json._onError);
    }
    if (json._onCancel != null) {
      builder.addAllOnCancel(json._onCancel);
    }
    if (json._successMessage != null) {
      builder.successMessage(json._successMessage);
    }
    if (json._cancelMessage != null) {
      builder.cancelMessage(json._cancelMessage);
    }
    if (json._interfaceName != null) {
      builder.interfaceName(json._interfaceName);
    }
    if (json._broadcastOnBackPressed != null) {
      builder.broadcastOnBackPressed(json._broadcastOnBackPressed);
    }
    if (json._broadcastOnDefaultInfo != null) {
      builder.broadcastOnDefaultInfo(json._broadcastOnDefaultInfo);
    }
    if (json.includeCookiesIsSet) {
      builder.includeCookies(json._includeCookies);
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
