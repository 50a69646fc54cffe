package Remote.EventDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.ButtonElement;
import Touch.WidgetsInterface.v1_0.FlexibleTextContainerElement;
import Touch.WidgetsInterface.v1_0.HeaderElement;
import Touch.WidgetsInterface.v1_0.WidgetElement;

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
 * Immutable implementation of {@link EventHeaderElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEventHeaderElement.builder()}.
 */
@Generated(from = "EventHeaderElement", generator = "Immutables")
public final class ImmutableEventHeaderElement extends EventHeaderElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String primaryText;
  private final String secondaryText;
  private final String tertiaryText;
  private final String label;
  private final String image;
  private final ButtonElement callToActionButton;
  private final FlexibleTextContainerElement expandableText;
  private final long startTime;
  private final long endTime;
  private final EventState state;
  private final String daysText;
  private final String hoursText;
  private final String minutesText;
  private final String secondsText;
  private final String additionalChannelsHeader;
  private final String widgetId;
  private final List<Method> onViewed;
  private final List<ButtonElement> buttons;
  private final List<ButtonElement> additionalChannelButtons;

  private ImmutableEventHeaderElement(ImmutableEventHeaderElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.label = builder.label;
    this.image = builder.image;
    this.callToActionButton = builder.callToActionButton;
    this.expandableText = builder.expandableText;
    this.startTime = builder.startTime;
    this.endTime = builder.endTime;
    this.state = builder.state;
    this.daysText = builder.daysText;
    this.hoursText = builder.hoursText;
    this.minutesText = builder.minutesText;
    this.secondsText = builder.secondsText;
    this.additionalChannelsHeader = builder.additionalChannelsHeader;
    if (builder.widgetId != null) {
      initShim.widgetId(builder.widgetId);
    }
    if (builder.onViewedIsSet()) {
      initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
    }
    if (builder.buttonsIsSet()) {
      initShim.buttons(createUnmodifiableList(true, builder.buttons));
    }
    if (builder.additionalChannelButtonsIsSet()) {
      initShim.additionalChannelButtons(createUnmodifiableList(true, builder.additionalChannelButtons));
    }
    this.widgetId = initShim.widgetId();
    this.onViewed = initShim.onViewed();
    this.buttons = initShim.buttons();
    this.additionalChannelButtons = initShim.additionalChannelButtons();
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
      long startTime,
      long endTime,
      EventState state,
      String daysText,
      String hoursText,
      String minutesText,
      String secondsText,
      String additionalChannelsHeader,
      List<ButtonElement> additionalChannelButtons) {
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
    this.startTime = startTime;
    this.endTime = endTime;
    this.state = state;
    this.daysText = daysText;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
    this.additionalChannelsHeader = additionalChannelsHeader;
    this.additionalChannelButtons = additionalChannelButtons;
    this.initShim = null;
  }

  // Resolves default attribute values during construction and detects initializer cycles.
  @Generated(from = "EventHeaderElement", generator = "Immutables")
  public final class InitShim {
    private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
    private String widgetId;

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

    private byte additionalChannelButtonsBuildStage = STAGE_UNINITIALIZED;
    private List<ButtonElement> additionalChannelButtons;

    public List<ButtonElement> additionalChannelButtons() {
      if (additionalChannelButtonsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (additionalChannelButtonsBuildStage == STAGE_UNINITIALIZED) {
        additionalChannelButtonsBuildStage = STAGE_INITIALIZING;
        this.additionalChannelButtons = createUnmodifiableList(false, createSafeList(ImmutableEventHeaderElement.super.additionalChannelButtons(), true, false));
        additionalChannelButtonsBuildStage = STAGE_INITIALIZED;
      }
      return this.additionalChannelButtons;
    }

    public void additionalChannelButtons(List<ButtonElement> additionalChannelButtons) {
      this.additionalChannelButtons = additionalChannelButtons;
      additionalChannelButtonsBuildStage = STAGE_INITIALIZED;
    }

    private InitShim() {
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
      if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
      if (buttonsBuildStage == STAGE_INITIALIZING) attributes.add("buttons");
      if (additionalChannelButtonsBuildStage == STAGE_INITIALIZING) attributes.add("additionalChannelButtons");
      return "Cannot build EventHeaderElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("accessibilityLabel")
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
  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("image")
  public String image() {
    return image;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("callToActionButton")
  public ButtonElement callToActionButton() {
    return callToActionButton;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("expandableText")
  public FlexibleTextContainerElement expandableText() {
    return expandableText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty(required = true, value = "startTime")
  public long startTime() {
    return startTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty(required = true, value = "endTime")
  public long endTime() {
    return endTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty(required = true, value = "state")
  public EventState state() {
    return state;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("daysText")
  public String daysText() {
    return daysText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("hoursText")
  public String hoursText() {
    return hoursText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("minutesText")
  public String minutesText() {
    return minutesText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("secondsText")
  public String secondsText() {
    return secondsText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("additionalChannelsHeader")
  public String additionalChannelsHeader() {
    return additionalChannelsHeader;
  }

  /**
   * {@inheritDoc}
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
   * {@inheritDoc}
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
   * {@inheritDoc}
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
   * {@inheritDoc}
   */
  @Override
  @JsonProperty("additionalChannelButtons")
  public List<ButtonElement> additionalChannelButtons() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.additionalChannelButtons()
        : this.additionalChannelButtons;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText (has same validation rules as builder's one method)
   * @return A modified copy or the {@code this} object
   * @throws NullPointerException if the parameter is null
   */
  public final ImmutableEventHeaderElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#tertiaryText() tertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#callToActionButton() callToActionButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for callToActionButton (can be {@code null})
   * @return A modified copy or {@code this} object
   */
  public final ImmutableEventHeaderElement withCallToActionButton(ButtonElement value) {
    if (this.callToActionButton == value) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#expandableText() expandableText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for expandableText (can be {@code null})
   * @return A modified copy or {@code this} object
   */
  public final ImmutableEventHeaderElement withExpandableText(FlexibleTextContainerElement value) {
    if (this.expandableText == value) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#startTime() startTime} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startTime
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withStartTime(long value) {
    if (this.startTime == value) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#endTime() endTime} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endTime
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withEndTime(long value) {
    if (this.endTime == value) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        value,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#state() state} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy or the {@code this} object
   * @throws NullPointerException if the parameter is null
   */
  public final ImmutableEventHeaderElement withState(EventState value) {
    EventState newValue = Objects.requireNonNull(value, "state");
    if (this.state == newValue) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        newValue,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#daysText() daysText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daysText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withDaysText(String value) {
    if (Objects.equals(this.daysText, value)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        value,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#hoursText() hoursText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hoursText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withHoursText(String value) {
    if (Objects.equals(this.hoursText, value)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        value,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#minutesText() minutesText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minutesText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withMinutesText(String value) {
    if (Objects.equals(this.minutesText, value)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        value,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#secondsText() secondsText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondsText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withSecondsText(String value) {
    if (Objects.equals(this.secondsText, value)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        value,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#additionalChannelsHeader() additionalChannelsHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for additionalChannelsHeader (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withAdditionalChannelsHeader(String value) {
    if (Objects.equals(this.additionalChannelsHeader, value)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        value,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EventHeaderElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId
   * @return A modified copy or the {@code this} object
   * @throws NullPointerException if the parameter is null
   */
  public final ImmutableEventHeaderElement withWidgetId(String value) {
    String newValue = Objects.requireNonNull(value, "widgetId");
    if (this.widgetId.equals(newValue)) return this;
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EventHeaderElement#onViewed() onViewed}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEventHeaderElement withOnViewed(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EventHeaderElement#onViewed() onViewed}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onViewed elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withOnViewed(Iterable<? extends Method> elements) {
    if (this.onViewed == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EventHeaderElement#buttons() buttons}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEventHeaderElement withButtons(ButtonElement... elements) {
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EventHeaderElement#buttons() buttons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of buttons elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withButtons(Iterable<? extends ButtonElement> elements) {
    if (this.buttons == elements) return this;
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        this.additionalChannelButtons));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EventHeaderElement#additionalChannelButtons() additionalChannelButtons}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEventHeaderElement withAdditionalChannelButtons(ButtonElement... elements) {
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        newValue));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EventHeaderElement#additionalChannelButtons() additionalChannelButtons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of additionalChannelButtons elements to set
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableEventHeaderElement withAdditionalChannelButtons(Iterable<? extends ButtonElement> elements) {
    if (this.additionalChannelButtons == elements) return this;
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return validate(new ImmutableEventHeaderElement(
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
        this.startTime,
        this.endTime,
        this.state,
        this.daysText,
        this.hoursText,
        this.minutesText,
        this.secondsText,
        this.additionalChannelsHeader,
        newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEventHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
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
        && startTime == another.startTime
        && endTime == another.endTime
        && state.equals(another.state)
        && Objects.equals(daysText, another.daysText)
        && Objects.equals(hoursText, another.hoursText)
        && Objects.equals(minutesText, another.minutesText)
        && Objects.equals(secondsText, another.secondsText)
        && Objects.equals(additionalChannelsHeader, another.additionalChannelsHeader)
        && additionalChannelButtons.equals(another.additionalChannelButtons);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryText}, {@code secondaryText}, {@code tertiaryText}, {@code label}, {@code image}, {@code callToActionButton}, {@code expandableText}, {@code buttons}, {@code startTime}, {@code endTime}, {@code state}, {@code daysText}, {@code hoursText}, {@code minutesText}, {@code secondsText}, {@code additionalChannelsHeader}, {@code additionalChannelButtons}.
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
    h += (h << 5) + Long.hashCode(startTime);
    h += (h << 5) + Long.hashCode(endTime);
    h += (h << 5) + state.hashCode();
    h += (h << 5) + Objects.hashCode(daysText);
    h += (h << 5) + Objects.hashCode(hoursText);
    h += (h << 5) + Objects.hashCode(minutesText);
    h += (h << 5) + Objects.hashCode(secondsText);
    h += (h << 5) + Objects.hashCode(additionalChannelsHeader);
    h += (h << 5) + additionalChannelButtons.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EventHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelValue = accessibilityLabel;
    String widgetIdValue = widgetId;
    String onViewedValue = String.valueOf(onViewed);
    String primaryTextValue = primaryText;
    String secondaryTextValue = secondaryText;
    String tertiaryTextValue = tertiaryText;
    String labelValue = label;
    String imageValue = image;
    String callToActionButtonValue = String.valueOf(callToActionButton);
    String expandableTextValue = String.valueOf(expandableText);
    String buttonsValue = String.valueOf(buttons);
    long startTimeValue = startTime;
    long endTimeValue = endTime;
    String stateValue = String.valueOf(state);
    String daysTextValue = daysText;
    String hoursTextValue = hoursText;
    String minutesTextValue = minutesText;
    String secondsTextValue = secondsText;
    String additionalChannelsHeaderValue = additionalChannelsHeader;
    String additionalChannelButtonsValue = String.valueOf(additionalChannelButtons);
    return "EventHeaderElement{"
        + "accessibilityLabel=" + accessibilityLabelValue
        + ", widgetId=" + widgetIdValue
        + ", onViewed=" + onViewedValue
        + ", primaryText=" + primaryTextValue
        + ", secondaryText=" + secondaryTextValue
        + ", tertiaryText=" + tertiaryTextValue
        + ", label=" + labelValue
        + ", image=" + imageValue
        + ", callToActionButton=" + callToActionButtonValue
        + ", expandableText=" + expandableTextValue
        + ", buttons=" + buttonsValue
        + ", startTime=" + startTimeValue
        + ", endTime=" + endTimeValue
        + ", state=" + stateValue
        + ", daysText=" + daysTextValue
        + ", hoursText=" + hoursTextValue
        + ", minutesText=" + minutesTextValue
        + ", secondsText=" + secondsTextValue
        + ", additionalChannelsHeader=" + additionalChannelsHeaderValue
        + ", additionalChannelButtons=" + additionalChannelButtonsValue
        + "}";
  }

  /**
   * Mutable holder that Jackson fills before {@link #fromJson(Json)} builds the immutable value.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "EventHeaderElement", generator = "Immutables")
  public static final class Json extends EventHeaderElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _additionalChannelsHeader;
    @JsonIgnore ButtonElement _callToActionButton;
    @JsonIgnore String _daysText;
    @JsonIgnore long _endTime;
    @JsonIgnore FlexibleTextContainerElement _expandableText;
    @JsonIgnore String _hoursText;
    @JsonIgnore String _image;
    @JsonIgnore String _label;
    @JsonIgnore String _minutesText;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _secondsText;
    @JsonIgnore long _startTime;
    @JsonIgnore EventState _state;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore String _widgetId;
    @JsonIgnore boolean additionalChannelButtonsIsSet;
    @JsonIgnore boolean buttonsIsSet;
    @JsonIgnore boolean endTimeIsSet;
    @JsonIgnore boolean onViewedIsSet;
    @JsonIgnore boolean startTimeIsSet;
    @JsonIgnore List<Method> _onViewed = Collections.emptyList();
    @JsonIgnore List<ButtonElement> _buttons = Collections.emptyList();
    @JsonIgnore List<ButtonElement> _additionalChannelButtons = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("additionalChannelButtons")
    public void setAdditionalChannelButtons(List<ButtonElement> additionalChannelButtons) {
      this._additionalChannelButtons = additionalChannelButtons;
      this.additionalChannelButtonsIsSet = additionalChannelButtons != null;
    }

    @JsonProperty("additionalChannelsHeader")
    public void setAdditionalChannelsHeader(String additionalChannelsHeader) {
      this._additionalChannelsHeader = additionalChannelsHeader;
    }

    @JsonProperty("buttons")
    public void setButtons(List<ButtonElement> buttons) {
      this._buttons = buttons;
      this.buttonsIsSet = buttons != null;
    }

    @JsonProperty("callToActionButton")
    public void setCallToActionButton(ButtonElement callToActionButton) {
      this._callToActionButton = callToActionButton;
    }

    @JsonProperty("daysText")
    public void setDaysText(String daysText) {
      this._daysText = daysText;
    }

    @JsonProperty(required = true, value = "endTime")
    public void setEndTime(long endTime) {
      this._endTime = endTime;
      this.endTimeIsSet = true;
    }

    @JsonProperty("expandableText")
    public void setExpandableText(FlexibleTextContainerElement expandableText) {
      this._expandableText = expandableText;
    }

    @JsonProperty("hoursText")
    public void setHoursText(String hoursText) {
      this._hoursText = hoursText;
    }

    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty("minutesText")
    public void setMinutesText(String minutesText) {
      this._minutesText = minutesText;
    }

    @JsonProperty("onViewed")
    public void setOnViewed(List<Method> onViewed) {
      this._onViewed = onViewed;
      this.onViewedIsSet = onViewed != null;
    }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("secondsText")
    public void setSecondsText(String secondsText) {
      this._secondsText = secondsText;
    }

    @JsonProperty(required = true, value = "startTime")
    public void setStartTime(long startTime) {
      this._startTime = startTime;
      this.startTimeIsSet = true;
    }

    @JsonProperty(required = true, value = "state")
    public void setState(EventState state) {
      this._state = state;
    }

    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }

    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<ButtonElement> additionalChannelButtons() { throw new UnsupportedOperationException(); }
    @Override
    public String additionalChannelsHeader() { throw new UnsupportedOperationException(); }
    @Override
    public List<ButtonElement> buttons() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement callToActionButton() { throw new UnsupportedOperationException(); }
    @Override
    public String daysText() { throw new UnsupportedOperationException(); }
    @Override
    public long endTime() { throw new UnsupportedOperationException(); }
    @Override
    public FlexibleTextContainerElement expandableText() { throw new UnsupportedOperationException(); }
    @Override
    public String hoursText() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String minutesText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onViewed() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondsText() { throw new UnsupportedOperationException(); }
    @Override
    public long startTime() { throw new UnsupportedOperationException(); }
    @Override
    public EventState state() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String widgetId() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable instance from the values Jackson read into a {@link Json} holder.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEventHeaderElement fromJson(Json json) {
    ImmutableEventHeaderElement.Builder builder = ImmutableEventHeaderElement.builder();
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
    if (json.startTimeIsSet) {
      builder.startTime(json._startTime);
    }
    if (json.endTimeIsSet) {
      builder.endTime(json._endTime);
    }
    if (json._state != null) {
      builder.state(json._state);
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
    if (json._additionalChannelsHeader != null) {
      builder.additionalChannelsHeader(json._additionalChannelsHeader);
    }
    if (json.additionalChannelButtonsIsSet) {
      builder.addAllAdditionalChannelButtons(json._additionalChannelButtons);
    }
    return builder.build();
  }

  private static ImmutableEventHeaderElement validate(ImmutableEventHeaderElement instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link EventHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EventHeaderElement instance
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
   *    .widgetId(String) // optional {@link EventHeaderElement#widgetId() widgetId}
   *    .addOnViewed|addAllOnViewed(Method) // {@link EventHeaderElement#onViewed() onViewed} elements
   *    .primaryText(String) // required {@link EventHeaderElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link EventHeaderElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link EventHeaderElement#tertiaryText() tertiaryText}
   *    .label(String | null) // nullable {@link EventHeaderElement#label() label}
   *    .image(String | null) // nullable {@link EventHeaderElement#image() image}
   *    .callToActionButton(Touch.WidgetsInterface.v1_0.ButtonElement | null) // nullable {@link EventHeaderElement#callToActionButton() callToActionButton}
   *    .expandableText(Touch.WidgetsInterface.v1_0.FlexibleTextContainerElement | null) // nullable {@link EventHeaderElement#expandableText() expandableText}
   *    .addButtons|addAllButtons(Touch.WidgetsInterface.v1_0.ButtonElement) // {@link EventHeaderElement#buttons() buttons} elements
   *    .accessibilityLabel(String | null) // nullable {@link EventHeaderElement#accessibilityLabel() accessibilityLabel}
   *    .startTime(long) // required {@link EventHeaderElement#startTime() startTime}
   *    .endTime(long) // required {@link EventHeaderElement#endTime() endTime}
   *    .state(Remote.EventDetailTemplateInterface.v1_0.EventState) // required {@link EventHeaderElement#state() state}
   *    .daysText(String | null) // nullable {@link EventHeaderElement#daysText() daysText}
   *    .hoursText(String | null) // nullable {@link EventHeaderElement#hoursText() hoursText}
   *    .minutesText(String | null) // nullable {@link EventHeaderElement#minutesText() minutesText}
   *    .secondsText(String | null) // nullable {@link EventHeaderElement#secondsText() secondsText}
   *    .additionalChannelsHeader(String | null) // nullable {@link EventHeaderElement#additionalChannelsHeader() additionalChannelsHeader}
   *    .addAdditionalChannelButtons|addAllAdditionalChannelButtons(Touch.WidgetsInterface.v1_0.ButtonElement) // {@link EventHeaderElement#additionalChannelButtons() additionalChannelButtons} elements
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
    private static final long INIT_BIT_START_TIME = 0x2L;
    private static final long INIT_BIT_END_TIME = 0x4L;
    private static final long INIT_BIT_STATE = 0x8L;
    private static final long OPT_BIT_ON_VIEWED = 0x1L;
    private static final long OPT_BIT_BUTTONS = 0x2L;
    private static final long OPT_BIT_ADDITIONAL_CHANNEL_BUTTONS = 0x4L;
    private long optBits;

    private long initBits = 0xfL;

    private String accessibilityLabel;
    private String widgetId;
    private List<Method> onViewed = new ArrayList<>();
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private String label;
    private String image;
    private ButtonElement callToActionButton;
    private FlexibleTextContainerElement expandableText;
    private List<ButtonElement> buttons = new ArrayList<>();
    private long startTime;
    private long endTime;
    private EventState state;
    private String daysText;
    private String hoursText;
    private String minutesText;
    private String secondsText;
    private String additionalChannelsHeader;
    private List<ButtonElement> additionalChannelButtons = new ArrayList<>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EventHeaderElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EventHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        bits |= 0x200L;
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
      if (object instanceof EventHeaderElement) {
        EventHeaderElement instance = (EventHeaderElement) object;
        if ((bits & 0x1L) == 0) {
          String image = instance.image();
          if (image != null) {
            image(image);
          }
          bits |= 0x1L;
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
        {
          String daysText = instance.daysText();
          if (daysText != null) {
            daysText(daysText);
          }
        }
        if ((bits & 0x40L) == 0) {
          FlexibleTextContainerElement expandableText = instance.expandableText();
          if (expandableText != null) {
            expandableText(expandableText);
          }
          bits |= 0x40L;
        }
        {
          String additionalChannelsHeader = instance.additionalChannelsHeader();
          if (additionalChannelsHeader != null) {
            additionalChannelsHeader(additionalChannelsHeader);
          }
        }
        if ((bits & 0x80L) == 0) {
          String secondaryText = instance.secondaryText();
          if (secondaryText != null) {
            secondaryText(secondaryText);
          }
          bits |= 0x80L;
        }
        {
          String hoursText = instance.hoursText();
          if (hoursText != null) {
            hoursText(hoursText);
          }
        }
        {
          String secondsText = instance.secondsText();
          if (secondsText != null) {
            secondsText(secondsText);
          }
        }
        if ((bits & 0x100L) == 0) {
          ButtonElement callToActionButton = instance.callToActionButton();
          if (callToActionButton != null) {
            callToActionButton(callToActionButton);
          }
          bits |= 0x100L;
        }
        {
          String minutesText = instance.minutesText();
          if (minutesText != null) {
            minutesText(minutesText);
          }
        }
        startTime(instance.startTime());
        addAllAdditionalChannelButtons(instance.additionalChannelButtons());
        endTime(instance.endTime());
        state(instance.state());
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
     * Sets or replaces the value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link EventHeaderElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId  (optional, default value derived at once)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final Builder widgetId(String widgetId) {
      this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
      return this;
    }

    private boolean onViewedIsSet() {
      return (optBits & OPT_BIT_ON_VIEWED) != 0;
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
     * Initializes the value for the {@link EventHeaderElement#primaryText() primaryText} attribute.
     * <p><em>This attribute is required.</em>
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

    private boolean buttonsIsSet() {
      return (optBits & OPT_BIT_BUTTONS) != 0;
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
     * Initializes the value for the {@link EventHeaderElement#startTime() startTime} attribute.
     * <p><em>This attribute is required.</em>
     * @param startTime The value for startTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "startTime")
    public final Builder startTime(long startTime) {
      this.startTime = startTime;
      initBits &= ~INIT_BIT_START_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#endTime() endTime} attribute.
     * <p><em>This attribute is required.</em>
     * @param endTime The value for endTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "endTime")
    public final Builder endTime(long endTime) {
      this.endTime = endTime;
      initBits &= ~INIT_BIT_END_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link EventHeaderElement#state() state} attribute.
     * <p><em>This attribute is required.</em>
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "state")
    public final Builder state(EventState state) {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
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
     * Initializes the value for the {@link EventHeaderElement#additionalChannelsHeader() additionalChannelsHeader} attribute.
     * @param additionalChannelsHeader The value for additionalChannelsHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("additionalChannelsHeader")
    public final Builder additionalChannelsHeader(String additionalChannelsHeader) {
      this.additionalChannelsHeader = additionalChannelsHeader;
      return this;
    }

    private boolean additionalChannelButtonsIsSet() {
      return (optBits & OPT_BIT_ADDITIONAL_CHANNEL_BUTTONS) != 0;
    }

    /**
     * Adds one element to {@link EventHeaderElement#additionalChannelButtons() additionalChannelButtons} list.
     * @param element A additionalChannelButtons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAdditionalChannelButtons(ButtonElement element) {
      this.additionalChannelButtons.add(Objects.requireNonNull(element, "additionalChannelButtons element"));
      optBits |= OPT_BIT_ADDITIONAL_CHANNEL_BUTTONS;
      return this;
    }

    /**
     * Adds elements to {@link EventHeaderElement#additionalChannelButtons() additionalChannelButtons} list.
     * @param elements An array of additionalChannelButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAdditionalChannelButtons(ButtonElement... elements) {
      for (ButtonElement element : elements) {
        this.additionalChannelButtons.add(Objects.requireNonNull(element, "additionalChannelButtons element"));
      }
      optBits |= OPT_BIT_ADDITIONAL_CHANNEL_BUTTONS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link EventHeaderElement#additionalChannelButtons() additionalChannelButtons} list.
     * @param elements An iterable of additionalChannelButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("additionalChannelButtons")
    public final Builder additionalChannelButtons(Iterable<? extends ButtonElement> elements) {
      this.additionalChannelButtons.clear();
      return addAllAdditionalChannelButtons(elements);
    }

    /**
     * Adds elements to {@link EventHeaderElement#additionalChannelButtons() additionalChannelButtons} list.
     * @param elements An iterable of additionalChannelButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAdditionalChannelButtons(Iterable<? extends ButtonElement> elements) {
      for (ButtonElement element : elements) {
        this.additionalChannelButtons.add(Objects.requireNonNull(element, "additionalChannelButtons element"));
      }
      optBits |= OPT_BIT_ADDITIONAL_CHANNEL_BUTTONS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEventHeaderElement ImmutableEventHeaderElement}.
     * @return An immutable instance of EventHeaderElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableEventHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableEventHeaderElement.validate(new ImmutableEventHeaderElement(this));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_START_TIME) != 0) attributes.add("startTime");
      if ((initBits & INIT_BIT_END_TIME) != 0) attributes.add("endTime");
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
