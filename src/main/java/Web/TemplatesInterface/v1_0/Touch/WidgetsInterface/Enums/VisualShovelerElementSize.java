package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.Enums;

/**
 * Size of shoveler items; REGULAR is the widget default.
 */
public enum VisualShovelerElementSize {
    /** The default sized shovelers */
    REGULAR,
    /** Large shoveler items */
    LARGE;
}
