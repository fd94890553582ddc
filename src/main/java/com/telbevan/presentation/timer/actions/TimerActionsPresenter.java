package com.telbevan.presentation.timer.actions;

import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.views.BusyListView;

import app.api.ApiProvider;

import java.util.ArrayList;

/**
 * Sends actions and busy lists for one timer. On an offline error, ErrorHandler gets a retry with
 * the same arguments.
 */
public class TimerActionsPresenter
{
    private static final String TAG = "n0";

    private BusyListView view;
    private int timerId;

    public TimerActionsPresenter(BusyListView view, int timerId)
    {
        this.view = view;
        this.timerId = timerId;
    }

    public void retry()
    {
        view.showLoading();
        view.runWhenReady(view::reload);
    }

    public void submitAction(Integer position, Integer time)
    {
        // With neither position nor time there is nothing to send, so no request is made.
        if (position == null && time == null)
            view.isBusyListEmpty();
        else
            ApiProvider.getInstance().sendTimerAction(timerId, time, position)
                    .doOnSubscribe(disposable ->
                    {
                        view.showLoading();
                    })
                    .doFinally(view::reload)
                    .subscribe(response ->
                    {
                        // Status 1 means the action went through. Any other status carries a busy
                        // list to show.
                        if (response.getStatus() == 1)
                            view.isBusyListEmpty();
                        else
                            view.showBusyItems(response.getBusyList());
                    }, error ->
                    {
                        ErrorHandler.handleErrorOffline(TAG, error, view, view, () ->
                                submitAction(position, time));
                    });
    }

    public void submitBusyList(Integer taskId, Integer employeeId, ArrayList<Integer> employeeIds)
    {
        ApiProvider.getInstance().sendBusyList(timerId, taskId, employeeId, employeeIds)
                .doOnSubscribe(disposable ->
                {
                    view.showLoading();
                })
                .doFinally(view::reload)
                .subscribe(response ->
                {
                    // Only status 1 is acted on; other statuses show nothing here, unlike
                    // submitAction.
                    if (response.getStatus() == 1)
                    {
                        view.isBusyListEmpty();
                    }
                }, error ->
                {
                    ErrorHandler.handleErrorOffline(TAG, error, view, view, () ->
                            submitBusyList(taskId, employeeId, employeeIds));
                });
    }
}
