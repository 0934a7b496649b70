/*
 * Connects a practice screen whose root is a ConstraintLayout to ListScreenBaseBinding. The
 * id-matched guideline, list, progress bar and filter button are collected into a five-slot array,
 * cast, and passed up in the parent's argument order. The binding then stores itself on the root
 * view. One dirty bit is set and a rebind requested, and executeBindings clears the flags without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalbeto.yogawl.R;

public class PracticeBinding extends ListScreenBaseBinding {

    /**
     * fabFilter is slot 4 and is cast to MaterialButton, so the view with that id must be a
     * MaterialButton or a subclass of it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_end, 1);
        sViewsWithIds.put(R.id.practice_recycler, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.fabFilter, 4);
    }

    /**
     * Starts with every bit set; the constructor replaces it with bit 0 (0x1) before calling requestRebind().
     */
    public long mDirtyFlags = -1L;

    public PracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private PracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 1, 4, 2, 3: guideline, button, list, progress bar.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (MaterialButton) bindings[4]
                , (RecyclerView) bindings[2]
                , (ContentLoadingProgressBar) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With this tag set, the data binding library can find this binding again from the root
        // view.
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
