/*
 * Builds one pair of mocked live-ad notifications that share a random ad id. The adMetadata
 * message carries JSON describing the ad and its actionable extension. The adStart message carries
 * the ad id and duration, and its time is set a fixed offset after the current SYE sync time.
 * buildMockedSyeNotificationMessage drives the chain: it creates the id, then
 * buildAdMetadataMessage nests buildAdMetadataModel, buildAdMetadataExtension and buildAdDataModel
 * inside two rounds of Jackson serialization, and buildAdStartMessage formats the start payload.
 * The V3 format template or the V4 placeholder template is chosen from config once per instance.
 * The static variant alternator is shared by all instances, so successive V4 extensions alternate
 * even when a new generator is built for each pair.
 */
package com.amazon.avod.playback.sye.mockedsyenotification;

import com.amazon.avod.ads.api.live.AspDataModel;
import com.amazon.avod.ads.api.live.AspMetadataModel;
import com.amazon.avod.ads.api.livetracking.Extension;
import com.amazon.avod.ads.parser.vast.iva.v3.IvaLiveAdActionType;
import com.amazon.avod.playback.sye.SyeInitializer;
import com.amazon.avod.playback.sye.notifications.SyeAdMetadataModel;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Class to help generate Mock data for a notification. It builds AdMetaData and AdStart notifications.
 */
public class MockedSyeNotificationGenerator {
    /**
     * These fixed values are filled, in the order listed, into AD_METADATA_JSON for the V3
     * extension.
     */
    private static final String CTA_TEXT = "Shop the Example holiday gift guide";
    private static final String CTA_BUTTON_TEXT = "Press OK to";
    private static final String NOTIFICATION_SETTING_ID = "d2635055-6dd3-4710-b3be-7ff423c11566";
    private static final String EMAIL_SETTING_ID = "1f04ccb9-78d2-48f4-a4e7-04180941bfd6";
    private static final String BID_ID = "60dfa3df-1c3c-49ed-9267-9829a9da8540";
    private static final String IMPRESSION_ID = "6ccb2b1c-353d-4b52-93ea-a028f9b7a7dc";
    private static final String AD_CFID = "1989574918190303167";
    private static final String CREATIVE_CFID = "583198905602365566";
    private static final String METADATA_MODEL_VERSION = "1";
    /**
     * This type is set on every Extension, whether its content is V3 or V4.
     */
    private static final String EXTENSION_TYPE = "ava.amazon.com/actionable";
    /**
     * Only its short name is used, and only on the V3 path; V4 content takes its action type from
     * the variant.
     */
    private static final IvaLiveAdActionType ACTION_TYPE = IvaLiveAdActionType.SEND_ME_MORE;

    /**
     * The no-argument buildMockedSyeNotificationMessage uses this value, so its adStart payload
     * reports a duration of 30000.
     */
    private static final long DEFAULT_AD_DURATION_MILLIS = 30000;
    /**
     * The no-argument path places the adStart local time 2000 ms, that is 2,000,000 µs, after the
     * sync time.
     */
    private static final long DEFAULT_TIME_UNTIL_PRESENTATION_TIME_MILLIS = 2000;
    /**
     * Every adMetadata message gets this local time, whether serialization succeeds or falls back.
     */
    private static final long DEFAULT_PRESENTATION_TIME_MICROS = 0;

    /**
     * It has nine %s slots, filled with the action short name, the two CTA strings, the two
     * setting ids and then the four runtime ids.
     */
    private static final String AD_METADATA_JSON = "{\"action\":{\"type\":\"%s\",\"ui\":{\"ctaText\":\"%s\", \"ctaButtonText\":\"%s\"},\"payload\":{\"notificationSettingId\":\"%s\", \"emailSettingId\":\"%s\"}},\"runtime\":{\"bidId\":\"%s\",\"impressionId\":\"%s\",\"adCfId\":\"%s\",\"creativeCfId\":\"%s\"}}";

    /**
     * These type strings mark the two messages of a pair.
     */
    private static final String AD_METADATA = "adMetadata";

    private static final String AD_START = "adStart";

    /**
     * This is the V3 wrapper: the formatted AD_METADATA_JSON goes inside the CDATA section, and
     * each %n becomes the platform line separator.
     */
    private static final String AD_METADATA_EXTENSION = "<ActionableAd version=\"3.0\">%n<Json>%n<![CDATA[%s]]>%n</Json>%n</ActionableAd>";

