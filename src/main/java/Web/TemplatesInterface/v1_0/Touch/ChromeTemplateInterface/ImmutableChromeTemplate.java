package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ContextMenuWidget;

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
 * Immutable implementation of {@link ChromeTemplate}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableChromeTemplate.builder()}.
 */
@Generated(from = "ChromeTemplate", generator = "Immutables")
public final class ImmutableChromeTemplate
    extends ChromeTemplate {
  // Resolves defaulted attributes while the instance is being constructed; cleared afterwards.
  private transient volatile InitShim initShim = new InitShim();
  private final String id;
  private final List<Method> onCreated;
  private final List<Method> onBound;
  private final List<Method> onFirstViewed;
  private final List<Method> onLeave;
  private final List<Method> onBackPressed;
  private final List<Method> onRefresh;
  private final TemplateLaunchMode launchMode;
  private final Long cacheSeconds;
  private final String logoImage;
  private final String logoImageSmall;
  private final String logoDeeplink;
  private final String logoAltText;
  private final List<Method> logoOnItemSelected;
  private final List<Method> onViewed;
  private final List<Method> onInteraction;
  private final List<MenuElement> menuItems;
  private final SearchBoxElement searchBox;
  private final Integer selectedMenuItem;
  private final String settingsIcon;
  private final String settingsAltText;
  private final String settingsAriaLabel;
  private final String activityFeedIcon;
  private final String activityFeedAltText;
  private final String activityFeedAriaLabel;
  private final ContextMenuWidget activityFeed;
  private final List<SettingsSectionElement> settingsSections;
  private final boolean showSignInButton;
  private final String signInButtonText;
  private final List<SubNavMenuItemElement> subNavMenuItems;
  private final ButtonElement navbarActionButton;
  private final String settingsImage;
  private final String backNavigationIcon;
  private final String forwardNavigationIcon;
  private final boolean useGetAppExperimentNavBarColors;
  private final boolean shouldShowPersistentBanner;
  private final PersistentBanner persistentBanner;

  private ImmutableChromeTemplate(Builder builder) {
    this.id = builder.id;
    this.logoImage = builder.logoImage;
    this.logoImageSmall = builder.logoImageSmall;
    this.logoDeeplink = builder.logoDeeplink;
    this.logoAltText = builder.logoAltText;
    this.menuItems = createUnmodifiableList(true, builder.menuItems);
    this.searchBox = builder.searchBox;
    this.selectedMenuItem = builder.selectedMenuItem;
    this.settingsIcon = builder.settingsIcon;
    this.settingsAltText = builder.settingsAltText;
    this.settingsAriaLabel = builder.settingsAriaLabel;
    this.activityFeedIcon = builder.activityFeedIcon;
    this.activityFeedAltText = builder.activityFeedAltText;
    this.activityFeedAriaLabel = builder.activityFeedAriaLabel;
    this.activityFeed = builder.activityFeed;
    this.settingsSections = createUnmodifiableList(true, builder.settingsSections);
    this.showSignInButton = builder.showSignInButton;
    this.signInButtonText = builder.signInButtonText;
    this.subNavMenuItems = builder.subNavMenuItems == null ? null : createUnmodifiableList(true, builder.subNavMenuItems);
    this.navbarActionButton = builder.navbarActionButton;
    this.settingsImage = builder.settingsImage;
    this.backNavigationIcon = builder.backNavigationIcon;
    this.forwardNavigationIcon = builder.forwardNavigationIcon;
    this.persistentBanner = builder.persistentBanner;
    if (builder.onCreatedIsSet()) {
      initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
    }
    if (builder.onBoundIsSet()) {
      initShim.onBound(createUnmodifiableList(true, builder.onBound));
    }
    if (builder.onFirstViewedIsSet()) {
      initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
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
    if (builder.logoOnItemSelectedIsSet()) {
      initShim.logoOnItemSelected(createUnmodifiableList(true, builder.logoOnItemSelected));
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.onInteractionIsSet()) {
      initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
    }
    if (builder.useGetAppExperimentNavBarColorsIsSet()) {
      initShim.useGetAppExperimentNavBarColors(builder.useGetAppExperimentNavBarColors);
    }
    if (builder.shouldShowPersistentBannerIsSet()) {
      initShim.shouldShowPersistentBanner(builder.shouldShowPersistentBanner);
    }
    this.onCreated = initShim.onCreated();
    this.onBound = initShim.onBound();
    this.onFirstViewed = initShim.onFirstViewed();
    this.onLeave = initShim.onLeave();
    this.onBackPressed = initShim.onBackPressed();
    this.onRefresh = initShim.onRefresh();
    this.launchMode = initShim.launchMode();
    this.cacheSeconds = initShim.cacheSeconds();
    this.logoOnItemSelected = initShim.logoOnItemSelected();
    this.onViewed = initShim.onViewed();
    this.onInteraction = initShim.onInteraction();
    this.useGetAppExperimentNavBarColors = initShim.useGetAppExperimentNavBarColors();
    this.shouldShowPersistentBanner = initShim.shouldShowPersistentBanner();
    this.initShim = null;
  }

  private ImmutableChromeTemplate(
      String id,
      List<Method> onCreated,
      List<Method> onBound,
      List<Method> onFirstViewed,
      List<Method> onLeave,
      List<Method> onBackPressed,
      List<Method> onRefresh,
      TemplateLaunchMode launchMode,
      Long cacheSeconds,
      String logoImage,
      String logoImageSmall,
      String logoDeeplink,
      String logoAltText,
      List<Method> logoOnItemSelected,
      List<Method> onViewed,
      List<Method> onInteraction,
      List<MenuElement> menuItems,
      SearchBoxElement searchBox,
      Integer selectedMenuItem,
      String settingsIcon,
      String settingsAltText,
      String settingsAriaLabel,
      String activityFeedIcon,
      String activityFeedAltText,
      String activityFeedAriaLabel,
      ContextMenuWidget activityFeed,
      List<SettingsSectionElement> settingsSections,
      boolean showSignInButton,
      String signInButtonText,
      List<SubNavMenuItemElement> subNavMenuItems,
      ButtonElement navbarActionButton,
      String settingsImage,
      String backNavigationIcon,
      String forwardNavigationIcon,
      boolean useGetAppExperimentNavBarColors,
      boolean shouldShowPersistentBanner,
      PersistentBanner persistentBanner) {
    this.id = id;
    this.onCreated = onCreated;
    this.onBound = onBound;
    this.onFirstViewed = onFirstViewed;
    this.onLeave = onLeave;
    this.onBackPressed = onBackPressed;
    this.onRefresh = onRefresh;
    this.launchMode = launchMode;
    this.cacheSeconds = cacheSeconds;
    this.logoImage = logoImage;
    this.logoImageSmall = logoImageSmall;
    this.logoDeeplink = logoDeeplink;
    this.logoAltText = logoAltText;
    this.logoOnItemSelected = logoOnItemSelected;
    this.onViewed = onViewed;
    this.onInteraction = onInteraction;
    this.menuItems = menuItems;
    this.searchBox = searchBox;
    this.selectedMenuItem = selectedMenuItem;
    this.settingsIcon = settingsIcon;
    this.settingsAltText = settingsAltText;
    this.settingsAriaLabel = settingsAriaLabel;
    this.activityFeedIcon = activityFeedIcon;
    this.activityFeedAltText = activityFeedAltText;
    this.activityFeedAriaLabel = activityFeedAriaLabel;
    this.activityFeed = activityFeed;
    this.settingsSections = settingsSections;
    this.showSignInButton = showSignInButton;
    this.signInButtonText = signInButtonText;
    this.subNavMenuItems = subNavMenuItems;
    this.navbarActionButton = navbarActionButton;
    this.settingsImage = settingsImage;
    this.backNavigationIcon = backNavigationIcon;
    this.forwardNavigationIcon = forwardNavigationIcon;
    this.useGetAppExperimentNavBarColors = useGetAppExperimentNavBarColors;
    this.shouldShowPersistentBanner = shouldShowPersistentBanner;
    this.persistentBanner = persistentBanner;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0x0;
  private static final byte STAGE_INITIALIZING = -0x1;
  private static final byte STAGE_INITIALIZED = 0x1;

  @Generated(from = "ChromeTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    private InitShim() {}

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onBound(), true, false));
        onBoundBuildStage = STAGE_INITIALIZED;
      }
      return this.onBound;
    }

    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = STAGE_INITIALIZED;
    }

    private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onFirstViewed;

    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
        onFirstViewedBuildStage = STAGE_INITIALIZING;
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onFirstViewed(), true, false));
        onFirstViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onFirstViewed;
    }

    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onLeave;

    public List<Method> onLeave() {
      if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
        onLeaveBuildStage = STAGE_INITIALIZING;
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableChromeTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableChromeTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte logoOnItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> logoOnItemSelected;

    public List<Method> logoOnItemSelected() {
      if (logoOnItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (logoOnItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        logoOnItemSelectedBuildStage = STAGE_INITIALIZING;
        this.logoOnItemSelected = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.logoOnItemSelected(), true, false));
        logoOnItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.logoOnItemSelected;
    }

    public void logoOnItemSelected(List<Method> logoOnItemSelected) {
      this.logoOnItemSelected = logoOnItemSelected;
      logoOnItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }

    private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onInteraction;

    public List<Method> onInteraction() {
      if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
        onInteractionBuildStage = STAGE_INITIALIZING;
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableChromeTemplate.super.onInteraction(), true, false));
        onInteractionBuildStage = STAGE_INITIALIZED;
      }
      return this.onInteraction;
    }

    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = STAGE_INITIALIZED;
    }

    private byte useGetAppExperimentNavBarColorsBuildStage = STAGE_UNINITIALIZED;
    private boolean useGetAppExperimentNavBarColors;

    public boolean useGetAppExperimentNavBarColors() {
      if (useGetAppExperimentNavBarColorsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (useGetAppExperimentNavBarColorsBuildStage == STAGE_UNINITIALIZED) {
        useGetAppExperimentNavBarColorsBuildStage = STAGE_INITIALIZING;
        this.useGetAppExperimentNavBarColors = ImmutableChromeTemplate.super.useGetAppExperimentNavBarColors();
        useGetAppExperimentNavBarColorsBuildStage = STAGE_INITIALIZED;
      }
      return this.useGetAppExperimentNavBarColors;
    }

    public void useGetAppExperimentNavBarColors(boolean useGetAppExperimentNavBarColors) {
      this.useGetAppExperimentNavBarColors = useGetAppExperimentNavBarColors;
      useGetAppExperimentNavBarColorsBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldShowPersistentBannerBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldShowPersistentBanner;

    public boolean shouldShowPersistentBanner() {
      if (shouldShowPersistentBannerBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldShowPersistentBannerBuildStage == STAGE_UNINITIALIZED) {
        shouldShowPersistentBannerBuildStage = STAGE_INITIALIZING;
        this.shouldShowPersistentBanner = ImmutableChromeTemplate.super.shouldShowPersistentBanner();
        shouldShowPersistentBannerBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldShowPersistentBanner;
    }

    public void shouldShowPersistentBanner(boolean shouldShowPersistentBanner) {
      this.shouldShowPersistentBanner = shouldShowPersistentBanner;
      shouldShowPersistentBannerBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onCreatedBuildStage == STAGE_INITIALIZING) attributes.add("onCreated");
      if (onBoundBuildStage == STAGE_INITIALIZING) attributes.add("onBound");
      if (onFirstViewedBuildStage == STAGE_INITIALIZING) attributes.add("onFirstViewed");
      if (onLeaveBuildStage == STAGE_INITIALIZING) attributes.add("onLeave");
      if (onBackPressedBuildStage == STAGE_INITIALIZING) attributes.add("onBackPressed");
      if (onRefreshBuildStage == STAGE_INITIALIZING) attributes.add("onRefresh");
      if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
      if (cacheSecondsBuildStage == STAGE_INITIALIZING) attributes.add("cacheSeconds");
      if (logoOnItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("logoOnItemSelected");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (onInteractionBuildStage == STAGE_INITIALIZING) attributes.add("onInteraction");
      if (useGetAppExperimentNavBarColorsBuildStage == STAGE_INITIALIZING) attributes.add("useGetAppExperimentNavBarColors");
      if (shouldShowPersistentBannerBuildStage == STAGE_INITIALIZING) attributes.add("shouldShowPersistentBanner");
      return "Cannot build ChromeTemplate, attribute initializers form cycle " + attributes;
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

  @JsonProperty("onFirstViewed")
  @Override
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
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

  @JsonProperty(required = true, value = "logoImage")
  @Override
  public String logoImage() { return logoImage; }

  @JsonProperty(required = true, value = "logoImageSmall")
  @Override
  public String logoImageSmall() { return logoImageSmall; }

  @JsonProperty(required = true, value = "logoDeeplink")
  @Override
  public String logoDeeplink() { return logoDeeplink; }

  @JsonProperty(required = true, value = "logoAltText")
  @Override
  public String logoAltText() { return logoAltText; }

  @JsonProperty("logoOnItemSelected")
  @Override
  public List<Method> logoOnItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.logoOnItemSelected()
        : this.logoOnItemSelected;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @JsonProperty("onInteraction")
  @Override
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  @JsonProperty("id")
  @Override
  public String id() { return id; }

  @JsonProperty("menuItems")
  @Override
  public List<MenuElement> menuItems() { return menuItems; }

  @JsonProperty(required = true, value = "searchBox")
  @Override
  public SearchBoxElement searchBox() { return searchBox; }

  @JsonProperty(required = true, value = "selectedMenuItem")
  @Override
  public Integer selectedMenuItem() { return selectedMenuItem; }

  @JsonProperty("settingsIcon")
  @Override
  public String settingsIcon() { return settingsIcon; }

  @JsonProperty("settingsAltText")
  @Override
  public String settingsAltText() { return settingsAltText; }

  @JsonProperty("settingsAriaLabel")
  @Override
  public String settingsAriaLabel() { return settingsAriaLabel; }

  @JsonProperty("activityFeedIcon")
  @Override
  public String activityFeedIcon() { return activityFeedIcon; }

  @JsonProperty("activityFeedAltText")
  @Override
  public String activityFeedAltText() { return activityFeedAltText; }

  @JsonProperty("activityFeedAriaLabel")
  @Override
  public String activityFeedAriaLabel() { return activityFeedAriaLabel; }

  @JsonProperty("activityFeed")
  @Override
  public ContextMenuWidget activityFeed() { return activityFeed; }

  @JsonProperty("settingsSections")
  @Override
  public List<SettingsSectionElement> settingsSections() { return settingsSections; }

  @JsonProperty(required = true, value = "showSignInButton")
  @Override
  public boolean showSignInButton() { return showSignInButton; }

  @JsonProperty(required = true, value = "signInButtonText")
  @Override
  public String signInButtonText() { return signInButtonText; }

  @JsonProperty("subNavMenuItems")
  @Override
  public List<SubNavMenuItemElement> subNavMenuItems() { return subNavMenuItems; }

  @JsonProperty("navbarActionButton")
  @Override
  public ButtonElement navbarActionButton() { return navbarActionButton; }

  @JsonProperty("settingsImage")
  @Override
  public String settingsImage() { return settingsImage; }

  @JsonProperty("backNavigationIcon")
  @Override
  public String backNavigationIcon() { return backNavigationIcon; }

  @JsonProperty("forwardNavigationIcon")
  @Override
  public String forwardNavigationIcon() { return forwardNavigationIcon; }

  @JsonProperty("useGetAppExperimentNavBarColors")
  @Override
  public boolean useGetAppExperimentNavBarColors() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.useGetAppExperimentNavBarColors()
        : this.useGetAppExperimentNavBarColors;
  }

  @JsonProperty("shouldShowPersistentBanner")
  @Override
  public boolean shouldShowPersistentBanner() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldShowPersistentBanner()
        : this.shouldShowPersistentBanner;
  }

  @JsonProperty("persistentBanner")
  @Override
  public PersistentBanner persistentBanner() { return persistentBanner; }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableChromeTemplate(
        value,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#onCreated() onCreated} attribute.
   * @param elements The non-null elements for onCreated
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        newValue,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#onBound() onBound} attribute.
   * @param elements The non-null elements for onBound
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        newValue,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#onFirstViewed() onFirstViewed} attribute.
   * @param elements The non-null elements for onFirstViewed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        newValue,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#onLeave() onLeave} attribute.
   * @param elements The non-null elements for onLeave
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        newValue,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#onBackPressed() onBackPressed} attribute.
   * @param elements The non-null elements for onBackPressed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        newValue,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#onRefresh() onRefresh} attribute.
   * @param elements The non-null elements for onRefresh
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        newValue,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#launchMode() launchMode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        newValue,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        newValue,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#logoImage() logoImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logoImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withLogoImage(String value) {
    String newValue = Objects.requireNonNull(value, "logoImage");
    if (this.logoImage.equals(newValue)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        newValue,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#logoImageSmall() logoImageSmall} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logoImageSmall
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withLogoImageSmall(String value) {
    String newValue = Objects.requireNonNull(value, "logoImageSmall");
    if (this.logoImageSmall.equals(newValue)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        newValue,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#logoDeeplink() logoDeeplink} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logoDeeplink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withLogoDeeplink(String value) {
    String newValue = Objects.requireNonNull(value, "logoDeeplink");
    if (this.logoDeeplink.equals(newValue)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        newValue,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#logoAltText() logoAltText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for logoAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withLogoAltText(String value) {
    String newValue = Objects.requireNonNull(value, "logoAltText");
    if (this.logoAltText.equals(newValue)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        newValue,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#logoOnItemSelected() logoOnItemSelected} attribute.
   * @param elements The non-null elements for logoOnItemSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withLogoOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        newValue,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#logoOnItemSelected() logoOnItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of logoOnItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withLogoOnItemSelected(Iterable<? extends Method> elements) {
    if (this.logoOnItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        newValue,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#onViewed() onViewed} attribute.
   * @param elements The non-null elements for onViewed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        newValue,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        newValue,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#onInteraction() onInteraction} attribute.
   * @param elements The non-null elements for onInteraction
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        newValue,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        newValue,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#menuItems() menuItems}.
   * @param elements The non-null elements for menuItems
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withMenuItems(MenuElement... elements) {
    List<MenuElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        newValue,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#menuItems() menuItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of menuItems elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withMenuItems(Iterable<? extends MenuElement> elements) {
    if (this.menuItems == elements) return this;
    List<MenuElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        newValue,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#searchBox() searchBox} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for searchBox
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withSearchBox(SearchBoxElement value) {
    if (this.searchBox == value) return this;
    SearchBoxElement newValue = Objects.requireNonNull(value, "searchBox");
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        newValue,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#selectedMenuItem() selectedMenuItem} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectedMenuItem
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withSelectedMenuItem(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "selectedMenuItem");
    if (this.selectedMenuItem.equals(newValue)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        newValue,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#settingsIcon() settingsIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settingsIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withSettingsIcon(String value) {
    if (Objects.equals(this.settingsIcon, value)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        value,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#settingsAltText() settingsAltText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settingsAltText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withSettingsAltText(String value) {
    if (Objects.equals(this.settingsAltText, value)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        value,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#settingsAriaLabel() settingsAriaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settingsAriaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withSettingsAriaLabel(String value) {
    if (Objects.equals(this.settingsAriaLabel, value)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        value,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#activityFeedIcon() activityFeedIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for activityFeedIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withActivityFeedIcon(String value) {
    if (Objects.equals(this.activityFeedIcon, value)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        value,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#activityFeedAltText() activityFeedAltText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for activityFeedAltText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withActivityFeedAltText(String value) {
    if (Objects.equals(this.activityFeedAltText, value)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        value,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#activityFeedAriaLabel() activityFeedAriaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for activityFeedAriaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withActivityFeedAriaLabel(String value) {
    if (Objects.equals(this.activityFeedAriaLabel, value)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        value,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#activityFeed() activityFeed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for activityFeed (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withActivityFeed(ContextMenuWidget value) {
    if (this.activityFeed == value) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        value,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#settingsSections() settingsSections}.
   * @param elements The non-null elements for settingsSections
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withSettingsSections(SettingsSectionElement... elements) {
    List<SettingsSectionElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        newValue,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#settingsSections() settingsSections}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of settingsSections elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withSettingsSections(Iterable<? extends SettingsSectionElement> elements) {
    if (this.settingsSections == elements) return this;
    List<SettingsSectionElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        newValue,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#showSignInButton() showSignInButton} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showSignInButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withShowSignInButton(boolean value) {
    if (this.showSignInButton == value) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        value,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#signInButtonText() signInButtonText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signInButtonText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withSignInButtonText(String value) {
    String newValue = Objects.requireNonNull(value, "signInButtonText");
    if (this.signInButtonText.equals(newValue)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        newValue,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ChromeTemplate#subNavMenuItems() subNavMenuItems}.
   * A {@code null} array clears the attribute; {@code this} is returned if it is already absent.
   * @param elements Elements to set to the optional attribute
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withSubNavMenuItems(SubNavMenuItemElement... elements) {
    if (elements == null) {
      if (this.subNavMenuItems == null) return this;
      return new ImmutableChromeTemplate(
          this.id,
          this.onCreated,
          this.onBound,
          this.onFirstViewed,
          this.onLeave,
          this.onBackPressed,
          this.onRefresh,
          this.launchMode,
          this.cacheSeconds,
          this.logoImage,
          this.logoImageSmall,
          this.logoDeeplink,
          this.logoAltText,
          this.logoOnItemSelected,
          this.onViewed,
          this.onInteraction,
          this.menuItems,
          this.searchBox,
          this.selectedMenuItem,
          this.settingsIcon,
          this.settingsAltText,
          this.settingsAriaLabel,
          this.activityFeedIcon,
          this.activityFeedAltText,
          this.activityFeedAriaLabel,
          this.activityFeed,
          this.settingsSections,
          this.showSignInButton,
          this.signInButtonText,
          null,
          this.navbarActionButton,
          this.settingsImage,
          this.backNavigationIcon,
          this.forwardNavigationIcon,
          this.useGetAppExperimentNavBarColors,
          this.shouldShowPersistentBanner,
          this.persistentBanner);
    }
    List<SubNavMenuItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        newValue,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ChromeTemplate#subNavMenuItems() subNavMenuItems} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The non-null elements for present subNavMenuItems
   * @return A modified copy of {@code this} object
   */
  public final ImmutableChromeTemplate withSubNavMenuItems(Iterable<? extends SubNavMenuItemElement> elements) {
    if (this.subNavMenuItems == elements) return this;
    List<SubNavMenuItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        newValue,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#navbarActionButton() navbarActionButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for navbarActionButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withNavbarActionButton(ButtonElement value) {
    if (this.navbarActionButton == value) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        value,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#settingsImage() settingsImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settingsImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withSettingsImage(String value) {
    if (Objects.equals(this.settingsImage, value)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        value,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#backNavigationIcon() backNavigationIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backNavigationIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withBackNavigationIcon(String value) {
    if (Objects.equals(this.backNavigationIcon, value)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        value,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#forwardNavigationIcon() forwardNavigationIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forwardNavigationIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withForwardNavigationIcon(String value) {
    if (Objects.equals(this.forwardNavigationIcon, value)) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        value,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#useGetAppExperimentNavBarColors() useGetAppExperimentNavBarColors} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for useGetAppExperimentNavBarColors
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withUseGetAppExperimentNavBarColors(boolean value) {
    if (this.useGetAppExperimentNavBarColors == value) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        value,
        this.shouldShowPersistentBanner,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#shouldShowPersistentBanner() shouldShowPersistentBanner} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldShowPersistentBanner
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withShouldShowPersistentBanner(boolean value) {
    if (this.shouldShowPersistentBanner == value) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        value,
        this.persistentBanner);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChromeTemplate#persistentBanner() persistentBanner} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for persistentBanner (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChromeTemplate withPersistentBanner(PersistentBanner value) {
    if (this.persistentBanner == value) return this;
    return new ImmutableChromeTemplate(
        this.id,
        this.onCreated,
        this.onBound,
        this.onFirstViewed,
        this.onLeave,
        this.onBackPressed,
        this.onRefresh,
        this.launchMode,
        this.cacheSeconds,
        this.logoImage,
        this.logoImageSmall,
        this.logoDeeplink,
        this.logoAltText,
        this.logoOnItemSelected,
        this.onViewed,
        this.onInteraction,
        this.menuItems,
        this.searchBox,
        this.selectedMenuItem,
        this.settingsIcon,
        this.settingsAltText,
        this.settingsAriaLabel,
        this.activityFeedIcon,
        this.activityFeedAltText,
        this.activityFeedAriaLabel,
        this.activityFeed,
        this.settingsSections,
        this.showSignInButton,
        this.signInButtonText,
        this.subNavMenuItems,
        this.navbarActionButton,
        this.settingsImage,
        this.backNavigationIcon,
        this.forwardNavigationIcon,
        this.useGetAppExperimentNavBarColors,
        this.shouldShowPersistentBanner,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChromeTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChromeTemplate
        && equalsByValue((ImmutableChromeTemplate) another);
  }

  private boolean equalsByValue(ImmutableChromeTemplate another) {
    return Objects.equals(id, another.id)
        && onCreated.equals(another.onCreated)
        && onBound.equals(another.onBound)
        && onFirstViewed.equals(another.onFirstViewed)
        && onLeave.equals(another.onLeave)
        && onBackPressed.equals(another.onBackPressed)
        && onRefresh.equals(another.onRefresh)
        && launchMode.equals(another.launchMode)
        && cacheSeconds.equals(another.cacheSeconds)
        && logoImage.equals(another.logoImage)
        && logoImageSmall.equals(another.logoImageSmall)
        && logoDeeplink.equals(another.logoDeeplink)
        && logoAltText.equals(another.logoAltText)
        && logoOnItemSelected.equals(another.logoOnItemSelected)
        && onViewed.equals(another.onViewed)
        && onInteraction.equals(another.onInteraction)
        && menuItems.equals(another.menuItems)
        && searchBox.equals(another.searchBox)
        && selectedMenuItem.equals(another.selectedMenuItem)
        && Objects.equals(settingsIcon, another.settingsIcon)
        && Objects.equals(settingsAltText, another.settingsAltText)
        && Objects.equals(settingsAriaLabel, another.settingsAriaLabel)
        && Objects.equals(activityFeedIcon, another.activityFeedIcon)
        && Objects.equals(activityFeedAltText, another.activityFeedAltText)
        && Objects.equals(activityFeedAriaLabel, another.activityFeedAriaLabel)
        && Objects.equals(activityFeed, another.activityFeed)
        && settingsSections.equals(another.settingsSections)
        && showSignInButton == another.showSignInButton
        && signInButtonText.equals(another.signInButtonText)
        && Objects.equals(subNavMenuItems, another.subNavMenuItems)
        && Objects.equals(navbarActionButton, another.navbarActionButton)
        && Objects.equals(settingsImage, another.settingsImage)
        && Objects.equals(backNavigationIcon, another.backNavigationIcon)
        && Objects.equals(forwardNavigationIcon, another.forwardNavigationIcon)
        && useGetAppExperimentNavBarColors == another.useGetAppExperimentNavBarColors
        && shouldShowPersistentBanner == another.shouldShowPersistentBanner
        && Objects.equals(persistentBanner, another.persistentBanner);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onFirstViewed}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code logoImage}, {@code logoImageSmall}, {@code logoDeeplink}, {@code logoAltText}, {@code logoOnItemSelected}, {@code onViewed}, {@code onInteraction}, {@code menuItems}, {@code searchBox}, {@code selectedMenuItem}, {@code settingsIcon}, {@code settingsAltText}, {@code settingsAriaLabel}, {@code activityFeedIcon}, {@code activityFeedAltText}, {@code activityFeedAriaLabel}, {@code activityFeed}, {@code settingsSections}, {@code showSignInButton}, {@code signInButtonText}, {@code subNavMenuItems}, {@code navbarActionButton}, {@code settingsImage}, {@code backNavigationIcon}, {@code forwardNavigationIcon}, {@code useGetAppExperimentNavBarColors}, {@code shouldShowPersistentBanner}, {@code persistentBanner}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + onCreated.hashCode();
    h += (h << 5) + onBound.hashCode();
    h += (h << 5) + onFirstViewed.hashCode();
    h += (h << 5) + onLeave.hashCode();
    h += (h << 5) + onBackPressed.hashCode();
    h += (h << 5) + onRefresh.hashCode();
    h += (h << 5) + launchMode.hashCode();
    h += (h << 5) + cacheSeconds.hashCode();
    h += (h << 5) + logoImage.hashCode();
    h += (h << 5) + logoImageSmall.hashCode();
    h += (h << 5) + logoDeeplink.hashCode();
    h += (h << 5) + logoAltText.hashCode();
    h += (h << 5) + logoOnItemSelected.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + onInteraction.hashCode();
    h += (h << 5) + menuItems.hashCode();
    h += (h << 5) + searchBox.hashCode();
    h += (h << 5) + selectedMenuItem.hashCode();
    h += (h << 5) + Objects.hashCode(settingsIcon);
    h += (h << 5) + Objects.hashCode(settingsAltText);
    h += (h << 5) + Objects.hashCode(settingsAriaLabel);
    h += (h << 5) + Objects.hashCode(activityFeedIcon);
    h += (h << 5) + Objects.hashCode(activityFeedAltText);
    h += (h << 5) + Objects.hashCode(activityFeedAriaLabel);
    h += (h << 5) + Objects.hashCode(activityFeed);
    h += (h << 5) + settingsSections.hashCode();
    h += (h << 5) + Boolean.hashCode(showSignInButton);
    h += (h << 5) + signInButtonText.hashCode();
    h += (h << 5) + Objects.hashCode(subNavMenuItems);
    h += (h << 5) + Objects.hashCode(navbarActionButton);
    h += (h << 5) + Objects.hashCode(settingsImage);
    h += (h << 5) + Objects.hashCode(backNavigationIcon);
    h += (h << 5) + Objects.hashCode(forwardNavigationIcon);
    h += (h << 5) + Boolean.hashCode(useGetAppExperimentNavBarColors);
    h += (h << 5) + Boolean.hashCode(shouldShowPersistentBanner);
    h += (h << 5) + Objects.hashCode(persistentBanner);
    return h;
  }

  /**
   * Prints the immutable value {@code ChromeTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChromeTemplate{"
        + "id=" + id
        + ", onCreated=" + onCreated
        + ", onBound=" + onBound
        + ", onFirstViewed=" + onFirstViewed
        + ", onLeave=" + onLeave
        + ", onBackPressed=" + onBackPressed
        + ", onRefresh=" + onRefresh
        + ", launchMode=" + launchMode
        + ", cacheSeconds=" + cacheSeconds
        + ", logoImage=" + logoImage
        + ", logoImageSmall=" + logoImageSmall
        + ", logoDeeplink=" + logoDeeplink
        + ", logoAltText=" + logoAltText
        + ", logoOnItemSelected=" + logoOnItemSelected
        + ", onViewed=" + onViewed
        + ", onInteraction=" + onInteraction
        + ", menuItems=" + menuItems
        + ", searchBox=" + searchBox
        + ", selectedMenuItem=" + selectedMenuItem
        + ", settingsIcon=" + settingsIcon
        + ", settingsAltText=" + settingsAltText
        + ", settingsAriaLabel=" + settingsAriaLabel
        + ", activityFeedIcon=" + activityFeedIcon
        + ", activityFeedAltText=" + activityFeedAltText
        + ", activityFeedAriaLabel=" + activityFeedAriaLabel
        + ", activityFeed=" + activityFeed
        + ", settingsSections=" + settingsSections
        + ", showSignInButton=" + showSignInButton
        + ", signInButtonText=" + signInButtonText
        + ", subNavMenuItems=" + subNavMenuItems
        + ", navbarActionButton=" + navbarActionButton
        + ", settingsImage=" + settingsImage
        + ", backNavigationIcon=" + backNavigationIcon
        + ", forwardNavigationIcon=" + forwardNavigationIcon
        + ", useGetAppExperimentNavBarColors=" + useGetAppExperimentNavBarColors
        + ", shouldShowPersistentBanner=" + shouldShowPersistentBanner
        + ", persistentBanner=" + persistentBanner
        + "}";
  }

  /**
   * Mutable holder filled by Jackson; {@link #fromJson(Json)} turns it into an immutable value.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ChromeTemplate", generator = "Immutables")
  public static final class Json extends ChromeTemplate {
    @JsonIgnore String _id;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore String _logoImage;
    @JsonIgnore String _logoImageSmall;
    @JsonIgnore String _logoDeeplink;
    @JsonIgnore String _logoAltText;
    @JsonIgnore List<Method> _logoOnItemSelected = Collections.emptyList();
    @JsonIgnore boolean logoOnItemSelectedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<MenuElement> _menuItems = Collections.emptyList();
    @JsonIgnore SearchBoxElement _searchBox;
    @JsonIgnore Integer _selectedMenuItem;
    @JsonIgnore String _settingsIcon;
    @JsonIgnore String _settingsAltText;
    @JsonIgnore String _settingsAriaLabel;
    @JsonIgnore String _activityFeedIcon;
    @JsonIgnore String _activityFeedAltText;
    @JsonIgnore String _activityFeedAriaLabel;
    @JsonIgnore ContextMenuWidget _activityFeed;
    @JsonIgnore List<SettingsSectionElement> _settingsSections = Collections.emptyList();
    @JsonIgnore boolean _showSignInButton;
    @JsonIgnore boolean showSignInButtonIsSet;
    @JsonIgnore String _signInButtonText;
    @JsonIgnore List<SubNavMenuItemElement> _subNavMenuItems = null;
    @JsonIgnore ButtonElement _navbarActionButton;
    @JsonIgnore String _settingsImage;
    @JsonIgnore String _backNavigationIcon;
    @JsonIgnore String _forwardNavigationIcon;
    @JsonIgnore boolean _useGetAppExperimentNavBarColors;
    @JsonIgnore boolean useGetAppExperimentNavBarColorsIsSet;
    @JsonIgnore boolean _shouldShowPersistentBanner;
    @JsonIgnore boolean shouldShowPersistentBannerIsSet;
    @JsonIgnore PersistentBanner _persistentBanner;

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
    @JsonProperty("onFirstViewed")
    public void setOnFirstViewed(List<Method> onFirstViewed) {
      this._onFirstViewed = onFirstViewed;
      this.onFirstViewedIsSet = onFirstViewed != null;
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
    @JsonProperty(required = true, value = "logoImage")
    public void setLogoImage(String logoImage) {
      this._logoImage = logoImage;
    }
    @JsonProperty(required = true, value = "logoImageSmall")
    public void setLogoImageSmall(String logoImageSmall) {
      this._logoImageSmall = logoImageSmall;
    }
    @JsonProperty(required = true, value = "logoDeeplink")
    public void setLogoDeeplink(String logoDeeplink) {
      this._logoDeeplink = logoDeeplink;
    }
    @JsonProperty(required = true, value = "logoAltText")
    public void setLogoAltText(String logoAltText) {
      this._logoAltText = logoAltText;
    }
    @JsonProperty("logoOnItemSelected")
    public void setLogoOnItemSelected(List<Method> logoOnItemSelected) {
      this._logoOnItemSelected = logoOnItemSelected;
      this.logoOnItemSelectedIsSet = logoOnItemSelected != null;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty("onInteraction")
    public void setOnInteraction(List<Method> onInteraction) {
      this._onInteraction = onInteraction;
      this.onInteractionIsSet = onInteraction != null;
    }
    @JsonProperty("menuItems")
    public void setMenuItems(List<MenuElement> menuItems) {
      this._menuItems = menuItems;
    }
    @JsonProperty(required = true, value = "searchBox")
    public void setSearchBox(SearchBoxElement searchBox) {
      this._searchBox = searchBox;
    }
    @JsonProperty(required = true, value = "selectedMenuItem")
    public void setSelectedMenuItem(Integer selectedMenuItem) {
      this._selectedMenuItem = selectedMenuItem;
    }
    @JsonProperty("settingsIcon")
    public void setSettingsIcon(String settingsIcon) {
      this._settingsIcon = settingsIcon;
    }
    @JsonProperty("settingsAltText")
    public void setSettingsAltText(String settingsAltText) {
      this._settingsAltText = settingsAltText;
    }
    @JsonProperty("settingsAriaLabel")
    public void setSettingsAriaLabel(String settingsAriaLabel) {
      this._settingsAriaLabel = settingsAriaLabel;
    }
    @JsonProperty("activityFeedIcon")
    public void setActivityFeedIcon(String activityFeedIcon) {
      this._activityFeedIcon = activityFeedIcon;
    }
    @JsonProperty("activityFeedAltText")
    public void setActivityFeedAltText(String activityFeedAltText) {
      this._activityFeedAltText = activityFeedAltText;
    }
    @JsonProperty("activityFeedAriaLabel")
    public void setActivityFeedAriaLabel(String activityFeedAriaLabel) {
      this._activityFeedAriaLabel = activityFeedAriaLabel;
    }
    @JsonProperty("activityFeed")
    public void setActivityFeed(ContextMenuWidget activityFeed) {
      this._activityFeed = activityFeed;
    }
    @JsonProperty("settingsSections")
    public void setSettingsSections(List<SettingsSectionElement> settingsSections) {
      this._settingsSections = settingsSections;
    }
    @JsonProperty(required = true, value = "showSignInButton")
    public void setShowSignInButton(boolean showSignInButton) {
      this._showSignInButton = showSignInButton;
      this.showSignInButtonIsSet = true;
    }
    @JsonProperty(required = true, value = "signInButtonText")
    public void setSignInButtonText(String signInButtonText) {
      this._signInButtonText = signInButtonText;
    }
    @JsonProperty("subNavMenuItems")
    public void setSubNavMenuItems(List<SubNavMenuItemElement> subNavMenuItems) {
      this._subNavMenuItems = subNavMenuItems;
    }
    @JsonProperty("navbarActionButton")
    public void setNavbarActionButton(ButtonElement navbarActionButton) {
      this._navbarActionButton = navbarActionButton;
    }
    @JsonProperty("settingsImage")
    public void setSettingsImage(String settingsImage) {
      this._settingsImage = settingsImage;
    }
    @JsonProperty("backNavigationIcon")
    public void setBackNavigationIcon(String backNavigationIcon) {
      this._backNavigationIcon = backNavigationIcon;
    }
    @JsonProperty("forwardNavigationIcon")
    public void setForwardNavigationIcon(String forwardNavigationIcon) {
      this._forwardNavigationIcon = forwardNavigationIcon;
    }
    @JsonProperty("useGetAppExperimentNavBarColors")
    public void setUseGetAppExperimentNavBarColors(boolean useGetAppExperimentNavBarColors) {
      this._useGetAppExperimentNavBarColors = useGetAppExperimentNavBarColors;
      this.useGetAppExperimentNavBarColorsIsSet = true;
    }
    @JsonProperty("shouldShowPersistentBanner")
    public void setShouldShowPersistentBanner(boolean shouldShowPersistentBanner) {
      this._shouldShowPersistentBanner = shouldShowPersistentBanner;
      this.shouldShowPersistentBannerIsSet = true;
    }
    @JsonProperty("persistentBanner")
    public void setPersistentBanner(PersistentBanner persistentBanner) {
      this._persistentBanner = persistentBanner;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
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
    public String logoImage() { throw new UnsupportedOperationException(); }
    @Override
    public String logoImageSmall() { throw new UnsupportedOperationException(); }
    @Override
    public String logoDeeplink() { throw new UnsupportedOperationException(); }
    @Override
    public String logoAltText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> logoOnItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @Override
    public List<MenuElement> menuItems() { throw new UnsupportedOperationException(); }
    @Override
    public SearchBoxElement searchBox() { throw new UnsupportedOperationException(); }
    @Override
    public Integer selectedMenuItem() { throw new UnsupportedOperationException(); }
    @Override
    public String settingsIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String settingsAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String settingsAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String activityFeedIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String activityFeedAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String activityFeedAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public ContextMenuWidget activityFeed() { throw new UnsupportedOperationException(); }
    @Override
    public List<SettingsSectionElement> settingsSections() { throw new UnsupportedOperationException(); }
    @Override
    public boolean showSignInButton() { throw new UnsupportedOperationException(); }
    @Override
    public String signInButtonText() { throw new UnsupportedOperationException(); }
    @Override
    public List<SubNavMenuItemElement> subNavMenuItems() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement navbarActionButton() { throw new UnsupportedOperationException(); }
    @Override
    public String settingsImage() { throw new UnsupportedOperationException(); }
    @Override
    public String backNavigationIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String forwardNavigationIcon() { throw new UnsupportedOperationException(); }
    @Override
    public boolean useGetAppExperimentNavBarColors() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldShowPersistentBanner() { throw new UnsupportedOperationException(); }
    @Override
    public PersistentBanner persistentBanner() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable value from the JSON holder; only attributes present in the JSON are applied.
   * @param json JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableChromeTemplate fromJson(Json json) {
    ImmutableChromeTemplate.Builder builder = ImmutableChromeTemplate.builder();
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json.onCreatedIsSet) {
      builder.addAllOnCreated(json._onCreated);
    }
    if (json.onBoundIsSet) {
      builder.addAllOnBound(json._onBound);
    }
    if (json.onFirstViewedIsSet) {
      builder.addAllOnFirstViewed(json._onFirstViewed);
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
    if (json._logoImage != null) {
      builder.logoImage(json._logoImage);
    }
    if (json._logoImageSmall != null) {
      builder.logoImageSmall(json._logoImageSmall);
    }
    if (json._logoDeeplink != null) {
      builder.logoDeeplink(json._logoDeeplink);
    }
    if (json._logoAltText != null) {
      builder.logoAltText(json._logoAltText);
    }
    if (json.logoOnItemSelectedIsSet) {
      builder.addAllLogoOnItemSelected(json._logoOnItemSelected);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json.onInteractionIsSet) {
      builder.addAllOnInteraction(json._onInteraction);
    }
    if (json._menuItems != null) {
      builder.addAllMenuItems(json._menuItems);
    }
    if (json._searchBox != null) {
      builder.searchBox(json._searchBox);
    }
    if (json._selectedMenuItem != null) {
      builder.selectedMenuItem(json._selectedMenuItem);
    }
    if (json._settingsIcon != null) {
      builder.settingsIcon(json._settingsIcon);
    }
    if (json._settingsAltText != null) {
      builder.settingsAltText(json._settingsAltText);
    }
    if (json._settingsAriaLabel != null) {
      builder.settingsAriaLabel(json._settingsAriaLabel);
    }
    if (json._activityFeedIcon != null) {
      builder.activityFeedIcon(json._activityFeedIcon);
    }
    if (json._activityFeedAltText != null) {
      builder.activityFeedAltText(json._activityFeedAltText);
    }
    if (json._activityFeedAriaLabel != null) {
      builder.activityFeedAriaLabel(json._activityFeedAriaLabel);
    }
    if (json._activityFeed != null) {
      builder.activityFeed(json._activityFeed);
    }
    if (json._settingsSections != null) {
      builder.addAllSettingsSections(json._settingsSections);
    }
    if (json.showSignInButtonIsSet) {
      builder.showSignInButton(json._showSignInButton);
    }
    if (json._signInButtonText != null) {
      builder.signInButtonText(json._signInButtonText);
    }
    if (json._subNavMenuItems != null) {
      builder.addAllSubNavMenuItems(json._subNavMenuItems);
    }
    if (json._navbarActionButton != null) {
      builder.navbarActionButton(json._navbarActionButton);
    }
    if (json._settingsImage != null) {
      builder.settingsImage(json._settingsImage);
    }
    if (json._backNavigationIcon != null) {
      builder.backNavigationIcon(json._backNavigationIcon);
    }
    if (json._forwardNavigationIcon != null) {
      builder.forwardNavigationIcon(json._forwardNavigationIcon);
    }
    if (json.useGetAppExperimentNavBarColorsIsSet) {
      builder.useGetAppExperimentNavBarColors(json._useGetAppExperimentNavBarColors);
    }
    if (json.shouldShowPersistentBannerIsSet) {
      builder.shouldShowPersistentBanner(json._shouldShowPersistentBanner);
    }
    if (json._persistentBanner != null) {
      builder.persistentBanner(json._persistentBanner);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ChromeTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChromeTemplate instance
   */
  public static ImmutableChromeTemplate copyOf(ChromeTemplate instance) {
    if (instance instanceof ImmutableChromeTemplate) {
      return (ImmutableChromeTemplate) instance;
    }
    return ImmutableChromeTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ChromeTemplate ChromeTemplate}.
   * Required attributes are {@code logoImage}, {@code logoImageSmall}, {@code logoDeeplink}, {@code logoAltText},
   * {@code searchBox}, {@code selectedMenuItem}, {@code showSignInButton} and {@code signInButtonText}.
   * @return A new ChromeTemplate builder
   */
  public static ImmutableChromeTemplate.Builder builder() {
    return new ImmutableChromeTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ChromeTemplate ChromeTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe.</em>
   */
  @Generated(from = "ChromeTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LOGO_IMAGE = 0x1L;
    private static final long INIT_BIT_LOGO_IMAGE_SMALL = 0x2L;
    private static final long INIT_BIT_LOGO_DEEPLINK = 0x4L;
    private static final long INIT_BIT_LOGO_ALT_TEXT = 0x8L;
    private static final long INIT_BIT_SEARCH_BOX = 0x10L;
    private static final long INIT_BIT_SELECTED_MENU_ITEM = 0x20L;
    private static final long INIT_BIT_SHOW_SIGN_IN_BUTTON = 0x40L;
    private static final long INIT_BIT_SIGN_IN_BUTTON_TEXT = 0x80L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_LEAVE = 0x8L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x10L;
    private static final long OPT_BIT_ON_REFRESH = 0x20L;
    private static final long OPT_BIT_LOGO_ON_ITEM_SELECTED = 0x40L;
    private static final long OPT_BIT_ON_VIEWED = 0x80L;
    private static final long OPT_BIT_ON_INTERACTION = 0x100L;
    private static final long OPT_BIT_USE_GET_APP_EXPERIMENT_NAV_BAR_COLORS = 0x200L;
    private static final long OPT_BIT_SHOULD_SHOW_PERSISTENT_BANNER = 0x400L;
    private long initBits = 0xffL;
    private long optBits;

    private String id;
    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private TemplateLaunchMode launchMode;
    private Long cacheSeconds;
    private String logoImage;
    private String logoImageSmall;
    private String logoDeeplink;
    private String logoAltText;
    private List<Method> logoOnItemSelected = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<MenuElement> menuItems = new ArrayList<MenuElement>();
    private SearchBoxElement searchBox;
    private Integer selectedMenuItem;
    private String settingsIcon;
    private String settingsAltText;
    private String settingsAriaLabel;
    private String activityFeedIcon;
    private String activityFeedAltText;
    private String activityFeedAriaLabel;
    private ContextMenuWidget activityFeed;
    private List<SettingsSectionElement> settingsSections = new ArrayList<SettingsSectionElement>();
    private boolean showSignInButton;
    private String signInButtonText;
    private List<SubNavMenuItemElement> subNavMenuItems = null;
    private ButtonElement navbarActionButton;
    private String settingsImage;
    private String backNavigationIcon;
    private String forwardNavigationIcon;
    private boolean useGetAppExperimentNavBarColors;
    private boolean shouldShowPersistentBanner;
    private PersistentBanner persistentBanner;

    private Builder() {
    }

  /**
   * Fill a builder with attribute values from the provided {@code Template} instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder from(Template instance) {
    Objects.requireNonNull(instance, "instance");
    mergeInternal(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code ChromeTemplate} instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder from(ChromeTemplate instance) {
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
     */
  private void mergeInternal(Object instance) {
    long bits = 0;
    if (instance instanceof Template) {
      Template object = (Template) instance;
      addAllOnBound(object.onBound());
      addAllOnRefresh(object.onRefresh());
      cacheSeconds(object.cacheSeconds());
      launchMode(object.launchMode());
      addAllOnInteraction(object.onInteraction());
      addAllOnViewed(object.onViewed());
      String idValue = object.id();
      if (idValue != null) {
        id(idValue);
      }
      addAllOnFirstViewed(object.onFirstViewed());
      addAllOnCreated(object.onCreated());
      addAllOnBackPressed(object.onBackPressed());
      addAllOnLeave(object.onLeave());
      bits = 0x7ffL;
    }
    if (instance instanceof ChromeTemplate) {
      ChromeTemplate object = (ChromeTemplate) instance;
      if ((bits & 0x1L) == 0) {
        addAllOnBound(object.onBound());
        bits |= 0x1L;
      }
      useGetAppExperimentNavBarColors(object.useGetAppExperimentNavBarColors());
      logoAltText(object.logoAltText());
      ContextMenuWidget activityFeedValue = object.activityFeed();
      if (activityFeedValue != null) {
        activityFeed(activityFeedValue);
      }
      PersistentBanner persistentBannerValue = object.persistentBanner();
      if (persistentBannerValue != null) {
        persistentBanner(persistentBannerValue);
      }
      if ((bits & 0x2L) == 0) {
        addAllOnInteraction(object.onInteraction());
        bits |= 0x2L;
      }
      signInButtonText(object.signInButtonText());
      if ((bits & 0x4L) == 0) {
        addAllOnViewed(object.onViewed());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) {
        addAllOnFirstViewed(object.onFirstViewed());
        bits |= 0x8L;
      }
      addAllSettingsSections(object.settingsSections());
      String activityFeedAltTextValue = object.activityFeedAltText();
      if (activityFeedAltTextValue != null) {
        activityFeedAltText(activityFeedAltTextValue);
      }
      addAllLogoOnItemSelected(object.logoOnItemSelected());
      if ((bits & 0x10L) == 0) {
        cacheSeconds(object.cacheSeconds());
        bits |= 0x10L;
      }
      String settingsAltTextValue = object.settingsAltText();
      if (settingsAltTextValue != null) {
        settingsAltText(settingsAltTextValue);
      }
      String settingsAriaLabelValue = object.settingsAriaLabel();
      if (settingsAriaLabelValue != null) {
        settingsAriaLabel(settingsAriaLabelValue);
      }
      if ((bits & 0x20L) == 0) {
        String idValue = object.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x20L;
      }
      String forwardNavigationIconValue = object.forwardNavigationIcon();
      if (forwardNavigationIconValue != null) {
        forwardNavigationIcon(forwardNavigationIconValue);
      }
      logoImageSmall(object.logoImageSmall());
      ButtonElement navbarActionButtonValue = object.navbarActionButton();
      if (navbarActionButtonValue != null) {
        navbarActionButton(navbarActionButtonValue);
      }
      shouldShowPersistentBanner(object.shouldShowPersistentBanner());
      logoDeeplink(object.logoDeeplink());
      if ((bits & 0x40L) == 0) {
        addAllOnBackPressed(object.onBackPressed());
        bits |= 0x40L;
      }
      String activityFeedAriaLabelValue = object.activityFeedAriaLabel();
      if (activityFeedAriaLabelValue != null) {
        activityFeedAriaLabel(activityFeedAriaLabelValue);
      }
      if ((bits & 0x80L) == 0) {
        addAllOnRefresh(object.onRefresh());
        bits |= 0x80L;
      }
      addAllMenuItems(object.menuItems());
      String settingsIconValue = object.settingsIcon();
      if (settingsIconValue != null) {
        settingsIcon(settingsIconValue);
      }
      List<SubNavMenuItemElement> subNavMenuItemsValue = object.subNavMenuItems();
      if (subNavMenuItemsValue != null) {
        addAllSubNavMenuItems(subNavMenuItemsValue);
      }
      showSignInButton(object.showSignInButton());
      logoImage(object.logoImage());
      selectedMenuItem(object.selectedMenuItem());
      String activityFeedIconValue = object.activityFeedIcon();
      if (activityFeedIconValue != null) {
        activityFeedIcon(activityFeedIconValue);
      }
      if ((bits & 0x100L) == 0) {
        launchMode(object.launchMode());
        bits |= 0x100L;
      }
      String settingsImageValue = object.settingsImage();
      if (settingsImageValue != null) {
        settingsImage(settingsImageValue);
      }
      String backNavigationIconValue = object.backNavigationIcon();
      if (backNavigationIconValue != null) {
        backNavigationIcon(backNavigationIconValue);
      }
      if ((bits & 0x200L) == 0) {
        addAllOnCreated(object.onCreated());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        addAllOnLeave(object.onLeave());
      }
      searchBox(object.searchBox());
    }
  }

  /**
   * Adds one element to {@link ChromeTemplate#menuItems() menuItems} list.
   * @param element A menuItems element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addMenuItems(MenuElement element) {
    this.menuItems.add(Objects.requireNonNull(element, "menuItems element"));
    return this;
  }

  /**
   * Collection elements and entries will be added, not replaced.
   * @param elements The elements to add
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addMenuItems(MenuElement... elements) {
    for (MenuElement element : elements) {
      this.menuItems.add(Objects.requireNonNull(element, "menuItems element"));
    }
    return this;
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#menuItems() menuItems}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("menuItems")
  public final Builder menuItems(Iterable<? extends MenuElement> elements) {
    this.menuItems.clear();
    return addAllMenuItems(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#menuItems() menuItems} list.
   * @param elements An iterable of menuItems elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addAllMenuItems(Iterable<? extends MenuElement> elements) {
    for (MenuElement element : elements) {
      this.menuItems.add(Objects.requireNonNull(element, "menuItems element"));
    }
    return this;
  }

  /**
   * Adds one element to {@link ChromeTemplate#settingsSections() settingsSections} list.
   * @param element A settingsSections element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addSettingsSections(SettingsSectionElement element) {
    this.settingsSections.add(Objects.requireNonNull(element, "settingsSections element"));
    return this;
  }

  /**
   * Collection elements and entries will be added, not replaced.
   * @param elements The elements to add
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addSettingsSections(SettingsSectionElement... elements) {
    for (SettingsSectionElement element : elements) {
      this.settingsSections.add(Objects.requireNonNull(element, "settingsSections element"));
    }
    return this;
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#settingsSections() settingsSections}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("settingsSections")
  public final Builder settingsSections(Iterable<? extends SettingsSectionElement> elements) {
    this.settingsSections.clear();
    return addAllSettingsSections(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#settingsSections() settingsSections} list.
   * @param elements An iterable of settingsSections elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addAllSettingsSections(Iterable<? extends SettingsSectionElement> elements) {
    for (SettingsSectionElement element : elements) {
      this.settingsSections.add(Objects.requireNonNull(element, "settingsSections element"));
    }
    return this;
  }

  public final Builder addLogoOnItemSelected(Method element) {
    this.logoOnItemSelected.add(Objects.requireNonNull(element, "logoOnItemSelected element"));
    optBits |= OPT_BIT_LOGO_ON_ITEM_SELECTED;
    return this;
  }

  public final Builder addLogoOnItemSelected(Method... elements) {
    for (Method element : elements) {
      this.logoOnItemSelected.add(Objects.requireNonNull(element, "logoOnItemSelected element"));
    }
    optBits |= OPT_BIT_LOGO_ON_ITEM_SELECTED;
    return this;
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#logoOnItemSelected() logoOnItemSelected}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("logoOnItemSelected")
  public final Builder logoOnItemSelected(Iterable<? extends Method> elements) {
    this.logoOnItemSelected.clear();
    return addAllLogoOnItemSelected(elements);
  }

  /**
   * Adds elements to {@link ChromeTemplate#logoOnItemSelected() logoOnItemSelected} list.
   * @param elements An iterable of logoOnItemSelected elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addAllLogoOnItemSelected(Iterable<? extends Method> elements) {
    for (Method element : elements) {
      this.logoOnItemSelected.add(Objects.requireNonNull(element, "logoOnItemSelected element"));
    }
    optBits |= OPT_BIT_LOGO_ON_ITEM_SELECTED;
    return this;
  }

  /**
   * Collection elements and entries will be added, not replaced.
   * @param elements The elements to add
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addAllSubNavMenuItems(Iterable<? extends SubNavMenuItemElement> elements) {
    Objects.requireNonNull(elements, "subNavMenuItems element");
    if (this.subNavMenuItems == null) {
      this.subNavMenuItems = new java.util.ArrayList<SubNavMenuItemElement>();
    }
    for (SubNavMenuItemElement element : elements) {
      this.subNavMenuItems.add(Objects.requireNonNull(element, "subNavMenuItems element"));
    }
    return this;
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#subNavMenuItems() subNavMenuItems}.
   * @param elements The elements to set. Only a non-null {@code Iterable} will reset the collection,
   * {@code null} will be interpreted as an absent value.
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("subNavMenuItems")
  public final Builder subNavMenuItems(Iterable<? extends SubNavMenuItemElement> elements) {
    if (elements == null) {
      this.subNavMenuItems = null;
      return this;
    }
    this.subNavMenuItems = new java.util.ArrayList<SubNavMenuItemElement>();
    return addAllSubNavMenuItems(elements);
  }

  /**
   * Adds one element to {@link ChromeTemplate#subNavMenuItems() subNavMenuItems} list.
   * @param element A subNavMenuItems element
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addSubNavMenuItems(SubNavMenuItemElement element) {
    if (this.subNavMenuItems == null) {
      this.subNavMenuItems = new java.util.ArrayList<SubNavMenuItemElement>();
    }
    this.subNavMenuItems.add(Objects.requireNonNull(element, "subNavMenuItems element"));
    return this;
  }

  /**
   * Collection elements and entries will be added, not replaced.
   * @param elements The elements to add
   * @return {@code this} builder for use in a chained invocation
   */
  public final Builder addSubNavMenuItems(SubNavMenuItemElement... elements) {
    if (this.subNavMenuItems == null) {
      this.subNavMenuItems = new java.util.ArrayList<SubNavMenuItemElement>();
    }
    for (SubNavMenuItemElement element : elements) {
      this.subNavMenuItems.add(Objects.requireNonNull(element, "subNavMenuItems element"));
    }
    return this;
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onCreated")
  public final Builder onCreated(Iterable<? extends Method> elements) {
    this.onCreated.clear();
    return addAllOnCreated(elements);
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onBound")
  public final Builder onBound(Iterable<? extends Method> elements) {
    this.onBound.clear();
    return addAllOnBound(elements);
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onFirstViewed")
  public final Builder onFirstViewed(Iterable<? extends Method> elements) {
    this.onFirstViewed.clear();
    return addAllOnFirstViewed(elements);
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onLeave")
  public final Builder onLeave(Iterable<? extends Method> elements) {
    this.onLeave.clear();
    return addAllOnLeave(elements);
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onBackPressed")
  public final Builder onBackPressed(Iterable<? extends Method> elements) {
    this.onBackPressed.clear();
    return addAllOnBackPressed(elements);
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onRefresh")
  public final Builder onRefresh(Iterable<? extends Method> elements) {
    this.onRefresh.clear();
    return addAllOnRefresh(elements);
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onViewed")
  public final Builder onViewed(Iterable<? extends Method> elements) {
    this.onViewed.clear();
    return addAllOnViewed(elements);
  }

  /**
   * Sets or replaces all elements for {@link ChromeTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("onInteraction")
  public final Builder onInteraction(Iterable<? extends Method> elements) {
    this.onInteraction.clear();
    return addAllOnInteraction(elements);
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#id() id} attribute.
   * @param id The value for id (can be {@code null})
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("id")
  public final Builder id(String id) {
    this.id = id;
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

  /**
   * Adds elements to {@link ChromeTemplate#onCreated() onCreated} list.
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

  /**
   * Adds elements to {@link ChromeTemplate#onBound() onBound} list.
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

  /**
   * Adds elements to {@link ChromeTemplate#onFirstViewed() onFirstViewed} list.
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

  /**
   * Adds elements to {@link ChromeTemplate#onLeave() onLeave} list.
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

  /**
   * Adds elements to {@link ChromeTemplate#onBackPressed() onBackPressed} list.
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

  /**
   * Adds elements to {@link ChromeTemplate#onRefresh() onRefresh} list.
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

  /**
   * Adds elements to {@link ChromeTemplate#onViewed() onViewed} list.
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

  /**
   * Adds elements to {@link ChromeTemplate#onInteraction() onInteraction} list.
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
   * Initializes the value for the {@link ChromeTemplate#launchMode() launchMode} attribute.
   * @param launchMode The value for launchMode 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("launchMode")
  public final Builder launchMode(TemplateLaunchMode launchMode) {
    this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#cacheSeconds() cacheSeconds} attribute.
   * @param cacheSeconds The value for cacheSeconds 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("cacheSeconds")
  public final Builder cacheSeconds(Long cacheSeconds) {
    this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#logoImage() logoImage} attribute.
   * @param logoImage The value for logoImage 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "logoImage")
  public final Builder logoImage(String logoImage) {
    this.logoImage = Objects.requireNonNull(logoImage, "logoImage");
    initBits &= ~INIT_BIT_LOGO_IMAGE;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#logoImageSmall() logoImageSmall} attribute.
   * @param logoImageSmall The value for logoImageSmall 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "logoImageSmall")
  public final Builder logoImageSmall(String logoImageSmall) {
    this.logoImageSmall = Objects.requireNonNull(logoImageSmall, "logoImageSmall");
    initBits &= ~INIT_BIT_LOGO_IMAGE_SMALL;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#logoDeeplink() logoDeeplink} attribute.
   * @param logoDeeplink The value for logoDeeplink 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "logoDeeplink")
  public final Builder logoDeeplink(String logoDeeplink) {
    this.logoDeeplink = Objects.requireNonNull(logoDeeplink, "logoDeeplink");
    initBits &= ~INIT_BIT_LOGO_DEEPLINK;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#logoAltText() logoAltText} attribute.
   * @param logoAltText The value for logoAltText 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "logoAltText")
  public final Builder logoAltText(String logoAltText) {
    this.logoAltText = Objects.requireNonNull(logoAltText, "logoAltText");
    initBits &= ~INIT_BIT_LOGO_ALT_TEXT;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#searchBox() searchBox} attribute.
   * @param searchBox The value for searchBox 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "searchBox")
  public final Builder searchBox(SearchBoxElement searchBox) {
    this.searchBox = Objects.requireNonNull(searchBox, "searchBox");
    initBits &= ~INIT_BIT_SEARCH_BOX;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#selectedMenuItem() selectedMenuItem} attribute.
   * @param selectedMenuItem The value for selectedMenuItem 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "selectedMenuItem")
  public final Builder selectedMenuItem(Integer selectedMenuItem) {
    this.selectedMenuItem = Objects.requireNonNull(selectedMenuItem, "selectedMenuItem");
    initBits &= ~INIT_BIT_SELECTED_MENU_ITEM;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#settingsIcon() settingsIcon} to settingsIcon.
   * @param settingsIcon The value for settingsIcon
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("settingsIcon")
  public final Builder settingsIcon(String settingsIcon) {
    this.settingsIcon = settingsIcon;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#settingsAltText() settingsAltText} to settingsAltText.
   * @param settingsAltText The value for settingsAltText
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("settingsAltText")
  public final Builder settingsAltText(String settingsAltText) {
    this.settingsAltText = settingsAltText;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#settingsAriaLabel() settingsAriaLabel} to settingsAriaLabel.
   * @param settingsAriaLabel The value for settingsAriaLabel
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("settingsAriaLabel")
  public final Builder settingsAriaLabel(String settingsAriaLabel) {
    this.settingsAriaLabel = settingsAriaLabel;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#activityFeedIcon() activityFeedIcon} to activityFeedIcon.
   * @param activityFeedIcon The value for activityFeedIcon
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("activityFeedIcon")
  public final Builder activityFeedIcon(String activityFeedIcon) {
    this.activityFeedIcon = activityFeedIcon;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#activityFeedAltText() activityFeedAltText} to activityFeedAltText.
   * @param activityFeedAltText The value for activityFeedAltText
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("activityFeedAltText")
  public final Builder activityFeedAltText(String activityFeedAltText) {
    this.activityFeedAltText = activityFeedAltText;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#activityFeedAriaLabel() activityFeedAriaLabel} to activityFeedAriaLabel.
   * @param activityFeedAriaLabel The value for activityFeedAriaLabel
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("activityFeedAriaLabel")
  public final Builder activityFeedAriaLabel(String activityFeedAriaLabel) {
    this.activityFeedAriaLabel = activityFeedAriaLabel;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#activityFeed() activityFeed} to activityFeed.
   * @param activityFeed The value for activityFeed
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("activityFeed")
  public final Builder activityFeed(ContextMenuWidget activityFeed) {
    this.activityFeed = activityFeed;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#showSignInButton() showSignInButton} attribute.
   * @param showSignInButton The value for showSignInButton 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "showSignInButton")
  public final Builder showSignInButton(boolean showSignInButton) {
    this.showSignInButton = showSignInButton;
    initBits &= ~INIT_BIT_SHOW_SIGN_IN_BUTTON;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#signInButtonText() signInButtonText} attribute.
   * @param signInButtonText The value for signInButtonText 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty(required = true, value = "signInButtonText")
  public final Builder signInButtonText(String signInButtonText) {
    this.signInButtonText = Objects.requireNonNull(signInButtonText, "signInButtonText");
    initBits &= ~INIT_BIT_SIGN_IN_BUTTON_TEXT;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#navbarActionButton() navbarActionButton} to navbarActionButton.
   * @param navbarActionButton The value for navbarActionButton
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("navbarActionButton")
  public final Builder navbarActionButton(ButtonElement navbarActionButton) {
    this.navbarActionButton = navbarActionButton;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#settingsImage() settingsImage} to settingsImage.
   * @param settingsImage The value for settingsImage
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("settingsImage")
  public final Builder settingsImage(String settingsImage) {
    this.settingsImage = settingsImage;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#backNavigationIcon() backNavigationIcon} to backNavigationIcon.
   * @param backNavigationIcon The value for backNavigationIcon
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("backNavigationIcon")
  public final Builder backNavigationIcon(String backNavigationIcon) {
    this.backNavigationIcon = backNavigationIcon;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#forwardNavigationIcon() forwardNavigationIcon} to forwardNavigationIcon.
   * @param forwardNavigationIcon The value for forwardNavigationIcon
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("forwardNavigationIcon")
  public final Builder forwardNavigationIcon(String forwardNavigationIcon) {
    this.forwardNavigationIcon = forwardNavigationIcon;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#useGetAppExperimentNavBarColors() useGetAppExperimentNavBarColors} attribute.
   * @param useGetAppExperimentNavBarColors The value for useGetAppExperimentNavBarColors 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("useGetAppExperimentNavBarColors")
  public final Builder useGetAppExperimentNavBarColors(boolean useGetAppExperimentNavBarColors) {
    this.useGetAppExperimentNavBarColors = useGetAppExperimentNavBarColors;
    optBits |= OPT_BIT_USE_GET_APP_EXPERIMENT_NAV_BAR_COLORS;
    return this;
  }

  /**
   * Initializes the value for the {@link ChromeTemplate#shouldShowPersistentBanner() shouldShowPersistentBanner} attribute.
   * @param shouldShowPersistentBanner The value for shouldShowPersistentBanner 
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("shouldShowPersistentBanner")
  public final Builder shouldShowPersistentBanner(boolean shouldShowPersistentBanner) {
    this.shouldShowPersistentBanner = shouldShowPersistentBanner;
    optBits |= OPT_BIT_SHOULD_SHOW_PERSISTENT_BANNER;
    return this;
  }

  /**
   * Initializes the optional value {@link ChromeTemplate#persistentBanner() persistentBanner} to persistentBanner.
   * @param persistentBanner The value for persistentBanner
   * @return {@code this} builder for use in a chained invocation
   */
  @JsonProperty("persistentBanner")
  public final Builder persistentBanner(PersistentBanner persistentBanner) {
    this.persistentBanner = persistentBanner;
    return this;
  }

  /**
   * Builds a new {@link ImmutableChromeTemplate ImmutableChromeTemplate}.
   * @return An immutable instance of ChromeTemplate
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  public ImmutableChromeTemplate build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new ImmutableChromeTemplate(this);
  }

  private boolean logoOnItemSelectedIsSet() {
    return (optBits & OPT_BIT_LOGO_ON_ITEM_SELECTED) != 0;
  }

  private boolean onCreatedIsSet() {
    return (optBits & OPT_BIT_ON_CREATED) != 0;
  }

  private boolean onBoundIsSet() {
    return (optBits & OPT_BIT_ON_BOUND) != 0;
  }

  private boolean onFirstViewedIsSet() {
    return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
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

  private boolean onViewedIsSet() {
    return (optBits & OPT_BIT_ON_VIEWED) != 0;
  }

  private boolean onInteractionIsSet() {
    return (optBits & OPT_BIT_ON_INTERACTION) != 0;
  }

  private boolean useGetAppExperimentNavBarColorsIsSet() {
    return (optBits & OPT_BIT_USE_GET_APP_EXPERIMENT_NAV_BAR_COLORS) != 0;
  }

  private boolean shouldShowPersistentBannerIsSet() {
    return (optBits & OPT_BIT_SHOULD_SHOW_PERSISTENT_BANNER) != 0;
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & INIT_BIT_LOGO_IMAGE) != 0) attributes.add("logoImage");
    if ((initBits & INIT_BIT_LOGO_IMAGE_SMALL) != 0) attributes.add("logoImageSmall");
    if ((initBits & INIT_BIT_LOGO_DEEPLINK) != 0) attributes.add("logoDeeplink");
    if ((initBits & INIT_BIT_LOGO_ALT_TEXT) != 0) attributes.add("logoAltText");
    if ((initBits & INIT_BIT_SEARCH_BOX) != 0) attributes.add("searchBox");
    if ((initBits & INIT_BIT_SELECTED_MENU_ITEM) != 0) attributes.add("selectedMenuItem");
    if ((initBits & INIT_BIT_SHOW_SIGN_IN_BUTTON) != 0) attributes.add("showSignInButton");
    if ((initBits & INIT_BIT_SIGN_IN_BUTTON_TEXT) != 0) attributes.add("signInButtonText");
    return "Cannot build ChromeTemplate, some of required attributes are not set " + attributes;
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
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
