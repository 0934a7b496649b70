/*
 * Builds the filter item binding from its layout and passes the check box found under check_box to
 * the parent as its one view. The constructor clears the root FrameLayout's tag, tags the root
 * with this binding and requests a rebind. A later executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binds the filter item layout: slot 0 is the FrameLayout root, slot 1 the check box.
 */
public class ItemFilterBinding extends CheckBoxBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the FrameLayout root at 0 and the check box at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private ItemFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCheckBox) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting 1 here keeps hasPendingBindings true until the first executeBindings call.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
