/*
 * Singleton no-argument function that returns the result of one delegated call.
 */
package com.dalbeto.yogawl.views.fragments.onboarding

object Supplier : Function0<Any?> {
    override fun invoke(): Any? =
        h.e.b.k.b.a.a(h.e.b.s.a.a)
}
