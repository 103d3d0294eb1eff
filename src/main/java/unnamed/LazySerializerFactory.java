/*
 * Holds the kind number and, when invoked, returns a list serializer whose element serializer the
 * kind picks. Kinds for fields with the same element type share one branch, such as the four
 * string-list kinds or the three track-list kinds. Lists whose elements keep no model of their own
 * get JsonElement's serializer. Kinds not listed throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * Builds, on first use, the list serializer of a model's list field.
 */
public final class LazySerializerFactory implements Function0 {
    /**
     * Fixed at construction; it chooses the branch of invoke and names no field by itself, since
     * the kind-to-field mapping exists only in the switch.
     */
    public final int kind;

    public LazySerializerFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Each call builds a new ArrayListSerializer, so any caching is up to the caller.
     */
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 17:
                // WalletLedgerResponse.entries
                return new ArrayListSerializer(TransactionEntrySerializer.INSTANCE);
            case 18:
                // WallpaperDetail.images
                return new ArrayListSerializer(NetworkAddressSerializer.INSTANCE);
            // Numbering is not contiguous; kind 8 sits with 19 to 21 because all four are string
            // lists.
            case 8:
            case 19:
            case 20:
            case 21:
                // Assembly.tags, Occasion.types, Album.selectedMediaIds, Album.selectedVideoIds
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 23:
            case 24:
            case 29:
                // AlbumPublicBundle.tracks, AlbumPublicBundle.videos, PlaylistDetail.videos
                return new ArrayListSerializer(TrackSerializer.INSTANCE);
            case 9:
                // Assembly.participants
                return new ArrayListSerializer(AssemblyParticipantSerializer.INSTANCE);
            case 30:
                // TvTitle.actors
                return new ArrayListSerializer(TvActorLinkSerializer.INSTANCE);
            case 31:
            case 32:
                // TvTitle.cast, TvTitle.persons
                return new ArrayListSerializer(TvPersonLinkSerializer.INSTANCE);
            case 33:
                // TvTitle.genres
                return new ArrayListSerializer(TvGenreLinkSerializer.INSTANCE);
            case 34:
                // TvTitle.links
                return new ArrayListSerializer(TvLinkSerializer.INSTANCE);
            case 35:
                // TvTitle.subtitles
                return new ArrayListSerializer(TvSubtitleSerializer.INSTANCE);
            case 43:
            // Both radio home person lists share one element serializer, so they decode to the
            // same element type.
            case 44:
                // RadioHomeResponse.maddahs, RadioHomeResponse.pirghalamMaddahs
                return new ArrayListSerializer(EntryInfoSerializer.INSTANCE);
            case 45:
                // RadioHomeResponse.audiobooksFeatured
                return new ArrayListSerializer(AlbumSerializer.INSTANCE);
            case 46:
                // RadioHomeResponse.wallpapersFeatured
                return new ArrayListSerializer(WallpaperDetailSerializer.INSTANCE);
            case 49:
                // TvTitleCommentsResponse.comments
                return new ArrayListSerializer(TvTitleCommentSerializer.INSTANCE);
            case 37:
                // MagazineResponse.articles
                return new ArrayListSerializer(ArticleSerializer.INSTANCE);
            case 38:
                // TvCollectionsResponse.items
                return new ArrayListSerializer(TvCollectionSerializer.instance);
            // Elements here go through ObjectSerializer rather than a typed model serializer,
            // unlike the track lists above.
            case 28:
                // PlaylistDetail.media
                return new ArrayListSerializer(ObjectSerializer.INSTANCE);
            // Seven kinds across five models fall here, each decoding its elements into
            // JsonElement trees, so the models see untyped JSON.
            case 22:
            case 25:
            case 26:
            case 27:
            case 36:
            case 47:
            case 48:
                // Album.maddahs, AlbumPublicBundle.trackGroups, PlaylistSummary.tvMovies and tvSeries, AdItem.qualities,
                // RadioHomeResponse.categories, StreamResponse.qualities, each left as its JSON
                return new ArrayListSerializer(JsonElement.Companion.serializer());
            // Kinds with no case, such as 10 to 16, throw with the kind in the message, so a new
            // list field needs its own case here.
            default:
                throw new IllegalStateException("no serializer " + this.kind);
        }
    }
}
