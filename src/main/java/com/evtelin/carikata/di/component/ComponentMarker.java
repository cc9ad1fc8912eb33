/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evtelin.carikata.di.component;

class ComponentMarker {
}
