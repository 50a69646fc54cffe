package Remote.SettingsTemplateInterface.v2_0;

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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SettingsItemDetailTemplate", generator = "Immutables")
public final class ImmutableSettingsItemDetailTemplate extends SettingsItemDetailTemplate {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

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
    private final String key;
    private final List<SettingsOptionElement> options;
    private final List<Method> onToggleOn;
    private final List<Method> onToggleOff;

    private ImmutableSettingsItemDetailTemplate(
            String id,
            List<Method> onCreated,
            List<Method> onBound,
            List<Method> onViewed,
            List<Method> onFirstViewed,
            List<Method> onInteraction,
            List<Method> onLeave,
            List<Method> onBackPressed,
            List<Method> onRefresh,
            TemplateLaunchMode launchMode,
            Long cacheSeconds,
            String key,
            List<SettingsOptionElement> options,
            List<Method> onToggleOn,
            List<Method> onToggleOff) {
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
        this.key = key;
        this.options = options;
        this.onToggleOn = onToggleOn;
        this.onToggleOff = onToggleOff;
        this.initShim = null;
    }

    private ImmutableSettingsItemDetailTemplate(Builder builder) {
        this.id = builder.id;
        this.key = builder.key;
        this.options = builder.options == null ? null : createUnmodifiableList(true, builder.options);
        this.onToggleOn = builder.onToggleOn == null ? null : createUnmodifiableList(true, builder.onToggleOn);
        this.onToggleOff = builder.onToggleOff == null ? null : createUnmodifiableList(true, builder.onToggleOff);
        if (builder.onCreatedIsSet()) {
            initShim.onCreated(createUnmodifiableList(true, builder.onCreated));
        }
        if (builder.onBoundIsSet()) {
            initShim.onBound(createUnmodifiableList(true, builder.onBound));
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.onFirstViewedIsSet()) {
            initShim.onFirstViewed(createUnmodifiableList(true, builder.onFirstViewed));
        }
        if (builder.onInteractionIsSet()) {
            initShim.onInteraction(createUnmodifiableList(true, builder.onInteraction));
        }
        if (builder.onLeaveIsSet()) {
            initShim.onLeave(createUnmodifiableList(true, builder.onLeave));
        }
        if (builder.onBackPressedIsSet()) {
            initShim.onBackPressed(createUnmodifiableList(true, builder.onBackPressed));
        }
        if (builder.onRefreshIsSet()) {
            initShim.onRefresh(createUnmodifiableList(true, builder.onRefresh));
        }
        if (builder.launchMode != null) {
            initShim.launchMode(builder.launchMode);
        }
        if (builder.cacheSeconds != null) {
            initShim.cacheSeconds(builder.cacheSeconds);
        }
        this.onCreated = initShim.onCreated();
        this.onBound = initShim.onBound();
        this.onViewed = initShim.onViewed();
        this.onFirstViewed = initShim.onFirstViewed();
        this.onInteraction = initShim.onInteraction();
        this.onLeave = initShim.onLeave();
        this.onBackPressed = initShim.onBackPressed();
        this.onRefresh = initShim.onRefresh();
        this.launchMode = initShim.launchMode();
        this.cacheSeconds = initShim.cacheSeconds();
        this.initShim = null;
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
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            }
            // Avoid second copying if not cloning!
            if (list instanceof ArrayList<?>) {
                ((ArrayList<?>) list).trimToSize();
            }
            return Collections.unmodifiableList(list);
        }
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @JsonProperty("id")
    @Override
    public String id() {
        return id;
    }

    /**
     * @return The value of the {@code onCreated} attribute
     */
    @JsonProperty("onCreated")
    @Override
    public List<Method> onCreated() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onCreated()
            : this.onCreated;
    }

    /**
     * @return The value of the {@code onBound} attribute
     */
    @JsonProperty("onBound")
    @Override
    public List<Method> onBound() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onBound()
            : this.onBound;
    }

    /**
     * @return The value of the {@code onViewed} attribute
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
     * @return The value of the {@code onFirstViewed} attribute
     */
    @JsonProperty("onFirstViewed")
    @Override
    public List<Method> onFirstViewed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onFirstViewed()
            : this.onFirstViewed;
    }

    /**
     * @return The value of the {@code onInteraction} attribute
     */
    @JsonProperty("onInteraction")
    @Override
    public List<Method> onInteraction() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onInteraction()
            : this.onInteraction;
    }

    /**
     * @return The value of the {@code onLeave} attribute
     */
    @JsonProperty("onLeave")
    @Override
    public List<Method> onLeave() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onLeave()
            : this.onLeave;
    }

    /**
     * @return The value of the {@code onBackPressed} attribute
     */
    @JsonProperty("onBackPressed")
    @Override
    public List<Method> onBackPressed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onBackPressed()
            : this.onBackPressed;
    }

    /**
     * @return The value of the {@code onRefresh} attribute
     */
    @JsonProperty("onRefresh")
    @Override
    public List<Method> onRefresh() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onRefresh()
            : this.onRefresh;
    }

    /**
     * @return The value of the {@code launchMode} attribute
     */
    @JsonProperty("launchMode")
    @Override
    public TemplateLaunchMode launchMode() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.launchMode()
            : this.launchMode;
    }

    /**
     * @return The value of the {@code cacheSeconds} attribute
     */
    @JsonProperty("cacheSeconds")
    @Override
    public Long cacheSeconds() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.cacheSeconds()
            : this.cacheSeconds;
    }

    /**
     * @return The value of the {@code key} attribute
     */
    @JsonProperty(required = true, value = "key")
    @Override
    public String key() {
        return key;
    }

    /**
     * @return The value of the {@code options} attribute
     */
    @JsonProperty("options")
    @Override
    public List<SettingsOptionElement> options() {
        return options;
    }

    /**
     * @return The value of the {@code onToggleOn} attribute
     */
    @JsonProperty("onToggleOn")
    @Override
    public List<Method> onToggleOn() {
        return onToggleOn;
    }

    /**
     * @return The value of the {@code onToggleOff} attribute
     */
    @JsonProperty("onToggleOff")
    @Override
    public List<Method> onToggleOff() {
        return onToggleOff;
    }

    /**
     * Copy the current immutable object with a value for the {@link SettingsItemDetailTemplate#id() id} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id (nullable value)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withId(String value) {
        if (Objects.equals(this.id, value)) return this;
        return new ImmutableSettingsItemDetailTemplate(
            value,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onCreated() onCreated} attribute with the specified values.
     * @param elements The new elements of the onCreated attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnCreated(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            newValue,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onCreated() onCreated} attribute with the specified values.
     * A defensive copy of {@code elements} is used to prevent aliasing.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of onCreated elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            newValue,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onBound() onBound} attribute with the specified values.
     * @param elements The new elements of the onBound attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnBound(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            newValue,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onBound() onBound} attribute with the specified values.
     * A defensive copy of {@code elements} is used to prevent aliasing.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of onBound elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            newValue,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onViewed() onViewed} attribute with the specified values.
     * @param elements The new elements of the onViewed attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            newValue,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onViewed() onViewed} attribute with the specified values.
     * A defensive copy of {@code elements} is used to prevent aliasing.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            newValue,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onFirstViewed() onFirstViewed} attribute with the specified values.
     * @param elements The new elements of the onFirstViewed attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnFirstViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            newValue,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onFirstViewed() onFirstViewed} attribute with the specified values.
     * A defensive copy of {@code elements} is used to prevent aliasing.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of onFirstViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            newValue,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onInteraction() onInteraction} attribute with the specified values.
     * @param elements The new elements of the onInteraction attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnInteraction(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            newValue,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onInteraction() onInteraction} attribute with the specified values.
     * A defensive copy of {@code elements} is used to prevent aliasing.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of onInteraction elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            newValue,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onLeave() onLeave} attribute with the specified values.
     * @param elements The new elements of the onLeave attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnLeave(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            newValue,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onLeave() onLeave} attribute with the specified values.
     * A defensive copy of {@code elements} is used to prevent aliasing.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of onLeave elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            newValue,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onBackPressed() onBackPressed} attribute with the specified values.
     * @param elements The new elements of the onBackPressed attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnBackPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            newValue,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onBackPressed() onBackPressed} attribute with the specified values.
     * A defensive copy of {@code elements} is used to prevent aliasing.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of onBackPressed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnBackPressed(Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            newValue,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onRefresh() onRefresh} attribute with the specified values.
     * @param elements The new elements of the onRefresh attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnRefresh(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            newValue,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onRefresh() onRefresh} attribute with the specified values.
     * A defensive copy of {@code elements} is used to prevent aliasing.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of onRefresh elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            newValue,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object with a value for the {@link SettingsItemDetailTemplate#launchMode() launchMode} attribute.
     * A reference equality check is used to compare values.
     * 
     * <p>
     * <em>If the same value passed an original object is returned.</em>
     * @param value A new value for launchMode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withLaunchMode(TemplateLaunchMode value) {
        if (this.launchMode == value) return this;
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            newValue,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object with a value for the {@link SettingsItemDetailTemplate#cacheSeconds() cacheSeconds} attribute.
     * An equality check is used to compare values.
     * 
     * <p>
     * <em>If the same value passed an original object is returned.</em>
     * @param value A new value for cacheSeconds
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withCacheSeconds(Long value) {
        if (this.cacheSeconds.equals(value)) return this;
        Long newValue = Objects.requireNonNull(value, "cacheSeconds");
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            newValue,
            this.key,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object with a value for the {@link SettingsItemDetailTemplate#key() key} attribute.
     * An equality check is used on required attributes to prevent copying of the same value by returning {@code this}.
     * @param value A new value for key
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withKey(String value) {
        if (this.key.equals(value)) return this;
        String newValue = Objects.requireNonNull(value, "key");
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            newValue,
            this.options,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object with the given elements for the {@link SettingsItemDetailTemplate#options() options} list.
     * If {@code elements} is {@code null} and the list is already absent, {@code this} is returned.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOptions(SettingsOptionElement... elements) {
        if (elements == null) {
            if (this.options == null) {
                return this;
            }
            return new ImmutableSettingsItemDetailTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                this.cacheSeconds,
                this.key,
                null,
                this.onToggleOn,
                this.onToggleOff);
        }
        final List<SettingsOptionElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            newValue,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#options() options} attribute with the specified values.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of options elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOptions(Iterable<? extends SettingsOptionElement> elements) {
        if (this.options == elements) return this;
        List<SettingsOptionElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            newValue,
            this.onToggleOn,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object with the given elements for the {@link SettingsItemDetailTemplate#onToggleOn() onToggleOn} list.
     * If {@code elements} is {@code null} and the list is already absent, {@code this} is returned.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnToggleOn(Method... elements) {
        if (elements == null) {
            if (this.onToggleOn == null) {
                return this;
            }
            return new ImmutableSettingsItemDetailTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                this.cacheSeconds,
                this.key,
                this.options,
                null,
                this.onToggleOff);
        }
        final List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            newValue,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onToggleOn() onToggleOn} attribute with the specified values.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of onToggleOn elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnToggleOn(Iterable<? extends Method> elements) {
        if (this.onToggleOn == elements) return this;
        List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            newValue,
            this.onToggleOff);
    }

    /**
     * Copy the current immutable object with the given elements for the {@link SettingsItemDetailTemplate#onToggleOff() onToggleOff} list.
     * If {@code elements} is {@code null} and the list is already absent, {@code this} is returned.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnToggleOff(Method... elements) {
        if (elements == null) {
            if (this.onToggleOff == null) {
                return this;
            }
            return new ImmutableSettingsItemDetailTemplate(
                this.id,
                this.onCreated,
                this.onBound,
                this.onViewed,
                this.onFirstViewed,
                this.onInteraction,
                this.onLeave,
                this.onBackPressed,
                this.onRefresh,
                this.launchMode,
                this.cacheSeconds,
                this.key,
                this.options,
                this.onToggleOn,
                null);
        }
        final List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            newValue);
    }

    /**
     * Copy the current immutable object by replacing the {@link SettingsItemDetailTemplate#onToggleOff() onToggleOff} attribute with the specified values.
     * A shallow reference equality check is used on unboxed collection and prevent creating of new instance if everything is the same.
     * @param elements An iterable of onToggleOff elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSettingsItemDetailTemplate withOnToggleOff(Iterable<? extends Method> elements) {
        if (this.onToggleOff == elements) return this;
        List<Method> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSettingsItemDetailTemplate(
            this.id,
            this.onCreated,
            this.onBound,
            this.onViewed,
            this.onFirstViewed,
            this.onInteraction,
            this.onLeave,
            this.onBackPressed,
            this.onRefresh,
            this.launchMode,
            this.cacheSeconds,
            this.key,
            this.options,
            this.onToggleOn,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSettingsItemDetailTemplate} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSettingsItemDetailTemplate
            && equalsByValue((ImmutableSettingsItemDetailTemplate) another);
    }

    private boolean equalsByValue(ImmutableSettingsItemDetailTemplate another) {
        return Objects.equals(id, another.id)
            && onCreated.equals(another.onCreated)
            && onBound.equals(another.onBound)
            && onViewed.equals(another.onViewed)
            && onFirstViewed.equals(another.onFirstViewed)
            && onInteraction.equals(another.onInteraction)
            && onLeave.equals(another.onLeave)
            && onBackPressed.equals(another.onBackPressed)
            && onRefresh.equals(another.onRefresh)
            && launchMode.equals(another.launchMode)
            && cacheSeconds.equals(another.cacheSeconds)
            && key.equals(another.key)
            && Objects.equals(options, another.options)
            && Objects.equals(onToggleOn, another.onToggleOn)
            && Objects.equals(onToggleOff, another.onToggleOff);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, etc.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(id);
        h += (h << 5) + onCreated.hashCode();
        h += (h << 5) + onBound.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + onFirstViewed.hashCode();
        h += (h << 5) + onInteraction.hashCode();
        h += (h << 5) + onLeave.hashCode();
        h += (h << 5) + onBackPressed.hashCode();
        h += (h << 5) + onRefresh.hashCode();
        h += (h << 5) + launchMode.hashCode();
        h += (h << 5) + cacheSeconds.hashCode();
        h += (h << 5) + key.hashCode();
        h += (h << 5) + Objects.hashCode(options);
        h += (h << 5) + Objects.hashCode(onToggleOn);
        h += (h << 5) + Objects.hashCode(onToggleOff);
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SettingsItemDetailTemplate");
        builder.append('{');
        builder.append("id=").append(id);
        builder.append(", ");
        builder.append("onCreated=").append(onCreated);
        builder.append(", ");
        builder.append("onBound=").append(onBound);
        builder.append(", ");
        builder.append("onViewed=").append(onViewed);
        builder.append(", ");
        builder.append("onFirstViewed=").append(onFirstViewed);
        builder.append(", ");
        builder.append("onInteraction=").append(onInteraction);
        builder.append(", ");
        builder.append("onLeave=").append(onLeave);
        builder.append(", ");
        builder.append("onBackPressed=").append(onBackPressed);
        builder.append(", ");
        builder.append("onRefresh=").append(onRefresh);
        builder.append(", ");
        builder.append("launchMode=").append(launchMode);
        builder.append(", ");
        builder.append("cacheSeconds=").append(cacheSeconds);
        builder.append(", ");
        builder.append("key=").append(key);
        builder.append(", ");
        builder.append("options=").append(options);
        builder.append(", ");
        builder.append("onToggleOn=").append(onToggleOn);
        builder.append(", ");
        builder.append("onToggleOff=").append(onToggleOff);
        return builder.append('}').toString();
    }

    /**
     * Creates an immutable copy of a {@link SettingsItemDetailTemplate} value.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SettingsItemDetailTemplate instance
     */
    public static ImmutableSettingsItemDetailTemplate copyOf(SettingsItemDetailTemplate instance) {
        if (instance instanceof ImmutableSettingsItemDetailTemplate) {
            return (ImmutableSettingsItemDetailTemplate) instance;
        }
        return ImmutableSettingsItemDetailTemplate.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableSettingsItemDetailTemplate ImmutableSettingsItemDetailTemplate}.
     * @return A new ImmutableSettingsItemDetailTemplate builder
     */
    public static ImmutableSettingsItemDetailTemplate.Builder builder() {
        return new ImmutableSettingsItemDetailTemplate.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSettingsItemDetailTemplate ImmutableSettingsItemDetailTemplate}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SettingsItemDetailTemplate", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_KEY = 0x1L;
        private static final long OPT_BIT_ON_CREATED = 0x1L;
        private static final long OPT_BIT_ON_BOUND = 0x2L;
        private static final long OPT_BIT_ON_VIEWED = 0x4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
        private static final long OPT_BIT_ON_INTERACTION = 0x10L;
        private static final long OPT_BIT_ON_LEAVE = 0x20L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
        private static final long OPT_BIT_ON_REFRESH = 0x80L;
        private long initBits = 0x1L;
        private long optBits;

        private String id;
        private List<Method> onCreated = new ArrayList<Method>();
        private List<Method> onBound = new ArrayList<Method>();
        private List<Method> onViewed = new ArrayList<Method>();
        private List<Method> onFirstViewed = new ArrayList<Method>();
        private List<Method> onInteraction = new ArrayList<Method>();
        private List<Method> onLeave = new ArrayList<Method>();
        private List<Method> onBackPressed = new ArrayList<Method>();
        private List<Method> onRefresh = new ArrayList<Method>();
        private TemplateLaunchMode launchMode;
        private Long cacheSeconds;
        private String key;
        private List<SettingsOptionElement> options = null;
        private List<Method> onToggleOn = null;
        private List<Method> onToggleOff = null;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SettingsItemDetailTemplate} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SettingsItemDetailTemplate instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Template} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Template instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long _bits = 0x0L;
            if (object instanceof SettingsItemDetailTemplate) {
                SettingsItemDetailTemplate instance = (SettingsItemDetailTemplate) object;
                addAllOnBound(instance.onBound());
                addAllOnRefresh(instance.onRefresh());
                List<Method> onToggleOnValue = instance.onToggleOn();
                if (onToggleOnValue != null) {
                    addAllOnToggleOn(onToggleOnValue);
                }
                List<Method> onToggleOffValue = instance.onToggleOff();
                if (onToggleOffValue != null) {
                    addAllOnToggleOff(onToggleOffValue);
                }
                addAllOnInteraction(instance.onInteraction());
                addAllOnViewed(instance.onViewed());
                addAllOnFirstViewed(instance.onFirstViewed());
                cacheSeconds(instance.cacheSeconds());
                launchMode(instance.launchMode());
                List<SettingsOptionElement> optionsValue = instance.options();
                if (optionsValue != null) {
                    addAllOptions(optionsValue);
                }
                String idValue = instance.id();
                if (idValue != null) {
                    id(idValue);
                }
                addAllOnCreated(instance.onCreated());
                key(instance.key());
                addAllOnLeave(instance.onLeave());
                addAllOnBackPressed(instance.onBackPressed());
                _bits |= 0x7ffL;
            }
            if (object instanceof Template) {
                Template instance = (Template) object;
                if ((_bits & 0x1L) == 0) {
                    addAllOnBound(instance.onBound());
                    _bits |= 0x1L;
                }
                if ((_bits & 0x2L) == 0) {
                    addAllOnRefresh(instance.onRefresh());
                    _bits |= 0x2L;
                }
                if ((_bits & 0x20L) == 0) {
                    cacheSeconds(instance.cacheSeconds());
                    _bits |= 0x20L;
                }
                if ((_bits & 0x40L) == 0) {
                    launchMode(instance.launchMode());
                    _bits |= 0x40L;
                }
                if ((_bits & 0x4L) == 0) {
                    addAllOnInteraction(instance.onInteraction());
                    _bits |= 0x4L;
                }
                if ((_bits & 0x8L) == 0) {
                    addAllOnViewed(instance.onViewed());
                    _bits |= 0x8L;
                }
                if ((_bits & 0x80L) == 0) {
                    String idValue = instance.id();
                    if (idValue != null) {
                        id(idValue);
                    }
                }
                if ((_bits & 0x10L) == 0) {
                    addAllOnFirstViewed(instance.onFirstViewed());
                    _bits |= 0x10L;
                }
                if ((_bits & 0x100L) == 0) {
                    addAllOnCreated(instance.onCreated());
                }
                if ((_bits & 0x200L) == 0) {
                    addAllOnLeave(instance.onLeave());
                }
                if ((_bits & 0x400L) == 0) {
                    addAllOnBackPressed(instance.onBackPressed());
                }
            }
        }

        /**
         * Initializes the value for the {@link SettingsItemDetailTemplate#id() id} attribute.
         * @param id The value for id (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Adds one element to {@link SettingsItemDetailTemplate#onCreated() onCreated} list.
         * @param element A onCreated element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnCreated(Method element) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onCreated() onCreated} list.
         * @param elements An array of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnCreated(Method... elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onCreated")
        public final Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return addAllOnCreated(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnCreated(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            }
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Adds one element to {@link SettingsItemDetailTemplate#onBound() onBound} list.
         * @param element A onBound element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBound(Method element) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onBound() onBound} list.
         * @param elements An array of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBound(Method... elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBound")
        public final Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return addAllOnBound(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnBound(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            }
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Adds one element to {@link SettingsItemDetailTemplate#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onViewed() onViewed} list.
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
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onViewed() onViewed} list.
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
         * Adds one element to {@link SettingsItemDetailTemplate#onFirstViewed() onFirstViewed} list.
         * @param element A onFirstViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFirstViewed(Method element) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An array of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFirstViewed(Method... elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onFirstViewed")
        public final Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return addAllOnFirstViewed(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnFirstViewed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            }
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Adds one element to {@link SettingsItemDetailTemplate#onInteraction() onInteraction} list.
         * @param element A onInteraction element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInteraction(Method element) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onInteraction() onInteraction} list.
         * @param elements An array of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInteraction(Method... elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onInteraction")
        public final Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return addAllOnInteraction(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnInteraction(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            }
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Adds one element to {@link SettingsItemDetailTemplate#onLeave() onLeave} list.
         * @param element A onLeave element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnLeave(Method element) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onLeave() onLeave} list.
         * @param elements An array of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnLeave(Method... elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onLeave")
        public final Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return addAllOnLeave(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnLeave(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            }
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Adds one element to {@link SettingsItemDetailTemplate#onBackPressed() onBackPressed} list.
         * @param element A onBackPressed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBackPressed(Method element) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onBackPressed() onBackPressed} list.
         * @param elements An array of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBackPressed(Method... elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBackPressed")
        public final Builder onBackPressed(Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return addAllOnBackPressed(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnBackPressed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            }
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Adds one element to {@link SettingsItemDetailTemplate#onRefresh() onRefresh} list.
         * @param element A onRefresh element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRefresh(Method element) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onRefresh() onRefresh} list.
         * @param elements An array of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRefresh(Method... elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRefresh")
        public final Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return addAllOnRefresh(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnRefresh(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            }
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Initializes the value for the {@link SettingsItemDetailTemplate#launchMode() launchMode} attribute.
         * @param launchMode The value for launchMode 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("launchMode")
        public final Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        /**
         * Initializes the value for the {@link SettingsItemDetailTemplate#cacheSeconds() cacheSeconds} attribute.
         * @param cacheSeconds The value for cacheSeconds 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("cacheSeconds")
        public final Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        /**
         * Initializes the value for the {@link SettingsItemDetailTemplate#key() key} attribute.
         * @param key The value for key 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "key")
        public final Builder key(String key) {
            this.key = Objects.requireNonNull(key, "key");
            initBits &= ~INIT_BIT_KEY;
            return this;
        }

        /**
         * Adds one element to {@link SettingsItemDetailTemplate#options() options} list.
         * @param element A options element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOptions(SettingsOptionElement element) {
            if (this.options == null) {
                this.options = new ArrayList<SettingsOptionElement>();
            }
            this.options.add(Objects.requireNonNull(element, "options element"));
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#options() options} list.
         * @param elements An array of options elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOptions(SettingsOptionElement... elements) {
            if (this.options == null) {
                this.options = new ArrayList<SettingsOptionElement>();
            }
            for (SettingsOptionElement element : elements) {
                this.options.add(Objects.requireNonNull(element, "options element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#options() options} list.
         * @param elements An iterable of options elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("options")
        public final Builder options(Iterable<? extends SettingsOptionElement> elements) {
            if (elements == null) {
                this.options = null;
                return this;
            }
            if (this.options == null) {
                this.options = new ArrayList<SettingsOptionElement>();
            } else {
                this.options.clear();
            }
            return addAllOptions(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#options() options} list.
         * @param elements An iterable of options elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOptions(Iterable<? extends SettingsOptionElement> elements) {
            Objects.requireNonNull(elements, "options element");
            if (this.options == null) {
                this.options = new ArrayList<SettingsOptionElement>();
            }
            for (SettingsOptionElement element : elements) {
                this.options.add(Objects.requireNonNull(element, "options element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link SettingsItemDetailTemplate#onToggleOn() onToggleOn} list.
         * @param element A onToggleOn element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnToggleOn(Method element) {
            if (this.onToggleOn == null) {
                this.onToggleOn = new ArrayList<Method>();
            }
            this.onToggleOn.add(Objects.requireNonNull(element, "onToggleOn element"));
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onToggleOn() onToggleOn} list.
         * @param elements An array of onToggleOn elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnToggleOn(Method... elements) {
            if (this.onToggleOn == null) {
                this.onToggleOn = new ArrayList<Method>();
            }
            for (Method element : elements) {
                this.onToggleOn.add(Objects.requireNonNull(element, "onToggleOn element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#onToggleOn() onToggleOn} list.
         * @param elements An iterable of onToggleOn elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onToggleOn")
        public final Builder onToggleOn(Iterable<? extends Method> elements) {
            if (elements == null) {
                this.onToggleOn = null;
                return this;
            }
            if (this.onToggleOn == null) {
                this.onToggleOn = new ArrayList<Method>();
            } else {
                this.onToggleOn.clear();
            }
            return addAllOnToggleOn(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onToggleOn() onToggleOn} list.
         * @param elements An iterable of onToggleOn elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnToggleOn(Iterable<? extends Method> elements) {
            Objects.requireNonNull(elements, "onToggleOn element");
            if (this.onToggleOn == null) {
                this.onToggleOn = new ArrayList<Method>();
            }
            for (Method element : elements) {
                this.onToggleOn.add(Objects.requireNonNull(element, "onToggleOn element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link SettingsItemDetailTemplate#onToggleOff() onToggleOff} list.
         * @param element A onToggleOff element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnToggleOff(Method element) {
            if (this.onToggleOff == null) {
                this.onToggleOff = new ArrayList<Method>();
            }
            this.onToggleOff.add(Objects.requireNonNull(element, "onToggleOff element"));
            return this;
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onToggleOff() onToggleOff} list.
         * @param elements An array of onToggleOff elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnToggleOff(Method... elements) {
            if (this.onToggleOff == null) {
                this.onToggleOff = new ArrayList<Method>();
            }
            for (Method element : elements) {
                this.onToggleOff.add(Objects.requireNonNull(element, "onToggleOff element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link SettingsItemDetailTemplate#onToggleOff() onToggleOff} list.
         * @param elements An iterable of onToggleOff elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onToggleOff")
        public final Builder onToggleOff(Iterable<? extends Method> elements) {
            if (elements == null) {
                this.onToggleOff = null;
                return this;
            }
            if (this.onToggleOff == null) {
                this.onToggleOff = new ArrayList<Method>();
            } else {
                this.onToggleOff.clear();
            }
            return addAllOnToggleOff(elements);
        }

        /**
         * Adds elements to {@link SettingsItemDetailTemplate#onToggleOff() onToggleOff} list.
         * @param elements An iterable of onToggleOff elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnToggleOff(Iterable<? extends Method> elements) {
            Objects.requireNonNull(elements, "onToggleOff element");
            if (this.onToggleOff == null) {
                this.onToggleOff = new ArrayList<Method>();
            }
            for (Method element : elements) {
                this.onToggleOff.add(Objects.requireNonNull(element, "onToggleOff element"));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableSettingsItemDetailTemplate ImmutableSettingsItemDetailTemplate}.
         * @return An immutable instance of SettingsItemDetailTemplate
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSettingsItemDetailTemplate build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSettingsItemDetailTemplate(this);
        }

        private boolean onCreatedIsSet() {
            return (optBits & OPT_BIT_ON_CREATED) != 0;
        }

        private boolean onBoundIsSet() {
            return (optBits & OPT_BIT_ON_BOUND) != 0;
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean onFirstViewedIsSet() {
            return (optBits & OPT_BIT_ON_FIRST_VIEWED) != 0;
        }

        private boolean onInteractionIsSet() {
            return (optBits & OPT_BIT_ON_INTERACTION) != 0;
        }

        private boolean onLeaveIsSet() {
            return (optBits & OPT_BIT_ON_LEAVE) != 0;
        }

        private boolean onBackPressedIsSet() {
            return (optBits & OPT_BIT_ON_BACK_PRESSED) != 0;
        }

        private boolean onRefreshIsSet() {
            return (optBits & OPT_BIT_ON_REFRESH) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
            return "Cannot build SettingsItemDetailTemplate, some of required attributes are not set " + attributes;
        }
    }

    @Generated(from = "SettingsItemDetailTemplate", generator = "Immutables")
    public final class InitShim {
        private InitShim() {}

        private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onCreated;

        public List<Method> onCreated() {
            if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
                onCreatedBuildStage = STAGE_INITIALIZING;
                this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableSettingsItemDetailTemplate.super.onCreated(), true, false));
                onCreatedBuildStage = STAGE_INITIALIZED;
            }
            return this.onCreated;
        }

        public void onCreated(List<Method> onCreated) {
            this.onCreated = onCreated;
            onCreatedBuildStage = STAGE_INITIALIZED;
        }

        private byte onBoundBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onBound;

        public List<Method> onBound() {
            if (onBoundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onBoundBuildStage == STAGE_UNINITIALIZED) {
                onBoundBuildStage = STAGE_INITIALIZING;
                this.onBound = createUnmodifiableList(false, createSafeList(ImmutableSettingsItemDetailTemplate.super.onBound(), true, false));
                onBoundBuildStage = STAGE_INITIALIZED;
            }
            return this.onBound;
        }

        public void onBound(List<Method> onBound) {
            this.onBound = onBound;
            onBoundBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewed;

        public List<Method> onViewed() {
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSettingsItemDetailTemplate.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte onFirstViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onFirstViewed;

        public List<Method> onFirstViewed() {
            if (onFirstViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onFirstViewedBuildStage == STAGE_UNINITIALIZED) {
                onFirstViewedBuildStage = STAGE_INITIALIZING;
                this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableSettingsItemDetailTemplate.super.onFirstViewed(), true, false));
                onFirstViewedBuildStage = STAGE_INITIALIZED;
            }
            return this.onFirstViewed;
        }

        public void onFirstViewed(List<Method> onFirstViewed) {
            this.onFirstViewed = onFirstViewed;
            onFirstViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte onInteractionBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onInteraction;

        public List<Method> onInteraction() {
            if (onInteractionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onInteractionBuildStage == STAGE_UNINITIALIZED) {
                onInteractionBuildStage = STAGE_INITIALIZING;
                this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableSettingsItemDetailTemplate.super.onInteraction(), true, false));
                onInteractionBuildStage = STAGE_INITIALIZED;
            }
            return this.onInteraction;
        }

        public void onInteraction(List<Method> onInteraction) {
            this.onInteraction = onInteraction;
            onInteractionBuildStage = STAGE_INITIALIZED;
        }

        private byte onLeaveBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onLeave;

        public List<Method> onLeave() {
            if (onLeaveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onLeaveBuildStage == STAGE_UNINITIALIZED) {
                onLeaveBuildStage = STAGE_INITIALIZING;
                this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableSettingsItemDetailTemplate.super.onLeave(), true, false));
                onLeaveBuildStage = STAGE_INITIALIZED;
            }
            return this.onLeave;
        }

        public void onLeave(List<Method> onLeave) {
            this.onLeave = onLeave;
            onLeaveBuildStage = STAGE_INITIALIZED;
        }

        private byte onBackPressedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onBackPressed;

        public List<Method> onBackPressed() {
            if (onBackPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onBackPressedBuildStage == STAGE_UNINITIALIZED) {
                onBackPressedBuildStage = STAGE_INITIALIZING;
                this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableSettingsItemDetailTemplate.super.onBackPressed(), true, false));
                onBackPressedBuildStage = STAGE_INITIALIZED;
            }
            return this.onBackPressed;
        }

        public void onBackPressed(List<Method> onBackPressed) {
            this.onBackPressed = onBackPressed;
            onBackPressedBuildStage = STAGE_INITIALIZED;
        }

        private byte onRefreshBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onRefresh;

        public List<Method> onRefresh() {
            if (onRefreshBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onRefreshBuildStage == STAGE_UNINITIALIZED) {
                onRefreshBuildStage = STAGE_INITIALIZING;
                this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableSettingsItemDetailTemplate.super.onRefresh(), true, false));
                onRefreshBuildStage = STAGE_INITIALIZED;
            }
            return this.onRefresh;
        }

        public void onRefresh(List<Method> onRefresh) {
            this.onRefresh = onRefresh;
            onRefreshBuildStage = STAGE_INITIALIZED;
        }

        private byte launchModeBuildStage = STAGE_UNINITIALIZED;
        private TemplateLaunchMode launchMode;

        public TemplateLaunchMode launchMode() {
            if (launchModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (launchModeBuildStage == STAGE_UNINITIALIZED) {
                launchModeBuildStage = STAGE_INITIALIZING;
                this.launchMode = Objects.requireNonNull(ImmutableSettingsItemDetailTemplate.super.launchMode(), "launchMode");
                launchModeBuildStage = STAGE_INITIALIZED;
            }
            return this.launchMode;
        }

        public void launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = launchMode;
            launchModeBuildStage = STAGE_INITIALIZED;
        }

        private byte cacheSecondsBuildStage = STAGE_UNINITIALIZED;
        private Long cacheSeconds;

        public Long cacheSeconds() {
            if (cacheSecondsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (cacheSecondsBuildStage == STAGE_UNINITIALIZED) {
                cacheSecondsBuildStage = STAGE_INITIALIZING;
                this.cacheSeconds = Objects.requireNonNull(ImmutableSettingsItemDetailTemplate.super.cacheSeconds(), "cacheSeconds");
                cacheSecondsBuildStage = STAGE_INITIALIZED;
            }
            return this.cacheSeconds;
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            cacheSecondsBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<String>();
            if (onCreatedBuildStage == STAGE_INITIALIZING) attributes.add("onCreated");
            if (onBoundBuildStage == STAGE_INITIALIZING) attributes.add("onBound");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            if (onFirstViewedBuildStage == STAGE_INITIALIZING) attributes.add("onFirstViewed");
            if (onInteractionBuildStage == STAGE_INITIALIZING) attributes.add("onInteraction");
            if (onLeaveBuildStage == STAGE_INITIALIZING) attributes.add("onLeave");
            if (onBackPressedBuildStage == STAGE_INITIALIZING) attributes.add("onBackPressed");
            if (onRefreshBuildStage == STAGE_INITIALIZING) attributes.add("onRefresh");
            if (launchModeBuildStage == STAGE_INITIALIZING) attributes.add("launchMode");
            if (cacheSecondsBuildStage == STAGE_INITIALIZING) attributes.add("cacheSeconds");
            return "Cannot build SettingsItemDetailTemplate, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "SettingsItemDetailTemplate", generator = "Immutables")
    public static final class Json extends SettingsItemDetailTemplate {
        @JsonIgnore
        String _id;
        @JsonIgnore
        boolean onCreatedIsSet;
        @JsonIgnore
        List<Method> _onCreated = Collections.emptyList();
        @JsonIgnore
        boolean onBoundIsSet;
        @JsonIgnore
        List<Method> _onBound = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        boolean onFirstViewedIsSet;
        @JsonIgnore
        List<Method> _onFirstViewed = Collections.emptyList();
        @JsonIgnore
        boolean onInteractionIsSet;
        @JsonIgnore
        List<Method> _onInteraction = Collections.emptyList();
        @JsonIgnore
        boolean onLeaveIsSet;
        @JsonIgnore
        List<Method> _onLeave = Collections.emptyList();
        @JsonIgnore
        boolean onBackPressedIsSet;
        @JsonIgnore
        List<Method> _onBackPressed = Collections.emptyList();
        @JsonIgnore
        boolean onRefreshIsSet;
        @JsonIgnore
        List<Method> _onRefresh = Collections.emptyList();
        @JsonIgnore
        TemplateLaunchMode _launchMode;
        @JsonIgnore
        Long _cacheSeconds;
        @JsonIgnore
        String _key;
        @JsonIgnore
        List<SettingsOptionElement> _options = null;
        @JsonIgnore
        List<Method> _onToggleOn = null;
        @JsonIgnore
        List<Method> _onToggleOff = null;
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
        @JsonProperty(required = true, value = "key")
        public void setKey(String key) {
            this._key = key;
        }
        @JsonProperty("options")
        public void setOptions(List<SettingsOptionElement> options) {
            this._options = options;
        }
        @JsonProperty("onToggleOn")
        public void setOnToggleOn(List<Method> onToggleOn) {
            this._onToggleOn = onToggleOn;
        }
        @JsonProperty("onToggleOff")
        public void setOnToggleOff(List<Method> onToggleOff) {
            this._onToggleOff = onToggleOff;
        }
        @Override
        public String id() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onCreated() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onBound() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onFirstViewed() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onInteraction() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onLeave() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onBackPressed() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onRefresh() { throw new UnsupportedOperationException(); }
        @Override
        public TemplateLaunchMode launchMode() { throw new UnsupportedOperationException(); }
        @Override
        public Long cacheSeconds() { throw new UnsupportedOperationException(); }
        @Override
        public String key() { throw new UnsupportedOperationException(); }
        @Override
        public List<SettingsOptionElement> options() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onToggleOn() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onToggleOff() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableSettingsItemDetailTemplate fromJson(Json json) {
        ImmutableSettingsItemDetailTemplate.Builder builder = ImmutableSettingsItemDetailTemplate.builder();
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
        if (json._key != null) {
            builder.key(json._key);
        }
        if (json._options != null) {
            builder.addAllOptions(json._options);
        }
        if (json._onToggleOn != null) {
            builder.addAllOnToggleOn(json._onToggleOn);
        }
        if (json._onToggleOff != null) {
            builder.addAllOnToggleOff(json._onToggleOff);
        }
        return builder.build();
    }
}
