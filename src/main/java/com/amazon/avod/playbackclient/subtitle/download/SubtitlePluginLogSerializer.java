/*
 * Turns a built SubtitlePluginLog into one JSON string with Jackson's streaming generator writing
 * into an in-memory StringWriter. serialize first copies every value it needs out of the log
 * through its getters, then writes a root object whose single "Subtitles" entry holds the Asin and
 * four nested sections in a fixed order: preset action, url action, language counts, and one entry
 * per downloaded language file. Optional values such as errors, zero times, zero sizes and empty
 * language sets are left out rather than written as JSON null. The method keeps no state between
 * calls and returns null if generation fails.
 */
package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.amazon.avod.media.download.plugin.PluginLogConstants;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleLanguage;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Helper class used to Serialize SubtitlePluginLog objects into JSON objects.
 */
class SubtitlePluginLogSerializer {
    /**
     * Constant keys used in JSON serialization
     */
    private static final String PLUGIN_NAME = "Subtitles",
            SUBTITLE_PRESETS = "Presets",
            SUBTITLE_URL = "Subtitle Url",
            SUBTITLE_LANGUAGE_FILES = "Subtitle Files",
            SUBTITLE_AVAILABLE_LANGUAGES = "Available Languages",
            TOTAL_AVAILABLE_LANGUAGES = "Available",
            TOTAL_DISABLED_LANGUAGES = "Disabled",
            TOTAL_VALID_LANGUAGES = "Valid",
            TOTAL_MALFORMED_LANGUAGES = "Malformed",
            DISABLED_LANGUAGES = "Disabled Languages";
    /**
     * Creates an instance of the SubtitlePluginLogSerializer
     */
    public SubtitlePluginLogSerializer() {
    }

