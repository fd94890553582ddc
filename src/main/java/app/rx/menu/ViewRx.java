package app.rx.menu;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;

import kotlin.Unit;

public final class ViewRx {

    /**
     * Forwards to RxView.clicks with the same view.
     */
    public static final Observable<Unit> clicks(View view) {
        return RxView.clicks(view);
    }
}
