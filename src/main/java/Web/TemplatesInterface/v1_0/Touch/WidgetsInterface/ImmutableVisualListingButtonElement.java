package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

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
   from = "VisualListingButtonElement",
   generator = "Immutables"
)
public final class ImmutableVisualListingButtonElement extends VisualListingButtonElement {
   private final String accessibilityLabel;
   private final String text;
   private final LinkElement primaryLink;
   private final String icon;
   private final Boolean isDisabled;

   private ImmutableVisualListingButtonElement(String accessibilityLabel, String text, Boolean isDisabled, LinkElement primaryLink, String icon) {
      this.accessibilityLabel = accessibilityLabel;
      this.text = text;
      this.isDisabled = isDisabled;
      this.primaryLink = primaryLink;
      this.icon = icon;
   }

   @Override
   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @Override
   @JsonProperty(required = true, value = "text")
   public String text() {
      return this.text;
   }

   @Override
   @JsonProperty(required = true, value = "primaryLink")
   public LinkElement primaryLink() {
      return this.primaryLink;
   }

   @Override
   @JsonProperty("icon")
   public String icon() {
      return this.icon;
   }

   @Override
   @JsonProperty(required = true, value = "isDisabled")
   public Boolean isDisabled() {
      return this.isDisabled;
   }

   public final ImmutableVisualListingButtonElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableVisualListingButtonElement(value, this.text, this.isDisabled, this.primaryLink, this.icon);
   }

   public final ImmutableVisualListingButtonElement withText(String value) {
      String newValue = (String)Objects.requireNonNull(value, "text");
      return this.text.equals(newValue) ? this : new ImmutableVisualListingButtonElement(this.accessibilityLabel, newValue, this.isDisabled, this.primaryLink, this.icon);
   }

   public final ImmutableVisualListingButtonElement withPrimaryLink(LinkElement value) {
      if (this.primaryLink == value) {
         return this;
      } else {
         LinkElement newValue = (LinkElement)Objects.requireNonNull(value, "primaryLink");
         return new ImmutableVisualListingButtonElement(this.accessibilityLabel, this.text, this.isDisabled, newValue, this.icon);
      }
   }

   public final ImmutableVisualListingButtonElement withIcon(String value) {
      return Objects.equals(this.icon, value) ? this : new ImmutableVisualListingButtonElement(this.accessibilityLabel, this.text, this.isDisabled, this.primaryLink, value);
   }

   public final ImmutableVisualListingButtonElement withIsDisabled(Boolean value) {
      Boolean newValue = (Boolean)Objects.requireNonNull(value, "isDisabled");
      return this.isDisabled.equals(newValue) ? this : new ImmutableVisualListingButtonElement(this.accessibilityLabel, this.text, newValue, this.primaryLink, this.icon);
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableVisualListingButtonElement && this.equalsByValue((ImmutableVisualListingButtonElement)another);
      }
   }

   private boolean equalsByValue(ImmutableVisualListingButtonElement other) {
      return Objects.equals(this.accessibilityLabel, other.accessibilityLabel) && this.text.equals(other.text) && this.isDisabled.equals(other.isDisabled) && this.primaryLink.equals(other.primaryLink) && Objects.equals(this.icon, other.icon);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + this.text.hashCode();
      h += (h << 5) + this.isDisabled.hashCode();
      h += (h << 5) + this.primaryLink.hashCode();
      h += (h << 5) + Objects.hashCode(this.icon);
      return h;
   }

   @Override
   public String toString() {
      String accessibilityLabel = this.accessibilityLabel;
      return "VisualListingButtonElement{accessibilityLabel=" + accessibilityLabel + ", text=" + this.text + ", isDisabled=" + this.isDisabled + ", primaryLink=" + this.primaryLink + ", icon=" + this.icon + "}";
   }

   @Deprecated
   @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
   public static ImmutableVisualListingButtonElement fromJson(Json json) {
      Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._text != null) {
         builder.text(json._text);
      }

      if (json._isDisabled != null) {
         builder.isDisabled(json._isDisabled);
      }

      if (json._primaryLink != null) {
         builder.primaryLink(json._primaryLink);
      }

      if (json._icon != null) {
         builder.icon(json._icon);
      }

      return builder.build();
   }

   public static ImmutableVisualListingButtonElement copyOf(VisualListingButtonElement instance) {
      if (instance instanceof ImmutableVisualListingButtonElement) {
         return (ImmutableVisualListingButtonElement)instance;
      }
      return builder().from(instance).build();
   }

   public static Builder builder() {
      return new Builder();
   }

   @Deprecated
   @JsonDeserialize
   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   @Generated(
      from = "VisualListingButtonElement",
      generator = "Immutables"
   )
   public static final class Json extends VisualListingButtonElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      String _text;
      @JsonIgnore
      LinkElement _primaryLink;
      @JsonIgnore
      String _icon;
      @JsonIgnore
      Boolean _isDisabled;

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty(required = true, value = "text")
      public void setText(String text) {
         this._text = text;
      }

      @JsonProperty(required = true, value = "primaryLink")
      public void setPrimaryLink(LinkElement primaryLink) {
         this._primaryLink = primaryLink;
      }

      @JsonProperty("icon")
      public void setIcon(String icon) {
         this._icon = icon;
      }

      @JsonProperty(required = true, value = "isDisabled")
      public void setIsDisabled(Boolean isDisabled) {
         this._isDisabled = isDisabled;
      }

      @Override
      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String text() {
         throw new UnsupportedOperationException();
      }

      @Override
      public LinkElement primaryLink() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String icon() {
         throw new UnsupportedOperationException();
      }

      @Override
      public Boolean isDisabled() {
         throw new UnsupportedOperationException();
      }
   }

   @Generated(
      from = "VisualListingButtonElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_TEXT = 1L;
      private static final long INIT_BIT_IS_DISABLED = 2L;
      private static final long INIT_BIT_PRIMARY_LINK = 4L;
      private long initBits;
      private String accessibilityLabel;
      private String text;
      private LinkElement primaryLink;
      private String icon;
      private Boolean isDisabled;

      private Builder() {
         this.initBits = 7L;
      }

      public final Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final Builder from(VisualListingButtonElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long bits = 0L;
         if (object instanceof VisualListingButtonElement) {
            VisualListingButtonElement instance = (VisualListingButtonElement)object;
            String iconValue = instance.icon();
            if (iconValue != null) {
               this.icon(iconValue);
            }

            this.primaryLink(instance.primaryLink());
            this.text(instance.text());
            this.isDisabled(instance.isDisabled());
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
            }
         }

      }

      @JsonProperty("accessibilityLabel")
      public final Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty(required = true, value = "text")
      public final Builder text(String text) {
         this.text = (String)Objects.requireNonNull(text, "text");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty(required = true, value = "primaryLink")
      public final Builder primaryLink(LinkElement primaryLink) {
         this.primaryLink = (LinkElement)Objects.requireNonNull(primaryLink, "primaryLink");
         this.initBits &= -5L;
         return this;
      }

      @JsonProperty("icon")
      public final Builder icon(String icon) {
         this.icon = icon;
         return this;
      }

      @JsonProperty(required = true, value = "isDisabled")
      public final Builder isDisabled(Boolean isDisabled) {
         this.isDisabled = (Boolean)Objects.requireNonNull(isDisabled, "isDisabled");
         this.initBits &= -3L;
         return this;
      }

      public ImmutableVisualListingButtonElement build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableVisualListingButtonElement(this.accessibilityLabel, this.text, this.isDisabled, this.primaryLink, this.icon);
         }
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList<>();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("text");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("isDisabled");
         }

         if ((this.initBits & 4L) != 0L) {
            attributes.add("primaryLink");
         }

         return "Cannot build VisualListingButtonElement, some of required attributes are not set " + attributes;
      }
   }
}
