/*
 * An IOException with an optional detail message and no further state.
 */
package com.amazon.avod.core;

import java.io.IOException;

public class MissingCustomerException extends IOException {

    public MissingCustomerException() {
    }

    public MissingCustomerException(final String detailMessage) {
        super(detailMessage);
    }
}
