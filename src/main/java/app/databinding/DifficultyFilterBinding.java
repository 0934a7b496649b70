/*
 * Turns an inflated difficulty filter card into a binding. The root's view tree is scanned into an
 * eight-slot array, each slot is cast to its view type and passed up in the parent's argument
 * order, and the binding registers itself on the root. Once one dirty bit is set, requestRebind
 * leads to a pass that calls executeBindings. Here executeBindings only resets the flags, so
 * hasPendingBindings turns false after that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalbeto.yogawl.R;

public class DifficultyFilterBinding extends AbstractDifficultyFilterBinding {

    /**
     * Slot numbers are the array indices used below: R.id.btn_apply goes to slot 7, so bindings[7]
     * becomes the parent's btnApply, and slot 0 holds the root CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_title, 1);
        sViewsWithIds.put(R.id.margin_start, 2);
        sViewsWithIds.put(R.id.margin_end, 3);
        sViewsWithIds.put(R.id.tv_difficult, 4);
        sViewsWithIds.put(R.id.recyclerView_level, 5);
        sViewsWithIds.put(R.id.btn_clear, 6);
        sViewsWithIds.put(R.id.btn_apply, 7);
    }

    public long mDirtyFlags = -1L;

    public DifficultyFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one more than the seven ids, to cover the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private DifficultyFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as localFieldCount means the base class observes no data fields for this
        // layout.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[6]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0 is set under the lock shared with executeBindings() and hasPendingBindings().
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
