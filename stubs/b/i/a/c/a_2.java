// Stand-in for the ultra view pager's page transformer (obfuscated b.i.a.c.a): no animation here.
package b.i.a.c;

public class a_2 {
}
