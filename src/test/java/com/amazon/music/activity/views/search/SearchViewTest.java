package com.amazon.music.activity.views.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.SearchTemplateInterface.v1_0.ImmutableSearchTemplate;
import Remote.SearchTemplateInterface.v1_0.SearchTemplate;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.amazon.music.ClientInformationCache;
import com.amazon.music.tv.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchViewTest {

    private static Method pause(String queueId) {
        return ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queueId).build()).build();
    }

    private final List<List<Method>> dispatched = new ArrayList<>();
    private final List<String> keywords = new ArrayList<>();
    private final SearchView view = new SearchView("owner", RuntimeEnvironment.getApplication(), (ownerId, methods) -> {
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

        input.setText("a");
        input.setText("ab");
        input.setText("abc");
        assertEquals(List.of(template.onQueryChanged()), dispatched);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of(template.onQueryChanged(), template.onQueryChanged()), dispatched);
        assertEquals(List.of("a", "abc"), keywords);

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(template.onQueryEntered(), dispatched.get(2));
        assertEquals("abc", keywords.get(2));
    }
}
