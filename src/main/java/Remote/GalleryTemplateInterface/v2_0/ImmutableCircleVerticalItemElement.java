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

@Generated(
        from = "CircleVerticalItemElement",
        generator = "Immutables"
)
public final class ImmutableCircleVerticalItemElement extends CircleVerticalItemElement {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile ImmutableCircleVerticalItemElement.InitShim initShim;
    private final String accessibilityLabel;
    private final String primaryText;
    private final List<Method> onItemSelected;
    private final String image;
    private final boolean isDisabled;
    private final boolean shouldBlurBackgroundImage;
    private final String label;
    private final String badgeLabel;
    private final String secondaryText;
    private final String tertiaryText;
    private final String topBadge;
    private final String bottomBadge;
    private final String icon;
    private final String backgroundImage;

    private ImmutableCircleVerticalItemElement(ImmutableCircleVerticalItemElement.Builder builder) {
        this.initShim = new ImmutableCircleVerticalItemElement.InitShim();
        this.accessibilityLabel = builder.accessibilityLabel;
        this.primaryText = builder.primaryText;
        this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
        this.image = builder.image;
        this.label = builder.label;
        this.badgeLabel = builder.badgeLabel;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.topBadge = builder.topBadge;
        this.bottomBadge = builder.bottomBadge;
        this.icon = builder.icon;
        this.backgroundImage = builder.backgroundImage;
        if (builder.isDisabledIsSet()) {
            this.initShim.isDisabled(builder.isDisabled);
        }

        if (builder.shouldBlurBackgroundImageIsSet()) {
            this.initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
        }

        this.isDisabled = this.initShim.isDisabled();
        this.shouldBlurBackgroundImage = this.initShim.shouldBlurBackgroundImage();
        this.initShim = null;
    }

