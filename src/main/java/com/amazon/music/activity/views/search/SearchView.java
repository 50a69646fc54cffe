/*
 * Inflates the search layout and keeps the input as the container's first child, with suggestion
 * buttons appended after it. Throttling uses uptimeMillis and a single Runnable posted on the
 * foreground handler. queryChangedPending allows only one such post at a time, and cleanupThreads
 * removes it. Nothing is dispatched until bind has supplied a template.
 */
package com.amazon.music.activity.views.search;

import CoreInterface.v1_0.Method;

import Remote.SearchTemplateInterface.v1_0.SearchTemplate;
import Remote.SearchTemplateInterface.v1_0.SuggestionItemElement;
import Remote.SearchTemplateInterface.v1_0.UpdateSearchSuggestionsMethod;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.BaseView;
import com.amazon.music.activity.views.Button;
import com.amazon.music.app.Handlers;
import com.amazon.music.tv.R;

/**
 * Search screen (Search v1): an input whose text is the search keyword, and below it the
 * suggestions the backend sends with UpdateSearchSuggestionsMethod. Typing dispatches onQueryChanged
 * at most once per throttleMilliSeconds; the search action dispatches onQueryEntered; selecting a
 * suggestion dispatches its onItemSelected. The keyword is cached before each dispatch, so the
 * request carries it as SearchKeywordClientInformation.
 */
public class SearchView extends BaseView<SearchTemplate> {

    private final LinearLayout container;
    private final EditText editText;
    private SearchTemplate template;
    /**
     * Stays 0 until the first dispatch, and onQueryChanged treats 0 as never sent, so the first
     * edit always dispatches at once.
     */
    private long lastQueryChangedAt;
    /**
     * True while dispatchQueryChanged is posted and has not run yet. Edits made in the meantime
     * are not queued, because the run reads whatever text is current at that moment.
     */
    private boolean queryChangedPending;

    private final Runnable dispatchQueryChanged = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared first so that later edits can schedule again, and the timestamp
            // starts the next throttle window.
            queryChangedPending = false;
            lastQueryChangedAt = SystemClock.uptimeMillis();
            ClientInformationCache.INSTANCE.setKeyword(editText.getText().toString());
            getMethodsDispatcher().dispatch(getOwnerId(), template.onQueryChanged());
        }
    };

    public SearchView(final String ownerId, final Context context, final MethodsDispatcher methodsDispatcher) {
        super(ownerId, context, methodsDispatcher);
        inflate(context, R.layout.search_view, this);
        container = findViewById(R.id.search_template_container);
        editText = findViewById(R.id.search_view_edit_text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged acts, so every edit, including programmatic ones, goes
                // through the throttle.
                onQueryChanged();
            }
        });
        editText.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions, and any action before bind, return false and leave the event
            // to default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || template == null) {
                return false;
            }
            ClientInformationCache.INSTANCE.setKeyword(editText.getText().toString());
            getMethodsDispatcher().dispatch(getOwnerId(), template.onQueryEntered());
            return true;
        });
    }

    private void onQueryChanged() {
        if (template == null || queryChangedPending) {
            return;
        }
        // A null throttle counts as 0, so every change dispatches at once. For example, with a
        // throttle of 300, a last dispatch at 1000 and an edit at 1100, wait is 200 and the run is
        // posted for 1300. A second edit at 1150 returns early because a run is already pending.
        final int throttle = template.throttleMilliSeconds() == null ? 0 : template.throttleMilliSeconds();
        final long wait = lastQueryChangedAt + throttle - SystemClock.uptimeMillis();
        if (lastQueryChangedAt == 0 || wait <= 0) {
            dispatchQueryChanged.run();
        } else {
            queryChangedPending = true;
            Handlers.INSTANCE.getForeground().postDelayed(dispatchQueryChanged, wait);
        }
    }

    @Override
    public void bind(final SearchTemplate template) {
        this.template = template;
        editText.setHint(template.hint());
        editText.setContentDescription(template.altText());
        // Focus moves to the input on every bind, not just the first.
        editText.requestFocus();
    }

    @Override
    public void handleTemplateMethod(final String ownerId, final Method method) {
        if (!(method instanceof UpdateSearchSuggestionsMethod)) {
            return;
        }
        // Everything after the input is the previous list of suggestions.
        container.removeViews(1, container.getChildCount() - 1);
        // The buttons follow the order of the suggestions, and each click listener captures its
        // own suggestion.
        for (final SuggestionItemElement suggestion : ((UpdateSearchSuggestionsMethod) method).suggestions()) {
            final Button button = new Button(getContext());
            button.setText(suggestion.text());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMethodsDispatcher().dispatch(getOwnerId(), suggestion.onItemSelected());
                }
            });
            container.addView(button);
        }
    }

    /**
     * Search v1 draws no background image, so the callback is ignored.
     */
    @Override
    public void setBackgroundImageCallback(final BackgroundImageCallback backgroundImageCallback) {
    }

    @Override
    public void cleanupThreads() {
        // Drops a throttled dispatch that has not run yet.
        Handlers.INSTANCE.getForeground().removeCallbacks(dispatchQueryChanged);
    }
}
