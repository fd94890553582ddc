package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Crew;

import java.util.ArrayList;

public interface CrewListView extends MessageView, LoadableView, PullRefreshView, BaseView {
    /**
     * Both methods take ArrayList, like the other paged list views.
     */
    void showCrew(ArrayList<Crew> crews);

    void appendCrew(ArrayList<Crew> otherCrews);
}
