/*
 * Supplies message info by type, and only type 0, the type INSTANCE holds, does real work. For
 * subclasses of ob0, messageInfoFor calls c(3) on what ob0.d returns for the class and casts the
 * result to co1. isSupported applies the same subclass test. Any other type makes isSupported
 * return false and messageInfoFor throw.
 */
package unnamed;

public final class lb0 implements MessageInfoProvider {
    public static final lb0 INSTANCE = new lb0(0);
    public final int type;

    public lb0(int i) {
        this.type = i;
    }

    @Override // unnamed.MessageInfoProvider
    public final co1 messageInfoFor(Class cls) {
        switch (this.type) {
            case 0:
                // This stays null when the lookup throws or the class is not an ob0, unless the
                // reporting call itself throws.
                co1 messageInfo = null;
                if (ob0.class.isAssignableFrom(cls)) {
                    try {
                        messageInfo = (co1) ob0.d(cls.asSubclass(ob0.class)).c(3);
                    } catch (Exception e) {
                        zg0.n("Unable to get message info for ".concat(cls.getName()), e);
                    }
                } else {
                    c.p("Unsupported message type: ".concat(cls.getName()));
                }
                return messageInfo;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override // unnamed.MessageInfoProvider
    public final boolean isSupported(Class cls) {
        switch (this.type) {
            case 0:
                return ob0.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
