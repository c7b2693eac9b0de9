/*
 * Hosts NewNewsFragment in a bare AppCompatActivity under Robolectric, posts one successful news
 * page into its NewsPageViewModel, and checks that the RecyclerView then shows that item's title.
 */
package com.dorteren.sport.main.newnews.v1.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorteren.sport.App
import com.dorteren.sport.R
import com.dorteren.sport.main.newnews.viewmodel.NewsPageViewModel
import com.dorteren.sport.repository.ResponseData
import com.dorteren.sport.start.runUntil
import com.dorteren.sport.start.texts
import com.tortador.sdklib.net.bgresponse.NewsDataModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NewNewsFragmentTest {

    @Test
    fun aLoadedPageOfNewsShowsItsRows() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NewNewsFragment()
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // returns the inflated layout holding rv_news.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_news)

        // postValue hands the page to the main thread later, so rows appear only after runUntil
        // has let that delivery and the adapter's layout run.
        ViewModelProvider(fragment)[NewsPageViewModel::class.java].newsLiveData
            .postValue(ResponseData.success(arrayOf(NewsDataModel(id = 11, title = "Derby preview"))))
        runUntil { list.childCount > 0 }

        // The collected texts double as the failure message, so a miss shows what the list did
        // contain.
        assertTrue(texts(list).toString(), texts(list).contains("Derby preview"))
    }
}
