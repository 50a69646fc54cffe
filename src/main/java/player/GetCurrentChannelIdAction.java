/*
 * A player task that returns the native player's current channel id, or null when there is no
 * player or the id is null or empty.
 */
package player;

import com.amazon.sye.Player;
import com.amazon.sye.syendk_WrapperJNI;

public final class GetCurrentChannelIdAction extends PlayerTask {
    public final SyePlayerImpl owner;

    public GetCurrentChannelIdAction(SyePlayerImpl owner) {
        super(owner, "getCurrentChannelId");
        this.owner = owner;
    }

    @Override
    public final Object execute() {
        Player it = this.owner.nativePlayer;
        if (it == null) {
            return null;
        }
        String currentChannelId = syendk_WrapperJNI.Player_GetCurrentChannelId(it.swigCPtr, it);
        boolean hasChannelId = true;
        // An empty string counts as no channel: "" returns null, while any non-empty id is
        // returned unchanged.
        if (!(currentChannelId != null && currentChannelId.length() > 0)) {
            hasChannelId = false;
        }
        if (hasChannelId) {
            return currentChannelId;
        }
        return null;
    }
}
