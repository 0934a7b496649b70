/*
 * Binding for a pose list item with a ConstraintLayout root. Seventeen view IDs are mapped into an
 * 18-slot array, each slot is cast and handed to AbstractExerciseListBinding in that class's
 * parameter order, and the root is tagged with this binding. The dirty flag starts pending and is
 * cleared by the binding pass, which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public class PoseItemBinding extends AbstractExerciseListBinding {
  /**
   * Slot 0 is the root, and the IDs take slots 1 to 17. tv_pose_name_hi sits at 5 and
   * recyclerView_position at 17.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.margin_start, 1);
    sViewsWithIds.put(R.id.margin_end, 2);
    sViewsWithIds.put(R.id.iv_pose, 3);
    sViewsWithIds.put(R.id.tv_pose_name, 4);
    sViewsWithIds.put(R.id.tv_pose_name_hi, 5);
    sViewsWithIds.put(R.id.title_barrier, 6);
    sViewsWithIds.put(R.id.iv_beginner_icon, 7);
    sViewsWithIds.put(R.id.tv_difficulty_beginner, 8);
    sViewsWithIds.put(R.id.layer_beginner, 9);
    sViewsWithIds.put(R.id.iv_intermediate_icon, 10);
    sViewsWithIds.put(R.id.tv_difficulty_intermediate, 11);
    sViewsWithIds.put(R.id.layer_intermediate, 12);
    sViewsWithIds.put(R.id.iv_advanced_icon, 13);
    sViewsWithIds.put(R.id.tv_difficulty_advanced, 14);
    sViewsWithIds.put(R.id.layer_advanced, 15);
    sViewsWithIds.put(R.id.difficult_level_barrier, 16);
    sViewsWithIds.put(R.id.recyclerView_position, 17);
  }

  public long mDirtyFlags = -1L;

  public PoseItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 18 must exceed the largest slot, 17, or that view would not fit the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sViewsWithIds));
  }
  private PoseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameters set the order. The level barrier at slot 16 goes first, the title
    // barrier at slot 6 follows the list at slot 17, and the two name texts at slots 4 and 5 close
    // the argument list.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[15]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so a later lookup on that view returns this instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Set under the lock shared with hasPendingBindings, so a reader on another thread sees 1
        // until the scheduled pass clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound here, so the pass only resets the flag to 0.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until executeBindings has run once.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
