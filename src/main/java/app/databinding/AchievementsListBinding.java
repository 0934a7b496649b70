/*
 * Binds the achievements list screen by mapping its back button, title and RecyclerView into a
 * four-slot array and passing them to AbstractListBinding. A dirty flag set at construction is
 * cleared when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalbeto.yogawl.R;

public class AchievementsListBinding extends AbstractListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.player_title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public long dirtyFlags = -1L;

    public AchievementsListBinding(DataBindingComponent component, View view) {
        // There are 4 slots: index 0 for the NestedScrollView container and 1 to 3 from
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base constructor.
    private AchievementsListBinding(DataBindingComponent component, View view, Object[] ids) {
        super(component, view, 0, (MaterialButton) ids[1], (AppCompatTextView) ids[2], (RecyclerView) ids[3]);
        ((NestedScrollView) ids[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root view, so
        // DataBindingUtil.getBinding can find it later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has cleared the flag.
            return dirtyFlags != 0;
        }
    }
}
