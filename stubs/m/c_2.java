// Stand-in for an obfuscated abstract base class of the SDK's bundled collections code.
package m;

public abstract class c_2 {
}
