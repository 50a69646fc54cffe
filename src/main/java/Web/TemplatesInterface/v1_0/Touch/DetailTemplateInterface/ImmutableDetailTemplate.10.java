package Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;
import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HistogramElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TabsItemsGroupWidgetElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ToggleElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.UpsellButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DetailTemplate", generator = "Immutables")
public final class ImmutableDetailTemplate extends DetailTemplate {

  private final List<WidgetElement> widgets;
  private final List<ButtonElement> headerButtons;
  private final List<String> headerNavigationTexts;
  private final List<LinkElement> headerNavigationTextLinks;
  private final List<String> headerBadges;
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
  private final List<Method> onHeaderIconSelected;
  private final boolean isSmallHeaderCentered;
  private final boolean isBackgroundImageBlurred;
  private final boolean isLargeFormat;
  private final boolean shouldHideContent;
  private final String templateType;

  // Resolves defaulted attributes lazily; a stage of -1 marks an attribute being computed,
  // so re-entering it signals an initializer cycle.
  @Generated(from = "DetailTemplate", generator = "Immutables")
  public final class InitShim {
    private byte cacheSecondsBuildStage = 0;
    private Long cacheSeconds;

    public Long cacheSeconds() {
      if (cacheSecondsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (cacheSecondsBuildStage == 0) {
        cacheSecondsBuildStage = -1;
        this.cacheSeconds = Objects.requireNonNull(ImmutableDetailTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = 1;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = 1;
    }

    private byte isBackgroundImageBlurredBuildStage = 0;
    private boolean isBackgroundImageBlurred;

    public boolean isBackgroundImageBlurred() {
      if (isBackgroundImageBlurredBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isBackgroundImageBlurredBuildStage == 0) {
        isBackgroundImageBlurredBuildStage = -1;
        this.isBackgroundImageBlurred = ImmutableDetailTemplate.super.isBackgroundImageBlurred();
        isBackgroundImageBlurredBuildStage = 1;
      }
      return this.isBackgroundImageBlurred;
    }

    public void isBackgroundImageBlurred(boolean isBackgroundImageBlurred) {
      this.isBackgroundImageBlurred = isBackgroundImageBlurred;
      isBackgroundImageBlurredBuildStage = 1;
    }

    private byte isLargeFormatBuildStage = 0;
    private boolean isLargeFormat;

    public boolean isLargeFormat() {
      if (isLargeFormatBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isLargeFormatBuildStage == 0) {
        isLargeFormatBuildStage = -1;
        this.isLargeFormat = ImmutableDetailTemplate.super.isLargeFormat();
        isLargeFormatBuildStage = 1;
      }
      return this.isLargeFormat;
    }

    public void isLargeFormat(boolean isLargeFormat) {
      this.isLargeFormat = isLargeFormat;
      isLargeFormatBuildStage = 1;
    }

    private byte isSmallHeaderCenteredBuildStage = 0;
    private boolean isSmallHeaderCentered;

    public boolean isSmallHeaderCentered() {
      if (isSmallHeaderCenteredBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isSmallHeaderCenteredBuildStage == 0) {
        isSmallHeaderCenteredBuildStage = -1;
        this.isSmallHeaderCentered = ImmutableDetailTemplate.super.isSmallHeaderCentered();
        isSmallHeaderCenteredBuildStage = 1;
      }
      return this.isSmallHeaderCentered;
    }

    public void isSmallHeaderCentered(boolean isSmallHeaderCentered) {
      this.isSmallHeaderCentered = isSmallHeaderCentered;
      isSmallHeaderCenteredBuildStage = 1;
    }

    private byte launchModeBuildStage = 0;
    private TemplateLaunchMode launchMode;

    public TemplateLaunchMode launchMode() {
      if (launchModeBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (launchModeBuildStage == 0) {
        launchModeBuildStage = -1;
        this.launchMode = Objects.requireNonNull(ImmutableDetailTemplate.super.launchMode(), "launchMode");
        launchModeBuildStage = 1;
      }
      return this.launchMode;
    }

    public void launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = launchMode;
      launchModeBuildStage = 1;
    }

    private byte onBackPressedBuildStage = 0;
    private List<Method> onBackPressed;

    public List<Method> onBackPressed() {
      if (onBackPressedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onBackPressedBuildStage == 0) {
        onBackPressedBuildStage = -1;
        this.onBackPressed = ImmutableDetailTemplate.createUnmodifiableList(ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onBackPressed()));
        onBackPressedBuildStage = 1;
      }
      return this.onBackPressed;
    }

    public void onBackPressed(List<Method> onBackPressed) {
      this.onBackPressed = onBackPressed;
      onBackPressedBuildStage = 1;
    }

    private byte onBoundBuildStage = 0;
    private List<Method> onBound;

    public List<Method> onBound() {
      if (onBoundBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onBoundBuildStage == 0) {
        onBoundBuildStage = -1;
        this.onBound = ImmutableDetailTemplate.createUnmodifiableList(ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onBound()));
        onBoundBuildStage = 1;
      }
      return this.onBound;
    }

    public void onBound(List<Method> onBound) {
      this.onBound = onBound;
      onBoundBuildStage = 1;
    }

    private byte onCreatedBuildStage = 0;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == 0) {
        onCreatedBuildStage = -1;
        this.onCreated = ImmutableDetailTemplate.createUnmodifiableList(ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onCreated()));
        onCreatedBuildStage = 1;
      }
      return this.onCreated;
    }

    public void onCreated(List<Method> onCreated) {
      this.onCreated = onCreated;
      onCreatedBuildStage = 1;
    }

    private byte onFirstViewedBuildStage = 0;
    private List<Method> onFirstViewed;

    public List<Method> onFirstViewed() {
      if (onFirstViewedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onFirstViewedBuildStage == 0) {
        onFirstViewedBuildStage = -1;
        this.onFirstViewed = ImmutableDetailTemplate.createUnmodifiableList(ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onFirstViewed()));
        onFirstViewedBuildStage = 1;
      }
      return this.onFirstViewed;
    }

    public void onFirstViewed(List<Method> onFirstViewed) {
      this.onFirstViewed = onFirstViewed;
      onFirstViewedBuildStage = 1;
    }

    private byte onHeaderIconSelectedBuildStage = 0;
    private List<Method> onHeaderIconSelected;

    public List<Method> onHeaderIconSelected() {
      if (onHeaderIconSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onHeaderIconSelectedBuildStage == 0) {
        onHeaderIconSelectedBuildStage = -1;
        this.onHeaderIconSelected = ImmutableDetailTemplate.createUnmodifiableList(ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onHeaderIconSelected()));
        onHeaderIconSelectedBuildStage = 1;
      }
      return this.onHeaderIconSelected;
    }

    public void onHeaderIconSelected(List<Method> onHeaderIconSelected) {
      this.onHeaderIconSelected = onHeaderIconSelected;
      onHeaderIconSelectedBuildStage = 1;
    }

    private byte onInteractionBuildStage = 0;
    private List<Method> onInteraction;

    public List<Method> onInteraction() {
      if (onInteractionBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onInteractionBuildStage == 0) {
        onInteractionBuildStage = -1;
        this.onInteraction = ImmutableDetailTemplate.createUnmodifiableList(ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onInteraction()));
        onInteractionBuildStage = 1;
      }
      return this.onInteraction;
    }

    public void onInteraction(List<Method> onInteraction) {
      this.onInteraction = onInteraction;
      onInteractionBuildStage = 1;
    }

    private byte onLeaveBuildStage = 0;
    private List<Method> onLeave;

    public List<Method> onLeave() {
      if (onLeaveBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onLeaveBuildStage == 0) {
        onLeaveBuildStage = -1;
        this.onLeave = ImmutableDetailTemplate.createUnmodifiableList(ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onLeave()));
        onLeaveBuildStage = 1;
      }
      return this.onLeave;
    }

    public void onLeave(List<Method> onLeave) {
      this.onLeave = onLeave;
      onLeaveBuildStage = 1;
    }

    private byte onRefreshBuildStage = 0;
    private List<Method> onRefresh;

    public List<Method> onRefresh() {
      if (onRefreshBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onRefreshBuildStage == 0) {
        onRefreshBuildStage = -1;
        this.onRefresh = ImmutableDetailTemplate.createUnmodifiableList(ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onRefresh()));
        onRefreshBuildStage = 1;
      }
      return this.onRefresh;
    }

    public void onRefresh(List<Method> onRefresh) {
      this.onRefresh = onRefresh;
      onRefreshBuildStage = 1;
    }

    private byte onViewedBuildStage = 0;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == 0) {
        onViewedBuildStage = -1;
        this.onViewed = ImmutableDetailTemplate.createUnmodifiableList(ImmutableDetailTemplate.createSafeList(ImmutableDetailTemplate.super.onViewed()));
        onViewedBuildStage = 1;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = 1;
    }

    private byte shouldHideContentBuildStage = 0;
    private boolean shouldHideContent;

    public boolean shouldHideContent() {
      if (shouldHideContentBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldHideContentBuildStage == 0) {
        shouldHideContentBuildStage = -1;
        this.shouldHideContent = ImmutableDetailTemplate.super.shouldHideContent();
        shouldHideContentBuildStage = 1;
      }
      return this.shouldHideContent;
    }

    public void shouldHideContent(boolean shouldHideContent) {
      this.shouldHideContent = shouldHideContent;
      shouldHideContentBuildStage = 1;
    }

    private byte templateTypeBuildStage = 0;
    private String templateType;

    public String templateType() {
      if (templateTypeBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (templateTypeBuildStage == 0) {
        templateTypeBuildStage = -1;
        this.templateType = Objects.requireNonNull(ImmutableDetailTemplate.super.templateType(), "templateType");
        templateTypeBuildStage = 1;
      }
      return this.templateType;
    }

    public void templateType(String templateType) {
      this.templateType = templateType;
      templateTypeBuildStage = 1;
    }

    private InitShim() {}

    private String formatInitCycleMessage() {
      List<String> names = new ArrayList<>();
      if (onCreatedBuildStage == -1) names.add("onCreated");
      if (onBoundBuildStage == -1) names.add("onBound");
      if (onViewedBuildStage == -1) names.add("onViewed");
      if (onFirstViewedBuildStage == -1) names.add("onFirstViewed");
      if (onInteractionBuildStage == -1) names.add("onInteraction");
      if (onLeaveBuildStage == -1) names.add("onLeave");
      if (onBackPressedBuildStage == -1) names.add("onBackPressed");
      if (onRefreshBuildStage == -1) names.add("onRefresh");
      if (launchModeBuildStage == -1) names.add("launchMode");
      if (cacheSecondsBuildStage == -1) names.add("cacheSeconds");
      if (onHeaderIconSelectedBuildStage == -1) names.add("onHeaderIconSelected");
      if (isSmallHeaderCenteredBuildStage == -1) names.add("isSmallHeaderCentered");
      if (isBackgroundImageBlurredBuildStage == -1) names.add("isBackgroundImageBlurred");
      if (isLargeFormatBuildStage == -1) names.add("isLargeFormat");
      if (shouldHideContentBuildStage == -1) names.add("shouldHideContent");
      if (templateTypeBuildStage == -1) names.add("templateType");
      return "Cannot build DetailTemplate, attribute initializers form cycle " + names;
    }
  }

  @Generated(from = "DetailTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER_TEXT = 0x1L;
    private static final long INIT_BIT_TEMPLATE_DATA = 0x2L;
    private static final long OPT_BIT_IS_BACKGROUND_IMAGE_BLURRED = 0x400L;
    private static final long OPT_BIT_IS_LARGE_FORMAT = 0x800L;
    private static final long OPT_BIT_IS_SMALL_HEADER_CENTERED = 0x200L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_HEADER_ICON_SELECTED = 0x100L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_SHOULD_HIDE_CONTENT = 0x1000L;
    private long initBits = 0x3L;

    private boolean isSmallHeaderCentered;
    private boolean isBackgroundImageBlurred;
    private boolean isLargeFormat;
    private boolean shouldHideContent;
    private long optBits;

    private String backgroundImage;
    private ContextMenuElement contextMenu;
    private EntityDetailsElement entityDetails;
    private String headerIcon;
    private String headerIconAltText;
    private String headerImage;
    private String headerImageAltText;
    private String headerImageDimension;
    private String headerPrimaryText;
    private String headerSecondaryText;
    private TextElement headerText;
    private ContextMenuElement purchaseOptions;
    private RefinementHeaderElement refinementHeader;
    private UpsellButtonElement upsellButtonElement;
    private HistogramElement ratingsHistogram;
    private ToggleElement toggleElement;
    private TabsItemsGroupWidgetElement tabs;
    private MultiSelectBarElement multiSelectBar;
    private String templatePrimaryText;
    private TemplateDataElement templateData;
    private String footer;

    private Long cacheSeconds;

    private TemplateLaunchMode launchMode;

    private String id;

    private String headerEmptyTemplatePrimaryText;
    private Boolean headerIsEmptyTemplate;
    private String headerPrimaryText2;
    private LinkElement headerPrimaryText2Link;
    private LinkElement headerPrimaryTextLink;
    private LinkElement headerSecondaryTextLink;
    private String headerBadgeLabel;
    private String headerLabel;
    private String templateType;
    private String headerTertiaryText;
    private String headerImageKind;
    private List<Method> onCreated = new ArrayList<Method>();
    private List<Method> onBound = new ArrayList<Method>();
    private List<Method> onViewed = new ArrayList<Method>();
    private List<Method> onFirstViewed = new ArrayList<Method>();
    private List<Method> onInteraction = new ArrayList<Method>();
    private List<Method> onLeave = new ArrayList<Method>();
    private List<Method> onBackPressed = new ArrayList<Method>();
    private List<Method> onRefresh = new ArrayList<Method>();
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private List<ButtonElement> headerButtons = null;
    private List<String> headerNavigationTexts = null;
    private List<LinkElement> headerNavigationTextLinks = null;
    private List<String> headerBadges = null;
    private List<Method> onHeaderIconSelected = new ArrayList<Method>();

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER_TEXT) != 0) attributes.add("headerText");
      if ((initBits & INIT_BIT_TEMPLATE_DATA) != 0) attributes.add("templateData");
      return "Cannot build DetailTemplate, some of required attributes are not set " + attributes;
    }

    private boolean isSmallHeaderCenteredIsSet() {
      return (optBits & OPT_BIT_IS_SMALL_HEADER_CENTERED) != 0;
    }

    private boolean isBackgroundImageBlurredIsSet() {
      return (optBits & OPT_BIT_IS_BACKGROUND_IMAGE_BLURRED) != 0;
    }

    private boolean isLargeFormatIsSet() {
      return (optBits & OPT_BIT_IS_LARGE_FORMAT) != 0;
    }
  }
}
