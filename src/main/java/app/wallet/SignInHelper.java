package app.wallet;

import logging.SignInLogger;

/**
 * Shared state of Google sign-in.
 */
public final class SignInHelper {
    /**
     * One logger with tag "GoogleSignInCommon" is shared by all sign-in code.
     */
    public static final SignInLogger LOGGER = new SignInLogger("GoogleSignInCommon");
}
