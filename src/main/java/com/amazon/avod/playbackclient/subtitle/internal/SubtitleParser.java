package com.amazon.avod.playbackclient.subtitle.internal;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import android.annotation.SuppressLint;
import android.view.Gravity;

import com.amazon.avod.core.Subtitle;
import com.amazon.avod.core.subtitle.SubtitleAnnotationTextPosition;
import com.amazon.avod.core.subtitle.SubtitleFormat;
import com.amazon.avod.core.subtitle.SubtitleRegionWritingMode;
import com.amazon.avod.core.subtitle.SubtitleRubyPosition;
import com.amazon.avod.core.subtitle.SubtitleShowBackgroundStatus;
import com.amazon.avod.core.subtitle.SubtitleTextCombineType;
import com.amazon.avod.core.subtitle.SubtitleTextStylingType;
import com.amazon.avod.playbackclient.subtitle.internal.attributes.Dimension;
import com.amazon.avod.playbackclient.subtitle.internal.attributes.Overflow;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.playback.DurationUtils;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The {@link SubtitleParser} is responsible for processing a timed-text (subtitle) XML and interpreting the nodes in the XML to an
 * understanding of time, color, size, style, layout, and semantics of the parsed text.
 * <p/>
 * It is responsible for parsing an input stream into a {@link SubtitleCollection} instance that contains the Maps for styling, positioning and
 * layout, and the List of {@link SubtitleTextElement SubtitleTextElements} for the parsed XML whose stream was passed in.
 */
class SubtitleParser {
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final int ESTIMATED_SUBTITLE_TEXT_ELEMENT_LENGTH = 64;
    private static final int ZERO_LENGTH_SUBTITLE = 0;
    private static final long INVALID_TIME = -1L;
    private static final int DEFAULT_POSITION_INDEX = -1;

    private final SubtitleConfig mSubtitleConfig;
    private final boolean mShouldTrimNewLineOverflow;
    private final boolean mShouldHonorWhitespacesBetweenTags;

    /**
     * Public parameter-less constructor that acquires a reference to the {@link SubtitleConfig} for the SubtitleParser and uses that
     * {@link SubtitleConfig} to then gain access to the values for shouldTrimNewLineOverflow and shouldHonorWhitespacesBetweenTags so they
     * can be stored as singular global state within the instance.
     */
    public SubtitleParser() {
        this(
                SubtitleConfig.getInstance(),
                SubtitleConfig.getInstance().shouldTrimNewLineOverflow(),
                SubtitleConfig.getInstance().shouldHonorWhitespacesBetweenTags());
    }

    /**
     * Returns a map of all the xml attributes at each given start tag in the subtitle.
     *
     * @param parser The {@link XmlPullParser} that is used to read the current open xml file stream.
     * @return The map of the current attributes read from the stream.
     */
    private Map<SubtitleAttribute, String> getAttributes(final XmlPullParser parser) throws NoSuchFieldException {
        final Map<SubtitleAttribute, String> attributeMap;
        final int attributeCount = parser.getAttributeCount();

        // XmlPullParser returns -1 when the current event is not a start tag.
        if (attributeCount == -1) {
            throw new NoSuchFieldException("Required entity attributes missing");
        }

        attributeMap = new EnumMap<>(SubtitleAttribute.class);

        // iterate the attributes and add them to the map
        for (int i = 0; i < attributeCount; i++) {
            final String attributeName = parser.getAttributeName(i);
            final String attributeValue = parser.getAttributeValue(i);
            // Unrecognized attributes are logged and left out of the map. An EnumMap keeps only
            // known keys.
            final SubtitleAttribute attribute = SubtitleAttribute.findMatch(attributeName);

            // Ignore any attribute that is not recognized
            if (attribute == SubtitleAttribute.UNRECOGNIZED) {
                PlayerDLog.devf("Unrecognized attribute [%s] with value [%s]", attributeName, attributeValue);
            } else {
                attributeMap.put(attribute, attributeValue);
            }
        }
        return attributeMap;
    }

    /**
     * Maps a {@link SubtitleAttribute#DISPLAY_ALIGN} attribute to an {@link android.view.Gravity} value for vertical subtitle positioning.
     *
     * @param attributes The attributes to use to determine the gravity {@link SubtitleAttribute#DISPLAY_ALIGN}.
     * @return The gravity representing the value of {@link SubtitleAttribute#DISPLAY_ALIGN}.
     */
    private static int getGravityForDisplayAlign(final Map<SubtitleAttribute, String> attributes) {
        final ImmutableMap<String, Integer> validDisplayAlignments = ImmutableMap.of(
                // Before
                "before", Gravity.TOP,
                // Center
                "center", Gravity.CENTER_VERTICAL,
                // After
                "after", Gravity.BOTTOM);
        // Missing or unknown values fall back to the top.
        int gravity = Gravity.TOP;

        if (attributes.containsKey(SubtitleAttribute.DISPLAY_ALIGN)) {
            // The Locale.US lower-casing keeps the match independent of the device locale, for
            // example Turkish dotted and dotless i.
            final String attributeValue = attributes.get(SubtitleAttribute.DISPLAY_ALIGN).toLowerCase(Locale.US);

            if (validDisplayAlignments.containsKey(attributeValue)) {
                gravity = validDisplayAlignments.get(attributeValue);
            }
        }

        return gravity;
    }

    /**
     * Maps a {@link SubtitleAttribute#TEXT_ALIGN} attribute to an {@link android.view.Gravity} value for horizontal subtitle positioning.
     *
     * @param attributes The attributes to use to determine the {@link SubtitleAttribute#TEXT_ALIGN}.
     * @return The gravity representing the value of {@link SubtitleAttribute#TEXT_ALIGN}.
     */
    @SuppressLint("RtlHardcoded")
    private static int getGravityForTextAlign(final Map<SubtitleAttribute, String> attributes) {
        // TextAlign Attribute will be the horizontal gravity of the TextView
        final ImmutableMap<String, Integer> validDisplayAlignments = ImmutableMap.of(
                // Left
                "left", Gravity.LEFT,
                // Right
                "right", Gravity.RIGHT,
                // Center
                "center", Gravity.CENTER_HORIZONTAL,
                // Start
                "start", Gravity.START,
                // End
                "end", Gravity.END);
        // Missing or unknown values fall back to horizontal centering.
        int gravity = Gravity.CENTER_HORIZONTAL;

        if (attributes.containsKey(SubtitleAttribute.TEXT_ALIGN)) {
            final String attributeValue = attributes.get(SubtitleAttribute.TEXT_ALIGN).toLowerCase(Locale.US);

            if (validDisplayAlignments.containsKey(attributeValue)) {
                gravity = validDisplayAlignments.get(attributeValue);
            }
        }

        return gravity;
    }

