package unnamed;

public interface SevenArgFunction extends ContentSlot {
    /**
     * Takes seven untyped arguments, and any casting is left to the implementation.
     */
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7);
}
