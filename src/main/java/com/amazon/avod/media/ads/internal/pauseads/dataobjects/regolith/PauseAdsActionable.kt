package com.amazon.avod.media.ads.internal.pauseads.dataobjects.regolith

/**
 * [PauseAdsActionable] is a specification of further actionable items associated with
 * the Pause Ad.
 *
 * @property callToAction Plain string, suggested action for the user
 * @property qrCode QR code specification to host and lay out the code.
 * @property configuration Configurable settings associated with the actionable item
 * @property trackingUrl Plain string, tracking url of the actionable
 */
public data class PauseAdsActionable
/**
 * No field has a default value, and Gson can fill these non-null fields with null when a key is
 * missing from the payload.
 */
constructor(val callToAction: String, val trackingUrl: String, val qrCode: QRCode, val configuration: Configuration) {
    /**
     * [QRCode] specification of the displayable QR code
     * @property url Plain string, the url of the QR code
     * @property layout layout specification of the QR code
     */
    public data class QRCode
    constructor(val url: String, val layout: Layout) {
        /**
         * [Layout] specification of the QR code layout on a viewable surface
         * @property height QR code image height
         * @property width QR code image width
         * @property offsetLeft relative left offset position of the QR code image
         * @property offsetTop relative top offset position of the QR code image
         */
        public data class Layout
        // Layout values are plain Longs with no unit or range check here, so zero or negative
        // sizes pass through unchanged.
        constructor(val height: Long, val width: Long, val offsetLeft: Long, val offsetTop: Long)
    }

    /**
     * [Configuration] specification for the actionable configurable settings
     * @property settings key/value pairs representing configuration settings to operate the Actionable.
     */
    public data class Configuration constructor(val settings: Map<String, String>)
}
