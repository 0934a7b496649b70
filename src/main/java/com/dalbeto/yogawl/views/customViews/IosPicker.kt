/*
 * Wraps a NumberPicker from the iospicker layout in a non-wrapping wheel with purple text,
 * exposing the selected value and guarded setters for range and value. On API 29+ the text color
 * is set directly. Older versions go through setNumberPickerTextColor, which recolors both the
 * wheel paint and the inner EditText.
 */
package com.dalbeto.yogawl.views.customViews

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalbeto.yogawl.R

class IosPicker
(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.iospicker, this, true)

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.card_view_attrs, 0, 0)

            // With wrapping off, scrolling stops at the minimum and maximum instead of cycling
            // from max back to min.
            findViewById<NumberPicker>(R.id.ios_picker).wrapSelectorWheel = false
            val color = resources.getColor(R.color.button_text_purple)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                findViewById<NumberPicker>(R.id.ios_picker).setTextColor(resources.getColor(R.color.button_text_purple))
            } else {
                setNumberPickerTextColor(findViewById(R.id.ios_picker), color)
            }

            ta.recycle()
        }
    }

    val intVal: Int
         get() = findViewById<NumberPicker>(R.id.ios_picker).value

    // Values of 0 or less are ignored, leaving the previous maximum.
    fun setMax(max: Int) {
        if (max > 0) {
            findViewById<NumberPicker>(R.id.ios_picker).maxValue = max
        }
    }

    // Zero and negatives are ignored, so a minimum of 0 is only kept when it is already the
    // picker's value.
    fun setMin(min: Int) {
        if (min > 0) {
            findViewById<NumberPicker>(R.id.ios_picker).minValue = min
        }
    }

    // NumberPicker clamps the value into minValue..maxValue when not wrapping. Negative numbers
    // are ignored here.
    fun setNum(num: Int) {
        if (num >= 0) {
            findViewById<NumberPicker>(R.id.ios_picker).value = num
        }
    }

    // Before API 29 NumberPicker has no setTextColor, so the wheel paint is tinted via reflection
    private fun setNumberPickerTextColor(numberPicker: NumberPicker, color: Int): Boolean {
        // The return is true only when the reflected paint was recolored. The EditText children
        // are recolored either way.
        var result = false
        try {
            val selectorWheelPaintField = numberPicker.javaClass.getDeclaredField("mSelectorWheelPaint")
            selectorWheelPaintField.isAccessible = true
            (selectorWheelPaintField[numberPicker] as Paint).color = color
            result = true
        } catch (e: NoSuchFieldException) {
            Log.w("setNumberPickerTextColor", e)
        } catch (e: IllegalAccessException) {
            Log.w("setNumberPickerTextColor", e)
        } catch (e: IllegalArgumentException) {
            Log.w("setNumberPickerTextColor", e)
        }
        val count = numberPicker.childCount
        for (i in 0 until count) {
            val child = numberPicker.getChildAt(i)
            if (child is EditText) {
                child.setTextColor(color)
            }
        }
        // Invalidating forces a redraw so the wheel picks up the new paint color.
        numberPicker.invalidate()
        return result
    }
}
