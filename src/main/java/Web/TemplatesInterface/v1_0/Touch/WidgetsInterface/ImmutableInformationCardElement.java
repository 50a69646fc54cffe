package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import StorageInterface.v1_0.StorageObserver;

import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "InformationCardElement", generator = "Immutables")
public final class ImmutableInformationCardElement
    extends InformationCardElement
{

    private ImmutableInformationCardElement(
        String accessibilityLabel,
        String primaryText,
        String secondaryText,
        StorageObserver<String,String> primaryTextObserver,
        StorageObserver<String,String> secondaryTextObserver,
        String icon,
        LinkElement informationLink,
        String image,
        StorageObserver<String,String> imageObserver,
        SignalChainElement signalChain)
    {
        this.accessibilityLabel = accessibilityLabel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryTextObserver = primaryTextObserver;
        this.secondaryTextObserver = secondaryTextObserver;
        this.icon = icon;
        this.informationLink = informationLink;
        this.image = image;
        this.imageObserver = imageObserver;
        this.signalChain = signalChain;
    }
    
    private final String accessibilityLabel;
    
    private final String primaryText;
    
    private final String secondaryText;
    
    private final StorageObserver<String,String> primaryTextObserver;
    
    private final StorageObserver<String,String> secondaryTextObserver;
    
    private final String icon;
    
    private final LinkElement informationLink;
    
    private final String image;
    
    private final StorageObserver<String,String> imageObserver;
    
    private final SignalChainElement signalChain;

    /**
     * {@inheritDoc}
     */
    @JsonProperty("accessibilityLabel")
    @Override
    public String accessibilityLabel()
    {
        return accessibilityLabel;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("primaryText")
    @Override
    public String primaryText()
    {
        return primaryText;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("secondaryText")
    @Override
    public String secondaryText()
    {
        return secondaryText;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("primaryTextObserver")
    @Override
    public StorageObserver<String,String> primaryTextObserver()
    {
        return primaryTextObserver;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("secondaryTextObserver")
    @Override
    public StorageObserver<String,String> secondaryTextObserver()
    {
        return secondaryTextObserver;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("icon")
    @Override
    public String icon()
    {
        return icon;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("informationLink")
    @Override
    public LinkElement informationLink()
    {
        return informationLink;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("image")
    @Override
    public String image()
    {
        return image;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("imageObserver")
    @Override
    public StorageObserver<String,String> imageObserver()
    {
        return imageObserver;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("signalChain")
    @Override
    public SignalChainElement signalChain()
    {
        return signalChain;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InformationCardElement#accessibilityLabel() accessibilityLabel} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for accessibilityLabel (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInformationCardElement withAccessibilityLabel(String value)
    {
        if (Objects.equals(this.accessibilityLabel, value)) return this;
        return new ImmutableInformationCardElement(
            value,
            this.primaryText,
            this.secondaryText,
            this.primaryTextObserver,
            this.secondaryTextObserver,
            this.icon,
            this.informationLink,
            this.image,
            this.imageObserver,
            this.signalChain);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InformationCardElement#icon() icon} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for icon (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInformationCardElement withIcon(String value)
    {
        if (Objects.equals(this.icon, value)) return this;
        return new ImmutableInformationCardElement(
            this.accessibilityLabel,
            this.primaryText,
            this.secondaryText,
            this.primaryTextObserver,
            this.secondaryTextObserver,
            value,
            this.informationLink,
            this.image,
            this.imageObserver,
            this.signalChain);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InformationCardElement#image() image} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for image (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInformationCardElement withImage(String value)
    {
        if (Objects.equals(this.image, value)) return this;
        return new ImmutableInformationCardElement(
            this.accessibilityLabel,
            this.primaryText,
            this.secondaryText,
            this.primaryTextObserver,
            this.secondaryTextObserver,
            this.icon,
            this.informationLink,
            value,
            this.imageObserver,
            this.signalChain);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InformationCardElement#imageObserver() imageObserver} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for imageObserver (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInformationCardElement withImageObserver(StorageObserver<String,String> value)
    {
        if (this.imageObserver == value) return this;
        return new ImmutableInformationCardElement(
            this.accessibilityLabel,
            this.primaryText,
            this.secondaryText,
            this.primaryTextObserver,
            this.secondaryTextObserver,
            this.icon,
            this.informationLink,
            this.image,
            value,
            this.signalChain);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InformationCardElement#informationLink() informationLink} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for informationLink (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInformationCardElement withInformationLink(LinkElement value)
    {
        if (this.informationLink == value) return this;
        return new ImmutableInformationCardElement(
            this.accessibilityLabel,
            this.primaryText,
            this.secondaryText,
            this.primaryTextObserver,
            this.secondaryTextObserver,
            this.icon,
            value,
            this.image,
            this.imageObserver,
            this.signalChain);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InformationCardElement#primaryText() primaryText} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for primaryText (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInformationCardElement withPrimaryText(String value)
    {
        if (Objects.equals(this.primaryText, value)) return this;
        return new ImmutableInformationCardElement(
            this.accessibilityLabel,
            value,
            this.secondaryText,
            this.primaryTextObserver,
            this.secondaryTextObserver,
            this.icon,
            this.informationLink,
            this.image,
            this.imageObserver,
            this.signalChain);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InformationCardElement#primaryTextObserver() primaryTextObserver} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for primaryTextObserver (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInformationCardElement withPrimaryTextObserver(StorageObserver<String,String> value)
    {
        if (this.primaryTextObserver == value) return this;
        return new ImmutableInformationCardElement(
            this.accessibilityLabel,
            this.primaryText,
            this.secondaryText,
            value,
            this.secondaryTextObserver,
            this.icon,
            this.informationLink,
            this.image,
            this.imageObserver,
            this.signalChain);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InformationCardElement#secondaryText() secondaryText} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for secondaryText (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInformationCardElement withSecondaryText(String value)
    {
        if (Objects.equals(this.secondaryText, value)) return this;
        return new ImmutableInformationCardElement(
            this.accessibilityLabel,
            this.primaryText,
            value,
            this.primaryTextObserver,
            this.secondaryTextObserver,
            this.icon,
            this.informationLink,
            this.image,
            this.imageObserver,
            this.signalChain);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InformationCardElement#secondaryTextObserver() secondaryTextObserver} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for secondaryTextObserver (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInformationCardElement withSecondaryTextObserver(StorageObserver<String,String> value)
    {
        if (this.secondaryTextObserver == value) return this;
        return new ImmutableInformationCardElement(
            this.accessibilityLabel,
            this.primaryText,
            this.secondaryText,
            this.primaryTextObserver,
            value,
            this.icon,
            this.informationLink,
            this.image,
            this.imageObserver,
            this.signalChain);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link InformationCardElement#signalChain() signalChain} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for signalChain (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableInformationCardElement withSignalChain(SignalChainElement value)
    {
        if (this.signalChain == value) return this;
        return new ImmutableInformationCardElement(
            this.accessibilityLabel,
            this.primaryText,
            this.secondaryText,
            this.primaryTextObserver,
            this.secondaryTextObserver,
            this.icon,
            this.informationLink,
            this.image,
            this.imageObserver,
            value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableInformationCardElement} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableInformationCardElement
            && equalsByValue((ImmutableInformationCardElement) another);
    }

    private boolean equalsByValue(ImmutableInformationCardElement another)
    {
        return Objects.equals(accessibilityLabel, another.accessibilityLabel)
            && Objects.equals(primaryText, another.primaryText)
            && Objects.equals(secondaryText, another.secondaryText)
            && Objects.equals(primaryTextObserver, another.primaryTextObserver)
            && Objects.equals(secondaryTextObserver, another.secondaryTextObserver)
            && Objects.equals(icon, another.icon)
            && Objects.equals(informationLink, another.informationLink)
            && Objects.equals(image, another.image)
            && Objects.equals(imageObserver, another.imageObserver)
            && Objects.equals(signalChain, another.signalChain);
    }

    /**
     * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code secondaryText}, {@code primaryTextObserver}, {@code secondaryTextObserver}, {@code icon}, {@code informationLink}, {@code image}, {@code imageObserver}, {@code signalChain}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(accessibilityLabel);
        h += (h << 5) + Objects.hashCode(primaryText);
        h += (h << 5) + Objects.hashCode(secondaryText);
        h += (h << 5) + Objects.hashCode(primaryTextObserver);
        h += (h << 5) + Objects.hashCode(secondaryTextObserver);
        h += (h << 5) + Objects.hashCode(icon);
        h += (h << 5) + Objects.hashCode(informationLink);
        h += (h << 5) + Objects.hashCode(image);
        h += (h << 5) + Objects.hashCode(imageObserver);
        h += (h << 5) + Objects.hashCode(signalChain);
        return h;
    }

    /**
     * Prints the immutable value {@code InformationCardElement} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        return "InformationCardElement{"
            + "accessibilityLabel=" + accessibilityLabel
            + ", primaryText=" + primaryText
            + ", secondaryText=" + secondaryText
            + ", primaryTextObserver=" + primaryTextObserver
            + ", secondaryTextObserver=" + secondaryTextObserver
            + ", icon=" + icon
            + ", informationLink=" + informationLink
            + ", image=" + image
            + ", imageObserver=" + imageObserver
            + ", signalChain=" + signalChain
            + "}";
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @Deprecated
    @JsonDeserialize
    @Generated(from = "InformationCardElement", generator = "Immutables")
    public static final class Json extends InformationCardElement
    {
        @JsonIgnore String _accessibilityLabel;

        @JsonIgnore String _primaryText;

        @JsonIgnore String _secondaryText;

        @JsonIgnore StorageObserver<String,String> _primaryTextObserver;

        @JsonIgnore StorageObserver<String,String> _secondaryTextObserver;

        @JsonIgnore String _icon;

        @JsonIgnore LinkElement _informationLink;

        @JsonIgnore String _image;

        @JsonIgnore StorageObserver<String,String> _imageObserver;

        @JsonIgnore SignalChainElement _signalChain;
        
        @JsonProperty("accessibilityLabel")
        public void setAccessibilityLabel(String accessibilityLabel)
        {
            this._accessibilityLabel = accessibilityLabel;
        }
        
        @JsonProperty("primaryText")
        public void setPrimaryText(String primaryText)
        {
            this._primaryText = primaryText;
        }
        
        @JsonProperty("secondaryText")
        public void setSecondaryText(String secondaryText)
        {
            this._secondaryText = secondaryText;
        }
        
        @JsonProperty("primaryTextObserver")
        public void setPrimaryTextObserver(StorageObserver<String,String> primaryTextObserver)
        {
            this._primaryTextObserver = primaryTextObserver;
        }
        
        @JsonProperty("secondaryTextObserver")
        public void setSecondaryTextObserver(StorageObserver<String,String> secondaryTextObserver)
        {
            this._secondaryTextObserver = secondaryTextObserver;
        }
        
        @JsonProperty("icon")
        public void setIcon(String icon)
        {
            this._icon = icon;
        }
        
        @JsonProperty("informationLink")
        public void setInformationLink(LinkElement informationLink)
        {
            this._informationLink = informationLink;
        }
        
        @JsonProperty("image")
        public void setImage(String image)
        {
            this._image = image;
        }
        
        @JsonProperty("imageObserver")
        public void setImageObserver(StorageObserver<String,String> imageObserver)
        {
            this._imageObserver = imageObserver;
        }
        
        @JsonProperty("signalChain")
        public void setSignalChain(SignalChainElement signalChain)
        {
            this._signalChain = signalChain;
        }

        @Override
        public String accessibilityLabel() { throw new UnsupportedOperationException(); }

        @Override
        public String primaryText() { throw new UnsupportedOperationException(); }

        @Override
        public String secondaryText() { throw new UnsupportedOperationException(); }

        @Override
        public StorageObserver<String,String> primaryTextObserver() { throw new UnsupportedOperationException(); }

        @Override
        public StorageObserver<String,String> secondaryTextObserver() { throw new UnsupportedOperationException(); }

        @Override
        public String icon() { throw new UnsupportedOperationException(); }

        @Override
        public LinkElement informationLink() { throw new UnsupportedOperationException(); }

        @Override
        public String image() { throw new UnsupportedOperationException(); }

        @Override
        public StorageObserver<String,String> imageObserver() { throw new UnsupportedOperationException(); }

        @Override
        public SignalChainElement signalChain() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static ImmutableInformationCardElement fromJson(Json json)
    {
        ImmutableInformationCardElement.Builder builder = ImmutableInformationCardElement.builder();
        if (json._accessibilityLabel != null)
        {
            builder.accessibilityLabel(json._accessibilityLabel);
        }
        if (json._primaryText != null)
        {
            builder.primaryText(json._primaryText);
        }
        if (json._secondaryText != null)
        {
            builder.secondaryText(json._secondaryText);
        }
        if (json._primaryTextObserver != null)
        {
            builder.primaryTextObserver(json._primaryTextObserver);
        }
        if (json._secondaryTextObserver != null)
        {
            builder.secondaryTextObserver(json._secondaryTextObserver);
        }
        if (json._icon != null)
        {
            builder.icon(json._icon);
        }
        if (json._informationLink != null)
        {
            builder.informationLink(json._informationLink);
        }
        if (json._image != null)
        {
            builder.image(json._image);
        }
        if (json._imageObserver != null)
        {
            builder.imageObserver(json._imageObserver);
        }
        if (json._signalChain != null)
        {
            builder.signalChain(json._signalChain);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link InformationCardElement} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable InformationCardElement instance
     */
    public static ImmutableInformationCardElement copyOf(InformationCardElement instance)
    {
        if (instance instanceof ImmutableInformationCardElement)
        {
            return (ImmutableInformationCardElement) instance;
        }
        return ImmutableInformationCardElement.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableInformationCardElement ImmutableInformationCardElement}.
     * <pre>
     * ImmutableInformationCardElement.builder()
     *    .accessibilityLabel(String | null) // nullable {@link Element#accessibilityLabel() accessibilityLabel}
     *    .primaryText(String | null) // nullable {@link InformationCardElement#primaryText() primaryText}
     *    .secondaryText(String | null) // nullable {@link InformationCardElement#secondaryText() secondaryText}
     *    .primaryTextObserver(StorageObserver&lt;String, String&gt; | null) // nullable {@link InformationCardElement#primaryTextObserver() primaryTextObserver}
     *    .secondaryTextObserver(StorageObserver&lt;String, String&gt; | null) // nullable {@link InformationCardElement#secondaryTextObserver() secondaryTextObserver}
     *    .icon(String | null) // nullable {@link InformationCardElement#icon() icon}
     *    .informationLink(LinkElement | null) // nullable {@link InformationCardElement#informationLink() informationLink}
     *    .image(String | null) // nullable {@link InformationCardElement#image() image}
     *    .imageObserver(StorageObserver&lt;String, String&gt; | null) // nullable {@link InformationCardElement#imageObserver() imageObserver}
     *    .signalChain(SignalChainElement | null) // nullable {@link InformationCardElement#signalChain() signalChain}
     *    .build();
     * </pre>
     * @return A new ImmutableInformationCardElement builder
     */
    public static ImmutableInformationCardElement.Builder builder()
    {
        return new ImmutableInformationCardElement.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableInformationCardElement ImmutableInformationCardElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "InformationCardElement", generator = "Immutables")
    public static final class Builder
    {

        private String accessibilityLabel;
        private String primaryText;
        private String secondaryText;
        private StorageObserver<String,String> primaryTextObserver;
        private StorageObserver<String,String> secondaryTextObserver;
        private String icon;
        private LinkElement informationLink;
        private String image;
        private StorageObserver<String,String> imageObserver;
        private SignalChainElement signalChain;
        
        private Builder()
        {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Element} instance.
         * Non-null attribute values will replace those already set.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Element instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code InformationCardElement} instance.
         * Non-null attribute values will replace those already set.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(InformationCardElement instance)
        {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private void mergeInternal(Object object)
        {
            long bits = 0;
            if (object instanceof Element)
            {
                Element instance = (Element) object;
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null)
                {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x1;
            }
            if (object instanceof InformationCardElement)
            {
                InformationCardElement instance = (InformationCardElement) object;
                StorageObserver<String,String> secondaryTextObserverValue = instance.secondaryTextObserver();
                if (secondaryTextObserverValue != null)
                {
                    secondaryTextObserver(secondaryTextObserverValue);
                }
                String imageValue = instance.image();
                if (imageValue != null)
                {
                    image(imageValue);
                }
                LinkElement informationLinkValue = instance.informationLink();
                if (informationLinkValue != null)
                {
                    informationLink(informationLinkValue);
                }
                String primaryTextValue = instance.primaryText();
                if (primaryTextValue != null)
                {
                    primaryText(primaryTextValue);
                }
                StorageObserver<String,String> primaryTextObserverValue = instance.primaryTextObserver();
                if (primaryTextObserverValue != null)
                {
                    primaryTextObserver(primaryTextObserverValue);
                }
                StorageObserver<String,String> imageObserverValue = instance.imageObserver();
                if (imageObserverValue != null)
                {
                    imageObserver(imageObserverValue);
                }
                SignalChainElement signalChainValue = instance.signalChain();
                if (signalChainValue != null)
                {
                    signalChain(signalChainValue);
                }
                String iconValue = instance.icon();
                if (iconValue != null)
                {
                    icon(iconValue);
                }
                if ((bits & 0x1) == 0)
                {
                    String accessibilityLabelValue = instance.accessibilityLabel();
                    if (accessibilityLabelValue != null)
                    {
                        accessibilityLabel(accessibilityLabelValue);
                    }
                }
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null)
                {
                    secondaryText(secondaryTextValue);
                }
            }
        }

        /**
         * Initializes the value for the {@link InformationCardElement#accessibilityLabel() accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel)
        {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link InformationCardElement#primaryText() primaryText} attribute.
         * @param primaryText The value for primaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("primaryText")
        public final Builder primaryText(String primaryText)
        {
            this.primaryText = primaryText;
            return this;
        }

        /**
         * Initializes the value for the {@link InformationCardElement#secondaryText() secondaryText} attribute.
         * @param secondaryText The value for secondaryText (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText)
        {
            this.secondaryText = secondaryText;
            return this;
        }

        /**
         * Initializes the value for the {@link InformationCardElement#primaryTextObserver() primaryTextObserver} attribute.
         * @param primaryTextObserver The value for primaryTextObserver (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("primaryTextObserver")
        public final Builder primaryTextObserver(StorageObserver<String,String> primaryTextObserver)
        {
            this.primaryTextObserver = primaryTextObserver;
            return this;
        }

        /**
         * Initializes the value for the {@link InformationCardElement#secondaryTextObserver() secondaryTextObserver} attribute.
         * @param secondaryTextObserver The value for secondaryTextObserver (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryTextObserver")
        public final Builder secondaryTextObserver(StorageObserver<String,String> secondaryTextObserver)
        {
            this.secondaryTextObserver = secondaryTextObserver;
            return this;
        }

        /**
         * Initializes the value for the {@link InformationCardElement#icon() icon} attribute.
         * @param icon The value for icon (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("icon")
        public final Builder icon(String icon)
        {
            this.icon = icon;
            return this;
        }

        /**
         * Initializes the value for the {@link InformationCardElement#informationLink() informationLink} attribute.
         * @param informationLink The value for informationLink (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("informationLink")
        public final Builder informationLink(LinkElement informationLink)
        {
            this.informationLink = informationLink;
            return this;
        }

        /**
         * Initializes the value for the {@link InformationCardElement#image() image} attribute.
         * @param image The value for image (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("image")
        public final Builder image(String image)
        {
            this.image = image;
            return this;
        }

        /**
         * Initializes the value for the {@link InformationCardElement#imageObserver() imageObserver} attribute.
         * @param imageObserver The value for imageObserver (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("imageObserver")
        public final Builder imageObserver(StorageObserver<String,String> imageObserver)
        {
            this.imageObserver = imageObserver;
            return this;
        }

        /**
         * Initializes the value for the {@link InformationCardElement#signalChain() signalChain} attribute.
         * @param signalChain The value for signalChain (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("signalChain")
        public final Builder signalChain(SignalChainElement signalChain)
        {
            this.signalChain = signalChain;
            return this;
        }

        /**
         * Builds a new {@link ImmutableInformationCardElement ImmutableInformationCardElement}.
         * @return An immutable instance of InformationCardElement
         */
        public ImmutableInformationCardElement build()
        {
            return new ImmutableInformationCardElement(
                accessibilityLabel, 
                primaryText, 
                secondaryText, 
                primaryTextObserver, 
                secondaryTextObserver, 
                icon, 
                informationLink, 
                image, 
                imageObserver, 
                signalChain);
        }
    }
}
