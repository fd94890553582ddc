package com.telbevan.presentation.adapter;

import android.os.Handler;
import android.view.ViewGroup;

import app.model.enums.TimerState;

import com.telbevan.data.models.content.Timer;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.widgets.viewHolder.TimerHolder;

/**
 * Keeps each WORKING timer's spent time moving forward by one minute on every tick, then redraws
 * the list.
 */
public class TimerAdapter extends BaseRecyclerAdapter<TimerHolder, Timer> {


    public TimerAdapter() {

        startTicking();

    }

    /**
     * Called from the constructor, so ticking starts as soon as the adapter exists.
     */
    private void startTicking() {

        // The first tick waits i seconds. Every later tick waits timeLoop (60 s).
        int i = 60 - org.joda.time.LocalTime.now().getSecondOfMinute();

        // The time-interval we want to check
        final long timeLoop = 60 * 1000;

        // new Handler() uses the looper of the current thread, so the adapter must be created on a
        // thread with a looper. The ticks then run on that thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                for (Timer timer : items) {
                    if (timer.getTimerStatus() == TimerState.WORKING) {
                        int spentMin = timer.getSpentMin();
                        int spentHour = timer.getSpentHours();
                        // Minutes wrap at 60. For example, 2 h 59 min becomes 3 h 0 min on the
                        // next tick.
                        if (spentMin < 59) {
                            spentMin++;
                            timer.setSpentMin(spentMin);
                        } else {
                            spentHour++;
                            timer.setSpentMin(0);
                            timer.setSpentHours(spentHour);
                        }
                    }
                }

                notifyDataSetChanged();

                // Enqueue the command again after the specified interval of time.
                handler.postDelayed(this, timeLoop);
            }
        }, i * 1000);

    }


    @Override
    public void onBindViewHolder(TimerHolder holder, int position) {
        holder.bind(items.get(position));
        bindItemId(holder, items.get(position).getEmployeeId().toString());

    }

    @Override
    public TimerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TimerHolder.create(parent);
    }

}
