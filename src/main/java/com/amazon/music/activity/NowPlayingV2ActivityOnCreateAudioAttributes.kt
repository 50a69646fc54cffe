/*
 * A function object that passes audio attributes and device capability, either of which may be
 * null, to the activity's onAudioAttributesChange.
 */
package com.amazon.music.activity

import com.amazon.digitalmusicplayback.AudioAttributes
import com.amazon.digitalmusicplayback.DeviceCapability

private class NowPlayingV2ActivityOnCreateAudioAttributes(
    private val activity: NowPlayingV2Activity,
) : (AudioAttributes?, DeviceCapability?) -> Unit {
    override fun invoke(audioAttributes: AudioAttributes?, deviceCapability: DeviceCapability?) =
        activity.onAudioAttributesChange(audioAttributes, deviceCapability)
}
