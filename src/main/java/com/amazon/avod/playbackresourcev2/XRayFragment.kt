/*
 * Converts X-Ray models between this package and the xray, xrayv2 and discovery packages, in both
 * directions. The convertToXRay functions build the external models, and the transform functions
 * build this package's models from them. Nullable inputs pass through as null, and collections are
 * rebuilt as Guava immutable copies. Enums are matched by constant name.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

/**
 * Each constant maps to the other enum's constant of the same name, and valueOf throws
 * IllegalArgumentException when no such constant exists. A null list returns null, not an empty
 * list.
 */
fun convertToXRayCdnNameList(cdnNameList: ImmutableList<XRayCdnName>?): ImmutableList<com.amazon.avod.xray.XRayCdnName>? {
    return cdnNameList?.map<XRayCdnName, com.amazon.avod.xray.XRayCdnName>  { cdnName ->
        com.amazon.avod.xray.XRayCdnName.valueOf(cdnName.name)
    }?.let { ImmutableList.copyOf(it) }
}

fun Analytics.convertToXRayModel(): com.amazon.atv.discovery.Analytics {
    val builder = com.amazon.atv.discovery.Analytics.Builder()
    builder.cascade = cascade
    builder.local = local
    return com.amazon.atv.discovery.Analytics(builder)
}

fun convertToXRayModelPollingAction(pollingActions: ImmutableList<PollingAction>?): ImmutableList<com.amazon.atv.xrayv2.PollingAction>? {
    // Each converted element is cast to the xrayv2 PollingAction, so an element whose conversion
    // yields another type throws ClassCastException.
    return pollingActions?.map<PollingAction,com.amazon.atv.xrayv2.PollingAction> { it.convertToXRayModel() as com.amazon.atv.xrayv2.PollingAction }
            ?.let { ImmutableList.copyOf(it) }
}

fun convertToXRayModelSubstitutionParameter(substitutionParameters: ImmutableList<SubstitutionParameter>?): ImmutableList<com.amazon.atv.xrayv2.SubstitutionParameter>? {
    return substitutionParameters?.map<SubstitutionParameter, com.amazon.atv.xrayv2.SubstitutionParameter> { it.convertToXRayModel() }
            ?.let { ImmutableList.copyOf(it) }
}

fun transformXrayLiveFragmentMapEntry(liveFragmentMap: ImmutableMap<String, com.amazon.avod.xray.XrayLiveFragmentMapEntry>?): ImmutableMap<String, XrayLiveFragmentMapEntry>? {
    // Keys are kept, and each value keeps only its documentUrlMap, with orNull turning an absent
    // value into null. Entry order is kept, since associate and ImmutableMap.copyOf both keep
    // insertion order.
    return liveFragmentMap?.entries?.associate { (k, v) ->
        k to XrayLiveFragmentMapEntry(documentUrlMap = v.documentUrlMap.orNull())
    }?.let { ImmutableMap.copyOf(it) }
}


fun transformSubstitutionParameter(substitutionParameter: ImmutableList<com.amazon.atv.xrayv2.SubstitutionParameter>?): ImmutableList<SubstitutionParameter>? {
    // Copies only paramValueType and paramKey, passed by position in that order.
    return substitutionParameter?.map<com.amazon.atv.xrayv2.SubstitutionParameter, SubstitutionParameter> { parameter ->
        SubstitutionParameter(parameter.paramValueType, parameter.paramKey)
    }?.let { ImmutableList.copyOf(it)}
}

/**
 * Inverse of transformXrayLiveFragmentMapEntry: the keys stay the same and each entry is rebuilt
 * through its builder. A null map stays null.
 */
fun ImmutableMap<String, XrayLiveFragmentMapEntry>?.convertToXRayModel(): ImmutableMap<String, com.amazon.avod.xray.XrayLiveFragmentMapEntry>? {
    return this?.mapValues { (_, fragmentMapEntry) ->
        fragmentMapEntry.convertToXRayModel()
    }?.let { ImmutableMap.copyOf(it) }
}

