package com.amazon.identity.auth.device;

import java.util.concurrent.ExecutorService;

/**
 * The executor service a queue of MAP work runs on.
 */
public final class ExecutorWrapper {
    public final ExecutorService executorService;

    public ExecutorWrapper(ExecutorService executorService) {
        // Nothing here shuts the service down.
        this.executorService = executorService;
    }
}
