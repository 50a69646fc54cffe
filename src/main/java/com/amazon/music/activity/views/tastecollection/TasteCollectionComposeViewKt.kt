@file:JvmName("TasteCollectionComposeViewKt")

package com.amazon.music.activity.views.tastecollection

/** Debounce window for the Done button. */
const val DONE_RE_ENABLE_DELAY_MS = 3_000L
