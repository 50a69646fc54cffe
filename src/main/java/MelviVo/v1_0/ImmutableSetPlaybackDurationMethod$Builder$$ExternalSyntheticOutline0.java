/*
 * Joins the prefix with the key's decimal text: "k" and 5 give "k5".
 */
package MelviVo.v1_0;

public final class ImmutableSetPlaybackDurationMethod$Builder$$ExternalSyntheticOutline0 {
    public static /* synthetic */ String keyedMessage(int key,String prefix) {
        return prefix + key;
    }
}
