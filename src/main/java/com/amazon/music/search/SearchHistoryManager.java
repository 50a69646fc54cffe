package com.amazon.music.search;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The customer's recent search terms, newest first, kept across launches. They are shown as
 * history rows under the search box and sent to the server as SearchHistoryClientInformation.
 */
public final class SearchHistoryManager {
    private static final String PREFS_NAME = "search_history";
    private static final String KEY_TERMS = "terms";
    private static final int MAX_TERMS = 10;
    private static final SearchHistoryManager INSTANCE = new SearchHistoryManager();

    private final List<String> terms = new ArrayList<>();
    private SharedPreferences prefs;

    private SearchHistoryManager() {
    }

    public static SearchHistoryManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        // The application context is held, since this singleton outlives the component that calls
        // init.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A repeat init reloads from the store instead of appending to the current list.
        terms.clear();
        try {
            JSONArray stored = new JSONArray(prefs.getString(KEY_TERMS, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                // A failure partway keeps the terms read before it.
                terms.add(stored.getString(i));
            }
        } catch (JSONException e) {
            // An unreadable store starts an empty history.
        }
    }

    public synchronized List<String> getSearchHistoryItems() {
        // A copy, so callers neither change the history nor see later changes.
        return new ArrayList<>(terms);
    }

    /** Moves a repeated term to the front; blank terms are not kept. */
    public synchronized void addSearchTerm(String term) {
        if (term == null || term.trim().isEmpty()) {
            return;
        }
        String trimmed = term.trim();
        // Repeats match ignoring case, and the new spelling replaces the old. Adding "Jazz" after
        // "jazz" leaves a single "Jazz" at the front.
        terms.removeIf(existing -> existing.equalsIgnoreCase(trimmed));
        terms.add(0, trimmed);
        // Keeps the ten newest. An eleventh term drops the oldest.
        while (terms.size() > MAX_TERMS) {
            terms.remove(terms.size() - 1);
        }
        // Before init a term lives only in memory, and a later init replaces it with the stored
        // list.
        if (prefs != null) {
            prefs.edit().putString(KEY_TERMS, new JSONArray(terms).toString()).apply();
        }
    }
}
