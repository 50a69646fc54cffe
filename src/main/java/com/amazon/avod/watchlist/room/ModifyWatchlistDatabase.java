/*
 * Abstract Room database base type; it declares no members itself.
 */
package com.amazon.avod.watchlist.room;

import android.arch.persistence.room.RoomDatabase;

public abstract class ModifyWatchlistDatabase extends RoomDatabase {
}
