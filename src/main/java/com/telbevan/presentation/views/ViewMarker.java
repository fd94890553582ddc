/*
 * Method-free marker interface; it adds no behavior to implementers.
 */
package com.telbevan.presentation.views;

public interface ViewMarker {
}
