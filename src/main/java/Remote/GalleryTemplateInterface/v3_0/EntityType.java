/*
 * Fixed set of content kinds that an item can be tagged with.
 */
package Remote.GalleryTemplateInterface.v3_0;

public enum EntityType {
    ALBUM,
    ARTIST,
    PLAYLIST,
    STATION,
    PODCAST,
    VIDEO,
    TRACK
}
