package Podcast.Web.CompactDetailTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Podcast.Web.EligibilityInterface.PlaybackMode;
import Podcast.Web.WidgetsInterface.BadgeElement;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;
import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.BookmarkElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.CompactPillNavigatorWidgetElement;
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
 * Immutable implementation of {@link CompactDetailTemplate}. Instances are created through {@link #builder()},
 * {@link #copyOf(CompactDetailTemplate)} or, for Jackson, through the nested {@link Json} structure.
 */
@Generated(from = "CompactDetailTemplate", generator = "Immutables")
public final class ImmutableCompactDetailTemplate extends CompactDetailTemplate {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CompactDetailTemplate", generator = "Immutables")
  public final class InitShim {
    private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onCreated;

    public List<Method> onCreated() {
      if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
        onCreatedBuildStage = STAGE_INITIALIZING;
        this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableCompactDetailTemplate.super.onCreated(), true, false));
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
        this.onBound = createUnmodifiableList(false, createSafeList(ImmutableCompactDetailTemplate.super.onBound(), true, false));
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableCompactDetailTemplate.super.onViewed(), true, false));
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
        this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableCompactDetailTemplate.super.onFirstViewed(), true, false));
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
        this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableCompactDetailTemplate.super.onInteraction(), true, false));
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
        this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableCompactDetailTemplate.super.onLeave(), true, false));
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
        this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableCompactDetailTemplate.super.onBackPressed(), true, false));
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
        this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableCompactDetailTemplate.super.onRefresh(), true, false));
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
        this.launchMode = Objects.requireNonNull(ImmutableCompactDetailTemplate.super.launchMode(), "launchMode");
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
        this.cacheSeconds = Objects.requireNonNull(ImmutableCompactDetailTemplate.super.cacheSeconds(), "cacheSeconds");
        cacheSecondsBuildStage = STAGE_INITIALIZED;
      }
      return this.cacheSeconds;
    }

    public void cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = cacheSeconds;
      cacheSecondsBuildStage = STAGE_INITIALIZED;
    }

    private byte onHeaderIconSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onHeaderIconSelected;

    public List<Method> onHeaderIconSelected() {
      if (onHeaderIconSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onHeaderIconSelectedBuildStage == STAGE_UNINITIALIZED) {
        onHeaderIconSelectedBuildStage = STAGE_INITIALIZING;
        this.onHeaderIconSelected = createUnmodifiableList(false, createSafeList(ImmutableCompactDetailTemplate.super.onHeaderIconSelected(), true, false));
        onHeaderIconSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onHeaderIconSelected;
    }

    public void onHeaderIconSelected(List<Method> onHeaderIconSelected) {
      this.onHeaderIconSelected = onHeaderIconSelected;
      onHeaderIconSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte isSmallHeaderCenteredBuildStage = STAGE_UNINITIALIZED;
    private boolean isSmallHeaderCentered;

    public boolean isSmallHeaderCentered() {
      if (isSmallHeaderCenteredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isSmallHeaderCenteredBuildStage == STAGE_UNINITIALIZED) {
        isSmallHeaderCenteredBuildStage = STAGE_INITIALIZING;
        this.isSmallHeaderCentered = ImmutableCompactDetailTemplate.super.isSmallHeaderCentered();
        isSmallHeaderCenteredBuildStage = STAGE_INITIALIZED;
      }
      return this.isSmallHeaderCentered;
    }

    public void isSmallHeaderCentered(boolean isSmallHeaderCentered) {
      this.isSmallHeaderCentered = isSmallHeaderCentered;
      isSmallHeaderCenteredBuildStage = STAGE_INITIALIZED;
    }

    private byte isBackgroundImageBlurredBuildStage = STAGE_UNINITIALIZED;
    private boolean isBackgroundImageBlurred;

    public boolean isBackgroundImageBlurred() {
      if (isBackgroundImageBlurredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isBackgroundImageBlurredBuildStage == STAGE_UNINITIALIZED) {
        isBackgroundImageBlurredBuildStage = STAGE_INITIALIZING;
        this.isBackgroundImageBlurred = ImmutableCompactDetailTemplate.super.isBackgroundImageBlurred();
        isBackgroundImageBlurredBuildStage = STAGE_INITIALIZED;
      }
      return this.isBackgroundImageBlurred;
    }

    public void isBackgroundImageBlurred(boolean isBackgroundImageBlurred) {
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
      return "Cannot build CompactDetailTemplate, attribute initializers form cycle " + attributes;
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
  private final TextElement headerText;
  private final TemplateDataElement templateData;
  private final String backgroundImage;
  private final String headerLabel;
  private final List<ButtonElement> headerButtons;
  private final ContextMenuElement contextMenu;
  private final String headerSecondaryText;
  private final LinkElement headerSecondaryTextLink;
  private final String headerTertiaryText;
  private final String headerTertiaryTextAccessibilityLabel;
  private final String headerIcon;
  private final String headerIconAltText;
  private final String headerImage;
  private final String headerImageAltText;
  private final String headerImageDimension;
  private final String description;
  private final BookmarkElement bookmarkElement;
  private final RefinementHeaderElement refinementHeader;
  private final String footer;
  private final BadgeElement badge;
  private final ButtonElement button;
  private final String text;
  private final PlaybackMode playbackMode;
  private final List<Method> onHeaderIconSelected;
  private final boolean isSmallHeaderCentered;
  private final boolean isBackgroundImageBlurred;
  private final List<WidgetElement> widgets;
  private final ButtonElement playButton;
  private final CompactPillNavigatorWidgetElement compactPillNavigator;

  private ImmutableCompactDetailTemplate(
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
      TemplateDataElement templateData,
      String backgroundImage,
      String headerLabel,
      List<ButtonElement> headerButtons,
      ContextMenuElement contextMenu,
      String headerSecondaryText,
      LinkElement headerSecondaryTextLink,
      String headerTertiaryText,
      String headerTertiaryTextAccessibilityLabel,
      String headerIcon,
      String headerIconAltText,
      String headerImage,
      String headerImageAltText,
      String headerImageDimension,
      String description,
      BookmarkElement bookmarkElement,
      RefinementHeaderElement refinementHeader,
      String footer,
      BadgeElement badge,
      ButtonElement button,
      String text,
      PlaybackMode playbackMode,
      List<Method> onHeaderIconSelected,
      boolean isSmallHeaderCentered,
      boolean isBackgroundImageBlurred,
      List<WidgetElement> widgets,
      ButtonElement playButton,
      CompactPillNavigatorWidgetElement compactPillNavigator) {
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
    this.templateData = templateData;
    this.backgroundImage = backgroundImage;
    this.headerLabel = headerLabel;
    this.headerButtons = headerButtons;
    this.contextMenu = contextMenu;
    this.headerSecondaryText = headerSecondaryText;
    this.headerSecondaryTextLink = headerSecondaryTextLink;
    this.headerTertiaryText = headerTertiaryText;
    this.headerTertiaryTextAccessibilityLabel = headerTertiaryTextAccessibilityLabel;
    this.headerIcon = headerIcon;
    this.headerIconAltText = headerIconAltText;
    this.headerImage = headerImage;
    this.headerImageAltText = headerImageAltText;
    this.headerImageDimension = headerImageDimension;
    this.description = description;
    this.bookmarkElement = bookmarkElement;
    this.refinementHeader = refinementHeader;
    this.footer = footer;
    this.badge = badge;
    this.button = button;
    this.text = text;
    this.playbackMode = playbackMode;
    this.onHeaderIconSelected = onHeaderIconSelected;
    this.isSmallHeaderCentered = isSmallHeaderCentered;
    this.isBackgroundImageBlurred = isBackgroundImageBlurred;
    this.widgets = widgets;
    this.playButton = playButton;
    this.compactPillNavigator = compactPillNavigator;
    this.initShim = null;
  }

  private ImmutableCompactDetailTemplate(Builder builder) {
    this.id = builder.id;
    this.headerText = builder.headerText;
    this.templateData = builder.templateData;
    this.backgroundImage = builder.backgroundImage;
    this.headerLabel = builder.headerLabel;
    this.headerButtons = builder.headerButtons == null ? null : createUnmodifiableList(true, builder.headerButtons);
    this.contextMenu = builder.contextMenu;
    this.headerSecondaryText = builder.headerSecondaryText;
    this.headerSecondaryTextLink = builder.headerSecondaryTextLink;
    this.headerTertiaryText = builder.headerTertiaryText;
    this.headerTertiaryTextAccessibilityLabel = builder.headerTertiaryTextAccessibilityLabel;
    this.headerIcon = builder.headerIcon;
    this.headerIconAltText = builder.headerIconAltText;
    this.headerImage = builder.headerImage;
    this.headerImageAltText = builder.headerImageAltText;
    this.headerImageDimension = builder.headerImageDimension;
    this.description = builder.description;
    this.bookmarkElement = builder.bookmarkElement;
    this.refinementHeader = builder.refinementHeader;
    this.footer = builder.footer;
    this.badge = builder.badge;
    this.button = builder.button;
    this.text = builder.text;
    this.playbackMode = builder.playbackMode;
    this.widgets = builder.widgets == null ? null : createUnmodifiableList(true, builder.widgets);
    this.playButton = builder.playButton;
    this.compactPillNavigator = builder.compactPillNavigator;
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
   * @return The value of the {@code headerText} attribute
   */
  @JsonProperty(required = true, value = "headerText")
  @Override
  public TextElement headerText() {
    return headerText;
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
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code headerLabel} attribute
   */
  @JsonProperty("headerLabel")
  @Override
  public String headerLabel() {
    return headerLabel;
  }

  /**
   * @return The value of the {@code headerButtons} attribute
   */
  @JsonProperty("headerButtons")
  @Override
  public List<ButtonElement> headerButtons() {
    return headerButtons;
  }

  /**
   * @return The value of the {@code contextMenu} attribute
   */
  @JsonProperty("contextMenu")
  @Override
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }

  /**
   * @return The value of the {@code headerSecondaryText} attribute
   */
  @JsonProperty("headerSecondaryText")
  @Override
  public String headerSecondaryText() {
    return headerSecondaryText;
  }

  /**
   * @return The value of the {@code headerSecondaryTextLink} attribute
   */
  @JsonProperty("headerSecondaryTextLink")
  @Override
  public LinkElement headerSecondaryTextLink() {
    return headerSecondaryTextLink;
  }

  /**
   * @return The value of the {@code headerTertiaryText} attribute
   */
  @JsonProperty("headerTertiaryText")
  @Override
  public String headerTertiaryText() {
    return headerTertiaryText;
  }

  /**
   * @return The value of the {@code headerTertiaryTextAccessibilityLabel} attribute
   */
  @JsonProperty("headerTertiaryTextAccessibilityLabel")
  @Override
  public String headerTertiaryTextAccessibilityLabel() {
    return headerTertiaryTextAccessibilityLabel;
  }

  /**
   * @return The value of the {@code headerIcon} attribute
   */
  @JsonProperty("headerIcon")
  @Override
  public String headerIcon() {
    return headerIcon;
  }

  /**
   * @return The value of the {@code headerIconAltText} attribute
   */
  @JsonProperty("headerIconAltText")
  @Override
  public String headerIconAltText() {
    return headerIconAltText;
  }

  /**
   * @return The value of the {@code headerImage} attribute
   */
  @JsonProperty("headerImage")
  @Override
  public String headerImage() {
    return headerImage;
  }

  /**
   * @return The value of the {@code headerImageAltText} attribute
   */
  @JsonProperty("headerImageAltText")
  @Override
  public String headerImageAltText() {
    return headerImageAltText;
  }

  /**
   * @return The value of the {@code headerImageDimension} attribute
   */
  @JsonProperty("headerImageDimension")
  @Override
  public String headerImageDimension() {
    return headerImageDimension;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  /**
   * @return The value of the {@code bookmarkElement} attribute
   */
  @JsonProperty("bookmarkElement")
  @Override
  public BookmarkElement bookmarkElement() {
    return bookmarkElement;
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
   * @return The value of the {@code footer} attribute
   */
  @JsonProperty("footer")
  @Override
  public String footer() {
    return footer;
  }

  /**
   * @return The value of the {@code badge} attribute
   */
  @JsonProperty("badge")
  @Override
  public BadgeElement badge() {
    return badge;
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
   * @return The value of the {@code text} attribute
   */
  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return The value of the {@code playbackMode} attribute
   */
  @JsonProperty("playbackMode")
  @Override
  public PlaybackMode playbackMode() {
    return playbackMode;
  }

  /**
   * @return The value of the {@code onHeaderIconSelected} attribute
   */
  @JsonProperty("onHeaderIconSelected")
  @Override
  public List<Method> onHeaderIconSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onHeaderIconSelected()
        : this.onHeaderIconSelected;
  }

  /**
   * @return The value of the {@code isSmallHeaderCentered} attribute
   */
  @JsonProperty("isSmallHeaderCentered")
  @Override
  public boolean isSmallHeaderCentered() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isSmallHeaderCentered()
        : this.isSmallHeaderCentered;
  }

  /**
   * @return The value of the {@code isBackgroundImageBlurred} attribute
   */
  @JsonProperty("isBackgroundImageBlurred")
  @Override
  public boolean isBackgroundImageBlurred() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isBackgroundImageBlurred()
        : this.isBackgroundImageBlurred;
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
   * @return The value of the {@code playButton} attribute
   */
  @JsonProperty("playButton")
  @Override
  public ButtonElement playButton() {
    return playButton;
  }

  /**
   * @return The value of the {@code compactPillNavigator} attribute
   */
  @JsonProperty("compactPillNavigator")
  @Override
  public CompactPillNavigatorWidgetElement compactPillNavigator() {
    return compactPillNavigator;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompactDetailTemplate#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#onCreated() onCreated} attribute with the specified elements.
   * Elements within the specified iterable cannot be null.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnCreated(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#onCreated() onCreated} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onCreated elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnCreated(Iterable<? extends Method> elements) {
    if (this.onCreated == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#onBound() onBound} attribute with the specified elements.
   * Elements within the specified iterable cannot be null.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnBound(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#onBound() onBound} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBound elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnBound(Iterable<? extends Method> elements) {
    if (this.onBound == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#onViewed() onViewed} attribute with the specified elements.
   * Elements within the specified iterable cannot be null.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#onViewed() onViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#onFirstViewed() onFirstViewed} attribute with the specified elements.
   * Elements within the specified iterable cannot be null.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnFirstViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#onFirstViewed() onFirstViewed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onFirstViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
    if (this.onFirstViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#onInteraction() onInteraction} attribute with the specified elements.
   * Elements within the specified iterable cannot be null.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnInteraction(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#onInteraction() onInteraction} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onInteraction elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnInteraction(Iterable<? extends Method> elements) {
    if (this.onInteraction == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#onLeave() onLeave} attribute with the specified elements.
   * Elements within the specified iterable cannot be null.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnLeave(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#onLeave() onLeave} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onLeave elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnLeave(Iterable<? extends Method> elements) {
    if (this.onLeave == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#onBackPressed() onBackPressed} attribute with the specified elements.
   * Elements within the specified iterable cannot be null.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnBackPressed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#onBackPressed() onBackPressed} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onBackPressed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnBackPressed(Iterable<? extends Method> elements) {
    if (this.onBackPressed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#onRefresh() onRefresh} attribute with the specified elements.
   * Elements within the specified iterable cannot be null.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnRefresh(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#onRefresh() onRefresh} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onRefresh elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnRefresh(Iterable<? extends Method> elements) {
    if (this.onRefresh == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting a non-null value of the {@link CompactDetailTemplate#launchMode() launchMode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for launchMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withLaunchMode(TemplateLaunchMode value) {
    TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
    if (this.launchMode == newValue) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CompactDetailTemplate#cacheSeconds() cacheSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withCacheSeconds(Long value) {
    Long newValue = Objects.requireNonNull(value, "cacheSeconds");
    if (this.cacheSeconds.equals(newValue)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link CompactDetailTemplate#headerText() headerText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderText(TextElement value) {
    if (this.headerText == value) return this;
    TextElement newValue = Objects.requireNonNull(value, "headerText");
    return new ImmutableCompactDetailTemplate(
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
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting a <i>required</i> value of the {@link CompactDetailTemplate#templateData() templateData} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withTemplateData(TemplateDataElement value) {
    if (this.templateData == value) return this;
    TemplateDataElement newValue = Objects.requireNonNull(value, "templateData");
    return new ImmutableCompactDetailTemplate(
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
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        value,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#headerLabel() headerLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderLabel(String value) {
    if (Objects.equals(this.headerLabel, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        value,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#headerButtons() headerButtons} attribute with the specified elements.
   * Elements within the specified array cannot be null; a {@code null} array clears the attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderButtons(ButtonElement... elements) {
    if (elements == null) {
      if (this.headerButtons == null) {
        return this;
      }
      return new ImmutableCompactDetailTemplate(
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
          this.templateData,
          this.backgroundImage,
          this.headerLabel,
          null,
          this.contextMenu,
          this.headerSecondaryText,
          this.headerSecondaryTextLink,
          this.headerTertiaryText,
          this.headerTertiaryTextAccessibilityLabel,
          this.headerIcon,
          this.headerIconAltText,
          this.headerImage,
          this.headerImageAltText,
          this.headerImageDimension,
          this.description,
          this.bookmarkElement,
          this.refinementHeader,
          this.footer,
          this.badge,
          this.button,
          this.text,
          this.playbackMode,
          this.onHeaderIconSelected,
          this.isSmallHeaderCentered,
          this.isBackgroundImageBlurred,
          this.widgets,
          this.playButton,
          this.compactPillNavigator);
    }
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        newValue,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#headerButtons() headerButtons} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of headerButtons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderButtons(Iterable<? extends ButtonElement> elements) {
    if (this.headerButtons == elements) return this;
    List<ButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        newValue,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#contextMenu() contextMenu} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextMenu (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        value,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#headerSecondaryText() headerSecondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerSecondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderSecondaryText(String value) {
    if (Objects.equals(this.headerSecondaryText, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        value,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#headerSecondaryTextLink() headerSecondaryTextLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerSecondaryTextLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderSecondaryTextLink(LinkElement value) {
    if (this.headerSecondaryTextLink == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        value,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#headerTertiaryText() headerTertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerTertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderTertiaryText(String value) {
    if (Objects.equals(this.headerTertiaryText, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        value,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#headerTertiaryTextAccessibilityLabel() headerTertiaryTextAccessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerTertiaryTextAccessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderTertiaryTextAccessibilityLabel(String value) {
    if (Objects.equals(this.headerTertiaryTextAccessibilityLabel, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        value,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#headerIcon() headerIcon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderIcon(String value) {
    if (Objects.equals(this.headerIcon, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        value,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#headerIconAltText() headerIconAltText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerIconAltText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderIconAltText(String value) {
    if (Objects.equals(this.headerIconAltText, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        value,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#headerImage() headerImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderImage(String value) {
    if (Objects.equals(this.headerImage, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        value,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#headerImageAltText() headerImageAltText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerImageAltText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderImageAltText(String value) {
    if (Objects.equals(this.headerImageAltText, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        value,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#headerImageDimension() headerImageDimension} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerImageDimension (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withHeaderImageDimension(String value) {
    if (Objects.equals(this.headerImageDimension, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        value,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#description() description} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withDescription(String value) {
    if (Objects.equals(this.description, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        value,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#bookmarkElement() bookmarkElement} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bookmarkElement (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withBookmarkElement(BookmarkElement value) {
    if (this.bookmarkElement == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        value,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#refinementHeader() refinementHeader} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for refinementHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withRefinementHeader(RefinementHeaderElement value) {
    if (this.refinementHeader == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        value,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#footer() footer} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for footer (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withFooter(String value) {
    if (Objects.equals(this.footer, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        value,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#badge() badge} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withBadge(BadgeElement value) {
    if (this.badge == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        value,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        value,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withText(String value) {
    if (Objects.equals(this.text, value)) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        value,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#playbackMode() playbackMode} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackMode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withPlaybackMode(PlaybackMode value) {
    if (this.playbackMode == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        value,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#onHeaderIconSelected() onHeaderIconSelected} attribute with the specified elements.
   * Elements within the specified iterable cannot be null.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnHeaderIconSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        newValue,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#onHeaderIconSelected() onHeaderIconSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onHeaderIconSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withOnHeaderIconSelected(Iterable<? extends Method> elements) {
    if (this.onHeaderIconSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        newValue,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#isSmallHeaderCentered() isSmallHeaderCentered} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSmallHeaderCentered
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withIsSmallHeaderCentered(boolean value) {
    if (this.isSmallHeaderCentered == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        value,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#isBackgroundImageBlurred() isBackgroundImageBlurred} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isBackgroundImageBlurred
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withIsBackgroundImageBlurred(boolean value) {
    if (this.isBackgroundImageBlurred == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        value,
        this.widgets,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by replacing the {@link CompactDetailTemplate#widgets() widgets} attribute with the specified elements.
   * Elements within the specified array cannot be null; a {@code null} array clears the attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withWidgets(WidgetElement... elements) {
    if (elements == null) {
      if (this.widgets == null) {
        return this;
      }
      return new ImmutableCompactDetailTemplate(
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
          this.templateData,
          this.backgroundImage,
          this.headerLabel,
          this.headerButtons,
          this.contextMenu,
          this.headerSecondaryText,
          this.headerSecondaryTextLink,
          this.headerTertiaryText,
          this.headerTertiaryTextAccessibilityLabel,
          this.headerIcon,
          this.headerIconAltText,
          this.headerImage,
          this.headerImageAltText,
          this.headerImageDimension,
          this.description,
          this.bookmarkElement,
          this.refinementHeader,
          this.footer,
          this.badge,
          this.button,
          this.text,
          this.playbackMode,
          this.onHeaderIconSelected,
          this.isSmallHeaderCentered,
          this.isBackgroundImageBlurred,
          null,
          this.playButton,
          this.compactPillNavigator);
    }
    List<WidgetElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        newValue,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CompactDetailTemplate#widgets() widgets} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of widgets elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCompactDetailTemplate withWidgets(Iterable<? extends WidgetElement> elements) {
    if (this.widgets == elements) return this;
    List<WidgetElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        newValue,
        this.playButton,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#playButton() playButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withPlayButton(ButtonElement value) {
    if (this.playButton == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        value,
        this.compactPillNavigator);
  }

  /**
   * Copy the current immutable object by setting the value of the {@link CompactDetailTemplate#compactPillNavigator() compactPillNavigator} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for compactPillNavigator (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCompactDetailTemplate withCompactPillNavigator(CompactPillNavigatorWidgetElement value) {
    if (this.compactPillNavigator == value) return this;
    return new ImmutableCompactDetailTemplate(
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
        this.templateData,
        this.backgroundImage,
        this.headerLabel,
        this.headerButtons,
        this.contextMenu,
        this.headerSecondaryText,
        this.headerSecondaryTextLink,
        this.headerTertiaryText,
        this.headerTertiaryTextAccessibilityLabel,
        this.headerIcon,
        this.headerIconAltText,
        this.headerImage,
        this.headerImageAltText,
        this.headerImageDimension,
        this.description,
        this.bookmarkElement,
        this.refinementHeader,
        this.footer,
        this.badge,
        this.button,
        this.text,
        this.playbackMode,
        this.onHeaderIconSelected,
        this.isSmallHeaderCentered,
        this.isBackgroundImageBlurred,
        this.widgets,
        this.playButton,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCompactDetailTemplate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCompactDetailTemplate
        && equalsByValue((ImmutableCompactDetailTemplate) another);
  }

  private boolean equalsByValue(ImmutableCompactDetailTemplate another) {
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
        && templateData.equals(another.templateData)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(headerLabel, another.headerLabel)
        && Objects.equals(headerButtons, another.headerButtons)
        && Objects.equals(contextMenu, another.contextMenu)
        && Objects.equals(headerSecondaryText, another.headerSecondaryText)
        && Objects.equals(headerSecondaryTextLink, another.headerSecondaryTextLink)
        && Objects.equals(headerTertiaryText, another.headerTertiaryText)
        && Objects.equals(headerTertiaryTextAccessibilityLabel, another.headerTertiaryTextAccessibilityLabel)
        && Objects.equals(headerIcon, another.headerIcon)
        && Objects.equals(headerIconAltText, another.headerIconAltText)
        && Objects.equals(headerImage, another.headerImage)
        && Objects.equals(headerImageAltText, another.headerImageAltText)
        && Objects.equals(headerImageDimension, another.headerImageDimension)
        && Objects.equals(description, another.description)
        && Objects.equals(bookmarkElement, another.bookmarkElement)
        && Objects.equals(refinementHeader, another.refinementHeader)
        && Objects.equals(footer, another.footer)
        && Objects.equals(badge, another.badge)
        && Objects.equals(button, another.button)
        && Objects.equals(text, another.text)
        && Objects.equals(playbackMode, another.playbackMode)
        && onHeaderIconSelected.equals(another.onHeaderIconSelected)
        && isSmallHeaderCentered == another.isSmallHeaderCentered
        && isBackgroundImageBlurred == another.isBackgroundImageBlurred
        && Objects.equals(widgets, another.widgets)
        && Objects.equals(playButton, another.playButton)
        && Objects.equals(compactPillNavigator, another.compactPillNavigator);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code headerText}, {@code templateData}, {@code backgroundImage}, {@code headerLabel}, {@code headerButtons}, {@code contextMenu}, {@code headerSecondaryText}, {@code headerSecondaryTextLink}, {@code headerTertiaryText}, {@code headerTertiaryTextAccessibilityLabel}, {@code headerIcon}, {@code headerIconAltText}, {@code headerImage}, {@code headerImageAltText}, {@code headerImageDimension}, {@code description}, {@code bookmarkElement}, {@code refinementHeader}, {@code footer}, {@code badge}, {@code button}, {@code text}, {@code playbackMode}, {@code onHeaderIconSelected}, {@code isSmallHeaderCentered}, {@code isBackgroundImageBlurred}, {@code widgets}, {@code playButton}, {@code compactPillNavigator}.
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
    h += (h << 5) + headerText.hashCode();
    h += (h << 5) + templateData.hashCode();
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(headerLabel);
    h += (h << 5) + Objects.hashCode(headerButtons);
    h += (h << 5) + Objects.hashCode(contextMenu);
    h += (h << 5) + Objects.hashCode(headerSecondaryText);
    h += (h << 5) + Objects.hashCode(headerSecondaryTextLink);
    h += (h << 5) + Objects.hashCode(headerTertiaryText);
    h += (h << 5) + Objects.hashCode(headerTertiaryTextAccessibilityLabel);
    h += (h << 5) + Objects.hashCode(headerIcon);
    h += (h << 5) + Objects.hashCode(headerIconAltText);
    h += (h << 5) + Objects.hashCode(headerImage);
    h += (h << 5) + Objects.hashCode(headerImageAltText);
    h += (h << 5) + Objects.hashCode(headerImageDimension);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + Objects.hashCode(bookmarkElement);
    h += (h << 5) + Objects.hashCode(refinementHeader);
    h += (h << 5) + Objects.hashCode(footer);
    h += (h << 5) + Objects.hashCode(badge);
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(text);
    h += (h << 5) + Objects.hashCode(playbackMode);
    h += (h << 5) + onHeaderIconSelected.hashCode();
    h += (h << 5) + Boolean.hashCode(isSmallHeaderCentered);
    h += (h << 5) + Boolean.hashCode(isBackgroundImageBlurred);
    h += (h << 5) + Objects.hashCode(widgets);
    h += (h << 5) + Objects.hashCode(playButton);
    h += (h << 5) + Objects.hashCode(compactPillNavigator);
    return h;
  }

  /**
   * Prints the immutable value {@code CompactDetailTemplate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CompactDetailTemplate{"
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
        + ", headerText=" + headerText
        + ", templateData=" + templateData
        + ", backgroundImage=" + backgroundImage
        + ", headerLabel=" + headerLabel
        + ", headerButtons=" + headerButtons
        + ", contextMenu=" + contextMenu
        + ", headerSecondaryText=" + headerSecondaryText
        + ", headerSecondaryTextLink=" + headerSecondaryTextLink
        + ", headerTertiaryText=" + headerTertiaryText
        + ", headerTertiaryTextAccessibilityLabel=" + headerTertiaryTextAccessibilityLabel
        + ", headerIcon=" + headerIcon
        + ", headerIconAltText=" + headerIconAltText
        + ", headerImage=" + headerImage
        + ", headerImageAltText=" + headerImageAltText
        + ", headerImageDimension=" + headerImageDimension
        + ", description=" + description
        + ", bookmarkElement=" + bookmarkElement
        + ", refinementHeader=" + refinementHeader
        + ", footer=" + footer
        + ", badge=" + badge
        + ", button=" + button
        + ", text=" + text
        + ", playbackMode=" + playbackMode
        + ", onHeaderIconSelected=" + onHeaderIconSelected
        + ", isSmallHeaderCentered=" + isSmallHeaderCentered
        + ", isBackgroundImageBlurred=" + isBackgroundImageBlurred
        + ", widgets=" + widgets
        + ", playButton=" + playButton
        + ", compactPillNavigator=" + compactPillNavigator
        + "}";
  }

  /**
   * Used by Jackson: copies the values bound into a {@link Json} structure into a new instance.
   * @param json The bound JSON structure
   * @return An immutable instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCompactDetailTemplate fromJson(Json json) {
    ImmutableCompactDetailTemplate.Builder builder = ImmutableCompactDetailTemplate.builder();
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
    if (json._templateData != null) {
      builder.templateData(json._templateData);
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
    if (json._headerTertiaryTextAccessibilityLabel != null) {
      builder.headerTertiaryTextAccessibilityLabel(json._headerTertiaryTextAccessibilityLabel);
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
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._bookmarkElement != null) {
      builder.bookmarkElement(json._bookmarkElement);
    }
    if (json._refinementHeader != null) {
      builder.refinementHeader(json._refinementHeader);
    }
    if (json._footer != null) {
      builder.footer(json._footer);
    }
    if (json._badge != null) {
      builder.badge(json._badge);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._playbackMode != null) {
      builder.playbackMode(json._playbackMode);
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
    if (json._widgets != null) {
      builder.addAllWidgets(json._widgets);
    }
    if (json._playButton != null) {
      builder.playButton(json._playButton);
    }
    if (json._compactPillNavigator != null) {
      builder.compactPillNavigator(json._compactPillNavigator);
    }
    return builder.build();
  }

  /**
   * Mutable structure that Jackson fills through its setters before {@link #fromJson(Json)} turns it into an
   * immutable instance. Its attribute accessors are not supported.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "CompactDetailTemplate", generator = "Immutables")
  public static final class Json extends CompactDetailTemplate {
    @JsonIgnore String _id;
    @JsonIgnore List<Method> _onCreated = Collections.emptyList();
    @JsonIgnore boolean onCreatedIsSet;
    @JsonIgnore List<Method> _onBound = Collections.emptyList();
    @JsonIgnore boolean onBoundIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onFirstViewed = Collections.emptyList();
    @JsonIgnore boolean onFirstViewedIsSet;
    @JsonIgnore List<Method> _onInteraction = Collections.emptyList();
    @JsonIgnore boolean onInteractionIsSet;
    @JsonIgnore List<Method> _onLeave = Collections.emptyList();
    @JsonIgnore boolean onLeaveIsSet;
    @JsonIgnore List<Method> _onBackPressed = Collections.emptyList();
    @JsonIgnore boolean onBackPressedIsSet;
    @JsonIgnore List<Method> _onRefresh = Collections.emptyList();
    @JsonIgnore boolean onRefreshIsSet;
    @JsonIgnore TemplateLaunchMode _launchMode;
    @JsonIgnore Long _cacheSeconds;
    @JsonIgnore TextElement _headerText;
    @JsonIgnore TemplateDataElement _templateData;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _headerLabel;
    @JsonIgnore List<ButtonElement> _headerButtons = null;
    @JsonIgnore ContextMenuElement _contextMenu;
    @JsonIgnore String _headerSecondaryText;
    @JsonIgnore LinkElement _headerSecondaryTextLink;
    @JsonIgnore String _headerTertiaryText;
    @JsonIgnore String _headerTertiaryTextAccessibilityLabel;
    @JsonIgnore String _headerIcon;
    @JsonIgnore String _headerIconAltText;
    @JsonIgnore String _headerImage;
    @JsonIgnore String _headerImageAltText;
    @JsonIgnore String _headerImageDimension;
    @JsonIgnore String _description;
    @JsonIgnore BookmarkElement _bookmarkElement;
    @JsonIgnore RefinementHeaderElement _refinementHeader;
    @JsonIgnore String _footer;
    @JsonIgnore BadgeElement _badge;
    @JsonIgnore ButtonElement _button;
    @JsonIgnore String _text;
    @JsonIgnore PlaybackMode _playbackMode;
    @JsonIgnore List<Method> _onHeaderIconSelected = Collections.emptyList();
    @JsonIgnore boolean onHeaderIconSelectedIsSet;
    @JsonIgnore boolean _isSmallHeaderCentered;
    @JsonIgnore boolean isSmallHeaderCenteredIsSet;
    @JsonIgnore boolean _isBackgroundImageBlurred;
    @JsonIgnore boolean isBackgroundImageBlurredIsSet;
    @JsonIgnore List<WidgetElement> _widgets = null;
    @JsonIgnore ButtonElement _playButton;
    @JsonIgnore CompactPillNavigatorWidgetElement _compactPillNavigator;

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

    @JsonProperty(required = true, value = "templateData")
    public void setTemplateData(TemplateDataElement templateData) {
      this._templateData = templateData;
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

    @JsonProperty("headerTertiaryTextAccessibilityLabel")
    public void setHeaderTertiaryTextAccessibilityLabel(String headerTertiaryTextAccessibilityLabel) {
      this._headerTertiaryTextAccessibilityLabel = headerTertiaryTextAccessibilityLabel;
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

    @JsonProperty("description")
    public void setDescription(String description) {
      this._description = description;
    }

    @JsonProperty("bookmarkElement")
    public void setBookmarkElement(BookmarkElement bookmarkElement) {
      this._bookmarkElement = bookmarkElement;
    }

    @JsonProperty("refinementHeader")
    public void setRefinementHeader(RefinementHeaderElement refinementHeader) {
      this._refinementHeader = refinementHeader;
    }

    @JsonProperty("footer")
    public void setFooter(String footer) {
      this._footer = footer;
    }

    @JsonProperty("badge")
    public void setBadge(BadgeElement badge) {
      this._badge = badge;
    }

    @JsonProperty("button")
    public void setButton(ButtonElement button) {
      this._button = button;
    }

    @JsonProperty("text")
    public void setText(String text) {
      this._text = text;
    }

    @JsonProperty("playbackMode")
    public void setPlaybackMode(PlaybackMode playbackMode) {
      this._playbackMode = playbackMode;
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

    @JsonProperty("widgets")
    public void setWidgets(List<WidgetElement> widgets) {
      this._widgets = widgets;
    }

    @JsonProperty("playButton")
    public void setPlayButton(ButtonElement playButton) {
      this._playButton = playButton;
    }

    @JsonProperty("compactPillNavigator")
    public void setCompactPillNavigator(CompactPillNavigatorWidgetElement compactPillNavigator) {
      this._compactPillNavigator = compactPillNavigator;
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
    public TextElement headerText() { throw new UnsupportedOperationException(); }
    @Override
    public TemplateDataElement templateData() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String headerLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<ButtonElement> headerButtons() { throw new UnsupportedOperationException(); }
    @Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }
    @Override
    public String headerSecondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement headerSecondaryTextLink() { throw new UnsupportedOperationException(); }
    @Override
    public String headerTertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String headerTertiaryTextAccessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String headerIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String headerIconAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String headerImage() { throw new UnsupportedOperationException(); }
    @Override
    public String headerImageAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String headerImageDimension() { throw new UnsupportedOperationException(); }
    @Override
    public String description() { throw new UnsupportedOperationException(); }
    @Override
    public BookmarkElement bookmarkElement() { throw new UnsupportedOperationException(); }
    @Override
    public RefinementHeaderElement refinementHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String footer() { throw new UnsupportedOperationException(); }
    @Override
    public BadgeElement badge() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement button() { throw new UnsupportedOperationException(); }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackMode playbackMode() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onHeaderIconSelected() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isSmallHeaderCentered() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isBackgroundImageBlurred() { throw new UnsupportedOperationException(); }
    @Override
    public List<WidgetElement> widgets() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement playButton() { throw new UnsupportedOperationException(); }
    @Override
    public CompactPillNavigatorWidgetElement compactPillNavigator() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable copy of a {@link CompactDetailTemplate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CompactDetailTemplate instance
   */
  public static ImmutableCompactDetailTemplate copyOf(CompactDetailTemplate instance) {
    if (instance instanceof ImmutableCompactDetailTemplate) {
      return (ImmutableCompactDetailTemplate) instance;
    }
    return ImmutableCompactDetailTemplate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCompactDetailTemplate ImmutableCompactDetailTemplate}.
   * <pre>
   * ImmutableCompactDetailTemplate.builder()
   *    .id(String | null) // nullable {@link CompactDetailTemplate#id() id}
   *    .addOnCreated|addAllOnCreated(Method) // {@link CompactDetailTemplate#onCreated() onCreated} elements
   *    .addOnBound|addAllOnBound(Method) // {@link CompactDetailTemplate#onBound() onBound} elements
   *    .addOnViewed|addAllOnViewed(Method) // {@link CompactDetailTemplate#onViewed() onViewed} elements
   *    .addOnFirstViewed|addAllOnFirstViewed(Method) // {@link CompactDetailTemplate#onFirstViewed() onFirstViewed} elements
   *    .addOnInteraction|addAllOnInteraction(Method) // {@link CompactDetailTemplate#onInteraction() onInteraction} elements
   *    .addOnLeave|addAllOnLeave(Method) // {@link CompactDetailTemplate#onLeave() onLeave} elements
   *    .addOnBackPressed|addAllOnBackPressed(Method) // {@link CompactDetailTemplate#onBackPressed() onBackPressed} elements
   *    .addOnRefresh|addAllOnRefresh(Method) // {@link CompactDetailTemplate#onRefresh() onRefresh} elements
   *    .launchMode(TemplateLaunchMode) // optional {@link CompactDetailTemplate#launchMode() launchMode}
   *    .cacheSeconds(Long) // optional {@link CompactDetailTemplate#cacheSeconds() cacheSeconds}
   *    .headerText(TextElement) // required {@link CompactDetailTemplate#headerText() headerText}
   *    .templateData(TemplateDataElement) // required {@link CompactDetailTemplate#templateData() templateData}
   *    .backgroundImage(String | null) // nullable {@link CompactDetailTemplate#backgroundImage() backgroundImage}
   *    .headerLabel(String | null) // nullable {@link CompactDetailTemplate#headerLabel() headerLabel}
   *    .addHeaderButtons|addAllHeaderButtons(ButtonElement) // {@link CompactDetailTemplate#headerButtons() headerButtons} elements
   *    .contextMenu(ContextMenuElement | null) // nullable {@link CompactDetailTemplate#contextMenu() contextMenu}
   *    .headerSecondaryText(String | null) // nullable {@link CompactDetailTemplate#headerSecondaryText() headerSecondaryText}
   *    .headerSecondaryTextLink(LinkElement | null) // nullable {@link CompactDetailTemplate#headerSecondaryTextLink() headerSecondaryTextLink}
   *    .headerTertiaryText(String | null) // nullable {@link CompactDetailTemplate#headerTertiaryText() headerTertiaryText}
   *    .headerTertiaryTextAccessibilityLabel(String | null) // nullable {@link CompactDetailTemplate#headerTertiaryTextAccessibilityLabel() headerTertiaryTextAccessibilityLabel}
   *    .headerIcon(String | null) // nullable {@link CompactDetailTemplate#headerIcon() headerIcon}
   *    .headerIconAltText(String | null) // nullable {@link CompactDetailTemplate#headerIconAltText() headerIconAltText}
   *    .headerImage(String | null) // nullable {@link CompactDetailTemplate#headerImage() headerImage}
   *    .headerImageAltText(String | null) // nullable {@link CompactDetailTemplate#headerImageAltText() headerImageAltText}
   *    .headerImageDimension(String | null) // nullable {@link CompactDetailTemplate#headerImageDimension() headerImageDimension}
   *    .description(String | null) // nullable {@link CompactDetailTemplate#description() description}
   *    .bookmarkElement(BookmarkElement | null) // nullable {@link CompactDetailTemplate#bookmarkElement() bookmarkElement}
   *    .refinementHeader(RefinementHeaderElement | null) // nullable {@link CompactDetailTemplate#refinementHeader() refinementHeader}
   *    .footer(String | null) // nullable {@link CompactDetailTemplate#footer() footer}
   *    .badge(BadgeElement | null) // nullable {@link CompactDetailTemplate#badge() badge}
   *    .button(ButtonElement | null) // nullable {@link CompactDetailTemplate#button() button}
   *    .text(String | null) // nullable {@link CompactDetailTemplate#text() text}
   *    .playbackMode(PlaybackMode | null) // nullable {@link CompactDetailTemplate#playbackMode() playbackMode}
   *    .addOnHeaderIconSelected|addAllOnHeaderIconSelected(Method) // {@link CompactDetailTemplate#onHeaderIconSelected() onHeaderIconSelected} elements
   *    .isSmallHeaderCentered(boolean) // optional {@link CompactDetailTemplate#isSmallHeaderCentered() isSmallHeaderCentered}
   *    .isBackgroundImageBlurred(boolean) // optional {@link CompactDetailTemplate#isBackgroundImageBlurred() isBackgroundImageBlurred}
   *    .addWidgets|addAllWidgets(WidgetElement) // {@link CompactDetailTemplate#widgets() widgets} elements
   *    .playButton(ButtonElement | null) // nullable {@link CompactDetailTemplate#playButton() playButton}
   *    .compactPillNavigator(CompactPillNavigatorWidgetElement | null) // nullable {@link CompactDetailTemplate#compactPillNavigator() compactPillNavigator}
   *    .build();
   * </pre>
   * @return A new ImmutableCompactDetailTemplate builder
   */
  public static ImmutableCompactDetailTemplate.Builder builder() {
    return new ImmutableCompactDetailTemplate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCompactDetailTemplate ImmutableCompactDetailTemplate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CompactDetailTemplate", generator = "Immutables")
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
    private TemplateDataElement templateData;
    private String backgroundImage;
    private String headerLabel;
    private List<ButtonElement> headerButtons = null;
    private ContextMenuElement contextMenu;
    private String headerSecondaryText;
    private LinkElement headerSecondaryTextLink;
    private String headerTertiaryText;
    private String headerTertiaryTextAccessibilityLabel;
    private String headerIcon;
    private String headerIconAltText;
    private String headerImage;
    private String headerImageAltText;
    private String headerImageDimension;
    private String description;
    private BookmarkElement bookmarkElement;
    private RefinementHeaderElement refinementHeader;
    private String footer;
    private BadgeElement badge;
    private ButtonElement button;
    private String text;
    private PlaybackMode playbackMode;
    private List<Method> onHeaderIconSelected = new ArrayList<Method>();
    private boolean isSmallHeaderCentered;
    private boolean isBackgroundImageBlurred;
    private List<WidgetElement> widgets = null;
    private ButtonElement playButton;
    private CompactPillNavigatorWidgetElement compactPillNavigator;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CompactDetailTemplate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CompactDetailTemplate instance) {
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
      // Each bit marks a Template attribute already copied, so it is not copied twice.
      long bits = 0;
      if (object instanceof CompactDetailTemplate) {
        CompactDetailTemplate instance = (CompactDetailTemplate) object;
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
        List<WidgetElement> widgetsValue = instance.widgets();
        if (widgetsValue != null) {
          addAllWidgets(widgetsValue);
        }
        addAllOnFirstViewed(instance.onFirstViewed());
        isBackgroundImageBlurred(instance.isBackgroundImageBlurred());
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        String headerImageValue = instance.headerImage();
        if (headerImageValue != null) {
          headerImage(headerImageValue);
        }
        cacheSeconds(instance.cacheSeconds());
        PlaybackMode playbackModeValue = instance.playbackMode();
        if (playbackModeValue != null) {
          playbackMode(playbackModeValue);
        }
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        String textValue = instance.text();
        if (textValue != null) {
          text(textValue);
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
        String headerTertiaryTextAccessibilityLabelValue = instance.headerTertiaryTextAccessibilityLabel();
        if (headerTertiaryTextAccessibilityLabelValue != null) {
          headerTertiaryTextAccessibilityLabel(headerTertiaryTextAccessibilityLabelValue);
        }
        addAllOnBackPressed(instance.onBackPressed());
        CompactPillNavigatorWidgetElement compactPillNavigatorValue = instance.compactPillNavigator();
        if (compactPillNavigatorValue != null) {
          compactPillNavigator(compactPillNavigatorValue);
        }
        addAllOnRefresh(instance.onRefresh());
        String headerImageDimensionValue = instance.headerImageDimension();
        if (headerImageDimensionValue != null) {
          headerImageDimension(headerImageDimensionValue);
        }
        String headerLabelValue = instance.headerLabel();
        if (headerLabelValue != null) {
          headerLabel(headerLabelValue);
        }
        String headerImageAltTextValue = instance.headerImageAltText();
        if (headerImageAltTextValue != null) {
          headerImageAltText(headerImageAltTextValue);
        }
        ButtonElement playButtonValue = instance.playButton();
        if (playButtonValue != null) {
          playButton(playButtonValue);
        }
        BadgeElement badgeValue = instance.badge();
        if (badgeValue != null) {
          badge(badgeValue);
        }
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        launchMode(instance.launchMode());
        BookmarkElement bookmarkElementValue = instance.bookmarkElement();
        if (bookmarkElementValue != null) {
          bookmarkElement(bookmarkElementValue);
        }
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
        bits |= 0x7FFL;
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
          String idValue = instance.id();
          if (idValue != null) {
            id(idValue);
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
     * Initializes the value for the {@link CompactDetailTemplate#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link CompactDetailTemplate#onCreated() onCreated} list.
     * @param element A onCreated element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnCreated(Method element) {
      this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
      optBits |= OPT_BIT_ON_CREATED;
      return this;
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onCreated() onCreated} list.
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
     * Sets or replaces all elements for {@link CompactDetailTemplate#onCreated() onCreated} list.
     * @param elements An iterable of onCreated elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCreated")
    public final Builder onCreated(Iterable<? extends Method> elements) {
      this.onCreated.clear();
      return addAllOnCreated(elements);
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onCreated() onCreated} list.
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
     * Adds one element to {@link CompactDetailTemplate#onBound() onBound} list.
     * @param element A onBound element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBound(Method element) {
      this.onBound.add(Objects.requireNonNull(element, "onBound element"));
      optBits |= OPT_BIT_ON_BOUND;
      return this;
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onBound() onBound} list.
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
     * Sets or replaces all elements for {@link CompactDetailTemplate#onBound() onBound} list.
     * @param elements An iterable of onBound elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBound")
    public final Builder onBound(Iterable<? extends Method> elements) {
      this.onBound.clear();
      return addAllOnBound(elements);
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onBound() onBound} list.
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
     * Adds one element to {@link CompactDetailTemplate#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link CompactDetailTemplate#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onViewed() onViewed} list.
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
     * Adds one element to {@link CompactDetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param element A onFirstViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnFirstViewed(Method element) {
      this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
      optBits |= OPT_BIT_ON_FIRST_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onFirstViewed() onFirstViewed} list.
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
     * Sets or replaces all elements for {@link CompactDetailTemplate#onFirstViewed() onFirstViewed} list.
     * @param elements An iterable of onFirstViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onFirstViewed")
    public final Builder onFirstViewed(Iterable<? extends Method> elements) {
      this.onFirstViewed.clear();
      return addAllOnFirstViewed(elements);
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onFirstViewed() onFirstViewed} list.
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
     * Adds one element to {@link CompactDetailTemplate#onInteraction() onInteraction} list.
     * @param element A onInteraction element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnInteraction(Method element) {
      this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
      optBits |= OPT_BIT_ON_INTERACTION;
      return this;
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onInteraction() onInteraction} list.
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
     * Sets or replaces all elements for {@link CompactDetailTemplate#onInteraction() onInteraction} list.
     * @param elements An iterable of onInteraction elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onInteraction")
    public final Builder onInteraction(Iterable<? extends Method> elements) {
      this.onInteraction.clear();
      return addAllOnInteraction(elements);
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onInteraction() onInteraction} list.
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
     * Adds one element to {@link CompactDetailTemplate#onLeave() onLeave} list.
     * @param element A onLeave element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnLeave(Method element) {
      this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
      optBits |= OPT_BIT_ON_LEAVE;
      return this;
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onLeave() onLeave} list.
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
     * Sets or replaces all elements for {@link CompactDetailTemplate#onLeave() onLeave} list.
     * @param elements An iterable of onLeave elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onLeave")
    public final Builder onLeave(Iterable<? extends Method> elements) {
      this.onLeave.clear();
      return addAllOnLeave(elements);
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onLeave() onLeave} list.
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
     * Adds one element to {@link CompactDetailTemplate#onBackPressed() onBackPressed} list.
     * @param element A onBackPressed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnBackPressed(Method element) {
      this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
      optBits |= OPT_BIT_ON_BACK_PRESSED;
      return this;
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onBackPressed() onBackPressed} list.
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
     * Sets or replaces all elements for {@link CompactDetailTemplate#onBackPressed() onBackPressed} list.
     * @param elements An iterable of onBackPressed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onBackPressed")
    public final Builder onBackPressed(Iterable<? extends Method> elements) {
      this.onBackPressed.clear();
      return addAllOnBackPressed(elements);
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onBackPressed() onBackPressed} list.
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
     * Adds one element to {@link CompactDetailTemplate#onRefresh() onRefresh} list.
     * @param element A onRefresh element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnRefresh(Method element) {
      this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
      optBits |= OPT_BIT_ON_REFRESH;
      return this;
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onRefresh() onRefresh} list.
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
     * Sets or replaces all elements for {@link CompactDetailTemplate#onRefresh() onRefresh} list.
     * @param elements An iterable of onRefresh elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onRefresh")
    public final Builder onRefresh(Iterable<? extends Method> elements) {
      this.onRefresh.clear();
      return addAllOnRefresh(elements);
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onRefresh() onRefresh} list.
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
     * Initializes the value for the {@link CompactDetailTemplate#launchMode() launchMode} attribute.
     * @param launchMode The value for launchMode (cannot be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("launchMode")
    public final Builder launchMode(TemplateLaunchMode launchMode) {
      this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#cacheSeconds() cacheSeconds} attribute.
     * @param cacheSeconds The value for cacheSeconds (cannot be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheSeconds")
    public final Builder cacheSeconds(Long cacheSeconds) {
      this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
      return this;
    }

    /**
     * Initializes the required attribute {@link CompactDetailTemplate#headerText() headerText}.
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
     * Initializes the required attribute {@link CompactDetailTemplate#templateData() templateData}.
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
     * Initializes the value for the {@link CompactDetailTemplate#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#headerLabel() headerLabel} attribute.
     * @param headerLabel The value for headerLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerLabel")
    public final Builder headerLabel(String headerLabel) {
      this.headerLabel = headerLabel;
      return this;
    }

    /**
     * Adds one element to {@link CompactDetailTemplate#headerButtons() headerButtons} list.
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
     * Adds elements to {@link CompactDetailTemplate#headerButtons() headerButtons} list.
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
     * Sets or replaces all elements for {@link CompactDetailTemplate#headerButtons() headerButtons} list.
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
     * Adds elements to {@link CompactDetailTemplate#headerButtons() headerButtons} list.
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
     * Initializes the value for the {@link CompactDetailTemplate#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#headerSecondaryText() headerSecondaryText} attribute.
     * @param headerSecondaryText The value for headerSecondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerSecondaryText")
    public final Builder headerSecondaryText(String headerSecondaryText) {
      this.headerSecondaryText = headerSecondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#headerSecondaryTextLink() headerSecondaryTextLink} attribute.
     * @param headerSecondaryTextLink The value for headerSecondaryTextLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerSecondaryTextLink")
    public final Builder headerSecondaryTextLink(LinkElement headerSecondaryTextLink) {
      this.headerSecondaryTextLink = headerSecondaryTextLink;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#headerTertiaryText() headerTertiaryText} attribute.
     * @param headerTertiaryText The value for headerTertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerTertiaryText")
    public final Builder headerTertiaryText(String headerTertiaryText) {
      this.headerTertiaryText = headerTertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#headerTertiaryTextAccessibilityLabel() headerTertiaryTextAccessibilityLabel} attribute.
     * @param headerTertiaryTextAccessibilityLabel The value for headerTertiaryTextAccessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerTertiaryTextAccessibilityLabel")
    public final Builder headerTertiaryTextAccessibilityLabel(String headerTertiaryTextAccessibilityLabel) {
      this.headerTertiaryTextAccessibilityLabel = headerTertiaryTextAccessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#headerIcon() headerIcon} attribute.
     * @param headerIcon The value for headerIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerIcon")
    public final Builder headerIcon(String headerIcon) {
      this.headerIcon = headerIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#headerIconAltText() headerIconAltText} attribute.
     * @param headerIconAltText The value for headerIconAltText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerIconAltText")
    public final Builder headerIconAltText(String headerIconAltText) {
      this.headerIconAltText = headerIconAltText;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#headerImage() headerImage} attribute.
     * @param headerImage The value for headerImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImage")
    public final Builder headerImage(String headerImage) {
      this.headerImage = headerImage;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#headerImageAltText() headerImageAltText} attribute.
     * @param headerImageAltText The value for headerImageAltText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImageAltText")
    public final Builder headerImageAltText(String headerImageAltText) {
      this.headerImageAltText = headerImageAltText;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#headerImageDimension() headerImageDimension} attribute.
     * @param headerImageDimension The value for headerImageDimension (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerImageDimension")
    public final Builder headerImageDimension(String headerImageDimension) {
      this.headerImageDimension = headerImageDimension;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#description() description} attribute.
     * @param description The value for description (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#bookmarkElement() bookmarkElement} attribute.
     * @param bookmarkElement The value for bookmarkElement (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bookmarkElement")
    public final Builder bookmarkElement(BookmarkElement bookmarkElement) {
      this.bookmarkElement = bookmarkElement;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#refinementHeader() refinementHeader} attribute.
     * @param refinementHeader The value for refinementHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("refinementHeader")
    public final Builder refinementHeader(RefinementHeaderElement refinementHeader) {
      this.refinementHeader = refinementHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#footer() footer} attribute.
     * @param footer The value for footer (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("footer")
    public final Builder footer(String footer) {
      this.footer = footer;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#badge() badge} attribute.
     * @param badge The value for badge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badge")
    public final Builder badge(BadgeElement badge) {
      this.badge = badge;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#text() text} attribute.
     * @param text The value for text (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("text")
    public final Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#playbackMode() playbackMode} attribute.
     * @param playbackMode The value for playbackMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackMode")
    public final Builder playbackMode(PlaybackMode playbackMode) {
      this.playbackMode = playbackMode;
      return this;
    }

    /**
     * Adds one element to {@link CompactDetailTemplate#onHeaderIconSelected() onHeaderIconSelected} list.
     * @param element A onHeaderIconSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnHeaderIconSelected(Method element) {
      this.onHeaderIconSelected.add(Objects.requireNonNull(element, "onHeaderIconSelected element"));
      optBits |= OPT_BIT_ON_HEADER_ICON_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onHeaderIconSelected() onHeaderIconSelected} list.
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
     * Sets or replaces all elements for {@link CompactDetailTemplate#onHeaderIconSelected() onHeaderIconSelected} list.
     * @param elements An iterable of onHeaderIconSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onHeaderIconSelected")
    public final Builder onHeaderIconSelected(Iterable<? extends Method> elements) {
      this.onHeaderIconSelected.clear();
      return addAllOnHeaderIconSelected(elements);
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#onHeaderIconSelected() onHeaderIconSelected} list.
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
     * Initializes the value for the {@link CompactDetailTemplate#isSmallHeaderCentered() isSmallHeaderCentered} attribute.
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
     * Initializes the value for the {@link CompactDetailTemplate#isBackgroundImageBlurred() isBackgroundImageBlurred} attribute.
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
     * Adds one element to {@link CompactDetailTemplate#widgets() widgets} list.
     * @param element A widgets element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement element) {
      if (this.widgets == null) {
        this.widgets = new ArrayList<WidgetElement>();
      }
      this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      return this;
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#widgets() widgets} list.
     * @param elements An array of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWidgets(WidgetElement... elements) {
      if (this.widgets == null) {
        this.widgets = new ArrayList<WidgetElement>();
      }
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link CompactDetailTemplate#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgets")
    public final Builder widgets(Iterable<? extends WidgetElement> elements) {
      if (elements == null) {
        this.widgets = null;
        return this;
      }
      this.widgets = new ArrayList<WidgetElement>();
      return addAllWidgets(elements);
    }

    /**
     * Adds elements to {@link CompactDetailTemplate#widgets() widgets} list.
     * @param elements An iterable of widgets elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWidgets(Iterable<? extends WidgetElement> elements) {
      Objects.requireNonNull(elements, "widgets element");
      if (this.widgets == null) {
        this.widgets = new ArrayList<WidgetElement>();
      }
      for (WidgetElement element : elements) {
        this.widgets.add(Objects.requireNonNull(element, "widgets element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#playButton() playButton} attribute.
     * @param playButton The value for playButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playButton")
    public final Builder playButton(ButtonElement playButton) {
      this.playButton = playButton;
      return this;
    }

    /**
     * Initializes the value for the {@link CompactDetailTemplate#compactPillNavigator() compactPillNavigator} attribute.
     * @param compactPillNavigator The value for compactPillNavigator (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("compactPillNavigator")
    public final Builder compactPillNavigator(CompactPillNavigatorWidgetElement compactPillNavigator) {
      this.compactPillNavigator = compactPillNavigator;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCompactDetailTemplate ImmutableCompactDetailTemplate}.
     * @return An immutable instance of CompactDetailTemplate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCompactDetailTemplate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCompactDetailTemplate(this);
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
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_HEADER_TEXT) != 0) attributes.add("headerText");
      if ((initBits & INIT_BIT_TEMPLATE_DATA) != 0) attributes.add("templateData");
      return "Cannot build CompactDetailTemplate, some of required attributes are not set " + attributes;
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
