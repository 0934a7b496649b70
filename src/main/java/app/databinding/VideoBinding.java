/*
 * Concrete binding for a video screen whose layout tags two views, an overlay and a VideoView. The
 * constructor chain maps them into a three-slot array with the root in slot 0, hands slots 1 and 2
 * to VideoBindingBase, registers itself on the root and schedules a rebind. A nonzero
 * lastDirtyFlags makes hasPendingBindings return true until executeBindings resets it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public class VideoBinding extends VideoBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_overlay, 1);
        sViewsWithIds.put(R.id.video_view, 2);
    }

    public VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    // Views mapped once, then handed to the superclass
    private VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (VideoView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0 marks the binding dirty until executeBindings() runs.
                this.lastDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (lastDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no variables to bind, so executing only clears the flags.
        synchronized(this) {
                lastDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long lastDirtyFlags = -1;
}
