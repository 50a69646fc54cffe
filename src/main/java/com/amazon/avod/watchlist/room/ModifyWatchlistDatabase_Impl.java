/*
 * A concrete Room database that watches one table for changes.
 */
package com.amazon.avod.watchlist.room;

import android.arch.persistence.room.InvalidationTracker;

public class ModifyWatchlistDatabase_Impl extends ModifyWatchlistDatabase {

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the ModifyWatchlistRequest table is tracked for invalidation.
    return new InvalidationTracker(this, "ModifyWatchlistRequest");
  }
}
