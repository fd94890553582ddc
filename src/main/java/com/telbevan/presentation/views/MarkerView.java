/*
 * Declares no methods, so implementing it only tags a class with this type.
 */
package com.telbevan.presentation.views;

public interface MarkerView {
}
