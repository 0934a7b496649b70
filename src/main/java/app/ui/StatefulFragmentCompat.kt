/*
 * Base for data-bound dialog fragments driven by a StatefulViewModel: the layout is inflated
 * through DataBindingUtil, and onEvent and renderState are subscribed once the view exists.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class StatefulFragmentCompat<State : Any, Event : Any,
        VM : StatefulViewModel<State, Event>, ViewBinding : ViewDataBinding>(
    val layoutResId: Int
) : DialogFragment(layoutResId) {

    abstract val vm: VM
    abstract fun onEvent(event: Event)
    abstract fun renderState(screenState: State)

    lateinit var binding: ViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set only here, so it must not be read before onCreateView.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the subscriptions are tied to viewLifecycleOwner, they end with the view, and
        // stateData hands the latest state to renderState each time it is subscribed again.
        vm.eventData.observe(viewLifecycleOwner, ::onEvent)
        vm.stateData.observe(viewLifecycleOwner, ::renderState)
    }

}
