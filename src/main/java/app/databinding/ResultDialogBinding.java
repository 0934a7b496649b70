/*
 * Binds the result dialog layout whose root is a CardView: viewIds maps seven ids to slots 1 to 7,
 * and the public constructor has mapBindings fill an 8-slot array from root. The private
 * constructor casts the slots into AbstractResultDialogBinding's parameter order, tags root with
 * this binding and sets one dirty bit before requestRebind().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalbeto.yogawl.R;

public class ResultDialogBinding extends AbstractResultDialogBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    private ResultDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Example: btn_again is slot 7, so views[7] is the MaterialButton passed first. margin_end
        // at slot 3 precedes margin_start at slot 2 because the superclass takes the end guideline
        // first, and tv_title at slot 4 comes last.
        super(bindingComponent, root, 0
                , (MaterialButton) views[7]
                , (ConstraintLayout) views[1]
                , (Guideline) views[3]
                , (Guideline) views[2]
                , (AppCompatTextView) views[5]
                , (AppCompatTextView) views[6]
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
        viewIds.put(R.id.margin_start, 2);
        viewIds.put(R.id.margin_end, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.tv_counter, 5);
        viewIds.put(R.id.tv_description, 6);
        viewIds.put(R.id.btn_again, 7);
    }

    public ResultDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIds));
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
