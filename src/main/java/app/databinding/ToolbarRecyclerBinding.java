/*
 * Builds the binding for a screen with a collapsing toolbar over a list, rooted in a
 * CoordinatorLayout. mapBindings fills slots 1 to 7 of an eight-slot array from seven ids. The
 * private constructor casts each one and passes all seven to AbstractToolbarRecyclerBinding, which
 * keeps four of them. Afterwards the binding tags the root, sets bit 0 of the dirty flags under
 * the lock and requests a rebind, and executeBindings later resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalbeto.yogawl.R;

public class ToolbarRecyclerBinding extends AbstractToolbarRecyclerBinding {

    /**
     * fab_back is slot 4 and btn_continue slot 7, and both are cast to MaterialButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.iv_toolbar_background, 3);
        sViewsWithIds.put(R.id.fab_back, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btn_continue, 7);
    }

    /**
     * Starts with all bits set; the constructor replaces it with 0x1 before requestRebind() runs.
     */
    public long mDirtyFlags = -1L;

    public ToolbarRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 7, 2, 4, 3, 6, 5 to match the parent's parameter list,
        // where the continue button comes second even though its id is listed last.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (MaterialButton) bindings[7]
                , (CollapsingToolbarLayout) bindings[2]
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[6]
                , (MaterialToolbar) bindings[5]
                );
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
