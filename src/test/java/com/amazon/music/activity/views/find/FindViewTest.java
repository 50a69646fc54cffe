/*
 * Checks that FindView binds a pill navigator widget: the widget header fills the title, and each
 * pill becomes a child of a RecyclerView. Two pills are bound, the view is attached, and the main
 * looper is drained. A click on the second child must then send that pill's selection methods, and
 * nothing else, to the dispatcher.
 */
package com.amazon.music.activity.views.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.FindTemplateInterface.v1_0.ImmutableFindTemplate;
import Remote.FindTemplateInterface.v1_0.ImmutablePillNavigatorWidgetElement;
import Remote.FindTemplateInterface.v1_0.ImmutablePillNavigatorWidgetItemElement;
import Remote.FindTemplateInterface.v1_0.PillNavigatorWidgetItemElement;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class FindViewTest {

    /**
     * Each pill's pause method uses the pill's label as queue id, so the Pop and Jazz lists differ
     * and a click routed to the wrong pill fails the assertion.
     */
    private static PillNavigatorWidgetItemElement pill(String text) {
        return ImmutablePillNavigatorWidgetItemElement.builder().mainText(text)
                .addOnItemSelected(ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(text).build()).build())
                .build();
    }

    @Test
    public void bindsAPillWidgetAndAClickedPillDispatchesItsMethods() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<List<Method>> dispatched = new ArrayList<>();
        final FindView view = new FindView("owner", activity, (ownerId, methods) -> dispatched.add(methods));
        final PillNavigatorWidgetItemElement jazz = pill("Jazz");
        // Bound before setContentView; the looper idle below lets the RecyclerView lay out its
        // children before they are read.
        view.bind(ImmutableFindTemplate.builder()
                .addNavigatorWidgets(ImmutablePillNavigatorWidgetElement.builder().header("Genres").addItems(pill("Pop"), jazz).build())
                .build());
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Genres", ((TextView) view.findViewById(R.id.pill_navigator_widget_title)).getText().toString());
        final RecyclerView pills = view.findViewById(R.id.pill_navigator_widget_items);
        // The cast assumes each pill's item view is itself a TextView; index 1 is the second pill
        // added, Jazz.
        final TextView second = (TextView) pills.getChildAt(1);
        assertEquals("Jazz", second.getText().toString());
        second.performClick();
        // A single entry shows the click dispatched once, and only Jazz's methods.
        assertEquals(List.of(jazz.onItemSelected()), dispatched);
    }
}
