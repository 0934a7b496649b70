/*
 * Binds a single-text item layout. mapBindings fills three slots, the guideline and TextView go to
 * DescriptionBindingBase, and a dirty flag marks the initial rebind as pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;

public class DescriptionBinding extends DescriptionBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.margin_start, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
    }

    public long dirtyFlags = -1L;

    public DescriptionBinding(DataBindingComponent component, View view) {
        // The 3 slots are slot 0 for the ConstraintLayout container, slot 1 for the start
        // guideline and slot 2 for tv_description.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base constructor.
    private DescriptionBinding(DataBindingComponent component, View view, Object[] ids) {
        // The literal 0 is the localFieldCount, so no observable fields are tracked.
        super(component, view, 0, (Guideline) ids[1], (TextView) ids[2]);
        ((ConstraintLayout) ids[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings. The flag set just above keeps hasPendingBindings true until
        // it runs.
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
