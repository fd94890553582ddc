/*
 * Loadable view for crews: a full list or an appended page, list or empty states, progress and
 * refresh toggles, load completion, opening the main screen, and errors.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Crew;

import java.util.ArrayList;

public interface CrewListView extends LoadableView {
    void showCrew(ArrayList<Crew> crews);

    void appendCrew(ArrayList<Crew> otherCrews);

    void showCrewList();
    void showEmptyState();
    void showProgress();
    void hideProgress();
    void hideRefresh();
    void onLoadFinished();
    void openMainScreen();
    void showError(String message);
}
