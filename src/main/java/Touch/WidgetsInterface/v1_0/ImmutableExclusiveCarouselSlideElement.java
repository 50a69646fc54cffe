package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
        from = "ExclusiveCarouselSlideElement",
        generator = "Immutables"
)
public final class ImmutableExclusiveCarouselSlideElement extends ExclusiveCarouselSlideElement {
    private final String accessibilityLabel;
    private final String primaryText;
    private final String secondaryText;
    private final String label;
    private final ButtonElement callToActionButton;
    private final String image;
    private final String imageDescription;

    private ImmutableExclusiveCarouselSlideElement(String accessibilityLabel, String primaryText, String secondaryText, String label, ButtonElement callToActionButton, String image, String imageDescription) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.label = label;
        this.callToActionButton = callToActionButton;
        this.image = image;
        this.imageDescription = imageDescription;
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty(
            required = true,
            value = "primaryText"
    )
    public String primaryText() {
        return this.primaryText;
    }

    @Override
    @JsonProperty("secondaryText")
    public String secondaryText() {
        return this.secondaryText;
    }

    @Override
    @JsonProperty("label")
    public String label() {
        return this.label;
    }

    @Override
    @JsonProperty("callToActionButton")
    public ButtonElement callToActionButton() {
        return this.callToActionButton;
    }

    @Override
    @JsonProperty("image")
    public String image() {
        return this.image;
    }

    @Override
    @JsonProperty("imageDescription")
    public String imageDescription() {
        return this.imageDescription;
    }

    public final ImmutableExclusiveCarouselSlideElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        } else {
            return new ImmutableExclusiveCarouselSlideElement(value, this.primaryText, this.secondaryText, this.label, this.callToActionButton, this.image, this.imageDescription);
        }
    }

    public final ImmutableExclusiveCarouselSlideElement withPrimaryText(String value) {
        String newValue = Objects.requireNonNull(value, "primaryText");
        if (this.primaryText.equals(newValue)) {
            return this;
        } else {
            return new ImmutableExclusiveCarouselSlideElement(this.accessibilityLabel, newValue, this.secondaryText, this.label, this.callToActionButton, this.image, this.imageDescription);
        }
    }

    public final ImmutableExclusiveCarouselSlideElement withSecondaryText(String value) {
        if (Objects.equals(this.secondaryText, value)) {
            return this;
        } else {
            return new ImmutableExclusiveCarouselSlideElement(this.accessibilityLabel, this.primaryText, value, this.label, this.callToActionButton, this.image, this.imageDescription);
        }
    }

    public final ImmutableExclusiveCarouselSlideElement withLabel(String value) {
        if (Objects.equals(this.label, value)) {
            return this;
        } else {
            return new ImmutableExclusiveCarouselSlideElement(this.accessibilityLabel, this.primaryText, this.secondaryText, value, this.callToActionButton, this.image, this.imageDescription);
        }
    }

    public final ImmutableExclusiveCarouselSlideElement withCallToActionButton(ButtonElement value) {
        if (this.callToActionButton == value) {
            return this;
        } else {
            return new ImmutableExclusiveCarouselSlideElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.label, value, this.image, this.imageDescription);
        }
    }

    public final ImmutableExclusiveCarouselSlideElement withImage(String value) {
        if (Objects.equals(this.image, value)) {
            return this;
        } else {
            return new ImmutableExclusiveCarouselSlideElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.label, this.callToActionButton, value, this.imageDescription);
        }
    }

    public final ImmutableExclusiveCarouselSlideElement withImageDescription(String value) {
        if (Objects.equals(this.imageDescription, value)) {
            return this;
        } else {
            return new ImmutableExclusiveCarouselSlideElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.label, this.callToActionButton, this.image, value);
        }
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableExclusiveCarouselSlideElement && this.equalsByValue((ImmutableExclusiveCarouselSlideElement)another);
        }
    }

    private boolean equalsByValue(ImmutableExclusiveCarouselSlideElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.primaryText.equals(another.primaryText) && Objects.equals(this.secondaryText, another.secondaryText) && Objects.equals(this.label, another.label) && Objects.equals(this.callToActionButton, another.callToActionButton) && Objects.equals(this.image, another.image) && Objects.equals(this.imageDescription, another.imageDescription);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.primaryText.hashCode();
        h += (h << 5) + Objects.hashCode(this.secondaryText);
        h += (h << 5) + Objects.hashCode(this.label);
        h += (h << 5) + Objects.hashCode(this.callToActionButton);
        h += (h << 5) + Objects.hashCode(this.image);
        h += (h << 5) + Objects.hashCode(this.imageDescription);
        return h;
    }

    @Override
    public String toString() {
        return "ExclusiveCarouselSlideElement{accessibilityLabel=" + this.accessibilityLabel + ", primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ", label=" + this.label + ", callToActionButton=" + this.callToActionButton + ", image=" + this.image + ", imageDescription=" + this.imageDescription + "}";
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableExclusiveCarouselSlideElement fromJson(ImmutableExclusiveCarouselSlideElement.Json json) {
        ImmutableExclusiveCarouselSlideElement.Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._primaryText != null) {
            builder.primaryText(json._primaryText);
        }

        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }

        if (json._label != null) {
            builder.label(json._label);
        }

        if (json._callToActionButton != null) {
            builder.callToActionButton(json._callToActionButton);
        }

        if (json._image != null) {
            builder.image(json._image);
        }

        if (json._imageDescription != null) {
            builder.imageDescription(json._imageDescription);
        }

        return builder.build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableExclusiveCarouselSlideElement copyOf(ExclusiveCarouselSlideElement instance) {
        return instance instanceof ImmutableExclusiveCarouselSlideElement ? (ImmutableExclusiveCarouselSlideElement)instance : builder().from(instance).build();
    }

    @JsonDeserialize
    @Deprecated
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @Generated(
            from = "ExclusiveCarouselSlideElement",
            generator = "Immutables"
    )
    public static final class Json extends ExclusiveCarouselSlideElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        String _secondaryText;
        @JsonIgnore
        String _label;
        @JsonIgnore
        ButtonElement _callToActionButton;
        @JsonIgnore
        String _image;
        @JsonIgnore
        String _imageDescription;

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

        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText) {
            this._secondaryText = secondaryText;
        }

        @JsonProperty("label")
        public void setLabel(String label) {
            this._label = label;
        }

        @JsonProperty("callToActionButton")
        public void setCallToActionButton(ButtonElement callToActionButton) {
            this._callToActionButton = callToActionButton;
        }

        @JsonProperty("image")
        public void setImage(String image) {
            this._image = image;
        }

        @JsonProperty("imageDescription")
        public void setImageDescription(String imageDescription) {
            this._imageDescription = imageDescription;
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
        public String secondaryText() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String label() {
            throw new UnsupportedOperationException();
        }

        @Override
        public ButtonElement callToActionButton() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String image() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String imageDescription() {
            throw new UnsupportedOperationException();
        }
    }

    @Generated(
            from = "ExclusiveCarouselSlideElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 1L;
        private long initBits = 1L;
        private String accessibilityLabel;
        private String primaryText;
        private String secondaryText;
        private String label;
        private ButtonElement callToActionButton;
        private String image;
        private String imageDescription;

        private Builder() {
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.from((Object)instance);
            return this;
        }

        public final Builder from(GenericCarouselSlideElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.from((Object)instance);
            return this;
        }

        public final Builder from(ExclusiveCarouselSlideElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.from((Object)instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0L;
            if (object instanceof GenericCarouselSlideElement) {
                GenericCarouselSlideElement instance = (GenericCarouselSlideElement)object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                bits |= 1L;
            }

            if (object instanceof Element) {
                Element instance = (Element)object;
                if ((bits & 1L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    bits |= 1L;
                }
            }

            if (object instanceof ExclusiveCarouselSlideElement) {
                ExclusiveCarouselSlideElement instance = (ExclusiveCarouselSlideElement)object;
                String imageValue = instance.image();
                if (imageValue != null) {
                    this.image(imageValue);
                }

                ButtonElement callToActionButtonValue = instance.callToActionButton();
                if (callToActionButtonValue != null) {
                    this.callToActionButton(callToActionButtonValue);
                }

                this.primaryText(instance.primaryText());
                String imageDescriptionValue = instance.imageDescription();
                if (imageDescriptionValue != null) {
                    this.imageDescription(imageDescriptionValue);
                }

                String labelValue = instance.label();
                if (labelValue != null) {
                    this.label(labelValue);
                }

                if ((bits & 1L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    bits |= 1L;
                }

                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    this.secondaryText(secondaryTextValue);
                }
            }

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
            this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
            this.initBits &= ~1L;
            return this;
        }

        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        @JsonProperty("label")
        public final Builder label(String label) {
            this.label = label;
            return this;
        }

        @JsonProperty("callToActionButton")
        public final Builder callToActionButton(ButtonElement callToActionButton) {
            this.callToActionButton = callToActionButton;
            return this;
        }

        @JsonProperty("image")
        public final Builder image(String image) {
            this.image = image;
            return this;
        }

        @JsonProperty("imageDescription")
        public final Builder imageDescription(String imageDescription) {
            this.imageDescription = imageDescription;
            return this;
        }

        public ImmutableExclusiveCarouselSlideElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableExclusiveCarouselSlideElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.label, this.callToActionButton, this.image, this.imageDescription);
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("primaryText");
            }

            return "Cannot build ExclusiveCarouselSlideElement, some of required attributes are not set " + attributes;
        }
    }
}
