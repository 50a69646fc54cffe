/*
 * Describes a playback error as an immutable media event built with a builder. The builder cuts
 * messages that are too long, giving at most 50 characters for the generic message and 500 for the
 * specific one. build derives the error source from the type and turns the stack trace into a list
 * of strings. The type and generic message must be set before build, or the Context and Message
 * constructors throw NullPointerException. The specific message, stack trace and consumption id
 * may be left unset.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.media.events.model.MediaEvent;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Error Media Event.
 */
public class AloysiusErrorEvent implements MediaEvent {
    /**
     * Maximum length of a specific message after truncation, including the trailing three dots.
     */
    public static final int SPECIFIC_MESSAGE_LENGTH = 500;
    public static final int GENERIC_MESSAGE_LENGTH = 50;

    public static enum Source {
        Device,
        Application,
        Service,
        Player;

        private Source() {}
    }

    /**
     * Each type is bound to one source; no type in this enum maps to Application, and Unknown
     * counts as a Player error.
     */
    public static enum Type {
        // Device
        LowMemory(Source.Device),
        DiskIO(Source.Device),

        // Service
        Unreachable(Source.Service),
        Error(Source.Service),

        // Player
        ManifestParse(Source.Player),
        FragmentParse(Source.Player),
        FragmentRender(Source.Player),
        DRM(Source.Player),

        Unknown(Source.Player);

        private Type(final Source source) {
            mSource = source;
        }

        public Source getSource() {
            return mSource;
        }
        private Source mSource;
    }

    /**
     * Builder for AloysiusErrorEvent, taking the type, fatal indicator, consumptionId and the
     * message details.
     */
    public static class Builder {
        /**
         * Still null if type is never called, which makes build fail when Context reads the
         * source.
         */
        private Type mType;
        private String mGenericMessage;
        private String mSpecificMessage;
        private StackTraceElement[] mStackTrace;
        private String mConsumptionId;
        private boolean mFatal;

        public Builder type(@Nonnull final Type type) {
            Preconditions.checkNotNull(type, "error type");
            mType = type;
            return this;
        }

        public Builder fatal(final boolean fatal) {
            mFatal = fatal;
            return this;
        }

        public Builder genericMessage(@Nonnull final String genericMessage) {
            Preconditions.checkNotNull(genericMessage, "genericMessage");
            mGenericMessage = getCheckedFieldText(genericMessage, GENERIC_MESSAGE_LENGTH);
            return this;
        }

        public Builder specificMessage(@Nonnull final String specificMessage) {
            Preconditions.checkNotNull(specificMessage, "specificMessage");
            mSpecificMessage = getCheckedFieldText(specificMessage, SPECIFIC_MESSAGE_LENGTH);
            return this;
        }

        public Builder stackTrace(@Nonnull final StackTraceElement[] stackTrace) {
            Preconditions.checkNotNull(stackTrace, "stackTrace");
            mStackTrace = stackTrace;
            return this;
        }

        /**
         * Unlike the other setters this accepts null, and the event then returns null from
         * getConsumptionId.
         */
        public Builder consumptionId(final String consumptionId) {
            mConsumptionId = consumptionId;
            return this;
        }

        public MediaEvent build() {
            return new AloysiusErrorEvent(this);
        }
    }

    /**
     * Text longer than the limit keeps its first length minus 3 characters plus "..."; for
     * example, a 60-character generic message becomes 47 characters and three dots, exactly 50,
     * while a 50-character message is kept as is.
     */
    private static String getCheckedFieldText(@Nonnull final String text, final int length) {
        Preconditions.checkNotNull(text, "text");
        return (text.length() > length) ? text.substring(0, length - 3) + "..." : text;
    }

    /**
     * Source and type of the error, with the source always taken from the type rather than set on
     * its own.
     */
    public static class Context {
        private final Source mSource;
        private final Type mType;
        private Context(final Type type) {
            mSource = type.getSource();
            mType = type;
        }

        public Source getSource() {
            return mSource;
        }

        public Type getType() {
            return mType;
        }
    }

    public static class Details {
        public static class Message {
            private Message(final String genericMessage, final String specificMessage) {
                // The generic message is required, while the specific message may be null.
                Preconditions.checkNotNull(genericMessage);
                mGeneric = genericMessage;
                mSpecific = specificMessage;
            }

            public String getGeneric() { return mGeneric; }
            public String getSpecific() { return mSpecific; }

            private final String mGeneric;
            private final String mSpecific;
        }

        private Details(final @Nonnull Message message,
                final StackTraceElement[] stackStraceElements) {
            Preconditions.checkNotNull(message, "message");
            mMessage = message;
            // stackTrace is optional, allow null value
            mStackTrace = toStringList(stackStraceElements);
        }

        /**
         * Each frame becomes its toString form in an immutable list; a null array stays null
         * rather than becoming an empty list.
         */
        private List<String> toStringList(final StackTraceElement[] stackStraceElements) {
            if (stackStraceElements == null) {
                return null;
            }
            final List<String> elementStrings = new ArrayList<>();
            for (final StackTraceElement stackTraceElement : stackStraceElements) {
                elementStrings.add(stackTraceElement.toString());
            }
            return ImmutableList.copyOf(elementStrings);
        }

        public Message getMessage() { return mMessage; }
        public List<String> getStackTrace() { return mStackTrace; }

        private final Message mMessage;
        // May be null if no stack trace was available
        private final List<String> mStackTrace;
    }
    public Context getContext() {
        return mContext;
    }

    public Details getDetails() { return mDetails; }

    public boolean isFatal() {
        return mFatal;
    }

    public String getConsumptionId() {
        return mConsumptionId;
    }

    @Override
    public MediaEventType getMediaEventType() {
        return MediaEventType.Error;
    }

    private AloysiusErrorEvent(final Builder builder) {
        Preconditions.checkNotNull(builder, "builder");
        // Every event's Context is built from the builder's type, so build throws if type was
        // never set.
        mContext = new Context(builder.mType);
        mFatal = builder.mFatal;
        mDetails = new Details(new Details.Message(builder.mGenericMessage,
                builder.mSpecificMessage),
                builder.mStackTrace);
        mConsumptionId = builder.mConsumptionId;
    }

    private final Context mContext;
    private final boolean mFatal;
    private final Details mDetails;
    private final String mConsumptionId;
}
