/*
 * Shared source of QA components. Each component is built around the single QaModule_Dagger this
 * provider creates in its constructor, so every component it returns shares that module.
 */
package com.amazon.avod.di;

import com.amazon.avod.util.InitializationLatch;

public class QaComponentProvider {
    private volatile QaModule_Dagger mQaModule_dagger;

    private static final class SingletonHolder {
        public static final QaComponentProvider INSTANCE = new QaComponentProvider();
    }

    public static QaComponentProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public QaComponentProvider() {
        new InitializationLatch(this);
        mQaModule_dagger = new QaModule_Dagger();
    }

    /**
     * Returns a new component on each call, never a cached one.
     */
    public QaComponent newQaComponent() {
        return DaggerQaComponent.builder().qaModule_Dagger(mQaModule_dagger).build();
    }
}
