/*
 * Although it is named an element, this type extends Method and, like the other commands here, is
 * an Immutables value serialized through its generated class, with the type id in the "interface"
 * property.
 */
package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableSetPrimeVideoAttributionElement.class)
@JsonSerialize(as = ImmutableSetPrimeVideoAttributionElement.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetPrimeVideoAttributionElement extends Method {
    /**
     * Both values are boxed Long yet have no default, so a missing or null value is rejected at
     * build time.
     */
    public abstract Long logoAnimationDelay();

    public abstract Long logoAnimationDuration();
}
