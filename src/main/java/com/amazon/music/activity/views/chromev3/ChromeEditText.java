/*
 * A search text field for D-pad navigation. It catches D-pad keys before the input method sees
 * them: center opens the soft keyboard, and while the keyboard is hidden the arrows go to an
 * OnMoveFocusListener. On the keyboard's search action, some fixed keywords toggle debug logging
 * or open a React Native route. Any other query is stored in ClientInformationCache, and the
 * shard's onQueryEntered methods are sent through MethodsDispatcher under ownerId. bind must
 * supply the shard before a real search can go out. isKeyboardShowing is a local flag, kept in
 * step by the open/close helpers, the back key and window visibility.
 */
package com.amazon.music.activity.views.chromev3;

import CoreInterface.v1_0.Method;

import Remote.ChromeTemplateInterface.v3_0.ChromeTemplateSearchShardElement;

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
    private static final Logger logger = LoggerFactory.getLogger(ChromeEditText.class.getSimpleName());

    /**
     * A query exactly equal to this keyword toggles logging instead of searching.
     */
    private static final String LOGGING_KEYWORD = "A2ZLOGGING";

    private ChromeTemplateSearchShardElement findShardElement;
    private MethodsDispatcher methodsDispatcher;
    private String ownerId;
    private InputMethodManager inputMethodManager;
    /**
     * Tracked by hand rather than asked of the InputMethodManager, so every path that hides the
     * keyboard must clear it.
     */
    private boolean isKeyboardShowing;
    private OnMoveFocusListener listener;

    /**
     * Receives arrow moves made while the keyboard is hidden, so the owner can move focus out of
     * the field.
     */
    public interface OnMoveFocusListener {
        void onMoveFocusRight();
        void onMoveFocusLeft();
        void onMoveFocusDown();
    }

    public ChromeEditText(Context context) {
        super(context);
        init();
    }

    public ChromeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChromeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void closeKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        isKeyboardShowing = false;
    }

    /**
     * Flips the non-critical logging flag and reads it back to build the state text. It also
     * toggles the application's debug logging, which flips independently, and shows the query plus
     * ON/OFF in a toast.
     */
    private void enableAZLogging(String query) {
        com.amazon.music.logger.Logger.setNonCriticalLoggingEnabled(!com.amazon.music.logger.Logger.isNonCriticalLoggingEnabled());
        String stateString = com.amazon.music.logger.Logger.isNonCriticalLoggingEnabled() ? "ON" : "OFF";
        logger.info("Application NonCriticalLogging: " + stateString);

        MusicApplication musicApplication = (MusicApplication) getContext().getApplicationContext();
        musicApplication.toggleDebugLogging();

        Toast.makeText(getContext(), query + " " + stateString, Toast.LENGTH_SHORT).show();
    }

    private void init() {
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        setOnEditorActionListener(this);
    }

    private void openKeyboard() {
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
        isKeyboardShowing = true;
    }

    /**
     * Sets the accessibility description from altText and only replaces the hint when the shard's
     * hint is non-empty, so a layout hint survives an empty one.
     */
    public void bind(ChromeTemplateSearchShardElement findShardElement, MethodsDispatcher methodsDispatcher, String ownerId) {
        this.findShardElement = findShardElement;
        this.methodsDispatcher = methodsDispatcher;
        this.ownerId = ownerId;

        setContentDescription(this.findShardElement.altText());
        if (StringUtils.isNotEmpty(this.findShardElement.hint())) {
            setHint(this.findShardElement.hint());
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Each branch fires its action only on ACTION_DOWN but consumes both down and up while the
        // keyboard is hidden. The matching key-up then cannot reach the input method or default
        // handling either.
        if (this.isFocused() && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (!isKeyboardShowing) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    openKeyboard();
                }
                return true;
            } else {
                // With the keyboard up, center is left to the input method as normal text-field
                // input.
                return false;
            }
        } else if (this.isFocused() && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (!isKeyboardShowing) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && this.listener != null) {
                    this.listener.onMoveFocusRight();
                }
                return true;
            } else {
                return false;
            }
        } else if (this.isFocused() && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (!isKeyboardShowing) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && this.listener != null) {
                    this.listener.onMoveFocusLeft();
                }
                return true;
            } else {
                return false;
            }
        } else if (this.isFocused() && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Unlike the other arrows, a down press with the keyboard showing falls through to the
            // final return false.
            if (!isKeyboardShowing) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && this.listener != null) {
                    this.listener.onMoveFocusDown();
                }
                return true;
            }
        } else if (this.isFocused() && event.getKeyCode() == KeyEvent.KEYCODE_BACK && isKeyboardShowing) {
            // Back is left to the IME, which hides the keyboard, so the flag is cleared here.
            isKeyboardShowing = false;
        }
        // Anything not consumed above continues through normal pre-IME dispatch.
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true for search and previous marks the action as handled; other actions return
        // false for default handling.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            String query = getText().toString();
            if (LOGGING_KEYWORD.equals(query)) {
                enableAZLogging(query);
            } else if ("REACTNATIVEFIND".equals(query)) {
                // go to find
                ((MusicApplication) getContext().getApplicationContext()).getActivityStack().showReactNativeActivity("find");
            } else if ("REACTNATIVEHOME".equals(query)) {
                // go to home
                ((MusicApplication) getContext().getApplicationContext()).getActivityStack().showReactNativeActivity("");
            } else if (query.startsWith("REACTNATIVE:")) {
                // "REACTNATIVE:" is 12 characters, so for the query "REACTNATIVE:find"
                // substring(12) gives the route "find".
                String reactNativeRoute = query.substring(12);
                ((MusicApplication) getContext().getApplicationContext()).getActivityStack().showReactNativeActivity(reactNativeRoute);
            } else {
                // Without bind there is nothing to dispatch, so the attempt is only logged.
                // Returning true skips closeKeyboard, so the keyboard stays open.
                if (findShardElement == null) {
                    logger.warn("Search attempted but findShardElement is null - query: '{}', ownerId: '{}', methodsDispatcher null: {}",
                            query,
                            ownerId,
                            methodsDispatcher == null);
                    return true;
                }

                // Launch search
                ClientInformationCache.INSTANCE.setKeyword(query);
                // The shard decides which methods a query triggers; the keyword itself travels via
                // ClientInformationCache set just above.
                List<Method> methods = findShardElement.onQueryEntered();

                methodsDispatcher.dispatch(ownerId, methods);
            }

            // Reached by every search branch except the unbound one, so the flag is cleared after
            // any command or search.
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
        // Hides the keyboard when the window is no longer visible, so the flag does not stay true
        // while the field is off screen.
        if (visibility != View.VISIBLE && isKeyboardShowing) {
            closeKeyboard();
        }
    }

    /**
     * Passing null turns arrow forwarding off, since each call site checks for null.
     */
    public void setOnMoveFocusListener(OnMoveFocusListener listener) {
        this.listener = listener;
    }
}
