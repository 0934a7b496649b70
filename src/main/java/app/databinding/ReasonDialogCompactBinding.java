/*
 * Binds the compact reason dialog, which has no margin guidelines: viewIds maps six ids to slots 1
 * to 6, and mapBindings fills a 7-slot array from root. The private constructor passes the cast
 * slots to AbstractReasonDialogBinding, tags root with this binding, sets one dirty bit and calls
 * requestRebind().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalbeto.yogawl.R;

public class ReasonDialogCompactBinding extends AbstractReasonDialogBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    private ReasonDialogCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Here btn_do_not_like is slot 4 and btn_just_exploring slot 5, the reverse of the other
        // reason dialog binding, so views[6] then views[4] fill the second and third button
        // positions. Both guideline positions get null, since this table has no margin ids.
        super(bindingComponent, root, 0
                , (MaterialButton) views[3]
                , (MaterialButton) views[6]
                , (MaterialButton) views[4]
                , (MaterialButton) views[5]
                , (TextView) views[2]
                , (TextView) views[1]
                , null
                , null
        );
        ((ConstraintLayout) views[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {

        viewIds.put(R.id.dialog_title, 1);
        viewIds.put(R.id.dialog_description, 2);
        viewIds.put(R.id.btn_difficult_to_do, 3);
        viewIds.put(R.id.btn_do_not_like, 4);
        viewIds.put(R.id.btn_just_exploring, 5);
        viewIds.put(R.id.btn_do_not_have_time, 6);
    }

    public ReasonDialogCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIds));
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
