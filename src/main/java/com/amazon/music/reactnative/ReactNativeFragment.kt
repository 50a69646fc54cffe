/*
 * Fragment holding a React delegate that must be assigned before any access.
 */
package com.amazon.music.reactnative

import androidx.fragment.app.Fragment
import com.facebook.react.ReactDelegate

class ReactNativeFragment: Fragment() {
    private lateinit var reactDelegate: ReactDelegate
}
