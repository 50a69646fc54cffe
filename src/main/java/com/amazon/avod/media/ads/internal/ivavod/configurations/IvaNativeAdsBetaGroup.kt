package com.amazon.avod.media.ads.internal.ivavod.configurations

import com.amazon.avod.tos.TestOverrideGroup

/**
 * Test override groups of native IVA ads: a customer in one of them gets the feature the group's
 * override flag gates (see [IvaVODLinearServerConfig]).
 */
enum class IvaNativeAdsBetaGroup(private val groupName: String) : TestOverrideGroup {
    IVA_NATIVE_VOD_2024_BETA("IVA_NATIVE_VOD_2024_BETA");

    /**
     * Returns the string given to the constant, here the same as its name.
     */
    override fun groupName(): String = groupName
}
