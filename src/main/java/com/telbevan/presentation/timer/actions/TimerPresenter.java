/*
 * Loads one timer, shows its state, runs a local minute counter while it is working, and sends
 * pause, stop and save actions for it. loadTimer must succeed first, because it sets the timer
 * field that showTimer, the tick runnable and hasEvent read. The counter runs on a Handler, first
 * at the next full minute and then every 60 seconds while running is true, and stopTicking cancels
 * it. checkTaskCompletion loads the event details when the task is complete and the timer has an
 * event, and otherwise leaves the screen.
 */
package com.telbevan.presentation.timer.actions;

import android.os.Handler;

import com.telbevan.data.models.content.Timer;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.views.BusyListView2;

import app.api.ApiProvider;
import app.model.enums.TimerState;

import java.util.ArrayList;

import org.joda.time.LocalTime;

public class TimerPresenter
{
    public static final String TAG = "o0";

    /**
     * Null until loadTimer gets a status of 1; checkTaskCompletion reads it through hasEvent when
     * a reply succeeds, so it needs the timer loaded first.
     */
    private Timer timer;
    private BusyListView2 view;
    /**
     * Checked before each repost; pauseTimer clears it without removing callbacks, so a tick
     * already posted still runs once and then does not repost.
     */
    private boolean running;
    private int timerId;
    private Handler handler;

    public TimerPresenter(BusyListView2 view, int timerId)
    {
        this.view = view;
        this.timerId = timerId;
    }

    private void loadEventDetails()
    {
        // There is no dismiss or hide step here, and the error retry runs checkTaskCompletion,
        // which asks again whether the task is complete and re-fetches the event only if it still
        // is.
        ApiProvider.getInstance().getEventDetails(timer.getEventId())
                .subscribe(eventDetailsResponse ->
                {
                    view.showEvent(eventDetailsResponse.getEvent());
                }, error ->
                {
                    ErrorHandler.handleErrorOffline(TAG, error,
                            view, view, this::checkTaskCompletion);
                });
    }

    private void showTimer()
    {
        TimerState status = timer.getTimerStatus();
        String orderNumber = timer.getCustomerName();
        String taskTitle = timer.getTaskTitle();

        view.showName(timer.getEmployeeFullName());
        view.showBusyData(status);

        // NONE shows no details: saving is enabled and the message is hidden once the view has
        // loaded.
        if (status == TimerState.NONE)
        {
            view.setSaveEnabled(true);
            view.runOnLoad(view::hideMessage);
        } else
        {
            showTimerDetails(orderNumber, taskTitle);
        }

        // WORKING shows the loading view and starts the counter; PAUSE shows the empty list
        // instead, without ticking.
        if (status == TimerState.WORKING)
        {
            view.setLoadingVisible(true);
            startTicking();
        } else if (status == TimerState.PAUSE)
        {
            view.setEmptyListVisible(true);
        }
    }

