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
 * Immutable implementation of {@link CollectionHeaderElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCollectionHeaderElement.builder()}.
 */
@Generated(from = "CollectionHeaderElement", generator = "Immutables")
public final class ImmutableCollectionHeaderElement
    extends CollectionHeaderElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final FlexibleTextContainerElement expandableText;
  private final List<Method> onViewed;
  private final String label;
  private final List<ButtonElement> buttons;
  private final String secondaryText;
  private final String primaryText;
  private final String image;
  private final String widgetId;
  private final String tertiaryText;
  private final ButtonElement callToActionButton;

  private ImmutableCollectionHeaderElement(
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
      List<ButtonElement> buttons) {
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
    this.initShim = null;
  }

  private ImmutableCollectionHeaderElement(Builder builder) {
    this.callToActionButton = builder.callToActionButton;
    this.expandableText = builder.expandableText;
    this.label = builder.label;
    this.secondaryText = builder.secondaryText;
    this.primaryText = builder.primaryText;
    this.image = builder.image;
    this.tertiaryText = builder.tertiaryText;
    this.accessibilityLabel = builder.accessibilityLabel;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.buttonsIsSet()) {
      initShim.buttons(createUnmodifiableList(true, builder.buttons));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.buttons = initShim.buttons();
    this.initShim = null;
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
   * @return The value of the {@code buttons} attribute
   */
  @Override
  @JsonProperty("buttons")
  public List<ButtonElement> buttons() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.buttons()
        : this.buttons;
  }

  /**
   * @return The value of the {@code callToActionButton} attribute
   */
  @Override
  @JsonProperty("callToActionButton")
  public ButtonElement callToActionButton() {
    return callToActionButton;
  }

  /**
   * Compares all attributes of this instance with those of another instance.
   * @param another The instance to compare with
   * @return {@code true} if equal
   */
  private boolean equalsByValue(ImmutableCollectionHeaderElement another) {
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
        && buttons.equals(another.buttons);
  }

  /**
   * @return The value of the {@code expandableText} attribute
   */
  @Override
  @JsonProperty("expandableText")
  public FlexibleTextContainerElement expandableText() {
    return expandableText;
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
   * @return The value of the {@code onViewed} attribute
   */
  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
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
   * @return The value of the {@code primaryText} attribute
   */
  @Override
  @JsonProperty(required = true, value = "primaryText")
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @Override
  @JsonProperty("image")
  public String image() {
    return image;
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
   * @return The value of the {@code widgetId} attribute
   */
  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCollectionHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCollectionHeaderElement
        && equalsByValue((ImmutableCollectionHeaderElement) another);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryText}, {@code secondaryText}, {@code tertiaryText}, {@code label}, {@code image}, {@code callToActionButton}, {@code expandableText}, {@code buttons}.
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
    return h;
  }

  /**
   * Prints the immutable value {@code CollectionHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CollectionHeaderElement{accessibilityLabel="
        + accessibilityLabel
        + ", widgetId="
        + widgetId
        + ", onViewed="
        + onViewed
        + ", primaryText="
        + primaryText
        + ", secondaryText="
        + secondaryText
        + ", tertiaryText="
        + tertiaryText
        + ", label="
        + label
        + ", image="
        + image
        + ", callToActionButton="
        + callToActionButton
        + ", expandableText="
        + expandableText
        + ", buttons="
        + buttons
        + "}";
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  /**
   * @deprecated Do not use this type directly, it exists only for Jackson
   */
  @JsonDeserialize
  @org.immutables.value.Generated(from = "CollectionHeaderElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends CollectionHeaderElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore FlexibleTextContainerElement _expandableText;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore String _label;
    @JsonIgnore boolean buttonsIsSet;
    @JsonIgnore List<ButtonElement> _buttons = Collections.emptyList();
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _image;
    @JsonIgnore String _widgetId;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore ButtonElement _callToActionButton;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("expandableText")
    public void setExpandableText(FlexibleTextContainerElement expandableText) {
      this._expandableText = expandableText;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      onViewedIsSet = onViewed != null;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("buttons")
    public void setButtons(List<ButtonElement> buttons) {
      this._buttons = buttons;
      buttonsIsSet = buttons != null;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("callToActionButton")
    public void setCallToActionButton(ButtonElement callToActionButton) {
      this._callToActionButton = callToActionButton;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public FlexibleTextContainerElement expandableText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public List<ButtonElement> buttons() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement callToActionButton() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of CollectionHeaderElement
   * @deprecated Use a builder instead
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCollectionHeaderElement fromJson(Json json) {
    Builder builder = ImmutableCollectionHeaderElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._expandableText != null) {
      builder.expandableText(json._expandableText);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json._onViewed);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json.buttonsIsSet) {
      builder.addAllButtons(json._buttons);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._callToActionButton != null) {
      builder.callToActionButton(json._callToActionButton);
    }
    return builder.build();
  }

  /**
   * @param instance The instance to copy
   * @return A copied immutable CollectionHeaderElement instance
   */
  public static ImmutableCollectionHeaderElement copyOf(CollectionHeaderElement instance) {
    if (instance instanceof ImmutableCollectionHeaderElement) {
      return (ImmutableCollectionHeaderElement) instance;
    }
    return ImmutableCollectionHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Returns a copy of this immutable {@code CollectionHeaderElement} instance,
   * with {@code primaryText} attribute set to the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHeaderElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        newValue,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Returns a copy of this immutable {@code CollectionHeaderElement} instance,
   * with {@code accessibilityLabel} attribute set to the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCollectionHeaderElement(
        value,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Returns a copy of this immutable {@code CollectionHeaderElement} instance,
   * with {@code widgetId} attribute set to the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHeaderElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        newValue,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Returns a copy of this immutable {@code CollectionHeaderElement} instance,
   * with {@code secondaryText} attribute set to the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHeaderElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        value,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Returns a copy of this immutable {@code CollectionHeaderElement} instance,
   * with {@code label} attribute set to the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHeaderElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        value,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Returns a copy of this immutable {@code CollectionHeaderElement} instance,
   * with {@code tertiaryText} attribute set to the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHeaderElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        value,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Returns a copy of this immutable {@code CollectionHeaderElement} instance,
   * with {@code image} attribute set to the specified value.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHeaderElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        value,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Returns a copy of this immutable {@code CollectionHeaderElement} instance,
   * with {@code callToActionButton} attribute set to the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callToActionButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHeaderElement withCallToActionButton(ButtonElement value) {
    if (this.callToActionButton == value) return this;
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        value,
        this.expandableText,
        this.buttons);
  }

  /**
   * Returns a copy of this immutable {@code CollectionHeaderElement} instance,
   * with {@code expandableText} attribute set to the specified value.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expandableText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCollectionHeaderElement withExpandableText(FlexibleTextContainerElement value) {
    if (this.expandableText == value) return this;
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        value,
        this.buttons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CollectionHeaderElement#onViewed() onViewed}.
   * @param elements The onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCollectionHeaderElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CollectionHeaderElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCollectionHeaderElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        newValue,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        this.buttons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CollectionHeaderElement#buttons() buttons}.
   * @param elements The buttons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCollectionHeaderElement withButtons(ButtonElement... elements) {
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CollectionHeaderElement#buttons() buttons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of buttons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCollectionHeaderElement withButtons(Iterable<? extends ButtonElement> elements) {
    if (this.buttons == elements) return this;
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCollectionHeaderElement(
        this.accessibilityLabel,
        this.widgetId,
        this.onViewed,
        this.primaryText,
        this.secondaryText,
        this.tertiaryText,
        this.label,
        this.image,
        this.callToActionButton,
        this.expandableText,
        newValue);
  }

  /**
   * Creates a builder for {@link ImmutableCollectionHeaderElement ImmutableCollectionHeaderElement}.
   * <pre>
   * ImmutableCollectionHeaderElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link CollectionHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .expandableText(Touch.WidgetsInterface.v1_0.FlexibleTextContainerElement | null) // nullable {@link CollectionHeaderElement#expandableText() expandableText}
   *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link CollectionHeaderElement#onViewed() onViewed} elements
   *    .label(String | null) // nullable {@link CollectionHeaderElement#label() label}
   *    .addButtons|addAllButtons(Touch.WidgetsInterface.v1_0.ButtonElement) // {@link CollectionHeaderElement#buttons() buttons} elements
   *    .secondaryText(String | null) // nullable {@link CollectionHeaderElement#secondaryText() secondaryText}
   *    .primaryText(String) // required {@link CollectionHeaderElement#primaryText() primaryText}
   *    .image(String | null) // nullable {@link CollectionHeaderElement#image() image}
   *    .widgetId(String) // optional {@link CollectionHeaderElement#widgetId() widgetId}
   *    .tertiaryText(String | null) // nullable {@link CollectionHeaderElement#tertiaryText() tertiaryText}
   *    .callToActionButton(Touch.WidgetsInterface.v1_0.ButtonElement | null) // nullable {@link CollectionHeaderElement#callToActionButton() callToActionButton}
   *    .build();
   * </pre>
   * @return A new ImmutableCollectionHeaderElement builder
   */
  public static ImmutableCollectionHeaderElement.Builder builder() {
    return new ImmutableCollectionHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCollectionHeaderElement ImmutableCollectionHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CollectionHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_BUTTONS = 0x2L;
    private long optBits;

    private String accessibilityLabel;
    private FlexibleTextContainerElement expandableText;
    private List<Method> onViewed = new ArrayList<Method>();
    private String label;
    private List<ButtonElement> buttons = new ArrayList<ButtonElement>();
    private String secondaryText;
    private String primaryText;
    private String image;
    private String widgetId;
    private String tertiaryText;
    private ButtonElement callToActionButton;
    private long initBits = 0x1L;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * <p><em>Regular attribute values will be replaced with those from the given instance.</em>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HeaderElement} instance.
     * <p><em>Regular attribute values will be replaced with those from the given instance.</em>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(HeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * <p><em>Regular attribute values will be replaced with those from the given instance.</em>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CollectionHeaderElement} instance.
     * <p><em>Regular attribute values will be replaced with those from the given instance.</em>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(CollectionHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof CollectionHeaderElement) {
        CollectionHeaderElement instance = (CollectionHeaderElement) object;
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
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
        bits |= 0x7ff;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x200) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x200;
        }
      }
      if (object instanceof HeaderElement) {
        HeaderElement instance = (HeaderElement) object;
        if ((bits & 0x1) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x1;
        }
        if ((bits & 0x100) == 0) {
          ButtonElement callToActionButtonValue = instance.callToActionButton();
          if (callToActionButtonValue != null) {
            callToActionButton(callToActionButtonValue);
          }
          bits |= 0x100;
        }
        if ((bits & 0x2) == 0) {
          addAllButtons(instance.buttons());
          bits |= 0x2;
        }
        if ((bits & 0x4) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x4;
        }
        if ((bits & 0x8) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x8;
        }
        if ((bits & 0x10) == 0) {
          addAllOnViewed(instance.onViewed());
          bits |= 0x10;
        }
        if ((bits & 0x20) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x20;
        }
        if ((bits & 0x40) == 0) {
          FlexibleTextContainerElement expandableTextValue = instance.expandableText();
          if (expandableTextValue != null) {
            expandableText(expandableTextValue);
          }
          bits |= 0x40;
        }
        if ((bits & 0x200) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x200;
        }
        if ((bits & 0x400) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x400;
        }
        if ((bits & 0x80) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x80;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x200) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x200;
        }
        if ((bits & 0x4) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x4;
        }
        if ((bits & 0x10) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link CollectionHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CollectionHeaderElement#expandableText() expandableText} attribute.
     * @param expandableText The value for expandableText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("expandableText")
    public final Builder expandableText(FlexibleTextContainerElement expandableText) {
      this.expandableText = expandableText;
      return this;
    }

    /**
     * Adds one element to {@link CollectionHeaderElement#onViewed() onViewed} list.
     * <p><em>If not set, this attributes will have a default value as returned by the initializer of {@link CollectionHeaderElement#onViewed() onViewed}.</em>
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link CollectionHeaderElement#onViewed() onViewed} list.
     * <p><em>If not set, this attributes will have a default value as returned by the initializer of {@link CollectionHeaderElement#onViewed() onViewed}.</em>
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
     * Sets or replaces all elements for {@link CollectionHeaderElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link CollectionHeaderElement#onViewed() onViewed} list.
     * <p><em>If not set, this attributes will have a default value as returned by the initializer of {@link CollectionHeaderElement#onViewed() onViewed}.</em>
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
     * Initializes the value for the {@link CollectionHeaderElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Adds one element to {@link CollectionHeaderElement#buttons() buttons} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CollectionHeaderElement#buttons() buttons}.</em>
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement element) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Adds elements to {@link CollectionHeaderElement#buttons() buttons} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CollectionHeaderElement#buttons() buttons}.</em>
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
     * Sets or replaces all elements for {@link CollectionHeaderElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends ButtonElement> elements) {
      this.buttons.clear();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link CollectionHeaderElement#buttons() buttons} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CollectionHeaderElement#buttons() buttons}.</em>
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
     * Initializes the value for the {@link CollectionHeaderElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link CollectionHeaderElement#primaryText() primaryText} attribute.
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
     * Initializes the value for the {@link CollectionHeaderElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link CollectionHeaderElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Initializes the value for the {@link CollectionHeaderElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link CollectionHeaderElement#callToActionButton() callToActionButton} attribute.
     * @param callToActionButton The value for callToActionButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("callToActionButton")
    public final Builder callToActionButton(ButtonElement callToActionButton) {
      this.callToActionButton = callToActionButton;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCollectionHeaderElement ImmutableCollectionHeaderElement}.
     * @return An immutable instance of CollectionHeaderElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCollectionHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCollectionHeaderElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean buttonsIsSet() {
      return (optBits & OPT_BIT_BUTTONS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build CollectionHeaderElement, some of required attributes are not set " + attributes;
    }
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

  @Generated(from = "CollectionHeaderElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableCollectionHeaderElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableCollectionHeaderElement.super.onViewed(), true, false));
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
        this.buttons = createUnmodifiableList(false, createSafeList(ImmutableCollectionHeaderElement.super.buttons(), true, false));
        buttonsBuildStage = STAGE_INITIALIZED;
      }
      return this.buttons;
    }

    public void buttons(List<ButtonElement> buttons) {
      this.buttons = buttons;
      buttonsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (buttonsBuildStage == STAGE_INITIALIZING) attributes.add("buttons");
      return "Cannot build CollectionHeaderElement, attribute initializers form cycle " + attributes;
    }
  }
}
