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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
        from = "SquareVerticalItemElement",
        generator = "Immutables"
)
public final class ImmutableSquareVerticalItemElement extends SquareVerticalItemElement {
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim;
    private final String accessibilityLabel;
    private final String primaryText;
    private final List<Method> onItemSelected;
    private final List<Method> onItemContextSelected;
    private final String image;
    private final String imageDescription;
    private final String label;
    private final String secondaryText;
    private final String tertiaryText;
    private final List<BadgeItemElement> topBadges;
    private final List<BadgeItemElement> bottomBadges;
    private final String icon;
    private final ImageResources iconResources;
    private final ImageResources placeholder;
    private final String backgroundImage;
    private final Double rating;
    private final Integer reviewCount;
    private final List<ButtonElement> buttons;
    private final String contentId;
    private final String contentIdType;
    private final String uri;
    private final Long durationSeconds;
    private final Long progressSeconds;
    private final boolean shouldAddImagePadding;
    private final boolean isDisabled;
    private final boolean shouldBlurBackgroundImage;
    private final boolean shouldDisplayProgress;

    private ImmutableSquareVerticalItemElement(Builder builder) {
        this.initShim = new InitShim();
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
            this.initShim.shouldAddImagePadding(builder.shouldAddImagePadding);
        }

        if (builder.isDisabledIsSet()) {
            this.initShim.isDisabled(builder.isDisabled);
        }

        if (builder.shouldBlurBackgroundImageIsSet()) {
            this.initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
        }

        if (builder.shouldDisplayProgressIsSet()) {
            this.initShim.shouldDisplayProgress(builder.shouldDisplayProgress);
        }

