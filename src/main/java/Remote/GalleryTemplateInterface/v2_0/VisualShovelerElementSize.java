/*
 * Two size choices for a visual shoveler.
 */
package Remote.GalleryTemplateInterface.v2_0;

public enum VisualShovelerElementSize {
    REGULAR, LARGE;
}
