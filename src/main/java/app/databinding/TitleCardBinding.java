/*
 * Builds the title card binding on a CardView root. Five id-matched views fill slots 1 to 5 of a
 * six-slot array, are cast, and go to AbstractTitleCardBinding, which keeps only the title and
 * description. The constructor then sets the root's binding tag, marks bit 0 dirty and requests a
 * rebind. executeBindings clears the flags, and hasPendingBindings reports them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dalbeto.yogawl.R;

public class TitleCardBinding extends AbstractTitleCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_title is slot 4 and tv_description slot 5; because the parent takes the description
        // before the title, bindings[5] is passed ahead of bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_bottom, 1);
        sViewsWithIds.put(R.id.margin_start, 2);
        sViewsWithIds.put(R.id.margin_end, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
    }

    /**
     * Holds -1 (every bit set) only until the constructor assigns 0x1.
     */
    public long mDirtyFlags = -1L;

    public TitleCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private TitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guidelines are passed as margin_end (slot 3) then margin_start (slot 2), matching
        // the parent's guideline and guideline2 order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set under the same lock that executeBindings() and hasPendingBindings() take.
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
