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
 * Immutable implementation of {@link GenericHeaderElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGenericHeaderElement.builder()}.
 */
@Generated(from = "GenericHeaderElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableGenericHeaderElement extends GenericHeaderElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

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

  @SuppressWarnings("unchecked")
  private ImmutableGenericHeaderElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.label = builder.label;
    this.image = builder.image;
    this.callToActionButton = builder.callToActionButton;
    this.expandableText = builder.expandableText;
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

  private ImmutableGenericHeaderElement(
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

  @Generated(from = "GenericHeaderElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableGenericHeaderElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableGenericHeaderElement.super.onViewed(), true, false));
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
        this.buttons = createUnmodifiableList(false, createSafeList(ImmutableGenericHeaderElement.super.buttons(), true, false));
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
      return "Cannot build GenericHeaderElement, attribute initializers form cycle " + attributes;
    }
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

  /**
   * @return The value of the {@code onViewed} attribute
   */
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
   * Copy the current immutable object by setting a value for the {@link GenericHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenericHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object by setting a new value for the {@link GenericHeaderElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenericHeaderElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object with elements that replace the content of {@link GenericHeaderElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGenericHeaderElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object with elements that replace the content of {@link GenericHeaderElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGenericHeaderElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object by setting a new value for the {@link GenericHeaderElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenericHeaderElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object by setting a value for the {@link GenericHeaderElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenericHeaderElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object by setting a value for the {@link GenericHeaderElement#tertiaryText() tertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenericHeaderElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object by setting a value for the {@link GenericHeaderElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenericHeaderElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object by setting a value for the {@link GenericHeaderElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenericHeaderElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object by setting a value for the {@link GenericHeaderElement#callToActionButton() callToActionButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callToActionButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenericHeaderElement withCallToActionButton(ButtonElement value) {
    if (this.callToActionButton == value) return this;
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object by setting a value for the {@link GenericHeaderElement#expandableText() expandableText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expandableText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGenericHeaderElement withExpandableText(FlexibleTextContainerElement value) {
    if (this.expandableText == value) return this;
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object with elements that replace the content of {@link GenericHeaderElement#buttons() buttons}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGenericHeaderElement withButtons(ButtonElement... elements) {
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableGenericHeaderElement(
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
   * Copy the current immutable object with elements that replace the content of {@link GenericHeaderElement#buttons() buttons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of buttons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGenericHeaderElement withButtons(Iterable<? extends ButtonElement> elements) {
    if (this.buttons == elements) return this;
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableGenericHeaderElement(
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
   * This instance is equal to all instances of {@code ImmutableGenericHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGenericHeaderElement
        && equalsByValue((ImmutableGenericHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableGenericHeaderElement another) {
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
   * Prints the immutable value {@code GenericHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GenericHeaderElement{"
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
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link GenericHeaderElement} value.
   * Uses accessors to get values to initialize or copy the immutable instance.
   * @param instance The instance to copy
   * @return A copied immutable GenericHeaderElement instance
   */
  public static ImmutableGenericHeaderElement copyOf(GenericHeaderElement instance) {
    if (instance instanceof ImmutableGenericHeaderElement) {
      return (ImmutableGenericHeaderElement) instance;
    }
    return ImmutableGenericHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGenericHeaderElement ImmutableGenericHeaderElement}.
   * <pre>
   * ImmutableGenericHeaderElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link GenericHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .widgetId(String) // optional {@link GenericHeaderElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(Method) // {@link GenericHeaderElement#onViewed() onViewed} elements
   *    .primaryText(String) // required {@link GenericHeaderElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link GenericHeaderElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link GenericHeaderElement#tertiaryText() tertiaryText}
   *    .label(String | null) // nullable {@link GenericHeaderElement#label() label}
   *    .image(String | null) // nullable {@link GenericHeaderElement#image() image}
   *    .callToActionButton(ButtonElement | null) // nullable {@link GenericHeaderElement#callToActionButton() callToActionButton}
   *    .expandableText(FlexibleTextContainerElement | null) // nullable {@link GenericHeaderElement#expandableText() expandableText}
   *    .addButtons|addAllButtons(ButtonElement) // {@link GenericHeaderElement#buttons() buttons} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGenericHeaderElement builder
   */
  public static ImmutableGenericHeaderElement.Builder builder() {
    return new ImmutableGenericHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGenericHeaderElement ImmutableGenericHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GenericHeaderElement", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code HeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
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
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code GenericHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GenericHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof GenericHeaderElement) {
        GenericHeaderElement instance = (GenericHeaderElement) object;
        {
          String image = instance.image();
          if (image != null) {
            image(image);
          }
        }
        {
          ButtonElement callToActionButton = instance.callToActionButton();
          if (callToActionButton != null) {
            callToActionButton(callToActionButton);
          }
        }
        addAllButtons(instance.buttons());
        widgetId(instance.widgetId());
        primaryText(instance.primaryText());
        addAllOnViewed(instance.onViewed());
        {
          String label = instance.label();
          if (label != null) {
            label(label);
          }
        }
        {
          FlexibleTextContainerElement expandableText = instance.expandableText();
          if (expandableText != null) {
            expandableText(expandableText);
          }
        }
        {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
        {
          String tertiaryText = instance.tertiaryText();
          if (tertiaryText != null) {
            tertiaryText(tertiaryText);
          }
        }
        {
          String secondaryText = instance.secondaryText();
          if (secondaryText != null) {
            secondaryText(secondaryText);
          }
        }
        bits |= 0x1L | 0x2L | 0x4L | 0x8L | 0x10L | 0x20L | 0x40L | 0x100L | 0x200L | 0x400L | 0x80L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x200L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x200L;
        }
      }
      if (object instanceof HeaderElement) {
        HeaderElement instance = (HeaderElement) object;
        if ((bits & 0x1L) == 0) {
          String image = instance.image();
          if (image != null) {
            image(image);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x100L) == 0) {
          ButtonElement callToActionButton = instance.callToActionButton();
          if (callToActionButton != null) {
            callToActionButton(callToActionButton);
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
          String label = instance.label();
          if (label != null) {
            label(label);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          FlexibleTextContainerElement expandableText = instance.expandableText();
          if (expandableText != null) {
            expandableText(expandableText);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x200L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          String tertiaryText = instance.tertiaryText();
          if (tertiaryText != null) {
            tertiaryText(tertiaryText);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x80L) == 0) {
          String secondaryText = instance.secondaryText();
          if (secondaryText != null) {
            secondaryText(secondaryText);
          }
          bits |= 0x80L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x200L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x4L) == 0) {
          widgetId(instance.widgetId());
          bits |= 0x4L;
        }
        if ((bits & 0x10L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link GenericHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link GenericHeaderElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link GenericHeaderElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link GenericHeaderElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link GenericHeaderElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link GenericHeaderElement#onViewed() onViewed} list.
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
     * Initializes the value for the {@link GenericHeaderElement#primaryText() primaryText} attribute.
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
     * Initializes the value for the {@link GenericHeaderElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link GenericHeaderElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link GenericHeaderElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link GenericHeaderElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link GenericHeaderElement#callToActionButton() callToActionButton} attribute.
     * @param callToActionButton The value for callToActionButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("callToActionButton")
    public final Builder callToActionButton(ButtonElement callToActionButton) {
      this.callToActionButton = callToActionButton;
      return this;
    }

    /**
     * Initializes the value for the {@link GenericHeaderElement#expandableText() expandableText} attribute.
     * @param expandableText The value for expandableText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("expandableText")
    public final Builder expandableText(FlexibleTextContainerElement expandableText) {
      this.expandableText = expandableText;
      return this;
    }

    /**
     * Adds one element to {@link GenericHeaderElement#buttons() buttons} list.
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement element) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Adds elements to {@link GenericHeaderElement#buttons() buttons} list.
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
     * Sets or replaces all elements for {@link GenericHeaderElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends ButtonElement> elements) {
      this.buttons.clear();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link GenericHeaderElement#buttons() buttons} list.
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
     * Builds a new {@link ImmutableGenericHeaderElement ImmutableGenericHeaderElement}.
     * @return An immutable instance of GenericHeaderElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGenericHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGenericHeaderElement(this);
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean buttonsIsSet() {
      return (optBits & OPT_BIT_BUTTONS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build GenericHeaderElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an instance from the JSON-bound structure; used by Jackson.
   * @param json The deserialized data
   * @return An immutable value
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableGenericHeaderElement fromJson(Json json) {
    ImmutableGenericHeaderElement.Builder builder = ImmutableGenericHeaderElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.widgetId != null) {
      builder.widgetId(json.widgetId);
    }
    if (json.onViewedIsSet) {
      builder.addAllOnViewed(json.onViewed);
    }
    if (json.primaryText != null) {
      builder.primaryText(json.primaryText);
    }
    if (json.secondaryText != null) {
      builder.secondaryText(json.secondaryText);
    }
    if (json.tertiaryText != null) {
      builder.tertiaryText(json.tertiaryText);
    }
    if (json.label != null) {
      builder.label(json.label);
    }
    if (json.image != null) {
      builder.image(json.image);
    }
    if (json.callToActionButton != null) {
      builder.callToActionButton(json.callToActionButton);
    }
    if (json.expandableText != null) {
      builder.expandableText(json.expandableText);
    }
    if (json.buttonsIsSet) {
      builder.addAllButtons(json.buttons);
    }
    return builder.build();
  }

  /**
   * Deserializer for GenericHeaderElement objects.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "GenericHeaderElement", generator = "Immutables")
  public static final class Json extends GenericHeaderElement {
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore String widgetId;
    @JsonIgnore List<Method> onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore String primaryText;
    @JsonIgnore String secondaryText;
    @JsonIgnore String tertiaryText;
    @JsonIgnore String label;
    @JsonIgnore String image;
    @JsonIgnore ButtonElement callToActionButton;
    @JsonIgnore FlexibleTextContainerElement expandableText;
    @JsonIgnore List<ButtonElement> buttons = Collections.emptyList();
    @JsonIgnore boolean buttonsIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this.widgetId = widgetId;
    }
    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this.onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this.primaryText = primaryText;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this.label = label;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this.image = image;
    }
    @JsonProperty("callToActionButton")
    public void setCallToActionButton(ButtonElement callToActionButton) {
      this.callToActionButton = callToActionButton;
    }
    @JsonProperty("expandableText")
    public void setExpandableText(FlexibleTextContainerElement expandableText) {
      this.expandableText = expandableText;
    }
    @JsonProperty("buttons")
    public void setButtons(List<ButtonElement> buttons) {
      this.buttons = buttons;
      this.buttonsIsSet = buttons != null;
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
  }

  /*
   * Copies the iterable into a new list, skipping null elements when skipNulls is set
   * and rejecting them when checkNulls is set.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
    }
    ArrayList<T> safeList = iterable instanceof Collection<?>
        ? new ArrayList<T>(((Collection<?>) iterable).size())
        : new ArrayList<T>();
    for (T e : iterable) {
      if (!skipNulls || e != null) {
        if (checkNulls) {
          Objects.requireNonNull(e, "element");
        }
        safeList.add(e);
      }
    }
    return safeList;
  }

  /**
   * Wraps the list as unmodifiable, copying it first when clone is set.
   */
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
}
