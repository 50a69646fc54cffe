package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

/**
 * Abstract Immutable for Refinement Element
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonTypeIdResolver(value = CoreResolver.class)
public abstract class RefinementElement extends Element {

}
