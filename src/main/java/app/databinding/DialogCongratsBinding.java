/*
 * Binds the congrats dialog layout to typed fields for its image, its name text and its two
 * buttons. The public constructor asks mapBindings for a five-slot array using the id table. The
 * private constructor casts slots 1 to 4 into the fields and clears the root's tag. It then tags
 * the root with the binding, sets the dirty flag and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the congrats dialog: slot 0 is the ConstraintLayout root, then the achievement's image and
 * name and the two buttons.
 */
public class DialogCongratsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.achievement_image, 1);
        sViewsWithIds.put(R.id.achievement_name, 2);
        sViewsWithIds.put(R.id.achievements_button, 3);
        sViewsWithIds.put(R.id.got_it_button, 4);
    }

    @NonNull
    public final ImageView achievementImage;

    @NonNull
    public final TextView achievementName;

    @NonNull
    public final MaterialButton achievementsButton;

    @NonNull
    public final MaterialButton gotItButton;

    public long mDirtyFlags = -1L;

    public DialogCongratsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0 and the four ids mapped to slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private DialogCongratsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or building the binding throws
        // ClassCastException.
        this.achievementImage = (ImageView) bindings[1];
        this.achievementName = (TextView) bindings[2];
        this.achievementsButton = (MaterialButton) bindings[3];
        this.gotItButton = (MaterialButton) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag is written under the instance lock, which is the same lock that
        // hasPendingBindings and executeBindings take.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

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
