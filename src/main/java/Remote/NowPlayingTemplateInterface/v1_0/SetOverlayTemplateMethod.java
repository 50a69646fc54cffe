/*
 * Defines the overlay-setting method as an Immutables value type carrying two templates, create
 * and createAndBind. Jackson serializes and deserializes it through
 * ImmutableSetOverlayTemplateMethod, and CoreResolver chooses the subtype from the "interface"
 * JSON property.
 */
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
 * Set's the template for the overlay.
 */

@Value.Immutable
@JsonDeserialize(as = ImmutableSetOverlayTemplateMethod.class)
@JsonSerialize(as = ImmutableSetOverlayTemplateMethod.class)

@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class SetOverlayTemplateMethod extends Method {
    /**
     * This abstract accessor has no default, so Immutables makes it an attribute of the generated
     * value and Jackson binds it under the name "createAndBind".
     */
    public abstract Template createAndBind();

    /**
     * The overlay template to use
     * @return overlay template
     */
    public abstract Template create();

}
