/*
 * Declares a Template that carries a single header string. Jackson reads and writes the
 * Immutables-generated ImmutableSavesTemplate, and the JSON tags it through the "interface"
 * property resolved by CoreResolver.
 */
package Podcast.Web.SaveInterface;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableSavesTemplate.class)
@JsonSerialize(as = ImmutableSavesTemplate.class)
public abstract class SavesTemplate extends Template {
  public abstract String header();
}
