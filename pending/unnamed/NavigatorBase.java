/*
 * Base for navigators that reach their NavState once attached and push or pop back stack entries
 * through it. navigate passes each list element through a function built from this navigator and
 * the options. It filters the results through a ConditionalSequence and pushes each remaining
 * entry on the state. popBackStack finds the matching entry in the current back stack and asks the
 * state to pop it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public abstract class NavigatorBase {
    public NavState state;
    public boolean attached;

    /**
     * Both navigate and popBackStack go through this, so the state must be set before either is
     * called. Without a state it passes a message to Errors.illegalState and returns null.
     */
    public final NavState getState() {
        NavState current = this.state;
        if (current != null) {
            return current;
        }
        Errors.illegalState("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public BaseKey createDestination(BaseKey baseKey) {
        return baseKey;
    }

    public abstract BaseKey createDestinationEntry();

    public void navigate(List list, NavigationOptions options) {
        IterableWrapper iterableWrapper = new IterableWrapper(list, 1);
        EntryNavigateFunction navigateFunction = new EntryNavigateFunction(this, options);
        MappedSequence mappedSequence = new MappedSequence(iterableWrapper, navigateFunction, 1);
        SizeLambda sizeLambda = new SizeLambda(5);
        ConditionalSequence conditionalSequence = new ConditionalSequence(mappedSequence, sizeLambda);
        SequenceIterator sequenceIterator = new SequenceIterator(conditionalSequence);
        while (sequenceIterator.hasNext()) {
            getState().push((BackStackEntryState) sequenceIterator.next());
        }
    }

    public boolean isPopEnabled() {
        return true;
    }

    /**
     * The walk starts at the end, so the most recent equal entry is popped. The contains check
     * means previous() reaches a match before the list runs out. If isPopEnabled returns false the
     * loop never runs, the found entry stays null and nothing is popped. An entry that is not on
     * the stack goes to ErrorMessages.fail.
     */
    public void popBackStack(BackStackEntryState backStackEntryState, boolean z) {
        List list = (List) getState().backStack.flow.getValue();
        if (list.contains(backStackEntryState)) {
            ListIterator listIterator = list.listIterator(list.size());
            BackStackEntryState backStackEntryState2 = null;
            while (isPopEnabled()) {
                backStackEntryState2 = (BackStackEntryState) listIterator.previous();
                if (ValueEquality.areEqual(backStackEntryState2, backStackEntryState)) {
                    break;
                }
            }
            if (backStackEntryState2 != null) {
                getState().pop(backStackEntryState2, z);
            }
            return;
        }
        ErrorMessages.fail("popBackStack was called with ", backStackEntryState, " which does not exist in back stack ", list);
    }
}
