package com.telbevan.presentation.screen.money.invoices.creation

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to Consumer: each call forwards its argument unchanged.
 */
internal class FunctionConsumer<P>(private val function: (P) -> Unit) : Consumer<P> {

    override fun accept(t: P) {
        function(t)
    }
}
