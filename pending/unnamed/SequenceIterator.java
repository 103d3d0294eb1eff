/*
 * One iterator class with three modes, picked by the constructor and stored in kind, and the
 * meaning of state differs per mode. Kind 0 produces a sequence by calling a seed function once
 * and then a next function on each previous value until it returns null. Kind 1 delegates to a
 * child iterator built from a flow over an indexed set, and supports removal through removeAt.
 * Kind 2 walks a window of another iterator, skipping to start and stopping before end.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator, Collection2 {
   public final int kind;
   public final Object source;
   public Object current;
   public int state;

   public SequenceIterator(SeedStep source) {
      this.kind = 0;
      this.source = source;
      // For kind 0, state -2 means the seed has not been called, -1 means the last value was
      // consumed, 0 means exhausted and 1 means a value is waiting in current.
      this.state = -2;
   }

   public SequenceIterator(Window source) {
      this.kind = 2;
      this.source = source;
      // For kind 2, state counts elements taken from the underlying iterator and starts at 0.
      this.current = source.source.iterator();
   }

   public SequenceIterator(IndexedSet source) {
      this.kind = 1;
      this.source = source;
      this.state = -1;
      this.current = ListUtils.collectFlow(new BitSetFlowEmitter(source, this, null));
   }

   /**
    * Only kind 0 uses this; the next function receives the previous value, and a null result ends
    * the sequence.
    */
   public void advance() {
      int state = this.state;
      SeedStep step = (SeedStep)this.source;
      Object value;
      if (state == -2) {
         value = ((Function0)step.seed).invoke();
      } else {
         Function1 next = (Function1)step.next;
         Object current = this.current;
         value = next.invoke(current);
      }

      this.current = value;
      this.state = value == null ? 0 : 1;
   }

   @Override
   public final boolean hasNext() {
      switch(this.kind) {
      case 0:
         // A value is computed lazily, only once the previous one has been consumed, so repeated
         // hasNext calls do not skip elements.
         if (this.state < 0) {
            this.advance();
         }

         return this.state == 1;
      case 1:
         return ((ViewChildVisitorImpl)this.current).hasNext();
      default:
         Window window = (Window)this.source;
         Iterator iterator = (Iterator)this.current;
         // With start 2 and end 5, two elements are skipped and then positions 2, 3 and 4 are
         // returned.
         while(this.state < window.start && iterator.hasNext()) {
            iterator.next();
            ++this.state;
         }

         return this.state < window.end && iterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      Object result = null;
      switch(this.kind) {
      case 0:
         if (this.state < 0) {
            this.advance();
         }

         if (this.state != 0) {
            result = this.current;
            // Marks the value as consumed, so the next call to hasNext or next computes a fresh
            // one.
            this.state = -1;
         } else {
            IterationErrors.noMoreElements();
         }

         return result;
      case 1:
         return ((ViewChildVisitorImpl)this.current).next();
      default:
         Window window = (Window)this.source;
         Iterator iterator = (Iterator)this.current;
         while(this.state < window.start && iterator.hasNext()) {
            iterator.next();
            ++this.state;
         }

         int state = this.state;
         if (state < window.end) {
            this.state = state + 1;
            result = iterator.next();
         } else {
            IterationErrors.noMoreElements();
         }

         return result;
      }
   }

   @Override
   public final void remove() {
      switch(this.kind) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 1:
         int state = this.state;
         // Removes the element at the index held in state and resets state to -1, so a second call
         // does nothing.
         if (state != -1) {
            ((IndexedSet)this.source).removeAt(state);
            this.state = -1;
         }

         return;
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
