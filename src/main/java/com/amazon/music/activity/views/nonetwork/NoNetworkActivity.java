package com.amazon.music.activity.views.nonetwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazon.music.tv.R;

/**
 * The offline screen that NetworkRunnable opens when a request gets no response while the device is
 * offline. It tells the user that there is no network; back closes it.
 */
public final class NoNetworkActivity extends Activity {

    /**
     * Callers pass the application context, so the screen starts in a new task; single-top keeps a
     * burst of failed requests from stacking several copies.
     */
    public static void launch(final Context context) {
        final Intent intent = new Intent(context, NoNetworkActivity.class);
        // Without NEW_TASK, starting an activity from a non-activity context throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen is built in code with no layout resource. Only the two strings come from
        // resources.
        final LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Gravity centers the two texts as a block in the middle of the screen.
        layout.setGravity(Gravity.CENTER);

        final TextView title = new TextView(this);
        title.setText(R.string.no_network_title);
        // Sizes are in sp, so both texts follow the user's font scale.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        title.setGravity(Gravity.CENTER);

        final TextView description = new TextView(this);
        description.setText(R.string.no_network_description);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        description.setGravity(Gravity.CENTER);

        layout.addView(title);
        layout.addView(description);
        setContentView(layout);
    }
}
