// Stand-in for the APNG drawable under the package the code imports: the served
// com.github.penfeizhou.animation APNGDrawable does the work.
package com.github.apng.animation.apng;

import com.github.penfeizhou.animation.loader.Loader;

public class APNGDrawable extends com.github.penfeizhou.animation.apng.APNGDrawable {
    public APNGDrawable(Loader provider) {
        super(provider);
    }
}
