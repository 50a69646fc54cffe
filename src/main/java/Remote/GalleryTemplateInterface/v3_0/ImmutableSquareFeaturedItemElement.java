package Remote.GalleryTemplateInterface.v3_0;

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

@Generated(from = "SquareFeaturedItemElement", generator = "Immutables")
public final class ImmutableSquareFeaturedItemElement extends SquareFeaturedItemElement {

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    private final boolean isDisabled;
    private final boolean isExplicitDisabled;
    private final boolean isExplicit;
    private final boolean shouldBlurBackgroundImage;

    private final String primaryText;

    private final String accessibilityLabel;
    private final String image;
    private final List<Method> onItemSelected;
    private final String backgroundImage;
    private final String icon;
    private final String label;
    private final String secondaryText;
    private final String primaryBadge;
    private final List<String> badges;
    private final String cardId;
    private final String tertiaryText;
    private final String leadColor;

    private ImmutableSquareFeaturedItemElement(ImmutableSquareFeaturedItemElement.Builder builder) {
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
        this.leadColor = builder.leadColor;
        this.primaryBadge = builder.primaryBadge;
        this.cardId = builder.cardId;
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
        this.isDisabled = initShim.isDisabled();
        this.isExplicitDisabled = initShim.isExplicitDisabled();
        this.isExplicit = initShim.isExplicit();
        this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
        this.initShim = null;
    }

