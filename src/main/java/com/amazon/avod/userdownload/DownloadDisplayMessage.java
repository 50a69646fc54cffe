package com.amazon.avod.userdownload;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Data holder class for representing an user-visible message that is associated with a title.
 * This message should be displayed at the specified location and contain the specified content.
 */
public class DownloadDisplayMessage {
    private final String mTitleId;
    private final String mUserId;
    private final String mMessageBody;
    private final Optional<String> mMessageTitle;
    private final MessageLocation mLocation;
    private final ImmutableList<MessageAction> mActions;
    private final Optional<String> mReason;

    /**
     * Main constructor for {@link DownloadDisplayMessage}.
     *
     * @param titleId The unique title identifier for which this message is to be displayed.
     * @param userId The unique user identifier for which this message is to be displayed for.
     * @param messageTitle The main title for the message as defined by the service.  Can be absent.
     * @param messageBody The body for the message as defined by the service.  Cannot be null.
     * @param location The location where this message is to be displayed.
     * @param actions A list of actions that should be displayed along with the message.  These
     *                actions are essentially buttons in the UI that map to the specified action.
     * @param reason A short blurb explaining why there is an ineligibilty
     */
    public DownloadDisplayMessage(final String titleId,
                                  final String userId,
                                  final Optional<String> messageTitle,
                                  final String messageBody,
                                  final MessageLocation location,
                                  final ImmutableList<MessageAction> actions,
                                  final Optional<String> reason) {

        mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        mUserId = Preconditions.checkNotNull(userId, "userId");
        mMessageTitle = Preconditions.checkNotNull(messageTitle, "messageTitle");
        mMessageBody = Preconditions.checkNotNull(messageBody, "messageBody");
        mLocation = Preconditions.checkNotNull(location, "location");
        mActions = Preconditions.checkNotNull(actions, "actions");
        mReason = Preconditions.checkNotNull(reason, "reason");
    }

    /**
     * Constructor used to create a new {@link DownloadDisplayMessage}
     * instance based on persisted values.
     *
     * @param titleId The unique title identifier for which this message is to be displayed.
     * @param userId The unique user identifier for which this message is to be displayed for.
     * @param messageTitle The main title for the message as defined by the service.  Can be absent.
     * @param messageBody The body for the message as defined by the service.  Cannot be null.
     * @param locationName The string name for the locationName for where this message is to be
     *                    displayed.
     * @param actionsBitMask A bitmask that describes actions to be displayed along with the message.
     * @param reason A short blurb explaining why there is an ineligibilty
     */
    public DownloadDisplayMessage(final String titleId,
                                  final String userId,
                                  final Optional<String> messageTitle,
                                  final String messageBody,
                                  final String locationName,
                                  final int actionsBitMask,
                                  final Optional<String> reason) {

        // Rebuilds a message from persisted values; an unrecognised location name becomes UNKNOWN,
        // and the bitmask is expanded back into a list of actions.
        this(titleId, userId, messageTitle, messageBody, MessageLocation.fromLocationName(locationName),
                getMessageActionsFromPersistence(actionsBitMask), reason);
    }

    public String getTitleId() {
        return mTitleId;
    }

    public String getUserId() {
        return mUserId;
    }

    public Optional<String> getMessageTitle() {
        return mMessageTitle;
    }

    public String getMessageBody() {
        return mMessageBody;
    }

    public MessageLocation getLocation() {
        return mLocation;
    }

    public Optional<String> getReason() {
        return mReason;
    }

    /**
     * Creates and returns the actions BitMask that can be utilized to persist actions.
     * @return Integer that is the bitmask for the {@link MessageAction}.
     */
    public int getActionsForPersistence() {
        // ORs the bit of each action together; UNKNOWN adds 0, so a list holding only UNKNOWN
        // persists as 0, and so does an empty list.
        int actionsBitMask = 0;
        for (final MessageAction action : mActions) {
            actionsBitMask |= action.getActionValue();
        }

        return actionsBitMask;
    }

