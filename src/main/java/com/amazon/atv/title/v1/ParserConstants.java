package com.amazon.atv.title.v1;

import com.amazon.atv.title.v1.fragment.accessibility.v1.AccessibilityFragmentV1;
import com.amazon.atv.title.v1.fragment.acquisition.v1.AcquisitionFragmentV1;
import com.amazon.atv.title.v1.fragment.catalog.v1.CatalogFragmentV1;
import com.amazon.atv.title.v1.fragment.computed.v1.ComputedFragmentV1;
import com.amazon.atv.title.v1.fragment.family.v1.FamilyFragmentV1;
import com.amazon.atv.title.v1.fragment.images.v1.ImagesFragmentV1;
import com.amazon.atv.title.v1.fragment.imdb.v1.ImdbFragmentV1;
import com.amazon.atv.title.v1.fragment.playback.v2.PlaybackFragmentV2;
import com.amazon.atv.title.v1.fragment.reviews.v1.ReviewsFragmentV1;
import com.amazon.avod.util.json.ParserMapFunction;

/**
 * Contains lookup maps for factories of this class to deserialize json into the correct subclass
 * of the abstract types.
 */
@SuppressWarnings("unused") public class ParserConstants {

    /**
     * Each constant maps one field value to one concrete parser; for example, "version": "1.0"
     * selects AccessibilityFragmentV1.Parser.
     */
    public static final ParserMapFunction<AccessibilityFragment> ACCESSIBILITYFRAGMENT_TYPE_PARSER_MAP_FUNCTION =
            ParserConstants.buildSingleMatchParserMap(
                    AccessibilityFragmentV1.Parser.class,
                    "version", "1.0"
    );
    public static final ParserMapFunction<AcquisitionFragment> ACQUISITIONFRAGMENT_TYPE_PARSER_MAP_FUNCTION =
            ParserConstants.buildSingleMatchParserMap(
                    AcquisitionFragmentV1.Parser.class,
                    "version", "1.0"
    );
    public static final ParserMapFunction<CatalogFragment> CATALOGFRAGMENT_TYPE_PARSER_MAP_FUNCTION =
            ParserConstants.buildSingleMatchParserMap(
                    CatalogFragmentV1.Parser.class,
                    "version", "1.0"
    );
    public static final ParserMapFunction<ImagesFragment> IMAGESFRAGMENT_TYPE_PARSER_MAP_FUNCTION =
            ParserConstants.buildSingleMatchParserMap(
                    ImagesFragmentV1.Parser.class,
                    "version", "1.0"
    );
    public static final ParserMapFunction<ImdbFragment> IMDBFRAGMENT_TYPE_PARSER_MAP_FUNCTION =
            ParserConstants.buildSingleMatchParserMap(
                    ImdbFragmentV1.Parser.class,
                    "version", "1.0"
    );
    /**
     * Same pattern for reviews: "version": "1.0" selects ReviewsFragmentV1.Parser.
     */
    public static final ParserMapFunction<ReviewsFragment> REVIEWSFRAGMENT_TYPE_PARSER_MAP_FUNCTION =
            ParserConstants.buildSingleMatchParserMap(
                    ReviewsFragmentV1.Parser.class,
                    "version", "1.0"
    );
    public static final ParserMapFunction<ComputedFragment> COMPUTEDFRAGMENT_TYPE_PARSER_MAP_FUNCTION =
            ParserConstants.buildSingleMatchParserMap(
                    ComputedFragmentV1.Parser.class,
                    "version", "1.0"
    );
    /**
     * Playback is the only family keyed on "2.0", and no "1.0" playback entry is listed; its
     * fragments must say "version": "2.0" to match.
     */
    public static final ParserMapFunction<PlaybackFragment> PLAYBACKFRAGMENT_TYPE_PARSER_MAP_FUNCTION =
            ParserConstants.buildSingleMatchParserMap(
                    PlaybackFragmentV2.Parser.class,
                    "version", "2.0"
    );
    public static final ParserMapFunction<FamilyFragment> FAMILYFRAGMENT_TYPE_PARSER_MAP_FUNCTION =
            ParserConstants.buildSingleMatchParserMap(
                    FamilyFragmentV1.Parser.class,
                    "version", "1.0"
    );

    /**
     * Builds a map function that selects {@code parserClass} when {@code fieldName} holds {@code fieldValue}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> ParserMapFunction<T> buildSingleMatchParserMap(
            final Class<?> parserClass, final String fieldName, final String fieldValue) {
        // Matches {"version": "1.0"} (for example) to ImagesFragmentV1.Parser. The raw Class cast is why the
        // unchecked and rawtypes warnings are suppressed: nothing checks at compile time that
        // parserClass parses a T, so each constant must pair a parser with its own abstract type.
        return ParserMapFunction.Builder.<T>newBuilder().addMatch((Class) parserClass, fieldName, fieldValue).build();
    }

}
