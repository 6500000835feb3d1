package com.ixvafen.gugu.util;

import java.util.regex.Pattern;

/**
 * Checks the shape of an e-mail address (name@domain.tld).
 */
public class EmailValidator {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
