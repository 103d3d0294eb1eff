/*
 * Fetches a messaging token and caches it. fetchToken picks one of three request routes by a
 * feature flag and service version numbers. It then attaches a listener that passes the outcome,
 * on the executor held in messaging.h, to a fresh TokenTask built from the same values. That
 * task's onSuccess writes the token to SharedPreferences, may pass it to messaging.f and completes
 * with the token. The same class also serves as a track-info factory that forwards its fields to
 * DefaultTrackSelector.c.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public final class TokenTask implements TaskSource, DefaultTrackSelector.TrackInfo.Factory {
    /**
     * The Object fields hold different types per use: for the token methods a TokenEntry, the
     * FirebaseMessaging instance and the sender id String; for create an int array, the
     * DefaultTrackSelector and its Parameters.
     */
    public final Object cachedToken;
    public final Object messaging;
    public final Object senderId;

    public final boolean forceRefresh;

    public TokenTask(boolean forceRefresh, Object messaging, Object senderId, Object cachedToken) {
        this.messaging = messaging;
        this.senderId = senderId;
        this.forceRefresh = forceRefresh;
        this.cachedToken = cachedToken;
    }

    /**
     * Returns a new PendingTask that is separate from the request task and is completed through
     * the listener built below.
     */
    public PendingTask fetchToken() {
        FirebaseMessaging messaging = (FirebaseMessaging) this.messaging;
        String senderId = (String) this.senderId;
        boolean forceRefresh = this.forceRefresh;
        TokenEntry cachedToken = (TokenEntry) this.cachedToken;
        MessagingRpc rpc = messaging.d;
        boolean newRpcEnabled = rpc.isNewRpcEnabled();
        PendingTask tokenTask;
        // Both conditions are needed: with the flag on but a version code of 261199999, the legacy
        // route is used.
        if (newRpcEnabled && ((MessagingMetadata) rpc.metadata).getGmsVersionCode() >= 261200000) {
            // A new single-thread executor is created on every call that takes this route, and it
            // is also handed to RpcLambda.
            ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));
            tokenTask = ((InstallationsClient) (InstallationsApi) rpc.installations).getIdTask()
                    .continueWithTask(service, new RpcLambda(rpc, service, 15));
        } else {
            GmsRpcClient legacyRpc = (GmsRpcClient) rpc.legacyRpc;
            String defaultSenderId = MessagingMetadata.getDefaultSenderId((MessagingApp) legacyRpc.app);
            Bundle bundle = new Bundle();
            PendingTask rpcTask = null;
            try {
                // If filling the bundle throws, rpcTask becomes a failed task, so the send steps
                // below are skipped and the failure flows into ResponseExtractor.
                legacyRpc.fillRequestBundle(defaultSenderId, bundle, newRpcEnabled);
            } catch (InterruptedException | ExecutionException e) {
                rpcTask = PluginExceptions.forException(e);
            }
            if (rpcTask == null) {
                RpcTransport transport = (RpcTransport) legacyRpc.transport;
                DirectExecutor direct = DirectExecutor.INSTANCE;
                RpcMetadata transportMetadata = transport.metadata;
                // Below version 12000000 the bundle goes through transport.sendRequest when an IID
                // implementation exists, and otherwise the task fails with
                // MISSING_INSTANCEID_SERVICE; from 12000000 up it is sent over IpcClient.
                if (transportMetadata.getGmsVersion() < 12000000) {
                    rpcTask = transportMetadata.getIidImplementation() != 0
                            ? transport.sendRequest(bundle).continueWithTask(direct, new TransportLambda(13, transport, false, bundle))
                            : PluginExceptions.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
                } else {
                    IpcClient client = IpcClient.getInstance(transport.context);
                    int requestId;
                    // The id is read and incremented under the client's lock, so concurrent
                    // callers using this instance get distinct request ids.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    rpcTask = client.send(new IpcRequest(requestId, 1, bundle, 1))
                            .continueWith(direct, ContinuationConstants.RESULT);
                }
            }
            // Both the failed and the sent legacy tasks pass through this continuation.
            tokenTask = rpcTask.continueWith(new InlineExecutor(0), new ResponseExtractor(legacyRpc));
        }
        ThreadPoolExecutor fileExecutor = messaging.h;
        TokenTask onToken = new TokenTask(forceRefresh, messaging, senderId, cachedToken);
        PendingTask result = new PendingTask();
        OnSuccessTaskListener listener = new OnSuccessTaskListener(fileExecutor, onToken, result);
        // The listener is added before flushIfComplete, so a task that has already finished still
        // reaches it.
        tokenTask.listeners.add(listener);
        tokenTask.flushIfComplete();
        return result;
    }

    @Override
    public PendingTask onSuccess(final Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.messaging;
        String senderId = (String) this.senderId;
        boolean forceRefresh = this.forceRefresh;
        TokenEntry cachedToken = (TokenEntry) this.cachedToken;
        String token = (String) result;
        TokenStore store = FirebaseMessaging.c(messaging.b);
        MessagingApp app = messaging.a;
        app.checkNotDeleted();
        // The default app uses an empty prefix and other apps use their persistence key; for the
        // default app and sender "123" the key is "|T|123|*".
        String subtype = "[DEFAULT]".equals(app.name) ? "" : app.getPersistenceKey();
        String appVersion = messaging.i.getAppVersion();
        synchronized (store) {
            String encoded = TokenEntry.encode(System.currentTimeMillis(), token, appVersion);
            // When encode returns null nothing is stored, but the token is still reported and
            // returned.
            if (encoded != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                editor.putString(new StringBuilder(subtype).append("|T|").append(senderId).append("|*").toString(), encoded);
                editor.commit();
            }
        }

        // messaging.f is skipped only on the legacy route with no forced refresh and a token equal
        // to the cached one.
        if (messaging.d.isNewRpcEnabled() || forceRefresh || cachedToken == null || !token.equals(cachedToken.token)) {
            messaging.f(token);
        }

        return PluginExceptions.forResult(token);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] formatSupport) {
        return DefaultTrackSelector.c(
                (DefaultTrackSelector) this.messaging,
                (DefaultTrackSelector.Parameters) this.senderId,
                this.forceRefresh,
                (int[]) this.cachedToken,
                rendererIndex,
                group,
                formatSupport
        );
    }
}
