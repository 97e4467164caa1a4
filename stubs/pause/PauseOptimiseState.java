// Stand-in for the download library's pending pause-optimise state.
package pause;

public final class PauseOptimiseState {
    public static PauseOptimiseState current;
}
