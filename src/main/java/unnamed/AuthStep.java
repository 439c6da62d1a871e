/*
 * The sign-in steps PhoneAuthScreen draws, by ordinal: the mobile number, the PIN, the number to
 * verify by a text code, and the code itself.
 */
package unnamed;

public enum AuthStep {
    MOBILE,
    PIN,
    VERIFY,
    CODE
}
