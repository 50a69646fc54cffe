package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.whatsappautoread.data.WhatsAppAutoreadConsumer;

/**
 * Told when the WhatsApp autoread plugin is set up.
 */
public final class WhatsAppPluginListener implements WhatsAppAutoreadConsumer {
    @Override
    public final void consume(Object plugin) {
        LogTags.getTag("WhatsAppAutoreadPluginHelper");
    }
}
