package com.amazon.avod.fileio

/**
 * Listens for changes to [android.os.Environment.MEDIA_MOUNTED],
 * [android.os.Environment.MEDIA_REMOVED], and [android.os.Environment.MEDIA_EJECT].
 */
interface ExternalStorageStatusChangeListenerV2 {
    /**
     * Indicates the external storage was unmounted, and the user removed the card.
     */
    fun onExternalStorageUnmounted() {
        // do nothing by default
    }

    /**
     * Indicates an attempt to unmount external storage, and the user is going to remove it.
     */
    fun onExternalStorageMediaEject() {
        // do nothing by default
    }

    /**
     * Indicates the external storage was mounted.
     */
    fun onExternalStorageMounted() {
        // do nothing by default
    }
}
