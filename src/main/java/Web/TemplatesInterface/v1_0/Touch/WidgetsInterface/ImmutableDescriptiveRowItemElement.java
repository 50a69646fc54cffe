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

/**
 * Immutable implementation of {@link DescriptiveRowItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDescriptiveRowItemElement.builder()}.
 */
@Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
public final class ImmutableDescriptiveRowItemElement
    extends DescriptiveRowItemElement
{
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
  public final class InitShim
  {
    private byte shouldScrollToBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldScrollTo;

    public boolean shouldScrollTo()
    {
      if (shouldScrollToBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldScrollToBuildStage == STAGE_UNINITIALIZED)
      {
        shouldScrollToBuildStage = STAGE_INITIALIZING;
        this.shouldScrollTo = ImmutableDescriptiveRowItemElement.super.shouldScrollTo();
        shouldScrollToBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldScrollTo;
    }

    public void shouldScrollTo(boolean shouldScrollTo)
    {
      this.shouldScrollTo = shouldScrollTo;
      shouldScrollToBuildStage = STAGE_INITIALIZED;
    }
    private byte shouldFocusBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldFocus;

    public boolean shouldFocus()
    {
      if (shouldFocusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldFocusBuildStage == STAGE_UNINITIALIZED)
      {
        shouldFocusBuildStage = STAGE_INITIALIZING;
        this.shouldFocus = ImmutableDescriptiveRowItemElement.super.shouldFocus();
        shouldFocusBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldFocus;
    }

    public void shouldFocus(boolean shouldFocus)
    {
      this.shouldFocus = shouldFocus;
      shouldFocusBuildStage = STAGE_INITIALIZED;
    }
    private byte badgesBuildStage = STAGE_UNINITIALIZED;
    private List<String> badges;

    public List<String> badges()
    {
      if (badgesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (badgesBuildStage == STAGE_UNINITIALIZED)
      {
        badgesBuildStage = STAGE_INITIALIZING;
        this.badges = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.badges(), true, false));
        badgesBuildStage = STAGE_INITIALIZED;
      }
      return this.badges;
    }

    public void badges(List<String> badges)
    {
      this.badges = badges;
      badgesBuildStage = STAGE_INITIALIZED;
    }
    private byte primaryBadgesBuildStage = STAGE_UNINITIALIZED;
    private List<String> primaryBadges;

    public List<String> primaryBadges()
    {
      if (primaryBadgesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (primaryBadgesBuildStage == STAGE_UNINITIALIZED)
      {
        primaryBadgesBuildStage = STAGE_INITIALIZING;
        this.primaryBadges = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.primaryBadges(), true, false));
        primaryBadgesBuildStage = STAGE_INITIALIZED;
      }
      return this.primaryBadges;
    }

    public void primaryBadges(List<String> primaryBadges)
    {
      this.primaryBadges = primaryBadges;
      primaryBadgesBuildStage = STAGE_INITIALIZED;
    }
    private byte secondaryBadgesBuildStage = STAGE_UNINITIALIZED;
    private List<String> secondaryBadges;

    public List<String> secondaryBadges()
    {
      if (secondaryBadgesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (secondaryBadgesBuildStage == STAGE_UNINITIALIZED)
      {
        secondaryBadgesBuildStage = STAGE_INITIALIZING;
        this.secondaryBadges = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.secondaryBadges(), true, false));
        secondaryBadgesBuildStage = STAGE_INITIALIZED;
      }
      return this.secondaryBadges;
    }

    public void secondaryBadges(List<String> secondaryBadges)
    {
      this.secondaryBadges = secondaryBadges;
      secondaryBadgesBuildStage = STAGE_INITIALIZED;
    }
    private byte buttonsBuildStage = STAGE_UNINITIALIZED;
    private List<RowItemButtonElement> buttons;

    public List<RowItemButtonElement> buttons()
    {
      if (buttonsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (buttonsBuildStage == STAGE_UNINITIALIZED)
      {
        buttonsBuildStage = STAGE_INITIALIZING;
        this.buttons = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.buttons(), true, false));
        buttonsBuildStage = STAGE_INITIALIZED;
      }
      return this.buttons;
    }

    public void buttons(List<RowItemButtonElement> buttons)
    {
      this.buttons = buttons;
      buttonsBuildStage = STAGE_INITIALIZED;
    }
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled()
    {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED)
      {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableDescriptiveRowItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled)
    {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }
    private byte componentTypeBuildStage = STAGE_UNINITIALIZED;
    private String componentType;

    public String componentType()
    {
      if (componentTypeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (componentTypeBuildStage == STAGE_UNINITIALIZED)
      {
        componentTypeBuildStage = STAGE_INITIALIZING;
        this.componentType = Objects.requireNonNull(ImmutableDescriptiveRowItemElement.super.componentType(), "componentType");
        componentTypeBuildStage = STAGE_INITIALIZED;
      }
      return this.componentType;
    }

    public void componentType(String componentType)
    {
      this.componentType = componentType;
      componentTypeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage()
    {
      List<String> attributes = new ArrayList<>();
      if (shouldScrollToBuildStage == STAGE_INITIALIZING) attributes.add("shouldScrollTo");
      if (shouldFocusBuildStage == STAGE_INITIALIZING) attributes.add("shouldFocus");
      if (badgesBuildStage == STAGE_INITIALIZING) attributes.add("badges");
      if (primaryBadgesBuildStage == STAGE_INITIALIZING) attributes.add("primaryBadges");
      if (secondaryBadgesBuildStage == STAGE_INITIALIZING) attributes.add("secondaryBadges");
      if (buttonsBuildStage == STAGE_INITIALIZING) attributes.add("buttons");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (componentTypeBuildStage == STAGE_INITIALIZING) attributes.add("componentType");
      return "Cannot build DescriptiveRowItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String primaryText;
  private final LinkElement primaryTextLink;
  private final LinkElement primaryLink;
  private final Integer popularity;
  private final String id;
  private final String icon;
  private final IconButtonElement iconButton;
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
  private final boolean shouldScrollTo;
  private final boolean shouldFocus;
  private final List<String> badges;
  private final List<String> primaryBadges;
  private final List<String> secondaryBadges;
  private final List<RowItemButtonElement> buttons;
  private final boolean isDisabled;
  private final String componentType;

  private ImmutableDescriptiveRowItemElement(ImmutableDescriptiveRowItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.primaryTextLink = builder.primaryTextLink;
    this.primaryLink = builder.primaryLink;
    this.popularity = builder.popularity;
    this.id = builder.id;
    this.icon = builder.icon;
    this.iconButton = builder.iconButton;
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
    if (builder.buttonsIsSet()) {
      initShim.buttons(createUnmodifiableList(true, builder.buttons));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.componentType != null) {
      initShim.componentType(builder.componentType);
    }
    this.shouldScrollTo = initShim.shouldScrollTo();
    this.shouldFocus = initShim.shouldFocus();
    this.badges = initShim.badges();
    this.primaryBadges = initShim.primaryBadges();
    this.secondaryBadges = initShim.secondaryBadges();
    this.buttons = initShim.buttons();
    this.isDisabled = initShim.isDisabled();
    this.componentType = initShim.componentType();
    this.initShim = null;
  }

  private ImmutableDescriptiveRowItemElement(
      String accessibilityLabel,
      String primaryText,
      LinkElement primaryTextLink,
      LinkElement primaryLink,
      Integer popularity,
      String id,
      String icon,
      IconButtonElement iconButton,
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
      List<RowItemButtonElement> buttons,
      boolean isDisabled,
      String componentType) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.primaryTextLink = primaryTextLink;
    this.primaryLink = primaryLink;
    this.popularity = popularity;
    this.id = id;
    this.icon = icon;
    this.iconButton = iconButton;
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
    this.buttons = buttons;
    this.isDisabled = isDisabled;
    this.componentType = componentType;
    this.initShim = null;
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
    switch(list.size()) {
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
   * @return The value of the {@code primaryTextLink} attribute
   */
  @JsonProperty("primaryTextLink")
  @Override
  public LinkElement primaryTextLink() {
    return primaryTextLink;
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
   * @return The value of the {@code popularity} attribute
   */
  @JsonProperty(required = true, value = "popularity")
  @Override
  public Integer popularity() {
    return popularity;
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
   * @return The value of the {@code buttons} attribute
   */
  @JsonProperty("buttons")
  @Override
  public List<RowItemButtonElement> buttons() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.buttons()
        : this.buttons;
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

  public final ImmutableDescriptiveRowItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(value, primaryText, primaryTextLink, primaryLink, popularity, id,
        icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2, secondaryText2Link,
        secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration, isSelected,
        onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withPrimaryText(String value) {
    Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, value, primaryTextLink, primaryLink, popularity,
        id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2, secondaryText2Link,
        secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration, isSelected,
        onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withPrimaryTextLink(LinkElement value) {
    if (this.primaryTextLink == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, value, primaryLink, popularity,
        id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2, secondaryText2Link,
        secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration, isSelected,
        onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) {
      return this;
    }
    Objects.requireNonNull(value, "primaryLink");
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, value,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withPopularity(Integer value) {
    Objects.requireNonNull(value, "popularity");
    if (this.popularity.equals(value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        value, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withId(String value) {
    if (Objects.equals(this.id, value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, value, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, value, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, value, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withRowIndex(String value) {
    if (Objects.equals(this.rowIndex, value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, value, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withSecondaryText1(String value) {
    if (Objects.equals(this.secondaryText1, value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, value, secondaryText1Link, secondaryText2, secondaryText2Link,
        secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration, isSelected,
        onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withSecondaryText1Link(LinkElement value) {
    if (this.secondaryText1Link == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, value, secondaryText2, secondaryText2Link,
        secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration, isSelected,
        onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withSecondaryText2(String value) {
    if (Objects.equals(this.secondaryText2, value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, value, secondaryText2Link,
        secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration, isSelected,
        onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withSecondaryText2Link(LinkElement value) {
    if (this.secondaryText2Link == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2, value,
        secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration, isSelected,
        onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withSecondaryText3(String value) {
    if (Objects.equals(this.secondaryText3, value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, value, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration, isSelected,
        onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withButton(ButtonElement value) {
    if (this.button == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, value, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, value, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withShouldScrollTo(boolean value) {
    if (this.shouldScrollTo == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, value, shouldFocus, focusDuration, isSelected,
        onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withShouldFocus(boolean value) {
    if (this.shouldFocus == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, value, focusDuration, isSelected,
        onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withFocusDuration(Integer value) {
    if (Objects.equals(this.focusDuration, value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, value,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withIsSelected(StorageObserver<Boolean, String> value) {
    if (this.isSelected == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        value, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withOnCheckboxSelected(StorageObserver<String, List<Method>> value) {
    if (this.onCheckboxSelected == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, value, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withBadges(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, newValue, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withBadges(Iterable<String> elements) {
    if (this.badges == elements) {
      return this;
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, newValue, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withPrimaryBadges(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, newValue, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withPrimaryBadges(Iterable<String> elements) {
    if (this.primaryBadges == elements) {
      return this;
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, newValue, secondaryBadges, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withSecondaryBadges(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, newValue, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withSecondaryBadges(Iterable<String> elements) {
    if (this.secondaryBadges == elements) {
      return this;
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, newValue, explicitAriaLabel, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withExplicitAriaLabel(String value) {
    if (Objects.equals(this.explicitAriaLabel, value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, value, buttons, isDisabled,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withButtons(RowItemButtonElement... elements) {
    List<RowItemButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, newValue,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withButtons(Iterable<? extends RowItemButtonElement> elements) {
    if (this.buttons == elements) {
      return this;
    }
    List<RowItemButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, newValue,
        isDisabled, componentType);
  }

  public final ImmutableDescriptiveRowItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons, value,
        componentType);
  }

  public final ImmutableDescriptiveRowItemElement withComponentType(String value) {
    Objects.requireNonNull(value, "componentType");
    if (this.componentType.equals(value)) {
      return this;
    }
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, primaryTextLink, primaryLink,
        popularity, id, icon, iconButton, rowIndex, secondaryText1, secondaryText1Link, secondaryText2,
        secondaryText2Link, secondaryText3, button, contextMenu, shouldScrollTo, shouldFocus, focusDuration,
        isSelected, onCheckboxSelected, badges, primaryBadges, secondaryBadges, explicitAriaLabel, buttons,
        isDisabled, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveRowItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveRowItemElement
        && equalsByValue((ImmutableDescriptiveRowItemElement) another);
  }

  private boolean equalsByValue(ImmutableDescriptiveRowItemElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && primaryText.equals(other.primaryText)
        && Objects.equals(primaryTextLink, other.primaryTextLink)
        && primaryLink.equals(other.primaryLink)
        && popularity.equals(other.popularity)
        && Objects.equals(id, other.id)
        && Objects.equals(icon, other.icon)
        && Objects.equals(iconButton, other.iconButton)
        && Objects.equals(rowIndex, other.rowIndex)
        && Objects.equals(secondaryText1, other.secondaryText1)
        && Objects.equals(secondaryText1Link, other.secondaryText1Link)
        && Objects.equals(secondaryText2, other.secondaryText2)
        && Objects.equals(secondaryText2Link, other.secondaryText2Link)
        && Objects.equals(secondaryText3, other.secondaryText3)
        && Objects.equals(button, other.button)
        && Objects.equals(contextMenu, other.contextMenu)
        && shouldScrollTo == other.shouldScrollTo
        && shouldFocus == other.shouldFocus
        && Objects.equals(focusDuration, other.focusDuration)
        && Objects.equals(isSelected, other.isSelected)
        && Objects.equals(onCheckboxSelected, other.onCheckboxSelected)
        && badges.equals(other.badges)
        && primaryBadges.equals(other.primaryBadges)
        && secondaryBadges.equals(other.secondaryBadges)
        && Objects.equals(explicitAriaLabel, other.explicitAriaLabel)
        && buttons.equals(other.buttons)
        && isDisabled == other.isDisabled
        && componentType.equals(other.componentType);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code primaryTextLink}, {@code primaryLink}, {@code popularity}, {@code id}, {@code icon}, {@code iconButton}, {@code rowIndex}, {@code secondaryText1}, {@code secondaryText1Link}, {@code secondaryText2}, {@code secondaryText2Link}, {@code secondaryText3}, {@code button}, {@code contextMenu}, {@code shouldScrollTo}, {@code shouldFocus}, {@code focusDuration}, {@code isSelected}, {@code onCheckboxSelected}, {@code badges}, {@code primaryBadges}, {@code secondaryBadges}, {@code explicitAriaLabel}, {@code buttons}, {@code isDisabled}, {@code componentType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(primaryTextLink);
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + popularity.hashCode();
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(iconButton);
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
    h += (h << 5) + buttons.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + componentType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DescriptiveRowItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DescriptiveRowItemElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", primaryText=").append(primaryText);
    builder.append(", primaryTextLink=").append(primaryTextLink);
    builder.append(", primaryLink=").append(primaryLink);
    builder.append(", popularity=").append(popularity);
    builder.append(", id=").append(id);
    builder.append(", icon=").append(icon);
    builder.append(", iconButton=").append(iconButton);
    builder.append(", rowIndex=").append(rowIndex);
    builder.append(", secondaryText1=").append(secondaryText1);
    builder.append(", secondaryText1Link=").append(secondaryText1Link);
    builder.append(", secondaryText2=").append(secondaryText2);
    builder.append(", secondaryText2Link=").append(secondaryText2Link);
    builder.append(", secondaryText3=").append(secondaryText3);
    builder.append(", button=").append(button);
    builder.append(", contextMenu=").append(contextMenu);
    builder.append(", shouldScrollTo=").append(shouldScrollTo);
    builder.append(", shouldFocus=").append(shouldFocus);
    builder.append(", focusDuration=").append(focusDuration);
    builder.append(", isSelected=").append(isSelected);
    builder.append(", onCheckboxSelected=").append(onCheckboxSelected);
    builder.append(", badges=").append(badges);
    builder.append(", primaryBadges=").append(primaryBadges);
    builder.append(", secondaryBadges=").append(secondaryBadges);
    builder.append(", explicitAriaLabel=").append(explicitAriaLabel);
    builder.append(", buttons=").append(buttons);
    builder.append(", isDisabled=").append(isDisabled);
    builder.append(", componentType=").append(componentType);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
  public static final class Json extends DescriptiveRowItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore LinkElement _primaryTextLink;
    @JsonIgnore LinkElement _primaryLink;
    @JsonIgnore Integer _popularity;
    @JsonIgnore String _id;
    @JsonIgnore String _icon;
    @JsonIgnore IconButtonElement _iconButton;
    @JsonIgnore String _rowIndex;
    @JsonIgnore String _secondaryText1;
    @JsonIgnore LinkElement _secondaryText1Link;
    @JsonIgnore String _secondaryText2;
    @JsonIgnore LinkElement _secondaryText2Link;
    @JsonIgnore String _secondaryText3;
    @JsonIgnore ButtonElement _button;
    @JsonIgnore ContextMenuElement _contextMenu;
    @JsonIgnore boolean _shouldScrollTo;
    @JsonIgnore boolean shouldScrollToIsSet;
    @JsonIgnore boolean _shouldFocus;
    @JsonIgnore boolean shouldFocusIsSet;
    @JsonIgnore Integer _focusDuration;
    @JsonIgnore StorageObserver<Boolean, String> _isSelected;
    @JsonIgnore StorageObserver<String, List<Method>> _onCheckboxSelected;
    @JsonIgnore List<String> _badges = Collections.emptyList();
    @JsonIgnore boolean badgesIsSet;
    @JsonIgnore List<String> _primaryBadges = Collections.emptyList();
    @JsonIgnore boolean primaryBadgesIsSet;
    @JsonIgnore List<String> _secondaryBadges = Collections.emptyList();
    @JsonIgnore boolean secondaryBadgesIsSet;
    @JsonIgnore String _explicitAriaLabel;
    @JsonIgnore List<RowItemButtonElement> _buttons = Collections.emptyList();
    @JsonIgnore boolean buttonsIsSet;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore String _componentType;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("primaryTextLink")
    public void setPrimaryTextLink(LinkElement primaryTextLink) {
      this._primaryTextLink = primaryTextLink;
    }
    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }
    @JsonProperty(required = true, value = "popularity")
    public void setPopularity(Integer popularity) {
      this._popularity = popularity;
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
    @JsonProperty("buttons")
    public void setButtons(List<RowItemButtonElement> buttons) {
      this._buttons = buttons;
      this.buttonsIsSet = buttons != null;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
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
    public LinkElement primaryTextLink() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public Integer popularity() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); }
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
    public List<RowItemButtonElement> buttons() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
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
  public static ImmutableDescriptiveRowItemElement fromJson(Json json) {
    ImmutableDescriptiveRowItemElement.Builder builder = ImmutableDescriptiveRowItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._primaryTextLink != null) {
      builder.primaryTextLink(json._primaryTextLink);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._popularity != null) {
      builder.popularity(json._popularity);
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
    if (json.buttonsIsSet) {
      builder.addAllButtons(json._buttons);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json._componentType != null) {
      builder.componentType(json._componentType);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DescriptiveRowItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveRowItemElement instance
   */
  public static ImmutableDescriptiveRowItemElement copyOf(DescriptiveRowItemElement instance) {
    if (instance instanceof ImmutableDescriptiveRowItemElement) {
      return (ImmutableDescriptiveRowItemElement) instance;
    }
    return ImmutableDescriptiveRowItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDescriptiveRowItemElement ImmutableDescriptiveRowItemElement}.
   * <pre>
   * ImmutableDescriptiveRowItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DescriptiveRowItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link DescriptiveRowItemElement#primaryText() primaryText}
   *    .primaryTextLink(LinkElement | null) // nullable {@link DescriptiveRowItemElement#primaryTextLink() primaryTextLink}
   *    .primaryLink(LinkElement) // required {@link DescriptiveRowItemElement#primaryLink() primaryLink}
   *    .popularity(Integer) // required {@link DescriptiveRowItemElement#popularity() popularity}
   *    .id(String | null) // nullable {@link DescriptiveRowItemElement#id() id}
   *    .icon(String | null) // nullable {@link DescriptiveRowItemElement#icon() icon}
   *    .iconButton(IconButtonElement | null) // nullable {@link DescriptiveRowItemElement#iconButton() iconButton}
   *    .rowIndex(String | null) // nullable {@link DescriptiveRowItemElement#rowIndex() rowIndex}
   *    .secondaryText1(String | null) // nullable {@link DescriptiveRowItemElement#secondaryText1() secondaryText1}
   *    .secondaryText1Link(LinkElement | null) // nullable {@link DescriptiveRowItemElement#secondaryText1Link() secondaryText1Link}
   *    .secondaryText2(String | null) // nullable {@link DescriptiveRowItemElement#secondaryText2() secondaryText2}
   *    .secondaryText2Link(LinkElement | null) // nullable {@link DescriptiveRowItemElement#secondaryText2Link() secondaryText2Link}
   *    .secondaryText3(String | null) // nullable {@link DescriptiveRowItemElement#secondaryText3() secondaryText3}
   *    .button(ButtonElement | null) // nullable {@link DescriptiveRowItemElement#button() button}
   *    .contextMenu(ContextMenuElement | null) // nullable {@link DescriptiveRowItemElement#contextMenu() contextMenu}
   *    .shouldScrollTo(boolean) // default: {@link DescriptiveRowItemElement#shouldScrollTo() shouldScrollTo}
   *    .shouldFocus(boolean) // default: {@link DescriptiveRowItemElement#shouldFocus() shouldFocus}
   *    .focusDuration(Integer | null) // nullable {@link DescriptiveRowItemElement#focusDuration() focusDuration}
   *    .isSelected(StorageObserver&lt;Boolean, String&gt; | null) // nullable {@link DescriptiveRowItemElement#isSelected() isSelected}
   *    .onCheckboxSelected(StorageObserver&lt;String, List&lt;Method&gt;&gt; | null) // nullable {@link DescriptiveRowItemElement#onCheckboxSelected() onCheckboxSelected}
   *    .addAllBadges(Iterable&lt;String&gt;) // {@link DescriptiveRowItemElement#badges() badges} elements
   *    .addAllPrimaryBadges(Iterable&lt;String&gt;) // {@link DescriptiveRowItemElement#primaryBadges() primaryBadges} elements
   *    .addAllSecondaryBadges(Iterable&lt;String&gt;) // {@link DescriptiveRowItemElement#secondaryBadges() secondaryBadges} elements
   *    .explicitAriaLabel(String | null) // nullable {@link DescriptiveRowItemElement#explicitAriaLabel() explicitAriaLabel}
   *    .addAllButtons(Iterable&lt;RowItemButtonElement&gt;) // {@link DescriptiveRowItemElement#buttons() buttons} elements
   *    .isDisabled(boolean) // default: {@link DescriptiveRowItemElement#isDisabled() isDisabled}
   *    .componentType(String) // default: {@link DescriptiveRowItemElement#componentType() componentType}
   *    .build();
   * </pre>
   * @return A new ImmutableDescriptiveRowItemElement builder
   */
  public static ImmutableDescriptiveRowItemElement.Builder builder() {
    return new ImmutableDescriptiveRowItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDescriptiveRowItemElement ImmutableDescriptiveRowItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private static final long INIT_BIT_POPULARITY = 0x4L;
    private static final long OPT_BIT_SHOULD_SCROLL_TO = 0x1L;
    private static final long OPT_BIT_SHOULD_FOCUS = 0x2L;
    private static final long OPT_BIT_BADGES = 0x4L;
    private static final long OPT_BIT_PRIMARY_BADGES = 0x8L;
    private static final long OPT_BIT_SECONDARY_BADGES = 0x10L;
    private static final long OPT_BIT_BUTTONS = 0x20L;
    private static final long OPT_BIT_IS_DISABLED = 0x40L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private LinkElement primaryTextLink;
    private LinkElement primaryLink;
    private Integer popularity;
    private String id;
    private String icon;
    private IconButtonElement iconButton;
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
    private List<RowItemButtonElement> buttons = new ArrayList<RowItemButtonElement>();
    private boolean isDisabled;
    private String componentType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DescriptiveRowItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DescriptiveRowItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DescriptiveRowItemElement) {
        DescriptiveRowItemElement instance = (DescriptiveRowItemElement) object;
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
        popularity(instance.popularity());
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
        LinkElement primaryTextLinkValue = instance.primaryTextLink();
        if (primaryTextLinkValue != null) {
          primaryTextLink(primaryTextLinkValue);
        }
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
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
     * Initializes the value for the {@link DescriptiveRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#primaryTextLink() primaryTextLink} attribute.
     * @param primaryTextLink The value for primaryTextLink (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryTextLink")
    public final Builder primaryTextLink(LinkElement primaryTextLink) {
      this.primaryTextLink = primaryTextLink;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#popularity() popularity} attribute.
     * @param popularity The value for popularity 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "popularity")
    public final Builder popularity(Integer popularity) {
      this.popularity = Objects.requireNonNull(popularity, "popularity");
      initBits &= ~INIT_BIT_POPULARITY;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#id() id} attribute.
     * @param id The value for id (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#icon() icon} attribute.
     * @param icon The value for icon (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#rowIndex() rowIndex} attribute.
     * @param rowIndex The value for rowIndex (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rowIndex")
    public final Builder rowIndex(String rowIndex) {
      this.rowIndex = rowIndex;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#secondaryText1() secondaryText1} attribute.
     * @param secondaryText1 The value for secondaryText1 (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText1")
    public final Builder secondaryText1(String secondaryText1) {
      this.secondaryText1 = secondaryText1;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#secondaryText1Link() secondaryText1Link} attribute.
     * @param secondaryText1Link The value for secondaryText1Link (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText1Link")
    public final Builder secondaryText1Link(LinkElement secondaryText1Link) {
      this.secondaryText1Link = secondaryText1Link;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#secondaryText2() secondaryText2} attribute.
     * @param secondaryText2 The value for secondaryText2 (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText2")
    public final Builder secondaryText2(String secondaryText2) {
      this.secondaryText2 = secondaryText2;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#secondaryText2Link() secondaryText2Link} attribute.
     * @param secondaryText2Link The value for secondaryText2Link (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText2Link")
    public final Builder secondaryText2Link(LinkElement secondaryText2Link) {
      this.secondaryText2Link = secondaryText2Link;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#secondaryText3() secondaryText3} attribute.
     * @param secondaryText3 The value for secondaryText3 (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText3")
    public final Builder secondaryText3(String secondaryText3) {
      this.secondaryText3 = secondaryText3;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#button() button} attribute.
     * @param button The value for button (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#shouldScrollTo() shouldScrollTo} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#shouldScrollTo() shouldScrollTo}.</em>
     * @param shouldScrollTo The value for shouldScrollTo 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldScrollTo")
    public final Builder shouldScrollTo(boolean shouldScrollTo) {
      this.shouldScrollTo = shouldScrollTo;
      optBits |= OPT_BIT_SHOULD_SCROLL_TO;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#shouldFocus() shouldFocus} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#shouldFocus() shouldFocus}.</em>
     * @param shouldFocus The value for shouldFocus 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldFocus")
    public final Builder shouldFocus(boolean shouldFocus) {
      this.shouldFocus = shouldFocus;
      optBits |= OPT_BIT_SHOULD_FOCUS;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#focusDuration() focusDuration} attribute.
     * @param focusDuration The value for focusDuration (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("focusDuration")
    public final Builder focusDuration(Integer focusDuration) {
      this.focusDuration = focusDuration;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#isSelected() isSelected} attribute.
     * @param isSelected The value for isSelected (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isSelected")
    public final Builder isSelected(StorageObserver<Boolean, String> isSelected) {
      this.isSelected = isSelected;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#onCheckboxSelected() onCheckboxSelected} attribute.
     * @param onCheckboxSelected The value for onCheckboxSelected (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onCheckboxSelected")
    public final Builder onCheckboxSelected(StorageObserver<String, List<Method>> onCheckboxSelected) {
      this.onCheckboxSelected = onCheckboxSelected;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveRowItemElement#badges() badges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#badges() badges}.</em>
     * @param element A badges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(String element) {
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      optBits |= OPT_BIT_BADGES;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowItemElement#badges() badges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#badges() badges}.</em>
     * @param elements An array of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(String... elements) {
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      optBits |= OPT_BIT_BADGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DescriptiveRowItemElement#badges() badges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#badges() badges}.</em>
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final Builder badges(Iterable<String> elements) {
      this.badges.clear();
      return addAllBadges(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowItemElement#badges() badges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#badges() badges}.</em>
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBadges(Iterable<String> elements) {
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      optBits |= OPT_BIT_BADGES;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveRowItemElement#primaryBadges() primaryBadges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#primaryBadges() primaryBadges}.</em>
     * @param element A primaryBadges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPrimaryBadges(String element) {
      this.primaryBadges.add(Objects.requireNonNull(element, "primaryBadges element"));
      optBits |= OPT_BIT_PRIMARY_BADGES;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowItemElement#primaryBadges() primaryBadges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#primaryBadges() primaryBadges}.</em>
     * @param elements An array of primaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPrimaryBadges(String... elements) {
      for (String element : elements) {
        this.primaryBadges.add(Objects.requireNonNull(element, "primaryBadges element"));
      }
      optBits |= OPT_BIT_PRIMARY_BADGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DescriptiveRowItemElement#primaryBadges() primaryBadges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#primaryBadges() primaryBadges}.</em>
     * @param elements An iterable of primaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryBadges")
    public final Builder primaryBadges(Iterable<String> elements) {
      this.primaryBadges.clear();
      return addAllPrimaryBadges(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowItemElement#primaryBadges() primaryBadges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#primaryBadges() primaryBadges}.</em>
     * @param elements An iterable of primaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPrimaryBadges(Iterable<String> elements) {
      for (String element : elements) {
        this.primaryBadges.add(Objects.requireNonNull(element, "primaryBadges element"));
      }
      optBits |= OPT_BIT_PRIMARY_BADGES;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveRowItemElement#secondaryBadges() secondaryBadges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#secondaryBadges() secondaryBadges}.</em>
     * @param element A secondaryBadges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSecondaryBadges(String element) {
      this.secondaryBadges.add(Objects.requireNonNull(element, "secondaryBadges element"));
      optBits |= OPT_BIT_SECONDARY_BADGES;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowItemElement#secondaryBadges() secondaryBadges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#secondaryBadges() secondaryBadges}.</em>
     * @param elements An array of secondaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSecondaryBadges(String... elements) {
      for (String element : elements) {
        this.secondaryBadges.add(Objects.requireNonNull(element, "secondaryBadges element"));
      }
      optBits |= OPT_BIT_SECONDARY_BADGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DescriptiveRowItemElement#secondaryBadges() secondaryBadges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#secondaryBadges() secondaryBadges}.</em>
     * @param elements An iterable of secondaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryBadges")
    public final Builder secondaryBadges(Iterable<String> elements) {
      this.secondaryBadges.clear();
      return addAllSecondaryBadges(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowItemElement#secondaryBadges() secondaryBadges} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#secondaryBadges() secondaryBadges}.</em>
     * @param elements An iterable of secondaryBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSecondaryBadges(Iterable<String> elements) {
      for (String element : elements) {
        this.secondaryBadges.add(Objects.requireNonNull(element, "secondaryBadges element"));
      }
      optBits |= OPT_BIT_SECONDARY_BADGES;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
     * @param explicitAriaLabel The value for explicitAriaLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("explicitAriaLabel")
    public final Builder explicitAriaLabel(String explicitAriaLabel) {
      this.explicitAriaLabel = explicitAriaLabel;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveRowItemElement#buttons() buttons} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#buttons() buttons}.</em>
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(RowItemButtonElement element) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveRowItemElement#buttons() buttons} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#buttons() buttons}.</em>
     * @param elements An array of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(RowItemButtonElement... elements) {
      for (RowItemButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DescriptiveRowItemElement#buttons() buttons} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#buttons() buttons}.</em>
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends RowItemButtonElement> elements) {
      this.buttons.clear();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link DescriptiveRowItemElement#buttons() buttons} list.
     * All nulls in collection are forbidden
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#buttons() buttons}.</em>
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllButtons(Iterable<? extends RowItemButtonElement> elements) {
      for (RowItemButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#isDisabled() isDisabled}.</em>
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveRowItemElement#componentType() componentType} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DescriptiveRowItemElement#componentType() componentType}.</em>
     * @param componentType The value for componentType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("componentType")
    public final Builder componentType(String componentType) {
      this.componentType = Objects.requireNonNull(componentType, "componentType");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDescriptiveRowItemElement ImmutableDescriptiveRowItemElement}.
     * @return An immutable instance of DescriptiveRowItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDescriptiveRowItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDescriptiveRowItemElement(this);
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

    private boolean buttonsIsSet() {
      return (optBits & OPT_BIT_BUTTONS) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      if ((initBits & INIT_BIT_POPULARITY) != 0) attributes.add("popularity");
      return "Cannot build DescriptiveRowItemElement, some of required attributes are not set " + attributes;
    }
  }
}
