/*
 * Creates SqlLiteSonarReporterDAO objects: get() pulls a ReadWriteLock from the stored provider at
 * call time and hands it to newInstance.
 */
package com.amazon.avod.sonarclientsdk.database;

import dagger.internal.Factory;

import java.util.concurrent.locks.ReadWriteLock;

import javax.inject.Provider;

/**
 * Allows for provision of SqlLiteSonarReporterDAO
 */
public final class SqlLiteSonarReporterDAO_Factory implements Factory<SqlLiteSonarReporterDAO> {
    private final Provider<ReadWriteLock> dbLockProvider;

    public SqlLiteSonarReporterDAO_Factory(Provider<ReadWriteLock> dbLockProvider) {
        this.dbLockProvider = dbLockProvider;
    }

    public static SqlLiteSonarReporterDAO_Factory create(Provider<ReadWriteLock> dbLockProvider) {
        return new SqlLiteSonarReporterDAO_Factory(dbLockProvider);
    }

    public static SqlLiteSonarReporterDAO newInstance(ReadWriteLock dbLock) {
        return new SqlLiteSonarReporterDAO(dbLock);
    }

    @Override
    public SqlLiteSonarReporterDAO get() {
        // Every call builds a fresh DAO; whether separate DAOs share one lock depends entirely on
        // what dbLockProvider returns.
        return newInstance(dbLockProvider.get());
    }
}
