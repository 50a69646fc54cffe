/*
 * Converts a ChannelSchedule wire object from the content schedule service into a
 * ChannelScheduleModel. parse builds a ScheduleItemTransformer that holds the lookback and an
 * optional parental-control restrictions response, maps every schedule entry through it, and drops
 * the entries the transformer rejects as null. For each entry, the transformer builds a catalog
 * title model through a memoized TitleDecorationTransformer. It requires a start and an end time
 * whose zone is GMT, UTC or absent. It attaches a time-restricted PIN restriction when a
 * restricted program matches the entry's title id and start time.
 */
package com.amazon.avod.liveschedule;

import com.amazon.atv.parentalcontrols.GetLinearRestrictionsResponse;
import com.amazon.atv.parentalcontrols.RestrictedProgram;
import com.amazon.atv.parentalcontrols.RestrictionReason;
import com.amazon.atv.schedule.ChannelSchedule;
import com.amazon.atv.schedule.ChannelScheduleEntry;
import com.amazon.atv.schedule.ScheduleTime;
import com.amazon.atv.schedule.TimeZone;
import com.amazon.atv.title.Title;
import com.amazon.atv.title.v1.TitleV1;
import com.amazon.avod.contentrestriction.Restrictions;
import com.amazon.avod.contentrestriction.RestrictionsBuilder;
import com.amazon.avod.core.ContentRestrictionDataModel;
import com.amazon.avod.core.constants.RestrictionType;
import com.amazon.avod.playbackresource.CatalogTitleModel;
import com.amazon.avod.servicetypes.transformers.coverarttitlemodel.TitleDecorationTransformer;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Converts {@link ChannelSchedule} to {@link ChannelScheduleModel}
 */
public class ChannelScheduleParser {

    /**
     * Transforms a schedule by applying a {@link com.google.common.base.Function} to each
     * {@link com.amazon.atv.schedule.ChannelScheduleEntry} in the {@code scheduledItems}.
     * <p>
     * This method will transform each schedule, then filter out null items.
     *
     * @param scheduledItems
     *          An optional list of scheduled items.
     * @param transformer
     *          A schedule Item transformer.
     *
     * @return List of typed schedule items.
     */
    @Nonnull
    private ImmutableList<ScheduleItem> getTransformedSchedule(@Nonnull final Optional<ImmutableList<ChannelScheduleEntry>> scheduledItems,
                                                               @Nonnull final ScheduleItemTransformer transformer) {
        // An absent schedule gives an empty list, and a model with an empty list has no item at
        // any timecode.
        if (!scheduledItems.isPresent()) {
            return ImmutableList.of();
        }

        //Note this list transformation uses the transform first, then filter to prevent us from iterating through the list multiple times.
        return ImmutableList.copyOf(
                    Iterables.filter(Lists.transform(scheduledItems.get(), transformer), 
                    Predicates.notNull()));
    }

    /**
     * Parses the given wireType to a ChannelScheduleModel.
     *
     * @param channelScheduleWireType
     *          The wire type received from the Content Schedule Service.
     * @param lookbackSec
     *          The lookback time in seconds.
     * @param getLinearRestrictionsResponseOptional
     *          An optional restrictions response for the items in channelScheduleWireType.
     *
     * @return ChannelScheduleModel
     */
    @Nonnull
    public ChannelScheduleModel parse(@Nonnull final ChannelSchedule channelScheduleWireType,
                                      @Nonnull final Optional<Long> lookbackSec,
                                      @Nonnull final Optional<GetLinearRestrictionsResponse> getLinearRestrictionsResponseOptional) {
        // The restrictions optional is not checked here; the transformer constructor checks it
        // instead.
        Preconditions.checkNotNull(channelScheduleWireType, "wireType");
        Preconditions.checkNotNull(lookbackSec, "lookbackSec");

        // A new transformer is made for each parse call, so its memoized
        // TitleDecorationTransformer is created at most once per schedule, and only if some entry
        // has a title.
        final ScheduleItemTransformer transformer = new ScheduleItemTransformer(lookbackSec, getLinearRestrictionsResponseOptional);
        final ImmutableList<ScheduleItem> scheduledItems = getTransformedSchedule(channelScheduleWireType.scheduled, transformer);
        // The channel id and name pass through unchanged as the wire's Optionals.
        return new ChannelScheduleModel(channelScheduleWireType.channelID, channelScheduleWireType.channelName, scheduledItems);
    }

    /**
     * Transform from wire type to client side model
     */
    public static class ScheduleItemTransformer implements Function<ChannelScheduleEntry, ScheduleItem> {
        /**
         * Passed unchanged into every ScheduleItem this transformer builds.
         */
        @Nonnull private final Optional<Long> mLookbackSeconds;
        /**
         * The default constructor memoizes this supplier; the three-argument constructor lets
         * callers supply their own.
         */
        @Nonnull private final Supplier<TitleDecorationTransformer> mTitleDecorationTransformerSupplier;
        /**
         * When this is absent, no entry gets a restriction, and getPinLength must not be called.
         */
        @Nonnull private final Optional<GetLinearRestrictionsResponse> mGetLinearRestrictionsResponseOptional;

