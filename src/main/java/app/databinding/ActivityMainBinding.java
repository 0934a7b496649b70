/*
 * Binds the main activity layout to typed fields for its background view and bottom navigation.
 * The public constructor gets a three-slot view array from mapBindings and the id table. The
 * private constructor casts those slots into the fields, registers the binding on the root view
 * and marks it dirty. After that, executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the main activity layout: slot 0 is the ConstraintLayout root, slot 1 the background view
 * behind the screens, slot 2 the bottom navigation.
 */
public class ActivityMainBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_background, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }

    @NonNull
    public final View mainBackground;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    public long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slots 0 to 2, so any new id in sViewsWithIds needs a matching
        // increase here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mainBackground = (View) bindings[1];
        this.bottomNavigation = (BottomNavigationView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with the binding lets DataBindingUtil.getBinding find this instance
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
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
            // Any nonzero value counts as pending, so the 1 set in the constructor stays pending
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
