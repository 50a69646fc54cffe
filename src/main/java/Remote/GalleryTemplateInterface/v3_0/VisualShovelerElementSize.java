/*
 * Sizes a VisualShovelerElement can take, with REGULAR as its default.
 */
package Remote.GalleryTemplateInterface.v3_0;

public enum VisualShovelerElementSize {
  REGULAR,
  LARGE
}
