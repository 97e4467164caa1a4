// Stand-in for the SDK's bundled closed range interface.
package O0;

public interface a_2 {
    Comparable getStart();

    Comparable getEndInclusive();
}
