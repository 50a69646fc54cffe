/*
 * Holds the keys and values used to pass filmmaker-mode and content-type information to FMM
 * platform APIs, plus the field names and content URI used for FMM signalling.
 */
package com.amazon.avod.media.fmm

/**
 * Defines constants required to interface with FMM specific apis
 */
object PictureModeConstants {
    const val FMM_COMPATIBLE_KEY = "vendor.amazon.filmmaker-mode"
    const val FMM_COMPATIBLE_VALUE = 1
    const val PVOCM_CONTENT_TYPE_KEY = "vendor.amazon.primevideo-ocm.content-type"
    const val PVOCM_CONTENT_TYPE_VALUE_LIVE = "live"
    const val PVOCM_CONTENT_TYPE_VALUE_VOD = "vod"

    /** FMM signalling related constants */
    const val FMM_MM = "mm"
    const val FMM_SIGNAL = "fmm_signal"
    const val FMM_SOURCE = "Source"
    const val FMM_V_WIDTH = "Width"
    const val FMM_V_HEIGHT = "Hight"
    const val FMM_V_X = "positionX"
    const val FMM_V_Y = "positionY"
    const val FMM_MTK_URI = "content://com.mediatek.tv.settingspqdb/fmmNotify"
}
