/*
 * Collects a deregister-device response body in an XML buffer through write, then parseBody parses
 * it once and stores a ConfigHolder that getResult returns. getResult yields null until parseBody
 * succeeds, and a body that fails to parse reports a malformed-body error and leaves the result
 * unset.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.kcpsdk.auth.DeregisterDeviceErrorType;
import com.amazon.identity.kcpsdk.common.ParseError;
import com.amazon.identity.kcpsdk.common.ParseListener;

import org.w3c.dom.Document;

public final class DeregisterDeviceResponseParser extends ParseListener {

    public final XmlResponseBuffer buffer = new XmlResponseBuffer();
    public ConfigHolder result;

    public DeregisterDeviceResponseParser() {
        super("com.amazon.identity.kcpsdk.auth.DeregisterDeviceResponseParser");
    }

    @Override
    public final void write(final byte[] bytes, final long len) {
        buffer.outputStream.write(bytes, 0, (int) len);
    }

    @Override
    public final Object getResult() {
        return this.result;
    }

    @Override
    public final void parseBody() {
        final Document document = buffer.parse();
        if (document == null) {
            reportError(ParseError.ParseErrorMalformedBody);
            return;
        }
        final ConfigHolder holder = new ConfigHolder();
        // Any error element marks the deregistration as failed; without one, the holder's config
        // keeps whatever ConfigHolder's constructor set.
        if (ErrorElementChecker.findErrorElement(document) != null) {
            holder.config = new DeregisterDeviceResult(DeregisterDeviceErrorType.DeregisterDeviceErrorTypeFailed);
        }
        result = holder;
    }
}
