/*
 * Sends each Runnable to the target fixed at construction; kind chooses how target is cast and
 * which call receives the command, and execute returns right after handing it over.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

/** Executor that posts to a handler, a player or a choreographer, depending on its kind. */
public final class ExecutorAdapter implements Executor {
  public final Object target;
  /**
   * 0 expects a HandlerWrapper, 1 a SimpleBasePlayer and any other value a Choreographer; a target
   * of the wrong type fails with ClassCastException only when execute runs.
   */
  public final int kind;

  public ExecutorAdapter(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public final void execute(Runnable command) {
    Object target = this.target;
    switch (this.kind) {
      case 0:
        ((HandlerWrapper) target).post(command);
        return;
      case 1:
        SimpleBasePlayer.m((SimpleBasePlayer) target, command);
        return;
      default:
        TextInputServiceAndroid_androidKt.b((Choreographer) target, command);
        return;
    }
  }
}
