/*
 * Builds SqlLiteSonarCustomerFeedbackDAO instances around a ReadWriteLock taken from a Provider,
 * which is asked for the lock only when get() runs, not when the factory is created.
 */
package com.amazon.avod.sonarclientsdk.database;

import dagger.internal.Factory;

import java.util.concurrent.locks.ReadWriteLock;

import javax.inject.Provider;

/**
 * Allows for provision of SqlLiteSonarCustomerFeedbackDAO
 */
public final class SqlLiteSonarCustomerFeedbackDAO_Factory implements Factory<SqlLiteSonarCustomerFeedbackDAO> {
    private final Provider<ReadWriteLock> dbLockProvider;

    public SqlLiteSonarCustomerFeedbackDAO_Factory(Provider<ReadWriteLock> dbLockProvider) {
        this.dbLockProvider = dbLockProvider;
    }

    public static SqlLiteSonarCustomerFeedbackDAO_Factory create(Provider<ReadWriteLock> dbLockProvider) {
        return new SqlLiteSonarCustomerFeedbackDAO_Factory(dbLockProvider);
    }

    /**
     * Bypasses the provider, so callers with a lock already in hand can build the DAO directly; a
     * new DAO is made on every call.
     */
    public static SqlLiteSonarCustomerFeedbackDAO newInstance(ReadWriteLock dbLock) {
        return new SqlLiteSonarCustomerFeedbackDAO(dbLock);
    }

    @Override
    public SqlLiteSonarCustomerFeedbackDAO get() {
        return newInstance(dbLockProvider.get());
    }
}
