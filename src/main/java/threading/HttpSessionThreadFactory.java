/*
 * Names every thread it creates HTTPSessionImpl, so all threads from this factory share one name.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class HttpSessionThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "HTTPSessionImpl");
    }
}
