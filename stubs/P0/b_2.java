// Stand-in for the SDK's bundled callable interface.
package P0;

public interface b_2 {
    Object call(Object... args);
}
