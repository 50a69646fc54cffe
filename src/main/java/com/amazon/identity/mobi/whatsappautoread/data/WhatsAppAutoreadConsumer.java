package com.amazon.identity.mobi.whatsappautoread.data;

/**
 * Takes one result of the WhatsApp autoread plugin (support info, a code, an error).
 */
public interface WhatsAppAutoreadConsumer {
    void consume(Object result);
}
