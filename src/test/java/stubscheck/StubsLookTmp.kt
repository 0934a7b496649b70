package stubscheck

import android.graphics.Bitmap
import android.graphics.Canvas
import com.dalbeto.yogawl.AppTestSupport
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.main.openTab
import com.dalbeto.yogawl.presentation.main.startMain
import com.dalbeto.yogawl.presentation.onboard.idle
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StubsLookTmp {
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun shots() {
        val a = startMain()
        for ((name, id) in listOf("plans" to R.id.planFragment, "practice" to R.id.practiceFragment, "poses" to R.id.posesListFragment, "breath" to R.id.breathFragment, "profile" to R.id.profileFragment)) {
            a.openTab(id); idle(); Thread.sleep(500); idle()
            val v = a.window.decorView
            val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(b))
            File("/tmp/stubs_shot_$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    companion object {
        @BeforeClass @JvmStatic fun s() { AppTestSupport.server }
    }
}
