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
        from = "InvertedRectangleVerticalItemElement",
        generator = "Immutables"
)
public final class ImmutableInvertedRectangleVerticalItemElement extends InvertedRectangleVerticalItemElement {
    private static final byte STAGE_UNINITIALIZED = 0;

    private static final byte STAGE_INITIALIZING = -1;

    private static final byte STAGE_INITIALIZED = 1;

    private transient volatile InitShim initShim = new InitShim(0);

    private final String accessibilityLabel;
    private final String primaryText;
    private final List<Method> onItemSelected;
    private final List<Method> onItemContextSelected;
    private final String label;
    private final String uri;
    private final String secondaryText;
    private final List<BadgeItemElement> topBadges;
    private final List<BadgeItemElement> bottomBadges;
    private final String imageDescription;
    private final ImageResources placeholder;
    private final Long progressSeconds;
    private final String tertiaryText;
    private final String image;
    private final String icon;
    private final ImageResources iconResources;
    private final String backgroundImage;
    private final Double rating;
    private final Integer reviewCount;
    private final List<ButtonElement> buttons;
    private final String contentId;
    private final String contentIdType;
    private final Long durationSeconds;
    private final boolean isDisabled;
    private final boolean isTextOverlayed;
    private final boolean shouldAddImagePadding;
    private final boolean shouldBlurBackgroundImage;
    private final boolean shouldDisplayProgress;

    public ImmutableInvertedRectangleVerticalItemElement(Builder builder, int i) {
        this(builder);
    }

    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @JsonProperty("backgroundImage")
    @Override
    public String backgroundImage() {
        return this.backgroundImage;
    }

    @JsonProperty("bottomBadges")
    @Override
    public List<BadgeItemElement> bottomBadges() {
        return this.bottomBadges;
    }

    @JsonProperty("buttons")
    @Override
    public List<ButtonElement> buttons() {
        return this.buttons;
    }

    @JsonProperty("contentId")
    @Override
    public String contentId() {
        return this.contentId;
    }

    @JsonProperty("contentIdType")
    @Override
    public String contentIdType() {
        return this.contentIdType;
    }

    @JsonProperty("durationSeconds")
    @Override
    public Long durationSeconds() {
        return this.durationSeconds;
    }

    @JsonProperty("icon")
    @Override
    public String icon() {
        return this.icon;
    }

    @JsonProperty("iconResources")
    @Override
    public ImageResources iconResources() {
        return this.iconResources;
    }

    @JsonProperty(required = true, value = "image")
    @Override
    public String image() {
        return this.image;
    }

    @JsonProperty("imageDescription")
    @Override
    public String imageDescription() {
        return this.imageDescription;
    }

