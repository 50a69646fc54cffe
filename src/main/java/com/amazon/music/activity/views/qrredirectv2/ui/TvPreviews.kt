package com.amazon.music.activity.views.qrredirectv2.ui

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Design-time previews of a screen on a 1080p TV. */
@Preview(device = Devices.TV_1080p, showBackground = true, backgroundColor = 0xFF000000)
annotation class TvPreviews
