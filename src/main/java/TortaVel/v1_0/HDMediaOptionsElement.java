package TortaVel.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Media options
 */
@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableHDMediaOptionsElement.class)
@JsonDeserialize(as = ImmutableHDMediaOptionsElement.class)
public abstract class HDMediaOptionsElement extends Element
{
    /**
     * Description of the media options
     */
    public abstract String description();

    /**
     * Alt text for the description
     */
    public abstract String altText();

    /**
     * Option for the audio stats
     */
    public abstract HDMediaOptionElement audioStats();
}
