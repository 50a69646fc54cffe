package Podcast.Web.SaveInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SavesTemplate}.
 *
 * <p>
 * Use the builder to create immutable instances: {@code ImmutableSavesTemplate.builder()}.
 */
@Generated(
    from = "SavesTemplate",
    generator = "Immutables"
)
public final class ImmutableSavesTemplate extends SavesTemplate {
    private static final byte STAGE_INITIALIZED = 1;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    @SuppressWarnings("Immutable")
    private transient volatile ImmutableSavesTemplate.InitShim initShim;
    private final String id;
    private final List<Method> onCreated;
    private final List<Method> onBound;
    private final List<Method> onViewed;
    private final List<Method> onFirstViewed;
    private final List<Method> onInteraction;
    private final List<Method> onLeave;
    private final List<Method> onBackPressed;
    private final List<Method> onRefresh;
    private final TemplateLaunchMode launchMode;
    private final Long cacheSeconds;
    private final String header;

    private ImmutableSavesTemplate(ImmutableSavesTemplate.Builder builder) {
        this.initShim = new ImmutableSavesTemplate.InitShim();
        this.id = builder.id;
        this.header = builder.header;
        if (builder.onCreatedIsSet()) {
            this.initShim.onCreated(ImmutableSavesTemplate.createUnmodifiableList(true, builder.onCreated));
        }

        if (builder.onBoundIsSet()) {
            this.initShim.onBound(ImmutableSavesTemplate.createUnmodifiableList(true, builder.onBound));
        }

        if (builder.onViewedIsSet()) {
            this.initShim.onViewed(ImmutableSavesTemplate.createUnmodifiableList(true, builder.onViewed));
        }

        if (builder.onFirstViewedIsSet()) {
            this.initShim.onFirstViewed(ImmutableSavesTemplate.createUnmodifiableList(true, builder.onFirstViewed));
        }

        if (builder.onInteractionIsSet()) {
            this.initShim.onInteraction(ImmutableSavesTemplate.createUnmodifiableList(true, builder.onInteraction));
        }

        if (builder.onLeaveIsSet()) {
            this.initShim.onLeave(ImmutableSavesTemplate.createUnmodifiableList(true, builder.onLeave));
        }

        if (builder.onBackPressedIsSet()) {
            this.initShim.onBackPressed(ImmutableSavesTemplate.createUnmodifiableList(true, builder.onBackPressed));
        }

        if (builder.onRefreshIsSet()) {
            this.initShim.onRefresh(ImmutableSavesTemplate.createUnmodifiableList(true, builder.onRefresh));
        }

        if (builder.launchMode != null) {
            this.initShim.launchMode(builder.launchMode);
        }

        if (builder.cacheSeconds != null) {
            this.initShim.cacheSeconds(builder.cacheSeconds);
        }

        this.onCreated = this.initShim.onCreated();
        this.onBound = this.initShim.onBound();
        this.onViewed = this.initShim.onViewed();
        this.onFirstViewed = this.initShim.onFirstViewed();
        this.onInteraction = this.initShim.onInteraction();
        this.onLeave = this.initShim.onLeave();
        this.onBackPressed = this.initShim.onBackPressed();
        this.onRefresh = this.initShim.onRefresh();
        this.launchMode = this.initShim.launchMode();
        this.cacheSeconds = this.initShim.cacheSeconds();
        this.initShim = null;
    }

