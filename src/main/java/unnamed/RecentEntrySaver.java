/*
 * Coroutine step that rewrites a recent-items list stored as JSON inside a preferences edit. It
 * decodes the list under the store's key and drops any entry with the same kind and id as the
 * given entry. When persistEntry is false, it puts a copy stamped with the current time at the
 * front. The first 20 entries are then encoded back under the same key.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public final class RecentEntrySaver extends ArityLambda implements BinaryFunction {
    public final RecentWatchStore repository;
    public final boolean persistEntry;
    public final ProgressReport entry;
    public Object scope;

    public RecentEntrySaver(RecentWatchStore target, boolean save, ProgressReport completion, Continuation completion2) {
        super(2, completion2);
        this.repository = target;
        this.persistEntry = save;
        this.entry = completion;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RecentEntrySaver saveContinuation = new RecentEntrySaver(this.repository, this.persistEntry, this.entry, completion);
        // The preferences object passed to create becomes the scope that invokeSuspend edits.
        saveContinuation.scope = obj;
        return saveContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentEntrySaver cont = (RecentEntrySaver) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once with Unit as its result, and invoke returns Unit.
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences scope = (MutablePreferences) this.scope;
        ResultKt.throwOnFailure(result);

        RecentWatchStore logger = this.repository;
        Json format = (Json) logger.json;
        Preferences.Key key = (Preferences.Key) logger.cacheKey;
        String input = (String) scope.get(key);

        List queue = null;
        if (input != null) {
            Object parsed;
            try {
                ArrayListSerializer deserializer = new ArrayListSerializer(ProgressReport.Companion.serializer());
                parsed = (List) format.decodeFromString(deserializer, input);
            } catch (Throwable e) {
                parsed = new Failure(e);
            }
            // Any decoding failure, such as malformed JSON, counts as no stored list, so the edit
            // starts from an empty list instead of failing.
            if (parsed instanceof Failure) parsed = null;
            queue = (List) parsed;
        }
        List initial = queue == null ? EmptyItemList.INSTANCE : queue;

        List items = new ArrayList();

        for (Object obj : initial) {
            ProgressReport item = (ProgressReport) obj;

            // Matching uses both kind and id, so the given entry appears at most once afterwards.
            // With persistEntry true, it is only removed.
            if (ValueEquality.areEqual(item.kind, this.entry.kind) && item.id == this.entry.id) continue;
            else items.add(obj);
        }

        if (!this.persistEntry) {
            ProgressReport entry = this.entry;
            ProgressReport updatedEntry = new ProgressReport(entry.kind, entry.id, entry.title, entry.subtitle, entry.progress, entry.total, System.currentTimeMillis(), entry.imageUrl);
            items = CollectionsKt.plus(CollectionUtils.listOf(updatedEntry), items);
        }

        // Caps the list at 20: 25 stored items with one match leave 24, the new copy makes 25, and
        // only the first 20 are kept.
        List trimmed = CollectionsKt.take(items, 20);

        ArrayListSerializer serializer = new ArrayListSerializer(ProgressReport.Companion.serializer());
        String encoded = format.encodeToString(serializer, trimmed);

        scope.set(key, encoded);

        return Unit.INSTANCE;
    }
}
