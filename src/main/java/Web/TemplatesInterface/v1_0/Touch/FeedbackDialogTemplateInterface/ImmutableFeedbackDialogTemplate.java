package Web.TemplatesInterface.v1_0.Touch.FeedbackDialogTemplateInterface;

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

@Generated(from = "FeedbackDialogTemplate", generator = "Immutables")
public final class ImmutableFeedbackDialogTemplate
    extends FeedbackDialogTemplate
{
  private final String id;
  private final String header;
  private final String bodyHeader1;
  private final String bodyContent1;
  private final String bodyHeader2;
  private final String bodyContent2;
  private final String faqText;
  private final String customerServiceText;
  private final String sendFeedbackText;
  private final String textInputPlaceholder;
  private final String cancelButtonText;
  private final String submitButtonText;
  private final String faqUrl;
  private final String customerServiceUrl;
  private final String browser;
  private final String operatingSystem;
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
  private final List<Method> closeDialogOnItemSelected;

  private ImmutableFeedbackDialogTemplate(ImmutableFeedbackDialogTemplate.Builder builder) {
    this.id = builder.id;
    this.header = builder.header;
    this.bodyHeader1 = builder.bodyHeader1;
    this.bodyContent1 = builder.bodyContent1;
    this.bodyHeader2 = builder.bodyHeader2;
    this.bodyContent2 = builder.bodyContent2;
    this.faqText = builder.faqText;
    this.customerServiceText = builder.customerServiceText;
    this.sendFeedbackText = builder.sendFeedbackText;
    this.textInputPlaceholder = builder.textInputPlaceholder;
    this.cancelButtonText = builder.cancelButtonText;
    this.submitButtonText = builder.submitButtonText;
    this.faqUrl = builder.faqUrl;
    this.customerServiceUrl = builder.customerServiceUrl;
    this.browser = builder.browser;
    this.operatingSystem = builder.operatingSystem;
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
    if (builder.closeDialogOnItemSelectedIsSet()) {
      initShim.closeDialogOnItemSelected(createUnmodifiableList(true, builder.closeDialogOnItemSelected));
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
    this.closeDialogOnItemSelected = initShim.closeDialogOnItemSelected();
    this.initShim = null;
  }

  private ImmutableFeedbackDialogTemplate(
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
      String header,
      String bodyHeader1,
      String bodyContent1,
      String bodyHeader2,
      String bodyContent2,
      String faqText,
      String customerServiceText,
      String sendFeedbackText,
      String textInputPlaceholder,
      String cancelButtonText,
      String submitButtonText,
      String faqUrl,
      String customerServiceUrl,
      String browser,
      String operatingSystem,
      List<Method> closeDialogOnItemSelected) {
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
    this.header = header;
    this.bodyHeader1 = bodyHeader1;
    this.bodyContent1 = bodyContent1;
    this.bodyHeader2 = bodyHeader2;
    this.bodyContent2 = bodyContent2;
    this.faqText = faqText;
    this.customerServiceText = customerServiceText;
    this.sendFeedbackText = sendFeedbackText;
    this.textInputPlaceholder = textInputPlaceholder;
    this.cancelButtonText = cancelButtonText;
    this.submitButtonText = submitButtonText;
    this.faqUrl = faqUrl;
    this.customerServiceUrl = customerServiceUrl;
    this.browser = browser;
    this.operatingSystem = operatingSystem;
    this.closeDialogOnItemSelected = closeDialogOnItemSelected;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "FeedbackDialogTemplate", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableFeedbackDialogTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableFeedbackDialogTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFeedbackDialogTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableFeedbackDialogTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableFeedbackDialogTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableFeedbackDialogTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableFeedbackDialogTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableFeedbackDialogTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableFeedbackDialogTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableFeedbackDialogTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte closeDialogOnItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> closeDialogOnItemSelected;

    public List<Method> closeDialogOnItemSelected() {
      if (closeDialogOnItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (closeDialogOnItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        closeDialogOnItemSelectedBuildStage = STAGE_INITIALIZING;
        this.closeDialogOnItemSelected = createUnmodifiableList(false, createSafeList(ImmutableFeedbackDialogTemplate.super.closeDialogOnItemSelected(), true, false));
        closeDialogOnItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.closeDialogOnItemSelected;
    }

    public void closeDialogOnItemSelected(List<Method> closeDialogOnItemSelected) {
      this.closeDialogOnItemSelected = closeDialogOnItemSelected;
      closeDialogOnItemSelectedBuildStage = STAGE_INITIALIZED;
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
      if (closeDialogOnItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("closeDialogOnItemSelected");
      return "Cannot build FeedbackDialogTemplate, attribute initializers form cycle " + attributes;
    }
  }

  @JsonProperty("onCreated")
  @Override
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  @JsonProperty("onBound")
  @Override
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  @JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  @JsonProperty("onLeave")
  @Override
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  @JsonProperty("onBackPressed")
  @Override
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  @JsonProperty("onRefresh")
  @Override
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  @JsonProperty("launchMode")
  @Override
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  @JsonProperty("cacheSeconds")
  @Override
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  @JsonProperty("closeDialogOnItemSelected")
  @Override
  public List<Method> closeDialogOnItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.closeDialogOnItemSelected()
        : this.closeDialogOnItemSelected;
  }

  @JsonProperty(required = true, value = "header")
  @Override
  public String header() {
    return header;
  }

  @JsonProperty(required = true, value = "bodyHeader1")
  @Override
  public String bodyHeader1() {
    return bodyHeader1;
  }

  @JsonProperty(required = true, value = "bodyContent1")
  @Override
  public String bodyContent1() {
    return bodyContent1;
  }

  @JsonProperty(required = true, value = "bodyHeader2")
  @Override
  public String bodyHeader2() {
    return bodyHeader2;
  }

  @JsonProperty(required = true, value = "bodyContent2")
  @Override
  public String bodyContent2() {
    return bodyContent2;
  }

  @JsonProperty(required = true, value = "faqText")
  @Override
  public String faqText() {
    return faqText;
  }

  @JsonProperty(required = true, value = "customerServiceText")
  @Override
  public String customerServiceText() {
    return customerServiceText;
  }

  @JsonProperty(required = true, value = "sendFeedbackText")
  @Override
  public String sendFeedbackText() {
    return sendFeedbackText;
  }

  @JsonProperty(required = true, value = "textInputPlaceholder")
  @Override
  public String textInputPlaceholder() {
    return textInputPlaceholder;
  }

  @JsonProperty(required = true, value = "cancelButtonText")
  @Override
  public String cancelButtonText() {
    return cancelButtonText;
  }

  @JsonProperty(required = true, value = "submitButtonText")
  @Override
  public String submitButtonText() {
    return submitButtonText;
  }

  @JsonProperty(required = true, value = "faqUrl")
  @Override
  public String faqUrl() {
    return faqUrl;
  }

  @JsonProperty(required = true, value = "customerServiceUrl")
  @Override
  public String customerServiceUrl() {
    return customerServiceUrl;
  }

  @JsonProperty(required = true, value = "browser")
  @Override
  public String browser() {
    return browser;
  }

  @JsonProperty(required = true, value = "operatingSystem")
  @Override
  public String operatingSystem() {
    return operatingSystem;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  public final ImmutableFeedbackDialogTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withCloseDialogOnItemSelected(Iterable<? extends Method> elements) {
    if (this.closeDialogOnItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        newValue);
  }

  public final ImmutableFeedbackDialogTemplate withCloseDialogOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        newValue);
  }

  public final ImmutableFeedbackDialogTemplate withHeader(String value) {
    if (this.header.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "header");
    return new ImmutableFeedbackDialogTemplate(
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
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withBodyHeader1(String value) {
    if (this.bodyHeader1.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "bodyHeader1");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        newValue,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withBodyContent1(String value) {
    if (this.bodyContent1.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "bodyContent1");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        newValue,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withBodyHeader2(String value) {
    if (this.bodyHeader2.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "bodyHeader2");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        newValue,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withBodyContent2(String value) {
    if (this.bodyContent2.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "bodyContent2");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        newValue,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withFaqText(String value) {
    if (this.faqText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "faqText");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        newValue,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withCustomerServiceText(String value) {
    if (this.customerServiceText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "customerServiceText");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        newValue,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withSendFeedbackText(String value) {
    if (this.sendFeedbackText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "sendFeedbackText");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        newValue,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withTextInputPlaceholder(String value) {
    if (this.textInputPlaceholder.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "textInputPlaceholder");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        newValue,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withCancelButtonText(String value) {
    if (this.cancelButtonText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "cancelButtonText");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        newValue,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withSubmitButtonText(String value) {
    if (this.submitButtonText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "submitButtonText");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        newValue,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withFaqUrl(String value) {
    if (this.faqUrl.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "faqUrl");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        newValue,
        this.customerServiceUrl,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withCustomerServiceUrl(String value) {
    if (this.customerServiceUrl.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "customerServiceUrl");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        newValue,
        this.browser,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withBrowser(String value) {
    if (this.browser.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "browser");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        newValue,
        this.operatingSystem,
        this.closeDialogOnItemSelected);
  }

  public final ImmutableFeedbackDialogTemplate withOperatingSystem(String value) {
    if (this.operatingSystem.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "operatingSystem");
    return new ImmutableFeedbackDialogTemplate(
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
        this.header,
        this.bodyHeader1,
        this.bodyContent1,
        this.bodyHeader2,
        this.bodyContent2,
        this.faqText,
        this.customerServiceText,
        this.sendFeedbackText,
        this.textInputPlaceholder,
        this.cancelButtonText,
        this.submitButtonText,
        this.faqUrl,
        this.customerServiceUrl,
        this.browser,
        newValue,
        this.closeDialogOnItemSelected);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeedbackDialogTemplate
        && equalsByValue((ImmutableFeedbackDialogTemplate) another);
  }

  private boolean equalsByValue(ImmutableFeedbackDialogTemplate another) {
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
        && header.equals(another.header)
        && bodyHeader1.equals(another.bodyHeader1)
        && bodyContent1.equals(another.bodyContent1)
        && bodyHeader2.equals(another.bodyHeader2)
        && bodyContent2.equals(another.bodyContent2)
        && faqText.equals(another.faqText)
        && customerServiceText.equals(another.customerServiceText)
        && sendFeedbackText.equals(another.sendFeedbackText)
        && textInputPlaceholder.equals(another.textInputPlaceholder)
        && cancelButtonText.equals(another.cancelButtonText)
        && submitButtonText.equals(another.submitButtonText)
        && faqUrl.equals(another.faqUrl)
        && customerServiceUrl.equals(another.customerServiceUrl)
        && browser.equals(another.browser)
        && operatingSystem.equals(another.operatingSystem)
        && closeDialogOnItemSelected.equals(another.closeDialogOnItemSelected);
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
    h += (h << 5) + header.hashCode();
    h += (h << 5) + bodyHeader1.hashCode();
    h += (h << 5) + bodyContent1.hashCode();
    h += (h << 5) + bodyHeader2.hashCode();
    h += (h << 5) + bodyContent2.hashCode();
    h += (h << 5) + faqText.hashCode();
    h += (h << 5) + customerServiceText.hashCode();
    h += (h << 5) + sendFeedbackText.hashCode();
    h += (h << 5) + textInputPlaceholder.hashCode();
    h += (h << 5) + cancelButtonText.hashCode();
    h += (h << 5) + submitButtonText.hashCode();
    h += (h << 5) + faqUrl.hashCode();
    h += (h << 5) + customerServiceUrl.hashCode();
    h += (h << 5) + browser.hashCode();
    h += (h << 5) + operatingSystem.hashCode();
    h += (h << 5) + closeDialogOnItemSelected.hashCode();
    return h;
  }

  @Override
  public String toString() {
    String className = "FeedbackDialogTemplate";
    return className + "{"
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
        + ", header=" + header
        + ", bodyHeader1=" + bodyHeader1
        + ", bodyContent1=" + bodyContent1
        + ", bodyHeader2=" + bodyHeader2
        + ", bodyContent2=" + bodyContent2
        + ", faqText=" + faqText
        + ", customerServiceText=" + customerServiceText
        + ", sendFeedbackText=" + sendFeedbackText
        + ", textInputPlaceholder=" + textInputPlaceholder
        + ", cancelButtonText=" + cancelButtonText
        + ", submitButtonText=" + submitButtonText
        + ", faqUrl=" + faqUrl
        + ", customerServiceUrl=" + customerServiceUrl
        + ", browser=" + browser
        + ", operatingSystem=" + operatingSystem
        + ", closeDialogOnItemSelected=" + closeDialogOnItemSelected
        + "}";
  }

  @Generated(from = "FeedbackDialogTemplate", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json
      extends FeedbackDialogTemplate {
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @JsonProperty("onCreated")
    public void setOnCreated(List<Method> value) {
      this._onCreated = value;
      onCreatedIsSet = value != null;
    }
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();

    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @JsonProperty("onBound")
    public void setOnBound(List<Method> value) {
      this._onBound = value;
      onBoundIsSet = value != null;
    }
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onBound = Collections.emptyList();

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> value) {
      this._onViewed = value;
      onViewedIsSet = value != null;
    }
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();

    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> value) {
      this._onFirstViewed = value;
      onFirstViewedIsSet = value != null;
    }
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();

    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> value) {
      this._onInteraction = value;
      onInteractionIsSet = value != null;
    }
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();

    @Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @JsonProperty("onLeave")
    public void setOnLeave(List<Method> value) {
      this._onLeave = value;
      onLeaveIsSet = value != null;
    }
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();

    @Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @JsonProperty("onBackPressed")
    public void setOnBackPressed(List<Method> value) {
      this._onBackPressed = value;
      onBackPressedIsSet = value != null;
    }
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();

    @Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @JsonProperty("onRefresh")
    public void setOnRefresh(List<Method> value) {
      this._onRefresh = value;
      onRefreshIsSet = value != null;
    }
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();

    @Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @JsonProperty("launchMode")
    public void setLaunchMode(TemplateLaunchMode launchMode) { this._launchMode = launchMode; }
    @JsonIgnore TemplateLaunchMode _launchMode;

    @Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @JsonProperty("cacheSeconds")
    public void setCacheSeconds(Long cacheSeconds) { this._cacheSeconds = cacheSeconds; }
    @JsonIgnore Long _cacheSeconds;

    @Override
    public List<Method> closeDialogOnItemSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("closeDialogOnItemSelected")
    public void setCloseDialogOnItemSelected(List<Method> value) {
      this._closeDialogOnItemSelected = value;
      closeDialogOnItemSelectedIsSet = value != null;
    }
    @JsonIgnore boolean closeDialogOnItemSelectedIsSet;
    @JsonIgnore List<Method> _closeDialogOnItemSelected = Collections.emptyList();

    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) { this._header = header; }
    @JsonIgnore String _header;

    @Override
    public String bodyHeader1() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "bodyHeader1")
    public void setBodyHeader1(String bodyHeader1) { this._bodyHeader1 = bodyHeader1; }
    @JsonIgnore String _bodyHeader1;

    @Override
    public String bodyContent1() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "bodyContent1")
    public void setBodyContent1(String bodyContent1) { this._bodyContent1 = bodyContent1; }
    @JsonIgnore String _bodyContent1;

    @Override
    public String bodyHeader2() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "bodyHeader2")
    public void setBodyHeader2(String bodyHeader2) { this._bodyHeader2 = bodyHeader2; }
    @JsonIgnore String _bodyHeader2;

    @Override
    public String bodyContent2() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "bodyContent2")
    public void setBodyContent2(String bodyContent2) { this._bodyContent2 = bodyContent2; }
    @JsonIgnore String _bodyContent2;

    @Override
    public String faqText() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "faqText")
    public void setFaqText(String faqText) { this._faqText = faqText; }
    @JsonIgnore String _faqText;

    @Override
    public String customerServiceText() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "customerServiceText")
    public void setCustomerServiceText(String customerServiceText) { this._customerServiceText = customerServiceText; }
    @JsonIgnore String _customerServiceText;

    @Override
    public String sendFeedbackText() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "sendFeedbackText")
    public void setSendFeedbackText(String sendFeedbackText) { this._sendFeedbackText = sendFeedbackText; }
    @JsonIgnore String _sendFeedbackText;

    @Override
    public String textInputPlaceholder() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "textInputPlaceholder")
    public void setTextInputPlaceholder(String textInputPlaceholder) { this._textInputPlaceholder = textInputPlaceholder; }
    @JsonIgnore String _textInputPlaceholder;

    @Override
    public String cancelButtonText() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "cancelButtonText")
    public void setCancelButtonText(String cancelButtonText) { this._cancelButtonText = cancelButtonText; }
    @JsonIgnore String _cancelButtonText;

    @Override
    public String submitButtonText() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "submitButtonText")
    public void setSubmitButtonText(String submitButtonText) { this._submitButtonText = submitButtonText; }
    @JsonIgnore String _submitButtonText;

    @Override
    public String faqUrl() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "faqUrl")
    public void setFaqUrl(String faqUrl) { this._faqUrl = faqUrl; }
    @JsonIgnore String _faqUrl;

    @Override
    public String customerServiceUrl() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "customerServiceUrl")
    public void setCustomerServiceUrl(String customerServiceUrl) { this._customerServiceUrl = customerServiceUrl; }
    @JsonIgnore String _customerServiceUrl;

    @Override
    public String browser() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "browser")
    public void setBrowser(String browser) { this._browser = browser; }
    @JsonIgnore String _browser;

    @Override
    public String operatingSystem() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "operatingSystem")
    public void setOperatingSystem(String operatingSystem) { this._operatingSystem = operatingSystem; }
    @JsonIgnore String _operatingSystem;

    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @JsonProperty("id")
    public void setId(String id) { this._id = id; }
    @JsonIgnore String _id;
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableFeedbackDialogTemplate fromJson(Json json) {
    ImmutableFeedbackDialogTemplate.Builder builder = ImmutableFeedbackDialogTemplate.builder();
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
    if (json.closeDialogOnItemSelectedIsSet) {
      builder.addAllCloseDialogOnItemSelected(json._closeDialogOnItemSelected);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._bodyHeader1 != null) {
      builder.bodyHeader1(json._bodyHeader1);
    }
    if (json._bodyContent1 != null) {
      builder.bodyContent1(json._bodyContent1);
    }
    if (json._bodyHeader2 != null) {
      builder.bodyHeader2(json._bodyHeader2);
    }
    if (json._bodyContent2 != null) {
      builder.bodyContent2(json._bodyContent2);
    }
    if (json._faqText != null) {
      builder.faqText(json._faqText);
    }
    if (json._customerServiceText != null) {
      builder.customerServiceText(json._customerServiceText);
    }
    if (json._sendFeedbackText != null) {
      builder.sendFeedbackText(json._sendFeedbackText);
    }
    if (json._textInputPlaceholder != null) {
      builder.textInputPlaceholder(json._textInputPlaceholder);
    }
    if (json._cancelButtonText != null) {
      builder.cancelButtonText(json._cancelButtonText);
    }
    if (json._submitButtonText != null) {
      builder.submitButtonText(json._submitButtonText);
    }
    if (json._faqUrl != null) {
      builder.faqUrl(json._faqUrl);
    }
    if (json._customerServiceUrl != null) {
      builder.customerServiceUrl(json._customerServiceUrl);
    }
    if (json._browser != null) {
      builder.browser(json._browser);
    }
    if (json._operatingSystem != null) {
      builder.operatingSystem(json._operatingSystem);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link FeedbackDialogTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeedbackDialogTemplate instance
   */
  public static ImmutableFeedbackDialogTemplate copyOf(FeedbackDialogTemplate instance) {
    if (instance instanceof ImmutableFeedbackDialogTemplate) {
      return (ImmutableFeedbackDialogTemplate) instance;
    }
    return ImmutableFeedbackDialogTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeedbackDialogTemplate ImmutableFeedbackDialogTemplate}.
   * <pre>
   * ImmutableFeedbackDialogTemplate.builder()
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link FeedbackDialogTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link FeedbackDialogTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link FeedbackDialogTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link FeedbackDialogTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link FeedbackDialogTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link FeedbackDialogTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link FeedbackDialogTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link FeedbackDialogTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link FeedbackDialogTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link FeedbackDialogTemplate#cacheSeconds() cacheSeconds}
   *    .addCloseDialogOnItemSelected|addAllCloseDialogOnItemSelected(CoreInterface.v1_0.Method) // {@link FeedbackDialogTemplate#closeDialogOnItemSelected() closeDialogOnItemSelected} elements
   *    .header(String) // required {@link FeedbackDialogTemplate#header() header}
   *    .bodyHeader1(String) // required {@link FeedbackDialogTemplate#bodyHeader1() bodyHeader1}
   *    .bodyContent1(String) // required {@link FeedbackDialogTemplate#bodyContent1() bodyContent1}
   *    .bodyHeader2(String) // required {@link FeedbackDialogTemplate#bodyHeader2() bodyHeader2}
   *    .bodyContent2(String) // required {@link FeedbackDialogTemplate#bodyContent2() bodyContent2}
   *    .faqText(String) // required {@link FeedbackDialogTemplate#faqText() faqText}
   *    .customerServiceText(String) // required {@link FeedbackDialogTemplate#customerServiceText() customerServiceText}
   *    .sendFeedbackText(String) // required {@link FeedbackDialogTemplate#sendFeedbackText() sendFeedbackText}
   *    .textInputPlaceholder(String) // required {@link FeedbackDialogTemplate#textInputPlaceholder() textInputPlaceholder}
   *    .cancelButtonText(String) // required {@link FeedbackDialogTemplate#cancelButtonText() cancelButtonText}
   *    .submitButtonText(String) // required {@link FeedbackDialogTemplate#submitButtonText() submitButtonText}
   *    .faqUrl(String) // required {@link FeedbackDialogTemplate#faqUrl() faqUrl}
   *    .customerServiceUrl(String) // required {@link FeedbackDialogTemplate#customerServiceUrl() customerServiceUrl}
   *    .browser(String) // required {@link FeedbackDialogTemplate#browser() browser}
   *    .operatingSystem(String) // required {@link FeedbackDialogTemplate#operatingSystem() operatingSystem}
   *    .id(String) // optional {@link FeedbackDialogTemplate#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableFeedbackDialogTemplate builder
   */
  public static ImmutableFeedbackDialogTemplate.Builder builder() {
    return new ImmutableFeedbackDialogTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeedbackDialogTemplate ImmutableFeedbackDialogTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeedbackDialogTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private static final long INIT_BIT_BODY_HEADER1 = 0x2L;
    private static final long INIT_BIT_BODY_CONTENT1 = 0x4L;
    private static final long INIT_BIT_BODY_HEADER2 = 0x8L;
    private static final long INIT_BIT_BODY_CONTENT2 = 0x10L;
    private static final long INIT_BIT_FAQ_TEXT = 0x20L;
    private static final long INIT_BIT_CUSTOMER_SERVICE_TEXT = 0x40L;
    private static final long INIT_BIT_SEND_FEEDBACK_TEXT = 0x80L;
    private static final long INIT_BIT_TEXT_INPUT_PLACEHOLDER = 0x100L;
    private static final long INIT_BIT_CANCEL_BUTTON_TEXT = 0x200L;
    private static final long INIT_BIT_SUBMIT_BUTTON_TEXT = 0x400L;
    private static final long INIT_BIT_FAQ_URL = 0x800L;
    private static final long INIT_BIT_CUSTOMER_SERVICE_URL = 0x1000L;
    private static final long INIT_BIT_BROWSER = 0x2000L;
    private static final long INIT_BIT_OPERATING_SYSTEM = 0x4000L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_CLOSE_DIALOG_ON_ITEM_SELECTED = 0x100L;
    private long initBits = 0x7fffL;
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
    private List<Method> closeDialogOnItemSelected = new ArrayList<Method>();
    private String header;
    private String bodyHeader1;
    private String bodyContent1;
    private String bodyHeader2;
    private String bodyContent2;
    private String faqText;
    private String customerServiceText;
    private String sendFeedbackText;
    private String textInputPlaceholder;
    private String cancelButtonText;
    private String submitButtonText;
    private String faqUrl;
    private String customerServiceUrl;
    private String browser;
    private String operatingSystem;
    private String id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeedbackDialogTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeedbackDialogTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof FeedbackDialogTemplate) {
        FeedbackDialogTemplate instance = (FeedbackDialogTemplate) object;
        addAllOnBound(instance.onBound());
        faqText(instance.faqText());
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        customerServiceText(instance.customerServiceText());
        addAllOnFirstViewed(instance.onFirstViewed());
        operatingSystem(instance.operatingSystem());
        addAllCloseDialogOnItemSelected(instance.closeDialogOnItemSelected());
        textInputPlaceholder(instance.textInputPlaceholder());
        cacheSeconds(instance.cacheSeconds());
        browser(instance.browser());
        submitButtonText(instance.submitButtonText());
        {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
        }
        customerServiceUrl(instance.customerServiceUrl());
        addAllOnBackPressed(instance.onBackPressed());
        cancelButtonText(instance.cancelButtonText());
        faqUrl(instance.faqUrl());
        addAllOnRefresh(instance.onRefresh());
        bodyContent2(instance.bodyContent2());
        bodyContent1(instance.bodyContent1());
        bodyHeader1(instance.bodyHeader1());
        bodyHeader2(instance.bodyHeader2());
        launchMode(instance.launchMode());
        header(instance.header());
        sendFeedbackText(instance.sendFeedbackText());
        addAllOnCreated(instance.onCreated());
        addAllOnLeave(instance.onLeave());
        bits |= 0x7ffL;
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
          {
            String idValue = instance.id();
            if (idValue != null) {
              id(idValue);
            }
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
     * Adds one element to {@link FeedbackDialogTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link FeedbackDialogTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link FeedbackDialogTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }


    /**
     * Adds elements to {@link FeedbackDialogTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link FeedbackDialogTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link FeedbackDialogTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link FeedbackDialogTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }


    /**
     * Adds elements to {@link FeedbackDialogTemplate#onBound() onBound} list.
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
     * Adds one element to {@link FeedbackDialogTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FeedbackDialogTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link FeedbackDialogTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }


    /**
     * Adds elements to {@link FeedbackDialogTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link FeedbackDialogTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link FeedbackDialogTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link FeedbackDialogTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }


    /**
     * Adds elements to {@link FeedbackDialogTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link FeedbackDialogTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link FeedbackDialogTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link FeedbackDialogTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }


    /**
     * Adds elements to {@link FeedbackDialogTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link FeedbackDialogTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link FeedbackDialogTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link FeedbackDialogTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }


    /**
     * Adds elements to {@link FeedbackDialogTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link FeedbackDialogTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link FeedbackDialogTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link FeedbackDialogTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }


    /**
     * Adds elements to {@link FeedbackDialogTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link FeedbackDialogTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link FeedbackDialogTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link FeedbackDialogTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }


    /**
     * Adds elements to {@link FeedbackDialogTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link FeedbackDialogTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Adds one element to {@link FeedbackDialogTemplate#closeDialogOnItemSelected() closeDialogOnItemSelected} list.
     * @param element A closeDialogOnItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCloseDialogOnItemSelected(Method element) {
      this.closeDialogOnItemSelected.add(Objects.requireNonNull(element, "closeDialogOnItemSelected element"));
      optBits |= OPT_BIT_CLOSE_DIALOG_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link FeedbackDialogTemplate#closeDialogOnItemSelected() closeDialogOnItemSelected} list.
     * @param elements An array of closeDialogOnItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCloseDialogOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.closeDialogOnItemSelected.add(Objects.requireNonNull(element, "closeDialogOnItemSelected element"));
      }
      optBits |= OPT_BIT_CLOSE_DIALOG_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link FeedbackDialogTemplate#closeDialogOnItemSelected() closeDialogOnItemSelected} list.
     * @param elements An iterable of closeDialogOnItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("closeDialogOnItemSelected")
    public final Builder closeDialogOnItemSelected(Iterable<? extends Method> elements) {
      this.closeDialogOnItemSelected.clear();
      return addAllCloseDialogOnItemSelected(elements);
    }


    /**
     * Adds elements to {@link FeedbackDialogTemplate#closeDialogOnItemSelected() closeDialogOnItemSelected} list.
     * @param elements An iterable of closeDialogOnItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCloseDialogOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.closeDialogOnItemSelected.add(Objects.requireNonNull(element, "closeDialogOnItemSelected element"));
      }
      optBits |= OPT_BIT_CLOSE_DIALOG_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "header")
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#bodyHeader1() bodyHeader1} attribute.
     * @param bodyHeader1 The value for bodyHeader1 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "bodyHeader1")
    public final Builder bodyHeader1(String bodyHeader1) {
      this.bodyHeader1 = Objects.requireNonNull(bodyHeader1, "bodyHeader1");
      initBits &= ~INIT_BIT_BODY_HEADER1;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#bodyContent1() bodyContent1} attribute.
     * @param bodyContent1 The value for bodyContent1 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "bodyContent1")
    public final Builder bodyContent1(String bodyContent1) {
      this.bodyContent1 = Objects.requireNonNull(bodyContent1, "bodyContent1");
      initBits &= ~INIT_BIT_BODY_CONTENT1;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#bodyHeader2() bodyHeader2} attribute.
     * @param bodyHeader2 The value for bodyHeader2 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "bodyHeader2")
    public final Builder bodyHeader2(String bodyHeader2) {
      this.bodyHeader2 = Objects.requireNonNull(bodyHeader2, "bodyHeader2");
      initBits &= ~INIT_BIT_BODY_HEADER2;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#bodyContent2() bodyContent2} attribute.
     * @param bodyContent2 The value for bodyContent2 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "bodyContent2")
    public final Builder bodyContent2(String bodyContent2) {
      this.bodyContent2 = Objects.requireNonNull(bodyContent2, "bodyContent2");
      initBits &= ~INIT_BIT_BODY_CONTENT2;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#faqText() faqText} attribute.
     * @param faqText The value for faqText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "faqText")
    public final Builder faqText(String faqText) {
      this.faqText = Objects.requireNonNull(faqText, "faqText");
      initBits &= ~INIT_BIT_FAQ_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#customerServiceText() customerServiceText} attribute.
     * @param customerServiceText The value for customerServiceText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "customerServiceText")
    public final Builder customerServiceText(String customerServiceText) {
      this.customerServiceText = Objects.requireNonNull(customerServiceText, "customerServiceText");
      initBits &= ~INIT_BIT_CUSTOMER_SERVICE_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#sendFeedbackText() sendFeedbackText} attribute.
     * @param sendFeedbackText The value for sendFeedbackText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "sendFeedbackText")
    public final Builder sendFeedbackText(String sendFeedbackText) {
      this.sendFeedbackText = Objects.requireNonNull(sendFeedbackText, "sendFeedbackText");
      initBits &= ~INIT_BIT_SEND_FEEDBACK_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#textInputPlaceholder() textInputPlaceholder} attribute.
     * @param textInputPlaceholder The value for textInputPlaceholder 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "textInputPlaceholder")
    public final Builder textInputPlaceholder(String textInputPlaceholder) {
      this.textInputPlaceholder = Objects.requireNonNull(textInputPlaceholder, "textInputPlaceholder");
      initBits &= ~INIT_BIT_TEXT_INPUT_PLACEHOLDER;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#cancelButtonText() cancelButtonText} attribute.
     * @param cancelButtonText The value for cancelButtonText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "cancelButtonText")
    public final Builder cancelButtonText(String cancelButtonText) {
      this.cancelButtonText = Objects.requireNonNull(cancelButtonText, "cancelButtonText");
      initBits &= ~INIT_BIT_CANCEL_BUTTON_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#submitButtonText() submitButtonText} attribute.
     * @param submitButtonText The value for submitButtonText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "submitButtonText")
    public final Builder submitButtonText(String submitButtonText) {
      this.submitButtonText = Objects.requireNonNull(submitButtonText, "submitButtonText");
      initBits &= ~INIT_BIT_SUBMIT_BUTTON_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#faqUrl() faqUrl} attribute.
     * @param faqUrl The value for faqUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "faqUrl")
    public final Builder faqUrl(String faqUrl) {
      this.faqUrl = Objects.requireNonNull(faqUrl, "faqUrl");
      initBits &= ~INIT_BIT_FAQ_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#customerServiceUrl() customerServiceUrl} attribute.
     * @param customerServiceUrl The value for customerServiceUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "customerServiceUrl")
    public final Builder customerServiceUrl(String customerServiceUrl) {
      this.customerServiceUrl = Objects.requireNonNull(customerServiceUrl, "customerServiceUrl");
      initBits &= ~INIT_BIT_CUSTOMER_SERVICE_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#browser() browser} attribute.
     * @param browser The value for browser 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "browser")
    public final Builder browser(String browser) {
      this.browser = Objects.requireNonNull(browser, "browser");
      initBits &= ~INIT_BIT_BROWSER;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#operatingSystem() operatingSystem} attribute.
     * @param operatingSystem The value for operatingSystem 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "operatingSystem")
    public final Builder operatingSystem(String operatingSystem) {
      this.operatingSystem = Objects.requireNonNull(operatingSystem, "operatingSystem");
      initBits &= ~INIT_BIT_OPERATING_SYSTEM;
      return this;
    }

    /**
     * Initializes the value for the {@link FeedbackDialogTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeedbackDialogTemplate ImmutableFeedbackDialogTemplate}.
     * @return An immutable instance of FeedbackDialogTemplate
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableFeedbackDialogTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeedbackDialogTemplate(this);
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

    private boolean closeDialogOnItemSelectedIsSet() {
      return (optBits & OPT_BIT_CLOSE_DIALOG_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      if ((initBits & INIT_BIT_BODY_HEADER1) != 0) attributes.add("bodyHeader1");
      if ((initBits & INIT_BIT_BODY_CONTENT1) != 0) attributes.add("bodyContent1");
      if ((initBits & INIT_BIT_BODY_HEADER2) != 0) attributes.add("bodyHeader2");
      if ((initBits & INIT_BIT_BODY_CONTENT2) != 0) attributes.add("bodyContent2");
      if ((initBits & INIT_BIT_FAQ_TEXT) != 0) attributes.add("faqText");
      if ((initBits & INIT_BIT_CUSTOMER_SERVICE_TEXT) != 0) attributes.add("customerServiceText");
      if ((initBits & INIT_BIT_SEND_FEEDBACK_TEXT) != 0) attributes.add("sendFeedbackText");
      if ((initBits & INIT_BIT_TEXT_INPUT_PLACEHOLDER) != 0) attributes.add("textInputPlaceholder");
      if ((initBits & INIT_BIT_CANCEL_BUTTON_TEXT) != 0) attributes.add("cancelButtonText");
      if ((initBits & INIT_BIT_SUBMIT_BUTTON_TEXT) != 0) attributes.add("submitButtonText");
      if ((initBits & INIT_BIT_FAQ_URL) != 0) attributes.add("faqUrl");
      if ((initBits & INIT_BIT_CUSTOMER_SERVICE_URL) != 0) attributes.add("customerServiceUrl");
      if ((initBits & INIT_BIT_BROWSER) != 0) attributes.add("browser");
      if ((initBits & INIT_BIT_OPERATING_SYSTEM) != 0) attributes.add("operatingSystem");
      return "Cannot build FeedbackDialogTemplate, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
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
