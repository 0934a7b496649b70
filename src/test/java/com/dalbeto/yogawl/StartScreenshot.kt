/*
 * Opens the launcher's OnBoardActivity with native graphics and draws its decor view into a
 * bitmap. The image is saved as a PNG under target, resolved from the working directory.
 */
package com.dalbeto.yogawl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.dalbeto.yogawl.presentation.onboard.container.OnBoardActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the app as the manifest declares it, opens the launcher
 * activity and saves its window as app/target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreenshot : LocalServerTest() {

    @Test
    fun saveStartScreen() {
        val activity = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get()
        // Runs the pending main-looper work so the view is laid out and has a size before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // createBitmap rejects a width or height of zero, so the view must be laid out first.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start.png").absoluteFile
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
