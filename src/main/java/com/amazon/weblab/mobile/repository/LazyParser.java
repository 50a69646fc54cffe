/*
 * Reads the backup file into memory and indexes it by byte positions instead of building a full
 * JSON tree. parse reads the bytes and extracts the app version, the session id and the
 * marketplace id. It then records, for each weblab object in the treatment_assignments array, the
 * byte range of that object's body. Each weblab gets a LazyTreatmentAssignment that holds the
 * shared Inflator, and the Inflator reads single fields from the cached bytes through those ranges
 * on request. parse must run before any getter or Inflator call, because the cache and the index
 * are filled only there.
 */
package com.amazon.weblab.mobile.repository;

import com.amazon.weblab.mobile.metrics.MobileWeblabMetricTask;
import com.amazon.weblab.mobile.model.LazyTreatmentAssignment;
import com.amazon.weblab.mobile.model.TreatmentAssignment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class LazyParser {
    private String mAppVersion;
    private Inflator mInflator;
    private String mMarketplaceId;
    /**
     * The whole file contents. The Inflator keeps reading this array after parse returns, so it
     * lives as long as the parser.
     */
    private byte[] mMemoryCache;
    /**
     * Maps a weblab name to {start, end}. start is the byte just after the object's opening brace;
     * end is the closing brace found after its weblab value.
     */
    private Map<String, int[]> mNodeIndexes;
    private String mSessionId;
    /**
     * Filled by parse and returned directly by the getter, so callers see this same map.
     */
    private Map<String, TreatmentAssignment> mTreatmentAssignments;
    private BytesUtils mUtils;
    private String mWeblabClientIdentifier;

    LazyParser(String weblabClientIdentifier) {
        this.mWeblabClientIdentifier = weblabClientIdentifier;
        this.mInflator = new Inflator();
        this.mTreatmentAssignments = new HashMap();
        this.mUtils = new BytesUtils();
    }

    public String getAppVersion() {
        return this.mAppVersion;
    }

    public String getSessionId() {
        return this.mSessionId;
    }

    public String getMarketplaceId() {
        return this.mMarketplaceId;
    }

    public Map<String, TreatmentAssignment> getTreatmentAssignments() {
        return this.mTreatmentAssignments;
    }

    /**
     * Each of the four steps is timed and logged under its own metric. A failure in any step skips
     * the steps after it and their metrics.
     */
    public void parse(File file) throws IOException, JSONException {
        double startTime = (double) System.currentTimeMillis();
        readFileBytes(file);
        MobileWeblabMetricTask.logTimerMetric("LazyParserFileReadLatency", ((double) System.currentTimeMillis()) - startTime, this.mWeblabClientIdentifier);
        double startTime2 = (double) System.currentTimeMillis();
        parseEmbeddedIdentifiers();
        MobileWeblabMetricTask.logTimerMetric("LazyParserParseIdentifiersLatency", ((double) System.currentTimeMillis()) - startTime2, this.mWeblabClientIdentifier);
        double startTime3 = (double) System.currentTimeMillis();
        buildIndex(0);
        MobileWeblabMetricTask.logTimerMetric("LazyParserBuildIndexLatency", ((double) System.currentTimeMillis()) - startTime3, this.mWeblabClientIdentifier);
        double startTime4 = (double) System.currentTimeMillis();
        for (Map.Entry<String, int[]> weblab : this.mNodeIndexes.entrySet()) {
            this.mTreatmentAssignments.put(weblab.getKey(), new LazyTreatmentAssignment(weblab.getKey(), this.mInflator));
        }
        MobileWeblabMetricTask.logTimerMetric("LazyParserBuildTreatmentsLatency", ((double) System.currentTimeMillis()) - startTime4, this.mWeblabClientIdentifier);
    }

    private void readFileBytes(File file) throws IOException {
        FileInputStream mInputStream = null;
        try {
            this.mMemoryCache = new byte[((int) file.length())];
            mInputStream = new FileInputStream(file);
            mInputStream.read(this.mMemoryCache);
        } finally {
            if (mInputStream != null) {
                mInputStream.close();
            }
        }
    }

    private void parseEmbeddedIdentifiers() throws JSONException {
        // All three identifiers are searched starting at offset 0. If any one is missing, parsing
        // stops with JSONException.
        this.mAppVersion = this.mUtils.getStringValue(this.mMemoryCache, LazyJSONKeys.APP_VERSION, 0);
        if (this.mAppVersion == null) {
            throw new JSONException("app_version not found");
        }
        this.mSessionId = this.mUtils.getStringValue(this.mMemoryCache, LazyJSONKeys.SESSION_ID, 0);
        if (this.mSessionId == null) {
            throw new JSONException("session_id not found");
        }
        this.mMarketplaceId = this.mUtils.getStringValue(this.mMemoryCache, LazyJSONKeys.MARKETPLACE_ID, 0);
        if (this.mMarketplaceId == null) {
            throw new JSONException("marketplace_id not found");
        }
    }

    private void buildIndex(int jsonStartPosition) throws JSONException {
        // Created anew on each call, so a second parse drops the previous index.
        this.mNodeIndexes = new HashMap();
        int lastPostion = this.mUtils.findEndPositionOfString(this.mMemoryCache, LazyJSONKeys.TREATMENT_ASSIGNMENTS, jsonStartPosition);
        if (lastPostion == -1) {
            throw new JSONException("Cannot find treatment_assignments key");
        }
        int position = this.mUtils.findNextDelimiter(this.mMemoryCache, LazyJSONKeys.LEFT_BRACKET, lastPostion);
        if (position != -1) {
            int position2 = position + 1;
            // The end of the array is the first closing bracket after the opening one, and the
            // loop below stops once the search position reaches it.
            int endPosition = this.mUtils.findNextDelimiter(this.mMemoryCache, LazyJSONKeys.RIGHT_BRACKET, position2);
            if (endPosition != -1) {
                int lastPostion2 = position2;
                while (true) {
                    if (lastPostion2 < endPosition) {
                        // The search starts at the previous object's closing brace. If no further
                        // opening brace exists, the scan ends normally.
                        int startPosition = this.mUtils.findNextDelimiter(this.mMemoryCache, LazyJSONKeys.LEFT_CURLY_BRACKET, lastPostion2);
                        if (startPosition != -1) {
                            int[] range = this.mUtils.getRangeOfStringValue(this.mMemoryCache, LazyJSONKeys.WEBLAB, startPosition + 1);
                            if (range != null) {
                                // If that '}' is not found the end is -1, and the object is
                                // rejected as malformed.
                                int[] nodeRange = new int[]{startPosition + 1, this.mUtils.findNextDelimiter(this.mMemoryCache, LazyJSONKeys.RIGHT_CURLY_BRACKET, range[1])};
                                if (nodeRange[1] == -1) {
                                    throw new JSONException("Cannot find right curly bracket '}' for the weblab object");
                                }
                                // A repeated weblab name replaces the earlier range, so the last
                                // object with that name wins.
                                this.mNodeIndexes.put(this.mUtils.getStringFromRange(this.mMemoryCache, range), nodeRange);
                                // Example: an object whose '{' is at byte 40 and whose '}' is at
                                // byte 90 is stored as {41, 90}, and the next search starts at 90.
                                lastPostion2 = nodeRange[1];
                            } else {
                                throw new JSONException("Weblab must have a name");
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } else {
                throw new JSONException("Cannot find right bracket ']' for the treatment assignment array");
            }
        } else {
            throw new JSONException("Cannot find left bracket '[' for the treatment assignment array");
        }
    }

    public class Inflator {
        public String getWeblabClientIdentifier() {
            return LazyParser.this.mWeblabClientIdentifier;
        }

        /**
         * Returns null for a weblab that is not in the index. Otherwise the search for the key is
         * limited to the object's stored range.
         */
        public String getString(String weblabName, byte[] key) throws JSONException {
            if (!LazyParser.this.mNodeIndexes.containsKey(weblabName)) {
                return null;
            }
            int[] indexRange = (int[]) LazyParser.this.mNodeIndexes.get(weblabName);
            return LazyParser.this.mUtils.getStringValue(LazyParser.this.mMemoryCache, key, indexRange[0], indexRange[1]);
        }

        public boolean getBool(String weblabName, byte[] key) throws JSONException {
            if (LazyParser.this.mNodeIndexes.containsKey(weblabName)) {
                // Unlike getString, the boolean and long lookups pass only the object's start, and
                // an unknown weblab throws instead of returning null.
                return LazyParser.this.mUtils.getBooleanValue(LazyParser.this.mMemoryCache, key, ((int[]) LazyParser.this.mNodeIndexes.get(weblabName))[0]);
            }
            throw new JSONException("Property not found");
        }

        public long getLong(String weblabName, byte[] key) throws JSONException {
            if (LazyParser.this.mNodeIndexes.containsKey(weblabName)) {
                return LazyParser.this.mUtils.getLongValue(LazyParser.this.mMemoryCache, key, ((int[]) LazyParser.this.mNodeIndexes.get(weblabName))[0]);
            }
            throw new JSONException("Property not found");
        }
    }
}
