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

@Generated(from = "PortraitFeaturedItemElement", generator = "Immutables")
public final class ImmutablePortraitFeaturedItemElement extends PortraitFeaturedItemElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from = "PortraitFeaturedItemElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;
    
    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutablePortraitFeaturedItemElement.super.isDisabled();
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
        this.isExplicitDisabled = ImmutablePortraitFeaturedItemElement.super.isExplicitDisabled();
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
        this.isExplicit = ImmutablePortraitFeaturedItemElement.super.isExplicit();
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
        this.shouldBlurBackgroundImage = ImmutablePortraitFeaturedItemElement.super.shouldBlurBackgroundImage();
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
      if (isExplicitDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isExplicitDisabled");
      if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      return "Cannot build PortraitFeaturedItemElement, attribute initializers form cycle " + attributes;
    }
  }
  
  private final String accessibilityLabel;
  private final String image;
  private final List<Method> onItemSelected;
  private final boolean isDisabled;
  private final boolean isExplicitDisabled;
  private final boolean isExplicit;
  private final String label;
  private final String primaryText;
  private final String secondaryText;
  private final List<String> badges;
  private final String cardId;
  private final String icon;
  private final String backgroundImage;
  private final String leadColor;
  private final String primaryBadge;
  private final String tertiaryText;
  private final boolean shouldBlurBackgroundImage;
  
  private ImmutablePortraitFeaturedItemElement(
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
      String cardId) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.image = image;
    this.isDisabled = isDisabled;
    this.isExplicitDisabled = isExplicitDisabled;
    this.isExplicit = isExplicit;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.label = label;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.badges = badges;
    this.icon = icon;
    this.backgroundImage = backgroundImage;
    this.leadColor = leadColor;
    this.primaryBadge = primaryBadge;
    this.cardId = cardId;
    this.initShim = null;
  }
  
  private ImmutablePortraitFeaturedItemElement(ImmutablePortraitFeaturedItemElement.Builder builder) {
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
    this.isDisabled = initShim.isDisabled();
    this.isExplicitDisabled = initShim.isExplicitDisabled();
    this.isExplicit = initShim.isExplicit();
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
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
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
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
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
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
   * @return The value of the {@code cardId} attribute
   */
  @JsonProperty("cardId")
  @Override
  public String cardId() {
    return cardId;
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
   * @return The value of the {@code primaryBadge} attribute
   */
  @JsonProperty("primaryBadge")
  @Override
  public String primaryBadge() {
    return primaryBadge;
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
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        value,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link PortraitFeaturedItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link PortraitFeaturedItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        value,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#isExplicitDisabled() isExplicitDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isExplicitDisabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withIsExplicitDisabled(boolean value) {
    if (this.isExplicitDisabled == value) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        value,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#isExplicit() isExplicit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isExplicit
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        value,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#label() label} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#secondaryText() secondaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        value,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link PortraitFeaturedItemElement#badges() badges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withBadges(String... elements) {
    if (elements == null) {
      if (this.badges == null) return this;
      return new ImmutablePortraitFeaturedItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.image,
          this.isDisabled,
          this.isExplicitDisabled,
          this.isExplicit,
          this.shouldBlurBackgroundImage,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          null,
          this.icon,
          this.backgroundImage,
          this.leadColor,
          this.primaryBadge,
          this.cardId);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link PortraitFeaturedItemElement#badges() badges}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of badges elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withBadges(Iterable<String> elements) {
    if (this.badges == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#cardId() cardId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cardId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withCardId(String value) {
    if (Objects.equals(this.cardId, value)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        value);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#icon() icon} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        value,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#backgroundImage() backgroundImage} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        value,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#leadColor() leadColor} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leadColor (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withLeadColor(String value) {
    if (Objects.equals(this.leadColor, value)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        value,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#primaryBadge() primaryBadge} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryBadge (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withPrimaryBadge(String value) {
    if (Objects.equals(this.primaryBadge, value)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        value,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#tertiaryText() tertiaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        value,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link PortraitFeaturedItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePortraitFeaturedItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutablePortraitFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        value,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutablePortraitFeaturedItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // shortcut for same instance
    if (this == another) return true;
    return another instanceof ImmutablePortraitFeaturedItemElement
        && equalsByValue((ImmutablePortraitFeaturedItemElement) another);
  }
  
  private boolean equalsByValue(ImmutablePortraitFeaturedItemElement another) {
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
      && Objects.equals(cardId, another.cardId);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code image}, {@code isDisabled}, {@code isExplicitDisabled}, {@code isExplicit}, {@code shouldBlurBackgroundImage}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code badges}, {@code icon}, {@code backgroundImage}, {@code leadColor}, {@code primaryBadge}, {@code cardId}.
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
    return h;
  }
  
  /**
   * Prints the immutable value {@code PortraitFeaturedItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PortraitFeaturedItemElement{"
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
        + "}";
  }
  
  /**
   * Creates an immutable copy of a {@link PortraitFeaturedItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PortraitFeaturedItemElement instance
   */
  public static ImmutablePortraitFeaturedItemElement copyOf(PortraitFeaturedItemElement instance) {
    if (instance instanceof ImmutablePortraitFeaturedItemElement) {
      return (ImmutablePortraitFeaturedItemElement) instance;
    }
    return ImmutablePortraitFeaturedItemElement.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutablePortraitFeaturedItemElement ImmutablePortraitFeaturedItemElement}.
   * <pre>
   * ImmutablePortraitFeaturedItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PortraitFeaturedItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link PortraitFeaturedItemElement#primaryText() primaryText}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link PortraitFeaturedItemElement#onItemSelected() onItemSelected} elements
   *    .image(String) // required {@link PortraitFeaturedItemElement#image() image}
   *    .isDisabled(boolean) // optional {@link PortraitFeaturedItemElement#isDisabled() isDisabled}
   *    .isExplicitDisabled(boolean) // optional {@link PortraitFeaturedItemElement#isExplicitDisabled() isExplicitDisabled}
   *    .isExplicit(boolean) // optional {@link PortraitFeaturedItemElement#isExplicit() isExplicit}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link PortraitFeaturedItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .label(String | null) // nullable {@link PortraitFeaturedItemElement#label() label}
   *    .secondaryText(String | null) // nullable {@link PortraitFeaturedItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link PortraitFeaturedItemElement#tertiaryText() tertiaryText}
   *    .addBadges|addAllBadges(String) // nullable {@link PortraitFeaturedItemElement#badges() badges} elements
   *    .icon(String | null) // nullable {@link PortraitFeaturedItemElement#icon() icon}
   *    .backgroundImage(String | null) // nullable {@link PortraitFeaturedItemElement#backgroundImage() backgroundImage}
   *    .leadColor(String | null) // nullable {@link PortraitFeaturedItemElement#leadColor() leadColor}
   *    .primaryBadge(String | null) // nullable {@link PortraitFeaturedItemElement#primaryBadge() primaryBadge}
   *    .cardId(String | null) // nullable {@link PortraitFeaturedItemElement#cardId() cardId}
   *    .build();
   * </pre>
   * @return A new ImmutablePortraitFeaturedItemElement builder
   */
  public static ImmutablePortraitFeaturedItemElement.Builder builder() {
    return new ImmutablePortraitFeaturedItemElement.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutablePortraitFeaturedItemElement ImmutablePortraitFeaturedItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PortraitFeaturedItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 0x2L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x4L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x8L;
    private long initBits = 0x3L;
    private long optBits;
    
    private String accessibilityLabel;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String image;
    private boolean isDisabled;
    private boolean isExplicitDisabled;
    private boolean isExplicit;
    private String label;
    private String primaryText;
    private String secondaryText;
    private List<String> badges = null;
    private String cardId;
    private String icon;
    private String backgroundImage;
    private String leadColor;
    private String primaryBadge;
    private String tertiaryText;
    private boolean shouldBlurBackgroundImage;
    
    private Builder() {}
    
    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface->Element} instance.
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
     * Fill a builder with attribute values from the provided {@code Remote.GalleryTemplateInterface.v3_0->PortraitFeaturedItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PortraitFeaturedItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code Remote.GalleryTemplateInterface.v3_0->FeaturedItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x4000L) == 0) {
          String accessibilityLabelValue;
          if ((accessibilityLabelValue = instance.accessibilityLabel()) != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4000L;
        }
      }
      if (object instanceof PortraitFeaturedItemElement) {
        PortraitFeaturedItemElement instance = (PortraitFeaturedItemElement) object;
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          isExplicit(instance.isExplicit());
          bits |= 0x4L;
        }
        if ((bits & 0x2L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String backgroundImageValue;
          if ((backgroundImageValue = instance.backgroundImage()) != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String iconValue;
          if ((iconValue = instance.icon()) != null) {
            icon(iconValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String labelValue;
          if ((labelValue = instance.label()) != null) {
            label(labelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String secondaryTextValue;
          if ((secondaryTextValue = instance.secondaryText()) != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          List<String> badgesValue;
          if ((badgesValue = instance.badges()) != null) {
            addAllBadges(badgesValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          isExplicitDisabled(instance.isExplicitDisabled());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          String primaryBadgeValue;
          if ((primaryBadgeValue = instance.primaryBadge()) != null) {
            primaryBadge(primaryBadgeValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          String cardIdValue;
          if ((cardIdValue = instance.cardId()) != null) {
            cardId(cardIdValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          String accessibilityLabelValue;
          if ((accessibilityLabelValue = instance.accessibilityLabel()) != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          String leadColorValue;
          if ((leadColorValue = instance.leadColor()) != null) {
            leadColor(leadColorValue);
          }
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          String tertiaryTextValue;
          if ((tertiaryTextValue = instance.tertiaryText()) != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x10000L;
        }
      }
      if (object instanceof FeaturedItemElement) {
        FeaturedItemElement instance = (FeaturedItemElement) object;
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          isExplicit(instance.isExplicit());
          bits |= 0x4L;
        }
        if ((bits & 0x2L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x2L;
        }
        if ((bits & 0x8L) == 0) {
          String backgroundImageValue;
          if ((backgroundImageValue = instance.backgroundImage()) != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String iconValue;
          if ((iconValue = instance.icon()) != null) {
            icon(iconValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String labelValue;
          if ((labelValue = instance.label()) != null) {
            label(labelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String secondaryTextValue;
          if ((secondaryTextValue = instance.secondaryText()) != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          List<String> badgesValue;
          if ((badgesValue = instance.badges()) != null) {
            addAllBadges(badgesValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          isExplicitDisabled(instance.isExplicitDisabled());
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          String primaryBadgeValue;
          if ((primaryBadgeValue = instance.primaryBadge()) != null) {
            primaryBadge(primaryBadgeValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          String cardIdValue;
          if ((cardIdValue = instance.cardId()) != null) {
            cardId(cardIdValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          String accessibilityLabelValue;
          if ((accessibilityLabelValue = instance.accessibilityLabel()) != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          String leadColorValue;
          if ((leadColorValue = instance.leadColor()) != null) {
            leadColor(leadColorValue);
          }
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          String tertiaryTextValue;
          if ((tertiaryTextValue = instance.tertiaryText()) != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x10000L;
        }
      }
  }
    
    /**
     * @param accessibilityLabel The value for <em>accessibilityLabel</em>
     * @return {@code this} builder for chained invokation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    
    /**
     * @param image The value for <em>image</em> 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }
    
    /**
     * Adds one element to {@link PortraitFeaturedItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }
    
    /**
     * Adds elements to {@link PortraitFeaturedItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link PortraitFeaturedItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }
    
    /**
     * Adds elements to {@link PortraitFeaturedItemElement#onItemSelected() onItemSelected} list.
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
     * @param isDisabled The value for <em>isDisabled</em> 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }
    
    /**
     * @param isExplicitDisabled The value for <em>isExplicitDisabled</em> 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isExplicitDisabled")
    public final Builder isExplicitDisabled(boolean isExplicitDisabled) {
      this.isExplicitDisabled = isExplicitDisabled;
      optBits |= OPT_BIT_IS_EXPLICIT_DISABLED;
      return this;
    }
    
    /**
     * @param isExplicit The value for <em>isExplicit</em> 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isExplicit")
    public final Builder isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      optBits |= OPT_BIT_IS_EXPLICIT;
      return this;
    }
    
    /**
     * @param label The value for <em>label</em>
     * @return {@code this} builder for chained invokation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }
    
    /**
     * @param primaryText The value for <em>primaryText</em> 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }
    
    /**
     * @param secondaryText The value for <em>secondaryText</em>
     * @return {@code this} builder for chained invokation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }
    
    /**
     * Adds one element to {@link PortraitFeaturedItemElement#badges() badges} list.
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
     * Adds elements to {@link PortraitFeaturedItemElement#badges() badges} list.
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
     * Sets or replaces all elements for {@link PortraitFeaturedItemElement#badges() badges} list.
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
     * Adds elements to {@link PortraitFeaturedItemElement#badges() badges} list.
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
     * @param cardId The value for <em>cardId</em>
     * @return {@code this} builder for chained invokation
     */
    @JsonProperty("cardId")
    public final Builder cardId(String cardId) {
      this.cardId = cardId;
      return this;
    }
    
    /**
     * @param icon The value for <em>icon</em>
     * @return {@code this} builder for chained invokation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }
    
    /**
     * @param backgroundImage The value for <em>backgroundImage</em>
     * @return {@code this} builder for chained invokation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }
    
    /**
     * @param leadColor The value for <em>leadColor</em>
     * @return {@code this} builder for chained invokation
     */
    @JsonProperty("leadColor")
    public final Builder leadColor(String leadColor) {
      this.leadColor = leadColor;
      return this;
    }
    
    /**
     * @param primaryBadge The value for <em>primaryBadge</em>
     * @return {@code this} builder for chained invokation
     */
    @JsonProperty("primaryBadge")
    public final Builder primaryBadge(String primaryBadge) {
      this.primaryBadge = primaryBadge;
      return this;
    }
    
    /**
     * @param tertiaryText The value for <em>tertiaryText</em>
     * @return {@code this} builder for chained invokation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }
    
    /**
     * @param shouldBlurBackgroundImage The value for <em>shouldBlurBackgroundImage</em> 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldBlurBackgroundImage")
    public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutablePortraitFeaturedItemElement ImmutablePortraitFeaturedItemElement}.
     * @return An immutable instance of PortraitFeaturedItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePortraitFeaturedItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePortraitFeaturedItemElement(this);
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
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build PortraitFeaturedItemElement, some of required attributes are not set " + attributes;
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
        return createUnmodifiableList(false, createSafeList(list, true, false));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
  
  /**
   * Creates an immutable instance from the deserialized {@link Json} value.
   * @param json The deserialized value
   * @return A new immutable PortraitFeaturedItemElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePortraitFeaturedItemElement fromJson(Json json) {
    Builder builder = ImmutablePortraitFeaturedItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.isExplicitDisabledIsSet) {
      builder.isExplicitDisabled(json._isExplicitDisabled);
    }
    if (json.isExplicitIsSet) {
      builder.isExplicit(json._isExplicit);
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
    if (json._badges != null) {
      builder.addAllBadges(json._badges);
    }
    if (json._cardId != null) {
      builder.cardId(json._cardId);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._leadColor != null) {
      builder.leadColor(json._leadColor);
    }
    if (json._primaryBadge != null) {
      builder.primaryBadge(json._primaryBadge);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    return builder.build();
  }
  
  /**
   * JSON wrapper type for {@link ImmutablePortraitFeaturedItemElement ImmutablePortraitFeaturedItemElement}.
   * <dl>
   * <dt>Attribute types:
   * <dd>{@code java.lang.String accessibilityLabel()} - accessibilityLabel
   * <dd>{@code java.lang.String image()} - image
   * <dd>{@code java.util.List<CoreInterface.v1_0.Method> onItemSelected()} - onItemSelected
   * <dd>{@code boolean isDisabled()} - isDisabled
   * <dd>{@code boolean isExplicitDisabled()} - isExplicitDisabled
   * <dd>{@code boolean isExplicit()} - isExplicit
   * <dd>{@code java.lang.String label()} - label
   * <dd>{@code java.lang.String primaryText()} - primaryText
   * <dd>{@code java.lang.String secondaryText()} - secondaryText
   * <dd>{@code java.util.List<java.lang.String> badges()} - badges
   * <dd>{@code java.lang.String cardId()} - cardId
   * <dd>{@code java.lang.String icon()} - icon
   * <dd>{@code java.lang.String backgroundImage()} - backgroundImage
   * <dd>{@code java.lang.String leadColor()} - leadColor
   * <dd>{@code java.lang.String primaryBadge()} - primaryBadge
   * <dd>{@code java.lang.String tertiaryText()} - tertiaryText
   * <dd>{@code boolean shouldBlurBackgroundImage()} - shouldBlurBackgroundImage
   * </dl>
   * <pre>
   * { "accessibilityLabel": <em>null | String</em>
   *   "image": <em>String</em>
   *   "onItemSelected": <em>[] | [Method, ...]</em>
   *   "isDisabled": <em>Boolean</em>
   *   "isExplicitDisabled": <em>Boolean</em>
   *   "isExplicit": <em>Boolean</em>
   *   "label": <em>null | String</em>
   *   "primaryText": <em>String</em>
   *   "secondaryText": <em>null | String</em>
   *   "badges": <em>null | [] | [String, ...]</em>
   *   "cardId": <em>null | String</em>
   *   "icon": <em>null | String</em>
   *   "backgroundImage": <em>null | String</em>
   *   "leadColor": <em>null | String</em>
   *   "primaryBadge": <em>null | String</em>
   *   "tertiaryText": <em>null | String</em>
   *   "shouldBlurBackgroundImage": <em>Boolean</em> }
   * </pre>
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "PortraitFeaturedItemElement", generator = "Immutables")
  public static final class Json extends PortraitFeaturedItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _image;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean _isExplicitDisabled;
    @JsonIgnore
    boolean isExplicitDisabledIsSet;
    @JsonIgnore
    boolean _isExplicit;
    @JsonIgnore
    boolean isExplicitIsSet;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    List<String> _badges = null;
    @JsonIgnore
    String _cardId;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _leadColor;
    @JsonIgnore
    String _primaryBadge;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty("isExplicitDisabled")
    public void setIsExplicitDisabled(boolean isExplicitDisabled) {
      this._isExplicitDisabled = isExplicitDisabled;
      this.isExplicitDisabledIsSet = true;
    }
    @JsonProperty("isExplicit")
    public void setIsExplicit(boolean isExplicit) {
      this._isExplicit = isExplicit;
      this.isExplicitIsSet = true;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("badges")
    public void setBadges(List<String> badges) {
      this._badges = badges;
    }
    @JsonProperty("cardId")
    public void setCardId(String cardId) {
      this._cardId = cardId;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("leadColor")
    public void setLeadColor(String leadColor) {
      this._leadColor = leadColor;
    }
    @JsonProperty("primaryBadge")
    public void setPrimaryBadge(String primaryBadge) {
      this._primaryBadge = primaryBadge;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicitDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicit() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> badges() { throw new UnsupportedOperationException(); }
    @Override
    public String cardId() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String leadColor() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryBadge() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
  }
}
