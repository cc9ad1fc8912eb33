/*
 * Injects a ResultActivity by assigning the given presenter straight into its public field.
 */
package com.evtelin.carikata.Feature.Result;

import inject.FieldInjector;

public final class ResultActivity_MembersInjector implements FieldInjector<ResultActivity> {
    public static void injectPresenter(ResultActivity instance, ResultPresenter presenter) {
        instance.presenter = presenter;
    }
}
