/*
 * Pairs a ViewModel class with a composable body: invoke asks the supplied lookup for that class
 * and runs the body with the returned instance as receiver.
 */
package com.dalbeto.yogawl.presentation.onboard.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class ComposableWrapper<T:ViewModel>(private val clazz: KClass<T>, val func: @Composable T.() -> Unit) {

    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(inject: (KClass<out ViewModel>) -> ViewModel){
        func((inject(clazz)) as T)
    }


}
