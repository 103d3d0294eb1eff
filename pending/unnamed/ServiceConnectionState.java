/*
 * Tracks one binding to an Android service for a ServiceKey and forwards its connection callbacks
 * to the ServiceConnection values held in callbacks. bind resolves the intent, binds through the
 * manager's tracker and posts a timeout message on the manager's handler. onServiceConnected and
 * onServiceDisconnected cancel that message, record the binder and component, and notify each
 * registered callback while holding the manager's lock. connectionState goes from 2 to 3 in bind,
 * to 1 on connect, and back to 2 on a refused bind or a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionState implements ServiceConnection {
    public final ServiceConnectionManager connectionManager;
    public boolean bound;
    public final HashMap callbacks;
    public ComponentName componentName;
    public final ServiceKey connectionKey;
    public int connectionState;
    public IBinder service;

    public ServiceConnectionState(ServiceConnectionManager connectionManager, ServiceKey serviceKey) {
        this.connectionManager = connectionManager;
        this.connectionKey = serviceKey;
        this.callbacks = new HashMap();
        // The object starts in state 2, the same value used after a refused bind or a disconnect.
        this.connectionState = 2;
    }

    public final BindResult bind(String name, Executor executor) {
        Intent intent;
        try {
            intent = ServiceIntentResolver.resolve(this.connectionManager.context, this.connectionKey);
        }
        catch (ServiceResolutionException exception) {
            // A resolution failure returns its own result without changing state or binding.
            return exception.result;
        }
        this.connectionState = 3;
        // The current VM policy is saved so that the finally block restores it even if bindService
        // throws; only API 31 and later swap in the adjusted policy.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(StrictModeHelper.configure(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ConnectionTracker tracker = this.connectionManager.tracker;
            Context context = this.connectionManager.context;
            ServiceKey serviceKey = this.connectionKey;
            this.bound = tracker.bindService(context, name, intent, this, 4225, executor);
            if (this.bound) {
                Message message = this.connectionManager.handler.obtainMessage(1, serviceKey);
                // The what=1 message keyed by serviceKey acts as a bind timeout, and both
                // connection callbacks remove it.
                this.connectionManager.handler.sendMessageDelayed(message, this.connectionManager.bindTimeoutMillis);
                return BindResult.SUCCESS;
            }
            this.connectionState = 2;
            try {
                // Unbinding after a refused bind is best effort, and the IllegalArgumentException
                // Android raises for an unregistered connection is ignored.
                this.connectionManager.tracker.unbindService(this.connectionManager.context, this);
            }
            catch (IllegalArgumentException illegalArgumentException) {}
            return new BindResult(16, null, null);
        }
        finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect.
        this.onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object object = this.connectionManager.lock;
        synchronized (object) {
            this.connectionManager.handler.removeMessages(1, this.connectionKey);
            this.service = iBinder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.callbacks.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            // State becomes 1 only after every callback has been notified.
            this.connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Object object = this.connectionManager.lock;
        synchronized (object) {
            this.connectionManager.handler.removeMessages(1, this.connectionKey);
            this.service = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.callbacks.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.connectionState = 2;
        }
    }
}
