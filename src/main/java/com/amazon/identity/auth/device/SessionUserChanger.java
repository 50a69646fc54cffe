/*
 * Applies one batch of session-user changes to account storage and tells registered listeners
 * about it. updateSessionUsers sets the session-user property to "true" for each added id and to
 * null for each removed id, then passes both sets to every listener. When both sets are empty, it
 * writes nothing and notifies no one. In every case it returns the session users as the account
 * store reports them afterwards.
 */
package com.amazon.identity.auth.device;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class SessionUserChanger {
    public final AccountManagerService accountStore;
    public final ArrayList listeners;

    public SessionUserChanger(AccountManagerService accountManagerService) {
        this.accountStore = accountManagerService;
        this.listeners = new ArrayList();
    }

    public final HashSet updateSessionUsers(HashSet hashSet, HashSet hashSet2) {
        if (hashSet.size() > 0 || hashSet2.size() > 0) {
            Iterator<String> it = ((HashSet<String>) hashSet).iterator();
            while (it.hasNext()) {
                String next = it.next();
                this.accountStore.dataStorage.putValue(next, "com.amazon.dcp.sso.property.sessionuser", "true");
            }
            // Removals run after additions, so an id found in both sets ends up with the property
            // set to null.
            Iterator<String> it2 = ((HashSet<String>) hashSet2).iterator();
            while (it2.hasNext()) {
                String next2 = it2.next();
                this.accountStore.dataStorage.putValue(next2, "com.amazon.dcp.sso.property.sessionuser", null);
            }
            // Listeners are called only after all writes are done, and they get the same sets that
            // were passed in.
            Iterator it3 = this.listeners.iterator();
            while (it3.hasNext()) {
                ((OnSessionUsersChangedListener) it3.next()).onChanged(hashSet, hashSet2);
            }
        } else {
            LogTags.getTag("SessionUserChanger");
        }
        // The result is read back from the store rather than built from the arguments.
        return this.accountStore.getSessionUsers();
    }

    /**
     * Told the session users that were added and removed by one update.
     */
    public interface OnSessionUsersChangedListener {
        /**
         * An id may appear in both sets. Storage then holds it as not being a session user.
         */
        void onChanged(HashSet added, HashSet removed);
    }
}
