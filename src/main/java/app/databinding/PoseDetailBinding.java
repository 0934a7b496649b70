/*
 * Base binding for a pose detail screen. The constructor takes 27 views and keeps 15 of them as
 * public final fields; subclasses supply the views after mapping them from a layout. The two
 * barriers, two guidelines, four small icons, three difficulty labels and the related-poses
 * heading are passed in but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class PoseDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialCheckBox benefitCheckBox;

  @NonNull
  public final MaterialCheckBox cautionsCheckBox;

  @NonNull
  public final MaterialCheckBox instructionCheckBox;

  @NonNull
  public final AppCompatImageView poseImage;

  @NonNull
  public final Layer advancedLayer;

  @NonNull
  public final Layer beginnerLayer;

  @NonNull
  public final Layer instructionLayer;

  @NonNull
  public final Layer intermediateLayer;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final RecyclerView cautionsList;

  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final MaterialTextView instructionText;

  @NonNull
  public final MaterialTextView poseNameText;

  /**
   * The 27 view parameters plus the root fill the 28 slots a subclass maps. The parameter order
   * here fixes the order in which a subclass must pass its cast slots.
   */
  public PoseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialCheckBox benefitCheckBox,
      MaterialCheckBox cautionsCheckBox, MaterialCheckBox instructionCheckBox,
      Barrier difficultHorizontalBarrier, Barrier difficultVerticalBarrier,
      AppCompatImageView ivAdvancedIcon, AppCompatImageView ivBeginnerIcon,
      AppCompatImageView ivBulletOperator, AppCompatImageView ivIntermediateIcon,
      AppCompatImageView poseImage, Layer advancedLayer, Layer beginnerLayer,
      Layer instructionLayer, Layer intermediateLayer, Guideline end, Guideline start,
      RecyclerView benefitList, RecyclerView cautionsList, RecyclerView positionList,
      RecyclerView relatedList, MaterialTextView tvDifficultyAdvanced,
      MaterialTextView tvDifficultyBeginner, MaterialTextView tvDifficultyIntermediate,
      MaterialTextView instructionText, MaterialTextView poseNameText,
      MaterialTextView tvRelatedPoses) {
    // ViewDataBinding keeps the root and the component; this class keeps only the fields assigned
    // below. The @NonNull annotations are not checked at runtime, so a null argument would be
    // stored as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.benefitCheckBox = benefitCheckBox;
    this.cautionsCheckBox = cautionsCheckBox;
    this.instructionCheckBox = instructionCheckBox;
    this.poseImage = poseImage;
    this.advancedLayer = advancedLayer;
    this.beginnerLayer = beginnerLayer;
    this.instructionLayer = instructionLayer;
    this.intermediateLayer = intermediateLayer;
    this.benefitList = benefitList;
    this.cautionsList = cautionsList;
    this.positionList = positionList;
    this.relatedList = relatedList;
    this.instructionText = instructionText;
    this.poseNameText = poseNameText;
  }
}
