/*
 * Writes the given presenter into the activity's presenter field, which onCreate then uses.
 */
package com.evtelin.carikata.Feature.Kategori;

import inject.FieldInjector;

public final class KategoriActivity_MembersInjector implements FieldInjector<KategoriActivity> {
    public static void injectPresenter(KategoriActivity instance, KategoriPresenter presenter) {
        instance.presenter = presenter;
    }
}
