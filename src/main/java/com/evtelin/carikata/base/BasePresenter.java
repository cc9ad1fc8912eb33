/*
 * Empty marker type that declares no methods.
 */
package com.evtelin.carikata.base;

public interface BasePresenter {
}
