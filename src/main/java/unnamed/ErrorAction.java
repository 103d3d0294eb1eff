package unnamed;

import android.content.Context;

import com.elbevex.app.ElbevexApp;
import com.elbevex.app.push.PushRegistrar;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import java.io.File;

/**
 * The application's actions, chosen by caseIndex: 1 makes the image memory cache, 2 the image disk cache in
 * cacheDir/image_cache, 3 gives the signed-in user's id for error reports (null when nobody is signed in), 4 (after a
 * sign-in) registers the push device again so it is tied to the new session.
 */
public final class ErrorAction implements Action {
    public final Context context;
    public final int caseIndex;

    public ErrorAction(Context context, int caseIndex) {
        this.context = context;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 1:
                return new MemoryCache.Builder(this.context).build();
            case 2:
                return new DiskCache.Builder().directory(new File(this.context.getCacheDir(), "image_cache")).build();
            case 3:
                AuthUser user = ((ElbevexApp) this.context).getContainer().sessionStore.getSession();
                return user != null ? user.id : null;
            case 4:
                PushRegistrar.INSTANCE.syncAsync(this.context);
                return UnitValue.INSTANCE;
            default:
                throw new UnsupportedOperationException("case " + this.caseIndex);
        }
    }
}
