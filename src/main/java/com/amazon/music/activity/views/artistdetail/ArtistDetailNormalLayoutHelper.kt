package com.amazon.music.activity.views.artistdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remembers an empty insertion-ordered map across recompositions.
 */
@Composable
internal inline fun <K, V> rememberLinkedHashMap(): LinkedHashMap<K, V> = remember { linkedMapOf() }
