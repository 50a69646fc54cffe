/*
 * Lists three experiment identifiers as bare constants with no fields.
 */
package Remote.ChromeTemplateInterface;

public enum FtvExperiment {
    AMAZON_MUSIC_FIRETV_INSTANT_PLAY,
    AMAZON_MUSIC_FIRETV_ALEXA_HINTS,
    AMAZON_MUSIC_FIRETV_CROSS_DEVICE_DISC
}
