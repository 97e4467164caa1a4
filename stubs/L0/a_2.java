// Stand-in for an obfuscated marker interface of the SDK's bundled function types.
package L0;

public interface a_2 {
}
