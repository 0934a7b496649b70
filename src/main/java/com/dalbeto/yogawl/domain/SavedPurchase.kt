/*
 * Immutable pair of a trialActivation Long and a data value of type u1.
 */
package com.dalbeto.yogawl.domain

import h.f.a.f1.i.c.u1

data class SavedPurchase(
    val trialActivation: Long,
    val data: u1
)