fun PrefetchPolicy.convertToXRayModel(): com.amazon.atv.xrayv2.PrefetchPolicy {
    val builder = com.amazon.atv.xrayv2.PrefetchPolicy.Builder()
    builder.priority = priority
    return com.amazon.atv.xrayv2.PrefetchPolicy(builder)
}

@SuppressLint("VisibleForTests")
fun XrayLiveFragmentMapEntry.convertToXRayModel(): com.amazon.avod.xray.XrayLiveFragmentMapEntry {
    val builder = com.amazon.avod.xray.XrayLiveFragmentMapEntry.Builder()
    builder.documentUrlMap = documentUrlMap
    return builder.build()
}

@SuppressLint("VisibleForTests")
fun SubstitutionParameter.convertToXRayModel(): com.amazon.atv.xrayv2.SubstitutionParameter {
    val builder = com.amazon.atv.xrayv2.SubstitutionParameter.Builder()
    builder.paramValueType = paramValueType
    builder.paramKey = paramKey
    return com.amazon.atv.xrayv2.SubstitutionParameter(builder)
}

fun transformPollingApiActions(pollingAction: ImmutableList<com.amazon.atv.xrayv2.PollingAction>?): ImmutableList<PollingAction>? {
    return pollingAction?.map<com.amazon.atv.xrayv2.PollingAction, PollingAction> {
        PollingAction(it)
    }?.let { ImmutableList.copyOf(it) }

}

/**
 * The checks run top to bottom and the first matching subtype wins; for example, a
 * NavigationalActionV2 becomes XRayNavigationalActionV2. Any action that matches none of them is
 * cast to PollingAction, so any other subtype throws ClassCastException.
 */
fun transformAction(action: com.amazon.atv.xrayv2.Action): Action {
    if (action is com.amazon.atv.xrayv2.ChangeAction) {
        return ChangeAction(action)
    } else if (action is com.amazon.atv.xrayv2.PaginationAction) {
        return PaginationAction(action)
    } else if (action is com.amazon.atv.xrayv2.PaginationActionV2) {
        return PaginationActionV2(action)
    } else if (action is com.amazon.atv.xrayv2.NavigationalAction) {
        return XRayNavigationalAction(action)
    } else if (action is com.amazon.atv.xrayv2.NavigationalActionV2) {
        return XRayNavigationalActionV2(action)
    }
    return PollingAction(action as com.amazon.atv.xrayv2.PollingAction)
}

/**
 * Unlike transformAction, this maps navigational actions to NavigationalAction and
 * NavigationalActionV2. A null input or any other subtype yields null instead of throwing.
 */
fun transformInitialPageLoadAction(navigationalActionBase: com.amazon.atv.xrayv2.NavigationalActionBase?): NavigationalActionBase? {
    if(navigationalActionBase is com.amazon.atv.xrayv2.NavigationalAction) {
        return NavigationalAction(navigationalActionBase)
    }
    else if(navigationalActionBase is com.amazon.atv.xrayv2.NavigationalActionV2) {
        return NavigationalActionV2(navigationalActionBase)
    }
    return null
}


fun transformFragmentVersion(version: com.amazon.avod.xray.FragmentVersion?): FragmentVersion? {
    // Matched by constant name. Null stays null, and a name missing from this FragmentVersion
    // throws from valueOf.
    return version?.run { FragmentVersion.valueOf(version.name) }
}



fun transformCdnNameList(cdnNameList: ImmutableList<com.amazon.avod.xray.XRayCdnName>?): ImmutableList<XRayCdnName>? {
    // Matches by constant name, as convertToXRayCdnNameList does.
    return cdnNameList?.map<com.amazon.avod.xray.XRayCdnName, XRayCdnName> { cdnName ->
        XRayCdnName.valueOf(cdnName.name)
    }?.let { ImmutableList.copyOf(it) }
}
