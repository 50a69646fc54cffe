/*
 * Adds the element's hash, zero when it is null, to two given integers; int overflow wraps
 * silently.
 */
package MelviVo.v1_0;

import Web.ContextInterface.v1_0.ContextMenuElement;

import java.util.Objects;

public final class ImmutableMediaMetadataElement$$ExternalSyntheticOutline0 {
    public static /* synthetic */ int hashContextElement(ContextMenuElement item,int result,int hash) {
        return Objects.hashCode(item) + result + hash;
    }
}
