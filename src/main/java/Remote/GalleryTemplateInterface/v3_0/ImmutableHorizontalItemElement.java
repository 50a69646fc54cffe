package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import MelviVo.v1_0.PlaybackInformation;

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
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private transient volatile InitShim initShim = new InitShim();

    private final String accessibilityLabel;
    private final String primaryText;
    private final List<Method> onItemSelected;
    private final List<Method> onItemFocused;
    private final String image;
    private final boolean isDisabled;
    private final boolean isExplicitDisabled;
    private final boolean isExplicit;
    private final boolean shouldBlurBackgroundImage;
    private final EntityType itemType;
    private final String label;
    private final String secondaryText;
    private final String tertiaryText;
    private final List<String> badges;
    private final String icon;
    private final String backgroundImage;
    private final String leadColor;
    private final String primaryBadge;
    private final PlaybackInformation playbackInformation;
    private final String itemImage;

    private ImmutableHorizontalItemElement(ImmutableHorizontalItemElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryText = builder.primaryText;
        this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
        this.image = builder.image;
        this.itemType = builder.itemType;
        this.label = builder.label;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.badges = builder.badges == null ? null : createUnmodifiableList(true, builder.badges);
        this.icon = builder.icon;
        this.backgroundImage = builder.backgroundImage;
        this.leadColor = builder.leadColor;
        this.primaryBadge = builder.primaryBadge;
        this.playbackInformation = builder.playbackInformation;
        this.itemImage = builder.itemImage;
        if (builder.onItemFocusedIsSet()) {
            initShim.onItemFocused(createUnmodifiableList(true, builder.onItemFocused));
        }
        if (builder.isDisabledIsSet()) {
            initShim.isDisabled(builder.isDisabled);
        }
        if (builder.isExplicitDisabledIsSet()) {
            initShim.isExplicitDisabled(builder.isExplicitDisabled);
        }
        if (builder.isExplicitIsSet()) {
            initShim.isExplicit(builder.isExplicit);
        }
        if (builder.shouldBlurBackgroundImageIsSet()) {
            initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
        }
        this.onItemFocused = initShim.onItemFocused();
        this.isDisabled = initShim.isDisabled();
        this.isExplicitDisabled = initShim.isExplicitDisabled();
        this.isExplicit = initShim.isExplicit();
        this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
        this.initShim = null;
    }

    private ImmutableHorizontalItemElement(
        String accessibilityLabel,
        String primaryText,
        List<Method> onItemSelected,
        List<Method> onItemFocused,
        String image,
        boolean isDisabled,
        boolean isExplicitDisabled,
        boolean isExplicit,
        boolean shouldBlurBackgroundImage,
        EntityType itemType,
        String label,
        String secondaryText,
        String tertiaryText,
        List<String> badges,
        String icon,
        String backgroundImage,
        String leadColor,
        String primaryBadge,
        PlaybackInformation playbackInformation,
        String itemImage) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.onItemSelected = onItemSelected;
        this.onItemFocused = onItemFocused;
        this.image = image;
        this.isDisabled = isDisabled;
        this.isExplicitDisabled = isExplicitDisabled;
        this.isExplicit = isExplicit;
        this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
        this.itemType = itemType;
        this.label = label;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.badges = badges;
        this.icon = icon;
        this.backgroundImage = backgroundImage;
        this.leadColor = leadColor;
        this.primaryBadge = primaryBadge;
        this.playbackInformation = playbackInformation;
        this.itemImage = itemImage;
        this.initShim = null;
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
     * @return The value of the {@code onItemSelected} attribute
     */
    @JsonProperty("onItemSelected")
    @Override
    public List<Method> onItemSelected() {
        return onItemSelected;
    }

    /**
     * @return The value of the {@code onItemFocused} attribute
     */
    @JsonProperty("onItemFocused")
    @Override
    public List<Method> onItemFocused() {
        InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.onItemFocused()
            : this.onItemFocused;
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
     * @return The value of the {@code isDisabled} attribute
     */
    @JsonProperty("isDisabled")
    @Override
    public boolean isDisabled() {
        InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.isDisabled()
            : this.isDisabled;
    }

    /**
     * @return The value of the {@code isExplicitDisabled} attribute
     */
    @JsonProperty("isExplicitDisabled")
    @Override
    public boolean isExplicitDisabled() {
        InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.isExplicitDisabled()
            : this.isExplicitDisabled;
    }

    /**
     * @return The value of the {@code isExplicit} attribute
     */
    @JsonProperty("isExplicit")
    @Override
    public boolean isExplicit() {
        InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.isExplicit()
            : this.isExplicit;
    }

    /**
     * @return The value of the {@code shouldBlurBackgroundImage} attribute
     */
    @JsonProperty("shouldBlurBackgroundImage")
    @Override
    public boolean shouldBlurBackgroundImage() {
        InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.shouldBlurBackgroundImage()
            : this.shouldBlurBackgroundImage;
    }

    /**
     * @return The value of the {@code itemType} attribute
     */
    @JsonProperty("itemType")
    @Override
    public EntityType itemType() {
        return itemType;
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
     * @return The value of the {@code badges} attribute
     */
    @JsonProperty("badges")
    @Override
    public List<String> badges() {
        return badges;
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
     * @return The value of the {@code backgroundImage} attribute
     */
    @JsonProperty("backgroundImage")
    @Override
    public String backgroundImage() {
        return backgroundImage;
    }

    /**
     * @return The value of the {@code leadColor} attribute
     */
    @JsonProperty("leadColor")
    @Override
    public String leadColor() {
        return leadColor;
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
     * @return The value of the {@code playbackInformation} attribute
     */
    @JsonProperty("playbackInformation")
    @Override
    public PlaybackInformation playbackInformation() {
        return playbackInformation;
    }

    /**
     * @return The value of the {@code itemImage} attribute
     */
    @JsonProperty("itemImage")
    @Override
    public String itemImage() {
        return itemImage;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableHorizontalItemElement(
            value,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#primaryText() primaryText} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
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
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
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
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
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
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link HorizontalItemElement#onItemFocused() onItemFocused}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableHorizontalItemElement withOnItemFocused(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            newValue,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link HorizontalItemElement#onItemFocused() onItemFocused}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onItemFocused elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableHorizontalItemElement withOnItemFocused(Iterable<? extends Method> elements) {
        if (this.onItemFocused == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            newValue,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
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
            this.onItemFocused,
            newValue,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#isDisabled() isDisabled} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isDisabled
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withIsDisabled(boolean value) {
        if (this.isDisabled == value) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            value,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#isExplicitDisabled() isExplicitDisabled} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isExplicitDisabled
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withIsExplicitDisabled(boolean value) {
        if (this.isExplicitDisabled == value) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            value,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#isExplicit() isExplicit} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isExplicit
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withIsExplicit(boolean value) {
        if (this.isExplicit == value) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            value,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for shouldBlurBackgroundImage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withShouldBlurBackgroundImage(boolean value) {
        if (this.shouldBlurBackgroundImage == value) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            value,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#itemType() itemType} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for itemType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withItemType(EntityType value) {
        if (this.itemType == value) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            value,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#label() label} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for label
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withLabel(String value) {
        if (Objects.equals(this.label, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            value,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#secondaryText() secondaryText} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for secondaryText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withSecondaryText(String value) {
        if (Objects.equals(this.secondaryText, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            value,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#tertiaryText() tertiaryText} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for tertiaryText
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withTertiaryText(String value) {
        if (Objects.equals(this.tertiaryText, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            value,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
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
                this.onItemFocused,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.itemType,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                null,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.playbackInformation,
                this.itemImage);
        }
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            newValue,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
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
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            newValue,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#icon() icon} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for icon
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withIcon(String value) {
        if (Objects.equals(this.icon, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            value,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#backgroundImage() backgroundImage} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for backgroundImage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withBackgroundImage(String value) {
        if (Objects.equals(this.backgroundImage, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            value,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#leadColor() leadColor} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for leadColor
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withLeadColor(String value) {
        if (Objects.equals(this.leadColor, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            value,
            this.primaryBadge,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#primaryBadge() primaryBadge} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for primaryBadge
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withPrimaryBadge(String value) {
        if (Objects.equals(this.primaryBadge, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            value,
            this.playbackInformation,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#playbackInformation() playbackInformation} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for playbackInformation
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withPlaybackInformation(PlaybackInformation value) {
        if (this.playbackInformation == value) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            value,
            this.itemImage);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#itemImage() itemImage} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for itemImage
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableHorizontalItemElement withItemImage(String value) {
        if (Objects.equals(this.itemImage, value)) return this;
        return new ImmutableHorizontalItemElement(
            this.accessibilityLabel,
            this.primaryText,
            this.onItemSelected,
            this.onItemFocused,
            this.image,
            this.isDisabled,
            this.isExplicitDisabled,
            this.isExplicit,
            this.shouldBlurBackgroundImage,
            this.itemType,
            this.label,
            this.secondaryText,
            this.tertiaryText,
            this.badges,
            this.icon,
            this.backgroundImage,
            this.leadColor,
            this.primaryBadge,
            this.playbackInformation,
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

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code onItemFocused}, {@code image}, {@code isDisabled}, {@code isExplicitDisabled}, {@code isExplicit}, {@code shouldBlurBackgroundImage}, {@code itemType}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code badges}, {@code icon}, {@code backgroundImage}, {@code leadColor}, {@code primaryBadge}, {@code playbackInformation}, {@code itemImage}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + primaryText.hashCode();
        h += (h << 5) + onItemSelected.hashCode();
        h += (h << 5) + onItemFocused.hashCode();
        h += (h << 5) + image.hashCode();
        h += (h << 5) + Boolean.hashCode(isDisabled);
        h += (h << 5) + Boolean.hashCode(isExplicitDisabled);
        h += (h << 5) + Boolean.hashCode(isExplicit);
        h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
        h += (h << 5) + Objects.hashCode(itemType);
        h += (h << 5) + Objects.hashCode(label);
        h += (h << 5) + Objects.hashCode(secondaryText);
        h += (h << 5) + Objects.hashCode(tertiaryText);
        h += (h << 5) + Objects.hashCode(badges);
        h += (h << 5) + Objects.hashCode(icon);
        h += (h << 5) + Objects.hashCode(backgroundImage);
        h += (h << 5) + Objects.hashCode(leadColor);
        h += (h << 5) + Objects.hashCode(primaryBadge);
        h += (h << 5) + Objects.hashCode(playbackInformation);
        h += (h << 5) + Objects.hashCode(itemImage);
        return h;
    }

    /**
     * Prints the immutable value {@code HorizontalItemElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HorizontalItemElement{")
            .append("accessibilityLabel=").append(accessibilityLabel)
            .append(", primaryText=").append(primaryText)
            .append(", onItemSelected=").append(onItemSelected)
            .append(", onItemFocused=").append(onItemFocused)
            .append(", image=").append(image)
            .append(", isDisabled=").append(isDisabled)
            .append(", isExplicitDisabled=").append(isExplicitDisabled)
            .append(", isExplicit=").append(isExplicit)
            .append(", shouldBlurBackgroundImage=").append(shouldBlurBackgroundImage)
            .append(", itemType=").append(itemType)
            .append(", label=").append(label);

             builder.append(", secondaryText=").append(secondaryText);

             builder.append(", tertiaryText=").append(tertiaryText);

             builder.append(", badges=").append(badges);

             builder.append(", icon=").append(icon);

             builder.append(", backgroundImage=").append(backgroundImage);

             builder.append(", leadColor=").append(leadColor);

             builder.append(", primaryBadge=").append(primaryBadge);

             builder.append(", playbackInformation=").append(playbackInformation);

             builder.append(", itemImage=").append(itemImage);

        return builder.append("}").toString();
    }

    private boolean equalsByValue(ImmutableHorizontalItemElement another) {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && primaryText.equals(another.primaryText)
            && onItemSelected.equals(another.onItemSelected)
            && onItemFocused.equals(another.onItemFocused)
            && image.equals(another.image)
            && isDisabled == another.isDisabled
            && isExplicitDisabled == another.isExplicitDisabled
            && isExplicit == another.isExplicit
            && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
            && Objects.equals(itemType, another.itemType)
            && Objects.equals(label, another.label)
            && Objects.equals(secondaryText, another.secondaryText)
            && Objects.equals(tertiaryText, another.tertiaryText)
            && Objects.equals(badges, another.badges)
            && Objects.equals(icon, another.icon)
            && Objects.equals(backgroundImage, another.backgroundImage)
            && Objects.equals(leadColor, another.leadColor)
            && Objects.equals(primaryBadge, another.primaryBadge)
            && Objects.equals(playbackInformation, another.playbackInformation)
            && Objects.equals(itemImage, another.itemImage);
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
     *    .addOnItemFocused|addAllOnItemFocused(Method) // {@link HorizontalItemElement#onItemFocused() onItemFocused} elements
     *    .image(String) // required {@link HorizontalItemElement#image() image}
     *    .isDisabled(boolean) // optional {@link HorizontalItemElement#isDisabled() isDisabled}
     *    .isExplicitDisabled(boolean) // optional {@link HorizontalItemElement#isExplicitDisabled() isExplicitDisabled}
     *    .isExplicit(boolean) // optional {@link HorizontalItemElement#isExplicit() isExplicit}
     *    .shouldBlurBackgroundImage(boolean) // optional {@link HorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
     *    .itemType(EntityType | null) // nullable {@link HorizontalItemElement#itemType() itemType}
     *    .label(String | null) // nullable {@link HorizontalItemElement#label() label}
     *    .secondaryText(String | null) // nullable {@link HorizontalItemElement#secondaryText() secondaryText}
     *    .tertiaryText(String | null) // nullable {@link HorizontalItemElement#tertiaryText() tertiaryText}
     *    .addBadges|addAllBadges(String) // {@link HorizontalItemElement#badges() badges} elements
     *    .icon(String | null) // nullable {@link HorizontalItemElement#icon() icon}
     *    .backgroundImage(String | null) // nullable {@link HorizontalItemElement#backgroundImage() backgroundImage}
     *    .leadColor(String | null) // nullable {@link HorizontalItemElement#leadColor() leadColor}
     *    .primaryBadge(String | null) // nullable {@link HorizontalItemElement#primaryBadge() primaryBadge}
     *    .playbackInformation(PlaybackInformation | null) // nullable {@link HorizontalItemElement#playbackInformation() playbackInformation}
     *    .itemImage(String | null) // nullable {@link HorizontalItemElement#itemImage() itemImage}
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
        private static final long OPT_BIT_ON_ITEM_FOCUSED = 0x1L;
        private static final long OPT_BIT_IS_DISABLED = 0x2L;
        private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 0x4L;
        private static final long OPT_BIT_IS_EXPLICIT = 0x8L;
        private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x10L;
        private long initBits = 0x3L;
        private long optBits;

        private String accessibilityLabel;
        private String primaryText;
        private List<Method> onItemSelected = new ArrayList<Method>();
        private List<Method> onItemFocused = new ArrayList<Method>();
        private String image;
        private boolean isDisabled;
        private boolean isExplicitDisabled;
        private boolean isExplicit;
        private boolean shouldBlurBackgroundImage;
        private EntityType itemType;
        private String label;
        private String secondaryText;
        private String tertiaryText;
        private List<String> badges = null;
        private String icon;
        private String backgroundImage;
        private String leadColor;
        private String primaryBadge;
        private PlaybackInformation playbackInformation;
        private String itemImage;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param element The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHorizontalItemElement.Builder from(Element element) {
            Objects.requireNonNull(element, "instance");
            from((Object) element);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code HorizontalItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHorizontalItemElement.Builder from(HorizontalItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof HorizontalItemElement) {
                HorizontalItemElement instance = (HorizontalItemElement) object;
                image(instance.image());
                isExplicit(instance.isExplicit());
                EntityType itemTypeValue = instance.itemType();
                if (itemTypeValue != null) {
                    itemType(itemTypeValue);
                }
                primaryText(instance.primaryText());
                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    backgroundImage(backgroundImageValue);
                }
                String iconValue = instance.icon();
                if (iconValue != null) {
                    icon(iconValue);
                }
                PlaybackInformation playbackInformationValue = instance.playbackInformation();
                if (playbackInformationValue != null) {
                    playbackInformation(playbackInformationValue);
                }
                String labelValue = instance.label();
                if (labelValue != null) {
                    label(labelValue);
                }
                addAllOnItemFocused(instance.onItemFocused());
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    secondaryText(secondaryTextValue);
                }
                String itemImageValue = instance.itemImage();
                if (itemImageValue != null) {
                    itemImage(itemImageValue);
                }
                addAllOnItemSelected(instance.onItemSelected());
                List<String> badgesValue = instance.badges();
                if (badgesValue != null) {
                    addAllBadges(badgesValue);
                }
                shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                isExplicitDisabled(instance.isExplicitDisabled());
                String primaryBadgeValue = instance.primaryBadge();
                if (primaryBadgeValue != null) {
                    primaryBadge(primaryBadgeValue);
                }
                isDisabled(instance.isDisabled());
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                String leadColorValue = instance.leadColor();
                if (leadColorValue != null) {
                    leadColor(leadColorValue);
                }
                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    tertiaryText(tertiaryTextValue);
                }
                bits |= 0x1L;
            }
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x1L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
            }
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final ImmutableHorizontalItemElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#primaryText() primaryText} attribute.
         * @param primaryText The value for primaryText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "primaryText")
        public final ImmutableHorizontalItemElement.Builder primaryText(String primaryText) {
            this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
            initBits &= ~INIT_BIT_PRIMARY_TEXT;
            return this;
        }

        /**
         * Adds one element to {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
         * @param element A onItemSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHorizontalItemElement.Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        /**
         * Adds elements to {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
         * @param elements An array of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHorizontalItemElement.Builder addOnItemSelected(Method... elements) {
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
        public final ImmutableHorizontalItemElement.Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Adds elements to {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHorizontalItemElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link HorizontalItemElement#onItemFocused() onItemFocused} list.
         * @param element A onItemFocused element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHorizontalItemElement.Builder addOnItemFocused(Method element) {
            this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
            optBits |= OPT_BIT_ON_ITEM_FOCUSED;
            return this;
        }

        /**
         * Adds elements to {@link HorizontalItemElement#onItemFocused() onItemFocused} list.
         * @param elements An array of onItemFocused elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHorizontalItemElement.Builder addOnItemFocused(Method... elements) {
            for (Method element : elements) {
                this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
            }
            optBits |= OPT_BIT_ON_ITEM_FOCUSED;
            return this;
        }


        /**
         * Sets or replaces all elements for {@link HorizontalItemElement#onItemFocused() onItemFocused} list.
         * @param elements An iterable of onItemFocused elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemFocused")
        public final ImmutableHorizontalItemElement.Builder onItemFocused(Iterable<? extends Method> elements) {
            this.onItemFocused.clear();
            return addAllOnItemFocused(elements);
        }

        /**
         * Adds elements to {@link HorizontalItemElement#onItemFocused() onItemFocused} list.
         * @param elements An iterable of onItemFocused elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHorizontalItemElement.Builder addAllOnItemFocused(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
            }
            optBits |= OPT_BIT_ON_ITEM_FOCUSED;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#image() image} attribute.
         * @param image The value for image 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "image")
        public final ImmutableHorizontalItemElement.Builder image(String image) {
            this.image = Objects.requireNonNull(image, "image");
            initBits &= ~INIT_BIT_IMAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#isDisabled() isDisabled} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HorizontalItemElement#isDisabled() isDisabled}.</em>
         * @param isDisabled The value for isDisabled 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isDisabled")
        public final ImmutableHorizontalItemElement.Builder isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            optBits |= OPT_BIT_IS_DISABLED;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#isExplicitDisabled() isExplicitDisabled} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HorizontalItemElement#isExplicitDisabled() isExplicitDisabled}.</em>
         * @param isExplicitDisabled The value for isExplicitDisabled 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isExplicitDisabled")
        public final ImmutableHorizontalItemElement.Builder isExplicitDisabled(boolean isExplicitDisabled) {
            this.isExplicitDisabled = isExplicitDisabled;
            optBits |= OPT_BIT_IS_EXPLICIT_DISABLED;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#isExplicit() isExplicit} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HorizontalItemElement#isExplicit() isExplicit}.</em>
         * @param isExplicit The value for isExplicit 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isExplicit")
        public final ImmutableHorizontalItemElement.Builder isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            optBits |= OPT_BIT_IS_EXPLICIT;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link HorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.</em>
         * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("shouldBlurBackgroundImage")
        public final ImmutableHorizontalItemElement.Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#itemType() itemType} attribute.
         * @param itemType The value for itemType (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("itemType")
        public final ImmutableHorizontalItemElement.Builder itemType(EntityType itemType) {
            this.itemType = itemType;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#label() label} attribute.
         * @param label The value for label (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("label")
        public final ImmutableHorizontalItemElement.Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#secondaryText() secondaryText} attribute.
         * @param secondaryText The value for secondaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText")
        public final ImmutableHorizontalItemElement.Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#tertiaryText() tertiaryText} attribute.
         * @param tertiaryText The value for tertiaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("tertiaryText")
        public final ImmutableHorizontalItemElement.Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        /**
         * Adds one element to {@link HorizontalItemElement#badges() badges} list.
         * @param element A badges element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableHorizontalItemElement.Builder addBadges(String element) {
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
        public final ImmutableHorizontalItemElement.Builder addBadges(String... elements) {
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
        public final ImmutableHorizontalItemElement.Builder badges(Iterable<String> elements) {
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
        public final ImmutableHorizontalItemElement.Builder addAllBadges(Iterable<String> elements) {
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
         * Initializes the value for the {@link HorizontalItemElement#icon() icon} attribute.
         * @param icon The value for icon (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("icon")
        public final ImmutableHorizontalItemElement.Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#backgroundImage() backgroundImage} attribute.
         * @param backgroundImage The value for backgroundImage (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("backgroundImage")
        public final ImmutableHorizontalItemElement.Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#leadColor() leadColor} attribute.
         * @param leadColor The value for leadColor (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("leadColor")
        public final ImmutableHorizontalItemElement.Builder leadColor(String leadColor) {
            this.leadColor = leadColor;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#primaryBadge() primaryBadge} attribute.
         * @param primaryBadge The value for primaryBadge (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("primaryBadge")
        public final ImmutableHorizontalItemElement.Builder primaryBadge(String primaryBadge) {
            this.primaryBadge = primaryBadge;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#playbackInformation() playbackInformation} attribute.
         * @param playbackInformation The value for playbackInformation (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("playbackInformation")
        public final ImmutableHorizontalItemElement.Builder playbackInformation(PlaybackInformation playbackInformation) {
            this.playbackInformation = playbackInformation;
            return this;
        }

        /**
         * Initializes the value for the {@link HorizontalItemElement#itemImage() itemImage} attribute.
         * @param itemImage The value for itemImage (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("itemImage")
        public final ImmutableHorizontalItemElement.Builder itemImage(String itemImage) {
            this.itemImage = itemImage;
            return this;
        }

        /**
         * Builds a new {@link ImmutableHorizontalItemElement ImmutableHorizontalItemElement}.
         * @return An immutable instance of HorizontalItemElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableHorizontalItemElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableHorizontalItemElement(this);
        }

        private boolean onItemFocusedIsSet() {
            return (optBits & OPT_BIT_ON_ITEM_FOCUSED) != 0;
        }

        private boolean isDisabledIsSet() {
            return (optBits & OPT_BIT_IS_DISABLED) != 0;
        }

        private boolean isExplicitDisabledIsSet() {
            return (optBits & OPT_BIT_IS_EXPLICIT_DISABLED) != 0;
        }

        private boolean isExplicitIsSet() {
            return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
        }

        private boolean shouldBlurBackgroundImageIsSet() {
            return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
            if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
            return "Cannot build HorizontalItemElement, some of required attributes are not set " + attributes;
        }
    }

    @Generated(from = "HorizontalItemElement", generator = "Immutables")
    public final class InitShim {
        private byte onItemFocusedBuildStage = STAGE_UNINITIALIZED;
        private List<Method> onItemFocused;

        private InitShim() {
        }
    
        public List<Method> onItemFocused() {
            if (onItemFocusedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (onItemFocusedBuildStage == STAGE_UNINITIALIZED) {
                onItemFocusedBuildStage = STAGE_INITIALIZING;
                this.onItemFocused = createUnmodifiableList(false, createSafeList(ImmutableHorizontalItemElement.super.onItemFocused(), true, false));
                onItemFocusedBuildStage = STAGE_INITIALIZED;
            }
            return this.onItemFocused;
        }

        private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
        private boolean isDisabled;
    
        public boolean isDisabled() {
            if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
                isDisabledBuildStage = STAGE_INITIALIZING;
                this.isDisabled = ImmutableHorizontalItemElement.super.isDisabled();
                isDisabledBuildStage = STAGE_INITIALIZED;
            }
            return this.isDisabled;
        }

        private byte isExplicitDisabledBuildStage = STAGE_UNINITIALIZED;
        private boolean isExplicitDisabled;
    
        public boolean isExplicitDisabled() {
            if (isExplicitDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isExplicitDisabledBuildStage == STAGE_UNINITIALIZED) {
                isExplicitDisabledBuildStage = STAGE_INITIALIZING;
                this.isExplicitDisabled = ImmutableHorizontalItemElement.super.isExplicitDisabled();
                isExplicitDisabledBuildStage = STAGE_INITIALIZED;
            }
            return this.isExplicitDisabled;
        }

        private byte isExplicitBuildStage = STAGE_UNINITIALIZED;
        private boolean isExplicit;
    
        public boolean isExplicit() {
            if (isExplicitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isExplicitBuildStage == STAGE_UNINITIALIZED) {
                isExplicitBuildStage = STAGE_INITIALIZING;
                this.isExplicit = ImmutableHorizontalItemElement.super.isExplicit();
                isExplicitBuildStage = STAGE_INITIALIZED;
            }
            return this.isExplicit;
        }

        private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;
        private boolean shouldBlurBackgroundImage;
    
        public boolean shouldBlurBackgroundImage() {
            if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
                shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
                this.shouldBlurBackgroundImage = ImmutableHorizontalItemElement.super.shouldBlurBackgroundImage();
                shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldBlurBackgroundImage;
        }

        public void onItemFocused(List<Method> onItemFocused) {
            this.onItemFocused = onItemFocused;
            onItemFocusedBuildStage = STAGE_INITIALIZED;
        }

        public void isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            isDisabledBuildStage = STAGE_INITIALIZED;
        }

        public void isExplicitDisabled(boolean isExplicitDisabled) {
            this.isExplicitDisabled = isExplicitDisabled;
            isExplicitDisabledBuildStage = STAGE_INITIALIZED;
        }

        public void isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            isExplicitBuildStage = STAGE_INITIALIZED;
        }

        public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (onItemFocusedBuildStage == STAGE_INITIALIZING) attributes.add("onItemFocused");
            if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
            if (isExplicitDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isExplicitDisabled");
            if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
            if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
            return "Cannot build HorizontalItemElement, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * @deprecated Exists only for Jackson binding; see {@link ImmutableHorizontalItemElement#fromJson(Json) fromJson}.
     */
    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "HorizontalItemElement", generator = "Immutables")
    public static final class Json extends HorizontalItemElement {
        @JsonIgnore
        String accessibilityLabel;
        @JsonIgnore
        String primaryText;
        @JsonIgnore
        List<Method> onItemSelected = Collections.emptyList();
        @JsonIgnore
        List<Method> onItemFocused = Collections.emptyList();
        @JsonIgnore
        boolean onItemFocusedIsSet;
        @JsonIgnore
        String image;
        @JsonIgnore
        boolean isDisabled;
        @JsonIgnore
        boolean isDisabledIsSet;
        @JsonIgnore
        boolean isExplicitDisabled;
        @JsonIgnore
        boolean isExplicitDisabledIsSet;
        @JsonIgnore
        boolean isExplicit;
        @JsonIgnore
        boolean isExplicitIsSet;
        @JsonIgnore
        boolean shouldBlurBackgroundImage;
        @JsonIgnore
        boolean shouldBlurBackgroundImageIsSet;
        @JsonIgnore
        EntityType itemType;
        @JsonIgnore
        String label;
        @JsonIgnore
        String secondaryText;
        @JsonIgnore
        String tertiaryText;
        @JsonIgnore
        List<String> badges = null;
        @JsonIgnore
        String icon;
        @JsonIgnore
        String backgroundImage;
        @JsonIgnore
        String leadColor;
        @JsonIgnore
        String primaryBadge;
        @JsonIgnore
        PlaybackInformation playbackInformation;
        @JsonIgnore
        String itemImage;
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
        }
        @JsonProperty(required = true, value = "primaryText")
        public void setPrimaryText(String primaryText) {
            this.primaryText = primaryText;
        }
        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this.onItemSelected = onItemSelected;
        }
        @JsonProperty("onItemFocused")
        public void setOnItemFocused(List<Method> onItemFocused) {
            this.onItemFocused = onItemFocused;
            this.onItemFocusedIsSet = onItemFocused != null;
        }
        @JsonProperty(required = true, value = "image")
        public void setImage(String image) {
            this.image = image;
        }
        @JsonProperty("isDisabled")
        public void setIsDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            this.isDisabledIsSet = true;
        }
        @JsonProperty("isExplicitDisabled")
        public void setIsExplicitDisabled(boolean isExplicitDisabled) {
            this.isExplicitDisabled = isExplicitDisabled;
            this.isExplicitDisabledIsSet = true;
        }
        @JsonProperty("isExplicit")
        public void setIsExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            this.isExplicitIsSet = true;
        }
        @JsonProperty("shouldBlurBackgroundImage")
        public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageIsSet = true;
        }
        @JsonProperty("itemType")
        public void setItemType(EntityType itemType) {
            this.itemType = itemType;
        }
        @JsonProperty("label")
        public void setLabel(String label) {
            this.label = label;
        }
        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
        }
        @JsonProperty("tertiaryText")
        public void setTertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
        }
        @JsonProperty("badges")
        public void setBadges(List<String> badges) {
            this.badges = badges;
        }
        @JsonProperty("icon")
        public void setIcon(String icon) {
            this.icon = icon;
        }
        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }
        @JsonProperty("leadColor")
        public void setLeadColor(String leadColor) {
            this.leadColor = leadColor;
        }
        @JsonProperty("primaryBadge")
        public void setPrimaryBadge(String primaryBadge) {
            this.primaryBadge = primaryBadge;
        }
        @JsonProperty("playbackInformation")
        public void setPlaybackInformation(PlaybackInformation playbackInformation) {
            this.playbackInformation = playbackInformation;
        }
        @JsonProperty("itemImage")
        public void setItemImage(String itemImage) {
            this.itemImage = itemImage;
        }
        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }
        @Override
        public String primaryText() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
        @Override
        public List<Method> onItemFocused() { throw new UnsupportedOperationException(); }
        @Override
        public String image() { throw new UnsupportedOperationException(); }
        @Override
        public boolean isDisabled() { throw new UnsupportedOperationException(); }
        @Override
        public boolean isExplicitDisabled() { throw new UnsupportedOperationException(); }
        @Override
        public boolean isExplicit() { throw new UnsupportedOperationException(); }
        @Override
        public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
        @Override
        public EntityType itemType() { throw new UnsupportedOperationException(); }
        @Override
        public String label() { throw new UnsupportedOperationException(); }
        @Override
        public String secondaryText() { throw new UnsupportedOperationException(); }
        @Override
        public String tertiaryText() { throw new UnsupportedOperationException(); }
        @Override
        public List<String> badges() { throw new UnsupportedOperationException(); }
        @Override
        public String icon() { throw new UnsupportedOperationException(); }
        @Override
        public String backgroundImage() { throw new UnsupportedOperationException(); }
        @Override
        public String leadColor() { throw new UnsupportedOperationException(); }
        @Override
        public String primaryBadge() { throw new UnsupportedOperationException(); }
        @Override
        public PlaybackInformation playbackInformation() { throw new UnsupportedOperationException(); }
        @Override
        public String itemImage() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableHorizontalItemElement fromJson(Json json) {
        ImmutableHorizontalItemElement.Builder builder = ImmutableHorizontalItemElement.builder();
        if (json.accessibilityLabel != null) {
            builder.accessibilityLabel(json.accessibilityLabel);
        }
        if (json.primaryText != null) {
            builder.primaryText(json.primaryText);
        }
        if (json.onItemSelected != null) {
            builder.addAllOnItemSelected(json.onItemSelected);
        }
        if (json.onItemFocusedIsSet) {
            builder.addAllOnItemFocused(json.onItemFocused);
        }
        if (json.image != null) {
            builder.image(json.image);
        }
        if (json.isDisabledIsSet) {
            builder.isDisabled(json.isDisabled);
        }
        if (json.isExplicitDisabledIsSet) {
            builder.isExplicitDisabled(json.isExplicitDisabled);
        }
        if (json.isExplicitIsSet) {
            builder.isExplicit(json.isExplicit);
        }
        if (json.shouldBlurBackgroundImageIsSet) {
            builder.shouldBlurBackgroundImage(json.shouldBlurBackgroundImage);
        }
        if (json.itemType != null) {
            builder.itemType(json.itemType);
        }
        if (json.label != null) {
            builder.label(json.label);
        }
        if (json.secondaryText != null) {
            builder.secondaryText(json.secondaryText);
        }
        if (json.tertiaryText != null) {
            builder.tertiaryText(json.tertiaryText);
        }
        if (json.badges != null) {
            builder.addAllBadges(json.badges);
        }
        if (json.icon != null) {
            builder.icon(json.icon);
        }
        if (json.backgroundImage != null) {
            builder.backgroundImage(json.backgroundImage);
        }
        if (json.leadColor != null) {
            builder.leadColor(json.leadColor);
        }
        if (json.primaryBadge != null) {
            builder.primaryBadge(json.primaryBadge);
        }
        if (json.playbackInformation != null) {
            builder.playbackInformation(json.playbackInformation);
        }
        if (json.itemImage != null) {
            builder.itemImage(json.itemImage);
        }
        return builder.build();
    }
}
