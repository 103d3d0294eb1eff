package unnamed;

import java.util.ArrayList;

public final class ConditionalAction implements Function0 {
    public final boolean adapter;
    public final FetcherHolder query;
    public final ArrayList scope;
    public final Track section;
    public final LaunchScope signal;

    public ConditionalAction(boolean z, FetcherHolder fetcherHolder, ArrayList arrayList, Track track, LaunchScope launchScope) {
        this.adapter = z;
        this.query = fetcherHolder;
        this.scope = arrayList;
        this.section = track;
        this.signal = launchScope;
    }

    @Override 
    public final Object invoke() {
        boolean z = this.adapter;
        FetcherHolder fetcherHolder = this.query;
        // When the flag is set, playback is cleared and no playlist is selected; otherwise the
        // track, list and scope go to selectPlaylist.
        if (z) {
            fetcherHolder.playback.clear();
        } else {
            PlaylistScreensKt.selectPlaylist(fetcherHolder, this.signal, this.section, this.scope);
        }
        return Unit.INSTANCE;
    }
}
