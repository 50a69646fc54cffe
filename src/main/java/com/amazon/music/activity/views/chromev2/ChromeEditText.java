/*
 * A search field driven by D-pad and soft keyboard: a bound search shard element supplies its
 * description, hint and the methods dispatched when the keyboard's search action fires. A few
 * exact query strings toggle logging or open a react-native screen instead of searching. The view
 * keeps its own keyboard-visible flag, and that flag decides whether D-pad keys move focus through
 * the listener or go to the keyboard. bind must run before a search can be dispatched, and
 * setOnMoveFocusListener must run before left, right or down is pressed while the keyboard is
 * hidden.
 */
package com.amazon.music.activity.views.chromev2;

import CoreInterface.v1_0.Method;

import Remote.ChromeTemplateInterface.v2_0.ChromeTemplateSearchShardElement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.amazon.music.ClientInformationCache;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChromeEditText extends AppCompatEditText implements TextView.OnEditorActionListener {

    private static final Logger logger = LoggerFactory.getLogger("ChromeEditText");

    public interface OnMoveFocusListener {
        void onMoveFocusRight();
        void onMoveFocusLeft();
        void onMoveFocusDown();
    }

    /**
     * A search query equal to this exact string toggles logging rather than running a search.
     */
    private static final String LOGGING_KEYWORD = "A2ZLOGGING";

    private InputMethodManager inputMethodManager;
    /**
     * Set only by openKeyboard; cleared by closeKeyboard, by the back key while it is true, and
     * when the window stops being visible.
     */
    private boolean isKeyboardShowing;
    private ChromeTemplateSearchShardElement findShardElement;
    private MethodsDispatcher methodsDispatcher;
    private String ownerId;
    private OnMoveFocusListener listener;

    private void closeKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        isKeyboardShowing = false;
    }

    /**
     * The status text is read after the toggle, so it reports the new state; for example, turning
     * logging on shows the toast "A2ZLOGGING ON".
     */
    private void enableAZLogging(String query) {
        // Toggle the "non-critical" logs at runtime
        com.amazon.music.logger.Logger.setNonCriticalLoggingEnabled(!com.amazon.music.logger.Logger.isNonCriticalLoggingEnabled());
        String loggingStatus = com.amazon.music.logger.Logger.isNonCriticalLoggingEnabled() ? "ON" : "OFF";
        logger.info("Application NonCriticalLogging: " + loggingStatus);
        // Also toggle the application's debug logging
        MusicApplication application = (MusicApplication) getContext().getApplicationContext();
        application.toggleDebugLogging();
        Toast.makeText(getContext(), query + " " + loggingStatus, Toast.LENGTH_SHORT).show();
    }

    private void init() {
        this.inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.setOnEditorActionListener(this);
    }

    private void openKeyboard() {
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
        this.isKeyboardShowing = true;
    }

    public ChromeEditText(Context context) {
        super(context);
        init();
    }

    public ChromeEditText(Context context, AttributeSet attrs) {

        super(context, attrs);
        init();
    }

    public ChromeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The hint is replaced only when the element's hint is non-empty; a null or empty hint keeps
     * the current one.
     */
    public void bind(ChromeTemplateSearchShardElement findShardElement, MethodsDispatcher methodsDispatcher, String ownerId) {
        this.findShardElement = findShardElement;
        this.methodsDispatcher = methodsDispatcher;
        this.ownerId = ownerId;
        this.setContentDescription(findShardElement.altText());

        if (StringUtils.isNotEmpty(findShardElement.hint())) {
            this.setHint(findShardElement.hint());
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme (KeyEvent event) {
        // This runs before the IME sees the key, and returning true consumes it. While the
        // keyboard is hidden, the handled keys consume both down and up events but act only on
        // ACTION_DOWN, so one press gives one action.
        if (isFocused()) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (!isKeyboardShowing) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        openKeyboard();
                    }
                    return true;
                } else {
                    // While the keyboard shows, D-pad keys return false so the IME can move its
                    // own selection.
                    return false;
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (!isKeyboardShowing) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        listener.onMoveFocusRight();
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!isKeyboardShowing) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        listener.onMoveFocusLeft();
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (!isKeyboardShowing) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        listener.onMoveFocusDown();
                    }
                    // With the keyboard showing, down falls through to return false like the other
                    // arrows.
                    return true;
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isKeyboardShowing) {
                // Back is left to the IME, which hides the keyboard, so the flag is cleared here.
                isKeyboardShowing = false;
            }
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search and previous actions are handled; every other action id returns false
        // and gets default handling.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            String query = this.getText().toString();
            if (LOGGING_KEYWORD.equals(query)) {
                enableAZLogging(query);
            } else if ("REACTNATIVEFIND".equals(query)) {
                // Launch react-native activity with params
                ((MusicApplication)getContext().getApplicationContext()).getActivityStack().showReactNativeActivity("find");
            } else if ("REACTNATIVEHOME".equals(query)) {
                // Launch react-native activity with params
                ((MusicApplication)getContext().getApplicationContext()).getActivityStack().showReactNativeActivity("");
            } else if (query.startsWith("REACTNATIVE:")) {
                // For example, "REACTNATIVE:abc" passes "abc" as the screen parameter.
                String reactNativeQuery = query.substring("REACTNATIVE:".length());
                // Launch react-native activity with params
                ((MusicApplication)getContext().getApplicationContext()).getActivityStack().showReactNativeActivity(reactNativeQuery);
            } else {
                // Without a prior bind, the query is only logged and the keyboard stays open,
                // since this returns before closeKeyboard.
                if (null == findShardElement) {
                    logger.warn("Search attempted but findShardElement is null - query: '{}', ownerId: '{}', methodsDispatcher null: {}",
                            query, ownerId, methodsDispatcher == null);
                    return true;
                }
                // The keyword is cached before the query methods are dispatched.
                ClientInformationCache.INSTANCE.setKeyword(query);
                List<Method> onQueryEntered = findShardElement.onQueryEntered();
                methodsDispatcher.dispatch(ownerId, onQueryEntered);
            }

            // Reached after every search branch except the unbound early return, so the keyboard
            // hides once the query is handled.
            closeKeyboard();
            return true;
        } else if (EditorInfo.IME_ACTION_PREVIOUS == actionId) {
            closeKeyboard();
            return true;
        }
        return false;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Hiding the keyboard here keeps the flag from staying true while the window is hidden,
        // which would otherwise send D-pad keys to a keyboard that is gone.
        if (visibility != View.VISIBLE && isKeyboardShowing) {
            closeKeyboard();
        }
    }

    public void setOnMoveFocusListener(OnMoveFocusListener listener) {
        this.listener = listener;
    }
}
