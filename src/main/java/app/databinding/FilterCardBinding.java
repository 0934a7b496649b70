/*
 * Wires a filter card layout to its typed parent binding. Slot 0 of the array from mapBindings is
 * read as the root ConstraintLayout, and the seven id-matched views fill slots 1 to 7. The private
 * constructor casts them and passes them up in parameter order, not slot order. It then registers
 * on the root, sets bit 0 of the dirty flags under the lock and calls requestRebind, whose pass
 * ends in executeBindings clearing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalbeto.yogawl.R;

public class FilterCardBinding extends AbstractFilterCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 1);
        sViewsWithIds.put(R.id.margin_start, 2);
        sViewsWithIds.put(R.id.margin_end, 3);
        // R.id.text lands in slot 4, which the parent receives as its textFrameRate view.
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
        sViewsWithIds.put(R.id.appCompatImageView, 7);
    }

    public long mDirtyFlags = -1L;

    public FilterCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private FilterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, appCompatImageView is slot 7 yet the first argument, and the MaterialButton
        // slots 6 and 5 go to btnApply and then btnCancel.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[5]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (MaterialCardView) bindings[1]
                , (AppCompatTextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0x0L;
        }
    }

    // Reports whether any dirty flag is still set.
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
