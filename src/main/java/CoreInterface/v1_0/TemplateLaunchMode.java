package CoreInterface.v1_0;

/**
 * Describes the launch mode of a template
 */
public enum TemplateLaunchMode {
    /**
     * Constant names are lower case, so JSON values must match this exact spelling.
     */
    singleUse,

    singleInstance,

    standard,
}
