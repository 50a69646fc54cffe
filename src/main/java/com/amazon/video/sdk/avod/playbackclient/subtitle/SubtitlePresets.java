/*
 * Holds a user's subtitle presets as an immutable list of four SubtitlePreset objects, read from
 * either a service GetPresetsOutput or a stored JSON object, and writes them back to JSON through
 * two Jackson serializers. Both read paths turn each named entry into a SubtitlePreset through its
 * builder, then pass all of them through Builder, which checks the count and sorts "default" first
 * and the rest by name. Colors are parsed with Android's Color and written back as lowercase
 * #aarrggbb hex. Icon URIs become URL objects, or null when malformed.
 */
package com.amazon.video.sdk.avod.playbackclient.subtitle;

import android.graphics.Color;

import com.amazon.atvsubtitlepresets.GetPresetsOutput;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings object for holding subtitle presets for a user.
 * <p/>
 * It must contain exactly 4 subtitle presets
 * <p/>
 * JSON in this format:
 * <p/>
 * { "sample": { "txtColor": "#ffff0000", "txtOpacity": 1.0, "txtSize": 0.07, "txtFont": "sans-serif", "txtEdge": "depressed",
 * "bgColor": "#00000000", "bgOpacity": 0.5, "transition": "fade", "winColor": "#00000000", "winOpacity": 0.5,
 * "uri": "https://example.com/favicon.ico", "customized": false } }
 */
public class SubtitlePresets {

    /**
     * These keys name the fields of one preset object. fromJson reads the same constants that
     * SubtitlePresetSerializer writes, so a file written by the serializer parses back, and
     * renaming one breaks reading files already stored.
     */
    private static final String TEXT_COLOR = "txtColor";
    private static final String TEXT_OPACITY = "txtOpacity";
    private static final String TEXT_SIZE = "txtSize";
    private static final String TEXT_FONT = "txtFont";
    private static final String TEXT_EDGE = "txtEdge";
    private static final String BACKGROUND_COLOR = "bgColor";
    private static final String BACKGROUND_OPACITY = "bgOpacity";
    private static final String TRANSITION = "transition";
    private static final String WINDOW_COLOR = "winColor";
    private static final String WINDOW_OPACITY = "winOpacity";
    private static final String ICON_URI = "uri";
    private static final String CUSTOMIZED = "customized";

    /**
     * Format to use for serializing colors as String hex representations using {@link String#format}
     */
    private static final String COLOR_FORMAT = "#%02x%02x%02x%02x";

    /**
     * Built through the private constructor rather than Builder, so this list is not count-checked
     * or sorted here, and getJsonObject returns null for it.
     */
    public static final SubtitlePresets DEFAULT_PRESETS = new SubtitlePresets(ImmutableList.of(
                                                                             SubtitlePreset.DEFAULT,
                                                                             SubtitlePreset.SYSTEM_PRESET_1,
                                                                             SubtitlePreset.SYSTEM_PRESET_2,
                                                                             SubtitlePreset.SYSTEM_PRESET_3));

    /**
     * Never null, because the constructor requires it; when built by Builder it holds exactly four
     * presets with "default" first.
     */
    private final ImmutableList<SubtitlePreset> mPresets;
    /**
     * Set only for objects that come from fromJson or from a Builder given setJsonObject; null for
     * DEFAULT_PRESETS and for convertGetPresetsOutput results.
     */
    private final JSONObject mJsonObject;


