package com.dorteren.sport.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorteren.sport.App
import com.dorteren.sport.main.MainActivity
import com.dorteren.sport.main.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The program's start in its host (README, "Start"): the stand-in server on 127.0.0.1, the launcher
 * activity, the splash, MainActivity with its four tabs; what the screen then shows goes to
 * target/start/ (screen.txt: the visible texts, screen.png: the drawn window). Not part of the
 * normal test run (pom.xml excludes it); run it with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h760dp-xhdpi")
class StartProgram {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }
    }

    /** Runs the main looper while the network threads answer, until done() or the time is up. */
    private fun runUntil(seconds: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun visibleTexts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().trim())
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
    }

    @Test
    fun start() {
        println("Stand-in server: " + StandInServer.get().gateway())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // the splash moves on after 2 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val next = shadowOf(splash.get()).nextStartedActivity
        check(next?.component?.className == MainActivity::class.java.name) { "the splash did not open MainActivity: $next" }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val decor = main.get().window.decorView
        // the bottom bar shows once the home page has posted the site info
        val bar = main.get().findViewById<View>(com.dorteren.sport.R.id.navigationBar)
        runUntil(30) { (bar as? com.next.easynavigation.view.EasyNavigationBar)?.navigationLayout?.visibility == View.VISIBLE }
        runUntil(5) { false }

        val out = File("target/start").apply { mkdirs() }
        val texts = mutableListOf<String>()
        visibleTexts(decor, texts)
        File(out, "screen.txt").writeText(texts.joinToString("\n") + "\n")
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        FileOutputStream(File(out, "screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("MainActivity shows:\n" + texts.joinToString("\n"))
        println("Written: " + File(out, "screen.txt").absolutePath + ", " + File(out, "screen.png").absolutePath)
    }
}
