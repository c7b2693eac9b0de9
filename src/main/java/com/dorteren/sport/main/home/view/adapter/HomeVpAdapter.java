/*
 * RecyclerView adapter that gives each TablesData entry a page inflated from item_video. Tapping a
 * page's tv_player posts the "ingame" event on LiveEventBus for observers elsewhere to react to.
 * Pages take no data from their entry.
 */
package com.dorteren.sport.main.home.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorteren.sport.R;
import com.dorteren.sport.common.model.TablesData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeVpAdapter extends RecyclerView.Adapter<HomeVpAdapter.ViewPagerViewHolder> {

    private Context context;

    private List<TablesData> tables;

    public HomeVpAdapter( Context context, List<TablesData> tables) {
        this.context = context;
        this.tables = tables;
    }

    /**
     * The same string serves as the event channel name and as the posted value, so observers must
     * subscribe under this exact key.
     */
    public static final String INGAME_KEY = "ingame";

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of throwing.
        return tables == null ? 0 : tables.size();
    }

    public class ViewPagerViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPlayer;
        public ViewPagerViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            tvPlayer = itemView.findViewById(R.id.tv_player);
            // The listener is attached once when the holder is created rather than on each bind.
            // It carries no position, so every page posts the same event.
            tvPlayer.setOnClickListener(view -> {
                LiveEventBus.get(INGAME_KEY).post(INGAME_KEY);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewPagerViewHolder holder, int position) {
        if (tables != null && tables.size() > 0 ){
            holder.tvPlayer.setText("");
        }
    }

    @NonNull
    @NotNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewPagerViewHolder(view);
    }

}
