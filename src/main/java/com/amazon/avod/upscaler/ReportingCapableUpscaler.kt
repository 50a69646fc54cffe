package com.amazon.avod.upscaler

/**
 * An [Upscaler] that also supports diagnostic reporting through [UpscalerReporting].
 */
abstract class ReportingCapableUpscaler : Upscaler, UpscalerReporting
