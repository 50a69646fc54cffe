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

@Generated(from="RectangleVerticalItemElement", generator="Immutables")
public final class ImmutableRectangleVerticalItemElement extends RectangleVerticalItemElement {
  private final String accessibilityLabel;
  private final String backgroundImage;
  private final String badgeLabel;
  private final String bottomBadge;
  private final String icon;
  private final String image;
  private final String label;
  private final String primaryText;
  private final String secondaryText;
  private final String tertiaryText;
  private final String topBadge;
  private final boolean isDisabled;
  private final List<Method> onItemSelected;
  private final boolean shouldBlurBackgroundImage;

  private ImmutableRectangleVerticalItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.backgroundImage = builder.backgroundImage;
    this.badgeLabel = builder.badgeLabel;
    this.bottomBadge = builder.bottomBadge;
    this.icon = builder.icon;
    this.image = builder.image;
    this.label = builder.label;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.topBadge = builder.topBadge;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    // attributes not set on the builder fall back to the defaults of RectangleVerticalItemElement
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

  private ImmutableRectangleVerticalItemElement(
      String accessibilityLabel,
      String backgroundImage,
      String badgeLabel,
      String bottomBadge,
      String icon,
      String image,
      String label,
      String primaryText,
      String secondaryText,
      String tertiaryText,
      String topBadge,
      boolean isDisabled,
      List<Method> onItemSelected,
      boolean shouldBlurBackgroundImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.backgroundImage = backgroundImage;
    this.badgeLabel = badgeLabel;
    this.bottomBadge = bottomBadge;
    this.icon = icon;
    this.image = image;
    this.label = label;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.topBadge = topBadge;
    this.isDisabled = isDisabled;
    this.onItemSelected = onItemSelected;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "RectangleVerticalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    private InitShim() {
    }

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableRectangleVerticalItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return isDisabled;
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
        this.shouldBlurBackgroundImage = ImmutableRectangleVerticalItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      return "Cannot build RectangleVerticalItemElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code backgroundImage} attribute
   */
  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code badgeLabel} attribute
   */
  @Override
  @JsonProperty("badgeLabel")
  public String badgeLabel() {
    return badgeLabel;
  }

  /**
   * @return The value of the {@code bottomBadge} attribute
   */
  @Override
  @JsonProperty("bottomBadge")
  public String bottomBadge() {
    return bottomBadge;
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
   * @return The value of the {@code image} attribute
   */
  @Override
  @JsonProperty(required=true, value="image")
  public String image() {
    return image;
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
   * @return The value of the {@code onItemSelected} attribute
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @Override
  @JsonProperty(required=true, value="primaryText")
  public String primaryText() {
    return primaryText;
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
   * @return The value of the {@code tertiaryText} attribute
   */
  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return The value of the {@code topBadge} attribute
   */
  @Override
  @JsonProperty("topBadge")
  public String topBadge() {
    return topBadge;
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
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        value,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        value,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#badgeLabel() badgeLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badgeLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withBadgeLabel(String value) {
    if (Objects.equals(this.badgeLabel, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        value,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#bottomBadge() bottomBadge} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bottomBadge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withBottomBadge(String value) {
    if (Objects.equals(this.bottomBadge, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        value,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        value,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (must not be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        newValue,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object with a value for {@link RectangleVerticalItemElement#isDisabled() isDisabled} attribute changed.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        value,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        value,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangleVerticalItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        newValue,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangleVerticalItemElement#onItemSelected() onItemSelected}.
   * Returns {@code this} if the same list instance is passed.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        newValue,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText (must not be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        newValue,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        value,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object with a value for {@link RectangleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute changed.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#tertiaryText() tertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        value,
        this.topBadge,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#topBadge() topBadge} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topBadge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withTopBadge(String value) {
    if (Objects.equals(this.topBadge, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.backgroundImage,
        this.badgeLabel,
        this.bottomBadge,
        this.icon,
        this.image,
        this.label,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        value,
        this.isDisabled,
        this.onItemSelected,
        this.shouldBlurBackgroundImage);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRectangleVerticalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRectangleVerticalItemElement
        && equalsByValue((ImmutableRectangleVerticalItemElement) another);
  }

  private boolean equalsByValue(ImmutableRectangleVerticalItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(badgeLabel, another.badgeLabel)
        && Objects.equals(bottomBadge, another.bottomBadge)
        && Objects.equals(icon, another.icon)
        && image.equals(another.image)
        && Objects.equals(label, another.label)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(topBadge, another.topBadge)
        && isDisabled == another.isDisabled
        && onItemSelected.equals(another.onItemSelected)
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage;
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
   * Generates a string representation of the immutable object with automatically populated type name and the names and values of all defined attributes.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RectangleVerticalItemElement{"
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
   * Creates a builder for {@link ImmutableRectangleVerticalItemElement ImmutableRectangleVerticalItemElement}.
   * <pre>
   * ImmutableRectangleVerticalItemElement.builder()
   *    .image(String) // required {@link RectangleVerticalItemElement#image() image}
   *    .primaryText(String) // required {@link RectangleVerticalItemElement#primaryText() primaryText}
   *    .accessibilityLabel(String | null) // optional {@link RectangleVerticalItemElement#accessibilityLabel() accessibilityLabel}
   *    .backgroundImage(String | null) // optional {@link RectangleVerticalItemElement#backgroundImage() backgroundImage}
   *    .badgeLabel(String | null) // optional {@link RectangleVerticalItemElement#badgeLabel() badgeLabel}
   *    .bottomBadge(String | null) // optional {@link RectangleVerticalItemElement#bottomBadge() bottomBadge}
   *    .icon(String | null) // optional {@link RectangleVerticalItemElement#icon() icon}
   *    .label(String | null) // optional {@link RectangleVerticalItemElement#label() label}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link RectangleVerticalItemElement#onItemSelected() onItemSelected} elements
   *    .secondaryText(String | null) // optional {@link RectangleVerticalItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // optional {@link RectangleVerticalItemElement#tertiaryText() tertiaryText}
   *    .topBadge(String | null) // optional {@link RectangleVerticalItemElement#topBadge() topBadge}
   *    .isDisabled(boolean) // optional {@link RectangleVerticalItemElement#isDisabled() isDisabled}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link RectangleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .build();
   * </pre>
   * @return A new ImmutableRectangleVerticalItemElement builder
   */
  public static ImmutableRectangleVerticalItemElement.Builder builder() {
    return new ImmutableRectangleVerticalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRectangleVerticalItemElement ImmutableRectangleVerticalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe.</em>
   */
  @Generated(from = "RectangleVerticalItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String image;
    private String primaryText;
    private String accessibilityLabel;
    private String backgroundImage;
    private String badgeLabel;
    private String bottomBadge;
    private String icon;
    private String label;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String secondaryText;
    private String tertiaryText;
    private String topBadge;
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;

    private Builder() {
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

    /**
     * Fill a builder with attribute values from the provided {@code VerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RectangleVerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RectangleVerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // each set bit marks an attribute that has already been copied, so every attribute is read only once
      long bits = 0;
      if (object instanceof RectangleVerticalItemElement) {
        RectangleVerticalItemElement instance = (RectangleVerticalItemElement) object;
        image(instance.image());
        String topBadgeValue = instance.topBadge();
        if (topBadgeValue != null) {
          topBadge(topBadgeValue);
        }
        primaryText(instance.primaryText());
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        String badgeLabelValue = instance.badgeLabel();
        if (badgeLabelValue != null) {
          badgeLabel(badgeLabelValue);
        }
        String bottomBadgeValue = instance.bottomBadge();
        if (bottomBadgeValue != null) {
          bottomBadge(bottomBadgeValue);
        }
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        isDisabled(instance.isDisabled());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits = 0x3FFFL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1000L;
        }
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
        }
      }
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required=true, value="image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required=true, value="primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#badgeLabel() badgeLabel} attribute.
     * @param badgeLabel The value for badgeLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeLabel")
    public final Builder badgeLabel(String badgeLabel) {
      this.badgeLabel = badgeLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#bottomBadge() bottomBadge} attribute.
     * @param bottomBadge The value for bottomBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bottomBadge")
    public final Builder bottomBadge(String bottomBadge) {
      this.bottomBadge = bottomBadge;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Adds one element to {@link RectangleVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link RectangleVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }


    /**
     * Adds elements to {@link RectangleVerticalItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link RectangleVerticalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#topBadge() topBadge} attribute.
     * @param topBadge The value for topBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("topBadge")
    public final Builder topBadge(String topBadge) {
      this.topBadge = topBadge;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RectangleVerticalItemElement#isDisabled() isDisabled}.</em>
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
     * Initializes the value for the {@link RectangleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RectangleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.</em>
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
     * Builds a new {@link ImmutableRectangleVerticalItemElement ImmutableRectangleVerticalItemElement}.
     * @return An immutable instance of RectangleVerticalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRectangleVerticalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRectangleVerticalItemElement(this);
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
      return "Cannot build RectangleVerticalItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link RectangleVerticalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RectangleVerticalItemElement instance
   */
  public static ImmutableRectangleVerticalItemElement copyOf(RectangleVerticalItemElement instance) {
    if (instance instanceof ImmutableRectangleVerticalItemElement) {
      return (ImmutableRectangleVerticalItemElement) instance;
    }
    return ImmutableRectangleVerticalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * JSON API access for {@link RectangleVerticalItemElement}.
   * @deprecated Only used as the JSON input of {@link #fromJson(Json)}
   */
  @JsonTypeInfo(
      use=JsonTypeInfo.Id.NONE
      )
  @Deprecated
  @JsonDeserialize
  @Generated(from = "RectangleVerticalItemElement", generator = "Immutables")
  public static final class Json extends RectangleVerticalItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _badgeLabel;
    @JsonIgnore
    String _bottomBadge;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    String _topBadge;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("badgeLabel")
    public void setBadgeLabel(String badgeLabel) {
      this._badgeLabel = badgeLabel;
    }

    @JsonProperty("bottomBadge")
    public void setBottomBadge(String bottomBadge) {
      this._bottomBadge = bottomBadge;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty(required=true, value="image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty(required=true, value="primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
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

    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }

    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }

    @Override
    public String badgeLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String bottomBadge() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @Override
    public String label() { throw new UnsupportedOperationException(); }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }

    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String topBadge() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Used by Jackson as the delegating creator
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRectangleVerticalItemElement fromJson(Json json) {
    Builder builder = ImmutableRectangleVerticalItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._badgeLabel != null) {
      builder.badgeLabel(json._badgeLabel);
    }
    if (json._bottomBadge != null) {
      builder.bottomBadge(json._bottomBadge);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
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
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    return builder.build();
  }
}