    /**
     * Copies only the fields that are present in each service preset, and an absent field leaves
     * the SubtitlePreset.Builder value as it was. When the output has no presets map it returns
     * null, not DEFAULT_PRESETS, and the result never carries a JSON object.
     */
    public static SubtitlePresets convertGetPresetsOutput(final GetPresetsOutput presetOutput) {

        Preconditions.checkNotNull(presetOutput, "presetOutput");
        Optional<ImmutableMap<String, com.amazon.atvsubtitlepresets.SubtitlePreset>> presetsMap = presetOutput.presets;
        if (!presetsMap.isPresent()) {
            return null;
        }

        final Builder builder = Builder.newBuilder();

        // Each map key becomes a preset name. The map must hold exactly four entries or
        // builder.build() throws IllegalStateException, and the map's order does not matter
        // because build sorts.
        for (Map.Entry<String, com.amazon.atvsubtitlepresets.SubtitlePreset> preset : presetsMap.get().entrySet()) {
            final com.amazon.atvsubtitlepresets.SubtitlePreset curr = preset.getValue();
            final SubtitlePreset.Builder presetBuilder = SubtitlePreset.Builder.newBuilder();
            presetBuilder.setPresetName(preset.getKey());

            final Optional<String> textColor = curr.txtColor;
            final Optional<String> iconUrl = curr.uri;
            final Optional<Boolean> isCustomized = curr.customized;
            final Optional<Double> winOpacity = curr.winOpacity;
            final Optional<String> winColor = curr.winColor;
            final Optional<String> transition = curr.transition;
            final Optional<Double> bgOpacity = curr.bgOpacity;
            final Optional<String> backgroundColor = curr.bgColor;
            final Optional<String> edge = curr.txtEdge;
            final Optional<String> font = curr.txtFont;
            final Optional<Double> size = curr.txtSize;
            final Optional<Double> opacity = curr.txtOpacity;

            // parseColor throws IllegalArgumentException for a string Android's Color cannot
            // parse, and that stops the whole conversion.
            if (textColor.isPresent()) {
                presetBuilder.setTextColor(parseColor(curr.txtColor.get()));
            }

            if (opacity.isPresent()) {
                // Service values are doubles narrowed to float, so 0.07 is stored as the nearest
                // float value.
                presetBuilder.setTextOpacity((float) opacity.get().doubleValue());
            }

            if (size.isPresent()) {
                presetBuilder.setTextSize((float) size.get().doubleValue());
            }

            if (font.isPresent()) {
                presetBuilder.setTextFont(SubtitlePreset.Font.lookup(font.get()));
            }

            if (edge.isPresent()) {
                presetBuilder.setTextEdge(SubtitlePreset.Edge.lookup(edge.get()));
            }

            if (backgroundColor.isPresent()) {
                presetBuilder.setBackgroundColor(parseColor(backgroundColor.get()));
            }

            if (bgOpacity.isPresent()) {
                presetBuilder.setBackgroundOpacity((float) bgOpacity.get().doubleValue());
            }

            if (transition.isPresent()) {
                presetBuilder.setTransition(SubtitlePreset.Transition.lookup(transition.get()));
            }

            if (winColor.isPresent()) {
                presetBuilder.setWindowColor(parseColor(winColor.get()));
            }

            if (winOpacity.isPresent()) {
                presetBuilder.setWindowOpacity((float) winOpacity.get().doubleValue());
            }

            if (isCustomized.isPresent()) {
                presetBuilder.setIsCustomized(isCustomized.get());
            }

            if (iconUrl.isPresent()) {
                // parseURL logs a malformed uri and returns null, so the preset gets no icon
                // instead of the conversion failing.
                presetBuilder.setIconUrl(parseURL(iconUrl.get()));
            }

            builder.addPreset(presetBuilder.build());
        }

        return builder.build();
    }

    /**
     * Convert {@code JSONObject} into a new {@code SubtitlePresets}. The {@code JSONObject} needs to be
     * correctly formatted as described in the class Javadoc.
     *
     * @param jsonObject JSON object holding the presets keyed by preset name
     */
    public static SubtitlePresets fromJson(@Nonnull final JSONObject jsonObject) throws JSONException {
        // Unlike convertGetPresetsOutput, every field is required here. getString, getDouble and
        // getBoolean throw JSONException when a key is missing or has the wrong type, so one
        // incomplete preset rejects the whole object.
        final Builder presetsBuilder = Builder.newBuilder();

        // Each top-level key is a preset name whose value must itself be a JSON object; key order
        // is irrelevant because build sorts.
        for (final Iterator<String> presetNamesIterator = jsonObject.keys(); presetNamesIterator.hasNext(); ) {
            final String presetName = presetNamesIterator.next();
            final JSONObject presetJsonObject = jsonObject.getJSONObject(presetName);
            final int textColor = parseColor(presetJsonObject.getString(TEXT_COLOR));
            final double textOpacity = presetJsonObject.getDouble(TEXT_OPACITY);
            final double textSize = presetJsonObject.getDouble(TEXT_SIZE);
            final SubtitlePreset.Font textFont = SubtitlePreset.Font.lookup(presetJsonObject.getString(TEXT_FONT));
            final SubtitlePreset.Edge textEdge = SubtitlePreset.Edge.lookup(presetJsonObject.getString(TEXT_EDGE));
            final int backgroundColor = parseColor(presetJsonObject.getString(BACKGROUND_COLOR));
            final double backgroundOpacity = presetJsonObject.getDouble(BACKGROUND_OPACITY);
            final SubtitlePreset.Transition transition = SubtitlePreset.Transition.lookup(presetJsonObject.getString(TRANSITION));
            final int windowColor = parseColor(presetJsonObject.getString(WINDOW_COLOR));
            final double windowOpacity = presetJsonObject.getDouble(WINDOW_OPACITY);
            final boolean customized = presetJsonObject.getBoolean(CUSTOMIZED);
            // The serializer writes "" for a preset without an icon. new URL("") throws
            // MalformedURLException, so parseURL turns it back into null and the icon stays absent
            // across a save and load.
            final URL iconUrl = parseURL(presetJsonObject.getString(ICON_URI));

            final SubtitlePreset subtitlePreset = SubtitlePreset.Builder.newBuilder()
                                                                    .setPresetName(presetName)
                                                                    .setTextColor(textColor)
                                                                    .setTextOpacity((float) textOpacity)
                                                                    .setTextSize((float) textSize)
                                                                    .setTextEdge(textEdge)
                                                                    .setTextFont(textFont)
                                                                    .setBackgroundColor(backgroundColor)
                                                                    .setBackgroundOpacity((float) backgroundOpacity)
                                                                    .setTransition(transition)
                                                                    .setWindowColor(windowColor)
                                                                    .setWindowOpacity((float) windowOpacity)
                                                                    .setIsCustomized(customized)
                                                                    .setIconUrl(iconUrl)
                                                                    .build();

            presetsBuilder.addPreset(subtitlePreset);
        }

        // Keeping the source object lets getJsonObject return exactly the JSON these presets were
        // read from.
        presetsBuilder.setJsonObject(jsonObject);
        // Throws IllegalStateException unless the object held exactly four presets.
        return presetsBuilder.build();
    }

