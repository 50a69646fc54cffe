/*
 * Holds two badge image strings as an immutable Element value; Jackson maps it through the
 * generated ImmutableSpatialResourcesElement, naming the type in an "interface" property resolved
 * by CoreResolver.
 */
package TortaVel.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSpatialResourcesElement.class)
@JsonDeserialize(as = ImmutableSpatialResourcesElement.class)
public abstract class SpatialResourcesElement extends Element {

    /**
     * Both strings are required; the generated builder throws when either is absent or null.
     */
    public abstract String realty360BadgeImage();

    public abstract String dolbyAtmosBadgeImage();

}
