package com.amazon.video.sdk.avod.playbackclient.subtitle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.avod.core.subtitle.SubtitleType;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusTimedTextReporter;
import com.amazon.avod.playback.event.playback.TimedTextChangedEvent;
import com.amazon.avod.playbackclient.listeners.BasePlaybackStateEventListener;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;

/**
 * Listens to the PlaybackStateEventListener and report to appropriate metric controller. for timed text events
 */
public class SubtitleEventReporter extends BasePlaybackStateEventListener
{
    private final AloysiusTimedTextReporter mAloysiusTimedTextReporter;

    /**
     * Constructor
     *
     * @param aloysiusTimedTextReporter aloysius reporter for TimedTextChanged capability
     */
    public SubtitleEventReporter(@NonNull final AloysiusTimedTextReporter aloysiusTimedTextReporter)
    {
        mAloysiusTimedTextReporter = aloysiusTimedTextReporter;
    }

    /**
     * get Aloysius Subtitle Subtype value from {@link SubtitleLanguage}
     *
     * @param subtitleLanguage subtitle/timedtext language
     * @return TimedTextChangedEvent.AloysiusTimedTextSubtype value
     */
    @Nullable
    private TimedTextChangedEvent.AloysiusTimedTextSubtype getAloysiusSubtitleSubtype(@Nullable final SubtitleLanguage subtitleLanguage)
    {
        TimedTextChangedEvent.AloysiusTimedTextSubtype aloysiusTimedTextSubtype = null;

        // Only a null language or a null subtype gives null. Any subtype other than COMMENTARY or
        // DESCRIPTIVE, including ones added later, maps to Dialog.
        if (subtitleLanguage != null && subtitleLanguage.getSubtitleSubtype() != null)
        {

            switch (subtitleLanguage.getSubtitleSubtype())
            {
                case COMMENTARY:
                    aloysiusTimedTextSubtype = TimedTextChangedEvent.AloysiusTimedTextSubtype.Commentary;
                    break;

                case DESCRIPTIVE:
                    aloysiusTimedTextSubtype = TimedTextChangedEvent.AloysiusTimedTextSubtype.Descriptive;
                    break;

                //Default as dialog
                default:
                    aloysiusTimedTextSubtype = TimedTextChangedEvent.AloysiusTimedTextSubtype.Dialog;
                    break;
            }
        }

        return aloysiusTimedTextSubtype;
    }

    /**
     * get Aloysius Subtitle Type value from {@link SubtitleLanguage}
     *
     * @param subtitleLanguage subtitle/timedtext language
     * @return TimedTextChangedEvent.AloysiusTimedTextType value
     */
    @Nullable
    private TimedTextChangedEvent.AloysiusTimedTextType getAloysiusSubtitleType(@Nullable final SubtitleLanguage subtitleLanguage)
    {
        TimedTextChangedEvent.AloysiusTimedTextType aloysiusTimedTextType = null;

        if (subtitleLanguage != null)
        {
            // Forced takes precedence over the caption check, so a forced caption is reported as
            // ForcedNarrative.
            if (subtitleLanguage.isForced())
            {
                aloysiusTimedTextType = TimedTextChangedEvent.AloysiusTimedTextType.ForcedNarrative;
            }
            else if (subtitleLanguage.getSubtitleType() == SubtitleType.CAPTION)
            {
                aloysiusTimedTextType = TimedTextChangedEvent.AloysiusTimedTextType.Caption;
            }
            //Default as Subtitle
            else
            {
                aloysiusTimedTextType = TimedTextChangedEvent.AloysiusTimedTextType.Subtitle;
            }
        }

        return aloysiusTimedTextType;
    }

    /**
     * invoke aloysius  for given timed text event
     *
     * @param newTextEnabled For enabling new timed text, value should be true. Disabling existing enables timed text, value should be false
     * @param language       {@link SubtitleLanguage} language
     */
    public void reportTimedTextEventToAloysius(final boolean newTextEnabled, @Nullable final SubtitleLanguage language)
    {
        // A null language is still reported, with a null code, type and subtype. This is how
        // disabling timed text can be sent without a language.
        final String languageCode = language == null ? null : language.getLanguageCode();
        final TimedTextChangedEvent.AloysiusTimedTextType aloysiusTimedTextType = getAloysiusSubtitleType(language);
        final TimedTextChangedEvent.AloysiusTimedTextSubtype aloysiusTimedTextSubtype = getAloysiusSubtitleSubtype(language);

        // The field is never reassigned after the constructor. The type and subtype are still
        // worked out above even when there is no reporter.
        if(mAloysiusTimedTextReporter != null)
        {
            mAloysiusTimedTextReporter.handleTimedTextEvent((new TimedTextChangedEvent(newTextEnabled, languageCode, aloysiusTimedTextType, aloysiusTimedTextSubtype)));
        }
    }
}
