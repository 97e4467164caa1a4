// Stand-in for an obfuscated string-builder helper: prefix + value + suffix.
package S0;

public final class s_2 {
    public static StringBuilder p(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
