package Remote.MultiSelectorTemplateInterface.v1_0;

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
      from = "MultiSelectorItemElement",
      generator = "Immutables"
)
public final class ImmutableMultiSelectorItemElement extends MultiSelectorItemElement {
   private final String accessibilityLabel;
   private final String id;
   private final String mainText;
   private final String subText;
   private final Boolean isSelected;

   private ImmutableMultiSelectorItemElement(ImmutableMultiSelectorItemElement.Builder builder) {
      this.accessibilityLabel = builder.accessibilityLabel;
      this.id = builder.id;
      this.mainText = builder.mainText;
      this.subText = builder.subText;
      if (builder.isSelected != null) {
         this.isSelected = builder.isSelected;
      } else {
         this.isSelected = (Boolean)super.isSelected();
         Objects.requireNonNull(this.isSelected, "isSelected");
      }

   }

   private ImmutableMultiSelectorItemElement(String accessibilityLabel, String id, String mainText, String subText, Boolean isSelected) {
      this.accessibilityLabel = accessibilityLabel;
      this.id = id;
      this.mainText = mainText;
      this.subText = subText;
      this.isSelected = isSelected;
   }

   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @JsonProperty(
         required = true,
         value = "id"
   )
   public String id() {
      return this.id;
   }

   @JsonProperty(
         required = true,
         value = "mainText"
   )
   public String mainText() {
      return this.mainText;
   }

   @JsonProperty("subText")
   public String subText() {
      return this.subText;
   }

   @JsonProperty("isSelected")
   public Boolean isSelected() {
      return this.isSelected;
   }

   public final ImmutableMultiSelectorItemElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableMultiSelectorItemElement(value, this.id, this.mainText, this.subText, this.isSelected);
   }

   public final ImmutableMultiSelectorItemElement withId(String value) {
      String newValue = (String)Objects.requireNonNull(value, "id");
      return this.id.equals(newValue) ? this : new ImmutableMultiSelectorItemElement(this.accessibilityLabel, newValue, this.mainText, this.subText, this.isSelected);
   }

   public final ImmutableMultiSelectorItemElement withMainText(String value) {
      String newValue = (String)Objects.requireNonNull(value, "mainText");
      return this.mainText.equals(newValue) ? this : new ImmutableMultiSelectorItemElement(this.accessibilityLabel, this.id, newValue, this.subText, this.isSelected);
   }

   public final ImmutableMultiSelectorItemElement withSubText(String value) {
      return Objects.equals(this.subText, value) ? this : new ImmutableMultiSelectorItemElement(this.accessibilityLabel, this.id, this.mainText, value, this.isSelected);
   }

   public final ImmutableMultiSelectorItemElement withIsSelected(Boolean value) {
      Boolean newValue = (Boolean)Objects.requireNonNull(value, "isSelected");
      return this.isSelected.equals(newValue) ? this : new ImmutableMultiSelectorItemElement(this.accessibilityLabel, this.id, this.mainText, this.subText, newValue);
   }

   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableMultiSelectorItemElement && this.equalsByValue((ImmutableMultiSelectorItemElement)another);
      }
   }

   private boolean equalsByValue(ImmutableMultiSelectorItemElement another) {
      return Objects.equals(this.accessibilityLabel, another.accessibilityLabel) && this.id.equals(another.id) && this.mainText.equals(another.mainText) && Objects.equals(this.subText, another.subText) && this.isSelected.equals(another.isSelected);
   }

   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + this.id.hashCode();
      h += (h << 5) + this.mainText.hashCode();
      h += (h << 5) + Objects.hashCode(this.subText);
      h += (h << 5) + this.isSelected.hashCode();
      return h;
   }

   public String toString() {
      return "MultiSelectorItemElement{accessibilityLabel=" + this.accessibilityLabel + ", id=" + this.id + ", mainText=" + this.mainText + ", subText=" + this.subText + ", isSelected=" + this.isSelected + "}";
   }

   @Deprecated
   @JsonTypeInfo(
         use = JsonTypeInfo.Id.NONE
   )
   @JsonDeserialize
   @Generated(
         from = "MultiSelectorItemElement",
         generator = "Immutables"
   )
   public static final class Json extends MultiSelectorItemElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      String _id;
      @JsonIgnore
      String _mainText;
      @JsonIgnore
      String _subText;
      @JsonIgnore
      Boolean _isSelected;

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty(
            required = true,
            value = "id"
      )
      public void setId(String id) {
         this._id = id;
      }

      @JsonProperty(
            required = true,
            value = "mainText"
      )
      public void setMainText(String mainText) {
         this._mainText = mainText;
      }

      @JsonProperty("subText")
      public void setSubText(String subText) {
         this._subText = subText;
      }

      @JsonProperty("isSelected")
      public void setIsSelected(Boolean isSelected) {
         this._isSelected = isSelected;
      }

      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      public String id() {
         throw new UnsupportedOperationException();
      }

      public String mainText() {
         throw new UnsupportedOperationException();
      }

      public String subText() {
         throw new UnsupportedOperationException();
      }

      public Boolean isSelected() {
         throw new UnsupportedOperationException();
      }
   }

   @Deprecated
   @JsonCreator(
         mode = JsonCreator.Mode.DELEGATING
   )
   public static ImmutableMultiSelectorItemElement fromJson(Json json) {
      ImmutableMultiSelectorItemElement.Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._id != null) {
         builder.id(json._id);
      }

      if (json._mainText != null) {
         builder.mainText(json._mainText);
      }

      if (json._subText != null) {
         builder.subText(json._subText);
      }

      if (json._isSelected != null) {
         builder.isSelected(json._isSelected);
      }

      return builder.build();
   }

   public static ImmutableMultiSelectorItemElement copyOf(MultiSelectorItemElement instance) {
      return instance instanceof ImmutableMultiSelectorItemElement ? (ImmutableMultiSelectorItemElement)instance : builder().from(instance).build();
   }

   public static ImmutableMultiSelectorItemElement.Builder builder() {
      return new ImmutableMultiSelectorItemElement.Builder();
   }

   @Generated(
         from = "MultiSelectorItemElement",
         generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_ID = 1L;
      private static final long INIT_BIT_MAIN_TEXT = 2L;
      private long initBits = 3L;
      private String accessibilityLabel;
      private String id;
      private String mainText;
      private String subText;
      private Boolean isSelected;

      private Builder() {
      }

      public final ImmutableMultiSelectorItemElement.Builder from(MultiSelectorItemElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final ImmutableMultiSelectorItemElement.Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long bits = 0L;
         if (object instanceof MultiSelectorItemElement) {
            MultiSelectorItemElement instance = (MultiSelectorItemElement)object;
            this.isSelected(instance.isSelected());
            this.mainText(instance.mainText());
            this.id(instance.id());
            String subTextValue = instance.subText();
            if (subTextValue != null) {
               this.subText(subTextValue);
            }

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
      public final ImmutableMultiSelectorItemElement.Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty(
            required = true,
            value = "id"
      )
      public final ImmutableMultiSelectorItemElement.Builder id(String id) {
         this.id = (String)Objects.requireNonNull(id, "id");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty(
            required = true,
            value = "mainText"
      )
      public final ImmutableMultiSelectorItemElement.Builder mainText(String mainText) {
         this.mainText = (String)Objects.requireNonNull(mainText, "mainText");
         this.initBits &= -3L;
         return this;
      }

      @JsonProperty("subText")
      public final ImmutableMultiSelectorItemElement.Builder subText(String subText) {
         this.subText = subText;
         return this;
      }

      @JsonProperty("isSelected")
      public final ImmutableMultiSelectorItemElement.Builder isSelected(Boolean isSelected) {
         this.isSelected = (Boolean)Objects.requireNonNull(isSelected, "isSelected");
         return this;
      }

      public ImmutableMultiSelectorItemElement build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableMultiSelectorItemElement(this);
         }
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("id");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("mainText");
         }

         return "Cannot build MultiSelectorItemElement, some of required attributes are not set " + attributes;
      }
   }
}
