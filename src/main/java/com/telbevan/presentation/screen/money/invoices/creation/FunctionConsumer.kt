package com.telbevan.presentation.screen.money.invoices.creation

import h.a.p.d

/**
 * Adapts a Kotlin lambda to d: each call forwards its argument unchanged.
 */
internal class FunctionConsumer<P>(private val function: (P) -> Unit) : d<P> {

    override fun a(t: P) {
        function(t)
    }
}
