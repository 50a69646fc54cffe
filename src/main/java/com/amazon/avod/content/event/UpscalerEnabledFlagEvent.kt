/*
 * Carries a single flag telling listeners whether upscaling is on.
 */
package com.amazon.avod.content.event

class UpscalerEnabledFlagEvent(val isEnabled: Boolean) {
}
