/*
 * Subclasses MAPInformationProvider without overriding or adding anything.
 */
package com.amazon.music

import com.amazon.identity.auth.device.api.MAPInformationProvider

class DMTVMAPInformationProvider : MAPInformationProvider()
