package com.amazon.avod.sonarclientsdk.mitigation

import com.amazon.avod.sonarclientsdk.SonarMitigation

/**
 * A mitigation the Sonar service asked for, with the service's details for it (empty when it sent
 * none).
 */
class SonarMitigationImpl @JvmOverloads constructor(
    override val type: SonarMitigation.SonarMitigationType,
    details: String? = null
) : SonarMitigation {
    /**
     * A null from the caller is stored as an empty string, so details is never null.
     */
    override val details: String = details ?: ""
}
