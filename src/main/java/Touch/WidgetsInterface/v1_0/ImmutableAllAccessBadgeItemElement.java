package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
        from = "AllAccessBadgeItemElement",
        generator = "Immutables"
)
public final class ImmutableAllAccessBadgeItemElement extends AllAccessBadgeItemElement {
    private final String accessibilityLabel;
    private final String imageUrl;
    private final String description;

    private ImmutableAllAccessBadgeItemElement(String accessibilityLabel, String imageUrl, String description) {
        this.accessibilityLabel = accessibilityLabel;
        this.imageUrl = imageUrl;
        this.description = description;
    }

    @Override
    @JsonProperty("accessibilityLabel")
    public String accessibilityLabel() {
        return this.accessibilityLabel;
    }

    @Override
    @JsonProperty("imageUrl")
    public String imageUrl() {
        return this.imageUrl;
    }

    @Override
    @JsonProperty("description")
    public String description() {
        return this.description;
    }

    public final ImmutableAllAccessBadgeItemElement withAccessibilityLabel(String value) {
        return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableAllAccessBadgeItemElement(value, this.imageUrl, this.description);
    }

    public final ImmutableAllAccessBadgeItemElement withImageUrl(String value) {
        return Objects.equals(this.imageUrl, value) ? this : new ImmutableAllAccessBadgeItemElement(this.accessibilityLabel, value, this.description);
    }

    public final ImmutableAllAccessBadgeItemElement withDescription(String value) {
        return Objects.equals(this.description, value) ? this : new ImmutableAllAccessBadgeItemElement(this.accessibilityLabel, this.imageUrl, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableAllAccessBadgeItemElement && this.equalsByValue((ImmutableAllAccessBadgeItemElement) another);
        }
    }

    private boolean equalsByValue(ImmutableAllAccessBadgeItemElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && Objects.equals(this.imageUrl, another.imageUrl) && Objects.equals(this.description, another.description);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + Objects.hashCode(this.imageUrl);
        h += (h << 5) + Objects.hashCode(this.description);
        return h;
    }

    @Override
    public String toString() {
        return "AllAccessBadgeItemElement{accessibilityLabel=" + this.accessibilityLabel + ", imageUrl=" + this.imageUrl + ", description=" + this.description + "}";
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableAllAccessBadgeItemElement fromJson(ImmutableAllAccessBadgeItemElement.Json json) {
        ImmutableAllAccessBadgeItemElement.Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._imageUrl != null) {
            builder.imageUrl(json._imageUrl);
        }

        if (json._description != null) {
            builder.description(json._description);
        }

        return builder.build();
    }

    public static ImmutableAllAccessBadgeItemElement copyOf(AllAccessBadgeItemElement instance) {
        return instance instanceof ImmutableAllAccessBadgeItemElement ? (ImmutableAllAccessBadgeItemElement) instance : builder().from(instance).build();
    }

    public static ImmutableAllAccessBadgeItemElement.Builder builder() {
        return new ImmutableAllAccessBadgeItemElement.Builder();
    }

    @Generated(
            from = "AllAccessBadgeItemElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private String accessibilityLabel;
        private String imageUrl;
        private String description;

        private Builder() {
        }

        public final ImmutableAllAccessBadgeItemElement.Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (ImmutableAllAccessBadgeItemElement.Builder) this;
        }

        public final ImmutableAllAccessBadgeItemElement.Builder from(BadgeItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (ImmutableAllAccessBadgeItemElement.Builder) this;
        }

        public final ImmutableAllAccessBadgeItemElement.Builder from(AllAccessBadgeItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.mergeInternal(instance);
            return (ImmutableAllAccessBadgeItemElement.Builder) this;
        }

        private void mergeInternal(Object object) {
            long flags = 0L;
            if (object instanceof Element) {
                Element instance = (Element) object;
                if ((flags & 4L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    flags |= 4L;
                }
            }

            if (object instanceof AllAccessBadgeItemElement) {
                AllAccessBadgeItemElement instance = (AllAccessBadgeItemElement) object;
                if ((flags & 1L) == 0L) {
                    String descriptionValue = instance.description();
                    if (descriptionValue != null) {
                        this.description(descriptionValue);
                    }

                    flags |= 1L;
                }

                if ((flags & 4L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    flags |= 4L;
                }

                if ((flags & 2L) == 0L) {
                    String imageUrlValue = instance.imageUrl();
                    if (imageUrlValue != null) {
                        this.imageUrl(imageUrlValue);
                    }

                    flags |= 2L;
                }
            }

            if (object instanceof BadgeItemElement) {
                BadgeItemElement instance = (BadgeItemElement) object;
                if ((flags & 1L) == 0L) {
                    String descriptionValue = instance.description();
                    if (descriptionValue != null) {
                        this.description(descriptionValue);
                    }

                    flags |= 1L;
                }

                if ((flags & 4L) == 0L) {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null) {
                        this.accessibilityLabel(accessibilityLabelValue);
                    }

                    flags |= 4L;
                }

                if ((flags & 2L) == 0L) {
                    String imageUrlValue = instance.imageUrl();
                    if (imageUrlValue != null) {
                        this.imageUrl(imageUrlValue);
                    }
                }
            }

        }

        @JsonProperty("accessibilityLabel")
        public final ImmutableAllAccessBadgeItemElement.Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return (ImmutableAllAccessBadgeItemElement.Builder) this;
        }

        @JsonProperty("imageUrl")
        public final ImmutableAllAccessBadgeItemElement.Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return (ImmutableAllAccessBadgeItemElement.Builder) this;
        }

        @JsonProperty("description")
        public final ImmutableAllAccessBadgeItemElement.Builder description(String description) {
            this.description = description;
            return (ImmutableAllAccessBadgeItemElement.Builder) this;
        }

        public ImmutableAllAccessBadgeItemElement build() {
            return new ImmutableAllAccessBadgeItemElement(this.accessibilityLabel, this.imageUrl, this.description);
        }
    }

    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @JsonDeserialize
    @Deprecated
    @Generated(
            from = "AllAccessBadgeItemElement",
            generator = "Immutables"
    )
    public static final class Json extends AllAccessBadgeItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _imageUrl;
        @JsonIgnore
        String _description;

        @Override
        public String accessibilityLabel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String imageUrl() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String description() {
            throw new UnsupportedOperationException();
        }

        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel) {
            this._accessibilityLabel = accessibilityLabel;
        }

        @JsonProperty("imageUrl")
        public void setImageUrl(String imageUrl) {
            this._imageUrl = imageUrl;
        }

        @JsonProperty("description")
        public void setDescription(String description) {
            this._description = description;
        }
    }
}
