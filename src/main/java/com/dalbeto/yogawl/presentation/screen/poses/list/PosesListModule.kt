package com.dalbeto.yogawl.presentation.screen.poses.list

import app.content.update.PracticeRepository

// Registers PosesListViewModel as a factory inside the PosesListFragment scope
val PosesListModule: hn.a_2 = m9.a_2.n(false, false, { module: hn.a_2 ->
    val scopeDefinition = ln.c_2(jn.c_2(PosesListFragment::class), false, null, 6)
    val scopeDsl = f.q_2(scopeDefinition)
    val scope = scopeDsl.u as ln.c_2
    // This is a Factory bean, so each lookup in the PosesListFragment scope builds a new
    // PosesListViewModel with a PracticeRepository taken from that same scope.
    val beanDefinition = dn.a_2(
        scope,
        PosesListViewModel::class,
        null,
        { koinScope: ln.a_2, _: `in`.a_2 ->
            PosesListViewModel(
                koinScope.c(PracticeRepository::class, null, null) as PracticeRepository
            )
        },
        dn.c_2.Factory,
        emptyList(),
        dn.d_2(false, false),
        null,
        null,
        384
    )
    ln.c_2.a(scope, beanDefinition, false, 2)
    v7.c_2.H(beanDefinition)
    // The scope definition joins the module only after its bean is attached.
    module.c.add(scopeDefinition)
}, 3)
