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

import org.immutables.value.Generated;

@Generated(from = "VisualShowcaseWidgetElement", generator = "Immutables")
public final class ImmutableVisualShowcaseWidgetElement
    extends VisualShowcaseWidgetElement
{
    private final String accessibilityLabel;
    private final ThemeElement theme;
    private final List<VerticalItemElement> items;
    private final String header;
    private final SeeMoreItemElement seeMoreItem;
    private transient volatile InitShim initShim = new InitShim();
    private final String uuid;
    private final List<Method> onViewed;

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;

    @Generated(from = "VisualShowcaseWidgetElement", generator = "Immutables")
    public final class InitShim {
        private byte uuidBuildStage = STAGE_UNINITIALIZED;
        private String uuid;

        private InitShim() {
        }

        public String uuid() {
            if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (uuidBuildStage == STAGE_UNINITIALIZED) {
                uuidBuildStage = STAGE_INITIALIZING;
                this.uuid = Objects.requireNonNull(ImmutableVisualShowcaseWidgetElement.super.uuid(), "uuid");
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
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableVisualShowcaseWidgetElement.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            return "Cannot build VisualShowcaseWidgetElement, attribute initializers form cycle " + attributes;
        }
    }

    private ImmutableVisualShowcaseWidgetElement(
        String accessibilityLabel,
        String uuid,
        List<Method> onViewed,
        ThemeElement theme,
        List<VerticalItemElement> items,
        String header,
        SeeMoreItemElement seeMoreItem)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.uuid = uuid;
        this.onViewed = onViewed;
        this.theme = theme;
        this.items = items;
        this.header = header;
        this.seeMoreItem = seeMoreItem;
        this.initShim = null;
    }

    private ImmutableVisualShowcaseWidgetElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.theme = builder.theme;
        this.items = createUnmodifiableList(true, builder.items);
        this.header = builder.header;
        this.seeMoreItem = builder.seeMoreItem;
        if (builder.uuid != null) {
            initShim.uuid(builder.uuid);
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        this.uuid = initShim.uuid();
        this.onViewed = initShim.onViewed();
        this.initShim = null;
    }

    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * Identifier of this widget.
     * @return The uuid of this widget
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
     * Methods attached to the viewing of this widget.
     * @return List of {@link Method methods}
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
     * Theme of this widget.
     * @return The theme, or null if not set
     */
    @JsonProperty("theme")
    @Override
    public ThemeElement theme() {
        return theme;
    }

    /**
     * Items to populate this widget with.
     * @return List of Items
     */
    @JsonProperty("items")
    @Override
    public List<VerticalItemElement> items() {
        return items;
    }

    /**
     * Header of this widget.
     * @return Header as String, or null if not set
     */
    @JsonProperty("header")
    @Override
    public String header() {
        return header;
    }

    /**
     * See more item of this widget.
     * @return The {@link SeeMoreItemElement SeeMore Item}, or null if not set
     */
    @JsonProperty("seeMoreItem")
    @Override
    public SeeMoreItemElement seeMoreItem() {
        return seeMoreItem;
    }

    public final ImmutableVisualShowcaseWidgetElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableVisualShowcaseWidgetElement(
            value,
            this.uuid,
            this.onViewed,
            this.theme,
            this.items,
            this.header,
            this.seeMoreItem);
    }

    public final ImmutableVisualShowcaseWidgetElement withUuid(String increase) {
        if (this.uuid.equals(increase)) return this;
        String newValue = Objects.requireNonNull(increase, "uuid");
        List<Method> newValue2 = this.onViewed;
        return new ImmutableVisualShowcaseWidgetElement(
            this.accessibilityLabel,
            newValue,
            newValue2,
            this.theme,
            this.items,
            this.header,
            this.seeMoreItem);
    }

    public final ImmutableVisualShowcaseWidgetElement withOnViewed(Method... dataStore) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(dataStore), true, false));
        return new ImmutableVisualShowcaseWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            newValue,
            this.theme,
            this.items,
            this.header,
            this.seeMoreItem);
    }

    public final ImmutableVisualShowcaseWidgetElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableVisualShowcaseWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            newValue,
            this.theme,
            this.items,
            this.header,
            this.seeMoreItem);
    }

    public final ImmutableVisualShowcaseWidgetElement withTheme(ThemeElement value) {
        if (this.theme == value) return this;
        return new ImmutableVisualShowcaseWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            value,
            this.items,
            this.header,
            this.seeMoreItem);
    }

    public final ImmutableVisualShowcaseWidgetElement withItems(VerticalItemElement... dataStore) {
        List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(dataStore), true, false));
        return new ImmutableVisualShowcaseWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            newValue,
            this.header,
            this.seeMoreItem);
    }

    public final ImmutableVisualShowcaseWidgetElement withItems(Iterable<? extends VerticalItemElement> elements) {
        if (this.items == elements) return this;
        List<VerticalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableVisualShowcaseWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            newValue,
            this.header,
            this.seeMoreItem);
    }

    public final ImmutableVisualShowcaseWidgetElement withHeader(String value) {
        if (Objects.equals(this.header, value)) return this;
        return new ImmutableVisualShowcaseWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            this.items,
            value,
            this.seeMoreItem);
    }

    public final ImmutableVisualShowcaseWidgetElement withSeeMoreItem(SeeMoreItemElement value) {
        if (this.seeMoreItem == value) return this;
        return new ImmutableVisualShowcaseWidgetElement(
            this.accessibilityLabel,
            this.uuid,
            this.onViewed,
            this.theme,
            this.items,
            this.header,
            value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableVisualShowcaseWidgetElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableVisualShowcaseWidgetElement
            && equalsByValue((ImmutableVisualShowcaseWidgetElement) another);
    }

    private boolean equalsByValue(ImmutableVisualShowcaseWidgetElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && uuid.equals(another.uuid)
            && onViewed.equals(another.onViewed)
            && Objects.equals(theme, another.theme)
            && items.equals(another.items)
            && Objects.equals(header, another.header)
            && Objects.equals(seeMoreItem, another.seeMoreItem);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code uuid}, {@code onViewed}, {@code theme}, {@code items}, {@code header}, {@code seeMoreItem}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + uuid.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + Objects.hashCode(theme);
        h += (h << 5) + items.hashCode();
        h += (h << 5) + Objects.hashCode(header);
        h += (h << 5) + Objects.hashCode(seeMoreItem);
        return h;
    }

    /**
     * Prints the immutable value {@code VisualShowcaseWidgetElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "VisualShowcaseWidgetElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", uuid=" + uuid
            + ", onViewed=" + onViewed
            + ", theme=" + theme
            + ", items=" + items
            + ", header=" + header
            + ", seeMoreItem=" + seeMoreItem
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link VisualShowcaseWidgetElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable VisualShowcaseWidgetElement instance
     */
    public static ImmutableVisualShowcaseWidgetElement copyOf(VisualShowcaseWidgetElement instance) {
        if (instance instanceof ImmutableVisualShowcaseWidgetElement) {
            return (ImmutableVisualShowcaseWidgetElement) instance;
        }
        return ImmutableVisualShowcaseWidgetElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableVisualShowcaseWidgetElement ImmutableVisualShowcaseWidgetElement}.
     * <pre>
     * ImmutableVisualShowcaseWidgetElement.builder()
     *    .accessibilityLabel(String) // nullable {@link VisualShowcaseWidgetElement#accessibilityLabel() accessibilityLabel}
     *    .uuid(String) // {@link VisualShowcaseWidgetElement#uuid() uuid}
     *    .addOnViewed|addAllOnViewed(Method) // {@link VisualShowcaseWidgetElement#onViewed() onViewed} elements
     *    .theme(ThemeElement) // nullable {@link VisualShowcaseWidgetElement#theme() theme}
     *    .addItems|addAllItems(VerticalItemElement) // {@link VisualShowcaseWidgetElement#items() items} elements
     *    .header(String) // nullable {@link VisualShowcaseWidgetElement#header() header}
     *    .seeMoreItem(SeeMoreItemElement) // nullable {@link VisualShowcaseWidgetElement#seeMoreItem() seeMoreItem}
     *    .build();
     * </pre>
     * @return A new ImmutableVisualShowcaseWidgetElement builder
     */
    public static ImmutableVisualShowcaseWidgetElement.Builder builder() {
        return new ImmutableVisualShowcaseWidgetElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableVisualShowcaseWidgetElement ImmutableVisualShowcaseWidgetElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "VisualShowcaseWidgetElement", generator = "Immutables")
    public static final class Builder {
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private long optBits;

        private String accessibilityLabel;
        private ThemeElement theme;
        private List<VerticalItemElement> items = new ArrayList<VerticalItemElement>();
        private String header;
        private SeeMoreItemElement seeMoreItem;
        private String uuid;
        private List<Method> onViewed = new ArrayList<Method>();

        private Builder() {
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(VisualShowcaseWidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        // The bits record attributes already taken over, so each one is copied only once
        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof Element) {
                Element instance = (Element) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x8L;
            }
            if (object instanceof VisualShowcaseWidgetElement) {
                VisualShowcaseWidgetElement instance = (VisualShowcaseWidgetElement) object;
                SeeMoreItemElement seeMoreItemValue = instance.seeMoreItem();
                if (seeMoreItemValue != null) {
                    seeMoreItem(seeMoreItemValue);
                }
                String headerValue = instance.header();
                if (headerValue != null) {
                    header(headerValue);
                }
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
                    bits |= 0x8L;
                }
                addAllItems(instance.items());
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

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        /**
         * Initializes the value for the {@link VisualShowcaseWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link VisualShowcaseWidgetElement#uuid() uuid} attribute.
         * @param uuid The value for uuid
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("uuid")
        public final Builder uuid(String uuid) {
            this.uuid = Objects.requireNonNull(uuid, "uuid");
            return this;
        }

        /**
         * Adds one element to {@link VisualShowcaseWidgetElement#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link VisualShowcaseWidgetElement#onViewed() onViewed} list.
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
         * Sets or replaces all elements for {@link VisualShowcaseWidgetElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link VisualShowcaseWidgetElement#onViewed() onViewed} list.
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
         * Initializes the value for the {@link VisualShowcaseWidgetElement#theme() theme} attribute.
         * @param theme The value for theme
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("theme")
        public final Builder theme(ThemeElement theme) {
            this.theme = theme;
            return this;
        }

        /**
         * Adds one element to {@link VisualShowcaseWidgetElement#items() items} list.
         * @param element A items element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(VerticalItemElement element) {
            this.items.add(Objects.requireNonNull(element, "items element"));
            return this;
        }

        /**
         * Adds elements to {@link VisualShowcaseWidgetElement#items() items} list.
         * @param elements An array of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addItems(VerticalItemElement... elements) {
            for (VerticalItemElement element : elements) {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link VisualShowcaseWidgetElement#items() items} list.
         * @param elements An iterable of items elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("items")
        public final Builder items(Iterable<? extends VerticalItemElement> elements) {
            this.items.clear();
            return addAllItems(elements);
        }

        /**
         * Adds elements to {@link VisualShowcaseWidgetElement#items() items} list.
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
         * Initializes the value for the {@link VisualShowcaseWidgetElement#header() header} attribute.
         * @param header The value for header
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("header")
        public final Builder header(String header) {
            this.header = header;
            return this;
        }

        /**
         * Initializes the value for the {@link VisualShowcaseWidgetElement#seeMoreItem() seeMoreItem} attribute.
         * @param seeMoreItem The value for seeMoreItem
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("seeMoreItem")
        public final Builder seeMoreItem(SeeMoreItemElement seeMoreItem) {
            this.seeMoreItem = seeMoreItem;
            return this;
        }

        /**
         * Builds a new {@link ImmutableVisualShowcaseWidgetElement ImmutableVisualShowcaseWidgetElement}.
         * @return An immutable instance of VisualShowcaseWidgetElement
         * @throws java.lang.IllegalStateException if attribute initializers form a cycle
         */
        public ImmutableVisualShowcaseWidgetElement build() {
            return new ImmutableVisualShowcaseWidgetElement(this);
        }
    }

    /**
     * Copies the elements into a new list, optionally rejecting or skipping nulls.
     */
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

    /**
     * Wraps the list as unmodifiable, copying it first when {@code clone} is set.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch(list.size()) {
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.<T>singletonList(list.get(0));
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

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Deprecated
    @JsonDeserialize
    @Generated(from = "VisualShowcaseWidgetElement", generator = "Immutables")
    public static final class Json extends VisualShowcaseWidgetElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _uuid;
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        ThemeElement _theme;
        @JsonIgnore
        List<VerticalItemElement> _items = Collections.emptyList();
        @JsonIgnore
        String _header;
        @JsonIgnore
        SeeMoreItemElement _seeMoreItem;
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("uuid")
        public void setUuid(String uuid) {
            this._uuid = uuid;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @JsonProperty("theme")
        public void setTheme(ThemeElement theme) {
            this._theme = theme;
        }

        @JsonProperty("items")
        public void setItems(List<VerticalItemElement> items) {
            this._items = items;
        }

        @JsonProperty("header")
        public void setHeader(String header) {
            this._header = header;
        }

        @JsonProperty("seeMoreItem")
        public void setSeeMoreItem(SeeMoreItemElement seeMoreItem) {
            this._seeMoreItem = seeMoreItem;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public String uuid() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }
        @Override
        public ThemeElement theme() { throw new UnsupportedOperationException(); }
        @Override
        public List<VerticalItemElement> items() { throw new UnsupportedOperationException(); }
        @Override
        public String header() { throw new UnsupportedOperationException(); }
        @Override
        public SeeMoreItemElement seeMoreItem() { throw new UnsupportedOperationException(); }
    }

    /**
     * @return A non-null {@code ImmutableVisualShowcaseWidgetElement} created from the deserialization
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableVisualShowcaseWidgetElement fromJson(Json json) {
        ImmutableVisualShowcaseWidgetElement.Builder builder = ImmutableVisualShowcaseWidgetElement.builder();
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
        if (json._items != null) {
            builder.addAllItems(json._items);
        }
        if (json._header != null) {
            builder.header(json._header);
        }
        if (json._seeMoreItem != null) {
            builder.seeMoreItem(json._seeMoreItem);
        }
        return builder.build();
    }
}
