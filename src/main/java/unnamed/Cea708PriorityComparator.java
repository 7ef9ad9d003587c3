package unnamed;

import com.google.android.exoplayer2.text.cea.Cea708Decoder;

import java.util.Comparator;

public final class Cea708PriorityComparator implements Comparator<Cea708Decoder.a_2> {
    public Cea708PriorityComparator() {
    }

    @Override
    public final int compare(Cea708Decoder.a_2 c708CaptionMode1, Cea708Decoder.a_2 c708CaptionMode2) {
        // The arguments are swapped, so sorting puts higher b first. Integer.compare avoids
        // overflow.
        return Integer.compare(c708CaptionMode2.b, c708CaptionMode1.b);
    }
}
