package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The plan details screen: a collapsing toolbar with its background image over the list of days,
 * a back button and a continue button. The app bar, collapsing layout and toolbar are accepted but
 * not stored.
 */
public abstract class AbstractToolbarScreenBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final ImageView ivToolbarBackground;

    @NonNull
    public final RecyclerView rvDays;

    public AbstractToolbarScreenBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , MaterialButton btnContinue
            , CollapsingToolbarLayout collapsingToolbarLayout
            , MaterialButton fabBack
            , ImageView ivToolbarBackground
            , RecyclerView recyclerView
            , MaterialToolbar toolBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = fabBack;
        this.btnContinue = btnContinue;
        this.ivToolbarBackground = ivToolbarBackground;
        this.rvDays = recyclerView;
    }
}
