// Stand-in for the APNG asset loader under the package the code imports: the served
// com.github.penfeizhou.animation AssetStreamLoader reads the asset.
package com.github.apng.animation.loader;

import android.content.Context;

public class AssetStreamLoader extends com.github.penfeizhou.animation.loader.AssetStreamLoader {
    public AssetStreamLoader(Context context, String assetName) {
        super(context, assetName);
    }
}
