package app.rx.menu;

import android.view.View;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ViewRx {

    /**
     * Forwards to ViewClicksKt.clicks with the same view.
     */
    public static final Observable<Unit> clicks(View view) {
        return ViewClicksKt.clicks(view);
    }
}
