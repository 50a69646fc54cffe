package com.amazon.music.activity.views.detailv3

/**
 * Currently-active filter identified by filterId when available, with positional fallback.
 */
data class ActiveFilter(val index: Int, val filterId: String?)
