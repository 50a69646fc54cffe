package Podcast.Web.DetailTemplateInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.GalleryTemplateInterface.ThemeElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualRowItemElement;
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

@Generated(from = "FeaturedElement", generator = "Immutables")
public final class ImmutableFeaturedElement
    extends FeaturedElement
{
    private static final byte STAGE_UNINITIALIZED = 0;

    private static final byte STAGE_INITIALIZING = -1;

    private static final byte STAGE_INITIALIZED = 1;
    
    private transient volatile InitShim initShim = new InitShim();
    
    private final String accessibilityLabel;
    private final ThemeElement theme;
    private final VisualRowItemElement alternate;
    private final String alternateLabel;
    private final PodcastDetailsBookmarkElement podcastBookmark;
    
    /**
     * Resolves uuid and onViewed during construction, falling back to the
     * defaults of FeaturedElement and detecting initializer cycles.
     */
    @Generated(from = "FeaturedElement", generator = "Immutables")
    public final class InitShim    {
        private byte uuidBuildStage = STAGE_UNINITIALIZED;
        private String uuid;

        private InitShim() {
        }

        public String uuid()        {
            if (uuidBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (uuidBuildStage == STAGE_UNINITIALIZED) {
                uuidBuildStage = STAGE_INITIALIZING;
                this.uuid = Objects.requireNonNull(ImmutableFeaturedElement.super.uuid(), "uuid");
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

        public List<Method> onViewed()        {
            if (onViewedBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableFeaturedElement.super.onViewed(), true, false));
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
            return "Cannot build FeaturedElement, attribute initializers form cycle " + attributes;
        }
    }
    
    private final String uuid;
    private final List<Method> onViewed;

    private ImmutableFeaturedElement(ImmutableFeaturedElement.Builder builder)
    {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.theme = builder.theme;
        this.alternate = builder.alternate;
        this.alternateLabel = builder.alternateLabel;
        this.podcastBookmark = builder.podcastBookmark;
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

    private ImmutableFeaturedElement(
                    String accessibilityLabel,
                    String uuid,
            List<Method> onViewed,
                    ThemeElement theme,
                    VisualRowItemElement alternate,
                    String alternateLabel,
                    PodcastDetailsBookmarkElement podcastBookmark)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.uuid = uuid;
        this.onViewed = onViewed;
        this.theme = theme;
        this.alternate = alternate;
        this.alternateLabel = alternateLabel;
        this.podcastBookmark = podcastBookmark;
        this.initShim = null;
    }

    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel()
    {
        return accessibilityLabel;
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

    @JsonProperty("alternate")
    @Override
    public VisualRowItemElement alternate()
    {
        return alternate;
    }

    @JsonProperty("alternateLabel")
    @Override
    public String alternateLabel()
    {
        return alternateLabel;
    }

    @JsonProperty("podcastBookmark")
    @Override
    public PodcastDetailsBookmarkElement podcastBookmark()
    {
        return podcastBookmark;
    }

    public final ImmutableFeaturedElement withAccessibilityLabel(String value)
    {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableFeaturedElement(value, this.uuid, this.onViewed, this.theme, this.alternate, this.alternateLabel, this.podcastBookmark);
    }

    public final ImmutableFeaturedElement withUuid(String value)
    {
        String newUuid = Objects.requireNonNull(value, "uuid");
        if (this.uuid.equals(newUuid)) return this;
        return new ImmutableFeaturedElement(this.accessibilityLabel, newUuid, this.onViewed, this.theme, this.alternate, this.alternateLabel, this.podcastBookmark);
    }

    public final ImmutableFeaturedElement withOnViewed(Method... elements)
    {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableFeaturedElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.alternate, this.alternateLabel, this.podcastBookmark);
    }

    public final ImmutableFeaturedElement withOnViewed(Iterable<? extends Method> elements)
    {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableFeaturedElement(this.accessibilityLabel, this.uuid, newValue, this.theme, this.alternate, this.alternateLabel, this.podcastBookmark);
    }

    public final ImmutableFeaturedElement withTheme(ThemeElement value)
    {
        if (this.theme == value) return this;
        return new ImmutableFeaturedElement(this.accessibilityLabel, this.uuid, this.onViewed, value, this.alternate, this.alternateLabel, this.podcastBookmark);
    }

    public final ImmutableFeaturedElement withAlternate(VisualRowItemElement value)
    {
        if (this.alternate == value) return this;
        return new ImmutableFeaturedElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, value, this.alternateLabel, this.podcastBookmark);
    }

    public final ImmutableFeaturedElement withAlternateLabel(String value)
    {
        if (Objects.equals(this.alternateLabel, value)) return this;
        return new ImmutableFeaturedElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.alternate, value, this.podcastBookmark);
    }

    public final ImmutableFeaturedElement withPodcastBookmark(PodcastDetailsBookmarkElement value)
    {
        if (this.podcastBookmark == value) return this;
        return new ImmutableFeaturedElement(this.accessibilityLabel, this.uuid, this.onViewed, this.theme, this.alternate, this.alternateLabel, value);
    }

    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableFeaturedElement
            && equalsByValue((ImmutableFeaturedElement) another);
    }

    private boolean equalsByValue(ImmutableFeaturedElement another)
    {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && uuid.equals(another.uuid)
            && onViewed.equals(another.onViewed)
            && Objects.equals(theme, another.theme)
            && Objects.equals(alternate, another.alternate)
            && Objects.equals(alternateLabel, another.alternateLabel)
            && Objects.equals(podcastBookmark, another.podcastBookmark);
    }

    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + uuid.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + Objects.hashCode(theme);
        h += (h << 5) + Objects.hashCode(alternate);
        h += (h << 5) + Objects.hashCode(alternateLabel);
        h += (h << 5) + Objects.hashCode(podcastBookmark);
        return h;
    }

    @Override
    public String toString()
    {
        return "FeaturedElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", uuid=" + uuid
            + ", onViewed=" + onViewed
            + ", theme=" + theme
            + ", alternate=" + alternate
            + ", alternateLabel=" + alternateLabel
            + ", podcastBookmark=" + podcastBookmark
            + "}";
    }

    public static ImmutableFeaturedElement copyOf(FeaturedElement instance)
    {
        if (instance instanceof ImmutableFeaturedElement) {
            return (ImmutableFeaturedElement) instance;
        }
        return ImmutableFeaturedElement.builder()
            .from(instance)
            .build();
    }

    public static ImmutableFeaturedElement.Builder builder()
    {
        return new ImmutableFeaturedElement.Builder();
    }

    @Generated(from = "FeaturedElement", generator = "Immutables")
    public static final class Builder
    {
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private long optBits;

        private String accessibilityLabel;
        private String uuid;
        private List<Method> onViewed = new ArrayList<Method>();
        private ThemeElement theme;
        private VisualRowItemElement alternate;
        private String alternateLabel;
        private PodcastDetailsBookmarkElement podcastBookmark;

        private Builder()        {
        }

        public final ImmutableFeaturedElement.Builder from(Element instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableFeaturedElement.Builder) this;
        }

        public final ImmutableFeaturedElement.Builder from(FeaturedElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableFeaturedElement.Builder) this;
        }

        public final ImmutableFeaturedElement.Builder from(WidgetElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return (ImmutableFeaturedElement.Builder) this;
        }

        // bits records attributes already taken from a supertype: 0x1 onViewed, 0x2 uuid, 0x4 theme, 0x8 accessibilityLabel
        private void mergeInternal(Object object)        {
            long bits = 0;
            if (object instanceof Element)
                    {
                    Element instance = (Element) object;

                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                         accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x8L;
                    }
            if (object instanceof FeaturedElement)
                    {
                    FeaturedElement instance = (FeaturedElement) object;

                    VisualRowItemElement alternateValue = instance.alternate();
                    if (alternateValue != null) {
                         alternate(alternateValue);
                    }
                    if ((bits & 0x4L) == 0) {
                    ThemeElement themeValue = instance.theme();
                    if (themeValue != null) {
                         theme(themeValue);
                    }
                    bits |= 0x4L;
                    }
                    String alternateLabelValue = instance.alternateLabel();
                    if (alternateLabelValue != null) {
                         alternateLabel(alternateLabelValue);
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
                    PodcastDetailsBookmarkElement podcastBookmarkValue = instance.podcastBookmark();
                    if (podcastBookmarkValue != null) {
                         podcastBookmark(podcastBookmarkValue);
                    }
                    }
            if (object instanceof WidgetElement)
                    {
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

        @JsonProperty("accessibilityLabel")
        public final ImmutableFeaturedElement.Builder accessibilityLabel(String accessibilityLabel)
        {
            this.accessibilityLabel = accessibilityLabel;
            return (ImmutableFeaturedElement.Builder) this;
        }

        @JsonProperty("uuid")
        public final ImmutableFeaturedElement.Builder uuid(String uuid)
        {
            this.uuid = Objects.requireNonNull(uuid, "uuid");
            return (ImmutableFeaturedElement.Builder) this;
        }

        @JsonProperty("onViewed")
        public final ImmutableFeaturedElement.Builder onViewed(Iterable<? extends Method> elements)
        {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        public final ImmutableFeaturedElement.Builder addOnViewed(Method element)
        {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableFeaturedElement.Builder) this;
        }

        public final ImmutableFeaturedElement.Builder addOnViewed(Method... elements)
        {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));

            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableFeaturedElement.Builder) this;
        }

        public final ImmutableFeaturedElement.Builder addAllOnViewed(Iterable<? extends Method> elements)
        {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));

            }
            optBits |= OPT_BIT_ON_VIEWED;
            return (ImmutableFeaturedElement.Builder) this;
        }

        @JsonProperty("theme")
        public final ImmutableFeaturedElement.Builder theme(ThemeElement theme)
        {
            this.theme = theme;
            return (ImmutableFeaturedElement.Builder) this;
        }

        @JsonProperty("alternate")
        public final ImmutableFeaturedElement.Builder alternate(VisualRowItemElement alternate)
        {
            this.alternate = alternate;
            return (ImmutableFeaturedElement.Builder) this;
        }

        @JsonProperty("alternateLabel")
        public final ImmutableFeaturedElement.Builder alternateLabel(String alternateLabel)
        {
            this.alternateLabel = alternateLabel;
            return (ImmutableFeaturedElement.Builder) this;
        }

        @JsonProperty("podcastBookmark")
        public final ImmutableFeaturedElement.Builder podcastBookmark(PodcastDetailsBookmarkElement podcastBookmark)
        {
            this.podcastBookmark = podcastBookmark;
            return (ImmutableFeaturedElement.Builder) this;
        }

        public ImmutableFeaturedElement build()
        {
            return new ImmutableFeaturedElement((ImmutableFeaturedElement.Builder) this);
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
    {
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list)
    {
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

    @Deprecated
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Generated(from = "FeaturedElement", generator = "Immutables")
    public static final class Json
        extends FeaturedElement
    {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        String _uuid;
        @JsonIgnore
        ThemeElement _theme;
        @JsonIgnore
        VisualRowItemElement _alternate;
        @JsonIgnore
        String _alternateLabel;
        @JsonIgnore
        PodcastDetailsBookmarkElement _podcastBookmark;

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
        public VisualRowItemElement alternate()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public String alternateLabel()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public PodcastDetailsBookmarkElement podcastBookmark()
        {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel)
        {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("uuid")
        public void setUuid(String uuid)
        {
            this._uuid = uuid;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed)
        {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @JsonProperty("theme")
        public void setTheme(ThemeElement theme)
        {
            this._theme = theme;
        }

        @JsonProperty("alternate")
        public void setAlternate(VisualRowItemElement alternate)
        {
            this._alternate = alternate;
        }

        @JsonProperty("alternateLabel")
        public void setAlternateLabel(String alternateLabel)
        {
            this._alternateLabel = alternateLabel;
        }

        @JsonProperty("podcastBookmark")
        public void setPodcastBookmark(PodcastDetailsBookmarkElement podcastBookmark)
        {
            this._podcastBookmark = podcastBookmark;
        }
    }

    @JsonCreator(
        mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableFeaturedElement fromJson(ImmutableFeaturedElement.Json json)
    {
        ImmutableFeaturedElement.Builder builder = ImmutableFeaturedElement.builder();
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
        if (json._alternate != null) {
            builder.alternate(json._alternate);
        }
        if (json._alternateLabel != null) {
            builder.alternateLabel(json._alternateLabel);
        }
        if (json._podcastBookmark != null) {
            builder.podcastBookmark(json._podcastBookmark);
        }
        return builder.build();
    }
}
