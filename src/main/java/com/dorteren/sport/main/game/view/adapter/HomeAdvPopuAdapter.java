/*
 * Supplies the pages of an advert banner. Each page inflates item_adv_popu and shows the advert's
 * banner image in its ImageView.
 */
package com.dorteren.sport.main.game.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorteren.sport.R;
import com.dorteren.sport.utils.ImgLoadUtil;
import com.tortador.sdklib.net.bgresponse.HomeAdvData;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeAdvPopuAdapter extends BannerAdapter<HomeAdvData, HomeAdvPopuAdapter.BannerViewHolder> {

    /**
     * This is taken from the parent in onCreateHolder, so onBindView relies on a holder having
     * been created first.
     */
    private Context context;
    public HomeAdvPopuAdapter(List<HomeAdvData> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(HomeAdvPopuAdapter.BannerViewHolder holder, HomeAdvData data, int position, int size) {
        // Adverts whose getLx value is "3" load no image, which leaves the view as it was
        // inflated.
        if(!"3".equals(data.getLx())){
            // image_error_bg is the fallback drawable passed to the loader.
            ImgLoadUtil.loadImage(context,holder.imageView,R.drawable.image_error_bg,data.getBanner());
        }
    }

    @Override
    public HomeAdvPopuAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adv_popu, parent, false);
        BannerViewHolder baseViewHoder = new BannerViewHolder(view);
        // Marked as not recyclable, so RecyclerView does not reuse this holder for another
        // position.
        baseViewHoder.setIsRecyclable(false);
        return baseViewHoder;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_bg);
        }
    }
}
