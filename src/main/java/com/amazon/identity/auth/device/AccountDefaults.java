package com.amazon.identity.auth.device;

import java.util.Collections;
import java.util.List;

/**
 * Defaults of the account writes; the account list a write starts from is empty.
 */
public abstract class AccountDefaults {
    /**
     * This is one shared immutable list; add or set on it throws UnsupportedOperationException.
     */
    public static final List defaults = Collections.EMPTY_LIST;
}
