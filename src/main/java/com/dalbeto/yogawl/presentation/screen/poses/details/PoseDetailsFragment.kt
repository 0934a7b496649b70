/*
 * Shows the details of one pose. The pose passed as a navigation argument builds a
 * PoseDetailsViewModel, and the view wires the back button and three checkboxes to that ViewModel.
 * States are drawn by renderState and Events by onEvent. The state controls which of the benefit,
 * caution and instruction sections and the three level layers are visible, and it supplies the
 * image, name, tags, texts and related poses. Events either leave the screen or open this details
 * screen again for another pose.
 */
package com.dalbeto.yogawl.presentation.screen.poses.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.StatefulFragment
import coil.load
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.screen.poses.list.PositionsListAdapter
import app.databinding.PoseDetailBinding as FragmentPoseDetailsBinding
import extensions.navigateAnimate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * These private aliases map the names used below onto the binding's generated view fields; they
 * add no logic.
 */
private val FragmentPoseDetailsBinding.recyclerViewBenefit get() = benefitList
private val FragmentPoseDetailsBinding.recyclerViewCautions get() = cautionsList
private val FragmentPoseDetailsBinding.layerInstruction get() = instructionLayer
private val FragmentPoseDetailsBinding.layerBeginner get() = beginnerLayer
private val FragmentPoseDetailsBinding.layerAdvanced get() = advancedLayer
private val FragmentPoseDetailsBinding.layerIntermediate get() = intermediateLayer
private val FragmentPoseDetailsBinding.ivPose get() = poseImage

internal open class PoseDetailsFragment :
    StatefulFragment<PoseDetailsViewModel.State, PoseDetailsViewModel.Event, PoseDetailsViewModel, FragmentPoseDetailsBinding>(R.layout.fragment_pose_details) {

    private val args: PoseDetailsFragmentArgs by navArgs<PoseDetailsFragmentArgs>()

    /**
     * The pose navigation argument becomes the parameter that PoseDetailsModule destructures when
     * it builds this ViewModel.
     */
    override val vm: PoseDetailsViewModel by viewModel<PoseDetailsViewModel> {
        parametersOf(args.pose)
    }

    /**
     * Lazy, so vm is not resolved while the fragment is being constructed; the bound reference
     * sends clicks on a related pose to vm.relatedPoseClicked.
     */
    private val relatedPosesAdapter by
    lazy { RelatedPosesAdapter(vm::relatedPoseClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after returning from the back stack; the list is
        // then shown from state.transitionPosesList in renderState.
        vm.createTransitionPosesList()
        binding.backButton.setOnClickListener { vm.backClicked() }
        binding.benefitCheckBox.setOnCheckedChangeListener { _, isChecked ->
            vm.benefitCheckboxChecked(isChecked)
        }
        binding.cautionsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            vm.cautionsCheckboxChecked(isChecked)
        }
        binding.instructionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            vm.instructionCheckboxChecked(isChecked)
        }
        binding.relatedList.adapter = relatedPosesAdapter
    }

    override fun onDestroyView() {
        // The lazily held adapter lives as long as the fragment, so it is detached here and the
        // RecyclerView, which goes away with the view, can be released; onViewCreated reattaches
        // it.
        binding.relatedList.adapter = null
        super.onDestroyView()
    }

    override fun onEvent(event: PoseDetailsViewModel.Event) {
        when (event) {
            PoseDetailsViewModel.Event.CloseScreen -> findNavController().navigateUp()
            is PoseDetailsViewModel.Event.OpenPoseDetailsScreen -> {
                // Uses the self action with the chosen pose, so a related pose gets its own
                // details screen rather than replacing the contents of this one.
                navigateAnimate(
                    PoseDetailsFragmentDirections
                        .actionPoseDetailsFragmentSelf(event.pose),
                )
            }
        }
    }

    override fun renderState(state: PoseDetailsViewModel.State) {
        renderPose(state)
        relatedPosesAdapter.submitList(state.transitionPosesList)
        // Each section follows one state flag; GONE rather than INVISIBLE keeps hidden sections
        // from taking space.
        binding.recyclerViewBenefit.visibility = if (state.isBenefitOpen) View.VISIBLE else View.GONE
        binding.recyclerViewCautions.visibility = if (state.isCautionsOpen) View.VISIBLE else View.GONE
        binding.layerInstruction.visibility = if (state.isInstructionOpen) View.VISIBLE else View.GONE
        binding.layerBeginner.visibility = if (state.isLayerBeginnerVisible) View.VISIBLE else View.GONE
        binding.layerAdvanced.visibility = if (state.isLayerAdvancedVisible) View.VISIBLE else View.GONE
        binding.layerIntermediate.visibility = if (state.isLayerIntermediateVisible) View.VISIBLE else View.GONE
    }

    private fun renderPose(state: PoseDetailsViewModel.State) {
        // Coil loads the image from the pose's image data into the image view.
        binding.ivPose.load(state.pose.image.data)
        binding.poseNameText.text = state.pose.name
        // A new adapter is built on every render, so the tag rows are rebuilt whenever any part of
        // the state changes.
        binding.positionList.adapter = PositionsListAdapter(state.pose.tags)
        // A null benefit or cautions list leaves the previous adapter in place, and a null
        // instruction leaves the previous text on screen.
        state.pose.benefit?.let { list -> binding.recyclerViewBenefit.adapter = BenefitsCautionsAdapter(list) }
        state.pose.cautions?.let { list -> binding.recyclerViewCautions.adapter = BenefitsCautionsAdapter(list) }
        state.pose.instruction?.let { text -> binding.instructionText.text = text }
    }
}
