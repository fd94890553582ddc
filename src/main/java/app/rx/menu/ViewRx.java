package app.rx.menu;

import android.view.View;

import h.a.g_2;

import kotlin.o;

public final class ViewRx {

    /**
     * Forwards to ViewClicksKt.clicks with the same view.
     */
    public static final g_2<o> clicks(View view) {
        return ViewClicksKt.clicks(view);
    }
}
