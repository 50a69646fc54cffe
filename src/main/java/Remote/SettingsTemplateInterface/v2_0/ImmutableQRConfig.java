package Remote.SettingsTemplateInterface.v2_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
   from = "QRConfig",
   generator = "Immutables"
)
public final class ImmutableQRConfig extends QRConfig {
   private final String title;
   private final String description;

   private ImmutableQRConfig(String title, String description) {
      this.title = title;
      this.description = description;
   }

   @Override
   @JsonProperty("title")
   public String title() {
      return this.title;
   }

   @Override
   @JsonProperty("description")
   public String description() {
      return this.description;
   }

   public final ImmutableQRConfig withTitle(String value) {
      return Objects.equals(this.title, value) ? this : new ImmutableQRConfig(value, this.description);
   }

   public final ImmutableQRConfig withDescription(String value) {
      return Objects.equals(this.description, value) ? this : new ImmutableQRConfig(this.title, value);
   }

   @Override
   public boolean equals(Object another) {
      if (this == another) {
         return true;
      } else {
         return another instanceof ImmutableQRConfig && this.equalsByValue((ImmutableQRConfig)another);
      }
   }

   private boolean equalsByValue(ImmutableQRConfig another) {
      return Objects.equals(this.title, another.title) && Objects.equals(this.description, another.description);
   }

   @Override
   public int hashCode() {
      int h = 5381;
      h += (h << 5) + Objects.hashCode(this.title);
      h += (h << 5) + Objects.hashCode(this.description);
      return h;
   }

   @Override
   public String toString() {
      return "QRConfig{title=" + this.title + ", description=" + this.description + "}";
   }

   @Deprecated
   @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
   )
   public static ImmutableQRConfig fromJson(Json json) {
      Builder builder = builder();
      if (json._title != null) {
         builder.title(json._title);
      }

      if (json._description != null) {
         builder.description(json._description);
      }

      return builder.build();
   }

   public static ImmutableQRConfig copyOf(QRConfig instance) {
      return instance instanceof ImmutableQRConfig
         ? (ImmutableQRConfig)instance
         : builder().from(instance).build();
   }

   public static Builder builder() {
      return new Builder();
   }

   @Deprecated
   @JsonDeserialize
   @Generated(
      from = "QRConfig",
      generator = "Immutables"
   )
   public static final class Json extends QRConfig {
      @JsonIgnore
      String _title;
      @JsonIgnore
      String _description;

      @JsonProperty("title")
      public void setTitle(String title) {
         this._title = title;
      }

      @JsonProperty("description")
      public void setDescription(String description) {
         this._description = description;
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
      from = "QRConfig",
      generator = "Immutables"
   )
   public static final class Builder {
      private String title;
      private String description;

      private Builder() {
      }

      @JsonProperty("title")
      public final Builder title(String title) {
         this.title = title;
         return this;
      }

      @JsonProperty("description")
      public final Builder description(String description) {
         this.description = description;
         return this;
      }

      public final Builder from(QRConfig instance) {
         Objects.requireNonNull(instance, "instance");
         String titleValue = instance.title();
         if (titleValue != null) {
            this.title(titleValue);
         }

         String descriptionValue = instance.description();
         if (descriptionValue != null) {
            this.description(descriptionValue);
         }

         return this;
      }

      public ImmutableQRConfig build() {
         return new ImmutableQRConfig(this.title, this.description);
      }
   }
}
