package Remote.GalleryTemplateInterface.v2_0;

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

/**
 * Immutable implementation of {@link SquareVerticalItemElement}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableSquareVerticalItemElement.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableSquareVerticalItemElement.copyOf(SquareVerticalItemElement)}.
 */
@Generated(from = "SquareVerticalItemElement", generator = "Immutables")
public final class ImmutableSquareVerticalItemElement extends SquareVerticalItemElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final String image;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;
  private final String label;
  private final String badgeLabel;
  private final String secondaryText;
  private final String tertiaryText;
  private final String topBadge;
  private final String bottomBadge;
  private final String icon;
  private final String backgroundImage;

  private ImmutableSquareVerticalItemElement(
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      String image,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      String label,
      String badgeLabel,
      String secondaryText,
      String tertiaryText,
      String topBadge,
      String bottomBadge,
      String icon,
      String backgroundImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.image = image;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.label = label;
    this.badgeLabel = badgeLabel;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.topBadge = topBadge;
    this.bottomBadge = bottomBadge;
    this.icon = icon;
    this.backgroundImage = backgroundImage;
    this.initShim = null;
  }

  private ImmutableSquareVerticalItemElement(ImmutableSquareVerticalItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.image = builder.image;
    this.label = builder.label;
    this.badgeLabel = builder.badgeLabel;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.topBadge = builder.topBadge;
    this.bottomBadge = builder.bottomBadge;
    this.icon = builder.icon;
    this.backgroundImage = builder.backgroundImage;
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    this.isDisabled = initShim.isDisabled();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.initShim = null;
  }

  private transient volatile ImmutableSquareVerticalItemElement.InitShim initShim = new InitShim();

  @Generated(from = "SquareVerticalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableSquareVerticalItemElement.super.isDisabled();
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
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
        this.shouldBlurBackgroundImage = ImmutableSquareVerticalItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      return "Cannot build SquareVerticalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty(required = true, value = "primaryText")
  public String primaryText() {
    return primaryText;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty(required = true, value = "image")
  public String image() {
    return image;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    ImmutableSquareVerticalItemElement.InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("shouldBlurBackgroundImage")
  @Override
  public boolean shouldBlurBackgroundImage() {
    ImmutableSquareVerticalItemElement.InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("badgeLabel")
  @Override
  public String badgeLabel() {
    return badgeLabel;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("topBadge")
  @Override
  public String topBadge() {
    return topBadge;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("bottomBadge")
  @Override
  public String bottomBadge() {
    return bottomBadge;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        value,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareVerticalItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareVerticalItemElement#onItemSelected() onItemSelected}.
   * A reference equality check on the given iterable is used to prevent copying of the same list by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        value,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        value,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        value,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#badgeLabel() badgeLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badgeLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withBadgeLabel(String value) {
    if (Objects.equals(this.badgeLabel, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        value,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#tertiaryText() tertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        value,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#topBadge() topBadge} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topBadge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withTopBadge(String value) {
    if (Objects.equals(this.topBadge, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        value,
        this.bottomBadge,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#bottomBadge() bottomBadge} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bottomBadge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withBottomBadge(String value) {
    if (Objects.equals(this.bottomBadge, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        value,
        this.icon,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        value,
        this.backgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVerticalItemElement#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVerticalItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableSquareVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.icon,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSquareVerticalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSquareVerticalItemElement
        && equalsByValue((ImmutableSquareVerticalItemElement) another);
  }

  private boolean equalsByValue(ImmutableSquareVerticalItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && image.equals(another.image)
        && isDisabled == another.isDisabled
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(label, another.label)
        && Objects.equals(badgeLabel, another.badgeLabel)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(topBadge, another.topBadge)
        && Objects.equals(bottomBadge, another.bottomBadge)
        && Objects.equals(icon, another.icon)
        && Objects.equals(backgroundImage, another.backgroundImage);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code image}, {@code isDisabled}, {@code shouldBlurBackgroundImage}, {@code label}, {@code badgeLabel}, {@code secondaryText}, {@code tertiaryText}, {@code topBadge}, {@code bottomBadge}, {@code icon}, {@code backgroundImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + image.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(badgeLabel);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(topBadge);
    h += (h << 5) + Objects.hashCode(bottomBadge);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    return h;
  }

  /**
   * Prints the immutable value {@code SquareVerticalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SquareVerticalItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", image=" + image
        + ", isDisabled=" + isDisabled
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", label=" + label
        + ", badgeLabel=" + badgeLabel
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", topBadge=" + topBadge
        + ", bottomBadge=" + bottomBadge
        + ", icon=" + icon
        + ", backgroundImage=" + backgroundImage
        + "}";
  }

  /**
   * Builds an instance from the values collected by Jackson in a {@link Json} holder.
   * Only set values are passed on to the builder.
   * @param json The deserialized holder
   * @return An immutable SquareVerticalItemElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSquareVerticalItemElement fromJson(Json json) {
    ImmutableSquareVerticalItemElement.Builder builder = ImmutableSquareVerticalItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._image != null) {
      builder.image(json._image);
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
    if (json._badgeLabel != null) {
      builder.badgeLabel(json._badgeLabel);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._topBadge != null) {
      builder.topBadge(json._topBadge);
    }
    if (json._bottomBadge != null) {
      builder.bottomBadge(json._bottomBadge);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SquareVerticalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SquareVerticalItemElement instance
   */
  public static ImmutableSquareVerticalItemElement copyOf(SquareVerticalItemElement instance) {
    if (instance instanceof ImmutableSquareVerticalItemElement) {
      return (ImmutableSquareVerticalItemElement) instance;
    }
    return ImmutableSquareVerticalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSquareVerticalItemElement ImmutableSquareVerticalItemElement}.
   * @return A new ImmutableSquareVerticalItemElement builder
   */
  public static ImmutableSquareVerticalItemElement.Builder builder() {
    return new ImmutableSquareVerticalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSquareVerticalItemElement ImmutableSquareVerticalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SquareVerticalItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String image;
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private String label;
    private String badgeLabel;
    private String secondaryText;
    private String tertiaryText;
    private String topBadge;
    private String bottomBadge;
    private String icon;
    private String backgroundImage;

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
    public final ImmutableSquareVerticalItemElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code VerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableSquareVerticalItemElement.Builder from(VerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SquareVerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableSquareVerticalItemElement.Builder from(SquareVerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1000L;
      }
      if (object instanceof VerticalItemElement) {
        VerticalItemElement instance = (VerticalItemElement) object;
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          String topBadgeValue = instance.topBadge();
          if (topBadgeValue != null) {
            topBadge(topBadgeValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          primaryText(instance.primaryText());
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
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String badgeLabelValue = instance.badgeLabel();
          if (badgeLabelValue != null) {
            badgeLabel(badgeLabelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String bottomBadgeValue = instance.bottomBadge();
          if (bottomBadgeValue != null) {
            bottomBadge(bottomBadgeValue);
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
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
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
          isDisabled(instance.isDisabled());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x2000L;
        }
      }
      if (object instanceof SquareVerticalItemElement) {
        SquareVerticalItemElement instance = (SquareVerticalItemElement) object;
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          String topBadgeValue = instance.topBadge();
          if (topBadgeValue != null) {
            topBadge(topBadgeValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          primaryText(instance.primaryText());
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
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String badgeLabelValue = instance.badgeLabel();
          if (badgeLabelValue != null) {
            badgeLabel(badgeLabelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String bottomBadgeValue = instance.bottomBadge();
          if (bottomBadgeValue != null) {
            bottomBadge(bottomBadgeValue);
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
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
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
          isDisabled(instance.isDisabled());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
        }
      }
    }

    @JsonProperty("accessibilityLabel")
    public final ImmutableSquareVerticalItemElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    @JsonProperty(required = true, value = "primaryText")
    public final ImmutableSquareVerticalItemElement.Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link SquareVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSquareVerticalItemElement.Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link SquareVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSquareVerticalItemElement.Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SquareVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final ImmutableSquareVerticalItemElement.Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SquareVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSquareVerticalItemElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    @JsonProperty(required = true, value = "image")
    public final ImmutableSquareVerticalItemElement.Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    @JsonProperty("isDisabled")
    public final ImmutableSquareVerticalItemElement.Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    @JsonProperty("shouldBlurBackgroundImage")
    public final ImmutableSquareVerticalItemElement.Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
      return this;
    }

    @JsonProperty("label")
    public final ImmutableSquareVerticalItemElement.Builder label(String label) {
      this.label = label;
      return this;
    }

    @JsonProperty("badgeLabel")
    public final ImmutableSquareVerticalItemElement.Builder badgeLabel(String badgeLabel) {
      this.badgeLabel = badgeLabel;
      return this;
    }

    @JsonProperty("secondaryText")
    public final ImmutableSquareVerticalItemElement.Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    @JsonProperty("tertiaryText")
    public final ImmutableSquareVerticalItemElement.Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    @JsonProperty("topBadge")
    public final ImmutableSquareVerticalItemElement.Builder topBadge(String topBadge) {
      this.topBadge = topBadge;
      return this;
    }

    @JsonProperty("bottomBadge")
    public final ImmutableSquareVerticalItemElement.Builder bottomBadge(String bottomBadge) {
      this.bottomBadge = bottomBadge;
      return this;
    }

    @JsonProperty("icon")
    public final ImmutableSquareVerticalItemElement.Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    @JsonProperty("backgroundImage")
    public final ImmutableSquareVerticalItemElement.Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSquareVerticalItemElement ImmutableSquareVerticalItemElement}.
     * @return An immutable instance of SquareVerticalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSquareVerticalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSquareVerticalItemElement(this);
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build SquareVerticalItemElement, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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

  /**
   * @deprecated Holder filled by Jackson during deserialization; not meant for direct use.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SquareVerticalItemElement", generator = "Immutables")
  public static final class Json extends SquareVerticalItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    String _image;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _badgeLabel;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    String _topBadge;
    @JsonIgnore
    String _bottomBadge;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _backgroundImage;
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
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("badgeLabel")
    public void setBadgeLabel(String badgeLabel) {
      this._badgeLabel = badgeLabel;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("topBadge")
    public void setTopBadge(String topBadge) {
      this._topBadge = topBadge;
    }
    @JsonProperty("bottomBadge")
    public void setBottomBadge(String bottomBadge) {
      this._bottomBadge = bottomBadge;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String badgeLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String topBadge() { throw new UnsupportedOperationException(); }
    @Override
    public String bottomBadge() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
  }
}
