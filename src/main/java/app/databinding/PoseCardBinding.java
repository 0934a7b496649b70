/*
 * Binds a pose card. mapBindings gathers the CardView root and four id-matched children into a
 * five-slot array, which are cast and handed to ItemHeaderBaseBinding in its parameter order. The
 * binding then registers itself on the root and requests a rebind. Its executeBindings only zeroes
 * the dirty flags, and hasPendingBindings reads them under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dalbeto.yogawl.R;

public class PoseCardBinding extends ItemHeaderBaseBinding {

    /**
     * iv_pose maps to slot 4, which becomes the parent's first view argument; slot 0 stays
     * reserved for the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_bottom, 1);
        sViewsWithIds.put(R.id.tv_pose_time, 2);
        sViewsWithIds.put(R.id.margin_top, 3);
        sViewsWithIds.put(R.id.iv_pose, 4);
    }

    /**
     * Every bit stays set only until the constructor writes 0x1.
     */
    public long mDirtyFlags = -1L;

    public PoseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private PoseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the image (slot 4), the bottom container (1), the top guideline (3),
        // then the time text (2).
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0 is set under the same lock that executeBindings() and hasPendingBindings() take, so hasPendingBindings() reports true while it
        // stands.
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
