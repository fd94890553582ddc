package app.rx.menu;

import android.view.MenuItem;

import com.jakewharton.rxbinding3.view.RxMenuItem;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Static forwarders only; the class holds no state.
 */
public final class MenuItemRx {

    /**
     * Forwards to RxMenuItem.clicks and passes the handled callback through unchanged.
     */
    public static final Observable<Unit> clicks(MenuItem menuItem,
                                      kotlin.jvm.functions.Function1<? super MenuItem, Boolean> handled) {
        return RxMenuItem.clicks(menuItem, handled);
    }

    // Variant with a mask telling which arguments keep their default values.
    public static Observable clicks$default(MenuItem menuItem, kotlin.jvm.functions.Function1 handled, int mask, Object marker) {
        // Bit 0 of the mask set: handled keeps its default (every click counts as handled).
        return (mask & 1) != 0 ? RxMenuItem.clicks(menuItem) : RxMenuItem.clicks(menuItem, handled);
    }
}