    /**
     * It has two slots, the live ad id and the duration in milliseconds; for example, a duration
     * of 30000 produces a "duration": 30000 line after the id line.
     */
    private static final String AD_START_DATA = "{%n  \"id\": \"%s\",%n  \"duration\": %s%n}";

    /**
     * This URL is stored next to the metadata model in every AspDataModel, and nothing in this
     * class fills its bracketed tokens.
     */
    private static final String TRACKER_URL =
            "https://tracking.example/v1/ReportEvent?shortened=true&data=yoda-live%3A%3Ad4f5054d-e01f-4f0e-bed5-d2f6019fe954%3A%3A582091113804632775.1.[EVENTTYPE]?atTime=[ATTIME]&error=[ERRORCODE]";

    /**
     * This V4 template is filled only through String.replace, which swaps its [$...$] placeholders
     * for variant values; because it never goes through String.format, the percent-encoded
     * sequences in its URLs are not read as format specifiers.
     */
    final String AD_IVA_V4_METADATA_EXTENSION = "<ActionableAd version=\"4.0\" id=\"eGY.9.tJ6WiYYDEBvDFbyQ\">\n" +
            "      <InteractiveCreativeFile apiFramework=\"JSON\">\n" +
            "      </InteractiveCreativeFile>\n" +
            "      <AdParameters><![CDATA[{\n" +
            "            \"ids\": {\n" +
            "                \"i\": \"eGY.9.tJ6WiYYDEBvDFbyQ\",\n" +
            "                \"u\": \"vKwPHiS5PElOiw-CT3wFrQ\",\n" +
            "                \"c\": \"581681132780842836\",\n" +
            "                \"a\": \"592407351535078806\"\n" +
            "            },\n" +
            "            \"adm\": {\n" +
            "                \"bn\": \"Example brand\",\n" +
            "                \"hl\": \"[$AdHeadLine$]\",\n" +
            "                \"ov\": \"[$AdFormat$]\",\n" +
            "                \"pl\": \"[$AdPlacement$]\",\n" +
            "                \"inv\": \"LE\"\n" +
            "            },\n" +
            "            \"act\" :[\n" +
            "                {\n" +
            "                   \"ac\" : \"[$ActionType$]\",\n" +
            "                   \"v\" : \"1.0\",\n" +
            "                   \"ap\" : {\n" +
            "                      \"esi\": \"8d7986eb-12a3-46ba-bef0-ae588cd15e9b\",\n" +
            "                      \"nsi\": \"7cc0bc7c-e425-40fe-8934-5f0046e07156\",\n" +
            "                      \"asin\": \"B09GQT6LP9\"\n" +
            "                   },\n" +
            "                   \"ept\" : \"SOME_TOKEN_TO_VALIDATE\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"tt\": {\n" +
            "                \"e\": [\n" +
            "                  \"ivaCtaDisplayed\",\n" +
            "                  \"ivaCtaInvoked\",\n" +
            "                  \"ivaCtaError\",\n" +
            "                  \"ivaOverlayDisplayed\",\n" +
            "                  \"ivaOverlayDismissed\",\n" +
            "                  \"ivaInteractionFinished\",\n" +
            "                  \"ivaInteractionAbandoned\",\n" +
            "                  \"ivaSendToEmail\",\n" +
            "                  \"ivaSendMeMore\",\n" +
            "                  \"ivaLearnMore\"\n" +
            "                ],\n" +
            "                \"m\": [],\n" +
            "                \"tmpl\":\"https://tracking-pixel.example/x/px?t=12&bi=%5BBID_CACHE_PLACEHOLDER%5D&i=%5BIMPRESSION_PLACEHOLDER%5D&c=%7B%22e%22%3A%22%5BEVENTTYPE%5D%22%2C%22vat%22%3A%22%5BATTIME%5D%22%2C%22vec%22%3A%22%5BERRORCODE%5D%22%2C%22vd%22%3A30.066667%2C%22im%22%3A%22simidVideoAd%22%7D\"\n" +
            "            },\n" +
            "            \"t\": {\n" +
            "                \"ivaFirstClick\": [\n" +
            "                     \"https://ad-click.example/x/c/RIDNmM0rOWHL54la3nCeihwAAAGNW9YWkAEAAAJjAQBvbm9fdHhuX2JpZDYgICBvbm9fdHhuX2ltcDEgICDnvQBC/\"\n" +
            "                ]\n" +
            "            }\n" +
            "      }]]></AdParameters>\n" +
            "    </ActionableAd>";