    /**
     * Produces lowercase #aarrggbb with alpha first, a form Color.parseColor reads back. For
     * example, 0xFFFF0000 gives alpha ff, red ff, green 00 and blue 00, so the result is
     * "#ffff0000".
     */
    private static String getHexStringFromColor(final int color) {
        return String.format(
                COLOR_FORMAT,
                Color.alpha(color),
                Color.red(color),
                Color.green(color),
                Color.blue(color));
    }

    /**
     * Accepts forms such as #RRGGBB and #AARRGGBB; an unparseable string throws
     * IllegalArgumentException, which no caller here catches.
     */
    private static int parseColor(final String colorString) {
        return Color.parseColor(colorString);
    }

    /**
     * Logs and returns null instead of throwing when the text is not a valid URL; a null argument
     * throws NullPointerException.
     */
    private static URL parseURL(@Nonnull final String mURL) {
        Objects.requireNonNull(mURL);
        try {
            return new URL(mURL);
        } catch (final MalformedURLException e) {
            PlayerDLog.exceptionf(e, "MalformedURLException occurred while parsing the subtitle presets icon uri");
            return null;
        }
    }

    /**
     * @return JSON object corresponding to this SubtitlePresets object.
     */
    public JSONObject getJsonObject() {
        return mJsonObject;
    }

    public ImmutableList<SubtitlePreset> getPresets() {
        return mPresets;
    }

    /**
     * Used only for DEFAULT_PRESETS, which has no backing JSON.
     */
    private SubtitlePresets(@Nonnull final ImmutableList<SubtitlePreset> presets) {
        this(presets, null);
    }

    private SubtitlePresets(@Nonnull final ImmutableList<SubtitlePreset> presets,
                            final JSONObject jsonObject) {
        mPresets = Objects.requireNonNull(presets);
        mJsonObject = jsonObject;
    }

    /**
     * Enforces the four-preset rule and the fixed order only in build. addPreset checks neither
     * count nor duplicate names, so mistakes surface as an exception from build.
     */
    public static class Builder {

        /**
         * Mutable and sorted in place by build; reset empties it but keeps any mJsonObject already
         * set.
         */
        private final List<SubtitlePreset> mPresets = Lists.newArrayListWithCapacity(NUMBER_OF_PRESETS);
        private JSONObject mJsonObject;

        private static final int NUMBER_OF_PRESETS = 4;
        // Orders the "default" preset first, the rest by name
        private static final Comparator<SubtitlePreset> SORT_BY_PRESET_NAME = new Comparator<SubtitlePreset>() {
            // Defines the order for Collections.sort: "default" comes before everything, two
            // "default" presets compare equal, and other names use case-sensitive
            // String.compareTo. For example, names "sample", "default" and "alt" end up as
            // default, alt, sample. A null name on a non-default preset throws
            // NullPointerException in the last step.
            @Override
            public int compare(@Nonnull final SubtitlePreset a, @Nonnull final SubtitlePreset b) {
                if ("default".equals(a.getPresetName()) && "default".equals(b.getPresetName())) {
                    return 0;
                }
                if ("default".equals(a.getPresetName())) {
                    return -1;
                }
                if ("default".equals(b.getPresetName())) {
                    return 1;
                }

                return a.getPresetName().compareTo(b.getPresetName());
            }
        };

        public static Builder newBuilder() {
            return new Builder();
        }

        private Builder() {
        }

        /**
         * Sets the JSON Object field
         *
         * @param jsonObject JSON Object corresponding to the SubtitlePresets object being built.
         */
        public Builder setJsonObject(@Nonnull JSONObject jsonObject) {
            mJsonObject = Objects.requireNonNull(jsonObject);
            return this;
        }

        public Builder addPreset(@Nonnull final SubtitlePreset preset) {
            mPresets.add(Objects.requireNonNull(preset));
            return this;
        }

