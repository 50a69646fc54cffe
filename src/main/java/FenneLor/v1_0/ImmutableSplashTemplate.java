package FenneLor.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonWidgetElement;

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

/**
 * Immutable implementation of {@link SplashTemplate}.
 * <p>
 * Use the immutable builder to create immutable instances:
 * {@code ImmutableSplashTemplate.builder()}.
 */
@Generated(from = "SplashTemplate", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSplashTemplate
        extends SplashTemplate {
    private static final byte STAGE_INITIALIZED = 1;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private transient volatile InitShim initShim = new InitShim();
    private final String id;
    private final String headerImage;
    private final String headerImageAlt;
    private final String title;
    private final List<InformationBlockElement> infoBlocks;
    private final ButtonWidgetElement confirmButton;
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

    private ImmutableSplashTemplate(Builder builder) {
        this.id = builder.id;
        this.headerImage = builder.headerImage;
        this.headerImageAlt = builder.headerImageAlt;
        this.title = builder.title;
        this.infoBlocks = createUnmodifiableList(true, builder.infoBlocks);
        this.confirmButton = builder.confirmButton;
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

    private ImmutableSplashTemplate(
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
            String headerImage,
            String headerImageAlt,
            String title,
            List<InformationBlockElement> infoBlocks,
            ButtonWidgetElement confirmButton) {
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
        this.headerImage = headerImage;
        this.headerImageAlt = headerImageAlt;
        this.title = title;
        this.infoBlocks = infoBlocks;
        this.confirmButton = confirmButton;
        this.initShim = null;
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
     * @return The value of the {@code headerImage} attribute
     */
    @JsonProperty(required = true, value = "headerImage")
    @Override
    public String headerImage() {
        return headerImage;
    }

    /**
     * @return The value of the {@code headerImageAlt} attribute
     */
    @JsonProperty(required = true, value = "headerImageAlt")
    @Override
    public String headerImageAlt() {
        return headerImageAlt;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @JsonProperty(required = true, value = "title")
    @Override
    public String title() {
        return title;
    }

    /**
     * @return The value of the {@code infoBlocks} attribute
     */
    @JsonProperty("infoBlocks")
    @Override
    public List<InformationBlockElement> infoBlocks() {
        return infoBlocks;
    }

    /**
     * @return The value of the {@code confirmButton} attribute
     */
    @JsonProperty(required = true, value = "confirmButton")
    @Override
    public ButtonWidgetElement confirmButton() {
        return confirmButton;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SplashTemplate#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSplashTemplate withId(String value) {
        if (Objects.equals(this.id, value)) return this;
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onCreated() onCreated}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnCreated(Method... elements) {
        List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onCreated() onCreated}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onCreated elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnCreated(Iterable<? extends Method> elements) {
        if (this.onCreated == elements) return this;
        List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onBound() onBound}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnBound(Method... elements) {
        List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onBound() onBound}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onBound elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnBound(Iterable<? extends Method> elements) {
        if (this.onBound == elements) return this;
        List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onViewed() onViewed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnViewed(Method... elements) {
        List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onViewed() onViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onFirstViewed() onFirstViewed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnFirstViewed(Method... elements) {
        List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onFirstViewed() onFirstViewed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onFirstViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnFirstViewed(Iterable<? extends Method> elements) {
        if (this.onFirstViewed == elements) return this;
        List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onInteraction() onInteraction}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnInteraction(Method... elements) {
        List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onInteraction() onInteraction}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onInteraction elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnInteraction(Iterable<? extends Method> elements) {
        if (this.onInteraction == elements) return this;
        List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onLeave() onLeave}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnLeave(Method... elements) {
        List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onLeave() onLeave}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onLeave elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnLeave(Iterable<? extends Method> elements) {
        if (this.onLeave == elements) return this;
        List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onBackPressed() onBackPressed}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnBackPressed(Method... elements) {
        List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onBackPressed() onBackPressed}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onBackPressed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnBackPressed(Iterable<? extends Method> elements) {
        if (this.onBackPressed == elements) return this;
        List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onRefresh() onRefresh}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnRefresh(Method... elements) {
        List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link Template#onRefresh() onRefresh}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onRefresh elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withOnRefresh(Iterable<? extends Method> elements) {
        if (this.onRefresh == elements) return this;
        List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SplashTemplate#launchMode() launchMode} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for launchMode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSplashTemplate withLaunchMode(TemplateLaunchMode value) {
        if (this.launchMode == value) return this;
        TemplateLaunchMode newValue = Objects.requireNonNull(value, "launchMode");
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SplashTemplate#cacheSeconds() cacheSeconds} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for cacheSeconds
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSplashTemplate withCacheSeconds(Long value) {
        if (this.cacheSeconds.equals(value)) return this;
        Long newValue = Objects.requireNonNull(value, "cacheSeconds");
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SplashTemplate#headerImage() headerImage} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for headerImage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSplashTemplate withHeaderImage(String value) {
        String newValue = Objects.requireNonNull(value, "headerImage");
        if (this.headerImage.equals(newValue)) return this;
        return new ImmutableSplashTemplate(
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
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SplashTemplate#headerImageAlt() headerImageAlt} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for headerImageAlt
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSplashTemplate withHeaderImageAlt(String value) {
        String newValue = Objects.requireNonNull(value, "headerImageAlt");
        if (this.headerImageAlt.equals(newValue)) return this;
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                newValue,
                this.title,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SplashTemplate#title() title} attribute.
     * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for title
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSplashTemplate withTitle(String value) {
        String newValue = Objects.requireNonNull(value, "title");
        if (this.title.equals(newValue)) return this;
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                newValue,
                this.infoBlocks,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#infoBlocks() infoBlocks}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withInfoBlocks(InformationBlockElement... elements) {
        List newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                newValue,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link SplashTemplate#infoBlocks() infoBlocks}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of infoBlocks elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableSplashTemplate withInfoBlocks(Iterable<? extends InformationBlockElement> elements) {
        if (this.infoBlocks == elements) return this;
        List newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                newValue,
                this.confirmButton);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SplashTemplate#confirmButton() confirmButton} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for confirmButton
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSplashTemplate withConfirmButton(ButtonWidgetElement value) {
        if (this.confirmButton == value) return this;
        ButtonWidgetElement newValue = Objects.requireNonNull(value, "confirmButton");
        return new ImmutableSplashTemplate(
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
                this.headerImage,
                this.headerImageAlt,
                this.title,
                this.infoBlocks,
                newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSplashTemplate} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSplashTemplate
                && equalsByValue((ImmutableSplashTemplate) another);
    }

    private boolean equalsByValue(ImmutableSplashTemplate another) {
        return Objects.equals(this.id, another.id)
                && this.onCreated.equals(another.onCreated)
                && this.onBound.equals(another.onBound)
                && this.onViewed.equals(another.onViewed)
                && this.onFirstViewed.equals(another.onFirstViewed)
                && this.onInteraction.equals(another.onInteraction)
                && this.onLeave.equals(another.onLeave)
                && this.onBackPressed.equals(another.onBackPressed)
                && this.onRefresh.equals(another.onRefresh)
                && this.launchMode.equals(another.launchMode)
                && this.cacheSeconds.equals(another.cacheSeconds)
                && this.headerImage.equals(another.headerImage)
                && this.headerImageAlt.equals(another.headerImageAlt)
                && this.title.equals(another.title)
                && this.infoBlocks.equals(another.infoBlocks)
                && this.confirmButton.equals(another.confirmButton);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code onCreated}, {@code onBound}, {@code onViewed}, {@code onFirstViewed}, {@code onInteraction}, {@code onLeave}, {@code onBackPressed}, {@code onRefresh}, {@code launchMode}, {@code cacheSeconds}, {@code headerImage}, {@code headerImageAlt}, {@code title}, {@code infoBlocks}, {@code confirmButton}.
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
        h += (h << 5) + headerImage.hashCode();
        h += (h << 5) + headerImageAlt.hashCode();
        h += (h << 5) + title.hashCode();
        h += (h << 5) + infoBlocks.hashCode();
        h += (h << 5) + confirmButton.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code SplashTemplate} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "SplashTemplate{"
                + "id=" + id
                + ", onCreated=" + onCreated
                + ", onBound=" + onBound
                + ", onViewed=" + onViewed
                + ", onFirstViewed=" + onFirstViewed
                + ", onInteraction=" + onInteraction
                + ", onLeave=" + onLeave
                + ", onBackPressed=" + onBackPressed
                + ", onRefresh=" + onRefresh
                + ", launchMode=" + launchMode
                + ", cacheSeconds=" + cacheSeconds
                + ", headerImage=" + headerImage
                + ", headerImageAlt=" + headerImageAlt
                + ", title=" + title
                + ", infoBlocks=" + infoBlocks
                + ", confirmButton=" + confirmButton
                + "}";
    }

    /**
     * Creates an immutable instance from the JSON binding object.
     * Only the attributes that were set in the JSON are passed to the builder.
     * @param json The JSON binding object
     * @return An immutable SplashTemplate instance
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableSplashTemplate fromJson(Json json) {
        Builder builder = ImmutableSplashTemplate.builder();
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
        if (json._headerImage != null) {
            builder.headerImage(json._headerImage);
        }
        if (json._headerImageAlt != null) {
            builder.headerImageAlt(json._headerImageAlt);
        }
        if (json._title != null) {
            builder.title(json._title);
        }
        if (json._infoBlocks != null) {
            builder.addAllInfoBlocks(json._infoBlocks);
        }
        if (json._confirmButton != null) {
            builder.confirmButton(json._confirmButton);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link SplashTemplate} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SplashTemplate instance
     */
    public static ImmutableSplashTemplate copyOf(SplashTemplate instance) {
        if (instance instanceof ImmutableSplashTemplate) {
            return (ImmutableSplashTemplate) instance;
        }
        return ImmutableSplashTemplate.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSplashTemplate ImmutableSplashTemplate}.
     * <pre>
     * ImmutableSplashTemplate.builder()
     *    .id(String) // optional {@link SplashTemplate#id() id}
     *    .addOnCreated|addAllOnCreated(CoreInterface.v1_0.Method) // {@link SplashTemplate#onCreated() onCreated} elements
     *    .addOnBound|addAllOnBound(CoreInterface.v1_0.Method) // {@link SplashTemplate#onBound() onBound} elements
     *    .addOnViewed|addAllOnViewed(CoreInterface.v1_0.Method) // {@link SplashTemplate#onViewed() onViewed} elements
     *    .addOnFirstViewed|addAllOnFirstViewed(CoreInterface.v1_0.Method) // {@link SplashTemplate#onFirstViewed() onFirstViewed} elements
     *    .addOnInteraction|addAllOnInteraction(CoreInterface.v1_0.Method) // {@link SplashTemplate#onInteraction() onInteraction} elements
     *    .addOnLeave|addAllOnLeave(CoreInterface.v1_0.Method) // {@link SplashTemplate#onLeave() onLeave} elements
     *    .addOnBackPressed|addAllOnBackPressed(CoreInterface.v1_0.Method) // {@link SplashTemplate#onBackPressed() onBackPressed} elements
     *    .addOnRefresh|addAllOnRefresh(CoreInterface.v1_0.Method) // {@link SplashTemplate#onRefresh() onRefresh} elements
     *    .launchMode(CoreInterface.v1_0.TemplateLaunchMode) // optional {@link SplashTemplate#launchMode() launchMode}
     *    .cacheSeconds(Long) // optional {@link SplashTemplate#cacheSeconds() cacheSeconds}
     *    .headerImage(String) // required {@link SplashTemplate#headerImage() headerImage}
     *    .headerImageAlt(String) // required {@link SplashTemplate#headerImageAlt() headerImageAlt}
     *    .title(String) // required {@link SplashTemplate#title() title}
     *    .addInfoBlocks|addAllInfoBlocks(FenneLor.v1_0.InformationBlockElement) // {@link SplashTemplate#infoBlocks() infoBlocks} elements
     *    .confirmButton(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonWidgetElement) // required {@link SplashTemplate#confirmButton() confirmButton}
     *    .build();
     * </pre>
     * @return A new ImmutableSplashTemplate builder
     */
    public static Builder builder() {
        return new Builder();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<>();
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                }
                if (list instanceof ArrayList) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
            return Collections.singletonList(list.get(0));
        }
        return Collections.emptyList();
    }

    /**
     * Builds instances of type {@link ImmutableSplashTemplate ImmutableSplashTemplate}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SplashTemplate", generator = "Immutables")
    @SuppressWarnings("Immutable")
    public static final class Builder {
        private static final long INIT_BIT_HEADER_IMAGE = 0x1L;
        private static final long INIT_BIT_HEADER_IMAGE_ALT = 0x2L;
        private static final long INIT_BIT_TITLE = 0x4L;
        private static final long INIT_BIT_CONFIRM_BUTTON = 0x8L;
        private static final long OPT_BIT_ON_CREATED = 0x1L;
        private static final long OPT_BIT_ON_BOUND = 0x2L;
        private static final long OPT_BIT_ON_VIEWED = 0x4L;
        private static final long OPT_BIT_ON_FIRST_VIEWED = 0x8L;
        private static final long OPT_BIT_ON_INTERACTION = 0x10L;
        private static final long OPT_BIT_ON_LEAVE = 0x20L;
        private static final long OPT_BIT_ON_BACK_PRESSED = 0x40L;
        private static final long OPT_BIT_ON_REFRESH = 0x80L;
        private long initBits = 0xfL;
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
        private String headerImage;
        private String headerImageAlt;
        private String title;
        private List<InformationBlockElement> infoBlocks = new ArrayList<InformationBlockElement>();
        private ButtonWidgetElement confirmButton;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SplashTemplate} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SplashTemplate instance) {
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

        @SuppressWarnings("unchecked")
        private void mergeInternal(Object object) {
            long val;
            if (object instanceof Template) {
                Template instance = (Template) object;
                addAllOnBound(instance.onBound());
                addAllOnRefresh(instance.onRefresh());
                cacheSeconds(instance.cacheSeconds());
                launchMode(instance.launchMode());
                addAllOnInteraction(instance.onInteraction());
                addAllOnViewed(instance.onViewed());
                {
                    String value = instance.id();
                    if (value != null) {
                        id(value);
                    }
                }
                addAllOnFirstViewed(instance.onFirstViewed());
                addAllOnCreated(instance.onCreated());
                addAllOnLeave(instance.onLeave());
                addAllOnBackPressed(instance.onBackPressed());
                // every attribute shared with Template has already been copied
                val = 0x7ffL;
            } else {
                val = 0;
            }
            if (object instanceof SplashTemplate) {
                SplashTemplate instance = (SplashTemplate) object;
                if ((val & 0x1L) == 0) {
                    addAllOnBound(instance.onBound());
                    val |= 0x1L;
                }
                if ((val & 0x2L) == 0) {
                    addAllOnRefresh(instance.onRefresh());
                    val |= 0x2L;
                }
                if ((val & 0x4L) == 0) {
                    addAllOnInteraction(instance.onInteraction());
                    val |= 0x4L;
                }
                if ((val & 0x8L) == 0) {
                    addAllOnViewed(instance.onViewed());
                    val |= 0x8L;
                }
                title(instance.title());
                addAllInfoBlocks(instance.infoBlocks());
                if ((val & 0x10L) == 0) {
                    addAllOnFirstViewed(instance.onFirstViewed());
                    val |= 0x10L;
                }
                confirmButton(instance.confirmButton());
                headerImage(instance.headerImage());
                if ((val & 0x20L) == 0) {
                    cacheSeconds(instance.cacheSeconds());
                    val |= 0x20L;
                }
                if ((val & 0x40L) == 0) {
                    launchMode(instance.launchMode());
                    val |= 0x40L;
                }
                headerImageAlt(instance.headerImageAlt());
                if ((val & 0x80L) == 0) {
                    String value = instance.id();
                    if (value != null) {
                        id(value);
                    }
                    val |= 0x80L;
                }
                if ((val & 0x100L) == 0) {
                    addAllOnCreated(instance.onCreated());
                    val |= 0x100L;
                }
                if ((val & 0x200L) == 0) {
                    addAllOnLeave(instance.onLeave());
                    val |= 0x200L;
                }
                if ((val & 0x400L) == 0) {
                    addAllOnBackPressed(instance.onBackPressed());
                }
            }
        }

        /**
         * Initializes the value for the {@link SplashTemplate#id() id} attribute.
         * @param id The value for id (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Adds one element to {@link SplashTemplate#onCreated() onCreated} list.
         * @param element A onCreated element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnCreated(Method element) {
            this.onCreated.add(Objects.requireNonNull(element, "onCreated element"));
            optBits |= OPT_BIT_ON_CREATED;
            return this;
        }

        /**
         * Adds elements to {@link SplashTemplate#onCreated() onCreated} list.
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
         * Sets or replaces all elements for {@link SplashTemplate#onCreated() onCreated} list.
         * @param elements An iterable of onCreated elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onCreated")
        public final Builder onCreated(Iterable<? extends Method> elements) {
            this.onCreated.clear();
            return addAllOnCreated(elements);
        }

        /**
         * Adds elements to {@link SplashTemplate#onCreated() onCreated} list.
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
         * Adds one element to {@link SplashTemplate#onBound() onBound} list.
         * @param element A onBound element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBound(Method element) {
            this.onBound.add(Objects.requireNonNull(element, "onBound element"));
            optBits |= OPT_BIT_ON_BOUND;
            return this;
        }

        /**
         * Adds elements to {@link SplashTemplate#onBound() onBound} list.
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
         * Sets or replaces all elements for {@link SplashTemplate#onBound() onBound} list.
         * @param elements An iterable of onBound elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBound")
        public final Builder onBound(Iterable<? extends Method> elements) {
            this.onBound.clear();
            return addAllOnBound(elements);
        }

        /**
         * Adds elements to {@link SplashTemplate#onBound() onBound} list.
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
         * Adds one element to {@link SplashTemplate#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link SplashTemplate#onViewed() onViewed} list.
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
         * Sets or replaces all elements for {@link SplashTemplate#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link SplashTemplate#onViewed() onViewed} list.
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
         * Adds one element to {@link SplashTemplate#onFirstViewed() onFirstViewed} list.
         * @param element A onFirstViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFirstViewed(Method element) {
            this.onFirstViewed.add(Objects.requireNonNull(element, "onFirstViewed element"));
            optBits |= OPT_BIT_ON_FIRST_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link SplashTemplate#onFirstViewed() onFirstViewed} list.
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
         * Sets or replaces all elements for {@link SplashTemplate#onFirstViewed() onFirstViewed} list.
         * @param elements An iterable of onFirstViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onFirstViewed")
        public final Builder onFirstViewed(Iterable<? extends Method> elements) {
            this.onFirstViewed.clear();
            return addAllOnFirstViewed(elements);
        }

        /**
         * Adds elements to {@link SplashTemplate#onFirstViewed() onFirstViewed} list.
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
         * Adds one element to {@link SplashTemplate#onInteraction() onInteraction} list.
         * @param element A onInteraction element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInteraction(Method element) {
            this.onInteraction.add(Objects.requireNonNull(element, "onInteraction element"));
            optBits |= OPT_BIT_ON_INTERACTION;
            return this;
        }

        /**
         * Adds elements to {@link SplashTemplate#onInteraction() onInteraction} list.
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
         * Sets or replaces all elements for {@link SplashTemplate#onInteraction() onInteraction} list.
         * @param elements An iterable of onInteraction elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onInteraction")
        public final Builder onInteraction(Iterable<? extends Method> elements) {
            this.onInteraction.clear();
            return addAllOnInteraction(elements);
        }

        /**
         * Adds elements to {@link SplashTemplate#onInteraction() onInteraction} list.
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
         * Adds one element to {@link SplashTemplate#onLeave() onLeave} list.
         * @param element A onLeave element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnLeave(Method element) {
            this.onLeave.add(Objects.requireNonNull(element, "onLeave element"));
            optBits |= OPT_BIT_ON_LEAVE;
            return this;
        }

        /**
         * Adds elements to {@link SplashTemplate#onLeave() onLeave} list.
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
         * Sets or replaces all elements for {@link SplashTemplate#onLeave() onLeave} list.
         * @param elements An iterable of onLeave elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onLeave")
        public final Builder onLeave(Iterable<? extends Method> elements) {
            this.onLeave.clear();
            return addAllOnLeave(elements);
        }

        /**
         * Adds elements to {@link SplashTemplate#onLeave() onLeave} list.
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
         * Adds one element to {@link SplashTemplate#onBackPressed() onBackPressed} list.
         * @param element A onBackPressed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnBackPressed(Method element) {
            this.onBackPressed.add(Objects.requireNonNull(element, "onBackPressed element"));
            optBits |= OPT_BIT_ON_BACK_PRESSED;
            return this;
        }

        /**
         * Adds elements to {@link SplashTemplate#onBackPressed() onBackPressed} list.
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
         * Sets or replaces all elements for {@link SplashTemplate#onBackPressed() onBackPressed} list.
         * @param elements An iterable of onBackPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onBackPressed")
        public final Builder onBackPressed(Iterable<? extends Method> elements) {
            this.onBackPressed.clear();
            return addAllOnBackPressed(elements);
        }

        /**
         * Adds elements to {@link SplashTemplate#onBackPressed() onBackPressed} list.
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
         * Adds one element to {@link SplashTemplate#onRefresh() onRefresh} list.
         * @param element A onRefresh element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRefresh(Method element) {
            this.onRefresh.add(Objects.requireNonNull(element, "onRefresh element"));
            optBits |= OPT_BIT_ON_REFRESH;
            return this;
        }

        /**
         * Adds elements to {@link SplashTemplate#onRefresh() onRefresh} list.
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
         * Sets or replaces all elements for {@link SplashTemplate#onRefresh() onRefresh} list.
         * @param elements An iterable of onRefresh elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRefresh")
        public final Builder onRefresh(Iterable<? extends Method> elements) {
            this.onRefresh.clear();
            return addAllOnRefresh(elements);
        }

        /**
         * Adds elements to {@link SplashTemplate#onRefresh() onRefresh} list.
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
         * Initializes the value for the {@link SplashTemplate#launchMode() launchMode} attribute.
         * @param launchMode The value for launchMode
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("launchMode")
        public final Builder launchMode(TemplateLaunchMode launchMode) {
            this.launchMode = Objects.requireNonNull(launchMode, "launchMode");
            return this;
        }

        /**
         * Initializes the value for the {@link SplashTemplate#cacheSeconds() cacheSeconds} attribute.
         * @param cacheSeconds The value for cacheSeconds
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("cacheSeconds")
        public final Builder cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = Objects.requireNonNull(cacheSeconds, "cacheSeconds");
            return this;
        }

        /**
         * Initializes the value for the {@link SplashTemplate#headerImage() headerImage} attribute.
         * @param headerImage The value for headerImage
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "headerImage")
        public final Builder headerImage(String headerImage) {
            this.headerImage = Objects.requireNonNull(headerImage, "headerImage");
            initBits &= ~INIT_BIT_HEADER_IMAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link SplashTemplate#headerImageAlt() headerImageAlt} attribute.
         * @param headerImageAlt The value for headerImageAlt
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "headerImageAlt")
        public final Builder headerImageAlt(String headerImageAlt) {
            this.headerImageAlt = Objects.requireNonNull(headerImageAlt, "headerImageAlt");
            initBits &= ~INIT_BIT_HEADER_IMAGE_ALT;
            return this;
        }

        /**
         * Initializes the value for the {@link SplashTemplate#title() title} attribute.
         * @param title The value for title
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "title")
        public final Builder title(String title) {
            this.title = Objects.requireNonNull(title, "title");
            initBits &= ~INIT_BIT_TITLE;
            return this;
        }

        /**
         * Adds one element to {@link SplashTemplate#infoBlocks() infoBlocks} list.
         * @param element A infoBlocks element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addInfoBlocks(InformationBlockElement element) {
            this.infoBlocks.add(Objects.requireNonNull(element, "infoBlocks element"));
            return this;
        }

        /**
         * Adds elements to {@link SplashTemplate#infoBlocks() infoBlocks} list.
         * @param elements An array of infoBlocks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addInfoBlocks(InformationBlockElement... elements) {
            for (InformationBlockElement element : elements) {
                this.infoBlocks.add(Objects.requireNonNull(element, "infoBlocks element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link SplashTemplate#infoBlocks() infoBlocks} list.
         * @param elements An iterable of infoBlocks elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("infoBlocks")
        public final Builder infoBlocks(Iterable<? extends InformationBlockElement> elements) {
            this.infoBlocks.clear();
            return addAllInfoBlocks(elements);
        }

        /**
         * Adds elements to {@link SplashTemplate#infoBlocks() infoBlocks} list.
         * @param elements An iterable of infoBlocks elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllInfoBlocks(Iterable<? extends InformationBlockElement> elements) {
            for (InformationBlockElement element : elements) {
                this.infoBlocks.add(Objects.requireNonNull(element, "infoBlocks element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link SplashTemplate#confirmButton() confirmButton} attribute.
         * @param confirmButton The value for confirmButton
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "confirmButton")
        public final Builder confirmButton(ButtonWidgetElement confirmButton) {
            this.confirmButton = Objects.requireNonNull(confirmButton, "confirmButton");
            initBits &= ~INIT_BIT_CONFIRM_BUTTON;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSplashTemplate ImmutableSplashTemplate}.
         * @return An immutable instance of SplashTemplate
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableSplashTemplate build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSplashTemplate(this);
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
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_HEADER_IMAGE) != 0) {
                attributes.add("headerImage");
            }
            if ((initBits & INIT_BIT_HEADER_IMAGE_ALT) != 0) {
                attributes.add("headerImageAlt");
            }
            if ((initBits & INIT_BIT_TITLE) != 0) {
                attributes.add("title");
            }
            if ((initBits & INIT_BIT_CONFIRM_BUTTON) != 0) {
                attributes.add("confirmButton");
            }
            return "Cannot build SplashTemplate, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Initialization shim for the attributes with default values.
     */
    @Generated(from = "SplashTemplate", generator = "Immutables")
    @SuppressWarnings("Immutable")
    public final class InitShim {
        private InitShim() {
        }

        private byte onCreatedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onCreated;

        public List<Method> onCreated() {
            if (onCreatedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onCreatedBuildStage == STAGE_UNINITIALIZED) {
                onCreatedBuildStage = STAGE_INITIALIZING;
                this.onCreated = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onCreated(), true, false));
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
                this.onBound = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onBound(), true, false));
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
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onViewed(), true, false));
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
                this.onFirstViewed = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onFirstViewed(), true, false));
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
                this.onInteraction = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onInteraction(), true, false));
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
                this.onLeave = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onLeave(), true, false));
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
                this.onBackPressed = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onBackPressed(), true, false));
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
                this.onRefresh = createUnmodifiableList(false, createSafeList(ImmutableSplashTemplate.super.onRefresh(), true, false));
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
                this.launchMode = Objects.requireNonNull(ImmutableSplashTemplate.super.launchMode(), "launchMode");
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
                this.cacheSeconds = Objects.requireNonNull(ImmutableSplashTemplate.super.cacheSeconds(), "cacheSeconds");
                cacheSecondsBuildStage = STAGE_INITIALIZED;
            }
            return this.cacheSeconds;
        }

        public void cacheSeconds(Long cacheSeconds) {
            this.cacheSeconds = cacheSeconds;
            cacheSecondsBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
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
            return "Cannot build SplashTemplate, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Object conforming to JSON binding that may be used for binding to or from JSON.
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "SplashTemplate", generator = "Immutables")
    public static final class Json
            extends SplashTemplate {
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
        String _headerImage;
        @JsonIgnore
        String _headerImageAlt;
        @JsonIgnore
        String _title;
        @JsonIgnore
        List<InformationBlockElement> _infoBlocks = Collections.emptyList();
        @JsonIgnore
        ButtonWidgetElement _confirmButton;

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

        @JsonProperty(required = true, value = "headerImage")
        public void setHeaderImage(String headerImage) {
            this._headerImage = headerImage;
        }

        @JsonProperty(required = true, value = "headerImageAlt")
        public void setHeaderImageAlt(String headerImageAlt) {
            this._headerImageAlt = headerImageAlt;
        }

        @JsonProperty(required = true, value = "title")
        public void setTitle(String title) {
            this._title = title;
        }

        @JsonProperty("infoBlocks")
        public void setInfoBlocks(List<InformationBlockElement> infoBlocks) {
            this._infoBlocks = infoBlocks;
        }

        @JsonProperty(required = true, value = "confirmButton")
        public void setConfirmButton(ButtonWidgetElement confirmButton) {
            this._confirmButton = confirmButton;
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
        public String headerImage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String headerImageAlt() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String title() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<InformationBlockElement> infoBlocks() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ButtonWidgetElement confirmButton() {
            throw new UnsupportedOperationException();
        }
    }
}
