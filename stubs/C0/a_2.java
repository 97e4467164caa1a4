// Stand-in for an obfuscated marker interface of the SDK's bundled function types.
package C0;

public interface a_2 {
}
