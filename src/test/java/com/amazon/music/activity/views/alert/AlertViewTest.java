/*
 * Checks that AlertView, bound with an alert template, shows the title and sends each button's own
 * selection methods to the dispatcher when that button is clicked. Two buttons are bound as
 * negative and positive, the view is attached to a Robolectric activity, and the main looper is
 * drained before the views are read. Clicking negative and then positive must record exactly those
 * two method lists, in click order.
 */
package com.amazon.music.activity.views.alert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import CoreInterface.v1_0.Method;

import DrateNo.v1_0.ImmutablePauseMethod;

import Remote.AlertTemplateInterface.v1_0.AlertButtonElement;
import Remote.AlertTemplateInterface.v1_0.ImmutableAlertButtonElement;
import Remote.AlertTemplateInterface.v1_0.ImmutableAlertTemplate;

import ValdeRen.v1_0.ImmutableSingleThreadedQueue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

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
public class AlertViewTest {

    /**
     * Each button gets a pause method whose queue id is its own label, so the two buttons' method
     * lists are unequal and a mix-up between them fails the final assertion.
     */
    private static AlertButtonElement button(String text) {
        return ImmutableAlertButtonElement.builder().text(text)
                .addOnButtonSelected(ImmutablePauseMethod.builder().queue(ImmutableSingleThreadedQueue.builder().id(text).build()).build())
                .build();
    }

    @Test
    public void inflatesTheAlertAndEachButtonDispatchesItsOwnMethods() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<List<Method>> dispatched = new ArrayList<>();
        // The dispatcher ignores the owner id and appends each list, so the order of dispatched
        // follows the order of the clicks.
        final AlertView view = new AlertView("owner", activity, (ownerId, methods) -> dispatched.add(methods));
        final AlertButtonElement yes = button("Yes");
        final AlertButtonElement no = button("No");
        view.bind(ImmutableAlertTemplate.builder().title("Sign out?").description("You can sign in again later.")
                .positiveButton(yes).negativeButton(no).build());
        activity.setContentView(view);
        // Runs the work queued on the main looper so the bound view is laid out and clickable
        // before the lookups below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sign out?", ((TextView) view.findViewById(R.id.alert_template_title)).getText().toString());
        view.findViewById(R.id.alert_template_button_negative).performClick();
        view.findViewById(R.id.alert_template_button_positive).performClick();
        // Negative was clicked first, so its methods come first; a missing or repeated dispatch
        // would change the list size.
        assertEquals(List.of(no.onButtonSelected(), yes.onButtonSelected()), dispatched);
    }
}
