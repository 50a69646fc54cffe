/*
 * Drives the view-based multi selector under Robolectric. It binds a template with a title, a
 * subtitle, a Done button carrying one pause method, and two items, one of them preselected. It
 * then attaches the view to an activity and idles the main looper so the grid lays out its rows. A
 * click on each row is expected to flip that row's selected state. The button click is expected to
 * dispatch the button's list exactly once, and the dispatcher lambda keeps only the methods.
 */
package com.amazon.music.activity.views.multiselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.MultiSelectorTemplateInterface.v1_0.ImmutableMultiSelectorButtonElement;
import Remote.MultiSelectorTemplateInterface.v1_0.ImmutableMultiSelectorItemElement;
import Remote.MultiSelectorTemplateInterface.v1_0.ImmutableMultiSelectorTemplate;
import Remote.MultiSelectorTemplateInterface.v1_0.MultiSelectorButtonElement;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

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
public class MultiSelectorViewTest {

    @Test
    public void clickedItemsToggleAndTheButtonDispatchesItsMethods() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Dispatched lists are kept in order and owner ids are ignored, so the assertion checks
        // only which lists were sent.
        final List<List<Method>> dispatched = new ArrayList<>();
        final MultiSelectorView view = new MultiSelectorView("owner", activity, (ownerId, methods) -> dispatched.add(methods));
        final MultiSelectorButtonElement done = ImmutableMultiSelectorButtonElement.builder().text("Done")
                .addOnButtonSelected(ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id("q").build()).build())
                .build();
        view.bind(ImmutableMultiSelectorTemplate.builder().title("Languages").subTitle("Pick some").button(done)
                .addItems(ImmutableMultiSelectorItemElement.builder().id("en").mainText("English").isSelected(true).build())
                .addItems(ImmutableMultiSelectorItemElement.builder().id("de").mainText("Deutsch").isSelected(false).build())
                .build());
        // Attaching the view and idling the main looper lets the pending layout run, so the grid
        // has its rows as children before they are counted.
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        final RecyclerView grid = view.findViewById(R.id.multi_selector_recycler_view);
        // Two bound items give two child rows, in template order: English at index 0 and Deutsch
        // at index 1.
        assertEquals(2, grid.getChildCount());
        final View english = grid.getChildAt(0);
        final View german = grid.getChildAt(1);
        // English starts selected and Deutsch unselected, so one click on each is expected to
        // leave English off and Deutsch on.
        english.performClick();
        german.performClick();
        assertFalse(english.isSelected());
        assertTrue(german.isSelected());

        // The list must hold exactly one entry, so the two row clicks before the button click are
        // expected to dispatch nothing.
        view.findViewById(R.id.multi_selector_button).performClick();
        assertEquals(List.of(done.onButtonSelected()), dispatched);
    }
}
