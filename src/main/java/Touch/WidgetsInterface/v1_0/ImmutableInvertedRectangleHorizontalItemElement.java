package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import DrateNo.v1_0.PlayableContent;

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
 * Immutable implementation of {@link InvertedRectangleHorizontalItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableInvertedRectangleHorizontalItemElement.builder()}.
 */
@Generated(from = "InvertedRectangleHorizontalItemElement", generator = "Immutables")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class ImmutableInvertedRectangleHorizontalItemElement
    extends InvertedRectangleHorizontalItemElement {
  private transient volatile InitShim initShim = new InitShim();

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final List<Method> onItemContextSelected;
  private final String image;
  private final String label;
  private final String secondaryText;
  private final String tertiaryText;
  private final List<BadgeItemElement> badges;
  private final String icon;
  private final ButtonElement secondaryButton;
  private final PlayableContent playableContent;
  private final String backgroundImage;
  private final ImageResources iconResources;
  private final ImageResources placeholder;
  private final List<IconButtonElement> iconButtons;
  private final List<Method> onAddSelected;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;
  private final boolean isFeatured;
  private final boolean showNavigationIcon;

  /**
   * Construct a new immutable {@code InvertedRectangleHorizontalItemElement} instance.
   */
  private ImmutableInvertedRectangleHorizontalItemElement(
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      List<Method> onItemContextSelected,
      String image,
      List<Method> onAddSelected,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      String label,
      String secondaryText,
      String tertiaryText,
      List<BadgeItemElement> badges,
      String icon,
      ButtonElement secondaryButton,
      PlayableContent playableContent,
      String backgroundImage,
      ImageResources iconResources,
      ImageResources placeholder,
      boolean isFeatured,
      boolean showNavigationIcon,
      List<IconButtonElement> iconButtons) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.onItemContextSelected = onItemContextSelected;
    this.image = image;
    this.onAddSelected = onAddSelected;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.label = label;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.badges = badges;
    this.icon = icon;
    this.secondaryButton = secondaryButton;
    this.playableContent = playableContent;
    this.backgroundImage = backgroundImage;
    this.iconResources = iconResources;
    this.placeholder = placeholder;
    this.isFeatured = isFeatured;
    this.showNavigationIcon = showNavigationIcon;
    this.iconButtons = iconButtons;
    this.initShim = null;
  }

  private ImmutableInvertedRectangleHorizontalItemElement(ImmutableInvertedRectangleHorizontalItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.onItemContextSelected = createUnmodifiableList(true, builder.onItemContextSelected);
    this.image = builder.image;
    this.label = builder.label;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.badges = builder.badges == null ? null : createUnmodifiableList(true, builder.badges);
    this.icon = builder.icon;
    this.secondaryButton = builder.secondaryButton;
    this.playableContent = builder.playableContent;
    this.backgroundImage = builder.backgroundImage;
    this.iconResources = builder.iconResources;
    this.placeholder = builder.placeholder;
    this.iconButtons = builder.iconButtons == null ? null : createUnmodifiableList(true, builder.iconButtons);
    if (builder.onAddSelectedIsSet()) {
      initShim.onAddSelected(createUnmodifiableList(true, builder.onAddSelected));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    if (builder.isFeaturedIsSet()) {
      initShim.isFeatured(builder.isFeatured);
    }
    if (builder.showNavigationIconIsSet()) {
      initShim.showNavigationIcon(builder.showNavigationIcon);
    }
    this.onAddSelected = initShim.onAddSelected();
    this.isDisabled = initShim.isDisabled();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.isFeatured = initShim.isFeatured();
    this.showNavigationIcon = initShim.showNavigationIcon();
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
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  @Generated(from = "InvertedRectangleHorizontalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte onAddSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAddSelected;

    private InitShim() {
    }

    public List<Method> onAddSelected() {
      byte stage = onAddSelectedBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        onAddSelectedBuildStage = STAGE_INITIALIZING;
        this.onAddSelected = createUnmodifiableList(false, createSafeList(ImmutableInvertedRectangleHorizontalItemElement.super.onAddSelected(), true, false));
        onAddSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onAddSelected;
    }

    public void onAddSelected(List<Method> onAddSelected) {
      this.onAddSelected = onAddSelected;
      onAddSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      byte stage = isDisabledBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableInvertedRectangleHorizontalItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldBlurBackgroundImage;

    public boolean shouldBlurBackgroundImage() {
      byte stage = shouldBlurBackgroundImageBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
        this.shouldBlurBackgroundImage = ImmutableInvertedRectangleHorizontalItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private byte isFeaturedBuildStage = STAGE_UNINITIALIZED;
    private boolean isFeatured;

    public boolean isFeatured() {
      byte stage = isFeaturedBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        isFeaturedBuildStage = STAGE_INITIALIZING;
        this.isFeatured = ImmutableInvertedRectangleHorizontalItemElement.super.isFeatured();
        isFeaturedBuildStage = STAGE_INITIALIZED;
      }
      return this.isFeatured;
    }

    public void isFeatured(boolean isFeatured) {
      this.isFeatured = isFeatured;
      isFeaturedBuildStage = STAGE_INITIALIZED;
    }

    private byte showNavigationIconBuildStage = STAGE_UNINITIALIZED;
    private boolean showNavigationIcon;

    public boolean showNavigationIcon() {
      byte stage = showNavigationIconBuildStage;
      if (stage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (stage == STAGE_UNINITIALIZED) {
        showNavigationIconBuildStage = STAGE_INITIALIZING;
        this.showNavigationIcon = ImmutableInvertedRectangleHorizontalItemElement.super.showNavigationIcon();
        showNavigationIconBuildStage = STAGE_INITIALIZED;
      }
      return this.showNavigationIcon;
    }

    public void showNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIcon = showNavigationIcon;
      showNavigationIconBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onAddSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onAddSelected");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      if (isFeaturedBuildStage == STAGE_INITIALIZING) attributes.add("isFeatured");
      if (showNavigationIconBuildStage == STAGE_INITIALIZING) attributes.add("showNavigationIcon");
      return "Cannot build InvertedRectangleHorizontalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @Override
  @JsonProperty(required = true, value = "image")
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "primaryText")
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The value of the {@code onItemContextSelected} attribute
   */
  @Override
  @JsonProperty("onItemContextSelected")
  public List<Method> onItemContextSelected() {
    return onItemContextSelected;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code tertiaryText} attribute
   */
  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return The value of the {@code badges} attribute
   */
  @Override
  @JsonProperty("badges")
  public List<BadgeItemElement> badges() {
    return badges;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code secondaryButton} attribute
   */
  @Override
  @JsonProperty("secondaryButton")
  public ButtonElement secondaryButton() {
    return secondaryButton;
  }

  /**
   * @return The value of the {@code playableContent} attribute
   */
  @Override
  @JsonProperty("playableContent")
  public PlayableContent playableContent() {
    return playableContent;
  }

  /**
   * @return The value of the {@code backgroundImage} attribute
   */
  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code iconResources} attribute
   */
  @Override
  @JsonProperty("iconResources")
  public ImageResources iconResources() {
    return iconResources;
  }

  /**
   * @return The value of the {@code placeholder} attribute
   */
  @Override
  @JsonProperty("placeholder")
  public ImageResources placeholder() {
    return placeholder;
  }

  /**
   * @return The value of the {@code onAddSelected} attribute
   */
  @Override
  @JsonProperty("onAddSelected")
  public List<Method> onAddSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAddSelected()
        : this.onAddSelected;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @Override
  @JsonProperty("isDisabled")
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return The value of the {@code shouldBlurBackgroundImage} attribute
   */
  @Override
  @JsonProperty("shouldBlurBackgroundImage")
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
  }

  /**
   * @return The value of the {@code isFeatured} attribute
   */
  @Override
  @JsonProperty("isFeatured")
  public boolean isFeatured() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFeatured()
        : this.isFeatured;
  }

  /**
   * @return The value of the {@code iconButtons} attribute
   */
  @Override
  @JsonProperty("iconButtons")
  public List<IconButtonElement> iconButtons() {
    return iconButtons;
  }

  /**
   * @return The value of the {@code showNavigationIcon} attribute
   */
  @Override
  @JsonProperty("showNavigationIcon")
  public boolean showNavigationIcon() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showNavigationIcon()
        : this.showNavigationIcon;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#image() image} attribute.
   * A value equals check is made to return the same instance if the new value is equal.
   * @param value A new value for image
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        newValue,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#primaryText() primaryText} attribute.
   * A value equals check is made to return the same instance if the new value is equal.
   * @param value A new value for primaryText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvertedRectangleHorizontalItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        newValue,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvertedRectangleHorizontalItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        newValue,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvertedRectangleHorizontalItemElement#onItemContextSelected() onItemContextSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withOnItemContextSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvertedRectangleHorizontalItemElement#onItemContextSelected() onItemContextSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemContextSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withOnItemContextSelected(Iterable<? extends Method> elements) {
    if (this.onItemContextSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvertedRectangleHorizontalItemElement#onAddSelected() onAddSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withOnAddSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvertedRectangleHorizontalItemElement#onAddSelected() onAddSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAddSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withOnAddSelected(Iterable<? extends Method> elements) {
    if (this.onAddSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#isDisabled() isDisabled} attribute.
   * A value equals check is made to return the same instance if the new value is equal.
   * @param value A new value for isDisabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        value,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equals check is made to return the same instance if the new value is equal.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        value,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        value,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#tertiaryText() tertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        value,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvertedRectangleHorizontalItemElement#badges() badges}.
   * @param elements The elements to set (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withBadges(BadgeItemElement... elements) {
    if (elements == null) {
      if (this.badges == null) return this;
      return new ImmutableInvertedRectangleHorizontalItemElement(
          accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.onItemContextSelected,
          this.image,
          this.onAddSelected,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          null,
          this.icon,
          this.secondaryButton,
          this.playableContent,
          this.backgroundImage,
          this.iconResources,
          this.placeholder,
          this.isFeatured,
          this.showNavigationIcon,
          this.iconButtons);
    }
    List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvertedRectangleHorizontalItemElement#badges() badges}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of badges elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withBadges(Iterable<? extends BadgeItemElement> elements) {
    if (this.badges == elements) return this;
    List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        value,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#secondaryButton() secondaryButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryButton (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withSecondaryButton(ButtonElement value) {
    if (this.secondaryButton == value) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        value,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#playableContent() playableContent} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playableContent (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withPlayableContent(PlayableContent value) {
    if (this.playableContent == value) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        value,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        value,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#iconResources() iconResources} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconResources (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withIconResources(ImageResources value) {
    if (this.iconResources == value) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        value,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#placeholder() placeholder} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for placeholder (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withPlaceholder(ImageResources value) {
    if (this.placeholder == value) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        value,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#isFeatured() isFeatured} attribute.
   * A value equals check is made to return the same instance if the new value is equal.
   * @param value A new value for isFeatured
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withIsFeatured(boolean value) {
    if (this.isFeatured == value) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        value,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvertedRectangleHorizontalItemElement#iconButtons() iconButtons}.
   * @param elements The elements to set (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withIconButtons(IconButtonElement... elements) {
    if (elements == null) {
      if (this.iconButtons == null) return this;
      return new ImmutableInvertedRectangleHorizontalItemElement(
          accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.onItemContextSelected,
          this.image,
          this.onAddSelected,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          this.badges,
          this.icon,
          this.secondaryButton,
          this.playableContent,
          this.backgroundImage,
          this.iconResources,
          this.placeholder,
          this.isFeatured,
          this.showNavigationIcon,
          null);
    }
    List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link InvertedRectangleHorizontalItemElement#iconButtons() iconButtons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of iconButtons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withIconButtons(Iterable<? extends IconButtonElement> elements) {
    if (this.iconButtons == elements) return this;
    List<IconButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#showNavigationIcon() showNavigationIcon} attribute.
   * A value equals check is made to return the same instance if the new value is equal.
   * @param value A new value for showNavigationIcon
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withShowNavigationIcon(boolean value) {
    if (this.showNavigationIcon == value) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        value,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InvertedRectangleHorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableInvertedRectangleHorizontalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableInvertedRectangleHorizontalItemElement(
        value,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInvertedRectangleHorizontalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInvertedRectangleHorizontalItemElement
        && equalsByValue((ImmutableInvertedRectangleHorizontalItemElement) another);
  }

  private boolean equalsByValue(ImmutableInvertedRectangleHorizontalItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && onItemContextSelected.equals(another.onItemContextSelected)
        && image.equals(another.image)
        && onAddSelected.equals(another.onAddSelected)
        && isDisabled == another.isDisabled
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(label, another.label)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(badges, another.badges)
        && Objects.equals(icon, another.icon)
        && Objects.equals(secondaryButton, another.secondaryButton)
        && Objects.equals(playableContent, another.playableContent)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(iconResources, another.iconResources)
        && Objects.equals(placeholder, another.placeholder)
        && isFeatured == another.isFeatured
        && showNavigationIcon == another.showNavigationIcon
        && Objects.equals(iconButtons, another.iconButtons);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code onItemContextSelected}, {@code image}, {@code onAddSelected}, {@code isDisabled}, {@code shouldBlurBackgroundImage}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code badges}, {@code icon}, {@code secondaryButton}, {@code playableContent}, {@code backgroundImage}, {@code iconResources}, {@code placeholder}, {@code isFeatured}, {@code showNavigationIcon}, {@code iconButtons}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + onItemContextSelected.hashCode();
    h += (h << 5) + image.hashCode();
    h += (h << 5) + onAddSelected.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(badges);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(secondaryButton);
    h += (h << 5) + Objects.hashCode(playableContent);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(iconResources);
    h += (h << 5) + Objects.hashCode(placeholder);
    h += (h << 5) + Boolean.hashCode(isFeatured);
    h += (h << 5) + Boolean.hashCode(showNavigationIcon);
    h += (h << 5) + Objects.hashCode(iconButtons);
    return h;
  }

  /**
   * Prints the immutable value {@code InvertedRectangleHorizontalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InvertedRectangleHorizontalItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", onItemContextSelected=" + onItemContextSelected
        + ", image=" + image
        + ", onAddSelected=" + onAddSelected
        + ", isDisabled=" + isDisabled
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", label=" + label
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", badges=" + badges
        + ", icon=" + icon
        + ", secondaryButton=" + secondaryButton
        + ", playableContent=" + playableContent
        + ", backgroundImage=" + backgroundImage
        + ", iconResources=" + iconResources
        + ", placeholder=" + placeholder
        + ", isFeatured=" + isFeatured
        + ", showNavigationIcon=" + showNavigationIcon
        + ", iconButtons=" + iconButtons
        + "}";
  }

  /**
   * Construct a new immutable {@code InvertedRectangleHorizontalItemElement} instance.
   * @param json A JSON-bind-compatible instance
   * @return An instance of InvertedRectangleHorizontalItemElement
   * @deprecated This method is for use by Jackson JSON library for instantiating instances.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableInvertedRectangleHorizontalItemElement fromJson(Json json) {
    ImmutableInvertedRectangleHorizontalItemElement.Builder builder = ImmutableInvertedRectangleHorizontalItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._onItemContextSelected != null) {
      builder.addAllOnItemContextSelected(json._onItemContextSelected);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json.onAddSelectedIsSet) {
      builder.addAllOnAddSelected(json._onAddSelected);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._badges != null) {
      builder.addAllBadges(json._badges);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._secondaryButton != null) {
      builder.secondaryButton(json._secondaryButton);
    }
    if (json._playableContent != null) {
      builder.playableContent(json._playableContent);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._iconResources != null) {
      builder.iconResources(json._iconResources);
    }
    if (json._placeholder != null) {
      builder.placeholder(json._placeholder);
    }
    if (json.isFeaturedIsSet) {
      builder.isFeatured(json._isFeatured);
    }
    if (json.showNavigationIconIsSet) {
      builder.showNavigationIcon(json._showNavigationIcon);
    }
    if (json._iconButtons != null) {
      builder.addAllIconButtons(json._iconButtons);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link InvertedRectangleHorizontalItemElement} value.
   * Returns the same instance if it is already immutable.
   * @param instance The instance to copy
   * @return A copied immutable InvertedRectangleHorizontalItemElement instance
   */
  public static ImmutableInvertedRectangleHorizontalItemElement copyOf(InvertedRectangleHorizontalItemElement instance) {
    if (instance instanceof ImmutableInvertedRectangleHorizontalItemElement) {
      return (ImmutableInvertedRectangleHorizontalItemElement) instance;
    }
    return ImmutableInvertedRectangleHorizontalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInvertedRectangleHorizontalItemElement ImmutableInvertedRectangleHorizontalItemElement}.
   * <pre>
   * ImmutableInvertedRectangleHorizontalItemElement.builder()
   *    .image(String) // required {@link InvertedRectangleHorizontalItemElement#image() image}
   *    .primaryText(String) // required {@link InvertedRectangleHorizontalItemElement#primaryText() primaryText}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link InvertedRectangleHorizontalItemElement#onItemSelected() onItemSelected} elements
   *    .addOnItemContextSelected|addAllOnItemContextSelected(CoreInterface.v1_0.Method) // {@link InvertedRectangleHorizontalItemElement#onItemContextSelected() onItemContextSelected} elements
   *    .addOnAddSelected|addAllOnAddSelected(CoreInterface.v1_0.Method) // {@link InvertedRectangleHorizontalItemElement#onAddSelected() onAddSelected} elements
   *    .isDisabled(boolean) // {@link InvertedRectangleHorizontalItemElement#isDisabled() isDisabled}
   *    .shouldBlurBackgroundImage(boolean) // {@link InvertedRectangleHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .label(String | null) // nullable {@link InvertedRectangleHorizontalItemElement#label() label}
   *    .secondaryText(String | null) // nullable {@link InvertedRectangleHorizontalItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link InvertedRectangleHorizontalItemElement#tertiaryText() tertiaryText}
   *    .addBadges|addAllBadges(Touch.WidgetsInterface.v1_0.BadgeItemElement) // {@link InvertedRectangleHorizontalItemElement#badges() badges} elements
   *    .icon(String | null) // nullable {@link InvertedRectangleHorizontalItemElement#icon() icon}
   *    .secondaryButton(Touch.WidgetsInterface.v1_0.ButtonElement | null) // nullable {@link InvertedRectangleHorizontalItemElement#secondaryButton() secondaryButton}
   *    .playableContent(DrateNo.v1_0.PlayableContent | null) // nullable {@link InvertedRectangleHorizontalItemElement#playableContent() playableContent}
   *    .backgroundImage(String | null) // nullable {@link InvertedRectangleHorizontalItemElement#backgroundImage() backgroundImage}
   *    .iconResources(Touch.WidgetsInterface.v1_0.ImageResources | null) // nullable {@link InvertedRectangleHorizontalItemElement#iconResources() iconResources}
   *    .placeholder(Touch.WidgetsInterface.v1_0.ImageResources | null) // nullable {@link InvertedRectangleHorizontalItemElement#placeholder() placeholder}
   *    .isFeatured(boolean) // {@link InvertedRectangleHorizontalItemElement#isFeatured() isFeatured}
   *    .addIconButtons|addAllIconButtons(Touch.WidgetsInterface.v1_0.IconButtonElement) // {@link InvertedRectangleHorizontalItemElement#iconButtons() iconButtons} elements
   *    .showNavigationIcon(boolean) // {@link InvertedRectangleHorizontalItemElement#showNavigationIcon() showNavigationIcon}
   *    .accessibilityLabel(String | null) // nullable {@link InvertedRectangleHorizontalItemElement#accessibilityLabel() accessibilityLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableInvertedRectangleHorizontalItemElement builder
   */
  public static ImmutableInvertedRectangleHorizontalItemElement.Builder builder() {
    return new ImmutableInvertedRectangleHorizontalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInvertedRectangleHorizontalItemElement ImmutableInvertedRectangleHorizontalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "InvertedRectangleHorizontalItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_ON_ADD_SELECTED = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x4L;
    private static final long OPT_BIT_IS_FEATURED = 0x8L;
    private static final long OPT_BIT_SHOW_NAVIGATION_ICON = 0x10L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<Method> onItemContextSelected = new ArrayList<Method>();
    private String image;
    private List<Method> onAddSelected = new ArrayList<Method>();
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private String label;
    private String secondaryText;
    private String tertiaryText;
    private List<BadgeItemElement> badges = null;
    private String icon;
    private ButtonElement secondaryButton;
    private PlayableContent playableContent;
    private String backgroundImage;
    private ImageResources iconResources;
    private ImageResources placeholder;
    private boolean isFeatured;
    private List<IconButtonElement> iconButtons = null;
    private boolean showNavigationIcon;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(HorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code InvertedRectangleHorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(InvertedRectangleHorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instance) {
      long d = 0;
      if (instance instanceof HorizontalItemElement) {
        d = mergeInternal(d, (HorizontalItemElement) instance);
      }
      if (instance instanceof Element) {
        d = mergeInternal(d, (Element) instance);
      }
      if (instance instanceof InvertedRectangleHorizontalItemElement) {
        mergeInternal(d, (InvertedRectangleHorizontalItemElement) instance);
      }
    }

    private long mergeInternal(long d, HorizontalItemElement instance) {
      if ((d & 0x1L) == 0) {
        image(instance.image());
        d |= 0x1L;
      }
      if ((d & 0x2L) == 0) {
        addAllOnItemContextSelected(instance.onItemContextSelected());
        d |= 0x2L;
      }
      if ((d & 0x4L) == 0) {
        ButtonElement secondaryButtonValue = instance.secondaryButton();
        if (secondaryButtonValue != null) {
          secondaryButton(secondaryButtonValue);
        }
        d |= 0x4L;
      }
      if ((d & 0x8L) == 0) {
        primaryText(instance.primaryText());
        d |= 0x8L;
      }
      if ((d & 0x10L) == 0) {
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        d |= 0x10L;
      }
      if ((d & 0x20L) == 0) {
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        d |= 0x20L;
      }
      if ((d & 0x40L) == 0) {
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        d |= 0x40L;
      }
      if ((d & 0x80L) == 0) {
        ImageResources iconResourcesValue = instance.iconResources();
        if (iconResourcesValue != null) {
          iconResources(iconResourcesValue);
        }
        d |= 0x80L;
      }
      if ((d & 0x100L) == 0) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        d |= 0x100L;
      }
      if ((d & 0x200L) == 0) {
        addAllOnItemSelected(instance.onItemSelected());
        d |= 0x200L;
      }
      if ((d & 0x400L) == 0) {
        List<BadgeItemElement> badgesValue = instance.badges();
        if (badgesValue != null) {
          addAllBadges(badgesValue);
        }
        d |= 0x400L;
      }
      if ((d & 0x800L) == 0) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        d |= 0x800L;
      }
      if ((d & 0x1000L) == 0) {
        List<IconButtonElement> iconButtonsValue = instance.iconButtons();
        if (iconButtonsValue != null) {
          addAllIconButtons(iconButtonsValue);
        }
        d |= 0x1000L;
      }
      if ((d & 0x2000L) == 0) {
        showNavigationIcon(instance.showNavigationIcon());
        d |= 0x2000L;
      }
      if ((d & 0x4000L) == 0) {
        isDisabled(instance.isDisabled());
        d |= 0x4000L;
      }
      if ((d & 0x8000L) == 0) {
        ImageResources placeholderValue = instance.placeholder();
        if (placeholderValue != null) {
          placeholder(placeholderValue);
        }
        d |= 0x8000L;
      }
      if ((d & 0x10000L) == 0) {
        isFeatured(instance.isFeatured());
        d |= 0x10000L;
      }
      if ((d & 0x20000L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        d |= 0x20000L;
      }
      if ((d & 0x40000L) == 0) {
        PlayableContent playableContentValue = instance.playableContent();
        if (playableContentValue != null) {
          playableContent(playableContentValue);
        }
        d |= 0x40000L;
      }
      if ((d & 0x80000L) == 0) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        d |= 0x80000L;
      }
      if ((d & 0x100000L) == 0) {
        addAllOnAddSelected(instance.onAddSelected());
        d |= 0x100000L;
      }
      return d;
    }

    private long mergeInternal(long d, Element instance) {
      if ((d & 0x20000L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        d |= 0x20000L;
      }
      return d;
    }

    private long mergeInternal(long d, InvertedRectangleHorizontalItemElement instance) {
      if ((d & 0x1L) == 0) {
        image(instance.image());
        d |= 0x1L;
      }
      if ((d & 0x2L) == 0) {
        addAllOnItemContextSelected(instance.onItemContextSelected());
        d |= 0x2L;
      }
      if ((d & 0x4L) == 0) {
        ButtonElement secondaryButtonValue = instance.secondaryButton();
        if (secondaryButtonValue != null) {
          secondaryButton(secondaryButtonValue);
        }
        d |= 0x4L;
      }
      if ((d & 0x8L) == 0) {
        primaryText(instance.primaryText());
        d |= 0x8L;
      }
      if ((d & 0x10L) == 0) {
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        d |= 0x10L;
      }
      if ((d & 0x20L) == 0) {
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        d |= 0x20L;
      }
      if ((d & 0x40L) == 0) {
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        d |= 0x40L;
      }
      if ((d & 0x80L) == 0) {
        ImageResources iconResourcesValue = instance.iconResources();
        if (iconResourcesValue != null) {
          iconResources(iconResourcesValue);
        }
        d |= 0x80L;
      }
      if ((d & 0x100L) == 0) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        d |= 0x100L;
      }
      if ((d & 0x200L) == 0) {
        addAllOnItemSelected(instance.onItemSelected());
        d |= 0x200L;
      }
      if ((d & 0x400L) == 0) {
        List<BadgeItemElement> badgesValue = instance.badges();
        if (badgesValue != null) {
          addAllBadges(badgesValue);
        }
        d |= 0x400L;
      }
      if ((d & 0x800L) == 0) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        d |= 0x800L;
      }
      if ((d & 0x1000L) == 0) {
        List<IconButtonElement> iconButtonsValue = instance.iconButtons();
        if (iconButtonsValue != null) {
          addAllIconButtons(iconButtonsValue);
        }
        d |= 0x1000L;
      }
      if ((d & 0x2000L) == 0) {
        showNavigationIcon(instance.showNavigationIcon());
        d |= 0x2000L;
      }
      if ((d & 0x4000L) == 0) {
        isDisabled(instance.isDisabled());
        d |= 0x4000L;
      }
      if ((d & 0x8000L) == 0) {
        ImageResources placeholderValue = instance.placeholder();
        if (placeholderValue != null) {
          placeholder(placeholderValue);
        }
        d |= 0x8000L;
      }
      if ((d & 0x10000L) == 0) {
        isFeatured(instance.isFeatured());
        d |= 0x10000L;
      }
      if ((d & 0x20000L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        d |= 0x20000L;
      }
      if ((d & 0x40000L) == 0) {
        PlayableContent playableContentValue = instance.playableContent();
        if (playableContentValue != null) {
          playableContent(playableContentValue);
        }
        d |= 0x40000L;
      }
      if ((d & 0x80000L) == 0) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        d |= 0x80000L;
      }
      if ((d & 0x100000L) == 0) {
        addAllOnAddSelected(instance.onAddSelected());
        d |= 0x100000L;
      }
      return d;
    }

    /**
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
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
     * @param onItemSelected elements for onItemSelected
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> onItemSelected) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(onItemSelected);
    }

    /**
     * @param onItemContextSelected elements for onItemContextSelected
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemContextSelected")
    public final Builder onItemContextSelected(Iterable<? extends Method> onItemContextSelected) {
      this.onItemContextSelected.clear();
      return addAllOnItemContextSelected(onItemContextSelected);
    }

    /**
     * @param onAddSelected elements for onAddSelected
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAddSelected")
    public final Builder onAddSelected(Iterable<? extends Method> onAddSelected) {
      this.onAddSelected.clear();
      return addAllOnAddSelected(onAddSelected);
    }

    /**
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
     * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldBlurBackgroundImage")
    public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * @param secondaryText The value for secondaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * @param tertiaryText The value for tertiaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * @param badges elements for badges
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final Builder badges(Iterable<? extends BadgeItemElement> badges) {
      if (badges == null) {
        this.badges = null;
        return this;
      }
      this.badges = new ArrayList<BadgeItemElement>();
      return addAllBadges(badges);
    }

    /**
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * @param secondaryButton The value for secondaryButton 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryButton")
    public final Builder secondaryButton(ButtonElement secondaryButton) {
      this.secondaryButton = secondaryButton;
      return this;
    }

    /**
     * @param playableContent The value for playableContent 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playableContent")
    public final Builder playableContent(PlayableContent playableContent) {
      this.playableContent = playableContent;
      return this;
    }

    /**
     * @param backgroundImage The value for backgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * @param iconResources The value for iconResources 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconResources")
    public final Builder iconResources(ImageResources iconResources) {
      this.iconResources = iconResources;
      return this;
    }

    /**
     * @param placeholder The value for placeholder 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("placeholder")
    public final Builder placeholder(ImageResources placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    /**
     * @param isFeatured The value for isFeatured 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFeatured")
    public final Builder isFeatured(boolean isFeatured) {
      this.isFeatured = isFeatured;
      optBits |= OPT_BIT_IS_FEATURED;
      return this;
    }

    /**
     * @param iconButtons elements for iconButtons
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButtons")
    public final Builder iconButtons(Iterable<? extends IconButtonElement> iconButtons) {
      if (iconButtons == null) {
        this.iconButtons = null;
        return this;
      }
      this.iconButtons = new ArrayList<IconButtonElement>();
      return addAllIconButtons(iconButtons);
    }

    /**
     * @param showNavigationIcon The value for showNavigationIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showNavigationIcon")
    public final Builder showNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIcon = showNavigationIcon;
      optBits |= OPT_BIT_SHOW_NAVIGATION_ICON;
      return this;
    }

    /**
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link InvertedRectangleHorizontalItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link InvertedRectangleHorizontalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link InvertedRectangleHorizontalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link InvertedRectangleHorizontalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param element A onItemContextSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemContextSelected(Method element) {
      this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link InvertedRectangleHorizontalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param elements An array of onItemContextSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemContextSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link InvertedRectangleHorizontalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param elements An iterable of onItemContextSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemContextSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link InvertedRectangleHorizontalItemElement#onAddSelected() onAddSelected} list.
     * @param element A onAddSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAddSelected(Method element) {
      this.onAddSelected.add(Objects.requireNonNull(element, "onAddSelected element"));
      optBits |= OPT_BIT_ON_ADD_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link InvertedRectangleHorizontalItemElement#onAddSelected() onAddSelected} list.
     * @param elements An array of onAddSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAddSelected(Method... elements) {
      for (Method element : elements) {
        this.onAddSelected.add(Objects.requireNonNull(element, "onAddSelected element"));
      }
      optBits |= OPT_BIT_ON_ADD_SELECTED;
      return this;
    }


    /**
     * Adds elements to {@link InvertedRectangleHorizontalItemElement#onAddSelected() onAddSelected} list.
     * @param elements An iterable of onAddSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAddSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAddSelected.add(Objects.requireNonNull(element, "onAddSelected element"));
      }
      optBits |= OPT_BIT_ON_ADD_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link InvertedRectangleHorizontalItemElement#badges() badges} list.
     * @param element A badges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(BadgeItemElement element) {
      if (this.badges == null) {
        this.badges = new ArrayList<BadgeItemElement>();
      }
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      return this;
    }

    /**
     * Adds elements to {@link InvertedRectangleHorizontalItemElement#badges() badges} list.
     * @param elements An array of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(BadgeItemElement... elements) {
      if (this.badges == null) {
        this.badges = new ArrayList<BadgeItemElement>();
      }
      for (BadgeItemElement element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link InvertedRectangleHorizontalItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBadges(Iterable<? extends BadgeItemElement> elements) {
      Objects.requireNonNull(elements, "badges element");
      if (this.badges == null) {
        this.badges = new ArrayList<BadgeItemElement>();
      }
      for (BadgeItemElement element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link InvertedRectangleHorizontalItemElement#iconButtons() iconButtons} list.
     * @param element A iconButtons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIconButtons(IconButtonElement element) {
      if (this.iconButtons == null) {
        this.iconButtons = new ArrayList<IconButtonElement>();
      }
      this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      return this;
    }

    /**
     * Adds elements to {@link InvertedRectangleHorizontalItemElement#iconButtons() iconButtons} list.
     * @param elements An array of iconButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIconButtons(IconButtonElement... elements) {
      if (this.iconButtons == null) {
        this.iconButtons = new ArrayList<IconButtonElement>();
      }
      for (IconButtonElement element : elements) {
        this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link InvertedRectangleHorizontalItemElement#iconButtons() iconButtons} list.
     * @param elements An iterable of iconButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIconButtons(Iterable<? extends IconButtonElement> elements) {
      Objects.requireNonNull(elements, "iconButtons element");
      if (this.iconButtons == null) {
        this.iconButtons = new ArrayList<IconButtonElement>();
      }
      for (IconButtonElement element : elements) {
        this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      }
      return this;
    }

    /**
     * Creates an immutable instance of {@link InvertedRectangleHorizontalItemElement InvertedRectangleHorizontalItemElement}.
     * @return An immutable instance of InvertedRectangleHorizontalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInvertedRectangleHorizontalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInvertedRectangleHorizontalItemElement(this);
    }

    private boolean onAddSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ADD_SELECTED) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private boolean isFeaturedIsSet() {
      return (optBits & OPT_BIT_IS_FEATURED) != 0;
    }

    private boolean showNavigationIconIsSet() {
      return (optBits & OPT_BIT_SHOW_NAVIGATION_ICON) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build InvertedRectangleHorizontalItemElement, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "InvertedRectangleHorizontalItemElement", generator = "Immutables")
  public static final class Json extends InvertedRectangleHorizontalItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore List<Method> _onItemContextSelected = Collections.emptyList();
    @JsonIgnore String _image;
    @JsonIgnore List<Method> _onAddSelected = Collections.emptyList();
    @JsonIgnore boolean onAddSelectedIsSet;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore String _label;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore List<BadgeItemElement> _badges = null;
    @JsonIgnore String _icon;
    @JsonIgnore ButtonElement _secondaryButton;
    @JsonIgnore PlayableContent _playableContent;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore ImageResources _iconResources;
    @JsonIgnore ImageResources _placeholder;
    @JsonIgnore boolean _isFeatured;
    @JsonIgnore boolean isFeaturedIsSet;
    @JsonIgnore List<IconButtonElement> _iconButtons = null;
    @JsonIgnore boolean _showNavigationIcon;
    @JsonIgnore boolean showNavigationIconIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemContextSelected() { throw new UnsupportedOperationException(); }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onAddSelected() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }

    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }

    @Override
    public String label() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }

    @Override
    public List<BadgeItemElement> badges() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonElement secondaryButton() { throw new UnsupportedOperationException(); }

    @Override
    public PlayableContent playableContent() { throw new UnsupportedOperationException(); }

    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }

    @Override
    public ImageResources iconResources() { throw new UnsupportedOperationException(); }

    @Override
    public ImageResources placeholder() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isFeatured() { throw new UnsupportedOperationException(); }

    @Override
    public List<IconButtonElement> iconButtons() { throw new UnsupportedOperationException(); }

    @Override
    public boolean showNavigationIcon() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }

    @JsonProperty("onItemContextSelected")
    public void setOnItemContextSelected(List<Method> onItemContextSelected) {
      this._onItemContextSelected = onItemContextSelected;
    }

    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("onAddSelected")
    public void setOnAddSelected(List<Method> onAddSelected) {
      this.onAddSelectedIsSet = onAddSelected != null;
      this._onAddSelected = onAddSelected;
    }

    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this.isDisabledIsSet = true;
      this._isDisabled = isDisabled;
    }

    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImageIsSet = true;
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }

    @JsonProperty("badges")
    public void setBadges(List<BadgeItemElement> badges) {
      this._badges = badges;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("secondaryButton")
    public void setSecondaryButton(ButtonElement secondaryButton) {
      this._secondaryButton = secondaryButton;
    }

    @JsonProperty("playableContent")
    public void setPlayableContent(PlayableContent playableContent) {
      this._playableContent = playableContent;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("iconResources")
    public void setIconResources(ImageResources iconResources) {
      this._iconResources = iconResources;
    }

    @JsonProperty("placeholder")
    public void setPlaceholder(ImageResources placeholder) {
      this._placeholder = placeholder;
    }

    @JsonProperty("isFeatured")
    public void setIsFeatured(boolean isFeatured) {
      this.isFeaturedIsSet = true;
      this._isFeatured = isFeatured;
    }

    @JsonProperty("iconButtons")
    public void setIconButtons(List<IconButtonElement> iconButtons) {
      this._iconButtons = iconButtons;
    }

    @JsonProperty("showNavigationIcon")
    public void setShowNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIconIsSet = true;
      this._showNavigationIcon = showNavigationIcon;
    }
  }
}
