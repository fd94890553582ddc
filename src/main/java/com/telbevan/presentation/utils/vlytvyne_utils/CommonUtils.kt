/*
 * Small extension helpers for the presentation layer. The click helpers on views and menu items
 * drop repeated taps within half a second and return Disposables, which the += operator collects
 * into a CompositeDisposable. The remaining helpers wire the toolbar search to a paged list, parse
 * hex code points, and convert dp to pixels and check connectivity through the application context
 * from TelbeVanApp, so those last two need the app created first.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

import android.content.Context
import android.net.ConnectivityManager
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.view.clicks
import com.telbevan.R
import com.telbevan.presentation.TelbeVanApp
import com.telbevan.presentation.paging.PaginatedViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Both click helpers share this cooldown: with taps at 0, 200 and 600 ms, throttleFirst passes
 * only the ones at 0 and 600.
 */
private const val CLICK_COOLDOWN_MS = 500L

/**
 * Runs [action] on a click; further clicks within the cooldown are dropped.
 */
fun View.clickWithCooldown(action: () -> Unit): Disposable =
        clicks().throttleFirst(CLICK_COOLDOWN_MS, TimeUnit.MILLISECONDS).subscribe { action() }

/**
 * Setting the listener replaces any listener already on the item, and disposing the result clears
 * it again; returning true marks the click as handled.
 */
fun MenuItem.clickWithCooldown(action: () -> Unit): Disposable =
        Observable.create<Unit> { emitter ->
            setOnMenuItemClickListener { emitter.onNext(Unit); true }
            emitter.setCancellable { setOnMenuItemClickListener(null) }
        }.throttleFirst(CLICK_COOLDOWN_MS, TimeUnit.MILLISECONDS).subscribe { action() }

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/**
 * Wires the toolbar's search item to the list: a submitted query searches, collapsing refreshes.
 */
fun Toolbar.bindSearchView(list: PaginatedViewModel<*>) {
    val item = menu.findItem(R.id.action_search)
    val listener = EndlessSearchListener(list)
    (item.actionView as SearchView).setOnQueryTextListener(listener)
    item.setOnActionExpandListener(listener)
}

/**
 * Reads a code point written as hex, e.g. "20AC" or "\u20AC", as its character.
 */
fun parseUnicodeChar(unicode: String): Char =
        unicode.removePrefix("\\u").removePrefix("U+").toInt(16).toChar()

/**
 * The device density scales the value, so with a density of 2.0, 16 dp gives 32 px.
 */
fun dpToPx(dp: Float): Float = dp * TelbeVanApp.getAppContext().resources.displayMetrics.density

fun isNetworkConnected(): Boolean {
    val manager = TelbeVanApp.getAppContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}
