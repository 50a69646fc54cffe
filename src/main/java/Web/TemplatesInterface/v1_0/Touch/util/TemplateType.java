package Web.TemplatesInterface.v1_0.Touch.util;

/**
 * Template types for views when rendering casper templates
 */
public enum TemplateType {
  /**
   * Default template type when no type is set
   */
  DEFAULT_TEMPLATE("DEFAULT_TEMPLATE"),
  SR_TEMPLATE("SR_TEMPLATE"),
  /**
   * The rendered component is rendered using casper v3 templates
   */
  CASPER_V3_TEMPLATE("CASPER_V3_TEMPLATE");
  
  private final String templateType;
  
  TemplateType(String templateType) {
    this.templateType = templateType;
  }
  
  /**
   * Each constant stores its own name, so toString() returns the same text as name(). For example,
   * CASPER_V3_TEMPLATE prints as "CASPER_V3_TEMPLATE".
   */
  @Override
  public String toString() {
    return templateType;
  }
}
