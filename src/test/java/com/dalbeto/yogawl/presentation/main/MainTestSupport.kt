package com.dalbeto.yogawl.presentation.main

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.content.update.PracticeRepository
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.idle
import com.dalbeto.yogawl.presentation.onboard.opened
import com.dalbeto.yogawl.presentation.screen.waitForDestination
import com.dalbeto.yogawl.presentation.onboard.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/** Opens MainActivity (as after a purchase) once the content update has filled the repository. */
fun startMain(intent: Intent? = null): MainActivity {
    waitFor { GlobalContext.get().get<PracticeRepository>().programSource.value != null }
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }.get().also { idle() }
}

val MainActivity.navController get() = findNavController(R.id.nav_container)
val MainActivity.bottomBar: BottomNavigationView get() = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

/** The screen or dialog on top of the nav host. */
val MainActivity.currentScreen: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_container)!!.childFragmentManager.fragments.last()

/** Taps the tab and waits for its screen (each tab's id is its destination's). */
fun MainActivity.openTab(id: Int) {
    bottomBar.selectedItemId = id
    waitForDestination(id)
}

/** The item view at position, once the list holds it and has laid it out. */
fun RecyclerView.itemAt(position: Int): View {
    waitFor { (adapter?.itemCount ?: 0) > position }
    scrollToPosition(position)
    waitFor { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun RecyclerView.clickItem(position: Int) {
    itemAt(position).performClick()
    idle()
}

fun View.clickCheckBox(text: String) {
    allViews.filterIsInstance<CheckBox>().first { it.text == text }.performClick()
    idle()
}
