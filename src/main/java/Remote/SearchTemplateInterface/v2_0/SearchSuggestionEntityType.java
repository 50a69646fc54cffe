/*
 * Kinds of music entity a search suggestion can point to.
 */
package Remote.SearchTemplateInterface.v2_0;

public enum SearchSuggestionEntityType {
    ARTIST,
    ALBUM,
    TRACK,
    PLAYLIST
}
