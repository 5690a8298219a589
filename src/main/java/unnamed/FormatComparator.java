package unnamed;

import java.util.Comparator;

/**
 * Orders formats by kind: 9 audio streams by bitrate, 10 muxed and 11 video-only streams by
 * height, each best first.
 */
public final class FormatComparator implements Comparator {
    public final byte kind;

    public FormatComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 7: {
                // Result-screen formats by type: video with audio, audio, video only, then photos
                // (neither); within a type the given order stays.
                com.cyravan.app.ApiFormat x = (com.cyravan.app.ApiFormat) a;
                com.cyravan.app.ApiFormat y = (com.cyravan.app.ApiFormat) b;
                int rankX = x.hasVideo && x.hasAudio ? 0 : x.hasAudio ? 1 : x.hasVideo ? 2 : 3;
                int rankY = y.hasVideo && y.hasAudio ? 0 : y.hasAudio ? 1 : y.hasVideo ? 2 : 3;
                return Integer.compare(rankX, rankY);
            }
            case 9:
                return Integer.compare(((AudioEntry) b).bitrate, ((AudioEntry) a).bitrate);
            case 10:
            case 11:
                return Integer.compare(((VideoEntry) b).height, ((VideoEntry) a).height);
            default:
                throw new IllegalStateException("no comparator of kind " + this.kind);
        }
    }
}
