/*
 * Binds a layout holding one pose image. mapBindings fills two slots, the AppCompatImageView in
 * slot 1 goes to AbstractIconBinding, and the ConstraintLayout in slot 0 has its plain tag
 * cleared. A dirty flag marks the initial rebind as pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public class PoseImageBinding extends AbstractIconBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_pose, 1);
    }

    public long dirtyFlags = -1L;

    public PoseImageBinding(DataBindingComponent component, View view) {
        // The 2 slots are the container at 0 and iv_pose at 1, which is the single sViewsWithIds
        // entry.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base constructor.
    private PoseImageBinding(DataBindingComponent component, View view, Object[] ids) {
        super(component, view, 0, (AppCompatImageView) ids[1]);
        ((ConstraintLayout) ids[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a rebind only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
