/*
 * Binds a dialog layout that holds an image, a title, a description and a continue button. The
 * public constructor maps the view tree into an array, the private one hands typed views to the
 * parent, and a dirty flag tracks the single pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public class ContinueDialogBinding extends AbstractActionButtonBinding {
  /**
   * Maps each view ID to its array slot. Slot 0 holds the root, so these four IDs need the five
   * slots requested below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_image, 1);
    sViewsWithIds.put(R.id.dialog_title, 2);
    sViewsWithIds.put(R.id.dialog_description, 3);
    sViewsWithIds.put(R.id.btn_continue, 4);
  }

  public long mDirtyFlags = -1L;

  public ContinueDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }
  private ContinueDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Views go in the parent's parameter order, not slot order: slot 4, the continue button, is
    // passed first.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // One set bit gives requestRebind a pending pass, and executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Stays true from construction until executeBindings runs, because the constructor
            // sets the flag to 1.
            return true;
        }
    }
    return false;
  }
}
