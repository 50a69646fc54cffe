/*
 * Five play modes, plus a static string key named PLAY_MODE.
 */
package DrateNo.v1_0;

public enum PlayMode
{
    FULL_ACCESS,
    ON_DEMAND,
    FREE_STATION,
    AUGMENTED_SHUFFLE,
    ON_DEMAND_LIMITED;

    public static String PLAY_MODE = "PLAY_MODE";
}
