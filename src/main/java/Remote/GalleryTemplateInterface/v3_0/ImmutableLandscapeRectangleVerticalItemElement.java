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

@Generated(
        from = "LandscapeRectangleVerticalItemElement",
        generator = "Immutables"
)
public final class ImmutableLandscapeRectangleVerticalItemElement extends LandscapeRectangleVerticalItemElement {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile ImmutableLandscapeRectangleVerticalItemElement.InitShim initShim = new ImmutableLandscapeRectangleVerticalItemElement.InitShim();
    private final String accessibilityLabel;
    private final String primaryText;
    private final List<Method> onItemSelected;
    private final String image;
    private final EntityType itemType;
    private final String label;
    private final String badgeLabel;
    private final String secondaryText;
    private final String tertiaryText;
    private final String topBadge;
    private final String bottomBadge;
    private final List<String> badges;
    private final List<String> images;
    private final String icon;
    private final String backgroundImage;
    private final String leadColor;
    private final PlaybackInformation playbackInformation;
    private final List<Method> onItemFocused;
    private final boolean isDisabled;
    private final boolean isExplicitDisabled;
    private final boolean isExplicit;
    private final boolean shouldBlurBackgroundImage;
    private final boolean showPlayOnFocus;

    private ImmutableLandscapeRectangleVerticalItemElement(ImmutableLandscapeRectangleVerticalItemElement.Builder builder) {
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryText = builder.primaryText;
        this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
        this.image = builder.image;
        this.itemType = builder.itemType;
        this.label = builder.label;
        this.badgeLabel = builder.badgeLabel;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.topBadge = builder.topBadge;
        this.bottomBadge = builder.bottomBadge;
        this.badges = builder.badges == null ? null : createUnmodifiableList(true, builder.badges);
        this.images = builder.images == null ? null : createUnmodifiableList(true, builder.images);
        this.icon = builder.icon;
        this.backgroundImage = builder.backgroundImage;
        this.leadColor = builder.leadColor;
        this.playbackInformation = builder.playbackInformation;
        if (builder.onItemFocusedIsSet()) {
            this.initShim.onItemFocused(createUnmodifiableList(true, builder.onItemFocused));
        }

        if (builder.isDisabledIsSet()) {
            this.initShim.isDisabled(builder.isDisabled);
        }

        if (builder.isExplicitDisabledIsSet()) {
            this.initShim.isExplicitDisabled(builder.isExplicitDisabled);
        }

        if (builder.isExplicitIsSet()) {
            this.initShim.isExplicit(builder.isExplicit);
        }

        if (builder.shouldBlurBackgroundImageIsSet()) {
            this.initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
        }

        if (builder.showPlayOnFocusIsSet()) {
            this.initShim.showPlayOnFocus(builder.showPlayOnFocus);
        }

        this.onItemFocused = this.initShim.onItemFocused();
        this.isDisabled = this.initShim.isDisabled();
        this.isExplicitDisabled = this.initShim.isExplicitDisabled();
        this.isExplicit = this.initShim.isExplicit();
        this.shouldBlurBackgroundImage = this.initShim.shouldBlurBackgroundImage();
        this.showPlayOnFocus = this.initShim.showPlayOnFocus();
        this.initShim = null;
    }

