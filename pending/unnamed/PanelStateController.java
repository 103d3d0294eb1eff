package unnamed;

public final class PanelStateController {

   public final CoroutineScope2 scope;

   public final ObservableValue alphaAnimatable;

   public final FlowHolder alpha;

   public final ObservableValue offsetAnimatable;

   public final FlowHolder offset;

   public final long createdAtMillis;

   public volatile boolean expanded;

   public Job2 primaryJob;

   public Job2 secondaryJob;

   public PanelStateController(CoroutineScope2 scope) {
      super();
      this.scope = scope;
      this.alphaAnimatable = TextNormalizer.create(0.3F);
      this.alpha = new FlowHolder(this.alphaAnimatable);
      this.offsetAnimatable = TextNormalizer.create(new HaloDrift(0.0F, 0.0F));
      this.offset = new FlowHolder(this.offsetAnimatable);
      this.createdAtMillis = System.currentTimeMillis();
   }

   public final void launchJobs() {
      DeferredStories primary = this.primaryJob;
      CoroutineScope2 scope = this.scope;
      Job2 job;
      if (primary == null || !primary.isActive()) {
         job = CoroutineLauncher.launch(scope, null, new WaveAnimationCoroutine(this, null, 0), 3);
         this.primaryJob = job;
      }

      DeferredStories secondary = this.secondaryJob;
      if (secondary != null && secondary.isActive()) {

      } else {
         job = CoroutineLauncher.launch(scope, null, new WaveAnimationCoroutine(this, null, 1), 3);
         this.secondaryJob = job;
      }
   }

   public final void setExpanded(boolean expanded) {
      this.expanded = expanded;
      if (!expanded) {
         ObservableValue alphaValue = this.alphaAnimatable;
         float dimmed = ((Number)alphaValue.getValue()).floatValue();
         dimmed *= 0.65F;
         if (dimmed < 0.12F) {
            dimmed = 0.12F;
         }

         alphaValue.update(null, dimmed);
      }

      this.launchJobs();
   }
}
