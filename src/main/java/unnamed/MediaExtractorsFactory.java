/*
 * Extractor factory tied to one container format by kind: 0 is fragmented MP4, 1 is Matroska, 2 is
 * MP4 and any other value is MPEG-TS. Each call asks the matching media3 extractor factory, built
 * with the stored subtitle parser factory, for its extractors.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class MediaExtractorsFactory implements ExtractorsFactory {
    public final int kind;
    public final SubtitleParser.Factory subtitleParserFactory;

    public MediaExtractorsFactory(SubtitleParser.Factory factory, int i) {
        this.kind = i;
        this.subtitleParserFactory = factory;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        int i = this.kind;
        SubtitleParser.Factory factory = this.subtitleParserFactory;
        switch (i) {
            case 0:
                // A library factory is built anew on every call before it creates the extractors.
                return FragmentedMp4Extractor.newFactory(factory).createExtractors();
            case 1:
                return MatroskaExtractor.newFactory(factory).createExtractors();
            case 2:
                return Mp4Extractor.newFactory(factory).createExtractors();
            default:
                return TsExtractor.newFactory(factory).createExtractors();
        }
    }
}