    private void startTicking()
    {
        running = true;
        // The second is read before posting so that the first tick lands on the next full minute;
        // at 45 seconds past, the first delay is (60 - 45) * 1000 = 15000 ms.
        int currentSecond = LocalTime.now().getSecondOfMinute();

        // Removing earlier callbacks keeps a second showTimer call, such as a reload, from
        // starting a second tick chain that would double the counting.
        if (handler != null)
        {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        Runnable runner = new Runnable()
        {
            @Override
            public void run()
            {
                int minValue = timer.getSpentMin();
                int hourValue = timer.getSpentHours();

                // Below 59 the minute just goes up, so 1h 58m becomes 1h 59m; at 59 it rolls over,
                // so 1h 59m becomes 2h 00m.
                if (minValue < 59)
                {
                    minValue = minValue + 1;
                    timer.setSpentMin(minValue);
                } else
                {
                    hourValue++;
                    minValue = 0;
                    timer.setSpentMin(0);
                    timer.setSpentHours(hourValue);
                }

                view.showRange(hourValue, minValue);
                //every minute add one min
                if (running)
                {
                    // Later ticks follow every 60000 ms, and only while running is still true.
                    handler.postDelayed(this, 1000 * 60);
                }
            }
        };

        // the first tick falls on the next full minute
        if (running)
        {
            handler.postDelayed(runner, (60 - currentSecond) * 1000);
        }
    }

    /**
     * Ends the local counter, so that no tick is left posted once the screen is gone.
     */
    public void stopTicking()
    {
        running = false;
        if (handler != null)
        {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private boolean hasEvent()
    {
        // An event id of 0 means the timer has no event.
        return timer.getEventId() != 0;
    }

    public void checkTaskCompletion()
    {
        ApiProvider.getInstance().getTimerActionsById(timerId)
                .doOnSubscribe(disposable ->
                {
                    view.dismissMessage();
                })
                .doFinally(view::hideMessage)
                .subscribe(response ->
                {
                    if (response.getStatus() == 1)
                    {
                        // Event details are loaded only when the timer has an event and the reply
                        // says the task is complete; otherwise the screen is left. Any status
                        // other than 1 keeps the screen open.
                        if (hasEvent() && response.getCompleteTask())
                        {
                            loadEventDetails();
                        } else
                        {
                            view.onSupportNavigateUp();
                        }
                    }
                }, error ->
                {
                    ErrorHandler.handleErrorOffline(TAG, error,
                            view, view, this::checkTaskCompletion);
                });
    }

    public void loadTimer()
    {
        ApiProvider.getInstance().getTimer(timerId)
                .doOnSubscribe(disposable ->
                {
                    view.dismissMessage();
                })
                .subscribe(timerResponse ->
                {
                    // This call has no doFinally; the message is hidden by the showTimer paths,
                    // through runOnLoad for NONE and at the end of showTimerDetails otherwise.
                    if (timerResponse.getStatus() == 1)
                    {
                        timer = timerResponse.getRecord();
                        showTimer();
                    }
                }, error ->
                {
                    ErrorHandler.handleErrorOffline(TAG, error,
                            view, view, this::loadTimer);
                });
    }

    public void pauseTimer()
    {
        ApiProvider.getInstance().getResponseTemplateById(timerId)
                .doOnSubscribe(disposable ->
                {
                    view.dismissMessage();
                })
                .doFinally(view::hideMessage)
                .subscribe(timerResponse ->
                {
                    if (timerResponse.getStatus() == 1)
                    {
                        // A successful pause swaps the loading view for the empty list, shows the
                        // PAUSE state and clears running so no new tick is posted.
                        view.setLoadingVisible(false);
                        view.setEmptyListVisible(true);
                        view.showBusyData(TimerState.PAUSE);
                        running = false;
                    }

                }, error ->
                {
                    ErrorHandler.handleErrorOffline(TAG, error,
                            view, view, this::pauseTimer);
                });
    }

    public void stopTimer()
    {
        ApiProvider.getInstance().getResponseTemplateByIdR(timerId)
                .doOnSubscribe(disposable ->
                {
                    view.dismissMessage();
                })
                .doFinally(view::hideMessage)
                .subscribe(timerResponse ->
                {
                    if (timerResponse.getStatus() == 1)
                    {
                        // Posted ticks are cancelled before leaving, so none runs after the screen
                        // is gone.
                        stopTicking();
                        view.onSupportNavigateUp();
                    }
                }, error ->
                {
                    ErrorHandler.handleErrorOffline(TAG, error,
                            view, view, this::stopTimer);
                });
    }

    public void saveTime(Integer status, Integer busyId)
    {
        ApiProvider.getInstance().getTimerActionsInt(timerId, status, busyId)
                .doOnSubscribe(disposable ->
                {
                    view.dismissMessage();
                })
                .doFinally(view::hideMessage)
                .subscribe(timerResponse ->
                {
                    if (timerResponse.getStatus() == 1)
                    {
                        view.onSupportNavigateUp();
                    } else
                    {
                        // Any status other than 1 shows the busy lists from the reply and keeps
                        // the screen open.
                        view.showBusyLists(timerResponse.getBusyList());
                        view.hideMessage();
                    }
                }, error ->
                {
                    ErrorHandler.handleErrorOffline(TAG, error,
                            view, view, () -> saveTime(status, busyId));
                });
    }

    public void saveTimeWithEmployees(Integer status, Integer eventId, ArrayList<Integer> ids)
    {
        ApiProvider.getInstance().getTimerActionsList(timerId, status, eventId, ids)
                .doOnSubscribe(disposable ->
                {
                    view.dismissMessage();
                })
                .doFinally(() ->
                {
                    view.hideMessage();
                })
                .subscribe(response ->
                {
                    if (response.getStatus() == 1)
                    {
                        view.onSupportNavigateUp();
                    }
                }, error ->
                {
                    ErrorHandler.handleErrorOffline(TAG, error,
                            view, view, () -> saveTimeWithEmployees(status, eventId, ids));
                });
    }

    /**
     * Only the list is refreshed here; the timer itself is not reloaded.
     */
    public void onEventClosed()
    {
        view.refreshList();
    }
    private void showTimerDetails(String orderNumber, String taskTitle)
    {
        view.showLoadingView();
        view.showRange(timer.getSpentHours(), timer.getSpentMin());
        view.showAddDialog();

        // Only the time part of the start time is shown as the busy time.
        String busyTime = DateUtils.formatTimeOnly(timer.getStartTime());
        view.showStatus(busyTime);
        view.setListVisible(true);

        // With both strings empty, only the retry view is shown; otherwise each non-empty string
        // is shown in its own field and the retry view is hidden.
        if (orderNumber.isEmpty() && taskTitle.isEmpty())
        {
            view.setRetryVisible(true);
        } else
        {

            if (!orderNumber.isEmpty())
            {
                view.showMessageText(orderNumber);
            }

            if (!taskTitle.isEmpty())
            {
                view.showDescription(taskTitle);
            }
            view.setRetryVisible(false);
        }

        view.hideMessage();
    }
}
