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

@Generated(from = "SquareImageShovelerItemElement", generator = "Immutables")
public final class ImmutableSquareImageShovelerItemElement extends SquareImageShovelerItemElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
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


  private ImmutableSquareImageShovelerItemElement(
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

  private ImmutableSquareImageShovelerItemElement(Builder builder) {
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

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#mainText() mainText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by replacing the {@link SquareImageShovelerItemElement#onItemSelected() onItemSelected} list with the specified elements.
   * Nulls are not permitted as list elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link SquareImageShovelerItemElement#onItemSelected() onItemSelected} list.
   * A shallow reference equality check on the list is used to prevent copying of the same value by returning {@code this}.
   * <p><em>If the same list instance is passed as an parameter, the method will return this object,
   * regardless of if the unboxed content of the list has been modified after the list instance creation.
   * The content of the list is copied so the collection in already immutable object will never change.</em>
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#subText() subText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withSubText(String value) {
    if (Objects.equals(this.subText, value)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#headerText() headerText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withHeaderText(String value) {
    if (Objects.equals(this.headerText, value)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#footerText() footerText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for footerText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withFooterText(String value) {
    if (Objects.equals(this.footerText, value)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#badgeImage() badgeImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badgeImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withBadgeImage(String value) {
    if (Objects.equals(this.badgeImage, value)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#bottomBadgeImage() bottomBadgeImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bottomBadgeImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withBottomBadgeImage(String value) {
    if (Objects.equals(this.bottomBadgeImage, value)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * Copy the current immutable object by setting a value for the {@link SquareImageShovelerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareImageShovelerItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableSquareImageShovelerItemElement(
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
   * This instance is equal to all instances of {@code ImmutableSquareImageShovelerItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSquareImageShovelerItemElement
        && equalsByValue((ImmutableSquareImageShovelerItemElement) another);
  }

  private boolean equalsByValue(ImmutableSquareImageShovelerItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mainText.equals(another.mainText)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(subText, another.subText)
        && Objects.equals(icon, another.icon)
        && Objects.equals(headerText, another.headerText)
        && Objects.equals(footerText, another.footerText)
        && Objects.equals(image, another.image)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(badgeImage, another.badgeImage)
        && Objects.equals(bottomBadgeImage, another.bottomBadgeImage)
        && isDisabled == another.isDisabled
        && Objects.equals(label, another.label)
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage;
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
   * Prints the immutable value {@code SquareImageShovelerItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SquareImageShovelerItemElement{"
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
   * Creates a builder for {@link ImmutableSquareImageShovelerItemElement ImmutableSquareImageShovelerItemElement}.
   * <pre>
   * ImmutableSquareImageShovelerItemElement.builder()
   *    .accessibilityLabel(String) // nullable {@link SquareImageShovelerItemElement#accessibilityLabel() accessibilityLabel}
   *    .mainText(String) // required {@link SquareImageShovelerItemElement#mainText() mainText}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link SquareImageShovelerItemElement#onItemSelected() onItemSelected} elements
   *    .subText(String) // nullable {@link SquareImageShovelerItemElement#subText() subText}
   *    .icon(String) // nullable {@link SquareImageShovelerItemElement#icon() icon}
   *    .headerText(String) // nullable {@link SquareImageShovelerItemElement#headerText() headerText}
   *    .footerText(String) // nullable {@link SquareImageShovelerItemElement#footerText() footerText}
   *    .image(String) // nullable {@link SquareImageShovelerItemElement#image() image}
   *    .backgroundImage(String) // nullable {@link SquareImageShovelerItemElement#backgroundImage() backgroundImage}
   *    .badgeImage(String) // nullable {@link SquareImageShovelerItemElement#badgeImage() badgeImage}
   *    .bottomBadgeImage(String) // nullable {@link SquareImageShovelerItemElement#bottomBadgeImage() bottomBadgeImage}
   *    .isDisabled(boolean) // optional {@link SquareImageShovelerItemElement#isDisabled() isDisabled}
   *    .label(String) // optional {@link SquareImageShovelerItemElement#label() label}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link SquareImageShovelerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .build();
   * </pre>
   * @return A new ImmutableSquareImageShovelerItemElement builder
   */
  public static ImmutableSquareImageShovelerItemElement.Builder builder() {
    return new ImmutableSquareImageShovelerItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSquareImageShovelerItemElement ImmutableSquareImageShovelerItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SquareImageShovelerItemElement", generator = "Immutables")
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

    /**
     * Fill a builder with attribute values from the provided {@code SquareImageShovelerItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SquareImageShovelerItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ShovelerItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShovelerItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private Builder from(Object object) {
      // each bit marks an attribute already copied through an earlier supertype
      long bits;
      if (object instanceof ShovelerItemElement) {
        ShovelerItemElement instance = (ShovelerItemElement) object;
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        String headerTextValue = instance.headerText();
        if (headerTextValue != null) {
          headerText(headerTextValue);
        }
        String footerTextValue = instance.footerText();
        if (footerTextValue != null) {
          footerText(footerTextValue);
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        String bottomBadgeImageValue = instance.bottomBadgeImage();
        if (bottomBadgeImageValue != null) {
          bottomBadgeImage(bottomBadgeImageValue);
        }
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        String badgeImageValue = instance.badgeImage();
        if (badgeImageValue != null) {
          badgeImage(badgeImageValue);
        }
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        String subTextValue = instance.subText();
        if (subTextValue != null) {
          subText(subTextValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        mainText(instance.mainText());
        isDisabled(instance.isDisabled());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits = 0x3FFFL;
      } else {
        bits = 0;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2000L;
        }
      }
      if (object instanceof SquareImageShovelerItemElement) {
        SquareImageShovelerItemElement instance = (SquareImageShovelerItemElement) object;
        if ((bits & 0x1L) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          String headerTextValue = instance.headerText();
          if (headerTextValue != null) {
            headerText(headerTextValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String footerTextValue = instance.footerText();
          if (footerTextValue != null) {
            footerText(footerTextValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String bottomBadgeImageValue = instance.bottomBadgeImage();
          if (bottomBadgeImageValue != null) {
            bottomBadgeImage(bottomBadgeImageValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String badgeImageValue = instance.badgeImage();
          if (badgeImageValue != null) {
            badgeImage(badgeImageValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          String subTextValue = instance.subText();
          if (subTextValue != null) {
            subText(subTextValue);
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
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#mainText() mainText} attribute.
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
     * Adds one element to {@link SquareImageShovelerItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link SquareImageShovelerItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link SquareImageShovelerItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SquareImageShovelerItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link SquareImageShovelerItemElement#subText() subText} attribute.
     * @param subText The value for subText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subText")
    public final Builder subText(String subText) {
      this.subText = subText;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#headerText() headerText} attribute.
     * @param headerText The value for headerText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerText")
    public final Builder headerText(String headerText) {
      this.headerText = headerText;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#footerText() footerText} attribute.
     * @param footerText The value for footerText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("footerText")
    public final Builder footerText(String footerText) {
      this.footerText = footerText;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#badgeImage() badgeImage} attribute.
     * @param badgeImage The value for badgeImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeImage")
    public final Builder badgeImage(String badgeImage) {
      this.badgeImage = badgeImage;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#bottomBadgeImage() bottomBadgeImage} attribute.
     * @param bottomBadgeImage The value for bottomBadgeImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bottomBadgeImage")
    public final Builder bottomBadgeImage(String bottomBadgeImage) {
      this.bottomBadgeImage = bottomBadgeImage;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#isDisabled() isDisabled} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SquareImageShovelerItemElement#isDisabled() isDisabled}.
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
     * Initializes the value for the {@link SquareImageShovelerItemElement#label() label} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SquareImageShovelerItemElement#label() label}.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      optBits |= OPT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareImageShovelerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SquareImageShovelerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.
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
     * Builds a new {@link ImmutableSquareImageShovelerItemElement ImmutableSquareImageShovelerItemElement}.
     * @return An immutable instance of SquareImageShovelerItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSquareImageShovelerItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSquareImageShovelerItemElement(this);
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

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      return "Cannot build SquareImageShovelerItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Initialization shim for fields with defaults and runtime-computed.
   */
  @Generated(from = "SquareImageShovelerItemElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableSquareImageShovelerItemElement.super.isDisabled();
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
        this.label = ImmutableSquareImageShovelerItemElement.super.label();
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
        this.shouldBlurBackgroundImage = ImmutableSquareImageShovelerItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private InitShim() {
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (labelBuildStage == STAGE_INITIALIZING) attributes.add("label");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      return "Cannot build SquareImageShovelerItemElement, attribute initializers form cycle " + attributes;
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
   * @deprecated This class is not meant to be used by end users.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SquareImageShovelerItemElement", generator = "Immutables")
  public static final class Json extends SquareImageShovelerItemElement {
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
   * @deprecated This method is not meant to be used by end users.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSquareImageShovelerItemElement fromJson(Json json) {
    ImmutableSquareImageShovelerItemElement.Builder builder = ImmutableSquareImageShovelerItemElement.builder();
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

  /**
   * Creates an immutable copy of a {@link SquareImageShovelerItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SquareImageShovelerItemElement instance
   */
  public static ImmutableSquareImageShovelerItemElement copyOf(SquareImageShovelerItemElement instance) {
    if (instance instanceof ImmutableSquareImageShovelerItemElement) {
      return (ImmutableSquareImageShovelerItemElement) instance;
    }
    return ImmutableSquareImageShovelerItemElement.builder()
        .from(instance)
        .build();
  }
}
