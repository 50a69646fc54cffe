package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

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

@Generated(from = "NavigationBarElement", generator = "Immutables")
public final class ImmutableNavigationBarElement extends NavigationBarElement {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    /**
     * Resolves defaulted attributes during construction and detects cycles between their initializers.
     */
    @Generated(from = "NavigationBarElement", generator = "Immutables")
    public final class InitShim {
        private byte shouldOverrideCallToActionButtonBuildStage = STAGE_UNINITIALIZED;
        private boolean shouldOverrideCallToActionButton;

        public boolean shouldOverrideCallToActionButton() {
            if (shouldOverrideCallToActionButtonBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldOverrideCallToActionButtonBuildStage == STAGE_UNINITIALIZED) {
                shouldOverrideCallToActionButtonBuildStage = STAGE_INITIALIZING;
                this.shouldOverrideCallToActionButton = ImmutableNavigationBarElement.super.shouldOverrideCallToActionButton();
                shouldOverrideCallToActionButtonBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldOverrideCallToActionButton;
        }

        public void shouldOverrideCallToActionButton(boolean shouldOverrideCallToActionButton) {
            this.shouldOverrideCallToActionButton = shouldOverrideCallToActionButton;
            shouldOverrideCallToActionButtonBuildStage = STAGE_INITIALIZED;
        }
        private byte buttonsBuildStage = STAGE_UNINITIALIZED;
        private List<ButtonElement> buttons;

        public List<ButtonElement> buttons() {
            if (buttonsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (buttonsBuildStage == STAGE_UNINITIALIZED) {
                buttonsBuildStage = STAGE_INITIALIZING;
                this.buttons = createUnmodifiableList(false, createSafeList(ImmutableNavigationBarElement.super.buttons(), true, false));
                buttonsBuildStage = STAGE_INITIALIZED;
            }
            return this.buttons;
        }

        public void buttons(List<ButtonElement> buttons) {
            this.buttons = buttons;
            buttonsBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (shouldOverrideCallToActionButtonBuildStage == STAGE_INITIALIZING) attributes.add("shouldOverrideCallToActionButton");
            if (buttonsBuildStage == STAGE_INITIALIZING) attributes.add("buttons");
            return "Cannot build NavigationBarElement, attribute initializers form cycle " + attributes;
        }
    }
    private final String accessibilityLabel;
    private final String primaryHeader;
    private final String secondaryHeader;
    private final ButtonElement callToActionButton;
    private final boolean shouldOverrideCallToActionButton;
    private final RefinementCollectionElement refinementCollection;
    private final List<ButtonElement> buttons;
    private final SearchBarElement searchBarElement;

    private ImmutableNavigationBarElement(
            String accessibilityLabel,
            String primaryHeader,
            String secondaryHeader,
            ButtonElement callToActionButton,
            boolean shouldOverrideCallToActionButton,
            RefinementCollectionElement refinementCollection,
            List<ButtonElement> buttons,
            SearchBarElement searchBarElement) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.callToActionButton = callToActionButton;
        this.shouldOverrideCallToActionButton = shouldOverrideCallToActionButton;
        this.refinementCollection = refinementCollection;
        this.buttons = buttons;
        this.searchBarElement = searchBarElement;
        this.initShim = null;
    }

    private ImmutableNavigationBarElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryHeader = builder.primaryHeader;
        this.secondaryHeader = builder.secondaryHeader;
        this.callToActionButton = builder.callToActionButton;
        this.refinementCollection = builder.refinementCollection;
        this.searchBarElement = builder.searchBarElement;
        if (builder.shouldOverrideCallToActionButtonIsSet()) {
            initShim.shouldOverrideCallToActionButton(builder.shouldOverrideCallToActionButton);
        }
        if (builder.buttonsIsSet()) {
            initShim.buttons(createUnmodifiableList(true, builder.buttons));
        }
        this.shouldOverrideCallToActionButton = initShim.shouldOverrideCallToActionButton();
        this.buttons = initShim.buttons();
        this.initShim = null;
    }

