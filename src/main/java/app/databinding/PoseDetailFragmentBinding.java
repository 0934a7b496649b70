/*
 * Concrete pose-detail binding whose root is a NestedScrollView. The public constructor asks
 * ViewDataBinding.mapBindings for a 28-slot array filled from the 27 IDs below. The private
 * constructor then casts each slot and passes it to PoseDetailBinding in that class's parameter
 * order, and the root is tagged with this binding. A one-bit dirty flag is set before
 * requestRebind and cleared by executeBindings, and hasPendingBindings reads it under the same
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public class PoseDetailFragmentBinding extends PoseDetailBinding {
  /**
   * Slots run from margin_start at 1 to layer_instruction at 27, and slot 0 is the scroll-view
   * root. A new ID needs an unused slot number below the count passed to mapBindings, plus a
   * matching argument in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.margin_start, 1);
    sViewsWithIds.put(R.id.margin_end, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.iv_pose, 4);
    sViewsWithIds.put(R.id.tv_pose_name, 5);
    sViewsWithIds.put(R.id.iv_beginner_icon, 6);
    sViewsWithIds.put(R.id.tv_difficulty_beginner, 7);
    sViewsWithIds.put(R.id.layer_beginner, 8);
    sViewsWithIds.put(R.id.iv_intermediate_icon, 9);
    sViewsWithIds.put(R.id.tv_difficulty_intermediate, 10);
    sViewsWithIds.put(R.id.layer_intermediate, 11);
    sViewsWithIds.put(R.id.iv_advanced_icon, 12);
    sViewsWithIds.put(R.id.tv_difficulty_advanced, 13);
    sViewsWithIds.put(R.id.layer_advanced, 14);
    sViewsWithIds.put(R.id.difficult_vertical_barrier, 15);
    sViewsWithIds.put(R.id.recyclerView_position, 16);
    sViewsWithIds.put(R.id.difficult_horizontal_barrier, 17);
    sViewsWithIds.put(R.id.tv_related_poses, 18);
    sViewsWithIds.put(R.id.recyclerView_related_poses, 19);
    sViewsWithIds.put(R.id.checkbox_benefit, 20);
    sViewsWithIds.put(R.id.recyclerView_benefit, 21);
    sViewsWithIds.put(R.id.checkbox_cautions, 22);
    sViewsWithIds.put(R.id.recyclerView_cautions, 23);
    sViewsWithIds.put(R.id.checkbox_instruction, 24);
    sViewsWithIds.put(R.id.iv_bullet_operator, 25);
    sViewsWithIds.put(R.id.tv_instruction, 26);
    sViewsWithIds.put(R.id.layer_instruction, 27);
  }

  public long mDirtyFlags = -1L;

  public PoseDetailFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 is the 27 mapped IDs plus root slot 0; a slot number at or above this count would not fit
    // the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sViewsWithIds));
  }
  private PoseDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow PoseDetailBinding's parameter list, not slot order. For example, slot 20
    // (checkbox_benefit) becomes benefitCheckBox and slot 23 (recyclerView_cautions) becomes
    // cautionsList. The end guideline gets slot 2 (margin_end) and is passed ahead of start at
    // slot 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[20]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[22]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
        , (androidx.constraintlayout.widget.Barrier) bindings[17]
        , (androidx.constraintlayout.widget.Barrier) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[14]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[8]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[27]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[26]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        );
    ((NestedScrollView) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding key on the root, so DataBindingUtil can return it
    // for that view without mapping again. This keyed tag is separate from the plain tag cleared
    // just above.
    root.setTag(R.id.dataBinding, this);
    // The lock pairs with executeBindings and hasPendingBindings, which write or read the flag
    // under the same monitor.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass instead of running it now, so the flag stays at 1 until that pass
    // runs.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No variables are bound from this layout, so the pass only clears the flag, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Right after construction the flag is 1 and this returns true; once executeBindings sets
        // 0, the method falls through to false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
