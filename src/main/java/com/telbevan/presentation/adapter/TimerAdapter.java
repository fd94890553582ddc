/*
 * Lists timers and advances the spent time of running ones once a minute, aligned to wall-clock
 * minute boundaries. The constructor schedules a self-repeating Runnable on a Handler, and each
 * tick adds one minute to every WORKING timer in the shared items list and redraws all rows.
 */
package com.telbevan.presentation.adapter;

import android.os.Handler;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.model.enums.TimerState;

import com.telbevan.data.models.content.Timer;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.widgets.viewHolder.TimerHolder;

public class TimerAdapter extends BaseRecyclerAdapter<TimerHolder, Timer> {


    public TimerAdapter() {

        startTicking();

    }

    private void startTicking() {

        // Seconds left until the next full minute: at 10:15:45 this is 15, so the first tick lands
        // at 10:16:00; at second 0 it is 60, a whole minute away.
        int i = 60 - org.joda.time.LocalTime.now().getSecondOfMinute();

        // The time-interval we want to check
        final long timeLoop = 60 * 1000;

        // The no-argument Handler posts to the calling thread's Looper, so the adapter must be
        // constructed on a Looper thread such as the main thread, and every tick then runs on that
        // thread.
        final Handler handler = new Handler();
        handler.postDelayed(createTick(new WeakReference<>(this), handler, timeLoop), i * 1000);

    }

    /**
     * Builds the tick in a static context so that it holds the adapter only weakly. Ticking ends
     * once the adapter has been collected.
     */
    private static Runnable createTick(final WeakReference<TimerAdapter> adapterRef, final Handler handler,
                                       final long timeLoop) {
        return new Runnable() {
            @Override
            public void run() {

                TimerAdapter adapter = adapterRef.get();
                if (adapter == null) {
                    return;
                }

                for (Timer timer : adapter.items) {
                    if (timer.getTimerStatus() == TimerState.WORKING) {
                        int spentMin = timer.getSpentMin();
                        int spentHour = timer.getSpentHours();
                        // Minutes roll over into hours, so 1 h 59 min becomes 2 h 0 min on the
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

                adapter.notifyDataSetChanged();

                // Enqueue the command again after the specified interval of time.
                handler.postDelayed(this, timeLoop);
            }
        };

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
