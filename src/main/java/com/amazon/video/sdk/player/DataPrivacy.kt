package com.amazon.video.sdk.player

import com.amazon.avod.content.urlvending.EPrivacyConsentData

/**
 * Privacy settings a client passes with a [ContentConfig].
 *
 * @property gdprPrivacyConsent the GDPR consent sent with the playback resource request.
 */
data class DataPrivacy(
    val gdprPrivacyConsent: EPrivacyConsentData? = null
)
