// Stand-in for the billing library's purchase details (obfuscated b.d.a.a.a.h).
package b.d.a.a.a;

public class h {
}
