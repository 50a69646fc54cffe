/*
 * Robolectric tests that bind an A–Z detail template to an AZDetailView inside a started activity,
 * then check the flat list it builds and the methods it dispatches. Each test builds the view
 * through view(), which appends every dispatched method list to a shared list. Each test then
 * binds a template, attaches the view and idles the main looper before reading the
 * PinnedHeaderListView. The second test reaches the view's scrollListener field by reflection to
 * trigger the load-earlier path. It then feeds back an add-at-beginning method and checks that the
 * selected row shifts by the number of rows inserted above it.
 */
package com.amazon.music.activity.views.azdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.AZDetailTemplateInterface.v1_0.ImmutableAZDetailTemplate;
import Remote.AZDetailTemplateInterface.v1_0.ImmutableAddListItemsAtBeginningMethod;
import Remote.AZDetailTemplateInterface.v1_0.ImmutableListItemElement;
import Remote.AZDetailTemplateInterface.v1_0.ListItemElement;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.amazon.music.BackgroundImageCallback;
import com.amazon.music.PinnedHeaderListView;
import com.amazon.music.tv.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AZDetailViewTest {

    /**
     * The item's only selection method carries a queue id equal to the name, so each artist's
     * methods differ and can be compared by equality in the assertions.
     */
    private static ListItemElement artist(String name) {
        return ImmutableListItemElement.builder().mainText(name)
                .addOnItemSelected(ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(name).build()).build())
                .build();
    }

    /**
     * The dispatcher lambda ignores the owner id and appends each dispatched method list in call
     * order. The background callback is a no-op for every call, so any callback the view makes
     * does nothing.
     */
    private static AZDetailView view(Activity activity, List<List<Method>> dispatched) {
        final AZDetailView view = new AZDetailView("owner", activity, (ownerId, methods) -> dispatched.add(methods));
        view.setBackgroundImageCallback(new BackgroundImageCallback() {
            @Override public void updateBackgroundImage(String imageUrl) { }
            @Override public void updateBackgroundImageWithBlur(String imageUrl) { }
            @Override public void updateBackgroundImageWithBlur2(String imageUrl) { }
            @Override public void updateBackgroundImageWithHeroImageView(String imageUrl) { }
            @Override public void updateBackgroundImageFilter(boolean visible) { }
        });
        return view;
    }

    @Test
    public void groupsTheItemsByLetterAndAClickedItemDispatchesItsMethods() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<List<Method>> dispatched = new ArrayList<>();
        final AZDetailView view = view(activity, dispatched);
        final ListItemElement beta = artist("Beta Band");
        // Map.of has no order, so itemsPosition gives the group order 0→A, 1→B that the flat
        // positions below follow.
        view.bind(ImmutableAZDetailTemplate.builder()
                .header("Artists")
                .items(Map.of("A", new ArrayList<>(List.of(artist("Alpha"))), "B", new ArrayList<>(List.of(beta))))
                .itemsPosition(Map.of(0, "A", 1, "B"))
                .build());
        activity.setContentView(view);
        // Idling the main looper runs the posted work, so the list is laid out before its count
        // and children are read.
        shadowOf(Looper.getMainLooper()).idle();

        final PinnedHeaderListView list = view.findViewById(R.id.az_detail_template_list);
        // Flat positions: group A, Alpha, group B, Beta Band.
        assertEquals(4, list.getCount());
        // Child 3 is the row at flat position 3, Beta Band, because the list is still scrolled to
        // the top.
        list.performItemClick(list.getChildAt(3), 3, 0);
        // Exactly one dispatch is expected: Beta Band's own selection methods. Binding and layout
        // dispatched nothing for this template.
        assertEquals(List.of(beta.onItemSelected()), dispatched);
    }

    @Test
    public void earlierItemsLoadedAtTheTopKeepTheSelectedItemSelected() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<List<Method>> dispatched = new ArrayList<>();
        final AZDetailView view = view(activity, dispatched);
        // loadEarlier is the template's beginning-of-list method; the add method later carries the
        // same queue id "earlier".
        final Method loadEarlier = ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id("earlier").build()).build();
        view.bind(ImmutableAZDetailTemplate.builder()
                .header("Artists")
                .items(Map.of("A", new ArrayList<>(List.of(artist("Alpha"))), "B", new ArrayList<>(List.of(artist("Beta Band"))),
                        "C", new ArrayList<>(List.of(artist("Gamma")))))
                .itemsPosition(Map.of(0, "A", 1, "B", 2, "C"))
                .addOnBeginningOfList(loadEarlier)
                .build());
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        final PinnedHeaderListView list = view.findViewById(R.id.az_detail_template_list);
        // Flat positions: group A, Alpha, group B, Beta Band, group C, Gamma.
        list.setSelection(3);
        // Idle so the selection at Beta Band is applied before the load is triggered.
        shadowOf(Looper.getMainLooper()).idle();

        // Scrolling near the top asks for the earlier items; they come as one more artist under A.
        final Field scrollListener = AZDetailView.class.getDeclaredField("scrollListener");
        // setAccessible lifts Java access checks, so get can read the field whatever its
        // visibility.
        scrollListener.setAccessible(true);
        ((AZScrollListener) scrollListener.get(view)).loadPrevious();
        // loadPrevious dispatched the beginning-of-list methods once, as a single list.
        assertEquals(List.of(List.of(loadEarlier)), dispatched);
        // The add-at-beginning method brings one new artist, Aardvark, under the existing group A.
        // It is handed to the view as if the answer to loadEarlier had arrived.
        view.handleTemplateMethod("template", ImmutableAddListItemsAtBeginningMethod.builder()
                .queue(ImmutableSingleThreadedQueue.builder().id("earlier").build())
                .putItems("A", List.of(artist("Aardvark")))
                .build());
        shadowOf(Looper.getMainLooper()).idle();

        // One row was added above, so Beta Band moves from 3 to 4.
        assertEquals(4, list.getSelectedItemPosition());
    }
}
