/*
 * Builds the more screen binding from an inflated layout. The public constructor gets a five-slot
 * view array from mapBindings. The private constructor casts slots 1 to 4 to the parent's field
 * types and clears the root's tag. It then tags the root with this binding, marks it dirty and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the "more" screen layout: slot 0 is the ConstraintLayout root, slots 1 to 4 come from
 * sViewsWithIds.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_fm, 1);
        sViewsWithIds.put(R.id.close_textview_fm, 2);
        sViewsWithIds.put(R.id.sent_textview_fm, 3);
        sViewsWithIds.put(R.id.input_end_guideline, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentMoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four mapped ids, so growing the id table means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order: button, close text,
        // sent text, then guideline.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (Guideline) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
            // This stays pending from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
