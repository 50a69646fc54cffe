package Touch.WidgetsInterface.v1_0;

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

@Generated(
    from = "RetailHeaderElement",
    generator = "Immutables"
)
public final class ImmutableRetailHeaderElement extends RetailHeaderElement {
    private static final byte STAGE_UNINITIALIZED = 0x0;
    private static final byte STAGE_INITIALIZING = -0x1;
    private static final byte STAGE_INITIALIZED = 0x1;
    private transient volatile InitShim initShim = new InitShim();
    private final String accessibilityLabel;
    private final String primaryText;
    private final String secondaryText;
    private final String tertiaryText;
    private final String label;
    private final String image;
    private final ButtonElement callToActionButton;
    private final FlexibleTextContainerElement expandableText;
    private final List<String> carouselImages;
    private final ImageResources placeholder;
    private final String primaryBadge;
    private final String primaryBadgeDescription;
    private final String widgetId;
    private final List<Method> onViewed;
    private final List<ButtonElement> buttons;

    private ImmutableRetailHeaderElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.label = builder.label;
        this.image = builder.image;
        this.callToActionButton = builder.callToActionButton;
        this.expandableText = builder.expandableText;
        this.carouselImages = createUnmodifiableList(true, builder.carouselImages);
        this.placeholder = builder.placeholder;
        this.primaryBadge = builder.primaryBadge;
        this.primaryBadgeDescription = builder.primaryBadgeDescription;
        if (builder.widgetId != null) {
            initShim.widgetId(builder.widgetId);
        }
        if (builder.onViewedIsSet()) {
            initShim.onViewed(createUnmodifiableList(true, builder.onViewed));
        }
        if (builder.buttonsIsSet()) {
            initShim.buttons(createUnmodifiableList(true, builder.buttons));
        }
        this.widgetId = initShim.widgetId();
        this.onViewed = initShim.onViewed();
        this.buttons = initShim.buttons();
        this.initShim = null;
    }

    private ImmutableRetailHeaderElement(
            String accessibilityLabel,
            String widgetId,
            List<Method> onViewed,
            String primaryText,
            String secondaryText,
            String tertiaryText,
            String label,
            String image,
            ButtonElement callToActionButton,
            FlexibleTextContainerElement expandableText,
            List<ButtonElement> buttons,
            List<String> carouselImages,
            ImageResources placeholder,
            String primaryBadge,
            String primaryBadgeDescription) {
        this.accessibilityLabel = accessibilityLabel;
        this.widgetId = widgetId;
        this.onViewed = onViewed;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.label = label;
        this.image = image;
        this.callToActionButton = callToActionButton;
        this.expandableText = expandableText;
        this.buttons = buttons;
        this.carouselImages = carouselImages;
        this.placeholder = placeholder;
        this.primaryBadge = primaryBadge;
        this.primaryBadgeDescription = primaryBadgeDescription;
        this.initShim = null;
    }

    public final class InitShim {
        private byte widgetIdBuildStage;
        private String widgetId;

        private byte onViewedBuildStage;
        private List<Method> onViewed;

        private byte buttonsBuildStage;
        private List<ButtonElement> buttons;

        private InitShim() {
            widgetIdBuildStage = STAGE_UNINITIALIZED;
            onViewedBuildStage = STAGE_UNINITIALIZED;
            buttonsBuildStage = STAGE_UNINITIALIZED;
        }

        public void widgetId(String widgetId) {
            this.widgetId = widgetId;
            widgetIdBuildStage = STAGE_INITIALIZED;
        }

        public String widgetId() {
            if (widgetIdBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (widgetIdBuildStage == STAGE_UNINITIALIZED) {
                widgetIdBuildStage = STAGE_INITIALIZING;
                String widgetIdInitialize = ImmutableRetailHeaderElement.super.widgetId();
                this.widgetId = Objects.requireNonNull(widgetIdInitialize, "widgetId");
                widgetIdBuildStage = STAGE_INITIALIZED;
            }
            return widgetId;
        }

        public void onViewed(List<Method> onViewed) {
            this.onViewed = onViewed;
            onViewedBuildStage = STAGE_INITIALIZED;
        }

        public List<Method> onViewed() {
            if (onViewedBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (onViewedBuildStage == STAGE_UNINITIALIZED) {
                onViewedBuildStage = STAGE_INITIALIZING;
                List<Method> initialize = ImmutableRetailHeaderElement.super.onViewed();
                this.onViewed = createUnmodifiableList(false, createSafeList(initialize, true, false));
                onViewedBuildStage = STAGE_INITIALIZED;
            }
            return onViewed;
        }

        public void buttons(List<ButtonElement> buttons) {
            this.buttons = buttons;
            buttonsBuildStage = STAGE_INITIALIZED;
        }

        public List<ButtonElement> buttons() {
            if (buttonsBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (buttonsBuildStage == STAGE_UNINITIALIZED) {
                buttonsBuildStage = STAGE_INITIALIZING;
                List<ButtonElement> initialize = ImmutableRetailHeaderElement.super.buttons();
                this.buttons = createUnmodifiableList(false, createSafeList(initialize, true, false));
                buttonsBuildStage = STAGE_INITIALIZED;
            }
            return buttons;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (widgetIdBuildStage == STAGE_INITIALIZING) attributes.add("widgetId");
            if (onViewedBuildStage == STAGE_INITIALIZING) attributes.add("onViewed");
            if (buttonsBuildStage == STAGE_INITIALIZING) attributes.add("buttons");
            return "Cannot build RetailHeaderElement, attribute initializers form cycle " + attributes;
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
     * @return The value of the {@code widgetId} attribute
     */
    @JsonProperty("widgetId")
    @Override
    public String widgetId() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.widgetId()
            : this.widgetId;
    }

    /**
     * See {@link Method}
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
     * @return The value of the {@code primaryText} attribute
     */
    @JsonProperty(required = true, value = "primaryText")
    @Override
    public String primaryText() {
        return primaryText;
    }

    /**
     * @return The value of the {@code secondaryText} attribute
     */
    @JsonProperty("secondaryText")
    @Override
    public String secondaryText() {
        return secondaryText;
    }

    /**
     * @return The value of the {@code tertiaryText} attribute
     */
    @JsonProperty("tertiaryText")
    @Override
    public String tertiaryText() {
        return tertiaryText;
    }

    /**
     * @return The value of the {@code label} attribute
     */
    @JsonProperty("label")
    @Override
    public String label() {
        return label;
    }

    /**
     * @return The value of the {@code image} attribute
     */
    @JsonProperty("image")
    @Override
    public String image() {
        return image;
    }

    /**
     * @return The value of the {@code callToActionButton} attribute
     */
    @Override
    @JsonProperty("callToActionButton")
    public ButtonElement callToActionButton() {
        return callToActionButton;
    }

    /**
     * @return The value of the {@code expandableText} attribute
     */
    @Override
    @JsonProperty("expandableText")
    public FlexibleTextContainerElement expandableText() {
        return expandableText;
    }

    /**
     * See {@link ButtonElement}
     * @return The value of the {@code buttons} attribute
     */
    @JsonProperty("buttons")
    @Override
    public List<ButtonElement> buttons() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.buttons()
            : this.buttons;
    }

    /**
     * @return The value of the {@code carouselImages} attribute
     */
    @Override
    @JsonProperty("carouselImages")
    public List<String> carouselImages() {
        return carouselImages;
    }

    /**
     * @return The value of the {@code placeholder} attribute
     */
    @JsonProperty("placeholder")
    @Override
    public ImageResources placeholder() {
        return placeholder;
    }

    /**
     * @return The value of the {@code primaryBadge} attribute
     */
    @JsonProperty("primaryBadge")
    @Override
    public String primaryBadge() {
        return primaryBadge;
    }

    /**
     * @return The value of the {@code primaryBadgeDescription} attribute
     */
    @JsonProperty("primaryBadgeDescription")
    @Override
    public String primaryBadgeDescription() {
        return primaryBadgeDescription;
    }

    public final ImmutableRetailHeaderElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableRetailHeaderElement(value, widgetId, onViewed, primaryText, secondaryText, tertiaryText,
                label, image, callToActionButton, expandableText, buttons, carouselImages, placeholder, primaryBadge,
                primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withWidgetId(String value) {
        String newValue = Objects.requireNonNull(value, "widgetId");
        if (this.widgetId.equals(newValue)) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, newValue, onViewed, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, buttons, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withOnViewed(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, newValue, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, buttons, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withOnViewed(Iterable<? extends Method> elements) {
        if (this.onViewed == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, newValue, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, buttons, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withPrimaryText(String value) {
        String newValue = Objects.requireNonNull(value, "primaryText");
        if (this.primaryText.equals(newValue)) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, newValue, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, buttons, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withSecondaryText(String value) {
        if (Objects.equals(this.secondaryText, value)) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, value,
                tertiaryText, label, image, callToActionButton, expandableText, buttons, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withTertiaryText(String value) {
        if (Objects.equals(this.tertiaryText, value)) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                value, label, image, callToActionButton, expandableText, buttons, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withLabel(String value) {
        if (Objects.equals(this.label, value)) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, value, image, callToActionButton, expandableText, buttons, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withImage(String value) {
        if (Objects.equals(this.image, value)) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, label, value, callToActionButton, expandableText, buttons, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withCallToActionButton(ButtonElement value) {
        if (this.callToActionButton == value) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, label, image, value, expandableText, buttons, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withExpandableText(FlexibleTextContainerElement value) {
        if (this.expandableText == value) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, value, buttons, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withButtons(ButtonElement... elements) {
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, newValue, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withButtons(Iterable<? extends ButtonElement> elements) {
        if (this.buttons == elements) return this;
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, newValue, carouselImages, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withCarouselImages(String... elements) {
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, buttons, newValue, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withCarouselImages(Iterable<String> elements) {
        if (this.carouselImages == elements) return this;
        List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, buttons, newValue, placeholder,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withPlaceholder(ImageResources value) {
        if (this.placeholder == value) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, buttons, carouselImages, value,
                primaryBadge, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withPrimaryBadge(String value) {
        if (Objects.equals(this.primaryBadge, value)) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, buttons, carouselImages, placeholder,
                value, primaryBadgeDescription);
    }

    public final ImmutableRetailHeaderElement withPrimaryBadgeDescription(String value) {
        if (Objects.equals(this.primaryBadgeDescription, value)) return this;
        return new ImmutableRetailHeaderElement(accessibilityLabel, widgetId, onViewed, primaryText, secondaryText,
                tertiaryText, label, image, callToActionButton, expandableText, buttons, carouselImages, placeholder,
                primaryBadge, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRetailHeaderElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRetailHeaderElement
                && equalsByValue((ImmutableRetailHeaderElement) another);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code onViewed}, {@code primaryText}, {@code secondaryText}, {@code tertiaryText}, {@code label}, {@code image}, {@code callToActionButton}, {@code expandableText}, {@code buttons}, {@code carouselImages}, {@code placeholder}, {@code primaryBadge}, {@code primaryBadgeDescription}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + widgetId.hashCode();
        h += (h << 5) + onViewed.hashCode();
        h += (h << 5) + primaryText.hashCode();
        h += (h << 5) + Objects.hashCode(secondaryText);
        h += (h << 5) + Objects.hashCode(tertiaryText);
        h += (h << 5) + Objects.hashCode(label);
        h += (h << 5) + Objects.hashCode(image);
        h += (h << 5) + Objects.hashCode(callToActionButton);
        h += (h << 5) + Objects.hashCode(expandableText);
        h += (h << 5) + buttons.hashCode();
        h += (h << 5) + carouselImages.hashCode();
        h += (h << 5) + Objects.hashCode(placeholder);
        h += (h << 5) + Objects.hashCode(primaryBadge);
        h += (h << 5) + Objects.hashCode(primaryBadgeDescription);
        return h;
    }

    /**
     * Prints the immutable value {@code RetailHeaderElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "RetailHeaderElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", widgetId=" + widgetId
                + ", onViewed=" + onViewed
                + ", primaryText=" + primaryText
                + ", secondaryText=" + secondaryText
                + ", tertiaryText=" + tertiaryText
                + ", label=" + label
                + ", image=" + image
                + ", callToActionButton=" + callToActionButton
                + ", expandableText=" + expandableText
                + ", buttons=" + buttons
                + ", carouselImages=" + carouselImages
                + ", placeholder=" + placeholder
                + ", primaryBadge=" + primaryBadge
                + ", primaryBadgeDescription=" + primaryBadgeDescription
                + "}";
    }

    private boolean equalsByValue(ImmutableRetailHeaderElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
                && widgetId.equals(another.widgetId)
                && onViewed.equals(another.onViewed)
                && primaryText.equals(another.primaryText)
                && Objects.equals(secondaryText, another.secondaryText)
                && Objects.equals(tertiaryText, another.tertiaryText)
                && Objects.equals(label, another.label)
                && Objects.equals(image, another.image)
                && Objects.equals(callToActionButton, another.callToActionButton)
                && Objects.equals(expandableText, another.expandableText)
                && buttons.equals(another.buttons)
                && carouselImages.equals(another.carouselImages)
                && Objects.equals(placeholder, another.placeholder)
                && Objects.equals(primaryBadge, another.primaryBadge)
                && Objects.equals(primaryBadgeDescription, another.primaryBadgeDescription);
    }

    /**
     * Creates an immutable copy of a {@link RetailHeaderElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RetailHeaderElement instance
     */
    public static ImmutableRetailHeaderElement copyOf(RetailHeaderElement instance) {
        if (instance instanceof ImmutableRetailHeaderElement) {
            return (ImmutableRetailHeaderElement) instance;
        }
        return ImmutableRetailHeaderElement.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableRetailHeaderElement ImmutableRetailHeaderElement}.
     * <pre>
     * ImmutableRetailHeaderElement.builder()
     *    .accessibilityLabel(String | null) // {@code accessibilityLabel} attribute
     *    .widgetId(String) // {@code widgetId} attribute
     *    .addOnViewed|addAllOnViewed(Method) // {@link Builder#onViewed(Iterable) onViewed} elements
     *    .primaryText(String) // required {@code primaryText} attribute
     *    .secondaryText(String | null) // nullable {@code secondaryText} attribute
     *    .tertiaryText(String | null) // nullable {@code tertiaryText} attribute
     *    .label(String | null) // nullable {@code label} attribute
     *    .image(String | null) // nullable {@code image} attribute
     *    .callToActionButton(ButtonElement | null) // nullable {@code callToActionButton} attribute
     *    .expandableText(FlexibleTextContainerElement | null) // nullable {@code expandableText} attribute
     *    .addButtons|addAllButtons(ButtonElement) // {@link Builder#buttons(Iterable) buttons} elements
     *    .addCarouselImages|addAllCarouselImages(String) // {@link Builder#carouselImages(Iterable) carouselImages} elements
     *    .placeholder(ImageResources | null) // nullable {@code placeholder} attribute
     *    .primaryBadge(String | null) // nullable {@code primaryBadge} attribute
     *    .primaryBadgeDescription(String | null) // nullable {@code primaryBadgeDescription} attribute
     *    .build();
     * </pre>
     * @return A new ImmutableRetailHeaderElement builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRetailHeaderElement ImmutableRetailHeaderElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
        from = "RetailHeaderElement",
        generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
        private static final long OPT_BIT_ON_VIEWED = 0x1L;
        private static final long OPT_BIT_BUTTONS = 0x2L;
        private long initBits = 0x1L;
        private long optBits;

        private String accessibilityLabel;
        private String widgetId;
        private List<Method> onViewed = new ArrayList<Method>();
        private String primaryText;
        private String secondaryText;
        private String tertiaryText;
        private String label;
        private String image;
        private ButtonElement callToActionButton;
        private FlexibleTextContainerElement expandableText;
        private List<ButtonElement> buttons = new ArrayList<ButtonElement>();
        private List<String> carouselImages = new ArrayList<String>();
        private ImageResources placeholder;
        private String primaryBadge;
        private String primaryBadgeDescription;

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
         * Fill a builder with attribute values from the provided {@code HeaderElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(HeaderElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(WidgetElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code RetailHeaderElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RetailHeaderElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof RetailHeaderElement) {
                RetailHeaderElement instance = (RetailHeaderElement) object;
                String imageValue = instance.image();
                if (imageValue != null) {
                    image(imageValue);
                }
                addAllButtons(instance.buttons());
                widgetId(instance.widgetId());
                primaryText(instance.primaryText());
                addAllOnViewed(instance.onViewed());
                String labelValue = instance.label();
                if (labelValue != null) {
                    label(labelValue);
                }
                FlexibleTextContainerElement expandableTextValue = instance.expandableText();
                if (expandableTextValue != null) {
                    expandableText(expandableTextValue);
                }
                addAllCarouselImages(instance.carouselImages());
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    secondaryText(secondaryTextValue);
                }
                ButtonElement callToActionButtonValue = instance.callToActionButton();
                if (callToActionButtonValue != null) {
                    callToActionButton(callToActionButtonValue);
                }
                String primaryBadgeValue = instance.primaryBadge();
                if (primaryBadgeValue != null) {
                    primaryBadge(primaryBadgeValue);
                }
                String primaryBadgeDescriptionValue = instance.primaryBadgeDescription();
                if (primaryBadgeDescriptionValue != null) {
                    primaryBadgeDescription(primaryBadgeDescriptionValue);
                }
                ImageResources placeholderValue = instance.placeholder();
                if (placeholderValue != null) {
                    placeholder(placeholderValue);
                }
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    tertiaryText(tertiaryTextValue);
                }
                bits |= 0x7ff;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x200) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x200;
                }
            }
            if (object instanceof HeaderElement) {
                HeaderElement instance = (HeaderElement) object;
                if ((bits & 0x1) == 0) {
                    String imageValue = instance.image();
                    if (imageValue != null) {
                        image(imageValue);
                    }
                    bits |= 0x1;
                }
                if ((bits & 0x100) == 0) {
                    ButtonElement callToActionButtonValue = instance.callToActionButton();
                    if (callToActionButtonValue != null) {
                        callToActionButton(callToActionButtonValue);
                    }
                    bits |= 0x100;
                }
                if ((bits & 0x2) == 0) {
                    addAllButtons(instance.buttons());
                    bits |= 0x2;
                }
                if ((bits & 0x4) == 0) {
                    widgetId(instance.widgetId());
                    bits |= 0x4;
                }
                if ((bits & 0x8) == 0) {
                    primaryText(instance.primaryText());
                    bits |= 0x8;
                }
                if ((bits & 0x10) == 0) {
                    addAllOnViewed(instance.onViewed());
                    bits |= 0x10;
                }
                if ((bits & 0x20) == 0) {
                    String labelValue = instance.label();
                    if (labelValue != null) {
                        label(labelValue);
                    }
                    bits |= 0x20;
                }
                if ((bits & 0x40) == 0) {
                    FlexibleTextContainerElement expandableTextValue = instance.expandableText();
                    if (expandableTextValue != null) {
                        expandableText(expandableTextValue);
                    }
                    bits |= 0x40;
                }
                if ((bits & 0x200) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x200;
                }
                if ((bits & 0x400) == 0) {
                    String tertiaryTextValue = instance.tertiaryText();
                    if (tertiaryTextValue != null) {
                        tertiaryText(tertiaryTextValue);
                    }
                    bits |= 0x400;
                }
                if ((bits & 0x80) == 0) {
                    String secondaryTextValue = instance.secondaryText();
                    if (secondaryTextValue != null) {
                        secondaryText(secondaryTextValue);
                    }
                    bits |= 0x80;
                }
            }
            if (object instanceof WidgetElement) {
                WidgetElement instance = (WidgetElement) object;
                if ((bits & 0x200) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                    bits |= 0x200;
                }
                if ((bits & 0x4) == 0) {
                    widgetId(instance.widgetId());
                    bits |= 0x4;
                }
                if ((bits & 0x10) == 0) {
                    addAllOnViewed(instance.onViewed());
                }
            }
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#widgetId() widgetId} attribute.
         * @param widgetId The value for widgetId
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("widgetId")
        public final Builder widgetId(String widgetId) {
            this.widgetId = Objects.requireNonNull(widgetId, "widgetId");
            return this;
        }

        /**
         * Adds one element to {@link RetailHeaderElement#onViewed() onViewed} list.
         * @param element A onViewed element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnViewed(Method element) {
            this.onViewed.add(Objects.requireNonNull(element, "onViewed element"));
            optBits |= OPT_BIT_ON_VIEWED;
            return this;
        }

        /**
         * Adds elements to {@link RetailHeaderElement#onViewed() onViewed} list.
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
         * Sets or replaces all elements for {@link RetailHeaderElement#onViewed() onViewed} list.
         * @param elements An iterable of onViewed elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onViewed")
        public final Builder onViewed(Iterable<? extends Method> elements) {
            this.onViewed.clear();
            return addAllOnViewed(elements);
        }

        /**
         * Adds elements to {@link RetailHeaderElement#onViewed() onViewed} list.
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
         * Initializes the value for the {@link RetailHeaderElement#primaryText() primaryText} attribute.
         * @param primaryText The value for primaryText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "primaryText")
        public final Builder primaryText(String primaryText) {
            this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
            initBits &= ~INIT_BIT_PRIMARY_TEXT;
            return this;
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#secondaryText() secondaryText} attribute.
         * @param secondaryText The value for secondaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#tertiaryText() tertiaryText} attribute.
         * @param tertiaryText The value for tertiaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("tertiaryText")
        public final Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#label() label} attribute.
         * @param label The value for label (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("label")
        public final Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#image() image} attribute.
         * @param image The value for image (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("image")
        public final Builder image(String image) {
            this.image = image;
            return this;
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#callToActionButton() callToActionButton} attribute.
         * @param callToActionButton The value for callToActionButton (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("callToActionButton")
        public final Builder callToActionButton(ButtonElement callToActionButton) {
            this.callToActionButton = callToActionButton;
            return this;
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#expandableText() expandableText} attribute.
         * @param expandableText The value for expandableText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("expandableText")
        public final Builder expandableText(FlexibleTextContainerElement expandableText) {
            this.expandableText = expandableText;
            return this;
        }

        /**
         * Adds one element to {@link RetailHeaderElement#buttons() buttons} list.
         * @param element A buttons element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addButtons(ButtonElement element) {
            this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            optBits |= OPT_BIT_BUTTONS;
            return this;
        }

        /**
         * Adds elements to {@link RetailHeaderElement#buttons() buttons} list.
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
         * Sets or replaces all elements for {@link RetailHeaderElement#buttons() buttons} list.
         * @param elements An iterable of buttons elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("buttons")
        public final Builder buttons(Iterable<? extends ButtonElement> elements) {
            this.buttons.clear();
            return addAllButtons(elements);
        }

        /**
         * Adds elements to {@link RetailHeaderElement#buttons() buttons} list.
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
         * Adds one element to {@link RetailHeaderElement#carouselImages() carouselImages} list.
         * @param element A carouselImages element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addCarouselImages(String element) {
            this.carouselImages.add(Objects.requireNonNull(element, "carouselImages element"));
            return this;
        }

        /**
         * Adds elements to {@link RetailHeaderElement#carouselImages() carouselImages} list.
         * @param elements An array of carouselImages elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addCarouselImages(String... elements) {
            for (String element : elements) {
                this.carouselImages.add(Objects.requireNonNull(element, "carouselImages element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link RetailHeaderElement#carouselImages() carouselImages} list.
         * @param elements An iterable of carouselImages elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("carouselImages")
        public final Builder carouselImages(Iterable<String> elements) {
            this.carouselImages.clear();
            return addAllCarouselImages(elements);
        }

        /**
         * Adds elements to {@link RetailHeaderElement#carouselImages() carouselImages} list.
         * @param elements An iterable of carouselImages elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllCarouselImages(Iterable<String> elements) {
            for (String element : elements) {
                this.carouselImages.add(Objects.requireNonNull(element, "carouselImages element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#placeholder() placeholder} attribute.
         * @param placeholder The value for placeholder (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("placeholder")
        public final Builder placeholder(ImageResources placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#primaryBadge() primaryBadge} attribute.
         * @param primaryBadge The value for primaryBadge (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("primaryBadge")
        public final Builder primaryBadge(String primaryBadge) {
            this.primaryBadge = primaryBadge;
            return this;
        }

        /**
         * Initializes the value for the {@link RetailHeaderElement#primaryBadgeDescription() primaryBadgeDescription} attribute.
         * @param primaryBadgeDescription The value for primaryBadgeDescription (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("primaryBadgeDescription")
        public final Builder primaryBadgeDescription(String primaryBadgeDescription) {
            this.primaryBadgeDescription = primaryBadgeDescription;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRetailHeaderElement ImmutableRetailHeaderElement}.
         * @return An immutable instance of RetailHeaderElement
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableRetailHeaderElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRetailHeaderElement(this);
        }

        private boolean onViewedIsSet() {
            return (optBits & OPT_BIT_ON_VIEWED) != 0;
        }

        private boolean buttonsIsSet() {
            return (optBits & OPT_BIT_BUTTONS) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
            return "Cannot build RetailHeaderElement, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Creates an immutable copy of a {@link RetailHeaderElement RetailHeaderElement} using names from the corresponding
     * JSON attribute names. This is made available to support Jackson binding.
     * Use {@link ImmutableRetailHeaderElement#copyOf(RetailHeaderElement)} or {@link ImmutableRetailHeaderElement#builder()} instead
     * @deprecated This method is exposed to support Jackson. Use {@link ImmutableRetailHeaderElement#copyOf(RetailHeaderElement)} or {@link ImmutableRetailHeaderElement#builder()} instead
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableRetailHeaderElement fromJson(Json json) {
        Builder builder = new Builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._widgetId != null) {
            builder.widgetId(json._widgetId);
        }
        if (json.onViewedIsSet) {
            builder.addAllOnViewed(json._onViewed);
        }
        if (json._primaryText != null) {
            builder.primaryText(json._primaryText);
        }
        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }
        if (json._tertiaryText != null) {
            builder.tertiaryText(json._tertiaryText);
        }
        if (json._label != null) {
            builder.label(json._label);
        }
        if (json._image != null) {
            builder.image(json._image);
        }
        if (json._callToActionButton != null) {
            builder.callToActionButton(json._callToActionButton);
        }
        if (json._expandableText != null) {
            builder.expandableText(json._expandableText);
        }
        if (json.buttonsIsSet) {
            builder.addAllButtons(json._buttons);
        }
        if (json._carouselImages != null) {
            builder.addAllCarouselImages(json._carouselImages);
        }
        if (json._placeholder != null) {
            builder.placeholder(json._placeholder);
        }
        if (json._primaryBadge != null) {
            builder.primaryBadge(json._primaryBadge);
        }
        if (json._primaryBadgeDescription != null) {
            builder.primaryBadgeDescription(json._primaryBadgeDescription);
        }
        return builder.build();
    }

    /**
     * Together with {@link ImmutableRetailHeaderElement#fromJson(Json)} this class represents intermediate immutable value
     * to be serialized/deserialized, as opposed to final type.
     * @deprecated Use {@link ImmutableRetailHeaderElement#copyOf(RetailHeaderElement)} or {@link ImmutableRetailHeaderElement#builder()} instead
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(
        from = "RetailHeaderElement",
        generator = "Immutables"
    )
    public static final class Json extends RetailHeaderElement {
        @JsonIgnore String _accessibilityLabel;
        @JsonIgnore String _widgetId;
        @JsonIgnore boolean onViewedIsSet;
        @JsonIgnore List<Method> _onViewed = Collections.emptyList();
        @JsonIgnore String _primaryText;
        @JsonIgnore String _secondaryText;
        @JsonIgnore String _tertiaryText;
        @JsonIgnore String _label;
        @JsonIgnore String _image;
        @JsonIgnore ButtonElement _callToActionButton;
        @JsonIgnore FlexibleTextContainerElement _expandableText;
        @JsonIgnore boolean buttonsIsSet;
        @JsonIgnore List<ButtonElement> _buttons = Collections.emptyList();
        @JsonIgnore List<String> _carouselImages = Collections.emptyList();
        @JsonIgnore ImageResources _placeholder;
        @JsonIgnore String _primaryBadge;
        @JsonIgnore String _primaryBadgeDescription;

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @Override
        public String widgetId() { throw new UnsupportedOperationException(); }

        @JsonProperty("widgetId")
        public void setWidgetId(String widgetId) {
            this._widgetId = widgetId;
        }

        @Override
        public List<Method> onViewed() { throw new UnsupportedOperationException(); }

        @JsonProperty("onViewed")
        public void setOnViewed(List<Method> onViewed) {
            this._onViewed = onViewed;
            this.onViewedIsSet = onViewed != null;
        }

        @Override
        public String primaryText() { throw new UnsupportedOperationException(); }

        @JsonProperty(required = true, value = "primaryText")
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }

        @Override
        public String secondaryText() { throw new UnsupportedOperationException(); }

        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }

        @Override
        public String tertiaryText() { throw new UnsupportedOperationException(); }

        @JsonProperty("tertiaryText")
        public void setTertiaryText(String tertiaryText) {
            this._tertiaryText = tertiaryText;
        }

        @Override
        public String label() { throw new UnsupportedOperationException(); }

        @JsonProperty("label")
        public void setLabel(String label) {
            this._label = label;
        }

        @Override
        public String image() { throw new UnsupportedOperationException(); }

        @JsonProperty("image")
        public void setImage(String image) {
            this._image = image;
        }

        @Override
        public ButtonElement callToActionButton() { throw new UnsupportedOperationException(); }

        @JsonProperty("callToActionButton")
        public void setCallToActionButton(ButtonElement callToActionButton) {
            this._callToActionButton = callToActionButton;
        }

        @Override
        public FlexibleTextContainerElement expandableText() { throw new UnsupportedOperationException(); }

        @JsonProperty("expandableText")
        public void setExpandableText(FlexibleTextContainerElement expandableText) {
            this._expandableText = expandableText;
        }

        @Override
        public List<ButtonElement> buttons() { throw new UnsupportedOperationException(); }

        @JsonProperty("buttons")
        public void setButtons(List<ButtonElement> buttons) {
            this._buttons = buttons;
            this.buttonsIsSet = buttons != null;
        }

        @Override
        public List<String> carouselImages() { throw new UnsupportedOperationException(); }

        @JsonProperty("carouselImages")
        public void setCarouselImages(List<String> carouselImages) {
            this._carouselImages = carouselImages;
        }

        @Override
        public ImageResources placeholder() { throw new UnsupportedOperationException(); }

        @JsonProperty("placeholder")
        public void setPlaceholder(ImageResources placeholder) {
            this._placeholder = placeholder;
        }

        @Override
        public String primaryBadge() { throw new UnsupportedOperationException(); }

        @JsonProperty("primaryBadge")
        public void setPrimaryBadge(String primaryBadge) {
            this._primaryBadge = primaryBadge;
        }

        @Override
        public String primaryBadgeDescription() { throw new UnsupportedOperationException(); }

        @JsonProperty("primaryBadgeDescription")
        public void setPrimaryBadgeDescription(String primaryBadgeDescription) {
            this._primaryBadgeDescription = primaryBadgeDescription;
        }

    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.singletonList(list.get(0));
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
}
