/*
 * Holds mutable scale state: one float slot per scene, plus zoom and x/y scale that start at 1 and
 * a scene index that starts at 0.
 */
package app.anim.state;

public final class ScaleState {
    public final float[] scaleAnimator;
    public boolean sky=false;

    public float sceneZoom=1F;
    public float scaleX =1F;
    public float scaleY =1F;
    public int sceneIndex=0;

    public ScaleState(int sceneCount,boolean useArray) {
        this.scaleAnimator =new float[sceneCount];
        this.sky=false;
        this.sceneZoom=1F;
    }
}
