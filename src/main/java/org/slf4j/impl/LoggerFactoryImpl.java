/*
 * Hands out loggers by name, keeping up to 10 in an LRU cache and creating a LoggerAdapterImpl on
 * a miss.
 */
package org.slf4j.impl;

import android.util.LruCache;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class LoggerFactoryImpl implements ILoggerFactory {
    public final LruCache<String, Logger> mLoggerCache;

    public LoggerFactoryImpl() {
        int maxSize = 10;
        mLoggerCache = new LruCache<String, Logger>(maxSize);
    }

    @Override
    public final synchronized Logger getLogger(String name) {
        Logger loggerAdapter = mLoggerCache.get(name);
        if (loggerAdapter == null) {
            loggerAdapter = new LoggerAdapterImpl(name);
            mLoggerCache.put(name, loggerAdapter);
        }
        return loggerAdapter;
    }
}
