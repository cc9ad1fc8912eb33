/*
 * Builds data-layer objects: a LocalSource from a context, a LocalMapper over a given LocalSource,
 * and a StoreImpl from a context. Each method creates a new instance on every call, so any sharing
 * has to come from the caller.
 */
package com.evtelin.carikata.di.module;

import android.content.Context;

import com.evtelin.carikata.core.data.local.LocalMapper;
import com.evtelin.carikata.core.data.local.LocalSource;
import com.evtelin.carikata.core.data.store.StoreImpl;
import com.evtelin.carikata.core.domain.data.source.Mapper;
import com.evtelin.carikata.core.domain.data.source.Store;

public class DataModule {
    LocalSource createLocalSource(Context context) {
        return new LocalSource(context);
    }

    Mapper createMapper(LocalSource localSource) {
        return new LocalMapper(localSource);
    }

    Store createStore(Context context) {
        return new StoreImpl(context);
    }
}
