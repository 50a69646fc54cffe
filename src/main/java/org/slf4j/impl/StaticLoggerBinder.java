package org.slf4j.impl;

import org.slf4j.ILoggerFactory;

/**
 * The binding SLF4J 1.7 looks up by name: it hands every LoggerFactory.getLogger call to
 * {@link LoggerFactoryImpl}.
 */
public final class StaticLoggerBinder {
    /**
     * SLF4J reads this field to check that the binding matches the API version it was built for.
     */
    public static String REQUESTED_API_VERSION = "1.7.36";

    /**
     * Created eagerly when the class loads, so getSingleton needs no locking and never returns
     * null.
     */
    private static final StaticLoggerBinder SINGLETON = new StaticLoggerBinder();

    /**
     * One factory instance serves every logger the binder hands out.
     */
    private final ILoggerFactory loggerFactory = new LoggerFactoryImpl();

    private StaticLoggerBinder() {
    }

    public static StaticLoggerBinder getSingleton() {
        return SINGLETON;
    }

    public ILoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    public String getLoggerFactoryClassStr() {
        return LoggerFactoryImpl.class.getName();
    }
}
