/*
 * ListBase subclass built over the immutable empty list from Collections.
 */
package com.amazon.identity.auth.device;

import java.util.Collections;

public final class EmptyListResult extends ListBase {
    public EmptyListResult() {
        super(Collections.emptyList());
    }
}
