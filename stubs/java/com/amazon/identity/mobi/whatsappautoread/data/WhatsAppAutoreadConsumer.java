// Stand-in: the sign-in library maker's WhatsApp autoread plugin (mobi.whatsappautoread), not in the tree; it reads codes WhatsApp hands over on the device.
package com.amazon.identity.mobi.whatsappautoread.data;

/**
 * Takes one result of the WhatsApp autoread plugin (support info, a code, an error).
 */
public interface WhatsAppAutoreadConsumer {
    void consume(Object result);
}