    private static ImmutableList<MessageAction> getMessageActionsFromPersistence(
            final int actionsBitMask) {

        final ImmutableList.Builder<MessageAction> listBuilder = ImmutableList.builder();
        //A value of zero is actions UNKNOWN
        if (actionsBitMask > 0) {
            for (final MessageAction action : MessageAction.values()) {
                // Only actions whose bit is set are added, in enum order; for example a mask of 1
                // yields [DELETE].
                if ((action.getActionValue() & actionsBitMask) > 0) {
                    listBuilder.add(action);
                }
            }
        }

        return listBuilder.build();
    }

    @Override
    public int hashCode() {
        // mReason is left out of both hashCode and equals, so two messages differing only in
        // reason compare equal.
        return Objects.hashCode(mTitleId, mUserId, mMessageTitle, mMessageBody, mLocation, mActions);
    }

    @Override
    public boolean equals(
            final Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals a DownloadDisplayMessage.
        if (obj == null || !obj.getClass().equals(DownloadDisplayMessage.class)) {
            return false;
        }

        final DownloadDisplayMessage other = (DownloadDisplayMessage) obj;
        if (!Objects.equal(mTitleId, other.mTitleId)) {
            return false;
        }

        if (!Objects.equal(mUserId, other.mUserId)) {
            return false;
        }

        if (!Objects.equal(mMessageTitle, other.mMessageTitle)) {
            return false;
        }

        if (!Objects.equal(mMessageBody, other.mMessageBody)) {
            return false;
        }

        if (!Objects.equal(mLocation, other.mLocation)) {
            return false;
        }

        if (!Objects.equal(mActions, other.mActions)) {
            return false;
        }

        return true;
    }

    /**
     * Represents one of the valid actions that can be associated with a
     * {@link DownloadDisplayMessage}.  Each action is a bit in the persisted actions bitmask.
     */
    public enum MessageAction {
        /**
         * Values must be non-negative and are used as single bits in the persisted mask; a new
         * action needs a distinct power of two.
         */
        UNKNOWN("UNKNOWN", 0 /* mActionValue */),
        /**
         * The DELETE {@link MessageAction} is associated with a "delete" button.
         */
        DELETE("DELETE", 1 /* mActionValue */);

        private final int mActionValue;

        public final int getActionValue() {
            return mActionValue;
        }

        MessageAction(final String actionName, final int actionValue) {
            Preconditions.checkNotNull(actionName, "actionName");
            Preconditions2.checkNonNegative(actionValue, "actionValue");
            mActionValue = actionValue;
        }
    }

    /**
     * Represents one of the valid locations that a {@link DownloadDisplayMessage} can be
     * placed at.  It is possible that a string for the MessageLocation has changed between
     * a server deploy, and has not yet been accounted for on the client.  For those instances,
     * we map to the location {@link MessageLocation#UNKNOWN}.
     */
    public enum MessageLocation {
        /**
         * An UNKNOWN location should typically never be displayed and just omitted as an edge
         * case for the user as the client doesn't have code for accounting for it.
         */
        UNKNOWN("UNKNOWN"),

        /**
         * Indicates that the message should be displayed via the alert notification badge,
         * and shared amongst all other messages to be displayed within alerts.
         */
        ALERT("ALERT");

        private final String mLocationName;

        MessageLocation(final String locationName) {
            mLocationName = Preconditions.checkNotNull(locationName, "locationName");
        }

        public String getLocationName() {
            return mLocationName;
        }

        public static MessageLocation fromLocationName(final String locationName) {
            Preconditions.checkNotNull(locationName, "locationName");

            for (final MessageLocation location : MessageLocation.values()) {
                // Matching ignores case, so "alert" maps to ALERT; a name with no match maps to
                // UNKNOWN and is logged instead of throwing.
                if (location.getLocationName().equalsIgnoreCase(locationName)) {
                    return location;
                }
            }

            DLog.logf("Unknown DownloadDisplayMessage location : %s", locationName);
            return UNKNOWN;
        }
    }
}
