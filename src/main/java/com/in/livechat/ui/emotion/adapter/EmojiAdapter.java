/*
 * Binds one page of the shared emoticon list from EmoticonUtil into a grid of five columns and
 * four rows. The page starts at startIndex and shows at most twenty entries. Each cell takes the
 * emoticon's id as the name of a drawable resource and hands that resource to ImgUtil. Cell sizes
 * are computed once in the constructor from the grid size, so every recycled cell keeps the same
 * layout.
 */
package com.in.livechat.ui.emotion.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.in.livechat.ui.R;
import com.in.livechat.ui.common.util.ImgUtil;
import com.in.livechat.ui.common.util.SystemUtil;
import com.in.livechat.ui.emotion.util.EmoticonUtil;

/**
 * Description：表情GridView Adapter
 */

public class EmojiAdapter extends BaseAdapter {

    private Context context;
    private int gridWidth;
    private int gridHeight;
    private float cellWidth;
    private float rowHeight;
    private float iconSize;
    /**
     * Holds the holder of the cell bound most recently. It is reassigned on every getView call, so
     * it is only meaningful inside that call.
     */
    private MyViewHolder viewHolder;
    private int startIndex;

    public EmojiAdapter(Context context, int gridWidth, int gridHeight, int startIndex) {
        this.context = context;
        this.startIndex = startIndex;
        this.gridWidth = gridWidth;
        // Fifty dp come off the height before it is split into four rows. With gridHeight 650 px
        // and 50 dp equal to 150 px, each row is 500 / 4 = 125 px. With gridWidth 1000, each cell
        // is 200 px wide, and the icon is min(180, 112.5) = 112.5 px.
        this.gridHeight = gridHeight - SystemUtil.dpToPx(context, 50.0f);

        this.cellWidth = gridWidth * 1.0f / 5;
        this.rowHeight = this.gridHeight * 1.0f / 4;
        iconSize = Math.min(cellWidth * 0.9f, rowHeight * 0.9f);
    }

    @Override
    public int getCount() {
        // Counts the entries left from startIndex, capped at twenty: with 45 emoticons, the page
        // starting at 40 shows 5.
        return Math.min((EmoticonUtil.getNewEmoticons().size() - startIndex), 20);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are absolute positions in the emoticon list, not positions within the page.
        return startIndex + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Layout sizes are applied only to newly inflated cells; recycled cells already carry
            // them and are reached through the tagged holder.
            convertView = View.inflate(context, R.layout.live_emotion_item_img, null);
            viewHolder = new MyViewHolder();
            viewHolder.setContainer(convertView.findViewById(R.id.rl));
            viewHolder.setImage(convertView.findViewById(R.id.image));
            viewHolder.getContainer().setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) rowHeight));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            if (iconSize == 0)
                iconSize = getIconSize();
            layoutParams.width = (int) iconSize;
            layoutParams.height = (int) iconSize;

            viewHolder.getImage().setLayoutParams(layoutParams);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }

        int size = EmoticonUtil.getNewEmoticons().size();
        // This is the absolute index into the emoticon list. Past the end of the list the guard
        // skips loading, so the image view is left as it was.
        int position2 = startIndex + position;
        if (position2 < size) {
            int resId = context.getResources().getIdentifier(EmoticonUtil.getNewEmoticons().get(position2).getId(),
                    "drawable", context.getPackageName());
            ImgUtil.loadResAsImage(context, resId, viewHolder.getImage());
        }
        return convertView;
    }

    public float getRowHeight() {
        return rowHeight;
    }

    private int getIconSize() {
        return (int) iconSize;
    }


    /**
     * Each setter returns its argument. The private constructor means only the enclosing adapter
     * creates holders.
     */
    public class MyViewHolder {
        private RelativeLayout container;
        private ImageView image;

        private MyViewHolder() {
        }

        public RelativeLayout getContainer() {
            return container;
        }

        public RelativeLayout setContainer(RelativeLayout container) {
            this.container = container;
            return container;
        }

        public ImageView getImage() {
            return image;
        }

        public ImageView setImage(ImageView image) {
            this.image = image;
            return image;
        }
    }
}
