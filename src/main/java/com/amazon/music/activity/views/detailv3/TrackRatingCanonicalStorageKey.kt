package com.amazon.music.activity.views.detailv3

import CoreInterface.v1_0.Method

/**
 * Reference to [trackRatingStorageKey].
 */
internal val trackRatingCanonicalStorageKey: (Method) -> String? = ::trackRatingStorageKey
