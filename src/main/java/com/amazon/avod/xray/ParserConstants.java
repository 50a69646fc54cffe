package com.amazon.avod.xray;

import com.amazon.avod.util.json.ParserMapFunction;

/**
 * The parser maps of the polymorphic X-Ray models: which parser reads an object, by the values of its
 * discriminating fields.
 */
public final class ParserConstants {
    /**
     * Holds only constants. The matched strings come from each enum's getValue(), so they follow
     * the wire strings, not the Java names. The action and target maps also require version "1",
     * written as a string.
     */
    private ParserConstants() {
    }

    /**
     * Matches an action target's "type" (XRayActionTargetType) at version "1".
     */
    public static final ParserMapFunction<XRayActionTargetBase> XRAYACTIONTARGETBASE_TYPE_PARSER_MAP_FUNCTION =
            ParserMapFunction.Builder
                    .<XRayActionTargetBase>newBuilder()
                    .addMatch(XRayItemActionTarget.Parser.class, "type", XRayActionTargetType.ITEM.getValue(),
                            "version", "1")
                    .addMatch(XRayWidgetActionTarget.Parser.class, "type", XRayActionTargetType.WIDGET.getValue(),
                            "version", "1")
                    .build();

    /**
     * Matches an action's "type" (XRayActionType) at version "1"; the package has no add action.
     */
    public static final ParserMapFunction<XRayBaseAction> XRAYBASEACTION_TYPE_PARSER_MAP_FUNCTION =
            ParserMapFunction.Builder
                    .<XRayBaseAction>newBuilder()
                    .addMatch(XRayHideAction.Parser.class, "type", XRayActionType.HIDE.getValue(), "version", "1")
                    .addMatch(XRayRemoveAction.Parser.class, "type", XRayActionType.REMOVE.getValue(), "version", "1")
                    .addMatch(XRayUpdateAction.Parser.class, "type", XRayActionType.UPDATE.getValue(), "version", "1")
                    .build();

    /**
     * Matches a fragment's "version" (FragmentVersion): each kind has its own parser.
     */
    public static final ParserMapFunction<XRayFragmentBase> XRAYFRAGMENTBASE_VERSION_PARSER_MAP_FUNCTION =
            ParserMapFunction.Builder
                    .<XRayFragmentBase>newBuilder()
                    .addMatch(XRayLegacyFragment.Parser.class, "version", FragmentVersion.LEGACY.getValue())
                    .addMatch(LiveExploreFragment.Parser.class, "version", FragmentVersion.LIVE_EXPLORE.getValue())
                    .addMatch(XRaySwiftFragment.Parser.class, "version", FragmentVersion.SWIFT.getValue())
                    .addMatch(XRayLiveSwiftFragment.Parser.class, "version", FragmentVersion.LIVE_SWIFT.getValue())
                    .build();
}
