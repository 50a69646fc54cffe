package player;

import com.amazon.sye.PlayerQuery;

/**
 * The query the native player asks for the current size of the view the video is drawn in.
 */
public abstract class ViewResolutionQuery extends PlayerQuery {
}
