/*
 * Binds one plan card layout to typed fields: the background image, the color bar, the title, the
 * level badge with its icon and name, the day count and a segmented progress bar. The inflate
 * method builds the card from the item_plan layout with an optional parent. The public constructor
 * gets a nine-slot array from mapBindings. The private constructor casts slots 1 to 8 into the
 * fields and clears the CardView root's tag. It then tags the root with this binding and marks it
 * dirty before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalbeto.yogawl.R;
import com.dalbeto.yogawl.presentation.views.progressbar.SegmentedProgressBar;

/**
 * Binds one plan card: slot 0 is the CardView root, slots 1 to 8 come from sViewsWithIds.
 */
public class ItemPlanBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.color_bar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.level_badge, 4);
        sViewsWithIds.put(R.id.level_icon, 5);
        sViewsWithIds.put(R.id.level_name, 6);
        sViewsWithIds.put(R.id.day_count, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final View colorBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final View levelBadge;

    @NonNull
    public final AppCompatImageView levelIcon;

    @NonNull
    public final TextView levelName;

    @NonNull
    public final TextView dayCount;

    @NonNull
    public final SegmentedProgressBar progressBar;

    public long mDirtyFlags = -1L;

    public ItemPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at 0 and eight ids at 1 to 8, so adding an id means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private ItemPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bgImage = (ImageView) bindings[1];
        // The fields colorBar and levelBadge are typed only as View, so any view type in the
        // layout passes these casts.
        this.colorBar = (View) bindings[2];
        this.title = (TextView) bindings[3];
        this.levelBadge = (View) bindings[4];
        this.levelIcon = (AppCompatImageView) bindings[5];
        this.levelName = (TextView) bindings[6];
        this.dayCount = (TextView) bindings[7];
        this.progressBar = (SegmentedProgressBar) bindings[8];
        ((CardView) bindings[0]).setTag(null);
        // Through this tag, DataBindingUtil.getBinding can later find this instance from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root only supplies layout parameters and the card is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_plan, root, attachToRoot);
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
