/*
 * Concrete position-row binding. Two IDs are mapped into a three-slot array with the
 * ConstraintLayout root at slot 0, the image and text slots are passed to PositionBaseBinding, and
 * a one-bit dirty flag marks the single pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public class PositionItemBinding extends PositionBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_position, 1);
    sViewsWithIds.put(R.id.iv_position, 2);
  }

  public long mDirtyFlags = -1L;

  public PositionItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots hold the root at 0 plus the two mapped IDs at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }
  private PositionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (iv_position) goes first as the image and slot 1 (tv_position) second as the text,
    // following the parent's parameters rather than map order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Marks a pending pass before requestRebind so hasPendingBindings reports true until it
        // runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No variables exist, so clearing the flag is the whole pass.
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
