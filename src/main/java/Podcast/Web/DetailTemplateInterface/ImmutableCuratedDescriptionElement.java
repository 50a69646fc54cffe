package Podcast.Web.DetailTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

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
        from = "CuratedDescriptionElement",
        generator = "Immutables"
)
@SuppressWarnings({"all"})
public final class ImmutableCuratedDescriptionElement extends CuratedDescriptionElement {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();
    private final String accessibilityLabel;
    private final String uuid;
    private final List<Method> onViewed;
    private final ThemeElement theme;
    private final String description;
    private final String header;

    private ImmutableCuratedDescriptionElement(
            String accessibilityLabel,
            String uuid,
            List<Method> onViewed,
            ThemeElement theme,
            String description,
            String header) {
        this.accessibilityLabel = accessibilityLabel;
        this.uuid = uuid;
        this.onViewed = onViewed;
        this.theme = theme;
        this.description = description;
        this.header = header;
        this.initShim = null;
    }

    private ImmutableCuratedDescriptionElement(ImmutableCuratedDescriptionElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.theme = builder.theme;
        this.description = builder.description;
        this.header = builder.header;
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

    public static ImmutableCuratedDescriptionElement.Builder builder() {
        return new ImmutableCuratedDescriptionElement.Builder();
    }

    public static ImmutableCuratedDescriptionElement copyOf(CuratedDescriptionElement instance) {
        return instance instanceof ImmutableCuratedDescriptionElement ? (ImmutableCuratedDescriptionElement)instance : builder().from(instance).build();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList list;
        if (iterable instanceof Collection) {
            int size = ((Collection)iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }

            list = new ArrayList(size);
        } else {
            list = new ArrayList();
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList(list));
                } else {
                    if (list instanceof ArrayList) {
                        ((ArrayList)list).trimToSize();
                    }

                    return Collections.unmodifiableList(list);
                }
        }
    }

    private boolean equalsByValue(ImmutableCuratedDescriptionElement other) {
        return Objects.equals(this.accessibilityLabel, other.accessibilityLabel) && this.uuid.equals(other.uuid) && this.onViewed.equals(other.onViewed) && Objects.equals(this.theme, other.theme) && Objects.equals(this.description, other.description) && Objects.equals(this.header, other.header);
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty("description")
    public String description() {
        return this.description;
    }

    @Override
    @JsonProperty("header")
    public String header() {
        return this.header;
    }

    @Override
    @JsonProperty("theme")
    public ThemeElement theme() {
        return this.theme;
    }

    @Override
    public String toString() {
        return "CuratedDescriptionElement{accessibilityLabel=" + this.accessibilityLabel + ", uuid=" + this.uuid + ", onViewed=" + this.onViewed + ", theme=" + this.theme + ", description=" + this.description + ", header=" + this.header + "}";
    }

    @Override
    @JsonProperty("uuid")
    public String uuid() {
        InitShim shim = this.initShim;
        return shim != null ? shim.uuid() : this.uuid;
    }

    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.uuid.hashCode();
        h += (h << 5) + this.onViewed.hashCode();
        h += (h << 5) + Objects.hashCode(this.theme);
        h += (h << 5) + Objects.hashCode(this.description);
        h += (h << 5) + Objects.hashCode(this.header);
        return h;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableCuratedDescriptionElement && this.equalsByValue((ImmutableCuratedDescriptionElement)another);
        }
    }

    public final ImmutableCuratedDescriptionElement withAccessibilityLabel(String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableCuratedDescriptionElement(value, this.uuid, this.onViewed, this.theme, this.description, this.header);
    }

    public final ImmutableCuratedDescriptionElement withUuid(String value) {
        String newValue = Objects.requireNonNull(value, "uuid");
        return this.uuid.equals(newValue) ? this : new ImmutableCuratedDescriptionElement(this.accessibilityLabel, newValue, this.onViewed, this.theme, this.description, this.header);
    }

    public final ImmutableCuratedDescriptionElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableCuratedDescriptionElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.description, this.header);
    }

    public final ImmutableCuratedDescriptionElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableCuratedDescriptionElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.description, this.header);
        }
    }

    public final ImmutableCuratedDescriptionElement withTheme(ThemeElement value) {
        return this.theme == value ? this : new ImmutableCuratedDescriptionElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.description, this.header);
    }

    public final ImmutableCuratedDescriptionElement withDescription(String value) {
        return Objects.equals(this.description, value) ? this : new ImmutableCuratedDescriptionElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, value, this.header);
    }

    public final ImmutableCuratedDescriptionElement withHeader(String value) {
        return Objects.equals(this.header, value) ? this : new ImmutableCuratedDescriptionElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.description, value);
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableCuratedDescriptionElement fromJson(ImmutableCuratedDescriptionElement.Json json) {
        ImmutableCuratedDescriptionElement.Builder builder = builder();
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

        if (json._description != null) {
            builder.description(json._description);
        }

        if (json._header != null) {
            builder.header(json._header);
        }

        return builder.build();
    }

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Deprecated
    @Generated(
            from = "CuratedDescriptionElement",
            generator = "Immutables"
    )
    public static final class Json extends CuratedDescriptionElement {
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
        String _description;
        @JsonIgnore
        String _header;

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

        @JsonProperty("description")
        public void setDescription(String description) {
            this._description = description;
        }

        @JsonProperty("header")
        public void setHeader(String header) {
            this._header = header;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String uuid() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ThemeElement theme() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String description() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String header() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(
            from = "CuratedDescriptionElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long OPT_BIT_ON_VIEWED = 1L;
        private long optBits;
        private String accessibilityLabel;
        private String uuid;
        private List<Method> onViewed = new ArrayList();
        private ThemeElement theme;
        private String description;
        private String header;

        private Builder() {
        }

        public final ImmutableCuratedDescriptionElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableCuratedDescriptionElement.Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableCuratedDescriptionElement.Builder from(CuratedDescriptionElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long defaultBits = 0L;
            if (object instanceof Element) {
                Element instance = (Element)object;
                String value = instance.accessibilityLabel();
                if (value != null) {
                    this.accessibilityLabel(value);
                }

                defaultBits |= 8L;
            }

            ThemeElement themeValue;
            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement)object;
                if ((defaultBits & 4L) == 0L) {
                    themeValue = instance.theme();
                    if (themeValue != null) {
                        this.theme(themeValue);
                    }

                    defaultBits |= 4L;
                }

                if ((defaultBits & 1L) == 0L) {
                    this.addAllOnViewed(instance.onViewed());
                    defaultBits |= 1L;
                }

                if ((defaultBits & 2L) == 0L) {
                    this.uuid(instance.uuid());
                    defaultBits |= 2L;
                }

                if ((defaultBits & 8L) == 0L) {
                    String value = instance.accessibilityLabel();
                    if (value != null) {
                        this.accessibilityLabel(value);
                    }

                    defaultBits |= 8L;
                }
            }

            if (object instanceof CuratedDescriptionElement) {
                CuratedDescriptionElement instance = (CuratedDescriptionElement)object;
                String value = instance.description();
                if (value != null) {
                    this.description(value);
                }

                value = instance.header();
                if (value != null) {
                    this.header(value);
                }

                if ((defaultBits & 4L) == 0L) {
                    themeValue = instance.theme();
                    if (themeValue != null) {
                        this.theme(themeValue);
                    }

                    defaultBits |= 4L;
                }

                if ((defaultBits & 1L) == 0L) {
                    this.addAllOnViewed(instance.onViewed());
                    defaultBits |= 1L;
                }

                if ((defaultBits & 2L) == 0L) {
                    this.uuid(instance.uuid());
                    defaultBits |= 2L;
                }

                if ((defaultBits & 8L) == 0L) {
                    value = instance.accessibilityLabel();
                    if (value != null) {
                        this.accessibilityLabel(value);
                    }
                }
            }

        }

        @JsonProperty("accessibilityLabel")
        public final ImmutableCuratedDescriptionElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty("uuid")
        public final ImmutableCuratedDescriptionElement.Builder uuid(String uuid) {
            this.uuid = Objects.requireNonNull(uuid, "uuid");
            return this;
        }

        @JsonProperty("onViewed")
        public final ImmutableCuratedDescriptionElement.Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return this.addAllOnViewed(elements);
        }

        public final ImmutableCuratedDescriptionElement.Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            this.optBits |= 1L;
            return this;
        }

        public final ImmutableCuratedDescriptionElement.Builder addOnViewed(Method... elements) {
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = elements[i];
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 1L;
            return this;
        }

        public final ImmutableCuratedDescriptionElement.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("theme")
        public final ImmutableCuratedDescriptionElement.Builder theme(ThemeElement theme) {
            this.theme = theme;
            return this;
        }

        @JsonProperty("description")
        public final ImmutableCuratedDescriptionElement.Builder description(String description) {
            this.description = description;
            return this;
        }

        @JsonProperty("header")
        public final ImmutableCuratedDescriptionElement.Builder header(String header) {
            this.header = header;
            return this;
        }

        public ImmutableCuratedDescriptionElement build() {
            return new ImmutableCuratedDescriptionElement(this);
        }

        private boolean onViewedIsSet() {
            return (this.optBits & 1L) != 0L;
        }
    }

    @Generated(
            from = "CuratedDescriptionElement",
            generator = "Immutables"
    )
    public final class InitShim {
        private byte uuidBuildStage;
        private String uuid;
        private byte onViewedBuildStage;
        private List<Method> onViewed;

        private InitShim() {
            this.uuidBuildStage = 0;
            this.onViewedBuildStage = 0;
        }

        public String uuid() {
            if (this.uuidBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.uuidBuildStage == 0) {
                    this.uuidBuildStage = -1;
                    String uuidInitialize = ImmutableCuratedDescriptionElement.super.uuid();
                    this.uuid = Objects.requireNonNull(uuidInitialize, "uuid");
                    this.uuidBuildStage = 1;
                }

                return this.uuid;
            }
        }

        public void uuid(String uuid) {
            this.uuid = uuid;
            this.uuidBuildStage = 1;
        }

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onViewedBuildStage == 0) {
                    this.onViewedBuildStage = -1;
                    this.onViewed = ImmutableCuratedDescriptionElement.createUnmodifiableList(false, ImmutableCuratedDescriptionElement.createSafeList(ImmutableCuratedDescriptionElement.super.onViewed(), true, false));
                    this.onViewedBuildStage = 1;
                }

                return this.onViewed;
            }
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            ArrayList<String> attributes = new ArrayList();
            if (this.uuidBuildStage == -1) {
                attributes.add("uuid");
            }

            if (this.onViewedBuildStage == -1) {
                attributes.add("onViewed");
            }

            return "Cannot build CuratedDescriptionElement, attribute initializers form cycle " + attributes;
        }
    }
}
