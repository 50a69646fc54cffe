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
   from = "ThumbnailNavigatorWidgetItemElement",
   generator = "Immutables"
)
public final class ImmutableThumbnailNavigatorWidgetItemElement extends ThumbnailNavigatorWidgetItemElement {
   private final String accessibilityLabel;
   private final LinkElement primaryLink;
   private final String backgroundImage;
   private final String mainText;

   private ImmutableThumbnailNavigatorWidgetItemElement(String accessibilityLabel, String mainText, String backgroundImage, LinkElement primaryLink) {
      this.accessibilityLabel = accessibilityLabel;
      this.mainText = mainText;
      this.backgroundImage = backgroundImage;
      this.primaryLink = primaryLink;
   }

   @Override
   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @Override
   @JsonProperty(required = true, value = "mainText")
   public String mainText() {
      return this.mainText;
   }

   @Override
   @JsonProperty("backgroundImage")
   public String backgroundImage() {
      return this.backgroundImage;
   }

   @Override
   @JsonProperty(required = true, value = "primaryLink")
   public LinkElement primaryLink() {
      return this.primaryLink;
   }

   public final ImmutableThumbnailNavigatorWidgetItemElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableThumbnailNavigatorWidgetItemElement(value, this.mainText, this.backgroundImage, this.primaryLink);
   }

   public final ImmutableThumbnailNavigatorWidgetItemElement withMainText(String value) {
      String newValue = (String)Objects.requireNonNull(value, "mainText");
      return this.mainText.equals(newValue) ? this : new ImmutableThumbnailNavigatorWidgetItemElement(this.accessibilityLabel, newValue, this.backgroundImage, this.primaryLink);
   }

   public final ImmutableThumbnailNavigatorWidgetItemElement withBackgroundImage(String value) {
      return Objects.equals(this.backgroundImage, value) ? this : new ImmutableThumbnailNavigatorWidgetItemElement(this.accessibilityLabel, this.mainText, value, this.primaryLink);
   }

   public final ImmutableThumbnailNavigatorWidgetItemElement withPrimaryLink(LinkElement value) {
      if (this.primaryLink == value) {
         return this;
      } else {
         LinkElement newValue = (LinkElement)Objects.requireNonNull(value, "primaryLink");
         return new ImmutableThumbnailNavigatorWidgetItemElement(this.accessibilityLabel, this.mainText, this.backgroundImage, newValue);
      }
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableThumbnailNavigatorWidgetItemElement && this.equalsByValue((ImmutableThumbnailNavigatorWidgetItemElement)another);
      }
   }

   private boolean equalsByValue(ImmutableThumbnailNavigatorWidgetItemElement other) {
      return Objects.equals(this.accessibilityLabel, other.accessibilityLabel) && this.mainText.equals(other.mainText) && Objects.equals(this.backgroundImage, other.backgroundImage) && this.primaryLink.equals(other.primaryLink);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + this.mainText.hashCode();
      h += (h << 5) + Objects.hashCode(this.backgroundImage);
      h += (h << 5) + this.primaryLink.hashCode();
      return h;
   }

   @Override
   public String toString() {
      String accessibilityLabel = this.accessibilityLabel;
      return "ThumbnailNavigatorWidgetItemElement{accessibilityLabel=" + accessibilityLabel + ", mainText=" + this.mainText + ", backgroundImage=" + this.backgroundImage + ", primaryLink=" + this.primaryLink + "}";
   }

   @Deprecated
   @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
   public static ImmutableThumbnailNavigatorWidgetItemElement fromJson(Json json) {
      Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._mainText != null) {
         builder.mainText(json._mainText);
      }

      if (json._backgroundImage != null) {
         builder.backgroundImage(json._backgroundImage);
      }

      if (json._primaryLink != null) {
         builder.primaryLink(json._primaryLink);
      }

      return builder.build();
   }

   public static ImmutableThumbnailNavigatorWidgetItemElement copyOf(ThumbnailNavigatorWidgetItemElement instance) {
      if (instance instanceof ImmutableThumbnailNavigatorWidgetItemElement) {
         return (ImmutableThumbnailNavigatorWidgetItemElement)instance;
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
      from = "ThumbnailNavigatorWidgetItemElement",
      generator = "Immutables"
   )
   public static final class Json extends ThumbnailNavigatorWidgetItemElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      String _mainText;
      @JsonIgnore
      String _backgroundImage;
      @JsonIgnore
      LinkElement _primaryLink;

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty(required = true, value = "mainText")
      public void setMainText(String mainText) {
         this._mainText = mainText;
      }

      @JsonProperty("backgroundImage")
      public void setBackgroundImage(String backgroundImage) {
         this._backgroundImage = backgroundImage;
      }

      @JsonProperty(required = true, value = "primaryLink")
      public void setPrimaryLink(LinkElement primaryLink) {
         this._primaryLink = primaryLink;
      }

      @Override
      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String mainText() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String backgroundImage() {
         throw new UnsupportedOperationException();
      }

      @Override
      public LinkElement primaryLink() {
         throw new UnsupportedOperationException();
      }
   }

   @Generated(
      from = "ThumbnailNavigatorWidgetItemElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_MAIN_TEXT = 1L;
      private static final long INIT_BIT_PRIMARY_LINK = 2L;
      private long initBits;
      private String accessibilityLabel;
      private String mainText;
      private String backgroundImage;
      private LinkElement primaryLink;

      private Builder() {
         this.initBits = 3L;
      }

      public final Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final Builder from(ThumbnailNavigatorWidgetItemElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long bits = 0L;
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

         if (object instanceof ThumbnailNavigatorWidgetItemElement) {
            ThumbnailNavigatorWidgetItemElement instance = (ThumbnailNavigatorWidgetItemElement)object;
            this.mainText(instance.mainText());
            this.primaryLink(instance.primaryLink());
            if ((bits & 1L) == 0L) {
               String accessibilityLabelValue = instance.accessibilityLabel();
               if (accessibilityLabelValue != null) {
                  this.accessibilityLabel(accessibilityLabelValue);
               }

               bits |= 1L;
            }

            String backgroundImageValue = instance.backgroundImage();
            if (backgroundImageValue != null) {
               this.backgroundImage(backgroundImageValue);
            }
         }

      }

      @JsonProperty("accessibilityLabel")
      public final Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty(required = true, value = "mainText")
      public final Builder mainText(String mainText) {
         this.mainText = (String)Objects.requireNonNull(mainText, "mainText");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty("backgroundImage")
      public final Builder backgroundImage(String backgroundImage) {
         this.backgroundImage = backgroundImage;
         return this;
      }

      @JsonProperty(required = true, value = "primaryLink")
      public final Builder primaryLink(LinkElement primaryLink) {
         this.primaryLink = (LinkElement)Objects.requireNonNull(primaryLink, "primaryLink");
         this.initBits &= -3L;
         return this;
      }

      public ImmutableThumbnailNavigatorWidgetItemElement build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableThumbnailNavigatorWidgetItemElement(this.accessibilityLabel, this.mainText, this.backgroundImage, this.primaryLink);
         }
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList<>();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("mainText");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("primaryLink");
         }

         return "Cannot build ThumbnailNavigatorWidgetItemElement, some of required attributes are not set " + attributes;
      }
   }
}
