package app.rx.menu;

import android.view.MenuItem;

import h.a.g_2;

import kotlin.o;

/**
 * Static forwarders only; the class holds no state.
 */
public final class MenuItemRx {

    /**
     * Forwards to MenuItemClicksKt.clicks and passes the handled callback through unchanged.
     */
    public static final g_2<o> clicks(MenuItem menuItem,
                                      kotlin.u.c.b<? super MenuItem, Boolean> handled) {
        return MenuItemClicksKt.clicks(menuItem, handled);
    }

    // Variant with a mask telling which arguments keep their default values.
    public static g_2 clicks$default(MenuItem menuItem, kotlin.u.c.b handled, int mask, Object marker) {
        return MenuItemClicksKt.clicks$default(menuItem, handled, mask, marker);
    }
}
