package Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.PageInterface.v1_0.LinkElement;
import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.UpsellButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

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

@Generated(from = "SubNavTemplate", generator = "Immutables")
public final class ImmutableSubNavTemplate extends SubNavTemplate {
  private transient volatile InitShim initShim;
  private final String id;
  private final String emptyTemplateTitle;
  private final TemplateDataElement templateData;
  private final List<Method> onCreated;
  private final String header;
  private final String subHeader;
  private final ButtonElement button;
  private final MultiSelectBarElement multiSelectBar;
  private final Long cacheSeconds;
  private final LinkElement emptyTemplateButtonPrimaryLink;
  private final List<Method> onBound;
  private final List<Method> onViewed;
  private final List<Method> onFirstViewed;
  private final List<Method> onInteraction;
  private final List<Method> onLeave;
  private final String emptyTemplateText;
  private final List<Method> onBackPressed;
  private final List<Method> onRefresh;
  private final UpsellButtonElement upsellButtonElement;
  private final String emptyTemplateImage;
  private final String emptyTemplateButtonText;
  private final TemplateLaunchMode launchMode;
  private final boolean shouldHideSubNav;
  private final String image;
  private final RefinementHeaderElement refinementHeader;
  private final List<Method> onEndOfWidgetsReached;
  private final List<WidgetElement> widgets;

