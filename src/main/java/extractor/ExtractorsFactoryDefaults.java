/*
 * Gives a factory a createExtractors call that takes a uri and a header map; both are ignored, and
 * each call returns the factory's no-argument result.
 */
package extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorsFactoryDefaults {
    /**
     * The uri and response headers don't narrow the choice: the factory's own extractors are used.
     */
    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

}
