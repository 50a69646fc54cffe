package Remote.SettingsTemplateInterface.v1_0;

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
   from = "SettingsSubItemElement",
   generator = "Immutables"
)
public final class ImmutableSettingsSubItemElement extends SettingsSubItemElement {
   private final String accessibilityLabel;
   private final String title;
   private final String description;

   private ImmutableSettingsSubItemElement(String accessibilityLabel, String title, String description) {
      this.accessibilityLabel = accessibilityLabel;
      this.title = title;
      this.description = description;
   }

   @Override
   @JsonProperty("accessibilityLabel")
   public String accessibilityLabel() {
      return this.accessibilityLabel;
   }

   @Override
   @JsonProperty(
      value = "title",
      required = true
   )
   public String title() {
      return this.title;
   }

   @Override
   @JsonProperty(
      value = "description",
      required = true
   )
   public String description() {
      return this.description;
   }

   public final ImmutableSettingsSubItemElement withAccessibilityLabel(String value) {
      return Objects.equals(this.accessibilityLabel, value)
         ? this
         : new ImmutableSettingsSubItemElement(value, this.title, this.description);
   }

   public final ImmutableSettingsSubItemElement withTitle(String value) {
      String newValue = (String)Objects.requireNonNull(value, "title");
      return this.title.equals(newValue)
         ? this
         : new ImmutableSettingsSubItemElement(this.accessibilityLabel, newValue, this.description);
   }

   public final ImmutableSettingsSubItemElement withDescription(String value) {
      String newValue = (String)Objects.requireNonNull(value, "description");
      return this.description.equals(newValue)
         ? this
         : new ImmutableSettingsSubItemElement(this.accessibilityLabel, this.title, newValue);
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableSettingsSubItemElement && this.equalsByValue((ImmutableSettingsSubItemElement)another);
      }
   }

   private boolean equalsByValue(ImmutableSettingsSubItemElement another) {
      return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
         && this.title.equals(another.title)
         && this.description.equals(another.description);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.accessibilityLabel);
      h += (h << 5) + this.title.hashCode();
      h += (h << 5) + this.description.hashCode();
      return h;
   }

   @Override
   public String toString() {
      return "SettingsSubItemElement{accessibilityLabel=" + this.accessibilityLabel + ", title=" + this.title + ", description=" + this.description + "}";
   }

   @Deprecated
   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   public static ImmutableSettingsSubItemElement fromJson(Json json) {
      Builder builder = builder();
      if (json._accessibilityLabel != null) {
         builder.accessibilityLabel(json._accessibilityLabel);
      }

      if (json._title != null) {
         builder.title(json._title);
      }

      if (json._description != null) {
         builder.description(json._description);
      }

      return builder.build();
   }

   public static ImmutableSettingsSubItemElement copyOf(SettingsSubItemElement instance) {
      return instance instanceof ImmutableSettingsSubItemElement
         ? (ImmutableSettingsSubItemElement)instance
         : builder().from(instance).build();
   }

   public static Builder builder() {
      return new Builder();
   }

   @Deprecated
   @JsonDeserialize
   @Generated(
      from = "SettingsSubItemElement",
      generator = "Immutables"
   )
   @JsonTypeInfo(
      use = JsonTypeInfo.Id.NONE
   )
   public static final class Json extends SettingsSubItemElement {
      @JsonIgnore
      String _accessibilityLabel;
      @JsonIgnore
      String _title;
      @JsonIgnore
      String _description;

      @JsonProperty("accessibilityLabel")
      public void setAccessibilityLabel(String accessibilityLabel) {
         this._accessibilityLabel = accessibilityLabel;
      }

      @JsonProperty(
         value = "title",
         required = true
      )
      public void setTitle(String title) {
         this._title = title;
      }

      @JsonProperty(
         value = "description",
         required = true
      )
      public void setDescription(String description) {
         this._description = description;
      }

      @Override
      public String accessibilityLabel() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String title() {
         throw new UnsupportedOperationException();
      }

      @Override
      public String description() {
         throw new UnsupportedOperationException();
      }
   }

   @Generated(
      from = "SettingsSubItemElement",
      generator = "Immutables"
   )
   public static final class Builder {
      private static final long INIT_BIT_TITLE = 1L;
      private static final long INIT_BIT_DESCRIPTION = 2L;
      private long initBits = 3L;
      private String accessibilityLabel;
      private String title;
      private String description;

      private Builder() {
      }

      @JsonProperty("accessibilityLabel")
      public final Builder accessibilityLabel(String accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
         return this;
      }

      @JsonProperty(
         value = "title",
         required = true
      )
      public final Builder title(String title) {
         this.title = (String)Objects.requireNonNull(title, "title");
         this.initBits &= -2L;
         return this;
      }

      @JsonProperty(
         value = "description",
         required = true
      )
      public final Builder description(String description) {
         this.description = (String)Objects.requireNonNull(description, "description");
         this.initBits &= -3L;
         return this;
      }

      public final Builder from(SettingsSubItemElement instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      public final Builder from(Element instance) {
         Objects.requireNonNull(instance, "instance");
         this.mergeInternal(instance);
         return this;
      }

      private void mergeInternal(Object object) {
         long bits = 0L;
         if (object instanceof SettingsSubItemElement) {
            SettingsSubItemElement instance = (SettingsSubItemElement)object;
            this.title(instance.title());
            this.description(instance.description());
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
               this.accessibilityLabel(accessibilityLabelValue);
            }

            bits |= 1L;
         }

         if ((bits & 1L) == 0L && object instanceof Element) {
            Element instance = (Element)object;
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
               this.accessibilityLabel(accessibilityLabelValue);
            }
         }

      }

      public ImmutableSettingsSubItemElement build() {
         if (this.initBits != 0L) {
            throw new IllegalStateException(this.formatRequiredAttributesMessage());
         } else {
            return new ImmutableSettingsSubItemElement(this.accessibilityLabel, this.title, this.description);
         }
      }

      private String formatRequiredAttributesMessage() {
         List<String> attributes = new ArrayList<>();
         if ((this.initBits & 1L) != 0L) {
            attributes.add("title");
         }

         if ((this.initBits & 2L) != 0L) {
            attributes.add("description");
         }

         return "Cannot build SettingsSubItemElement, some of required attributes are not set " + attributes;
      }
   }
}
