/*
 * Builds the concrete binding for an achievement card. It maps the root's id-matched children into
 * an array, casts each slot to its view class and passes them to the parent in the parent's
 * parameter order. It then marks the root as bound, sets one dirty bit and asks for a rebind.
 * Since executeBindings only clears the flags, no data is pushed to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalbeto.yogawl.R;

public class AchievementBinding extends AbstractAchievementBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is read as the root card, so the
     * ids use slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.margin_start, 1);
        sViewsWithIds.put(R.id.margin_end, 2);
        sViewsWithIds.put(R.id.iv_achievement, 3);
        sViewsWithIds.put(R.id.tv_title_bold, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    /**
     * Starts with every bit set, and the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public AchievementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 6 (the root plus five ids) before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private AchievementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[3]
                , (Guideline) bindings[2]
                , (Guideline) bindings[1]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
                );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tagging the root with dataBinding lets a later lookup on this view return this binding
        // instead of creating another one.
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
