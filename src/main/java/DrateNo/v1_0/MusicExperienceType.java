/*
 * Two kinds of music experience, written and read by constant name.
 */
package DrateNo.v1_0;

public enum MusicExperienceType
{
    ARTIST_SPOTLIGHT,
    NEW_RELEASE_INTRO
}
