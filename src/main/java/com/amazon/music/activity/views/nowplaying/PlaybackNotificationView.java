package com.amazon.music.activity.views.nowplaying;

import CoreInterface.v1_0.Method;

import Remote.PlaybackNotificationInterface.v1_0.PlaybackNotificationButtonElement;
import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Basic implementation of an interactive playback notification overlay, which is displayed over the app's UI
 * in response to events received from SetPlaybackNotificationMethod
 * <p>
 * The View is responsible for auto-dismissal based on the provided model's timeoutSeconds Integer, as well as
 * independent management of focus state for simultaneously focusable positive / negative buttons on this view
 * <p>
 * Buttons are scaled up to BUTTON_FOCUS_SCALING_FACTOR while focused and back to
 * BUTTON_UN_FOCUS_SCALING_FACTOR when focus leaves them. The positive button, if present, gets the initial focus.
 */
public class PlaybackNotificationView extends LinearLayout {

    private static final float BUTTON_FOCUS_SCALING_FACTOR = 1.05f;
    private static final float BUTTON_UN_FOCUS_SCALING_FACTOR = 1.0f;

    private final Object lock = new Object(); // guards dismissal

    private TextView title;
    private TextView description;
    private Button buttonPositive;
    private Button buttonNegative;

    private Runnable dismissRunnable; // acts as the delayed Runnable
    private SetPlaybackNotificationMethod method;

    private NotificationInteractionCallback callback;

    public PlaybackNotificationView(Context context) {
        super(context);
        init();
    }

    private View.OnClickListener createOnClickListener(final PlaybackNotificationButtonElement buttonElement) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback == null) {
                    return;
                }

                callback.onNotificationButtonSelected(buttonElement.onButtonSelected());
            }
        };
    }

    private View.OnFocusChangeListener createOnFocusChangeListener(Button button) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    scaleButtonUp(button);
                } else {
                    scaleButtonDown(button);
                }
            }
        };
    }

    private void init() {
        inflate(getContext(), R.layout.playback_notification_view, this);

        title = findViewById(R.id.playback_notification_title);
        description = findViewById(R.id.playback_notification_description);
        buttonPositive = findViewById(R.id.playback_notification_button_positive);
        buttonNegative = findViewById(R.id.playback_notification_button_negative);
    }

    public PlaybackNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlaybackNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PlaybackNotificationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void scaleButtonDown(Button button) {
        button.setScaleX(BUTTON_UN_FOCUS_SCALING_FACTOR);
        button.setScaleY(BUTTON_UN_FOCUS_SCALING_FACTOR);
    }

    private void scaleButtonUp(Button button) {
        button.setScaleX(BUTTON_FOCUS_SCALING_FACTOR);
        button.setScaleY(BUTTON_FOCUS_SCALING_FACTOR);
    }

    /**
     * Cancels any earlier pending dismissal before posting a new one, so showing again restarts
     * the timeout instead of leaving an older timer that would hide the new notification early.
     */
    private final void startDismissRunnable(Long delayMillis) {
        if (dismissRunnable != null) {
            removeCallbacks(dismissRunnable);
        }

        dismissRunnable = new Runnable() {
            @Override
            public void run() {
                // Shares the lock with dismiss(), so the hide, the callback and the method reset
                // are never interleaved between the two paths.
                synchronized (lock) {
                    // A null method means dismiss() already ran, so a timer that fires late does
                    // nothing and does not send a second onNotificationDismissed.
                    if (method != null && getVisibility() == View.VISIBLE) {
                        setVisibility(View.GONE);

                        if (callback == null) {
                            return;
                        }

                        callback.onNotificationDismissed();
                    }
                }
            }
        };

        // The delay is already in milliseconds; for example a timeoutSeconds of 10 gives a
        // postDelayed of 10000.
        postDelayed(dismissRunnable, delayMillis);
    }

    /**
     * Removes the playback notification from player UI
     */
    public final void dismiss() {
        // Sync against the delayed dismissal
        synchronized (lock) {
            // Removes the pending timer so it cannot fire after a manual dismissal and report the
            // dismissal twice.
            if (dismissRunnable != null) {
                removeCallbacks(dismissRunnable);
            }

            setVisibility(View.GONE);
            // Clearing the model also stops a later window-visible event from reporting
            // onNotificationViewed for a notification that is gone.
            method = null;

            if (callback == null) {
                return;
            }

            callback.onNotificationDismissed();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Views are reported only while a model is set and a callback is registered; each time the
        // window becomes visible again it reports them again.
        if (visibility == View.VISIBLE) {
            if (method == null || callback == null) {
                return;
            }

            callback.onNotificationViewed(method.onViewed());
        }
    }

    /**
     * Renders the provided notification model into the view, and applies default focus behavior if necessary.
     *
     * @param notificationMethod The notification method to present to the user
     * @param cb                 The callback for interaction events with the rendered notification
     */
    public final void show(SetPlaybackNotificationMethod notificationMethod, NotificationInteractionCallback cb) {
        // A null model leaves the view, its callback and any pending timer untouched.
        if (notificationMethod == null) {
            return;
        }

        method = notificationMethod;
        callback = cb;

        if (StringUtils.isNotEmpty(method.title())) {
            title.setText(method.title());
            title.setVisibility(View.VISIBLE);
        } else {
            // The title is hidden here and made visible again when a later model has a title.
            title.setVisibility(View.GONE);
        }

        description.setText(method.description());


        if (method.positiveButton() != null) {
            buttonPositive.setText(method.positiveButton().text());
            buttonPositive.setVisibility(View.VISIBLE);
            buttonPositive.setOnClickListener(createOnClickListener(method.positiveButton()));
            buttonPositive.setOnFocusChangeListener(createOnFocusChangeListener(buttonPositive));
            // Scales the button up directly, because requestFocus may give focus without the focus
            // listener firing, and the default-focused button should still look focused.
            scaleButtonUp(buttonPositive);

            // If we have a positive buttonm, default focus behavior has the positive button focused
            buttonPositive.requestFocus();
        } else {
            // Like the title, a hidden button is made visible again by a later show call that has it.
            buttonPositive.setVisibility(View.GONE);
        }

        if (method.negativeButton() != null) {
            buttonNegative.setText(method.negativeButton().text());
            buttonNegative.setVisibility(View.VISIBLE);
            buttonNegative.setOnClickListener(createOnClickListener(method.negativeButton()));
            buttonNegative.setOnFocusChangeListener(createOnFocusChangeListener(buttonNegative));

            // If only negative buttonm is available we have default focus behavior
            if (method.positiveButton() == null) {
                scaleButtonUp(buttonNegative);
                buttonNegative.requestFocus();
            }
        } else {
            buttonNegative.setVisibility(View.GONE);
        }

        // start the watcher
        startDismissRunnable(TimeUnit.SECONDS.toMillis(method.timeoutSeconds()));
        setVisibility(View.VISIBLE);
    }

    /**
     * Interface which defines callbacks for user interactions with notification buttons.
     * This event is then forwarded to the player layer for further execution
     */
    public interface NotificationInteractionCallback {
        void onNotificationViewed(List<Method> methods);
        void onNotificationButtonSelected(List<Method> methods);
        void onNotificationDismissed();
    }
}
