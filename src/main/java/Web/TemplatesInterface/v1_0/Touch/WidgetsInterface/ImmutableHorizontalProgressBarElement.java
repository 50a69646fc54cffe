package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.PageInterface.v1_0.LinkElement;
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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "HorizontalProgressBarElement", generator = "Immutables")
public final class ImmutableHorizontalProgressBarElement
    extends HorizontalProgressBarElement {

    private final String accessibilityLabel;
    private final String uuid;
    private final List<Method> onViewed;
    private final ThemeElement theme;
    private final String label;
    private final String progress;
    private final String ariaLabel;
    private final boolean showProgress;
    private final LinkElement primaryLink;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Resolves defaulted attributes during construction and detects initializer cycles.
     */
    @Generated(from = "HorizontalProgressBarElement", generator = "Immutables")
    public final class InitShim {
        private byte uuidBuildStage = STAGE_UNINITIALIZED;
        private String uuid;

        private InitShim() {
        }

        public String uuid() {
            if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (uuidBuildStage == STAGE_UNINITIALIZED) {
                uuidBuildStage = STAGE_INITIALIZING;
                this.uuid = Objects.requireNonNull(ImmutableHorizontalProgressBarElement.super.uuid(), "uuid");
                uuidBuildStage = STAGE_INITIALIZED;
            }
            return this.uuid;
        }

        public void uuid(String uuid) {
            this.uuid = uuid;
            uuidBuildStage = STAGE_INITIALIZED;
        }
        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewed;

        public List<Method> onViewed() {
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableHorizontalProgressBarElement.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }
        private byte showProgressBuildStage = STAGE_UNINITIALIZED;
        private boolean showProgress;

        public boolean showProgress() {
            if (showProgressBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (showProgressBuildStage == STAGE_UNINITIALIZED) {
                showProgressBuildStage = STAGE_INITIALIZING;
                this.showProgress = ImmutableHorizontalProgressBarElement.super.showProgress();
                showProgressBuildStage = STAGE_INITIALIZED;
            }
            return this.showProgress;
        }

        public void showProgress(boolean showProgress) {
            this.showProgress = showProgress;
            showProgressBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            if (showProgressBuildStage == STAGE_INITIALIZING) attributes.add("showProgress");
            return "Cannot build HorizontalProgressBarElement, attribute initializers form cycle " + attributes;
        }
    }

    private ImmutableHorizontalProgressBarElement(ImmutableHorizontalProgressBarElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.theme = builder.theme;
        this.label = builder.label;
        this.progress = builder.progress;
        this.ariaLabel = builder.ariaLabel;
        this.primaryLink = builder.primaryLink;
        if (builder.uuid != null) {
            initShim.uuid(builder.uuid);
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.showProgressIsSet()) {
            initShim.showProgress(builder.showProgress);
        }
        this.uuid = initShim.uuid();
        this.onViewed = initShim.onViewed();
        this.showProgress = initShim.showProgress();
        this.initShim = null;
    }

    private ImmutableHorizontalProgressBarElement(
        String accessibilityLabel,
        String uuid,
        List<Method> onViewed,
        ThemeElement theme,
        String label,
        String progress,
        String ariaLabel,
        boolean showProgress,
        LinkElement primaryLink) {
        this.accessibilityLabel = accessibilityLabel;
        this.uuid = uuid;
        this.onViewed = onViewed;
        this.theme = theme;
        this.label = label;
        this.progress = progress;
        this.ariaLabel = ariaLabel;
        this.showProgress = showProgress;
        this.primaryLink = primaryLink;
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
     * @return The value of the {@code uuid} attribute
     */
    @JsonProperty("uuid")
    @Override
    public String uuid() {
        InitShim shim = initShim;
        return shim != null
            ? shim.uuid()
            : this.uuid;
    }

    /**
     * @return The value of the {@code onViewed} attribute
     */
    @JsonProperty("onViewed")
    @Override
    public List<Method> onViewed() {
        InitShim shim = initShim;
        return shim != null
            ? shim.onViewed()
            : this.onViewed;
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
     * @return The value of the {@code label} attribute
     */
    @JsonProperty("label")
    @Override
    public String label() {
        return label;
    }

    /**
     * @return The value of the {@code progress} attribute
     */
    @JsonProperty(required = true, value = "progress")
    @Override
    public String progress() {
        return progress;
    }

    /**
     * @return The value of the {@code ariaLabel} attribute
     */
    @JsonProperty("ariaLabel")
    @Override
    public String ariaLabel() {
        return ariaLabel;
    }

    /**
     * @return The value of the {@code showProgress} attribute
     */
    @JsonProperty("showProgress")
    @Override
    public boolean showProgress() {
        InitShim shim = initShim;
        return shim != null
            ? shim.showProgress()
            : this.showProgress;
    }

    /**
     * @return The value of the {@code primaryLink} attribute
     */
    @JsonProperty("primaryLink")
    @Override
    public LinkElement primaryLink() {
        return primaryLink;
    }

    /**
     * Copy the current immutable object by setting a value for the {@code accessibilityLabel} attribute.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableHorizontalProgressBarElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableHorizontalProgressBarElement(
            value,
            this.uuid,
            this.onViewed,
            this.theme,
            this.label,
            this.progress,
            this.ariaLabel,
            this.showProgress,
            this.primaryLink);
    }

    /**
     * Copy the current immutable object by setting a value for the {@code uuid} attribute.
     * @param value A new value for uuid
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableHorizontalProgressBarElement withUuid(String value) {
        Objects.requireNonNull(value, "uuid");
        if (this.uuid.equals(value)) return this;
        return new ImmutableHorizontalProgressBarElement(
            this.accessibilityLabel,
            value,
            this.onViewed,
            this.theme,
            this.label,
            this.progress,
            this.ariaLabel,
            this.showProgress,
            this.primaryLink);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@code onViewed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableHorizontalProgressBarElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableHorizontalProgressBarElement(
            this.accessibilityLabel,
            this.uuid,
            newValue,
            this.theme,
            this.label,
            this.progress,
            this.ariaLabel,
            this.showProgress,
            this.primaryLink);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@code onViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableHorizontalProgressBarElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableHorizontalProgressBarElement(
            this.accessibilityLabel,
            this.uuid,
            newValue,
            this.theme,
            this.label,
            this.progress,
            this.ariaLabel,
            this.showProgress,
            this.primaryLink);
    }

    /**
     * Copy the current immutable object by setting a value for the {@code theme} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for theme (can be {@code null})
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableHorizontalProgressBarElement withTheme(ThemeElement value) {
        if (this.theme == value) return this;
        return new ImmutableHorizontalProgressBarElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            value,
            this.label,
            this.progress,
            this.ariaLabel,
            this.showProgress,
            this.primaryLink);
    }

    /**
     * Copy the current immutable object by setting a value for the {@code label} attribute.
     * @param value A new value for label (can be {@code null})
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableHorizontalProgressBarElement withLabel(String value) {
        if (Objects.equals(this.label, value)) return this;
        return new ImmutableHorizontalProgressBarElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            value,
            this.progress,
            this.ariaLabel,
            this.showProgress,
            this.primaryLink);
    }

    /**
     * Copy the current immutable object by setting a value for the {@code progress} attribute.
     * @param value A new value for progress
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableHorizontalProgressBarElement withProgress(String value) {
        Objects.requireNonNull(value, "progress");
        if (this.progress.equals(value)) return this;
        return new ImmutableHorizontalProgressBarElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            this.label,
            value,
            this.ariaLabel,
            this.showProgress,
            this.primaryLink);
    }

    /**
     * Copy the current immutable object by setting a value for the {@code ariaLabel} attribute.
     * @param value A new value for ariaLabel (can be {@code null})
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableHorizontalProgressBarElement withAriaLabel(String value) {
        if (Objects.equals(this.ariaLabel, value)) return this;
        return new ImmutableHorizontalProgressBarElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            this.label,
            this.progress,
            value,
            this.showProgress,
            this.primaryLink);
    }

    /**
     * Copy the current immutable object by setting a value for the {@code showProgress} attribute.
     * @param value A new value for showProgress
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableHorizontalProgressBarElement withShowProgress(boolean value) {
        if (this.showProgress == value) return this;
        return new ImmutableHorizontalProgressBarElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            this.label,
            this.progress,
            this.ariaLabel,
            value,
            this.primaryLink);
    }

    /**
     * Copy the current immutable object by setting a value for the {@code primaryLink} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for primaryLink (can be {@code null})
     * @return A modified copy or {@code this} if not changed
     */
    public final ImmutableHorizontalProgressBarElement withPrimaryLink(LinkElement value) {
        if (this.primaryLink == value) return this;
        return new ImmutableHorizontalProgressBarElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            this.label,
            this.progress,
            this.ariaLabel,
            this.showProgress,
            value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableHorizontalProgressBarElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableHorizontalProgressBarElement
            && equalsByValue((ImmutableHorizontalProgressBarElement) another);
    }

    private boolean equalsByValue(ImmutableHorizontalProgressBarElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && uuid.equals(another.uuid)
            && onViewed.equals(another.onViewed)
            && Objects.equals(theme, another.theme)
            && Objects.equals(label, another.label)
            && progress.equals(another.progress)
            && Objects.equals(ariaLabel, another.ariaLabel)
            && showProgress == another.showProgress
            && Objects.equals(primaryLink, another.primaryLink);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code label}, {@code progress}, {@code ariaLabel}, {@code showProgress}, {@code primaryLink}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + uuid.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + Objects.hashCode(theme);
        h += (h << 5) + Objects.hashCode(label);
        h += (h << 5) + progress.hashCode();
        h += (h << 5) + Objects.hashCode(ariaLabel);
        h += (h << 5) + Boolean.hashCode(showProgress);
        h += (h << 5) + Objects.hashCode(primaryLink);
        return h;
    }

    /**
     * Prints the immutable value {@code HorizontalProgressBarElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "HorizontalProgressBarElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", uuid=" + uuid
            + ", onViewed=" + onViewed
            + ", theme=" + theme
            + ", label=" + label
            + ", progress=" + progress
            + ", ariaLabel=" + ariaLabel
            + ", showProgress=" + showProgress
            + ", primaryLink=" + primaryLink
            + "}";
    }

    /**
     * JSON-bindable data structure collecting attribute values for {@link #fromJson(Json)}.
     */
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "HorizontalProgressBarElement", generator = "Immutables")
    public static final class Json extends HorizontalProgressBarElement {
        @JsonIgnore
        String uuid;
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        List<Method> onViewed = Collections.emptyList();
        @JsonIgnore
        ThemeElement theme;
        @JsonIgnore
        String label;
        @JsonIgnore
        String progress;
        @JsonIgnore
        String ariaLabel;
        @JsonIgnore
        boolean showProgressIsSet;
        @JsonIgnore
        boolean showProgress;
        @JsonIgnore
        LinkElement primaryLink;
        @JsonIgnore
        String accessibilityLabel;
        @Override
        public String uuid() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }
        @Override
        public ThemeElement theme() { throw new UnsupportedOperationException(); }
        @Override
        public String label() { throw new UnsupportedOperationException(); }
        @Override
        public String progress() { throw new UnsupportedOperationException(); }
        @Override
        public String ariaLabel() { throw new UnsupportedOperationException(); }
        @Override
        public boolean showProgress() { throw new UnsupportedOperationException(); }
        @Override
        public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty("uuid")
        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }
        @JsonProperty("theme")
        public void setTheme(ThemeElement theme) {
            this.theme = theme;
        }
        @JsonProperty("label")
        public void setLabel(String label) {
            this.label = label;
        }
        @JsonProperty(required = true, value = "progress")
        public void setProgress(String progress) {
            this.progress = progress;
        }
        @JsonProperty("ariaLabel")
        public void setAriaLabel(String ariaLabel) {
            this.ariaLabel = ariaLabel;
        }
        @JsonProperty("showProgress")
        public void setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
            this.showProgressIsSet = true;
        }
        @JsonProperty("primaryLink")
        public void setPrimaryLink(LinkElement primaryLink) {
            this.primaryLink = primaryLink;
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method, for use by JSON serialization subsystem.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableHorizontalProgressBarElement fromJson(Json json) {
        ImmutableHorizontalProgressBarElement.Builder builder = ImmutableHorizontalProgressBarElement.builder();
        if (json.accessibilityLabel != null) {
            builder.accessibilityLabel(json.accessibilityLabel);
        }
        if (json.uuid != null) {
            builder.uuid(json.uuid);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json.onViewed);
        }
        if (json.theme != null) {
            builder.theme(json.theme);
        }
        if (json.label != null) {
            builder.label(json.label);
        }
        if (json.progress != null) {
            builder.progress(json.progress);
        }
        if (json.ariaLabel != null) {
            builder.ariaLabel(json.ariaLabel);
        }
        if (json.showProgressIsSet) {
            builder.showProgress(json.showProgress);
        }
        if (json.primaryLink != null) {
            builder.primaryLink(json.primaryLink);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link HorizontalProgressBarElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable HorizontalProgressBarElement instance
     */
    public static ImmutableHorizontalProgressBarElement copyOf(HorizontalProgressBarElement instance) {
        if (instance instanceof ImmutableHorizontalProgressBarElement) {
            return (ImmutableHorizontalProgressBarElement) instance;
        }
        return ImmutableHorizontalProgressBarElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableHorizontalProgressBarElement ImmutableHorizontalProgressBarElement}.
     * <pre>
     * ImmutableHorizontalProgressBarElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link Element#accessibilityLabel() accessibilityLabel}
     *    .addOnViewed|addAllOnViewed(Method) // {@link WidgetElement#onViewed() onViewed} elements
     *    .theme(Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement | null) // nullable {@link WidgetElement#theme() theme}
     *    .label(String | null) // nullable {@link HorizontalProgressBarElement#label() label}
     *    .progress(String) // required {@link HorizontalProgressBarElement#progress() progress}
     *    .ariaLabel(String | null) // nullable {@link HorizontalProgressBarElement#ariaLabel() ariaLabel}
     *    .showProgress(boolean) // {@link HorizontalProgressBarElement#showProgress() showProgress} optional; defaults to the initializer's value if absent
     *    .primaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link HorizontalProgressBarElement#primaryLink() primaryLink}
     *    .build();
     * </pre>
     * @return A new ImmutableHorizontalProgressBarElement builder
     */
    public static ImmutableHorizontalProgressBarElement.Builder builder() {
        return new ImmutableHorizontalProgressBarElement.Builder();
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
                    return Collections.unmodifiableList(new ArrayList<>(list));
                }
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
        }
    }

    /**
     * Builds instances of type {@link ImmutableHorizontalProgressBarElement ImmutableHorizontalProgressBarElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "HorizontalProgressBarElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PROGRESS = 0x1L;
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private static final long OPT_BIT_SHOW_PROGRESS = 0x2L;
        private long initBits = 0x1L;
        private long optBits;

        private String accessibilityLabel;
        private String uuid;
        private List<Method> onViewed = new ArrayList<Method>();
        private ThemeElement theme;
        private String label;
        private String progress;
        private String ariaLabel;
        private boolean showProgress;
        private LinkElement primaryLink;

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
            from((Object) instance);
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
            from((Object) instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code HorizontalProgressBarElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(HorizontalProgressBarElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x8L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x8L;
                }
            }
            if (object instanceof HorizontalProgressBarElement) {
                HorizontalProgressBarElement instance = (HorizontalProgressBarElement) object;
                showProgress(instance.showProgress());
                progress(instance.progress());
                if ((bits & 0x4L) == 0) {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null) {
                        theme(themeValue);
                    }
                    bits |= 0x4L;
                }
                {
                    LinkElement primaryLinkValue = instance.primaryLink();
                    if (primaryLinkValue != null) {
                        primaryLink(primaryLinkValue);
                    }
                }
                if ((bits & 0x1L) == 0) {
                    addAllOnViewed(instance.onViewed());
                    bits |= 0x1L;
                }
                {
                    String labelValue = instance.label();
                    if (labelValue != null) {
                        label(labelValue);
                    }
                }
                if ((bits & 0x2L) == 0) {
                    uuid(instance.uuid());
                    bits |= 0x2L;
                }
                if ((bits & 0x8L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x8L;
                }
                {
                    String ariaLabelValue = instance.ariaLabel();
                    if (ariaLabelValue != null) {
                        ariaLabel(ariaLabelValue);
                    }
                }
            }
            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement) object;
                if ((bits & 0x4L) == 0) {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null) {
                        theme(themeValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0) {
                    addAllOnViewed(instance.onViewed());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    uuid(instance.uuid());
                    bits |= 0x2L;
                }
                if ((bits & 0x8L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link WidgetElement#uuid() uuid} attribute.
         * @param uuid The value for uuid
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("uuid")
        public final Builder uuid(String uuid) {
            this.uuid = Objects.requireNonNull(uuid, "uuid");
            return this;
        }

        /**
         * Adds one element to {@link WidgetElement#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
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
         * Sets or replaces all elements for {@link WidgetElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link WidgetElement#onViewed() onViewed} list.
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
         * Initializes the value for the {@link WidgetElement#theme() theme} attribute.
         * @param theme The value for theme (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("theme")
        public final Builder theme(ThemeElement theme) {
            this.theme = theme;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalProgressBarElement#label() label} attribute.
         * @param label The value for label (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("label")
        public final Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalProgressBarElement#progress() progress} attribute.
         * @param progress The value for progress 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "progress")
        public final Builder progress(String progress) {
            this.progress = Objects.requireNonNull(progress, "progress");
            initBits &= ~INIT_BIT_PROGRESS;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalProgressBarElement#ariaLabel() ariaLabel} attribute.
         * @param ariaLabel The value for ariaLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("ariaLabel")
        public final Builder ariaLabel(String ariaLabel) {
            this.ariaLabel = ariaLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalProgressBarElement#showProgress() showProgress} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HorizontalProgressBarElement#showProgress() showProgress}.</em>
         * @param showProgress The value for showProgress 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("showProgress")
        public final Builder showProgress(boolean showProgress) {
            this.showProgress = showProgress;
            optBits |= OPT_BIT_SHOW_PROGRESS;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalProgressBarElement#primaryLink() primaryLink} attribute.
         * @param primaryLink The value for primaryLink (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("primaryLink")
        public final Builder primaryLink(LinkElement primaryLink) {
            this.primaryLink = primaryLink;
            return this;
        }

        /**
         * Builds a new {@link ImmutableHorizontalProgressBarElement ImmutableHorizontalProgressBarElement}.
         * @return An immutable instance of HorizontalProgressBarElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableHorizontalProgressBarElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableHorizontalProgressBarElement(this);
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean showProgressIsSet() {
            return (optBits & OPT_BIT_SHOW_PROGRESS) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PROGRESS) != 0) attributes.add("progress");
            return "Cannot build HorizontalProgressBarElement, some of required attributes are not set " + attributes;
        }
    }
}
