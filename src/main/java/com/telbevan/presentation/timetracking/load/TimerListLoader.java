package com.telbevan.presentation.timetracking.load;

import com.telbevan.data.models.response.TimersListResponse;
import com.telbevan.presentation.abstractions.ListPresenter;
import com.telbevan.presentation.views.ActionBarView;

import app.api.ApiService;

import app.geo.ApiConstants;

import io.reactivex.Observable;

public class TimerListLoader extends ListPresenter<TimersListResponse> {

    public TimerListLoader(ActionBarView listView) {
        super(listView);
    }

    @Override
    public Observable<TimersListResponse> createObservable(ApiService api) {
        // The first argument is the page to load. The page size is the shared default limit.
        return api.getTimersList(pagination.getPage(), ApiConstants.PAGE_SIZE);
    }
}
