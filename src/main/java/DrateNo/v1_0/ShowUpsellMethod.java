/*
 * Defines a Method that pairs a required content item with a required name string. The item is
 * typed as PlayableContent, so its nested JSON must name its concrete subtype in its own interface
 * property.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableShowUpsellMethod.class)
@JsonDeserialize(as = ImmutableShowUpsellMethod.class)
@Value.Immutable
public abstract class ShowUpsellMethod extends Method
{
    public abstract PlayableContent playableContent();

    public abstract String name();
}
