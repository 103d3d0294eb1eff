/*
 * Shortcut action that, when invoked, calls a two-argument callback with a content category and a
 * second argument chosen by opcode, then returns Unit. Opcodes 0 to 3 pair videos or audios with
 * latest or popular, opcodes 13, 16 and 20 pass an uppercase tag, and the rest pass a category
 * with null. Several opcodes repeat the same pair, and any value outside 0 to 20, negatives
 * included, falls back to people with null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class SearchShortcutAction implements Function0<Unit> {

    public final int opcode;
    public final Function2 callback;

    public SearchShortcutAction(Function2 function2, int opcode) {
        this.opcode = opcode;
        this.callback = function2;
    }

    @Override // unnamed.Function0
    public final Unit invoke() {
        int opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.callback;
        switch (opcode) {
            case 0:
                // Category always comes first; the second argument is a sort word, a tag or null.
                function2.invoke("videos", "latest");
                return unit;
            case 1:
                function2.invoke("audios", "latest");
                return unit;
            case 2:
                function2.invoke("audios", "popular");
                return unit;
            case 3:
                function2.invoke("videos", "popular");
                return unit;
            case 4:
                function2.invoke("people", null);
                return unit;
            case 5:
                function2.invoke("audios", null);
                return unit;
            case 6:
                function2.invoke("videos", null);
                return unit;
            case 7:
                function2.invoke("assemblies", null);
                return unit;
            case 8:
                function2.invoke("audiobooks", null);
                return unit;
            case 9:
                function2.invoke("wallpapers", null);
                return unit;
            case 10:
                // Same call as opcode 4; opcodes 11, 14, 15, 17, 18 and 19 likewise repeat earlier
                // opcodes.
                function2.invoke("people", null);
                return unit;
            case 11:
                function2.invoke("videos", null);
                return unit;
            case 12:
                function2.invoke("albums", null);
                return unit;
            case 13:
                // One of three opcodes that pass a tag: 13 and 20 tag audios, and 16 tags people.
                function2.invoke("audios", "SOKHANRANI");
                return unit;
            case 14:
                function2.invoke("audiobooks", null);
                return unit;
            case 15:
                function2.invoke("wallpapers", null);
                return unit;
            case 16:
                function2.invoke("people", "SOKHANRAN");
                return unit;
            case 17:
                function2.invoke("videos", null);
                return unit;
            case 18:
                function2.invoke("albums", null);
                return unit;
            case 19:
                function2.invoke("assemblies", null);
                return unit;
            case 20:
                function2.invoke("audios", "MADDASHI");
                return unit;
            default:
                // The fallback matches opcodes 4 and 10.
                function2.invoke("people", null);
                return unit;
        }
    }
}
