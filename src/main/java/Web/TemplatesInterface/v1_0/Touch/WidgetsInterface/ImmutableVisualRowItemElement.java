package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import StorageInterface.v1_0.StorageObserver;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;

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

@Generated(from = "VisualRowItemElement", generator = "Immutables")
public final class ImmutableVisualRowItemElement
    extends VisualRowItemElement
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "VisualRowItemElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {}

    private byte shouldScrollToBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldScrollTo;

    public boolean shouldScrollTo() {
      if (shouldScrollToBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldScrollToBuildStage == STAGE_UNINITIALIZED) {
        shouldScrollToBuildStage = STAGE_INITIALIZING;
        this.shouldScrollTo = ImmutableVisualRowItemElement.super.shouldScrollTo();
        shouldScrollToBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldScrollTo;
    }

    public void shouldScrollTo(boolean shouldScrollTo) {
      this.shouldScrollTo = shouldScrollTo;
      shouldScrollToBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldFocusBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldFocus;

    public boolean shouldFocus() {
      if (shouldFocusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldFocusBuildStage == STAGE_UNINITIALIZED) {
        shouldFocusBuildStage = STAGE_INITIALIZING;
        this.shouldFocus = ImmutableVisualRowItemElement.super.shouldFocus();
        shouldFocusBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldFocus;
    }

    public void shouldFocus(boolean shouldFocus) {
      this.shouldFocus = shouldFocus;
      shouldFocusBuildStage = STAGE_INITIALIZED;
    }

    private byte badgesBuildStage = STAGE_UNINITIALIZED;
    private List<String> badges;

    public List<String> badges() {
      if (badgesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (badgesBuildStage == STAGE_UNINITIALIZED) {
        badgesBuildStage = STAGE_INITIALIZING;
        this.badges = createUnmodifiableList(false, createSafeList(ImmutableVisualRowItemElement.super.badges(), true, false));
        badgesBuildStage = STAGE_INITIALIZED;
      }
      return this.badges;
    }

    public void badges(List<String> badges) {
      this.badges = badges;
      badgesBuildStage = STAGE_INITIALIZED;
    }

    private byte primaryBadgesBuildStage = STAGE_UNINITIALIZED;
    private List<String> primaryBadges;

    public List<String> primaryBadges() {
      if (primaryBadgesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (primaryBadgesBuildStage == STAGE_UNINITIALIZED) {
        primaryBadgesBuildStage = STAGE_INITIALIZING;
        this.primaryBadges = createUnmodifiableList(false, createSafeList(ImmutableVisualRowItemElement.super.primaryBadges(), true, false));
        primaryBadgesBuildStage = STAGE_INITIALIZED;
      }
      return this.primaryBadges;
    }

    public void primaryBadges(List<String> primaryBadges) {
      this.primaryBadges = primaryBadges;
      primaryBadgesBuildStage = STAGE_INITIALIZED;
    }

    private byte secondaryBadgesBuildStage = STAGE_UNINITIALIZED;
    private List<String> secondaryBadges;

    public List<String> secondaryBadges() {
      if (secondaryBadgesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (secondaryBadgesBuildStage == STAGE_UNINITIALIZED) {
        secondaryBadgesBuildStage = STAGE_INITIALIZING;
        this.secondaryBadges = createUnmodifiableList(false, createSafeList(ImmutableVisualRowItemElement.super.secondaryBadges(), true, false));
        secondaryBadgesBuildStage = STAGE_INITIALIZED;
      }
      return this.secondaryBadges;
    }

    public void secondaryBadges(List<String> secondaryBadges) {
      this.secondaryBadges = secondaryBadges;
      secondaryBadgesBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableVisualRowItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte isIndexableBuildStage = STAGE_UNINITIALIZED;
    private boolean isIndexable;

    public boolean isIndexable() {
      if (isIndexableBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isIndexableBuildStage == STAGE_UNINITIALIZED) {
        isIndexableBuildStage = STAGE_INITIALIZING;
        this.isIndexable = ImmutableVisualRowItemElement.super.isIndexable();
        isIndexableBuildStage = STAGE_INITIALIZED;
      }
      return this.isIndexable;
    }

    public void isIndexable(boolean isIndexable) {
      this.isIndexable = isIndexable;
      isIndexableBuildStage = STAGE_INITIALIZED;
    }

    private byte componentTypeBuildStage = STAGE_UNINITIALIZED;
    private String componentType;

    public String componentType() {
      if (componentTypeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (componentTypeBuildStage == STAGE_UNINITIALIZED) {
        componentTypeBuildStage = STAGE_INITIALIZING;
        this.componentType = Objects.requireNonNull(ImmutableVisualRowItemElement.super.componentType(), "componentType");
        componentTypeBuildStage = STAGE_INITIALIZED;
      }
      return this.componentType;
    }

    public void componentType(String componentType) {
      this.componentType = componentType;
      componentTypeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (shouldScrollToBuildStage == STAGE_INITIALIZING) attributes.add("shouldScrollTo");
      if (shouldFocusBuildStage == STAGE_INITIALIZING) attributes.add("shouldFocus");
      if (badgesBuildStage == STAGE_INITIALIZING) attributes.add("badges");
      if (primaryBadgesBuildStage == STAGE_INITIALIZING) attributes.add("primaryBadges");
      if (secondaryBadgesBuildStage == STAGE_INITIALIZING) attributes.add("secondaryBadges");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (isIndexableBuildStage == STAGE_INITIALIZING) attributes.add("isIndexable");
      if (componentTypeBuildStage == STAGE_INITIALIZING) attributes.add("componentType");
      return "Cannot build VisualRowItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String primaryText;
  private final LinkElement primaryLink;
  private final String image;
  private final String imageAltText;
  private final ImageDimension imageDimension;
  private final List<RowItemButtonElement> buttons;
  private final String id;
  private final String icon;
  private final IconButtonElement iconButton;
  private final String hintIcon;
  private final String rowIndex;
  private final String secondaryText1;
  private final LinkElement secondaryText1Link;
  private final String secondaryText2;
  private final LinkElement secondaryText2Link;
  private final String secondaryText3;
  private final ButtonElement button;
  private final ContextMenuElement contextMenu;
  private final Integer focusDuration;
  private final StorageObserver<Boolean, String> isSelected;
  private final StorageObserver<String, List<Method>> onCheckboxSelected;
  private final String explicitAriaLabel;
  private final StorageObserver<String, Boolean> isDisabledObserver;
  private final Boolean shouldParseTextAsHTML;
  private final boolean shouldScrollTo;
  private final boolean shouldFocus;
  private final List<String> badges;
  private final List<String> primaryBadges;
  private final List<String> secondaryBadges;
  private final boolean isDisabled;
  private final boolean isIndexable;
  private final String componentType;

  private ImmutableVisualRowItemElement(
      String accessibilityLabel,
      String primaryText,
      LinkElement primaryLink,
      String image,
      String imageAltText,
      ImageDimension imageDimension,
      List<RowItemButtonElement> buttons,
      String id,
      String icon,
      IconButtonElement iconButton,
      String hintIcon,
      String rowIndex,
      String secondaryText1,
      LinkElement secondaryText1Link,
      String secondaryText2,
      LinkElement secondaryText2Link,
      String secondaryText3,
      ButtonElement button,
      ContextMenuElement contextMenu,
      boolean shouldScrollTo,
      boolean shouldFocus,
      Integer focusDuration,
      StorageObserver<Boolean, String> isSelected,
      StorageObserver<String, List<Method>> onCheckboxSelected,
      List<String> badges,
      List<String> primaryBadges,
      List<String> secondaryBadges,
      String explicitAriaLabel,
      boolean isDisabled,
      StorageObserver<String, Boolean> isDisabledObserver,
      Boolean shouldParseTextAsHTML,
      boolean isIndexable,
      String componentType) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.primaryLink = primaryLink;
    this.image = image;
    this.imageAltText = imageAltText;
    this.imageDimension = imageDimension;
    this.buttons = buttons;
    this.id = id;
    this.icon = icon;
    this.iconButton = iconButton;
    this.hintIcon = hintIcon;
    this.rowIndex = rowIndex;
    this.secondaryText1 = secondaryText1;
    this.secondaryText1Link = secondaryText1Link;
    this.secondaryText2 = secondaryText2;
    this.secondaryText2Link = secondaryText2Link;
    this.secondaryText3 = secondaryText3;
    this.button = button;
    this.contextMenu = contextMenu;
    this.shouldScrollTo = shouldScrollTo;
    this.shouldFocus = shouldFocus;
    this.focusDuration = focusDuration;
    this.isSelected = isSelected;
    this.onCheckboxSelected = onCheckboxSelected;
    this.badges = badges;
    this.primaryBadges = primaryBadges;
    this.secondaryBadges = secondaryBadges;
    this.explicitAriaLabel = explicitAriaLabel;
    this.isDisabled = isDisabled;
    this.isDisabledObserver = isDisabledObserver;
    this.shouldParseTextAsHTML = shouldParseTextAsHTML;
    this.isIndexable = isIndexable;
    this.componentType = componentType;
    this.initShim = null;
  }

  private ImmutableVisualRowItemElement(ImmutableVisualRowItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.primaryLink = builder.primaryLink;
    this.image = builder.image;
    this.imageAltText = builder.imageAltText;
    this.imageDimension = builder.imageDimension;
    this.buttons = createUnmodifiableList(true, builder.buttons);
    this.id = builder.id;
    this.icon = builder.icon;
    this.iconButton = builder.iconButton;
    this.hintIcon = builder.hintIcon;
    this.rowIndex = builder.rowIndex;
    this.secondaryText1 = builder.secondaryText1;
    this.secondaryText1Link = builder.secondaryText1Link;
    this.secondaryText2 = builder.secondaryText2;
    this.secondaryText2Link = builder.secondaryText2Link;
    this.secondaryText3 = builder.secondaryText3;
    this.button = builder.button;
    this.contextMenu = builder.contextMenu;
    this.focusDuration = builder.focusDuration;
    this.isSelected = builder.isSelected;
    this.onCheckboxSelected = builder.onCheckboxSelected;
    this.explicitAriaLabel = builder.explicitAriaLabel;
    this.isDisabledObserver = builder.isDisabledObserver;
    this.shouldParseTextAsHTML = builder.shouldParseTextAsHTML;
    if (builder.shouldScrollToIsSet()) {
      initShim.shouldScrollTo(builder.shouldScrollTo);
    }
    if (builder.shouldFocusIsSet()) {
      initShim.shouldFocus(builder.shouldFocus);
    }
    if (builder.badgesIsSet()) {
      initShim.badges(createUnmodifiableList(true, builder.badges));
    }
    if (builder.primaryBadgesIsSet()) {
      initShim.primaryBadges(createUnmodifiableList(true, builder.primaryBadges));
    }
    if (builder.secondaryBadgesIsSet()) {
      initShim.secondaryBadges(createUnmodifiableList(true, builder.secondaryBadges));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.isIndexableIsSet()) {
      initShim.isIndexable(builder.isIndexable);
    }
    if (builder.componentType != null) {
      initShim.componentType(builder.componentType);
    }
    this.shouldScrollTo = initShim.shouldScrollTo();
    this.shouldFocus = initShim.shouldFocus();
    this.badges = initShim.badges();
    this.primaryBadges = initShim.primaryBadges();
    this.secondaryBadges = initShim.secondaryBadges();
    this.isDisabled = initShim.isDisabled();
    this.isIndexable = initShim.isIndexable();
    this.componentType = initShim.componentType();
    this.initShim = null;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code primaryLink} attribute
   */
  @JsonProperty(required = true, value = "primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code imageAltText} attribute
   */
  @JsonProperty(required = true, value = "imageAltText")
  @Override
  public String imageAltText() {
    return imageAltText;
  }

  /**
   * @return The value of the {@code imageDimension} attribute
   */
  @JsonProperty("imageDimension")
  @Override
  public ImageDimension imageDimension() {
    return imageDimension;
  }

  /**
   * @return The value of the {@code buttons} attribute
   */
  @JsonProperty("buttons")
  @Override
  public List<RowItemButtonElement> buttons() {
    return buttons;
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
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code iconButton} attribute
   */
  @JsonProperty("iconButton")
  @Override
  public IconButtonElement iconButton() {
    return iconButton;
  }

  /**
   * @return The value of the {@code hintIcon} attribute
   */
  @JsonProperty("hintIcon")
  @Override
  public String hintIcon() {
    return hintIcon;
  }

  /**
   * @return The value of the {@code rowIndex} attribute
   */
  @JsonProperty("rowIndex")
  @Override
  public String rowIndex() {
    return rowIndex;
  }

  /**
   * @return The value of the {@code secondaryText1} attribute
   */
  @JsonProperty("secondaryText1")
  @Override
  public String secondaryText1() {
    return secondaryText1;
  }

  /**
   * @return The value of the {@code secondaryText1Link} attribute
   */
  @JsonProperty("secondaryText1Link")
  @Override
  public LinkElement secondaryText1Link() {
    return secondaryText1Link;
  }

  /**
   * @return The value of the {@code secondaryText2} attribute
   */
  @JsonProperty("secondaryText2")
  @Override
  public String secondaryText2() {
    return secondaryText2;
  }

  /**
   * @return The value of the {@code secondaryText2Link} attribute
   */
  @JsonProperty("secondaryText2Link")
  @Override
  public LinkElement secondaryText2Link() {
    return secondaryText2Link;
  }

  /**
   * @return The value of the {@code secondaryText3} attribute
   */
  @JsonProperty("secondaryText3")
  @Override
  public String secondaryText3() {
    return secondaryText3;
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
   * @return The value of the {@code contextMenu} attribute
   */
  @JsonProperty("contextMenu")
  @Override
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }

  /**
   * @return The value of the {@code shouldScrollTo} attribute
   */
  @JsonProperty("shouldScrollTo")
  @Override
  public boolean shouldScrollTo() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldScrollTo()
        : this.shouldScrollTo;
  }

  /**
   * @return The value of the {@code shouldFocus} attribute
   */
  @JsonProperty("shouldFocus")
  @Override
  public boolean shouldFocus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldFocus()
        : this.shouldFocus;
  }

  /**
   * @return The value of the {@code focusDuration} attribute
   */
  @JsonProperty("focusDuration")
  @Override
  public Integer focusDuration() {
    return focusDuration;
  }

  /**
   * @return The value of the {@code isSelected} attribute
   */
  @JsonProperty("isSelected")
  @Override
  public StorageObserver<Boolean, String> isSelected() {
    return isSelected;
  }

  /**
   * @return The value of the {@code onCheckboxSelected} attribute
   */
  @JsonProperty("onCheckboxSelected")
  @Override
  public StorageObserver<String, List<Method>> onCheckboxSelected() {
    return onCheckboxSelected;
  }

  /**
   * @return The value of the {@code badges} attribute
   */
  @JsonProperty("badges")
  @Override
  public List<String> badges() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.badges()
        : this.badges;
  }

  /**
   * @return The value of the {@code primaryBadges} attribute
   */
  @JsonProperty("primaryBadges")
  @Override
  public List<String> primaryBadges() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.primaryBadges()
        : this.primaryBadges;
  }

  /**
   * @return The value of the {@code secondaryBadges} attribute
   */
  @JsonProperty("secondaryBadges")
  @Override
  public List<String> secondaryBadges() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.secondaryBadges()
        : this.secondaryBadges;
  }

  /**
   * @return The value of the {@code explicitAriaLabel} attribute
   */
  @JsonProperty("explicitAriaLabel")
  @Override
  public String explicitAriaLabel() {
    return explicitAriaLabel;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return The value of the {@code isDisabledObserver} attribute
   */
  @JsonProperty("isDisabledObserver")
  @Override
  public StorageObserver<String, Boolean> isDisabledObserver() {
    return isDisabledObserver;
  }

  /**
   * @return The value of the {@code shouldParseTextAsHTML} attribute
   */
  @JsonProperty("shouldParseTextAsHTML")
  @Override
  public Boolean shouldParseTextAsHTML() {
    return shouldParseTextAsHTML;
  }

  /**
   * @return The value of the {@code isIndexable} attribute
   */
  @JsonProperty("isIndexable")
  @Override
  public boolean isIndexable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isIndexable()
        : this.isIndexable;
  }

  /**
   * @return The value of the {@code componentType} attribute
   */
  @JsonProperty("componentType")
  @Override
  public String componentType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.componentType()
        : this.componentType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVisualRowItemElement(
        value,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withPrimaryText(String value) {
    if (this.primaryText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "primaryText");
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        newValue,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withImage(String value) {
    if (this.image.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "image");
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        newValue,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#imageAltText() imageAltText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withImageAltText(String value) {
    if (this.imageAltText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "imageAltText");
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        newValue,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#imageDimension() imageDimension} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageDimension (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withImageDimension(ImageDimension value) {
    if (this.imageDimension == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        value,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualRowItemElement#buttons() buttons} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualRowItemElement withButtons(RowItemButtonElement... elements) {
    List<RowItemButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        newValue,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualRowItemElement#buttons() buttons} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttons
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualRowItemElement withButtons(Iterable<? extends RowItemButtonElement> value) {
    if (this.buttons == value) return this;
    List<RowItemButtonElement> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        newValue,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        value,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        value,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#iconButton() iconButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        value,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#hintIcon() hintIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hintIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withHintIcon(String value) {
    if (Objects.equals(this.hintIcon, value)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        value,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#rowIndex() rowIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rowIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withRowIndex(String value) {
    if (Objects.equals(this.rowIndex, value)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        value,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#secondaryText1() secondaryText1} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText1
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withSecondaryText1(String value) {
    if (Objects.equals(this.secondaryText1, value)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        value,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#secondaryText1Link() secondaryText1Link} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText1Link (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withSecondaryText1Link(LinkElement value) {
    if (this.secondaryText1Link == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        value,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#secondaryText2() secondaryText2} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText2
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withSecondaryText2(String value) {
    if (Objects.equals(this.secondaryText2, value)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        value,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#secondaryText2Link() secondaryText2Link} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText2Link (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withSecondaryText2Link(LinkElement value) {
    if (this.secondaryText2Link == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        value,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#secondaryText3() secondaryText3} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText3
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withSecondaryText3(String value) {
    if (Objects.equals(this.secondaryText3, value)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        value,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        value,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#contextMenu() contextMenu} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextMenu (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        value,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object with {@code shouldScrollTo} set to a specified value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the {@link VisualRowItemElement#shouldScrollTo() shouldScrollTo} attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withShouldScrollTo(boolean value) {
    if (this.shouldScrollTo == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        value,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object with {@code shouldFocus} set to a specified value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the {@link VisualRowItemElement#shouldFocus() shouldFocus} attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withShouldFocus(boolean value) {
    if (this.shouldFocus == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        value,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#focusDuration() focusDuration} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for focusDuration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withFocusDuration(Integer value) {
    if (Objects.equals(this.focusDuration, value)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        value,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#isSelected() isSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSelected (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withIsSelected(StorageObserver<Boolean, String> value) {
    if (this.isSelected == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        value,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#onCheckboxSelected() onCheckboxSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onCheckboxSelected (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withOnCheckboxSelected(StorageObserver<String, List<Method>> value) {
    if (this.onCheckboxSelected == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        value,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualRowItemElement#badges() badges} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualRowItemElement withBadges(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        newValue,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualRowItemElement#badges() badges} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badges
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualRowItemElement withBadges(Iterable<String> value) {
    if (this.badges == value) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        newValue,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualRowItemElement#primaryBadges() primaryBadges} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualRowItemElement withPrimaryBadges(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        newValue,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualRowItemElement#primaryBadges() primaryBadges} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryBadges
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualRowItemElement withPrimaryBadges(Iterable<String> value) {
    if (this.primaryBadges == value) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        newValue,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualRowItemElement#secondaryBadges() secondaryBadges} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualRowItemElement withSecondaryBadges(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        newValue,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by replacing the {@link VisualRowItemElement#secondaryBadges() secondaryBadges} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryBadges
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualRowItemElement withSecondaryBadges(Iterable<String> value) {
    if (this.secondaryBadges == value) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        newValue,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for explicitAriaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withExplicitAriaLabel(String value) {
    if (Objects.equals(this.explicitAriaLabel, value)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        value,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object with {@code isDisabled} set to a specified value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the {@link VisualRowItemElement#isDisabled() isDisabled} attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        value,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#isDisabledObserver() isDisabledObserver} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabledObserver (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withIsDisabledObserver(StorageObserver<String, Boolean> value) {
    if (this.isDisabledObserver == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        value,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#shouldParseTextAsHTML() shouldParseTextAsHTML} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldParseTextAsHTML (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withShouldParseTextAsHTML(Boolean value) {
    if (Objects.equals(this.shouldParseTextAsHTML, value)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        value,
        this.isIndexable,
        this.componentType);
  }

  /**
   * Copy the current immutable object with {@code isIndexable} set to a specified value.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the {@link VisualRowItemElement#isIndexable() isIndexable} attribute
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withIsIndexable(boolean value) {
    if (this.isIndexable == value) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        value,
        this.componentType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualRowItemElement#componentType() componentType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for componentType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualRowItemElement withComponentType(String value) {
    String newValue = Objects.requireNonNull(value, "componentType");
    if (this.componentType.equals(newValue)) return this;
    return new ImmutableVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.image,
        this.imageAltText,
        this.imageDimension,
        this.buttons,
        this.id,
        this.icon,
        this.iconButton,
        this.hintIcon,
        this.rowIndex,
        this.secondaryText1,
        this.secondaryText1Link,
        this.secondaryText2,
        this.secondaryText2Link,
        this.secondaryText3,
        this.button,
        this.contextMenu,
        this.shouldScrollTo,
        this.shouldFocus,
        this.focusDuration,
        this.isSelected,
        this.onCheckboxSelected,
        this.badges,
        this.primaryBadges,
        this.secondaryBadges,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isDisabledObserver,
        this.shouldParseTextAsHTML,
        this.isIndexable,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVisualRowItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVisualRowItemElement
        && equalsByValue((ImmutableVisualRowItemElement) another);
  }

  private boolean equalsByValue(ImmutableVisualRowItemElement another) {
    return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
        && this.primaryText.equals(another.primaryText)
        && this.primaryLink.equals(another.primaryLink)
        && this.image.equals(another.image)
        && this.imageAltText.equals(another.imageAltText)
        && Objects.equals(this.imageDimension, another.imageDimension)
        && this.buttons.equals(another.buttons)
        && Objects.equals(this.id, another.id)
        && Objects.equals(this.icon, another.icon)
        && Objects.equals(this.iconButton, another.iconButton)
        && Objects.equals(this.hintIcon, another.hintIcon)
        && Objects.equals(this.rowIndex, another.rowIndex)
        && Objects.equals(this.secondaryText1, another.secondaryText1)
        && Objects.equals(this.secondaryText1Link, another.secondaryText1Link)
        && Objects.equals(this.secondaryText2, another.secondaryText2)
        && Objects.equals(this.secondaryText2Link, another.secondaryText2Link)
        && Objects.equals(this.secondaryText3, another.secondaryText3)
        && Objects.equals(this.button, another.button)
        && Objects.equals(this.contextMenu, another.contextMenu)
        && shouldScrollTo == another.shouldScrollTo
        && shouldFocus == another.shouldFocus
        && Objects.equals(this.focusDuration, another.focusDuration)
        && Objects.equals(this.isSelected, another.isSelected)
        && Objects.equals(this.onCheckboxSelected, another.onCheckboxSelected)
        && badges.equals(another.badges)
        && primaryBadges.equals(another.primaryBadges)
        && secondaryBadges.equals(another.secondaryBadges)
        && Objects.equals(this.explicitAriaLabel, another.explicitAriaLabel)
        && isDisabled == another.isDisabled
        && Objects.equals(this.isDisabledObserver, another.isDisabledObserver)
        && Objects.equals(this.shouldParseTextAsHTML, another.shouldParseTextAsHTML)
        && isIndexable == another.isIndexable
        && componentType.equals(another.componentType);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code primaryLink}, {@code image}, {@code imageAltText}, {@code imageDimension}, {@code buttons}, {@code id}, {@code icon}, {@code iconButton}, {@code hintIcon}, {@code rowIndex}, {@code secondaryText1}, {@code secondaryText1Link}, {@code secondaryText2}, {@code secondaryText2Link}, {@code secondaryText3}, {@code button}, {@code contextMenu}, {@code shouldScrollTo}, {@code shouldFocus}, {@code focusDuration}, {@code isSelected}, {@code onCheckboxSelected}, {@code badges}, {@code primaryBadges}, {@code secondaryBadges}, {@code explicitAriaLabel}, {@code isDisabled}, {@code isDisabledObserver}, {@code shouldParseTextAsHTML}, {@code isIndexable}, {@code componentType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + image.hashCode();
    h += (h << 5) + imageAltText.hashCode();
    h += (h << 5) + Objects.hashCode(imageDimension);
    h += (h << 5) + buttons.hashCode();
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(iconButton);
    h += (h << 5) + Objects.hashCode(hintIcon);
    h += (h << 5) + Objects.hashCode(rowIndex);
    h += (h << 5) + Objects.hashCode(secondaryText1);
    h += (h << 5) + Objects.hashCode(secondaryText1Link);
    h += (h << 5) + Objects.hashCode(secondaryText2);
    h += (h << 5) + Objects.hashCode(secondaryText2Link);
    h += (h << 5) + Objects.hashCode(secondaryText3);
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(contextMenu);
    h += (h << 5) + Boolean.hashCode(shouldScrollTo);
    h += (h << 5) + Boolean.hashCode(shouldFocus);
    h += (h << 5) + Objects.hashCode(focusDuration);
    h += (h << 5) + Objects.hashCode(isSelected);
    h += (h << 5) + Objects.hashCode(onCheckboxSelected);
    h += (h << 5) + badges.hashCode();
    h += (h << 5) + primaryBadges.hashCode();
    h += (h << 5) + secondaryBadges.hashCode();
    h += (h << 5) + Objects.hashCode(explicitAriaLabel);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Objects.hashCode(isDisabledObserver);
    h += (h << 5) + Objects.hashCode(shouldParseTextAsHTML);
    h += (h << 5) + Boolean.hashCode(isIndexable);
    h += (h << 5) + componentType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VisualRowItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("VisualRowItemElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", ");
    builder.append("primaryText=").append(primaryText);
    builder.append(", ");
    builder.append("primaryLink=").append(primaryLink);
    builder.append(", ");
    builder.append("image=").append(image);
    builder.append(", ");
    builder.append("imageAltText=").append(imageAltText);
    builder.append(", ");
    builder.append("imageDimension=").append(imageDimension);
    builder.append(", ");
    builder.append("buttons=").append(buttons);
    builder.append(", ");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("icon=").append(icon);
    builder.append(", ");
    builder.append("iconButton=").append(iconButton);
    builder.append(", ");
    builder.append("hintIcon=").append(hintIcon);
    builder.append(", ");
    builder.append("rowIndex=").append(rowIndex);
    builder.append(", ");
    builder.append("secondaryText1=").append(secondaryText1);
    builder.append(", ");
    builder.append("secondaryText1Link=").append(secondaryText1Link);
    builder.append(", ");
    builder.append("secondaryText2=").append(secondaryText2);
    builder.append(", ");
    builder.append("secondaryText2Link=").append(secondaryText2Link);
    builder.append(", ");
    builder.append("secondaryText3=").append(secondaryText3);
    builder.append(", ");
    builder.append("button=").append(button);
    builder.append(", ");
    builder.append("contextMenu=").append(contextMenu);
    builder.append(", ");
    builder.append("shouldScrollTo=").append(shouldScrollTo);
    builder.append(", ");
    builder.append("shouldFocus=").append(shouldFocus);
    builder.append(", ");
    builder.append("focusDuration=").append(focusDuration);
    builder.append(", ");
    builder.append("isSelected=").append(isSelected);
    builder.append(", ");
    builder.append("onCheckboxSelected=").append(onCheckboxSelected);
    builder.append(", ");
    builder.append("badges=").append(badges);
    builder.append(", ");
    builder.append("primaryBadges=").append(primaryBadges);
    builder.append(", ");
    builder.append("secondaryBadges=").append(secondaryBadges);
    builder.append(", ");
    builder.append("explicitAriaLabel=").append(explicitAriaLabel);
    builder.append(", ");
    builder.append("isDisabled=").append(isDisabled);
    builder.append(", ");
    builder.append("isDisabledObserver=").append(isDisabledObserver);
    builder.append(", ");
    builder.append("shouldParseTextAsHTML=").append(shouldParseTextAsHTML);
    builder.append(", ");
    builder.append("isIndexable=").append(isIndexable);
    builder.append(", ");
    builder.append("componentType=").append(componentType);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@code VisualRowItemElement} value.
   * @return An immutable instance of VisualRowItemElement
   * @see ImmutableVisualRowItemElement#builder()
   */
  public static ImmutableVisualRowItemElement copyOf(VisualRowItemElement instance) {
    if (instance instanceof ImmutableVisualRowItemElement) {
      return (ImmutableVisualRowItemElement) instance;
    }
    return ImmutableVisualRowItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVisualRowItemElement ImmutableVisualRowItemElement}.
   * <pre>
   * ImmutableVisualRowItemElement.builder()
   *    .accessibilityLabel(String | null) // {@link Element#accessibilityLabel() accessibilityLabel} (can be {@code null})
   *    .primaryText(String) // required {@link VisualRowItemElement#primaryText() primaryText}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link VisualRowItemElement#primaryLink() primaryLink}
   *    .image(String) // required {@link VisualRowItemElement#image() image}
   *    .imageAltText(String) // required {@link VisualRowItemElement#imageAltText() imageAltText}
   *    .imageDimension(ImageDimension | null) // {@link VisualRowItemElement#imageDimension() imageDimension} (can be {@code null})
   *    .buttons(RowItemButtonElement) // {@link VisualRowItemElement#buttons() buttons} elements
   *    .id(String) // {@link VisualRowItemElement#id() id}
   *    .icon(String) // {@link VisualRowItemElement#icon() icon}
   *    .iconButton(IconButtonElement | null) // {@link VisualRowItemElement#iconButton() iconButton} (can be {@code null})
   *    .hintIcon(String) // {@link VisualRowItemElement#hintIcon() hintIcon}
   *    .rowIndex(String) // {@link VisualRowItemElement#rowIndex() rowIndex}
   *    .secondaryText1(String) // {@link VisualRowItemElement#secondaryText1() secondaryText1}
   *    .secondaryText1Link(Web.PageInterface.v1_0.LinkElement | null) // {@link VisualRowItemElement#secondaryText1Link() secondaryText1Link} (can be {@code null})
   *    .secondaryText2(String) // {@link VisualRowItemElement#secondaryText2() secondaryText2}
   *    .secondaryText2Link(Web.PageInterface.v1_0.LinkElement | null) // {@link VisualRowItemElement#secondaryText2Link() secondaryText2Link} (can be {@code null})
   *    .secondaryText3(String) // {@link VisualRowItemElement#secondaryText3() secondaryText3}
   *    .button(ButtonElement | null) // {@link VisualRowItemElement#button() button} (can be {@code null})
   *    .contextMenu(Web.ContextInterface.v1_0.ContextMenuElement | null) // {@link VisualRowItemElement#contextMenu() contextMenu} (can be {@code null})
   *    .shouldScrollTo(boolean) // {@link VisualRowItemElement#shouldScrollTo() shouldScrollTo}
   *    .shouldFocus(boolean) // {@link VisualRowItemElement#shouldFocus() shouldFocus}
   *    .focusDuration(Integer) // {@link VisualRowItemElement#focusDuration() focusDuration}
   *    .isSelected(StorageInterface.v1_0.StorageObserver | null) // {@link VisualRowItemElement#isSelected() isSelected} (can be {@code null})
   *    .onCheckboxSelected(StorageInterface.v1_0.StorageObserver | null) // {@link VisualRowItemElement#onCheckboxSelected() onCheckboxSelected} (can be {@code null})
   *    .badges(Iterable&amp;lt;String&amp;gt;) // {@link VisualRowItemElement#badges() badges} elements
   *    .primaryBadges(Iterable&amp;lt;String&amp;gt;) // {@link VisualRowItemElement#primaryBadges() primaryBadges} elements
   *    .secondaryBadges(Iterable&amp;lt;String&amp;gt;) // {@link VisualRowItemElement#secondaryBadges() secondaryBadges} elements
   *    .explicitAriaLabel(String) // {@link VisualRowItemElement#explicitAriaLabel() explicitAriaLabel}
   *    .isDisabled(boolean) // {@link VisualRowItemElement#isDisabled() isDisabled}
   *    .isDisabledObserver(StorageInterface.v1_0.StorageObserver | null) // {@link VisualRowItemElement#isDisabledObserver() isDisabledObserver} (can be {@code null})
   *    .shouldParseTextAsHTML(Boolean | null) // {@link VisualRowItemElement#shouldParseTextAsHTML() shouldParseTextAsHTML} (can be {@code null})
   *    .isIndexable(boolean) // {@link VisualRowItemElement#isIndexable() isIndexable}
   *    .componentType(String) // {@link VisualRowItemElement#componentType() componentType}
   *    .build();
   * </pre>
   * @return A new ImmutableVisualRowItemElement builder
   */
  public static ImmutableVisualRowItemElement.Builder builder() {
    return new ImmutableVisualRowItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVisualRowItemElement ImmutableVisualRowItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VisualRowItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private static final long INIT_BIT_IMAGE = 0x4L;
    private static final long INIT_BIT_IMAGE_ALT_TEXT = 0x8L;
    private static final long OPT_BIT_SHOULD_SCROLL_TO = 0x1L;
    private static final long OPT_BIT_SHOULD_FOCUS = 0x2L;
    private static final long OPT_BIT_BADGES = 0x4L;
    private static final long OPT_BIT_PRIMARY_BADGES = 0x8L;
    private static final long OPT_BIT_SECONDARY_BADGES = 0x10L;
    private static final long OPT_BIT_IS_DISABLED = 0x20L;
    private static final long OPT_BIT_IS_INDEXABLE = 0x40L;
    private long initBits = 0xfL;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private LinkElement primaryLink;
    private String image;
    private String imageAltText;
    private ImageDimension imageDimension;
    private List<RowItemButtonElement> buttons = new ArrayList<RowItemButtonElement>();
    private String id;
    private String icon;
    private IconButtonElement iconButton;
    private String hintIcon;
    private String rowIndex;
    private String secondaryText1;
    private LinkElement secondaryText1Link;
    private String secondaryText2;
    private LinkElement secondaryText2Link;
    private String secondaryText3;
    private ButtonElement button;
    private ContextMenuElement contextMenu;
    private boolean shouldScrollTo;
    private boolean shouldFocus;
    private Integer focusDuration;
    private StorageObserver<Boolean, String> isSelected;
    private StorageObserver<String, List<Method>> onCheckboxSelected;
    private List<String> badges = new ArrayList<String>();
    private List<String> primaryBadges = new ArrayList<String>();
    private List<String> secondaryBadges = new ArrayList<String>();
    private String explicitAriaLabel;
    private boolean isDisabled;
    private StorageObserver<String, Boolean> isDisabledObserver;
    private Boolean shouldParseTextAsHTML;
    private boolean isIndexable;
    private String componentType;

    private Builder() {}

    /**
     * Fill a builder with attribute values from the provided {@code VisualRowItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableVisualRowItemElement.Builder from(VisualRowItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableVisualRowItemElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof VisualRowItemElement) {
        VisualRowItemElement instance = (VisualRowItemElement) object;
        StorageObserver<String, Boolean> isDisabledObserverValue = instance.isDisabledObserver();
        if (isDisabledObserverValue != null) {
          isDisabledObserver(isDisabledObserverValue);
        }
        String hintIconValue = instance.hintIcon();
        if (hintIconValue != null) {
          hintIcon(hintIconValue);
        }
        isIndexable(instance.isIndexable());
        primaryText(instance.primaryText());
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        String secondaryText3Value = instance.secondaryText3();
        if (secondaryText3Value != null) {
          secondaryText3(secondaryText3Value);
        }
        String secondaryText2Value = instance.secondaryText2();
        if (secondaryText2Value != null) {
          secondaryText2(secondaryText2Value);
        }
        String secondaryText1Value = instance.secondaryText1();
        if (secondaryText1Value != null) {
          secondaryText1(secondaryText1Value);
        }
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        LinkElement secondaryText2LinkValue = instance.secondaryText2Link();
        if (secondaryText2LinkValue != null) {
          secondaryText2Link(secondaryText2LinkValue);
        }
        Integer focusDurationValue = instance.focusDuration();
        if (focusDurationValue != null) {
          focusDuration(focusDurationValue);
        }
        StorageObserver<Boolean, String> isSelectedValue = instance.isSelected();
        if (isSelectedValue != null) {
          isSelected(isSelectedValue);
        }
        primaryLink(instance.primaryLink());
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        LinkElement secondaryText1LinkValue = instance.secondaryText1Link();
        if (secondaryText1LinkValue != null) {
          secondaryText1Link(secondaryText1LinkValue);
        }
        isDisabled(instance.isDisabled());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        shouldFocus(instance.shouldFocus());
        addAllSecondaryBadges(instance.secondaryBadges());
        image(instance.image());
        imageAltText(instance.imageAltText());
        componentType(instance.componentType());
        addAllButtons(instance.buttons());
        IconButtonElement iconButtonValue = instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        String explicitAriaLabelValue = instance.explicitAriaLabel();
        if (explicitAriaLabelValue != null) {
          explicitAriaLabel(explicitAriaLabelValue);
        }
        StorageObserver<String, List<Method>> onCheckboxSelectedValue = instance.onCheckboxSelected();
        if (onCheckboxSelectedValue != null) {
          onCheckboxSelected(onCheckboxSelectedValue);
        }
        addAllBadges(instance.badges());
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        Boolean shouldParseTextAsHTMLValue = instance.shouldParseTextAsHTML();
        if (shouldParseTextAsHTMLValue != null) {
          shouldParseTextAsHTML(shouldParseTextAsHTMLValue);
        }
        ImageDimension imageDimensionValue = instance.imageDimension();
        if (imageDimensionValue != null) {
          imageDimension(imageDimensionValue);
        }
        String rowIndexValue = instance.rowIndex();
        if (rowIndexValue != null) {
          rowIndex(rowIndexValue);
        }
        shouldScrollTo(instance.shouldScrollTo());
        addAllPrimaryBadges(instance.primaryBadges());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableVisualRowItemElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final ImmutableVisualRowItemElement.Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryLink")
    public final ImmutableVisualRowItemElement.Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#image() image} attribute.
     * @param image The value for image
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final ImmutableVisualRowItemElement.Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#imageAltText() imageAltText} attribute.
     * @param imageAltText The value for imageAltText
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "imageAltText")
    public final ImmutableVisualRowItemElement.Builder imageAltText(String imageAltText) {
      this.imageAltText = Objects.requireNonNull(imageAltText, "imageAltText");
      initBits &= ~INIT_BIT_IMAGE_ALT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#imageDimension() imageDimension} attribute.
     * @param imageDimension The value for imageDimension (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageDimension")
    public final ImmutableVisualRowItemElement.Builder imageDimension(ImageDimension imageDimension) {
      this.imageDimension = imageDimension;
      return this;
    }

    /**
     * Adds one element to {@link VisualRowItemElement#buttons() buttons} list.
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addButtons(RowItemButtonElement element) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      return this;
    }

    /**
     * Adds elements to {@link VisualRowItemElement#buttons() buttons} list.
     * @param elements An array of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addButtons(RowItemButtonElement... elements) {
      for (RowItemButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualRowItemElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final ImmutableVisualRowItemElement.Builder buttons(Iterable<? extends RowItemButtonElement> elements) {
      this.buttons.clear();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link VisualRowItemElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addAllButtons(Iterable<? extends RowItemButtonElement> elements) {
      for (RowItemButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#id() id} attribute.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final ImmutableVisualRowItemElement.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#icon() icon} attribute.
     * @param icon The value for icon
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final ImmutableVisualRowItemElement.Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final ImmutableVisualRowItemElement.Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#hintIcon() hintIcon} attribute.
     * @param hintIcon The value for hintIcon
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintIcon")
    public final ImmutableVisualRowItemElement.Builder hintIcon(String hintIcon) {
      this.hintIcon = hintIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#rowIndex() rowIndex} attribute.
     * @param rowIndex The value for rowIndex
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rowIndex")
    public final ImmutableVisualRowItemElement.Builder rowIndex(String rowIndex) {
      this.rowIndex = rowIndex;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#secondaryText1() secondaryText1} attribute.
     * @param secondaryText1 The value for secondaryText1
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText1")
    public final ImmutableVisualRowItemElement.Builder secondaryText1(String secondaryText1) {
      this.secondaryText1 = secondaryText1;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#secondaryText1Link() secondaryText1Link} attribute.
     * @param secondaryText1Link The value for secondaryText1Link (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText1Link")
    public final ImmutableVisualRowItemElement.Builder secondaryText1Link(LinkElement secondaryText1Link) {
      this.secondaryText1Link = secondaryText1Link;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#secondaryText2() secondaryText2} attribute.
     * @param secondaryText2 The value for secondaryText2
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText2")
    public final ImmutableVisualRowItemElement.Builder secondaryText2(String secondaryText2) {
      this.secondaryText2 = secondaryText2;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#secondaryText2Link() secondaryText2Link} attribute.
     * @param secondaryText2Link The value for secondaryText2Link (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText2Link")
    public final ImmutableVisualRowItemElement.Builder secondaryText2Link(LinkElement secondaryText2Link) {
      this.secondaryText2Link = secondaryText2Link;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#secondaryText3() secondaryText3} attribute.
     * @param secondaryText3 The value for secondaryText3
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText3")
    public final ImmutableVisualRowItemElement.Builder secondaryText3(String secondaryText3) {
      this.secondaryText3 = secondaryText3;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final ImmutableVisualRowItemElement.Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final ImmutableVisualRowItemElement.Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#shouldScrollTo() shouldScrollTo} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VisualRowItemElement#shouldScrollTo() shouldScrollTo}.</em>
     * @param shouldScrollTo The value for shouldScrollTo
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldScrollTo")
    public final ImmutableVisualRowItemElement.Builder shouldScrollTo(boolean shouldScrollTo) {
      this.shouldScrollTo = shouldScrollTo;
      optBits |= OPT_BIT_SHOULD_SCROLL_TO;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#shouldFocus() shouldFocus} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VisualRowItemElement#shouldFocus() shouldFocus}.</em>
     * @param shouldFocus The value for shouldFocus
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldFocus")
    public final ImmutableVisualRowItemElement.Builder shouldFocus(boolean shouldFocus) {
      this.shouldFocus = shouldFocus;
      optBits |= OPT_BIT_SHOULD_FOCUS;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#focusDuration() focusDuration} attribute.
     * @param focusDuration The value for focusDuration
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("focusDuration")
    public final ImmutableVisualRowItemElement.Builder focusDuration(Integer focusDuration) {
      this.focusDuration = focusDuration;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#isSelected() isSelected} attribute.
     * @param isSelected The value for isSelected (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSelected")
    public final ImmutableVisualRowItemElement.Builder isSelected(StorageObserver<Boolean, String> isSelected) {
      this.isSelected = isSelected;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#onCheckboxSelected() onCheckboxSelected} attribute.
     * @param onCheckboxSelected The value for onCheckboxSelected (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCheckboxSelected")
    public final ImmutableVisualRowItemElement.Builder onCheckboxSelected(StorageObserver<String, List<Method>> onCheckboxSelected) {
      this.onCheckboxSelected = onCheckboxSelected;
      return this;
    }

    /**
     * Adds one element to {@link VisualRowItemElement#badges() badges} list.
     * @param element A badges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addBadges(String element) {
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      optBits |= OPT_BIT_BADGES;
      return this;
    }

    /**
     * Adds elements to {@link VisualRowItemElement#badges() badges} list.
     * @param elements An array of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addBadges(String... elements) {
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      optBits |= OPT_BIT_BADGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualRowItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final ImmutableVisualRowItemElement.Builder badges(Iterable<String> elements) {
      this.badges.clear();
      return addAllBadges(elements);
    }

    /**
     * Adds elements to {@link VisualRowItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addAllBadges(Iterable<String> elements) {
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      optBits |= OPT_BIT_BADGES;
      return this;
    }

    /**
     * Adds one element to {@link VisualRowItemElement#primaryBadges() primaryBadges} list.
     * @param element A primaryBadges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addPrimaryBadges(String element) {
      this.primaryBadges.add(Objects.requireNonNull(element, "primaryBadges element"));
      optBits |= OPT_BIT_PRIMARY_BADGES;
      return this;
    }

    /**
     * Adds elements to {@link VisualRowItemElement#primaryBadges() primaryBadges} list.
     * @param elements An array of primaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addPrimaryBadges(String... elements) {
      for (String element : elements) {
        this.primaryBadges.add(Objects.requireNonNull(element, "primaryBadges element"));
      }
      optBits |= OPT_BIT_PRIMARY_BADGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualRowItemElement#primaryBadges() primaryBadges} list.
     * @param elements An iterable of primaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryBadges")
    public final ImmutableVisualRowItemElement.Builder primaryBadges(Iterable<String> elements) {
      this.primaryBadges.clear();
      return addAllPrimaryBadges(elements);
    }

    /**
     * Adds elements to {@link VisualRowItemElement#primaryBadges() primaryBadges} list.
     * @param elements An iterable of primaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addAllPrimaryBadges(Iterable<String> elements) {
      for (String element : elements) {
        this.primaryBadges.add(Objects.requireNonNull(element, "primaryBadges element"));
      }
      optBits |= OPT_BIT_PRIMARY_BADGES;
      return this;
    }

    /**
     * Adds one element to {@link VisualRowItemElement#secondaryBadges() secondaryBadges} list.
     * @param element A secondaryBadges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addSecondaryBadges(String element) {
      this.secondaryBadges.add(Objects.requireNonNull(element, "secondaryBadges element"));
      optBits |= OPT_BIT_SECONDARY_BADGES;
      return this;
    }

    /**
     * Adds elements to {@link VisualRowItemElement#secondaryBadges() secondaryBadges} list.
     * @param elements An array of secondaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addSecondaryBadges(String... elements) {
      for (String element : elements) {
        this.secondaryBadges.add(Objects.requireNonNull(element, "secondaryBadges element"));
      }
      optBits |= OPT_BIT_SECONDARY_BADGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualRowItemElement#secondaryBadges() secondaryBadges} list.
     * @param elements An iterable of secondaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryBadges")
    public final ImmutableVisualRowItemElement.Builder secondaryBadges(Iterable<String> elements) {
      this.secondaryBadges.clear();
      return addAllSecondaryBadges(elements);
    }

    /**
     * Adds elements to {@link VisualRowItemElement#secondaryBadges() secondaryBadges} list.
     * @param elements An iterable of secondaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVisualRowItemElement.Builder addAllSecondaryBadges(Iterable<String> elements) {
      for (String element : elements) {
        this.secondaryBadges.add(Objects.requireNonNull(element, "secondaryBadges element"));
      }
      optBits |= OPT_BIT_SECONDARY_BADGES;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
     * @param explicitAriaLabel The value for explicitAriaLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("explicitAriaLabel")
    public final ImmutableVisualRowItemElement.Builder explicitAriaLabel(String explicitAriaLabel) {
      this.explicitAriaLabel = explicitAriaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VisualRowItemElement#isDisabled() isDisabled}.</em>
     * @param isDisabled The value for isDisabled
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final ImmutableVisualRowItemElement.Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#isDisabledObserver() isDisabledObserver} attribute.
     * @param isDisabledObserver The value for isDisabledObserver (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabledObserver")
    public final ImmutableVisualRowItemElement.Builder isDisabledObserver(StorageObserver<String, Boolean> isDisabledObserver) {
      this.isDisabledObserver = isDisabledObserver;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#shouldParseTextAsHTML() shouldParseTextAsHTML} attribute.
     * @param shouldParseTextAsHTML The value for shouldParseTextAsHTML (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldParseTextAsHTML")
    public final ImmutableVisualRowItemElement.Builder shouldParseTextAsHTML(Boolean shouldParseTextAsHTML) {
      this.shouldParseTextAsHTML = shouldParseTextAsHTML;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#isIndexable() isIndexable} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VisualRowItemElement#isIndexable() isIndexable}.</em>
     * @param isIndexable The value for isIndexable
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isIndexable")
    public final ImmutableVisualRowItemElement.Builder isIndexable(boolean isIndexable) {
      this.isIndexable = isIndexable;
      optBits |= OPT_BIT_IS_INDEXABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#componentType() componentType} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VisualRowItemElement#componentType() componentType}.</em>
     * @param componentType The value for componentType
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("componentType")
    public final ImmutableVisualRowItemElement.Builder componentType(String componentType) {
      this.componentType = Objects.requireNonNull(componentType, "componentType");
      return this;
    }

    /**
     * Builds a new {@link ImmutableVisualRowItemElement ImmutableVisualRowItemElement}.
     * @return An immutable instance of VisualRowItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVisualRowItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVisualRowItemElement(this);
    }

    private boolean shouldScrollToIsSet() {
      return (optBits & OPT_BIT_SHOULD_SCROLL_TO) != 0;
    }

    private boolean shouldFocusIsSet() {
      return (optBits & OPT_BIT_SHOULD_FOCUS) != 0;
    }

    private boolean badgesIsSet() {
      return (optBits & OPT_BIT_BADGES) != 0;
    }

    private boolean primaryBadgesIsSet() {
      return (optBits & OPT_BIT_PRIMARY_BADGES) != 0;
    }

    private boolean secondaryBadgesIsSet() {
      return (optBits & OPT_BIT_SECONDARY_BADGES) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean isIndexableIsSet() {
      return (optBits & OPT_BIT_IS_INDEXABLE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_IMAGE_ALT_TEXT) != 0) attributes.add("imageAltText");
      return "Cannot build VisualRowItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "VisualRowItemElement", generator = "Immutables")
  public static final class Json extends VisualRowItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _imageAltText;
    @JsonIgnore
    ImageDimension _imageDimension;
    @JsonIgnore
    List<RowItemButtonElement> _buttons = Collections.emptyList();
    @JsonIgnore
    String _id;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    IconButtonElement _iconButton;
    @JsonIgnore
    String _hintIcon;
    @JsonIgnore
    String _rowIndex;
    @JsonIgnore
    String _secondaryText1;
    @JsonIgnore
    LinkElement _secondaryText1Link;
    @JsonIgnore
    String _secondaryText2;
    @JsonIgnore
    LinkElement _secondaryText2Link;
    @JsonIgnore
    String _secondaryText3;
    @JsonIgnore
    ButtonElement _button;
    @JsonIgnore
    ContextMenuElement _contextMenu;
    @JsonIgnore
    boolean shouldScrollToIsSet;
    @JsonIgnore
    boolean _shouldScrollTo;
    @JsonIgnore
    boolean shouldFocusIsSet;
    @JsonIgnore
    boolean _shouldFocus;
    @JsonIgnore
    Integer _focusDuration;
    @JsonIgnore
    StorageObserver<Boolean, String> _isSelected;
    @JsonIgnore
    StorageObserver<String, List<Method>> _onCheckboxSelected;
    @JsonIgnore
    boolean badgesIsSet;
    @JsonIgnore
    List<String> _badges = Collections.emptyList();
    @JsonIgnore
    boolean primaryBadgesIsSet;
    @JsonIgnore
    List<String> _primaryBadges = Collections.emptyList();
    @JsonIgnore
    boolean secondaryBadgesIsSet;
    @JsonIgnore
    List<String> _secondaryBadges = Collections.emptyList();
    @JsonIgnore
    String _explicitAriaLabel;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    StorageObserver<String, Boolean> _isDisabledObserver;
    @JsonIgnore
    Boolean _shouldParseTextAsHTML;
    @JsonIgnore
    boolean isIndexableIsSet;
    @JsonIgnore
    boolean _isIndexable;
    @JsonIgnore
    String _componentType;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty(required = true, value = "imageAltText")
    public void setImageAltText(String imageAltText) {
      this._imageAltText = imageAltText;
    }
    @JsonProperty("imageDimension")
    public void setImageDimension(ImageDimension imageDimension) {
      this._imageDimension = imageDimension;
    }
    @JsonProperty("buttons")
    public void setButtons(List<RowItemButtonElement> buttons) {
      this._buttons = buttons;
    }
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("iconButton")
    public void setIconButton(IconButtonElement iconButton) {
      this._iconButton = iconButton;
    }
    @JsonProperty("hintIcon")
    public void setHintIcon(String hintIcon) {
      this._hintIcon = hintIcon;
    }
    @JsonProperty("rowIndex")
    public void setRowIndex(String rowIndex) {
      this._rowIndex = rowIndex;
    }
    @JsonProperty("secondaryText1")
    public void setSecondaryText1(String secondaryText1) {
      this._secondaryText1 = secondaryText1;
    }
    @JsonProperty("secondaryText1Link")
    public void setSecondaryText1Link(LinkElement secondaryText1Link) {
      this._secondaryText1Link = secondaryText1Link;
    }
    @JsonProperty("secondaryText2")
    public void setSecondaryText2(String secondaryText2) {
      this._secondaryText2 = secondaryText2;
    }
    @JsonProperty("secondaryText2Link")
    public void setSecondaryText2Link(LinkElement secondaryText2Link) {
      this._secondaryText2Link = secondaryText2Link;
    }
    @JsonProperty("secondaryText3")
    public void setSecondaryText3(String secondaryText3) {
      this._secondaryText3 = secondaryText3;
    }
    @JsonProperty("button")
    public void setButton(ButtonElement button) {
      this._button = button;
    }
    @JsonProperty("contextMenu")
    public void setContextMenu(ContextMenuElement contextMenu) {
      this._contextMenu = contextMenu;
    }
    @JsonProperty("shouldScrollTo")
    public void setShouldScrollTo(boolean shouldScrollTo) {
      this._shouldScrollTo = shouldScrollTo;
      this.shouldScrollToIsSet = true;
    }
    @JsonProperty("shouldFocus")
    public void setShouldFocus(boolean shouldFocus) {
      this._shouldFocus = shouldFocus;
      this.shouldFocusIsSet = true;
    }
    @JsonProperty("focusDuration")
    public void setFocusDuration(Integer focusDuration) {
      this._focusDuration = focusDuration;
    }
    @JsonProperty("isSelected")
    public void setIsSelected(StorageObserver<Boolean, String> isSelected) {
      this._isSelected = isSelected;
    }
    @JsonProperty("onCheckboxSelected")
    public void setOnCheckboxSelected(StorageObserver<String, List<Method>> onCheckboxSelected) {
      this._onCheckboxSelected = onCheckboxSelected;
    }
    @JsonProperty("badges")
    public void setBadges(List<String> badges) {
      this._badges = badges;
      this.badgesIsSet = badges != null;
    }
    @JsonProperty("primaryBadges")
    public void setPrimaryBadges(List<String> primaryBadges) {
      this._primaryBadges = primaryBadges;
      this.primaryBadgesIsSet = primaryBadges != null;
    }
    @JsonProperty("secondaryBadges")
    public void setSecondaryBadges(List<String> secondaryBadges) {
      this._secondaryBadges = secondaryBadges;
      this.secondaryBadgesIsSet = secondaryBadges != null;
    }
    @JsonProperty("explicitAriaLabel")
    public void setExplicitAriaLabel(String explicitAriaLabel) {
      this._explicitAriaLabel = explicitAriaLabel;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty("isDisabledObserver")
    public void setIsDisabledObserver(StorageObserver<String, Boolean> isDisabledObserver) {
      this._isDisabledObserver = isDisabledObserver;
    }
    @JsonProperty("shouldParseTextAsHTML")
    public void setShouldParseTextAsHTML(Boolean shouldParseTextAsHTML) {
      this._shouldParseTextAsHTML = shouldParseTextAsHTML;
    }
    @JsonProperty("isIndexable")
    public void setIsIndexable(boolean isIndexable) {
      this._isIndexable = isIndexable;
      this.isIndexableIsSet = true;
    }
    @JsonProperty("componentType")
    public void setComponentType(String componentType) {
      this._componentType = componentType;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String imageAltText() { throw new UnsupportedOperationException(); }
    @Override
    public ImageDimension imageDimension() { throw new UnsupportedOperationException(); }
    @Override
    public List<RowItemButtonElement> buttons() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); }
    @Override
    public String hintIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String rowIndex() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText1() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement secondaryText1Link() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText2() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement secondaryText2Link() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText3() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement button() { throw new UnsupportedOperationException(); }
    @Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldScrollTo() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldFocus() { throw new UnsupportedOperationException(); }
    @Override
    public Integer focusDuration() { throw new UnsupportedOperationException(); }
    @Override
    public StorageObserver<Boolean, String> isSelected() { throw new UnsupportedOperationException(); }
    @Override
    public StorageObserver<String, List<Method>> onCheckboxSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> badges() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> primaryBadges() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> secondaryBadges() { throw new UnsupportedOperationException(); }
    @Override
    public String explicitAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public StorageObserver<String, Boolean> isDisabledObserver() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean shouldParseTextAsHTML() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isIndexable() { throw new UnsupportedOperationException(); }
    @Override
    public String componentType() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVisualRowItemElement fromJson(Json json) {
    ImmutableVisualRowItemElement.Builder builder = ImmutableVisualRowItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._imageAltText != null) {
      builder.imageAltText(json._imageAltText);
    }
    if (json._imageDimension != null) {
      builder.imageDimension(json._imageDimension);
    }
    if (json._buttons != null) {
      builder.addAllButtons(json._buttons);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._iconButton != null) {
      builder.iconButton(json._iconButton);
    }
    if (json._hintIcon != null) {
      builder.hintIcon(json._hintIcon);
    }
    if (json._rowIndex != null) {
      builder.rowIndex(json._rowIndex);
    }
    if (json._secondaryText1 != null) {
      builder.secondaryText1(json._secondaryText1);
    }
    if (json._secondaryText1Link != null) {
      builder.secondaryText1Link(json._secondaryText1Link);
    }
    if (json._secondaryText2 != null) {
      builder.secondaryText2(json._secondaryText2);
    }
    if (json._secondaryText2Link != null) {
      builder.secondaryText2Link(json._secondaryText2Link);
    }
    if (json._secondaryText3 != null) {
      builder.secondaryText3(json._secondaryText3);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._contextMenu != null) {
      builder.contextMenu(json._contextMenu);
    }
    if (json.shouldScrollToIsSet) {
      builder.shouldScrollTo(json._shouldScrollTo);
    }
    if (json.shouldFocusIsSet) {
      builder.shouldFocus(json._shouldFocus);
    }
    if (json._focusDuration != null) {
      builder.focusDuration(json._focusDuration);
    }
    if (json._isSelected != null) {
      builder.isSelected(json._isSelected);
    }
    if (json._onCheckboxSelected != null) {
      builder.onCheckboxSelected(json._onCheckboxSelected);
    }
    if (json.badgesIsSet) {
      builder.addAllBadges(json._badges);
    }
    if (json.primaryBadgesIsSet) {
      builder.addAllPrimaryBadges(json._primaryBadges);
    }
    if (json.secondaryBadgesIsSet) {
      builder.addAllSecondaryBadges(json._secondaryBadges);
    }
    if (json._explicitAriaLabel != null) {
      builder.explicitAriaLabel(json._explicitAriaLabel);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json._isDisabledObserver != null) {
      builder.isDisabledObserver(json._isDisabledObserver);
    }
    if (json._shouldParseTextAsHTML != null) {
      builder.shouldParseTextAsHTML(json._shouldParseTextAsHTML);
    }
    if (json.isIndexableIsSet) {
      builder.isIndexable(json._isIndexable);
    }
    if (json._componentType != null) {
      builder.componentType(json._componentType);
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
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