        public ScheduleItemTransformer(@Nonnull final Optional<Long> lookbackSeconds,
                                       @Nonnull final Optional<GetLinearRestrictionsResponse> getLinearRestrictionsResponseOptional) {
            // Suppliers.memoize makes get() build the TitleDecorationTransformer on first use and
            // return that same instance afterwards.
            this(lookbackSeconds,
                 getLinearRestrictionsResponseOptional,
                 Suppliers.memoize(new TitleDecorationTransformerSupplier()));
        }

        public ScheduleItemTransformer(@Nonnull final Optional<Long> lookbackSec,
                                       @Nonnull final Optional<GetLinearRestrictionsResponse> getLinearRestrictionsResponseOptional,
                                       @Nonnull final Supplier<TitleDecorationTransformer> titleDecorationTransformerSupplier) {
            Preconditions.checkNotNull(lookbackSec, "lookbackSec");
            mLookbackSeconds = lookbackSec;
            Preconditions.checkNotNull(titleDecorationTransformerSupplier, "titleDecorationTransformerSupplier");
            mTitleDecorationTransformerSupplier = titleDecorationTransformerSupplier;
            Preconditions.checkNotNull(getLinearRestrictionsResponseOptional, "getLinearRestrictionsResponseOptional");
            mGetLinearRestrictionsResponseOptional = getLinearRestrictionsResponseOptional;
        }

        /*
         * Returns whether the entry's start time is close to the program's start time; true if either is missing.
         */
        private boolean fuzzyTimeMatch(@Nonnull final ChannelScheduleEntry wire, @Nonnull final RestrictedProgram program) {
            final Optional<ScheduleTime> timeOptional = wire.time;
            final Optional<ScheduleTime> wireTimeOptional = wire.time;
            // A time comparison is made only when the entry has a start time and the program has
            // one too. Otherwise the entry matches by default, and the title id comparison alone
            // decides.
            if (timeOptional.isPresent() && timeOptional.get().startTime.isPresent() && program.startTime != null) {

                // The start times match when their absolute difference is below 1000 * 1000 =
                // 1,000,000, with the entry's start taken as epoch milliseconds from getTime. For
                // example, a gap of 999,999 matches and a gap of 1,000,000 does not.
                return Math.abs(wireTimeOptional.get().startTime.get().getTime() - program.startTime) < 1000 * 1000;
            } else {
                return true;
            }
        }

        /**
         * Only getRestrictions calls this, and only after it has confirmed the response is
         * present, because get() on an absent Guava Optional throws IllegalStateException. A
         * missing metadata, customerPin or length gives a pin length of 0.
         */
        private int getPinLength() {
            if (mGetLinearRestrictionsResponseOptional.get().metadata.isPresent()
                    && mGetLinearRestrictionsResponseOptional.get().metadata.get().customerPin.isPresent()
                    && mGetLinearRestrictionsResponseOptional.get().metadata.get().customerPin.get().length.isPresent()) {

                return mGetLinearRestrictionsResponseOptional.get().metadata.get().customerPin.get().length.get();
            } else {
                return 0;
            }
        }

        @Nonnull
        private Optional<Restrictions> getRestrictions(@Nonnull final ChannelScheduleEntry channelScheduleEntry) {
            // Without a title id, a restrictions response or a program list there is nothing to
            // match, so the entry gets no restriction.
            if (!channelScheduleEntry.titleId.isPresent() || !mGetLinearRestrictionsResponseOptional.isPresent()
                        || !mGetLinearRestrictionsResponseOptional.get().programs.isPresent()) {
                return Optional.absent();
            }

            final String titleId = channelScheduleEntry.titleId.get();
            // Programs are scanned in response order. Only a program that passes the time check,
            // has a restriction and gives the time-restricted rating reason can decide the result.
            for (final RestrictedProgram program : mGetLinearRestrictionsResponseOptional.get().programs.get()) {
                if (!fuzzyTimeMatch(channelScheduleEntry, program)) {
                    continue;
                }

                if (!program.restriction.isPresent()) {
                    continue;
                }

                // Only worry about Time restricted parental control requirement.
                if (!RestrictionReason.TIME_RESTRICTED_RATING.equals(program.restriction.get().reason)) {
                    continue;
                }

                // Identifiers are compared exactly. The first hit ends the search, so later
                // programs are never consulted, even when this program's type maps to no
                // restriction and absent is returned.
                for (final String identifier : program.identifiers) {
                    if (titleId.equals(identifier)) {
                        //There's a match, determine what type of restriction is correct
                        final RestrictionType restrictionType;
                        // PIN_SETUP_REQUIRED maps to the time-restricted PIN setup type and
                        // PIN_REQUIRED to PIN entry. Any other type leaves restrictionType null.
                        switch (program.restriction.get().type){
                            case PIN_SETUP_REQUIRED:
                                restrictionType = RestrictionType.NEEDS_TIME_RESTRICTED_PIN_SETUP;
                                break;
                            case PIN_REQUIRED:
                                restrictionType = RestrictionType.NEEDS_TIME_RESTRICTED_PIN_ENTRY;
                                break;
                            default:
                                restrictionType = null;
                        }

                        if(restrictionType != null) {
                            final RestrictionsBuilder restrictionsBuilder = new RestrictionsBuilder();
                            restrictionsBuilder.setPlaybackRestriction(restrictionType);
                            // The pin length comes from the response-wide metadata, not from the
                            // matching program.
                            restrictionsBuilder.setPlaybackPinLength(getPinLength());

                            return Optional.of(restrictionsBuilder.build());
                        }

                        return Optional.absent();
                    }
                }
            }
            // No program passed the checks with a matching title id, so the entry has no
            // restriction.
            return Optional.absent();
        }

