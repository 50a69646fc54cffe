package CoreInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

/**
 * Subtypes are chosen by the "interface" property, which CoreResolver maps to a concrete class
 * when reading and writing JSON.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class Element extends SkyFireObject {

  /** User-friendly text description of the Element used for accessibility services. */
  public abstract String accessibilityLabel();

}
