/*
 * Extractor factory whose type picks the format: type 0 gives a single AC-3 extractor, and any
 * other value a single MPEG program stream extractor.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;

public final class TypedExtractorsFactory implements ExtractorsFactory {
    public final int type;

    public TypedExtractorsFactory(int type) {
        this.type = type;
    }

    public final Extractor[] createExtractors() {
        switch (this.type) {
            case 0:
                // Each call builds new instances, so no extractor is shared between streams.
                return new Extractor[]{new Ac3Extractor()};
            default:
                return new Extractor[]{new PsExtractor()};
        }
    }
}
