/*
 * Checks paging and focus in the v2 detail view in a Robolectric landscape window. After a two-row
 * table is bound and the activity is shown, the first row holds focus and the template's
 * end-of-list methods have been dispatched once. An AddRowItems method passed to
 * handleTemplateMethod adds a third row and new end-of-list methods, and selecting that row
 * dispatches them, so each page request fires once. A click on the new row then dispatches its own
 * selection methods after both page requests.
 */
package com.amazon.music.activity.views.detailv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.DetailTemplateInterface.v2_0.DescriptiveRowItemElement;
import Remote.DetailTemplateInterface.v2_0.ImmutableAddRowItemsMethod;
import Remote.DetailTemplateInterface.v2_0.ImmutableDescriptiveRowItemElement;
import Remote.DetailTemplateInterface.v2_0.ImmutableDescriptiveTableElement;
import Remote.DetailTemplateInterface.v2_0.ImmutableDetailTemplate;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.tv.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Fixes a 960 by 540 dp landscape screen so the grid's layout, and which rows exist as children,
 * is the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w960dp-h540dp-land")
public class DetailViewTest {

    /**
     * Pause methods differ only by queue id; the assertions build them again and rely on equals to
     * match the ones bound.
     */
    private static Method pause(String queueId) {
        return ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(queueId).build()).build();
    }

    private static DescriptiveRowItemElement row(String title) {
        return ImmutableDescriptiveRowItemElement.builder().primaryText(title).addOnItemSelected(pause(title)).build();
    }

    @Test
    public void theFirstRowTakesTheFocusAddedRowsReArmTheNextPageRequestAndAClickedRowDispatchesItsMethods() {
        // A view can take focus without a touch only outside touch mode, so the first-row focus
        // check depends on this.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // The view is in the window before its first layout, as TemplateActivity adds it in onCreate.
        final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        final Activity activity = controller.get();
        final List<List<Method>> dispatched = new ArrayList<>();
        // The dispatcher appends each list, so dispatched.get(n) is the (n+1)-th dispatch.
        final DetailView view = new DetailView("owner", activity, (ownerId, methods) -> dispatched.add(methods));
        // Set before bind so the view has a callback to call; this test ignores what it receives.
        view.setBackgroundImageCallback(new BackgroundImageCallback() {
            @Override public void updateBackgroundImage(String imageUrl) { }
            @Override public void updateBackgroundImageWithBlur(String imageUrl) { }
            @Override public void updateBackgroundImageWithBlur2(String imageUrl) { }
            @Override public void updateBackgroundImageWithHeroImageView(String imageUrl) { }
            @Override public void updateBackgroundImageFilter(boolean visible) { }
        });
        view.bind(ImmutableDetailTemplate.builder()
                .primaryHeader("A Playlist")
                .widget(ImmutableDescriptiveTableElement.builder().addItems(row("One"), row("Two")).build())
                .addOnEndOfList(pause("page2"))
                .build());
        activity.setContentView(view);
        // Starting, resuming and showing the activity gives the window focus, which the focus
        // assertion below needs.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one dispatch so far: the first page's end-of-list methods, sent before the test
        // scrolls or selects anything.
        assertEquals(List.of(List.of(pause("page2"))), dispatched);
        final VerticalGridView list = view.findViewById(R.id.detail_v2_view_list);
        assertTrue(list.getChildAt(0).isFocused());

        final DescriptiveRowItemElement three = row("Three");
        // The method brings its own end-of-list list, so the next request must be pause("page3")
        // and not page2 again.
        view.handleTemplateMethod("owner", ImmutableAddRowItemsMethod.builder()
                .queue(ImmutableSingleThreadedQueue.builder().id("template").build())
                .addItems(three).addOnEndOfList(pause("page3")).build());
        // Position 2 is the newly added third row, the last item, so selecting it reaches the end
        // of the list again.
        list.setSelectedPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The second dispatch is page3, so the earlier page2 request was not sent again first.
        assertEquals(List.of(pause("page3")), dispatched.get(1));

        final TextView title = list.getChildAt(2).findViewById(R.id.detail_v2_view_list_item_main_text);
        assertEquals("Three", title.getText().toString());
        // Child 2 exists only because all three rows fit on the fixed screen and are laid out as
        // children.
        list.getChildAt(2).performClick();
        // The full history: the two page requests in order, then the clicked row's own selection
        // methods.
        assertEquals(List.of(List.of(pause("page2")), List.of(pause("page3")), three.onItemSelected()), dispatched);
    }
}
