// Stand-in: the sign-in library maker's WhatsApp autoread plugin (mobi.whatsappautoread), not in the tree; it reads codes WhatsApp hands over on the device.
package com.amazon.identity.mobi.whatsappautoread.data;

/**
 * A code WhatsApp handed over after the user tapped its autofill button.
 */
public final class WhatsAppOneTapOtpResult {
    private final String otp;

    public WhatsAppOneTapOtpResult(String otp) {
        this.otp = otp;
    }

    public final String getOtp() {
        return this.otp;
    }
}
