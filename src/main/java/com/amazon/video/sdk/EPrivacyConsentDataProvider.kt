/*
 * Supplies ePrivacy consent data to callers through one read-only property.
 */
package com.amazon.video.sdk

import com.amazon.avod.content.urlvending.EPrivacyConsentData

interface EPrivacyConsentDataProvider {
    val ePrivacyConsentData: EPrivacyConsentData
}
