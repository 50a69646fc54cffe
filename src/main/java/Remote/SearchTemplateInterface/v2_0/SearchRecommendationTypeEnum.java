/*
 * Tells whether a recommendation comes from past searches or suggestions.
 */
package Remote.SearchTemplateInterface.v2_0;

public enum SearchRecommendationTypeEnum {
    SEARCH_HISTORY,
    SEARCH_SUGGESTION
}
