/*
 * A FileStorage variant whose readBackup hands the file straight to a LazyParser, so the returned
 * treatment assignments read their fields on demand. Writing is inherited unchanged.
 */
package com.amazon.weblab.mobile.repository;

import com.amazon.weblab.mobile.metrics.MobileWeblabMetricTask;
import com.amazon.weblab.mobile.model.SessionInfo;

import java.io.IOException;

import org.json.JSONException;

public class LazyStorage extends FileStorage {
    private LazyParser mParser;

    LazyStorage(String dir, String weblabClientIdentifier) {
        super(dir, weblabClientIdentifier);
    }

    @Override // com.amazon.weblab.mobile.repository.FileStorage, com.amazon.weblab.mobile.repository.IStorage
    public StorageEntity readBackup() throws IOException {
        if (hasBackup()) {
            double startTime = (double) System.currentTimeMillis();
            try {
                // A new parser is made for each read. The returned assignments hold its Inflator,
                // which keeps the parser's byte cache alive while they are in use.
                this.mParser = new LazyParser(this.mWeblabClientIdentifier);
                this.mParser.parse(this.mFile);
                return new StorageEntity(this.mParser.getAppVersion(), new SessionInfo(this.mParser.getSessionId(), this.mParser.getMarketplaceId()), this.mParser.getTreatmentAssignments());
            } catch (JSONException e) {
                // A JSON failure logs a load-failed metric before it is wrapped. An I/O error
                // propagates as IOException without that metric.
                MobileWeblabMetricTask.logMetric("LazyParserCacheLoadFailed", this.mWeblabClientIdentifier);
                throw new RuntimeException("Stored data is in an unexpected format or it is corrupted", e);
            } finally {
                // Logged on success and for both kinds of failure.
                MobileWeblabMetricTask.logTimerMetric("LazyParserLatency", ((double) System.currentTimeMillis()) - startTime, this.mWeblabClientIdentifier);
            }
        } else {
            throw new IOException();
        }
    }
}
