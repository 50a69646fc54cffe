/*
 * Closed set of kinds that an ActionItemElement can declare through its type attribute.
 */
package Remote.GalleryTemplateInterface.v2_0;

public enum ActionItemType
{
    SEARCH_RESULT_LABEL,
    PLAY_BUTTON
}