    /**
     * @return The value of the {@code accessibilityLabel} attribute
     */
    @JsonProperty(value = "accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return accessibilityLabel;
    }

    /**
     * @return The value of the {@code primaryHeader} attribute
     */
    @JsonProperty(value = "primaryHeader", required = true)
    @Override
    public String primaryHeader() {
        return primaryHeader;
    }

    /**
     * @return The value of the {@code secondaryHeader} attribute
     */
    @JsonProperty(value = "secondaryHeader")
    @Override
    public String secondaryHeader() {
        return secondaryHeader;
    }

    /**
     * @return The value of the {@code callToActionButton} attribute
     */
    @JsonProperty(value = "callToActionButton")
    @Override
    public ButtonElement callToActionButton() {
        return callToActionButton;
    }

    /**
     * @return The computed value
     */
    @JsonProperty(value = "shouldOverrideCallToActionButton")
    @Override
    public boolean shouldOverrideCallToActionButton() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.shouldOverrideCallToActionButton()
            : this.shouldOverrideCallToActionButton;
    }

    /**
     * @return The value of the {@code refinementCollection} attribute
     */
    @JsonProperty(value = "refinementCollection")
    @Override
    public RefinementCollectionElement refinementCollection() {
        return refinementCollection;
    }

    /**
     * @return The value of the {@code buttons} attribute
     */
    @JsonProperty(value = "buttons")
    @Override
    public List<ButtonElement> buttons() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.buttons()
            : this.buttons;
    }

    /**
     * @return The value of the {@code searchBarElement} attribute
     */
    @JsonProperty(value = "searchBarElement")
    @Override
    public SearchBarElement searchBarElement() {
        return searchBarElement;
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link ImmutableNavigationBarElement#accessibilityLabel() accessibilityLabel} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNavigationBarElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableNavigationBarElement(
                value,
                this.primaryHeader,
                this.secondaryHeader,
                this.callToActionButton,
                this.shouldOverrideCallToActionButton,
                this.refinementCollection,
                this.buttons,
                this.searchBarElement);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link ImmutableNavigationBarElement#primaryHeader() primaryHeader} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for primaryHeader
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNavigationBarElement withPrimaryHeader(String value) {
        String newValue = Objects.requireNonNull(value, "primaryHeader");
        if (this.primaryHeader.equals(newValue)) return this;
        return new ImmutableNavigationBarElement(
                this.accessibilityLabel,
                newValue,
                this.secondaryHeader,
                this.callToActionButton,
                this.shouldOverrideCallToActionButton,
                this.refinementCollection,
                this.buttons,
                this.searchBarElement);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link ImmutableNavigationBarElement#secondaryHeader() secondaryHeader} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for secondaryHeader (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNavigationBarElement withSecondaryHeader(String value) {
        if (Objects.equals(this.secondaryHeader, value)) return this;
        return new ImmutableNavigationBarElement(
                this.accessibilityLabel,
                this.primaryHeader,
                value,
                this.callToActionButton,
                this.shouldOverrideCallToActionButton,
                this.refinementCollection,
                this.buttons,
                this.searchBarElement);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link ImmutableNavigationBarElement#callToActionButton() callToActionButton} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for callToActionButton (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNavigationBarElement withCallToActionButton(ButtonElement value) {
        if (this.callToActionButton == value) return this;
        return new ImmutableNavigationBarElement(
                this.accessibilityLabel,
                this.primaryHeader,
                this.secondaryHeader,
                value,
                this.shouldOverrideCallToActionButton,
                this.refinementCollection,
                this.buttons,
                this.searchBarElement);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ImmutableNavigationBarElement#shouldOverrideCallToActionButton() shouldOverrideCallToActionButton} attribute.
     * A value check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for shouldOverrideCallToActionButton
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNavigationBarElement withShouldOverrideCallToActionButton(boolean value) {
        if (this.shouldOverrideCallToActionButton == value) return this;
        return new ImmutableNavigationBarElement(
                this.accessibilityLabel,
                this.primaryHeader,
                this.secondaryHeader,
                this.callToActionButton,
                value,
                this.refinementCollection,
                this.buttons,
                this.searchBarElement);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link ImmutableNavigationBarElement#refinementCollection() refinementCollection} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for refinementCollection (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNavigationBarElement withRefinementCollection(RefinementCollectionElement value) {
        if (this.refinementCollection == value) return this;
        return new ImmutableNavigationBarElement(
                this.accessibilityLabel,
                this.primaryHeader,
                this.secondaryHeader,
                this.callToActionButton,
                this.shouldOverrideCallToActionButton,
                value,
                this.buttons,
                this.searchBarElement);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link ImmutableNavigationBarElement#buttons() buttons}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNavigationBarElement withButtons(ButtonElement... elements) {
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableNavigationBarElement(
                this.accessibilityLabel,
                this.primaryHeader,
                this.secondaryHeader,
                this.callToActionButton,
                this.shouldOverrideCallToActionButton,
                this.refinementCollection,
                newValue,
                this.searchBarElement);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link ImmutableNavigationBarElement#buttons() buttons}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of buttons elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableNavigationBarElement withButtons(Iterable<? extends ButtonElement> elements) {
        if (this.buttons == elements) return this;
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableNavigationBarElement(
                this.accessibilityLabel,
                this.primaryHeader,
                this.secondaryHeader,
                this.callToActionButton,
                this.shouldOverrideCallToActionButton,
                this.refinementCollection,
                newValue,
                this.searchBarElement);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link ImmutableNavigationBarElement#searchBarElement() searchBarElement} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for searchBarElement (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableNavigationBarElement withSearchBarElement(SearchBarElement value) {
        if (this.searchBarElement == value) return this;
        return new ImmutableNavigationBarElement(
                this.accessibilityLabel,
                this.primaryHeader,
                this.secondaryHeader,
                this.callToActionButton,
                this.shouldOverrideCallToActionButton,
                this.refinementCollection,
                this.buttons,
                value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableNavigationBarElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableNavigationBarElement
            && equalsByValue((ImmutableNavigationBarElement) another);
    }

    private boolean equalsByValue(ImmutableNavigationBarElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && primaryHeader.equals(another.primaryHeader)
            && Objects.equals(secondaryHeader, another.secondaryHeader)
            && Objects.equals(callToActionButton, another.callToActionButton)
            && shouldOverrideCallToActionButton == another.shouldOverrideCallToActionButton
            && Objects.equals(refinementCollection, another.refinementCollection)
            && buttons.equals(another.buttons)
            && Objects.equals(searchBarElement, another.searchBarElement);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryHeader}, {@code secondaryHeader}, {@code callToActionButton}, {@code shouldOverrideCallToActionButton}, {@code refinementCollection}, {@code buttons}, {@code searchBarElement}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + primaryHeader.hashCode();
        h += (h << 5) + Objects.hashCode(secondaryHeader);
        h += (h << 5) + Objects.hashCode(callToActionButton);
        h += (h << 5) + Boolean.hashCode(shouldOverrideCallToActionButton);
        h += (h << 5) + Objects.hashCode(refinementCollection);
        h += (h << 5) + buttons.hashCode();
        h += (h << 5) + Objects.hashCode(searchBarElement);
        return h;
    }

    /**
     * Prints the immutable value {@code NavigationBarElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "NavigationBarElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", primaryHeader=" + primaryHeader
            + ", secondaryHeader=" + secondaryHeader
            + ", callToActionButton=" + callToActionButton
            + ", shouldOverrideCallToActionButton=" + shouldOverrideCallToActionButton
            + ", refinementCollection=" + refinementCollection
            + ", buttons=" + buttons
            + ", searchBarElement=" + searchBarElement
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link NavigationBarElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable NavigationBarElement instance
     */
    public static ImmutableNavigationBarElement copyOf(NavigationBarElement instance) {
        if (instance instanceof ImmutableNavigationBarElement) {
            return (ImmutableNavigationBarElement) instance;
        }
        return ImmutableNavigationBarElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableNavigationBarElement ImmutableNavigationBarElement}.
     * <pre>
     * ImmutableNavigationBarElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link NavigationBarElement#accessibilityLabel() accessibilityLabel}
     *    .primaryHeader(String) // required {@link NavigationBarElement#primaryHeader() primaryHeader}
     *    .secondaryHeader(String | null) // nullable {@link NavigationBarElement#secondaryHeader() secondaryHeader}
     *    .callToActionButton(ButtonElement | null) // nullable {@link NavigationBarElement#callToActionButton() callToActionButton}
     *    .shouldOverrideCallToActionButton(boolean) // optional {@link NavigationBarElement#shouldOverrideCallToActionButton() shouldOverrideCallToActionButton}
     *    .refinementCollection(RefinementCollectionElement | null) // nullable {@link NavigationBarElement#refinementCollection() refinementCollection}
     *    .addButtons|addAllButtons(ButtonElement) // {@link NavigationBarElement#buttons() buttons} elements
     *    .searchBarElement(SearchBarElement | null) // nullable {@link NavigationBarElement#searchBarElement() searchBarElement}
     *    .build();
     * </pre>
     * @return A new ImmutableNavigationBarElement builder
     */
    public static ImmutableNavigationBarElement.Builder builder() {
        return new ImmutableNavigationBarElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableNavigationBarElement ImmutableNavigationBarElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     */
    @Generated(from = "NavigationBarElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
        private static final long OPT_BIT_SHOULD_OVERRIDE_CALL_TO_ACTION_BUTTON = 0x1L;
        private static final long OPT_BIT_BUTTONS = 0x2L;
        private long initBits = 0x1L;
        private long optBits;

        private String accessibilityLabel;
        private String primaryHeader;
        private String secondaryHeader;
        private ButtonElement callToActionButton;
        private boolean shouldOverrideCallToActionButton;
        private RefinementCollectionElement refinementCollection;
        private List<ButtonElement> buttons = new ArrayList<ButtonElement>();
        private SearchBarElement searchBarElement;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code NavigationBarElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(NavigationBarElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof NavigationBarElement) {
                NavigationBarElement instance = (NavigationBarElement) object;
                {
                    ButtonElement callToActionButtonValue = instance.callToActionButton();
                    if (callToActionButtonValue != null) {
                        callToActionButton(callToActionButtonValue);
                    }
                }
                addAllButtons(instance.buttons());
                shouldOverrideCallToActionButton(instance.shouldOverrideCallToActionButton());
                {
                    SearchBarElement searchBarElementValue = instance.searchBarElement();
                    if (searchBarElementValue != null) {
                        searchBarElement(searchBarElementValue);
                    }
                }
                {
                    String secondaryHeaderValue = instance.secondaryHeader();
                    if (secondaryHeaderValue != null) {
                        secondaryHeader(secondaryHeaderValue);
                    }
                }
                {
                    RefinementCollectionElement refinementCollectionValue = instance.refinementCollection();
                    if (refinementCollectionValue != null) {
                        refinementCollection(refinementCollectionValue);
                    }
                }
                {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
                primaryHeader(instance.primaryHeader());
                bits |= 0x1L;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x1L) == 0) {
                    {
                        String accessibilityLabelValue = instance.accessibilityLabel();
                        if (accessibilityLabelValue != null) {
                            accessibilityLabel(accessibilityLabelValue);
                        }
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link NavigationBarElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link NavigationBarElement#primaryHeader() primaryHeader} attribute.
         * <p><em>This is a required attribute.</em>
         * @param primaryHeader The value for primaryHeader 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "primaryHeader", required = true)
        public final Builder primaryHeader(String primaryHeader) {
            this.primaryHeader = Objects.requireNonNull(primaryHeader, "primaryHeader");
            initBits &= ~INIT_BIT_PRIMARY_HEADER;
            return this;
        }

        /**
         * Initializes the value for the {@link NavigationBarElement#secondaryHeader() secondaryHeader} attribute.
         * @param secondaryHeader The value for secondaryHeader (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "secondaryHeader")
        public final Builder secondaryHeader(String secondaryHeader) {
            this.secondaryHeader = secondaryHeader;
            return this;
        }

        /**
         * Initializes the value for the {@link NavigationBarElement#callToActionButton() callToActionButton} attribute.
         * @param callToActionButton The value for callToActionButton (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "callToActionButton")
        public final Builder callToActionButton(ButtonElement callToActionButton) {
            this.callToActionButton = callToActionButton;
            return this;
        }

        /**
         * Initializes the value for the {@link NavigationBarElement#shouldOverrideCallToActionButton() shouldOverrideCallToActionButton} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link NavigationBarElement#shouldOverrideCallToActionButton() shouldOverrideCallToActionButton}.
         * @param shouldOverrideCallToActionButton The value for shouldOverrideCallToActionButton 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "shouldOverrideCallToActionButton")
        public final Builder shouldOverrideCallToActionButton(boolean shouldOverrideCallToActionButton) {
            this.shouldOverrideCallToActionButton = shouldOverrideCallToActionButton;
            optBits |= OPT_BIT_SHOULD_OVERRIDE_CALL_TO_ACTION_BUTTON;
            return this;
        }

        /**
         * Initializes the value for the {@link NavigationBarElement#refinementCollection() refinementCollection} attribute.
         * @param refinementCollection The value for refinementCollection (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "refinementCollection")
        public final Builder refinementCollection(RefinementCollectionElement refinementCollection) {
            this.refinementCollection = refinementCollection;
            return this;
        }

        /**
         * Initializes the value for the {@link NavigationBarElement#buttons() buttons} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link NavigationBarElement#buttons() buttons}.
         * @param buttons The value for buttons
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "buttons")
        public final Builder buttons(Iterable<? extends ButtonElement> buttons) {
            this.buttons.clear();
            return addAllButtons(buttons);
        }

        /**
         * Adds one element to {@link NavigationBarElement#buttons() buttons} list.
         * @param element A buttons element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addButtons(ButtonElement element) {
            this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            optBits |= OPT_BIT_BUTTONS;
            return this;
        }

        /**
         * Adds elements to {@link NavigationBarElement#buttons() buttons} list.
         * @param elements An array of buttons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addButtons(ButtonElement... elements) {
            for (ButtonElement element : elements) {
                this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            }
            optBits |= OPT_BIT_BUTTONS;
            return this;
        }

        /**
         * Adds elements to {@link NavigationBarElement#buttons() buttons} list.
         * @param elements An iterable of buttons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllButtons(Iterable<? extends ButtonElement> elements) {
            for (ButtonElement element : elements) {
                this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            }
            optBits |= OPT_BIT_BUTTONS;
            return this;
        }

        /**
         * Initializes the value for the {@link NavigationBarElement#searchBarElement() searchBarElement} attribute.
         * @param searchBarElement The value for searchBarElement (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "searchBarElement")
        public final Builder searchBarElement(SearchBarElement searchBarElement) {
            this.searchBarElement = searchBarElement;
            return this;
        }

        /**
         * Builds a new {@link ImmutableNavigationBarElement ImmutableNavigationBarElement}.
         * @return An immutable instance of NavigationBarElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableNavigationBarElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableNavigationBarElement(this);
        }

        private boolean shouldOverrideCallToActionButtonIsSet() {
            return (optBits & OPT_BIT_SHOULD_OVERRIDE_CALL_TO_ACTION_BUTTON) != 0;
        }

        private boolean buttonsIsSet() {
            return (optBits & OPT_BIT_BUTTONS) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributes.add("primaryHeader");
            return "Cannot build NavigationBarElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Creates an immutable copy of the {@link Json Json} value.
     * @param json A JSON-bind-ready instance
     * @return A copied immutable NavigationBarElement instance
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableNavigationBarElement fromJson(Json json) {
        Builder builder = ImmutableNavigationBarElement.builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._primaryHeader != null) {
            builder.primaryHeader(json._primaryHeader);
        }
        if (json._secondaryHeader != null) {
            builder.secondaryHeader(json._secondaryHeader);
        }
        if (json._callToActionButton != null) {
            builder.callToActionButton(json._callToActionButton);
        }
        if (json.shouldOverrideCallToActionButtonIsSet) {
            builder.shouldOverrideCallToActionButton(json._shouldOverrideCallToActionButton);
        }
        if (json._refinementCollection != null) {
            builder.refinementCollection(json._refinementCollection);
        }
        if (json.buttonsIsSet) {
            builder.addAllButtons(json._buttons);
        }
        if (json._searchBarElement != null) {
            builder.searchBarElement(json._searchBarElement);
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
            if (!(skipNulls && element == null)) {
                if (checkNulls) Objects.requireNonNull(element, "element");
                list.add(element);
            }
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
     * JSON binding representation.
     * For internal use only.
     * To be constructed with {@link #fromJson(Json)} static factory method.
     * @deprecated Do not use this type directly, it exists for JSON de-serialization only.
     */
    @Deprecated
    @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "NavigationBarElement", generator = "Immutables")
    public static final class Json extends NavigationBarElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _primaryHeader;
        @JsonIgnore
        String _secondaryHeader;
        @JsonIgnore
        ButtonElement _callToActionButton;
        @JsonIgnore
        boolean _shouldOverrideCallToActionButton;
        @JsonIgnore
        boolean shouldOverrideCallToActionButtonIsSet;
        @JsonIgnore
        RefinementCollectionElement _refinementCollection;
        @JsonIgnore
        List<ButtonElement> _buttons = Collections.emptyList();
        @JsonIgnore
        boolean buttonsIsSet;
        @JsonIgnore
        SearchBarElement _searchBarElement;

        @JsonProperty(value = "accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(value = "primaryHeader", required = true)
        public void setPrimaryHeader(String primaryHeader) {
            this._primaryHeader = primaryHeader;
        }

        @JsonProperty(value = "secondaryHeader")
        public void setSecondaryHeader(String secondaryHeader) {
            this._secondaryHeader = secondaryHeader;
        }

        @JsonProperty(value = "callToActionButton")
        public void setCallToActionButton(ButtonElement callToActionButton) {
            this._callToActionButton = callToActionButton;
        }

        @JsonProperty(value = "shouldOverrideCallToActionButton")
        public void setShouldOverrideCallToActionButton(boolean shouldOverrideCallToActionButton) {
            this._shouldOverrideCallToActionButton = shouldOverrideCallToActionButton;
            this.shouldOverrideCallToActionButtonIsSet = true;
        }

        @JsonProperty(value = "refinementCollection")
        public void setRefinementCollection(RefinementCollectionElement refinementCollection) {
            this._refinementCollection = refinementCollection;
        }

        @JsonProperty(value = "buttons")
        public void setButtons(List<ButtonElement> buttons) {
            this._buttons = buttons;
            this.buttonsIsSet = buttons != null;
        }

        @JsonProperty(value = "searchBarElement")
        public void setSearchBarElement(SearchBarElement searchBarElement) {
            this._searchBarElement = searchBarElement;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String primaryHeader() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryHeader() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ButtonElement callToActionButton() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean shouldOverrideCallToActionButton() {
            throw new UnsupportedOperationException();
        }

        @Override
        public RefinementCollectionElement refinementCollection() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<ButtonElement> buttons() {
            throw new UnsupportedOperationException();
        }

        @Override
        public SearchBarElement searchBarElement() {
            throw new UnsupportedOperationException();
        }
    }
}
