package Remote.NowPlayingTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Binds preloaded template for the overlay.
 */

@Value.Immutable
@JsonDeserialize(as = ImmutableShowOverlayTemplateMethod.class)
@JsonSerialize(as = ImmutableShowOverlayTemplateMethod.class)

@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class ShowOverlayTemplateMethod extends Method {
    /**
     * The overlay template to use
     * @return overlay template
     */
    public abstract Template create();

    /**
     * @return prebound template
     */
    public abstract Template createAndBind();
}