        /**
         * Any count other than four throws IllegalStateException. The list is then sorted and
         * copied, so later addPreset or reset calls on this builder do not change the returned
         * object.
         */
        public SubtitlePresets build() {
            Preconditions.checkState(mPresets.size() == NUMBER_OF_PRESETS);
            Collections.sort(mPresets, SORT_BY_PRESET_NAME);
            return new SubtitlePresets(ImmutableList.copyOf(mPresets), mJsonObject);
        }

        /**
         * Lets the builder be filled again from scratch; mJsonObject is kept.
         */
        public void reset() {
            mPresets.clear();
        }
    }

    /**
     * Serializer that writes the {@code SubtitlePresets} object as JSON that can be saved on disk and read back by
     * the {@code SubtitlePresets#fromJson} method into a {@code SubtitlePresets} object.
     * <p/>
     * The JSON will be in the format described in the class Javadoc.
     */
    public static class SubtitlePresetsSerializer extends StdSerializer<SubtitlePresets> {
        public SubtitlePresetsSerializer(final Class<SubtitlePresets> class1) {
            super(class1);
        }

        /**
         * Serialize a {@code SubtitlePresets} object to JSON
         *
         * @param subtitlePresets  the {@code SubtitlePresets} object being serialized
         * @param jsonGenerator    a jsonGenerator
         * @param serializerProvider    a serializerProvider
         */
        @Override
        public void serialize(@Nonnull final SubtitlePresets subtitlePresets, @Nonnull final JsonGenerator jsonGenerator,
                              @Nonnull final SerializerProvider serializerProvider) throws IOException {
            jsonGenerator.writeStartObject();

            for (final SubtitlePreset subtitlePreset : subtitlePresets.getPresets()) {
                // writeObjectField hands each preset to the serializer the ObjectMapper has
                // registered for SubtitlePreset. This gives one field per preset name, in list
                // order, in the shape shown in the class Javadoc.
                jsonGenerator.writeObjectField(subtitlePreset.getPresetName(), subtitlePreset);
            }

            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Serializer that writes a single {@code SubtitlePreset} object as JSON that can be saved on disk. The JSON
     * will be in the format described in the class Javadoc.
     */
    public static class SubtitlePresetSerializer extends StdSerializer<SubtitlePreset> {
        public SubtitlePresetSerializer(final Class<SubtitlePreset> class1) {
            super(class1);
        }

        /**
         * Serialize a {@code SubtitlePreset} object to JSON
         *
         * @param subtitlePreset  the {@code SubtitlePreset} object being serialized
         * @param jsonGenerator    a jsonGenerator
         * @param serializerProvider    a serializerProvider
         */
        @Override
        public void serialize(@Nonnull final SubtitlePreset subtitlePreset, @Nonnull final JsonGenerator jsonGenerator, @Nonnull final SerializerProvider
                serializerProvider)
                throws IOException {
            jsonGenerator.writeStartObject();
            // Colors are written as #aarrggbb strings and enums as their lookupKey strings, the
            // forms that fromJson passes to parseColor and lookup.
            jsonGenerator.writeStringField(TEXT_COLOR, getHexStringFromColor(subtitlePreset.getTextColor()));
            jsonGenerator.writeNumberField(TEXT_OPACITY, subtitlePreset.getTextOpacity());
            jsonGenerator.writeNumberField(TEXT_SIZE, subtitlePreset.getTextSize());
            jsonGenerator.writeStringField(TEXT_FONT, SubtitlePreset.Font.lookupKey(subtitlePreset.getTextFont()));
            jsonGenerator.writeStringField(TEXT_EDGE, SubtitlePreset.Edge.lookupKey(subtitlePreset.getTextEdge()));
            jsonGenerator.writeStringField(BACKGROUND_COLOR, getHexStringFromColor(subtitlePreset.getBackgroundColor()));
            jsonGenerator.writeNumberField(BACKGROUND_OPACITY, subtitlePreset.getBackgroundOpacity());
            jsonGenerator.writeStringField(TRANSITION, SubtitlePreset.Transition.lookupKey(subtitlePreset.getTransition()));
            jsonGenerator.writeStringField(WINDOW_COLOR, getHexStringFromColor(subtitlePreset.getWindowColor()));
            jsonGenerator.writeNumberField(WINDOW_OPACITY, subtitlePreset.getWindowOpacity());
            jsonGenerator.writeBooleanField(CUSTOMIZED, subtitlePreset.getIsCustomized());
            final URL url = subtitlePreset.getIconUrl();
            // A null icon URL is written as an empty string because fromJson requires the uri key
            // to be present.
            jsonGenerator.writeStringField(ICON_URI, url == null ? "" : url.toString());
            jsonGenerator.writeEndObject();
        }
    }
}
