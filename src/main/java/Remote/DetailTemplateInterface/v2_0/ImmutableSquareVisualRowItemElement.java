package Remote.DetailTemplateInterface.v2_0;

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

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
public final class ImmutableSquareVisualRowItemElement
        extends SquareVisualRowItemElement {
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
  public final class InitShim {
    private byte badgesBuildStage = STAGE_UNINITIALIZED;
    private List<String> badges;

    public List<String> badges() {
      if (badgesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (badgesBuildStage == STAGE_UNINITIALIZED) {
        badgesBuildStage = STAGE_INITIALIZING;
        this.badges = createUnmodifiableList(false, createSafeList(ImmutableSquareVisualRowItemElement.super.badges(), true, false));
        badgesBuildStage = STAGE_INITIALIZED;
      }
      return this.badges;
    }

    public void badges(List<String> badges) {
      this.badges = badges;
      badgesBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableSquareVisualRowItemElement.super.isDisabled();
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
        this.shouldBlurBackgroundImage = ImmutableSquareVisualRowItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (badgesBuildStage == STAGE_INITIALIZING) attributes.add("badges");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      return "Cannot build SquareVisualRowItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final String secondaryText;
  private final String secondaryText2;
  private final String tertiaryText;
  private final String icon;
  private final Integer popularity;
  private final String image;
  private final String backgroundImage;
  private final String itemImage;
  private final List<String> badges;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;

  private ImmutableSquareVisualRowItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.secondaryText = builder.secondaryText;
    this.secondaryText2 = builder.secondaryText2;
    this.tertiaryText = builder.tertiaryText;
    this.icon = builder.icon;
    this.popularity = builder.popularity;
    this.image = builder.image;
    this.backgroundImage = builder.backgroundImage;
    this.itemImage = builder.itemImage;
    if (builder.badgesIsSet()) {
      initShim.badges(createUnmodifiableList(true, builder.badges));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    this.badges = initShim.badges();
    this.isDisabled = initShim.isDisabled();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.initShim = null;
  }

  private ImmutableSquareVisualRowItemElement(
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      List<String> badges,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      String secondaryText,
      String secondaryText2,
      String tertiaryText,
      String icon,
      Integer popularity,
      String image,
      String backgroundImage,
      String itemImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.badges = badges;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.secondaryText = secondaryText;
    this.secondaryText2 = secondaryText2;
    this.tertiaryText = tertiaryText;
    this.icon = icon;
    this.popularity = popularity;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.itemImage = itemImage;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute (can be {@code null})
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @Override
  @JsonProperty(
      value = "primaryText",
      required = true
  )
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
   * @return The value of the {@code secondaryText} attribute (can be {@code null})
   */
  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code secondaryText2} attribute (can be {@code null})
   */
  @Override
  @JsonProperty("secondaryText2")
  public String secondaryText2() {
    return secondaryText2;
  }

  /**
   * @return The value of the {@code tertiaryText} attribute (can be {@code null})
   */
  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return The value of the {@code icon} attribute (can be {@code null})
   */
  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code popularity} attribute (can be {@code null})
   */
  @Override
  @JsonProperty("popularity")
  public Integer popularity() {
    return popularity;
  }

  /**
   * @return The value of the {@code image} attribute (can be {@code null})
   */
  @Override
  @JsonProperty("image")
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code backgroundImage} attribute (can be {@code null})
   */
  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code itemImage} attribute (can be {@code null})
   */
  @Override
  @JsonProperty("itemImage")
  public String itemImage() {
    return itemImage;
  }

  /**
   * @return The value of the {@code badges} attribute
   */
  @Override
  @JsonProperty("badges")
  public List<String> badges() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.badges()
        : this.badges;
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
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSquareVisualRowItemElement(
        value,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#primaryText() primaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final ImmutableSquareVisualRowItemElement withPrimaryText(String value) {
    if (this.primaryText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "primaryText");
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareVisualRowItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareVisualRowItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        value,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#secondaryText2() secondaryText2} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText2 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withSecondaryText2(String value) {
    if (Objects.equals(this.secondaryText2, value)) return this;
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        value,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#tertiaryText() tertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        value,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        value,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#popularity() popularity} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for popularity (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withPopularity(Integer value) {
    if (Objects.equals(this.popularity, value)) return this;
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        value,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        value,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        value,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#itemImage() itemImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for itemImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withItemImage(String value) {
    if (Objects.equals(this.itemImage, value)) return this;
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        value);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareVisualRowItemElement#badges() badges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withBadges(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareVisualRowItemElement#badges() badges}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of badges elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withBadges(Iterable<String> elements) {
    if (this.badges == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        value,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        value,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSquareVisualRowItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSquareVisualRowItemElement
        && equalsByValue((ImmutableSquareVisualRowItemElement) another);
  }

  private boolean equalsByValue(ImmutableSquareVisualRowItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && badges.equals(another.badges)
        && isDisabled == another.isDisabled
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(secondaryText2, another.secondaryText2)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(icon, another.icon)
        && Objects.equals(popularity, another.popularity)
        && Objects.equals(image, another.image)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(itemImage, another.itemImage);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code secondaryText}, {@code secondaryText2}, {@code tertiaryText}, {@code icon}, {@code popularity}, {@code image}, {@code backgroundImage}, {@code itemImage}, {@code badges}, {@code shouldBlurBackgroundImage}, {@code isDisabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + badges.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(secondaryText2);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(popularity);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(itemImage);
    return h;
  }

  /**
   * Prints the immutable value {@code SquareVisualRowItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SquareVisualRowItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", badges=" + badges
        + ", isDisabled=" + isDisabled
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", secondaryText=" + secondaryText
        + ", secondaryText2=" + secondaryText2
        + ", tertiaryText=" + tertiaryText
        + ", icon=" + icon
        + ", popularity=" + popularity
        + ", image=" + image
        + ", backgroundImage=" + backgroundImage
        + ", itemImage=" + itemImage
        + "}";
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
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates an immutable copy of a {@link SquareVisualRowItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SquareVisualRowItemElement instance
   */
  public static ImmutableSquareVisualRowItemElement copyOf(SquareVisualRowItemElement instance) {
    if (instance instanceof ImmutableSquareVisualRowItemElement) {
      return (ImmutableSquareVisualRowItemElement) instance;
    }
    return ImmutableSquareVisualRowItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSquareVisualRowItemElement ImmutableSquareVisualRowItemElement}.
   * <pre>
   * ImmutableSquareVisualRowItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable
   *    .primaryText(String)
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link SquareVisualRowItemElement#onItemSelected() onItemSelected} elements
   *    .secondaryText(String | null) // nullable
   *    .secondaryText2(String | null) // nullable
   *    .tertiaryText(String | null) // nullable
   *    .icon(String | null) // nullable
   *    .popularity(Integer | null) // nullable
   *    .image(String | null) // nullable
   *    .backgroundImage(String | null) // nullable
   *    .itemImage(String | null) // nullable
   *    .addBadges|addAllBadges(String) // {@link SquareVisualRowItemElement#badges() badges} elements
   *    .shouldBlurBackgroundImage(boolean)
   *    .isDisabled(boolean)
   *    .build();
   * </pre>
   * @return A new ImmutableSquareVisualRowItemElement builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSquareVisualRowItemElement ImmutableSquareVisualRowItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long OPT_BIT_BADGES = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String secondaryText;
    private String secondaryText2;
    private String tertiaryText;
    private String icon;
    private Integer popularity;
    private String image;
    private String backgroundImage;
    private String itemImage;
    private List<String> badges = new ArrayList<String>();
    private boolean shouldBlurBackgroundImage;
    private boolean isDisabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RowItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RowItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SquareVisualRowItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SquareVisualRowItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code VisualRowItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VisualRowItemElement instance) {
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
      if (object instanceof RowItemElement) {
        RowItemElement instance = (RowItemElement) object;
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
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
        String secondaryText2Value = instance.secondaryText2();
        if (secondaryText2Value != null) {
          secondaryText2(secondaryText2Value);
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        addAllBadges(instance.badges());
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        Integer popularityValue = instance.popularity();
        if (popularityValue != null) {
          popularity(popularityValue);
        }
        isDisabled(instance.isDisabled());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String tertiaryText = instance.tertiaryText();
        if (tertiaryText != null) {
          tertiaryText(tertiaryText);
        }
        // every attribute except itemImage (0x40) has been copied
        bits = 0x3FBFL;
      }
      if (object instanceof VisualRowItemElement) {
        VisualRowItemElement instance = (VisualRowItemElement) object;
        if ((bits & 0x1L) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String secondaryText2Value = instance.secondaryText2();
          if (secondaryText2Value != null) {
            secondaryText2(secondaryText2Value);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String itemImageValue = instance.itemImage();
          if (itemImageValue != null) {
            itemImage(itemImageValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          addAllBadges(instance.badges());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          Integer popularityValue = instance.popularity();
          if (popularityValue != null) {
            popularity(popularityValue);
          }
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
          String tertiaryText = instance.tertiaryText();
          if (tertiaryText != null) {
            tertiaryText(tertiaryText);
          }
          bits |= 0x2000L;
        }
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
      if (object instanceof SquareVisualRowItemElement) {
        SquareVisualRowItemElement instance = (SquareVisualRowItemElement) object;
        if ((bits & 0x1L) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String secondaryText2Value = instance.secondaryText2();
          if (secondaryText2Value != null) {
            secondaryText2(secondaryText2Value);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String itemImageValue = instance.itemImage();
          if (itemImageValue != null) {
            itemImage(itemImageValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          addAllBadges(instance.badges());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          Integer popularityValue = instance.popularity();
          if (popularityValue != null) {
            popularity(popularityValue);
          }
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
          String tertiaryText = instance.tertiaryText();
          if (tertiaryText != null) {
            tertiaryText(tertiaryText);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link SquareVisualRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareVisualRowItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryText", required = true)
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link SquareVisualRowItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link SquareVisualRowItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link SquareVisualRowItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SquareVisualRowItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link SquareVisualRowItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareVisualRowItemElement#secondaryText2() secondaryText2} attribute.
     * @param secondaryText2 The value for secondaryText2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText2")
    public final Builder secondaryText2(String secondaryText2) {
      this.secondaryText2 = secondaryText2;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareVisualRowItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareVisualRowItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareVisualRowItemElement#popularity() popularity} attribute.
     * @param popularity The value for popularity (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("popularity")
    public final Builder popularity(Integer popularity) {
      this.popularity = popularity;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareVisualRowItemElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareVisualRowItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link SquareVisualRowItemElement#itemImage() itemImage} attribute.
     * @param itemImage The value for itemImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("itemImage")
    public final Builder itemImage(String itemImage) {
      this.itemImage = itemImage;
      return this;
    }

    /**
     * Adds one element to {@link SquareVisualRowItemElement#badges() badges} list.
     * @param element A badges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(String element) {
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      optBits |= OPT_BIT_BADGES;
      return this;
    }

    /**
     * Adds elements to {@link SquareVisualRowItemElement#badges() badges} list.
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
     * Sets or replaces all elements for {@link SquareVisualRowItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final Builder badges(Iterable<String> elements) {
      this.badges.clear();
      return addAllBadges(elements);
    }

    /**
     * Adds elements to {@link SquareVisualRowItemElement#badges() badges} list.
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
     * Initializes the value for the {@link SquareVisualRowItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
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
     * Initializes the value for the {@link SquareVisualRowItemElement#isDisabled() isDisabled} attribute.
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
     * Builds a new {@link ImmutableSquareVisualRowItemElement ImmutableSquareVisualRowItemElement}.
     * @return An immutable instance of SquareVisualRowItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSquareVisualRowItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSquareVisualRowItemElement(this);
    }

    private boolean badgesIsSet() {
      return (optBits & OPT_BIT_BADGES) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build SquareVisualRowItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Dynamically filled and initialized immutable data object with JSON creator interface is used for deserialization internally.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
  public static final class Json extends SquareVisualRowItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _secondaryText2;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore String _icon;
    @JsonIgnore Integer _popularity;
    @JsonIgnore String _image;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _itemImage;
    @JsonIgnore List<String> _badges = Collections.emptyList();
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean badgesIsSet;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore boolean isDisabledIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @JsonProperty(value = "primaryText", required = true)
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @Override
    public String secondaryText2() { throw new UnsupportedOperationException(); }

    @JsonProperty("secondaryText2")
    public void setSecondaryText2(String secondaryText2) {
      this._secondaryText2 = secondaryText2;
    }

    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }

    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @Override
    public Integer popularity() { throw new UnsupportedOperationException(); }

    @JsonProperty("popularity")
    public void setPopularity(Integer popularity) {
      this._popularity = popularity;
    }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @Override
    public String itemImage() { throw new UnsupportedOperationException(); }

    @JsonProperty("itemImage")
    public void setItemImage(String itemImage) {
      this._itemImage = itemImage;
    }

    @Override
    public List<String> badges() { throw new UnsupportedOperationException(); }

    @JsonProperty("badges")
    public void setBadges(List<String> badges) {
      this._badges = badges;
      this.badgesIsSet = badges != null;
    }

    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }

    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }

    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }

    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSquareVisualRowItemElement fromJson(Json json) {
    ImmutableSquareVisualRowItemElement.Builder builder = ImmutableSquareVisualRowItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._secondaryText2 != null) {
      builder.secondaryText2(json._secondaryText2);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._popularity != null) {
      builder.popularity(json._popularity);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._itemImage != null) {
      builder.itemImage(json._itemImage);
    }
    if (json.badgesIsSet) {
      builder.addAllBadges(json._badges);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    return builder.build();
  }
}
