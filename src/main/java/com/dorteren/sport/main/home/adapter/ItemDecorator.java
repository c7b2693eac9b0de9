/*
 * Offsets RecyclerView items with a left margin that grows with their adapter position.
 */
package com.dorteren.sport.main.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorator extends RecyclerView.ItemDecoration {

    private final int spacing;

    public ItemDecorator(int spacing) {
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The left offset is spacing times position, so with spacing 10 positions 0, 1 and 2 get
        // 0, 10 and 20 px. NO_POSITION (-1) also gets no offset.
        if (position>0){
            outRect.left = spacing*position;
        }
    }
}
