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
        from = "DescriptiveTextWidgetItemElement",
        generator = "Immutables"
)
public final class ImmutableDescriptiveTextWidgetItemElement extends DescriptiveTextWidgetItemElement {
    private final String accessibilityLabel;
    private final String primaryText;
    private final String secondaryText;

    private ImmutableDescriptiveTextWidgetItemElement(String accessibilityLabel, String primaryText, String secondaryText) {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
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

    public final ImmutableDescriptiveTextWidgetItemElement withAccessibilityLabel(String value) {
        if (Objects.equals(this.accessibilityLabel, value)) {
            return this;
        } else {
            return new ImmutableDescriptiveTextWidgetItemElement(value, this.primaryText, this.secondaryText);
        }
    }

    public final ImmutableDescriptiveTextWidgetItemElement withPrimaryText(String value) {
        String newValue = Objects.requireNonNull(value, "primaryText");
        if (this.primaryText.equals(newValue)) {
            return this;
        } else {
            return new ImmutableDescriptiveTextWidgetItemElement(this.accessibilityLabel, newValue, this.secondaryText);
        }
    }

    public final ImmutableDescriptiveTextWidgetItemElement withSecondaryText(String value) {
        if (Objects.equals(this.secondaryText, value)) {
            return this;
        } else {
            return new ImmutableDescriptiveTextWidgetItemElement(this.accessibilityLabel, this.primaryText, value);
        }
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        } else {
            return another instanceof ImmutableDescriptiveTextWidgetItemElement && this.equalsByValue((ImmutableDescriptiveTextWidgetItemElement)another);
        }
    }

    private boolean equalsByValue(ImmutableDescriptiveTextWidgetItemElement another) {
        return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.primaryText.equals(another.primaryText) && Objects.equals(this.secondaryText, another.secondaryText);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
        h += (h << 5) + this.primaryText.hashCode();
        h += (h << 5) + Objects.hashCode(this.secondaryText);
        return h;
    }

    @Override
    public String toString() {
        return "DescriptiveTextWidgetItemElement{accessibilityLabel=" + this.accessibilityLabel + ", primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + "}";
    }

    @JsonCreator(
            mode = JsonCreator.Mode.DELEGATING
    )
    @Deprecated
    public static ImmutableDescriptiveTextWidgetItemElement fromJson(ImmutableDescriptiveTextWidgetItemElement.Json json) {
        ImmutableDescriptiveTextWidgetItemElement.Builder builder = builder();
        if (json._accessibilityLabel != null) {
            builder.accessibilityLabel(json._accessibilityLabel);
        }

        if (json._primaryText != null) {
            builder.primaryText(json._primaryText);
        }

        if (json._secondaryText != null) {
            builder.secondaryText(json._secondaryText);
        }

        return builder.build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableDescriptiveTextWidgetItemElement copyOf(DescriptiveTextWidgetItemElement instance) {
        return instance instanceof ImmutableDescriptiveTextWidgetItemElement ? (ImmutableDescriptiveTextWidgetItemElement)instance : builder().from(instance).build();
    }

    @JsonDeserialize
    @Deprecated
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    @Generated(
            from = "DescriptiveTextWidgetItemElement",
            generator = "Immutables"
    )
    public static final class Json extends DescriptiveTextWidgetItemElement {
        @JsonIgnore
        String _accessibilityLabel;
        @JsonIgnore
        String _primaryText;
        @JsonIgnore
        String _secondaryText;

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
    }

    @Generated(
            from = "DescriptiveTextWidgetItemElement",
            generator = "Immutables"
    )
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 1L;
        private long initBits = 1L;
        private String accessibilityLabel;
        private String primaryText;
        private String secondaryText;

        private Builder() {
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            this.from((Object)instance);
            return this;
        }

        public final Builder from(DescriptiveTextWidgetItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            this.from((Object)instance);
            return this;
        }

        private void from(Object object) {
            long bits = 0L;
            if (object instanceof DescriptiveTextWidgetItemElement) {
                DescriptiveTextWidgetItemElement instance = (DescriptiveTextWidgetItemElement)object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    this.accessibilityLabel(accessibilityLabelValue);
                }

                this.primaryText(instance.primaryText());
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    this.secondaryText(secondaryTextValue);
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

        public ImmutableDescriptiveTextWidgetItemElement build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(this.formatRequiredAttributesMessage());
            } else {
                return new ImmutableDescriptiveTextWidgetItemElement(this.accessibilityLabel, this.primaryText, this.secondaryText);
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((this.initBits & 1L) != 0L) {
                attributes.add("primaryText");
            }

            return "Cannot build DescriptiveTextWidgetItemElement, some of required attributes are not set " + attributes;
        }
    }
}
