/*
 * Zero-argument action that runs one of two screen behaviours, chosen by which constructor built
 * it. Case 0 starts a playlist-creation coroutine at most once while a boolean state flag is
 * false. Case 1 pauses a player, sets state to true and opens a share chooser for a story clip.
 * The fields target, source and extra hold different types per case and are set only by the
 * matching constructor, so invoke casts them according to caseIndex.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenActionLambda extends FunctionReferenceBase implements Action {
    public final int caseIndex;
    public final Object extra;
    public final Object source;
    public final Context context;
    public final MutableState state;
    public final Object target;

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj = this.extra;
        Object sourceObj = this.source;
        Object targetObj = this.target;
        switch (this.caseIndex) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) targetObj;
                PersonViewModel personViewModel = (PersonViewModel) sourceObj;
                AppContainer appContainer = (AppContainer) obj;
                MutableState mutableState = this.state;
                // A true flag blocks any new launch; the flag is set before launching, and the
                // coroutine receives the same state object.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(true);
                    CoroutineLauncher.launch$default(coroutineScope, null, new PlaylistCreateSuspendLambda(personViewModel, this.context, appContainer, coroutineScope, mutableState, null), 3);
                }
                return unitValue;
            default:
                StoryClip storyClip = (StoryClip) targetObj;
                ExoPlayer exoPlayer = (ExoPlayer) sourceObj;
                String str = (String) obj;
                Context context = this.context;
                // A null clip makes the share action do nothing and return UnitValue.
                if (storyClip != null) {
                    String str2 = storyClip.title;
                    exoPlayer.pause();
                    this.state.setValue(true);
                    // The shared link carries the clip id as a query value.
                    String stringPlus = "https://stories.example/?story=" + storyClip.id;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The clip title serves as both subject and text heading; a null title falls
                    // back to the string given to the constructor.
                    intent.putExtra("android.intent.extra.SUBJECT", str2 == null ? str : str2);
                    intent.putExtra("android.intent.extra.TEXT",
                            StringConcat.join("\u0627\u0633\u062a\u0648\u0631\u06cc \u0645\u0627\u062c\u0631\u0627 \u2014 ",
                                    str2 != null ? str2 : str, "\n", stringPlus));
                    // Any failure to start the chooser is swallowed, leaving the player paused and
                    // the state true.
                    try {
                        context.startActivity(Intent.createChooser(intent,
                                "\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc"));
                    } catch (Throwable unused) {
                    }
                }
                return unitValue;
        }
    }

    public ScreenActionLambda(CoroutineScope coroutineScope, MutableState mutableState, PersonViewModel personViewModel, Context context, AppContainer appContainer) {
        // Arity 0 with the name and signature strings describe the referenced function to the
        // reference base; caseIndex 0 selects the playlist branch.
        super(0, ScreenActionLambda.class, "onPlayWorks", "PersonScreen$lambda$1$onPlayWorks(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/elbevex/app/ui/radio/PersonViewModel;Landroid/content/Context;Lcom/elbevex/app/AppContainer;)V", 0);
        this.caseIndex = 0;
        this.target = coroutineScope;
        this.state = mutableState;
        this.source = personViewModel;
        this.context = context;
        this.extra = appContainer;
    }

    public ScreenActionLambda(StoryClip storyClip, ExoPlayer exoPlayer, MutableState mutableState, String str, Context context) {
        super(0, ScreenActionLambda.class, "shareStory", "StoryViewerScreen$lambda$2$shareStory(Lcom/elbevex/app/data/model/StoryClip;Landroidx/media3/exoplayer/ExoPlayer;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Landroid/content/Context;)V", 0);
        // Index 1 selects the share branch; invoke sends any non-zero index there.
        this.caseIndex = 1;
        this.target = storyClip;
        this.source = exoPlayer;
        this.state = mutableState;
        this.extra = str;
        this.context = context;
    }
}
