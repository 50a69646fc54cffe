/*
 * Immutable leaf element with a title and description, plus the accessibility label inherited from
 * Element. ImmutableSettingsSubItemElement null-checks title and description, and its build()
 * throws IllegalStateException naming whichever is unset, while the label may stay null.
 */
package Remote.SettingsTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
   use = JsonTypeInfo.Id.CUSTOM,
   property = "interface",
   include = JsonTypeInfo.As.PROPERTY
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(
   as = ImmutableSettingsSubItemElement.class
)
@JsonDeserialize(
   as = ImmutableSettingsSubItemElement.class
)
public abstract class SettingsSubItemElement extends Element {
   public abstract String title();

   public abstract String description();

   public SettingsSubItemElement() {
   }
}
