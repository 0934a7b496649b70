/*
 * Base for data-bound fragments driven by a StatefulViewModel: the view is inflated through
 * DataBindingUtil, and then onEvent and renderState are subscribed to the ViewModel's events and
 * state.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class StatefulFragment<State : Any, Event : Any,
        VM : StatefulViewModel<State, Event>, ViewBinding : ViewDataBinding>(
    val layoutResId: Int
) : Fragment(layoutResId) {

    abstract val vm: VM
    abstract fun onEvent(event: Event)
    abstract fun renderState(screenState: State)

    lateinit var binding: ViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so reading it before onCreateView throws.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the subscriptions are tied to viewLifecycleOwner, they end when the view is
        // destroyed, and a recreated view does not pile up duplicate observers.
        vm.eventData.observe(viewLifecycleOwner, ::onEvent)
        vm.stateData.observe(viewLifecycleOwner, ::renderState)
    }

}
