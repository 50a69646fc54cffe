/*
 * Concrete Room database whose invalidation tracker watches only the LocalSearchQuery table for
 * changes.
 */
package com.amazon.avod.search.room;

import android.arch.persistence.room.InvalidationTracker;

public class LocalSearchQueryDatabase_Impl extends LocalSearchQueryDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "LocalSearchQuery");
  }
}
