package Web.RefinementInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

/**
 * Base element for Refinement interface
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use=JsonTypeInfo.Id.CUSTOM, property="interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RefinementElement extends Element {
}
