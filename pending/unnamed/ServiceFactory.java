/*
 * Creates, on each invoke, the serializer chosen by the index given at construction. This is
 * mostly a CollectionSerializer around a Tv* element serializer, and no instance is cached.
 */
package unnamed;

public final class ServiceFactory implements Action {
    public final int index;

    public ServiceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The index is fixed, so one ServiceFactory always returns the same kind of serializer,
        // but a fresh instance on each call.
        switch (this.index) {
            case 0:
                return new CollectionSerializer(TvPublicCategorySerializer.instance, 0);
            case 1:
                return new CollectionSerializer(TvGenreSerializer.INSTANCE, 0);
            case 2:
                return new CollectionSerializer(TvCountrySerializer.INSTANCE, 0);
            case 3:
                return new CollectionSerializer(TvEpisodeSerializer.INSTANCE, 0);
            case 4:
                // Index 4 is the only case that yields UnitValue.INSTANCE instead of a serializer.
                return UnitValue.INSTANCE;
            case 5:
                // Indices 5, 6 and 15 all wrap TvTitleSerializer, and 8 and 9 both wrap
                // TvPersonSerializer.
                return new CollectionSerializer(TvTitleSerializer.instance, 0);
            case 6:
                return new CollectionSerializer(TvTitleSerializer.instance, 0);
            case 7:
                return new CollectionSerializer(TvCategorySerializer.INSTANCE, 0);
            case 8:
                return new CollectionSerializer(TvPersonSerializer.INSTANCE, 0);
            case 9:
                return new CollectionSerializer(TvPersonSerializer.INSTANCE, 0);
            case 10:
                return new CollectionSerializer(TvSeasonSerializer.INSTANCE, 0);
            case 11:
                return new CollectionSerializer(TvSourceSerializer.INSTANCE, 0);
            case 12:
                return new CollectionSerializer(TvSubtitleSerializer.INSTANCE, 0);
            case 13:
                return new CollectionSerializer(TvTitleCommentReplySerializer.INSTANCE, 0);
            case 14:
                return new CollectionSerializer(TvTitleCommentSerializer.INSTANCE, 0);
            case 15:
                return new CollectionSerializer(TvTitleSerializer.instance, 0);
            case 16:
                return new CollectionSerializer(TvTagSerializer.INSTANCE, 0);
            case 17:
                return new CollectionSerializer(TvVideoSerializer.INSTANCE, 0);
            case 18:
                return new CollectionSerializer(TvUserSerializer.INSTANCE, 0);
            case 19:
                return new CollectionSerializer(TvTrackSerializer.INSTANCE, 0);
            // Index 19 and every other value, negative ones included, wrap TvTrackSerializer, so
            // an unknown index never fails.
            default:
                return new CollectionSerializer(TvTrackSerializer.INSTANCE, 0);
        }
    }
}
