/*
 * Builds the pages of the emoticon panel, each one a centered GridView. When mode is 1, a page is
 * backed by an EmojiAdapter of twenty cells in five columns; otherwise it is backed by a
 * FeaturesAdapter of eight cells in four columns. Feature adapters are stored by page position
 * while their page exists, so refresh can notify them and destroyItem drops them. Every grid is
 * tagged with its page index, which the shared click listener combines with the cell position to
 * report an absolute index.
 */
package com.in.livechat.ui.emotion.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.in.livechat.ui.emotion.impl.IEmotionSelectedListener;
import com.in.livechat.ui.emotion.model.FeaturesModel;
import com.in.livechat.ui.emotion.util.EmoticonUtil;

import java.util.List;

/**
 * Description：表情/功能键PagerAdapter
 */

public class EmotionViewPagerAdapter extends PagerAdapter {
    private int mode;
    private IEmotionSelectedListener listener;
    /**
     * The page count is computed once in the constructor, so later changes to the lists do not
     * change it.
     */
    public int pageCount = 0;
    private int gridWidth;
    private int gridHeight;
    private List<FeaturesModel> features;
    /**
     * Holds the feature adapter created last; refresh works from the per-page map instead.
     */
    private FeaturesAdapter featuresAdapter;
    private final SparseArray<FeaturesAdapter> featuresAdapters = new SparseArray<>();

    /**
     * @param mode         if mode == 1, show emoji page;else show features page
     * @param gridWidth    width of the gridView
     * @param gridHeight   height of the gridView
     * @param listener     emotion item click listener
     * @param featureModel views an icon model
     */
    public EmotionViewPagerAdapter(int mode, int gridWidth, int gridHeight, IEmotionSelectedListener listener, List<FeaturesModel> featureModel) {
        this.listener = listener;
        this.mode = mode;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.features = featureModel;
        // The count is rounded up so a partial last page still gets a page: 45 emoticons give
        // ceil(2.25) = 3 pages, and 10 features give ceil(1.25) = 2.
        if (mode == 1)
            pageCount = (int) Math.ceil(EmoticonUtil.getNewEmoticons().size() / 20.0f);
        else
            pageCount = (int) Math.ceil(featureModel.size() / 8.0f);
    }

    public void refresh() {
        // Every features page currently built is refreshed.
        for (int i = 0; i < featuresAdapters.size(); i++)
            featuresAdapters.valueAt(i).notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Keeps the map limited to pages that still exist, so refresh only reaches live adapters.
        featuresAdapters.remove(position);
    }

    @Override
    public int getCount() {
        // An empty source still yields one page, so the pager never reports zero items.
        return (pageCount == 0) ? 1 : pageCount;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        RelativeLayout parent = new RelativeLayout(context);
        parent.setGravity(Gravity.CENTER);
        GridView gridView = new GridView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (mode == 1) {
            // Each page starts at position * 20, which matches the slice EmojiAdapter shows.
            EmojiAdapter emojiAdapter = new EmojiAdapter(context, gridWidth, gridHeight, position * 20);
            gridView.setAdapter(emojiAdapter);
            layoutParams.height = (int) (emojiAdapter.getRowHeight() * 4f);
            gridView.setNumColumns(5);
        } else {
            featuresAdapter = new FeaturesAdapter(context, gridWidth, gridHeight, position * 8, features);
            featuresAdapters.put(position, featuresAdapter);
            gridView.setAdapter(featuresAdapter);
            layoutParams.height = (int) (featuresAdapter.getRowHeight() * 2f);
            gridView.setNumColumns(4);
        }
        gridView.setLayoutParams(layoutParams);
        gridView.setGravity(Gravity.CENTER);
        // The click listener reads this tag back as an Integer to find the page's base index, so
        // every grid must have it set.
        gridView.setTag(position);
        gridView.setOnItemClickListener(itemClickListener);
        parent.addView(gridView);
        container.addView(parent);//add to parent
        return parent;
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // In emoji mode, page 2 and cell 3 give 2 * 20 + 3 = 43. In features mode, page 1 and
            // cell 2 give 1 * 8 + 2 = 10.
            int indexBase = (mode == 1) ? ((Integer) parent.getTag()) * 20 : ((Integer) parent.getTag()) * 8;
            int index = position + indexBase;
            int size = EmoticonUtil.getNewEmoticons().size();
            // The index is passed on only when a listener is set and the index does not exceed the
            // emoticon list size, in either mode.
            if (listener != null && index <= size)
                listener.onEmotionSelected(index);
        }
    };
}
