package CoreInterface.v1_0;

/**
 * Describes how to add this template to the screen
 */
public enum TemplateScreenMode {
    /**
     * Constant names are lower case, so JSON values must match this exact spelling.
     */
    standard,

    templateList,
    
    templateShard,

    templateStack,
}