    private ImmutableCircleVerticalItemElement(String accessibilityLabel, String primaryText, List<Method> onItemSelected, String image, boolean isDisabled, boolean shouldBlurBackgroundImage, String label, String badgeLabel, String secondaryText, String tertiaryText, String topBadge, String bottomBadge, String icon, String backgroundImage) {
        this.initShim = new ImmutableCircleVerticalItemElement.InitShim();
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.onItemSelected = onItemSelected;
        this.image = image;
        this.isDisabled = isDisabled;
        this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
        this.label = label;
        this.badgeLabel = badgeLabel;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.topBadge = topBadge;
        this.bottomBadge = bottomBadge;
        this.icon = icon;
        this.backgroundImage = backgroundImage;
        this.initShim = null;
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty(required = true, value = "primaryText")
    public String primaryText() {
        return this.primaryText;
    }

    @Override
    @JsonProperty("onItemSelected")
    public List<Method> onItemSelected() {
        return this.onItemSelected;
    }

    @Override
    @JsonProperty(required = true, value = "image")
    public String image() {
        return this.image;
    }

    @Override
    @JsonProperty("isDisabled")
    public boolean isDisabled() {
        ImmutableCircleVerticalItemElement.InitShim shim = this.initShim;
        return shim != null ? shim.isDisabled() : this.isDisabled;
    }

    @Override
    @JsonProperty("shouldBlurBackgroundImage")
    public boolean shouldBlurBackgroundImage() {
        ImmutableCircleVerticalItemElement.InitShim shim = this.initShim;
        return shim != null ? shim.shouldBlurBackgroundImage() : this.shouldBlurBackgroundImage;
    }

    @Override
    @JsonProperty("label")
    public String label() {
        return this.label;
    }

    @Override
    @JsonProperty("badgeLabel")
    public String badgeLabel() {
        return this.badgeLabel;
    }

    @Override
    @JsonProperty("secondaryText")
    public String secondaryText() {
        return this.secondaryText;
    }

    @Override
    @JsonProperty("tertiaryText")
    public String tertiaryText() {
        return this.tertiaryText;
    }

    @Override
    @JsonProperty("topBadge")
    public String topBadge() {
        return this.topBadge;
    }

    @Override
    @JsonProperty("bottomBadge")
    public String bottomBadge() {
        return this.bottomBadge;
    }

    @Override
    @JsonProperty("icon")
    public String icon() {
        return this.icon;
    }

    @Override
    @JsonProperty("backgroundImage")
    public String backgroundImage() {
        return this.backgroundImage;
    }

    public final ImmutableCircleVerticalItemElement withAccessibilityLabel(String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableCircleVerticalItemElement(value, this.primaryText, this.onItemSelected, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withPrimaryText(String value) {
        if (this.primaryText.equals(Objects.requireNonNull(value, "primaryText"))) {
            return this;
        } else {
            return new ImmutableCircleVerticalItemElement(this.accessibilityLabel, value, this.onItemSelected, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
        }
    }

    public final ImmutableCircleVerticalItemElement withOnItemSelected(Method... elements) {
        List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, newValue, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
        if (this.onItemSelected == elements) {
            return this;
        } else {
            List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
            return new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, newValue, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
        }
    }

    public final ImmutableCircleVerticalItemElement withImage(String value) {
        String newValue = (String)Objects.requireNonNull(value, "image");
        return this.image.equals(newValue) ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, newValue, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withIsDisabled(boolean value) {
        return this.isDisabled == value ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, value, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withShouldBlurBackgroundImage(boolean value) {
        return this.shouldBlurBackgroundImage == value ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.isDisabled, value, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withLabel(String value) {
        return Objects.equals(this.label, value) ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.isDisabled, this.shouldBlurBackgroundImage, value, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withBadgeLabel(String value) {
        return Objects.equals(this.badgeLabel, value) ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, value, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withSecondaryText(String value) {
        return Objects.equals(this.secondaryText, value) ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, value, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withTertiaryText(String value) {
        return Objects.equals(this.tertiaryText, value) ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, value, this.topBadge, this.bottomBadge, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withTopBadge(String value) {
        return Objects.equals(this.topBadge, value) ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, value, this.bottomBadge, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withBottomBadge(String value) {
        return Objects.equals(this.bottomBadge, value) ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, value, this.icon, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withIcon(String value) {
        return Objects.equals(this.icon, value) ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, value, this.backgroundImage);
    }

    public final ImmutableCircleVerticalItemElement withBackgroundImage(String value) {
        return Objects.equals(this.backgroundImage, value) ? this : new ImmutableCircleVerticalItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.image, this.isDisabled, this.shouldBlurBackgroundImage, this.label, this.badgeLabel, this.secondaryText, this.tertiaryText, this.topBadge, this.bottomBadge, this.icon, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableCircleVerticalItemElement && this.equalsByValue((ImmutableCircleVerticalItemElement)another);
        }
    }

    private boolean equalsByValue(ImmutableCircleVerticalItemElement other) {
        return Objects.equals(this.accessibilityLabel, other.accessibilityLabel) && this.primaryText.equals(other.primaryText) && this.onItemSelected.equals(other.onItemSelected) && this.image.equals(other.image) && this.isDisabled == other.isDisabled && this.shouldBlurBackgroundImage == other.shouldBlurBackgroundImage && Objects.equals(this.label, other.label) && Objects.equals(this.badgeLabel, other.badgeLabel) && Objects.equals(this.secondaryText, other.secondaryText) && Objects.equals(this.tertiaryText, other.tertiaryText) && Objects.equals(this.topBadge, other.topBadge) && Objects.equals(this.bottomBadge, other.bottomBadge) && Objects.equals(this.icon, other.icon) && Objects.equals(this.backgroundImage, other.backgroundImage);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.primaryText.hashCode();
        h += (h << 5) + this.onItemSelected.hashCode();
        h += (h << 5) + this.image.hashCode();
        h += (h << 5) + Boolean.hashCode(this.isDisabled);
        h += (h << 5) + Boolean.hashCode(this.shouldBlurBackgroundImage);
        h += (h << 5) + Objects.hashCode(this.label);
        h += (h << 5) + Objects.hashCode(this.badgeLabel);
        h += (h << 5) + Objects.hashCode(this.secondaryText);
        h += (h << 5) + Objects.hashCode(this.tertiaryText);
        h += (h << 5) + Objects.hashCode(this.topBadge);
        h += (h << 5) + Objects.hashCode(this.bottomBadge);
        h += (h << 5) + Objects.hashCode(this.icon);
        h += (h << 5) + Objects.hashCode(this.backgroundImage);
        return h;
    }

    @Override
    public String toString() {
        String accessibilityLabel = this.accessibilityLabel;
        String primaryText = this.primaryText;
        String onItemSelected = String.valueOf(this.onItemSelected);
        String image = this.image;
        boolean isDisabled = this.isDisabled;
        boolean shouldBlurBackgroundImage = this.shouldBlurBackgroundImage;
        String label = this.label;
        String badgeLabel = this.badgeLabel;
        String secondaryText = this.secondaryText;
        String tertiaryText = this.tertiaryText;
        String topBadge = this.topBadge;
        String bottomBadge = this.bottomBadge;
        String icon = this.icon;
        String backgroundImage = this.backgroundImage;
        return "CircleVerticalItemElement{accessibilityLabel=" + accessibilityLabel + ", primaryText=" + primaryText + ", onItemSelected=" + onItemSelected + ", image=" + image + ", isDisabled=" + isDisabled + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage + ", label=" + label + ", badgeLabel=" + badgeLabel + ", secondaryText=" + secondaryText + ", tertiaryText=" + tertiaryText + ", topBadge=" + topBadge + ", bottomBadge=" + bottomBadge + ", icon=" + icon + ", backgroundImage=" + backgroundImage + "}";
    }

    @Deprecated
    @SuppressWarnings("Immutable")
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Generated(
            from = "CircleVerticalItemElement",
            generator = "Immutables"
    )
    public static final class Json extends CircleVerticalItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        List<Method> _onItemSelected;
        @JsonIgnore
        String _image;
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
        String _icon;
        @JsonIgnore
        String _backgroundImage;

        public Json() {
            this._onItemSelected = Collections.emptyList();
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty(required = true, value = "primaryText")
        public void setPrimaryText(String primaryText) {
            this._primaryText = primaryText;
        }

        @JsonProperty("onItemSelected")
        public void setOnItemSelected(List<Method> onItemSelected) {
            this._onItemSelected = onItemSelected;
        }

        @JsonProperty(required = true, value = "image")
        public void setImage(String image) {
            this._image = image;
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

        @JsonProperty("icon")
        public void setIcon(String icon) {
            this._icon = icon;
        }

        @JsonProperty("backgroundImage")
        public void setBackgroundImage(String backgroundImage) {
            this._backgroundImage = backgroundImage;
        }

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String primaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<Method> onItemSelected() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String image() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isDisabled() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean shouldBlurBackgroundImage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String label() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String badgeLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String secondaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String tertiaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String topBadge() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String bottomBadge() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String icon() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String backgroundImage() {
            throw new UnsupportedOperationException();
        }
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableCircleVerticalItemElement fromJson(ImmutableCircleVerticalItemElement.Json json) {
        ImmutableCircleVerticalItemElement.Builder builder = builder();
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

        if (json.shouldBlurBackgroundImageIsSet) {
            builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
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

        if (json._icon != null) {
            builder.icon(json._icon);
        }

        if (json._backgroundImage != null) {
            builder.backgroundImage(json._backgroundImage);
        }

        return builder.build();
    }

    public static ImmutableCircleVerticalItemElement copyOf(CircleVerticalItemElement instance) {
        return instance instanceof ImmutableCircleVerticalItemElement ? (ImmutableCircleVerticalItemElement)instance : builder().from(instance).build();
    }

    public static ImmutableCircleVerticalItemElement.Builder builder() {
        return new ImmutableCircleVerticalItemElement.Builder();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        List<T> list;
        if (iterable instanceof Collection) {
            int size = ((Collection)iterable).size();
            if (size == 0) {
                return Collections.emptyList();
            }

            list = new ArrayList(size);
        } else {
            list = new ArrayList();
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
                    // Copy first so later changes to the source list are not visible
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    if (list instanceof ArrayList) {
                        ((ArrayList)list).trimToSize();
                    }

                    return Collections.unmodifiableList(list);
                }
        }
    }

    @Generated(
            from = "CircleVerticalItemElement",
            generator = "Immutables"
    )
    public final class InitShim {
        private byte isDisabledBuildStage;
        private boolean isDisabled;
        private byte shouldBlurBackgroundImageBuildStage;
        private boolean shouldBlurBackgroundImage;

        private InitShim() {
            this.isDisabledBuildStage = 0;
            this.shouldBlurBackgroundImageBuildStage = 0;
        }

        public boolean isDisabled() {
            if (this.isDisabledBuildStage == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            } else {
                if (this.isDisabledBuildStage == 0) {
                    this.isDisabledBuildStage = -1;
                    this.isDisabled = ImmutableCircleVerticalItemElement.super.isDisabled();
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
                    this.shouldBlurBackgroundImage = ImmutableCircleVerticalItemElement.super.shouldBlurBackgroundImage();
                    this.shouldBlurBackgroundImageBuildStage = 1;
                }

                return this.shouldBlurBackgroundImage;
            }
        }

        public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageBuildStage = 1;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList();
            if (this.isDisabledBuildStage == -1) {
                attributes.add("isDisabled");
            }

            if (this.shouldBlurBackgroundImageBuildStage == -1) {
                attributes.add("shouldBlurBackgroundImage");
            }

            return "Cannot build CircleVerticalItemElement, attribute initializers form cycle " + attributes;
        }
    }

    @Generated(
            from = "CircleVerticalItemElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 1L;
        private static final long INIT_BIT_IMAGE = 2L;
        private static final long OPT_BIT_IS_DISABLED = 1L;
        private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 2L;
        private long initBits;
        private long optBits;
        private String accessibilityLabel;
        private String primaryText;
        private List<Method> onItemSelected;
        private String image;
        private boolean isDisabled;
        private boolean shouldBlurBackgroundImage;
        private String label;
        private String badgeLabel;
        private String secondaryText;
        private String tertiaryText;
        private String topBadge;
        private String bottomBadge;
        private String icon;
        private String backgroundImage;

        private Builder() {
            this.initBits = 3L;
            this.onItemSelected = new ArrayList();
        }

        @JsonProperty("accessibilityLabel")
        public final ImmutableCircleVerticalItemElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        @JsonProperty(required = true, value = "primaryText")
        public final ImmutableCircleVerticalItemElement.Builder primaryText(String primaryText) {
            this.primaryText = (String)Objects.requireNonNull(primaryText, "primaryText");
            this.initBits &= -2L;
            return this;
        }

        @JsonProperty("onItemSelected")
        public final ImmutableCircleVerticalItemElement.Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return this.addAllOnItemSelected(elements);
        }

        public final ImmutableCircleVerticalItemElement.Builder addOnItemSelected(Method element) {
            this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        public final ImmutableCircleVerticalItemElement.Builder addOnItemSelected(Method... elements) {
            Method[] array = elements;
            int length = elements.length;

            for(int i = 0; i < length; ++i) {
                Method element = array[i];
                this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            }

            return this;
        }

        public final ImmutableCircleVerticalItemElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemSelected.add((Method)Objects.requireNonNull(element, "onItemSelected element"));
            }

            return this;
        }

        @JsonProperty(required = true, value = "image")
        public final ImmutableCircleVerticalItemElement.Builder image(String image) {
            this.image = (String)Objects.requireNonNull(image, "image");
            this.initBits &= -3L;
            return this;
        }

        @JsonProperty("isDisabled")
        public final ImmutableCircleVerticalItemElement.Builder isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            this.optBits |= 1L;
            return this;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public final ImmutableCircleVerticalItemElement.Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.optBits |= 2L;
            return this;
        }

        @JsonProperty("label")
        public final ImmutableCircleVerticalItemElement.Builder label(String label) {
            this.label = label;
            return this;
        }

        @JsonProperty("badgeLabel")
        public final ImmutableCircleVerticalItemElement.Builder badgeLabel(String badgeLabel) {
            this.badgeLabel = badgeLabel;
            return this;
        }

        @JsonProperty("secondaryText")
        public final ImmutableCircleVerticalItemElement.Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        @JsonProperty("tertiaryText")
        public final ImmutableCircleVerticalItemElement.Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        @JsonProperty("topBadge")
        public final ImmutableCircleVerticalItemElement.Builder topBadge(String topBadge) {
            this.topBadge = topBadge;
            return this;
        }

        @JsonProperty("bottomBadge")
        public final ImmutableCircleVerticalItemElement.Builder bottomBadge(String bottomBadge) {
            this.bottomBadge = bottomBadge;
            return this;
        }

        @JsonProperty("icon")
        public final ImmutableCircleVerticalItemElement.Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        @JsonProperty("backgroundImage")
        public final ImmutableCircleVerticalItemElement.Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        public final ImmutableCircleVerticalItemElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableCircleVerticalItemElement.Builder from(VerticalItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        public final ImmutableCircleVerticalItemElement.Builder from(CircleVerticalItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object) {
            long bits = 0L;
            if (object instanceof Element) {
                Element instance = (Element)object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                bits |= 4096L;
            }

            String tertiaryTextValue;
            if (object instanceof VerticalItemElement) {
                VerticalItemElement instance = (VerticalItemElement)object;
                if ((bits & 1L) == 0L) {
                    this.image(instance.image());
                    bits |= 1L;
                }

                if ((bits & 2L) == 0L) {
                    tertiaryTextValue = instance.topBadge();
                    if (tertiaryTextValue != null) {
                        this.topBadge(tertiaryTextValue);
                    }

                    bits |= 2L;
                }

                if ((bits & 4L) == 0L) {
                    this.primaryText(instance.primaryText());
                    bits |= 4L;
                }

                if ((bits & 8L) == 0L) {
                    tertiaryTextValue = instance.backgroundImage();
                    if (tertiaryTextValue != null) {
                        this.backgroundImage(tertiaryTextValue);
                    }

                    bits |= 8L;
                }

                if ((bits & 16L) == 0L) {
                    tertiaryTextValue = instance.icon();
                    if (tertiaryTextValue != null) {
                        this.icon(tertiaryTextValue);
                    }

                    bits |= 16L;
                }

                if ((bits & 32L) == 0L) {
                    tertiaryTextValue = instance.badgeLabel();
                    if (tertiaryTextValue != null) {
                        this.badgeLabel(tertiaryTextValue);
                    }

                    bits |= 32L;
                }

                if ((bits & 64L) == 0L) {
                    tertiaryTextValue = instance.bottomBadge();
                    if (tertiaryTextValue != null) {
                        this.bottomBadge(tertiaryTextValue);
                    }

                    bits |= 64L;
                }

                if ((bits & 128L) == 0L) {
                    tertiaryTextValue = instance.label();
                    if (tertiaryTextValue != null) {
                        this.label(tertiaryTextValue);
                    }

                    bits |= 128L;
                }

                if ((bits & 256L) == 0L) {
                    tertiaryTextValue = instance.secondaryText();
                    if (tertiaryTextValue != null) {
                        this.secondaryText(tertiaryTextValue);
                    }

                    bits |= 256L;
                }

                if ((bits & 512L) == 0L) {
                    this.addAllOnItemSelected(instance.onItemSelected());
                    bits |= 512L;
                }

                if ((bits & 1024L) == 0L) {
                    this.shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                    bits |= 1024L;
                }

                if ((bits & 2048L) == 0L) {
                    this.isDisabled(instance.isDisabled());
                    bits |= 2048L;
                }

                if ((bits & 4096L) == 0L) {
                    tertiaryTextValue = instance.accessibilityLabel();
                    if (tertiaryTextValue != null) {
                        this.accessibilityLabel(tertiaryTextValue);
                    }

                    bits |= 4096L;
                }

                if ((bits & 8192L) == 0L) {
                    tertiaryTextValue = instance.tertiaryText();
                    if (tertiaryTextValue != null) {
                        this.tertiaryText(tertiaryTextValue);
                    }

                    bits |= 8192L;
                }
            }

            String tertiaryTextValue1;
            if (object instanceof CircleVerticalItemElement) {
                CircleVerticalItemElement instance = (CircleVerticalItemElement)object;
                if ((bits & 1L) == 0L) {
                    this.image(instance.image());
                    bits |= 1L;
                }

                if ((bits & 2L) == 0L) {
                    tertiaryTextValue1 = instance.topBadge();
                    if (tertiaryTextValue1 != null) {
                        this.topBadge(tertiaryTextValue1);
                    }

                    bits |= 2L;
                }

                if ((bits & 4L) == 0L) {
                    this.primaryText(instance.primaryText());
                    bits |= 4L;
                }

                if ((bits & 8L) == 0L) {
                    tertiaryTextValue1 = instance.backgroundImage();
                    if (tertiaryTextValue1 != null) {
                        this.backgroundImage(tertiaryTextValue1);
                    }

                    bits |= 8L;
                }

                if ((bits & 16L) == 0L) {
                    tertiaryTextValue1 = instance.icon();
                    if (tertiaryTextValue1 != null) {
                        this.icon(tertiaryTextValue1);
                    }

                    bits |= 16L;
                }

                if ((bits & 32L) == 0L) {
                    tertiaryTextValue1 = instance.badgeLabel();
                    if (tertiaryTextValue1 != null) {
                        this.badgeLabel(tertiaryTextValue1);
                    }

                    bits |= 32L;
                }

                if ((bits & 64L) == 0L) {
                    tertiaryTextValue1 = instance.bottomBadge();
                    if (tertiaryTextValue1 != null) {
                        this.bottomBadge(tertiaryTextValue1);
                    }

                    bits |= 64L;
                }

                if ((bits & 128L) == 0L) {
                    tertiaryTextValue1 = instance.label();
                    if (tertiaryTextValue1 != null) {
                        this.label(tertiaryTextValue1);
                    }

                    bits |= 128L;
                }

                if ((bits & 256L) == 0L) {
                    tertiaryTextValue1 = instance.secondaryText();
                    if (tertiaryTextValue1 != null) {
                        this.secondaryText(tertiaryTextValue1);
                    }

                    bits |= 256L;
                }

                if ((bits & 512L) == 0L) {
                    this.addAllOnItemSelected(instance.onItemSelected());
                    bits |= 512L;
                }

                if ((bits & 1024L) == 0L) {
                    this.shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                    bits |= 1024L;
                }

                if ((bits & 2048L) == 0L) {
                    this.isDisabled(instance.isDisabled());
                    bits |= 2048L;
                }

                if ((bits & 4096L) == 0L) {
                    tertiaryTextValue1 = instance.accessibilityLabel();
                    if (tertiaryTextValue1 != null) {
                        this.accessibilityLabel(tertiaryTextValue1);
                    }

                    bits |= 4096L;
                }

                if ((bits & 8192L) == 0L) {
                    tertiaryTextValue1 = instance.tertiaryText();
                    if (tertiaryTextValue1 != null) {
                        this.tertiaryText(tertiaryTextValue1);
                    }
                }
            }

        }

        public ImmutableCircleVerticalItemElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableCircleVerticalItemElement(this);
            }
        }

        private boolean isDisabledIsSet() {
            return (this.optBits & 1L) != 0L;
        }

        private boolean shouldBlurBackgroundImageIsSet() {
            return (this.optBits & 2L) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("primaryText");
            }

            if ((this.initBits & 2L) != 0L) {
                attributes.add("image");
            }

            return "Cannot build CircleVerticalItemElement, some of required attributes are not set " + attributes;
        }
    }
}