        this.shouldAddImagePadding = this.initShim.shouldAddImagePadding();
        this.isDisabled = this.initShim.isDisabled();
        this.shouldBlurBackgroundImage = this.initShim.shouldBlurBackgroundImage();
        this.shouldDisplayProgress = this.initShim.shouldDisplayProgress();
        this.initShim = null;
    }

    private ImmutableSquareVerticalItemElement(String accessibilityLabel, String primaryText, List<Method> onItemSelected, List<Method> onItemContextSelected, String image, String imageDescription, boolean shouldAddImagePadding, boolean isDisabled, boolean shouldBlurBackgroundImage, String label, String secondaryText, String tertiaryText, List<BadgeItemElement> topBadges, List<BadgeItemElement> bottomBadges, String icon, ImageResources iconResources, ImageResources placeholder, String backgroundImage, Double rating, Integer reviewCount, List<ButtonElement> buttons, boolean shouldDisplayProgress, String contentId, String contentIdType, String uri, Long durationSeconds, Long progressSeconds) {
        this.initShim = new InitShim();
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
        this.initShim = null;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableSquareVerticalItemElement copyOf(SquareVerticalItemElement instance) {
        return instance instanceof ImmutableSquareVerticalItemElement ? (ImmutableSquareVerticalItemElement)instance : builder().from(instance).build();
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

        while (true) {
            while (true) {
                Object element;
                do {
                    if (!iterator.hasNext()) {
                        return list;
                    }

                    element = iterator.next();
                } while (skipNulls && element == null);

                if (checkNulls) {
                    Objects.requireNonNull(element, "element");
                }

                list.add(element);
            }
        }
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
        switch (list.size()) {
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

    private boolean equalsByValue(ImmutableSquareVerticalItemElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.primaryText.equals(another.primaryText) && this.onItemSelected.equals(another.onItemSelected) && this.onItemContextSelected.equals(another.onItemContextSelected) && this.image.equals(another.image) && Objects.equals(this.imageDescription, another.imageDescription) && this.shouldAddImagePadding == another.shouldAddImagePadding && this.isDisabled == another.isDisabled && this.shouldBlurBackgroundImage == another.shouldBlurBackgroundImage && Objects.equals(this.label, another.label) && Objects.equals(this.secondaryText, another.secondaryText) && Objects.equals(this.tertiaryText, another.tertiaryText) && Objects.equals(this.topBadges, another.topBadges) && Objects.equals(this.bottomBadges, another.bottomBadges) && Objects.equals(this.icon, another.icon) && Objects.equals(this.iconResources, another.iconResources) && Objects.equals(this.placeholder, another.placeholder) && Objects.equals(this.backgroundImage, another.backgroundImage) && Objects.equals(this.rating, another.rating) && Objects.equals(this.reviewCount, another.reviewCount) && Objects.equals(this.buttons, another.buttons) && this.shouldDisplayProgress == another.shouldDisplayProgress && Objects.equals(this.contentId, another.contentId) && Objects.equals(this.contentIdType, another.contentIdType) && Objects.equals(this.uri, another.uri) && Objects.equals(this.durationSeconds, another.durationSeconds) && Objects.equals(this.progressSeconds, another.progressSeconds);
    }

    @Deprecated
    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    public static ImmutableSquareVerticalItemElement fromJson(ImmutableSquareVerticalItemElement.Json json) {
        ImmutableSquareVerticalItemElement.Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._primaryText != null) {
            builder.primaryText(json._primaryText);
        }

        if (json._onItemSelected != null) {
            builder.addAllOnItemSelected(json._onItemSelected);
        }

        if (json._onItemContextSelected != null) {
            builder.addAllOnItemContextSelected(json._onItemContextSelected);
        }

        if (json._image != null) {
            builder.image(json._image);
        }

        if (json._imageDescription != null) {
            builder.imageDescription(json._imageDescription);
        }

        if (json.shouldAddImagePaddingIsSet) {
            builder.shouldAddImagePadding(json._shouldAddImagePadding);
        }

        if (json.isDisabledIsSet) {
            builder.isDisabled(json._isDisabled);
        }

        if (json.shouldBlurBackgroundImageIsSet) {
            builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
        }

        if (json._label != null) {
            builder.label(json._label);
        }

        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }

        if (json._tertiaryText != null) {
            builder.tertiaryText(json._tertiaryText);
        }

        if (json._topBadges != null) {
            builder.addAllTopBadges(json._topBadges);
        }

        if (json._bottomBadges != null) {
            builder.addAllBottomBadges(json._bottomBadges);
        }

        if (json._icon != null) {
            builder.icon(json._icon);
        }

        if (json._iconResources != null) {
            builder.iconResources(json._iconResources);
        }

        if (json._placeholder != null) {
            builder.placeholder(json._placeholder);
        }

        if (json._backgroundImage != null) {
            builder.backgroundImage(json._backgroundImage);
        }

        if (json._rating != null) {
            builder.rating(json._rating);
        }

        if (json._reviewCount != null) {
            builder.reviewCount(json._reviewCount);
        }

        if (json._buttons != null) {
            builder.addAllButtons(json._buttons);
        }

        if (json.shouldDisplayProgressIsSet) {
            builder.shouldDisplayProgress(json._shouldDisplayProgress);
        }

        if (json._contentId != null) {
            builder.contentId(json._contentId);
        }

        if (json._contentIdType != null) {
            builder.contentIdType(json._contentIdType);
        }

        if (json._uri != null) {
            builder.uri(json._uri);
        }

        if (json._durationSeconds != null) {
            builder.durationSeconds(json._durationSeconds);
        }

        if (json._progressSeconds != null) {
            builder.progressSeconds(json._progressSeconds);
        }

        return builder.build();
    }

    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @JsonProperty("backgroundImage")
    public String backgroundImage() {
        return this.backgroundImage;
    }

    @JsonProperty("bottomBadges")
    public List<BadgeItemElement> bottomBadges() {
        return this.bottomBadges;
    }

    @JsonProperty("buttons")
    public List<ButtonElement> buttons() {
        return this.buttons;
    }

    @JsonProperty("contentId")
    public String contentId() {
        return this.contentId;
    }

    @JsonProperty("contentIdType")
    public String contentIdType() {
        return this.contentIdType;
    }

    @JsonProperty("durationSeconds")
    public Long durationSeconds() {
        return this.durationSeconds;
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableSquareVerticalItemElement && this.equalsByValue((ImmutableSquareVerticalItemElement)another);
        }
    }

    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.primaryText.hashCode();
        h += (h << 5) + this.onItemSelected.hashCode();
        h += (h << 5) + this.onItemContextSelected.hashCode();
        h += (h << 5) + this.image.hashCode();
        h += (h << 5) + Objects.hashCode(this.imageDescription);
        h += (h << 5) + Boolean.hashCode(this.shouldAddImagePadding);
        h += (h << 5) + Boolean.hashCode(this.isDisabled);
        h += (h << 5) + Boolean.hashCode(this.shouldBlurBackgroundImage);
        h += (h << 5) + Objects.hashCode(this.label);
        h += (h << 5) + Objects.hashCode(this.secondaryText);
        h += (h << 5) + Objects.hashCode(this.tertiaryText);
        h += (h << 5) + Objects.hashCode(this.topBadges);
        h += (h << 5) + Objects.hashCode(this.bottomBadges);
        h += (h << 5) + Objects.hashCode(this.icon);
        h += (h << 5) + Objects.hashCode(this.iconResources);
        h += (h << 5) + Objects.hashCode(this.placeholder);
        h += (h << 5) + Objects.hashCode(this.backgroundImage);
        h += (h << 5) + Objects.hashCode(this.rating);
        h += (h << 5) + Objects.hashCode(this.reviewCount);
        h += (h << 5) + Objects.hashCode(this.buttons);
        h += (h << 5) + Boolean.hashCode(this.shouldDisplayProgress);
        h += (h << 5) + Objects.hashCode(this.contentId);
        h += (h << 5) + Objects.hashCode(this.contentIdType);
        h += (h << 5) + Objects.hashCode(this.uri);
        h += (h << 5) + Objects.hashCode(this.durationSeconds);
        h += (h << 5) + Objects.hashCode(this.progressSeconds);
        return h;
    }

    @JsonProperty("icon")
    public String icon() {
        return this.icon;
    }

    @JsonProperty("iconResources")
    public ImageResources iconResources() {
        return this.iconResources;
    }

    @JsonProperty(
            required = true,
            value = "image"
    )
    public String image() {
        return this.image;
    }

    @JsonProperty("imageDescription")
    public String imageDescription() {
        return this.imageDescription;
    }

    @JsonProperty("isDisabled")
    public boolean isDisabled() {
        InitShim shim = this.initShim;
        return shim != null ? shim.isDisabled() : this.isDisabled;
    }

    @JsonProperty("label")
    public String label() {
        return this.label;
    }

    @JsonProperty("onItemContextSelected")
    public List<Method> onItemContextSelected() {
        return this.onItemContextSelected;
    }

    @JsonProperty("onItemSelected")
    public List<Method> onItemSelected() {
        return this.onItemSelected;
    }

    @JsonProperty("placeholder")
    public ImageResources placeholder() {
        return this.placeholder;
    }

    @JsonProperty(
            required = true,
            value = "primaryText"
    )
    public String primaryText() {
        return this.primaryText;
    }

    @JsonProperty("progressSeconds")
    public Long progressSeconds() {
        return this.progressSeconds;
    }

    @JsonProperty("rating")
    public Double rating() {
        return this.rating;
    }

    @JsonProperty("reviewCount")
    public Integer reviewCount() {
        return this.reviewCount;
    }

    @JsonProperty("secondaryText")
    public String secondaryText() {
        return this.secondaryText;
    }

    @JsonProperty("shouldAddImagePadding")
    public boolean shouldAddImagePadding() {
        InitShim shim = this.initShim;
        return shim != null ? shim.shouldAddImagePadding() : this.shouldAddImagePadding;
    }

    @JsonProperty("shouldBlurBackgroundImage")
    public boolean shouldBlurBackgroundImage() {
        InitShim shim = this.initShim;
        return shim != null ? shim.shouldBlurBackgroundImage() : this.shouldBlurBackgroundImage;
    }

    @JsonProperty("shouldDisplayProgress")
    public boolean shouldDisplayProgress() {
        InitShim shim = this.initShim;
        return shim != null ? shim.shouldDisplayProgress() : this.shouldDisplayProgress;
    }

    @JsonProperty("tertiaryText")
    public String tertiaryText() {
        return this.tertiaryText;
    }

    public String toString() {
        return "SquareVerticalItemElement{accessibilityLabel=" + this.accessibilityLabel + ", primaryText=" + this.primaryText + ", onItemSelected=" + this.onItemSelected + ", onItemContextSelected=" + this.onItemContextSelected + ", image=" + this.image + ", imageDescription=" + this.imageDescription + ", shouldAddImagePadding=" + this.shouldAddImagePadding + ", isDisabled=" + this.isDisabled + ", shouldBlurBackgroundImage=" + this.shouldBlurBackgroundImage + ", label=" + this.label + ", secondaryText=" + this.secondaryText + ", tertiaryText=" + this.tertiaryText + ", topBadges=" + this.topBadges + ", bottomBadges=" + this.bottomBadges + ", icon=" + this.icon + ", iconResources=" + this.iconResources + ", placeholder=" + this.placeholder + ", backgroundImage=" + this.backgroundImage + ", rating=" + this.rating + ", reviewCount=" + this.reviewCount + ", buttons=" + this.buttons + ", shouldDisplayProgress=" + this.shouldDisplayProgress + ", contentId=" + this.contentId + ", contentIdType=" + this.contentIdType + ", uri=" + this.uri + ", durationSeconds=" + this.durationSeconds + ", progressSeconds=" + this.progressSeconds + "}";
    }

    @JsonProperty("topBadges")
    public List<BadgeItemElement> topBadges() {
        return this.topBadges;
    }

    @JsonProperty("uri")
    public String uri() {
        return this.uri;
    }

    public final ImmutableSquareVerticalItemElement withAccessibilityLabel(String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableSquareVerticalItemElement(value, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withBackgroundImage(String value) {
        return Objects.equals(this.backgroundImage, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, value, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withBottomBadges(BadgeItemElement... elements) {
        if (elements == null) {
            return this.bottomBadges == null ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, (List)null, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        } else {
            List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
            return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, newValue, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        }
    }

    public final ImmutableSquareVerticalItemElement withButtons(ButtonElement... elements) {
        if (elements == null) {
            return this.buttons == null ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, (List)null, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        } else {
            List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
            return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, newValue, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        }
    }

    public final ImmutableSquareVerticalItemElement withContentId(String value) {
        return Objects.equals(this.contentId, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, value, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withContentIdType(String value) {
        return Objects.equals(this.contentIdType, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, value, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withDurationSeconds(Long value) {
        return Objects.equals(this.durationSeconds, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, value, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withIcon(String value) {
        return Objects.equals(this.icon, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, value, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withIconResources(ImageResources value) {
        return this.iconResources == value ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, value, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withImage(String value) {
        String newValue = (String) Objects.requireNonNull(value, "image");
        if (this.image.equals(newValue)) {
            return this;
        } else {
            return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, newValue, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        }
    }

    public final ImmutableSquareVerticalItemElement withImageDescription(String value) {
        return Objects.equals(this.imageDescription, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, value, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withIsDisabled(boolean value) {
        return this.isDisabled == value ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, value, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withLabel(String value) {
        return Objects.equals(this.label, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, value, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withOnItemContextSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, newValue, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, newValue, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withPlaceholder(ImageResources value) {
        return this.placeholder == value ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, value, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withPrimaryText(String value) {
        String newValue = (String) Objects.requireNonNull(value, "primaryText");
        if (this.primaryText.equals(newValue)) {
            return this;
        } else {
            return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, newValue, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        }
    }

    public final ImmutableSquareVerticalItemElement withProgressSeconds(Long value) {
        return Objects.equals(this.progressSeconds, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, value);
    }

    public final ImmutableSquareVerticalItemElement withRating(Double value) {
        return Objects.equals(this.rating, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, value, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withReviewCount(Integer value) {
        return Objects.equals(this.reviewCount, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, value, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withSecondaryText(String value) {
        return Objects.equals(this.secondaryText, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, value, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withShouldAddImagePadding(boolean value) {
        return this.shouldAddImagePadding == value ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, value, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withShouldBlurBackgroundImage(boolean value) {
        return this.shouldBlurBackgroundImage == value ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, value, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withShouldDisplayProgress(boolean value) {
        return this.shouldDisplayProgress == value ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, value, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withTertiaryText(String value) {
        return Objects.equals(this.tertiaryText, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, value, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withTopBadges(BadgeItemElement... elements) {
        if (elements == null) {
            return this.topBadges == null ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, (List)null, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        } else {
            List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
            return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, newValue, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        }
    }

    public final ImmutableSquareVerticalItemElement withUri(String value) {
        return Objects.equals(this.uri, value) ? this : new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, value, this.durationSeconds, this.progressSeconds);
    }

    public final ImmutableSquareVerticalItemElement withOnItemContextSelected(Iterable<? extends Method> elements) {
        if (this.onItemContextSelected == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, newValue, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        }
    }

    public final ImmutableSquareVerticalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, newValue, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        }
    }

    public final ImmutableSquareVerticalItemElement withBottomBadges(Iterable<? extends BadgeItemElement> elements) {
        if (this.bottomBadges == elements) {
            return this;
        } else {
            List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, newValue, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        }
    }

    public final ImmutableSquareVerticalItemElement withButtons(Iterable<? extends ButtonElement> elements) {
        if (this.buttons == elements) {
            return this;
        } else {
            List<ButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, this.topBadges, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, newValue, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        }
    }

    public final ImmutableSquareVerticalItemElement withTopBadges(Iterable<? extends BadgeItemElement> elements) {
        if (this.topBadges == elements) {
            return this;
        } else {
            List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableSquareVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.onItemContextSelected, this.image, this.imageDescription, this.shouldAddImagePadding, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.secondaryText, this.tertiaryText, newValue, this.bottomBadges, this.icon, this.iconResources, this.placeholder, this.backgroundImage, this.rating, this.reviewCount, this.buttons, this.shouldDisplayProgress, this.contentId, this.contentIdType, this.uri, this.durationSeconds, this.progressSeconds);
        }
    }

    @Generated(
            from = "SquareVerticalItemElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 1L;
        private static final long INIT_BIT_IMAGE = 2L;
        private static final long OPT_BIT_SHOULD_ADD_IMAGE_PADDING = 1L;
        private static final long OPT_BIT_IS_DISABLED = 2L;
        private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 4L;
        private static final long OPT_BIT_SHOULD_DISPLAY_PROGRESS = 8L;
        private long initBits;
        private long optBits;
        private String accessibilityLabel;
        private String primaryText;
        private List<Method> onItemSelected;
        private List<Method> onItemContextSelected;
        private String image;
        private String imageDescription;
        private boolean shouldAddImagePadding;
        private boolean isDisabled;
        private boolean shouldBlurBackgroundImage;
        private String label;
        private String secondaryText;
        private String tertiaryText;
        private List<BadgeItemElement> topBadges;
        private List<BadgeItemElement> bottomBadges;
        private String icon;
        private ImageResources iconResources;
        private ImageResources placeholder;
        private String backgroundImage;
        private Double rating;
        private Integer reviewCount;
        private List<ButtonElement> buttons;
        private boolean shouldDisplayProgress;
        private String contentId;
        private String contentIdType;
        private String uri;
        private Long durationSeconds;
        private Long progressSeconds;

        private Builder() {
            this.initBits = 3L;
            this.onItemSelected = new ArrayList();
            this.onItemContextSelected = new ArrayList();
            this.topBadges = null;
            this.bottomBadges = null;
            this.buttons = null;
        }

        public ImmutableSquareVerticalItemElement.Builder from(VerticalItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public ImmutableSquareVerticalItemElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public ImmutableSquareVerticalItemElement.Builder from(SquareVerticalItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof SquareVerticalItemElement) {
                SquareVerticalItemElement instance = (SquareVerticalItemElement)object;
                bits |= this.mergeInternal(bits, instance);
            }

            if (object instanceof VerticalItemElement) {
                VerticalItemElement instance = (VerticalItemElement)object;
                bits |= this.mergeInternal(bits, instance);
            }

            if (object instanceof Element) {
                Element instance = (Element)object;
                this.mergeInternal(bits, instance);
            }

        }

        private long mergeInternal(long bits, SquareVerticalItemElement instance) {
            if ((bits & 1L) == 0L) {
                String contentIdTypeValue = instance.contentIdType();
                if (contentIdTypeValue != null) {
                    this.contentIdType(contentIdTypeValue);
                }

                bits |= 1L;
            }

            if ((bits & 2L) == 0L) {
                Long durationSecondsValue = instance.durationSeconds();
                if (durationSecondsValue != null) {
                    this.durationSeconds(durationSecondsValue);
                }

                bits |= 2L;
            }

            if ((bits & 4L) == 0L) {
                this.primaryText(instance.primaryText());
                bits |= 4L;
            }

            if ((bits & 8L) == 0L) {
                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    this.backgroundImage(backgroundImageValue);
                }

                bits |= 8L;
            }

            if ((bits & 16L) == 0L) {
                String iconValue = instance.icon();
                if (iconValue != null) {
                    this.icon(iconValue);
                }

                bits |= 16L;
            }

            if ((bits & 32L) == 0L) {
                Double ratingValue = instance.rating();
                if (ratingValue != null) {
                    this.rating(ratingValue);
                }

                bits |= 32L;
            }

            if ((bits & 64L) == 0L) {
                String contentIdValue = instance.contentId();
                if (contentIdValue != null) {
                    this.contentId(contentIdValue);
                }

                bits |= 64L;
            }

            if ((bits & 128L) == 0L) {
                ImageResources iconResourcesValue = instance.iconResources();
                if (iconResourcesValue != null) {
                    this.iconResources(iconResourcesValue);
                }

                bits |= 128L;
            }

            if ((bits & 256L) == 0L) {
                this.shouldDisplayProgress(instance.shouldDisplayProgress());
                bits |= 256L;
            }

            if ((bits & 512L) == 0L) {
                this.shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                bits |= 512L;
            }

            if ((bits & 1024L) == 0L) {
                Integer reviewCountValue = instance.reviewCount();
                if (reviewCountValue != null) {
                    this.reviewCount(reviewCountValue);
                }

                bits |= 1024L;
            }

            if ((bits & 2048L) == 0L) {
                this.shouldAddImagePadding(instance.shouldAddImagePadding());
                bits |= 2048L;
            }

            if ((bits & 4096L) == 0L) {
                String imageDescriptionValue = instance.imageDescription();
                if (imageDescriptionValue != null) {
                    this.imageDescription(imageDescriptionValue);
                }

                bits |= 4096L;
            }

            if ((bits & 8192L) == 0L) {
                this.isDisabled(instance.isDisabled());
                bits |= 8192L;
            }

            if ((bits & 16384L) == 0L) {
                ImageResources placeholderValue = instance.placeholder();
                if (placeholderValue != null) {
                    this.placeholder(placeholderValue);
                }

                bits |= 16384L;
            }

            if ((bits & 32768L) == 0L) {
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                bits |= 32768L;
            }

            if ((bits & 65536L) == 0L) {
                this.image(instance.image());
                bits |= 65536L;
            }

            if ((bits & 131072L) == 0L) {
                List<BadgeItemElement> topBadgesValue = instance.topBadges();
                if (topBadgesValue != null) {
                    this.addAllTopBadges(topBadgesValue);
                }

                bits |= 131072L;
            }

            if ((bits & 262144L) == 0L) {
                this.addAllOnItemContextSelected(instance.onItemContextSelected());
                bits |= 262144L;
            }

            if ((bits & 524288L) == 0L) {
                List<ButtonElement> buttonsValue = instance.buttons();
                if (buttonsValue != null) {
                    this.addAllButtons(buttonsValue);
                }

                bits |= 524288L;
            }

            if ((bits & 1048576L) == 0L) {
                String labelValue = instance.label();
                if (labelValue != null) {
                    this.label(labelValue);
                }

                bits |= 1048576L;
            }

            if ((bits & 2097152L) == 0L) {
                String uriValue = instance.uri();
                if (uriValue != null) {
                    this.uri(uriValue);
                }

                bits |= 2097152L;
            }

            if ((bits & 4194304L) == 0L) {
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    this.secondaryText(secondaryTextValue);
                }

                bits |= 4194304L;
            }

            if ((bits & 8388608L) == 0L) {
                this.addAllOnItemSelected(instance.onItemSelected());
                bits |= 8388608L;
            }

            if ((bits & 16777216L) == 0L) {
                Long progressSecondsValue = instance.progressSeconds();
                if (progressSecondsValue != null) {
                    this.progressSeconds(progressSecondsValue);
                }

                bits |= 16777216L;
            }

            if ((bits & 33554432L) == 0L) {
                List<BadgeItemElement> bottomBadgesValue = instance.bottomBadges();
                if (bottomBadgesValue != null) {
                    this.addAllBottomBadges(bottomBadgesValue);
                }

                bits |= 33554432L;
            }

            if ((bits & 67108864L) == 0L) {
                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    this.tertiaryText(tertiaryTextValue);
                }

                bits |= 67108864L;
            }

            return bits;
        }

        private long mergeInternal(long bits, VerticalItemElement instance) {
            if ((bits & 1L) == 0L) {
                String contentIdTypeValue = instance.contentIdType();
                if (contentIdTypeValue != null) {
                    this.contentIdType(contentIdTypeValue);
                }

                bits |= 1L;
            }

            if ((bits & 2L) == 0L) {
                Long durationSecondsValue = instance.durationSeconds();
                if (durationSecondsValue != null) {
                    this.durationSeconds(durationSecondsValue);
                }

                bits |= 2L;
            }

            if ((bits & 4L) == 0L) {
                this.primaryText(instance.primaryText());
                bits |= 4L;
            }

            if ((bits & 8L) == 0L) {
                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    this.backgroundImage(backgroundImageValue);
                }

                bits |= 8L;
            }

            if ((bits & 16L) == 0L) {
                String iconValue = instance.icon();
                if (iconValue != null) {
                    this.icon(iconValue);
                }

                bits |= 16L;
            }

            if ((bits & 32L) == 0L) {
                Double ratingValue = instance.rating();
                if (ratingValue != null) {
                    this.rating(ratingValue);
                }

                bits |= 32L;
            }

            if ((bits & 64L) == 0L) {
                String contentIdValue = instance.contentId();
                if (contentIdValue != null) {
                    this.contentId(contentIdValue);
                }

                bits |= 64L;
            }

            if ((bits & 128L) == 0L) {
                ImageResources iconResourcesValue = instance.iconResources();
                if (iconResourcesValue != null) {
                    this.iconResources(iconResourcesValue);
                }

                bits |= 128L;
            }

            if ((bits & 256L) == 0L) {
                this.shouldDisplayProgress(instance.shouldDisplayProgress());
                bits |= 256L;
            }

            if ((bits & 512L) == 0L) {
                this.shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                bits |= 512L;
            }

            if ((bits & 1024L) == 0L) {
                Integer reviewCountValue = instance.reviewCount();
                if (reviewCountValue != null) {
                    this.reviewCount(reviewCountValue);
                }

                bits |= 1024L;
            }

            if ((bits & 2048L) == 0L) {
                this.shouldAddImagePadding(instance.shouldAddImagePadding());
                bits |= 2048L;
            }

            if ((bits & 4096L) == 0L) {
                String imageDescriptionValue = instance.imageDescription();
                if (imageDescriptionValue != null) {
                    this.imageDescription(imageDescriptionValue);
                }

                bits |= 4096L;
            }

            if ((bits & 8192L) == 0L) {
                this.isDisabled(instance.isDisabled());
                bits |= 8192L;
            }

            if ((bits & 16384L) == 0L) {
                ImageResources placeholderValue = instance.placeholder();
                if (placeholderValue != null) {
                    this.placeholder(placeholderValue);
                }

                bits |= 16384L;
            }

            if ((bits & 32768L) == 0L) {
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                bits |= 32768L;
            }

            if ((bits & 65536L) == 0L) {
                this.image(instance.image());
                bits |= 65536L;
            }

            if ((bits & 131072L) == 0L) {
                List<BadgeItemElement> topBadgesValue = instance.topBadges();
                if (topBadgesValue != null) {
                    this.addAllTopBadges(topBadgesValue);
                }

                bits |= 131072L;
            }

            if ((bits & 262144L) == 0L) {
                this.addAllOnItemContextSelected(instance.onItemContextSelected());
                bits |= 262144L;
            }

            if ((bits & 524288L) == 0L) {
                List<ButtonElement> buttonsValue = instance.buttons();
                if (buttonsValue != null) {
                    this.addAllButtons(buttonsValue);
                }

                bits |= 524288L;
            }

            if ((bits & 1048576L) == 0L) {
                String labelValue = instance.label();
                if (labelValue != null) {
                    this.label(labelValue);
                }

                bits |= 1048576L;
            }

            if ((bits & 2097152L) == 0L) {
                String uriValue = instance.uri();
                if (uriValue != null) {
                    this.uri(uriValue);
                }

                bits |= 2097152L;
            }

            if ((bits & 4194304L) == 0L) {
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    this.secondaryText(secondaryTextValue);
                }

                bits |= 4194304L;
            }

            if ((bits & 8388608L) == 0L) {
                this.addAllOnItemSelected(instance.onItemSelected());
                bits |= 8388608L;
            }

            if ((bits & 16777216L) == 0L) {
                Long progressSecondsValue = instance.progressSeconds();
                if (progressSecondsValue != null) {
                    this.progressSeconds(progressSecondsValue);
                }

                bits |= 16777216L;
            }

            if ((bits & 33554432L) == 0L) {
                List<BadgeItemElement> bottomBadgesValue = instance.bottomBadges();
                if (bottomBadgesValue != null) {
                    this.addAllBottomBadges(bottomBadgesValue);
                }

                bits |= 33554432L;
            }

            if ((bits & 67108864L) == 0L) {
                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    this.tertiaryText(tertiaryTextValue);
                }

                bits |= 67108864L;
            }

            return bits;
        }

        private long mergeInternal(long bits, Element instance) {
            if ((bits & 32768L) == 0L) {
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                bits |= 32768L;
            }

            return bits;
        }

        @JsonProperty("accessibilityLabel")
        public final ImmutableSquareVerticalItemElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "primaryText"
        )
        public final ImmutableSquareVerticalItemElement.Builder primaryText(String primaryText) {
            this.primaryText = (String)Objects.requireNonNull(primaryText, "primaryText");
            this.initBits &= -2L;
            return this;
        }

        public final ImmutableSquareVerticalItemElement.Builder addOnItemSelected(Method element) {
            this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        public final ImmutableSquareVerticalItemElement.Builder addOnItemSelected(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            }

            return this;
        }

        @JsonProperty("onItemSelected")
        public final ImmutableSquareVerticalItemElement.Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return this.addAllOnItemSelected(elements);
        }

        public final ImmutableSquareVerticalItemElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            }

            return this;
        }

        public final ImmutableSquareVerticalItemElement.Builder addOnItemContextSelected(Method element) {
            this.onItemContextSelected.add((Method)Objects.requireNonNull(element, "onItemContextSelected element"));
            return this;
        }

        public final ImmutableSquareVerticalItemElement.Builder addOnItemContextSelected(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                this.onItemContextSelected.add((Method)Objects.requireNonNull(element, "onItemContextSelected element"));
            }

            return this;
        }

        @JsonProperty("onItemContextSelected")
        public final ImmutableSquareVerticalItemElement.Builder onItemContextSelected(Iterable<? extends Method> elements) {
            this.onItemContextSelected.clear();
            return this.addAllOnItemContextSelected(elements);
        }

        public final ImmutableSquareVerticalItemElement.Builder addAllOnItemContextSelected(Iterable<? extends Method> elements) {
            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                Method element = (Method)iterator.next();
                this.onItemContextSelected.add((Method)Objects.requireNonNull(element, "onItemContextSelected element"));
            }

            return this;
        }

        @JsonProperty(
                required = true,
                value = "image"
        )
        public final ImmutableSquareVerticalItemElement.Builder image(String image) {
            this.image = (String)Objects.requireNonNull(image, "image");
            this.initBits &= -3L;
            return this;
        }

        @JsonProperty("imageDescription")
        public final ImmutableSquareVerticalItemElement.Builder imageDescription(String imageDescription) {
            this.imageDescription = imageDescription;
            return this;
        }

        @JsonProperty("shouldAddImagePadding")
        public final ImmutableSquareVerticalItemElement.Builder shouldAddImagePadding(boolean shouldAddImagePadding) {
            this.shouldAddImagePadding = shouldAddImagePadding;
            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("isDisabled")
        public final ImmutableSquareVerticalItemElement.Builder isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public final ImmutableSquareVerticalItemElement.Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.optBits |= 4L;
            return this;
        }

        @JsonProperty("label")
        public final ImmutableSquareVerticalItemElement.Builder label(String label) {
            this.label = label;
            return this;
        }

        @JsonProperty("secondaryText")
        public final ImmutableSquareVerticalItemElement.Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        @JsonProperty("tertiaryText")
        public final ImmutableSquareVerticalItemElement.Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        public final ImmutableSquareVerticalItemElement.Builder addTopBadges(BadgeItemElement element) {
            if (this.topBadges == null) {
                this.topBadges = new ArrayList();
            }

            this.topBadges.add((BadgeItemElement)Objects.requireNonNull(element, "topBadges element"));
            return this;
        }

        public final ImmutableSquareVerticalItemElement.Builder addTopBadges(BadgeItemElement... elements) {
            if (this.topBadges == null) {
                this.topBadges = new ArrayList();
            }

            BadgeItemElement[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                BadgeItemElement element = array[i];
                this.topBadges.add((BadgeItemElement)Objects.requireNonNull(element, "topBadges element"));
            }

            return this;
        }

        @JsonProperty("topBadges")
        public final ImmutableSquareVerticalItemElement.Builder topBadges(Iterable<? extends BadgeItemElement> elements) {
            if (elements == null) {
                this.topBadges = null;
                return this;
            } else {
                this.topBadges = new ArrayList();
                return this.addAllTopBadges(elements);
            }
        }

        public final ImmutableSquareVerticalItemElement.Builder addAllTopBadges(Iterable<? extends BadgeItemElement> elements) {
            Objects.requireNonNull(elements, "topBadges element");
            if (this.topBadges == null) {
                this.topBadges = new ArrayList();
            }

            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                BadgeItemElement element = (BadgeItemElement)iterator.next();
                this.topBadges.add((BadgeItemElement)Objects.requireNonNull(element, "topBadges element"));
            }

            return this;
        }

        public final ImmutableSquareVerticalItemElement.Builder addBottomBadges(BadgeItemElement element) {
            if (this.bottomBadges == null) {
                this.bottomBadges = new ArrayList();
            }

            this.bottomBadges.add((BadgeItemElement)Objects.requireNonNull(element, "bottomBadges element"));
            return this;
        }

        public final ImmutableSquareVerticalItemElement.Builder addBottomBadges(BadgeItemElement... elements) {
            if (this.bottomBadges == null) {
                this.bottomBadges = new ArrayList();
            }

            BadgeItemElement[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                BadgeItemElement element = array[i];
                this.bottomBadges.add((BadgeItemElement)Objects.requireNonNull(element, "bottomBadges element"));
            }

            return this;
        }

        @JsonProperty("bottomBadges")
        public final ImmutableSquareVerticalItemElement.Builder bottomBadges(Iterable<? extends BadgeItemElement> elements) {
            if (elements == null) {
                this.bottomBadges = null;
                return this;
            } else {
                this.bottomBadges = new ArrayList();
                return this.addAllBottomBadges(elements);
            }
        }

        public final ImmutableSquareVerticalItemElement.Builder addAllBottomBadges(Iterable<? extends BadgeItemElement> elements) {
            Objects.requireNonNull(elements, "bottomBadges element");
            if (this.bottomBadges == null) {
                this.bottomBadges = new ArrayList();
            }

            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                BadgeItemElement element = (BadgeItemElement)iterator.next();
                this.bottomBadges.add((BadgeItemElement)Objects.requireNonNull(element, "bottomBadges element"));
            }

            return this;
        }

        @JsonProperty("icon")
        public final ImmutableSquareVerticalItemElement.Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        @JsonProperty("iconResources")
        public final ImmutableSquareVerticalItemElement.Builder iconResources(ImageResources iconResources) {
            this.iconResources = iconResources;
            return this;
        }

        @JsonProperty("placeholder")
        public final ImmutableSquareVerticalItemElement.Builder placeholder(ImageResources placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @JsonProperty("backgroundImage")
        public final ImmutableSquareVerticalItemElement.Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        @JsonProperty("rating")
        public final ImmutableSquareVerticalItemElement.Builder rating(Double rating) {
            this.rating = rating;
            return this;
        }

        @JsonProperty("reviewCount")
        public final ImmutableSquareVerticalItemElement.Builder reviewCount(Integer reviewCount) {
            this.reviewCount = reviewCount;
            return this;
        }

        public final ImmutableSquareVerticalItemElement.Builder addButtons(ButtonElement element) {
            if (this.buttons == null) {
                this.buttons = new ArrayList();
            }

            this.buttons.add((ButtonElement)Objects.requireNonNull(element, "buttons element"));
            return this;
        }

        public final ImmutableSquareVerticalItemElement.Builder addButtons(ButtonElement... elements) {
            if (this.buttons == null) {
                this.buttons = new ArrayList();
            }

            ButtonElement[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                ButtonElement element = array[i];
                this.buttons.add((ButtonElement)Objects.requireNonNull(element, "buttons element"));
            }

            return this;
        }

        @JsonProperty("buttons")
        public final ImmutableSquareVerticalItemElement.Builder buttons(Iterable<? extends ButtonElement> elements) {
            if (elements == null) {
                this.buttons = null;
                return this;
            } else {
                this.buttons = new ArrayList();
                return this.addAllButtons(elements);
            }
        }

        public final ImmutableSquareVerticalItemElement.Builder addAllButtons(Iterable<? extends ButtonElement> elements) {
            Objects.requireNonNull(elements, "buttons element");
            if (this.buttons == null) {
                this.buttons = new ArrayList();
            }

            Iterator iterator = elements.iterator();

            while(iterator.hasNext()) {
                ButtonElement element = (ButtonElement)iterator.next();
                this.buttons.add((ButtonElement)Objects.requireNonNull(element, "buttons element"));
            }

            return this;
        }

        @JsonProperty("shouldDisplayProgress")
        public final ImmutableSquareVerticalItemElement.Builder shouldDisplayProgress(boolean shouldDisplayProgress) {
            this.shouldDisplayProgress = shouldDisplayProgress;
            this.optBits |= 8L;
            return this;
        }

        @JsonProperty("contentId")
        public final ImmutableSquareVerticalItemElement.Builder contentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        @JsonProperty("contentIdType")
        public final ImmutableSquareVerticalItemElement.Builder contentIdType(String contentIdType) {
            this.contentIdType = contentIdType;
            return this;
        }

        @JsonProperty("uri")
        public final ImmutableSquareVerticalItemElement.Builder uri(String uri) {
            this.uri = uri;
            return this;
        }

        @JsonProperty("durationSeconds")
        public final ImmutableSquareVerticalItemElement.Builder durationSeconds(Long durationSeconds) {
            this.durationSeconds = durationSeconds;
            return this;
        }

        @JsonProperty("progressSeconds")
        public final ImmutableSquareVerticalItemElement.Builder progressSeconds(Long progressSeconds) {
            this.progressSeconds = progressSeconds;
            return this;
        }

        public ImmutableSquareVerticalItemElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableSquareVerticalItemElement(this);
            }
        }

        private boolean shouldAddImagePaddingIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean isDisabledIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private boolean shouldBlurBackgroundImageIsSet() {
            return (this.optBits & 4L) != 0L;
        }

        private boolean shouldDisplayProgressIsSet() {
            return (this.optBits & 8L) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("primaryText");
            }

            if ((this.initBits & 2L) != 0L) {
                attributes.add("image");
            }

            return "Cannot build SquareVerticalItemElement, some of required attributes are not set " + attributes;
        }
    }

    @Generated(
            from = "SquareVerticalItemElement",
            generator = "Immutables"
    )
    public final class InitShim {
        private byte shouldAddImagePaddingBuildStage;
        private boolean shouldAddImagePadding;
        private byte isDisabledBuildStage;
        private boolean isDisabled;
        private byte shouldBlurBackgroundImageBuildStage;
        private boolean shouldBlurBackgroundImage;
        private byte shouldDisplayProgressBuildStage;
        private boolean shouldDisplayProgress;

        private InitShim() {
            this.shouldAddImagePaddingBuildStage = 0;
            this.isDisabledBuildStage = 0;
            this.shouldBlurBackgroundImageBuildStage = 0;
            this.shouldDisplayProgressBuildStage = 0;
        }

        public boolean shouldAddImagePadding() {
            if (this.shouldAddImagePaddingBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.shouldAddImagePaddingBuildStage == 0) {
                    this.shouldAddImagePaddingBuildStage = -1;
                    this.shouldAddImagePadding = ImmutableSquareVerticalItemElement.super.shouldAddImagePadding();
                    this.shouldAddImagePaddingBuildStage = 1;
                }

                return this.shouldAddImagePadding;
            }
        }

        public void shouldAddImagePadding(boolean shouldAddImagePadding) {
            this.shouldAddImagePadding = shouldAddImagePadding;
            this.shouldAddImagePaddingBuildStage = 1;
        }

        public boolean isDisabled() {
            if (this.isDisabledBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.isDisabledBuildStage == 0) {
                    this.isDisabledBuildStage = -1;
                    this.isDisabled = ImmutableSquareVerticalItemElement.super.isDisabled();
                    this.isDisabledBuildStage = 1;
                }

                return this.isDisabled;
            }
        }

        public void isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            this.isDisabledBuildStage = 1;
        }

        public boolean shouldBlurBackgroundImage() {
            if (this.shouldBlurBackgroundImageBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.shouldBlurBackgroundImageBuildStage == 0) {
                    this.shouldBlurBackgroundImageBuildStage = -1;
                    this.shouldBlurBackgroundImage = ImmutableSquareVerticalItemElement.super.shouldBlurBackgroundImage();
                    this.shouldBlurBackgroundImageBuildStage = 1;
                }

                return this.shouldBlurBackgroundImage;
            }
        }

        public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageBuildStage = 1;
        }

        public boolean shouldDisplayProgress() {
            if (this.shouldDisplayProgressBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.shouldDisplayProgressBuildStage == 0) {
                    this.shouldDisplayProgressBuildStage = -1;
                    this.shouldDisplayProgress = ImmutableSquareVerticalItemElement.super.shouldDisplayProgress();
                    this.shouldDisplayProgressBuildStage = 1;
                }

                return this.shouldDisplayProgress;
            }
        }

        public void shouldDisplayProgress(boolean shouldDisplayProgress) {
            this.shouldDisplayProgress = shouldDisplayProgress;
            this.shouldDisplayProgressBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList();
            if (this.shouldAddImagePaddingBuildStage == -1) {
                attributes.add("shouldAddImagePadding");
            }

            if (this.isDisabledBuildStage == -1) {
                attributes.add("isDisabled");
            }

            if (this.shouldBlurBackgroundImageBuildStage == -1) {
                attributes.add("shouldBlurBackgroundImage");
            }

            if (this.shouldDisplayProgressBuildStage == -1) {
                attributes.add("shouldDisplayProgress");
            }

            return "Cannot build SquareVerticalItemElement, attribute initializers form cycle " + attributes;
        }
    }

    @Deprecated
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Generated(
            from = "SquareVerticalItemElement",
            generator = "Immutables"
    )
    public static final class Json extends SquareVerticalItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();
        @JsonIgnore
        List<Method> _onItemContextSelected = Collections.emptyList();
        @JsonIgnore
        String _image;
        @JsonIgnore
        String _imageDescription;
        @JsonIgnore
        boolean _shouldAddImagePadding;
        @JsonIgnore
        boolean shouldAddImagePaddingIsSet;
        @JsonIgnore
        boolean _isDisabled;
        @JsonIgnore
        boolean isDisabledIsSet;
        @JsonIgnore
        boolean _shouldBlurBackgroundImage;
        @JsonIgnore
        boolean shouldBlurBackgroundImageIsSet;
        @JsonIgnore
        String _label;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        String _tertiaryText;
        @JsonIgnore
        List<BadgeItemElement> _topBadges = null;
        @JsonIgnore
        List<BadgeItemElement> _bottomBadges = null;
        @JsonIgnore
        String _icon;
        @JsonIgnore
        ImageResources _iconResources;
        @JsonIgnore
        ImageResources _placeholder;
        @JsonIgnore
        String _backgroundImage;
        @JsonIgnore
        Double _rating;
        @JsonIgnore
        Integer _reviewCount;
        @JsonIgnore
        List<ButtonElement> _buttons = null;
        @JsonIgnore
        boolean _shouldDisplayProgress;
        @JsonIgnore
        boolean shouldDisplayProgressIsSet;
        @JsonIgnore
        String _contentId;
        @JsonIgnore
        String _contentIdType;
        @JsonIgnore
        String _uri;
        @JsonIgnore
        Long _durationSeconds;
        @JsonIgnore
        Long _progressSeconds;

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(
                required = true,
                value = "primaryText"
        )
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }

        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this._onItemSelected = onItemSelected;
        }

        @JsonProperty("onItemContextSelected")
        public void setOnItemContextSelected(List<Method> onItemContextSelected) {
            this._onItemContextSelected = onItemContextSelected;
        }

        @JsonProperty(
                required = true,
                value = "image"
        )
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("imageDescription")
        public void setImageDescription(String imageDescription) {
            this._imageDescription = imageDescription;
        }

        @JsonProperty("shouldAddImagePadding")
        public void setShouldAddImagePadding(boolean shouldAddImagePadding) {
            this._shouldAddImagePadding = shouldAddImagePadding;
            this.shouldAddImagePaddingIsSet = true;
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

        @JsonProperty("topBadges")
        public void setTopBadges(List<BadgeItemElement> topBadges) {
            this._topBadges = topBadges;
        }

        @JsonProperty("bottomBadges")
        public void setBottomBadges(List<BadgeItemElement> bottomBadges) {
            this._bottomBadges = bottomBadges;
        }

        @JsonProperty("icon")
        public void setIcon(String icon) {
            this._icon = icon;
        }

        @JsonProperty("iconResources")
        public void setIconResources(ImageResources iconResources) {
            this._iconResources = iconResources;
        }

        @JsonProperty("placeholder")
        public void setPlaceholder(ImageResources placeholder) {
            this._placeholder = placeholder;
        }

        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this._backgroundImage = backgroundImage;
        }

        @JsonProperty("rating")
        public void setRating(Double rating) {
            this._rating = rating;
        }

        @JsonProperty("reviewCount")
        public void setReviewCount(Integer reviewCount) {
            this._reviewCount = reviewCount;
        }

        @JsonProperty("buttons")
        public void setButtons(List<ButtonElement> buttons) {
            this._buttons = buttons;
        }

        @JsonProperty("shouldDisplayProgress")
        public void setShouldDisplayProgress(boolean shouldDisplayProgress) {
            this._shouldDisplayProgress = shouldDisplayProgress;
            this.shouldDisplayProgressIsSet = true;
        }

        @JsonProperty("contentId")
        public void setContentId(String contentId) {
            this._contentId = contentId;
        }

        @JsonProperty("contentIdType")
        public void setContentIdType(String contentIdType) {
            this._contentIdType = contentIdType;
        }

        @JsonProperty("uri")
        public void setUri(String uri) {
            this._uri = uri;
        }

        @JsonProperty("durationSeconds")
        public void setDurationSeconds(Long durationSeconds) {
            this._durationSeconds = durationSeconds;
        }

        @JsonProperty("progressSeconds")
        public void setProgressSeconds(Long progressSeconds) {
            this._progressSeconds = progressSeconds;
        }

        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        public String primaryText() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onItemSelected() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onItemContextSelected() {
            throw new UnsupportedOperationException();
        }

        public String image() {
            throw new UnsupportedOperationException();
        }

        public String imageDescription() {
            throw new UnsupportedOperationException();
        }

        public boolean shouldAddImagePadding() {
            throw new UnsupportedOperationException();
        }

        public boolean isDisabled() {
            throw new UnsupportedOperationException();
        }

        public boolean shouldBlurBackgroundImage() {
            throw new UnsupportedOperationException();
        }

        public String label() {
            throw new UnsupportedOperationException();
        }

        public String secondaryText() {
            throw new UnsupportedOperationException();
        }

        public String tertiaryText() {
            throw new UnsupportedOperationException();
        }

        public List<BadgeItemElement> topBadges() {
            throw new UnsupportedOperationException();
        }

        public List<BadgeItemElement> bottomBadges() {
            throw new UnsupportedOperationException();
        }

        public String icon() {
            throw new UnsupportedOperationException();
        }

        public ImageResources iconResources() {
            throw new UnsupportedOperationException();
        }

        public ImageResources placeholder() {
            throw new UnsupportedOperationException();
        }

        public String backgroundImage() {
            throw new UnsupportedOperationException();
        }

        public Double rating() {
            throw new UnsupportedOperationException();
        }

        public Integer reviewCount() {
            throw new UnsupportedOperationException();
        }

        public List<ButtonElement> buttons() {
            throw new UnsupportedOperationException();
        }

        public boolean shouldDisplayProgress() {
            throw new UnsupportedOperationException();
        }

        public String contentId() {
            throw new UnsupportedOperationException();
        }

        public String contentIdType() {
            throw new UnsupportedOperationException();
        }

        public String uri() {
            throw new UnsupportedOperationException();
        }

        public Long durationSeconds() {
            throw new UnsupportedOperationException();
        }

        public Long progressSeconds() {
            throw new UnsupportedOperationException();
        }
    }
}
