package com.amazon.avod.config;

import java.util.concurrent.TimeUnit;

/**
 * The limits of an in-memory cache.
 */
public interface MemoryCacheConfig {
    int getCacheLimit();

    int getConcurrencyLevel();

    /**
     * @return how long an entry stays, in {@link #getTimeUnit()}
     */
    long getTimeBeforeExpiring();

    /**
     * The unit of getTimeBeforeExpiring(); the two are read together, e.g. 5 with MINUTES means
     * five minutes.
     */
    TimeUnit getTimeUnit();
}
