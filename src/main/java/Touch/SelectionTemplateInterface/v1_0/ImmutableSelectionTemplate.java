package Touch.SelectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Touch.WidgetsInterface.v1_0.ButtonElement;
import Touch.WidgetsInterface.v1_0.SelectionElement;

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

@Generated(
        from = "SelectionTemplate",
        generator = "Immutables"
)
public final class ImmutableSelectionTemplate extends SelectionTemplate {
    private static final byte STAGE_INITIALIZED = 1;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private final Long cacheSeconds;
    private final String id;
    private final List<SelectionElement> items;
    private final List<Method> onBackPressed;
    private final List<Method> onBound;
    private final List<Method> onCreated;
    private final List<Method> onFirstViewed;
    private final List<Method> onInteraction;
    private final List<Method> onLeave;
    private final List<Method> onRefresh;
    private final List<Method> onViewed;
    private final String primaryHeader;
    private final ButtonElement primaryButton;
    private final ButtonElement secondaryButton;
    private final TemplateLaunchMode launchMode;
    private transient volatile ImmutableSelectionTemplate.InitShim initShim = new InitShim();

    private ImmutableSelectionTemplate(Builder builder) {
        this.id = builder.id;
        this.primaryHeader = builder.primaryHeader;
        this.items = createUnmodifiableList(true, builder.items);
        this.primaryButton = builder.primaryButton;
        this.secondaryButton = builder.secondaryButton;
        if (builder.onCreatedIsSet()) {
            this.initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
        }

        if (builder.onBoundIsSet()) {
            this.initShim.onBound(createUnmodifiableList(true, builder.onBound));
        }

        if (builder.onViewedIsSet()) {
            this.initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }

        if (builder.onFirstViewedIsSet()) {
            this.initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
        }

        if (builder.onInteractionIsSet()) {
            this.initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
        }

        if (builder.onLeaveIsSet()) {
            this.initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
        }

        if (builder.onBackPressedIsSet()) {
            this.initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
        }

        if (builder.onRefreshIsSet()) {
            this.initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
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

    private ImmutableSelectionTemplate(String id, List<Method> onCreated, List<Method> onBound, List<Method> onViewed, List<Method> onFirstViewed, List<Method> onInteraction, List<Method> onLeave, List<Method> onBackPressed, List<Method> onRefresh, TemplateLaunchMode launchMode, Long cacheSeconds, String primaryHeader, List<SelectionElement> items, ButtonElement primaryButton, ButtonElement secondaryButton) {
        this.initShim = null;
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
        this.primaryHeader = primaryHeader;
        this.items = items;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableSelectionTemplate copyOf(SelectionTemplate instance) {
        return instance instanceof ImmutableSelectionTemplate ? (ImmutableSelectionTemplate)instance : builder().from(instance).build();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList list;
        if (iterable instanceof Collection) {
            int size = ((Collection) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }

            list = new ArrayList(size);
        } else {
            list = new ArrayList();
        }

        Iterator<? extends T> iterator = iterable.iterator();

        while(iterator.hasNext()) {
            T element = iterator.next();
            if (!skipNulls || element != null) {
                if (checkNulls) {
                    Objects.requireNonNull(element, "element");
                }

                list.add(element);
            }
        }

        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    if (list instanceof ArrayList) {
                        ((ArrayList)list).trimToSize();
                    }

                    return Collections.unmodifiableList(list);
                }
        }
    }

    private boolean equalsByValue(ImmutableSelectionTemplate other) {
        return Objects.equals(this.id, other.id) 
                && this.onCreated.equals(other.onCreated) 
                && this.onBound.equals(other.onBound) 
                && this.onViewed.equals(other.onViewed) 
                && this.onFirstViewed.equals(other.onFirstViewed) 
                && this.onInteraction.equals(other.onInteraction) 
                && this.onLeave.equals(other.onLeave) 
                && this.onBackPressed.equals(other.onBackPressed) 
                && this.onRefresh.equals(other.onRefresh) 
                && this.launchMode.equals(other.launchMode) 
                && this.cacheSeconds.equals(other.cacheSeconds) 
                && this.primaryHeader.equals(other.primaryHeader) 
                && this.items.equals(other.items) 
                && this.primaryButton.equals(other.primaryButton) 
                && this.secondaryButton.equals(other.secondaryButton);
    }

    /** @deprecated */
    @Deprecated
    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    public static ImmutableSelectionTemplate fromJson(Json json) {
        Builder builder = builder();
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

        if (json._primaryHeader != null) {
            builder.primaryHeader(json._primaryHeader);
        }

        if (json._items != null) {
            builder.addAllItems(json._items);
        }

        if (json._primaryButton != null) {
            builder.primaryButton(json._primaryButton);
        }

        if (json._secondaryButton != null) {
            builder.secondaryButton(json._secondaryButton);
        }

        return builder.build();
    }

    @JsonProperty("cacheSeconds")
    public Long cacheSeconds() {
        ImmutableSelectionTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.cacheSeconds() : this.cacheSeconds;
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableSelectionTemplate && this.equalsByValue((ImmutableSelectionTemplate)another);
        }
    }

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
        h += (h << 5) + this.primaryHeader.hashCode();
        h += (h << 5) + this.items.hashCode();
        h += (h << 5) + this.primaryButton.hashCode();
        h += (h << 5) + this.secondaryButton.hashCode();
        return h;
    }

    @JsonProperty("id")
    public String id() {
        return this.id;
    }

    @JsonProperty("items")
    public List<SelectionElement> items() {
        return this.items;
    }

    @JsonProperty("launchMode")
    public TemplateLaunchMode launchMode() {
        ImmutableSelectionTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.launchMode() : this.launchMode;
    }

    @JsonProperty("onBackPressed")
    public List<Method> onBackPressed() {
        ImmutableSelectionTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onBackPressed() : this.onBackPressed;
    }

    @JsonProperty("onBound")
    public List<Method> onBound() {
        ImmutableSelectionTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onBound() : this.onBound;
    }

    @JsonProperty("onCreated")
    public List<Method> onCreated() {
        ImmutableSelectionTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onCreated() : this.onCreated;
    }

    @JsonProperty("onFirstViewed")
    public List<Method> onFirstViewed() {
        ImmutableSelectionTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onFirstViewed() : this.onFirstViewed;
    }

    @JsonProperty("onInteraction")
    public List<Method> onInteraction() {
        ImmutableSelectionTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onInteraction() : this.onInteraction;
    }

    @JsonProperty("onLeave")
    public List<Method> onLeave() {
        ImmutableSelectionTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onLeave() : this.onLeave;
    }

    @JsonProperty("onRefresh")
    public List<Method> onRefresh() {
        ImmutableSelectionTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onRefresh() : this.onRefresh;
    }

    @JsonProperty("onViewed")
    public List<Method> onViewed() {
        ImmutableSelectionTemplate.InitShim shim = this.initShim;
        return shim != null ? shim.onViewed() : this.onViewed;
    }

    @JsonProperty(
            required = true,
            value = "primaryButton"
    )
    public ButtonElement primaryButton() {
        return this.primaryButton;
    }

    @JsonProperty(
            required = true,
            value = "primaryHeader"
    )
    public String primaryHeader() {
        return this.primaryHeader;
    }

    @JsonProperty(
            required = true,
            value = "secondaryButton"
    )
    public ButtonElement secondaryButton() {
        return this.secondaryButton;
    }

    public String toString() {
        String idValue = this.id;
        return "SelectionTemplate{id=" + idValue + ", onCreated=" + this.onCreated + ", onBound=" + this.onBound + ", onViewed=" + this.onViewed + ", onFirstViewed=" + this.onFirstViewed + ", onInteraction=" + this.onInteraction + ", onLeave=" + this.onLeave + ", onBackPressed=" + this.onBackPressed + ", onRefresh=" + this.onRefresh + ", launchMode=" + this.launchMode + ", cacheSeconds=" + this.cacheSeconds + ", primaryHeader=" + this.primaryHeader + ", items=" + this.items + ", primaryButton=" + this.primaryButton + ", secondaryButton=" + this.secondaryButton + "}";
    }

    public final ImmutableSelectionTemplate withCacheSeconds(Long value) {
        Long newValue = Objects.requireNonNull(value, "cacheSeconds");
        return this.cacheSeconds.equals(newValue) ? this : new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, newValue, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withId(String value) {
        return Objects.equals(this.id, value) ? this : new ImmutableSelectionTemplate(value, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withItems(SelectionElement... elements) {
        List<SelectionElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, newValue, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withLaunchMode(TemplateLaunchMode value) {
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        return this.launchMode == newValue ? this : new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, newValue, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withOnBackPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withOnBound(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSelectionTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withOnCreated(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSelectionTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withOnFirstViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withOnInteraction(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withOnLeave(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withOnRefresh(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withPrimaryButton(ButtonElement value) {
        if (this.primaryButton == value) {
            return this;
        } else {
            ButtonElement newValue = Objects.requireNonNull(value, "primaryButton");
            return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, newValue, this.secondaryButton);
        }
    }

    public final ImmutableSelectionTemplate withPrimaryHeader(String value) {
        String newValue = Objects.requireNonNull(value, "primaryHeader");
        return this.primaryHeader.equals(newValue) ? this : new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, newValue, this.items, this.primaryButton, this.secondaryButton);
    }

    public final ImmutableSelectionTemplate withSecondaryButton(ButtonElement value) {
        if (this.secondaryButton == value) {
            return this;
        } else {
            ButtonElement newValue = Objects.requireNonNull(value, "secondaryButton");
            return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, newValue);
        }
    }

    public final ImmutableSelectionTemplate withItems(Iterable<? extends SelectionElement> elements) {
        if (this.items == elements) {
            return this;
        } else {
            List<SelectionElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, newValue, this.primaryButton, this.secondaryButton);
        }
    }

    public final ImmutableSelectionTemplate withOnBackPressed(Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, newValue, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
        }
    }

    public final ImmutableSelectionTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSelectionTemplate(this.id, this.onCreated, newValue, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
        }
    }

    public final ImmutableSelectionTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSelectionTemplate(this.id, newValue, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
        }
    }

    public final ImmutableSelectionTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, newValue, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
        }
    }

    public final ImmutableSelectionTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, newValue, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
        }
    }

    public final ImmutableSelectionTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, newValue, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
        }
    }

    public final ImmutableSelectionTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, this.onViewed, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, newValue, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
        }
    }

    public final ImmutableSelectionTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSelectionTemplate(this.id, this.onCreated, this.onBound, newValue, this.onFirstViewed, this.onInteraction, this.onLeave, this.onBackPressed, this.onRefresh, this.launchMode, this.cacheSeconds, this.primaryHeader, this.items, this.primaryButton, this.secondaryButton);
        }
    }

    @Generated(
            from = "SelectionTemplate",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_HEADER = 1L;
        private static final long INIT_BIT_PRIMARY_BUTTON = 2L;
        private static final long INIT_BIT_SECONDARY_BUTTON = 4L;
        private static final long OPT_BIT_ON_CREATED = 1L;
        private static final long OPT_BIT_ON_BOUND = 2L;
        private static final long OPT_BIT_ON_VIEWED = 4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 8L;
        private static final long OPT_BIT_ON_INTERACTION = 16L;
        private static final long OPT_BIT_ON_LEAVE = 32L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 64L;
        private static final long OPT_BIT_ON_REFRESH = 128L;
        private long initBits = 7L;
        private long optBits;
        private String id;
        private List<Method> onCreated = new ArrayList<>();
        private List<Method> onBound = new ArrayList<>();
        private List<Method> onViewed = new ArrayList<>();
        private List<Method> onFirstViewed = new ArrayList<>();
        private List<Method> onInteraction = new ArrayList<>();
        private List<Method> onLeave = new ArrayList<>();
        private List<Method> onBackPressed = new ArrayList<>();
        private List<Method> onRefresh = new ArrayList<>();
        private TemplateLaunchMode launchMode;
        private Long cacheSeconds;
        private String primaryHeader;
        private List<SelectionElement> items = new ArrayList<>();
        private ButtonElement primaryButton;
        private ButtonElement secondaryButton;

        private Builder() {
        }

        public final Builder from(SelectionTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object instance) {
            long generated = 0L;
            String idValue;
            if (instance instanceof SelectionTemplate) {
                SelectionTemplate object = (SelectionTemplate)instance;
                this.addAllOnBound(object.onBound());
                this.secondaryButton(object.secondaryButton());
                this.addAllOnRefresh(object.onRefresh());
                this.addAllOnInteraction(object.onInteraction());
                this.addAllOnViewed(object.onViewed());
                this.addAllOnFirstViewed(object.onFirstViewed());
                this.primaryHeader(object.primaryHeader());
                this.cacheSeconds(object.cacheSeconds());
                this.launchMode(object.launchMode());
                this.primaryButton(object.primaryButton());
                idValue = object.id();
                if (idValue != null) {
                    this.id(idValue);
                }

                this.addAllOnCreated(object.onCreated());
                this.addAllItems(object.items());
                this.addAllOnLeave(object.onLeave());
                this.addAllOnBackPressed(object.onBackPressed());
                generated |= 2047L;
            }

            if (instance instanceof Template) {
                Template object = (Template)instance;
                if ((generated & 1L) == 0L) {
                    this.addAllOnBound(object.onBound());
                    generated |= 1L;
                }

                if ((generated & 2L) == 0L) {
                    this.addAllOnRefresh(object.onRefresh());
                    generated |= 2L;
                }

                if ((generated & 32L) == 0L) {
                    this.cacheSeconds(object.cacheSeconds());
                    generated |= 32L;
                }

                if ((generated & 64L) == 0L) {
                    this.launchMode(object.launchMode());
                    generated |= 64L;
                }

                if ((generated & 4L) == 0L) {
                    this.addAllOnInteraction(object.onInteraction());
                    generated |= 4L;
                }

                if ((generated & 8L) == 0L) {
                    this.addAllOnViewed(object.onViewed());
                    generated |= 8L;
                }

                if ((generated & 128L) == 0L) {
                    idValue = object.id();
                    if (idValue != null) {
                        this.id(idValue);
                    }

                    generated |= 128L;
                }

                if ((generated & 16L) == 0L) {
                    this.addAllOnFirstViewed(object.onFirstViewed());
                    generated |= 16L;
                }

                if ((generated & 256L) == 0L) {
                    this.addAllOnCreated(object.onCreated());
                    generated |= 256L;
                }

                if ((generated & 512L) == 0L) {
                    this.addAllOnLeave(object.onLeave());
                    generated |= 512L;
                }

                if ((generated & 1024L) == 0L) {
                    this.addAllOnBackPressed(object.onBackPressed());
                }
            }

        }

        @JsonProperty("id")
        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        public final Builder addOnCreated(Method element) {
            List onCreated = this.onCreated;
            Objects.requireNonNull(element, "onCreated element");
            onCreated.add(element);
            this.optBits |= 1L;
            return this;
        }

        public final Builder addOnCreated(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onCreated;
                Objects.requireNonNull(element, "onCreated element");
                list.add(element);
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("onCreated")
        public final Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return this.addAllOnCreated(elements);
        }

        public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onCreated;
                Objects.requireNonNull(element, "onCreated element");
                list.add(element);
            }

            this.optBits |= 1L;
            return this;
        }

        public final Builder addOnBound(Method element) {
            List onBound = this.onBound;
            Objects.requireNonNull(element, "onBound element");
            onBound.add(element);
            this.optBits |= 2L;
            return this;
        }

        public final Builder addOnBound(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onBound;
                Objects.requireNonNull(element, "onBound element");
                list.add(element);
            }

            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("onBound")
        public final Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return this.addAllOnBound(elements);
        }

        public final Builder addAllOnBound(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onBound;
                Objects.requireNonNull(element, "onBound element");
                list.add(element);
            }

            this.optBits |= 2L;
            return this;
        }

        public final Builder addOnViewed(Method element) {
            List onViewed = this.onViewed;
            Objects.requireNonNull(element, "onViewed element");
            onViewed.add(element);
            this.optBits |= 4L;
            return this;
        }

        public final Builder addOnViewed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onViewed;
                Objects.requireNonNull(element, "onViewed element");
                list.add(element);
            }

            this.optBits |= 4L;
            return this;
        }

        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return this.addAllOnViewed(elements);
        }

        public final Builder addAllOnViewed(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onViewed;
                Objects.requireNonNull(element, "onViewed element");
                list.add(element);
            }

            this.optBits |= 4L;
            return this;
        }

        public final Builder addOnFirstViewed(Method element) {
            List onFirstViewed = this.onFirstViewed;
            Objects.requireNonNull(element, "onFirstViewed element");
            onFirstViewed.add(element);
            this.optBits |= 8L;
            return this;
        }

        public final Builder addOnFirstViewed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onFirstViewed;
                Objects.requireNonNull(element, "onFirstViewed element");
                list.add(element);
            }

            this.optBits |= 8L;
            return this;
        }

        @JsonProperty("onFirstViewed")
        public final Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return this.addAllOnFirstViewed(elements);
        }

        public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onFirstViewed;
                Objects.requireNonNull(element, "onFirstViewed element");
                list.add(element);
            }

            this.optBits |= 8L;
            return this;
        }

        public final Builder addOnInteraction(Method element) {
            List onInteraction = this.onInteraction;
            Objects.requireNonNull(element, "onInteraction element");
            onInteraction.add(element);
            this.optBits |= 16L;
            return this;
        }

        public final Builder addOnInteraction(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onInteraction;
                Objects.requireNonNull(element, "onInteraction element");
                list.add(element);
            }

            this.optBits |= 16L;
            return this;
        }

        @JsonProperty("onInteraction")
        public final Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return this.addAllOnInteraction(elements);
        }

        public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onInteraction;
                Objects.requireNonNull(element, "onInteraction element");
                list.add(element);
            }

            this.optBits |= 16L;
            return this;
        }

        public final Builder addOnLeave(Method element) {
            List onLeave = this.onLeave;
            Objects.requireNonNull(element, "onLeave element");
            onLeave.add(element);
            this.optBits |= 32L;
            return this;
        }

        public final Builder addOnLeave(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onLeave;
                Objects.requireNonNull(element, "onLeave element");
                list.add(element);
            }

            this.optBits |= 32L;
            return this;
        }

        @JsonProperty("onLeave")
        public final Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return this.addAllOnLeave(elements);
        }

        public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onLeave;
                Objects.requireNonNull(element, "onLeave element");
                list.add(element);
            }

            this.optBits |= 32L;
            return this;
        }

        public final Builder addOnBackPressed(Method element) {
            List onBackPressed = this.onBackPressed;
            Objects.requireNonNull(element, "onBackPressed element");
            onBackPressed.add(element);
            this.optBits |= 64L;
            return this;
        }

        public final Builder addOnBackPressed(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onBackPressed;
                Objects.requireNonNull(element, "onBackPressed element");
                list.add(element);
            }

            this.optBits |= 64L;
            return this;
        }

        @JsonProperty("onBackPressed")
        public final Builder onBackPressed(Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return this.addAllOnBackPressed(elements);
        }

        public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onBackPressed;
                Objects.requireNonNull(element, "onBackPressed element");
                list.add(element);
            }

            this.optBits |= 64L;
            return this;
        }

        public final Builder addOnRefresh(Method element) {
            List onRefresh = this.onRefresh;
            Objects.requireNonNull(element, "onRefresh element");
            onRefresh.add(element);
            this.optBits |= 128L;
            return this;
        }

        public final Builder addOnRefresh(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                List<Method> list = this.onRefresh;
                Objects.requireNonNull(element, "onRefresh element");
                list.add(element);
            }

            this.optBits |= 128L;
            return this;
        }

        @JsonProperty("onRefresh")
        public final Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return this.addAllOnRefresh(elements);
        }

        public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            Iterator<? extends Method> iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = iterator.next();
                List<Method> list = this.onRefresh;
                Objects.requireNonNull(element, "onRefresh element");
                list.add(element);
            }

            this.optBits |= 128L;
            return this;
        }

        @JsonProperty("launchMode")
        public final Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        @JsonProperty("cacheSeconds")
        public final Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        @JsonProperty(
                required = true,
                value = "primaryHeader"
        )
        public final Builder primaryHeader(String primaryHeader) {
            this.primaryHeader = Objects.requireNonNull(primaryHeader, "primaryHeader");
            this.initBits &= -2L;
            return this;
        }

        public final Builder addItems(SelectionElement element) {
            List<SelectionElement> list = this.items;
            Objects.requireNonNull(element, "items element");
            list.add(element);
            return this;
        }

        public final Builder addItems(SelectionElement... elements) {
            SelectionElement[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                SelectionElement element = array[i];
                List<SelectionElement> list = this.items;
                Objects.requireNonNull(element, "items element");
                list.add(element);
            }

            return this;
        }

        @JsonProperty("items")
        public final Builder items(Iterable<? extends SelectionElement> elements) {
            this.items.clear();
            return this.addAllItems(elements);
        }

        public final Builder addAllItems(Iterable<? extends SelectionElement> elements) {
            Iterator<? extends SelectionElement> iterator = elements.iterator();

            while(iterator.hasNext()) {
                SelectionElement element = iterator.next();
                List<SelectionElement> list = this.items;
                Objects.requireNonNull(element, "items element");
                list.add(element);
            }

            return this;
        }

        @JsonProperty(
                required = true,
                value = "primaryButton"
        )
        public final Builder primaryButton(ButtonElement primaryButton) {
            this.primaryButton = Objects.requireNonNull(primaryButton, "primaryButton");
            this.initBits &= -3L;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "secondaryButton"
        )
        public final Builder secondaryButton(ButtonElement secondaryButton) {
            this.secondaryButton = Objects.requireNonNull(secondaryButton, "secondaryButton");
            this.initBits &= -5L;
            return this;
        }

        public ImmutableSelectionTemplate build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableSelectionTemplate(this);
            }
        }

        private boolean onCreatedIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean onBoundIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private boolean onViewedIsSet() {
            return (this.optBits & 4L) != 0L;
        }

        private boolean onFirstViewedIsSet() {
            return (this.optBits & 8L) != 0L;
        }

        private boolean onInteractionIsSet() {
            return (this.optBits & 16L) != 0L;
        }

        private boolean onLeaveIsSet() {
            return (this.optBits & 32L) != 0L;
        }

        private boolean onBackPressedIsSet() {
            return (this.optBits & 64L) != 0L;
        }

        private boolean onRefreshIsSet() {
            return (this.optBits & 128L) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("primaryHeader");
            }

            if ((this.initBits & 2L) != 0L) {
                attributes.add("primaryButton");
            }

            if ((this.initBits & 4L) != 0L) {
                attributes.add("secondaryButton");
            }

            return "Cannot build SelectionTemplate, some of required attributes are not set " + attributes;
        }
    }

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Deprecated
    @Generated(
            from = "SelectionTemplate",
            generator = "Immutables"
    )
    public static final class Json extends SelectionTemplate {
        @JsonIgnore
        String _id;
        @JsonIgnore
        List<Method> _onCreated = Collections.emptyList();
        @JsonIgnore
        List<Method> _onBound = Collections.emptyList();
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        List<Method> _onFirstViewed = Collections.emptyList();
        @JsonIgnore
        List<Method> _onInteraction = Collections.emptyList();
        @JsonIgnore
        List<Method> _onLeave = Collections.emptyList();
        @JsonIgnore
        List<Method> _onBackPressed = Collections.emptyList();
        @JsonIgnore
        List<Method> _onRefresh = Collections.emptyList();
        @JsonIgnore
        TemplateLaunchMode _launchMode;
        @JsonIgnore
        Long _cacheSeconds;
        @JsonIgnore
        String _primaryHeader;
        @JsonIgnore
        List<SelectionElement> _items = Collections.emptyList();
        @JsonIgnore
        ButtonElement _primaryButton;
        @JsonIgnore
        ButtonElement _secondaryButton;
        @JsonIgnore
        boolean onCreatedIsSet;
        @JsonIgnore
        boolean onBoundIsSet;
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        boolean onFirstViewedIsSet;
        @JsonIgnore
        boolean onInteractionIsSet;
        @JsonIgnore
        boolean onLeaveIsSet;
        @JsonIgnore
        boolean onBackPressedIsSet;
        @JsonIgnore
        boolean onRefreshIsSet;

        public Json() {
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
                value = "primaryHeader"
        )
        public void setPrimaryHeader(String primaryHeader) {
            this._primaryHeader = primaryHeader;
        }

        @JsonProperty("items")
        public void setItems(List<SelectionElement> items) {
            this._items = items;
        }

        @JsonProperty(
                required = true,
                value = "primaryButton"
        )
        public void setPrimaryButton(ButtonElement primaryButton) {
            this._primaryButton = primaryButton;
        }

        @JsonProperty(
                required = true,
                value = "secondaryButton"
        )
        public void setSecondaryButton(ButtonElement secondaryButton) {
            this._secondaryButton = secondaryButton;
        }

        public Long cacheSeconds() {
            throw new UnsupportedOperationException();
        }

        public String id() {
            throw new UnsupportedOperationException();
        }

        public List<SelectionElement> items() {
            throw new UnsupportedOperationException();
        }

        public TemplateLaunchMode launchMode() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onBackPressed() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onBound() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onCreated() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onFirstViewed() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onInteraction() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onLeave() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onRefresh() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onViewed() {
            throw new UnsupportedOperationException();
        }

        public ButtonElement primaryButton() {
            throw new UnsupportedOperationException();
        }

        public String primaryHeader() {
            throw new UnsupportedOperationException();
        }

        public ButtonElement secondaryButton() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(
            from = "SelectionTemplate",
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
                    this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableSelectionTemplate.super.onCreated(), true, false));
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
                    this.onBound = createUnmodifiableList(false, createSafeList(ImmutableSelectionTemplate.super.onBound(), true, false));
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
                    this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSelectionTemplate.super.onViewed(), true, false));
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
                    this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableSelectionTemplate.super.onFirstViewed(), true, false));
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
                    this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableSelectionTemplate.super.onInteraction(), true, false));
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
                    this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableSelectionTemplate.super.onLeave(), true, false));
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
                    this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableSelectionTemplate.super.onBackPressed(), true, false));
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
                    this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableSelectionTemplate.super.onRefresh(), true, false));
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
                    this.launchMode = Objects.requireNonNull(ImmutableSelectionTemplate.super.launchMode(), "launchMode");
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
                    this.cacheSeconds = Objects.requireNonNull(ImmutableSelectionTemplate.super.cacheSeconds(), "cacheSeconds");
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

            return "Cannot build SelectionTemplate, attribute initializers form cycle " + attributes;
        }
    }
}
