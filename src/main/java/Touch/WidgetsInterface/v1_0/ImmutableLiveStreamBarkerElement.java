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
 * Immutable implementation of {@link LiveStreamBarkerElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLiveStreamBarkerElement.builder()}.
 */
@Generated(from = "LiveStreamBarkerElement", generator = "Immutables")
public final class ImmutableLiveStreamBarkerElement extends LiveStreamBarkerElement {
    private final String accessibilityLabel;
    private final String widgetId;
    private final String thumbnailImage;
    private final String avatar;
    private final String wordmark;
    private final String state;
    private final String viewers;
    private final String primaryText;
    private final String secondaryText;
    private final String tertiaryText;
    private final List<Method> onViewed;
    private final List<Method> onItemSelected;

    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "LiveStreamBarkerElement", generator = "Immutables")
    public final class InitShim {
        private InitShim() {
        }

        private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
        private String widgetId;

        public String widgetId() {
            if (widgetIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
                widgetIdBuildStage = STAGE_INITIALIZING;
                this.widgetId = ImmutableLiveStreamBarkerElement.super.widgetId();
                Objects.requireNonNull(this.widgetId, "widgetId");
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
                this.onViewed = ImmutableLiveStreamBarkerElement.createUnmodifiableList(false, ImmutableLiveStreamBarkerElement.createSafeList(ImmutableLiveStreamBarkerElement.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onItemSelected;

        public List<Method> onItemSelected() {
            if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
                onItemSelectedBuildStage = STAGE_INITIALIZING;
                this.onItemSelected = ImmutableLiveStreamBarkerElement.createUnmodifiableList(false, ImmutableLiveStreamBarkerElement.createSafeList(ImmutableLiveStreamBarkerElement.super.onItemSelected(), true, false));
                onItemSelectedBuildStage = STAGE_INITIALIZED;
            }
            return this.onItemSelected;
        }

        public void onItemSelected(List<Method> onItemSelected) {
            this.onItemSelected = onItemSelected;
            onItemSelectedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
            return "Cannot build LiveStreamBarkerElement, attribute initializers form cycle " + attributes;
        }
    }

    private ImmutableLiveStreamBarkerElement(ImmutableLiveStreamBarkerElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.thumbnailImage = builder.thumbnailImage;
        this.avatar = builder.avatar;
        this.wordmark = builder.wordmark;
        this.state = builder.state;
        this.viewers = builder.viewers;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        if (builder.widgetId != null) {
            initShim.widgetId(builder.widgetId);
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(ImmutableLiveStreamBarkerElement.createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.onItemSelectedIsSet()) {
            initShim.onItemSelected(ImmutableLiveStreamBarkerElement.createUnmodifiableList(true, builder.onItemSelected));
        }
        this.widgetId = initShim.widgetId();
        this.onViewed = initShim.onViewed();
        this.onItemSelected = initShim.onItemSelected();
        this.initShim = null;
    }

    private ImmutableLiveStreamBarkerElement(
        String accessibilityLabel,
        String widgetId,
        List<Method> onViewed,
        String thumbnailImage,
        String avatar,
        String wordmark,
        String state,
        String viewers,
        String primaryText,
        String secondaryText,
        String tertiaryText,
        List<Method> onItemSelected) {
        this.accessibilityLabel = accessibilityLabel;
        this.widgetId = widgetId;
        this.onViewed = onViewed;
        this.thumbnailImage = thumbnailImage;
        this.avatar = avatar;
        this.wordmark = wordmark;
        this.state = state;
        this.viewers = viewers;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.onItemSelected = onItemSelected;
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
     * @return The value of the {@code onViewed} attribute
     */
    @JsonProperty("onViewed")
    @Override
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        if (shim != null) {
            return shim.onViewed();
        }
        return onViewed;
    }

    /**
     * @return The value of the {@code thumbnailImage} attribute
     */
    @JsonProperty(required = true, value = "thumbnailImage")
    @Override
    public String thumbnailImage() {
        return thumbnailImage;
    }

    /**
     * @return The value of the {@code avatar} attribute
     */
    @JsonProperty(required = true, value = "avatar")
    @Override
    public String avatar() {
        return avatar;
    }

    /**
     * @return The value of the {@code wordmark} attribute
     */
    @JsonProperty(required = true, value = "wordmark")
    @Override
    public String wordmark() {
        return wordmark;
    }

    /**
     * @return The value of the {@code state} attribute
     */
    @JsonProperty(required = true, value = "state")
    @Override
    public String state() {
        return state;
    }

    /**
     * @return The value of the {@code viewers} attribute
     */
    @JsonProperty(required = true, value = "viewers")
    @Override
    public String viewers() {
        return viewers;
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
     * @return The value of the {@code tertiaryText} attribute
     */
    @JsonProperty("tertiaryText")
    @Override
    public String tertiaryText() {
        return tertiaryText;
    }

    /**
     * @return The value of the {@code widgetId} attribute
     */
    @JsonProperty("widgetId")
    @Override
    public String widgetId() {
        InitShim shim = this.initShim;
        if (shim != null) {
            return shim.widgetId();
        }
        return widgetId;
    }

    /**
     * @return The value of the {@code onItemSelected} attribute
     */
    @JsonProperty("onItemSelected")
    @Override
    public List<Method> onItemSelected() {
        InitShim shim = this.initShim;
        if (shim != null) {
            return shim.onItemSelected();
        }
        return onItemSelected;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamBarkerElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableLiveStreamBarkerElement(
            value,
            this.widgetId,
            this.onViewed,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            this.state,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by replacing the {@link LiveStreamBarkerElement#onViewed() onViewed} with the specified elements.
     * A defensive copy will be made for this collection and nulls are not permitted as elements.
     * Use of this method is not suggested with a modifiable object which could be changed after a copy has been made.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            newValue,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            this.state,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by replacing the {@link LiveStreamBarkerElement#onViewed() onViewed} with the specified elements.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            newValue,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            this.state,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamBarkerElement#thumbnailImage() thumbnailImage} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for thumbnailImage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withThumbnailImage(String value) {
        String newValue = Objects.requireNonNull(value, "thumbnailImage");
        if (this.thumbnailImage.equals(newValue)) return this;
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            newValue,
            this.avatar,
            this.wordmark,
            this.state,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamBarkerElement#avatar() avatar} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for avatar
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withAvatar(String value) {
        String newValue = Objects.requireNonNull(value, "avatar");
        if (this.avatar.equals(newValue)) return this;
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            this.thumbnailImage,
            newValue,
            this.wordmark,
            this.state,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamBarkerElement#wordmark() wordmark} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for wordmark
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withWordmark(String value) {
        String newValue = Objects.requireNonNull(value, "wordmark");
        if (this.wordmark.equals(newValue)) return this;
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            this.thumbnailImage,
            this.avatar,
            newValue,
            this.state,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamBarkerElement#state() state} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for state
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withState(String value) {
        String newValue = Objects.requireNonNull(value, "state");
        if (this.state.equals(newValue)) return this;
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            newValue,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamBarkerElement#viewers() viewers} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for viewers
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withViewers(String value) {
        String newValue = Objects.requireNonNull(value, "viewers");
        if (this.viewers.equals(newValue)) return this;
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            this.state,
            newValue,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamBarkerElement#primaryText() primaryText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for primaryText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withPrimaryText(String value) {
        String newValue = Objects.requireNonNull(value, "primaryText");
        if (this.primaryText.equals(newValue)) return this;
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            this.state,
            this.viewers,
            newValue,
            this.secondaryText,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamBarkerElement#secondaryText() secondaryText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for secondaryText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withSecondaryText(String value) {
        String newValue = Objects.requireNonNull(value, "secondaryText");
        if (this.secondaryText.equals(newValue)) return this;
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            this.state,
            this.viewers,
            this.primaryText,
            newValue,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamBarkerElement#tertiaryText() tertiaryText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for tertiaryText (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withTertiaryText(String value) {
        if (Objects.equals(this.tertiaryText, value)) return this;
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            this.state,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            value,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamBarkerElement#widgetId() widgetId} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for widgetId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withWidgetId(String value) {
        String newValue = Objects.requireNonNull(value, "widgetId");
        if (this.widgetId.equals(newValue)) return this;
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            newValue,
            this.onViewed,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            this.state,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            this.onItemSelected);
    }

    /**
     * Copy the current immutable object by replacing the {@link LiveStreamBarkerElement#onItemSelected() onItemSelected} with the specified elements.
     * A defensive copy will be made for this collection and nulls are not permitted as elements.
     * Use of this method is not suggested with a modifiable object which could be changed after a copy has been made.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            this.state,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            newValue);
    }

    /**
     * Copy the current immutable object by replacing the {@link LiveStreamBarkerElement#onItemSelected() onItemSelected} with the specified elements.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onItemSelected elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamBarkerElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableLiveStreamBarkerElement(
            this.accessibilityLabel,
            this.widgetId,
            this.onViewed,
            this.thumbnailImage,
            this.avatar,
            this.wordmark,
            this.state,
            this.viewers,
            this.primaryText,
            this.secondaryText,
            this.tertiaryText,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLiveStreamBarkerElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLiveStreamBarkerElement
            && equalsByValue((ImmutableLiveStreamBarkerElement) another);
    }

    private boolean equalsByValue(ImmutableLiveStreamBarkerElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && widgetId.equals(another.widgetId)
            && onViewed.equals(another.onViewed)
            && thumbnailImage.equals(another.thumbnailImage)
            && avatar.equals(another.avatar)
            && wordmark.equals(another.wordmark)
            && state.equals(another.state)
            && viewers.equals(another.viewers)
            && primaryText.equals(another.primaryText)
            && secondaryText.equals(another.secondaryText)
            && Objects.equals(tertiaryText, another.tertiaryText)
            && onItemSelected.equals(another.onItemSelected);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code thumbnailImage}, {@code avatar}, {@code wordmark}, {@code state}, {@code viewers}, {@code primaryText}, {@code secondaryText}, {@code tertiaryText}, {@code onItemSelected}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + widgetId.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + thumbnailImage.hashCode();
        h += (h << 5) + avatar.hashCode();
        h += (h << 5) + wordmark.hashCode();
        h += (h << 5) + state.hashCode();
        h += (h << 5) + viewers.hashCode();
        h += (h << 5) + primaryText.hashCode();
        h += (h << 5) + secondaryText.hashCode();
        h += (h << 5) + Objects.hashCode(tertiaryText);
        h += (h << 5) + onItemSelected.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code LiveStreamBarkerElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "LiveStreamBarkerElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", widgetId=" + widgetId
            + ", onViewed=" + onViewed
            + ", thumbnailImage=" + thumbnailImage
            + ", avatar=" + avatar
            + ", wordmark=" + wordmark
            + ", state=" + state
            + ", viewers=" + viewers
            + ", primaryText=" + primaryText
            + ", secondaryText=" + secondaryText
            + ", tertiaryText=" + tertiaryText
            + ", onItemSelected=" + onItemSelected
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "LiveStreamBarkerElement", generator = "Immutables")
    public static final class Json extends LiveStreamBarkerElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _widgetId;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        String _thumbnailImage;
        @JsonIgnore
        String _avatar;
        @JsonIgnore
        String _wordmark;
        @JsonIgnore
        String _state;
        @JsonIgnore
        String _viewers;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        String _tertiaryText;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();
        @JsonIgnore
        boolean onItemSelectedIsSet;
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }
        @Override
        public String thumbnailImage() { throw new UnsupportedOperationException(); }
        @Override
        public String avatar() { throw new UnsupportedOperationException(); }
        @Override
        public String wordmark() { throw new UnsupportedOperationException(); }
        @Override
        public String state() { throw new UnsupportedOperationException(); }
        @Override
        public String viewers() { throw new UnsupportedOperationException(); }
        @Override
        public String primaryText() { throw new UnsupportedOperationException(); }
        @Override
        public String secondaryText() { throw new UnsupportedOperationException(); }
        @Override
        public String tertiaryText() { throw new UnsupportedOperationException(); }
        @Override
        public String widgetId() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }
        @JsonProperty(required = true, value = "thumbnailImage")
        public void setThumbnailImage(String thumbnailImage) {
            this._thumbnailImage = thumbnailImage;
        }
        @JsonProperty(required = true, value = "avatar")
        public void setAvatar(String avatar) {
            this._avatar = avatar;
        }
        @JsonProperty(required = true, value = "wordmark")
        public void setWordmark(String wordmark) {
            this._wordmark = wordmark;
        }
        @JsonProperty(required = true, value = "state")
        public void setState(String state) {
            this._state = state;
        }
        @JsonProperty(required = true, value = "viewers")
        public void setViewers(String viewers) {
            this._viewers = viewers;
        }
        @JsonProperty(required = true, value = "primaryText")
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }
        @JsonProperty(required = true, value = "secondaryText")
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }
        @JsonProperty("tertiaryText")
        public void setTertiaryText(String tertiaryText) {
            this._tertiaryText = tertiaryText;
        }
        @JsonProperty("widgetId")
        public void setWidgetId(String widgetId) {
            this._widgetId = widgetId;
        }
        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this._onItemSelected = onItemSelected;
            this.onItemSelectedIsSet = onItemSelected != null;
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableLiveStreamBarkerElement fromJson(Json json) {
        ImmutableLiveStreamBarkerElement.Builder builder = ImmutableLiveStreamBarkerElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._widgetId != null) {
            builder.widgetId(json._widgetId);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json._thumbnailImage != null) {
            builder.thumbnailImage(json._thumbnailImage);
        }
        if (json._avatar != null) {
            builder.avatar(json._avatar);
        }
        if (json._wordmark != null) {
            builder.wordmark(json._wordmark);
        }
        if (json._state != null) {
            builder.state(json._state);
        }
        if (json._viewers != null) {
            builder.viewers(json._viewers);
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
        if (json.onItemSelectedIsSet) {
            builder.addAllOnItemSelected(json._onItemSelected);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link LiveStreamBarkerElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable LiveStreamBarkerElement instance
     */
    public static ImmutableLiveStreamBarkerElement copyOf(LiveStreamBarkerElement instance) {
        if (instance instanceof ImmutableLiveStreamBarkerElement) {
            return (ImmutableLiveStreamBarkerElement) instance;
        }
        return ImmutableLiveStreamBarkerElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableLiveStreamBarkerElement ImmutableLiveStreamBarkerElement}.
     * <pre>
     * ImmutableLiveStreamBarkerElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link LiveStreamBarkerElement#accessibilityLabel() accessibilityLabel}
     *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link LiveStreamBarkerElement#onViewed() onViewed} elements
     *    .thumbnailImage(String) // required {@link LiveStreamBarkerElement#thumbnailImage() thumbnailImage}
     *    .avatar(String) // required {@link LiveStreamBarkerElement#avatar() avatar}
     *    .wordmark(String) // required {@link LiveStreamBarkerElement#wordmark() wordmark}
     *    .state(String) // required {@link LiveStreamBarkerElement#state() state}
     *    .viewers(String) // required {@link LiveStreamBarkerElement#viewers() viewers}
     *    .primaryText(String) // required {@link LiveStreamBarkerElement#primaryText() primaryText}
     *    .secondaryText(String) // required {@link LiveStreamBarkerElement#secondaryText() secondaryText}
     *    .tertiaryText(String | null) // nullable {@link LiveStreamBarkerElement#tertiaryText() tertiaryText}
     *    .widgetId(String) // optional {@link LiveStreamBarkerElement#widgetId() widgetId}
     *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link LiveStreamBarkerElement#onItemSelected() onItemSelected} elements
     *    .build();
     * </pre>
     * @return A new ImmutableLiveStreamBarkerElement builder
     */
    public static ImmutableLiveStreamBarkerElement.Builder builder() {
        return new ImmutableLiveStreamBarkerElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableLiveStreamBarkerElement ImmutableLiveStreamBarkerElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "LiveStreamBarkerElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_THUMBNAIL_IMAGE = 0x1L;
        private static final long INIT_BIT_AVATAR = 0x2L;
        private static final long INIT_BIT_WORDMARK = 0x4L;
        private static final long INIT_BIT_STATE = 0x8L;
        private static final long INIT_BIT_VIEWERS = 0x10L;
        private static final long INIT_BIT_PRIMARY_TEXT = 0x20L;
        private static final long INIT_BIT_SECONDARY_TEXT = 0x40L;
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
        private long initBits = 0x7fL;
        private long optBits;

        private String accessibilityLabel;
        private List<Method> onViewed = new ArrayList<Method>();
        private String thumbnailImage;
        private String avatar;
        private String wordmark;
        private String state;
        private String viewers;
        private String primaryText;
        private String secondaryText;
        private String tertiaryText;
        private String widgetId;
        private List<Method> onItemSelected = new ArrayList<Method>();

        private Builder() {
        }

        private void mergeInternal(Object object) {
            // bits of attributes already taken over: 0x1 widgetId, 0x2 onViewed, 0x4 accessibilityLabel
            long bits;
            if (object instanceof LiveStreamBarkerElement) {
                LiveStreamBarkerElement instance = (LiveStreamBarkerElement) object;
                this.addAllOnItemSelected(instance.onItemSelected());
                this.viewers(instance.viewers());
                this.widgetId(instance.widgetId());
                this.primaryText(instance.primaryText());
                this.addAllOnViewed(instance.onViewed());
                this.avatar(instance.avatar());
                this.wordmark(instance.wordmark());
                this.state(instance.state());
                this.thumbnailImage(instance.thumbnailImage());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }
                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    this.tertiaryText(tertiaryTextValue);
                }
                this.secondaryText(instance.secondaryText());
                bits = 0x7L;
            } else {
                bits = 0L;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x4L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x4L;
                }
            }
            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement) object;
                if ((bits & 0x4L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    this.widgetId(instance.widgetId());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    this.addAllOnViewed(instance.onViewed());
                }
            }
        }

        /**
         * Initializes the value for the {@link LiveStreamBarkerElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Adds one element to {@link LiveStreamBarkerElement#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            Objects.requireNonNull(element, "onViewed element");
            this.onViewed.add(element);
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link LiveStreamBarkerElement#onViewed() onViewed} list.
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
         * Sets or replaces all elements for {@link LiveStreamBarkerElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link LiveStreamBarkerElement#onViewed() onViewed} list.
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
         * Initializes the value for the {@link LiveStreamBarkerElement#thumbnailImage() thumbnailImage} attribute.
         * @param thumbnailImage The value for thumbnailImage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "thumbnailImage")
        public final Builder thumbnailImage(String thumbnailImage) {
            this.thumbnailImage = Objects.requireNonNull(thumbnailImage, "thumbnailImage");
            initBits &= ~INIT_BIT_THUMBNAIL_IMAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamBarkerElement#avatar() avatar} attribute.
         * @param avatar The value for avatar 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "avatar")
        public final Builder avatar(String avatar) {
            this.avatar = Objects.requireNonNull(avatar, "avatar");
            initBits &= ~INIT_BIT_AVATAR;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamBarkerElement#wordmark() wordmark} attribute.
         * @param wordmark The value for wordmark 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "wordmark")
        public final Builder wordmark(String wordmark) {
            this.wordmark = Objects.requireNonNull(wordmark, "wordmark");
            initBits &= ~INIT_BIT_WORDMARK;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamBarkerElement#state() state} attribute.
         * @param state The value for state 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "state")
        public final Builder state(String state) {
            this.state = Objects.requireNonNull(state, "state");
            initBits &= ~INIT_BIT_STATE;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamBarkerElement#viewers() viewers} attribute.
         * @param viewers The value for viewers 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "viewers")
        public final Builder viewers(String viewers) {
            this.viewers = Objects.requireNonNull(viewers, "viewers");
            initBits &= ~INIT_BIT_VIEWERS;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamBarkerElement#primaryText() primaryText} attribute.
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
         * Initializes the value for the {@link LiveStreamBarkerElement#secondaryText() secondaryText} attribute.
         * @param secondaryText The value for secondaryText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = Objects.requireNonNull(secondaryText, "secondaryText");
            initBits &= ~INIT_BIT_SECONDARY_TEXT;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamBarkerElement#tertiaryText() tertiaryText} attribute.
         * @param tertiaryText The value for tertiaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("tertiaryText")
        public final Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamBarkerElement#widgetId() widgetId} attribute.
         * @param widgetId The value for widgetId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("widgetId")
        public final Builder widgetId(String widgetId) {
            this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
            return this;
        }

        /**
         * Adds one element to {@link LiveStreamBarkerElement#onItemSelected() onItemSelected} list.
         * @param element A onItemSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method element) {
            Objects.requireNonNull(element, "onItemSelected element");
            this.onItemSelected.add(element);
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
            return this;
        }

        /**
         * Adds elements to {@link LiveStreamBarkerElement#onItemSelected() onItemSelected} list.
         * @param elements An array of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LiveStreamBarkerElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Adds elements to {@link LiveStreamBarkerElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            optBits |= OPT_BIT_ON_ITEM_SELECTED;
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
         * Fill a builder with attribute values from the provided {@code LiveStreamBarkerElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(LiveStreamBarkerElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Builds a new {@link ImmutableLiveStreamBarkerElement ImmutableLiveStreamBarkerElement}.
         * @return An immutable instance of LiveStreamBarkerElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableLiveStreamBarkerElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableLiveStreamBarkerElement(this);
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean onItemSelectedIsSet() {
            return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_THUMBNAIL_IMAGE) != 0) attributes.add("thumbnailImage");
            if ((initBits & INIT_BIT_AVATAR) != 0) attributes.add("avatar");
            if ((initBits & INIT_BIT_WORDMARK) != 0) attributes.add("wordmark");
            if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
            if ((initBits & INIT_BIT_VIEWERS) != 0) attributes.add("viewers");
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
            if ((initBits & INIT_BIT_SECONDARY_TEXT) != 0) attributes.add("secondaryText");
            return "Cannot build LiveStreamBarkerElement, some of required attributes are not set " + attributes;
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

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
}
