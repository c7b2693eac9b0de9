/*
 * Plugs OkHttp into Glide's loading of GlideUrl models. The Factory keeps one Call.Factory and
 * builds loaders that share it, and each loader claims every GlideUrl and creates a new
 * OkHttpFetcher for each load.
 */
package com.hl.ui.img.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

public final class OkHttpLoader implements ModelLoader<GlideUrl, InputStream> {
    @NonNull
    private final Call.Factory callFactory;

    /**
     * Private, so loaders are made only through Factory.
     */
    private OkHttpLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored; the GlideUrl doubles as the cache key.
        return new LoadData<>(model, new OkHttpFetcher(this.callFactory, model)) ;
    }


    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        @NonNull
        private final Call.Factory callFactory;

        public Factory(@NonNull Call.Factory client) {
            this.callFactory = client;
        }

        @NonNull
        @Override
        public  ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
            return new OkHttpLoader(callFactory);
        }

        /**
         * Nothing to release here; the Call.Factory belongs to whoever passed it in.
         */
        @Override
        public void teardown() {
        }


    }

}
