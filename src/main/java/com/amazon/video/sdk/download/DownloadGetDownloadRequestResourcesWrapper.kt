/*
 * Holds audio track ids together with an optional playback error for a download request.
 */
package com.amazon.video.sdk.download

import com.amazon.video.sdk.player.error.PlaybackError
import com.google.common.collect.ImmutableList

class DownloadGetDownloadRequestResourcesWrapper(val audioTrackIds: ImmutableList<String>,
                                                 val error: PlaybackError?) {
}
