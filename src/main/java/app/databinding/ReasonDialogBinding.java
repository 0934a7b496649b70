/*
 * Binds the reason dialog layout that includes margin guidelines: viewIds maps eight ids to slots
 * 1 to 8, the public constructor lets mapBindings fill a 9-slot array from root, and the private
 * constructor passes the cast slots to AbstractReasonDialogBinding in its parameter order. It then
 * marks one dirty bit and calls requestRebind(). executeBindings() only clears dirtyFlags, and
 * hasPendingBindings() reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalbeto.yogawl.R;

public class ReasonDialogBinding extends AbstractReasonDialogBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    private ReasonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The buttons are not in slot order: btn_difficult_to_do is 5, btn_do_not_have_time 8,
        // btn_do_not_like 7 and btn_just_exploring 6, matching the superclass's parameter order.
        // margin_end at slot 2 goes before margin_start at slot 1 for the same reason.
        super(bindingComponent, root, 0
                , (MaterialButton) views[5]
                , (MaterialButton) views[8]
                , (MaterialButton) views[7]
                , (MaterialButton) views[6]
                , (TextView) views[4]
                , (TextView) views[3]
                , (Guideline) views[2]
                , (Guideline) views[1]
        );
        ((ConstraintLayout) views[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so getTag with that key on
        // the root view returns it.
        root.setTag(R.id.dataBinding, this);

        // One set bit leaves the binding pending until the scheduled executeBindings() clears it.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {

        viewIds.put(R.id.margin_start, 1);
        viewIds.put(R.id.margin_end, 2);
        viewIds.put(R.id.dialog_title, 3);
        viewIds.put(R.id.dialog_description, 4);
        viewIds.put(R.id.btn_difficult_to_do, 5);
        viewIds.put(R.id.btn_just_exploring, 6);
        viewIds.put(R.id.btn_do_not_like, 7);
        viewIds.put(R.id.btn_do_not_have_time, 8);
    }

    public ReasonDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, viewIds));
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
