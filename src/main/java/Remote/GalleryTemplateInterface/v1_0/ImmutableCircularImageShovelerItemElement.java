package Remote.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "CircularImageShovelerItemElement", generator = "Immutables")
public final class ImmutableCircularImageShovelerItemElement extends CircularImageShovelerItemElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final String mainText;
  private final List<Method> onItemSelected;
  private final String subText;
  private final String icon;
  private final String headerText;
  private final String footerText;
  private final String image;
  private final String backgroundImage;
  private final String badgeImage;
  private final String bottomBadgeImage;
  private final boolean isDisabled;
  private final String label;
  private final boolean shouldBlurBackgroundImage;

  private ImmutableCircularImageShovelerItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mainText = builder.mainText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.subText = builder.subText;
    this.icon = builder.icon;
    this.headerText = builder.headerText;
    this.footerText = builder.footerText;
    this.image = builder.image;
    this.backgroundImage = builder.backgroundImage;
    this.badgeImage = builder.badgeImage;
    this.bottomBadgeImage = builder.bottomBadgeImage;
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.labelIsSet()) {
      initShim.label(builder.label);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    this.isDisabled = initShim.isDisabled();
    this.label = initShim.label();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.initShim = null;
  }

  private ImmutableCircularImageShovelerItemElement(
      String accessibilityLabel,
      String mainText,
      List<Method> onItemSelected,
      String subText,
      String icon,
      String headerText,
      String footerText,
      String image,
      String backgroundImage,
      String badgeImage,
      String bottomBadgeImage,
      boolean isDisabled,
      String label,
      boolean shouldBlurBackgroundImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.mainText = mainText;
    this.onItemSelected = onItemSelected;
    this.subText = subText;
    this.icon = icon;
    this.headerText = headerText;
    this.footerText = footerText;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.badgeImage = badgeImage;
    this.bottomBadgeImage = bottomBadgeImage;
    this.isDisabled = isDisabled;
    this.label = label;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.initShim = null;
  }

  @Generated(from = "CircularImageShovelerItemElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableCircularImageShovelerItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte labelBuildStage = STAGE_UNINITIALIZED;
    private String label;

    public String label() {
      if (labelBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (labelBuildStage == STAGE_UNINITIALIZED) {
        labelBuildStage = STAGE_INITIALIZING;
        this.label = ImmutableCircularImageShovelerItemElement.super.label();
        labelBuildStage = STAGE_INITIALIZED;
      }
      return this.label;
    }

    public void label(String label) {
      this.label = label;
      labelBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldBlurBackgroundImage;

    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
        this.shouldBlurBackgroundImage = ImmutableCircularImageShovelerItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (labelBuildStage == STAGE_INITIALIZING) attributes.add("label");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      return "Cannot build CircularImageShovelerItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code mainText} attribute
   */
  @JsonProperty(required = true, value = "mainText")
  @Override
  public String mainText() {
    return mainText;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The value of the {@code subText} attribute
   */
  @JsonProperty("subText")
  @Override
  public String subText() {
    return subText;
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
   * @return The value of the {@code headerText} attribute
   */
  @JsonProperty("headerText")
  @Override
  public String headerText() {
    return headerText;
  }

  /**
   * @return The value of the {@code footerText} attribute
   */
  @JsonProperty("footerText")
  @Override
  public String footerText() {
    return footerText;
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
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code badgeImage} attribute
   */
  @JsonProperty("badgeImage")
  @Override
  public String badgeImage() {
    return badgeImage;
  }

  /**
   * @return The value of the {@code bottomBadgeImage} attribute
   */
  @JsonProperty("bottomBadgeImage")
  @Override
  public String bottomBadgeImage() {
    return bottomBadgeImage;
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
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.label()
        : this.label;
  }

  /**
   * @return The value of the {@code shouldBlurBackgroundImage} attribute
   */
  @JsonProperty("shouldBlurBackgroundImage")
  @Override
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        value,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#mainText() mainText} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for mainText
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if {@code null} is specified to be assigned to an attribute
   */
  public final ImmutableCircularImageShovelerItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircularImageShovelerItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        newValue,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircularImageShovelerItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        newValue,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#subText() subText} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for subText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withSubText(String value) {
    if (Objects.equals(this.subText, value)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        value,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#icon() icon} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        value,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#headerText() headerText} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for headerText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withHeaderText(String value) {
    if (Objects.equals(this.headerText, value)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        value,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#footerText() footerText} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for footerText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withFooterText(String value) {
    if (Objects.equals(this.footerText, value)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.headerText,
        value,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#image() image} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        value,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#backgroundImage() backgroundImage} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        value,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#badgeImage() badgeImage} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for badgeImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withBadgeImage(String value) {
    if (Objects.equals(this.badgeImage, value)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        value,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#bottomBadgeImage() bottomBadgeImage} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for bottomBadgeImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withBottomBadgeImage(String value) {
    if (Objects.equals(this.bottomBadgeImage, value)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        value,
        this.isDisabled,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#isDisabled() isDisabled} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        value,
        this.label,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#label() label} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        value,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircularImageShovelerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value strict equality check (equals only according to {@link Objects#equals(Object, Object)}) is used to determine whether to return {@code this} or a newly created instance.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircularImageShovelerItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableCircularImageShovelerItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.headerText,
        this.footerText,
        this.image,
        this.backgroundImage,
        this.badgeImage,
        this.bottomBadgeImage,
        this.isDisabled,
        this.label,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCircularImageShovelerItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCircularImageShovelerItemElement
        && equalsByValue((ImmutableCircularImageShovelerItemElement) another);
  }

  private boolean equalsByValue(ImmutableCircularImageShovelerItemElement other) {
    return Objects.equals(this.accessibilityLabel, other.accessibilityLabel)
        && this.mainText.equals(other.mainText)
        && this.onItemSelected.equals(other.onItemSelected)
        && Objects.equals(this.subText, other.subText)
        && Objects.equals(this.icon, other.icon)
        && Objects.equals(this.headerText, other.headerText)
        && Objects.equals(this.footerText, other.footerText)
        && Objects.equals(this.image, other.image)
        && Objects.equals(this.backgroundImage, other.backgroundImage)
        && Objects.equals(this.badgeImage, other.badgeImage)
        && Objects.equals(this.bottomBadgeImage, other.bottomBadgeImage)
        && this.isDisabled == other.isDisabled
        && Objects.equals(this.label, other.label)
        && this.shouldBlurBackgroundImage == other.shouldBlurBackgroundImage;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mainText}, {@code onItemSelected}, {@code subText}, {@code icon}, {@code headerText}, {@code footerText}, {@code image}, {@code backgroundImage}, {@code badgeImage}, {@code bottomBadgeImage}, {@code isDisabled}, {@code label}, {@code shouldBlurBackgroundImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mainText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(subText);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(headerText);
    h += (h << 5) + Objects.hashCode(footerText);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(badgeImage);
    h += (h << 5) + Objects.hashCode(bottomBadgeImage);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    return h;
  }

  /**
   * Prints the immutable value {@code CircularImageShovelerItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CircularImageShovelerItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", mainText=" + mainText
        + ", onItemSelected=" + onItemSelected
        + ", subText=" + subText
        + ", icon=" + icon
        + ", headerText=" + headerText
        + ", footerText=" + footerText
        + ", image=" + image
        + ", backgroundImage=" + backgroundImage
        + ", badgeImage=" + badgeImage
        + ", bottomBadgeImage=" + bottomBadgeImage
        + ", isDisabled=" + isDisabled
        + ", label=" + label
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CircularImageShovelerItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CircularImageShovelerItemElement instance
   */
  public static ImmutableCircularImageShovelerItemElement copyOf(CircularImageShovelerItemElement instance) {
    if (instance instanceof ImmutableCircularImageShovelerItemElement) {
      return (ImmutableCircularImageShovelerItemElement) instance;
    }
    return ImmutableCircularImageShovelerItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCircularImageShovelerItemElement ImmutableCircularImageShovelerItemElement}.
   * <pre>
   * ImmutableCircularImageShovelerItemElement.builder()
   *    .accessibilityLabel(String | null) // {@link CircularImageShovelerItemElement#accessibilityLabel() accessibilityLabel} (can be {@code null})
   *    .mainText(String) // required {@link CircularImageShovelerItemElement#mainText() mainText}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link CircularImageShovelerItemElement#onItemSelected() onItemSelected} elements
   *    .subText(String | null) // {@link CircularImageShovelerItemElement#subText() subText} (can be {@code null})
   *    .icon(String | null) // {@link CircularImageShovelerItemElement#icon() icon} (can be {@code null})
   *    .headerText(String | null) // {@link CircularImageShovelerItemElement#headerText() headerText} (can be {@code null})
   *    .footerText(String | null) // {@link CircularImageShovelerItemElement#footerText() footerText} (can be {@code null})
   *    .image(String | null) // {@link CircularImageShovelerItemElement#image() image} (can be {@code null})
   *    .backgroundImage(String | null) // {@link CircularImageShovelerItemElement#backgroundImage() backgroundImage} (can be {@code null})
   *    .badgeImage(String | null) // {@link CircularImageShovelerItemElement#badgeImage() badgeImage} (can be {@code null})
   *    .bottomBadgeImage(String | null) // {@link CircularImageShovelerItemElement#bottomBadgeImage() bottomBadgeImage} (can be {@code null})
   *    .isDisabled(boolean) // {@link CircularImageShovelerItemElement#isDisabled() isDisabled}
   *    .label(String) // {@link CircularImageShovelerItemElement#label() label}
   *    .shouldBlurBackgroundImage(boolean) // {@link CircularImageShovelerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .build();
   * </pre>
   * @return A new ImmutableCircularImageShovelerItemElement builder
   */
  public static ImmutableCircularImageShovelerItemElement.Builder builder() {
    return new ImmutableCircularImageShovelerItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCircularImageShovelerItemElement ImmutableCircularImageShovelerItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CircularImageShovelerItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MAIN_TEXT = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private static final long OPT_BIT_LABEL = 0x2L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String mainText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String subText;
    private String icon;
    private String headerText;
    private String footerText;
    private String image;
    private String backgroundImage;
    private String badgeImage;
    private String bottomBadgeImage;
    private boolean isDisabled;
    private String label;
    private boolean shouldBlurBackgroundImage;

    private Builder() {
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ShovelerItemElement) {
        ShovelerItemElement instance = (ShovelerItemElement) object;
        {
          String value = instance.image();
          if (value != null) {
            image(value);
          }
        }
        {
          String value = instance.headerText();
          if (value != null) {
            headerText(value);
          }
        }
        {
          String value = instance.footerText();
          if (value != null) {
            footerText(value);
          }
        }
        {
          String value = instance.backgroundImage();
          if (value != null) {
            backgroundImage(value);
          }
        }
        {
          String value = instance.bottomBadgeImage();
          if (value != null) {
            bottomBadgeImage(value);
          }
        }
        {
          String value = instance.icon();
          if (value != null) {
            icon(value);
          }
        }
        {
          String value = instance.badgeImage();
          if (value != null) {
            badgeImage(value);
          }
        }
        {
          String value = instance.label();
          if (value != null) {
            label(value);
          }
        }
        {
          String value = instance.subText();
          if (value != null) {
            subText(value);
          }
        }
        addAllOnItemSelected(instance.onItemSelected());
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        mainText(instance.mainText());
        isDisabled(instance.isDisabled());
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        bits |= 0x3fffL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2000L) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
          bits |= 0x2000L;
        }
      }
      if (object instanceof CircularImageShovelerItemElement) {
        CircularImageShovelerItemElement instance = (CircularImageShovelerItemElement) object;
        if ((bits & 0x1L) == 0) {
          {
            String value = instance.image();
            if (value != null) {
              image(value);
            }
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          {
            String value = instance.headerText();
            if (value != null) {
              headerText(value);
            }
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          {
            String value = instance.footerText();
            if (value != null) {
              footerText(value);
            }
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          {
            String value = instance.backgroundImage();
            if (value != null) {
              backgroundImage(value);
            }
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          {
            String value = instance.bottomBadgeImage();
            if (value != null) {
              bottomBadgeImage(value);
            }
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          {
            String value = instance.icon();
            if (value != null) {
              icon(value);
            }
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          {
            String value = instance.badgeImage();
            if (value != null) {
              badgeImage(value);
            }
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          {
            String value = instance.label();
            if (value != null) {
              label(value);
            }
          }
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          {
            String value = instance.subText();
            if (value != null) {
              subText(value);
            }
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          mainText(instance.mainText());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#mainText() mainText} attribute.
     * @param mainText The value for mainText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mainText")
    public final Builder mainText(String mainText) {
      this.mainText = Objects.requireNonNull(mainText, "mainText");
      initBits &= ~INIT_BIT_MAIN_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link CircularImageShovelerItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link CircularImageShovelerItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link CircularImageShovelerItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link CircularImageShovelerItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link CircularImageShovelerItemElement#subText() subText} attribute.
     * @param subText The value for subText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subText")
    public final Builder subText(String subText) {
      this.subText = subText;
      return this;
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#headerText() headerText} attribute.
     * @param headerText The value for headerText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerText")
    public final Builder headerText(String headerText) {
      this.headerText = headerText;
      return this;
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#footerText() footerText} attribute.
     * @param footerText The value for footerText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("footerText")
    public final Builder footerText(String footerText) {
      this.footerText = footerText;
      return this;
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#badgeImage() badgeImage} attribute.
     * @param badgeImage The value for badgeImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeImage")
    public final Builder badgeImage(String badgeImage) {
      this.badgeImage = badgeImage;
      return this;
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#bottomBadgeImage() bottomBadgeImage} attribute.
     * @param bottomBadgeImage The value for bottomBadgeImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bottomBadgeImage")
    public final Builder bottomBadgeImage(String bottomBadgeImage) {
      this.bottomBadgeImage = bottomBadgeImage;
      return this;
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#isDisabled() isDisabled} attribute.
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
     * Initializes the value for the {@link CircularImageShovelerItemElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      optBits |= OPT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link CircularImageShovelerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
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
     * Copy abstract value from a {@link ShovelerItemElement}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShovelerItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copy abstract value from a {@link Element}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copy abstract value from a {@link CircularImageShovelerItemElement}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CircularImageShovelerItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean labelIsSet() {
      return (optBits & OPT_BIT_LABEL) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    /**
     * Builds a new {@link ImmutableCircularImageShovelerItemElement ImmutableCircularImageShovelerItemElement}.
     * @return An immutable instance of CircularImageShovelerItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCircularImageShovelerItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCircularImageShovelerItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      return "Cannot build CircularImageShovelerItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable copy of {@link CircularImageShovelerItemElement CircularImageShovelerItemElement} using {@link Json} as construction template.
   * Json instances can be in uninitialized state with any mandatory fields not set.
   * If there any uninitialized mandatory attributes it will fail to build.
   * <p>This static nested class containing one-off Json set methods {@link Json#setAccessibilityLabel(String) setAccessibilityLabel}, {@link Json#setMainText(String) setMainText}, {@link Json#setOnItemSelected(List) setOnItemSelected}, {@link Json#setSubText(String) setSubText}, {@link Json#setIcon(String) setIcon}, {@link Json#setHeaderText(String) setHeaderText}, {@link Json#setFooterText(String) setFooterText}, {@link Json#setImage(String) setImage}, {@link Json#setBackgroundImage(String) setBackgroundImage}, {@link Json#setBadgeImage(String) setBadgeImage}, {@link Json#setBottomBadgeImage(String) setBottomBadgeImage}, {@link Json#setIsDisabled(boolean) setIsDisabled}, {@link Json#setLabel(String) setLabel}, {@link Json#setShouldBlurBackgroundImage(boolean) setShouldBlurBackgroundImage}.
   * <p> Json supports delegating construction builder style through {@link JsonCreator} and accepting abstract values in builder methods.
   * <p>Main purpose here is to allow Json deserialization, see {@link #fromJson(Json) fromJson} static method.
   * @deprecated Do not use: For Jackson deserialization and initialization with {@code ImmutableCircularImageShovelerItemElement.copyOf(Json)}. It is not intended to be used in user code.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "CircularImageShovelerItemElement", generator = "Immutables")
  public static final class Json extends CircularImageShovelerItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _mainText;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    String _subText;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _headerText;
    @JsonIgnore
    String _footerText;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _badgeImage;
    @JsonIgnore
    String _bottomBadgeImage;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    String _label;
    @JsonIgnore
    boolean labelIsSet;
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "mainText")
    public void setMainText(String mainText) {
      this._mainText = mainText;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty("subText")
    public void setSubText(String subText) {
      this._subText = subText;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("headerText")
    public void setHeaderText(String headerText) {
      this._headerText = headerText;
    }
    @JsonProperty("footerText")
    public void setFooterText(String footerText) {
      this._footerText = footerText;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("badgeImage")
    public void setBadgeImage(String badgeImage) {
      this._badgeImage = badgeImage;
    }
    @JsonProperty("bottomBadgeImage")
    public void setBottomBadgeImage(String bottomBadgeImage) {
      this._bottomBadgeImage = bottomBadgeImage;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
      this.labelIsSet = true;
    }
    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String mainText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String subText() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String headerText() { throw new UnsupportedOperationException(); }
    @Override
    public String footerText() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String badgeImage() { throw new UnsupportedOperationException(); }
    @Override
    public String bottomBadgeImage() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCircularImageShovelerItemElement fromJson(Json json) {
    ImmutableCircularImageShovelerItemElement.Builder builder = ImmutableCircularImageShovelerItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mainText != null) {
      builder.mainText(json._mainText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._subText != null) {
      builder.subText(json._subText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._headerText != null) {
      builder.headerText(json._headerText);
    }
    if (json._footerText != null) {
      builder.footerText(json._footerText);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._badgeImage != null) {
      builder.badgeImage(json._badgeImage);
    }
    if (json._bottomBadgeImage != null) {
      builder.bottomBadgeImage(json._bottomBadgeImage);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.labelIsSet) {
      builder.label(json._label);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    return builder.build();
  }

  @SuppressWarnings("Immutable")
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

  @SuppressWarnings("Immutable")
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, true, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
