/*
 * Produces the binding for a filter dialog laid out in a CardView and exposes its views through
 * ProgramDetailBinding. Eleven ids map to slots 1 to 11 of a twelve-slot array filled by
 * mapBindings. The private constructor casts each slot and passes them to the parent in its
 * argument order. Setup then tags the root, sets one dirty bit under the lock and requests a
 * rebind, and executeBindings later clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dalbeto.yogawl.R;

public class FilterDialogBinding extends ProgramDetailBinding {

    /**
     * Barriers occupy slots 6 and 9 and the two RecyclerViews slots 5 and 8. A wrong id-to-slot
     * pair here would cast the wrong view and throw ClassCastException whenever the types differ.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter_title, 1);
        sViewsWithIds.put(R.id.margin_start, 2);
        sViewsWithIds.put(R.id.margin_end, 3);
        sViewsWithIds.put(R.id.tv_filter_dif_level, 4);
        sViewsWithIds.put(R.id.recyclerView_level, 5);
        sViewsWithIds.put(R.id.difficult_level_barrier, 6);
        sViewsWithIds.put(R.id.tv_filter_position, 7);
        sViewsWithIds.put(R.id.recyclerView_tags, 8);
        sViewsWithIds.put(R.id.position_barrier, 9);
        sViewsWithIds.put(R.id.btn_filter_clear, 10);
        sViewsWithIds.put(R.id.btn_filter_apply, 11);
    }

    public long mDirtyFlags = -1L;

    public FilterDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    private FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come in type groups: the buttons from slots 11 and 10, the barrier at 6,
        // the guidelines at 3 and 2, the barrier at 9, the lists at 5 and 8, then three
        // MaterialTextViews from 4, 7 and 1.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[11]
                , (MaterialButton) bindings[10]
                , (Barrier) bindings[6]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (Barrier) bindings[9]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[8]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[1]
                );
        ((CardView) bindings[0]).setTag(null);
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