    private ImmutableSavesTemplate(String id, List<Method> onCreated, List<Method> onBound, List<Method> onViewed, List<Method> onFirstViewed, List<Method> onInteraction, List<Method> onLeave, List<Method> onBackPressed, List<Method> onRefresh, TemplateLaunchMode launchMode, Long cacheSeconds, String header) {
        this.initShim = new ImmutableSavesTemplate.InitShim();
        this.id = id;
        this.onCreated = onCreated;
        this.onBound = onBound;
        this.onViewed = onViewed;
        this.onFirstViewed = onFirstViewed;
        this.onInteraction = onInteraction;
        this.onLeave = onLeave;
        this.onBackPressed = onBackPressed;
        this.onRefresh = onRefresh;
        this.launchMode = launchMode;
        this.cacheSeconds = cacheSeconds;
        this.header = header;
        this.initShim = null;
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

        Iterator iterator = iterable.iterator();

        while(true) {
            while(true) {
                Object element;
                do {
                    if (!iterator.hasNext()) {
                        return list;
                    }

                    element = iterator.next();
                } while(skipNulls && element == null);

                if (checkNulls) {
                    Objects.requireNonNull(element, "element");
                }

                list.add(element);
            }
        }
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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

    private boolean equalsByValue(ImmutableSavesTemplate another) {
        return Objects.equals(this.id, another.id) && this.onCreated.equals(another.onCreated) && this.onBound.equals(another.onBound) && this.onViewed.equals(another.onViewed) && this.onFirstViewed.equals(another.onFirstViewed) && this.onInteraction.equals(another.onInteraction) && this.onLeave.equals(another.onLeave) && this.onBackPressed.equals(another.onBackPressed) && this.onRefresh.equals(another.onRefresh) && this.launchMode.equals(another.launchMode) && this.cacheSeconds.equals(another.cacheSeconds) && this.header.equals(another.header);
    }

    @Deprecated
    @JsonCreator(
        mode = JsonCreator.Mode.DELEGATING
    )
    public static ImmutableSavesTemplate fromJson(ImmutableSavesTemplate.Json json) {
        ImmutableSavesTemplate.Builder builder = builder();
        if (json._id != null) {
            builder.id(json._id);
        }

        if (json.onCreatedIsSet) {
            builder.addAllOnCreated(json._onCreated);
        }

        if (json.onBoundIsSet) {
            builder.addAllOnBound(json._onBound);
        }

        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }

        if (json.onFirstViewedIsSet) {
            builder.addAllOnFirstViewed(json._onFirstViewed);
        }

        if (json.onInteractionIsSet) {
            builder.addAllOnInteraction(json._onInteraction);
        }

        if (json.onLeaveIsSet) {
            builder.addAllOnLeave(json._onLeave);
        }

        if (json.onBackPressedIsSet) {
            builder.addAllOnBackPressed(json._onBackPressed);
        }

        if (json.onRefreshIsSet) {
            builder.addAllOnRefresh(json._onRefresh);
        }

        if (json._launchMode != null) {
            builder.launchMode(json._launchMode);
        }

        if (json._cacheSeconds != null) {
            builder.cacheSeconds(json._cacheSeconds);
        }

        if (json._header != null) {
            builder.header(json._header);
        }

        return builder.build();
    }

    public static ImmutableSavesTemplate.Builder builder() {
        return new ImmutableSavesTemplate.Builder();
    }

    public static ImmutableSavesTemplate copyOf(SavesTemplate instance) {
        return instance instanceof ImmutableSavesTemplate ? (ImmutableSavesTemplate)instance : builder().from(instance).build();
    }

    @Override
    @JsonProperty("id")
    public String id() {
        return this.id;
    }

    @Override
    @JsonProperty("onCreated")
    public List<Method> onCreated() {
        ImmutableSavesTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onCreated() : this.onCreated;
    }

    @Override
    @JsonProperty("onBound")
    public List<Method> onBound() {
        ImmutableSavesTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onBound() : this.onBound;
    }

    @Override
    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        ImmutableSavesTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    @Override
    @JsonProperty("onFirstViewed")
    public List<Method> onFirstViewed() {
        ImmutableSavesTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onFirstViewed() : this.onFirstViewed;
    }

    @Override
    @JsonProperty("onInteraction")
    public List<Method> onInteraction() {
        ImmutableSavesTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onInteraction() : this.onInteraction;
    }

    @Override
    @JsonProperty("onLeave")
    public List<Method> onLeave() {
        ImmutableSavesTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onLeave() : this.onLeave;
    }

    @Override
    @JsonProperty("onBackPressed")
    public List<Method> onBackPressed() {
        ImmutableSavesTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onBackPressed() : this.onBackPressed;
    }

    @Override
    @JsonProperty("onRefresh")
    public List<Method> onRefresh() {
        ImmutableSavesTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onRefresh() : this.onRefresh;
    }

    @Override
    @JsonProperty("launchMode")
    public TemplateLaunchMode launchMode() {
        ImmutableSavesTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.launchMode() : this.launchMode;
    }

