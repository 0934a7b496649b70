package app.handler

sealed class HandlerDelayDispatcher : bm.n1_2(), bm.l0_2 {
    /**
     * Passes the same arguments unchanged to the superclass implementation.
     */
    override fun i0(timeMillis: Long, block: Runnable, context: jl.f_2): bm.p0_2 {
        return super.i0(timeMillis, block, context)
    }
}
