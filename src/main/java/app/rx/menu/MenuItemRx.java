package app.rx.menu;

import android.view.MenuItem;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Static forwarders only; the class holds no state.
 */
public final class MenuItemRx {

    /**
     * Forwards to MenuItemClicksKt.clicks and passes the handled callback through unchanged.
     */
    public static final Observable<Unit> clicks(MenuItem menuItem,
                                      kotlin.jvm.functions.Function1<? super MenuItem, Boolean> handled) {
        return MenuItemClicksKt.clicks(menuItem, handled);
    }

    // Variant with a mask telling which arguments keep their default values.
    public static Observable clicks$default(MenuItem menuItem, kotlin.jvm.functions.Function1 handled, int mask, Object marker) {
        return MenuItemClicksKt.clicks$default(menuItem, handled, mask, marker);
    }
}
