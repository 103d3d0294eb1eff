/*
 * Attaches trace context to throwables through two weak maps. recordThrowable first notes whether
 * the throwable or any of its causes was seen before. Only on a first sighting does it go further,
 * either copying the ChainKey recorded for a cause or building a new one from the active span
 * chain. WeakHashMap keys let both maps drop throwables that are no longer referenced elsewhere.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class ThrowableTracer {
   /**
    * Maps a throwable to the ChainKey of span names, span extras and trace id; access is
    * synchronized on the map itself.
    */
   public static final WeakHashMap<Throwable, ChainKey> metadataByThrowable = new WeakHashMap<>();

   /**
    * Maps a throwable to whether it or one of its causes was already present when it was recorded.
    */
   public static final WeakHashMap<Throwable, Boolean> trackedThrowables = new WeakHashMap<>();

   public static void recordThrowable(final Throwable throwable) {
      WeakHashMap<Throwable, Boolean> throwableMap = trackedThrowables;
      Throwable trackedRoot;
      synchronized (throwableMap) {
         // walk the cause chain looking for a throwable that was already seen
         for (trackedRoot = throwable; trackedRoot != null && !throwableMap.containsKey(trackedRoot); trackedRoot = trackedRoot.getCause()) {
         }
         // If B's cause A is already a key, B maps to true and the method ends. With no tracked
         // throwable in the chain, B maps to false and the lookup below runs.
         throwableMap.put(throwable, trackedRoot != null);
      }

      if (trackedRoot == null) {
         WeakHashMap<Throwable, ChainKey> metadataMap = metadataByThrowable;
         Marker marker;
         lookup: {
            synchronized (metadataMap) {
               Throwable current;
               for (current = throwable; current != null && !metadataMap.containsKey(current); current = current.getCause()) {
               }
               if (current == null) {
                  marker = null;
                  break lookup;
               }
               // reuse the metadata recorded for a throwable in the cause chain
               metadataMap.put(throwable, metadataMap.get(current));
            }
            // Reached only after a cause's ChainKey has been copied; the marker's non-null value
            // just tells the code below that no new key is needed.
            marker = new Marker(24);
         }

         if (marker == null) {
            // With no active span, nothing is recorded.
            SpanNode trace = TraceRegistry.current().activeSpan;
            if (trace != null) {
               List<SpanNode> traces = new ArrayList<>();

               // Spans are collected innermost first, so a root R with active child C gives the
               // list [C, R].
               for (; trace != null; trace = trace.parent) {
                  traces.add(trace);
               }

               // The trace id is taken from the active, innermost span.
               UUID traceId = traces.get(0).traceId;
               traces.get(0).getClass();
               ImmutableListBuilder extras = ListFactory.withExpectedSize(traces.size());
               ImmutableListBuilder names = ListFactory.withExpectedSize(traces.size());

               // The list is reversed so that names and extras run outermost first, giving [R, C].
               for (SpanNode node : (List<SpanNode>) ListHelpers.reverse(traces)) {
                  names.add(node.name);
                  extras.add(node.extras());
               }

               WeakHashMap<Throwable, ChainKey> target = metadataByThrowable;
               // The lists are built and the new key is stored while holding the map's lock.
               synchronized (target) {
                  ImmutableObjectArrayList spanNames = names.build();
                  if (spanNames == null) {
                     throw new NullPointerException("Null spansNames");
                  }
                  ImmutableObjectArrayList spanExtras = extras.build();
                  if (spanExtras == null) {
                     throw new NullPointerException("Null extras");
                  }
                  target.put(throwable, new ChainKey(spanNames, spanExtras, traceId));
               }
            }
         }
      }
   }
}
