/*
 * Concrete program-card binding with a CardView root. Nine IDs are mapped into a ten-slot array,
 * each slot is cast to the parent's parameter type, and the root is tagged with this binding. A
 * rebind is then requested that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public class ProgramCardBinding extends ProgramCardBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // The IDs take slots 1 to 9, and slot 0 is the card root, so the array needs 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_bottom, 1);
    sViewsWithIds.put(R.id.bg_image, 2);
    sViewsWithIds.put(R.id.bg_color, 3);
    sViewsWithIds.put(R.id.program_name, 4);
    sViewsWithIds.put(R.id.program_level_icon, 5);
    sViewsWithIds.put(R.id.program_level, 6);
    sViewsWithIds.put(R.id.program_icon, 7);
    sViewsWithIds.put(R.id.program_time, 8);
    sViewsWithIds.put(R.id.guideline2, 9);
  }

  public long mDirtyFlags = -1L;

  public ProgramCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
  }
  private ProgramCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameters: slot 3 (bg_color) becomes the color
    // background and slot 2 (bg_image) the image. Slot 5 (program_level_icon) must be a Layer in
    // the layout, or the cast fails.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    ((CardView) bindings[0]).setTag(null);
    // Tags the root with this binding so a later lookup on that view returns this instance.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Marks one pending pass, which hasPendingBindings reports as true until executeBindings
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No values are bound, so the pass only resets the flag.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
