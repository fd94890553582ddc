/*
 * Method-free marker interface; implementers gain no behavior from it.
 */
package com.telbevan.presentation.views;

public interface EmptyMarker {
}
