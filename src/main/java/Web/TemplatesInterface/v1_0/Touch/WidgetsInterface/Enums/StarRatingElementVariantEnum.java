package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.Enums;

/** Star Rating widget variants. */
public enum StarRatingElementVariantEnum {
    /** Isolated stars */
    ISOLATED,
    /** Histogram star distribution */
    HISTOGRAM;

    /**
     * Uses the default locale for lower-casing; for example HISTOGRAM becomes "histogram".
     */
    public String toLowerCaseString() {
        return this.name().toLowerCase();
    }
}
