// Stand-in for a library's start-up call (obfuscated b.f.k): nothing to start here.
package b.f;

public class k {
    public static void n() {
    }
}
