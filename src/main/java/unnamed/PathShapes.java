/*
 * Shorthand helpers for building Compose vector paths and strings. Each path helper appends a
 * fixed sequence of PathBuilder commands: absolute calls such as moveTo, horizontalLineTo and
 * verticalLineTo set coordinates, and the Relative calls offset from the current pen position. The
 * start helpers create a builder and return it for more commands, the append and add helpers
 * extend a caller's builder in place, and the close helpers end the figure and return its node
 * list. A few helpers instead append to a StringBuilder or drive a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.internal.InlineClassHelperKt;

import java.util.List;

public abstract class PathShapes {

    /**
     * With the pen at (5, 0) and arguments 4, 1, 2, 3, the pen moves to (5, 4), then by (1, 2) to
     * (6, 6), then to (6, 9).
     */
    public static void appendVerticalLineSequence(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * The first vertical move is relative and the last is absolute, the reverse of
     * appendVerticalLineSequence.
     */
    public static void appendVerticalRelativeSequence(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.verticalLineTo(f4);
    }

    /**
     * Starts a new subpath at (f, f2), so any open figure stays unclosed unless it was closed
     * first.
     */
    public static void appendMoveHorizontalSequence(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Finishes the current figure at y = f, closes it back to its start, then opens a new one at
     * (f2, f3) and runs horizontally to x = f4.
     */
    public static void appendClosedVerticalSequence(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
        pathBuilder.horizontalLineTo(f4);
    }

    // fromName (TaggedValue, a class nothing else names; no caller): moved to PathShapes.left.txt

    public static PathBuilder startHorizontalPath(float f, float f2, float f3) {
        // Returns a fresh builder whose pen ends at (f3, f2).
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        return pathBuilder;
    }

    /**
     * The pen ends at (f + f3, f2 + f4).
     */
    public static PathBuilder startRelativeLinePath(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineToRelative(f3, f4);
        return pathBuilder;
    }

    /**
     * For 2, 3, 10, 8, -4 the pen visits (2, 3), (10, 3), (10, 8) and (6, 8).
     */
    public static PathBuilder startHorizontalVerticalPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.horizontalLineToRelative(f5);
        return pathBuilder;
    }

    public static String concatWithChar(char c, String str, String str2) {
        // The char goes last even though it leads the parameters: ')', "a", "b" gives "ab)".
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    public static String appendIntAndString(int i, String str, StringBuilder sb) {
        // Mutates the caller's builder and returns its whole contents, not only the appended part.
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        // Works like appendIntAndString: 1.5f and '%' appended to "x" give "x1.5%".
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static List closeHorizontalPath(PathBuilder pathBuilder, float f) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.close();
        // Returns all nodes added to the builder, including those from earlier helpers.
        return pathBuilder.getNodes();
    }

    public static List closeRelativeHorizontalPath(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void updateRememberedAndApply(int i, Composer composer, int i2, BinaryFunction binaryFunction) {
        // Stores i as the remembered value first, then applies i2 with the given function.
        composer.updateRememberedValue(i);
        composer.apply(i2, binaryFunction);
    }

    public static void addHorizontalVerticalSteps(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
    }

    public static void closeAndMoveHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
    }

    public static boolean endTwoNodesAndCheckTrace(Composer composer) {
        // Each endNode must match an earlier startNode on this composer, so two nodes must be
        // open.
        composer.endNode();
        composer.endNode();
        // Returns whether composition tracing is in progress.
        return ComposerKt.isTraceInProgress();
    }

    /**
     * All three segments are offsets from the (f, f2) start.
     */
    public static PathBuilder startRelativeHorizontalPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.horizontalLineToRelative(f5);
        return pathBuilder;
    }

    public static List closeHorizontalVerticalPath(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Only the third segment is absolute; close then draws back to the subpath start.
     */
    public static void addClosedRelativeZigzag(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.close();
    }

    public static void addVerticalZigzag(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    public static void moveAndAddRelativeSteps(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    public static void closeAndMoveHorizontalRelative(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.close();
        // After close, the new subpath starts at (f2, f3), so the relative line f4 is measured
        // from there.
        pathBuilder.moveTo(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Calling close before moveTo finishes the previous figure; lineTo then ends the new line at
     * the absolute point (f3, f4).
     */
    public static void closeMoveAndLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineTo(f3, f4);
    }

    public static void addVerticalHorizontalClosed(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.close();
    }

    public static void addRelativeZigzagVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    public static void closeHorizontalAndMove(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
    }

    public static void addHorizontalRelativeLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.lineToRelative(f3, f4);
    }

    public static void addVerticalAlternating(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Like closeMoveAndLine, but the line ends at (f + f3, f2 + f4).
     */
    public static void closeMoveAndRelativeLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineToRelative(f3, f4);
    }

}
