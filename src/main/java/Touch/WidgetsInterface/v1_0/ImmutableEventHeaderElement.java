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
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link EventHeaderElement}.
 */
@Generated(from = "EventHeaderElement", generator = "Immutables")
public final class ImmutableEventHeaderElement extends EventHeaderElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String primaryText;
  private final String secondaryText;
  private final String tertiaryText;
  private final String label;
  private final String image;
  private final ButtonElement callToActionButton;
  private final FlexibleTextContainerElement expandableText;
  private final ButtonElement primaryButton;
  private final ButtonElement secondaryButton;
  private final String timerText;
  private final String daysText;
  private final String hoursText;
  private final String minutesText;
  private final String secondsText;
  private final Date startTime;
  private final Date endTime;
  private final String widgetId;
  private final List<Method> onViewed;
  private final List<ButtonElement> buttons;

  private ImmutableEventHeaderElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.label = builder.label;
    this.image = builder.image;
    this.callToActionButton = builder.callToActionButton;
    this.expandableText = builder.expandableText;
    this.primaryButton = builder.primaryButton;
    this.secondaryButton = builder.secondaryButton;
    this.timerText = builder.timerText;
    this.daysText = builder.daysText;
    this.hoursText = builder.hoursText;
    this.minutesText = builder.minutesText;
    this.secondsText = builder.secondsText;
    this.startTime = builder.startTime;
    this.endTime = builder.endTime;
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

  private ImmutableEventHeaderElement(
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
      ButtonElement primaryButton,
      ButtonElement secondaryButton,
      String timerText,
      String daysText,
      String hoursText,
      String minutesText,
      String secondsText,
      Date startTime,
      Date endTime) {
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
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.timerText = timerText;
    this.daysText = daysText;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
    this.startTime = startTime;
    this.endTime = endTime;
    this.initShim = null;
  }

  @Generated(from = "EventHeaderElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

    private InitShim() {
    }

    public String widgetId() {
      if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
        widgetIdBuildStage = STAGE_INITIALIZING;
        this.widgetId = Objects.requireNonNull(ImmutableEventHeaderElement.super.widgetId(), "widgetId");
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
        this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableEventHeaderElement.super.onViewed(), true, false));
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
        this.buttons = createUnmodifiableList(false, createSafeList(ImmutableEventHeaderElement.super.buttons(), true, false));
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
      return "Cannot build EventHeaderElement, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("buttons")
  public List<ButtonElement> buttons() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.buttons()
        : this.buttons;
  }

  @Override
  @JsonProperty("callToActionButton")
  public ButtonElement callToActionButton() {
    return callToActionButton;
  }

  @Override
  @JsonProperty("daysText")
  public String daysText() {
    return daysText;
  }

  @Override
  @JsonProperty("endTime")
  public Date endTime() {
    return endTime;
  }

  @Override
  @JsonProperty("expandableText")
  public FlexibleTextContainerElement expandableText() {
    return expandableText;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEventHeaderElement
        && equalsByValue((ImmutableEventHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableEventHeaderElement another) {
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
        && Objects.equals(primaryButton, another.primaryButton)
        && Objects.equals(secondaryButton, another.secondaryButton)
        && Objects.equals(timerText, another.timerText)
        && Objects.equals(daysText, another.daysText)
        && Objects.equals(hoursText, another.hoursText)
        && Objects.equals(minutesText, another.minutesText)
        && Objects.equals(secondsText, another.secondsText)
        && Objects.equals(startTime, another.startTime)
        && Objects.equals(endTime, another.endTime);
  }

  /**
   * Computes a hash code from attributes: {@code startTime}, {@code endTime}, {@code primaryText}, {@code secondaryText}, {@code timerText}, {@code daysText}, {@code hoursText}, {@code minutesText}, {@code secondsText}, {@code tertiaryText}, {@code image}, {@code label}, {@code accessibilityLabel}, {@code buttons}, {@code primaryButton}, {@code secondaryButton}, {@code expandableText}, {@code callToActionButton}, {@code onViewed}, {@code widgetId}.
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
    h += (h << 5) + Objects.hashCode(primaryButton);
    h += (h << 5) + Objects.hashCode(secondaryButton);
    h += (h << 5) + Objects.hashCode(timerText);
    h += (h << 5) + Objects.hashCode(daysText);
    h += (h << 5) + Objects.hashCode(hoursText);
    h += (h << 5) + Objects.hashCode(minutesText);
    h += (h << 5) + Objects.hashCode(secondsText);
    h += (h << 5) + Objects.hashCode(startTime);
    h += (h << 5) + Objects.hashCode(endTime);
    return h;
  }

  @Override
  @JsonProperty("hoursText")
  public String hoursText() {
    return hoursText;
  }

  @Override
  @JsonProperty("image")
  public String image() {
    return image;
  }

  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  @Override
  @JsonProperty("minutesText")
  public String minutesText() {
    return minutesText;
  }

  @Override
  @JsonProperty("onViewed")
  public List<Method> onViewed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onViewed()
        : this.onViewed;
  }

  @Override
  @JsonProperty("primaryButton")
  public ButtonElement primaryButton() {
    return primaryButton;
  }

  @Override
  @JsonProperty(required = true, value = "primaryText")
  public String primaryText() {
    return primaryText;
  }

  @Override
  @JsonProperty("secondaryButton")
  public ButtonElement secondaryButton() {
    return secondaryButton;
  }

  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }

  @Override
  @JsonProperty("secondsText")
  public String secondsText() {
    return secondsText;
  }

  @Override
  @JsonProperty("startTime")
  public Date startTime() {
    return startTime;
  }

  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }

  @Deprecated
  @Override
  @JsonProperty("timerText")
  public String timerText() {
    return timerText;
  }

  /**
   * Prints the immutable value {@code EventHeaderElement{...}} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EventHeaderElement{"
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
        + ", primaryButton=" + primaryButton
        + ", secondaryButton=" + secondaryButton
        + ", timerText=" + timerText
        + ", daysText=" + daysText
        + ", hoursText=" + hoursText
        + ", minutesText=" + minutesText
        + ", secondsText=" + secondsText
        + ", startTime=" + startTime
        + ", endTime=" + endTime
        + "}";
  }

  @Override
  @JsonProperty("widgetId")
  public String widgetId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.widgetId()
        : this.widgetId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EventHeaderElement#buttons() buttons}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEventHeaderElement withButtons(ButtonElement... elements) {
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEventHeaderElement(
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
        newValue,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EventHeaderElement#buttons() buttons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of buttons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEventHeaderElement withButtons(Iterable<? extends ButtonElement> elements) {
    if (this.buttons == elements) return this;
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEventHeaderElement(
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
        newValue,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#callToActionButton() callToActionButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for callToActionButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withCallToActionButton(ButtonElement value) {
    if (this.callToActionButton == value) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#daysText() daysText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daysText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withDaysText(String value) {
    if (Objects.equals(this.daysText, value)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        value,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#endTime() endTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withEndTime(Date value) {
    if (this.endTime == value) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#expandableText() expandableText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expandableText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withExpandableText(FlexibleTextContainerElement value) {
    if (this.expandableText == value) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#hoursText() hoursText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hoursText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withHoursText(String value) {
    if (Objects.equals(this.hoursText, value)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        value,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#image() image} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#label() label} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#minutesText() minutesText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minutesText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withMinutesText(String value) {
    if (Objects.equals(this.minutesText, value)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        value,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EventHeaderElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEventHeaderElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EventHeaderElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEventHeaderElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#primaryButton() primaryButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withPrimaryButton(ButtonElement value) {
    if (this.primaryButton == value) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        value,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#primaryText() primaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#secondaryButton() secondaryButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withSecondaryButton(ButtonElement value) {
    if (this.secondaryButton == value) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        value,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#secondaryText() secondaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#secondsText() secondsText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondsText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withSecondsText(String value) {
    if (Objects.equals(this.secondsText, value)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        value,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#startTime() startTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withStartTime(Date value) {
    if (this.startTime == value) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        value,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#tertiaryText() tertiaryText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#timerText() timerText} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timerText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final ImmutableEventHeaderElement withTimerText(String value) {
    if (Objects.equals(this.timerText, value)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        value,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#widgetId() widgetId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEventHeaderElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return new ImmutableEventHeaderElement(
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
        this.buttons,
        this.primaryButton,
        this.secondaryButton,
        this.timerText,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.startTime,
        this.endTime);
  }

  /**
   * Creates an immutable copy of an {@code EventHeaderElement} value; an instance that is already immutable is returned as is.
   * @return An immutable instance of EventHeaderElement
   */
  public static ImmutableEventHeaderElement copyOf(EventHeaderElement instance) {
    if (instance instanceof ImmutableEventHeaderElement) {
      return (ImmutableEventHeaderElement) instance;
    }
    return ImmutableEventHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEventHeaderElement ImmutableEventHeaderElement}.
   * <pre>
   * ImmutableEventHeaderElement.builder()
   *    .accessibilityLabel(String | null) // {@link EventHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link EventHeaderElement#primaryText() primaryText}
   *    .secondaryText(String | null) // {@link EventHeaderElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // {@link EventHeaderElement#tertiaryText() tertiaryText}
   *    .label(String | null) // {@link EventHeaderElement#label() label}
   *    .image(String | null) // {@link EventHeaderElement#image() image}
   *    .callToActionButton(ButtonElement | null) // {@link EventHeaderElement#callToActionButton() callToActionButton}
   *    .expandableText(FlexibleTextContainerElement | null) // {@link EventHeaderElement#expandableText() expandableText}
   *    .addButtons|addAllButtons(ButtonElement) // {@link EventHeaderElement#buttons() buttons} elements
   *    .primaryButton(ButtonElement | null) // {@link EventHeaderElement#primaryButton() primaryButton}
   *    .secondaryButton(ButtonElement | null) // {@link EventHeaderElement#secondaryButton() secondaryButton}
   *    .timerText(String | null) // {@link EventHeaderElement#timerText() timerText}
   *    .daysText(String | null) // {@link EventHeaderElement#daysText() daysText}
   *    .hoursText(String | null) // {@link EventHeaderElement#hoursText() hoursText}
   *    .minutesText(String | null) // {@link EventHeaderElement#minutesText() minutesText}
   *    .secondsText(String | null) // {@link EventHeaderElement#secondsText() secondsText}
   *    .startTime(java.util.Date | null) // {@link EventHeaderElement#startTime() startTime}
   *    .endTime(java.util.Date | null) // {@link EventHeaderElement#endTime() endTime}
   *    .widgetId(String) // {@link EventHeaderElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(Method) // {@link EventHeaderElement#onViewed() onViewed} elements
   *    .build();
   * </pre>
   * @return A new ImmutableEventHeaderElement builder
   */
  public static ImmutableEventHeaderElement.Builder builder() {
    return new ImmutableEventHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEventHeaderElement ImmutableEventHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EventHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_BUTTONS = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private String label;
    private String image;
    private ButtonElement callToActionButton;
    private FlexibleTextContainerElement expandableText;
    private List<ButtonElement> buttons = new ArrayList<ButtonElement>();
    private ButtonElement primaryButton;
    private ButtonElement secondaryButton;
    private String timerText;
    private String daysText;
    private String hoursText;
    private String minutesText;
    private String secondsText;
    private Date startTime;
    private Date endTime;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<Method>();

    private Builder() {
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
    }

    private boolean buttonsIsSet() {
      return (optBits & OPT_BIT_BUTTONS) != 0;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EventHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EventHeaderElement instance) {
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

    private void mergeInternal(Object object) {
      long _bits = 0L;
      if (object instanceof EventHeaderElement) {
        EventHeaderElement instance = (EventHeaderElement) object;
        {
          String $text = instance.image();
          if ($text != null) {
            image($text);
          }
        }
        addAllButtons(instance.buttons());
        {
          ButtonElement $value = instance.secondaryButton();
          if ($value != null) {
            secondaryButton($value);
          }
        }
        widgetId(instance.widgetId());
        primaryText(instance.primaryText());
        addAllOnViewed(instance.onViewed());
        {
          String $text = instance.label();
          if ($text != null) {
            label($text);
          }
        }
        {
          String $text = instance.daysText();
          if ($text != null) {
            daysText($text);
          }
        }
        {
          FlexibleTextContainerElement $value = instance.expandableText();
          if ($value != null) {
            expandableText($value);
          }
        }
        {
          String $text = instance.secondaryText();
          if ($text != null) {
            secondaryText($text);
          }
        }
        {
          String $text = instance.hoursText();
          if ($text != null) {
            hoursText($text);
          }
        }
        {
          String $text = instance.secondsText();
          if ($text != null) {
            secondsText($text);
          }
        }
        {
          ButtonElement $value = instance.callToActionButton();
          if ($value != null) {
            callToActionButton($value);
          }
        }
        {
          String $text = instance.minutesText();
          if ($text != null) {
            minutesText($text);
          }
        }
        {
          ButtonElement $value = instance.primaryButton();
          if ($value != null) {
            primaryButton($value);
          }
        }
        {
          Date $value = instance.startTime();
          if ($value != null) {
            startTime($value);
          }
        }
        {
          Date $value = instance.endTime();
          if ($value != null) {
            endTime($value);
          }
        }
        {
          String $text = instance.accessibilityLabel();
          if ($text != null) {
            accessibilityLabel($text);
          }
        }
        {
          String $text = instance.tertiaryText();
          if ($text != null) {
            tertiaryText($text);
          }
        }
        {
          String $text = instance.timerText();
          if ($text != null) {
            timerText($text);
          }
        }
        _bits |= 0x7ffL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x200L) == 0) {
          {
            String $text = instance.accessibilityLabel();
            if ($text != null) {
              accessibilityLabel($text);
            }
          }
          _bits |= 0x200L;
        }
      }
      if (object instanceof HeaderElement) {
        HeaderElement instance = (HeaderElement) object;
        if ((_bits & 0x1L) == 0) {
          {
            String $text = instance.image();
            if ($text != null) {
              image($text);
            }
          }
          _bits |= 0x1L;
        }
        if ((_bits & 0x100L) == 0) {
          {
            ButtonElement $value = instance.callToActionButton();
            if ($value != null) {
              callToActionButton($value);
            }
          }
          _bits |= 0x100L;
        }
        if ((_bits & 0x2L) == 0) {
          addAllButtons(instance.buttons());
          _bits |= 0x2L;
        }
        if ((_bits & 0x4L) == 0) {
          widgetId(instance.widgetId());
          _bits |= 0x4L;
        }
        if ((_bits & 0x8L) == 0) {
          primaryText(instance.primaryText());
          _bits |= 0x8L;
        }
        if ((_bits & 0x10L) == 0) {
          addAllOnViewed(instance.onViewed());
          _bits |= 0x10L;
        }
        if ((_bits & 0x20L) == 0) {
          {
            String $text = instance.label();
            if ($text != null) {
              label($text);
            }
          }
          _bits |= 0x20L;
        }
        if ((_bits & 0x40L) == 0) {
          {
            FlexibleTextContainerElement $value = instance.expandableText();
            if ($value != null) {
              expandableText($value);
            }
          }
          _bits |= 0x40L;
        }
        if ((_bits & 0x200L) == 0) {
          {
            String $text = instance.accessibilityLabel();
            if ($text != null) {
              accessibilityLabel($text);
            }
          }
          _bits |= 0x200L;
        }
        if ((_bits & 0x400L) == 0) {
          {
            String $text = instance.tertiaryText();
            if ($text != null) {
              tertiaryText($text);
            }
          }
          _bits |= 0x400L;
        }
        if ((_bits & 0x80L) == 0) {
          {
            String $text = instance.secondaryText();
            if ($text != null) {
              secondaryText($text);
            }
          }
          _bits |= 0x80L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((_bits & 0x200L) == 0) {
          {
            String $text = instance.accessibilityLabel();
            if ($text != null) {
              accessibilityLabel($text);
            }
          }
          _bits |= 0x200L;
        }
        if ((_bits & 0x4L) == 0) {
          widgetId(instance.widgetId());
          _bits |= 0x4L;
        }
        if ((_bits & 0x10L) == 0) {
          addAllOnViewed(instance.onViewed());
        }
      }
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#callToActionButton() callToActionButton} attribute.
     * @param callToActionButton The value for callToActionButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("callToActionButton")
    public final Builder callToActionButton(ButtonElement callToActionButton) {
      this.callToActionButton = callToActionButton;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#expandableText() expandableText} attribute.
     * @param expandableText The value for expandableText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("expandableText")
    public final Builder expandableText(FlexibleTextContainerElement expandableText) {
      this.expandableText = expandableText;
      return this;
    }

    /**
     * Adds one element to {@link EventHeaderElement#buttons() buttons} list.
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement element) {
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      optBits |= OPT_BIT_BUTTONS;
      return this;
    }

    /**
     * Adds elements to {@link EventHeaderElement#buttons() buttons} list.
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
     * Sets or replaces all elements for {@link EventHeaderElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends ButtonElement> elements) {
      this.buttons.clear();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link EventHeaderElement#buttons() buttons} list.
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
     * Initializes the value for the {@link EventHeaderElement#primaryButton() primaryButton} attribute.
     * @param primaryButton The value for primaryButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryButton")
    public final Builder primaryButton(ButtonElement primaryButton) {
      this.primaryButton = primaryButton;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#secondaryButton() secondaryButton} attribute.
     * @param secondaryButton The value for secondaryButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryButton")
    public final Builder secondaryButton(ButtonElement secondaryButton) {
      this.secondaryButton = secondaryButton;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#timerText() timerText} attribute.
     * @param timerText The value for timerText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timerText")
    @Deprecated
    public final Builder timerText(String timerText) {
      this.timerText = timerText;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#daysText() daysText} attribute.
     * @param daysText The value for daysText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("daysText")
    public final Builder daysText(String daysText) {
      this.daysText = daysText;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#hoursText() hoursText} attribute.
     * @param hoursText The value for hoursText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hoursText")
    public final Builder hoursText(String hoursText) {
      this.hoursText = hoursText;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#minutesText() minutesText} attribute.
     * @param minutesText The value for minutesText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("minutesText")
    public final Builder minutesText(String minutesText) {
      this.minutesText = minutesText;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#secondsText() secondsText} attribute.
     * @param secondsText The value for secondsText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondsText")
    public final Builder secondsText(String secondsText) {
      this.secondsText = secondsText;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#startTime() startTime} attribute.
     * @param startTime The value for startTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("startTime")
    public final Builder startTime(Date startTime) {
      this.startTime = startTime;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#endTime() endTime} attribute.
     * @param endTime The value for endTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("endTime")
    public final Builder endTime(Date endTime) {
      this.endTime = endTime;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    /**
     * Adds one element to {@link EventHeaderElement#onViewed() onViewed} list.
     * @param element A onViewed element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnViewed(Method element) {
      this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
      optBits |= OPT_BIT_ON_VIEWED;
      return this;
    }

    /**
     * Adds elements to {@link EventHeaderElement#onViewed() onViewed} list.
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
     * Sets or replaces all elements for {@link EventHeaderElement#onViewed() onViewed} list.
     * @param elements An iterable of onViewed elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onViewed")
    public final Builder onViewed(Iterable<? extends Method> elements) {
      this.onViewed.clear();
      return addAllOnViewed(elements);
    }

    /**
     * Adds elements to {@link EventHeaderElement#onViewed() onViewed} list.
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
     * Builds a new {@link ImmutableEventHeaderElement ImmutableEventHeaderElement}.
     * @return An immutable instance of EventHeaderElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEventHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEventHeaderElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build EventHeaderElement, some of required attributes are not set " + attributes;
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
   * Data-binding holder for {@link EventHeaderElement} values read from JSON;
   * {@link ImmutableEventHeaderElement#fromJson(Json)} turns it into an immutable instance.
   *
   * @deprecated Not intended to be used directly.
   */
  @Generated(from = "EventHeaderElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends EventHeaderElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore String _label;
    @JsonIgnore String _image;
    @JsonIgnore ButtonElement _callToActionButton;
    @JsonIgnore FlexibleTextContainerElement _expandableText;
    @JsonIgnore List<ButtonElement> _buttons = Collections.emptyList();
    @JsonIgnore boolean buttonsIsSet;
    @JsonIgnore ButtonElement _primaryButton;
    @JsonIgnore ButtonElement _secondaryButton;
    @JsonIgnore String _timerText;
    @JsonIgnore String _daysText;
    @JsonIgnore String _hoursText;
    @JsonIgnore String _minutesText;
    @JsonIgnore String _secondsText;
    @JsonIgnore Date _startTime;
    @JsonIgnore Date _endTime;
    @JsonIgnore String _widgetId;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore boolean onViewedIsSet;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }

    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }

    @Override
    public String label() { throw new UnsupportedOperationException(); }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    @Override
    public ButtonElement callToActionButton() { throw new UnsupportedOperationException(); }

    @JsonProperty("callToActionButton")
    public void setCallToActionButton(ButtonElement callToActionButton) {
      this._callToActionButton = callToActionButton;
    }

    @Override
    public FlexibleTextContainerElement expandableText() { throw new UnsupportedOperationException(); }

    @JsonProperty("expandableText")
    public void setExpandableText(FlexibleTextContainerElement expandableText) {
      this._expandableText = expandableText;
    }

    @Override
    public List<ButtonElement> buttons() { throw new UnsupportedOperationException(); }

    @JsonProperty("buttons")
    public void setButtons(List<ButtonElement> elements) {
      this._buttons = elements;
      buttonsIsSet = elements != null;
    }

    @Override
    public ButtonElement primaryButton() { throw new UnsupportedOperationException(); }

    @JsonProperty("primaryButton")
    public void setPrimaryButton(ButtonElement primaryButton) {
      this._primaryButton = primaryButton;
    }

    @Override
    public ButtonElement secondaryButton() { throw new UnsupportedOperationException(); }

    @JsonProperty("secondaryButton")
    public void setSecondaryButton(ButtonElement secondaryButton) {
      this._secondaryButton = secondaryButton;
    }

    @Override
    public String timerText() { throw new UnsupportedOperationException(); }

    @JsonProperty("timerText")
    public void setTimerText(String timerText) {
      this._timerText = timerText;
    }

    @Override
    public String daysText() { throw new UnsupportedOperationException(); }

    @JsonProperty("daysText")
    public void setDaysText(String daysText) {
      this._daysText = daysText;
    }

    @Override
    public String hoursText() { throw new UnsupportedOperationException(); }

    @JsonProperty("hoursText")
    public void setHoursText(String hoursText) {
      this._hoursText = hoursText;
    }

    @Override
    public String minutesText() { throw new UnsupportedOperationException(); }

    @JsonProperty("minutesText")
    public void setMinutesText(String minutesText) {
      this._minutesText = minutesText;
    }

    @Override
    public String secondsText() { throw new UnsupportedOperationException(); }

    @JsonProperty("secondsText")
    public void setSecondsText(String secondsText) {
      this._secondsText = secondsText;
    }

    @Override
    public Date startTime() { throw new UnsupportedOperationException(); }

    @JsonProperty("startTime")
    public void setStartTime(Date startTime) {
      this._startTime = startTime;
    }

    @Override
    public Date endTime() { throw new UnsupportedOperationException(); }

    @JsonProperty("endTime")
    public void setEndTime(Date endTime) {
      this._endTime = endTime;
    }

    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }

    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }

    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> elements) {
      this._onViewed = elements;
      onViewedIsSet = elements != null;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This is a low-level data-binding feature and is not intended to be used directly.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEventHeaderElement fromJson(Json json) {
    Builder builder = ImmutableEventHeaderElement.builder();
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
    if (json._primaryButton != null) {
      builder.primaryButton(json._primaryButton);
    }
    if (json._secondaryButton != null) {
      builder.secondaryButton(json._secondaryButton);
    }
    if (json._timerText != null) {
      builder.timerText(json._timerText);
    }
    if (json._daysText != null) {
      builder.daysText(json._daysText);
    }
    if (json._hoursText != null) {
      builder.hoursText(json._hoursText);
    }
    if (json._minutesText != null) {
      builder.minutesText(json._minutesText);
    }
    if (json._secondsText != null) {
      builder.secondsText(json._secondsText);
    }
    if (json._startTime != null) {
      builder.startTime(json._startTime);
    }
    if (json._endTime != null) {
      builder.endTime(json._endTime);
    }
    return builder.build();
  }
}
