/*
 * Binds the music player card. mapBindings fills 13 slots, and the private constructor casts them
 * to the buttons, slider, text and volume icons that PlayerControlsBindingBase takes, in that
 * class's parameter order. The dirty flag is set before requestRebind and cleared in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.dalbeto.yogawl.R;

public class PlayerControlsBinding extends PlayerControlsBindingBase {

    /**
     * Playback buttons sit at slots 8, 11 and 12 (play, previous, next), and the volume icons at 9
     * and 10. Slot 0 is the CardView container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.margin_start, 1);
        sViewsWithIds.put(R.id.margin_end, 2);
        sViewsWithIds.put(R.id.player_title, 3);
        sViewsWithIds.put(R.id.music_desc, 4);
        sViewsWithIds.put(R.id.volume_desc, 5);
        sViewsWithIds.put(R.id.track_name, 6);
        sViewsWithIds.put(R.id.player_slider, 7);
        sViewsWithIds.put(R.id.btn_play, 8);
        sViewsWithIds.put(R.id.player_volume_off, 9);
        sViewsWithIds.put(R.id.player_volume_up, 10);
        sViewsWithIds.put(R.id.btn_previous, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }

    public long dirtyFlags = -1L;

    public PlayerControlsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base constructor.
    private PlayerControlsBinding(DataBindingComponent component, View view, Object[] ids) {
        // Casts follow the base parameter order: next (12), play (8) and previous (11), then
        // margin_end (2) as atEnd before margin_start (1) as atStart. The view at slot 7 must be a
        // Material Slider.
        super(component, view, 0, (AppCompatImageButton) ids[12], (AppCompatImageButton) ids[8],
                (AppCompatImageButton) ids[11], (Guideline) ids[2], (Guideline) ids[1], (TextView) ids[4],
                (Slider) ids[7], (TextView) ids[3], (ImageView) ids[9], (ImageView) ids[10], (TextView) ids[6],
                (TextView) ids[5]);
        ((CardView) ids[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports a pending rebind while the flag is nonzero, which holds from construction until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