  private ImmutableSubNavTemplate(Builder builder) {
    this.initShim = new InitShim();
    this.id = builder.id;
    this.widgets = createUnmodifiableList(true, builder.widgets);
    this.templateData = builder.templateData;
    this.header = builder.header;
    this.subHeader = builder.subHeader;
    this.image = builder.image;
    this.refinementHeader = builder.refinementHeader;
    this.button = builder.button;
    this.emptyTemplateTitle = builder.emptyTemplateTitle;
    this.emptyTemplateText = builder.emptyTemplateText;
    this.emptyTemplateImage = builder.emptyTemplateImage;
    this.emptyTemplateButtonText = builder.emptyTemplateButtonText;
    this.emptyTemplateButtonPrimaryLink = builder.emptyTemplateButtonPrimaryLink;
    this.upsellButtonElement = builder.upsellButtonElement;
    this.multiSelectBar = builder.multiSelectBar;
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
    if (builder.onEndOfWidgetsReachedIsSet()) {
      initShim.onEndOfWidgetsReached(createUnmodifiableList(true, builder.onEndOfWidgetsReached));
    }
    if (builder.shouldHideSubNavIsSet()) {
      initShim.shouldHideSubNav(builder.shouldHideSubNav);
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
    this.onEndOfWidgetsReached = initShim.onEndOfWidgetsReached();
    this.shouldHideSubNav = initShim.shouldHideSubNav();
    this.initShim = null;
  }

  private ImmutableSubNavTemplate(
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
      List<WidgetElement> widgets,
      TemplateDataElement templateData,
      String header,
      String subHeader,
      String image,
      RefinementHeaderElement refinementHeader,
      List<Method> onEndOfWidgetsReached,
      ButtonElement button,
      String emptyTemplateTitle,
      String emptyTemplateText,
      String emptyTemplateImage,
      String emptyTemplateButtonText,
      LinkElement emptyTemplateButtonPrimaryLink,
      UpsellButtonElement upsellButtonElement,
      MultiSelectBarElement multiSelectBar,
      boolean shouldHideSubNav) {
    this.initShim = null;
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
    this.widgets = widgets;
    this.templateData = templateData;
    this.header = header;
    this.subHeader = subHeader;
    this.image = image;
    this.refinementHeader = refinementHeader;
    this.onEndOfWidgetsReached = onEndOfWidgetsReached;
    this.button = button;
    this.emptyTemplateTitle = emptyTemplateTitle;
    this.emptyTemplateText = emptyTemplateText;
    this.emptyTemplateImage = emptyTemplateImage;
    this.emptyTemplateButtonText = emptyTemplateButtonText;
    this.emptyTemplateButtonPrimaryLink = emptyTemplateButtonPrimaryLink;
    this.upsellButtonElement = upsellButtonElement;
    this.multiSelectBar = multiSelectBar;
    this.shouldHideSubNav = shouldHideSubNav;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "SubNavTemplate", generator = "Immutables")
  private final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableSubNavTemplate.super.onCreated(), true, false));
        onCreatedBuildStage = STAGE_INITIALIZED;
      }
      return this.onCreated;
    }

    void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = STAGE_INITIALIZED;
    }

    private byte onBoundBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBound;

    List<Method> onBound() {
      if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == STAGE_UNINITIALIZED) {
        onBoundBuildStage = STAGE_INITIALIZING;
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableSubNavTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSubNavTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFirstViewed;

    List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableSubNavTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInteraction;

    List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableSubNavTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLeave;

    List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableSubNavTemplate.super.onLeave(), true, false));
        onLeaveBuildStage = STAGE_INITIALIZED;
      }
      return this.onLeave;
    }

    void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = STAGE_INITIALIZED;
    }

    private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onBackPressed;

    List<Method> onBackPressed() {
      if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
        onBackPressedBuildStage = STAGE_INITIALIZING;
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableSubNavTemplate.super.onBackPressed(), true, false));
        onBackPressedBuildStage = STAGE_INITIALIZED;
      }
      return this.onBackPressed;
    }

    void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = STAGE_INITIALIZED;
    }

    private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onRefresh;

    List<Method> onRefresh() {
      if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
        onRefreshBuildStage = STAGE_INITIALIZING;
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableSubNavTemplate.super.onRefresh(), true, false));
        onRefreshBuildStage = STAGE_INITIALIZED;
      }
      return this.onRefresh;
    }

    void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = STAGE_INITIALIZED;
    }

    private byte launchModeBuildStage = STAGE_UNINITIALIZED;
    private TemplateLaunchMode launchMode;

    TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == STAGE_UNINITIALIZED) {
        launchModeBuildStage = STAGE_INITIALIZING;
        this.launchMode = ImmutableSubNavTemplate.super.launchMode();
        Objects.requireNonNull(launchMode, "launchMode");
        launchModeBuildStage = STAGE_INITIALIZED;
      }
      return this.launchMode;
    }

    void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = STAGE_INITIALIZED;
    }

    private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
    private Long cacheSeconds;

    Long cacheSeconds() {
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
        cacheSecondsBuildStage = STAGE_INITIALIZING;
        this.cacheSeconds = ImmutableSubNavTemplate.super.cacheSeconds();
        Objects.requireNonNull(cacheSeconds, "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte onEndOfWidgetsReachedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEndOfWidgetsReached;

    List<Method> onEndOfWidgetsReached() {
      if (onEndOfWidgetsReachedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEndOfWidgetsReachedBuildStage == STAGE_UNINITIALIZED) {
        onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZING;
        this.onEndOfWidgetsReached = createUnmodifiableList(false, createSafeList(ImmutableSubNavTemplate.super.onEndOfWidgetsReached(), true, false));
        onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEndOfWidgetsReached;
    }

    void onEndOfWidgetsReached(List<Method> onEndOfWidgetsReached) {
      this.onEndOfWidgetsReached = onEndOfWidgetsReached;
      onEndOfWidgetsReachedBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldHideSubNavBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldHideSubNav;

    boolean shouldHideSubNav() {
      if (shouldHideSubNavBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldHideSubNavBuildStage == STAGE_UNINITIALIZED) {
        shouldHideSubNavBuildStage = STAGE_INITIALIZING;
        this.shouldHideSubNav = ImmutableSubNavTemplate.super.shouldHideSubNav();
        shouldHideSubNavBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldHideSubNav;
    }

    void shouldHideSubNav(boolean shouldHideSubNav) {
      this.shouldHideSubNav = shouldHideSubNav;
      shouldHideSubNavBuildStage = STAGE_INITIALIZED;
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
      if (onEndOfWidgetsReachedBuildStage == STAGE_INITIALIZING) attributes.add("onEndOfWidgetsReached");
      if (shouldHideSubNavBuildStage == STAGE_INITIALIZING) attributes.add("shouldHideSubNav");
      return "Cannot build SubNavTemplate, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code widgets} attribute
   */
  @JsonProperty("widgets")
  @Override
  public List<WidgetElement> widgets() {
    return widgets;
  }

  /**
   * @return The value of the {@code templateData} attribute
   */
  @JsonProperty(required = true, value = "templateData")
  @Override
  public TemplateDataElement templateData() {
    return templateData;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code subHeader} attribute
   */
  @JsonProperty("subHeader")
  @Override
  public String subHeader() {
    return subHeader;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code refinementHeader} attribute
   */
  @JsonProperty("refinementHeader")
  @Override
  public RefinementHeaderElement refinementHeader() {
    return refinementHeader;
  }

  /**
   * @return The value of the {@code onEndOfWidgetsReached} attribute
   */
  @JsonProperty("onEndOfWidgetsReached")
  @Override
  public List<Method> onEndOfWidgetsReached() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEndOfWidgetsReached()
        : this.onEndOfWidgetsReached;
  }

  /**
   * @return The value of the {@code button} attribute
   */
  @JsonProperty("button")
  @Override
  public ButtonElement button() {
    return button;
  }

  /**
   * @return The value of the {@code emptyTemplateTitle} attribute
   */
  @JsonProperty("emptyTemplateTitle")
  @Override
  public String emptyTemplateTitle() {
    return emptyTemplateTitle;
  }

  /**
   * @return The value of the {@code emptyTemplateText} attribute
   */
  @JsonProperty("emptyTemplateText")
  @Override
  public String emptyTemplateText() {
    return emptyTemplateText;
  }

  /**
   * @return The value of the {@code emptyTemplateImage} attribute
   */
  @JsonProperty("emptyTemplateImage")
  @Override
  public String emptyTemplateImage() {
    return emptyTemplateImage;
  }

  /**
   * @return The value of the {@code emptyTemplateButtonText} attribute
   */
  @JsonProperty("emptyTemplateButtonText")
  @Override
  public String emptyTemplateButtonText() {
    return emptyTemplateButtonText;
  }

  /**
   * @return The value of the {@code emptyTemplateButtonPrimaryLink} attribute
   */
  @JsonProperty("emptyTemplateButtonPrimaryLink")
  @Override
  public LinkElement emptyTemplateButtonPrimaryLink() {
    return emptyTemplateButtonPrimaryLink;
  }

  /**
   * @return The value of the {@code upsellButtonElement} attribute
   */
  @JsonProperty("upsellButtonElement")
  @Override
  public UpsellButtonElement upsellButtonElement() {
    return upsellButtonElement;
  }

  /**
   * @return The value of the {@code multiSelectBar} attribute
   */
  @JsonProperty("multiSelectBar")
  @Override
  public MultiSelectBarElement multiSelectBar() {
    return multiSelectBar;
  }

  /**
   * @return The value of the {@code shouldHideSubNav} attribute
   */
  @JsonProperty("shouldHideSubNav")
  @Override
  public boolean shouldHideSubNav() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldHideSubNav()
        : this.shouldHideSubNav;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#launchMode() launchMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#widgets() widgets}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withWidgets(WidgetElement... elements) {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSubNavTemplate(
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
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#widgets() widgets}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of widgets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withWidgets(Iterable<? extends WidgetElement> elements) {
    if (this.widgets == elements) return this;
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSubNavTemplate(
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
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#templateData() templateData} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withTemplateData(TemplateDataElement value) {
    if (this.templateData == value) return this;
    TemplateDataElement newValue = Objects.requireNonNull(value, "templateData");
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        newValue,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        value,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#subHeader() subHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withSubHeader(String value) {
    if (Objects.equals(this.subHeader, value)) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        value,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        value,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#emptyTemplateTitle() emptyTemplateTitle} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emptyTemplateTitle (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withEmptyTemplateTitle(String value) {
    if (Objects.equals(this.emptyTemplateTitle, value)) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        value,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#emptyTemplateText() emptyTemplateText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emptyTemplateText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withEmptyTemplateText(String value) {
    if (Objects.equals(this.emptyTemplateText, value)) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        value,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#emptyTemplateImage() emptyTemplateImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emptyTemplateImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withEmptyTemplateImage(String value) {
    if (Objects.equals(this.emptyTemplateImage, value)) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        value,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#emptyTemplateButtonText() emptyTemplateButtonText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emptyTemplateButtonText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withEmptyTemplateButtonText(String value) {
    if (Objects.equals(this.emptyTemplateButtonText, value)) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        value,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#emptyTemplateButtonPrimaryLink() emptyTemplateButtonPrimaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for emptyTemplateButtonPrimaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withEmptyTemplateButtonPrimaryLink(LinkElement value) {
    if (this.emptyTemplateButtonPrimaryLink == value) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        value,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#upsellButtonElement() upsellButtonElement} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for upsellButtonElement (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withUpsellButtonElement(UpsellButtonElement value) {
    if (this.upsellButtonElement == value) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        value,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#multiSelectBar() multiSelectBar} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for multiSelectBar (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withMultiSelectBar(MultiSelectBarElement value) {
    if (this.multiSelectBar == value) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        value,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#shouldHideSubNav() shouldHideSubNav} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldHideSubNav
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withShouldHideSubNav(boolean value) {
    if (this.shouldHideSubNav == value) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        value,
        this.refinementHeader,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubNavTemplate#refinementHeader() refinementHeader} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for refinementHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSubNavTemplate withRefinementHeader(RefinementHeaderElement value) {
    if (this.refinementHeader == value) return this;
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        value,
        this.onEndOfWidgetsReached,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnEndOfWidgetsReached(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        newValue,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SubNavTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEndOfWidgetsReached elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSubNavTemplate withOnEndOfWidgetsReached(Iterable<? extends Method> elements) {
    if (this.onEndOfWidgetsReached == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSubNavTemplate(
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
        this.widgets,
        this.templateData,
        this.header,
        this.subHeader,
        this.image,
        this.refinementHeader,
        newValue,
        this.button,
        this.emptyTemplateTitle,
        this.emptyTemplateText,
        this.emptyTemplateImage,
        this.emptyTemplateButtonText,
        this.emptyTemplateButtonPrimaryLink,
        this.upsellButtonElement,
        this.multiSelectBar,
        this.shouldHideSubNav);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSubNavTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSubNavTemplate
        && equalsByValue((ImmutableSubNavTemplate) another);
  }

  private boolean equalsByValue(ImmutableSubNavTemplate another) {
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
        && widgets.equals(another.widgets)
        && templateData.equals(another.templateData)
        && Objects.equals(header, another.header)
        && Objects.equals(subHeader, another.subHeader)
        && Objects.equals(image, another.image)
        && Objects.equals(refinementHeader, another.refinementHeader)
        && onEndOfWidgetsReached.equals(another.onEndOfWidgetsReached)
        && Objects.equals(button, another.button)
        && Objects.equals(emptyTemplateTitle, another.emptyTemplateTitle)
        && Objects.equals(emptyTemplateText, another.emptyTemplateText)
        && Objects.equals(emptyTemplateImage, another.emptyTemplateImage)
        && Objects.equals(emptyTemplateButtonText, another.emptyTemplateButtonText)
        && Objects.equals(emptyTemplateButtonPrimaryLink, another.emptyTemplateButtonPrimaryLink)
        && Objects.equals(upsellButtonElement, another.upsellButtonElement)
        && Objects.equals(multiSelectBar, another.multiSelectBar)
        && shouldHideSubNav == another.shouldHideSubNav;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code widgets}, {@code templateData}, {@code header}, {@code subHeader}, {@code image}, {@code refinementHeader}, {@code onEndOfWidgetsReached}, {@code button}, {@code emptyTemplateTitle}, {@code emptyTemplateText}, {@code emptyTemplateImage}, {@code emptyTemplateButtonText}, {@code emptyTemplateButtonPrimaryLink}, {@code upsellButtonElement}, {@code multiSelectBar}, {@code shouldHideSubNav}.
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
    h += (h << 5) + widgets.hashCode();
    h += (h << 5) + templateData.hashCode();
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(subHeader);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(refinementHeader);
    h += (h << 5) + onEndOfWidgetsReached.hashCode();
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(emptyTemplateTitle);
    h += (h << 5) + Objects.hashCode(emptyTemplateText);
    h += (h << 5) + Objects.hashCode(emptyTemplateImage);
    h += (h << 5) + Objects.hashCode(emptyTemplateButtonText);
    h += (h << 5) + Objects.hashCode(emptyTemplateButtonPrimaryLink);
    h += (h << 5) + Objects.hashCode(upsellButtonElement);
    h += (h << 5) + Objects.hashCode(multiSelectBar);
    h += (h << 5) + Boolean.hashCode(shouldHideSubNav);
    return h;
  }

  /**
   * Prints the immutable value {@code SubNavTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SubNavTemplate{"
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
        + ", widgets=" + widgets
        + ", templateData=" + templateData
        + ", header=" + header
        + ", subHeader=" + subHeader
        + ", image=" + image
        + ", refinementHeader=" + refinementHeader
        + ", onEndOfWidgetsReached=" + onEndOfWidgetsReached
        + ", button=" + button
        + ", emptyTemplateTitle=" + emptyTemplateTitle
        + ", emptyTemplateText=" + emptyTemplateText
        + ", emptyTemplateImage=" + emptyTemplateImage
        + ", emptyTemplateButtonText=" + emptyTemplateButtonText
        + ", emptyTemplateButtonPrimaryLink=" + emptyTemplateButtonPrimaryLink
        + ", upsellButtonElement=" + upsellButtonElement
        + ", multiSelectBar=" + multiSelectBar
        + ", shouldHideSubNav=" + shouldHideSubNav
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SubNavTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SubNavTemplate instance
   */
  public static ImmutableSubNavTemplate copyOf(SubNavTemplate instance) {
    if (instance instanceof ImmutableSubNavTemplate) {
      return (ImmutableSubNavTemplate) instance;
    }
    return ImmutableSubNavTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSubNavTemplate ImmutableSubNavTemplate}.
   * <pre>
   * ImmutableSubNavTemplate.builder()
   *    .id(String) // {@link SubNavTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link SubNavTemplate#onCreated() onCreated} (default: {@link Template#onCreated() onCreated})
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link SubNavTemplate#onBound() onBound} (default: {@link Template#onBound() onBound})
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link SubNavTemplate#onViewed() onViewed} (default: {@link Template#onViewed() onViewed})
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link SubNavTemplate#onFirstViewed() onFirstViewed} (default: {@link Template#onFirstViewed() onFirstViewed})
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link SubNavTemplate#onInteraction() onInteraction} (default: {@link Template#onInteraction() onInteraction})
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link SubNavTemplate#onLeave() onLeave} (default: {@link Template#onLeave() onLeave})
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link SubNavTemplate#onBackPressed() onBackPressed} (default: {@link Template#onBackPressed() onBackPressed})
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link SubNavTemplate#onRefresh() onRefresh} (default: {@link Template#onRefresh() onRefresh})
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // {@link SubNavTemplate#launchMode() launchMode} (default: {@link Template#launchMode() launchMode})
   *    .cacheSeconds(Long) // {@link SubNavTemplate#cacheSeconds() cacheSeconds} (default: {@link Template#cacheSeconds() cacheSeconds})
   *    .addWidgets|addAllWidgets(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement) // {@link SubNavTemplate#widgets() widgets}
   *    .templateData(Web.PageInterface.v1_0.TemplateDataElement) // required {@link SubNavTemplate#templateData() templateData}
   *    .header(String | null) // {@link SubNavTemplate#header() header}
   *    .subHeader(String | null) // {@link SubNavTemplate#subHeader() subHeader}
   *    .image(String | null) // {@link SubNavTemplate#image() image}
   *    .refinementHeader(Web.RefinementInterface.v1_0.RefinementHeaderElement | null) // {@link SubNavTemplate#refinementHeader() refinementHeader}
   *    .addOnEndOfWidgetsReached|addAllOnEndOfWidgetsReached(CoreInterface.v1_0.Method) // {@link SubNavTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} (default: {@link SubNavTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached})
   *    .button(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement | null) // {@link SubNavTemplate#button() button}
   *    .emptyTemplateTitle(String | null) // {@link SubNavTemplate#emptyTemplateTitle() emptyTemplateTitle}
   *    .emptyTemplateText(String | null) // {@link SubNavTemplate#emptyTemplateText() emptyTemplateText}
   *    .emptyTemplateImage(String | null) // {@link SubNavTemplate#emptyTemplateImage() emptyTemplateImage}
   *    .emptyTemplateButtonText(String | null) // {@link SubNavTemplate#emptyTemplateButtonText() emptyTemplateButtonText}
   *    .emptyTemplateButtonPrimaryLink(Web.PageInterface.v1_0.LinkElement | null) // {@link SubNavTemplate#emptyTemplateButtonPrimaryLink() emptyTemplateButtonPrimaryLink}
   *    .upsellButtonElement(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.UpsellButtonElement | null) // {@link SubNavTemplate#upsellButtonElement() upsellButtonElement}
   *    .multiSelectBar(Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement | null) // {@link SubNavTemplate#multiSelectBar() multiSelectBar}
   *    .shouldHideSubNav(boolean) // {@link SubNavTemplate#shouldHideSubNav() shouldHideSubNav} (default: {@link SubNavTemplate#shouldHideSubNav() shouldHideSubNav})
   *    .build();
   * </pre>
   * @return A new ImmutableSubNavTemplate builder
   */
  public static ImmutableSubNavTemplate.Builder builder() {
    return new ImmutableSubNavTemplate.Builder();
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
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }

  /**
   * Builds instances of type {@link ImmutableSubNavTemplate ImmutableSubNavTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SubNavTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEMPLATE_DATA = 0x1L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_ON_END_OF_WIDGETS_REACHED = 0x100L;
    private static final long OPT_BIT_SHOULD_HIDE_SUB_NAV = 0x200L;
    private long initBits = 0x1L;
    private long optBits;

    private String id;
    private String emptyTemplateTitle;
    private TemplateDataElement templateData;
    private List<Method> onCreated = new ArrayList<Method>();
    private String header;
    private String subHeader;
    private ButtonElement button;
    private MultiSelectBarElement multiSelectBar;
    private Long cacheSeconds;
    private LinkElement emptyTemplateButtonPrimaryLink;
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private String emptyTemplateText;
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private UpsellButtonElement upsellButtonElement;
    private String emptyTemplateImage;
    private String emptyTemplateButtonText;
    private TemplateLaunchMode launchMode;
    private boolean shouldHideSubNav;
    private String image;
    private RefinementHeaderElement refinementHeader;
    private List<Method> onEndOfWidgetsReached = new ArrayList<Method>();
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.SubNavTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies onX template data lists (appended).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SubNavTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Template} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies onX template data lists (appended).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.BaseGalleryTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Copies onX template data lists (appended).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BaseGalleryTemplate instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Each bit marks an attribute already copied by an earlier block, so shared attributes are copied once.
      long bits = 0;
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        if ((bits & 0x1000L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x1000L;
        }
        if ((bits & 0x80L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x80L;
        }
        if ((bits & 0x2000L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x2000L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        if ((bits & 0x100L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x20L;
        }
        if ((bits & 0x8000L) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x8000L;
        }
        if ((bits & 0x400L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          bits |= 0x400L;
        }
        if ((bits & 0x10000L) == 0) {
          addAllOnLeave(instance.onLeave());
          bits |= 0x10000L;
        }
      }
      if (object instanceof SubNavTemplate) {
        SubNavTemplate instance = (SubNavTemplate) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        String emptyTemplateTitleValue = instance.emptyTemplateTitle();
        if (emptyTemplateTitleValue != null) {
          emptyTemplateTitle(emptyTemplateTitleValue);
        }
        if ((bits & 0x2L) == 0) {
          templateData(instance.templateData());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          addAllWidgets(instance.widgets());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String subHeaderValue = instance.subHeader();
          if (subHeaderValue != null) {
            subHeader(subHeaderValue);
          }
          bits |= 0x40L;
        }
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        MultiSelectBarElement multiSelectBarValue = instance.multiSelectBar();
        if (multiSelectBarValue != null) {
          multiSelectBar(multiSelectBarValue);
        }
        if ((bits & 0x80L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x80L;
        }
        LinkElement emptyTemplateButtonPrimaryLinkValue = instance.emptyTemplateButtonPrimaryLink();
        if (emptyTemplateButtonPrimaryLinkValue != null) {
          emptyTemplateButtonPrimaryLink(emptyTemplateButtonPrimaryLinkValue);
        }
        if ((bits & 0x100L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          RefinementHeaderElement refinementHeaderValue = instance.refinementHeader();
          if (refinementHeaderValue != null) {
            refinementHeader(refinementHeaderValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          bits |= 0x400L;
        }
        String emptyTemplateTextValue = instance.emptyTemplateText();
        if (emptyTemplateTextValue != null) {
          emptyTemplateText(emptyTemplateTextValue);
        }
        if ((bits & 0x800L) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x1000L;
        }
        UpsellButtonElement upsellButtonElementValue = instance.upsellButtonElement();
        if (upsellButtonElementValue != null) {
          upsellButtonElement(upsellButtonElementValue);
        }
        String emptyTemplateImageValue = instance.emptyTemplateImage();
        if (emptyTemplateImageValue != null) {
          emptyTemplateImage(emptyTemplateImageValue);
        }
        String emptyTemplateButtonTextValue = instance.emptyTemplateButtonText();
        if (emptyTemplateButtonTextValue != null) {
          emptyTemplateButtonText(emptyTemplateButtonTextValue);
        }
        if ((bits & 0x2000L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          String headerValue = instance.header();
          if (headerValue != null) {
            header(headerValue);
          }
          bits |= 0x4000L;
        }
        shouldHideSubNav(instance.shouldHideSubNav());
        if ((bits & 0x8000L) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          addAllOnLeave(instance.onLeave());
          bits |= 0x10000L;
        }
        if ((bits & 0x20000L) == 0) {
          addAllOnEndOfWidgetsReached(instance.onEndOfWidgetsReached());
          bits |= 0x20000L;
        }
      }
      if (object instanceof BaseGalleryTemplate) {
        BaseGalleryTemplate instance = (BaseGalleryTemplate) object;
        if ((bits & 0x1L) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1L;
        }
        if ((bits & 0x800L) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x1000L;
        }
        if ((bits & 0x2L) == 0) {
          templateData(instance.templateData());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          addAllWidgets(instance.widgets());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String subHeaderValue = instance.subHeader();
          if (subHeaderValue != null) {
            subHeader(subHeaderValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x80L;
        }
        if ((bits & 0x2000L) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          String headerValue = instance.header();
          if (headerValue != null) {
            header(headerValue);
          }
          bits |= 0x4000L;
        }
        if ((bits & 0x100L) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          RefinementHeaderElement refinementHeaderValue = instance.refinementHeader();
          if (refinementHeaderValue != null) {
            refinementHeader(refinementHeaderValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x8000L) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x8000L;
        }
        if ((bits & 0x400L) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          bits |= 0x400L;
        }
        if ((bits & 0x10000L) == 0) {
          addAllOnLeave(instance.onLeave());
          bits |= 0x10000L;
        }
        if ((bits & 0x20000L) == 0) {
          addAllOnEndOfWidgetsReached(instance.onEndOfWidgetsReached());
          bits |= 0x20000L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#id() id} attribute.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link SubNavTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link SubNavTemplate#onCreated() onCreated} list.
     * @param elements An array of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method... elements) {
      for (Method element : elements) {
        onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      }
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SubNavTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link SubNavTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link SubNavTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link SubNavTemplate#onBound() onBound} list.
     * @param elements An array of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method... elements) {
      for (Method element : elements) {
        onBound.add(Objects.requireNonNull(element, "onBound element"));
      }
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SubNavTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link SubNavTemplate#onBound() onBound} list.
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
     * Adds one element to {@link SubNavTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SubNavTemplate#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SubNavTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link SubNavTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link SubNavTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link SubNavTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An array of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method... elements) {
      for (Method element : elements) {
        onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      }
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SubNavTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link SubNavTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link SubNavTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link SubNavTemplate#onInteraction() onInteraction} list.
     * @param elements An array of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method... elements) {
      for (Method element : elements) {
        onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      }
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SubNavTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link SubNavTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link SubNavTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link SubNavTemplate#onLeave() onLeave} list.
     * @param elements An array of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method... elements) {
      for (Method element : elements) {
        onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      }
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SubNavTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link SubNavTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link SubNavTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link SubNavTemplate#onBackPressed() onBackPressed} list.
     * @param elements An array of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method... elements) {
      for (Method element : elements) {
        onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      }
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SubNavTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link SubNavTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link SubNavTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link SubNavTemplate#onRefresh() onRefresh} list.
     * @param elements An array of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method... elements) {
      for (Method element : elements) {
        onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      }
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SubNavTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link SubNavTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link SubNavTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Adds one element to {@link SubNavTemplate#widgets() widgets} list.
     * @param element A widgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement element) {
      widgets.add(Objects.requireNonNull(element, "widgets element"));
      return this;
    }

    /**
     * Adds elements to {@link SubNavTemplate#widgets() widgets} list.
     * @param elements An array of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement... elements) {
      for (WidgetElement element : elements) {
        widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SubNavTemplate#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> elements) {
      this.widgets.clear();
      return addAllWidgets(elements);
    }

    /**
     * Adds elements to {@link SubNavTemplate#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#templateData() templateData} attribute.
     * @param templateData The value for templateData 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "templateData")
    public final Builder templateData(TemplateDataElement templateData) {
      this.templateData = Objects.requireNonNull(templateData, "templateData");
      initBits &= ~INIT_BIT_TEMPLATE_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#subHeader() subHeader} attribute.
     * @param subHeader The value for subHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subHeader")
    public final Builder subHeader(String subHeader) {
      this.subHeader = subHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#refinementHeader() refinementHeader} attribute.
     * @param refinementHeader The value for refinementHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("refinementHeader")
    public final Builder refinementHeader(RefinementHeaderElement refinementHeader) {
      this.refinementHeader = refinementHeader;
      return this;
    }

    /**
     * Adds one element to {@link SubNavTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param element A onEndOfWidgetsReached element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidgetsReached(Method element) {
      onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }

    /**
     * Adds elements to {@link SubNavTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param elements An array of onEndOfWidgetsReached elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEndOfWidgetsReached(Method... elements) {
      for (Method element : elements) {
        onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SubNavTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param elements An iterable of onEndOfWidgetsReached elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEndOfWidgetsReached")
    public final Builder onEndOfWidgetsReached(Iterable<? extends Method> elements) {
      this.onEndOfWidgetsReached.clear();
      return addAllOnEndOfWidgetsReached(elements);
    }

    /**
     * Adds elements to {@link SubNavTemplate#onEndOfWidgetsReached() onEndOfWidgetsReached} list.
     * @param elements An iterable of onEndOfWidgetsReached elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEndOfWidgetsReached(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEndOfWidgetsReached.add(Objects.requireNonNull(element, "onEndOfWidgetsReached element"));
      }
      optBits |= OPT_BIT_ON_END_OF_WIDGETS_REACHED;
      return this;
    }

    private boolean onEndOfWidgetsReachedIsSet() {
      return (optBits & OPT_BIT_ON_END_OF_WIDGETS_REACHED) != 0;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#emptyTemplateTitle() emptyTemplateTitle} attribute.
     * @param emptyTemplateTitle The value for emptyTemplateTitle (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("emptyTemplateTitle")
    public final Builder emptyTemplateTitle(String emptyTemplateTitle) {
      this.emptyTemplateTitle = emptyTemplateTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#emptyTemplateText() emptyTemplateText} attribute.
     * @param emptyTemplateText The value for emptyTemplateText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("emptyTemplateText")
    public final Builder emptyTemplateText(String emptyTemplateText) {
      this.emptyTemplateText = emptyTemplateText;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#emptyTemplateImage() emptyTemplateImage} attribute.
     * @param emptyTemplateImage The value for emptyTemplateImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("emptyTemplateImage")
    public final Builder emptyTemplateImage(String emptyTemplateImage) {
      this.emptyTemplateImage = emptyTemplateImage;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#emptyTemplateButtonText() emptyTemplateButtonText} attribute.
     * @param emptyTemplateButtonText The value for emptyTemplateButtonText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("emptyTemplateButtonText")
    public final Builder emptyTemplateButtonText(String emptyTemplateButtonText) {
      this.emptyTemplateButtonText = emptyTemplateButtonText;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#emptyTemplateButtonPrimaryLink() emptyTemplateButtonPrimaryLink} attribute.
     * @param emptyTemplateButtonPrimaryLink The value for emptyTemplateButtonPrimaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("emptyTemplateButtonPrimaryLink")
    public final Builder emptyTemplateButtonPrimaryLink(LinkElement emptyTemplateButtonPrimaryLink) {
      this.emptyTemplateButtonPrimaryLink = emptyTemplateButtonPrimaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#upsellButtonElement() upsellButtonElement} attribute.
     * @param upsellButtonElement The value for upsellButtonElement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("upsellButtonElement")
    public final Builder upsellButtonElement(UpsellButtonElement upsellButtonElement) {
      this.upsellButtonElement = upsellButtonElement;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#multiSelectBar() multiSelectBar} attribute.
     * @param multiSelectBar The value for multiSelectBar (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("multiSelectBar")
    public final Builder multiSelectBar(MultiSelectBarElement multiSelectBar) {
      this.multiSelectBar = multiSelectBar;
      return this;
    }

    /**
     * Initializes the value for the {@link SubNavTemplate#shouldHideSubNav() shouldHideSubNav} attribute.
     * @param shouldHideSubNav The value for shouldHideSubNav 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldHideSubNav")
    public final Builder shouldHideSubNav(boolean shouldHideSubNav) {
      this.shouldHideSubNav = shouldHideSubNav;
      optBits |= OPT_BIT_SHOULD_HIDE_SUB_NAV;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSubNavTemplate ImmutableSubNavTemplate}.
     * @return An immutable instance of SubNavTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSubNavTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSubNavTemplate(this);
    }

    private boolean shouldHideSubNavIsSet() {
      return (optBits & OPT_BIT_SHOULD_HIDE_SUB_NAV) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEMPLATE_DATA) != 0) attributes.add("templateData");
      return "Cannot build SubNavTemplate, some of required attributes are not set " + attributes;
    }
  }

  /** @deprecated Use builder instead */
  @JsonCreator(mode=JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSubNavTemplate fromJson(Json json) {
    Builder builder = ImmutableSubNavTemplate.builder();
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
    if (json._widgets != null) {
      builder.addAllWidgets(json._widgets);
    }
    if (json._templateData != null) {
      builder.templateData(json._templateData);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._subHeader != null) {
      builder.subHeader(json._subHeader);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._refinementHeader != null) {
      builder.refinementHeader(json._refinementHeader);
    }
    if (json.onEndOfWidgetsReachedIsSet) {
      builder.addAllOnEndOfWidgetsReached(json._onEndOfWidgetsReached);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._emptyTemplateTitle != null) {
      builder.emptyTemplateTitle(json._emptyTemplateTitle);
    }
    if (json._emptyTemplateText != null) {
      builder.emptyTemplateText(json._emptyTemplateText);
    }
    if (json._emptyTemplateImage != null) {
      builder.emptyTemplateImage(json._emptyTemplateImage);
    }
    if (json._emptyTemplateButtonText != null) {
      builder.emptyTemplateButtonText(json._emptyTemplateButtonText);
    }
    if (json._emptyTemplateButtonPrimaryLink != null) {
      builder.emptyTemplateButtonPrimaryLink(json._emptyTemplateButtonPrimaryLink);
    }
    if (json._upsellButtonElement != null) {
      builder.upsellButtonElement(json._upsellButtonElement);
    }
    if (json._multiSelectBar != null) {
      builder.multiSelectBar(json._multiSelectBar);
    }
    if (json.shouldHideSubNavIsSet) {
      builder.shouldHideSubNav(json._shouldHideSubNav);
    }
    return builder.build();
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SubNavTemplate", generator = "Immutables")
  public static final class Json extends SubNavTemplate {
    @JsonIgnore String _id;
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore List<WidgetElement> _widgets = Collections.emptyList();
    @JsonIgnore TemplateDataElement _templateData;
    @JsonIgnore String _header;
    @JsonIgnore String _subHeader;
    @JsonIgnore String _image;
    @JsonIgnore RefinementHeaderElement _refinementHeader;
    @JsonIgnore boolean onEndOfWidgetsReachedIsSet;
    @JsonIgnore List<Method> _onEndOfWidgetsReached = Collections.emptyList();
    @JsonIgnore ButtonElement _button;
    @JsonIgnore String _emptyTemplateTitle;
    @JsonIgnore String _emptyTemplateText;
    @JsonIgnore String _emptyTemplateImage;
    @JsonIgnore String _emptyTemplateButtonText;
    @JsonIgnore LinkElement _emptyTemplateButtonPrimaryLink;
    @JsonIgnore UpsellButtonElement _upsellButtonElement;
    @JsonIgnore MultiSelectBarElement _multiSelectBar;
    @JsonIgnore boolean _shouldHideSubNav;
    @JsonIgnore boolean shouldHideSubNavIsSet;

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

    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this._widgets = widgets;
    }

    @JsonProperty(required = true, value = "templateData")
    public void setTemplateData(TemplateDataElement templateData) {
      this._templateData = templateData;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("subHeader")
    public void setSubHeader(String subHeader) {
      this._subHeader = subHeader;
    }

    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("refinementHeader")
    public void setRefinementHeader(RefinementHeaderElement refinementHeader) {
      this._refinementHeader = refinementHeader;
    }

    @JsonProperty("onEndOfWidgetsReached")
    public void setOnEndOfWidgetsReached(List<Method> onEndOfWidgetsReached) {
      this._onEndOfWidgetsReached = onEndOfWidgetsReached;
      this.onEndOfWidgetsReachedIsSet = onEndOfWidgetsReached != null;
    }

    @JsonProperty("button")
    public void setButton(ButtonElement button) {
      this._button = button;
    }

    @JsonProperty("emptyTemplateTitle")
    public void setEmptyTemplateTitle(String emptyTemplateTitle) {
      this._emptyTemplateTitle = emptyTemplateTitle;
    }

    @JsonProperty("emptyTemplateText")
    public void setEmptyTemplateText(String emptyTemplateText) {
      this._emptyTemplateText = emptyTemplateText;
    }

    @JsonProperty("emptyTemplateImage")
    public void setEmptyTemplateImage(String emptyTemplateImage) {
      this._emptyTemplateImage = emptyTemplateImage;
    }

    @JsonProperty("emptyTemplateButtonText")
    public void setEmptyTemplateButtonText(String emptyTemplateButtonText) {
      this._emptyTemplateButtonText = emptyTemplateButtonText;
    }

    @JsonProperty("emptyTemplateButtonPrimaryLink")
    public void setEmptyTemplateButtonPrimaryLink(LinkElement emptyTemplateButtonPrimaryLink) {
      this._emptyTemplateButtonPrimaryLink = emptyTemplateButtonPrimaryLink;
    }

    @JsonProperty("upsellButtonElement")
    public void setUpsellButtonElement(UpsellButtonElement upsellButtonElement) {
      this._upsellButtonElement = upsellButtonElement;
    }

    @JsonProperty("multiSelectBar")
    public void setMultiSelectBar(MultiSelectBarElement multiSelectBar) {
      this._multiSelectBar = multiSelectBar;
    }

    @JsonProperty("shouldHideSubNav")
    public void setShouldHideSubNav(boolean shouldHideSubNav) {
      this._shouldHideSubNav = shouldHideSubNav;
      this.shouldHideSubNavIsSet = true;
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
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateDataElement templateData() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public String subHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public RefinementHeaderElement refinementHeader() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEndOfWidgetsReached() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement button() { throw new UnsupportedOperationException(); }
    @Override
    public String emptyTemplateTitle() { throw new UnsupportedOperationException(); }
    @Override
    public String emptyTemplateText() { throw new UnsupportedOperationException(); }
    @Override
    public String emptyTemplateImage() { throw new UnsupportedOperationException(); }
    @Override
    public String emptyTemplateButtonText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement emptyTemplateButtonPrimaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public UpsellButtonElement upsellButtonElement() { throw new UnsupportedOperationException(); }
    @Override
    public MultiSelectBarElement multiSelectBar() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldHideSubNav() { throw new UnsupportedOperationException(); }
  }
}
