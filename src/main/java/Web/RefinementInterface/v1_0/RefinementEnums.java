package Web.RefinementInterface.v1_0;

/**
 * Holds enums shared by refinement elements.
 */
public class RefinementEnums {
    /**
     * Sort type for refinement
     */
    public enum SortType {
        /**
         * NONE means no sort is applied.
         */
        NONE, // No sort type assigned
        TITLE_DESC, // sort by title in Descending order
        RECENTLY_ADDED // sort by recently added
    }
}
