/*
 * Holds a parsed TTML document as a Subtitle: a tree of nodes plus maps of styles, region layouts
 * and base64-encoded images. The constructor gathers every time at which the shown cues can change
 * into a sorted array, which the event-time methods search. getCues asks the tree for the images
 * and text active at a time and applies styles. It then builds each into a Cue placed by its
 * region's layout, tidying whitespace in text first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.ttml.TtmlStyle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TtmlSubtitle implements Subtitle {
    /**
     * Sorted ascending with no duplicates, because it is filled from a TreeSet.
     */
    public final long[] eventTimes;
    /**
     * Maps an image id to its base64 string; getCues skips ids that are not here.
     */
    public final HashMap images;
    public final TtmlNode root;
    public final Map<String, TtmlStyle> styles;
    /**
     * Maps a region id to its CueLayout; every region a cue refers to must be present, or getCues
     * throws.
     */
    public final HashMap regions;

    public TtmlSubtitle(TtmlNode root, HashMap styles, HashMap hashMap, HashMap hashMap2) {
        this.root = root;
        this.regions = hashMap;
        this.images = hashMap2;
        // Only the styles map is wrapped read-only; regions and images are kept as passed in.
        this.styles = Collections.unmodifiableMap(styles);
        TreeSet<Long> treeSet = new TreeSet<>();
        root.collectEventTimes(treeSet, false);
        long[] jArr = new long[treeSet.size()];
        int index = 0;
        for (Long time : treeSet) {
            jArr[index] = time.longValue();
            index++;
        }
        this.eventTimes = jArr;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public int getNextEventTimeIndex(long timeUs) {
        long[] jArr = this.eventTimes;
        // Finds the first time strictly greater than timeUs: with times {0, 1000, 2500}, timeUs
        // 1000 gives 2, while timeUs 2500 gives 3, past the end.
        int binarySearchCeil = Util.binarySearchCeil(jArr, timeUs, false, false);
        if (binarySearchCeil < jArr.length) {
            return binarySearchCeil;
        }
        // -1 means no later event.
        return -1;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public int getEventTimeCount() {
        return this.eventTimes.length;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public long getEventTime(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to getEventTimeCount() - 1.
        return this.eventTimes[index];
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public List<Cue> getCues(long timeUs) {
        TtmlNode ttmlNode = this.root;
        ttmlNode.getClass();
        ArrayList arrayList = new ArrayList();
        // Images come back as (region id, image id) pairs, and text cues go into a TreeMap keyed
        // by region, so text cues come out in region key order.
        ttmlNode.collectImages(timeUs, ttmlNode.regionId, arrayList);
        TreeMap treeMap = new TreeMap();
        ttmlNode.collectTextCues(timeUs, false, ttmlNode.regionId, treeMap);
        String str = ttmlNode.regionId;
        Map<String, TtmlStyle> map = this.styles;
        HashMap hashMap = this.regions;
        // Styles are applied after both collections and before any cue is built below.
        ttmlNode.applyStyles(timeUs, map, hashMap, str, treeMap);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String str2 = (String) this.images.get(pair.second);
            if (str2 != null) {
                byte[] decode = Base64.decode(str2, 0);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                // Image cues use a fixed anchor and line type 0 rather than the region's own line
                // type, which text cues use.
                CueLayout db = Assertions.checkNotNull((CueLayout) this.regions.get(pair.first));
                float f = db.position;
                // Every image cue is added before any text cue.
                arrayList2.add(new Cue.Builder().setBitmap(decodeByteArray).setPosition(f).setPositionAnchor(0).setLine(db.line, 0).setLineAnchor(db.lineAnchor).setSize(db.width).setBitmapHeight(db.height).setVerticalType(db.verticalType).build());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            CueLayout db2 = Assertions.checkNotNull((CueLayout) this.regions.get(entry.getKey()));
            Cue.Builder bVar = (Cue.Builder) entry.getValue();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) Assertions.checkNotNull(bVar.getText());
            // Text under these spans is deleted before whitespace is tidied, so spaces left behind
            // are collapsed as well.
            for (RemovableSpan p : (RemovableSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), RemovableSpan.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(p), spannableStringBuilder.getSpanEnd(p), "");
            }
            int i2 = 0;
            // Collapses each run of spaces to a single space: "a   b" becomes "a b".
            while (i2 < spannableStringBuilder.length()) {
                if (spannableStringBuilder.charAt(i2) == ' ') {
                    int i3 = i2 + 1;
                    int i4 = i3;
                    while (i4 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i4) == ' ') {
                        i4++;
                    }
                    int i5 = i4 - i3;
                    if (i5 > 0) {
                        spannableStringBuilder.delete(i2, i5 + i2);
                    }
                }
                i2++;
            }
            // The passes from here remove a leading space, a space after each newline, a trailing
            // space, a space before each newline and one trailing newline: " Hi \n there \n" ends
            // as "Hi\nthere".
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            for (int i6 = 0; i6 < spannableStringBuilder.length() - 1; i6++) {
                if (spannableStringBuilder.charAt(i6) == '\n' && spannableStringBuilder.charAt(i6 + 1) == ' ') {
                    spannableStringBuilder.delete(i6 + 1, i6 + 2);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int i7 = 0; i7 < spannableStringBuilder.length() - 1; i7++) {
                if (spannableStringBuilder.charAt(i7) == ' ') {
                    int i8 = i7 + 1;
                    if (spannableStringBuilder.charAt(i8) == '\n') {
                        spannableStringBuilder.delete(i7, i8);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Text cues take their line type and text size from the region, unlike image cues.
            bVar.setLine(db2.line, db2.lineType);
            bVar.setLineAnchor(db2.lineAnchor);
            bVar.setPosition(db2.position);
            bVar.setSize(db2.width);
            bVar.setTextSize(db2.textSize, db2.textSizeType);
            bVar.setVerticalType(db2.verticalType);
            arrayList2.add(bVar.build());
        }
        return arrayList2;
    }
}
