/*
 * Names two focus targets, carried by FocusObserved events and Closing and Restoring states.
 */
package com.amazon.music.activity.views.detailv3

internal enum class FilterRestoreTarget {
    FILTER_PILL,
    TRACK_LIST,
}
