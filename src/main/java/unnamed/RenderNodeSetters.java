/*
 * Static forwarders to android.graphics.RenderNode, each setting one property on the node it is
 * given. The enable and disable helpers fix the boolean argument of the RenderNode call. The
 * boolean that each RenderNode setter returns is discarded.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RenderNode;

public abstract class RenderNodeSetters {
   
   public static void setRotationY(RenderNode renderNode, float value) {
      renderNode.setRotationY(value);
   }

   public static void setRotationZ(RenderNode renderNode, float value) {
      renderNode.setRotationZ(value);
   }

   public static void setTranslationY(RenderNode renderNode, float value) {
      renderNode.setTranslationY(value);
   }

   /**
    * Has no effect.
    */
   public static void doNothing() {
      return;
   }

   public static void enableOverlappingRendering(RenderNode renderNode) {
      renderNode.setHasOverlappingRendering(true);
   }

   public static void setScaleY(RenderNode renderNode, float value) {
      renderNode.setScaleY(value);
   }

   public static void setAmbientShadowColor(RenderNode renderNode, int color) {
      renderNode.setAmbientShadowColor(color);
   }

   /**
    * The arguments are passed on in left, top, right, bottom order.
    */
   public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
      renderNode.setPosition(left, top, right, bottom);
   }

   /**
    * The Paint is passed through to the compositing-layer call, and the disable helper passes its
    * Paint as well.
    */
   public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
      renderNode.setUseCompositingLayer(true, paint);
   }

   public static void disableOverlappingRendering(RenderNode renderNode) {
      renderNode.setHasOverlappingRendering(false);
   }

   public static void setRotationX(RenderNode renderNode, float value) {
      renderNode.setRotationX(value);
   }

   public static void setSpotShadowColor(RenderNode renderNode, int color) {
      renderNode.setSpotShadowColor(color);
   }

   public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
      renderNode.setUseCompositingLayer(false, paint);
   }

   /**
    * Clears any pivot set explicitly through setPivotX or setPivotY.
    */
   public static void resetPivot(RenderNode renderNode) {
      renderNode.resetPivot();
   }

   public static void setPivotX(RenderNode renderNode, float value) {
      renderNode.setPivotX(value);
   }

   public static void setPivotY(RenderNode renderNode, float value) {
      renderNode.setPivotY(value);
   }

   /**
    * The value is passed through unchanged.
    */
   public static void setCameraDistance(RenderNode renderNode, float value) {
      float distance = value;
      renderNode.setCameraDistance(distance);
   }

   public static void setElevation(RenderNode renderNode, float value) {
      renderNode.setElevation(value);
   }

   public static void setTranslationX(RenderNode renderNode, float value) {
      renderNode.setTranslationX(value);
   }
}
