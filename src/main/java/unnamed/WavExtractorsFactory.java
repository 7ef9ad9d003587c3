/*
 * Extractor factory that supplies exactly one new WAV extractor on every call.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class WavExtractorsFactory implements ExtractorsFactory {
    public final Extractor[] createExtractors() {
        return new Extractor[]{new WavExtractor()};
    }
}
