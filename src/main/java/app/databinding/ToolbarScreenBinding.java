/*
 * Binds a collapsing-toolbar screen whose root is a CoordinatorLayout: viewIds maps seven ids to
 * slots 1 to 7, and the public constructor has mapBindings fill an 8-slot array from root. The
 * private constructor casts each slot into AbstractToolbarScreenBinding's parameter order, tags
 * root with this binding, then sets one dirty bit and calls requestRebind().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalbeto.yogawl.R;

public class ToolbarScreenBinding extends AbstractToolbarScreenBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set. The constructor narrows it to 1, so hasPendingBindings() reports true until
     * executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1L;

    private ToolbarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The second argument is btn_continue from slot 7 and the fourth is fab_back from slot 4;
        // both are MaterialButton, so swapping them compiles but wires each field to the other
        // button.
        super(bindingComponent, root, 0
                , (AppBarLayout) views[1]
                , (MaterialButton) views[7]
                , (CollapsingToolbarLayout) views[2]
                , (MaterialButton) views[4]
                , (ImageView) views[3]
                , (RecyclerView) views[6]
                , (MaterialToolbar) views[5]
        );
        ((CoordinatorLayout) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {

        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.collapsingToolbarLayout, 2);
        viewIds.put(R.id.iv_toolbar_background, 3);
        viewIds.put(R.id.fab_back, 4);
        viewIds.put(R.id.toolBar, 5);
        viewIds.put(R.id.recyclerView, 6);
        viewIds.put(R.id.btn_continue, 7);
    }

    public ToolbarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots run 0 to 7: the private constructor reads 0 as the CoordinatorLayout root, slots 1
        // to 7 come from viewIds, and a view id absent under root leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIds));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
