/*
 * Abstract Room database; its generated subclass tracks the LocalSearchQuery table.
 */
package com.amazon.avod.search.room;

import android.arch.persistence.room.RoomDatabase;

public abstract class LocalSearchQueryDatabase extends RoomDatabase {
}