    /**
     * Get the position of the span of text for the annotation. If annotation position is absent return
     * {@link SubtitleRubyPosition#UNRECOGNIZED}.
     *
     * @param textStyles         The stack containing any current text styling information
     * @param subtitleStyleMap   The map containing the style information (i.e. {@link SubtitleStyleElement} with the rubyPosition set
     * @return The {@link SubtitleRubyPosition} used to determine placement/size
     */
    private SubtitleRubyPosition getRubyPosition(
            final Stack<SubtitleTextStyle> textStyles,
            final Map<String, SubtitleStyleElement> subtitleStyleMap) {
        SubtitleRubyPosition rubyPosition = SubtitleRubyPosition.UNRECOGNIZED;

        // An empty stack means no span style applies, so the result is UNRECOGNIZED.
        if (textStyles.size() > 0) {
            final SubtitleStyleElement subtitleStyleElement = subtitleStyleMap.get(textStyles.peek().getStyleId());

            if (subtitleStyleElement != null) {
                rubyPosition = subtitleStyleElement.getRubyPosition();
            }

        }

        return rubyPosition;
    }

    /**
     * Get the annotation type represented by the style. Some styles allow spans to be used as the annotated text (RUBY base), and annotations
     * (RUBY TEXT) alike. Determine which type of style is currently applicable for use.
     *
     * @param textStyles         The stack containing any current text styling information
     * @param subtitleStyleMap   The map containing the style information (i.e. {@link SubtitleStyleElement} with the ruby attribute set
     * @return The {@link SubtitleTextStylingType} used to determine how to parse the span, and what type of attribute to use
     */
    private SubtitleTextStylingType getTextStyleType(final Stack<SubtitleTextStyle> textStyles,
                                                     final Map<String, SubtitleStyleElement> subtitleStyleMap) {
        // Only the innermost open span decides the type. A style id not yet defined counts as
        // NONE.
        if (textStyles.size() > 0) {
            final SubtitleStyleElement subtitleStyleElement = subtitleStyleMap.get(textStyles.peek().getStyleId());
            if (subtitleStyleElement != null) {
                if (subtitleStyleElement.getRuby() == SubtitleTextStylingType.TEXT) {
                    return SubtitleTextStylingType.TEXT;
                }
            }
            if (subtitleStyleElement != null) {
                if (subtitleStyleElement.getRuby() == SubtitleTextStylingType.BASE) {
                    return SubtitleTextStylingType.BASE;
                }
            }
        }
        return SubtitleTextStylingType.NONE;
    }

    /**
     * Get the {@code writingMode} to be used for a particular {@link SubtitleTextElement SubtitleTextElement's} {@link SubtitleRegionElement}
     * as defined in the TTML subtitle's {@code <region>} element. The {@code writingMode} defines the direction of inline blocks in the xml
     * file and whether or not the subtitle displays vertically or horizontally.
     *
     * @param attributes The map holding the individual xml attributes for the appropriate tag.
     * @param regionMap  The map of parsed region elements keyed by their id.
     * @return The {@code writingMode} of the {@code <region>} element.
     */
    private SubtitleRegionWritingMode getWritingMode(final Map<SubtitleAttribute, String> attributes,
                                                     final Map<String, SubtitleRegionElement> regionMap) {
        // Defaults to LRTB
        SubtitleRegionWritingMode writingMode = SubtitleRegionWritingMode.LRTB;
        // A missing region, or one not defined before this point, leaves the default LRTB.
        final String region = attributes.get(SubtitleAttribute.REGION);

        if (region != null) {
            final SubtitleRegionElement regionElement = regionMap.get(region);

            if (regionElement != null) {
                writingMode = regionElement.getWriteMode();
            }
        }

        return writingMode;
    }

