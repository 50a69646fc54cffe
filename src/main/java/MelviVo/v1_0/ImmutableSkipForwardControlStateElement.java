package MelviVo.v1_0;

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

@Generated(
        from = "SkipForwardControlStateElement",
        generator = "Immutables")
public final class ImmutableSkipForwardControlStateElement
    extends SkipForwardControlStateElement
{

    private ImmutableSkipForwardControlStateElement(
            final String accessibilityLabel,
            final String description,
            final String altText,
            final int duration,
            final Boolean isDisabled,
            final List<Method> onEnabledSkipForwardControlElementSelected,
            final List<Method> onDisabledSkipForwardControlElementSelected)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.description = description;
        this.altText = altText;
        this.duration = duration;
        this.isDisabled = isDisabled;
        this.onEnabledSkipForwardControlElementSelected = onEnabledSkipForwardControlElementSelected;
        this.onDisabledSkipForwardControlElementSelected = onDisabledSkipForwardControlElementSelected;
        this.initShim = null;
    }

    private ImmutableSkipForwardControlStateElement(final Builder builder)
    {
        this.description = builder.description;
        this.altText = builder.altText;
        this.duration = builder.duration;
        this.accessibilityLabel = builder.accessibilityLabel;
        if (builder.isDisabled != null) {
            this.initShim.isDisabled(builder.isDisabled);
        }
        if (builder.onEnabledSkipForwardControlElementSelectedIsSet()) {
            this.initShim.onEnabledSkipForwardControlElementSelected(createUnmodifiableList(true, builder.onEnabledSkipForwardControlElementSelected));
        }
        if (builder.onDisabledSkipForwardControlElementSelectedIsSet()) {
            this.initShim.onDisabledSkipForwardControlElementSelected(createUnmodifiableList(true, builder.onDisabledSkipForwardControlElementSelected));
        }
        this.isDisabled = this.initShim.isDisabled();
        this.onEnabledSkipForwardControlElementSelected = this.initShim.onEnabledSkipForwardControlElementSelected();
        this.onDisabledSkipForwardControlElementSelected = this.initShim.onDisabledSkipForwardControlElementSelected();
        this.initShim = null;
    }

    private static final byte STAGE_UNINITIALIZED = 0;

    private static final byte STAGE_INITIALIZING = -1;

    private static final byte STAGE_INITIALIZED = 1;

    private transient volatile InitShim initShim = new InitShim();

    // Resolves default attribute values during construction and detects initializer cycles.
    @Generated(
            from = "SkipForwardControlStateElement",
            generator = "Immutables")
    public final class InitShim
    {

        private InitShim()
        {
        }

        private byte isDisabledBuildStage = ImmutableSkipForwardControlStateElement.STAGE_UNINITIALIZED;

        private Boolean isDisabled;

        public Boolean isDisabled()
        {
            if (this.isDisabledBuildStage == ImmutableSkipForwardControlStateElement.STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.isDisabledBuildStage == ImmutableSkipForwardControlStateElement.STAGE_UNINITIALIZED) {
                this.isDisabledBuildStage = ImmutableSkipForwardControlStateElement.STAGE_INITIALIZING;
                this.isDisabled = Objects.requireNonNull(ImmutableSkipForwardControlStateElement.super.isDisabled(), "isDisabled");
                this.isDisabledBuildStage = ImmutableSkipForwardControlStateElement.STAGE_INITIALIZED;
            }
            return this.isDisabled;
        }

        public void isDisabled(final Boolean isDisabled)
        {
            this.isDisabled = isDisabled;
            this.isDisabledBuildStage = ImmutableSkipForwardControlStateElement.STAGE_INITIALIZED;
        }

        private byte onEnabledSkipForwardControlElementSelectedBuildStage = ImmutableSkipForwardControlStateElement.STAGE_UNINITIALIZED;

        private List<Method> onEnabledSkipForwardControlElementSelected;

        public List<Method> onEnabledSkipForwardControlElementSelected()
        {
            if (this.onEnabledSkipForwardControlElementSelectedBuildStage == ImmutableSkipForwardControlStateElement.STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.onEnabledSkipForwardControlElementSelectedBuildStage == ImmutableSkipForwardControlStateElement.STAGE_UNINITIALIZED) {
                this.onEnabledSkipForwardControlElementSelectedBuildStage = ImmutableSkipForwardControlStateElement.STAGE_INITIALIZING;
                this.onEnabledSkipForwardControlElementSelected = createUnmodifiableList(false, createSafeList(ImmutableSkipForwardControlStateElement.super.onEnabledSkipForwardControlElementSelected(), true, false));
                this.onEnabledSkipForwardControlElementSelectedBuildStage = ImmutableSkipForwardControlStateElement.STAGE_INITIALIZED;
            }
            return this.onEnabledSkipForwardControlElementSelected;
        }

        public void onEnabledSkipForwardControlElementSelected(final List<Method> onEnabledSkipForwardControlElementSelected)
        {
            this.onEnabledSkipForwardControlElementSelected = onEnabledSkipForwardControlElementSelected;
            this.onEnabledSkipForwardControlElementSelectedBuildStage = ImmutableSkipForwardControlStateElement.STAGE_INITIALIZED;
        }

        private byte onDisabledSkipForwardControlElementSelectedBuildStage = ImmutableSkipForwardControlStateElement.STAGE_UNINITIALIZED;

        private List<Method> onDisabledSkipForwardControlElementSelected;

        public List<Method> onDisabledSkipForwardControlElementSelected()
        {
            if (this.onDisabledSkipForwardControlElementSelectedBuildStage == ImmutableSkipForwardControlStateElement.STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (this.onDisabledSkipForwardControlElementSelectedBuildStage == ImmutableSkipForwardControlStateElement.STAGE_UNINITIALIZED) {
                this.onDisabledSkipForwardControlElementSelectedBuildStage = ImmutableSkipForwardControlStateElement.STAGE_INITIALIZING;
                this.onDisabledSkipForwardControlElementSelected = createUnmodifiableList(false, createSafeList(ImmutableSkipForwardControlStateElement.super.onDisabledSkipForwardControlElementSelected(), true, false));
                this.onDisabledSkipForwardControlElementSelectedBuildStage = ImmutableSkipForwardControlStateElement.STAGE_INITIALIZED;
            }
            return this.onDisabledSkipForwardControlElementSelected;
        }

        public void onDisabledSkipForwardControlElementSelected(final List<Method> onDisabledSkipForwardControlElementSelected)
        {
            this.onDisabledSkipForwardControlElementSelected = onDisabledSkipForwardControlElementSelected;
            this.onDisabledSkipForwardControlElementSelectedBuildStage = ImmutableSkipForwardControlStateElement.STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage()
        {
            final List<String> attributes = new ArrayList<>();
            if (this.isDisabledBuildStage == ImmutableSkipForwardControlStateElement.STAGE_INITIALIZING) {
                attributes.add("isDisabled");
            }
            if (this.onEnabledSkipForwardControlElementSelectedBuildStage == ImmutableSkipForwardControlStateElement.STAGE_INITIALIZING) {
                attributes.add("onEnabledSkipForwardControlElementSelected");
            }
            if (this.onDisabledSkipForwardControlElementSelectedBuildStage == ImmutableSkipForwardControlStateElement.STAGE_INITIALIZING) {
                attributes.add("onDisabledSkipForwardControlElementSelected");
            }
            return "Cannot build SkipForwardControlStateElement, attribute initializers form cycle " + attributes;
        }
    }

    private final String accessibilityLabel;

    private final String description;

    private final String altText;

    private final int duration;

    private final Boolean isDisabled;

    private final List<Method> onEnabledSkipForwardControlElementSelected;

    private final List<Method> onDisabledSkipForwardControlElementSelected;

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel()
    {
        return accessibilityLabel;
    }

    @Override
    @JsonProperty(required = true, value = "description")
    public String description()
    {
        return description;
    }

    @Override
    @JsonProperty(required = true, value = "altText")
    public String altText()
    {
        return altText;
    }

    @Override
    @JsonProperty(required = true, value = "duration")
    public int duration()
    {
        return duration;
    }

    @Override
    @JsonProperty("isDisabled")
    public Boolean isDisabled()
    {
        final InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.isDisabled()
            : this.isDisabled;
    }

    @Override
    @JsonProperty("onEnabledSkipForwardControlElementSelected")
    public List<Method> onEnabledSkipForwardControlElementSelected()
    {
        final InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.onEnabledSkipForwardControlElementSelected()
            : this.onEnabledSkipForwardControlElementSelected;
    }

    @Override
    @JsonProperty("onDisabledSkipForwardControlElementSelected")
    public List<Method> onDisabledSkipForwardControlElementSelected()
    {
        final InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.onDisabledSkipForwardControlElementSelected()
            : this.onDisabledSkipForwardControlElementSelected;
    }

    public final ImmutableSkipForwardControlStateElement withAccessibilityLabel(final String value)
    {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        }
        return new ImmutableSkipForwardControlStateElement(
                value,
                this.description,
                this.altText,
                this.duration,
                this.isDisabled,
                this.onEnabledSkipForwardControlElementSelected,
                this.onDisabledSkipForwardControlElementSelected);
    }

    public final ImmutableSkipForwardControlStateElement withDescription(final String value)
    {
        final String newValue = Objects.requireNonNull(value, "description");
        if (this.description.equals(newValue)) {
            return this;
        }
        return new ImmutableSkipForwardControlStateElement(
                this.accessibilityLabel,
                newValue,
                this.altText,
                this.duration,
                this.isDisabled,
                this.onEnabledSkipForwardControlElementSelected,
                this.onDisabledSkipForwardControlElementSelected);
    }

    public final ImmutableSkipForwardControlStateElement withAltText(final String value)
    {
        final String newValue = Objects.requireNonNull(value, "altText");
        if (this.altText.equals(newValue)) {
            return this;
        }
        return new ImmutableSkipForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                newValue,
                this.duration,
                this.isDisabled,
                this.onEnabledSkipForwardControlElementSelected,
                this.onDisabledSkipForwardControlElementSelected);
    }

    public final ImmutableSkipForwardControlStateElement withDuration(final int value)
    {
        if (this.duration == value) {
            return this;
        }
        final int newValue = value;
        return new ImmutableSkipForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                newValue,
                this.isDisabled,
                this.onEnabledSkipForwardControlElementSelected,
                this.onDisabledSkipForwardControlElementSelected);
    }

    public final ImmutableSkipForwardControlStateElement withIsDisabled(final Boolean value)
    {
        final Boolean newValue = Objects.requireNonNull(value, "isDisabled");
        if (this.isDisabled.equals(newValue)) {
            return this;
        }
        return new ImmutableSkipForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                this.duration,
                newValue,
                this.onEnabledSkipForwardControlElementSelected,
                this.onDisabledSkipForwardControlElementSelected);
    }

    public final ImmutableSkipForwardControlStateElement withOnEnabledSkipForwardControlElementSelected(final Iterable<? extends Method> elements)
    {
        if (this.onEnabledSkipForwardControlElementSelected == elements) {
            return this;
        }
        final List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSkipForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                this.duration,
                this.isDisabled,
                newValue,
                this.onDisabledSkipForwardControlElementSelected);
    }

    public final ImmutableSkipForwardControlStateElement withOnEnabledSkipForwardControlElementSelected(final Method... elements)
    {
        final List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSkipForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                this.duration,
                this.isDisabled,
                newValue,
                this.onDisabledSkipForwardControlElementSelected);
    }

    public final ImmutableSkipForwardControlStateElement withOnDisabledSkipForwardControlElementSelected(final Iterable<? extends Method> elements)
    {
        if (this.onDisabledSkipForwardControlElementSelected == elements) {
            return this;
        }
        final List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSkipForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                this.duration,
                this.isDisabled,
                this.onEnabledSkipForwardControlElementSelected,
                newValue);
    }

    public final ImmutableSkipForwardControlStateElement withOnDisabledSkipForwardControlElementSelected(final Method... elements)
    {
        final List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSkipForwardControlStateElement(
                this.accessibilityLabel,
                this.description,
                this.altText,
                this.duration,
                this.isDisabled,
                this.onEnabledSkipForwardControlElementSelected,
                newValue);
    }

    @Override
    public boolean equals(final Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSkipForwardControlStateElement
            && equalsByValue((ImmutableSkipForwardControlStateElement) another);
    }

    private boolean equalsByValue(final ImmutableSkipForwardControlStateElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && description.equals(another.description)
            && altText.equals(another.altText)
            && duration == another.duration
            && isDisabled.equals(another.isDisabled)
            && onEnabledSkipForwardControlElementSelected.equals(another.onEnabledSkipForwardControlElementSelected)
            && onDisabledSkipForwardControlElementSelected.equals(another.onDisabledSkipForwardControlElementSelected);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + description.hashCode();
        h += (h << 5) + altText.hashCode();
        h += (h << 5) + duration;
        h += (h << 5) + isDisabled.hashCode();
        h += (h << 5) + onEnabledSkipForwardControlElementSelected.hashCode();
        h += (h << 5) + onDisabledSkipForwardControlElementSelected.hashCode();
        return h;
    }

    @Override
    public String toString() {
        final String _accessibilityLabel = accessibilityLabel;
        final String _description = description;
        final String _altText = altText;
        final int _duration = duration;
        final Boolean _isDisabled = isDisabled;
        final String _onEnabledSkipForwardControlElementSelected = String.valueOf(onEnabledSkipForwardControlElementSelected);
        final String _onDisabledSkipForwardControlElementSelected = String.valueOf(onDisabledSkipForwardControlElementSelected);
        return "SkipForwardControlStateElement{"
            + "accessibilityLabel=" + _accessibilityLabel
            + ", description=" + _description
            + ", altText=" + _altText
            + ", duration=" + _duration
            + ", isDisabled=" + _isDisabled
            + ", onEnabledSkipForwardControlElementSelected=" + _onEnabledSkipForwardControlElementSelected
            + ", onDisabledSkipForwardControlElementSelected=" + _onDisabledSkipForwardControlElementSelected
            + "}";
    }

    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(
            from = "SkipForwardControlStateElement",
            generator = "Immutables")
    public static final class Json
        extends SkipForwardControlStateElement
    {

        @JsonIgnore
        String _accessibilityLabel;

        @JsonIgnore
        String _description;

        @JsonIgnore
        String _altText;

        @JsonIgnore
        int _duration;

        @JsonIgnore
        boolean durationIsSet;

        @JsonIgnore
        Boolean _isDisabled;

        @JsonIgnore
        List<Method> _onEnabledSkipForwardControlElementSelected = Collections.emptyList();

        @JsonIgnore
        boolean onEnabledSkipForwardControlElementSelectedIsSet;

        @JsonIgnore
        List<Method> _onDisabledSkipForwardControlElementSelected = Collections.emptyList();

        @JsonIgnore
        boolean onDisabledSkipForwardControlElementSelectedIsSet;

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(final String accessibilityLabel)
        {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = true, value = "description")
        public void setDescription(final String description)
        {
            this._description = description;
        }

        @JsonProperty(required = true, value = "altText")
        public void setAltText(final String altText)
        {
            this._altText = altText;
        }

        @JsonProperty(required = true, value = "duration")
        public void setDuration(final int duration)
        {
            this._duration = duration;
            this.durationIsSet = true;
        }

        @JsonProperty("isDisabled")
        public void setIsDisabled(final Boolean isDisabled)
        {
            this._isDisabled = isDisabled;
        }

        @JsonProperty("onEnabledSkipForwardControlElementSelected")
        public void setOnEnabledSkipForwardControlElementSelected(final List<Method> onEnabledSkipForwardControlElementSelected)
        {
            this._onEnabledSkipForwardControlElementSelected = onEnabledSkipForwardControlElementSelected;
            this.onEnabledSkipForwardControlElementSelectedIsSet = onEnabledSkipForwardControlElementSelected != null;
        }

        @JsonProperty("onDisabledSkipForwardControlElementSelected")
        public void setOnDisabledSkipForwardControlElementSelected(final List<Method> onDisabledSkipForwardControlElementSelected)
        {
            this._onDisabledSkipForwardControlElementSelected = onDisabledSkipForwardControlElementSelected;
            this.onDisabledSkipForwardControlElementSelectedIsSet = onDisabledSkipForwardControlElementSelected != null;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @Override
        public String description() { throw new UnsupportedOperationException(); }

        @Override
        public String altText() { throw new UnsupportedOperationException(); }

        @Override
        public int duration() { throw new UnsupportedOperationException(); }

        @Override
        public Boolean isDisabled() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onEnabledSkipForwardControlElementSelected() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onDisabledSkipForwardControlElementSelected() { throw new UnsupportedOperationException(); }
    }

    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableSkipForwardControlStateElement fromJson(final Json json)
    {
        final Builder builder = ImmutableSkipForwardControlStateElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._description != null) {
            builder.description(json._description);
        }
        if (json._altText != null) {
            builder.altText(json._altText);
        }
        if (json.durationIsSet) {
            builder.duration(json._duration);
        }
        if (json._isDisabled != null) {
            builder.isDisabled(json._isDisabled);
        }
        if (json.onEnabledSkipForwardControlElementSelectedIsSet) {
            builder.addAllOnEnabledSkipForwardControlElementSelected(json._onEnabledSkipForwardControlElementSelected);
        }
        if (json.onDisabledSkipForwardControlElementSelectedIsSet) {
            builder.addAllOnDisabledSkipForwardControlElementSelected(json._onDisabledSkipForwardControlElementSelected);
        }
        return builder.build();
    }

    public static ImmutableSkipForwardControlStateElement copyOf(final SkipForwardControlStateElement instance)
    {
        if (instance instanceof ImmutableSkipForwardControlStateElement) {
            return (ImmutableSkipForwardControlStateElement) instance;
        }
        return ImmutableSkipForwardControlStateElement.builder()
            .from(instance)
            .build();
    }

    public static Builder builder()
    {
        return new Builder();
    }

    @Generated(
            from = "SkipForwardControlStateElement",
            generator = "Immutables")
    public static final class Builder
    {

        private static final long INIT_BIT_DESCRIPTION = 0x1L;

        private static final long INIT_BIT_ALT_TEXT = 0x2L;

        private static final long INIT_BIT_DURATION = 0x4L;

        private static final long OPT_BIT_ON_ENABLED_SKIP_FORWARD_CONTROL_ELEMENT_SELECTED = 0x1L;

        private static final long OPT_BIT_ON_DISABLED_SKIP_FORWARD_CONTROL_ELEMENT_SELECTED = 0x2L;

        private long initBits = 0x7L;

        private long optBits;

        private String accessibilityLabel;

        private String description;

        private String altText;

        private int duration;

        private Boolean isDisabled;

        private List<Method> onEnabledSkipForwardControlElementSelected = new ArrayList<Method>();

        private List<Method> onDisabledSkipForwardControlElementSelected = new ArrayList<Method>();

        private Builder()
        {
        }

        public final Builder from(final Element instance)
        {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final Builder from(final SkipForwardControlStateElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(final Object object)
        {
            long flags = 0;
            if (object instanceof Element) {
                final String accessibilityLabelValue = ((Element)object).accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }
                flags |= 0x1L;
            }
            if (object instanceof SkipForwardControlStateElement) {
                final SkipForwardControlStateElement instance = (SkipForwardControlStateElement) object;
                this.duration(instance.duration());
                this.addAllOnEnabledSkipForwardControlElementSelected(instance.onEnabledSkipForwardControlElementSelected());
                this.altText(instance.altText());
                this.description(instance.description());
                this.isDisabled(instance.isDisabled());
                if ((flags & 0x1L) == 0) {
                    final String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }
                }
                this.addAllOnDisabledSkipForwardControlElementSelected(instance.onDisabledSkipForwardControlElementSelected());
            }
        }

        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(final String accessibilityLabel)
        {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty(required = true, value = "description")
        public final Builder description(final String description)
        {
            this.description = Objects.requireNonNull(description, "description");
            this.initBits &= ~INIT_BIT_DESCRIPTION;
            return this;
        }

        @JsonProperty(required = true, value = "altText")
        public final Builder altText(final String altText)
        {
            this.altText = Objects.requireNonNull(altText, "altText");
            this.initBits &= ~INIT_BIT_ALT_TEXT;
            return this;
        }

        @JsonProperty(required = true, value = "duration")
        public final Builder duration(final int duration)
        {
            this.duration = duration;
            this.initBits &= ~INIT_BIT_DURATION;
            return this;
        }

        @JsonProperty("isDisabled")
        public final Builder isDisabled(final Boolean isDisabled)
        {
            this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
            return this;
        }

        public final Builder addOnEnabledSkipForwardControlElementSelected(final Method element)
        {
            this.onEnabledSkipForwardControlElementSelected.add(Objects.requireNonNull(element, "onEnabledSkipForwardControlElementSelected element"));
            this.optBits |= OPT_BIT_ON_ENABLED_SKIP_FORWARD_CONTROL_ELEMENT_SELECTED;
            return this;
        }

        public final Builder addOnEnabledSkipForwardControlElementSelected(final Method... elements)
        {
            for (final Method element : elements) {
                this.onEnabledSkipForwardControlElementSelected.add(Objects.requireNonNull(element, "onEnabledSkipForwardControlElementSelected element"));
            }
            this.optBits |= OPT_BIT_ON_ENABLED_SKIP_FORWARD_CONTROL_ELEMENT_SELECTED;
            return this;
        }

        @JsonProperty("onEnabledSkipForwardControlElementSelected")
        public final Builder onEnabledSkipForwardControlElementSelected(final Iterable<? extends Method> elements)
        {
            this.onEnabledSkipForwardControlElementSelected.clear();
            return this.addAllOnEnabledSkipForwardControlElementSelected(elements);
        }

        public final Builder addAllOnEnabledSkipForwardControlElementSelected(final Iterable<? extends Method> elements)
        {
            for (final Method element : elements) {
                this.onEnabledSkipForwardControlElementSelected.add(Objects.requireNonNull(element, "onEnabledSkipForwardControlElementSelected element"));
            }
            this.optBits |= OPT_BIT_ON_ENABLED_SKIP_FORWARD_CONTROL_ELEMENT_SELECTED;
            return this;
        }

        public final Builder addOnDisabledSkipForwardControlElementSelected(final Method element)
        {
            this.onDisabledSkipForwardControlElementSelected.add(Objects.requireNonNull(element, "onDisabledSkipForwardControlElementSelected element"));
            this.optBits |= OPT_BIT_ON_DISABLED_SKIP_FORWARD_CONTROL_ELEMENT_SELECTED;
            return this;
        }

        public final Builder addOnDisabledSkipForwardControlElementSelected(final Method... elements)
        {
            for (final Method element : elements) {
                this.onDisabledSkipForwardControlElementSelected.add(Objects.requireNonNull(element, "onDisabledSkipForwardControlElementSelected element"));
            }
            this.optBits |= OPT_BIT_ON_DISABLED_SKIP_FORWARD_CONTROL_ELEMENT_SELECTED;
            return this;
        }

        @JsonProperty("onDisabledSkipForwardControlElementSelected")
        public final Builder onDisabledSkipForwardControlElementSelected(final Iterable<? extends Method> elements)
        {
            this.onDisabledSkipForwardControlElementSelected.clear();
            return this.addAllOnDisabledSkipForwardControlElementSelected(elements);
        }

        public final Builder addAllOnDisabledSkipForwardControlElementSelected(final Iterable<? extends Method> elements)
        {
            for (final Method element : elements) {
                this.onDisabledSkipForwardControlElementSelected.add(Objects.requireNonNull(element, "onDisabledSkipForwardControlElementSelected element"));
            }
            this.optBits |= OPT_BIT_ON_DISABLED_SKIP_FORWARD_CONTROL_ELEMENT_SELECTED;
            return this;
        }

        public ImmutableSkipForwardControlStateElement build()
        {
            if (this.initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSkipForwardControlStateElement(this);
        }

        private boolean onEnabledSkipForwardControlElementSelectedIsSet()
        {
            return (this.optBits & OPT_BIT_ON_ENABLED_SKIP_FORWARD_CONTROL_ELEMENT_SELECTED) != 0;
        }

        private boolean onDisabledSkipForwardControlElementSelectedIsSet()
        {
            return (this.optBits & OPT_BIT_ON_DISABLED_SKIP_FORWARD_CONTROL_ELEMENT_SELECTED) != 0;
        }

        private String formatRequiredAttributesMessage()
        {
            final List<String> attributes = new ArrayList<>();
            if ((this.initBits & INIT_BIT_DESCRIPTION) != 0) {
                attributes.add("description");
            }
            if ((this.initBits & INIT_BIT_ALT_TEXT) != 0) {
                attributes.add("altText");
            }
            if ((this.initBits & INIT_BIT_DURATION) != 0) {
                attributes.add("duration");
            }
            return "Cannot build SkipForwardControlStateElement, some of required attributes are not set " + attributes;
        }
    }

    private static <T> List<T> createSafeList(final Iterable<? extends T> iterable, final boolean checkNulls, final boolean skipNulls)
    {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            final int size = ((Collection<?>) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<T>(size);
        } else {
            list = new ArrayList<T>();
        }
        for (final T element : iterable) {
            if (!skipNulls || element != null) {
                if (checkNulls) {
                    list.add(Objects.requireNonNull(element, "element"));
                } else {
                    list.add(element);
                }
            }
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(final boolean clone, final List<T> list)
    {
        switch(list.size()) {
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            }
            if (list instanceof ArrayList<?>) {
                ((ArrayList<?>)list).trimToSize();
            }
            return Collections.unmodifiableList(list);
        }
    }
}