        @Nonnull
        private Optional<CatalogTitleModel> getTitleModel(@Nonnull final Optional<Title> titleOptional) {
            // An absent title returns absent without calling the supplier, so a schedule with no
            // titles never builds a TitleDecorationTransformer.
            if (!titleOptional.isPresent()) {
                return Optional.absent();
            }
            final Optional<CatalogTitleModel> catalogTitleModel;
            try {
                // The title is cast to TitleV1 before transforming. An IllegalArgumentException
                // from transform is logged and treated as no title, and apply still keeps the
                // entry with an absent title model.
                catalogTitleModel = Optional.of(mTitleDecorationTransformerSupplier.get().transform((TitleV1)titleOptional.get()));
            } catch (final IllegalArgumentException ex) {
                PlayerDLog.warnf("Exception when parsing Title from response: %s", ex.getMessage());
                return Optional.absent();
            }
            return catalogTitleModel;
        }

        @Nullable
        @Override
        public ScheduleItem apply(final ChannelScheduleEntry channelScheduleEntry) {
            // The title model is built before the time checks, so the decoration transformer can
            // run for an entry that is then dropped.
            final Optional<CatalogTitleModel> titleModel = getTitleModel(channelScheduleEntry.title);
            final Optional<ScheduleTime> scheduleTimeOptional = channelScheduleEntry.time;

            // Entries without a complete schedule time are skipped; the caller filters out nulls.
            if (!scheduleTimeOptional.isPresent() || !scheduleTimeOptional.get().startTime.isPresent() || !scheduleTimeOptional.get().endTime.isPresent()) {
                return null;
            }

            final ScheduleTime scheduleTime = scheduleTimeOptional.get();

            // Only GMT and UTC time zones can be used to determine UTC times.
            final TimeZone timeZone = scheduleTime.timezone.orNull();
            // An absent time zone is accepted and the times pass through as they are. Only a
            // present zone other than GMT or UTC rejects the entry.
            if (timeZone != null && timeZone != TimeZone.GMT && timeZone != TimeZone.UTC) {
                Preconditions2.failWeakly("shortened time zone returned by content schedule service. Unable to parse into UTC, so display time will be wrong");

                // Unable to accurately or safely continue parsing this, so ignore this item and go to next one
                return null;
            }

            // Restriction data combines the title's own card data with the time-restricted PIN
            // restriction that getRestrictions finds; either input may be absent.
            final Optional<ContentRestrictionDataModel> contentRestrictionData = ContentRestrictionDataModel.newBuilder().buildFromTitleCard(channelScheduleEntry.title,
                                                                                                                                        getRestrictions(channelScheduleEntry));

            // Start and end are both present here because the check above guarantees it. The last
            // two arguments are fixed at null and false for every item built from a schedule.
            return new ScheduleItem(titleModel,
                                    contentRestrictionData,
                                    channelScheduleEntry.titleId,
                                    scheduleTime.startTime.get(),
                                    scheduleTime.endTime.get(),
                                    mLookbackSeconds,
                                    null,
                                    false);
        }
    }

    /**
     * Builds a new TitleDecorationTransformer on every get(). Because the constructor is private,
     * only code inside ChannelScheduleParser can create this supplier, and the default
     * ScheduleItemTransformer constructor wraps it in memoize.
     */
    public static class TitleDecorationTransformerSupplier implements Supplier<TitleDecorationTransformer> {
        private TitleDecorationTransformerSupplier() {}

        @Nonnull
        @Override
        public TitleDecorationTransformer get() {
            return new TitleDecorationTransformer();
        }
    }
}
