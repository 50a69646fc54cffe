package com.amazon.identity.auth.device;

import android.content.ContentValues;
import android.net.Uri;

/**
 * A store that takes the data another app of the same family pushes to this one.
 */
public interface CrossAppStore extends TransitionStore {
    /**
     * Pushed rows arrive by URI, as in a content provider's insert; nothing is returned.
     */
    void insert(Uri uri, ContentValues values);
}
