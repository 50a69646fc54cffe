/*
 * Final BaseManager subclass that adds nothing; it only forwards the context and main executor.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

public final class ContextBackedManager extends BaseManager
{
    public ContextBackedManager(final Context context, final MainExecutor mainExecutor) {
        super(context, mainExecutor);
    }
}
