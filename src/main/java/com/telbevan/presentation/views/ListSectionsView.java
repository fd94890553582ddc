package com.telbevan.presentation.views;

import java.util.ArrayList;

/**
 * Four section setters and one empty call, each section taking its own ArrayList of strings.
 */
public interface ListSectionsView {
    void showSectionK(ArrayList<String> jobCodes);
    void showSectionN(ArrayList<String> jobNumbers);
    void showSectionO(ArrayList<String> objects);
    void showSectionP(ArrayList<String> positions);
    void showSectionsEmpty();
}
