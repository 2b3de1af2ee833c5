package app.poultry.ui;

/**
 * Checks of the text typed into the login, registration and password forms.
 */
public final class InputValidator {
    private InputValidator() {
    }

    /**
     * A mobile number is ten digits and starts with 6, 7, 8 or 9, for example "9876543210".
     */
    public static boolean isValidMobile(String mobile) {
        // matches needs the whole string to fit, so spaces or a country code prefix fail. Null
        // returns false.
        return mobile != null && mobile.matches("[6-9][0-9]{9}");
    }

    /**
     * A password has 6 to 20 characters and no spaces.
     */
    public static boolean isValidPassword(String password) {
        // Only the space character is rejected; tabs and other whitespace pass. Null returns
        // false.
        return password != null && password.length() >= 6 && password.length() <= 20 && !password.contains(" ");
    }
}
