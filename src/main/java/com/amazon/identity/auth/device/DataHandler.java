package com.amazon.identity.auth.device;

import java.util.ArrayList;

/**
 * Handles one deferred write of an account's data: the key and value, with the list of values
 * that goes with them; DeferredCall hands the write over when it runs.
 */
public interface DataHandler {
    /**
     * values is a raw list, so nothing here fixes its element type.
     */
    void handle(String accountId, String key, String value, ArrayList values);
}
