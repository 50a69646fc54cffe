/*
 * Top-level settings template holding a list of item elements and one QR configuration. Like the
 * element types, it names its concrete type in an "interface" property resolved by CoreResolver
 * and binds to ImmutableSettingsTemplate.
 */
package Remote.SettingsTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
   use = JsonTypeInfo.Id.CUSTOM,
   property = "interface",
   include = JsonTypeInfo.As.PROPERTY
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(
   as = ImmutableSettingsTemplate.class
)
@JsonDeserialize(
   as = ImmutableSettingsTemplate.class
)
public abstract class SettingsTemplate extends Template {
   public abstract List<SettingsItemElement> items();

   /**
    * QRConfig declares no type info, so this nested object is written without an "interface"
    * property.
    */
   public abstract QRConfig qrConfig();

   public SettingsTemplate() {
   }
}
