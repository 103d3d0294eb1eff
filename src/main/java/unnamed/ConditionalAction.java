/*
 * No-argument callback that either stops playback or selects a playlist, depending on a flag fixed
 * at construction, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class ConditionalAction implements Function0 {
    public final boolean adapter;
    public final AppContainer query;
    public final ArrayList scope;
    public final Track section;
    public final LaunchScope signal;

    public ConditionalAction(boolean z, AppContainer fetcherHolder, ArrayList arrayList, Track track, LaunchScope launchScope) {
        this.adapter = z;
        this.query = fetcherHolder;
        this.scope = arrayList;
        this.section = track;
        this.signal = launchScope;
    }

    @Override 
    public final Object invoke() {
        boolean z = this.adapter;
        AppContainer fetcherHolder = this.query;
        // When adapter is true, only stopPlayback runs. Otherwise selectPlaylist gets the
        // container, launch scope, track and list, and playback is left alone.
        if (z) {
            fetcherHolder.playback.stopPlayback();
        } else {
            PlaylistScreensKt.selectPlaylist(fetcherHolder, this.signal, this.section, this.scope);
        }
        return Unit.INSTANCE;
    }
}