    @JsonProperty("isDisabled")
    @Override
    public boolean isDisabled() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isDisabled()
                : this.isDisabled;
    }

    @JsonProperty("isTextOverlayed")
    @Override
    public boolean isTextOverlayed() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isTextOverlayed()
                : this.isTextOverlayed;
    }

    @JsonProperty("label")
    @Override
    public String label() {
        return this.label;
    }

    @JsonProperty("onItemContextSelected")
    @Override
    public List<Method> onItemContextSelected() {
        return this.onItemContextSelected;
    }

    @JsonProperty("onItemSelected")
    @Override
    public List<Method> onItemSelected() {
        return this.onItemSelected;
    }

    @JsonProperty("placeholder")
    @Override
    public ImageResources placeholder() {
        return this.placeholder;
    }

    @JsonProperty(required = true, value = "primaryText")
    @Override
    public String primaryText() {
        return this.primaryText;
    }

    @JsonProperty("progressSeconds")
    @Override
    public Long progressSeconds() {
        return this.progressSeconds;
    }

    @JsonProperty("rating")
    @Override
    public Double rating() {
        return this.rating;
    }

    @JsonProperty("reviewCount")
    @Override
    public Integer reviewCount() {
        return this.reviewCount;
    }

    @JsonProperty("secondaryText")
    @Override
    public String secondaryText() {
        return this.secondaryText;
    }

    @JsonProperty("shouldAddImagePadding")
    @Override
    public boolean shouldAddImagePadding() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.shouldAddImagePadding()
                : this.shouldAddImagePadding;
    }

    @JsonProperty("shouldBlurBackgroundImage")
    @Override
    public boolean shouldBlurBackgroundImage() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.shouldBlurBackgroundImage()
                : this.shouldBlurBackgroundImage;
    }

    @JsonProperty("shouldDisplayProgress")
    @Override
    public boolean shouldDisplayProgress() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.shouldDisplayProgress()
                : this.shouldDisplayProgress;
    }

    @JsonProperty("tertiaryText")
    @Override
    public String tertiaryText() {
        return this.tertiaryText;
    }

    @JsonProperty("topBadges")
    @Override
    public List<BadgeItemElement> topBadges() {
        return this.topBadges;
    }

    @JsonProperty("uri")
    @Override
    public String uri() {
        return this.uri;
    }

    public final ImmutableInvertedRectangleVerticalItemElement withAccessibilityLabel(String newValue) {
        if (Objects.equals(this.accessibilityLabel, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                newValue,
                this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withBackgroundImage(String newValue) {
        if (Objects.equals(this.backgroundImage, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder,
                newValue,
                this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withBottomBadges(BadgeItemElement... elements) {
        if (elements == null) {
            if (this.bottomBadges == null) return this;
            return new ImmutableInvertedRectangleVerticalItemElement(
                    this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges,
                    null,
                    this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
        }
        List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges,
                newValue,
                this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withButtons(ButtonElement... elements) {
        if (elements == null) {
            if (this.buttons == null) return this;
            return new ImmutableInvertedRectangleVerticalItemElement(
                    this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount,
                    null,
                    this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
        }
        List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount,
                newValue,
                this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    /**
     * @param newValue The value for contentId.
     * @return A modified copy of {@code this} object.
     */
    public final ImmutableInvertedRectangleVerticalItemElement withContentId(String newValue) {
        if (Objects.equals(this.contentId, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress,
                newValue,
                this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    /**
     * @param newValue The value for contentIdType.
     * @return A modified copy of {@code this} object.
     */
    public final ImmutableInvertedRectangleVerticalItemElement withContentIdType(String newValue) {
        if (Objects.equals(this.contentIdType, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId,
                newValue,
                this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    /**
     * @param newValue The value for durationSeconds.
     * @return A modified copy of {@code this} object.
     */
    public final ImmutableInvertedRectangleVerticalItemElement withDurationSeconds(Long newValue) {
        if (Objects.equals(this.durationSeconds, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri,
                newValue,
                this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withIcon(String newValue) {
        if (Objects.equals(this.icon, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges,
                newValue,
                this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withIconResources(ImageResources newValue) {
        if (this.iconResources == newValue) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon,
                newValue,
                this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withImage(String newValue) {
        String newVal = Objects.requireNonNull(newValue, "image");
        if (this.image.equals(newVal)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, newVal, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withImageDescription(String newValue) {
        if (Objects.equals(this.imageDescription, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image,
                newValue,
                this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withIsDisabled(boolean newValue) {
        if (this.isDisabled == newValue) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, newValue, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withIsTextOverlayed(boolean newValue) {
        if (this.isTextOverlayed == newValue) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds,
                newValue);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withLabel(String newValue) {
        if (Objects.equals(this.label, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage,
                newValue,
                this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withOnItemContextSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected,
                newValue,
                this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText,
                newValue,
                this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withPlaceholder(ImageResources newValue) {
        if (this.placeholder == newValue) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources,
                newValue,
                this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withPrimaryText(String newValue) {
        String newVal = Objects.requireNonNull(newValue, "primaryText");
        if (this.primaryText.equals(newVal)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel,
                newVal,
                this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withProgressSeconds(Long newValue) {
        if (Objects.equals(this.progressSeconds, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds,
                newValue,
                this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withRating(Double newValue) {
        if (Objects.equals(this.rating, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage,
                newValue,
                this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withReviewCount(Integer newValue) {
        if (Objects.equals(this.reviewCount, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating,
                newValue,
                this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withSecondaryText(String newValue) {
        if (Objects.equals(this.secondaryText, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label,
                newValue,
                this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withShouldAddImagePadding(boolean newValue) {
        if (this.shouldAddImagePadding == newValue) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, newValue, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withShouldBlurBackgroundImage(boolean newValue) {
        if (this.shouldBlurBackgroundImage == newValue) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, newValue, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withShouldDisplayProgress(boolean newValue) {
        if (this.shouldDisplayProgress == newValue) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons,
                newValue,
                this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withTertiaryText(String newValue) {
        if (Objects.equals(this.tertiaryText, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText,
                newValue,
                this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withTopBadges(BadgeItemElement... elements) {
        if (elements == null) {
            if (this.topBadges == null) return this;
            return new ImmutableInvertedRectangleVerticalItemElement(
                    this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText,
                    null,
                    this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
        }
        List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText,
                newValue,
                this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withUri(String newValue) {
        if (Objects.equals(this.uri, newValue)) return this;
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType,
                newValue,
                this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    private ImmutableInvertedRectangleVerticalItemElement(Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryText = builder.primaryText;
        this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
        this.onItemContextSelected = createUnmodifiableList(true, builder.onItemContextSelected);
        this.image = builder.image;
        this.imageDescription = builder.imageDescription;
        this.label = builder.label;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.topBadges = builder.topBadges == null ? null : createUnmodifiableList(true, builder.topBadges);
        this.bottomBadges = builder.bottomBadges == null ? null : createUnmodifiableList(true, builder.bottomBadges);
        this.icon = builder.icon;
        this.iconResources = builder.iconResources;
        this.placeholder = builder.placeholder;
        this.backgroundImage = builder.backgroundImage;
        this.rating = builder.rating;
        this.reviewCount = builder.reviewCount;
        this.buttons = builder.buttons == null ? null : createUnmodifiableList(true, builder.buttons);
        this.contentId = builder.contentId;
        this.contentIdType = builder.contentIdType;
        this.uri = builder.uri;
        this.durationSeconds = builder.durationSeconds;
        this.progressSeconds = builder.progressSeconds;
        if (builder.shouldAddImagePaddingIsSet()) {
            initShim.shouldAddImagePadding(builder.shouldAddImagePadding);
        }
        if (builder.isDisabledIsSet()) {
            initShim.isDisabled(builder.isDisabled);
        }
        if (builder.shouldBlurBackgroundImageIsSet()) {
            initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
        }
        if (builder.shouldDisplayProgressIsSet()) {
            initShim.shouldDisplayProgress(builder.shouldDisplayProgress);
        }
        if (builder.isTextOverlayedIsSet()) {
            initShim.isTextOverlayed(builder.isTextOverlayed);
        }
        this.shouldAddImagePadding = initShim.shouldAddImagePadding();
        this.isDisabled = initShim.isDisabled();
        this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
        this.shouldDisplayProgress = initShim.shouldDisplayProgress();
        this.isTextOverlayed = initShim.isTextOverlayed();
        this.initShim = null;
    }

    public final ImmutableInvertedRectangleVerticalItemElement withOnItemContextSelected(Iterable<? extends Method> elements) {
        if (this.onItemContextSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected,
                newValue,
                this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText,
                newValue,
                this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withBottomBadges(Iterable<? extends BadgeItemElement> elements) {
        if (this.bottomBadges == elements) return this;
        List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges,
                newValue,
                this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withButtons(Iterable<? extends ButtonElement> elements) {
        if (this.buttons == elements) return this;
        List<ButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount,
                newValue,
                this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    public final ImmutableInvertedRectangleVerticalItemElement withTopBadges(Iterable<? extends BadgeItemElement> elements) {
        if (this.topBadges == elements) return this;
        List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableInvertedRectangleVerticalItemElement(
                this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText,
                newValue,
                this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds, this.isTextOverlayed);
    }

    private ImmutableInvertedRectangleVerticalItemElement(
            String accessibilityLabel,
            String primaryText,
            List<Method> onItemSelected,
            List<Method> onItemContextSelected,
            String image,
            String imageDescription,
            boolean shouldAddImagePadding,
            boolean isDisabled,
            boolean shouldBlurBackgroundImage,
            String label,
            String secondaryText,
            String tertiaryText,
            List<BadgeItemElement> topBadges,
            List<BadgeItemElement> bottomBadges,
            String icon,
            ImageResources iconResources,
            ImageResources placeholder,
            String backgroundImage,
            Double rating,
            Integer reviewCount,
            List<ButtonElement> buttons,
            boolean shouldDisplayProgress,
            String contentId,
            String contentIdType,
            String uri,
            Long durationSeconds,
            Long progressSeconds,
            boolean isTextOverlayed) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.onItemSelected = onItemSelected;
        this.onItemContextSelected = onItemContextSelected;
        this.image = image;
        this.imageDescription = imageDescription;
        this.shouldAddImagePadding = shouldAddImagePadding;
        this.isDisabled = isDisabled;
        this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
        this.label = label;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.topBadges = topBadges;
        this.bottomBadges = bottomBadges;
        this.icon = icon;
        this.iconResources = iconResources;
        this.placeholder = placeholder;
        this.backgroundImage = backgroundImage;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.buttons = buttons;
        this.shouldDisplayProgress = shouldDisplayProgress;
        this.contentId = contentId;
        this.contentIdType = contentIdType;
        this.uri = uri;
        this.durationSeconds = durationSeconds;
        this.progressSeconds = progressSeconds;
        this.isTextOverlayed = isTextOverlayed;
        this.initShim = null;
    }

    public static Builder builder() {
        return new Builder(0);
    }

    public static ImmutableInvertedRectangleVerticalItemElement copyOf(InvertedRectangleVerticalItemElement instance) {
        if (instance instanceof ImmutableInvertedRectangleVerticalItemElement) {
            return (ImmutableInvertedRectangleVerticalItemElement) instance;
        }
        return ImmutableInvertedRectangleVerticalItemElement.builder()
                .from(instance)
                .build();
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableInvertedRectangleVerticalItemElement
                && equalsByValue((ImmutableInvertedRectangleVerticalItemElement) another);
    }

    private boolean equalsByValue(ImmutableInvertedRectangleVerticalItemElement other) {
        return Objects.equals(accessibilityLabel, other.accessibilityLabel)
                && primaryText.equals(other.primaryText)
                && onItemSelected.equals(other.onItemSelected)
                && onItemContextSelected.equals(other.onItemContextSelected)
                && image.equals(other.image)
                && Objects.equals(imageDescription, other.imageDescription)
                && shouldAddImagePadding == other.shouldAddImagePadding
                && isDisabled == other.isDisabled
                && shouldBlurBackgroundImage == other.shouldBlurBackgroundImage
                && Objects.equals(label, other.label)
                && Objects.equals(secondaryText, other.secondaryText)
                && Objects.equals(tertiaryText, other.tertiaryText)
                && Objects.equals(topBadges, other.topBadges)
                && Objects.equals(bottomBadges, other.bottomBadges)
                && Objects.equals(icon, other.icon)
                && Objects.equals(iconResources, other.iconResources)
                && Objects.equals(placeholder, other.placeholder)
                && Objects.equals(backgroundImage, other.backgroundImage)
                && Objects.equals(rating, other.rating)
                && Objects.equals(reviewCount, other.reviewCount)
                && Objects.equals(buttons, other.buttons)
                && shouldDisplayProgress == other.shouldDisplayProgress
                && Objects.equals(contentId, other.contentId)
                && Objects.equals(contentIdType, other.contentIdType)
                && Objects.equals(uri, other.uri)
                && Objects.equals(durationSeconds, other.durationSeconds)
                && Objects.equals(progressSeconds, other.progressSeconds)
                && isTextOverlayed == other.isTextOverlayed;
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code onItemContextSelected}, {@code image}, {@code imageDescription}, {@code shouldAddImagePadding}, {@code isDisabled}, {@code shouldBlurBackgroundImage}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code topBadges}, {@code bottomBadges}, {@code icon}, {@code iconResources}, {@code placeholder}, {@code backgroundImage}, {@code rating}, {@code reviewCount}, {@code buttons}, {@code shouldDisplayProgress}, {@code contentId}, {@code contentIdType}, {@code uri}, {@code durationSeconds}, {@code progressSeconds}, {@code isTextOverlayed}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + primaryText.hashCode();
        h += (h << 5) + onItemSelected.hashCode();
        h += (h << 5) + onItemContextSelected.hashCode();
        h += (h << 5) + image.hashCode();
        h += (h << 5) + Objects.hashCode(imageDescription);
        h += (h << 5) + Boolean.hashCode(shouldAddImagePadding);
        h += (h << 5) + Boolean.hashCode(isDisabled);
        h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
        h += (h << 5) + Objects.hashCode(label);
        h += (h << 5) + Objects.hashCode(secondaryText);
        h += (h << 5) + Objects.hashCode(tertiaryText);
        h += (h << 5) + Objects.hashCode(topBadges);
        h += (h << 5) + Objects.hashCode(bottomBadges);
        h += (h << 5) + Objects.hashCode(icon);
        h += (h << 5) + Objects.hashCode(iconResources);
        h += (h << 5) + Objects.hashCode(placeholder);
        h += (h << 5) + Objects.hashCode(backgroundImage);
        h += (h << 5) + Objects.hashCode(rating);
        h += (h << 5) + Objects.hashCode(reviewCount);
        h += (h << 5) + Objects.hashCode(buttons);
        h += (h << 5) + Boolean.hashCode(shouldDisplayProgress);
        h += (h << 5) + Objects.hashCode(contentId);
        h += (h << 5) + Objects.hashCode(contentIdType);
        h += (h << 5) + Objects.hashCode(uri);
        h += (h << 5) + Objects.hashCode(durationSeconds);
        h += (h << 5) + Objects.hashCode(progressSeconds);
        h += (h << 5) + Boolean.hashCode(isTextOverlayed);
        return h;
    }

    /**
     * Prints the immutable value {@code InvertedRectangleVerticalItemElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "InvertedRectangleVerticalItemElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", primaryText=" + primaryText
                + ", onItemSelected=" + onItemSelected
                + ", onItemContextSelected=" + onItemContextSelected
                + ", image=" + image
                + ", imageDescription=" + imageDescription
                + ", shouldAddImagePadding=" + shouldAddImagePadding
                + ", isDisabled=" + isDisabled
                + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
                + ", label=" + label
                + ", secondaryText=" + secondaryText
                + ", tertiaryText=" + tertiaryText
                + ", topBadges=" + topBadges
                + ", bottomBadges=" + bottomBadges
                + ", icon=" + icon
                + ", iconResources=" + iconResources
                + ", placeholder=" + placeholder
                + ", backgroundImage=" + backgroundImage
                + ", rating=" + rating
                + ", reviewCount=" + reviewCount
                + ", buttons=" + buttons
                + ", shouldDisplayProgress=" + shouldDisplayProgress
                + ", contentId=" + contentId
                + ", contentIdType=" + contentIdType
                + ", uri=" + uri
                + ", durationSeconds=" + durationSeconds
                + ", progressSeconds=" + progressSeconds
                + ", isTextOverlayed=" + isTextOverlayed
                + "}";
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableInvertedRectangleVerticalItemElement fromJson(Json json) {
        Builder builder = ImmutableInvertedRectangleVerticalItemElement.builder();
        if (json.accessibilityLabel != null) {
            builder.accessibilityLabel(json.accessibilityLabel);
        }
        if (json.primaryText != null) {
            builder.primaryText(json.primaryText);
        }
        if (json.onItemSelected != null) {
            builder.addAllOnItemSelected(json.onItemSelected);
        }
        if (json.onItemContextSelected != null) {
            builder.addAllOnItemContextSelected(json.onItemContextSelected);
        }
        if (json.image != null) {
            builder.image(json.image);
        }
        if (json.imageDescription != null) {
            builder.imageDescription(json.imageDescription);
        }
        if (json.shouldAddImagePaddingIsSet) {
            builder.shouldAddImagePadding(json.shouldAddImagePadding);
        }
        if (json.isDisabledIsSet) {
            builder.isDisabled(json.isDisabled);
        }
        if (json.shouldBlurBackgroundImageIsSet) {
            builder.shouldBlurBackgroundImage(json.shouldBlurBackgroundImage);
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
        if (json.topBadges != null) {
            builder.addAllTopBadges(json.topBadges);
        }
        if (json.bottomBadges != null) {
            builder.addAllBottomBadges(json.bottomBadges);
        }
        if (json.icon != null) {
            builder.icon(json.icon);
        }
        if (json.iconResources != null) {
            builder.iconResources(json.iconResources);
        }
        if (json.placeholder != null) {
            builder.placeholder(json.placeholder);
        }
        if (json.backgroundImage != null) {
            builder.backgroundImage(json.backgroundImage);
        }
        if (json.rating != null) {
            builder.rating(json.rating);
        }
        if (json.reviewCount != null) {
            builder.reviewCount(json.reviewCount);
        }
        if (json.buttons != null) {
            builder.addAllButtons(json.buttons);
        }
        if (json.shouldDisplayProgressIsSet) {
            builder.shouldDisplayProgress(json.shouldDisplayProgress);
        }
        if (json.contentId != null) {
            builder.contentId(json.contentId);
        }
        if (json.contentIdType != null) {
            builder.contentIdType(json.contentIdType);
        }
        if (json.uri != null) {
            builder.uri(json.uri);
        }
        if (json.durationSeconds != null) {
            builder.durationSeconds(json.durationSeconds);
        }
        if (json.progressSeconds != null) {
            builder.progressSeconds(json.progressSeconds);
        }
        if (json.isTextOverlayedIsSet) {
            builder.isTextOverlayed(json.isTextOverlayed);
        }
        return builder.build();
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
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
     * Jackson target collecting attribute values for {@link #fromJson(Json)}; its accessors are unsupported.
     */
    @Deprecated
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @org.immutables.value.Generated(from = "InvertedRectangleVerticalItemElement", generator = "Immutables")
    @JsonDeserialize
    public static final class Json extends InvertedRectangleVerticalItemElement {
        @JsonIgnore
        String accessibilityLabel;
        @JsonIgnore
        String primaryText;
        @JsonIgnore
        List<Method> onItemSelected = Collections.emptyList();
        @JsonIgnore
        List<Method> onItemContextSelected = Collections.emptyList();
        @JsonIgnore
        String image;
        @JsonIgnore
        String imageDescription;
        @JsonIgnore
        boolean shouldAddImagePadding;
        @JsonIgnore
        boolean isDisabled;
        @JsonIgnore
        boolean shouldBlurBackgroundImage;
        @JsonIgnore
        String label;
        @JsonIgnore
        String secondaryText;
        @JsonIgnore
        String tertiaryText;
        @JsonIgnore
        List<BadgeItemElement> topBadges = null;
        @JsonIgnore
        List<BadgeItemElement> bottomBadges = null;
        @JsonIgnore
        String icon;
        @JsonIgnore
        ImageResources iconResources;
        @JsonIgnore
        ImageResources placeholder;
        @JsonIgnore
        String backgroundImage;
        @JsonIgnore
        Double rating;
        @JsonIgnore
        Integer reviewCount;
        @JsonIgnore
        List<ButtonElement> buttons = null;
        @JsonIgnore
        boolean shouldDisplayProgress;
        @JsonIgnore
        String contentId;
        @JsonIgnore
        String contentIdType;
        @JsonIgnore
        String uri;
        @JsonIgnore
        Long durationSeconds;
        @JsonIgnore
        Long progressSeconds;
        @JsonIgnore
        boolean isTextOverlayed;
        @JsonIgnore
        boolean shouldAddImagePaddingIsSet;
        @JsonIgnore
        boolean isDisabledIsSet;
        @JsonIgnore
        boolean shouldBlurBackgroundImageIsSet;
        @JsonIgnore
        boolean shouldDisplayProgressIsSet;
        @JsonIgnore
        boolean isTextOverlayedIsSet;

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

        @JsonProperty("onItemContextSelected")
        public void setOnItemContextSelected(List<Method> onItemContextSelected) {
            this.onItemContextSelected = onItemContextSelected;
        }

        @JsonProperty(required = true, value = "image")
        public void setImage(String image) {
            this.image = image;
        }

        @JsonProperty("imageDescription")
        public void setImageDescription(String imageDescription) {
            this.imageDescription = imageDescription;
        }

        @JsonProperty("shouldAddImagePadding")
        public void setShouldAddImagePadding(boolean shouldAddImagePadding) {
            this.shouldAddImagePadding = shouldAddImagePadding;
            this.shouldAddImagePaddingIsSet = true;
        }

        @JsonProperty("isDisabled")
        public void setIsDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            this.isDisabledIsSet = true;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageIsSet = true;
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

        @JsonProperty("topBadges")
        public void setTopBadges(List<BadgeItemElement> topBadges) {
            this.topBadges = topBadges;
        }

        @JsonProperty("bottomBadges")
        public void setBottomBadges(List<BadgeItemElement> bottomBadges) {
            this.bottomBadges = bottomBadges;
        }

        @JsonProperty("icon")
        public void setIcon(String icon) {
            this.icon = icon;
        }

        @JsonProperty("iconResources")
        public void setIconResources(ImageResources iconResources) {
            this.iconResources = iconResources;
        }

        @JsonProperty("placeholder")
        public void setPlaceholder(ImageResources placeholder) {
            this.placeholder = placeholder;
        }

        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        @JsonProperty("rating")
        public void setRating(Double rating) {
            this.rating = rating;
        }

        @JsonProperty("reviewCount")
        public void setReviewCount(Integer reviewCount) {
            this.reviewCount = reviewCount;
        }

        @JsonProperty("buttons")
        public void setButtons(List<ButtonElement> buttons) {
            this.buttons = buttons;
        }

        @JsonProperty("shouldDisplayProgress")
        public void setShouldDisplayProgress(boolean shouldDisplayProgress) {
            this.shouldDisplayProgress = shouldDisplayProgress;
            this.shouldDisplayProgressIsSet = true;
        }

        @JsonProperty("contentId")
        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        @JsonProperty("contentIdType")
        public void setContentIdType(String contentIdType) {
            this.contentIdType = contentIdType;
        }

        @JsonProperty("uri")
        public void setUri(String uri) {
            this.uri = uri;
        }

        @JsonProperty("durationSeconds")
        public void setDurationSeconds(Long durationSeconds) {
            this.durationSeconds = durationSeconds;
        }

        @JsonProperty("progressSeconds")
        public void setProgressSeconds(Long progressSeconds) {
            this.progressSeconds = progressSeconds;
        }

        @JsonProperty("isTextOverlayed")
        public void setIsTextOverlayed(boolean isTextOverlayed) {
            this.isTextOverlayed = isTextOverlayed;
            this.isTextOverlayedIsSet = true;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @Override
        public String primaryText() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

        @Override
        public List<Method> onItemContextSelected() { throw new UnsupportedOperationException(); }

        @Override
        public String image() { throw new UnsupportedOperationException(); }

        @Override
        public String imageDescription() { throw new UnsupportedOperationException(); }

        @Override
        public boolean shouldAddImagePadding() { throw new UnsupportedOperationException(); }

        @Override
        public boolean isDisabled() { throw new UnsupportedOperationException(); }

        @Override
        public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }

        @Override
        public String label() { throw new UnsupportedOperationException(); }

        @Override
        public String secondaryText() { throw new UnsupportedOperationException(); }

        @Override
        public String tertiaryText() { throw new UnsupportedOperationException(); }

        @Override
        public List<BadgeItemElement> topBadges() { throw new UnsupportedOperationException(); }

        @Override
        public List<BadgeItemElement> bottomBadges() { throw new UnsupportedOperationException(); }

        @Override
        public String icon() { throw new UnsupportedOperationException(); }

        @Override
        public ImageResources iconResources() { throw new UnsupportedOperationException(); }

        @Override
        public ImageResources placeholder() { throw new UnsupportedOperationException(); }

        @Override
        public String backgroundImage() { throw new UnsupportedOperationException(); }

        @Override
        public Double rating() { throw new UnsupportedOperationException(); }

        @Override
        public Integer reviewCount() { throw new UnsupportedOperationException(); }

        @Override
        public List<ButtonElement> buttons() { throw new UnsupportedOperationException(); }

        @Override
        public boolean shouldDisplayProgress() { throw new UnsupportedOperationException(); }

        @Override
        public String contentId() { throw new UnsupportedOperationException(); }

        @Override
        public String contentIdType() { throw new UnsupportedOperationException(); }

        @Override
        public String uri() { throw new UnsupportedOperationException(); }

        @Override
        public Long durationSeconds() { throw new UnsupportedOperationException(); }

        @Override
        public Long progressSeconds() { throw new UnsupportedOperationException(); }

        @Override
        public boolean isTextOverlayed() { throw new UnsupportedOperationException(); }
    }

    public final class InitShim {
        public InitShim(int i) {
            this();
        }

        private InitShim() {
        }

        private byte shouldAddImagePaddingBuildStage = STAGE_UNINITIALIZED;
        private boolean shouldAddImagePadding;

        public boolean shouldAddImagePadding() {
            if (shouldAddImagePaddingBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldAddImagePaddingBuildStage == STAGE_UNINITIALIZED) {
                shouldAddImagePaddingBuildStage = STAGE_INITIALIZING;
                this.shouldAddImagePadding = ImmutableInvertedRectangleVerticalItemElement.super.shouldAddImagePadding();
                shouldAddImagePaddingBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldAddImagePadding;
        }

        public void shouldAddImagePadding(boolean shouldAddImagePadding) {
            this.shouldAddImagePadding = shouldAddImagePadding;
            shouldAddImagePaddingBuildStage = STAGE_INITIALIZED;
        }

        private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
        private boolean isDisabled;

        public boolean isDisabled() {
            if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
                isDisabledBuildStage = STAGE_INITIALIZING;
                this.isDisabled = ImmutableInvertedRectangleVerticalItemElement.super.isDisabled();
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
                this.shouldBlurBackgroundImage = ImmutableInvertedRectangleVerticalItemElement.super.shouldBlurBackgroundImage();
                shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldBlurBackgroundImage;
        }

        public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
        }

        private byte shouldDisplayProgressBuildStage = STAGE_UNINITIALIZED;
        private boolean shouldDisplayProgress;

        public boolean shouldDisplayProgress() {
            if (shouldDisplayProgressBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldDisplayProgressBuildStage == STAGE_UNINITIALIZED) {
                shouldDisplayProgressBuildStage = STAGE_INITIALIZING;
                this.shouldDisplayProgress = ImmutableInvertedRectangleVerticalItemElement.super.shouldDisplayProgress();
                shouldDisplayProgressBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldDisplayProgress;
        }

        public void shouldDisplayProgress(boolean shouldDisplayProgress) {
            this.shouldDisplayProgress = shouldDisplayProgress;
            shouldDisplayProgressBuildStage = STAGE_INITIALIZED;
        }

        private byte isTextOverlayedBuildStage = STAGE_UNINITIALIZED;
        private boolean isTextOverlayed;

        public boolean isTextOverlayed() {
            if (isTextOverlayedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isTextOverlayedBuildStage == STAGE_UNINITIALIZED) {
                isTextOverlayedBuildStage = STAGE_INITIALIZING;
                this.isTextOverlayed = ImmutableInvertedRectangleVerticalItemElement.super.isTextOverlayed();
                isTextOverlayedBuildStage = STAGE_INITIALIZED;
            }
            return this.isTextOverlayed;
        }

        public void isTextOverlayed(boolean isTextOverlayed) {
            this.isTextOverlayed = isTextOverlayed;
            isTextOverlayedBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (shouldAddImagePaddingBuildStage == STAGE_INITIALIZING) attributes.add("shouldAddImagePadding");
            if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
            if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
            if (shouldDisplayProgressBuildStage == STAGE_INITIALIZING) attributes.add("shouldDisplayProgress");
            if (isTextOverlayedBuildStage == STAGE_INITIALIZING) attributes.add("isTextOverlayed");
            return "Cannot build InvertedRectangleVerticalItemElement, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Builds instances of type {@link ImmutableInvertedRectangleVerticalItemElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "InvertedRectangleVerticalItemElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
        private static final long INIT_BIT_IMAGE = 0x2L;
        private static final long OPT_BIT_SHOULD_ADD_IMAGE_PADDING = 0x1L;
        private static final long OPT_BIT_IS_DISABLED = 0x2L;
        private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x4L;
        private static final long OPT_BIT_SHOULD_DISPLAY_PROGRESS = 0x8L;
        private static final long OPT_BIT_IS_TEXT_OVERLAYED = 0x10L;
        private long initBits = 0x3L;
        private long optBits;

        private String accessibilityLabel;
        private String primaryText;
        private List<Method> onItemSelected = new ArrayList<Method>();
        private List<Method> onItemContextSelected = new ArrayList<Method>();
        private String image;
        private String imageDescription;
        private boolean shouldAddImagePadding;
        private boolean isDisabled;
        private boolean shouldBlurBackgroundImage;
        private String label;
        private String secondaryText;
        private String tertiaryText;
        private List<BadgeItemElement> topBadges = null;
        private List<BadgeItemElement> bottomBadges = null;
        private String icon;
        private ImageResources iconResources;
        private ImageResources placeholder;
        private String backgroundImage;
        private Double rating;
        private Integer reviewCount;
        private List<ButtonElement> buttons = null;
        private boolean shouldDisplayProgress;
        private String contentId;
        private String contentIdType;
        private String uri;
        private Long durationSeconds;
        private Long progressSeconds;
        private boolean isTextOverlayed;

        public Builder(int i) {
            this();
        }

        /**
         * Builder is created with {@link ImmutableInvertedRectangleVerticalItemElement#builder()}, use
         * {@code ImmutableInvertedRectangleVerticalItemElement.builder()} static method to create the builder.
         */
        private Builder() {
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        public final Builder from(VerticalItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        public final Builder from(InvertedRectangleVerticalItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            from((Object) instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0;
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((bits & 0x8000L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                     bits |= 0x8000L;
                }
            }
            if (object instanceof VerticalItemElement) {
                VerticalItemElement instance = (VerticalItemElement) object;
                if ((bits & 0x1L) == 0) {
                    String contentIdTypeValue = instance.contentIdType();
                    if (contentIdTypeValue != null) {
                        contentIdType(contentIdTypeValue);
                    }
                     bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    Long durationSecondsValue = instance.durationSeconds();
                    if (durationSecondsValue != null) {
                        durationSeconds(durationSecondsValue);
                    }
                     bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    String primaryTextValue = instance.primaryText();
                    primaryText(primaryTextValue);
                     bits |= 0x4L;
                }
                if ((bits & 0x8L) == 0) {
                    String backgroundImageValue = instance.backgroundImage();
                    if (backgroundImageValue != null) {
                        backgroundImage(backgroundImageValue);
                    }
                     bits |= 0x8L;
                }
                if ((bits & 0x10L) == 0) {
                    String iconValue = instance.icon();
                    if (iconValue != null) {
                        icon(iconValue);
                    }
                     bits |= 0x10L;
                }
                if ((bits & 0x20L) == 0) {
                    Double ratingValue = instance.rating();
                    if (ratingValue != null) {
                        rating(ratingValue);
                    }
                     bits |= 0x20L;
                }
                if ((bits & 0x40L) == 0) {
                    String contentIdValue = instance.contentId();
                    if (contentIdValue != null) {
                        contentId(contentIdValue);
                    }
                     bits |= 0x40L;
                }
                if ((bits & 0x80L) == 0) {
                    ImageResources iconResourcesValue = instance.iconResources();
                    if (iconResourcesValue != null) {
                        iconResources(iconResourcesValue);
                    }
                     bits |= 0x80L;
                }
                if ((bits & 0x100L) == 0) {
                    boolean shouldDisplayProgressValue = instance.shouldDisplayProgress();
                    shouldDisplayProgress(shouldDisplayProgressValue);
                     bits |= 0x100L;
                }
                if ((bits & 0x200L) == 0) {
                    boolean shouldBlurBackgroundImageValue = instance.shouldBlurBackgroundImage();
                    shouldBlurBackgroundImage(shouldBlurBackgroundImageValue);
                     bits |= 0x200L;
                }
                if ((bits & 0x400L) == 0) {
                    Integer reviewCountValue = instance.reviewCount();
                    if (reviewCountValue != null) {
                        reviewCount(reviewCountValue);
                    }
                     bits |= 0x400L;
                }
                if ((bits & 0x800L) == 0) {
                    boolean shouldAddImagePaddingValue = instance.shouldAddImagePadding();
                    shouldAddImagePadding(shouldAddImagePaddingValue);
                     bits |= 0x800L;
                }
                if ((bits & 0x1000L) == 0) {
                    String imageDescriptionValue = instance.imageDescription();
                    if (imageDescriptionValue != null) {
                        imageDescription(imageDescriptionValue);
                    }
                     bits |= 0x1000L;
                }
                if ((bits & 0x2000L) == 0) {
                    boolean isDisabledValue = instance.isDisabled();
                    isDisabled(isDisabledValue);
                     bits |= 0x2000L;
                }
                if ((bits & 0x4000L) == 0) {
                    ImageResources placeholderValue = instance.placeholder();
                    if (placeholderValue != null) {
                        placeholder(placeholderValue);
                    }
                     bits |= 0x4000L;
                }
                if ((bits & 0x8000L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                     bits |= 0x8000L;
                }
                if ((bits & 0x10000L) == 0) {
                    String imageValue = instance.image();
                    image(imageValue);
                     bits |= 0x10000L;
                }
                if ((bits & 0x20000L) == 0) {
                    List<BadgeItemElement> topBadgesValue = instance.topBadges();
                    if (topBadgesValue != null) {
                        addAllTopBadges(topBadgesValue);
                    }
                     bits |= 0x20000L;
                }
                if ((bits & 0x40000L) == 0) {
                    List<Method> onItemContextSelectedValue = instance.onItemContextSelected();
                    addAllOnItemContextSelected(onItemContextSelectedValue);
                     bits |= 0x40000L;
                }
                if ((bits & 0x80000L) == 0) {
                    List<ButtonElement> buttonsValue = instance.buttons();
                    if (buttonsValue != null) {
                        addAllButtons(buttonsValue);
                    }
                     bits |= 0x80000L;
                }
                if ((bits & 0x100000L) == 0) {
                    String labelValue = instance.label();
                    if (labelValue != null) {
                        label(labelValue);
                    }
                     bits |= 0x100000L;
                }
                if ((bits & 0x200000L) == 0) {
                    String uriValue = instance.uri();
                    if (uriValue != null) {
                        uri(uriValue);
                    }
                     bits |= 0x200000L;
                }
                if ((bits & 0x400000L) == 0) {
                    String secondaryTextValue = instance.secondaryText();
                    if (secondaryTextValue != null) {
                        secondaryText(secondaryTextValue);
                    }
                     bits |= 0x400000L;
                }
                if ((bits & 0x800000L) == 0) {
                    List<Method> onItemSelectedValue = instance.onItemSelected();
                    addAllOnItemSelected(onItemSelectedValue);
                     bits |= 0x800000L;
                }
                if ((bits & 0x1000000L) == 0) {
                    Long progressSecondsValue = instance.progressSeconds();
                    if (progressSecondsValue != null) {
                        progressSeconds(progressSecondsValue);
                    }
                     bits |= 0x1000000L;
                }
                if ((bits & 0x2000000L) == 0) {
                    List<BadgeItemElement> bottomBadgesValue = instance.bottomBadges();
                    if (bottomBadgesValue != null) {
                        addAllBottomBadges(bottomBadgesValue);
                    }
                     bits |= 0x2000000L;
                }
                if ((bits & 0x4000000L) == 0) {
                    String tertiaryTextValue = instance.tertiaryText();
                    if (tertiaryTextValue != null) {
                        tertiaryText(tertiaryTextValue);
                    }
                     bits |= 0x4000000L;
                }
            }
            if (object instanceof InvertedRectangleVerticalItemElement) {
                InvertedRectangleVerticalItemElement instance = (InvertedRectangleVerticalItemElement) object;
                if ((bits & 0x1L) == 0) {
                    String contentIdTypeValue = instance.contentIdType();
                    if (contentIdTypeValue != null) {
                        contentIdType(contentIdTypeValue);
                    }
                     bits |= 0x1L;
                }
                if ((bits & 0x2L) == 0) {
                    Long durationSecondsValue = instance.durationSeconds();
                    if (durationSecondsValue != null) {
                        durationSeconds(durationSecondsValue);
                    }
                     bits |= 0x2L;
                }
                if ((bits & 0x4L) == 0) {
                    String primaryTextValue = instance.primaryText();
                    primaryText(primaryTextValue);
                     bits |= 0x4L;
                }
                if ((bits & 0x8L) == 0) {
                    String backgroundImageValue = instance.backgroundImage();
                    if (backgroundImageValue != null) {
                        backgroundImage(backgroundImageValue);
                    }
                     bits |= 0x8L;
                }
                if ((bits & 0x10L) == 0) {
                    String iconValue = instance.icon();
                    if (iconValue != null) {
                        icon(iconValue);
                    }
                     bits |= 0x10L;
                }
                if ((bits & 0x20L) == 0) {
                    Double ratingValue = instance.rating();
                    if (ratingValue != null) {
                        rating(ratingValue);
                    }
                     bits |= 0x20L;
                }
                if ((bits & 0x40L) == 0) {
                    String contentIdValue = instance.contentId();
                    if (contentIdValue != null) {
                        contentId(contentIdValue);
                    }
                     bits |= 0x40L;
                }
                if ((bits & 0x80L) == 0) {
                    ImageResources iconResourcesValue = instance.iconResources();
                    if (iconResourcesValue != null) {
                        iconResources(iconResourcesValue);
                    }
                     bits |= 0x80L;
                }
                if ((bits & 0x100L) == 0) {
                    boolean shouldDisplayProgressValue = instance.shouldDisplayProgress();
                    shouldDisplayProgress(shouldDisplayProgressValue);
                     bits |= 0x100L;
                }
                if ((bits & 0x200L) == 0) {
                    boolean shouldBlurBackgroundImageValue = instance.shouldBlurBackgroundImage();
                    shouldBlurBackgroundImage(shouldBlurBackgroundImageValue);
                     bits |= 0x200L;
                }
                if ((bits & 0x400L) == 0) {
                    Integer reviewCountValue = instance.reviewCount();
                    if (reviewCountValue != null) {
                        reviewCount(reviewCountValue);
                    }
                     bits |= 0x400L;
                }
                if ((bits & 0x800L) == 0) {
                    boolean shouldAddImagePaddingValue = instance.shouldAddImagePadding();
                    shouldAddImagePadding(shouldAddImagePaddingValue);
                     bits |= 0x800L;
                }
                if ((bits & 0x1000L) == 0) {
                    String imageDescriptionValue = instance.imageDescription();
                    if (imageDescriptionValue != null) {
                        imageDescription(imageDescriptionValue);
                    }
                     bits |= 0x1000L;
                }
                if ((bits & 0x2000L) == 0) {
                    boolean isDisabledValue = instance.isDisabled();
                    isDisabled(isDisabledValue);
                     bits |= 0x2000L;
                }
                if ((bits & 0x4000L) == 0) {
                    ImageResources placeholderValue = instance.placeholder();
                    if (placeholderValue != null) {
                        placeholder(placeholderValue);
                    }
                     bits |= 0x4000L;
                }
                if ((bits & 0x8000L) == 0) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                     bits |= 0x8000L;
                }
                if ((bits & 0x10000L) == 0) {
                    String imageValue = instance.image();
                    image(imageValue);
                     bits |= 0x10000L;
                }
                if ((bits & 0x20000L) == 0) {
                    List<BadgeItemElement> topBadgesValue = instance.topBadges();
                    if (topBadgesValue != null) {
                        addAllTopBadges(topBadgesValue);
                    }
                     bits |= 0x20000L;
                }
                if ((bits & 0x40000L) == 0) {
                    List<Method> onItemContextSelectedValue = instance.onItemContextSelected();
                    addAllOnItemContextSelected(onItemContextSelectedValue);
                     bits |= 0x40000L;
                }
                if ((bits & 0x80000L) == 0) {
                    List<ButtonElement> buttonsValue = instance.buttons();
                    if (buttonsValue != null) {
                        addAllButtons(buttonsValue);
                    }
                     bits |= 0x80000L;
                }
                if ((bits & 0x100000L) == 0) {
                    String labelValue = instance.label();
                    if (labelValue != null) {
                        label(labelValue);
                    }
                     bits |= 0x100000L;
                }
                if ((bits & 0x200000L) == 0) {
                    String uriValue = instance.uri();
                    if (uriValue != null) {
                        uri(uriValue);
                    }
                     bits |= 0x200000L;
                }
                boolean isTextOverlayedValue = instance.isTextOverlayed();
                isTextOverlayed(isTextOverlayedValue);
                if ((bits & 0x400000L) == 0) {
                    String secondaryTextValue = instance.secondaryText();
                    if (secondaryTextValue != null) {
                        secondaryText(secondaryTextValue);
                    }
                     bits |= 0x400000L;
                }
                if ((bits & 0x800000L) == 0) {
                    List<Method> onItemSelectedValue = instance.onItemSelected();
                    addAllOnItemSelected(onItemSelectedValue);
                     bits |= 0x800000L;
                }
                if ((bits & 0x1000000L) == 0) {
                    Long progressSecondsValue = instance.progressSeconds();
                    if (progressSecondsValue != null) {
                        progressSeconds(progressSecondsValue);
                    }
                     bits |= 0x1000000L;
                }
                if ((bits & 0x2000000L) == 0) {
                    List<BadgeItemElement> bottomBadgesValue = instance.bottomBadges();
                    if (bottomBadgesValue != null) {
                        addAllBottomBadges(bottomBadgesValue);
                    }
                     bits |= 0x2000000L;
                }
                if ((bits & 0x4000000L) == 0) {
                    String tertiaryTextValue = instance.tertiaryText();
                    if (tertiaryTextValue != null) {
                        tertiaryText(tertiaryTextValue);
                    }
                     bits |= 0x4000000L;
                }
            }
        }

        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link VerticalItemElement#primaryText() primaryText} attribute.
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
         * Adds one element to {@link VerticalItemElement#onItemSelected() onItemSelected} list.
         * @param element A onItemSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        /**
         * Adds elements to {@link VerticalItemElement#onItemSelected() onItemSelected} list.
         * @param elements An array of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Adds elements to {@link VerticalItemElement#onItemSelected() onItemSelected} list.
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
         * Adds one element to {@link VerticalItemElement#onItemContextSelected() onItemContextSelected} list.
         * @param element A onItemContextSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemContextSelected(Method element) {
            this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
            return this;
        }

        /**
         * Adds elements to {@link VerticalItemElement#onItemContextSelected() onItemContextSelected} list.
         * @param elements An array of onItemContextSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemContextSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
            }
            return this;
        }

        @JsonProperty("onItemContextSelected")
        public final Builder onItemContextSelected(Iterable<? extends Method> elements) {
            this.onItemContextSelected.clear();
            return addAllOnItemContextSelected(elements);
        }

        /**
         * Adds elements to {@link VerticalItemElement#onItemContextSelected() onItemContextSelected} list.
         * @param elements An iterable of onItemContextSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnItemContextSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link VerticalItemElement#image() image} attribute.
         * @param image The value for image 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(required = true, value = "image")
        public final Builder image(String image) {
            this.image = Objects.requireNonNull(image, "image");
            initBits &= ~INIT_BIT_IMAGE;
            return this;
        }

        @JsonProperty("imageDescription")
        public final Builder imageDescription(String imageDescription) {
            this.imageDescription = imageDescription;
            return this;
        }

        @JsonProperty("shouldAddImagePadding")
        public final Builder shouldAddImagePadding(boolean shouldAddImagePadding) {
            this.shouldAddImagePadding = shouldAddImagePadding;
            optBits |= OPT_BIT_SHOULD_ADD_IMAGE_PADDING;
            return this;
        }

        @JsonProperty("isDisabled")
        public final Builder isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            optBits |= OPT_BIT_IS_DISABLED;
            return this;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
            return this;
        }

        @JsonProperty("label")
        public final Builder label(String label) {
            this.label = label;
            return this;
        }

        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        @JsonProperty("tertiaryText")
        public final Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        /**
         * Adds one element to {@link VerticalItemElement#topBadges() topBadges} list.
         * @param element A topBadges element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addTopBadges(BadgeItemElement element) {
            if (this.topBadges == null) {
                this.topBadges = new ArrayList<BadgeItemElement>();
            }
            this.topBadges.add(Objects.requireNonNull(element, "topBadges element"));
            return this;
        }

        /**
         * Adds elements to {@link VerticalItemElement#topBadges() topBadges} list.
         * @param elements An array of topBadges elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addTopBadges(BadgeItemElement... elements) {
            if (this.topBadges == null) {
                this.topBadges = new ArrayList<BadgeItemElement>();
            }
            for (BadgeItemElement element : elements) {
                this.topBadges.add(Objects.requireNonNull(element, "topBadges element"));
            }
            return this;
        }

        @JsonProperty("topBadges")
        public final Builder topBadges(Iterable<? extends BadgeItemElement> elements) {
            if (elements == null) {
                this.topBadges = null;
                return this;
            }
            this.topBadges = new ArrayList<BadgeItemElement>();
            return addAllTopBadges(elements);
        }

        /**
         * Adds elements to {@link VerticalItemElement#topBadges() topBadges} list.
         * @param elements An iterable of topBadges elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllTopBadges(Iterable<? extends BadgeItemElement> elements) {
            Objects.requireNonNull(elements, "topBadges element");
            if (this.topBadges == null) {
                this.topBadges = new ArrayList<BadgeItemElement>();
            }
            for (BadgeItemElement element : elements) {
                this.topBadges.add(Objects.requireNonNull(element, "topBadges element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link VerticalItemElement#bottomBadges() bottomBadges} list.
         * @param element A bottomBadges element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBottomBadges(BadgeItemElement element) {
            if (this.bottomBadges == null) {
                this.bottomBadges = new ArrayList<BadgeItemElement>();
            }
            this.bottomBadges.add(Objects.requireNonNull(element, "bottomBadges element"));
            return this;
        }

        /**
         * Adds elements to {@link VerticalItemElement#bottomBadges() bottomBadges} list.
         * @param elements An array of bottomBadges elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBottomBadges(BadgeItemElement... elements) {
            if (this.bottomBadges == null) {
                this.bottomBadges = new ArrayList<BadgeItemElement>();
            }
            for (BadgeItemElement element : elements) {
                this.bottomBadges.add(Objects.requireNonNull(element, "bottomBadges element"));
            }
            return this;
        }

        @JsonProperty("bottomBadges")
        public final Builder bottomBadges(Iterable<? extends BadgeItemElement> elements) {
            if (elements == null) {
                this.bottomBadges = null;
                return this;
            }
            this.bottomBadges = new ArrayList<BadgeItemElement>();
            return addAllBottomBadges(elements);
        }

        /**
         * Adds elements to {@link VerticalItemElement#bottomBadges() bottomBadges} list.
         * @param elements An iterable of bottomBadges elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllBottomBadges(Iterable<? extends BadgeItemElement> elements) {
            Objects.requireNonNull(elements, "bottomBadges element");
            if (this.bottomBadges == null) {
                this.bottomBadges = new ArrayList<BadgeItemElement>();
            }
            for (BadgeItemElement element : elements) {
                this.bottomBadges.add(Objects.requireNonNull(element, "bottomBadges element"));
            }
            return this;
        }

        @JsonProperty("icon")
        public final Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        @JsonProperty("iconResources")
        public final Builder iconResources(ImageResources iconResources) {
            this.iconResources = iconResources;
            return this;
        }

        @JsonProperty("placeholder")
        public final Builder placeholder(ImageResources placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @JsonProperty("backgroundImage")
        public final Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        @JsonProperty("rating")
        public final Builder rating(Double rating) {
            this.rating = rating;
            return this;
        }

        @JsonProperty("reviewCount")
        public final Builder reviewCount(Integer reviewCount) {
            this.reviewCount = reviewCount;
            return this;
        }

        /**
         * Adds one element to {@link VerticalItemElement#buttons() buttons} list.
         * @param element A buttons element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addButtons(ButtonElement element) {
            if (this.buttons == null) {
                this.buttons = new ArrayList<ButtonElement>();
            }
            this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            return this;
        }

        /**
         * Adds elements to {@link VerticalItemElement#buttons() buttons} list.
         * @param elements An array of buttons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addButtons(ButtonElement... elements) {
            if (this.buttons == null) {
                this.buttons = new ArrayList<ButtonElement>();
            }
            for (ButtonElement element : elements) {
                this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            }
            return this;
        }

        @JsonProperty("buttons")
        public final Builder buttons(Iterable<? extends ButtonElement> elements) {
            if (elements == null) {
                this.buttons = null;
                return this;
            }
            this.buttons = new ArrayList<ButtonElement>();
            return addAllButtons(elements);
        }

        /**
         * Adds elements to {@link VerticalItemElement#buttons() buttons} list.
         * @param elements An iterable of buttons elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllButtons(Iterable<? extends ButtonElement> elements) {
            Objects.requireNonNull(elements, "buttons element");
            if (this.buttons == null) {
                this.buttons = new ArrayList<ButtonElement>();
            }
            for (ButtonElement element : elements) {
                this.buttons.add(Objects.requireNonNull(element, "buttons element"));
            }
            return this;
        }

        @JsonProperty("shouldDisplayProgress")
        public final Builder shouldDisplayProgress(boolean shouldDisplayProgress) {
            this.shouldDisplayProgress = shouldDisplayProgress;
            optBits |= OPT_BIT_SHOULD_DISPLAY_PROGRESS;
            return this;
        }

        @JsonProperty("contentId")
        public final Builder contentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        @JsonProperty("contentIdType")
        public final Builder contentIdType(String contentIdType) {
            this.contentIdType = contentIdType;
            return this;
        }

        @JsonProperty("uri")
        public final Builder uri(String uri) {
            this.uri = uri;
            return this;
        }

        @JsonProperty("durationSeconds")
        public final Builder durationSeconds(Long durationSeconds) {
            this.durationSeconds = durationSeconds;
            return this;
        }

        @JsonProperty("progressSeconds")
        public final Builder progressSeconds(Long progressSeconds) {
            this.progressSeconds = progressSeconds;
            return this;
        }

        @JsonProperty("isTextOverlayed")
        public final Builder isTextOverlayed(boolean isTextOverlayed) {
            this.isTextOverlayed = isTextOverlayed;
            optBits |= OPT_BIT_IS_TEXT_OVERLAYED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInvertedRectangleVerticalItemElement ImmutableInvertedRectangleVerticalItemElement}.
         * @return An immutable instance of InvertedRectangleVerticalItemElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableInvertedRectangleVerticalItemElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableInvertedRectangleVerticalItemElement(this, 0);
        }

        private boolean shouldAddImagePaddingIsSet() {
            return (optBits & OPT_BIT_SHOULD_ADD_IMAGE_PADDING) != 0;
        }

        private boolean isDisabledIsSet() {
            return (optBits & OPT_BIT_IS_DISABLED) != 0;
        }

        private boolean shouldBlurBackgroundImageIsSet() {
            return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
        }

        private boolean shouldDisplayProgressIsSet() {
            return (optBits & OPT_BIT_SHOULD_DISPLAY_PROGRESS) != 0;
        }

        private boolean isTextOverlayedIsSet() {
            return (optBits & OPT_BIT_IS_TEXT_OVERLAYED) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
            if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
            return "Cannot build InvertedRectangleVerticalItemElement, some of required attributes are not set " + attributes;
        }
    }
}
