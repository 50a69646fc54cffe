package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "VerticalContainerElement", generator = "Immutables")
public final class ImmutableVerticalContainerElement
        extends VerticalContainerElement {

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();
    private final String accessibilityLabel;
    private final List<Element> elements;
    private final String id;
    private final String backgroundImage;
    private final Boolean shouldBlurBackground;
    private final Boolean canSpillOverToNextSection;
    private final List<Method> onViewed;
    private final List<Method> onViewedPreview;
    private final List<Method> onPreviewClicked;
    private final List<Method> onLongPressed;

    /**
     * Construct a new immutable {@code VerticalContainerElement} instance.
     * @param builder The builder to build from.
     */
    private ImmutableVerticalContainerElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.elements = createUnmodifiableList(true, builder.elements);
        this.id = builder.id;
        this.backgroundImage = builder.backgroundImage;
        if (builder.shouldBlurBackground != null) {
            initShim.shouldBlurBackground(builder.shouldBlurBackground);
        }
        if (builder.canSpillOverToNextSection != null) {
            initShim.canSpillOverToNextSection(builder.canSpillOverToNextSection);
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.onViewedPreviewIsSet()) {
            initShim.onViewedPreview(createUnmodifiableList(true, builder.onViewedPreview));
        }
        if (builder.onPreviewClickedIsSet()) {
            initShim.onPreviewClicked(createUnmodifiableList(true, builder.onPreviewClicked));
        }
        if (builder.onLongPressedIsSet()) {
            initShim.onLongPressed(createUnmodifiableList(true, builder.onLongPressed));
        }
        this.shouldBlurBackground = initShim.shouldBlurBackground();
        this.canSpillOverToNextSection = initShim.canSpillOverToNextSection();
        this.onViewed = initShim.onViewed();
        this.onViewedPreview = initShim.onViewedPreview();
        this.onPreviewClicked = initShim.onPreviewClicked();
        this.onLongPressed = initShim.onLongPressed();
        this.initShim = null;
    }

    private ImmutableVerticalContainerElement(
            String accessibilityLabel,
            List<Element> elements,
            String id,
            String backgroundImage,
            Boolean shouldBlurBackground,
            Boolean canSpillOverToNextSection,
            List<Method> onViewed,
            List<Method> onViewedPreview,
            List<Method> onPreviewClicked,
            List<Method> onLongPressed) {
        this.accessibilityLabel = accessibilityLabel;
        this.elements = elements;
        this.id = id;
        this.backgroundImage = backgroundImage;
        this.shouldBlurBackground = shouldBlurBackground;
        this.canSpillOverToNextSection = canSpillOverToNextSection;
        this.onViewed = onViewed;
        this.onViewedPreview = onViewedPreview;
        this.onPreviewClicked = onPreviewClicked;
        this.onLongPressed = onLongPressed;
        this.initShim = null;
    }

    @Generated(from = "VerticalContainerElement", generator = "Immutables")
    public final class InitShim {
        private InitShim() {
        }

        private byte shouldBlurBackgroundBuildStage = STAGE_UNINITIALIZED;
        private Boolean shouldBlurBackground;

        public Boolean shouldBlurBackground() {
            if (shouldBlurBackgroundBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldBlurBackgroundBuildStage == STAGE_UNINITIALIZED) {
                shouldBlurBackgroundBuildStage = STAGE_INITIALIZING;
                shouldBlurBackground = Objects.requireNonNull(ImmutableVerticalContainerElement.super.shouldBlurBackground(), "shouldBlurBackground");
                shouldBlurBackgroundBuildStage = STAGE_INITIALIZED;
            }
            return shouldBlurBackground;
        }

        public void shouldBlurBackground(Boolean shouldBlurBackground) {
            this.shouldBlurBackground = shouldBlurBackground;
            shouldBlurBackgroundBuildStage = STAGE_INITIALIZED;
        }

        private byte canSpillOverToNextSectionBuildStage = STAGE_UNINITIALIZED;
        private Boolean canSpillOverToNextSection;

        public Boolean canSpillOverToNextSection() {
            if (canSpillOverToNextSectionBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (canSpillOverToNextSectionBuildStage == STAGE_UNINITIALIZED) {
                canSpillOverToNextSectionBuildStage = STAGE_INITIALIZING;
                canSpillOverToNextSection = Objects.requireNonNull(ImmutableVerticalContainerElement.super.canSpillOverToNextSection(), "canSpillOverToNextSection");
                canSpillOverToNextSectionBuildStage = STAGE_INITIALIZED;
            }
            return canSpillOverToNextSection;
        }

        public void canSpillOverToNextSection(Boolean canSpillOverToNextSection) {
            this.canSpillOverToNextSection = canSpillOverToNextSection;
            canSpillOverToNextSectionBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewed;

        public List<Method> onViewed() {
            if (onViewedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                this.onViewed = createUnmodifiableList(false, createSafeList(ImmutableVerticalContainerElement.super.onViewed(), true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return onViewed;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        private byte onViewedPreviewBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onViewedPreview;

        public List<Method> onViewedPreview() {
            if (onViewedPreviewBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onViewedPreviewBuildStage == STAGE_UNINITIALIZED) {
                onViewedPreviewBuildStage = STAGE_INITIALIZING;
                this.onViewedPreview = createUnmodifiableList(false, createSafeList(ImmutableVerticalContainerElement.super.onViewedPreview(), true, false));
                onViewedPreviewBuildStage = STAGE_INITIALIZED;
            }
            return onViewedPreview;
        }

        public void onViewedPreview(List<Method> onViewedPreview) {
            this.onViewedPreview = onViewedPreview;
            onViewedPreviewBuildStage = STAGE_INITIALIZED;
        }

        private byte onPreviewClickedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onPreviewClicked;

        public List<Method> onPreviewClicked() {
            if (onPreviewClickedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onPreviewClickedBuildStage == STAGE_UNINITIALIZED) {
                onPreviewClickedBuildStage = STAGE_INITIALIZING;
                this.onPreviewClicked = createUnmodifiableList(false, createSafeList(ImmutableVerticalContainerElement.super.onPreviewClicked(), true, false));
                onPreviewClickedBuildStage = STAGE_INITIALIZED;
            }
            return onPreviewClicked;
        }

        public void onPreviewClicked(List<Method> onPreviewClicked) {
            this.onPreviewClicked = onPreviewClicked;
            onPreviewClickedBuildStage = STAGE_INITIALIZED;
        }

        private byte onLongPressedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onLongPressed;

        public List<Method> onLongPressed() {
            if (onLongPressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onLongPressedBuildStage == STAGE_UNINITIALIZED) {
                onLongPressedBuildStage = STAGE_INITIALIZING;
                this.onLongPressed = createUnmodifiableList(false, createSafeList(ImmutableVerticalContainerElement.super.onLongPressed(), true, false));
                onLongPressedBuildStage = STAGE_INITIALIZED;
            }
            return onLongPressed;
        }

        public void onLongPressed(List<Method> onLongPressed) {
            this.onLongPressed = onLongPressed;
            onLongPressedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (shouldBlurBackgroundBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackground");
            if (canSpillOverToNextSectionBuildStage == STAGE_INITIALIZING) attributes.add("canSpillOverToNextSection");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            if (onViewedPreviewBuildStage == STAGE_INITIALIZING) attributes.add("onViewedPreview");
            if (onPreviewClickedBuildStage == STAGE_INITIALIZING) attributes.add("onPreviewClicked");
            if (onLongPressedBuildStage == STAGE_INITIALIZING) attributes.add("onLongPressed");
            return "Cannot build VerticalContainerElement, attribute initializers form cycle " + attributes;
        }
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
            if (checkNulls) {
                element = Objects.requireNonNull(element, "element");
            }
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.<T>singletonList(list.get(0));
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
     * @return The value of the {@code accessibilityLabel} attribute
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * @return The value of the {@code elements} attribute
     */
    @JsonProperty("elements")
    @Override
    public List<Element> elements() {
        return elements;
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
     * @return The value of the {@code backgroundImage} attribute
     */
    @JsonProperty("backgroundImage")
    @Override
    public String backgroundImage() {
        return backgroundImage;
    }

    /**
     * @return The value of the {@code shouldBlurBackground} attribute
     */
    @JsonProperty("shouldBlurBackground")
    @Override
    public Boolean shouldBlurBackground() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.shouldBlurBackground()
            : this.shouldBlurBackground;
    }

    /**
     * @return The value of the {@code canSpillOverToNextSection} attribute
     */
    @JsonProperty("canSpillOverToNextSection")
    @Override
    public Boolean canSpillOverToNextSection() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.canSpillOverToNextSection()
            : this.canSpillOverToNextSection;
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
     * @return The value of the {@code onViewedPreview} attribute
     */
    @JsonProperty("onViewedPreview")
    @Override
    public List<Method> onViewedPreview() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onViewedPreview()
            : this.onViewedPreview;
    }

    /**
     * @return The value of the {@code onPreviewClicked} attribute
     */
    @JsonProperty("onPreviewClicked")
    @Override
    public List<Method> onPreviewClicked() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onPreviewClicked()
            : this.onPreviewClicked;
    }

    /**
     * @return The value of the {@code onLongPressed} attribute
     */
    @JsonProperty("onLongPressed")
    @Override
    public List<Method> onLongPressed() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.onLongPressed()
            : this.onLongPressed;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VerticalContainerElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVerticalContainerElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableVerticalContainerElement(
            value,
            this.elements,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            this.onViewedPreview,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link VerticalContainerElement#elements() elements} attribute.
     * @param elements The non-null elements for the {@code elements} attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVerticalContainerElement withElements(Element... elements) {
        List<Element> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            newValue,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            this.onViewedPreview,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link VerticalContainerElement#elements() elements} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of elements for elements
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVerticalContainerElement withElements(Iterable<? extends Element> elements) {
        if (this.elements == elements) return this;
        List<Element> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            newValue,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            this.onViewedPreview,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VerticalContainerElement#id() id} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVerticalContainerElement withId(String value) {
        if (Objects.equals(this.id, value)) return this;
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            value,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            this.onViewedPreview,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VerticalContainerElement#backgroundImage() backgroundImage} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for backgroundImage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVerticalContainerElement withBackgroundImage(String value) {
        if (Objects.equals(this.backgroundImage, value)) return this;
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            value,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            this.onViewedPreview,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VerticalContainerElement#shouldBlurBackground() shouldBlurBackground} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for shouldBlurBackground
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVerticalContainerElement withShouldBlurBackground(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "shouldBlurBackground");
        if (this.shouldBlurBackground.equals(newValue)) return this;
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            this.backgroundImage,
            newValue,
            this.canSpillOverToNextSection,
            this.onViewed,
            this.onViewedPreview,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link VerticalContainerElement#canSpillOverToNextSection() canSpillOverToNextSection} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for canSpillOverToNextSection
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableVerticalContainerElement withCanSpillOverToNextSection(Boolean value) {
        Boolean newValue = Objects.requireNonNull(value, "canSpillOverToNextSection");
        if (this.canSpillOverToNextSection.equals(newValue)) return this;
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            newValue,
            this.onViewed,
            this.onViewedPreview,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link VerticalContainerElement#onViewed() onViewed} attribute.
     * @param elements The non-null elements for the {@code onViewed} attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVerticalContainerElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            newValue,
            this.onViewedPreview,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link VerticalContainerElement#onViewed() onViewed} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVerticalContainerElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            newValue,
            this.onViewedPreview,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link VerticalContainerElement#onViewedPreview() onViewedPreview} attribute.
     * @param elements The non-null elements for the {@code onViewedPreview} attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVerticalContainerElement withOnViewedPreview(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            newValue,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link VerticalContainerElement#onViewedPreview() onViewedPreview} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onViewedPreview elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVerticalContainerElement withOnViewedPreview(Iterable<? extends Method> elements) {
        if (this.onViewedPreview == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            newValue,
            this.onPreviewClicked,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link VerticalContainerElement#onPreviewClicked() onPreviewClicked} attribute.
     * @param elements The non-null elements for the {@code onPreviewClicked} attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVerticalContainerElement withOnPreviewClicked(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            this.onViewedPreview,
            newValue,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link VerticalContainerElement#onPreviewClicked() onPreviewClicked} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onPreviewClicked elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVerticalContainerElement withOnPreviewClicked(Iterable<? extends Method> elements) {
        if (this.onPreviewClicked == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            this.onViewedPreview,
            newValue,
            this.onLongPressed);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link VerticalContainerElement#onLongPressed() onLongPressed} attribute.
     * @param elements The non-null elements for the {@code onLongPressed} attribute
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVerticalContainerElement withOnLongPressed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            this.onViewedPreview,
            this.onPreviewClicked,
            newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of the {@link VerticalContainerElement#onLongPressed() onLongPressed} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onLongPressed elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableVerticalContainerElement withOnLongPressed(Iterable<? extends Method> elements) {
        if (this.onLongPressed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableVerticalContainerElement(
            this.accessibilityLabel,
            this.elements,
            this.id,
            this.backgroundImage,
            this.shouldBlurBackground,
            this.canSpillOverToNextSection,
            this.onViewed,
            this.onViewedPreview,
            this.onPreviewClicked,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableVerticalContainerElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableVerticalContainerElement
            && equalsByValue((ImmutableVerticalContainerElement) another);
    }

    private boolean equalsByValue(ImmutableVerticalContainerElement other) {
        return Objects.equals(accessibilityLabel, other.accessibilityLabel)
            && elements.equals(other.elements)
            && Objects.equals(id, other.id)
            && Objects.equals(backgroundImage, other.backgroundImage)
            && shouldBlurBackground.equals(other.shouldBlurBackground)
            && canSpillOverToNextSection.equals(other.canSpillOverToNextSection)
            && onViewed.equals(other.onViewed)
            && onViewedPreview.equals(other.onViewedPreview)
            && onPreviewClicked.equals(other.onPreviewClicked)
            && onLongPressed.equals(other.onLongPressed);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code elements}, {@code id}, {@code backgroundImage}, {@code shouldBlurBackground}, {@code canSpillOverToNextSection}, {@code onViewed}, {@code onViewedPreview}, {@code onPreviewClicked}, {@code onLongPressed}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + elements.hashCode();
        h += (h << 5) + Objects.hashCode(id);
        h += (h << 5) + Objects.hashCode(backgroundImage);
        h += (h << 5) + shouldBlurBackground.hashCode();
        h += (h << 5) + canSpillOverToNextSection.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + onViewedPreview.hashCode();
        h += (h << 5) + onPreviewClicked.hashCode();
        h += (h << 5) + onLongPressed.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code VerticalContainerElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        String accessibilityLabelValue = accessibilityLabel;
        String elementsValue = String.valueOf(elements);
        String idValue = id;
        String backgroundImageValue = backgroundImage;
        Boolean shouldBlurBackgroundValue = shouldBlurBackground;
        Boolean canSpillOverToNextSectionValue = canSpillOverToNextSection;
        String onViewedValue = String.valueOf(onViewed);
        String onViewedPreviewValue = String.valueOf(onViewedPreview);
        String onPreviewClickedValue = String.valueOf(onPreviewClicked);
        String onLongPressedValue = String.valueOf(onLongPressed);
        return "VerticalContainerElement{" +
            "accessibilityLabel=" + accessibilityLabelValue +
            ", elements=" + elementsValue +
            ", id=" + idValue +
            ", backgroundImage=" + backgroundImageValue +
            ", shouldBlurBackground=" + shouldBlurBackgroundValue +
            ", canSpillOverToNextSection=" + canSpillOverToNextSectionValue +
            ", onViewed=" + onViewedValue +
            ", onViewedPreview=" + onViewedPreviewValue +
            ", onPreviewClicked=" + onPreviewClickedValue +
            ", onLongPressed=" + onLongPressedValue +
        "}";
    }

    /**
     * Creates an immutable copy of a {@link VerticalContainerElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable VerticalContainerElement instance
     */
    public static ImmutableVerticalContainerElement copyOf(VerticalContainerElement instance) {
        if (instance instanceof ImmutableVerticalContainerElement) {
            return (ImmutableVerticalContainerElement) instance;
        }
        return ImmutableVerticalContainerElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableVerticalContainerElement ImmutableVerticalContainerElement}.
     * <pre>
     * ImmutableVerticalContainerElement.builder()
     *    .accessibilityLabel(String | null) // {@link VerticalContainerElement#accessibilityLabel() accessibilityLabel} (optional and can be {@code null})
     *    .addElements|addAllElements(Element) // {@link VerticalContainerElement#elements() elements} elements
     *    .id(String | null) // {@link VerticalContainerElement#id() id} (optional and can be {@code null})
     *    .backgroundImage(String | null) // {@link VerticalContainerElement#backgroundImage() backgroundImage} (optional and can be {@code null})
     *    .shouldBlurBackground(Boolean) // {@link VerticalContainerElement#shouldBlurBackground() shouldBlurBackground}
     *    .canSpillOverToNextSection(Boolean) // {@link VerticalContainerElement#canSpillOverToNextSection() canSpillOverToNextSection}
     *    .addOnViewed|addAllOnViewed(Method) // {@link VerticalContainerElement#onViewed() onViewed} elements
     *    .addOnViewedPreview|addAllOnViewedPreview(Method) // {@link VerticalContainerElement#onViewedPreview() onViewedPreview} elements
     *    .addOnPreviewClicked|addAllOnPreviewClicked(Method) // {@link VerticalContainerElement#onPreviewClicked() onPreviewClicked} elements
     *    .addOnLongPressed|addAllOnLongPressed(Method) // {@link VerticalContainerElement#onLongPressed() onLongPressed} elements
     *    .build();
     * </pre>
     * @return A new ImmutableVerticalContainerElement builder
     */
    public static ImmutableVerticalContainerElement.Builder builder() {
        return new ImmutableVerticalContainerElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableVerticalContainerElement ImmutableVerticalContainerElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "VerticalContainerElement", generator = "Immutables")
    public static final class Builder {
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private static final long OPT_BIT_ON_VIEWED_PREVIEW = 0x2L;
        private static final long OPT_BIT_ON_PREVIEW_CLICKED = 0x4L;
        private static final long OPT_BIT_ON_LONG_PRESSED = 0x8L;
        private long optBits;

        private String accessibilityLabel;
        private List<Element> elements = new ArrayList<Element>();
        private String id;
        private String backgroundImage;
        private Boolean shouldBlurBackground;
        private Boolean canSpillOverToNextSection;
        private List<Method> onViewed = new ArrayList<Method>();
        private List<Method> onViewedPreview = new ArrayList<Method>();
        private List<Method> onPreviewClicked = new ArrayList<Method>();
        private List<Method> onLongPressed = new ArrayList<Method>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code VerticalContainerElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(VerticalContainerElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof VerticalContainerElement) {
                VerticalContainerElement instance = (VerticalContainerElement) object;
                addAllOnViewedPreview(instance.onViewedPreview());
                canSpillOverToNextSection(instance.canSpillOverToNextSection());
                addAllOnPreviewClicked(instance.onPreviewClicked());
                addAllOnLongPressed(instance.onLongPressed());
                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    backgroundImage(backgroundImageValue);
                }
                addAllElements(instance.elements());
                addAllOnViewed(instance.onViewed());
                String idValue = instance.id();
                if (idValue != null) {
                    id(idValue);
                }
                shouldBlurBackground(instance.shouldBlurBackground());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x1L;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                // accessibilityLabel was already copied above for a VerticalContainerElement
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link VerticalContainerElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Adds one element to {@link VerticalContainerElement#elements() elements} list.
         * @param element A elements element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addElements(Element element) {
            this.elements.add(Objects.requireNonNull(element, "elements element"));
            return this;
        }

        /**
         * Adds elements to {@link VerticalContainerElement#elements() elements} list.
         * @param elements An array of elements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addElements(Element... elements) {
            for (Element element : elements) {
                this.elements.add(Objects.requireNonNull(element, "elements element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link VerticalContainerElement#elements() elements} list.
         * @param elements An iterable of elements elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("elements")
        public final Builder elements(Iterable<? extends Element> elements) {
            this.elements.clear();
            return addAllElements(elements);
        }

        /**
         * Adds elements to {@link VerticalContainerElement#elements() elements} list.
         * @param elements An iterable of elements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllElements(Iterable<? extends Element> elements) {
            for (Element element : elements) {
                this.elements.add(Objects.requireNonNull(element, "elements element"));
            }
            return this;
        }

        /**
         * Initializes the optional value {@link VerticalContainerElement#id() id} to id.
         * @param id The value for id (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        public final Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Initializes the optional value {@link VerticalContainerElement#backgroundImage() backgroundImage} to backgroundImage.
         * @param backgroundImage The value for backgroundImage (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("backgroundImage")
        public final Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        /**
         * Initializes the value for the {@link VerticalContainerElement#shouldBlurBackground() shouldBlurBackground} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VerticalContainerElement#shouldBlurBackground() shouldBlurBackground}.</em>
         * @param shouldBlurBackground The value for shouldBlurBackground 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("shouldBlurBackground")
        public final Builder shouldBlurBackground(Boolean shouldBlurBackground) {
            this.shouldBlurBackground = Objects.requireNonNull(shouldBlurBackground, "shouldBlurBackground");
            return this;
        }

        /**
         * Initializes the value for the {@link VerticalContainerElement#canSpillOverToNextSection() canSpillOverToNextSection} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VerticalContainerElement#canSpillOverToNextSection() canSpillOverToNextSection}.</em>
         * @param canSpillOverToNextSection The value for canSpillOverToNextSection 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("canSpillOverToNextSection")
        public final Builder canSpillOverToNextSection(Boolean canSpillOverToNextSection) {
            this.canSpillOverToNextSection = Objects.requireNonNull(canSpillOverToNextSection, "canSpillOverToNextSection");
            return this;
        }

        /**
         * Adds one element to {@link VerticalContainerElement#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link VerticalContainerElement#onViewed() onViewed} list.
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
         * Sets or replaces all elements for {@link VerticalContainerElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link VerticalContainerElement#onViewed() onViewed} list.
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
         * Adds one element to {@link VerticalContainerElement#onViewedPreview() onViewedPreview} list.
         * @param element A onViewedPreview element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewedPreview(Method element) {
            this.onViewedPreview.add(Objects.requireNonNull(element, "onViewedPreview element"));
            optBits |= OPT_BIT_ON_VIEWED_PREVIEW;
            return this;
        }

        /**
         * Adds elements to {@link VerticalContainerElement#onViewedPreview() onViewedPreview} list.
         * @param elements An array of onViewedPreview elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewedPreview(Method... elements) {
            for (Method element : elements) {
                this.onViewedPreview.add(Objects.requireNonNull(element, "onViewedPreview element"));
            }
            optBits |= OPT_BIT_ON_VIEWED_PREVIEW;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link VerticalContainerElement#onViewedPreview() onViewedPreview} list.
         * @param elements An iterable of onViewedPreview elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewedPreview")
        public final Builder onViewedPreview(Iterable<? extends Method> elements) {
            this.onViewedPreview.clear();
            return addAllOnViewedPreview(elements);
        }

        /**
         * Adds elements to {@link VerticalContainerElement#onViewedPreview() onViewedPreview} list.
         * @param elements An iterable of onViewedPreview elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnViewedPreview(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onViewedPreview.add(Objects.requireNonNull(element, "onViewedPreview element"));
            }
            optBits |= OPT_BIT_ON_VIEWED_PREVIEW;
            return this;
        }

        /**
         * Adds one element to {@link VerticalContainerElement#onPreviewClicked() onPreviewClicked} list.
         * @param element A onPreviewClicked element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnPreviewClicked(Method element) {
            this.onPreviewClicked.add(Objects.requireNonNull(element, "onPreviewClicked element"));
            optBits |= OPT_BIT_ON_PREVIEW_CLICKED;
            return this;
        }

        /**
         * Adds elements to {@link VerticalContainerElement#onPreviewClicked() onPreviewClicked} list.
         * @param elements An array of onPreviewClicked elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnPreviewClicked(Method... elements) {
            for (Method element : elements) {
                this.onPreviewClicked.add(Objects.requireNonNull(element, "onPreviewClicked element"));
            }
            optBits |= OPT_BIT_ON_PREVIEW_CLICKED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link VerticalContainerElement#onPreviewClicked() onPreviewClicked} list.
         * @param elements An iterable of onPreviewClicked elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onPreviewClicked")
        public final Builder onPreviewClicked(Iterable<? extends Method> elements) {
            this.onPreviewClicked.clear();
            return addAllOnPreviewClicked(elements);
        }

        /**
         * Adds elements to {@link VerticalContainerElement#onPreviewClicked() onPreviewClicked} list.
         * @param elements An iterable of onPreviewClicked elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnPreviewClicked(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onPreviewClicked.add(Objects.requireNonNull(element, "onPreviewClicked element"));
            }
            optBits |= OPT_BIT_ON_PREVIEW_CLICKED;
            return this;
        }

        /**
         * Adds one element to {@link VerticalContainerElement#onLongPressed() onLongPressed} list.
         * @param element A onLongPressed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnLongPressed(Method element) {
            this.onLongPressed.add(Objects.requireNonNull(element, "onLongPressed element"));
            optBits |= OPT_BIT_ON_LONG_PRESSED;
            return this;
        }

        /**
         * Adds elements to {@link VerticalContainerElement#onLongPressed() onLongPressed} list.
         * @param elements An array of onLongPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnLongPressed(Method... elements) {
            for (Method element : elements) {
                this.onLongPressed.add(Objects.requireNonNull(element, "onLongPressed element"));
            }
            optBits |= OPT_BIT_ON_LONG_PRESSED;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link VerticalContainerElement#onLongPressed() onLongPressed} list.
         * @param elements An iterable of onLongPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onLongPressed")
        public final Builder onLongPressed(Iterable<? extends Method> elements) {
            this.onLongPressed.clear();
            return addAllOnLongPressed(elements);
        }

        /**
         * Adds elements to {@link VerticalContainerElement#onLongPressed() onLongPressed} list.
         * @param elements An iterable of onLongPressed elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnLongPressed(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onLongPressed.add(Objects.requireNonNull(element, "onLongPressed element"));
            }
            optBits |= OPT_BIT_ON_LONG_PRESSED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableVerticalContainerElement ImmutableVerticalContainerElement}.
         * @return An immutable instance of VerticalContainerElement
         */
        public ImmutableVerticalContainerElement build() {
            return new ImmutableVerticalContainerElement(this);
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean onViewedPreviewIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED_PREVIEW) != 0;
        }

        private boolean onPreviewClickedIsSet() {
            return (optBits & OPT_BIT_ON_PREVIEW_CLICKED) != 0;
        }

        private boolean onLongPressedIsSet() {
            return (optBits & OPT_BIT_ON_LONG_PRESSED) != 0;
        }
    }

    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @Generated(from = "VerticalContainerElement", generator = "Immutables")
    public static final class Json extends VerticalContainerElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        List<Element> _elements = Collections.emptyList();
        @JsonIgnore
        String _id;
        @JsonIgnore
        String _backgroundImage;
        @JsonIgnore
        Boolean _shouldBlurBackground;
        @JsonIgnore
        Boolean _canSpillOverToNextSection;
        @JsonIgnore
        List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore
        List<Method> _onViewedPreview = Collections.emptyList();
        @JsonIgnore
        List<Method> _onPreviewClicked = Collections.emptyList();
        @JsonIgnore
        List<Method> _onLongPressed = Collections.emptyList();
        @JsonIgnore
        boolean onViewedIsSet;
        @JsonIgnore
        boolean onViewedPreviewIsSet;
        @JsonIgnore
        boolean onPreviewClickedIsSet;
        @JsonIgnore
        boolean onLongPressedIsSet;
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty("elements")
        public void setElements(List<Element> elements) {
            this._elements = elements;
        }
        @JsonProperty("id")
        public void setId(String id) {
            this._id = id;
        }
        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this._backgroundImage = backgroundImage;
        }
        @JsonProperty("shouldBlurBackground")
        public void setShouldBlurBackground(Boolean shouldBlurBackground) {
            this._shouldBlurBackground = shouldBlurBackground;
        }
        @JsonProperty("canSpillOverToNextSection")
        public void setCanSpillOverToNextSection(Boolean canSpillOverToNextSection) {
            this._canSpillOverToNextSection = canSpillOverToNextSection;
        }
        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }
        @JsonProperty("onViewedPreview")
        public void setOnViewedPreview(List<Method> onViewedPreview) {
            this._onViewedPreview = onViewedPreview;
            this.onViewedPreviewIsSet = onViewedPreview != null;
        }
        @JsonProperty("onPreviewClicked")
        public void setOnPreviewClicked(List<Method> onPreviewClicked) {
            this._onPreviewClicked = onPreviewClicked;
            this.onPreviewClickedIsSet = onPreviewClicked != null;
        }
        @JsonProperty("onLongPressed")
        public void setOnLongPressed(List<Method> onLongPressed) {
            this._onLongPressed = onLongPressed;
            this.onLongPressedIsSet = onLongPressed != null;
        }
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public List<Element> elements() { throw new UnsupportedOperationException(); }
        @Override
        public String id() { throw new UnsupportedOperationException(); }
        @Override
        public String backgroundImage() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean shouldBlurBackground() { throw new UnsupportedOperationException(); }
        @Override
        public Boolean canSpillOverToNextSection() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onViewedPreview() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onPreviewClicked() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onLongPressed() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableVerticalContainerElement fromJson(Json json) {
        ImmutableVerticalContainerElement.Builder builder = ImmutableVerticalContainerElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._elements != null) {
            builder.addAllElements(json._elements);
        }
        if (json._id != null) {
            builder.id(json._id);
        }
        if (json._backgroundImage != null) {
            builder.backgroundImage(json._backgroundImage);
        }
        if (json._shouldBlurBackground != null) {
            builder.shouldBlurBackground(json._shouldBlurBackground);
        }
        if (json._canSpillOverToNextSection != null) {
            builder.canSpillOverToNextSection(json._canSpillOverToNextSection);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json.onViewedPreviewIsSet) {
            builder.addAllOnViewedPreview(json._onViewedPreview);
        }
        if (json.onPreviewClickedIsSet) {
            builder.addAllOnPreviewClicked(json._onPreviewClicked);
        }
        if (json.onLongPressedIsSet) {
            builder.addAllOnLongPressed(json._onLongPressed);
        }
        return builder.build();
    }
}
