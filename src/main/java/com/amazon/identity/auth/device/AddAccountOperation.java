/*
 * Writes a new account in two ways, both stamped with one Date: as a batch of rows handed to an
 * ApiRequest, and into the in-memory AccountStorage. accept builds the rows and returns whatever
 * the request's write call reports. start adds the account to AccountStorage, then sets the same
 * timestamp on the account node and on each user-data and token node under it. Both paths read the
 * same AccountData and Date, so the written rows and the in-memory nodes carry matching
 * timestamps.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.storage.AccountStorage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class AddAccountOperation implements NamedTask {
    public final AccountStorageHolder context;
    public final String displayName;
    public final AccountData accountData;
    public final Date timestamp;

    public AddAccountOperation(AccountStorageHolder storageContext, String displayName, AccountData accountData, Date date) {
        this.context = storageContext;
        this.displayName = displayName;
        this.accountData = accountData;
        this.timestamp = date;
    }

    /**
     * Flattens the account into a list of string maps, one per row, and passes the whole list to a
     * single write call.
     */
    @Override
    public final boolean accept(ApiRequest operationContext) {
        String name = this.displayName;
        AccountData account = this.accountData;
        Date date = this.timestamp;
        String directedId = account.directedId;

        // A null name or directed id returns false before any row is built, so nothing is written.
        if (name == null || directedId == null) {
            return false;
        }

        // Rows keep this order: the account row first, then the attribute rows, then the userData
        // rows.
        ArrayList rows = new ArrayList();

        HashMap accountRow = new HashMap();
        accountRow.put("display_name", name);
        accountRow.put("directedId", directedId);
        rows.add(accountRow);

        // Each attributes entry becomes a userdata_* row tied back to the directed id. Keys and
        // values are cast to String, so a non-String entry throws ClassCastException.
        Iterator attributeIterator = account.attributes.entrySet().iterator();
        while (attributeIterator.hasNext()) {
            Entry entry = (Entry) attributeIterator.next();
            HashMap userDataRow = new HashMap();
            userDataRow.put("userdata_account", directedId);
            userDataRow.put("userdata_key", (String) entry.getKey());
            userDataRow.put("userdata_value", (String) entry.getValue());
            rows.add(userDataRow);
        }

        // Entries of the userData map become token_* rows, also keyed to the directed id.
        Iterator tokenIterator = account.userData.entrySet().iterator();
        while (tokenIterator.hasNext()) {
            Entry tokenEntry = (Entry) tokenIterator.next();
            HashMap tokenRow = new HashMap();
            tokenRow.put("token_account", directedId);
            tokenRow.put("token_key", (String) tokenEntry.getKey());
            tokenRow.put("token_value", (String) tokenEntry.getValue());
            rows.add(tokenRow);
        }

        // Every row, the account row included, gets the same epoch-millisecond timestamp and a
        // deleted_key of "false". For example, an account with two attributes and one userData
        // entry yields four rows, and each gets both extra keys.
        String timestampValue = String.valueOf(date.getTime());
        Iterator rowIterator = rows.iterator();
        while (rowIterator.hasNext()) {
            Map map = (Map) rowIterator.next();
            map.put("timestamp_key", timestampValue);
            map.put("deleted_key", "false");
        }

        return operationContext.write(rows);
    }

    /**
     * Updates the in-memory store while holding a lock on AccountStorage, so other code locking
     * that object never sees the account added but not yet timestamped.
     */
    @Override
    public final void start() {
        AccountStorage accountStorage = this.context.accountStorage;
        AccountData data = this.accountData;
        Date date = this.timestamp;
        synchronized (accountStorage) {
            accountStorage.addAccount(data, date);

            // The lookup comes after addAccount so that it can see the entry just added. A null
            // node skips all timestamp updates.
            AccountNode node = accountStorage.getAccountNode(data.directedId);
            if (node != null) {
                node.setTimestamp(date);

                Iterator userDataIterator = ((DirectedIdProfile) node.value).userData.entrySet().iterator();
                while (userDataIterator.hasNext()) {
                    ((AccountNode) ((Entry) userDataIterator.next()).getValue()).setTimestamp(date);
                }

                Iterator tokenIterator = ((DirectedIdProfile) node.value).tokens.entrySet().iterator();
                while (tokenIterator.hasNext()) {
                    ((AccountNode) ((Entry) tokenIterator.next()).getValue()).setTimestamp(date);
                }
            }
        }
    }

    @Override
    public final String getName() {
        return "AddAccount";
    }
}
