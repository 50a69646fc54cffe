/*
 * Runnable that collects every account id the helper's account manager reports into a list of
 * AccountInfo entries and passes them to a callback in one Bundle. Each entry holds the id,
 * whether that id matches the current account, a user name read through a package-specific
 * customer-attribute key, and an account pool attribute. The callback's onSuccess is called once,
 * with the list under key_accounts_info_list.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.api.CustomerAttributeKeys;
import com.amazon.identity.mobi.browsersso.data.AccountInfo;
import com.amazon.identity.mobi.common.utils.Callback;

import java.util.ArrayList;
import java.util.Set;

public final class AccountInfoCollector implements Runnable {
    public final AccountsRepository owner;
    public final Callback accountsCallback;

    public AccountInfoCollector(final AccountsRepository owner, final Callback accountsCallback) {
        this.owner = owner;
        this.accountsCallback = accountsCallback;
    }

    @Override
    public final void run() {
        final AppToBrowserSSOPluginHelper helper = this.owner.helper;
        final Callback accountsCallback = this.accountsCallback;
        final Set<String> accounts = helper.accountManager.getAccounts();
        final String account = helper.accountManager.getAccount();
        final ArrayList list = new ArrayList();
        for (final String s : accounts) {
            final AccountInfo.AccountInfoBuilder builder = AccountInfo.builder();
            builder.directedId(s);
            // TextUtils.equals treats two nulls as equal, so with no current account an entry is
            // marked current only if its own id is also null.
            builder.isCurrentAccount(TextUtils.equals(account, s));
            builder.name(helper.getCustomerAttribute(s, CustomerAttributeKeys.getUserNameKeyForPackage(helper.context.getPackageName())));
            builder.accountPool(helper.getCustomerAttribute(s, helper.context.getPackageName() + "/com.amazon.dcp.sso.token.device.accountpool"));
            list.add(builder.build());
        }
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("key_accounts_info_list", list);
        // Reached even when the account set is empty, in which case the list is empty.
        accountsCallback.onSuccess(bundle);
    }
}
