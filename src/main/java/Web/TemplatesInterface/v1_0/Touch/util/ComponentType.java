package Web.TemplatesInterface.v1_0.Touch.util;

/**
 * Component types for views when rendering casper templates
 */
public enum ComponentType {
  /**
   * Default component type when no type is set.
   */
  DEFAULT_COMPONENT("DEFAULT_COMPONENT"),
  SR_COMPONENT("SR_COMPONENT"),
  /**
   * The rendered component is casper V3
   */
  CASPER_V3_COMPONENT("CASPER_V3_COMPONENT");
  
  private final String componentType;
  
  ComponentType(String componentType) {
    this.componentType = componentType;
  }
  
  /**
   * Each constant stores its own name, so toString() returns the same text as name(). For example,
   * CASPER_V3_COMPONENT prints as "CASPER_V3_COMPONENT".
   */
  @Override
  public String toString() {
    return componentType;
  }
}
