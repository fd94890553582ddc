package com.telbevan.presentation.views;

public interface FieldChangeView {
    /**
     * All four callbacks take the same two String parameters, so the compiler will not catch
     * swapped arguments.
     */
    void onFieldV(String name, String document);

    void onFieldW(String name, String document);

    void onFieldX(String name, String document);

    void onFieldY(String name, String document);
}
