/*
 * Exercises the view-based search screen through two paths: a template with a 1000 ms throttle and
 * one pause method each for query changed and query entered, and update-suggestions methods sent
 * through handleTemplateMethod. The dispatcher lambda records each dispatched list together with
 * the keyword held by ClientInformationCache at that moment, so the tests can check which text
 * each dispatch saw. JUnit builds a new instance for each test, so the recorded lists and the view
 * start fresh every time.
 */
package com.amazon.music.activity.views.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.SearchTemplateInterface.v1_0.ImmutableSearchTemplate;
import Remote.SearchTemplateInterface.v1_0.ImmutableSuggestionItemElement;
import Remote.SearchTemplateInterface.v1_0.ImmutableUpdateSearchSuggestionsMethod;
import Remote.SearchTemplateInterface.v1_0.SearchTemplate;
import Remote.SearchTemplateInterface.v1_0.SuggestionItemElement;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.amazon.music.ClientInformationCache;
import com.amazon.music.tv.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchViewTest {

    /**
     * The queue id names each method's purpose, which keeps the changed, entered and suggestion
     * methods apart.
     */
    private static Method pause(String queueId) {
        return ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queueId).build()).build();
    }

    private final List<List<Method>> dispatched = new ArrayList<>();
    private final List<String> keywords = new ArrayList<>();
    /**
     * The keyword is read inside the dispatcher, so it records the cache's value at the moment of
     * each dispatch rather than after the test steps.
     */
    private final SearchView view = new SearchView("owner", Robolectric.buildActivity(Activity.class).setup().get(), (ownerId, methods) -> {
        dispatched.add(methods);
        keywords.add(ClientInformationCache.INSTANCE.getKeyword());
    });
    private final SearchTemplate template = ImmutableSearchTemplate.builder()
            .altText("Search").hint("Artists, songs, albums").throttleMilliSeconds(1000)
            .addOnQueryChanged(pause("changed"))
            .addOnQueryEntered(pause("entered"))
            .build();

    @Test
    public void typingDispatchesOnQueryChangedAtMostOncePerThrottleWithTheLatestKeyword() {
        view.bind(template);
        final EditText input = view.findViewById(R.id.search_view_edit_text);

        // Three quick edits: the first dispatches at once and the next two fall inside the 1000 ms
        // throttle window, so only one onQueryChanged list has been recorded so far.
        input.setText("a");
        input.setText("ab");
        input.setText("abc");
        assertEquals(List.of(template.onQueryChanged()), dispatched);

        // Advancing the main looper by the full 1000 ms releases one trailing dispatch, and the
        // keywords a then abc show that it carries the latest text and skips ab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of(template.onQueryChanged(), template.onQueryChanged()), dispatched);
        assertEquals(List.of("a", "abc"), keywords);

        // The search action adds onQueryEntered as the third entry, after the two throttled query
        // changes, with the current keyword abc.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(template.onQueryEntered(), dispatched.get(2));
        assertEquals("abc", keywords.get(2));
    }

    @Test
    public void suggestionsReplaceTheEarlierOnesAndASelectedOneDispatchesItsMethods() {
        view.bind(template);
        final SuggestionItemElement old = ImmutableSuggestionItemElement.builder().text("old").addOnItemSelected(pause("old")).build();
        final SuggestionItemElement song = ImmutableSuggestionItemElement.builder().text("a song").addOnItemSelected(pause("song")).build();
        // Two updates arrive in turn, each with one suggestion, and the second is expected to
        // replace the first rather than add to it.
        view.handleTemplateMethod("owner", ImmutableUpdateSearchSuggestionsMethod.builder()
                .queue(ImmutableSingleThreadedQueue.builder().id("template").build()).addSuggestions(old).build());
        view.handleTemplateMethod("owner", ImmutableUpdateSearchSuggestionsMethod.builder()
                .queue(ImmutableSingleThreadedQueue.builder().id("template").build()).addSuggestions(song).build());

        final LinearLayout container = view.findViewById(R.id.search_template_container);
        // After the replacement the container holds two children, with the suggestion button at
        // index 1, so one other child comes before it.
        assertEquals(2, container.getChildCount());
        final android.widget.Button suggestion = (android.widget.Button) container.getChildAt(1);
        assertEquals("a song", suggestion.getText().toString());
        // Clicking the suggestion must dispatch only its own onItemSelected list, so binding and
        // the two updates are expected to dispatch nothing.
        suggestion.performClick();
        assertEquals(List.of(song.onItemSelected()), dispatched);
    }
}
