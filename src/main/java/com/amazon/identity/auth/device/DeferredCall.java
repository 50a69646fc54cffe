/*
 * Captures an account id, key, value and list so that any executor taking a Runnable can call
 * DataHandler.handle with them later.
 */
package com.amazon.identity.auth.device;

import java.util.ArrayList;

public final class DeferredCall implements Runnable {
    public final String accountId;
    public final String key;
    public final String value;
    public final ArrayList values;
    public final DataHandler handler;

   /**
    * The list reference is stored rather than copied, so the handler sees any changes made to the
    * list before run.
    */
   public DeferredCall(DataHandler handler, String accountId, String key, String value, ArrayList values) {
        this.handler = handler;
        this.accountId = accountId;
        this.key = key;
        this.value = value;
        this.values = values;
    }

    @Override
    public final void run() {
        handler.handle(this.accountId, this.key, this.value, this.values);
    }
}
