package unnamed;

/** An entry of a media list (IndexedTrack: a track at its position). */
public abstract class MediaListItem {
}
