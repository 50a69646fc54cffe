/*
 * Two constants telling whether a podcast episode is saved.
 */
package StorageInterface.v1_0;

public enum PodcastEpisodeSaveStateEnum {
    SAVED,
    NOT_SAVED,
}
