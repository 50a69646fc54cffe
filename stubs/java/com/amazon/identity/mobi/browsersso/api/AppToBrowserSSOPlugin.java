// Stand-in: the app-to-browser single sign-on plugin (mobi.browsersso) of the sign-in library's maker, which the library detects and starts with its accounts repository; not in the tree. Plain: it keeps the repository.
package com.amazon.identity.mobi.browsersso.api;

import com.amazon.identity.auth.device.AccountsRepository;

/**
 * The app-to-browser single sign-on plugin: started once per process with the repository it reads
 * the device's accounts from; a second start keeps the first repository.
 */
public final class AppToBrowserSSOPlugin {
    public static AccountsRepository repository;

    public static synchronized void init(final AccountsRepository accountsRepository) {
        if (repository == null) {
            repository = accountsRepository;
        }
    }
}
