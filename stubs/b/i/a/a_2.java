// Stand-in for the ultra view pager's scroll mode (obfuscated b.i.a.a).
package b.i.a;

public enum a_2 {
    HORIZONTAL, VERTICAL
}
