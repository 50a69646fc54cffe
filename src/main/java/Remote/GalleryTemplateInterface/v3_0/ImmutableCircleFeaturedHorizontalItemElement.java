package Remote.GalleryTemplateInterface.v3_0;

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

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CircleFeaturedHorizontalItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCircleFeaturedHorizontalItemElement.builder()}.
 */
@Generated(from = "CircleFeaturedHorizontalItemElement", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Immutable
public final class ImmutableCircleFeaturedHorizontalItemElement
    extends CircleFeaturedHorizontalItemElement {
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final String image;
  @Nullable
  private final String label;
  @Nullable
  private final String secondaryText;
  @Nullable
  private final String tertiaryText;
  @Nullable
  private final List<String> badges;
  @Nullable
  private final String icon;
  @Nullable
  private final String backgroundImage;
  @Nullable
  private final String primaryBadge;
  private transient volatile InitShim initShim;

  private final static byte STAGE_UNINITIALIZED = 0;
  private final static byte STAGE_INITIALIZING = -1;
  private final static byte STAGE_INITIALIZED = 1;

  @Generated(from = "CircleFeaturedHorizontalItemElement", generator = "Immutables")
  public final class InitShim {
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;

    private InitShim() {
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      return "Cannot build CircleFeaturedHorizontalItemElement, attribute initializers form cycle " + attributes;
    }

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableCircleFeaturedHorizontalItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
        this.shouldBlurBackgroundImage = ImmutableCircleFeaturedHorizontalItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }
  }

  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;

  private ImmutableCircleFeaturedHorizontalItemElement(
      String primaryText,
      List<Method> onItemSelected,
      String image,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      @Nullable String label,
      @Nullable String secondaryText,
      @Nullable String tertiaryText,
      @Nullable List<String> badges,
      @Nullable String icon,
      @Nullable String backgroundImage,
      @Nullable String primaryBadge) {
    this.initShim = new InitShim();
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.image = image;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.label = label;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.badges = badges;
    this.icon = icon;
    this.backgroundImage = backgroundImage;
    this.primaryBadge = primaryBadge;
    this.initShim = null;
  }

  private ImmutableCircleFeaturedHorizontalItemElement(ImmutableCircleFeaturedHorizontalItemElement.Builder builder) {
    this.initShim = new InitShim();
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.image = builder.image;
    this.label = builder.label;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.badges = builder.badges == null ? null : createUnmodifiableList(true, builder.badges);
    this.icon = builder.icon;
    this.backgroundImage = builder.backgroundImage;
    this.primaryBadge = builder.primaryBadge;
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

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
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
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public @Nullable String label() {
    return label;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public @Nullable String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code tertiaryText} attribute
   */
  @JsonProperty("tertiaryText")
  @Override
  public @Nullable String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return The value of the {@code badges} attribute
   */
  @JsonProperty("badges")
  @Override
  public @Nullable List<String> badges() {
    return badges;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public @Nullable String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty("backgroundImage")
  @Override
  public @Nullable String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code primaryBadge} attribute
   */
  @JsonProperty("primaryBadge")
  @Override
  public @Nullable String primaryBadge() {
    return primaryBadge;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleFeaturedHorizontalItemElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        newValue,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by replacing the {@link CircleFeaturedHorizontalItemElement#onItemSelected() onItemSelected} list with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        newValue,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleFeaturedHorizontalItemElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleFeaturedHorizontalItemElement#isDisabled() isDisabled} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        this.image,
        value,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleFeaturedHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        value,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by replacing the {@link CircleFeaturedHorizontalItemElement#onItemSelected() onItemSelected} list with the specified elements.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set (not null). A defensive copy is made.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        newValue,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleFeaturedHorizontalItemElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for label
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withLabel(@Nullable String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleFeaturedHorizontalItemElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for secondaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withSecondaryText(@Nullable String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        value,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleFeaturedHorizontalItemElement#tertiaryText() tertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for tertiaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withTertiaryText(@Nullable String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        value,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CircleFeaturedHorizontalItemElement#badges() badges} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for badges
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withBadges(@Nullable Iterable<String> value) {
    if (this.badges == value) return this;
    List<String> newValue = value == null ? null : createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleFeaturedHorizontalItemElement#badges() badges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withBadges(@Nullable String... elements) {
    if (elements == null) {
      if (this.badges == null) return this;
      return new ImmutableCircleFeaturedHorizontalItemElement(
          this.primaryText,
          this.onItemSelected,
          this.image,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          null,
          this.icon,
          this.backgroundImage,
          this.primaryBadge);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleFeaturedHorizontalItemElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for icon
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withIcon(@Nullable String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        value,
        this.backgroundImage,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleFeaturedHorizontalItemElement#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for backgroundImage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withBackgroundImage(@Nullable String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        value,
        this.primaryBadge);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleFeaturedHorizontalItemElement#primaryBadge() primaryBadge} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for primaryBadge
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withPrimaryBadge(@Nullable String value) {
    if (Objects.equals(this.primaryBadge, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCircleFeaturedHorizontalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCircleFeaturedHorizontalItemElement
        && equalsByValue((ImmutableCircleFeaturedHorizontalItemElement) another);
  }

  private boolean equalsByValue(ImmutableCircleFeaturedHorizontalItemElement another) {
    return primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && image.equals(another.image)
        && isDisabled == another.isDisabled
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(label, another.label)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(badges, another.badges)
        && Objects.equals(icon, another.icon)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(primaryBadge, another.primaryBadge);
  }

  /**
   * Computes a hash code from attributes: {@code primaryText}, {@code onItemSelected}, {@code image}, {@code isDisabled}, {@code shouldBlurBackgroundImage}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code badges}, {@code icon}, {@code backgroundImage}, {@code primaryBadge}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + image.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(badges);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(primaryBadge);
    return h;
  }

  /**
   * Prints the immutable value {@code CircleFeaturedHorizontalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CircleFeaturedHorizontalItemElement{"
        + "primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", image=" + image
        + ", isDisabled=" + isDisabled
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", label=" + label
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", badges=" + badges
        + ", icon=" + icon
        + ", backgroundImage=" + backgroundImage
        + ", primaryBadge=" + primaryBadge
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "CircleFeaturedHorizontalItemElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends CircleFeaturedHorizontalItemElement {
    @JsonIgnore @Nullable String _primaryText;
    @JsonIgnore @Nullable List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore @Nullable String _image;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore @Nullable String _label;
    @JsonIgnore @Nullable String _secondaryText;
    @JsonIgnore @Nullable String _tertiaryText;
    @JsonIgnore @Nullable List<String> _badges = null;
    @JsonIgnore @Nullable String _icon;
    @JsonIgnore @Nullable String _backgroundImage;
    @JsonIgnore @Nullable String _primaryBadge;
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
    public void setLabel(@Nullable String label) {
      this._label = label;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(@Nullable String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(@Nullable String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("badges")
    public void setBadges(@Nullable List<String> badges) {
      this._badges = badges;
    }
    @JsonProperty("icon")
    public void setIcon(@Nullable String icon) {
      this._icon = icon;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(@Nullable String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("primaryBadge")
    public void setPrimaryBadge(@Nullable String primaryBadge) {
      this._primaryBadge = primaryBadge;
    }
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
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> badges() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryBadge() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCircleFeaturedHorizontalItemElement fromJson(Json json) {
    ImmutableCircleFeaturedHorizontalItemElement.Builder builder = ImmutableCircleFeaturedHorizontalItemElement.builder();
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
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._primaryBadge != null) {
      builder.primaryBadge(json._primaryBadge);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link CircleFeaturedHorizontalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CircleFeaturedHorizontalItemElement instance
   */
  public static ImmutableCircleFeaturedHorizontalItemElement copyOf(CircleFeaturedHorizontalItemElement instance) {
    if (instance instanceof ImmutableCircleFeaturedHorizontalItemElement) {
      return (ImmutableCircleFeaturedHorizontalItemElement) instance;
    }
    return ImmutableCircleFeaturedHorizontalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCircleFeaturedHorizontalItemElement ImmutableCircleFeaturedHorizontalItemElement}.
   * <pre>
   * ImmutableCircleFeaturedHorizontalItemElement.builder()
   *    .primaryText(String) // required {@link CircleFeaturedHorizontalItemElement#primaryText() primaryText}
   *    .addAllOnItemSelected(Iterable&amp;lt;? extends Method&amp;gt;) // {@link CircleFeaturedHorizontalItemElement#onItemSelected() onItemSelected} elements
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link CircleFeaturedHorizontalItemElement#onItemSelected() onItemSelected} elements
   *    .image(String) // required {@link CircleFeaturedHorizontalItemElement#image() image}
   *    .isDisabled(boolean) // optional {@link CircleFeaturedHorizontalItemElement#isDisabled() isDisabled}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link CircleFeaturedHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .label(String | null) // nullable {@link CircleFeaturedHorizontalItemElement#label() label}
   *    .secondaryText(String | null) // nullable {@link CircleFeaturedHorizontalItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link CircleFeaturedHorizontalItemElement#tertiaryText() tertiaryText}
   *    .badges(Iterable&amp;lt;String&amp;gt; | null) // nullable {@link CircleFeaturedHorizontalItemElement#badges() badges}
   *    .addAllBadges(Iterable&amp;lt;String&amp;gt;) // {@link CircleFeaturedHorizontalItemElement#badges() badges} elements
   *    .addBadges|addAllBadges(String) // {@link CircleFeaturedHorizontalItemElement#badges() badges} elements
   *    .icon(String | null) // nullable {@link CircleFeaturedHorizontalItemElement#icon() icon}
   *    .backgroundImage(String | null) // nullable {@link CircleFeaturedHorizontalItemElement#backgroundImage() backgroundImage}
   *    .primaryBadge(String | null) // nullable {@link CircleFeaturedHorizontalItemElement#primaryBadge() primaryBadge}
   *    .build();
   * </pre>
   * @return A new ImmutableCircleFeaturedHorizontalItemElement builder
   */
  public static ImmutableCircleFeaturedHorizontalItemElement.Builder builder() {
    return new ImmutableCircleFeaturedHorizontalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCircleFeaturedHorizontalItemElement ImmutableCircleFeaturedHorizontalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CircleFeaturedHorizontalItemElement", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable String primaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private @Nullable String image;
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private @Nullable String label;
    private @Nullable String secondaryText;
    private @Nullable String tertiaryText;
    private @Nullable List<String> badges = null;
    private @Nullable String icon;
    private @Nullable String backgroundImage;
    private @Nullable String primaryBadge;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeaturedHorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedHorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CircleFeaturedHorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CircleFeaturedHorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof CircleFeaturedHorizontalItemElement) {
        CircleFeaturedHorizontalItemElement instance = (CircleFeaturedHorizontalItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        List<String> badgesOptional = instance.badges();
        if (badgesOptional != null) {
          addAllBadges(badgesOptional);
        }
        image(instance.image());
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        String primaryBadgeOptional = instance.primaryBadge();
        if (primaryBadgeOptional != null) {
          primaryBadge(primaryBadgeOptional);
        }
        primaryText(instance.primaryText());
        String backgroundImageOptional = instance.backgroundImage();
        if (backgroundImageOptional != null) {
          backgroundImage(backgroundImageOptional);
        }
        String iconOptional = instance.icon();
        if (iconOptional != null) {
          icon(iconOptional);
        }
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        isDisabled(instance.isDisabled());
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        // every attribute is copied already, so the supertype pass below is skipped
        bits = 0xFFFL;
      }
      if (object instanceof FeaturedHorizontalItemElement) {
        FeaturedHorizontalItemElement instance = (FeaturedHorizontalItemElement) object;
        if ((bits & 0x40L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          List<String> badgesOptional = instance.badges();
          if (badgesOptional != null) {
            addAllBadges(badgesOptional);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x100L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          String primaryBadgeOptional = instance.primaryBadge();
          if (primaryBadgeOptional != null) {
            primaryBadge(primaryBadgeOptional);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x2L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String backgroundImageOptional = instance.backgroundImage();
          if (backgroundImageOptional != null) {
            backgroundImage(backgroundImageOptional);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String iconOptional = instance.icon();
          if (iconOptional != null) {
            icon(iconOptional);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x20L) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x10L) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x400L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x800L;
        }
      }
    }

    /**
     * Initializes the value for the {@link CircleFeaturedHorizontalItemElement#primaryText() primaryText} attribute.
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
     * Adds one element to {@link CircleFeaturedHorizontalItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link CircleFeaturedHorizontalItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link CircleFeaturedHorizontalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link CircleFeaturedHorizontalItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link CircleFeaturedHorizontalItemElement#image() image} attribute.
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
     * Initializes the value for the {@link CircleFeaturedHorizontalItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CircleFeaturedHorizontalItemElement#isDisabled() isDisabled}.</em>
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
     * Initializes the value for the {@link CircleFeaturedHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CircleFeaturedHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.</em>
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
     * Initializes the value for the {@link CircleFeaturedHorizontalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleFeaturedHorizontalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(@Nullable String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleFeaturedHorizontalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(@Nullable String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Adds one element to {@link CircleFeaturedHorizontalItemElement#badges() badges} list.
     * @param element A badges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(String element) {
      if (this.badges == null) {
        this.badges = new ArrayList<String>();
      }
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      return this;
    }

    /**
     * Adds elements to {@link CircleFeaturedHorizontalItemElement#badges() badges} list.
     * @param elements An array of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(String... elements) {
      if (this.badges == null) {
        this.badges = new ArrayList<String>();
      }
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CircleFeaturedHorizontalItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final Builder badges(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.badges = null;
        return this;
      }
      this.badges = new ArrayList<String>();
      return addAllBadges(elements);
    }

    /**
     * Adds elements to {@link CircleFeaturedHorizontalItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBadges(Iterable<String> elements) {
      Objects.requireNonNull(elements, "badges element");
      if (this.badges == null) {
        this.badges = new ArrayList<String>();
      }
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CircleFeaturedHorizontalItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleFeaturedHorizontalItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(@Nullable String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleFeaturedHorizontalItemElement#primaryBadge() primaryBadge} attribute.
     * @param primaryBadge The value for primaryBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryBadge")
    public final Builder primaryBadge(@Nullable String primaryBadge) {
      this.primaryBadge = primaryBadge;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCircleFeaturedHorizontalItemElement ImmutableCircleFeaturedHorizontalItemElement}.
     * @return An immutable instance of CircleFeaturedHorizontalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCircleFeaturedHorizontalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCircleFeaturedHorizontalItemElement(this);
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build CircleFeaturedHorizontalItemElement, some of required attributes are not set " + attributes;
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
}
