/*
 * Sends actions for one timer id and reacts to the reply. submitAction sends a time and position;
 * a status of 1 leaves the screen, while any other status shows the busy list from the reply.
 * submitBusyList then sends the chosen task, employee and employee ids. Errors go to the offline
 * handler, with a retry that repeats the same call and arguments.
 */
package com.telbevan.presentation.timer.actions;

import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.views.BusyListView;

import app.api.ApiProvider;

import java.util.ArrayList;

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
        view.dismissMessage();
        // The message is dismissed first, then hidden once the view reports it is ready.
        view.runWhenReady(view::hideMessage);
    }

    public void submitAction(Integer position, Integer time)
    {
        // With neither value given, the screen is left without a request; if only one is null, the
        // request is still sent with that null.
        if (position == null && time == null)
            view.onSupportNavigateUp();
        else
            ApiProvider.getInstance().getTimerActions(timerId, time, position)
                    .doOnSubscribe(disposable ->
                    {
                        view.dismissMessage();
                    })
                    .doFinally(view::hideMessage)
                    .subscribe(response ->
                    {
                        // Any status other than 1 keeps the screen open and shows the busy items
                        // so the user can resolve them.
                        if (response.getStatus() == 1)
                            view.onSupportNavigateUp();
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
        ApiProvider.getInstance().getResponseTemplatePage(timerId, taskId, employeeId, employeeIds)
                .doOnSubscribe(disposable ->
                {
                    view.dismissMessage();
                })
                .doFinally(view::hideMessage)
                .subscribe(response ->
                {
                    // On a status other than 1 the screen stays open and nothing else is shown;
                    // doFinally still hides the message.
                    if (response.getStatus() == 1)
                    {
                        view.onSupportNavigateUp();
                    }
                }, error ->
                {
                    ErrorHandler.handleErrorOffline(TAG, error, view, view, () ->
                            submitBusyList(taskId, employeeId, employeeIds));
                });
    }
}
