package Remote.ReactNativeTemplateInterface.v1_0;

/**
 * Possible style of the view in which the RnDB interprets the provided path.
 */
public enum PresentationStyle {

    /**
     * The path provided will be loaded as a top level page in the navigation stack.
     */
    page,

    /**
     * The path provided will be displayed in a modal without any navigation bar.
     */
    modal;
}
