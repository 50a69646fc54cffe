/*
 * Stand-in: the platform's media session service (see ShadowSessionRegistry) handing a controller
 * the extras its session published; Robolectric's controller only holds what a test sets on it.
 * Register it with the other two: @Config(shadows = {ShadowSessionRegistry.class,
 * ShadowRoutedTransportControls.class, ShadowSessionController.class}).
 */
package standin.mediasession;

import android.media.session.MediaController;
import android.os.Bundle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;

@Implements(MediaController.class)
public class ShadowSessionController extends ShadowMediaController {

    @RealObject
    private MediaController controller;

    @Implementation
    @Override
    protected Bundle getExtras() {
        final Bundle published = ShadowSessionRegistry.extrasFor(controller.getSessionToken());
        // A session not found under this token, or one that published no extras or null extras,
        // leaves the extras a test set on the controller itself.
        return published != null ? published : super.getExtras();
    }
}