    private ImmutableSquareFeaturedItemElement(
            String accessibilityLabel,
            String primaryText,
            List<Method> onItemSelected,
            String image,
            boolean isDisabled,
            boolean isExplicitDisabled,
            boolean isExplicit,
            boolean shouldBlurBackgroundImage,
            String label,
            String secondaryText,
            String tertiaryText,
            List<String> badges,
            String icon,
            String backgroundImage,
            String leadColor,
            String primaryBadge,
            String cardId) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.onItemSelected = onItemSelected;
        this.image = image;
        this.isDisabled = isDisabled;
        this.isExplicitDisabled = isExplicitDisabled;
        this.isExplicit = isExplicit;
        this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
        this.label = label;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.badges = badges;
        this.icon = icon;
        this.backgroundImage = backgroundImage;
        this.leadColor = leadColor;
        this.primaryBadge = primaryBadge;
        this.cardId = cardId;
        this.initShim = null;
    }

    public static ImmutableSquareFeaturedItemElement.Builder builder() {
        return new ImmutableSquareFeaturedItemElement.Builder();
    }

    public static ImmutableSquareFeaturedItemElement copyOf(SquareFeaturedItemElement instance) {
        return instance instanceof ImmutableSquareFeaturedItemElement ?
                (ImmutableSquareFeaturedItemElement)instance :
                builder().from(instance).build();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable
            , boolean checkNulls
            , boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>)iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<>(size);
        } else {
            list = new ArrayList<T>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) {
                Objects.requireNonNull(element,"element");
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
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                }
                else {
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>)list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }

    private boolean equalsByValue(ImmutableSquareFeaturedItemElement other) {
        return java.util.Objects.equals(this.accessibilityLabel, other.accessibilityLabel)
                && this.primaryText.equals(other.primaryText)
                && this.onItemSelected.equals(other.onItemSelected)
                && this.image.equals(other.image)
                && this.isDisabled == other.isDisabled
                && this.isExplicitDisabled == other.isExplicitDisabled
                && this.isExplicit == other.isExplicit
                && this.shouldBlurBackgroundImage == other.shouldBlurBackgroundImage
                && java.util.Objects.equals(this.label, other.label)
                && java.util.Objects.equals(this.secondaryText, other.secondaryText)
                && java.util.Objects.equals(this.tertiaryText, other.tertiaryText)
                && java.util.Objects.equals(this.badges, other.badges)
                && java.util.Objects.equals(this.icon, other.icon)
                && java.util.Objects.equals(this.backgroundImage, other.backgroundImage)
                && java.util.Objects.equals(this.leadColor, other.leadColor)
                && java.util.Objects.equals(this.primaryBadge, other.primaryBadge)
                && java.util.Objects.equals(this.cardId, other.cardId);
    }

    @Deprecated
    @JsonDeserialize
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Generated(from = "SquareFeaturedItemElement", generator = "Immutables")
    public static final class Json extends SquareFeaturedItemElement {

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
        String _accessibilityLabel;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        List<Method> _onItemSelected = Collections.emptyList();
        @JsonIgnore
        String _image;
        @JsonIgnore
        String _label;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        String _tertiaryText;
        @JsonIgnore
        List<String> _badges = null;
        @JsonIgnore
        String _icon;
        @JsonIgnore
        String _backgroundImage;
        @JsonIgnore
        String _leadColor;
        @JsonIgnore
        String _primaryBadge;
        @JsonIgnore
        String _cardId;

        @Override
        public boolean isDisabled() { throw new UnsupportedOperationException(); }

        @Override
        public boolean isExplicitDisabled() { throw new UnsupportedOperationException(); }

        @Override
        public boolean isExplicit() { throw new UnsupportedOperationException(); }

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

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException(); }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }

        @Override
        public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }

        @Override
        public String primaryText() { throw new UnsupportedOperationException(); }

        @JsonProperty(value = "primaryText", required = true)
        public void setPrimaryText(String primaryText) { this._primaryText = primaryText; }

        @Override
        public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) { this._onItemSelected = onItemSelected; }

        @Override
        public String image() { throw new UnsupportedOperationException(); }

        @JsonProperty(value = "image", required = true)
        public void setImage(String image) { this._image = image; }

        @Override
        public String label() { throw new UnsupportedOperationException(); }

        @JsonProperty("label")
        public void setLabel(String label) { this._label = label; }

        @Override
        public String secondaryText() { throw new UnsupportedOperationException(); }

        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText) { this._secondaryText = secondaryText; }

        @Override
        public String tertiaryText() { throw new UnsupportedOperationException(); }

        @JsonProperty("tertiaryText")
        public void setTertiaryText(String tertiaryText) { this._tertiaryText = tertiaryText; }

        @Override
        public List<String> badges() {
            throw new UnsupportedOperationException(); }

        @JsonProperty("badges")
        public void setBadges(List<String> badges) { this._badges = badges; }

        @Override
        public String icon() { throw new UnsupportedOperationException(); }

        @JsonProperty("icon")
        public void setIcon(String icon) { this._icon = icon; }

        @Override
        public String backgroundImage() { throw new UnsupportedOperationException(); }

        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) { this._backgroundImage = backgroundImage; }

        @Override
        public String leadColor() { throw new UnsupportedOperationException(); }

        @JsonProperty("leadColor")
        public void setLeadColor(String leadColor) { this._leadColor = leadColor; }

        @Override
        public String primaryBadge() { throw new UnsupportedOperationException(); }

        @JsonProperty("primaryBadge")
        public void setPrimaryBadge(String primaryBadge) { this._primaryBadge = primaryBadge; }

        @Override
        public String cardId() { throw new UnsupportedOperationException(); }

        @JsonProperty("cardId")
        public void setCardId(String cardId) { this._cardId = cardId; }
    }

    @JsonProperty(required = false, value = "isDisabled")
    @Override
    public boolean isDisabled() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isDisabled()
                : this.isDisabled;
    }

    @JsonProperty(required = false, value = "isExplicitDisabled")
    @Override
    public boolean isExplicitDisabled() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isExplicitDisabled()
                : this.isExplicitDisabled;
    }

    @JsonProperty(required = false, value = "isExplicit")
    @Override
    public boolean isExplicit() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isExplicit()
                : this.isExplicit;
    }

    @JsonProperty(required = false, value = "accessibilityLabel")
    @Override
    public String accessibilityLabel() { return this.accessibilityLabel; }

    @JsonProperty(required = false, value = "shouldBlurBackgroundImage")
    @Override
    public boolean shouldBlurBackgroundImage() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.shouldBlurBackgroundImage()
                : this.shouldBlurBackgroundImage;
    }

    @JsonProperty(required = true, value = "primaryText")
    @Override
    public String primaryText() { return this.primaryText; }

    @JsonProperty(required = false, value = "onItemSelected")
    @Override
    public List<Method> onItemSelected() { return this.onItemSelected; }

    @JsonProperty(required = true, value = "image")
    @Override
    public String image() { return this.image; }

    @JsonProperty(required = false, value = "label")
    @Override
    public String label() { return this.label; }

    @JsonProperty(required = false, value = "secondaryText")
    @Override
    public String secondaryText() { return this.secondaryText; }

    @JsonProperty(required = false, value = "tertiaryText")
    @Override
    public String tertiaryText() { return this.tertiaryText; }

    @JsonProperty(required = false, value = "badges")
    @Override
    public List<String> badges() { return this.badges; }

    @JsonProperty(required = false, value = "icon")
    @Override
    public String icon() { return this.icon; }

    @JsonProperty(required = false, value = "backgroundImage")
    @Override
    public String backgroundImage() { return this.backgroundImage; }

    @JsonProperty(required = false, value = "leadColor")
    @Override
    public String leadColor() { return this.leadColor; }

    @JsonProperty(required = false, value = "primaryBadge")
    @Override
    public String primaryBadge() { return this.primaryBadge; }

    @JsonProperty(required = false, value = "cardId")
    @Override
    public String cardId() { return this.cardId; }

    public final ImmutableSquareFeaturedItemElement withAccessibilityLabel(String value) {
        if (java.util.Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableSquareFeaturedItemElement(
                value,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withBackgroundImage(String value) {
        if (java.util.Objects.equals(this.backgroundImage, value)) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                value,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withBadges(String... elements) {
        if (elements == null) {
            return this.badges == null ? this : new ImmutableSquareFeaturedItemElement(
                    this.accessibilityLabel,
                    this.primaryText,
                    this.onItemSelected,
                    this.image,
                    this.isDisabled,
                    this.isExplicitDisabled,
                    this.isExplicit,
                    this.shouldBlurBackgroundImage,
                    this.label,
                    this.secondaryText,
                    this.tertiaryText,
                    null,
                    this.icon,
                    this.backgroundImage,
                    this.leadColor,
                    this.primaryBadge,
                    this.cardId);
        }
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                newValue,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withCardId(String value) {
        if (java.util.Objects.equals(this.cardId, value)) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                value);
    }

    public final ImmutableSquareFeaturedItemElement withIcon(String value) {
        if (java.util.Objects.equals(this.icon, value)) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                value,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withImage(String value) {
        String newValue = java.util.Objects.requireNonNull(value, "image");
        if (this.image.equals(newValue)) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                newValue,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withIsDisabled(boolean value) {
        if (this.isDisabled == value) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                value,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withIsExplicit(boolean value) {
        if (this.isExplicit == value) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                value,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withIsExplicitDisabled(boolean value) {
        if (this.isExplicitDisabled == value) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                value,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withLabel(String value) {
        if (Objects.equals(this.label, value)) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                value,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withLeadColor(String value) {
        if (Objects.equals(this.leadColor, value)) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                value,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                newValue,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) return this;
        List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                newValue,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withPrimaryBadge(String value) {
        if (java.util.Objects.equals(this.primaryBadge, value)) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                value,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withPrimaryText(String value) {
        String newValue = java.util.Objects.requireNonNull(value, "primaryText");
        if (this.primaryText.equals(newValue)) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                newValue,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withSecondaryText(String value) {
        if (java.util.Objects.equals(this.secondaryText, value)) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                value,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withShouldBlurBackgroundImage(boolean value) {
        if (this.shouldBlurBackgroundImage == value) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                value,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withBadges(Iterable<String> elements) {
        if (this.badges == elements) return this;
        List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                this.tertiaryText,
                newValue,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    public final ImmutableSquareFeaturedItemElement withTertiaryText(String value) {
        if (java.util.Objects.equals(this.tertiaryText, value)) return this;
        return new ImmutableSquareFeaturedItemElement(
                this.accessibilityLabel,
                this.primaryText,
                this.onItemSelected,
                this.image,
                this.isDisabled,
                this.isExplicitDisabled,
                this.isExplicit,
                this.shouldBlurBackgroundImage,
                this.label,
                this.secondaryText,
                value,
                this.badges,
                this.icon,
                this.backgroundImage,
                this.leadColor,
                this.primaryBadge,
                this.cardId);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSquareFeaturedItemElement
                && equalsByValue((ImmutableSquareFeaturedItemElement)another);
    }

    @Override
    public int hashCode() {
        // 177573 == 5381 * 33, each step is hash * 33 + field
        int hash = java.util.Objects.hashCode(this.accessibilityLabel) + 177573;
        hash += (hash << 5) + this.primaryText.hashCode();
        hash += (hash << 5) + this.onItemSelected.hashCode();
        hash += (hash << 5) + this.image.hashCode();
        hash += (hash << 5) + Boolean.hashCode(this.isDisabled);
        hash += (hash << 5) + Boolean.hashCode(this.isExplicitDisabled);
        hash += (hash << 5) + Boolean.hashCode(this.isExplicit);
        hash += (hash << 5) + Boolean.hashCode(this.shouldBlurBackgroundImage);
        hash += (hash << 5) + java.util.Objects.hashCode(this.label);
        hash += (hash << 5) + java.util.Objects.hashCode(this.secondaryText);
        hash += (hash << 5) + java.util.Objects.hashCode(this.tertiaryText);
        hash += (hash << 5) + java.util.Objects.hashCode(this.badges);
        hash += (hash << 5) + java.util.Objects.hashCode(this.icon);
        hash += (hash << 5) + java.util.Objects.hashCode(this.backgroundImage);
        hash += (hash << 5) + java.util.Objects.hashCode(this.leadColor);
        hash += (hash << 5) + java.util.Objects.hashCode(this.primaryBadge);
        hash += (hash << 5) + java.util.Objects.hashCode(this.cardId);
        return hash;
    }

    @Override
    public String toString() {
        return "SquareFeaturedItemElement{"
                + "accessibilityLabel=" + accessibilityLabel
                + ", primaryText=" + primaryText
                + ", onItemSelected=" + onItemSelected
                + ", image=" + image
                + ", isDisabled=" + isDisabled
                + ", isExplicitDisabled=" + isExplicitDisabled
                + ", isExplicit=" + isExplicit
                + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
                + ", label=" + label
                + ", secondaryText=" + secondaryText
                + ", tertiaryText=" + tertiaryText
                + ", badges=" + badges
                + ", icon=" + icon
                + ", backgroundImage=" + backgroundImage
                + ", leadColor=" + leadColor
                + ", primaryBadge=" + primaryBadge
                + ", cardId=" + cardId
                + "}";
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    public static ImmutableSquareFeaturedItemElement fromJson(Json json) {
        ImmutableSquareFeaturedItemElement.Builder builder = ImmutableSquareFeaturedItemElement.builder();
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
        if (json._label != null) {
            builder.label(json._label);
        }
        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }
        if (json._tertiaryText != null) {
            builder.tertiaryText(json._tertiaryText);
        }
        if (json._badges != null) {
            builder.addAllBadges(json._badges);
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
        if (json._primaryBadge != null) {
            builder.primaryBadge(json._primaryBadge);
        }
        if (json._cardId != null) {
            builder.cardId(json._cardId);
        }
        return builder.build();
    }

    // Resolves the boolean attributes during construction, falling back to the
    // superclass defaults and detecting initializer cycles.
    @Generated(from = "SquareFeaturedItemElement", generator = "Immutables")
    public final class InitShim {
        private boolean isDisabled;
        private boolean isExplicit;
        private boolean isExplicitDisabled;
        private boolean shouldBlurBackgroundImage;
        private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
        private byte isExplicitDisabledBuildStage = STAGE_UNINITIALIZED;
        private byte isExplicitBuildStage = STAGE_UNINITIALIZED;
        private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;

        private InitShim() {
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (isDisabledBuildStage == STAGE_INITIALIZING) {
                attributes.add("isDisabled");
            }
            if (isExplicitDisabledBuildStage == STAGE_INITIALIZING) {
                attributes.add("isExplicitDisabled");
            }
            if (isExplicitBuildStage == STAGE_INITIALIZING) {
                attributes.add("isExplicit");
            }
            if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) {
                attributes.add("shouldBlurBackgroundImage");
            }
            return "Cannot build SquareFeaturedItemElement, attribute initializers form cycle "
                    .concat(String.valueOf(attributes));
        }

        public boolean isDisabled() {
            byte stage = this.isDisabledBuildStage;
            if (stage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (stage == STAGE_UNINITIALIZED) {
                this.isDisabledBuildStage = STAGE_INITIALIZING;
                this.isDisabled = ImmutableSquareFeaturedItemElement.super.isDisabled();
                this.isDisabledBuildStage = STAGE_INITIALIZED;
            }
            return this.isDisabled;
        }

        public boolean isExplicit() {
            byte stage = this.isExplicitBuildStage;
            if (stage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (stage == STAGE_UNINITIALIZED) {
                this.isExplicitBuildStage = STAGE_INITIALIZING;
                this.isExplicit = ImmutableSquareFeaturedItemElement.super.isExplicit();
                this.isExplicitBuildStage = STAGE_INITIALIZED;
            }
            return this.isExplicit;
        }

        public boolean isExplicitDisabled() {
            byte stage = this.isExplicitDisabledBuildStage;
            if (stage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (stage == STAGE_UNINITIALIZED) {
                this.isExplicitDisabledBuildStage = STAGE_INITIALIZING;
                this.isExplicitDisabled = ImmutableSquareFeaturedItemElement.super.isExplicitDisabled();
                this.isExplicitDisabledBuildStage = STAGE_INITIALIZED;
            }
            return this.isExplicitDisabled;
        }

        public boolean shouldBlurBackgroundImage() {
            byte stage = this.shouldBlurBackgroundImageBuildStage;
            if (stage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (stage == STAGE_UNINITIALIZED) {
                this.shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
                this.shouldBlurBackgroundImage = ImmutableSquareFeaturedItemElement.super.shouldBlurBackgroundImage();
                this.shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
            }
            return this.shouldBlurBackgroundImage;
        }

        public void isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            this.isDisabledBuildStage = STAGE_INITIALIZED;
        }

        public void isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            this.isExplicitBuildStage = STAGE_INITIALIZED;
        }

        public void isExplicitDisabled(boolean isExplicitDisabled) {
            this.isExplicitDisabled = isExplicitDisabled;
            this.isExplicitDisabledBuildStage = STAGE_INITIALIZED;
        }

        public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
        }
    }

    @Generated(from = "SquareFeaturedItemElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
        private static final long INIT_BIT_IMAGE = 0x2L;
        private static final long OPT_BIT_IS_DISABLED = 0x1L;
        private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 0x2L;
        private static final long OPT_BIT_IS_EXPLICIT = 0x4L;
        private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x8L;
        private long initBits = 0x3L;
        private long optBits;

        private boolean isDisabled;
        private boolean isExplicitDisabled;
        private boolean isExplicit;
        private boolean shouldBlurBackgroundImage;
        private String accessibilityLabel;
        private String primaryText;
        private List<Method> onItemSelected = new ArrayList<Method>();
        private String image;
        private String label;
        private String secondaryText;
        private String tertiaryText;
        private List<String> badges = null;
        private String icon;
        private String backgroundImage;
        private String leadColor;
        private String primaryBadge;
        private String cardId;

        private Builder() {
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) {
                attributes.add("primaryText");
            }
            if ((initBits & INIT_BIT_IMAGE) != 0) {
                attributes.add("image");
            }
            return "Cannot build SquareFeaturedItemElement, some of required attributes are not set "
                    .concat(String.valueOf(attributes));
        }

        private boolean isDisabledIsSet() { return (this.optBits & OPT_BIT_IS_DISABLED) != 0; }

        private boolean isExplicitDisabledIsSet() { return (this.optBits & OPT_BIT_IS_EXPLICIT_DISABLED) != 0; }

        private boolean isExplicitIsSet() { return (this.optBits & OPT_BIT_IS_EXPLICIT) != 0; }

        private boolean shouldBlurBackgroundImageIsSet() { return (this.optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0; }

        public ImmutableSquareFeaturedItemElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSquareFeaturedItemElement(this);
        }

        // Merges every supertype view of the object, sharing one set of "already copied" bits
        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof SquareFeaturedItemElement) {
                bits = mergeInternal(bits, (SquareFeaturedItemElement) object);
            }
            if (object instanceof Element) {
                bits = mergeInternal(bits, (Element) object);
            }
            if (object instanceof FeaturedItemElement) {
                mergeInternal(bits, (FeaturedItemElement) object);
            }
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private long mergeInternal(long bitc, Element instance) {
            long bits = bitc;
            // Read the accessibility label, if it is set, and set it if it isn't already set
            if ((bits & 0x4000L) == 0L) {
                String value = instance.accessibilityLabel();
                if (value != null) {
                    accessibilityLabel(value);
                }
                bits |= 0x4000L;
            }
            return bits;
        }

        public final Builder from(FeaturedItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private long mergeInternal(long bitf, FeaturedItemElement instance) {
            long bits = bitf;

            if ((bits & 0x1L) == 0L) {
                image(instance.image());
                bits |= 0x1L;
            }

            if ((bits & 0x2L) == 0L) {
                isExplicit(instance.isExplicit());
                bits |= 0x2L;
            }

            if ((bits & 0x4L) == 0L) {
                primaryText(instance.primaryText());
                bits |= 0x4L;
            }

            if ((bits & 0x8L) == 0L) {
                String value = instance.backgroundImage();
                if (value != null) {
                    backgroundImage(value);
                }
                bits |= 0x8L;
            }

            if ((bits & 0x10L) == 0L) {
                String value = instance.icon();
                if (value != null) {
                    icon(value);
                }
                bits |= 0x10L;
            }

            if ((bits & 0x20L) == 0L) {
                String value = instance.label();
                if (value != null) {
                    label(value);
                }
                bits |= 0x20L;
            }

            if ((bits & 0x40L) == 0L) {
                String value = instance.secondaryText();
                if (value != null) {
                    secondaryText(value);
                }
                bits |= 0x40L;
            }

            if ((bits & 0x80L) == 0L) {
                addAllOnItemSelected(instance.onItemSelected());
                bits |= 0x80L;
            }

            if ((bits & 0x100L) == 0L) {
                List<String> value = instance.badges();
                if (value != null) {
                    addAllBadges(value);
                }
                bits |= 0x100L;
            }

            if ((bits & 0x200L) == 0L) {
                shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                bits |= 0x200L;
            }

            if ((bits & 0x400L) == 0L) {
                isExplicitDisabled(instance.isExplicitDisabled());
                bits |= 0x400L;
            }

            if ((bits & 0x800L) == 0L) {
                String value = instance.primaryBadge();
                if (value != null) {
                    primaryBadge(value);
                }
                bits |= 0x800L;
            }

            if ((bits & 0x1000L) == 0L) {
                String value = instance.cardId();
                if (value != null) {
                    cardId(value);
                }
                bits |= 0x1000L;
            }

            if ((bits & 0x2000L) == 0L) {
                isDisabled(instance.isDisabled());
                bits |= 0x2000L;
            }

            if ((bits & 0x4000L) == 0L) {
                String value = instance.accessibilityLabel();
                if (value != null) {
                    accessibilityLabel(value);
                }
                bits |= 0x4000L;
            }

            if ((bits & 0x8000L) == 0L) {
                String value = instance.leadColor();
                if (value != null) {
                    leadColor(value);
                }
                bits |= 0x8000L;
            }

            if ((bits & 0x10000L) == 0L) {
                String value = instance.tertiaryText();
                if (value != null) {
                    tertiaryText(value);
                }
                bits |= 0x10000L;
            }

            return bits;
        }

        public final Builder from(SquareFeaturedItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private long mergeInternal(long bitsf, SquareFeaturedItemElement instance) {
            long bits = bitsf;

            if ((bits & 0x1L) == 0L) {
                image(instance.image());
                bits |= 0x1L;
            }
            if ((bits & 0x2L) == 0L) {
                isExplicit(instance.isExplicit());
                bits |= 0x2L;
            }
            if ((bits & 0x4L) == 0L) {
                primaryText(instance.primaryText());
                bits |= 0x4L;
            }
            if ((bits & 0x8L) == 0L) {
                String value = instance.backgroundImage();
                if (value != null) {
                    backgroundImage(value);
                }
                bits |= 0x8L;
            }
            if ((bits & 0x10L) == 0L) {
                String value = instance.icon();
                if (value != null) {
                    icon(value);
                }
                bits |= 0x10L;
            }
            if ((bits & 0x20L) == 0L) {
                String value = instance.label();
                if (value != null) {
                    label(value);
                }
                bits |= 0x20L;
            }
            if ((bits & 0x40L) == 0L) {
                String value = instance.secondaryText();
                if (value != null) {
                    secondaryText(value);
                }
                bits |= 0x40L;
            }
            if ((bits & 0x80L) == 0L) {
                addAllOnItemSelected(instance.onItemSelected());
                bits |= 0x80L;
            }
            if ((bits & 0x100L) == 0L) {
                List<String> value = instance.badges();
                if (value != null) {
                    addAllBadges(value);
                }
                bits |= 0x100L;
            }
            if ((bits & 0x200L) == 0L) {
                shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                bits |= 0x200L;
            }
            if ((bits & 0x400L) == 0L) {
                isExplicitDisabled(instance.isExplicitDisabled());
                bits |= 0x400L;
            }
            if ((bits & 0x800L) == 0L) {
                String value = instance.primaryBadge();
                if (value != null) {
                    primaryBadge(value);
                }
                bits |= 0x800L;
            }
            if ((bits & 0x1000L) == 0L) {
                String value = instance.cardId();
                if (value != null) {
                    cardId(value);
                }
                bits |= 0x1000L;
            }
            if ((bits & 0x2000L) == 0L) {
                isDisabled(instance.isDisabled());
                bits |= 0x2000L;
            }
            if ((bits & 0x4000L) == 0L) {
                String value = instance.accessibilityLabel();
                if (value != null) {
                    accessibilityLabel(value);
                }
                bits |= 0x4000L;
            }
            if ((bits & 0x8000L) == 0L) {
                String value = instance.leadColor();
                if (value != null) {
                    leadColor(value);
                }
                bits |= 0x8000L;
            }
            if ((bits & 0x10000L) == 0L) {
                String value = instance.tertiaryText();
                if (value != null) {
                    tertiaryText(value);
                }
                bits |= 0x10000L;
            }

            return bits;
        }

        @JsonProperty("isDisabled")
        public final Builder isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            this.optBits |= OPT_BIT_IS_DISABLED;
            return this;
        }

        @JsonProperty("isExplicitDisabled")
        public final Builder isExplicitDisabled(boolean isExplicitDisabled) {
            this.isExplicitDisabled = isExplicitDisabled;
            this.optBits |= OPT_BIT_IS_EXPLICIT_DISABLED;
            return this;
        }

        @JsonProperty("isExplicit")
        public final Builder isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            this.optBits |= OPT_BIT_IS_EXPLICIT;
            return this;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
            return this;
        }

        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty(required = true, value = "primaryText")
        public final Builder primaryText(String primaryText) {
            this.primaryText = java.util.Objects.requireNonNull(primaryText, "primaryText");
            this.initBits &= ~INIT_BIT_PRIMARY_TEXT;
            return this;
        }

        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(java.util.Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        public final Builder addOnItemSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemSelected.add(java.util.Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemSelected.add(java.util.Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        @JsonProperty(required = true, value = "image")
        public final Builder image(String image) {
            this.image = java.util.Objects.requireNonNull(image, "image");
            this.initBits &= ~INIT_BIT_IMAGE;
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

        public final Builder addAllBadges(Iterable<String> element) {
            Objects.requireNonNull(element, "badges element");
            if (this.badges == null) {
                this.badges = new ArrayList<String>();
            }
            for (String elem : element) {
                this.badges.add(Objects.requireNonNull(elem, "badges element"));
            }
            return this;
        }

        public final Builder addBadges(String element) {
            if (this.badges == null) {
                this.badges = new ArrayList<String>();
            }
            this.badges.add(Objects.requireNonNull(element, "badges element"));
            return this;
        }

        public final Builder addBadges(String... elements) {
            if (this.badges == null) {
                this.badges = new ArrayList<String>();
            }
            for (String element : elements) {
                this.badges.add(Objects.requireNonNull(element, "badges element"));
            }
            return this;
        }

        @JsonProperty("badges")
        public final Builder badges(Iterable<String> elements) {
            if (elements == null) {
                this.badges = null;
                return this;
            }
            this.badges = new ArrayList<String>();
            return addAllBadges(elements);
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

        @JsonProperty("primaryBadge")
        public final Builder primaryBadge(String primaryBadge) {
            this.primaryBadge = primaryBadge;
            return this;
        }

        @JsonProperty("cardId")
        public final Builder cardId(String cardId) {
            this.cardId = cardId;
            return this;
        }
    }

}
