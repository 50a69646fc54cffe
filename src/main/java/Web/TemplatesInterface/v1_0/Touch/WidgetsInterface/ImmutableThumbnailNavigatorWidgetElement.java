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

@Generated(from = "ThumbnailNavigatorWidgetElement", generator = "Immutables")
public final class ImmutableThumbnailNavigatorWidgetElement
    extends ThumbnailNavigatorWidgetElement
{
    private transient volatile InitShim  initShim;
    private final String accessibilityLabel;
    private final ThemeElement theme;
    private final String header;
    private final List<ThumbnailNavigatorWidgetItemElement> items;
    private final String uuid;
    private final List<Method> onViewed;

    @Generated(from = "ThumbnailNavigatorWidgetElement", generator = "Immutables")
    public static final class Builder
    {
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private long optBits;
        private String accessibilityLabel;
        private String uuid;
        private List<Method> onViewed = new ArrayList<Method>();
        private ThemeElement theme;
        private String header;
        private List<ThumbnailNavigatorWidgetItemElement> items = new ArrayList<ThumbnailNavigatorWidgetItemElement>();

        private Builder()
        {
        }

        public final Builder from(Element instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(ThumbnailNavigatorWidgetElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(WidgetElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object)
        {
            long bits = 0;
            if (object instanceof Element)
            {
                Element instance = (Element) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null)
                {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x8L;
            }
            if (object instanceof ThumbnailNavigatorWidgetElement)
            {
                ThumbnailNavigatorWidgetElement instance = (ThumbnailNavigatorWidgetElement) object;
                String headerValue = instance.header();
                if (headerValue != null)
                {
                    header(headerValue);
                }
                if ((bits & 0x4L) == 0)
                {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null)
                    {
                        theme(themeValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0)
                {
                    addAllOnViewed(instance.onViewed());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0)
                {
                    uuid(instance.uuid());
                    bits |= 0x2L;
                }
                if ((bits & 0x8L) == 0)
                {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null)
                    {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x8L;
                }
                addAllItems(instance.items());
            }
            if (object instanceof WidgetElement)
            {
                WidgetElement instance = (WidgetElement) object;
                if ((bits & 0x4L) == 0)
                {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null)
                    {
                        theme(themeValue);
                    }
                    bits |= 0x4L;
                }
                if ((bits & 0x1L) == 0)
                {
                    addAllOnViewed(instance.onViewed());
                    bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0)
                {
                    uuid(instance.uuid());
                    bits |= 0x2L;
                }
                if ((bits & 0x8L) == 0)
                {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null)
                    {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel)
        {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty("uuid")
        public final Builder uuid(String uuid)
        {
            this.uuid = Objects.requireNonNull(uuid, "uuid");
            return this;
        }

        public final Builder addOnViewed(Method element)
        {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        public final Builder addOnViewed(Method... elements)
        {
            for (Method element : elements)
            {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }


        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements)
        {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        public final Builder addAllOnViewed(Iterable<? extends Method> elements)
        {
            for (Method element : elements)
            {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        @JsonProperty("theme")
        public final Builder theme(ThemeElement theme)
        {
            this.theme = theme;
            return this;
        }

        @JsonProperty("header")
        public final Builder header(String header)
        {
            this.header = header;
            return this;
        }

        public final Builder addItems(ThumbnailNavigatorWidgetItemElement element)
        {
            this.items.add(Objects.requireNonNull(element, "items element"));
            return this;
        }

        public final Builder addItems(ThumbnailNavigatorWidgetItemElement... elements)
        {
            for (ThumbnailNavigatorWidgetItemElement element : elements)
            {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }


        @JsonProperty("items")
        public final Builder items(Iterable<? extends ThumbnailNavigatorWidgetItemElement> elements)
        {
            this.items.clear();
            return addAllItems(elements);
        }

        public final Builder addAllItems(Iterable<? extends ThumbnailNavigatorWidgetItemElement> elements)
        {
            for (ThumbnailNavigatorWidgetItemElement element : elements)
            {
                this.items.add(Objects.requireNonNull(element, "items element"));
            }
            return this;
        }

        public ImmutableThumbnailNavigatorWidgetElement build()
        {
            return new ImmutableThumbnailNavigatorWidgetElement(this);
        }

        private boolean onViewedIsSet()
        {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }
    }

    private ImmutableThumbnailNavigatorWidgetElement(String accessibilityLabel, String uuid, List<Method> onViewed, ThemeElement theme, String header, List<ThumbnailNavigatorWidgetItemElement> items)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.uuid = uuid;
        this.onViewed = onViewed;
        this.theme = theme;
        this.header = header;
        this.items = items;
        this.initShim = null;
    }

    private ImmutableThumbnailNavigatorWidgetElement(Builder builder)
    {
        this.initShim = new InitShim();
        this.accessibilityLabel = builder.accessibilityLabel;
        this.theme = builder.theme;
        this.header = builder.header;
        this.items = createUnmodifiableList(true, builder.items);
        if (builder.uuid != null)
        {
            this.initShim.uuid(builder.uuid);
        }
        if (builder.onViewedIsSet())
        {
            this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        this.uuid = this.initShim.uuid();
        this.onViewed = this.initShim.onViewed();
        this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    // Resolves defaulted attributes during construction and detects initializer cycles.
    @Generated(from = "ThumbnailNavigatorWidgetElement", generator = "Immutables")
    public final class InitShim
    {
        private byte uuidBuildStage = STAGE_UNINITIALIZED;
        private String uuid;

        public String uuid()
        {
            if (uuidBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (uuidBuildStage == STAGE_UNINITIALIZED)
            {
                uuidBuildStage = STAGE_INITIALIZING;
                this.uuid = Objects.requireNonNull(ImmutableThumbnailNavigatorWidgetElement.super.uuid(), "uuid");
                uuidBuildStage = STAGE_INITIALIZED;
            }
            return this.uuid;
        }

        public void uuid(String uuid)
        {
            this.uuid = uuid;
            uuidBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewed;

        public List<Method> onViewed()
        {
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED)
            {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableThumbnailNavigatorWidgetElement.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed)
        {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage()
        {
            List<String> attributes = new ArrayList<String>();
            if (uuidBuildStage == STAGE_INITIALIZING) attributes.add("uuid");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            return "Cannot build ThumbnailNavigatorWidgetElement, attribute initializers form cycle " + attributes;
        }
    }

    private boolean equalsByValue(ImmutableThumbnailNavigatorWidgetElement other)
    {
        return Objects.equals(accessibilityLabel, other.accessibilityLabel)
            && uuid.equals(other.uuid)
            && onViewed.equals(other.onViewed)
            && Objects.equals(theme, other.theme)
            && Objects.equals(header, other.header)
            && items.equals(other.items);
    }

    @JsonProperty("uuid")
    @Override
    public String uuid()
    {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.uuid()
            : this.uuid;
    }

    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel()
    {
        return accessibilityLabel;
    }

    @JsonProperty("onViewed")
    @Override
    public List<Method> onViewed()
    {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onViewed()
            : this.onViewed;
    }

    @JsonProperty("theme")
    @Override
    public ThemeElement theme()
    {
        return theme;
    }

    @JsonProperty("header")
    @Override
    public String header()
    {
        return header;
    }

    @JsonProperty("items")
    @Override
    public List<ThumbnailNavigatorWidgetItemElement> items()
    {
        return items;
    }

    public final ImmutableThumbnailNavigatorWidgetElement withAccessibilityLabel(String value)
    {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableThumbnailNavigatorWidgetElement(
            value,
            this.uuid,
            this.onViewed,
            this.theme,
            this.header,
            this.items);
    }

    public final ImmutableThumbnailNavigatorWidgetElement withUuid(String value)
    {
        String newValue = Objects.requireNonNull(value, "uuid");
        if (this.uuid.equals(newValue)) return this;
        return new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel,
            newValue,
            this.onViewed,
            this.theme,
            this.header,
            this.items);
    }

    public final ImmutableThumbnailNavigatorWidgetElement withOnViewed(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.items);
    }

    public final ImmutableThumbnailNavigatorWidgetElement withOnViewed(Iterable<? extends Method> elements)
    {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.header, this.items);
    }

    public final ImmutableThumbnailNavigatorWidgetElement withTheme(ThemeElement value)
    {
        if (this.theme == value) return this;
        return new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.header, this.items);
    }

    public final ImmutableThumbnailNavigatorWidgetElement withHeader(String value)
    {
        if (Objects.equals(this.header, value)) return this;
        return new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, value, this.items);
    }

    public final ImmutableThumbnailNavigatorWidgetElement withItems(ThumbnailNavigatorWidgetItemElement... elements)
    {
        List<ThumbnailNavigatorWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, newValue);
    }

    public final ImmutableThumbnailNavigatorWidgetElement withItems(Iterable<? extends ThumbnailNavigatorWidgetItemElement> elements)
    {
        if (this.items == elements) return this;
        List<ThumbnailNavigatorWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableThumbnailNavigatorWidgetElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.header, newValue);
    }

    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableThumbnailNavigatorWidgetElement
            && equalsByValue((ImmutableThumbnailNavigatorWidgetElement) another);
    }

    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + uuid.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + Objects.hashCode(theme);
        h += (h << 5) + Objects.hashCode(header);
        h += (h << 5) + items.hashCode();
        return h;
    }

    @Override
    public String toString()
    {
        return "ThumbnailNavigatorWidgetElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", uuid=" + uuid
            + ", onViewed=" + onViewed
            + ", theme=" + theme
            + ", header=" + header
            + ", items=" + items
            + "}";
    }

    public static ImmutableThumbnailNavigatorWidgetElement copyOf(ThumbnailNavigatorWidgetElement instance)
    {
        if (instance instanceof ImmutableThumbnailNavigatorWidgetElement)
        {
            return (ImmutableThumbnailNavigatorWidgetElement) instance;
        }
        return ImmutableThumbnailNavigatorWidgetElement.builder()
            .from(instance)
            .build();
    }

    public static Builder builder()
    {
        return new Builder();
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "ThumbnailNavigatorWidgetElement", generator = "Immutables")
    public static final class Json extends ThumbnailNavigatorWidgetElement
    {
        @JsonIgnore String _accessibilityLabel;
        @JsonIgnore String _uuid;
        @JsonIgnore List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore boolean onViewedIsSet;
        @JsonIgnore ThemeElement _theme;
        @JsonIgnore String _header;
        @JsonIgnore List<ThumbnailNavigatorWidgetItemElement> _items = Collections.emptyList();
        @Override
        public String accessibilityLabel()
        {
            throw new UnsupportedOperationException();
        }
        @Override
        public String uuid()
        {
            throw new UnsupportedOperationException();
        }
        @Override
        public List<Method> onViewed()
        {
            throw new UnsupportedOperationException();
        }
        @Override
        public ThemeElement theme()
        {
            throw new UnsupportedOperationException();
        }
        @Override
        public String header()
        {
            throw new UnsupportedOperationException();
        }
        @Override
        public List<ThumbnailNavigatorWidgetItemElement> items()
        {
            throw new UnsupportedOperationException();
        }
        @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty("uuid") public void setUuid(String uuid)
        {
            this._uuid = uuid;
        }
        @JsonProperty("onViewed") public void setOnViewed(List<Method> onViewed)
        {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }
        @JsonProperty("theme") public void setTheme(ThemeElement theme)
        {
            this._theme = theme;
        }
        @JsonProperty("header") public void setHeader(String header) {
            this._header = header;
        }
        @JsonProperty("items") public void setItems(List<ThumbnailNavigatorWidgetItemElement> items)
        {
            this._items = items;
        }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable instance of ThumbnailNavigatorWidgetElement
     * @deprecated This is a constructor for a JSON-binding library. Do not use directly in your application.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableThumbnailNavigatorWidgetElement fromJson(Json json)
    {
        Builder builder = ImmutableThumbnailNavigatorWidgetElement.builder();
        if (json._accessibilityLabel != null)
        {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._uuid != null)
        {
            builder.uuid(json._uuid);
        }
        if (json.onViewedIsSet)
        {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json._theme != null)
        {
            builder.theme(json._theme);
        }
        if (json._header != null)
        {
            builder.header(json._header);
        }
        if (json._items != null)
        {
            builder.addAllItems(json._items);
        }
        return builder.build();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
    {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>)
        {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<T>(size);
        }
        else
        {
            list = new ArrayList<T>();
        }
        for (T element : iterable)
        {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
    {
        switch(list.size())
        {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            if (clone)
            {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            }
            else
            {
                if (list instanceof ArrayList<?>)
                {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }
}
