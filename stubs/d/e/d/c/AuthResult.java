// Stand-in for Firebase Auth's AuthResult.
package d.e.d.c;

/** A finished sign-in (no caller reads the user). */
public class AuthResult {
}
