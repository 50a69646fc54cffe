/*
 * Robolectric tests for DetailView, which binds a detail template into RecyclerViews inside a
 * started activity. The first test checks the order of dispatches: the end-of-list method is sent
 * once for a two-row list, then a clicked row sends its own selection methods. The dispatcher
 * lambda records both in order. The second test binds two templates one after the other on the
 * same view, and checks that the badge list empties when the second template has no badge images.
 */
package com.amazon.music.activity.views.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.DetailTemplateInterface.v1_0.ImmutableDetailTemplate;
import Remote.DetailTemplateInterface.v1_0.ImmutableSquareImageListItemElement;
import Remote.DetailTemplateInterface.v1_0.SquareImageListItemElement;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.tv.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailViewTest {

    /**
     * The assertion compares a freshly built pause("nextPage") with the dispatched one, so it
     * relies on these immutable builds being equal when their queue ids match.
     */
    private static Method pause(String queueId) {
        return ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queueId).build()).build();
    }

    private static SquareImageListItemElement track(String title) {
        return ImmutableSquareImageListItemElement.builder().mainText(title).addOnItemSelected(pause(title)).build();
    }

    @Test
    public void aShortListAsksForTheNextPageOnceAndAClickedRowDispatchesItsMethods() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<List<Method>> dispatched = new ArrayList<>();
        // Each dispatched method list is appended in call order; the owner id is ignored.
        final DetailView view = new DetailView("owner", activity, (ownerId, methods) -> dispatched.add(methods));
        view.setBackgroundImageCallback(new BackgroundImageCallback() {
            @Override public void updateBackgroundImage(String imageUrl) { }
            @Override public void updateBackgroundImageWithBlur(String imageUrl) { }
            @Override public void updateBackgroundImageWithBlur2(String imageUrl) { }
            @Override public void updateBackgroundImageWithHeroImageView(String imageUrl) { }
            @Override public void updateBackgroundImageFilter(boolean visible) { }
        });
        final SquareImageListItemElement second = track("Second Track");
        // Two rows plus an end-of-list method: both rows fit on screen, which is the short-list
        // case the test name describes.
        view.bind(ImmutableDetailTemplate.builder()
                .header("An Album")
                .addItems(track("First Track"), second)
                .addOnEndOfList(pause("nextPage"))
                .build());
        activity.setContentView(view);
        // Idle the main looper so the RecyclerView lays out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        final RecyclerView list = view.findViewById(R.id.detail_view_list);
        assertEquals(2, list.getChildCount());
        // Child 1 is the second bound item, so its main text must be "Second Track".
        final TextView title = list.getChildAt(1).findViewById(R.id.detail_view_list_item_maintext);
        assertEquals("Second Track", title.getText().toString());

        list.getChildAt(1).performClick();
        // The nextPage list comes first because it was sent during bind or layout, before the
        // click. Only one copy appears, so the short list asked once, and the click added Second
        // Track's methods.
        assertEquals(List.of(List.of(pause("nextPage")), second.onItemSelected()), dispatched);
    }

    @Test
    public void aTemplateWithoutBadgesClearsTheBadgesOfTheOneBefore() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This view's dispatcher drops every call, and no background callback is set; only the
        // badge list is checked.
        final DetailView view = new DetailView("owner", activity, (ownerId, methods) -> { });
        view.bind(ImmutableDetailTemplate.builder().header("An Album").addItems(track("First Track"))
                .addHeaderBadgeImages("Explicit").build());
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView badges = view.findViewById(R.id.detail_view_badges);
        // One badge image gives one badge row.
        assertEquals(1, badges.getChildCount());

        // Rebinding on the same view with no badge images must empty the badge list rather than
        // keep the earlier row.
        view.bind(ImmutableDetailTemplate.builder().header("Another Album").addItems(track("First Track")).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, badges.getChildCount());
    }
}
