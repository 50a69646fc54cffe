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