    /**
     * Serializes a SubtitlePluginLog object into json.
     * @param subtitlePluginLog SubtitlePluginLog to be serialized.
     * @return String representing the serialized JSON.
     */
    public static String serialize(final SubtitlePluginLog subtitlePluginLog) {

        // A null log fails here with a NullPointerException, before any generator or writer is
        // created.
        Preconditions.checkNotNull(subtitlePluginLog, "Subtitle plugin log cannot be null");
        final String asin = subtitlePluginLog.getAsin();

        // The private constructor rejects negative durations and null sources, so any log reaching
        // this point had both action statuses set on its builder; error strings stay null unless
        // an error setter was called.
        final PluginLoadStatus.Source presetSource = subtitlePluginLog.getPresetSource();
        final String presetError = subtitlePluginLog.getPresetError();
        final String presetErrorReason = subtitlePluginLog.getPresetErrorReason();
        final long presetActionDuration = subtitlePluginLog.getPresetActionDuration();

        final PluginLoadStatus.Source urlSource = subtitlePluginLog.getUrlSource();
        final String urlError = subtitlePluginLog.getUrlError();
        final String urlErrorReason = subtitlePluginLog.getUrlErrorReason();
        final long urlActionDuration = subtitlePluginLog.getUrlActionDuration();

        final int numAvailable = subtitlePluginLog.getNumAvailable();
        final int numAccepted = subtitlePluginLog.getNumAccepted();
        final int numMalformed = subtitlePluginLog.getNumMalformed();
        final int numRejected = subtitlePluginLog.getNumRejected();

        // These two sets are null when the builder's setters were never called, which is why both
        // are null-checked before use below.
        final ImmutableSet<SubtitleLanguage> rejectedLanguages = subtitlePluginLog.getRejectedLanguageCodes();
        final ImmutableSet<SubtitleLanguage> duplicateLanguages = subtitlePluginLog.getDuplicateLanguageCodes();
        final ImmutableSet<SubtitleLanguageLog> subtitleLanguageLogs = subtitlePluginLog.getDownloadedLanguageLogs();
        try {
            final StringWriter writer = new StringWriter();

            final JsonFactory jsonFactory  = new JsonFactory();
            final JsonGenerator jsonGenerator = jsonFactory.createJsonGenerator(writer);
            // Every writeStartObject must be balanced by a writeEndObject; the three closing calls
            // before close() end the file section, the "Subtitles" object and the root, in that
            // order.
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName(PLUGIN_NAME);
            jsonGenerator.writeStartObject();
            jsonGenerator.writeStringField("Asin", asin);

            // Write out preset action information.
            jsonGenerator.writeFieldName(SUBTITLE_PRESETS);
            jsonGenerator.writeStartObject();
            // The enum source is written as its mapped display string from the shared constants
            // map, not as the enum name.
            jsonGenerator.writeStringField("Source", PluginLogConstants.SOURCE_MAP.get(presetSource));

            // When there is no error the key is omitted entirely, so consumers should test for its
            // presence rather than for a null value.
            if (presetError != null) {
                jsonGenerator.writeStringField("Error", presetError);
            }

            if (presetErrorReason != null) {
                jsonGenerator.writeStringField("Error Reason", presetErrorReason);
            }

            jsonGenerator.writeNumberField("Time (ms)", presetActionDuration);
            jsonGenerator.writeEndObject();

            // Write out url action information.
            jsonGenerator.writeFieldName(SUBTITLE_URL);
            jsonGenerator.writeStartObject();
            jsonGenerator.writeStringField("Source", PluginLogConstants.SOURCE_MAP.get(urlSource));

            if (urlError != null) {
                jsonGenerator.writeStringField("Error", urlError);
            }

            if (urlErrorReason != null) {
                jsonGenerator.writeStringField("Error Reason", urlErrorReason);
            }

            jsonGenerator.writeNumberField("Time (ms)", urlActionDuration);
            jsonGenerator.writeEndObject();

            // Write out available subtitles information.
            jsonGenerator.writeFieldName(SUBTITLE_AVAILABLE_LANGUAGES);
            jsonGenerator.writeStartObject();
            // The four counts are always written, even when zero, unlike the optional per-file
            // fields further down.
            jsonGenerator.writeObjectField(TOTAL_AVAILABLE_LANGUAGES, numAvailable);
            jsonGenerator.writeObjectField(TOTAL_VALID_LANGUAGES, numAccepted);
            jsonGenerator.writeObjectField(TOTAL_MALFORMED_LANGUAGES, numMalformed);
            jsonGenerator.writeObjectField(TOTAL_DISABLED_LANGUAGES, numRejected);

            // Codes are joined with spaces and the leading space is trimmed, so a set holding en
            // and fr becomes "en fr"; a null or empty set writes no field at all.
            if (rejectedLanguages  != null && rejectedLanguages.size() > 0) {
                final StringBuilder rejlangs = new StringBuilder();

                for(SubtitleLanguage rejectedLanguage : rejectedLanguages) {
                    rejlangs.append(" ");
                    rejlangs.append(rejectedLanguage.getLanguageCode());
                }

                jsonGenerator.writeStringField(DISABLED_LANGUAGES, rejlangs.toString().trim());
            }

            // Duplicate codes are joined the same way and skipped when the set is null or empty.
            if (duplicateLanguages != null && duplicateLanguages.size() > 0) {
                final StringBuilder duplangs = new StringBuilder();

                for(SubtitleLanguage duplicateLanguage : duplicateLanguages) {
                    duplangs.append(" ");
                    duplangs.append(duplicateLanguage.getLanguageCode());
                }

                jsonGenerator.writeStringField(DISABLED_LANGUAGES, duplangs.toString().trim());
            }

            jsonGenerator.writeEndObject();

            // Write out information regarding the subtitle files that ended up being cached.
            jsonGenerator.writeFieldName(SUBTITLE_LANGUAGE_FILES);
            jsonGenerator.writeStartObject();
            // Each downloaded language becomes a nested object keyed by its language code, in the
            // order the builder added the logs, since ImmutableSet keeps insertion order.
            for (final SubtitleLanguageLog subtitleLanguageLog : subtitleLanguageLogs) {
                final String languageCode = subtitleLanguageLog.getLanguageCode();
                final String source = PluginLogConstants.SOURCE_MAP.get(subtitleLanguageLog.getSource());
                final long downloadTime = subtitleLanguageLog.getDownloadTime();
                // The cast to long drops any fractional kilobytes, so a file smaller than one
                // kilobyte gives 0 here and its size field is then omitted.
                final long fileSizeKB = (long) DataUnit.BYTES.toKiloBytes(subtitleLanguageLog.getFileSize());
                final String errorReason = subtitleLanguageLog.getErrorReason();

                jsonGenerator.writeFieldName(languageCode);
                jsonGenerator.writeStartObject();
                jsonGenerator.writeStringField("Source", source);

                // A time or size that is zero or negative is treated as absent and its field is
                // not written.
                if (downloadTime > 0) {
                    jsonGenerator.writeNumberField("Time (ms)", downloadTime);
                }

                if (fileSizeKB > 0) {
                    jsonGenerator.writeNumberField("Size (kb)", fileSizeKB);
                }

                if (errorReason != null) {
                    jsonGenerator.writeStringField("Error", errorReason);
                }
                jsonGenerator.writeEndObject();
            }

            jsonGenerator.writeEndObject();
            jsonGenerator.writeEndObject();
            jsonGenerator.writeEndObject();
            // Closing flushes Jackson's buffered output into the StringWriter; reading the writer
            // before this call could return truncated JSON.
            jsonGenerator.close();

            return writer.toString();
        } catch (IOException e) {
            // The failure is only logged and null is returned, so callers must be ready to handle
            // a null string.
            PlayerDLog.exceptionf(e,"Exception generating subtitle json");
            return null;
        }
    }
}
