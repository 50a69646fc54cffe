/*
 * Defines a fixed set of named dialog variants as enum constants.
 */
package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

public enum DialogVariantEnum {

    /**
     * Declaration order sets each constant's ordinal, so reordering constants changes ordinal
     * values.
     */
    INFORMATION_CARD,

    ABR,

    AUDIO_QUALITY,

    LEFT_ALIGNED_INFORMATION_CARD,

    MODERATION,

    IMPROVE_WEB_AUTH_DIALOG,

    ARTIST_ONRAMP_DIALOG,
    CONTEXTUALIZE_MWEB_AUTH_DIALOG,
    GET_APP_AUTH_DIALOG,
}
