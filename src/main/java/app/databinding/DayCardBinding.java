/*
 * Binds a day card layout: the static viewIds table maps four view ids to slots 1 to 4, the public
 * constructor has mapBindings fill a 5-slot array from root, and the private constructor casts the
 * slots into AbstractDayCardBinding's parameter order. It then tags root with this binding and
 * sets one dirty bit before requestRebind(). executeBindings() only clears dirtyFlags, which
 * hasPendingBindings() reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public class DayCardBinding extends AbstractDayCardBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    private DayCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass order, not slot order: icon_forward is slot 3, so
        // views[3] comes first as the AppCompatImageView.
        super(bindingComponent, root, 0
                , (AppCompatImageView) views[3]
                , (ConstraintLayout) views[1]
                , (AppCompatTextView) views[2]
                , (AppCompatTextView) views[4]
        );
        ((CardView) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {

        viewIds.put(R.id.linear_bottom, 1);
        viewIds.put(R.id.tv_day, 2);
        viewIds.put(R.id.icon_forward, 3);
        viewIds.put(R.id.tv_minutes, 4);
    }

    public DayCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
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
