/*
 * Concrete binding for a time-entry dialog. The public constructor maps the layout's tagged views
 * into a ten-slot array, and the private one casts each slot to its widget type and passes them to
 * FormBindingBase. It then marks itself dirty and asks for a rebind. hasPendingBindings and
 * executeBindings share lastDirtyFlags under the instance lock, and executeBindings only clears it
 * because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalbeto.yogawl.R;

public class TimeDialogBinding extends FormBindingBase {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 holding the root. For
     * example, edit_hours lands in slot 3 and becomes the third view argument passed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_time, 1);
        sViewsWithIds.put(R.id.guideline_center, 2);
        sViewsWithIds.put(R.id.edit_hours, 3);
        sViewsWithIds.put(R.id.edit_minutes, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.hour_description, 8);
        sViewsWithIds.put(R.id.minute_description, 9);
    }

    public TimeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    // Views mapped once, then handed to the superclass
    private TimeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (Guideline) bindings[2]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0 replaces the field's initial -1, so hasPendingBindings() reports pending work until executeBindings()
                // clears it.
                this.lastDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (lastDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that hasPendingBindings takes means the 64-bit flag is
        // never read half-written.
        synchronized(this) {
                lastDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long lastDirtyFlags = -1;
}
