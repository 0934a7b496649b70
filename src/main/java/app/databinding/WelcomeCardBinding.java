/*
 * Concrete welcome-card binding. Two IDs map into a three-slot array with the CardView root at
 * slot 0, and the button (slot 2) and text (slot 1) go to WelcomeBaseBinding. The root is then
 * tagged with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public class WelcomeCardBinding extends WelcomeBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.welcome_text, 1);
    sViewsWithIds.put(R.id.btn_great, 2);
  }

  /**
   * -1 sets every bit, so the binding reads as pending until the constructor body sets the flag to
   * 1.
   */
  public long mDirtyFlags = -1L;

  public WelcomeCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }
  private WelcomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Marks one pending pass before requestRebind, and executeBindings resets it to 0.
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
        // Returns true until executeBindings has run after construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
