/*
 * Holds the halo's alpha and offset state and the two WaveAnimationCoroutine jobs that animate it.
 * The constructor seeds alpha at 0.3 and the offset at a zero HaloDrift, and exposes both through
 * FlowHolder wrappers. setExpanded and the event hooks all funnel into launchJobs, which starts
 * each job again only when it is missing or no longer active.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class PanelStateController {

   public final CoroutineScope2 scope;

   public final StateHolder<Float> alphaAnimatable;

   public final FlowHolder alpha;

   public final StateHolder<HaloDrift> offsetAnimatable;

   public final FlowHolder offset;

   public final long createdAtMillis;

   /**
    * Declared volatile so that a write made by setExpanded is seen by readers on other threads.
    */
   public volatile boolean expanded;

   public Job primaryJob;

   public Job secondaryJob;

   public PanelStateController(CoroutineScope2 scope) {
      super();
      this.scope = scope;
      this.alphaAnimatable = TextNormalizer.createState(0.3F);
      this.alpha = new FlowHolder(this.alphaAnimatable);
      this.offsetAnimatable = TextNormalizer.createState(new HaloDrift(0.0F, 0.0F));
      this.offset = new FlowHolder(this.offsetAnimatable);
      this.createdAtMillis = System.currentTimeMillis();
   }

   public final void launchJobs() {
      Job primary = this.primaryJob;
      CoroutineScope2 scope = this.scope;
      Job job;
      // A job that is still active is kept, so a repeated call does not start a second copy of the
      // same wave.
      if (primary == null || !primary.isActive()) {
         job = CoroutineLauncher.launch(scope, null, new WaveAnimationCoroutine(0, this), 3);
         this.primaryJob = job;
      }

      Job secondary = this.secondaryJob;
      // The second wave follows the same rule, written with an empty true branch.
      if (secondary != null && secondary.isActive()) {

      } else {
         job = CoroutineLauncher.launch(scope, null, new WaveAnimationCoroutine(1, this), 3);
         this.secondaryJob = job;
      }
   }

   public final void setExpanded(boolean expanded) {
      this.expanded = expanded;
      if (!expanded) {
         StateHolder<Float> alphaValue = this.alphaAnimatable;
         float dimmed = ((Number)alphaValue.getValue()).floatValue();
         // Collapsing dims alpha to 65%: 0.3 becomes 0.195, while 0.15 would give 0.0975 and is
         // raised to the 0.12 floor.
         dimmed *= 0.65F;
         if (dimmed < 0.12F) {
            dimmed = 0.12F;
         }

         alphaValue.updateState(null, dimmed);
      }

      // Runs on both expand and collapse.
      this.launchJobs();
   }

   /** A new audio session id: the halo jobs start, as at construction when a session is already known. */
   public final void onAudioSessionChanged() {
      this.launchJobs();
   }

   /** The halo follows the music: expanded while playing, dimmed once playback stops. */
   public final void onPlayingChanged(boolean isPlaying) {
      this.setExpanded(isPlaying);
   }
}
