/*
 * Adds the button element's hash, zero when null, to two given integers; int overflow wraps
 * silently.
 */
package MelviVo.v1_0;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

import java.util.Objects;

public final class ImmutableMediaMetadataElement$$ExternalSyntheticOutline1 {
    public static /* synthetic */ int hashButtonElement(ButtonElement item,int result,int hash) {
        return Objects.hashCode(item) + result + hash;
    }
}
