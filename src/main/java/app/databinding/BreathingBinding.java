/*
 * Binds the breathing exercise screen. mapBindings fills a 21-slot array from the view tree via
 * sViewsWithIds, and the private constructor casts each slot to its widget type and passes them to
 * BreathingBindingBase in that class's parameter order, not in slot order. No expressions are
 * bound, so the only lifecycle is the dirty flag, which the constructor sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalbeto.yogawl.R;

public class BreathingBinding extends BreathingBindingBase {

    /**
     * The slot numbers decide which array index each view lands in. For example,
     * R.id.number_picker goes to slot 5, which the constructor casts to NumberPicker.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline_start, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.guideline_bottom, 3);
        sViewsWithIds.put(R.id.btn_music_player, 4);
        sViewsWithIds.put(R.id.number_picker, 5);
        sViewsWithIds.put(R.id.btn_get_started, 6);
        sViewsWithIds.put(R.id.btn_get_started_after_breath, 7);
        sViewsWithIds.put(R.id.btn_to_complete, 8);
        sViewsWithIds.put(R.id.min_field, 9);
        sViewsWithIds.put(R.id.lottie_animation, 10);
        sViewsWithIds.put(R.id.start_animation_picture, 11);
        sViewsWithIds.put(R.id.end_animation_picture, 12);
        sViewsWithIds.put(R.id.inhales_field, 13);
        sViewsWithIds.put(R.id.status_inhale, 14);
        sViewsWithIds.put(R.id.status_guideline, 15);
        sViewsWithIds.put(R.id.breath_message_title, 16);
        sViewsWithIds.put(R.id.breath_message, 17);
        sViewsWithIds.put(R.id.in_progress_content, 18);
        sViewsWithIds.put(R.id.completed_content, 19);
        sViewsWithIds.put(R.id.setup_content, 20);
    }

    public long dirtyFlags = -1L;

    public BreathingBinding(DataBindingComponent component, View view) {
        // The 21 slots are slot 0, the ConstraintLayout root, plus slots 1 to 20 from the map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base constructor.
    private BreathingBinding(DataBindingComponent component, View view, Object[] ids) {
        // Argument order follows BreathingBindingBase: breath_message (slot 17) comes before
        // breath_message_title (slot 16), and the three guidelines go in as slots 3, 2 and 1 for
        // bottom, end and start. A wrong index either wires a field to the wrong view or throws
        // ClassCastException.
        super(component, view, 0, (ConstraintLayout) ids[0], (TextView) ids[17], (TextView) ids[16],
                (MaterialButton) ids[6], (MaterialButton) ids[7], (FloatingActionButton) ids[4],
                (MaterialButton) ids[8], (Group) ids[19], (ImageView) ids[12], (Guideline) ids[3],
                (Guideline) ids[2], (Guideline) ids[1], (Group) ids[18], (TextView) ids[13],
                (LottieAnimationView) ids[10], (TextView) ids[9], (NumberPicker) ids[5], (Group) ids[20],
                (ImageView) ids[11], (Guideline) ids[15], (TextView) ids[14]);
        // root is the base-class field just set from slot 0, so this clears the ConstraintLayout's
        // plain tag, separate from the keyed dataBinding tag set next.
        root.setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
