package com.amazon.avod.contentrestriction;

import com.amazon.atv.title.v1.PlaybackFragment;
import com.amazon.atv.title.v1.fragment.playback.v2.AccessControls;
import com.amazon.atv.title.v1.fragment.playback.v2.PlaybackFragmentV2;
import com.amazon.atv.title.v1.fragment.playback.v2.Restriction;
import com.amazon.avod.core.constants.RestrictionType;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is responsible for parsing the different forms of restriction data into their {@link Restrictions} form.
 */
public class RestrictionsParser {

    public static final String PLAYBACK = "playback";
    public static final String PURCHASE = "purchase";
    public static final String DETAILS_PAGE = "detailsPage";

    /**
     * Constructs a Restrictions instance from the {@link PlaybackFragment} passed in.
     *
     * @param playbackFragmentOpt The resources to parse.
     * @return Optional Restrictions object representing those contained in the {@link PlaybackFragment}.
     */
    public Optional<Restrictions> parse(final Optional<PlaybackFragment> playbackFragmentOpt) {
        // An absent fragment gives absent; a present V2 fragment without restrictions gives
        // NO_RESTRICTIONS. Callers can use this to tell "no data" from "no restrictions".
        Preconditions.checkNotNull(playbackFragmentOpt, "playbackFragmentOpt");
        if (!playbackFragmentOpt.isPresent()) {
            return Optional.absent();
        }

        // Only PlaybackFragmentV2 is understood. Other versions report a weak failure and are
        // treated like a missing fragment.
        if (!(playbackFragmentOpt.get() instanceof PlaybackFragmentV2)) {
            Preconditions2.failWeakly("Unexpected PlaybackFragment version");
            return Optional.absent();
        }

        final PlaybackFragmentV2 v2PlaybackFragment = (PlaybackFragmentV2) playbackFragmentOpt.get();
        final Optional<AccessControls> accessControlsOpt = v2PlaybackFragment.accessControls;
        if (accessControlsOpt.isPresent() && accessControlsOpt.get().restrictions.isPresent()) {
            final RestrictionsBuilder builder = new RestrictionsBuilder();
            final AccessControls accessControls = accessControlsOpt.get();
            final ImmutableList<Restriction> restrictions = accessControls.restrictions.get();
            // One PIN length applies to every restriction in the list; a missing one becomes 0,
            // meaning not provided.
            final int pinLength = accessControls.pinLength.or(0);

            // Every entry is handled as a playback restriction, whatever it is. A later entry
            // overwrites the playback type set by an earlier one.
            for (final Restriction restriction: restrictions) {
                processPlaybackRestriction(builder, restriction, pinLength);
            }

            return Optional.of(builder.build());
        }
        return Optional.of(Restrictions.NO_RESTRICTIONS);
    }

    /**
     * Processes the purchase restriction parameters.
     *
     * @param builder Builder to be edited based on the incoming purchase restriction parameters.
     * @param restrictionType The restriction type presented to the user.
     * @param pinLength Length of the pin code the user must enter to bypass the restriction.
     */
    public void processPurchaseRestriction(final RestrictionsBuilder builder,
            final RestrictionType restrictionType,
            final int pinLength) {
        // When PIN entry is required but no length came in, the restriction is downgraded to
        // OTHER_RESTRICTION, so the user is never asked for a PIN of unknown length.
        if (isPinLengthValid(restrictionType, pinLength)) {
            builder.setPurchasePinLength(pinLength);
            builder.setPurchaseRestriction(restrictionType);
        } else {
            PlayerDLog.warnf("Received a purchase pinEntryRequired restriction, but no pinLength was provided");
            builder.setPurchaseRestriction(RestrictionType.OTHER_RESTRICTION);
        }
    }

    /**
     * Returns a boolean that signifies the validity of the pin length based on the {@link RestrictionType} passed in.
     * Cases which PIN entry is not required, or the pin is valid, return true.
     *
     * @param restrictionType RestrictionType passed to validate.
     * @param pinLength The pin length passed to validate.
     * @return A boolean that represents the pin's validity.
     */
    private boolean isPinLengthValid(final RestrictionType restrictionType, final int pinLength) {
        // Only exactly zero counts as missing; negative lengths pass.
        if (RestrictionType.needsTitlePinEntry(restrictionType) && pinLength == Restrictions.NO_PIN_LENGTH_PROVIDED) {
            //pin entry required, but no pinLength was provided.
            return false;
        } else {
            //Either pin entry isn't required, or it is and we received a pin length.
            return true;
        }
    }

    /**
     * Processes restrictions.
     * @param builder the {@link RestrictionsBuilder} that will be updated.
     * @param resourcesObj the {@link JSONObject} we are processing.
     */
    private void processRestriction(final RestrictionsBuilder builder, final JSONObject resourcesObj) {
        if (resourcesObj == null) {
            return;
        }

        final String action = resourcesObj.optString("action");
        final String type = resourcesObj.optString("type");
        final String reason = resourcesObj.optString("reason");
        // Missing keys come back as empty strings from optString, so the emptiness check below
        // skips incomplete entries without any logging.
        final int pinLength = resourcesObj.optInt("pinLength", 0);
        if (!Strings.isNullOrEmpty(action)
                && !Strings.isNullOrEmpty(type)
                && !Strings.isNullOrEmpty(reason)) {
            RestrictionType restrictionType = RestrictionType.forTypeString(type, reason);
            // Unknown actions are ignored silently here, unlike in the JsonNode version, which
            // logs them.
            if (action.equals(PLAYBACK)) {
                processPlaybackRestriction(builder, restrictionType, pinLength);
            } else if (action.equals(PURCHASE)) {
                processPurchaseRestriction(builder, restrictionType, pinLength);
            } else if (action.equals(DETAILS_PAGE)) {
                builder.setDetailsPageRestriction(restrictionType);
            }
        }
    }

