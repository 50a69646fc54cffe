package Touch.WidgetsInterface.v1_0;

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
 * Can be used to represent the header of a static carousel.
 * 
 * 
 * <p>
 * Immutable implementation of {@link StaticCarouselHeaderElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStaticCarouselHeaderElement.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableStaticCarouselHeaderElement.copyOf()}.
 */
@Generated(from = "StaticCarouselHeaderElement", generator = "Immutables")
public final class ImmutableStaticCarouselHeaderElement extends StaticCarouselHeaderElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "StaticCarouselHeaderElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {}

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableStaticCarouselHeaderElement.super.widgetId(), "widgetId");
        widgetIdBuildStage = STAGE_INITIALIZED;
      }
      return this.widgetId;
    }

    public void widgetId(String widgetId) {
      this.widgetId = widgetId;
      widgetIdBuildStage = STAGE_INITIALIZED;
    }
    private byte onViewedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onViewed;

    public List<Method> onViewed() {
      if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onViewedBuildStage == STAGE_UNINITIALIZED) {
        onViewedBuildStage = STAGE_INITIALIZING;
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableStaticCarouselHeaderElement.super.onViewed(), true, false));
        onViewedBuildStage = STAGE_INITIALIZED;
      }
      return this.onViewed;
    }

    public void onViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      onViewedBuildStage = STAGE_INITIALIZED;
    }
    private byte buttonsBuildStage = STAGE_UNINITIALIZED;
    private List<ButtonElement> buttons;

    public List<ButtonElement> buttons() {
      if (buttonsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (buttonsBuildStage == STAGE_UNINITIALIZED) {
        buttonsBuildStage = STAGE_INITIALIZING;
        this.buttons = createUnmodifiableList(false, createSafeList(ImmutableStaticCarouselHeaderElement.super.buttons(), true, false));
        buttonsBuildStage = STAGE_INITIALIZED;
      }
      return this.buttons;
    }

    public void buttons(List<ButtonElement> buttons) {
      this.buttons = buttons;
      buttonsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (buttonsBuildStage == STAGE_INITIALIZING) attributes.add("buttons");
      return "Cannot build StaticCarouselHeaderElement, attribute initializers form cycle " + attributes;
    }
  }
  private final String accessibilityLabel;
  private final String widgetId;
  private final List<Method> onViewed;
  private final String primaryText;
  private final String secondaryText;
  private final String tertiaryText;
  private final String label;
  private final String image;
  private final ButtonElement callToActionButton;
  private final FlexibleTextContainerElement expandableText;
  private final List<ButtonElement> buttons;
  private final List<String> images;

  private ImmutableStaticCarouselHeaderElement(
      String accessibilityLabel,
      String widgetId,
      List<Method> onViewed,
      String primaryText,
      String secondaryText,
      String tertiaryText,
      String label,
      String image,
      ButtonElement callToActionButton,
      FlexibleTextContainerElement expandableText,
      List<ButtonElement> buttons,
      List<String> images) {
    this.accessibilityLabel = accessibilityLabel;
    this.widgetId = widgetId;
    this.onViewed = onViewed;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.label = label;
    this.image = image;
    this.callToActionButton = callToActionButton;
    this.expandableText = expandableText;
    this.buttons = buttons;
    this.images = images;
    this.initShim = null;
  }

  private ImmutableStaticCarouselHeaderElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.label = builder.label;
    this.image = builder.image;
    this.callToActionButton = builder.callToActionButton;
    this.expandableText = builder.expandableText;
    this.images = builder.images == null ? null : createUnmodifiableList(true, builder.images);
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.buttonsIsSet()) {
      initShim.buttons(createUnmodifiableList(true, builder.buttons));
    }
    this.widgetId = this.initShim.widgetId();
    this.onViewed = this.initShim.onViewed();
    this.buttons = this.initShim.buttons();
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
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  @JsonProperty("onViewed")
  @Override
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(value = "primaryText", required = true)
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
   * @return The value of the {@code tertiaryText} attribute
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code callToActionButton} attribute
   */
  @JsonProperty("callToActionButton")
  @Override
  public ButtonElement callToActionButton() {
    return callToActionButton;
  }

  /**
   * @return The value of the {@code expandableText} attribute
   */
  @JsonProperty("expandableText")
  @Override
  public FlexibleTextContainerElement expandableText() {
    return expandableText;
  }

  /**
   * @return The value of the {@code buttons} attribute
   */
  @JsonProperty("buttons")
  @Override
  public List<ButtonElement> buttons() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.buttons()
        : this.buttons;
  }

  /**
   * @return The value of the {@code images} attribute
   */
  @JsonProperty("images")
  @Override
  public List<String> images() {
    return images;
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#accessibilityLabel() accessibilityLabel} attribute set to the specified value.
   * <p>An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    String newValue = value;
    return new ImmutableStaticCarouselHeaderElement(newValue, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#widgetId() widgetId} attribute set to the specified value.
   * <p>An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, newValue, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#onViewed() onViewed} list set to the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, newValue, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#onViewed() onViewed} list set to the specified elements.
   * <p>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, newValue, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#primaryText() primaryText} attribute set to the specified value.
   * <p>An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, newValue, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#secondaryText() secondaryText} attribute set to the specified value.
   * <p>An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    String newValue = value;
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, newValue, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#tertiaryText() tertiaryText} attribute set to the specified value.
   * <p>An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    String newValue = value;
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, newValue, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#label() label} attribute set to the specified value.
   * <p>An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    String newValue = value;
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, newValue, this.image, this.callToActionButton, this.expandableText, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#image() image} attribute set to the specified value.
   * <p>An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    String newValue = value;
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, newValue, this.callToActionButton, this.expandableText, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#callToActionButton() callToActionButton} attribute set to the specified value.
   * <p>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callToActionButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withCallToActionButton(ButtonElement value) {
    if (this.callToActionButton == value) return this;
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, value, this.expandableText, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#expandableText() expandableText} attribute set to the specified value.
   * <p>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expandableText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withExpandableText(FlexibleTextContainerElement value) {
    if (this.expandableText == value) return this;
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, value, this.buttons, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#buttons() buttons} list set to the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withButtons(ButtonElement... elements) {
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, newValue, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#buttons() buttons} list set to the specified elements.
   * <p>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of buttons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withButtons(Iterable<? extends ButtonElement> elements) {
    if (this.buttons == elements) return this;
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, newValue, this.images);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#images() images} list set to the specified elements.
   * <p>A {@code null} array clears the list; if it is already absent, {@code this} is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withImages(String... elements) {
    if (elements == null) {
      if (this.images == null) return this;
      return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, null);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, newValue);
  }

  /**
   * This copy of the immutable {@code StaticCarouselHeaderElement} with the
   * {@link StaticCarouselHeaderElement#images() images} list set to the specified elements.
   * <p>A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of images elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStaticCarouselHeaderElement withImages(Iterable<String> elements) {
    if (this.images == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableStaticCarouselHeaderElement(this.accessibilityLabel, this.widgetId, this.onViewed, this.primaryText, this.secondaryText, this.tertiaryText, this.label, this.image, this.callToActionButton, this.expandableText, this.buttons, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStaticCarouselHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStaticCarouselHeaderElement
        && equalsByValue((ImmutableStaticCarouselHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableStaticCarouselHeaderElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && widgetId.equals(another.widgetId)
        && onViewed.equals(another.onViewed)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(label, another.label)
        && Objects.equals(image, another.image)
        && Objects.equals(callToActionButton, another.callToActionButton)
        && Objects.equals(expandableText, another.expandableText)
        && buttons.equals(another.buttons)
        && Objects.equals(images, another.images);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryText}, {@code secondaryText}, {@code tertiaryText}, {@code label}, {@code image}, {@code callToActionButton}, {@code expandableText}, {@code buttons}, {@code images}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + widgetId.hashCode();
    h += (h << 5) + onViewed.hashCode();
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(callToActionButton);
    h += (h << 5) + Objects.hashCode(expandableText);
    h += (h << 5) + buttons.hashCode();
    h += (h << 5) + Objects.hashCode(images);
    return h;
  }

  /**
   * Prints the immutable value {@code StaticCarouselHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StaticCarouselHeaderElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", onViewed=" + onViewed
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", label=" + label
        + ", image=" + image
        + ", callToActionButton=" + callToActionButton
        + ", expandableText=" + expandableText
        + ", buttons=" + buttons
        + ", images=" + images
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "StaticCarouselHeaderElement", generator = "Immutables")
  public static final class Json extends StaticCarouselHeaderElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _widgetId;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore String _primaryText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore String _label;
    @JsonIgnore String _image;
    @JsonIgnore ButtonElement _callToActionButton;
    @JsonIgnore FlexibleTextContainerElement _expandableText;
    @JsonIgnore boolean buttonsIsSet;
    @JsonIgnore List<ButtonElement> _buttons = Collections.emptyList();
    @JsonIgnore List<String> _images = null;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String value) {
      this._accessibilityLabel = value;
    }

    @JsonProperty("widgetId")
    public void setWidgetId(String value) {
      this._widgetId = value;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> value) {
      this._onViewed = value;
      this.onViewedIsSet = value != null;
    }

    @JsonProperty(value="primaryText", required = true)
    public void setPrimaryText(String value) {
      this._primaryText = value;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String value) {
      this._secondaryText = value;
    }

    @JsonProperty("tertiaryText")
    public void setTertiaryText(String value) {
      this._tertiaryText = value;
    }

    @JsonProperty("label")
    public void setLabel(String value) {
      this._label = value;
    }

    @JsonProperty("image")
    public void setImage(String value) {
      this._image = value;
    }

    @JsonProperty("callToActionButton")
    public void setCallToActionButton(ButtonElement value) {
      this._callToActionButton = value;
    }

    @JsonProperty("expandableText")
    public void setExpandableText(FlexibleTextContainerElement value) {
      this._expandableText = value;
    }

    @JsonProperty("buttons")
    public void setButtons(List<ButtonElement> value) {
      this._buttons = value;
      this.buttonsIsSet = value != null;
    }

    @JsonProperty("images")
    public void setImages(List<String> value) {
      this._images = value;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String label() { throw new UnsupportedOperationException(); }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonElement callToActionButton() { throw new UnsupportedOperationException(); }

    @Override
    public FlexibleTextContainerElement expandableText() { throw new UnsupportedOperationException(); }

    @Override
    public List<ButtonElement> buttons() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> images() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an instance from the JSON holder; attributes absent from the JSON keep the builder's defaults.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableStaticCarouselHeaderElement fromJson(Json json) {
    ImmutableStaticCarouselHeaderElement.Builder builder = ImmutableStaticCarouselHeaderElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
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
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._callToActionButton != null) {
      builder.callToActionButton(json._callToActionButton);
    }
    if (json._expandableText != null) {
      builder.expandableText(json._expandableText);
    }
    if (json.buttonsIsSet) {
      builder.addAllButtons(json._buttons);
    }
    if (json._images != null) {
      builder.addAllImages(json._images);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link StaticCarouselHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StaticCarouselHeaderElement instance
   */
  public static ImmutableStaticCarouselHeaderElement copyOf(StaticCarouselHeaderElement instance) {
    if (instance instanceof ImmutableStaticCarouselHeaderElement) {
      return (ImmutableStaticCarouselHeaderElement) instance;
    }
    return ImmutableStaticCarouselHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStaticCarouselHeaderElement ImmutableStaticCarouselHeaderElement}.
   * <pre>
   * ImmutableStaticCarouselHeaderElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link StaticCarouselHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // optional {@link StaticCarouselHeaderElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(Method) // {@link StaticCarouselHeaderElement#onViewed() onViewed} elements
   *    .primaryText(String) // required {@link StaticCarouselHeaderElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link StaticCarouselHeaderElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link StaticCarouselHeaderElement#tertiaryText() tertiaryText}
   *    .label(String | null) // nullable {@link StaticCarouselHeaderElement#label() label}
   *    .image(String | null) // nullable {@link StaticCarouselHeaderElement#image() image}
   *    .callToActionButton(ButtonElement | null) // nullable {@link StaticCarouselHeaderElement#callToActionButton() callToActionButton}
   *    .expandableText(FlexibleTextContainerElement | null) // nullable {@link StaticCarouselHeaderElement#expandableText() expandableText}
   *    .addButtons|addAllButtons(ButtonElement) // {@link StaticCarouselHeaderElement#buttons() buttons} elements
   *    .addImages|addAllImages(String) // {@link StaticCarouselHeaderElement#images() images} elements
   *    .build();
   * </pre>
   * @return A new ImmutableStaticCarouselHeaderElement builder
   */
  public static ImmutableStaticCarouselHeaderElement.Builder builder() {
    return new ImmutableStaticCarouselHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStaticCarouselHeaderElement ImmutableStaticCarouselHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StaticCarouselHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_BUTTONS = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private String label;
    private String image;
    private ButtonElement callToActionButton;
    private FlexibleTextContainerElement expandableText;
    private List<ButtonElement> buttons = new ArrayList<ButtonElement>();
    private List<String> images = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StaticCarouselHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * {@code Iterable} attribute values will be appended to the ones already filled in the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StaticCarouselHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * {@code Iterable} attribute values will be appended to the ones already filled in the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * {@code Iterable} attribute values will be appended to the ones already filled in the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * {@code Iterable} attribute values will be appended to the ones already filled in the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof StaticCarouselHeaderElement) {
        StaticCarouselHeaderElement instance = (StaticCarouselHeaderElement) object;
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        List<String> imagesValue = instance.images();
        if (imagesValue != null) {
          addAllImages(imagesValue);
        }
        ButtonElement callToActionButtonValue = instance.callToActionButton();
        if (callToActionButtonValue != null) {
          callToActionButton(callToActionButtonValue);
        }
        addAllButtons(instance.buttons());
        widgetId(instance.widgetId());
        primaryText(instance.primaryText());
        addAllOnViewed(instance.onViewed());
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        FlexibleTextContainerElement expandableTextValue = instance.expandableText();
        if (expandableTextValue != null) {
          expandableText(expandableTextValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits = 0x7ffL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x200L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x200L;
        }
      }
      if (object instanceof HeaderElement) {
        HeaderElement instance = (HeaderElement) object;
        if ((bits & 0x1L) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x100L) == 0) {
          ButtonElement callToActionButtonValue = instance.callToActionButton();
          if (callToActionButtonValue != null) {
            callToActionButton(callToActionButtonValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x2L) == 0) {
          addAllButtons(instance.buttons());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          FlexibleTextContainerElement expandableTextValue = instance.expandableText();
          if (expandableTextValue != null) {
            expandableText(expandableTextValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x200L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x80L) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x80L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x200L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x4L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x4L;
        }
        if ((bits & 0x10L) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x10L;
        }
      }
    }

    /**
     * Initializes the value for the {@link StaticCarouselHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link StaticCarouselHeaderElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId (not null)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link StaticCarouselHeaderElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link StaticCarouselHeaderElement#onViewed() onViewed} list.
     * @param elements An array of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method... elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link StaticCarouselHeaderElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link StaticCarouselHeaderElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      }
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Initializes the value for the {@link StaticCarouselHeaderElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText (not null)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryText", required = true)
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link StaticCarouselHeaderElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link StaticCarouselHeaderElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link StaticCarouselHeaderElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link StaticCarouselHeaderElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link StaticCarouselHeaderElement#callToActionButton() callToActionButton} attribute.
     * @param callToActionButton The value for callToActionButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("callToActionButton")
    public final Builder callToActionButton(ButtonElement callToActionButton) {
      this.callToActionButton = callToActionButton;
      return this;
    }

    /**
     * Initializes the value for the {@link StaticCarouselHeaderElement#expandableText() expandableText} attribute.
     * @param expandableText The value for expandableText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("expandableText")
    public final Builder expandableText(FlexibleTextContainerElement expandableText) {
      this.expandableText = expandableText;
      return this;
    }

    /**
     * Adds one element to {@link StaticCarouselHeaderElement#buttons() buttons} list.
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement element) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Adds elements to {@link StaticCarouselHeaderElement#buttons() buttons} list.
     * @param elements An array of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement... elements) {
      for (ButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link StaticCarouselHeaderElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends ButtonElement> elements) {
      this.buttons.clear();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link StaticCarouselHeaderElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllButtons(Iterable<? extends ButtonElement> elements) {
      for (ButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Adds one element to {@link StaticCarouselHeaderElement#images() images} list.
     * @param element A images element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addImages(String element) {
      if (this.images == null) {
        this.images = new ArrayList<String>();
      }
      this.images.add(Objects.requireNonNull(element, "images element"));
      return this;
    }

    /**
     * Adds elements to {@link StaticCarouselHeaderElement#images() images} list.
     * @param elements An array of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addImages(String... elements) {
      if (this.images == null) {
        this.images = new ArrayList<String>();
      }
      for (String element : elements) {
        this.images.add(Objects.requireNonNull(element, "images element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link StaticCarouselHeaderElement#images() images} list.
     * @param elements An iterable of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("images")
    public final Builder images(Iterable<String> elements) {
      if (elements == null) {
        this.images = null;
        return this;
      }
      this.images = new ArrayList<String>();
      return addAllImages(elements);
    }

    /**
     * Adds elements to {@link StaticCarouselHeaderElement#images() images} list.
     * @param elements An iterable of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllImages(Iterable<String> elements) {
      Objects.requireNonNull(elements, "images element");
      if (this.images == null) {
        this.images = new ArrayList<String>();
      }
      for (String element : elements) {
        this.images.add(Objects.requireNonNull(element, "images element"));
      }
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean buttonsIsSet() {
      return (optBits & OPT_BIT_BUTTONS) != 0;
    }

    /**
     * Builds a new {@link ImmutableStaticCarouselHeaderElement ImmutableStaticCarouselHeaderElement}.
     * @return An immutable instance of StaticCarouselHeaderElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStaticCarouselHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStaticCarouselHeaderElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build StaticCarouselHeaderElement, some of required attributes are not set " + attributes;
    }
  }

  // Copies the elements into a new list, optionally rejecting or skipping nulls.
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

  // Wraps the list as unmodifiable; with clone set, a copy is wrapped instead of the list itself.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
