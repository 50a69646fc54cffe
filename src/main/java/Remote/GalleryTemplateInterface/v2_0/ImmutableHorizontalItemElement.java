package Remote.GalleryTemplateInterface.v2_0;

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

@Generated(from = "HorizontalItemElement", generator = "Immutables")
public final class ImmutableHorizontalItemElement
    extends HorizontalItemElement
{
    private final String accessibilityLabel;
    private final String image;
    private final String primaryText;
    private final String icon;
    private final String label;
    private final String secondaryText;
    private final String tertiaryText;
    private final List<Method> onItemSelected;
    private final List<String> badges;
    private final boolean isDisabled;
    private final boolean shouldBlurBackgroundImage;
    private final String backgroundImage;
    private final String primaryBadge;
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "HorizontalItemElement", generator = "Immutables")
    public final class InitShim {
        private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
        private boolean isDisabled;

        public boolean isDisabled() {
            if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
                isDisabledBuildStage = STAGE_INITIALIZING;
                this.isDisabled = isDisabledInitialize();
                isDisabledBuildStage = STAGE_INITIALIZED;
            }
            return this.isDisabled;
        }

        public void isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            isDisabledBuildStage = STAGE_INITIALIZED;
        }

        private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;
        private boolean shouldBlurBackgroundImage;

        public boolean shouldBlurBackgroundImage() {
            if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
                shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
                this.shouldBlurBackgroundImage = shouldBlurBackgroundImageInitialize();
                shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldBlurBackgroundImage;
        }

        public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
            if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
            return "Cannot build HorizontalItemElement, attribute initializers form cycle " + attributes;
        }
    }

    private boolean isDisabledInitialize() {
        return ImmutableHorizontalItemElement.super.isDisabled();
    }

    private boolean shouldBlurBackgroundImageInitialize() {
        return ImmutableHorizontalItemElement.super.shouldBlurBackgroundImage();
    }

    /**
     * @return The value of the {@code image} attribute
     */
    @JsonProperty(required = true, value = "image")
    @Override
    public String image() {
        return image;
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
     * @return The value of the {@code primaryText} attribute
     */
    @JsonProperty(required = true, value = "primaryText")
    @Override
    public String primaryText() {
        return primaryText;
    }

    /**
     * @return The value of the {@code icon} attribute
     */
    @JsonProperty("icon")
    @Override
    public String icon() {
        return icon;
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
     * @return The value of the {@code onItemSelected} attribute
     */
    @JsonProperty("onItemSelected")
    @Override
    public List<Method> onItemSelected() {
        return onItemSelected;
    }

    /**
     * @return The value of the {@code badges} attribute
     */
    @JsonProperty("badges")
    @Override
    public List<String> badges() {
        return badges;
    }

    /**
     * @return The value of the {@code isDisabled} attribute
     */
    @JsonProperty("isDisabled")
    @Override
    public boolean isDisabled() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.isDisabled()
            : this.isDisabled;
    }

    /**
     * @return The value of the {@code shouldBlurBackgroundImage} attribute
     */
    @JsonProperty("shouldBlurBackgroundImage")
    @Override
    public boolean shouldBlurBackgroundImage() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.shouldBlurBackgroundImage()
            : this.shouldBlurBackgroundImage;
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
     * @return The value of the {@code primaryBadge} attribute
     */
    @JsonProperty("primaryBadge")
    @Override
    public String primaryBadge() {
        return primaryBadge;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#image() image} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for image
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withImage(String value) {
        String newValue = Objects.requireNonNull(value, "image");
        if (this.image.equals(newValue)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            newValue,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableHorizontalItemElement(
            value,
            this.primaryText,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#primaryText() primaryText} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for primaryText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withPrimaryText(String value) {
        String newValue = Objects.requireNonNull(value, "primaryText");
        if (this.primaryText.equals(newValue)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            newValue,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#icon() icon} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for icon (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withIcon(String value) {
        if (Objects.equals(this.icon, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            value,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#label() label} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for label (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withLabel(String value) {
        if (Objects.equals(this.label, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            value,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#secondaryText() secondaryText} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for secondaryText (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withSecondaryText(String value) {
        if (Objects.equals(this.secondaryText, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            value,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#tertiaryText() tertiaryText} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for tertiaryText (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withTertiaryText(String value) {
        if (Objects.equals(this.tertiaryText, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            value,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link HorizontalItemElement#onItemSelected() onItemSelected}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableHorizontalItemElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            newValue,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link HorizontalItemElement#onItemSelected() onItemSelected}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onItemSelected elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableHorizontalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            newValue,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link HorizontalItemElement#badges() badges}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableHorizontalItemElement withBadges(String... elements) {
        if (elements == null) {
            if (this.badges == null) return this;
            return new ImmutableHorizontalItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                null,
                this.icon,
                this.backgroundImage,
                this.primaryBadge);
        }
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            newValue,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link HorizontalItemElement#badges() badges}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of badges elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableHorizontalItemElement withBadges(Iterable<String> elements) {
        if (this.badges == elements) return this;
        List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            newValue,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link HorizontalItemElement#isDisabled() isDisabled} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for isDisabled
     * @return A modified copy of {@code this} object
     */
    public final ImmutableHorizontalItemElement withIsDisabled(boolean value) {
        if (this.isDisabled == value) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.image,
            value,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link HorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for shouldBlurBackgroundImage
     * @return A modified copy of {@code this} object
     */
    public final ImmutableHorizontalItemElement withShouldBlurBackgroundImage(boolean value) {
        if (this.shouldBlurBackgroundImage == value) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            value,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#backgroundImage() backgroundImage} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for backgroundImage (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withBackgroundImage(String value) {
        if (Objects.equals(this.backgroundImage, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            value,
            this.primaryBadge);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#primaryBadge() primaryBadge} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for primaryBadge (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withPrimaryBadge(String value) {
        if (Objects.equals(this.primaryBadge, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.image,
            this.isDisabled,
            this.shouldBlurBackgroundImage,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableHorizontalItemElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableHorizontalItemElement
            && equalsByValue((ImmutableHorizontalItemElement) another);
    }

    private boolean equalsByValue(ImmutableHorizontalItemElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && primaryText.equals(another.primaryText)
            && onItemSelected.equals(another.onItemSelected)
            && image.equals(another.image)
            && isDisabled == another.isDisabled
            && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
            && Objects.equals(label, another.label)
            && Objects.equals(secondaryText, another.secondaryText)
            && Objects.equals(tertiaryText, another.tertiaryText)
            && Objects.equals(badges, another.badges)
            && Objects.equals(icon, another.icon)
            && Objects.equals(backgroundImage, another.backgroundImage)
            && Objects.equals(primaryBadge, another.primaryBadge);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code image}, {@code isDisabled}, {@code shouldBlurBackgroundImage}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code badges}, {@code icon}, {@code backgroundImage}, {@code primaryBadge}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + primaryText.hashCode();
        h += (h << 5) + onItemSelected.hashCode();
        h += (h << 5) + image.hashCode();
        h += (h << 5) + Boolean.hashCode(isDisabled);
        h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
        h += (h << 5) + Objects.hashCode(label);
        h += (h << 5) + Objects.hashCode(secondaryText);
        h += (h << 5) + Objects.hashCode(tertiaryText);
        h += (h << 5) + Objects.hashCode(badges);
        h += (h << 5) + Objects.hashCode(icon);
        h += (h << 5) + Objects.hashCode(backgroundImage);
        h += (h << 5) + Objects.hashCode(primaryBadge);
        return h;
    }

    /**
     * Prints the immutable value {@code HorizontalItemElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "HorizontalItemElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", primaryText=" + primaryText
            + ", onItemSelected=" + onItemSelected
            + ", image=" + image
            + ", isDisabled=" + isDisabled
            + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
            + ", label=" + label
            + ", secondaryText=" + secondaryText
            + ", tertiaryText=" + tertiaryText
            + ", badges=" + badges
            + ", icon=" + icon
            + ", backgroundImage=" + backgroundImage
            + ", primaryBadge=" + primaryBadge
            + "}";
    }

    /**
     * Construct a new immutable {@code HorizontalItemElement} instance.
     * @param accessibilityLabel The value for the {@code accessibilityLabel} attribute
     * @param primaryText The value for the {@code primaryText} attribute
     * @param onItemSelected The value for the {@code onItemSelected} attribute
     * @param image The value for the {@code image} attribute
     * @param isDisabled The value for the {@code isDisabled} attribute
     * @param shouldBlurBackgroundImage The value for the {@code shouldBlurBackgroundImage} attribute
     * @param label The value for the {@code label} attribute
     * @param secondaryText The value for the {@code secondaryText} attribute
     * @param tertiaryText The value for the {@code tertiaryText} attribute
     * @param badges The value for the {@code badges} attribute
     * @param icon The value for the {@code icon} attribute
     * @param backgroundImage The value for the {@code backgroundImage} attribute
     * @param primaryBadge The value for the {@code primaryBadge} attribute
     */
    private ImmutableHorizontalItemElement(
        String accessibilityLabel,
        String primaryText,
        List<Method> onItemSelected,
        String image,
        boolean isDisabled,
        boolean shouldBlurBackgroundImage,
        String label,
        String secondaryText,
        String tertiaryText,
        List<String> badges,
        String icon,
        String backgroundImage,
        String primaryBadge) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.onItemSelected = onItemSelected;
        this.image = image;
        this.isDisabled = isDisabled;
        this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
        this.label = label;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.badges = badges;
        this.icon = icon;
        this.backgroundImage = backgroundImage;
        this.primaryBadge = primaryBadge;
        this.initShim = null;
    }

    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private ImmutableHorizontalItemElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryText = builder.primaryText;
        this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
        this.image = builder.image;
        this.label = builder.label;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.badges = builder.badges == null ? null : createUnmodifiableList(true, builder.badges);
        this.icon = builder.icon;
        this.backgroundImage = builder.backgroundImage;
        this.primaryBadge = builder.primaryBadge;
        if (builder.isDisabledIsSet()) {
            initShim.isDisabled(builder.isDisabled);
        }
        if (builder.shouldBlurBackgroundImageIsSet()) {
            initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
        }
        this.isDisabled = initShim.isDisabled();
        this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
        this.initShim = null;
    }

    /**
     * Creates an immutable copy of a {@link HorizontalItemElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable HorizontalItemElement instance
     */
    public static ImmutableHorizontalItemElement copyOf(HorizontalItemElement instance) {
        if (instance instanceof ImmutableHorizontalItemElement) {
            return (ImmutableHorizontalItemElement) instance;
        }
        return ImmutableHorizontalItemElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableHorizontalItemElement ImmutableHorizontalItemElement}.
     * <pre>
     * ImmutableHorizontalItemElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link HorizontalItemElement#accessibilityLabel() accessibilityLabel}
     *    .primaryText(String) // required {@link HorizontalItemElement#primaryText() primaryText}
     *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link HorizontalItemElement#onItemSelected() onItemSelected} elements
     *    .image(String) // required {@link HorizontalItemElement#image() image}
     *    .icon(String | null) // nullable {@link HorizontalItemElement#icon() icon}
     *    .label(String | null) // nullable {@link HorizontalItemElement#label() label}
     *    .secondaryText(String | null) // nullable {@link HorizontalItemElement#secondaryText() secondaryText}
     *    .tertiaryText(String | null) // nullable {@link HorizontalItemElement#tertiaryText() tertiaryText}
     *    .addBadges|addAllBadges(String) // {@link HorizontalItemElement#badges() badges} elements
     *    .isDisabled(boolean) // optional {@link HorizontalItemElement#isDisabled() isDisabled}
     *    .shouldBlurBackgroundImage(boolean) // optional {@link HorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
     *    .backgroundImage(String | null) // nullable {@link HorizontalItemElement#backgroundImage() backgroundImage}
     *    .primaryBadge(String | null) // nullable {@link HorizontalItemElement#primaryBadge() primaryBadge}
     *    .build();
     * </pre>
     * @return A new ImmutableHorizontalItemElement builder
     */
    public static ImmutableHorizontalItemElement.Builder builder() {
        return new ImmutableHorizontalItemElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableHorizontalItemElement ImmutableHorizontalItemElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "HorizontalItemElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
        private static final long INIT_BIT_IMAGE = 0x2L;
        private static final long OPT_BIT_IS_DISABLED = 0x1L;
        private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x2L;
        private long initBits = 0x3L;
        private long optBits;

        private String accessibilityLabel;
        private String primaryText;
        private List<Method> onItemSelected = new ArrayList<Method>();
        private String image;
        private String icon;
        private String label;
        private String secondaryText;
        private String tertiaryText;
        private List<String> badges = null;
        private boolean isDisabled;
        private boolean shouldBlurBackgroundImage;
        private String backgroundImage;
        private String primaryBadge;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code HorizontalItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(HorizontalItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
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

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof Element) {
                Element instance = (Element) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x1L;
            }
            if (object instanceof HorizontalItemElement) {
                HorizontalItemElement instance = (HorizontalItemElement) object;
                image(instance.image());
                primaryText(instance.primaryText());
                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    backgroundImage(backgroundImageValue);
                }
                String iconValue = instance.icon();
                if (iconValue != null) {
                    icon(iconValue);
                }
                String labelValue = instance.label();
                if (labelValue != null) {
                    label(labelValue);
                }
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    secondaryText(secondaryTextValue);
                }
                addAllOnItemSelected(instance.onItemSelected());
                List<String> badgesValue = instance.badges();
                if (badgesValue != null) {
                    addAllBadges(badgesValue);
                }
                shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                String primaryBadgeValue = instance.primaryBadge();
                if (primaryBadgeValue != null) {
                    primaryBadge(primaryBadgeValue);
                }
                isDisabled(instance.isDisabled());
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    tertiaryText(tertiaryTextValue);
                }
            }
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#primaryText() primaryText} attribute.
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
         * Adds one element to {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
         * @param element A onItemSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        /**
         * Adds elements to {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
         * @param elements An array of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Adds elements to {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#image() image} attribute.
         * @param image The value for image 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "image")
        public final Builder image(String image) {
            this.image = Objects.requireNonNull(image, "image");
            initBits &= ~INIT_BIT_IMAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#icon() icon} attribute.
         * @param icon The value for icon (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("icon")
        public final Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#label() label} attribute.
         * @param label The value for label (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("label")
        public final Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#secondaryText() secondaryText} attribute.
         * @param secondaryText The value for secondaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#tertiaryText() tertiaryText} attribute.
         * @param tertiaryText The value for tertiaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("tertiaryText")
        public final Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        /**
         * Adds one element to {@link HorizontalItemElement#badges() badges} list.
         * @param element A badges element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBadges(String element) {
            if (this.badges == null) {
                this.badges = new ArrayList<String>();
            }
            this.badges.add(Objects.requireNonNull(element, "badges element"));
            return this;
        }

        /**
         * Adds elements to {@link HorizontalItemElement#badges() badges} list.
         * @param elements An array of badges elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBadges(String... elements) {
            if (this.badges == null) {
                this.badges = new ArrayList<String>();
            }
            for (String element : elements) {
                this.badges.add(Objects.requireNonNull(element, "badges element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link HorizontalItemElement#badges() badges} list.
         * @param elements An iterable of badges elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("badges")
        public final Builder badges(Iterable<String> elements) {
            if (elements == null) {
                this.badges = null;
                return this;
            }
            this.badges = new ArrayList<String>();
            return addAllBadges(elements);
        }

        /**
         * Adds elements to {@link HorizontalItemElement#badges() badges} list.
         * @param elements An iterable of badges elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllBadges(Iterable<String> elements) {
            Objects.requireNonNull(elements, "badges element");
            if (this.badges == null) {
                this.badges = new ArrayList<String>();
            }
            for (String element : elements) {
                this.badges.add(Objects.requireNonNull(element, "badges element"));
            }
            return this;
        }

        /**
         * Initializes the optional value {@link HorizontalItemElement#isDisabled() isDisabled} to isDisabled.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HorizontalItemElement#isDisabled() isDisabled}.</em>
         * @param isDisabled The value for isDisabled 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isDisabled")
        public final Builder isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            optBits |= OPT_BIT_IS_DISABLED;
            return this;
        }

        /**
         * Initializes the optional value {@link HorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} to shouldBlurBackgroundImage.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.</em>
         * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("shouldBlurBackgroundImage")
        public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#backgroundImage() backgroundImage} attribute.
         * @param backgroundImage The value for backgroundImage (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("backgroundImage")
        public final Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#primaryBadge() primaryBadge} attribute.
         * @param primaryBadge The value for primaryBadge (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("primaryBadge")
        public final Builder primaryBadge(String primaryBadge) {
            this.primaryBadge = primaryBadge;
            return this;
        }

        /**
         * Builds a new {@link ImmutableHorizontalItemElement ImmutableHorizontalItemElement}.
         * @return An immutable instance of HorizontalItemElement
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableHorizontalItemElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableHorizontalItemElement(this);
        }

        private boolean isDisabledIsSet() {
            return (optBits & OPT_BIT_IS_DISABLED) != 0;
        }

        private boolean shouldBlurBackgroundImageIsSet() {
            return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
            if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
            return "Cannot build HorizontalItemElement, some of required attributes are not set " + attributes;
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

    @Deprecated
    @SuppressWarnings("all")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Generated(from = "HorizontalItemElement", generator = "Immutables")
    public static final class Json extends HorizontalItemElement {
        @JsonIgnore
        String _image;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _icon;
        @JsonIgnore
        String _label;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        String _tertiaryText;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();
        @JsonIgnore
        List<String> _badges = null;
        @JsonIgnore
        boolean _isDisabled;
        @JsonIgnore
        boolean isDisabledIsSet;
        @JsonIgnore
        boolean _shouldBlurBackgroundImage;
        @JsonIgnore
        boolean shouldBlurBackgroundImageIsSet;
        @JsonIgnore
        String _backgroundImage;
        @JsonIgnore
        String _primaryBadge;
        public Json() {
        }
        @JsonProperty(required = true, value = "image")
        public void setImage(String image) {
            this._image = image;
        }
        @JsonProperty(required = true, value = "primaryText")
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this._onItemSelected = onItemSelected;
        }
        @JsonProperty("icon")
        public void setIcon(String icon) {
            this._icon = icon;
        }
        @JsonProperty("label")
        public void setLabel(String label) {
            this._label = label;
        }
        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }
        @JsonProperty("tertiaryText")
        public void setTertiaryText(String tertiaryText) {
            this._tertiaryText = tertiaryText;
        }
        @JsonProperty("badges")
        public void setBadges(List<String> badges) {
            this._badges = badges;
        }
        @JsonProperty("isDisabled")
        public void setIsDisabled(boolean isDisabled) {
            this._isDisabled = isDisabled;
            this.isDisabledIsSet = true;
        }
        @JsonProperty("shouldBlurBackgroundImage")
        public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageIsSet = true;
        }
        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this._backgroundImage = backgroundImage;
        }
        @JsonProperty("primaryBadge")
        public void setPrimaryBadge(String primaryBadge) {
            this._primaryBadge = primaryBadge;
        }
        @Override
        public String image() { throw new UnsupportedOperationException(); }
        @Override
        public String primaryText() { throw new UnsupportedOperationException(); }
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
        @Override
        public String icon() { throw new UnsupportedOperationException(); }
        @Override
        public String label() { throw new UnsupportedOperationException(); }
        @Override
        public String secondaryText() { throw new UnsupportedOperationException(); }
        @Override
        public String tertiaryText() { throw new UnsupportedOperationException(); }
        @Override
        public List<String> badges() { throw new UnsupportedOperationException(); }
        @Override
        public boolean isDisabled() { throw new UnsupportedOperationException(); }
        @Override
        public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
        @Override
        public String backgroundImage() { throw new UnsupportedOperationException(); }
        @Override
        public String primaryBadge() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bind instance
     * @return A new instance built from the values set on {@code json}
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableHorizontalItemElement fromJson(Json json) {
        ImmutableHorizontalItemElement.Builder builder = ImmutableHorizontalItemElement.builder();
        if (json._image != null) builder.image(json._image);
        if (json._primaryText != null) builder.primaryText(json._primaryText);
        if (json._accessibilityLabel != null) builder.accessibilityLabel(json._accessibilityLabel);
        if (json._onItemSelected != null) builder.addAllOnItemSelected(json._onItemSelected);
        if (json._icon != null) builder.icon(json._icon);
        if (json._label != null) builder.label(json._label);
        if (json._secondaryText != null) builder.secondaryText(json._secondaryText);
        if (json._tertiaryText != null) builder.tertiaryText(json._tertiaryText);
        if (json._badges != null) builder.addAllBadges(json._badges);
        if (json.isDisabledIsSet) builder.isDisabled(json._isDisabled);
        if (json.shouldBlurBackgroundImageIsSet) builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
        if (json._backgroundImage != null) builder.backgroundImage(json._backgroundImage);
        if (json._primaryBadge != null) builder.primaryBadge(json._primaryBadge);
        return builder.build();
    }
}