    private ImmutableLandscapeRectangleVerticalItemElement(String accessibilityLabel, String primaryText, List<Method> onItemSelected, String image, List<Method> onItemFocused, boolean isDisabled, boolean isExplicitDisabled, boolean isExplicit, boolean shouldBlurBackgroundImage, boolean showPlayOnFocus, EntityType itemType, String label, String badgeLabel, String secondaryText, String tertiaryText, String topBadge, String bottomBadge, List<String> badges, List<String> images, String icon, String backgroundImage, String leadColor, PlaybackInformation playbackInformation) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.onItemSelected = onItemSelected;
        this.image = image;
        this.onItemFocused = onItemFocused;
        this.isDisabled = isDisabled;
        this.isExplicitDisabled = isExplicitDisabled;
        this.isExplicit = isExplicit;
        this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
        this.showPlayOnFocus = showPlayOnFocus;
        this.itemType = itemType;
        this.label = label;
        this.badgeLabel = badgeLabel;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.topBadge = topBadge;
        this.bottomBadge = bottomBadge;
        this.badges = badges;
        this.images = images;
        this.icon = icon;
        this.backgroundImage = backgroundImage;
        this.leadColor = leadColor;
        this.playbackInformation = playbackInformation;
        this.initShim = null;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableLandscapeRectangleVerticalItemElement copyOf(LandscapeRectangleVerticalItemElement instance) {
        return instance instanceof ImmutableLandscapeRectangleVerticalItemElement ? (ImmutableLandscapeRectangleVerticalItemElement)instance : builder().from(instance).build();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection) {
            int size = ((Collection<?>)iterable).size();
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
        switch(list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<>(list));
                } else {
                    if (list instanceof ArrayList) {
                        ((ArrayList<?>)list).trimToSize();
                    }

                    return Collections.unmodifiableList(list);
                }
        }
    }

    private boolean equalsByValue(ImmutableLandscapeRectangleVerticalItemElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.primaryText.equals(another.primaryText) && this.onItemSelected.equals(another.onItemSelected) && this.image.equals(another.image) && this.onItemFocused.equals(another.onItemFocused) && this.isDisabled == another.isDisabled && this.isExplicitDisabled == another.isExplicitDisabled && this.isExplicit == another.isExplicit && this.shouldBlurBackgroundImage == another.shouldBlurBackgroundImage && this.showPlayOnFocus == another.showPlayOnFocus && Objects.equals(this.itemType, another.itemType) && Objects.equals(this.label, another.label) && Objects.equals(this.badgeLabel, another.badgeLabel) && Objects.equals(this.secondaryText, another.secondaryText) && Objects.equals(this.tertiaryText, another.tertiaryText) && Objects.equals(this.topBadge, another.topBadge) && Objects.equals(this.bottomBadge, another.bottomBadge) && Objects.equals(this.badges, another.badges) && Objects.equals(this.images, another.images) && Objects.equals(this.icon, another.icon) && Objects.equals(this.backgroundImage, another.backgroundImage) && Objects.equals(this.leadColor, another.leadColor) && Objects.equals(this.playbackInformation, another.playbackInformation);
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableLandscapeRectangleVerticalItemElement fromJson(ImmutableLandscapeRectangleVerticalItemElement.Json json) {
        Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._primaryText != null) {
            builder.primaryText(json._primaryText);
        }

        if (json._onItemSelected != null) {
            builder.addAllOnItemSelected(json._onItemSelected);
        }

        if (json._image != null) {
            builder.image(json._image);
        }

        if (json.onItemFocusedIsSet) {
            builder.addAllOnItemFocused(json._onItemFocused);
        }

        if (json.isDisabledIsSet) {
            builder.isDisabled(json._isDisabled);
        }

        if (json.isExplicitDisabledIsSet) {
            builder.isExplicitDisabled(json._isExplicitDisabled);
        }

        if (json.isExplicitIsSet) {
            builder.isExplicit(json._isExplicit);
        }

        if (json.shouldBlurBackgroundImageIsSet) {
            builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
        }

        if (json.showPlayOnFocusIsSet) {
            builder.showPlayOnFocus(json._showPlayOnFocus);
        }

        if (json._itemType != null) {
            builder.itemType(json._itemType);
        }

        if (json._label != null) {
            builder.label(json._label);
        }

        if (json._badgeLabel != null) {
            builder.badgeLabel(json._badgeLabel);
        }

        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }

        if (json._tertiaryText != null) {
            builder.tertiaryText(json._tertiaryText);
        }

        if (json._topBadge != null) {
            builder.topBadge(json._topBadge);
        }

        if (json._bottomBadge != null) {
            builder.bottomBadge(json._bottomBadge);
        }

        if (json._badges != null) {
            builder.addAllBadges(json._badges);
        }

        if (json._images != null) {
            builder.addAllImages(json._images);
        }

        if (json._icon != null) {
            builder.icon(json._icon);
        }

        if (json._backgroundImage != null) {
            builder.backgroundImage(json._backgroundImage);
        }

        if (json._leadColor != null) {
            builder.leadColor(json._leadColor);
        }

        if (json._playbackInformation != null) {
            builder.playbackInformation(json._playbackInformation);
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

    @JsonProperty("badgeLabel")
    public String badgeLabel() {
        return this.badgeLabel;
    }

    @JsonProperty("badges")
    public List<String> badges() {
        return this.badges;
    }

    @JsonProperty("bottomBadge")
    public String bottomBadge() {
        return this.bottomBadge;
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableLandscapeRectangleVerticalItemElement && this.equalsByValue((ImmutableLandscapeRectangleVerticalItemElement)another);
        }
    }

    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.primaryText.hashCode();
        h += (h << 5) + this.onItemSelected.hashCode();
        h += (h << 5) + this.image.hashCode();
        h += (h << 5) + this.onItemFocused.hashCode();
        h += (h << 5) + Boolean.hashCode(this.isDisabled);
        h += (h << 5) + Boolean.hashCode(this.isExplicitDisabled);
        h += (h << 5) + Boolean.hashCode(this.isExplicit);
        h += (h << 5) + Boolean.hashCode(this.shouldBlurBackgroundImage);
        h += (h << 5) + Boolean.hashCode(this.showPlayOnFocus);
        h += (h << 5) + Objects.hashCode(this.itemType);
        h += (h << 5) + Objects.hashCode(this.label);
        h += (h << 5) + Objects.hashCode(this.badgeLabel);
        h += (h << 5) + Objects.hashCode(this.secondaryText);
        h += (h << 5) + Objects.hashCode(this.tertiaryText);
        h += (h << 5) + Objects.hashCode(this.topBadge);
        h += (h << 5) + Objects.hashCode(this.bottomBadge);
        h += (h << 5) + Objects.hashCode(this.badges);
        h += (h << 5) + Objects.hashCode(this.images);
        h += (h << 5) + Objects.hashCode(this.icon);
        h += (h << 5) + Objects.hashCode(this.backgroundImage);
        h += (h << 5) + Objects.hashCode(this.leadColor);
        h += (h << 5) + Objects.hashCode(this.playbackInformation);
        return h;
    }

    @JsonProperty("icon")
    public String icon() {
        return this.icon;
    }

    @JsonProperty(
            required = true,
            value = "image"
    )
    public String image() {
        return this.image;
    }

    @JsonProperty("images")
    public List<String> images() {
        return this.images;
    }

    @JsonProperty("isDisabled")
    public boolean isDisabled() {
        ImmutableLandscapeRectangleVerticalItemElement.InitShim shim = this.initShim;
        return shim != null ? shim.isDisabled() : this.isDisabled;
    }

    @JsonProperty("isExplicit")
    public boolean isExplicit() {
        ImmutableLandscapeRectangleVerticalItemElement.InitShim shim = this.initShim;
        return shim != null ? shim.isExplicit() : this.isExplicit;
    }

    @JsonProperty("isExplicitDisabled")
    public boolean isExplicitDisabled() {
        ImmutableLandscapeRectangleVerticalItemElement.InitShim shim = this.initShim;
        return shim != null ? shim.isExplicitDisabled() : this.isExplicitDisabled;
    }

    @JsonProperty("itemType")
    public EntityType itemType() {
        return this.itemType;
    }

    @JsonProperty("label")
    public String label() {
        return this.label;
    }

    @JsonProperty("leadColor")
    public String leadColor() {
        return this.leadColor;
    }

    @JsonProperty("onItemFocused")
    public List<Method> onItemFocused() {
        ImmutableLandscapeRectangleVerticalItemElement.InitShim shim = this.initShim;
        return shim != null ? shim.onItemFocused() : this.onItemFocused;
    }

    @JsonProperty("onItemSelected")
    public List<Method> onItemSelected() {
        return this.onItemSelected;
    }

    @JsonProperty("playbackInformation")
    public PlaybackInformation playbackInformation() {
        return this.playbackInformation;
    }

    @JsonProperty(
            required = true,
            value = "primaryText"
    )
    public String primaryText() {
        return this.primaryText;
    }

    @JsonProperty("secondaryText")
    public String secondaryText() {
        return this.secondaryText;
    }

    @JsonProperty("shouldBlurBackgroundImage")
    public boolean shouldBlurBackgroundImage() {
        ImmutableLandscapeRectangleVerticalItemElement.InitShim shim = this.initShim;
        return shim != null ? shim.shouldBlurBackgroundImage() : this.shouldBlurBackgroundImage;
    }

    @JsonProperty("showPlayOnFocus")
    public boolean showPlayOnFocus() {
        ImmutableLandscapeRectangleVerticalItemElement.InitShim shim = this.initShim;
        return shim != null ? shim.showPlayOnFocus() : this.showPlayOnFocus;
    }

    @JsonProperty("tertiaryText")
    public String tertiaryText() {
        return this.tertiaryText;
    }

    public String toString() {
        return "LandscapeRectangleVerticalItemElement{accessibilityLabel=" + this.accessibilityLabel + ", primaryText=" + this.primaryText + ", onItemSelected=" + this.onItemSelected + ", image=" + this.image + ", onItemFocused=" + this.onItemFocused + ", isDisabled=" + this.isDisabled + ", isExplicitDisabled=" + this.isExplicitDisabled + ", isExplicit=" + this.isExplicit + ", shouldBlurBackgroundImage=" + this.shouldBlurBackgroundImage + ", showPlayOnFocus=" + this.showPlayOnFocus + ", itemType=" + this.itemType + ", label=" + this.label + ", badgeLabel=" + this.badgeLabel + ", secondaryText=" + this.secondaryText + ", tertiaryText=" + this.tertiaryText + ", topBadge=" + this.topBadge + ", bottomBadge=" + this.bottomBadge + ", badges=" + this.badges + ", images=" + this.images + ", icon=" + this.icon + ", backgroundImage=" + this.backgroundImage + ", leadColor=" + this.leadColor + ", playbackInformation=" + this.playbackInformation + "}";
    }

    @JsonProperty("topBadge")
    public String topBadge() {
        return this.topBadge;
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withAccessibilityLabel(String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableLandscapeRectangleVerticalItemElement(value, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withBackgroundImage(String value) {
        return Objects.equals(this.backgroundImage, value) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, value, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withBadgeLabel(String value) {
        return Objects.equals(this.badgeLabel, value) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, value, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withBadges(String... elements) {
        if (elements == null) {
            List<String> newValue = null;
            return this.badges == newValue ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, newValue, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
        } else {
            List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
            return new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, newValue, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
        }
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withBadges(Iterable<String> elements) {
        if (this.badges == elements) {
            return this;
        } else {
            List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, newValue, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
        }
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withBottomBadge(String value) {
        return Objects.equals(this.bottomBadge, value) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, value, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withIcon(String value) {
        return Objects.equals(this.icon, value) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, value, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withImage(String value) {
        String newValue = (String)Objects.requireNonNull(value, "image");
        return this.image.equals(newValue) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, newValue, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withImages(String... elements) {
        if (elements == null) {
            List<String> newValue = null;
            return this.images == newValue ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, newValue, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
        } else {
            List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
            return new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, newValue, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
        }
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withImages(Iterable<String> elements) {
        if (this.images == elements) {
            return this;
        } else {
            List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, newValue, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
        }
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withIsDisabled(boolean value) {
        return this.isDisabled == value ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, value, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withIsExplicit(boolean value) {
        return this.isExplicit == value ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, value, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withIsExplicitDisabled(boolean value) {
        return this.isExplicitDisabled == value ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, value, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withItemType(EntityType value) {
        return this.itemType == value ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, value, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withLabel(String value) {
        return Objects.equals(this.label, value) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, value, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withLeadColor(String value) {
        return Objects.equals(this.leadColor, value) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, value, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withOnItemFocused(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, newValue, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withOnItemFocused(Iterable<? extends Method> elements) {
        if (this.onItemFocused == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, newValue, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
        }
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, newValue, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, newValue, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
        }
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withPlaybackInformation(PlaybackInformation value) {
        return this.playbackInformation == value ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, value);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withPrimaryText(String value) {
        String newValue = (String)Objects.requireNonNull(value, "primaryText");
        return this.primaryText.equals(newValue) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, newValue, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withSecondaryText(String value) {
        return Objects.equals(this.secondaryText, value) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, value, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withShouldBlurBackgroundImage(boolean value) {
        return this.shouldBlurBackgroundImage == value ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, value, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withShowPlayOnFocus(boolean value) {
        return this.showPlayOnFocus == value ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, value, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withTertiaryText(String value) {
        return Objects.equals(this.tertiaryText, value) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, value, this.topBadge, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    public final ImmutableLandscapeRectangleVerticalItemElement withTopBadge(String value) {
        return Objects.equals(this.topBadge, value) ? this : new ImmutableLandscapeRectangleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.onItemFocused, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.shouldBlurBackgroundImage, this.showPlayOnFocus, this.itemType, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, value, this.bottomBadge, this.badges, this.images, this.icon, this.backgroundImage, this.leadColor, this.playbackInformation);
    }

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Deprecated
    @Generated(
            from = "LandscapeRectangleVerticalItemElement",
            generator = "Immutables"
    )
    public static final class Json extends LandscapeRectangleVerticalItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();
        @JsonIgnore
        String _image;
        @JsonIgnore
        boolean isDisabledIsSet;
        @JsonIgnore
        boolean _isDisabled;
        @JsonIgnore
        boolean isExplicitDisabledIsSet;
        @JsonIgnore
        boolean _isExplicitDisabled;
        @JsonIgnore
        boolean isExplicitIsSet;
        @JsonIgnore
        boolean _isExplicit;
        @JsonIgnore
        boolean shouldBlurBackgroundImageIsSet;
        @JsonIgnore
        boolean _shouldBlurBackgroundImage;
        @JsonIgnore
        boolean showPlayOnFocusIsSet;
        @JsonIgnore
        boolean _showPlayOnFocus;
        @JsonIgnore
        EntityType _itemType;
        @JsonIgnore
        String _label;
        @JsonIgnore
        String _badgeLabel;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        String _tertiaryText;
        @JsonIgnore
        String _topBadge;
        @JsonIgnore
        String _bottomBadge;
        @JsonIgnore
        List<String> _badges = null;
        @JsonIgnore
        List<String> _images = null;
        @JsonIgnore
        String _icon;
        @JsonIgnore
        String _backgroundImage;
        @JsonIgnore
        String _leadColor;
        @JsonIgnore
        PlaybackInformation _playbackInformation;
        @JsonIgnore
        boolean onItemFocusedIsSet;
        @JsonIgnore
        List<Method> _onItemFocused = Collections.emptyList();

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

        @JsonProperty(
                required = true,
                value = "image"
        )
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("onItemFocused")
        public void setOnItemFocused(List<Method> onItemFocused) {
            this._onItemFocused = onItemFocused;
            this.onItemFocusedIsSet = onItemFocused != null;
        }

        @JsonProperty("isDisabled")
        public void setIsDisabled(boolean isDisabled) {
            this._isDisabled = isDisabled;
            this.isDisabledIsSet = true;
        }

        @JsonProperty("isExplicitDisabled")
        public void setIsExplicitDisabled(boolean isExplicitDisabled) {
            this._isExplicitDisabled = isExplicitDisabled;
            this.isExplicitDisabledIsSet = true;
        }

        @JsonProperty("isExplicit")
        public void setIsExplicit(boolean isExplicit) {
            this._isExplicit = isExplicit;
            this.isExplicitIsSet = true;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageIsSet = true;
        }

        @JsonProperty("showPlayOnFocus")
        public void setShowPlayOnFocus(boolean showPlayOnFocus) {
            this._showPlayOnFocus = showPlayOnFocus;
            this.showPlayOnFocusIsSet = true;
        }

        @JsonProperty("itemType")
        public void setItemType(EntityType itemType) {
            this._itemType = itemType;
        }

        @JsonProperty("label")
        public void setLabel(String label) {
            this._label = label;
        }

        @JsonProperty("badgeLabel")
        public void setBadgeLabel(String badgeLabel) {
            this._badgeLabel = badgeLabel;
        }

        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }

        @JsonProperty("tertiaryText")
        public void setTertiaryText(String tertiaryText) {
            this._tertiaryText = tertiaryText;
        }

        @JsonProperty("topBadge")
        public void setTopBadge(String topBadge) {
            this._topBadge = topBadge;
        }

        @JsonProperty("bottomBadge")
        public void setBottomBadge(String bottomBadge) {
            this._bottomBadge = bottomBadge;
        }

        @JsonProperty("badges")
        public void setBadges(List<String> badges) {
            this._badges = badges;
        }

        @JsonProperty("images")
        public void setImages(List<String> images) {
            this._images = images;
        }

        @JsonProperty("icon")
        public void setIcon(String icon) {
            this._icon = icon;
        }

        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this._backgroundImage = backgroundImage;
        }

        @JsonProperty("leadColor")
        public void setLeadColor(String leadColor) {
            this._leadColor = leadColor;
        }

        @JsonProperty("playbackInformation")
        public void setPlaybackInformation(PlaybackInformation playbackInformation) {
            this._playbackInformation = playbackInformation;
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

        public String image() {
            throw new UnsupportedOperationException();
        }

        public List<Method> onItemFocused() {
            throw new UnsupportedOperationException();
        }

        public boolean isDisabled() {
            throw new UnsupportedOperationException();
        }

        public boolean isExplicitDisabled() {
            throw new UnsupportedOperationException();
        }

        public boolean isExplicit() {
            throw new UnsupportedOperationException();
        }

        public boolean shouldBlurBackgroundImage() {
            throw new UnsupportedOperationException();
        }

        public boolean showPlayOnFocus() {
            throw new UnsupportedOperationException();
        }

        public EntityType itemType() {
            throw new UnsupportedOperationException();
        }

        public String label() {
            throw new UnsupportedOperationException();
        }

        public String badgeLabel() {
            throw new UnsupportedOperationException();
        }

        public String secondaryText() {
            throw new UnsupportedOperationException();
        }

        public String tertiaryText() {
            throw new UnsupportedOperationException();
        }

        public String topBadge() {
            throw new UnsupportedOperationException();
        }

        public String bottomBadge() {
            throw new UnsupportedOperationException();
        }

        public List<String> badges() {
            throw new UnsupportedOperationException();
        }

        public List<String> images() {
            throw new UnsupportedOperationException();
        }

        public String icon() {
            throw new UnsupportedOperationException();
        }

        public String backgroundImage() {
            throw new UnsupportedOperationException();
        }

        public String leadColor() {
            throw new UnsupportedOperationException();
        }

        public PlaybackInformation playbackInformation() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(
            from = "LandscapeRectangleVerticalItemElement",
            generator = "Immutables"
    )
    public final class InitShim {
        private byte onItemFocusedBuildStage = 0;
        private List<Method> onItemFocused;
        private byte isDisabledBuildStage = 0;
        private boolean isDisabled;
        private byte isExplicitDisabledBuildStage = 0;
        private boolean isExplicitDisabled;
        private byte isExplicitBuildStage = 0;
        private boolean isExplicit;
        private byte shouldBlurBackgroundImageBuildStage = 0;
        private boolean shouldBlurBackgroundImage;
        private byte showPlayOnFocusBuildStage = 0;
        private boolean showPlayOnFocus;

        private InitShim() {
        }

        public List<Method> onItemFocused() {
            if (this.onItemFocusedBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.onItemFocusedBuildStage == 0) {
                    this.onItemFocusedBuildStage = -1;
                    this.onItemFocused = ImmutableLandscapeRectangleVerticalItemElement.createUnmodifiableList(false, ImmutableLandscapeRectangleVerticalItemElement.createSafeList(ImmutableLandscapeRectangleVerticalItemElement.super.onItemFocused(), true, false));
                    this.onItemFocusedBuildStage = 1;
                }

                return this.onItemFocused;
            }
        }

        public void onItemFocused(List<Method> onItemFocused) {
            this.onItemFocused = onItemFocused;
            this.onItemFocusedBuildStage = 1;
        }

        public boolean isDisabled() {
            if (this.isDisabledBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.isDisabledBuildStage == 0) {
                    this.isDisabledBuildStage = -1;
                    this.isDisabled = ImmutableLandscapeRectangleVerticalItemElement.super.isDisabled();
                    this.isDisabledBuildStage = 1;
                }

                return this.isDisabled;
            }
        }

        public void isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            this.isDisabledBuildStage = 1;
        }

        public boolean isExplicitDisabled() {
            if (this.isExplicitDisabledBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.isExplicitDisabledBuildStage == 0) {
                    this.isExplicitDisabledBuildStage = -1;
                    this.isExplicitDisabled = ImmutableLandscapeRectangleVerticalItemElement.super.isExplicitDisabled();
                    this.isExplicitDisabledBuildStage = 1;
                }

                return this.isExplicitDisabled;
            }
        }

        public void isExplicitDisabled(boolean isExplicitDisabled) {
            this.isExplicitDisabled = isExplicitDisabled;
            this.isExplicitDisabledBuildStage = 1;
        }

        public boolean isExplicit() {
            if (this.isExplicitBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.isExplicitBuildStage == 0) {
                    this.isExplicitBuildStage = -1;
                    this.isExplicit = ImmutableLandscapeRectangleVerticalItemElement.super.isExplicit();
                    this.isExplicitBuildStage = 1;
                }

                return this.isExplicit;
            }
        }

        public void isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            this.isExplicitBuildStage = 1;
        }

        public boolean shouldBlurBackgroundImage() {
            if (this.shouldBlurBackgroundImageBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.shouldBlurBackgroundImageBuildStage == 0) {
                    this.shouldBlurBackgroundImageBuildStage = -1;
                    this.shouldBlurBackgroundImage = ImmutableLandscapeRectangleVerticalItemElement.super.shouldBlurBackgroundImage();
                    this.shouldBlurBackgroundImageBuildStage = 1;
                }

                return this.shouldBlurBackgroundImage;
            }
        }

        public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageBuildStage = 1;
        }

        public boolean showPlayOnFocus() {
            if (this.showPlayOnFocusBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.showPlayOnFocusBuildStage == 0) {
                    this.showPlayOnFocusBuildStage = -1;
                    this.showPlayOnFocus = ImmutableLandscapeRectangleVerticalItemElement.super.showPlayOnFocus();
                    this.showPlayOnFocusBuildStage = 1;
                }

                return this.showPlayOnFocus;
            }
        }

        public void showPlayOnFocus(boolean showPlayOnFocus) {
            this.showPlayOnFocus = showPlayOnFocus;
            this.showPlayOnFocusBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (this.onItemFocusedBuildStage == -1) {
                attributes.add("onItemFocused");
            }

            if (this.isDisabledBuildStage == -1) {
                attributes.add("isDisabled");
            }

            if (this.isExplicitDisabledBuildStage == -1) {
                attributes.add("isExplicitDisabled");
            }

            if (this.isExplicitBuildStage == -1) {
                attributes.add("isExplicit");
            }

            if (this.shouldBlurBackgroundImageBuildStage == -1) {
                attributes.add("shouldBlurBackgroundImage");
            }

            if (this.showPlayOnFocusBuildStage == -1) {
                attributes.add("showPlayOnFocus");
            }

            return "Cannot build LandscapeRectangleVerticalItemElement, attribute initializers form cycle " + attributes;
        }
    }

    @Generated(
            from = "LandscapeRectangleVerticalItemElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 1L;
        private static final long INIT_BIT_IMAGE = 2L;
        private static final long OPT_BIT_ON_ITEM_FOCUSED = 1L;
        private static final long OPT_BIT_IS_DISABLED = 2L;
        private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 4L;
        private static final long OPT_BIT_IS_EXPLICIT = 8L;
        private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 16L;
        private static final long OPT_BIT_SHOW_PLAY_ON_FOCUS = 32L;
        private long initBits = 3L;
        private long optBits;
        private String accessibilityLabel;
        private String primaryText;
        private List<Method> onItemSelected = new ArrayList<>();
        private String image;
        private boolean isExplicit;
        private EntityType itemType;
        private String label;
        private String badgeLabel;
        private String secondaryText;
        private String tertiaryText;
        private String topBadge;
        private String bottomBadge;
        private List<String> badges = null;
        private List<String> images = null;
        private String icon;
        private String backgroundImage;
        private String leadColor;
        private PlaybackInformation playbackInformation;
        private List<Method> onItemFocused = new ArrayList<>();
        private boolean isDisabled;
        private boolean isExplicitDisabled;
        private boolean shouldBlurBackgroundImage;
        private boolean showPlayOnFocus;

        private Builder() {
        }

        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty(
                required = true,
                value = "primaryText"
        )
        public final Builder primaryText(String primaryText) {
            this.primaryText = (String)Objects.requireNonNull(primaryText, "primaryText");
            this.initBits &= -2L;
            return this;
        }

        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        public final Builder addOnItemSelected(Method... elements) {
            Method[] values = elements;
            int count = elements.length;

            for(int i = 0; i < count; ++i) {
                Method element = values[i];
                this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            }

            return this;
        }

        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return this.addAllOnItemSelected(elements);
        }

        @JsonProperty(
                required = true,
                value = "image"
        )
        public final Builder image(String image) {
            this.image = (String)Objects.requireNonNull(image, "image");
            this.initBits &= -3L;
            return this;
        }

        public final Builder addOnItemFocused(Method element) {
            this.onItemFocused.add((Method)Objects.requireNonNull(element, "onItemFocused element"));
            this.optBits |= 1L;
            return this;
        }

        public final Builder addOnItemFocused(Method... elements) {
            Method[] values = elements;
            int count = elements.length;

            for(int i = 0; i < count; ++i) {
                Method element = values[i];
                this.onItemFocused.add((Method)Objects.requireNonNull(element, "onItemFocused element"));
            }

            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("onItemFocused")
        public final Builder onItemFocused(Iterable<? extends Method> elements) {
            this.onItemFocused.clear();
            return this.addAllOnItemFocused(elements);
        }

        @JsonProperty("isDisabled")
        public final Builder isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("isExplicitDisabled")
        public final Builder isExplicitDisabled(boolean isExplicitDisabled) {
            this.isExplicitDisabled = isExplicitDisabled;
            this.optBits |= 4L;
            return this;
        }

        @JsonProperty("isExplicit")
        public final Builder isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            this.optBits |= 8L;
            return this;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.optBits |= 16L;
            return this;
        }

        @JsonProperty("showPlayOnFocus")
        public final Builder showPlayOnFocus(boolean showPlayOnFocus) {
            this.showPlayOnFocus = showPlayOnFocus;
            this.optBits |= 32L;
            return this;
        }

        @JsonProperty("itemType")
        public final Builder itemType(EntityType itemType) {
            this.itemType = itemType;
            return this;
        }

        @JsonProperty("label")
        public final Builder label(String label) {
            this.label = label;
            return this;
        }

        @JsonProperty("badgeLabel")
        public final Builder badgeLabel(String badgeLabel) {
            this.badgeLabel = badgeLabel;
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

        @JsonProperty("topBadge")
        public final Builder topBadge(String topBadge) {
            this.topBadge = topBadge;
            return this;
        }

        @JsonProperty("bottomBadge")
        public final Builder bottomBadge(String bottomBadge) {
            this.bottomBadge = bottomBadge;
            return this;
        }

        public final Builder addBadges(String element) {
            if (this.badges == null) {
                this.badges = new ArrayList<>();
            }

            this.badges.add((String)Objects.requireNonNull(element, "badges element"));
            return this;
        }

        public final Builder addBadges(String... elements) {
            if (this.badges == null) {
                this.badges = new ArrayList<>();
            }

            String[] values = elements;
            int count = elements.length;

            for(int i = 0; i < count; ++i) {
                String element = values[i];
                this.badges.add((String)Objects.requireNonNull(element, "badges element"));
            }

            return this;
        }

        @JsonProperty("badges")
        public final Builder badges(Iterable<String> elements) {
            if (elements == null) {
                this.badges = null;
                return this;
            }

            this.badges = new ArrayList<>();
            return this.addAllBadges(elements);
        }

        public final Builder addAllBadges(Iterable<String> elements) {
            Objects.requireNonNull(elements, "badges element");
            if (this.badges == null) {
                this.badges = new ArrayList<>();
            }

            for (String element : elements) {
                this.badges.add((String)Objects.requireNonNull(element, "badges element"));
            }

            return this;
        }

        public final Builder addImages(String element) {
            if (this.images == null) {
                this.images = new ArrayList<>();
            }

            this.images.add((String)Objects.requireNonNull(element, "images element"));
            return this;
        }

        public final Builder addImages(String... elements) {
            if (this.images == null) {
                this.images = new ArrayList<>();
            }

            String[] values = elements;
            int count = elements.length;

            for(int i = 0; i < count; ++i) {
                String element = values[i];
                this.images.add((String)Objects.requireNonNull(element, "images element"));
            }

            return this;
        }

        @JsonProperty("images")
        public final Builder images(Iterable<String> elements) {
            if (elements == null) {
                this.images = null;
                return this;
            }

            this.images = new ArrayList<>();
            return this.addAllImages(elements);
        }

        public final Builder addAllImages(Iterable<String> elements) {
            Objects.requireNonNull(elements, "images element");
            if (this.images == null) {
                this.images = new ArrayList<>();
            }

            for (String element : elements) {
                this.images.add((String)Objects.requireNonNull(element, "images element"));
            }

            return this;
        }

        @JsonProperty("icon")
        public final Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        @JsonProperty("backgroundImage")
        public final Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        @JsonProperty("leadColor")
        public final Builder leadColor(String leadColor) {
            this.leadColor = leadColor;
            return this;
        }

        @JsonProperty("playbackInformation")
        public final Builder playbackInformation(PlaybackInformation playbackInformation) {
            this.playbackInformation = playbackInformation;
            return this;
        }

        public final Builder from(LandscapeRectangleVerticalItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final Builder from(VerticalItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        // Each bit marks an attribute already taken from a more specific supertype, so it is not merged twice.
        private void mergeInternal(Object object) {
            long modifierFactoryResult = 0L;
            if (object instanceof LandscapeRectangleVerticalItemElement) {
                modifierFactoryResult = this.mergeInternal(modifierFactoryResult, (LandscapeRectangleVerticalItemElement)object);
            }

            if (object instanceof Element) {
                modifierFactoryResult = this.mergeInternal(modifierFactoryResult, (Element)object);
            }

            if (object instanceof VerticalItemElement) {
                this.mergeInternal(modifierFactoryResult, (VerticalItemElement)object);
            }
        }

        private long mergeInternal(long modifierFactoryResult, LandscapeRectangleVerticalItemElement inst) {
            if ((modifierFactoryResult & 1L) == 0L) {
                this.image(inst.image());
                modifierFactoryResult |= 1L;
            }

            if ((modifierFactoryResult & 2L) == 0L) {
                this.isExplicit(inst.isExplicit());
                modifierFactoryResult |= 2L;
            }

            if ((modifierFactoryResult & 4L) == 0L) {
                EntityType itemTypeValue = inst.itemType();
                if (itemTypeValue != null) {
                    this.itemType(itemTypeValue);
                }

                modifierFactoryResult |= 4L;
            }

            List<String> imagesValue;
            if ((modifierFactoryResult & 8L) == 0L) {
                imagesValue = inst.images();
                if (imagesValue != null) {
                    this.addAllImages(imagesValue);
                }

                modifierFactoryResult |= 8L;
            }

            String tertiaryTextValue;
            if ((modifierFactoryResult & 16L) == 0L) {
                tertiaryTextValue = inst.topBadge();
                if (tertiaryTextValue != null) {
                    this.topBadge(tertiaryTextValue);
                }

                modifierFactoryResult |= 16L;
            }

            if ((modifierFactoryResult & 32L) == 0L) {
                this.showPlayOnFocus(inst.showPlayOnFocus());
                modifierFactoryResult |= 32L;
            }

            if ((modifierFactoryResult & 64L) == 0L) {
                this.primaryText(inst.primaryText());
                modifierFactoryResult |= 64L;
            }

            String backgroundImageValue;
            if ((modifierFactoryResult & 128L) == 0L) {
                backgroundImageValue = inst.backgroundImage();
                if (backgroundImageValue != null) {
                    this.backgroundImage(backgroundImageValue);
                }

                modifierFactoryResult |= 128L;
            }

            if ((modifierFactoryResult & 256L) == 0L) {
                backgroundImageValue = inst.icon();
                if (backgroundImageValue != null) {
                    this.icon(backgroundImageValue);
                }

                modifierFactoryResult |= 256L;
            }

            if ((modifierFactoryResult & 512L) == 0L) {
                backgroundImageValue = inst.badgeLabel();
                if (backgroundImageValue != null) {
                    this.badgeLabel(backgroundImageValue);
                }

                modifierFactoryResult |= 512L;
            }

            PlaybackInformation playbackInformationValue;
            if ((modifierFactoryResult & 1024L) == 0L) {
                playbackInformationValue = inst.playbackInformation();
                if (playbackInformationValue != null) {
                    this.playbackInformation(playbackInformationValue);
                }

                modifierFactoryResult |= 1024L;
            }

            if ((modifierFactoryResult & 2048L) == 0L) {
                backgroundImageValue = inst.bottomBadge();
                if (backgroundImageValue != null) {
                    this.bottomBadge(backgroundImageValue);
                }

                modifierFactoryResult |= 2048L;
            }

            if ((modifierFactoryResult & 4096L) == 0L) {
                backgroundImageValue = inst.label();
                if (backgroundImageValue != null) {
                    this.label(backgroundImageValue);
                }

                modifierFactoryResult |= 4096L;
            }

            if ((modifierFactoryResult & 8192L) == 0L) {
                this.addAllOnItemFocused(inst.onItemFocused());
                modifierFactoryResult |= 8192L;
            }

            if ((modifierFactoryResult & 16384L) == 0L) {
                backgroundImageValue = inst.secondaryText();
                if (backgroundImageValue != null) {
                    this.secondaryText(backgroundImageValue);
                }

                modifierFactoryResult |= 16384L;
            }

            if ((modifierFactoryResult & 32768L) == 0L) {
                this.addAllOnItemSelected(inst.onItemSelected());
                modifierFactoryResult |= 32768L;
            }

            if ((modifierFactoryResult & 65536L) == 0L) {
                imagesValue = inst.badges();
                if (imagesValue != null) {
                    this.addAllBadges(imagesValue);
                }

                modifierFactoryResult |= 65536L;
            }

            if ((modifierFactoryResult & 131072L) == 0L) {
                this.shouldBlurBackgroundImage(inst.shouldBlurBackgroundImage());
                modifierFactoryResult |= 131072L;
            }

            if ((modifierFactoryResult & 262144L) == 0L) {
                this.isExplicitDisabled(inst.isExplicitDisabled());
                modifierFactoryResult |= 262144L;
            }

            if ((modifierFactoryResult & 524288L) == 0L) {
                this.isDisabled(inst.isDisabled());
                modifierFactoryResult |= 524288L;
            }

            if ((modifierFactoryResult & 1048576L) == 0L) {
                backgroundImageValue = inst.accessibilityLabel();
                if (backgroundImageValue != null) {
                    this.accessibilityLabel(backgroundImageValue);
                }

                modifierFactoryResult |= 1048576L;
            }

            if ((modifierFactoryResult & 2097152L) == 0L) {
                backgroundImageValue = inst.leadColor();
                if (backgroundImageValue != null) {
                    this.leadColor(backgroundImageValue);
                }

                modifierFactoryResult |= 2097152L;
            }

            if ((modifierFactoryResult & 4194304L) == 0L) {
                tertiaryTextValue = inst.tertiaryText();
                if (tertiaryTextValue != null) {
                    this.tertiaryText(tertiaryTextValue);
                }

                modifierFactoryResult |= 4194304L;
            }

            return modifierFactoryResult;
        }

        private long mergeInternal(long modifierFactoryResult, VerticalItemElement inst) {
            if ((modifierFactoryResult & 1L) == 0L) {
                this.image(inst.image());
                modifierFactoryResult |= 1L;
            }

            if ((modifierFactoryResult & 2L) == 0L) {
                this.isExplicit(inst.isExplicit());
                modifierFactoryResult |= 2L;
            }

            if ((modifierFactoryResult & 4L) == 0L) {
                EntityType itemTypeValue = inst.itemType();
                if (itemTypeValue != null) {
                    this.itemType(itemTypeValue);
                }

                modifierFactoryResult |= 4L;
            }

            List<String> imagesValue;
            if ((modifierFactoryResult & 8L) == 0L) {
                imagesValue = inst.images();
                if (imagesValue != null) {
                    this.addAllImages(imagesValue);
                }

                modifierFactoryResult |= 8L;
            }

            String tertiaryTextValue;
            if ((modifierFactoryResult & 16L) == 0L) {
                tertiaryTextValue = inst.topBadge();
                if (tertiaryTextValue != null) {
                    this.topBadge(tertiaryTextValue);
                }

                modifierFactoryResult |= 16L;
            }

            if ((modifierFactoryResult & 32L) == 0L) {
                this.showPlayOnFocus(inst.showPlayOnFocus());
                modifierFactoryResult |= 32L;
            }

            if ((modifierFactoryResult & 64L) == 0L) {
                this.primaryText(inst.primaryText());
                modifierFactoryResult |= 64L;
            }

            String backgroundImageValue;
            if ((modifierFactoryResult & 128L) == 0L) {
                backgroundImageValue = inst.backgroundImage();
                if (backgroundImageValue != null) {
                    this.backgroundImage(backgroundImageValue);
                }

                modifierFactoryResult |= 128L;
            }

            if ((modifierFactoryResult & 256L) == 0L) {
                backgroundImageValue = inst.icon();
                if (backgroundImageValue != null) {
                    this.icon(backgroundImageValue);
                }

                modifierFactoryResult |= 256L;
            }

            if ((modifierFactoryResult & 512L) == 0L) {
                backgroundImageValue = inst.badgeLabel();
                if (backgroundImageValue != null) {
                    this.badgeLabel(backgroundImageValue);
                }

                modifierFactoryResult |= 512L;
            }

            PlaybackInformation playbackInformationValue;
            if ((modifierFactoryResult & 1024L) == 0L) {
                playbackInformationValue = inst.playbackInformation();
                if (playbackInformationValue != null) {
                    this.playbackInformation(playbackInformationValue);
                }

                modifierFactoryResult |= 1024L;
            }

            if ((modifierFactoryResult & 2048L) == 0L) {
                backgroundImageValue = inst.bottomBadge();
                if (backgroundImageValue != null) {
                    this.bottomBadge(backgroundImageValue);
                }

                modifierFactoryResult |= 2048L;
            }

            if ((modifierFactoryResult & 4096L) == 0L) {
                backgroundImageValue = inst.label();
                if (backgroundImageValue != null) {
                    this.label(backgroundImageValue);
                }

                modifierFactoryResult |= 4096L;
            }

            if ((modifierFactoryResult & 8192L) == 0L) {
                this.addAllOnItemFocused(inst.onItemFocused());
                modifierFactoryResult |= 8192L;
            }

            if ((modifierFactoryResult & 16384L) == 0L) {
                backgroundImageValue = inst.secondaryText();
                if (backgroundImageValue != null) {
                    this.secondaryText(backgroundImageValue);
                }

                modifierFactoryResult |= 16384L;
            }

            if ((modifierFactoryResult & 32768L) == 0L) {
                this.addAllOnItemSelected(inst.onItemSelected());
                modifierFactoryResult |= 32768L;
            }

            if ((modifierFactoryResult & 65536L) == 0L) {
                imagesValue = inst.badges();
                if (imagesValue != null) {
                    this.addAllBadges(imagesValue);
                }

                modifierFactoryResult |= 65536L;
            }

            if ((modifierFactoryResult & 131072L) == 0L) {
                this.shouldBlurBackgroundImage(inst.shouldBlurBackgroundImage());
                modifierFactoryResult |= 131072L;
            }

            if ((modifierFactoryResult & 262144L) == 0L) {
                this.isExplicitDisabled(inst.isExplicitDisabled());
                modifierFactoryResult |= 262144L;
            }

            if ((modifierFactoryResult & 524288L) == 0L) {
                this.isDisabled(inst.isDisabled());
                modifierFactoryResult |= 524288L;
            }

            if ((modifierFactoryResult & 1048576L) == 0L) {
                backgroundImageValue = inst.accessibilityLabel();
                if (backgroundImageValue != null) {
                    this.accessibilityLabel(backgroundImageValue);
                }

                modifierFactoryResult |= 1048576L;
            }

            if ((modifierFactoryResult & 2097152L) == 0L) {
                backgroundImageValue = inst.leadColor();
                if (backgroundImageValue != null) {
                    this.leadColor(backgroundImageValue);
                }

                modifierFactoryResult |= 2097152L;
            }

            if ((modifierFactoryResult & 4194304L) == 0L) {
                tertiaryTextValue = inst.tertiaryText();
                if (tertiaryTextValue != null) {
                    this.tertiaryText(tertiaryTextValue);
                }

                modifierFactoryResult |= 4194304L;
            }

            return modifierFactoryResult;
        }

        private long mergeInternal(long modifierFactoryResult, Element inst) {
            if ((modifierFactoryResult & 1048576L) == 0L) {
                String accessibilityLabelValue = inst.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                modifierFactoryResult |= 1048576L;
            }

            return modifierFactoryResult;
        }

        public ImmutableLandscapeRectangleVerticalItemElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableLandscapeRectangleVerticalItemElement(this);
            }
        }

        public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            }

            return this;
        }

        public final Builder addAllOnItemFocused(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemFocused.add((Method)Objects.requireNonNull(element, "onItemFocused element"));
            }

            this.optBits |= 1L;
            return this;
        }

        private boolean isDisabledIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private boolean isExplicitDisabledIsSet() {
            return (this.optBits & 4L) != 0L;
        }

        private boolean isExplicitIsSet() {
            return (this.optBits & 8L) != 0L;
        }

        private boolean onItemFocusedIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean shouldBlurBackgroundImageIsSet() {
            return (this.optBits & 16L) != 0L;
        }

        private boolean showPlayOnFocusIsSet() {
            return (this.optBits & 32L) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("primaryText");
            }

            if ((this.initBits & 2L) != 0L) {
                attributes.add("image");
            }

            return "Cannot build LandscapeRectangleVerticalItemElement, some of required attributes are not set " + attributes;
        }
    }
}
