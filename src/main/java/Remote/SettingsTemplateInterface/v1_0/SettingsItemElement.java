/*
 * Describes one settings entry as an immutable value made of display text, a list of sub-items and
 * the Method list under onItemSelected. Jackson binds it to ImmutableSettingsItemElement and
 * carries the type id in an "interface" property resolved by CoreResolver.
 */
package Remote.SettingsTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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
   as = ImmutableSettingsItemElement.class
)
@JsonDeserialize(
   as = ImmutableSettingsItemElement.class
)
public abstract class SettingsItemElement extends Element {
   public abstract String text();

   /**
    * Each sub-item carries its own "interface" property, since SettingsSubItemElement declares the
    * same type info.
    */
   public abstract List<SettingsSubItemElement> subItems();

   public abstract List<Method> onItemSelected();

   public SettingsItemElement() {
   }
}
