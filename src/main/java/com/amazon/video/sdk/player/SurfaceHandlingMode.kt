/*
 * Three-valued mode, whose ordinals and names follow the declaration order CREATE, ATTACH,
 * AUDIO_ONLY.
 */
package com.amazon.video.sdk.player

enum class SurfaceHandlingMode {
    CREATE,
    ATTACH,
    AUDIO_ONLY
}
