package com.amazon.avod.userdownload.internal.migration;

/**
 * {@code StorageMigrationTask} defines a common interface for the migration tasks for
 * migrating the storage location for the user download files and the database.
 */
public interface StorageMigrationTask {
    /**
     * Runs the migration.
     */
    StorageMigrationTaskResult executeTask();

    /**
     * Undoes the migration.
     */
    StorageMigrationTaskResult rollback();

    void registerEventListener(StorageMigrationTaskEventListener listener);

    /**
     * The method name is spelled "Listner"; implementations must keep that spelling.
     */
    void deregisterEventListner(StorageMigrationTaskEventListener listener);
}
