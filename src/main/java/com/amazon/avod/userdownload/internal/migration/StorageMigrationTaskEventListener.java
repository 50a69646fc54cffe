package com.amazon.avod.userdownload.internal.migration;

import com.google.common.base.Optional;

/**
 * A listener that clients can use to listen for progress, executions, completions, failures of {@link StorageMigrationTask}s.
 */
public interface StorageMigrationTaskEventListener {
    void onStart();
    /**
     * Called once for each migrated item, with that item's identifier.
     */
    void onProgress(final String migratedItemIdentifier);
    void onComplete(final StorageMigrationTaskResult storageMigrationTaskResult);
    /**
     * The failed item identifier is absent when the failure is not tied to one item.
     */
    void onFail(final StorageMigrationTaskResult storageMigrationTaskResult,
                final Optional<String> failedItemIdentifier);
    void onInterrupt(final StorageMigrationTaskResult storageMigrationTaskResult);
}
