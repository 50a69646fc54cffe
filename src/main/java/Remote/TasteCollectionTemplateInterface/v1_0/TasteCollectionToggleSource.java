/*
 * Tags where an artist toggle came from, carried in the toggled-artist client information.
 */
package Remote.TasteCollectionTemplateInterface.v1_0;

public enum TasteCollectionToggleSource {
  GRID,
  SEARCH,
  PANEL,
}
