/*
 * Collects error reports in a process-wide queue and uploads them in batches. report builds an
 * AppLogRemoteEntry from a message, throwable and optional context, together with the static app
 * and device fields and an optional session id. At eight queued reports it calls flush, which
 * starts one upload coroutine on the IO-bound scope unless the flag marks one as running.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class ErrorReporter {
    public static volatile ApiService api;
    public static volatile ErrorAction errorAction;
    public static String osVersion;
    public static String deviceName;
    /** The installed app's versionName and versionCode (from the manifest), set by the application. */
    public static String appVersion;
    public static Integer versionCode;
    public static final CoroutineScope scope;
    public static final ConcurrentLinkedQueue pendingReports;
    public static final AtomicBoolean flushing;
    public static final Mutex mutex;

    static {
        CompletableJob job = CoroutineLauncher.newJob();
        Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        pendingReports = new ConcurrentLinkedQueue<>();
        flushing = new AtomicBoolean(false);
        mutex = MutexKt.Mutex(false);
    }

    public static void report(String tag, String displayItem, Throwable throwable, Map context) {
        String trimmed = StringUtils.trim(displayItem).toString();
        // When the trimmed message is blank, the throwable's simple class name is used instead, so
        // a message-less IllegalStateException reports as IllegalStateException.
        if (StringUtils.isBlank(trimmed)) {
            trimmed = throwable.getClass().getSimpleName();
        }
        // Message, stack trace and joined context are each bounded through take, at 8000, 20000
        // and 4000.
        String msgItem = StringUtils.take(8000, trimmed);
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        String stackTraceItem = stringWriter.toString();
        String stackTrace = StringUtils.take(20000, stackTraceItem);
        String _appVersion = deviceName;
        String _buildNumber = osVersion;
        ErrorAction sessionIdProvider2 = errorAction;
        String sessionId = sessionIdProvider2 != null ? (String) sessionIdProvider2.invoke() : null;
        String json = null;
        // A null context map leaves json null. Otherwise the entries are joined with "; " between
        // them.
        if (context != null) {
            Set entries = context.entrySet();
            if (entries != null) {
                json = StringUtils.take(4000, ListUtils2.joinToString((Iterable) entries, "; ", null, null, new MultiActionFunction(1), 30));
            }
        }
        // The device model and OS version fill deviceModel and osVersion.
        AppLogRemoteEntry report = new AppLogRemoteEntry("android", tag, msgItem, stackTrace, appVersion, versionCode, _appVersion, _buildNumber, sessionId, json);
        ConcurrentLinkedQueue pendingReports2 = pendingReports;
        pendingReports2.add(report);
        // Reaching eight queued reports triggers a flush. Fewer wait for a later report or a
        // forced flush.
        if (pendingReports2.size() >= 8) {
            flush(false);
        }
    }

    public static void flush(boolean force) {
        // Without force, fewer than three queued reports are left waiting. With force, even an
        // empty queue proceeds.
        if (!force && pendingReports.size() < 3) {
            return;
        }
        AtomicBoolean atomicBoolean = flushing;
        // compareAndSet lets only one caller move the flag from false to true and launch the
        // upload. The others return at once while it stays true.
        if (atomicBoolean.compareAndSet(false, true)) {
            CoroutineLauncher.launch(scope, null, ErrorReportFlush.upload, 3);
        }
    }
}
