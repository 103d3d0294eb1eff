package unnamed;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Helpers that call platform API methods of newer Android versions.
 */
public abstract class AndroidApiHelper {
  /**
   * Casts a {@link Object} to a {@link MediaParser.InputReader}.
   */
  public static MediaParser.InputReader asInputReader(Object object) {
    // Throws ClassCastException when object is not an InputReader.
    return (MediaParser.InputReader) object;
  }

  /**
   * Calls {@link MediaParser.InputReader#read(byte[], int, int)} on {@code inputReader}.
   */
  public static int readInput(
      MediaParser.InputReader inputReader, byte[] buffer, int offset, int readLength) throws java.io.IOException {
    // Returns the number of bytes read, or -1 at the end of input.
    return inputReader.read(buffer, offset, readLength);
  }

  /**
   * These constructors and setInsets need API level 30, so call them only behind a version check.
   */
  public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }

  public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }

  public static void noop() {
  }

  public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
    builder.setInsets(typeMask, insets);
  }
}
