/*
 * Exposes one shared ExtractorsFactory whose no-argument call returns the extractors built by
 * OggExtractor.FACTORY. The Uri-and-headers overload hands this factory to
 * ExtractorsFactoryDefaults, so its result depends on that helper.
 */
package media.extractors;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import extractor.ExtractorsFactoryDefaults;

import java.util.Map;

public final class OggExtractorsFactory implements ExtractorsFactory {
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final OggExtractorsFactory INSTANCE = new OggExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return OggExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
