/*
 * Calls AutofillHintFactory.of once for each of thirty-six hint names during class initialisation,
 * and keeps only the password, email address and phone number results as public constants.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Created before the static block, because static initialisers run in textual order; no
     * constructor is declared, so creating it touches none of the hint fields.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillHint PASSWORD;
    public static final AutofillHint EMAIL_ADDRESS;
    public static final AutofillHint PHONE_NUMBER;

    static {
        // The results of the unassigned calls are discarded, and each string goes to the factory
        // exactly as written.
        AutofillHintFactory.of("username");
        PASSWORD = AutofillHintFactory.of("password");
        EMAIL_ADDRESS = AutofillHintFactory.of("emailAddress");
        AutofillHintFactory.of("newUsername");
        AutofillHintFactory.of("newPassword");
        AutofillHintFactory.of("postalAddress");
        AutofillHintFactory.of("postalCode");
        AutofillHintFactory.of("creditCardNumber");
        AutofillHintFactory.of("creditCardSecurityCode");
        AutofillHintFactory.of("creditCardExpirationDate");
        AutofillHintFactory.of("creditCardExpirationMonth");
        AutofillHintFactory.of("creditCardExpirationYear");
        AutofillHintFactory.of("creditCardExpirationDay");
        AutofillHintFactory.of("addressCountry");
        AutofillHintFactory.of("addressRegion");
        AutofillHintFactory.of("addressLocality");
        AutofillHintFactory.of("streetAddress");
        AutofillHintFactory.of("extendedAddress");
        AutofillHintFactory.of("extendedPostalCode");
        AutofillHintFactory.of("personName");
        AutofillHintFactory.of("personGivenName");
        AutofillHintFactory.of("personFamilyName");
        AutofillHintFactory.of("personMiddleName");
        AutofillHintFactory.of("personMiddleInitial");
        AutofillHintFactory.of("personNamePrefix");
        AutofillHintFactory.of("personNameSuffix");
        // PHONE_NUMBER is assigned late in the block, so any code run by the earlier calls that
        // read it would still see null.
        PHONE_NUMBER = AutofillHintFactory.of("phoneNumber");
        AutofillHintFactory.of("phoneNumberDevice");
        AutofillHintFactory.of("phoneCountryCode");
        AutofillHintFactory.of("phoneNational");
        AutofillHintFactory.of("gender");
        AutofillHintFactory.of("birthDateFull");
        AutofillHintFactory.of("birthDateDay");
        AutofillHintFactory.of("birthDateMonth");
        AutofillHintFactory.of("birthDateYear");
        AutofillHintFactory.of("smsOTPCode");
    }
}
