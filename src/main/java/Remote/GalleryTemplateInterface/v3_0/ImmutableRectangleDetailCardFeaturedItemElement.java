package Remote.GalleryTemplateInterface.v3_0;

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

@Generated(from = "RectangleDetailCardFeaturedItemElement", generator = "Immutables")
public final class ImmutableRectangleDetailCardFeaturedItemElement extends RectangleDetailCardFeaturedItemElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from = "RectangleDetailCardFeaturedItemElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;
    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableRectangleDetailCardFeaturedItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }
    
    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte isExplicitDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isExplicitDisabled;
    public boolean isExplicitDisabled() {
      if (isExplicitDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitDisabledBuildStage == STAGE_UNINITIALIZED) {
        isExplicitDisabledBuildStage = STAGE_INITIALIZING;
        this.isExplicitDisabled = ImmutableRectangleDetailCardFeaturedItemElement.super.isExplicitDisabled();
        isExplicitDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isExplicitDisabled;
    }
    
    public void isExplicitDisabled(boolean isExplicitDisabled) {
      this.isExplicitDisabled = isExplicitDisabled;
      isExplicitDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte isExplicitBuildStage = STAGE_UNINITIALIZED;
    private boolean isExplicit;
    public boolean isExplicit() {
      if (isExplicitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitBuildStage == STAGE_UNINITIALIZED) {
        isExplicitBuildStage = STAGE_INITIALIZING;
        this.isExplicit = ImmutableRectangleDetailCardFeaturedItemElement.super.isExplicit();
        isExplicitBuildStage = STAGE_INITIALIZED;
      }
      return this.isExplicit;
    }
    
    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldBlurBackgroundImage;
    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
        this.shouldBlurBackgroundImage = ImmutableRectangleDetailCardFeaturedItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }
    
    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private byte buttonsBuildStage = STAGE_UNINITIALIZED;
    private List<CardButtonElement> buttons;
    public List<CardButtonElement> buttons() {
      if (buttonsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (buttonsBuildStage == STAGE_UNINITIALIZED) {
        buttonsBuildStage = STAGE_INITIALIZING;
        this.buttons = createUnmodifiableList(false, createSafeList(ImmutableRectangleDetailCardFeaturedItemElement.super.buttons(), true, false));
        buttonsBuildStage = STAGE_INITIALIZED;
      }
      return this.buttons;
    }
    
    public void buttons(List<CardButtonElement> buttons) {
      this.buttons = buttons;
      buttonsBuildStage = STAGE_INITIALIZED;
    }

    private InitShim() {
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (isExplicitDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isExplicitDisabled");
      if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      if (buttonsBuildStage == STAGE_INITIALIZING) attributes.add("buttons");
      return "Cannot build RectangleDetailCardFeaturedItemElement, attribute initializers form cycle " + attributes;
    }
  }
  
  private final boolean isDisabled;
  private final boolean isExplicitDisabled;
  private final boolean isExplicit;
  private final boolean shouldBlurBackgroundImage;
  private final String accessibilityLabel;
  private final String label;
  private final String secondaryText;
  private final String tertiaryText;
  private final List<CardButtonElement> buttons;
  private final List<Method> onItemSelected;
  private final List<String> badges;
  private final String icon;
  private final String backgroundImage;
  private final String leadColor;
  private final String primaryText;
  private final String primaryBadge;
  private final String image;
  private final String cardId;

  /**
   * Builds the instance from the builder; attributes not set on the builder
   * take their defaults through the init shim.
   * @param builder The builder holding the attribute values
   */
  private ImmutableRectangleDetailCardFeaturedItemElement(ImmutableRectangleDetailCardFeaturedItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.image = builder.image;
    this.label = builder.label;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.badges = builder.badges == null ? null : createUnmodifiableList(true, builder.badges);
    this.icon = builder.icon;
    this.backgroundImage = builder.backgroundImage;
    this.leadColor = builder.leadColor;
    this.primaryBadge = builder.primaryBadge;
    this.cardId = builder.cardId;
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.isExplicitDisabledIsSet()) {
      initShim.isExplicitDisabled(builder.isExplicitDisabled);
    }
    if (builder.isExplicitIsSet()) {
      initShim.isExplicit(builder.isExplicit);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    if (builder.buttonsIsSet()) {
      initShim.buttons(createUnmodifiableList(true, builder.buttons));
    }
    this.isDisabled = initShim.isDisabled();
    this.isExplicitDisabled = initShim.isExplicitDisabled();
    this.isExplicit = initShim.isExplicit();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.buttons = initShim.buttons();
    this.initShim = null;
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
   * @return The value of the {@code isExplicitDisabled} attribute
   */
  @JsonProperty("isExplicitDisabled")
  @Override
  public boolean isExplicitDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicitDisabled()
        : this.isExplicitDisabled;
  }

  /**
   * @return The value of the {@code isExplicit} attribute
   */
  @JsonProperty("isExplicit")
  @Override
  public boolean isExplicit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicit()
        : this.isExplicit;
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
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return this.accessibilityLabel;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code tertiaryText} attribute
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return The value of the {@code buttons} attribute
   */
  @JsonProperty("buttons")
  @Override
  public List<CardButtonElement> buttons() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.buttons()
        : this.buttons;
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
   * @return The value of the {@code badges} attribute
   */
  @JsonProperty("badges")
  @Override
  public List<String> badges() {
    return badges;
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
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code leadColor} attribute
   */
  @JsonProperty("leadColor")
  @Override
  public String leadColor() {
    return leadColor;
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
   * @return The value of the {@code primaryBadge} attribute
   */
  @JsonProperty("primaryBadge")
  @Override
  public String primaryBadge() {
    return primaryBadge;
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
   * @return The value of the {@code cardId} attribute
   */
  @JsonProperty("cardId")
  @Override
  public String cardId() {
    return cardId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRectangleDetailCardFeaturedItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRectangleDetailCardFeaturedItemElement
        && equalsByValue((ImmutableRectangleDetailCardFeaturedItemElement) another);
  }

  private boolean equalsByValue(ImmutableRectangleDetailCardFeaturedItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && image.equals(another.image)
        && isDisabled == another.isDisabled
        && isExplicitDisabled == another.isExplicitDisabled
        && isExplicit == another.isExplicit
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(label, another.label)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(badges, another.badges)
        && Objects.equals(icon, another.icon)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(leadColor, another.leadColor)
        && Objects.equals(primaryBadge, another.primaryBadge)
        && Objects.equals(cardId, another.cardId)
        && buttons.equals(another.buttons);
  }

  /**
   * Computes a hash code from attributes: {@code isDisabled}, {@code isExplicitDisabled}, {@code isExplicit}, {@code shouldBlurBackgroundImage}, {@code accessibilityLabel}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code buttons}, {@code onItemSelected}, {@code badges}, {@code icon}, {@code backgroundImage}, {@code leadColor}, {@code primaryText}, {@code primaryBadge}, {@code image}, {@code cardId}.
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
    h += (h << 5) + Boolean.hashCode(isExplicitDisabled);
    h += (h << 5) + Boolean.hashCode(isExplicit);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(badges);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(leadColor);
    h += (h << 5) + Objects.hashCode(primaryBadge);
    h += (h << 5) + Objects.hashCode(cardId);
    h += (h << 5) + buttons.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RectangleDetailCardFeaturedItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RectangleDetailCardFeaturedItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", image=" + image
        + ", isDisabled=" + isDisabled
        + ", isExplicitDisabled=" + isExplicitDisabled
        + ", isExplicit=" + isExplicit
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", label=" + label
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", badges=" + badges
        + ", icon=" + icon
        + ", backgroundImage=" + backgroundImage
        + ", leadColor=" + leadColor
        + ", primaryBadge=" + primaryBadge
        + ", cardId=" + cardId
        + ", buttons=" + buttons
        + "}";
  }

  /**
   * Copies this object with a new value for the {@code accessibilityLabel} attribute.
   * @param value The new value (can be {@code null})
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(value, this.primaryText, this.onItemSelected,
        this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage,
        this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon, this.backgroundImage,
        this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code backgroundImage} attribute.
   * @param value The new value (can be {@code null})
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        value, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with new elements for the {@code badges} list.
   * @param elements The elements to set, or {@code null} to clear the list
   * @return A modified copy
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withBadges(String... elements) {
    if (elements == null) {
      if (this.badges == null) return this;
      return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
          this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
          this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, null, this.icon,
          this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, newValue, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with new elements for the {@code buttons} list.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withButtons(CardButtonElement... elements) {
    List<CardButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, newValue);
  }

  /**
   * Copies this object with a new value for the {@code cardId} attribute.
   * @param value The new value (can be {@code null})
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withCardId(String value) {
    if (Objects.equals(this.cardId, value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, value, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code icon} attribute.
   * @param value The new value (can be {@code null})
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, value,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the required {@code image} attribute.
   * @param value The new value
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withImage(String value) {
    Objects.requireNonNull(value, "image");
    if (this.image.equals(value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, value, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code isDisabled} attribute.
   * @param value The new value
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, value, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code isExplicit} attribute.
   * @param value The new value
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, value,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code isExplicitDisabled} attribute.
   * @param value The new value
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withIsExplicitDisabled(boolean value) {
    if (this.isExplicitDisabled == value) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, value, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code label} attribute.
   * @param value The new value (can be {@code null})
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, value, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code leadColor} attribute.
   * @param value The new value (can be {@code null})
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withLeadColor(String value) {
    if (Objects.equals(this.leadColor, value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, value, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with new elements for the {@code onItemSelected} list.
   * @param elements The elements to set
   * @return A modified copy
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        newValue, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code primaryBadge} attribute.
   * @param value The new value (can be {@code null})
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withPrimaryBadge(String value) {
    if (Objects.equals(this.primaryBadge, value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, value, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the required {@code primaryText} attribute.
   * @param value The new value
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withPrimaryText(String value) {
    Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, value,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code secondaryText} attribute.
   * @param value The new value (can be {@code null})
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, value, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code shouldBlurBackgroundImage} attribute.
   * @param value The new value
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        value, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with a new value for the {@code tertiaryText} attribute.
   * @param value The new value (can be {@code null})
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, value, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with new elements for the {@code buttons} list.
   * @param elements The elements to set
   * @return A modified copy, or {@code this} if the same list is passed
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withButtons(Iterable<? extends CardButtonElement> elements) {
    if (this.buttons == elements) return this;
    List<CardButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, newValue);
  }

  /**
   * Copies this object with new elements for the {@code onItemSelected} list.
   * @param elements The elements to set
   * @return A modified copy, or {@code this} if the same list is passed
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        newValue, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.badges, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Copies this object with new elements for the {@code badges} list.
   * @param elements The elements to set, or {@code null} to clear the list
   * @return A modified copy, or {@code this} if the same list is passed
   */
  public final ImmutableRectangleDetailCardFeaturedItemElement withBadges(Iterable<String> elements) {
    if (this.badges == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleDetailCardFeaturedItemElement(this.accessibilityLabel, this.primaryText,
        this.onItemSelected, this.image, this.isDisabled, this.isExplicitDisabled, this.isExplicit,
        this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, newValue, this.icon,
        this.backgroundImage, this.leadColor, this.primaryBadge, this.cardId, this.buttons);
  }

  /**
   * Construct a new immutable {@code RectangleDetailCardFeaturedItemElement} instance.
   * @param accessibilityLabel The value for the {@code accessibilityLabel} attribute
   * @param primaryText The value for the {@code primaryText} attribute
   * @param onItemSelected The value for the {@code onItemSelected} attribute
   * @param image The value for the {@code image} attribute
   * @param isDisabled The value for the {@code isDisabled} attribute
   * @param isExplicitDisabled The value for the {@code isExplicitDisabled} attribute
   * @param isExplicit The value for the {@code isExplicit} attribute
   * @param shouldBlurBackgroundImage The value for the {@code shouldBlurBackgroundImage} attribute
   * @param label The value for the {@code label} attribute
   * @param secondaryText The value for the {@code secondaryText} attribute
   * @param tertiaryText The value for the {@code tertiaryText} attribute
   * @param badges The value for the {@code badges} attribute
   * @param icon The value for the {@code icon} attribute
   * @param backgroundImage The value for the {@code backgroundImage} attribute
   * @param leadColor The value for the {@code leadColor} attribute
   * @param primaryBadge The value for the {@code primaryBadge} attribute
   * @param cardId The value for the {@code cardId} attribute
   * @param buttons The value for the {@code buttons} attribute
   */
  private ImmutableRectangleDetailCardFeaturedItemElement(
      String accessibilityLabel, 
      String primaryText, 
      List<Method> onItemSelected, 
      String image, 
      boolean isDisabled, 
      boolean isExplicitDisabled, 
      boolean isExplicit, 
      boolean shouldBlurBackgroundImage, 
      String label, 
      String secondaryText, 
      String tertiaryText, 
      List<String> badges, 
      String icon, 
      String backgroundImage, 
      String leadColor, 
      String primaryBadge, 
      String cardId, 
      List<CardButtonElement> buttons) {
    this.isDisabled = isDisabled;
    this.isExplicitDisabled = isExplicitDisabled;
    this.isExplicit = isExplicit;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.accessibilityLabel = accessibilityLabel;
    this.label = label;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.buttons = buttons;
    this.onItemSelected = onItemSelected;
    this.badges = badges;
    this.icon = icon;
    this.backgroundImage = backgroundImage;
    this.leadColor = leadColor;
    this.primaryText = primaryText;
    this.primaryBadge = primaryBadge;
    this.cardId = cardId;
    this.image = image;
    this.initShim = null;
  }

  /**
   * Creates an immutable copy of a {@link RectangleDetailCardFeaturedItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RectangleDetailCardFeaturedItemElement instance
   */
  public static ImmutableRectangleDetailCardFeaturedItemElement copyOf(RectangleDetailCardFeaturedItemElement instance) {
    if (instance instanceof ImmutableRectangleDetailCardFeaturedItemElement) {
      return (ImmutableRectangleDetailCardFeaturedItemElement) instance;
    }
    return ImmutableRectangleDetailCardFeaturedItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRectangleDetailCardFeaturedItemElement ImmutableRectangleDetailCardFeaturedItemElement}.
   * <pre>
   * ImmutableRectangleDetailCardFeaturedItemElement.builder()
   *    .isDisabled(boolean) // optional {@link RectangleDetailCardFeaturedItemElement#isDisabled() isDisabled}
   *    .isExplicitDisabled(boolean) // optional {@link RectangleDetailCardFeaturedItemElement#isExplicitDisabled() isExplicitDisabled}
   *    .isExplicit(boolean) // optional {@link RectangleDetailCardFeaturedItemElement#isExplicit() isExplicit}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link RectangleDetailCardFeaturedItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .accessibilityLabel(String | null) // nullable {@link RectangleDetailCardFeaturedItemElement#accessibilityLabel() accessibilityLabel}
   *    .label(String | null) // nullable {@link RectangleDetailCardFeaturedItemElement#label() label}
   *    .secondaryText(String | null) // nullable {@link RectangleDetailCardFeaturedItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link RectangleDetailCardFeaturedItemElement#tertiaryText() tertiaryText}
   *    .addAllButtons(Iterable&lt;? extends CardButtonElement&gt;) // {@link RectangleDetailCardFeaturedItemElement#buttons() buttons} elements
   *    .addButtons|addAllButtons(CardButtonElement) // {@link RectangleDetailCardFeaturedItemElement#buttons() buttons} elements
   *    .addAllOnItemSelected(Iterable&lt;? extends Method&gt;) // {@link RectangleDetailCardFeaturedItemElement#onItemSelected() onItemSelected} elements
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link RectangleDetailCardFeaturedItemElement#onItemSelected() onItemSelected} elements
   *    .badges(Iterable&lt;String&gt; | null) // nullable {@link RectangleDetailCardFeaturedItemElement#badges() badges}
   *    .addAllBadges(Iterable&lt;String&gt;) // {@link RectangleDetailCardFeaturedItemElement#badges() badges} elements
   *    .addBadges|addAllBadges(String) // {@link RectangleDetailCardFeaturedItemElement#badges() badges} elements
   *    .icon(String | null) // nullable {@link RectangleDetailCardFeaturedItemElement#icon() icon}
   *    .backgroundImage(String | null) // nullable {@link RectangleDetailCardFeaturedItemElement#backgroundImage() backgroundImage}
   *    .leadColor(String | null) // nullable {@link RectangleDetailCardFeaturedItemElement#leadColor() leadColor}
   *    .primaryText(String) // required {@link RectangleDetailCardFeaturedItemElement#primaryText() primaryText}
   *    .primaryBadge(String | null) // nullable {@link RectangleDetailCardFeaturedItemElement#primaryBadge() primaryBadge}
   *    .image(String) // required {@link RectangleDetailCardFeaturedItemElement#image() image}
   *    .cardId(String | null) // nullable {@link RectangleDetailCardFeaturedItemElement#cardId() cardId}
   *    .build();
   * </pre>
   * @return A new ImmutableRectangleDetailCardFeaturedItemElement builder
   */
  public static ImmutableRectangleDetailCardFeaturedItemElement.Builder builder() {
    return new ImmutableRectangleDetailCardFeaturedItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRectangleDetailCardFeaturedItemElement ImmutableRectangleDetailCardFeaturedItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RectangleDetailCardFeaturedItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 0x2L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x4L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x8L;
    private static final long OPT_BIT_BUTTONS = 0x10L;
    private long optBits;

    private long initBits = 0x3L;

    private boolean isDisabled;
    private boolean isExplicitDisabled;
    private boolean isExplicit;
    private boolean shouldBlurBackgroundImage;
    private String accessibilityLabel;
    private String label;
    private String secondaryText;
    private String tertiaryText;
    private List<CardButtonElement> buttons = new ArrayList<CardButtonElement>();
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<String> badges = null;
    private String icon;
    private String backgroundImage;
    private String leadColor;
    private String primaryText;
    private String primaryBadge;
    private String image;
    private String cardId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RectangleDetailCardFeaturedItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RectangleDetailCardFeaturedItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeaturedItemElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    // Merges every supertype the instance implements; the bitset keeps each attribute from being taken twice.
    private void from(Object instance) {
      long bits = 0;
      if (instance instanceof RectangleDetailCardFeaturedItemElement) {
        bits = mergeInternal(bits, (RectangleDetailCardFeaturedItemElement) instance);
      }
      if (instance instanceof Element) {
        bits = mergeInternal(bits, (Element) instance);
      }
      if (instance instanceof FeaturedItemElement) {
        mergeInternal(bits, (FeaturedItemElement) instance);
      }
    }
    private long mergeInternal(long bitset, RectangleDetailCardFeaturedItemElement instance) {
      if ((bitset & 0x1) == 0) {
        image(instance.image());
        bitset |= 0x1;
      }
      if ((bitset & 0x2) == 0) {
        isExplicit(instance.isExplicit());
        bitset |= 0x2;
      }
      addAllButtons(instance.buttons());
      if ((bitset & 0x4) == 0) {
        primaryText(instance.primaryText());
        bitset |= 0x4;
      }
      if ((bitset & 0x8) == 0) {
        String newValue = instance.backgroundImage();
        if (newValue != null) {
          backgroundImage(newValue);
        }
        bitset |= 0x8;
      }
      if ((bitset & 0x10) == 0) {
        String newValue = instance.icon();
        if (newValue != null) {
          icon(newValue);
        }
        bitset |= 0x10;
      }
      if ((bitset & 0x20) == 0) {
        String newValue = instance.label();
        if (newValue != null) {
          label(newValue);
        }
        bitset |= 0x20;
      }
      if ((bitset & 0x40) == 0) {
        String newValue = instance.secondaryText();
        if (newValue != null) {
          secondaryText(newValue);
        }
        bitset |= 0x40;
      }
      if ((bitset & 0x80) == 0) {
        addAllOnItemSelected(instance.onItemSelected());
        bitset |= 0x80;
      }
      if ((bitset & 0x100) == 0) {
        List<String> newValue = instance.badges();
        if (newValue != null) {
          addAllBadges(newValue);
        }
        bitset |= 0x100;
      }
      if ((bitset & 0x200) == 0) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        bitset |= 0x200;
      }
      if ((bitset & 0x400) == 0) {
        isExplicitDisabled(instance.isExplicitDisabled());
        bitset |= 0x400;
      }
      if ((bitset & 0x800) == 0) {
        String newValue = instance.primaryBadge();
        if (newValue != null) {
          primaryBadge(newValue);
        }
        bitset |= 0x800;
      }
      if ((bitset & 0x1000) == 0) {
        String newValue = instance.cardId();
        if (newValue != null) {
          cardId(newValue);
        }
        bitset |= 0x1000;
      }
      if ((bitset & 0x2000) == 0) {
        isDisabled(instance.isDisabled());
        bitset |= 0x2000;
      }
      if ((bitset & 0x4000) == 0) {
        String newValue = instance.accessibilityLabel();
        if (newValue != null) {
          accessibilityLabel(newValue);
        }
        bitset |= 0x4000;
      }
      if ((bitset & 0x8000) == 0) {
        String newValue = instance.leadColor();
        if (newValue != null) {
          leadColor(newValue);
        }
        bitset |= 0x8000;
      }
      if ((bitset & 0x10000) == 0) {
        String newValue = instance.tertiaryText();
        if (newValue != null) {
          tertiaryText(newValue);
        }
        bitset |= 0x10000;
      }
      return bitset;
    }
    private long mergeInternal(long bitset, Element instance) {
      if ((bitset & 0x4000) == 0) {
        String newValue = instance.accessibilityLabel();
        if (newValue != null) {
          accessibilityLabel(newValue);
        }
        bitset |= 0x4000;
      }
      return bitset;
    }
    private long mergeInternal(long bitset, FeaturedItemElement instance) {
      if ((bitset & 0x1) == 0) {
        image(instance.image());
        bitset |= 0x1;
      }
      if ((bitset & 0x2) == 0) {
        isExplicit(instance.isExplicit());
        bitset |= 0x2;
      }
      if ((bitset & 0x4) == 0) {
        primaryText(instance.primaryText());
        bitset |= 0x4;
      }
      if ((bitset & 0x8) == 0) {
        String newValue = instance.backgroundImage();
        if (newValue != null) {
          backgroundImage(newValue);
        }
        bitset |= 0x8;
      }
      if ((bitset & 0x10) == 0) {
        String newValue = instance.icon();
        if (newValue != null) {
          icon(newValue);
        }
        bitset |= 0x10;
      }
      if ((bitset & 0x20) == 0) {
        String newValue = instance.label();
        if (newValue != null) {
          label(newValue);
        }
        bitset |= 0x20;
      }
      if ((bitset & 0x40) == 0) {
        String newValue = instance.secondaryText();
        if (newValue != null) {
          secondaryText(newValue);
        }
        bitset |= 0x40;
      }
      if ((bitset & 0x80) == 0) {
        addAllOnItemSelected(instance.onItemSelected());
        bitset |= 0x80;
      }
      if ((bitset & 0x100) == 0) {
        List<String> newValue = instance.badges();
        if (newValue != null) {
          addAllBadges(newValue);
        }
        bitset |= 0x100;
      }
      if ((bitset & 0x200) == 0) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        bitset |= 0x200;
      }
      if ((bitset & 0x400) == 0) {
        isExplicitDisabled(instance.isExplicitDisabled());
        bitset |= 0x400;
      }
      if ((bitset & 0x800) == 0) {
        String newValue = instance.primaryBadge();
        if (newValue != null) {
          primaryBadge(newValue);
        }
        bitset |= 0x800;
      }
      if ((bitset & 0x1000) == 0) {
        String newValue = instance.cardId();
        if (newValue != null) {
          cardId(newValue);
        }
        bitset |= 0x1000;
      }
      if ((bitset & 0x2000) == 0) {
        isDisabled(instance.isDisabled());
        bitset |= 0x2000;
      }
      if ((bitset & 0x4000) == 0) {
        String newValue = instance.accessibilityLabel();
        if (newValue != null) {
          accessibilityLabel(newValue);
        }
        bitset |= 0x4000;
      }
      if ((bitset & 0x8000) == 0) {
        String newValue = instance.leadColor();
        if (newValue != null) {
          leadColor(newValue);
        }
        bitset |= 0x8000;
      }
      if ((bitset & 0x10000) == 0) {
        String newValue = instance.tertiaryText();
        if (newValue != null) {
          tertiaryText(newValue);
        }
        bitset |= 0x10000;
      }
      return bitset;
    }

    /**
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#isDisabled() isDisabled} attribute.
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
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#isExplicitDisabled() isExplicitDisabled} attribute.
     * @param isExplicitDisabled The value for isExplicitDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isExplicitDisabled")
    public final Builder isExplicitDisabled(boolean isExplicitDisabled) {
      this.isExplicitDisabled = isExplicitDisabled;
      optBits |= OPT_BIT_IS_EXPLICIT_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#isExplicit() isExplicit} attribute.
     * @param isExplicit The value for isExplicit 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isExplicit")
    public final Builder isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      optBits |= OPT_BIT_IS_EXPLICIT;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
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
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Adds one element to {@link RectangleDetailCardFeaturedItemElement#buttons() buttons} list (by generated 'add' method).
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(CardButtonElement element) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Adds elements to {@link RectangleDetailCardFeaturedItemElement#buttons() buttons} list (by generated 'add' method).
     * @param elements A variable-size list of buttons elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(CardButtonElement... elements) {
      for (CardButtonElement element : elements) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RectangleDetailCardFeaturedItemElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends CardButtonElement> elements) {
      this.buttons.clear();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link RectangleDetailCardFeaturedItemElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllButtons(Iterable<? extends CardButtonElement> elements) {
      for (CardButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Adds one element to {@link RectangleDetailCardFeaturedItemElement#onItemSelected() onItemSelected} list (by generated 'add' method).
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link RectangleDetailCardFeaturedItemElement#onItemSelected() onItemSelected} list (by generated 'add' method).
     * @param elements A variable-size list of onItemSelected elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RectangleDetailCardFeaturedItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link RectangleDetailCardFeaturedItemElement#onItemSelected() onItemSelected} list.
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
     * Adds one element to {@link RectangleDetailCardFeaturedItemElement#badges() badges} list (by generated 'add' method).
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
     * Adds elements to {@link RectangleDetailCardFeaturedItemElement#badges() badges} list (by generated 'add' method).
     * @param elements A variable-size list of badges elements to add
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
     * Sets or replaces all elements for {@link RectangleDetailCardFeaturedItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final Builder badges(Iterable<String> elements) {
      if (elements == null) {
        this.badges = null;
        return this;
      }
      this.badges = new ArrayList<String>();
      return addAllBadges(elements);
    }

    /**
     * Adds elements to {@link RectangleDetailCardFeaturedItemElement#badges() badges} list.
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
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#leadColor() leadColor} attribute.
     * @param leadColor The value for leadColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leadColor")
    public final Builder leadColor(String leadColor) {
      this.leadColor = leadColor;
      return this;
    }

    /**
     * Initializes the required value for the {@link RectangleDetailCardFeaturedItemElement#primaryText() primaryText} attribute.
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
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#primaryBadge() primaryBadge} attribute.
     * @param primaryBadge The value for primaryBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryBadge")
    public final Builder primaryBadge(String primaryBadge) {
      this.primaryBadge = primaryBadge;
      return this;
    }

    /**
     * Initializes the required value for the {@link RectangleDetailCardFeaturedItemElement#image() image} attribute.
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
     * Initializes the value for the {@link RectangleDetailCardFeaturedItemElement#cardId() cardId} attribute.
     * @param cardId The value for cardId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cardId")
    public final Builder cardId(String cardId) {
      this.cardId = cardId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRectangleDetailCardFeaturedItemElement ImmutableRectangleDetailCardFeaturedItemElement}.
     * @return An immutable instance of RectangleDetailCardFeaturedItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRectangleDetailCardFeaturedItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRectangleDetailCardFeaturedItemElement(this);
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean isExplicitDisabledIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT_DISABLED) != 0;
    }

    private boolean isExplicitIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private boolean buttonsIsSet() {
      return (optBits & OPT_BIT_BUTTONS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build RectangleDetailCardFeaturedItemElement, some of required attributes are not set " + attributes;
    }
  }
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "RectangleDetailCardFeaturedItemElement", generator = "Immutables")
  public static final class Json extends RectangleDetailCardFeaturedItemElement {
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean isDisabled;
    @JsonIgnore
    boolean isExplicitDisabledIsSet;
    @JsonIgnore
    boolean isExplicitDisabled;
    @JsonIgnore
    boolean isExplicitIsSet;
    @JsonIgnore
    boolean isExplicit;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore
    boolean shouldBlurBackgroundImage;
    @JsonIgnore
    String accessibilityLabel;
    @JsonIgnore
    String label;
    @JsonIgnore
    String secondaryText;
    @JsonIgnore
    String tertiaryText;
    @JsonIgnore
    boolean buttonsIsSet;
    @JsonIgnore
    List<CardButtonElement> buttons = Collections.emptyList();
    @JsonIgnore
    List<Method> onItemSelected = Collections.emptyList();
    @JsonIgnore
    List<String> badges = null;
    @JsonIgnore
    String icon;
    @JsonIgnore
    String backgroundImage;
    @JsonIgnore
    String leadColor;
    @JsonIgnore
    String primaryText;
    @JsonIgnore
    String primaryBadge;
    @JsonIgnore
    String image;
    @JsonIgnore
    String cardId;
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty("isExplicitDisabled")
    public void setIsExplicitDisabled(boolean isExplicitDisabled) {
      this.isExplicitDisabled = isExplicitDisabled;
      this.isExplicitDisabledIsSet = true;
    }
    @JsonProperty("isExplicit")
    public void setIsExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      this.isExplicitIsSet = true;
    }
    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this.label = label;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
    }
    @JsonProperty("buttons")
    public void setButtons(List<CardButtonElement> buttons) {
      this.buttons = buttons;
      this.buttonsIsSet = buttons != null;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
    }
    @JsonProperty("badges")
    public void setBadges(List<String> badges) {
      this.badges = badges;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this.icon = icon;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
    }
    @JsonProperty("leadColor")
    public void setLeadColor(String leadColor) {
      this.leadColor = leadColor;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this.primaryText = primaryText;
    }
    @JsonProperty("primaryBadge")
    public void setPrimaryBadge(String primaryBadge) {
      this.primaryBadge = primaryBadge;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this.image = image;
    }
    @JsonProperty("cardId")
    public void setCardId(String cardId) {
      this.cardId = cardId;
    }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicitDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicit() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<CardButtonElement> buttons() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> badges() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String leadColor() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryBadge() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String cardId() { throw new UnsupportedOperationException(); }
  }
  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRectangleDetailCardFeaturedItemElement fromJson(Json json) {
    ImmutableRectangleDetailCardFeaturedItemElement.Builder builder = ImmutableRectangleDetailCardFeaturedItemElement.builder();
    if (json.isDisabledIsSet) {
      builder.isDisabled(json.isDisabled);
    }
    if (json.isExplicitDisabledIsSet) {
      builder.isExplicitDisabled(json.isExplicitDisabled);
    }
    if (json.isExplicitIsSet) {
      builder.isExplicit(json.isExplicit);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json.shouldBlurBackgroundImage);
    }
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.label != null) {
      builder.label(json.label);
    }
    if (json.secondaryText != null) {
      builder.secondaryText(json.secondaryText);
    }
    if (json.tertiaryText != null) {
      builder.tertiaryText(json.tertiaryText);
    }
    if (json.buttonsIsSet) {
      builder.addAllButtons(json.buttons);
    }
    if (json.onItemSelected != null) {
      builder.addAllOnItemSelected(json.onItemSelected);
    }
    if (json.badges != null) {
      builder.addAllBadges(json.badges);
    }
    if (json.icon != null) {
      builder.icon(json.icon);
    }
    if (json.backgroundImage != null) {
      builder.backgroundImage(json.backgroundImage);
    }
    if (json.leadColor != null) {
      builder.leadColor(json.leadColor);
    }
    if (json.primaryText != null) {
      builder.primaryText(json.primaryText);
    }
    if (json.primaryBadge != null) {
      builder.primaryBadge(json.primaryBadge);
    }
    if (json.image != null) {
      builder.image(json.image);
    }
    if (json.cardId != null) {
      builder.cardId(json.cardId);
    }
    return builder.build();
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
        return createUnmodifiableList(false, createSafeList(list, false, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
