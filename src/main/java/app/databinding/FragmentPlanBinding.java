/*
 * Binds the plans list layout to typed fields for its list, its filter button and its progress
 * bar. The public constructor gets a four-slot array from mapBindings. The private constructor
 * casts slots 1 to 3 into the fields, clears the root's tag, tags the root with the binding, marks
 * it dirty and requests a rebind. After that, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbeto.yogawl.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the plans list screen: slot 0 is the ConstraintLayout root, then the list, the filter
 * button and the loading indicator.
 */
public class FragmentPlanBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plans_list, 1);
        sViewsWithIds.put(R.id.filter_fab_button, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    @NonNull
    public final RecyclerView plansList;

    @NonNull
    public final MaterialButton filterFabButton;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * The flag starts at -1, with all bits set, and the constructor overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one slot for the root plus one for each of the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private FragmentPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.plansList = (RecyclerView) bindings[1];
        this.filterFabButton = (MaterialButton) bindings[2];
        // The view under progress_bar must be a ContentLoadingProgressBar, because a plain
        // ProgressBar would fail this cast.
        this.progressBar = (ContentLoadingProgressBar) bindings[3];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
