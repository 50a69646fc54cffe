/*
 * Registers the given SMS receiver with the settings context at construction and records the
 * result in retrieverStarted. With a null receiver nothing is registered and the flag stays false;
 * smsRetriever starts null.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.framework.MAPSmsReceiver;

public final class SmsRetrieverManager {
    public final MAPSmsReceiver receiver;
    public boolean retrieverStarted;
    public final AppContext settings;
    public SmsRegistrationCallback smsRetriever;

    public SmsRetrieverManager(final AppContext settings, final MAPSmsReceiver receiver) {
        this.smsRetriever = null;
        this.settings = settings;
        this.receiver = receiver;
        if (this.receiver != null) {
            this.retrieverStarted = receiver.register(settings);
        }
        LogTags.tag("SmsRetrieverManager");
    }
}
