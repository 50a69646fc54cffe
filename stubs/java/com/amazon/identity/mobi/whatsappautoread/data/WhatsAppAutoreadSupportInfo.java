// Stand-in: the sign-in library maker's WhatsApp autoread plugin (mobi.whatsappautoread), not in the tree; it reads codes WhatsApp hands over on the device.
package com.amazon.identity.mobi.whatsappautoread.data;

/**
 * Whether WhatsApp can deliver codes to this app, and the app's hash WhatsApp matches it by.
 */
public final class WhatsAppAutoreadSupportInfo {
    private final boolean whatsAppSupported;
    private final String appHash;

    public WhatsAppAutoreadSupportInfo(boolean whatsAppSupported, String appHash) {
        this.whatsAppSupported = whatsAppSupported;
        this.appHash = appHash;
    }

    public final boolean isWhatsAppSupported() {
        return this.whatsAppSupported;
    }

    public final String getAppHash() {
        return this.appHash;
    }
}
