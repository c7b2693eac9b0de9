/*
 * Binds each promo entry to an item_promo row that shows only a picture. The picture is a remote
 * image when the entry has a picture URL, otherwise the bundled default banner.
 */
package com.dorteren.sport.main.promo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dorteren.sport.R;
import com.dorteren.sport.utils.ImgLoadUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortador.sdklib.net.response.PromoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PromoListAdapter extends BaseQuickAdapter<PromoBean, BaseViewHolder> {
    public PromoListAdapter(@Nullable List<PromoBean> data) {
        super(R.layout.item_promo, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PromoBean item) {
        // A null entry, a null URL or an empty URL all take the fallback branch. Both branches
        // load an image, so a recycled row never keeps the previous entry's picture.
        if (item != null && item.getActivityPic() != null && !item.getActivityPic().isEmpty()) {
            ImgLoadUtil.loadUrl(getContext(), (ImageView) helper.getView(R.id.iv_promo_pic), R.mipmap.icon_banner_default, item.getActivityPic(), 1);
        } else {
            ImgLoadUtil.loadResource(getContext(), (ImageView) helper.getView(R.id.iv_promo_pic), R.mipmap.icon_banner_default);
        }
    }
}
