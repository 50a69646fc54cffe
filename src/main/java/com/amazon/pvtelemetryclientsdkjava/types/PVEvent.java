/*
 * Common accessors that each batched event exposes: timing, schema name and a settable sequence
 * number.
 */
package com.amazon.pvtelemetryclientsdkjava.types;

public interface PVEvent {
    long getReltime();

    String getSchema();

    int getSeq();

    long getTimestamp();

    void setSeq(int seq);
}
