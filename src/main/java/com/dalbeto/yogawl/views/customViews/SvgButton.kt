package com.dalbeto.yogawl.views.customViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalbeto.yogawl.R
import java.util.EnumMap

/**
 * Composite button showing a body-type caption and icon. Its type is taken from the xml text
 * attribute or set later with setBodyType.
 */
class SvgButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    enum class BodyType {
        REGULAR, FLABBY, EXTRA
    }

    // Сопоставление строки и типа тела
    private val labels = EnumMap<BodyType, String>(BodyType::class.java).apply {
        put(BodyType.REGULAR, resources.getString(R.string.regular))
        put(BodyType.FLABBY, resources.getString(R.string.flabby))
        put(BodyType.EXTRA, resources.getString(R.string.extra))
    }

    // Сопоставление drawable и типа тела
    private val drawables = EnumMap<BodyType, Drawable>(BodyType::class.java).apply {
        put(BodyType.REGULAR, resources.getDrawable(R.drawable.ic_regular))
        put(BodyType.FLABBY, resources.getDrawable(R.drawable.ic_flabby))
        put(BodyType.EXTRA, resources.getDrawable(R.drawable.ic_extra))
    }

    /**
     * The property initializers above run before this block, so labels and drawables are filled
     * when setBodyType is called here.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.button_with_svg, this, true)

        attrs?.let {
            // Получить параметры из xml
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.SvgButton,
                0, 0
            )

            // Название типа тела из xml
            val label = attributes.getString(R.styleable.SvgButton_text)

            // The xml text must equal one of the three resource strings exactly. If it is present
            // and matches none, first() throws NoSuchElementException; if absent, it is skipped.
            if (label != null) {
                val currBodyType: BodyType = labels.filterValues { it == label }.keys.first()

                setBodyType(currBodyType)
            }

            attributes.recycle()
        }
    }

    /**
     * Every BodyType has an entry in both maps, so neither lookup returns null.
     */
    fun setBodyType(type: BodyType) {
        findViewById<TextView>(R.id.body_type).text = labels[type]

        findViewById<ImageView>(R.id.svg_body)
            .setImageDrawable(drawables.get(type))
    }

}
