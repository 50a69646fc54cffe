package WelroTro.v1_0;

/**
 * The types of live video media.
 */
public enum LiveVideoTypesEnum {
    /**
     * Declares a &quot;LIVE&quot; type element.
     */
    LIVE
}
