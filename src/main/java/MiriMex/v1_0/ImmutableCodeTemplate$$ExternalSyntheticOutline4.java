/*
 * Adds a launch mode's hash to a shifted value and a running hash; a null mode throws
 * NullPointerException.
 */
package MiriMex.v1_0;

import CoreInterface.v1_0.TemplateLaunchMode;

public final class ImmutableCodeTemplate$$ExternalSyntheticOutline4 {
    public static int hashWithLaunchMode(TemplateLaunchMode templateLaunchMode, int shifted, int hash) {
        return templateLaunchMode.hashCode() + shifted + hash;
    }
}
