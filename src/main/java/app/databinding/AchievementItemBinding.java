/*
 * Binds the achievement card layout. mapBindings fills a slot array from the view tree using
 * sViewsWithIds, the private constructor casts the slots into the base class's fields, and a dirty
 * flag tracks the one pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalbeto.yogawl.R;

public class AchievementItemBinding extends AchievementItemBindingBase {

    /**
     * Maps each view id to its slot in the mapped array. Slot 0 is left to the card container,
     * which the constructor casts to MaterialCardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.margin_start, 1);
        sViewsWithIds.put(R.id.margin_end, 2);
        sViewsWithIds.put(R.id.iv_achievement, 3);
        sViewsWithIds.put(R.id.tv_achievement_title, 4);
        sViewsWithIds.put(R.id.tv_achievement_description, 5);
    }

    public long dirtyFlags = -1L;

    public AchievementItemBinding(DataBindingComponent component, View view) {
        // The 6 slots cover index 0 plus map slots 1 to 5. A new view needs a map entry and a
        // larger count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base constructor.
    private AchievementItemBinding(DataBindingComponent component, View view, Object[] ids) {
        super(component, view, 0, (ShapeableImageView) ids[3], (Guideline) ids[2], (Guideline) ids[1],
                (MaterialTextView) ids[5], (MaterialTextView) ids[4]);
        ((MaterialCardView) ids[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 under the lock, so hasPendingBindings returns true until the requested
            // rebind runs executeBindings.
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
            return dirtyFlags != 0;
        }
    }
}
