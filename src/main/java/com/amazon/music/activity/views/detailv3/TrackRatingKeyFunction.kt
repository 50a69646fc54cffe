package com.amazon.music.activity.views.detailv3

import CoreInterface.v1_0.Method

/**
 * Reference to [trackRatingStorageKey].
 */
internal val trackRatingKeyFunction: (Method) -> String? = ::trackRatingStorageKey