    /**
     * One mapper serves both serialization steps, and a JsonProcessingException from either step
     * is turned into empty data.
     */
    private final ObjectMapper mObjectMapper;

    /**
     * The flag is copied from config once in the constructor, so a later config change only
     * affects generators created afterwards.
     */
    private final boolean mIsSendingV4MockedSyeNotification;

    public MockedSyeNotificationGenerator() {
        mIsSendingV4MockedSyeNotification = MockedSyeNotificationConfig.getInstance().isSendingV4MockedSyeNotification();
        mObjectMapper = new ObjectMapper();
    }

    /**
     * It returns a random UUID string, used as the live ad id that links the adMetadata and
     * adStart messages of a pair.
     */
    private String createLiveAdId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Each call builds a fresh metadata model, and therefore a new extension, which also advances
     * the V4 variant.
     */
    private AspDataModel buildAdDataModel() {
        return new AspDataModel(buildAdMetadataModel(), TRACKER_URL);
    }

    /**
     * This is the first serialization step: the AspDataModel becomes a JSON string stored as ad
     * data. buildAdMetadataMessage serializes the result again, so this JSON ends up as an escaped
     * string inside the outer JSON.
     */
    private SyeAdMetadataModel buildAdMetadataData(final String liveAdId) {
        try {
            String adDataModel = mObjectMapper.writeValueAsString(buildAdDataModel());
            return new SyeAdMetadataModel(liveAdId, adDataModel);
        } catch (final JsonProcessingException e) {
            // On a serialization error the ad id is kept and the ad data becomes an empty string.
            return new SyeAdMetadataModel(liveAdId, "");
        }
    }

    private Extension buildAdMetadataExtension() {
        String extensionContent;
        if (mIsSendingV4MockedSyeNotification) {
            // Each time that we call buildAdMetadataExtension, IVAVariantAlternator is flipped between 0 and 1,
            // so successive V4 extensions alternate between two variants.
            // We use String.replace to replace variable params within the extension content.
            //  [$AdPlacement$]: "TOP_RIGHT" or "MID_LEFT"
            //  [$AdFormat$]: "MINIMAL" or "DEFAULT"
            // [$AdHeadLine$]: "" or "Sample Headline"
            // [$ActionType$]: "SMM" or "ATC"
            int IVA_V4_variant = IVAVariantAlternator == 0 ? 1 : 0;
            // With the initial alternator value 1, the first call gets variant 0 (MID_LEFT,
            // DEFAULT, Sample Headline, ATC) and sets the alternator to 0. The second call gets
            // variant 1 (TOP_RIGHT, MINIMAL, empty headline, SMM) and sets it back to 1.
            String adPlacement = IVA_V4_variant == 0 ? "MID_LEFT" : "TOP_RIGHT";
            String adFormat = IVA_V4_variant == 0 ? "DEFAULT" : "MINIMAL";
            String adHeadLine = IVA_V4_variant == 0 ? "Sample Headline" : "";
            String actionType = IVA_V4_variant == 0 ? "ATC" : "SMM";

            // String.replace substitutes every occurrence of each placeholder, not just the first.
            extensionContent = AD_IVA_V4_METADATA_EXTENSION.replace("[$AdPlacement$]", adPlacement)
                    .replace("[$AdFormat$]", adFormat)
                    .replace("[$AdHeadLine$]", adHeadLine)
                    .replace("[$ActionType$]", actionType);

            // The flip happens only on the V4 path, so V3 calls leave the alternator unchanged. A
            // value other than 0 or 1, such as 5, gives variant 0 and flips to -4, which also
            // gives variant 0, so the output stops alternating.
            IVAVariantAlternator = 1 - IVAVariantAlternator;
        } else {
            // The inner format fills the JSON and the outer format embeds it in the CDATA wrapper;
            // the inner result is passed in as an argument, so percent signs inside it are not
            // parsed a second time.
            extensionContent = String.format(
                    AD_METADATA_EXTENSION,
                    String.format(
                            AD_METADATA_JSON,
                            ACTION_TYPE.getShortName(),
                            CTA_TEXT,
                            CTA_BUTTON_TEXT,
                            NOTIFICATION_SETTING_ID,
                            EMAIL_SETTING_ID,
                            BID_ID,
                            IMPRESSION_ID,
                            AD_CFID,
                            CREATIVE_CFID));
        }

        return Extension.builder()
                .content(extensionContent)
                .type(EXTENSION_TYPE)
                .build();
    }

