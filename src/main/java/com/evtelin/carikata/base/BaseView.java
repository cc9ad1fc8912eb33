/*
 * Declares two setup hooks: one for views, one for listeners.
 */
package com.evtelin.carikata.base;

public interface BaseView {
    void setupView();

    void setupListener();
}