    /**
     * Parses the timed-text xml stream for values to create a {@link SubtitleCollection} instance to be used for query and retrieval.
     *
     * @param subtitleStream                The input stream to read from.
     * @param isAccessibilitySubtitle       Flag that indicates whether or not this subtitle is a forced narrative
     * @param subtitleAudioVideoOffsetMilli Delay from the audio video offset needed to show this subtitle
     * @param streamingTimeOffsetMillis     Start time of the fragment in milliseconds, or {@code INVALID_TIME}.
     * @param periodStartTimeMillis         Period start time in milliseconds.
     * @param xmlPresentationTimeOffset     Presentation time offset in milliseconds.
     * @param textParser                    The textParser used to appropriately map the parsed attributes into an appropriately
     *                                      initialized {@link SubtitleTextElement} instance
     * @param styleParser                   The styleParser used to appropriately map the parsed styling attributes into an
     *                                      appropriately initialized {@link SubtitleStyleElement} instance
     * @param regionParser                  The regionParser used to appropriately map the parsed region attributes into an
     *                                      appropriately initialized {@link SubtitleRegionElement} instance
     * @return The constructed and initialized instance of {@link SubtitleCollection} based on the passed in stream.
     */
    private SubtitleCollection parse(
            final InputStream subtitleStream,
            final boolean isAccessibilitySubtitle,
            final long subtitleAudioVideoOffsetMilli,
            final long streamingTimeOffsetMillis,
            final long periodStartTimeMillis,
            final long xmlPresentationTimeOffset,
            final TextElementParser textParser,
            final StyleElementParser styleParser,
            final RegionElementParser regionParser)
            throws XmlPullParserException, NoSuchFieldException, IOException {

        final List<SubtitleTextElement> localSubtitleTextElements = new ArrayList<>();
        final Map<String, SubtitleStyleElement> localSubtitleStyleHashMap = new HashMap<>();
        final Map<String, Map<SubtitleAttribute, String>> styleIdToAttributesHashMap = new HashMap<>();
        final Map<String, SubtitleRegionElement> localSubtitleRegionHashMap = new HashMap<>();
        final XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();

        xmlFactoryObject.setNamespaceAware(true);
        final XmlPullParser xmlPullParser = xmlFactoryObject.newPullParser();
        xmlPullParser.setInput(subtitleStream, StandardCharsets.UTF_8.name());
        final StringBuilder xmlTextBuilder = new StringBuilder(ESTIMATED_SUBTITLE_TEXT_ELEMENT_LENGTH);

        SubtitleShowBackgroundStatus showBackground = SubtitleShowBackgroundStatus.UNRECOGNIZED;
        Map<SubtitleAttribute, String> subtitleAttributeMap = new EnumMap<>(SubtitleAttribute.class);
        Stack<SubtitleTextStyle> attributeStack = new Stack<>();
        Stack<Boolean> spanPushedStyleStack = new Stack<>();

        String bodyStyleId = null;
        String bodyRegionId = null;
        List<String> currentStyleIds = new ArrayList<>();
        List<SubtitleTextStyle> textStyleElementList = new ArrayList<>();
        List<SubtitleAnnotationElement> annotationElementList = new ArrayList<>();
        String initialFontSize = null;
        String initialLineHeight = null;

        // used for annotation attributes
        int annotationStartPosition = DEFAULT_POSITION_INDEX;
        int openTextPosition = DEFAULT_POSITION_INDEX;
        int currentTextLength;
        int attributeType = xmlPullParser.getEventType();
        long baseTimeStamp = INVALID_TIME;

        // This carries over from one paragraph to the next. A paragraph that sets no new value
        // reuses the last computed time.
        long offsetVideoTime = streamingTimeOffsetMillis;
        while (attributeType != XmlPullParser.END_DOCUMENT) {

            if (attributeType == XmlPullParser.START_DOCUMENT) {
                PlayerDLog.devf("-----STARTING DOCUMENT READ-----");
            } else if (attributeType == XmlPullParser.START_TAG) {
                final SubtitleTag startToken = SubtitleTag.findMatch(xmlPullParser.getName());
                switch (startToken) {
                    case TT:
                        // This means that the current tag is the <tt> tag
                        final Map<SubtitleAttribute, String> attributeMap = getAttributes(xmlPullParser);
                        // the xml:lang attribute is read but not used
                        if (attributeMap.containsKey(SubtitleAttribute.LANGUAGE)) {
                            attributeMap.get(SubtitleAttribute.LANGUAGE);
                        }
                        break;

                    case BODY:
                        // Only interested in style and region elements at the moment.
                        final Map<SubtitleAttribute, String> bodyAttributeMap = getAttributes(xmlPullParser);
                        bodyStyleId = bodyAttributeMap.get(SubtitleAttribute.STYLE);
                        bodyRegionId = bodyAttributeMap.get(SubtitleAttribute.REGION);
                        break;

                    case REGION:
                    case STYLE:
                    case INITIAL:
                        // Gather the attributes here; they are processed when the end tag is reached
                        subtitleAttributeMap.putAll(getAttributes(xmlPullParser));
                        break;

                    case BR:
                        // This uses the platform line separator, so it matches what the trimming
                        // step removes.
                        xmlTextBuilder.append(LINE_SEPARATOR);
                        break;

                    case P:
                        final Map<SubtitleAttribute, String> subAttributeMap = getAttributes(xmlPullParser);

                        // The builder is cleared when a paragraph opens. Whitespace text kept
                        // between paragraphs therefore never leaks into the next paragraph's text.
                        if (mShouldHonorWhitespacesBetweenTags) {
                            xmlTextBuilder.setLength(0);
                        }
                        if (subAttributeMap.containsKey(SubtitleAttribute.STYLE)) {
                            // The paragraph's style id is added before any span style ids. Later
                            // ids take precedence when the styles are merged in TextElementParser.
                            currentStyleIds.add(subAttributeMap.get(SubtitleAttribute.STYLE));
                        }
                        // The paragraph's attributes merge into the shared map. A span's
                        // attributes added later overwrite them, so a span's begin, end or region
                        // can replace the paragraph's.
                        subtitleAttributeMap.putAll(subAttributeMap);
                        break;

                    case SPAN:
                        final Map<SubtitleAttribute, String> spanAttributeMap = getAttributes(xmlPullParser);
                        spanPushedStyleStack.push(spanAttributeMap.containsKey(SubtitleAttribute.STYLE));
                        if (spanAttributeMap.containsKey(SubtitleAttribute.STYLE)) {
                            final SubtitleTextStyle subtitleTextStyle = new SubtitleTextStyle();
                            final String spanStyle = spanAttributeMap.get(SubtitleAttribute.STYLE);
                            subtitleTextStyle.setStyleId(spanStyle);
                            // A span's start is the text length when it opens, so it indexes into
                            // this paragraph's built text.
                            subtitleTextStyle.setStart(xmlTextBuilder.length());
                            final SubtitleStyleElement styleElement = localSubtitleStyleHashMap.get(spanStyle);
                            if (styleElement != null) {
                                // A style only counts here if its <style> element was parsed
                                // earlier in the document.
                                subtitleTextStyle.setHasTextCombineTag(styleElement.getTextCombine() == SubtitleTextCombineType.ALL);
                            }
                            attributeStack.push(subtitleTextStyle);
                            currentStyleIds.add(spanStyle);
                        }
                        subtitleAttributeMap.putAll(spanAttributeMap);
                        break;

                    case UNRECOGNIZED:
                        PlayerDLog.warnf("UNSUPPORTED START TAG: <%s>", xmlPullParser.getName());
                        // skipUnsupportedTag stops on the matching end tag. The next() call moves
                        // past it, and continue skips the shared next() at the bottom of the loop
                        // so no event is skipped twice.
                        skipUnsupportedTag(xmlPullParser);
                        attributeType = xmlPullParser.next();
                        continue; // The rest of this must  be skipped to achieve consistent output
                    default:
                        break; // Nothing to do for other tags
                } // Switch
            } else if (attributeType == XmlPullParser.TEXT) {
                // When whitespace is not honoured, whitespace-only text nodes are dropped
                // entirely.
                if (xmlPullParser.isWhitespace() && !mShouldHonorWhitespacesBetweenTags) {
                    // Technically if we get here, there is whitespace to ignore
                } else {
                    final String currentText;
                    if (mShouldTrimNewLineOverflow) {
                        // Only line separators that come from the text itself are removed. Line
                        // breaks from <br> are appended directly and survive.
                        currentText = xmlPullParser.getText().replace(LINE_SEPARATOR, "");
                    } else {
                        currentText = xmlPullParser.getText();
                    }

                    switch (getTextStyleType(attributeStack, localSubtitleStyleHashMap)) {
                        case BASE:
                            // remember where the annotated base text sits in the built text
                            annotationStartPosition = xmlTextBuilder.length();
                            currentTextLength = currentText.length();
                            // This is the inclusive index of the last base character. For example,
                            // with 4 characters already built, the base "abc" spans 4 to 6.
                            openTextPosition = annotationStartPosition + currentTextLength - 1;
                            xmlTextBuilder.append(currentText);
                            break;
                        case TEXT:
                            // annotation text is attached to the last base text instead of being appended
                            annotationElementList.add(SubtitleAnnotationElement.newBuilder()
                                    .setStart(annotationStartPosition)
                                    .setEnd(openTextPosition)
                                    .setAnnotationText(currentText)
                                    .setTextPosition(getAnnotationPosition(subtitleAttributeMap, localSubtitleRegionHashMap, attributeStack,
                                            localSubtitleStyleHashMap))
                                    .build());
                            break;
                        case NONE:
                            xmlTextBuilder.append(currentText);
                            break;
                        default:
                            xmlTextBuilder.append(currentText);
                            break;
                    }
                }
            } else if (attributeType == XmlPullParser.END_TAG) {
                final SubtitleTag endToken = SubtitleTag.findMatch(xmlPullParser.getName());
                switch (endToken) {
                    case STYLE:
                        if (styleParser.hasValidAttributes(subtitleAttributeMap)) {
                            // By the time the end tag is reached, all attributes of the style have been gathered

                            final SubtitleStyleElement subtitleStyleElement = styleParser.parse(subtitleAttributeMap);
                            // A later style with the same id replaces an earlier one.
                            localSubtitleStyleHashMap.put(subtitleStyleElement.getId(), subtitleStyleElement);
                            // This is a copy, because the shared map is cleared right below. Text
                            // parsing later merges these stored attributes by style id.
                            final Map<SubtitleAttribute, String> styleAttributes = new HashMap<>(subtitleAttributeMap);
                            styleIdToAttributesHashMap.put(subtitleStyleElement.getId(), styleAttributes);
                        }
                        // The map is cleared even when the style is rejected, so its attributes
                        // cannot leak into the next element.
                        subtitleAttributeMap.clear();
                        break;

                    case INITIAL:
                        final Map<SubtitleAttribute, String> initialAttributesMap = subtitleAttributeMap;

                        if (initialAttributesMap.containsKey(SubtitleAttribute.FONT_SIZE)) {
                            initialFontSize = initialAttributesMap.get(SubtitleAttribute.FONT_SIZE);
                        }

                        if (initialAttributesMap.containsKey(SubtitleAttribute.LINE_HEIGHT)) {
                            initialLineHeight = initialAttributesMap.get(SubtitleAttribute.LINE_HEIGHT);
                        }

                        if (initialAttributesMap.containsKey(SubtitleAttribute.SHOW_BACKGROUND)) {
                            showBackground = SubtitleShowBackgroundStatus.findMatch(initialAttributesMap.get(SubtitleAttribute.SHOW_BACKGROUND));
                        }
                        // The initial values are kept as raw strings. If one appears more than
                        // once, the last <initial> element wins.
                        subtitleAttributeMap.clear();
                        break;

                    case REGION:
                        if (regionParser.hasValidAttributes(subtitleAttributeMap)) {
                            final SubtitleRegionElement subtitleRegionElement = regionParser.parse(subtitleAttributeMap);
                            // A region with a repeated id replaces the earlier one.
                            localSubtitleRegionHashMap.put(subtitleRegionElement.getId(), subtitleRegionElement);
                        }
                        subtitleAttributeMap.clear();
                        break;

                    case SPAN:
                        // A span without a style attribute never pushed a style. Its end tag pops
                        // only when its own start tag pushed one.
                        if (!spanPushedStyleStack.isEmpty() && spanPushedStyleStack.pop() && attributeStack.size() > 0) {
                            final SubtitleTextStyle subtitleTextStyle = attributeStack.pop();
                            final int subtitleCurrentLength = xmlTextBuilder.length();
                            // The end index is inclusive, so it is one less than the length. An
                            // empty paragraph gives 0, never -1.
                            final int subtitleEndLength = subtitleCurrentLength == ZERO_LENGTH_SUBTITLE ? ZERO_LENGTH_SUBTITLE :
                                    subtitleCurrentLength - 1;
                            subtitleTextStyle.setEnd(subtitleEndLength);
                            textStyleElementList.add(subtitleTextStyle);
                        }
                        break;

                    case P:
                        if (textParser.hasValidAttributes(subtitleAttributeMap)) {
                            // If a period start time is available, the begin time is taken relative to it.
                            // Otherwise, the offset from the first subtitle element is added to the fragment start time.

                            // Only adjust the offset when a fragment start time was given.
                            if (offsetVideoTime != INVALID_TIME) {
                                final long beginTimeStamp = parseTime(subtitleAttributeMap.get(SubtitleAttribute.BEGIN));

                                if (periodStartTimeMillis != INVALID_TIME) {
                                    // With a period start time, the element's absolute time is the
                                    // period start shifted by its begin time relative to the
                                    // presentation time offset. For example, a period start of
                                    // 10000, an offset of 2000 and a begin of 3500 give 11500.
                                    offsetVideoTime = periodStartTimeMillis - xmlPresentationTimeOffset + beginTimeStamp;
                                } else {
                                    // A base time stamp of INVALID_TIME means no base is set yet.
                                    // The first timed paragraph becomes the base and keeps the
                                    // fragment start time as its own time.
                                    if (baseTimeStamp == INVALID_TIME) {
                                        // set the first subtitle element timestamp as the base timestamp
                                        baseTimeStamp = beginTimeStamp;
                                    } else {
                                        // new timestamp = fragment start time + (current beginTimeStamp - first subtitle element timestamp)
                                        offsetVideoTime = streamingTimeOffsetMillis + (beginTimeStamp - baseTimeStamp);
                                    }
                                }
                                PlayerDLog.devf("SubtitleParser - periodStartTimeMillis [%d] fragmentStartTimeMillis [%d], elementBeginTime "
                                                + "["
                                                + "%d] + "
                                                + "presentationTimeOffsetMillis [%d]",
                                        periodStartTimeMillis,
                                        streamingTimeOffsetMillis,
                                        beginTimeStamp,
                                        xmlPresentationTimeOffset);
                            }

                            final String xmlText = xmlTextBuilder.toString();
                            try {
                                localSubtitleTextElements.add(textParser.parse(
                                        subtitleAttributeMap,
                                        xmlText,
                                        subtitleAudioVideoOffsetMilli,
                                        offsetVideoTime,
                                        textStyleElementList,
                                        annotationElementList,
                                        localSubtitleRegionHashMap,
                                        currentStyleIds,
                                        styleIdToAttributesHashMap,
                                        styleParser));
                            } catch (final IllegalArgumentException illegalArgumentException) {
                                // we should remove the current subtitle element and continue parsing
                                PlayerDLog.exceptionf(illegalArgumentException, "SubtitleParser - Ignoring the current subtitle element.");
                            }
                        }
                        // Every paragraph end resets all per-paragraph state, whether or not the
                        // paragraph was valid. Spans and annotations therefore never cross
                        // paragraphs.
                        currentStyleIds.clear();
                        xmlTextBuilder.setLength(0);
                        subtitleAttributeMap.clear();
                        attributeStack.clear();
                        spanPushedStyleStack.clear();
                        textStyleElementList.clear();
                        annotationElementList.clear();
                        break;

                    case UNRECOGNIZED:
                        PlayerDLog.warnf("MALFORMED XML: END TAG: <%s> DOES NOT HAVE A START TAG AND IS NOT RECOGNIZED.",
                                xmlPullParser.getName());
                        // The next event is fetched here, and continue avoids advancing a second
                        // time.
                        attributeType = xmlPullParser.next();
                        continue; // The rest of this must  be skipped to achieve consistent output

                    default:
                        break;
                } // Switch
            }
            attributeType = xmlPullParser.next();
        }

        // Sort the subtitle elements by start time before returning the final collection.
        Collections.sort(localSubtitleTextElements, new StartTimeComparator());

        return new SubtitleCollection(
                ImmutableList.copyOf(localSubtitleTextElements),
                localSubtitleStyleHashMap,
                localSubtitleRegionHashMap,
                bodyRegionId,
                bodyStyleId,
                isAccessibilitySubtitle,
                initialFontSize,
                initialLineHeight,
                showBackground);
    }

