/*
 * HDR formats reported as capabilities; internal formats map here by exact name.
 */
package com.amazon.video.sdk.capabilities

enum class HdrFormat {
    None,
    Hdr10,
    DolbyVision,
}
