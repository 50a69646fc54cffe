/*
 * Defines two server-typed string settings under the "AgeVerificationUrl" config group, the age
 * verification page path and the PIN setup path. Each falls back to its compiled-in default when
 * no server value is supplied.
 */
package com.amazon.avod.config

import amazon.android.config.ConfigBase
import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue

object AgeVerificationUrlConfig : ConfigBase("AgeVerificationUrl") {

    private const val AGE_VERIFICATION_PATH: String = "https://www.video-service.example/age-verification"

    private const val PIN_SETUP_PATH: String = "https://www.video-service.example/age-verification"

    val ageVerificationUrlConfig: ConfigurationValue<String> = newStringConfigValue("ageVerification_UrlPath", AGE_VERIFICATION_PATH, ConfigType.SERVER)

    val pinSetupUrlConfig: ConfigurationValue<String> = newStringConfigValue("ageVerification_pinSetup_UrlPath", PIN_SETUP_PATH, ConfigType.SERVER)

}
