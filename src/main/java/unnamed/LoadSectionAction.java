/*
 * Action for a selected track whose kind picks the list to play. Kind 0 builds a playback queue
 * from a media list screen state and starts it; kinds 1, 2 and 3 pass the featured, audio or
 * popular-audio list of a person screen state to PersonScreenKt.moveItemToFront. The state must
 * hold MediaListUiState for kind 0 and PersonUiState for every other kind, or the cast fails.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LoadSectionAction implements Action {
	/**
	 * This constructor always sets kind 0.
	 */
	public final int kind;public LoadSectionAction(Track item, AppContainer host, CoroutineScope scope, State state, UnaryFunction onSelect) {
		kind = 0;
		this.item = item;this.host = host;this.scope = scope;this.state = state;this.onSelect = onSelect;}
	public final Track item;
	public final AppContainer host;
	public final CoroutineScope scope;
	public final State state;
	public final UnaryFunction onSelect;

	public LoadSectionAction(
			Track artist, State state, AppContainer container,
			CoroutineScope scope, UnaryFunction select, int kind) {
		this.kind = kind;
		this.item = artist;
		this.state = state;
		this.host = container;
		this.scope = scope;
		this.onSelect = select;
	}

	@Override
	public Object invoke() {
		switch ( this.kind) {
			case 0:
				AppContainer container = this.host;
				PlaybackManager playbackManager = container.playbackManager;
				Track current = this.item;
				String mediaId = current.mediaId;
				Iterable items = ((MediaListUiState) this.state.getValue()).items;
				ArrayList nonVideo = new ArrayList<>();
				List queue = nonVideo;
				for (Object candidate : items) {
					// Tracks whose type matches VIDEO under textEquals with its flag set to true
					// are left out of the queue.
					if (!StringPrefixHelper.textEquals(((Track) candidate).type, "VIDEO", true)) {
						nonVideo.add(candidate);
					}
				}
				// If nothing remains after filtering, the queue is just the selected track.
				if (nonVideo.isEmpty()) {
					queue = CollectionsKt.listOf(current);
				}
				// Put the selected item in front when the queue does not contain it.
				boolean containsCurrent = false;
				for (Object queued : queue) {
					if (ValueEquality.areEqual(((Track) queued).mediaId, mediaId)) {
						containsCurrent = true;
						break;
					}
				}
				// E.g. items [A video, B, C] with A selected give [B, C], which lacks A, so the
				// queue becomes [A, B, C].
				if (!containsCurrent) {
					queue = CollectionsKt.plus(CollectionsKt.listOf(current), queue);
				}
				// The stream resolver is replaced before setQueue receives the selected media id
				// and the queue.
				playbackManager.streamResolver = new QueueCallback(container, null, 1);
				playbackManager.setQueue(mediaId, queue);

				CoroutineLauncher
						.launch(
								this.scope,
								null,
								new SendRequestBlock(this.host, this.item, this.onSelect, null, 0),
								3
						);
				return UnitValue.INSTANCE;
			case 1:
				PersonScreenKt.moveItemToFront(this.host,
						this.scope, this.onSelect, this.item,
						((PersonUiState) this.state.getValue()).featured);
				return UnitValue.INSTANCE;
			case 2:
				PersonScreenKt.moveItemToFront(this.host,
						this.scope, this.onSelect,
						this.item, (List<Track>)
								((PersonUiState) this.state.getValue()).audios);
				return UnitValue.INSTANCE;
			// Any kind other than 0, 1 or 2 uses the popular audios list.
			default:
				PersonScreenKt.moveItemToFront( this.host,
						this.scope, this.onSelect,
						this.item, (List<Track>)
								((PersonUiState) this.state.getValue()).popularAudios);
				return UnitValue.INSTANCE;
		}
	}
}
