/*
 * Shows one news article whose id arrives as an intent extra, defaulting to 0 when absent.
 * onCreate inflates the binding, reads the id, starts the load through the view model and then
 * observes its LiveData. On success the title, author and date are filled in, and the HTML body
 * goes through prependImageHost and then showHtml. showHtml parses the HTML and edits its spans in
 * place: quote spans get a custom style, and each image also gets a link span whose click does
 * nothing.
 */
package com.dorteren.sport.main.newnews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.QuoteSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.config.EnvConfigModel
import com.dorteren.sport.databinding.ActivityNewsDetailsBinding
import com.dorteren.sport.di.Injection
import com.dorteren.sport.extension.BaseViewModelFactory
import com.dorteren.sport.main.newnews.viewmodel.NewsPageViewModel
import com.dorteren.sport.repository.Status
import com.hl.ui.dialog.TopToast

import org.hl.libary.utils.ImageGetter
import org.hl.libary.utils.QuoteSpanClass

class NewsDetailsActivity : BaseActivity(), View.OnClickListener {
    companion object {
        const val EXTRA_NEWS_ID = "NEWS_ID"

        /**
         * The id travels in a Bundle under EXTRA_NEWS_ID, the same key onCreate reads back with
         * getIntExtra.
         */
        fun createIntent(context: Context, newsId: Int): Intent {
            val intent = Intent(context, NewsDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(EXTRA_NEWS_ID, newsId)
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Not synchronized, so it must only be touched from the main thread, as all callers here are.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewsDetailsBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { Injection.provideNewsPageViewModel() })
            .get(NewsPageViewModel::class.java)
    }
    var newsId = 0

    // Renders the HTML into the description view
    private fun showHtml(html: String) {
        // The cast below works only if fromHtml returns a mutable spannable. Because the same
        // object is edited and then assigned, the span swaps show up in the text view.
        val source = HtmlCompat.fromHtml(
            html,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            ImageGetter(resources, binding.tvDesc),
            null
        )
        val spannable = source as Spannable
        replaceQuoteSpans(spannable)
        replaceImageSpans(spannable)
        binding.tvDesc.text = source
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun replaceQuoteSpans(spannable: Spannable) {
        // Every QuoteSpan is removed and re-added over the same start, end and flags, so the range
        // keeps exactly one quote style, now the QuoteSpanClass one.
        val quoteSpans: Array<QuoteSpan> = spannable.getSpans(
            0,
            spannable.length - 1,
            QuoteSpan::class.java
        )
        for (quoteSpan in quoteSpans) {
            val start: Int = spannable.getSpanStart(quoteSpan)
            val end: Int = spannable.getSpanEnd(quoteSpan)
            val flags: Int = spannable.getSpanFlags(quoteSpan)
            spannable.removeSpan(quoteSpan)
            val newQuoteSpan = QuoteSpanClass(
                ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(
                    this, R.color.colorAccent
                ),
                10.0f, 50.0f
            )
            spannable.setSpan(newQuoteSpan, start, end, flags)
        }
    }

    /**
     * The original ImageSpan is kept, so the picture still draws. The added URLSpan carries the
     * image source, which may be null, and its empty onClick means tapping the image opens
     * nothing.
     */
    fun replaceImageSpans(html: Spannable) {
        val spans = html.getSpans(0, html.length, ImageSpan::class.java)
        for (span in spans) {
            val flags: Int = html.getSpanFlags(span)
            val start: Int = html.getSpanStart(span)
            val end: Int = html.getSpanEnd(span)
            val sourceUrl: String? = span.source
            val replacementSpan: URLSpan = object : URLSpan(sourceUrl) {
                override fun onClick(widget: View) {
                }
            }
            html.setSpan(replacementSpan, start, end, flags)
        }
    }

    /**
     * Prepends the image host to the first image source in the HTML
     * @param htmlString Raw HTML String
     * @return HTML String with host prepended to image source
     */
    fun prependImageHost(htmlString: String): String {
        // Nothing to prepend when the HTML has no image source
        if (htmlString.indexOf("src=\"") < 0) {
            return htmlString
        }
        val preSrc = htmlString.substring(0, htmlString.indexOf("src=\"") + 5)
        val postSrc = htmlString.substring(
            htmlString.indexOf("src=\"") + 6,
            htmlString.toCharArray().size
        )

        // The host is the first entry of hostWithResourcePath's list in EnvConfigModel(3).
        val hostWithResourcePath = EnvConfigModel(3).hostUrls[0]
        return "$preSrc${hostWithResourcePath}$postSrc"
    }

    fun observeNewsDetail() {
        // The loading indicator is hidden in both the success and error branches. On success, the
        // payload is required to be non-null.
        viewModel.detailLiveData.observe(this, {
            when (it.statusType) {
                Status.LOADING -> {
                    showLoading(true)
                }
                Status.SUCCESS -> {
                    showLoading(false)
                    it.payload!!.let { content ->
                        binding.tvNewsTitle.text = content.title
                        binding.tvAuthor.text = content.createName
                        binding.tvCreatedDate.text = content.createTime
                        val htmlString = prependImageHost(content.content)
                        showHtml(htmlString)
                    }
                }
                Status.ERROR -> {
                    showLoading(false)
                    TopToast(this)
                        .show(it.errorText)
                }
                else -> {}
            }
        })
    }

    override fun onClick(v: View?) {}

    fun initView() {
        binding.titleBar.leftView.setOnClickListener {
            this.finish()
        }
        // newsId must already be set from the intent before this runs, or article 0 is requested.
        viewModel.loadNewsDetail(newsId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        newsId = intent.getIntExtra(EXTRA_NEWS_ID, 0)
        initView()
        // Registering after the load call still receives its result, because LiveData hands the
        // latest value to an observer once the activity becomes active.
        observeNewsDetail()
    }
}
