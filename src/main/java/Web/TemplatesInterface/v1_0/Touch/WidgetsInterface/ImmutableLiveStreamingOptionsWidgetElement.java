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
import java.util.List;
import java.util.Objects;

@org.immutables.value.Generated(from = "LiveStreamingOptionsWidgetElement", generator = "Immutables")
public final class ImmutableLiveStreamingOptionsWidgetElement
        extends LiveStreamingOptionsWidgetElement {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile ImmutableLiveStreamingOptionsWidgetElement.InitShim initShim = new ImmutableLiveStreamingOptionsWidgetElement.InitShim();

    private final String accessibilityLabel;
    private final String uuid;
    private final List<Method> onViewed;
    private final ThemeElement theme;
    private final String heading;
    private final List<LinkButtonElement> platformOptions;
    private final List<IconButtonElement> actionOptions;
    private final String direction;
    private final String alignment;

    private ImmutableLiveStreamingOptionsWidgetElement(ImmutableLiveStreamingOptionsWidgetElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.theme = builder.theme;
        this.heading = builder.heading;
        this.direction = builder.direction;
        this.alignment = builder.alignment;
        if (builder.uuid != null) {
            initShim.uuid(builder.uuid);
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.platformOptionsIsSet()) {
            initShim.platformOptions(createUnmodifiableList(true, builder.platformOptions));
        }
        if (builder.actionOptionsIsSet()) {
            initShim.actionOptions(createUnmodifiableList(true, builder.actionOptions));
        }
        this.uuid = initShim.uuid();
        this.onViewed = initShim.onViewed();
        this.platformOptions = initShim.platformOptions();
        this.actionOptions = initShim.actionOptions();
        this.initShim = null;
    }

    private ImmutableLiveStreamingOptionsWidgetElement(
            String accessibilityLabel,
            String uuid,
            List<Method> onViewed,
            ThemeElement theme,
            String heading,
            List<LinkButtonElement> platformOptions,
            List<IconButtonElement> actionOptions,
            String direction,
            String alignment) {
        this.accessibilityLabel = accessibilityLabel;
        this.uuid = uuid;
        this.onViewed = onViewed;
        this.theme = theme;
        this.heading = heading;
        this.platformOptions = platformOptions;
        this.actionOptions = actionOptions;
        this.direction = direction;
        this.alignment = alignment;
        this.initShim = null;
    }

    @org.immutables.value.Generated(from = "LiveStreamingOptionsWidgetElement", generator = "Immutables")
    public final class InitShim {
        private byte uuidBuildStage = STAGE_UNINITIALIZED;
        private String uuid;

        public String uuid() {
            if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (uuidBuildStage == STAGE_UNINITIALIZED) {
                uuidBuildStage = STAGE_INITIALIZING;
                this.uuid = ImmutableLiveStreamingOptionsWidgetElement.super.uuid();
                this.uuid = Objects.requireNonNull(this.uuid, "uuid");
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
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableLiveStreamingOptionsWidgetElement.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte platformOptionsBuildStage = STAGE_UNINITIALIZED;
        private List<LinkButtonElement> platformOptions;

        public List<LinkButtonElement> platformOptions() {
            if (platformOptionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (platformOptionsBuildStage == STAGE_UNINITIALIZED) {
                platformOptionsBuildStage = STAGE_INITIALIZING;
                this.platformOptions = createUnmodifiableList(false, createSafeList(ImmutableLiveStreamingOptionsWidgetElement.super.platformOptions(), true, false));
                platformOptionsBuildStage = STAGE_INITIALIZED;
            }
            return this.platformOptions;
        }

        public void platformOptions(List<LinkButtonElement> platformOptions) {
            this.platformOptions = platformOptions;
            platformOptionsBuildStage = STAGE_INITIALIZED;
        }

        private byte actionOptionsBuildStage = STAGE_UNINITIALIZED;
        private List<IconButtonElement> actionOptions;

        public List<IconButtonElement> actionOptions() {
            if (actionOptionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (actionOptionsBuildStage == STAGE_UNINITIALIZED) {
                actionOptionsBuildStage = STAGE_INITIALIZING;
                this.actionOptions = createUnmodifiableList(false, createSafeList(ImmutableLiveStreamingOptionsWidgetElement.super.actionOptions(), true, false));
                actionOptionsBuildStage = STAGE_INITIALIZED;
            }
            return this.actionOptions;
        }

        public void actionOptions(List<IconButtonElement> actionOptions) {
            this.actionOptions = actionOptions;
            actionOptionsBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            if (platformOptionsBuildStage == STAGE_INITIALIZING) attributes.add("platformOptions");
            if (actionOptionsBuildStage == STAGE_INITIALIZING) attributes.add("actionOptions");
            return "Cannot build LiveStreamingOptionsWidgetElement, attribute initializers form cycle " + attributes;
        }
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
     * @return The value of the {@code uuid} attribute
     */
    @Override
    @JsonProperty("uuid")
    public String uuid() {
        ImmutableLiveStreamingOptionsWidgetElement.InitShim shim = this.initShim;
        return shim != null
                ? shim.uuid()
                : this.uuid;
    }

    /**
     * @return The value of the {@code onViewed} attribute
     */
    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        ImmutableLiveStreamingOptionsWidgetElement.InitShim shim = this.initShim;
        return shim != null
                ? shim.onViewed()
                : this.onViewed;
    }

    /**
     * @return The value of the {@code theme} attribute
     */
    @Override
    @JsonProperty("theme")
    public ThemeElement theme() {
        return theme;
    }

    /**
     * @return The value of the {@code heading} attribute
     */
    @Override
    @JsonProperty("heading")
    public String heading() {
        return heading;
    }

    /**
     * @return The value of the {@code platformOptions} attribute
     */
    @Override
    @JsonProperty("platformOptions")
    public List<LinkButtonElement> platformOptions() {
        ImmutableLiveStreamingOptionsWidgetElement.InitShim shim = this.initShim;
        return shim != null
                ? shim.platformOptions()
                : this.platformOptions;
    }

    /**
     * @return The value of the {@code actionOptions} attribute
     */
    @Override
    @JsonProperty("actionOptions")
    public List<IconButtonElement> actionOptions() {
        ImmutableLiveStreamingOptionsWidgetElement.InitShim shim = this.initShim;
        return shim != null
                ? shim.actionOptions()
                : this.actionOptions;
    }

    /**
     * @return The value of the {@code direction} attribute
     */
    @Override
    @JsonProperty(required = true, value = "direction")
    public String direction() {
        return direction;
    }

    /**
     * @return The value of the {@code alignment} attribute
     */
    @Override
    @JsonProperty(required = true, value = "alignment")
    public String alignment() {
        return alignment;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamingOptionsWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for accessibilityLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableLiveStreamingOptionsWidgetElement(
                value,
                this.uuid,
                this.onViewed,
                this.theme,
                this.heading,
                this.platformOptions,
                this.actionOptions,
                this.direction,
                this.alignment);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamingOptionsWidgetElement#uuid() uuid} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for uuid
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withUuid(String value) {
        String newValue = Objects.requireNonNull(value, "uuid");
        if (this.uuid.equals(newValue)) return this;
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                newValue,
                this.onViewed,
                this.theme,
                this.heading,
                this.platformOptions,
                this.actionOptions,
                this.direction,
                this.alignment);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LiveStreamingOptionsWidgetElement#onViewed() onViewed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                newValue,
                this.theme,
                this.heading,
                this.platformOptions,
                this.actionOptions,
                this.direction,
                this.alignment);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LiveStreamingOptionsWidgetElement#onViewed() onViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                newValue,
                this.theme,
                this.heading,
                this.platformOptions,
                this.actionOptions,
                this.direction,
                this.alignment);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamingOptionsWidgetElement#theme() theme} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for theme
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withTheme(ThemeElement value) {
        if (this.theme == value) return this;
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                value,
                this.heading,
                this.platformOptions,
                this.actionOptions,
                this.direction,
                this.alignment);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamingOptionsWidgetElement#heading() heading} attribute.
     * A value equality check is used to prevent copying if the value is not actually changed.
     * @param value A new value for heading
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withHeading(String value) {
        if (Objects.equals(this.heading, value)) return this;
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                value,
                this.platformOptions,
                this.actionOptions,
                this.direction,
                this.alignment);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LiveStreamingOptionsWidgetElement#platformOptions() platformOptions}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withPlatformOptions(LinkButtonElement... elements) {
        List<LinkButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.heading,
                newValue,
                this.actionOptions,
                this.direction,
                this.alignment);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LiveStreamingOptionsWidgetElement#platformOptions() platformOptions}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of platformOptions elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withPlatformOptions(Iterable<? extends LinkButtonElement> elements) {
        if (this.platformOptions == elements) return this;
        List<LinkButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.heading,
                newValue,
                this.actionOptions,
                this.direction,
                this.alignment);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LiveStreamingOptionsWidgetElement#actionOptions() actionOptions}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withActionOptions(IconButtonElement... elements) {
        List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.heading,
                this.platformOptions,
                newValue,
                this.direction,
                this.alignment);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link LiveStreamingOptionsWidgetElement#actionOptions() actionOptions}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of actionOptions elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withActionOptions(Iterable<? extends IconButtonElement> elements) {
        if (this.actionOptions == elements) return this;
        List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.heading,
                this.platformOptions,
                newValue,
                this.direction,
                this.alignment);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamingOptionsWidgetElement#direction() direction} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for direction
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withDirection(String value) {
        String newValue = Objects.requireNonNull(value, "direction");
        if (this.direction.equals(newValue)) return this;
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.heading,
                this.platformOptions,
                this.actionOptions,
                newValue,
                this.alignment);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link LiveStreamingOptionsWidgetElement#alignment() alignment} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for alignment
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableLiveStreamingOptionsWidgetElement withAlignment(String value) {
        String newValue = Objects.requireNonNull(value, "alignment");
        if (this.alignment.equals(newValue)) return this;
        return new ImmutableLiveStreamingOptionsWidgetElement(
                this.accessibilityLabel,
                this.uuid,
                this.onViewed,
                this.theme,
                this.heading,
                this.platformOptions,
                this.actionOptions,
                this.direction,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLiveStreamingOptionsWidgetElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLiveStreamingOptionsWidgetElement
                && equalsByValue((ImmutableLiveStreamingOptionsWidgetElement) another);
    }

    private boolean equalsByValue(ImmutableLiveStreamingOptionsWidgetElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && uuid.equals(another.uuid)
                && onViewed.equals(another.onViewed)
                && Objects.equals(theme, another.theme)
                && Objects.equals(heading, another.heading)
                && platformOptions.equals(another.platformOptions)
                && actionOptions.equals(another.actionOptions)
                && direction.equals(another.direction)
                && alignment.equals(another.alignment);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code heading}, {@code platformOptions}, {@code actionOptions}, {@code direction}, {@code alignment}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + uuid.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + Objects.hashCode(theme);
        h += (h << 5) + Objects.hashCode(heading);
        h += (h << 5) + platformOptions.hashCode();
        h += (h << 5) + actionOptions.hashCode();
        h += (h << 5) + direction.hashCode();
        h += (h << 5) + alignment.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code LiveStreamingOptionsWidgetElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "LiveStreamingOptionsWidgetElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", uuid=" + uuid
                + ", onViewed=" + onViewed
                + ", theme=" + theme
                + ", heading=" + heading
                + ", platformOptions=" + platformOptions
                + ", actionOptions=" + actionOptions
                + ", direction=" + direction
                + ", alignment=" + alignment
                + "}";
    }

    /**
     * Construct a new immutable {@code LiveStreamingOptionsWidgetElement} instance.
     * @param json The JSON-bindable data structure
     * @return An immutable instance of LiveStreamingOptionsWidgetElement
     * @deprecated This may be used by JSON bindings in generated code only.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableLiveStreamingOptionsWidgetElement fromJson(Json json) {
        ImmutableLiveStreamingOptionsWidgetElement.Builder builder = ImmutableLiveStreamingOptionsWidgetElement.builder();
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
        if (json._heading != null) {
            builder.heading(json._heading);
        }
        if (json.platformOptionsIsSet) {
            builder.addAllPlatformOptions(json._platformOptions);
        }
        if (json.actionOptionsIsSet) {
            builder.addAllActionOptions(json._actionOptions);
        }
        if (json._direction != null) {
            builder.direction(json._direction);
        }
        if (json._alignment != null) {
            builder.alignment(json._alignment);
        }
        return builder.build();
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
     * Creates an immutable copy of a {@link LiveStreamingOptionsWidgetElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable LiveStreamingOptionsWidgetElement instance
     */
    public static ImmutableLiveStreamingOptionsWidgetElement copyOf(LiveStreamingOptionsWidgetElement instance) {
        if (instance instanceof ImmutableLiveStreamingOptionsWidgetElement) {
            return (ImmutableLiveStreamingOptionsWidgetElement) instance;
        }
        return ImmutableLiveStreamingOptionsWidgetElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableLiveStreamingOptionsWidgetElement ImmutableLiveStreamingOptionsWidgetElement}.
     * <pre>
     * ImmutableLiveStreamingOptionsWidgetElement.builder()
     *    .addAllOnViewed(Iterable&amp;lt;? extends Method&amp;gt; elements) // &amp;lt;.. optional onViewed
     *    .accessibilityLabel(String) // optional {@link LiveStreamingOptionsWidgetElement#accessibilityLabel() accessibilityLabel}
     *    .uuid(String) // optional {@link LiveStreamingOptionsWidgetElement#uuid() uuid}
     *    .theme(ThemeElement) // optional {@link LiveStreamingOptionsWidgetElement#theme() theme}
     *    .heading(String) // optional {@link LiveStreamingOptionsWidgetElement#heading() heading}
     *    .addAllPlatformOptions(Iterable&amp;lt;? extends LinkButtonElement&amp;gt; elements) // &amp;lt;.. optional platformOptions
     *    .addAllActionOptions(Iterable&amp;lt;? extends IconButtonElement&amp;gt; elements) // &amp;lt;.. optional actionOptions
     *    .direction(String) // required {@link LiveStreamingOptionsWidgetElement#direction() direction}
     *    .alignment(String) // required {@link LiveStreamingOptionsWidgetElement#alignment() alignment}
     *    .build();
     * </pre>
     * @return A new ImmutableLiveStreamingOptionsWidgetElement builder
     */
    public static ImmutableLiveStreamingOptionsWidgetElement.Builder builder() {
        return new ImmutableLiveStreamingOptionsWidgetElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableLiveStreamingOptionsWidgetElement ImmutableLiveStreamingOptionsWidgetElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @org.immutables.value.Generated(from = "LiveStreamingOptionsWidgetElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_DIRECTION = 0x1L;
        private static final long INIT_BIT_ALIGNMENT = 0x2L;
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private static final long OPT_BIT_PLATFORM_OPTIONS = 0x2L;
        private static final long OPT_BIT_ACTION_OPTIONS = 0x4L;
        private long initBits = 0x3L;
        private long optBits;

        private String accessibilityLabel;
        private String uuid;
        private List<Method> onViewed = new ArrayList<>();
        private ThemeElement theme;
        private String heading;
        private List<LinkButtonElement> platformOptions = new ArrayList<>();
        private List<IconButtonElement> actionOptions = new ArrayList<>();
        private String direction;
        private String alignment;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code LiveStreamingOptionsWidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder from(LiveStreamingOptionsWidgetElement instance) {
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
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder from(WidgetElement instance) {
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
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof LiveStreamingOptionsWidgetElement) {
                LiveStreamingOptionsWidgetElement instance = (LiveStreamingOptionsWidgetElement) object;
                String heading = instance.heading();
                if (heading != null) {
                    heading(heading);
                }
                addAllPlatformOptions(instance.platformOptions());
                ThemeElement theme = instance.theme();
                if (theme != null) {
                    theme(theme);
                }
                addAllOnViewed(instance.onViewed());
                alignment(instance.alignment());
                uuid(instance.uuid());
                addAllActionOptions(instance.actionOptions());
                String accessibilityLabel = instance.accessibilityLabel();
                if (accessibilityLabel != null) {
                    accessibilityLabel(accessibilityLabel);
                }
                direction(instance.direction());
                bits |= 0xfL;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x8L) == 0) {
                    String accessibilityLabel = instance.accessibilityLabel();
                    if (accessibilityLabel != null) {
                        accessibilityLabel(accessibilityLabel);
                    }
                    bits |= 0x8L;
                }
            }
            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement) object;
                if ((bits & 0x4L) == 0) {
                    ThemeElement theme = instance.theme();
                    if (theme != null) {
                        theme(theme);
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
                    String accessibilityLabel = instance.accessibilityLabel();
                    if (accessibilityLabel != null) {
                        accessibilityLabel(accessibilityLabel);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link LiveStreamingOptionsWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = false, value = "accessibilityLabel")
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamingOptionsWidgetElement#uuid() uuid} attribute.
         * @param uuid The value for uuid
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = false, value = "uuid")
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder uuid(String uuid) {
            this.uuid = Objects.requireNonNull(uuid, "uuid");
            return this;
        }

        /**
         * Adds one element to {@link LiveStreamingOptionsWidgetElement#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link LiveStreamingOptionsWidgetElement#onViewed() onViewed} list.
         * @param elements An array of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LiveStreamingOptionsWidgetElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = false, value = "onViewed")
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link LiveStreamingOptionsWidgetElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Initializes the optional value {@link LiveStreamingOptionsWidgetElement#theme() theme} to theme.
         * @param theme The value for theme
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty(required = false, value = "theme")
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder theme(ThemeElement theme) {
            this.theme = theme;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamingOptionsWidgetElement#heading() heading} attribute.
         * @param heading The value for heading
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = false, value = "heading")
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder heading(String heading) {
            this.heading = heading;
            return this;
        }

        /**
         * Adds one element to {@link LiveStreamingOptionsWidgetElement#platformOptions() platformOptions} list.
         * @param element A platformOptions element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder addPlatformOptions(LinkButtonElement element) {
            this.platformOptions.add(Objects.requireNonNull(element, "platformOptions element"));
            optBits |= OPT_BIT_PLATFORM_OPTIONS;
            return this;
        }

        /**
         * Adds elements to {@link LiveStreamingOptionsWidgetElement#platformOptions() platformOptions} list.
         * @param elements An array of platformOptions elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder addPlatformOptions(LinkButtonElement... elements) {
            for (LinkButtonElement element : elements) {
                this.platformOptions.add(Objects.requireNonNull(element, "platformOptions element"));
            }
            optBits |= OPT_BIT_PLATFORM_OPTIONS;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LiveStreamingOptionsWidgetElement#platformOptions() platformOptions} list.
         * @param elements An iterable of platformOptions elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = false, value = "platformOptions")
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder platformOptions(Iterable<? extends LinkButtonElement> elements) {
            this.platformOptions.clear();
            return addAllPlatformOptions(elements);
        }

        /**
         * Adds elements to {@link LiveStreamingOptionsWidgetElement#platformOptions() platformOptions} list.
         * @param elements An iterable of platformOptions elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder addAllPlatformOptions(Iterable<? extends LinkButtonElement> elements) {
            for (LinkButtonElement element : elements) {
                this.platformOptions.add(Objects.requireNonNull(element, "platformOptions element"));
            }
            optBits |= OPT_BIT_PLATFORM_OPTIONS;
            return this;
        }

        /**
         * Adds one element to {@link LiveStreamingOptionsWidgetElement#actionOptions() actionOptions} list.
         * @param element A actionOptions element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder addActionOptions(IconButtonElement element) {
            this.actionOptions.add(Objects.requireNonNull(element, "actionOptions element"));
            optBits |= OPT_BIT_ACTION_OPTIONS;
            return this;
        }

        /**
         * Adds elements to {@link LiveStreamingOptionsWidgetElement#actionOptions() actionOptions} list.
         * @param elements An array of actionOptions elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder addActionOptions(IconButtonElement... elements) {
            for (IconButtonElement element : elements) {
                this.actionOptions.add(Objects.requireNonNull(element, "actionOptions element"));
            }
            optBits |= OPT_BIT_ACTION_OPTIONS;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link LiveStreamingOptionsWidgetElement#actionOptions() actionOptions} list.
         * @param elements An iterable of actionOptions elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = false, value = "actionOptions")
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder actionOptions(Iterable<? extends IconButtonElement> elements) {
            this.actionOptions.clear();
            return addAllActionOptions(elements);
        }

        /**
         * Adds elements to {@link LiveStreamingOptionsWidgetElement#actionOptions() actionOptions} list.
         * @param elements An iterable of actionOptions elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder addAllActionOptions(Iterable<? extends IconButtonElement> elements) {
            for (IconButtonElement element : elements) {
                this.actionOptions.add(Objects.requireNonNull(element, "actionOptions element"));
            }
            optBits |= OPT_BIT_ACTION_OPTIONS;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamingOptionsWidgetElement#direction() direction} attribute.
         * @param direction The value for direction
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "direction")
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder direction(String direction) {
            this.direction = Objects.requireNonNull(direction, "direction");
            initBits &= ~INIT_BIT_DIRECTION;
            return this;
        }

        /**
         * Initializes the value for the {@link LiveStreamingOptionsWidgetElement#alignment() alignment} attribute.
         * @param alignment The value for alignment
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "alignment")
        public final ImmutableLiveStreamingOptionsWidgetElement.Builder alignment(String alignment) {
            this.alignment = Objects.requireNonNull(alignment, "alignment");
            initBits &= ~INIT_BIT_ALIGNMENT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableLiveStreamingOptionsWidgetElement ImmutableLiveStreamingOptionsWidgetElement}.
         * @return An immutable instance of LiveStreamingOptionsWidgetElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableLiveStreamingOptionsWidgetElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableLiveStreamingOptionsWidgetElement(this);
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean platformOptionsIsSet() {
            return (optBits & OPT_BIT_PLATFORM_OPTIONS) != 0;
        }

        private boolean actionOptionsIsSet() {
            return (optBits & OPT_BIT_ACTION_OPTIONS) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_DIRECTION) != 0) attributes.add("direction");
            if ((initBits & INIT_BIT_ALIGNMENT) != 0) attributes.add("alignment");
            return "Cannot build LiveStreamingOptionsWidgetElement, some of required attributes are not set " + attributes;
        }
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @org.immutables.value.Generated(from = "LiveStreamingOptionsWidgetElement", generator = "Immutables")
    public static final class Json extends LiveStreamingOptionsWidgetElement {
        @JsonIgnore String _accessibilityLabel;
        @JsonIgnore String _uuid;
        @JsonIgnore List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore boolean onViewedIsSet;
        @JsonIgnore ThemeElement _theme;
        @JsonIgnore String _heading;
        @JsonIgnore List<LinkButtonElement> _platformOptions = Collections.emptyList();
        @JsonIgnore boolean platformOptionsIsSet;
        @JsonIgnore List<IconButtonElement> _actionOptions = Collections.emptyList();
        @JsonIgnore boolean actionOptionsIsSet;
        @JsonIgnore String _direction;
        @JsonIgnore String _alignment;

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @Override
        public String uuid() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }

        @Override
        public ThemeElement theme() { throw new UnsupportedOperationException(); }

        @Override
        public String heading() { throw new UnsupportedOperationException(); }

        @Override
        public List<LinkButtonElement> platformOptions() { throw new UnsupportedOperationException(); }

        @Override
        public List<IconButtonElement> actionOptions() { throw new UnsupportedOperationException(); }

        @Override
        public String direction() { throw new UnsupportedOperationException(); }

        @Override
        public String alignment() { throw new UnsupportedOperationException(); }

        @JsonProperty(required = false, value = "accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = false, value = "uuid")
        public void setUuid(String uuid) {
            this._uuid = uuid;
        }

        @JsonProperty(required = false, value = "onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @JsonProperty(required = false, value = "theme")
        public void setTheme(ThemeElement theme) {
            this._theme = theme;
        }

        @JsonProperty(required = false, value = "heading")
        public void setHeading(String heading) {
            this._heading = heading;
        }

        @JsonProperty(required = false, value = "platformOptions")
        public void setPlatformOptions(List<LinkButtonElement> platformOptions) {
            this._platformOptions = platformOptions;
            this.platformOptionsIsSet = platformOptions != null;
        }

        @JsonProperty(required = false, value = "actionOptions")
        public void setActionOptions(List<IconButtonElement> actionOptions) {
            this._actionOptions = actionOptions;
            this.actionOptionsIsSet = actionOptions != null;
        }

        @JsonProperty(required = true, value = "direction")
        public void setDirection(String direction) {
            this._direction = direction;
        }

        @JsonProperty(required = true, value = "alignment")
        public void setAlignment(String alignment) {
            this._alignment = alignment;
        }
    }
}
