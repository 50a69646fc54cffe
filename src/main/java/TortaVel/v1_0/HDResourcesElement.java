package TortaVel.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Holds resources needed for the HD media playback page
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableHDResourcesElement.class)
@JsonDeserialize(as = ImmutableHDResourcesElement.class)
public abstract class HDResourcesElement extends Element
{
    /**
     * Description of quality of the current media playing
     */
    public abstract String mediaQualityLabel();

    /**
     * Description of the standard definition quality
     */
    public abstract String sdQualityDescription();
    
    /**
     * Label of the quality that is currently playing
     */
    public abstract String currentQualityLabel();
    
    /**
     * Description of the device capability
     */
    public abstract String deviceCapabilityLabel();
    
    /**
     * Image used as the SD badge.
     */
    public abstract String sdBadgeImage();

    /**
     * Image used as the HD badge.
     */
    public abstract String hdBadgeImage();

    /**
     * Image used as the UHD badge.
     */
    public abstract String uhdBadgeImage();
}
