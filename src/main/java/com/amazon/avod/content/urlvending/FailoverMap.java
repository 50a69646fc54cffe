/*
 * Parses the failover config JSON into an immutable list of rules and hands that list to callers
 * unchanged. The Parser reads the value into a tree, requires a failoverRules array, and builds
 * one FailoverRule per element, filling in a default for each missing field. The list cannot
 * change, but each rule carries a retry count that can. The shared default instance holds no
 * rules, so it has no counts to share.
 */
package com.amazon.avod.content.urlvending;

import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.util.json.JacksonJsonParser;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * The failover rules the server config gives the content url selectors, as JSON:
 * {@code {"failoverRules": [{"ruleId": 1, "failoverSource": "cdn", "statusCode": 404,
 * "downloadType": "FRAGMENT", "maxRetryCount": 3, "failoverType": "cdn"}, ...]}}. Without a config
 * value there are no rules, so every failure is retried where it happened.
 */
public final class FailoverMap {
    /**
     * Shared by every caller. Its list is empty, so no rule objects or retry counts are shared
     * through it.
     */
    private static final FailoverMap DEFAULT_INSTANCE = new FailoverMap(ImmutableList.<FailoverRule>of());

    private final ImmutableList<FailoverRule> mFailoverRules;

    public FailoverMap(@Nonnull final List<FailoverRule> failoverRules) {
        // Copying the list keeps later changes to the caller's list out of this map, but the rule
        // objects are the caller's own. Guava's copyOf rejects null elements.
        mFailoverRules = ImmutableList.copyOf(Preconditions.checkNotNull(failoverRules, "failoverRules"));
    }

    @Nonnull
    public static FailoverMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the rules as configured; callers copy them before changing their counts or order
     */
    @Nonnull
    public List<FailoverRule> getFailoverRuleList() {
        return mFailoverRules;
    }

    /**
     * Reads a {@link FailoverMap} from its JSON config value.
     */
    public static final class Parser implements JacksonJsonParser<FailoverMap> {
        @Override
        public FailoverMap parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Reads the whole value into a tree and delegates, so both entry points validate the
            // same way.
            return parse((JsonNode) JacksonCache.OBJECT_MAPPER.readTree(parser));
        }

        @Override
        public FailoverMap parse(@Nonnull final JsonNode node) throws IOException, JsonParseException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "FailoverMap");
            final JsonNode rules = node.get("failoverRules");
            // A missing or non-array failoverRules fails the whole parse. An empty array is
            // accepted and yields a map with no rules.
            if (rules == null || !rules.isArray()) {
                throw new JsonContractException("FailoverMap needs a failoverRules array");
            }
            final ImmutableList.Builder<FailoverRule> builder = ImmutableList.builder();
            for (final JsonNode rule : rules) {
                // One non-object element fails the whole parse, so no partial map is ever
                // returned.
                JsonParsingUtils.throwIfNotObject(rule, "FailoverRule");
                // An absent downloadType means FRAGMENT. Text is upper-cased with Locale.US, so
                // "fragment" becomes "FRAGMENT" and matches the constant.
                final String downloadType = rule.path("downloadType").asText(DownloadType.FRAGMENT.name());
                try {
                    // Absent fields default to ruleId 0, source "", statusCode 0 and maxRetryCount
                    // 1. Source "" and status 0 both match any failure. An absent failoverType
                    // passes null, which forValue turns into DEFAULT.
                    builder.add(new FailoverRule(
                            rule.path("ruleId").asInt(),
                            rule.path("failoverSource").asText(""),
                            rule.path("statusCode").asInt(0),
                            DownloadType.valueOf(downloadType.toUpperCase(Locale.US)),
                            rule.path("maxRetryCount").asInt(1),
                            FailoverType.forValue(rule.path("failoverType").asText(null))));
                } catch (final IllegalArgumentException e) {
                    // Only valueOf throws IllegalArgumentException here, for a name that is no
                    // DownloadType constant. It is rethrown as a contract error that names the
                    // original text.
                    throw new JsonContractException("Unknown download type in failover rule: " + downloadType, e);
                }
            }
            // The list keeps the JSON array's order; nothing here sorts the rules by id.
            return new FailoverMap(builder.build());
        }
    }
}