    @Override
    @JsonProperty("cacheSeconds")
    public Long cacheSeconds() {
        ImmutableSavesTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.cacheSeconds() : this.cacheSeconds;
    }

    @Override
    @JsonProperty(
        required = true,
        value = "header"
    )
    public String header() {
        return this.header;
    }

    public final ImmutableSavesTemplate withId(String value) {
        return Objects.equals(this.id, value) ? this : new ImmutableSavesTemplate(value, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
    }

    public final ImmutableSavesTemplate withOnCreated(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSavesTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
    }

    public final ImmutableSavesTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSavesTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
        }
    }

    public final ImmutableSavesTemplate withOnBound(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSavesTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
    }

    public final ImmutableSavesTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSavesTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
        }
    }

    public final ImmutableSavesTemplate withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
    }

    public final ImmutableSavesTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
        }
    }

    public final ImmutableSavesTemplate withOnFirstViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
    }

    public final ImmutableSavesTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
        }
    }

    public final ImmutableSavesTemplate withOnInteraction(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
    }

    public final ImmutableSavesTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
        }
    }

    public final ImmutableSavesTemplate withOnLeave(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
    }

    public final ImmutableSavesTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
        }
    }

    public final ImmutableSavesTemplate withOnBackPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
    }

    public final ImmutableSavesTemplate withOnBackPressed(Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.header);
        }
    }

    public final ImmutableSavesTemplate withOnRefresh(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.header);
    }

    public final ImmutableSavesTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.header);
        }
    }

    public final ImmutableSavesTemplate withLaunchMode(TemplateLaunchMode value) {
        if (this.launchMode == value) {
            return this;
        } else {
            TemplateLaunchMode newValue = (TemplateLaunchMode)Objects.requireNonNull(value, "launchMode");
            return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, newValue, this.cacheSeconds, this.header);
        }
    }

    public final ImmutableSavesTemplate withCacheSeconds(Long value) {
        if (this.cacheSeconds.equals(value)) {
            return this;
        } else {
            Long newValue = (Long)Objects.requireNonNull(value, "cacheSeconds");
            return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, newValue, this.header);
        }
    }

    public final ImmutableSavesTemplate withHeader(String value) {
        if (this.header.equals(value)) {
            return this;
        } else {
            String newValue = (String)Objects.requireNonNull(value, "header");
            return new ImmutableSavesTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue);
        }
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableSavesTemplate && this.equalsByValue((ImmutableSavesTemplate)another);
        }
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.id);
        h += (h << 5) + this.onCreated.hashCode();
        h += (h << 5) + this.onBound.hashCode();
        h += (h << 5) + this.onViewed.hashCode();
        h += (h << 5) + this.onFirstViewed.hashCode();
        h += (h << 5) + this.onInteraction.hashCode();
        h += (h << 5) + this.onLeave.hashCode();
        h += (h << 5) + this.onBackPressed.hashCode();
        h += (h << 5) + this.onRefresh.hashCode();
        h += (h << 5) + this.launchMode.hashCode();
        h += (h << 5) + this.cacheSeconds.hashCode();
        h += (h << 5) + this.header.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SavesTemplate{id=" + this.id + ", onCreated=" + this.onCreated + ", onBound=" + this.onBound + ", onViewed=" + this.onViewed + ", onFirstViewed=" + this.onFirstViewed + ", onInteraction=" + this.onInteraction + ", onLeave=" + this.onLeave + ", onBackPressed=" + this.onBackPressed + ", onRefresh=" + this.onRefresh + ", launchMode=" + this.launchMode + ", cacheSeconds=" + this.cacheSeconds + ", header=" + this.header + "}";
    }

    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Deprecated
    @Generated(
        from = "SavesTemplate",
        generator = "Immutables"
    )
    public static final class Json extends SavesTemplate {
        @JsonIgnore
        String _id;
        @JsonIgnore
        List<Method> _onCreated;
        @JsonIgnore
        boolean onCreatedIsSet;
        @JsonIgnore
        List<Method> _onBound;
        @JsonIgnore
        boolean onBoundIsSet;
        @JsonIgnore
        List<Method> _onViewed;
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        List<Method> _onFirstViewed;
        @JsonIgnore
        boolean onFirstViewedIsSet;
        @JsonIgnore
        List<Method> _onInteraction;
        @JsonIgnore
        boolean onInteractionIsSet;
        @JsonIgnore
        List<Method> _onLeave;
        @JsonIgnore
        boolean onLeaveIsSet;
        @JsonIgnore
        List<Method> _onBackPressed;
        @JsonIgnore
        boolean onBackPressedIsSet;
        @JsonIgnore
        List<Method> _onRefresh;
        @JsonIgnore
        boolean onRefreshIsSet;
        @JsonIgnore
        TemplateLaunchMode _launchMode;
        @JsonIgnore
        Long _cacheSeconds;
        @JsonIgnore
        String _header;

        public Json() {
            this._onCreated = Collections.emptyList();
            this._onBound = Collections.emptyList();
            this._onViewed = Collections.emptyList();
            this._onFirstViewed = Collections.emptyList();
            this._onInteraction = Collections.emptyList();
            this._onLeave = Collections.emptyList();
            this._onBackPressed = Collections.emptyList();
            this._onRefresh = Collections.emptyList();
        }

        @JsonProperty("id")
        public void setId(String id) {
            this._id = id;
        }

        @JsonProperty("onCreated")
        public void setOnCreated(List<Method> onCreated) {
            this._onCreated = onCreated;
            this.onCreatedIsSet = onCreated != null;
        }

        @JsonProperty("onBound")
        public void setOnBound(List<Method> onBound) {
            this._onBound = onBound;
            this.onBoundIsSet = onBound != null;
        }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @JsonProperty("onFirstViewed")
        public void setOnFirstViewed(List<Method> onFirstViewed) {
            this._onFirstViewed = onFirstViewed;
            this.onFirstViewedIsSet = onFirstViewed != null;
        }

        @JsonProperty("onInteraction")
        public void setOnInteraction(List<Method> onInteraction) {
            this._onInteraction = onInteraction;
            this.onInteractionIsSet = onInteraction != null;
        }

        @JsonProperty("onLeave")
        public void setOnLeave(List<Method> onLeave) {
            this._onLeave = onLeave;
            this.onLeaveIsSet = onLeave != null;
        }

        @JsonProperty("onBackPressed")
        public void setOnBackPressed(List<Method> onBackPressed) {
            this._onBackPressed = onBackPressed;
            this.onBackPressedIsSet = onBackPressed != null;
        }

        @JsonProperty("onRefresh")
        public void setOnRefresh(List<Method> onRefresh) {
            this._onRefresh = onRefresh;
            this.onRefreshIsSet = onRefresh != null;
        }

        @JsonProperty("launchMode")
        public void setLaunchMode(TemplateLaunchMode launchMode) {
            this._launchMode = launchMode;
        }

        @JsonProperty("cacheSeconds")
        public void setCacheSeconds(Long cacheSeconds) {
            this._cacheSeconds = cacheSeconds;
        }

        @JsonProperty(
            required = true,
            value = "header"
        )
        public void setHeader(String header) {
            this._header = header;
        }

        @Override
        public String id() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onCreated() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onBound() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onFirstViewed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onInteraction() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onLeave() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onBackPressed() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onRefresh() {
            throw new UnsupportedOperationException();
        }

        @Override
        public TemplateLaunchMode launchMode() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long cacheSeconds() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String header() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(
        from = "SavesTemplate",
        generator = "Immutables"
    )
    public final class InitShim {
        private byte onCreatedBuildStage;
        private List<Method> onCreated;
        private byte onBoundBuildStage;
        private List<Method> onBound;
        private byte onViewedBuildStage;
        private List<Method> onViewed;
        private byte onFirstViewedBuildStage;
        private List<Method> onFirstViewed;
        private byte onInteractionBuildStage;
        private List<Method> onInteraction;
        private byte onLeaveBuildStage;
        private List<Method> onLeave;
        private byte onBackPressedBuildStage;
        private List<Method> onBackPressed;
        private byte onRefreshBuildStage;
        private List<Method> onRefresh;
        private byte launchModeBuildStage;
        private TemplateLaunchMode launchMode;
        private byte cacheSecondsBuildStage;
        private Long cacheSeconds;

        private InitShim() {
            this.onCreatedBuildStage = 0;
            this.onBoundBuildStage = 0;
            this.onViewedBuildStage = 0;
            this.onFirstViewedBuildStage = 0;
            this.onInteractionBuildStage = 0;
            this.onLeaveBuildStage = 0;
            this.onBackPressedBuildStage = 0;
            this.onRefreshBuildStage = 0;
            this.launchModeBuildStage = 0;
            this.cacheSecondsBuildStage = 0;
        }

        public List<Method> onCreated() {
            if (this.onCreatedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onCreatedBuildStage == 0) {
                    this.onCreatedBuildStage = -1;
                    this.onCreated = ImmutableSavesTemplate.createUnmodifiableList(false, ImmutableSavesTemplate.createSafeList(ImmutableSavesTemplate.super.onCreated(), true, false));
                    this.onCreatedBuildStage = 1;
                }

                return this.onCreated;
            }
        }

        public void onCreated(List<Method> onCreated) {
            this.onCreated = onCreated;
            this.onCreatedBuildStage = 1;
        }

        public List<Method> onBound() {
            if (this.onBoundBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onBoundBuildStage == 0) {
                    this.onBoundBuildStage = -1;
                    this.onBound = ImmutableSavesTemplate.createUnmodifiableList(false, ImmutableSavesTemplate.createSafeList(ImmutableSavesTemplate.super.onBound(), true, false));
                    this.onBoundBuildStage = 1;
                }

                return this.onBound;
            }
        }

        public void onBound(List<Method> onBound) {
            this.onBound = onBound;
            this.onBoundBuildStage = 1;
        }

        public List<Method> onViewed() {
            if (this.onViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onViewedBuildStage == 0) {
                    this.onViewedBuildStage = -1;
                    this.onViewed = ImmutableSavesTemplate.createUnmodifiableList(false, ImmutableSavesTemplate.createSafeList(ImmutableSavesTemplate.super.onViewed(), true, false));
                    this.onViewedBuildStage = 1;
                }

                return this.onViewed;
            }
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            this.onViewedBuildStage = 1;
        }

        public List<Method> onFirstViewed() {
            if (this.onFirstViewedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onFirstViewedBuildStage == 0) {
                    this.onFirstViewedBuildStage = -1;
                    this.onFirstViewed = ImmutableSavesTemplate.createUnmodifiableList(false, ImmutableSavesTemplate.createSafeList(ImmutableSavesTemplate.super.onFirstViewed(), true, false));
                    this.onFirstViewedBuildStage = 1;
                }

                return this.onFirstViewed;
            }
        }

        public void onFirstViewed(List<Method> onFirstViewed) {
            this.onFirstViewed = onFirstViewed;
            this.onFirstViewedBuildStage = 1;
        }

        public List<Method> onInteraction() {
            if (this.onInteractionBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onInteractionBuildStage == 0) {
                    this.onInteractionBuildStage = -1;
                    this.onInteraction = ImmutableSavesTemplate.createUnmodifiableList(false, ImmutableSavesTemplate.createSafeList(ImmutableSavesTemplate.super.onInteraction(), true, false));
                    this.onInteractionBuildStage = 1;
                }

                return this.onInteraction;
            }
        }

        public void onInteraction(List<Method> onInteraction) {
            this.onInteraction = onInteraction;
            this.onInteractionBuildStage = 1;
        }

        public List<Method> onLeave() {
            if (this.onLeaveBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onLeaveBuildStage == 0) {
                    this.onLeaveBuildStage = -1;
                    this.onLeave = ImmutableSavesTemplate.createUnmodifiableList(false, ImmutableSavesTemplate.createSafeList(ImmutableSavesTemplate.super.onLeave(), true, false));
                    this.onLeaveBuildStage = 1;
                }

                return this.onLeave;
            }
        }

        public void onLeave(List<Method> onLeave) {
            this.onLeave = onLeave;
            this.onLeaveBuildStage = 1;
        }

        public List<Method> onBackPressed() {
            if (this.onBackPressedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onBackPressedBuildStage == 0) {
                    this.onBackPressedBuildStage = -1;
                    this.onBackPressed = ImmutableSavesTemplate.createUnmodifiableList(false, ImmutableSavesTemplate.createSafeList(ImmutableSavesTemplate.super.onBackPressed(), true, false));
                    this.onBackPressedBuildStage = 1;
                }

                return this.onBackPressed;
            }
        }

        public void onBackPressed(List<Method> onBackPressed) {
            this.onBackPressed = onBackPressed;
            this.onBackPressedBuildStage = 1;
        }

        public List<Method> onRefresh() {
            if (this.onRefreshBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onRefreshBuildStage == 0) {
                    this.onRefreshBuildStage = -1;
                    this.onRefresh = ImmutableSavesTemplate.createUnmodifiableList(false, ImmutableSavesTemplate.createSafeList(ImmutableSavesTemplate.super.onRefresh(), true, false));
                    this.onRefreshBuildStage = 1;
                }

                return this.onRefresh;
            }
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            this.onRefreshBuildStage = 1;
        }

        public TemplateLaunchMode launchMode() {
            if (this.launchModeBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.launchModeBuildStage == 0) {
                    this.launchModeBuildStage = -1;
                    this.launchMode = (TemplateLaunchMode)Objects.requireNonNull(ImmutableSavesTemplate.super.launchMode(), "launchMode");
                    this.launchModeBuildStage = 1;
                }

                return this.launchMode;
            }
        }

        public void launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = launchMode;
            this.launchModeBuildStage = 1;
        }

        public Long cacheSeconds() {
            if (this.cacheSecondsBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.cacheSecondsBuildStage == 0) {
                    this.cacheSecondsBuildStage = -1;
                    this.cacheSeconds = (Long)Objects.requireNonNull(ImmutableSavesTemplate.super.cacheSeconds(), "cacheSeconds");
                    this.cacheSecondsBuildStage = 1;
                }

                return this.cacheSeconds;
            }
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            this.cacheSecondsBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList();
            if (this.onCreatedBuildStage == -1) {
                attributes.add("onCreated");
            }

            if (this.onBoundBuildStage == -1) {
                attributes.add("onBound");
            }

            if (this.onViewedBuildStage == -1) {
                attributes.add("onViewed");
            }

            if (this.onFirstViewedBuildStage == -1) {
                attributes.add("onFirstViewed");
            }

            if (this.onInteractionBuildStage == -1) {
                attributes.add("onInteraction");
            }

            if (this.onLeaveBuildStage == -1) {
                attributes.add("onLeave");
            }

            if (this.onBackPressedBuildStage == -1) {
                attributes.add("onBackPressed");
            }

            if (this.onRefreshBuildStage == -1) {
                attributes.add("onRefresh");
            }

            if (this.launchModeBuildStage == -1) {
                attributes.add("launchMode");
            }

            if (this.cacheSecondsBuildStage == -1) {
                attributes.add("cacheSeconds");
            }

            return "Cannot build SavesTemplate, attribute initializers form cycle " + attributes;
        }
    }

    @Generated(
        from = "SavesTemplate",
        generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_HEADER = 1L;
        private static final long OPT_BIT_ON_CREATED = 1L;
        private static final long OPT_BIT_ON_BOUND = 2L;
        private static final long OPT_BIT_ON_VIEWED = 4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 8L;
        private static final long OPT_BIT_ON_INTERACTION = 16L;
        private static final long OPT_BIT_ON_LEAVE = 32L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 64L;
        private static final long OPT_BIT_ON_REFRESH = 128L;
        private long initBits = 1L;
        private long optBits;
        private String id;
        private List<Method> onCreated = new ArrayList();
        private List<Method> onBound = new ArrayList();
        private List<Method> onViewed = new ArrayList();
        private List<Method> onFirstViewed = new ArrayList();
        private List<Method> onInteraction = new ArrayList();
        private List<Method> onLeave = new ArrayList();
        private List<Method> onBackPressed = new ArrayList();
        private List<Method> onRefresh = new ArrayList();
        private TemplateLaunchMode launchMode;
        private Long cacheSeconds;
        private String header;

        private Builder() {
        }

        public final ImmutableSavesTemplate.Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableSavesTemplate.Builder from(SavesTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof SavesTemplate) {
                SavesTemplate instance = (SavesTemplate)object;
                this.addAllOnBound(instance.onBound());
                this.addAllOnRefresh(instance.onRefresh());
                this.cacheSeconds(instance.cacheSeconds());
                this.launchMode(instance.launchMode());
                this.header(instance.header());
                this.addAllOnInteraction(instance.onInteraction());
                this.addAllOnViewed(instance.onViewed());
                String idValue = instance.id();
                if (idValue != null) {
                    this.id(idValue);
                }

                this.addAllOnFirstViewed(instance.onFirstViewed());
                this.addAllOnCreated(instance.onCreated());
                this.addAllOnLeave(instance.onLeave());
                this.addAllOnBackPressed(instance.onBackPressed());
                bits |= 2047L;
            }

            if (object instanceof Template) {
                Template instance = (Template)object;
                if ((bits & 1L) == 0L) {
                    this.addAllOnBound(instance.onBound());
                    bits |= 1L;
                }

                if ((bits & 2L) == 0L) {
                    this.addAllOnRefresh(instance.onRefresh());
                    bits |= 2L;
                }

                if ((bits & 32L) == 0L) {
                    this.cacheSeconds(instance.cacheSeconds());
                    bits |= 32L;
                }

                if ((bits & 64L) == 0L) {
                    this.launchMode(instance.launchMode());
                    bits |= 64L;
                }

                if ((bits & 4L) == 0L) {
                    this.addAllOnInteraction(instance.onInteraction());
                    bits |= 4L;
                }

                if ((bits & 8L) == 0L) {
                    this.addAllOnViewed(instance.onViewed());
                    bits |= 8L;
                }

                if ((bits & 128L) == 0L) {
                    String idValue = instance.id();
                    if (idValue != null) {
                        this.id(idValue);
                    }

                    bits |= 128L;
                }

                if ((bits & 16L) == 0L) {
                    this.addAllOnFirstViewed(instance.onFirstViewed());
                    bits |= 16L;
                }

                if ((bits & 256L) == 0L) {
                    this.addAllOnCreated(instance.onCreated());
                    bits |= 256L;
                }

                if ((bits & 512L) == 0L) {
                    this.addAllOnLeave(instance.onLeave());
                    bits |= 512L;
                }

                if ((bits & 1024L) == 0L) {
                    this.addAllOnBackPressed(instance.onBackPressed());
                }
            }

        }

        @JsonProperty("id")
        public final ImmutableSavesTemplate.Builder id(String id) {
            this.id = id;
            return this;
        }

        @JsonProperty("onCreated")
        public final ImmutableSavesTemplate.Builder onCreated(Iterable<? extends Method> onCreated) {
            this.onCreated.clear();
            return this.addAllOnCreated(onCreated);
        }

        public final ImmutableSavesTemplate.Builder addOnCreated(Method element) {
            this.onCreated.add((Method) Objects.requireNonNull(element, "onCreated element"));
            this.optBits |= 1L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addOnCreated(Method... elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }

            this.optBits |= 1L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addAllOnCreated(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }

            this.optBits |= 1L;
            return this;
        }

        private boolean onCreatedIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        @JsonProperty("onBound")
        public final ImmutableSavesTemplate.Builder onBound(Iterable<? extends Method> onBound) {
            this.onBound.clear();
            return this.addAllOnBound(onBound);
        }

        public final ImmutableSavesTemplate.Builder addOnBound(Method element) {
            this.onBound.add((Method) Objects.requireNonNull(element, "onBound element"));
            this.optBits |= 2L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addOnBound(Method... elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }

            this.optBits |= 2L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addAllOnBound(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }

            this.optBits |= 2L;
            return this;
        }

        private boolean onBoundIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        @JsonProperty("onViewed")
        public final ImmutableSavesTemplate.Builder onViewed(Iterable<? extends Method> onViewed) {
            this.onViewed.clear();
            return this.addAllOnViewed(onViewed);
        }

        public final ImmutableSavesTemplate.Builder addOnViewed(Method element) {
            this.onViewed.add((Method) Objects.requireNonNull(element, "onViewed element"));
            this.optBits |= 4L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addOnViewed(Method... elements) {
            for (Method element : elements) {
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 4L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addAllOnViewed(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            }

            this.optBits |= 4L;
            return this;
        }

        private boolean onViewedIsSet() {
            return (this.optBits & 4L) != 0L;
        }

        @JsonProperty("onFirstViewed")
        public final ImmutableSavesTemplate.Builder onFirstViewed(Iterable<? extends Method> onFirstViewed) {
            this.onFirstViewed.clear();
            return this.addAllOnFirstViewed(onFirstViewed);
        }

        public final ImmutableSavesTemplate.Builder addOnFirstViewed(Method element) {
            this.onFirstViewed.add((Method) Objects.requireNonNull(element, "onFirstViewed element"));
            this.optBits |= 8L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addOnFirstViewed(Method... elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }

            this.optBits |= 8L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }

            this.optBits |= 8L;
            return this;
        }

        private boolean onFirstViewedIsSet() {
            return (this.optBits & 8L) != 0L;
        }

        @JsonProperty("onInteraction")
        public final ImmutableSavesTemplate.Builder onInteraction(Iterable<? extends Method> onInteraction) {
            this.onInteraction.clear();
            return this.addAllOnInteraction(onInteraction);
        }

        public final ImmutableSavesTemplate.Builder addOnInteraction(Method element) {
            this.onInteraction.add((Method) Objects.requireNonNull(element, "onInteraction element"));
            this.optBits |= 16L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addOnInteraction(Method... elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }

            this.optBits |= 16L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }

            this.optBits |= 16L;
            return this;
        }

        private boolean onInteractionIsSet() {
            return (this.optBits & 16L) != 0L;
        }

        @JsonProperty("onLeave")
        public final ImmutableSavesTemplate.Builder onLeave(Iterable<? extends Method> onLeave) {
            this.onLeave.clear();
            return this.addAllOnLeave(onLeave);
        }

        public final ImmutableSavesTemplate.Builder addOnLeave(Method element) {
            this.onLeave.add((Method) Objects.requireNonNull(element, "onLeave element"));
            this.optBits |= 32L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addOnLeave(Method... elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }

            this.optBits |= 32L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addAllOnLeave(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }

            this.optBits |= 32L;
            return this;
        }

        private boolean onLeaveIsSet() {
            return (this.optBits & 32L) != 0L;
        }

        @JsonProperty("onBackPressed")
        public final ImmutableSavesTemplate.Builder onBackPressed(Iterable<? extends Method> onBackPressed) {
            this.onBackPressed.clear();
            return this.addAllOnBackPressed(onBackPressed);
        }

        public final ImmutableSavesTemplate.Builder addOnBackPressed(Method element) {
            this.onBackPressed.add((Method) Objects.requireNonNull(element, "onBackPressed element"));
            this.optBits |= 64L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addOnBackPressed(Method... elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }

            this.optBits |= 64L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }

            this.optBits |= 64L;
            return this;
        }

        private boolean onBackPressedIsSet() {
            return (this.optBits & 64L) != 0L;
        }

        @JsonProperty("onRefresh")
        public final ImmutableSavesTemplate.Builder onRefresh(Iterable<? extends Method> onRefresh) {
            this.onRefresh.clear();
            return this.addAllOnRefresh(onRefresh);
        }

        public final ImmutableSavesTemplate.Builder addOnRefresh(Method element) {
            this.onRefresh.add((Method) Objects.requireNonNull(element, "onRefresh element"));
            this.optBits |= 128L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addOnRefresh(Method... elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }

            this.optBits |= 128L;
            return this;
        }

        public final ImmutableSavesTemplate.Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }

            this.optBits |= 128L;
            return this;
        }

        private boolean onRefreshIsSet() {
            return (this.optBits & 128L) != 0L;
        }

        @JsonProperty("launchMode")
        public final ImmutableSavesTemplate.Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = (TemplateLaunchMode)Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        @JsonProperty("cacheSeconds")
        public final ImmutableSavesTemplate.Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = (Long)Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        @JsonProperty(
            required = true,
            value = "header"
        )
        public final ImmutableSavesTemplate.Builder header(String header) {
            this.header = (String)Objects.requireNonNull(header, "header");
            this.initBits &= -2L;
            return this;
        }

        public ImmutableSavesTemplate build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableSavesTemplate(this);
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("header");
            }

            return "Cannot build SavesTemplate, some of required attributes are not set " + attributes;
        }
    }
}
