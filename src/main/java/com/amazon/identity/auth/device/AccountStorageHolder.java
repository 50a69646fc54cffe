package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.storage.AccountStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The storage an account action runs against: the local account storage and the packages the
 * action is propagated to.
 */
public final class AccountStorageHolder {
    /**
     * Keys of the distributed data store's info preferences ("distributed.datastore.info.store").
     */
    public static final HashSet VALUES = new HashSet(Arrays.asList("distributed.datastore.init.key"));

    public final AppContext context;
    public final AccountStorage accountStorage;
    public final List mapInfos;
    public final AccountRecordFactory recordFactory;

    public AccountStorageHolder(final AppContext context, final AccountStorage accountStorage, final List mapInfos) {
        this.context = context;
        this.accountStorage = accountStorage;
        // A null list becomes an empty one, so getMapInfos never returns null and callers can
        // iterate without a null check.
        this.mapInfos = mapInfos == null ? new ArrayList() : mapInfos;
        this.recordFactory = new AccountRecordFactory(new ActorRepository(context));
    }

    /**
     * The MapInfo of every package the action goes to; this package's own entry included.
     */
    public final List getMapInfos() {
        // This is a read-only view, not a copy. Callers cannot change it, but changes to the list
        // passed in still show through.
        return Collections.unmodifiableList(this.mapInfos);
    }
}
