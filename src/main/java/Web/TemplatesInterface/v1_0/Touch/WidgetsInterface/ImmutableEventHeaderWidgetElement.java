package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;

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

@Generated(from = "EventHeaderWidgetElement", generator = "Immutables")
public final class ImmutableEventHeaderWidgetElement
        extends EventHeaderWidgetElement {

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim(0);

    private final String accessibilityLabel;
    private final ThemeElement theme;
    private final String primaryText;
    private final String secondaryText;
    private final String tertiaryText;
    private final String label;
    private final String image;
    private final Date startTime;
    private final Date endTime;
    private final Date nextStartDate;
    private final Date nextEndDate;
    private final Boolean hasMultipleLineups;
    private final String liveImage;
    private final String postEventText;
    private final String calendarDescription;
    private final String durationUnitText;
    private final String status;
    private final String daysText;
    private final String hoursText;
    private final String minutesText;
    private final String secondsText;
    private final Boolean isExperimentLiveEvent;
    private final String uuid;
    private final List<Method> onViewed;
    private final List<ButtonElement> buttons;
    private final List<IconButtonElement> iconButtons;
    private final List<Method> onRefresh;

    public ImmutableEventHeaderWidgetElement(
            Builder builder, int argI) {
        this(builder);
    }

    public static Builder builder() {
        return new Builder(0);
    }

    public static ImmutableEventHeaderWidgetElement
    copyOf(
            EventHeaderWidgetElement instance) {
        if (instance
                instanceof ImmutableEventHeaderWidgetElement) {
            return (ImmutableEventHeaderWidgetElement) instance;
        }
        return builder()
                .from(instance)
                .build();
    }

    private static <T> List<T> createSafeList(
            Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) {
                // skip going further as we are skipping nulls
            } else {
                if (checkNulls) {
                    Objects.requireNonNull(element, "element");
                }
                list.add(element);
            }
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(
            boolean clone,
            List<? extends T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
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

    private boolean equalsByValue(ImmutableEventHeaderWidgetElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
                && this.uuid.equals(another.uuid)
                && this.onViewed.equals(another.onViewed)
                && Objects.equals(this.theme, another.theme)
                && this.primaryText.equals(another.primaryText)
                && this.secondaryText.equals(another.secondaryText)
                && Objects.equals(this.tertiaryText, another.tertiaryText)
                && Objects.equals(this.label, another.label)
                && Objects.equals(this.image, another.image)
                && this.buttons.equals(another.buttons)
                && this.iconButtons.equals(another.iconButtons)
                && Objects.equals(this.startTime, another.startTime)
                && Objects.equals(this.endTime, another.endTime)
                && Objects.equals(this.nextStartDate, another.nextStartDate)
                && Objects.equals(this.nextEndDate, another.nextEndDate)
                && this.hasMultipleLineups.equals(another.hasMultipleLineups)
                && this.liveImage.equals(another.liveImage)
                && this.postEventText.equals(another.postEventText)
                && this.calendarDescription.equals(another.calendarDescription)
                && this.durationUnitText.equals(another.durationUnitText)
                && Objects.equals(this.status, another.status)
                && Objects.equals(this.daysText, another.daysText)
                && Objects.equals(this.hoursText, another.hoursText)
                && Objects.equals(this.minutesText, another.minutesText)
                && Objects.equals(this.secondsText, another.secondsText)
                && Objects.equals(this.isExperimentLiveEvent, another.isExperimentLiveEvent)
                && this.onRefresh.equals(another.onRefresh);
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
     * @return The value of the {@code calendarDescription} attribute
     */
    @JsonProperty(required = true, value = "calendarDescription")
    @Override
    public String calendarDescription() {
        return calendarDescription;
    }

    /**
     * @return The value of the {@code daysText} attribute
     */
    @JsonProperty("daysText")
    @Override
    public String daysText() {
        return daysText;
    }

    /**
     * @return The value of the {@code durationUnitText} attribute
     */
    @JsonProperty(required = true, value = "durationUnitText")
    @Override
    public String durationUnitText() {
        return durationUnitText;
    }

    /**
     * @return The value of the {@code endTime} attribute
     */
    @JsonProperty("endTime")
    @Override
    public Date endTime() {
        return endTime;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableEventHeaderWidgetElement} that have equal
     * attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableEventHeaderWidgetElement
                && equalsByValue((ImmutableEventHeaderWidgetElement) another);
    }

    /**
     * @return The value of the {@code hasMultipleLineups} attribute
     */
    @JsonProperty(required = true, value = "hasMultipleLineups")
    @Override
    public Boolean hasMultipleLineups() {
        return hasMultipleLineups;
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code primaryText}, {@code secondaryText}, {@code tertiaryText}, {@code label}, {@code image}, {@code buttons}, {@code iconButtons}, {@code startTime}, {@code endTime}, {@code nextStartDate}, {@code nextEndDate}, {@code hasMultipleLineups}, {@code liveImage}, {@code postEventText}, {@code calendarDescription}, {@code durationUnitText}, {@code status}, {@code daysText}, {@code hoursText}, {@code minutesText}, {@code secondsText}, {@code isExperimentLiveEvent}, {@code onRefresh}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + uuid.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + Objects.hashCode(theme);
        h += (h << 5) + primaryText.hashCode();
        h += (h << 5) + secondaryText.hashCode();
        h += (h << 5) + Objects.hashCode(tertiaryText);
        h += (h << 5) + Objects.hashCode(label);
        h += (h << 5) + Objects.hashCode(image);
        h += (h << 5) + buttons.hashCode();
        h += (h << 5) + iconButtons.hashCode();
        h += (h << 5) + Objects.hashCode(startTime);
        h += (h << 5) + Objects.hashCode(endTime);
        h += (h << 5) + Objects.hashCode(nextStartDate);
        h += (h << 5) + Objects.hashCode(nextEndDate);
        h += (h << 5) + hasMultipleLineups.hashCode();
        h += (h << 5) + liveImage.hashCode();
        h += (h << 5) + postEventText.hashCode();
        h += (h << 5) + calendarDescription.hashCode();
        h += (h << 5) + durationUnitText.hashCode();
        h += (h << 5) + Objects.hashCode(status);
        h += (h << 5) + Objects.hashCode(daysText);
        h += (h << 5) + Objects.hashCode(hoursText);
        h += (h << 5) + Objects.hashCode(minutesText);
        h += (h << 5) + Objects.hashCode(secondsText);
        h += (h << 5) + Objects.hashCode(isExperimentLiveEvent);
        h += (h << 5) + onRefresh.hashCode();
        return h;
    }

    /**
     * @return The value of the {@code hoursText} attribute
     */
    @JsonProperty("hoursText")
    @Override
    public String hoursText() {
        return hoursText;
    }

    /**
     * @return The value of the {@code iconButtons} attribute
     */
    @JsonProperty("iconButtons")
    @Override
    public List<IconButtonElement> iconButtons() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.iconButtons()
                : this.iconButtons;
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
     * @return The value of the {@code isExperimentLiveEvent} attribute
     */
    @JsonProperty("isExperimentLiveEvent")
    @Override
    public Boolean isExperimentLiveEvent() {
        return isExperimentLiveEvent;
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
     * @return The value of the {@code liveImage} attribute
     */
    @JsonProperty(required = true, value = "liveImage")
    @Override
    public String liveImage() {
        return liveImage;
    }

    /**
     * @return The value of the {@code minutesText} attribute
     */
    @JsonProperty("minutesText")
    @Override
    public String minutesText() {
        return minutesText;
    }

    /**
     * @return The value of the {@code nextEndDate} attribute
     */
    @JsonProperty("nextEndDate")
    @Override
    public Date nextEndDate() {
        return nextEndDate;
    }

    /**
     * @return The value of the {@code nextStartDate} attribute
     */
    @JsonProperty("nextStartDate")
    @Override
    public Date nextStartDate() {
        return nextStartDate;
    }

    /**
     * @return The value of the {@code onRefresh} attribute
     */
    @JsonProperty("onRefresh")
    @Override
    public List<Method> onRefresh() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.onRefresh()
                : this.onRefresh;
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
     * @return The value of the {@code postEventText} attribute
     */
    @JsonProperty(required = true, value = "postEventText")
    @Override
    public String postEventText() {
        return postEventText;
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
    @JsonProperty(required = true, value = "secondaryText")
    @Override
    public String secondaryText() {
        return secondaryText;
    }

    /**
     * @return The value of the {@code secondsText} attribute
     */
    @JsonProperty("secondsText")
    @Override
    public String secondsText() {
        return secondsText;
    }

    /**
     * @return The value of the {@code startTime} attribute
     */
    @JsonProperty("startTime")
    @Override
    public Date startTime() {
        return startTime;
    }

    /**
     * @return The value of the {@code status} attribute
     */
    @JsonProperty("status")
    @Override
    public String status() {
        return status;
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
     * @return The value of the {@code theme} attribute
     */
    @JsonProperty("theme")
    @Override
    public ThemeElement theme() {
        return theme;
    }

    /**
     * Prints the immutable value {@code EventHeaderWidgetElement} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "EventHeaderWidgetElement{"
                + "accessibilityLabel=" + accessibilityLabel + ", "
                + "uuid=" + uuid + ", "
                + "onViewed=" + onViewed + ", "
                + "theme=" + theme + ", "
                + "primaryText=" + primaryText + ", "
                + "secondaryText=" + secondaryText + ", "
                + "tertiaryText=" + tertiaryText + ", "
                + "label=" + label + ", "
                + "image=" + image + ", "
                + "buttons=" + buttons + ", "
                + "iconButtons=" + iconButtons + ", "
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime + ", "
                + "nextStartDate=" + nextStartDate + ", "
                + "nextEndDate=" + nextEndDate + ", "
                + "hasMultipleLineups=" + hasMultipleLineups + ", "
                + "liveImage=" + liveImage + ", "
                + "postEventText=" + postEventText + ", "
                + "calendarDescription=" + calendarDescription + ", "
                + "durationUnitText=" + durationUnitText + ", "
                + "status=" + status + ", "
                + "daysText=" + daysText + ", "
                + "hoursText=" + hoursText + ", "
                + "minutesText=" + minutesText + ", "
                + "secondsText=" + secondsText + ", "
                + "isExperimentLiveEvent=" + isExperimentLiveEvent + ", "
                + "onRefresh=" + onRefresh
                + "}";
    }

    /**
     * @return The value of the {@code uuid} attribute
     */
    @JsonProperty("uuid")
    @Override
    public String uuid() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.uuid()
                : this.uuid;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for accessibilityLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withAccessibilityLabel(
            String value) {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                value,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EventHeaderWidgetElement#buttons() buttons}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withButtons(
            ButtonElement... elements) {
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                newValue,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#calendarDescription() calendarDescription} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for calendarDescription (can not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withCalendarDescription(
            String value) {
        if (this.calendarDescription.equals(value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                Objects.requireNonNull(value, "calendarDescription"),
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#daysText() daysText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for daysText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withDaysText(
            String value) {
        if (Objects.equals(this.daysText, value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                value,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#durationUnitText() durationUnitText} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for durationUnitText (can not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withDurationUnitText(
            String value) {
        if (this.durationUnitText.equals(value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                Objects.requireNonNull(value, "durationUnitText"),
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#endTime() endTime} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for endTime
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withEndTime(Date value) {
        if (this.endTime == value) return this;
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                value,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#hasMultipleLineups() hasMultipleLineups} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for hasMultipleLineups (can not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withHasMultipleLineups(
            Boolean value) {
        if (this.hasMultipleLineups.equals(value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                Objects.requireNonNull(value, "hasMultipleLineups"),
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#hoursText() hoursText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for hoursText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withHoursText(
            String value) {
        if (Objects.equals(this.hoursText, value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                value,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EventHeaderWidgetElement#iconButtons() iconButtons}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withIconButtons(
            IconButtonElement... elements) {
        List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                newValue,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#image() image} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for image
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withImage(String value) {
        if (Objects.equals(this.image, value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                value,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#isExperimentLiveEvent() isExperimentLiveEvent} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for isExperimentLiveEvent
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withIsExperimentLiveEvent(
            Boolean value) {
        if (Objects.equals(this.isExperimentLiveEvent, value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                value,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#label() label} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for label
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withLabel(String value) {
        if (Objects.equals(this.label, value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                value,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#liveImage() liveImage} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for liveImage (can not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withLiveImage(
            String value) {
        if (this.liveImage.equals(value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                Objects.requireNonNull(value, "liveImage"),
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#minutesText() minutesText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for minutesText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withMinutesText(
            String value) {
        if (Objects.equals(this.minutesText, value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                value,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#nextEndDate() nextEndDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for nextEndDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withNextEndDate(
            Date value) {
        if (this.nextEndDate == value) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid, this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                value,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#nextStartDate() nextStartDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for nextStartDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withNextStartDate(
            Date value) {
        if (this.nextStartDate == value) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                value,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EventHeaderWidgetElement#onRefresh() onRefresh}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withOnRefresh(
            Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EventHeaderWidgetElement#onViewed() onViewed}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withOnViewed(
            Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                newValue,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#postEventText() postEventText} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for postEventText (can not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withPostEventText(
            String value) {
        if (this.postEventText.equals(value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                Objects.requireNonNull(value, "postEventText"),
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#primaryText() primaryText} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for primaryText (can not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withPrimaryText(
            String value) {
        if (this.primaryText.equals(value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                Objects.requireNonNull(value, "primaryText"),
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#secondaryText() secondaryText} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for secondaryText (can not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withSecondaryText(
            String value) {
        if (this.secondaryText.equals(value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                Objects.requireNonNull(value, "secondaryText"),
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#secondsText() secondsText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for secondsText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withSecondsText(
            String value) {
        if (Objects.equals(this.secondsText, value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                value,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#startTime() startTime} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for startTime
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withStartTime(
            Date value) {
        if (this.startTime == value) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                value,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#status() status} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for status
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withStatus(String value) {
        if (Objects.equals(this.status, value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                value,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#tertiaryText() tertiaryText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for tertiaryText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withTertiaryText(
            String value) {
        if (Objects.equals(this.tertiaryText, value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                value,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#theme() theme} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for theme
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withTheme(
            ThemeElement value) {
        if (this.theme == value) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                value,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EventHeaderWidgetElement#uuid() uuid} attribute.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for uuid (can not be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withUuid(String value) {
        if (this.uuid.equals(value)) {
            return this;
        }
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                Objects.requireNonNull(value, "uuid"),
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Creates an immutable instance from the JSON-bindable {@link Json} structure.
     *
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Used only by JSON deserialization.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableEventHeaderWidgetElement fromJson(
            Json json) {
        Builder builder = ImmutableEventHeaderWidgetElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._uuid != null) {
            builder.uuid(json._uuid);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json._theme != null) {
            builder.theme(json._theme);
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
        if (json.buttonsIsSet) {
            builder.addAllButtons(json._buttons);
        }
        if (json.iconButtonsIsSet) {
            builder.addAllIconButtons(json._iconButtons);
        }
        if (json._startTime != null) {
            builder.startTime(json._startTime);
        }
        if (json._endTime != null) {
            builder.endTime(json._endTime);
        }
        if (json._nextStartDate != null) {
            builder.nextStartDate(json._nextStartDate);
        }
        if (json._nextEndDate != null) {
            builder.nextEndDate(json._nextEndDate);
        }
        if (json._hasMultipleLineups != null) {
            builder.hasMultipleLineups(json._hasMultipleLineups);
        }
        if (json._liveImage != null) {
            builder.liveImage(json._liveImage);
        }
        if (json._postEventText != null) {
            builder.postEventText(json._postEventText);
        }
        if (json._calendarDescription != null) {
            builder.calendarDescription(json._calendarDescription);
        }
        if (json._durationUnitText != null) {
            builder.durationUnitText(json._durationUnitText);
        }
        if (json._status != null) {
            builder.status(json._status);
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
        if (json._isExperimentLiveEvent != null) {
            builder.isExperimentLiveEvent(json._isExperimentLiveEvent);
        }
        if (json.onRefreshIsSet) {
            builder.addAllOnRefresh(json._onRefresh);
        }
        return builder.build();
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EventHeaderWidgetElement#buttons() buttons}.
     * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of buttons elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withButtons(
            Iterable<? extends ButtonElement> elements) {
        if (this.buttons == elements) {
            return this;
        }
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                newValue,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EventHeaderWidgetElement#iconButtons() iconButtons}.
     * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of iconButtons elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withIconButtons(
            Iterable<? extends IconButtonElement> elements) {
        if (this.iconButtons == elements) {
            return this;
        }
        List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                newValue,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EventHeaderWidgetElement#onRefresh() onRefresh}.
     * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onRefresh elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withOnRefresh(
            Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) {
            return this;
        }
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link EventHeaderWidgetElement#onViewed() onViewed}.
     * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEventHeaderWidgetElement withOnViewed(
            Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableEventHeaderWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                newValue,
                this.theme,
                this.primaryText,
                this.secondaryText,
                this.tertiaryText,
                this.label,
                this.image,
                this.buttons,
                this.iconButtons,
                this.startTime,
                this.endTime,
                this.nextStartDate,
                this.nextEndDate,
                this.hasMultipleLineups,
                this.liveImage,
                this.postEventText,
                this.calendarDescription,
                this.durationUnitText,
                this.status,
                this.daysText,
                this.hoursText,
                this.minutesText,
                this.secondsText,
                this.isExperimentLiveEvent,
                this.onRefresh);
    }

    private ImmutableEventHeaderWidgetElement(
            String accessibilityLabel,
            String uuid,
            List<Method> onViewed,
            ThemeElement theme,
            String primaryText,
            String secondaryText,
            String tertiaryText,
            String label,
            String image,
            List<ButtonElement> buttons,
            List<IconButtonElement> iconButtons,
            Date startTime,
            Date endTime,
            Date nextStartDate,
            Date nextEndDate,
            Boolean hasMultipleLineups,
            String liveImage,
            String postEventText,
            String calendarDescription,
            String durationUnitText,
            String status,
            String daysText,
            String hoursText,
            String minutesText,
            String secondsText,
            Boolean isExperimentLiveEvent,
            List<Method> onRefresh) {
        this.accessibilityLabel = accessibilityLabel;
        this.uuid = uuid;
        this.onViewed = onViewed;
        this.theme = theme;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.label = label;
        this.image = image;
        this.buttons = buttons;
        this.iconButtons = iconButtons;
        this.startTime = startTime;
        this.endTime = endTime;
        this.nextStartDate = nextStartDate;
        this.nextEndDate = nextEndDate;
        this.hasMultipleLineups = hasMultipleLineups;
        this.liveImage = liveImage;
        this.postEventText = postEventText;
        this.calendarDescription = calendarDescription;
        this.durationUnitText = durationUnitText;
        this.status = status;
        this.daysText = daysText;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
        this.isExperimentLiveEvent = isExperimentLiveEvent;
        this.onRefresh = onRefresh;
        this.initShim = null;
    }

    private ImmutableEventHeaderWidgetElement(
            Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.theme = builder.theme;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.label = builder.label;
        this.image = builder.image;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.nextStartDate = builder.nextStartDate;
        this.nextEndDate = builder.nextEndDate;
        this.hasMultipleLineups = builder.hasMultipleLineups;
        this.liveImage = builder.liveImage;
        this.postEventText = builder.postEventText;
        this.calendarDescription = builder.calendarDescription;
        this.durationUnitText = builder.durationUnitText;
        this.status = builder.status;
        this.daysText = builder.daysText;
        this.hoursText = builder.hoursText;
        this.minutesText = builder.minutesText;
        this.secondsText = builder.secondsText;
        this.isExperimentLiveEvent = builder.isExperimentLiveEvent;
        if (builder.uuid != null) {
            initShim.uuid(builder.uuid);
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.buttonsIsSet()) {
            initShim.buttons(createUnmodifiableList(true, builder.buttons));
        }
        if (builder.iconButtonsIsSet()) {
            initShim.iconButtons(createUnmodifiableList(true, builder.iconButtons));
        }
        if (builder.onRefreshIsSet()) {
            initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
        }
        this.uuid = initShim.uuid();
        this.onViewed = initShim.onViewed();
        this.buttons = initShim.buttons();
        this.iconButtons = initShim.iconButtons();
        this.onRefresh = initShim.onRefresh();
        this.initShim = null;
    }

    /**
     * Builds instances of type {@link EventHeaderWidgetElement EventHeaderWidgetElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     */
    @Generated(from = "EventHeaderWidgetElement", generator = "Immutables")
    public static final class Builder {

        private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
        private static final long INIT_BIT_SECONDARY_TEXT = 0x2L;
        private static final long INIT_BIT_HAS_MULTIPLE_LINEUPS = 0x4L;
        private static final long INIT_BIT_LIVE_IMAGE = 0x8L;
        private static final long INIT_BIT_POST_EVENT_TEXT = 0x10L;
        private static final long INIT_BIT_CALENDAR_DESCRIPTION = 0x20L;
        private static final long INIT_BIT_DURATION_UNIT_TEXT = 0x40L;
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private static final long OPT_BIT_BUTTONS = 0x2L;
        private static final long OPT_BIT_ICON_BUTTONS = 0x4L;
        private static final long OPT_BIT_ON_REFRESH = 0x8L;
        private long initBits = 0x7fL;
        private long optBits;

        private String accessibilityLabel;
        private ThemeElement theme;
        private String primaryText;
        private String secondaryText;
        private String tertiaryText;
        private String label;
        private String image;
        private Date startTime;
        private Date endTime;
        private Date nextStartDate;
        private Date nextEndDate;
        private Boolean hasMultipleLineups;
        private String liveImage;
        private String postEventText;
        private String calendarDescription;
        private String durationUnitText;
        private String status;
        private String daysText;
        private String hoursText;
        private String minutesText;
        private String secondsText;
        private Boolean isExperimentLiveEvent;
        private String uuid;
        private List<Method> onViewed = new ArrayList<Method>();
        private List<ButtonElement> buttons = new ArrayList<ButtonElement>();
        private List<IconButtonElement> iconButtons = new ArrayList<IconButtonElement>();
        private List<Method> onRefresh = new ArrayList<Method>();

        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code HeaderWidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(HeaderWidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code EventHeaderWidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(EventHeaderWidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (Builder) this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (Builder) this;
        }

        private void mergeInternal(Object object) {
            // bits mark attributes already copied from a more specific type
            long bits;
            if (object instanceof HeaderWidgetElement) {
                HeaderWidgetElement instance = (HeaderWidgetElement) object;
                String imageValue = instance.image();
                if (imageValue != null) {
                    (this).image(imageValue);
                }
                this.addAllButtons(instance.buttons());
                this.addAllIconButtons(instance.iconButtons());
                (this).primaryText(instance.primaryText());
                ThemeElement themeValue = instance.theme();
                if (themeValue != null) {
                    (this).theme(themeValue);
                }
                this.addAllOnViewed(instance.onViewed());
                String labelValue = instance.label();
                if (labelValue != null) {
                    (this).label(labelValue);
                }
                (this).uuid(instance.uuid());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    (this).accessibilityLabel(accessibilityLabelValue);
                }
                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    (this).tertiaryText(tertiaryTextValue);
                }
                (this).secondaryText(instance.secondaryText());
                bits = 0x7ffL;
            } else {
                bits = 0;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x10L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        (this).accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x10L;
                }
            }
            if (object instanceof EventHeaderWidgetElement) {
                EventHeaderWidgetElement instance = (EventHeaderWidgetElement) object;
                if ((bits & 0x1L) == 0) {
                    (this).primaryText(instance.primaryText());
                    bits |= 0x1L;
                }
                Date nextEndDateValue = instance.nextEndDate();
                if (nextEndDateValue != null) {
                    (this).nextEndDate(nextEndDateValue);
                }
                (this).postEventText(instance.postEventText());
                if ((bits & 0x2L) == 0) {
                    this.addAllOnViewed(instance.onViewed());
                    bits |= 0x2L;
                }
                String daysTextValue = instance.daysText();
                if (daysTextValue != null) {
                    (this).daysText(daysTextValue);
                }
                if ((bits & 0x4L) == 0) {
                    (this).uuid(instance.uuid());
                    bits |= 0x4L;
                }
                String secondsTextValue = instance.secondsText();
                if (secondsTextValue != null) {
                    (this).secondsText(secondsTextValue);
                }
                String minutesTextValue = instance.minutesText();
                if (minutesTextValue != null) {
                    (this).minutesText(minutesTextValue);
                }
                if ((bits & 0x8L) == 0) {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null) {
                        (this).theme(themeValue);
                    }
                    bits |= 0x8L;
                }
                Date startTimeValue = instance.startTime();
                if (startTimeValue != null) {
                    (this).startTime(startTimeValue);
                }
                Boolean isExperimentLiveEventValue = instance.isExperimentLiveEvent();
                if (isExperimentLiveEventValue != null) {
                    (this).isExperimentLiveEvent(isExperimentLiveEventValue);
                }
                if ((bits & 0x10L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        (this).accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x10L;
                }
                if ((bits & 0x20L) == 0) {
                    String imageValue = instance.image();
                    if (imageValue != null) {
                        (this).image(imageValue);
                    }
                    bits |= 0x20L;
                }
                if ((bits & 0x40L) == 0) {
                    this.addAllButtons(instance.buttons());
                    bits |= 0x40L;
                }
                Date nextStartDateValue = instance.nextStartDate();
                if (nextStartDateValue != null) {
                    (this).nextStartDate(nextStartDateValue);
                }
                this.addAllOnRefresh(instance.onRefresh());
                (this).liveImage(instance.liveImage());
                (this).durationUnitText(instance.durationUnitText());
                if ((bits & 0x80L) == 0) {
                    String labelValue = instance.label();
                    if (labelValue != null) {
                        (this).label(labelValue);
                    }
                    bits |= 0x80L;
                }
                (this).hasMultipleLineups(instance.hasMultipleLineups());
                if ((bits & 0x100L) == 0) {
                    (this).secondaryText(instance.secondaryText());
                    bits |= 0x100L;
                }
                String hoursTextValue = instance.hoursText();
                if (hoursTextValue != null) {
                    (this).hoursText(hoursTextValue);
                }
                if ((bits & 0x200L) == 0) {
                    this.addAllIconButtons(instance.iconButtons());
                    bits |= 0x200L;
                }
                (this).calendarDescription(instance.calendarDescription());
                Date endTimeValue = instance.endTime();
                if (endTimeValue != null) {
                    (this).endTime(endTimeValue);
                }
                if ((bits & 0x400L) == 0) {
                    String tertiaryTextValue = instance.tertiaryText();
                    if (tertiaryTextValue != null) {
                        (this).tertiaryText(tertiaryTextValue);
                    }
                    bits |= 0x400L;
                }
                String statusValue = instance.status();
                if (statusValue != null) {
                    (this).status(statusValue);
                }
            }
            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement) object;
                if ((bits & 0x8L) == 0) {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null) {
                        (this).theme(themeValue);
                    }
                    bits |= 0x8L;
                }
                if ((bits & 0x2L) == 0) {
                    this.addAllOnViewed(instance.onViewed());
                    bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    (this).uuid(instance.uuid());
                    bits |= 0x4L;
                }
                if ((bits & 0x10L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        (this).accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
         *
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return (Builder) this;
        }

        /**
         * Adds all elements from {@code elements} to {@link EventHeaderWidgetElement#buttons() buttons} list.
         *
         * @param elements An iterable of buttons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllButtons(Iterable<? extends ButtonElement> elements) {
            for (ButtonElement element : elements) {
                this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            }
            optBits |= OPT_BIT_BUTTONS;
            return (Builder) this;
        }

        /**
         * Adds all elements from {@code elements} to {@link EventHeaderWidgetElement#iconButtons() iconButtons} list.
         *
         * @param elements An iterable of iconButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllIconButtons(Iterable<? extends IconButtonElement> elements) {
            for (IconButtonElement element : elements) {
                this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
            }
            optBits |= OPT_BIT_ICON_BUTTONS;
            return (Builder) this;
        }

        /**
         * Adds all elements from {@code elements} to {@link EventHeaderWidgetElement#onRefresh() onRefresh} list.
         *
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return (Builder) this;
        }

        /**
         * Adds all elements from {@code elements} to {@link EventHeaderWidgetElement#onViewed() onViewed} list.
         *
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (Builder) this;
        }

        /**
         * Adds one element to {@link EventHeaderWidgetElement#buttons() buttons} list.
         *
         * @param element A buttons element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addButtons(ButtonElement element) {
            this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            optBits |= OPT_BIT_BUTTONS;
            return (Builder) this;
        }

        /**
         * Adds one element to {@link EventHeaderWidgetElement#iconButtons() iconButtons} list.
         *
         * @param element A iconButtons element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addIconButtons(IconButtonElement element) {
            this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
            optBits |= OPT_BIT_ICON_BUTTONS;
            return (Builder) this;
        }

        /**
         * Adds one element to {@link EventHeaderWidgetElement#onRefresh() onRefresh} list.
         *
         * @param element A onRefresh element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRefresh(Method element) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            optBits |= OPT_BIT_ON_REFRESH;
            return (Builder) this;
        }

        /**
         * Adds one element to {@link EventHeaderWidgetElement#onViewed() onViewed} list.
         *
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return (Builder) this;
        }

        /**
         * Adds elements to {@link EventHeaderWidgetElement#buttons() buttons} list.
         *
         * @param elements A list of buttons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addButtons(ButtonElement... elements) {
            for (ButtonElement element : elements) {
                this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            }
            optBits |= OPT_BIT_BUTTONS;
            return (Builder) this;
        }

        /**
         * Adds elements to {@link EventHeaderWidgetElement#iconButtons() iconButtons} list.
         *
         * @param elements A list of iconButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addIconButtons(IconButtonElement... elements) {
            for (IconButtonElement element : elements) {
                this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
            }
            optBits |= OPT_BIT_ICON_BUTTONS;
            return (Builder) this;
        }

        /**
         * Adds elements to {@link EventHeaderWidgetElement#onRefresh() onRefresh} list.
         *
         * @param elements A list of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRefresh(Method... elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return (Builder) this;
        }

        /**
         * Adds elements to {@link EventHeaderWidgetElement#onViewed() onViewed} list.
         *
         * @param elements A list of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link EventHeaderWidgetElement#buttons() buttons} list.
         *
         * @param elements An iterable of buttons elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("buttons")
        public final Builder buttons(Iterable<? extends ButtonElement> elements) {
            this.buttons.clear();
            return addAllButtons(elements);
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#calendarDescription() calendarDescription} attribute.
         *
         * @param calendarDescription The value for calendarDescription
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "calendarDescription")
        public final Builder calendarDescription(String calendarDescription) {
            this.calendarDescription = Objects.requireNonNull(calendarDescription, "calendarDescription");
            initBits &= ~INIT_BIT_CALENDAR_DESCRIPTION;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#daysText() daysText} attribute.
         *
         * @param daysText The value for daysText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("daysText")
        public final Builder daysText(String daysText) {
            this.daysText = daysText;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#durationUnitText() durationUnitText} attribute.
         *
         * @param durationUnitText The value for durationUnitText
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "durationUnitText")
        public final Builder durationUnitText(String durationUnitText) {
            this.durationUnitText = Objects.requireNonNull(durationUnitText, "durationUnitText");
            initBits &= ~INIT_BIT_DURATION_UNIT_TEXT;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#endTime() endTime} attribute.
         *
         * @param endTime The value for endTime (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("endTime")
        public final Builder endTime(Date endTime) {
            this.endTime = endTime;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#hasMultipleLineups() hasMultipleLineups} attribute.
         *
         * @param hasMultipleLineups The value for hasMultipleLineups
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "hasMultipleLineups")
        public final Builder hasMultipleLineups(Boolean hasMultipleLineups) {
            this.hasMultipleLineups = Objects.requireNonNull(hasMultipleLineups, "hasMultipleLineups");
            initBits &= ~INIT_BIT_HAS_MULTIPLE_LINEUPS;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#hoursText() hoursText} attribute.
         *
         * @param hoursText The value for hoursText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("hoursText")
        public final Builder hoursText(String hoursText) {
            this.hoursText = hoursText;
            return (Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link EventHeaderWidgetElement#iconButtons() iconButtons} list.
         *
         * @param elements An iterable of iconButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("iconButtons")
        public final Builder iconButtons(Iterable<? extends IconButtonElement> elements) {
            this.iconButtons.clear();
            return addAllIconButtons(elements);
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#image() image} attribute.
         *
         * @param image The value for image (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("image")
        public final Builder image(String image) {
            this.image = image;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#isExperimentLiveEvent() isExperimentLiveEvent} attribute.
         *
         * @param isExperimentLiveEvent The value for isExperimentLiveEvent (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isExperimentLiveEvent")
        public final Builder isExperimentLiveEvent(Boolean isExperimentLiveEvent) {
            this.isExperimentLiveEvent = isExperimentLiveEvent;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#label() label} attribute.
         *
         * @param label The value for label (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("label")
        public final Builder label(String label) {
            this.label = label;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#liveImage() liveImage} attribute.
         *
         * @param liveImage The value for liveImage
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "liveImage")
        public final Builder liveImage(String liveImage) {
            this.liveImage = Objects.requireNonNull(liveImage, "liveImage");
            initBits &= ~INIT_BIT_LIVE_IMAGE;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#minutesText() minutesText} attribute.
         *
         * @param minutesText The value for minutesText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("minutesText")
        public final Builder minutesText(String minutesText) {
            this.minutesText = minutesText;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#nextEndDate() nextEndDate} attribute.
         *
         * @param nextEndDate The value for nextEndDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("nextEndDate")
        public final Builder nextEndDate(Date nextEndDate) {
            this.nextEndDate = nextEndDate;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#nextStartDate() nextStartDate} attribute.
         *
         * @param nextStartDate The value for nextStartDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("nextStartDate")
        public final Builder nextStartDate(Date nextStartDate) {
            this.nextStartDate = nextStartDate;
            return (Builder) this;
        }

        /**
         * Sets or replaces all elements for {@link EventHeaderWidgetElement#onRefresh() onRefresh} list.
         *
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRefresh")
        public final Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return addAllOnRefresh(elements);
        }

        /**
         * Sets or replaces all elements for {@link EventHeaderWidgetElement#onViewed() onViewed} list.
         *
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#postEventText() postEventText} attribute.
         *
         * @param postEventText The value for postEventText
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "postEventText")
        public final Builder postEventText(String postEventText) {
            this.postEventText = Objects.requireNonNull(postEventText, "postEventText");
            initBits &= ~INIT_BIT_POST_EVENT_TEXT;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#primaryText() primaryText} attribute.
         *
         * @param primaryText The value for primaryText
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "primaryText")
        public final Builder primaryText(String primaryText) {
            this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
            initBits &= ~INIT_BIT_PRIMARY_TEXT;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#secondaryText() secondaryText} attribute.
         *
         * @param secondaryText The value for secondaryText
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = Objects.requireNonNull(secondaryText, "secondaryText");
            initBits &= ~INIT_BIT_SECONDARY_TEXT;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#secondsText() secondsText} attribute.
         *
         * @param secondsText The value for secondsText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondsText")
        public final Builder secondsText(String secondsText) {
            this.secondsText = secondsText;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#startTime() startTime} attribute.
         *
         * @param startTime The value for startTime (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("startTime")
        public final Builder startTime(Date startTime) {
            this.startTime = startTime;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#status() status} attribute.
         *
         * @param status The value for status (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("status")
        public final Builder status(String status) {
            this.status = status;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#tertiaryText() tertiaryText} attribute.
         *
         * @param tertiaryText The value for tertiaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("tertiaryText")
        public final Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#theme() theme} attribute.
         *
         * @param theme The value for theme (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("theme")
        public final Builder theme(ThemeElement theme) {
            this.theme = theme;
            return (Builder) this;
        }

        /**
         * Initializes the value for the {@link EventHeaderWidgetElement#uuid() uuid} attribute.
         *
         * @param uuid The value for uuid
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("uuid")
        public final Builder uuid(String uuid) {
            this.uuid = Objects.requireNonNull(uuid, "uuid");
            return (Builder) this;
        }

        /**
         * Builds a new {@link EventHeaderWidgetElement EventHeaderWidgetElement}.
         *
         * @return An immutable instance of EventHeaderWidgetElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableEventHeaderWidgetElement build() {
            if (this.initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableEventHeaderWidgetElement(this,
                    0);
        }

        private boolean buttonsIsSet() {
            return (optBits & OPT_BIT_BUTTONS) != 0;
        }

        private boolean iconButtonsIsSet() {
            return (optBits & OPT_BIT_ICON_BUTTONS) != 0;
        }

        private boolean onRefreshIsSet() {
            return (optBits & OPT_BIT_ON_REFRESH) != 0;
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) {
                attributes.add("primaryText");
            }
            if ((initBits & INIT_BIT_SECONDARY_TEXT) != 0) {
                attributes.add("secondaryText");
            }
            if ((initBits & INIT_BIT_HAS_MULTIPLE_LINEUPS) != 0) {
                attributes.add("hasMultipleLineups");
            }
            if ((initBits & INIT_BIT_LIVE_IMAGE) != 0) {
                attributes.add("liveImage");
            }
            if ((initBits & INIT_BIT_POST_EVENT_TEXT) != 0) {
                attributes.add("postEventText");
            }
            if ((initBits & INIT_BIT_CALENDAR_DESCRIPTION) != 0) {
                attributes.add("calendarDescription");
            }
            if ((initBits & INIT_BIT_DURATION_UNIT_TEXT) != 0) {
                attributes.add("durationUnitText");
            }
            return "Cannot build EventHeaderWidgetElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * JSON-bindable stub of {@link EventHeaderWidgetElement} that collects the raw attribute values
     * passed to {@link #fromJson(Json)}. Its accessors are not supported.
     *
     * @deprecated Do not use this class directly, it exists only for JSON binding
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "EventHeaderWidgetElement", generator = "Immutables")
    public static final class Json extends EventHeaderWidgetElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        ThemeElement _theme;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        String _tertiaryText;
        @JsonIgnore
        String _label;
        @JsonIgnore
        String _image;
        @JsonIgnore
        Date _startTime;
        @JsonIgnore
        Date _endTime;
        @JsonIgnore
        Date _nextStartDate;
        @JsonIgnore
        Date _nextEndDate;
        @JsonIgnore
        Boolean _hasMultipleLineups;
        @JsonIgnore
        String _liveImage;
        @JsonIgnore
        String _postEventText;
        @JsonIgnore
        String _calendarDescription;
        @JsonIgnore
        String _durationUnitText;
        @JsonIgnore
        String _status;
        @JsonIgnore
        String _daysText;
        @JsonIgnore
        String _hoursText;
        @JsonIgnore
        String _minutesText;
        @JsonIgnore
        String _secondsText;
        @JsonIgnore
        Boolean _isExperimentLiveEvent;
        @JsonIgnore
        String _uuid;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        List<ButtonElement> _buttons = Collections.emptyList();
        @JsonIgnore
        List<IconButtonElement> _iconButtons = Collections.emptyList();
        @JsonIgnore
        List<Method> _onRefresh = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        boolean buttonsIsSet;
        @JsonIgnore
        boolean iconButtonsIsSet;
        @JsonIgnore
        boolean onRefreshIsSet;

        public Json() {
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("buttons")
        public void setButtons(List<ButtonElement> buttons) {
            this._buttons = buttons;
            this.buttonsIsSet = buttons != null;
        }

        @JsonProperty(required = true, value = "calendarDescription")
        public void setCalendarDescription(String calendarDescription) {
            this._calendarDescription = calendarDescription;
        }

        @JsonProperty("daysText")
        public void setDaysText(String daysText) {
            this._daysText = daysText;
        }

        @JsonProperty(required = true, value = "durationUnitText")
        public void setDurationUnitText(String durationUnitText) {
            this._durationUnitText = durationUnitText;
        }

        @JsonProperty("endTime")
        public void setEndTime(Date endTime) {
            this._endTime = endTime;
        }

        @JsonProperty(required = true, value = "hasMultipleLineups")
        public void setHasMultipleLineups(Boolean hasMultipleLineups) {
            this._hasMultipleLineups = hasMultipleLineups;
        }

        @JsonProperty("hoursText")
        public void setHoursText(String hoursText) {
            this._hoursText = hoursText;
        }

        @JsonProperty("iconButtons")
        public void setIconButtons(List<IconButtonElement> iconButtons) {
            this._iconButtons = iconButtons;
            this.iconButtonsIsSet = iconButtons != null;
        }

        @JsonProperty("image")
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("isExperimentLiveEvent")
        public void setIsExperimentLiveEvent(Boolean isExperimentLiveEvent) {
            this._isExperimentLiveEvent = isExperimentLiveEvent;
        }

        @JsonProperty("label")
        public void setLabel(String label) {
            this._label = label;
        }

        @JsonProperty(required = true, value = "liveImage")
        public void setLiveImage(String liveImage) {
            this._liveImage = liveImage;
        }

        @JsonProperty("minutesText")
        public void setMinutesText(String minutesText) {
            this._minutesText = minutesText;
        }

        @JsonProperty("nextEndDate")
        public void setNextEndDate(Date nextEndDate) {
            this._nextEndDate = nextEndDate;
        }

        @JsonProperty("nextStartDate")
        public void setNextStartDate(Date nextStartDate) {
            this._nextStartDate = nextStartDate;
        }

        @JsonProperty("onRefresh")
        public void setOnRefresh(List<Method> onRefresh) {
            this._onRefresh = onRefresh;
            this.onRefreshIsSet = onRefresh != null;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @JsonProperty(required = true, value = "postEventText")
        public void setPostEventText(String postEventText) {
            this._postEventText = postEventText;
        }

        @JsonProperty(required = true, value = "primaryText")
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }

        @JsonProperty(required = true, value = "secondaryText")
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }

        @JsonProperty("secondsText")
        public void setSecondsText(String secondsText) {
            this._secondsText = secondsText;
        }

        @JsonProperty("startTime")
        public void setStartTime(Date startTime) {
            this._startTime = startTime;
        }

        @JsonProperty("status")
        public void setStatus(String status) {
            this._status = status;
        }

        @JsonProperty("tertiaryText")
        public void setTertiaryText(String tertiaryText) {
            this._tertiaryText = tertiaryText;
        }

        @JsonProperty("theme")
        public void setTheme(ThemeElement theme) {
            this._theme = theme;
        }

        @JsonProperty("uuid")
        public void setUuid(String uuid) {
            this._uuid = uuid;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<ButtonElement> buttons() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String calendarDescription() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String daysText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String durationUnitText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Date endTime() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Boolean hasMultipleLineups() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String hoursText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<IconButtonElement> iconButtons() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String image() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Boolean isExperimentLiveEvent() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String label() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String liveImage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String minutesText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Date nextEndDate() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Date nextStartDate() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onRefresh() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String postEventText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String primaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondsText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Date startTime() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String status() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String tertiaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ThemeElement theme() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String uuid() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(from = "EventHeaderWidgetElement",
            generator = "Immutables")
    public final class InitShim {
        private byte uuidBuildStage = STAGE_UNINITIALIZED;
        private String uuid;

        public InitShim(int i) {
            this();
        }

        private InitShim() {
        }

        public String uuid() {
            if (this.uuidBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.uuidBuildStage == STAGE_UNINITIALIZED) {
                this.uuidBuildStage = STAGE_INITIALIZING;
                this.uuid =
                        Objects.requireNonNull(
                                ImmutableEventHeaderWidgetElement.super.uuid(),
                                "uuid");
                this.uuidBuildStage = STAGE_INITIALIZED;
            }
            return this.uuid;
        }

        public void uuid(String uuid) {
            this.uuid = uuid;
            this.uuidBuildStage = STAGE_INITIALIZED;
        }

        private byte buttonsBuildStage = STAGE_UNINITIALIZED;
        private List<ButtonElement> buttons;

        public List<ButtonElement> buttons() {
            if (this.buttonsBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.buttonsBuildStage == STAGE_UNINITIALIZED) {
                this.buttonsBuildStage = STAGE_INITIALIZING;
                this.buttons =
                        createUnmodifiableList(
                                false,
                                createSafeList(
                                        ImmutableEventHeaderWidgetElement.super.buttons(),
                                        true,
                                        false));
                this.buttonsBuildStage = STAGE_INITIALIZED;
            }
            return this.buttons;
        }

        public void buttons(List<ButtonElement> buttons) {
            this.buttons = buttons;
            this.buttonsBuildStage = STAGE_INITIALIZED;
        }

        private byte iconButtonsBuildStage = STAGE_UNINITIALIZED;
        private List<IconButtonElement> iconButtons;

        public List<IconButtonElement> iconButtons() {
            if (this.iconButtonsBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.iconButtonsBuildStage == STAGE_UNINITIALIZED) {
                this.iconButtonsBuildStage = STAGE_INITIALIZING;
                this.iconButtons =
                        createUnmodifiableList(
                                false,
                                createSafeList(
                                        ImmutableEventHeaderWidgetElement.super.iconButtons(),
                                        true,
                                        false));
                this.iconButtonsBuildStage = STAGE_INITIALIZED;
            }
            return this.iconButtons;
        }

        public void iconButtons(List<IconButtonElement> iconButtons) {
            this.iconButtons = iconButtons;
            this.iconButtonsBuildStage = STAGE_INITIALIZED;
        }

        private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onRefresh;

        public List<Method> onRefresh() {
            if (this.onRefreshBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onRefreshBuildStage == STAGE_UNINITIALIZED) {
                this.onRefreshBuildStage = STAGE_INITIALIZING;
                this.onRefresh =
                        createUnmodifiableList(
                                false,
                                createSafeList(
                                        ImmutableEventHeaderWidgetElement.super.onRefresh(),
                                        true,
                                        false));
                this.onRefreshBuildStage = STAGE_INITIALIZED;
            }
            return this.onRefresh;
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            this.onRefreshBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewed;

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == STAGE_INITIALIZING)
                throw new IllegalStateException(formatInitCycleMessage());
            if (this.onViewedBuildStage == STAGE_UNINITIALIZED) {
                this.onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed =
                        createUnmodifiableList(
                                false,
                                createSafeList(
                                        ImmutableEventHeaderWidgetElement.super.onViewed(),
                                        true,
                                        false));
                this.onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (this.uuidBuildStage == STAGE_INITIALIZING)
                attributes.add("uuid");
            if (this.onViewedBuildStage == STAGE_INITIALIZING)
                attributes.add("onViewed");
            if (this.buttonsBuildStage == STAGE_INITIALIZING)
                attributes.add("buttons");
            if (this.iconButtonsBuildStage == STAGE_INITIALIZING)
                attributes.add("iconButtons");
            if (this.onRefreshBuildStage == STAGE_INITIALIZING)
                attributes.add("onRefresh");
            return "Cannot build EventHeaderWidgetElement, attribute initializers form cycle "
                    + attributes;
        }
    }
}