    /**
     * Processes the playback related restrictions.
     * @param builder the {@link RestrictionsBuilder} that will be updated.
     * @param restriction The {@link Restriction} that we are processing.
     * @param pinLength The length of the pin.
     */
    private void processPlaybackRestriction(final RestrictionsBuilder builder, final Restriction restriction, final int pinLength) {
        Optional<String> reason = restriction.reason;
        Optional<String> type = restriction.type;
        if (reason.isPresent() && type.isPresent()) {
            // Entries missing either the type or the reason are skipped and leave the builder
            // unchanged.
            processPlaybackRestriction(builder, RestrictionType.forTypeString(type.get(), restriction.reason.get()), pinLength);
        }
    }

    /**
     * Processes the playback related restrictions.
     * @param builder the {@link RestrictionsBuilder} that will be updated.
     * @param restrictionType The {@link RestrictionType} of the restriction.
     * @param pinLength The length of the pin.
     */
    public void processPlaybackRestriction(final RestrictionsBuilder builder, final RestrictionType restrictionType, final int pinLength) {
        if (isPinLengthValid(restrictionType, pinLength)) {
            // Purchase sets its length before its type and playback sets its type first; the order
            // has no effect because each setter is independent.
            builder.setPlaybackRestriction(restrictionType);
            builder.setPlaybackPinLength(pinLength);
        } else {
            PlayerDLog.warnf("Received a playback pinEntryRequired restriction, but no pinLength was provided");
            builder.setPlaybackRestriction(RestrictionType.OTHER_RESTRICTION);
        }
    }

    /**
     * Parses raw JSON restrictions into a {@link Restrictions} object.
     * @param resources the restriction json.
     * @return The Restriction object containing the restrictions objects in the {@link JSONArray}.
     */
    public Restrictions parse(final JSONArray resources) {
        final RestrictionsBuilder builder = new RestrictionsBuilder();
        // A null array gives the all-NONE default rather than null. Entries that are not objects
        // become null from optJSONObject and are skipped.
        if (resources == null) {
            return builder.build();
        }
        for (int ii = 0; ii < resources.length(); ++ii) {
            JSONObject resourcesObj = resources.optJSONObject(ii);
            processRestriction(builder, resourcesObj);
        }

        return builder.build();
    }

    /**
     * Parses raw JSON restrictions into a {@link Restrictions} object.
     * @param resources the restriction json.
     * @return The Restriction object containing the restrictions objects in the {@link JsonNode}.
     */
    public Restrictions parse(final JsonNode resources) {
        final RestrictionsBuilder builder = new RestrictionsBuilder();
        if (resources == null) {
            return builder.build();
        }
        // Iterating a non-container JsonNode yields nothing, so a scalar input also produces the
        // default.
        for (final JsonNode resourcesObj : resources) {
            processRestriction(builder, resourcesObj);
        }
        return builder.build();
    }

    /**
     * Processes restrictions.
     * @param builder the {@link RestrictionsBuilder} that will be updated.
     * @param resourcesObj the {@link JsonNode} we are processing.
     */
    private void processRestriction(final RestrictionsBuilder builder, final JsonNode resourcesObj) {
        if (resourcesObj == null) {
            return;
        }

        final JsonNode actionObj = resourcesObj.get("action");
        final JsonNode typeObj = resourcesObj.get("type");
        final JsonNode reasonObj = resourcesObj.get("reason");
        if (actionObj == null || typeObj == null || reasonObj == null) {
            return;
        }

        // asText() turns non-text nodes, such as numbers, into their text form; a JSON null
        // becomes the string "null", which then passes the emptiness check.
        final String action = actionObj.asText();
        final String type = typeObj.asText();
        final String reason = reasonObj.asText();

        if (Strings.isNullOrEmpty(action)
                || Strings.isNullOrEmpty(type)
                || Strings.isNullOrEmpty(reason)) {
            return;
        }

        final JsonNode pinLengthObj = resourcesObj.get("pinLength");
        // A non-numeric pinLength node gives 0 from asInt() and so counts as not provided.
        final int pinLength = (pinLengthObj != null) ? pinLengthObj.asInt() : 0;
        final RestrictionType restrictionType = RestrictionType.forTypeString(type, reason);
        if (action.equals(PLAYBACK)) {
            processPlaybackRestriction(builder, restrictionType, pinLength);
        } else if (action.equals(PURCHASE)) {
            processPurchaseRestriction(builder, restrictionType, pinLength);
        } else if (action.equals(DETAILS_PAGE)) {
            builder.setDetailsPageRestriction(restrictionType);
        } else {
            PlayerDLog.logf("Unknown restriction passed for type: %s and reason %s", type, reason);
        }
    }
}
