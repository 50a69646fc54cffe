package com.amazon.music.performance

import androidx.compose.runtime.compositionLocalOf

/** The image role the shoveler rows below it count their above-the-fold images under; browse home unless a screen provides another. */
val LocalShovelerImageRole = compositionLocalOf { ImageRole.BROWSE_HOME_SHOVELER }

/** True below the search screens: their shoveler gates release the role without waiting for images. */
val LocalShovelerGateSearchMode = compositionLocalOf { false }
