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
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link VisualShovelerElement}. <p> Use the
 * builder to create immutable instances: {@code ImmutableVisualShovelerElement.builder()}.
 */
@Generated(from = "VisualShovelerElement", generator = "Immutables")
public final class ImmutableVisualShovelerElement
        extends VisualShovelerElement {

    private final String accessibilityLabel;
    private final String primaryHeader;
    private final String secondaryHeader;
    private final String nextArrowAriaLabel;
    private final String previousArrowAriaLabel;
    private final java.util.List<VerticalItemElement> items;
    private final SeeMoreItemElement seeMore;
    private final java.util.List<ButtonElement> additionalActionButtons;
    private final String widgetId;
    private final java.util.List<Method> onViewed;
    private final boolean isCompact;

    private transient volatile
    ImmutableVisualShovelerElement.InitShim initShim =
            new ImmutableVisualShovelerElement.InitShim();

    private
    ImmutableVisualShovelerElement(
            ImmutableVisualShovelerElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryHeader = builder.primaryHeader;
        this.secondaryHeader = builder.secondaryHeader;
        this.nextArrowAriaLabel = builder.nextArrowAriaLabel;
        this.previousArrowAriaLabel = builder.previousArrowAriaLabel;
        this.items = createUnmodifiableList(true, builder.items);
        this.seeMore = builder.seeMore;
        this.additionalActionButtons =
                builder.additionalActionButtons == null ? null
                        : createUnmodifiableList(true,
                                builder.additionalActionButtons);
        if (builder.widgetId != null) {
            this.initShim.widgetId(builder.widgetId);
        }
        if (builder.onViewedIsSet()) {
            this.initShim
                    .onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.isCompactIsSet()) {
            this.initShim.isCompact(builder.isCompact);
        }
        this.widgetId = this.initShim.widgetId();
        this.onViewed = this.initShim.onViewed();
        this.isCompact = this.initShim.isCompact();
        this.initShim = null;
    }

    private
    ImmutableVisualShovelerElement(String accessibilityLabel,
            String widgetId,
            java.util.List<Method> onViewed,
            String primaryHeader,
            String secondaryHeader,
            String nextArrowAriaLabel,
            String previousArrowAriaLabel,
            java.util.List<VerticalItemElement> items,
            SeeMoreItemElement seeMore,
            java.util.List<ButtonElement> additionalActionButtons,
            boolean isCompact) {
        this.accessibilityLabel = accessibilityLabel;
        this.widgetId = widgetId;
        this.onViewed = onViewed;
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.nextArrowAriaLabel = nextArrowAriaLabel;
        this.previousArrowAriaLabel = previousArrowAriaLabel;
        this.items = items;
        this.seeMore = seeMore;
        this.additionalActionButtons = additionalActionButtons;
        this.isCompact = isCompact;
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    @Generated(from = "VisualShovelerElement",
            generator = "Immutables")
    private final class InitShim {

        private byte widgetIdBuildStage = STAGE_UNINITIALIZED;
        private String widgetId;

        private String widgetId() {
            if (this.widgetIdBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.widgetIdBuildStage == STAGE_UNINITIALIZED) {
                this.widgetIdBuildStage = STAGE_INITIALIZING;
                this.widgetId =
                        Objects.requireNonNull(ImmutableVisualShovelerElement
                                        .super.widgetId(),
                                "widgetId");

                this.widgetIdBuildStage = STAGE_INITIALIZED;
            }
            return this.widgetId;
        }

        private void widgetId(String widgetId) {
            this.widgetId = widgetId;
            this.widgetIdBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private java.util.List<Method> onViewed;

        private java.util.List<Method> onViewed() {
            if (this.onViewedBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.onViewedBuildStage == STAGE_UNINITIALIZED) {
                this.onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(
                        ImmutableVisualShovelerElement.super.onViewed(), true,
                        false));
                this.onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        private void onViewed(java.util.List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte isCompactBuildStage = STAGE_UNINITIALIZED;
        private boolean isCompact;

        private boolean isCompact() {
            if (this.isCompactBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.isCompactBuildStage == STAGE_UNINITIALIZED) {
                this.isCompactBuildStage = STAGE_INITIALIZING;
                this.isCompact =
                        ImmutableVisualShovelerElement.super.isCompact();
                this.isCompactBuildStage = STAGE_INITIALIZED;
            }
            return this.isCompact;
        }

        private void isCompact(boolean isCompact) {
            this.isCompact = isCompact;
            this.isCompactBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            java.util.List<String> attributes = new ArrayList<>();
            if (widgetIdBuildStage == STAGE_INITIALIZING) {
                attributes.add("widgetId");
            }
            if (onViewedBuildStage == STAGE_INITIALIZING) {
                attributes.add("onViewed");
            }
            if (isCompactBuildStage == STAGE_INITIALIZING) {
                attributes.add("isCompact");
            }
            return "Cannot build VisualShovelerElement, attribute " +
                    "initializers form cycle " + attributes;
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
     * @return The value of the {@code primaryHeader} attribute
     */
    @JsonProperty(value = "primaryHeader",
            required = true)
    @Override
    public String primaryHeader() {
        return primaryHeader;
    }

    /**
     * @return The value of the {@code secondaryHeader} attribute
     */
    @JsonProperty("secondaryHeader")
    @Override
    public String secondaryHeader() {
        return secondaryHeader;
    }

    /**
     * @return The value of the {@code nextArrowAriaLabel} attribute
     */
    @JsonProperty("nextArrowAriaLabel")
    @Override
    public String nextArrowAriaLabel() {
        return nextArrowAriaLabel;
    }

    /**
     * @return The value of the {@code previousArrowAriaLabel} attribute
     */
    @JsonProperty("previousArrowAriaLabel")
    @Override
    public String previousArrowAriaLabel() {
        return previousArrowAriaLabel;
    }

    /**
     * @return The value of the {@code items} attribute
     */
    @JsonProperty("items")
    @Override
    public java.util.List<VerticalItemElement> items() {
        return items;
    }

    /**
     * @return The value of the {@code seeMore} attribute
     */
    @JsonProperty("seeMore")
    @Override
    public SeeMoreItemElement seeMore() {
        return seeMore;
    }

    /**
     * @return The value of the {@code additionalActionButtons} attribute
     */
    @JsonProperty("additionalActionButtons")
    @Override
    public java.util.List<ButtonElement> additionalActionButtons() {
        return additionalActionButtons;
    }

    /**
     * @return The value of the {@code widgetId} attribute
     */
    @JsonProperty("widgetId")
    @Override
    public String widgetId() {
        ImmutableVisualShovelerElement.InitShim shim = this.initShim;
        return shim != null ? shim.widgetId() : this.widgetId;
    }

    /**
     * @return The value of the {@code onViewed} attribute
     */
    @JsonProperty("onViewed")
    @Override
    public java.util.List<Method> onViewed() {
        ImmutableVisualShovelerElement.InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    /**
     * @return The value of the {@code isCompact} attribute
     */
    @JsonProperty("isCompact")
    @Override
    public boolean isCompact() {
        ImmutableVisualShovelerElement.InitShim shim = this.initShim;
        return shim != null ? shim.isCompact() : this.isCompact;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link
     * VisualShovelerElement#accessibilityLabel() accessibilityLabel} attribute.  An
     * equals check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for accessibilityLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVisualShovelerElement withAccessibilityLabel(
            String value) {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        }
        return new ImmutableVisualShovelerElement(value, this.widgetId,
                this.onViewed, this.primaryHeader, this.secondaryHeader,
                this.nextArrowAriaLabel, this.previousArrowAriaLabel,
                this.items, this.seeMore, this.additionalActionButtons,
                this.isCompact);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link
     * VisualShovelerElement#primaryHeader() primaryHeader} attribute.  An
     * equals check is used to prevent
     * copying of the same value by returning {@code this}.
     *
     * @param value A new value for primaryHeader
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVisualShovelerElement withPrimaryHeader(
            String value) {
        String newValue = Objects.requireNonNull(value, "primaryHeader");
        if (this.primaryHeader.equals(newValue)) {
            return this;
        }
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, this.onViewed, newValue, this.secondaryHeader,
                this.nextArrowAriaLabel, this.previousArrowAriaLabel,
                this.items, this.seeMore, this.additionalActionButtons,
                this.isCompact);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link
     * VisualShovelerElement#secondaryHeader() secondaryHeader} attribute.  An
     * equals check is used to prevent
     * copying of the same value by returning {@code this}.
     *
     * @param value A new value for secondaryHeader
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVisualShovelerElement withSecondaryHeader(
            String value) {
        if (Objects.equals(this.secondaryHeader, value)) {
            return this;
        }
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, this.onViewed, this.primaryHeader, value,
                this.nextArrowAriaLabel, this.previousArrowAriaLabel,
                this.items, this.seeMore, this.additionalActionButtons,
                this.isCompact);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link
     * VisualShovelerElement#nextArrowAriaLabel() nextArrowAriaLabel}
     * attribute.  An equals check is used
     * to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for nextArrowAriaLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVisualShovelerElement withNextArrowAriaLabel(
            String value) {
        if (Objects.equals(this.nextArrowAriaLabel, value)) {
            return this;
        }
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, this.onViewed, this.primaryHeader,
                this.secondaryHeader, value, this.previousArrowAriaLabel,
                this.items, this.seeMore, this.additionalActionButtons,
                this.isCompact);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link
     * VisualShovelerElement#previousArrowAriaLabel()
     * previousArrowAriaLabel} attribute.  An equals
     * check is used to prevent copying of the same value by
     * returning {@code this}.
     *
     * @param value A new value for previousArrowAriaLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVisualShovelerElement withPreviousArrowAriaLabel(
            String value) {
        if (Objects.equals(this.previousArrowAriaLabel, value)) {
            return this;
        }
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, this.onViewed, this.primaryHeader,
                this.secondaryHeader, this.nextArrowAriaLabel, value,
                this.items, this.seeMore, this.additionalActionButtons,
                this.isCompact);
    }

    /**
     * Copy the current immutable object with elements that replace the
     * content of {@link VisualShovelerElement#items() items}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVisualShovelerElement withItems(
            VerticalItemElement...elements) {
        java.util.List<VerticalItemElement> newValue =
                createUnmodifiableList(false,
                        createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, this.onViewed, this.primaryHeader,
                this.secondaryHeader, this.nextArrowAriaLabel,
                this.previousArrowAriaLabel, newValue, this.seeMore,
                this.additionalActionButtons, this.isCompact);
    }

    /**
     * Copy the current immutable object with elements that replace the
     * content of {@link VisualShovelerElement#items() items}.
     * A shallow reference equality check is used to prevent copying
     * of the same value by returning {@code this}.
     *
     * @param elements An iterable of items elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVisualShovelerElement withItems(
            Iterable<? extends VerticalItemElement> elements) {
        if (this.items == elements) {
            return this;
        }
        java.util.List<VerticalItemElement> newValue = createUnmodifiableList(
                false, createSafeList(elements, true, false));
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, this.onViewed, this.primaryHeader,
                this.secondaryHeader, this.nextArrowAriaLabel,
                this.previousArrowAriaLabel, newValue, this.seeMore,
                this.additionalActionButtons, this.isCompact);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link
     * VisualShovelerElement#seeMore() seeMore} attribute.  A shallow
     * reference equality check is used to prevent copying
     * of the same value by returning {@code this}.
     *
     * @param value A new value for seeMore
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVisualShovelerElement withSeeMore(
            SeeMoreItemElement value) {
        if (this.seeMore == value) {
            return this;
        }
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, this.onViewed, this.primaryHeader,
                this.secondaryHeader, this.nextArrowAriaLabel,
                this.previousArrowAriaLabel, this.items, value,
                this.additionalActionButtons, this.isCompact);
    }

    /**
     * Copy the current immutable object with elements that replace the
     * content of {@link VisualShovelerElement#additionalActionButtons()
     * additionalActionButtons}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVisualShovelerElement withAdditionalActionButtons(
            ButtonElement...elements) {
        if (elements == null) {
            if (this.additionalActionButtons == null) {
                return this;
            }
            return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                    this.widgetId, this.onViewed, this.primaryHeader,
                    this.secondaryHeader, this.nextArrowAriaLabel,
                    this.previousArrowAriaLabel, this.items, this.seeMore, null,
                    this.isCompact);
        }
        java.util.List<ButtonElement> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, this.onViewed, this.primaryHeader,
                this.secondaryHeader, this.nextArrowAriaLabel,
                this.previousArrowAriaLabel, this.items, this.seeMore,
                newValue, this.isCompact);
    }

    /**
     * Copy the current immutable object with elements that replace the
     * content of {@link VisualShovelerElement#additionalActionButtons()
     * additionalActionButtons}.
     * A shallow reference equality check is used to prevent copying
     * of the same value by returning {@code this}.
     *
     * @param elements An iterable of additionalActionButtons elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVisualShovelerElement withAdditionalActionButtons(
            Iterable<? extends ButtonElement> elements) {
        if (this.additionalActionButtons == elements) {
            return this;
        }
        java.util.List<ButtonElement> newValue =
                elements == null ? null : createUnmodifiableList(false,
                        createSafeList(elements, true, false));
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, this.onViewed, this.primaryHeader,
                this.secondaryHeader, this.nextArrowAriaLabel,
                this.previousArrowAriaLabel, this.items, this.seeMore, newValue,
                this.isCompact);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link
     * VisualShovelerElement#widgetId() widgetId} attribute.  An
     * equals check is used to prevent copying
     * of the same value by returning {@code this}.
     *
     * @param value A new value for widgetId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVisualShovelerElement withWidgetId(String value) {
        String newValue = Objects.requireNonNull(value, "widgetId");
        if (this.widgetId.equals(newValue)) {
            return this;
        }
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                newValue, this.onViewed, this.primaryHeader,
                this.secondaryHeader, this.nextArrowAriaLabel,
                this.previousArrowAriaLabel, this.items, this.seeMore,
                this.additionalActionButtons, this.isCompact);
    }

    /**
     * Copy the current immutable object by replacing the {@link
     * VisualShovelerElement#onViewed() onViewed} attribute with the
     * specified elements.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVisualShovelerElement withOnViewed(
            Method...elements) {
        java.util.List<Method> newValue = createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, newValue, this.primaryHeader,
                this.secondaryHeader, this.nextArrowAriaLabel,
                this.previousArrowAriaLabel, this.items, this.seeMore,
                this.additionalActionButtons, this.isCompact);
    }

    /**
     * Copy the current immutable object by replacing the {@link
     * VisualShovelerElement#onViewed() onViewed} attribute with a value.
     * A shallow reference equality check is used to prevent copying
     * of the same value by returning {@code this}.
     *
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVisualShovelerElement withOnViewed(
            Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        }
        java.util.List<Method> newValue = createUnmodifiableList(false,
                createSafeList(elements, true, false));
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, newValue, this.primaryHeader,
                this.secondaryHeader, this.nextArrowAriaLabel,
                this.previousArrowAriaLabel, this.items, this.seeMore,
                this.additionalActionButtons, this.isCompact);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link
     * VisualShovelerElement#isCompact() isCompact} attribute.  A
     * value equality check is used to prevent
     * copying of the same value by returning {@code this}.
     *
     * @param value A new value for isCompact
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVisualShovelerElement withIsCompact(boolean value) {
        if (this.isCompact == value) {
            return this;
        }
        return new ImmutableVisualShovelerElement(this.accessibilityLabel,
                this.widgetId, this.onViewed, this.primaryHeader,
                this.secondaryHeader, this.nextArrowAriaLabel,
                this.previousArrowAriaLabel, this.items, this.seeMore,
                this.additionalActionButtons, value);
    }

    /**
     * This instance is equal to all instances of {@code
     * ImmutableVisualShovelerElement} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another}
     * instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableVisualShovelerElement &&
                equalsByValue(
                        (ImmutableVisualShovelerElement) another);
    }

    private boolean equalsByValue(
            ImmutableVisualShovelerElement another) {
        return Objects.equals(this.accessibilityLabel,
                another.accessibilityLabel) && this.widgetId.equals(
                another.widgetId) && this.onViewed.equals(another.onViewed) &&
                this.primaryHeader.equals(another.primaryHeader) &&
                Objects.equals(this.secondaryHeader, another.secondaryHeader) &&
                Objects.equals(this.nextArrowAriaLabel,
                        another.nextArrowAriaLabel) &&
                Objects.equals(this.previousArrowAriaLabel,
                        another.previousArrowAriaLabel) &&
                this.items.equals(another.items) &&
                Objects.equals(this.seeMore, another.seeMore) &&
                Objects.equals(this.additionalActionButtons,
                        another.additionalActionButtons) &&
                this.isCompact == another.isCompact;
    }

    /**
     * @return A hash code computed from all attributes
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.widgetId.hashCode();
        h += (h << 5) + this.onViewed.hashCode();
        h += (h << 5) + this.primaryHeader.hashCode();
        h += (h << 5) + Objects.hashCode(this.secondaryHeader);
        h += (h << 5) + Objects.hashCode(this.nextArrowAriaLabel);
        h += (h << 5) + Objects.hashCode(this.previousArrowAriaLabel);
        h += (h << 5) + this.items.hashCode();
        h += (h << 5) + Objects.hashCode(this.seeMore);
        h += (h << 5) + Objects.hashCode(this.additionalActionButtons);
        h += (h << 5) + Boolean.hashCode(this.isCompact);
        return h;
    }

    /**
     * Prints the immutable value {@code VisualShovelerElement} with
     * attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "VisualShovelerElement{accessibilityLabel=" + this.accessibilityLabel
                + ", widgetId=" + this.widgetId
                + ", onViewed=" + this.onViewed
                + ", primaryHeader=" + this.primaryHeader
                + ", secondaryHeader=" + this.secondaryHeader
                + ", nextArrowAriaLabel=" + this.nextArrowAriaLabel
                + ", previousArrowAriaLabel=" + this.previousArrowAriaLabel
                + ", items=" + this.items
                + ", seeMore=" + this.seeMore
                + ", additionalActionButtons=" + this.additionalActionButtons
                + ", isCompact=" + this.isCompact + "}";
    }

    /**
     * Holder used by Jackson to read the JSON form; its values are copied
     * into a builder by {@link #fromJson(Json)}.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "VisualShovelerElement",
            generator = "Immutables")
    public static final class Json extends VisualShovelerElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        boolean _isCompact;
        @JsonIgnore
        String _nextArrowAriaLabel;
        @JsonIgnore
        String _previousArrowAriaLabel;
        @JsonIgnore
        String _primaryHeader;
        @JsonIgnore
        String _secondaryHeader;
        @JsonIgnore
        SeeMoreItemElement _seeMore;
        @JsonIgnore
        String _widgetId;
        @JsonIgnore
        boolean isCompactIsSet;
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        List<VerticalItemElement> _items = Collections.emptyList();
        @JsonIgnore
        List<ButtonElement> _additionalActionButtons = null;

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("additionalActionButtons")
        public void setAdditionalActionButtons(List<ButtonElement> additionalActionButtons) {
            this._additionalActionButtons = additionalActionButtons;
        }

        @JsonProperty("isCompact")
        public void setIsCompact(boolean isCompact) {
            this._isCompact = isCompact;
            this.isCompactIsSet = true;
        }

        @JsonProperty("items")
        public void setItems(List<VerticalItemElement> items) {
            this._items = items;
        }

        @JsonProperty("nextArrowAriaLabel")
        public void setNextArrowAriaLabel(String nextArrowAriaLabel) {
            this._nextArrowAriaLabel = nextArrowAriaLabel;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @JsonProperty("previousArrowAriaLabel")
        public void setPreviousArrowAriaLabel(String previousArrowAriaLabel) {
            this._previousArrowAriaLabel = previousArrowAriaLabel;
        }

        @JsonProperty(value = "primaryHeader",
                required = true)
        public void setPrimaryHeader(String primaryHeader) {
            this._primaryHeader = primaryHeader;
        }

        @JsonProperty("secondaryHeader")
        public void setSecondaryHeader(String secondaryHeader) {
            this._secondaryHeader = secondaryHeader;
        }

        @JsonProperty("seeMore")
        public void setSeeMore(SeeMoreItemElement seeMore) {
            this._seeMore = seeMore;
        }

        @JsonProperty("widgetId")
        public void setWidgetId(String widgetId) {
            this._widgetId = widgetId;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public java.util.List<ButtonElement> additionalActionButtons() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isCompact() {
            throw new UnsupportedOperationException();
        }

        @Override
        public java.util.List<VerticalItemElement> items() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String nextArrowAriaLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public java.util.List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String previousArrowAriaLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String primaryHeader() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryHeader() {
            throw new UnsupportedOperationException();
        }

        @Override
        public SeeMoreItemElement seeMore() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String widgetId() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Creates an instance from the values Jackson read into a {@link Json}
     * holder.
     *
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableVisualShovelerElement fromJson(Json json) {
        ImmutableVisualShovelerElement.Builder builder =
                ImmutableVisualShovelerElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._widgetId != null) {
            builder.widgetId(json._widgetId);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json._primaryHeader != null) {
            builder.primaryHeader(json._primaryHeader);
        }
        if (json._secondaryHeader != null) {
            builder.secondaryHeader(json._secondaryHeader);
        }
        if (json._nextArrowAriaLabel != null) {
            builder.nextArrowAriaLabel(json._nextArrowAriaLabel);
        }
        if (json._previousArrowAriaLabel != null) {
            builder.previousArrowAriaLabel(json._previousArrowAriaLabel);
        }
        if (json._items != null) {
            builder.addAllItems(json._items);
        }
        if (json._seeMore != null) {
            builder.seeMore(json._seeMore);
        }
        if (json._additionalActionButtons != null) {
            builder.addAllAdditionalActionButtons(json._additionalActionButtons);
        }
        if (json.isCompactIsSet) {
            builder.isCompact(json._isCompact);
        }
        return builder.build();
    }

    private static <T> java.util.List<T> createSafeList(Iterable<? extends T> iterable,
            boolean checkNulls,
            boolean skipNulls) {
        java.util.ArrayList<T> list;
        if (iterable instanceof java.util.Collection<?>) {
            int size = ((java.util.Collection<?>) iterable).size();
            if (size == 0) {
                return java.util.Collections.emptyList();
            }
            list = new java.util.ArrayList<>(size);
        }
        else {
            list = new java.util.ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) {
                continue;
            }
            if (checkNulls) {
                Objects.requireNonNull(element, "element");
            }
            list.add(element);
        }
        return list;
    }

    private static <T> java.util.List<T> createUnmodifiableList(boolean clone,
            java.util.List<T> list) {
        switch (list.size()) {
            case 0:
                return java.util.Collections.emptyList();
            case 1:
                return java.util.Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return java.util.Collections.unmodifiableList(
                            new java.util.ArrayList<>(list));
                }
                else {
                    if (list instanceof java.util.ArrayList<?>) {
                        ((java.util.ArrayList<?>) list).trimToSize();
                    }
                    return java.util.Collections.unmodifiableList(list);
                }
        }
    }

    public static ImmutableVisualShovelerElement copyOf(VisualShovelerElement instance) {
        if (instance instanceof ImmutableVisualShovelerElement) {
            return (ImmutableVisualShovelerElement) instance;
        }
        return ImmutableVisualShovelerElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableVisualShovelerElement
     * ImmutableVisualShovelerElement}.
     *
     * @return A new ImmutableVisualShovelerElement builder
     */
    public static ImmutableVisualShovelerElement.Builder builder() {
        return new ImmutableVisualShovelerElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableVisualShovelerElement
     * ImmutableVisualShovelerElement}. Initialize attributes and then
     * invoke the {@link #build()} method to create an immutable instance.
     * <p><em> Builder is not thread-safe and generally should not be stored in
     * a field or
     * collection, but instead used
     * immediately to create instances.</em>
     */
    @Generated(from = "VisualShovelerElement",
            generator = "Immutables")
    public static final class Builder {

        private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private static final long OPT_BIT_IS_COMPACT = 0x2L;
        private long initBits = 0x1L;

        private long optBits;

        private String accessibilityLabel;
        private String primaryHeader;
        private String secondaryHeader;
        private String nextArrowAriaLabel;
        private String previousArrowAriaLabel;
        private java.util.List<Method> onViewed = new ArrayList<Method>();
        private java.util.List<VerticalItemElement> items = new ArrayList<VerticalItemElement>();
        private SeeMoreItemElement seeMore;
        private java.util.List<ButtonElement> additionalActionButtons = null;
        private String widgetId;
        private boolean isCompact;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code
         * Element} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code
         * WidgetElement} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code
         * ShovelerElement} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ShovelerElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code
         * VisualShovelerElement} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(VisualShovelerElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long _inits = 0;
            if (object instanceof ShovelerElement) {
                ShovelerElement _instance = (ShovelerElement) object;
                widgetId(_instance.widgetId());
                String secondaryHeaderValue = _instance.secondaryHeader();
                if (secondaryHeaderValue != null) {
                    secondaryHeader(secondaryHeaderValue);
                }
                addAllOnViewed(_instance.onViewed());
                String previousArrowAriaLabelValue =
                        _instance.previousArrowAriaLabel();
                if (previousArrowAriaLabelValue != null) {
                    previousArrowAriaLabel(previousArrowAriaLabelValue);
                }
                String accessibilityLabelValue =
                        _instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                String nextArrowAriaLabelValue =
                        _instance.nextArrowAriaLabel();
                if (nextArrowAriaLabelValue != null) {
                    nextArrowAriaLabel(nextArrowAriaLabelValue);
                }
                primaryHeader(_instance.primaryHeader());
                _inits = 0x7fL;
            }
            if (object instanceof Element) {
                Element _instance = (Element) object;
                if ((_inits & 0x20L) == 0) {
                    String accessibilityLabelValue =
                            _instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    _inits |= 0x20L;
                }
            }
            if (object instanceof VisualShovelerElement) {
                VisualShovelerElement _instance =
                        (VisualShovelerElement) object;
                isCompact(_instance.isCompact());
                SeeMoreItemElement seeMoreValue = _instance.seeMore();
                if (seeMoreValue != null) {
                    seeMore(seeMoreValue);
                }
                if ((_inits & 0x1L) == 0) {
                    widgetId(_instance.widgetId());
                    _inits |= 0x1L;
                }
                java.util.List<ButtonElement> additionalActionButtonsValue =
                        _instance.additionalActionButtons();
                if (additionalActionButtonsValue != null) {
                    addAllAdditionalActionButtons(additionalActionButtonsValue);
                }
                if ((_inits & 0x8L) == 0) {
                    String secondaryHeaderValue =
                            _instance.secondaryHeader();
                    if (secondaryHeaderValue != null) {
                        secondaryHeader(secondaryHeaderValue);
                    }
                    _inits |= 0x8L;
                }
                if ((_inits & 0x2L) == 0) {
                    addAllOnViewed(_instance.onViewed());
                    _inits |= 0x2L;
                }
                if ((_inits & 0x10L) == 0) {
                    String previousArrowAriaLabelValue =
                            _instance.previousArrowAriaLabel();
                    if (previousArrowAriaLabelValue != null) {
                        previousArrowAriaLabel(previousArrowAriaLabelValue);
                    }
                    _inits |= 0x10L;
                }
                if ((_inits & 0x20L) == 0) {
                    String accessibilityLabelValue =
                            _instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    _inits |= 0x20L;
                }
                if ((_inits & 0x40L) == 0) {
                    String nextArrowAriaLabelValue =
                            _instance.nextArrowAriaLabel();
                    if (nextArrowAriaLabelValue != null) {
                        nextArrowAriaLabel(nextArrowAriaLabelValue);
                    }
                    _inits |= 0x40L;
                }
                addAllItems(_instance.items());
                if ((_inits & 0x4L) == 0) {
                    primaryHeader(_instance.primaryHeader());
                    _inits |= 0x4L;
                }
            }
            if (object instanceof WidgetElement) {
                WidgetElement _instance = (WidgetElement) object;
                if ((_inits & 0x20L) == 0) {
                    String accessibilityLabelValue =
                            _instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    _inits |= 0x20L;
                }
                if ((_inits & 0x1L) == 0) {
                    widgetId(_instance.widgetId());
                    _inits |= 0x1L;
                }
                if ((_inits & 0x2L) == 0) {
                    addAllOnViewed(_instance.onViewed());
                }
            }
        }

        /**
         * Initializes the value for the {@link
         * VisualShovelerElement#accessibilityLabel()
         * accessibilityLabel} attribute.
         *
         * @param accessibilityLabel The value for accessibilityLabel (can be
         * {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link
         * VisualShovelerElement#primaryHeader() primaryHeader} attribute.
         *
         * @param primaryHeader The value for primaryHeader
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "primaryHeader",
                required = true)
        public final Builder primaryHeader(String primaryHeader) {
            this.primaryHeader = Objects.requireNonNull(primaryHeader,
                    "primaryHeader");
            this.initBits &= ~INIT_BIT_PRIMARY_HEADER;
            return this;
        }

        /**
         * Initializes the value for the {@link
         * VisualShovelerElement#secondaryHeader() secondaryHeader}
         * attribute.
         *
         * @param secondaryHeader The value for secondaryHeader (can be {@code
         * null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryHeader")
        public final Builder secondaryHeader(String secondaryHeader) {
            this.secondaryHeader = secondaryHeader;
            return this;
        }

        /**
         * Initializes the value for the {@link
         * VisualShovelerElement#nextArrowAriaLabel()
         * nextArrowAriaLabel} attribute.
         *
         * @param nextArrowAriaLabel The value for nextArrowAriaLabel (can be
         * {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("nextArrowAriaLabel")
        public final Builder nextArrowAriaLabel(String nextArrowAriaLabel) {
            this.nextArrowAriaLabel = nextArrowAriaLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link
         * VisualShovelerElement#previousArrowAriaLabel()
         * previousArrowAriaLabel} attribute.
         *
         * @param previousArrowAriaLabel The value for previousArrowAriaLabel
         * (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("previousArrowAriaLabel")
        public final Builder previousArrowAriaLabel(String previousArrowAriaLabel) {
            this.previousArrowAriaLabel = previousArrowAriaLabel;
            return this;
        }

        /**
         * Sets or replaces all values for {@link
         * VisualShovelerElement#onViewed() onViewed}.
         *
         * @param onViewed The elements for onViewed
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> onViewed) {
            this.onViewed.clear();
            return addAllOnViewed(onViewed);
        }

        /**
         * Adds one element to {@link VisualShovelerElement#onViewed()
         * onViewed} list.
         *
         * @param element An onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element,
                    "onViewed element"));
            this.optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds one or more elements for {@link
         * VisualShovelerElement#onViewed() onViewed} list.
         *
         * @param elements One or more onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method...elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element,
                        "onViewed element"));
            }
            this.optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements for {@link VisualShovelerElement#onViewed()
         * onViewed} list.
         *
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element,
                        "onViewed element"));
            }
            this.optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Sets or replaces all values for {@link
         * VisualShovelerElement#items() items}.
         *
         * @param items The elements for items
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("items")
        public final Builder items(Iterable<? extends VerticalItemElement> items) {
            this.items.clear();
            return addAllItems(items);
        }

        /**
         * Adds one element to {@link VisualShovelerElement#items() items}
         * list.
         *
         * @param element An items element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(VerticalItemElement element) {
            this.items.add(Objects.requireNonNull(element, "items element"));
            return this;
        }

        /**
         * Adds one or more elements for {@link
         * VisualShovelerElement#items() items} list.
         *
         * @param elements One or more items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(VerticalItemElement...elements) {
            for (VerticalItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }

        /**
         * Adds elements for {@link VisualShovelerElement#items() items}
         * list.
         *
         * @param elements An iterable of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllItems(Iterable<? extends VerticalItemElement> elements) {
            for (VerticalItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link
         * VisualShovelerElement#seeMore() seeMore} attribute.
         *
         * @param seeMore The value for seeMore (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("seeMore")
        public final Builder seeMore(SeeMoreItemElement seeMore) {
            this.seeMore = seeMore;
            return this;
        }

        /**
         * Sets or replaces all values for {@link
         * VisualShovelerElement#additionalActionButtons()
         * additionalActionButtons}.
         *
         * @param additionalActionButtons The elements for additionalActionButtons
         * (may be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("additionalActionButtons")
        public final Builder additionalActionButtons(Iterable<? extends ButtonElement> additionalActionButtons) {
            if (additionalActionButtons == null) {
                this.additionalActionButtons = null;
                return this;
            }
            this.additionalActionButtons = new ArrayList<ButtonElement>();
            return addAllAdditionalActionButtons(additionalActionButtons);
        }

        /**
         * Adds one element to {@link
         * VisualShovelerElement#additionalActionButtons()
         * additionalActionButtons} list.
         *
         * @param element An additionalActionButtons element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAdditionalActionButtons(ButtonElement element) {
            if (this.additionalActionButtons == null) {
                this.additionalActionButtons = new ArrayList<ButtonElement>();
            }
            this.additionalActionButtons.add(Objects.requireNonNull(element,
                    "additionalActionButtons element"));
            return this;
        }

        /**
         * Adds one or more elements for {@link
         * VisualShovelerElement#additionalActionButtons()
         * additionalActionButtons} list.
         *
         * @param elements One or more additionalActionButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAdditionalActionButtons(ButtonElement...elements) {
            if (this.additionalActionButtons == null) {
                this.additionalActionButtons = new ArrayList<ButtonElement>();
            }
            for (ButtonElement element : elements) {
                this.additionalActionButtons.add(Objects.requireNonNull(element,
                        "additionalActionButtons element"));
            }
            return this;
        }

        /**
         * Adds elements for {@link
         * VisualShovelerElement#additionalActionButtons()
         * additionalActionButtons} list.
         *
         * @param elements An iterable of additionalActionButtons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllAdditionalActionButtons(Iterable<? extends ButtonElement> elements) {
            Objects.requireNonNull(elements, "additionalActionButtons element");
            if (this.additionalActionButtons == null) {
                this.additionalActionButtons = new ArrayList<ButtonElement>();
            }
            for (ButtonElement element : elements) {
                this.additionalActionButtons.add(Objects.requireNonNull(element,
                        "additionalActionButtons element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link
         * VisualShovelerElement#widgetId() widgetId} attribute.
         *
         * @param widgetId The value for widgetId
         * @return {@code this} builder for use in a chained invocation
         * @see VisualShovelerElement#widgetId()
         */
        @JsonProperty("widgetId")
        public final Builder widgetId(String widgetId) {
            this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
            return this;
        }

        /**
         * Initializes the value for the {@link
         * VisualShovelerElement#isCompact() isCompact} attribute.
         *
         * @param isCompact The value for isCompact
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isCompact")
        public final Builder isCompact(boolean isCompact) {
            this.isCompact = isCompact;
            this.optBits |= OPT_BIT_IS_COMPACT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableVisualShovelerElement
         * ImmutableVisualShovelerElement}.
         *
         * @return An immutable instance of VisualShovelerElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableVisualShovelerElement build() {
            if (this.initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableVisualShovelerElement(this);
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean isCompactIsSet() {
            return (optBits & OPT_BIT_IS_COMPACT) != 0;
        }

        private String formatRequiredAttributesMessage() {
            java.util.List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) {
                attributes.add("primaryHeader");
            }
            return "Cannot build VisualShovelerElement, some of required attributes are not set " + attributes;
        }
    }
}