    private AspMetadataModel buildAdMetadataModel() {
        // The model has version 1 and holds exactly one extension in an immutable list.
        return new AspMetadataModel(METADATA_MODEL_VERSION, ImmutableList.of(buildAdMetadataExtension()));
    }

    private String buildAdStartData(final String liveAdId, final long duration) {
        return String.format(AD_START_DATA, liveAdId, duration);
    }

    /**
     * The data is the JSON of the SyeAdMetadataModel built for this id; if that serialization
     * fails, the fallback keeps the same type and time but sends empty data.
     */
    public MockedNotificationMessage buildAdMetadataMessage(final String liveAdId) {
        try {
            // "adMetadata" is the type of the notification; it is not timed, so it uses the default presentation time.
            return buildSyeMessage(AD_METADATA, DEFAULT_PRESENTATION_TIME_MICROS, mObjectMapper.writeValueAsString(buildAdMetadataData(liveAdId)));
        } catch(JsonProcessingException e) {
            return buildSyeMessage(AD_METADATA, DEFAULT_PRESENTATION_TIME_MICROS, "");
        }
    }

    /**
     * The local time is the sync time plus the offset converted to microseconds: a sync time of
     * 5,000,000 µs and an offset of 2000 ms give 7,000,000 µs. Without a SYE context the result is
     * just 2,000,000 µs.
     */
    public MockedNotificationMessage buildAdStartMessage(final String liveAdId, final long durationMillis, final long timeUntilPresentationMillis) {
        final long syncTimeMicros = getSyncTimeMicros();
        return buildSyeMessage(AD_START, syncTimeMicros + TimeUnit.MILLISECONDS.toMicros(timeUntilPresentationMillis), buildAdStartData(liveAdId, durationMillis));
    }

    public MockedSyeNotificationMessage buildMockedSyeNotificationMessage() {
        return buildMockedSyeNotificationMessage(DEFAULT_AD_DURATION_MILLIS, DEFAULT_TIME_UNTIL_PRESENTATION_TIME_MILLIS);
    }

    /**
     * Both the adMetadata and the adStart builders create their messages through this factory.
     */
    public MockedNotificationMessage buildSyeMessage(final String type, final long localTimeMicros, final String data) {
        return new MockedNotificationMessage(type, localTimeMicros, data);
    }

    public long getSyncTimeMicros() {
        // It returns 0 when SyeInitializer has no context, so adStart times are then measured from
        // zero.
        return SyeInitializer.getSyeContext() == null ? 0 : SyeInitializer.getSyeContext().getSyncTimeMicros();
    }

    /**
     * The id is generated first so both messages carry it. The adMetadata is built before the
     * adStart, so the V4 variant advances exactly once per pair when V4 is on.
     */
    public MockedSyeNotificationMessage buildMockedSyeNotificationMessage(final long duration, final long timeUntilPresentationMillis) {
        final String liveAdId = createLiveAdId();
        final MockedNotificationMessage adMetadataMessage = buildAdMetadataMessage(liveAdId);
        final MockedNotificationMessage adStartMessage = buildAdStartMessage(liveAdId, duration, timeUntilPresentationMillis);
        return new MockedSyeNotificationMessage(liveAdId, adMetadataMessage, adStartMessage);
    }

    // Sets which IVA V4 variant the next V4 extension is built from.
    public static void setIVAVariantAlternator(int IVAVariantAlternator) {
        // The field is static, so the value applies to every instance: passing 1 makes the next V4
        // extension use variant 0, and passing 0 makes it use variant 1.
        MockedSyeNotificationGenerator.IVAVariantAlternator = IVAVariantAlternator;
    }

    /**
     * It starts at 1, so the first V4 extension built in the process uses variant 0.
     */
    private static int IVAVariantAlternator = 1;
}