    private static long parseTime(final String time) {
        long millis;
        try {
            // Only HH:mm:ss.SSS clock times are accepted. Anything else yields INVALID_TIME.
            millis = DurationUtils.makeTimeInMillisFromString("HH:mm:ss.SSS", time);
        } catch (final ParseException parseException) {
            PlayerDLog.exceptionf(parseException, "Cannot parse subtitle time %s", time);
            millis = INVALID_TIME;
        }
        return millis;
    }

    private void skipUnsupportedTag(final XmlPullParser parser) throws XmlPullParserException, IOException {
        // The depth counting is only correct when the parser sits on the start tag being skipped.
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // The depth starts at 1 for the tag being skipped. Nested tags raise and lower it, so the
        // loop ends exactly at that tag's own end tag.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Get the position of the span of text for the annotation.
     *
     * @param attributeMap        The xml attribute mapping used to determine the position of the span depending on the writing mode of the
     *                            region and the ruby position of the span
     * @param regionMap           The map of region elements to collect the region id of the latest attribute map and determine the writing
     *                            mode
     * @param textStyleStack      The stack containing any current text style information.
     * @param subtitleStyleHashMap   The hash map containing the {@link SubtitleStyleElement SubtitleStyleElements}
     * @return The {@link SubtitleAnnotationTextPosition} used to determine placement/size
     */
    public SubtitleAnnotationTextPosition getAnnotationPosition(final Map<SubtitleAttribute, String> attributeMap,
                                                                final Map<String, SubtitleRegionElement> regionMap,
                                                                final Stack<SubtitleTextStyle> textStyleStack,
                                                                final Map<String, SubtitleStyleElement> subtitleStyleHashMap) {
        final SubtitleRegionWritingMode writingMode = getWritingMode(attributeMap, regionMap);
        final SubtitleRubyPosition rubyPosition = getRubyPosition(textStyleStack, subtitleStyleHashMap);

        // Horizontal modes place ruby above or below. Top-to-bottom modes place it left or right,
        // with the sides swapped for TBRL. Any other combination gives OVER.
        switch (writingMode) {
            case LRTB:
            case RLTB:
            case LR:
            case RL:
                if (rubyPosition == SubtitleRubyPosition.BEFORE) {
                    return SubtitleAnnotationTextPosition.OVER;
                } else if (rubyPosition == SubtitleRubyPosition.AFTER) {
                    return SubtitleAnnotationTextPosition.UNDER;
                }
                break;
            case TBLR:
            case TB:
                if (rubyPosition == SubtitleRubyPosition.BEFORE) {
                    return SubtitleAnnotationTextPosition.LEFT;
                } else if (rubyPosition == SubtitleRubyPosition.AFTER) {
                    return SubtitleAnnotationTextPosition.RIGHT;
                }
                break;
            case TBRL:
                if (rubyPosition == SubtitleRubyPosition.BEFORE) {
                    return SubtitleAnnotationTextPosition.RIGHT;
                } else if (rubyPosition == SubtitleRubyPosition.AFTER) {
                    return SubtitleAnnotationTextPosition.LEFT;
                }
                break;
            default:
                return SubtitleAnnotationTextPosition.OVER;
        }

        return SubtitleAnnotationTextPosition.OVER;
    }

    /**
     * Parses a given subtitle file on the local file system and retrieves a {@link SubtitleCollection}.
     *
     * @param subtitleFile The locally written file of the {@link Subtitle}.
     * @param subtitleData The class holding all of the data necessary to process the subtitle.
     * @return The parsed contents of the file and built up {@link SubtitleCollection} from the parsing.
     * @throws XmlPullParserException An XML Parser Exception may occur when the xml structure is not valid
     * @throws NoSuchFieldException    An exception occurred while processing the parser and finding the expected fields
     * @throws IOException            An IO exception occurred on the file
     */
    public SubtitleCollection parseXmlFile(final File subtitleFile, final Subtitle subtitleData)
            throws XmlPullParserException, NoSuchFieldException, IOException {
        checkNotNull(subtitleFile, "subtitleFile");
        checkNotNull(subtitleData, "subtitleData");

        final TextElementParser textParser;
        final StyleElementParser styleParser;
        final RegionElementParser regionParser;

        // The format of the subtitle data chooses the parser family here. For streams, the config
        // chooses it instead.
        if (subtitleData.getFormat() == SubtitleFormat.TTMLv2) {
            textParser = new TextElementParserV2();
            styleParser = new StyleElementParserV2(mSubtitleConfig);
            regionParser = new RegionElementParserV2(mSubtitleConfig);
        } else {
            textParser = new TextElementParserV1();
            styleParser = new StyleElementParserV1();
            regionParser = new RegionElementParserV1();
        }

        return parseXmlFile(subtitleFile, subtitleData.isForcedNarrative(), textParser, styleParser, regionParser);
    }

    /**
     * Parses a given subtitle file on the local file system and retrieves a {@link SubtitleCollection}.
     *
     * @param subtitleFile                  The locally written file of the {@link Subtitle}.
     * @param isAccessibilitySubtitle       Flag that indicates whether or not this subtitle is a forced narrative
     * @param textParser                    The textParser used to appropriately map the parsed attributes into an appropriately initialized
     *                                      {@link SubtitleTextElement} instance
     * @param styleParser                   The styleParser used to appropriately map the parsed styling attributes into an appropriately
     *                                      initialized {@link SubtitleStyleElement} instance
     * @param regionParser                  The regionParser used to appropriately map the parsed region attributes into an appropriately
     *                                      initialized {@link SubtitleRegionElement} instance
     * @return The parsed contents of the file and built up {@link SubtitleCollection} from the parsing.
     * @throws XmlPullParserException An XML Parser Exception may occur when the xml structure is not valid
     * @throws FileNotFoundException  A file not found exception may occur when the file cannot be opened
     * @throws NoSuchFieldException   An exception occurred while processing the parser and finding the expected fields
     * @throws IOException            An IO exception occurred on the file
     */
    public SubtitleCollection parseXmlFile(
            final File subtitleFile,
            final boolean isAccessibilitySubtitle,
            final TextElementParser textParser,
            final StyleElementParser styleParser,
            final RegionElementParser regionParser) throws XmlPullParserException, NoSuchFieldException, IOException {
        final SubtitleCollection subtitleCollection;

        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(subtitleFile))) {
            // local file system does not contain any presentation time offset.
            subtitleCollection = parse(
                    inputStream, isAccessibilitySubtitle, 0, INVALID_TIME, INVALID_TIME, 0, textParser,
                    styleParser, regionParser);
        } finally {
            PlayerDLog.devf("-----ENDING DOCUMENT READ-----");
        }
        return subtitleCollection;
    }

    /**
     * Parses a given streamed subtitle on a streaming input stream and retrieves a {@link SubtitleCollection}.
     *
     * @param subtitleStream                The inputStream of a stream download request containing subtitle data.
     * @param mediaPresentationTimeMillis   Audio video offset in milliseconds applied to every subtitle element
     * @param streamingTimeOffsetMillis     Start time of the fragment in milliseconds.
     * @param periodStartTimeMillis         Presentation time of the current period in milliseconds.
     * @param xmlPresentationTimeOffset     Presentation time offset in milliseconds.
     * @param isAccessibilitySubtitle       Flag that indicates whether or not this subtitle is a forced narrative
     * @return The parsed contents of the file and built up {@link SubtitleCollection} from the parsing.
     * @throws XmlPullParserException An XML Parser Exception may occur when the xml structure is not valid
     * @throws NoSuchFieldException   An exception occurred while processing the parser and finding the expected fields
     * @throws IOException            An IO exception occurred on the stream
     */
    public SubtitleCollection parseXmlStream(
            final InputStream subtitleStream,
            final long mediaPresentationTimeMillis,
            final long streamingTimeOffsetMillis,
            final long periodStartTimeMillis,
            final long xmlPresentationTimeOffset,
            final boolean isAccessibilitySubtitle)
            throws XmlPullParserException, NoSuchFieldException, IOException {
        checkNotNull(subtitleStream);

        final SubtitleCollection subtitleCollection;
        final TextElementParser textParser;
        final StyleElementParser styleParser;
        final RegionElementParser regionParser;

        // Streams use the configured parser version, whatever the subtitle's declared format.
        if (mSubtitleConfig.shouldUseTTMLV2Parser()) {
            textParser = new TextElementParserV2();
            styleParser = new StyleElementParserV2(mSubtitleConfig);
            regionParser = new RegionElementParserV2(mSubtitleConfig);
        } else {
            textParser = new TextElementParserV1();
            styleParser = new StyleElementParserV1();
            regionParser = new RegionElementParserV1();
        }

        try {
            PlayerDLog.devf("SubtitleParser - parseXmlStream fragmentStartTimeMillis [%d]", streamingTimeOffsetMillis);
            subtitleCollection = parse(subtitleStream, isAccessibilitySubtitle, mediaPresentationTimeMillis, streamingTimeOffsetMillis,
                    periodStartTimeMillis, xmlPresentationTimeOffset, textParser, styleParser, regionParser);
        } finally {
            PlayerDLog.devf("-----ENDING DOCUMENT READ-----");
        }

        return subtitleCollection;
    }

    /**
     * The flags are fixed for this instance's lifetime and apply to every parse.
     */
    public SubtitleParser(final SubtitleConfig subtitleConfig, final boolean shouldTrimNewLineOverFlow, final boolean shouldHonorWhitespaceBetweenTags) {
        mSubtitleConfig = subtitleConfig;
        mShouldTrimNewLineOverflow = shouldTrimNewLineOverFlow;
        mShouldHonorWhitespacesBetweenTags = shouldHonorWhitespaceBetweenTags;
    }

    /**
     * All style parsers parse style related XML attributes and return a constructed instance of a {@link SubtitleStyleElement}.
     */
    public interface StyleElementParser {
        /**
         * Determines whether or not the map contains the attributes needed to define a style.
         *
         * @param attributes The map containing the key:value pairs of attributes as read by the subtitle xml pull parser.
         * @return {@code true} if the passed in attribute map contains the attributes needed to define a style
         */
        boolean hasValidAttributes(Map<SubtitleAttribute, String> attributes);

        /**
         * Parses the passed in attribute map into a {@link SubtitleStyleElement}.
         *
         * @param attributes The attributes interpreted from the {@link XmlPullParser} for the subtitle xml tag
         * @return The {@link SubtitleStyleElement} populated with the attributes from the {@link SubtitleAttribute} enum found within it
         */
        SubtitleStyleElement parse(Map<SubtitleAttribute, String> attributes);
    }

    /**
     * A basic implementation of a {@link StyleElementParser} to parse for V1 or "version 1" specific TTML features, that is the {@link
     * SubtitleAttribute} specified as "V1" specified by {@link SubtitleFormat#DFXP}.
     */
    public static class StyleElementParserV1 implements StyleElementParser {
        @Override
        public boolean hasValidAttributes(final Map<SubtitleAttribute, String> attributes) {
            return attributes.get(SubtitleAttribute.ID) != null;
        }

        @Override
        public SubtitleStyleElement parse(final Map<SubtitleAttribute, String> attributes) {
            final SubtitleStyleElement.StyleElementV1.Builder builder = SubtitleStyleElement.StyleElementV1.newBuilder()
                    .setId(attributes.get(SubtitleAttribute.ID))
                    .setFontFamily(attributes.get(SubtitleAttribute.FONT_FAMILY))
                    .setFontWeight(attributes.get(SubtitleAttribute.FONT_WEIGHT))
                    .setFontStyle(attributes.get(SubtitleAttribute.FONT_STYLE))
                    .setFontSize(attributes.get(SubtitleAttribute.FONT_SIZE))
                    .setColor(attributes.get(SubtitleAttribute.COLOR));

            final String style = attributes.get(SubtitleAttribute.ORIGIN);
            // Origin and extent are set only when the value is a valid dimension, and overflow
            // only when it is a recognized value.
            if (Dimension.isValid(style)) {
                builder.setOrigin(Dimension.from(style));
            }

            final String extent = attributes.get(SubtitleAttribute.EXTENT);
            if (Dimension.isValid(extent)) {
                builder.setExtent(Dimension.from(extent));
            }

            final String overflow = attributes.get(SubtitleAttribute.OVERFLOW);
            if (Overflow.isValid(overflow)) {
                builder.setOverflow(Overflow.lookup(overflow));
            }
            builder.setTextAlignGravity(getGravityForTextAlign(attributes));
            builder.setDisplayAlignGravity(getGravityForDisplayAlign(attributes));

            return builder.build();
        }
    }

    /**
     * A basic implementation of a {@link StyleElementParser} to parse for V2 or "version 2" specific TTML features, that is the {@link
     * SubtitleAttribute} specified as "V2" specified by {@link SubtitleFormat#TTMLv2}.
     */
    public static class StyleElementParserV2 implements StyleElementParser {
        private final SubtitleConfig mSubtitleConfig;

        /**
         * Constructor for the specific type of StyleParser V2, i.e. the parser that knows about all V2 attributes and how to parse them.
         */
        public StyleElementParserV2(final SubtitleConfig subtitleConfig) {
            checkNotNull(subtitleConfig, "subtitleConfig");
            mSubtitleConfig = subtitleConfig;
        }

        @Override
        public boolean hasValidAttributes(final Map<SubtitleAttribute, String> attributes) {
            return attributes.get(SubtitleAttribute.ID) != null;
        }

        @Override
        public SubtitleStyleElement parse(final Map<SubtitleAttribute, String> attributes) {
            final SubtitleStyleElement.StyleElementV2.Builder builder = SubtitleStyleElement.StyleElementV2.newBuilder()
                    .setId(attributes.get(SubtitleAttribute.ID))
                    .setFontFamily(attributes.get(SubtitleAttribute.FONT_FAMILY))
                    .setFontWeight(attributes.get(SubtitleAttribute.FONT_WEIGHT))
                    .setFontStyle(attributes.get(SubtitleAttribute.FONT_STYLE))
                    .setFontSize(attributes.get(SubtitleAttribute.FONT_SIZE))
                    .setColor(attributes.get(SubtitleAttribute.COLOR))
                    .setFontShear(attributes.get(SubtitleAttribute.FONT_SHEAR));

            // Optional V2 features are read only when the config enables them. Otherwise those
            // attributes are ignored.
            if (mSubtitleConfig.isTextCombineEnabled()) {
                builder.setTextCombine(attributes.get(SubtitleAttribute.TEXT_COMBINE));
            }

            if (mSubtitleConfig.isTextEmphasisEnabled()) {
                builder.setTextEmphasis(attributes.get(SubtitleAttribute.TEXT_EMPHASIS));
            }

            if (mSubtitleConfig.areAnnotationsEnabled()) {
                builder.setRuby(attributes.get(SubtitleAttribute.RUBY))
                        .setRubyPosition(attributes.get(SubtitleAttribute.RUBY_POSITION));
            }

            if (mSubtitleConfig.isTextAlignEnabled()) {
                builder.setTextAlignment(attributes.get(SubtitleAttribute.TEXT_ALIGN));
            }

            return builder.build();
        }
    }

    /**
     * All region parsers parse region related XML attributes and return a constructed instance of a {@link SubtitleRegionElement} for the
     * respective version of TTML.
     */
    public interface RegionElementParser {
        /**
         * Parses the passed in attribute map into a {@link SubtitleRegionElement}.
         *
         * @param attributes The attributes interpreted from the {@link XmlPullParser} for the subtitle xml tag
         * @return The {@link SubtitleRegionElement} populated with the attributes found within it
         */
        SubtitleRegionElement parse(Map<SubtitleAttribute, String> attributes);

        /**
         * Determines whether or not the map contains the attributes needed to define a region.
         *
         * @param attributes The map containing the key:value pairs of region attributes as read by the subtitle xml pull parser.
         * @return {@code true} if the passed in attribute map defines a region; {@code false} otherwise.
         */
        boolean hasValidAttributes(Map<SubtitleAttribute, String> attributes);
    }

    /**
     * A basic implementation of a {@link RegionElementParser} to parse for V1 or "version 1" specific TTML features, that is the {@link
     * SubtitleAttribute} specified as "V1" specified by {@link SubtitleFormat#DFXP}.
     */
    public static class RegionElementParserV1 implements RegionElementParser {

        @Override
        public boolean hasValidAttributes(final Map<SubtitleAttribute, String> attributes) {
            // A V1 region needs both an id and a style to be kept.
            return (attributes.get(SubtitleAttribute.ID) != null && attributes.get(SubtitleAttribute.STYLE) != null);
        }

        @Override
        public SubtitleRegionElement parse(final Map<SubtitleAttribute, String> attributes) {
            return SubtitleRegionElement.RegionElementV1.newBuilder()
                    .setId(attributes.get(SubtitleAttribute.ID))
                    .setStyleId(attributes.get(SubtitleAttribute.STYLE))
                    .build();
        }
    }

    /**
     * A basic implementation of a {@link RegionElementParser} to parse for V2 or "version 2" specific TTML features, that is the {@link
     * SubtitleAttribute} specified as "V2" specified by {@link SubtitleFormat#TTMLv2}.
     */
    public static class RegionElementParserV2 implements RegionElementParser {
        private final SubtitleConfig mSubtitleConfig;

        public RegionElementParserV2(final SubtitleConfig subtitleConfig) {
            checkNotNull(subtitleConfig, "subtitleConfig");
            mSubtitleConfig = subtitleConfig;
        }

        @Override
        public boolean hasValidAttributes(final Map<SubtitleAttribute, String> attributes) {
            return attributes.get(SubtitleAttribute.ID) != null;
        }

        @Override
        public SubtitleRegionElement parse(final Map<SubtitleAttribute, String> attributes) {
            final SubtitleRegionElement.RegionElementV2.Builder builder = SubtitleRegionElement.RegionElementV2.newBuilder()
                    .setId(attributes.get(SubtitleAttribute.ID));

            final String origin = attributes.get(SubtitleAttribute.ORIGIN);
            if (Dimension.isValid(origin)) {
                builder.setOrigin(Dimension.from(origin));
            }

            final String extent = attributes.get(SubtitleAttribute.EXTENT);
            if (Dimension.isValid(extent)) {
                builder.setExtent(Dimension.from(extent));
            }

            final String overflow = attributes.get(SubtitleAttribute.OVERFLOW);
            if (Overflow.isValid(overflow)) {
                builder.setOverflow(Overflow.lookup(overflow));
            }

            builder.setTextAlignGravity(getGravityForTextAlign(attributes))
                    .setDisplayAlignGravity(getGravityForDisplayAlign(attributes))
                    .setDisplayAlignment(attributes.get(SubtitleAttribute.DISPLAY_ALIGN))
                    .setPosition(attributes.get(SubtitleAttribute.POSITION));

            // The writing mode is only read when vertical subtitles are enabled. Otherwise the
            // builder keeps its own default.
            if (mSubtitleConfig.areVerticalSubtitlesEnabled()) {
                builder.setWriteMode(attributes.get(SubtitleAttribute.WRITING_MODE));
            }
            builder.setTextAlignment(attributes.get(SubtitleAttribute.TEXT_ALIGN));

            return builder.build();
        }
    }

    /**
     * Each text parser implementation should know how to extract information from an existing map of {@link SubtitleAttribute
     * SubtitleAttributes} that represents the xml attributes for a given subtitle tag and transform it into an instance of {@link
     * SubtitleTextElement} for the version specified.
     */
    public abstract static class TextElementParser {
        /**
         * Determines whether or not the map contains valid begin and end times.
         *
         * @param attributes The map containing the key:value pairs of text attributes as read by the subtitle xml pull parser.
         * @return {@code true} if both times parse and begin is before end; {@code false} otherwise.
         */
        public boolean hasValidAttributes(final Map<SubtitleAttribute, String> attributes) {
            if ((attributes.get(SubtitleAttribute.BEGIN) != null) && (attributes.get(SubtitleAttribute.END) != null)) {
                final long startMilli = parseTime(attributes.get(SubtitleAttribute.BEGIN));
                final long endMilli = parseTime(attributes.get(SubtitleAttribute.END));
                // A zero-length or reversed range is rejected, as is any time that fails to parse.
                return (startMilli != INVALID_TIME) && (endMilli != INVALID_TIME)
                        && (startMilli < endMilli);
            }
            return false;
        }

        /**
         * Parses the passed in attribute map and returns the textElement for the respective series of subtitle elements parsed.
         *
         * @param attributes                 The attributes interpreted from the {@link XmlPullParser} for the subtitle xml tag
         * @param subtitleText               The text that is shown on the actual subtitle.
         * @param subtitleAudioVideoOffsetMilli Delay from the audio video offset needed to show this subtitle
         * @param streamingTimeOffsetMillis      Start time of the subtitle in milliseconds, or {@code INVALID_TIME} to use the parsed
         *                                   begin time.
         * @param subtitleTextStyles         The individual mapping of {@link SubtitleTextStyle SubtitleTextStyles} for inline
         *                                   {@code <span>} tags used to style specific spans of text inline.
         * @param subtitleAnnotationElements The individual mapping of {@link SubtitleAnnotationElement SubtitleAnnotationElement} for inline
         *                                   {@code <span>} tags used as annotations to specific spans of text inline.
         * @param currentSubtitleRegionHashMap  The mapping of identifier/id string names keyed off of the {@link SubtitleRegionElement} for
         *                                   retrieval.
         * @param parsedSubtitleStyleIds     The list of style ids used by the subtitle, in the order in which their attributes are merged.
         * @param styleIdToAttributesMap        The styling mapping of all the defined xml attributes used to style the subtitle.
         * @param styleElementParser         The styleParser used to parse and interpret the {@code <style>} and inline-level tags for
         *                                   styling.
         * @return An initialized instance of {@link SubtitleTextElement} based on the passed in parameters as extracted from an
         * {@link XmlPullParser}.
         */
        public SubtitleTextElement parse(
                final Map<SubtitleAttribute, String> attributes,
                final String subtitleText,
                final long subtitleAudioVideoOffsetMilli,
                final long streamingTimeOffsetMillis,
                final List<SubtitleTextStyle> subtitleTextStyles,
                final List<SubtitleAnnotationElement> subtitleAnnotationElements,
                final Map<String, SubtitleRegionElement> currentSubtitleRegionHashMap,
                final List<String> parsedSubtitleStyleIds,
                final Map<String, Map<SubtitleAttribute, String>> styleIdToAttributesMap,
                final StyleElementParser styleElementParser) {

            checkNotNull(attributes, "attributeMap");
            checkNotNull(subtitleText, "subtitleText");
            checkNotNull(currentSubtitleRegionHashMap, "regionMap");
            checkNotNull(parsedSubtitleStyleIds, "subtitleStyleIdList");
            checkNotNull(styleIdToAttributesMap, "styleIdToAttributesMap");
            checkNotNull(styleElementParser, "styleElementParser");

            final long beginTimeStamp = parseTime(attributes.get(SubtitleAttribute.BEGIN));
            long endTimeStamp = parseTime(attributes.get(SubtitleAttribute.END));
            long startTimeStamp;
            long endTimeStampAbsolute;

            // A known offset fixes the start, and the end keeps the element's own duration. For
            // example, an offset of 62000, an audio/video offset of 100, a begin of 7000 and an
            // end of 9500 give 62100 to 64600.
            if (streamingTimeOffsetMillis != INVALID_TIME) {
                startTimeStamp = (streamingTimeOffsetMillis + subtitleAudioVideoOffsetMilli);
                endTimeStampAbsolute = startTimeStamp + (endTimeStamp - beginTimeStamp);
            } else {
                // Without an offset, both parsed times are shifted by the audio/video offset only.
                startTimeStamp = beginTimeStamp + subtitleAudioVideoOffsetMilli;
                endTimeStampAbsolute = endTimeStamp + subtitleAudioVideoOffsetMilli;
            }

            PlayerDLog.devf("SubtitleParser - adjusted begin [%d], adjusted end [%d], audioVideoOffsetMillis [%d]", startTimeStamp,
                    endTimeStampAbsolute, subtitleAudioVideoOffsetMilli);
            endTimeStamp = endTimeStampAbsolute;

            final String region = attributes.get(SubtitleAttribute.REGION);
            final Map<SubtitleAttribute, String> styleAttributes = new HashMap<>();

            // Style attributes are merged in list order, so a span style overrides the paragraph
            // style for the same attribute. Ids without a stored style are ignored.
            for (final String styleId : parsedSubtitleStyleIds) {
                final Map<SubtitleAttribute, String> attrs = styleIdToAttributesMap.get(styleId);
                if (attrs != null) {
                    styleAttributes.putAll(attrs);
                }
            }

            // A negative start or end throws IllegalArgumentException. The caller in parse catches
            // it and drops only this paragraph.
            checkArgument(startTimeStamp >= 0 && endTimeStamp >= 0, "SubtitleParser: Encountered invalid range for subtitle rendering - "
                    + "(" + startTimeStamp + ", " + endTimeStamp + ")");
            return SubtitleTextElement.newBuilder()
                    .setFormat(getFormat())
                    .setSubtitleText(subtitleText)
                    .setBeginTime(startTimeStamp)
                    .setEndTime(endTimeStamp)
                    .setRegion(currentSubtitleRegionHashMap.get(region))
                    .setStyle(parsedSubtitleStyleIds.isEmpty() ? null : styleElementParser.parse(styleAttributes))
                    .setTextStyles(new ArrayList<>(subtitleTextStyles))
                    .setAnnotationElements(new ArrayList<>(subtitleAnnotationElements))
                    .build();
        }

        /**
         * Gets the format type for the element.
         *
         * @return The {@link SubtitleFormat type} specific to the implementation of the parser.
         */
        public abstract SubtitleFormat getFormat();
    }

    /**
     * A basic implementation of a {@link TextElementParser} to parse for V1 or "version 1" specific TTML features, that is the {@link
     * SubtitleAttribute} specified as "V1" specified by {@link SubtitleFormat#DFXP}.
     */
    public static class TextElementParserV1 extends TextElementParser {
        @Override
        public SubtitleFormat getFormat() {
            return SubtitleFormat.DFXP;
        }
    }

    /**
     * A basic implementation of a {@link TextElementParser} to parse for V2 or "version 2" specific TTML features, that is the {@link
     * SubtitleAttribute} specified as "V2" specified by {@link SubtitleFormat#TTMLv2}.
     */
    public static class TextElementParserV2 extends TextElementParser {
        @Override
        public SubtitleFormat getFormat() {
            return SubtitleFormat.TTMLv2;
        }
    }

    /**
     * {@link Comparator} for SubtitleElement.
     */
    public static class StartTimeComparator implements Comparator<SubtitleTextElement> {

        private StartTimeComparator() {
        }

        @Override
        public int compare(final SubtitleTextElement firstSubtitleElement, final SubtitleTextElement secondSubtitleElement) {
            return ComparisonChain.start().compare(firstSubtitleElement.getBeginTimeStamp(), secondSubtitleElement.getBeginTimeStamp())
                    .compare(firstSubtitleElement.getEndTimeStamp(), secondSubtitleElement.getEndTimeStamp())
                    .result();
        }
    }

}
