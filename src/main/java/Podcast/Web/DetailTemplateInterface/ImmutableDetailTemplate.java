package Podcast.Web.DetailTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;
import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;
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

/**
 * Immutable implementation of {@link DetailTemplate}.
 * <p>
 * This instance is equal to all instances of {@code ImmutableDetailTemplate} that have equal attribute values.
 */
@Generated(from = "DetailTemplate", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableDetailTemplate extends DetailTemplate {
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
  private final TextElement headerText;
  private final List<WidgetElement> widgets;
  private final TemplateDataElement templateData;
  private final FeaturedElement featuredItem;
  private final String description;
  private final CuratedDescriptionElement curatedDescriptionItem;
  private final String backgroundImage;
  private final String headerLabel;
  private final List<ButtonElement> headerButtons;
  private final ContextMenuElement contextMenu;
  private final String headerSecondaryText;
  private final LinkElement headerSecondaryTextLink;
  private final String headerTertiaryText;
  private final String headerIcon;
  private final String headerIconAltText;
  private final String headerImage;
  private final String headerImageAltText;
  private final String headerImageDimension;
  private final RefinementHeaderElement refinementHeader;
  private final MultiSelectBarElement multiSelectBar;
  private final String footer;
  private final List<Method> onHeaderIconSelected;
  private final boolean isSmallHeaderCentered;
  private final boolean isBackgroundImageBlurred;

  private ImmutableDetailTemplate(ImmutableDetailTemplate.Builder builder) {
    this.id = builder.id;
    this.headerText = builder.headerText;
    this.widgets = createUnmodifiableList(true, builder.widgets);
    this.templateData = builder.templateData;
    this.featuredItem = builder.featuredItem;
    this.description = builder.description;
    this.curatedDescriptionItem = builder.curatedDescriptionItem;
    this.backgroundImage = builder.backgroundImage;
    this.headerLabel = builder.headerLabel;
    this.headerButtons = builder.headerButtons == null ? null : createUnmodifiableList(true, builder.headerButtons);
    this.contextMenu = builder.contextMenu;
    this.headerSecondaryText = builder.headerSecondaryText;
    this.headerSecondaryTextLink = builder.headerSecondaryTextLink;
    this.headerTertiaryText = builder.headerTertiaryText;
    this.headerIcon = builder.headerIcon;
    this.headerIconAltText = builder.headerIconAltText;
    this.headerImage = builder.headerImage;
    this.headerImageAltText = builder.headerImageAltText;
    this.headerImageDimension = builder.headerImageDimension;
    this.refinementHeader = builder.refinementHeader;
    this.multiSelectBar = builder.multiSelectBar;
    this.footer = builder.footer;
    this.initShim = new InitShim();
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
    if (builder.onHeaderIconSelectedIsSet()) {
      initShim.onHeaderIconSelected(createUnmodifiableList(true, builder.onHeaderIconSelected));
    }
    if (builder.isSmallHeaderCenteredIsSet()) {
      initShim.isSmallHeaderCentered(builder.isSmallHeaderCentered);
    }
    if (builder.isBackgroundImageBlurredIsSet()) {
      initShim.isBackgroundImageBlurred(builder.isBackgroundImageBlurred);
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
    this.onHeaderIconSelected = initShim.onHeaderIconSelected();
    this.isSmallHeaderCentered = initShim.isSmallHeaderCentered();
    this.isBackgroundImageBlurred = initShim.isBackgroundImageBlurred();
    this.initShim = null;
  }

  private ImmutableDetailTemplate(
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
      TextElement headerText,
      List<WidgetElement> widgets,
      TemplateDataElement templateData,
      FeaturedElement featuredItem,
      String description,
      CuratedDescriptionElement curatedDescriptionItem,
      String backgroundImage,
      String headerLabel,
      List<ButtonElement> headerButtons,
      ContextMenuElement contextMenu,
      String headerSecondaryText,
      LinkElement headerSecondaryTextLink,
      String headerTertiaryText,
      String headerIcon,
      String headerIconAltText,
      String headerImage,
      String headerImageAltText,
      String headerImageDimension,
      RefinementHeaderElement refinementHeader,
      MultiSelectBarElement multiSelectBar,
      String footer,
      List<Method> onHeaderIconSelected,
      boolean isSmallHeaderCentered,
      boolean isBackgroundImageBlurred) {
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
    this.headerText = headerText;
    this.widgets = widgets;
    this.templateData = templateData;
    this.featuredItem = featuredItem;
    this.description = description;
    this.curatedDescriptionItem = curatedDescriptionItem;
    this.backgroundImage = backgroundImage;
    this.headerLabel = headerLabel;
    this.headerButtons = headerButtons;
    this.contextMenu = contextMenu;
    this.headerSecondaryText = headerSecondaryText;
    this.headerSecondaryTextLink = headerSecondaryTextLink;
    this.headerTertiaryText = headerTertiaryText;
    this.headerIcon = headerIcon;
    this.headerIconAltText = headerIconAltText;
    this.headerImage = headerImage;
    this.headerImageAltText = headerImageAltText;
    this.headerImageDimension = headerImageDimension;
    this.refinementHeader = refinementHeader;
    this.multiSelectBar = multiSelectBar;
    this.footer = footer;
    this.onHeaderIconSelected = onHeaderIconSelected;
    this.isSmallHeaderCentered = isSmallHeaderCentered;
    this.isBackgroundImageBlurred = isBackgroundImageBlurred;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim;

  @SuppressWarnings("Immutable")
  private final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableDetailTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableDetailTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte onHeaderIconSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onHeaderIconSelected;

    List<Method> onHeaderIconSelected() {
      if (onHeaderIconSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onHeaderIconSelectedBuildStage == STAGE_UNINITIALIZED) {
        onHeaderIconSelectedBuildStage = STAGE_INITIALIZING;
        this.onHeaderIconSelected = createUnmodifiableList(false, createSafeList(ImmutableDetailTemplate.super.onHeaderIconSelected(), true, false));
        onHeaderIconSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onHeaderIconSelected;
    }

    void onHeaderIconSelected(List<Method> onHeaderIconSelected) {
      this.onHeaderIconSelected = onHeaderIconSelected;
      onHeaderIconSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte isSmallHeaderCenteredBuildStage = STAGE_UNINITIALIZED;
    private boolean isSmallHeaderCentered;

    boolean isSmallHeaderCentered() {
      if (isSmallHeaderCenteredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isSmallHeaderCenteredBuildStage == STAGE_UNINITIALIZED) {
        isSmallHeaderCenteredBuildStage = STAGE_INITIALIZING;
        this.isSmallHeaderCentered = ImmutableDetailTemplate.super.isSmallHeaderCentered();
        isSmallHeaderCenteredBuildStage = STAGE_INITIALIZED;
      }
      return this.isSmallHeaderCentered;
    }

    void isSmallHeaderCentered(boolean isSmallHeaderCentered) {
      this.isSmallHeaderCentered = isSmallHeaderCentered;
      isSmallHeaderCenteredBuildStage = STAGE_INITIALIZED;
    }

    private byte isBackgroundImageBlurredBuildStage = STAGE_UNINITIALIZED;
    private boolean isBackgroundImageBlurred;

    boolean isBackgroundImageBlurred() {
      if (isBackgroundImageBlurredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isBackgroundImageBlurredBuildStage == STAGE_UNINITIALIZED) {
        isBackgroundImageBlurredBuildStage = STAGE_INITIALIZING;
        this.isBackgroundImageBlurred = ImmutableDetailTemplate.super.isBackgroundImageBlurred();
        isBackgroundImageBlurredBuildStage = STAGE_INITIALIZED;
      }
      return this.isBackgroundImageBlurred;
    }

    void isBackgroundImageBlurred(boolean isBackgroundImageBlurred) {
      this.isBackgroundImageBlurred = isBackgroundImageBlurred;
      isBackgroundImageBlurredBuildStage = STAGE_INITIALIZED;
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
      if (onHeaderIconSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onHeaderIconSelected");
      if (isSmallHeaderCenteredBuildStage == STAGE_INITIALIZING) attributes.add("isSmallHeaderCentered");
      if (isBackgroundImageBlurredBuildStage == STAGE_INITIALIZING) attributes.add("isBackgroundImageBlurred");
      return "Cannot build DetailTemplate, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link DetailTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DetailTemplate instance
   */
  public static ImmutableDetailTemplate copyOf(DetailTemplate instance) {
    if (instance instanceof ImmutableDetailTemplate) {
      return (ImmutableDetailTemplate) instance;
    }
    return ImmutableDetailTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDetailTemplate ImmutableDetailTemplate}.
   * <pre>
   * ImmutableDetailTemplate.builder()
   *    .id(String) // optional {@link DetailTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link DetailTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link DetailTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link DetailTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link DetailTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link DetailTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link DetailTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link DetailTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link DetailTemplate#onRefresh() onRefresh} elements
   *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link DetailTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link DetailTemplate#cacheSeconds() cacheSeconds}
   *    .headerText(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement) // required {@link DetailTemplate#headerText() headerText}
   *    .addWidgets|addAllWidgets(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement) // {@link DetailTemplate#widgets() widgets} elements
   *    .templateData(Web.PageInterface.v1_0.TemplateDataElement) // required {@link DetailTemplate#templateData() templateData}
   *    .featuredItem(Podcast.Web.DetailTemplateInterface.FeaturedElement | null) // optional {@link DetailTemplate#featuredItem() featuredItem}
   *    .description(String) // optional {@link DetailTemplate#description() description}
   *    .curatedDescriptionItem(Podcast.Web.DetailTemplateInterface.CuratedDescriptionElement) // optional {@link DetailTemplate#curatedDescriptionItem() curatedDescriptionItem}
   *    .backgroundImage(String) // optional {@link DetailTemplate#backgroundImage() backgroundImage}
   *    .headerLabel(String) // optional {@link DetailTemplate#headerLabel() headerLabel}
   *    .addHeaderButtons|addAllHeaderButtons(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement) // {@link DetailTemplate#headerButtons() headerButtons} elements
   *    .contextMenu(Web.ContextInterface.v1_0.ContextMenuElement | null) // optional {@link DetailTemplate#contextMenu() contextMenu}
   *    .headerSecondaryText(String) // optional {@link DetailTemplate#headerSecondaryText() headerSecondaryText}
   *    .headerSecondaryTextLink(Web.PageInterface.v1_0.LinkElement | null) // optional {@link DetailTemplate#headerSecondaryTextLink() headerSecondaryTextLink}
   *    .headerTertiaryText(String) // optional {@link DetailTemplate#headerTertiaryText() headerTertiaryText}
   *    .headerIcon(String) // optional {@link DetailTemplate#headerIcon() headerIcon}
   *    .headerIconAltText(String) // optional {@link DetailTemplate#headerIconAltText() headerIconAltText}
   *    .headerImage(String) // optional {@link DetailTemplate#headerImage() headerImage}
   *    .headerImageAltText(String) // optional {@link DetailTemplate#headerImageAltText() headerImageAltText}
   *    .headerImageDimension(String) // optional {@link DetailTemplate#headerImageDimension() headerImageDimension}
   *    .refinementHeader(Web.RefinementInterface.v1_0.RefinementHeaderElement | null) // optional {@link DetailTemplate#refinementHeader() refinementHeader}
   *    .multiSelectBar(Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement | null) // optional {@link DetailTemplate#multiSelectBar() multiSelectBar}
   *    .footer(String) // optional {@link DetailTemplate#footer() footer}
   *    .addOnHeaderIconSelected|addAllOnHeaderIconSelected(CoreInterface.v1_0.Method) // {@link DetailTemplate#onHeaderIconSelected() onHeaderIconSelected} elements
   *    .isSmallHeaderCentered(boolean) // optional {@link DetailTemplate#isSmallHeaderCentered() isSmallHeaderCentered}
   *    .isBackgroundImageBlurred(boolean) // optional {@link DetailTemplate#isBackgroundImageBlurred() isBackgroundImageBlurred}
   *    .build();
   * </pre>
   * @return A new ImmutableDetailTemplate builder
   */
  public static ImmutableDetailTemplate.Builder builder() {
    return new ImmutableDetailTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDetailTemplate ImmutableDetailTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DetailTemplate", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER_TEXT = 0x1L;
    private static final long INIT_BIT_TEMPLATE_DATA = 0x2L;
    private static final long OPT_BIT_ON_CREATED = 0x1L;
    private static final long OPT_BIT_ON_BOUND = 0x2L;
    private static final long OPT_BIT_ON_VIEWED = 0x4L;
    private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
    private static final long OPT_BIT_ON_INTERACTION = 0x10L;
    private static final long OPT_BIT_ON_LEAVE = 0x20L;
    private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
    private static final long OPT_BIT_ON_REFRESH = 0x80L;
    private static final long OPT_BIT_ON_HEADER_ICON_SELECTED = 0x100L;
    private static final long OPT_BIT_IS_SMALL_HEADER_CENTERED = 0x200L;
    private static final long OPT_BIT_IS_BACKGROUND_IMAGE_BLURRED = 0x400L;
    private long initBits = 0x3L;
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
    private TextElement headerText;
    private List<WidgetElement> widgets = new ArrayList<WidgetElement>();
    private TemplateDataElement templateData;
    private FeaturedElement featuredItem;
    private String description;
    private CuratedDescriptionElement curatedDescriptionItem;
    private String backgroundImage;
    private String headerLabel;
    private List<ButtonElement> headerButtons = null;
    private ContextMenuElement contextMenu;
    private String headerSecondaryText;
    private LinkElement headerSecondaryTextLink;
    private String headerTertiaryText;
    private String headerIcon;
    private String headerIconAltText;
    private String headerImage;
    private String headerImageAltText;
    private String headerImageDimension;
    private RefinementHeaderElement refinementHeader;
    private MultiSelectBarElement multiSelectBar;
    private String footer;
    private List<Method> onHeaderIconSelected = new ArrayList<Method>();
    private boolean isSmallHeaderCentered;
    private boolean isBackgroundImageBlurred;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DetailTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  @SuppressWarnings("unchecked")
    public final Builder from(DetailTemplate instance) {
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
  @SuppressWarnings("unchecked")
    public final Builder from(Template instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DetailTemplate) {
        DetailTemplate instance = (DetailTemplate) object;
        addAllOnBound(instance.onBound());
        headerText(instance.headerText());
        String headerTertiaryTextValue = instance.headerTertiaryText();
        if (headerTertiaryTextValue != null) {
          headerTertiaryText(headerTertiaryTextValue);
        }
        String footerValue = instance.footer();
        if (footerValue != null) {
          footer(footerValue);
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        isSmallHeaderCentered(instance.isSmallHeaderCentered());
        String headerIconAltTextValue = instance.headerIconAltText();
        if (headerIconAltTextValue != null) {
          headerIconAltText(headerIconAltTextValue);
        }
        templateData(instance.templateData());
        String descriptionValue = instance.description();
        if (descriptionValue != null) {
          description(descriptionValue);
        }
        addAllOnInteraction(instance.onInteraction());
        addAllOnViewed(instance.onViewed());
        String headerSecondaryTextValue = instance.headerSecondaryText();
        if (headerSecondaryTextValue != null) {
          headerSecondaryText(headerSecondaryTextValue);
        }
        addAllWidgets(instance.widgets());
        addAllOnFirstViewed(instance.onFirstViewed());
        isBackgroundImageBlurred(instance.isBackgroundImageBlurred());
        MultiSelectBarElement multiSelectBarValue = instance.multiSelectBar();
        if (multiSelectBarValue != null) {
          multiSelectBar(multiSelectBarValue);
        }
        String headerImageValue = instance.headerImage();
        if (headerImageValue != null) {
          headerImage(headerImageValue);
        }
        cacheSeconds(instance.cacheSeconds());
        CuratedDescriptionElement curatedDescriptionItemValue = instance.curatedDescriptionItem();
        if (curatedDescriptionItemValue != null) {
          curatedDescriptionItem(curatedDescriptionItemValue);
        }
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        addAllOnHeaderIconSelected(instance.onHeaderIconSelected());
        RefinementHeaderElement refinementHeaderValue = instance.refinementHeader();
        if (refinementHeaderValue != null) {
          refinementHeader(refinementHeaderValue);
        }
        LinkElement headerSecondaryTextLinkValue = instance.headerSecondaryTextLink();
        if (headerSecondaryTextLinkValue != null) {
          headerSecondaryTextLink(headerSecondaryTextLinkValue);
        }
        addAllOnBackPressed(instance.onBackPressed());
        addAllOnRefresh(instance.onRefresh());
        String headerImageDimensionValue = instance.headerImageDimension();
        if (headerImageDimensionValue != null) {
          headerImageDimension(headerImageDimensionValue);
        }
        FeaturedElement featuredItemValue = instance.featuredItem();
        if (featuredItemValue != null) {
          featuredItem(featuredItemValue);
        }
        String headerLabelValue = instance.headerLabel();
        if (headerLabelValue != null) {
          headerLabel(headerLabelValue);
        }
        String headerImageAltTextValue = instance.headerImageAltText();
        if (headerImageAltTextValue != null) {
          headerImageAltText(headerImageAltTextValue);
        }
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        launchMode(instance.launchMode());
        addAllOnCreated(instance.onCreated());
        List<ButtonElement> headerButtonsValue = instance.headerButtons();
        if (headerButtonsValue != null) {
          addAllHeaderButtons(headerButtonsValue);
        }
        addAllOnLeave(instance.onLeave());
        String headerIconValue = instance.headerIcon();
        if (headerIconValue != null) {
          headerIcon(headerIconValue);
        }
        bits |= 0x7ff;
      }
      if (object instanceof Template) {
        Template instance = (Template) object;
        if ((bits & 0x1) == 0) {
          addAllOnBound(instance.onBound());
          bits |= 0x1;
        }
        if ((bits & 0x80) == 0) {
          addAllOnRefresh(instance.onRefresh());
          bits |= 0x80;
        }
        if ((bits & 0x10) == 0) {
          cacheSeconds(instance.cacheSeconds());
          bits |= 0x10;
        }
        if ((bits & 0x100) == 0) {
          launchMode(instance.launchMode());
          bits |= 0x100;
        }
        if ((bits & 0x2) == 0) {
          addAllOnInteraction(instance.onInteraction());
          bits |= 0x2;
        }
        if ((bits & 0x4) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x4;
        }
        if ((bits & 0x20) == 0) {
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
          }
          bits |= 0x20;
        }
        if ((bits & 0x8) == 0) {
          addAllOnFirstViewed(instance.onFirstViewed());
          bits |= 0x8;
        }
        if ((bits & 0x200) == 0) {
          addAllOnCreated(instance.onCreated());
          bits |= 0x200;
        }
        if ((bits & 0x40) == 0) {
          addAllOnBackPressed(instance.onBackPressed());
          bits |= 0x40;
        }
        if ((bits & 0x400) == 0) {
          addAllOnLeave(instance.onLeave());
        }
      }
    }

    /**
     * Initializes the value for the {@link DetailTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link DetailTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onBound() onBound} list.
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
     * Adds one element to {@link DetailTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link DetailTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link DetailTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link DetailTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link DetailTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link DetailTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link DetailTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerText() headerText} attribute.
     * @param headerText The value for headerText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "headerText")
    public final Builder headerText(TextElement headerText) {
      this.headerText = Objects.requireNonNull(headerText, "headerText");
      initBits &= ~INIT_BIT_HEADER_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#widgets() widgets} list.
     * @param element A widgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement element) {
      this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#widgets() widgets} list.
     * @param elements An array of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement... elements) {
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DetailTemplate#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> elements) {
      this.widgets.clear();
      return addAllWidgets(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#widgets() widgets} list.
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
     * Initializes the value for the {@link DetailTemplate#templateData() templateData} attribute.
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
     * Initializes the value for the {@link DetailTemplate#featuredItem() featuredItem} attribute.
     * @param featuredItem The value for featuredItem (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("featuredItem")
    public final Builder featuredItem(FeaturedElement featuredItem) {
      this.featuredItem = featuredItem;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#curatedDescriptionItem() curatedDescriptionItem} attribute.
     * @param curatedDescriptionItem The value for curatedDescriptionItem 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("curatedDescriptionItem")
    public final Builder curatedDescriptionItem(CuratedDescriptionElement curatedDescriptionItem) {
      this.curatedDescriptionItem = curatedDescriptionItem;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerLabel() headerLabel} attribute.
     * @param headerLabel The value for headerLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerLabel")
    public final Builder headerLabel(String headerLabel) {
      this.headerLabel = headerLabel;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#headerButtons() headerButtons} list.
     * @param element A headerButtons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHeaderButtons(ButtonElement element) {
      if (this.headerButtons == null) {
        this.headerButtons = new ArrayList<ButtonElement>();
      }
      this.headerButtons.add(Objects.requireNonNull(element, "headerButtons element"));
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#headerButtons() headerButtons} list.
     * @param elements An array of headerButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHeaderButtons(ButtonElement... elements) {
      if (this.headerButtons == null) {
        this.headerButtons = new ArrayList<ButtonElement>();
      }
      for (ButtonElement element : elements) {
        this.headerButtons.add(Objects.requireNonNull(element, "headerButtons element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DetailTemplate#headerButtons() headerButtons} list.
     * @param elements An iterable of headerButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("headerButtons")
    public final Builder headerButtons(Iterable<? extends ButtonElement> elements) {
      if (elements == null) {
        this.headerButtons = null;
        return this;
      }
      this.headerButtons = new ArrayList<ButtonElement>();
      return addAllHeaderButtons(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#headerButtons() headerButtons} list.
     * @param elements An iterable of headerButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHeaderButtons(Iterable<? extends ButtonElement> elements) {
      Objects.requireNonNull(elements, "headerButtons element");
      if (this.headerButtons == null) {
        this.headerButtons = new ArrayList<ButtonElement>();
      }
      for (ButtonElement element : elements) {
        this.headerButtons.add(Objects.requireNonNull(element, "headerButtons element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerSecondaryText() headerSecondaryText} attribute.
     * @param headerSecondaryText The value for headerSecondaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerSecondaryText")
    public final Builder headerSecondaryText(String headerSecondaryText) {
      this.headerSecondaryText = headerSecondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerSecondaryTextLink() headerSecondaryTextLink} attribute.
     * @param headerSecondaryTextLink The value for headerSecondaryTextLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerSecondaryTextLink")
    public final Builder headerSecondaryTextLink(LinkElement headerSecondaryTextLink) {
      this.headerSecondaryTextLink = headerSecondaryTextLink;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerTertiaryText() headerTertiaryText} attribute.
     * @param headerTertiaryText The value for headerTertiaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerTertiaryText")
    public final Builder headerTertiaryText(String headerTertiaryText) {
      this.headerTertiaryText = headerTertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerIcon() headerIcon} attribute.
     * @param headerIcon The value for headerIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerIcon")
    public final Builder headerIcon(String headerIcon) {
      this.headerIcon = headerIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerIconAltText() headerIconAltText} attribute.
     * @param headerIconAltText The value for headerIconAltText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerIconAltText")
    public final Builder headerIconAltText(String headerIconAltText) {
      this.headerIconAltText = headerIconAltText;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerImage() headerImage} attribute.
     * @param headerImage The value for headerImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImage")
    public final Builder headerImage(String headerImage) {
      this.headerImage = headerImage;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerImageAltText() headerImageAltText} attribute.
     * @param headerImageAltText The value for headerImageAltText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImageAltText")
    public final Builder headerImageAltText(String headerImageAltText) {
      this.headerImageAltText = headerImageAltText;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#headerImageDimension() headerImageDimension} attribute.
     * @param headerImageDimension The value for headerImageDimension 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImageDimension")
    public final Builder headerImageDimension(String headerImageDimension) {
      this.headerImageDimension = headerImageDimension;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#refinementHeader() refinementHeader} attribute.
     * @param refinementHeader The value for refinementHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("refinementHeader")
    public final Builder refinementHeader(RefinementHeaderElement refinementHeader) {
      this.refinementHeader = refinementHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#multiSelectBar() multiSelectBar} attribute.
     * @param multiSelectBar The value for multiSelectBar (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("multiSelectBar")
    public final Builder multiSelectBar(MultiSelectBarElement multiSelectBar) {
      this.multiSelectBar = multiSelectBar;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#footer() footer} attribute.
     * @param footer The value for footer 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("footer")
    public final Builder footer(String footer) {
      this.footer = footer;
      return this;
    }

    /**
     * Adds one element to {@link DetailTemplate#onHeaderIconSelected() onHeaderIconSelected} list.
     * @param element A onHeaderIconSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnHeaderIconSelected(Method element) {
      this.onHeaderIconSelected.add(Objects.requireNonNull(element, "onHeaderIconSelected element"));
      optBits |= OPT_BIT_ON_HEADER_ICON_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link DetailTemplate#onHeaderIconSelected() onHeaderIconSelected} list.
     * @param elements An array of onHeaderIconSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnHeaderIconSelected(Method... elements) {
      for (Method element : elements) {
        this.onHeaderIconSelected.add(Objects.requireNonNull(element, "onHeaderIconSelected element"));
      }
      optBits |= OPT_BIT_ON_HEADER_ICON_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DetailTemplate#onHeaderIconSelected() onHeaderIconSelected} list.
     * @param elements An iterable of onHeaderIconSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
  @JsonProperty("onHeaderIconSelected")
    public final Builder onHeaderIconSelected(Iterable<? extends Method> elements) {
      this.onHeaderIconSelected.clear();
      return addAllOnHeaderIconSelected(elements);
    }

    /**
     * Adds elements to {@link DetailTemplate#onHeaderIconSelected() onHeaderIconSelected} list.
     * @param elements An iterable of onHeaderIconSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnHeaderIconSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onHeaderIconSelected.add(Objects.requireNonNull(element, "onHeaderIconSelected element"));
      }
      optBits |= OPT_BIT_ON_HEADER_ICON_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#isSmallHeaderCentered() isSmallHeaderCentered} attribute.
     * @param isSmallHeaderCentered The value for isSmallHeaderCentered 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSmallHeaderCentered")
    public final Builder isSmallHeaderCentered(boolean isSmallHeaderCentered) {
      this.isSmallHeaderCentered = isSmallHeaderCentered;
      optBits |= OPT_BIT_IS_SMALL_HEADER_CENTERED;
      return this;
    }

    /**
     * Initializes the value for the {@link DetailTemplate#isBackgroundImageBlurred() isBackgroundImageBlurred} attribute.
     * @param isBackgroundImageBlurred The value for isBackgroundImageBlurred 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isBackgroundImageBlurred")
    public final Builder isBackgroundImageBlurred(boolean isBackgroundImageBlurred) {
      this.isBackgroundImageBlurred = isBackgroundImageBlurred;
      optBits |= OPT_BIT_IS_BACKGROUND_IMAGE_BLURRED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDetailTemplate ImmutableDetailTemplate}.
     * @return An immutable instance of DetailTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDetailTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDetailTemplate(this);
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

    private boolean onHeaderIconSelectedIsSet() {
      return (optBits & OPT_BIT_ON_HEADER_ICON_SELECTED) != 0;
    }

    private boolean isSmallHeaderCenteredIsSet() {
      return (optBits & OPT_BIT_IS_SMALL_HEADER_CENTERED) != 0;
    }

    private boolean isBackgroundImageBlurredIsSet() {
      return (optBits & OPT_BIT_IS_BACKGROUND_IMAGE_BLURRED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_HEADER_TEXT) != 0) attributes.add("headerText");
      if ((initBits & INIT_BIT_TEMPLATE_DATA) != 0) attributes.add("templateData");
      return "Cannot build DetailTemplate, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DetailTemplate", generator = "Immutables")
  @Deprecated
  public static final class Json extends DetailTemplate {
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
    TextElement _headerText;
    @JsonIgnore
    List<WidgetElement> _widgets = Collections.emptyList();
    @JsonIgnore
    TemplateDataElement _templateData;
    @JsonIgnore
    FeaturedElement _featuredItem;
    @JsonIgnore
    String _description;
    @JsonIgnore
    CuratedDescriptionElement _curatedDescriptionItem;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _headerLabel;
    @JsonIgnore
    List<ButtonElement> _headerButtons = null;
    @JsonIgnore
    ContextMenuElement _contextMenu;
    @JsonIgnore
    String _headerSecondaryText;
    @JsonIgnore
    LinkElement _headerSecondaryTextLink;
    @JsonIgnore
    String _headerTertiaryText;
    @JsonIgnore
    String _headerIcon;
    @JsonIgnore
    String _headerIconAltText;
    @JsonIgnore
    String _headerImage;
    @JsonIgnore
    String _headerImageAltText;
    @JsonIgnore
    String _headerImageDimension;
    @JsonIgnore
    RefinementHeaderElement _refinementHeader;
    @JsonIgnore
    MultiSelectBarElement _multiSelectBar;
    @JsonIgnore
    String _footer;
    @JsonIgnore
    List<Method> _onHeaderIconSelected = Collections.emptyList();
    @JsonIgnore
    boolean onHeaderIconSelectedIsSet;
    @JsonIgnore
    boolean _isSmallHeaderCentered;
    @JsonIgnore
    boolean isSmallHeaderCenteredIsSet;
    @JsonIgnore
    boolean _isBackgroundImageBlurred;
    @JsonIgnore
    boolean isBackgroundImageBlurredIsSet;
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
    @JsonProperty(required = true, value = "headerText")
    public void setHeaderText(TextElement headerText) {
      this._headerText = headerText;
    }
    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this._widgets = widgets;
    }
    @JsonProperty(required = true, value = "templateData")
    public void setTemplateData(TemplateDataElement templateData) {
      this._templateData = templateData;
    }
    @JsonProperty("featuredItem")
    public void setFeaturedItem(FeaturedElement featuredItem) {
      this._featuredItem = featuredItem;
    }
    @JsonProperty("description")
    public void setDescription(String description) {
      this._description = description;
    }
    @JsonProperty("curatedDescriptionItem")
    public void setCuratedDescriptionItem(CuratedDescriptionElement curatedDescriptionItem) {
      this._curatedDescriptionItem = curatedDescriptionItem;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("headerLabel")
    public void setHeaderLabel(String headerLabel) {
      this._headerLabel = headerLabel;
    }
    @JsonProperty("headerButtons")
    public void setHeaderButtons(List<ButtonElement> headerButtons) {
      this._headerButtons = headerButtons;
    }
    @JsonProperty("contextMenu")
    public void setContextMenu(ContextMenuElement contextMenu) {
      this._contextMenu = contextMenu;
    }
    @JsonProperty("headerSecondaryText")
    public void setHeaderSecondaryText(String headerSecondaryText) {
      this._headerSecondaryText = headerSecondaryText;
    }
    @JsonProperty("headerSecondaryTextLink")
    public void setHeaderSecondaryTextLink(LinkElement headerSecondaryTextLink) {
      this._headerSecondaryTextLink = headerSecondaryTextLink;
    }
    @JsonProperty("headerTertiaryText")
    public void setHeaderTertiaryText(String headerTertiaryText) {
      this._headerTertiaryText = headerTertiaryText;
    }
    @JsonProperty("headerIcon")
    public void setHeaderIcon(String headerIcon) {
      this._headerIcon = headerIcon;
    }
    @JsonProperty("headerIconAltText")
    public void setHeaderIconAltText(String headerIconAltText) {
      this._headerIconAltText = headerIconAltText;
    }
    @JsonProperty("headerImage")
    public void setHeaderImage(String headerImage) {
      this._headerImage = headerImage;
    }
    @JsonProperty("headerImageAltText")
    public void setHeaderImageAltText(String headerImageAltText) {
      this._headerImageAltText = headerImageAltText;
    }
    @JsonProperty("headerImageDimension")
    public void setHeaderImageDimension(String headerImageDimension) {
      this._headerImageDimension = headerImageDimension;
    }
    @JsonProperty("refinementHeader")
    public void setRefinementHeader(RefinementHeaderElement refinementHeader) {
      this._refinementHeader = refinementHeader;
    }
    @JsonProperty("multiSelectBar")
    public void setMultiSelectBar(MultiSelectBarElement multiSelectBar) {
      this._multiSelectBar = multiSelectBar;
    }
    @JsonProperty("footer")
    public void setFooter(String footer) {
      this._footer = footer;
    }
    @JsonProperty("onHeaderIconSelected")
    public void setOnHeaderIconSelected(List<Method> onHeaderIconSelected) {
      this._onHeaderIconSelected = onHeaderIconSelected;
      this.onHeaderIconSelectedIsSet = onHeaderIconSelected != null;
    }
    @JsonProperty("isSmallHeaderCentered")
    public void setIsSmallHeaderCentered(boolean isSmallHeaderCentered) {
      this._isSmallHeaderCentered = isSmallHeaderCentered;
      this.isSmallHeaderCenteredIsSet = true;
    }
    @JsonProperty("isBackgroundImageBlurred")
    public void setIsBackgroundImageBlurred(boolean isBackgroundImageBlurred) {
      this._isBackgroundImageBlurred = isBackgroundImageBlurred;
      this.isBackgroundImageBlurredIsSet = true;
    }
    @java.lang.Override
    public String id() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<Method> onCreated() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<Method> onBound() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<Method> onLeave() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public Long cacheSeconds() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public TextElement headerText() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public TemplateDataElement templateData() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public FeaturedElement featuredItem() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String description() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public CuratedDescriptionElement curatedDescriptionItem() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String headerLabel() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<ButtonElement> headerButtons() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String headerSecondaryText() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public LinkElement headerSecondaryTextLink() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String headerTertiaryText() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String headerIcon() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String headerIconAltText() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String headerImage() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String headerImageAltText() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String headerImageDimension() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public RefinementHeaderElement refinementHeader() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public MultiSelectBarElement multiSelectBar() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public String footer() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public List<Method> onHeaderIconSelected() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public boolean isSmallHeaderCentered() { throw new UnsupportedOperationException(); }
    @java.lang.Override
    public boolean isBackgroundImageBlurred() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable instance from the values collected in a {@link Json} holder during deserialization.
   * @param json The deserialized holder
   * @return An immutable DetailTemplate instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDetailTemplate fromJson(Json json) {
    ImmutableDetailTemplate.Builder builder = ImmutableDetailTemplate.builder();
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
    if (json._headerText != null) {
      builder.headerText(json._headerText);
    }
    if (json._widgets != null) {
      builder.addAllWidgets(json._widgets);
    }
    if (json._templateData != null) {
      builder.templateData(json._templateData);
    }
    if (json._featuredItem != null) {
      builder.featuredItem(json._featuredItem);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._curatedDescriptionItem != null) {
      builder.curatedDescriptionItem(json._curatedDescriptionItem);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._headerLabel != null) {
      builder.headerLabel(json._headerLabel);
    }
    if (json._headerButtons != null) {
      builder.addAllHeaderButtons(json._headerButtons);
    }
    if (json._contextMenu != null) {
      builder.contextMenu(json._contextMenu);
    }
    if (json._headerSecondaryText != null) {
      builder.headerSecondaryText(json._headerSecondaryText);
    }
    if (json._headerSecondaryTextLink != null) {
      builder.headerSecondaryTextLink(json._headerSecondaryTextLink);
    }
    if (json._headerTertiaryText != null) {
      builder.headerTertiaryText(json._headerTertiaryText);
    }
    if (json._headerIcon != null) {
      builder.headerIcon(json._headerIcon);
    }
    if (json._headerIconAltText != null) {
      builder.headerIconAltText(json._headerIconAltText);
    }
    if (json._headerImage != null) {
      builder.headerImage(json._headerImage);
    }
    if (json._headerImageAltText != null) {
      builder.headerImageAltText(json._headerImageAltText);
    }
    if (json._headerImageDimension != null) {
      builder.headerImageDimension(json._headerImageDimension);
    }
    if (json._refinementHeader != null) {
      builder.refinementHeader(json._refinementHeader);
    }
    if (json._multiSelectBar != null) {
      builder.multiSelectBar(json._multiSelectBar);
    }
    if (json._footer != null) {
      builder.footer(json._footer);
    }
    if (json.onHeaderIconSelectedIsSet) {
      builder.addAllOnHeaderIconSelected(json._onHeaderIconSelected);
    }
    if (json.isSmallHeaderCenteredIsSet) {
      builder.isSmallHeaderCentered(json._isSmallHeaderCentered);
    }
    if (json.isBackgroundImageBlurredIsSet) {
      builder.isBackgroundImageBlurred(json._isBackgroundImageBlurred);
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private static <T> List<T> createUnmodifiableList(List<T> list) {
    switch (list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default: return Collections.unmodifiableList(new ArrayList<T>(list));
    }
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDetailTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @java.lang.Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDetailTemplate
        && equalsByValue((ImmutableDetailTemplate) another);
  }

  private boolean equalsByValue(ImmutableDetailTemplate another) {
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
        && headerText.equals(another.headerText)
        && widgets.equals(another.widgets)
        && templateData.equals(another.templateData)
        && Objects.equals(featuredItem, another.featuredItem)
        && Objects.equals(description, another.description)
        && Objects.equals(curatedDescriptionItem, another.curatedDescriptionItem)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(headerLabel, another.headerLabel)
        && Objects.equals(headerButtons, another.headerButtons)
        && Objects.equals(contextMenu, another.contextMenu)
        && Objects.equals(headerSecondaryText, another.headerSecondaryText)
        && Objects.equals(headerSecondaryTextLink, another.headerSecondaryTextLink)
        && Objects.equals(headerTertiaryText, another.headerTertiaryText)
        && Objects.equals(headerIcon, another.headerIcon)
        && Objects.equals(headerIconAltText, another.headerIconAltText)
        && Objects.equals(headerImage, another.headerImage)
        && Objects.equals(headerImageAltText, another.headerImageAltText)
        && Objects.equals(headerImageDimension, another.headerImageDimension)
        && Objects.equals(refinementHeader, another.refinementHeader)
        && Objects.equals(multiSelectBar, another.multiSelectBar)
        && Objects.equals(footer, another.footer)
        && onHeaderIconSelected.equals(another.onHeaderIconSelected)
        && isSmallHeaderCentered == another.isSmallHeaderCentered
        && isBackgroundImageBlurred == another.isBackgroundImageBlurred;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code headerText}, {@code widgets}, {@code templateData}, {@code featuredItem}, {@code description}, {@code curatedDescriptionItem}, {@code backgroundImage}, {@code headerLabel}, {@code headerButtons}, {@code contextMenu}, {@code headerSecondaryText}, {@code headerSecondaryTextLink}, {@code headerTertiaryText}, {@code headerIcon}, {@code headerIconAltText}, {@code headerImage}, {@code headerImageAltText}, {@code headerImageDimension}, {@code refinementHeader}, {@code multiSelectBar}, {@code footer}, {@code onHeaderIconSelected}, {@code isSmallHeaderCentered}, {@code isBackgroundImageBlurred}.
   * @return hashCode value
   */
  @java.lang.Override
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
    h += (h << 5) + headerText.hashCode();
    h += (h << 5) + widgets.hashCode();
    h += (h << 5) + templateData.hashCode();
    h += (h << 5) + Objects.hashCode(featuredItem);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(curatedDescriptionItem);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(headerLabel);
    h += (h << 5) + Objects.hashCode(headerButtons);
    h += (h << 5) + Objects.hashCode(contextMenu);
    h += (h << 5) + Objects.hashCode(headerSecondaryText);
    h += (h << 5) + Objects.hashCode(headerSecondaryTextLink);
    h += (h << 5) + Objects.hashCode(headerTertiaryText);
    h += (h << 5) + Objects.hashCode(headerIcon);
    h += (h << 5) + Objects.hashCode(headerIconAltText);
    h += (h << 5) + Objects.hashCode(headerImage);
    h += (h << 5) + Objects.hashCode(headerImageAltText);
    h += (h << 5) + Objects.hashCode(headerImageDimension);
    h += (h << 5) + Objects.hashCode(refinementHeader);
    h += (h << 5) + Objects.hashCode(multiSelectBar);
    h += (h << 5) + Objects.hashCode(footer);
    h += (h << 5) + onHeaderIconSelected.hashCode();
    h += (h << 5) + Boolean.hashCode(isSmallHeaderCentered);
    h += (h << 5) + Boolean.hashCode(isBackgroundImageBlurred);
    return h;
  }

  /**
   * Prints the immutable value {@code DetailTemplate} with attribute values.
   * @return A string representation of the value
   */
  @java.lang.Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DetailTemplate{");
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
    builder.append("headerText=").append(headerText);
    builder.append(", ");
    builder.append("widgets=").append(widgets);
    builder.append(", ");
    builder.append("templateData=").append(templateData);
    builder.append(", ");
    builder.append("featuredItem=").append(featuredItem);
    builder.append(", ");
    builder.append("description=").append(description);
    builder.append(", ");
    builder.append("curatedDescriptionItem=").append(curatedDescriptionItem);
    builder.append(", ");
    builder.append("backgroundImage=").append(backgroundImage);
    builder.append(", ");
    builder.append("headerLabel=").append(headerLabel);
    builder.append(", ");
    builder.append("headerButtons=").append(headerButtons);
    builder.append(", ");
    builder.append("contextMenu=").append(contextMenu);
    builder.append(", ");
    builder.append("headerSecondaryText=").append(headerSecondaryText);
    builder.append(", ");
    builder.append("headerSecondaryTextLink=").append(headerSecondaryTextLink);
    builder.append(", ");
    builder.append("headerTertiaryText=").append(headerTertiaryText);
    builder.append(", ");
    builder.append("headerIcon=").append(headerIcon);
    builder.append(", ");
    builder.append("headerIconAltText=").append(headerIconAltText);
    builder.append(", ");
    builder.append("headerImage=").append(headerImage);
    builder.append(", ");
    builder.append("headerImageAltText=").append(headerImageAltText);
    builder.append(", ");
    builder.append("headerImageDimension=").append(headerImageDimension);
    builder.append(", ");
    builder.append("refinementHeader=").append(refinementHeader);
    builder.append(", ");
    builder.append("multiSelectBar=").append(multiSelectBar);
    builder.append(", ");
    builder.append("footer=").append(footer);
    builder.append(", ");
    builder.append("onHeaderIconSelected=").append(onHeaderIconSelected);
    builder.append(", ");
    builder.append("isSmallHeaderCentered=").append(isSmallHeaderCentered);
    builder.append(", ");
    builder.append("isBackgroundImageBlurred=").append(isBackgroundImageBlurred);
    return builder.append("}").toString();
  }

  /**
   * @return the value of the {@code id} attribute
   */
  @Override
  @JsonProperty("id")
  public String id() {
    return id;
  }

  /**
   * @return the value of the {@code onCreated} attribute
   */
  @Override
  @JsonProperty("onCreated")
  public List<Method> onCreated() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onCreated()
        : this.onCreated;
  }

  /**
   * @return the value of the {@code onBound} attribute
   */
  @Override
  @JsonProperty("onBound")
  public List<Method> onBound() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBound()
        : this.onBound;
  }

  /**
   * @return the value of the {@code onViewed} attribute
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return the value of the {@code onFirstViewed} attribute
   */
  @Override
  @JsonProperty("onFirstViewed")
  public List<Method> onFirstViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFirstViewed()
        : this.onFirstViewed;
  }

  /**
   * @return the value of the {@code onInteraction} attribute
   */
  @Override
  @JsonProperty("onInteraction")
  public List<Method> onInteraction() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInteraction()
        : this.onInteraction;
  }

  /**
   * @return the value of the {@code onLeave} attribute
   */
  @Override
  @JsonProperty("onLeave")
  public List<Method> onLeave() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onLeave()
        : this.onLeave;
  }

  /**
   * @return the value of the {@code onBackPressed} attribute
   */
  @Override
  @JsonProperty("onBackPressed")
  public List<Method> onBackPressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onBackPressed()
        : this.onBackPressed;
  }

  /**
   * @return the value of the {@code onRefresh} attribute
   */
  @Override
  @JsonProperty("onRefresh")
  public List<Method> onRefresh() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRefresh()
        : this.onRefresh;
  }

  /**
   * @return the value of the {@code launchMode} attribute
   */
  @Override
  @JsonProperty("launchMode")
  public TemplateLaunchMode launchMode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.launchMode()
        : this.launchMode;
  }

  /**
   * @return the value of the {@code cacheSeconds} attribute
   */
  @Override
  @JsonProperty("cacheSeconds")
  public Long cacheSeconds() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.cacheSeconds()
        : this.cacheSeconds;
  }

  /**
   * @return the value of the {@code headerText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "headerText")
  public TextElement headerText() {
    return headerText;
  }

  /**
   * @return the value of the {@code widgets} attribute
   */
  @Override
  @JsonProperty("widgets")
  public List<WidgetElement> widgets() {
    return widgets;
  }

  /**
   * @return the value of the {@code templateData} attribute
   */
  @Override
  @JsonProperty(required = true, value = "templateData")
  public TemplateDataElement templateData() {
    return templateData;
  }

  /**
   * @return the value of the {@code featuredItem} attribute
   */
  @Override
  @JsonProperty("featuredItem")
  public FeaturedElement featuredItem() {
    return featuredItem;
  }

  /**
   * @return the value of the {@code description} attribute
   */
  @Override
  @JsonProperty("description")
  public String description() {
    return description;
  }

  /**
   * @return the value of the {@code curatedDescriptionItem} attribute
   */
  @Override
  @JsonProperty("curatedDescriptionItem")
  public CuratedDescriptionElement curatedDescriptionItem() {
    return curatedDescriptionItem;
  }

  /**
   * @return the value of the {@code backgroundImage} attribute
   */
  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return the value of the {@code headerLabel} attribute
   */
  @Override
  @JsonProperty("headerLabel")
  public String headerLabel() {
    return headerLabel;
  }

  /**
   * @return the value of the {@code headerButtons} attribute
   */
  @Override
  @JsonProperty("headerButtons")
  public List<ButtonElement> headerButtons() {
    return headerButtons;
  }

  /**
   * @return the value of the {@code contextMenu} attribute
   */
  @Override
  @JsonProperty("contextMenu")
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }

  /**
   * @return the value of the {@code headerSecondaryText} attribute
   */
  @Override
  @JsonProperty("headerSecondaryText")
  public String headerSecondaryText() {
    return headerSecondaryText;
  }

  /**
   * @return the value of the {@code headerSecondaryTextLink} attribute
   */
  @Override
  @JsonProperty("headerSecondaryTextLink")
  public LinkElement headerSecondaryTextLink() {
    return headerSecondaryTextLink;
  }

  /**
   * @return the value of the {@code headerTertiaryText} attribute
   */
  @Override
  @JsonProperty("headerTertiaryText")
  public String headerTertiaryText() {
    return headerTertiaryText;
  }

  /**
   * @return the value of the {@code headerIcon} attribute
   */
  @Override
  @JsonProperty("headerIcon")
  public String headerIcon() {
    return headerIcon;
  }

  /**
   * @return the value of the {@code headerIconAltText} attribute
   */
  @Override
  @JsonProperty("headerIconAltText")
  public String headerIconAltText() {
    return headerIconAltText;
  }

  /**
   * @return the value of the {@code headerImage} attribute
   */
  @Override
  @JsonProperty("headerImage")
  public String headerImage() {
    return headerImage;
  }

  /**
   * @return the value of the {@code headerImageAltText} attribute
   */
  @Override
  @JsonProperty("headerImageAltText")
  public String headerImageAltText() {
    return headerImageAltText;
  }

  /**
   * @return the value of the {@code headerImageDimension} attribute
   */
  @Override
  @JsonProperty("headerImageDimension")
  public String headerImageDimension() {
    return headerImageDimension;
  }

  /**
   * @return the value of the {@code refinementHeader} attribute
   */
  @Override
  @JsonProperty("refinementHeader")
  public RefinementHeaderElement refinementHeader() {
    return refinementHeader;
  }

  /**
   * @return the value of the {@code multiSelectBar} attribute
   */
  @Override
  @JsonProperty("multiSelectBar")
  public MultiSelectBarElement multiSelectBar() {
    return multiSelectBar;
  }

  /**
   * @return the value of the {@code footer} attribute
   */
  @Override
  @JsonProperty("footer")
  public String footer() {
    return footer;
  }

  /**
   * @return the value of the {@code onHeaderIconSelected} attribute
   */
  @Override
  @JsonProperty("onHeaderIconSelected")
  public List<Method> onHeaderIconSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onHeaderIconSelected()
        : this.onHeaderIconSelected;
  }

  /**
   * @return the value of the {@code isSmallHeaderCentered} attribute
   */
  @Override
  @JsonProperty("isSmallHeaderCentered")
  public boolean isSmallHeaderCentered() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isSmallHeaderCentered()
        : this.isSmallHeaderCentered;
  }

  /**
   * @return the value of the {@code isBackgroundImageBlurred} attribute
   */
  @Override
  @JsonProperty("isBackgroundImageBlurred")
  public boolean isBackgroundImageBlurred() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isBackgroundImageBlurred()
        : this.isBackgroundImageBlurred;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onCreated() onCreated}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onCreated() onCreated}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onBound() onBound}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onBound() onBound}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onFirstViewed() onFirstViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onFirstViewed() onFirstViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onInteraction() onInteraction}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onInteraction() onInteraction}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onLeave() onLeave}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onLeave() onLeave}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onBackPressed() onBackPressed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onBackPressed() onBackPressed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onRefresh() onRefresh}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onRefresh() onRefresh}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#launchMode() launchMode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withLaunchMode(TemplateLaunchMode value) {
    if (this.launchMode == value) return this;
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#cacheSeconds() cacheSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withCacheSeconds(Long value) {
    if (this.cacheSeconds.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerText() headerText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerText 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderText(TextElement value) {
    if (this.headerText == value) return this;
    TextElement newValue = Objects.requireNonNull(value, "headerText");
    return new ImmutableDetailTemplate(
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
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#widgets() widgets}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withWidgets(WidgetElement... elements) {
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        newValue,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#widgets() widgets}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of widgets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withWidgets(Iterable<? extends WidgetElement> elements) {
    if (this.widgets == elements) return this;
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        newValue,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#templateData() templateData} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateData 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withTemplateData(TemplateDataElement value) {
    if (this.templateData == value) return this;
    TemplateDataElement newValue = Objects.requireNonNull(value, "templateData");
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        newValue,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#featuredItem() featuredItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for featuredItem (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withFeaturedItem(FeaturedElement value) {
    if (this.featuredItem == value) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        value,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        value,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#curatedDescriptionItem() curatedDescriptionItem} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for curatedDescriptionItem 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withCuratedDescriptionItem(CuratedDescriptionElement value) {
    if (this.curatedDescriptionItem == value) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        value,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        value,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerLabel() headerLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerLabel 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderLabel(String value) {
    if (Objects.equals(this.headerLabel, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        value,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#headerButtons() headerButtons}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderButtons(ButtonElement... elements) {
    if (elements == null) {
      if (this.headerButtons == null) return this;
      return new ImmutableDetailTemplate(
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
          this.headerText,
          this.widgets,
          this.templateData,
          this.featuredItem,
          this.description,
          this.curatedDescriptionItem,
          this.backgroundImage,
          this.headerLabel,
          null,
          this.contextMenu,
          this.headerSecondaryText,
          this.headerSecondaryTextLink,
          this.headerTertiaryText,
          this.headerIcon,
          this.headerIconAltText,
          this.headerImage,
          this.headerImageAltText,
          this.headerImageDimension,
          this.refinementHeader,
          this.multiSelectBar,
          this.footer,
          this.onHeaderIconSelected,
          this.isSmallHeaderCentered,
          this.isBackgroundImageBlurred);
    }
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        newValue,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#headerButtons() headerButtons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of headerButtons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderButtons(Iterable<? extends ButtonElement> elements) {
    if (this.headerButtons == elements) return this;
    List<ButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        newValue,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#contextMenu() contextMenu} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextMenu (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        value,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerSecondaryText() headerSecondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerSecondaryText 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderSecondaryText(String value) {
    if (Objects.equals(this.headerSecondaryText, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        value,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerSecondaryTextLink() headerSecondaryTextLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerSecondaryTextLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderSecondaryTextLink(LinkElement value) {
    if (this.headerSecondaryTextLink == value) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        value,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerTertiaryText() headerTertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerTertiaryText 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderTertiaryText(String value) {
    if (Objects.equals(this.headerTertiaryText, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        value,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerIcon() headerIcon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerIcon 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderIcon(String value) {
    if (Objects.equals(this.headerIcon, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        value,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerIconAltText() headerIconAltText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerIconAltText 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderIconAltText(String value) {
    if (Objects.equals(this.headerIconAltText, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        value,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerImage() headerImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerImage 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderImage(String value) {
    if (Objects.equals(this.headerImage, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        value,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerImageAltText() headerImageAltText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerImageAltText 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderImageAltText(String value) {
    if (Objects.equals(this.headerImageAltText, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        value,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#headerImageDimension() headerImageDimension} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerImageDimension 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withHeaderImageDimension(String value) {
    if (Objects.equals(this.headerImageDimension, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        value,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#refinementHeader() refinementHeader} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for refinementHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withRefinementHeader(RefinementHeaderElement value) {
    if (this.refinementHeader == value) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        value,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#multiSelectBar() multiSelectBar} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for multiSelectBar (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withMultiSelectBar(MultiSelectBarElement value) {
    if (this.multiSelectBar == value) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        value,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#footer() footer} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for footer 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withFooter(String value) {
    if (Objects.equals(this.footer, value)) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        value,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onHeaderIconSelected() onHeaderIconSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnHeaderIconSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        newValue,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DetailTemplate#onHeaderIconSelected() onHeaderIconSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onHeaderIconSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDetailTemplate withOnHeaderIconSelected(Iterable<? extends Method> elements) {
    if (this.onHeaderIconSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        newValue,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#isSmallHeaderCentered() isSmallHeaderCentered} attribute.
   * @param value A new value for isSmallHeaderCentered 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withIsSmallHeaderCentered(boolean value) {
    if (this.isSmallHeaderCentered == value) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        value,
        this.isBackgroundImageBlurred);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DetailTemplate#isBackgroundImageBlurred() isBackgroundImageBlurred} attribute.
   * @param value A new value for isBackgroundImageBlurred 
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDetailTemplate withIsBackgroundImageBlurred(boolean value) {
    if (this.isBackgroundImageBlurred == value) return this;
    return new ImmutableDetailTemplate(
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
        this.headerText,
        this.widgets,
        this.templateData,
        this.featuredItem,
        this.description,
        this.curatedDescriptionItem,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.refinementHeader,
        this.multiSelectBar,
        this.footer,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        value);
  }
}
